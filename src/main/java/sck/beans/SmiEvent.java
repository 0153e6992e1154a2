/*
 * Event that carries one smi value from its source bean to listeners.
 */
package sck.beans;

public class SmiEvent extends java.util.EventObject {

  SmiEvent(Object src, sck.smi obj) {
    super(src);
    this.obj = obj;
  }

  public sck.smi getSmi() {
    return obj;
  }

  protected sck.smi obj;
}
