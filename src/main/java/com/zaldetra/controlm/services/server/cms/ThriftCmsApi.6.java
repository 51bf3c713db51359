package com.zaldetra.controlm.services.server.cms;
import com.zaldetra.appdev.server.xsd.ComponentType;
import com.zaldetra.appdev.server.xsd.ComponentsType;
import com.zaldetra.appdev.server.xsd.CreateEmComponentRequestType;
import com.zaldetra.appdev.server.xsd.CtmServerGetSysParmsRequestType;
import com.zaldetra.appdev.server.xsd.CtmServerGetSysParmsResponseType;
import com.zaldetra.appdev.server.xsd.CtmrjxAddHostRequestType;
import com.zaldetra.appdev.server.xsd.CtmsComponentDefType;
import com.zaldetra.appdev.server.xsd.DiscoverRequestType;
import com.zaldetra.appdev.server.xsd.DiscoverResponseType;
import com.zaldetra.appdev.server.xsd.ECSCM;
import com.zaldetra.appdev.server.xsd.EmComponentDefType;
import com.zaldetra.appdev.server.xsd.GetComponentsRequestType;
import com.zaldetra.appdev.server.xsd.GetComponentsResponseType;
import com.zaldetra.appdev.server.xsd.GetCtmsCodesRequestType;
import com.zaldetra.appdev.server.xsd.GetCtmsCodesResponseType;
import com.zaldetra.appdev.server.xsd.GetServersBasicInfoRequestType;
import com.zaldetra.appdev.server.xsd.GetServersBasicInfoResponseType;
import com.zaldetra.appdev.server.xsd.GetSysParmsExtRequestType;
import com.zaldetra.appdev.server.xsd.GetSysParmsRequestType;
import com.zaldetra.appdev.server.xsd.GetSysParmsResponseType;
import com.zaldetra.appdev.server.xsd.NameCodePairsType;
import com.zaldetra.appdev.server.xsd.ServerSystemParameterType;
import com.zaldetra.appdev.server.xsd.SystemParameterType;
import com.zaldetra.controlm.services.server.ConfigApi.SystemSettingService;
import com.zaldetra.controlm.services.server.EmbeddedJetty;
import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.interfaces.comm.IConfigClient;
import com.zaldetra.controlm.services.server.interfaces.comm.IConfigClientFactory;
import com.zaldetra.controlm.services.server.utils.PassTimeService;
import com.zaldetra.controlm.studio.infrastructure.jobModel.interfaces.SiteStandard;
import com.zaldetra.controlm.utils.Utils;
import com.zaldetra.ctmem.thrift.VerifyClientServerVersionResponse;
import com.google.common.collect.Lists;

import io.swagger.api.ApiException;
import io.swagger.model.AddRemoteHostParams;

