// Stand-in for the vault library's secret locator parameter descriptor: one field of a vault
// provider's locator, with its labels and input rules.
package com.zaldetra.vault.descriptor.parameters;

public class SecretParam {
    public enum Type { TEXTBOX, TEXTAREA }
    public enum ValidValues { ALPHANUMERIC, NUMBERS, CHARS, ALL }
    public enum Visibility { VISIBLE, HIDDEN, READONLY }

    private String name;
    private String label;
    private String labelApi;
    private Type type = Type.TEXTBOX;
    private ValidValues validValues;
    private Boolean isMandatory;
    private Integer minLength;
    private Integer maxLength;
    private String defaultValue;
    private Visibility defaultVisibility;
    private Boolean isInExcludedChars;
    private String excludedChars;

    public String getName() { return name; }
    public String getLabel() { return label; }
    public String getLabelApi() { return labelApi; }
    public Type getType() { return type; }
    public ValidValues getValidValues() { return validValues; }
    public Boolean getIsMandatory() { return isMandatory; }
    public Integer getMinLength() { return minLength; }
    public Integer getMaxLength() { return maxLength; }
    public String getDefaultValue() { return defaultValue; }
    public Visibility getDefaultVisibility() { return defaultVisibility; }
    public Boolean getIsInExcludedChars() { return isInExcludedChars; }
    public String getExcludedChars() { return excludedChars; }

    /** The label of this parameter for the given interface. */
    public String getLabel(ProviderInterface providerInterface) {
        return providerInterface == ProviderInterface.API ? labelApi : label;
    }

    /** Why the value breaks this parameter's input rules, or null when it keeps them. */
    public String check(String value) {
        if (value == null || value.isEmpty()) {
            return Boolean.TRUE.equals(isMandatory) ? "'" + labelApi + "' is mandatory" : null;
        }
        if (minLength != null && value.length() < minLength) {
            return "'" + labelApi + "' must have at least " + minLength + " characters";
        }
        if (maxLength != null && value.length() > maxLength) {
            return "'" + labelApi + "' must have at most " + maxLength + " characters";
        }
        if (validValues != null && validValues != ValidValues.ALL) {
            String regex = validValues == ValidValues.NUMBERS ? "[0-9]+" : validValues == ValidValues.CHARS ? "[A-Za-z]+" : "[A-Za-z0-9]+";
            if (!value.matches(regex)) {
                return "'" + labelApi + "' must be " + validValues.name().toLowerCase();
            }
        }
        if (Boolean.TRUE.equals(isInExcludedChars) && excludedChars != null) {
            for (String excluded : excludedChars.split(";")) {
                if (!excluded.isEmpty() && value.contains(excluded)) {
                    return "'" + labelApi + "' must not contain '" + excluded + "'";
                }
            }
        }
        return null;
    }
}
