/* Stand-in for the shop API server: the me page's endpoints (addresses first). */
package cn.lorvedex.jhshop.server;

import java.util.ArrayList;

/** The me page's endpoints: addresses. */
final class MeApi {
    private final Store store;

    MeApi(ShopServer server) {
        this.store = server.store;
        server.route("GET address/default", true, r -> {
            Store.Address a = store.defaultAddress(r.user);
            return a == null ? new ArrayList<>() : a;
        });
        server.route("GET address/detail/{id}", true, r -> store.address(r.user, r.intParam("id", 0)));
    }
}
