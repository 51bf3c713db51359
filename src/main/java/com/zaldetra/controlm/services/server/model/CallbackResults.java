/*
 * Mutable holder for a callback's status and message. The status starts as failed, so a result the
 * callback never sets reads as a failure.
 */
package com.zaldetra.controlm.services.server.model;

/**
 * The outcome of an EM action whose result arrives through a callback.
 */
public class CallbackResults {

    public enum Status {
        ok, failed, jobIdNotFound, unexpectedError
    }

    private Status status = Status.failed;
    private String message;

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        // The message is quoted, and an unset message prints as message='null'.
        return "CallbackResults{status=" + status + ", message='" + message + "'}";
    }
}
