// Does the host's part, as the compliance client does on a server: loads a collector by its
// class name, prints what it tells of itself, runs executeV2() in the current directory and
// prints each returned Message with its rows.
// Usage: java RunCollector nw.any.ServerConsoleV1
import com.ibm.jac.CollectorV2;
import com.ibm.jac.Message;

import java.util.Arrays;
import java.util.ResourceBundle;
import java.util.Vector;

public class RunCollector {

  public static void main(String[] args) throws Exception {
    // args[0] must be the fully qualified name of a CollectorV2 with a public no-argument
    // constructor. Otherwise forName, newInstance or the cast throws before anything is printed.
    CollectorV2 collector = (CollectorV2) Class.forName(args[0]).getDeclaredConstructor().newInstance();
    // the host reads the description from the collector's message bundle
    System.out.println(ResourceBundle.getBundle(args[0] + "Messages").getString("description"));
    System.out.println("Release: " + collector.getReleaseNumber());
    System.out.println("Compatible OS: " + Arrays.toString(collector.getCompatibleOS()));
    System.out.println("Parameters: " + collector.getParameters().size());

    CollectorV2.CollectorTable[] tables = collector.getTables();
    for (int i = 0; i < tables.length; i++) {
      System.out.println("Table " + tables[i].getName());
      Vector columns = tables[i].getColumns();
      for (int j = 0; j < columns.size(); j++) {
        CollectorV2.CollectorTable.Column column = (CollectorV2.CollectorTable.Column) columns.elementAt(j);
        System.out.println("  " + column.getName() + " type " + column.getType() + " size " + column.getSize());
      }
    }

    Message[] messages = collector.executeV2();
    for (int i = 0; i < messages.length; i++) {
      System.out.println("Message " + messages[i].getTableName());
      Vector rows = messages[i].getDataVector();
      for (int j = 0; j < rows.size(); j++) {
        // Every row must be an Object[] or this cast throws. The first row of each message holds
        // the column names, not data.
        System.out.println("  " + Arrays.toString((Object[]) rows.elementAt(j)));
      }
    }
  }
}
