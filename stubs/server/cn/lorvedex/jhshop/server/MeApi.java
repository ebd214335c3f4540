/* Stand-in for the shop API server: the me page's endpoints (addresses, regions, points, withdrawal, VIP, task codes, update check). */
package cn.lorvedex.jhshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/** The me page's endpoints: addresses, regions, points, withdrawal, VIP cards, task-code verification, update check. */
final class MeApi {
    /** Points worth 1 yuan in a manual exchange. */
    static final int POINTS_PER_YUAN = 100;
    /** Withdrawal fee, percent of the amount. */
    static final double WITHDRAWAL_FEE = 5;

    /** A points or commission record (IntegralBalanceRecordType.Data); pm 1 gain, 0 spend. */
    static final class Record {
        int uid, pm;
        String title, number, add_time, mark = "", category = "", type = "", state = "", fail_msg = "",
                wechat_order_id = "", extract_type = "";
    }

    /** A VIP card type (member_type); type "free" is the one-time trial. */
    static final class MemberType {
        String mc_id, type, title, price, pre_price, vip_day;
    }

    /** An activation card: number, password, days; used_by the uid that activated it (0 = unused). */
    static final class Card {
        String code, pwd;
        int vip_day, used_by;
    }

    /** A goods-exchange (task) code the merchant redeems once. */
    static final class TaskCode {
        String verify_code, task_id, store_name, image = "", price;
        int verified;
    }

    /** The app version the update check offers (VersionType). */
    static final class AppVersion {
        String version, url, info;
        int is_force;
    }

    /** seed.json "me": the area's data. */
    static final class Data {
        JsonArray regions = new JsonArray(), member_rights = new JsonArray();
        String member_explain = "";
        List<MemberType> member_types = new ArrayList<>();
        List<Card> member_cards = new ArrayList<>();
        List<TaskCode> task_codes = new ArrayList<>();
        List<Record> integral_records = new ArrayList<>(), commission_records = new ArrayList<>();
        AppVersion app_version = new AppVersion();
    }

    private final Store store;

    MeApi(ShopServer server) {
        this.store = server.store;
        addressRoutes(server);
        pointsRoutes(server);
        withdrawRoutes(server);
        vipRoutes(server);
        server.route("GET task_verific", true, r -> {
            if (!r.user.verifier) {
                throw new ShopServer.Fail(400, "您没有核销权限");
            }
            TaskCode t = find(store.me.task_codes, c -> c.verify_code, r.param("verify_code"), "核销码不存在");
            if (t.verified == 1) {
                throw new ShopServer.Fail(400, "该核销码已核销");
            }
            if (r.intParam("is_confirm", 0) == 1) {
                t.verified = 1;
                return ShopServer.ok("核销成功", t);
            }
            return t;
        });
        server.route("GET get_new_app/{platform}", false, r -> store.me.app_version);
    }

