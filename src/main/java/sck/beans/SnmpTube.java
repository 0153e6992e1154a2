/*
 * Panel bean that sends an SNMP message to the host typed in its field and reports the reply.
 * transmit resolves the host, takes a snapshot of the listener list and starts a service thread.
 * That thread sends the BER bytes by UDP to the port, waits up to the timeout for one reply,
 * decodes it as a Message and passes a MessageEvent to each listener in the snapshot. Listeners
 * therefore run on that thread, and a listener added after a transmit does not get its reply.
 */
package sck.beans;

import java.awt.Label;
import java.awt.TextField;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Vector;

import sck.Message;

/**
 * Bean Name: SnmpTube
 *
 * SnmpTube is a bean to ... send SNMP messages over the Ip network.
 *
 * @see MessageEvent
 * @see MessageListener
 * @see sck.Message
 */

public class SnmpTube extends java.awt.Panel implements java.io.Serializable {

  ///////////////
  // methods   //
  ///////////////

  public SnmpTube() {
    setFont(new java.awt.Font("Helvetica", java.awt.Font.PLAIN, 12));
    textHost = new TextField("localhost");
    add(new Label("Host:"));
    add(textHost);
    setVisible(true);
    // Defaults are port 161 and a receive timeout of 1000 ms; each new request uses the values
    // current when transmit is called.
    snmpPort = 161;
    snmpTimeout = 1000;
  }

  public synchronized void addMessageListener(MessageListener e) {
    MessageListeners_.addElement(e);
  }

  public int getPort() {
    return snmpPort;
  }

  public int getTimeout() {
    return snmpTimeout;
  }

  public synchronized void removeMessageListener(MessageListener e) {
    MessageListeners_.removeElement(e);
  }

  /**
   * The listeners are transient and come back null, so the vector is recreated empty.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
    MessageListeners_ = new Vector();
  }

  public void setPort(int value) {
    int old = snmpPort;
    snmpPort = value;
    // Component's firePropertyChange sends nothing when the old and new values are equal.
    firePropertyChange("port", old, value);
  }

  public void setTimeout(int value) {
    int old = snmpTimeout;
    snmpTimeout = value;
    firePropertyChange("timeout", old, value);
  }

  public synchronized void transmit(MessageEvent e) {
    // Copied so that add or remove calls during a running request leave its delivery list
    // unchanged.
    Vector list = (Vector) MessageListeners_.clone();
    try {
      // The host is resolved on the caller's thread; an unknown name prints a message and starts
      // no thread.
      InetAddress ia = InetAddress.getByName(textHost.getText());
      service t = new service(this, ia, snmpPort, snmpTimeout, e.getMessage(), list);
      t.start();
    }
    catch (UnknownHostException ex) {
      System.out.println(textHost.getText() + ": unknown host.");
    }
  }

  static class service extends Thread {
    service(SnmpTube t, InetAddress h, int p, int to, Message r, Vector li) {
      tube = t;
      request = r;
      listeners = li;
      host = h;
      port = p;
      try {
        // Each request gets a fresh socket. If creating it fails, sock stays null, send fails in
        // run, and the finally skips close.
        sock = new DatagramSocket();
        sock.setSoTimeout(to);
      }
      catch (Exception e) {
        System.out.println("Error in service's constructor: " + e);
      }
    }
    public void run() {
      try {
        byte[] buf = request.codeBer();
        DatagramPacket packet_send = new DatagramPacket(buf, buf.length, host, port);
        sock.send(packet_send);
        // A reply longer than 1024 bytes is cut to the buffer size by receive.
        buf = new byte[1024];
        DatagramPacket packet_recv = new DatagramPacket(buf, buf.length);
        sock.receive(packet_recv);
        // Decoding skips the first received byte and reads the rest of the reply.
        ByteArrayInputStream is = new ByteArrayInputStream(buf, 1, packet_recv.getLength()-1);
        MessageEvent e = new MessageEvent(tube,new Message(is));
        for (int i=0; i< listeners.size(); i++) {
          MessageListener l=(MessageListener)listeners.elementAt(i);
          l.MessageChanged(e);
        }
      } catch (java.io.InterruptedIOException e) {
        System.out.println("SNMP: Time-out !");
      }
      catch (Exception e) {
        System.out.println("thread: " + e);
      }
      finally {
        if (sock != null) sock.close();
      }
    }
    private final SnmpTube tube;
    private DatagramSocket sock;
    private Vector listeners;
    private Message request;
    private InetAddress host;
    private int port;
  }

  ////////////////
  // attributes //
  ////////////////
  private TextField textHost;
  private int snmpPort;
  private int snmpTimeout;
  private transient Vector MessageListeners_ = new Vector(); // EventListeners
}
