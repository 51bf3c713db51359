/*
 * Takes one MFT external user through its whole life over HTTP: add, list, lock, unlock, delete.
 * It then checks that a second delete and an empty name are refused. Each step relies on the state
 * left by the step before it.
 */
package com.zaldetra.controlm.services.server;

import static com.zaldetra.controlm.services.server.StartTest.ok;
import static com.zaldetra.controlm.services.server.StartTest.send;
import static com.zaldetra.controlm.services.server.StartTest.token;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** An MFT external user through /config/mft, on the program started as StartTest starts it. */
class MftExternalUsersTest {
    @BeforeAll
    static void start() throws Exception {
        StartTest.start();
    }

    /**
     * True when the listing has an entry whose name is exactly user; the quotes stop partner1 from
     * matching partner10.
     */
    static boolean lists(String path, String user) throws Exception {
        return ok(send("GET", path, null, token)).contains("\"name\":\"" + user + "\"");
    }

    @Test
    void externalUserIsAddedListedLockedUnlockedAndDeleted() throws Exception {
        ok(send("POST", "/config/mft/externaluser", "{\"name\":\"partner1\",\"company\":\"Acme\"}", token));
        assertTrue(lists("/config/mft/externalusers", "partner1"));
        ok(send("POST", "/config/mft/externaluser/partner1/lock", null, token));
        assertTrue(lists("/config/mft/externalusers/locked", "partner1"));
        ok(send("POST", "/config/mft/externaluser/partner1/unlock", null, token));
        assertFalse(lists("/config/mft/externalusers/locked", "partner1"));
        ok(send("DELETE", "/config/mft/externaluser/partner1", null, token));
        assertFalse(lists("/config/mft/externalusers", "partner1"));
        // The user was already deleted, so a second delete must give 404.
        assertEquals(404, send("DELETE", "/config/mft/externaluser/partner1", null, token).statusCode());
        // An empty name must give 400 with the message shown below.
        HttpResponse<String> unnamed = send("POST", "/config/mft/externaluser", "{\"name\":\"\",\"company\":\"Acme\"}", token);
        assertEquals(400, unnamed.statusCode(), unnamed.body());
        assertTrue(unnamed.body().contains("External user name cannot be empty."), unnamed.body());
    }
}
