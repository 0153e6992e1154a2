package sck.beans;

import java.util.EventObject;

/**
 * <p> 
 * <code>DataEvent</code> permit to communicate a String between two bean.
 * </p>
 *
 */

public class DataEvent extends EventObject {
  //--------------------------------------------------
  //
  // Attributes
  //
  //--------------------------------------------------

  /** The String encompass in the DataEvent.
   *
   */
  protected String obj;

  
  //--------------------------------------------------
  //
  // Constructors
  //
  //--------------------------------------------------

  /**
   * Constructs the given DataEvent with the object specified.
   *
   * @param source Object.
   * @param obj String.
   *
   */
  DataEvent(Object source, String obj) {
    // EventObject rejects a null source with IllegalArgumentException. The package-private
    // constructor means only this package creates these events.
    super(source);
    this.obj = obj;
  }

  
  //--------------------------------------------------
  //
  // Methods
  //
  //--------------------------------------------------

  /**
   * Returns the object encompass.
   *
   * @return String the object encompass in the event.
   *
   */
  public String getData() {
    // This returns null if the event was built with a null string.
    return obj;
  }
  
} // DataEvent class
