/*
 * Static helpers: a whole-string regular expression test, and a check that the EM updated every
 * alert id that was requested.
 */
package com.zaldetra.controlm.services.server.utils;

import com.zaldetra.ctmem.thrift.UpdateAlertsResponse;

import io.swagger.api.ApiException;

import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.springframework.http.HttpStatus;

public class Utils {

    /**
     * Pattern.matches compiles the regex on each call and requires the entire value to match. A
     * null value gives false without compiling anything.
     */
    public static boolean DoesMatchExpression(String regex, String value) {
        return value != null && Pattern.matches(regex, value);
    }

    /**
     * Fails with 404 naming the requested alert ids that the EM did not update.
     */
    public static void existenceOfAlertId(List<Integer> alertIds, UpdateAlertsResponse response) throws ApiException {
        // A null updated list counts every requested id as missing. For example, requested [1, 2,
        // 3] with updated [2] gives "alert id 1, 3 not found".
        List<Integer> updated = response.updatedAlertIds;
        List<Integer> missing = alertIds.stream()
                .filter(id -> updated == null || !updated.contains(id))
                .collect(Collectors.toList());
        if (!missing.isEmpty()) {
            throw new ApiException(HttpStatus.NOT_FOUND, "alert id " + missing.stream().map(String::valueOf).collect(Collectors.joining(", ")) + " not found");
        }
    }
}
