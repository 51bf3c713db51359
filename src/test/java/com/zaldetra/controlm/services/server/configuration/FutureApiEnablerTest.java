/*
 * Checks FutureApiEnabler.isApiAllowed against EM version bounds, a future flag and an environment
 * name: in range it returns true, outside the version bounds it throws ApiException with 501, and
 * for a future or other-environment API with 404.
 */
package com.zaldetra.controlm.services.server.configuration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.swagger.api.ApiException;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpStatus;

/** The EM-version gate that every operation passes before it runs. */
class FutureApiEnablerTest {

    /**
     * Expects isApiAllowed to throw ApiException and returns that exception's HTTP status; the
     * last two arguments are always null here.
     */
    static HttpStatus refusal(String future, String min, String environment, String current, String max) {
        return assertThrows(ApiException.class,
                () -> FutureApiEnabler.isApiAllowed(future, min, environment, current, max, null, null)).getStatus();
    }

    @Test
    void emVersionBounds() throws ApiException {
        assertTrue(FutureApiEnabler.isApiAllowed("", "9.0.21.100", "", "9.0.21.200", "", null, null));
        assertEquals(HttpStatus.NOT_IMPLEMENTED, refusal("", "9.0.21.300", "", "9.0.21.200", ""));
        assertEquals(HttpStatus.NOT_IMPLEMENTED, refusal("", "", "", "9.0.22.000", "9.0.21.200"));
    }

    @Test
    void futureAndOtherEnvironmentApisAreNotFound() {
        assertEquals(HttpStatus.NOT_FOUND, refusal("true", "", "", "9.0.21.200", ""));
        assertEquals(HttpStatus.NOT_FOUND, refusal("", "", "SaaS", "9.0.21.200", ""));
    }
}
