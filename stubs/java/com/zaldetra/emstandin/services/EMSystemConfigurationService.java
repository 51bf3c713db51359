// Part of the EM stand-in (the EM is not rebuilt): the EM's EMSystemConfiguration service, the EM
// system parameters of the state ("systemParameters": name, value, category).
package com.zaldetra.emstandin.services;

import com.fasterxml.jackson.databind.JsonNode;
import com.zaldetra.emstandin.EmContext;
import com.zaldetra.emstandin.EmError;

public class EMSystemConfigurationService {
    private final EmContext em;

    public EMSystemConfigurationService(EmContext em) {
        this.em = em;
    }

    /** Readable without a session, as the EM answers the password rules before a login. */
    public String IDL_GetSystemParameterValue(String token, String type, String name) throws EmError {
        for (JsonNode param : em.state.array("systemParameters")) {
            if (param.path("name").asText().equals(name) && param.path("category").asText().equalsIgnoreCase(type)) {
                return param.path("value").asText();
            }
        }
        throw new EmError("PARAMETER_NOT_FOUND", "System parameter " + name + " of type " + type + " is not defined");
    }

    /** Whether the EM asks an annotation (category and note) for the operation: the state's em.annotatedOperations. */
    public boolean IDL_isAnnotationRequired(String token, String operation) throws EmError {
        em.userOf(token);
        for (JsonNode annotated : em.state.object("em").path("annotatedOperations")) {
            if (annotated.asText().equalsIgnoreCase(operation)) {
                return true;
            }
        }
        return false;
    }
}
