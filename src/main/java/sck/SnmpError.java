package sck;

/**
 * This class defines the SnmpError exception.
 * SnmpError is under-class Exception (it inherits
 * the properties of the super exception).
 * The SnmpError exception can be thrown in all Snmp tools.
 *
 */


public class SnmpError extends Exception {
  //--------------------------------------------------
  //
  // Attributes
  //
  //--------------------------------------------------

  /**
   * Used to define a number for the error.
   *
   */
  private int error = 0;

  //--------------------------------------------------
  //
  // Constructors
  //
  //--------------------------------------------------

  /**
   * Creates a new SnmpError number.
   *
   */
  public SnmpError (int err) { 
    // The number is kept only to pick the message text in toString.
    error = err;
  }

  
  //--------------------------------------------------
  //
  // Methods
  //
  //--------------------------------------------------

  /** return the message string
   */
  public String toString() {
    // error must be a valid index into PduCmd.SNMPERROR. Otherwise toString throws
    // ArrayIndexOutOfBoundsException instead of returning a message.
    return new StringBuffer("Snmp error: ").append(PduCmd.SNMPERROR[error]).toString();
  }

} // SnmpError
