package com.zaldetra.controlm.services.server.ConfigApi;

import com.zaldetra.appdev.server.xsd.ComponentKeyType;
import com.zaldetra.appdev.server.xsd.ComponentType;
import com.zaldetra.appdev.server.xsd.SystemParameterType;
import com.zaldetra.appdev.server.xsd.aft.CtmcmMftB2BRestRequestType;
import com.zaldetra.appdev.server.xsd.aft.CtmcmMftB2BRestResponseType;
import com.zaldetra.appdev.server.xsd.aft.CtmcmMftB2BRestCreateRequestType;
import com.zaldetra.appdev.server.xsd.aft.CtmcmMftB2BRestDeleteRequestType;
import com.zaldetra.appdev.server.xsd.aft.CtmcmMftB2BRestGetRequestType;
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
import com.zaldetra.controlm.services.server.comm.EmDataProvider;
import com.zaldetra.controlm.services.server.lang.RequestEntitiesProvider;
import com.zaldetra.controlm.services.server.exceptions.ExceptionHelper;
import com.zaldetra.controlm.services.server.model.HttpStatusHolder;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import io.swagger.api.ApiException;
import io.swagger.model.EMSystemParameter;
import io.swagger.model.FolderProperties;
import io.swagger.model.FolderPropertiesData;
import io.swagger.model.MFTFolderProjectionData;
import io.swagger.model.MFTExternalUserProjectionData;
import io.swagger.model.RuleProjection;
import io.swagger.model.RuleProjectionData;
import io.swagger.model.RulePropertiesData;
import io.swagger.model.SuccessData;
import io.swagger.model.UserOrGroupExtended;

