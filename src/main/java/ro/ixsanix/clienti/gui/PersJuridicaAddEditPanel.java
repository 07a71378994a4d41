/*
 * Gives the same client form the labels of a legal person.
 */
package ro.ixsanix.clienti.gui;

public class PersJuridicaAddEditPanel extends PersFizicaAddEditPanel {

    public PersJuridicaAddEditPanel() {
        super("Denumire", "Cod fiscal");
    }
}
