/*
 * Immutable value holding a condition's name, the data center it belongs to and its date. All
 * three are set once in the constructor and kept exactly as given, nulls included.
 */
package com.zaldetra.controlm.services.server.model;

/**
 * A condition (event) of a Control-M/Server, with its order date.
 */
public class EventData {

    private final String name;
    private final String dataCenter;
    private final String date;

    public EventData(String name, String dataCenter, String date) {
        this.name = name;
        this.dataCenter = dataCenter;
        this.date = date;
    }

    public String getName() {
        return name;
    }

    public String getDataCenter() {
        return dataCenter;
    }

    public String getDate() {
        return date;
    }
}
