// Stand-in for the studio validation engine: runs the rules of a named catalog (Validation
// protobuf messages) on data read through an IDataProvider. A rule applies to the data type its
// DataRuleData names and checks one field: present at least require_count times, matching pattern,
// at most max_length long. A rule named "BusinessField:<name>" checks that business field's value in
// the context; one named "Validator:<name>" runs the IValidator the context holds under that name.
package com.zaldetra.controlm.studio.applicationServices.validation;

import com.zaldetra.controlm.studio.infrastructure.interfaces.IDataProvider;
import com.zaldetra.controlm.studio.infrastructure.interfaces.IValidationConstraints;
import com.zaldetra.controlm.studio.infrastructure.interfaces.IValidationEngine;
import com.zaldetra.controlm.studio.infrastructure.interfaces.IValidationResult;
import com.zaldetra.controlm.studio.infrastructure.interfaces.ValidationSeverity;
import com.zaldetra.ctmem.Validation;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ValidationEngine implements IValidationEngine {
    private static final Logger log = LoggerFactory.getLogger(ValidationEngine.class.getName());
    private static final String BUSINESS_FIELD = "BusinessField:";
    private static final String VALIDATOR = "Validator:";

    /** Whether the EM keeps text in Unicode: lengths count characters then, else UTF-8 bytes. */
    private static volatile boolean unicode;

    private final Map<String, Validation.RuleCatalogData> catalogs = new HashMap<>();

    private ValidationEngine(Validation.CatalogFileData catalogFileData) {
        for (Validation.RuleCatalogData catalog : catalogFileData.getCatalogList()) {
            catalogs.put(catalog.getName(), catalog);
        }
    }

    public static ValidationEngine create(Validation.CatalogFileData catalogFileData) throws ValidationException {
        if (catalogFileData == null) {
            throw new ValidationException(null, null, ValidationSeverity.Error, null, null, "No rule catalog data");
        }
        return new ValidationEngine(catalogFileData);
    }

    public static boolean isUnicode() {
        return unicode;
    }

    public static void setUnicode(boolean isUnicode) {
        unicode = isUnicode;
    }

    @Override
    public IValidationResult validate(Object data, IDataProvider dataProvider, String ruleCatalogName, Map<String, Object> externalContext) {
        ValidationResult result = new ValidationResult();
        validateNode(data, dataProvider.getDataType(data), dataProvider, rulesByType(ruleCatalogName), externalContext, result);
        return result;
    }

    @Override
    public IValidationResult validateFieldValueInDataContext(Object declaringInstance, String fieldName, IDataProvider dataProvider,
            String ruleCatalogName, Map<String, Object> externalContext) {
        ValidationResult result = new ValidationResult();
        String type = dataProvider.getDataType(declaringInstance);
        for (Validation.ValidationRuleData rule : rulesFor(ruleCatalogName, type, fieldName)) {
            applyRule(rule, declaringInstance, type, dataProvider, null, false, externalContext, result);
        }
        return result;
    }

    @Override
    public IValidationResult validateFieldValue(String declaringDataType, String fieldName, Object fieldValue,
            String ruleCatalogName, Map<String, Object> externalContext) {
        ValidationResult result = new ValidationResult();
        for (Validation.ValidationRuleData rule : rulesFor(ruleCatalogName, declaringDataType, fieldName)) {
            applyRule(rule, fieldValue, declaringDataType, null, fieldValue, true, externalContext, result);
        }
        return result;
    }

    @Override
    public IValidationConstraints getConstraints(String declaringDataType, String fieldName, String ruleCatalogName) {
        boolean required = false;
        int maxLength = 0;
        String pattern = null;
        for (Validation.ValidationRuleData rule : rulesFor(ruleCatalogName, declaringDataType, fieldName)) {
            required |= rule.getRequireCount() > 0;
            if (rule.getMaxLength() > 0 && (maxLength == 0 || rule.getMaxLength() < maxLength)) {
                maxLength = rule.getMaxLength();
            }
            if (pattern == null && rule.hasPattern()) {
                pattern = rule.getPattern();
            }
        }
        boolean isRequired = required;
        int max = maxLength;
        String regex = pattern;
        return new IValidationConstraints() {
            @Override public boolean isRequired() { return isRequired; }
            @Override public int getMaxLength() { return max; }
            @Override public String getPattern() { return regex; }
        };
    }

    private Map<String, List<Validation.ValidationRuleData>> rulesByType(String ruleCatalogName) {
        Map<String, List<Validation.ValidationRuleData>> rules = new HashMap<>();
        Validation.RuleCatalogData catalog = catalogs.get(ruleCatalogName);
        if (catalog == null) {
            log.debug("no rule catalog {}", ruleCatalogName);
            return rules;
        }
        for (Validation.DataRuleData dataRule : catalog.getDataRuleList()) {
            rules.computeIfAbsent(dataRule.getDataType(), t -> new ArrayList<>()).addAll(dataRule.getRuleList());
        }
        return rules;
    }

    private List<Validation.ValidationRuleData> rulesFor(String ruleCatalogName, String type, String fieldName) {
        List<Validation.ValidationRuleData> rules = new ArrayList<>();
        for (Validation.ValidationRuleData rule : rulesByType(ruleCatalogName).getOrDefault(type, List.of())) {
            if (fieldName.equals(fieldOf(rule))) {
                rules.add(rule);
            }
        }
        return rules;
    }

    private void validateNode(Object node, String path, IDataProvider dataProvider, Map<String, List<Validation.ValidationRuleData>> rules,
            Map<String, Object> externalContext, ValidationResult result) {
        for (Validation.ValidationRuleData rule : rules.getOrDefault(dataProvider.getDataType(node), List.of())) {
            applyRule(rule, node, path, dataProvider, null, false, externalContext, result);
        }
        for (Object child : dataProvider.getChildren(node)) {
            validateNode(child, path + "/" + dataProvider.getDataType(child), dataProvider, rules, externalContext, result);
        }
    }

    private static String fieldOf(Validation.ValidationRuleData rule) {
        String name = rule.getName();
        if (name.startsWith(BUSINESS_FIELD)) {
            return name.substring(BUSINESS_FIELD.length());
        }
        return rule.hasField() ? rule.getField() : name;
    }

    private void applyRule(Validation.ValidationRuleData rule, Object node, String path, IDataProvider dataProvider, Object givenValue,
            boolean valueGiven, Map<String, Object> externalContext, ValidationResult result) {
        String name = rule.getName();
        if (name.startsWith(VALIDATOR)) {
            Object validator = externalContext != null ? externalContext.get(name.substring(VALIDATOR.length())) : null;
            if (validator instanceof IValidator v) {
                v.validate(new ValidationEngineContext(path, node, externalContext), result);
            } else {
                log.warn("rule {}: no such validator in the context", name);
            }
            return;
        }
        String field = fieldOf(rule);
        Object value;
        if (name.startsWith(BUSINESS_FIELD)) {
            value = externalContext != null ? externalContext.get(field + "__BusinessFieldValue") : null;
        } else {
            value = valueGiven ? givenValue : dataProvider.getFieldValue(node, field);
        }
        String text = value == null || value instanceof Collection ? "" : value.toString();
        int count = value instanceof Collection<?> c ? c.size() : (text.isEmpty() ? 0 : 1);
        if (count < rule.getRequireCount()) {
            addMessage(rule, path, field, "Missing_required_field", result);
        } else if (!text.isEmpty() && rule.hasPattern() && !text.matches(rule.getPattern())) {
            addMessage(rule, path, field, "Invalid_value", result);
        } else if (rule.getMaxLength() > 0 && length(text) > rule.getMaxLength()) {
            addMessage(rule, path, field, "Value_too_long", result);
        }
    }

    private static int length(String text) {
        return unicode ? text.codePointCount(0, text.length()) : text.getBytes(StandardCharsets.UTF_8).length;
    }

    private static void addMessage(Validation.ValidationRuleData rule, String path, String field, String defaultMessage, ValidationResult result) {
        ValidationMessage msg = new ValidationMessage();
        msg.setContextPath(path);
        msg.setDisplayName(field);
        msg.setDisplayContextBasePath(path);
        msg.setMessage(rule.hasMessage() ? rule.getMessage() : defaultMessage);
        msg.setSeverity(rule.hasSeverity() ? rule.getSeverity() : ValidationSeverity.Error.getValue());
        result.addMessage(msg);
    }
}
