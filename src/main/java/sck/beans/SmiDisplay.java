/*
 * Text area bean that shows SMI values as readable text, BER hex bytes or both, depending on the
 * display mode. A dropped Var or plain string is appended to the text, and displaySmi appends the
 * smi carried by an event. The mode index picks an entry in TEXTMODE, which the property editor
 * also uses for its tag list. append(smi) reads the mode each time a value is formatted, so a mode
 * change affects only later output. save writes the current text to a file chosen in a dialog.
 */
package sck.beans;

import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.datatransfer.DataFlavor;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;

import javax.swing.JOptionPane;

/**
 * SmiDisplay : a bean to display smis.
 * <br> to insert a new <code>smi</code> object, drag & drop
 */
public final class SmiDisplay extends java.awt.TextArea
		implements java.io.Serializable {

	  /**
	   * Index into TEXTMODE: 0 ASCII, 1 BER, 2 both. It starts at 0 and only setDisplayMode
	   * assigns it, so it stays in 0..2.
	   */
	  private int mode;

  public SmiDisplay() {
    super(10, 40);
    // A drag is accepted only when isDragOk finds a supported flavor and a copy action. The same
    // check runs on enter, over and action change.
    dtListener = new DropTargetListener() {
      public void dragEnter(DropTargetDragEvent event) {
        if (!isDragOk(event)) {
          event.rejectDrag();
        } else {
          event.acceptDrag(acceptableActions);
        }
      }

      public void dragExit(DropTargetEvent event) {}

      public void dragOver(DropTargetDragEvent event) {
        if (!isDragOk(event)) {
          event.rejectDrag();
        } else {
          event.acceptDrag(acceptableActions);
        }
      }

      public void drop(DropTargetDropEvent event) {
        // Here the action is checked before the flavor. The first entry of supportedFlavors that
        // the drop offers is chosen, so a Var flavor wins over a string.
        if ((event.getSourceActions() & acceptableActions) == 0) {
          event.rejectDrop();
          return;
        }
        DataFlavor chosen = null;
        for (int i = 0; i < supportedFlavors.length; i++) {
          if (event.isDataFlavorSupported(supportedFlavors[i])) {
            chosen = supportedFlavors[i];
            break;
          }
        }
        if (chosen == null) {
          event.rejectDrop();
          return;
        }
        Object data = null;
        try {
          event.acceptDrop(acceptableActions);
          data = event.getTransferable().getTransferData(chosen);
          // A null payload is turned into an exception so it ends in the same failed dropComplete
          // path as a transfer error.
          if (data == null) {
            throw new NullPointerException();
          }
        } catch (Throwable t) {
          t.printStackTrace();
          event.dropComplete(false);
          return;
        }
        if (data instanceof String) {
          append((String) data);
        } else if (data instanceof sck.Var) {
          System.out.println("data instanceof sck.var");
          // The Var goes to the smi overload, which formats it by mode; the cast holds because
          // VarEvent passes a Var to SmiEvent's smi constructor.
          append((sck.smi) data);
        } else {
          System.err.println("Drop: reject !");
          event.dropComplete(false);
          return;
        }
        event.dropComplete(true);
      }

      public void dropActionChanged(DropTargetDragEvent event) {
        if (!isDragOk(event)) {
          event.rejectDrag();
        } else {
          event.acceptDrag(acceptableActions);
        }
      }

      private boolean isDragOk(DropTargetDragEvent event) {
        // Is there data flavors that the TextArea can import ?
        DataFlavor chosen = null;
        for (int i = 0; i < supportedFlavors.length; i++) {
          if (event.isDataFlavorSupported(supportedFlavors[i])) {
            chosen = supportedFlavors[i];
            break;
          }
        }
        if (chosen == null) {
          return false;
        }
        // Is the source actions compatible with the TextArea ?
        if ((event.getSourceActions() & acceptableActions) == 0) {
          return false;
        }
        return true;
      }
    };
    dropTarget = new DropTarget(this, acceptableActions, dtListener, true);
    setVisible(true);
  }

  public void clear() {
    setText("");
  }

  public void displaySmi(SmiEvent e) {
    append(e.getSmi());
  }

  public String getDisplayMode() {
    return TEXTMODE[mode];
  }

  /**
   * Writes the whole text area to the chosen file. If the dialog is cancelled, getFile returns
   * null and nothing is written. An IOException is printed and shown to the user.
   */
  public void save() {
    String buf = this.getText();

    FileDialog fd = new FileDialog(frame, "Save", FileDialog.SAVE);
    fd.setVisible(true);
    String filename = fd.getFile();
    fd.dispose();
    System.out.println("filename = " + filename);
    if (filename != null) {
      try {
        String longname = fd.getDirectory() + filename;
        FileWriter fr = new FileWriter(longname);
        BufferedWriter os = new BufferedWriter(fr);
        try {
          os.write(buf, 0, buf.length());
        } finally {
          // closes fr as well, also after a failed write
          os.close();
        }
        fr.close();
      } catch (IOException e) {
        System.out.println("Error in save: " + e);
        JOptionPane.showMessageDialog(frame, "Error in save: " + e, "Save", JOptionPane.ERROR_MESSAGE);
      }
    }
  }

  public void setDisplayMode(String newVal) {
    // Names are matched exactly and case-sensitively. An unknown name leaves the mode unchanged,
    // and a null name throws NullPointerException.
    if (newVal.equals(TEXTMODE[0])) {
      mode = 0;
    } else if (newVal.equals(TEXTMODE[1])) {
      mode = 1;
    } else if (newVal.equals(TEXTMODE[2])) {
      mode = 2;
    }
  }

  public void toggleDisplayMode() {
    switch (this.mode) {
      case 0:
        setDisplayMode(TEXTMODE[1]);
      break;
      case 1:
        setDisplayMode(TEXTMODE[2]);
      break;
      case 2:
        setDisplayMode(TEXTMODE[0]);
      break;
    }
  }

  private void append(sck.smi obj) {
    StringBuffer buf = new StringBuffer();
    // Mode 0 prints only the ASCII form, mode 1 only the BER bytes, and mode 2 the ASCII form
    // followed by the bytes.
    if (mode == 0 || mode == 2) {
      obj.println("", buf);
    }
    if (mode >= 1) {
      printBytes(obj.codeBer(), buf);
    }
    append(buf.toString());
  }

  /**
   * Mode names indexed by mode; SmiDisplayDisplayModeEditor hands out a copy of this array as its
   * tags.
   */
  static String[] TEXTMODE = {"ASCII", "BER", "ASCII & BER"};

  /**
   * Writes each byte as unpadded lowercase hex followed by " | ", eight per line, and each line
   * starts with its decimal byte offset. For 10 bytes the output is "0: " and eight values, then a
   * newline, "8: " and two values, then a final newline; byte -1 prints as ff.
   */
  static void printBytes(byte[] buf, StringBuffer p) {
    for (int j = 0; j < buf.length; j++) {
      if ( (j % 8) == 0) {
        if (j > 0) {
          p.append("\n").append(j).append(": ");
        } else {
          p.append(j).append(": ");
        }
      }
      p.append(Integer.toHexString( (int) buf[j] & 0xff) + " | ");
    }
    p.append("\n");
  }

  /**
   * Hidden frame that serves only as owner of the save dialog and its error message.
   */
  Frame frame = new Frame();

  ////////////////
  // attributes //
  ////////////////

  private DropTarget dropTarget;

  private DropTargetListener dtListener;

  private int acceptableActions = DnDConstants.ACTION_COPY;

  private static final DataFlavor[] supportedFlavors = {
		  sck.TransferableVar.VarFlavor,
          DataFlavor.stringFlavor
  };

}
