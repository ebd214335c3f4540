/* Stand-in for the shop API server: its in-memory data (accounts, tokens, SMS codes, captcha keys, uploads, agreements), seeded from seed.json. */
package cn.lorvedex.jhshop.server;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * All server data, kept in memory. Callers hold the Store's lock (ShopServer does) while they use it.
 */
final class Store {
    static final long CODE_MILLIS = 5 * 60 * 1000L;
    static final long KEY_MILLIS = 5 * 60 * 1000L;

    /** An account; field names are those of seed.json. */
    static final class User {
        int uid;
        String phone, password, nickname, avatar = "";
        double now_money, brokerage_price;
        int integral;
        String add_time;
        /** Shows the pickup-code verification rows (menu/user). */
        boolean verifier;
        /** VIP: 1 while paid up to overdue_time (epoch seconds); free_used 1 once the free trial is taken. */
        int is_money_level, free_used;
        long overdue_time;
        /** Payout accounts: the bound Alipay name and account, empty when none. */
        String alipay_name = "", alipay_code = "";
    }

    static final class Session {
        final int uid;
        final long expires;

        Session(int uid, long expires) {
            this.uid = uid;
            this.expires = expires;
        }
    }

    static final class Code {
        final String code;
        final long expires;

        Code(String code, long expires) {
            this.code = code;
            this.expires = expires;
        }
    }

    static final class Agreement {
        String title, content;
    }

    static final class Upload {
        final String contentType;
        final byte[] bytes;

