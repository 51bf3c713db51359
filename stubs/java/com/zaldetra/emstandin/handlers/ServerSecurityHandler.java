// Part of the EM stand-in (the EM is not rebuilt): a workload server's own security users and
// groups with their security attributes, kept under each server's "security" ("users", "groups":
// the schema's user or group fields and "attributes").
package com.zaldetra.emstandin.handlers;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.zaldetra.appdev.server.xsd.CtmsecDeleteGroupRequestType;
import com.zaldetra.appdev.server.xsd.CtmsecDeleteGroupResponseType;
import com.zaldetra.appdev.server.xsd.CtmsecDeleteUserRequestType;
import com.zaldetra.appdev.server.xsd.CtmsecDeleteUserResponseType;
import com.zaldetra.appdev.server.xsd.CtmsecGetSecurityAttributesRequestType;
import com.zaldetra.appdev.server.xsd.CtmsecGetSecurityAttributesResponseType;
import com.zaldetra.appdev.server.xsd.CtmsecGetUsersGroupsResponseType;
import com.zaldetra.appdev.server.xsd.CtmsecGroupType;
import com.zaldetra.appdev.server.xsd.CtmsecNewGroupRequestType;
import com.zaldetra.appdev.server.xsd.CtmsecNewGroupResponseType;
import com.zaldetra.appdev.server.xsd.CtmsecNewUserRequestType;
import com.zaldetra.appdev.server.xsd.CtmsecNewUserResponseType;
import com.zaldetra.appdev.server.xsd.CtmsecSecurityAttributesType;
import com.zaldetra.appdev.server.xsd.CtmsecUpdateGroupRequestType;
import com.zaldetra.appdev.server.xsd.CtmsecUpdateGroupResponseType;
import com.zaldetra.appdev.server.xsd.CtmsecUpdateSecurityAttributesRequestType;
import com.zaldetra.appdev.server.xsd.CtmsecUpdateSecurityAttributesResponseType;
import com.zaldetra.appdev.server.xsd.CtmsecUpdateUserRequestType;
import com.zaldetra.appdev.server.xsd.CtmsecUpdateUserResponseType;
import com.zaldetra.appdev.server.xsd.CtmsecUserType;
import com.zaldetra.appdev.server.xsd.ObjectFactory;
import com.zaldetra.emstandin.EmError;
import com.zaldetra.emstandin.EmRequest;
import com.zaldetra.emstandin.EmRequestHandler;
import com.zaldetra.emstandin.EmState;

import java.util.Set;

public class ServerSecurityHandler implements EmRequestHandler {
    private static final ObjectFactory FACTORY = new ObjectFactory();

    public Set<String> actions() {
        return Set.of("Ctmsec_get_users_groups_request", "Ctmsec_get_security_attributes_request", "Ctmsec_update_security_attributes_request",
                "Ctmsec_new_user_request", "Ctmsec_update_user_request", "Ctmsec_delete_user_request",
                "Ctmsec_new_group_request", "Ctmsec_update_group_request", "Ctmsec_delete_group_request");
    }

