/*
 * Supplies a resource bundle holding one message, the server console description text, stored
 * under the "description" key; ListResourceBundle answers key lookups from the rows that
 * getContents returns.
 */
package nw.any;

import java.util.ListResourceBundle;

public class ServerConsoleV1Messages extends ListResourceBundle
{
  private static final String COPYRIGHT = "Example Corp Confidential OCO Source Materials 5724-F82 (C) Copyright Example Corp. 2004 The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
  
  /**
   * Matches this class's package and name, so it can serve as the bundle base name.
   */
  public static final String CLASS_NAME = "nw.any.ServerConsoleV1Messages";
  
  // message keys used by this object
  public static final String description   = "description";
  
  /**
   * Returns the shared static array itself, not a copy.
   */
  public Object[][] getContents ()
  {
    return contents_;
  }
  
  /**
   * Each row pairs a key constant with its text; a new message needs a key and a row here.
   */
  private static final Object[][] contents_ = {
  
    {description,
     "Description: Returns information related to the remote access configuration, the screen saver, and the console log settings for the server console.",    
    },
  };
}
