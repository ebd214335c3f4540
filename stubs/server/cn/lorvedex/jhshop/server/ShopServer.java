/* Stand-in for the shop API server (and its SMS gateway): JDK HttpServer on 127.0.0.1, data in memory from seed.json. */
package cn.lorvedex.jhshop.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The shop API. Every answer is HTTP 200 with {"status":200,"msg":"…","data":…}; a failure carries
 * another status (400 refused, 401 not logged in, 404 no such endpoint, 500 server error) and a
 * readable msg. The token comes in "Authorization: Bearer &lt;token&gt;".
 */
public final class ShopServer {

    /** A failure answer: status and the msg shown to the user. */
    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    /** A success answer with its own msg. */
    static final class Reply {
        final String msg;
        final Object data;

        Reply(String msg, Object data) {
            this.msg = msg;
            this.data = data;
        }
    }

    /** Bytes sent as they are (no envelope). */
    static final class Raw {
        final int httpStatus;
        final String contentType;
        final byte[] bytes;

        Raw(int httpStatus, String contentType, byte[] bytes) {
            this.httpStatus = httpStatus;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** One uploaded multipart part. */
    static final class Part {
        String name, filename, contentType;
        byte[] data;
    }

    /** One request: path, {name} segments, query, JSON body or multipart parts, and the logged-in user. */
    static final class Request {
        String method, path;
        final Map<String, String> pathParams = new HashMap<>();
        final Map<String, String> query = new HashMap<>();
        JsonObject body = new JsonObject();
        final Map<String, Part> parts = new HashMap<>();
        Store.User user;

        /** A field from the path, the JSON body or the query, in that order; null if absent. */
        String param(String name) {
            if (pathParams.containsKey(name)) {
                return pathParams.get(name);
            }
            JsonElement e = body.get(name);
            if (e != null && !e.isJsonNull()) {
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return query.get(name);
        }

        int intParam(String name, int def) {
            String v = param(name);
            try {
                return v == null || v.isEmpty() ? def : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    interface Handler {
        Object handle(Request r);
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final boolean login;
        final Handler handler;

        Route(String method, String path, boolean login, Handler handler) {
            this.method = method;
            this.segments = path.split("/");
            this.login = login;
            this.handler = handler;
        }

        boolean matches(String method, String[] path, Map<String, String> params) {
            if (!this.method.equals(method) || segments.length != path.length) {
                return false;
            }
            Map<String, String> found = new HashMap<>();
            for (int i = 0; i < path.length; i++) {
                if (segments[i].startsWith("{") && segments[i].endsWith("}")) {
                    found.put(segments[i].substring(1, segments[i].length() - 1), path[i]);
                } else if (!segments[i].equals(path[i])) {
                    return false;
                }
            }
            params.putAll(found);
            return true;
        }
    }

    private final int requestedPort;
    private HttpServer http;
    final Store store;
    final Captcha captcha = new Captcha();
    private final List<Route> routes = new ArrayList<>();
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** @param port the port to bind on 127.0.0.1; 0 = any free port */
    public ShopServer(int port) {
        this.requestedPort = port;
        this.store = Store.seeded();
        accountRoutes();
        new ShopApi(this);
        new MeApi(this);
        new TaskApi(this);
        new PointsApi(this);
        new OrderApi(this);
    }

    public void start() {
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), requestedPort), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        http.createContext("/", this::exchange);
        http.start();
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The last SMS code made for the phone (any type), or null. */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            return store.lastCodes.get(phone);
        }
    }

    /** The cut-out x (background pixels) of the last slider puzzle made, the answer a drag must hit ±5. */
    public int lastCaptchaX() {
        synchronized (store) {
            return captcha.lastX;
        }
    }

    /** Publishes a new app version, as the shop's admin would; the update check offers it from then on. */
    public void publishApp(String version, String info) {
        synchronized (store) {
            store.me.app_version.version = version;
            store.me.app_version.info = info;
        }
    }

    public static void main(String[] args) {
        ShopServer server = new ShopServer(Integer.getInteger("jhshop.server.port", 8080));
        server.start();
        System.out.println("Shop API server at " + server.baseUrl());
    }

    /** Adds a route, e.g. route("GET order/detail/{id}", true, handler); login = needs a token. */
    void route(String methodAndPath, boolean login, Handler handler) {
        String[] mp = methodAndPath.split(" ", 2);
        routes.add(new Route(mp[0], mp[1], login, handler));
    }

    /** The request's page (1-based "page", "limit" items) of the list. */
    static <T> List<T> page(List<T> all, Request r) {
        int limit = Math.max(1, r.intParam("limit", 20));
        int from = (Math.max(1, r.intParam("page", 1)) - 1) * limit;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit)));
    }

