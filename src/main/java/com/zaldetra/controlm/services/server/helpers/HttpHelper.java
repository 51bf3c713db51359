package com.zaldetra.controlm.services.server.helpers;

/**
 * Settings of the server's HTTP answers.
 */
public final class HttpHelper {

    /** The date format that the date_format property asks for, null for the locale's own. */
    private static String userDateFormat;

    private HttpHelper() {
    }

    /**
     * null brings back the locale's own format; the value is stored unchecked.
     */
    public static void setUserDateFormat(String dateFormat) {
        userDateFormat = dateFormat;
    }
}
