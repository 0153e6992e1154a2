/*
 * Loads test MIB files into a MibBrowser and checks three things: the tree it builds, the Var it
 * fires and the text it shows for a selected node. It also checks the drag of a node onto a
 * PduGenerator. The browser's tree, text area and drag listener are private and are reached
 * through VarEditorTest.field, and a Sink registered as a VarListener keeps every Var fired.
 * listing() flattens the tree to a preorder string, compared with TREE, IF and further entries as
 * MIBs are added, and select() changes the tree's selection as a click would.
 */
package sck.beans;

import static org.junit.Assert.*;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragGestureRecognizer;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceListener;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileWriter;
import java.util.Arrays;
import java.util.Enumeration;

import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.Test;

import sck.TransferableVar;
import sck.Var;
import sck.beans.MibParser.SNMPobj;

public class MibBrowserTest {

  /**
   * JUnit makes a new instance for each test, so every test starts from a new browser and an empty
   * sink.
   */
  MibBrowser b = new MibBrowser();

  VarEditorTest.Sink sink = new VarEditorTest.Sink();

  static String mib(String name) throws Exception {
    // The MIBs are resources at the classpath root, turned into file paths because load takes a
    // path.
    return new File(MibBrowserTest.class.getResource("/" + name).toURI()).getPath();
  }

  JTree tree() throws Exception {
    return (JTree) VarEditorTest.field(b, "tree");
  }

  /** Every node of the tree in order, as "name=oid". */
  String listing() throws Exception {
    StringBuffer buf = new StringBuffer();
    Enumeration e = ((DefaultMutableTreeNode) tree().getModel().getRoot()).preorderEnumeration();
    while (e.hasMoreElements()) {
      DefaultMutableTreeNode n = (DefaultMutableTreeNode) e.nextElement();
      // Every entry ends in a space, so expected listings are plain concatenations such as TREE +
      // IF.
      buf.append(n + "=" + SNMPobj.getFullOid(n.getPath()) + " ");
    }
    return buf.toString();
  }

  /** Selects the node of that name, and returns the Var fired. */
  Var select(String name) throws Exception {
    Enumeration e = ((DefaultMutableTreeNode) tree().getModel().getRoot()).preorderEnumeration();
    DefaultMutableTreeNode n;
    // Stops at the first node in preorder with that name; a name that is absent runs off the end,
    // and nextElement throws.
    do
      n = (DefaultMutableTreeNode) e.nextElement();
    while (!n.toString().equals(name));
    tree().setSelectionPath(new TreePath(n.getPath()));
    // Takes the newest Var in the sink as the one this selection fired.
    return (Var) sink.vars.lastElement();
  }

  String info() throws Exception {
    return ((JTextArea) VarEditorTest.field(b, "textInfo")).getText();
  }

  static final String TREE = "iso=1 org=1.3 dod=1.3.6 internet=1.3.6.1 mgmt=1.3.6.1.2 mib-2=1.3.6.1.2.1 "
      + "system=1.3.6.1.2.1.1 sysDescr=1.3.6.1.2.1.1.1 sysObjectID=1.3.6.1.2.1.1.2 sysUpTime=1.3.6.1.2.1.1.3 ";
  static final String IF = "interfaces=1.3.6.1.2.1.2 ifNumber=1.3.6.1.2.1.2.1 ifTable=1.3.6.1.2.1.2.2 "
      + "ifEntry=1.3.6.1.2.1.2.2.1 ifIndex=1.3.6.1.2.1.2.2.1.1 ifDescr=1.3.6.1.2.1.2.2.1.2 "
      + "ifPhysAddress=1.3.6.1.2.1.2.2.1.6 ifAdminStatus=1.3.6.1.2.1.2.2.1.7 ifInOctets=1.3.6.1.2.1.2.2.1.10 ";

