package unnamed;

import ro.ixsanix.restaurant.logic.RestLogic;
import ro.ixsanix.utils.Order;

/**
 * Collects the table's order into the cash, closes it and releases the table.
 */
final class CloseTable {

    CloseTable(RestLogic logic, Table table) {
        Order order = logic.getOrder(table);
        if (order == null) {
            return;
        }
        logic.addCashEntry(logic.getOrderTotal(order, -1), table.name);
        Task release = new ReleaseTableTask(WindowHolder.mainFrame);
        release.run();
        logic.write("UPDATE comenzi SET incasat = TRUE, inchisa = TRUE WHERE id = ?", order.getId());
    }
}
