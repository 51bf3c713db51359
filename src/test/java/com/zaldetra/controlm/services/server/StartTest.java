package com.zaldetra.controlm.services.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;

import com.zaldetra.emstandin.EmStandIn;
import com.zaldetra.emstandin.EmState;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Starts the server as its main does, in this JVM, and talks to it over HTTP. */
class StartTest {
    static int port;

    @BeforeAll
    static void start() throws Exception {
        if (port != 0) {
            return;
        }
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty("emconfigrestsrv.lock.dir", Files.createTempDirectory("lock").toString());
        String emUrl = new EmStandIn(EmState.load(Path.of("stubs/em-state.json"))).start(0);
        Thread main = new Thread(() -> {
            try {
                EmbeddedJetty.main(new String[] {"-config.port", String.valueOf(port), "-thrift_server", emUrl});
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        main.setDaemon(true);
        main.start();
        for (int i = 0; i < 300; i++) {
            try {
                get("/");
                return;
            } catch (java.io.IOException notYet) {
                Thread.sleep(100);
            }
        }
    }

    static final String LOGIN = "{\"username\":\"emuser\",\"password\":\"user123\"}";

    static HttpResponse<String> post(String path, String json) throws Exception {
        return post(path, json, null);
    }

    static HttpResponse<String> post(String path, String json, String token) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + port + path))
                .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(json));
        if (token != null) {
            request.header("Authorization", "Bearer " + token);
        }
        return HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    static String login(String user, String password) throws Exception {
        String login = post("/session/login", "{\"username\":\"" + user + "\",\"password\":\"" + password + "\"}").body();
        return login.replaceAll("(?s).*\"token\" : \"([^\"]+)\".*", "$1");
    }

    @Test
    void loginThroughTheEmGivesAToken() throws Exception {
        HttpResponse<String> response = post("/session/login", LOGIN);
        assertEquals(200, response.statusCode(), response.body());
        assertTrue(response.body().matches("(?s).*\"token\" : \"[-0-9a-f]{36}\".*"), response.body());
    }

    @Test
    void passwordChangeTakesTheNewPassword() throws Exception {
        String token = login("emadmin", "admin123");
        HttpResponse<String> response = post("/session/password",
                "{\"user\":\"emadmin\",\"currentPassword\":\"admin123\",\"newPassword\":\"admin456\"}", token);
        assertEquals(200, response.statusCode(), response.body());
        assertTrue(login("emadmin", "admin456").matches("[-0-9a-f]{36}"));
        assertTrue(post("/session/login", "{\"username\":\"emadmin\",\"password\":\"admin123\"}").statusCode() >= 400);
        post("/session/password", "{\"user\":\"emadmin\",\"currentPassword\":\"admin456\",\"newPassword\":\"admin123\"}", login("emadmin", "admin456"));
    }

    @Test
    void logoutEndsTheSession() throws Exception {
        String token = login("emuser", "user123");
        HttpResponse<String> response = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + port + "/session/logout"))
                .header("Authorization", "Bearer " + token).POST(HttpRequest.BodyPublishers.noBody()).build(), HttpResponse.BodyHandlers.ofString());
        assertEquals(200, response.statusCode(), response.body());
        assertTrue(response.body().contains("Successfully logged out from session " + token), response.body());
    }

    @Test
    void mcpServerListsItsToolAndAsksForASession() throws Exception {
        String tools = post("/mcp/controlm-config-server/message", "{\"jsonrpc\":\"2.0\",\"id\":1,\"method\":\"tools/list\"}").body();
        assertTrue(tools.contains("\"name\" : \"list_servers\""), tools);
        String call = post("/mcp/controlm-config-server/message",
                "{\"jsonrpc\":\"2.0\",\"id\":2,\"method\":\"tools/call\",\"params\":{\"name\":\"list_servers\",\"arguments\":{}}}").body();
        assertTrue(call.contains("\"isError\" : true") && call.contains("Not authenticated"), call);
    }

    @Test
    void trailingSlashReachesTheSameOperation() throws Exception {
        HttpResponse<String> response = post("/session/login/", LOGIN);
        assertEquals(200, response.statusCode(), response.body());
    }

    @Test
    void wrongPasswordIsRefused() throws Exception {
        HttpResponse<String> response = post("/session/login", "{\"username\":\"emuser\",\"password\":\"nope\"}");
        assertTrue(response.statusCode() >= 400, response.body());
        assertTrue(response.body().contains("Failed to login"), response.body());
    }

    static HttpResponse<String> get(String path) throws Exception {
        return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + port + path)).build(),
                HttpResponse.BodyHandlers.ofString());
    }

    @Test
    void unknownPathGetsTheJsonErrorList() throws Exception {
        HttpResponse<String> response = get("/no/such/path");
        assertEquals(404, response.statusCode());
        assertTrue(response.body().startsWith("{\"errors\":[{\"message\":"), response.body());
    }

    @Test
    void secondInstanceIsRefused() throws Exception {
        Process second = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
                "-Demconfigrestsrv.lock.dir=" + System.getProperty("emconfigrestsrv.lock.dir"),
                EmbeddedJetty.class.getName(), "-config.port", String.valueOf(port + 1)).redirectErrorStream(true).start();
        String output = new String(second.getInputStream().readAllBytes());
        assertEquals(1, second.waitFor(), output);
        assertTrue(output.contains("only one instance is allowed"), output);
    }

    @Test
    void disabledApiIsRefused() throws Exception {
        EmbeddedJetty.getProperties().setProperty("disable.config", "true");
        try {
            assertEquals(403, get("/config/servers").statusCode());
        } finally {
            EmbeddedJetty.getProperties().remove("disable.config");
        }
    }
}
