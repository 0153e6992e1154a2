package sck.beans;

import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.TextArea;
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Serializable;

import javax.swing.JOptionPane;

/**
 * <p> 
 *
 * <code>DataDisplay</code> represent the object which is able to receive 
 * an event DataEvent containing a String.
 * <br>
 * Each time a DataEvent arrives, we add the string in the dataDisplay and so
 * we can save it.
 * </p>
 *
 * <p> 
 * <li>log all incloming traps.
 * <li>Implements the clear and save functions.
 * </p>
 *
 */

public final class DataDisplay extends TextArea implements Serializable {

  //--------------------------------------------------
  //
  // Attributes
  //
  //--------------------------------------------------
  
  /** Represent the frame used as parent of the save dialog.
   *
   * @see java.awt.Frame
   */
  Frame frame = new Frame();


  //--------------------------------------------------
  //
  // Constructors
  //
  //--------------------------------------------------

  /**
   * Constructs the text area displaying the Strings received.
   *
   * @see java.awt.TextArea
   */
  public DataDisplay() {

    // The area shows 10 rows of 40 columns.
    super (10,40); // 10 lines, 40 columns

    // Make it visible
    setVisible(true);

  }

  
  //--------------------------------------------------
  //
  // Methods
  //
  //--------------------------------------------------

  public void clear() {
    // This clears only the display. A previously saved file is untouched.
    setText("");
  }

  /**
   * Display the incomming trap.
   *
   * @param de DataEvent
   * @see sck.beans.DataEvent
   */
  public void displayData(DataEvent de) {
    // Strings are appended with no separator, so each event's data must carry its own line break.
    append(de.getData());
  }

  /**
   * Save the state of the string displayed in the DataDisplay.
   *
   * @see java.awt.FileDialog
   */
  public void save() {
    
    String savedData = getText();

    FileDialog fd;
    String filename;
    BufferedWriter bw;
    OutputStreamWriter fw;
    
    fd = new FileDialog(frame,"Save",FileDialog.SAVE);
    fd.setVisible(true);
    // getFile returns null when the dialog is cancelled, and nothing is written in that case.
    filename = fd.getFile();
    fd.dispose();
    System.out.println("filename = "+filename);
    
    if (filename!=null)	{
      filename = fd.getDirectory()+filename;
      try	{
	// FileWriter replaces any existing file and uses the platform default encoding.
	fw= new FileWriter(filename);
	bw = new BufferedWriter(fw);
	try	{
	  bw.write(savedData,0,savedData.length());
	}
	finally	{
	  // Closing bw flushes it and closes fw as well, also after a failed write, so the second
	  // close has nothing left to do.
	  bw.close();
	}
	fw.close();
      }
      catch (IOException e)	{
	// Write errors are printed and shown to the user.
	System.out.println("Error in save: "+e);
	JOptionPane.showMessageDialog(frame, "Error in save: "+e, "Save", JOptionPane.ERROR_MESSAGE);
      }
    }
  }

} // DataDisplay class
