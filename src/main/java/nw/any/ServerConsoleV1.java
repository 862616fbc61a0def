package nw.any;

import com.ibm.jac.CollectorV2;
import com.ibm.jac.Message;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.StringTokenizer;
import java.util.Vector;

public class ServerConsoleV1 extends CollectorV2 {
  // ----------------------------------------------
  // GENERAL VALUES AND METHODS FOR COLLECTOR
  // ----------------------------------------------
  private static final int RELEASE = 1;
  /**
   * Must stay parallel to TABLE_DEFINITION. Index i of each array describes the same table, and
   * executeV2 fills rows by the same index.
   */
  private static final String[] TABLENAME = {"NW_REMOTE_ACCESS_V" + RELEASE,
                                               "NW_SCREEN_SAVER_V" + RELEASE,
                                               "NW_CONSOLE_LOG_V" + RELEASE};
  private static final String DESCRIPTION = "Description: Returns information related to the remote access configuration,"
      + " the screen saver, and the console log settings for the server console.";
  private static final String[] COMPATIBLE_OS = {"NetWare"};

  private static final CollectorTable.Column[][] TABLE_DEFINITION = {{
    new CollectorTable.Column("FILE_NAME", Types.VARCHAR, 512),
    new CollectorTable.Column("ENTRY_EXISTS", Types.SMALLINT, 0),
    new CollectorTable.Column("PASSWD_ENCRYPTED", Types.SMALLINT, 0)}, {
    new CollectorTable.Column("FILE_NAME", Types.VARCHAR, 512),
    new CollectorTable.Column("ENTRY_EXISTS", Types.SMALLINT, 0),
    new CollectorTable.Column("PASSWD_PROTECTED", Types.SMALLINT, 0)}, {
    new CollectorTable.Column("FILE_NAME", Types.VARCHAR, 512),
    new CollectorTable.Column("ENTRY_EXISTS", Types.SMALLINT, 0),
    new CollectorTable.Column("ARCHIVE_ENABLED", Types.SMALLINT, 0)}};

  // ----------------------------------------------
  // CONSTANTS AND VARIABLES FOR COLLECTOR
  // ----------------------------------------------
  private static final String AUTOEXEC_FILE = "sys:/system/autoexec.ncf";
  private static final String LDRCONAG_FILE = "sys:/system/ldrconag.ncf";
  private static final String LDRCONAG_FILE_1 = "sys:/system/ldrconag";
  private static final String LDRCONAG_FILE_2 = "ldrconag";
  private static final String LDRCONAG_FILE_3 = "ldrconag.ncf";
  private static final String LOAD_COMMAND = "load";
  private static final String REMOTE_CONSOLE_1 = "rconag6";
  private static final String REMOTE_CONSOLE_2 = "rconag6.nlm";
  private static final String REMOTE_CONSOLE_3 = "sys:/system/rconag6";
  private static final String REMOTE_CONSOLE_4 = "sys:/system/rconag6.nlm";
  private static final String SCREEN_SAVER_1 = "scrsaver";
  private static final String SCREEN_SAVER_2 = "scrsaver.nlm";
  private static final String SCREEN_SAVER_3 = "sys:/system/scrsaver";
  private static final String SCREEN_SAVER_4 = "sys:/system/scrsaver.nlm";
  private static final String CONSOLE_LOG_1 = "conlog";
  private static final String CONSOLE_LOG_2 = "conlog.nlm";
  private static final String CONSOLE_LOG_3 = "sys:/system/conlog";
  private static final String CONSOLE_LOG_4 = "sys:/system/conlog.nlm";
  private static final char fileSepChar1 = '\\';
  private static final char fileSepChar2 = '/';
  /**
   * The parsing code refers to these entries by position (1, 2, 3, 5, 6, 8), so reordering or
   * inserting entries changes what is matched.
   */
  private static final String[] validTokens = {"ACTIVATE", "AUTO CLEAR DELAY", "DELAY", "DISABLE",
                                              "DISABLE AUTO CLEAR", "DISABLE LOCK", "ENABLE", "ENABLE AUTO CLEAR",
                                              "ENABLE LOCK", "HELP", "NO PASSWORD"};
  private final String COLLECTOR_NAME = getClass().getName();
  private static final String COMMON_MESSAGE_CATALOG = "com.ibm.jac.msg.CollectorMessages";
  private static final String EXECUTE_METHOD_NAME = "executeV2()";
  /**
   * Stored as Short because the flag columns are SMALLINT.
   */
  private static final short TRUE = 1;
  private static final short FALSE = 0;

