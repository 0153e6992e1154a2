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
 * <p> 
 * The ButtonVarBeanInfo class provides information about ButtonVar.
 * <br>
 * It exposes the following properties:
 * <ul>
 * <li> Background color.
 * <li> Foreground color.
 * <li> Font type.
 * <li> Name of the var to send.
 * </ul>
 * </p>
 *
 */

public class ButtonVarBeanInfo extends SimpleBeanInfo {
  //--------------------------------------------------
  //
  // Attributes
  //
  //--------------------------------------------------


  /**
   * The described bean class.
   */
  private static final Class beanClass = ButtonVar.class;

  /**
   * The customizer class of the bean.
   */
  private static final Class customizerClass = ButtonVarCustomizer.class;


  //--------------------------------------------------
  //
  // Methods
  //
  //--------------------------------------------------

  /**
   * Return information about the bean
   *
   */
  public BeanDescriptor getBeanDescriptor() {
    BeanDescriptor descriptor = new BeanDescriptor(ButtonVarBeanInfo.beanClass,
						   ButtonVarBeanInfo.customizerClass);
    // This marks the bean as having hidden state, so builder tools persist it by serialization.
    // The Var is not exposed as a property.
    descriptor.setValue("hidden-state", new Boolean(true));
    return descriptor;
  }

  /**
   * Return the index of the default property of the bean, when presented
   * to the ide.
   *
   */
  public int getDefaultPropertyIndex() {
    // Index 3 is the "name" entry in the array from getPropertyDescriptors. Keep it in step if
    // that order changes.
    return 3;
  }

  /**
   * Return the event that are supported by the bean
   *
   */
  public EventSetDescriptor[] getEventSetDescriptors() {
    
    try {      
      EventSetDescriptor eventVar = new EventSetDescriptor(ButtonVarBeanInfo.beanClass,
                                                           "Var",
							   VarListener.class,
							   "VarChanged");
      eventVar.setDisplayName("VarEvent");
      EventSetDescriptor[] eventSets = { eventVar};
      return eventSets;
    } catch (IntrospectionException x) {
      // IntrospectionException cannot be declared by the overridden method, so it is rethrown as
      // an Error.
      throw new Error(x.toString());
    }
  }

  /**
   * Return the icon for a particular type.
   *
   */
  public Image getIcon(int iconKind) {
    if(iconKind == BeanInfo.ICON_COLOR_16x16 ||
       iconKind == BeanInfo.ICON_MONO_16x16) {
      return loadImage("Sck16x16.gif");
    } else if(iconKind == BeanInfo.ICON_COLOR_32x32 ||
	      iconKind == BeanInfo.ICON_MONO_32x32) {
      return loadImage("Sck32x32.gif");
    } else {
      // null means no icon for the other kinds.
      return null;
    }
  }

  /**
   * Return the supported methods
   *
   */
  public MethodDescriptor[] getMethodDescriptors() {
    try {

      // fireVarChanged is the only method exposed to builder tools.
      Method m0 = ButtonVarBeanInfo.beanClass.getMethod("fireVarChanged",new Class[] {});
      
      // a var event
      MethodDescriptor d0 = new MethodDescriptor(m0);
      return new MethodDescriptor[] {
	d0
      };

    } catch (Exception x) {
      throw new Error(x.toString());
    }
  }

  /**
   * Return the supported properties.
   *
   */
  public PropertyDescriptor[] getPropertyDescriptors() {
    try {
      PropertyDescriptor background   = new PropertyDescriptor("background",ButtonVarBeanInfo.beanClass);
      PropertyDescriptor foreground   = new PropertyDescriptor("foreground",ButtonVarBeanInfo.beanClass);
      PropertyDescriptor font      = new PropertyDescriptor("font", ButtonVarBeanInfo.beanClass);
      // "name" maps to getName and setName, so it edits the button label.
      PropertyDescriptor name       = new PropertyDescriptor("name",ButtonVarBeanInfo.beanClass);


      // The properties are declared bound, so builder tools expect change notifications for them.
      background.setBound(true);
      foreground.setBound(true);
      font.setBound(true);
      name.setBound(true);

      return new PropertyDescriptor[] {
	background,
	foreground,
	font,
	name
      };
    }
    catch(IntrospectionException x) {
      throw new Error(x.toString());
    }
  }
} // ButtonVarBeanInfo class
