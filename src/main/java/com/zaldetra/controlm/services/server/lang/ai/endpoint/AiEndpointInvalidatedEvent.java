package com.zaldetra.controlm.services.server.lang.ai.endpoint;

/**
 * Published when the AI endpoint must be resolved again, with the reason.
 */
public record AiEndpointInvalidatedEvent(String reason) {
}