  /**
   * Slot indices into the per-file lists. Slot 2 is shared by the three option meanings, so each
   * list holds exactly three elements.
   */
  private static final short FILE_EXISTS = 0;
  private static final short ENTRY_EXISTS = 1;
  private static final short PASSWD_ENCRYPTED = 2;
  private static final short PASSWD_PROTECTED = 2;
  private static final short ARCHIVE_ENABLED = 2;

  /**
   * Returns the platform on which the collector runs.
   * 
   * @return An array of strings containing the operating system for which this collector is
   *         intended.
   */
  public String[] getCompatibleOS() {
    return COMPATIBLE_OS;
  }

  /**
   * Returns the release number of this collector.
   * 
   * @return The release number of this collector.
   */
  public int getReleaseNumber() {
    return RELEASE;
  };

  /**
   * Returns the description of this Collector.<br>
   * 
   * @return The description of this Collector.
   */
  public String getDescription() {
    return DESCRIPTION;
  };

  /**
   * Returns the parameters used by this Collector; this Collector has none.
   * 
   * @return An empty Vector.
   */
  public java.util.Vector getParameters() {
    return new java.util.Vector();
  }

  /**
   * Returns a set of definitions for the tables produced by this Collector.<br>
   * 
   * @return A set of definitions for the tables produced by this Collector.
   */
  public CollectorTable[] getTables() {
    CollectorTable[] tables = new CollectorTable[TABLENAME.length];
    for (int i = 0; i < TABLENAME.length; i++) {
      tables[i] = new CollectorTable(TABLENAME[i]);
      for (int j = 0; j < TABLE_DEFINITION[i].length; j++) {
        tables[i].addColumn(TABLE_DEFINITION[i][j]);
      }
    }
    return tables;
  }

  private void parseFile(String fileName, ArrayList array) {
    BufferedReader bInput = null;
    String line = null;

    entry(this, "parseFile(String, ArrayList)");

    try {
      File file = new File(fileName);
      if (file.exists()) {
        try {
          bInput = new BufferedReader(new FileReader(file));

        } catch (IOException e) {
          logMessage("HCVHC0022W", COMMON_MESSAGE_CATALOG, "An error occurred opening the file "
              + "{0}.", new Object[] {fileName});
          // Returning here still runs the finally block. FILE_EXISTS stays FALSE.
          return;
        }
        while ((line = bInput.readLine()) != null) {
          boolean found = false;
          String strData = line.trim();
          // Blank lines and lines starting with '#' or ';' are treated as comments and skipped.
          if (!strData.equals("") && !strData.startsWith("#") && !strData.startsWith(";")) {
            StringTokenizer strTok = new StringTokenizer(strData);
            // remove white spaces of a token
            String tok = strTok.nextToken().trim();
            // Backslashes become '/' so that "sys:\system\rconag6" matches the path constants.
            // Only the module name is normalised, not the options after it.
            tok = tok.replace(fileSepChar1, fileSepChar2);
            // check if token=rconag6/rconag6.nlm
            if (tok.equalsIgnoreCase(REMOTE_CONSOLE_1) || tok.equalsIgnoreCase(REMOTE_CONSOLE_2)
                || tok.equalsIgnoreCase(REMOTE_CONSOLE_3) || tok.equalsIgnoreCase(REMOTE_CONSOLE_4)) {
              found = true;
            }
            // check if token=load
            else if (tok.equalsIgnoreCase(LOAD_COMMAND)) {
              // A bare "load" with nothing after it matches nothing, and the line is ignored.
              if (strTok.hasMoreTokens()) {
                tok = strTok.nextToken().trim();
                tok = tok.replace(fileSepChar1, fileSepChar2);
                // check if the token = rconag6/rconag6.nlm
                if (tok.equalsIgnoreCase(REMOTE_CONSOLE_1) || tok.equalsIgnoreCase(REMOTE_CONSOLE_2)
                    || tok.equalsIgnoreCase(REMOTE_CONSOLE_3) || tok.equalsIgnoreCase(REMOTE_CONSOLE_4)) {
                  found = true;
                }
              } // if token=load has any more tokens
            }// if token=load

            // REMOTE_CONSOLE_1
            if (found) {
              array.set(ENTRY_EXISTS, new Short(TRUE));
              // check if there is the ENCRYPT option
              // start the second token

              tok = null;
              if (strTok.hasMoreTokens())
                tok = strTok.nextToken().trim();
              // check if the token=ENCRYPT (could be omitted in some cases)
              if (tok != null && !tok.equalsIgnoreCase("ENCRYPT")) {
                // check if the token=-E
                if (tok.equalsIgnoreCase("-E") ) {
                  // do not overwrite a previous value equal to NO
                  if ((array.get(PASSWD_ENCRYPTED)) == null || (((Short) array.get(PASSWD_ENCRYPTED)).shortValue() != FALSE)) {
                    array.set(PASSWD_ENCRYPTED, new Short(TRUE));
                  }
                }
                else {
                  array.set(PASSWD_ENCRYPTED, new Short(FALSE));
                }
              }// if tok=null and tok!=Encrypt
            } // if REMOTE_CONSOLE_X

          }// if not empty string
        }// while there are more strings
      }// if the file exists
      else {
        logMessage("HCVHC0011W", COMMON_MESSAGE_CATALOG, "File {0} does not exist.", new Object[] {fileName});
        return;
      }
    } catch (IOException e) {
      logMessage("HCVHC0023W", COMMON_MESSAGE_CATALOG, "An error occurred reading the file {0}.",
          new Object[] {fileName});
      return;
    } finally {
      if (bInput != null)
        try {
          bInput.close();
        } catch (Exception e) {
        }
      // Runs on every return path, including the early returns above, so entry and exit tracing
      // stay paired.
      exit(this, "parseFile(String, ArrayList)");
    }
    // Reached only when the whole file was read without error. A missing or unreadable file leaves
    // FILE_EXISTS FALSE, so no row is reported for it.
    array.set(FILE_EXISTS, new Short(TRUE));
    return;
  }

