/*
 * Manages identity-provider users and paired roles and groups by forwarding requests to a remote
 * configuration API and to the authorization service. Adding, updating and deleting a user first
 * asks the SAML service whether SAML2 is active, and refuses the request if it is. Adding and
 * updating also require every listed role to exist both as an authorization entity and as a remote
 * group of the same name. Creating a role creates its group first, and deleting a role deletes its
 * group first; if the role removal then fails, the group is created again. Failures from the
 * generated client are turned into ApiException responses by per-operation helpers that map remote
 * status codes to messages.
 */
package com.zaldetra.controlm.services.server.ConfigApi;

import com.zaldetra.controlm.services.server.ConfigApi.SystemSettings.SAML.SaasSamlConfigurationService;
import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.annotation.ApiOperation;
import com.zaldetra.controlm.services.server.comm.CommonClient;
import com.zaldetra.controlm.services.server.exceptions.ExceptionHelper;
import com.zaldetra.controlm.services.server.helpers.ResponseHelper;
import com.zaldetra.controlm.services.server.interfaces.comm.IConfigClient;
import com.zaldetra.controlm.services.server.interfaces.comm.IConfigClientFactory;
import com.zaldetra.controlm.services.server.utils.PatternMatcher;
import com.zaldetra.ctmem.thrift.AuthEntityHeader;
import com.zaldetra.ctmem.thrift.LoadAuthEntityKeysResponse;
import com.zaldetra.saas.RunEnvironment;
import com.zaldetra.saas.RuntimeVars;
import com.zaldetra.saas.token.TokenManagement;
import com.zaldetra.saas.token.UserTokenManagement;
import com.zaldetra.saas.token.storage.DynamoDBTokenStorageClientImpl;
import com.zaldetra.saas.token.storage.TokenStorageClient;
import com.google.gson.Gson;

import io.swagger.api.ApiException;
import io.swagger.api.NotFoundException;
import io.swagger.client.api.ConfigApi;
import io.swagger.client.api.SessionApi;
import io.swagger.client.model.AnnotationData;
import io.swagger.client.model.CognitoGroupData;
import io.swagger.client.model.CreateOrUpdateUserData;
import io.swagger.client.model.ErrorList;
import io.swagger.client.model.ExternalUserData;
import io.swagger.model.AssociateData;
import io.swagger.model.RoleData;
import io.swagger.model.SamlStatus;
import io.swagger.model.SuccessData;
import io.swagger.model.UserData;
import io.swagger.model.UserHeader;

import jakarta.servlet.http.HttpServletRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

@Service
public class SaasConfigurationService {
    /**
     * Remote status codes that the error-mapping helpers compare against. Each is a final field
     * initialised with a constant, so it can be used as a switch case label.
     */
    public final int UNAUTHORIZED = 401;
    public final int CONFLICT = 409;
    public final int BAD_REQUEST = 400;
    public final int NOT_FOUND = 404;
    public final int FORBIDDEN = 403;
    public final int PRECONDITION_FAILED = 412;
    final static Logger log = LoggerFactory.getLogger(SaasConfigurationService.class.getName());
    /**
     * Static, so all instances share it. The constructor replaces it whenever RunEnvironment
     * supplies a server URL.
     */
    private static String saasBasePath = "http://auth-service";
    SessionApi sessionApi;
    /**
     * Generated client used for every remote user and group call in this class. Each call passes
     * the token taken from the incoming request.
     */
    ConfigApi configApi;
    /**
     * Stays null outside SaaS or mock runs, and also when its construction throws. Token cleanup
     * in deleteRole and deleteUserTokens is skipped while it is null.
     */
    TokenManagement tokenManagement;
    /**
     * Created only when both an AWS region and a tenant name are set. Otherwise it is still null
     * when it is handed to UserTokenManagement.
     */
    public TokenStorageClient tokenStorageClient;

    @Autowired
    IConfigClientFactory clientFactory;
    @Autowired
    AuthorizationConfigService authorizationConfigService;
    @Autowired
    SaasSamlConfigurationService saasSamlConfigurationService;
    @Autowired
    SystemSettingService systemSettingService;

    /**
     * Settings are read once, at bean construction. Changing RunEnvironment later does not
     * re-point the API clients of an instance that already exists.
     */
    public SaasConfigurationService() {
        if (RunEnvironment.saasEMSwaggerServerURL != null) {
            saasBasePath = RunEnvironment.saasEMSwaggerServerURL;
        }

        if (RuntimeVars.defaultAwsRegion != null && RunEnvironment.saasEnvVars.tenantName != null) {
            tokenStorageClient = new DynamoDBTokenStorageClientImpl(RunEnvironment.saasEnvVars.tenantName);
        }

        this.sessionApi = new SessionApi();
        this.configApi = new ConfigApi();

        initUserTokenManagement();
        // Both clients are given the same base path, so config calls and session calls reach the
        // same server.
        configApi.getApiClient().setBasePath(saasBasePath);
        sessionApi.getApiClient().setBasePath(saasBasePath);
    }

    /**
     * A construction failure is only logged, leaving tokenManagement null, so the service still
     * starts without token support.
     */
    private void initUserTokenManagement() {
        if (RunEnvironment.isSaaSOrMock()) {
            try {
                tokenManagement = new UserTokenManagement(tokenStorageClient, RunEnvironment.saasEnvVars);
            } catch (Exception e) {
                log.error("Failed to initUserTokenManagement: " + e.toString());
            }
        }
    }

