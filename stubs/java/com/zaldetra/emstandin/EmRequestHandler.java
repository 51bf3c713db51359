// Part of the EM stand-in (the EM is not rebuilt): the handler of one area's ECSCM requests.
package com.zaldetra.emstandin;

import java.util.Set;

public interface EmRequestHandler {
    /** The request types (body element names) this handler answers. */
    Set<String> actions();

    /**
     * Answers one request from the state and changes the state as the request asks. Returns the
     * response body: a JAXBElement made by an ObjectFactory, an object whose class is a root element,
     * or a String holding the body's XML; new Deferred(answer) answers it through polling.
     */
    Object handle(EmRequest request) throws Exception;
}
