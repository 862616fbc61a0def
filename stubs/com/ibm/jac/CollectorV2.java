// Stand-in for the compliance client's collector API (com.ibm.jac): the collector's contract
// and the helpers it calls, written from what the collectors here call.
package com.ibm.jac;

import java.text.MessageFormat;
import java.util.Vector;

public abstract class CollectorV2 {

  public abstract String[] getCompatibleOS();

  public abstract int getReleaseNumber();

  public abstract String getDescription();

  public abstract Vector getParameters();

  public abstract CollectorTable[] getTables();

  public abstract Message[] executeV2();

  // trace points: the host's tracing is off in this stand-in
  protected void entry(Object caller, String method) {
  }

  protected void exit(Object caller, String method) {
  }

  // the catalog is the runtime's; this stand-in formats the text it is handed
  protected void logMessage(String id, String catalog, String text, Object[] params) {
    System.err.println(id + " " + MessageFormat.format(text, params));
  }

  protected void stackTrace(Throwable t, Object caller, String method) {
    t.printStackTrace();
  }

  // a Message named by the id, whose one row is the formatted text
  protected Message errorMessage(String id, String catalog, String text, Object[] params) {
    Message message = new Message(id);
    message.getDataVector().addElement(new Object[] {MessageFormat.format(text, params)});
    return message;
  }

  public static class CollectorTable {
    private String name;
    private Vector columns = new Vector();

    public CollectorTable(String name) {
      this.name = name;
    }

    public String getName() {
      return name;
    }

    public void addColumn(Column column) {
      columns.addElement(column);
    }

    // the columns in the order added
    public Vector getColumns() {
      return columns;
    }

    public static class Column {
      private String name;
      private int type;
      private int size;

      // type is a java.sql.Types value
      public Column(String name, int type, int size) {
        this.name = name;
        this.type = type;
        this.size = size;
      }

      public String getName() {
        return name;
      }

      public int getType() {
        return type;
      }

      public int getSize() {
        return size;
      }
    }
  }
}
