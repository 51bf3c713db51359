package com.zaldetra.controlm.services.server.ConfigApi.mft_rules.properties;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A key and its value, such as a variable set when a rule orders a folder.
 */
public class KeyValueProperties {
    /**
     * Key and value are plain text, and each stays null when the JSON leaves it out.
     */
    @JsonProperty
    private String key;

    @JsonProperty
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(final String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(final String value) {
        this.value = value;
    }
}
