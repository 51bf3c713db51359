package com.zaldetra.controlm.services.server.utils;

import java.util.List;
import java.util.regex.Pattern;

/**
 * Matches values against name patterns, where "*" stands for any characters and "?" for one.
 */
public class PatternMatcher {

    /**
     * True when every value matches the pattern at the same position; a null or empty pattern
     * matches any value.
     */
    public static boolean matchesAndList(List<String> patterns, List<String> values) {
        // Lists of different sizes never match.
        if (patterns.size() != values.size()) {
            return false;
        }
        for (int i = 0; i < patterns.size(); i++) {
            if (!matches(patterns.get(i), values.get(i))) {
                return false;
            }
        }
        return true;
    }

    private static boolean matches(String pattern, String value) {
        if (pattern == null || pattern.isEmpty()) {
            return true;
        }
        // A null value matches only a null or empty pattern.
        if (value == null) {
            return false;
        }
        StringBuilder regex = new StringBuilder();
        for (char c : pattern.toCharArray()) {
            if (c == '*') {
                regex.append(".*");
            } else if (c == '?') {
                regex.append('.');
            } else {
                // Every other character is quoted, so regex symbols such as '.' or '(' match only
                // themselves.
                regex.append(Pattern.quote(String.valueOf(c)));
            }
        }
        // DOTALL lets '*' and '?' cover line breaks too. The whole value must match: "a*" matches
        // "abc" but not "xabc".
        return Pattern.compile(regex.toString(), Pattern.DOTALL).matcher(value).matches();
    }
}
