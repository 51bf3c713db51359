package com.zaldetra.controlm.services.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** MFT rules and virtual folders through the program (started as StartTest starts it) on the hub of no site of the EM stand-in. */
class MftFoldersAndRulesTest {

    @BeforeAll
    static void start() throws Exception {
        // The /config operations are served once ConfigApiController is in the build.
        assumeTrue(StartTest.class.getClassLoader().getResource("io/swagger/api/ConfigApiController.class") != null);
        StartTest.start();
    }

    static HttpResponse<String> call(String method, String path, String contentType, String body, String token) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + StartTest.port + path)).header("Authorization", "Bearer " + token)
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
        if (contentType != null) {
            request.header("Content-Type", contentType);
        }
        return HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    /** The body of a 200 answer, without white space. */
    static String ok(HttpResponse<String> response) {
        assertEquals(200, response.statusCode(), response.body());
        return response.body().replaceAll("\\s", "");
    }

    static HttpResponse<String> postRule(String rule, String token) throws Exception {
        return call("POST", "/config/internal/mft/rule", "multipart/form-data; boundary=rule",
                "--rule\r\nContent-Disposition: form-data; name=\"rulePropertiesFile\"; filename=\"rule.json\"\r\nContent-Type: application/json\r\n\r\n" + rule + "\r\n--rule--\r\n", token);
    }

    @Test
    void ruleIsAddedReadDisabledAndDeleted() throws Exception {
        String token = StartTest.login("emuser", "user123");
        String rule = "{\"name\":\"rule1\",\"ruleType\":\"Upload\",\"priority\":1,"
                + "\"conditions\":{\"fileNamePatternCondition\":{\"pattern\":\"*.csv\",\"isRegex\":false,\"caseSensitive\":false,\"excludeFiles\":false}},"
                + "\"postActions\":[{\"actionType\":\"EmailNotificationAction\",\"emailNotificationActionData\":{\"emailSubject\":\"new file\","
                + "\"notifyTo\":[\"ops@example.com\"],\"actionFailsBehaviour\":{\"nextActionBehaviour\":\"Skip\",\"deleteFile\":false}}}]}";
        assertTrue(ok(postRule(rule, token)).contains("rule1wasadded"));
        String rules = ok(call("GET", "/config/internal/mft/rules?name=rule1", null, null, token));
        assertTrue(rules.contains("\"pattern\":\"*.csv\"") && rules.contains("\"status\":\"Active\""), rules);
        ok(call("POST", "/config/internal/mft/rule/rule1/status/Inactive", null, null, token));
        rules = ok(call("GET", "/config/internal/mft/rules?name=rule1", null, null, token));
        assertTrue(rules.contains("\"status\":\"Inactive\""), rules);
        ok(call("DELETE", "/config/internal/mft/rule/rule1", null, null, token));
        assertEquals("[]", ok(call("GET", "/config/internal/mft/rules?name=rule1", null, null, token)));
        HttpResponse<String> noAction = postRule("{\"name\":\"rule2\",\"ruleType\":\"Download\"}", token);
        assertEquals(400, noAction.statusCode(), noAction.body());
        assertTrue(noAction.body().contains("Rule must have at least one action."), noAction.body());
    }

    @Test
    void folderIsAddedGivenAnExternalUserListedAndDeleted() throws Exception {
        String token = StartTest.login("emuser", "user123");
        ok(call("POST", "/config/mft/externaluser", "application/json", "{\"name\":\"vfuser\",\"email\":\"vfuser@example.com\"}", token));
        ok(call("POST", "/config/mft/virtualfolder", "application/json", "{\"name\":\"inbox\"}", token));
        ok(call("POST", "/config/mft/virtualfolder/inbox/user/vfuser", null, null, token));
        assertEquals(400, call("POST", "/config/mft/virtualfolder/inbox/user/nobody", null, null, token).statusCode());
        String folders = ok(call("GET", "/config/mft/virtualfolders?name=inbox", null, null, token));
        assertTrue(folders.contains("\"name\":\"inbox\"") && folders.contains("\"name\":\"vfuser\""), folders);
        ok(call("DELETE", "/config/mft/virtualfolder/inbox", null, null, token));
        assertEquals(404, call("DELETE", "/config/mft/virtualfolder/inbox", null, null, token).statusCode());
        assertFalse(ok(call("GET", "/config/mft/virtualfolders", null, null, token)).contains("inbox"));
        ok(call("DELETE", "/config/mft/externaluser/vfuser", null, null, token));
    }
}
