/*
 * Prompts for a numeric value for one product and records it through the RestLogic singleton
 * against the owner screen's current waiter. If the text fails correctDouble, a warning is shown
 * and nothing is recorded. Each instance is bound at construction to one panel, one prompt default
 * and one product.
 */
package unnamed;

import ro.ixsanix.nomenclatura.Product;
import ro.ixsanix.restaurant.logic.RestLogic;
import ro.deversoft.utils.noarch.Validators;

final class AddValueListener implements java.awt.event.ActionListener {

    private OrderScreen owner;
    private String text;
    private javax.swing.JPanel panel;
    private Product product;

    AddValueListener(OrderScreen owner, javax.swing.JPanel panel, String text, Product product) {
        this.owner = owner;
        this.panel = panel;
        this.text = text;
        this.product = product;
    }

    public final void actionPerformed(java.awt.event.ActionEvent event) {
        // The text given at construction is pre-filled as the default in the input box.
        String valueS = javax.swing.JOptionPane.showInputDialog(panel, Labels.valoare, text);
        double value;
        if (Validators.correctDouble(valueS)) {
            value = NumberParser.parseDouble(valueS);
            RestLogic.getInstance().addProductValue(product, value, owner.waiter);
        } else {
            DialogUtils.showWarning(panel, Labels.valoareIncorecta, Labels.nuPotContinua);
        }
    }
}