        Upload(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** A delivery address (AddressCustomType); field names are those the app reads. */
    static final class Address {
        int id, uid, city_id, is_default;
        String real_name, phone, province, city, district, detail;
        double latitude, longitude;
    }

    /** A pickup store (StoreType, and an order's system_store). */
    static final class PickupStore {
        int id;
        String name, image = "", phone, address, detailed_address, day_time, latitude = "0", longitude = "0";
    }

    /**
     * One line of an order: the cart line it was made from, with the product as it was then (the cart line of
     * server-contract §6.2). id is the cart line id; unique the line's own key (reviews); attr_unique the spec's.
     */
    static final class OrderLine {
        String id, unique, attr_unique = "", store_name, image, suk = "";
        int product_id, cart_num, refund_num, is_reply;
        double truePrice, postage_price;
    }

    /**
     * An order. paid 0/1; status 0 to ship (or to verify, shipping_type 2), 1 to receive, 2 to review, 3 done;
     * is_cancel 1 cancelled; refund_status 0 none, 1 applied, 2 refunded, 3 refused; pay_type "" until paid
     * ("weixin", "alipay", "offline"); shipping_type 1 delivery, 2 pickup (store_id).
     */
    static final class Order {
        int id, uid, shipping_type = 1, store_id, paid, status, is_cancel, refund_status, use_integral, coupon_id;
        String order_id, real_name, user_phone, user_address, pay_type = "", verify_code = "", mark = "",
                remark = "", add_time, delivery_type = "", delivery_name = "", delivery_id = "";
        double total_price, pay_price, pay_postage, coupon_price, deduction_price;
        List<OrderLine> lines = new ArrayList<>();
    }

    private static final class Seed {
        List<User> users = new ArrayList<>();
        Map<String, Agreement> agreements = new HashMap<>();
        List<Address> addresses = new ArrayList<>();
        List<PickupStore> stores = new ArrayList<>();
        List<Order> orders = new ArrayList<>();
        List<TaskApi.Task> tasks = new ArrayList<>();
        TaskApi.Ads ads = new TaskApi.Ads();
        List<PointsApi.Product> points_products = new ArrayList<>();
        List<PointsApi.PointsOrder> points_orders = new ArrayList<>();
        MeApi.Data me = new MeApi.Data();
        ShopApi.Data shop = new ShopApi.Data();
        List<Refund> refunds = new ArrayList<>();
    }

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    /** Key: phone + "|" + type. */
    final Map<String, Code> codes = new HashMap<>();
    final Map<String, String> lastCodes = new HashMap<>();
    final Map<String, Long> keys = new HashMap<>();
    final Map<String, Upload> uploads = new HashMap<>();
    final Map<Integer, Agreement> agreements = new HashMap<>();
    final Map<Integer, Address> addresses = new LinkedHashMap<>();
    final Map<Integer, PickupStore> stores = new LinkedHashMap<>();
    /** Keyed by order_id. */
    final Map<String, Order> orders = new LinkedHashMap<>();
    /** Rewarded-video tasks, keyed by id, and the ad settings. */
    final Map<Integer, TaskApi.Task> tasks = new LinkedHashMap<>();
    TaskApi.Ads ads;
    /** The me page's data (MeApi). */
    MeApi.Data me;
    /** Keyed by the refund's own order_id. */
    final Map<String, Refund> refunds = new LinkedHashMap<>();
    final SecureRandom random = new SecureRandom();
    private int nextUid = 1;
    int nextAddressId = 1, nextOrderId = 1, nextRefundId = 1;

    /** Loads seed.json from the class path, or from stubs/server/... under the working directory. */
    static Store seeded() {
        Store store = new Store();
        Seed seed;
        try (Reader reader = seedReader()) {
            seed = new Gson().fromJson(reader, Seed.class);
        } catch (IOException e) {
            throw new IllegalStateException("seed.json not readable", e);
        }
        for (User u : seed.users) {
            store.users.put(u.uid, u);
            store.nextUid = Math.max(store.nextUid, u.uid + 1);
        }
        for (Map.Entry<String, Agreement> e : seed.agreements.entrySet()) {
            store.agreements.put(Integer.parseInt(e.getKey()), e.getValue());
        }
        for (Address a : seed.addresses) {
            store.addresses.put(a.id, a);
            store.nextAddressId = Math.max(store.nextAddressId, a.id + 1);
        }
        for (PickupStore p : seed.stores) {
            store.stores.put(p.id, p);
        }
        for (Order o : seed.orders) {
            store.orders.put(o.order_id, o);
            store.nextOrderId = Math.max(store.nextOrderId, o.id + 1);
        }
        for (TaskApi.Task t : seed.tasks) {
            store.tasks.put(t.id, t);
        }
        store.ads = seed.ads;
        store.pointsProducts = seed.points_products;
        store.pointsOrders = seed.points_orders;
        store.me = seed.me;
        store.shop = seed.shop;
        store.shop.seeded();
        for (Refund f : seed.refunds) {
            store.refunds.put(f.order_id, f);
            store.nextRefundId = Math.max(store.nextRefundId, f.id + 1);
        }
        return store;
    }

    private static Reader seedReader() throws IOException {
        InputStream in = Store.class.getResourceAsStream("seed.json");
        if (in == null) {
            Path file = Paths.get("stubs/server/cn/lorvedex/jhshop/server/seed.json");
            if (!Files.exists(file)) {
                throw new IOException("seed.json not found on the class path nor at " + file.toAbsolutePath());
            }
            in = Files.newInputStream(file);
        }
        return new InputStreamReader(in, StandardCharsets.UTF_8);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    User userByPhone(String phone) {
        for (User u : users.values()) {
            if (u.phone != null && u.phone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    User addUser(String phone, String password) {
        User u = new User();
        u.uid = nextUid++;
        u.phone = phone;
        u.password = password;
        u.nickname = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        u.add_time = now();
        users.put(u.uid, u);
        return u;
    }

    /** The user's default address, or null. */
    Address defaultAddress(User u) {
        for (Address a : addresses.values()) {
            if (a.uid == u.uid && a.is_default == 1) {
                return a;
            }
        }
        return null;
    }

    /** The user's address with that id; fails with a readable message if there is none. */
    Address address(User u, int id) {
        Address a = addresses.get(id);
        if (a == null || a.uid != u.uid) {
            throw new ShopServer.Fail(400, "地址不存在");
        }
        return a;
    }

    /** A new order for the user: numeric id, order no. and time set; the caller fills in the rest and its lines. */
    Order newOrder(User u) {
        Order o = new Order();
        o.id = nextOrderId++;
        o.uid = u.uid;
        o.order_id = "wx" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", o.id);
        o.add_time = now();
        orders.put(o.order_id, o);
        return o;
    }

    /** The user's order with that order no.; fails with a readable message if there is none. */
    Order order(User u, String orderId) {
        Order o = orderId == null ? null : orders.get(orderId);
        if (o == null || o.uid != u.uid) {
            throw new ShopServer.Fail(400, "订单不存在");
        }
        return o;
    }

    /** Removes the account and every token of it. */
    void deleteUser(User u) {
        users.remove(u.uid);
        sessions.values().removeIf(s -> s.uid == u.uid);
    }

    /** Makes a new token for the user. */
    String newToken(User u) {
        String token = hex(16);
        // 有效期：设置项 jhshop.server.tokenSeconds，默认 30 天
        long seconds = Long.getLong("jhshop.server.tokenSeconds", 30L * 24 * 3600);
        sessions.put(token, new Session(u.uid, System.currentTimeMillis() + seconds * 1000));
        return token;
    }

    /** The user of a live token, or null. */
    User userByToken(String token) {
        Session s = token == null ? null : sessions.get(token);
        if (s == null || s.expires < System.currentTimeMillis()) {
            return null;
        }
        return users.get(s.uid);
    }

    String newKey() {
        String key = hex(16);
        keys.put(key, System.currentTimeMillis() + KEY_MILLIS);
        return key;
    }

    /** Consumes a verify_code key; false if unknown or expired. */
    boolean useKey(String key) {
        Long expires = key == null ? null : keys.remove(key);
        return expires != null && expires >= System.currentTimeMillis();
    }

    /** Makes a 6-digit code for phone + type (replacing an older one) and "sends" it: prints it. */
    String makeCode(String phone, String type) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone + "|" + type, new Code(code, System.currentTimeMillis() + CODE_MILLIS));
        lastCodes.put(phone, code);
        System.out.println("SMS to " + phone + ": " + code);
        return code;
    }

    /** Consumes the code for phone + type; fails with a readable message if it is wrong or expired. */
    void useCode(String phone, String type, String code) {
        if (code == null || code.isEmpty()) {
            throw new ShopServer.Fail(400, "请输入验证码");
        }
        Code c = codes.get(phone + "|" + type);
        if (c == null || !c.code.equals(code)) {
            throw new ShopServer.Fail(400, "验证码错误");
        }
        codes.remove(phone + "|" + type);
        if (c.expires < System.currentTimeMillis()) {
            throw new ShopServer.Fail(400, "验证码已过期，请重新获取");
        }
    }

    /** The points store (PointsApi): products with their specs, and points orders, newest first. */
    List<PointsApi.Product> pointsProducts;
    List<PointsApi.PointsOrder> pointsOrders;
    // ---- shop: categories, products, carts, coupons, favourites, checkouts ----
    ShopApi.Data shop = new ShopApi.Data();
    /**
     * A refund application for lines of an order (store_order_id): refund_type 1 refund only, 2 return and refund
     * (both applied), 3 refused, 6 refunded; cart_nums maps the order's cart line id to the quantity refunded.
     */
    static final class Refund {
        int id, uid, refund_type, is_cancel;
        String order_id, store_order_id, refund_reason, refund_explain = "", refund_img = "", refuse_reason = "",
                add_time;
        double refund_price;
        Map<String, Integer> cart_nums = new LinkedHashMap<>();
    }
}
