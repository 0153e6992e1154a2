package sck;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An SNMPv1 message: SEQUENCE { INTEGER version 0, OCTET STRING community,
 * PDU }.
 *
 */
public class Message extends smi {

  private OctetString community;

  private PduCmd pdu;

  public Message(OctetString community, PduCmd pdu) {
    this.community = community;
    this.pdu = pdu;
  }

  /**
   * Decodes a message from a stream that starts after the SEQUENCE tag,
   * at its length (SnmpTube skips the first octet of the datagram).
   * An unknown tag or a truncated message throws IOException.
   */
  public Message(InputStream in) throws IOException {
    InputStream c = new ByteArrayInputStream(contents(in));
    decode(c); // version
    community = (OctetString) decode(c);
    pdu = (PduCmd) decode(c);
  }

  public String getCommunity() {
    return community.toString();
  }

  public PduCmd getPdu() {
    return pdu;
  }

  public byte[] codeBer() {
    return ber(0x30, new smi[] {new Integer(0), community, pdu});
  }

  public void println(String indent, StringBuffer buf) {
    buf.append(indent).append("Message\n");
    buf.append(indent).append("  community: ").append(community).append('\n');
    pdu.println(indent + "  ", buf);
  }

} // Message
