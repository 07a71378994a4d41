/*
 * Sets up the access module: configure reads command-line style arguments into static settings on
 * AccesFOPanel, and getPanels names that panel by class so it can be built later.
 */
package ro.ixsanix.restaurant.modules.acces;

import java.util.Collection;
import java.util.Hashtable;
import java.util.Vector;

import ro.ixsanix.restaurant.logic.RestLogic;
import ro.ixsanix.restaurant.modules.acces.gui.AccesFOPanel;
import ro.deversoft.utils.noarch.Validators;

import unnamed.AccesLocation;
import unnamed.CommentStore;
import unnamed.MoneyFormatter;
import unnamed.NumberParser;
import unnamed.PanelInfo;
import unnamed.RestModule;

public class Module implements RestModule {

    /**
     * -acceslocations locId1,locId2... : all locations if not specified
     * -hardwarereader true : hardware reader used if true
     */
    @Override
    public final void configure(String params[], Hashtable props) {
        CommentStore.getInstance().logic = RestLogic.getInstance();
        String sLocations = MoneyFormatter.getArgument("-acceslocations",params,"");
        String sHardwareReader;

        // The flag is assigned only when the argument passes Validators.correctBoolean, otherwise
        // it keeps its earlier value.
        if (Validators.correctBoolean(sHardwareReader = MoneyFormatter.getArgument("-hardwarereader",params,"false")))
            AccesFOPanel.hardwareReader = Boolean.parseBoolean(sHardwareReader);
        
        // Given ids like "a,b", each is looked up and added in order; without the argument, the
        // locations from getLocations(1) are added instead.
        if (Validators.correctString(sLocations)) {
            Vector<String> ids = NumberParser.split(sLocations,',');
            for (String id : ids) {
                AccesLocation location = RestLogic.getInstance().getLocation(id);
                AccesFOPanel.locations.add(location);
            }
        } else
            AccesFOPanel.locations.addAll(RestLogic.getInstance().getLocations(1));
    }

    @Override
    public final Collection getPanels() {
        Vector panels = new Vector();
        // The panel is named by its fully qualified class name, so renaming or moving AccesFOPanel
        // requires updating this string.
        panels.add(new PanelInfo("ro.ixsanix.restaurant.modules.acces.gui.AccesFOPanel","Acces"));
        return panels;
    }

}
