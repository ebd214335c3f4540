/* Stand-in for the shop API server: the points store (products bought with points) and its orders. */
package cn.lorvedex.jhshop.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The points store's endpoints. An order takes the user's points and the spec's stock when it is made; its status
 * is 1 to ship (a pickup order: to verify), 2 to receive, 3 finished; only a finished one can be deleted.
 */
final class PointsApi {

    /** A spec of a points product, keyed by unique; price in points. */
    static final class Spec {
        int id, price, stock, is_default_select;
        String unique, suk, image;
    }

    /** A points product; delivery_type 1 shipped to an address, 2 picked up at a store. Images are server paths. */
    static final class Product {
        int id, delivery_type, sales;
        String title, image, description = "", ot_price = "0.00", unit_name = "件";
        List<String> images = new ArrayList<>();
        List<Spec> specs = new ArrayList<>();
    }

    /** A points order, with the spec as it was bought; delivery_type "" until shipped, "express", or "pickup". */
    static final class PointsOrder {
        int id, uid, product_id, total_num, price, total_price, status = 1;
        String order_id, unique, store_name, image, suk, add_time, real_name, user_phone, user_address, mark = "",
                remark = "", verify_code = "", delivery_type = "", delivery_name = "", delivery_id = "";
    }

    private final ShopServer server;
    private final Store store;
    private int nextId = 1;

    PointsApi(ShopServer server) {
        this.server = server;
        this.store = server.store;
        for (PointsOrder o : store.pointsOrders) {
            nextId = Math.max(nextId, o.id + 1);
        }
        server.route("GET store_integral/list", false, r -> {
            String name = r.param("store_name");
            List<Product> found = new ArrayList<>();
            for (Product p : store.pointsProducts) {
                if (name == null || p.title.contains(name)) {
                    found.add(p);
                }
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Product p : ShopServer.page(found, r)) {
                list.add(item(p));
            }
            return list;
        });
        server.route("GET store_integral/detail/{id}", false, r -> {
            Product p = product(r.intParam("id", 0));
            Map<String, Object> info = item(p);
            List<String> images = new ArrayList<>();
            for (String image : p.images) {
                images.add(url(image));
            }
            int stock = 0;
            Map<String, Object> values = new LinkedHashMap<>();
            for (Spec s : p.specs) {
                stock += s.stock;
                Map<String, Object> v = new LinkedHashMap<>();
                v.put("id", s.id);
                v.put("unique", s.unique);
                v.put("suk", s.suk);
                v.put("image", url(image(p, s)));
                v.put("price", String.valueOf(s.price));
                v.put("stock", s.stock);
                v.put("product_stock", s.stock);
                v.put("quota", s.stock);
                v.put("is_default_select", s == defaultSpec(p) ? 1 : 0);
                values.put(s.suk, v);
            }
            info.put("images", images);
            info.put("description", p.description);
            info.put("ot_price", p.ot_price);
            info.put("stock", String.valueOf(stock));
            info.put("unit_name", p.unit_name);
            info.put("num", 0);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("storeInfo", info);
            data.put("productValue", values);
            return data;
        });
        server.route("POST store_integral/order/confirm", true, r -> {
            Spec s = spec(r.param("unique"));
            int num = checkedNum(r, s);
            Product p = productOf(s);
            Map<String, Object> productInfo = new LinkedHashMap<>();
            productInfo.put("store_name", p.title);
            productInfo.put("image", url(image(p, s)));
            productInfo.put("price", String.valueOf(s.price));
            productInfo.put("suk", s.suk);
            productInfo.put("product_id", String.valueOf(p.id));
            productInfo.put("unique", s.unique);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("productInfo", productInfo);
            data.put("num", num);
            data.put("integral", r.user.integral);
            data.put("total_price", num * s.price);
            return data;
        });
        server.route("POST store_integral/order/create", true, r -> {
            Spec s = spec(r.param("unique"));
            int num = checkedNum(r, s);
            Product p = productOf(s);
            PointsOrder o = new PointsOrder();
            if (r.intParam("delivery_type", 1) == 2) {
                Store.PickupStore at = store.stores.get(r.intParam("addressId", 0));
                if (at == null) {
                    throw new ShopServer.Fail(400, "请选择自提门店");
                }
                o.delivery_type = "pickup";
                o.real_name = r.user.nickname;
                o.user_phone = r.user.phone;
                o.user_address = at.name + " " + at.address + at.detailed_address;
                o.verify_code = String.format("%012d", (long) (store.random.nextDouble() * 1e12));
            } else {
                Store.Address a = store.address(r.user, r.intParam("addressId", 0));
                o.real_name = a.real_name;
                o.user_phone = a.phone;
                o.user_address = a.province + a.city + a.district + " " + a.detail;
            }
            if (r.user.integral < num * s.price) {
                throw new ShopServer.Fail(400, "积分不足");
            }
            r.user.integral -= num * s.price;
            MeApi.record(store.me.integral_records, r.user, "积分兑换商品", String.valueOf(num * s.price), 0).category = "integral";
            s.stock -= num;
            p.sales += num;
            o.id = nextId++;
            o.uid = r.user.uid;
            o.order_id = "jf" + Store.now().replaceAll("\\D", "") + String.format("%04d", o.id);
            o.add_time = Store.now();
            o.product_id = p.id;
            o.unique = s.unique;
            o.store_name = p.title;
            o.image = image(p, s);
            o.suk = s.suk;
            o.price = s.price;
            o.total_num = num;
            o.total_price = num * s.price;
            o.mark = r.param("mark") == null ? "" : r.param("mark");
            store.pointsOrders.add(0, o);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("orderId", o.order_id);
            result.put("key", "");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("status", "SUCCESS");
            data.put("result", result);
            return ShopServer.ok("兑换成功", data);
        });
        server.route("GET store_integral/order/list", true, r -> {
            List<PointsOrder> mine = new ArrayList<>();
            for (PointsOrder o : store.pointsOrders) {
                if (o.uid == r.user.uid) {
                    mine.add(o);
                }
            }
            List<JsonObject> list = new ArrayList<>();
            for (PointsOrder o : ShopServer.page(mine, r)) {
                list.add(detail(o));
            }
            return list;
        });
        server.route("GET store_integral/order/detail/{order_id}", true, r -> detail(order(r)));
        server.route("POST store_integral/order/take", true, r -> {
            PointsOrder o = order(r);
            if (o.status != 2) {
                throw new ShopServer.Fail(400, "该订单不是待收货状态，不能确认收货");
            }
            o.status = 3;
            return ShopServer.ok("收货成功", new LinkedHashMap<>());
        });
        server.route("POST store_integral/order/del", true, r -> {
            PointsOrder o = order(r);
            if (o.status != 3) {
                throw new ShopServer.Fail(400, "订单未完成，不能删除");
            }
            store.pointsOrders.remove(o);
            return ShopServer.ok("删除成功", new LinkedHashMap<>());
        });
        server.route("POST store_integral/order/verify", true, r -> {
            if (!r.user.verifier) {
                throw new ShopServer.Fail(400, "您没有核销权限");
            }
            String code = r.param("verify_code");
            for (PointsOrder o : store.pointsOrders) {
                if (!o.verify_code.isEmpty() && o.verify_code.equals(code)) {
                    if (o.status == 3) {
                        throw new ShopServer.Fail(400, "该订单已核销");
                    }
                    if (r.intParam("is_confirm", 0) != 1) {
                        return ShopServer.ok("ok", detail(o));
                    }
                    o.status = 3;
                    return ShopServer.ok("核销成功", detail(o));
                }
            }
            throw new ShopServer.Fail(400, "核销码不存在");
        });
    }

