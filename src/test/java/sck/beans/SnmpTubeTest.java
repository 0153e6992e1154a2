/*
 * Runs SnmpTube against a real snmpd process started on a free loopback UDP port before the tests
 * and stopped after them. Each test instance wires gen's sent messages into tube.transmit, and the
 * tube's replies into view.update and then into the replies queue. The helper ask fills gen's form
 * with a request, sends it and waits for the reply, and shown reads back the view's form by
 * sending it to a listener. The tests cover get, get-next and set requests, an error reply, a
 * serialized tube, socket cleanup, an unknown host and a port where nothing answers.
 */
package sck.beans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.TextField;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.DatagramSocket;
import java.util.Vector;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import sck.Message;
import sck.Null;
import sck.OctetString;
import sck.Oid;
import sck.PduCmd;
import sck.Var;
import sck.VarList;
import sck.smi;

/**
 * SnmpTube against snmpd on loopback, wired as a bean builder does:
 * PduGenerator -> SnmpTube.transmit -> PduGenerator.update (and Parser.parse) and the test.
 */
public class SnmpTubeTest {
  static final String SYSDESCR = "1.3.6.1.2.1.1.1.0";
  static final String SYSOBJECTID = "1.3.6.1.2.1.1.2.0";
  static final String SYSCONTACT = "1.3.6.1.2.1.1.4.0";
  static final String SYSLOCATION = "1.3.6.1.2.1.1.6.0";

  static Process agent;
  public static int port;

  PduGenerator gen = new PduGenerator();
  SnmpTube tube = new SnmpTube();
  PduGenerator view = new PduGenerator();
  LinkedBlockingQueue replies = new LinkedBlockingQueue();
  LinkedBlockingQueue data = new LinkedBlockingQueue();

  public SnmpTubeTest() {
    tube.setPort(port);
    gen.addMessageListener(new MessageListener() {
      public void MessageChanged(MessageEvent e) { tube.transmit(e); }
    });
    tube.addMessageListener(new MessageListener() {
      public void MessageChanged(MessageEvent e) { view.update(e); }
    });
    // last, so the others have run when the reply is taken
    tube.addMessageListener(new MessageListener() {
      public void MessageChanged(MessageEvent e) { replies.add(e); }
    });
  }

  static int freePort() throws Exception {
    // Binding port 0 lets the system pick a free port; the socket is closed so snmpd can bind that
    // port.
    DatagramSocket s = new DatagramSocket(0);
    int p = s.getLocalPort();
    s.close();
    return p;
  }

  @BeforeClass
  public static void startAgent() throws Exception {
    // The config is found on the classpath, and the directory two levels above it holds snmpd's
    // persistent directory and its log.
    File conf = new File(SnmpTubeTest.class.getResource("/snmpd.conf").toURI());
    File target = conf.getParentFile().getParentFile();
    port = freePort();
    // snmpd runs in the foreground with -f so destroy stops it, reads only the given config
    // because of -C and -c, and logs to standard output with -Lo, which is redirected to
    // snmpd.log.
    ProcessBuilder pb = new ProcessBuilder("snmpd", "-f", "-C", "-c", conf.getPath(), "-Lo",
        "--persistentDir=" + new File(target, "snmpd").getPath(), "udp:127.0.0.1:" + port);
    pb.redirectErrorStream(true);
    pb.redirectOutput(new File(target, "snmpd.log"));
    agent = pb.start();
    SnmpTubeTest t = new SnmpTubeTest();
    // Waits for the agent to start: a GetRequest is retried until one is answered, and the setup
    // fails after 21 unanswered tries, each waiting the tube's timeout plus one second.
    for (int i = 0; t.ask("public", "GetRequest", 1, var(SYSDESCR, new Null(""))) == null; i++)
      assertTrue("snmpd does not answer", i < 20);
  }

  @AfterClass
  public static void stopAgent() throws Exception {
    agent.destroy();
    // Waiting for the process to end makes sure the agent has stopped before this method returns.
    agent.waitFor();
  }

  static Var var(String oid, smi value) throws Exception {
    return new Var(new Oid(oid), value);
  }

  /**
   * Fills the form with a request, SEND, and waits for the reply; null if none came.
   */
  Message ask(String community, String type, int id, Var v) throws Exception {
    Vector vl = new Vector();
    vl.addElement(v);
    return ask(community, type, id, vl);
  }

  Message ask(String community, String type, int id, Vector vl) throws Exception {
    // The type name, such as "GetRequest", is looked up in PduCmd.TAG to get the PDU tag.
    byte tag = ((Byte) PduCmd.TAG.get(type)).byteValue();
    // The request is loaded into gen's form and sent from there, so the form's own message
    // building is used too.
    gen.update(new MessageEvent(this, new Message(new OctetString(community), new PduCmd(tag,
        new sck.Integer(id), new sck.Integer(0), new sck.Integer(0), new VarList(vl)))));
    gen.sendMessage();
    // Waits one second longer than the tube's timeout, so a reply the tube delivers within its
    // timeout is caught.
    MessageEvent e = (MessageEvent) replies.poll(tube.getTimeout() + 1000, TimeUnit.MILLISECONDS);
    return e == null ? null : e.getMessage();
  }

  /**
   * What the view's form holds, as its SEND builds it.
   */
  Message shown() {
    final Message[] m = new Message[1];
    view.addMessageListener(new MessageListener() {
      public void MessageChanged(MessageEvent e) { m[0] = e.getMessage(); }
    });
    view.sendMessage();
    return m[0];
  }

