/*
 * Rounds half up, starting from the value's decimal string, so 2.675 at two decimals gives 2.68.
 */
package unnamed;

public final class RoundingUtil {

    private RoundingUtil() {
    }

    public static double round(double value, int decimals) {
        return new java.math.BigDecimal(Double.toString(value)).setScale(decimals, java.math.RoundingMode.HALF_UP).doubleValue();
    }
}