  @Test
  public void loadsAMibAndFiresTheVarOfTheNodeSelected() throws Exception {
    b.addVarListener(sink);
    b.load(mib("test.mib"));
    assertEquals(TREE + IF, listing());
    // the tree shows what was loaded: the root open on its child
    assertEquals(2, tree().getRowCount());

    // each value is a new one of the object's type; a group or a row has none
    String[][] fired = {
      {"sysDescr", "1.3.6.1.2.1.1.1 = OctetString: "},
      {"sysObjectID", "1.3.6.1.2.1.1.2 = Oid: 0.0"},
      {"sysUpTime", "1.3.6.1.2.1.1.3 = Timeticks: 0"},
      {"ifIndex", "1.3.6.1.2.1.2.2.1.1 = Integer: 0"},
      {"ifPhysAddress", "1.3.6.1.2.1.2.2.1.6 = OctetString: "},
      {"ifAdminStatus", "1.3.6.1.2.1.2.2.1.7 = Integer: 0"},
      {"ifInOctets", "1.3.6.1.2.1.2.2.1.10 = Counter: 0"},
      {"system", "1.3.6.1.2.1.1 = Null: "},
      {"ifTable", "1.3.6.1.2.1.2.2 = Null: "},
      {"ifEntry", "1.3.6.1.2.1.2.2.1 = Null: "},
    };
    // One Var per selection, so the sink ends with exactly one for each row of fired.
    for (int i = 0; i < fired.length; i++)
      assertEquals(fired[i][1], select(fired[i][0]).toString());
    assertEquals(fired.length, sink.vars.size());

    // the text area shows what the parser read of each clause
    select("sysDescr");
    // Optional clauses such as DESCRIPTION and DEFVAL come after STATUS when the object has them.
    assertEquals("OID: 1.3.6.1.2.1.1.1\nSYNTAX: DisplayString( SIZE (0..255 ) )\nACCESS: read-only\n"
        + "STATUS: mandatory\nDESCRIPTION: A textual description of the entity.\n", info());
    select("ifAdminStatus");
    assertEquals("OID: 1.3.6.1.2.1.2.2.1.7\nSYNTAX: Integer(up(1),down(2),testing(3))\nACCESS: read-write\n"
        + "STATUS: mandatory\nDEFVAL: up\n", info());
    assertTrue(select("ifNumber").toString(), info().contains("ACCESS: read-only\nSTATUS: mandatory\n"));
    assertTrue(select("ifEntry").toString(), info().contains("INDEX: ifIndex, ifDescr\n"));
    assertTrue(select("ifIndex").toString(), info().contains("SYNTAX: Integer(1..65535)\n"));
    assertTrue(select("ifPhysAddress").toString(), info().contains("SYNTAX: Octet String( SIZE (0 | 6 ) )\n"));
  }

  @Test
  public void aSecondMibExtendsTheTreeAndABrokenOneLeavesIt() throws Exception {
    b.addVarListener(sink);
    b.load(mib("test.mib"));
    b.load(mib("test2.mib"));
    // test2.mib adds sysContact under system and a new ip group, and both land in preorder among
    // the nodes of the first MIB.
    String both = TREE + "sysContact=1.3.6.1.2.1.1.4 " + IF
        + "ip=1.3.6.1.2.1.4 ipDefaultTTL=1.3.6.1.2.1.4.2 ipGateway=1.3.6.1.2.1.4.3 ";
    assertEquals(both, listing());
    // the type the first MIB assigned serves the second
    assertEquals("1.3.6.1.2.1.1.4 = OctetString: ", select("sysContact").toString());
    assertEquals("OID: 1.3.6.1.2.1.1.4\nSYNTAX: DisplayString\nACCESS: read-write\nSTATUS: mandatory\n"
        + "REFERENCE: RFC 1213\n", info());
    assertEquals("1.3.6.1.2.1.4.2 = Gauge: 0", select("ipDefaultTTL").toString());
    assertTrue(info().contains("DEFVAL: 64\n"));
    assertEquals("1.3.6.1.2.1.4.3 = IpAddress: 0.0.0.0", select("ipGateway").toString());

    File bad = File.createTempFile("bad", ".mib");
    bad.deleteOnExit();
    FileWriter w = new FileWriter(bad);
    // The OBJECT IDENTIFIER line lacks its ::=, which the parser reports as a syntax error.
    w.write("BAD-MIB DEFINITIONS ::= BEGIN\nlost OBJECT IDENTIFIER { system 9 }\nEND\n");
    w.close();
    String err = ParserTest.printed(false, () -> b.load(bad.getPath()));
    assertTrue(err, err.contains("Syntax error"));
    // A failed load leaves the tree exactly as the two good MIBs built it.
    assertEquals(both, listing());
    // A path that does not exist prints an error instead of throwing, and also leaves the tree
    // alone.
    assertTrue(ParserTest.printed(true, () -> b.load("no such file")).contains("Error in load"));
    assertEquals(both, listing());
  }

