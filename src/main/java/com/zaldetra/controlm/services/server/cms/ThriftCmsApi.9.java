package com.zaldetra.controlm.services.server.cms;
import com.zaldetra.appdev.server.xsd.AttributeType;
import com.zaldetra.appdev.server.xsd.AuthorizeRemoteHostRequestType;
import com.zaldetra.appdev.server.xsd.AuthorizeRemoteHostResponseType;
import com.zaldetra.appdev.server.xsd.ComponentType;
import com.zaldetra.appdev.server.xsd.CtmDeleteNodeGroupRequestType;
import com.zaldetra.appdev.server.xsd.ECSCM;
import com.zaldetra.appdev.server.xsd.GetAgentsRequestType;
import com.zaldetra.appdev.server.xsd.GetAgentsResponseType;
import com.zaldetra.appdev.server.xsd.GetComponentsResponseType;
import com.zaldetra.appdev.server.xsd.ParameterType;
import com.zaldetra.controlm.services.server.ConfigApi.SystemSettingService;
import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.interfaces.comm.IConfigClient;
import com.zaldetra.controlm.services.server.interfaces.comm.IConfigClientFactory;
import com.zaldetra.controlm.utils.Utils;
import com.google.common.collect.Lists;

import io.swagger.api.ApiException;
import io.swagger.api.NotFoundException;
import io.swagger.model.AgentDetails;
import io.swagger.model.AgentDetailsList;

import jakarta.servlet.http.HttpServletRequest;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Component;

@Component
public class ThriftCmsApi {
    private static final Logger logger = LoggerFactory.getLogger(ThriftCmsApi.class.getName());

    @Autowired
    IConfigClientFactory clientFactory;
    @Autowired
    SystemSettingService systemSettingService;

    public List<ComponentType> getEmComponentsByDestinations(List<String> emDestinationNamesList,
            HttpServletRequest request)
            throws Exception {
        try {
            List<ComponentType> components = getComponentsList(request);
            List<ComponentType> destinationComponents = new ArrayList<>();
            // A null component list is turned into an exception so the caller gets a failure, not
            // an empty list.
            if (components == null) {
                throw new Exception();
            }
            // Only sub-components of top-level EM entries are considered; a sub-component is kept
            // when its state is "Up" and its type equals any destination name, both compared
            // ignoring case. An empty destination list gives an empty result.
            for (ComponentType component : components) {
                // get topology only of control-M/Enterprise-Manager
                if ("EM".equalsIgnoreCase(component.getComponentKey().getType())) {
                    for (ComponentType subComponent : component.getSubComponents().getComponent()) {
                        String subComponentKeyType = subComponent.getComponentKey().getType();
                        String currentState = subComponent.getAttributes().getCurrentState();
                        logger.debug("getEmComponentsByDestination: componentName {} ,componentType {}",
                                subComponent.getComponentKey().getName(), subComponentKeyType);
                        if (!"Up".equalsIgnoreCase(currentState)) {
                            logger.debug("getEmComponentsByDestination: component, {}, is not UP.", currentState);
                            continue;
                        }
                        // Each sub-component is added at most once, even if several destination
                        // names match it.
                        boolean isComponentMatchingDestination = emDestinationNamesList.stream().anyMatch(
                                destination -> destination.equalsIgnoreCase(subComponentKeyType));
                        if (isComponentMatchingDestination) {
                            destinationComponents.add(subComponent);
                            logger.debug("getEmComponentsByDestination: Found component with type {}.",
                                    subComponentKeyType);
                        }
                    }
                }
            }
            logger.debug("getEmComponentsByDestination: found total running Components: {}",
                    destinationComponents.size());
            return destinationComponents;
        } catch (Exception e) {
            logger.debug("getEmComponentsByDestination failed to get any components", e);
            throw e;
        }
    }

    /**
     * This method searches the EM sub components whose type matches the given
     * destination name and which are up.
     * 
     * @param emDestinationName
     * @param request
     * @return List of running ComponentType matching the destination.
     * @throws Exception
     */

