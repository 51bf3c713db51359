package com.zaldetra.controlm.services.server.annotation;

/**
 * An API operation known by its text name, e.g. "ConfigApi.addAgent".
 */
public interface IApiOperation {

    /**
     * Names have the form "ConfigApi.addAgent", as removeDot takes them.
     */
    String getOperationName();
}
