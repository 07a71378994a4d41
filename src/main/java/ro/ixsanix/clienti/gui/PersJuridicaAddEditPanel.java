package ro.ixsanix.clienti.gui;

/**
 * The fields of a legal person.
 */
public class PersJuridicaAddEditPanel extends PersFizicaAddEditPanel {

    public PersJuridicaAddEditPanel() {
        super("Denumire", "Cod fiscal");
    }
}
