// Part of the EM stand-in (the EM is not rebuilt): the EM's EMSystemConfiguration service, the EM
// system parameters of the state ("systemParameters": name, value, category), its time zones
// (em.timeZones), and the status of
// each licensed add-on ("addOnStatus": code name -> ENABLED, TRIAL_ON, TRIAL_END; an add-on not
// listed is not paid for, DISABLED; only a test's own call sets one).
package com.zaldetra.emstandin.services;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.zaldetra.ctmem.thrift.ADD_ON_STATUS_ENUM;
import com.zaldetra.ctmem.thrift.AddOnInfoResponse;
import com.zaldetra.ctmem.thrift.Attr;
import com.zaldetra.ctmem.thrift.GetSystemParametersValuesResponse;
import com.zaldetra.emstandin.EmContext;
import com.zaldetra.emstandin.EmError;
import com.zaldetra.emstandin.EmState;

import java.util.ArrayList;
import java.util.List;

public class EMSystemConfigurationService {
    private final EmContext em;

    public EMSystemConfigurationService(EmContext em) {
        this.em = em;
    }

    /** Readable without a session, as the EM answers the password rules before a login. */
    public String IDL_GetSystemParameterValue(String token, String type, String name) throws EmError {
        String value = value(type, name);
        if (value == null) {
            throw new EmError("PARAMETER_NOT_FOUND", "System parameter " + name + " of type " + type + " is not defined");
        }
        return value;
    }

    /** The values of the named parameters (types[i], names[i]); wasFounds tells which exist. */
    public GetSystemParametersValuesResponse IDL_GetSystemParametersValues(String token, List<String> types, List<String> names) throws EmError {
        em.userOf(token);
        GetSystemParametersValuesResponse response = new GetSystemParametersValuesResponse(1, new ArrayList<>(), new ArrayList<>());
        for (int i = 0; i < names.size(); i++) {
            String value = value(types.get(i), names.get(i));
            response.getValues().add(value == null ? "" : value);
            response.getWasFounds().add(value != null);
        }
        return response;
    }

    /** The value of the state's system parameter of that type and name, or null. */
    private String value(String type, String name) {
        for (JsonNode param : em.state.array("systemParameters")) {
            if (param.path("name").asText().equals(name) && param.path("category").asText().equalsIgnoreCase(type)) {
                return param.path("value").asText();
            }
        }
        return null;
    }

    /** The lines of the EM's time zones file: the state's em.timeZones. */
    public List<String> IDL_GetTimezonesFile(String token) throws EmError {
        em.userOf(token);
        List<String> timeZones = new ArrayList<>();
        em.state.object("em").path("timeZones").forEach(timeZone -> timeZones.add(timeZone.asText()));
        return timeZones;
    }

    public AddOnInfoResponse IDL_AddOnInfo(String token, String addOnCodeName) throws EmError {
        em.userOf(token);
        String status = em.state.object("addOnStatus").path(addOnCodeName).asText("DISABLED");
        return new AddOnInfoResponse(1, ADD_ON_STATUS_ENUM.valueOf(status));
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
