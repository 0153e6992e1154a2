/*
 * Describes the JVarEditor bean to builder tools. It exposes three bound properties (background,
 * foreground and font), one event set named "Var" that is delivered through
 * VarListener.VarChanged, and one callable method, validateVar. It also supplies icons at two
 * sizes. Each descriptor method builds new descriptors on every call. If a name here does not
 * match JVarEditor's real methods, the reflection failure is rethrown as an Error, so
 * introspection fails outright instead of dropping the entry.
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

public class JVarEditorBeanInfo
	extends SimpleBeanInfo {

	/**
	 * All descriptors reflect on this class, so every property, event and method name below must
	 * match a public member of JVarEditor.
	 */
	private static final Class beanClass = JVarEditor.class;

	/**
	 * @see java.beans.BeanInfo#getDefaultPropertyIndex()
	 */
	public int getDefaultPropertyIndex() {
		// Index into the array of getPropertyDescriptors: 2 is "font". Keep in step with the order
		// there.
		return 2;
	}

	/**
	 * @see java.beans.BeanInfo#getEventSetDescriptors()
	 */
	public EventSetDescriptor[] getEventSetDescriptors() {
		try {
			// The event set name "Var" requires addVarListener and removeVarListener on
			// JVarEditor, and VarChanged on VarListener, or an IntrospectionException is thrown.
			EventSetDescriptor esd =
				new EventSetDescriptor(
					beanClass,
					"Var",
					VarListener.class,
					"VarChanged");
			esd.setDisplayName("Var");
			return new EventSetDescriptor[] { esd };
		} catch (IntrospectionException ex) {
			throw new Error(ex.toString());
		}
	}

	/**
	 * @see java.beans.BeanInfo#getIcon(int)
	 */
	public Image getIcon(int iconType) {
		// Colour and mono requests of the same size share one image.
		if (iconType == BeanInfo.ICON_COLOR_16x16
			|| iconType == BeanInfo.ICON_MONO_16x16) {
			return loadImage("Sck16x16.gif");
		}
		if (iconType == BeanInfo.ICON_MONO_32x32
			|| iconType == BeanInfo.ICON_COLOR_32x32) {
			return loadImage("Sck32x32.gif");
		}
		// Any other icon kind gets null, meaning no icon.
		return null;
	}

	/**
	 * @see java.beans.BeanInfo#getMethodDescriptors()
	 */
	public MethodDescriptor[] getMethodDescriptors() {
		try {
			// Finds only a public no-argument validateVar; a missing method ends in the catch
			// below.
			Method validate = beanClass.getMethod("validateVar");
			MethodDescriptor methodDescriptor =
				new MethodDescriptor(validate);

			return new MethodDescriptor[] { methodDescriptor };
		} catch (Exception ex) {
			throw new Error(ex.toString());
		}
	}

	/**
	 * @see java.beans.BeanInfo#getPropertyDescriptors()
	 */
	public PropertyDescriptor[] getPropertyDescriptors() {
		try {
			PropertyDescriptor background =
				new PropertyDescriptor("background", beanClass);
			PropertyDescriptor foreground =
				new PropertyDescriptor("foreground", beanClass);
			PropertyDescriptor font = new PropertyDescriptor("font", beanClass);
			// Bound marks each property as firing a property-change event when it is set.
			background.setBound(true);
			foreground.setBound(true);
			font.setBound(true);
			return new PropertyDescriptor[] { background, foreground, font };
		} catch (IntrospectionException ex) {
			throw new Error(ex.toString());
		}
	}

}
