/*
 * Immutable wrapper around a section's integer id.
 */
package unnamed;

public final class Section {

    private final int id;

    public Section(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
