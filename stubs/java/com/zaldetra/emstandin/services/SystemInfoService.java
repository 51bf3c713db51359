// Part of the EM stand-in (the EM is not rebuilt): the EM's SystemInfo service.
package com.zaldetra.emstandin.services;

import com.zaldetra.appdev.server.xsd.ObjectFactory;
import com.zaldetra.ctmem.thrift.GetTopologyResponse;
import com.zaldetra.emstandin.EmContext;
import com.zaldetra.emstandin.EmError;
import com.zaldetra.emstandin.Topology;

public class SystemInfoService {
    private final EmContext em;

    public SystemInfoService(EmContext em) {
        this.em = em;
    }

    /** The topology as an ECSCM response whose body is Get_components_response. */
    public GetTopologyResponse IDL_GetTopology(String token) throws Exception {
        em.userOf(token);
        return new GetTopologyResponse(1, XMLDistributorService.response(null, token, new ObjectFactory().createGetComponentsResponse(Topology.of(em.state))));
    }
}
