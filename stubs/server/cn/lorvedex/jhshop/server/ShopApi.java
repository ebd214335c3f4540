/* Stand-in for the shop API server: the shop's endpoints (stores, categories, products, cart, checkout, coupons, favourites). */
package cn.lorvedex.jhshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.imageio.ImageIO;

/**
 * The shop's endpoints: pickup stores, categories, products and their specs, each user's cart, the checkout
 * (order/confirm gives an orderKey that order/computed and order/create take), product coupons and favourites.
 */
final class ShopApi {
    /** One point takes this much off an order. */
    static final double POINT_VALUE = 0.01;
    /** Delivery postage, charged while the goods total stays under FREE_POSTAGE. */
    static final double POSTAGE = 8, FREE_POSTAGE = 99;

    /** A category; children are its second level. */
    static final class Category {
        int id;
        String cate_name, pic = "";
        List<Category> children = new ArrayList<>();
    }

    /** A spec attribute and its values. */
    static final class Attr {
        String attr_name;
        List<String> attr_values = new ArrayList<>();
    }

    /** One SKU of a product (productValue entry), keyed by unique; a single-spec product has one, "默认". */
    static final class Sku {
        String unique, suk;
        double price;
        int stock;
    }

    /** A product; cid its first-level category, sid its second; virtual_type 1 a top-up (nothing delivered). */
    static final class Product {
        int id, cid, sid, min_qty = 1, sales, virtual_type;
        String store_name, store_info = "", unit_name = "件", description = "";
        double price, ot_price;
        int stock;
        List<Attr> attrs = new ArrayList<>();
        List<Sku> skus = new ArrayList<>();
    }

    /** A product coupon: type 0 general, 1 category (category_id), 2 product (product_id). */
    static final class Coupon {
        int id, type, category_id, product_id, coupon_time = 30, receive_limit = 1;
        String title;
        double coupon_price, use_min_price;
    }

    /** A coupon a user claimed (coupons/user); status 0 unused, 1 used. */
    static final class Claimed {
        int id, uid, coupon_id, status;
        String add_time;
    }

    /** A cart line; is_new marks a buy-now line, kept out of the cart list. */
    static final class CartLine {
        String id, unique;
        int uid, product_id, cart_num;
        boolean is_new;
    }

    /** What order/confirm handed out under an orderKey. */
    static final class Checkout {
        int uid;
        List<String> cartIds;
    }

    /** The shop's data: seeded (seed.json "shop") and kept. */
    static final class Data {
        String customer_phone = "";
        List<Category> categories = new ArrayList<>();
        List<Product> products = new ArrayList<>();
        List<Coupon> coupons = new ArrayList<>();
        final Map<String, CartLine> cart = new LinkedHashMap<>();
        final List<Claimed> claimed = new ArrayList<>();
        /** Key: uid; the product ids in the order they were added. */
        final Map<Integer, Set<Integer>> favourites = new HashMap<>();
        final Map<String, Checkout> checkouts = new HashMap<>();
        int nextCartId = 1, nextClaimedId = 1;

        /** Fills in what the seed leaves out: the single SKU of single-spec products, uniques and stock. */
        void seeded() {
            for (Product p : products) {
                if (p.skus.isEmpty()) {
                    Sku s = new Sku();
                    s.suk = "默认";
                    s.price = p.price;
                    s.stock = p.stock;
                    p.skus.add(s);
                }
                p.stock = 0;
                for (int i = 0; i < p.skus.size(); i++) {
                    p.skus.get(i).unique = "u" + p.id + "_" + i;
                    p.stock += p.skus.get(i).stock;
                }
                p.price = p.skus.get(0).price;
            }
        }

        Product product(int id) {
            for (Product p : products) {
                if (p.id == id) {
                    return p;
                }
            }
            throw new ShopServer.Fail(400, "商品不存在");
        }

        Coupon coupon(int id) {
            for (Coupon c : coupons) {
                if (c.id == id) {
                    return c;
                }
            }
            throw new ShopServer.Fail(400, "优惠券不存在");
        }

