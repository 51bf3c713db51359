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

/** The MFT sites and a site's gateways through /config, on the program started as StartTest starts it. */
class MftSitesTest {
    static String token;

    @BeforeAll
    static void start() throws Exception {
        StartTest.start();
        token = StartTest.login("emuser", "user123");
    }

    static HttpResponse<String> send(String method, String path, String json) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + StartTest.port + path))
                .header("Content-Type", "application/json").header("Authorization", "Bearer " + token)
                .method(method, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json)).build();
        return HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString());
    }

    @Test
    void siteIsListedAndItsGatewayIsAddedListedAndRemoved() throws Exception {
        HttpResponse<String> sites = send("GET", "/config/internal/mfte/sites", null);
        assertEquals(200, sites.statusCode(), sites.body());
        assertTrue(sites.body().contains("\"site1\""), sites.body());
        HttpResponse<String> added = send("POST", "/config/mfte/site/site1/gateway", "{\"name\":\"gw1\",\"host\":\"gwhost\",\"port\":443}");
        assertEquals(200, added.statusCode(), added.body());
        assertTrue(send("GET", "/config/mfte/site/site1/gateways", null).body().matches("(?s).*\"name\"\\s*:\\s*\"gw1\".*"));
        assertEquals(200, send("DELETE", "/config/mfte/site/site1/gateway/gw1", null).statusCode());
        assertFalse(send("GET", "/config/mfte/site/site1/gateways", null).body().contains("gw1"));
        assertEquals(404, send("DELETE", "/config/mfte/site/site1/gateway/gw1", null).statusCode());
        assertEquals(404, send("GET", "/config/mfte/site/nosite/gateways", null).statusCode());
    }
}