import jakarta.servlet.http.HttpServletRequest;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.TimeoutException;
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
	
	@Autowired
	PassTimeService timePass;

	private ECSCM createGateWayForCtmDefinition(HttpServletRequest request, String host, String ctm, String gatewayDesiredState, String gatewayCheckInterval,
			String gatewayStartupFlags, Annotation annotation) throws Exception {
		// The gateway invoke command takes the server name after "-dc", and the component is
		// registered under the same name.
		String invokeCommand = "[Gateway] -dc " + ctm;
		// An empty or null desired state falls back to "Up", and an empty or null check interval
		// falls back to "20".
		String desiredState = StringUtils.isNotEmpty(gatewayDesiredState) ? gatewayDesiredState : "Up";
		String checkInterval = StringUtils.isNotEmpty(gatewayCheckInterval) ? gatewayCheckInterval : "20";
		
		CreateEmComponentRequestType createGateWayReq = new CreateEmComponentRequestType();
		EmComponentDefType gateWayComponent = new EmComponentDefType();
		
		gateWayComponent.setType("Gateway");
		gateWayComponent.setHost(host);
		gateWayComponent.setName(ctm);
		gateWayComponent.setInvokeCommand(invokeCommand);
		gateWayComponent.setOSType("Unix");
		gateWayComponent.setDesiredState(desiredState);
		gateWayComponent.setCheckInterval(checkInterval);
		// Empty string rather than null when no startup flags are given.
		gateWayComponent.setAdditionalParameters(StringUtils.isNotEmpty(gatewayStartupFlags) ? gatewayStartupFlags : "");
		createGateWayReq.setComponentDef(gateWayComponent);

		return createECSEMResponse(sendSyncCmsRequest(createGateWayReq, request, annotation));
	}
	
	public CtmsComponentDefType discoverCtmServer(HttpServletRequest request, String ctmHost, String ctmPort, Annotation annotation) throws Exception {
		DiscoverRequestType ctmDiscoverReq = new DiscoverRequestType();
		ctmDiscoverReq.setHost(ctmHost);
		ctmDiscoverReq.setPort(ctmPort);
		String xmlResponse = sendSyncCmsRequest(ctmDiscoverReq,request, annotation);
		ECSCM ctmDiscoverResponse = createECSEMResponse(xmlResponse);
		DiscoverResponseType response = (DiscoverResponseType) ctmDiscoverResponse.getBODY().getAny();
		return response.getCTMServerDef();
	}
	
	public ServerSystemParameterType getCtmSystemParameter(HttpServletRequest request, String ctm, String varName, Annotation annotation) throws Exception {
		ServerSystemParameterType result = null;
		try {
			List<ServerSystemParameterType> params = getCtmSystemVariables(request, ctm, annotation);
			
			for (ServerSystemParameterType parm: params) {
				logger.trace("checking system parameter:{}({})",parm.getName(),parm.getDisplayName());
				// The first entry whose name matches exactly, with case, wins. The result is null
				// when there is none, and that case is logged, not thrown.
				if (varName.equals(parm.getName())) {
					result = parm;
					logger.debug("parameter found {} = {}",parm.getName(),parm.getVal());
					break;
				}
			}
			
			if (result==null) {
				logger.debug("parameter {} NOT found",varName);
			}
			
			return result;
		}
		catch(Exception e) {
			logger.error("error getting ctm {} system parameters",ctm,e);
			throw e;
		}
		
	}
	
	public List<ServerSystemParameterType> getCtmSystemVariables(HttpServletRequest request, String ctmName, Annotation annotation) throws Exception {
		
		CtmServerGetSysParmsRequestType getSysParmsRequest = new CtmServerGetSysParmsRequestType();
		
		// This overload takes the server name, so the request goes to that Control-M server rather
		// than to EM.
		String xmlResp = sendSyncCmsRequest(getSysParmsRequest,ctmName, request, annotation);
		ECSCM getSysParmsResponse = createECSEMResponse(xmlResp);
		List<ServerSystemParameterType> params = ((CtmServerGetSysParmsResponseType) getSysParmsResponse.getBODY().getAny()).getServerSystemParameters().getServerSystemParameter();
		
		logger.debug("found {} parameters",params.size());
		return params;
	}
	
	public List<SystemParameterType> getEmSystemVariables(HttpServletRequest request, Annotation annotation) throws Exception {
		
		GetSysParmsRequestType getEmSysParmsRequest = new GetSysParmsRequestType();
		String xmlResp = sendSyncCmsRequest(getEmSysParmsRequest, request, annotation);
		ECSCM getEmSysParmsResponse = createECSEMResponse(xmlResp);
		List<SystemParameterType> params = ((GetSysParmsResponseType) getEmSysParmsResponse.getBODY().getAny()).getSystemParameters().getSystemParameter();
		
		logger.debug("found {} parameters",params.size());
		return params;
	}
	
	public List<SystemParameterType> getEmSystemVariablesExt(HttpServletRequest request, Annotation annotation) throws Exception {
		
		GetSysParmsExtRequestType getEmSysParmsRequest = new GetSysParmsExtRequestType();
		String xmlResp = sendSyncCmsRequest(getEmSysParmsRequest, request, annotation);
		ECSCM getEmSysParmsResponse = createECSEMResponse(xmlResp);
		// The extended request is answered with the same response type as the plain one, so the
		// same cast applies.
		List<SystemParameterType> params = ((GetSysParmsResponseType) getEmSysParmsResponse.getBODY().getAny()).getSystemParameters().getSystemParameter();
		
		logger.debug("found {} parameters",params.size());
		return params;
	}

	public VerifyClientServerVersionResponse getEmVersions(HttpServletRequest request) throws Exception {
		IConfigClient iclient = clientFactory.getClientInstance(request);
		VerifyClientServerVersionResponse response = iclient.getEmVersions(request);
		logger.info("getEmVersions:"+response.serverCompatibilityVersion);
		return response;
	}
	
	public List<ComponentType> getComponentsListWithOutIDL(HttpServletRequest request) throws Exception {
		GetComponentsRequestType req = new GetComponentsRequestType();
		// The nulls and Annotation.EMPTY are passed because the plain component list needs no
		// target server or extra options.
		GetComponentsResponseType resp = (GetComponentsResponseType)invokeRequest(req,request, null, null, null, null, null, Annotation.EMPTY);

		logger.info("returning from GetComponentsRequestType. response: {}", resp);
		
		// Any missing level in the response is reported as 404 rather than as an empty list.
		if ( resp != null && resp.getComponents() != null && resp.getComponents().getComponent() != null ) 
			return resp.getComponents().getComponent();
		else {
			logger.error("getComponentsList return value is null");
			throw new ApiException(HttpStatus.NOT_FOUND, "Components List not found");
		}
	}
	
	public ComponentsType getServersBasicInfoList(HttpServletRequest request, Annotation annotation) throws Exception {
		GetServersBasicInfoRequestType requestType = new GetServersBasicInfoRequestType();
		try {
			String xmlResp = sendSyncCmsRequest(requestType, request, annotation);
			ECSCM getServersBasicInfoResponse = createECSEMResponse(xmlResp);
			logger.trace("getServersBasicInfoResponse xmlResp {} ", getServersBasicInfoResponse);
			return ((GetServersBasicInfoResponseType) getServersBasicInfoResponse.getBODY().getAny()).getComponents();
		} catch (Exception e) {
			logger.error("failed to get Servers basic info: {}", e.getMessage());
			throw e;
		}
	}
	
	public List<ComponentType> getComponentsList(HttpServletRequest request) throws Exception {
		
		IConfigClient iclient = clientFactory.getClientInstance(request);
		String xmlResponse = iclient.getTopology(request);
		// In latin1 mode the topology text is turned back into its ISO-8859-1 bytes and those
		// bytes are read again as UTF-8. For example, the two chars "Ã©" become the single char
		// "é". This runs before parsing so that names come out in their multi-byte form.
		if (systemSettingService.getI18NSystemParameterValue().equals("latin1")) {
			xmlResponse = new String(xmlResponse.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
		}
		xmlResponse = Utils.removeSecondServiceNameFromTopologyXML(xmlResponse);
		ECSCM getTopologyResponse = createECSEMResponse(xmlResponse);
		
		// The topology call can answer with a body of another type. Callers then get null instead
		// of an exception, and getCacheCtmsList and the getCtmsList overload treat null as an
		// empty list.
		if (getTopologyResponse.getBODY().getAny() instanceof GetComponentsResponseType) {
			return ((GetComponentsResponseType) getTopologyResponse.getBODY().getAny()).getComponents().getComponent();
		} else {
			logger.error("return value is not expected type. type=" + getTopologyResponse.getBODY().getAny().toString());
			return null;
		}
	}
	
	public List<ComponentType> getComponentsListCMS(HttpServletRequest request, Annotation annotation) throws Exception {
		GetComponentsRequestType req = new GetComponentsRequestType();
		try {
			String xmlResponse = sendSyncCmsRequest(req, request, annotation);
			GetComponentsResponseType ansResponse = (GetComponentsResponseType) createECSEMResponse(xmlResponse).getBODY().getAny();
			List<ComponentType> list = ansResponse.getComponents().getComponent();
			return list;
		} catch (Exception e) {
			logger.error("Cannot get components: ", e);
			throw e;
		}
	}
	
	List<ComponentType> cacheCtmList = null;	
	final Object cacheCtmListLock = new Object();
	/**
	 * Returns the shared cached list itself, not a copy, so callers must not change it.
	 */
	public List<ComponentType> getCacheCtmsList(HttpServletRequest request) throws Exception {
		logger.debug("starting getCacheCtmsList");
		try {
			// This stays 0, which means no caching, when no EmbeddedJetty instance exists or the
			// property is not set.
			int secondsConfigCtmListDestinationCache = 0;
			if (EmbeddedJetty.getInstance()!=null)
				secondsConfigCtmListDestinationCache = EmbeddedJetty.getInstance().getIntProperty("SECONDS_CONFIG_CTM_LIST_DESTINATION_CACHE", 0);
			
			logger.debug("SECONDS_CONFIG_CTM_LIST_DESTINATION_CACHE: " +secondsConfigCtmListDestinationCache);
			
			// The list is rebuilt when nothing is cached yet, when the setting is 0 (0 turns
			// caching off, so every call goes to the topology), or when the timer for the
			// "getCtmListCache" key reports that the configured number of seconds has passed.
			if(cacheCtmList==null || secondsConfigCtmListDestinationCache==0 ||timePass.isPass(secondsConfigCtmListDestinationCache, java.util.concurrent.TimeUnit.SECONDS, "getCtmListCache")){
				 // Only the rebuild is locked. A reader outside the lock sees either the previous
				 // list or the new one, because the field is replaced by a fresh list and never
				 // modified in place. Two callers that both see an expired cache rebuild one after
				 // the other.
				 synchronized (cacheCtmListLock) {
					// re-read the Control-M server list from the topology
					logger.debug("get Control-M sever list from topology");
					List<ComponentType> ctmList = Lists.newArrayList();
					
					List<ComponentType> components = getComponentsList(request);
					
					if (components != null) {
						for (ComponentType comp : components) {
							if ("CTM_Server".equalsIgnoreCase(comp.getComponentKey().getType())) {
								ctmList.add(comp);
							}
						}
					}
					
					// The field is assigned only after the list is fully built, so no caller ever
					// sees a half-filled list.
					cacheCtmList = ctmList;
				 }
			}
		} catch (Exception e) {
			logger.error("can't get ctm list from gui server", e);
			throw e;
		}
		return cacheCtmList;
	}
	
	public List<ComponentType> getCtmsList(HttpServletRequest request, boolean useIdl) throws Exception {
		try {
			List<ComponentType> components = useIdl ? getComponentsList(request) : getComponentsListWithOutIDL(request);
			
			return getCtmsList(request, components);
			
		} catch(Exception e) {
			logger.error("can't get ctm list from gui server", e);

			// The CMS fallback is tried only once, only on an IDL call, and only when the message
			// contains "http response code: 503" in any case. The retry passes useIdl=false, so it
			// cannot recurse again.
			if (useIdl && e.getMessage()!=null && e.getMessage().toLowerCase().indexOf("http response code: 503")>=0) {
				logger.error("GUI Server is down let's try to get from CMS", e);
				return getCtmsList(request, false);
			}
			else {
				throw e;
			}
		}
	}
	
	public List<ComponentType> getCtmsList(HttpServletRequest request, List<ComponentType> components ) throws Exception {
		try {
			List<ComponentType> result = Lists.newArrayList();
			
			if (components!=null) {
				for (ComponentType comp : components) {
					// The type is matched ignoring case. A component without a key throws, is
					// logged and is passed on to the caller.
					if ("CTM_Server".equalsIgnoreCase(comp.getComponentKey().getType())) 
						result.add(comp);
				}
			}
			
			return result;
		} catch (Exception e) {
			logger.error("can't get ctm list from gui server", e);
			throw e;
		}
	}
	
	public String getCtmVersionInLongFormat(HttpServletRequest request, String ctmName) throws Exception {
		IConfigClient iclient = clientFactory.getClientInstance(request);
		return iclient.getCtmVersionInLongFormat(request, ctmName);
	  }
	
	public String getCtmFullVersionFromTopology(HttpServletRequest request, String ctmName) throws Exception {
		List<ComponentType> componentsList = getComponentsList(request);
		List<ComponentType> ctmList = getCtmsList(request,componentsList);
		for (ComponentType ctm: ctmList) {
			// Entries without a component key are skipped. A matching server with no attributes
			// yields null, the same as no match.
			if (ctm.getComponentKey()!=null && ctmName.equalsIgnoreCase(ctm.getComponentKey().getName())  ) {
				return ctm.getAttributes() == null ? null : ctm.getAttributes().getVersion();
			}
		}
		return null;
	}
	
	public String getCtmBaseVersion(HttpServletRequest request, String ctmName) throws Exception {
		IConfigClient iclient = clientFactory.getClientInstance(request);
		return iclient.getCtmBaseVersion(request, ctmName);
	  }
	
	public String getCtmVersion(HttpServletRequest request, String ctmName) throws ApiException {
		IConfigClient iclient = clientFactory.getClientInstance(request);
		return iclient.getCtmVersion(request, ctmName);

	  }
	   public String getCtmVersionWithCMS(HttpServletRequest request, String ctmName) throws Exception {		
			String ctmVersion = null;		
			List<ComponentType> ctmList = getCtmsList(request, false);		
			for (ComponentType i : ctmList) {		
				logger.debug("CTM Name: " + i.getComponentKey().getName() + " CTM Host: " + i.getComponentKey().getHost());		
				// No break: if several servers match the name ignoring case, the last one wins.
				// When nothing matches, the result is null.
				if (i.getComponentKey().getName().equalsIgnoreCase(ctmName)) {		
					 ctmVersion = i.getAttributes().getVersion();		
					 // The version is shortened only when a dot exists and is not the first char.
					 // With three or more parts it keeps the first and third parts, so "9.0.20"
					 // becomes "920". Without a dot, or with only two parts, the value is returned
					 // as is.
					 if( ctmVersion.indexOf(".")>0) {		
						 String[] parts = ctmVersion.split("\\."); 		
						 if(parts.length >=3) {		
							 ctmVersion = parts[0]+parts[2];		
						 }		
					 }		
				}		
			}		
			return ctmVersion;		
		}
	
	public ComponentType getCtmGateWay(HttpServletRequest request, String ctmServerName) throws Exception{
		ComponentType finalComponent = null;
		try {
			List<ComponentType> components = getComponentsList(request);
			List<ComponentType> emComponents = null;
			
			if (components != null) {
				for (ComponentType comp : components) {
					if("EM".equalsIgnoreCase(comp.getComponentKey().getType())) {
						emComponents = comp.getSubComponents().getComponent();
						for (ComponentType emComp : emComponents) {
							// Gateway names are compared with case. A gateway in state "Up" (any
							// case) is returned at once. Otherwise the last matching gateway that
							// is not Up is kept as the fallback. The result is null when there is
							// no gateway for the server at all.
							if ("Gateway".equalsIgnoreCase(emComp.getComponentKey().getType()) && 
									(emComp.getComponentKey().getName().equals(ctmServerName))) {
								if(emComp.getAttributes().getCurrentState().equalsIgnoreCase("Up"))
									return emComp;
								else
									finalComponent = emComp;
							}
						}
					}
				}
			}
		} catch(Exception e) {
			logger.error("can't get ctm list from gui server", e);
			throw e;
		}
		return finalComponent;
	}
	
	public ComponentType getCtmGateWay(HttpServletRequest request, String ctmServerName, List<ComponentType> components ) throws Exception {
		ComponentType finalComponent = null;
		try {
			List<ComponentType> emComponents = null;
			
			if (components != null) {
				for (ComponentType comp : components) {
					if("EM".equalsIgnoreCase(comp.getComponentKey().getType())) {
						emComponents = comp.getSubComponents().getComponent();
						for (ComponentType emComp : emComponents) {
							// Same rules as the overload above, but the caller supplies the
							// components, so no topology request is made.
							if ("Gateway".equalsIgnoreCase(emComp.getComponentKey().getType()) && 
									(emComp.getComponentKey().getName().equals(ctmServerName))) {
								if(emComp.getAttributes().getCurrentState().equalsIgnoreCase("Up"))
									return emComp;
								else
									finalComponent = emComp;
							}
						}
					}
				}
			}
		} catch(Exception e) {
			logger.error("can't get ctm list from gui server", e);
			throw e;
		}
		return finalComponent;
	}
	public String[] getNodeGroups(HttpServletRequest request, String ctm) throws Exception {
		IConfigClient iclient;
		String[] nodeGroups;

		try {
			iclient = clientFactory.getClientInstance(request);
			// Reads the GRPNAME column of NODE_GROUP on the given server.
			nodeGroups = iclient.getDBValues(request, ctm, "NODE_GROUP", "GRPNAME");

		} catch (Exception e) {
			logger.error("Failed to get node groups for CTM " + ctm, e);
			throw e;
		}
		return nodeGroups;
	}
	
	public SiteStandard getSiteStandard(HttpServletRequest request, int id) throws ApiException {
		IConfigClient iclient = clientFactory.getClientInstance(request);
		return iclient.getSiteStandardById(request, "SiteStandard", id);
	}
	
	public NameCodePairsType getCTMSCodes(HttpServletRequest request, Annotation annotation ) throws Exception {
		
		GetCtmsCodesRequestType requestType = new GetCtmsCodesRequestType();
		try {
			String xmlResp = sendSyncCmsRequest(requestType, request, annotation);
			ECSCM getCTMsCodesTypesResponse = createECSEMResponse(xmlResp);
			logger.trace("ctm xmlResp {} ", getCTMsCodesTypesResponse);
			return ((GetCtmsCodesResponseType) getCTMsCodesTypesResponse.getBODY().getAny()).getNameCodePairs();
		} catch(ApiException e) {
			logger.warn("failed to Get Control-M/Servers Name and Code pairs due to ApiException: ", e);
			throw e;
		} catch(Exception e) {
			logger.error("failed to Get Control-M/Servers Name and Code pairs: " + e.getMessage());
			throw e;
		}
		
	}
	
	public ComponentType getCtmDetails(HttpServletRequest request, String ctmName, boolean useIDL) throws ApiException {
		try {
			List<ComponentType> ctmsList = getCtmsList(request, useIDL);
			for (ComponentType ctm : ctmsList) {
				// This match is case-sensitive, unlike getCtmFullVersionFromTopology, which
				// ignores case.
				if (ctm.getComponentKey().getName().equals(ctmName)) {
					return ctm;
				}
			}
			return null;
		} catch (ApiException e) {
			logger.warn("failed to get ctm {} details due to ApiException", ctmName, e);
			throw e;
		} catch (Exception e) {
			logger.warn("failed to get ctm {} details", ctmName, e);
			// Errors other than ApiException are logged and turned into null, so callers cannot
			// tell "not found" from "lookup failed". ApiException is passed on so that its HTTP
			// status is kept.
			return null;
		}
	}
	
	public ComponentType getCacheCtmDetails(HttpServletRequest request, String ctmName) throws ApiException {
		try {
			List<ComponentType> ctmsList = getCacheCtmsList(request);
			for (ComponentType ctm : ctmsList) {
				if (ctm.getComponentKey().getName().equals(ctmName)) { 
					return ctm;
				}
			}
			return null;
		} catch (ApiException e) {
			logger.warn("failed to get ctm {} details due to ApiException", ctmName, e);
			throw e;
		} catch (Exception e) {
			logger.warn("failed to get ctm {} details", ctmName, e);
			return null;
		}
	}
	
	public List<String> waitForAgentPresenceToChange(HttpServletRequest request, String ctmName, String componentName, String componentType, boolean appear) throws Exception {
		int i = 0;
		List<String> agents = null;
		// Starting isExist as the opposite of the goal makes the loop fetch the list at least
		// once.
		boolean isExist = !appear;
		while (appear != isExist) {
			// Only the exact type "CTM_RJX_REMOTE_HOST" reads remote host names. Any other type
			// reads agent node ids.
			agents = componentType.equals("CTM_RJX_REMOTE_HOST") ?
					getRemoteHostsNamesForCtm(request, ctmName) : getAgentsNodeIdForCtm(request, ctmName);
			// The name is lower-cased before the lookup, so this relies on the fetched lists
			// holding lower-case entries.
			isExist = agents.contains(componentName.toLowerCase());
			if (appear != isExist) {
				// With up to 100 retries spaced 1 second apart, the wait lasts roughly 100 seconds
				// plus fetch time before a TimeoutException. The messages mention deletion, but
				// the same loop also waits for an entry to appear when appear is true.
				if (++i <= 100) {
					Thread.sleep(1000);
					logger.debug("{} agent (or remote host) {} was delete but still in the list - refreshing...", i, componentName);
				} else {
					throw new TimeoutException("agent (or remote host) was deleted but list was not refreshed yet");
				}
			} else {
				logger.debug("agent (or remote host) deletion confirmed");
			}
		}
		return agents;
	}
	
	public boolean addNewRemoteHost(HttpServletRequest request, String ctm, String remoteHost, AddRemoteHostParams data
			,Annotation annotation) throws Exception {
		try {
			CtmrjxAddHostRequestType addReq = createAddRemoteHostRequest(request, ctm, remoteHost, data, this);
			// The response is not parsed: success means only that the call did not throw, and the
			// method never returns false.
			sendSyncCmsRequest(addReq, ctm, request, annotation);
			
			logger.debug("remote host {} was add to {}", remoteHost, ctm);
		} catch (Exception e) {
			logger.warn("failed to add remote host {} to ctm {}. ex:" + e.getMessage(), remoteHost, ctm);
			throw e;
		}
		return true;
	}

}