  @Test
  public void objectsAfterUnknownClausesAreLoaded() throws Exception {
    b.load(mib("test.mib"));
    String path = mib("test3.mib");
    String err = ParserTest.printed(false, () -> b.load(path));
    // Both objects with unknown clauses are still listed, and so are boxName and boxUp, which come
    // after them.
    assertTrue(err, err.contains("unknown clause in boxTemp"));
    assertTrue(err, err.contains("unknown clause in boxFan"));
    assertTrue(listing(), listing().endsWith("box=1.3.6.1.2.1.99 boxTemp=1.3.6.1.2.1.99.1 "
        + "boxName=1.3.6.1.2.1.99.2 boxFan=1.3.6.1.2.1.99.3 boxUp=1.3.6.1.2.1.99.4 "));
  }

  /**
   * The timeout fails the test instead of letting it hang if the loader never gets past the
   * semicolon.
   */
  @Test(timeout = 10000)
  public void aSemicolonAfterAnObjectIsSkipped() throws Exception {
    b.load(mib("test.mib"));
    File semi = File.createTempFile("semi", ".mib");
    semi.deleteOnExit();
    FileWriter w = new FileWriter(semi);
    w.write("SEMI-MIB DEFINITIONS ::= BEGIN\nsemi OBJECT IDENTIFIER ::= { mib-2 98 };\n"
        + "colon OBJECT IDENTIFIER ::= { semi 1 }\nEND\n");
    w.close();
    b.load(semi.getPath());
    // colon is defined under semi, so it only gets its OID if the object after the semicolon is
    // read.
    assertTrue(listing(), listing().endsWith("semi=1.3.6.1.2.1.98 colon=1.3.6.1.2.1.98.1 "));
  }

  @Test
  public void aDraggedNodeCarriesItsVarToPduGenerator() throws Exception {
    b.addVarListener(sink);
    b.load(mib("test.mib"));
    Var v = select("sysUpTime");

    // the gesture on the tree, with a drag source that keeps what it is given
    final Transferable[] carried = new Transferable[1];
    // startDrag is replaced so that no real drag begins; it only keeps the Transferable it is
    // given.
    DragSource ds = new DragSource() {
      public void startDrag(DragGestureEvent e, Cursor c, Transferable t, DragSourceListener l) {
        carried[0] = t;
      }
    };
    DragGestureListener dgl = (DragGestureListener) VarEditorTest.field(b, "dgListener");
    // The recognizer registers no mouse listeners; it only serves as the source of the gesture
    // event built below.
    DragGestureRecognizer r = new DragGestureRecognizer(ds, tree(), DnDConstants.ACTION_COPY, dgl) {
      protected void registerListeners() {}
      protected void unregisterListeners() {}
    };
    MouseEvent press = new MouseEvent(tree(), MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, false);
    // Calls the browser's gesture listener directly, as a drag starting on the selected node
    // would.
    dgl.dragGestureRecognized(new DragGestureEvent(r, DnDConstants.ACTION_COPY, new Point(1, 1), Arrays.asList(press)));
    final Transferable t = carried[0];
    assertEquals(v.toString(), t.getTransferData(TransferableVar.VarFlavor).toString());

    // dropped on the list of a PduGenerator
    PduGenerator gen = new PduGenerator();
    final boolean[] done = new boolean[1];
    // The drop event hands over the captured Transferable, accepts without a real drop, and
    // records the success flag passed to dropComplete.
    DropTargetDropEvent drop = new DropTargetDropEvent(gen._dataList.getDropTarget().getDropTargetContext(),
        new Point(1, 1), DnDConstants.ACTION_COPY, DnDConstants.ACTION_COPY) {
      public boolean isDataFlavorSupported(DataFlavor f) {
        return t.isDataFlavorSupported(f);
      }
      public Transferable getTransferable() {
        return t;
      }
      public void acceptDrop(int action) {}
      public void dropComplete(boolean ok) {
        done[0] = ok;
      }
    };
    gen._dataList.getDropTarget().drop(drop);
    assertTrue(done[0]);
    // The list then holds the Var's text as its only item.
    assertEquals(Arrays.asList(v.toString()), Arrays.asList(gen._dataList.getItems()));
  }
}
