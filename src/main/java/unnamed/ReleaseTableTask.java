/*
 * Updates the current order's table through RestLogic with the flag true, then clears that table's
 * reservation by running the reservation DAO's clear statement with the table id. Any throwable,
 * checked or not, leaves run unchanged through rethrow.
 */
package unnamed;

import java.sql.PreparedStatement;

import ro.ixsanix.restaurant.logic.RestLogic;

final class ReleaseTableTask implements Task {

    private MainFrame frame;

    ReleaseTableTask(MainFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void run() {
        try {
            int tableId = frame.order.getTable();
            RestLogic.getInstance().updateTable(tableId, true);
            PreparedStatement statement = ReservationService.getInstance().getDao().clearTableStatement;
            statement.setInt(1, tableId);
            statement.execute();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // arunca mai departe exceptiile verificate fara a le declara
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the original throwable escape as it is; the RuntimeException
        // return type only lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }

}
