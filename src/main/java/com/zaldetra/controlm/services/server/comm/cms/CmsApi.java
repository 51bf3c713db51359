/*
 * Builds ECSCM XML envelopes for requests sent to EM, Control-M Servers, agents or CMs, sends them
 * through the client that IClientFactory gives for the current HttpServletRequest, and parses the
 * XML replies back into JAXB objects. Outgoing requests go through createECSEMRequest, which picks
 * a destination from which routing arguments are non-null, and then sendSyncCmsRequest, which
 * serializes and sends the envelope. Replies go through createECSEMResponse, which unwraps the
 * body. Topology questions about servers, agents, CMs and GUI servers are answered from a
 * component list parsed from raw topology XML that is cached per instance and refreshed on a
 * 60-second timer. CTM details are cached per name behind a 120-second timer, while the EM version
 * and the version response live in static fields that resetEmSavedEmVersion clears, either
 * directly or from a daemon thread once compatibility mode ends.
 */
package com.zaldetra.controlm.services.server.comm.cms;

import com.zaldetra.appdev.server.xsd.AttributeType;
import com.zaldetra.appdev.server.xsd.BodyType;
import com.zaldetra.appdev.server.xsd.ComponentKeyType;
import com.zaldetra.appdev.server.xsd.ComponentType;
import com.zaldetra.appdev.server.xsd.CtmsComponentDefType;
import com.zaldetra.appdev.server.xsd.DestinationCtmaType;
import com.zaldetra.appdev.server.xsd.DestinationCtmcmType;
import com.zaldetra.appdev.server.xsd.DestinationCtmsType;
import com.zaldetra.appdev.server.xsd.DestinationEmType;
import com.zaldetra.appdev.server.xsd.DestinationType;
import com.zaldetra.appdev.server.xsd.ECSCM;
import com.zaldetra.appdev.server.xsd.GetComponentsRequestType;
import com.zaldetra.appdev.server.xsd.GetComponentsResponseType;
import com.zaldetra.appdev.server.xsd.GetCtmsDetailsRequestType;
import com.zaldetra.appdev.server.xsd.GetCtmsDetailsResponseType;
import com.zaldetra.appdev.server.xsd.HeaderType;
import com.zaldetra.appdev.server.xsd.ObjectFactory;
import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.cms.CmInformation;
import com.zaldetra.controlm.services.server.comm.CommonClient;
import com.zaldetra.controlm.services.server.comm.IClient;
import com.zaldetra.controlm.services.server.comm.IClientFactory;
import com.zaldetra.controlm.services.server.exceptions.ExceptionHelper;
import com.zaldetra.controlm.services.server.helpers.VersionHelper;
import com.zaldetra.controlm.services.server.model.QuenResource;
import com.zaldetra.controlm.services.server.utils.PassTimeService;
import com.zaldetra.controlm.services.server.utils.XmlUtils;
import com.zaldetra.controlm.studio.infrastructure.interfaces.IValidationDataServices;
import com.zaldetra.controlm.studio.infrastructure.jobModel.interfaces.SiteStandard;
import com.zaldetra.ctmem.Folder;
import com.zaldetra.ctmem.Validation;
import com.zaldetra.ctmem.thrift.SDMatching;
import com.zaldetra.ctmem.thrift.SelectionDef;
import com.zaldetra.ctmem.thrift.VerifyClientServerVersionResponse;
import com.zaldetra.ctmem.thriftclient.EMThriftSession;
import com.zaldetra.saas.EnvironmentVars;
import com.google.common.collect.Lists;

import io.swagger.api.ApiException;
import io.swagger.api.NotFoundException;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.xml.bind.JAXBElement;
import jakarta.xml.bind.annotation.XmlElementDecl;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Component;

/**
 * Spring component with the default singleton scope, so the instance caches declared below are
 * shared by all requests that use this bean.
 */
@Component
public class CmsApi {

    /**
     * Component type strings, compared with equalsIgnoreCase against the type in each ComponentKey
     * of the topology.
     */
    public final static String CTM_COMPONENT_TYPE = "CTM_Server";
    public final static String AG_COMPONENT_TYPE = "CTM_Agent";
    public final static String CM_COMPONENT_TYPE = "CTM_CM";
    public final static String COMP_APPLTYPE_MFT = "FILE_TRANS";
    public final static String COMP_VERSION_MFT_B2B = "9.0.18";
    private final static String EM_COMPONENT_TYPE = "EM";
    private final static String CMS_TYPE = "CMS";
    private final static String GSR_TYPE = "GUI_Server";
    private final static String ATTR_CURR_STATE_UP = "Up";

    private final static Logger logger = LoggerFactory.getLogger(CmsApi.class.getName());

    /**
     * Tag pairs that are cut out of raw reply text with substringBetween, without any XML parsing.
     */
    private final static String OPEN_POLL_XML_TAG = "<PollingID>";
    private final static String CLOSE_POLL_XML_TAG = "</PollingID>";
    private final static String OPEN_USER_XML_TAG = "<USER_TOKEN>";
    private final static String CLOSE_USER_XML_TAG = "</USER_TOKEN>";
    /**
     * Table and column passed to the client's getDBValues so that it returns the node group names
     * of a Control-M.
     */
    private final static String DBT_NODE_GROUP = "NODE_GROUP";
    private final static String DBF_NODE_GROUP_GRPNAME = "GRPNAME";

    /**
     * Tracks elapsed time per string key; here it serves as the expiry test for the topology and
     * CTM detail caches.
     */
    @Autowired
    PassTimeService timePass;

    @Autowired
    IClientFactory clientFactory;

    /**
     * Builds a follow-up Polling_request addressed to EM from a reply that carried both a
     * PollingID and a USER_TOKEN. Each placeholder is replaced by the first text found between its
     * tag pair. If either pair is missing, null is returned. Example: a reply containing PollingID
     * 17 and USER_TOKEN u yields a request whose header token is u and whose body PollingID is 17.
     */
    public static String createPollingRequest(String xmlPollResponse) {

        String pollRequest = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + "<ECSCM>" + "<HEADER>" + "<DESTINATION>"
                + "<EM />" + "</DESTINATION>" + "<ACTION>Polling_request</ACTION>" + "<USER_TOKEN>${USER_ID}</USER_TOKEN>"
                + "</HEADER>" + "<BODY>" + "<PollingID>${PollId}</PollingID>" + "</BODY>" + "</ECSCM>";

        String pollId = StringUtils.substringBetween(xmlPollResponse, OPEN_POLL_XML_TAG, CLOSE_POLL_XML_TAG);
        String userToken = StringUtils.substringBetween(xmlPollResponse, OPEN_USER_XML_TAG, CLOSE_USER_XML_TAG);

        if (userToken != null && pollId != null) {
            return pollRequest.replace("${USER_ID}", userToken).replace("${PollId}", pollId);
        } else {
            return null;
        }
    }

