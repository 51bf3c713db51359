/*
 * Uploads system settings and JETT provider settings through /config and checks two cases: LDAP
 * domains without a default domain are rejected with 500, and a read of the provider masks every
 * password even when two entries share a name. Resaving that masked read must keep both original
 * values, which the test confirms by decrypting the stored definition item straight from the
 * EmStandIn state.
 */
package com.zaldetra.controlm.services.server;

import static com.zaldetra.controlm.services.server.StartTest.token;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zaldetra.controlm.services.server.encrypt.EncryptionUtils;
import com.zaldetra.emstandin.EmState;

import java.net.http.HttpResponse;
import java.util.Base64;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** /config/systemsettings on the program StartTest starts against the EM stand-in. */
class SystemSettingsTest {
    /**
     * Starts the program only when no other class has already done so.
     */
    @BeforeAll
    static void start() throws Exception {
        StartTest.start();
    }

    @Test
    void ldapDomainsWithoutDefaultDomainAreReportedNotApplied() throws Exception {
        // One LDAP domain is given but no default domain, with LDAP itself disabled.
        HttpResponse<String> response = StartTest.upload("/config/systemsettings", "systemsetting", "{\"ldapSettings\":{\"ldapEnabled\":false,"
                + "\"domains\":[{\"domainName\":\"corp\",\"directorySearchUser\":\"cn=search\",\"communicationProtocol\":\"TCP\","
                + "\"directoryServerType\":\"OpenLDAP\",\"serverHostNameAndPort\":[{\"physicalHostname\":\"ldaphost\",\"port\":\"389\"}]}]}}", token);
        // The missing default domain is reported as a 500, not a 400.
        assertEquals(500, response.statusCode(), response.body());
        assertTrue(response.body().contains("default domain must be set"), response.body());
    }

    @Test
    void jettProviderReadMasksEveryDuplicatePasswordAndItsResaveKeepsEachValue() throws Exception {
        String jett = "/config/internal/systemsettings/jettProvider";
        // Two entries share the name apiKey with different values, so masking and restoring cannot
        // match entries by name alone.
        StartTest.ok(StartTest.upload(jett, "providerFile", "{\"config\":[{\"name\":\"apiKey\",\"value\":\"key-one\"},{\"name\":\"apiKey\",\"value\":\"key-two\"}]}", token));
        String read = StartTest.ok(StartTest.get(jett, token));
        // Neither value appears in the read, since both start with "key-".
        assertFalse(read.contains("key-"), read);
        // The masked read is sent back unchanged, as a client that only edits other fields would
        // do.
        StartTest.ok(StartTest.upload(jett, "providerFile", read, token));
        // The stored data is Base64 text that decodes to bytes for decryptSecret; the item is
        // looked up by name in definitionItems.
        String stored = EncryptionUtils.decryptSecret(Base64.getDecoder().decode(
                EmState.find(StartTest.em.context().state.array("definitionItems"), "name", "JettProvider").path("data").asText()));
        // Both values survive in their original order, each under its own entry.
        assertTrue(stored.contains("\"value\":\"key-one\"},{\"name\":\"apiKey\",\"value\":\"key-two\""), stored);
    }
}
