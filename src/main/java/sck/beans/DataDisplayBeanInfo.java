package sck.beans;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

/**
 * <p> 
 *
 * The DataDisplayBeanInfo class provides information about DataDisplay.
 * <br>
 * It exposes the following properties:
 * <ul>
 * <li> Background color.
 * <li> Foreground color.
 * <li> Font type.
 * </ul>
 * </p>
 *
 */

public class DataDisplayBeanInfo extends SimpleBeanInfo {
  //--------------------------------------------------
  //
  // Attributes
  //
  //--------------------------------------------------

  /**
   * The described bean class.
   */
  private static final Class beanClass = DataDisplay.class;

  
  //--------------------------------------------------
  //
  // Methods
  //
  //--------------------------------------------------


  /**
   * Get the default Property when this beans is presented to the ide.
   *
   */
  public int getDefaultPropertyIndex() {
    // Index 2 is the "font" entry in the array from getPropertyDescriptors. Keep it in step if
    // that order changes.
    return 2;
  }

  
  /**
   * Get the icon to use to represent the bean.
   *
   * @param iconKind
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
   * Get the supported Method by the beans.
   *
   */
  public MethodDescriptor[] getMethodDescriptors() {
    try {
      // The lookup uses the exact parameter type DataEvent, so builder tools can wire DataEvent
      // sources to displayData.
      Method m0 = DataDisplayBeanInfo.beanClass.getMethod("displayData",
							  new Class[] {
							    DataEvent.class});
      // save and clear take no arguments, hence the empty parameter arrays.
      Method m1 = DataDisplayBeanInfo.beanClass.getMethod("save",new Class[] {});
      Method m2 = DataDisplayBeanInfo.beanClass.getMethod("clear",new Class[] {});
      
      MethodDescriptor d0 = new MethodDescriptor(m0);
      MethodDescriptor d1 = new MethodDescriptor(m1);
      MethodDescriptor d2 = new MethodDescriptor(m2);

      // The array order here does not matter to the default property index, which refers to
      // properties only.
      return new MethodDescriptor[] {
	d0, d1, d2
      };
    } catch (Exception x) {
      // Any reflection failure, including a renamed method, surfaces as an Error.
      throw new Error(x.toString());
    }
  }
  
  /**
   * Get the supported properties by the bean.
   *
   */
  public PropertyDescriptor[] getPropertyDescriptors() {
    try {
      PropertyDescriptor background   = new PropertyDescriptor("background",DataDisplayBeanInfo.beanClass);
      PropertyDescriptor foreground   = new PropertyDescriptor("foreground",DataDisplayBeanInfo.beanClass);
      PropertyDescriptor font      = new PropertyDescriptor("font",       DataDisplayBeanInfo.beanClass);


      // The properties are declared bound, so builder tools expect change notifications for them.
      background.setBound(true);
      foreground.setBound(true);
      font.setBound(true);

      return new PropertyDescriptor[] {
	background,
	foreground,
	font 
      };
    }
    catch(IntrospectionException x) {
      throw new Error(x.toString());
    }
  }
} // DataDisplayBeanInfo class
