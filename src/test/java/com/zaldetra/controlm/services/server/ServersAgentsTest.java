package com.zaldetra.controlm.services.server;

import static com.zaldetra.controlm.services.server.StartTest.get;
import static com.zaldetra.controlm.services.server.StartTest.ok;
import static com.zaldetra.controlm.services.server.StartTest.post;
import static com.zaldetra.controlm.services.server.StartTest.send;
import static com.zaldetra.controlm.services.server.StartTest.token;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Adds a server and an agent through /config on the EM stand-in; both are then listed. Runs on the
 * program that StartTest starts (one program per JVM).
 */
class ServersAgentsTest {
    @BeforeAll
    static void start() throws Exception {
        StartTest.start();
    }

    @Test
    void addedServerAndAgentAreListed() throws Exception {
        ok(post("/config/server", "{\"ctm\":\"ctm7\",\"host\":\"ctmhost7\",\"id\":\"C07\",\"port\":2369}", token));
        String servers = ok(get("/config/servers", token));
        assertTrue(servers.contains("\"ctm7\""), servers);
        ok(post("/config/server/ctm7/agent", "{\"agent\":\"agent7\",\"port\":7006,\"sslState\":\"Enabled\"}", token));
        String agents = ok(get("/config/server/ctm7/agents", token));
        assertTrue(agents.contains("\"agent7\"") && agents.contains("\"sslState\":\"Enabled\""), agents);
        assertEquals(400, post("/config/server/nosuch/agent", "{\"agent\":\"agent7\",\"port\":7006}", token).statusCode());
    }

    @Test
    void agentlessHostIsAuthorizedThroughAnAgentOfItsServerAndListedInItsState() throws Exception {
        ok(post("/config/server/ctm1/agentlesshost", "{\"remotehost\":\"rhost7\",\"port\":22,\"agents\":[\"agent1\"]}", token));
        assertEquals(404, post("/config/server/ctm1/agentlesshost/rhost7/authorize", "{\"associatedAgent\":\"nosuch\"}", token).statusCode());
        ok(post("/config/server/ctm1/agentlesshost/rhost7/disable", null, token));
        String agents = ok(get("/config/server/ctm1/agents?agent=rhost7", token));
        assertTrue(agents.contains("\"status\":\"Disabled\""), agents);
    }

    @Test
    void sshKeyIsDeletedOnlyWithItsPassphrase() throws Exception {
        ok(post("/config/server/ctm1/sshkey/add", "{\"keyName\":\"k7\",\"passPhrase\":\"pp7\",\"type\":\"RSA\",\"bits\":3072,\"format\":\"openssh\"}", token));
        assertEquals(500, send("DELETE", "/config/server/ctm1/sshkey/k7/wrong", null, token).statusCode());
        ok(send("DELETE", "/config/server/ctm1/sshkey/k7/pp7", null, token));
    }
}
