/*
 * Serves the config API's users, roles, organization (LDAP) group associations and the caller's
 * own privileges by turning the JSON models into the thrift AuthInfo that the request's
 * IConfigClient takes, and back. Most public methods run their client calls inside withClient,
 * which gets the request's client, runs a lambda, releases the client in a finally block and wraps
 * non-ApiException failures with an operation message. Lookups of a named user or role go through
 * existing, which turns a missing definition into NotFoundException. A role is stored as its
 * serialized JSON next to a privilege map that holds only the Configuration Manager level. An
 * organization group's role list is read, edited and written back whole by setLdapGroupRole.
 */
package com.zaldetra.controlm.services.server.ConfigApi;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.zaldetra.appdev.server.xsd.ActionAuthType;
import com.zaldetra.appdev.server.xsd.GetActionsAuthRequestType;
import com.zaldetra.appdev.server.xsd.GetActionsAuthResponseType;
import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.cms.ThriftCmsApi;
import com.zaldetra.controlm.services.server.comm.ConfigPasswordRules;
import com.zaldetra.controlm.services.server.exceptions.ExceptionHelper;
import com.zaldetra.controlm.services.server.fifo.FifoCtmVersionSupport;
import com.zaldetra.controlm.services.server.helpers.ResponseHelper;
import com.zaldetra.controlm.services.server.helpers.VersionHelper;
import com.zaldetra.controlm.services.server.interfaces.comm.IConfigClient;
import com.zaldetra.controlm.services.server.interfaces.comm.IConfigClientFactory;
import com.zaldetra.controlm.services.server.model.HttpStatusHolder;
import com.zaldetra.controlm.services.server.validation.ApiValidationService;
import com.zaldetra.ctmem.thrift.Attr;
import com.zaldetra.ctmem.thrift.AuthEntityHeader;
import com.zaldetra.ctmem.thrift.AuthEntityKey;
import com.zaldetra.ctmem.thrift.AuthEntityTypeEnum;
import com.zaldetra.ctmem.thrift.AuthInfo;
import com.zaldetra.ctmem.thrift.AuthLevelEnum;
import com.zaldetra.ctmem.thrift.GetUserPrefResponse;
import com.zaldetra.ctmem.thrift.LdapGroupsInfo;
import com.zaldetra.ctmem.thrift.LoadAuthDefinitionResponse;
import com.zaldetra.ctmem.thrift.PrivilegeTypeEnum;

import io.swagger.api.ApiException;
import io.swagger.api.NotFoundException;
import io.swagger.model.ActionsAuthRecord;
import io.swagger.model.AssociateData;
import io.swagger.model.AuthenticationData;
import io.swagger.model.ConfigurationManagerPrivilegeCategory;
import io.swagger.model.ExternalProviderAuthenticationData;
import io.swagger.model.OrganizationGroupExportData;
import io.swagger.model.OrganizationGroupInfo;
import io.swagger.model.OrganizationGroupName;
import io.swagger.model.OrganizationGroupUserAuthorizationSimulationData;
import io.swagger.model.Privileges;
import io.swagger.model.ReadOnlyStatus;
import io.swagger.model.RoleData;
import io.swagger.model.RoleHeader;
import io.swagger.model.RoleHeaderList;
import io.swagger.model.RoleProperties;
import io.swagger.model.SuccessData;
import io.swagger.model.UserAdditionalProperties;
import io.swagger.model.UserData;
import io.swagger.model.UserHeader;
import io.swagger.model.UserPassword;
import io.swagger.model.UserPreferences;

import jakarta.servlet.http.HttpServletRequest;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOCase;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

/**
 * Authorization entities (users and roles) and the caller's own privileges, through the EM's
 * users manager. Roles are "groups" on the EM side; organization (LDAP) groups are given roles;
 * organization users are users the organization's directory authenticates. The EM's internal-use
 * roles are left out of every list of roles.
 */
@Service
public class AuthorizationConfigService {
    private static final Logger log = LoggerFactory.getLogger(AuthorizationConfigService.class.getName());

    /** The Configuration Manager access levels as the API names them, in AuthLevelEnum order. */
    private static final String[] LEVELS = {"None", "Browse", "Update", "Full"};

    /**
     * Shared mapper: toAuthInfo writes the whole RoleData into the role definition string with it,
     * and definedRole reads it back, so the stored form follows RoleData's Jackson mapping in both
     * directions.
     */
    private static final ObjectMapper JSON = new ObjectMapper();

    /**
     * Gives the per-request client; every use in this class pairs getClientInstance with
     * releaseClient in a finally block.
     */
    @Autowired
    IConfigClientFactory clientFactory;

    /**
     * Parses an uploaded JSON file into its model class and validates it against the named
     * operation; used only by readFile.
     */
    @Autowired
    ApiValidationService apiValidationService;

    /**
     * Password rules: validation of new passwords and resolution of a password given as a secret
     * reference.
     */
    @Autowired
    ConfigPasswordRules configPasswordRules;

    @Autowired
    @Lazy
    ThriftCmsApi thriftCmsApi;

    /**
     * Checks the lengths of a role's resources before the role is added or updated.
     */
    @Autowired
    ConfigValidationHelper configValidationHelper;

    /**
     * Decides whether a role's FIFO queue authorizations may be saved for the versions in use.
     */
    @Autowired
    FifoCtmVersionSupport fifoCtmVersionSupport;

