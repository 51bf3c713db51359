/*
 * Builds the EM polling request, reads its XML back into the ECSCM schema class and checks header
 * and body, both as built and after one more serialize-and-parse pass.
 */
package com.zaldetra.controlm.services.server.cms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.zaldetra.appdev.server.xsd.ECSCM;
import com.zaldetra.controlm.services.server.utils.XmlUtils;

import jakarta.xml.bind.JAXBElement;

import org.junit.jupiter.api.Test;

/** The EM's XML requests as the program builds them read back with their values. */
class EmSchemaTest {

    @Test
    void pollingRequestReadsBackAndSurvivesARoundTrip() {
        String xml = ThriftCmsApi.createPollingRequest("user-token-1", "77");
        ECSCM request = XmlUtils.unSerialize(xml, ECSCM.class);
        // Parsing the request's own serialized form again shows no value is lost; the loop checks
        // both objects the same way.
        ECSCM again = XmlUtils.unSerialize(XmlUtils.serialize(request), ECSCM.class);
        for (ECSCM ecs : new ECSCM[] {request, again}) {
            assertEquals("Polling_request", ecs.getHEADER().getACTION());
            assertEquals("user-token-1", ecs.getHEADER().getUSERTOKEN());
            assertNotNull(ecs.getHEADER().getDESTINATION().getEM());
            JAXBElement<?> body = (JAXBElement<?>) ecs.getBODY().getAny();
            assertEquals("PollingID", body.getName().getLocalPart());
            assertEquals("77", body.getValue());
        }
    }

    @Test
    void pollingRequestNeedsBothIdAndToken() {
        // Given only a PollingID element and no token, the one-argument form is expected to give
        // null.
        assertNull(ThriftCmsApi.createPollingRequest("<PollingID>77</PollingID>"));
    }
}
