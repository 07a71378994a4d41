/*
 * Keeps the shown table, its order and its waiter as shared state, and keeps the order table, the
 * info and totals labels and the table buttons in line with that state. openTable reads the
 * table's open order and hands it to showTable, which sets the state, loads the rows into orderTm
 * and redraws the totals and the buttons. reloadOrder only replaces the order field, so rows,
 * labels and totals keep their old content until an update method runs. The static refresh helpers
 * combine reloadOrder with the update methods for callers outside the view.
 */
package unnamed;

import java.awt.Color;
import java.awt.GridLayout;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

import ro.ixsanix.restaurant.logic.RestLogic;
import ro.ixsanix.utils.Client;
import ro.ixsanix.utils.Order;

/**
 * The order part of the main window: the tables, the shown table's order and its totals.
 */
class OrderView extends JFrame {

    final AppSession config = AppSession.getInstance();

    final RestLogic logic = RestLogic.getInstance();

    /** the waiter who logged in at start */
    final Waiter user;

    /**
     * Stays null until a table is opened. Until then updateOrderInfo shows a blank label and
     * reloadOrder sets the order to null.
     */
    Table table;

    Order order;

    /**
     * Starts as the logged-in user, and openTable replaces it with the open order's waiter.
     * refreshWaiters reads it again by id and sets it to null when no row has that id.
     */
    Waiter waiter;

    /** the table marked by the first click of a transfer */
    Table transferSource;

    final OrderTableModel orderTm = new OrderTableModel();

    final JPanel tablesPanel = new JPanel(new GridLayout(0, 1, 4, 4));

    final JLabel info = new JLabel(" ");

    final JLabel totals = new JLabel(" ");

    final JComboBox<Client> clienti = new JComboBox<Client>();

    OrderView(Waiter user) {
        super("Restaurant - " + user);
        this.user = user;
        waiter = user;
    }

    /** Shows the table with its open order, and that order's waiter. */
    void openTable(Table t) {
        Order o = logic.getOrder(t);
        // A table with no open order is shown under the logged-in user. Otherwise the waiter is
        // looked up by the order's waiter id.
        showTable(t, o == null ? user : WaiterManager.getInstance().getWaiter(o.getIdOspatar()), o);
    }

    void showTable(Table t, Waiter w, Order o) {
        table = t;
        waiter = w;
        // showOrder must come first, because updateTotals reads the order field that showOrder
        // sets.
        showOrder(o);
        updateTotals();
        updateTables();
    }

    void showOrder(Order o) {
        order = o;
        // A missing order shows an empty table. The rows are read with the same arguments
        // OrderHelper.removeRow uses when it picks a row by its index in this table.
        orderTm.setItems(o == null ? new Vector() : logic.getOrderItems(o.getId(), true, -1, new OrderQuery()));
        updateOrderInfo();
    }

    void reloadOrder() {
        order = table == null ? null : logic.getOrder(table);
    }

    void updateView() {
        openTable(table);
    }

    void updateTotals() {
        // With no order the total shows as 0.
        totals.setText(Labels.total + ": " + MoneyFormatter.format(order == null ? 0 : logic.getOrderTotal(order, -1)));
    }

    void updateOrderInfo() {
        String text = table == null ? " " : table.name + " | Ospatar: " + waiter;
        if (order != null) {
            // One query builds both names and puts '-' for a client or promotion id that matches
            // no row. For example, a client with no promotion adds " | Client: <name> | Promotie:
            // -".
            text += logic.read("SELECT ' | Client: ' || COALESCE((SELECT nume FROM clienti WHERE id = ?), '-') || ' | Promotie: '"
                    + " || COALESCE((SELECT nume FROM promotii WHERE id = ?), '-')", rs -> rs.getString(1), order.getIdClient(),
                    order.getIdPromotie()).get(0) + " | Persoane: " + logic.getGuests(order.getId()) + (order.isProtocol() ? " | Protocol" : "")
                    + (order.isLaPlata() ? " | La plata" : "");
        }
        info.setText(text);
    }

    void updateClient() {
        reloadOrder();
        refreshClients(this);
        // The null check sits in the loop condition, so with no order the list is refilled but
        // nothing is selected. If two entries share the id, the last one stays selected.
        for (int i = 0; order != null && i < clienti.getItemCount(); i++) {
            if (clienti.getItemAt(i).getId() == order.getIdClient()) {
                clienti.setSelectedIndex(i);
            }
        }
        updateOrderInfo();
    }

    /** Redraws a button per table: orange when it holds an order, blue for the transfer source. */
    void updateTables() {
        tablesPanel.removeAll();
        for (Table t : logic.getTables()) {
            JButton button = new JButton(t.name);
            // The transfer source's colour is checked first, so an occupied source table still
            // shows as the source.
            if (transferSource != null && transferSource.id.equals(t.id)) {
                button.setBackground(Color.CYAN);
            } else if (!t.free) {
                button.setBackground(Color.ORANGE);
            }
            // The shown table is marked by its text, so it keeps whichever colour was chosen
            // above.
            if (table != null && table.id.equals(t.id)) {
                button.setText("> " + t.name + " <");
            }
            // Each listener captures its own Table, so a click opens the table that button was
            // made for.
            button.addActionListener(e -> openTable(t));
            tablesPanel.add(button);
        }
        // removeAll and add change the panel's children, so it must be revalidated and repainted
        // before the new buttons appear.
        tablesPanel.revalidate();
        tablesPanel.repaint();
    }

    static void refreshWaiters(OrderView view) {
        view.waiter = WaiterManager.getInstance().getWaiter(view.waiter.id);
    }

    static void refreshClients(OrderView view) {
        view.clienti.removeAllItems();
        for (Client client : view.logic.getClients()) {
            view.clienti.addItem(client);
        }
    }

    static void refreshProtocol(OrderView view) {
        view.reloadOrder();
    }

    static void refreshTables(OrderView view) {
        view.reloadOrder();
        view.updateTables();
    }

    /** After a table transfer: the shown table's order is read again and transfer mode ends. */
    static void saveOrderState(OrderView view) {
        view.transferSource = null;
        view.reloadOrder();
    }
}