    /**
     * Lets the lambdas given to withClient throw checked exceptions, which the java.util.function
     * types do not allow.
     */
    private interface ClientCall<T> {
        T run(IConfigClient client) throws Exception;
    }

    /**
     * Runs the calls on the request's client and releases it. An ApiException goes as it is; any
     * other failure gets the given message, the EM's text and the status of its kind.
     */
    private <T> T withClient(HttpServletRequest request, String failure, ClientCall<T> call) throws ApiException {
        try {
            // The client is got per call; if getClientInstance itself throws, the finally block
            // still releases.
            return call.run(clientFactory.getClientInstance(request));
        } catch (ApiException e) {
            // Rethrown unchanged so a status and message already chosen (such as a 400 from
            // validRole) are not prefixed a second time.
            throw e;
        } catch (Exception e) {
            // ExceptionHelper is used here only to classify the failure: its status and text are
            // kept and the operation's message goes in front, as in "Failed to get role R: <EM
            // text>".
            ApiException em = ExceptionHelper.getApiException(e, null);
            throw new ApiException(em.getStatus(), failure + ": " + em.getMessage());
        } finally {
            // Runs on success and on failure alike, so no path leaves the request's client held.
            clientFactory.releaseClient(request);
        }
    }

    /**
     * Failures are not wrapped here; a null result reaches the callers, where
     * checkConfigurationAccessLevel treats it as no access and myAuthInfo turns it into a 500.
     */
    public AuthInfo getUserAuthInfo(HttpServletRequest request) throws ApiException {
        try {
            return clientFactory.getClientInstance(request).getMyAuthorizationsInfo(request);
        } finally {
            clientFactory.releaseClient(request);
        }
    }

    /**
     * The caller's Configuration Manager privilege is compared with the given level; a failure to
     * read the privileges counts as not allowed.
     */
    public boolean checkConfigurationAccessLevel(HttpServletRequest request, AuthLevelEnum requiredLevel) {
        // Any exception, including a failing client, ends in false, so callers cannot tell a
        // failed read from a missing privilege.
        try {
            AuthInfo authInfo = getUserAuthInfo(request);
            if (authInfo == null || authInfo.getPrivilegesAccess() == null) {
                return false;
            }
            // Only the Configuration Manager privilege counts. Levels compare by getValue, the
            // same index LEVELS uses: a user at Browse asked for Update compares 1 with 2 and gets
            // false.
            AuthLevelEnum level = authInfo.getPrivilegesAccess().get(PrivilegeTypeEnum.CMC_LOGIN_PRIV_TYPE);
            log.debug("configuration access level is {}, required {}", level, requiredLevel);
            return level != null && level.getValue() >= requiredLevel.getValue();
        } catch (Exception e) {
            log.error("Failed to check configuration access level: " + e.getMessage());
            // Logs the message alone, without the stack trace, and denies.
            return false;
        }
    }

    public boolean isAdminUser(HttpServletRequest request) {
        // Administrator here means Full access to the Configuration Manager.
        return checkConfigurationAccessLevel(request, AuthLevelEnum.FULL_ACCESS);
    }

    public boolean isEmVersionGEV21_200(String version) {
        return version != null && VersionHelper.compareProductVersion(version, "9.0.21.200") >= 0;
    }

    // ---- roles

    public SuccessData addRole(MultipartFile roleFile, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        // The file is parsed and validated against the ConfigApi.addRole operation before the
        // shared path; the status holder is not used.
        return addRole(readFile(roleFile, request, "ConfigApi.addRole", RoleData.class), request, annotation);
    }

    /** The role, and then the role in each of its organization groups. */
    public SuccessData addRole(RoleData roleData, HttpServletRequest request, Annotation annotation) throws ApiException {
        log.debug("starting addRole {}", roleData.getName());
        // A blank name is rejected with 400 before any client is taken.
        checkName("Role", roleData.getName());
        withClient(request, "Failed to add role " + roleData.getName(), client -> {
            // validRole runs inside the lambda, so its 400 passes through unchanged while an
            // IOException from it gets the add-role message. The role is added before any group is
            // touched, and a failure on a later group leaves the earlier steps in place.
            client.addAuthorizationEntity(request, toAuthInfo(validRole(roleData, request)), annotation);
            for (String ldapGroup : list(roleData.getOrganizationGroups())) {
                // A group that already holds the role, in any case, is left as it is.
                setLdapGroupRole(client, request, ldapGroup, roleData.getName(), true);
            }
            return null;
        });
        return ResponseHelper.buildSuccessData("Role " + roleData.getName() + " was added");
    }

    public SuccessData deleteAuthorizationRole(String roleName, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        // Roles are deleted through the shared path with the GROUP_TYPE key; the status holder is
        // not used.
        return deleteAuthorizationEntity(true, roleName, request, annotation);
    }

    public SuccessData deleteAuthorizationEntity(boolean isRole, String name, HttpServletRequest request, Annotation annotation) throws ApiException {
        String entity = isRole ? "Role" : "User";
        log.debug("starting deleteAuthorizationEntity {} {}", entity, name);
        checkName(entity, name);
        // Roles are GROUP_TYPE entities on the EM side and users are USER_TYPE.
        AuthEntityKey key = new AuthEntityKey(name, isRole ? AuthEntityTypeEnum.GROUP_TYPE : AuthEntityTypeEnum.USER_TYPE);
        withClient(request, "Failed to delete " + entity.toLowerCase() + " " + name, client -> {
            // The existence check comes first, so a missing entity is reported as "Role R was not
            // found" rather than with the EM's delete error.
            existing(client, request, key);
            client.deleteAuthorizationEntity(request, key, annotation);
            return null;
        });
        return ResponseHelper.buildSuccessData(entity + " " + name + " was deleted");
    }

