/*
 * Tells bean builder tools how to present Plotter: its icons, five public methods that can be
 * wired to events, and eight bound properties. Each property is found by its getter and setter on
 * Plotter. The mode and viewer properties get their own editors, so tools offer a fixed list of
 * choices for them. Reflection failures become an Error that carries only the exception's text.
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

public class PlotterBeanInfo
extends SimpleBeanInfo {
    // Bean descriptor information will be obtained from introspection.

    private static final Class beanClass = Plotter.class;

    // Returns the index of the default property, or -1 if no default property is defined.
    public int getDefaultPropertyIndex() {
	// Index 6 of the array built in getPropertyDescriptors is the mode property (background 0,
	// titleFont 1, textFont 2, topTitle 3, bottomTitle 4, ymax 5), so reordering that array
	// changes the default.
	return 6;
    }

    public Image getIcon(int iconType) {
        if ((iconType == BeanInfo.ICON_MONO_16x16) || (iconType == BeanInfo.ICON_COLOR_16x16)) 
	    return loadImage("Plotter16x16.gif");
	if ((iconType == BeanInfo.ICON_MONO_32x32) || (iconType == BeanInfo.ICON_COLOR_32x32)) 
	    return loadImage("Plotter32x32.gif");
	return null;
    }

    public MethodDescriptor[] getMethodDescriptors() {
        try {
            // DataChanged needs its DataEvent parameter type to be found; the other four take no
            // arguments.
            Method Method_DataChanged = beanClass.getMethod(
		"DataChanged", DataEvent.class);
            Method Method_zoomOut = beanClass.getMethod("zoomOut");
            Method Method_clearValues = beanClass.getMethod("clearValues");
	    Method Method_toggleViewer = beanClass.getMethod("toggleViewer");
	    Method Method_toggleMode = beanClass.getMethod("toggleMode");

            return new MethodDescriptor [] {
                    new MethodDescriptor(Method_DataChanged),
                    new MethodDescriptor(Method_zoomOut),
                    new MethodDescriptor(Method_clearValues),
                    new MethodDescriptor(Method_toggleViewer),
                    new MethodDescriptor(Method_toggleMode),
                    };
        }
        catch( Exception e) {
            throw new Error(e.toString());
        }
    }

    // Gets the bean's <code>PropertyDescriptor</code>s.
    public PropertyDescriptor[] getPropertyDescriptors() {
	try {
	    // Each name needs a matching getter and setter, for example "ymax" needs getYmax and
	    // setYmax, or an IntrospectionException is thrown; background comes from the AWT Component
	    // superclass.
	    PropertyDescriptor background_propertyDescriptor = 
		new PropertyDescriptor("background", beanClass);
	    PropertyDescriptor titleFont_propertyDescriptor = 
		new PropertyDescriptor("titleFont", beanClass);
	    PropertyDescriptor textFont_propertyDescriptor = 
		new PropertyDescriptor("textFont", beanClass);
	    PropertyDescriptor topTitle_propertyDescriptor = 
		new PropertyDescriptor("topTitle", beanClass);
	    PropertyDescriptor bottomTitle_propertyDescriptor = 
		new PropertyDescriptor("bottomTitle", beanClass);
	    PropertyDescriptor mode_propertyDescriptor = 
		new PropertyDescriptor("mode", beanClass);
	    PropertyDescriptor viewer_propertyDescriptor = 
		new PropertyDescriptor("viewer", beanClass);
	    PropertyDescriptor ymax_propertyDescriptor = 
		new PropertyDescriptor("ymax", beanClass);
	    // These editors supply the TEXTMODE and TEXTVIEWER strings as tags, so a tool can show a
	    // choice list instead of free text.
	    mode_propertyDescriptor.setPropertyEditorClass(PlotterModeEditor.class);
	    viewer_propertyDescriptor.setPropertyEditorClass(PlotterViewerEditor.class);

	    // Marks each property as firing property change events for tools that listen to them.
	    background_propertyDescriptor.setBound(true);
	    titleFont_propertyDescriptor.setBound(true);
	    textFont_propertyDescriptor.setBound(true);
	    topTitle_propertyDescriptor.setBound(true);
	    bottomTitle_propertyDescriptor.setBound(true);
	    ymax_propertyDescriptor.setBound(true);
	    mode_propertyDescriptor.setBound(true);
	    viewer_propertyDescriptor.setBound(true);
	    
	    // This order sets the meaning of the index returned by getDefaultPropertyIndex.
	    return new PropertyDescriptor[] {
		background_propertyDescriptor,
		titleFont_propertyDescriptor,
		textFont_propertyDescriptor,
		topTitle_propertyDescriptor,
		bottomTitle_propertyDescriptor,
		ymax_propertyDescriptor,
		mode_propertyDescriptor,
		viewer_propertyDescriptor,
	    };
	} catch (IntrospectionException ex) {
	    throw new Error(ex.toString());
	}
    }
}
