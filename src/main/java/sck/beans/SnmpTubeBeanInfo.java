/*
 * Describes SnmpTube to bean builders: background, foreground, font, port and timeout as bound
 * properties, a "Message received" event set, transmit as a callable method, and icons. A
 * descriptor that cannot be resolved is rethrown as an Error.
 */
package sck.beans;

import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

public class SnmpTubeBeanInfo extends SimpleBeanInfo {
  public PropertyDescriptor[] getPropertyDescriptors() {
    try {
      PropertyDescriptor bgcolor = new PropertyDescriptor("background", beanClass);
      PropertyDescriptor fgcolor = new PropertyDescriptor("foreground", beanClass);
      PropertyDescriptor font = new PropertyDescriptor("font", beanClass);
      PropertyDescriptor port = new PropertyDescriptor("port", beanClass);
      PropertyDescriptor timeout = new PropertyDescriptor("timeout", beanClass);
      bgcolor.setBound(true);
      fgcolor.setBound(true);
      font.setBound(true);
      port.setBound(true);
      timeout.setBound(true);
      return new PropertyDescriptor[] { bgcolor, fgcolor, font, port, timeout };
    }
    catch (IntrospectionException e) {
      throw new Error(e.toString());
    }
  }
  public EventSetDescriptor[] getEventSetDescriptors() {
    try {
      // With the name "Message", the descriptor expects addMessageListener and
      // removeMessageListener on the bean and MessageChanged on MessageListener. Renaming any of
      // them makes this throw.
      EventSetDescriptor messageevent = new EventSetDescriptor(beanClass, "Message", MessageListener.class, "MessageChanged");
      messageevent.setDisplayName("Message received");
      return new EventSetDescriptor[] { messageevent };
    }
    catch (IntrospectionException e) {
      throw new Error(e.toString());
    }
  }
  public MethodDescriptor[] getMethodDescriptors() {
    try {
      // transmit is found only with exactly one MessageEvent parameter.
      Method newMethod0 = beanClass.getMethod("transmit", new Class[] {MessageEvent.class});
      return new MethodDescriptor[] { new MethodDescriptor(newMethod0) };
    }
    catch (Exception e) {
      throw new Error(e.toString());
    }
  }
  public int getDefaultPropertyIndex() {
    // Index into the descriptor array, so 3 selects port.
    return 3;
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
  private static final Class beanClass = SnmpTube.class;
}