  @Test
  public void getRequest() throws Exception {
    final Parser parser = new Parser();
    // "[0]; [2]" sends the number of entries and then the second entry's value, giving "2test lab"
    // for the two-Var reply below.
    parser.setExpression("[0]; [2]");
    parser.addDataListener(new DataListener() {
      public void DataChanged(DataEvent e) { data.add(e.getData()); }
    });
    tube.addMessageListener(new MessageListener() {
      public void MessageChanged(MessageEvent e) { parser.parse(e); }
    });
    Vector vl = new Vector();
    vl.addElement(var(SYSDESCR, new Null("")));
    vl.addElement(var(SYSLOCATION, new Null("")));
    PduCmd pdu = ask("public", "GetRequest", 4711, vl).getPdu();
    assertEquals("GetResponse", PduCmd.TYPE.get(new Byte(pdu.getTag())));
    assertEquals(4711, pdu.getRequestId());
    assertEquals(0, pdu.getErrorStatus());
    VarList r = pdu.getVarList();
    assertEquals(2, r.getSize());
    assertEquals(SYSDESCR, r.elementAt(0).getName().toString());
    assertTrue(r.elementAt(0).getValue() instanceof OctetString);
    assertEquals(SYSLOCATION, r.elementAt(1).getName().toString());
    assertEquals("test lab", r.elementAt(1).getValue().toString());

    PduCmd form = shown().getPdu();
    assertEquals(pdu.getTag(), form.getTag());
    assertEquals(4711, form.getRequestId());
    assertEquals(2, view._dataList.getItemCount());
    // The view lists each returned Var by its toString text.
    for (int i = 0; i < 2; i++)
      assertEquals(r.elementAt(i).toString(), view._dataList.getItem(i));

    assertEquals("2test lab", data.poll(1, TimeUnit.SECONDS));
  }

  static int openFiles() {
    // Counts this process's open file descriptors through /proc, which exists on Linux.
    return new File("/proc/self/fd").list().length;
  }

  @Test
  public void restoredTubeAnswersAndEachRequestClosesItsSocket() throws Exception {
    SnmpTube restored = (SnmpTube) VarEditorTest.restored(tube);
    restored.addMessageListener(new MessageListener() {
      public void MessageChanged(MessageEvent e) { replies.add(e); }
    });
    Vector vl = new Vector();
    vl.addElement(var(SYSDESCR, new Null("")));
    MessageEvent request = new MessageEvent(this, new Message(new OctetString("public"),
        new PduCmd((byte) 0xA0, new sck.Integer(8), new sck.Integer(0), new sck.Integer(0), new VarList(vl))));
    int before = 0;
    // Sends 11 requests; the baseline is taken after the first reply so setup done once is counted
    // in it.
    for (int i = 0; i < 11; i++) {
      restored.transmit(request);
      assertTrue(replies.poll(2, TimeUnit.SECONDS) != null);
      if (i == 0) before = openFiles();
    }
    // Sockets may close a little after the reply arrives, so the count is given up to two seconds
    // to fall, and two descriptors of slack are allowed.
    for (int i = 0; i < 20 && openFiles() > before; i++)
      Thread.sleep(100);
    assertTrue(openFiles() + " open, " + before + " before", openFiles() <= before + 2);
  }

  @Test
  public void getNextRequest() throws Exception {
    VarList r = ask("public", "GetNextRequest", 2, var(SYSDESCR, new Null(""))).getPdu().getVarList();
    assertEquals(SYSOBJECTID, r.elementAt(0).getName().toString());
    // The next name after sysDescr is sysObjectID, whose value is an Oid.
    assertTrue(r.elementAt(0).getValue() instanceof Oid);
  }

  @Test
  public void setRequest() throws Exception {
    // The value is set under the "private" community and then read back under "public".
    PduCmd set = ask("private", "SetRequest", 3, var(SYSCONTACT, new OctetString("lab admin"))).getPdu();
    assertEquals(0, set.getErrorStatus());
    VarList r = ask("public", "GetRequest", 4, var(SYSCONTACT, new Null(""))).getPdu().getVarList();
    assertEquals("lab admin", r.elementAt(0).getValue().toString());
  }

  @Test
  public void noSuchName() throws Exception {
    PduCmd pdu = ask("public", "GetRequest", 5, var("1.3.6.1.2.1.1.99.0", new Null(""))).getPdu();
    // Status 2 with index 1 means the first and only name in the request does not exist.
    assertEquals(2, pdu.getErrorStatus());
    assertEquals(1, pdu.getErrorIndex());
    PduCmd form = shown().getPdu();
    assertEquals("noSuchName", PduCmd.SNMPERROR[form.getErrorStatus()]);
    assertEquals(1, form.getErrorIndex());
  }

  @Test
  public void noAnswerAndUnknownHost() throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    PrintStream old = System.out;
    System.setOut(new PrintStream(out, true));
    try {
      tube.setTimeout(300);
      // Relies on the tube's layout: component 1 is its host field.
      TextField host = (TextField) tube.getComponent(1);
      host.setText("no-such-host.invalid");
      assertNull(ask("public", "GetRequest", 6, var(SYSDESCR, new Null(""))));
      host.setText("localhost");
      // A fresh free port has no agent listening, so this request can only time out.
      tube.setPort(freePort());
      assertNull(ask("public", "GetRequest", 7, var(SYSDESCR, new Null(""))));
      // The Time-out line may be printed after ask has stopped waiting, so this waits up to five
      // seconds for it.
      for (int i = 0; i < 50 && out.toString().indexOf("Time-out") < 0; i++)
        Thread.sleep(100);
    }
    finally {
      System.setOut(old);
    }
    String nl = System.lineSeparator();
    assertEquals("no-such-host.invalid: unknown host." + nl + "SNMP: Time-out !" + nl, out.toString());
  }
}
