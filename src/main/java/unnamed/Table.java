package unnamed;

public final class Table {

    public Integer id;

    public String name;

    public int sectionId;

    /** no order is open on the table */
    public boolean free;
}
