/*
 * Stand-in for the loan server, which cannot be had. It answers the app's LoanApi calls from state
 * kept in memory: SMS codes, sessions, the users' certification steps and their loan orders.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Function;

/**
 * Every reply is HTTP 200 with the envelope {"code", "msg", "data"}; code 200 is success. Calls
 * other than home/config, config/list, sms/send, user/login and stub/pay need the session headers
 * "uuId" and "userId" from login. Pages are under h5/. Start with {@link #start(int)} (0 = a free
 * port) or {@code java stubs.server.LoanServer [port]}; each SMS code is printed on the console.
 */
public final class LoanServer {
    /** Step codes: nothing done, face, KTP and identity, contacts, bank card. */
    static final int STEP_NONE = 6001, STEP_FACE = 6003, STEP_KTP = 6004, STEP_CONTACTS = 6005, STEP_BANK = 6010;
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** Options: code, name. Banks: name, code, bankCode, thirdChannelCode, code + bankCode. */
    static final String[][] EDUCATION = {{"1", "SD"}, {"2", "SMP"}, {"3", "SMA"}, {"4", "Diploma"}, {"5", "Sarjana"}},
            MARITAL = {{"1", "Belum Menikah"}, {"2", "Menikah"}, {"3", "Cerai"}},
            BANKS = {{"BCA", "BCA", "014", "XDT_BCA", "BCA014"}, {"BNI", "BNI", "009", "XDT_BNI", "BNI009"},
                    {"BRI", "BRI", "002", "XDT_BRI", "BRI002"}, {"Mandiri", "MANDIRI", "008", "XDT_MANDIRI", "MANDIRI008"}};

    static final class User {
        String id, phone, license, name, idNo, education, marital, cardNo, applyId, deviceInfo;
        boolean threeStep, ktpOk, selfieOk;
        int code;
        JsonArray contacts;
    }

    /** A failure, sent as a non-success envelope with its message. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One call: its parameters (query and form), JSON body, and the session's user. */
    static final class Req {
        final Map<String, String> params = new HashMap<>();
        JsonObject json = new JsonObject();
        User user;

        String get(String name) {
            return params.getOrDefault(name, "").trim();
        }
    }

    private final HttpServer http;
    private final Map<String, Function<Req, Object>> routes = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, User> sessions = new HashMap<>();
    private final Random random = new Random();
    private long clockOffset;
    private final Orders orders = new Orders(this);

