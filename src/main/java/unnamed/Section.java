package unnamed;

public final class Section {

    private final int id;

    public final String name;

    public Section(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }
}
