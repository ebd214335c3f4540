/* Stand-in for the shop API server: orders, payment, refunds, reviews, the pay config and order verification. */
package cn.lorvedex.jhshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The orders' endpoints. An order's page state (_status._type) follows from Store.Order: 0 unpaid, 9 unpaid offline,
 * 1 to ship / to verify, 2 to receive, 3 to review, 4 done, -2 refunded; each move checks the state it starts from.
 */
final class OrderApi {
    /** The merchant's WeChat Pay account (app id, merchant id, signing key) and Alipay app id. */
    private static final String WX_APPID = "YOUR_WX_APPID", WX_MCH_ID = "1900000109",
            WX_KEY = "jhshopstandinwechatpaysigningkey", ALIPAY_APPID = "2021000000000000";
    /** How long an unpaid order may be paid, from its add_time. */
    private static final long PAY_MILLIS = 30 * 60 * 1000L;
    private static final List<String> REASONS = Arrays.asList("不想要了", "收货地址填错了", "与描述不符",
            "收到商品损坏了", "未按约定时间发货", "其它原因");

    /** A review of one order line (unique). */
    static final class Review {
        int uid, product_id, product_score, service_score;
        String unique, comment, add_time;
        List<String> pics = new ArrayList<>();
    }

    private final Store store;
    private final List<Review> reviews = new ArrayList<>();
    /** Deleted orders, kept for their refund records. */
    private final Map<String, Store.Order> deleted = new LinkedHashMap<>();