    /**
     * Plain substring test for the opening PollingID tag; the argument must not be null.
     */
    public static boolean isPollResponse(String resultXml) {

        return resultXml.contains(OPEN_POLL_XML_TAG);
    }

    /**
     * Unmarshals the reply. When the body's any holds a JAXBElement wrapper, it is replaced by the
     * wrapped value, so callers such as getComponentsList can test the body with instanceof
     * against the response types directly.
     */
    public static ECSCM createECSEMResponse(String ans) {

        ECSCM ecsResponse = XmlUtils.unSerialize(ans, ECSCM.class);

        if (ecsResponse.getBODY().getAny() instanceof JAXBElement) {

            JAXBElement<?> jbe = (JAXBElement<?>) ecsResponse.getBODY().getAny();
            ecsResponse.getBODY().setAny(jbe.getValue());
        }

        return ecsResponse;
    }

    /**
     * Searches ObjectFactory by reflection for a method annotated with XmlElementDecl that takes
     * the request's exact class, and invokes it on a new factory to wrap the request. Classes are
     * matched by name, so a subclass does not match its parent's method. If no method matches, or
     * the invocation throws, the result is null.
     */
    private static <T> JAXBElement<T> getCmsJaxbElementObj(T reqType) {

        for (Method method : ObjectFactory.class.getMethods()) {

            for (Class<?> parameterType : method.getParameterTypes()) {

                if (parameterType.getName().equals(reqType.getClass().getName())) {

                    if (null != method.getAnnotation(XmlElementDecl.class)) {
                        try {
                            return (JAXBElement<T>) method.invoke(new ObjectFactory(), reqType);
                        } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

        return null;
    }

    /**
     * Uses the same search as getCmsJaxbElementObj but returns the element name from the
     * XmlElementDecl annotation. That name becomes the header ACTION, so the action and the body
     * element are chosen by the same criteria.
     */
    private static String getActionStrFromJaxb(Class<?> reqClass) {

        for (Method method : ObjectFactory.class.getMethods()) {
            for (Class<?> parameterType : method.getParameterTypes()) {

                if (parameterType.getName().equals(reqClass.getName())) {

                    if (null != method.getAnnotation(XmlElementDecl.class)) {

                        return method.getAnnotation(XmlElementDecl.class).name();
                    }
                }
            }
        }

        return null;
    }

    /**
     * All routing arguments are null, so destinationFactory addresses the request to EM.
     */
    public String sendSyncCmsRequest(Object requestDataObj, HttpServletRequest request, Annotation annotation)
            throws Exception {
        return sendSyncCmsRequest(requestDataObj, null, null, null, null, null, request, annotation);
    }

    /**
     * Returns the raw reply XML. invokeRequest releases the request's client after calling this
     * method.
     */
    private String sendSyncCmsRequest(Object requestDataObj, String destHostName, String nodeId, String applType,
            String applVer, String cmVer, HttpServletRequest request, Annotation annotation) throws Exception {
        ECSCM ecs = createECSEMRequest(request, destHostName, nodeId, applType, applVer, cmVer, requestDataObj, annotation);
        String xmlRequest = XmlUtils.serialize(ecs);
        logger.debug("sending xml request: {}", xmlRequest);
        IClient iclient = clientFactory.getClientInstance(request);
        return iclient.sendSyncCmsRequest(request, xmlRequest);
    }

    /**
     * Each call returns a new adapter bound to the given request.
     */
    public IValidationDataServices createValidationDataServices(HttpServletRequest request) {
        return new ValidationDataServices(this, request);
    }

    /**
     * The annotation must be non-null because its details are copied into USERANNOTATION.
     * USER_TOKEN holds the literal ${USER_ID} placeholder, the same one that createPollingRequest
     * fills in. If ObjectFactory has no method for the request's class, the body's any is null.
     */
    public ECSCM createECSEMRequest(HttpServletRequest request, String destHostName, String nodeId, String applType,
            String applVer, String cmVer, Object reqDataObj, Annotation annotation) throws ApiException {

        ECSCM ecs = new ECSCM();
        HeaderType h = new HeaderType();
        BodyType b = new BodyType();
        // The destination is resolved first, so an unknown Control-M Server fails with
        // NotFoundException before any header or body is built.
        DestinationType dest = destinationFactory(request, destHostName, nodeId, applType, applVer, cmVer);
        String actionStr = getActionStrFromJaxb(reqDataObj.getClass());

        h.setACTION(actionStr);
        h.setDESTINATION(dest);
        h.setUSERTOKEN("${USER_ID}");
        h.setUSERANNOTATION(annotation.getDetails());

        JAXBElement<Object> wrappedDataObj = getCmsJaxbElementObj(reqDataObj);

        b.setAny(wrappedDataObj);

        ecs.setHEADER(h);
        ecs.setBODY(b);
        return ecs;
    }

    /**
     * Chooses the destination from the first null among the routing arguments. With no host the
     * target is EM. With a host but no node id it is a Control-M Server looked up in the topology.
     * With a host and node id but no application type it is an agent. With all three it is a CM on
     * that agent. applVer and cmVer are copied as given, even when null.
     */
    private DestinationType destinationFactory(HttpServletRequest request, String destHostName, String nodeId,
            String applType, String applVer, String cmVer) throws ApiException {

        DestinationType result = new DestinationType();

        if (destHostName == null) {

            result.setEM(new DestinationEmType());

        } else if (nodeId == null) {
            // Here destHostName is the server's name; its actual host is read from the topology
            // entry.
            ComponentType ctmDetails = getCtmDetails(request, destHostName);
            if (ctmDetails == null) {
                throw new NotFoundException("Control-M Server " + destHostName + " not found in the system");
            }
            DestinationCtmsType destCtm = new DestinationCtmsType();

            // the name of the datacenter is cut to at most 20 chars
            destCtm.setName(destHostName.length() > 20 ? destHostName.substring(0, 20) : destHostName);
            destCtm.setHost(ctmDetails.getComponentKey().getHost());
            result.setCTMServer(destCtm);

        } else if (applType == null) {

            DestinationCtmaType destAgent = new DestinationCtmaType();

            // For agents and CMs the node id fills both the host and the NodeID fields, and the
            // name is the server name passed in.
            destAgent.setName(destHostName);
            destAgent.setHost(nodeId);
            destAgent.setNodeID(nodeId);

            result.setCTMAgent(destAgent);

        } else {

            DestinationCtmcmType destCm = new DestinationCtmcmType();

            destCm.setName(destHostName);
            destCm.setHost(nodeId);
            destCm.setNodeID(nodeId);
            destCm.setApplType(applType);
            destCm.setApplVer(applVer);
            destCm.setCMVer(cmVer);

            result.setCTMCM(destCm);
        }

        return result;
    }

    /**
     * Searches for the EM component that contains the CMS (CMS resides on
     * Enterprise manager)
     *
     * @param request
     * @return
     * @throws Exception
     */
    private ComponentType getPrimaryEmData(HttpServletRequest request, List<ComponentType> components) {
        // A null list, which getComponentsList returns when the reply body has an unexpected type,
        // yields null. Otherwise the result is the first EM component, in list order, that has a
        // sub component of type CMS (ignoring case); peek only logs.
        if (components == null)
            return null;
        // search for the EM component that has a CMS sub component
        return components.stream().filter(comp -> EM_COMPONENT_TYPE.equalsIgnoreCase(comp.getComponentKey().getType()))
                .peek(pk -> logger.trace("processing components type {} ; name: {}", pk.getComponentKey().getType(),
                        pk.getComponentKey().getName()))
                .filter(comp -> comp.getSubComponents().getComponent().stream()
                        .peek(pk -> logger.trace("processing subComponents type {} ; name: {}",
                                pk.getComponentKey().getType(), pk.getComponentKey().getName()))
                        .anyMatch(sc -> CMS_TYPE.equalsIgnoreCase(sc.getComponentKey().getType())))
                .findFirst().orElse(null);
    }

    /**
     * Static, so every CmsApi instance shares these cached values. Volatile, so the unlocked first
     * read in getEmVersion and getClientServerVersionResponse sees a value written under the lock.
     */
    private static volatile String emVersion = null;
    private static volatile VerifyClientServerVersionResponse clientServerVersionResponse = null;

    // just to refresh cached EM version
    public void resetEmSavedEmVersion() {
        cacheTopologyReset = true; // force reload of the topology from the server
        // Once these are cleared, the next getEmVersion or getClientServerVersionResponse queries
        // the server again.
        emVersion = null;
        clientServerVersionResponse = null;
    }

    // retrieves EM version from the topology
    private String getPrimaryEmVersion(HttpServletRequest request) throws Exception {
        // Reads the version attribute of the EM that hosts the CMS, from the topology cache.
        // Returns null when no such EM exists or the component list is null.
        String emVer = null;
        List<ComponentType> components = getComponentsList(request);
        ComponentType em = getPrimaryEmData(request, components);
        if (em != null) {
            emVer = em.getAttributes().getVersion();
        }
        logger.debug("EM version:{}", emVer);

        return emVer;
    }

    // returns the host of the primary EM
    private String getPrimaryEM(HttpServletRequest request, List<ComponentType> components) throws Exception {
        // Returns the host of the EM found by getPrimaryEmData, or null when there is none.
        String emHost = null;
        ComponentType em = getPrimaryEmData(request, components);
        if (em != null) {
            emHost = em.getComponentKey().getHost();
        }
        logger.debug("em host:{}", emHost);
        return emHost;
    }

    /**
     * Gets a running GSR on the same host as the primary CMS. If no such GSR is
     * running, will return any (first) running GSR or null for none running.
     *
     * @param request
     * @return
     * @throws Exception
     */
    public String getPrimaryGsr(HttpServletRequest request) throws Exception {

        List<ComponentType> components = getComponentsList(request);
        if (components == null) {
            logger.trace("failed to get components");
            return null;
        }
        // May be null; equalsIgnoreCase against null is false, so in that case no GSR matches by
        // host and the first-running fallback applies.
        String cmsHost = getPrimaryEM(request, components);
        logger.trace("CMS resides on host {}", cmsHost);
        List<ComponentType> gsrs = new LinkedList<>();
        for (ComponentType comp : components) {
            if (EM_COMPONENT_TYPE.equalsIgnoreCase(comp.getComponentKey().getType())) {
                logger.trace("Processing components type {} ; name {}: ", comp.getComponentKey().getType(),
                        comp.getComponentKey().getName());
                for (ComponentType subComp : comp.getSubComponents().getComponent()) {
                    logger.trace("Processing subComponents type {} ; name {}: ", subComp.getComponentKey().getType(),
                            subComp.getComponentKey().getName());
                    // Only GUI_Server sub components whose current state is Up (ignoring case)
                    // count, and they are collected in encounter order for the fallback.
                    if (GSR_TYPE.equalsIgnoreCase(subComp.getComponentKey().getType()) &&
                            ATTR_CURR_STATE_UP.equalsIgnoreCase(subComp.getAttributes().getCurrentState())) {
                        logger.trace("Found GSR which is up with name {}.", subComp.getComponentKey().getName());
                        gsrs.add(subComp);

                        // Returns at the first running GSR on the CMS host, so later sub
                        // components and EMs are not scanned.
                        if (subComp.getComponentKey().getHost().equalsIgnoreCase(cmsHost)) {
                            logger.trace("Found GSR which is up and runs on same host as CMS with name {}.", subComp.getComponentKey().getName());
                            return subComp.getComponentKey().getName();
                        }
                    }
                }
            }
        }
        logger.trace("getPrimaryGsr: found total running GSRs:" + gsrs.size());
        if (gsrs.isEmpty()) return null;

        // no gsr was found on the same host, will return the first node
        logger.trace("getPrimaryGsr: no  running GSRs found with host attribute like as for CMS, the first running GSR will be return" + gsrs.size());
        // Example: with running GSRs g1 on host A and g2 on host B, and the CMS on host C, g1 is
        // returned because it was collected first.
        return gsrs.get(0).getComponentKey().getName();
    }

    /**
     * Parses the topology XML from getUnAuthorizedTopology, which may be served from cache.
     * Returns null, after logging, when the body is not a GetComponentsResponseType.
     */
    public List<ComponentType> getComponentsList(HttpServletRequest request) throws Exception {

        String xmlResponse;

        xmlResponse = getUnAuthorizedTopology(request);
        logger.debug("topology xml response: {}", xmlResponse);
        ECSCM getTopologyResponse = createECSEMResponse(xmlResponse);

        if (getTopologyResponse.getBODY().getAny() instanceof GetComponentsResponseType) {
            return ((GetComponentsResponseType) getTopologyResponse.getBODY().getAny()).getComponents().getComponent();
        } else {
            logger.error("return value is not expected type. type=" + getTopologyResponse.getBODY().getAny().toString());
        }

        return null;
    }

    /**
     * Sends an authorized topology request on every call, with no caching. Any exception from that
     * fetch is treated as lack of permission: with emptyIfNotAuthorized a new empty list is
     * returned, otherwise the exception is rethrown. Parsing the reply is outside this choice, and
     * an unexpected body type gives null.
     */
    public List<ComponentType> getAuthorizedComponentsList(HttpServletRequest request,
                                                           boolean emptyIfNotAuthorized, Annotation annotation) throws Exception {

        String xmlResponse = null;

        try {

            xmlResponse = getAuthorizedTopology(request, annotation);

        } catch (Exception e) {

            if (emptyIfNotAuthorized) {

                logger.debug("unauthorized get topology request was issued return empty topology list");
                return new ArrayList<ComponentType>();

            } else {

                logger.error("unauthorized get topology request was issued, throwing error");
                throw e;
            }
        }

        ECSCM getTopologyResponse = createECSEMResponse(xmlResponse);

        if (getTopologyResponse.getBODY().getAny() instanceof GetComponentsResponseType) {

            return ((GetComponentsResponseType) getTopologyResponse.getBODY().getAny()).getComponents().getComponent();

        } else {

            logger.error("return value is not expected type. type=" + getTopologyResponse.getBODY().getAny().toString());

            return null;
        }
    }

    /**
     * Keeps only top-level CTM_Server components. A null topology list becomes an empty list, so
     * callers never receive null; exceptions are logged and rethrown unchanged.
     */
    public List<ComponentType> getCtmsList(HttpServletRequest request) throws Exception {

        try {
            List<ComponentType> components = getComponentsList(request);
            if (components == null) return Lists.newArrayList();
            return components.stream()
                    .filter(comp -> CTM_COMPONENT_TYPE.equalsIgnoreCase(comp.getComponentKey().getType()))
                    .collect(Collectors.toList());
        } catch (Exception e) {
            logger.error("can't get ctm list from gui server", e);
            throw e;
        }
    }

    /**
     * Reads the GRPNAME column of NODE_GROUP for the given Control-M through the client's database
     * lookup; failures are logged and rethrown.
     */
    public String[] getNodeGroups(HttpServletRequest request, String ctm) throws Exception {

        try {
            IClient iclient = clientFactory.getClientInstance(request);
            return iclient.getDBValues(request, ctm, DBT_NODE_GROUP, DBF_NODE_GROUP_GRPNAME);

        } catch (Exception e) {

            logger.error("Failed to get node groups for CTM " + ctm, e);
            throw e;
        }
    }

    /**
     * Looks up a site standard by numeric id under the fixed type name SiteStandard.
     */
    public SiteStandard getSiteStandard(HttpServletRequest request, int id) throws ApiException {
        IClient iclient = clientFactory.getClientInstance(request);
        return iclient.getSiteStandardById(request, "SiteStandard", id);
    }

    /**
     * Per-instance cache keyed by CTM name. Entries are only added or replaced, never removed.
     */
    private final Map<String, ComponentType> ctmsDetailsCache = new ConcurrentHashMap<>();

    public ComponentType getCtmDetails(HttpServletRequest request, String ctmName) throws ApiException {
        try {
            ComponentType ctmDetails = ctmsDetailsCache.get(ctmName);
            // One timer key is shared by every CTM name, so an entry is reloaded whenever that
            // shared check reports that 120 seconds have passed, not when that particular entry
            // ages. A name absent from the cache is looked up on every call.
            if (ctmDetails == null || timePass.isPass(120, TimeUnit.SECONDS, "ctm_details_cache")) {
                logger.info("initialize ctm map, ctm {} with details", ctmName);
                // Reloads through getCtmsList, which reads the cached topology XML, so a reload is
                // at most as fresh as that cache.
                ctmDetails = this.getCtmsList(request).stream()
                        .filter(componentType -> componentType.getComponentKey().getName().equals(ctmName)).findFirst()
                        .orElse(null);
                if (null != ctmDetails) {
                    logger.debug("ctm name: {} details: {}", ctmName, ctmDetails.toString());
                    // A name that disappears from the topology leaves its older entry in the map,
                    // but this call still returns null.
                    ctmsDetailsCache.put(ctmName, ctmDetails);
                } else {
                    logger.debug("ctm {} does not exist", ctmName);
                }
            }
            return ctmDetails;
        } catch (Exception e) {
            logger.warn("failed to get ctm {} details", ctmName, e);
            // Every failure, including one from the topology fetch, is turned into an ApiException
            // that names the CTM.
            throw ExceptionHelper.getApiException(e, ctmName);
        }
    }

    /**
     * Decides with a lowercase substring match for z/os in the OS type attribute, so an OS type of
     * Z/OS yields true. A null or empty OS type yields false with a warning. An unknown server
     * throws an ApiException with status 500 rather than NotFoundException.
     */
    public boolean isZOSCtm(HttpServletRequest request, String ctmName) throws ApiException {

        ComponentType ctmDetails = getCtmDetails(request, ctmName);
        boolean isZOSCtm = false;

        if (ctmDetails == null) {
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                    "Control-M/Server " + ctmName + " not found in the system");
        }

        if (StringUtils.isNotEmpty(ctmDetails.getAttributes().getOSType())) {
            logger.debug("ctm os type:{}", ctmDetails.getAttributes().getOSType());
            isZOSCtm = ctmDetails.getAttributes().getOSType().toLowerCase().contains("z/os");
        } else {
            logger.warn("no os was found for ctm:{}", ctmName);
        }
        logger.debug("is zos ctm os:{}", isZOSCtm);
        return isZOSCtm;
    }

    /**
     * Makes two passes over the agents. The first matches the agent argument against node IDs and
     * the second against hosts, both ignoring case; the second runs only if the first returned
     * nothing. In each pass the first CM sub component whose application type equals appltype
     * (ignoring case) is returned. If no agent matches at all, including when agent is null, the
     * agent NotFoundException is thrown. If an agent matches but has no such CM, the module
     * NotFoundException is thrown.
     */
    public CmInformation findCmDataOfAgent(List<ComponentType> agents, String ctm, String agent, String appltype)
            throws Exception {

        CmInformation cmInf = null;
        boolean agentFound = false;
        boolean cmFoundOnAgent = false;

        if (agent != null) {

            for (ComponentType currAg : agents) {

                if (agent.equalsIgnoreCase(currAg.getComponentKey().getNodeID())) {

                    agentFound = true;

                    for (ComponentType currCm : currAg.getSubComponents().getComponent()) {

                        if (CM_COMPONENT_TYPE.equalsIgnoreCase(currCm.getComponentKey().getType())) {

                            if (currCm.getComponentKey().getApplType().equalsIgnoreCase(appltype)) {

                                cmFoundOnAgent = true;
                                cmInf = new CmInformation();

                                // return the first occurrence
                                cmInf.setApplType(currCm.getComponentKey().getApplType());
                                cmInf.setApplVer(currCm.getComponentKey().getApplVer());
                                cmInf.setCmVer(currCm.getComponentKey().getCMVer());

                                return cmInf;
                            }
                        }
                    }
                }
            }

            for (ComponentType currAg : agents) {

                if (agent.equalsIgnoreCase(currAg.getComponentKey().getHost())) {

                    agentFound = true;

                    for (ComponentType currCm : currAg.getSubComponents().getComponent()) {

                        if (CM_COMPONENT_TYPE.equalsIgnoreCase(currCm.getComponentKey().getType())) {

                            if (currCm.getComponentKey().getApplType().equalsIgnoreCase(appltype)) {

                                cmFoundOnAgent = true;
                                cmInf = new CmInformation();

                                // return the first occurrence
                                cmInf.setApplType(currCm.getComponentKey().getApplType());
                                cmInf.setApplVer(currCm.getComponentKey().getApplVer());
                                cmInf.setCmVer(currCm.getComponentKey().getCMVer());

                                return cmInf;
                            }
                        }
                    }
                }
            }
        }

        if (!agentFound) {

            throw new NotFoundException("Agent " + agent + " was not found");
        }

        if (!cmFoundOnAgent) {

            throw new NotFoundException("Control-M module of type " + appltype + " was not found");
        }

        return cmInf;
    }

    /**
     * Agents are the CTM_Agent sub components of the named server. An unknown server, or one
     * without a sub component list, propagates NotFoundException from findComponentsForCtm.
     */
    public List<ComponentType> getAgentsList(HttpServletRequest request, String ctm) throws Exception {

        logger.debug("starting getAgentsList for ctm: {}", ctm);

        List<ComponentType> result = getComponentsForCtm(request, ctm, AG_COMPONENT_TYPE);

        logger.info("found {} agents for ctm: {}", result.size(), ctm);

        return result;
    }

    /**
     * Matches node IDs ignoring case, and the first match wins. Returns null when nothing matches;
     * unlike findCmDataOfAgent, there is no fallback to the host.
     */
    public ComponentType getAgent(HttpServletRequest request, String ctm, String agent) throws Exception {

        List<ComponentType> agentList = getAgentsList(request, ctm);

        if (agentList == null) {
            return null;
        }

        logger.debug("searching for agent:{}", agent);
        agentList.stream().forEach(
                ag -> logger.debug("agent name={}, agent host={}, agent nodeId={}", ag.getComponentKey().getName(),
                        ag.getComponentKey().getHost(), ag.getComponentKey().getNodeID()));

        ComponentType ret = agentList.stream()
                .filter(x -> x.getComponentKey().getNodeID().equalsIgnoreCase(agent))
                .findFirst().orElse(null);

        logger.debug("data for agent {}: {}", agent, ret);

        return ret;
    }

    /**
     * Finds the top-level CTM_Server component whose name equals ctm exactly (case-sensitive,
     * while the type test ignores case). Returns its sub components whose type equals component
     * ignoring case and whose key name also equals ctm exactly. If the server has no sub component
     * list, its status message, when present, becomes the NotFoundException text. A missing server
     * also throws NotFoundException.
     */
    public List<ComponentType> findComponentsForCtm(List<ComponentType> allComponents, String ctm, String component) throws NotFoundException {
        for (ComponentType comp : allComponents) {
            if (CTM_COMPONENT_TYPE.equalsIgnoreCase(comp.getComponentKey().getType())) {
                // search for ctm element
                if (comp.getComponentKey().getName().equals(ctm)) {
                    logger.debug("ctm server found {}", ctm);
                    if (comp.getSubComponents() == null || comp.getSubComponents().getComponent() == null) {
                        logger.debug("ctm server {} defines component {} without sub components", ctm, comp);
                        String errorMsg = "Control-M Server " + ctm + " has no available agents in the system";
                        if (comp.getAttributes() != null && comp.getAttributes().getStatusMessage() != null) {
                            errorMsg = comp.getAttributes().getStatusMessage();
                        }
                        throw new NotFoundException(errorMsg);
                    } else {
                        return comp.getSubComponents().getComponent().stream()
                                .filter(subComp -> component.equalsIgnoreCase(subComp.getComponentKey().getType()) &&
                                        subComp.getComponentKey().getName().equals(ctm))
                                .collect(Collectors.toList());
                    }
                }
            }
        }
        logger.warn("ctm {} not found in system topology", ctm);
        throw new NotFoundException("Control-M Server " + ctm + " not found in the system");

    }

    /**
     * Applies findComponentsForCtm to the cached topology; every exception, including
     * NotFoundException, is logged and rethrown unchanged.
     */
    public List<ComponentType> getComponentsForCtm(HttpServletRequest request, String ctm, String component)
            throws Exception {

        try {
            return findComponentsForCtm(getComponentsList(request), ctm, component);
        } catch (Exception e) {
            logger.warn("can't get ctm list from gui server", e);
            throw e;
        }
    }

    /**
     * Routes the request to the Control-M Server named ctm, or to EM when ctm is null.
     */
    public <T, V> T invokeRequest(V invokeRequest, HttpServletRequest request, String ctm, Annotation annotation)
            throws Exception {
        return invokeRequest(invokeRequest, request, ctm, null, null, null, null, annotation);
    }

    /**
     * Returns the unwrapped reply body with an unchecked cast to the caller's T, so a type
     * mismatch surfaces as a ClassCastException where the caller uses the result. The finally
     * block releases the request's client whether the send succeeds or fails.
     */
    public <T, V> T invokeRequest(V invokeRequest, HttpServletRequest request, String ctm, String nodeId, String applType,
            String applVer, String cmVer, Annotation annotation) throws Exception {
        logger.info("invoke request {}", invokeRequest.getClass().getName());
        try {
            String xmlResponse = sendSyncCmsRequest(invokeRequest, ctm, nodeId, applType, applVer, cmVer, request,
                    annotation);
            ECSCM authResp = createECSEMResponse(xmlResponse);
            return (T) authResp.getBODY().getAny();
        } finally {
            // release the client once the request is done
            clientFactory.releaseClient(request);
        }
    }

    /**
     * This function will attempt to return the cached EM version if previously
     * retrieved. Only if the cache is empty will it attempt to re-query EM version.
     *
     * @param request
     * @return
     * @throws ApiException
     */
    public String getEmVersion(HttpServletRequest request) throws ApiException {
        // Double-checked read: once a version is stored, the lock is skipped, and the second read
        // under the lock keeps concurrent first callers from querying twice. A null result is
        // stored as null, so the next call queries again.
        if (emVersion == null) {
            synchronized (this) {
                if (emVersion == null) {
                    emVersion = queryEmVersionToSave(request);
                }
            }
        }
        return emVersion;
    }

    /**
     * Retrieves the client/server version response, either from cache or by making a new query.
     * This is the REAL EM version (not thru compatibility mode)
     *
     * @param request the current request
     * @return The cached VerifyClientServerVersionResponse object if available, otherwise a newly queried response
     * @throws ApiException 
     */
    public VerifyClientServerVersionResponse getClientServerVersionResponse(HttpServletRequest request) throws ApiException {
        // Same double-checked pattern as getEmVersion. A null response is not cached, so the next
        // call asks the server again.
        if (clientServerVersionResponse == null) {
            synchronized (this) {
                if (clientServerVersionResponse == null) {
                    clientServerVersionResponse = queryClientServerVersionResponse(request);
                }
            }
        }
        return clientServerVersionResponse;
    }
    
    /**
     * Reads the actual server version through the thrift session of the request's client. Unlike
     * queryEmVersionToSave, it ignores compatibility mode and starts no checker thread.
     */
    private VerifyClientServerVersionResponse queryClientServerVersionResponse(HttpServletRequest request) throws ApiException {
        VerifyClientServerVersionResponse versionResponse = null;
        try {
            logger.debug("getting client/server version response from thrift session (cache miss)");
            IClient thrift = clientFactory.getClientInstance(request);
            versionResponse = thrift.getSession().getVersionFromServer();

            // convert the server patches list to an immutable list
            if (versionResponse != null && versionResponse.getServerPatches() != null) {
                // List.copyOf throws NullPointerException if the list holds a null element; that
                // exception is then wrapped into an ApiException below.
                versionResponse.setServerPatches(List.copyOf(versionResponse.getServerPatches()));
            }

            logger.info("Cached EM serverVersion={} serverPatches={}",
            	versionResponse != null ? versionResponse.getServerVersion() : null,
            	versionResponse != null ? versionResponse.getServerPatches() : null);
        } catch (Exception e) {
            logger.warn("Error getting client/server version response. exp: {}", e.getMessage());
            // An ApiException passes through unchanged; any other exception is wrapped by
            // ExceptionHelper with a fixed message.
            if (e instanceof ApiException) throw (ApiException) e;
            throw ExceptionHelper.getApiException(e, "Failed to get client/server version response");
        }

        return versionResponse;
    }

    /**
     * Binds one request so that validation code can call these methods without a request argument.
     * Each method forwards to the CmsApi method of the same purpose with the stored request.
     */
    private static class ValidationDataServices implements IValidationDataServices {

        final CmsApi cmsApi;
        final HttpServletRequest request;

        ValidationDataServices(CmsApi cmsApi, HttpServletRequest request) {
            this.cmsApi = cmsApi;
            this.request = request;
        }

        @Override
        public List<ComponentType> getCtmsList() throws Exception {
            return cmsApi.getCtmsList(request);
        }

        @Override
        public String[] getNodeGroups(String ctm) throws Exception {
            return cmsApi.getNodeGroups(request, ctm);
        }

        @Override
        public SiteStandard getSiteStandard(int id) throws Exception {
            return cmsApi.getSiteStandard(request, id);
        }

        @Override
        public List<String> getQuantitativeResourceNames(String ctm) throws Exception {
            return cmsApi.getQuenResourceNames(request, ctm);
        }

        @Override
        public boolean getReferencedJobExists(String ctm, String jobName) throws Exception {
            return cmsApi.getReferencedJobExists(request,ctm,jobName);
        }

        @Override
        public List<Validation.SiteStandardPolicyItem> getSiteStandardsToApply(String ctmName, String folderName) throws Exception {
            if(VersionHelper.isSameOrNewerThanEmVersion(request, "9.0.21.000", cmsApi)) {
                return cmsApi.getSiteStandardsToApply(request, ctmName, folderName);
            }

            return Collections.emptyList();
        }
    }

    /**
     * Asks the request's client for the site standard policy items that apply to the named folder
     * on the given Control-M.
     */
    public List<Validation.SiteStandardPolicyItem> getSiteStandardsToApply(HttpServletRequest request, String ctmName, String folderName) throws Exception {
        IClient client = clientFactory.getClientInstance(request);
        return client.getSiteStandardsToApply(request,ctmName,folderName);
    }

    /**
     * Picks the EM version by mode. In compatibility mode it uses the compatibility version from
     * the thrift response and starts a checker thread. Otherwise it uses the primary EM's version
     * from the topology and logs a warning when that differs from the server-reported version.
     * Exceptions other than ApiException are logged and end with null returned, and getEmVersion
     * does not cache null.
     */
    public String queryEmVersionToSave(HttpServletRequest request) throws ApiException {
         String emVer = null;
        try {
            logger.debug("getting EM version");

            IClient thrift = clientFactory.getClientInstance(request);
            VerifyClientServerVersionResponse versionResponse = thrift.getSession().getVersionFromServer();
            // Computed before the branch, so the topology path can compare its result against the
            // server-reported version.
            String emFromThriftClient = getEmVersionCompatibilityModeSupported(versionResponse);

            if (isInCompatibilityMode(versionResponse)) {
                // in compatibility mode the EM version is taken from the thrift client
                emVer = emFromThriftClient;

                // spawn background thread to check every 2min if we are still in compatibility mode
                // if not, the saved EM version is reset to force a new version check
                Thread t = new Thread(emCompatibilityModeChecker(thrift.getSession()));
                // Daemon, so the checker does not keep the JVM alive. Each call that takes this
                // branch starts a new checker.
                t.setDaemon(true);
                t.setName("CompModeChecker");
                t.start();
            } else {
                // not in compatibility mode, the EM version is taken from the topology
                emVer = getPrimaryEmVersion(request);
                if (!emVer.equals(emFromThriftClient)) {
                    logger.warn("EM version from topology {} is not like EM version from thrift client {}", emVer, emFromThriftClient);
                }
            }

            logger.info("CMS/EM version is:{} is going to be saved", emVer);

        } catch (Exception e) {
            logger.warn("Error getting EM version using topology call. exp: {}", e.getMessage());
            if (e instanceof ApiException) throw (ApiException) e;
        }
        return emVer;
    }
    
    /**
     * Sends GetComponentsRequestType to EM with the caller's annotation on every call, without
     * caching, and returns the raw reply XML.
     */
    public String getAuthorizedTopology(HttpServletRequest request, Annotation annotation) throws Exception {
        logger.debug("get authorized topology (filtered by user permissions)");
        GetComponentsRequestType req = new GetComponentsRequestType();
        return sendSyncCmsRequest(req, request, annotation);
    }

    /**
     * Per-instance cache of the raw unauthorized topology XML. cacheTopologyReset is set by
     * resetEmSavedEmVersion and cleared after the next successful reload.
     */
    String cacheTopology = null;
    boolean cacheTopologyReset = false;
    final Object cacheTopologyLock = new Object();
    /**
     * Read once when the class loads. The mere presence of the ignoreTopologyCache system
     * variable, whatever its value, disables caching.
     */
    static boolean isDisableCache = (EnvironmentVars.getSystemVariable("ignoreTopologyCache") != null);

    public String getUnAuthorizedTopology(HttpServletRequest request) throws Exception {
        logger.debug("get unauthorized topology (including all components in the system)");
        // A reload happens when the 60-second timer for its key fires, when caching is disabled,
        // when a reset was requested, or when nothing is cached yet. If the fetch throws, the old
        // XML and the reset flag remain as they were.
        boolean isRefreshNeeded = timePass.isPass(60, TimeUnit.SECONDS, "getTopologyCache") || isDisableCache ||
                cacheTopologyReset || cacheTopology == null;
        if (isRefreshNeeded) {
            synchronized(cacheTopologyLock) {
                IClient iclient = clientFactory.getClientInstance(request);
                cacheTopology = iclient.getTopology(request);
                cacheTopologyReset = false;
            }
        }

        return cacheTopology;
    }

    /**
     * Maps every quantitative resource of the given Control-M to its name, keeping the client's
     * order and any duplicates.
     */
    public List<String> getQuenResourceNames(HttpServletRequest request, String controlm) throws ApiException {
        IClient client = clientFactory.getClientInstance(request);

        List<QuenResource> resources = client.getQuenResourcesByCTM(request, controlm, null);

        return resources.stream()
                .map(QuenResource::getName)
                .collect(Collectors.toList());
    }

    /**
     * Splits the path on slashes and builds two filters. The folder filter always matches
     * DATA_CENTER to ctm, and adds SCHED_TABLE equal to the first part when there are one or two
     * parts. The job filter is empty for one part. For two parts it matches JOB_NAME to the second
     * part. For three or more it matches FULL_TABLE_NAME to all parts but the last and JOB_NAME to
     * the last. Example: a/b/c gives FULL_TABLE_NAME a/b and JOB_NAME c, while a/j gives
     * SCHED_TABLE a and JOB_NAME j.
     */
    public boolean getReferencedJobExists(HttpServletRequest request, String ctm, String jobPath) throws Exception {
        logger.debug("start getReferencedJobExists");
        IClient client = clientFactory.getClientInstance(request);

        String SEP ="/";
        String[] parts = jobPath.split(SEP);
        // split drops trailing empty strings, so only a path made entirely of slashes, such as /,
        // yields zero parts; an empty path yields one empty part.
        if (parts.length == 0) {
            logger.debug("Referenced path should contain at least one referred object");
            return false;
        }

        List<SDMatching> sdFolderMatchers = new ArrayList<>();
        sdFolderMatchers.add(new SDMatching("DATA_CENTER", "LIKE", ctm));

        if (parts.length <= 2) {
            sdFolderMatchers.add(new SDMatching("SCHED_TABLE", "LIKE", parts[0]));
        }

        SelectionDef folderFilter = new SelectionDef();
        folderFilter.addToIncludingTerms(sdFolderMatchers);
        folderFilter.setExcludingTerms(new ArrayList<>());

        SelectionDef jobFilter = new SelectionDef();
        if (parts.length > 1) {
            List<SDMatching> sdJobMatchers = new ArrayList<>();
            if (parts.length == 2) {
                sdJobMatchers.add(new SDMatching("JOB_NAME", "LIKE", parts[1]));
            } else {
                StringBuilder fullPath = new StringBuilder();
                // Joins parts[0] through parts[length-2] with a slash only between them; for a/b/c
                // that gives a/b.
                for (int i = 0 ; i < parts.length - 1 ; ++i) {
                    fullPath.append(parts[i]);
                    if (i < parts.length - 2) {
                        fullPath.append(SEP);
                    }
                }

                String jobName = parts[parts.length - 1];
                sdJobMatchers.add(new SDMatching("FULL_TABLE_NAME", "LIKE", fullPath.toString()));
                sdJobMatchers.add(new SDMatching("JOB_NAME", "LIKE", jobName));
            }
            jobFilter.addToIncludingTerms(sdJobMatchers);
            jobFilter.setExcludingTerms(new ArrayList<>());
        }
        else {
            logger.debug("No jobs passing empty filters");
            jobFilter.setExcludingTerms(new ArrayList<>());
            jobFilter.setIncludingTerms(new ArrayList<>());
        }
        Folder.FoldersList foldersList = client.getFoldersDetailsBySelection(CommonClient.tryGetTokenFromRequest(request), folderFilter, jobFilter, false, false, 0);

        // Only the folder count is used: one or more matching folders means the referenced job is
        // reported as present.
        if (foldersList != null && foldersList.getFolderCount() > 0) {
            logger.debug("Referenced job folder was found in EM database for datacenter " + ctm + " and referenced path " + jobPath);
            return true;
        } else {
            logger.debug("Referenced job folder for datacenter " + ctm + " and referenced path " + jobPath + " could not be found!");
            return false;
        }
    }

    /**
     * Retrieves attributes of a Control-M server.
     *
     * @param ctmName The name of the Control-M server.
     * @param ctmHost The host of the Control-M server.
     * @return A list of attribute names and values.
     * @throws ApiException If an error occurs while retrieving the attributes.
     */
    public List<AttributeType> getCtmProperties(HttpServletRequest request, String ctmName, String ctmHost, Annotation annotation) throws ApiException {
        // Fetches the server definition from EM without caching, logs each attribute, and returns
        // the definition's attribute list. Any failure, including a null definition, becomes an
        // ApiException that names the CTM.
        try {
            logger.debug("getting ctm attributes for {} host:{}", ctmName, ctmHost);

            CtmsComponentDefType details = getCtmComponentDefinition(request, ctmName, ctmHost, annotation);
            logger.debug("number of attributes:{}", details.getAttribute().size());
            details.getAttribute().stream().forEach(x -> logger.debug("ctm attribute {}={}", x.getName(), x.getValue()));

            return details.getAttribute();
        } catch (Exception e) {
            logger.warn("failed to get ctm {} attributes", ctmName, e);
            throw ExceptionHelper.getApiException(e, ctmName);
        }
    }

    /**
     * Get contol-m server definition
     * @param ctmName
     * @param ctmHost
     * @return
     * @throws ApiException
     */
    public CtmsComponentDefType getCtmComponentDefinition(HttpServletRequest request, String ctmName, String ctmHost, Annotation annotation) throws ApiException {
        // Keys the request by name, host and the CTM_Server type, and sends it to EM. Any reply
        // body other than GetCtmsDetailsResponseType fails the cast, and that failure is wrapped
        // into an ApiException together with every other failure.
        try {
            logger.debug("getting ctm definitions for ctm name:{}, host:{}", ctmName, ctmHost);

            GetCtmsDetailsRequestType getCtmDetailsReq = new GetCtmsDetailsRequestType();
            ComponentKeyType ctmKey = new ComponentKeyType();
            ctmKey.setHost(ctmHost);
            ctmKey.setName(ctmName);
            ctmKey.setType(CTM_COMPONENT_TYPE);
            getCtmDetailsReq.setComponentKey(ctmKey);

            String xmlResp = sendSyncCmsRequest(getCtmDetailsReq, request, annotation);
            logger.trace("getting ctm definitions xml response:{}", xmlResp);

            ECSCM getCtmDetailsResponse = createECSEMResponse(xmlResp);
            GetCtmsDetailsResponseType response = (GetCtmsDetailsResponseType) getCtmDetailsResponse.getBODY().getAny();

            logger.debug("returning ctm definitions");
            return response.getCTMServerDef();
        } catch (Exception e) { // propagate exception
            logger.warn("failed to get ctm {} details", ctmName, e);
            throw ExceptionHelper.getApiException(e, ctmName);
        }
    }

    /**
     * if we are in compatibility mode, return the compatibility version otherwise return the server version
     * @param versionResponse
     * @return
     */
    public String getEmVersionCompatibilityModeSupported(VerifyClientServerVersionResponse versionResponse) {
    	if (isInCompatibilityMode(versionResponse)) {
			logger.info("Thrift session EM version is in compatibility mode, ver={}", versionResponse.getServerCompatibilityVersion());
            return versionResponse.getServerCompatibilityVersion();
		} else {
			logger.info("Thrift session EM version is in normal, none-compatibility mode, ver={}", versionResponse.getServerVersion());
            return versionResponse.getServerVersion();
		}
        
    }

    /**
     * Compatibility mode means a non-empty compatibility version; a null response counts as not
     * being in that mode.
     */
    public boolean isInCompatibilityMode(VerifyClientServerVersionResponse versionResponse) {
		boolean isCompMode = versionResponse != null && !versionResponse.getServerCompatibilityVersion().isEmpty(); 
		logger.debug("isInCompatibilityMode={}", isCompMode);
		return isCompMode;
	}
	    
    // background task that every 2min polls EM to check if compatibility mode is still on
    private Runnable emCompatibilityModeChecker(EMThriftSession session) {
    	return () -> {
    		while (true) {
            	// Starts as true, so a failed poll counts as still being in compatibility mode and
            	// the loop waits again instead of clearing the caches.
            	boolean isCompMode = true;
            	try {
            		isCompMode = isInCompatibilityMode(session.getVersionFromServer());
    			} catch (Exception ex) {
    				logger.error(ex.getMessage(), ex);
    			}

            	logger.debug("isInCompatibilityMode={}", isCompMode);
            	if (isCompMode == false) {
            		logger.info("Compatibility Mode was turned off, setting EM to null so it will be fetched again");
                    // force invalidate em version to load it again
                    resetEmSavedEmVersion();
            		break; // exit the checker thread
            	} else {
            		try {
                        logger.debug("sleep for 2min and check if Compatibility Mode was turned off (EM moved to the real new version)");
    					// 2*60*1000 ms is 120,000 ms, the two-minute interval. An interrupt is
    					// logged and the loop continues, so only the end of compatibility mode
    					// stops this thread.
    					Thread.sleep(2*60*1000);
    				} catch (InterruptedException e) {
    					logger.warn("for some reason the 2min sleep was interrupted, ignore.");
    				}
            	}
            }
    	};
	}
}
