/*
 * Asks for an amount, with "0" as the default, and records it through owner.logic as a cash entry
 * labelled "Incarcare". Text that fails correctDouble produces a warning and no entry.
 */
package unnamed;

import ro.deversoft.utils.noarch.Validators;

final class CreditLoadListener implements java.awt.event.ActionListener {

    private OrderView owner;
    private javax.swing.JPanel panel;

    CreditLoadListener(OrderView owner, javax.swing.JPanel panel) {
        this.owner = owner;
        this.panel = panel;
    }

    public final void actionPerformed(java.awt.event.ActionEvent event) {
        String valueS = null;
        double value;

        valueS = javax.swing.JOptionPane.showInputDialog(
                panel, Labels.valoareIncarcaCasa, "0");
        if (!Validators.correctDouble(valueS)) {
            DialogUtils.showWarning(panel, "Valoare incorecta", Labels.nuPotContinua);
            return;
        }

        // Reached only when correctDouble accepted the text, so parseDouble is given checked
        // input.
        value = NumberParser.parseDouble(valueS);

        owner.logic.addCashEntry(value, "Incarcare");

    }
}
