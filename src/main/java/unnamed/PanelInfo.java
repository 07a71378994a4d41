/*
 * Immutable class name and tab title of a panel a module adds.
 */
package unnamed;

public final class PanelInfo {

    public final String className;

    public final String title;

    public PanelInfo(String className, String title) {
        this.className = className;
        this.title = title;
    }
}