    public RoleData getRole(String roleName, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("starting getRole {}", roleName);
        return withClient(request, "Failed to get role " + roleName, client -> {
            // definedRole empties organizationUsers, so the loop below fills a fresh list and no
            // user list kept in the stored definition shows through.
            RoleData role = definedRole(existing(client, request, roleKey(roleName)));
            // The groups are computed from the EM's current associations, not taken from the
            // stored definition, and matched by exact name.
            role.setOrganizationGroups(ldapGroupsOfRole(client, request, roleName));
            for (AuthInfo user : users(client, request)) {
                // An organization user is one with an LDAP user and domain; its role list is
                // matched without regard to case.
                if (user.getLdapUserAndDomain() != null && contains(user.getRoles(), roleName)) {
                    role.addOrganizationUsersItem(user.getHeader().getKey().getName());
                }
            }
            return role;
        });
    }

    /**
     * The role takes the file's definition; the organization groups listed in it have the role
     * afterwards and no other group has.
     */
    public SuccessData updateRole(String roleName, MultipartFile roleFile, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("starting updateRole {}", roleName);
        // The file is read before the name check, so a file that fails validation is rejected
        // before the name is compared.
        RoleData roleData = readFile(roleFile, request, "ConfigApi.updateRole", RoleData.class);
        // The file may omit the name; a name it does give must equal the path's name exactly, case
        // included.
        if (roleData.getName() != null && !roleData.getName().equals(roleName)) {
            throw new ApiException(HttpStatus.BAD_REQUEST, "Role name must match the name in the role data file.");
        }
        List<String> ldapGroups = list(roleData.getOrganizationGroups());
        withClient(request, "Failed to update role " + roleName, client -> {
            existing(client, request, roleKey(roleName));
            // roleData.name(roleName) fills a missing name with the path's name before the
            // definition is validated and serialized.
            client.updateAuthorizationEntity(request, toAuthInfo(validRole(roleData.name(roleName), request)), annotation);
            // Groups that hold the role now but are not listed lose it. If the file lists G1 and
            // the EM has the role in G1 and G2, only G2 is updated here.
            for (String ldapGroup : ldapGroupsOfRole(client, request, roleName)) {
                if (!ldapGroups.contains(ldapGroup)) {
                    setLdapGroupRole(client, request, ldapGroup, roleName, false);
                }
            }
            // Every listed group is given the role; setLdapGroupRole does nothing for one that
            // already holds it, such as G1 above.
            for (String ldapGroup : ldapGroups) {
                setLdapGroupRole(client, request, ldapGroup, roleName, true);
            }
            return null;
        });
        return ResponseHelper.buildSuccessData("Role " + roleName + " was updated");
    }

    /** The organization groups and the users that have the role. */
    public List<AssociateData> getRoleAssociates(String roleName, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        // Groups come first with type "ldapgroup", then the EM's users of the role with type
        // "user"; an unknown role gives NotFound.
        return withClient(request, "Failed to get the associates of role " + roleName, client -> {
            existing(client, request, roleKey(roleName));
            List<AssociateData> associates = new ArrayList<>();
            for (String ldapGroup : ldapGroupsOfRole(client, request, roleName)) {
                associates.add(new AssociateData().name(ldapGroup).type("ldapgroup"));
            }
            for (String user : list(client.getAllUsersAssociatedWithRole(request, roleName))) {
                associates.add(new AssociateData().name(user).type("user"));
            }
            return associates;
        });
    }

    public SuccessData renameRole(String roleName, RoleProperties roleProperties, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        // A null body gives a null new name, which checkName rejects with 400 before any client
        // work.
        String newName = roleProperties == null ? null : roleProperties.getName();
        log.debug("starting renameRole {} to {}", roleName, newName);
        checkName("Role", newName);
        withClient(request, "Failed to rename role " + roleName, client -> {
            existing(client, request, roleKey(roleName));
            // The role is addressed by its old key; the EM performs the rename.
            client.renameAuthorizationEntity(newName, request, roleKey(roleName), annotation);
            return null;
        });
        return ResponseHelper.buildSuccessData("Role " + roleName + " was renamed to " + newName);
    }

    /** The roles whose name and description match the filters (* for any characters, any case). */
    public RoleHeaderList getAllAuthorizationRoles(String role, String description, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        return withClient(request, "Failed to get the roles", client -> {
            // Internal-use roles are read once and compared without regard to case.
            List<String> internal = internalRoles(client, request);
            RoleHeaderList roles = new RoleHeaderList();
            for (AuthEntityHeader header : list(client.getAllAuthorizationEntities(request).getGroups())) {
                String name = header.getKey().getName();
                // Only GROUP_TYPE keys from the groups list are kept. Empty filters keep every
                // role; a role with no description is dropped once a description filter is given,
                // since matches gets a null value.
                if (header.getKey().getType() == AuthEntityTypeEnum.GROUP_TYPE && !contains(internal, name)
                        && matches(role, name) && matches(description, header.getDescription())) {
                    roles.add(new RoleHeader().name(name).description(header.getDescription()));
                }
            }
            return roles;
        });
    }

