package io.swagger.api;

import org.springframework.http.HttpStatus;

/**
 * Error of an API call: the HTTP status to answer with, the message, and, when the EM gave them,
 * its return code and error.
 */
public class ApiException extends Exception {

    private static final long serialVersionUID = 1L;

    private final HttpStatus status;
    private Integer errorCode;

    public ApiException(HttpStatus status) {
        this.status = status;
    }

    public ApiException(HttpStatus status, String message) {
        super(message);
        this.status = status;
    }

    public ApiException(HttpStatus status, String message, int errorCode) {
        super(message);
        this.status = status;
        this.errorCode = errorCode;
    }

    public HttpStatus getStatus() {
        return status;
    }

    public Integer getErrorCode() {
        return errorCode;
    }
}