  private boolean isNotValidToken(String token) {
    String returnValue = null;

    entry(this, "isNotValidToken(String)");
    boolean notValid = true;

    int index = token.indexOf("=");
    // check if the current token contains no "=" character
    if (index == -1) {

      // loop for all the valid tokens
      for (int i = 0; i < validTokens.length; i++) {

        // A name without '=' must match an entry exactly, ignoring case. Extra inner spaces, as in
        // "DISABLE  LOCK", do not match.
        if (token.equalsIgnoreCase(validTokens[i])) {
          notValid = false;
          break;
        }
      }
    } else {
      // token contains an "=" that separates the value of the token
      String tok = token.substring(0, index).trim();
      if (token.length() > index) {
        returnValue = token.substring(index + 1).trim();
      }
      // Only "AUTO CLEAR DELAY" and "DELAY" may carry a value. Any other name with '=' is
      // rejected.
      if (tok.equalsIgnoreCase(validTokens[1]) || tok.equalsIgnoreCase(validTokens[2])) {
        // "AUTO CLEAR DELAY" && "DELAY"
        if (returnValue == null) {
          notValid = false;
        }
        // if there is an associated value for these tokens they must be
        // numbers
        else {
          try {
            // Integer.decode also accepts hex and octal forms, so "DELAY=0x10" and "DELAY=010"
            // pass. "DELAY=" or "DELAY=abc" throws and stays invalid.
            Integer.decode(returnValue);
            notValid = false;
          } catch (NumberFormatException nfe) {
          }
        }
      }
    }
    exit(this, "isNotValidToken(String)");
    return notValid;
  }

