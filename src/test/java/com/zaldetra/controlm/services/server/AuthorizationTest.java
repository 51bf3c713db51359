package com.zaldetra.controlm.services.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.condition.EnabledIf;

/** Roles, users and organization groups through the program started by StartTest, on the EM stand-in. */
@EnabledIf("remoteInBuild")
class AuthorizationTest {
    static String admin;

    static boolean remoteInBuild() {
        try {
            Class.forName("com.zaldetra.controlm.services.server.ConfigApi.RemoteConfigApiImpl");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    @BeforeAll
    static void start() throws Exception {
        StartTest.start();
        admin = StartTest.login("emadmin", "admin123");
    }

    static HttpResponse<String> send(String method, String path, String token, String fileField, String body) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + StartTest.port + path)).header("Authorization", "Bearer " + token);
        if (fileField != null) {
            body = "--b\r\nContent-Disposition: form-data; name=\"" + fileField + "\"; filename=\"f.json\"\r\nContent-Type: application/json\r\n\r\n" + body + "\r\n--b--\r\n";
            request.header("Content-Type", "multipart/form-data; boundary=b");
        } else {
            request.header("Content-Type", "application/json");
        }
        request.method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
        HttpResponse<String> response = HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString());
        System.out.println(method + " " + path + " -> " + response.statusCode() + " " + response.body());
        return response;
    }

    static String ok(String method, String path, String fileField, String body) throws Exception {
        HttpResponse<String> response = send(method, path, admin, fileField, body);
        assertEquals(200, response.statusCode(), response.body());
        return response.body();
    }

    @Test
    void roleIsAddedRenamedGivenToAUserTakenBackAndDeleted() throws Exception {
        ok("POST", "/config/authorization/role", "roleFile", "{\"Name\":\"Ops\",\"Privileges\":{\"ConfigurationManager\":{\"configuration\":\"Update\"}}}");
        assertTrue(ok("GET", "/config/authorization/roles?role=O*", null, null).contains("\"Ops\""));
        ok("POST", "/config/authorization/role/Ops/rename", null, "{\"name\":\"Operations\"}");
        assertEquals(404, send("GET", "/config/authorization/role/Ops", admin, null, null).statusCode());
        ok("POST", "/config/authorization/user", "userFile", "{\"name\":\"kim\",\"authentication\":{\"ControlM\":{\"Password\":\"kim12345\"}}}");
        ok("POST", "/config/authorization/user/kim/role/Operations", null, null);
        String rights = send("GET", "/config/authorization/user/effectiveRights", StartTest.login("kim", "kim12345"), null, null).body();
        assertTrue(rights.replace(" ", "").contains("\"configuration\":\"Update\""), rights);
        ok("DELETE", "/config/authorization/user/kim/role/Operations", null, null);
        assertTrue(!ok("GET", "/config/authorization/user/kim", null, null).contains("Operations"));
        ok("POST", "/config/user/kim/password/adminUpdate", null, "{\"password\":\"kim67890\"}");
        assertTrue(StartTest.login("kim", "kim67890").matches("[-0-9a-f]{36}"));
        ok("POST", "/config/authorization/ldap/Devs/role/Operations", null, null);
        assertTrue(ok("GET", "/config/authorization/ldap/Devs/roles", null, null).contains("Operations"));
        ok("DELETE", "/config/authorization/role/Operations", null, null);
        assertTrue(!ok("GET", "/config/authorization/roles", null, null).contains("Operations"));
        assertTrue(!ok("GET", "/config/authorization/ldap/Devs/roles", null, null).contains("Operations"));
    }

    @Test
    void roleWithAnEmptyNameIsRefused() throws Exception {
        HttpResponse<String> response = send("POST", "/config/authorization/role", admin, "roleFile", "{\"Name\":\"\"}");
        assertEquals(400, response.statusCode(), response.body());
        assertTrue(response.body().contains("Role name is missing"), response.body());
    }
}
