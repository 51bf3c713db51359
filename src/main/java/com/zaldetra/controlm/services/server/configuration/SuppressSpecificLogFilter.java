package com.zaldetra.controlm.services.server.configuration;

/**
 * Keeps the failures of a known noisy caller out of the error log.
 */
public final class SuppressSpecificLogFilter {

    private SuppressSpecificLogFilter() {
    }

    /**
     * False when the failure was raised on behalf of the given caller ("class.method", matched
     * against the end of each stack frame's class and method), so it should not be logged in full.
     */
    public static boolean isPrintLog(Throwable e, String suppressedCaller) {
        // With no failure or no caller to suppress, the failure is logged.
        if (e == null || suppressedCaller == null) {
            return true;
        }
        for (StackTraceElement frame : e.getStackTrace()) {
            // A suffix match: "Foo.bar" matches a frame of com.x.Foo.bar, and also of
            // com.x.MyFoo.bar.
            if ((frame.getClassName() + "." + frame.getMethodName()).endsWith(suppressedCaller)) {
                return false;
            }
        }
        return true;
    }
}
