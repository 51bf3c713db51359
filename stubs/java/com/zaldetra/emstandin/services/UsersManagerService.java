// Part of the EM stand-in (the EM is not rebuilt): the EM's UsersManager service, over the state's
// "users" (name, password or passwordHash, roles, fullName, description, ldapUserAndDomain),
// "roles" (name, description, privileges {type: level}, internal, roleDefinition: the role as the
// client sent it) and "ldapGroups" (name, roles, members: the directory users in the group).
// Roles are the EM's "groups"; internal-use roles are listed as any other and named by
// IDL_GetIternalUseRoles, so that the client hides them. Changes and simulations need FULL_ACCESS
// to the Configuration Manager.
package com.zaldetra.emstandin.services;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.zaldetra.ctmem.thrift.Attr;
import com.zaldetra.ctmem.thrift.AuthEntityHeader;
import com.zaldetra.ctmem.thrift.AuthEntityKey;
import com.zaldetra.ctmem.thrift.AuthEntityTypeEnum;
import com.zaldetra.ctmem.thrift.AuthInfo;
import com.zaldetra.ctmem.thrift.AuthLevelEnum;
import com.zaldetra.ctmem.thrift.GetGroupUsersResponse;
import com.zaldetra.ctmem.thrift.GetIternalUseRolesResponse;
import com.zaldetra.ctmem.thrift.GetLdapGroupsResponse;
import com.zaldetra.ctmem.thrift.GetUserGroupsResponse;
import com.zaldetra.ctmem.thrift.LdapGroupsInfo;
import com.zaldetra.ctmem.thrift.LoadAuthDefinitionResponse;
import com.zaldetra.ctmem.thrift.LoadAuthEntityKeysResponse;
import com.zaldetra.ctmem.thrift.LoadUserBasicEntitiesResponse;
import com.zaldetra.ctmem.thrift.PrivilegeTypeEnum;
import com.zaldetra.ctmem.thrift.USER_NOT_AUTHORIZED;
import com.zaldetra.emstandin.EmContext;
import com.zaldetra.emstandin.EmError;
import com.zaldetra.emstandin.EmState;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class UsersManagerService {
    private final EmContext em;

    public UsersManagerService(EmContext em) {
        this.em = em;
    }

    public AuthInfo IDL_GetMyAuthorizationsFromMemory(String token) throws EmError {
        return info(user(em.userOf(token)), AuthEntityTypeEnum.USER_TYPE, true);
    }

    public GetIternalUseRolesResponse IDL_GetIternalUseRoles(String token) throws EmError {
        em.userOf(token);
        List<String> internal = new ArrayList<>();
        em.state.array("roles").forEach(role -> {
            if (role.path("internal").asBoolean()) {
                internal.add(role.path("name").asText());
            }
        });
        return new GetIternalUseRolesResponse(UserSessionService.RC_OK, internal);
    }

    public String IDL_DuplicateUserSession(String token) throws EmError {
        String copy = UUID.randomUUID().toString();
        em.sessions.put(copy, em.userOf(token));
        return copy;
    }

    /** rc 1 with the definition, or another rc for an unknown name. */
    public LoadAuthDefinitionResponse IDL_LoadAuthDefinition(String token, AuthEntityKey key) throws EmError {
        em.userOf(token);
        ObjectNode entity = find(key);
        return entity == null ? new LoadAuthDefinitionResponse(UserSessionService.RC_REFUSED, null)
                : new LoadAuthDefinitionResponse(UserSessionService.RC_OK, info(entity, key.type, false));
    }

    /** The simulation: a user with the roles its organization groups give it as well. */
    public LoadAuthDefinitionResponse IDL_LoadAuthDefinition_Ext(String token, AuthEntityKey key, boolean extended) throws EmError, USER_NOT_AUTHORIZED {
        admin(token);
        return new LoadAuthDefinitionResponse(UserSessionService.RC_OK, info(existing(key), key.type, extended));
    }

    public LoadAuthEntityKeysResponse IDL_LoadAuthEntityKeys(String token) throws EmError {
        em.userOf(token);
        List<AuthEntityHeader> headers = new ArrayList<>();
        em.state.array("users").forEach(user -> headers.add(header((ObjectNode) user, AuthEntityTypeEnum.USER_TYPE)));
        em.state.array("roles").forEach(role -> headers.add(header((ObjectNode) role, AuthEntityTypeEnum.GROUP_TYPE)));
        return new LoadAuthEntityKeysResponse(UserSessionService.RC_OK, headers);
    }

    public LoadUserBasicEntitiesResponse IDL_LoadUserBasicEntities(String token) throws EmError {
        em.userOf(token);
        List<AuthInfo> users = new ArrayList<>();
        em.state.array("users").forEach(user -> users.add(info((ObjectNode) user, AuthEntityTypeEnum.USER_TYPE, false)));
        return new LoadUserBasicEntitiesResponse(UserSessionService.RC_OK).setUsers(users);
    }

    public void IDL_InsertAuthEntity(String token, AuthInfo authInfo, List<Attr> annotation) throws EmError, USER_NOT_AUTHORIZED {
        admin(token);
        AuthEntityKey key = authInfo.header.key;
        if (key.name == null || key.name.isBlank()) {
            throw new EmError("The name of the " + kind(key.type) + " is empty");
        }
        if (find(key) != null) {
            throw new EmError(kind(key.type) + " " + key.name + " already exists");
        }
        ObjectNode entity = EmState.JSON.createObjectNode().put("name", key.name);
        if (key.type == AuthEntityTypeEnum.USER_TYPE) {
            entity.putArray("roles");
        }
        store(entity, authInfo);
        entities(key.type).add(entity);
    }

    public void IDL_UpdateAuthEntity(String token, AuthInfo authInfo, List<Attr> annotation) throws EmError, USER_NOT_AUTHORIZED {
        admin(token);
        store(existing(authInfo.header.key), authInfo);
    }

    /** A role that goes leaves its users and organization groups. */
    public void IDL_DeleteAuthEntity(String token, AuthEntityKey key, List<Attr> annotation) throws EmError, USER_NOT_AUTHORIZED {
        admin(token);
        existing(key);
        EmState.remove(entities(key.type), "name", key.name);
        if (key.type == AuthEntityTypeEnum.GROUP_TYPE) {
            renameRole(key.name, null);
        }
    }

    public void IDL_RenameAuthEntity(String token, AuthEntityKey key, String newName, List<Attr> annotation) throws EmError, USER_NOT_AUTHORIZED {
        admin(token);
        ObjectNode entity = existing(key);
        if (newName == null || newName.isBlank() || find(new AuthEntityKey(newName, key.type)) != null) {
            throw new EmError("Cannot rename " + kind(key.type) + " " + key.name + " to '" + newName + "'");
        }
        entity.put("name", newName);
        if (key.type == AuthEntityTypeEnum.GROUP_TYPE) {
            renameRole(key.name, newName);
        }
    }

    /** The organization groups that have roles in the EM. */
    public GetLdapGroupsResponse IDL_GetAllLdapGroups(String token) throws EmError {
        em.userOf(token);
        List<String> groups = new ArrayList<>();
        em.state.array("ldapGroups").forEach(group -> {
            if (!group.path("roles").isEmpty()) {
                groups.add(group.path("name").asText());
            }
        });
        return new GetLdapGroupsResponse(UserSessionService.RC_OK, groups);
    }

    /** The groups of a directory user that have roles in the EM. */
    public LdapGroupsInfo IDL_GetLdapEMGroups(String token, AuthEntityKey key) throws EmError {
        em.userOf(token);
        List<String> groups = groupsOf(key.name);
        if (groups.isEmpty()) {
            throw new EmError("User " + key.name + " is not defined in any organization group");
        }
        return new LdapGroupsInfo(UserSessionService.RC_OK).setLdapGroups(groups);
    }

    /** The roles the organization groups of a directory user give it, comma separated. */
    public String IDL_GetMappedAllLdapEMGroups(String token, AuthEntityKey key) throws EmError {
        em.userOf(token);
        Set<String> roles = new LinkedHashSet<>();
        for (String group : groupsOf(key.name)) {
            texts(EmState.find(em.state.array("ldapGroups"), "name", group).path("roles"), roles);
        }
        return String.join(",", roles);
    }

    /** The roles of an organization group; none for a group the EM does not map yet. */
    public GetUserGroupsResponse IDL_GetUserGroupsOfLdapGroup(String token, String ldapGroup) throws EmError {
        em.userOf(token);
        ObjectNode group = EmState.find(em.state.array("ldapGroups"), "name", ldapGroup);
        return new GetUserGroupsResponse(UserSessionService.RC_OK, texts(group == null ? null : group.path("roles"), new ArrayList<>()));
    }

    public GetGroupUsersResponse IDL_GetGroupUsers(String token, String role) throws EmError {
        em.userOf(token);
        existing(new AuthEntityKey(role, AuthEntityTypeEnum.GROUP_TYPE));
        List<String> users = new ArrayList<>();
        em.state.array("users").forEach(user -> {
            if (contains(user.path("roles"), role)) {
                users.add(user.path("name").asText());
            }
        });
        return new GetGroupUsersResponse(UserSessionService.RC_OK, users);
    }

    public void IDL_UpdateLdapGroupReferences(String token, String ldapGroup, List<String> roles) throws EmError, USER_NOT_AUTHORIZED {
        admin(token);
        for (String role : roles) {
            existing(new AuthEntityKey(role, AuthEntityTypeEnum.GROUP_TYPE));
        }
        ObjectNode group = EmState.find(em.state.array("ldapGroups"), "name", ldapGroup);
        if (group == null) {
            group = em.state.array("ldapGroups").addObject().put("name", ldapGroup);
        }
        ArrayNode list = group.putArray("roles");
        roles.forEach(list::add);
    }

    private void admin(String token) throws EmError, USER_NOT_AUTHORIZED {
        String user = em.userOf(token);
        if (privileges(rolesOf(user(user), true)).get(PrivilegeTypeEnum.CMC_LOGIN_PRIV_TYPE) != AuthLevelEnum.FULL_ACCESS) {
            throw new USER_NOT_AUTHORIZED("User " + user + " is not authorized to perform this action", "");
        }
    }

    private ArrayNode entities(AuthEntityTypeEnum type) {
        return em.state.array(type == AuthEntityTypeEnum.USER_TYPE ? "users" : "roles");
    }

    private static String kind(AuthEntityTypeEnum type) {
        return type == AuthEntityTypeEnum.USER_TYPE ? "User" : "Role";
    }

    private ObjectNode find(AuthEntityKey key) {
        return EmState.find(entities(key.type), "name", key.name);
    }

    private ObjectNode existing(AuthEntityKey key) throws EmError {
        ObjectNode entity = find(key);
        if (entity == null) {
            throw new EmError(kind(key.type) + " " + key.name + " is not defined");
        }
        return entity;
    }

    private ObjectNode user(String name) throws EmError {
        return existing(new AuthEntityKey(name, AuthEntityTypeEnum.USER_TYPE));
    }

    private static AuthEntityHeader header(ObjectNode entity, AuthEntityTypeEnum type) {
        return new AuthEntityHeader(new AuthEntityKey(entity.path("name").asText(), type),
                entity.path("fullName").asText(""), entity.path("description").asText(""));
    }

    /** A role's own privileges; a user's roles (with its groups' when extended) and their privileges. */
    private AuthInfo info(ObjectNode entity, AuthEntityTypeEnum type, boolean extended) {
        if (type == AuthEntityTypeEnum.GROUP_TYPE) {
            return new AuthInfo(header(entity, type), privileges(List.of(entity.path("name").asText())))
                    .setRoleDefinition(entity.path("roleDefinition").textValue());
        }
        Set<String> roles = rolesOf(entity, extended);
        AuthInfo info = new AuthInfo(header(entity, type), privileges(roles)).setRoles(new ArrayList<>(roles));
        return entity.has("ldapUserAndDomain") ? info.setLdapUserAndDomain(entity.path("ldapUserAndDomain").asText()) : info;
    }

    /** Writes what the client sent; a user's password comes hashed, and none keeps the old one. */
    private void store(ObjectNode entity, AuthInfo info) throws EmError {
        ArrayNode roles = EmState.JSON.createArrayNode();
        for (String role : info.roles == null ? List.<String>of() : info.roles) {
            roles.add(existing(new AuthEntityKey(role, AuthEntityTypeEnum.GROUP_TYPE)).path("name").asText());
        }
        entity.put("fullName", info.header.fullName).put("description", info.header.description);
        if (info.header.key.type == AuthEntityTypeEnum.GROUP_TYPE) {
            ObjectNode privileges = entity.putObject("privileges");
            if (info.privilegesAccess != null) {
                info.privilegesAccess.forEach((type, level) -> privileges.put(type.name(), level.name()));
            }
            entity.put("roleDefinition", info.roleDefinition);
            return;
        }
        if (info.roles != null) {
            entity.set("roles", roles);
        }
        if (info.password != null && !info.password.isEmpty()) {
            entity.remove("password");
            entity.put("passwordHash", info.password);
        }
        if (info.ldapUserAndDomain != null) {
            entity.put("ldapUserAndDomain", info.ldapUserAndDomain);
        }
    }

    private Set<String> rolesOf(ObjectNode user, boolean withGroups) {
        Set<String> roles = texts(user.path("roles"), new LinkedHashSet<>());
        if (withGroups) {
            for (String group : groupsOf(user.path("ldapUserAndDomain").asText(user.path("name").asText()))) {
                texts(EmState.find(em.state.array("ldapGroups"), "name", group).path("roles"), roles);
            }
        }
        return roles;
    }

    /** The highest level each privilege has in any of the roles. */
    private Map<PrivilegeTypeEnum, AuthLevelEnum> privileges(Iterable<String> roles) {
        Map<PrivilegeTypeEnum, AuthLevelEnum> levels = new EnumMap<>(PrivilegeTypeEnum.class);
        for (String name : roles) {
            ObjectNode role = EmState.find(em.state.array("roles"), "name", name);
            if (role != null) {
                role.path("privileges").properties().forEach(p -> levels.merge(PrivilegeTypeEnum.valueOf(p.getKey()),
                        AuthLevelEnum.valueOf(p.getValue().asText()), (a, b) -> a.getValue() >= b.getValue() ? a : b));
            }
        }
        return levels;
    }

    private List<String> groupsOf(String member) {
        List<String> groups = new ArrayList<>();
        em.state.array("ldapGroups").forEach(group -> {
            if (!group.path("roles").isEmpty() && contains(group.path("members"), member)) {
                groups.add(group.path("name").asText());
            }
        });
        return groups;
    }

    /** Replaces (or with null, removes) a role in every user's and organization group's roles. */
    private void renameRole(String role, String newName) {
        for (String section : List.of("users", "ldapGroups")) {
            for (JsonNode owner : em.state.array(section)) {
                ArrayNode roles = owner.path("roles") instanceof ArrayNode list ? list : EmState.JSON.createArrayNode();
                for (int i = roles.size() - 1; i >= 0; i--) {
                    if (roles.get(i).asText().equalsIgnoreCase(role)) {
                        if (newName == null) {
                            roles.remove(i);
                        } else {
                            roles.set(i, newName);
                        }
                    }
                }
            }
        }
    }

    private static <C extends java.util.Collection<String>> C texts(JsonNode array, C into) {
        if (array != null) {
            array.forEach(item -> into.add(item.asText()));
        }
        return into;
    }

    private static boolean contains(JsonNode array, String name) {
        for (JsonNode item : array) {
            if (item.asText().equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }
}
