/*
 * Serves the MFT part of the configuration API by turning each call into a B2B REST request
 * (create, update, delete or get, with a path such as virtualFolders/<name> and an optional JSON
 * body). ThriftCmsApi carries that request through the EM to the MFT component under a workload
 * server, and the JSON answer is mapped onto the API models. Site operations start from mftHubs,
 * which resolves a site's hubs, or for a null site the hubs of no site, from the request's EM
 * topology. Most reads then ask the first hub, while writes go to the hubs one after another, and
 * a failure on one hub leaves the hubs before it written. Agent operations (configuration, FTS
 * settings, templates, SSH keys and hosts) address one agent's component through agentMftRest,
 * which turns an error answer into an ApiException. Virtual folders pass through a folder flow
 * picked per hub from the EM and CM versions.
 */
package com.zaldetra.controlm.services.server.ConfigApi;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.zaldetra.appdev.server.xsd.AttributeType;
import com.zaldetra.appdev.server.xsd.ComponentKeyType;
import com.zaldetra.appdev.server.xsd.ComponentType;
import com.zaldetra.appdev.server.xsd.ComponentsAttributesType;
import com.zaldetra.appdev.server.xsd.SystemParameterType;
import com.zaldetra.appdev.server.xsd.aft.CtmcmMftB2BRestCreateRequestType;
import com.zaldetra.appdev.server.xsd.aft.CtmcmMftB2BRestDeleteRequestType;
import com.zaldetra.appdev.server.xsd.aft.CtmcmMftB2BRestGetRequestType;
import com.zaldetra.appdev.server.xsd.aft.CtmcmMftB2BRestRequestType;
import com.zaldetra.appdev.server.xsd.aft.CtmcmMftB2BRestResponseType;
import com.zaldetra.appdev.server.xsd.aft.CtmcmMftB2BRestUpdateRequestType;
import com.zaldetra.controlm.services.server.ConfigApi.mftUtilsPerVersion.MftConstants;
import com.zaldetra.controlm.services.server.ConfigApi.mftUtilsPerVersion.VersionsIdentifier;
import com.zaldetra.controlm.services.server.ConfigApi.mftUtilsPerVersion.flowForFolders.MftFlowForFoldersPerVersion;
import com.zaldetra.controlm.services.server.ConfigApi.mft_rules.conditions.FileNamePatternCondition;
import com.zaldetra.controlm.services.server.ConfigApi.mft_rules.conditions.FileSizeCondition;
import com.zaldetra.controlm.services.server.ConfigApi.mft_rules.conditions.RuleCondition;
import com.zaldetra.controlm.services.server.ConfigApi.mft_rules.conditions.SenderCondition;
import com.zaldetra.controlm.services.server.ConfigApi.mft_rules.conditions.VirtualFolderCondition;
import com.zaldetra.controlm.services.server.ConfigApi.mft_rules.properties.RuleProperties;
import com.zaldetra.controlm.services.server.ConfigApi.mft_rules.utils.RuleUtils;
import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.cms.ThriftCmsApi;
import com.zaldetra.controlm.services.server.comm.CommonClient;
import com.zaldetra.controlm.services.server.comm.EmDataProvider;
import com.zaldetra.controlm.services.server.exceptions.ExceptionHelper;
import com.zaldetra.controlm.services.server.helpers.ResponseHelper;
import com.zaldetra.controlm.services.server.interfaces.comm.IConfigClientFactory;
import com.zaldetra.controlm.services.server.lang.RequestEntitiesProvider;
import com.zaldetra.controlm.services.server.model.HttpStatusHolder;
import com.zaldetra.controlm.studio.applicationServices.validation.IValidator;
import com.zaldetra.controlm.studio.applicationServices.validation.ValidationEngineContext;
import com.zaldetra.controlm.studio.applicationServices.validation.ValidationResult;
import com.zaldetra.controlm.studio.infrastructure.interfaces.IValidationMessage;

import io.swagger.api.ApiException;
import io.swagger.api.NotFoundException;
import io.swagger.model.AllMFTDataSettings;
import io.swagger.model.ClusterAuthorizationData;
import io.swagger.model.ComponentKeyWithStatusType;
import io.swagger.model.ComponentMetaDataProperties;
import io.swagger.model.ComponentMftKeyType;
import io.swagger.model.DatabaseStatusData;
import io.swagger.model.EMSystemParameter;
import io.swagger.model.ExternalUserData;
import io.swagger.model.FieldMetadataProperties;
import io.swagger.model.FolderProperties;
import io.swagger.model.FolderPropertiesData;
import io.swagger.model.FoldersUsersSettingsAndMetadataProperties;
import io.swagger.model.FtsSettingsData;
import io.swagger.model.GatewayData;
import io.swagger.model.GroupsAllowedFoldersProperties;
import io.swagger.model.HostProperties;
import io.swagger.model.HubData;
import io.swagger.model.HubStatus;
import io.swagger.model.KnownHosts;
import io.swagger.model.MFTEntitiesListNames;
import io.swagger.model.MFTExternalUserProjectionData;
import io.swagger.model.MFTFolderProjectionData;
import io.swagger.model.MFTUserGroupProjectionData;
import io.swagger.model.MftConfigurationData;
import io.swagger.model.MfteDbConfig;
import io.swagger.model.PgpTemplateData;
import io.swagger.model.RuleProjection;
import io.swagger.model.RuleProjectionData;
import io.swagger.model.RulePropertiesData;
import io.swagger.model.SettingKeyProperties;
import io.swagger.model.SettingProperties;
import io.swagger.model.SettingsMetadataProperties;
import io.swagger.model.SettingsUpdateObject;
import io.swagger.model.SitesExtendedData;
import io.swagger.model.SshKeyProperties;
import io.swagger.model.SuccessData;
import io.swagger.model.UserAllowedFoldersProperties;
import io.swagger.model.UserGroupDetailsData;
import io.swagger.model.UserGroupPropertiesData;
import io.swagger.model.UserOrGroupExtended;
import io.swagger.model.ZosTemplateData;

import jakarta.servlet.http.HttpServletRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.function.Function;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOCase;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.EnumUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

import software.amazon.awssdk.regions.Region;

/**
 * The MFT configuration operations: external users and user groups; virtual folders, rules and
 * processing rules; hubs, clusters, sites and gateways; an agent's MFT configuration, FTS settings,
 * templates and SSH. It also holds the configuration reads that the system setting services share.
 */
@Service
public class MftConfigService {

    private static final Logger log = LoggerFactory.getLogger(MftConfigService.class.getName());

    /** The JSON of the MFT components' B2B requests and answers. */
    private static final ObjectMapper MFT_JSON = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    /**
     * Collection paths of the component's B2B requests: alone they list every item, and with '/'
     * and a name they address one item, e.g. externalUsers/user1 or userGroups/group1.
     */
    private static final String EXTERNAL_USERS = "externalUsers";
    private static final String USER_GROUPS = "userGroups";

    /** The MFT version from which a component keeps an access level per folder user (the folder flows are chosen against it). */
    private static final String MFT_FOLDER_FLOW_VERSION = "9.0.21.100";

    /** The MFT version from which a control module can be a hub of a site (as EmDataProvider.getAllHubsForServerAndSiteName checks). */
    private static final String MFT_HUB_VERSION = "9.0.22.100";
    /**
     * Name of the component attribute that holds a hub's activation: setHubAttributes sends
     * 'enabled' or 'disabled' under it, and hubAttribute reads it back from the topology for the
     * status fields.
     */
    private static final String B2B_ACTIVATED = "B2BActivated";
    /**
     * Key under which setHubAttributes sends the hub's site name; for no site the empty string is
     * sent.
     */
    private static final String B2B_HUB_SITE_NAME = "B2B_HubSiteName";

    /**
     * Carries each B2B request to the EM, and also serves the EM-wide calls here: system
     * parameters, the EM version, asynchronous requests and topology refresh.
     */
    @Autowired
    ThriftCmsApi thriftCmsApi;

    /**
     * Gives the per-request EmDataProvider, the topology view from which every hub, site and agent
     * lookup starts.
     */
    @Autowired
    RequestEntitiesProvider requestEntitiesProvider;

    /**
     * Used only to check that the external users a user group names exist on the hub.
     */
    @Autowired
    ConfigValidationHelper configValidationHelper;

    /**
     * Folder flow beans keyed by bean name (Spring fills a Map by bean name). folderFlow picks one
     * by the version string that versionsIdentifier builds, and falls back to the bean named
     * MftFlowForFoldersPerVersionDefaultImpl.
     */
    @Autowired
    Map<String, MftFlowForFoldersPerVersion> mftFolderFlows;

    /**
     * Builds the key into mftFolderFlows from the EM and CM versions, measured against
     * MFT_FOLDER_FLOW_VERSION.
     */
    @Autowired
    VersionsIdentifier versionsIdentifier;

    /**
     * Gives the client whose sendCmsRequest polls the EM while an agent joins a cluster
     * asynchronously.
     */
    @Autowired
    IConfigClientFactory hubClientFactory;

    /**
     * The two validators check the bodies of updateMftConfiguration and updateFtsSettings before
     * the component is contacted.
     */
    @Autowired
    MftConfigurationValidator mftConfigurationValidator;

    @Autowired
    MftFtsSettingsValidator mftFtsSettingsValidator;

    /** An MFT hub: a B2B-enabled MFT component and the workload server of its agent. */
    public static class MftHub {
        /**
         * Name of the workload server under which the EM reaches the component; it is passed as
         * the target of every invokeRequest for this hub.
         */
        public final String server;
        /**
         * The MFT component whose key supplies the node ID and the application and CM versions of
         * each request sent to it.
         */
        public final ComponentType component;

        /**
         * Neither value is checked here. hubOf and agentMft build one for any server and node ID
         * the caller gives, and mftModules also builds one for modules that are not hubs.
         */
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
        // The list keeps the EM's order, by server and then by hub within each server, so get(0)
        // on it means the first hub of the first server that has one.
        List<MftHub> hubs = hubsOfSite(requestEntitiesProvider.getEntities(request).getEmDataprovider(), siteName);
        // An empty list becomes 404 here, so callers may use get(0) as the site's reading hub
        // without a range check.
        if (hubs.isEmpty()) {
            throw new ApiException(HttpStatus.NOT_FOUND, siteName == null ? "No MFT hub was found" : "No MFT hub was found for site " + siteName);
        }
        return hubs;
    }

    /** The hubs of the site (of no site for null), with their servers. */
    private static List<MftHub> hubsOfSite(EmDataProvider em, String siteName) throws Exception {
        List<MftHub> hubs = new ArrayList<>();
        // Each workload server is asked for its hubs in turn; a site may span several servers.
        for (String ctm : em.getCtmsNameList()) {
            // A null site is asked for under EmDataProvider.NO_HUB_SITE_NAME, the name the
            // topology gives hubs outside any site, so the /mft operations address those hubs.
            for (ComponentType hub : em.getAllHubsForServerAndSiteName(ctm, siteName == null ? EmDataProvider.NO_HUB_SITE_NAME : siteName)) {
                hubs.add(new MftHub(ctm, hub));
            }
        }
        return hubs;
    }

    /**
     * Sends one B2B request (create, update, delete or get, with its path and JSON) to the hub's MFT
     * component through the EM and returns the JSON of its answer.
     */
    String mftRest(MftHub hub, CtmcmMftB2BRestRequestType mftRequest, HttpServletRequest request, Annotation annotation) throws Exception {
        ComponentKeyType key = hub.component.getComponentKey();
        // The request goes to the hub's server with the component's node ID, the MFT application
        // type and the application and CM versions, so the EM can route it. The answer's JSON
        // string is returned unparsed, and callers read a blank one as empty.
        CtmcmMftB2BRestResponseType response = thriftCmsApi.invokeRequest(mftRequest, request, hub.server, key.getNodeID(),
                ThriftCmsApi.COMP_APPLTYPE_MFT, key.getApplVer(), key.getCMVer(), annotation);
        return response.getJson();
    }

    /** Sends the request with the path, and the JSON of the body when given, to the hub's MFT component; the answer's JSON. */
    String mftRest(MftHub hub, CtmcmMftB2BRestRequestType mftRequest, String path, Object json, HttpServletRequest request, Annotation annotation) throws Exception {
        // The request object is changed in place. usersSend reuses one object for every hub, which
        // works because each call sets the same path and body again.
        mftRequest.setPath(path);
        // With a null body the request's JSON is left as it was; get and delete requests pass
        // null.
        if (json != null) {
            mftRequest.setJson(MFT_JSON.writeValueAsString(json));
        }
        return mftRest(hub, mftRequest, request, annotation);
    }

    /**
     * The EM system parameter of the given type (category) and name; a parameter the EM does not
     * hold fails with 404 "... does not exist".
     */
    public EMSystemParameter getEMSystemParamsValue(String type, String name, HttpServletRequest request, Annotation annotation) throws ApiException {
        List<SystemParameterType> params;
        try {
            // The whole EM parameter list is fetched on every call. Any failure becomes an
            // ApiException through ExceptionHelper, with the message given here.
            params = thriftCmsApi.getEmSystemVariablesExt(request, annotation);
        } catch (Exception e) {
            throw ExceptionHelper.getApiException(e, "Failed to get EM system parameters");
        }
        for (SystemParameterType param : params) {
            // The name must match exactly, while the type matches without regard to case and a
            // null type accepts any category. The first match in the EM's order wins, so a name
            // held under two categories with a null type gives the first.
            if (name.equals(param.getParameterName()) && (type == null || type.equalsIgnoreCase(param.getParameterType()))) {
                EMSystemParameter result = new EMSystemParameter();
                // Only the value goes into the answer; the name and the type are not returned.
                result.setValue(param.getParameterValue());
                return result;
            }
        }
        log.debug("EM system parameter {} of type {} was not found", name, type);
        throw new ApiException(HttpStatus.NOT_FOUND, "System parameter " + name + " does not exist");
    }

    // External users and user groups

    public SuccessData addExternalUser(ExternalUserData body, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        // The /mft form: a null siteName makes every helper below use the hubs that belong to no
        // site.
        return addExternalUserForSite(null, body, request, httpStatusHolder, context);
    }

    public SuccessData addExternalUserForSite(String siteName, ExternalUserData body, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        // A missing body or a blank name is refused before any hub is looked up, since the name
        // becomes the item's path.
        if (body == null || StringUtils.isBlank(body.getName())) {
            throw new ApiException(HttpStatus.BAD_REQUEST, "External user name cannot be empty.");
        }
        // Created on each hub of the site in turn; the body goes as the user model serializes it.
        usersWrite(siteName, new CtmcmMftB2BRestCreateRequestType(), EXTERNAL_USERS + "/" + body.getName(), body, request, context);
        return new SuccessData().message("External user " + body.getName() + " was added successfully");
    }

