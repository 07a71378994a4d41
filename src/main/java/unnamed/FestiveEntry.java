/*
 * A mutable holder of one public id, which is 0 until set.
 */
package unnamed;

public final class FestiveEntry {

    public int id;
}
