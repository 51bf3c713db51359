// Part of the EM stand-in (the EM is not rebuilt): a workload server's host restrictions (node
// prefix, maximum jobs and CPU), kept under each server's "hostRestrictions".
package com.zaldetra.emstandin.handlers;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.zaldetra.appdev.server.xsd.CtmAddNodeRestrictionRequestType;
import com.zaldetra.appdev.server.xsd.CtmAddNodeRestrictionResponseType;
import com.zaldetra.appdev.server.xsd.CtmDeleteNodeRestrictionsRequestType;
import com.zaldetra.appdev.server.xsd.CtmDeleteNodeRestrictionsResponseType;
import com.zaldetra.appdev.server.xsd.CtmGetAllNodeRestrictionsResponseType;
import com.zaldetra.appdev.server.xsd.CtmUpdateNodeRestrictionRequestType;
import com.zaldetra.appdev.server.xsd.CtmUpdateNodeRestrictionResponseType;
import com.zaldetra.appdev.server.xsd.ObjectFactory;
import com.zaldetra.appdev.server.xsd.RestrictionType;
import com.zaldetra.appdev.server.xsd.RestrictionsType;
import com.zaldetra.emstandin.EmError;
import com.zaldetra.emstandin.EmRequest;
import com.zaldetra.emstandin.EmRequestHandler;
import com.zaldetra.emstandin.EmState;

import java.util.Set;

public class HostRestrictionsHandler implements EmRequestHandler {
    private static final ObjectFactory FACTORY = new ObjectFactory();

    public Set<String> actions() {
        return Set.of("Ctm_add_node_restriction_request", "Ctm_update_node_restriction_request", "Ctm_delete_node_restrictions_request",
                "Ctm_get_all_node_restrictions_request");
    }

    public Object handle(EmRequest request) throws Exception {
        ArrayNode restrictions = request.state.server(request.serverName()).withArray("hostRestrictions");
        switch (request.action) {
            case "Ctm_add_node_restriction_request":
                for (RestrictionType restriction : request.body(CtmAddNodeRestrictionRequestType.class).getRestrictions().getRestriction()) {
                    if (EmState.find(restrictions, "nodePrefix", restriction.getNodePrefix()) != null) {
                        throw new EmError("Host restriction " + restriction.getNodePrefix() + " already exists");
                    }
                    restrictions.add(EmState.JSON.valueToTree(restriction));
                }
                return FACTORY.createCtmAddNodeRestrictionResponse(new CtmAddNodeRestrictionResponseType());
            case "Ctm_update_node_restriction_request":
                for (RestrictionType restriction : request.body(CtmUpdateNodeRestrictionRequestType.class).getRestrictions().getRestriction()) {
                    existing(restrictions, restriction.getNodePrefix());
                    EmState.remove(restrictions, "nodePrefix", restriction.getNodePrefix());
                    restrictions.add(EmState.JSON.valueToTree(restriction));
                }
                return FACTORY.createCtmUpdateNodeRestrictionResponse(new CtmUpdateNodeRestrictionResponseType());
            case "Ctm_delete_node_restrictions_request":
                for (RestrictionType restriction : request.body(CtmDeleteNodeRestrictionsRequestType.class).getRestrictions().getRestriction()) {
                    existing(restrictions, restriction.getNodePrefix());
                    EmState.remove(restrictions, "nodePrefix", restriction.getNodePrefix());
                }
                return FACTORY.createCtmDeleteNodeRestrictionsResponse(new CtmDeleteNodeRestrictionsResponseType());
            default: {
                CtmGetAllNodeRestrictionsResponseType response = new CtmGetAllNodeRestrictionsResponseType();
                response.setRestrictions(new RestrictionsType());
                for (JsonNode restriction : restrictions) {
                    response.getRestrictions().getRestriction().add(EmState.JSON.treeToValue(restriction, RestrictionType.class));
                }
                return FACTORY.createCtmGetAllNodeRestrictionsResponse(response);
            }
        }
    }

    private static void existing(ArrayNode restrictions, String nodePrefix) throws EmError {
        if (EmState.find(restrictions, "nodePrefix", nodePrefix) == null) {
            throw new EmError("Host restriction " + nodePrefix + " is not defined");
        }
    }
}
