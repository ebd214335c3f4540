/* Stand-in for the shop API server: the shop's endpoints (pickup stores first). */
package cn.lorvedex.jhshop.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The shop's endpoints: pickup stores. */
final class ShopApi {
    private final Store store;

    ShopApi(ShopServer server) {
        this.store = server.store;
        server.route("GET store_list", false, r -> {
            List<Store.PickupStore> all = new ArrayList<>(store.stores.values());
            Map<String, Object> list = new LinkedHashMap<>();
            list.put("count", all.size());
            list.put("list", ShopServer.page(all, r));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("tengxun_map_key", "");
            data.put("list", list);
            return data;
        });
    }
}
