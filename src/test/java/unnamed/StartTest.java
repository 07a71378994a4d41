/*
 * Checks how MainFrame starts: the login code is answered on a background thread, the
 * -acceslocations and -hardwarereader arguments fill the static state of AccesFOPanel, a wrong
 * code gives no window, and DataSource seeds a fresh database only once. Ui.reset runs before each
 * test.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import ro.ixsanix.restaurant.modules.acces.gui.AccesFOPanel;

class StartTest {

    @BeforeEach
    void setUp() throws Exception {
        Ui.reset();
    }

    /**
     * The code dialog is modal, so the answer thread must start before MainFrame.start and be
     * joined after it. Clearing the static locations first keeps entries from earlier tests out of
     * the asserted list.
     */
    private static AccesFOPanel start(String... args) throws Exception {
        AccesFOPanel.locations.clear();
        Thread answers = Ui.answer("1111");
        MainFrame frame = MainFrame.start(args);
        answers.join();
        return (AccesFOPanel) frame.tabs.getComponentAt(frame.tabs.indexOfTab("Acces"));
    }

    @Test
    void accessTabListsTheGivenLocationsAndShowsTheReader() throws Exception {
        AccesFOPanel panel = start("-acceslocations", "1,2", "-hardwarereader", "true");
        assertEquals("[Intrare principala, Bucatarie]", AccesFOPanel.locations.toString());
        assertEquals(2, panel.list.getModel().getSize());
        assertEquals("Cititor hardware: da", panel.reader.getText());
    }

    @Test
    void withoutLocationsEveryActiveOneIsListedAndABadReaderValueIsIgnored() throws Exception {
        // Set beforehand so the assertion shows that "yes" left the flag unchanged instead of
        // turning it false.
        AccesFOPanel.hardwareReader = true;
        start("-hardwarereader", "yes");
        assertEquals("[Intrare principala, Bucatarie, Birou]", AccesFOPanel.locations.toString());
        assertEquals(true, AccesFOPanel.hardwareReader);
    }

    @Test
    void aWrongCodeOpensNoWindow() throws Exception {
        // 9999 goes into the code dialog, and "|OK" then presses OK on the next dialog, whose
        // labels are recorded in Ui.seen.
        Thread answers = Ui.answer("9999", "|OK");
        assertNull(MainFrame.start(new String[0]));
        answers.join();
        assertEquals(true, Ui.seen.contains(Labels.codIncorect));
    }

    @Test
    void aFreshDatabaseGetsSchemaAndDataOnce() throws Exception {
        // DB_CLOSE_DELAY=-1 keeps the named in-memory database alive between the two connections,
        // so the second finds it filled and must not seed it again.
        new DataSource("jdbc:h2:mem:fresh;DB_CLOSE_DELAY=-1");
        DataSource second = new DataSource("jdbc:h2:mem:fresh;DB_CLOSE_DELAY=-1");
        assertEquals(3, second.database.query("SELECT COUNT(*) FROM sectiuni", rs -> rs.getInt(1)).get(0));
    }
}