import jakarta.servlet.http.HttpServletRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOCase;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.EnumUtils;
import org.apache.commons.lang3.StringUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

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

    /**
     * The EM offers no request for the external users an MFT server holds, so the lookup is
     * refused.
     */
    public List<MFTExternalUserProjectionData> getMFTExternalUsersProjection(String filter, ComponentType component, HttpServletRequest request,
                                                                             Annotation annotation, String siteName) throws ApiException {
        log.debug("getMFTExternalUsersProjection is not available for site {}", siteName);
        throw new ApiException(HttpStatus.NOT_IMPLEMENTED, "Listing MFT external users is not available on this server");
    }

    // External users and user groups

    // ----

    // Virtual folders, rules and processing rules

    /** The MFT version from which a component keeps an access level per folder user (the folder flows are chosen against it). */
    private static final String MFT_FOLDER_FLOW_VERSION = "9.0.21.100";
    private static final ObjectMapper FOLDER_RULE_JSON = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    @Autowired
    Map<String, MftFlowForFoldersPerVersion> mftFolderFlows;

    @Autowired
    VersionsIdentifier versionsIdentifier;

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

    public SuccessData setMftRuleStatus(String name, String status, HttpServletRequest req, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        return ruleStatus("rules", null, name, status, req, annotation);
    }

    public SuccessData setMftRuleStatusForSite(String siteName, String name, String status, HttpServletRequest req, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        return ruleStatus("rules", siteName, name, status, req, annotation);
    }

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
            double size = Double.parseDouble(fileSize);
            return ruleProjections(mftRules("processingRules", siteName, request, annotation).stream()
                    .filter(rule -> ruleApplies(rule, operation, userName, fileName, folderName, subFolderPath, size)).collect(Collectors.toList()));
        } catch (Exception e) {
            throw ExceptionHelper.getApiException(e, null);
        }
    }

    private interface FolderChange {
        FolderPropertiesData apply(MftFlowForFoldersPerVersion flow, FolderPropertiesData current) throws ApiException;
    }

    private SuccessData addFolder(String siteName, FolderPropertiesData folder, HttpServletRequest request, Annotation annotation) throws ApiException {
        if (folder == null || StringUtils.isBlank(folder.getName())) {
            throw new ApiException(HttpStatus.BAD_REQUEST, "The virtual folder name is missing");
        }
        changeFolder(siteName, folder.getName(), true, (flow, current) -> folder, request, annotation);
        return new SuccessData().message("Virtual folder " + folder.getName() + " was added successfully");
    }

    private SuccessData updateFolder(String siteName, String folderName, FolderPropertiesData folder, HttpServletRequest request, Annotation annotation) throws ApiException {
        if (folder == null) {
            throw new ApiException(HttpStatus.BAD_REQUEST, "The virtual folder data is missing");
        }
        changeFolder(siteName, folderName, false, (flow, current) -> folder.name(folderName), request, annotation);
        return new SuccessData().message("Virtual folder " + folderName + " was updated successfully");
    }

    private SuccessData addUserToFolder(String siteName, String folderName, String userOrGroup, String accessLevel, HttpServletRequest request, Annotation annotation) throws ApiException {
        changeFolder(siteName, folderName, false, (flow, current) -> {
            flow.populateDataForAddExternalUserOrUserGroupToMFTFolder(current, userOrGroup, accessLevel);
            return current;
        }, request, annotation);
        return new SuccessData().message(userOrGroup + " was added to virtual folder " + folderName);
    }

    private SuccessData deleteUserFromFolder(String siteName, String folderName, String userOrGroup, HttpServletRequest request, Annotation annotation) throws ApiException {
        changeFolder(siteName, folderName, false, (flow, current) -> {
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
            for (MftHub hub : mftHubs(siteName, request)) {
                MftFlowForFoldersPerVersion flow = folderFlow(hub, request);
                ObjectNode node = add ? FOLDER_RULE_JSON.createObjectNode() : (ObjectNode) folderOrRuleRead(hub, "virtualFolders/" + folderName, request, annotation);
                FolderPropertiesData folder = change.apply(flow, add ? null : folderData(flow, node));
                folderOrRuleRequest(hub, add ? new CtmcmMftB2BRestCreateRequestType() : new CtmcmMftB2BRestUpdateRequestType(), "virtualFolders/" + folderName,
                        mftFolder(flow, folder, node, mftUsersAndGroups(hub, request, annotation)), request, annotation);
            }
        } catch (Exception e) {
            throw ExceptionHelper.getApiException(e, null);
        }
    }

    private MftFlowForFoldersPerVersion folderFlow(MftHub hub, HttpServletRequest request) throws ApiException {
        Map<String, String> versions = new HashMap<>();
        versions.put(VersionsIdentifier.EM_VERSION, StringUtils.defaultString(thriftCmsApi.getEmVersion(request)));
        versions.put(VersionsIdentifier.CM_VERSION, StringUtils.defaultString(hub.component.getComponentKey().getCMVer()));
        MftFlowForFoldersPerVersion flow = mftFolderFlows.get(versionsIdentifier.getVersionString(versions, MFT_FOLDER_FLOW_VERSION));
        return flow != null ? flow : mftFolderFlows.get("MftFlowForFoldersPerVersionDefaultImpl");
    }

    /** A folder of the MFT component in the API's terms. */
    private FolderPropertiesData folderData(MftFlowForFoldersPerVersion flow, JsonNode folder) throws IOException {
        FolderProperties mft = FOLDER_RULE_JSON.treeToValue(folder, FolderProperties.class);
        FolderPropertiesData data = new FolderPropertiesData().name(mft.getName()).authorizedInternalUsers(mft.getAllowedInternalUserNames())
                .authorizedExternalUsersAndGroups(Stream.concat(mft.getAllowedUserNames().stream(), mft.getAllowedGroupNames().stream()).collect(Collectors.toList()))
                .deleteFilesAfterDownload(mft.isDeleteFilesAfterProcessing()).notifyByEmailWhenFileArrive(mft.isNotifyByEmailWhenFileArrived())
                .retentionPolicy(mft.getRetentionHours()).sizeLimit(mft.getSizeLimit()).allowedFilePattern(mft.getAllowedFilePattern())
                .blockedFilePattern(mft.getExcludeFilePattern()).accessType(mft.getAccessType());
        return flow.populateDataFromMFTForGetFoldersApi(mft, data);
    }

    /**
     * The folder as the MFT component keeps it: the folder's fields over its present JSON (node), its external
     * names split into users and groups of the component, then what the flow adds for the versions.
     */
    private ObjectNode mftFolder(MftFlowForFoldersPerVersion flow, FolderPropertiesData folder, ObjectNode node, Map<String, String> usersAndGroups) {
        List<String> users = new ArrayList<>();
        List<String> groups = new ArrayList<>();
        for (String name : Objects.requireNonNullElse(folder.getAuthorizedExternalUsersAndGroups(), List.<String>of())) {
            if (!usersAndGroups.containsKey(name)) {
                throw new IllegalArgumentException("The 'AuthorizedExternalUsersAndGroups' attribute contains '" + name + "'" + MftConstants.NOT_USER_OR_GROUP);
            }
            (MftConstants.USER.equals(usersAndGroups.get(name)) ? users : groups).add(name);
        }
        Long retention = folder.getRetentionPolicy();
        ObjectNode fields = FOLDER_RULE_JSON.createObjectNode().put("name", folder.getName())
                .put("deleteFilesAfterProcessing", folder.isDeleteFilesAfterDownload()).put("notifyByEmailWhenFileArrived", folder.isNotifyByEmailWhenFileArrive())
                .put("retentionHours", retention != null && "Days".equalsIgnoreCase(folder.getRetentionPolicyUnits()) ? Long.valueOf(retention * 24) : retention)
                .put("sizeLimit", folder.getSizeLimit()).put("allowedFilePattern", folder.getAllowedFilePattern())
                .put("excludeFilePattern", folder.getBlockedFilePattern()).put("accessType", folder.getAccessType());
        fields.properties().removeIf(field -> field.getValue().isNull());
        node.setAll(fields);
        node.putPOJO("allowedInternalUserNames", Objects.requireNonNullElse(folder.getAuthorizedInternalUsers(), List.of()));
        node.putPOJO("allowedUserNames", users);
        node.putPOJO("allowedGroupNames", groups);
        return flow.populateDataFromCMToMftAddOrUpdFolder(folder, usersAndGroups, node);
    }

    /** The component's external users and user groups: name to "user" or "group". */
    private Map<String, String> mftUsersAndGroups(MftHub hub, HttpServletRequest request, Annotation annotation) throws Exception {
        Map<String, String> usersAndGroups = new HashMap<>();
        folderOrRuleRead(hub, "userGroups", request, annotation).forEach(group -> usersAndGroups.put(group.path("name").asText(), MftConstants.GROUP));
        folderOrRuleRead(hub, "externalUsers", request, annotation).forEach(user -> usersAndGroups.put(user.path("name").asText(), MftConstants.USER));
        return usersAndGroups;
    }

    private List<FolderPropertiesData> folders(String siteName, String folderName, HttpServletRequest request, Annotation annotation) throws ApiException {
        try {
            MftHub hub = mftHubs(siteName, request).get(0);
            MftFlowForFoldersPerVersion flow = folderFlow(hub, request);
            List<FolderPropertiesData> folders = new ArrayList<>();
            for (JsonNode folder : folderOrRuleRead(hub, "virtualFolders", request, annotation)) {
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
        return folders(siteName, null, request, annotation).stream().filter(folder -> StringUtils.isEmpty(filter) || StringUtils.containsIgnoreCase(folder.getName(), filter))
                .map(folder -> new MFTFolderProjectionData().name(folder.getName()).authorizedInternalUsers(folder.getAuthorizedInternalUsers()).accessType(folder.getAccessType())
                        .authorizedExternalUsersAndGroups(Stream.concat(folder.getAuthorizedExternalUsersAndGroups().stream(),
                                folder.getAuthorizedExternalUsersAndGroupsExtended().stream().map(UserOrGroupExtended::getName)).distinct().collect(Collectors.toList())))
                .collect(Collectors.toList());
    }

    /** Adds a rule from its file (ruleName null) or replaces the rule ruleName, on every hub, as RuleUtils converts and checks it. */
    private SuccessData putRule(String kind, String siteName, String ruleName, MultipartFile file, HttpServletRequest request, Annotation annotation) throws ApiException {
        try {
            RulePropertiesData rule = FOLDER_RULE_JSON.readValue(file.getBytes(), RulePropertiesData.class);
            if (ruleName != null && StringUtils.isEmpty(rule.getName())) {
                rule.setName(ruleName);
            }
            if (StringUtils.isBlank(rule.getName()) || ruleName != null && !ruleName.equals(rule.getName())) {
                throw new ApiException(HttpStatus.BAD_REQUEST, ruleName == null ? "The rule name is missing" : "The rule file is of rule " + rule.getName() + ", not " + ruleName);
            }
            if (StringUtils.isEmpty(rule.getStatus())) {
                rule.setStatus(RuleProperties.Status.Active.name());
            }
            if (!EnumUtils.isValidEnum(RuleProperties.TriggerType.class, rule.getRuleType()) || !EnumUtils.isValidEnum(RuleProperties.Status.class, rule.getStatus())) {
                throw new ApiException(HttpStatus.BAD_REQUEST, "Invalid rule type " + rule.getRuleType() + " or status " + rule.getStatus() + ". Valid rule types: "
                        + Arrays.toString(RuleProperties.TriggerType.values()) + ", statuses: " + Arrays.toString(RuleProperties.Status.values()));
            }
            for (MftHub hub : mftHubs(siteName, request)) {
                RuleUtils.validateRuleFields(rule, StringUtils.defaultString(hub.component.getComponentKey().getCMVer()));
                folderOrRuleRequest(hub, ruleName == null ? new CtmcmMftB2BRestCreateRequestType() : new CtmcmMftB2BRestUpdateRequestType(), kind + "/" + rule.getName(),
                        FOLDER_RULE_JSON.valueToTree(RuleUtils.convertRulePropertiesDataToRuleProperties(rule)), request, annotation);
            }
            return new SuccessData().message(("rules".equals(kind) ? "Rule " : "Processing rule ") + rule.getName() + (ruleName == null ? " was added successfully" : " was updated successfully"));
        } catch (JsonProcessingException e) {
            throw new ApiException(HttpStatus.BAD_REQUEST, "The rule file is not a valid rule definition: " + e.getOriginalMessage());
        } catch (Exception e) {
            throw ExceptionHelper.getApiException(e, null);
        }
    }

    private SuccessData ruleStatus(String kind, String siteName, String ruleName, String status, HttpServletRequest request, Annotation annotation) throws ApiException {
        RuleProperties.Status newStatus = EnumUtils.getEnumIgnoreCase(RuleProperties.Status.class, status);
        if (newStatus == null) {
            throw new ApiException(HttpStatus.BAD_REQUEST, "Invalid rule status " + status + ". Valid values: " + Arrays.toString(RuleProperties.Status.values()));
        }
        try {
            for (MftHub hub : mftHubs(siteName, request)) {
                ObjectNode rule = (ObjectNode) folderOrRuleRead(hub, kind + "/" + ruleName, request, annotation);
                rule.put("status", newStatus.name()).put("lastUpdatedEpochMilli", System.currentTimeMillis());
                folderOrRuleRequest(hub, new CtmcmMftB2BRestUpdateRequestType(), kind + "/" + ruleName, rule, request, annotation);
            }
        } catch (Exception e) {
            throw ExceptionHelper.getApiException(e, null);
        }
        return new SuccessData().message("The status of " + ruleName + " was set to " + newStatus.name());
    }

    private List<RuleProperties> mftRules(String kind, String siteName, HttpServletRequest request, Annotation annotation) throws Exception {
        return FOLDER_RULE_JSON.convertValue(folderOrRuleRead(mftHubs(siteName, request).get(0), kind, request, annotation), new TypeReference<List<RuleProperties>>() { });
    }

    private List<RulePropertiesData> rulesData(String kind, String siteName, String name, String description, String priority, String status,
                                               HttpServletRequest request, Annotation annotation) throws ApiException {
        try {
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
            return ruleProjections(mftRules("rules", siteName, request, annotation).stream()
                    .filter(rule -> StringUtils.isEmpty(filter) || StringUtils.containsIgnoreCase(rule.getName(), filter)).collect(Collectors.toList()));
        } catch (Exception e) {
            throw ExceptionHelper.getApiException(e, null);
        }
    }

    private static List<RuleProjectionData> ruleProjections(List<RuleProperties> rules) {
        return RuleUtils.convertRuleProjectionListToRuleProjectionDataList(rules.stream().map(rule -> new RuleProjection().name(rule.getName())
                .description(rule.getDescription()).priority(rule.getPriority()).status(rule.getStatus().toValue()).triggerType(rule.getTriggerType().name())
                .lastUpdatedTimestamp(rule.getLastUpdatedEpochMilli())).collect(Collectors.toList()));
    }

    /** The JSON schema of the rule definition that the rule operations take. */
    @SuppressWarnings("deprecation")
    private String rulesSchema(String siteName, HttpServletRequest request) throws ApiException {
        try {
            mftHubs(siteName, request);
            return FOLDER_RULE_JSON.generateJsonSchema(RulePropertiesData.class).toString();
        } catch (Exception e) {
            throw ExceptionHelper.getApiException(e, null);
        }
    }

    static boolean ruleApplies(RuleProperties rule, String operation, String userName, String fileName, String folderName, String subFolderPath, double fileSize) {
        if (rule.getStatus() != RuleProperties.Status.Active || rule.getTriggerType() == null || !rule.getTriggerType().name().equalsIgnoreCase(operation)) {
            return false;
        }
        for (RuleCondition condition : rule.getConditions()) {
            boolean met = true;
            if (condition instanceof FileNamePatternCondition c) {
                met = c.getIsExcludeFiles() != patternMatches(c.getPattern(), c.getIsRegex(), c.getIsMatchCharacterCases(), fileName);
            } else if (condition instanceof FileSizeCondition c) {
                double max = c.getMaxSize() * c.getMaxUnits().getFactor();
                met = fileSize >= c.getMinSize() * c.getMinUnits().getFactor() && (max <= 0 || fileSize <= max);
            } else if (condition instanceof SenderCondition c) {
                met = ArrayUtils.isEmpty(c.getUserName()) || ArrayUtils.contains(c.getUserName(), userName);
            } else if (condition instanceof VirtualFolderCondition c) {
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
        return regex ? Pattern.compile(pattern, caseSensitive ? 0 : Pattern.CASE_INSENSITIVE).matcher(StringUtils.defaultString(value)).matches()
                : FilenameUtils.wildcardMatch(value, pattern, caseSensitive ? IOCase.SENSITIVE : IOCase.INSENSITIVE);
    }

    /** A search value matches when it is empty or matches the value as a wildcard pattern (* and ?), case aside. */
    private static boolean nameMatches(String search, String value) {
        return StringUtils.isEmpty(search) || patternMatches(search, false, false, value);
    }

    private SuccessData deleteFromHubs(String siteName, String kind, String name, String what, HttpServletRequest request, Annotation annotation) throws ApiException {
        try {
            for (MftHub hub : mftHubs(siteName, request)) {
                folderOrRuleRequest(hub, new CtmcmMftB2BRestDeleteRequestType(), kind + "/" + name, null, request, annotation);
            }
        } catch (Exception e) {
            throw ExceptionHelper.getApiException(e, null);
        }
        return new SuccessData().message(what + name + " was deleted successfully");
    }

    private JsonNode folderOrRuleRead(MftHub hub, String path, HttpServletRequest request, Annotation annotation) throws Exception {
        return FOLDER_RULE_JSON.readTree(StringUtils.defaultIfBlank(folderOrRuleRequest(hub, new CtmcmMftB2BRestGetRequestType(), path, null, request, annotation), "[]"));
    }

    private String folderOrRuleRequest(MftHub hub, CtmcmMftB2BRestRequestType mftRequest, String path, JsonNode json, HttpServletRequest request, Annotation annotation) throws Exception {
        mftRequest.setPath(path);
        if (json != null) {
            mftRequest.setJson(FOLDER_RULE_JSON.writeValueAsString(json));
        }
        return mftRest(hub, mftRequest, request, annotation);
    }

    private static String folderOrRuleJson(Object answer) throws ApiException {
        try {
            return FOLDER_RULE_JSON.writeValueAsString(answer);
        } catch (JsonProcessingException e) {
            throw ExceptionHelper.getApiException(e, "Failed to write the answer");
        }
    }

    // ----

    // Hubs, clusters, sites and gateways

    // ----

    // An agent's MFT configuration, FTS settings, templates and SSH

    // ----
}
