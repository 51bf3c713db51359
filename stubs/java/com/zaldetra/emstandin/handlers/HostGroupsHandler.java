// Part of the EM stand-in (the EM is not rebuilt): a workload server's host groups (node groups),
// kept in the state under each server's "hostGroups" as the schema's NodeGroup fields.
package com.zaldetra.emstandin.handlers;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.zaldetra.appdev.server.xsd.CtmAddNodeGroupRequestType;
import com.zaldetra.appdev.server.xsd.CtmDeleteNodeGroupRequestType;
import com.zaldetra.appdev.server.xsd.CtmGetNodeGroupsResponseType;
import com.zaldetra.appdev.server.xsd.CtmUpdateNodeGroupRequestType;
import com.zaldetra.appdev.server.xsd.GetCtmNodeGroupRequestType;
import com.zaldetra.appdev.server.xsd.GetCtmNodeGroupResponseType;
import com.zaldetra.appdev.server.xsd.GetCtmNodeGroupsRequestType;
import com.zaldetra.appdev.server.xsd.GetCtmNodeGroupsResponseType;
import com.zaldetra.appdev.server.xsd.NodeGroupType;
import com.zaldetra.appdev.server.xsd.NodeGroupsType;
import com.zaldetra.appdev.server.xsd.NodeIDType;
import com.zaldetra.appdev.server.xsd.ObjectFactory;
import com.zaldetra.appdev.server.xsd.ParticipationCondsType;
import com.zaldetra.emstandin.EmError;
import com.zaldetra.emstandin.EmRequest;
import com.zaldetra.emstandin.EmRequestHandler;
import com.zaldetra.emstandin.EmState;

import java.util.Set;

public class HostGroupsHandler implements EmRequestHandler {
    private static final ObjectFactory FACTORY = new ObjectFactory();

    public Set<String> actions() {
        return Set.of("Ctm_add_node_group_request", "Ctm_update_node_group_request", "Ctm_delete_node_group_request",
                "Ctm_get_node_groups_request", "Get_ctm_node_groups_request", "Get_ctm_node_group_request");
    }

    public Object handle(EmRequest request) throws EmError {
        switch (request.action) {
            case "Get_ctm_node_groups_request": {
                GetCtmNodeGroupsResponseType response = new GetCtmNodeGroupsResponseType();
                response.setNodeGroups(groups(request, request.body(GetCtmNodeGroupsRequestType.class).getCTMName()));
                return FACTORY.createGetCtmNodeGroupsResponse(response);
            }
            case "Ctm_get_node_groups_request": {
                CtmGetNodeGroupsResponseType response = new CtmGetNodeGroupsResponseType();
                response.setNodeGroups(groups(request, request.serverName()));
                return FACTORY.createCtmGetNodeGroupsResponse(response);
            }
            case "Get_ctm_node_group_request": {
                GetCtmNodeGroupRequestType get = request.body(GetCtmNodeGroupRequestType.class);
                GetCtmNodeGroupResponseType response = new GetCtmNodeGroupResponseType();
                ObjectNode group = EmState.find(hostGroups(request, get.getCTMName()), "name", get.getNodeGroupName());
                response.setNodeGroup(group == null ? new NodeGroupType() : toGroup(group));
                return FACTORY.createGetCtmNodeGroupResponse(response);
            }
            case "Ctm_add_node_group_request": {
                NodeGroupType group = request.body(CtmAddNodeGroupRequestType.class).getNodeGroup();
                ArrayNode groups = hostGroups(request, request.serverName());
                if (EmState.find(groups, "name", group.getName()) != null) {
                    throw new EmError("Host group " + group.getName() + " already exists");
                }
                groups.add(EmState.JSON.valueToTree(group));
                break;
            }
            case "Ctm_update_node_group_request": {
                NodeGroupType group = request.body(CtmUpdateNodeGroupRequestType.class).getNodeGroup();
                existing(request, request.serverName(), group.getName());
                ArrayNode groups = hostGroups(request, request.serverName());
                EmState.remove(groups, "name", group.getName());
                groups.add(EmState.JSON.valueToTree(group));
                break;
            }
            default: {
                String name = request.body(CtmDeleteNodeGroupRequestType.class).getNodeGroupName();
                existing(request, request.serverName(), name);
                EmState.remove(hostGroups(request, request.serverName()), "name", name);
            }
        }
        return "<" + request.action.replace("_request", "_response") + "/>";
    }

    private static ArrayNode hostGroups(EmRequest request, String server) throws EmError {
        return request.state.server(server).withArray("hostGroups");
    }

    private static void existing(EmRequest request, String server, String name) throws EmError {
        if (EmState.find(hostGroups(request, server), "name", name) == null) {
            throw new EmError("Host group " + name + " does not exist in server " + server);
        }
    }

    private static NodeGroupsType groups(EmRequest request, String server) throws EmError {
        NodeGroupsType groups = new NodeGroupsType();
        for (Object group : hostGroups(request, server)) {
            groups.getNodeGroup().add(toGroup((ObjectNode) group));
        }
        return groups;
    }

    private static NodeGroupType toGroup(ObjectNode group) throws EmError {
        try {
            NodeGroupType nodeGroup = EmState.JSON.treeToValue(group, NodeGroupType.class);
            if (nodeGroup.getNodes() != null) {
                for (NodeIDType node : nodeGroup.getNodes().getEnhancedNodeID()) {
                    if (node.getParticipationConds() == null) {
                        node.setParticipationConds(new ParticipationCondsType());
                    }
                }
            }
            return nodeGroup;
        } catch (Exception e) {
            throw new EmError("Host group " + group.path("name").asText() + " can't be read: " + e.getMessage());
        }
    }
}
