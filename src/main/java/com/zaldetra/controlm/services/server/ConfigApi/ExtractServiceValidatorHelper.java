/*
 * Checks extract service properties before they are used. validate rejects a null object, then
 * runs the rule table length check, two numeric range checks and two fixed-choice checks in that
 * order, so the first failing property decides the error. Each check skips a null or empty value,
 * so properties left unset pass.
 */
package com.zaldetra.controlm.services.server.ConfigApi;

import com.zaldetra.controlm.services.server.exceptions.ExceptionHelper;

import io.swagger.api.ApiException;
import io.swagger.model.ExtractServicePropParams;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ExtractServiceValidatorHelper {

    public static void validate( ExtractServicePropParams props) throws ApiException {
        if (props == null) {
            throw ExceptionHelper.getApiException("Extract Service properties cannot be empty.");
        }

        validateExtractServiceRuleTable(props.getRuletable());
        validateExtractServiceRangeValue(props.getAidbglvl(), 0, 5, "*DBGLVL", "Extractor Diagnostic Level");
        validateExtractServiceRangeValue(props.getAitout(), 5, 999, "*EVTTOUT", "Extractor Timeout");
        validateExtractServiceOptionValue(props.getFilter(), "Filter key", Arrays.asList("*SAME", "ACGCDE", "PRTKEYFMT"));
        validateExtractServiceOptionValue(props.getOption(), "Start with Agent startup", Arrays.asList("*OFF", "*ON"));
    }

    /**
     * Bounds are inclusive. A value equal to defaultValue passes without parsing, and anything
     * else must parse as an int. Parse failures and range failures both land in the catch and give
     * the same message: for the diagnostic level, both "7" and "abc" report that the value must be
     * between 0 and 5 or *DBGLVL.
     */
    private static void validateExtractServiceRangeValue(String value, int minValue, int maxValue, String defaultValue, String propName) throws ApiException {
        try {
            if (!StringUtils.isEmpty(value) && !defaultValue.equals(value)) {
                int aidbglvlValue = Integer.parseInt(value);
                if (aidbglvlValue < minValue || aidbglvlValue > maxValue) {
                    throw new Exception("Not in range");
                }
            }
        } catch (Exception e) {
            throw ExceptionHelper.getApiException(String.format("Value of '%s' is not in range. Must be between %d and %d or %s", propName, minValue, maxValue, defaultValue));
        }
    }

    private static void validateExtractServiceRuleTable(String value) throws ApiException {
        final int ruletableMaxLength = 32;
        if (!StringUtils.isEmpty(value)) {
            int ruleTableLength = value.length();
            // A name of exactly 32 characters passes; one of 33 fails.
            if (ruleTableLength > ruletableMaxLength)
                throw ExceptionHelper.getApiException("The Rule table name length should be no longer than: " + ruletableMaxLength);
        }
    }

    private static void validateExtractServiceOptionValue(String value, String propName, List<String> allowedValues) throws ApiException {
        // List.contains compares with equals, so matching is exact and case-sensitive: "*on" is
        // rejected where "*ON" is allowed.
        if (!StringUtils.isEmpty(value) && !allowedValues.contains(value)) {
            throw ExceptionHelper.getApiException(String.format("Value of '%s' is not a valid choice. Please use one of the following: %s", propName, String.join(",", allowedValues)));
        }
    }

}
