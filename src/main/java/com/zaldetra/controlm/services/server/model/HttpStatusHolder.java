package com.zaldetra.controlm.services.server.model;

import org.springframework.http.HttpStatus;

/**
 * Carries the HTTP status an implementation chooses for its response; OK unless set.
 */
public class HttpStatusHolder {

    /**
     * Defaults to OK, so an implementation that never sets a status answers 200.
     */
    private HttpStatus status = HttpStatus.OK;

    public HttpStatus getStatus() {
        return status;
    }

    public void setStatus(HttpStatus status) {
        this.status = status;
    }
}
