/*
 * Adds, lists, defines and removes servers and agents through /config on the shared program, in
 * several tests that also edit the EmStandIn state directly to set up cases such as database
 * attributes or a z/OS server. Each test that changes shared state, whether a property, ctm1's
 * database node or an added server, undoes it in a finally block so later tests see the loaded
 * state. addZosServer clones ctm1 as a mainframe server for the two notification-destination
 * tests, which log in as emadmin rather than using the shared emuser token.
 */
package com.zaldetra.controlm.services.server;

import static com.zaldetra.controlm.services.server.StartTest.get;
import static com.zaldetra.controlm.services.server.StartTest.ok;
import static com.zaldetra.controlm.services.server.StartTest.post;
import static com.zaldetra.controlm.services.server.StartTest.send;
import static com.zaldetra.controlm.services.server.StartTest.token;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.zaldetra.emstandin.EmState;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Adds a server and an agent through /config on the EM stand-in; both are then listed. Runs on the
 * program that StartTest starts (one program per JVM).
 */
class ServersAgentsTest {
    /**
     * Starts the program only if no other test class has already done so.
     */
    @BeforeAll
    static void start() throws Exception {
        StartTest.start();
    }

    @Test
    void addedServerAndAgentAreListed() throws Exception {
        // ctm7 is used by no other test class, so this add cannot clash with servers from the
        // state file or with other tests.
        ok(post("/config/server", "{\"ctm\":\"ctm7\",\"host\":\"ctmhost7\",\"id\":\"C07\",\"port\":2369}", token));
        String servers = ok(get("/config/servers", token));
        assertTrue(servers.contains("\"ctm7\""), servers);
        ok(post("/config/server/ctm7/agent", "{\"agent\":\"agent7\",\"port\":7006,\"sslState\":\"Enabled\"}", token));
        String agents = ok(get("/config/server/ctm7/agents", token));
        assertTrue(agents.contains("\"agent7\"") && agents.contains("\"sslState\":\"Enabled\""), agents);
        // Adding an agent to an unknown server gives 400, not 404.
        assertEquals(400, post("/config/server/nosuch/agent", "{\"agent\":\"agent7\",\"port\":7006}", token).statusCode());
    }

    @Test
    void serverDetailsGiveTheDatabasePerformance() throws Exception {
        // Cast to ObjectNode so the test can add fields to ctm1's database node in place; the
        // program reads this same state object on the next request.
        ObjectNode database = (ObjectNode) StartTest.em.context().state.server("ctm1").get("database");
        // The detail answer must pass on the databasePerformance value 7 from these attributes.
        database.putObject("pgAttributes").put("archivingDiskSpace", 10).put("archivingStatus", 1).put("diskSpace", 20).put("databasePerformance", 7);
        // The internal details endpoint is reached only with future APIs enabled, which is a
        // JVM-wide property and is removed again in the finally block.
        EmbeddedJetty.getProperties().setProperty("enable_future_api", "true");
        try {
            String details = ok(get("/config/internal/server/ctm1/details", token));
            assertTrue(details.contains("\"databasePerformance\":7"), details);
        } finally {
            EmbeddedJetty.getProperties().remove("enable_future_api");
            // Removing pgAttributes returns ctm1 to the loaded state for the other tests.
            database.remove("pgAttributes");
        }
    }

    @Test
    void definedServerTakesTimeZoneAndIsRemovedWithoutItsGateway() throws Exception {
        // Defining a server here takes a name, host, id and time zone, and the time zone string
        // comes back unchanged in the definition.
        ok(post("/config/server/define", "{\"name\":\"ctm8\",\"host\":\"ctmhost8\",\"id\":\"C08\",\"timeZone\":\"EST (GMT-05:00)\"}", token));
        String details = ok(get("/config/server/ctm8/definition", token));
        assertTrue(details.contains("EST (GMT-05:00)"), details);
        // The gateway emhost is deleted before the server itself.
        ok(send("DELETE", "/config/server/ctm8/gateway/emhost", null, token));
        ok(send("DELETE", "/config/server/ctm8", null, token));
        // Once deleted, the definition read gives 404.
        assertEquals(404, get("/config/server/ctm8/definition", token).statusCode());
    }

    /** A copy of ctm1 under that name as a z/OS (mainframe) server, added to the EM stand-in's state. */
    static void addZosServer(String name) throws Exception {
        // deepCopy keeps ctm1 itself unchanged while the copy is renamed.
        ObjectNode server = StartTest.em.context().state.server("ctm1").deepCopy().put("name", name);
        // with returns the attributes object, adding it if absent, so CTMType can be set without a
        // null check.
        server.with("attributes").put("CTMType", "z/OS");
        // Appending to the servers array makes the server visible to the program at once.
        StartTest.em.context().state.array("servers").add(server);
    }

    @Test
    void mainframeNickWithoutValueIsRefusedAsEmpty() throws Exception {
        addZosServer("zos9");
        try {
            // A Nick address with no value is refused with 400; this call uses an emadmin session
            // instead of the shared emuser token.
            HttpResponse<String> response = post("/config/internal/server/zos9/notification/list/SYSTEM/destination",
                    "{\"name\":\"NICK2\",\"address\":\"Nick\",\"destination\":\"MAILDEST\"}", StartTest.login("emadmin", "admin123"));
            assertEquals(400, response.statusCode(), response.body());
            assertTrue(response.body().contains("Notification destination value cannot be empty."), response.body());
        } finally {
            // The copy is removed in the finally block so the other test can add zos9 again
            // without a duplicate.
            EmState.remove(StartTest.em.context().state.array("servers"), "name", "zos9");
        }
    }

    @Test
    void mainframeGroupWithoutValueListIsAdded() throws Exception {
        addZosServer("zos9");
        try {
            String added = ok(post("/config/internal/server/zos9/notification/list/SYSTEM/destination",
                    "{\"name\":\"GRP2\",\"address\":\"Group\",\"destination\":\"MAILDEST\",\"valueList\":null}", StartTest.login("emadmin", "admin123")));
            assertTrue(added.contains("Successfully added the 'GRP2' notification destination."), added);
        } finally {
            EmState.remove(StartTest.em.context().state.array("servers"), "name", "zos9");
        }
    }
}
