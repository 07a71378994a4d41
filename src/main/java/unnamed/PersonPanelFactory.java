/*
 * Implements PersonPanelSource by returning a new PersFizicaAddEditPanel or
 * PersJuridicaAddEditPanel on every call, so each dialog gets its own panel instance.
 */
package unnamed;

import ro.ixsanix.clienti.gui.PersFizicaAddEditPanel;
import ro.ixsanix.clienti.gui.PersJuridicaAddEditPanel;

final class PersonPanelFactory implements PersonPanelSource {

    @Override
    public final PersFizicaAddEditPanel createPersFizicaPanel() {
        return new PersFizicaAddEditPanel();
    }

    @Override
    public final PersJuridicaAddEditPanel createPersJuridicaPanel() {
        return new PersJuridicaAddEditPanel();
    }
}
