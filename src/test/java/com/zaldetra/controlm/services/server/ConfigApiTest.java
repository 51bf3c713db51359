/*
 * Checks host groups, server error reporting and usage-alert environments over HTTP on the server
 * started in @BeforeAll. The host-group tests delete the groups they create so the shared state
 * returns to how it was. The usage-alert test turns on enable_future_api only for its own
 * duration.
 */
package com.zaldetra.controlm.services.server;

import static com.zaldetra.controlm.services.server.StartTest.ok;
import static com.zaldetra.controlm.services.server.StartTest.send;
import static com.zaldetra.controlm.services.server.StartTest.token;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** /config operations through RemoteConfigApiImpl, on the program StartTest starts against the EM stand-in. */
class ConfigApiTest {
    @BeforeAll
    static void start() throws Exception {
        StartTest.start();
    }

    @Test
    void hostGroupAddedIsListedThenDeleted() throws Exception {
        // hg9 is not created beforehand; adding agent1 to it must make the group appear in the
        // listing.
        ok(send("POST", "/config/server/ctm1/hostgroup/hg9/agent", "{\"host\":\"agent1\"}", token));
        // Matching with quotes around the name keeps a group such as hg90 from counting as hg9.
        assertTrue(ok(send("GET", "/config/server/ctm1/hostgroups", null, token)).contains("\"hg9\""));
        ok(send("DELETE", "/config/server/ctm1/hostgroup/hg9", null, token));
        assertFalse(ok(send("GET", "/config/server/ctm1/hostgroups", null, token)).contains("\"hg9\""));
    }

    @Test
    void hostGroupAgentTakesATimeOnlyParticipationRule() throws Exception {
        // The rule has a time part and no date part; ok only has to pass, and the group is deleted
        // next.
        ok(send("POST", "/config/server/ctm1/hostgroup/hg8/agent",
                "{\"host\":\"agent1\",\"participationRules\":[{\"ruleType\":\"DATE_TIME\",\"dateTime\":{\"time\":{\"allHours\":true}}}]}", token));
        ok(send("DELETE", "/config/server/ctm1/hostgroup/hg8", null, token));
    }

    @Test
    void unknownServerGetsTheServicesError() throws Exception {
        // nosuch is not a known server, so the request is expected to fail with the services error
        // naming it.
        HttpResponse<String> response = send("GET", "/config/server/nosuch/agents", null, token);
        assertTrue(response.statusCode() >= 400, response.body());
        assertTrue(response.body().contains("Failed to get agents list of") && response.body().contains("nosuch"), response.body());
    }

    @Test
    void usageAlertsRenamedEnvironmentWithHiddenPasswordIsRefusedAndKeepsThePassword() throws Exception {
        EmbeddedJetty.getProperties().setProperty("enable_future_api", "true");
        try {
            // The fragment closes the name string and ends at "password":, so each request appends
            // its own password value.
            String env = "\",\"host\":\"usagedb1\",\"port\":\"5432\",\"userName\":\"u1\",\"password\":";
            ok(send("POST", "/config/usageAlerts", "{\"alerts\":[],\"environments\":[{\"name\":\"prod" + env + "\"pw1\"}]}", token));
            // "*****" is the masked password. With the new name there is no stored password to
            // keep, so the save must be refused with 400.
            HttpResponse<String> renamed = send("POST", "/config/usageAlerts", "{\"alerts\":[],\"environments\":[{\"name\":\"production" + env + "\"*****\"}]}", token);
            assertTrue(renamed.statusCode() == 400 && renamed.body().contains("No stored password was found for environment: production"), renamed.body());
            String read = ok(send("GET", "/config/usageAlerts", null, token));
            // The refused save leaves the environment under its old name, and the password reads
            // back masked, not as pw1.
            assertTrue(read.contains("\"name\":\"prod\"") && read.contains("\"password\":\"*****\""), read);
        } finally {
            EmbeddedJetty.getProperties().remove("enable_future_api");
        }
    }
}