    private void addressRoutes(ShopServer server) {
        server.route("GET address/default", true, r -> {
            Store.Address a = store.defaultAddress(r.user);
            return a == null ? new ArrayList<>() : a;
        });
        server.route("GET address/detail/{id}", true, r -> store.address(r.user, r.intParam("id", 0)));
        server.route("GET address/list", true, r -> {
            List<Store.Address> mine = new ArrayList<>();
            for (Store.Address a : store.addresses.values()) {
                if (a.uid == r.user.uid) {
                    mine.add(a);
                }
            }
            return ShopServer.page(mine, r);
        });
        server.route("POST address/edit", true, r -> {
            JsonObject region = r.body.has("address") && r.body.get("address").isJsonObject()
                    ? r.body.getAsJsonObject("address") : new JsonObject();
            String name = r.param("real_name"), phone = r.param("phone"), detail = r.param("detail");
            if (name == null || name.trim().isEmpty()) {
                throw new ShopServer.Fail(400, "请输入姓名");
            }
            if (phone == null || !phone.matches("1\\d{10}")) {
                throw new ShopServer.Fail(400, "请输入正确的手机号");
            }
            for (String k : new String[]{"province", "city", "district"}) {
                if (!region.has(k) || region.get(k).isJsonNull() || region.get(k).getAsString().isEmpty()) {
                    throw new ShopServer.Fail(400, "请选择所在地区");
                }
            }
            if (detail == null || detail.trim().isEmpty()) {
                throw new ShopServer.Fail(400, "请输入详细地址");
            }
            int id = r.intParam("id", 0);
            Store.Address a = id > 0 ? store.address(r.user, id) : new Store.Address();
            if (id <= 0) {
                a.id = store.nextAddressId++;
                a.uid = r.user.uid;
                store.addresses.put(a.id, a);
            }
            a.real_name = name;
            a.phone = phone;
            a.detail = detail;
            a.province = region.get("province").getAsString();
            a.city = region.get("city").getAsString();
            a.district = region.get("district").getAsString();
            a.city_id = region.has("city_id") ? region.get("city_id").getAsInt() : 0;
            if (r.intParam("is_default", 0) == 1) {
                setDefault(r.user, a);
            } else {
                a.is_default = 0;
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("id", a.id);
            return ShopServer.ok(id > 0 ? "修改成功" : "添加成功", data);
        });
        server.route("POST address/del", true, r -> {
            Store.Address a = store.address(r.user, r.intParam("id", 0));
            store.addresses.remove(a.id);
            return ShopServer.ok("删除成功", new LinkedHashMap<>());
        });
        server.route("POST address/default/set", true, r -> {
            setDefault(r.user, store.address(r.user, r.intParam("id", 0)));
            return ShopServer.ok("设置成功", new LinkedHashMap<>());
        });
        server.route("GET city_list", false, r -> store.me.regions);
    }

    /** The item whose key is the value; fails with the readable msg if there is none. */
    private static <T> T find(List<T> items, Function<T, String> key, String value, String missing) {
        for (T x : items) {
            if (key.apply(x).equals(value)) {
                return x;
            }
        }
        throw new ShopServer.Fail(400, missing);
    }

    private void setDefault(Store.User u, Store.Address chosen) {
        for (Store.Address a : store.addresses.values()) {
            if (a.uid == u.uid) {
                a.is_default = a == chosen ? 1 : 0;
            }
        }
    }

    private void pointsRoutes(ShopServer server) {
        server.route("GET integral/list", true, r -> ShopServer.page(records(store.me.integral_records, r.user), r));
        server.route("POST integral_task/manual_exchange", true, r -> {
            int points = r.user.integral / POINTS_PER_YUAN * POINTS_PER_YUAN;
            if (points <= 0) {
                throw new ShopServer.Fail(400, "积分不足" + POINTS_PER_YUAN + "，无法兑换");
            }
            double yuan = points / (double) POINTS_PER_YUAN;
            r.user.integral -= points;
            r.user.brokerage_price += yuan;
            Record x = record(store.me.integral_records, r.user, "积分兑换", String.valueOf(points), 0);
            x.category = "integral";
            x.mark = "兑换" + ShopServer.money(yuan) + "元佣金";
            return ShopServer.ok("兑换成功", new LinkedHashMap<>());
        });
    }

    /** The user's records, newest first. */
    private static List<Record> records(List<Record> all, Store.User u) {
        List<Record> mine = new ArrayList<>();
        for (Record x : all) {
            if (x.uid == u.uid) {
                mine.add(0, x);
            }
        }
        return mine;
    }

    static Record record(List<Record> all, Store.User u, String title, String number, int pm) {
        Record x = new Record();
        x.uid = u.uid;
        x.title = title;
        x.number = number;
        x.pm = pm;
        x.add_time = Store.now();
        all.add(x);
        return x;
    }

    private void withdrawRoutes(ShopServer server) {
        server.route("GET extract/bank", true, r -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("brokerage_price", ShopServer.money(r.user.brokerage_price));
            m.put("commissionCount", ShopServer.money(r.user.brokerage_price));
            m.put("broken_commission", "0.00");
            m.put("minPrice", "1.00");
            m.put("withdrawal_fee", String.valueOf((int) WITHDRAWAL_FEE));
            m.put("weixinExtractType", 1);
            m.put("alipayExtractType", 1);
            return m;
        });
        server.route("GET extract/weixin", true, r -> {
            Map<String, Object> wechat = new LinkedHashMap<>();
            wechat.put("is_bind_wechat", 0);
            wechat.put("is_close_wechat", 0);
            wechat.put("is_close_alipay", 0);
            wechat.put("nickname", "");
            Map<String, Object> alipay = new LinkedHashMap<>();
            alipay.put("is_bind_alipay", r.user.alipay_code.isEmpty() ? 0 : 1);
            alipay.put("user_name", r.user.alipay_name);
            alipay.put("alipay_code", r.user.alipay_code);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("wechat", wechat);
            m.put("alipay", alipay);
            return m;
        });
        // A WeChat OAuth code can only be checked with WeChat's servers, which the stand-in has not.
        server.route("GET extract/bind", true, r -> {
            throw new ShopServer.Fail(400, "微信授权失败，请重试");
        });
        server.route("GET extract/bind_alipay", true, r -> {
            String name = r.param("user_name"), code = r.param("alipay_code");
            if (name == null || name.isEmpty() || code == null || code.isEmpty()) {
                throw new ShopServer.Fail(400, "请输入支付宝账号和姓名");
            }
            r.user.alipay_name = name;
            r.user.alipay_code = code;
            return ShopServer.ok("绑定成功", new LinkedHashMap<>());
        });
        server.route("GET extract/unbind", true, r -> {
            if (!"alipay".equals(r.param("type")) || r.user.alipay_code.isEmpty()) {
                throw new ShopServer.Fail(400, "未绑定该账户");
            }
            r.user.alipay_name = "";
            r.user.alipay_code = "";
            return ShopServer.ok("解绑成功", new LinkedHashMap<>());
        });
        server.route("GET extract/money", true, r -> Arrays.asList("1.00", "5.00", "10.00", "50.00"));
        server.route("POST extract/cash", true, r -> {
            if (!"alipay".equals(r.param("extract_type"))) {
                throw new ShopServer.Fail(400, "请先绑定微信账户");
            }
            if (r.user.alipay_code.isEmpty() || !r.user.alipay_code.equals(r.param("alipay_code"))) {
                throw new ShopServer.Fail(400, "请先绑定支付宝账户");
            }
            double money;
            try {
                money = Double.parseDouble(String.valueOf(r.param("money")));
            } catch (NumberFormatException e) {
                money = 0;
            }
            if (money < 1) {
                throw new ShopServer.Fail(400, "提现金额不能低于1.00元");
            }
            if (money > r.user.brokerage_price + 1e-9) {
                throw new ShopServer.Fail(400, "可提现佣金不足");
            }
            r.user.brokerage_price -= money;
            double paid = Math.floor((100 - WITHDRAWAL_FEE) * money) / 100;
            Record x = record(store.me.commission_records, r.user, "佣金提现", ShopServer.money(money), 0);
            x.type = "extract";
            x.extract_type = "alipay";
            x.mark = "提现至支付宝" + r.user.alipay_code + "，手续费" + ShopServer.money(money - paid) + "元，实到"
                    + ShopServer.money(paid) + "元";
            return ShopServer.ok("提现申请已提交", new LinkedHashMap<>());
        });
        server.route("GET spread/commission/4", true, r -> {
            List<Record> mine = records(store.me.commission_records, r.user);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("count", mine.size());
            m.put("list", ShopServer.page(mine, r));
            return m;
        });
        server.route("GET transfer/info", true, r -> {
            for (Record x : store.me.commission_records) {
                if (x.uid == r.user.uid && !x.wechat_order_id.isEmpty() && x.wechat_order_id.equals(r.param("order_id"))) {
                    if (!"WAIT_USER_CONFIRM".equals(x.state)) {
                        throw new ShopServer.Fail(400, "该转账已处理");
                    }
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("wechat_order_id", x.wechat_order_id);
                    m.put("mchid", "1900000109");
                    // This package_info is only the Base64 of the order id. In WeChat Pay's
                    // transfer to a user, package_info is issued by WeChat, and WeChat's confirm
                    // step would not accept this one.
                    m.put("package_info", java.util.Base64.getEncoder().encodeToString(x.wechat_order_id.getBytes()));
                    m.put("state", x.state);
                    return m;
                }
            }
            throw new ShopServer.Fail(400, "转账单不存在");
        });
    }

