/*
 * UI tests for the three festive tables of one event. setUp opens the event, and tab(n) finds the
 * tab titled "Festive n". Each test edits a table model or presses Export, then checks the stored
 * rows, the recomputed cells, the totals or the exported HTML. Exports are found as the newest
 * file named export... in the system temp directory.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static unnamed.Ui.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import javax.swing.JPanel;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import ro.ixsanix.restaurant.gui.festive.FestiveTabel1;
import ro.ixsanix.restaurant.gui.festive.FestiveTabel2;
import ro.ixsanix.restaurant.gui.festive.FestiveTabel3;

class FestiveJobsTest {

    MainFrame f;

    @BeforeEach
    void setUp() throws Exception {
        f = Ui.reset();
        click("Festive", "Revelion 2027");
    }

    /**
     * indexOfTab gives -1 for a missing title, and getComponentAt then throws.
     */
    private JPanel tab(int n) {
        return (JPanel) f.tabs.getComponentAt(f.tabs.indexOfTab("Festive " + n));
    }

    @Test
    void amountsTypedTwiceAreStoredOnceAndShownOnReopening() throws Exception {
        DataTable model = FestiveTabel1.getTableModel((FestiveTabel1) tab(1));
        // Each cell is typed twice, so the stored count must stay at one row per cell instead of
        // growing.
        model.setValueAt("5", 0, 1);
        model.setValueAt("7", 0, 1);
        model.setValueAt("30", 1, 2);
        model.setValueAt("31", 1, 2);
        assertEquals(List.of(1L, 1L), List.of(value("SELECT COUNT(*) FROM festive_cantitati WHERE id_intrare = 3"),
                value("SELECT COUNT(*) FROM festive_cantitati WHERE id_intrare = 1 AND id_sursa = 2")));
        // Reopening the event reloads the tabs, so the model is fetched again before its cells are
        // read.
        click("Festive", "Revelion 2027");
        model = FestiveTabel1.getTableModel((FestiveTabel1) tab(1));
        // Cell (1,3) expects 48 + 31 = 79, where 31 is the last amount typed at (1,2).
        assertEquals(List.of(MoneyFormatter.format(7), MoneyFormatter.format(48 + 31)), List.of(model.getValueAt(0, 1), model.getValueAt(1, 3)));
    }

    @Test
    void aSalePriceIsStoredAndTheRowRecalculated() throws Exception {
        DataTable model = FestiveTabel1.getTableModel((FestiveTabel1) tab(1));
        model.setValueAt("12", 1, 7);
        model.setValueAt("6", 3, 7);
        assertEquals(List.of(12.0, 6.0), List.of(value("SELECT pret_vanzare FROM festive_intrari WHERE id_produs = 3"),
                value("SELECT pret_vanzare FROM festive_intrari WHERE id_produs = 6")));
        // Cell (1,8) follows the new sale price: 72 × (12 − 3) = 648.
        assertEquals(MoneyFormatter.format(72 * (12 - 3)), model.getValueAt(1, 8));
        // In row 1, column 0 is read-only while the amount and sale price columns can be edited.
        assertEquals(List.of(false, true, true), List.of(model.isCellEditable(1, 0), model.isCellEditable(1, 2), model.isCellEditable(1, 7)));
    }

    @Test
    void unitsPerPackAreStoredAndTheTotalsFollow() throws Exception {
        FestiveTabel2 table = (FestiveTabel2) tab(2);
        FestiveTabel2.getTableModel(table).setValueAt("12", 0, 11);
        assertEquals(12.0, value("SELECT unitati FROM festive_intrari WHERE id_produs = 3"));
        // The pack total expected is 3 × 12 + 10 × 6 = 96, with the freshly typed 12 in the first
        // term.
        assertEquals(3 * 12 + 10 * 6, FestiveTabel2.getTotalPackValue(table));
        assertEquals(false, FestiveTabel2.getTableModel(table).isCellEditable(0, 10));
    }

    @Test
    void eachExportWritesTitleHeaderRowsAndFooter() throws Exception {
        // Three fragments per table in table order: title, a header or row cell, and a row or
        // footer. The footer of table 2 is 72 + 12 = 84 formatted, and table 3's is read from its
        // profit field before exporting.
        String[] expected = {"Tabel 1 - Lista necesar</h2>", "<th colspan=\"1\">Depozit</th>", "<td colspan=\"1\">Bere</td>",
            "Tabel 2 - Consum efectiv de marfa", "<th colspan=\"1\">Unitati per bax</th>",
            "<th colspan=\"1\">" + MoneyFormatter.format(72 + 12) + "</th>",
            "Tabel 3 - Lista inventar", "<td colspan=\"1\">Vin</td>",
            "<th colspan=\"1\">" + FestiveTabel3.getTotalProfitField((FestiveTabel3) tab(3)).getText() + "</th>"};
        for (int n = 1; n <= 3; n++) {
            click(tab(n), "Export");
            // The newest file by last-modified time is taken as this export. The get call throws
            // when no export file exists.
            File[] files = new File(System.getProperty("java.io.tmpdir")).listFiles((dir, name) -> name.startsWith("export"));
            String html = Files.readString(Stream.of(files).max(Comparator.comparing(File::lastModified)).get().toPath());
            // Table n checks indexes 3n−3 to 3n−1, so n = 2 checks 3, 4 and 5. Each fragment is
            // its own failure message.
            for (int i = 3 * n - 3; i < 3 * n; i++) {
                assertTrue(html.contains(expected[i]), expected[i]);
            }
        }
    }
}