    OrderApi(ShopServer server) {
        this.store = server.store;
        server.route("GET basic_config", false, r -> basicConfig());
        server.route("GET order/data", true, r -> server.orderCounts(r.user));
        server.route("GET order/list", true, r -> {
            int type = r.intParam("type", 9);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.Order o : orders(r.user)) {
                int t = statusType(o);
                if (type == 9 || o.is_cancel == 0 && (t == type || type == 0 && t == 9)) {
                    list.add(detail(o));
                }
            }
            return ShopServer.page(list, r);
        });
        server.route("GET order/detail/{order_id}", true, r -> detail(store.order(r.user, r.param("order_id"))));
        server.route("POST order/cancel", true, r -> {
            Store.Order o = unpaid(store.order(r.user, r.param("id")));
            o.is_cancel = 1;
            return ShopServer.ok("取消订单成功", new LinkedHashMap<>());
        });
        server.route("POST order/del", true, r -> {
            Store.Order o = store.order(r.user, r.param("uni"));
            int t = statusType(o);
            if (t != 0 && t != 4 && t != -2) {
                throw new ShopServer.Fail(400, "该订单无法删除");
            }
            deleted.put(o.order_id, store.orders.remove(o.order_id));
            return ShopServer.ok("删除订单成功", new LinkedHashMap<>());
        });
        server.route("POST order/take", true, r -> {
            Store.Order o = store.order(r.user, r.param("uni"));
            if (statusType(o) != 2) {
                throw new ShopServer.Fail(400, "订单状态错误，无法收货");
            }
            o.status = 2;
            return ShopServer.ok("收货成功", new LinkedHashMap<>());
        });
        server.route("GET order/cashier/{order_id}/{from_type}", true, r -> cashier(unpaid(store.order(r.user, r.param("order_id")))));
        server.route("POST order/pay", true, r -> pay(unpaid(store.order(r.user, r.param("uni"))), r.param("paytype")));
        server.route("POST order/order_verific", true, r -> verify(r.user, r.param("verify_code"), r.intParam("is_confirm", 0)));
        refundRoutes(server);
        server.route("POST order/product", true, r -> {
            Store.OrderLine l = lineByUnique(r.user, r.param("unique"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("product_id", String.valueOf(l.product_id));
            m.put("cart_num", l.cart_num);
            m.put("productInfo", productInfo(l));
            return m;
        });
        server.route("POST order/comment", true, r -> {
            Store.OrderLine l = lineByUnique(r.user, r.param("unique"));
            Review v = new Review();
            v.product_score = r.intParam("product_score", 0);
            v.service_score = r.intParam("service_score", 0);
            v.comment = r.param("comment");
            if (l.is_reply == 1) {
                throw new ShopServer.Fail(400, "该商品已评价");
            }
            if (v.product_score < 1 || v.product_score > 5 || v.service_score < 1 || v.service_score > 5) {
                throw new ShopServer.Fail(400, "请为商品和服务评分");
            }
            if (v.comment == null || v.comment.trim().isEmpty()) {
                throw new ShopServer.Fail(400, "请填写评价内容");
            }
            if (r.body.get("pics") instanceof JsonArray) {
                r.body.getAsJsonArray("pics").forEach(p -> v.pics.add(p.getAsString()));
            }
            v.uid = r.user.uid;
            v.unique = l.unique;
            v.product_id = l.product_id;
            v.add_time = Store.now();
            reviews.add(v);
            l.is_reply = 1;
            Store.Order o = orderOfLine(r.user, l);
            if (o.lines.stream().allMatch(x -> x.is_reply == 1)) {
                o.status = 3;
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("to_lottery", false);
            return ShopServer.ok("评价成功", data);
        });
    }

    private void refundRoutes(ShopServer server) {
        server.route("GET order/refund/reason", true, r -> REASONS);
        server.route("GET order/refund/list", true, r -> {
            int filter = r.intParam("refund_status", 0);
            List<Map<String, Object>> list = new ArrayList<>();
            int applying = 0, refunded = 0, all = 0;
            for (Store.Refund f : store.refunds.values()) {
                if (f.uid != r.user.uid || f.is_cancel == 1) {
                    continue;
                }
                all++;
                applying += live(f) ? 1 : 0;
                refunded += f.refund_type == 6 ? 1 : 0;
                if (filter == 0 || filter == 1 && live(f) || filter == 2 && f.refund_type == 6) {
                    list.add(refundDetail(f));
                }
            }
            List<Map<String, Object>> num = new ArrayList<>();
            num.add(numObj(all, "全部"));
            num.add(numObj(applying, "申请中"));
            num.add(numObj(refunded, "已退款"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("count", list.size());
            data.put("num", num);
            data.put("list", ShopServer.page(list, r));
            return data;
        });
        server.route("GET order/refund/detail/{order_id}", true, r -> refundDetail(refund(r.user, r.param("order_id"))));
        server.route("POST order/refund/cancel/{order_id}", true, r -> {
            Store.Refund f = refund(r.user, r.param("order_id"));
            if (!live(f)) {
                throw new ShopServer.Fail(400, "该退款申请已处理，无法撤销");
            }
            Store.Order o = refundOrder(f);
            for (Store.OrderLine l : o.lines) {
                l.refund_num -= f.cart_nums.getOrDefault(l.id, 0);
            }
            f.is_cancel = 1;
            o.refund_status = 0;
            return ShopServer.ok("撤销申请成功", new LinkedHashMap<>());
        });
        server.route("GET order/refund/del/{order_id}", true, r -> {
            Store.Refund f = refund(r.user, r.param("order_id"));
            if (live(f)) {
                throw new ShopServer.Fail(400, "退款处理中，无法删除");
            }
            store.refunds.remove(f.order_id);
            return ShopServer.ok("删除成功", new LinkedHashMap<>());
        });
        server.route("GET order/refund/cart_info/{id}", true, r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.OrderLine l : refundable(orderById(r.user, r.intParam("id", 0))).lines) {
                if (l.refund_num < l.cart_num) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("cart_info", cartLine(l));
                    m.put("cart_num", l.cart_num);
                    m.put("refund_num", l.refund_num);
                    m.put("surplus_num", l.cart_num - l.refund_num);
                    list.add(m);
                }
            }
            return list;
        });
        server.route("POST order/refund/cart_info", true, r -> {
            Store.Order o = refundable(orderById(r.user, r.intParam("id", 0)));
            List<Object> cartInfo = new ArrayList<>();
            for (Map.Entry<String, Integer> e : refundNums(o, r.body.get("cart_ids")).entrySet()) {
                Map<String, Object> line = cartLine(line(o, e.getKey()));
                line.put("cart_num", e.getValue());
                cartInfo.add(line);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("_status", status(o));
            data.put("cartInfo", cartInfo);
            return data;
        });
        server.route("POST order/refund/apply/{id}", true, r -> {
            Store.Order o = refundable(orderById(r.user, r.intParam("id", 0)));
            Map<String, Integer> nums = refundNums(o, r.body.get("cart_ids"));
            String reason = r.param("text");
            if (reason == null || reason.isEmpty()) {
                throw new ShopServer.Fail(400, "请选择退款原因");
            }
            Store.Refund f = new Store.Refund();
            f.id = store.nextRefundId++;
            f.uid = r.user.uid;
            f.order_id = "rf" + o.order_id.substring(2, 16) + String.format("%04d", f.id);
            f.store_order_id = o.order_id;
            f.refund_type = r.intParam("refund_type", 1) == 2 ? 2 : 1;
            f.refund_reason = reason;
            f.refund_explain = r.param("refund_reason_wap_explain") == null ? "" : r.param("refund_reason_wap_explain");
            f.refund_img = r.param("refund_reason_wap_img") == null ? "" : r.param("refund_reason_wap_img");
            f.add_time = Store.now();
            f.cart_nums = nums;
            for (Map.Entry<String, Integer> e : nums.entrySet()) {
                Store.OrderLine l = line(o, e.getKey());
                l.refund_num += e.getValue();
                f.refund_price += (l.truePrice + l.postage_price / l.cart_num) * e.getValue();
            }
            o.refund_status = 1;
            store.refunds.put(f.order_id, f);
            return ShopServer.ok("申请退款成功", new LinkedHashMap<>());
        });
    }

    // ---- states and checks ----

    /** _status._type of the order (see the class comment). */
    static int statusType(Store.Order o) {
        if (o.paid == 0) {
            return "offline".equals(o.pay_type) ? 9 : 0;
        }
        return o.refund_status == 2 ? -2 : o.status + 1;
    }

    /** The order if it may still be paid or cancelled; else fails with the reason. */
    private static Store.Order unpaid(Store.Order o) {
        if (o.is_cancel == 1) {
            throw new ShopServer.Fail(400, "订单已取消");
        }
        if (o.paid == 1) {
            throw new ShopServer.Fail(400, "订单已支付，无法取消或重复支付");
        }
        return o;
    }

    /** The order if a refund may be applied for now; else fails with the reason. */
    private static Store.Order refundable(Store.Order o) {
        if (o.paid == 0 || o.is_cancel == 1) {
            throw new ShopServer.Fail(400, "未支付的订单无法申请退款");
        }
        if (o.refund_status == 1) {
            throw new ShopServer.Fail(400, "该订单已在申请退款中");
        }
        return o;
    }

    /** cart_ids [{cart_id, cart_num}] checked against each line's quantity left to refund. */
    private static Map<String, Integer> refundNums(Store.Order o, JsonElement cartIds) {
        Map<String, Integer> nums = new LinkedHashMap<>();
        if (cartIds != null && cartIds.isJsonPrimitive()) {
            cartIds = JsonParser.parseString(cartIds.getAsString());
        }
        if (cartIds != null && cartIds.isJsonArray()) {
            for (JsonElement e : cartIds.getAsJsonArray()) {
                String id = e.getAsJsonObject().get("cart_id").getAsString();
                int num = (int) e.getAsJsonObject().get("cart_num").getAsDouble();
                Store.OrderLine l = line(o, id);
                if (num < 1 || num + nums.getOrDefault(id, 0) > l.cart_num - l.refund_num) {
                    throw new ShopServer.Fail(400, "退款数量超出可退数量");
                }
                nums.merge(id, num, Integer::sum);
            }
        }
        if (nums.isEmpty()) {
            throw new ShopServer.Fail(400, "请选择退款的商品");
        }
        return nums;
    }

    private static boolean live(Store.Refund f) {
        return f.is_cancel == 0 && (f.refund_type == 1 || f.refund_type == 2);
    }

    // ---- lookups ----

    private List<Store.Order> orders(Store.User u) {
        List<Store.Order> list = new ArrayList<>();
        for (Store.Order o : store.orders.values()) {
            if (o.uid == u.uid) {
                list.add(0, o);
            }
        }
        return list;
    }

    private Store.Order orderById(Store.User u, int id) {
        for (Store.Order o : orders(u)) {
            if (o.id == id) {
                return o;
            }
        }
        throw new ShopServer.Fail(400, "订单不存在");
    }

    private static Store.OrderLine line(Store.Order o, String cartId) {
        for (Store.OrderLine l : o.lines) {
            if (cartId.equals(l.id)) {
                return l;
            }
        }
        throw new ShopServer.Fail(400, "订单中没有该商品");
    }

    private Store.OrderLine lineByUnique(Store.User u, String unique) {
        for (Store.Order o : orders(u)) {
            for (Store.OrderLine l : o.lines) {
                if (unique != null && unique.equals(l.unique)) {
                    if (statusType(o) != 3) {
                        throw new ShopServer.Fail(400, "订单未收货，暂不能评价");
                    }
                    return l;
                }
            }
        }
        throw new ShopServer.Fail(400, "评价的商品不存在");
    }

    private Store.Order orderOfLine(Store.User u, Store.OrderLine line) {
        for (Store.Order o : orders(u)) {
            if (o.lines.contains(line)) {
                return o;
            }
        }
        throw new ShopServer.Fail(400, "订单不存在");
    }

    /** The user's refund by its own order_id, or the order's refund in progress by the order's order_id. */
    private Store.Refund refund(Store.User u, String orderId) {
        Store.Refund f = store.refunds.get(orderId);
        if (f == null) {
            for (Store.Refund x : store.refunds.values()) {
                if (x.store_order_id.equals(orderId) && live(x)) {
                    f = x;
                }
            }
        }
        if (f == null || f.uid != u.uid || f.is_cancel == 1) {
            throw new ShopServer.Fail(400, "退款单不存在");
        }
        return f;
    }

    private Store.Order refundOrder(Store.Refund f) {
        Store.Order o = store.orders.get(f.store_order_id);
        return o != null ? o : deleted.get(f.store_order_id);
    }

    // ---- answers ----

    private static Map<String, Object> basicConfig() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("pay_weixin_open", true);
        m.put("ali_pay_status", true);
        m.put("offline_pay_status", true);
        m.put("wechat_status", true);
        m.put("yue_pay_status", false);
        m.put("friend_pay_status", false);
        m.put("site_name", "金禾商城");
        m.put("store_self_mention", "1");
        m.put("site_func", new ArrayList<>());
        return m;
    }

    private Map<String, Object> cashier(Store.Order o) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("order_id", o.order_id);
        m.put("oid", String.valueOf(o.id));
        m.put("pay_price", ShopServer.money(o.pay_price));
        m.put("pay_postage", ShopServer.money(o.pay_postage));
        m.put("offline_postage", "0.00");
        m.put("now_money", ShopServer.money(store.users.get(o.uid).now_money));
        try {
            m.put("invalid_time", (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(o.add_time).getTime() + PAY_MILLIS) / 1000);
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
        m.putAll(basicConfig());
        return m;
    }

    /** weixin: the app pay request, signed; alipay: the order string; offline: the order stays unpaid as offline. */
    private Object pay(Store.Order o, String payType) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("order_id", o.order_id);
        result.put("oid", String.valueOf(o.id));
        String status;
        if ("weixin".equals(payType)) {
            Map<String, String> req = new TreeMap<>();
            req.put("appid", WX_APPID);
            req.put("partnerid", WX_MCH_ID);
            // WeChat Pay issues a prepayid from its unified order call. Here the prepayid is
            // random hex, so WeChat Pay holds no prepay order for it. The signature below still
            // follows WeChat Pay's MD5 scheme: sorted key=value pairs joined by '&', then "key="
            // and the merchant key, as uppercase hex.
            req.put("prepayid", "wx" + store.hex(14));
            req.put("package", "Sign=WXPay");
            req.put("noncestr", store.hex(16));
            req.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            StringBuilder plain = new StringBuilder();
            req.forEach((k, v) -> plain.append(k).append('=').append(v).append('&'));
            req.put("sign", md5(plain + "key=" + WX_KEY));
            result.put("jsConfig", req);
            status = "WECHAT_PAY";
        } else if ("alipay".equals(payType)) {
            // Alipay's app pay order string carries sign_type and a sign over its URL-encoded
            // parameters. This string has neither, and its values are not URL-encoded.
            result.put("jsConfig", "app_id=" + ALIPAY_APPID + "&method=alipay.trade.app.pay&charset=utf-8&biz_content="
                    + "{\"out_trade_no\":\"" + o.order_id + "\",\"total_amount\":\"" + ShopServer.money(o.pay_price)
                    + "\",\"subject\":\"商城订单\"}&timestamp=" + Store.now());
            status = "ALIPAY_PAY";
        } else if ("offline".equals(payType)) {
            o.pay_type = "offline";
            status = "OFFLINE_PAY";
        } else {
            throw new ShopServer.Fail(400, "请选择支付方式");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("status", status);
        data.put("result", result);
        return ShopServer.ok("offline".equals(payType) ? "订单创建成功" : "请完成支付", data);
    }

    private static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** is_confirm 0 looks the pickup order up, 1 redeems it (it moves to "to review"). */
    private Object verify(Store.User u, String code, int confirm) {
        if (!u.verifier) {
            throw new ShopServer.Fail(400, "您没有核销权限");
        }
        Store.Order found = null;
        for (Store.Order o : store.orders.values()) {
            if (o.shipping_type == 2 && o.paid == 1 && !o.verify_code.isEmpty() && o.verify_code.equals(code)) {
                found = o;
            }
        }
        if (found == null || found.is_cancel == 1 || found.refund_status == 2) {
            throw new ShopServer.Fail(400, "核销的订单不存在");
        }
        if (found.status != 0) {
            throw new ShopServer.Fail(400, "订单已核销");
        }
        if (found.refund_status == 1) {
            throw new ShopServer.Fail(400, "订单退款中，无法核销");
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", String.valueOf(found.id));
        m.put("order_id", found.order_id);
        m.put("uid", String.valueOf(found.uid));
        m.put("real_name", found.real_name);
        m.put("user_phone", found.user_phone);
        m.put("pay_price", ShopServer.money(found.pay_price));
        m.put("total_num", String.valueOf(found.lines.stream().mapToInt(l -> l.cart_num).sum()));
        m.put("image", found.lines.isEmpty() ? "" : found.lines.get(0).image);
        if (confirm == 1) {
            found.status = 2;
            return ShopServer.ok("核销成功", m);
        }
        return m;
    }

    private static Map<String, Object> numObj(int num, String name) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("num", String.valueOf(num));
        m.put("name", name);
        return m;
    }

    /** productInfo of a cart line (attrInfo only for a line with a spec). */
    private static Map<String, Object> productInfo(Store.OrderLine l) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("id", String.valueOf(l.product_id));
        p.put("store_name", l.store_name);
        p.put("image", l.image);
        p.put("price", ShopServer.money(l.truePrice));
        p.put("default_sku", l.suk);
        p.put("spec_type", l.suk.isEmpty() ? 0 : 1);
        p.put("store_info", "");
        p.put("store_mention", true);
        p.put("virtual_type", 0);
        Map<String, Object> attr = null;
        if (!l.suk.isEmpty()) {
            attr = new LinkedHashMap<>();
            attr.put("image", l.image);
            attr.put("price", ShopServer.money(l.truePrice));
            attr.put("suk", l.suk);
            attr.put("unique", l.attr_unique);
        }
        p.put("attrInfo", attr);
        return p;
    }

