// Stand-in for the shop's backend, which cannot be had: JDK HttpServer + Gson, all state in memory.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static java.nio.charset.StandardCharsets.UTF_8;

/** Answers the app's paths under /api/ in the envelope {code, msg, data}; start: java backend.Server PORT [HOST]. */
public final class Server {
    static final Gson GSON = new Gson();
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final String IN = "入库", SELL = "卖出", MAIN = "主仓库", AVATAR = "https://img.shop.example/avatar/default.png";
    static final long SMS_TTL = 5 * 60 * 1000L, WEB_TTL = 5 * 60 * 1000L;
    static final Random RND = new Random();

    // ---------- seed data (stubs/backend/seed.json) ----------
    static class Brand { String classification, classLogo; }
    static class Shoe { String shoeNum, shoeName, brand, corlor, sellDate, sizes, img; long sellPrice; Map<String, Long> premium = new HashMap<>(); TreeMap<String, Long> trend = new TreeMap<>(); }
    static class Rule { String id, name, money; long price; int months; }
    static class Bulletin { String id, mainTitle, coverPlan, createTime, content; }
    static class Seed { List<Brand> brands; List<Shoe> shoes; List<Rule> vipRules; List<Bulletin> notices; }

    // ---------- state ----------
    static class User { String id, wx = "", phone = "", name, img = AVATAR, wxNum = "", vipUntil = "", current; int merchant; double feeRate; }
    static class Wh { String id, owner, name; }
    static class Lot { String id, wh, owner, shoe, size, remark; long inPrice; int qtyIn, left; }
    /** A shelf flag of (warehouse, shoe, size) or a demand row of (user, shoe, size). */
    static class Mark { String owner, wh, shoe, size, time; int up; long at; Mark(String o, String w, String s, String z) { owner = o; wh = w; shoe = s; size = z; } }
    static class Log { String id, owner, wh, type, shoe, size, remark, time; int num, state; long price, inPrice, fee; Map<String, Integer> lots = new LinkedHashMap<>(); long profit() { return (price - inPrice) * num; } }
    static class Note { String to, other, shoe, size, time; int channel; }
    static class Order { String no, user; Rule rule; boolean paid; }
    static class Code { String code, status = "pending", user; long until; }

    static Seed seed;
    static final Map<String, Shoe> SHOES = new LinkedHashMap<>();
    static final Map<String, User> USERS = new LinkedHashMap<>(), TOKENS = new HashMap<>();
    static final Map<String, Wh> WHS = new LinkedHashMap<>();
    static final List<Lot> LOTS = new ArrayList<>();
    static final Map<String, Mark> SHELF = new LinkedHashMap<>(), DEMAND = new LinkedHashMap<>();
    static final List<Log> LOGS = new ArrayList<>();
    static final List<Note> NOTES = new ArrayList<>();
    static final Map<String, Order> ORDERS = new LinkedHashMap<>();
    static final Map<String, Code> SMS = new HashMap<>(), WEB = new HashMap<>();
    static final List<Map<String, Object>> REPORTS = new ArrayList<>();
    static long seq = 10000;
    static String lastOrder;

    // ---------- request plumbing ----------
    static final class Req {
        final Map<String, String> p = new HashMap<>();
        JsonElement body;
        User u;
        String s(String k) { String v = p.get(k); return v == null ? "" : v.trim(); }
        int i(String k, int d) { try { return (int) Double.parseDouble(s(k)); } catch (NumberFormatException e) { return d; } }
    }
    static final class Fail extends RuntimeException { Fail(String m) { super(m); } }
    static final class Ok { final String msg; final Object data; Ok(String m, Object d) { msg = m; data = d; } }
    static final class Html { final String text; Html(String t) { text = t; } }
    interface H { Object run(Req r); }
    static final Map<String, H> OPEN = new HashMap<>(), AUTH = new HashMap<>();

    public static void main(String[] a) throws Exception {
        String host = a.length > 1 ? a[1] : "127.0.0.1";
        int port = start(host, a.length > 0 ? Integer.parseInt(a[0]) : 8080);
        System.out.println("后端已启动: http://" + host + ":" + port + "/api/");
        Thread.currentThread().join();
    }

