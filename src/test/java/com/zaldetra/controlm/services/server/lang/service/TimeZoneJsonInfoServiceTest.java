/*
 * Feeds TimeZoneJsonInfoService a canned EM time-zone JSON through a proxy client and checks the
 * three maps it builds: by CTM code, by ID to a list, and by UI name.
 */
package com.zaldetra.controlm.services.server.lang.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.zaldetra.controlm.services.server.comm.IClient;
import com.zaldetra.controlm.services.server.comm.IClientFactory;

import jakarta.servlet.http.HttpServletRequest;

import java.lang.reflect.Proxy;

import org.junit.jupiter.api.Test;

/** The time zones that the EM sends become the three look-ups of the definition language. */
class TimeZoneJsonInfoServiceTest {

    @Test
    void emTimeZonesAreIndexedByCodeIdAndUiName() throws Exception {
        // Two entries share the ID Asia/Tokyo, one with an empty UI name, exercising both list
        // grouping and the empty-name case.
        String json = "{\"data\":[{\"CTM-CODE\":\"JST\",\"ID\":\"Asia/Tokyo\",\"UI-NAME\":\"Tokyo\"},"
                + "{\"CTM-CODE\":\"TYO\",\"ID\":\"Asia/Tokyo\",\"UI-NAME\":\"\"},"
                + "{\"CTM-CODE\":\"GMT\",\"ID\":\"Etc/GMT\",\"UI-NAME\":\"Greenwich\"}]}";
        // The proxy answers loadTimeZoneData with the JSON and every other IClient method with
        // null.
        IClient client = (IClient) Proxy.newProxyInstance(IClient.class.getClassLoader(), new Class<?>[] {IClient.class},
                (proxy, method, args) -> method.getName().equals("loadTimeZoneData") ? json : null);
        TimeZoneJsonInfoService service = new TimeZoneJsonInfoService(new IClientFactory() {
            public IClient getClientInstance(HttpServletRequest request) {
                return client;
            }

            public void releaseClient(HttpServletRequest request) {
            }
        });

        service.refreshIfStale(null);

        assertEquals("Asia/Tokyo", service.getCodeToTz().get("TYO").getId());
        assertEquals(2, service.getIdToTzList().get("Asia/Tokyo").size());
        assertEquals("GMT", service.getUiNameToTz().get("Greenwich").getCtmCode());
        // The entry with an empty UI name is found by code but not indexed under the empty string.
        assertFalse(service.getUiNameToTz().containsKey(""));
    }
}
