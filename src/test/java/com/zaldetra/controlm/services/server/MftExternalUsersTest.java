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

/** An MFT external user through /config/mft, on the program started as StartTest starts it. */
class MftExternalUsersTest {
    static String token;

    @BeforeAll
    static void start() throws Exception {
        if (StartTest.port == 0) {
            StartTest.start();
        }
        token = StartTest.login("emuser", "user123");
    }

    static HttpResponse<String> send(String method, String path, String json) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + StartTest.port + path))
                .header("Content-Type", "application/json").header("Authorization", "Bearer " + token)
                .method(method, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json)).build();
        return HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString());
    }

    static boolean lists(String path, String user) throws Exception {
        HttpResponse<String> response = send("GET", path, null);
        assertEquals(200, response.statusCode(), response.body());
        return response.body().matches("(?s).*\"name\"\\s*:\\s*\"" + user + "\".*");
    }

    @Test
    void externalUserIsAddedListedLockedUnlockedAndDeleted() throws Exception {
        HttpResponse<String> added = send("POST", "/config/mft/externaluser", "{\"name\":\"partner1\",\"company\":\"Acme\"}");
        assertEquals(200, added.statusCode(), added.body());
        assertTrue(lists("/config/mft/externalusers", "partner1"));
        assertEquals(200, send("POST", "/config/mft/externaluser/partner1/lock", null).statusCode());
        assertTrue(lists("/config/mft/externalusers/locked", "partner1"));
        assertEquals(200, send("POST", "/config/mft/externaluser/partner1/unlock", null).statusCode());
        assertFalse(lists("/config/mft/externalusers/locked", "partner1"));
        assertEquals(200, send("DELETE", "/config/mft/externaluser/partner1", null).statusCode());
        assertFalse(lists("/config/mft/externalusers", "partner1"));
        assertEquals(404, send("DELETE", "/config/mft/externaluser/partner1", null).statusCode());
    }

    @Test
    void externalUserWithAnEmptyNameIsRefused() throws Exception {
        HttpResponse<String> response = send("POST", "/config/mft/externaluser", "{\"name\":\"\",\"company\":\"Acme\"}");
        assertEquals(400, response.statusCode(), response.body());
        assertTrue(response.body().contains("External user name cannot be empty."), response.body());
    }
}
