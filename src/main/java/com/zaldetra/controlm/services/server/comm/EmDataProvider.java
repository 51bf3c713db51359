/*
 * Answers questions about the scheduling environment for one HttpServletRequest by drawing on
 * three sources: system parameters read through SystemParametersService, topology components from
 * CmsApi, and direct calls on IClient. Topology lookups go through getTopologyComponents, which
 * fills the components field once and then reuses it. getCtmsList derives the server list from
 * that field and rewrites short version strings in place. The server, agent and module lookups
 * further down walk that list's sub-components. The server name list, the WCM flag and the session
 * user name are also cached in fields, so later calls on the same instance reuse the first answer.
 */
package com.zaldetra.controlm.services.server.comm;

import com.zaldetra.appdev.server.xsd.AttributeType;
import com.zaldetra.appdev.server.xsd.ComponentType;
import com.zaldetra.appdev.server.xsd.ComponentsAttributesType;
import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.cms.CmInformation;
import com.zaldetra.controlm.services.server.comm.cms.CmsApi;
import com.zaldetra.controlm.services.server.configuration.SystemParameter;
import com.zaldetra.controlm.services.server.configuration.SystemParametersService;
import com.zaldetra.controlm.services.server.helpers.VersionHelper;
import com.zaldetra.controlm.services.server.lang.service.TimeZoneJsonInfoService;
import com.zaldetra.controlm.studio.infrastructure.jobModel.interfaces.SiteStandard;
import com.zaldetra.saas.RunEnvironment;
import com.google.common.collect.Lists;

import io.swagger.api.ApiException;
import io.swagger.api.NotFoundException;

import jakarta.servlet.http.HttpServletRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;

public class EmDataProvider {

    static final Logger log = LoggerFactory.getLogger(EmDataProvider.class.getName());
    /**
     * Sentinel that getHubSiteName returns when a module has no usable B2B_HubSiteName attribute.
     * A caller that passes this value as siteName to getAllHubsForServerAndSiteName therefore
     * matches the hubs that have no site name.
     */
    public static final String NO_HUB_SITE_NAME = "NO_HUB_SITE_NAME";

    /**
     * Every delegated call passes client or cmsapi together with the request field, so each answer
     * is scoped to that request.
     */
    private final IClient client;
    private final CmsApi cmsapi;
    public HttpServletRequest getRequest() {
        return request;
    }

    private final HttpServletRequest request;

    /**
     * Only this constructor sets systemParametersService and timeZoneJsonInfoService. The
     * parameter-backed methods and getTimeZoneJsonInfoService need an instance built through it.
     */
    public EmDataProvider(IClient client, CmsApi cmsapi, HttpServletRequest request, SystemParametersService systemParametersService, TimeZoneJsonInfoService timeZoneJsonInfoService) {
        this.client = client;
        this.cmsapi = cmsapi;
        this.systemParametersService = systemParametersService;
        this.request = request;
        this.timeZoneJsonInfoService = timeZoneJsonInfoService;
    }

    /**
     * Leaves systemParametersService and timeZoneJsonInfoService null, so this form suits callers
     * that use only the client and cmsapi lookups.
     */
    public EmDataProvider(IClient client, CmsApi cmsapi, HttpServletRequest request) {
        this.client = client;
        this.cmsapi = cmsapi;
        this.request = request;
    }

    /**
     * Returns true only for the exact strings "1", "true" or "Y"; "TRUE", "yes" or a null value
     * give false. Any exception from the parameter read is logged and also yields false.
     */
    public boolean isAllowEmptyHostName() {
        try {
            final String allowEmptyHostName = systemParametersService.get(SystemParameter.AllowEmptyHostName, request, true);
            List<String> possibleTrueValues = Arrays.asList("1", "true", "Y");

            if (!possibleTrueValues.contains(allowEmptyHostName)) {
                return false;
            }

            return true;
        } catch (Exception e) {
            log.error("Error checking if environment is SaaS or Mock", e);
        }

        return false;
    }

