/* Stand-in for the shop API server: the task tab's endpoints (rewarded-video tasks and their ad settings). */
package cn.lorvedex.jhshop.server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The task tab's endpoints: the ad settings, the task list, and a finished view of a rewarded video, which
 * credits the task's points once per signature that get_signature gave, up to the task's daily number.
 */
final class TaskApi {
    /** A rewarded-video task (seed.json "tasks"): points per view and views a day; icon a URL, or null for none. */
    static final class Task {
        int id, integral, day_number;
        String name, icon;
    }

    /** The ad settings (seed.json "ads"): the app's ad-failure lockout and the ad slots. */
    static final class Ads {
        AdLimit ad_limit;
        List<Slot> slots = new ArrayList<>();
    }

    /** AdConfigType.ad_limit: past maxFailCount failed ads the app waits limitDurationMs. */
    static final class AdLimit {
        boolean enable;
        int maxFailCount;
        long limitDurationMs;
    }

    /** An ad slot (AggInfoType): slotId is the placement the app loads, aggId the ad_id it reports. */
    static final class Slot {
        int id;
        String appId, aggId, slotId, appName, slotType, pkgName;
    }

    /** Status of a view past the task's daily number; the app shows its msg. */
    static final int DAY_LIMIT = 8001;

    private final Store store;
    private final String secret;
    /** Signatures given and not used yet: nonce → sign. */
    private final Map<String, String> signs = new HashMap<>();
    /** Views credited: uid|task id|date → count. */
    private final Map<String, Integer> views = new HashMap<>();

    TaskApi(ShopServer server) {
        this.store = server.store;
        this.secret = store.hex(16);
        server.route("GET ad/config", true, r -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("ad_limit", store.ads.ad_limit);
            return data;
        });
        server.route("GET agg/info", true, r -> {
            for (Slot slot : store.ads.slots) {
                if (slot.slotType.equals(r.param("device_type")) && slot.pkgName.equals(r.param("app_pkg_name"))) {
                    return slot;
                }
            }
            throw new ShopServer.Fail(400, "暂无可用的广告位");
        });
        server.route("POST integral_task/list", true, r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Task t : store.tasks.values()) {
                int today = today(r.user, t);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", String.valueOf(t.id));
                m.put("name", t.name);
                m.put("icon", t.icon);
                m.put("integral", String.valueOf(t.integral));
                m.put("day_number", t.day_number);
                m.put("today_number", today);
                m.put("task_status", today >= t.day_number ? 1 : 0);
                list.add(m);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("count", list.size());
            data.put("list", ShopServer.page(list, r));
            data.put("user_task", new ArrayList<>());
            return data;
        });
        server.route("GET get_signature", true, r -> {
            task(r);
            String nonce = r.param("nonce");
            if (nonce == null || nonce.isEmpty()) {
                throw new ShopServer.Fail(400, "签名参数错误");
            }
            String sign = sign(r);
            signs.put(nonce, sign);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("sign", sign);
            return data;
        });
        server.route("POST integral_task/make", true, r -> {
            String sign = r.param("sign");
            // 每个签名只记一次观看
            if (sign == null || !sign.equals(signs.get(r.param("nonce"))) || !sign.equals(sign(r))) {
                throw new ShopServer.Fail(400, "签名错误，请重新观看");
            }
            signs.remove(r.param("nonce"));
            Task t = task(r);
            int today = today(r.user, t);
            if (today >= t.day_number) {
                throw new ShopServer.Fail(DAY_LIMIT, "今日该任务已完成，明天再来吧");
            }
            views.put(key(r.user, t), today + 1);
            r.user.integral += t.integral;
            MeApi.record(store.me.integral_records, r.user, t.name, String.valueOf(t.integral), 1).category = "integral";
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("disabled_network_ids", new ArrayList<>());
            data.put("than_ecpm", "0");
            return ShopServer.ok("奖励已发放", data);
        });
    }

    private Task task(ShopServer.Request r) {
        Task t = store.tasks.get(r.intParam("task_id", 0));
        if (t == null) {
            throw new ShopServer.Fail(400, "任务不存在");
        }
        return t;
    }

    private int today(Store.User u, Task t) {
        return views.getOrDefault(key(u, t), 0);
    }

    private static String key(Store.User u, Task t) {
        return u.uid + "|" + t.id + "|" + LocalDate.now();
    }

    /**
     * SHA-256 of the user, the signed fields and the server's secret. adinfo is left out: the app sends it as
     * Map.toString() to get_signature and as an object to integral_task/make.
     */
    private String sign(ShopServer.Request r) {
        StringBuilder sb = new StringBuilder("uid=" + r.user.uid);
        for (String k : new String[]{"appKey", "timestamp", "nonce", "task_id", "ad_id"}) {
            sb.append('&').append(k).append('=').append(r.param(k));
        }
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest((sb + secret).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
