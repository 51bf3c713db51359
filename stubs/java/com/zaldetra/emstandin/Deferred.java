// Part of the EM stand-in (the EM is not rebuilt): an answer the EM gives through polling. The
// request gets <PollingID>; the next Polling_request with that id gets the answer.
package com.zaldetra.emstandin;

public class Deferred {
    public final Object response;

    public Deferred(Object response) {
        this.response = response;
    }
}