    /**
     * Like the other isEnabled wrappers below, this lets ApiException propagate instead of falling
     * back to false as isAllowEmptyHostName does.
     */
    public boolean isDuplicateJobNamesAllowed() throws ApiException {

        return systemParametersService.isEnabled(SystemParameter.AllowDuplicateJobNames, request, true);

    }

    public boolean isOpcEnabled() throws ApiException {
        if (RunEnvironment.isSaaSOrMock()) {
            return true;
        }

        return VersionHelper.isSameOrNewerThanEmVersion(request, "9.0.22.000", cmsapi)
                || systemParametersService.isEnabled(SystemParameter.Is21_300Compatibility, request, true);

    }

    public boolean isDuplicateResourceNamesAllowed() throws ApiException {
        return systemParametersService.isEnabled(SystemParameter.AllowDuplicateResourceNames, request, true);
    }

    public boolean isForceArrayFormatEnabled() throws ApiException {
        return systemParametersService.isEnabled(SystemParameter.ForceArrayFormat, request, true);
    }

    /**
     * Only the exact value "1" enables this; unlike isAllowEmptyHostName, "true" and "Y" are not
     * accepted.
     */
    public boolean isShowHostForDummyJobs() throws ApiException {
        String showHostForDummyJobs = systemParametersService.get(SystemParameter.ShowHostForDummyJobs, request, true);

        return "1".equals(showHostForDummyJobs);
    }

    public boolean isMfteHASyncMftElements() throws ApiException {
        return systemParametersService.isEnabled(SystemParameter.MfteHASyncMftElements, request, true);
    }

    public boolean isMfteHASyncMftElementsRequireAvailability() throws ApiException {
        return systemParametersService.isEnabled(SystemParameter.MfteHASyncMftElementsRequireAvailability, request, true);
    }

    /**
     * Filled on the first call and kept for the life of the instance. A null result from the
     * client leaves the field null, so the next call asks again.
     */
    private List<String> ctmNames = null;

    public List<String> getCtmsNameList() throws Exception {
        if (ctmNames == null) {
            ctmNames = client.getCtmsNameList(request);
        }
        return ctmNames;
    }

    /**
     * Server components derived from the cached topology. An empty list is treated like null and
     * rebuilt on each call.
     */
    private List<ComponentType> ctmList = null;

    public List<ComponentType> getCtmsList() throws Exception {
        if (ctmList == null || ctmList.isEmpty()) {
            ctmList = Lists.newArrayList();
            // Called for its side effect of filling the components field, which the stream below
            // reads directly.
            getTopologyComponents();
            components.stream()
                .filter(comp -> "CTM_Server".equalsIgnoreCase(comp.getComponentKey().getType()))
                .forEach(comp -> ctmList.add(comp));
            // The version is rewritten on the same ComponentType objects that components holds, so
            // later readers of the topology also see the expanded form.
            for (ComponentType ctm : ctmList) {
                String ver = ctm.getAttributes().getVersion();
                // expand a short version such as "918" to "9.0.18.000"
                if (ver.length() <= 3) {
                    ctm.getAttributes().setVersion(
                        String.format("%s.0.%s.000", ver.charAt(0), ver.substring(1, ver.length())));
                }
            }
        }

        return ctmList;
    }

    /**
     * For "All", this answers whether any server exists. Otherwise it needs an exact,
     * case-sensitive name match.
     */
    public boolean isCtmExist(String ctmName) throws Exception {
        List<ComponentType> servers = getCtmsList();
        if (!"All".equals(ctmName)) {
            return servers.stream().anyMatch(server -> server.getComponentKey().getName().equals(ctmName));
        }
        return servers != null && !servers.isEmpty();
    }