    static Reply ok(String msg, Object data) {
        return new Reply(msg, data);
    }

    private void exchange(HttpExchange ex) throws IOException {
        Object out;
        try {
            out = dispatch(read(ex));
        } catch (Fail f) {
            out = envelope(f.status, f.getMessage(), null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            out = envelope(500, "服务器错误", null);
        }
        Raw raw = out instanceof Raw ? (Raw) out
                : new Raw(200, "application/json; charset=utf-8", gson.toJson(out).getBytes(StandardCharsets.UTF_8));
        ex.getResponseHeaders().set("Content-Type", raw.contentType);
        ex.sendResponseHeaders(raw.httpStatus, raw.bytes.length == 0 ? -1 : raw.bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(raw.bytes);
        }
    }

    private Object dispatch(Request r) {
        synchronized (store) {
            String[] path = r.path.split("/");
            for (Route route : routes) {
                if (route.matches(r.method, path, r.pathParams)) {
                    if (route.login && r.user == null) {
                        throw new Fail(401, "请先登录");
                    }
                    Object data = route.handler.handle(r);
                    if (data instanceof Raw) {
                        return data;
                    }
                    return data instanceof Reply ? envelope(200, ((Reply) data).msg, ((Reply) data).data)
                            : envelope(200, "操作成功", data);
                }
            }
            throw new Fail(404, "接口不存在");
        }
    }

    private static Map<String, Object> envelope(int status, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status);
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }

