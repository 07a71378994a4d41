/*
 * Holds a location's name, and toString returns it, so Swing lists show the name.
 */
package unnamed;

public final class AccesLocation {

    public String name;

    @Override
    public String toString() {
        return name;
    }
}