    /**
     * Maps the CTMType attributes of the selected servers to "mpm" or "mvs". For example, the
     * single type {"Distributed"} gives "mpm", while two distinct types or one type other than
     * "Distributed" give "mvs". When no server matches, the default "mpm" stays.
     */
    public String getCtmsPlatform(String ctmName) throws Exception {
        List<ComponentType> servers = getCtmsList();
        if (!"All".equals(ctmName)) {
            servers = servers.stream().filter(server -> server.getComponentKey().getName().equals(ctmName)).toList();
        }
        String platform = "mpm";
        if (servers != null && !servers.isEmpty()) {
            // Each server must carry a CTMType attribute; otherwise get() on the empty Optional
            // throws NoSuchElementException out of this method.
            List<String> serversDistinctType = servers.stream()
                .map(server -> server.getAttributes().getAdditionalAttributes().getAttribute().stream()
                    .filter(attr -> "CTMType".equals(attr.getName()))
                    .findFirst().get().getValue())
                .distinct()
                .toList();

            if (serversDistinctType.size() > 1) {
                platform = "mvs";
            } else if (serversDistinctType.size() == 1) {
                platform = "Distributed".equals(serversDistinctType.get(0)) ? "mpm" : "mvs";
            }
        }
        return platform;
    }

    private List<ComponentType> components = null;
    /**
     * Only stored and read through setIsTopologyAware and getIsTopologyAware within this class.
     */
    private boolean isTopologyAware = true;

    /**
     * Tries the permission-filtered component list first and, on any exception, falls back to
     * cmsapi.getComponentsList. Whichever result arrives is cached in components for later calls.
     * An exception from the fallback propagates and leaves the field null.
     */
    protected List<ComponentType> getTopologyComponents() throws Exception {
        if (components == null) {
            try {
                log.debug("saving authorized components list in cache (cache per request");
                components = cmsapi.getAuthorizedComponentsList(request, false, Annotation.EMPTY);
            } catch (Exception e) {
                log.warn("problem fetching authorized topology from cms, valid if useing HINT (gsr_server)", e);
                log.info("trying a fallback - old getUnAuthorizedTopology from GSR - no permissions are needed");
                components = cmsapi.getComponentsList(request);
            }
        }
        return components;
    }

    /**
     * Returns null when no server has exactly this name.
     */
    public String getControlmServerState(final String ctmname) throws Exception {

        return getCtmsList().stream().filter(ctm -> ctm.getComponentKey().getName().equals(ctmname)).findFirst()
            .map(ctm -> ctm.getAttributes().getCurrentState()).orElse(null);
    }

    public String getControlmServerVersion(final String ctmname) throws Exception {
        String ver = null;
        try {
        List<AttributeType> advAttribs = getCtmsList().stream().filter(ctm -> ctm.getComponentKey().getName().equals(ctmname)).findFirst()
                .map(ctm -> ctm.getAttributes().getAdditionalAttributes().getAttribute()).orElse(null);
        if (advAttribs != null) {
            // A missing CompatibilityVersion attribute makes get() throw NoSuchElementException,
            // which the catch turns into the fallback below. A missing additional-attributes block
            // ends up in the same fallback.
            ver = advAttribs.stream().filter(attr -> "CompatibilityVersion".equals(attr.getName())).findFirst().get().getValue();
        }

        } catch (Exception e) {
            log.warn("error getting the Control-M/Server Compatibility Version - using the official server installation version");
            log.debug("exception:{}", e.getMessage());
            ver = null;
        }

        // Also reached when the server name is unknown; then both lookups find nothing and the
        // method returns null.
        if (ver == null) {
            ver = getCtmsList().stream().filter(ctm -> ctm.getComponentKey().getName().equals(ctmname)).findFirst()
                    .map(ctm -> ctm.getAttributes().getVersion()).orElse(null);
        }
        return ver;
    }

    /**
     * Uses the cached topology rather than a fresh request, and narrows it to the given server's
     * agents before the module lookup.
     */
    public CmInformation getCmDataOfAgent(String ctmName, String ctmAgentName, String appltype) throws Exception {
        List<ComponentType> allComponents = getTopologyComponents();
        List<ComponentType> agents = cmsapi.findComponentsForCtm(allComponents, ctmName, "CTM_Agent");

        return cmsapi.findCmDataOfAgent(agents, ctmName, ctmAgentName, appltype);
    }

    public int getSiteStandardID(String name) throws Exception {
        return client.getSiteStandardID(request, name);
    }

    /**
     * ID must be a decimal integer string; otherwise Integer.parseInt throws NumberFormatException
     * before cmsapi is called.
     */
    public SiteStandard getSiteStandardByID(String ID) throws Exception {
        return cmsapi.getSiteStandard(request, Integer.parseInt(ID));
    }