    private Request read(HttpExchange ex) throws IOException {
        Request r = new Request();
        r.method = ex.getRequestMethod().toUpperCase();
        String path = ex.getRequestURI().getPath();
        r.path = path.startsWith("/") ? path.substring(1) : path;
        String rawQuery = ex.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                r.query.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            }
        }
        byte[] bytes = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            for (Part p : multipart(bytes, type)) {
                r.parts.put(p.name, p);
            }
        } else if (bytes.length > 0) {
            try {
                JsonElement e = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
                if (e.isJsonObject()) {
                    r.body = e.getAsJsonObject();
                }
            } catch (RuntimeException ignored) {
                // not JSON: no body fields
            }
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null) {
            String token = auth.startsWith("Bearer ") ? auth.substring(7).trim() : auth.trim();
            synchronized (store) {
                r.user = store.userByToken(token);
            }
        }
        return r;
    }

    private static List<Part> multipart(byte[] body, String contentType) {
        List<Part> parts = new ArrayList<>();
        int b = contentType.indexOf("boundary=");
        if (b < 0) {
            return parts;
        }
        String boundary = contentType.substring(b + 9).split(";")[0].trim().replace("\"", "");
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) {
                break;
            }
            Part p = new Part();
            for (String line : new String(body, start, headerEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    p.name = attribute(line, "name");
                    p.filename = attribute(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    p.contentType = line.substring(13).trim();
                }
            }
            p.data = Arrays.copyOfRange(body, headerEnd + 4, next - 2); // CRLF before the next delimiter
            if (p.name != null) {
                parts.add(p);
            }
            pos = next;
        }
        return parts;
    }

    private static String attribute(String header, String name) {
        for (String piece : header.split(";")) {
            String t = piece.trim();
            if (t.startsWith(name + "=")) {
                return t.substring(name.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---- account endpoints ----

    private void accountRoutes() {
        route("POST login", false, r -> {
            Store.User u = store.userByPhone(r.param("account"));
            if (u == null || !u.password.equals(r.param("password"))) {
                throw new Fail(400, "账号或密码错误");
            }
            return ok("登录成功", tokenAuthor(u));
        });
        route("POST login/mobile", false, r -> {
            Store.User u = store.userByPhone(r.param("phone"));
            if (u == null) {
                throw new Fail(400, "该手机号未注册");
            }
            store.useCode(u.phone, "login", r.param("captcha"));
            return ok("登录成功", tokenAuthor(u));
        });
        route("POST register", false, r -> {
            String phone = r.param("account");
            String password = r.param("password");
            checkPhone(phone);
            if (store.userByPhone(phone) != null) {
                throw new Fail(400, "该手机号已注册");
            }
            if (password == null || password.isEmpty()) {
                throw new Fail(400, "请输入密码");
            }
            store.useCode(phone, "register", r.param("captcha"));
            Store.User u = store.addUser(phone, password);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("uid", u.uid);
            return ok("注册成功", data);
        });
        route("POST register/reset", false, r -> {
            Store.User u = store.userByPhone(r.param("account"));
            if (u == null) {
                throw new Fail(400, "该手机号未注册");
            }
            String password = r.param("password");
            if (password == null || password.isEmpty()) {
                throw new Fail(400, "请输入密码");
            }
            store.useCode(u.phone, "reset", r.param("captcha"));
            u.password = password;
            return ok("密码修改成功", new LinkedHashMap<>());
        });
        route("POST user/updatePhone", true, r -> {
            String phone = r.param("phone");
            checkPhone(phone);
            Store.User other = store.userByPhone(phone);
            if (other != null && other != r.user) {
                throw new Fail(400, "该手机号已被使用");
            }
            // The app asks for this code with type "reset" (ModifyAccountFragment).
            store.useCode(phone, "reset", r.param("captcha"));
            r.user.phone = phone;
            return ok("手机号修改成功", new LinkedHashMap<>());
        });
        route("GET verify_code", false, r -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("key", store.newKey());
            data.put("expire_time", String.valueOf(Store.KEY_MILLIS / 1000));
            return ok("ok", data);
        });
        route("POST register/verify", false, r -> {
            String phone = r.param("phone");
            String type = r.param("type");
            checkPhone(phone);
            boolean exists = store.userByPhone(phone) != null;
            if ("register".equals(type)) {
                if (exists) {
                    throw new Fail(400, "该手机号已注册");
                }
            } else if ("login".equals(type) || "reset".equals(type)) {
                // A logged-in user may get a "reset" code for a new phone (changing the phone).
                if (!exists && !("reset".equals(type) && r.user != null)) {
                    throw new Fail(400, "该手机号未注册");
                }
            } else {
                throw new Fail(400, "验证码类型错误");
            }
            if (!store.useKey(r.param("key"))) {
                throw new Fail(400, "验证码已失效，请重新获取");
            }
            if (!captcha.useVerification(r.param("captchaVerification"))) {
                throw new Fail(400, "请先完成滑块验证");
            }
            store.makeCode(phone, type);
            return ok("发送成功", new LinkedHashMap<>());
        });
        route("GET ajcaptcha", false, r -> {
            if (!"blockPuzzle".equals(r.param("captchaType"))) {
                throw new Fail(400, "不支持的验证码类型");
            }
            return ok("ok", captcha.make());
        });
        route("POST ajcheck", false, r -> {
            captcha.check(r.param("token"), r.param("pointJson"));
            return ok("验证成功", new LinkedHashMap<>());
        });
        route("GET user", true, r -> ok("ok", userInfo(r.user)));
        route("GET userinfo", true, r -> ok("ok", userInfo(r.user)));
        route("POST user/edit", true, r -> {
            String nickname = r.param("nickname");
            String avatar = r.param("avatar");
            if (nickname != null && !nickname.isEmpty()) {
                r.user.nickname = nickname;
            }
            if (avatar != null && !avatar.isEmpty()) {
                r.user.avatar = avatar;
            }
            return ok("修改成功", new LinkedHashMap<>());
        });
        route("GET user_cancel", true, r -> {
            store.deleteUser(r.user);
            return ok("注销成功", new LinkedHashMap<>());
        });
        route("GET menu/user", true, r -> {
            List<Map<String, Object>> menus = new ArrayList<>();
            if (r.user.verifier) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", 1);
                m.put("name", "订单核销");
                m.put("url", "/pages/admin/order_cancellation/index");
                m.put("pic", "");
                menus.add(m);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("routine_my_menus", menus);
            return ok("ok", data);
        });
        route("POST upload/image", true, r -> {
            Part p = r.parts.get("pics");
            if (p == null || p.data.length == 0) {
                throw new Fail(400, "请选择图片");
            }
            String ext = p.filename != null && p.filename.lastIndexOf('.') >= 0
                    ? p.filename.substring(p.filename.lastIndexOf('.')).toLowerCase() : ".jpg";
            String name = store.hex(8) + ext;
            store.uploads.put(name, new Store.Upload(imageType(ext), p.data));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("name", name);
            data.put("url", baseUrl() + "uploads/" + name);
            return ok("图片上传成功", data);
        });
        route("GET uploads/{name}", false, r -> {
            Store.Upload u = store.uploads.get(r.param("name"));
            return u == null ? new Raw(404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8))
                    : new Raw(200, u.contentType, u.bytes);
        });
        route("GET get_agreement/{type}", false, r -> {
            int type = r.intParam("type", 0);
            Store.Agreement a = agreement(type);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("id", String.valueOf(type));
            data.put("type", String.valueOf(type));
            data.put("title", a.title);
            data.put("content", a.content);
            data.put("status", "1");
            data.put("sort", "0");
            data.put("add_time", "2024-01-01 00:00:00");
            return ok("ok", data);
        });
        // The shop's web pages: the privacy policy that the app opens in its web view.
        route("GET pages/users/privacy/index", false, r -> {
            Store.Agreement a = agreement(r.intParam("type", 0));
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + a.title + "</title></head><body>"
                    + a.content + "</body></html>";
            return new Raw(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        });
    }

    private Store.Agreement agreement(int type) {
        Store.Agreement a = store.agreements.get(type);
        if (a == null) {
            throw new Fail(400, "协议不存在");
        }
        return a;
    }

    private static void checkPhone(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new Fail(400, "请输入正确的手机号");
        }
    }

    private static String imageType(String ext) {
        switch (ext) {
            case ".png":
                return "image/png";
            case ".gif":
                return "image/gif";
            case ".webp":
                return "image/webp";
            default:
                return "image/jpeg";
        }
    }

    /** TokenAuthorType: token, expires_time (epoch seconds), isbind, userinfo. */
    private Map<String, Object> tokenAuthor(Store.User u) {
        String token = store.newToken(u);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("uid", String.valueOf(u.uid));
        info.put("nickname", u.nickname);
        info.put("avatar", u.avatar);
        info.put("phone", u.phone);
        info.put("add_time", u.add_time);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", token);
        data.put("expires_time", String.valueOf(store.sessions.get(token).expires / 1000));
        data.put("isbind", false);
        data.put("userinfo", info);
        return data;
    }

    /** UserInfoType: the fields the app reads, typed as the entity declares them. */
    Map<String, Object> userInfo(Store.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uid", String.valueOf(u.uid));
        m.put("nickname", u.nickname);
        m.put("avatar", u.avatar);
        m.put("phone", u.phone);
        m.put("add_time", u.add_time);
        m.put("now_money", money(u.now_money));
        m.put("integral", String.valueOf(u.integral));
        m.put("couponCount", String.valueOf(store.shop.claimed(u, 0).size()));
        m.put("collectCount", "0");
        m.put("level", "0");
        m.put("is_money_level", MeApi.vipLevel(u));
        m.put("overdue_time", u.overdue_time);
        m.put("is_ever_level", 0);
        m.put("svip_open", true);
        m.put("vip", MeApi.vipLevel(u) > 0);
        m.put("status", 1);
        m.put("brokerage_price", money(u.brokerage_price));
        m.put("commissionCount", money(u.brokerage_price));
        m.put("broken_commission", "0.00");
        m.put("broken_day", "0");
        // What the points fetch in a manual exchange (integral_task/manual_exchange, whole hundreds)
        m.put("money", money(u.integral / MeApi.POINTS_PER_YUAN));
        m.put("exchange_describe", MeApi.POINTS_PER_YUAN + "积分可兑换1元，按整百积分兑换为佣金");
        m.put("exchange_ratio", MeApi.POINTS_PER_YUAN + ":1");
        m.put("is_close", "0");
        m.put("extract_type", Arrays.asList("1", "2"));
        m.put("orderStatusNum", orderCounts(u));
        return m;
    }

    /**
     * OrderStatusNum (the me page's badges, the orders page's header): every order counts, the status counts group
     * the orders as the orders page's tabs list them (OrderApi.statusType), cancelled ones apart; refunds by their state.
     */
    Map<String, Object> orderCounts(Store.User u) {
        int all = 0, refunding = 0, refunded = 0;
        int[] byType = new int[5];
        double sum = 0;
        for (Store.Order o : store.orders.values()) {
            if (o.uid != u.uid) {
                continue;
            }
            all++;
            sum += o.paid == 1 ? o.pay_price : 0;
            if (o.is_cancel == 1) {
                continue;
            }
            refunding += o.refund_status == 1 ? 1 : 0;
            refunded += o.refund_status == 2 ? 1 : 0;
            int t = OrderApi.statusType(o);
            if (t != -2) {
                byType[t == 9 ? 0 : t]++;
            }
        }
        Map<String, Object> counts = new LinkedHashMap<>();
        int[] n = {all, byType[0], byType[1], byType[2], byType[3], byType[4], refunding, refunded + refunding, refunded};
        String[] keys = {"order_count", "unpaid_count", "unshipped_count", "received_count", "evaluated_count",
                "complete_count", "refunding_count", "refund_count", "refunded_count"};
        for (int i = 0; i < keys.length; i++) {
            counts.put(keys[i], String.valueOf(n[i]));
        }
        counts.put("sum_price", money(sum));
        counts.put("ali_pay_status", false);
        counts.put("pay_weixin_open", false);
        return counts;
    }

    static String money(double v) {
        return String.format(java.util.Locale.ROOT, "%.2f", v);
    }
}
