package com.zaldetra.controlm.services.server.comm.thrift;

/**
 * EM server components that answer a heart beat; the text is the component name the EM knows.
 */
public enum EmServerType {
    GUI_SERVER("GUI_Server"),
    CMS("CMS"),
    GATEWAY("Gateway");

    private final String name;

    EmServerType(String name) {
        this.name = name;
    }

    /**
     * The EM name, not the constant name, so toString gives the component name the EM knows.
     */
    @Override
    public String toString() {
        return name;
    }
}
