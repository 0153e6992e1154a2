package sck.beans;

import java.awt.BorderLayout;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileInputStream;
import java.io.Serializable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import sck.Null;
import sck.Oid;
import sck.TransferableVar;
import sck.Var;
import sck.smi;
import sck.beans.MibParser.SNMPobj;
import sck.beans.MibParser.Syntax;
import sck.beans.MibParser.parser;

/**
 * MibBrowser shows the MIBs loaded in one tree, from the iso node.
 * <br>
 * Selecting a node fires a VarEvent with a Var made of the node's Oid and
 * a new value of its SMI type (sck.Null when it has none); dragging a node
 * carries the same Var.
 *
 * @see sck.beans.MibParser.parser
 * @see sck.TransferableVar
 * @see javax.swing.JTree
 *
 */

public class MibBrowser extends JPanel implements Serializable {
  //--------------------------------------------------
  //
  // ATTRIBUTES
  //
  //--------------------------------------------------

  /**
   * Every MIB loaded is parsed into this same root.
   */
  private DefaultMutableTreeNode root =
    new DefaultMutableTreeNode(new SNMPobj("iso", 1));

  private JTree tree;

  /**
   * Shows the Oid and the definitions of the selected node.
   */
  private JTextArea textInfo;

  /** Represent the frame used as parent of the load dialog.
   *
   * @see java.awt.Frame
   */
  Frame frame = new Frame();

  private DragGestureListener dgListener;

  /**
   * Define a vector of listeners (to this object).
   *
   * <p> Each time a node is selected all this listeners are notify.
   *
   * @see sck.beans.VarEvent
   */
  private transient Vector VarListeners_ = new Vector();


  //--------------------------------------------------
  //
  // CONSTRUCTORS
  //
  //--------------------------------------------------
  public MibBrowser() {
    super();
    setLayout(new BorderLayout());

    JButton load = new JButton("Load");
    load.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        FileDialog fd = new FileDialog(frame, "Load", FileDialog.LOAD);
        fd.setVisible(true);
        // getFile returns null when the dialog is cancelled.
        String filename = fd.getFile();
        if (filename != null)
          load(fd.getDirectory() + filename);
      }
    });

    tree = new JTree(root);
    tree.addTreeSelectionListener(new TreeSelectionListener() {
      public void valueChanged(TreeSelectionEvent e) {
        TreePath p = e.getNewLeadSelectionPath();
        if (p != null)
          selectNode(p.getPath());
      }
    });

    // A mouse press on a node selects it before the drag gesture is
    // recognized, so the selection is the node dragged.
    dgListener = new DragGestureListener() {
      public void dragGestureRecognized(DragGestureEvent e) {
        TreePath p = tree.getSelectionPath();
        if (p != null)
          e.startDrag(DragSource.DefaultCopyDrop,
                      new TransferableVar(getVar(p.getPath())));
      }
    };
    DragSource.getDefaultDragSource().createDefaultDragGestureRecognizer(
      tree, DnDConstants.ACTION_COPY, dgListener);

    textInfo = new JTextArea(8, 40);
    textInfo.setEditable(false);

    add(load, BorderLayout.NORTH);
    add(new JScrollPane(tree), BorderLayout.CENTER);
    add(new JScrollPane(textInfo), BorderLayout.SOUTH);

    setVisible(true);
  }

  public synchronized void addVarListener(VarListener listener_) {
    VarListeners_.addElement(listener_);
  }


  //--------------------------------------------------
  //
  // METHODS
  //
  //--------------------------------------------------

  /**
   * The Var of a tree path: the full Oid of its last node, and a new value
   * of the node's SMI class, made by the class's no-argument constructor.
   *
   * @param path the nodes from the root down to the node
   */
  Var getVar(Object[] path) {
    SNMPobj o = (SNMPobj)((DefaultMutableTreeNode)path[path.length-1]).getUserObject();
    Syntax s = o.getSyntax();
    // A node with no syntax, or a syntax with no class, has no value type.
    smi value = new Null();

    try {
      if (s != null && s.getSmiClass() != null)
        value = (smi)s.getSmiClass().newInstance();
    } catch (Exception e) {
      System.out.println("MibBrowser.getVar() : " + e);
    }
    return new Var(new Oid(SNMPobj.getFullOid(path)), value);
  }

  /**
   * Parses a MIB file into the tree, which is then reloaded. An error is
   * only printed (a syntax error by the parser itself); the tree keeps what
   * it had.
   *
   * @param filename the MIB file
   */
  void load(String filename) {
    try {
      FileInputStream in = new FileInputStream(filename);
      parser p = new parser();
      p.setInputStream(in);
      p.setRoot(root);
      p.parse();
      in.close();
    }
    catch (Exception e) {
      System.out.println("Error in load: " + e);
    }
    ((DefaultTreeModel)tree.getModel()).reload();
  }

  public synchronized void removeVarListener(VarListener listener_) {
    VarListeners_.removeElement(listener_);
  }

  /**
   * Shows the definitions of the selected node, and fires its Var to
   * every VarListener.
   *
   * @param path the nodes from the root down to the node
   */
  void selectNode(Object[] path) {
    Vector ListenersCpy;
    Var v = getVar(path);
    SNMPobj o = (SNMPobj)((DefaultMutableTreeNode)path[path.length-1]).getUserObject();
    String[] names = { "SYNTAX", "ACCESS", "STATUS", "INDEX", "DEFVAL", "REFERENCE", "DESCRIPTION" };
    Object[] values = { o.getSyntax(), o.getAccess(), o.getStatus(), o.getIndex(),
                        o.getDefVal(), o.getReference(), o.getDescription() };
    StringBuffer buf = new StringBuffer("OID: " + v.getName() + "\n");

    for (int i = 0; i < names.length; i++) {
      if (values[i] != null)
        buf.append(names[i] + ": " + values[i] + "\n");
    }
    textInfo.setText(buf.toString());

    VarEvent e = new VarEvent(this, v);

    synchronized(this) {
      // Copied under the lock, so listeners run without holding it.
      ListenersCpy = (Vector)VarListeners_.clone();
    }

    for (int i = 0; i < ListenersCpy.size(); i++) {
      ((VarListener)ListenersCpy.elementAt(i)).VarChanged(e);
    }
  }

} // MibBrowser class
