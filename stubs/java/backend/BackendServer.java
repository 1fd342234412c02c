/* Stands in for the app's backend (not reachable here): a small HTTP server on the JDK's
 * com.sun.net.httpserver, written from the app's requests. It answers every route the app calls
 * (path + _BIZCODE), keeps its state in memory and takes its first content from data.json beside it.
 * Start: java backend.BackendServer <port>. Tests: BackendServer.start(0), then stop(). */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {
    static final Charset UTF8 = Charset.forName("UTF-8");
    static final Charset BYTES = Charset.forName("ISO-8859-1");

    private final HttpServer server;
    private final Api api;

    private BackendServer(HttpServer server, Api api) {
        this.server = server;
        this.api = api;
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = start(Integer.parseInt(args[0]));
        System.out.println("Backend stand-in listening on " + s.url() + " (seed user 13800000000 / 123456)");
    }

    /** Starts a server with fresh state from data.json; port 0 picks a free port. */
    public static BackendServer start(int port) throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream("data.json");
        JSONObject seed = JSON.parseObject(new String(readAll(in), UTF8), Feature.OrderedField);
        in.close();
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        BackendServer s = new BackendServer(server, new Api(seed));
        server.createContext("/", new Handler(s.api));
        server.start();
        return s;
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The address to give the app in the system property healthtool.backend. */
    public String url() {
        return "http://localhost:" + port();
    }

    /** The last SMS code sent to the phone (what the console prints), or null. */
    public String lastCode(String phone) {
        return api.state.getJSONObject("codes").getString(phone);
    }

    /** The whole live state (users by phone, waiting reports, tokens, ...); read it, or change it to set up a case. */
    public JSONObject state() {
        return api.state;
    }

    /** Bytes of an uploaded file by the path the server answered (e.g. user.portrait), or null. */
    public byte[] file(String path) {
        return api.files.get(path);
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static class Handler implements HttpHandler {
        private static final Pattern NAME = Pattern.compile(";\\s*name=\"([^\"]*)\"");
        private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");
        private final Api api;

        Handler(Api api) {
            this.api = api;
        }

        @Override
        public void handle(HttpExchange ex) throws IOException {
            try {
                String path = ex.getRequestURI().getPath();
                byte[] body = readAll(ex.getRequestBody());
                if (path.startsWith("/download/")) {
                    sendRange(ex, api.apk, "application/vnd.android.package-archive");
                } else if (path.startsWith("/portrait/")) {
                    byte[] data = api.files.get(path);
                    send(ex, data == null ? 404 : 200, path.endsWith(".png") ? "image/png" : "image/jpeg",
                            data == null ? new byte[0] : data);
                } else {
                    JSONObject p = new JSONObject();
                    parseForm(ex.getRequestURI().getRawQuery(), p);
                    String type = ex.getRequestHeaders().getFirst("Content-Type");
                    String text = new String(body, UTF8).trim();
                    if (type != null && type.startsWith("multipart/")) {
                        parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), p);
                    } else if (text.startsWith("{")) {
                        p.putAll(JSON.parseObject(text));
                    } else {
                        parseForm(text, p);
                    }
                    String host = ex.getRequestHeaders().getFirst("Host");
                    System.out.println(ex.getRequestMethod() + " " + path + " " + p.getString("_BIZCODE"));
                    Object out = api.call(path, p, host != null ? host : "localhost:" + ex.getLocalAddress().getPort());
                    send(ex, 200, "application/json;charset=utf-8", JSON.toJSONString(out).getBytes(UTF8));
                }
            } catch (Exception e) {
                e.printStackTrace();
                JSONObject err = new JSONObject();
                err.put("error", "服务器错误: " + e);
                send(ex, 200, "application/json;charset=utf-8", err.toJSONString().getBytes(UTF8));
            }
        }

        private static void parseForm(String raw, JSONObject p) throws UnsupportedEncodingException {
            if (raw == null || raw.isEmpty()) {
                return;
            }
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    p.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }

        /** Text parts become params; a file part becomes {filename, bytes}. */
        private static void parseMultipart(byte[] body, String boundary, JSONObject p) {
            String all = new String(body, BYTES);
            String delimiter = "--" + boundary;
            int pos = all.indexOf(delimiter);
            while (pos >= 0 && !all.startsWith("--", pos + delimiter.length())) {
                int start = all.indexOf("\r\n", pos) + 2;
                int next = all.indexOf("\r\n" + delimiter, start);
                if (next < 0) {
                    break;
                }
                int split = all.indexOf("\r\n\r\n", start);
                String head = all.substring(start, split);
                byte[] data = all.substring(split + 4, next).getBytes(BYTES);
                Matcher name = NAME.matcher(head);
                Matcher file = FILENAME.matcher(head);
                if (name.find()) {
                    if (file.find()) {
                        JSONObject upload = new JSONObject();
                        upload.put("filename", file.group(1));
                        upload.put("bytes", data);
                        p.put(name.group(1), upload);
                    } else {
                        p.put(name.group(1), new String(data, UTF8));
                    }
                }
                pos = next + 2;
            }
        }

        /** 200 with Content-Length; "Range: bytes=a-b" (b optional, clamped) gives 206 with that slice. */
        private static void sendRange(HttpExchange ex, byte[] data, String type) throws IOException {
            String range = ex.getRequestHeaders().getFirst("Range");
            ex.getResponseHeaders().set("Accept-Ranges", "bytes");
            if (range == null || !range.startsWith("bytes=")) {
                send(ex, 200, type, data);
                return;
            }
            String[] r = range.substring(6).split("-", -1);
            int from = Integer.parseInt(r[0].trim());
            int to = r[1].trim().isEmpty() ? data.length - 1 : (int) Math.min(Long.parseLong(r[1].trim()), data.length - 1);
            if (from > to) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + data.length);
                send(ex, 416, type, new byte[0]);
                return;
            }
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + data.length);
            byte[] slice = new byte[to - from + 1];
            System.arraycopy(data, from, slice, 0, slice.length);
            send(ex, 206, type, slice);
        }

        private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
            OutputStream out = ex.getResponseBody();
            out.write(data);
            out.close();
        }
    }
}
