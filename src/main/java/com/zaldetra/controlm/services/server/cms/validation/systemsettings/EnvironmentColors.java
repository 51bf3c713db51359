/*
 * Maps banner color names to color code strings through a bidirectional map built at class load.
 * Two extra codes are also accepted when converting a code back to a name. getValidValues lists
 * the accepted names.
 */
package com.zaldetra.controlm.services.server.cms.validation.systemsettings;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.collections.BidiMap;
import org.apache.commons.collections.bidimap.DualHashBidiMap;

public enum EnvironmentColors {
    BLUE("blue", "#ff0040dd"),
    GRAY("gray", "#ff363638"),
    GREEN("green", "#ff2A8A40"),
    NONE("none", ""),
    ORANGE("orange", "#ffE44E18"),
    PINK("pink", "#ffff6482"),
    PURPLE("purple", "#ff8944ab"),
    RED("red", "#ffd70015"),
    TEAL("teal", "#ff70d7ff"),
    YELLOW("yellow", "#ffffd426");

    EnvironmentColors(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getColorCode() {
        return code;
    }

    public String getColorName() {
        return name;
    }

    private final String code;
    private final String name;

    private static final BidiMap bidiMap = new DualHashBidiMap();

    static {
        for (EnvironmentColors color : EnvironmentColors.values()) {
            bidiMap.put(color.getColorName(), color.getColorCode());
        }
    }

    public static String getColorNameByCode(String code) {
        // Alternate codes that also map to green and orange
        if (code.equals("#ff248a3d")) {
            // Reads the enum's own name field, which holds "green", not Enum.name(), which would
            // give "GREEN".
            return EnvironmentColors.GREEN.name;
        } else if (code.equals("#ffe65100")) {
            return EnvironmentColors.ORANGE.name;
        }

        // The lookup is exact and case-sensitive, so an upper-case spelling of a stored code
        // yields null. code must be non-null because of the equals calls above.
        return (String) bidiMap.getKey(code);
    }

    /**
     * The name is lower-cased first, so "Blue" and "BLUE" both find the blue entry.
     */
    public static String getColorCodeByName(String name) {
        return (String) bidiMap.get(name.toLowerCase());
    }

    /**
     * Sorted alphabetically: blue, gray, green, none, orange, pink, purple, red, teal, yellow.
     */
    public static List<String> getValidValues() {
        return Stream.of(EnvironmentColors.values())
                .map(name -> name.getColorName())
                .sorted()
                .collect(Collectors.toList());
    }
}