    /**
     * Runs the SAML check, then the role check, then the remote create, in that order. A user is
     * never sent to the remote side while SAML2 is active or while any role lacks its role or its
     * group.
     */
    public SuccessData addIDPUser(UserData userData, HttpServletRequest request, Annotation addUserAnnotation) throws Exception {
        log.debug("addIDPUser starting...");
        try {
            if (saasSamlConfigurationService.getSaml2ActivationStatus(request)) {
                log.info("SAML Mode enabled - Add user not supported");
                throw new ApiException(HttpStatus.BAD_REQUEST, "You cannot add a user when integration with a SAML2 IdP is enabled.");
            }
            // Names the first role in the list that is missing either its authorization entity or
            // its group, or gives an empty string when all are present.
            String failedRoleGroupName = checkAllRolesPrecondition(userData.getRoles(), request);
            if (failedRoleGroupName != "") {
                throw new ApiException(HttpStatus.BAD_REQUEST, "Associated role '" + failedRoleGroupName + "' does not exist.");
            }
            SuccessData clientSC = createIDPUserInternal(userData, addUserAnnotation, request);
            // Logs the internal success message. The caller receives a different, fixed message
            // built by ResponseHelper.
            log.info(clientSC.getMessage());
        } catch (Exception e) {
            throw e;
        }
        log.info("addIDPUser ended, user " + userData.getName() + " was added successfully.");
        return ResponseHelper.buildSuccessData("User was created successfully.");
    }

    // Creates the role and its matching group; fails if both already exist.
    public SuccessData createRoleAndGroup(RoleData roleData, HttpServletRequest request, Annotation annotation) throws Exception {
        log.debug("createRole starting...");
        // The reserved-name check throws a 400 before any remote lookup is made.
        isReservedWord(roleData.getName());
        log.debug("handling role {} ... ", roleData.getName());
        // Role existence is checked case-insensitively against the authorization entities, while
        // group existence needs an exact name match from the remote group lookup.
        RolePrecondition rp = checkRolePrecondition(roleData.getName(), request);
        // if both role and group exists then role exists/duplicated.
        if (rp.getAreBothExists()) {
            log.debug("role {} (and group) already exists then continue to the next role loop", roleData.getName());
            throw new ApiException(HttpStatus.BAD_REQUEST, "Role with name '" + roleData.getName() + "' already exists.");
        }
        // if group doesn't exist then create it (same name as the role).
        buildGroupIfNotExsits(request, roleData.getName(), rp.getIsGroupExists());
        // if role don't exist then add server role.
        buildRoleIfNotExists(request, roleData, rp.getIsRoleExists(), rp.getIsGroupExists(), annotation);

        String successMsg = "Role was added successfully";
        SuccessData sc = new SuccessData();
        sc.setMessage(successMsg);
        log.info(successMsg);
        return sc;
    }

    /**
     * The group is deleted before the role-existence check. For a name that has only a group, the
     * group is removed first and the NotFoundException is raised afterwards.
     */
    public SuccessData deleteRole(String roleName, HttpServletRequest request, Annotation annotation) throws Exception {
        log.debug("deleteRole starting...");
        String successMsg = "Role was deleted successfully";
        SuccessData sc = new SuccessData();
        sc.setMessage(successMsg);

        try {
            log.debug("handling role {} ... ", roleName);
            // check that role/group exist
            RolePrecondition rp = checkRolePrecondition(roleName, request);
            deleteGroupIfExsits(request, roleName, rp.getIsGroupExists());

            // The outer catch turns this NotFoundException, like any other failure in the block,
            // into an ApiException through ExceptionHelper with the "Delete role ... failed" text.
            if (!rp.isRoleExists) {
                throw new NotFoundException("Role: " + roleName + " was not found");
            }
            // If the role cannot be removed, this helper creates the group again before it throws,
            // so the group deleted just above is put back.
            deleteRoleIfExsits(request, roleName, rp.getIsRoleExists(), rp.getIsGroupExists(), annotation);

            // Token cleanup runs only after the role has been removed. Its failures are logged and
            // ignored, so the call still reports success.
            if (tokenManagement != null) {
                try {
                    // remove role from tokens
                    String user;
                    // The full name of the user making the request, not of any role member, is
                    // passed to deleteTokensRole together with the role name.
                    user = authorizationConfigService.getUserAuthInfo(request).getHeader().fullName;
                    tokenManagement.deleteTokensRole(user, roleName);
                } catch (Exception e) {
                    log.error("Failed to delete role from token: " + e);
                }
            }
        } catch (Exception e) {
            throw ExceptionHelper.getApiException(e, "Delete role: " + roleName + " failed");
        }

        log.info(successMsg);
        return sc;
    }

    /**
     * Does nothing when token management was not set up. Any failure is logged rather than thrown,
     * so callers can run it as best-effort cleanup.
     */
    public void deleteUserTokens(String user) {
        if (tokenManagement != null) {
            log.debug("Removing tokens from user: {}", user);
            try {
                tokenManagement.deleteUserTokens(user);
                log.debug("Tokens deleted from user: {}", user);
            } catch (Exception e) {
                log.error("Failed to delete user token: ", e);
            }
        }
    }

