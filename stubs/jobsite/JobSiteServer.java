// Stand-in for the job site's server (for tests and local runs): HTTP on 127.0.0.1, dispatch by page and action, form and Codec handling.
package jobsite;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class JobSiteServer {
    /** One page's actions: the reply text, or null for an unknown action. */
    interface Actions {
        String handle(String action, Map<String, String> params);
    }

    static final Path DEFAULT_DATA = Path.of("stubs/jobsite-data.txt");
    private static final Pattern PAGE = Pattern.compile("/public/android/(\\w+)\\.aspx");
    private static final String PHOTOS = "/UploadFiles/Person/PhotoFile/";
    /** Actions whose form values and reply are Codec-encoded (HttpUtil.postAndDecode). */
    private static final Set<String> PAD = Set.of("Person/Register", "Person/Login", "Person/Password",
            "Resume/Create", "Resume/saveName", "Resume/saveBasic", "Resume/saveWish", "Resume/saveAppraise",
            "Resume/saveEducate", "Resume/saveLanguage", "Resume/saveTrain", "Resume/saveWork", "Resume/saveCert",
            "Resume/delEducate", "Resume/delLanguage", "Resume/delTrain", "Resume/delWork", "Resume/delCert",
            "More/Feedback");

    private final Store store;
    private final HttpServer http;
    private final Map<String, Actions> pages = new HashMap<>();

    private JobSiteServer(int port, Path data) throws IOException {
        store = Store.load(data);
        InfoActions info = new InfoActions(store);
        pages.put("Person", new PersonActions(store));
        pages.put("Resume", new ResumeActions(store));
        pages.put("Job", new JobActions(store));
        pages.put("ClassList", new ClassListActions(store));
        pages.put("Info", info::info);
        pages.put("More", info::more);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts a server with fresh data from stubs/jobsite-data.txt (relative to the working directory); port 0 = any free port. */
    public static JobSiteServer start(int port) throws IOException {
        return start(port, DEFAULT_DATA);
    }

    public static JobSiteServer start(int port, Path data) throws IOException {
        return new JobSiteServer(port, data);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** args: [port (default 8080)] [data file (default stubs/jobsite-data.txt)] */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        JobSiteServer s = start(port, args.length > 1 ? Path.of(args[1]) : DEFAULT_DATA);
        System.out.println("Job site stand-in serving http://127.0.0.1:" + s.port() + "/");
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith(PHOTOS)) {
                photo(ex, path.substring(PHOTOS.length()));
                return;
            }
            Matcher m = PAGE.matcher(path);
            Map<String, String> params = form(ex.getRequestURI().getRawQuery());
            String action = params.remove("Action");
            Actions page = m.matches() ? pages.get(m.group(1)) : null;
            if (page == null || action == null) {
                send(ex, 404, null, null);
                return;
            }
            params.putAll(form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            boolean pad = PAD.contains(m.group(1) + "/" + action);
            if (pad) params.replaceAll((k, v) -> decode(v));
            params.replaceAll((k, v) -> v.replace('|', '/'));   // no stored value may contain the field separator
            String reply;
            synchronized (store) {
                reply = page.handle(action, params);
            }
            if (reply == null) send(ex, 404, null, null);
            else send(ex, 200, "text/plain; charset=utf-8", (pad ? encode(reply) : reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, null, null);
        } finally {
            ex.close();
        }
    }

    private void photo(HttpExchange ex, String name) throws IOException {
        Path f = store.photoDir.resolve(name).normalize();
        if (name.isEmpty() || !f.getParent().equals(store.photoDir.normalize()) || !Files.isRegularFile(f)) {
            send(ex, 404, null, null);
            return;
        }
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".gif") ? "image/gif" : "image/jpeg";
        send(ex, 200, type, Files.readAllBytes(f));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body == null || body.length == 0 ? -1 : body.length);
        if (body != null && body.length > 0) ex.getResponseBody().write(body);
    }

    /** Decodes an application/x-www-form-urlencoded string (percent-escapes as UTF-8). */
    static Map<String, String> form(String s) {
        Map<String, String> out = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return out;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    /** Codec.decode: Base64 of UTF-8 bytes; a value that is not Base64 is taken as it is. */
    static String decode(String v) {
        try {
            return new String(Base64.getDecoder().decode(v.trim().replace(' ', '+')), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return v;
        }
    }

    /** Codec.encode: Base64 of the UTF-8 bytes. */
    static String encode(String v) {
        return Base64.getEncoder().encodeToString(v.getBytes(StandardCharsets.UTF_8));
    }
}