    // ---- users

    public SuccessData addUser(MultipartFile userFile, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        // The file is parsed first, so the name check below sees the parsed model.
        UserData user = readFile(userFile, request, "ConfigApi.addUser", UserData.class);
        log.debug("starting addUser {}", user.getName());
        checkName("User", user.getName());
        withClient(request, "Failed to add user " + user.getName(), client -> {
            // Password rules run before the definition is built, so a rule breach stops the add
            // before any hash is computed.
            configPasswordRules.DoValiateWithCollectErrors(user, client, request);
            // toAuthInfo hashes a given password through the client; the user's privilege map goes
            // empty.
            client.addAuthorizationEntity(request, toAuthInfo(user, client, request), annotation);
            return null;
        });
        return ResponseHelper.buildSuccessData("User " + user.getName() + " was added");
    }

    public UserData getUser(String userName, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        // Internal-use roles are hidden and no password is returned; authentication is filled only
        // for external users.
        return withClient(request, "Failed to get user " + userName,
                client -> toUserData(existing(client, request, userKey(userName)), internalRoles(client, request)));
    }

    /** The user takes the file's definition; its internal-use roles and, unless given, its password stay. */
    public SuccessData updateUser(String userName, MultipartFile userFile, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("starting updateUser {}", userName);
        UserData user = readFile(userFile, request, "ConfigApi.updateUser", UserData.class);
        // A name given in the file must equal the path's name exactly.
        if (user.getName() != null && !user.getName().equals(userName)) {
            throw new ApiException(HttpStatus.BAD_REQUEST, "User name must match the name in the user data file.");
        }
        withClient(request, "Failed to update user " + userName, client -> {
            // The current roles are read before the update so internal-use roles can be carried
            // over; this also makes a missing user a NotFound.
            List<String> roles = existing(client, request, userKey(userName)).getRoles();
            // user.name(userName) fills a missing name, so validation and the saved key both use
            // the path's name.
            configPasswordRules.DoValiateWithCollectErrors(user.name(userName), client, request);
            AuthInfo authInfo = toAuthInfo(user, client, request);
            // With current roles [R, INT], INT internal, and the file listing [R2], the saved
            // roles are [R2, INT]; an internal role the user did not hold is not added.
            for (String role : internalRoles(client, request)) {
                if (contains(roles, role) && !contains(authInfo.getRoles(), role)) {
                    authInfo.addToRoles(role);
                }
            }
            // When the file carries no password or KEEP_EXISTING, toAuthInfo sets none on the
            // definition sent.
            client.updateAuthorizationEntity(request, authInfo, annotation);
            return null;
        });
        return ResponseHelper.buildSuccessData("User " + userName + " was updated");
    }

    public SuccessData deleteUser(String userName, Boolean deleteUserTokens, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        // Goes through the shared delete path; deleteUserTokens is not passed on.
        return deleteAuthorizationEntity(false, userName, request, annotation);
    }

    public SuccessData addRoleToUser(String userName, String roleName, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        withClient(request, "Failed to add role " + roleName + " to user " + userName, client -> {
            // Both the user and the role must exist, each giving its own NotFound.
            AuthInfo user = existing(client, request, userKey(userName));
            existing(client, request, roleKey(roleName));
            // A role already held, in any case, skips the update, yet the success message is
            // returned either way.
            if (!contains(user.getRoles(), roleName)) {
                user.addToRoles(roleName);
                client.updateAuthorizationEntity(request, user, annotation);
            }
            return null;
        });
        return ResponseHelper.buildSuccessData("Role " + roleName + " was added to user " + userName);
    }

    public SuccessData removeRoleFromUser(String userName, String roleName, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        withClient(request, "Failed to remove role " + roleName + " from user " + userName, client -> {
            AuthInfo user = existing(client, request, userKey(userName));
            // removeIf drops every entry equal to the name without regard to case; a null role
            // list or no match ends in NotFound and no update.
            if (user.getRoles() == null || !user.getRoles().removeIf(roleName::equalsIgnoreCase)) {
                throw new NotFoundException("Role " + roleName + " is not associated with user " + userName);
            }
            client.updateAuthorizationEntity(request, user, annotation);
            return null;
        });
        return ResponseHelper.buildSuccessData("Role " + roleName + " was removed from user " + userName);
    }

    /** The users whose name, full name and description match the filters (* for any characters). */
    public List<UserHeader> getAllUsers(String name, String fullName, String description, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        return withClient(request, "Failed to get the users", client -> {
            // The internal-use roles are hidden from each user's memberOf list, not used to drop
            // users.
            List<String> internal = internalRoles(client, request);
            List<UserHeader> users = new ArrayList<>();
            for (AuthInfo user : users(client, request)) {
                AuthEntityHeader header = user.getHeader();
                // All three filters must match; a null full name or description fails a non-empty
                // filter on that field.
                if (matches(name, header.getKey().getName()) && matches(fullName, header.getFullName()) && matches(description, header.getDescription())) {
                    users.add(new UserHeader().name(header.getKey().getName()).memberOf(visible(user.getRoles(), internal)));
                }
            }
            return users;
        });
    }

    /** The caller's privileges as the EM holds them for its session. */
    public RoleData getUserEffectiveRights(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        // Built from the session's own authorizations, so it needs no other user's name; only the
        // Configuration Manager level reaches the result, and none gives "None".
        return toRoleData(myAuthInfo(request));
    }

