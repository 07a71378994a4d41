package unnamed;

public final class AccesLocation {

    public int id;

    public String name;

    @Override
    public String toString() {
        return name;
    }
}
