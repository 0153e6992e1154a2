package sck.beans;

import java.awt.Button;
import java.awt.Font;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Vector;

import sck.Var;

/**
 * <p>
 * <code>ButtonVar</code> represent the object which is able to send an 
 * event VarEvent containing a smi Variable.
 * <br>
 * The Var is defined with a name which will be used as the ButtonVar label
 * and a Oid and a SMI. 
 * <br>
 * To send the Var, the ButtonVar can generate the VarEvent when you press
 * on the button.
 * </p>
 *
 */

public class ButtonVar extends Panel implements java.io.Serializable {
  //--------------------------------------------------
  //
  // Attributes
  //
  //--------------------------------------------------

  /**
   * Represent the Button used to send a variable.
   *
   * @see java.awt.Button
   */
  private Button button;

  /**
   * Represent the Var associated with the ButtonVar.
   */
  private Var _var;

  /**
   * Represent the inner class which permit to use the mouse eventually
   * generated.
   *
   * @see ButtonVar.ButtonActionListener
   */
  private ButtonActionListener inner;
  /** 
   * Listeners notified when the Var is sent.
   */
  private transient Vector VarListeners_ = new Vector();


  //--------------------------------------------------
  //
  // Constructors
  //
  //--------------------------------------------------

  /**
   * Constructs the needed component: a button, labelled with the name
   * of the Var, disabled until a Var is set.
   *
   * @see java.awt.Panel
   */
  public ButtonVar() {

    // The font is set on the panel before the button is added, so the button takes this font
    // unless it gets one of its own.
    setFont(new Font("Helvetica",Font.PLAIN,12));

    button = new Button("UNKNOWN");
    add(button);
    // The button stays disabled until setVar, so it cannot fire before a Var exists.
    button.setEnabled(false);
    inner = new ButtonActionListener();
    button.addActionListener(inner);
  }


  //--------------------------------------------------
  //
  // Property get/set
  //
  //--------------------------------------------------

  
  /**
   * Returns the name of the var.
   *
   * <p> To modify it see the setName method.
   *
   * @return string, name of the var
   *
   */
  public String getName() {
    // getName and setName override the Component name property, so the component name is the
    // button label.
    return this.button.getLabel();
  }
  
  /**
   * Returns the variable encempass in the ButtonVar.
   *
   * <p> To affect the variable use the setVar method.
   *
   * @return var, the var encompass in the object
   *
   */
  public Var getVar() {
    return _var;
  }

  /**
   * Sets the name of the var.
   *
   * <p> To get it see the getName method.
   *
   * @param name the new name of the var
   *
   */
  public void setName(String name) {
    String old = getName();
    button.setLabel(name);
    firePropertyChange("name", old, name);
  }


  /**
   * Sets the variable encempass in the ButtonVar.
   *
   * <p> To get the variable use the getVar method.
   *
   * @param variable the variable 
   *
   */
  public void setVar(Var variable) {
    _var = variable;
    // The button is enabled even when variable is null. In that case fireVarChanged only prints a
    // message.
    button.setEnabled(true);
  }

  
  //--------------------------------------------------
  //
  // Methods
  //
  //--------------------------------------------------

  /**
   * Adds a VarListener to this ButtonVar object.
   * @param listener_  The new listener.
   */
  public synchronized void addVarListener(VarListener listener_) {
    VarListeners_.addElement(listener_);
  }

  /** This public method allows client programs to fire events.
   *  This method is equivalent to ActionListener.actionPerformed.
   */
  public void fireVarChanged() {
    VarEvent e;
    Vector ListenersCpy;

    try {
      if (getVar() != null) {

	e = new VarEvent(this,getVar());

	// Copy the VarListeners_ vector in a local inner vector.
	synchronized(this) {
	  // The listener list is copied under the lock, so listeners run without holding it. A
	  // listener may then add or remove listeners during dispatch without disturbing the loop.
	  ListenersCpy = (Vector)VarListeners_.clone();
	}

	// Sequentially fire the vector Vars is vector.
	for(int i = 0;i < ListenersCpy.size();i++) {
	  ((VarListener)ListenersCpy.elementAt(i)).VarChanged(e);
	}
      }
      else
	System.out.println("Bean Var: no var defined!");
    }
    catch(Exception exc) {
      // An exception from one listener stops the remaining listeners. It is printed and not
      // rethrown.
      System.out.println("ButtonVar.fireVarChanged() : ");
      System.out.println(exc);
    }
  }

  /**
   * Permit to restore the bean saved in the desgin mode
   *
   * @param in InputStream
   * @exception IOException
   * @exception ClassNotFoundException
   */
  private void readObject(ObjectInputStream in) throws IOException,
      ClassNotFoundException {
    // VarListeners_ is transient and comes back null, so it is recreated empty. Listeners are
    // never restored with the bean.
    in.defaultReadObject();
    /** Initialises the VarListeners_ vector */
    VarListeners_ = new Vector();
  }

  /**
   * Permit to save the bean in the desgin mode
   *
   * @param out OutputStream
   * @exception IOException
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    // Only the non-transient fields are written. Registered listeners are not saved.
    out.defaultWriteObject();
  }

  /**
   * Removes a VarListener from this ButtonVar object.
   * @param listener_  The old listener.
   */
  public synchronized void removeVarListener(VarListener listener_) {
    // Only the first matching listener entry is removed. A listener added twice stays registered
    // once.
    VarListeners_.removeElement(listener_);
  }


  
  //--------------------------------------------------
  //
  // Classes
  //
  //--------------------------------------------------

  /**
   * Catches the action on the button , and if it is not null
   * send the event of changing of Var.
   *
   * @see java.lang.Object
   * @see java.awt.event.ActionListener
   */
  class ButtonActionListener implements ActionListener, Serializable {

    /**
     * Allows the ButtonVar to know when the button is activate.
     *
     * @param e activate the actionPerformed
     * @see java.event.ActionEvent
     */
    public void actionPerformed(ActionEvent e) {

      // Send the name of the var
      fireVarChanged(); 
    }
  } // ButtonActionListener class

} // ButtonVar class
