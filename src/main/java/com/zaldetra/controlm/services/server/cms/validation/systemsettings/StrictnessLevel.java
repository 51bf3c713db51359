package com.zaldetra.controlm.services.server.cms.validation.systemsettings;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.collections.BidiMap;
import org.apache.commons.collections.bidimap.DualHashBidiMap;

/**
 * This enum will hold the level char and name for the Strictness levels
 * to avoid using the DB value during the User's updates to system-settings
 */
public enum StrictnessLevel {
    /**
     * Each level code and each lowercase name must stay unique, because the static block loads
     * both into one two-way map and a repeat would silently replace an earlier pairing.
     */
    STRICT("R", "strict"),
    NON_STRICT("P", "non-strict");

    private final String level;
    private final String name;
    private static final BidiMap bidiMap;

    // Populate the BidiMap with Level to name and name to Level mappings
    static {
        bidiMap = new DualHashBidiMap();
        for (StrictnessLevel l : StrictnessLevel.values()) {
            // Names are stored lowercase so that getLevelByName can lowercase its input and match
            // whatever case the user sends.
            bidiMap.put(l.getLevel(), l.getName().toLowerCase());
        }
    }

    StrictnessLevel(String levelNumber, String name) {
        this.level = levelNumber;
        this.name = name;
    }

    /**
     * A method to get the name of the Level of the given level char
     * @param levelNumber - The level char
     * @return The matching level name
     */
    public static String getNameByLevel(String levelNumber) {
        // Returns null for a code that is not in the map, such as anything other than "R" or "P".
        return (String) bidiMap.get(levelNumber);
    }

    /**
     * A method to get the level char of the given level name
     * @param levelName - The level name, not case-sensitive
     * @return The matching level char
     */
    public static String getLevelByName(String levelName) {
        // A null name throws NullPointerException here; a name that is not listed returns null.
        return (String) bidiMap.getKey(levelName.toLowerCase());
    }

    /**
     * Method that returns a String list of all valid level names
     */
    public static List<String> getValidValues() {
        return Stream.of(StrictnessLevel.values())
                .map(l -> l.getName().toLowerCase())
                .collect(Collectors.toList());
    }

    /**
     * Getter for the internal level char
     */
    public String getLevel() {
        return level;
    }
    /**
     * Getter for the internal level name
     */
    public String getName() {
        return name;
    }
}