    /** The user as the EM sees it when it logs in, with the roles its organization groups give it. */
    public UserData getUserSimulation(String userName, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        return withClient(request, "Failed to simulate user " + userName, client -> {
            // The EM builds the definition the user would have at login, roles from its
            // organization groups included.
            LoadAuthDefinitionResponse response = client.getAuthorizationEntitySimulation(request, userKey(userName));
            if (response == null || response.getAuthInfo() == null) {
                throw new NotFoundException("User " + userName + " was not found");
            }
            return toUserData(response.getAuthInfo(), internalRoles(client, request));
        });
    }

    public UserPreferences getUserPreferences(String userName, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        return withClient(request, "Failed to get the preferences of user " + userName, client -> {
            UserPreferences preferences = new UserPreferences();
            GetUserPrefResponse response = client.getUserPreferences(request, userName);
            // A null response or a null preferences list gives an empty map.
            for (Attr attr : list(response == null ? null : response.getUserPreferences())) {
                preferences.put(attr.getName(), attr.getValue());
            }
            return preferences;
        });
    }

    public SuccessData setUserPreferences(String userName, UserPreferences preferences, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        List<Attr> attrs = new ArrayList<>();
        // Each map entry becomes one name and value attribute, built before the client is taken.
        preferences.forEach((name, value) -> attrs.add(new Attr(name, value)));
        withClient(request, "Failed to set the preferences of user " + userName, client -> {
            client.setUserPreferences(request, userName, attrs);
            return null;
        });
        return ResponseHelper.buildSuccessData("The preferences of user " + userName + " were updated");
    }

    /** An administrator sets the password of a user, under the EM's password rules. */
    public SuccessData changeUserPassword(String userName, UserPassword password, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("starting changeUserPassword {}", userName);
        // A missing body or empty password is rejected with 400 before any client work.
        if (password == null || StringUtils.isEmpty(password.getPassword())) {
            throw new ApiException(HttpStatus.BAD_REQUEST, "Password is missing");
        }
        withClient(request, "Cannot update password for user '" + userName + "'", client -> {
            AuthInfo user = existing(client, request, userKey(userName));
            // A secret reference is resolved first, so the rules below check and the hash takes
            // the resolved password.
            String newPassword = configPasswordRules.getPasswordFromSecretIfExists(password.getPassword(), request);
            configPasswordRules.DoValiate(newPassword, client);
            // The user's current definition is sent back with only the password replaced by its
            // hash.
            client.updateAuthorizationEntity(request, user.setPassword(client.getHash(newPassword)), annotation);
            return null;
        });
        return ResponseHelper.buildSuccessData("Password was updated");
    }

    // ---- organization (LDAP) groups and users

    public List<String> getAllLdapGroups(String ldapGroup, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        // The EM's full list of groups, narrowed by the optional wildcard filter.
        return withClient(request, "Failed to get the LDAP groups", client -> filter(client.getAllLdapGroups(request), ldapGroup));
    }

    public List<String> getAllOrganizationGroups(String organizationGroup, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        // Organization groups are the LDAP groups under another name; the call is delegated as it
        // is.
        return getAllLdapGroups(organizationGroup, request, statusHolder, annotation);
    }

    public List<String> getAllRolesAssociatedWithLdap(String ldapGroup, String role, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        // Internal-use roles are removed before the role filter is applied.
        return withClient(request, "Failed to get the roles of LDAP group " + ldapGroup,
                client -> filter(visible(client.getRolesAssociatedWithLdapGroup(request, ldapGroup), internalRoles(client, request)), role));
    }

    public List<String> getAllRolesAssociatedWithOrganizationGroup(String organizationGroup, String role, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        // Same lookup as the LDAP form, under the organization group name.
        return getAllRolesAssociatedWithLdap(organizationGroup, role, request, statusHolder, annotation);
    }

    public SuccessData addRoleToLdapGroup(String ldapGroup, String roleName, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        withClient(request, "Failed to add role " + roleName + " to LDAP group " + ldapGroup, client -> {
            // The role must exist, but a group that already holds it is not an error.
            existing(client, request, roleKey(roleName));
            return setLdapGroupRole(client, request, ldapGroup, roleName, true);
        });
        return ResponseHelper.buildSuccessData("Role " + roleName + " was added to LDAP group " + ldapGroup);
    }

    public SuccessData deleteRoleFromLdapGroup(String ldapGroup, String roleName, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        withClient(request, "Failed to delete role " + roleName + " from LDAP group " + ldapGroup, client -> {
            // No check that the role exists: a role the group does not hold, existing or not,
            // gives NotFound.
            if (!setLdapGroupRole(client, request, ldapGroup, roleName, false)) {
                throw new NotFoundException("Role " + roleName + " is not associated with LDAP group " + ldapGroup);
            }
            return null;
        });
        return ResponseHelper.buildSuccessData("Role " + roleName + " was deleted from LDAP group " + ldapGroup);
    }

    /**
     * The LDAP groups whose associated roles include the given role (exact match).
     */
    public List<String> getAllLdapsAssociatedWithRole(String role, HttpServletRequest request) throws Exception {
        // Unlike the withClient paths, failures propagate here unwrapped and as declared
        // Exception; groups match the role by exact name.
        try {
            return ldapGroupsOfRole(clientFactory.getClientInstance(request), request, role);
        } finally {
            clientFactory.releaseClient(request);
        }
    }

