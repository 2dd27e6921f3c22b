/*
 * Stand-in for the app's own server, which can't be had here: login, the user of a token, the
 * version check, password change and the files beside it (the APK, avatars), as JSON over HTTP.
 * Users and versions come from data.txt beside this file; changed passwords last for the run.
 * Start: java stubs/server/StubServer.java PORT [DATA_FILE]
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class StubServer {
    private final Path folder;
    private final Map<String, String[]> users = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final List<String[]> versions = new ArrayList<>();
    private int minVersion;
    private String apk;

    private StubServer(Path data) throws IOException {
        folder = data.toAbsolutePath().getParent();
        for (String line : Files.readAllLines(data, StandardCharsets.UTF_8)) {
            String[] f = line.split("\\|", -1);
            if (f[0].equals("user")) {
                users.put(f[2], f);
            } else if (f[0].equals("version")) {
                versions.add(f);
            } else if (f[0].equals("minVersion")) {
                minVersion = Integer.parseInt(f[1]);
            } else if (f[0].equals("apk")) {
                apk = f[1];
            }
        }
    }

    public static HttpServer start(int port, Path data) throws IOException {
        StubServer stub = new StubServer(data);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            try {
                stub.handle(exchange);
            } catch (Exception e) {
                send(exchange, 500, message(String.valueOf(e)));
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), Paths.get(args.length > 1 ? args[1] : "stubs/server/data.txt"));
        System.out.println("stub server on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = form(exchange.getRequestURI().getRawQuery());
        if ("POST".equals(exchange.getRequestMethod())) {
            try (InputStream in = exchange.getRequestBody()) {
                params.putAll(form(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
            }
        }
        if (path.startsWith("/files/")) {
            Path file = folder.resolve(path.substring("/files/".length())).normalize();
            if (!file.startsWith(folder) || !Files.isRegularFile(file)) {
                send(exchange, 404, message("文件不存在"));
                return;
            }
            exchange.sendResponseHeaders(200, Files.size(file));
            try (OutputStream out = exchange.getResponseBody()) {
                Files.copy(file, out);
            }
            return;
        }
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/files/";
        switch (path) {
            case "/login": {
                String mobile = params.getOrDefault("username", "");
                String password = params.getOrDefault("password", "");
                String[] user = users.get(mobile);
                if (mobile.isEmpty() || password.isEmpty()) {
                    send(exchange, 400, message("手机号和密码不能为空"));
                } else if (user == null || !user[3].equals(password)) {
                    send(exchange, 401, message("手机号或密码错误"));
                } else {
                    String token = UUID.randomUUID().toString();
                    tokens.put(token, mobile);
                    send(exchange, 200, loginBean(token, user, base));
                }
                break;
            }
            case "/user": {
                String token = params.getOrDefault("token", "");
                if (token.isEmpty()) {
                    send(exchange, 400, message("token不能为空"));
                } else if (!tokens.containsKey(token)) {
                    send(exchange, 401, message("登录已失效"));
                } else {
                    send(exchange, 200, loginBean(token, users.get(tokens.get(token)), base));
                }
                break;
            }
            case "/version": {
                String versionCode = params.getOrDefault("versionCode", "");
                if (!versionCode.matches("\\d+")) {
                    send(exchange, 400, message("versionCode不能为空"));
                    break;
                }
                int installed = Integer.parseInt(versionCode);
                String code = versions.isEmpty() ? "-1"
                        : installed < minVersion ? "2"
                        : installed < Integer.parseInt(versions.get(versions.size() - 1)[1]) ? "1" : "0";
                StringBuilder list = new StringBuilder();
                for (int i = versions.size() - 1; i >= 0; i--) {
                    String[] v = versions.get(i);
                    list.append(list.length() == 0 ? "" : ",")
                            .append(json("appVersion", v[2], "size", v[3], "imprint", v[4]));
                }
                String body = json("code", code, "downloadUrl", base + apk);
                send(exchange, 200, body.substring(0, body.length() - 1) + ",\"appVersionList\":[" + list + "]}");
                break;
            }
            case "/password": {
                String token = params.getOrDefault("token", "");
                String oldPassword = params.getOrDefault("oldPassword", "");
                String newPassword = params.getOrDefault("newPassword", "");
                String[] user = tokens.containsKey(token) ? users.get(tokens.get(token)) : null;
                if (oldPassword.isEmpty() || newPassword.isEmpty()) {
                    send(exchange, 400, message("密码不能为空"));
                } else if (user == null) {
                    send(exchange, 401, message("登录已失效"));
                } else if (!user[3].equals(oldPassword)) {
                    send(exchange, 400, message("原密码错误"));
                } else {
                    user[3] = newPassword;
                    send(exchange, 200, message("ok"));
                }
                break;
            }
            default:
                send(exchange, 404, message("接口不存在"));
        }
    }

    private static String loginBean(String token, String[] user, String base) {
        return json("token", token, "userId", user[1], "mobile", user[2], "fullName", user[4],
                "avatar", user[5].isEmpty() ? "" : base + user[5]);
    }

    private static String message(String text) {
        return json("message", text);
    }

    /** A JSON object of string fields, given as name, value, name, value... */
    private static String json(String... fields) {
        StringBuilder out = new StringBuilder("{");
        for (int i = 0; i < fields.length; i += 2) {
            out.append(i == 0 ? "" : ",").append('"').append(fields[i]).append("\":\"")
                    .append(fields[i + 1].replace("\\", "\\\\").replace("\"", "\\\"")).append('"');
        }
        return out.append('}').toString();
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> params = new HashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                params.put(URLDecoder.decode(name, StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
