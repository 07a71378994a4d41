/*
 * UI tests for the client jobs on the order of the first table. Each test starts from Ui.reset and
 * opens "Masa 1", then drives buttons and their dialogs with click. The effects are checked
 * through value queries on the order, clienti and comentarii_clienti tables, and through the texts
 * collected in seen.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static unnamed.Ui.*;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ClientJobsTest {

    MainFrame f;

    @BeforeEach
    void setUp() throws Exception {
        f = Ui.reset();
        table("Masa 1");
    }

    /**
     * Reads the client of order 1, the order shown on "Masa 1".
     */
    private static Object client() {
        return value("SELECT id_client FROM comenzi WHERE id = 1");
    }

    @Test
    void aClientWithAPromotionGetsItAppliedAndCanBeEdited() throws Exception {
        click("Client", "Popescu Ion|Modifica", "Popescu Ionel");
        // After the edit, order 1 holds client 1 and promotion 2, and client 1's stored name is
        // the edited one.
        assertEquals(List.of(1, 2), List.of(client(), value("SELECT id_promotie FROM comenzi WHERE id = 1")));
        assertEquals("Popescu Ionel", value("SELECT nume FROM clienti WHERE id = 1"));
    }

    @Test
    void aClientWithoutPromotionIsSetWithTheAwardsItsPointsAllowAndCancelKeepsIt() throws Exception {
        click("Client", "SC Alfa SRL|Alege", "|OK");
        click("Client", "|Renunta");
        // The second client dialog is cancelled, so the order keeps client 2 from the first
        // choice.
        assertEquals(2, client());
        // Only one of the two award names may have been shown.
        assertTrue(seen.contains("Desert gratuit") && !seen.contains("Cina pentru doi"));
    }

    @Test
    void newClientsAreNaturalOrLegalPersonsAndACancelKeepsTheOrdersClient() throws Exception {
        click("Client nou", "|Adauga", "|Yes", "Vasile Pop");
        // The natural person is stored as not juridica with id 4, and becomes the order's client.
        assertEquals(List.of(false, client()), List.of(value("SELECT juridica FROM clienti WHERE id = 4"), 4));
        click("Client nou", "|Adauga", "|No", "Beta SRL");
        click("Client nou", "|Adauga", "|Yes", "|Renunta");
        // The legal person gets id 5. The third add is cancelled and leaves client 5 on the order.
        assertEquals(List.of(true, client()), List.of(value("SELECT juridica FROM clienti WHERE nume = 'Beta SRL'"), 5));
    }

    @Test
    void aCommentIsStoredWithItsTimeForTheChosenClient() throws Exception {
        // The comment job works on the client selected in the combo box, so that client is chosen
        // first.
        f.clienti.setSelectedItem(Ui.find(f, "Popescu Ion"));
        click("Comentariu client", "Vrea masa la geam");
        click("Comentariu client", "|Cancel");
        assertEquals(1L, value("SELECT COUNT(*) FROM comentarii_clienti"));
        // The second prompt is cancelled, so exactly one comment is stored. Its text is the time
        // as dd.mm.yyyy hh:mm:ss, a colon, then the typed words.
        assertTrue(((String) value("SELECT text FROM comentarii_clienti WHERE id_client = 1"))
                .matches("\\d\\d\\.\\d\\d\\.\\d{4} \\d\\d:\\d\\d:\\d\\d: Vrea masa la geam"));
    }
}