    public boolean isZOSCtm(String ctm) throws Exception {
        return cmsapi.isZOSCtm(request, ctm);
    }

    public String getEmVersion() throws ApiException, IllegalArgumentException {
        return cmsapi.getEmVersion(request);
    }

    public Map<String, Boolean> getBusinessFieldsBySiteStandardName(String siteStandardName) throws Exception {
        return client.getBusinessFieldsBySiteStandardName(request, siteStandardName);
    }

    /**
     * Starts from a default of 2. For "All", the common start day is used only when every server
     * reports the same one: [1, 1] gives 1, while [1, 2] keeps 2.
     */
    public int getCtmsStartDay(String ctmName) throws Exception {
        int ctmsStartDay = 2;
        if("All".equals(ctmName)) {
            List<Integer> allStartDays = client.getAllCtmsStartDay(request).stream().distinct().toList();
            // for All: if all servers are using the same first day of the week use it. Otherwise, use default.
            if(allStartDays.size()==1){
                return allStartDays.get(0);
            }else{
                log.debug("Not all servers are using the same first day of the week. Using default {}", ctmsStartDay);
            }
        }
        else {
            // For a single server, a failed lookup keeps the default only when the request is an
            // export. Otherwise the lookup is repeated once, and a second failure propagates to
            // the caller.
            try {
                ctmsStartDay = client.getCtmsStartDay(request, ctmName);
            } catch (Exception e){
                if(isExportApi()){
                    log.debug("In case of export . Using default first day of the week{}", ctmsStartDay);
                }
                else {
                    ctmsStartDay = client.getCtmsStartDay(request, ctmName);
                }
            }
        }
        return ctmsStartDay;
    }

    /**
     * Checks whether the full request URL built by getApiRequest contains the export path anywhere
     * within it.
     */
    public boolean isExportApi() {
        if(getApiRequest()==null){
            return false;
        }
        return getApiRequest().contains("deploy/workspace/export");
    }

    /**
     * "All" returns true without contacting the client.
     */
    public boolean getCtmsIsDataCenterUpperCase(String ctmName) throws Exception {
        if ("All".equals(ctmName)) {
            return true;
        }
        return client.getCtmsIsDataCenterUpperCase(request, ctmName);
    }

    public String getSystemParam(SystemParameter systemParameter) throws Exception {
        return systemParametersService.get(systemParameter, request, false);
    }

    /**
     * Filled once per instance by hasWCMActivated. It is volatile so that the double-checked
     * locking there makes the value visible to other threads.
     */
    private volatile Boolean cachedHasWCMActivated;
    private SystemParametersService systemParametersService;
    private final Object cachedHasWCMActivatedLock = new Object();
    private TimeZoneJsonInfoService timeZoneJsonInfoService;

    /**
     * Double-checked locking: the second null check inside the lock stops two threads from both
     * querying EM. If hasWCMActivatedFromEm throws, the field stays null and the next call tries
     * again.
     */
    public boolean hasWCMActivated() throws Exception {
        if (cachedHasWCMActivated == null) {
            synchronized (cachedHasWCMActivatedLock) {
                if(cachedHasWCMActivated == null){
                    log.info("first time WCM status is requested, getting from EM");
                    cachedHasWCMActivated = hasWCMActivatedFromEm();
                }
            }
        }

        log.trace("HasWCMActivated:{}", cachedHasWCMActivated);
        return cachedHasWCMActivated;
    }

    /**
     * Always queries the client, bypassing the cache that hasWCMActivated keeps.
     */
    public boolean hasWCMActivatedFromEm() throws Exception {
        return client.hasWCMActivated(request);
    }

    public String cmRequest(String ctm, String xmlRequest) throws Exception {
        return client.cmRequest(request, ctm, xmlRequest);
    }

    public List<ComponentType> getComponentsForCtm(String ctm, String agComponentType) throws Exception {
        return cmsapi.getComponentsForCtm(request, ctm, "CTM_Agent");
    }

    public void setIsTopologyAware(boolean aware){
        isTopologyAware = aware;
    }

