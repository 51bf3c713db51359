package com.zaldetra.controlm.services.server.ConfigApi.AddOns.model;

import java.util.Map;

/**
 * Interface to implement addons registration operation.
 *
 */
public interface AddOnRegister {

    /**
     * Register the returned tenant result
    */
    String register(Map<String, Object> map, String emVersion) throws Exception;
    
    /**
     * The metadata name is used as the definition item key when the properties are saved.
     */
    public AddOnMetadata getMetadata();
}
