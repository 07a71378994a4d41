package unnamed;

import java.util.Collection;
import java.util.Hashtable;

/**
 * A module that the program loads by the class name given in the settings.
 */
public interface RestModule {

    void configure(String[] params, Hashtable props);

    /**
     * @return the PanelInfo of each tab the module adds to the main window
     */
    Collection getPanels();
}
