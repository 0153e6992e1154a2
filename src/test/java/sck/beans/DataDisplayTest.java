/*
 * Tests DataDisplay's text, which grows with each event and is emptied by clear, and the save of
 * both DataDisplay and SmiDisplay. save() plays the user on a second thread: it fills in the file
 * dialog and hides it, then reads and closes any message dialog that follows.
 */
package sck.beans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.FileDialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import org.junit.Assume;
import org.junit.Test;

public class DataDisplayTest {

  /** The first window of that class on screen, waited for up to 3 s; null if none. */
  static Window showing(Class c) throws InterruptedException {
    for (int i = 0; i < 30; i++) {
      Window[] w = Window.getWindows();
      for (int j = 0; j < w.length; j++)
        if (c.isInstance(w[j]) && w[j].isShowing()) return w[j];
      Thread.sleep(100);
    }
    return null;
  }

  /**
   * Runs save, picks dir/name in its dialog as a user does, and returns the message shown after
   * it, or null if none was shown.
   */
  static String save(Runnable save, final File dir, final String name) throws Exception {
    final String[] shown = new String[1];
    // A separate thread is needed because save.run() does not return while the modal FileDialog is
    // open.
    Thread user = new Thread() {
      public void run() {
        try {
          FileDialog fd = (FileDialog) showing(FileDialog.class);
          fd.setDirectory(dir.getPath() + File.separator);
          fd.setFile(name);
          Thread.sleep(200);
          // Hiding the dialog lets save go on with the directory and file set above.
          fd.setVisible(false);
          JDialog message = (JDialog) showing(JDialog.class);
          if (message != null) {
            // The option pane is the message dialog's first content component.
            shown[0] = "" + ((JOptionPane) message.getContentPane().getComponent(0)).getMessage();
            message.setVisible(false);
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    };
    user.start();
    save.run();
    // join makes sure shown holds the message, or is still null, before it is read.
    user.join();
    return shown[0];
  }

  @Test
  public void appendsEachEventAndClears() {
    DataDisplay d = new DataDisplay();
    d.displayData(new DataEvent("test", "trap 1\n"));
    d.displayData(new DataEvent("test", "trap 2\n"));
    assertEquals("trap 1\ntrap 2\n", d.getText());
    d.clear();
    assertEquals("", d.getText());
  }

  @Test
  public void savesTheTextAndShowsWhenItCannot() throws Exception {
    // The dialogs need a display; without one the test is skipped.
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    final DataDisplay d = new DataDisplay();
    d.displayData(new DataEvent("test", "trap 1\n"));
    File dir = Files.createTempDirectory("save").toFile();
    assertNull(save(() -> d.save(), dir, "traps.txt"));
    assertEquals("trap 1\n", new String(Files.readAllBytes(new File(dir, "traps.txt").toPath())));

    // a folder of that name cannot be written
    new File(dir, "folder").mkdir();
    String shown = save(() -> d.save(), dir, "folder");
    assertTrue(shown, shown.startsWith("Error in save"));
    final SmiDisplay s = new SmiDisplay();
    shown = save(() -> s.save(), dir, "folder");
    assertTrue(shown, shown.startsWith("Error in save"));
  }
}