    /** Starts serving on host:port (0 = a free port) and returns the port; server threads are daemons. */
    public static synchronized int start(String host, int port) throws IOException {
        HttpServer s = HttpServer.create(new InetSocketAddress(host, port), 0);
        s.createContext("/", Server::serve);
        Thread t = new Thread(s::start);
        t.setDaemon(true);
        t.start();
        try { t.join(); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
        return s.getAddress().getPort();
    }

    static void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("/+", "/").replaceFirst("^/api/", "");
        H open = OPEN.get(path), auth = AUTH.get(path);
        int status = 200;
        Object out;
        try {
            Req r = read(ex);
            synchronized (Server.class) {
                if (open == null && auth == null) { status = 404; out = env(404, "接口不存在", null); }
                else if (auth != null && (r.u = TOKENS.get(nz(ex.getRequestHeaders().getFirst("token")))) == null) out = env(100, "登录已失效，请重新登录", null);
                else {
                    Object o = (open != null ? open : auth).run(r);
                    out = o instanceof Html ? o : o instanceof Ok ? env(0, ((Ok) o).msg, ((Ok) o).data) : env(0, "请求成功", o);
                }
            }
        } catch (Fail f) {
            out = env(1, f.getMessage(), null);
        } catch (RuntimeException e) {
            System.err.println("[后端] " + path + ": " + e);
            out = env(1, "请求参数有误", null);
        }
        boolean html = out instanceof Html;
        byte[] b = (html ? ((Html) out).text : GSON.toJson(out)).getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", html ? "text/html;charset=utf-8" : "application/json;charset=utf-8");
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(b); }
    }

    /** Query string, form body and the top-level fields of a JSON object body all become params. */
    static Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        form(r.p, ex.getRequestURI().getRawQuery());
        String text = new String(ex.getRequestBody().readAllBytes(), UTF_8).trim();
        if (text.startsWith("{") || text.startsWith("[")) {
            r.body = JsonParser.parseString(text);
            if (r.body.isJsonObject()) fill(r.p, r.body.getAsJsonObject());
        } else form(r.p, text);
        return r;
    }

    static void form(Map<String, String> p, String s) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
    }

    static void fill(Map<String, String> p, JsonObject o) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) if (e.getValue().isJsonPrimitive()) p.put(e.getKey(), e.getValue().getAsString());
    }

    static Req item(JsonElement e) { Req r = new Req(); fill(r.p, e.getAsJsonObject()); return r; }

    // ---------- helpers ----------
    static Map<String, Object> env(int code, String msg, Object data) { return m("code", code, "msg", msg, "data", data); }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> page(Req r, List<?> all) {
        int size = Math.max(1, r.i("pageSize", 10)), from = (Math.max(1, r.i("pageIndex", 1)) - 1) * size;
        return m("list", from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
    }

    static Fail fail(String msg) { return new Fail(msg); }
    static String nz(String s) { return s == null ? "" : s; }
    static long ms() { return Instant.now().toEpochMilli(); }
    static String now() { return LocalDateTime.now().format(TIME); }
    static String today() { return LocalDate.now().toString(); }
    static String id() { return String.valueOf(++seq); }
    static String str(long v) { return String.valueOf(v); }
    static String yuan(long fen) { return BigDecimal.valueOf(fen, 2).stripTrailingZeros().toPlainString(); }
    static long fen(String s) { return Math.round(Double.parseDouble(s)); }
    static String low(String s) { return s.toLowerCase(Locale.ROOT); }
    static String key(String... parts) { return String.join("|", parts); }
    static void stamp(Mark k) { k.time = now(); k.at = ++seq; }
    static List<String> split(String s) { return Arrays.stream(s.split(",")).map(String::trim).filter(x -> !x.isEmpty()).distinct().collect(Collectors.toList()); }
    static Html html(String title, String body) {
        return new Html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + title + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>");
    }

    static Shoe shoe(String num) { Shoe s = SHOES.get(num); if (s == null) throw fail("商品不存在"); return s; }
    static ArrayList<String> sizes(Shoe s) { return new ArrayList<>(Arrays.asList(s.sizes.split(","))); }
    static String size(Shoe s, String z) { if (!sizes(s).contains(z)) throw fail("尺码" + z + "不存在"); return z; }
    static String join(Shoe s, Collection<String> zs) {
        List<String> all = sizes(s);
        return zs.stream().distinct().sorted(Comparator.comparingInt(all::indexOf)).collect(Collectors.joining(","));
    }

    static int vip(User u) { return !u.vipUntil.isEmpty() && u.vipUntil.compareTo(today()) >= 0 ? 1 : 0; }

    static User newUser() {
        User u = new User();
        u.id = id();
        u.name = "球友" + u.id;
        Wh w = new Wh();
        w.id = u.current = u.id;
        w.owner = u.id;
        w.name = MAIN;
        WHS.put(w.id, w);
        USERS.put(u.id, u);
        return u;
    }

    static Ok login(User u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        TOKENS.put(t, u);
        return new Ok("登录成功", m("id", u.id, "token", t, "phoneNum", u.phone, "img", u.img, "userName", u.name, "unoinId", u.wx, "wxNum", u.wxNum));
    }

    static void checkSms(String phone, String code) {
        Code c = SMS.get(phone);
        if (c == null || c.until < ms() || !c.code.equals(code)) throw fail("验证码错误或已过期");
    }

    static String phone(String p) { if (!p.matches("1\\d{10}")) throw fail(p.isEmpty() ? "手机号不可为空" : "手机号格式不正确"); return p; }

    static Wh own(User u, String id) { Wh w = WHS.get(id); if (w == null || !w.owner.equals(u.id)) throw fail("仓库不存在"); return w; }
    static Wh wh(Req r) { String id = r.s("customInventoryId"); return own(r.u, id.isEmpty() ? r.u.current : id); }
    static Stream<Lot> lots(String wh, String shoe) { return LOTS.stream().filter(l -> l.wh.equals(wh) && (shoe == null || l.shoe.equals(shoe))); }
    static int stock(String wh, String shoe, String size) { return lots(wh, shoe).filter(l -> l.size.equals(size)).mapToInt(l -> l.left).sum(); }
    static boolean shelved(String wh, String shoe, String size) { Mark k = SHELF.get(key(wh, shoe, size)); return k != null && k.up == 1; }
    static boolean sale(Log g) { return g.state != 2 && g.type.equals(SELL); }
    static Log mine(Req r, String id) {
        for (Log g : LOGS) if (g.id.equals(id) && g.owner.equals(r.u.id) && g.state == 0) return g;
        throw fail("记录不存在");
    }

    /** Dated market prices of one size: the seeded trend (with the size's premium), overridden per day by recorded sales. */
    static TreeMap<String, Long> points(Shoe s, String size) {
        TreeMap<String, Long> t = new TreeMap<>();
        s.trend.forEach((d, p) -> t.put(d, p + s.premium.getOrDefault(size, 0L)));
        for (Log g : LOGS) if (sale(g) && g.shoe.equals(s.shoeNum) && g.size.equals(size)) t.put(g.time.substring(0, 10), g.price);
        return t;
    }
    static long market(Shoe s, String size) { return points(s, size).lastEntry().getValue(); }
    static String updated(Shoe s) {
        String t = s.trend.lastKey() + " 00:00:00";
        for (Log g : LOGS) if (sale(g) && g.shoe.equals(s.shoeNum) && g.time.compareTo(t) > 0) t = g.time;
        return t;
    }

    /** Stock amounts in fen: cost, expected sale value at market price, and the expected fee (negative). */
    static Map<String, Object> money(Map<String, Object> row, List<Lot> ls, double rate) {
        long in = 0, value = 0;
        int n = 0;
        for (Lot l : ls) { n += l.left; in += l.inPrice * l.left; value += market(SHOES.get(l.shoe), l.size) * l.left; }
        row.put("sumResultNum", str(n));
        row.put("sumPriceIn", str(in));
        row.put("sumPriceDo", str(value));
        row.put("sumNoPriceIn", str(-Math.round(value * rate / 100)));
        return row;
    }

    /** type 0 = demand (求货) rows, otherwise supply (出货): shelved sizes with stock, one per (user, shoe, size). */
    static List<Mark> side(int type) {
        if (type == 0) return new ArrayList<>(DEMAND.values());
        Map<String, Mark> by = new LinkedHashMap<>();
        for (Mark k : SHELF.values())
            if (k.up == 1 && stock(k.wh, k.shoe, k.size) > 0) by.merge(key(k.owner, k.shoe, k.size), k, (a, b) -> a.at >= b.at ? a : b);
        return new ArrayList<>(by.values());
    }

    static List<Object> byShoe(List<Mark> ms) {
        ms.sort((a, b) -> Long.compare(b.at, a.at));
        Map<String, List<String>> g = new LinkedHashMap<>();
        for (Mark k : ms) g.computeIfAbsent(k.shoe, x -> new ArrayList<>()).add(k.size);
        List<Object> rows = new ArrayList<>();
        g.forEach((num, zs) -> { Shoe s = SHOES.get(num); rows.add(m("img", s.img, "shoeName", s.shoeName, "shoeNum", num, "brand", s.brand, "size", join(s, zs))); });
        return rows;
    }

    static List<Mark> sideOf(int type, String owner) { List<Mark> ms = side(type); ms.removeIf(k -> !k.owner.equals(owner)); return ms; }

    /** A demand and another user's supply of the same shoe and size: one notice to each side, once. */
    static void match(String shoe, String size) {
        for (Mark d : side(0)) for (Mark s : side(1))
            if (d.shoe.equals(shoe) && d.size.equals(size) && s.shoe.equals(shoe) && s.size.equals(size) && !s.owner.equals(d.owner)) {
                note(d.owner, 0, s.owner, shoe, size);
                note(s.owner, 1, d.owner, shoe, size);
            }
    }
    static void note(String to, int channel, String other, String shoe, String size) {
        for (Note n : NOTES) if (n.to.equals(to) && n.channel == channel && n.other.equals(other) && n.shoe.equals(shoe) && n.size.equals(size)) return;
        Note n = new Note();
        n.to = to; n.channel = channel; n.other = other; n.shoe = shoe; n.size = size; n.time = now();
        NOTES.add(n);
    }

    static Log log(User u, String wh, String type, String shoe, String size, int num, long price, String remark) {
        Log g = new Log();
        g.id = id(); g.owner = u.id; g.wh = wh; g.type = type; g.shoe = shoe; g.size = size; g.num = num; g.price = g.inPrice = price; g.remark = remark; g.time = now();
        LOGS.add(g);
        return g;
    }

    // ---------- hooks for code in the same JVM (tests); no route reaches them ----------
    /** The last SMS code sent to a phone (the SMS gateway's stand-in), or null. */
    public static synchronized String smsCode(String phone) { Code c = SMS.get(phone); return c == null ? null : c.code; }
    /** A new web-login QR code, as the web page would show it. */
    public static synchronized String newLoginCode() {
        Code c = new Code();
        c.code = "LOGIN-" + UUID.randomUUID();
        c.until = ms() + WEB_TTL;
        WEB.put(c.code, c);
        return c.code;
    }
    /** The user id that confirmed a web-login code, or null. */
    public static synchronized String loginCodeUser(String code) { Code c = WEB.get(code); return c != null && c.status.equals("confirmed") ? c.user : null; }
    public static synchronized String lastOrderNo() { return lastOrder; }

    static void open(String path, H h) { OPEN.put(path, h); }
    static void auth(String path, H h) { AUTH.put(path, h); }

    static {
        try (Reader in = new InputStreamReader(Objects.requireNonNull(Server.class.getResourceAsStream("/backend/seed.json"), "backend/seed.json"), UTF_8)) {
            seed = GSON.fromJson(in, Seed.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (Shoe s : seed.shoes) { s.img = "https://img.shop.example/shoe/" + s.shoeNum + ".png"; SHOES.put(s.shoeNum, s); }

        // ---------- account ----------
        open("phone/user/wxLogin", r -> {
            // This stub never exchanges the WeChat login code with WeChat. It uses the code string
            // itself as the account key and returns it as unoinId. WeChat issues a fresh,
            // single-use code on every login and a real server trades it for a stable user id.
            // Here a repeated code finds the same user, while each new code makes a new user with
            // a new main warehouse.
            String code = r.s("code");
            if (code.isEmpty()) throw fail("微信授权失败，请重试");
            User u = USERS.values().stream().filter(x -> x.wx.equals(code)).findFirst().orElseGet(Server::newUser);
            u.wx = code;
            return login(u);
        });
        open("v2/user/phoneLogin", r -> {
            String phone = phone(r.s("phoneNum"));
            checkSms(phone, r.s("code"));
            User u = USERS.values().stream().filter(x -> x.phone.equals(phone)).findFirst().orElseGet(Server::newUser);
            if (u.phone.isEmpty()) { u.phone = phone; u.name = "用户" + phone.substring(7); }
            return login(u);
        });
        auth("v2/user/loginStatus", r -> new Ok("登录成功", null));
        open("phone/user/sendCode", r -> {
            // No text message is sent in this stub. The six-digit code is only kept in memory and
            // printed to standard output, and smsCode reads it back. A real send-code endpoint
            // delivers the code to the phone through an SMS gateway.
            Code c = new Code();
            c.code = String.format("%06d", RND.nextInt(1000000));
            c.until = ms() + SMS_TTL;
            SMS.put(phone(r.s("phoneNum")), c);
            System.out.println("[短信] " + r.s("phoneNum") + " 验证码：" + c.code);
            return new Ok("验证码已发送", null);
        });
        open("v2/user/checkCode", r -> { checkSms(r.s("phoneNum"), r.s("code")); return new Ok("验证成功", null); });
        auth("v2/user/updateUser", r -> {
            User u = r.u;
            if (!r.s("id").isEmpty() && !r.s("id").equals(u.id)) throw fail("无权修改该用户");
            String phone = r.s("phoneNum");
            if (!phone.isEmpty() && !phone.equals(u.phone)) {
                checkSms(phone(phone), r.s("code"));
                if (USERS.values().stream().anyMatch(x -> x.phone.equals(phone))) throw fail("该手机号已绑定其他账号");
                u.phone = phone;
            }
            if (!r.s("userName").isEmpty()) u.name = r.s("userName");
            if (!r.s("wxNum").isEmpty()) u.wxNum = r.s("wxNum");
            if (!r.s("img").isEmpty()) u.img = r.s("img");
            return new Ok("修改成功", null);
        });
        auth("v2/user/myCenter", r -> {
            User u = r.u;
            long in = LOGS.stream().filter(g -> g.owner.equals(u.id) && g.state == 0 && g.type.equals(IN)).count();
            long out = LOGS.stream().filter(g -> g.owner.equals(u.id) && g.state == 0 && g.type.equals(SELL)).count();
            return m("id", u.id, "userName", u.name, "img", u.img, "wxNum", u.wxNum, "phoneNum", u.phone, "isVip", vip(u), "expireDate", u.vipUntil,
                    "isMerchant", u.merchant, "serviceFee", u.feeRate, "sumInNum", str(in), "sumOutNum", str(out),
                    "mySupplyNum", str(byShoe(sideOf(1, u.id)).size()), "myDemandNum", str(byShoe(sideOf(0, u.id)).size()),
                    "supplyDemandCount", NOTES.stream().filter(n -> n.to.equals(u.id)).count());
        });
        auth("v2/user/updateServiceFeeRate", r -> {
            double v;
            try { v = Double.parseDouble(r.s("serviceFeeRate")); } catch (NumberFormatException e) { v = -1; }
            if (!(v > 0 && v < 100)) throw fail("手续费输入有误");
            r.u.feeRate = v;
            return new Ok("手续费已修改", null);
        });
        auth("v2/scanCode/scanCodeLogin", r -> { Code c = web(r.s("loginCode")); c.status = "scanned"; c.user = r.u.id; return new Ok("扫码成功，请确认登录", null); });
        auth("v2/scanCode/useLoginCode", r -> { Code c = web(r.s("loginCode")); c.status = "confirmed"; c.user = r.u.id; return new Ok("网页端登录成功", null); });

        // ---------- home, notices, pages ----------
        auth("v2/homeNotice/home", r -> {
            List<Object> rows = new ArrayList<>();
            seed.notices.stream().sorted((a, b) -> b.createTime.compareTo(a.createTime))
                    .forEach(n -> rows.add(m("id", n.id, "mainTitle", n.mainTitle, "coverPlan", n.coverPlan, "createTime", n.createTime)));
            return page(r, rows);
        });
        open("v2/h5/homeNoticeH5", r -> seed.notices.stream().filter(n -> n.id.equals(r.s("id"))).findFirst()
                .map(n -> html(n.mainTitle, "<p>" + n.createTime + "</p>" + n.content)).orElseThrow(() -> fail("公告不存在")));
        open("v2/vip/getLogo", r -> html("邀请你成为VIP会员", "<p>一起管理球鞋库存，发布求货与出货，第一时间收到匹配提醒。</p>"));

        // ---------- trading hall ----------
        auth("v2/supplyDemand/getOutPutSupplyDemand", r -> {
            String name = low(r.s("shoeName")), num = low(r.s("shoeNum")), size = r.s("size");
            List<Mark> ms = side(r.i("type", 0));
            ms.removeIf(k -> !low(SHOES.get(k.shoe).shoeName).contains(name) || !low(k.shoe).contains(num) || !size.isEmpty() && !k.size.equals(size));
            return page(r, byShoe(ms));
        });
        auth("v2/supplyDemand/getOutSupplyDemandInfos", r -> {
            Shoe s = shoe(r.s("shoeNum"));
            Map<String, Set<String>> by = new TreeMap<>(Comparator.comparingInt(sizes(s)::indexOf));
            for (Mark k : side(r.i("type", 0))) if (k.shoe.equals(s.shoeNum)) by.computeIfAbsent(k.size, x -> new HashSet<>()).add(k.owner);
            List<Object> rows = new ArrayList<>();
            by.forEach((z, us) -> rows.add(m("size", z, "sizeCount", us.size())));
            return rows;
        });
        auth("v2/supplyDemand/matchUserList", r -> {
            List<Mark> ms = side(r.i("type", 0));
            ms.removeIf(k -> !k.shoe.equals(r.s("shoeNum")) || !k.size.equals(r.s("size")));
            ms.sort((a, b) -> Long.compare(b.at, a.at));
            List<Object> rows = new ArrayList<>();
            for (Mark k : ms) {
                User o = USERS.get(k.owner);
                rows.add(m("userId", o.id, "userName", o.name, "userImg", o.img, "wxNum", o.wxNum, "size", k.size, "isMerchant", o.merchant,
                        "isVip", vip(o), "accountState", "mainAccount", "upTime", k.time));
            }
            return page(r, rows);
        });
        auth("v2/supplyDemand/taGroupList", r -> page(r, byShoe(sideOf(r.i("type", 0), r.s("userId").isEmpty() ? r.u.id : r.s("userId")))));
        auth("v2/supplyDemand/taCount", r -> byShoe(sideOf(r.i("type", 0), r.s("userId").isEmpty() ? r.u.id : r.s("userId"))).size());
        auth("v2/supplyDemand/matchList", r -> {
            int t = r.i("type", 0);
            List<Mark> others = side(t);
            List<Object> rows = new ArrayList<>();
            List<Mark> own = sideOf(t == 0 ? 1 : 0, r.u.id);
            own.sort((a, b) -> Long.compare(b.at, a.at));
            for (Mark k : own) {
                long n = others.stream().filter(o -> !o.owner.equals(r.u.id) && o.shoe.equals(k.shoe) && o.size.equals(k.size)).count();
                Shoe s = SHOES.get(k.shoe);
                if (n > 0) rows.add(m("img", s.img, "shoeName", s.shoeName, "shoeNum", s.shoeNum, "size", k.size, "matchCount", n));
            }
            return page(r, rows);
        });
        auth("v2/supplyDemand/update", r -> {
            Shoe s = shoe(r.s("shoeNum"));
            List<String> zs = split(r.s("size"));
            if (zs.isEmpty()) throw fail("请选择尺码");
            zs.forEach(z -> size(s, z));
            for (String z : zs) {
                stamp(DEMAND.computeIfAbsent(key(r.u.id, s.shoeNum, z), x -> new Mark(r.u.id, null, s.shoeNum, z)));
                match(s.shoeNum, z);
            }
            return new Ok("求货发布成功", null);
        });
        auth("v2/supplyDemandNotice/list", r -> {
            List<Object> rows = new ArrayList<>();
            for (int i = NOTES.size() - 1; i >= 0; i--) {
                Note n = NOTES.get(i);
                if (!n.to.equals(r.u.id) || n.channel != r.i("type", 0)) continue;
                Shoe s = SHOES.get(n.shoe);
                User o = USERS.get(n.other);
                rows.add(m("img", s.img, "matchUserImg", o.img, "createTime", n.time, "shoeName", s.shoeName, "shoeNum", s.shoeNum, "size", n.size,
                        "matchUserName", o.name, "matchWxNum", o.wxNum, "matchUserId", o.id, "muExtend", o.merchant));
            }
            return page(r, rows);
        });
        auth("v2/inventory/lower", r -> {
            List<String> nums = split(r.s("shoeNums"));
            if (nums.isEmpty()) throw fail("请选择要下架的商品");
            for (Mark k : SHELF.values()) if (k.owner.equals(r.u.id) && k.up == 1 && nums.contains(k.shoe)) { k.up = 0; stamp(k); }
            return new Ok("下架成功", null);
        });

        // ---------- warehouses and stock ----------
        auth("v2/inventory/getInventoryListById", r -> WHS.values().stream().filter(w -> w.owner.equals(r.u.id))
                .map(w -> m("id", w.id, "userName", w.name, "isNumber", w.id.equals(r.u.current) ? 1 : 0)).collect(Collectors.toList()));
        auth("v2/inventory/insertInventory", r -> {
            String name = r.s("inventoryName");
            if (name.isEmpty()) throw fail("请输入仓库名");
            if (WHS.values().stream().anyMatch(w -> w.owner.equals(r.u.id) && w.name.equals(name))) throw fail("仓库名已存在");
            Wh w = new Wh();
            w.id = id(); w.owner = r.u.id; w.name = name;
            WHS.put(w.id, w);
            return new Ok("仓库创建成功", null);
        });
        auth("v2/inventory/updateInventory", r -> { r.u.current = own(r.u, r.s("id")).id; return new Ok("已切换仓库", null); });
        auth("v2/inventory/deleteInventoryById", r -> {
            Wh w = own(r.u, r.s("id"));
            if (w.id.equals(r.u.id)) throw fail("主仓库不能删除");
            WHS.remove(w.id);
            LOTS.removeIf(l -> l.wh.equals(w.id));
            SHELF.values().removeIf(k -> k.wh.equals(w.id));
            if (r.u.current.equals(w.id)) r.u.current = r.u.id;
            return new Ok("仓库已删除", null);
        });
        auth("v2/inventory/clearData", r -> {
            LOTS.removeIf(l -> l.wh.equals(r.u.current));
            SHELF.values().removeIf(k -> k.wh.equals(r.u.current));
            return new Ok("仓库已清理", null);
        });
        auth("v2/inventory/statics", r -> {
            String w = r.u.current, day = today(), month = day.substring(0, 7);
            List<Lot> ls = lots(w, null).filter(l -> l.left > 0).collect(Collectors.toList());
            int allIn = 0, allOut = 0, dayIn = 0, dayOut = 0;
            long dayProfit = 0, monthProfit = 0, profit = 0, actual = 0;
            for (Log g : LOGS) {
                if (!g.wh.equals(w) || g.state == 2) continue;
                boolean today = g.time.startsWith(day);
                if (g.type.equals(IN)) { allIn += g.num; dayIn += today ? g.num : 0; continue; }
                allOut += g.num;
                dayOut += today ? g.num : 0;
                dayProfit += today ? g.profit() : 0;
                monthProfit += g.time.startsWith(month) ? g.profit() : 0;
                profit += g.profit();
                actual += g.profit() - g.fee;
            }
            String upd = SHOES.values().stream().map(Server::updated).max(String::compareTo).orElse(now());
            return money(m("updateTime", upd.substring(0, 10), "strUpdateTime", upd, "sheoCount", ls.stream().map(l -> l.shoe).distinct().count(),
                    "resultNum", ls.stream().mapToInt(l -> l.left).sum(), "allInCount", allIn, "allOutCount", allOut, "dayInCount", dayIn, "dayOutCount", dayOut,
                    "dayProfit", dayProfit, "priceProfitMonth", str(monthProfit), "sumPriceProfit", str(profit), "sumActualProfit", str(actual),
                    "serviceFeeRate", r.u.feeRate), ls, r.u.feeRate);
        });
        auth("v2/inventory/classList", r -> {
            Wh w = wh(r);
            // The user's own id asks for the user-level list: the brands of all that user's warehouses.
            Set<String> ids = r.s("customInventoryId").equals(r.u.id)
                    ? WHS.values().stream().filter(x -> x.owner.equals(r.u.id)).map(x -> x.id).collect(Collectors.toSet()) : Collections.singleton(w.id);
            List<Object> rows = new ArrayList<>();
            for (Brand b : seed.brands) {
                long n = LOTS.stream().filter(l -> ids.contains(l.wh) && l.left > 0 && SHOES.get(l.shoe).brand.equals(b.classification)).map(l -> l.shoe).distinct().count();
                if (n > 0) rows.add(m("classification", b.classification, "classLogo", b.classLogo, "classCount", n));
            }
            return rows;
        });
        auth("v2/inventory/getShoeList", r -> {
            Wh w = wh(r);
            int min = r.i("minResultNum", 0);
            String brand = r.s("brand"), q = low(r.s("searchKey"));
            LinkedHashSet<String> nums = new LinkedHashSet<>();
            for (int i = LOTS.size() - 1; i >= 0; i--) if (LOTS.get(i).wh.equals(w.id)) nums.add(LOTS.get(i).shoe);
            List<Object> rows = new ArrayList<>();
            for (String num : nums) {
                Shoe s = SHOES.get(num);
                List<Lot> ls = lots(w.id, num).collect(Collectors.toList());
                Set<String> held = ls.stream().filter(l -> l.left > 0).map(l -> l.size).collect(Collectors.toSet());
                if (ls.stream().mapToInt(l -> l.left).sum() < min || !brand.isEmpty() && !brand.equals(s.brand)
                        || !low(s.shoeName + " " + num + " " + s.brand).contains(q)) continue;
                rows.add(money(m("shoeNum", num, "shoeName", s.shoeName, "img", s.img, "brand", s.brand, "corlor", s.corlor, "sellDate", s.sellDate,
                        "sellPrice", str(s.sellPrice), "marketPrice", str(sizes(s).stream().mapToLong(z -> market(s, z)).min().orElse(s.sellPrice)),
                        "sizeArray", sizes(s), "upperFrameNumber", held.stream().filter(z -> shelved(w.id, num, z)).count(), "sumFrameNumber", held.size(),
                        "sumPriceProfit", str(LOGS.stream().filter(g -> sale(g) && g.wh.equals(w.id) && g.shoe.equals(num)).mapToLong(Log::profit).sum())),
                        ls, r.u.feeRate));
            }
            return page(r, rows);
        });
        auth("v2/inventory/getShoeSku", r -> {
            Wh w = wh(r);
            Shoe s = shoe(r.s("shoeNum"));
            List<String> order = sizes(s);
            return lots(w.id, s.shoeNum).filter(l -> l.left > 0 && (r.s("size").isEmpty() || l.size.equals(r.s("size"))))
                    .sorted(Comparator.comparingInt(l -> order.indexOf(l.size)))
                    .map(l -> money(m("id", l.id, "shoeNum", l.shoe, "size", l.size, "inPrice", str(l.inPrice), "price", yuan(market(s, l.size)),
                            "remark", l.remark, "sumFrameNumber", l.left), Collections.singletonList(l), r.u.feeRate))
                    .collect(Collectors.toList());
        });
        auth("v2/inventory/add", r -> {
            if (r.body == null || !r.body.isJsonArray() || r.body.getAsJsonArray().size() == 0) throw fail("请选择尺码");
            List<Req> items = new ArrayList<>();
            for (JsonElement e : r.body.getAsJsonArray()) {
                Req it = item(e);
                size(shoe(it.s("shoeNum")), it.s("size"));
                if (it.i("resultNum", 0) < 1 || fen(it.s("price")) < 0) throw fail("价格或数量有误");
                items.add(it);
            }
            for (Req it : items) {
                Lot l = new Lot();
                l.id = id(); l.wh = r.u.current; l.owner = r.u.id; l.shoe = it.s("shoeNum"); l.size = it.s("size"); l.remark = it.s("remark");
                l.inPrice = fen(it.s("price"));
                l.qtyIn = l.left = it.i("resultNum", 1);
                LOTS.add(l);
                log(r.u, l.wh, IN, l.shoe, l.size, l.qtyIn, l.inPrice, l.remark).lots.put(l.id, l.qtyIn);
            }
            return new Ok("入库成功", null);
        });
        auth("shoe/inventory/sell", r -> {
            Wh w = wh(r);
            Shoe s = shoe(r.s("shoeNum"));
            String size = r.s("size");
            long in = fen(r.s("inPrice")), price = fen(r.s("price"));
            int num = r.i("num", 0);
            if (price <= 0) throw fail("请输入卖出价格");
            if (num < 1) throw fail("卖出数量有误");
            List<Lot> ls = lots(w.id, s.shoeNum).filter(l -> l.size.equals(size) && l.inPrice == in && l.left > 0).collect(Collectors.toList());
            if (ls.stream().mapToInt(l -> l.left).sum() < num) throw fail("库存不足");
            Log g = log(r.u, w.id, SELL, s.shoeNum, size, num, price, r.s("remark"));
            g.inPrice = in;
            g.fee = Math.round(price * num * r.u.feeRate / 100);
            int rest = num;
            for (Lot l : ls) {
                int t = Math.min(rest, l.left);
                if (t == 0) break;
                l.left -= t;
                rest -= t;
                g.lots.put(l.id, t);
            }
            return new Ok("卖出成功", null);
        });
        auth("shoe/inventory/delete", r -> {
            String id = r.s("id").replaceFirst("\\.0$", "");
            if (!LOTS.removeIf(l -> l.id.equals(id) && l.owner.equals(r.u.id))) throw fail("库存不存在");
            return new Ok("删除成功", null);
        });
        auth("v2/inventory/getUpperAndLowerShelves", r -> {
            Wh w = wh(r);
            Shoe s = shoe(r.s("shoeNum"));
            return sizes(s).stream().filter(z -> stock(w.id, s.shoeNum, z) > 0)
                    .map(z -> m("size", z, "shoeNum", s.shoeNum, "isUpDodn", shelved(w.id, s.shoeNum, z) ? 1 : 0)).collect(Collectors.toList());
        });
        auth("v2/inventory/updateUpDodnByShoeNumSize", r -> {
            Wh w = wh(r);
            int up = r.i("isUpDodn", -1);
            JsonArray items = r.body.getAsJsonObject().getAsJsonArray("inventirys");
            if (up != 0 && up != 1 || items == null || items.size() == 0) throw fail("请选择尺码");
            List<Req> its = new ArrayList<>();
            for (JsonElement e : items) {
                Req it = item(e);
                if (up == 1 && stock(w.id, it.s("shoeNum"), it.s("size")) <= 0) throw fail("尺码" + it.s("size") + "没有库存，无法上架");
                its.add(it);
            }
            for (Req it : its) {
                String shoe = it.s("shoeNum"), size = it.s("size");
                Mark k = SHELF.computeIfAbsent(key(w.id, shoe, size), x -> new Mark(w.owner, w.id, shoe, size));
                k.up = up;
                stamp(k);
                if (up == 1) match(shoe, size);
            }
            return new Ok(up == 1 ? "上架成功" : "下架成功", null);
        });

        // ---------- catalogue and prices ----------
        auth("shoe/shoe", r -> {
            String q = low(r.s("searchKey"));
            return page(r, SHOES.values().stream().filter(s -> low(s.shoeName + " " + s.shoeNum + " " + s.brand).contains(q))
                    .map(s -> m("img", s.img, "shoeName", s.shoeName, "shoeNum", s.shoeNum, "brand", s.brand, "size", s.sizes)).collect(Collectors.toList()));
        });
        auth("shoe/shoe/statics", r -> {
            Shoe s = shoe(r.s("shoeNum"));
            List<Object> rows = new ArrayList<>();
            points(s, r.s("size").isEmpty() ? sizes(s).get(0) : r.s("size")).forEach((d, p) -> rows.add(m("date", d, "price", str(p))));
            return new ArrayList<>(rows.subList(Math.max(0, rows.size() - 12), rows.size()));
        });
        auth("v2/shoe/price", r -> {
            Shoe s = shoe(r.s("shoeNum"));
            return m("createTime", updated(s), "sizePrice", sizes(s).stream().map(z -> m("size", z, "price", str(market(s, z)))).collect(Collectors.toList()));
        });

        // ---------- records ----------
        auth("v2/inventoryLog/list", r -> {
            String type = r.s("type"), num = low(r.s("shoeNum")), size = r.s("size"), begin = r.s("beginTime"), end = r.s("endTime");
            List<Object> rows = new ArrayList<>();
            for (Log g : LOGS) {
                if (!g.owner.equals(r.u.id) || g.state != 0 || !type.isEmpty() && !g.type.equals(type) || !low(g.shoe).contains(num)
                        || !size.isEmpty() && !g.size.equals(size) || g.time.compareTo(begin) < 0
                        || !end.isEmpty() && g.time.substring(0, Math.min(end.length(), g.time.length())).compareTo(end) > 0) continue;
                rows.add(m("id", g.id, "type", g.type, "name", SHOES.get(g.shoe).shoeName, "shoeNum", g.shoe, "size", g.size, "num", g.num,
                        "price", yuan(g.price), "createTime", g.time, "remark", g.remark));
            }
            if (!r.s("timeAsc").equals("1")) Collections.reverse(rows);
            return page(r, rows);
        });
        auth("v2/inventoryLog/delete", r -> { mine(r, r.s("id")).state = 1; return new Ok("记录已删除", null); });
        auth("v2/inventoryLog/recall", r -> {
            Log g = mine(r, r.s("id"));
            Map<Lot, Integer> back = new LinkedHashMap<>();
            g.lots.forEach((id, n) -> LOTS.stream().filter(l -> l.id.equals(id)).findFirst().ifPresent(l -> back.put(l, n)));
            if (g.type.equals(SELL)) {
                if (back.size() < g.lots.size()) throw fail("该库存已删除，无法撤销");
                back.forEach((l, n) -> l.left += n);
            } else {
                if (back.keySet().stream().anyMatch(l -> l.left < l.qtyIn)) throw fail("该批库存已有卖出，无法撤销");
                LOTS.removeAll(back.keySet());
            }
            g.state = 2;
            return new Ok("撤销成功", null);
        });

        // ---------- merchant, report, VIP ----------
        auth("v2/userMerchantCa/apply", r -> {
            // Unlike a reviewed application, this stub sets merchant to 1 at once. A user is an
            // authenticated merchant straight after the first call, even though the reply still
            // says the request is waiting for review.
            if (r.u.merchant == 1) return new Ok("您已是认证商户", null);
            r.u.merchant = 1;
            return new Ok("认证申请已提交，等待审核", null);
        });
        auth("v2/userMerchantCa/queryInfo", r -> new Ok(r.u.merchant == 1 ? "已认证商户" : "未申请认证", m("isMerchant", r.u.merchant)));
        auth("v2/userReport/save", r -> {
            if (r.s("content").isEmpty()) throw fail("请选择举报的原因");
            REPORTS.add(m("userId", r.u.id, "reportUserId", r.s("reportUserId"), "isMerchant", r.i("isMerchant", 0), "content", r.s("content"),
                    "detail", r.s("detail"), "createTime", r.s("createTime"), "receivedAt", now()));
            return new Ok("举报已提交，我们会尽快处理", null);
        });
        auth("v2/vip/vipInfo", r -> m("img", r.u.img, "userName", r.u.name, "isVip", vip(r.u), "expireDate", r.u.vipUntil));
        auth("v2/vip/ruleList", r -> seed.vipRules.stream().map(v -> m("id", v.id, "name", v.name, "money", v.money, "price", v.price, "months", v.months))
                .collect(Collectors.toList()));
        auth("v2/vip/createOrder", r -> {
            String rid = r.s("ruleId").isEmpty() ? r.s("id") : r.s("ruleId");
            Rule v = seed.vipRules.stream().filter(x -> x.id.equals(rid)).findFirst().orElseThrow(() -> fail("请选择VIP套餐"));
            Order o = new Order();
            o.no = lastOrder = "VIP" + id(); o.user = r.u.id; o.rule = v;
            ORDERS.put(o.no, o);
            return new Ok("订单已生成", m("orderNo", o.no, "price", v.price, "body", v.name, "subject", v.name, "payType", r.s("payType")));
        });
        H pay = r -> {
            // This stub never contacts WeChat Pay or Alipay, and no order is ever marked paid. An
            // order that exists and belongs to the caller still ends in the failure envelope (code
            // 1), while a real payment endpoint would return the provider's payment parameters.
            Order o = ORDERS.get(r.s("orderNo"));
            if (o == null || !o.user.equals(r.u.id)) throw fail("订单不存在");
            throw fail("暂不支持在线支付，订单未支付");
        };
        auth("pay/wechatPay", pay);
        auth("pay/aliPay", pay);
    }

    static Code web(String code) {
        Code c = WEB.get(code);
        if (c == null || c.until < ms() || c.status.equals("confirmed")) throw fail("二维码已失效，请刷新网页后重新扫码");
        return c;
    }
}
