// Part of the EM stand-in (the EM is not rebuilt): the EM's CTMRepository service, the workload
// servers it knows.
package com.zaldetra.emstandin.services;

import com.zaldetra.ctmem.thrift.GetCTMNamesResponse;
import com.zaldetra.emstandin.EmContext;
import com.zaldetra.emstandin.EmError;

import java.util.ArrayList;
import java.util.List;

public class CTMRepositoryService {
    private final EmContext em;

    public CTMRepositoryService(EmContext em) {
        this.em = em;
    }

    /** The names of the workload servers CommAdmin lists. */
    public GetCTMNamesResponse IDL_GetCTMNamesVector(String token) throws EmError {
        List<String> names = new ArrayList<>();
        new CommAdminService(em).IDL_ListCTMDefsWithCTMParams(token).commAdminVec.forEach(server -> names.add(server.dataCenter));
        return new GetCTMNamesResponse(1, names);
    }
}
