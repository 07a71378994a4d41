package unnamed;

/**
 * A table of the restaurant, as its button shows it.
 */
public final class Table {

    public Integer id;

    public String name;

    public int sectionId;

    /** no order is open on the table */
    public boolean free;

    @Override
    public String toString() {
        return name;
    }
}