    public List<ComponentType> getEmComponentsByDestination(String emDestinationName, HttpServletRequest request)
            throws Exception {
        try {
            List<ComponentType> components = getComponentsList(request);
            List<ComponentType> destinationComponents = new ArrayList<>();
            if (components == null) {
                throw new Exception();
            }
            // Same filter as the list overload, but with a single destination name, which must not
            // be null.
            for (ComponentType component : components) {
                // get topology only of control-M/Enterprise-Manager
                if ("EM".equalsIgnoreCase(component.getComponentKey().getType())) {
                    for (ComponentType subComponent : component.getSubComponents().getComponent()) {
                        String subComponentKeyType = subComponent.getComponentKey().getType();
                        String currentState = subComponent.getAttributes().getCurrentState();

                        logger.debug("getEmComponentsByDestination: componentName {} ,componentType {}",
                                subComponent.getComponentKey().getName(),
                                subComponentKeyType);

                        if (!"Up".equalsIgnoreCase(currentState)) {
                            logger.debug("getEmComponentsByDestination: component, {}, is not UP.", currentState);
                            continue;
                        }
                        boolean isComponentMatchingDestination = emDestinationName
                                .equalsIgnoreCase(subComponentKeyType);
                        if (isComponentMatchingDestination) {
                            destinationComponents.add(subComponent);
                            logger.debug("getEmComponentsByDestination: Found component with type {}.",
                                    subComponentKeyType);
                        }
                    }
                }
            }
            logger.debug("getEmComponentsByDestination: found total running Components: {}",
                    destinationComponents.size());
            return destinationComponents;
        } catch (Exception e) {
            logger.debug("getEmComponentsByDestination failed to get any components", e);
            throw e;
        }
    }

    public List<ECSCM> sendCtlCommandToEmComponents(List<String> emDestinationNamesList, String command,
            HttpServletRequest request, Annotation annotation) throws Exception {
        logger.debug("enter sendCtlCommandToEmComponents   params: command {}", command);
        try {
            List<ComponentType> emComponentTypesList = getEmComponentsByDestinations(emDestinationNamesList, request);
            List<ECSCM> response = new ArrayList<>();
            // Commands are sent one component at a time in topology order; the first failure stops
            // the loop and discards the replies gathered so far.
            for (ComponentType component : emComponentTypesList) {
                String responseStr = sendCTLCommand(component.getComponentKey(), command, request, annotation);
                response.add(createECSEMResponse(responseStr));
            }
            return response;
        } catch (Exception e) {
            logger.error("sendCtlCommandToEmComponents: Failed to send CTL command", e);
            throw e;
        }
    }

    /**
     * This method sends the CTL command to the running EM components of the
     * given destination
     * 
     * @param command - The requested command
     * @return The command results.
     * @throws Exception when getting the components or sending the command fails
     */
    public List<ECSCM> sendCtlCommandToEmComponents(String emDestination, String command,
            HttpServletRequest request, Annotation annotation) throws Exception {
        logger.debug("enter sendCtlCommandToEmComponents   params: command {}", command);
        try {
            List<ComponentType> emComponentTypesList = getEmComponentsByDestination(emDestination, request);
            List<ECSCM> response = new ArrayList<>();
            // Replies are returned in the same order as the matching components; no matching
            // component gives an empty list without sending anything.
            for (ComponentType component : emComponentTypesList) {
                String responseStr = sendCTLCommand(component.getComponentKey(), command, request, annotation);
                response.add(createECSEMResponse(responseStr));
            }
            return response;
        } catch (Exception e) {
            logger.error("sendCtlCommandToEmComponents: Failed to send CTL command", e);
            throw e;
        }
    }

    /**
     * delete a hostgroup
     * 
     * @param ctmName           - ctm name
     * @param hostgroup         - hostgroup name to delete from the ctm
     * @throws Exception - in case of failing sending thrift request or getting
     *                   response
     */
    public void deleteHostgroup(HttpServletRequest request, String ctmName, String hostgroup, Annotation annotation)
            throws Exception {
        logger.debug("starting deleteHostgroup");
        try {
            CtmDeleteNodeGroupRequestType delGroupReq = new CtmDeleteNodeGroupRequestType();
            delGroupReq.setNodeGroupName(hostgroup);
            sendSyncCmsRequest(delGroupReq, ctmName, request, annotation);
            logger.debug("hostGroup {} was deleted", hostgroup);
        } catch (Exception e) {
            logger.warn("failed delete hostGroup {} ", hostgroup);
            throw e;
        }
    }

