package io.swagger.workflow_insights.client;

/**
 * One query parameter: its name and its value as sent.
 */
public class Pair {
    /**
     * Both fields are final, so a Pair never changes once built. Null values are not rejected.
     */
    private final String name;
    private final String value;

    public Pair(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return this.name;
    }

    public String getValue() {
        return this.value;
    }
}
