package com.zaldetra.controlm.services.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zaldetra.saas.DeliveryMode;
import com.zaldetra.saas.RunEnvironment;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.condition.EnabledIf;

/** Add-on operations through /config, on the program StartTest starts against the EM stand-in. */
@EnabledIf("remoteInBuild")
class AddOnsTest {
    static String token;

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
        token = StartTest.login("emadmin", "admin123");
    }

    static HttpResponse<String> send(String method, String path, String json) throws Exception {
        return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + StartTest.port + path))
                .header("Authorization", "Bearer " + token).header("Content-Type", "application/json")
                .method(method, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json)).build(),
                HttpResponse.BodyHandlers.ofString());
    }

    @Test
    void dataAssuranceGatewayIsAddedListedAndRemoved() throws Exception {
        EmbeddedJetty.getProperties().setProperty("enable_future_api", "true");
        try {
            HttpResponse<String> registered = send("POST", "/config/internal/add-ons/dataAssurance/onPremRegister",
                    "{\"reverseProxyUrl\":\"https://wda.example.test\",\"tenant_endpoint\":\"https://wda.example.test/t1\",\"tenant_id\":\"t1\",\"access_key\":\"ak1\",\"secret_key\":\"sk1\"}");
            assertEquals(200, registered.statusCode(), registered.body());
            String agent = "/config/dataAssurance/ctm1/agent1/";
            HttpResponse<String> added = send("POST", agent + "gateway", "{\"host\":\"gw1\",\"port\":\"7005\",\"aapiUrl\":\"https://emhost:8443/automation-api\"}");
            assertEquals(200, added.statusCode(), added.body());
            assertTrue(send("GET", agent + "gateways", null).body().contains("\"host\" : \"gw1\""));
            HttpResponse<String> unnamed = send("POST", agent + "gateway", "{\"host\":\"\",\"port\":\"7005\"}");
            assertTrue(unnamed.statusCode() >= 400 && unnamed.body().contains("Failed to add DataAssurance gateway"), unnamed.body());
            HttpResponse<String> removed = send("DELETE", agent + "gateway/gw1", null);
            assertEquals(200, removed.statusCode(), removed.body());
            assertFalse(send("GET", agent + "gateways", null).body().contains("gw1"));
        } finally {
            EmbeddedJetty.getProperties().remove("enable_future_api");
        }
    }

    @Test
    void tenantAllowlistIsCreatedListedAndDeleted() throws Exception {
        System.setProperty("EXT_API_GATEWAY_PRIVATE_INVOKE_URL", RunEnvironment.thriftServerURL + "/apigw");
        RunEnvironment.saasEnvVars.tenantName = "tenant1";
        RunEnvironment.deliveryMode = DeliveryMode.SaaS_Mock;
        try {
            HttpResponse<String> created = send("POST", "/config/systemsettings/allowlists",
                    "{\"allowlistName\":\"office\",\"ipAddresses\":[\"10.1.0.0/16\"],\"ipType\":\"IPv4\"}");
            assertEquals(200, created.statusCode(), created.body());
            String id = created.body().replaceAll("(?s).*with id (al-\\d+).*", "$1");
            assertTrue(send("GET", "/config/systemsettings/allowlists", null).body().contains("\"allowlistId\" : \"" + id + "\""));
            HttpResponse<String> deleted = send("DELETE", "/config/systemsettings/allowlist/" + id, null);
            assertEquals(200, deleted.statusCode(), deleted.body());
            assertFalse(send("GET", "/config/systemsettings/allowlists", null).body().contains(id));
        } finally {
            RunEnvironment.deliveryMode = DeliveryMode.onPrem;
        }
    }
}
