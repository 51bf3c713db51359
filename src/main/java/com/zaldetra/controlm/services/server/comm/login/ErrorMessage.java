/*
 * Maps the EM register return codes 2 to 7 to login failure texts. CodeToMessage scans these
 * constants in order, and any code not listed falls back to the EM's own text.
 */
package com.zaldetra.controlm.services.server.comm.login;

/**
 * Login failures, by the return code (rc) of the EM's register response.
 */
public enum ErrorMessage {
    INCORRECT_USER_OR_PASSWORD(2, "Incorrect username or password"),
    PASSWORD_EXPIRED(3, "Password has expired, please change your password"),
    USER_LOCKED(4, "User is locked, please contact your administrator"),
    NO_LOGIN_PERMISSION(5, "User has no permission to log in"),
    USER_EXPIRED(6, "User account has expired"),
    TOO_MANY_SESSIONS(7, "Maximum number of sessions for the user has been reached");

    /**
     * The first constant whose code matches wins, so each code should appear once.
     */
    public final int code;
    public final String message;

    ErrorMessage(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
