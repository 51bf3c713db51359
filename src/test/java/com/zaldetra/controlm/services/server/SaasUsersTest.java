package com.zaldetra.controlm.services.server;

import static com.zaldetra.controlm.services.server.StartTest.ok;
import static com.zaldetra.controlm.services.server.StartTest.send;
import static com.zaldetra.controlm.services.server.StartTest.token;
import static com.zaldetra.controlm.services.server.StartTest.upload;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zaldetra.saas.DeliveryMode;
import com.zaldetra.saas.RunEnvironment;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** SaaS users through /config, kept by the stand-in of the sign-in service (the program's saas_services_server). */
class SaasUsersTest {
    @BeforeAll
    static void start() throws Exception {
        StartTest.start();
    }

    @Test
    void saasUserIsAddedListedUpdatedAndDeleted() throws Exception {
        RunEnvironment.deliveryMode = DeliveryMode.SaaS_Mock;
        try {
            String user = "/config/authorization/user/ann@tenant1.example";
            ok(upload("/config/authorization/user", "userFile", "{\"name\":\"ann@tenant1.example\",\"roles\":[\"Admin\"]}", token));
            String users = ok(send("GET", "/config/authorization/users?name=ann*", null, token));
            assertTrue(users.contains("\"memberOf\":[\"Admin\"],\"name\":\"ann@tenant1.example\"") && users.contains("\"status\":\"Invited\""), users);
            ok(upload(user, "userFile", "{\"name\":\"ann@tenant1.example\",\"roles\":[\"Viewer\"]}", token));
            assertTrue(ok(send("GET", user, null, token)).contains("\"roles\":[\"Viewer\"]"));
            ok(send("DELETE", user + "?deleteUserTokens=true", null, token));
            assertFalse(ok(send("GET", "/config/authorization/users", null, token)).contains("ann@"));
        } finally {
            RunEnvironment.deliveryMode = DeliveryMode.onPrem;
        }
    }
}
