package sck.beans;

import java.awt.List;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;

import sck.TransferableVar;
import sck.Var;

/**
 * DropList tells us about drag under, drop
 * events and interctions that occurd with a Component that is associated with
 * a DropTarget. A dropped Var is added to the PduGenerator.
 */

class DropList extends List
{
  private DropTarget dropTarget;
  private DropTargetListener dtListener;
  private PduGenerator _referer;

  /* drop actions */
  private int acceptableActions = DnDConstants.ACTION_COPY;

  /* data flavors we accept */
  private static final DataFlavor[] supportedFlavors = { TransferableVar.VarFlavor };

  /**
   * Create the component and its drop target.
   */
  DropList(int rows, boolean multipleMode,PduGenerator referer) 
  {
    super(rows,multipleMode);
    // Dropped Vars go to referer, so it must be non-null by the time a drop completes.
    _referer = referer;
    // create anonymous dtListener to handle DropTargetEvents
    dtListener = new DropTargetListener() {

      /*
       * a dragEnter event has occurred
       */

      public void dragEnter(DropTargetDragEvent event) 
      {
        // Enter, over and action-changed all apply the same test, so drag feedback matches what
        // drop accepts.
        if (!isDragOk(event)) 
          event.rejectDrag();
        else 
          event.acceptDrag(acceptableActions);
      }

      /*
       * a dragOver event has occurred
       */

      public void dragOver(DropTargetDragEvent event) 
      {
        if (!isDragOk(event)) 
          event.rejectDrag();
        else 
          event.acceptDrag(acceptableActions);
      }

      /* a dragExit event has occurred */
      public void dragExit(DropTargetEvent event) {}

      /*
       * a Drop has occurred
       */

      public void drop(DropTargetDropEvent event) 
      {
        // check that we actually want to accept!

        if ((event.getSourceActions() & acceptableActions) == 0) 
        {
          // A drop can arrive even when drag feedback was rejected, so the action is checked again
          // here.
          event.rejectDrop();
          return;
        }

        DataFlavor chosen = null;
        // The first supported flavor in list order is used.
        for (int i = 0; i < supportedFlavors.length; i++) 
        {
          if (event.isDataFlavorSupported(supportedFlavors[i])) 
          {
            chosen = supportedFlavors[i];
            break;
          }
        }

        if (chosen == null) 
        {
          event.rejectDrop();
          return;
        }

        // we accept the event

        Object o = null;
        try 
        {
          // acceptDrop must come before getTransferData. Every exit after this point must call
          // dropComplete.
          event.acceptDrop(acceptableActions);
          Transferable t = event.getTransferable();
          o = t.getTransferData(chosen);
          // A null payload is treated as a failure, so the drop is reported as not completed.
          if (o == null) throw new NullPointerException();
        }
        catch (Throwable e)
        {
          // Any failure, including errors, ends the drop with dropComplete(false).
          e.printStackTrace();
          event.dropComplete(false);
          return;
        }

        // Only a Var is passed on. Any other payload in the accepted flavor is refused.
        if (o instanceof Var)
        {
          _referer.addvar((Var)o);
          
          // The drop reports success only after the Var has been handed to referer.
          event.dropComplete(true);
        }
        else
        {
          System.err.println("Drop: reject !");
          event.dropComplete(false);
        }

      } // drop()

      /*
       * a drop ActionChanged has occurred
       */

      public void dropActionChanged(DropTargetDragEvent event)
      {
        if (!isDragOk(event)) 
          event.rejectDrag();
        else 
          event.acceptDrag(acceptableActions);
      }

      /*
       * Test DropTargetDragEvent to see if we want it ..
       */

      private boolean isDragOk(DropTargetDragEvent event) 
      {

        // get the source actions ..

        if ((event.getSourceActions() & acceptableActions) == 0) 
          return false;

        // If we support any of the data flavors ?

        if (event.isDataFlavorSupported(supportedFlavors[0]))
          return true;

        // otherwise reject the drag

        return false;
      }
    };

    /* now construct the drop target */
    dropTarget = new DropTarget(this, acceptableActions, dtListener, true);
  } // DropList()


} // DropList class
