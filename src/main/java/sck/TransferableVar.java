package sck;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

/**
 * Carries one Var in a drag and drop, in the flavor VarFlavor.
 *
 */
public class TransferableVar implements Transferable {

  /**
   * The flavor of a Var (passed serialized).
   */
  public static DataFlavor VarFlavor = new DataFlavor(Var.class, "Var");

  private Var var;

  public TransferableVar(Var v) {
    var = v;
  }

  public DataFlavor[] getTransferDataFlavors() {
    return new DataFlavor[] {VarFlavor};
  }

  public boolean isDataFlavorSupported(DataFlavor flavor) {
    return VarFlavor.equals(flavor);
  }

  public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
    if (!isDataFlavorSupported(flavor))
      throw new UnsupportedFlavorException(flavor);
    return var;
  }

} // TransferableVar
