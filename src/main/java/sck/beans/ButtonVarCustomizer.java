/*
 * Edits a ButtonVar's Var through an embedded VarEditor. setObject keeps the bean, loads any
 * existing Var into the editor and listens for its Var events. Each event stores the new Var on
 * the bean, which enables its button, and then notifies property listeners.
 */
package sck.beans;

import java.awt.Panel;
import java.beans.Customizer;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import sck.Var;

/**
 * <p>
 * Customizer of a ButtonVar: edits its Var with a VarEditor.
 * </p>
 *
 */

public class ButtonVarCustomizer extends Panel implements Customizer,VarListener {
  //--------------------------------------------------
  //
  // Attributes
  //
  //--------------------------------------------------

  private ButtonVar callback;

  private PropertyChangeSupport list = new PropertyChangeSupport(this);


  //--------------------------------------------------
  //
  // Methods
  //
  //--------------------------------------------------

  public void VarChanged(VarEvent e) {
    callback.setVar(e.getVar());
    // Old and new values are both null, so the event still fires but names no property.
    list.firePropertyChange(null, null, null);
  }

  public void addPropertyChangeListener(PropertyChangeListener listener) {
    list.addPropertyChangeListener(listener);
  }

  public void removePropertyChangeListener(PropertyChangeListener listener) {
    list.removePropertyChangeListener(listener);
  }

  public void setObject(Object bean) {
    callback = (ButtonVar)bean;

    VarEditor var = new VarEditor();

    Var v = callback.getVar();
    if ( v != null)
      var.updateVar(v);

    // The listener is added only after callback is set, so VarChanged never sees a null bean.
    var.addVarListener(this);

    add(var);
  }

} // ButtonVarCustomizer class
