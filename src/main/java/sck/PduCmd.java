/*
 * Holds one SNMPv1 PDU as its tag and four parts. It encodes them with the tag as the BER type and
 * decodes them from a stream in the same order. Static tables, filled once when the class loads,
 * map the four PDU names to tags 0xA0 to 0xA3 and back, and map the error-status names to their
 * codes.
 */
package sck;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;

/**
 * An SNMPv1 PDU: [tag 0xA0..0xA3] { INTEGER request-id, INTEGER
 * error-status, INTEGER error-index, VarList }.
 *
 */
public class PduCmd extends smi {

  /**
   * PDU name -> tag (Byte).
   */
  public static final Hashtable TAG = new Hashtable();

  /**
   * Tag (Byte) -> PDU name, the inverse of TAG.
   */
  public static final Hashtable TYPE = new Hashtable();

  /**
   * Error-status names, indexed by their code.
   */
  public static final String[] SNMPERROR =
    {"noError", "tooBig", "noSuchName", "badValue", "readOnly", "genErr"};

  /**
   * Error-status name -> code (java.lang.Integer).
   */
  public static final Hashtable ERRORCODE = new Hashtable();

  static {
    String[] names = {"GetRequest", "GetNextRequest", "GetResponse", "SetRequest"};
    for (int i = 0; i < names.length; i++) {
      // 0xA0 + i does not fit in a signed byte, so the cast stores 0xA0 as -96 up to 0xA3 as -93.
      // Lookups must use the same signed Byte, as println does with Byte.valueOf(tag).
      Byte b = Byte.valueOf((byte) (0xA0 + i));
      TAG.put(names[i], b);
      TYPE.put(b, names[i]);
    }
    // Codes are array positions: noError is 0, noSuchName is 2 and genErr is 5.
    for (int i = 0; i < SNMPERROR.length; i++)
      ERRORCODE.put(SNMPERROR[i], java.lang.Integer.valueOf(i));
  }

  private byte tag;

  private Integer requestId, errorStatus, errorIndex;

  private VarList varList;

  public PduCmd(byte tag, Integer requestId, Integer errorStatus, Integer errorIndex, VarList varList) {
    this.tag = tag;
    this.requestId = requestId;
    this.errorStatus = errorStatus;
    this.errorIndex = errorIndex;
    this.varList = varList;
  }

  /**
   * Decodes the contents that follow the tag and the length.
   */
  PduCmd(byte tag, InputStream in) throws IOException {
    // Java evaluates these arguments from left to right, which matches the wire order: request-id,
    // error-status, error-index, then the VarList.
    this(tag, (Integer) decode(in), (Integer) decode(in), (Integer) decode(in), new VarList(in));
  }

  public byte getTag() {
    return tag;
  }

  public int getRequestId() {
    return requestId.value;
  }

  public int getErrorStatus() {
    return errorStatus.value;
  }

  public int getErrorIndex() {
    return errorIndex.value;
  }

  public VarList getVarList() {
    return varList;
  }

  public byte[] codeBer() {
    // & 0xff turns the signed tag back into 160 to 163 before it is handed to ber.
    return ber(tag & 0xff, new smi[] {requestId, errorStatus, errorIndex, varList});
  }

  public void println(String indent, StringBuffer buf) {
    String in = indent + "  ";
    // An unknown tag finds no name, and StringBuffer then appends the text null in its place.
    buf.append(indent).append(TYPE.get(Byte.valueOf(tag))).append('\n');
    buf.append(in).append("request-id: ").append(requestId).append('\n');
    buf.append(in).append("error-status: ").append(errorStatus).append('\n');
    buf.append(in).append("error-index: ").append(errorIndex).append('\n');
    varList.println(in, buf);
  }

} // PduCmd
