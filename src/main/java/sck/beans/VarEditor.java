/*
 * Panel bean for entering an SNMP variable: an OID field on the first row, a type choice and a
 * value field on the second. Pressing Enter in either field runs validateVar, which builds a Var
 * from the fields and sends a VarEvent to a snapshot of the listeners. updateVar does the reverse
 * and fills the fields from a Var. The listener vector is transient and is rebuilt empty after
 * deserialization.
 */
package sck.beans;

import java.awt.Choice;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.lang.reflect.Constructor;
import java.util.Vector;

import sck.Var;

/**
 * Bean Name: VarEditor
 * <br> InterFaces:
 * <ul>
 * <li><b>Input 1</b> : control = Var
 * </ul>
 * <ul>
 * <li>Output 1 : SmiEvent = Var
 * </ul>
 */

public class VarEditor extends java.awt.Panel
    implements java.io.Serializable {

  private transient Vector VarListeners_ = new Vector();

  public VarEditor() {
    setLayout(new GridLayout(2, 1));
    setFont(new java.awt.Font("Helvetica", java.awt.Font.PLAIN, 12));
    Panel p = new Panel();
    textOid = new TextField(20);
    textOid.addActionListener(new returnListener());
    p.add(new Label("Oid:"));
    p.add(textOid);
    Panel p2 = new Panel();
    // validateVar prefixes each item name with "sck." to find the value class, so each name must
    // match a class there with a public String constructor.
    menuType = new Choice();
    menuType.addItem("Null");
    menuType.addItem("Integer");
    menuType.addItem("Oid");
    menuType.addItem("Timeticks");
    menuType.addItem("Counter");
    menuType.addItem("Gauge");
    menuType.addItem("OctetString");
    menuType.addItem("IpAddress");
    p2.add(menuType);
    textValue = new TextField(20);
    textValue.addActionListener(new returnListener());
    p2.add(textValue);
    add(p);
    add(p2);
    setVisible(true);
  }

  public synchronized void addVarListener(VarListener e) {
    VarListeners_.addElement(e);
  }

  public String getOid() {
    return textOid.getText();
  }

  public String getValue() {
    return textValue.getText();
  }

  public synchronized void removeVarListener(VarListener e) {
    VarListeners_.removeElement(e);
  }

  /**
   * The listeners are transient and come back null, so the vector is recreated empty.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
    VarListeners_ = new Vector();
  }

  public void setOid(String newVal) {
    textOid.setText(newVal);
  }

  public void setValue(String newVal) {
    textValue.setText(newVal);
  }

  public void updateVar(Var v) {
    // A null Var is ignored and the fields stay as they are.
    if (v != null) {
      textOid.setText(v.getName().toString());
      textValue.setText(v.getValue().toString());
      menuType.select(v.getValue().getShortClassName());
    }
  }

  public void validateVar() {
    Vector list = new Vector();
    try {
      String oid_s = textOid.getText();
      sck.Oid oid = new sck.Oid(oid_s);
      String value_s = textValue.getText();
      // For example, "Integer" loads sck.Integer, whose String constructor then parses the value
      // text.
      Class c = Class.forName("sck." + menuType.getSelectedItem());
      Constructor cs =
          c.getConstructor(new Class[] {String.class});
      sck.smi obj = null;
      try {
        obj = (sck.smi) cs.newInstance(new Object[] {value_s});
      }
      catch (Exception e) {
        throw new Exception("Can't instanciate " + c.getName() +
                            " from String: " + value_s +
                            ". Catch exception: " + e);
      }
      sck.Var var_c = new sck.Var(oid, obj);
      VarEvent e = new VarEvent(this, var_c);
      // Only the copy is made under the lock; listeners are called outside it.
      synchronized (this) {
        list = (Vector) VarListeners_.clone();
      }
      for (int i = 0; i < list.size(); i++) {
        VarListener l = (VarListener) list.elementAt(i);
        l.VarChanged(e);
      }
    }
    catch (Exception e) {
  		  System.out.println("VarEditor.validateVar() : ");
  		  System.out.println(e);
    }
  }

  private TextField textOid;
  private TextField textValue;
  private Choice menuType;

  //////////
  // Inner Class //
  //////////

  class returnListener implements ActionListener, java.io.Serializable {
    /**
     * Fires when Enter is pressed in either text field this listener is attached to.
     */
    public void actionPerformed(ActionEvent e) {
      validateVar();
    }
  }
} // public class VarEditor
