/*
 * Offers the display mode names as tags, copying TEXTMODE so callers cannot change it.
 */
package sck.beans;

public class SmiDisplayDisplayModeEditor extends java.beans.PropertyEditorSupport {
  public String[] getTags() {
    return SmiDisplay.TEXTMODE.clone();
  }
}
