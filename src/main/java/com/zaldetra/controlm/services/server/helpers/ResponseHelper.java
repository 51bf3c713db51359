package com.zaldetra.controlm.services.server.helpers;

import io.swagger.model.SuccessData;

/**
 * Builds the common success answer of the API.
 */
public class ResponseHelper {

    private ResponseHelper() {
    }

    public static SuccessData buildSuccessData(String message) {
        // Only the message is set.
        SuccessData successData = new SuccessData();
        successData.setMessage(message);
        return successData;
    }
}
