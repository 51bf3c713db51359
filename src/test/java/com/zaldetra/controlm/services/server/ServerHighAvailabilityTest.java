package com.zaldetra.controlm.services.server;

import static com.zaldetra.controlm.services.server.StartTest.get;
import static com.zaldetra.controlm.services.server.StartTest.ok;
import static com.zaldetra.controlm.services.server.StartTest.send;
import static com.zaldetra.controlm.services.server.StartTest.token;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Moves ctm2 of the EM stand-in to its secondary host and back, then replicates its database,
 * through /config; the high availability status reads each move back. Runs on the program that
 * StartTest starts (one program per JVM) and leaves ctm2 on its primary host.
 */
class ServerHighAvailabilityTest {
    @BeforeAll
    static void start() throws Exception {
        StartTest.start();
    }

    @Test
    void failoverFallbackAndReplication() throws Exception {
        String status = "/config/server/ctm2/highavailabilitystatus";
        ok(send("PUT", "/config/server/ctm2/failover", null, token));
        String moved = ok(get(status, token));
        assertTrue(moved.contains("\"activeHost\":\"ctmhost2b\"") && moved.contains("\"Moved To Secondary\""), moved);
        ok(send("PUT", "/config/server/ctm2/fallback", null, token));
        String back = ok(get(status, token));
        assertTrue(back.contains("\"activeHost\":\"ctmhost2\"") && back.contains("\"Running on Primary\""), back);
        ok(send("PUT", "/config/server/ctm2/database/replicate", null, token));
        HttpResponse<String> again = send("PUT", "/config/server/ctm2/database/replicate", null, token);
        assertEquals(400, again.statusCode());
        assertTrue(again.body().contains("already replicated"), again.body());
    }
}
