package com.zaldetra.controlm.services.server.ConfigApi;

// This class represents the server error JSON response
public class MftErrorResponse {

    /**
     * Epoch-based time of the error, as a long.
     */
    public long timestamp;
    // HTTP status code
    public int status; // Number representing the HTTP status code type.
    public String error; // Text brief description of the error type.
    public String message; // Text description of the exception.
    public String path; // Text URI of the request

    /**
     * Extra error-type fields carried alongside the standard HTTP error body.
     */
    public String httpErrorType;
    public String type; // The Control-M/WebServices error type identifier.
    public String details; // Detailed description of the server error.
    public String statusForErrorType;

}