    /** The users the organization's directory authenticates. */
    public List<String> getAllOrganizationUsers(String organizationUser, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        return withClient(request, "Failed to get the organization users", client -> {
            List<String> users = new ArrayList<>();
            for (AuthInfo user : users(client, request)) {
                // Organization users are the EM users that carry an LDAP user and domain.
                if (user.getLdapUserAndDomain() != null) {
                    users.add(user.getHeader().getKey().getName());
                }
            }
            return filter(users, organizationUser);
        });
    }

    public List<String> getAllRolesAssociatedWithOrganizationUser(String user, String role, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        // An unknown user gives NotFound; internal-use roles are hidden before the role filter.
        return withClient(request, "Failed to get the roles of organization user " + user,
                client -> filter(visible(existing(client, request, userKey(user)).getRoles(), internalRoles(client, request)), role));
    }

    /** A directory user: the roles its organization groups give it, and through which groups. */
    public OrganizationGroupUserAuthorizationSimulationData getOrganizationGroupUserSimulation(String user, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        return withClient(request, "Failed to simulate organization user " + user, client -> {
            List<OrganizationGroupInfo> groupsInfo = organizationGroupsInfo(client, request, user);
            UserData userData = new UserData().name(user);
            // The user's roles are the distinct roles its groups give, in the order first seen.
            groupsInfo.forEach(info -> userData.addRolesItem(info.getRoleName()));
            return new OrganizationGroupUserAuthorizationSimulationData().userData(userData).organizationGroupsInfo(groupsInfo);
        });
    }

    public OrganizationGroupExportData exportAllOrganizationGroupInfoPerUser(String user, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        // Same per-role group data as the simulation, without the user's roles.
        return withClient(request, "Failed to export the organization groups of user " + user,
                client -> new OrganizationGroupExportData().organizationGroupsInfo(organizationGroupsInfo(client, request, user)));
    }

    // ---- the caller's own authorizations

    /** The web client is read only for a user who may not update the configuration. */
    public ReadOnlyStatus getWebReadonlyState(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        // Read only unless the caller reaches Update; a failure to read the privileges also gives
        // read only.
        return new ReadOnlyStatus().readOnly(!checkConfigurationAccessLevel(request, AuthLevelEnum.UPDATE_ACCESS));
    }

    public UserAdditionalProperties getAuthInfoFromMemory(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        AuthInfo authInfo = myAuthInfo(request);
        // memberOfGroups lists every role of the session as given, with no internal-use filtering
        // here; the user counts as external when it has an LDAP user and domain.
        return new UserAdditionalProperties().memberOfGroups(list(authInfo.getRoles())).isExternalUser(authInfo.getLdapUserAndDomain() != null)
                .authentication(authentication(authInfo));
    }

    public List<ActionsAuthRecord> getActionsAuth(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        // Same table as getActionsAuthorizations, under the other operation name.
        return getActionsAuthorizations(request, statusHolder, annotation);
    }

    /** The EM's actions authorizations table: the privilege and level each action needs. */
    public List<ActionsAuthRecord> getActionsAuthorizations(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        List<ActionsAuthRecord> records = new ArrayList<>();
        try {
            // Read through the CMS thrift API rather than the users manager client, so no client
            // is taken or released here.
            GetActionsAuthResponseType response = thriftCmsApi.invokeRequest(new GetActionsAuthRequestType(), request, annotation);
            for (ActionAuthType row : response.getActionAuth()) {
                records.add(new ActionsAuthRecord().action(row.getAction()).privilege(row.getPrivilege()).accessLevel(row.getAccessLevel()));
            }
        } catch (Exception e) {
            // Every failure, an ApiException included, passes through ExceptionHelper with this
            // message.
            throw ExceptionHelper.getApiException(e, "Failed to get the actions authorizations");
        }
        return records;
    }

    // ---- helpers

    private <T> T readFile(MultipartFile file, HttpServletRequest request, String operation, Class<T> type) throws ApiException {
        // The stream is closed by try-with-resources; only an IOException becomes the 400 here,
        // and validation failures come from createModelAndValidate as thrown.
        try (InputStream input = file.getInputStream()) {
            return apiValidationService.createModelAndValidate(request, input, operation, type);
        } catch (IOException e) {
            throw new ApiException(HttpStatus.BAD_REQUEST, "Failed to read the " + type.getSimpleName() + " file: " + e.getMessage());
        }
    }

    private static void checkName(String entity, String name) throws ApiException {
        // isBlank also rejects a name made only of spaces.
        if (StringUtils.isBlank(name)) {
            throw new ApiException(HttpStatus.BAD_REQUEST, entity + " name is missing");
        }
    }

    private static AuthEntityKey roleKey(String name) {
        return new AuthEntityKey(name, AuthEntityTypeEnum.GROUP_TYPE);
    }

    private static AuthEntityKey userKey(String name) {
        return new AuthEntityKey(name, AuthEntityTypeEnum.USER_TYPE);
    }

    /** The definition of a user or role, or NOT_FOUND. */
    private static AuthInfo existing(IConfigClient client, HttpServletRequest request, AuthEntityKey key) throws Exception {
        LoadAuthDefinitionResponse response = client.getAuthorizationEntity(request, key);
        if (response == null || response.getAuthInfo() == null) {
            // The message names the kind from the key's type, as in "Role R was not found" or
            // "User U was not found".
            throw new NotFoundException((key.getType() == AuthEntityTypeEnum.GROUP_TYPE ? "Role " : "User ") + key.getName() + " was not found");
        }
        return response.getAuthInfo();
    }

