/*
 * Describes PduGenerator to a builder tool. It supplies one "Message" event set delivered through
 * MessageListener.MessageChanged, the public methods addVar(VarEvent), update(MessageEvent) and
 * sendMessage(), and bound background, foreground and font properties. Descriptors are rebuilt by
 * reflection on every call, and introspection failures are rethrown as Error. getBeanDescriptor is
 * left to SimpleBeanInfo.
 */
package sck.beans;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

/**
 *  BeanInfo information for the snmpPduGenerator.
 */
public class PduGeneratorBeanInfo extends SimpleBeanInfo {
  private static final Class beanClass = PduGenerator.class;

  public int getDefaultPropertyIndex() {
    // Index 2 is the "font" descriptor, the third entry in getPropertyDescriptors' array.
    return 2;
  }

  /**
   *  Get the event set descriptors.
   */
  public EventSetDescriptor[] getEventSetDescriptors() {
    try {
      // With the name "Message", the constructor looks up addMessageListener and
      // removeMessageListener on PduGenerator; both are public there.
      EventSetDescriptor eventSetDescriptor = new EventSetDescriptor(beanClass, "Message", MessageListener.class, "MessageChanged");
      eventSetDescriptor.setDisplayName("Message");
      return new EventSetDescriptor[] {eventSetDescriptor};
    }
    catch (IntrospectionException e) {
      throw new Error(e.toString());
    }
  }

  /**
   *  @param iconKind int
   *  @return icon of the requested kind
   */
  public Image getIcon(int iconKind) {
    // The colour and mono kinds of one size share a GIF, and any other kind gets null.
    switch ( iconKind ) {
      case BeanInfo.ICON_COLOR_32x32:
      case BeanInfo.ICON_MONO_32x32:
        return loadImage("Sck32x32.gif");
      case BeanInfo.ICON_COLOR_16x16:
      case BeanInfo.ICON_MONO_16x16:
        return loadImage("Sck16x16.gif");
      default:
        return null;
    }
  }

  /**
   *  @return the method descriptors
   */
  public MethodDescriptor[] getMethodDescriptors() {
    try {
      Method method1 = beanClass.getMethod("addVar",new Class[] {VarEvent.class});
      Method method2 = beanClass.getMethod("update",new Class[] {MessageEvent.class});
      // getMethod with no parameter types finds the no-argument sendMessage.
      Method method3 = beanClass.getMethod("sendMessage");
      return new MethodDescriptor[] {new MethodDescriptor(method1),new MethodDescriptor(method2),new MethodDescriptor(method3)};
    }
    catch (Exception e) {
      throw new Error(e.toString());
    }
  }

  public PropertyDescriptor[] getPropertyDescriptors() {
    try {
      PropertyDescriptor propertyDescriptor1 = new PropertyDescriptor("background", beanClass);
      PropertyDescriptor propertyDescriptor2 = new PropertyDescriptor("foreground", beanClass);
      PropertyDescriptor propertyDescriptor3 = new PropertyDescriptor("font", beanClass);

      // Marking these bound tells tools to expect a property change event whenever any of the
      // three changes.
      propertyDescriptor1.setBound(true);
      propertyDescriptor2.setBound(true);
      propertyDescriptor3.setBound(true);

      return new PropertyDescriptor[] {propertyDescriptor1,propertyDescriptor2,propertyDescriptor3};
    }
    catch (IntrospectionException e) {
      throw new Error(e.toString());
    }
  }

}
