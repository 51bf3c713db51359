package com.zaldetra.controlm.services.server.validation;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The arguments of one API call, by name, as given to validation and to the audit lookup.
 */
public class ValidationApiObject {

    private final String operationName;
    /**
     * Insertion order is kept, so fields are validated and reported in the order they were added.
     * Adding a name again replaces its value.
     */
    private final Map<String, Object> fields = new LinkedHashMap<>();

    public ValidationApiObject(String operationName) {
        this.operationName = operationName;
    }

    public String getOperationName() {
        return operationName;
    }

    public void addField(String name, Object value) {
        fields.put(name, value);
    }

    public Map<String, Object> getFields() {
        return fields;
    }
}