  private void parseAutoexecFile(ArrayList rconagArray, ArrayList ldrconagArray, ArrayList scrsaverArray,
      ArrayList conlogArray) {
    BufferedReader byStr = null;

    entry(this, "parseAutoexecFile(ArrayList, ArrayList, ArrayList, ArrayList)");

    try {
      File file = new File(AUTOEXEC_FILE);
      if (file.exists()) {
        try {
          byStr = new BufferedReader(new FileReader(file));
        } catch (IOException e) {
          logMessage("HCVHC0022W", COMMON_MESSAGE_CATALOG, "An error occurred opening the file "
              + "{0}.", new Object[] {AUTOEXEC_FILE});
          return;
        }
        String strData = null;
        while ((strData = byStr.readLine()) != null) {
          boolean found = false;
          boolean rconag = false;
          boolean scrsaver = false;
          boolean conlog = false;
          strData = strData.trim();
          if (!strData.equals("") && !strData.startsWith("#") && !strData.startsWith(";")) {
            StringTokenizer strTok = new StringTokenizer(strData);
            // remove white spaces of a token
            String tok = strTok.nextToken().trim();
            // The module name is normalised so backslash paths match the '/' constants.
            tok = tok.replace(fileSepChar1, fileSepChar2);
            // check if token=LDRCONAG
            if (tok.equalsIgnoreCase(LDRCONAG_FILE) || tok.equalsIgnoreCase(LDRCONAG_FILE_1)
                || tok.equalsIgnoreCase(LDRCONAG_FILE_2) || tok.equalsIgnoreCase(LDRCONAG_FILE_3)) {
              // Whatever path the line names, the fixed ldrconag.ncf path is parsed. Every
              // matching line parses it again into the same list, so earlier results carry over.
              parseFile(LDRCONAG_FILE, ldrconagArray);
            } // REMOTE_CONSOLE_1
            else if (tok.equalsIgnoreCase(REMOTE_CONSOLE_1) || tok.equalsIgnoreCase(REMOTE_CONSOLE_2)
                || tok.equalsIgnoreCase(REMOTE_CONSOLE_3) || tok.equalsIgnoreCase(REMOTE_CONSOLE_4)) {
              rconag = true;
            }// SCREEN_SAVER_1
            else if (tok.equalsIgnoreCase(SCREEN_SAVER_1) || tok.equalsIgnoreCase(SCREEN_SAVER_2)
                || tok.equalsIgnoreCase(SCREEN_SAVER_3) || tok.equalsIgnoreCase(SCREEN_SAVER_4)) {
              scrsaver = true;
            }// CONSOLE_LOG_1
            else if (tok.equalsIgnoreCase(CONSOLE_LOG_1) || tok.equalsIgnoreCase(CONSOLE_LOG_2)
                || tok.equalsIgnoreCase(CONSOLE_LOG_3) || tok.equalsIgnoreCase(CONSOLE_LOG_4)) {
              conlog = true;
            }// if token=load
            else if (tok.equalsIgnoreCase(LOAD_COMMAND)) {
              // A bare "load" with nothing after it matches nothing, and the line is ignored.
              if (strTok.hasMoreTokens()) {
                tok = strTok.nextToken().trim();
                tok = tok.replace(fileSepChar1, fileSepChar2);
                // check if the token = rconag6/rconag6.nlm
                if (tok.equalsIgnoreCase(REMOTE_CONSOLE_1) || tok.equalsIgnoreCase(REMOTE_CONSOLE_2)
                    || tok.equalsIgnoreCase(REMOTE_CONSOLE_3) || tok.equalsIgnoreCase(REMOTE_CONSOLE_4)) {
                  rconag = true;
                }else if (tok.equalsIgnoreCase(SCREEN_SAVER_1) || tok.equalsIgnoreCase(SCREEN_SAVER_2)
                    || tok.equalsIgnoreCase(SCREEN_SAVER_3) || tok.equalsIgnoreCase(SCREEN_SAVER_4)) {
                  scrsaver = true;
                }// SCREEN_SAVER_1
                else if (tok.equalsIgnoreCase(CONSOLE_LOG_1) || tok.equalsIgnoreCase(CONSOLE_LOG_2)
                    || tok.equalsIgnoreCase(CONSOLE_LOG_3) || tok.equalsIgnoreCase(CONSOLE_LOG_4)) {
                  conlog = true;
                }// CONSOLE_LOG_1
              } // if token=load has any more tokens
            }// if token=load

            // REMOTE_CONSOLE_1
            if (rconag) {
              rconagArray.set(ENTRY_EXISTS, new Short(TRUE));
              // check if there is the ENCRYPT option
              // start the second token
              tok = null;
              if (strTok.hasMoreTokens())
                tok = strTok.nextToken().trim();
              // check if the token=ENCRYPT (could be omitted in some cases)
              if (tok != null && !tok.equalsIgnoreCase("ENCRYPT")) {
                // check if the token=-E
                if (tok.equalsIgnoreCase("-E") ) {
                  // do not overwrite a previous value equal to NO
                  if ((rconagArray.get(PASSWD_ENCRYPTED)) == null
                      || (((Short) rconagArray.get(PASSWD_ENCRYPTED)).shortValue() != FALSE)) {
                    rconagArray.set(PASSWD_ENCRYPTED, new Short(TRUE));
                  }
                }
                else {
                  rconagArray.set(PASSWD_ENCRYPTED, new Short(FALSE));
                }
              }// if tok=null and tok!=Encrypt
            } // if REMOTE_CONSOLE_X
            else if (scrsaver && ((Short) scrsaverArray.get(ENTRY_EXISTS)).shortValue() == FALSE) {
              scrsaverArray.set(ENTRY_EXISTS, new Short(TRUE));
              scrsaverArray.set(PASSWD_PROTECTED, new Short(TRUE));

              boolean disabled = false;
              boolean lockDisabled = false;

              while (strTok.hasMoreTokens()) {
                // Switching the delimiter to ';' lets options with spaces such as "DISABLE LOCK"
                // come back whole, and it stays in force for later calls. For "scrsaver disable
                // lock; delay=5" the tokens are "disable lock" and "delay=5".
                tok = strTok.nextToken(";").trim();
                System.out.println(tok);
                // The first option that is not recognised ends the scan. Options read before it
                // still count, so "disable; bogus; enable" leaves the screen saver disabled.
                if (isNotValidToken(tok)) {
                  break;
                }
                // check for the string "ENABLE LOCK"
                else if (tok.equalsIgnoreCase(validTokens[8])) {
                  lockDisabled = false;
                  continue;
                }
                // check for the string "DISABLE LOCK"
                else if (tok.equalsIgnoreCase(validTokens[5])) {
                  lockDisabled = true;
                  continue;
                }
                else if ((tok.equalsIgnoreCase(validTokens[6]))) {
                  // Whichever of ENABLE and DISABLE comes last wins. The same holds for ENABLE
                  // LOCK and DISABLE LOCK.
                  disabled = false;
                  continue;
                }
                else if ((tok.equalsIgnoreCase(validTokens[3]))) {
                  disabled = true;
                }
              }
              // the screen saver or its lock being disabled means no password protection
              if (disabled || lockDisabled) {
                scrsaverArray.set(PASSWD_PROTECTED, new Short(FALSE));
              }
            }// else if scrsaver
            else if (conlog && ((Short) conlogArray.get(ENTRY_EXISTS)).shortValue() == FALSE) {
              conlogArray.set(ENTRY_EXISTS, new Short(TRUE));
              String value = null;
              boolean archive = false;
              while (strTok.hasMoreTokens()) {
                tok = strTok.nextToken().trim().toUpperCase();
                value = null;
                int index = tok.indexOf("=");
                if (index != -1) {
                  value = tok.substring(index + 1);
                  tok = tok.substring(0, index);
                }
                // Any prefix of ARCHIVE matches once uppercased, so "A", "ARC=NO" and
                // "archive=yes" all count. Only N or NO turns archiving off. A bare name or any
                // other value turns it on, and the last matching option on the line wins.
                if ("ARCHIVE".startsWith(tok)) {
                  if (value != null
                      && (value.equalsIgnoreCase("N") || value.equalsIgnoreCase("NO"))) {
                    archive = false;
                  } else {
                    archive = true;
                  }
                }
              }// while conlog has more tokens
              conlogArray.set(ARCHIVE_ENABLED, new Short(archive ? TRUE : FALSE));
            }// else if conlog
          }// if not empty string
        }// while there are more strings
      }// if the file exists
      else {
        logMessage("HCVHC0011W", COMMON_MESSAGE_CATALOG, "File {0} does not exist.", new Object[] {AUTOEXEC_FILE});
        return;
      }
    } catch (IOException e) {
      logMessage("HCVHC0023W", COMMON_MESSAGE_CATALOG, "An error occurred reading the file {0}.",
          new Object[] {AUTOEXEC_FILE});
      return;
    } finally {
      if (byStr != null)
        try {
          byStr.close();
        } catch (Exception e) {
        }
      exit(this, "parseAutoexecFile(ArrayList, ArrayList, ArrayList, ArrayList)");
    }
    // All three autoexec lists are marked together, which is why executeV2 checks only the rconag
    // list. The ldrconag list is marked inside parseFile.
    rconagArray.set(FILE_EXISTS, new Short(TRUE));
    scrsaverArray.set(FILE_EXISTS, new Short(TRUE));
    conlogArray.set(FILE_EXISTS, new Short(TRUE));
    return;
  }

