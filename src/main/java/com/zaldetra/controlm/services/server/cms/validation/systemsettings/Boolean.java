/*
 * Maps the stored flag values "1" and "0" to the strings "true" and "false" and back through one
 * bidirectional map; unknown inputs give null. Within this package the simple name Boolean refers
 * to this enum, not java.lang.Boolean.
 */
package com.zaldetra.controlm.services.server.cms.validation.systemsettings;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.collections.BidiMap;
import org.apache.commons.collections.bidimap.DualHashBidiMap;

public enum Boolean {
    TRUE("1", "true"),
    FALSE("0", "false");

    Boolean(String number, String status) {
        this.number = number;
        this.status = status;
    }

    public String getNumber() {
        return this.number;
    }

    public String getStatus() {
        return this.status;
    }

    private final String number;
    private final String status;

    private static final BidiMap bidiMap = new DualHashBidiMap();

    static {
        for (Boolean status : Boolean.values()) {
            bidiMap.put(status.getNumber(), status.getStatus().toLowerCase());
        }
    }

    public static String getStatusByNumber(String number) {
        return (String) bidiMap.get(number);
    }

    /**
     * Case-insensitive: "TRUE" yields "1". status must be non-null.
     */
    public static String getNumberByStatus(String status) {
        return (String) bidiMap.getKey(status.toLowerCase());
    }

    /**
     * Returns ["true", "false"] in declaration order, unsorted.
     */
    public static List<String> getValidValues() {
        return Stream.of(Boolean.values())
                .map(status -> status.getStatus().toLowerCase())
                .collect(Collectors.toList());
    }
}
