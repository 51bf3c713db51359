package com.zaldetra.controlm.services.server.configuration;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import org.apache.logging.log4j.core.LoggerContext;

/**
 * Puts the restricted package levels back when Log4j2 loads its configuration again, since a
 * new configuration starts from the levels of its file.
 */
public class PropertiesReconfiguration implements PropertyChangeListener {

    @Override
    public void propertyChange(PropertyChangeEvent event) {
        // Other property changes of the context are ignored; only a replaced configuration needs
        // the levels set again.
        if (LoggerContext.PROPERTY_CONFIG.equals(event.getPropertyName())) {
            LoggerUtils.updateRestrictedPackagesLogLevel();
        }
    }
}
