// Stand-in for the compliance client's collector API (com.ibm.jac): one table's rows,
// written from what the collectors here call.
package com.ibm.jac;

import java.util.Vector;

public class Message {
  private String tableName;
  private Vector dataVector = new Vector();

  public Message(String tableName) {
    this.tableName = tableName;
  }

  public String getTableName() {
    return tableName;
  }

  // the column names first, then one Object[] a row
  public Vector getDataVector() {
    return dataVector;
  }
}
