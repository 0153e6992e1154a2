/*
 * An AWT panel for composing an SNMP message from a community, a PDU type, a request id, an error
 * status, an error index and a list of variables. Each variable is held twice: as a display string
 * in _dataList and as a Var in _vl. Both lists stay index-aligned under a lock on _dataList.
 * popUpFrame windows edit or create a Var and call back into addVar or replaceVar. SEND builds a
 * Message and hands one MessageEvent to a snapshot of the registered MessageListeners, and
 * update() loads a received message back into the fields and list.
 */
package sck.beans;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Choice;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

import sck.Message;
import sck.OctetString;
import sck.PduCmd;
import sck.Var;
import sck.VarList;

/**
 *  Pdu generator panel.
 *  @see Message &lt;code&gt;sck.Message&lt;&sol;code&gt;
 */
public class PduGenerator extends Panel implements Serializable{
  // variable list
  DropList _dataList;
  /**
   * Index i here always names the same variable as string i in _dataList; every change to one list
   * makes the same change to the other.
   */
  Vector   _vl;

  // message items
  private TextField textRequestId,textErrorIndex;
  private Choice errorStatus;
  private TextField textCommunity;
  private Choice menuType;
  
  /**
   * Transient, so listeners are never serialized; readObject rebuilds the vector empty.
   */
  private transient Vector MessageListeners_ = new Vector();

  /**
   *	add a Message Listener.
   */
  public synchronized void addMessageListener( MessageListener l )  {
    MessageListeners_.addElement(l);
  }

  public void addVar(VarEvent e){
    addvar(e.getVar());
  }

  void addvar(Var newVar){
    // Appending to both lists under one lock keeps their indexes aligned for getSelectedVar,
    // removeVar and replaceVar.
    synchronized(_dataList){
      _vl.addElement(newVar);
      _dataList.add(newVar.toString());
    }
  }
  
  Var getSelectedVar(){
    synchronized(_dataList){
      Var v=null;
      // Returns null unless _dataList reports a selected index other than -1; the edit handlers
      // treat null as "not exactly one selection".
      if ( _dataList.getSelectedIndex() != -1 ) {
        //always only one selection
        int Index = _dataList.getSelectedIndex();
        v=(Var)_vl.elementAt(Index);
      }
      return v;
    }
  }

  /**
   *	remove a Message Listener.
   */
  public synchronized void removeMessageListener( MessageListener l )  {
    MessageListeners_.removeElement(l);
  }

