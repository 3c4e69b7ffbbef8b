// Stand-in for the app's backend, which cannot be had: an in-memory HTTP/JSON server (JDK HttpServer)
// that starts from seed.json (beside this class, loaded as a class-path resource). Every call is
// /api/<Url constant in lower case> with a form or multipart body and answers
// HTTP 200 {"status":1|0,"msg":..,"data":..,"is_shenhe":0}. Uploads are kept in memory and served
// from /uploads/<name>. No request completes a payment: only a test marks an order paid, through
// table(..).
package stubserver;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.*;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.*;
import java.util.stream.Collectors;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class StubServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final int PAGE = 10;
    private static final String ROW = "id,title,photo,money,bo_status,keshi,time,type,view";
    private static final Map<Integer, String> TX = Map.of(1, "单选题", 2, "多选题", 3, "判断题", 8, "主观题");

    private final HttpServer http;
    private final Map<String, List<JsonObject>> db = new HashMap<>();
    private final JsonObject cfg = new JsonObject();
    private final Map<String, Integer> tokens = new HashMap<>();   // token -> user id
    private final Map<String, String> codes = new HashMap<>();     // mobile -> last code sent
    private final Map<String, Object[]> files = new HashMap<>();   // name -> {content type, bytes}
    private final Map<String, Handler> routes = new HashMap<>();
    private final Random rnd = new Random();

    interface Handler { Object run(Req r) throws Exception; }

    static final class Fail extends RuntimeException { Fail(String m) { super(m, null, false, false); } }

    static Fail fail(String m) { return new Fail(m); }

    public static void main(String[] args) throws IOException {
        StubServer s = start(Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("jalnovo.port", "8686")));
        System.out.println(s.url());
    }

    public static StubServer start(int port) throws IOException { return new StubServer(port); }

    public int port() { return http.getAddress().getPort(); }

    public String url() { return "http://localhost:" + port(); }

    public void stop() { http.stop(0); }

    /** The state as it stands, for tests that set up a case (a table by name; "cfg" for the settings). */
    public List<JsonObject> table(String name) { return db.get(name); }

    public JsonObject config() { return cfg; }

    private StubServer(int port) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new FileNotFoundException("stubserver/seed.json is not on the class path");
            load(JsonParser.parseReader(new InputStreamReader(in, UTF_8)).getAsJsonObject());
        }
        routes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    // Tables are lists of objects; {cols, def, rows} is expanded row by row. Anything else is config.
    private void load(JsonObject seed) {
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            JsonElement v = e.getValue();
            List<JsonObject> t = new ArrayList<>();
            if (v.isJsonObject() && v.getAsJsonObject().has("rows")) {
                JsonObject o = v.getAsJsonObject();
                JsonArray cols = o.getAsJsonArray("cols");
                for (JsonElement row : o.getAsJsonArray("rows")) {
                    JsonObject r = o.has("def") ? o.getAsJsonObject("def").deepCopy() : new JsonObject();
                    for (int i = 0; i < row.getAsJsonArray().size(); i++) r.add(cols.get(i).getAsString(), row.getAsJsonArray().get(i));
                    t.add(r);
                }
            } else if (v.isJsonArray() && v.getAsJsonArray().size() > 0 && v.getAsJsonArray().get(0).isJsonObject()) {
                v.getAsJsonArray().forEach(x -> t.add(x.getAsJsonObject()));
            } else {
                cfg.add(e.getKey(), v);
                continue;
            }
            db.put(e.getKey(), t);
        }
        cfg.getAsJsonObject("files").entrySet().forEach(f -> files.put(f.getKey(), dataUri(f.getValue().getAsString())));
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath(), host = x.getRequestHeaders().getFirst("Host");
        byte[] out;
        String type = "application/json; charset=utf-8";
        int code = 200;
        if (path.startsWith("/uploads/")) {
            Object[] f = files.get(path.substring(9));
            out = f == null ? new byte[0] : (byte[]) f[1];
            type = f == null ? "text/plain" : (String) f[0];
            code = f == null ? 404 : 200;
        } else {
            JsonObject env = new JsonObject();
            try {
                Req r = new Req(x);
                Handler h = path.startsWith("/api/") ? routes.get(path.substring(5)) : null;
                if (h == null) throw fail("接口不存在");
                JsonElement data = tree(h.run(r));
                put(env, "status", 1, "msg", r.msg, "data", data);
            } catch (Fail e) {
                put(env, "status", 0, "msg", e.getMessage(), "data", null);
            } catch (Exception e) {
                e.printStackTrace();
                put(env, "status", 0, "msg", "服务器繁忙，请稍后再试", "data", null);
            }
            env.addProperty("is_shenhe", 0);
            out = GSON.toJson(env).replace("{base}", host == null ? url() : "http://" + host).getBytes(UTF_8);
        }
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        if (out.length > 0) x.getResponseBody().write(out);
        x.close();
    }

    final class Req {
        final Map<String, String> p = new HashMap<>();
        final Map<String, Object[]> f = new HashMap<>();   // part name -> {file name, content type, bytes}
        final JsonObject user;
        final String tok;
        String msg = "";

        Req(HttpExchange x) throws IOException {
            byte[] body = x.getRequestBody().readAllBytes();
            String ct = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
            form(x.getRequestURI().getRawQuery());
            if (ct.contains("multipart/")) multipart(new String(body, ISO_8859_1), ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
            else form(new String(body, UTF_8));
            String h = x.getRequestHeaders().getFirst("token");
            tok = h != null && !h.isEmpty() ? h : p.get("token");
            JsonObject u = tok == null || !tokens.containsKey(tok) ? null : get("users", tokens.get(tok));
            user = u != null ? u : i("user_id") > 0 ? get("users", i("user_id")) : null;
        }

        private void form(String s) {
            if (s == null || s.isEmpty()) return;
            for (String kv : s.split("&")) {
                int e = kv.indexOf('=');
                if (e > 0) p.put(URLDecoder.decode(kv.substring(0, e), UTF_8), URLDecoder.decode(kv.substring(e + 1), UTF_8));
            }
        }

        private void multipart(String all, String boundary) {
            for (String part : all.split("--" + Pattern.quote(boundary))) {
                int h = part.indexOf("\r\n\r\n");
                if (h < 0) continue;
                String head = part.substring(0, h), val = part.substring(h + 4);
                if (val.endsWith("\r\n")) val = val.substring(0, val.length() - 2);
                Matcher n = Pattern.compile("; name=\"([^\"]*)\"").matcher(head), fn = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                Matcher t = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(head);
                if (!n.find()) continue;
                byte[] b = val.getBytes(ISO_8859_1);
                if (fn.find()) f.put(n.group(1), new Object[]{fn.group(1), t.find() ? t.group(1) : "application/octet-stream", b});
                else p.put(n.group(1), new String(b, UTF_8));
            }
        }

        String s(String k) { return p.getOrDefault(k, "").trim(); }

        int i(String k) { try { return Integer.parseInt(s(k)); } catch (NumberFormatException e) { return 0; } }

        double d(String k) { try { return Double.parseDouble(s(k)); } catch (NumberFormatException e) { return 0; } }

        Object ok(String m) {
            msg = m;
            return null;
        }

        JsonObject me() {
            if (user == null) throw fail("请先登录");
            return user;
        }

        // Checks pairs of (param, message): an empty text, 0 or -1 fails with the message.
        void req(String... km) {
            for (int j = 0; j < km.length; j += 2)
                if (s(km[j]).isEmpty() || s(km[j]).equals("0") || s(km[j]).equals("-1")) throw fail(km[j + 1]);
        }

        void code() {
            if (!s("code").equals(codes.get(s("mobile")))) throw fail("验证码错误");
        }

        // Copies int params and text params into a row.
        void copy(JsonObject o, String ints, String texts) {
            for (String k : ints.split(",")) o.addProperty(k, i(k));
            for (String k : texts.split(",")) o.addProperty(k, s(k));
        }

        // A file part, stored and returned as a URL ("" when absent).
        String file(String k) {
            Object[] v = f.get(k);
            return v == null ? "" : store((String) v[0], (String) v[1], (byte[]) v[2]);
        }

        // A JSON array of data URIs (or URLs), stored and returned as a list of URLs.
        JsonArray photos(String k) {
            JsonArray a = new JsonArray();
            if (s(k).startsWith("["))
                for (JsonElement e : JsonParser.parseString(s(k)).getAsJsonArray()) {
                    String v = e.getAsString();
                    if (v.startsWith("data:")) {
                        Object[] d = dataUri(v);
                        v = store("", (String) d[0], (byte[]) d[1]);
                    }
                    a.add(v);
                }
            return a;
        }

        <T> List<T> page(List<T> l) {
            if (!p.containsKey("page")) return l;
            int from = Math.max(0, (i("page") - 1) * PAGE);
            return from >= l.size() ? List.of() : l.subList(from, Math.min(l.size(), from + PAGE));
        }
    }

    private String store(String name, String type, byte[] b) {
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : type.contains("png") ? ".png"
                : type.contains("jpeg") || type.contains("jpg") ? ".jpg" : type.contains("audio") ? ".mp3" : ".bin";
        String key = "u" + (files.size() + 1) + ext;
        files.put(key, new Object[]{type.startsWith("application/octet") ? URLConnection.guessContentTypeFromName(key) : type, b});
        return "{base}/uploads/" + key;
    }

    private static Object[] dataUri(String s) {
        int c = s.indexOf(',');
        String head = s.substring(5, c);
        byte[] b = head.endsWith(";base64") ? Base64.getMimeDecoder().decode(s.substring(c + 1)) : s.substring(c + 1).getBytes(UTF_8);
        return new Object[]{head.replace(";base64", ""), b};
    }

    // ---------------------------------------------------------------- JSON and table helpers

    static int i(JsonObject o, String k) { try { return o.get(k).getAsInt(); } catch (Exception e) { return 0; } }

    static double d(JsonObject o, String k) { try { return o.get(k).getAsDouble(); } catch (Exception e) { return 0; } }

    static String s(JsonObject o, String k) { try { return o.get(k).getAsString(); } catch (Exception e) { return ""; } }

    static int id(JsonObject o) { return i(o, "id"); }

    static JsonElement tree(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object e : (Collection<?>) v) a.add(tree(e));
            return a;
        }
        return GSON.toJsonTree(v);
    }

    static JsonObject put(JsonObject o, Object... kv) {
        for (int j = 0; j < kv.length; j += 2) o.add((String) kv[j], tree(kv[j + 1]));
        return o;
    }

    static JsonObject merge(JsonObject o, JsonObject add) {
        add.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        return o;
    }

    static JsonObject obj(Object... kv) { return put(new JsonObject(), kv); }

    static JsonObject pick(JsonObject src, String keys) {
        JsonObject o = new JsonObject();
        for (String k : keys.split(",")) if (src != null && src.has(k)) o.add(k, src.get(k));
        return o;
    }

    static <T> List<T> filter(List<T> l, Predicate<T> p) { return l.stream().filter(p).collect(Collectors.toList()); }

    static <T> List<Object> map(List<T> l, Function<T, Object> f) { return l.stream().map(f).collect(Collectors.toList()); }

    static <T> T first(List<T> l, Predicate<T> p) { return l.stream().filter(p).findFirst().orElse(null); }

    static List<JsonObject> arr(JsonObject o, String k) {
        List<JsonObject> l = new ArrayList<>();
        if (o != null && o.get(k) instanceof JsonArray) o.getAsJsonArray(k).forEach(e -> l.add(e.getAsJsonObject()));
        return l;
    }

    static List<JsonObject> desc(List<JsonObject> l) {
        List<JsonObject> c = new ArrayList<>(l);
        c.sort((a, b) -> id(b) - id(a));
        return c;
    }

    static <T> T need(T o, String m) {
        if (o == null) throw fail(m);
        return o;
    }

    List<JsonObject> t(String n) { return db.computeIfAbsent(n, k -> new ArrayList<>()); }

    JsonObject by(String t, String k, Object v) { return first(t(t), o -> s(o, k).equals(String.valueOf(v))); }

    JsonObject get(String t, int id) { return by(t, "id", id); }

    List<JsonObject> all(String t, String k, int v) { return filter(t(t), o -> i(o, k) == v); }

    String name(String t, int id) { return s(get(t, id), "name"); }

    List<JsonObject> mine(String t, JsonObject u) { return desc(all(t, "user_id", id(u))); }

    JsonObject add(String t, Object... kv) {
        JsonObject o = put(obj("id", t(t).stream().mapToInt(StubServer::id).max().orElse(0) + 1), kv);
        t(t).add(o);
        return o;
    }

    static String now() { return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")); }

    static String stamp() { return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")); }

    // ---------------------------------------------------------------- domain helpers

    // Order state as MY_ORDER's status: 1 paid and valid, 2 unpaid, 3 expired.
    static int state(JsonObject o) {
        return i(o, "paid") == 0 ? 2 : s(o, "validate1").compareTo(LocalDate.now().toString()) < 0 ? 3 : 1;
    }

    List<JsonObject> orders(JsonObject u, int st) { return filter(mine("orders", u), o -> state(o) == st); }

    JsonObject boughtOrder(JsonObject u, int course) {
        return u == null ? null : first(orders(u, 1), o -> i(o, "course_id") == course);
    }

    JsonObject courseOf(JsonObject sec) { return get("courses", i(get("chapters", i(sec, "chapter_id")), "course_id")); }

    List<JsonObject> timus(int section, int pz) { return filter(all("timus", "section_id", section), q -> i(q, "pz") == pz); }

    double stars(int course) { return all("comments", "course_id", course).stream().mapToDouble(c -> d(c, "stars")).average().orElse(0); }

    List<JsonObject> courses(Req r, int line) {
        return filter(t("courses"), c -> Arrays.stream("stage_id,cate_id,grade_id,subject_id,sub_cat_id,sj_type".split(","))
                .allMatch(k -> r.i(k) <= 0 || i(c, k) == r.i(k))
                && (line < 0 || i(get("sub_cats", i(c, "sub_cat_id")), "line") == line)
                && (!r.s("free_type").equals("2") || d(c, "money") == 0) && (!r.s("free_type").equals("3") || d(c, "money") > 0)
                && s(c, "title").contains(r.s("keywords")));
    }

    JsonObject lists(Req r, int line) { return obj("course", map(r.page(courses(r, line)), c -> pick(c, ROW)), "stages", t("stages")); }

    List<Object> subCats(int line) {
        return map(all("sub_cats", "line", line), c -> obj("sub_cat_id", id(c), "name", s(c, "name"), "photo", s(c, "photo"), "sj_types", c.get("sj_types")));
    }

    // The user's homework/practice log of a section: the given id, else the latest reusable one, else a new one.
    JsonObject log(JsonObject u, JsonObject sec, int pz, int logId) {
        if (logId > 0) return myLog(u, logId);
        JsonObject l = first(mine("zy_logs", u), x -> i(x, "section_id") == id(sec) && i(x, "pz") == pz && (pz == 1 || i(x, "is_submit") == 0));
        return l != null ? l : add("zy_logs", "user_id", id(u), "section_id", id(sec), "pz", pz, "is_submit", 0, "is_yue", 0,
                "jj_time", "", "use_time", 0, "answers", new JsonObject());
    }

    JsonObject myLog(JsonObject u, int logId) {
        return need(first(mine("zy_logs", u), x -> id(x) == logId), "练习记录不存在");
    }

    static JsonObject ans(JsonObject l, int timu) {
        JsonObject a = l.getAsJsonObject("answers");
        if (!a.has("" + timu)) a.add("" + timu, new JsonObject());
        return a.getAsJsonObject("" + timu);
    }

    // Homework state of a section for the user, as strings (course detail) or ints (timetable, my homework).
    JsonObject hw(JsonObject u, JsonObject sec, boolean str) {
        JsonObject l = u == null ? null : first(mine("zy_logs", u), x -> i(x, "section_id") == id(sec) && i(x, "pz") == 1);
        int sub = i(l, "is_submit"), yue = i(l, "is_yue");
        return obj("zy_count", timus(id(sec), 1).size(), "zy_log_id", id(l), "is_submit", str ? "" + sub : sub, "is_yue", str ? "" + yue : yue,
                "is_done", "" + sub);
    }

    JsonObject tim(JsonObject q, JsonObject l, JsonObject u) {
        JsonObject o = pick(q, "id,tixing,title,option_answer,answer_explain,score,teacher_name,add_time");
        List<Object> opts = new ArrayList<>();
        JsonArray src = q.getAsJsonArray("options");
        for (int j = 0; j < src.size(); j++)
            opts.add(src.get(j).isJsonObject() ? src.get(j) : obj("option", "" + (char) ('A' + j), "title", src.get(j).getAsString(), "photo", ""));
        JsonObject a = ans(l, id(q));
        put(o, "tx_name", TX.get(i(q, "tixing")), "options", opts, "answer", s(q, "option_answer"), "right_answer", s(q, "option_answer"),
                "course_id", id(courseOf(get("sections", i(q, "section_id")))), "is_yue", "" + i(l, "is_yue"),
                "is_collect", u.getAsJsonArray("collect").contains(new JsonPrimitive(id(q))) ? 1 : 0,
                "my_answer", "", "right_false", "", "audio", "", "photos", List.of(), "teacher_audio", "", "teacher_remark", "",
                "teacher_photo", List.of(), "real_score", "", "is_done", a.size() > 0 ? "1" : "0");
        return merge(o, a);
    }

    JsonObject sectionHead(JsonObject sec) {
        JsonObject ch = get("chapters", i(sec, "chapter_id")), c = courseOf(sec);
        return obj("course_name", s(c, "title"), "chapter_name", s(ch, "title"), "section_name", s(sec, "title"), "course_id", id(c));
    }

    JsonObject boughtSection(JsonObject u, int section) {
        JsonObject sec = need(get("sections", section), "课时不存在");
        if (boughtOrder(u, id(courseOf(sec))) == null) throw fail("请先购买课程");
        return sec;
    }

    String room(JsonObject u) {
        return i(u, "class_id") == 0 ? "" : name("grades", i(u, "grade_id")) + s(by("banji", "class_id", i(u, "class_id")), "name");
    }

    Object zyTims(Req r) {
        JsonObject u = r.me(), sec = boughtSection(u, r.i("section_id")), l = log(u, sec, 0, r.i("zy_log_id"));
        List<JsonObject> qs = timus(id(sec), 0);
        List<Object> tims = map(qs, q -> tim(q, l, u));
        Map<Integer, JsonObject> card = new TreeMap<>();
        int right = 0, objective = 0;
        double score = 0;
        boolean pending = false;
        for (int j = 0; j < qs.size(); j++) {
            JsonObject q = qs.get(j), a = ans(l, id(q));
            int tx = i(q, "tixing"), rf = i(a, "right_false");
            card.computeIfAbsent(tx, k -> obj("tx", k, "tx_name", TX.get(k), "card", new JsonArray()))
                    .getAsJsonArray("card").add(obj("timu_id", id(q), "num", j + 1, "right_false", rf));
            if (tx != 8) {
                objective++;
                right += rf;
                score += rf * d(q, "score");
            } else {
                score += d(a, "real_score");
                pending |= i(l, "is_yue") != 1;
            }
        }
        JsonObject report = i(l, "is_submit") == 0 ? null : obj("total_count", qs.size(), "right_count", right, "wrong_count", objective - right,
                "zg_status", pending ? "待批改" : "已批改", "score", score, "jj_time", s(l, "jj_time"),
                "use_time", i(l, "use_time") / 60 + "分" + i(l, "use_time") % 60 + "秒");
        return obj("zy_log_id", id(l), "room", room(u), "section", sectionHead(sec), "tims", tims, "card", new ArrayList<>(card.values()),
                "report", report, "use_time", i(l, "use_time"), "is_submit", "" + i(l, "is_submit"), "is_yue", "" + i(l, "is_yue"));
    }

    // A row of MyCourseListResponse: o is the user's order or null.
    JsonObject myRow(JsonObject c, JsonObject o) {
        long done = all("chapters", "course_id", id(c)).stream().mapToLong(ch -> all("sections", "chapter_id", id(ch)).stream()
                .filter(x -> i(x, "is_finish") == 1 && !s(x, "start_time").isEmpty()).count()).sum();
        return put(pick(c, "title,photo,money,bo_status,keshi,view"), "id", o == null ? id(c) : id(o), "course_id", id(c),
                "keshi_left", i(c, "keshi") - done, "validate", s(o, "validate1"), "star", Math.round(stars(id(c)) * 10) / 10.0,
                "paid", i(o, "paid"), "buyed", o == null ? 0 : 1, "type", "ms", "label", name("cates", i(c, "cate_id")));
    }

    // My timetable / my homework: the user's valid courses -> chapters -> sections, empty branches dropped.
    List<Object> myCourses(JsonObject u, Predicate<JsonObject> course, Predicate<JsonObject> section) {
        List<Object> out = new ArrayList<>();
        for (JsonObject o : orders(u, 1)) {
            JsonObject c = get("courses", i(o, "course_id"));
            if (!course.test(c)) continue;
            List<Object> chs = new ArrayList<>();
            for (JsonObject ch : all("chapters", "course_id", id(c))) {
                List<Object> secs = map(filter(all("sections", "chapter_id", id(ch)), section),
                        x -> merge(put(pick(x, "title,start_time,code,is_finish"), "section_id", id(x)), hw(u, x, false)));
                if (!secs.isEmpty()) chs.add(obj("chapter_id", id(ch), "title", s(ch, "title"), "sections", secs));
            }
            if (!chs.isEmpty()) out.add(obj("course_id", id(c), "title", s(c, "title"), "chapters", chs));
        }
        return out;
    }

    JsonObject info(JsonObject u) {
        long noRead = all("msgs", "user_id", id(u)).stream().filter(m -> i(m, "is_reply") == 1 && i(m, "is_read") == 0).count();
        return put(pick(u, "id,avatar,nickname,mobile,school,class_id"), "grade_name", name("grades", i(u, "grade_id")),
                "class_name", s(by("banji", "class_id", i(u, "class_id")), "name"), "no_read", noRead);
    }

    JsonObject account(JsonObject u) {
        return put(pick(u, "mobile,nickname,avatar,invite_code"), "user_id", "" + id(u), "need_mobile", 0, "info", info(u));
    }

    JsonObject orderOut(JsonObject o) {
        JsonObject c = get("courses", i(o, "course_id"));
        return put(pick(o, "id,course_id,money,out_trade_no,paid,time_id,create_time,pay_time,validate1"), "member_id", i(o, "user_id"),
                "order_id", id(o), "cat_id", i(c, "cate_id"), "validate", i(c, "validate"), "title", s(c, "title"), "subject", s(c, "title"),
                "sub_title", "", "type", "course", "pay_type", "wx", "transation_id", s(o, "transation_id"), "add_time", s(o, "create_time"));
    }

    JsonObject bmOut(JsonObject b) {
        return put(pick(b, "id,name,school,sex,mobile,grade_id,class_id,plan_id,teacher,money,paid,out_trade_no,exam_no,photo,create_time"),
                "city_name", name("cities", i(b, "city_id")), "district_name", name("districts", i(b, "district_id")),
                "grade_name", name("grades", i(b, "grade_id")), "plan_name", name("plans", i(b, "plan_id")));
    }

    void on(String path, Handler h) { routes.put(path, h); }

    // ---------------------------------------------------------------- endpoints

    private void routes() {
        // Home / courses
        on("course", r -> {
            int st = r.i("stage_id");
            List<JsonObject> cs = filter(t("courses"), c -> st <= 0 || i(c, "stage_id") == st);
            List<Object> groups = new ArrayList<>();
            for (JsonObject ca : t("cates")) {
                List<JsonObject> in = filter(cs, c -> i(c, "cate_id") == id(ca));
                if (!in.isEmpty()) groups.add(put(pick(ca, "id,name,photo"), "stage_id", st > 0 ? st : i(ca, "stage_id"),
                        "course", map(in.subList(0, Math.min(4, in.size())), c -> pick(c, ROW))));
            }
            List<Object> c2 = new ArrayList<>();
            cfg.getAsJsonArray("course2").forEach(e -> c2.add(pick(get("courses", e.getAsInt()), "id,title,photo")));
            return obj("banner", t("banners"), "course_cate", t("cates"), "stages", t("stages"), "course_list", groups, "course2", c2);
        });
        on("course_detail", r -> {
            JsonObject u = r.user, c = need(get("courses", r.i("course_id")), "课程不存在"), o = boughtOrder(u, id(c));
            JsonObject slot = o == null ? null : first(arr(c, "ke_time"), k -> id(k) == i(o, "time_id"));
            double avg = stars(id(c));
            JsonObject co = put(pick(c, "id,title,photo,content,contact,video_link,money,validate,keshi,type,view,ke_time"),
                    "school_complete", "" + i(u, "school_complete"), "time", slot == null ? "" : s(slot, "ke_start") + "-" + s(slot, "ke_end"),
                    "validate1", s(o, "validate1"), "score", Math.round(avg * 10) / 10.0, "stars", Math.round(avg),
                    "comment", all("comments", "course_id", id(c)).size(), "is_buyed", o == null ? 0 : 1,
                    "is_comment", u != null && first(all("comments", "course_id", id(c)), x -> i(x, "user_id") == id(u)) != null ? 1 : 0);
            List<Object> chs = map(all("chapters", "course_id", id(c)), ch -> obj("id", id(ch), "title", s(ch, "title"),
                    "sections", map(all("sections", "chapter_id", id(ch)), x -> merge(put(pick(x, "id,title,sub_title,video_length,allow_try,is_finish"),
                            "video_link", o != null || i(x, "allow_try") != 0 ? s(x, "video_link") : ""), hw(u, x, true)))));
            return obj("course", co, "chapters", chs);
        });
        on("course_list_more", r -> lists(r, -1));
        on("course_list_news", r -> lists(r, 0));
        on("course_up_list_news", r -> lists(r, 1));
        on("course_big_category", r -> obj("cates", subCats(0)));
        on("course_up_big_category", r -> obj("cates", subCats(1)));
        on("get_zb_cate", r -> obj("cates", subCats(2)));
        on("get_grades_by_stage_id", r -> obj("grades", map(filter(t("grades"), g -> r.i("stage_id") <= 0 || i(g, "stage_id") == r.i("stage_id")),
                g -> pick(g, "id,name"))));
        on("get_subjects_by_grade_id", r -> {
            JsonObject g = get("grades", r.i("grade_id"));
            return obj("subjects", map(filter(t("subjects"), x -> g == null || x.getAsJsonArray("stages").contains(g.get("stage_id"))), x -> pick(x, "id,name")));
        });
        on("hot_search", r -> obj("keywords", cfg.get("hot")));

        // Live
        on("get_live_data", r -> {
            JsonObject u = r.me(), sec = boughtSection(u, r.i("section_id"));
            if (i(sec, "is_finish") == 1) throw fail("直播已结束，请观看回放");
            if (s(sec, "room_id").isEmpty()) throw fail("直播暂未开始");
            return obj("live_data", obj("roomID", s(sec, "room_id"), "apiSign", Integer.toHexString((s(sec, "room_id") + id(u)).hashCode()),
                    "userName", s(u, "nickname"), "userAvatar", s(u, "avatar"), "userNumber", id(u), "userRole", 0, "groupID", 0, "roomSecret", ""));
        });
        on("get_hf_data", r -> {
            JsonObject u = r.me(), sec = boughtSection(u, r.i("section_id"));
            String room = i(sec, "is_finish") == 1 ? s(sec, "hf_room_id") : "";
            return obj("hf_data", obj("hf_status", room.isEmpty() ? 0 : 100, "hf_room_id", room, "hf_token", room.isEmpty() ? "" : Integer.toHexString((room + id(u)).hashCode()),
                    "hf_video_id", "", "hf_name", s(sec, "title"), "hf_poster", s(courseOf(sec), "photo"), "hf_size", "", "hf_length", s(sec, "video_length")));
        });
        on("my_kb", r -> obj("school_complete", "" + i(r.me(), "school_complete"), "courses", myCourses(r.me(), c -> i(c, "type") == 2, x -> true)));
        on("course_recent", r -> map(r.page(filter(t("courses"), c -> i(c, "type") == 2 && all("chapters", "course_id", id(c)).stream()
                .anyMatch(ch -> all("sections", "chapter_id", id(ch)).stream().anyMatch(x -> i(x, "is_finish") == 0)))), c -> myRow(c, boughtOrder(r.user, id(c)))));

        // Practice / homework
        on("zy_pz", r -> {
            JsonObject u = r.me(), sec = boughtSection(u, r.i("section_id")), l = log(u, sec, 1, r.i("zy_log_id"));
            return obj("zy_log_id", id(l), "room", room(u), "section", sectionHead(sec), "tims", map(timus(id(sec), 1), q -> tim(q, l, u)),
                    "use_time", i(l, "use_time"), "is_submit", "" + i(l, "is_submit"), "is_yue", "" + i(l, "is_yue"));
        });
        on("zy_pz_submit", r -> {
            JsonObject l = myLog(r.me(), r.i("zy_log_id"));
            JsonObject q = need(first(timus(i(l, "section_id"), 1), x -> id(x) == r.i("timu_id")), "题目不存在");
            JsonArray ph = r.photos("photos");
            String au = r.file("audio");
            if (ph.size() == 0 && au.isEmpty()) throw fail("请上传作业");
            put(ans(l, id(q)), "photos", map(new ArrayList<>(ph.asList()), p -> obj("photo", p)), "audio", au);
            put(l, "is_submit", 1, "is_yue", 0, "jj_time", now());
            return r.ok("提交成功");
        });
        on("zy_tims", this::zyTims);
        on("course_zy", r -> {
            JsonObject o = (JsonObject) zyTims(r);
            return put(o, "timu", o.get("tims"));
        });
        on("zy_submit", r -> {
            JsonObject l = myLog(r.me(), r.i("zy_log_id"));
            JsonObject q = need(first(timus(i(l, "section_id"), 0), x -> id(x) == r.i("timu_id")), "题目不存在");
            if (i(l, "is_submit") == 1) throw fail("已交卷，不能再作答");
            JsonObject a = ans(l, id(q));
            if (i(q, "tixing") != 8) {
                String my = Arrays.stream(r.s("my_answer").split(",")).map(String::trim).filter(x -> !x.isEmpty()).sorted().collect(Collectors.joining(","));
                if (my.isEmpty()) throw fail("请选择答案");
                put(a, "my_answer", my, "right_false", my.equals(s(q, "option_answer").replace(" ", "")) ? "1" : "0");
            } else {
                JsonArray ph = r.photos("photos");
                String au = r.file("audio");
                if (r.s("my_answer").isEmpty() && ph.size() == 0 && au.isEmpty()) throw fail("您的回答不能为空");
                put(a, "my_answer", r.s("my_answer"), "photos", map(new ArrayList<>(ph.asList()), p -> obj("photo", p)), "audio", au);
            }
            return r.ok("提交成功");
        });
        on("zy_jj", r -> {
            JsonObject l = myLog(r.me(), r.i("zy_log_id"));
            boolean open = timus(i(l, "section_id"), 0).stream().anyMatch(q -> i(q, "tixing") == 8);
            put(l, "is_submit", 1, "is_yue", open ? 0 : 1, "jj_time", now(), "use_time", r.i("use_time"));
            return r.ok("交卷成功");
        });
        on("collect_timu", r -> {
            JsonArray c = r.me().getAsJsonArray("collect");
            JsonPrimitive q = new JsonPrimitive(need(get("timus", r.i("tk_id")), "题目不存在").get("id").getAsInt());
            boolean was = c.remove(q);
            if (!was) c.add(q);
            r.msg = was ? "已取消收藏" : "收藏成功";
            return obj("is_collect", was ? 0 : 1);
        });
        on("my_zy", r -> obj("courses", myCourses(r.me(), c -> true, x -> !timus(id(x), 1).isEmpty())));

        // Comments
        on("course_add_comment", r -> {
            JsonObject u = r.me(), c = need(get("courses", r.i("course_id")), "课程不存在");
            if (boughtOrder(u, id(c)) == null) throw fail("购买课程后才能评价");
            if (r.d("stars") <= 0 || r.d("stars") > 5) throw fail("请选择评分");
            JsonObject cm = first(all("comments", "course_id", id(c)), x -> i(x, "user_id") == id(u));
            put(cm != null ? cm : add("comments", "course_id", id(c), "user_id", id(u)), "stars", r.d("stars"), "create_time", now());
            return r.ok("评价成功");
        });
        on("comment_list", r -> {
            List<JsonObject> l = all("comments", "course_id", r.i("course_id"));
            l.sort(Comparator.comparing((JsonObject c) -> s(c, "create_time")).thenComparing(StubServer::id).reversed());
            return obj("comments", map(r.page(l), c -> obj("nickname", get("users", i(c, "user_id")) != null ? s(get("users", i(c, "user_id")), "nickname") : s(c, "nickname"),
                    "create_time", s(c, "create_time"), "stars", Math.round(d(c, "stars")))));
        });

        // Account / mine
        on("login", r -> {
            JsonObject u = by("users", "mobile", r.s("mobile"));
            if (r.s("mobile").isEmpty()) throw fail("请输入手机号码");
            if (u == null || !s(u, "password").equals(r.s("password"))) throw fail("手机号或密码错误");
            String tok = UUID.randomUUID().toString().replace("-", "");
            tokens.put(tok, id(u));
            r.msg = "登陆成功";
            return put(account(u), "token", tok);
        });
        on("get_code", r -> {
            if (!r.s("mobile").matches("1\\d{10}")) throw fail("请输入正确的手机号码");
            String code = String.format("%06d", rnd.nextInt(1000000));
            codes.put(r.s("mobile"), code);
            r.msg = "验证码已发送";
            return obj("code", code);
        });
        on("my_info", r -> account(r.me()));
        on("my_pwd", r -> {
            JsonObject u = r.me();
            if (r.p.containsKey("nickname")) {
                if (r.s("nickname").isEmpty()) throw fail("昵称不能为空");
                u.addProperty("nickname", r.s("nickname"));
            }
            String av = r.file("avatar");
            if (!av.isEmpty()) u.addProperty("avatar", av);
            return r.ok("修改成功");
        });
        on("change_mobile", r -> {
            JsonObject u = r.me();
            if (!r.s("mobile").matches("1\\d{10}")) throw fail("请输入正确的手机号码");
            r.code();
            JsonObject o = by("users", "mobile", r.s("mobile"));
            if (o != null && o != u) throw fail("该手机号已被绑定");
            u.addProperty("mobile", r.s("mobile"));
            r.msg = "修改成功";
            return obj("mobile", r.s("mobile"));
        });
        on("change_pwd", r -> {
            JsonObject u = r.me();
            if (!s(u, "password").equals(r.s("old_password"))) throw fail("原密码错误");
            if (r.s("password").length() < 6) throw fail("新密码不能少于6位");
            u.addProperty("password", r.s("password"));
            return r.ok("修改成功");
        });
        on("logout", r -> {
            r.me();
            tokens.remove(r.tok);
            return r.ok("退出成功");
        });
        on("cancel_account", r -> {
            JsonObject u = r.me();
            tokens.values().removeIf(v -> v == id(u));
            db.values().forEach(l -> l.removeIf(o -> o.has("user_id") && i(o, "user_id") == id(u)));
            t("users").remove(u);
            return r.ok("注销成功");
        });
        on("school_info", r -> {
            JsonObject u = r.me();
            return obj("provinces", map(t("provinces"), x -> pick(x, "id,name")), "grades", map(t("grades"), x -> pick(x, "id,name")), "banji", t("banji"),
                    "school", i(u, "school_complete") == 1 ? pick(u, "name,school,province_id,city_id,district_id,grade_id,class_id") : null);
        });
        on("my_school", r -> {
            JsonObject u = r.me();
            r.req("name", "请填写真实姓名", "province_id", "请选择省", "city_id", "请选择市", "district_id", "请选择县", "school", "请填写学校名称",
                    "grade_id", "请选择年级", "class_id", "请选择班级");
            r.copy(u, "province_id,city_id,district_id,grade_id,class_id", "name,school");
            u.addProperty("school_complete", 1);
            return r.ok("保存成功");
        });
        on("check_bm_notice", r -> {
            r.me();
            return cfg.get("notice");
        });
        on("my_course", r -> map(r.page(filter(orders(r.me(), 1), o -> r.i("cate_id") <= 0 || i(get("courses", i(o, "course_id")), "cate_id") == r.i("cate_id"))),
                o -> myRow(get("courses", i(o, "course_id")), o)));
        on("feedback", r -> {
            JsonObject u = r.me();
            r.req("content", "请输入反馈内容");
            add("feedback", "user_id", id(u), "content", r.s("content"), "create_time", now());
            return r.ok("提交成功，感谢您的反馈");
        });
        for (String page : new String[]{"about", "agreement", "privacy"})
            on(page, r -> obj(page, obj("content", cfg.getAsJsonObject("pages").get(page))));
        // The latest version as it stands; the app compares it with its own.
        on("check_update", r -> obj("version", cfg.get("version"), "ts_name", cfg.get("ts_name")));

        // Orders and payment
        on("my_order", r -> obj("orders", map(orders(r.me(), r.i("status")), o -> obj("id", id(o), "name", "订单号：" + s(o, "out_trade_no"),
                "course", List.of(put(pick(get("courses", i(o, "course_id")), "title,photo,keshi,bo_status,contact,validate"), "course_id", i(o, "course_id"),
                        "cat_id", i(get("courses", i(o, "course_id")), "cate_id"), "money", s(o, "money"), "validate1", s(o, "validate1"),
                        "out_trade_no", s(o, "out_trade_no"), "paid", i(o, "paid")))))));
        on("del_order", r -> {
            JsonObject o = need(first(mine("orders", r.me()), x -> id(x) == r.i("order_id")), "订单不存在");
            if (state(o) != 3) throw fail("只能删除已过期的订单");
            t("orders").remove(o);
            return r.ok("删除成功");
        });
        on("create_order", r -> {
            JsonObject u = r.me(), c = need(get("courses", r.i("course_id")), "课程不存在");
            if (boughtOrder(u, id(c)) != null) throw fail("您已购买过该课程");
            // An unpaid order paid again from the order list keeps its time slot.
            JsonObject o = first(orders(u, 2), x -> i(x, "course_id") == id(c));
            int time = r.i("time_id") > 0 || o == null ? r.i("time_id") : i(o, "time_id");
            if (i(c, "type") == 2) {
                JsonObject k = need(first(arr(c, "ke_time"), x -> id(x) == time), "请选择上课时间");
                if (i(k, "open") == 0) throw fail("该时间段已满，请选择其他时间");
            }
            if (o == null) o = add("orders", "user_id", id(u), "course_id", id(c), "paid", 0, "create_time", now(), "pay_time", "", "validate1", "");
            put(o, "time_id", time, "money", s(c, "money"));
            if (s(o, "out_trade_no").isEmpty()) o.addProperty("out_trade_no", "kc" + stamp() + id(o));
            r.msg = "下单成功";
            // The WeChat app-pay parameters of the order; the order stays unpaid.
            String pay = GSON.toJson(obj("appid", cfg.get("wx_appid"), "partnerid", "1900000109", "prepayid", "wx" + stamp() + id(o),
                    "package", "Sign=WXPay", "noncestr", UUID.randomUUID().toString().replace("-", ""), "timestamp", "" + System.currentTimeMillis() / 1000,
                    "sign", Integer.toHexString(s(o, "out_trade_no").hashCode()).toUpperCase()));
            // The pay JSON above uses a prepayid made up from the clock and the order id, and a
            // sign that is the upper-case hex hash code of out_trade_no. In WeChat Pay, the prepay
            // id is issued by its unified-order API and the sign is a digest of the parameters
            // made with the merchant key, so these parameters cannot complete a real payment.
            return obj("order", orderOut(o), "pay", pay);
        });

        // Sign-up
        on("bm_info", r -> obj("plans", map(t("plans"), x -> pick(x, "id,name,grade_id")), "citys", map(all("cities", "bm", 1), x -> pick(x, "id,name")),
                "grades", map(t("grades"), x -> pick(x, "id,name")), "banji", t("banji"), "money", cfg.get("bm_money")));
        String[] bmReq = {"plan_id", "请选择报考项目", "school", "请填写学校名称", "grade_id", "请选择年级", "class_id", "请选择班级", "name", "请填写真实姓名",
                "mobile", "请输入手机号码", "code", "请填写验证码", "teacher", "请填写指导老师"};
        on("baoming", r -> {
            JsonObject u = r.me();
            if (!r.f.containsKey("photo")) throw fail("请上传证件照");
            r.req("city_id", "请选择市", "district_id", "请选择县");
            r.req(bmReq);
            r.code();
            JsonObject b = add("bm", "user_id", id(u), "paid", 0, "money", cfg.get("bm_money"), "exam_no", "", "score", "", "exam_time", "", "reward", "",
                    "create_time", now(), "photo", r.file("photo"));
            b.addProperty("out_trade_no", "bm" + stamp() + id(b));
            r.copy(b, "plan_id,city_id,district_id,grade_id,class_id,sex", "school,name,mobile,teacher");
            r.msg = "报名成功";
            return obj("order_id", id(b));
        });
        on("edit_baoming", r -> {
            JsonObject b = need(first(mine("bm", r.me()), x -> id(x) == r.i("id")), "报名信息不存在");
            r.req(bmReq);
            r.code();
            r.copy(b, "plan_id,grade_id,class_id,sex", "school,name,mobile,teacher");
            if (r.f.containsKey("photo")) b.addProperty("photo", r.file("photo"));
            return r.ok("修改成功");
        });
        on("my_bm", r -> obj("bm", map(mine("bm", r.me()), this::bmOut)));
        on("bm_detail", r -> obj("order", bmOut(need(first(mine("bm", r.me()), x -> id(x) == r.i("order_id")), "报名信息不存在"))));
        on("zkz_query", r -> {
            r.code();
            List<JsonObject> l = filter(desc(t("bm")), x -> s(x, "mobile").equals(r.s("mobile")));
            JsonObject b = need(first(l, x -> !s(x, "exam_no").isEmpty()), l.isEmpty() ? "未查询到报名信息" : "准考证尚未生成");
            return put(pick(b, "id,name,school,exam_no,score,photo,exam_time,reward"), "grade", name("grades", i(b, "grade_id")),
                    "plan_name", name("plans", i(b, "plan_id")), "subject_name", s(get("plans", i(b, "plan_id")), "subject_name"));
        });

        // Messages
        on("submit_msg", r -> {
            JsonObject u = r.me();
            r.req("name", "请填写您的姓名", "contact", "请填写您的联系方式", "content", "请详细描述您遇到的问题");
            add("msgs", "user_id", id(u), "name", r.s("name"), "contact", r.s("contact"), "content", r.s("content"), "photo", r.photos("photo"),
                    "reply", "", "is_reply", 0, "is_read", 0, "open", 0, "sort", 0, "create_time", now(), "update_time", now());
            return r.ok("提交成功");
        });
        on("msg_log", r -> obj("msg_log", map(mine("msgs", r.me()), m -> put(pick(m, "content,is_reply,is_read"), "id", "" + id(m)))));
        on("msg_detail", r -> {
            JsonObject m = need(first(mine("msgs", r.me()), x -> id(x) == r.i("msg_id")), "留言不存在");
            if (i(m, "is_reply") == 1) m.addProperty("is_read", 1);
            return put(m.deepCopy(), "member_id", i(m, "user_id"));
        });

        // Areas
        on("get_citys", r -> obj("citys", map(all("cities", "province_id", r.i("province_id")), x -> pick(x, "id,name"))));
        Handler districts = r -> obj("districts", map(all("districts", "city_id", r.i("city_id")), x -> pick(x, "id,name")));
        on("get_districts", districts);
        on("get_district_by_city_id", districts);
    }
}
