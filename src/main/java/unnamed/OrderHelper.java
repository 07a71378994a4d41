package unnamed;

import javax.swing.JPanel;

import ro.ixsanix.restaurant.logic.RestLogic;
import ro.ixsanix.utils.Order;

final class OrderHelper {

    private OrderHelper() {
    }

    /**
     * Deletes the order's row at index, counted as the order table shows the rows. A billed or
     * collected order keeps its rows.
     */
    static void removeRow(JPanel panel, Order order, int index) {
        if (order.isLaPlata() || order.isIncasat()) {
            DialogUtils.showWarning(panel, Labels.notaTiparita, Labels.nuPotContinua);
            return;
        }
        RestLogic logic = RestLogic.getInstance();
        OrderRow row = (OrderRow) logic.getOrderItems(order.getId(), true, -1, new OrderQuery()).get(index);
        logic.write("DELETE FROM comenzi_produse WHERE id = ?", row.id);
    }
}
