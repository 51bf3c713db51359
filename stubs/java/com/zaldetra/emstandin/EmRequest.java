// Part of the EM stand-in (the EM is not rebuilt): one ECSCM request as a handler sees it.
package com.zaldetra.emstandin;

import com.zaldetra.appdev.server.xsd.DestinationType;

public class EmRequest {
    /** The body's element name, the request type (e.g. "Request_Get_Topology"). */
    public final String action;
    /** The body's value, as the generated JAXB class (a DOM Element when no class knows it). */
    public final Object body;
    public final DestinationType destination;
    public final EmState state;

    public EmRequest(String action, Object body, DestinationType destination, EmState state) {
        this.action = action;
        this.body = body;
        this.destination = destination;
        this.state = state;
    }

    @SuppressWarnings("unchecked")
    public <T> T body(Class<T> type) throws EmError {
        if (!type.isInstance(body)) {
            throw new EmError("request " + action + " does not carry " + type.getSimpleName());
        }
        return (T) body;
    }

    /** The destination's workload server name, or null when the request goes to the EM itself. */
    public String serverName() {
        if (destination == null) {
            return null;
        }
        if (destination.getCTMServer() != null) {
            return destination.getCTMServer().getName();
        }
        if (destination.getCTMAgent() != null) {
            return destination.getCTMAgent().getName();
        }
        return destination.getCTMCM() != null ? destination.getCTMCM().getName() : null;
    }
}
