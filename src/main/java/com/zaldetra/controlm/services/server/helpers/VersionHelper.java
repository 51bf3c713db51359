/*
 * Compares dotted product versions numerically and reduces Control-M/Server versions to the short
 * form used for validation. compareProductVersion is the core. isSameOrNewerThanEmVersion applies
 * it to the EM version that CmsApi reports for the request, and extractCtmVersionForPbValidation
 * accepts only three or four numeric parts.
 */
package com.zaldetra.controlm.services.server.helpers;

import com.zaldetra.controlm.services.server.comm.cms.CmsApi;

import io.swagger.api.ApiException;

import jakarta.servlet.http.HttpServletRequest;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Compares product versions of the form 9.0.21.300.
 */
public class VersionHelper {

    /**
     * Three numeric parts with an optional fourth; groups 1 and 3 are the ones kept.
     */
    private static final Pattern CTM_VERSION = Pattern.compile("^(\\d+)\\.(\\d+)\\.(\\d+)(\\.\\d+)?$");

    private VersionHelper() {
    }

    /**
     * Compares part by part as numbers, a missing part counting as 0; returns -1, 0 or 1. A null
     * or blank version is older than any other.
     */
    public static int compareProductVersion(String version1, String version2) {
        boolean blank1 = version1 == null || version1.isBlank();
        boolean blank2 = version2 == null || version2.isBlank();
        if (blank1 || blank2) {
            return blank1 == blank2 ? 0 : (blank1 ? -1 : 1);
        }
        String[] parts1 = version1.trim().split("\\.");
        String[] parts2 = version2.trim().split("\\.");
        for (int i = 0; i < Math.max(parts1.length, parts2.length); i++) {
            long p1 = i < parts1.length ? toNumber(parts1[i]) : 0;
            long p2 = i < parts2.length ? toNumber(parts2[i]) : 0;
            if (p1 != p2) {
                return p1 < p2 ? -1 : 1;
            }
        }
        return 0;
    }

    private static long toNumber(String part) {
        // Non-digit characters are dropped, so "21a" counts as 21 and "beta" as 0.
        String digits = part.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }

    /**
     * Keeps the first and third parts, e.g. 9.0.21.000 gives 921.
     */
    public static String extractCtmVersionForPbValidation(String version) {
        Matcher m = version == null ? null : CTM_VERSION.matcher(version.trim());
        if (m == null || !m.matches()) {
            throw new IllegalArgumentException("Unexpected Control-M/Server version format: " + version);
        }
        // The two groups are joined as text, not added, so "19.0.1" gives "191".
        return m.group(1) + m.group(3);
    }

    public static boolean isSameOrNewerThanEmVersion(HttpServletRequest request, String version, CmsApi cmsApi) throws ApiException {
        return compareProductVersion(cmsApi.getEmVersion(request), version) >= 0;
    }
}
