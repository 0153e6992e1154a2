/*
 * Describes SmiDisplay to bean builders: background, foreground, font and displayMode as
 * properties, four callable methods, and icons. displayMode is edited through a tag list. Each
 * descriptor is looked up by name, and a lookup failure is rethrown as an Error when a builder
 * asks.
 */
package sck.beans;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

public class SmiDisplayBeanInfo extends SimpleBeanInfo {
  public PropertyDescriptor[] getPropertyDescriptors() {
    try {
      PropertyDescriptor bgcolor = new PropertyDescriptor("background", beanClass);
      PropertyDescriptor fgcolor = new PropertyDescriptor("foreground", beanClass);
      PropertyDescriptor font = new PropertyDescriptor("font", beanClass);
      PropertyDescriptor dmode = new PropertyDescriptor("displayMode", beanClass);
      dmode.setPropertyEditorClass(SmiDisplayDisplayModeEditor.class);
      bgcolor.setBound(true);
      fgcolor.setBound(true);
      font.setBound(true);
      dmode.setBound(true);
      return new PropertyDescriptor[] { bgcolor, fgcolor, font, dmode };
    }
    catch (IntrospectionException e) {
      throw new Error(e.toString());
    }
  }
  public MethodDescriptor[] getMethodDescriptors() {
    try {
      Method newMethod0 = beanClass.getMethod("displaySmi", new Class[] {SmiEvent.class});
      Method newMethod1 = beanClass.getMethod("toggleDisplayMode", new Class[] {});
      Method newMethod2 = beanClass.getMethod("save", new Class[] {});
      Method newMethod3 = beanClass.getMethod("clear", new Class[] {});
      return new MethodDescriptor[] { new MethodDescriptor(newMethod0), new MethodDescriptor(newMethod1), new MethodDescriptor(newMethod2), new MethodDescriptor(newMethod3) };
    }
    catch (Exception e) {
      throw new Error(e.toString());
    }
  }
  public int getDefaultPropertyIndex() {
    // Index into the array from getPropertyDescriptors, so 3 selects displayMode; reordering that
    // array changes the default.
    return 3;
  }
  public java.awt.Image getIcon(int iconKind) {
    switch(iconKind) {
      // Color and mono requests share one image per size, which loadImage reads as a resource next
      // to this class. Other kinds get null.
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
  private static final Class beanClass = SmiDisplay.class;
}