    public boolean getIsTopologyAware(){
        return isTopologyAware;
    }

    /**
     * AuthSecurity.MOST_PERMISSIVE has ordinal 1, so this returns true only when the parameter is
     * the string "1". A failed read leaves the value null and gives false.
     */
    public boolean isAuthorSecurityPermissive() {
        String authorSecurityValue = null;
        try {
            authorSecurityValue = systemParametersService.get(SystemParameter.AuthorSecurity, request, true);
        } catch (ApiException e) {
            log.error("Error getting author security.", e);
        }
        return String.valueOf(AuthSecurity.MOST_PERMISSIVE.ordinal()).equals(authorSecurityValue);
    }

    /**
     * Declaration order fixes the ordinals that isAuthorSecurityPermissive compares against.
     * Reordering or inserting constants changes which parameter value counts as permissive.
     */
    private enum AuthSecurity {
        NOT_SET,
        MOST_PERMISSIVE,
        EDIT_ONLY_MODIFIED_EXISTING, MOST_RESTRICTIVE
    }

    private final Object cachedUserNameLock = new Object();
    private volatile String cachedUserName;

    /**
     * Uses the same double-checked locking as hasWCMActivated. However, getSessionUserNameFromEm
     * returns null on failure instead of throwing, and a null result is not cached, so every later
     * call retries.
     */
    public String getSessionUserName() {

        if (cachedUserName == null) {
            synchronized (cachedUserNameLock) {
                if (cachedUserName == null) {
                    log.debug("username was not set yet, getting and saving username");
                    cachedUserName = getSessionUserNameFromEm();
                }
            }
        }
        log.trace("username is:{}",cachedUserName);

        return cachedUserName;
    }

    /**
     * Every failure path returns null: no client, no user name for the session, or an
     * ApiException, which is logged by its message only.
     */
    private String getSessionUserNameFromEm(){
        if(client == null){
            log.debug("Error getting session user name. Client is null.");
            return null;
        }

        try {
            String userName = client.getUserNameForSession(request);
            if(userName != null) {
                return userName;
            }
            log.debug("Error getting session user name. token is invalid.");
            return null;
        } catch(ApiException e) {
            log.error(e.getMessage());
            return null;
        }
    }

    /**
     * Uses the URL the servlet container rebuilds for the request; by the servlet API, the query
     * string is not part of it.
     */
    public String getApiRequest(){
        return request.getRequestURL().toString();
    }

    public TimeZoneJsonInfoService getTimeZoneJsonInfoService(){
        return timeZoneJsonInfoService;
    }

    /**
     * Fetches the server details on every call; nothing is cached here. Returns true only when the
     * OwnedBy attribute equals the exact literal in the code, compared case-sensitively. A missing
     * server, a missing attribute or any exception gives false.
     */
    public boolean isHelixCtm(String ctmName) throws ApiException {
        log.debug("getting ctm {} OwnedBy attribute", ctmName);
        log.debug("{} OwnedBy not found in cache, getting values from em", ctmName);
        boolean isHelixCtm = false;
        try {
            ComponentType ctmData = cmsapi.getCtmDetails(request, ctmName);
            if (ctmData == null) {
                log.debug("failed to receive ctm data {}, returning default false", ctmName);
                return false;
            }

            // A null additional-attributes block throws here and lands in the catch, so the method
            // still returns false.
            Optional<AttributeType> isHelixCtmAttrib = ctmData.getAttributes().getAdditionalAttributes().getAttribute()
                    .stream().filter(x -> x.getName().equals("OwnedBy")).findFirst();

            if (isHelixCtmAttrib.isPresent()) {
                isHelixCtm = "Helix".equals(isHelixCtmAttrib.get().getValue());
                log.debug("ctm {} is OwnedBy attribute found", ctmName);
            } else {
                log.debug("ctm {} is OwnedBy attribute NOT found", ctmName);
            }

            log.debug("ctm {} is OwnedBy 'Helix': {}", ctmName, isHelixCtm);
        }
        catch (Exception  e) {
            log.error("error while deciding if ctm connect to Helix system, returning default false");
        }
        return isHelixCtm;
    }
    