  /**
   * The listeners are transient and come back null, so the vector is recreated empty.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
    MessageListeners_ = new Vector();
  }

  void removeVar(int[] l){
    synchronized(_dataList){
      // Removing from the last index downward keeps the earlier indexes valid. For a selection
      // {1,3}, item 3 is removed before item 1; removing in ascending order would first shift the
      // old item 3 to index 2.
      for(int i=l.length-1; i>=0 ; i--){
        _dataList.remove(l[i]);
        _vl.removeElementAt(l[i]);
      }
    }
  }
  void replaceVar(Var newVar,int index) {
    // An index of -1 means there is no single selection, so nothing is replaced.
    if (index != -1) {
      synchronized(_dataList){
        _dataList.replaceItem(newVar.toString(),index);
        _vl.setElementAt(newVar,index);
      }
    }
  }

  public PduGenerator()  {
    setLayout(new java.awt.BorderLayout(8,8));
    setFont(new java.awt.Font("Helvetica", java.awt.Font.PLAIN, 12));
    Container Items = new Panel();
    Items.setLayout(new java.awt.GridLayout(5,1));
    textCommunity=new TextField("public");
    Items.add(new Label("Community:"));
    Items.add(textCommunity);
    Items.add(new Label("Pdu:"));

    menuType=new Choice();
    String s;
    // The PDU choice lists the keys of PduCmd.TAG in enumeration order; sendMessage maps the
    // chosen key back through TAG to the tag byte.
    for(Enumeration e = sck.PduCmd.TAG.keys();e.hasMoreElements();){
      s=(String)e.nextElement();
      menuType.addItem(s);
    }
    Items.add(menuType);

    textRequestId=new TextField("0");
    Items.add(new Label("RequestId:"));
    Items.add(textRequestId);
    Items.add(new Label("Error-Status:"));

    errorStatus=new Choice();
    // The entries follow SNMPERROR's order, so update() can select a name by SNMPERROR[status];
    // sendMessage maps the name back to a code through ERRORCODE.
    for(int i=0 ;i < sck.PduCmd.SNMPERROR.length; i++ ){
      errorStatus.addItem(sck.PduCmd.SNMPERROR[i]);
    }
    Items.add(errorStatus);
    
    textErrorIndex=new TextField("0");
    Items.add(new Label("Error-Index: "));
    Items.add(textErrorIndex);

    Container Vars = new Panel();

    Vars.setLayout(new java.awt.BorderLayout(2,2));
    _vl = new Vector(); // sequence
    _dataList = new DropList(6,true,this);
    _dataList.addKeyListener(new KeyAdapter() {
      public void keyPressed(KeyEvent e) {
        // The Delete key removes every selected variable, just as the DELETE button does.
        if(e.getKeyCode() == java.awt.event.KeyEvent.VK_DELETE)
          removeVar(_dataList.getSelectedIndexes());
      }
    });
    _dataList.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        if(getSelectedVar() == null){
          System.out.println("Edit failed: you must select ONE item. ");}
        else{
          // Edit mode: the editor opens on the selected Var, and its result replaces that entry.
          Frame f = new popUpFrame("VarEditor",PduGenerator.this,true);
          f.pack();
          f.show();}
      }
    });

    //Layout Vars;
    add(Items, "West");
    Vars.add(_dataList, "Center");

    // ------ handle Vars
    Container handleVars = new Panel();

    Button New = new Button("NEW");
    New.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e){
        // False starts an empty editor whose result is appended rather than replacing a selection.
        Frame f = new popUpFrame("VarEditor",PduGenerator.this,false);
        f.pack();
        f.show();
      }
    });

    Button Edit = new Button("EDIT");
    Edit.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e){
        // editing needs exactly one selected item
        if(getSelectedVar() == null){
          System.out.println("Edit failed: only ONE selection allowed. ");
        }
        else{
          Frame f = new popUpFrame("VarEditor",PduGenerator.this,true);
          f.pack();
          f.show();
        }
      }
    });

    Button Delete = new Button("DELETE");
    Delete.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e){
        removeVar(_dataList.getSelectedIndexes());
      }
    });

    handleVars.add(Delete);
    handleVars.add(New);
    handleVars.add(Edit);

    Vars.add(handleVars, "South");

    // ------ end handle Vars
    
    Container south = new Panel();
    Button Send = new Button("SEND");
    Send.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e){
        sendMessage();
      }
    });

    south.add(Send);
    
    add(Vars,"Center");
    add(south,"South");
    setVisible(true);
  }

  public void sendMessage() {
    try {

      OctetString Community;
      PduCmd pdu;
      sck.Integer RequestId,ErrorIndex,ErrorStatus;
      Community = new OctetString(textCommunity.getText());
      RequestId = new sck.Integer(textRequestId.getText());
      ErrorIndex = new sck.Integer(textErrorIndex.getText());
      // Both lookups go from the selected display name to a code: ERRORCODE yields the Integer
      // error code, and TAG yields the PDU tag byte.
      ErrorStatus = new sck.Integer(((Integer)PduCmd.ERRORCODE.get(errorStatus.getSelectedItem())).intValue());
      byte type = ((Byte)PduCmd.TAG.get(menuType.getSelectedItem())).byteValue();
      pdu = new PduCmd(type,RequestId,ErrorStatus,ErrorIndex, new VarList(_vl));
      Message m = new Message(Community,pdu);

      // the event is made once and passed to every listener
      MessageEvent event = new MessageEvent(this,m);
      Vector vs;

      // synchronized: a quick clone of the listeners
      synchronized(this){
        // of all the current listeners
        vs = (Vector)MessageListeners_.clone();
      }

        for(int i=0; i< vs.size();i++)
          // from the list of listeners
          ((MessageListener)vs.elementAt(i)).MessageChanged(event);

    }
    catch (Exception ex) {
      // Any exception, whether from bad field text, a missing map entry or a listener, stops
      // delivery to the remaining listeners and is only printed.
      System.out.println("PduGenerator.sendMessage() : ");
      System.out.println(ex);
    }
  }

  public void update(MessageEvent e){
    Message  msg = e.getMessage();
    PduCmd  pdu;
    // The variable lists are cleared and refilled under the _dataList lock, so other list
    // operations never see them out of step.
    synchronized(_dataList){
      _dataList.removeAll();
      _vl.removeAllElements();
      textCommunity.setText(msg.getCommunity());
      pdu = msg.getPdu();
      textRequestId.setText(new Integer(pdu.getRequestId()).toString());
      textErrorIndex.setText(new Integer(pdu.getErrorIndex()).toString());
      // The error status is used directly as an index into SNMPERROR, and TYPE maps the PDU tag
      // byte back to the name shown in menuType.
      errorStatus.select(PduCmd.SNMPERROR[pdu.getErrorStatus()]);
      menuType.select((String)PduCmd.TYPE.get(new Byte(pdu.getTag())));
      VarList v = pdu.getVarList();
        for(int i=0; i < v.getSize(); i++){
          addvar(v.elementAt(i));
        }
    }
  }



/**
 * A window wrapping a VarEditor. In edit mode it is preloaded with the selected Var, and it
 * remembers that Var. It closes on CANCEL, on window close, or after its first VarChanged.
 */
static class popUpFrame extends Frame implements VarListener{
  private PduGenerator callback;
  private VarEditor editor;
  private Button buttonCANCEL;
  private Var oldVar;
  private boolean edit;