    private AuthInfo myAuthInfo(HttpServletRequest request) throws ApiException {
        AuthInfo authInfo = getUserAuthInfo(request);
        // A session with no authorizations is a 500, not a 403 or NotFound.
        if (authInfo == null) {
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Failed to get the authorizations of the session user");
        }
        return authInfo;
    }

    private static List<AuthInfo> users(IConfigClient client, HttpServletRequest request) throws Exception {
        // A null users list becomes an empty list.
        return list(client.getAllUserAuthorizationEntities(request).getUsers());
    }

    private static List<String> internalRoles(IConfigClient client, HttpServletRequest request) throws ApiException {
        return list(client.getInternalUseRoles(request));
    }

    /**
     * One client call for the group list and one per group; the role must be in a group's list by
     * exact name, case included, unlike the case-insensitive contains helper, so "admin" in a
     * group does not count for role "Admin".
     */
    private static List<String> ldapGroupsOfRole(IConfigClient client, HttpServletRequest request, String role) throws Exception {
        List<String> ldapGroups = new ArrayList<>();
        for (String ldapGroup : list(client.getAllLdapGroups(request))) {
            if (list(client.getRolesAssociatedWithLdapGroup(request, ldapGroup)).contains(role)) {
                ldapGroups.add(ldapGroup);
            }
        }
        return ldapGroups;
    }

    /** Gives (or takes) the role to (from) the organization group; false when it had (had not) it. */
    private static boolean setLdapGroupRole(IConfigClient client, HttpServletRequest request, String ldapGroup, String role, boolean give) throws Exception {
        // A copy is edited so the list the client returned is never changed.
        List<String> roles = new ArrayList<>(list(client.getRolesAssociatedWithLdapGroup(request, ldapGroup)));
        // Giving a role a group already has, or taking one it lacks, returns false with no update;
        // only a real change is written.
        if (contains(roles, role) == give) {
            return false;
        }
        if (give) {
            roles.add(role);
        } else {
            // Every case variant of the role is removed.
            roles.removeIf(role::equalsIgnoreCase);
        }
        // The group's whole role list is written back in one call.
        client.updateLdapRoleAssociation(request, ldapGroup, roles);
        return true;
    }

    /** Per role that the user's organization groups give: the groups with that role and the user's among them. */
    private static List<OrganizationGroupInfo> organizationGroupsInfo(IConfigClient client, HttpServletRequest request, String user) throws Exception {
        LdapGroupsInfo ldapGroups = client.getOrganizationGroupInfo(request, userKey(user));
        // A null result means the user is unknown to the EM.
        if (ldapGroups == null) {
            throw new NotFoundException("User " + user + " was not found");
        }
        List<String> internal = internalRoles(client, request);
        // Insertion order keeps roles in the order first seen across the user's groups.
        Map<String, OrganizationGroupInfo> byRole = new LinkedHashMap<>();
        for (String ldapGroup : list(ldapGroups.getLdapGroups())) {
            for (String role : visible(client.getRolesAssociatedWithLdapGroup(request, ldapGroup), internal)) {
                OrganizationGroupInfo info = byRole.get(role);
                if (info == null) {
                    // Looked up once per distinct role: organizationGroupsinEM lists every EM
                    // group with the role, while the members below are only the user's groups. A
                    // user in G1 and G2 both giving R gets one entry R with members G1 and G2.
                    info = new OrganizationGroupInfo().roleName(role).organizationGroupsinEM(ldapGroupsOfRole(client, request, role));
                    byRole.put(role, info);
                }
                info.addMemberInOrganizationGroupItem(new OrganizationGroupName().shortDomainName(ldapGroup));
            }
        }
        return new ArrayList<>(byRole.values());
    }

    /** The role's resources within the EM's limits, and its FIFO queues only where the versions allow them. */
    private RoleData validRole(RoleData role, HttpServletRequest request) throws ApiException, IOException {
        // Length checks come before the FIFO version check, so a role failing both reports the
        // length failure.
        configValidationHelper.validateAuthorizationResourcesLength(role);
        if (!fifoCtmVersionSupport.isFifoRoleAuthSupported(request, role)) {
            throw new ApiException(HttpStatus.BAD_REQUEST, FifoCtmVersionSupport.FIFO_ROLE_AUTH_UNSUPPORTED_MSG);
        }
        return role;
    }

    /** The role goes whole: the EM keeps every section of its definition beside the privilege map. */
    private static AuthInfo toAuthInfo(RoleData role) throws ApiException, JsonProcessingException {
        // Only the name and description go in the header; roles carry no password or role list.
        AuthEntityHeader header = new AuthEntityHeader();
        header.setKey(roleKey(role.getName()));
        header.setDescription(role.getDescription());
        Map<PrivilegeTypeEnum, AuthLevelEnum> access = new HashMap<>();
        Privileges privileges = role.getPrivileges();
        // The map gets the Configuration Manager level only when the role sets one; otherwise it
        // is empty.
        if (privileges != null && privileges.getConfigurationManager() != null && privileges.getConfigurationManager().getConfiguration() != null) {
            access.put(PrivilegeTypeEnum.CMC_LOGIN_PRIV_TYPE, level(privileges.getConfigurationManager().getConfiguration()));
        }
        // The whole RoleData is serialized, organization groups and users included, and
        // definedRole reads it back.
        return new AuthInfo(header, access).setRoleDefinition(JSON.writeValueAsString(role));
    }