    public boolean isLdapConfig() throws ApiException {
        return systemParametersService.isEnabled(SystemParameter.DirectoryServiceAuth, request, true);
    }

    /*
     * find the relevant MFT component
     * @param ctm - control-m server
     * @param agent - agent in the server
     */
    public ComponentType getMFTComponent(String ctm, String agent) throws Exception {
        //get the ctm components
        List<ComponentType> ctmComponentList = getCtmsList();

        //find the relevant server component
        ComponentType ctmServerComp = ctmComponentList.stream().
                filter(x -> x.getComponentKey().getName().equalsIgnoreCase(ctm)).
                findFirst().orElse(null);
        // Server names match case-insensitively here, unlike in isCtmExist. Each failure gets its
        // own type or status: an unknown server is NOT_FOUND, an unknown agent below is
        // BAD_REQUEST, and a missing module is NotFoundException.
        if (ctmServerComp == null) {
            log.error("Control-M Server " + ctm + " not found in the system");
            throw new ApiException(HttpStatus.NOT_FOUND, "Control-M Server " + ctm + " not found in the system");
        }

        //find the relevant agent component
        ComponentType agentComp = null;
        // Agents are matched by node ID, case-insensitively, among the server's direct
        // sub-components only.
        if (ctmServerComp.getSubComponents() != null) {
            agentComp = ctmServerComp.getSubComponents().getComponent().stream().
                    filter(a -> a.getComponentKey().getType().equalsIgnoreCase("CTM_Agent")
                            && a.getComponentKey().getNodeID().equalsIgnoreCase(agent)).
                    findFirst().orElse(null);
        }
        if (agentComp == null) {
            log.error("Agent " + agent + " not found for Control-M server " + ctm);
            throw new ApiException(HttpStatus.BAD_REQUEST, "Agent " + agent + " not found for Control-M server " + ctm);
        }

        //find the relevant MFT collaboration component
        ComponentType mftComponent = null;
        // Copy needed because the lambda below can only capture an effectively final variable, and
        // agentComp is reassigned above.
        ComponentType finalAgentComp = agentComp;
        if (agentComp.getSubComponents() != null) {
            mftComponent = agentComp.getSubComponents().getComponent().stream().
                    filter(x -> x.getComponentKey().getType().equalsIgnoreCase("CTM_CM")
                            && x.getComponentKey().getApplType().equals("FILE_TRANS")  //is file transfer
                            && x.getComponentKey().getCMVer().compareTo("9.0.18") >= 0 //is mft
                            && x.getComponentKey().getNodeID().equalsIgnoreCase(finalAgentComp.getComponentKey().getNodeID())).
                    findFirst().orElse(null);
        }

        if (mftComponent == null) {
            log.error("Control-M module of type FILE_TRANS was not found");
            throw new NotFoundException("Control-M module of type FILE_TRANS was not found");
        }

        return mftComponent;
    }

    public List<ComponentType> getAllAgentsListForServer(String ctm) throws Exception {
        //get the ctm components
        List<ComponentType> ctmComponentList = getCtmsList();

        //find the relevant server component
        ComponentType ctmServerComp = ctmComponentList.stream().
                filter(x -> x.getComponentKey().getName().equalsIgnoreCase(ctm)).
                findFirst().orElse(null);
        // Uses the same case-insensitive server lookup and NOT_FOUND error as getMFTComponent.
        if (ctmServerComp == null) {
            log.error("Control-M Server " + ctm + " not found in the system");
            throw new ApiException(HttpStatus.NOT_FOUND, "Control-M Server " + ctm + " not found in the system");
        }

        //find the relevant agent component
        List<ComponentType> allAgentsForCtm = new ArrayList<ComponentType>();

        // A server without sub-components yields an empty list, not an error.
        if (ctmServerComp.getSubComponents() != null) {
            allAgentsForCtm = ctmServerComp.getSubComponents().getComponent().stream().
                    filter(a -> a.getComponentKey().getType().equalsIgnoreCase("CTM_Agent")).
                    collect(Collectors.toList());
        }

        return allAgentsForCtm;
    }