    public SuccessData updateExternalUser(String user, ExternalUserData body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException {
        return updateExternalUserForSite(null, user, body, req, status, annotation);
    }

    /** The body's fields replace the user's; its name, when given, must be the user's. */
    public SuccessData updateExternalUserForSite(String site, String user, ExternalUserData body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException {
        // A body whose name differs from the path is 400. A body without a name is accepted and
        // takes the path's name below.
        if (body == null || (body.getName() != null && !body.getName().equals(user))) {
            throw new ApiException(HttpStatus.BAD_REQUEST, "External user name " + (body == null ? null : body.getName()) + " differs from " + user);
        }
        // body.name(user) gives the body with the path's name, so the update always targets and
        // carries the same name; it is sent to every hub of the site.
        usersWrite(site, new CtmcmMftB2BRestUpdateRequestType(), EXTERNAL_USERS + "/" + user, body.name(user), req, annotation);
        return new SuccessData().message("External user " + user + " was updated successfully");
    }

    public SuccessData deleteExternalUser(String userName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        return deleteExternalUserForSite(null, userName, request, httpStatusHolder, context);
    }

    public SuccessData deleteExternalUserForSite(String siteName, String userName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        // No read comes first: the delete goes straight to each hub, and only a failing request
        // stops it.
        usersWrite(siteName, new CtmcmMftB2BRestDeleteRequestType(), EXTERNAL_USERS + "/" + userName, null, request, context);
        return new SuccessData().message("External user " + userName + " was deleted successfully");
    }

    public SuccessData lockExternalUser(String userName, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        return lockExternalUserForSite(null, userName, request, statusHolder, annotation);
    }

    public SuccessData lockExternalUserForSite(String site, String userName, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        // Locking is an update with isLocked true; usersLock shows the exact body.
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
        // The locked users are read from the site's first hub, then each one is unlocked on every
        // hub, one update per user per hub. With two locked users and three hubs that makes six
        // updates.
        List<ExternalUserData> locked = getLockedExternalUsersForSite(site, req, status, annotation);
        for (ExternalUserData user : locked) {
            usersLock(site, user.getName(), false, req, annotation);
        }
        // The count is of users read as locked, not of updates sent; with none locked this still
        // answers success, with 0.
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
        // The full list comes from the site's first hub and is filtered here. Each filter is a
        // case-insensitive wildcard, and an empty or null filter passes every user.
        for (ExternalUserData user : usersList(usersHub(siteName, request), EXTERNAL_USERS, ExternalUserData.class, request, annotation)) {
            // All five filters must pass. A user whose field is null fails any non-empty filter on
            // it, since a wildcard never matches a null value; e.g. company 'a*' drops users with
            // no company.
            if (nameMatches(name, user.getName()) && nameMatches(email, user.getEmail()) && nameMatches(description, user.getDescription())
                    && nameMatches(company, user.getCompany()) && nameMatches(phoneNumber, user.getPhoneNumber())) {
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
        // Read as UserAllowedFoldersProperties because that model carries isLocked. Each locked
        // user is then converted to ExternalUserData by JSON field name, with fields that model
        // lacks ignored.
        for (UserAllowedFoldersProperties user : usersList(usersHub(siteName, request), EXTERNAL_USERS, UserAllowedFoldersProperties.class, request, annotation)) {
            // A null isLocked counts as not locked.
            if (Boolean.TRUE.equals(user.isIsLocked())) {
                users.add(MFT_JSON.convertValue(user, ExternalUserData.class));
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
        // This get of the one user is sent only so that an unknown user fails; its answer is
        // discarded.
        usersSend(List.of(hub), new CtmcmMftB2BRestGetRequestType(), EXTERNAL_USERS + "/" + name, null, request, annotation);
        // Folders and groups are read from the same first hub. usersFolders counts a folder that
        // names the user itself or a group whose externalUsers list holds the user.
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
        // The component is located by node ID among the agents under each workload server. The
        // first server with an agent of that ID, compared without regard to case, becomes the
        // hub's server.
        String nodeId = component.getComponentKey().getNodeID();
        try {
            for (ComponentType ctm : requestEntitiesProvider.getEntities(request).getEmDataprovider().getCtmsList()) {
                // Only the direct sub-components of each server entry are searched, and a server
                // with none is skipped.
                if (ctm.getSubComponents() != null && ctm.getSubComponents().getComponent().stream().anyMatch(agent -> nodeId.equalsIgnoreCase(agent.getComponentKey().getNodeID()))) {
                    // The component passed in is used as it is, only paired with the server's
                    // name; siteName plays no part in the lookup and appears only in the log.
                    return usersProjection(new MftHub(ctm.getComponentKey().getName(), component), filter, request, annotation);
                }
            }
        } catch (Exception e) {
            // hubFailure keeps the status of an ApiException raised by usersProjection; other
            // failures get this message.
            throw hubFailure(e, "Failed to get the MFT external users of agent " + nodeId);
        }
        log.debug("no workload server holds agent {} of site {}", nodeId, siteName);
        // Reached only when no server lists the agent. It is thrown after the try, so hubFailure
        // does not wrap it.
        throw new NotFoundException("Agent " + nodeId + " of the MFT component is not defined");
    }

    public List<UserAllowedFoldersProperties> getUsersAllowedFoldersProperties(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        return getUsersAllowedFoldersPropertiesForSite(null, request, statusHolder, annotation);
    }

    public List<UserAllowedFoldersProperties> getUsersAllowedFoldersPropertiesForSite(String site, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        // The three lists come from the same first hub, so each user's folder names are computed
        // against that hub's folders and groups.
        MftHub hub = usersHub(site, request);
        List<FolderProperties> folders = usersList(hub, "virtualFolders", FolderProperties.class, request, annotation);
        List<UserGroupPropertiesData> groups = usersList(hub, USER_GROUPS, UserGroupPropertiesData.class, request, annotation);
        List<UserAllowedFoldersProperties> users = usersList(hub, EXTERNAL_USERS, UserAllowedFoldersProperties.class, request, annotation);
        // Each user is given the names of the folders that allow it, directly or through its
        // groups, and the same user objects are returned.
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
        // For a group, no group list is passed and user is null, so only folders that list the
        // group by name count, in their plain or extended group lists.
        groups.forEach(group -> group.setAllowedFoldersNames(usersFolders(folders, List.of(), null, group.getName())));
        return groups;
    }

    public List<MFTUserGroupProjectionData> getMFTUserGroupsProjection(String qForServer, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        return getMFTUserGroupsProjectionForSite(null, qForServer, request, statusHolder, annotation);
    }

    /** The user groups whose name matches the filter, with the virtual folders that name them. */
    public List<MFTUserGroupProjectionData> getMFTUserGroupsProjectionForSite(String site, String filter, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        List<MFTUserGroupProjectionData> groups = new ArrayList<>();
        // Reuses the full group listing with its folders, then keeps the groups whose name matches
        // the case-insensitive wildcard; an empty filter keeps them all.
        for (GroupsAllowedFoldersProperties group : getUserGroupsAllowedFoldersPropertiesForSite(site, request, statusHolder, annotation)) {
            if (nameMatches(filter, group.getName())) {
                groups.add(MFT_JSON.convertValue(group, MFTUserGroupProjectionData.class));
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
        // The named external users are checked against the site's first hub before anything is
        // written, so an unknown member stops the add on every hub.
        groupUsersExist(siteName, group, request, context);
        // groupJson sends the name and all three member lists, empty ones as [], to each hub of
        // the site.
        usersWrite(siteName, new CtmcmMftB2BRestCreateRequestType(), USER_GROUPS + "/" + group.getName(), groupJson(group), request, context);
        return new SuccessData().message("User group " + group.getName() + " was added successfully");
    }

    public SuccessData updateMftUserGroup(String groupName, UserGroupDetailsData body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException {
        return updateMftUserGroupForSite(null, groupName, body, req, status, annotation);
    }

    /** The group's members become those of the body; every external user it names must exist. */
    public SuccessData updateMftUserGroupForSite(String site, String groupName, UserGroupDetailsData body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException {
        // The details body is mapped onto the properties model by JSON field name and given the
        // path's name, so any name inside the body is overridden.
        UserGroupPropertiesData group = MFT_JSON.convertValue(body, UserGroupPropertiesData.class).name(groupName);
        groupUsersExist(site, group, req, annotation);
        // Since every list is sent, members left out of the body are dropped from the group on
        // each hub.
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
        // Each member filter passes when it is empty, or when any one entry of the group's list
        // matches it; a group with a null list fails a non-empty filter. E.g. externalUsers 'ext*'
        // keeps a group whose external users are [ext1, other].
        for (UserGroupPropertiesData group : usersList(usersHub(site, request), USER_GROUPS, UserGroupPropertiesData.class, request, annotation)) {
            if (nameMatches(name, group.getName()) && usersMatchAny(externalUsers, group.getExternalUsers())
                    && usersMatchAny(ldapGroups, group.getLdapGroups()) && usersMatchAny(ldapUsers, group.getLdapUsers())) {
                groups.add(group);
            }
        }
        return groups;
    }

    public UserGroupPropertiesData addLdapGroupToMFTUserGroupForSite(String siteName, String userName, String ldapGroupName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        // userName is the user group's name here; the LDAP group is added to its ldapGroups list
        // and the changed group is returned.
        return groupMember(siteName, userName, UserGroupPropertiesData::getLdapGroups, "LDAP group", ldapGroupName, true, request, context);
    }

    public SuccessData deleteLdapGroupFromMFTUserGroupForSite(String siteName, String userName, String ldapGroupName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        // Removing an LDAP group the user group does not hold is 404, raised before anything is
        // written.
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
        // This get makes an unknown external user fail before the group is read; LDAP groups and
        // LDAP users get no such check.
        usersSend(List.of(usersHub(siteName, request)), new CtmcmMftB2BRestGetRequestType(), EXTERNAL_USERS + "/" + externalUserName, null, request, context);
        return groupMember(siteName, userName, UserGroupPropertiesData::getExternalUsers, "External user", externalUserName, true, request, context);
    }

    public SuccessData deleteExternalUserFromMFTUserGroupForSite(String siteName, String userGroupName, String userId, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        // Only membership is checked: the external user need not exist, it must only be in the
        // group's list.
        groupMember(siteName, userGroupName, UserGroupPropertiesData::getExternalUsers, "External user", userId, false, request, context);
        return new SuccessData().message("External user " + userId + " was removed from user group " + userGroupName);
    }

    /**
     * Adds the member to, or removes it from, one of the group's lists, read from the site's first
     * hub and written to each; removing a member the group lacks gives 404.
     */
    private UserGroupPropertiesData groupMember(String siteName, String groupName, Function<UserGroupPropertiesData, List<String>> members, String kind,
                                                String member, boolean add, HttpServletRequest request, Annotation annotation) throws ApiException {
        // The group is read from the site's first hub; an unknown group fails here, before any hub
        // is changed.
        JsonNode json = usersSend(List.of(usersHub(siteName, request)), new CtmcmMftB2BRestGetRequestType(), USER_GROUPS + "/" + groupName, null, request, annotation);
        // The answer is bound to the model, and the path's name is set on it, so groupJson sends
        // the name the caller gave.
        UserGroupPropertiesData group = MFT_JSON.convertValue(json, UserGroupPropertiesData.class).name(groupName);
        // The list the getter returns is changed in place and read again by groupJson. Adding a
        // member already present leaves the list as it is, but the group is still written to every
        // hub.
        if (add && !members.apply(group).contains(member)) {
            members.apply(group).add(member);
        } else if (!add && !members.apply(group).remove(member)) {
            throw new NotFoundException(kind + " " + member + " is not defined in user group " + groupName);
        }
        // The whole group, with all its lists, is written to each hub of the site in turn.
        usersWrite(siteName, new CtmcmMftB2BRestUpdateRequestType(), USER_GROUPS + "/" + groupName, groupJson(group), request, annotation);
        return group;
    }

    private void groupUsersExist(String siteName, UserGroupPropertiesData group, HttpServletRequest request, Annotation annotation) throws ApiException {
        // Nothing is read when the group names no external user. LDAP groups and users are never
        // checked here.
        if (group.getExternalUsers() != null && !group.getExternalUsers().isEmpty()) {
            // The full external user list of the first hub is handed to the helper together with
            // the names to look for.
            configValidationHelper.validateExternalUserExist(usersList(usersHub(siteName, request), EXTERNAL_USERS, ExternalUserData.class, request, annotation), group.getExternalUsers());
        }
    }

    /** The group with all its lists, also the empty ones, so that an update replaces them. */
    private static ObjectNode groupJson(UserGroupPropertiesData group) {
        // Only the name and the three member lists are sent; any other field of the model stays
        // out of the request.
        ObjectNode json = MFT_JSON.createObjectNode().put("name", group.getName());
        json.putPOJO("externalUsers", group.getExternalUsers() == null ? List.of() : group.getExternalUsers());
        json.putPOJO("ldapGroups", group.getLdapGroups() == null ? List.of() : group.getLdapGroups());
        json.putPOJO("ldapUsers", group.getLdapUsers() == null ? List.of() : group.getLdapUsers());
        return json;
    }

    private void usersLock(String siteName, String userName, boolean lock, HttpServletRequest request, Annotation annotation) throws ApiException {
        // Only isLocked and lockReason are sent. lockReason goes as an explicit JSON null on both
        // lock and unlock, and the user's other fields are not part of the update.
        ObjectNode json = MFT_JSON.createObjectNode().put("isLocked", lock);
        json.putNull("lockReason");
        usersWrite(siteName, new CtmcmMftB2BRestUpdateRequestType(), EXTERNAL_USERS + "/" + userName, json, request, annotation);
    }

    private List<MFTExternalUserProjectionData> usersProjection(MftHub hub, String filter, HttpServletRequest request, Annotation annotation) throws ApiException {
        // Folders and groups are read once and shared by every user in the loop, so a projection
        // costs three gets to the same hub.
        List<FolderProperties> folders = usersList(hub, "virtualFolders", FolderProperties.class, request, annotation);
        List<UserGroupPropertiesData> groups = usersList(hub, USER_GROUPS, UserGroupPropertiesData.class, request, annotation);
        List<MFTExternalUserProjectionData> users = new ArrayList<>();
        for (UserAllowedFoldersProperties user : usersList(hub, EXTERNAL_USERS, UserAllowedFoldersProperties.class, request, annotation)) {
            if (nameMatches(filter, user.getName())) {
                // Only the name, company, lock state (null as false), lock reason and allowed
                // folder names are copied into the projection.
                users.add(new MFTExternalUserProjectionData().name(user.getName()).company(user.getCompany()).isLocked(Boolean.TRUE.equals(user.isIsLocked()))
                        .lockReason(user.getLockReason()).allowedFoldersNames(usersFolders(folders, groups, user.getName(), null)));
            }
        }
        return users;
    }

    /** The names of the folders that allow the user (directly or through its groups) or the group. */
    private static List<String> usersFolders(List<FolderProperties> folders, List<UserGroupPropertiesData> groups, String user, String group) {
        // The group names to match against folders: the given group, plus each group whose
        // externalUsers names the user. E.g. user u1 in groups G1 and G2 gives {G1, G2}.
        Set<String> groupNames = new HashSet<>();
        if (group != null) {
            groupNames.add(group);
        }
        groups.stream().filter(g -> g.getExternalUsers() != null && g.getExternalUsers().contains(user)).forEach(g -> groupNames.add(g.getName()));
        List<String> names = new ArrayList<>();
        for (FolderProperties folder : folders) {
            // Plain and extended name lists are merged into sets, so a name listed in either form
            // counts; null lists count as empty.
            Set<String> allowedUsers = new HashSet<>(folder.getAllowedUserNames() == null ? List.of() : folder.getAllowedUserNames());
            Set<String> allowedGroups = new HashSet<>(folder.getAllowedGroupNames() == null ? List.of() : folder.getAllowedGroupNames());
            if (folder.getAllowedUserNamesExtended() != null) {
                folder.getAllowedUserNamesExtended().forEach(u -> allowedUsers.add(u.getName()));
            }
            if (folder.getAllowedGroupNamesExtended() != null) {
                folder.getAllowedGroupNamesExtended().forEach(g -> allowedGroups.add(g.getName()));
            }
            // A folder is kept when it lists the user itself or any of the collected groups. Each
            // folder appears once, in the hub's order; e.g. a folder allowing group G1 is kept for
            // u1 when u1 is in G1.
            if ((user != null && allowedUsers.contains(user)) || allowedGroups.stream().anyMatch(groupNames::contains)) {
                names.add(folder.getName());
            }
        }
        return names;
    }

    private static boolean usersMatchAny(String filter, List<String> values) {
        // An empty filter passes even a null list, so an unused filter never drops a group.
        return StringUtils.isEmpty(filter) || (values != null && values.stream().anyMatch(value -> nameMatches(filter, value)));
    }

    /** The site's first hub, which answers the reads of a site. */
    private MftHub usersHub(String siteName, HttpServletRequest request) throws ApiException {
        // mftHubs throws on an empty list, so get(0) always has a hub to take.
        return usersHubs(siteName, request).get(0);
    }

    private List<MftHub> usersHubs(String siteName, HttpServletRequest request) throws ApiException {
        try {
            return mftHubs(siteName, request);
        } catch (Exception e) {
            // Every failure, the 404 of an unknown site included, goes through hubFailure, which
            // keeps an ApiException's own status and message.
            throw hubFailure(e, "Failed to find the MFT hubs");
        }
    }

    /** A change of the site's external users or user groups, sent to each of its hubs. */
    private void usersWrite(String siteName, CtmcmMftB2BRestRequestType mftRequest, String path, Object body, HttpServletRequest request, Annotation annotation) throws ApiException {
        // The hubs are resolved again on every write, so each write goes to the hubs the topology
        // shows at that moment.
        usersSend(usersHubs(siteName, request), mftRequest, path, body, request, annotation);
    }

    private <T> List<T> usersList(MftHub hub, String kind, Class<T> type, HttpServletRequest request, Annotation annotation) throws ApiException {
        // A get of the collection path. The JSON array is bound to a List of the given model, and
        // fields the model lacks are ignored because of MFT_JSON's setting.
        JsonNode json = usersSend(List.of(hub), new CtmcmMftB2BRestGetRequestType(), kind, null, request, annotation);
        return MFT_JSON.convertValue(json, MFT_JSON.getTypeFactory().constructCollectionType(List.class, type));
    }

    /** Sends the request with the path and the body's JSON to each hub; the last answer's JSON. */
    private JsonNode usersSend(List<MftHub> hubs, CtmcmMftB2BRestRequestType mftRequest, String path, Object body, HttpServletRequest request, Annotation annotation) throws ApiException {
        try {
            // Each hub answers in turn and only the last hub's answer is kept. A failure on any
            // hub stops the loop, with the hubs before it already sent.
            String answer = null;
            for (MftHub hub : hubs) {
                log.debug("sending {} {} to MFT component {}", mftRequest.getClass().getSimpleName(), path, hub.component.getComponentKey().getNodeID());
                answer = mftRest(hub, mftRequest, path, body, request, annotation);
            }
            // A blank answer is read as the JSON text null, giving a NullNode instead of a parse
            // failure.
            return MFT_JSON.readTree(StringUtils.defaultIfBlank(answer, "null"));
        } catch (Exception e) {
            // The path goes into the message of failures that are not ApiExceptions; hubFailure
            // leaves an ApiException's own message.
            throw hubFailure(e, "MFT request " + path + " failed");
        }
    }

    // Virtual folders, rules and processing rules

    public SuccessData addMFTFolder(FolderPropertiesData folderProperties, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        return addFolder(null, folderProperties, request, context);
    }

    public SuccessData addMFTFolderForSite(String siteName, FolderPropertiesData folderProperties, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        return addFolder(siteName, folderProperties, request, context);
    }

    public SuccessData updateMFTFolder(String folderName, FolderPropertiesData body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException {
        return updateFolder(null, folderName, body, req, annotation);
    }

    public SuccessData updateMFTFolderForSite(String siteName, String folderName, FolderPropertiesData body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException {
        return updateFolder(siteName, folderName, body, req, annotation);
    }

    public SuccessData deleteMFTFolder(String folderName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        // The label ends with a space because deleteFromHubs joins it straight to the name.
        return deleteFromHubs(null, "virtualFolders", folderName, "Virtual folder ", request, context);
    }

    public SuccessData deleteMFTFolderForSite(String siteName, String folderName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        return deleteFromHubs(siteName, "virtualFolders", folderName, "Virtual folder ", request, context);
    }

    public List<FolderPropertiesData> getMFTFolders(String folderName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        return folders(null, folderName, request, annotation);
    }

    public List<FolderPropertiesData> getMFTFoldersForSite(String siteName, String folderName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        return folders(siteName, folderName, request, annotation);
    }

    public List<MFTFolderProjectionData> getMFTFoldersProjection(String filter, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        return foldersProjection(null, filter, request, annotation);
    }

    public List<MFTFolderProjectionData> getMFTFoldersProjectionForSite(String siteName, String filter, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        return foldersProjection(siteName, filter, request, annotation);
    }

    public SuccessData addExternalUserOrUserGroupToMFTFolder(String folderName, String userOrGroup, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        // The /mft form passes no access level (null) to the flow; only the site form carries one.
        return addUserToFolder(null, folderName, userOrGroup, null, request, context);
    }

    public SuccessData addExternalUserOrUserGroupToMFTFolderForSite(String siteName, String folderName, String userOrGroup, String accessLevel, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        return addUserToFolder(siteName, folderName, userOrGroup, accessLevel, request, context);
    }

    public SuccessData deleteExternalUserOrUserGroupFromMFTFolder(String folderName, String userOrGroup, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        return deleteUserFromFolder(null, folderName, userOrGroup, request, context);
    }

    public SuccessData deleteExternalUserOrUserGroupFromMFTFolderForSite(String siteName, String folderName, String userOrGroup, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        return deleteUserFromFolder(siteName, folderName, userOrGroup, request, context);
    }

    public String addMFTRule(MultipartFile ruleDefinition, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        // Rule operations answer with the SuccessData as JSON text, while the processing rule
        // operations return the SuccessData object itself.
        return folderOrRuleJson(putRule("rules", null, null, ruleDefinition, request, context));
    }

    public String addMFTRuleForSite(String siteName, MultipartFile ruleDefinition, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        return folderOrRuleJson(putRule("rules", siteName, null, ruleDefinition, request, context));
    }

    public String updateMFTRule(String ruleName, MultipartFile body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException {
        return folderOrRuleJson(putRule("rules", null, ruleName, body, req, annotation));
    }

    public String updateMFTRuleForSite(String siteName, String ruleName, MultipartFile body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException {
        return folderOrRuleJson(putRule("rules", siteName, ruleName, body, req, annotation));
    }

    public SuccessData deleteMFTRule(String ruleName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        return deleteFromHubs(null, "rules", ruleName, "Rule ", request, context);
    }

    public SuccessData deleteMFTRuleForSite(String siteName, String ruleName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        return deleteFromHubs(siteName, "rules", ruleName, "Rule ", request, context);
    }

    /**
     * The status text is matched without regard to case in ruleStatus, e.g. 'inactive' sets
     * Inactive.
     */
    public SuccessData setMftRuleStatus(String name, String status, HttpServletRequest req, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        return ruleStatus("rules", null, name, status, req, annotation);
    }

    public SuccessData setMftRuleStatusForSite(String siteName, String name, String status, HttpServletRequest req, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        return ruleStatus("rules", siteName, name, status, req, annotation);
    }

    /**
     * The filtered rule models are returned as JSON text, unlike getMFTProcessingRulesForSite,
     * which returns the list itself.
     */
    public String getMFTRules(String name, String description, String priority, String status, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        return folderOrRuleJson(rulesData("rules", null, name, description, priority, status, request, annotation));
    }

    public String getMFTRulesForSite(String siteName, String name, String description, String priority, String status, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        return folderOrRuleJson(rulesData("rules", siteName, name, description, priority, status, request, annotation));
    }

    public String getMFTRulesProjection(String filter, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        return folderOrRuleJson(rulesProjection(null, filter, request, annotation));
    }

    public String getMFTRulesProjectionForSite(String siteName, String filter, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        return folderOrRuleJson(rulesProjection(siteName, filter, request, annotation));
    }

    public String getMFTRulesSchema(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        return rulesSchema(null, request);
    }

    public String getMFTRulesSchemaForSite(String siteName, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        return rulesSchema(siteName, request);
    }

    /**
     * Processing rules share putRule with rules; only the path kind, processingRules, and the
     * answer's wording differ.
     */
    public SuccessData addMFTProcessingRuleForSite(String siteName, MultipartFile ruleDefinition, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        return putRule("processingRules", siteName, null, ruleDefinition, request, context);
    }

    public SuccessData updateMFTProcessingRuleForSite(String siteName, String ruleName, MultipartFile body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException {
        return putRule("processingRules", siteName, ruleName, body, req, annotation);
    }

    public SuccessData deleteMFTProcessingRuleForSite(String siteName, String ruleName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        return deleteFromHubs(siteName, "processingRules", ruleName, "Processing rule ", request, context);
    }

    public SuccessData enableMftProcessingRuleForSite(String siteName, String ruleName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        // Enabling and disabling are status updates to Active and Inactive through the same
        // read-modify-write as setMftRuleStatus.
        return ruleStatus("processingRules", siteName, ruleName, RuleProperties.Status.Active.name(), request, annotation);
    }

    public SuccessData disableMftProcessingRuleForSite(String siteName, String ruleName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        return ruleStatus("processingRules", siteName, ruleName, RuleProperties.Status.Inactive.name(), request, annotation);
    }

    public List<RulePropertiesData> getMFTProcessingRulesForSite(String siteName, String name, String description, String priority, String status, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        return rulesData("processingRules", siteName, name, description, priority, status, request, annotation);
    }

    /**
     * The active processing rules of the site that a transfer (operation, sender, file, virtual folder and
     * sub-folder, size in bytes) meets.
     */
    public List<RuleProjectionData> getMFTProcessingRulesProjectionForSite(String siteName, String operation, String userName, String fileName, String folderName,
                                                                         String subFolderPath, String fileSize, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        try {
            // fileSize must parse as a number, e.g. '2048' or '1.5E3'; a missing or non-numeric
            // value throws and is passed to ExceptionHelper like every other failure here.
            double size = Double.parseDouble(fileSize);
            // The rules are read from the site's first hub, filtered by ruleApplies, and shaped
            // into projections.
            return ruleProjections(mftRules("processingRules", siteName, request, annotation).stream()
                    .filter(rule -> ruleApplies(rule, operation, userName, fileName, folderName, subFolderPath, size)).collect(Collectors.toList()));
        } catch (Exception e) {
            throw ExceptionHelper.getApiException(e, null);
        }
    }

    /**
     * A change to a folder under the chosen flow. Given the hub's present folder (null when
     * adding), it returns the folder to send, and it may throw, e.g. 404 when a member to remove
     * is absent.
     */
    private interface FolderChange {
        FolderPropertiesData apply(MftFlowForFoldersPerVersion flow, FolderPropertiesData current) throws Exception;
    }

    private SuccessData addFolder(String siteName, FolderPropertiesData folder, HttpServletRequest request, Annotation annotation) throws ApiException {
        // A missing body or a blank name is 400, since the name becomes the path
        // virtualFolders/<name>.
        if (folder == null || StringUtils.isBlank(folder.getName())) {
            throw new ApiException(HttpStatus.BAD_REQUEST, "The virtual folder name is missing");
        }
        // With add true the hub's folder is not read. The change gets null and returns the body,
        // put through plainNames by that hub's flow; the lambda runs once per hub on the same body
        // object.
        changeFolder(siteName, folder.getName(), true, (flow, current) -> plainNames(flow, folder), request, annotation);
        return new SuccessData().message("Virtual folder " + folder.getName() + " was added successfully");
    }

    /** The body's fields and lists over the folder's present ones: what the body leaves out (an empty list too) stays. */
    private SuccessData updateFolder(String siteName, String folderName, FolderPropertiesData folder, HttpServletRequest request, Annotation annotation) throws ApiException {
        if (folder == null) {
            throw new ApiException(HttpStatus.BAD_REQUEST, "The virtual folder data is missing");
        }
        // folder.name(folderName) puts the path's name on the body before it is laid over the
        // folder read from the hub, so a different name in the body never renames the folder.
        changeFolder(siteName, folderName, false, (flow, current) -> MFT_JSON.updateValue(current, plainNames(flow, folder.name(folderName))), request, annotation);
        return new SuccessData().message("Virtual folder " + folderName + " was updated successfully");
    }

    /** The folder with its plain list of external names entered as the version's flow enters a user or group added to a folder. */
    private static FolderPropertiesData plainNames(MftFlowForFoldersPerVersion flow, FolderPropertiesData folder) {
        // The plain names are set aside and the list is emptied, then the flow adds each name back
        // in its own form, with no access level. A null list gives no names.
        List<String> names = Objects.requireNonNullElse(folder.getAuthorizedExternalUsersAndGroups(), List.of());
        folder.setAuthorizedExternalUsersAndGroups(new ArrayList<>());
        names.forEach(name -> flow.populateDataForAddExternalUserOrUserGroupToMFTFolder(folder, name, null));
        return folder;
    }

    private SuccessData addUserToFolder(String siteName, String folderName, String userOrGroup, String accessLevel, HttpServletRequest request, Annotation annotation) throws ApiException {
        // On each hub the present folder is read, the flow adds the user or group with the access
        // level in the way its version stores them, and the folder is sent back as an update.
        changeFolder(siteName, folderName, false, (flow, current) -> {
            flow.populateDataForAddExternalUserOrUserGroupToMFTFolder(current, userOrGroup, accessLevel);
            return current;
        }, request, annotation);
        return new SuccessData().message(userOrGroup + " was added to virtual folder " + folderName);
    }

    private SuccessData deleteUserFromFolder(String siteName, String folderName, String userOrGroup, HttpServletRequest request, Annotation annotation) throws ApiException {
        changeFolder(siteName, folderName, false, (flow, current) -> {
            // A false answer from the flow becomes 404 and stops the change; hubs handled before
            // it keep the removal.
            if (!flow.populateDataForDeleteExternalUserOrGroupFromFolder(current, userOrGroup)) {
                throw new ApiException(HttpStatus.NOT_FOUND, userOrGroup + " is not an external user or group of virtual folder " + folderName);
            }
            return current;
        }, request, annotation);
        return new SuccessData().message(userOrGroup + " was removed from virtual folder " + folderName);
    }

    /**
     * Adds (or changes) a virtual folder on every hub: the folder flow of the EM and hub versions turns the
     * folder that the change gives (from the hub's present folder, for a change) into the hub's JSON.
     */
    private void changeFolder(String siteName, String folderName, boolean add, FolderChange change, HttpServletRequest request, Annotation annotation) throws ApiException {
        try {
            // Each hub gets its own flow and its own read of the folder, so hubs of different
            // versions may get differently shaped JSON.
            for (MftHub hub : mftHubs(siteName, request)) {
                MftFlowForFoldersPerVersion flow = folderFlow(hub, request);
                // For a change, the hub's present folder JSON is read and cast to ObjectNode. It
                // is also the base that mftFolder lays the new fields over, so fields the API does
                // not model are kept.
                ObjectNode node = add ? MFT_JSON.createObjectNode() : (ObjectNode) folderOrRuleRead(hub, "virtualFolders/" + folderName, request, annotation);
                // For an add there is no present folder: the change gets null and the base node is
                // an empty object.
                FolderPropertiesData folder = change.apply(flow, add ? null : folderData(flow, node));
                // The component's users and groups are read per hub to sort the folder's external
                // names. The request is a create for an add and an update for a change.
                mftRest(hub, add ? new CtmcmMftB2BRestCreateRequestType() : new CtmcmMftB2BRestUpdateRequestType(), "virtualFolders/" + folderName,
                        mftFolder(flow, folder, node, mftUsersAndGroups(hub, request, annotation)), request, annotation);
            }
        } catch (Exception e) {
            // With a null message, ExceptionHelper alone decides the text; ApiExceptions from the
            // change, such as a 404, pass through it.
            throw ExceptionHelper.getApiException(e, null);
        }
    }

    private MftFlowForFoldersPerVersion folderFlow(MftHub hub, HttpServletRequest request) throws ApiException {
        Map<String, String> versions = new HashMap<>();
        // A null EM or CM version is sent as the empty string, so a version string can still be
        // built.
        versions.put(VersionsIdentifier.EM_VERSION, StringUtils.defaultString(thriftCmsApi.getEmVersion(request)));
        versions.put(VersionsIdentifier.CM_VERSION, StringUtils.defaultString(hub.component.getComponentKey().getCMVer()));
        // The key is the version string VersionsIdentifier derives against
        // MFT_FOLDER_FLOW_VERSION; a key with no bean falls back to the default flow below.
        MftFlowForFoldersPerVersion flow = mftFolderFlows.get(versionsIdentifier.getVersionString(versions, MFT_FOLDER_FLOW_VERSION));
        return flow != null ? flow : mftFolderFlows.get("MftFlowForFoldersPerVersionDefaultImpl");
    }

    /** A folder of the MFT component in the API's terms. */
    private FolderPropertiesData folderData(MftFlowForFoldersPerVersion flow, JsonNode folder) throws IOException {
        // The component JSON is first bound to FolderProperties, then copied field by field into
        // the API's names, e.g. excludeFilePattern to blockedFilePattern and retentionHours to
        // retentionPolicy.
        FolderProperties mft = MFT_JSON.treeToValue(folder, FolderProperties.class);
        // External users and groups are joined into one list, users first, with null lists counted
        // as empty.
        FolderPropertiesData data = new FolderPropertiesData().name(mft.getName()).authorizedInternalUsers(mft.getAllowedInternalUserNames())
                .authorizedExternalUsersAndGroups(Stream.concat(Objects.requireNonNullElse(mft.getAllowedUserNames(), List.<String>of()).stream(),
                        Objects.requireNonNullElse(mft.getAllowedGroupNames(), List.<String>of()).stream()).collect(Collectors.toList()))
                .deleteFilesAfterDownload(mft.isDeleteFilesAfterProcessing()).notifyByEmailWhenFileArrive(mft.isNotifyByEmailWhenFileArrived())
                .retentionPolicy(mft.getRetentionHours()).sizeLimit(mft.getSizeLimit()).allowedFilePattern(mft.getAllowedFilePattern())
                .blockedFilePattern(mft.getExcludeFilePattern()).accessType(mft.getAccessType());
        // The flow then adds what its version carries to the API model, and that is the result.
        return flow.populateDataFromMFTForGetFoldersApi(mft, data);
    }

    /**
     * The folder as the MFT component keeps it: the folder's fields over its present JSON (node), its external
     * names split into users and groups of the component, then what the flow adds for the versions.
     */
    private ObjectNode mftFolder(MftFlowForFoldersPerVersion flow, FolderPropertiesData folder, ObjectNode node, Map<String, String> usersAndGroups) {
        List<String> users = new ArrayList<>();
        List<String> groups = new ArrayList<>();
        // Each external name must be a known user or group of the component; any other name stops
        // the change with IllegalArgumentException, before anything is sent to this hub.
        for (String name : Objects.requireNonNullElse(folder.getAuthorizedExternalUsersAndGroups(), List.<String>of())) {
            if (!usersAndGroups.containsKey(name)) {
                throw new IllegalArgumentException("The 'AuthorizedExternalUsersAndGroups' attribute contains '" + name + "'" + MftConstants.NOT_USER_OR_GROUP);
            }
            (MftConstants.USER.equals(usersAndGroups.get(name)) ? users : groups).add(name);
        }
        // A retention given in Days is sent as hours: 3 Days gives 72. Any other unit, or none, is
        // sent unchanged as hours.
        Long retention = folder.getRetentionPolicy();
        ObjectNode fields = MFT_JSON.createObjectNode().put("name", folder.getName())
                .put("deleteFilesAfterProcessing", folder.isDeleteFilesAfterDownload()).put("notifyByEmailWhenFileArrived", folder.isNotifyByEmailWhenFileArrive())
                .put("retentionHours", retention != null && "Days".equalsIgnoreCase(folder.getRetentionPolicyUnits()) ? Long.valueOf(retention * 24) : retention)
                .put("sizeLimit", folder.getSizeLimit()).put("allowedFilePattern", folder.getAllowedFilePattern())
                .put("excludeFilePattern", folder.getBlockedFilePattern()).put("accessType", folder.getAccessType());
        // Fields whose value is null are dropped before the merge, so a field the folder leaves
        // null keeps the node's present value instead of being cleared.
        fields.properties().removeIf(field -> field.getValue().isNull());
        // setAll lays the remaining fields over the present folder JSON, or over the empty object
        // of an add.
        node.setAll(fields);
        // Unlike the scalar fields, the three name lists are always replaced, empty ones as [], so
        // names left out are removed from the folder.
        node.putPOJO("allowedInternalUserNames", Objects.requireNonNullElse(folder.getAuthorizedInternalUsers(), List.of()));
        node.putPOJO("allowedUserNames", users);
        node.putPOJO("allowedGroupNames", groups);
        // The flow gets the last word and may add or change fields of the node for its version.
        return flow.populateDataFromCMToMftAddOrUpdFolder(folder, usersAndGroups, node);
    }

    /** The component's external users and user groups: name to "user" or "group". */
    private Map<String, String> mftUsersAndGroups(MftHub hub, HttpServletRequest request, Annotation annotation) throws Exception {
        Map<String, String> usersAndGroups = new HashMap<>();
        // Groups are put first and users after, so a name that is both a group and a user ends up
        // as a user. A blank answer reads as [] and adds nothing.
        folderOrRuleRead(hub, "userGroups", request, annotation).forEach(group -> usersAndGroups.put(group.path("name").asText(), MftConstants.GROUP));
        folderOrRuleRead(hub, "externalUsers", request, annotation).forEach(user -> usersAndGroups.put(user.path("name").asText(), MftConstants.USER));
        return usersAndGroups;
    }

    private List<FolderPropertiesData> folders(String siteName, String folderName, HttpServletRequest request, Annotation annotation) throws ApiException {
        try {
            // Folders are read from the site's first hub only; other hubs are assumed to hold the
            // same ones.
            MftHub hub = mftHubs(siteName, request).get(0);
            MftFlowForFoldersPerVersion flow = folderFlow(hub, request);
            List<FolderPropertiesData> folders = new ArrayList<>();
            for (JsonNode folder : folderOrRuleRead(hub, "virtualFolders", request, annotation)) {
                // Folder names are matched as case-insensitive wildcards, and a null folderName
                // keeps them all.
                if (nameMatches(folderName, folder.path("name").asText())) {
                    folders.add(folderData(flow, folder));
                }
            }
            return folders;
        } catch (Exception e) {
            throw ExceptionHelper.getApiException(e, null);
        }
    }

    private List<MFTFolderProjectionData> foldersProjection(String siteName, String filter, HttpServletRequest request, Annotation annotation) throws ApiException {
        // Here the filter is a case-insensitive substring test, not a wildcard: 'fin' keeps
        // 'Finance'. Plain and extended external names are merged with duplicates removed, keeping
        // the order of first appearance.
        return folders(siteName, null, request, annotation).stream().filter(folder -> StringUtils.isEmpty(filter) || StringUtils.containsIgnoreCase(folder.getName(), filter))
                .map(folder -> new MFTFolderProjectionData().name(folder.getName()).authorizedInternalUsers(folder.getAuthorizedInternalUsers()).accessType(folder.getAccessType())
                        .authorizedExternalUsersAndGroups(Stream.concat(folder.getAuthorizedExternalUsersAndGroups().stream(),
                                folder.getAuthorizedExternalUsersAndGroupsExtended().stream().map(UserOrGroupExtended::getName)).distinct().collect(Collectors.toList())))
                .collect(Collectors.toList());
    }

    /** Adds a rule from its file (ruleName null) or replaces the rule ruleName, on every hub, as RuleUtils converts and checks it. */
    private SuccessData putRule(String kind, String siteName, String ruleName, MultipartFile file, HttpServletRequest request, Annotation annotation) throws ApiException {
        try {
            // The uploaded file must be JSON of the rule model; a parse or mapping error is caught
            // below as JsonProcessingException and answered with 400.
            RulePropertiesData rule = MFT_JSON.readValue(file.getBytes(), RulePropertiesData.class);
            // For an update, a file without a name takes the path's name.
            if (ruleName != null && StringUtils.isEmpty(rule.getName())) {
                rule.setName(ruleName);
            }
            // An add needs a non-blank name in the file. An update needs the file's name to equal
            // ruleName exactly, e.g. path r1 with a file naming r2 is 400.
            if (StringUtils.isBlank(rule.getName()) || ruleName != null && !ruleName.equals(rule.getName())) {
                throw new ApiException(HttpStatus.BAD_REQUEST, ruleName == null ? "The rule name is missing" : "The rule file is of rule " + rule.getName() + ", not " + ruleName);
            }
            // An empty status defaults to Active before the enum check.
            if (StringUtils.isEmpty(rule.getStatus())) {
                rule.setStatus(RuleProperties.Status.Active.name());
            }
            // Rule type and status must both be exact constant names, case included, unlike
            // ruleStatus, which ignores case; the 400 lists every valid value.
            if (!EnumUtils.isValidEnum(RuleProperties.TriggerType.class, rule.getRuleType()) || !EnumUtils.isValidEnum(RuleProperties.Status.class, rule.getStatus())) {
                throw new ApiException(HttpStatus.BAD_REQUEST, "Invalid rule type " + rule.getRuleType() + " or status " + rule.getStatus() + ". Valid rule types: "
                        + Arrays.toString(RuleProperties.TriggerType.values()) + ", statuses: " + Arrays.toString(RuleProperties.Status.values()));
            }
            // Fields are checked per hub against that hub's CM version, so a rule may pass on one
            // hub and fail on the next after the earlier hubs were written.
            for (MftHub hub : mftHubs(siteName, request)) {
                RuleUtils.validateRuleFields(rule, StringUtils.defaultString(hub.component.getComponentKey().getCMVer()));
                // A create for an add and an update for a change, under <kind>/<name>, carrying
                // the model RuleUtils converts the rule to.
                mftRest(hub, ruleName == null ? new CtmcmMftB2BRestCreateRequestType() : new CtmcmMftB2BRestUpdateRequestType(), kind + "/" + rule.getName(),
                        MFT_JSON.valueToTree(RuleUtils.convertRulePropertiesDataToRuleProperties(rule)), request, annotation);
            }
            return new SuccessData().message(("rules".equals(kind) ? "Rule " : "Processing rule ") + rule.getName() + (ruleName == null ? " was added successfully" : " was updated successfully"));
        } catch (JsonProcessingException e) {
            // getOriginalMessage gives Jackson's text without its location details.
            throw new ApiException(HttpStatus.BAD_REQUEST, "The rule file is not a valid rule definition: " + e.getOriginalMessage());
        } catch (Exception e) {
            throw ExceptionHelper.getApiException(e, null);
        }
    }

    private SuccessData ruleStatus(String kind, String siteName, String ruleName, String status, HttpServletRequest request, Annotation annotation) throws ApiException {
        // Matched without regard to case, so 'active' sets Active; an unknown value is 400 before
        // any hub is contacted.
        RuleProperties.Status newStatus = EnumUtils.getEnumIgnoreCase(RuleProperties.Status.class, status);
        if (newStatus == null) {
            throw new ApiException(HttpStatus.BAD_REQUEST, "Invalid rule status " + status + ". Valid values: " + Arrays.toString(RuleProperties.Status.values()));
        }
        try {
            for (MftHub hub : mftHubs(siteName, request)) {
                // Read-modify-write per hub: only status and lastUpdatedEpochMilli change, and the
                // rest of the rule JSON goes back as it was read.
                ObjectNode rule = (ObjectNode) folderOrRuleRead(hub, kind + "/" + ruleName, request, annotation);
                // The timestamp is this server's clock in epoch milliseconds, taken separately for
                // each hub.
                rule.put("status", newStatus.name()).put("lastUpdatedEpochMilli", System.currentTimeMillis());
                mftRest(hub, new CtmcmMftB2BRestUpdateRequestType(), kind + "/" + ruleName, rule, request, annotation);
            }
        } catch (Exception e) {
            throw ExceptionHelper.getApiException(e, null);
        }
        return new SuccessData().message("The status of " + ruleName + " was set to " + newStatus.name());
    }

    private List<RuleProperties> mftRules(String kind, String siteName, HttpServletRequest request, Annotation annotation) throws Exception {
        // The whole kind is read from the site's first hub; a blank answer reads as [] and gives
        // an empty list.
        return MFT_JSON.convertValue(folderOrRuleRead(mftHubs(siteName, request).get(0), kind, request, annotation), new TypeReference<List<RuleProperties>>() { });
    }

    private List<RulePropertiesData> rulesData(String kind, String siteName, String name, String description, String priority, String status,
                                               HttpServletRequest request, Annotation annotation) throws ApiException {
        try {
            // All four filters are case-insensitive wildcards on text. Priority is matched as its
            // text, so '1*' keeps priorities 1 and 10.
            return RuleUtils.convertRulePropertiesListToRulePropertiesDataList(mftRules(kind, siteName, request, annotation)).stream()
                    .filter(rule -> nameMatches(name, rule.getName()) && nameMatches(description, rule.getDescription())
                            && nameMatches(priority, String.valueOf(rule.getPriority())) && nameMatches(status, rule.getStatus()))
                    .collect(Collectors.toList());
        } catch (Exception e) {
            throw ExceptionHelper.getApiException(e, null);
        }
    }

    private List<RuleProjectionData> rulesProjection(String siteName, String filter, HttpServletRequest request, Annotation annotation) throws ApiException {
        try {
            // A substring filter, as for folders: an empty filter keeps every rule.
            return ruleProjections(mftRules("rules", siteName, request, annotation).stream()
                    .filter(rule -> StringUtils.isEmpty(filter) || StringUtils.containsIgnoreCase(rule.getName(), filter)).collect(Collectors.toList()));
        } catch (Exception e) {
            throw ExceptionHelper.getApiException(e, null);
        }
    }

    private static List<RuleProjectionData> ruleProjections(List<RuleProperties> rules) {
        // Status is given by its toValue text and trigger type by its constant name; the
        // conversion to the data model is left to RuleUtils.
        return RuleUtils.convertRuleProjectionListToRuleProjectionDataList(rules.stream().map(rule -> new RuleProjection().name(rule.getName())
                .description(rule.getDescription()).priority(rule.getPriority()).status(rule.getStatus().toValue()).triggerType(rule.getTriggerType().name())
                .lastUpdatedTimestamp(rule.getLastUpdatedEpochMilli())).collect(Collectors.toList()));
    }

    /** The JSON schema of the rule definition that the rule operations take. */
    @SuppressWarnings("deprecation")
    private String rulesSchema(String siteName, HttpServletRequest request) throws ApiException {
        try {
            // mftHubs is called only for its check: an unknown site, or no hub, fails with 404
            // even though the schema comes from the local model class.
            mftHubs(siteName, request);
            // generateJsonSchema is Jackson's deprecated schema call, which is why the warning is
            // suppressed.
            return MFT_JSON.generateJsonSchema(RulePropertiesData.class).toString();
        } catch (Exception e) {
            throw ExceptionHelper.getApiException(e, null);
        }
    }

    static boolean ruleApplies(RuleProperties rule, String operation, String userName, String fileName, String folderName, String subFolderPath, double fileSize) {
        // Only an Active rule whose trigger type name equals the operation, case aside, can apply;
        // a rule with no trigger type never does.
        if (rule.getStatus() != RuleProperties.Status.Active || rule.getTriggerType() == null || !rule.getTriggerType().name().equalsIgnoreCase(operation)) {
            return false;
        }
        // Every condition must be met. A rule with no conditions applies to any transfer that
        // passes the test above, and a condition type not handled below counts as met.
        for (RuleCondition condition : rule.getConditions()) {
            boolean met = true;
            if (condition instanceof FileNamePatternCondition c) {
                // The match is flipped for exclude conditions: without isExcludeFiles a matching
                // file meets it, with isExcludeFiles only a file that does not match meets it.
                met = c.getIsExcludeFiles() != patternMatches(c.getPattern(), c.getIsRegex(), c.getIsMatchCharacterCases(), fileName);
            } else if (condition instanceof FileSizeCondition c) {
                // Both bounds are scaled by their units' factors, and a maximum of zero or less
                // means no upper bound. E.g. minimum 1 with factor 1024 and maximum 0 meets any
                // file of 1024 bytes or more.
                double max = c.getMaxSize() * c.getMaxUnits().getFactor();
                met = fileSize >= c.getMinSize() * c.getMinUnits().getFactor() && (max <= 0 || fileSize <= max);
            } else if (condition instanceof SenderCondition c) {
                // An empty sender list meets every sender; otherwise the user name must be in the
                // list exactly, case included.
                met = ArrayUtils.isEmpty(c.getUserName()) || ArrayUtils.contains(c.getUserName(), userName);
            } else if (condition instanceof VirtualFolderCondition c) {
                // Folder names are matched as wildcards and folder patterns as wildcards or
                // regexes; with neither, any folder meets it. A sub-directory, when set, must also
                // match the sub-folder path as a wildcard.
                String[] names = ArrayUtils.nullToEmpty(c.getVirtualFolderName());
                String[] patterns = ArrayUtils.nullToEmpty(c.getVirtualFolderPattern());
                met = (names.length + patterns.length == 0 || Stream.of(names).anyMatch(name -> patternMatches(name, false, c.getIsCaseSensitive(), folderName))
                        || Stream.of(patterns).anyMatch(pattern -> patternMatches(pattern, c.getIsRegex(), c.getIsCaseSensitive(), folderName)))
                        && (StringUtils.isEmpty(c.getSubDirectory()) || patternMatches(c.getSubDirectory(), false, c.getIsCaseSensitive(), subFolderPath));
            }
            if (!met) {
                return false;
            }
        }
        return true;
    }

    private static boolean patternMatches(String pattern, boolean regex, boolean caseSensitive, String value) {
        // A regex must match the whole value, and a null value is treated as empty. A wildcard
        // uses * and ?, and a null value never matches it. The pattern is compiled again on every
        // call.
        return regex ? Pattern.compile(pattern, caseSensitive ? 0 : Pattern.CASE_INSENSITIVE).matcher(StringUtils.defaultString(value)).matches()
                : FilenameUtils.wildcardMatch(value, pattern, caseSensitive ? IOCase.SENSITIVE : IOCase.INSENSITIVE);
    }

    /** A search value matches when it is empty or matches the value as a wildcard pattern (* and ?), case aside. */
    private static boolean nameMatches(String search, String value) {
        // A search without wildcards must equal the value, case aside: 'abc' matches 'ABC' but not
        // 'abcd'.
        return StringUtils.isEmpty(search) || patternMatches(search, false, false, value);
    }

    private SuccessData deleteFromHubs(String siteName, String kind, String name, String what, HttpServletRequest request, Annotation annotation) throws ApiException {
        // No read comes first: each hub gets a delete of <kind>/<name>, one after another.
        try {
            for (MftHub hub : mftHubs(siteName, request)) {
                mftRest(hub, new CtmcmMftB2BRestDeleteRequestType(), kind + "/" + name, null, request, annotation);
            }
        } catch (Exception e) {
            throw ExceptionHelper.getApiException(e, null);
        }
        return new SuccessData().message(what + name + " was deleted successfully");
    }

    private JsonNode folderOrRuleRead(MftHub hub, String path, HttpServletRequest request, Annotation annotation) throws Exception {
        // A blank answer becomes [], so list reads iterate nothing; callers that cast the answer
        // to ObjectNode depend on the component answering a single item with an object.
        return MFT_JSON.readTree(StringUtils.defaultIfBlank(mftRest(hub, new CtmcmMftB2BRestGetRequestType(), path, null, request, annotation), "[]"));
    }

    private static String folderOrRuleJson(Object answer) throws ApiException {
        try {
            // Failures of the write are wrapped by ExceptionHelper with a fixed message.
            return MFT_JSON.writeValueAsString(answer);
        } catch (JsonProcessingException e) {
            throw ExceptionHelper.getApiException(e, "Failed to write the answer");
        }
    }

    // Hubs, clusters, sites and gateways

    public SuccessData activateHub(ComponentMftKeyType activate, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        return setHubActivation(activate, "enabled", request, context);
    }

    public SuccessData deactivateHub(ComponentMftKeyType deactivate, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        return setHubActivation(deactivate, "disabled", request, context);
    }

    private SuccessData setHubActivation(ComponentMftKeyType key, String activation, HttpServletRequest request, Annotation annotation) throws ApiException {
        try {
            // The key must name a server and an agent (hubOf).
            EmDataProvider em = hubEm(request);
            MftHub hub = hubOf(em, key);
            // The hub's present site is sent again with the new activation, since setHubAttributes
            // always sends both and would otherwise clear it.
            setHubAttributes(hub, activation, hubSite(em, hub), request, annotation);
            return ResponseHelper.buildSuccessData("MFT hub " + key.getNodeId() + " of server " + key.getServer() + " is " + activation);
        } catch (Exception e) {
            throw hubFailure(e, "Failed to set the MFT hub " + activation);
        }
    }

    public List<ComponentKeyWithStatusType> getAllMFTAgents(HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        try {
            // Every MFT module of the B2B component version or later, whether a hub or not, with
            // its B2B_ACTIVATED attribute as the status.
            return mftModules(hubEm(request), ThriftCmsApi.COMP_VERSION_MFT_B2B).stream().map(this::hubKey).collect(Collectors.toList());
        } catch (Exception e) {
            throw hubFailure(e, "Failed to get the MFT agents");
        }
    }

    public List<ComponentKeyWithStatusType> getAllHubs(HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        return getAllHubsForSite(null, request, status, annotation);
    }

    public List<ComponentKeyWithStatusType> getAllHubsForSite(String siteName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        try {
            // siteHubs gives 404 for an unknown site, but an empty list when there are no hubs
            // outside every site.
            return siteHubs(hubEm(request), siteName).stream().map(this::hubKey).collect(Collectors.toList());
        } catch (Exception e) {
            throw hubFailure(e, "Failed to get the MFT hubs");
        }
    }

    public List<HubData> getAllHubsData(HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        return getAllHubsDataForSite(null, request, status, annotation);
    }

    public List<HubData> getAllHubsDataForSite(String siteName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        try {
            EmDataProvider em = hubEm(request);
            List<HubData> hubs = new ArrayList<>();
            for (MftHub hub : siteHubs(em, siteName)) {
                ComponentKeyType key = hub.component.getComponentKey();
                // Status is the B2B_ACTIVATED attribute as the topology holds it (null when
                // absent), and siteName is null for a hub of no site.
                hubs.add(new HubData().ctm(hub.server).agent(key.getNodeID()).host(key.getHost()).cmVersion(key.getCMVer())
                        .status(hubAttribute(hub, B2B_ACTIVATED)).siteName(hubSite(em, hub)));
            }
            return hubs;
        } catch (Exception e) {
            throw hubFailure(e, "Failed to get the MFT hubs data");
        }
    }

    public HubStatus getMFTHubStatus(ComponentMftKeyType componentAuth, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        return getMFTHubStatusForSite(null, componentAuth, request, statusHolder, annotation);
    }

    public HubStatus getMFTHubStatusForSite(String site, ComponentMftKeyType componentAuth, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        try {
            EmDataProvider em = hubEm(request);
            MftHub hub = hubOf(em, componentAuth);
            String hubSite = hubSite(em, hub);
            // With a site given, the hub must belong to it. The /mft form passes null, and then
            // any hub answers, whatever its site.
            if (site != null && !site.equals(hubSite)) {
                throw new NotFoundException("MFT hub " + componentAuth.getNodeId() + " is not defined in site " + site);
            }
            return new HubStatus().status(hubAttribute(hub, B2B_ACTIVATED)).siteName(hubSite);
        } catch (Exception e) {
            throw hubFailure(e, "Failed to get the MFT hub status");
        }
    }

    public String getHubStatusDetails(String componentName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        return getHubStatusDetailsForSite(null, componentName, request, status, annotation);
    }

    /** The hub's status as its MFT component reports it. */
    public String getHubStatusDetailsForSite(String siteName, String componentName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        try {
            // componentName is matched against the node IDs of the site's hubs, case aside. The
            // answer is the component's raw JSON for the hubs path, passed on unparsed.
            return mftRest(siteHub(siteName, componentName, request), new CtmcmMftB2BRestGetRequestType(), "hubs", null, request, annotation);
        } catch (Exception e) {
            throw hubFailure(e, "Failed to get the status of MFT hub " + componentName);
        }
    }

    public List<ComponentKeyWithStatusType> getAllEligibleAgentsForCluster(HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        return getAllEligibleAgentsForClusterForSite(null, request, status, annotation);
    }

    /** The MFT agents that can join a cluster: of a hub's version and not a hub yet. */
    public List<ComponentKeyWithStatusType> getAllEligibleAgentsForClusterForSite(String siteName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        try {
            EmDataProvider em = hubEm(request);
            // Called only so that an unknown site fails with 404; its list is not used.
            siteHubs(em, siteName);
            // The candidates come from the whole topology, not from the site alone: any MFT module
            // of the hub version or later that is not B2B-enabled.
            return mftModules(em, MFT_HUB_VERSION).stream().filter(m -> !em.isB2bEnabled(m.component)).map(this::hubKey).collect(Collectors.toList());
        } catch (Exception e) {
            throw hubFailure(e, "Failed to get the agents eligible for the MFT cluster");
        }
    }

    public SuccessData addHubToCluster(String clusterName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        return addHubToCluster(null, clusterName, null, false, request, context);
    }

    public SuccessData addHubToClusterForSite(String siteName, String clusterName, MfteDbConfig mfteDbConfig, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        return addHubToCluster(siteName, clusterName, mfteDbConfig, false, request, context);
    }

    /** Answers the EM's polling ID when the agent joins the cluster through polling. */
    public SuccessData addHubToClusterForSiteAsync(String siteName, String clusterName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        return addHubToCluster(siteName, clusterName, null, true, request, context);
    }

    /**
     * The agent joins the cluster: it gets the cluster's definition (a new central database goes to
     * every hub of the cluster too), then it becomes a hub of the site.
     */
    private SuccessData addHubToCluster(String siteName, String agentName, MfteDbConfig db, boolean async, HttpServletRequest request, Annotation annotation) throws ApiException {
        try {
            EmDataProvider em = hubEm(request);
            // agentName is the node ID of an MFT module of the hub version or later, matched case
            // aside; no such module gives 404.
            MftHub joining = clusterAgent(em, agentName);
            // An agent that is already a B2B hub is refused before any cluster data is read.
            if (em.isB2bEnabled(joining.component)) {
                throw new ApiException(HttpStatus.BAD_REQUEST, "Agent " + agentName + " is already an MFT hub");
            }
            // The site's present hubs. The first one's cluster definition is the base, or an empty
            // object when its answer is blank or not an object.
            List<MftHub> members = mftHubs(siteName, request);
            JsonNode current = MFT_JSON.readTree(StringUtils.defaultIfBlank(mftRest(members.get(0), new CtmcmMftB2BRestGetRequestType(), "clusters", null, request, annotation), "{}"));
            ObjectNode cluster = current.isObject() ? (ObjectNode) current : MFT_JSON.createObjectNode();
            // The site name is written into the definition, as the empty string for the /mft hubs.
            cluster.put("siteName", StringUtils.defaultString(siteName));
            // Only when a database is given are the existing members updated first, each in turn,
            // with the new definition; otherwise they are not contacted again.
            if (db != null) {
                cluster.set("database", MFT_JSON.valueToTree(db));
                for (MftHub member : members) {
                    mftRest(member, new CtmcmMftB2BRestUpdateRequestType(), "clusters", cluster, request, annotation);
                }
            }
            // The joining agent gets the same definition through a request built here, because
            // this path uses the mftRest overload that sends the request as prepared.
            CtmcmMftB2BRestUpdateRequestType join = new CtmcmMftB2BRestUpdateRequestType();
            join.setPath("clusters");
            join.setJson(cluster.toString());
            // Synchronously, the agent is enabled as a hub of the site right after the update.
            // Asynchronously, a String answer is the polling ID and the attributes are set later,
            // by the poll.
            if (!async) {
                mftRest(joining, join, request, annotation);
            } else {
                ComponentKeyType key = joining.component.getComponentKey();
                Object answer = thriftCmsApi.invokeAsyncRequest(join, request, joining.server, key.getNodeID(), ThriftCmsApi.COMP_APPLTYPE_MFT, key.getApplVer(), key.getCMVer(), annotation);
                // An answer that is not a String falls through, and the join completes at once, as
                // in the synchronous case.
                if (answer instanceof String pollingId) {
                    log.debug("agent {} joins the MFT cluster of site {} through polling {}", agentName, siteName, pollingId);
                    return ResponseHelper.buildSuccessData(pollingId);
                }
            }
            return joinedCluster(joining, siteName, request, annotation);
        } catch (Exception e) {
            throw hubFailure(e, "Failed to add agent " + agentName + " to the MFT cluster");
        }
    }

    private MftHub clusterAgent(EmDataProvider em, String agentName) throws Exception {
        // The first module whose node ID matches, case aside, is taken.
        return mftModules(em, MFT_HUB_VERSION).stream().filter(m -> m.component.getComponentKey().getNodeID().equalsIgnoreCase(agentName))
                .findFirst().orElseThrow(() -> new NotFoundException("MFT agent " + agentName + " is not defined"));
    }

    private SuccessData joinedCluster(MftHub joining, String siteName, HttpServletRequest request, Annotation annotation) throws Exception {
        // The agent is marked enabled with the site name, sent as the empty string for no site.
        setHubAttributes(joining, "enabled", siteName, request, annotation);
        return ResponseHelper.buildSuccessData("Agent " + joining.component.getComponentKey().getNodeID() + " was added to the MFT cluster" + (siteName == null ? "" : " of site " + siteName));
    }

    /** The outcome of addHubToClusterForSiteAsync: 201 while the EM still works on it. */
    public SuccessData pollAddHubToClusterForSiteAsyncByPollingID(String siteName, String agentName, String pollingId, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        try {
            // The poll carries the request's token and the polling ID.
            String pollRequest = ThriftCmsApi.createPollingRequest(CommonClient.tryGetTokenFromRequest(request), pollingId);
            // While the EM answers with a poll response, the join is still running and 201 is set
            // on the holder. Otherwise the agent is taken as joined, and it is enabled as a hub.
            if (ThriftCmsApi.isPollResponse(hubClientFactory.getClientInstance(request).sendCmsRequest(request, pollRequest, false))) {
                statusHolder.setStatus(HttpStatus.CREATED);
                return ResponseHelper.buildSuccessData("Agent " + agentName + " is joining the MFT cluster of site " + siteName);
            }
            EmDataProvider em = hubEm(request);
            // The agent is looked up again by node ID, since only its name travels between the
            // start and the poll.
            MftHub joining = clusterAgent(em, agentName);
            return joinedCluster(joining, siteName, request, annotation);
        } catch (Exception e) {
            throw hubFailure(e, "Failed polling the add of agent " + agentName + " to the MFT cluster using ID " + pollingId);
        }
    }

    public SuccessData removeHubFromCluster(String host, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        return removeHubFromClusterForSite(null, host, request, statusHolder, annotation);
    }

    /** The hub leaves the cluster: it drops the cluster's definition and is no longer a hub. */
    public SuccessData removeHubFromClusterForSite(String site, String host, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        try {
            // host is matched against the node IDs of the site's hubs, case aside.
            MftHub hub = siteHub(site, host, request);
            // An empty object replaces the hub's cluster definition.
            mftRest(hub, new CtmcmMftB2BRestUpdateRequestType(), "clusters", MFT_JSON.createObjectNode(), request, annotation);
            // The hub is then disabled and its site cleared, sent as the empty string.
            setHubAttributes(hub, "disabled", null, request, annotation);
            return ResponseHelper.buildSuccessData("Hub " + host + " was removed from the MFT cluster" + (site == null ? "" : " of site " + site));
        } catch (Exception e) {
            throw hubFailure(e, "Failed to remove hub " + host + " from the MFT cluster");
        }
    }

    public MFTEntitiesListNames getMFTEntitiesListNames(String componentName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        return getMFTEntitiesListNamesForSite(null, componentName, request, status, annotation);
    }

    /** The names of the entities asked for (Users, VirtualFolders, Groups, CompanyNames), as the site's first hub holds them. */
    public MFTEntitiesListNames getMFTEntitiesListNamesForSite(String siteName, String componentName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        try {
            MftHub hub = mftHubs(siteName, request).get(0);
            // The request text is lower-cased and split at every run of non-letters.
            // 'Users,VirtualFolders' gives {users, virtualfolders}, while 'Company_Names' splits
            // into company and names and asks for nothing.
            Set<String> wanted = Arrays.stream(StringUtils.defaultString(componentName).toLowerCase().split("[^a-z]+")).collect(Collectors.toSet());
            MFTEntitiesListNames names = new MFTEntitiesListNames();
            // Users and company names share one read of externalUsers.
            if (wanted.contains("users") || wanted.contains("companynames")) {
                for (JsonNode user : hubList(hub, "externalUsers", request, annotation)) {
                    String company = user.path("company").asText("");
                    if (wanted.contains("users")) {
                        names.addUsersItem(user.path("name").asText());
                    }
                    // Each company name is kept once, in first-seen order, and a missing or empty
                    // company is skipped.
                    if (wanted.contains("companynames") && !company.isEmpty() && !names.getCompanyNames().contains(company)) {
                        names.addCompanyNamesItem(company);
                    }
                }
            }
            if (wanted.contains("virtualfolders")) {
                hubList(hub, "virtualFolders", request, annotation).forEach(folder -> names.addVirtualFoldersItem(folder.path("name").asText()));
            }
            if (wanted.contains("groups")) {
                hubList(hub, "userGroups", request, annotation).forEach(group -> names.addGroupsItem(group.path("name").asText()));
            }
            // The hub's folder flow receives the filled names, together with this service, and its
            // answer is the result.
            return folderFlow(hub, request).populateDataFromMFTForGetListsApi(hub.component, request, annotation, siteName, this, names);
        } catch (Exception e) {
            throw hubFailure(e, "Failed to get the MFT entities names");
        }
    }

    /** The regions the AWS SDK knows, without its global pseudo-regions. */
    public List<String> getAwsRegions(HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        // Built from the AWS SDK's region list and sorted by ID text; no hub or request data is
        // used.
        return Region.regions().stream().filter(region -> !region.isGlobalRegion()).map(Region::id).sorted().collect(Collectors.toList());
    }

    /** The Oracle Cloud regions the MFT hub reports in its status. */
    public List<String> getOracleCloudRegions(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        try {
            List<String> regions = new ArrayList<>();
            // A missing oracleCloudRegions field gives an empty list, since path returns a missing
            // node that iterates nothing.
            hubStatusReport(request, annotation).path("oracleCloudRegions").forEach(region -> regions.add(region.asText()));
            return regions;
        } catch (Exception e) {
            throw hubFailure(e, "Failed to get the Oracle Cloud regions");
        }
    }

    /** Whether the MFT hub reports that it reaches the internet ("true" or "false"). */
    public SuccessData getInternetConnectionStatus(HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        try {
            // A missing or non-boolean internetConnection field reads as false.
            return ResponseHelper.buildSuccessData(String.valueOf(hubStatusReport(request, annotation).path("internetConnection").asBoolean(false)));
        } catch (Exception e) {
            throw hubFailure(e, "Failed to check for internet connectivity");
        }
    }

    private JsonNode hubStatusReport(HttpServletRequest request, Annotation annotation) throws Exception {
        // Always asks the first hub of no site; a blank answer reads as an empty object.
        return MFT_JSON.readTree(StringUtils.defaultIfBlank(mftRest(mftHubs(null, request).get(0), new CtmcmMftB2BRestGetRequestType(), "hubs", null, request, annotation), "{}"));
    }

    public SuccessData addGateway(GatewayData body, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        return addGatewayForSite(null, body, request, httpStatusHolder, context);
    }

    public SuccessData addGatewayForSite(String siteName, GatewayData body, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        // A missing body or a blank name is 400. Otherwise the body is created under
        // gateways/<name> on each hub in turn.
        if (body == null || StringUtils.isBlank(body.getName())) {
            throw new ApiException(HttpStatus.BAD_REQUEST, "The gateway name is missing");
        }
        try {
            for (MftHub hub : mftHubs(siteName, request)) {
                mftRest(hub, new CtmcmMftB2BRestCreateRequestType(), "gateways/" + body.getName(), body, request, context);
            }
            return ResponseHelper.buildSuccessData("Gateway " + body.getName() + " was added");
        } catch (Exception e) {
            throw hubFailure(e, "Failed to add gateway " + body.getName());
        }
    }

    public SuccessData removeGateway(String gatewayID, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        return removeGatewayForSite(null, gatewayID, request, statusHolder, annotation);
    }

    public SuccessData removeGatewayForSite(String site, String gatewayID, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        try {
            for (MftHub hub : mftHubs(site, request)) {
                mftRest(hub, new CtmcmMftB2BRestDeleteRequestType(), "gateways/" + gatewayID, null, request, annotation);
            }
            return ResponseHelper.buildSuccessData("Gateway " + gatewayID + " was removed");
        } catch (Exception e) {
            throw hubFailure(e, "Failed to remove gateway " + gatewayID);
        }
    }

    public List<GatewayData> getMftGateways(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        return getMftGatewaysForSite(null, request, statusHolder, annotation);
    }

    public List<GatewayData> getMftGatewaysForSite(String site, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        try {
            List<GatewayData> gateways = new ArrayList<>();
            // Read from the first hub; a blank or non-array answer gives no gateways.
            for (JsonNode gateway : hubList(mftHubs(site, request).get(0), "gateways", request, annotation)) {
                gateways.add(MFT_JSON.treeToValue(gateway, GatewayData.class));
            }
            return gateways;
        } catch (Exception e) {
            throw hubFailure(e, "Failed to get the MFT gateways");
        }
    }

    /** A new site of one hub: the hub, of a site's version and of no site yet, takes the site's name. */
    public SuccessData addSite(String siteName, ComponentMftKeyType resource, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        try {
            EmDataProvider em = hubEm(request);
            MftHub hub = hubOf(em, resource);
            if (!em.isB2bEnabled(hub.component) || hub.component.getComponentKey().getCMVer().compareTo(MFT_HUB_VERSION) < 0) {
                throw new ApiException(HttpStatus.BAD_REQUEST, "Agent " + resource.getNodeId() + " is not an MFT hub of version " + MFT_HUB_VERSION + " or later");
            }
            // The name is compared exactly with the sites the topology derives from its hubs.
            if (hubSites(em).containsKey(siteName)) {
                throw new ApiException(HttpStatus.BAD_REQUEST, "Site " + siteName + " already exists");
            }
            // A hub already in a site cannot start another.
            if (hubSite(em, hub) != null) {
                throw new ApiException(HttpStatus.BAD_REQUEST, "MFT hub " + resource.getNodeId() + " belongs to site " + hubSite(em, hub));
            }
            // The hub keeps its present activation and takes the new site name; a site exists only
            // as that name on its hubs.
            setHubAttributes(hub, hubAttribute(hub, B2B_ACTIVATED), siteName, request, context);
            return ResponseHelper.buildSuccessData("Site " + siteName + " was added");
        } catch (Exception e) {
            throw hubFailure(e, "Failed to add site " + siteName);
        }
    }

    /** The hubs of the site (the given one among them) leave it and become hubs of no site. */
    public SuccessData removeSite(String site, ComponentMftKeyType componentAuth, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        try {
            EmDataProvider em = hubEm(request);
            MftHub given = hubOf(em, componentAuth);
            // siteHubs fails with 404 for an unknown site before the given hub's membership is
            // checked.
            List<MftHub> hubs = siteHubs(em, site);
            if (!site.equals(hubSite(em, given))) {
                throw new NotFoundException("MFT hub " + componentAuth.getNodeId() + " is not defined in site " + site);
            }
            // Each hub of the site keeps its activation and is sent an empty site name.
            for (MftHub hub : hubs) {
                setHubAttributes(hub, hubAttribute(hub, B2B_ACTIVATED), null, request, annotation);
            }
            return ResponseHelper.buildSuccessData("Site " + site + " was removed");
        } catch (Exception e) {
            throw hubFailure(e, "Failed to remove site " + site);
        }
    }

    /** The EM refreshes the topology of the MFT component's server. */
    public SuccessData refreshTopology(ComponentMftKeyType componentAuth, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        try {
            MftHub hub = hubOf(hubEm(request), componentAuth);
            // The refresh is asked for the component's server.
            thriftCmsApi.refreshCTMS(hub.server, request, annotation);
            return ResponseHelper.buildSuccessData("Topology of server " + hub.server + " was refreshed");
        } catch (Exception e) {
            throw hubFailure(e, "Failed to refresh the topology");
        }
    }

    public List<String> getHubsSitesNames(HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        try {
            // Site names come sorted, since hubSites builds a TreeMap.
            return new ArrayList<>(hubSites(hubEm(request)).keySet());
        } catch (Exception e) {
            throw hubFailure(e, "Failed to get the MFT sites");
        }
    }

    public List<SitesExtendedData> getHubsSitesExtendedData(HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        try {
            List<SitesExtendedData> sites = new ArrayList<>();
            hubSites(hubEm(request)).forEach((site, ctms) -> sites.add(new SitesExtendedData().siteName(site).ctmNames(new ArrayList<>(ctms))));
            return sites;
        } catch (Exception e) {
            throw hubFailure(e, "Failed to get the MFT sites");
        }
    }

    /** Whether the site's cluster uses a central database (set when a hub joined it with one). */
    public DatabaseStatusData getMFTDatabaseStatusForSite(String siteName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        try {
            String cluster = mftRest(mftHubs(siteName, request).get(0), new CtmcmMftB2BRestGetRequestType(), "clusters", null, request, annotation);
            return new DatabaseStatusData().isExternalDatabaseInUse(MFT_JSON.readTree(StringUtils.defaultIfBlank(cluster, "{}")).path("database").isObject());
        } catch (Exception e) {
            throw hubFailure(e, "Failed to get the MFT database status of site " + siteName);
        }
    }

    private EmDataProvider hubEm(HttpServletRequest request) throws Exception {
        return requestEntitiesProvider.getEntities(request).getEmDataprovider();
    }

    /** Every MFT control module of the topology of the given version or later, with its server. */
    private List<MftHub> mftModules(EmDataProvider em, String minVersion) throws Exception {
        List<MftHub> modules = new ArrayList<>();
        for (ComponentType ctm : em.getCtmsList()) {
            String server = ctm.getComponentKey().getName();
            for (ComponentType agent : em.getAllAgentsListForServer(server)) {
                for (ComponentType cm : agent.getSubComponents() == null ? List.<ComponentType>of() : agent.getSubComponents().getComponent()) {
                    ComponentKeyType key = cm.getComponentKey();
                    // A sub-component counts when it is of the CM type and the MFT application
                    // type, and its CM version sorts as text at or after minVersion; a null
                    // version is read as empty and never passes.
                    if (ThriftCmsApi.CM_COMPONENT_TYPE.equalsIgnoreCase(key.getType()) && ThriftCmsApi.COMP_APPLTYPE_MFT.equals(key.getApplType())
                            && StringUtils.defaultString(key.getCMVer()).compareTo(minVersion) >= 0) {
                        modules.add(new MftHub(server, cm));
                    }
                }
            }
        }
        return modules;
    }

    /** The hubs of the site (of no site for null); an unknown site fails with 404. */
    private List<MftHub> siteHubs(EmDataProvider em, String siteName) throws Exception {
        List<MftHub> hubs = hubsOfSite(em, siteName);
        // For siteName null an empty list is accepted, since there may be no hubs outside every
        // site.
        if (hubs.isEmpty() && siteName != null) {
            throw new NotFoundException("Site " + siteName + " is not defined");
        }
        return hubs;
    }

    /** The site names, in order, with the servers of their hubs. */
    private Map<String, Set<String>> hubSites(EmDataProvider em) throws Exception {
        Map<String, Set<String>> sites = new TreeMap<>();
        for (MftHub hub : mftModules(em, MFT_HUB_VERSION)) {
            // Only B2B-enabled modules of the hub version that have a site count; each site's
            // servers are kept sorted and once each.
            if (em.isB2bEnabled(hub.component) && hubSite(em, hub) != null) {
                sites.computeIfAbsent(hubSite(em, hub), site -> new TreeSet<>()).add(hub.server);
            }
        }
        return sites;
    }

    private MftHub siteHub(String siteName, String nodeId, HttpServletRequest request) throws Exception {
        // nodeId is matched case aside among the hubs mftHubs returns; none matching gives 404.
        return mftHubs(siteName, request).stream().filter(h -> h.component.getComponentKey().getNodeID().equalsIgnoreCase(nodeId)).findFirst()
                .orElseThrow(() -> new NotFoundException("MFT hub " + nodeId + " is not defined" + (siteName == null ? "" : " in site " + siteName)));
    }

    private MftHub hubOf(EmDataProvider em, ComponentMftKeyType key) throws Exception {
        // Both server and nodeId must be non-blank. The component is whatever the EM returns for
        // them.
        if (key == null || StringUtils.isAnyBlank(key.getServer(), key.getNodeId())) {
            throw new ApiException(HttpStatus.BAD_REQUEST, "The server (server) and the agent (nodeId) of the MFT component are required");
        }
        return new MftHub(key.getServer(), em.getMFTComponent(key.getServer(), key.getNodeId()));
    }

    /** The hub's site, null for none. */
    private static String hubSite(EmDataProvider em, MftHub hub) {
        String site = em.getHubSiteName(hub.component);
        return EmDataProvider.NO_HUB_SITE_NAME.equals(site) ? null : site;
    }

    private ComponentKeyWithStatusType hubKey(MftHub hub) {
        ComponentKeyType key = hub.component.getComponentKey();
        return new ComponentKeyWithStatusType().ctm(hub.server).agent(key.getNodeID()).host(key.getHost()).cmVersion(key.getCMVer()).status(hubAttribute(hub, B2B_ACTIVATED));
    }

    private static String hubAttribute(MftHub hub, String name) {
        ComponentsAttributesType attributes = hub.component.getAttributes();
        // Null when the component has no additional attributes or none of that name; with a
        // repeated name, the first one wins.
        if (attributes == null || attributes.getAdditionalAttributes() == null) {
            return null;
        }
        return attributes.getAdditionalAttributes().getAttribute().stream().filter(a -> name.equals(a.getName())).map(AttributeType::getValue).findFirst().orElse(null);
    }

    /** Sets the hub's B2B state in its MFT component, which reports it to the EM's topology. */
    private void setHubAttributes(MftHub hub, String activation, String siteName, HttpServletRequest request, Annotation annotation) throws Exception {
        // Activation and site always travel together; a null site becomes the empty string.
        ObjectNode attributes = MFT_JSON.createObjectNode().put(B2B_ACTIVATED, activation).put(B2B_HUB_SITE_NAME, StringUtils.defaultString(siteName));
        mftRest(hub, new CtmcmMftB2BRestUpdateRequestType(), "hubs", attributes, request, annotation);
    }

    private ArrayNode hubList(MftHub hub, String kind, HttpServletRequest request, Annotation annotation) throws Exception {
        // A blank answer reads as [], and any answer that is not an array gives an empty array.
        JsonNode items = MFT_JSON.readTree(StringUtils.defaultIfBlank(mftRest(hub, new CtmcmMftB2BRestGetRequestType(), kind, null, request, annotation), "[]"));
        return items.isArray() ? (ArrayNode) items : MFT_JSON.createArrayNode();
    }

    /** An error of the EM or of the checks keeps its own status and message. */
    private static ApiException hubFailure(Exception e, String message) {
        return ExceptionHelper.getApiException(e, e instanceof ApiException ? null : message);
    }

    // An agent's MFT configuration, FTS settings, templates and SSH

    public MftConfigurationData getMftConfiguration(String server, String agent, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getMftConfiguration of agent {} of server {}", agent, server);
        try {
            // agentMft asks the EM for the agent's MFT component on the given server; no hub or
            // site check is made here.
            return MFT_JSON.treeToValue(mftSettings(agentMft(server, agent, request), "configuration", request, annotation), MftConfigurationData.class);
        } catch (Exception e) {
            throw agentMftError(e, "Failed to get the MFT configuration of agent " + agent);
        }
    }

    public SuccessData updateMftConfiguration(String server, String agent, MftConfigurationData body, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        // Validation runs before the component is contacted; a null body is 400.
        validateMftInput(mftConfigurationValidator, body, "mftConfigurationData");
        try {
            // Only the body's fields are laid over the component's present configuration, with
            // nested objects merged field by field.
            updateMftSettings(agentMft(server, agent, request), "configuration", body, request, annotation);
        } catch (Exception e) {
            throw agentMftError(e, "Failed to update the MFT configuration of agent " + agent);
        }
        log.info("MFT configuration of agent {} of server {} was updated", agent, server);
        return ResponseHelper.buildSuccessData("MFT configuration of agent " + agent + " was updated successfully");
    }

    public FtsSettingsData getFtsSettings(String server, String agent, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getFtsSettings of agent {} of server {}", agent, server);
        try {
            return MFT_JSON.treeToValue(mftSettings(agentMft(server, agent, request), "ftsSettings", request, annotation), FtsSettingsData.class);
        } catch (Exception e) {
            throw agentMftError(e, "Failed to get the File Transfer Server settings of agent " + agent);
        }
    }

    public SuccessData updateFtsSettings(String server, String agent, FtsSettingsData body, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        // The FTS settings follow the same validate, read, merge and write steps as the
        // configuration.
        validateMftInput(mftFtsSettingsValidator, body, "ftsSettingsData");
        try {
            updateMftSettings(agentMft(server, agent, request), "ftsSettings", body, request, annotation);
        } catch (Exception e) {
            throw agentMftError(e, "Failed to update the File Transfer Server settings of agent " + agent);
        }
        log.info("FTS settings of agent {} of server {} were updated", agent, server);
        return ResponseHelper.buildSuccessData("File Transfer Server settings of agent " + agent + " were updated successfully");
    }

    /**
     * Asks the agent's MFT component whether the directory exists on its file system, for an SFTP
     * user's home directory.
     */
    public SuccessData validateSftpHomeDirPath(String server, String agent, String userName, String directoryPath, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        JsonNode answer;
        try {
            // A get that carries a JSON body with the user name and directory path.
            answer = agentMftRest(agentMft(server, agent, request), new CtmcmMftB2BRestGetRequestType(), "ftsSettings/sftpHomeDirectory",
                    MFT_JSON.createObjectNode().put("userName", userName).put("directoryPath", directoryPath), request, annotation);
        } catch (Exception e) {
            throw agentMftError(e, "Failed to validate the SFTP home directory of user " + userName + " on agent " + agent);
        }
        // A missing exists field counts as false and gives 400.
        if (!answer.path("exists").asBoolean()) {
            throw new ApiException(HttpStatus.BAD_REQUEST, "SFTP home directory " + directoryPath + " of user " + userName + " does not exist on agent " + agent);
        }
        return ResponseHelper.buildSuccessData("SFTP home directory " + directoryPath + " of user " + userName + " is valid");
    }

    /**
     * The home directory of a connection profile's host (host 1 or 2), as the agent's MFT component
     * finds it when it logs in to that host; the security level goes by its number.
     */
    public SuccessData getMftHomeDirectory(String server, String agent, Boolean centralized, String cpName, Integer hostNum, HostProperties host, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        if (host == null) {
            throw new ApiException(HttpStatus.BAD_REQUEST, "hostProperties is required");
        }
        // The host properties are sent as JSON with the centralized flag, the profile name and the
        // host number added; a null Boolean or Integer is written as JSON null.
        ObjectNode json = MFT_JSON.valueToTree(host);
        json.put("centralized", centralized).put("cpName", cpName).put("hostNum", hostNum);
        // The SSL level arrives as its display text and is replaced by the matching constant's
        // level; an unknown text is 400 listing the allowed texts.
        if (host.getSslSecurityLevel() != null) {
            json.put("sslSecurityLevel", mftCode("SSL security level", host.getSslSecurityLevel(), MftUtils.SslSecurityLevel.values(),
                    MftUtils.SslSecurityLevel::getDesc).getLevel());
        }
        String homeDirectory;
        try {
            homeDirectory = agentMftRest(agentMft(server, agent, request), new CtmcmMftB2BRestGetRequestType(), "configuration/homeDirectory", json, request, annotation)
                    .path("homeDirectory").asText("");
        } catch (Exception e) {
            throw agentMftError(e, "Failed to get the home directory of host " + host.getHostName() + " of connection profile " + cpName);
        }
        // An empty or missing homeDirectory in the answer is 404.
        if (homeDirectory.isEmpty()) {
            throw new ApiException(HttpStatus.NOT_FOUND, "No home directory was found on host " + host.getHostName() + " of connection profile " + cpName);
        }
        return ResponseHelper.buildSuccessData(homeDirectory);
    }

    public SuccessData addPgpTemplate(String server, String agent, String templateName, PgpTemplateData template, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        // template.name(templateName) gives the body with the path's name before it is serialized.
        return changeTemplate(server, agent, new CtmcmMftB2BRestCreateRequestType(), "pgpTemplates", "PGP", templateName, MFT_JSON.valueToTree(template.name(templateName)), request, annotation);
    }

    public SuccessData updatePgpTemplate(String server, String agent, String templateName, PgpTemplateData template, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        return changeTemplate(server, agent, new CtmcmMftB2BRestUpdateRequestType(), "pgpTemplates", "PGP", templateName, MFT_JSON.valueToTree(template.name(templateName)), request, annotation);
    }

    public SuccessData deletePgpTemplate(String server, String agent, String templateName, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        return changeTemplate(server, agent, new CtmcmMftB2BRestDeleteRequestType(), "pgpTemplates", "PGP", templateName, null, request, annotation);
    }

    public List<PgpTemplateData> getPgpTemplates(String server, String agent, String name, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        List<PgpTemplateData> templates = new ArrayList<>();
        try {
            // A blank name lists every template. A name asks for that one template, which
            // templateItems wraps into a one-item array.
            for (JsonNode item : templateItems(server, agent, "pgpTemplates", name, request, annotation)) {
                templates.add(MFT_JSON.treeToValue(item, PgpTemplateData.class));
            }
        } catch (Exception e) {
            throw agentMftError(e, "Failed to get the PGP templates of agent " + agent);
        }
        return templates;
    }

    public SuccessData addZosTemplate(String server, String agent, String templateName, ZosTemplateData template, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        // The z/OS body goes through zosTemplateJson, so its display texts become the component's
        // codes before it is sent.
        return changeTemplate(server, agent, new CtmcmMftB2BRestCreateRequestType(), "zosTemplates", "z/OS", templateName, zosTemplateJson(templateName, template), request, annotation);
    }

    public SuccessData updateZosTemplate(String server, String agent, String templateName, ZosTemplateData template, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        return changeTemplate(server, agent, new CtmcmMftB2BRestUpdateRequestType(), "zosTemplates", "z/OS", templateName, zosTemplateJson(templateName, template), request, annotation);
    }

    public SuccessData deleteZosTemplate(String server, String agent, String templateName, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        return changeTemplate(server, agent, new CtmcmMftB2BRestDeleteRequestType(), "zosTemplates", "z/OS", templateName, null, request, annotation);
    }

    /** The z/OS templates, with the component's codes of record format, transfer mode and DBCS shown as their texts. */
    public List<ZosTemplateData> getZosTemplates(String server, String agent, String name, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        List<ZosTemplateData> templates = new ArrayList<>();
        try {
            for (JsonNode item : templateItems(server, agent, "zosTemplates", name, request, annotation)) {
                ZosTemplateData template = MFT_JSON.treeToValue(item, ZosTemplateData.class);
                // EnumUtils.getEnum answers null for a value that is not a constant name (case
                // counts), and such a value is then shown unchanged.
                MftUtils.RecordFormat recordFormat = EnumUtils.getEnum(MftUtils.RecordFormat.class, template.getRecordFormat());
                MftUtils.TransferMode transferMode = EnumUtils.getEnum(MftUtils.TransferMode.class, template.getTransferMode());
                MftUtils.DBCS dbcs = EnumUtils.getEnum(MftUtils.DBCS.class, template.getDbcsEncoding());
                template.setRecordFormat(recordFormat == null ? template.getRecordFormat() : recordFormat.getDesc());
                template.setTransferMode(transferMode == null ? template.getTransferMode() : transferMode.getDesc());
                template.setDbcsEncoding(dbcs == null ? template.getDbcsEncoding() : dbcs.getDesc());
                templates.add(template);
            }
        } catch (Exception e) {
            throw agentMftError(e, "Failed to get the z/OS templates of agent " + agent);
        }
        return templates;
    }

    /** Trusts the host keys of the cluster's hosts: the cluster becomes a known host of the agent's MFT. */
    public SuccessData authorizeMftSshCluster(String server, String agent, String clusterName, ClusterAuthorizationData cluster, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        // A null cluster, or one that names no host, is 400 before the agent is contacted.
        if (cluster == null || cluster.getHostList() == null || cluster.getHostList().isEmpty()) {
            throw new ApiException(HttpStatus.BAD_REQUEST, "SSH cluster " + clusterName + " names no host");
        }
        ObjectNode json = MFT_JSON.valueToTree(cluster);
        // The body is the cluster model with the name and the type 'cluster' added.
        authorizeKnownHost(server, agent, json.put("name", clusterName).put("type", "cluster"), request, annotation);
        return ResponseHelper.buildSuccessData("SSH cluster " + clusterName + " was authorized on agent " + agent);
    }

    public SuccessData authorizeMftSshHost(String server, String agent, String hostname, String port, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        ObjectNode json = MFT_JSON.createObjectNode().put("name", hostname).put("type", "host");
        // A blank port is left out; a given port is sent as text.
        if (StringUtils.isNotBlank(port)) {
            json.put("port", port);
        }
        authorizeKnownHost(server, agent, json, request, annotation);
        return ResponseHelper.buildSuccessData("SSH host " + hostname + " was authorized on agent " + agent);
    }

    /**
     * The agent's MFT component generates the RSA key pair (as it does for the EM's create ssh key
     * request) and keeps it under the key's name.
     */
    public SuccessData generateMftRsaSshKey(String server, String agent, SshKeyProperties key, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        if (key == null || StringUtils.isBlank(key.getKeyName())) {
            throw new ApiException(HttpStatus.BAD_REQUEST, "SSH key name is required");
        }
        ObjectNode json = MFT_JSON.valueToTree(key);
        try {
            // Sent as a create of sshKeys/<keyName>, carrying the key model with type RSA added.
            agentMftRest(agentMft(server, agent, request), new CtmcmMftB2BRestCreateRequestType(), "sshKeys/" + key.getKeyName(), json.put("type", "RSA"), request, annotation);
        } catch (Exception e) {
            throw agentMftError(e, "Failed to generate RSA SSH key " + key.getKeyName() + " on agent " + agent);
        }
        log.info("RSA SSH key {} was generated on agent {} of server {}", key.getKeyName(), agent, server);
        return ResponseHelper.buildSuccessData("RSA SSH key " + key.getKeyName() + " was generated on agent " + agent);
    }

    public KnownHosts getKnownHosts(String server, String agent, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        KnownHosts knownHosts = new KnownHosts();
        try {
            // Items of type 'cluster' go to the clusters and every other item to the hosts. A
            // blank answer reads as an empty object and adds nothing.
            for (JsonNode item : agentMftRest(agentMft(server, agent, request), new CtmcmMftB2BRestGetRequestType(), "knownHosts", null, request, annotation)) {
                ("cluster".equals(item.path("type").asText()) ? knownHosts.getClusters() : knownHosts.getHosts()).add(item.path("name").asText());
            }
        } catch (Exception e) {
            throw agentMftError(e, "Failed to get the known hosts of agent " + agent);
        }
        return knownHosts;
    }

    public List<SettingProperties> getSettingsProperties(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        return getSettingsPropertiesForSite(null, request, statusHolder, annotation);
    }

    /** The settings of the site's MFT (of its first hub). */
    public List<SettingProperties> getSettingsPropertiesForSite(String siteName, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        try {
            return hubSettings(mftHubs(siteName, request).get(0), request, annotation);
        } catch (Exception e) {
            throw agentMftError(e, "Failed to get the MFT settings" + (siteName == null ? "" : " of site " + siteName));
        }
    }

    public SuccessData updateSettingsProperties(SettingsUpdateObject body, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        return updateSettingsPropertiesForSite(null, body, request, statusHolder, annotation);
    }

    /**
     * Sets the given settings (by category and name) on every hub of the site, or on the hub of the
     * component key only, when one is given; the hubs' other settings stay.
     */
    public SuccessData updateSettingsPropertiesForSite(String siteName, SettingsUpdateObject body, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        // A null body or settings object counts as no settings and is 400.
        List<SettingProperties> settings = body == null || body.getSettingsObj() == null ? null : body.getSettingsObj().getSettings();
        if (settings == null || settings.isEmpty()) {
            throw new ApiException(HttpStatus.BAD_REQUEST, "No setting to update was given");
        }
        for (SettingProperties setting : settings) {
            // Every setting is checked before any hub is contacted, so one bad entry stops the
            // whole update.
            if (setting.getKey() == null || StringUtils.isAnyBlank(setting.getKey().getSettingCategory(), setting.getKey().getSettingName())) {
                throw new ApiException(HttpStatus.BAD_REQUEST, "Each setting needs a category and a name");
            }
        }
        int updated = 0;
        try {
            for (MftHub hub : mftHubs(siteName, request)) {
                // When the body carries a component key, every hub other than the one it names is
                // skipped, with server and node ID compared case aside.
                if (body.getCompKeyType() != null && !isHubOf(body.getCompKeyType(), hub)) {
                    continue;
                }
                // Read-modify-write per hub: the full settings object is read, the given values
                // are set inside their categories, and the whole object is sent back.
                ObjectNode current = mftSettings(hub, "settings", request, annotation);
                for (SettingProperties setting : settings) {
                    // A category that is missing, or not an object, is created empty. E.g.
                    // category c1, name n1 and value '30' set settings.c1.n1 to the text '30'.
                    String category = setting.getKey().getSettingCategory();
                    (current.get(category) instanceof ObjectNode o ? o : current.putObject(category)).put(setting.getKey().getSettingName(), setting.getValue());
                }
                agentMftRest(hub, new CtmcmMftB2BRestUpdateRequestType(), "settings", current, request, annotation);
                updated++;
            }
        } catch (Exception e) {
            throw agentMftError(e, "Failed to update the MFT settings" + (siteName == null ? "" : " of site " + siteName));
        }
        // Zero means no hub matched the key; mftHubs already fails earlier when the site has no
        // hub at all.
        if (updated == 0) {
            throw new ApiException(HttpStatus.NOT_FOUND, "The MFT component of the settings is not a hub" + (siteName == null ? " of no site" : " of site " + siteName));
        }
        return ResponseHelper.buildSuccessData("MFT settings were updated on " + updated + " hub(s)");
    }

    public SettingsMetadataProperties getSettingsMetadataProperties(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        return getSettingsMetadataPropertiesForSite(null, null, request, statusHolder, annotation);
    }

    public SettingsMetadataProperties getSettingsMetadataPropertiesForSite(String siteName, String language, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getSettingsMetadataProperties of site {} in {}", siteName, language);
        try {
            // The language goes only into the log; the metadata is built the same way for any
            // language.
            return settingsMetadata(mftHubs(siteName, request), request, annotation);
        } catch (Exception e) {
            throw agentMftError(e, "Failed to get the MFT settings metadata" + (siteName == null ? "" : " of site " + siteName));
        }
    }

    public AllMFTDataSettings getAllMFTDataSettings(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        return getAllMFTDataSettingsForSite(null, null, request, statusHolder, annotation);
    }

    public AllMFTDataSettings getAllMFTDataSettingsForSite(String siteName, String language, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        // Two separate reads: the settings come from the site's first hub, the metadata from every
        // hub of the site.
        return new AllMFTDataSettings().settings(getSettingsPropertiesForSite(siteName, request, statusHolder, annotation))
                .settingsMetadata(getSettingsMetadataPropertiesForSite(siteName, language, request, statusHolder, annotation));
    }

    /**
     * The virtual folders (as the MFT component keeps them), external users, settings and settings
     * metadata of the hub of the component key.
     */
    public FoldersUsersSettingsAndMetadataProperties getAllB2bData(ComponentMftKeyType key, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        FoldersUsersSettingsAndMetadataProperties data = new FoldersUsersSettingsAndMetadataProperties();
        try {
            EmDataProvider emDataProvider = hubEm(request);
            MftHub hub = hubOf(emDataProvider, key);
            // The component must be a B2B hub in the EM's topology; otherwise 400.
            if (!emDataProvider.isB2bEnabled(hub.component)) {
                throw new ApiException(HttpStatus.BAD_REQUEST, "MFT of agent " + key.getNodeId() + " is not a B2B hub");
            }
            // Folders are returned in the component's own model, without the mapping to API names
            // that folderData does.
            for (JsonNode folder : agentMftRest(hub, new CtmcmMftB2BRestGetRequestType(), "virtualFolders", null, request, annotation)) {
                data.getFolders().add(MFT_JSON.treeToValue(folder, FolderProperties.class));
            }
            for (JsonNode user : agentMftRest(hub, new CtmcmMftB2BRestGetRequestType(), "externalUsers", null, request, annotation)) {
                data.getUsers().add(MFT_JSON.treeToValue(user, ExternalUserData.class));
            }
            // The settings and the metadata come from this one hub.
            return data.settings(hubSettings(hub, request, annotation)).settingsMetadata(settingsMetadata(List.of(hub), request, annotation));
        } catch (Exception e) {
            throw agentMftError(e, "Failed to get the MFT B2B data of agent " + key.getNodeId());
        }
    }

    private MftHub agentMft(String server, String agent, HttpServletRequest request) throws Exception {
        return new MftHub(server, hubEm(request).getMFTComponent(server, agent));
    }

    private static boolean isHubOf(ComponentMftKeyType key, MftHub hub) {
        return hub.server.equalsIgnoreCase(key.getServer()) && hub.component.getComponentKey().getNodeID().equalsIgnoreCase(key.getNodeId());
    }

    /**
     * Sends one B2B request (path, and the JSON when given) to the MFT component; an error the
     * component answers (an MftErrorResponse) fails with its status and message.
     */
    private JsonNode agentMftRest(MftHub hub, CtmcmMftB2BRestRequestType mftRequest, String path, JsonNode json, HttpServletRequest request, Annotation annotation) throws Exception {
        String answer = mftRest(hub, mftRequest, path, json, request, annotation);
        // A blank answer becomes an empty object.
        JsonNode node = StringUtils.isBlank(answer) ? MFT_JSON.createObjectNode() : MFT_JSON.readTree(answer);
        // An answer counts as an error only when it has an error field and a status of 400 or
        // more, e.g. {"error":"x","status":404} becomes a 404.
        if (node.has("error") && node.path("status").asInt() >= 400) {
            MftErrorResponse error = MFT_JSON.treeToValue(node, MftErrorResponse.class);
            // A status that HttpStatus does not know becomes 500, and a blank message falls back
            // to the error text.
            HttpStatus status = HttpStatus.resolve(error.status);
            throw new ApiException(status == null ? HttpStatus.INTERNAL_SERVER_ERROR : status, StringUtils.defaultIfBlank(error.message, error.error));
        }
        return node;
    }

    /** A settings object of the component (configuration, ftsSettings, settings); empty while never set. */
    private ObjectNode mftSettings(MftHub hub, String kind, HttpServletRequest request, Annotation annotation) throws Exception {
        JsonNode settings = agentMftRest(hub, new CtmcmMftB2BRestGetRequestType(), kind, null, request, annotation);
        return settings instanceof ObjectNode o ? o : MFT_JSON.createObjectNode();
    }

    /** Sets the fields given in the body (the others stay as the component holds them). */
    private void updateMftSettings(MftHub hub, String kind, Object body, HttpServletRequest request, Annotation annotation) throws Exception {
        ObjectNode settings = mftSettings(hub, kind, request, annotation);
        // mergeMftJson copies every field the body serializes, so a field written as null is set
        // to null on the component.
        mergeMftJson(settings, MFT_JSON.valueToTree(body));
        agentMftRest(hub, new CtmcmMftB2BRestUpdateRequestType(), kind, settings, request, annotation);
    }

    private static void mergeMftJson(ObjectNode target, JsonNode changes) {
        changes.fields().forEachRemaining(field -> {
            // Objects on both sides merge recursively; anything else, arrays included, replaces
            // the target's value. E.g. {a:{x:1,y:2}} with changes {a:{y:3}} gives {a:{x:1,y:3}}.
            if (target.get(field.getKey()) instanceof ObjectNode o && field.getValue().isObject()) {
                mergeMftJson(o, field.getValue());
            } else {
                target.set(field.getKey(), field.getValue());
            }
        });
    }

    /** Runs the MFT validator on the input; its messages make the 400 answer. */
    private static void validateMftInput(IValidator validator, Object input, String path) throws ApiException {
        if (input == null) {
            throw new ApiException(HttpStatus.BAD_REQUEST, path + " is required");
        }
        ValidationResult result = new ValidationResult();
        // The validator fills the result, and its messages are joined with '; ' into a single 400.
        if (!validator.validate(new ValidationEngineContext(path, input, new HashMap<>()), result).isValid()) {
            throw new ApiException(HttpStatus.BAD_REQUEST, result.getMessages().stream().map(IValidationMessage::getMessage).collect(Collectors.joining("; ")));
        }
    }

    private static ApiException agentMftError(Exception e, String message) {
        // The exception's own message, when there is one, is appended after a colon to the context
        // message given.
        return ExceptionHelper.getApiException(e, StringUtils.isBlank(e.getMessage()) ? message : message + ": " + e.getMessage());
    }

    /** The MftUtils constant of a display text; an unknown text fails with the texts allowed. */
    private static <T> T mftCode(String title, String text, T[] values, Function<T, String> desc) throws ApiException {
        for (T value : values) {
            // Texts are compared exactly, case included, in the constants' declared order; the
            // first match wins.
            if (desc.apply(value).equals(text)) {
                return value;
            }
        }
        throw new ApiException(HttpStatus.BAD_REQUEST, title + " should be one of: " + Arrays.stream(values).map(desc).collect(Collectors.joining(", ")));
    }

    /** The z/OS template as the component keeps it: record format, transfer mode and DBCS by their codes. */
    private static ObjectNode zosTemplateJson(String name, ZosTemplateData template) throws ApiException {
        // The model is serialized first, then each of the three fields that is set is replaced by
        // its constant's name; an unknown text is 400.
        ObjectNode json = MFT_JSON.valueToTree(template.name(name));
        if (template.getRecordFormat() != null) {
            json.put("recordFormat", mftCode("Record format", template.getRecordFormat(), MftUtils.RecordFormat.values(), MftUtils.RecordFormat::getDesc).name());
        }
        if (template.getTransferMode() != null) {
            json.put("transferMode", mftCode("Transfer mode", template.getTransferMode(), MftUtils.TransferMode.values(), MftUtils.TransferMode::getDesc).name());
        }
        if (template.getDbcsEncoding() != null) {
            json.put("dbcsEncoding", mftCode("DBCS encoding", template.getDbcsEncoding(), MftUtils.DBCS.values(), MftUtils.DBCS::getDesc).name());
        }
        return json;
    }

    /** The templates of the kind, or the one of the name. */
    private JsonNode templateItems(String server, String agent, String kind, String name, HttpServletRequest request, Annotation annotation) throws Exception {
        JsonNode items = agentMftRest(agentMft(server, agent, request), new CtmcmMftB2BRestGetRequestType(),
                StringUtils.isBlank(name) ? kind : kind + "/" + name, null, request, annotation);
        // A single template comes back as an object and is wrapped in an array, so callers can
        // always iterate the items.
        return items.isArray() ? items : MFT_JSON.createArrayNode().add(items);
    }

    /**
     * Adds, updates or deletes a template on the agent's MFT. When the EM distributes template
     * changes within an MFT Enterprise site (MfteHASyncMftElements), the change goes to every hub of
     * the agent's site too, each of which must answer first when the EM requires them available
     * (MfteHASyncMftElementsRequireAvailability).
     */
    private SuccessData changeTemplate(String server, String agent, CtmcmMftB2BRestRequestType change, String kind, String title, String name, JsonNode json,
                                       HttpServletRequest request, Annotation annotation) throws ApiException {
        // The action word comes from the request type; any type other than create or update counts
        // as a delete.
        String action = change instanceof CtmcmMftB2BRestCreateRequestType ? "added" : change instanceof CtmcmMftB2BRestUpdateRequestType ? "updated" : "deleted";
        try {
            EmDataProvider emDataProvider = requestEntitiesProvider.getEntities(request).getEmDataprovider();
            MftHub own = agentMft(server, agent, request);
            // The agent addressed is always the first target.
            List<MftHub> hubs = new ArrayList<>(List.of(own));
            String site = emDataProvider.getHubSiteName(own.component);
            // The change spreads only when the agent is a B2B hub of a site and the EM has
            // MfteHASyncMftElements on.
            if (emDataProvider.isB2bEnabled(own.component) && !EmDataProvider.NO_HUB_SITE_NAME.equals(site) && emDataProvider.isMfteHASyncMftElements()) {
                for (MftHub hub : mftHubs(site, request)) {
                    // The addressed agent is skipped among the site's hubs, so it does not get the
                    // change twice.
                    if (!(hub.server.equalsIgnoreCase(server) && hub.component.getComponentKey().getNodeID().equalsIgnoreCase(agent))) {
                        hubs.add(hub);
                    }
                }
                // Every target, the agent included, must answer a get of the kind before any
                // change is sent; the first that fails gives 503 naming its node ID.
                if (emDataProvider.isMfteHASyncMftElementsRequireAvailability()) {
                    for (MftHub hub : hubs) {
                        try {
                            agentMftRest(hub, new CtmcmMftB2BRestGetRequestType(), kind, null, request, annotation);
                        } catch (Exception e) {
                            throw new ApiException(HttpStatus.SERVICE_UNAVAILABLE, "MFT of agent " + hub.component.getComponentKey().getNodeID() + " of site " + site + " is not available");
                        }
                    }
                }
            }
            // The change then goes to each target in turn, and a failure stops it with the earlier
            // targets already changed.
            for (MftHub hub : hubs) {
                agentMftRest(hub, change, kind + "/" + name, json, request, annotation);
            }
            log.info("{} template {} was {} on {} MFT component(s)", title, name, action, hubs.size());
        } catch (Exception e) {
            // 'added' gives 'add', while 'updated' and 'deleted' drop their last 'd' to give
            // 'update' and 'delete'.
            throw agentMftError(e, "Failed to " + ("added".equals(action) ? "add" : StringUtils.removeEnd(action, "d")) + " " + title + " template " + name + " of agent " + agent);
        }
        return ResponseHelper.buildSuccessData(title + " template " + name + " was " + action + " successfully");
    }

    /** The known host (or cluster) is added, or replaced when the agent's MFT already knows it. */
    private void authorizeKnownHost(String server, String agent, ObjectNode json, HttpServletRequest request, Annotation annotation) throws ApiException {
        String name = json.path("name").asText();
        try {
            MftHub hub = agentMft(server, agent, request);
            boolean known = false;
            // Every known host is scanned for an exact name match. The type is not compared, so a
            // host and a cluster of the same name count as one.
            for (JsonNode item : agentMftRest(hub, new CtmcmMftB2BRestGetRequestType(), "knownHosts", null, request, annotation)) {
                known |= name.equals(item.path("name").asText());
            }
            // A known name is replaced with an update; a new one is created.
            agentMftRest(hub, known ? new CtmcmMftB2BRestUpdateRequestType() : new CtmcmMftB2BRestCreateRequestType(), "knownHosts/" + name, json, request, annotation);
        } catch (Exception e) {
            throw agentMftError(e, "Failed to authorize SSH " + json.path("type").asText() + " " + name + " on agent " + agent);
        }
    }

    /** The hub's settings, kept by the component as an object of categories of named values. */
    private List<SettingProperties> hubSettings(MftHub hub, HttpServletRequest request, Annotation annotation) throws Exception {
        List<SettingProperties> settings = new ArrayList<>();
        // Each category object yields one setting per field, with its value as text; a category
        // that is not an object yields nothing. E.g. {c1:{n1:30}} gives category c1, name n1,
        // value '30'.
        mftSettings(hub, "settings", request, annotation).fields().forEachRemaining(category -> category.getValue().fields().forEachRemaining(setting ->
                settings.add(new SettingProperties().key(new SettingKeyProperties().settingCategory(category.getKey()).settingName(setting.getKey()))
                        .value(setting.getValue().asText()))));
        return settings;
    }

    /**
     * The metadata of each hub's settings: a field per setting, typed by its value. A hub that does
     * not answer is listed without fields and its error is given.
     */
    private SettingsMetadataProperties settingsMetadata(List<MftHub> hubs, HttpServletRequest request, Annotation annotation) {
        SettingsMetadataProperties metadata = new SettingsMetadataProperties();
        for (MftHub hub : hubs) {
            String nodeId = hub.component.getComponentKey().getNodeID();
            ComponentMetaDataProperties component = new ComponentMetaDataProperties().server(hub.server).nodeId(nodeId);
            try {
                for (SettingProperties setting : hubSettings(hub, request, annotation)) {
                    String value = setting.getValue();
                    // The type is guessed from the text: exactly true or false is boolean, digits
                    // only is integer, and anything else is string. '30' is integer, while '-1'
                    // and '' are string.
                    String type = "true".equals(value) || "false".equals(value) ? "boolean" : NumberUtils.isDigits(value) ? "integer" : "string";
                    // The control follows the type: checkbox for boolean, number for integer, and
                    // text otherwise.
                    component.getFields().add(new FieldMetadataProperties().key(setting.getKey()).name(setting.getKey().getSettingName()).dataType(type)
                            .controlType("boolean".equals(type) ? "checkbox" : "integer".equals(type) ? "number" : "text"));
                }
            } catch (Exception e) {
                log.warn("Failed to read the settings of MFT hub {}", nodeId, e);
                // A hub that fails still gets listed without fields. Each failure overwrites the
                // error, so only the last failing hub's error remains.
                metadata.setError("Failed to read the settings of MFT hub " + nodeId + ": " + e.getMessage());
            }
            metadata.addComponentsItem(component);
        }
        // The first hub's node ID is given as the selected component.
        metadata.setSelectedComponentAfterActivation(hubs.get(0).component.getComponentKey().getNodeID());
        return metadata;
    }

}