    private static AuthLevelEnum level(String name) throws ApiException {
        // The level's name is found in LEVELS by the level's value, ignoring case: "update" gives
        // the level whose value indexes "Update".
        for (AuthLevelEnum level : AuthLevelEnum.values()) {
            if (LEVELS[level.getValue()].equalsIgnoreCase(name)) {
                return level;
            }
        }
        // An unknown name is a 400 listing None, Browse, Update, Full.
        throw new ApiException(HttpStatus.BAD_REQUEST, "Privilege level '" + name + "' is not one of " + String.join(", ", LEVELS));
    }

    /** The role as it was given (its name and description as the EM has them now), or from its privileges alone. */
    private static RoleData definedRole(AuthInfo authInfo) throws JsonProcessingException {
        // The stored definition is used when present, but the name and description come from the
        // EM's header, so a renamed role shows its new name; a role with no stored definition is
        // built from its privilege map alone.
        return authInfo.getRoleDefinition() == null ? toRoleData(authInfo) : JSON.readValue(authInfo.getRoleDefinition(), RoleData.class)
                .name(authInfo.getHeader().getKey().getName()).description(authInfo.getHeader().getDescription()).organizationUsers(new ArrayList<>());
    }

    private static RoleData toRoleData(AuthInfo authInfo) {
        // No map or no Configuration Manager entry gives LEVELS[0], "None".
        AuthLevelEnum level = authInfo.getPrivilegesAccess() == null ? null : authInfo.getPrivilegesAccess().get(PrivilegeTypeEnum.CMC_LOGIN_PRIV_TYPE);
        return new RoleData().name(authInfo.getHeader().getKey().getName()).description(authInfo.getHeader().getDescription())
                .privileges(new Privileges().configurationManager(new ConfigurationManagerPrivilegeCategory().configuration(LEVELS[level == null ? 0 : level.getValue()])));
    }

    /** A user as the EM takes it; the password goes hashed, and none (or KEEP_EXISTING) keeps the old one. */
    private AuthInfo toAuthInfo(UserData user, IConfigClient client, HttpServletRequest request) throws Exception {
        AuthEntityHeader header = new AuthEntityHeader();
        header.setKey(userKey(user.getName()));
        // The role list is a fresh copy, so updateUser's addToRoles does not touch the parsed
        // file's list; the privilege map is empty for users.
        AuthInfo authInfo = new AuthInfo(header, new HashMap<>()).setRoles(new ArrayList<>(list(user.getRoles())));
        AuthenticationData authentication = user.getAuthentication();
        if (authentication != null && authentication.getExternalProvider() != null) {
            // An external provider marks the user as directory-authenticated through its LDAP user
            // and domain.
            authInfo.setLdapUserAndDomain(authentication.getExternalProvider().getLdapUserAndDomain());
        }
        String password = authentication == null || authentication.getControlM() == null ? null : authentication.getControlM().getPassword();
        // A null or empty password, or KEEP_EXISTING, leaves the definition without one; any other
        // value is resolved from a secret if it names one, then hashed by the client.
        if (StringUtils.isNotEmpty(password) && !ConfigPasswordRules.KEEP_EXISTING.equals(password)) {
            authInfo.setPassword(client.getHash(configPasswordRules.getPasswordFromSecretIfExists(password, request)));
        }
        return authInfo;
    }

    private static UserData toUserData(AuthInfo authInfo, List<String> internal) {
        // The password is never returned; roles are shown without the internal-use ones.
        return new UserData().name(authInfo.getHeader().getKey().getName()).roles(visible(authInfo.getRoles(), internal)).authentication(authentication(authInfo));
    }

    private static AuthenticationData authentication(AuthInfo authInfo) {
        // Only external users get authentication data; a user with a local password gets null.
        return authInfo.getLdapUserAndDomain() == null ? null
                : new AuthenticationData().externalProvider(new ExternalProviderAuthenticationData().ldapUserAndDomain(authInfo.getLdapUserAndDomain()));
    }

    private static <T> List<T> list(List<T> list) {
        // A null list becomes a new mutable empty list; a non-null list is returned as it is, not
        // copied.
        return list == null ? new ArrayList<>() : list;
    }

    private static boolean contains(List<String> names, String name) {
        // Case-insensitive membership; a null list contains nothing.
        return names != null && names.stream().anyMatch(name::equalsIgnoreCase);
    }

    private static List<String> visible(List<String> roles, List<String> internal) {
        // Case-insensitive exclusion; the result comes from Stream.toList and cannot be modified.
        return list(roles).stream().filter(role -> !contains(internal, role)).toList();
    }

    /** A filter with * and ? wildcards, ignoring case; an empty filter takes every name. */
    private static boolean matches(String filter, String value) {
        // An empty or null filter matches everything, otherwise * and ? wildcards apply without
        // case, so "ad*" matches "ADMIN". A null value fails any non-empty filter.
        return StringUtils.isEmpty(filter) || FilenameUtils.wildcardMatch(value, filter, IOCase.INSENSITIVE);
    }

    private static List<String> filter(List<String> names, String filter) {
        // A null name list gives an empty result.
        return list(names).stream().filter(name -> matches(filter, name)).toList();
    }
}
