/*
 * Sends form-encoded requests to the server at baseUrl on the calling thread and turns the JSON
 * answers into objects with Gson. Each call opens, uses and disconnects its own HttpURLConnection;
 * a non-200 status becomes an IOException carrying the body's message field.
 */
package com.melnorel.szsa.api;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * The app's server: JSON answers to form parameters; an answer other than 200 carries a message.
 */
public final class Api {
    /**
     * The server's address, R.string.server_address unless set otherwise.
     */
    public static String baseUrl;
    private static final Gson GSON = new Gson();

    private Api() {
    }

    public static <T> T get(String path, Class<T> type, String... params) throws IOException {
        // The query is appended even when it is empty, so a call with no params requests path
        // followed by a bare "?".
        return request("GET", path + "?" + form(params), null, type);
    }

    public static <T> T post(String path, Class<T> type, String... params) throws IOException {
        return request("POST", path, form(params), type);
    }

    private static <T> T request(String method, String path, String body, Class<T> type) throws IOException {
        // baseUrl must be set first; MyApp sets it in onCreate.
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        connection.setRequestMethod(method);
        try {
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            // Any status but 200, other 2xx codes included, is read from the error stream and
            // parsed as Message.
            boolean ok = connection.getResponseCode() == HttpURLConnection.HTTP_OK;
            String answer = read(ok ? connection.getInputStream() : connection.getErrorStream());
            if (!ok) {
                throw new IOException(GSON.fromJson(answer, Message.class).message);
            }
            return GSON.fromJson(answer, type);
        } finally {
            connection.disconnect();
        }
    }

    /**
     * params alternate name and value: ("user", "a b", "pwd", null) gives user=a+b&pwd=. Only the
     * values are URL-encoded, a null value becomes empty, and an odd count throws
     * ArrayIndexOutOfBoundsException.
     */
    private static String form(String... params) throws IOException {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < params.length; i += 2) {
            String value = params[i + 1] == null ? "" : params[i + 1];
            form.append(i == 0 ? "" : "&").append(params[i]).append('=')
                    .append(URLEncoder.encode(value, "UTF-8"));
        }
        return form.toString();
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at the end of the stream, which ends the loop; try-with-resources
            // closes the stream.
            for (int n; (n = stream.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }

    private static class Message {
        String message;
    }
}