    public List<String> getAgentsNodeIdForCtm(HttpServletRequest request, String ctm) throws Exception {
        ArrayList<String> res = new ArrayList<>();
        AgentDetailsList agList = getAgentsDetailsForCtm(request, ctm, null);
        for (AgentDetails ag : agList.getAgents()) {
            res.add(ag.getNodeid());
        }
        return res;
    }

    public AgentDetailsList getAgentsDetailsForCtm(HttpServletRequest request, String ctm,
            String agent)
            throws Exception {
        // Agent details come from the parsed topology, while getAuthorizedAgentsForCtm below reads
        // agents and remote hosts through a GetAgents request.
        ArrayList<String> componentsToGet = new ArrayList<>(Arrays.asList("CTM_Agent")); // only agents
        List<ComponentType> agents = getComponentsForCtm(request, ctm, componentsToGet);
        return FindInAgents(agents, agent, request, ctm);
    }

    public AgentDetailsList getAuthorizedAgentsForCtm(HttpServletRequest request, String ctm,
            String agent) throws Exception {
        ArrayList<String> componentsToGet = new ArrayList<>(Arrays.asList("CTM_Agent", "CTM_RJX_REMOTE_HOST"));
        List<ComponentType> agents = getAgentsData(request, ctm, componentsToGet);
        return FindInAgents(agents, agent, request, ctm);
    }

    AgentDetailsList FindInAgents(List<ComponentType> agents,
            String agent, HttpServletRequest request,
            String ctm) throws io.swagger.api.ApiException {
        AgentDetailsList result = new AgentDetailsList();

        // Only the star is translated; other regex characters in the agent name, such as a dot,
        // keep their regex meaning, so "a.b*" also matches "aXb1".
        String queryString = null;
        if (agent != null && agent.contains("*")) {
            queryString = agent.toLowerCase().replaceAll("\\*", ".*");
        }

        for (ComponentType currAg : agents) {
            String nodeID = currAg.getComponentKey().getNodeID();
            // A wildcard agent name is turned into a regex where each star becomes ".*",
            // lowercased; only agents whose whole node id matches are kept. Without a star, a
            // non-empty name must equal the node id exactly after lowercasing the name, so a node
            // id holding upper case never matches. A null or empty name keeps every agent, and a
            // null node id is never filtered out.
            if ((queryString != null && nodeID != null ? !nodeID.matches(queryString)
                    : (agent != null && !agent.isEmpty() && nodeID != null && !nodeID.equals(agent.toLowerCase())))) {
                continue;
            }
            AgentDetails d = new AgentDetails();
            d.setNodeid(nodeID);
            d.setStatus(currAg.getAttributes().getCurrentState());

            // A null or empty version or OS type keeps whatever default the new AgentDetails
            // already holds rather than overwriting it.
            String version = Utils.isNullOrEmpty(currAg.getAttributes().getVersion()) ? d.getVersion()
                    : currAg.getAttributes().getVersion();
            d.setVersion(version);

            String osType = Utils.isNullOrEmpty(currAg.getAttributes().getOSType()) ? d.getOperatingSystem()
                    : currAg.getAttributes().getOSType();
            d.setOperatingSystem(osType);
            d.setHostgroups(new ArrayList<>());
            d.getHostgroups().addAll(getAgentsHostgroupsStringArray(currAg));
            if (compareInstalledEmVersion(request, "9.0.21.200") >= 0) {
                d.setType(getAgentType(currAg));
                if (d.getAssociatedAgents() == null) {
                    d.setAssociatedAgents(new ArrayList<>());
                }
                d.getAssociatedAgents().addAll(getAssociatedAgentsForAgentlessHost(currAg));
            }

            // Only the first attribute with each exact, case-sensitive name is used; later
            // duplicates are ignored.
            Optional<AttributeType> agentTag = currAg.getAttributes().getAdditionalAttributes().getAttribute().stream()
                    .filter(x -> x.getName().equals("Tag")).findFirst();
            if (agentTag.isPresent()) {
                String val = agentTag.get().getValue();
                d.setTag(val);
            }

            Optional<AttributeType> sslState = currAg.getAttributes().getAdditionalAttributes().getAttribute().stream()
                    .filter(x -> x.getName().equals("SSLEnbl")).findFirst();
            if (sslState.isPresent()) {
                d.setSslState(sslState.get().getValue());
            }

            Optional<AttributeType> commProtocol = currAg.getAttributes().getAdditionalAttributes().getAttribute()
                    .stream().filter(x -> x.getName().equals("CONN_TYPE")).findFirst();
            if (commProtocol.isPresent()) {
                d.setCommunicationProtocol(commProtocol.get().getValue());
            }

            if (result.getAgents() == null) {
                result.setAgents(new ArrayList<>());
            }
            result.getAgents().add(d);
        }

        // The agents list is always non-null on return, so an empty match gives an empty list
        // rather than null.
        if (result.getAgents() == null) {
            result.setAgents(new ArrayList<>());
        }

        logger.debug("found {} agents started with {} names", result.getAgents() != null ? result.getAgents().size()
                : "0", agent != null ? agent : "*");
        return result;
    }

