/*
 * Switches the global delivery mode to SaaS_Mock and adds, lists, re-roles, replaces and deletes
 * one SaaS user through /config/authorization, which the program forwards to the sign-in service
 * that StartTest points at the EmStandIn. Both the static mode and the future-API property are
 * global to the JVM, so a finally block puts them back for the other test classes.
 */
package com.zaldetra.controlm.services.server;

import static com.zaldetra.controlm.services.server.StartTest.ok;
import static com.zaldetra.controlm.services.server.StartTest.send;
import static com.zaldetra.controlm.services.server.StartTest.token;
import static com.zaldetra.controlm.services.server.StartTest.upload;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zaldetra.saas.DeliveryMode;
import com.zaldetra.saas.RunEnvironment;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** SaaS users through /config, kept by the stand-in of the sign-in service (the program's saas_services_server). */
class SaasUsersTest {
    /**
     * Starts the shared program if no other class has started it yet.
     */
    @BeforeAll
    static void start() throws Exception {
        StartTest.start();
    }

    @Test
    void saasUserIsAddedListedGivenAndDeniedRolesUpdatedAndDeleted() throws Exception {
        // deliveryMode is a static field read by the running program, so this switch affects every
        // request until the finally block restores it.
        RunEnvironment.deliveryMode = DeliveryMode.SaaS_Mock;
        // The role operations pass "onPrem" to the gate, so SaaS reaches them with future APIs on, as the README's SaaS start does.
        EmbeddedJetty.getProperties().setProperty("enable_future_api", "true");
        try {
            String user = "/config/authorization/user/ann@tenant1.example";
            // A new user is sent as a multipart file in the userFile field.
            ok(upload("/config/authorization/user", "userFile", "{\"name\":\"ann@tenant1.example\",\"roles\":[\"Admin\"]}", token));
            String users = ok(send("GET", "/config/authorization/users?name=ann*", null, token));
            // A just-added user lists as Invited, with the roles given at creation under memberOf.
            assertTrue(users.contains("\"memberOf\":[\"Admin\"],\"name\":\"ann@tenant1.example\"") && users.contains("\"status\":\"Invited\""), users);
            // Adding a role appends it, so the read below shows Admin then Viewer.
            assertTrue(ok(send("POST", user + "/role/Viewer", null, token)).contains("Role Viewer was added to user ann@tenant1.example"));
            assertTrue(ok(send("GET", user, null, token)).contains("\"roles\":[\"Admin\",\"Viewer\"]"));
            assertTrue(ok(send("DELETE", user + "/role/Admin", null, token)).contains("Role Admin was removed from user ann@tenant1.example"));
            assertTrue(ok(send("GET", user, null, token)).contains("\"roles\":[\"Viewer\"]"));
            // Removing a role the user no longer has gives 404.
            assertEquals(404, send("DELETE", user + "/role/Admin", null, token).statusCode());
            // Uploading to the user path replaces the role list instead of merging it: Viewer
            // disappears and only Admin remains.
            ok(upload(user, "userFile", "{\"name\":\"ann@tenant1.example\",\"roles\":[\"Admin\"]}", token));
            assertTrue(ok(send("GET", user, null, token)).contains("\"roles\":[\"Admin\"]"));
            // The user is deleted together with its tokens, so the later unfiltered list no longer
            // contains it.
            ok(send("DELETE", user + "?deleteUserTokens=true", null, token));
            assertFalse(ok(send("GET", "/config/authorization/users", null, token)).contains("ann@"));
        } finally {
            // Assumes onPrem is the mode the other tests run in, and sets it back even when an
            // assertion fails.
            RunEnvironment.deliveryMode = DeliveryMode.onPrem;
            EmbeddedJetty.getProperties().remove("enable_future_api");
        }
    }
}
