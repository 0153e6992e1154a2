/*
 * Describes the Parser bean to a JavaBeans builder tool. It supplies a bean descriptor tied to
 * ParserCustomizer, a "Data" event set delivered through DataListener.DataChanged, the methods
 * parse(MessageEvent) and clearVar(), and a bound "debug" property. Each descriptor is built
 * afresh by reflection on every call, and an introspection failure is rethrown as an Error.
 */
package sck.beans;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

/**
 *  BeanInfo information for the SNMP Parser.
 */

public class ParserBeanInfo extends SimpleBeanInfo {
  
  private static final Class beanClass = Parser.class;
  private static final Class customizerClass = ParserCustomizer.class;

  /**
   *  @return the bean descriptor
   */
  public BeanDescriptor getBeanDescriptor() {
    BeanDescriptor beanDescriptor = new BeanDescriptor(beanClass, customizerClass);
    beanDescriptor.setValue("hidden-state", new Boolean(true));
    return beanDescriptor;
  }

  public int getDefaultPropertyIndex() {
    // Index 0 is the "debug" descriptor, the only entry returned by getPropertyDescriptors.
    return 0;
  }

  /**
   *  @return the event set descriptors
   */
  public EventSetDescriptor[] getEventSetDescriptors() {    
    try {
      // With the event set name "Data", the constructor looks for addDataListener and
      // removeDataListener on Parser, and DataChanged on DataListener; if any is missing it throws
      // IntrospectionException.
      EventSetDescriptor eventSetDescriptor = new EventSetDescriptor(beanClass,"Data",DataListener.class,"DataChanged");
      eventSetDescriptor.setDisplayName("DataEvent");
      return new EventSetDescriptor[] {eventSetDescriptor};
    }
    catch (IntrospectionException e) {
      throw new Error(e.toString());
    }
  }

  /**
   *  @return icon iconKind image
   */
  public Image getIcon(int iconKind) {
    // The colour and mono requests of one size share a single GIF, and any other icon kind gets
    // null.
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
      Method method1 = beanClass.getMethod("parse",new Class[] {MessageEvent.class});
      Method method2 = beanClass.getMethod("clearVar");
      return new MethodDescriptor[] {new MethodDescriptor(method1),new MethodDescriptor(method2)};
    }
    catch (Exception e) {
      throw new Error(e.toString());
    }
  }

  /**
   *  @return the property descriptors
   */
  public PropertyDescriptor[] getPropertyDescriptors() {
    try {
      PropertyDescriptor propertyDescriptor1 = new PropertyDescriptor("debug",beanClass);
      // Because the property is bound, tools expect Parser to fire a property change whenever
      // debug changes.
      propertyDescriptor1.setBound(true);
      return new PropertyDescriptor[] {propertyDescriptor1};
    }
    catch (IntrospectionException e) {
      throw new Error(e.toString());
    }
  }

}
