/*
 * Exercises three add-on flows over HTTP against the server that StartTest.start brings up once in
 * @BeforeAll. Each test changes process-wide state before it calls the server: a server property,
 * RunEnvironment fields and a system property, or the add-on status map. It undoes those changes
 * in a finally block so later tests in the same JVM start from the usual settings. The tests do
 * not depend on each other's data.
 */
package com.zaldetra.controlm.services.server;

import static com.zaldetra.controlm.services.server.StartTest.ok;
import static com.zaldetra.controlm.services.server.StartTest.send;
import static com.zaldetra.controlm.services.server.StartTest.token;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zaldetra.saas.DeliveryMode;
import com.zaldetra.saas.RunEnvironment;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Add-on operations through /config, on the program StartTest starts against the EM stand-in. */
class AddOnsTest {
    @BeforeAll
    static void start() throws Exception {
        StartTest.start();
    }

    @Test
    void dataAssuranceGatewayIsAddedListedAndRemoved() throws Exception {
        // Set on the shared server properties only for this test; the finally block removes it
        // even when an assertion fails.
        EmbeddedJetty.getProperties().setProperty("enable_future_api", "true");
        try {
            // Registers the data assurance connection first, so the gateway calls that follow are
            // made after a registration exists.
            ok(send("POST", "/config/internal/add-ons/dataAssurance/onPremRegister",
                    "{\"reverseProxyUrl\":\"https://wda.example.test\",\"tenant_endpoint\":\"https://wda.example.test/t1\",\"tenant_id\":\"t1\",\"access_key\":\"ak1\",\"secret_key\":\"sk1\"}", token));
            String agent = "/config/dataAssurance/ctm1/agent1/";
            ok(send("POST", agent + "gateway", "{\"host\":\"gw1\",\"port\":\"7005\",\"aapiUrl\":\"https://emhost:8443/automation-api\"}", token));
            assertTrue(ok(send("GET", agent + "gateways", null, token)).contains("\"host\":\"gw1\""));
            // An empty host is expected to fail. The check accepts any status of 400 or above,
            // provided the body carries the failure message.
            HttpResponse<String> unnamed = send("POST", agent + "gateway", "{\"host\":\"\",\"port\":\"7005\"}", token);
            assertTrue(unnamed.statusCode() >= 400 && unnamed.body().contains("Failed to add DataAssurance gateway"), unnamed.body());
            // Deletes by the host value gw1 given when the gateway was added.
            ok(send("DELETE", agent + "gateway/gw1", null, token));
            assertFalse(ok(send("GET", agent + "gateways", null, token)).contains("gw1"));
        } finally {
            EmbeddedJetty.getProperties().remove("enable_future_api");
        }
    }

    @Test
    void tenantAllowlistIsCreatedListedAndDeleted() throws Exception {
        // Saved so the finally block can put back the tenant name this test overwrites.
        String tenantName = RunEnvironment.saasEnvVars.tenantName;
        System.setProperty("EXT_API_GATEWAY_PRIVATE_INVOKE_URL", RunEnvironment.thriftServerURL + "/apigw");
        RunEnvironment.saasEnvVars.tenantName = "tenant1";
        // The finally block sets onPrem rather than a saved value, so this test assumes the run
        // was in onPrem mode beforehand.
        RunEnvironment.deliveryMode = DeliveryMode.SaaS_Mock;
        try {
            String created = ok(send("POST", "/config/systemsettings/allowlists",
                    "{\"allowlistName\":\"office\",\"ipAddresses\":[\"10.1.0.0/16\"],\"ipType\":\"IPv4\"}", token));
            // (?s) lets .* cross line breaks, and the group keeps only the id, e.g. "created with
            // id al-42" gives al-42. When nothing matches, replaceAll returns the whole body
            // unchanged.
            String id = created.replaceAll("(?s).*with id (al-\\d+).*", "$1");
            assertTrue(ok(send("GET", "/config/systemsettings/allowlists", null, token)).contains("\"allowlistId\":\"" + id + "\""));
            ok(send("DELETE", "/config/systemsettings/allowlist/" + id, null, token));
            // Looks for the bare id anywhere in the listing to confirm the allowlist is gone.
            assertFalse(ok(send("GET", "/config/systemsettings/allowlists", null, token)).contains(id));
        } finally {
            RunEnvironment.deliveryMode = DeliveryMode.onPrem;
            RunEnvironment.saasEnvVars.tenantName = tenantName;
            System.clearProperty("EXT_API_GATEWAY_PRIVATE_INVOKE_URL");
        }
    }

    @Test
    void workflowInsightsQueryAnswersOnlyOnceTheAddOnIsActivated() throws Exception {
        // The body field is a JSON string that itself holds escaped JSON, so the server receives
        // the text {"query":{"match":{"jobName":"job2"}}} as the value of body.
        String query = "{\"method\":\"POST\",\"uri\":\"/jobs/_search\",\"body\":\"{\\\"query\\\":{\\\"match\\\":{\\\"jobName\\\":\\\"job2\\\"}}}\"}";
        HttpResponse<String> unpaid = send("POST", "/config/internal/workflowinsights/query", query, token);
        // Before INS is enabled, the same query must be answered with exactly 404 and a
        // not-activated message.
        assertTrue(unpaid.statusCode() == 404 && unpaid.body().contains("not activated"), unpaid.body());
        // Enables INS in the shared add-on state; the finally block removes it so other tests see
        // the add-on inactive again.
        StartTest.em.context().state.object("addOnStatus").put("INS", "ENABLED");
        try {
            assertTrue(ok(send("POST", "/config/internal/workflowinsights/query", query, token)).contains("\"jobName\":\"job2\""));
        } finally {
            StartTest.em.context().state.object("addOnStatus").remove("INS");
        }
    }
}
