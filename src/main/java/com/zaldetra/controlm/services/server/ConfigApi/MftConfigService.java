package com.zaldetra.controlm.services.server.ConfigApi;

import com.zaldetra.appdev.server.xsd.ComponentKeyType;
import com.zaldetra.appdev.server.xsd.ComponentType;
import com.zaldetra.appdev.server.xsd.SystemParameterType;
import com.zaldetra.appdev.server.xsd.aft.CtmcmMftB2BRestCreateRequestType;
import com.zaldetra.appdev.server.xsd.aft.CtmcmMftB2BRestDeleteRequestType;
import com.zaldetra.appdev.server.xsd.aft.CtmcmMftB2BRestGetRequestType;
import com.zaldetra.appdev.server.xsd.aft.CtmcmMftB2BRestRequestType;
import com.zaldetra.appdev.server.xsd.aft.CtmcmMftB2BRestResponseType;
import com.zaldetra.appdev.server.xsd.aft.CtmcmMftB2BRestUpdateRequestType;
import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.cms.ThriftCmsApi;
import com.zaldetra.controlm.services.server.comm.EmDataProvider;
import com.zaldetra.controlm.services.server.lang.RequestEntitiesProvider;
import com.zaldetra.controlm.services.server.exceptions.ExceptionHelper;
import com.zaldetra.controlm.services.server.model.HttpStatusHolder;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import io.swagger.api.ApiException;
import io.swagger.api.NotFoundException;
import io.swagger.model.EMSystemParameter;
import io.swagger.model.ExternalUserData;
import io.swagger.model.FolderProperties;
import io.swagger.model.GroupsAllowedFoldersProperties;
import io.swagger.model.MFTExternalUserProjectionData;
import io.swagger.model.MFTUserGroupProjectionData;
import io.swagger.model.SuccessData;
import io.swagger.model.UserAllowedFoldersProperties;
import io.swagger.model.UserGroupDetailsData;
import io.swagger.model.UserGroupPropertiesData;

import jakarta.servlet.http.HttpServletRequest;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

/**
 * Configuration reads shared by the MFT and system setting services.
 */
@Service
public class MftConfigService {

    private static final Logger log = LoggerFactory.getLogger(MftConfigService.class.getName());

    @Autowired
    ThriftCmsApi thriftCmsApi;

    @Autowired
    RequestEntitiesProvider requestEntitiesProvider;

    /** An MFT hub: a B2B-enabled MFT component and the workload server of its agent. */
    public static class MftHub {
        public final String server;
        public final ComponentType component;

        MftHub(String server, ComponentType component) {
            this.server = server;
            this.component = component;
        }
    }

    /**
     * The hubs an MFT operation goes to: those of the site, or, for a siteName of null (the /mft
     * operations), the hubs that belong to no site. A site with no hub fails with 404.
     */
    List<MftHub> mftHubs(String siteName, HttpServletRequest request) throws Exception {
        EmDataProvider emDataProvider = requestEntitiesProvider.getEntities(request).getEmDataprovider();
        String site = siteName == null ? EmDataProvider.NO_HUB_SITE_NAME : siteName;
        List<MftHub> hubs = new ArrayList<>();
        for (String ctm : emDataProvider.getCtmsNameList()) {
            for (ComponentType hub : emDataProvider.getAllHubsForServerAndSiteName(ctm, site)) {
                hubs.add(new MftHub(ctm, hub));
            }
        }
        if (hubs.isEmpty()) {
            throw new ApiException(HttpStatus.NOT_FOUND, siteName == null ? "No MFT hub was found" : "No MFT hub was found for site " + siteName);
        }
        return hubs;
    }

