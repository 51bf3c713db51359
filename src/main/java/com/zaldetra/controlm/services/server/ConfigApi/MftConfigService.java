package com.zaldetra.controlm.services.server.ConfigApi;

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
import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.cms.ThriftCmsApi;
import com.zaldetra.controlm.services.server.comm.CommonClient;
import com.zaldetra.controlm.services.server.comm.EmDataProvider;
import com.zaldetra.controlm.services.server.helpers.ResponseHelper;
import com.zaldetra.controlm.services.server.interfaces.comm.IConfigClientFactory;
import com.zaldetra.controlm.services.server.lang.RequestEntitiesProvider;
import com.zaldetra.controlm.services.server.exceptions.ExceptionHelper;
import com.zaldetra.controlm.services.server.model.HttpStatusHolder;

import io.swagger.api.ApiException;
import io.swagger.api.NotFoundException;
import io.swagger.model.ComponentKeyWithStatusType;
import io.swagger.model.ComponentMftKeyType;
import io.swagger.model.DatabaseStatusData;
import io.swagger.model.EMSystemParameter;
import io.swagger.model.GatewayData;
import io.swagger.model.HubData;
import io.swagger.model.HubStatus;
import io.swagger.model.MFTEntitiesListNames;
import io.swagger.model.MFTExternalUserProjectionData;
import io.swagger.model.MfteDbConfig;
import io.swagger.model.SitesExtendedData;
import io.swagger.model.SuccessData;

import jakarta.servlet.http.HttpServletRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;
import org.w3c.dom.Element;