    public SuccessData deleteIDPUser(String userName, HttpServletRequest request, Annotation annotation) throws Exception {
        log.debug("deleteIDPUser starting...");
        String errorMsgFormat = "Unexpected error occurred while deleting IDP user named: %s from Cognito";
        // Built before the call, so the same text can be logged from either catch branch.
        String errorMsg = errorMsgFormat.formatted(userName);
        try {
            if (saasSamlConfigurationService.getSaml2ActivationStatus(request)) {
                log.info("SaaS mode enabled, SAML Mode enabled - Delete user not supported");
                throw new ApiException(HttpStatus.BAD_REQUEST, "You cannot delete a user when integration with a SAML2 IdP is enabled.");
            }

            String emToken = CommonClient.tryGetTokenFromRequest(request);
            String annotationNote = null;
            String annotationCategory = null;
            // A null annotation sends null note and category. Otherwise the subject becomes the
            // note and the description becomes the category, the same mapping
            // convertAnnotationToAnnotationData uses.
            if (annotation != null) {
                annotationNote = annotation.getSubject();
                annotationCategory = annotation.getDescription();
            }
            io.swagger.client.model.SuccessData clientSC = configApi.deleteUser(userName, emToken, annotationNote, annotationCategory);
            // A null result from the client is reported as a missing user. It is not a client
            // ApiException, so it leaves through the general catch unchanged.
            if (clientSC == null) {
                throw new NotFoundException("User '" + userName + "' was not found.");
            }
            log.info("user name " + userName + " deleted");

            log.info(clientSC.getMessage());  // show the message they sent via swagger...
            log.info("deleteIDPUser ended, user " + userName + " was deleted successfully.");
        } catch (io.swagger.client.ApiException exc) {
            log.error(exc.getMessage() + exc.getStackTrace());
            log.error(errorMsg);
            throwFormattedClientAPIException(ApiOperation.ConfigApiDeleteUser, exc, userName);
        } catch (Exception e) {
            log.error("GENERAL_EXCEPTON");
            throw e;
        }
        return ResponseHelper.buildSuccessData("User '" + userName + "' was deleted.");
    }

    public SuccessData updateIDPUser(UserData userData, String userName, HttpServletRequest request, Annotation annotation) throws Exception {
        log.debug("updateIDPUser starting...");
        // This check runs outside the try block, so its ApiException reaches the caller without
        // the extra error logging below.
        if (saasSamlConfigurationService.getSaml2ActivationStatus(request)) {
            log.info("SaaS mode enabled, SAML Mode enabled - Update user not supported");
            throw new ApiException(HttpStatus.BAD_REQUEST, "You cannot update a user when integration with a SAML2 IdP is enabled.");
        }

        String errorMsgFormat = "Unexpected error occurred while update IDP user named: %s from Cognito";
        String errorMsg = errorMsgFormat.formatted(userName);
        // The path name must equal the name in the body exactly (case-sensitive), and this is
        // checked before any remote call is made.
        if (!userData.getName().equals(userName)) {
            throw new ApiException(HttpStatus.BAD_REQUEST, "User name must match the name in the user data file.");
        }
        try {
            String failedRoleGroupName = checkAllRolesPrecondition(userData.getRoles(), request);
            if (failedRoleGroupName != "") {
                throw new ApiException(HttpStatus.BAD_REQUEST, "Associated role '" + failedRoleGroupName + "' does not exist.");
            }

            String emToken = CommonClient.tryGetTokenFromRequest(request);
            AnnotationData annotationData = convertAnnotationToAnnotationData(annotation);
            // The full role list is sent as memberOf, so the update sets the user's memberships to
            // exactly the roles in userData.
            CreateOrUpdateUserData userToUpdate = convertUserDataToCreateOrUpdateUserData(userData, annotationData);
            io.swagger.client.model.SuccessData clientSC = configApi.updateCognitoUser(userToUpdate, emToken);
            // A null result is reported as a 400 "does not exist". A remote 404 raised as a client
            // exception gets the same message through the update-user mapping.
            if (clientSC == null) {
                throw new ApiException(HttpStatus.BAD_REQUEST, "User with name '" + userData.getName() + "' does not exist.");
            }
            log.info("user name " + userName + " updated");
            log.info(clientSC.getMessage());
            log.info("updateIDPUser ended, user " + userName + " was updated successfully.");
        } catch (io.swagger.client.ApiException exc) {
            log.error(exc.getMessage() + exc.getStackTrace());
            log.error(errorMsg);
            throwFormattedClientAPIException(ApiOperation.ConfigApiUpdateUser, exc, userData.getName());
        } catch (Exception e) {
            log.error(e.getMessage() + e.getStackTrace());
            log.error(errorMsg);
            throw e;
        }
        return ResponseHelper.buildSuccessData("User was updated successfully.");
    }

    /**
     * Fetches every user in one remote call and filters the list locally by name pattern.
     * getRoleAssociates calls this with "*" as the pattern.
     */
    public List<UserHeader> getAllIDPUsers(String filterByName, HttpServletRequest request) throws Exception {
        log.debug("getAllIDPUsers starting...");
        List<UserHeader> userHeaderList = new ArrayList<>();
        String errorMsgFormat = "Failed to get details of users filtered name by %s";
        String errorMsg = errorMsgFormat.formatted(filterByName);
        try {
            String emToken = CommonClient.tryGetTokenFromRequest(request);
            List<ExternalUserData> allUsers = configApi.getAllUsers(emToken);
            if (allUsers == null) {
                throw new ApiException(HttpStatus.BAD_REQUEST, errorMsg);
            }
            log.info("Received all users... count = " + allUsers.size());
            // Each username is matched against the single filter pattern through userPredicate.
            List<ExternalUserData> filteredList = allUsers.stream()
                    .filter(entityHeader -> userPredicate(filterByName, entityHeader))
                    .collect(Collectors.toList());
            log.debug("filtered users count " + filteredList.size());
            // Only name, status, timestamps and memberOf are copied. The remaining
            // ExternalUserData fields are dropped.
            filteredList.forEach(entity -> {
                UserHeader userHeader = new UserHeader();
                userHeader.setName(entity.getUsername());
                userHeader.setStatus(entity.getStatus());
                userHeader.setCreated(entity.getCreated());
                userHeader.setLastUpdated(entity.getLastUpdated());
                userHeader.setMemberOf(entity.getMemberOf());
                userHeaderList.add(userHeader);
            });
        } catch (io.swagger.client.ApiException exc) {
            log.error(exc.getMessage() + exc.getStackTrace());
            log.error(errorMsg);
            throwFormattedClientAPIException(ApiOperation.ConfigApiGetAllUsers, exc, filterByName);
        } catch (Exception e) {
            log.error(e.getMessage() + e.getStackTrace());
            log.error(errorMsg);
            throw e;
        }
        log.info("getAllIDPUsers ended successfully.");
        return userHeaderList;
    }

