package com.zaldetra.controlm.services.server;

import static com.zaldetra.controlm.services.server.StartTest.token;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** /config/systemsettings on the program StartTest starts against the EM stand-in. */
class SystemSettingsTest {
    @BeforeAll
    static void start() throws Exception {
        StartTest.start();
    }

    @Test
    void ldapDomainsWithoutDefaultDomainAreReportedNotApplied() throws Exception {
        HttpResponse<String> response = StartTest.upload("/config/systemsettings", "systemsetting", "{\"ldapSettings\":{\"ldapEnabled\":false,"
                + "\"domains\":[{\"domainName\":\"corp\",\"directorySearchUser\":\"cn=search\",\"communicationProtocol\":\"TCP\","
                + "\"directoryServerType\":\"OpenLDAP\",\"serverHostNameAndPort\":[{\"physicalHostname\":\"ldaphost\",\"port\":\"389\"}]}]}}", token);
        assertEquals(500, response.statusCode(), response.body());
        assertTrue(response.body().contains("default domain must be set"), response.body());
    }
}
