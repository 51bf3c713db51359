// Part of the EM stand-in (the EM is not rebuilt): answers the EM's request for its components.
package com.zaldetra.emstandin.handlers;

import com.zaldetra.appdev.server.xsd.ObjectFactory;
import com.zaldetra.emstandin.EmRequest;
import com.zaldetra.emstandin.EmRequestHandler;
import com.zaldetra.emstandin.Topology;

import java.util.Set;

public class TopologyHandler implements EmRequestHandler {
    public Set<String> actions() {
        return Set.of("Get_components_request");
    }

    public Object handle(EmRequest request) {
        return new ObjectFactory().createGetComponentsResponse(Topology.of(request.state));
    }
}