    /**
     * Only the username and memberOf are mapped, so the returned UserData carries just a name and
     * roles.
     */
    public UserData getIDPUser(String name, HttpServletRequest request) throws Exception {
        log.debug("getIDPUser starting...");
        UserData uerData = new UserData();
        String errorMsgFormat = "Unexpected error Failed to get user details, user: %s";
        String errorMsg = errorMsgFormat.formatted(name);
        try {
            String emToken = CommonClient.tryGetTokenFromRequest(request);
            ExternalUserData entity = configApi.getUser(name, emToken);
            if (entity == null) {
                throw new ApiException(HttpStatus.BAD_REQUEST, "Failed to get user details.");
            }
            log.info("Received entity: " + entity.getUsername());
            // pick and build UserData Dto
            uerData.setName(entity.getUsername());
            uerData.setRoles(entity.getMemberOf());
        } catch (io.swagger.client.ApiException exc) {
            log.error(exc.getMessage() + exc.getStackTrace());
            log.error(errorMsg);
            throwFormattedClientAPIException(ApiOperation.ConfigApiGetUser, exc, name);
        } catch (Exception e) {
            log.error(e.getMessage() + e.getStackTrace());
            log.error(errorMsg);
            throw e;
        }
        log.info("getIDPUser ended successfully.");
        return uerData;
    }

    public SamlStatus getSamlStatus(HttpServletRequest request) throws Exception {
        SamlStatus samlStatus = new SamlStatus();
        // Starts as false, so the object has a value before the SAML lookup runs.
        samlStatus.setEnabled(false);
        log.debug("entered getSamlStatus function");
        try {
            Boolean isSaml2Enabled = saasSamlConfigurationService.getSaml2ActivationStatus(request);
            log.debug("getSamlStatus setting status: " + isSaml2Enabled);
            samlStatus.setEnabled(isSaml2Enabled);
        } catch (Exception e) {
            log.error("Failed to getSamlStatus", e);
            throw new ApiException(HttpStatus.BAD_REQUEST, "Failed to getSamlStatus");
        }
        log.debug("getSamlStatus samlStatus: " + samlStatus);

        return samlStatus;
    }

    /**
     * The isGroupExists flag comes from checkRolePrecondition, so no second lookup is made here. A
     * null result from createGroup becomes a 500.
     */
    private void buildGroupIfNotExsits(HttpServletRequest request, String groupName, boolean isGroupExists) throws Exception {
        log.debug("buildGroupIfNotExsits starting...");
        if (!isGroupExists) {
            SuccessData scGroup = createGroup(groupName, request);
            if (scGroup == null) {
                log.debug("unknown failure while calling 'createGroup' (return null) in buildGroupIfNotExsits group name:" + groupName);
                throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Server error while try to create a role");
            }
            log.debug("group name " + groupName + " added");
        }
    }

    /**
     * Any failure in role creation is replaced by the same generic 500, so the cause from
     * createRole is not passed on to the caller.
     */
    private void buildRoleIfNotExists(HttpServletRequest request, RoleData roleData, boolean isRoleExists, boolean isGroupExists, Annotation annotation) throws Exception {
        log.debug("buildRoleIfNotExsits starting...");
        String roleName = roleData.getName();
        if (!isRoleExists) {
            try {
                SuccessData scRole = createRole(roleData, request, annotation);
                if (scRole == null) {
                    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Server error while try to create a role");
                }
                log.debug("role name " + roleData.getName() + " added");
            } catch (Exception roleExc) {
                throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Server error while try to create a role");
            }
        }
    }

    /**
     * Server-side ApiExceptions are passed through ExceptionHelper with a message naming the role.
     * All other exceptions are rethrown unchanged.
     */
    private SuccessData createRole(RoleData roleData, HttpServletRequest request, Annotation annotation) throws Exception {
        String msgFormat = "Unexpected error occurred while send create role named: %s to EM server";
        String msg = msgFormat.formatted(roleData.getName());
        try {
            return authorizationConfigService.addRole(roleData, request, annotation);
        } catch (ApiException exc) {
            log.error(msg);
            throw ExceptionHelper.getApiException(exc, msg);
        } catch (Exception e) {
            log.error(msg);
            throw e;
        }
    }

    /**
     * The group has already been deleted by deleteRole at this point, which is why both failure
     * paths create it again when it existed before.
     */
    private void deleteRoleIfExsits(HttpServletRequest request, String roleName, boolean isRoleExists, boolean isGroupExists, Annotation annotation) throws Exception {
        log.debug("deleteGroupIfExsits starting...");
        if (isRoleExists) {
            try {
                SuccessData scRole = this.removeRole(roleName, request, annotation);
                if (scRole != null) {
                    log.debug("role name " + roleName + " deleted");
                } else {
                    // If role deletion has failed, group in Cognito should be created (again)
                    if (isGroupExists) {
                        log.debug("Trying to add group " + roleName);
                        SuccessData sd = this.createGroup(roleName, request);
                        if (sd == null) {
                            log.warn("Failed to create group in Cognito after role delete has failed");
                        } else {
                            log.debug("Created group in Cognito after role delete has failed");
                        }
                        log.error("Failed to remove role from em db");
                        // This throw is inside the try, so it is caught by the catch below, which
                        // runs the group re-creation and throws again.
                        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Delete role: " + roleName + " failed");
                    }
                }
            } catch (Exception roleExc) {
                // If role deletion has failed, group in Cognito should be created (again)
                if (isGroupExists) {
                    log.debug("Trying to add group " + roleName);
                    SuccessData sd = this.createGroup(roleName, request);
                    if (sd == null) {
                        log.warn("Failed to create group in Cognito after role delete has failed");
                    } else {
                        log.debug("Created group in Cognito after role delete has failed");
                    }
                }
                log.error("Failed to remove role from em db: " + roleExc.getMessage(), roleExc);
                throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Delete role: " + roleName + " failed");
            }
        }
    }

