/*
 * Checks the collector against real files. Each test writes ncf text into the working directory's
 * sys:/system folder, calls executeV2() and compares the rows of the three tables, in the order
 * remote access, screen saver, console log. The fixture clears both files before every test, so
 * any file a test does not write is absent. run() drops each table's column-name row, so index 0
 * is the first data row, and row() builds an expected row in column order.
 */
package nw.any;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.jac.CollectorV2.CollectorTable;
import com.ibm.jac.Message;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintStream;
import java.sql.Types;
import java.util.ResourceBundle;
import java.util.Vector;

import org.junit.Before;
import org.junit.Test;

// Each test writes the .ncf lines it needs into sys:/system/ of surefire's working directory,
// which stands in for the server's SYS: volume, and runs the collector as the host does.
public class ServerConsoleV1Test {
  private static final String AUTOEXEC = "sys:/system/autoexec.ncf";
  private static final String LDRCONAG = "sys:/system/ldrconag.ncf";
  /**
   * These are Short rather than int literals because assertArrayEquals compares with equals, and
   * an Integer 1 never equals a Short 1.
   */
  private static final Short ONE = Short.valueOf((short) 1);
  private static final Short ZERO = Short.valueOf((short) 0);

  /**
   * mkdirs comes first so that write() can create its files. The deletes keep one test's files
   * from reaching the next, where a leftover ldrconag.ncf could change its rows.
   */
  @Before
  public void emptyVolume() {
    new File("sys:/system").mkdirs();
    new File(AUTOEXEC).delete();
    new File(LDRCONAG).delete();
  }

  /**
   * FileWriter replaces any earlier content, and close() flushes the text before the collector
   * reads it.
   */
  private static void write(String fileName, String lines) throws IOException {
    FileWriter writer = new FileWriter(fileName);
    writer.write(lines);
    writer.close();
  }

  // the rows of each table after the column-name row
  private static Vector[] run(String autoexec) throws IOException {
    write(AUTOEXEC, autoexec);
    Message[] messages = new ServerConsoleV1().executeV2();
    Vector[] rows = new Vector[messages.length];
    for (int i = 0; i < messages.length; i++) {
      // subList(1, size) skips the column-name row. Copying it into a Vector lets the tests index
      // rows with get().
      rows[i] = new Vector(messages[i].getDataVector().subList(1, messages[i].getDataVector().size()));
    }
    return rows;
  }

  private static Object[] row(String fileName, Short entry, Short option) {
    return new Object[] {fileName, entry, option};
  }

  @Test
  public void describesItselfToTheHost() {
    ServerConsoleV1 collector = new ServerConsoleV1();
    String[][] expected = {
      {"NW_REMOTE_ACCESS_V1", "FILE_NAME", "ENTRY_EXISTS", "PASSWD_ENCRYPTED"},
      {"NW_SCREEN_SAVER_V1", "FILE_NAME", "ENTRY_EXISTS", "PASSWD_PROTECTED"},
      {"NW_CONSOLE_LOG_V1", "FILE_NAME", "ENTRY_EXISTS", "ARCHIVE_ENABLED"}};
    CollectorTable[] tables = collector.getTables();
    assertEquals(3, tables.length);
    for (int i = 0; i < tables.length; i++) {
      Vector columns = tables[i].getColumns();
      assertEquals(expected[i][0], tables[i].getName());
      assertEquals(3, columns.size());
      for (int j = 0; j < 3; j++) {
        CollectorTable.Column column = (CollectorTable.Column) columns.elementAt(j);
        assertEquals(expected[i][j + 1], column.getName());
        // The file-name column is VARCHAR with size 512, and both flag columns are SMALLINT with
        // size 0.
        assertEquals(j == 0 ? Types.VARCHAR : Types.SMALLINT, column.getType());
        assertEquals(j == 0 ? 512 : 0, column.getSize());
      }
    }
    assertEquals(1, collector.getReleaseNumber());
    assertArrayEquals(new String[] {"NetWare"}, collector.getCompatibleOS());
    assertEquals(0, collector.getParameters().size());
    assertEquals(collector.getDescription(),
        ResourceBundle.getBundle("nw.any.ServerConsoleV1Messages").getString("description"));
  }

  @Test
  public void remoteConsoleInAutoexecAndLdrconag() throws IOException {
    write(LDRCONAG, "load rconag6 -E 2034 16800 2036\n");
    // Autoexec only calls ldrconag, so its own row has ENTRY_EXISTS 0 and a null option. The
    // called file follows with its own row, where the -E switch reads as encrypted.
    Vector[] rows = run("ldrconag\n");
    assertEquals(2, rows[0].size());
    assertArrayEquals(row(AUTOEXEC, ZERO, null), (Object[]) rows[0].get(0));
    assertArrayEquals(row(LDRCONAG, ONE, ONE), (Object[]) rows[0].get(1));
  }