  public Message[] executeV2() {
    CollectorTable[] tables = null;
    Message messageTable[] = null;
    Vector[] vColumns = null;
    String[] columnName = null;
    ArrayList rconagArray = null;
    ArrayList ldrconagArray = null;
    ArrayList scrsaverArray = null;
    ArrayList conlogArray = null;
    Object[] columnData = null;
    int i = 0;

    try {
      entry(this, EXECUTE_METHOD_NAME);

      tables = getTables();
      vColumns = new Vector[TABLENAME.length];
      messageTable = new Message[TABLENAME.length];
      for (i = 0; i < TABLENAME.length; i++) {
        messageTable[i] = new Message(TABLENAME[i]);
        // the first row of each table holds the column names
        vColumns[i] = tables[i].getColumns();
        columnName = new String[vColumns[i].size()];
        for (int j = 0; j < vColumns[i].size(); j++) {
          columnName[j] = ((CollectorTable.Column) vColumns[i].elementAt(j)).getName();
        }// for j

        // Each Message carries the column names as its first row, ahead of any data rows.
        messageTable[i].getDataVector().addElement(columnName);
      }// for i

      // the first Short indicates if the file has been read, the second
      // Short tells whether the entry exists, the third Short holds the
      // option value (password encrypted, password protected or archive enabled)
      rconagArray = new ArrayList();
      // The slots must be added in index order before parsing, because the parsers only call
      // set(), which needs the element to exist already. A null option means the value could not
      // be determined.
      rconagArray.add(FILE_EXISTS, new Short(FALSE));
      rconagArray.add(ENTRY_EXISTS, new Short(FALSE));
      rconagArray.add(PASSWD_ENCRYPTED, null);

      ldrconagArray = new ArrayList();
      ldrconagArray.add(FILE_EXISTS, new Short(FALSE));
      ldrconagArray.add(ENTRY_EXISTS, new Short(FALSE));
      ldrconagArray.add(PASSWD_ENCRYPTED, null);

      scrsaverArray = new ArrayList();
      scrsaverArray.add(FILE_EXISTS, new Short(FALSE));
      scrsaverArray.add(ENTRY_EXISTS, new Short(FALSE));
      scrsaverArray.add(PASSWD_PROTECTED, null);

      conlogArray = new ArrayList();
      conlogArray.add(FILE_EXISTS, new Short(FALSE));
      conlogArray.add(ENTRY_EXISTS, new Short(FALSE));
      conlogArray.add(ARCHIVE_ENABLED, null);

      parseAutoexecFile(rconagArray, ldrconagArray, scrsaverArray, conlogArray);
      // if autoexec has been accessed
      if (((Short) rconagArray.get(FILE_EXISTS)).shortValue() == TRUE) {
        // The column positions 0 to 2 must follow the order in TABLE_DEFINITION.
        columnData = new Object[vColumns[0].size()];
        columnData[0] = new String(AUTOEXEC_FILE);
        columnData[1] = rconagArray.get(ENTRY_EXISTS);
        columnData[2] = rconagArray.get(PASSWD_ENCRYPTED);
        messageTable[0].getDataVector().addElement(columnData);
        columnData = new Object[vColumns[1].size()];
        columnData[0] = new String(AUTOEXEC_FILE);
        columnData[1] = scrsaverArray.get(ENTRY_EXISTS);
        columnData[2] = scrsaverArray.get(PASSWD_PROTECTED);
        messageTable[1].getDataVector().addElement(columnData);
        columnData = new Object[vColumns[2].size()];
        columnData[0] = new String(AUTOEXEC_FILE);
        columnData[1] = conlogArray.get(ENTRY_EXISTS);
        columnData[2] = conlogArray.get(ARCHIVE_ENABLED);
        messageTable[2].getDataVector().addElement(columnData);
      }// if
      // if ldrconag.ncf has been accessed
      if (((Short) ldrconagArray.get(FILE_EXISTS)).shortValue() == TRUE) {
        columnData = new Object[vColumns[0].size()];
        columnData[0] = new String(LDRCONAG_FILE);
        columnData[1] = ldrconagArray.get(ENTRY_EXISTS);
        columnData[2] = ldrconagArray.get(PASSWD_ENCRYPTED);
        messageTable[0].getDataVector().addElement(columnData);
      }// if

    } // try
    catch (Exception e) {
      stackTrace(e, this, EXECUTE_METHOD_NAME);
      exit(this, EXECUTE_METHOD_NAME);
      // Any exception replaces all tables with a single error message, and no partial rows are
      // returned.
      return new Message[] {errorMessage("HCVHC0000E", COMMON_MESSAGE_CATALOG, "The "
          + "{0} collector encountered an exception in the {1} method. The exception that was "
          + "not handled: {2}.", new Object[] {COLLECTOR_NAME, EXECUTE_METHOD_NAME, e.getClass().getName()})};
    }// catch
    exit(this, EXECUTE_METHOD_NAME);
    return messageTable;
  }// executeV2

}
// END OF COLLECTOR CLASS
