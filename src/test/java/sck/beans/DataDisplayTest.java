package sck.beans;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DataDisplayTest {

  @Test
  public void appendsEachEventAndClears() {
    DataDisplay d = new DataDisplay();
    d.displayData(new DataEvent("test", "trap 1\n"));
    d.displayData(new DataEvent("test", "trap 2\n"));
    assertEquals("trap 1\ntrap 2\n", d.getText());
    d.clear();
    assertEquals("", d.getText());
  }
}