    /*
    * find all the hubs with the mentioned ctm and site name
    * */
    public List<ComponentType> getAllHubsForServerAndSiteName(String ctm, String siteName) throws Exception {
                  //get the ctm components
        List<ComponentType> ctmComponentList = getCtmsList();

        //find the relevant server component
        ComponentType ctmServerComp = ctmComponentList.stream().
                filter(x -> x.getComponentKey().getName().equalsIgnoreCase(ctm)).
                findFirst().orElse(null);
        // Uses the same server lookup and error as the two methods above.
        if (ctmServerComp == null) {
            log.error("Control-M Server " + ctm + " not found in the system");
            throw new ApiException(HttpStatus.NOT_FOUND, "Control-M Server " + ctm + " not found in the system");
        }

          //find all the hubs that matched the site name
            List<ComponentType> allHubsWithSameSite = new ArrayList<ComponentType>();
        List<ComponentType> allAgentsForCtm = new ArrayList<ComponentType>();

        if (ctmServerComp.getSubComponents() != null) {
            allAgentsForCtm = ctmServerComp.getSubComponents().getComponent().stream().
                    filter(a -> a.getComponentKey().getType().equalsIgnoreCase("CTM_Agent")).
                    collect(Collectors.toList());
        }

        if ( allAgentsForCtm.size() > 0) {
           for (ComponentType agentComp : allAgentsForCtm) {
               if ( agentComp.getSubComponents() != null ) {
                   // siteName is dereferenced for each module that passes the earlier checks, so a
                   // null siteName throws there. A module without a site is compared as
                   // NO_HUB_SITE_NAME.
                   agentComp.getSubComponents().getComponent().stream().
                           filter( cm -> cm.getComponentKey().getType().equalsIgnoreCase("CTM_CM") && //its ctm component manager
                                         cm.getComponentKey().getApplType().equals("FILE_TRANS") && //is file transfer
                                         cm.getComponentKey().getCMVer().compareTo("9.0.22.100") >= 0 && //is mft
                                                isB2bEnabled(cm) &&
                                                siteName.equals(getHubSiteName(cm))).
                           forEach( cm -> allHubsWithSameSite.add(cm));
               }
           }
        }

        return allHubsWithSameSite;
    }

    /**
     * The comparison is case-insensitive: "Enabled" or "ENABLED-NOCONN" give true. "disabled", a
     * null value or a missing B2BActivated attribute give false.
     */
    public boolean isB2bEnabled(ComponentType mftComponent) {
        ComponentsAttributesType attributes = mftComponent.getAttributes();
        if (attributes == null || attributes.getAdditionalAttributes() == null || attributes.getAdditionalAttributes().getAttribute() == null) {
            return false;
        }

        Optional<AttributeType> b2bAttr = attributes.getAdditionalAttributes().getAttribute().stream()
                .filter(x -> x.getName().equals("B2BActivated")).findFirst();
        if (b2bAttr.isPresent() && b2bAttr.get().getValue() != null) {
            String val = b2bAttr.get().getValue().toLowerCase();
            return val.equals("enabled") || val.equals("enabled-noconn");
        }
        return false;
    }

    /**
     * Falls back to NO_HUB_SITE_NAME when the attribute block is missing, when B2B_HubSiteName is
     * missing, or when its value is null or empty. If the name appears more than once, the first
     * matching attribute wins.
     */
    public String getHubSiteName(ComponentType mftComponent) {
        ComponentsAttributesType attributes = mftComponent.getAttributes();
        if (attributes == null || attributes.getAdditionalAttributes() == null || attributes.getAdditionalAttributes().getAttribute() == null) {
            return NO_HUB_SITE_NAME;
        }

        Optional<AttributeType> b2BAttHubSiteName = attributes.getAdditionalAttributes().getAttribute().stream()
                .filter(x -> x.getName().equals("B2B_HubSiteName")).findFirst();
        return b2BAttHubSiteName.isPresent() && StringUtils.isNotEmpty(b2BAttHubSiteName.get().getValue()) ?
                b2BAttHubSiteName.get().getValue() : NO_HUB_SITE_NAME ;
    }
}
