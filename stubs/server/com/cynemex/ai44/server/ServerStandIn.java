// Stands in for the app's own server (not part of the project, can't be had): configs, accounts,
// SMS codes, password reset by order number, token refresh, account deletion, feedback, content
// review, file upload, AI text and AI images, as the app's network layer (com.cynemex.ai44.net)
// calls them. Accounts, codes, orders and files live in memory and are checked for real; the AI
// answers are computed from the request. Test and start-command code only, on 127.0.0.1.
package com.cynemex.ai44.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * Start with {@code new ServerStandIn().start(0)}, point the app at {@link #url()}
 * ({@code HttpUtils.setBaseUrl}), stop with {@link #stop()}. The SMS gateway's log (printed) is
 * readable through {@link #lastSmsCode}; every registration creates one order, whose number
 * (printed) {@link #orderNumbers} returns.
 */
public final class ServerStandIn {
    /** Text containing one of these fails the text review. */
    public static final List<String> BANNED_WORDS = List.of("暴力", "色情", "赌博", "毒品", "诈骗");
    private static final long SMS_VALID_MS = 5 * 60_000L;
    private static final long REFRESH_VALID_MS = 30L * 24 * 3600_000L;
    private static final String[][] COLOURS = {{"红", "DC2828"}, {"橙", "F08C1E"}, {"黄", "F0D228"},
            {"绿", "32AA46"}, {"青", "28B4B4"}, {"蓝", "285ADC"}, {"紫", "8C3CC8"}, {"粉", "F096BE"},
            {"黑", "141414"}, {"白", "F5F5F5"}, {"灰", "808080"}};

    private static final class User {
        String password, token, refreshToken;
        long refreshExpire;
        final List<String> orders = new ArrayList<>();
    }

    private static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private final Map<String, User> users = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Long> smsExpiry = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<String> feedback = new ArrayList<>();
    private final Map<String, String> configs = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final Gson gson = new Gson();
    private KeyPair rsa;
    private HttpServer http;

    public synchronized ServerStandIn start(int port) throws IOException {
        try {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(2048);
            rsa = g.generateKeyPair();
        } catch (Exception e) {
            throw new IOException(e);
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
        configs.put("need_sms_verification_code", "true");
        configs.put("use_phone_onekey_login", "false");
        configs.put("need_pay", "true");
        configs.put("rsa_public_key", Base64.getEncoder().encodeToString(rsa.getPublic().getEncoded()));
        configs.put("app_download_url", url() + "page/download");
        String[][] pages = {{"1", "用户协议"}, {"2", "隐私政策"}, {"3", "第三方信息共享清单"}, {"1001", "个人信息收集清单"}};
        for (String[] p : pages) {
            configs.put("page_url_" + p[0], url() + "page/" + p[0]);
            configs.put("page_title_" + p[0], p[1]);
        }
        return this;
    }

    public void stop() {
        if (http != null) http.stop(0);
    }

    /** The base URL, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The code last texted to phone (null if none). */
    public synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** The order numbers of a user (one is created at registration). */
    public synchronized List<String> orderNumbers(String userName) {
        User u = users.get(userName);
        return u == null ? List.of() : new ArrayList<>(u.orders);
    }

    /** The feedbacks and reports received, as "title|contact|content". */
    public synchronized List<String> feedback() {
        return new ArrayList<>(feedback);
    }

    /** Changes a config, e.g. need_sms_verification_code to "false" for the plain register screen. */
    public synchronized void setConfig(String key, String value) {
        configs.put(key, value);
    }

    public static void main(String[] args) throws IOException {
        ServerStandIn s = new ServerStandIn().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("server stand-in at " + s.url());
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.startsWith("/files/")) {
            byte[] f = files.get(path.substring(7));
            send(ex, f == null ? 404 : 200, "image/png", f == null ? new byte[0] : f);
            return;
        }
        if (path.startsWith("/page/")) {
            String type = path.substring(6);
            String title = configs.getOrDefault("page_title_" + type, "下载");
            String html = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
                    + "</h3><p>本页为" + title + "。使用本应用即表示您已阅读并同意本页内容。</p></body></html>";
            send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            return;
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        try {
            JsonElement parsed = JsonParser.parseReader(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8));
            JsonObject in = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
            Object data = route(path, in, ex.getRequestHeaders().getFirst("token"));
            reply.put("code", 0);
            reply.put("msg", "");
            reply.put("data", data);
        } catch (Fail f) {
            reply.put("code", f.code);
            reply.put("msg", f.getMessage());
        } catch (RuntimeException e) {
            reply.put("code", 400);
            reply.put("msg", "请求有误");
        }
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private Object route(String path, JsonObject in, String token) {
        switch (path) {
            case "/api/configs":
                return configs;
            case "/api/user/login": {
                User u = users.get(str(in, "userName"));
                if (u == null) throw fail("用户不存在");
                if (!u.password.equals(str(in, "password"))) throw fail("密码错误");
                return loginData(str(in, "userName"), u, null);
            }
            case "/api/user/register": {
                String name = str(in, "userName");
                if (name.length() < 3 || name.length() > 11) throw fail("请输入3-11位的用户名");
                if (users.containsKey(name)) throw fail("用户名已存在");
                create(name, str(in, "password"));
                return null;
            }
            case "/api/sms/send": {
                String phone = str(in, "phone");
                if (!phone.matches("1\\d{10}")) throw fail("请输入正确的手机号码");
                if (users.containsKey(phone)) throw fail("该手机号已注册");
                String code = String.format("%06d", random.nextInt(1_000_000));
                smsCodes.put(phone, code);
                smsExpiry.put(phone, System.currentTimeMillis() + SMS_VALID_MS);
                // The code is only printed to standard output, never sent to the phone; the app's
                // server texts it to the phone number by SMS, and tests read it back through
                // lastSmsCode.
                System.out.println("[SMS] to " + phone + ": 您的验证码是 " + code + "，5分钟内有效");
                return null;
            }
            case "/api/user/registerSms": {
                String phone = str(in, "phone");
                String code = smsCodes.get(phone);
                if (code == null) throw fail("请先获取验证码");
                if (smsExpiry.get(phone) < System.currentTimeMillis()) throw fail("验证码已过期，请重新获取");
                if (!code.equals(str(in, "code"))) throw fail("验证码错误");
                if (users.containsKey(phone)) throw fail("该手机号已注册");
                create(phone, str(in, "password"));
                smsCodes.remove(phone);
                return null;
            }
            case "/api/user/resetPassword": {
                String order = str(in, "orderNo");
                for (Map.Entry<String, User> e : users.entrySet()) {
                    if (e.getValue().orders.contains(order)) {
                        checkPassword(str(in, "password"));
                        e.getValue().password = str(in, "password");
                        return Map.of("userName", e.getKey());
                    }
                }
                throw fail("商户单号不存在");
            }
            case "/api/common/refreshToken":
                return refresh(in);
            case "/api/user/delete": {
                String name = userOf(token);
                if (name == null) throw fail("请先登录");
                String password = str(in, "password");
                boolean oneKey = Boolean.parseBoolean(configs.get("use_phone_onekey_login"));
                if (!(oneKey && password.isEmpty()) && !users.get(name).password.equals(password)) throw fail("密码错误");
                users.remove(name);
                System.out.println("[ACCOUNT] deleted " + name);
                return null;
            }
            case "/api/feedback": {
                if (str(in, "content").isEmpty()) throw fail("内容不能为空");
                String line = str(in, "title") + "|" + str(in, "contact") + "|" + str(in, "content");
                feedback.add(line);
                System.out.println("[FEEDBACK] " + line);
                return null;
            }
            case "/api/review/text":
                // The review here is only a substring check against BANNED_WORDS; whatever the
                // app's server judges, this endpoint passes any text that holds none of those five
                // words.
                return BANNED_WORDS.stream().anyMatch(str(in, "text")::contains) ? "不合规" : "合规";
            case "/api/review/image":
                // An image passes whenever its Base64 data decodes into a picture ImageIO can
                // read; what the picture shows is never looked at.
                return image(bytes(str(in, "data"))) == null ? "不合规" : "合规";
            case "/api/file/upload": {
                String id = hex(12);
                files.put(id, bytes(str(in, "data")));
                return id;
            }
            case "/api/file/delete":
                if (files.remove(str(in, "id")) == null) throw fail("文件不存在");
                return null;
            case "/api/ai/text": {
                String prompt = str(in, "prompt").trim();
                if (prompt.isEmpty()) throw fail("内容不能为空");
                if (prompt.length() > 2000) throw new Fail(413, "内容过长");
                String system = str(in, "system").split("[，。,.]")[0];
                return "关于「" + prompt + "」：" + (system.isEmpty() ? "" : system + "，") + "细节丰富，光影柔和，构图完整。";
            }
            case "/api/ai/image":
                return aiImage(in);
            default:
                throw new Fail(404, "接口不存在");
        }
    }

    private List<Map<String, Object>> aiImage(JsonObject in) {
        List<String> refs = new ArrayList<>();
        JsonArray ids = in.has("images") ? in.getAsJsonArray("images") : new JsonArray();
        for (JsonElement id : ids) {
            if (!files.containsKey(id.getAsString())) throw fail("参考图已失效，请重新上传");
            refs.add(id.getAsString());
        }
        String type = str(in, "interfaceType");
        String source;
        boolean alpha = false;
        if (type.equals("文字纹理")) {
            source = str(in, "text");
            if (source.isEmpty()) throw fail("请输入文字内容");
            alpha = in.has("alpha") && in.get("alpha").getAsBoolean();
        } else if (type.equals("人像风格重绘")) {
            if (refs.isEmpty()) throw fail("请上传人像图片");
            source = str(in, "prompt");
        } else if (type.equals("文本生成图像")) {
            source = str(in, "prompt");
            if (!in.has("prompt") && refs.size() != 2) throw fail("请上传原图和参考图");
            if (in.has("prompt") && source.isEmpty()) throw fail("请输入描述词");
        } else {
            throw fail("不支持的生成类型");
        }
        int w = size(in, "width"), h = size(in, "height");
        int count = Math.max(1, Math.min(4, in.has("count") ? in.get("count").getAsInt() : 1));
        List<Map<String, Object>> out = new ArrayList<>();
        // Each image is a single flat colour, chosen from the first colour word in source (see
        // colour), either filling the whole frame or, with alpha, only the centred half-size
        // square. The app's server returns images the AI made, so tests can check an image's
        // colour and size here, not its content.
        for (int i = 0; i < count; i++) {
            BufferedImage img = new BufferedImage(w, h, alpha ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
            var g = img.createGraphics();
            g.setColor(colour(source));
            if (alpha) g.fillRect(w / 4, h / 4, w / 2, h / 2);
            else g.fillRect(0, 0, w, h);
            g.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", png);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            String id = hex(12) + ".png";
            files.put(id, png.toByteArray());
            out.add(Map.of("url", url() + "files/" + id, "width", w, "height", h));
        }
        return out;
    }

    /** The first colour word in s gives the colour; without one, a colour from s's hash. */
    static Color colour(String s) {
        for (int i = 0; i < s.length(); i++) {
            for (String[] c : COLOURS) {
                if (s.startsWith(c[0], i)) return new Color(Integer.parseInt(c[1], 16));
            }
        }
        return new Color(s.hashCode() & 0xFFFFFF);
    }

    private static int size(JsonObject in, String key) {
        int v = in.has(key) ? in.get(key).getAsInt() : 0;
        return v <= 0 ? 1024 : Math.min(v, 2048);
    }

    private Map<String, Object> refresh(JsonObject in) {
        try {
            Cipher rsaCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsaCipher.init(Cipher.DECRYPT_MODE, rsa.getPrivate());
            SecretKeySpec key = new SecretKeySpec(rsaCipher.doFinal(bytes(str(in, "encryptedKey"))), "AES");
            byte[] enc = bytes(str(in, "encryptedRefreshToken"));
            Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
            aes.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(enc, 0, 16));
            String token = new String(aes.doFinal(enc, 16, enc.length - 16), StandardCharsets.UTF_8);
            for (Map.Entry<String, User> e : users.entrySet()) {
                User u = e.getValue();
                if (token.equals(u.refreshToken) && u.refreshExpire > System.currentTimeMillis()) return loginData(e.getKey(), u, key);
            }
        } catch (java.security.GeneralSecurityException | IllegalArgumentException e) {
            throw fail("令牌无效");
        }
        throw fail("登录已过期，请重新登录");
    }

    /** New tokens for u; the refresh token goes back plain, or AES-encrypted with key. */
    private Map<String, Object> loginData(String name, User u, SecretKeySpec key) {
        u.token = hex(16);
        u.refreshToken = hex(16);
        u.refreshExpire = System.currentTimeMillis() + REFRESH_VALID_MS;
        String refresh = u.refreshToken;
        if (key != null) {
            try {
                byte[] iv = new byte[16];
                random.nextBytes(iv);
                Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
                aes.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
                byte[] body = aes.doFinal(refresh.getBytes(StandardCharsets.UTF_8));
                byte[] all = new byte[16 + body.length];
                System.arraycopy(iv, 0, all, 0, 16);
                System.arraycopy(body, 0, all, 16, body.length);
                refresh = Base64.getEncoder().encodeToString(all);
            } catch (java.security.GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userName", name);
        m.put("token", u.token);
        m.put("encryptedRefreshToken", refresh);
        m.put("refreshTokenExpireTime", u.refreshExpire);
        m.put("features", List.of());
        m.put("configs", configs);
        return m;
    }

    private void create(String name, String password) {
        checkPassword(password);
        User u = new User();
        u.password = password;
        u.orders.add(String.format("%d%06d", System.currentTimeMillis(), random.nextInt(1_000_000)));
        users.put(name, u);
        System.out.println("[ORDER] " + name + ": 商户单号 " + u.orders.get(0));
    }

    private static void checkPassword(String p) {
        if (p.length() < 6 || p.length() > 16) throw fail("请输入6-16位的密码");
        if (!p.matches("[A-Za-z0-9]+")) throw fail("密码只能输入字母和数字");
    }

    private String userOf(String token) {
        if (token == null) return null;
        for (Map.Entry<String, User> e : users.entrySet()) if (token.equals(e.getValue().token)) return e.getKey();
        return null;
    }

    private static BufferedImage image(byte[] data) {
        try {
            return ImageIO.read(new ByteArrayInputStream(data));
        } catch (IOException e) {
            return null;
        }
    }

    private static byte[] bytes(String base64) {
        try {
            return Base64.getDecoder().decode(base64);
        } catch (IllegalArgumentException e) {
            return new byte[0];
        }
    }

    private String hex(int n) {
        byte[] b = new byte[n];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    private static String str(JsonObject in, String key) {
        return in.has(key) && !in.get(key).isJsonNull() ? in.get(key).getAsString() : "";
    }

    private static Fail fail(String msg) {
        return new Fail(1, msg);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
