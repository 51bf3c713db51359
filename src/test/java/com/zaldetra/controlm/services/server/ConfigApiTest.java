package com.zaldetra.controlm.services.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** /config operations through RemoteConfigApiImpl, on the program StartTest starts against the EM stand-in. */
class ConfigApiTest {
    static String token;

    @BeforeAll
    static void start() throws Exception {
        StartTest.start();
        token = StartTest.login("emuser", "user123");
    }

    static HttpResponse<String> send(String method, String path, String json) throws Exception {
        return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + StartTest.port + path))
                .header("Authorization", "Bearer " + token).header("Content-Type", "application/json")
                .method(method, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json)).build(),
                HttpResponse.BodyHandlers.ofString());
    }

    @Test
    void serversAndAServersAgentsAreListed() throws Exception {
        HttpResponse<String> servers = send("GET", "/config/servers", null);
        assertEquals(200, servers.statusCode(), servers.body());
        assertTrue(servers.body().contains("\"name\" : \"ctm1\"") && servers.body().contains("\"name\" : \"ctm2\""), servers.body());
        HttpResponse<String> agents = send("GET", "/config/server/ctm1/agents", null);
        assertEquals(200, agents.statusCode(), agents.body());
        assertTrue(agents.body().contains("agent1") && !agents.body().contains("agent3"), agents.body());
    }

    @Test
    void hostGroupAddedIsListedThenDeleted() throws Exception {
        HttpResponse<String> added = send("POST", "/config/server/ctm1/hostgroup/hg9/agent", "{\"host\":\"agent1\"}");
        assertEquals(200, added.statusCode(), added.body());
        assertTrue(send("GET", "/config/server/ctm1/hostgroups", null).body().contains("\"hg9\""));
        HttpResponse<String> deleted = send("DELETE", "/config/server/ctm1/hostgroup/hg9", null);
        assertEquals(200, deleted.statusCode(), deleted.body());
        assertFalse(send("GET", "/config/server/ctm1/hostgroups", null).body().contains("\"hg9\""));
    }

    @Test
    void unknownServerGetsTheServicesError() throws Exception {
        HttpResponse<String> response = send("GET", "/config/server/nosuch/agents", null);
        assertTrue(response.statusCode() >= 400, response.body());
        assertTrue(response.body().contains("Failed to get agents list of Control-M Server nosuch"), response.body());
    }
}
