/*
 * Sets the number of guests on the owner screen's order, which must exist and have at least one
 * row in orderTm. A valid integer already typed on the keypad (kp.valueS) is used directly.
 * Otherwise the user is prompted, with the stored guest count as the default. A valid value is
 * saved through owner.logic and clears the keypad.
 */
package unnamed;

import ro.ixsanix.restaurant.logic.RestLogic;
import ro.deversoft.utils.noarch.Validators;

final class GuestCountListener implements java.awt.event.ActionListener {

    private OrderScreen owner;
    private javax.swing.JPanel panel;

    GuestCountListener(OrderScreen owner, javax.swing.JPanel panel) {
        this.owner = owner;
        this.panel = panel;
    }

    public final void actionPerformed(java.awt.event.ActionEvent e) {
        if (owner.order == null) {
            return;
        }


        if (owner.orderTm.getRowCount() == 0) {
            DialogUtils.showWarning(panel, Labels.comandaGoala, Labels.nuPotContinua);
            return;
        }

        String valueS = owner.kp.valueS;
        int guests = 1;
        // The keypad value takes priority; the dialog appears only when it is not a valid integer.
        if (!Validators.correctInteger(valueS)) {
            if (owner.order != null) {
                guests = RestLogic.getInstance().getGuests(owner.order.getId());
            }
            valueS = javax.swing.JOptionPane.showInputDialog(
                    panel, Labels.numarPersoane, String.valueOf(guests));
        }
        // Text that fails correctInteger leaves both the order and the keypad unchanged, and no
        // warning is shown.
        if (Validators.correctInteger(valueS)) {
            guests = Integer.parseInt(valueS);
            owner.logic.setGuests(owner.order, guests);
            owner.kp.clear();
        }
    }
}
