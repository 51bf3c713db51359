// Part of the EM stand-in (the EM is not rebuilt): a workload server's run-as users (owner and
// agent host pairs with their authentication details), kept under each server's "runAsUsers"; a
// test of credentials compares them with the stored ones.
package com.zaldetra.emstandin.handlers;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.zaldetra.appdev.server.xsd.CtmnodeidTestUserRequestType;
import com.zaldetra.appdev.server.xsd.CtmnodeidTestUserResponseType;
import com.zaldetra.appdev.server.xsd.CtmrjxAddOwnerRequestType;
import com.zaldetra.appdev.server.xsd.CtmrjxAddOwnerResponseType;
import com.zaldetra.appdev.server.xsd.CtmrjxDeleteOwnerRequestType;
import com.zaldetra.appdev.server.xsd.CtmrjxDeleteOwnerResponseType;
import com.zaldetra.appdev.server.xsd.CtmrjxGetOwnersRequestType;
import com.zaldetra.appdev.server.xsd.CtmrjxGetOwnersResponseType;
import com.zaldetra.appdev.server.xsd.CtmrjxOwnerDetailsType;
import com.zaldetra.appdev.server.xsd.CtmrjxUpdateOwnerRequestType;
import com.zaldetra.appdev.server.xsd.CtmrjxUpdateOwnerResponseType;
import com.zaldetra.appdev.server.xsd.ObjectFactory;
import com.zaldetra.controlm.services.server.encrypt.EncryptionUtils;
import com.zaldetra.controlm.services.server.encrypt.RunAsUserEncryptionHelper;
import com.zaldetra.emstandin.EmError;
import com.zaldetra.emstandin.EmRequest;
import com.zaldetra.emstandin.EmRequestHandler;
import com.zaldetra.emstandin.EmState;

import java.util.List;
import java.util.Objects;
import java.util.Set;

public class RunAsUsersHandler implements EmRequestHandler {
    private static final ObjectFactory FACTORY = new ObjectFactory();

    public Set<String> actions() {
        return Set.of("Ctmrjx_add_owner_request", "Ctmrjx_update_owner_request", "Ctmrjx_delete_owner_request",
                "Ctmrjx_get_owners_request", "Ctmnodeid_test_user_request");
    }

    public Object handle(EmRequest request) throws Exception {
        ObjectNode server = request.state.server(request.serverName());
        ArrayNode users = server.withArray("runAsUsers");
        switch (request.action) {
            case "Ctmrjx_add_owner_request": {
                CtmrjxAddOwnerRequestType add = request.body(CtmrjxAddOwnerRequestType.class);
                if (add.getOwner() == null || add.getOwner().isBlank()) {
                    throw new EmError("The run-as user name is missing");
                }
                if (find(users, add.getOwner(), add.getHost()) != null) {
                    throw new EmError("Run-as user " + add.getOwner() + " on " + add.getHost() + " already exists");
                }
                users.addObject().put("owner", add.getOwner()).put("host", add.getHost()).put("encryptionType", add.getEncryptionType())
                        .set("details", EmState.JSON.valueToTree(add.getDetails()));
                return FACTORY.createCtmrjxAddOwnerResponse(new CtmrjxAddOwnerResponseType());
            }
            case "Ctmrjx_update_owner_request": {
                CtmrjxUpdateOwnerRequestType update = request.body(CtmrjxUpdateOwnerRequestType.class);
                existing(users, update.getOwner(), update.getHost()).put("encryptionType", update.getEncryptionType())
                        .set("details", EmState.JSON.valueToTree(update.getDetails()));
                return FACTORY.createCtmrjxUpdateOwnerResponse(new CtmrjxUpdateOwnerResponseType());
            }
            case "Ctmrjx_delete_owner_request": {
                CtmrjxDeleteOwnerRequestType delete = request.body(CtmrjxDeleteOwnerRequestType.class);
                ObjectNode user = existing(users, delete.getOwner(), delete.getHost());
                for (int i = 0; i < users.size(); i++) {
                    if (users.get(i) == user) {
                        users.remove(i);
                    }
                }
                return FACTORY.createCtmrjxDeleteOwnerResponse(new CtmrjxDeleteOwnerResponseType());
            }
            case "Ctmrjx_get_owners_request": {
                CtmrjxGetOwnersRequestType get = request.body(CtmrjxGetOwnersRequestType.class);
                CtmrjxGetOwnersResponseType response = new CtmrjxGetOwnersResponseType();
                for (JsonNode user : users) {
                    if (matches(get.getOwnerFilter(), user.path("owner").asText()) && matches(get.getHostFilter(), user.path("host").asText())) {
                        CtmrjxGetOwnersResponseType.OwnerHostPairDetails pair = new CtmrjxGetOwnersResponseType.OwnerHostPairDetails();
                        pair.setOwner(user.path("owner").asText());
                        pair.setHost(user.path("host").asText());
                        pair.setDetails(EmState.JSON.treeToValue(user.path("details"), CtmrjxOwnerDetailsType.class));
                        response.getOwnerHostPairDetails().add(pair);
                    }
                }
                return FACTORY.createCtmrjxGetOwnersResponse(response);
            }
            default: {
                CtmnodeidTestUserRequestType test = request.body(CtmnodeidTestUserRequestType.class);
                request.state.agent(server, test.getHost());
                // Valid when they are the credentials stored for the user on that host (the secrets compared in clear).
                ObjectNode user = find(users, test.getOwner(), test.getHost());
                JsonNode given = EmState.JSON.valueToTree(test.getDetails());
                for (String field : List.of("authenticationMethod", "keyLogicalName", "password", "passphrase", "vaultData")) {
                    boolean secret = field.startsWith("pass") || field.equals("vaultData");
                    if (user == null || !Objects.equals(clear(secret ? test.getEncryptionType() : null, given.path(field).asText(null)),
                            clear(secret ? user.path("encryptionType").asText(null) : null, user.path("details").path(field).asText(null)))) {
                        throw new EmError("Invalid user or bad password: run-as user " + test.getOwner() + " can't log on to " + test.getHost());
                    }
                }
                CtmnodeidTestUserResponseType response = new CtmnodeidTestUserResponseType();
                response.setMessage("Run-as user " + test.getOwner() + " logged on to " + test.getHost());
                return FACTORY.createCtmnodeidTestUserResponse(response);
            }
        }
    }

    /** A secret the program sends encrypted (each time with a new IV), in clear; null stays null. */
    static String clear(String encryptionType, String value) {
        return value != null && "NG".equals(encryptionType) ? EncryptionUtils.decryptNG(value, "", RunAsUserEncryptionHelper.RUN_AS_PURPOSE) : value;
    }

    /** An empty filter takes all; '*' stands for any text. */
    static boolean matches(String filter, String value) {
        return filter == null || filter.isEmpty() || value.matches("(?i)" + ("\\Q" + filter + "\\E").replace("*", "\\E.*\\Q"));
    }

    private static ObjectNode find(ArrayNode users, String owner, String host) {
        for (JsonNode user : users) {
            if (user.path("owner").asText().equals(owner) && user.path("host").asText().equalsIgnoreCase(host)) {
                return (ObjectNode) user;
            }
        }
        return null;
    }

    private static ObjectNode existing(ArrayNode users, String owner, String host) throws EmError {
        ObjectNode user = find(users, owner, host);
        if (user == null) {
            throw new EmError("Run-as user " + owner + " on " + host + " is not defined");
        }
        return user;
    }
}
