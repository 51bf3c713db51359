/*
 * Reads and updates one agent's MFT configuration and checks that an FTS setting out of range is
 * refused, all over HTTP on the server started once in @BeforeAll.
 */
package com.zaldetra.controlm.services.server;

import static com.zaldetra.controlm.services.server.StartTest.ok;
import static com.zaldetra.controlm.services.server.StartTest.post;
import static com.zaldetra.controlm.services.server.StartTest.token;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** An agent's MFT configuration and FTS settings through the program and the EM stand-in's MFT component. */
class MftAgentConfigurationTest {
    @BeforeAll
    static void start() throws Exception {
        StartTest.start();
    }

    @Test
    void agentMftConfigurationIsReadAndUpdated() throws Exception {
        String path = "/config/server/ctm1/agent/agent2/mft/configuration";
        ok(post(path, "{\"connectionRetries\":7,\"debugLevel\":3}", token));
        // Sends only proxyHost, so the read below checks that the earlier fields were kept, not
        // cleared.
        ok(post(path, "{\"proxyHost\":\"proxy1\"}", token));
        String read = ok(StartTest.get(path, token));
        // The fields must appear in this order: connectionRetries, then debugLevel, then
        // proxyHost.
        assertTrue(read.matches("(?s).*\"connectionRetries\":7.*\"debugLevel\":3.*\"proxyHost\":\"proxy1\".*"), read);
    }

    @Test
    void invalidFtsSettingIsRefused() throws Exception {
        // Port 0 lies below the allowed range of 1 to 65535.
        HttpResponse<String> response = post("/config/server/ctm1/agent/agent2/mft/fts/settings", "{\"sftpSettings\":{\"port\":0}}", token);
        assertEquals(400, response.statusCode(), response.body());
        assertTrue(response.body().contains("SFTP port should be between 1 and 65535"), response.body());
    }
}
