// The project's stand-in backend (the app's servers can't be had): the HTTP side. Routes the API
// of unnamed/ApiService (query, form-urlencoded and multipart requests; answers in the envelope
// {"code":200,"message":"","data":...}), serves the uploaded files, placeholder pictures for the
// links it hands out, and a plain page for each web path the app opens (under /h5/).
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

final class Http {
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A business error: shown to the user by the app; code 401 logs the user out. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static ApiError error(int code, String message) {
        return new ApiError(code, message);
    }

    static JSONObject obj(Object... keyValues) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < keyValues.length; i += 2) o.put((String) keyValues[i], keyValues[i + 1]);
        return o;
    }

    /** The web paths the app opens (code-map.md §7.2), with the title each page shows. */
    static final String[][] PAGES = {{"userService", "User service agreement"}, {"userPrivacy", "Privacy policy"},
            {"safeguardChildren", "Children's privacy policy"}, {"weekBillboard", "Weekly billboard"},
            {"teenager", "Teenager mode"}, {"forgetTeenPwd", "Forgot the teenager-mode password"},
            {"contactInfo", "Contact us"}, {"blacklist", "Block list"}, {"logoff", "Delete account"},
            {"myWallet", "My wallet"}, {"myBrowsed", "Recently visited rooms"}, {"myGrade", "My level"},
            {"myProfit", "My income"}, {"share", "Invite friends"}, {"manageAdmin", "Room managers"},
            {"accountDetail", "Room turnover"}, {"listTab", "Contribution and charm ranking"},
            {"userLovers", "Lovers"}, {"callSupporter", "Call fans"}, {"userManager", "User management rules"},
            {"luckyStar", "Lucky star"}, {"giftCompound", "Gift compound"}};

    private final State state;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, byte[]> pictures = new ConcurrentHashMap<>();

    Http(State state) {
        this.state = state;
    }

    void get(String path, Handler h) {
        routes.put("GET " + path, h);
    }

    void post(String path, Handler h) {
        routes.put("POST " + path, h);
    }

    /** One request: its parameters (query and body together), files and sender. */
    final class Req {
        final String method, path;
        final Map<String, List<String>> params = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileTypes = new HashMap<>();
        final HttpExchange ex;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath().replaceAll("^/+", "");
            form(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/")) {
                multipart(body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
            } else if (body.length > 0) {
                form(new String(body, StandardCharsets.UTF_8));
            }
        }

        private void form(String text) {
            if (text == null || text.isEmpty()) return;
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }

        private void multipart(byte[] body, String boundary) {
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            Pattern name = Pattern.compile("(?<![a-z])name=\"([^\"]*)\""), file = Pattern.compile("filename=\"([^\"]*)\"");
            int pos = indexOf(body, delimiter, 0);
            while (pos >= 0 && pos + delimiter.length + 2 <= body.length && body[pos + delimiter.length] != '-') {
                int start = pos + delimiter.length + 2;
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = headEnd < 0 ? -1 : indexOf(body, delimiter, headEnd + 4);
                if (next < 0) break;
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
                Matcher n = name.matcher(head), f = file.matcher(head);
                if (n.find()) {
                    if (f.find()) {
                        files.put(n.group(1), content);
                        fileTypes.put(n.group(1), head.replaceAll("(?is).*content-type:\\s*([^\\r\\n]+).*", "$1").trim());
                    } else {
                        params.computeIfAbsent(n.group(1), x -> new ArrayList<>()).add(new String(content, StandardCharsets.UTF_8));
                    }
                }
                pos = next;
            }
        }

        String str(String key) {
            List<String> v = params.get(key);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        String need(String key) {
            String v = str(key);
            if (v == null || v.trim().isEmpty()) throw error(400, "Missing " + key);
            return v.trim();
        }

        int num(String key) {
            try {
                return Integer.parseInt(need(key));
            } catch (NumberFormatException e) {
                throw error(400, "Bad " + key);
            }
        }

        int num(String key, int otherwise) {
            return str(key) == null || str(key).isEmpty() ? otherwise : num(key);
        }

        boolean bool(String key) {
            return "true".equalsIgnoreCase(str(key)) || "1".equals(str(key));
        }

        List<Integer> nums(String key) {
            List<Integer> list = new ArrayList<>();
            for (String v : params.getOrDefault(key, List.of())) {
                for (String part : v.split(",")) {
                    if (part.trim().isEmpty()) continue;
                    try {
                        list.add(Integer.parseInt(part.trim()));
                    } catch (NumberFormatException e) {
                        throw error(400, "Bad " + key);
                    }
                }
            }
            return list;
        }

        /** The token the app sends: header "token" (ChannelHeaderInterceptor), a bearer or a cookie. */
        String token() {
            String t = ex.getRequestHeaders().getFirst("token");
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (t == null && auth != null && auth.startsWith("Bearer ")) t = auth.substring(7).trim();
            String cookie = ex.getRequestHeaders().getFirst("Cookie");
            if (t == null && cookie != null) {
                Matcher m = Pattern.compile("(?:^|;\\s*)token=([^;]+)").matcher(cookie);
                if (m.find()) t = m.group(1);
            }
            return t == null ? str("token") : t;
        }

        /** The signed-in user; an unknown, revoked or expired token answers 401. */
        State.User user() {
            State.User u = state.userOfToken(token());
            if (u == null) throw error(401, "Please log in again");
            return u;
        }

        /** Version code the app reports in its "bv-env" header (0 when absent). */
        int appVersionCode() {
            try {
                return JSON.parseObject(ex.getRequestHeaders().getFirst("bv-env")).getIntValue("buildV");
            } catch (Exception e) {
                return 0;
            }
        }
    }

    static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) if (data[i + j] != part[j]) continue outer;
            return i;
        }
        return -1;
    }

    void handle(HttpExchange ex) throws IOException {
        try {
            Req r = new Req(ex);
            if (r.path.startsWith("h5/")) {
                page(r);
            } else if (r.path.startsWith("img/")) {
                picture(ex, r.path.substring(4));
            } else if (r.path.startsWith("files/")) {
                byte[] data;
                String type;
                synchronized (state) {
                    data = state.files.get(r.path.substring(6));
                    type = state.fileTypes.get(r.path.substring(6));
                }
                if (data == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, type, data);
            } else {
                api(r);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void api(Req r) throws IOException {
        Handler h = routes.get(r.method + " " + r.path);
        int status = 200;
        JSONObject envelope;
        if (h == null) {
            status = 404;
            envelope = obj("code", 404, "message", "No such API: " + r.path, "data", null);
        } else {
            try {
                Object data;
                synchronized (state) {
                    data = h.handle(r);
                }
                envelope = obj("code", 200, "message", "", "data", data);
            } catch (ApiError e) {
                status = e.code == 401 ? 401 : 200;
                envelope = obj("code", e.code, "message", e.getMessage(), "data", null);
            } catch (Exception e) {
                e.printStackTrace();
                status = 500;
                envelope = obj("code", 500, "message", "Server error", "data", null);
            }
        }
        byte[] body = JSON.toJSONString(envelope, SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8);
        send(r.ex, status, "application/json; charset=UTF-8", body);
    }

    private void page(Req r) throws IOException {
        String name = r.path.substring(3);
        String title = null;
        for (String[] p : PAGES) if (p[0].equals(name)) title = p[1];
        if (title == null) {
            send(r.ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String extra = "";
        if (name.equals("teenager")) {
            // Turning teenager mode on: the page knows its user by the token it is given.
            String message;
            synchronized (state) {
                State.User u = state.userOfToken(r.token());
                String pwd = r.str("password");
                if (u != null && r.method.equals("POST") && pwd != null && pwd.matches("\\d{4}")) {
                    u.teenOn = true;
                    u.teenPassword = pwd;
                }
                message = u == null ? "Log in to change teenager mode." : "Teenager mode is " + (u.teenOn ? "on." : "off.");
            }
            extra = "<p>" + message + "</p><form method=\"post\"><input type=\"hidden\" name=\"token\" value=\""
                    + escape(r.token()) + "\"><input name=\"password\" inputmode=\"numeric\" maxlength=\"4\""
                    + " placeholder=\"4-digit password\"><button>Turn on</button></form>";
        }
        if (name.equals("logoff") || name.equals("callSupporter")) {
            // Deleting the account / calling the user's fans to the user's room, by the page's form.
            String message;
            synchronized (state) {
                State.User u = state.userOfToken(r.token());
                boolean post = u != null && r.method.equals("POST");
                if (post && name.equals("logoff")) {
                    state.tokens.values().removeIf(t -> t.uid == u.uid);
                    state.usersByPhone.remove(u.phone);
                } else if (post) {
                    for (State.User fan : state.fans(u)) {
                        state.push(fan.uid, Im.notice(com.gardanix.im.ConnectorOuterClass.MsgType.LIVE_CALL_FANS_TOGETHER_MSG,
                                com.gardanix.im.ConnectorOuterClass.LiveCallFansTogether.newBuilder().setRid(u.rid).build()));
                    }
                }
                message = u == null ? "Log in first." : !post ? "" : name.equals("logoff") ? "The account is deleted." : "Your fans are called.";
            }
            extra = "<p>" + message + "</p><form method=\"post\"><input type=\"hidden\" name=\"token\" value=\""
                    + escape(r.token()) + "\"><button>" + (name.equals("logoff") ? "Delete my account" : "Call my fans") + "</button></form>";
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + title + "</title></head><body><h1>" + title + "</h1>" + extra + "</body></html>";
        send(r.ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
    }

    /** A plain square of a colour taken from the name: the pictures behind the links handed out. */
    private void picture(HttpExchange ex, String name) throws IOException {
        String format = name.endsWith(".gif") ? "gif" : "png";
        byte[] data = pictures.computeIfAbsent(name, n -> {
            BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
            Color c = new Color(0x404040 | (n.hashCode() & 0xBFBFBF));
            for (int x = 0; x < 96; x++) for (int y = 0; y < 96; y++) img.setRGB(x, y, c.getRGB());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, format, out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return out.toByteArray();
        });
        send(ex, 200, "image/" + format, data);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
