package com.zaldetra.controlm.services.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** An agent's MFT configuration and FTS settings through the program and the EM stand-in's MFT component. */
class MftAgentConfigurationTest {
    static String token;

    @BeforeAll
    static void start() throws Exception {
        // The /config operations are served once ConfigApiController is in the build.
        assumeTrue(StartTest.class.getClassLoader().getResource("io/swagger/api/ConfigApiController.class") != null);
        if (StartTest.port == 0) {
            StartTest.start();
        }
        token = StartTest.login("emuser", "user123");
    }

    @Test
    void agentMftConfigurationIsReadAndUpdated() throws Exception {
        String path = "/config/server/ctm1/agent/agent2/mft/configuration";
        HttpResponse<String> update = StartTest.post(path, "{\"connectionRetries\":7,\"debugLevel\":3}", token);
        assertEquals(200, update.statusCode(), update.body());
        assertEquals(200, StartTest.post(path, "{\"proxyHost\":\"proxy1\"}", token).statusCode());
        HttpResponse<String> read = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + StartTest.port + path))
                .header("Authorization", "Bearer " + token).build(), HttpResponse.BodyHandlers.ofString());
        assertEquals(200, read.statusCode(), read.body());
        assertTrue(read.body().matches("(?s).*\"connectionRetries\" ?: ?7.*\"debugLevel\" ?: ?3.*\"proxyHost\" ?: ?\"proxy1\".*"), read.body());
    }

    @Test
    void invalidFtsSettingIsRefused() throws Exception {
        HttpResponse<String> response = StartTest.post("/config/server/ctm1/agent/agent2/mft/fts/settings", "{\"sftpSettings\":{\"port\":0}}", token);
        assertEquals(400, response.statusCode(), response.body());
        assertTrue(response.body().contains("SFTP port should be between 1 and 65535"), response.body());
    }
}
