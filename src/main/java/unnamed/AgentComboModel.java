/*
 * A combo box model whose whole content setItems replaces: it clears the model, then adds the
 * given items in order.
 */
package unnamed;

import java.util.Vector;

import javax.swing.DefaultComboBoxModel;

final class AgentComboModel extends DefaultComboBoxModel {

    void setItems(Vector items) {
        removeAllElements();
        addAll(items);
    }
}
