/*
 * Static, non-instantiable holder of two MainFrame references.
 */
package unnamed;

final class WindowHolder {

    static MainFrame mainFrame;

    static MainFrame mainWindow;

    private WindowHolder() {
    }
}