    /**
     *
     * @param componentType type of component
     * @return "Agent" if CTM_Agent, "Agentless Host" if CTM_RJX_REMOTE_HOST,
     * else returns null
     */
    public String getHostType(String componentType) {
        // The component type must not be null; any type other than the two listed gives null.
        return componentType.equals("CTM_Agent") ? "Agent" : componentType.equals("CTM_RJX_REMOTE_HOST") ? "Agentless Host" : null;
    }


    /**
     * CTM_Agent returns the AgentType attribute when it is present and non-empty, otherwise
     * "Agent". CTM_RJX_REMOTE_HOST returns "Agentless Host", and any other type returns null. The
     * type must not be null.
     */
    public String getAgentType(ComponentType componentType) {
        String type = componentType.getComponentKey().getType();
        if (type.equals("CTM_Agent")) {
            Optional<AttributeType> attribute = componentType.getAttributes().getAdditionalAttributes().getAttribute()
                    .stream().filter(x -> x.getName().equals("AgentType")).findFirst();

            if (attribute.isPresent() && StringUtils.isNotEmpty(attribute.get().getValue())) {
                return attribute.get().getValue();
            } else {
                return "Agent";
            }
        }
        if (type.equals("CTM_RJX_REMOTE_HOST")) {
            return "Agentless Host";
        }
        return null;
    }

    /**
     *
     * @param component the ctmRJXNode
     * @return a list of associated agents for ctmRjx node
     */
    List<String> getAssociatedAgentsForAgentlessHost(ComponentType component) {
        List<String> nodeIds = new ArrayList<>();
        List<AttributeType> additionalAttributes = component.getAttributes().getAdditionalAttributes().getAttribute();
        List<String> associatedAgents = additionalAttributes.stream().filter(attribute -> "RJX_AGENT".equalsIgnoreCase(attribute.getName()))
                .map(attributeType -> attributeType.getValue()).collect(Collectors.toList());

        return associatedAgents;
    }

    private List<String> getAgentsHostgroupsStringArray(
            ComponentType agentComponent) {
        List<String> result = new ArrayList<>();
        List<AttributeType> additionalAttributes = agentComponent.getAttributes().getAdditionalAttributes()
                .getAttribute();
        Optional<AttributeType> hostGroupsAttribute = additionalAttributes.stream()
                .filter(attribute -> "HostGroups".equalsIgnoreCase(attribute.getName())).findFirst();
        if (hostGroupsAttribute.isPresent()) {
            // The HostGroups value is split on commas without trimming, so "a, b" yields "a" and "
            // b". An empty value yields one empty entry.
            result = Lists.newArrayList(hostGroupsAttribute.get().getValue().split(","));
        }
        return result;
    }

