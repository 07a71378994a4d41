package unnamed;

/**
 * The program's one window, under the two names the dialogs use.
 */
final class WindowHolder {

    static MainFrame mainFrame;

    static MainFrame mainWindow;

    private WindowHolder() {
    }
}
