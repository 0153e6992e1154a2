package sck.beans;

import java.awt.Container;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import sck.Oid;
import sck.Var;
import sck.smi;

/**
 * JVarEditor presents two textfield components, for edit/view a Var
 * (an Oid and a smi).
 * <br>
 * Note that the smi value need to be created by a class constructor using
 * a single String object : e.g. <code>Integer(String s)</code>.
 *
 * @see java.awt.event.ActionEvent
 * @see java.awt.event.ActionListener
 * @see javax.swing.JPanel
 * @see javax.swing.JComboBox
 * @see javax.swing.JTextField
 *
 */

public class JVarEditor extends JPanel implements Serializable {
  //--------------------------------------------------
  //
  // ATTRIBUTES
  //
  //--------------------------------------------------
  private JTextField textOid;
  private JTextField textValue;
  private JComboBox menuSyntax;
  
  /**
   * This table maps lowercased syntax names to combo-box indices. It must match the addItem order
   * in the constructor.
   */
  private static final Hashtable dict = new Hashtable();
  
  /**
   * Define a vector of listeners (to this object).
   *
   * <p> Each time this object generate a VarEvent (validateVar)
   * all this listeners are notify.
   *
   * @see sck.beans.VarEvent
   */
  private transient Vector VarListeners_ = new Vector();

  
  //--------------------------------------------------
  //
  // CONSTRUCTORS
  //
  //--------------------------------------------------
  public JVarEditor() {
    super();
    setOpaque(true);
    
    // The grid has two rows: the Oid field, then the syntax menu with the value field.
    setLayout(new GridLayout(2,1));

    setFont(new Font("Helvetica",Font.PLAIN,12));

    // Text field (for Oid)
    Container oid = new JPanel();
    textOid = new JTextField(20);
    // Pressing Enter in either text field runs validateVar.
    textOid.addActionListener(new returnListener());
    oid.add(new JLabel("Oid:"));
    oid.add(textOid);    

    // Combo-menu + text field (for smi)    
    Container smi = new JPanel();

    menuSyntax = new JComboBox();
    menuSyntax.setEditable(false);
    // The item text is also used as the class name "sck." + item in validateVar. Each label must
    // name a class in sck with a public String constructor.
    menuSyntax.addItem("Null");
    menuSyntax.addItem("Integer");
    menuSyntax.addItem("Oid");
    menuSyntax.addItem("Timeticks");
    menuSyntax.addItem("Counter");
    menuSyntax.addItem("Gauge");
    menuSyntax.addItem("OctetString");
    menuSyntax.addItem("IpAddress");

    smi.add(menuSyntax);

    textValue = new JTextField(20);
    textValue.addActionListener(new returnListener());
    smi.add(textValue);

    add(oid);    
    add(smi);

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
  

  static {
    // The indices 0 to 7 follow the combo-box item order exactly.
    dict.put("null", new Integer(0));
    dict.put("integer", new Integer(1));
    dict.put("oid", new Integer(2));
    dict.put("timeticks", new Integer(3));
    dict.put("counter", new Integer(4));
    dict.put("gauge", new Integer(5));
    dict.put("octetstring", new Integer(6));
    dict.put("ipaddress", new Integer(7));
  }


  public String getOid() {
      return textOid.getText();
  }

  public String getSyntax() {
      return (String)menuSyntax.getSelectedItem();
  }

  public String getValue() {
      return textValue.getText();
  }

  
  public synchronized void removeVarListener(VarListener listener_) {
    VarListeners_.removeElement(listener_);
  }

  /**
   * The listeners are transient and come back null, so the vector is recreated empty.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
    VarListeners_ = new Vector();
  }
  

  public void setOid(String oid) {
    textOid.setText(oid);
  }

  public void setSyntax(String s) {
    Integer p;

    // The lookup ignores case. A null name selects index 0 ("Null"), and so does an unknown name.
    if (s!=null)
      p = (Integer)dict.get(s.toLowerCase());
    else
      p = new Integer(0);

    if ( p != null)
      menuSyntax.setSelectedIndex(p.intValue());
    else
      menuSyntax.setSelectedIndex(0);
  }

  public void setValue(String v) {
    textValue.setText(v);
  }


  public void updateVar(Var v) {
    if ( v != null) {
      textOid.setText((v.getName()).toString());
      textValue.setText((v.getValue()).toString());
      // The value's short class name is used as the syntax key, so it must match an entry in dict.
      setSyntax((v.getValue()).getShortClassName());
    }
  }

  /**
   * Validator of the two textfields values (Oid and Smi). We watch if the
   * components are correct (i.e. Oid is a correct oid and i can create a smi
   * object with the Smi string), and generate a Var event with the values.
   *
   */
  public void validateVar() {

    Var tempVar;
    Vector ListenersCpy = new Vector();

    try {

      Oid o;
      String oid = textOid.getText();
      // An exception from parsing the Oid skips the event entirely.
      o = new Oid(oid);

      Class smiClass;
      smi smiObject;
      Constructor smiInstanceCons;
      Class[] tabForGetConstructor = new Class[1];
      Object[] tabForNewInstance = new Object[1];

      String opt  = textValue.getText();

      // The class to build is chosen by the visible label text.
      smiClass = Class.forName(
          "sck." +
          menuSyntax.getSelectedItem());

      tabForGetConstructor[0] = String.class;
      // getConstructor finds only a public constructor taking a single String.
      smiInstanceCons = smiClass.getConstructor(tabForGetConstructor);

      try {
        tabForNewInstance[0] = opt;

        smiObject = (smi)smiInstanceCons.newInstance(tabForNewInstance);

      } catch (Exception exp) {
        // Any failure from the constructor is rewrapped with the offending text, then caught
        // below.
        throw new Exception("Can't instantiate "+smiClass.getName()+" from String: "+opt+". Catch exception: "+exp);
      }

      // The Var is built only after both the Oid and the value have parsed.
      tempVar = new Var(o, smiObject);
      VarEvent e = new VarEvent(this, tempVar);
      
      synchronized(this) {
	// The listener list is copied under the lock, so listeners run without holding it and may
	// change the list meanwhile.
	ListenersCpy = (Vector)VarListeners_.clone();
      }

      // Sequentially fire the vector Vars is vector.
      for(int i = 0;i < ListenersCpy.size();i++) {
	((VarListener)ListenersCpy.elementAt(i)).VarChanged(e);
      }
    }
    catch(Exception e) {
      // Parse and listener failures are only printed. A throwing listener stops the listeners
      // after it.
      System.out.println("VarEditor.validateVar() : ");
      System.out.println(e);
    }
  }


  
  //--------------------------------------------------
  //
  // CLASS INNER
  //
  //--------------------------------------------------
  
  // Listener
  class returnListener implements ActionListener, Serializable {
    /**
     * Validates the edited Var when return is pressed in a text field.
     *
     * @param e activate the actionPerformed
     * @see java.event.ActionEvent
     * @see java.event.ActionListener
     */
    public void actionPerformed(ActionEvent e) {
      validateVar();
    }
  }
  
}
