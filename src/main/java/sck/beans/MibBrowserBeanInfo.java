/*
 * Describes the MibBrowser bean to builder tools, following the same pattern as the JVarEditor
 * bean info. It gives a plain bean descriptor, the "Var" event set, icons at two sizes and the
 * same three bound properties. It deliberately exposes no methods and sets no default property.
 * Reflection failures are rethrown as an Error.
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

public class MibBrowserBeanInfo
	extends SimpleBeanInfo {
	private static final Class beanClass = MibBrowser.class;

	public BeanDescriptor getBeanDescriptor() {
		// No customizer class is given, so tools use the default property sheet.
		return new BeanDescriptor(beanClass);
	}
	public EventSetDescriptor[] getEventSetDescriptors() {
		try {
			EventSetDescriptor esd =
				new EventSetDescriptor(
					beanClass,
					"Var",
					VarListener.class,
					"VarChanged");
			// No display name is set here, so tools show the default derived from "Var".
			return new EventSetDescriptor[] { esd };
		} catch (IntrospectionException ex) {
			throw new Error(ex.toString());
		}
	}
	/**
	 * @see java.beans.BeanInfo#getIcon(int)
	 */
	public Image getIcon(int iconType) {
		if (iconType == BeanInfo.ICON_COLOR_16x16
			|| iconType == BeanInfo.ICON_MONO_16x16) {
			return loadImage("browser16x16.gif");
		}
		if (iconType == BeanInfo.ICON_MONO_32x32
			|| iconType == BeanInfo.ICON_COLOR_32x32) {
			return loadImage("browser32x32.gif");
		}
		return null;
	}
	public MethodDescriptor[] getMethodDescriptors() {
		try {
			// An empty array tells introspection the bean offers no methods, whereas null would
			// let it find them by reflection.
			MethodDescriptor methodDescriptor[] = new MethodDescriptor[0];
			return methodDescriptor;
		} catch (Exception ex) {
			throw new Error(ex.toString());
		}
	}
	public PropertyDescriptor[] getPropertyDescriptors() {
		try {
			PropertyDescriptor background =
				new PropertyDescriptor("background", beanClass);
			PropertyDescriptor foreground =
				new PropertyDescriptor("foreground", beanClass);
			PropertyDescriptor font = new PropertyDescriptor("font", beanClass);
			// As in the JVarEditor bean info, all three properties are declared bound.
			background.setBound(true);
			foreground.setBound(true);
			font.setBound(true);
			return new PropertyDescriptor[] { background, foreground, font };
		} catch (Exception ex) {
			throw new Error(ex.toString());
		}
	}
}
