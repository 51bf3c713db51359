/*
 * Starts the program once per JVM through EmbeddedJetty.main on a free port, pointed at an
 * EmStandIn loaded from a JSON state file, and keeps the port, an emuser session token and the
 * EmStandIn in static fields that the other test classes read. Every class calls start() from its
 * own @BeforeAll; the port check makes each later call return at once, so all classes share one
 * program and one EM state. send is the single HTTP path: post, get and upload wrap it, and ok
 * asserts 200 and compacts the JSON so tests can match fragments. Its own tests cover sign-in,
 * password change, logout, the MCP endpoint, errors for unknown paths, single-instance locking,
 * TLS checks and disabling an API.
 */
package com.zaldetra.controlm.services.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLSocket;

import com.zaldetra.controlm.services.server.configuration.AppContext;
import com.zaldetra.controlm.services.server.lang.ai.AISoapClient;
import com.zaldetra.emstandin.EmStandIn;
import com.zaldetra.emstandin.EmState;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Starts the server as its main does, in this JVM, and talks to it over HTTP. */
class StartTest {
    /**
     * Zero until start() has run; the non-zero value is what marks the program as started.
     */
    static int port;
    /** A session of emuser, for the tests of every class. */
    static String token;
    /** The EM stand-in the program talks to; a test may change its state. */
    static EmStandIn em;

