/*
 * Rejects a parameter string that contains any of a fixed set of shell-style symbols, or a
 * carriage return or line feed, by throwing an ApiException with HTTP 400. A null string returns
 * without any check.
 */
package com.zaldetra.controlm.services.server.ConfigApi.validators;

import io.swagger.api.ApiException;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;

public class DiagnosticsDataValidator {

    /**
     * find() is used on this class, so a single listed symbol anywhere in the string fails
     * validation.
     */
    private static final Pattern INVALID_CHARACTERS_PATTERN = Pattern.compile("[;&`'<>$()*~#^%!{}]");
    private static final Pattern INVALID_NEWLINE_PATTERN = Pattern.compile("[\\r\\n]");

    private static final String errorMessage = "Invalid characters. Special symbols (like ; & ` ' < > $ ( ) * ~ # ^ % ! { }) and backslash codes (\r, \n) are not allowed.";
    private static final Logger log = LoggerFactory.getLogger(DiagnosticsDataValidator.class.getName());

    public static void validateParameters(String params) throws ApiException {
        log.debug("Validating parameters: {}", params);

        // Callers get no exception for null. An empty string matches neither pattern, so it also
        // passes.
        if (params == null) {
            log.warn("Parameters are null. Skipping validation.");
            return;
        }
        Matcher matcher = INVALID_CHARACTERS_PATTERN.matcher(params);
        Matcher matcherNewLine = INVALID_NEWLINE_PATTERN.matcher(params);

        // The symbol check runs first, so a string holding both a symbol and a newline is logged
        // by this branch. Both branches throw the same message.
        if (matcher.find()) {
            // start() is the index of the first match. For example, "a;b" logs ';', found at index
            // 1.
            char invalidChar = params.charAt(matcher.start());
            log.error("Special symbols (like ; & ` ' < > $ ( ) * ~ # ^ % ! { }) and backslash codes (\\r, \\n) are not allowed." +
                    "Invalid character '{}' found in parameters: {}", invalidChar, params);
            throw new ApiException(HttpStatus.BAD_REQUEST, errorMessage);
        }
        if (matcherNewLine.find()) {
            char invalidChar = params.charAt(matcherNewLine.start());
            log.error("Backslash codes (\\r, \\n) are not allowed." + "Invalid character '{}' found in parameters: {}",
                    invalidChar, params);
            throw new ApiException(HttpStatus.BAD_REQUEST, errorMessage);
        }
    }
}
