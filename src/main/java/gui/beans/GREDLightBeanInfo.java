/*
 * Tells bean builder tools how to present GREDLight: which icons to show, which five public
 * methods can be wired to events, and that background is a bound property. Methods and properties
 * are looked up by reflection on GREDLight, so a renamed or removed member makes these lookups
 * fail. Any failure becomes an Error carrying only the exception's text.
 */
package gui.beans;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

import sck.beans.DataEvent;

public class GREDLightBeanInfo
extends SimpleBeanInfo {
    // Bean descriptor information will be obtained from introspection.

    private static final Class beanClass = GREDLight.class;

    // Returns the index of the default property, or -1 if no default property is defined.
    public int getDefaultPropertyIndex() {
	// Index 0 is the only entry of getPropertyDescriptors, the background property.
	return 0;
    }

    public Image getIcon(int iconType) {
        // Each 16x16 or 32x32 request is served by an image found next to this class; every other
        // icon type gets null.
        if ((iconType == BeanInfo.ICON_MONO_16x16) || (iconType == BeanInfo.ICON_COLOR_16x16)) 
	    return loadImage("gred_16x16.gif");
	if ((iconType == BeanInfo.ICON_MONO_32x32) || (iconType == BeanInfo.ICON_COLOR_32x32)) 
	    return loadImage("gred_32x32.gif");
	return null;
    }
    
    public MethodDescriptor[] getMethodDescriptors() {
	try {
	    // Each lookup matches the exact name and parameter types; a missing method throws here and
	    // is rethrown at the catch.
	    Method Method_setGreen = beanClass.getMethod("setGreen");
	    Method Method_setRed = beanClass.getMethod("setRed");
	    Method Method_switchOff = beanClass.getMethod("switchOff");
	    Method Method_blink = beanClass.getMethod("blink");
	    Method Method_DataChanged = beanClass.getMethod(
		"DataChanged", DataEvent.class);
	    
	    return new MethodDescriptor[] {
		new MethodDescriptor(Method_setGreen),
		new MethodDescriptor(Method_setRed),
		new MethodDescriptor(Method_switchOff),
		new MethodDescriptor(Method_blink),
		new MethodDescriptor(Method_DataChanged),
	    };
	} catch (Exception e) {
	    throw new Error(e.toString());
	}
    }

    // Gets the bean's <code>PropertyDescriptor</code>s.
    public PropertyDescriptor[] getPropertyDescriptors() {
	try {
	    PropertyDescriptor background_propertyDescriptor = 
		new PropertyDescriptor("background", beanClass);
	    
	    // Declares to tools that background changes fire property change events.
	    background_propertyDescriptor.setBound(true);
	    
	    return new PropertyDescriptor[] {
		background_propertyDescriptor,
	    };
	} catch (IntrospectionException ex) {
	    throw new Error(ex.toString());
	}
    }
}
