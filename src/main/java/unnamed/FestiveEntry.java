package unnamed;

/**
 * A product's entry in a festive event, which its amounts belong to.
 */
public final class FestiveEntry {

    public int id;
}
