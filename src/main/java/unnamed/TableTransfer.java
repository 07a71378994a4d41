package unnamed;

import ro.ixsanix.restaurant.logic.RestLogic;
import ro.ixsanix.utils.Order;

/**
 * Moves the source table's order onto the destination table, or its rows into the destination's
 * own order when it has one; the source table is freed.
 */
final class TableTransfer {

    TableTransfer(RestLogic logic, Table source, Table destination) {
        Order from = logic.getOrder(source);
        if (from == null) {
            return;
        }
        Order to = logic.getOrder(destination);
        if (to == null) {
            logic.write("UPDATE comenzi SET id_masa = ? WHERE id = ?", destination.id, from.getId());
        } else {
            logic.write("UPDATE comenzi_produse SET id_comanda = ? WHERE id_comanda = ?", to.getId(), from.getId());
            logic.write("DELETE FROM comenzi WHERE id = ?", from.getId());
        }
        logic.updateTable(source.id, true);
        logic.updateTable(destination.id, false);
    }
}