import software.amazon.awssdk.regions.Region;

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

    // ----

    // Hubs, clusters, sites and gateways

    /** The MFT version from which a control module can be a hub of a site (as EmDataProvider.getAllHubsForServerAndSiteName checks). */
    private static final String MFT_HUB_VERSION = "9.0.22.100";
    /** The version the folder flows are chosen by (their bean names start with it, see MftConstants). */
    private static final String MFT_FLOWS_VERSION = "9.0.21.100";
    private static final String B2B_ACTIVATED = "B2BActivated";
    private static final String B2B_HUB_SITE_NAME = "B2B_HubSiteName";
    private static final ObjectMapper hubJson = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    @Autowired
    IConfigClientFactory hubClientFactory;

    @Autowired
    VersionsIdentifier versionsIdentifier;

    @Autowired
    Map<String, MftFlowForFoldersPerVersion> mftFlowsForFolders;

    public SuccessData activateHub(ComponentMftKeyType activate, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        return setHubActivation(activate, "enabled", request, context);
    }

    public SuccessData deactivateHub(ComponentMftKeyType deactivate, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        return setHubActivation(deactivate, "disabled", request, context);
    }

    private SuccessData setHubActivation(ComponentMftKeyType key, String activation, HttpServletRequest request, Annotation annotation) throws ApiException {
        try {
            EmDataProvider em = hubEm(request);
            MftHub hub = hubOf(em, key);
            setHubAttributes(hub, activation, hubSite(em, hub), request, annotation);
            return ResponseHelper.buildSuccessData("MFT hub " + key.getNodeId() + " of Control-M/Server " + key.getServer() + " is " + activation);
        } catch (Exception e) {
            throw hubFailure(e, "Failed to set the MFT hub " + activation);
        }
    }

    public List<ComponentKeyWithStatusType> getAllMFTAgents(HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        try {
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
            if (site != null && !site.equals(hubSite)) {
                throw new NotFoundException("MFT hub " + componentAuth.getNodeId() + " is not defined in site " + site);
            }
            return new HubStatus().status(hubAttribute(hub, B2B_ACTIVATED)).siteName(hubSite);
        } catch (Exception e) {
            throw hubFailure(e, "Failed to get the MFT hub status");
        }
    }

    public String getHubStatusDetails(String componentName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        return getHubStatusDetailsForSite(componentName, null, request, status, annotation);
    }

    /** The hub's status as its MFT component reports it. */
    public String getHubStatusDetailsForSite(String componentName, String siteName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        try {
            return hubRest(siteHub(siteName, componentName, request), new CtmcmMftB2BRestGetRequestType(), "hubs", null, request, annotation);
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
            siteHubs(em, siteName);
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
            MftHub joining = mftModules(em, MFT_HUB_VERSION).stream().filter(m -> m.component.getComponentKey().getNodeID().equalsIgnoreCase(agentName))
                    .findFirst().orElseThrow(() -> new NotFoundException("MFT agent " + agentName + " is not defined"));
            if (em.isB2bEnabled(joining.component)) {
                throw new ApiException(HttpStatus.BAD_REQUEST, "Agent " + agentName + " is already an MFT hub");
            }
            List<MftHub> members = mftHubs(siteName, request);
            JsonNode current = hubJson.readTree(StringUtils.defaultIfBlank(hubRest(members.get(0), new CtmcmMftB2BRestGetRequestType(), "clusters", null, request, annotation), "{}"));
            ObjectNode cluster = current.isObject() ? (ObjectNode) current : hubJson.createObjectNode();
            cluster.put("siteName", StringUtils.defaultString(siteName));
            if (db != null) {
                cluster.set("database", hubJson.valueToTree(db));
                for (MftHub member : members) {
                    hubRest(member, new CtmcmMftB2BRestUpdateRequestType(), "clusters", cluster, request, annotation);
                }
            }
            CtmcmMftB2BRestUpdateRequestType join = new CtmcmMftB2BRestUpdateRequestType();
            join.setPath("clusters");
            join.setJson(cluster.toString());
            if (!async) {
                mftRest(joining, join, request, annotation);
            } else {
                ComponentKeyType key = joining.component.getComponentKey();
                Object answer = thriftCmsApi.invokeAsyncRequest(join, request, joining.server, key.getNodeID(), ThriftCmsApi.COMP_APPLTYPE_MFT, key.getApplVer(), key.getCMVer(), annotation);
                if (answer instanceof Element pollingId) {
                    log.debug("agent {} joins the MFT cluster of site {} through polling {}", agentName, siteName, pollingId.getTextContent());
                    return ResponseHelper.buildSuccessData(pollingId.getTextContent());
                }
            }
            return joinedCluster(joining, siteName, request, annotation);
        } catch (Exception e) {
            throw hubFailure(e, "Failed to add agent " + agentName + " to the MFT cluster");
        }
    }

    private SuccessData joinedCluster(MftHub joining, String siteName, HttpServletRequest request, Annotation annotation) throws Exception {
        setHubAttributes(joining, "enabled", siteName, request, annotation);
        return ResponseHelper.buildSuccessData("Agent " + joining.component.getComponentKey().getNodeID() + " was added to the MFT cluster" + (siteName == null ? "" : " of site " + siteName));
    }

    /** The outcome of addHubToClusterForSiteAsync: 201 while the EM still works on it. */
    public SuccessData pollAddHubToClusterForSiteAsyncByPollingID(String siteName, String agentName, String pollingId, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        try {
            String pollRequest = ThriftCmsApi.createPollingRequest(CommonClient.tryGetTokenFromRequest(request), pollingId);
            if (ThriftCmsApi.isPollResponse(hubClientFactory.getClientInstance(request).sendCmsRequest(request, pollRequest, false))) {
                statusHolder.setStatus(HttpStatus.CREATED);
                return ResponseHelper.buildSuccessData("Agent " + agentName + " is joining the MFT cluster of site " + siteName);
            }
            EmDataProvider em = hubEm(request);
            MftHub joining = mftModules(em, MFT_HUB_VERSION).stream().filter(m -> m.component.getComponentKey().getNodeID().equalsIgnoreCase(agentName))
                    .findFirst().orElseThrow(() -> new NotFoundException("MFT agent " + agentName + " is not defined"));
            return joinedCluster(joining, siteName, request, annotation);
        } catch (Exception e) {
            throw hubFailure(e, "Failed polling the add of agent " + agentName + " to the MFT cluster using ID " + pollingId);
        }
    }

    public SuccessData removeHubFromCluster(String host, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        return removeHubFromClusterForSite(host, null, request, statusHolder, annotation);
    }

    /** The hub leaves the cluster: it drops the cluster's definition and is no longer a hub. */
    public SuccessData removeHubFromClusterForSite(String host, String site, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        try {
            MftHub hub = siteHub(site, host, request);
            hubRest(hub, new CtmcmMftB2BRestUpdateRequestType(), "clusters", hubJson.createObjectNode(), request, annotation);
            setHubAttributes(hub, "disabled", null, request, annotation);
            return ResponseHelper.buildSuccessData("Hub " + host + " was removed from the MFT cluster" + (site == null ? "" : " of site " + site));
        } catch (Exception e) {
            throw hubFailure(e, "Failed to remove hub " + host + " from the MFT cluster");
        }
    }

    public MFTEntitiesListNames getMFTEntitiesListNames(String componentName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        return getMFTEntitiesListNamesForSite(componentName, null, request, status, annotation);
    }

    /** The names of the entities asked for (Users, VirtualFolders, Groups, CompanyNames), as the site's first hub holds them. */
    public MFTEntitiesListNames getMFTEntitiesListNamesForSite(String componentName, String siteName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        try {
            MftHub hub = mftHubs(siteName, request).get(0);
            Set<String> wanted = Arrays.stream(StringUtils.defaultString(componentName).toLowerCase().split("[^a-z]+")).collect(Collectors.toSet());
            MFTEntitiesListNames names = new MFTEntitiesListNames();
            if (wanted.contains("users") || wanted.contains("companynames")) {
                for (JsonNode user : hubList(hub, "externalUsers", request, annotation)) {
                    String company = user.path("company").asText("");
                    if (wanted.contains("users")) {
                        names.addUsersItem(user.path("name").asText());
                    }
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
            Map<String, String> versions = Map.of(VersionsIdentifier.EM_VERSION, hubEm(request).getEmVersion(), VersionsIdentifier.CM_VERSION, hub.component.getComponentKey().getCMVer());
            MftFlowForFoldersPerVersion flow = mftFlowsForFolders.getOrDefault(versionsIdentifier.getVersionString(versions, MFT_FLOWS_VERSION),
                    mftFlowsForFolders.get("MftFlowForFoldersPerVersion" + MftConstants.DEFAULT_IMPL));
            return flow.populateDataFromMFTForGetListsApi(hub.component, request, annotation, siteName, this, names);
        } catch (Exception e) {
            throw hubFailure(e, "Failed to get the MFT entities names");
        }
    }

    /** The regions the AWS SDK knows, without its global pseudo-regions. */
    public List<String> getAwsRegions(HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        return Region.regions().stream().filter(region -> !region.isGlobalRegion()).map(Region::id).sorted().collect(Collectors.toList());
    }

    /** The Oracle Cloud regions the MFT hub reports in its status. */
    public List<String> getOracleCloudRegions(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        try {
            List<String> regions = new ArrayList<>();
            hubStatusReport(request, annotation).path("oracleCloudRegions").forEach(region -> regions.add(region.asText()));
            return regions;
        } catch (Exception e) {
            throw hubFailure(e, "Failed to get the Oracle Cloud regions");
        }
    }

    /** Whether the MFT hub reports that it reaches the internet ("true" or "false"). */
    public SuccessData getInternetConnectionStatus(HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        try {
            return ResponseHelper.buildSuccessData(String.valueOf(hubStatusReport(request, annotation).path("internetConnection").asBoolean(false)));
        } catch (Exception e) {
            throw hubFailure(e, "Failed to check for internet connectivity");
        }
    }

    private JsonNode hubStatusReport(HttpServletRequest request, Annotation annotation) throws Exception {
        return hubJson.readTree(StringUtils.defaultIfBlank(hubRest(mftHubs(null, request).get(0), new CtmcmMftB2BRestGetRequestType(), "hubs", null, request, annotation), "{}"));
    }

    public SuccessData addGateway(GatewayData body, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        return addGatewayForSite(null, body, request, httpStatusHolder, context);
    }

    public SuccessData addGatewayForSite(String siteName, GatewayData body, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        if (body == null || StringUtils.isBlank(body.getName())) {
            throw new ApiException(HttpStatus.BAD_REQUEST, "The gateway name is missing");
        }
        try {
            for (MftHub hub : mftHubs(siteName, request)) {
                hubRest(hub, new CtmcmMftB2BRestCreateRequestType(), "gateways/" + body.getName(), body, request, context);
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
                hubRest(hub, new CtmcmMftB2BRestDeleteRequestType(), "gateways/" + gatewayID, null, request, annotation);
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
            for (JsonNode gateway : hubList(mftHubs(site, request).get(0), "gateways", request, annotation)) {
                gateways.add(hubJson.treeToValue(gateway, GatewayData.class));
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
            if (hubSites(em).containsKey(siteName)) {
                throw new ApiException(HttpStatus.BAD_REQUEST, "Site " + siteName + " already exists");
            }
            if (hubSite(em, hub) != null) {
                throw new ApiException(HttpStatus.BAD_REQUEST, "MFT hub " + resource.getNodeId() + " belongs to site " + hubSite(em, hub));
            }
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
            List<MftHub> hubs = siteHubs(em, site);
            if (!site.equals(hubSite(em, given))) {
                throw new NotFoundException("MFT hub " + componentAuth.getNodeId() + " is not defined in site " + site);
            }
            for (MftHub hub : hubs) {
                setHubAttributes(hub, hubAttribute(hub, B2B_ACTIVATED), null, request, annotation);
            }
            return ResponseHelper.buildSuccessData("Site " + site + " was removed");
        } catch (Exception e) {
            throw hubFailure(e, "Failed to remove site " + site);
        }
    }

    /** The EM refreshes the topology of the MFT component's Control-M/Server. */
    public SuccessData refreshTopology(ComponentMftKeyType componentAuth, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        try {
            MftHub hub = hubOf(hubEm(request), componentAuth);
            thriftCmsApi.refreshCTMS(hub.server, request, annotation);
            return ResponseHelper.buildSuccessData("Topology of Control-M/Server " + hub.server + " was refreshed");
        } catch (Exception e) {
            throw hubFailure(e, "Failed to refresh the topology");
        }
    }

    public List<String> getHubsSitesNames(HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        try {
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
            String cluster = hubRest(mftHubs(siteName, request).get(0), new CtmcmMftB2BRestGetRequestType(), "clusters", null, request, annotation);
            return new DatabaseStatusData().isExternalDatabaseInUse(hubJson.readTree(StringUtils.defaultIfBlank(cluster, "{}")).path("database").isObject());
        } catch (Exception e) {
            throw hubFailure(e, "Failed to get the MFT database status of site " + siteName);
        }
    }

    private EmDataProvider hubEm(HttpServletRequest request) throws Exception {
        return requestEntitiesProvider.getEntities(request).getEmDataprovider();
    }

    /** Every MFT control module of the topology of the given version or later, with its Control-M/Server. */
    private List<MftHub> mftModules(EmDataProvider em, String minVersion) throws Exception {
        List<MftHub> modules = new ArrayList<>();
        for (ComponentType ctm : em.getCtmsList()) {
            String server = ctm.getComponentKey().getName();
            for (ComponentType agent : em.getAllAgentsListForServer(server)) {
                for (ComponentType cm : agent.getSubComponents() == null ? List.<ComponentType>of() : agent.getSubComponents().getComponent()) {
                    ComponentKeyType key = cm.getComponentKey();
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
        String site = siteName == null ? EmDataProvider.NO_HUB_SITE_NAME : siteName;
        List<MftHub> hubs = mftModules(em, MFT_HUB_VERSION).stream()
                .filter(m -> em.isB2bEnabled(m.component) && site.equals(em.getHubSiteName(m.component))).collect(Collectors.toList());
        if (hubs.isEmpty() && siteName != null) {
            throw new NotFoundException("Site " + siteName + " is not defined");
        }
        return hubs;
    }

    /** The site names, in order, with the Control-M/Servers of their hubs. */
    private Map<String, Set<String>> hubSites(EmDataProvider em) throws Exception {
        Map<String, Set<String>> sites = new TreeMap<>();
        for (MftHub hub : mftModules(em, MFT_HUB_VERSION)) {
            if (em.isB2bEnabled(hub.component) && hubSite(em, hub) != null) {
                sites.computeIfAbsent(hubSite(em, hub), site -> new TreeSet<>()).add(hub.server);
            }
        }
        return sites;
    }

    private MftHub siteHub(String siteName, String nodeId, HttpServletRequest request) throws Exception {
        return mftHubs(siteName, request).stream().filter(h -> h.component.getComponentKey().getNodeID().equalsIgnoreCase(nodeId)).findFirst()
                .orElseThrow(() -> new NotFoundException("MFT hub " + nodeId + " is not defined" + (siteName == null ? "" : " in site " + siteName)));
    }

    private MftHub hubOf(EmDataProvider em, ComponentMftKeyType key) throws Exception {
        if (key == null || StringUtils.isAnyBlank(key.getServer(), key.getNodeId())) {
            throw new ApiException(HttpStatus.BAD_REQUEST, "The Control-M/Server (server) and the agent (nodeId) of the MFT component are required");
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
        if (attributes == null || attributes.getAdditionalAttributes() == null) {
            return null;
        }
        return attributes.getAdditionalAttributes().getAttribute().stream().filter(a -> name.equals(a.getName())).map(AttributeType::getValue).findFirst().orElse(null);
    }

    /** Sets the hub's B2B state in its MFT component, which reports it to the EM's topology. */
    private void setHubAttributes(MftHub hub, String activation, String siteName, HttpServletRequest request, Annotation annotation) throws Exception {
        ObjectNode attributes = hubJson.createObjectNode().put(B2B_ACTIVATED, activation).put(B2B_HUB_SITE_NAME, StringUtils.defaultString(siteName));
        hubRest(hub, new CtmcmMftB2BRestUpdateRequestType(), "hubs", attributes, request, annotation);
    }

    private String hubRest(MftHub hub, CtmcmMftB2BRestRequestType mftRequest, String path, Object json, HttpServletRequest request, Annotation annotation) throws Exception {
        mftRequest.setPath(path);
        if (json != null) {
            mftRequest.setJson(hubJson.writeValueAsString(json));
        }
        return mftRest(hub, mftRequest, request, annotation);
    }

    private ArrayNode hubList(MftHub hub, String kind, HttpServletRequest request, Annotation annotation) throws Exception {
        JsonNode items = hubJson.readTree(StringUtils.defaultIfBlank(hubRest(hub, new CtmcmMftB2BRestGetRequestType(), kind, null, request, annotation), "[]"));
        return items.isArray() ? (ArrayNode) items : hubJson.createArrayNode();
    }

    /** An error of the EM or of the checks keeps its own status and message. */
    private static ApiException hubFailure(Exception e, String message) {
        return ExceptionHelper.getApiException(e, e instanceof ApiException ? null : message);
    }

    // ----

    // An agent's MFT configuration, FTS settings, templates and SSH

    // ----
}
