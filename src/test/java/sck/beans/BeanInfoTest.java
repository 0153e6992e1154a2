/*
 * Checks through the Introspector that each bean class's BeanInfo names at least the properties,
 * methods and event sets listed for it in BEANS, and the customizer class expected. It then drives
 * the tagged property editors of SmiDisplay and Plotter through every tag, reading and writing the
 * bean as a builder's property sheet does.
 */
package sck.beans;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.beans.BeanInfo;
import java.beans.FeatureDescriptor;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import org.junit.Test;

public class BeanInfoTest {

  // bean, then the properties, methods and event sets its BeanInfo names, then its customizer
  static final String[][] BEANS = {
    {"sck.beans.ButtonVar", "background foreground font name", "fireVarChanged", "Var", "sck.beans.ButtonVarCustomizer"},
    {"sck.beans.DataDisplay", "background foreground font", "displayData save clear", "", ""},
    {"sck.beans.JVarEditor", "background foreground font", "validateVar", "Var", ""},
    {"sck.beans.MibBrowser", "background foreground font", "", "Var", ""},
    {"sck.beans.Parser", "debug", "parse clearVar", "Data", "sck.beans.ParserCustomizer"},
    {"sck.beans.PduGenerator", "background foreground font", "addVar update sendMessage", "Message", ""},
    {"sck.beans.SmiDisplay", "background foreground font displayMode", "displaySmi toggleDisplayMode save clear", "", ""},
    {"sck.beans.SnmpTube", "background foreground font port timeout", "transmit", "Message", ""},
    {"sck.beans.VarEditor", "background foreground font", "validateVar", "Var", ""},
    {"gui.beans.GREDLight", "background", "setGreen setRed switchOff blink DataChanged", "", ""},
    {"gui.beans.Plotter", "background titleFont textFont topTitle bottomTitle ymax mode viewer",
     "DataChanged zoomOut clearValues toggleViewer toggleMode", "", ""},
  };

  static List names(FeatureDescriptor[] d) {
    Vector v = new Vector();
    for (int i = 0; i < d.length; i++)
      v.addElement(d[i].getName());
    return v;
  }

  static void assertNamed(String what, String expected, FeatureDescriptor[] d) {
    List found = names(d);
    // An empty column skips the check, because "".split(" ") yields one empty name that no
    // descriptor has; containsAll lets the BeanInfo name more than the list.
    if (expected.length() > 0)
      assertTrue(what + " " + found, found.containsAll(Arrays.asList(expected.split(" "))));
  }

  // Sets each tag of the property's editor on the bean, as a builder's property sheet does.
  static void assertTags(Object bean, String property, String[] tags) throws Exception {
    PropertyDescriptor[] pds = Introspector.getBeanInfo(bean.getClass()).getPropertyDescriptors();
    for (int i = 0; i < pds.length; i++) {
      if (!pds[i].getName().equals(property)) continue;
      PropertyEditor editor = pds[i].createPropertyEditor(bean);
      assertArrayEquals(tags, editor.getTags());
      // twice round, so each tag is set over another one
      for (int j = 0; j < 2 * tags.length; j++) {
        // The editor is loaded with the current value before each change; the read after the write
        // must give back the tag text itself, so these properties hold Strings.
        editor.setValue(pds[i].getReadMethod().invoke(bean));
        editor.setAsText(tags[j % tags.length]);
        pds[i].getWriteMethod().invoke(bean, editor.getValue());
        assertEquals(tags[j % tags.length], pds[i].getReadMethod().invoke(bean));
      }
      return;
    }
    // Reached only when no descriptor has that name.
    throw new AssertionError(property);
  }

  @Test
  public void everyBeanInfoAndEditorWorks() throws Exception {
    for (int i = 0; i < BEANS.length; i++) {
      BeanInfo info = Introspector.getBeanInfo(Class.forName(BEANS[i][0]));
      assertNamed(BEANS[i][0], BEANS[i][1], info.getPropertyDescriptors());
      assertNamed(BEANS[i][0], BEANS[i][2], info.getMethodDescriptors());
      assertNamed(BEANS[i][0], BEANS[i][3], info.getEventSetDescriptors());
      Class customizer = info.getBeanDescriptor().getCustomizerClass();
      // A bean with no customizer maps to an empty string, matching an empty last column.
      assertEquals(BEANS[i][0], BEANS[i][4], customizer == null ? "" : customizer.getName());
    }
    assertTags(new SmiDisplay(), "displayMode", new String[] {"ASCII", "BER", "ASCII & BER"});
    assertTags(new gui.beans.Plotter(), "mode", new String[] {"Append", "Replace"});
    assertTags(new gui.beans.Plotter(), "viewer", new String[] {"Line", "Bar"});
  }
}
