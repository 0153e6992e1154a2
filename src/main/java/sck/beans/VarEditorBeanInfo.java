/*
 * Describes VarEditor to bean builders: only background, foreground and font as properties, a
 * "Var" event set, validateVar as its one callable method, and icons. A descriptor that cannot be
 * resolved is rethrown as an Error.
 */
package sck.beans;

import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

public class VarEditorBeanInfo extends SimpleBeanInfo {
  public PropertyDescriptor[] getPropertyDescriptors() {
    try {
      PropertyDescriptor bgcolor = new PropertyDescriptor("background", beanClass);
      PropertyDescriptor fgcolor = new PropertyDescriptor("foreground", beanClass);
      PropertyDescriptor font = new PropertyDescriptor("font", beanClass);
      bgcolor.setBound(true);
      fgcolor.setBound(true);
      font.setBound(true);
      return new PropertyDescriptor[] { bgcolor, fgcolor, font };
    }
    catch (IntrospectionException e) {
      throw new Error(e.toString());
    }
  }
  public EventSetDescriptor[] getEventSetDescriptors() {
    try {
      // With the name "Var", the descriptor expects addVarListener and removeVarListener on the
      // bean and VarChanged on VarListener.
      EventSetDescriptor devent00 = new EventSetDescriptor(beanClass, "Var", VarListener.class, "VarChanged");
      devent00.setDisplayName("Var");
      return new EventSetDescriptor[] { devent00 };
    }
    catch (IntrospectionException e) {
      throw new Error(e.toString());
    }
  }
  public MethodDescriptor[] getMethodDescriptors() {
    try {
      Method newMethod0 = beanClass.getMethod("validateVar", new Class[] {});
      return new MethodDescriptor[] { new MethodDescriptor(newMethod0) };
    }
    catch (Exception e) {
      throw new Error(e.toString());
    }
  }
  public int getDefaultPropertyIndex() {
    // Index 2 selects font, the last of the three properties.
    return 2;
  }
  public java.awt.Image getIcon(int iconKind) {
    switch(iconKind) {
      // Color and mono requests share one image per size; other kinds get null.
      case BeanInfo.ICON_COLOR_16x16:
      case BeanInfo.ICON_MONO_16x16:
        return loadImage("Sck16x16.gif");
      case BeanInfo.ICON_COLOR_32x32:
      case BeanInfo.ICON_MONO_32x32:
        return loadImage("Sck32x32.gif");
      default:
        return null;
    }
  }
  private static final Class beanClass = VarEditor.class;
}
