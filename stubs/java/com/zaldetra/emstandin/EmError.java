// Part of the EM stand-in (the EM is not rebuilt): an error the EM answers with, as
// <ECSCM><BODY><Error>Code, Source, Message</Error></BODY></ECSCM> or a Thrift FAILURE.
package com.zaldetra.emstandin;

public class EmError extends Exception {
    private final String code;

    public EmError(String message) {
        this("EM_ERROR", message);
    }

    public EmError(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
