/*
 * An ItemSelector over the given promotions, titled "Promotie".
 */
package unnamed;

import java.util.Vector;

final class PromotionSelector extends ItemSelector {

    PromotionSelector(Vector promotions) {
        super(promotions, "Promotie");
    }
}
