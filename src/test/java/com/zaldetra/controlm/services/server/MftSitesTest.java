/*
 * Lists the MFT sites and adds, lists and removes a gateway of site1 through /config on the shared
 * program, checking 404 for a gateway already deleted and for an unknown site.
 */
package com.zaldetra.controlm.services.server;

import static com.zaldetra.controlm.services.server.StartTest.ok;
import static com.zaldetra.controlm.services.server.StartTest.send;
import static com.zaldetra.controlm.services.server.StartTest.token;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The MFT sites and a site's gateways through /config, on the program started as StartTest starts it. */
class MftSitesTest {
    /**
     * Joins the program StartTest already started, or starts it if this class runs first.
     */
    @BeforeAll
    static void start() throws Exception {
        StartTest.start();
    }

    @Test
    void siteIsListedAndItsGatewayIsAddedListedAndRemoved() throws Exception {
        // site1 comes from the EM state file StartTest loads, not from anything this test creates.
        String sites = ok(send("GET", "/config/internal/mfte/sites", null, token));
        assertTrue(sites.contains("\"site1\""), sites);
        // The gateway body gives name, host and port; gw1 is removed again below, so site1 is left
        // as it was loaded.
        ok(send("POST", "/config/mfte/site/site1/gateway", "{\"name\":\"gw1\",\"host\":\"gwhost\",\"port\":443}", token));
        assertTrue(ok(send("GET", "/config/mfte/site/site1/gateways", null, token)).contains("\"name\":\"gw1\""));
        ok(send("DELETE", "/config/mfte/site/site1/gateway/gw1", null, token));
        assertFalse(ok(send("GET", "/config/mfte/site/site1/gateways", null, token)).contains("gw1"));
        // Deleting the same gateway a second time gives 404.
        assertEquals(404, send("DELETE", "/config/mfte/site/site1/gateway/gw1", null, token).statusCode());
        // An unknown site name gives 404 on the gateway list as well.
        assertEquals(404, send("GET", "/config/mfte/site/nosite/gateways", null, token).statusCode());
    }
}
