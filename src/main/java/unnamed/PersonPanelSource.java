/*
 * Factory contract for the two kinds of person add/edit panel, fizica and juridica.
 */
package unnamed;

import ro.ixsanix.clienti.gui.PersFizicaAddEditPanel;
import ro.ixsanix.clienti.gui.PersJuridicaAddEditPanel;

interface PersonPanelSource {

    PersFizicaAddEditPanel createPersFizicaPanel();

    PersJuridicaAddEditPanel createPersJuridicaPanel();
}
