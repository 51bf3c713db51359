/*
 * Adds server ctm6 and agent agent6 through /config, sets both versions directly in the EmStandIn
 * state, stores a run-as user whose key and passphrase are vault secret locators, and checks that
 * testing that user reports valid credentials.
 */
package com.zaldetra.controlm.services.server;

import static com.zaldetra.controlm.services.server.StartTest.ok;
import static com.zaldetra.controlm.services.server.StartTest.post;
import static com.zaldetra.controlm.services.server.StartTest.send;
import static com.zaldetra.controlm.services.server.StartTest.token;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Run-as users of a workload server through /config, on the program StartTest starts against the EM stand-in. */
class RunAsUsersTest {
    @BeforeAll
    static void start() throws Exception {
        StartTest.start();
    }

    @Test
    void storedVaultKeyUserIsTestedWithItsOwnLocators() throws Exception {
        // ctm6 and agent6 are names no other test class uses, so this server and agent can stay in
        // the shared state.
        ok(post("/config/server", "{\"ctm\":\"ctm6\",\"host\":\"ctmhost6\",\"id\":\"C06\",\"port\":2369}", token));
        ok(post("/config/server/ctm6/agent", "{\"agent\":\"agent6\",\"port\":7016}", token));
        // The version is written straight into the EM state after the add, since the add body has
        // no version field; the agent gets the same version.
        ObjectNode server = StartTest.em.context().state.server("ctm6").put("version", "9.0.22.100");
        StartTest.em.context().state.agent(server, "agent6").put("version", "9.0.22.100");
        // Both the key value and the passphrase are given only as AWS secret locators, each with
        // its own secret name, rather than as literal values.
        ok(post("/config/server/ctm6/runasuser", "{\"user\":\"vu\",\"agent\":\"agent6\",\"vault\":{\"key\":{"
                + "\"keyValue\":{\"Secret\":{\"Type\":\"AWS\",\"SecretName\":\"vu-key\"}},"
                + "\"passphrase\":{\"Secret\":{\"Type\":\"AWS\",\"SecretName\":\"vu-pass\"}}}}}", token));
        // The test call names the agent and the user in its path and has no body, so the stored
        // locators are what gets tested.
        String tested = ok(send("POST", "/config/server/ctm6/runasuser/agent6/vu/test", null, token));
        assertTrue(tested.contains("credentials are valid"), tested);
    }
}