    public CmInformation findCmDataOfAgent(List<ComponentType> agents, String ctm, String agent, String appltype)
            throws Exception {
        CmInformation cmInf = null;
        boolean agentFound = false;
        boolean cmFoundOnAgent = false;
        for (ComponentType currAg : agents) {
            // The agent is matched on host ignoring case, and the module on type CTM_CM and appl
            // type ignoring case. The first matching module on any host with that name is
            // returned.
            if (currAg.getComponentKey().getHost().equalsIgnoreCase(agent)) {
                agentFound = true;
                for (ComponentType currCm : currAg.getSubComponents().getComponent()) {
                    if ("CTM_CM".equalsIgnoreCase(currCm.getComponentKey().getType())
                            && currCm.getComponentKey().getApplType().equalsIgnoreCase(appltype)) {
                        // found cm

                        cmFoundOnAgent = true;
                        cmInf = new CmInformation();
                        cmInf.setApplType(currCm.getComponentKey().getApplType());
                        cmInf.setApplVer(currCm.getComponentKey().getApplVer());
                        cmInf.setCmVer(currCm.getComponentKey().getCMVer());

                        return cmInf;
                    }
                }
            }
        }

        // Reaching here means no module matched. An unknown host gives the agent error; a known
        // host without the module gives the module error, so the final return is never reached
        // with a value.
        if (!agentFound) {
            throw new NotFoundException("Agent " + agent + " was not found");
        }
        if (!cmFoundOnAgent) {
            throw new NotFoundException("Control-M module of type " + appltype + " was not found");
        }

        return cmInf;
    }

    /**
     * return a list of agents available at ctm
     *
     * @param ctm CTM server name to search under
     * @return list of agent components
     * @throws Exception in case of problem with getting response from cms
     */
    public List<ComponentType> getAgentsList(HttpServletRequest request, String ctm) throws Exception {
        logger.debug("starting getAgentsList for ctm: {}", ctm);
        ArrayList<String> componentsToGet = new ArrayList<>(Arrays.asList("CTM_Agent")); // only agents
        List<ComponentType> result = getComponentsForCtm(request, ctm, componentsToGet);
        logger.debug("found {} agents for ctm: {}", result.size(), ctm);
        return result;
    }

    public ComponentType getAgent(HttpServletRequest request, String ctm, String agent) throws Exception {
        List<ComponentType> agentList = getAgentsList(request, ctm);
        if (agentList != null) {
            // Unlike findCmDataOfAgent, the host comparison here is case-sensitive.
            Optional<ComponentType> agentObject = agentList.stream()
                    .filter(x -> x.getComponentKey().getHost().equals(agent)).findFirst();
            if (agentObject.isPresent()) {
                return agentObject.get();
            }
        }
        logger.warn("Agent {} not found in system topology", agent);
        throw new io.swagger.api.NotFoundException("Agent " + agent + " not found in the system");
    }

    /**
     *
     * @param ctm CTM server name to search under
     * @return list of the node ids of the remote host components
     * @throws Exception in case of problem with getting response from cms
     */
    public List<String> getRemoteHostsNamesForCtm(HttpServletRequest request, String ctm) throws Exception {
        ArrayList<String> result = new ArrayList<>();
        ArrayList<String> componentsToGet = new ArrayList<>(Arrays.asList("CTM_RJX_REMOTE_HOST")); // only remote hosts
        List<ComponentType> remotehosts = getComponentsForCtm(request, ctm, componentsToGet);
        for (ComponentType currRh : remotehosts) {
            result.add(currRh.getComponentKey().getNodeID());
        }
        logger.debug("found {} remoteHosts", result.size());
        return result;
    }

    /**
     * return list of ComponentsData + SubComponentData of the specified ctm
     *
     * @param allComponents  list of components to search in (can be top level +
     *                       subcomponents)
     * @param ctm            - ctm name to search components under
     * @param componentToGet - component types to get for ctm
     * @throws NotFoundException in case ctm not exist in the topology
     * @return list of component + sub components (agents, remote host...)
     */