    public Object handle(EmRequest request) throws Exception {
        ObjectNode security = request.state.server(request.serverName()).with("security");
        ArrayNode users = security.withArray("users");
        ArrayNode groups = security.withArray("groups");
        switch (request.action) {
            case "Ctmsec_get_users_groups_request": {
                CtmsecGetUsersGroupsResponseType response = new CtmsecGetUsersGroupsResponseType();
                for (JsonNode user : users) {
                    response.getUser().add(EmState.JSON.treeToValue(fields(user), CtmsecUserType.class));
                }
                for (JsonNode group : groups) {
                    response.getGroup().add(EmState.JSON.treeToValue(fields(group), CtmsecGroupType.class));
                }
                return FACTORY.createCtmsecGetUsersGroupsResponse(response);
            }
            case "Ctmsec_get_security_attributes_request": {
                ObjectNode entity = entity(users, groups, request.body(CtmsecGetSecurityAttributesRequestType.class).getName());
                CtmsecGetSecurityAttributesResponseType response = new CtmsecGetSecurityAttributesResponseType();
                response.setSecurityAttributes(EmState.JSON.treeToValue(entity.path("attributes"), CtmsecSecurityAttributesType.class));
                return FACTORY.createCtmsecGetSecurityAttributesResponse(response);
            }
            case "Ctmsec_update_security_attributes_request": {
                CtmsecUpdateSecurityAttributesRequestType update = request.body(CtmsecUpdateSecurityAttributesRequestType.class);
                entity(users, groups, update.getName()).set("attributes", EmState.JSON.valueToTree(update.getSecurityAttributes()));
                return FACTORY.createCtmsecUpdateSecurityAttributesResponse(new CtmsecUpdateSecurityAttributesResponseType());
            }
            case "Ctmsec_new_user_request": {
                CtmsecNewUserRequestType add = request.body(CtmsecNewUserRequestType.class);
                add(users, add.getUser().getName(), "User").setAll(entry(add.getUser(), add.getSecurityAttributes()));
                return FACTORY.createCtmsecNewUserResponse(new CtmsecNewUserResponseType());
            }
            case "Ctmsec_new_group_request": {
                CtmsecNewGroupRequestType add = request.body(CtmsecNewGroupRequestType.class);
                add(groups, add.getGroup().getName(), "Group").setAll(entry(add.getGroup(), add.getSecurityAttributes()));
                return FACTORY.createCtmsecNewGroupResponse(new CtmsecNewGroupResponseType());
            }
            case "Ctmsec_update_user_request": {
                CtmsecUpdateUserRequestType update = request.body(CtmsecUpdateUserRequestType.class);
                existing(users, update.getOriginalUser().getName(), "User").setAll((ObjectNode) EmState.JSON.valueToTree(update.getUpdatedUser()));
                return FACTORY.createCtmsecUpdateUserResponse(new CtmsecUpdateUserResponseType());
            }
            case "Ctmsec_update_group_request": {
                CtmsecUpdateGroupRequestType update = request.body(CtmsecUpdateGroupRequestType.class);
                existing(groups, update.getOriginalGroup().getName(), "Group").setAll((ObjectNode) EmState.JSON.valueToTree(update.getUpdatedGroup()));
                return FACTORY.createCtmsecUpdateGroupResponse(new CtmsecUpdateGroupResponseType());
            }
            case "Ctmsec_delete_user_request": {
                String name = request.body(CtmsecDeleteUserRequestType.class).getUser().getName();
                existing(users, name, "User");
                EmState.remove(users, "name", name);
                return FACTORY.createCtmsecDeleteUserResponse(new CtmsecDeleteUserResponseType());
            }
            default: {
                String name = request.body(CtmsecDeleteGroupRequestType.class).getGroup().getName();
                existing(groups, name, "Group");
                EmState.remove(groups, "name", name);
                return FACTORY.createCtmsecDeleteGroupResponse(new CtmsecDeleteGroupResponseType());
            }
        }
    }

    private static ObjectNode entry(Object entity, CtmsecSecurityAttributesType attributes) {
        ObjectNode node = EmState.JSON.valueToTree(entity);
        node.set("attributes", EmState.JSON.valueToTree(attributes));
        return node;
    }

    private static ObjectNode fields(JsonNode entity) {
        ObjectNode copy = ((ObjectNode) entity).deepCopy();
        copy.remove("attributes");
        return copy;
    }

    private static ObjectNode add(ArrayNode entities, String name, String kind) throws EmError {
        if (name == null || name.isBlank()) {
            throw new EmError("The " + kind.toLowerCase() + " name is missing");
        }
        if (EmState.find(entities, "name", name) != null) {
            throw new EmError(kind + " " + name + " already exists");
        }
        return entities.addObject();
    }

    private static ObjectNode existing(ArrayNode entities, String name, String kind) throws EmError {
        ObjectNode entity = EmState.find(entities, "name", name);
        if (entity == null) {
            throw new EmError(kind + " " + name + " is not defined");
        }
        return entity;
    }

    private static ObjectNode entity(ArrayNode users, ArrayNode groups, String name) throws EmError {
        ObjectNode entity = EmState.find(users, "name", name);
        return entity != null ? entity : existing(groups, name, "User or group");
    }
}