    /**
     * A null result from deleteGroup becomes a 500 worded as a role deletion failure, because the
     * group is deleted as part of removing a role.
     */
    private void deleteGroupIfExsits(HttpServletRequest request, String groupName, boolean isGroupExists) throws Exception {
        log.debug("deleteGroupIfExsits starting...");

        if (isGroupExists) {
            SuccessData scGroup = deleteGroup(groupName, request);
            if (scGroup == null) {
                log.debug("group name " + groupName + " delete failed throwing exception");
                throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Delete role: " + groupName + " failed");
            }
            log.debug("group name " + groupName + " deleted");
        }
    }

    /**
     * Removes the authorization entity through the authorization service, passing true as its
     * first argument. Error handling follows the same pattern as createRole.
     */
    private SuccessData removeRole(String roleName, HttpServletRequest request, Annotation annotation) throws Exception {
        String msgFormat = "Unexpected error occurred while send remove role named: %s to EM server";
        String msg = msgFormat.formatted(roleName);
        try {
            return authorizationConfigService.deleteAuthorizationEntity(true, roleName, request, annotation);
        } catch (ApiException exc) {
            log.error(msg);
            throw ExceptionHelper.getApiException(exc, msg);
        } catch (Exception e) {
            log.error(msg);
            throw e;
        }
    }


    /**
     * Returns a locally built SuccessData rather than the client's own response, and returns null
     * when the client returns null. The note and category of the annotation are fixed values.
     */
    private SuccessData createGroup(String groupName, HttpServletRequest request) throws Exception {
        try {
            SuccessData retSuccessData = new SuccessData();
            retSuccessData.setMessage("group name " + groupName + " added");
            String emToken = CommonClient.tryGetTokenFromRequest(request);
            AnnotationData annotation = new AnnotationData();
            annotation.setUserNote("Create an empty group data while adding new User to IDP");
            annotation.setUserCategory("System operation");
            io.swagger.client.model.SuccessData successData = configApi.createGroup(groupName, annotation, emToken);
            if (successData == null) {
                return null;
            }
            log.debug("group name " + groupName + " added");
            return retSuccessData;
        } catch (io.swagger.client.ApiException ex) {
            log.debug("createGroup request failed with - " + ex.getCode() + " : " + ex.getMessage());
            String errorMessage = extractMessageFromException(ex.getMessage());
            throw new io.swagger.client.ApiException(ex.getCode(), errorMessage);
        } catch (Exception e) {
            log.debug("createGroup request failed with - " + e.getMessage());
            throw e;
        }
    }

    /**
     * Sends fixed annotation text. Like createGroup, it returns null on a null client result and
     * replaces the client's error message with the first parsed error message.
     */
    private SuccessData deleteGroup(String groupName, HttpServletRequest request) throws Exception {
        try {
            SuccessData retSuccessData = new SuccessData();
            retSuccessData.setMessage("group name " + groupName + " deleted");
            String emToken = CommonClient.tryGetTokenFromRequest(request);

            io.swagger.client.model.SuccessData successData = configApi.deleteGroup(groupName, emToken, "Delete group", "System operation");
            if (successData != null) {
                log.debug("group name " + groupName + " deleted");
                return retSuccessData;
            }
            log.debug("group name " + groupName + " deleted failed");
            return null;
        } catch (io.swagger.client.ApiException ex) {
            log.debug("deleteGroup request failed with - " + ex.getCode() + " : " + ex.getMessage());
            String errorMessage = extractMessageFromException(ex.getMessage());
            throw new io.swagger.client.ApiException(ex.getCode(), errorMessage);
        } catch (Exception e) {
            log.debug("deleteGroup request failed with - " + e.getMessage());
            throw e;
        }
    }

    private RoleData createEmptyRole(String roleName, String description) {
        RoleData newRole = new RoleData();
        newRole.setDescription("Auto creation of empty role");
        newRole.setName(roleName);
        return newRole;
    }

    /**
     * A null annotation gives an empty AnnotationData instead of null. The description becomes the
     * category and the subject becomes the note.
     */
    public static AnnotationData convertAnnotationToAnnotationData(Annotation addUserAnnotation) {
        AnnotationData annotation = new AnnotationData();
        if (addUserAnnotation == null) {
            return annotation;
        }
        annotation.setUserCategory(addUserAnnotation.getDescription());
        annotation.setUserNote(addUserAnnotation.getSubject());
        return annotation;
    }

    public static CreateOrUpdateUserData convertUserDataToCreateOrUpdateUserData(UserData userData, AnnotationData annotationData) {
        CreateOrUpdateUserData userDataToSend = new CreateOrUpdateUserData();
        ExternalUserData externalUserData = new ExternalUserData();
        externalUserData.setUsername(userData.getName());
        externalUserData.setEmail(userData.getName());
        externalUserData.setMemberOf(userData.getRoles());
        userDataToSend.setUserdata(externalUserData);
        userDataToSend.setAnnotationdata(annotationData);
        return userDataToSend;
    }