    public List<ComponentType> findComponentsForCtm(List<ComponentType> allComponents,
            String ctm, List<String> componentToGet) throws NotFoundException {
        List<ComponentType> result = Lists.newArrayList();
        boolean ctmExist = false;
        // A CTM server with a null sub-component list does not count as found; the loop goes on to
        // look for another entry with the same name, and if none has sub-components the method
        // throws NotFoundException. The first match with sub-components ends the search, even if
        // it yields no components of the requested types.
        for (ComponentType comp : allComponents) {
            if ("CTM_Server".equalsIgnoreCase(comp.getComponentKey().getType())
                    && comp.getComponentKey().getName().equals(ctm)) {
                logger.debug("ctm server found {}", ctm);
                if (comp.getSubComponents() != null) {
                    ctmExist = true;
                    for (ComponentType subComp : comp.getSubComponents().getComponent()) {
                        logger.debug("component in check type {}, name {}", subComp.getComponentKey().getType(),
                                subComp.getComponentKey().getName());
                        // A sub-component is kept only when its type is one of the requested
                        // types, compared ignoring case, and its own name equals the ctm name
                        // exactly. A type listed twice in componentToGet adds the same
                        // sub-component twice.
                        componentToGet.forEach(component -> {
                            if (component.equalsIgnoreCase(subComp.getComponentKey().getType())
                                    && subComp.getComponentKey().getName().equals(ctm)) {
                                result.add(subComp);
                                logger.debug("found relevant component {}", subComp.getComponentKey().getName());
                            }
                        });
                    }
                    break;
                } else {
                    logger.debug("Component {} has no sub components (null list)", comp.getComponentKey().getName());
                }
            }
        }
        if (!ctmExist) {
            logger.warn("ctm {} not found in system topology", ctm);
            throw new NotFoundException("Control-M Server " + ctm + " not found in the system");
        }
        return result;

    }

    public List<ComponentType> getAgentsData(HttpServletRequest request, String ctm, List<String> componentToGet)
            throws Exception {
        try {
            GetAgentsRequestType req = new GetAgentsRequestType();
            // No ctm is passed in the request; the full answer is filtered by ctm name afterwards.
            GetAgentsResponseType result = invokeRequest(req, request, null, Annotation.EMPTY);

            List<ComponentType> components = result.getComponents().getComponent();

            return findComponentsForCtm(components, ctm, componentToGet);

        } catch (Exception e) {
            logger.warn("can't get ctm list from gui server", e);
            throw e;
        }
    }

