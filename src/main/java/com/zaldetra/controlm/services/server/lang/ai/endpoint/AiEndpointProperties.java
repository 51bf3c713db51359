package com.zaldetra.controlm.services.server.lang.ai.endpoint;

/**
 * @param retryCount how many times a failed AI call is tried again
 */
public record AiEndpointProperties(int retryCount) {
}