    private void vipRoutes(ShopServer server) {
        server.route("GET user/member/card/index", true, r -> {
            Store.User u = r.user;
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("avatar", u.avatar);
            info.put("nickname", u.nickname);
            info.put("shop_name", "金禾");
            info.put("economize_money", "0.00");
            info.put("register_days", "1");
            info.put("is_ever_level", 0);
            info.put("is_money_level", vipLevel(u));
            info.put("overdue_time", u.overdue_time);
            Map<String, Object> free = new LinkedHashMap<>();
            free.put("is_record", u.free_used);
            free.put("user_info", info);
            Map<String, Object> explain = new LinkedHashMap<>();
            explain.put("content", store.me.member_explain);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("member_type", store.me.member_types);
            m.put("member_rights", store.me.member_rights);
            m.put("member_explain", explain);
            m.put("is_get_free", free);
            return m;
        });
        server.route("GET user/member/overdue/time", true, r -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("data", new SimpleDateFormat("yyyy-MM-dd").format(new Date(
                    expiry(r.user, r.intParam("vip_day", 0)) * 1000)));
            return m;
        });
        server.route("POST user/member/card/create", true, r -> {
            MemberType t = find(store.me.member_types, x -> x.mc_id, r.param("mc_id"), "会员卡类型不存在");
            String orderId = "vip" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + store.hex(2);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("order_id", orderId);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("result", result);
            if ("free".equals(t.type)) {
                if (r.user.free_used == 1) {
                    throw new ShopServer.Fail(400, "您已领取过免费试用");
                }
                r.user.free_used = 1;
                activate(r.user, Integer.parseInt(t.vip_day));
                m.put("status", "SUCCESS");
                return ShopServer.ok("开通成功", m);
            }
            if ("weixin".equals(r.param("pay_type"))) {
                Map<String, Object> js = new LinkedHashMap<>();
                // The prepayid, noncestr and sign are random hex. A real WeChat Pay app payment
                // needs a prepay id from WeChat and a signature over these fields, so WeChat's SDK
                // would not accept this jsConfig.
                js.put("appid", "wx0000000000000000");
                js.put("partnerid", "1900000109");
                js.put("prepayid", "wx" + store.hex(12));
                js.put("noncestr", store.hex(8));
                js.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                js.put("sign", store.hex(16));
                result.put("jsConfig", js);
                m.put("status", "WECHAT_PAY");
            } else if ("alipay".equals(r.param("pay_type"))) {
                // The sign is random hex, not an Alipay signature over the order string, so
                // Alipay's app payment would reject it.
                result.put("jsConfig", "app_id=2021000000000000&biz_content={\"out_trade_no\":\"" + orderId
                        + "\",\"total_amount\":\"" + t.pre_price + "\"}&method=alipay.trade.app.pay&sign=" + store.hex(16));
                m.put("status", "ALIPAY_PAY");
            } else {
                throw new ShopServer.Fail(400, "请选择支付方式");
            }
            return ShopServer.ok("订单创建成功", m);
        });
        server.route("POST user/member/card/draw", true, r -> {
            Card card = find(store.me.member_cards, c -> c.code, r.param("member_card_code"), "卡号不存在");
            if (!card.pwd.equals(r.param("member_card_pwd"))) {
                throw new ShopServer.Fail(400, "卡密错误");
            }
            if (card.used_by != 0) {
                throw new ShopServer.Fail(400, "该卡已被使用");
            }
            card.used_by = r.user.uid;
            activate(r.user, card.vip_day);
            return ShopServer.ok("激活成功", new LinkedHashMap<>());
        });
    }

    /** 1 while the user's paid VIP lasts. */
    static int vipLevel(Store.User u) {
        return u.is_money_level > 0 && u.overdue_time > System.currentTimeMillis() / 1000 ? 1 : 0;
    }

    /** The expiry (epoch seconds) after adding days to the running VIP, or to now. */
    private static long expiry(Store.User u, int days) {
        return Math.max(u.overdue_time, System.currentTimeMillis() / 1000) + days * 86400L;
    }

    private static void activate(Store.User u, int days) {
        u.overdue_time = expiry(u, days);
        u.is_money_level = 1;
    }
}
