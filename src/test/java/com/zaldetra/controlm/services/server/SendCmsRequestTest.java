/*
 * Posts raw ECSCM XML wrapped in JSON and checks that an allowed action reaches the EM and comes
 * back as JSON, that a disallowed action gives 404, and that text that is not XML gives 400.
 */
package com.zaldetra.controlm.services.server;

import static com.zaldetra.controlm.services.server.StartTest.post;
import static com.zaldetra.controlm.services.server.StartTest.token;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** A raw ECSCM request goes to the EM only when SendCmsRequestFilter allows its action. */
class SendCmsRequestTest {
    /**
     * Uses the one program that StartTest starts for all test classes.
     */
    @BeforeAll
    static void start() throws Exception {
        StartTest.start();
    }

    /**
     * The action name is used both as the ACTION header and as the empty body element, and the
     * user-token placeholder is sent as it stands.
     */
    static String request(String action) {
        return "{\"rawXmlRequest\":\"<ECSCM><HEADER><DESTINATION><EM/></DESTINATION><ACTION>" + action
                + "</ACTION><USER_TOKEN>${USER_ID}</USER_TOKEN></HEADER><BODY><" + action + "/></BODY></ECSCM>\"}";
    }

    @Test
    void onlyAllowedActionsAreSent() throws Exception {
        // toJson=true asks for the EM reply as JSON; the reply must name the response type and
        // list ctm1 from the loaded state.
        HttpResponse<String> allowed = post("/config/internal/sendcmsrequest?toJson=true", request("Get_components_request"), token);
        assertEquals(200, allowed.statusCode(), allowed.body());
        assertTrue(allowed.body().contains("Get_components_response") && allowed.body().contains("ctm1"), allowed.body());

        HttpResponse<String> refused = post("/config/internal/sendcmsrequest", request("Delete_em_component_request"), token);
        // A disallowed action gives 404 rather than 403.
        assertEquals(404, refused.statusCode(), refused.body());
        // A rawXmlRequest that does not parse as XML gives 400 before any EM call.
        assertEquals(400, post("/config/internal/sendcmsrequest", "{\"rawXmlRequest\":\"not xml\"}", token).statusCode());
    }
}