    @BeforeAll
    static void start() throws Exception {
        // Every test class calls start(), so this guard keeps the program and the EmStandIn from
        // starting twice in the same JVM.
        if (port != 0) {
            return;
        }
        // Binding port 0 makes the OS pick a free port; the socket is closed at once so the
        // program can bind that port itself.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // The lock directory is a fresh temp directory; secondInstanceIsRefused passes the same
        // directory to a second JVM so that it finds this program's lock.
        System.setProperty("emconfigrestsrv.lock.dir", Files.createTempDirectory("lock").toString());
        // The state file path is relative, so tests must run from the project root.
        em = new EmStandIn(EmState.load(Path.of("stubs/em-state.json")));
        // Port 0 lets the EmStandIn pick its own port; the returned URL serves as both the thrift
        // server and, with /signin added, the SaaS sign-in server.
        String emUrl = em.start(0);
        Thread main = new Thread(() -> {
            try {
                EmbeddedJetty.main(new String[] {"-config.port", String.valueOf(port), "-thrift_server", emUrl, "-saas_services_server", emUrl + "/signin"});
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        // main keeps running after the tests, so it is a daemon to let the JVM exit.
        main.setDaemon(true);
        main.start();
        // Polls GET / up to 300 times, 100 ms apart, for about 30 seconds; any HTTP answer, even a
        // 404, ends the wait, since only a failed connection throws IOException.
        for (int i = 0; i < 300; i++) {
            try {
                get("/");
                break;
            } catch (java.io.IOException notYet) {
                Thread.sleep(100);
            }
        }
        // The shared session is taken only once the program answers.
        token = login("emuser", "user123");
    }

    /**
     * The request body for the emuser sign-in that loginThroughTheEmGivesAToken posts.
     */
    static final String LOGIN = "{\"username\":\"emuser\",\"password\":\"user123\"}";

    /** Sends body as JSON (a null body sends none), with the session token when one is given and the further header name/value pairs. */
    static HttpResponse<String> send(String method, String path, String body, String token, String... headers) throws Exception {
        // Content-Type defaults to JSON, and the method is set explicitly so GET, DELETE and PUT
        // can use the same builder.
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + port + path)).header("Content-Type", "application/json")
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
        // A null token sends no Authorization header, which is how the unauthenticated calls are
        // made.
        if (token != null) {
            request.header("Authorization", "Bearer " + token);
        }
        // Extra headers come in name, value pairs, so their count must be even; setHeader replaces
        // the JSON Content-Type when that name is passed, which upload relies on.
        for (int i = 0; i < headers.length; i += 2) {
            request.setHeader(headers[i], headers[i + 1]);
        }
        // A new HttpClient is built for each request.
        return HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    /**
     * Sends no session token.
     */
    static HttpResponse<String> post(String path, String json) throws Exception {
        return send("POST", path, json, null);
    }

    static HttpResponse<String> post(String path, String json, String token) throws Exception {
        return send("POST", path, json, token);
    }

    /**
     * A GET with no token and no body.
     */
    static HttpResponse<String> get(String path) throws Exception {
        return send("GET", path, null, null);
    }

    static HttpResponse<String> get(String path, String token) throws Exception {
        return send("GET", path, null, token);
    }

    /** POSTs json as the file of the multipart form field. */
    static HttpResponse<String> upload(String path, String field, String json, String token) throws Exception {
        // Hand-builds a multipart body with the fixed boundary b and the file name f.json; the
        // JSON must not contain the boundary line, and the trailing header pair replaces the
        // default JSON Content-Type.
        return send("POST", path, "--b\r\nContent-Disposition: form-data; name=\"" + field + "\"; filename=\"f.json\"\r\nContent-Type: application/json\r\n\r\n"
                + json + "\r\n--b--\r\n", token, "Content-Type", "multipart/form-data; boundary=b");
    }

    /** The body of a 200 answer, without the white space around JSON punctuation. */
    static String ok(HttpResponse<String> response) {
        // Fails with the body as the message, so an error answer is visible in the test report.
        assertEquals(200, response.statusCode(), response.body());
        // Removes white space around brackets, braces, colons and commas, so "name" : "x" becomes
        // "name":"x"; it also applies inside string values next to those characters.
        return response.body().replaceAll("\\s*([\\[\\]{}:,])\\s*", "$1");
    }

    static String login(String user, String password) throws Exception {
        // Signs in with no token, since none exists yet.
        String login = post("/session/login", "{\"username\":\"" + user + "\",\"password\":\"" + password + "\"}").body();
        // Expects the pretty-printed form "token" : "..." with spaces around the colon; if the
        // body does not match, replaceAll returns the whole body unchanged, not an empty token.
        return login.replaceAll("(?s).*\"token\" : \"([^\"]+)\".*", "$1");
    }

    @Test
    void loginThroughTheEmGivesAToken() throws Exception {
        HttpResponse<String> response = post("/session/login", LOGIN);
        assertEquals(200, response.statusCode(), response.body());
        // The token must be 36 characters of hex digits and dashes, the shape of a UUID.
        assertTrue(response.body().matches("(?s).*\"token\" : \"[-0-9a-f]{36}\".*"), response.body());
        assertEquals(200, post("/session/login/", LOGIN).statusCode(), "a trailing slash reaches the same operation");
    }

    @Test
    void passwordChangeTakesTheNewPassword() throws Exception {
        // A separate emadmin session that shadows the shared field, so the shared emuser token is
        // never affected.
        String token = login("emadmin", "admin123");
        HttpResponse<String> response = post("/session/password",
                "{\"user\":\"emadmin\",\"currentPassword\":\"admin123\",\"newPassword\":\"admin456\"}", token);
        assertEquals(200, response.statusCode(), response.body());
        // The finally block restores the original password even when an assertion fails, because
        // other tests still sign in as emadmin with it.
        try {
            assertTrue(login("emadmin", "admin456").matches("[-0-9a-f]{36}"));
            HttpResponse<String> old = post("/session/login", "{\"username\":\"emadmin\",\"password\":\"admin123\"}");
            // The old password now fails with a status of 400 or more and a Failed to login
            // message.
            assertTrue(old.statusCode() >= 400 && old.body().contains("Failed to login"), old.body());
        } finally {
            ok(post("/session/password", "{\"user\":\"emadmin\",\"currentPassword\":\"admin456\",\"newPassword\":\"admin123\"}", login("emadmin", "admin456")));
        }
    }

    @Test
    void logoutEndsTheSession() throws Exception {
        String token = login("emuser", "user123");
        HttpResponse<String> response = send("POST", "/session/logout", null, token);
        assertEquals(200, response.statusCode(), response.body());
        // The logout answer names the ended session token.
        assertTrue(response.body().contains("Successfully logged out from session " + token), response.body());
    }

    @Test
    void mcpServerListsItsToolAndItsServersForASession() throws Exception {
        String mcp = "/mcp/controlm-config-server/message";
        // tools/list needs no session.
        String tools = post(mcp, "{\"jsonrpc\":\"2.0\",\"id\":1,\"method\":\"tools/list\"}").body();
        assertTrue(tools.contains("\"name\" : \"list_servers\""), tools);
        String listServers = "{\"jsonrpc\":\"2.0\",\"id\":2,\"method\":\"tools/call\",\"params\":{\"name\":\"list_servers\",\"arguments\":{}}}";
        String call = post(mcp, listServers).body();
        // Calling a tool without a session is still answered, but as a tool error saying Not
        // authenticated, so only the body is checked here, not the status.
        assertTrue(call.contains("\"isError\" : true") && call.contains("Not authenticated"), call);
        // The session goes in the X-ControlM-Token header, not Authorization, which is why the
        // token argument of send is null.
        String servers = ok(send("POST", mcp, listServers, null, "X-ControlM-Token", token));
        assertTrue(!servers.contains("\"isError\"") && servers.contains("ctm1") && servers.contains("ctm2"), servers);
    }

    @Test
    void unknownPathGetsTheJsonErrorList() throws Exception {
        HttpResponse<String> response = get("/no/such/path");
        assertEquals(404, response.statusCode());
        // Even an unknown path answers with the JSON errors list.
        assertTrue(response.body().startsWith("{\"errors\":[{\"message\":"), response.body());
    }

    @Test
    void secondInstanceIsRefused() throws Exception {
        // A second JVM with the same classpath and lock directory; it uses port + 1 so the refusal
        // must come from the lock, not from a port already in use.
        Process second = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
                "-Demconfigrestsrv.lock.dir=" + System.getProperty("emconfigrestsrv.lock.dir"),
                EmbeddedJetty.class.getName(), "-config.port", String.valueOf(port + 1)).redirectErrorStream(true).start();
        String output = new String(second.getInputStream().readAllBytes());
        // The second instance must exit with code 1 and print the single-instance message.
        assertEquals(1, second.waitFor(), output);
        assertTrue(output.contains("only one instance is allowed"), output);
    }

    @Test
    void aiWsdlFetchKeepsTheCertificateCheckOfOtherHosts() throws Exception {
        // the stand-in serves no AI WSDL; the proxy build installs the WSDL-fetch defaults before it fails
        assertThrows(IOException.class, () -> AppContext.getBean(AISoapClient.class).getAIDeployedApps());
        // A fresh self-signed EC key pair for localhost is made with keytool in a temp PKCS12
        // store.
        Path store = Files.createTempDirectory("tls").resolve("self.p12");
        assertEquals(0, new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-keyalg", "EC", "-alias", "self",
                "-dname", "CN=localhost", "-ext", "SAN=dns:localhost", "-keystore", store.toString(), "-storepass", "secret").start().waitFor());
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(KeyStore.getInstance(store.toFile(), "secret".toCharArray()), "secret".toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        // Null trust managers and random source make the JDK defaults apply; only the server side
        // needs the key.
        tls.init(keys.getKeyManagers(), null, null);
        try (ServerSocket server = tls.getServerSocketFactory().createServerSocket(0)) {
            // The accept thread only drives the handshake; its exceptions are ignored because the
            // client side aborts the handshake.
            new Thread(() -> {
                try (Socket socket = server.accept()) {
                    ((SSLSocket) socket).startHandshake();
                } catch (IOException refusedOrClosed) {
                }
            }).start();
            // A plain URLConnection with the JVM defaults; the handshake must fail, which shows
            // that the AI WSDL fetch left certificate checks on for other hosts.
            URLConnection other = new URL("https://localhost:" + server.getLocalPort() + "/").openConnection();
            assertThrows(SSLHandshakeException.class, other::connect, "a self-signed certificate of a host that is not the AI server");
        }
    }

    @Test
    void disabledApiIsRefused() throws Exception {
        // disable.config is read per request, so setting it on the running program turns the
        // /config API off until the finally block removes it.
        EmbeddedJetty.getProperties().setProperty("disable.config", "true");
        try {
            assertEquals(403, get("/config/servers").statusCode());
            // The percent-encoded path must be refused too, so the check holds after URL decoding.
            assertEquals(403, get("/conf%69g/servers").statusCode(), "an encoded letter names the same API");
        } finally {
            EmbeddedJetty.getProperties().remove("disable.config");
        }
    }
}
