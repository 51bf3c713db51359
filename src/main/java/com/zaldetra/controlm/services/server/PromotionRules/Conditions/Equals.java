package com.zaldetra.controlm.services.server.PromotionRules.Conditions;

/**
 * Matches a field of the given name whose value is exactly the given one.
 */
public class Equals {

    private final String fieldName;
    private final String value;

    public Equals(String fieldName, String value) {
        this.fieldName = fieldName;
        this.value = value;
    }

    public String getFieldName() {
        return fieldName;
    }

    /**
     * Exact, case-sensitive match, and a null field value never matches. value must be non-null or
     * this throws.
     */
    public boolean isMatch(String fieldValue) {
        return value.equals(fieldValue);
    }
}
