package com.zaldetra.controlm.services.server.translator;

import java.util.Map;

import org.springframework.stereotype.Component;

/**
 * Turns error texts reported by the EM into the messages returned to API users. Texts with no
 * entry of their own are returned trimmed of the line breaks the EM ends them with.
 */
@Component
public class ErrorTranslator {

    private static final String UNKNOWN_ERROR = "Unknown error";

    /**
     * Keys are matched against the trimmed text exactly, case included.
     */
    private static final Map<String, String> messages = Map.of(
            "Error upload folder (inc jobs)30", "Failed to upload the folder and its jobs to Control-M/Server");

    public String translate(String error) {
        // Null, empty and whitespace-only texts all give the generic message.
        if (error == null || error.trim().isEmpty()) {
            return UNKNOWN_ERROR;
        }
        String text = error.trim();
        return messages.getOrDefault(text, text);
    }
}