    // Returns the first role whose role or group is missing, or an empty string if all exist.
    private String checkAllRolesPrecondition(List<String> roles, HttpServletRequest request) throws Exception {
        log.debug("checkAllRolesPrecondition starting...");
        // Stops at the first role that fails, so at most one role name is reported even when
        // several are missing. Each role costs one authorization-entity lookup and one group
        // lookup.
        for (String roleName : roles) {
            if (!checkRolePrecondition(roleName, request).getAreBothExists()) {
                return roleName;
            }
        }
        return "";
    }

    /**
     * The comparison ignores case, so "groupadmin" or "GROUPADMIN" is rejected with a 400 in the
     * same way as "GroupAdmin".
     */
    private void isReservedWord(String roleName) throws Exception {
        ArrayList<String> reservedWords = new ArrayList<>();
        reservedWords.add("GroupAdmin");

        for (String reservedWord : reservedWords) {
            if (roleName.equalsIgnoreCase(reservedWord)) {
                log.debug("'{}' is a reserved word. Type a different role name.", roleName);
                throw new ApiException(HttpStatus.BAD_REQUEST, "'" + roleName + "' is a reserved word. Type a different role name.");
            }
        }
    }

    /**
     * Returns both flags so callers can decide per side whether to create or delete. Server-side
     * ApiExceptions are passed through ExceptionHelper with a message naming the role.
     */
    private RolePrecondition checkRolePrecondition(String roleName, HttpServletRequest request) throws Exception {
        log.debug("checkRolePrecondition starting...");
        String errorMsgFormat = "checkRolePrecondition - failed to call getRoleEntity role named: %s to EM server";
        String errorMsg = errorMsgFormat.formatted(roleName);
        RolePrecondition rp = new RolePrecondition();
        try {
            boolean isRoleExists = isRoleExists(roleName, request);
            boolean isGroupExists = isGroupExists(roleName, request);
            log.debug("checkRolePrecondition: role exists = : " + isRoleExists + " , group exists = : " + isGroupExists);
            rp.setIsGroupExists(isGroupExists);
            rp.setIsRoleExists(isRoleExists);
            return rp;
        } catch (ApiException exc) {
            log.error(errorMsg);
            throw ExceptionHelper.getApiException(exc, errorMsg);
        } catch (Exception e) {
            log.error(errorMsg);
            throw e;
        }

    }

    /**
     * Role names are compared in lower case, so "Ops" matches an entity named "OPS". The client is
     * released in finally, so it is returned even when the lookup throws.
     */
    private boolean isRoleExists(String roleName, HttpServletRequest request) throws Exception {
        try {
            IConfigClient client = clientFactory.getClientInstance(request);
            LoadAuthEntityKeysResponse authKeys = client.getAllAuthorizationEntities(request);
            List<AuthEntityHeader> entityHeaders = authKeys.groups;
            List<String> roleNames = entityHeaders.stream().map(e -> e.getKey().getName().toLowerCase()).toList();
            return roleNames.contains(roleName.toLowerCase());
        } finally {
            clientFactory.releaseClient(request);
        }
    }