  popUpFrame(String title,PduGenerator c,boolean update)  {
    super(title);
    edit = update;
    callback = c;
    // Copies the panel's font and colours, where set, so the window matches its owner.
    if (c.getFont() != null)
      setFont(c.getFont());
    if(c.getBackground() != null)
      setBackground(c.getBackground());
    if (c.getForeground() != null)
      setForeground(c.getForeground());

    addWindowListener( new WindowAdapter() {
      public void windowClosing(WindowEvent e){ dispose();}
    });

    setLayout(new BorderLayout(8,8));
    Container southLayout = new Panel();

    buttonCANCEL = new Button("CANCEL");
    buttonCANCEL.addActionListener(
      new ActionListener() {
        public void actionPerformed(ActionEvent event) {
          dispose();
        }
      }
    );
    southLayout.add(buttonCANCEL);

    editor=new VarEditor();
    if(update) { // only one selection allowed
      // Remembers the exact object that was selected when the window opened; VarChanged later
      // compares it by identity.
      oldVar = c.getSelectedVar();
      editor.updateVar(oldVar);
    }
    editor.addVarListener(this);
    add(editor, "Center");
    add(southLayout,"South");
  }
  
  public void VarChanged(VarEvent e) {
    if (edit) {
      // The replacement happens only if the same Var object is still selected; a deletion or a new
      // selection made while the window was open makes the edit fail.
      if(oldVar == callback.getSelectedVar()){//the same
        callback.replaceVar(e.getVar(),callback._dataList.getSelectedIndex());
      }
      else{
        System.out.println("Edit failed: Var or Selection in VarList changed");
      }
    }
    else{ //new
      callback.addVar(e);
    }
    // The window closes after one result, whether that result was applied or refused.
    super.dispose();
  }
}

}
