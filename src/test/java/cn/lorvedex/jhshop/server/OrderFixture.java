package cn.lorvedex.jhshop.server;

import com.google.gson.Gson;

import java.util.ArrayList;

/** Orders for the orders' tests, made in the server's Store: copies of seeded orders for a test's own user. */
public final class OrderFixture {
    private OrderFixture() {
    }

    /**
     * Copies the seeded order (and its refunds) to the user with that phone, as new today; a pickup order gets its
     * own verify code. Returns the copy's order no.
     */
    public static String copy(ShopServer server, String phone, String seededOrderId) {
        Gson gson = new Gson();
        Store store = server.store;
        synchronized (store) {
            Store.Order made = store.newOrder(store.userByPhone(phone));
            Store.Order c = gson.fromJson(gson.toJson(store.orders.get(seededOrderId)), Store.Order.class);
            c.id = made.id;
            c.uid = made.uid;
            c.order_id = made.order_id;
            c.add_time = made.add_time;
            if (!c.verify_code.isEmpty()) c.verify_code = String.format("%012d", store.random.nextInt(1000000000));
            for (Store.OrderLine l : c.lines) l.unique = store.hex(8);
            store.orders.put(c.order_id, c);
            for (Store.Refund f : new ArrayList<>(store.refunds.values())) {
                if (!f.store_order_id.equals(seededOrderId)) continue;
                Store.Refund r = gson.fromJson(gson.toJson(f), Store.Refund.class);
                r.id = store.nextRefundId++;
                r.uid = c.uid;
                r.order_id = "rf" + c.order_id.substring(2);
                r.store_order_id = c.order_id;
                store.refunds.put(r.order_id, r);
            }
            return c.order_id;
        }
    }
}