        /** The coupons the user claimed that are unused (status 0) or used (1), in claiming order. */
        List<Claimed> claimed(Store.User u, int status) {
            List<Claimed> mine = new ArrayList<>();
            for (Claimed cl : claimed) {
                if (cl.uid == u.uid && cl.status == status) {
                    mine.add(cl);
                }
            }
            return mine;
        }
    }

    /** An order's sums. */
    private static final class Totals {
        double total, coupon, postage, deduction, pay;
        int usedIntegral;
        Claimed claimed;
    }

    private final ShopServer server;
    private final Store store;
    private final Data shop;

    ShopApi(ShopServer server) {
        this.server = server;
        this.store = server.store;
        this.shop = store.shop;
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
        server.route("GET images/{name}", false, r -> image(r.param("name")));
        server.route("GET get_customer_type", true, r -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("customer_type", "1");
            m.put("customer_phone", shop.customer_phone);
            return m;
        });
        productRoutes();
        cartRoutes();
        checkoutRoutes();
        couponRoutes();
    }

    private void productRoutes() {
        server.route("GET category", false, r -> shop.categories);
        server.route("GET products", false, r -> {
            int cid = r.intParam("cid", 0);
            int sid = r.intParam("sid", 0);
            String keyword = r.param("keyword");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Product p : shop.products) {
                if ((cid == 0 || p.cid == cid) && (sid == 0 || p.sid == sid)
                        && (keyword == null || p.store_name.contains(keyword))) {
                    found.add(item(p));
                }
            }
            return ShopServer.page(found, r);
        });
        server.route("GET product/detail/{id}", false, r -> {
            Product p = shop.product(r.intParam("id", 0));
            Map<String, Object> info = item(p);
            info.put("slider_image", Arrays.asList(image(p, ""), image(p, "b")));
            info.put("fsales", String.valueOf(p.sales));
            info.put("description", p.description);
            info.put("is_vip", 0);
            info.put("limit_type", 0);
            info.put("limit_num", 0);
            info.put("userCollect", r.user != null && favourites(r.user).contains(p.id));
            Map<String, Object> values = new LinkedHashMap<>();
            for (int i = 0; i < p.skus.size(); i++) {
                Map<String, Object> v = sku(p, p.skus.get(i));
                v.put("id", p.id * 100 + i);
                v.put("product_id", p.id);
                v.put("is_default_select", i == 0 ? 1 : 0);
                values.put(p.skus.get(i).suk, v);
            }
            List<Map<String, Object>> coupons = new ArrayList<>();
            for (Coupon c : shop.coupons) {
                if (applies(c, p)) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("coupon_title", c.title);
                    m.put("coupon_price", ShopServer.money(c.coupon_price));
                    m.put("use_min_price", ShopServer.money(c.use_min_price));
                    coupons.add(m);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("storeInfo", info);
            data.put("productAttr", p.attrs);
            data.put("productValue", values);
            data.put("spec_unique", p.attrs.isEmpty() ? p.skus.get(0).unique : "");
            data.put("coupons", coupons);
            data.put("svip_price_open", "0");
            return data;
        });
        server.route("GET product/real_price/{id}/{unique}", false, r -> {
            Product p = shop.product(r.intParam("id", 0));
            String price = ShopServer.money(sku(p, r.param("unique")).price);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("price", price);
            m.put("real_price", price);
            m.put("ot_price", ShopServer.money(p.ot_price));
            m.put("member_price", "0.00");
            m.put("level_price", "0.00");
            return m;
        });
        server.route("POST collect/add", true, r -> {
            favourites(r.user).add(shop.product(r.intParam("id", 0)).id);
            return ShopServer.ok("收藏成功", null);
        });
        server.route("POST collect/del", true, r -> {
            for (JsonElement id : ids(r, "id")) {
                favourites(r.user).remove(id.getAsInt());
            }
            return ShopServer.ok("取消收藏成功", null);
        });
    }

    private void cartRoutes() {
        server.route("POST cart/add", true, r -> {
            Product p = shop.product(r.intParam("productId", 0));
            String unique = r.param("uniqueId");
            if ((unique == null || unique.isEmpty()) && !p.attrs.isEmpty()) {
                throw new ShopServer.Fail(400, "请选择商品规格");
            }
            Sku s = unique == null || unique.isEmpty() ? p.skus.get(0) : sku(p, unique);
            int num = r.intParam("cartNum", 0);
            boolean isNew = r.intParam("new", 0) == 1;
            CartLine line = isNew ? null : line(r.user, p.id, s.unique);
            int total = num + (line == null ? 0 : line.cart_num);
            if (num < 1 || total < p.min_qty) {
                throw new ShopServer.Fail(400, "该商品" + p.min_qty + p.unit_name + "起购");
            }
            checkStock(s, total);
            if (line == null) {
                line = new CartLine();
                line.id = String.valueOf(shop.nextCartId++);
                line.uid = r.user.uid;
                line.product_id = p.id;
                line.unique = s.unique;
                line.is_new = isNew;
                shop.cart.put(line.id, line);
            }
            line.cart_num = total;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("cartId", line.id);
            return ShopServer.ok("添加购物车成功", m);
        });
        server.route("GET cart/list", true, r -> {
            List<Map<String, Object>> valid = new ArrayList<>();
            for (CartLine line : shop.cart.values()) {
                if (line.uid == r.user.uid && !line.is_new) {
                    valid.add(cartLine(line));
                }
            }
            Map<String, Object> deduction = new LinkedHashMap<>();
            for (String k : new String[]{"seckill_id", "discount_id", "bargain_id", "combination_id"}) {
                deduction.put(k, 0);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("valid", valid);
            data.put("invalid", new ArrayList<>());
            data.put("deduction", deduction);
            return data;
        });
        server.route("GET cart/count", true, r -> {
            int count = 0;
            double sum = 0;
            List<Integer> ids = new ArrayList<>();
            for (CartLine line : shop.cart.values()) {
                if (line.uid == r.user.uid && !line.is_new) {
                    count += line.cart_num;
                    sum += line.cart_num * sku(shop.product(line.product_id), line.unique).price;
                    ids.add(Integer.parseInt(line.id));
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("count", count);
            m.put("sum_price", ShopServer.money(sum));
            m.put("ids", ids);
            return m;
        });
        server.route("POST v2/set_cart_num", true, r -> {
            Product p = shop.product(r.intParam("product_id", 0));
            CartLine line = line(r.user, p.id, r.param("unique"));
            if (line == null) {
                throw new ShopServer.Fail(400, "购物车中没有该商品");
            }
            int num = line.cart_num + (r.intParam("type", 0) == 1 ? 1 : -1) * r.intParam("num", 1);
            if (num <= 0) {
                shop.cart.remove(line.id);
            } else if (num < p.min_qty) {
                throw new ShopServer.Fail(400, "该商品" + p.min_qty + p.unit_name + "起购");
            } else {
                checkStock(sku(p, line.unique), num);
                line.cart_num = num;
            }
            return ShopServer.ok("修改成功", "");
        });
        server.route("POST cart/del", true, r -> {
            for (JsonElement id : ids(r, "ids")) {
                CartLine line = shop.cart.get(id.getAsString());
                if (line != null && line.uid == r.user.uid) {
                    shop.cart.remove(line.id);
                }
            }
            return ShopServer.ok("删除成功", "");
        });
    }

    private void checkoutRoutes() {
        server.route("POST order/check_shipping", true, r -> {
            lines(r.user, r.param("cartId"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("type", 0);
            return m;
        });
        server.route("POST order/confirm", true, r -> {
            List<CartLine> lines = lines(r.user, r.param("cartId"));
            Checkout c = new Checkout();
            c.uid = r.user.uid;
            c.cartIds = new ArrayList<>();
            List<Map<String, Object>> cartInfo = new ArrayList<>();
            for (CartLine line : lines) {
                c.cartIds.add(line.id);
                cartInfo.add(cartLine(line));
            }
            String key = store.hex(16);
            shop.checkouts.put(key, c);
            Totals t = totals(r.user, lines, r.intParam("shipping_type", 1), 0, false);
            Map<String, Object> price = new LinkedHashMap<>();
            price.put("totalPrice", ShopServer.money(t.total));
            price.put("storePostage", ShopServer.money(t.postage));
            price.put("storePostageDiscount", "0");
            price.put("storeFreePostage", ShopServer.money(FREE_POSTAGE));
            for (String k : new String[]{"levelPrice", "memberPrice", "vipPrice"}) {
                price.put(k, "0");
            }
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("real_name", r.user.nickname);
            user.put("phone", r.user.phone);
            user.put("integral", String.valueOf(r.user.integral));
            user.put("vip", false);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("orderKey", key);
            m.put("cartInfo", cartInfo);
            m.put("priceGroup", price);
            m.put("userInfo", user);
            m.put("usable_integral", String.valueOf(r.user.integral));
            m.put("integralRatio", String.valueOf(POINT_VALUE));
            m.put("integral_open", true);
            m.put("store_self_mention", !store.stores.isEmpty());
            m.put("valid_count", lines.size());
            m.put("virtual_type", virtual(lines));
            m.put("custom_form", new ArrayList<>());
            for (String k : new String[]{"advance_id", "bargain_id", "combination_id", "discount_id", "seckill_id"}) {
                m.put(k, 0);
            }
            return m;
        });
        server.route("GET coupons/order/{price}", true, r -> {
            List<CartLine> lines = lines(r.user, r.param("cartId"));
            double price = Double.parseDouble(r.param("price"));
            List<Map<String, Object>> usable = new ArrayList<>();
            for (Claimed cl : shop.claimed) {
                Coupon c = shop.coupon(cl.coupon_id);
                if (cl.uid == r.user.uid && cl.status == 0 && c.use_min_price <= price && applies(c, lines)) {
                    Map<String, Object> m = coupon(c);
                    m.put("id", cl.id);
                    usable.add(m);
                }
            }
            return usable;
        });
        server.route("POST order/computed/{key}", true, r -> {
            Checkout c = checkout(r.user, r.param("key"));
            Totals t = totals(r.user, lines(r.user, String.join(",", c.cartIds)), r.intParam("shipping_type", 1),
                    r.intParam("couponId", 0), r.intParam("useIntegral", 0) == 1);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("total_price", ShopServer.money(t.total));
            result.put("pay_price", ShopServer.money(t.pay));
            result.put("coupon_price", ShopServer.money(t.coupon));
            result.put("deduction_price", ShopServer.money(t.deduction));
            result.put("pay_postage", ShopServer.money(t.postage));
            result.put("usedIntegral", t.usedIntegral);
            result.put("SurplusIntegral", String.valueOf(r.user.integral - t.usedIntegral));
            result.put("storePostageDiscount", "0");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("status", "NONE");
            m.put("result", result);
            return m;
        });
        server.route("POST order/create/{key}", true, r -> create(r));
    }

    private void couponRoutes() {
        server.route("GET v2/coupons", true, r -> {
            Product p = shop.product(r.intParam("product_id", 0));
            int type = r.intParam("type", 0);
            Integer[] count = {0, 0, 0};
            List<Map<String, Object>> list = new ArrayList<>();
            for (Coupon c : shop.coupons) {
                if (applies(c, p)) {
                    count[c.type]++;
                    if (c.type == type) {
                        Map<String, Object> m = coupon(c);
                        m.put("is_use", claims(r.user, c));
                        list.add(m);
                    }
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", ShopServer.page(list, r));
            data.put("count", Arrays.asList(count));
            return data;
        });
        server.route("POST coupon/receive", true, r -> {
            Coupon c = shop.coupon(r.intParam("couponId", 0));
            if (claims(r.user, c) >= c.receive_limit) {
                throw new ShopServer.Fail(400, "您已领取过该优惠券");
            }
            Claimed cl = new Claimed();
            cl.id = shop.nextClaimedId++;
            cl.uid = r.user.uid;
            cl.coupon_id = c.id;
            cl.add_time = Store.now();
            shop.claimed.add(cl);
            return ShopServer.ok("领取成功", null);
        });
        server.route("GET coupons/user/{type}", true, r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Claimed cl : shop.claimed(r.user, r.intParam("type", 1) == 2 ? 1 : 0)) {
                Map<String, Object> m = coupon(shop.coupon(cl.coupon_id));
                m.put("id", cl.id);
                m.put("_type", 1 - cl.status);
                list.add(m);
            }
            return ShopServer.page(list, r);
        });
    }

    /** order/create: checks, then makes the unpaid order, takes stock, points and the coupon, empties the lines. */
    private Object create(ShopServer.Request r) {
        Checkout c = checkout(r.user, r.param("key"));
        List<CartLine> lines = lines(r.user, String.join(",", c.cartIds));
        int shipping = r.intParam("shipping_type", 1);
        Store.Address address = null;
        Store.PickupStore pickup = null;
        if (shipping == 2) {
            pickup = store.stores.get(r.intParam("store_id", 0));
            if (pickup == null) {
                throw new ShopServer.Fail(400, "请选择自提门店");
            }
        } else if (!virtual(lines)) {
            address = store.address(r.user, r.intParam("addressId", 0));
        }
        for (CartLine line : lines) {
            checkStock(sku(shop.product(line.product_id), line.unique), line.cart_num);
        }
        Totals t = totals(r.user, lines, shipping, r.intParam("couponId", 0), r.intParam("useIntegral", 0) == 1);
        Store.Order o = store.newOrder(r.user);
        o.shipping_type = shipping;
        if (address != null) {
            o.real_name = address.real_name;
            o.user_phone = address.phone;
            o.user_address = address.province + " " + address.city + " " + address.district + " " + address.detail;
        } else {
            o.store_id = pickup == null ? 0 : pickup.id;
            o.real_name = Objects.toString(r.param("real_name"), r.user.nickname);
            o.user_phone = Objects.toString(r.param("phone"), r.user.phone);
            o.user_address = pickup == null ? "" : pickup.address + pickup.detailed_address;
            if (pickup != null) {
                o.verify_code = String.valueOf(100000000000L + (long) (store.random.nextDouble() * 900000000000L));
            }
        }
        o.mark = r.param("mark") == null ? "" : r.param("mark");
        o.total_price = t.total;
        o.pay_postage = t.postage;
        o.coupon_price = t.coupon;
        o.deduction_price = t.deduction;
        o.use_integral = t.usedIntegral;
        o.pay_price = t.pay;
        if (t.claimed != null) {
            t.claimed.status = 1;
            o.coupon_id = t.claimed.id;
        }
        r.user.integral -= t.usedIntegral;
        if (t.usedIntegral > 0) {
            MeApi.record(store.me.integral_records, r.user, "购买商品抵扣", String.valueOf(t.usedIntegral), 0).category = "integral";
        }
        for (CartLine line : lines) {
            Product p = shop.product(line.product_id);
            Sku s = sku(p, line.unique);
            s.stock -= line.cart_num;
            p.stock -= line.cart_num;
            p.sales += line.cart_num;
            Store.OrderLine ol = new Store.OrderLine();
            ol.id = line.id;
            ol.unique = store.hex(8);
            ol.attr_unique = s.unique;
            ol.product_id = p.id;
            ol.store_name = p.store_name;
            ol.image = image(p, "");
            ol.suk = s.suk;
            ol.cart_num = line.cart_num;
            ol.truePrice = s.price;
            o.lines.add(ol);
            shop.cart.remove(line.id);
        }
        shop.checkouts.remove(r.param("key"));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("orderId", o.order_id);
        result.put("key", r.param("key"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", "SUCCESS");
        m.put("result", result);
        return ShopServer.ok("订单创建成功", m);
    }

    /** Goods total, coupon (checked: the user's, unused, for these goods, threshold met), postage, points. */
    private Totals totals(Store.User u, List<CartLine> lines, int shipping, int claimedId, boolean useIntegral) {
        Totals t = new Totals();
        for (CartLine line : lines) {
            t.total += line.cart_num * sku(shop.product(line.product_id), line.unique).price;
        }
        if (claimedId > 0) {
            for (Claimed cl : shop.claimed) {
                if (cl.id == claimedId && cl.uid == u.uid && cl.status == 0) {
                    t.claimed = cl;
                }
            }
            Coupon c = t.claimed == null ? null : shop.coupon(t.claimed.coupon_id);
            if (c == null || !applies(c, lines)) {
                throw new ShopServer.Fail(400, "优惠券不可用");
            }
            if (t.total < c.use_min_price) {
                throw new ShopServer.Fail(400, "订单未满" + ShopServer.money(c.use_min_price) + "元，不能使用该优惠券");
            }
            t.coupon = Math.min(c.coupon_price, t.total);
        }
        t.postage = shipping == 2 || t.total >= FREE_POSTAGE || virtual(lines) ? 0 : POSTAGE;
        double rest = t.total - t.coupon;
        if (useIntegral) {
            t.usedIntegral = (int) Math.min(u.integral, Math.round(rest / POINT_VALUE));
            t.deduction = t.usedIntegral * POINT_VALUE;
        }
        t.pay = Math.round((rest - t.deduction + t.postage) * 100) / 100.0;
        return t;
    }

    /** True when every line is a top-up (virtual_type 1): no address, no postage. */
    private boolean virtual(List<CartLine> lines) {
        for (CartLine line : lines) {
            if (shop.product(line.product_id).virtual_type == 0) {
                return false;
            }
        }
        return true;
    }

    private Checkout checkout(Store.User u, String key) {
        Checkout c = shop.checkouts.get(key);
        if (c == null || c.uid != u.uid) {
            throw new ShopServer.Fail(400, "订单已过期，请刷新当前页面");
        }
        return c;
    }

    /** The user's cart lines named by "id1,id2"; fails if any is gone. */
    private List<CartLine> lines(Store.User u, String cartIds) {
        List<CartLine> lines = new ArrayList<>();
        for (String id : (cartIds == null ? "" : cartIds).split(",")) {
            CartLine line = shop.cart.get(id.trim());
            if (line == null || line.uid != u.uid) {
                throw new ShopServer.Fail(400, "请选择购买的商品");
            }
            lines.add(line);
        }
        return lines;
    }

    /** The user's cart line (not buy-now) of the product, of the SKU when unique is given. */
    private CartLine line(Store.User u, int productId, String unique) {
        for (CartLine line : shop.cart.values()) {
            if (line.uid == u.uid && line.product_id == productId && !line.is_new
                    && (unique == null || unique.isEmpty() || unique.equals(line.unique))) {
                return line;
            }
        }
        return null;
    }

    private static Sku sku(Product p, String unique) {
        for (Sku s : p.skus) {
            if (s.unique.equals(unique)) {
                return s;
            }
        }
        throw new ShopServer.Fail(400, "商品规格不存在");
    }

    private static void checkStock(Sku s, int num) {
        if (num > s.stock) {
            throw new ShopServer.Fail(400, "库存不足");
        }
    }

    private static JsonArray ids(ShopServer.Request r, String name) {
        JsonElement e = r.body.get(name);
        JsonArray a = new JsonArray();
        if (e != null && e.isJsonArray()) {
            a = e.getAsJsonArray();
        } else if (e != null) {
            a.add(e);
        }
        return a;
    }

    private Set<Integer> favourites(Store.User u) {
        return shop.favourites.computeIfAbsent(u.uid, k -> new LinkedHashSet<>());
    }

    private int claims(Store.User u, Coupon c) {
        int n = 0;
        for (Claimed cl : shop.claimed) {
            if (cl.uid == u.uid && cl.coupon_id == c.id) {
                n++;
            }
        }
        return n;
    }

    private static boolean applies(Coupon c, Product p) {
        return c.type == 0 || c.type == 1 && (c.category_id == p.cid || c.category_id == p.sid)
                || c.type == 2 && c.product_id == p.id;
    }

    private boolean applies(Coupon c, List<CartLine> lines) {
        for (CartLine line : lines) {
            if (applies(c, shop.product(line.product_id))) {
                return true;
            }
        }
        return false;
    }

    /** A coupon as the coupon lists read it (CouponsType). */
    private static Map<String, Object> coupon(Coupon c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", c.id);
        m.put("title", c.title);
        m.put("coupon_title", c.title);
        m.put("coupon_price", ShopServer.money(c.coupon_price));
        m.put("use_min_price", ShopServer.money(c.use_min_price));
        m.put("coupon_time", c.coupon_time);
        m.put("start_use_time", "");
        m.put("end_use_time", "");
        m.put("receive_limit", c.receive_limit);
        m.put("receive_type", 1);
        m.put("type", String.valueOf(c.type));
        m.put("_type", 1);
        return m;
    }

    /** A product as the lists read it (GoodItemType); product/detail adds to it. */
    private Map<String, Object> item(Product p) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", p.id);
        m.put("cate_id", String.valueOf(p.cid));
        m.put("store_name", p.store_name);
        m.put("store_info", p.store_info);
        m.put("image", image(p, ""));
        m.put("price", ShopServer.money(p.price));
        m.put("ot_price", ShopServer.money(p.ot_price));
        m.put("vip_price", "0");
        m.put("sales", String.valueOf(p.sales));
        m.put("stock", String.valueOf(p.stock));
        m.put("unit_name", p.unit_name);
        m.put("min_qty", p.min_qty);
        m.put("spec_type", p.attrs.isEmpty() ? 0 : 1);
        m.put("virtual_type", String.valueOf(p.virtual_type));
        return m;
    }

    /** A SKU as productValue and a cart line's attrInfo read it. */
    private Map<String, Object> sku(Product p, Sku s) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("unique", s.unique);
        m.put("suk", s.suk);
        m.put("price", ShopServer.money(s.price));
        m.put("stock", String.valueOf(s.stock));
        m.put("image", image(p, ""));
        m.put("vip_price", "0");
        return m;
    }

    /** A cart line as the cart, the confirmation and the cart pops read it (server-contract §6.2). */
    private Map<String, Object> cartLine(CartLine line) {
        Product p = shop.product(line.product_id);
        Sku s = sku(p, line.unique);
        Map<String, Object> info = item(p);
        info.put("id", String.valueOf(p.id));
        info.put("min_qty", String.valueOf(p.min_qty));
        info.put("virtual_type", p.virtual_type);
        info.put("store_mention", true);
        info.put("attrInfo", sku(p, s));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", line.id);
        m.put("product_id", p.id);
        m.put("cart_num", line.cart_num);
        m.put("unique", line.unique);
        m.put("product_attr_unique", line.unique);
        m.put("truePrice", s.price);
        m.put("sum_price", s.price);
        m.put("vip_truePrice", 0);
        m.put("postage_price", 0);
        m.put("price_type", "");
        m.put("min_qty", p.min_qty);
        m.put("attrStatus", s.stock >= line.cart_num);
        m.put("is_valid", 1);
        m.put("is_reply", 0);
        m.put("refund_num", 0);
        m.put("productInfo", info);
        return m;
    }

    private String image(Product p, String suffix) {
        return server.baseUrl() + "images/p" + p.id + suffix + ".png";
    }

    /** A plain placeholder picture, one colour per name. */
    private static ShopServer.Raw image(String name) {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.35f, 0.95f);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new ShopServer.Raw(200, "image/png", out.toByteArray());
    }
}
