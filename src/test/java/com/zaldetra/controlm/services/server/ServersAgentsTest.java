package com.zaldetra.controlm.services.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Adds a server and an agent through /config on the EM stand-in; both are then listed. Runs on the
 * program that StartTest starts (one program per JVM).
 */
class ServersAgentsTest {
    @BeforeAll
    static void start() throws Exception {
        // /config is served once RemoteConfigApiImpl is in the build.
        Assumptions.assumeTrue(ServersAgentsTest.class.getClassLoader().getResource("com/zaldetra/controlm/services/server/ConfigApi/RemoteConfigApiImpl.class") != null);
        StartTest.start();
    }

    @Test
    void addedServerAndAgentAreListed() throws Exception {
        String token = StartTest.login("emuser", "user123");
        HttpResponse<String> added = StartTest.post("/config/server", "{\"ctm\":\"ctm7\",\"host\":\"ctmhost7\",\"id\":\"C07\",\"port\":2369}", token);
        assertEquals(200, added.statusCode(), added.body());
        String servers = get("/config/servers", token).body();
        assertTrue(servers.contains("\"ctm7\""), servers);

        HttpResponse<String> agent = StartTest.post("/config/server/ctm7/agent", "{\"agent\":\"agent7\",\"port\":7006}", token);
        assertEquals(200, agent.statusCode(), agent.body());
        String agents = get("/config/server/ctm7/agents", token).body();
        assertTrue(agents.contains("\"agent7\""), agents);

        HttpResponse<String> unknown = StartTest.post("/config/server/nosuch/agent", "{\"agent\":\"agent7\",\"port\":7006}", token);
        assertEquals(400, unknown.statusCode(), unknown.body());
    }

    static HttpResponse<String> get(String path, String token) throws Exception {
        return java.net.http.HttpClient.newHttpClient().send(java.net.http.HttpRequest.newBuilder(java.net.URI.create("http://127.0.0.1:" + StartTest.port + path))
                .header("Authorization", "Bearer " + token).build(), HttpResponse.BodyHandlers.ofString());
    }
}