  @Test
  public void screenSaver() throws IOException {
    Vector[] rows = run("SCRSAVER ENABLE;DELAY=600;ENABLE LOCK\n");
    assertEquals(1, rows[1].size());
    assertArrayEquals(row(AUTOEXEC, ONE, ONE), (Object[]) rows[1].get(0));
  }

  @Test
  public void consoleLog() throws IOException {
    Vector[] rows = run("load conlog archive=yes\n");
    assertEquals(1, rows[2].size());
    assertArrayEquals(row(AUTOEXEC, ONE, ONE), (Object[]) rows[2].get(0));
  }

  @Test
  public void missingAutoexecWarnsAndGivesOnlyColumnNames() {
    PrintStream err = System.err;
    ByteArrayOutputStream log = new ByteArrayOutputStream();
    // Stderr is redirected to catch the warning printed through logMessage. It is restored in
    // finally so that a failing run does not leave later tests writing into the buffer.
    System.setErr(new PrintStream(log, true));
    Message[] messages;
    try {
      messages = new ServerConsoleV1().executeV2();
    } finally {
      System.setErr(err);
    }
    assertTrue(log.toString(), log.toString().contains("HCVHC0011W File " + AUTOEXEC + " does not exist."));
    assertEquals(3, messages.length);
    for (int i = 0; i < messages.length; i++) {
      assertEquals(1, messages[i].getDataVector().size());
    }
  }

  @Test
  public void passwordEncryption() throws IOException {
    assertEquals(ONE, ((Object[]) run("rconag6 -E 2034\n")[0].get(0))[2]);
    assertEquals(ZERO, ((Object[]) run("rconag6 secret 2034\n")[0].get(0))[2]);
    // A switch the collector does not recognise leaves the option null.
    assertEquals(null, ((Object[]) run("rconag6 ENCRYPT\n")[0].get(0))[2]);
    // a plain password is not turned back to encrypted, in either file
    write(LDRCONAG, "load rconag6 secret 2034\nload rconag6 -E 2034\n");
    Vector rows = run("ldrconag\nrconag6 secret 2034\nrconag6 -E 2034\n")[0];
    assertArrayEquals(row(AUTOEXEC, ONE, ZERO), (Object[]) rows.get(0));
    assertArrayEquals(row(LDRCONAG, ONE, ZERO), (Object[]) rows.get(1));
  }

  @Test
  public void loadFormsBackslashPathsAndComments() throws IOException {
    write(LDRCONAG, "# load rconag6 -E\nSYS:\\SYSTEM\\RCONAG6.NLM -E 2034\n");
    // Ldrconag is called by a backslash path, and modules are named by path, with .nlm or in upper
    // case, while comment lines are skipped. Conlog loads with no archive option, hence 0 in the
    // third table.
    Vector[] rows = run("# load conlog\n; scrsaver\nSYS:\\SYSTEM\\LDRCONAG.NCF\n"
        + "load SYS:\\SYSTEM\\SCRSAVER.NLM\nLOAD sys:/system/conlog.nlm\nload rconag6.nlm -E\n");
    assertArrayEquals(row(AUTOEXEC, ONE, ONE), (Object[]) rows[0].get(0));
    assertArrayEquals(row(LDRCONAG, ONE, ONE), (Object[]) rows[0].get(1));
    assertArrayEquals(row(AUTOEXEC, ONE, ONE), (Object[]) rows[1].get(0));
    assertArrayEquals(row(AUTOEXEC, ONE, ZERO), (Object[]) rows[2].get(0));
    // comment lines alone load nothing
    rows = run("# load conlog archive\n; scrsaver\n#rconag6 -E\n");
    assertArrayEquals(row(AUTOEXEC, ZERO, null), (Object[]) rows[0].get(0));
    assertArrayEquals(row(AUTOEXEC, ZERO, null), (Object[]) rows[1].get(0));
    assertArrayEquals(row(AUTOEXEC, ZERO, null), (Object[]) rows[2].get(0));
  }

  @Test
  public void screenSaverOptions() throws IOException {
    assertEquals(ZERO, ((Object[]) run("scrsaver DISABLE\n")[1].get(0))[2]);
    assertEquals(ZERO, ((Object[]) run("scrsaver ENABLE;DELAY=60;DISABLE LOCK\n")[1].get(0))[2]);
    // an option that is not valid ends the list
    assertEquals(ONE, ((Object[]) run("scrsaver ENABLE;DELAY=soon;DISABLE\n")[1].get(0))[2]);
  }

  @Test
  public void consoleLogArchive() throws IOException {
    // ARCHIVE alone or archive=yes counts as enabled. ARCHIVE=NO, or a conlog line with only other
    // options, gives 0.
    assertEquals(ONE, ((Object[]) run("conlog ARCHIVE\n")[2].get(0))[2]);
    assertEquals(ZERO, ((Object[]) run("conlog ARCHIVE=NO\n")[2].get(0))[2]);
    assertEquals(ZERO, ((Object[]) run("conlog MAXIMUM=100\n")[2].get(0))[2]);
  }
}