    /** A list item (StoreIntegralType): the default spec's price. */
    private Map<String, Object> item(Product p) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", p.id);
        m.put("title", p.title);
        m.put("image", url(p.image));
        m.put("price", String.valueOf(defaultSpec(p).price));
        m.put("sales", String.valueOf(p.sales));
        m.put("delivery_type", p.delivery_type);
        return m;
    }

    /** OrderStoreIntegralDetailType: the order's fields, its status name, and the picker-up's name and phone. */
    private JsonObject detail(PointsOrder o) {
        JsonObject j = new Gson().toJsonTree(o).getAsJsonObject();
        String name = o.status == 3 ? "已完成" : o.status == 2 ? "待收货" : o.verify_code.isEmpty() ? "待发货" : "待核销";
        j.addProperty("image", url(o.image));
        j.addProperty("price", String.valueOf(o.price));
        j.addProperty("total_price", String.valueOf(o.total_price));
        j.addProperty("status_name", name);
        j.addProperty("delivery_status", name);
        j.addProperty("nickname", o.real_name);
        j.addProperty("phone", o.user_phone);
        return j;
    }

    private String url(String path) {
        return path == null || path.isEmpty() ? "" : server.baseUrl() + path;
    }

    private static String image(Product p, Spec s) {
        return s.image == null ? p.image : s.image;
    }

    private static Spec defaultSpec(Product p) {
        for (Spec s : p.specs) {
            if (s.is_default_select == 1) {
                return s;
            }
        }
        return p.specs.get(0);
    }

    private Product product(int id) {
        for (Product p : store.pointsProducts) {
            if (p.id == id) {
                return p;
            }
        }
        throw new ShopServer.Fail(400, "商品不存在");
    }

    private Spec spec(String unique) {
        for (Product p : store.pointsProducts) {
            for (Spec s : p.specs) {
                if (s.unique.equals(unique)) {
                    return s;
                }
            }
        }
        throw new ShopServer.Fail(400, "商品规格不存在");
    }

    private Product productOf(Spec s) {
        for (Product p : store.pointsProducts) {
            if (p.specs.contains(s)) {
                return p;
            }
        }
        throw new ShopServer.Fail(400, "商品不存在");
    }

    /** The request's num, at least 1 and within the spec's stock. */
    private static int checkedNum(ShopServer.Request r, Spec s) {
        int num = r.intParam("num", 1);
        if (num < 1) {
            throw new ShopServer.Fail(400, "请选择兑换数量");
        }
        if (num > s.stock) {
            throw new ShopServer.Fail(400, "库存不足");
        }
        return num;
    }

    /** The user's points order named by order_id; fails with a readable message if there is none. */
    private PointsOrder order(ShopServer.Request r) {
        String id = r.param("order_id");
        for (PointsOrder o : store.pointsOrders) {
            if (o.uid == r.user.uid && o.order_id.equals(id)) {
                return o;
            }
        }
        throw new ShopServer.Fail(400, "订单不存在");
    }
}
