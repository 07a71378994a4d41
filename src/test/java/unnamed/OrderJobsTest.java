/*
 * UI tests for the order jobs of the main window. Each test starts from Ui.reset, so they share
 * the same starting orders, tables and waiters. A test opens a table with table, presses buttons
 * and answers their dialogs with click, then checks the database through value and the window
 * through fields such as totals, info, orderTm, preSales and transferSource. Warnings are proved
 * by the texts gathered in seen.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static unnamed.Ui.*;

import java.awt.Color;
import java.awt.Window;
import java.util.List;

import javax.swing.JTable;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import ro.ixsanix.restaurant.logic.RestLogic;

class OrderJobsTest {

    MainFrame f;

    @BeforeEach
    void setUp() throws Exception {
        f = Ui.reset();
    }

    /**
     * Reads one column of order 1. The products-transfer test expects null here once order 1 has
     * been deleted.
     */
    private static Object order1(String column) {
        return value("SELECT " + column + " FROM comenzi WHERE id = 1");
    }

    @Test
    void aTableShowsItsOrderColouredByRowState() throws Exception {
        table("Masa 1");
        // The order on "Masa 1" starts with a total of 64, which later tests build on.
        assertEquals(Labels.total + ": " + MoneyFormatter.format(64), f.totals.getText());
        assertTrue(f.info.getText().contains("Ospatar: Ana"));
        // The main focus component holds the order JTable, so the renderer colours can be checked
        // on it.
        JTable t = (JTable) f.main;
        // Rows 0 to 3 show one row state each in column 0: green, red, white and yellow.
        Color[] colours = {Color.GREEN, Color.RED, Color.WHITE, Color.YELLOW};
        for (int row = 0; row < 4; row++) {
            assertEquals(colours[row], t.prepareRenderer(t.getCellRenderer(row, 0), row, 0).getBackground());
        }
        // Column 3 of row 2 is grey 0xcccccc, not the row's state colour.
        assertEquals(new Color(0xcccccc), t.prepareRenderer(t.getCellRenderer(2, 3), 2, 3).getBackground());
    }

    @Test
    void productsGoThroughThePreSalesIntoANewOrder() throws Exception {
        table("Masa 2");
        // "x" fails validation in openItem, so the first click only warns, and the OK answer
        // closes the warning. With 3 typed, the next click adds one pre-sale.
        f.productsQuantity.setText("x");
        click("Bere", "|OK");
        f.productsQuantity.setText("3");
        click("Bere");
        assertEquals(1, f.preSales.size());
        // Marking writes the pre-sale into a new order on table 2, clears preSales and leaves the
        // table occupied.
        click("Marcheaza");
        assertEquals(0, f.preSales.size());
        assertEquals(3.0, value("SELECT cantitate FROM comenzi_produse p JOIN comenzi c ON c.id = p.id_comanda WHERE c.id_masa = 2"));
        assertEquals(false, value("SELECT libera FROM mese WHERE id = 2"));
    }

    @Test
    void aValueIsStoredAndAWrongOneWarns() throws Exception {
        table("Masa 1");
        // Only 12.5 is stored. "abc" warns valoareIncorecta and adds no row.
        click("Valoare Tort", "12.5");
        click("Valoare Tort", "abc", "|OK");
        assertEquals(List.of(1L, 12.5), List.of(value("SELECT COUNT(*) FROM valori_produse"), value("SELECT valoare FROM valori_produse WHERE id_ospatar = 1")));
        assertTrue(seen.contains(Labels.valoareIncorecta));
    }

    @Test
    void removingTheLastRowLeavesAnOrderThatTakesNoGuests() throws Exception {
        table("Livrare 1");
        // Deletes row 0 directly, which empties the delivery order. Asking for guests on it then
        // warns comandaGoala.
        new OrderItemListener(f, f.actions, 0).actionPerformed(null);
        assertEquals(0, f.orderTm.getRowCount());
        click("Persoane", "|OK");
        assertTrue(seen.contains(Labels.comandaGoala));
    }

    @Test
    void guestsComeFromTheKeypadOrThePrompt() throws Exception {
        table("Masa 1");
        click(f.kp, "5");
        // The keypad's 5 is used without a prompt. The second call answers a prompt with 3, so the
        // 5 is not reused.
        click("Persoane");
        assertEquals(5, order1("persoane"));
        click("Persoane", "3");
        assertEquals(3, order1("persoane"));
    }

    @Test
    void promotionProtocolWaiterAndOperatorChangeAnOpenOrderOnly() throws Exception {
        table("Masa 1");
        // The promotion, protocol, waiter 2 and then operator waiter 3 are applied to open order
        // 1.
        click("Promotie", "Happy hour");
        click("Protocol");
        click("Ospatar", "|Yes", "Ion");
        assertEquals(2, order1("id_ospatar"));
        click("Operator", "|Yes", "Maria");
        assertEquals(List.of(1, true, 3), List.of(order1("id_promotie"), order1("protocol"), order1("id_ospatar")));
        // The promotion takes the total from 64 to 57.6, which is 64 × 0.9.
        assertEquals(Labels.total + ": " + MoneyFormatter.format(57.6), f.totals.getText());
        // The order on "Masa 3" (order 2) is not open, so protocol stays false and the waiter
        // stays 2.
        table("Masa 3");
        click("Protocol");
        click("Ospatar", "|Yes");
        click("Operator", "|Yes");
        assertEquals(List.of(false, 2), List.of(value("SELECT protocol FROM comenzi WHERE id = 2"), value("SELECT id_ospatar FROM comenzi WHERE id = 2")));
    }

    @Test
    void aCollectedOrderTakesNoPromotionWaiterOrProductTransfer() throws Exception {
        // Order 1 is marked as collected before it is shown.
        RestLogic.getInstance().write("UPDATE comenzi SET incasat = TRUE WHERE id = 1");
        table("Masa 1");
        click("Promotie");
        click("Ospatar", "|Yes");
        click("Transfer produse", "|OK");
        // The promotion stays -1 and the waiter stays 1, and the product transfer is refused with
        // its own message.
        assertEquals(List.of(-1, 1), List.of(order1("id_promotie"), order1("id_ospatar")));
        assertTrue(seen.contains(Labels.nuPutetiEfectuaTransferDupaNota));
    }

    @Test
    void teamsGrowByAPickAndRefuseAMemberTwice() throws Exception {
        table("Masa 1");
        // Picking the order's current waiter is refused. The next two picks join, and a repeated
        // pick is refused.
        click("Echipa", "Ana", "|OK");
        click("Echipa", "Ion");
        click("Echipa", "Maria");
        click("Echipa", "Ion", "|OK");
        // The expected membri "2,1,3" puts the first pick before the current waiter 1 and the
        // second pick after.
        assertEquals("2,1,3", value("SELECT membri FROM ospatari o JOIN comenzi c ON c.id_ospatar = o.id WHERE c.id = 1"));
        assertTrue(seen.containsAll(List.of("Alegeti alt membru al echipei", "Echipa contine deja acest membru")));
    }

    @Test
    void assignTableMovesTheOrderToTheShownTable() throws Exception {
        table("Masa 1");
        // Table index 3, id 4, is shown with order 1 still as the shown order, so assigning moves
        // order 1 there and frees table 1.
        f.showTable(RestLogic.getInstance().getTables().get(3), f.waiter, f.order);
        click("Asociaza masa");
        assertEquals(List.of(4, true), List.of(order1("id_masa"), value("SELECT libera FROM mese WHERE id = 1")));
    }

    @Test
    void transferTableMovesTheOrderOnTheSecondClick() throws Exception {
        table("Masa 1");
        // The first click marks the source, and a second click on the same table warns
        // acceasiMasa. The click on "Masa 2" then moves the order, whose 4 rows now show there.
        click("Transfer masa");
        click("Transfer masa", "|OK");
        table("Masa 2");
        click("Transfer masa");
        assertEquals(2, order1("id_masa"));
        assertEquals(4, f.orderTm.getRowCount());
        assertTrue(seen.contains(Labels.acceasiMasa));
    }

    @Test
    void transferProductsMergesIntoTheDestinationsOrder() throws Exception {
        table("Masa 1");
        // The destination already has an order, so order 1 is merged into it and deleted.
        click("Transfer produse");
        table("Livrare 1");
        click("Transfer produse");
        assertNull(order1("id"));
        // 5 rows are order 1's 4 plus the delivery order's 1, and saveOrderState has ended
        // transfer mode.
        assertEquals(5, f.orderTm.getRowCount());
        assertNull(f.transferSource);
    }

    @Test
    void transfersRefuseBilledOrdersUnmarkedPreSalesAndTheDeliverySection() throws Exception {
        // Refused in turn: both transfer kinds from billed "Masa 3", a product transfer from the
        // delivery section, and one while a pre-sale is unmarked. transferSource must stay unset.
        table("Masa 3");
        click("Transfer masa", "|OK");
        click("Transfer produse", "|OK");
        table("Livrare 1");
        click("Transfer produse", "|OK");
        click("Bere");
        click("Transfer produse", "|OK");
        assertNull(f.transferSource);
        assertTrue(seen.containsAll(List.of("Nu putem efectua transferuri dupa tiparirea notei.", Labels.nuPutetiEfectuaTransferDupaNota,
                "Produsele nu se pot transfera din aceasta locatie", Labels.existaProdNemarcate)));
    }

    @Test
    void recalculateRepricesAnOpenOrderOnly() throws Exception {
        // Every product price rises by 10 before the order is repriced.
        RestLogic.getInstance().write("UPDATE produse SET pret = pret + 10");
        table("Masa 1");
        click("Recalculeaza");
        // 64 + 100 means the order's quantities add up to 10, each unit priced 10 higher.
        assertEquals(Labels.total + ": " + MoneyFormatter.format(64 + 100), f.totals.getText());
        table("Masa 3");
        click("Recalculeaza");
        // Order 2 is not open, so its stored price stays 25.
        assertEquals(25.0, value("SELECT pret FROM comenzi_produse WHERE id_comanda = 2"));
    }

    @Test
    void closingCollectsTheOrderAndReleasesTheTable() throws Exception {
        table("Masa 1");
        // Closing collects order 1, frees table 1, removes its reservations, records 64 in casa
        // and clears the shown order.
        click("Inchide masa");
        assertEquals(List.of(true, true, 0L, 64.0), List.of(order1("incasat"), value("SELECT libera FROM mese WHERE id = 1"),
                value("SELECT COUNT(*) FROM rezervari WHERE id_masa = 1"), value("SELECT valoare FROM casa")));
        assertNull(f.order);
    }

    @Test
    void authCodeIsStoredLowerCasedAndAnEmptyOneWarns() throws Exception {
        table("Masa 2");
        // "AbC" is stored as "abc". The cancelled prompt warns codIncorect, and the OK answer
        // closes that warning.
        click("Cod autentificare", "AbC");
        click("Cod autentificare", "|Cancel", "|OK");
        assertEquals("abc", value("SELECT cod_autentificare FROM mese WHERE id = 2"));
        assertTrue(seen.contains(Labels.codIncorect));
    }

    @Test
    void cashLoadStoresTheAmountAndAWrongOneWarns() throws Exception {
        // Only the valid 50 is stored, as the single casa row described 'Incarcare'.
        click("Incarcare casa", "50");
        click("Incarcare casa", "x", "|OK");
        assertEquals(List.of(1L, 50.0), List.of(value("SELECT COUNT(*) FROM casa"), value("SELECT valoare FROM casa WHERE descriere = 'Incarcare'")));
    }

    @Test
    void orderItemsListsTheOrdersProducts() throws Exception {
        table("Masa 1");
        click("Produse comanda");
        // Finds the showing ItemsDialog among all open windows. It must list 3 entries and is
        // disposed so later tests don't see it.
        for (Window w : Window.getWindows()) {
            if (w instanceof ItemsDialog && w.isShowing()) {
                assertEquals(3, ((ItemsDialog) w).list.getModel().getSize());
                w.dispose();
                return;
            }
        }
        throw new AssertionError("no items dialog");
    }

    @Test
    void reloadDataAsksForALoginAndRefillsTheAgents() throws Exception {
        RestLogic.getInstance().write("INSERT INTO agenti (nume) VALUES ('Agent Nou')");
        // The wrong code 9999 keeps the old 2 agents. After code 1111 the inserted agent makes 3.
        click("Reincarca date", "9999", "|OK");
        assertEquals(2, f.agentiiComboModel.getSize());
        click("Reincarca date", "1111");
        assertEquals(3, f.agentiiComboModel.getSize());
    }

    @Test
    void aRequiredLoginStopsTheJobOnAWrongCode() throws Exception {
        // The finally turns the login requirement back off so later tests run without it.
        f.config.requireAuthForProtocol = true;
        try {
            table("Masa 1");
            click("Protocol", "9999", "|OK");
            assertEquals(false, order1("protocol"));
            click("Protocol", "2222");
            assertEquals(true, order1("protocol"));
        } finally {
            f.config.requireAuthForProtocol = false;
        }
    }
}
