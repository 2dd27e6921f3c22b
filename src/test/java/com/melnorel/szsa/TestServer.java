package com.melnorel.szsa;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.melnorel.szsa.api.Api;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import server.StubServer;

/** Starts the stub server on a free port, with its data edited line by line, and points the app at it. */
final class TestServer {

    private TestServer() {
    }

    /** edits: pairs of a line of stubs/server/data.txt and the line that takes its place */
    static HttpServer start(String... edits) throws IOException {
        Path folder = Files.createTempDirectory("stub-server");
        for (String name : new String[]{"data.txt", "app.apk", "avatar.png"}) {
            Files.copy(Paths.get("stubs/server", name), folder.resolve(name));
        }
        String data = new String(Files.readAllBytes(folder.resolve("data.txt")), StandardCharsets.UTF_8);
        for (int i = 0; i < edits.length; i += 2) {
            data = data.replace(edits[i], edits[i + 1]);
        }
        Files.write(folder.resolve("data.txt"), data.getBytes(StandardCharsets.UTF_8));
        HttpServer server = StubServer.start(0, folder.resolve("data.txt"));
        Api.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return server;
    }

    /** Runs the main looper until condition holds, while the app's requests run on their threads. */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        boolean met = false;
        for (int i = 0; i < 250 && !(met = condition.getAsBoolean()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(met);
    }

    /** Waits for the next screen that the app starts and returns its intent. */
    static Intent waitForNextScreen() throws InterruptedException {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }
}
