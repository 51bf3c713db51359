package com.zaldetra.controlm.services.server.cms.validation.systemsettings;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.collections.BidiMap;
import org.apache.commons.collections.bidimap.DualHashBidiMap;

/**
 * This enum will hold the number and name for the week days
 * to avoid using the DB number during the User's updates to system-settings
 */
public enum WeekDays {
    /**
     * The numbers start at "0" for Saturday, so SATURDAY maps to "0" and FRIDAY to "6"; numbers
     * and names must both stay unique for the two-way map.
     */
    SATURDAY("0", "saturday"),
    SUNDAY("1", "sunday"),
    MONDAY("2", "monday"),
    TUESDAY("3", "tuesday"),
    WEDNESDAY("4", "wednesday"),
    THURSDAY("5", "thursday"),
    FRIDAY("6", "friday");

    private final String number;
    private final String name;
    private static final BidiMap bidiMap;

    // Populate the BidiMap with Number to name and name to Number mappings
    static {
        bidiMap = new DualHashBidiMap();
        for (WeekDays day : WeekDays.values()) {
            // Names are stored lowercase so that getNumberByName can lowercase its input, which
            // makes "Monday" and "MONDAY" both give "2".
            bidiMap.put(day.getNumber(), day.getName().toLowerCase());
        }
    }

    WeekDays(String dayNumber, String dayName) {
        this.number = dayNumber;
        this.name = dayName;
    }

    /**
     * A method to get the name of the week day of the given day number
     * @param dayNumber - The day number
     * @return The matching week day name
     */
    public static String getNameByNumber(String dayNumber) {
        // Returns null for a number outside "0" to "6", or for one written differently such as
        // "07".
        return (String) bidiMap.get(dayNumber);
    }

    /**
     * A method to get the number of the week day of the given day name
     * @param dayName - The day name, not case-sensitive
     * @return The matching week day number
     */
    public static String getNumberByName(String dayName) {
        // A null name throws NullPointerException here; an unknown name returns null.
        return (String) bidiMap.getKey(dayName.toLowerCase());
    }

    /**
     * Method that returns a String list of all valid week day names
     */
    public static List<String> getValidValues() {
        // The names come out in declaration order, beginning with "saturday".
        return Stream.of(WeekDays.values())
                .map(d -> d.getName().toLowerCase())
                .collect(Collectors.toList());
    }

    /**
     * Getter for the internal day number
     */
    public String getNumber() {
        return number;
    }
    /**
     * Getter for the internal day name
     */
    public String getName() {
        return name;
    }

}
