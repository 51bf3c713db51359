/*
 * Both validate overloads walk the parameter's validations in order and stop at the first one
 * whose limits the value fails. They return that validation's error text, or "Allowed values: "
 * plus the limits when the text is blank. The two overloads differ only in the parameter type and
 * the getter used for the error text.
 */
package com.zaldetra.controlm.services.server.validation;

import com.zaldetra.appdev.server.xsd.ServerSystemParameterType;
import com.zaldetra.appdev.server.xsd.SystemParameterType;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Checks a new system parameter value against the validations the server sends with the
 * parameter: a limits string is either a numeric range "min-max" or a list of allowed values
 * "a;b;c" (entries "shown:stored" allow both forms). Returns "" when valid, else the message.
 */
@Service
public class SystemParamsValidationService {

    private static final Logger log = LoggerFactory.getLogger(SystemParamsValidationService.class);

    public String validate(ServerSystemParameterType parameter, String value) {
        if (parameter.getValidations() == null) {
            return "";
        }
        for (var validation : parameter.getValidations().getValidation()) {
            if (!matchesLimits(validation.getLimits(), value)) {
                return message(validation.getErrMsg(), validation.getLimits());
            }
        }
        return "";
    }

    public String validate(SystemParameterType parameter, String value) {
        if (parameter.getValidations() == null) {
            return "";
        }
        for (var validation : parameter.getValidations().getValidation()) {
            if (!matchesLimits(validation.getLimits(), value)) {
                return message(validation.getErrorMsg(), validation.getLimits());
            }
        }
        return "";
    }

    private static String message(String errMsg, String limits) {
        return StringUtils.isNotBlank(errMsg) ? errMsg : "Allowed values: " + limits;
    }

    private static boolean matchesLimits(String limits, String value) {
        // Blank limits accept any value, including null.
        if (StringUtils.isBlank(limits)) {
            return true;
        }
        String v = value == null ? "" : value.trim();
        // For example, "1-100" splits into ["1","100"], so "50" passes while "0" and "abc" fail.
        String[] range = limits.trim().split("\\s*-\\s*");
        if (range.length == 2 && isNumber(range[0]) && isNumber(range[1])) {
            if (!isNumber(v)) {
                return false;
            }
            long n = Long.parseLong(v);
            return n >= Long.parseLong(range[0]) && n <= Long.parseLong(range[1]);
        }
        // Otherwise the limits are a list: "Yes:Y;No:N" allows "Yes", "Y", "No" and "N". The
        // comparison is exact and case-sensitive against the trimmed value, and a null value is
        // compared as "".
        List<String> allowed = new ArrayList<>();
        for (String entry : limits.split(";")) {
            for (String part : entry.split(":")) {
                allowed.add(part.trim());
            }
        }
        boolean ok = allowed.contains(v);
        log.trace("value {} in {}: {}", v, allowed, ok);
        return ok;
    }

    private static boolean isNumber(String s) {
        // At most 18 digits are accepted, so Long.parseLong in the range check cannot overflow.
        return s.matches("-?\\d{1,18}");
    }
}