    private LoanServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        routes();
        orders.routes();
    }

    /** Starts the server on 127.0.0.1; port 0 takes a free port. */
    public static LoanServer start(int port) throws IOException {
        LoanServer server = new LoanServer(port);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        String url = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).url();
        System.out.println("Loan server stand-in at " + url + " (run the app with -Dloanapi.baseUrl=" + url + ")");
    }

    /** The base URL, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** What the KTP "reading" picks its name from. */
    private static final String[] GIVEN_NAMES = {"Budi", "Siti", "Agus", "Dewi"};
    private static final String[] FAMILY_NAMES = {"Santoso", "Rahayu", "Saputra", "Lestari"};

    /** The last code sent to a phone and not yet used, or null. */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    /** Puts a signed-in user at a step and flow, with a name and an application once past them. */
    public synchronized void setStep(String phone, int code, boolean threeStep) {
        User user = users.get(phone);
        user.code = code;
        user.threeStep = threeStep;
        if (code >= STEP_KTP && user.name == null) {
            user.name = "Budi Santoso";
        }
        user.applyId = code >= STEP_BANK ? "AP" + user.id : null;
    }

    /** Pays a virtual account from the repay or extension call in full, as the bank would. */
    public synchronized void pay(String vaNumber) {
        orders.pay(vaNumber);
    }

    /** Moves the server's clock on, so that reviews end and loans fall due. */
    public synchronized void advance(long millis) {
        clockOffset += millis;
    }

    long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    void route(String method, String path, Function<Req, Object> route) {
        routes.put(method + " /" + path, route);
    }

    static Fail fail(String msg) {
        return new Fail(400, msg);
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    static void need(User user, int step) {
        if (user.code < step) {
            throw fail("Selesaikan langkah sebelumnya terlebih dahulu");
        }
    }

    private synchronized void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Req req = new Req();
        req.params.putAll(query(exchange.getRequestURI().getRawQuery()));
        String reply;
        try {
            if (String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")).contains("json")) {
                req.json = body.isBlank() ? req.json : GSON.fromJson(body, JsonObject.class);
            } else {
                req.params.putAll(query(body));
            }
            if (path.startsWith("/h5/")) {
                reply = page(path.substring(4), req.get("applyId"));
                exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            } else {
                reply = GSON.toJson(call(exchange, path, req));
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = GSON.toJson(map("code", 500, "msg", "Kesalahan server: " + e));
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Map<String, Object> call(HttpExchange exchange, String path, Req req) {
        Function<Req, Object> route = routes.get(exchange.getRequestMethod() + " " + path);
        User user = sessions.get(exchange.getRequestHeaders().getFirst("uuId"));
        req.user = user != null && user.id.equals(exchange.getRequestHeaders().getFirst("userId")) ? user : null;
        try {
            if (route == null) {
                throw new Fail(404, "Tidak ditemukan: " + path);
            }
            if (req.user == null && !path.matches("/api/(home/config|config/list|sms/send|user/login)|/stub/pay")) {
                throw new Fail(401, "Sesi berakhir, silakan masuk kembali");
            }
            return map("code", 200, "msg", "success", "data", route.apply(req));
        } catch (Fail e) {
            return map("code", e.code, "msg", e.getMessage());
        }
    }

    static Map<String, String> query(String raw) {
        Map<String, String> params = new HashMap<>();
        for (String pair : raw == null || raw.isEmpty() ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=') < 0 ? pair.length() : pair.indexOf('=');
            params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(Math.min(eq + 1, pair.length())), StandardCharsets.UTF_8));
        }
        return params;
    }

    /** A config entry whose extInfoArr holds the options (code, name, desc). */
    static Map<String, Object> options(String key, String[][] items) {
        List<Object> list = new ArrayList<>();
        for (String[] item : items) {
            list.add(map("code", item[0], "name", item[1], "desc", item[1]));
        }
        return map("configKey", key, "configType", "code", "configValue", "", "extInfoArr", list);
    }

    private void routes() {
        String[] top = Orders.PRODUCTS[Orders.PRODUCTS.length - 1];
        route("GET", "api/home/config", req -> map("cashConfigs", List.of(
                map("configKey", "init_loan_amount", "configType", "home", "configValue", top[2]),
                map("configKey", "borrow_money_period", "configType", "home", "configValue", top[3]),
                map("configKey", "day_loan_rate", "configType", "home", "configValue", top[4])),
                "cashBannerResps", List.of(), "cashNoticeInfoResps", List.of()));
        route("GET", "api/config/list", req -> {
            switch (req.get("configType")) {
                case "code":
                    return List.of(options("education", EDUCATION), options("marital", MARITAL));
                case "customer":
                    return List.of(map("configKey", "customer_phone", "configValue", "021-5000-1234"),
                            map("configKey", "customer_msn", "configValue", "cs@pinjaman.example"),
                            map("configKey", "customer_work_time", "configValue", "Senin-Jumat 09:00-18:00"));
                default:
                    return List.of();
            }
        });
        route("POST", "api/sms/send", req -> {
            String phone = req.get("phone");
            if (!phone.matches("\\d{9,14}") || !req.get("type").matches("text|voice")) {
                throw fail("Nomor ponsel tidak valid");
            }
            codes.put(phone, String.format("%04d", random.nextInt(10000)));
            System.out.println("[loan-server] " + req.get("type") + " code for " + phone + ": " + codes.get(phone));
            return map("phone", phone, "type", req.get("type"));
        });
        route("POST", "api/user/login", req -> {
            String phone = req.get("phone");
            if (!req.get("code").equals(codes.get(phone))) {
                throw fail("Kode verifikasi salah");
            }
            codes.remove(phone);
            User user = users.computeIfAbsent(phone, p -> {
                User u = new User();
                u.id = String.valueOf(10001 + users.size());
                u.phone = p;
                // Phones ending in an odd digit take the three-step flow, which has no face step.
                u.threeStep = p.charAt(p.length() - 1) % 2 == 1;
                u.code = u.threeStep ? STEP_FACE : STEP_NONE;
                return u;
            });
            String uuId = UUID.randomUUID().toString();
            sessions.put(uuId, user);
            return map("userId", user.id, "uuId", uuId, "phone", phone);
        });
        route("POST", "api/user/logout", req -> {
            if (!req.user.phone.equals(req.get("phone"))) {
                throw fail("Nomor ponsel tidak sesuai");
            }
            return sessions.values().removeIf(u -> u == req.user);
        });
        route("POST", "api/device/upload", req -> (req.user.deviceInfo = req.get("deviceInfo")) != null);
        route("GET", "api/user/detail", req -> map("userId", req.user.id, "code", req.user.code,
                "threeStep", req.user.threeStep, "applyId", req.user.applyId));
        route("GET", "api/user/mine", req -> map("userName", req.user.name));
        route("GET", "api/bank/list", req -> {
            List<Object> banks = new ArrayList<>();
            for (String[] bank : BANKS) {
                banks.add(map("bankName", bank[0], "code", bank[1], "bankCode", bank[2], "thirdChannelCode", bank[3]));
            }
            return map("bankList", banks);
        });
        route("GET", "api/auth/liveness/license", req -> req.user.license = "LIC-" + req.user.id + "-" + random.nextInt(1 << 30));
        route("POST", "api/auth/liveness", req -> {
            if (req.user.threeStep || req.user.license == null || req.get("livenessId").isEmpty()) {
                throw fail(req.user.threeStep ? "Verifikasi wajah tidak diperlukan" : "Verifikasi wajah gagal");
            }
            req.user.code = Math.max(req.user.code, STEP_FACE);
            return true;
        });
        route("POST", "api/auth/ktp", req -> {
            need(req.user, STEP_FACE);
            // No OCR: the NIK and the name are derived from the photo, so one photo always reads the same.
            long hash = 7;
            for (byte b : image(req.get("image"))) {
                hash = 31 * hash + b;
            }
            req.user.ktpOk = true;
            return status("idNo", String.format("%016d", Math.floorMod(hash, 10_000_000_000_000_000L)),
                    "name", GIVEN_NAMES[Math.floorMod(hash, 4)] + " " + FAMILY_NAMES[Math.floorMod(hash / 4, 4)]);
        });
        route("POST", "api/auth/selfie", req -> {
            need(req.user, STEP_FACE);
            req.user.selfieOk = image(req.get("image")).length > 0;
            return status();
        });
        route("POST", "api/auth/identity", req -> {
            need(req.user, STEP_FACE);
            if (!req.user.ktpOk || req.user.threeStep && !req.user.selfieOk) {
                throw fail(req.user.ktpOk ? "Unggah swafoto terlebih dahulu" : "Unggah foto KTP terlebih dahulu");
            }
            if (!req.get("idNo").matches("\\d{16}") || req.get("name").isEmpty()) {
                throw fail("NIK harus 16 digit dan nama harus diisi");
            }
            req.user.idNo = req.get("idNo");
            req.user.name = req.get("name");
            req.user.code = Math.max(req.user.code, STEP_KTP);
            return true;
        });
        route("POST", "api/auth/contacts", req -> {
            need(req.user, STEP_KTP);
            String education = text(req.json, "education");
            String marital = text(req.json, "maritalStatus");
            if (!known(EDUCATION, education, 0) || !known(MARITAL, marital, 0)) {
                throw fail("Pilih pendidikan dan status pernikahan");
            }
            JsonArray contacts = req.json.has("cashUserContacts") ? req.json.getAsJsonArray("cashUserContacts") : new JsonArray();
            List<String> phones = new ArrayList<>();
            for (JsonElement contact : contacts) {
                String mobile = text(contact.getAsJsonObject(), "contactsMobile");
                if (text(contact.getAsJsonObject(), "contactsName").isEmpty() || !mobile.matches("\\d{9,14}")
                        || phones.contains(mobile)) {
                    throw fail("Kontak darurat tidak valid");
                }
                phones.add(mobile);
            }
            if (phones.size() != 2) {
                throw fail("Isi dua kontak darurat");
            }
            req.user.education = education;
            req.user.marital = marital;
            req.user.contacts = contacts;
            req.user.code = Math.max(req.user.code, STEP_CONTACTS);
            return status();
        });
        route("POST", "api/auth/bankcard", req -> {
            need(req.user, STEP_CONTACTS);
            if (!known(BANKS, req.get("code") + req.get("bankCode"), 4) || !req.get("cardNo").matches("\\d{10,20}")) {
                throw fail("Bank atau nomor rekening tidak valid");
            }
            if (!req.get("name").equalsIgnoreCase(req.user.name)) {
                throw fail("Nama pemilik rekening harus sama dengan KTP");
            }
            req.user.cardNo = req.get("cardNo");
            req.user.applyId = "AP" + req.user.id;
            req.user.code = Math.max(req.user.code, STEP_BANK);
            return status("name", req.user.name);
        });
        route("GET", "api/apply/info", req -> {
            need(req.user, STEP_BANK);
            if (!req.get("applyId").equals(req.user.applyId)) {
                throw fail("Pengajuan tidak ditemukan");
            }
            return map("applyUrl", url() + "h5/apply?applyId=" + req.user.applyId);
        });
    }

    private static Map<String, Object> status(Object... more) {
        Map<String, Object> status = map("resCode", "0000", "resMsg", "success", "status", "1");
        status.putAll(map(more));
        return status;
    }

    private static byte[] image(String image) {
        try {
            byte[] bytes = Base64.getMimeDecoder().decode(image.substring(image.indexOf(',') + 1));
            if (bytes.length > 0) {
                return bytes;
            }
        } catch (IllegalArgumentException ignored) {
            // Not base64: refused below.
        }
        throw fail("Foto tidak terbaca, silakan ambil ulang");
    }

    private static String text(JsonObject json, String key) {
        return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsString().trim() : "";
    }

    private static boolean known(String[][] items, String code, int column) {
        return Arrays.stream(items).anyMatch(item -> item[column].equals(code));
    }

    /** h5/agreement, h5/privacy, h5/home and h5/apply?applyId=.. as plain HTML. */
    private String page(String name, String applyId) {
        String body = "<p>Tidak ditemukan.</p>";
        if (name.equals("agreement")) {
            body = "<h1>Perjanjian Layanan Pengguna</h1><p>Pinjaman dibayar kembali sebelum jatuh tempo.</p>";
        } else if (name.equals("privacy")) {
            body = "<h1>Kebijakan Pribadi</h1><p>Data pribadi hanya dipakai untuk menilai pinjaman.</p>";
        } else if (name.equals("home") || name.equals("apply")) {
            StringBuilder html = new StringBuilder("<h1>Pinjaman</h1>");
            for (User user : users.values()) {
                if (name.equals("apply") && applyId.equals(user.applyId)) {
                    html.append("<p>Pemohon: ").append(user.name.replace("<", "&lt;"))
                            .append(". Pilih produk di daftar pesanan untuk mengonfirmasi pinjaman.</p>");
                }
            }
            html.append("<table><tr><th>Produk</th><th>Rp</th><th>Hari</th><th>Bunga/hari %</th></tr>");
            for (String[] p : Orders.PRODUCTS) {
                html.append("<tr><td>").append(String.join("</td><td>", p[1], p[2], p[3], p[4])).append("</td></tr>");
            }
            body = html.append("</table>").toString();
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>" + body + "</body></html>";
    }
}