    /** The cart line of server-contract §6.2 for an order line. */
    static Map<String, Object> cartLine(Store.OrderLine l) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", l.id);
        m.put("product_id", l.product_id);
        m.put("cart_num", l.cart_num);
        m.put("unique", l.unique);
        m.put("product_attr_unique", l.attr_unique);
        m.put("truePrice", l.truePrice);
        m.put("vip_truePrice", 0);
        m.put("sum_price", l.truePrice * l.cart_num);
        m.put("postage_price", l.postage_price);
        m.put("min_qty", 1);
        m.put("attrStatus", true);
        m.put("is_valid", 1);
        m.put("is_reply", l.is_reply);
        m.put("refund_num", l.refund_num);
        m.put("productInfo", productInfo(l));
        return m;
    }

    private static Map<String, Object> status(Store.Order o) {
        int type = statusType(o);
        String[] tm;
        switch (type) {
            case 9:
                tm = new String[]{"线下付款,未支付", "等待商家确认收款"};
                break;
            case 1:
                tm = o.shipping_type == 2 ? new String[]{"待核销", "请凭核销码到门店提货"}
                        : new String[]{"未发货", "商家未发货，请耐心等待"};
                break;
            case 2:
                tm = new String[]{"待收货", "商家已发货，请耐心等待"};
                break;
            case 3:
                tm = new String[]{"待评价", "已收货，快去评价一下吧"};
                break;
            case 4:
                tm = new String[]{"交易完成", "交易完成，感谢您的支持"};
                break;
            case -2:
                tm = new String[]{"已退款", "已为您退款，感谢您的支持"};
                break;
            default:
                tm = new String[]{"未支付", "请在下单后30分钟内完成支付"};
        }
        if (o.is_cancel == 1) {
            tm = new String[]{"已取消", "订单已取消"};
        }
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("_type", type);
        s.put("_title", tm[0]);
        s.put("_msg", tm[1]);
        s.put("_class", "");
        s.put("_payType", "weixin".equals(o.pay_type) ? "微信支付" : "alipay".equals(o.pay_type) ? "支付宝支付"
                : "offline".equals(o.pay_type) ? "线下支付" : "");
        s.put("refund_name", "");
        s.put("refund_phone", "");
        s.put("refund_address", "");
        return s;
    }

    /** The order as OrderDetailType (server-contract §6.5). */
    private Map<String, Object> detail(Store.Order o) {
        Map<String, Object> m = new LinkedHashMap<>();
        List<Object> cartInfo = new ArrayList<>();
        int totalNum = 0;
        boolean allRefund = true;
        for (Store.OrderLine l : o.lines) {
            cartInfo.add(cartLine(l));
            totalNum += l.cart_num;
            allRefund &= l.refund_num >= l.cart_num;
        }
        List<Object> refunds = new ArrayList<>();
        int refundType = o.refund_status == 2 ? 6 : o.refund_status == 3 ? 3 : 0;
        for (Store.Refund f : store.refunds.values()) {
            if (f.store_order_id.equals(o.order_id) && live(f)) {
                Map<String, Object> x = new LinkedHashMap<>();
                x.put("id", f.id);
                x.put("order_id", f.order_id);
                x.put("refund_type", f.refund_type);
                x.put("refund_price", ShopServer.money(f.refund_price));
                x.put("refund_num", f.cart_nums.values().stream().mapToInt(Integer::intValue).sum());
                x.put("add_time", f.add_time);
                refunds.add(x);
                refundType = f.refund_type;
            }
        }
        String[] time = o.add_time.split(" ");
        boolean refundable = o.paid == 1 && o.is_cancel == 0 && !allRefund;
        m.put("id", o.id);
        m.put("order_id", o.order_id);
        m.put("uid", o.uid);
        m.put("paid", o.paid);
        m.put("status", o.status);
        m.put("is_cancel", o.is_cancel);
        m.put("shipping_type", o.shipping_type);
        m.put("store_id", o.store_id);
        m.put("virtual_type", 0);
        m.put("use_integral", o.use_integral);
        m.put("coupon_id", o.coupon_id);
        m.put("pid", 0);
        m.put("type", 0);
        m.put("refund_status", o.refund_status);
        m.put("refund_type", refundType);
        m.put("_status", status(o));
        m.put("status_pic", "");
        m.put("add_time", o.add_time);
        m.put("add_time_y", time[0]);
        m.put("add_time_h", time.length > 1 ? time[1] : "");
        m.put("_add_time", o.add_time);
        m.put("total_num", totalNum);
        m.put("total_price", ShopServer.money(o.total_price));
        m.put("vip_true_price", "0.00");
        m.put("pay_price", ShopServer.money(o.pay_price));
        m.put("pay_postage", o.pay_postage);
        m.put("coupon_price", o.coupon_price);
        m.put("deduction_price", o.deduction_price);
        m.put("levelPrice", 0);
        m.put("memberPrice", 0);
        m.put("pay_type", o.pay_type);
        m.put("mark", o.mark);
        m.put("remark", o.remark);
        m.put("delivery_type", o.delivery_type);
        m.put("delivery_name", o.delivery_name);
        m.put("delivery_id", o.delivery_id);
        m.put("verify_code", o.verify_code);
        m.put("_verify_code", o.verify_code.replaceAll("(\\d{4})(?=\\d)", "$1 "));
        m.put("real_name", o.real_name);
        m.put("user_phone", o.user_phone);
        m.put("user_address", o.user_address);
        m.put("is_apply_refund", refundable);
        m.put("is_refund_available", refundable);
        m.put("is_all_refund", allRefund);
        m.put("refund_reason", "");
        m.put("refund_explain", "");
        m.put("refuse_reason", "");
        m.put("cartInfo", cartInfo);
        m.put("split", new ArrayList<>());
        m.put("refund", refunds);
        m.put("custom_form", new ArrayList<>());
        Store.PickupStore s = o.shipping_type == 2 ? store.stores.get(o.store_id) : null;
        m.put("system_store", s == null ? new ArrayList<>() : s);
        return m;
    }

    /** A refund as OrderDetailType: its order's fields, with the refunded lines, amount and the refund's state. */
    private Map<String, Object> refundDetail(Store.Refund f) {
        Store.Order o = refundOrder(f);
        Map<String, Object> m = detail(o);
        List<Object> cartInfo = new ArrayList<>();
        int totalNum = 0;
        for (Map.Entry<String, Integer> e : f.cart_nums.entrySet()) {
            Map<String, Object> line = cartLine(line(o, e.getKey()));
            line.put("cart_num", e.getValue());
            cartInfo.add(line);
            totalNum += e.getValue();
        }
        Map<String, Object> s = status(o);
        String[] tm = f.refund_type == 6 ? new String[]{"已退款", "已为您退款，感谢您的支持"}
                : f.refund_type == 3 ? new String[]{"已拒绝", "商家拒绝退款"}
                : new String[]{"申请中", "退款申请中，等待商家审核"};
        s.put("_type", f.refund_type == 6 ? -2 : f.refund_type == 3 ? 4 : 1);
        s.put("_title", tm[0]);
        s.put("_msg", tm[1]);
        m.put("_status", s);
        m.put("order_id", f.order_id);
        m.put("refund_type", f.refund_type);
        m.put("refund_status", f.refund_type == 6 ? 2 : f.refund_type == 3 ? 3 : 1);
        m.put("refund_reason", f.refund_reason);
        m.put("refund_explain", f.refund_explain);
        m.put("refund_reason_wap_img", f.refund_img);
        m.put("refuse_reason", f.refuse_reason);
        m.put("refund_price", ShopServer.money(f.refund_price));
        m.put("pay_price", ShopServer.money(f.refund_price));
        m.put("total_num", totalNum);
        m.put("cartInfo", cartInfo);
        m.put("is_apply_refund", false);
        m.put("is_refund_available", false);
        m.put("add_time", f.add_time);
        m.put("add_time_y", f.add_time.split(" ")[0]);
        m.put("add_time_h", f.add_time.split(" ")[1]);
        m.put("_add_time", f.add_time);
        return m;
    }
}