    /**
     * A remote 404 means the group does not exist and gives false. Any other client error is
     * rethrown with the parsed message, and a body that is not JSON becomes a 500.
     */
    private boolean isGroupExists(String groupName, HttpServletRequest request) throws Exception {
        String msg = "Unexpected error occurred while checking if group exists";
        try {
            String emToken = CommonClient.tryGetTokenFromRequest(request);
            CognitoGroupData groupData = configApi.getGroup(groupName, emToken);
            // The returned name must equal groupName exactly, so unlike the role check this
            // comparison is case-sensitive.
            return groupData != null && groupData.getName().equals(groupName);
        } catch (io.swagger.client.ApiException exc) {
            String exeMsg = exc.getMessage();
            if (!isValidJson(exeMsg)) {
                throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, msg);
            }
            log.error(extractMessageFromException(exeMsg));
            log.debug("Error code is: " + exc.getCode());
            if (exc.getCode() == 404) {
                log.debug("Group not exist");
                return false;
            }
            throw new io.swagger.client.ApiException(extractMessageFromException(exeMsg));
        } catch (Exception e) {
            log.error(msg);
            throw e;
        }
    }

    /**
     * Parses the exception message as an ErrorList and takes the message of its first error.
     */
    private String extractMessageFromException(String exception) {
        Gson gson = new Gson();
        ErrorList errorList = gson.fromJson(exception, ErrorList.class);
        return errorList.getErrors().get(0).getMessage();
    }

    /**
     * Returns false only when Gson throws while parsing the text as an ErrorList.
     */
    private Boolean isValidJson(String exception) {
        Gson gson = new Gson();
        try {
            gson.fromJson(exception, ErrorList.class);
            return true;
        } catch (Exception e) {
            return false;
        }
    }


    /**
     * A null result from the client raises an ApiException inside the try, which the first catch
     * then passes through ExceptionHelper with the create-user message.
     */
    private SuccessData createIDPUserInternal(UserData userData, Annotation addUserAnnotation, HttpServletRequest request) throws Exception {
        log.debug("createIDPUserInternal starting...");
        String errorMsgFormat = "Unexpected error occurred while create IDP user named: %s to EM server";
        String errorMsg = errorMsgFormat.formatted(userData.getName());
        SuccessData sc = new SuccessData();
        sc.setMessage("Created IDP User was successfully finished");
        try {
            AnnotationData annotation = convertAnnotationToAnnotationData(addUserAnnotation);
            CreateOrUpdateUserData userDataToSend = convertUserDataToCreateOrUpdateUserData(userData, annotation);
            String emToken = CommonClient.tryGetTokenFromRequest(request);
            // The username, email, memberOf and annotation all come from the conversion helpers
            // above.
            io.swagger.client.model.SuccessData clientSC = configApi.addCognitoUser(userDataToSend, emToken, "true");
            if (clientSC == null) {
                throw new ApiException(HttpStatus.BAD_REQUEST, "Failed to add a user.");
            }

            log.debug("user name " + userDataToSend.getUserdata().getUsername() + " added");
        } catch (ApiException exc) {
            log.error(errorMsg);
            throw ExceptionHelper.getApiException(exc, errorMsg);
        } catch (io.swagger.client.ApiException clientExc) {
            log.error(errorMsg);
            throwFormattedClientAPIException(ApiOperation.ConfigApiAddUser, clientExc, userData.getName());
        } catch (Exception e) {
            log.error(errorMsg);
            throw e;
        }
        return sc;
    }

    /**
     * Wraps the filter and the username into one-element lists for PatternMatcher, so each user is
     * tested against exactly one pattern.
     */
    private boolean userPredicate(String user, ExternalUserData externalUserData) {
        List<String> patternList = Arrays.asList(user);
        List<String> valueList = Arrays.asList(externalUserData.getUsername());
        return PatternMatcher.matchesAndList(patternList, valueList);
    }

    private void throwFormattedClientAPIException(ApiOperation operation, io.swagger.client.ApiException apiException, String parameter) throws Exception {

        log.debug("Enter throwFormattedClientAPIException with ApiOperation: {}, ApiExceptionCode: {} , EM message: {}", operation, apiException.getCode(), apiException.getMessage());

        // Every helper throws in all of its branches, so no case falls through into the next. The
        // final throw is reached only for an operation that none of the cases lists.
        switch (operation) {
            case ConfigApiAddUser:
                throwFormattedAddUserException(apiException, parameter);
            case ConfigApiUpdateUser:
                throwFormattedUpdateUserException(apiException, parameter);
            case ConfigApiGetUser:
                throwFormattedGetUserException(apiException, parameter);
            case ConfigApiGetAllUsers:
                throwFormattedGetAllUsersException(apiException, parameter);
            case ConfigApiDeleteUser:
                throwFormattedDeleteUserException(apiException, parameter);
        }
        throw apiException;
    }

    /**
     * Only 401 gets its own message. Every other code becomes a 500 that includes the remote code,
     * for example a remote 503 gives "error code: 503".
     */
    private void throwFormattedGetAllUsersException(io.swagger.client.ApiException apiException, String parameter) throws Exception {
        int errorCode = apiException.getCode();

        log.debug("Enter throwFormattedGetAllUsersException , ApiExceptionCode: {} , EM message: {}, filter Parameter: {}", errorCode, apiException.getMessage(), parameter);

        switch (errorCode) {
            case UNAUTHORIZED -> {
                String errorMsg = "You are not authorized to view users.".formatted();
                throw new ApiException(HttpStatus.UNAUTHORIZED, errorMsg);
            }
            default -> {
                log.error("unrecognized error code detected from Client." + "ApiExceptionCode: " + errorCode + ", with message: " + apiException.getMessage(), apiException);
                throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Failed to get all users due to server problem, error code: " + errorCode);
            }
        }
    }

    /**
     * Example: a remote 409 for user "ann" becomes a 400 with "User with name 'ann' already
     * exists". A 412 means the role does not exist, and 400 is read as a user without any role.
     */
    private void throwFormattedAddUserException(io.swagger.client.ApiException apiException, String parameter) throws Exception {
        int errorCode = apiException.getCode();

        log.debug("Enter throwFormattedAddUserException , ApiExceptionCode: {} , EM message: {}", errorCode, apiException.getMessage());

        switch (errorCode) {
            case UNAUTHORIZED -> {
                String errorMsg = "You are not authorized to add user '%s'.".formatted(parameter);
                throw new ApiException(HttpStatus.UNAUTHORIZED, errorMsg);
            }
            case CONFLICT -> {
                String errorMsg = "User with name '%s' already exists".formatted(parameter);
                throw new ApiException(HttpStatus.BAD_REQUEST, errorMsg);
            }
            case BAD_REQUEST -> {
                String errorMsg = "User '%s' must be associated with at least one role.".formatted(parameter);
                throw new ApiException(HttpStatus.BAD_REQUEST, errorMsg);
            }
            case PRECONDITION_FAILED -> {
                String errorMsg = "The role does not exist".formatted();
                throw new ApiException(HttpStatus.BAD_REQUEST, errorMsg);
            }
            default -> {
                log.error("unrecognized error code detected from Client." + "ApiExceptionCode: " + errorCode + ", with message: " + apiException.getMessage(), apiException);
                throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Failed to add a user due to server problem, error code: " + errorCode);
            }
        }
    }


    /**
     * Remote 404 and 412 are both reported to the caller as 400. Any unlisted code becomes a 500
     * that includes the remote code.
     */
    private void throwFormattedUpdateUserException(io.swagger.client.ApiException apiException, String parameter) throws Exception {
        int errorCode = apiException.getCode();

        log.debug("Enter throwFormattedUpdateUserException , ApiExceptionCode: {} , EM message: {}", errorCode, apiException.getMessage());

        switch (errorCode) {
            case UNAUTHORIZED -> {
                String errorMsg = "You are not authorized to update user '%s' details.".formatted(parameter);
                throw new ApiException(HttpStatus.UNAUTHORIZED, errorMsg);
            }
            case BAD_REQUEST -> {
                String errorMsg = "User '%s' must be associated with at least one role.".formatted(parameter);
                throw new ApiException(HttpStatus.BAD_REQUEST, errorMsg);
            }
            case NOT_FOUND -> {
                String errorMsg = "User with name '%s' does not exist.".formatted(parameter);
                throw new ApiException(HttpStatus.BAD_REQUEST, errorMsg);
            }
            case PRECONDITION_FAILED -> {
                String errorMsg = "The role does not exist".formatted();
                throw new ApiException(HttpStatus.BAD_REQUEST, errorMsg);
            }
            default -> {
                log.error("unrecognized error code detected from Client." + "ApiExceptionCode: " + errorCode + ", with message: " + apiException.getMessage(), apiException);
                throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Failed to update the user due to server problem, error code: " + errorCode);
            }
        }
    }

    /**
     * A remote 404 stays a 404 here, and a 412 is reported as the SAML2 restriction with status
     * 400.
     */
    private void throwFormattedGetUserException(io.swagger.client.ApiException apiException, String parameter) throws Exception {
        int errorCode = apiException.getCode();

        log.debug("Enter throwFormattedGetUserException , ApiExceptionCode: {} , EM message: {}", errorCode, apiException.getMessage());

        switch (errorCode) {
            case UNAUTHORIZED -> {
                String errorMsg = "You are not authorized to get user '%s' details.".formatted(parameter);
                throw new ApiException(HttpStatus.UNAUTHORIZED, errorMsg);
            }
            case NOT_FOUND -> {
                String errorMsg = "User with name '%s' does not exist.".formatted(parameter);
                throw new ApiException(HttpStatus.NOT_FOUND, errorMsg);
            }
            case PRECONDITION_FAILED -> {
                String errorMsg = "You cannot get user details when integration with a SAML2 IdP is enabled.".formatted(parameter);
                throw new ApiException(HttpStatus.BAD_REQUEST, errorMsg);
            }
            default -> {
                log.error("unrecognized error code detected from Client." + "ApiExceptionCode: " + errorCode + ", with message: " + apiException.getMessage(), apiException);
                throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Failed to get user details due to server problem, error code: " + errorCode);
            }
        }
    }

    /**
     * A remote 403 is read as an attempt to delete the last Admin-role user and is reported as a
     * 400. A 404 stays a 404.
     */
    private void throwFormattedDeleteUserException(io.swagger.client.ApiException apiException, String parameter) throws Exception {
        int errorCode = apiException.getCode();

        log.debug("Enter throwFormattedDeleteUserException , ApiExceptionCode: {} , EM message: {}", errorCode, apiException.getMessage());

        switch (errorCode) {
            case UNAUTHORIZED -> {
                String errorMsg = "You are not authorized to delete user '%s'.".formatted(parameter);
                throw new ApiException(HttpStatus.UNAUTHORIZED, errorMsg);
            }
            case NOT_FOUND -> {
                String errorMsg = "User '%s' was not found.".formatted(parameter);
                throw new ApiException(HttpStatus.NOT_FOUND, errorMsg);
            }
            case FORBIDDEN -> {
                String errorMsg = "User '%s' is the only user in the Admin role and cannot be deleted.".formatted(parameter);
                throw new ApiException(HttpStatus.BAD_REQUEST, errorMsg);
            }
            default -> {
                log.error("unrecognized error code detected from Client." + "ApiExceptionCode: " + errorCode + ", with message: " + apiException.getMessage(), apiException);
                throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Failed to delete the user due to server problem, error code: " + errorCode);
            }
        }
    }

    /**
     * Holds the two existence checks for one role name. Both start as false until
     * checkRolePrecondition sets them.
     */
    protected class RolePrecondition {
        private boolean isRoleExists = false;
        private boolean isGroupExists = false;

        public RolePrecondition() {
        }

        public boolean getIsRoleExists() {
            return isRoleExists;
        }

        public void setIsRoleExists(boolean isRoleExists) {
            this.isRoleExists = isRoleExists;
        }

        public boolean getIsGroupExists() {
            return isGroupExists;
        }

        public void setIsGroupExists(boolean isGroupExists) {
            this.isGroupExists = isGroupExists;
        }

        /**
         * True only when both the authorization entity and the group exist. createRoleAndGroup
         * treats that case as a duplicate, and checkAllRolesPrecondition treats anything else as a
         * missing role.
         */
        public boolean getAreBothExists() {
            return isRoleExists && isGroupExists;
        }
    }

    /**
     * LDAP groups are listed first and only while SAML2 is active. Identity-provider users whose
     * memberOf holds the exact role name are always appended after them.
     */
    public List<AssociateData> getRoleAssociates(String role, HttpServletRequest request) throws Exception {
        List<AssociateData> associates = new ArrayList<>();
        if (getSamlStatus(request).isEnabled()) {
            List<String> allLdapGroups = authorizationConfigService.getAllLdapsAssociatedWithRole(role, request);
            log.debug("ldap group count " + allLdapGroups.size());
            for (String ldapGroup : allLdapGroups) {
                AssociateData associateData = new AssociateData();
                associateData.setType("ldapgroup");
                associateData.setName(ldapGroup);
                associates.add(associateData);
            }
        }
        // Uses "*" as the name pattern so that the local filter keeps users of any name, and then
        // keeps only the role's members.
        List<UserHeader> idpUsers = getAllIDPUsers("*", request);
        List<UserHeader> associatedUsers = idpUsers.stream()
                .filter(user1 -> user1.getMemberOf().contains(role))
                .collect(Collectors.toList());
        for (UserHeader user : associatedUsers) {
            AssociateData associateData = new AssociateData();
            associateData.setType("user");
            associateData.setName(user.getName());
            associates.add(associateData);
        }
        return associates;
    }

}
