package com.zaldetra.controlm.services.localInvoker.utils;

import org.apache.commons.lang3.StringEscapeUtils;

/**
 * String helpers of the local invoker.
 */
public class LocalInvokerStringUtil {

    /**
     * Escapes the XML special characters of a value placed in an XML document.
     */
    public static String escapeXml(String text) {
        // A null text stays null. escapeXml10 also drops characters that XML 1.0 cannot hold.
        return text == null ? null : StringEscapeUtils.escapeXml10(text);
    }
}
