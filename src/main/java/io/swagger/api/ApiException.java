package io.swagger.api;

import com.zaldetra.appdev.server.xsd.ErrorType;

import org.springframework.http.HttpStatus;
import org.springframework.http.HttpStatusCode;

/**
 * Error of an API call: the HTTP status to answer with, the message, and, when the EM gave them,
 * its return code and error.
 */
public class ApiException extends Exception {

    private static final long serialVersionUID = 1L;

    private final HttpStatus status;
    /**
     * Both stay null unless the constructor taking them is used, and no constructor sets both.
     */
    private Integer errorCode;
    private ErrorType errorType;

    public ApiException(HttpStatus status) {
        this.status = status;
    }

    public ApiException(HttpStatus status, String message) {
        super(message);
        this.status = status;
    }

    /**
     * A status received from another server; a code HttpStatus does not know becomes 500.
     */
    public ApiException(HttpStatusCode statusCode, String message) {
        // resolve gives null for a code HttpStatus lacks, such as 600. It is called twice because
        // this(...) must be the first statement, so no local variable can hold the result.
        this(HttpStatus.resolve(statusCode.value()) != null ? HttpStatus.resolve(statusCode.value()) : HttpStatus.INTERNAL_SERVER_ERROR, message);
    }

    public ApiException(HttpStatus status, String message, int errorCode) {
        super(message);
        this.status = status;
        this.errorCode = errorCode;
    }

    public ApiException(HttpStatus status, String message, ErrorType errorType) {
        super(message);
        this.status = status;
        this.errorType = errorType;
    }

    public HttpStatus getStatus() {
        return status;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public ErrorType getErrorType() {
        return errorType;
    }
}
