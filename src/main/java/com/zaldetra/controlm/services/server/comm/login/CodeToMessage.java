package com.zaldetra.controlm.services.server.comm.login;

import org.apache.commons.lang3.StringUtils;

/**
 * Gives the text of a failed login from the EM's register response.
 */
public class CodeToMessage {

    private CodeToMessage() {
    }

    /**
     * A known return code gives its own message; any other gives the EM's text, or the code.
     */
    public static String getMessage(int rc, String authMsg) {
        // Codes 2 to 7 always give their own text, ignoring the EM's.
        for (ErrorMessage error : ErrorMessage.values()) {
            if (error.code == rc) {
                return error.message;
            }
        }
        // A blank EM text falls back to the code, e.g. rc 9 gives "Login failed (return code 9)".
        return StringUtils.isNotBlank(authMsg) ? authMsg : "Login failed (return code " + rc + ")";
    }
}
