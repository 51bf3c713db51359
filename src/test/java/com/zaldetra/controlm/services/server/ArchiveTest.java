/*
 * Tests Workload Archiving rules over HTTP with the WA add-on marked ENABLED in the shared state
 * for the whole class. It is enabled in @BeforeAll after the server starts and removed in
 * @AfterAll. One test goes through the update endpoint. The other writes a rule straight into the
 * shared archive state and checks how the listing shows it.
 */
package com.zaldetra.controlm.services.server;

import static com.zaldetra.controlm.services.server.StartTest.get;
import static com.zaldetra.controlm.services.server.StartTest.ok;
import static com.zaldetra.controlm.services.server.StartTest.post;
import static com.zaldetra.controlm.services.server.StartTest.token;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Workload Archiving rules through /config, with the add-on enabled in the EM stand-in by this class. */
class ArchiveTest {
    @BeforeAll
    static void start() throws Exception {
        StartTest.start();
        // Applies to every test in this class; stop() removes the key afterwards.
        StartTest.em.context().state.object("addOnStatus").put("WA", "ENABLED");
    }

    @AfterAll
    static void stop() {
        StartTest.em.context().state.object("addOnStatus").remove("WA");
    }

    @Test
    void ruleUpdateWithoutRuleParametersKeepsTheOtherFields() throws Exception {
        // An explicit null ruleParameters is sent; the listing must still show the new
        // description.
        ok(post("/config/archive/rule/rule1", "{\"description\":\"kept runs of ctm1\",\"ruleParameters\":null}", token));
        String rules = ok(get("/config/archive/rules", token));
        assertTrue(rules.contains("\"description\":\"kept runs of ctm1\""), rules);
    }

    @Test
    void ruleWithoutAppTypeIsListedWithItsJobType() throws Exception {
        // Jackson's withArray returns the existing rules array or adds an empty one, so the
        // appended rule lands in the same array the server lists.
        ArrayNode rules = StartTest.em.context().state.object("archive").withArray("rules");
        ObjectNode rule = rules.addObject().put("name", "noapp").put("active", true).put("archivedType", "LOG_AND_OUTPUT")
                .put("maxOutputSize", 10).put("maxOutputSizeType", "MB").put("trimType", "Omit").put("retension", 1).put("retensionType", "Years");
        ArrayNode criteria = rule.putObject("ruleCriterias").putArray("ruleCriteria");
        criteria.addObject().put("field", "type").put("criteria", "Distributed");
        // Has a field but no criteria value; the listing is expected to pair the type with All, as
        // in Distributed:All.
        criteria.addObject().put("field", "jobType");
        try {
            String listed = ok(get("/config/archive/rules", token));
            assertTrue(listed.contains("\"noapp\"") && listed.contains("Distributed:All"), listed);
        } finally {
            // Removes the rule this test appended, which relies on it still being the last element
            // of the shared array.
            rules.remove(rules.size() - 1);
        }
    }
}