    /**
     * Sends one B2B request (create, update, delete or get, with its path and JSON) to the hub's MFT
     * component through the EM and returns the JSON of its answer.
     */
    String mftRest(MftHub hub, CtmcmMftB2BRestRequestType mftRequest, HttpServletRequest request, Annotation annotation) throws Exception {
        ComponentKeyType key = hub.component.getComponentKey();
        CtmcmMftB2BRestResponseType response = thriftCmsApi.invokeRequest(mftRequest, request, hub.server, key.getNodeID(),
                ThriftCmsApi.COMP_APPLTYPE_MFT, key.getApplVer(), key.getCMVer(), annotation);
        return response.getJson();
    }

    /**
     * The EM system parameter of the given type (category) and name; a parameter the EM does not
     * hold fails with 404 "... does not exist".
     */
    public EMSystemParameter getEMSystemParamsValue(String type, String name, HttpServletRequest request, Annotation annotation) throws ApiException {
        List<SystemParameterType> params;
        try {
            params = thriftCmsApi.getEmSystemVariablesExt(request, annotation);
        } catch (Exception e) {
            throw ExceptionHelper.getApiException(e, "Failed to get EM system parameters");
        }
        for (SystemParameterType param : params) {
            if (name.equals(param.getParameterName()) && (type == null || type.equalsIgnoreCase(param.getParameterType()))) {
                EMSystemParameter result = new EMSystemParameter();
                result.setValue(param.getParameterValue());
                return result;
            }
        }
        log.debug("EM system parameter {} of type {} was not found", name, type);
        throw new ApiException(HttpStatus.NOT_FOUND, "System parameter " + name + " does not exist");
    }

    // External users and user groups

    private static final ObjectMapper USERS_JSON = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    private static final String EXTERNAL_USERS = "externalUsers";
    private static final String USER_GROUPS = "userGroups";

    @Autowired
    ConfigValidationHelper configValidationHelper;

    public SuccessData addExternalUser(ExternalUserData body, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        return addExternalUserForSite(null, body, request, httpStatusHolder, context);
    }

    public SuccessData addExternalUserForSite(String siteName, ExternalUserData body, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        if (body == null || StringUtils.isBlank(body.getName())) {
            throw new ApiException(HttpStatus.BAD_REQUEST, "External user name cannot be empty.");
        }
        usersWrite(siteName, new CtmcmMftB2BRestCreateRequestType(), EXTERNAL_USERS + "/" + body.getName(), body, request, context);
        return new SuccessData().message("External user " + body.getName() + " was added successfully");
    }

