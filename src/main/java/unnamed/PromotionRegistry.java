/*
 * Single shared instance that reads promotions from the promotii table through RestLogic.
 * Promotions with no client come back as id and name items, and a client's own promotions come
 * back as Promotion objects.
 */
package unnamed;

import java.util.Vector;

import ro.ixsanix.restaurant.logic.RestLogic;
import ro.ixsanix.utils.Client;

final class PromotionRegistry {

    private static final PromotionRegistry instance = new PromotionRegistry();

    static PromotionRegistry getInstance() {
        return instance;
    }

    /** the promotions for everyone, as NamedItems */
    Vector getAvailablePromotions() {
        return RestLogic.getInstance().names("SELECT id, nume FROM promotii WHERE id_client IS NULL ORDER BY id");
    }

    /** the promotions for the client; none for a null client */
    Vector getPromotions(Client client) {
        // A null client queries id -1, so no row matches unless a promotion is stored with that
        // client id.
        return RestLogic.getInstance().read("SELECT id, nume, id_client FROM promotii WHERE id_client = ? ORDER BY id", rs -> {
            Promotion promotion = new Promotion();
            promotion.id = rs.getInt(1);
            promotion.name = rs.getString(2);
            promotion.clientId = rs.getInt(3);
            return promotion;
        }, client == null ? -1 : client.getId());
    }
}
