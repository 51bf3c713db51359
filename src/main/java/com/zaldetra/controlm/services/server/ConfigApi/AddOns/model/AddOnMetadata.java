package com.zaldetra.controlm.services.server.ConfigApi.AddOns.model;

/**
 * Describes a registered addon; its name is the definition item key of the addon properties.
 */
public class AddOnMetadata {

    private String name;

    public String getName() {
        return name;
    }

    /**
     * No check is made, so a null or blank name is stored as given.
     */
    public void setName(String name) {
        this.name = name;
    }
}
