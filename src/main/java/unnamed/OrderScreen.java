package unnamed;

import java.awt.Component;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import ro.deversoft.utils.noarch.Validators;

/**
 * The order view with the products: the pre-sales (tab 0), the quantity field and the keypad.
 */
class OrderScreen extends OrderView {

    final JTextField productsQuantity = new JTextField("1", 4);

    final Keypad kp = new Keypad();

    final JTabbedPane tabs = new JTabbedPane();

    /** the items chosen and not yet marked into the order */
    final Vector<Item> preSales = new Vector<Item>();

    final DefaultListModel<Item> preSalesModel = new DefaultListModel<Item>();

    /** the component that takes the focus back after a dialog */
    Component main;

    OrderScreen(Waiter user) {
        super(user);
    }

    @Override
    void openTable(Table t) {
        super.openTable(t);
        tabs.setSelectedIndex(1);
    }

    void refresh(boolean redraw) {
        if (redraw) {
            updateView();
        } else {
            reloadOrder();
        }
    }

    void updatePromotion() {
        updateTotals();
    }

    /**
     * Puts the item into the pre-sales with the given quantity, or with the quantity field's when
     * it is null.
     */
    void openItem(JPanel panel, Item item, Double quantity) {
        String typed = productsQuantity.getText();
        if (quantity == null && (!Validators.correctDouble(typed) || NumberParser.parseDouble(typed) <= 0)) {
            DialogUtils.showWarning(panel, Labels.valoareIncorecta, Labels.nuPotContinua);
            return;
        }
        preSales.add(new Item(item.product, quantity != null ? quantity : NumberParser.parseDouble(typed)));
        productsQuantity.setText("1");
        showPreSales();
        tabs.setSelectedIndex(0);
    }

    void showPreSales() {
        preSalesModel.clear();
        preSalesModel.addAll(preSales);
    }

    /** Writes the pre-sales into the shown table's order. */
    void markPreSales() {
        if (table != null && preSales.size() > 0) {
            logic.addItems(table, waiter, preSales);
            preSales.clear();
            showPreSales();
            openTable(table);
        }
    }

    /** Applies the client's promotion: the order gets the promotion and its client. */
    void applyClientPromotion(JPanel panel, Promotion promotion) {
        if (order == null) {
            DialogUtils.showWarning(panel, Labels.comandaGoala, Labels.nuPotContinua);
            return;
        }
        logic.setPromotion(order, promotion.id);
        logic.setClient(order, promotion.clientId, false);
        updateClient();
        updatePromotion();
    }
}
