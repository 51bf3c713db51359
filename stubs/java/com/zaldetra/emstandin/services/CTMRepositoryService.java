// Part of the EM stand-in (the EM is not rebuilt): the EM's CTMRepository service, the workload
// servers it knows.
package com.zaldetra.emstandin.services;

import com.fasterxml.jackson.databind.JsonNode;
import com.zaldetra.ctmem.thrift.GetCTMNamesResponse;
import com.zaldetra.emstandin.EmContext;

import java.util.ArrayList;
import java.util.List;

public class CTMRepositoryService {
    private final EmContext em;

    public CTMRepositoryService(EmContext em) {
        this.em = em;
    }

    /** The names of the state's workload servers. */
    public GetCTMNamesResponse IDL_GetCTMNamesVector(String token) throws Exception {
        em.userOf(token);
        List<String> names = new ArrayList<>();
        for (JsonNode server : em.state.array("servers")) {
            names.add(server.path("name").asText());
        }
        return new GetCTMNamesResponse(1, names);
    }
}
