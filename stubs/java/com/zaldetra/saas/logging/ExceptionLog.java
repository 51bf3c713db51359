// Stand-in for the SaaS platform library's exception log: writes a coded exception event to the
// log (slf4j), Sev1 as an error and lower severities as warnings.
package com.zaldetra.saas.logging;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExceptionLog {
    private static final Logger log = LoggerFactory.getLogger(ExceptionLog.class.getName());

    public static void log(ExpSev severity, IExpId id, String message) {
        if (severity == ExpSev.Sev1) {
            log.error("[{}] {}: {}", id, severity, message);
        } else {
            log.warn("[{}] {}: {}", id, severity, message);
        }
    }
}
