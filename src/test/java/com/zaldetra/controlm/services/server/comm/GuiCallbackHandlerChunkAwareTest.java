/*
 * Checks that a transport error reported to the callback ends its wait and leaves error code 1.
 */
package com.zaldetra.controlm.services.server.comm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.Duration;

import org.junit.jupiter.api.Test;

/** The wait for an EM callback's result. */
class GuiCallbackHandlerChunkAwareTest {

    @Test
    void transportErrorEndsTheWaitWithItsCode() {
        GuiCallbackHandlerChunkAware callback = new GuiCallbackHandlerChunkAware();
        callback.handleError("scid 7", true, new RuntimeException("connection reset"));
        // Run preemptively with a ten-second limit, so a wait the error fails to end fails the
        // test instead of hanging it.
        assertTimeoutPreemptively(Duration.ofSeconds(10), () -> assertTrue(callback.waitForAsyncActionToFinish()));
        assertEquals(1, callback.getError(), callback.getData());
    }
}