    public SuccessData updateExternalUser(String user, ExternalUserData body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException {
        return updateExternalUserForSite(null, user, body, req, status, annotation);
    }

    /** The body's fields replace the user's; its name, when given, must be the user's. */
    public SuccessData updateExternalUserForSite(String site, String user, ExternalUserData body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException {
        if (body == null || (body.getName() != null && !body.getName().equals(user))) {
            throw new ApiException(HttpStatus.BAD_REQUEST, "External user name " + (body == null ? null : body.getName()) + " differs from " + user);
        }
        usersWrite(site, new CtmcmMftB2BRestUpdateRequestType(), EXTERNAL_USERS + "/" + user, body.name(user), req, annotation);
        return new SuccessData().message("External user " + user + " was updated successfully");
    }

    public SuccessData deleteExternalUser(String userName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        return deleteExternalUserForSite(null, userName, request, httpStatusHolder, context);
    }

    public SuccessData deleteExternalUserForSite(String siteName, String userName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        usersWrite(siteName, new CtmcmMftB2BRestDeleteRequestType(), EXTERNAL_USERS + "/" + userName, null, request, context);
        return new SuccessData().message("External user " + userName + " was deleted successfully");
    }

    public SuccessData lockExternalUser(String userName, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        return lockExternalUserForSite(null, userName, request, statusHolder, annotation);
    }

    public SuccessData lockExternalUserForSite(String site, String userName, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        usersLock(site, userName, true, request, annotation);
        return new SuccessData().message("External user " + userName + " was locked successfully");
    }

    public SuccessData unlockExternalUser(String user, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException {
        return unlockExternalUserForSite(null, user, req, status, annotation);
    }

    public SuccessData unlockExternalUserForSite(String site, String user, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException {
        usersLock(site, user, false, req, annotation);
        return new SuccessData().message("External user " + user + " was unlocked successfully");
    }

    public SuccessData unlockExternalUsers(HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException {
        return unlockExternalUsersForSite(null, req, status, annotation);
    }

    public SuccessData unlockExternalUsersForSite(String site, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException {
        List<ExternalUserData> locked = getLockedExternalUsersForSite(site, req, status, annotation);
        for (ExternalUserData user : locked) {
            usersLock(site, user.getName(), false, req, annotation);
        }
        return new SuccessData().message(locked.size() + " external users were unlocked successfully");
    }

    /** The users whose every given field matches (a '*' in a field stands for any text). */
    public List<ExternalUserData> getExternalUsers(String name, String email, String description, String company, String phoneNumber,
                                                   HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        return getExternalUsersForSite(null, name, email, description, company, phoneNumber, request, status, annotation);
    }

    public List<ExternalUserData> getExternalUsersForSite(String siteName, String name, String email, String description, String company, String phoneNumber,
                                                          HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        List<ExternalUserData> users = new ArrayList<>();
        for (ExternalUserData user : usersList(usersHub(siteName, request), EXTERNAL_USERS, ExternalUserData.class, request, annotation)) {
            if (usersMatch(name, user.getName()) && usersMatch(email, user.getEmail()) && usersMatch(description, user.getDescription())
                    && usersMatch(company, user.getCompany()) && usersMatch(phoneNumber, user.getPhoneNumber())) {
                users.add(user);
            }
        }
        return users;
    }

    public List<ExternalUserData> getLockedExternalUsers(HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        return getLockedExternalUsersForSite(null, request, status, annotation);
    }

    public List<ExternalUserData> getLockedExternalUsersForSite(String siteName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        List<ExternalUserData> users = new ArrayList<>();
        for (UserAllowedFoldersProperties user : usersList(usersHub(siteName, request), EXTERNAL_USERS, UserAllowedFoldersProperties.class, request, annotation)) {
            if (Boolean.TRUE.equals(user.isIsLocked())) {
                users.add(USERS_JSON.convertValue(user, ExternalUserData.class));
            }
        }
        return users;
    }

    public List<String> getExternalUserAuthorizedFolders(String externalUserName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        return getExternalUserAuthorizedFoldersForSite(null, externalUserName, request, status, annotation);
    }

    /** The virtual folders that name the user or one of its user groups (an unknown user gives 404). */
    public List<String> getExternalUserAuthorizedFoldersForSite(String siteName, String name, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        MftHub hub = usersHub(siteName, request);
        usersSend(List.of(hub), new CtmcmMftB2BRestGetRequestType(), EXTERNAL_USERS + "/" + name, null, request, annotation);
        return usersFolders(usersList(hub, "virtualFolders", FolderProperties.class, request, annotation),
                usersList(hub, USER_GROUPS, UserGroupPropertiesData.class, request, annotation), name, null);
    }

    public List<MFTExternalUserProjectionData> getMFTExternalUsersProjection(String filter, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        return usersProjection(usersHub(null, request), filter, request, annotation);
    }

    public List<MFTExternalUserProjectionData> getMFTExternalUsersProjectionForSite(String siteName, String filter, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        return usersProjection(usersHub(siteName, request), filter, request, annotation);
    }

    /** The external users of the given MFT component (the folder flows ask it for the users' companies). */
    public List<MFTExternalUserProjectionData> getMFTExternalUsersProjection(String filter, ComponentType component, HttpServletRequest request,
                                                                             Annotation annotation, String siteName) throws ApiException {
        String nodeId = component.getComponentKey().getNodeID();
        try {
            for (ComponentType ctm : requestEntitiesProvider.getEntities(request).getEmDataprovider().getCtmsList()) {
                if (ctm.getSubComponents() != null && ctm.getSubComponents().getComponent().stream().anyMatch(agent -> nodeId.equalsIgnoreCase(agent.getComponentKey().getNodeID()))) {
                    return usersProjection(new MftHub(ctm.getComponentKey().getName(), component), filter, request, annotation);
                }
            }
        } catch (Exception e) {
            throw usersFailure(e, "Failed to get the MFT external users of agent " + nodeId);
        }
        log.debug("no workload server holds agent {} of site {}", nodeId, siteName);
        throw new NotFoundException("Agent " + nodeId + " of the MFT component is not defined");
    }

    public List<UserAllowedFoldersProperties> getUsersAllowedFoldersProperties(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        return getUsersAllowedFoldersPropertiesForSite(null, request, statusHolder, annotation);
    }

    public List<UserAllowedFoldersProperties> getUsersAllowedFoldersPropertiesForSite(String site, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        MftHub hub = usersHub(site, request);
        List<FolderProperties> folders = usersList(hub, "virtualFolders", FolderProperties.class, request, annotation);
        List<UserGroupPropertiesData> groups = usersList(hub, USER_GROUPS, UserGroupPropertiesData.class, request, annotation);
        List<UserAllowedFoldersProperties> users = usersList(hub, EXTERNAL_USERS, UserAllowedFoldersProperties.class, request, annotation);
        users.forEach(user -> user.setAllowedFoldersNames(usersFolders(folders, groups, user.getName(), null)));
        return users;
    }

    public List<GroupsAllowedFoldersProperties> getUserGroupsAllowedFoldersProperties(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        return getUserGroupsAllowedFoldersPropertiesForSite(null, request, statusHolder, annotation);
    }

    public List<GroupsAllowedFoldersProperties> getUserGroupsAllowedFoldersPropertiesForSite(String site, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        MftHub hub = usersHub(site, request);
        List<FolderProperties> folders = usersList(hub, "virtualFolders", FolderProperties.class, request, annotation);
        List<GroupsAllowedFoldersProperties> groups = usersList(hub, USER_GROUPS, GroupsAllowedFoldersProperties.class, request, annotation);
        groups.forEach(group -> group.setAllowedFoldersNames(usersFolders(folders, List.of(), null, group.getName())));
        return groups;
    }

    public List<MFTUserGroupProjectionData> getMFTUserGroupsProjection(String qForServer, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        return getMFTUserGroupsProjectionForSite(null, qForServer, request, statusHolder, annotation);
    }

    /** The user groups whose name matches the filter, with the virtual folders that name them. */
    public List<MFTUserGroupProjectionData> getMFTUserGroupsProjectionForSite(String site, String filter, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        List<MFTUserGroupProjectionData> groups = new ArrayList<>();
        for (GroupsAllowedFoldersProperties group : getUserGroupsAllowedFoldersPropertiesForSite(site, request, statusHolder, annotation)) {
            if (usersMatch(filter, group.getName())) {
                groups.add(USERS_JSON.convertValue(group, MFTUserGroupProjectionData.class));
            }
        }
        return groups;
    }

    public SuccessData addMftUserGroup(UserGroupPropertiesData userGroupProperties, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        return addMftUserGroupForSite(null, userGroupProperties, request, httpStatusHolder, context);
    }

    /** Adds the user group; every external user it names must exist. */
    public SuccessData addMftUserGroupForSite(String siteName, UserGroupPropertiesData group, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        if (group == null || StringUtils.isBlank(group.getName())) {
            throw new ApiException(HttpStatus.BAD_REQUEST, "User group name cannot be empty.");
        }
        if (group.getExternalUsers() != null && !group.getExternalUsers().isEmpty()) {
            configValidationHelper.validateExternalUserExist(usersList(usersHub(siteName, request), EXTERNAL_USERS, ExternalUserData.class, request, context), group.getExternalUsers());
        }
        usersWrite(siteName, new CtmcmMftB2BRestCreateRequestType(), USER_GROUPS + "/" + group.getName(), groupJson(group), request, context);
        return new SuccessData().message("User group " + group.getName() + " was added successfully");
    }

    public SuccessData updateMftUserGroup(String groupName, UserGroupDetailsData body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException {
        return updateMftUserGroupForSite(null, groupName, body, req, status, annotation);
    }

    /** The group's members become those of the body. */
    public SuccessData updateMftUserGroupForSite(String site, String groupName, UserGroupDetailsData body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException {
        UserGroupPropertiesData group = USERS_JSON.convertValue(body, UserGroupPropertiesData.class).name(groupName);
        usersWrite(site, new CtmcmMftB2BRestUpdateRequestType(), USER_GROUPS + "/" + groupName, groupJson(group), req, annotation);
        return new SuccessData().message("User group " + groupName + " was updated successfully");
    }

    public SuccessData deleteMftUserGroup(String groupName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        return deleteMftUserGroupForSite(null, groupName, request, httpStatusHolder, context);
    }

    public SuccessData deleteMftUserGroupForSite(String siteName, String groupName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        usersWrite(siteName, new CtmcmMftB2BRestDeleteRequestType(), USER_GROUPS + "/" + groupName, null, request, context);
        return new SuccessData().message("User group " + groupName + " was deleted successfully");
    }

    /** The user groups whose name, and some external user, LDAP group and LDAP user, match the given filters. */
    public List<UserGroupPropertiesData> getMftUserGroups(String name, String externalUsers, String ldapGroups, String ldapUsers,
                                                          HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        return getMftUserGroupsForSite(null, name, externalUsers, ldapGroups, ldapUsers, request, statusHolder, annotation);
    }

    public List<UserGroupPropertiesData> getMftUserGroupsForSite(String site, String name, String externalUsers, String ldapGroups, String ldapUsers,
                                                                 HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        List<UserGroupPropertiesData> groups = new ArrayList<>();
        for (UserGroupPropertiesData group : usersList(usersHub(site, request), USER_GROUPS, UserGroupPropertiesData.class, request, annotation)) {
            if (usersMatch(name, group.getName()) && usersMatchAny(externalUsers, group.getExternalUsers())
                    && usersMatchAny(ldapGroups, group.getLdapGroups()) && usersMatchAny(ldapUsers, group.getLdapUsers())) {
                groups.add(group);
            }
        }
        return groups;
    }

    public UserGroupPropertiesData addLdapGroupToMFTUserGroupForSite(String siteName, String userName, String ldapGroupName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        return groupMember(siteName, userName, UserGroupPropertiesData::getLdapGroups, "LDAP group", ldapGroupName, true, request, context);
    }

    public SuccessData deleteLdapGroupFromMFTUserGroupForSite(String siteName, String userName, String ldapGroupName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        groupMember(siteName, userName, UserGroupPropertiesData::getLdapGroups, "LDAP group", ldapGroupName, false, request, context);
        return new SuccessData().message("LDAP group " + ldapGroupName + " was removed from user group " + userName);
    }

    public UserGroupPropertiesData addLdapUserToMFTUserGroupForSite(String siteName, String userName, String ldapUserName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        return groupMember(siteName, userName, UserGroupPropertiesData::getLdapUsers, "LDAP user", ldapUserName, true, request, context);
    }

    public SuccessData deleteLdapUserFromMFTUserGroupForSite(String siteName, String userName, String ldapUserName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        groupMember(siteName, userName, UserGroupPropertiesData::getLdapUsers, "LDAP user", ldapUserName, false, request, context);
        return new SuccessData().message("LDAP user " + ldapUserName + " was removed from user group " + userName);
    }

    /** Adds an existing external user to the group (an unknown user gives 404). */
    public UserGroupPropertiesData addExternalUserToMFTUserGroupForSite(String siteName, String userName, String externalUserName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        usersSend(List.of(usersHub(siteName, request)), new CtmcmMftB2BRestGetRequestType(), EXTERNAL_USERS + "/" + externalUserName, null, request, context);
        return groupMember(siteName, userName, UserGroupPropertiesData::getExternalUsers, "External user", externalUserName, true, request, context);
    }

    public SuccessData deleteExternalUserFromMFTUserGroupForSite(String siteName, String userGroupName, String userId, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        groupMember(siteName, userGroupName, UserGroupPropertiesData::getExternalUsers, "External user", userId, false, request, context);
        return new SuccessData().message("External user " + userId + " was removed from user group " + userGroupName);
    }

    /**
     * Adds the member to, or removes it from, one of the group's lists, read from the site's first
     * hub and written to each; removing a member the group lacks gives 404.
     */
    private UserGroupPropertiesData groupMember(String siteName, String groupName, Function<UserGroupPropertiesData, List<String>> members, String kind,
                                                String member, boolean add, HttpServletRequest request, Annotation annotation) throws ApiException {
        JsonNode json = usersSend(List.of(usersHub(siteName, request)), new CtmcmMftB2BRestGetRequestType(), USER_GROUPS + "/" + groupName, null, request, annotation);
        UserGroupPropertiesData group = USERS_JSON.convertValue(json, UserGroupPropertiesData.class).name(groupName);
        if (add && !members.apply(group).contains(member)) {
            members.apply(group).add(member);
        } else if (!add && !members.apply(group).remove(member)) {
            throw new NotFoundException(kind + " " + member + " is not defined in user group " + groupName);
        }
        usersWrite(siteName, new CtmcmMftB2BRestUpdateRequestType(), USER_GROUPS + "/" + groupName, groupJson(group), request, annotation);
        return group;
    }

    /** The group with all its lists, also the empty ones, so that an update replaces them. */
    private static ObjectNode groupJson(UserGroupPropertiesData group) {
        ObjectNode json = USERS_JSON.createObjectNode().put("name", group.getName());
        json.putPOJO("externalUsers", group.getExternalUsers() == null ? List.of() : group.getExternalUsers());
        json.putPOJO("ldapGroups", group.getLdapGroups() == null ? List.of() : group.getLdapGroups());
        json.putPOJO("ldapUsers", group.getLdapUsers() == null ? List.of() : group.getLdapUsers());
        return json;
    }

    private void usersLock(String siteName, String userName, boolean lock, HttpServletRequest request, Annotation annotation) throws ApiException {
        ObjectNode json = USERS_JSON.createObjectNode().put("isLocked", lock);
        json.putNull("lockReason");
        usersWrite(siteName, new CtmcmMftB2BRestUpdateRequestType(), EXTERNAL_USERS + "/" + userName, json, request, annotation);
    }

    private List<MFTExternalUserProjectionData> usersProjection(MftHub hub, String filter, HttpServletRequest request, Annotation annotation) throws ApiException {
        List<FolderProperties> folders = usersList(hub, "virtualFolders", FolderProperties.class, request, annotation);
        List<UserGroupPropertiesData> groups = usersList(hub, USER_GROUPS, UserGroupPropertiesData.class, request, annotation);
        List<MFTExternalUserProjectionData> users = new ArrayList<>();
        for (UserAllowedFoldersProperties user : usersList(hub, EXTERNAL_USERS, UserAllowedFoldersProperties.class, request, annotation)) {
            if (usersMatch(filter, user.getName())) {
                users.add(new MFTExternalUserProjectionData().name(user.getName()).company(user.getCompany()).isLocked(Boolean.TRUE.equals(user.isIsLocked()))
                        .lockReason(user.getLockReason()).allowedFoldersNames(usersFolders(folders, groups, user.getName(), null)));
            }
        }
        return users;
    }

    /** The names of the folders that allow the user (directly or through its groups) or the group. */
    private static List<String> usersFolders(List<FolderProperties> folders, List<UserGroupPropertiesData> groups, String user, String group) {
        Set<String> groupNames = new HashSet<>();
        if (group != null) {
            groupNames.add(group);
        }
        groups.stream().filter(g -> g.getExternalUsers() != null && g.getExternalUsers().contains(user)).forEach(g -> groupNames.add(g.getName()));
        List<String> names = new ArrayList<>();
        for (FolderProperties folder : folders) {
            Set<String> allowedUsers = new HashSet<>(folder.getAllowedUserNames() == null ? List.of() : folder.getAllowedUserNames());
            Set<String> allowedGroups = new HashSet<>(folder.getAllowedGroupNames() == null ? List.of() : folder.getAllowedGroupNames());
            if (folder.getAllowedUserNamesExtended() != null) {
                folder.getAllowedUserNamesExtended().forEach(u -> allowedUsers.add(u.getName()));
            }
            if (folder.getAllowedGroupNamesExtended() != null) {
                folder.getAllowedGroupNamesExtended().forEach(g -> allowedGroups.add(g.getName()));
            }
            if ((user != null && allowedUsers.contains(user)) || allowedGroups.stream().anyMatch(groupNames::contains)) {
                names.add(folder.getName());
            }
        }
        return names;
    }

    /** True for an empty filter, else when the value matches it ('*' stands for any text). */
    private static boolean usersMatch(String filter, String value) {
        return StringUtils.isEmpty(filter) || (value != null && value.matches("(?i)\\Q" + filter.replace("*", "\\E.*\\Q") + "\\E"));
    }

    private static boolean usersMatchAny(String filter, List<String> values) {
        return StringUtils.isEmpty(filter) || (values != null && values.stream().anyMatch(value -> usersMatch(filter, value)));
    }

    /** The site's first hub, which answers the reads of a site. */
    private MftHub usersHub(String siteName, HttpServletRequest request) throws ApiException {
        return usersHubs(siteName, request).get(0);
    }

    private List<MftHub> usersHubs(String siteName, HttpServletRequest request) throws ApiException {
        try {
            return mftHubs(siteName, request);
        } catch (Exception e) {
            throw usersFailure(e, "Failed to find the MFT hubs");
        }
    }

    /** A change of the site's external users or user groups, sent to each of its hubs. */
    private void usersWrite(String siteName, CtmcmMftB2BRestRequestType mftRequest, String path, Object body, HttpServletRequest request, Annotation annotation) throws ApiException {
        usersSend(usersHubs(siteName, request), mftRequest, path, body, request, annotation);
    }

    private <T> List<T> usersList(MftHub hub, String kind, Class<T> type, HttpServletRequest request, Annotation annotation) throws ApiException {
        JsonNode json = usersSend(List.of(hub), new CtmcmMftB2BRestGetRequestType(), kind, null, request, annotation);
        return USERS_JSON.convertValue(json, USERS_JSON.getTypeFactory().constructCollectionType(List.class, type));
    }

    /** Sends the request with the path and the body's JSON to each hub; the last answer's JSON. */
    private JsonNode usersSend(List<MftHub> hubs, CtmcmMftB2BRestRequestType mftRequest, String path, Object body, HttpServletRequest request, Annotation annotation) throws ApiException {
        try {
            mftRequest.setPath(path);
            mftRequest.setJson(body == null ? null : USERS_JSON.writeValueAsString(body));
            String answer = null;
            for (MftHub hub : hubs) {
                log.debug("sending {} {} to MFT component {}", mftRequest.getClass().getSimpleName(), path, hub.component.getComponentKey().getNodeID());
                answer = mftRest(hub, mftRequest, request, annotation);
            }
            return USERS_JSON.readTree(StringUtils.defaultIfBlank(answer, "null"));
        } catch (Exception e) {
            throw usersFailure(e, "MFT request " + path + " failed");
        }
    }

    /** An ApiException (the EM's error, a refused input) as it is; any other error with the message. */
    private static ApiException usersFailure(Exception e, String message) {
        return e instanceof ApiException apiException ? apiException : ExceptionHelper.getApiException(e, message);
    }

    // ----

    // Virtual folders, rules and processing rules

    // ----

    // Hubs, clusters, sites and gateways

    // ----

    // An agent's MFT configuration, FTS settings, templates and SSH

    // ----
}
