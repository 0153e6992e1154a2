package sck.beans;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Container;
import java.awt.Font;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.Customizer;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 *  SNMP Parser bean customizer class.
 *  @see Parser
 *  @see ParserBeanInfo
 */

public class ParserCustomizer extends    Panel
                              implements Customizer {
  private Parser           callback;
  private PropertyChangeSupport list = new PropertyChangeSupport(this);
  private Button           buttonParse;
  private TextArea         editor;
  private Checkbox         checkDebug;

  /**
   *  Add a listener for property changes.
   *  @param propertyChangeListener the new item to add to the listener
   */
  public void addPropertyChangeListener(PropertyChangeListener propertyChangeListener) {
    list.addPropertyChangeListener(propertyChangeListener);
  }

  /**
   *  Remove a listener for property changes.
   *  @param propertyChangeListener the object to remove from the listener
   */
  public void removePropertyChangeListener(PropertyChangeListener propertyChangeListener) {
    list.removePropertyChangeListener(propertyChangeListener);
  }

  /**
   *  Sets the parser to customize and builds the panel.
   *  @param o the parser to customize
   */
  public void setObject(Object o){
    callback = (Parser) o;

    setFont  (new Font("Helvetica", Font.PLAIN, 12));
    setLayout(new BorderLayout(8,8));

    Container controlPanel = new Panel();

    buttonParse = new Button("Parse");
    buttonParse.addActionListener(
      new ActionListener() {
        public void actionPerformed(ActionEvent event){
          // editor is read when the button is clicked, which is after setObject has assigned it.
          callback.setExpression(editor.getText());
          // With null old and new values PropertyChangeSupport always fires. The null name tells
          // listeners that unspecified properties changed.
          list.firePropertyChange(null,null,null);
        }
      }
    );

    // Starts from the parser's current state rather than a fixed default.
    checkDebug = new Checkbox("Debug",callback.isDebug());
    checkDebug.addItemListener(
      new ItemListener() {
        public void itemStateChanged(ItemEvent event){
          callback.setDebug(checkDebug.getState());
          list.firePropertyChange(null,null,null);
        }
      }
    );

    controlPanel.add(buttonParse);
    controlPanel.add(checkDebug);

    editor = new TextArea(4, 40);
    editor.setText(callback.getExpression());

    add(editor, "Center");
    add(controlPanel,  "South");
  }
}
