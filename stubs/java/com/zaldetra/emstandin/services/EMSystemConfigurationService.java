// Part of the EM stand-in (the EM is not rebuilt): the EM's EMSystemConfiguration service, the EM
// system parameters of the state ("systemParameters": name, value, category).
package com.zaldetra.emstandin.services;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.zaldetra.ctmem.thrift.Attr;
import com.zaldetra.emstandin.EmContext;
import com.zaldetra.emstandin.EmError;
import com.zaldetra.emstandin.EmState;

import java.util.List;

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

    /**
     * Records an audited operation of the session's user with its annotation (USER_CATEGORY,
     * USER_NOTE) in the state's "auditOperations"; an operation that needs an annotation is refused
     * without one.
     */
    public void IDL_CreateAuditOperation(String token, String operation, List<String> params, List<Attr> annotation) throws EmError {
        ObjectNode audit = EmState.JSON.createObjectNode().put("operation", operation).put("user", em.userOf(token));
        audit.putPOJO("params", params);
        for (Attr attr : annotation == null ? List.<Attr>of() : annotation) {
            if (attr.getValue() != null && !attr.getValue().isEmpty()) {
                audit.put(attr.getName(), attr.getValue());
            }
        }
        if (IDL_isAnnotationRequired(token, operation) && !audit.has("USER_NOTE")) {
            throw new EmError("ANNOTATION_REQUIRED", "The operation " + operation + " needs an annotation");
        }
        em.state.array("auditOperations").add(audit);
    }
}
