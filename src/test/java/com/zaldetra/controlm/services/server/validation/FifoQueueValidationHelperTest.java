/*
 * Checks that validateQueueName throws ApiException for a queue name that holds line breaks.
 */
package com.zaldetra.controlm.services.server.validation;

import static org.junit.jupiter.api.Assertions.assertThrows;

import io.swagger.api.ApiException;

import org.junit.jupiter.api.Test;

/** Queue names with forbidden characters are refused. */
class FifoQueueValidationHelperTest {

    @Test
    void queueNameOverSeveralLinesIsRefused() {
        // Two consecutive newlines split the name over three lines.
        assertThrows(ApiException.class, () -> FifoQueueValidationHelper.validateQueueName("queue\n\nname"));
    }
}
