// Part of the EM stand-in (the EM is not rebuilt): the EM's CommAdmin service, the workload servers
// of the state as the EM's communication administration lists them (version as "922" for 9.0.22).
package com.zaldetra.emstandin.services;

import com.fasterxml.jackson.databind.JsonNode;
import com.zaldetra.ctmem.thrift.CommAdminStructWithCTMParams;
import com.zaldetra.ctmem.thrift.ListCTMDefsWithCTMParamsResponse;
import com.zaldetra.emstandin.EmContext;
import com.zaldetra.emstandin.EmError;

import java.util.ArrayList;
import java.util.List;

public class CommAdminService {
    private final EmContext em;

    public CommAdminService(EmContext em) {
        this.em = em;
    }

    public ListCTMDefsWithCTMParamsResponse IDL_ListCTMDefsWithCTMParams(String token) throws EmError {
        em.userOf(token);
        List<CommAdminStructWithCTMParams> servers = new ArrayList<>();
        for (JsonNode server : em.state.array("servers")) {
            String[] version = server.path("version").asText("9.0.00.000").split("\\.");
            servers.add(new CommAdminStructWithCTMParams(server.path("name").asText(), version.length > 2 ? version[0] + version[2] : version[0], // a defined server keeps the short form "922"
                    version.length > 3 ? version[3] : "000", 0, "N"));
        }
        return new ListCTMDefsWithCTMParamsResponse(1, servers);
    }
}