    public List<ComponentType> getComponentsForCtm(HttpServletRequest request, String ctm,
            List<String> component) throws Exception {
        try {
            IConfigClient iclient = clientFactory.getClientInstance(request);

            String xmlResponse = iclient.getTopology(request);
            // When the system parameter is "latin1", the topology text is re-read as UTF-8: its
            // characters are taken back to bytes one for one and decoded again, so multi-byte
            // UTF-8 names come out as single characters instead of two or three Latin-1 ones.
            if (systemSettingService.getI18NSystemParameterValue().equals("latin1")) {
                // convert to UTF-8
                xmlResponse = new String(xmlResponse.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            }
            ECSCM getTopologyResponse = createECSEMResponse(xmlResponse);

            if (getTopologyResponse.getBODY().getAny() instanceof GetComponentsResponseType) {

                List<ComponentType> components = ((GetComponentsResponseType) getTopologyResponse.getBODY().getAny())
                        .getComponents().getComponent();

                return findComponentsForCtm(components, ctm, component);
            } else {
                logger.warn("return value is not expected type. type=" + getTopologyResponse.getBODY().getAny().toString());
                // Callers such as getAgentsList and getRemoteHostsNamesForCtm use the result
                // directly, so this null return surfaces there as a NullPointerException instead
                // of a NotFoundException.
                return null;
            }

        } catch (Exception e) {
            logger.warn("can't get ctm list from gui server", e);
            throw e;
        }
    }

    /**
     * return list of ComponentsData + SubComponentData of the specified ctm
     *
     * @param ctm       ctm name to search components under
     * @param component - component types to get for ctm
     * @throws NotFoundException in case ctm not exist in the topology
     * @return list of component + sub components (agents, remote host...)
     */
    public List<ComponentType> getComponentsForCtmWithOutIDL(HttpServletRequest request, String ctm,
            List<String> component) throws Exception {
        try {
            List<ComponentType> components = getComponentsList(request);
            return findComponentsForCtm(components, ctm, component);
        } catch (Exception e) {
            logger.warn("can't get ctm list from gui server", e);
            throw e;
        }
    }

    public String getDefaultAgent(HttpServletRequest request, String ctm) throws io.swagger.api.ApiException {
        // The default agent is the host of the CTM server component itself.
        ComponentType ctmDetails = getCtmDetails(request, ctm, true);
        if (ctmDetails == null) {
            throw new NotFoundException("Control-M Server " + ctm + " not found in the system");
        }
        return ctmDetails.getComponentKey().getHost();

    }

    /**
     *
     * @param ctm               - ctm to add to
     * @param remotehost        - remotehost to add to ctm
     * @param virtualHost       - physical host to register when remotehost is
     *                          virtual
     * @param remotePort        port connect to remote
     * @param accessAgent       the agent to access the remotehost
     * @param annotation        the request annotation
     * @throws Exception when failed to authorize (exception message will contain
     *                   details why the failure)
     */
    public void authorizeRemoteHost(HttpServletRequest request, String ctm, String remotehost, String virtualHost,
            int remotePort, String accessAgent, Annotation annotation) throws Exception {
        try {
            AuthorizeRemoteHostRequestType authReq = new AuthorizeRemoteHostRequestType();
            ParameterType pList = new ParameterType();

            // With a virtual host, the physical host is the one passed with -host, and the remote
            // host name goes in -virtual. Each parameter starts with a space, which the command
            // line built from them relies on as a separator.
            if (virtualHost != null) {
                pList.getParm().add(" -host " + virtualHost);
                pList.getParm().add(" -port " + remotePort);
                pList.getParm().add(" -virtual " + remotehost);
            } else {
                pList.getParm().add(" -host " + remotehost);
                pList.getParm().add(" -port " + remotePort);
            }

            authReq.setParameters(pList);
            authReq.setDetach(false);

            // "<local>", in any case, means using the CTM server's own host as the access agent. A
            // null ctm lookup result here fails with a NullPointerException.
            if ("<local>".equalsIgnoreCase(accessAgent)) {
                ComponentType ctmData = getCtmDetails(request, ctm, true);
                accessAgent = ctmData.getComponentKey().getHost();
            }

            String xmlResp = sendSyncCmsRequest(authReq, ctm, accessAgent, request, annotation);

            ECSCM authResp = createECSEMResponse(xmlResp);
            logger.debug("got answer for authorized request of remote host {} ", remotehost);

            // The reply body is cast directly, so an unexpected reply type fails with
            // ClassCastException.
            AuthorizeRemoteHostResponseType ans = (AuthorizeRemoteHostResponseType) authResp.getBODY().getAny();

            logger.debug("authorized request rc {} ", ans.getRetcode());
            logger.debug("authorized request stdout {} ", ans.getStdout());
            logger.debug("authorized request stderr {} ", ans.getStderr());

            // Any non-zero return code is reported as an internal server error, with the physical
            // host and access agent named when a virtual host was given.
            if (ans.getRetcode() != 0) {
                String msg = String.format("error (rc:%d) while authorizing remote host %s, stdout:%s. stderr:%s",
                        ans.getRetcode(), remotehost, ans.getStdout(), ans.getStderr());
                if (virtualHost != null) {
                    msg = String.format(
                            "error (rc:%d) Failed to authorize physical host '%s' connected via %s, stdout:%s. stderr:%s",
                            ans.getRetcode(), virtualHost, accessAgent, ans.getStdout(), ans.getStderr());
                }
                logger.warn(msg);
                throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, msg);
            }

        } catch (Exception e) {
            // The exception message is concatenated into the format string, so braces in it would
            // be treated as placeholders.
            logger.warn("failed to add remote host {} to ctm {}. ex:" + e.getMessage(), remotehost, ctm);
            throw e;
        }
    }

    /**
     * send a thrift request to cms, using the ctm information as destination.
     * 
     * @param invokeRequest - request to invoke
     * @param request
     * @param ctm           - ctm where to invoke the request to
     * @param annotation    - the request annotation
     * @return response for request.
     * @throws Exception in case there was a problem getting the response for the
     *                   request
     */
    public <T, V> T invokeRequest(V invokeRequest, HttpServletRequest request, String ctm,
            Annotation annotation)
            throws Exception {
        // The four extra destination arguments are passed as null.
        return invokeRequest(invokeRequest, request, ctm, null, null, null, null, annotation);
    }

}
