// Stand-in for the studio's EM system parameters, as a bean: the parameter "<section>.<name>" is
// read from the process's settings (system property, else environment variable).
package com.zaldetra.controlm.studio.infrastructure.interfaces;

import com.zaldetra.saas.EnvironmentVars;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class SystemParameterService implements ISystemParameterService {
    private static final Logger log = LoggerFactory.getLogger(SystemParameterService.class.getName());

    @Override
    public int getParameter(String section, String name, int defaultValue) {
        String value = EnvironmentVars.getSystemVariable(section + "." + name);
        if (value == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            log.warn("system parameter {}.{} is not a number: {}", section, name, value);
            return defaultValue;
        }
    }
}
