package com.zaldetra.controlm.services.server.cms;
import com.zaldetra.appdev.server.xsd.ComponentKeyType;
import com.zaldetra.appdev.server.xsd.ComponentType;
import com.zaldetra.appdev.server.xsd.CreateEmComponentRequestType;
import com.zaldetra.appdev.server.xsd.CtlRequestType;
import com.zaldetra.appdev.server.xsd.CtlResponseType;
import com.zaldetra.appdev.server.xsd.CtmsecDeleteGroupRequestType;
import com.zaldetra.appdev.server.xsd.CtmsecDeleteGroupResponseType;
import com.zaldetra.appdev.server.xsd.CtmsecDeleteUserRequestType;
import com.zaldetra.appdev.server.xsd.CtmsecDeleteUserResponseType;
import com.zaldetra.appdev.server.xsd.CtmsecGroupType;
import com.zaldetra.appdev.server.xsd.CtmsecNewGroupRequestType;
import com.zaldetra.appdev.server.xsd.CtmsecNewGroupResponseType;
import com.zaldetra.appdev.server.xsd.CtmsecNewUserRequestType;
import com.zaldetra.appdev.server.xsd.CtmsecNewUserResponseType;
import com.zaldetra.appdev.server.xsd.CtmsecSecurityAttributesType;
import com.zaldetra.appdev.server.xsd.CtmsecUpdateGroupRequestType;
import com.zaldetra.appdev.server.xsd.CtmsecUpdateGroupResponseType;
import com.zaldetra.appdev.server.xsd.CtmsecUpdateUserRequestType;
import com.zaldetra.appdev.server.xsd.CtmsecUpdateUserResponseType;
import com.zaldetra.appdev.server.xsd.CtmsecUserType;
import com.zaldetra.appdev.server.xsd.ECSCM;
import com.zaldetra.appdev.server.xsd.EmComponentDefType;
import com.zaldetra.appdev.server.xsd.GetCtmsDetailsRequestType;
import com.zaldetra.appdev.server.xsd.GetCtmsDetailsResponseType;
import com.zaldetra.appdev.server.xsd.GetDbDetailsRequestType;
import com.zaldetra.appdev.server.xsd.GetDbDetailsResponseType;
import com.zaldetra.appdev.server.xsd.ZosCtlRequestType;
import com.zaldetra.appdev.server.xsd.ZosCtlResponseType;
import com.zaldetra.controlm.services.server.ConfigApi.SystemSettingService;
import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.interfaces.comm.IConfigClient;
import com.zaldetra.controlm.services.server.interfaces.comm.IConfigClientFactory;
import com.zaldetra.controlm.utils.XmlUtils;
import io.swagger.model.AddGatewayParams;
import io.swagger.model.CtlRequestParams;
import io.swagger.model.CtlResponse;
import io.swagger.model.CtmSecGroup;
import io.swagger.model.CtmSecGroupData;
import io.swagger.model.CtmSecUser;
import io.swagger.model.CtmSecUserData;
import io.swagger.model.SharedAccess;

import jakarta.servlet.http.HttpServletRequest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Spring bean that builds ECSCM request envelopes, sends them synchronously through the
 * per-request config client, and casts the BODY of the reply to the response type each method
 * expects. Every public method logs a failure and rethrows the original exception, so callers see
 * the same exception type the client or the cast produced.
 */
@Component
public class ThriftCmsApi {

	private static final Logger logger = LoggerFactory.getLogger(ThriftCmsApi.class.getName());
	@Autowired
	IConfigClientFactory clientFactory;

	@Autowired
	SystemSettingService systemSettingService;

	/**
	 * Picks the EM or the z/OS control command path from body.isEm(). The component key is built
	 * from the path name plus type, host and extension taken from the body, so a null body fails
	 * here before anything is sent.
	 */
	public CtlResponse sendCtlCommand(HttpServletRequest req, String componentName, CtlRequestParams body, Annotation annotation) throws Exception {
		logger.trace("started sendCtlCommand");
		CtlResponse ansResponse = new CtlResponse();
		try {
			ComponentKeyType componentKeyType = new ComponentKeyType();
			componentKeyType.setName(componentName);
			componentKeyType.setType(body.getCtype());
			componentKeyType.setHost(body.getHost());
			componentKeyType.setExtension(body.getExtension());
			String responseStr;
			if(body.isEm()){
				// This request object is filled in but never passed on; the command actually goes
				// out through sendCTLCommand with the key and command string.
				CtlRequestType ctlRequestType = new CtlRequestType();
				ctlRequestType.setComponentKey(componentKeyType);
				ctlRequestType.setCommand(body.getCommand());
				responseStr = sendCTLCommand(componentKeyType, body.getCommand(), req, annotation);
				// The reply body is cast to CtlResponseType, so a reply carrying any other body
				// type throws ClassCastException, which the catch below logs and rethrows.
				CtlResponseType ctlResponse = (CtlResponseType) createECSEMResponse(responseStr).getBODY().getAny();
				ansResponse.setMessage(ctlResponse.getMessage());
			}
			else{
				// As on the EM path, this request object is built but only the key, name and
				// command reach sendZosCTLCommand.
				ZosCtlRequestType zosCtlRequestType = new ZosCtlRequestType();
				zosCtlRequestType.setComponentKey(componentKeyType);
				zosCtlRequestType.setCommand(body.getCommand());
				responseStr = sendZosCTLCommand(componentKeyType, componentName, body.getCommand(), req, annotation);
				ZosCtlResponseType zosCtlResponse = (ZosCtlResponseType) createECSEMResponse(responseStr).getBODY().getAny();
				ansResponse.setMessage(zosCtlResponse.getMessage());
			}
			logger.trace("Success to run control shell command: {}", componentName);
		} catch (Exception e) {
			// The exception message is concatenated into the format string itself, so any braces
			// in it become extra placeholders for SLF4J.
			logger.error("failed to run control shell command {}  ex:" + e.getMessage(), componentName);
			throw e;
		}

		return ansResponse;
	}

	/**
	 * The user name, group and description are copied from ctmSecUserData.getUser(), so a null
	 * user throws NullPointerException inside the try and is logged and rethrown. The security
	 * attributes object is attached as passed, with no copy.
	 */
	public CtmsecNewUserResponseType addCtmSecurityUser(HttpServletRequest req, String ctmName, CtmSecUserData ctmSecUserData, CtmsecSecurityAttributesType ctmSecurityAttributes, Annotation annotation) throws Exception {
		logger.trace("started addCtmSecurityUser");
		CtmsecNewUserRequestType ctmsecNewUserRequestType = new CtmsecNewUserRequestType ();
		try {
			CtmsecUserType ctmsecUserType = new CtmsecUserType();
			ctmsecUserType.setName(ctmSecUserData.getUser().getName());
			ctmsecUserType.setGroup(ctmSecUserData.getUser().getGroup());
			ctmsecUserType.setDescription(ctmSecUserData.getUser().getDescription());
			ctmsecNewUserRequestType.setUser(ctmsecUserType);

			CtmsecSecurityAttributesType ctmSecAttribute = ctmSecurityAttributes;
			ctmsecNewUserRequestType.setSecurityAttributes(ctmSecAttribute);

			// The four nulls leave those envelope arguments unset; only the target Control-M name
			// and the request body vary between the security calls.
			ECSCM ecs = createECSEMRequest(req, ctmName, null, null, null, null, ctmsecNewUserRequestType, annotation);
			IConfigClient iclient = clientFactory.getClientInstance(req);
			String xmlReq = XmlUtils.serialize(ecs, systemSettingService);
			String xmlResp = iclient.sendSyncCmsRequest(req, xmlReq);
			// The cast relies on the server answering with the matching response type; any other
			// body type throws ClassCastException.
			CtmsecNewUserResponseType ansResponse = (CtmsecNewUserResponseType) createECSEMResponse(xmlResp).getBODY().getAny();
			logger.trace("CTM Security User {} successfully added to CTM: {}", ctmSecUserData.getUser().getName(), ctmName);
			logger.trace("ctm xmlResp {} ", xmlResp);
			return ansResponse;
		} catch (Exception e) {
			logger.error("failed to Add CTM Security User to CTM {}  ex:" + e.getMessage(), ctmName);
			throw e;
		}
	}

	/**
	 * Only the name identifies the original user; every field of the updated user, including the
	 * name, is taken from ctmSecUserUpdated, so a rename is sent as a different updated name.
	 */
	public CtmsecUpdateUserResponseType updateCtmSecurityUser(HttpServletRequest req, String ctmName, String userNameToUpdate, CtmSecUser ctmSecUserUpdated, Annotation annotation) throws Exception {
		logger.trace("started updateCtmSecurityUser");
		CtmsecUpdateUserRequestType ctmsecUpdateUserRequestType = new CtmsecUpdateUserRequestType ();
		try {
			CtmsecUserType ctmsecUserTypeOrg = new CtmsecUserType();
			ctmsecUserTypeOrg.setName(userNameToUpdate);

			CtmsecUserType ctmsecUserTypeUpdated = new CtmsecUserType();
			ctmsecUserTypeUpdated.setName(ctmSecUserUpdated.getName());
			ctmsecUserTypeUpdated.setGroup(ctmSecUserUpdated.getGroup());
			ctmsecUserTypeUpdated.setDescription(ctmSecUserUpdated.getDescription());

			ctmsecUpdateUserRequestType.setOriginalUser(ctmsecUserTypeOrg);
			ctmsecUpdateUserRequestType.setUpdatedUser(ctmsecUserTypeUpdated);

			ECSCM ecs = createECSEMRequest(req, ctmName, null, null, null, null, ctmsecUpdateUserRequestType, annotation);
			IConfigClient iclient = clientFactory.getClientInstance(req);
			String xmlReq = XmlUtils.serialize(ecs, systemSettingService);
			String xmlResp = iclient.sendSyncCmsRequest(req, xmlReq);
			CtmsecUpdateUserResponseType ansResponse = (CtmsecUpdateUserResponseType) createECSEMResponse(xmlResp).getBODY().getAny();
			logger.trace("CTM Security User {} successfully updated in CTM: {}", userNameToUpdate, ctmName);
			logger.trace("ctm xmlResp {} ", xmlResp);
			return ansResponse;
		} catch (Exception e) {
			logger.error("Failed to update CTM Security User in CTM {}  ex:" + e.getMessage(), ctmName);
			throw e;
		}
	}

	/**
	 * Deletion identifies the user by name only; no group or description is sent.
	 */
	public CtmsecDeleteUserResponseType deleteCtmSecurityUser(HttpServletRequest req, String ctmName, String userName, Annotation annotation) throws Exception {
		logger.trace("started deleteCtmSecurityUser");
		CtmsecDeleteUserRequestType ctmsecDeleteUserRequestType = new CtmsecDeleteUserRequestType ();
		try {
			CtmsecUserType ctmsecUserType = new CtmsecUserType();
			ctmsecUserType.setName(userName);
			ctmsecDeleteUserRequestType.setUser(ctmsecUserType);

			ECSCM ecs = createECSEMRequest(req, ctmName, null, null, null, null, ctmsecDeleteUserRequestType, annotation);
			IConfigClient iclient = clientFactory.getClientInstance(req);
			String xmlReq = XmlUtils.serialize(ecs, systemSettingService);
			String xmlResp = iclient.sendSyncCmsRequest(req, xmlReq);
			CtmsecDeleteUserResponseType ansResponse = (CtmsecDeleteUserResponseType) createECSEMResponse(xmlResp).getBODY().getAny();
			logger.trace("CTM Security User {} successfully deleted to CTM: {}", userName, ctmName);
			logger.trace("ctm xmlResp {} ", xmlResp);
			return ansResponse;

		} catch (Exception e) {
			logger.error("Failed to Delete CTM Security User {} from CTM {}  ex:" + e.getMessage(), userName, ctmName);
			throw e;
		}
	}

	/**
	 * The group counterpart of addCtmSecurityUser. The name and description come from
	 * ctmSecGroupData.getGroup(), and the security attributes object is attached as passed.
	 */
	public CtmsecNewGroupResponseType addCtmSecurityGroup(HttpServletRequest req, String ctmName, CtmSecGroupData ctmSecGroupData, CtmsecSecurityAttributesType ctmSecurityAttributes, Annotation annotation) throws Exception {
		logger.trace("started addCtmSecurityGroup");
		CtmsecNewGroupRequestType ctmsecNewGroupRequestType = new CtmsecNewGroupRequestType ();
		try {
			CtmsecGroupType ctmsecGroupType = new CtmsecGroupType();
			ctmsecGroupType.setName(ctmSecGroupData.getGroup().getName());
			ctmsecGroupType.setDescription(ctmSecGroupData.getGroup().getDescription());
			ctmsecNewGroupRequestType.setGroup(ctmsecGroupType);

			CtmsecSecurityAttributesType ctmSecAttribute = ctmSecurityAttributes;
			ctmsecNewGroupRequestType.setSecurityAttributes(ctmSecAttribute);

			ECSCM ecs = createECSEMRequest(req, ctmName, null, null, null, null, ctmsecNewGroupRequestType, annotation);
			IConfigClient iclient = clientFactory.getClientInstance(req);
			String xmlReq = XmlUtils.serialize(ecs, systemSettingService);
			String xmlResp = iclient.sendSyncCmsRequest(req, xmlReq);
			CtmsecNewGroupResponseType ansResponse = (CtmsecNewGroupResponseType) createECSEMResponse(xmlResp).getBODY().getAny();
			logger.trace("CTM Security Group {} successfully added to CTM: {}", ctmSecGroupData.getGroup().getName(), ctmName);
			logger.trace("ctm xmlResp {} ", xmlResp);
			return ansResponse;
		} catch (Exception e) {
			logger.error("failed to Add CTM Security Group to CTM {}  ex:" + e.getMessage(), ctmName);
			throw e;
		}
	}

	/**
	 * The original group is identified by name alone, and the updated group carries its name and
	 * description from ctmSecGroupUpdated.
	 */
	public CtmsecUpdateGroupResponseType updateCtmSecurityGroup(HttpServletRequest req, String ctmName, String groupNameToUpdate, CtmSecGroup ctmSecGroupUpdated, Annotation annotation) throws Exception {
		logger.trace("started updateCtmSecurityGroup");
		CtmsecUpdateGroupRequestType ctmsecUpdateGroupRequestType = new CtmsecUpdateGroupRequestType ();
		try {
			CtmsecGroupType ctmsecGroupTypeOrg = new CtmsecGroupType();
			ctmsecGroupTypeOrg.setName(groupNameToUpdate);

			CtmsecGroupType ctmsecGroupTypeUpdated = new CtmsecGroupType();
			ctmsecGroupTypeUpdated.setName(ctmSecGroupUpdated.getName());
			ctmsecGroupTypeUpdated.setDescription(ctmSecGroupUpdated.getDescription());

			ctmsecUpdateGroupRequestType.setOriginalGroup(ctmsecGroupTypeOrg);
			ctmsecUpdateGroupRequestType.setUpdatedGroup(ctmsecGroupTypeUpdated);

			ECSCM ecs = createECSEMRequest(req, ctmName, null, null, null, null, ctmsecUpdateGroupRequestType, annotation);
			IConfigClient iclient = clientFactory.getClientInstance(req);
			String xmlReq = XmlUtils.serialize(ecs, systemSettingService);
			String xmlResp = iclient.sendSyncCmsRequest(req, xmlReq);
			CtmsecUpdateGroupResponseType ansResponse = (CtmsecUpdateGroupResponseType) createECSEMResponse(xmlResp).getBODY().getAny();
			logger.trace("CTM Security Group {} successfully updated in CTM: {}", groupNameToUpdate, ctmName);
			logger.trace("ctm xmlResp {} ", xmlResp);
			return ansResponse;

		} catch (Exception e) {
			logger.error("failed to Update CTM Security Group in CTM {}  ex:" + e.getMessage(), ctmName);
			throw e;
		}
	}

	/**
	 * Deletion identifies the group by name only.
	 */
	public CtmsecDeleteGroupResponseType deleteCtmSecurityGroup(HttpServletRequest req, String ctmName, String groupName, Annotation annotation) throws Exception {
		logger.trace("started deleteCtmSecurityGroup");
		CtmsecDeleteGroupRequestType ctmsecDeleteGroupRequestType = new CtmsecDeleteGroupRequestType ();
		try {
			CtmsecGroupType ctmsecGroupType = new CtmsecGroupType();
			ctmsecGroupType.setName(groupName);
			ctmsecDeleteGroupRequestType.setGroup(ctmsecGroupType);

			ECSCM ecs = createECSEMRequest(req, ctmName, null, null, null, null, ctmsecDeleteGroupRequestType, annotation);
			IConfigClient iclient = clientFactory.getClientInstance(req);
			String xmlReq = XmlUtils.serialize(ecs, systemSettingService);
			String xmlResp = iclient.sendSyncCmsRequest(req, xmlReq);
			CtmsecDeleteGroupResponseType ansResponse = (CtmsecDeleteGroupResponseType) createECSEMResponse(xmlResp).getBODY().getAny();
			logger.trace("CTM Security Group {} successfully deleted to CTM: {}", groupName, ctmName);
			logger.trace("ctm xmlResp {} ", xmlResp);
			return ansResponse;

		} catch (Exception e) {
			logger.error("Failed to delete CTM Security Group {} from CTM {}  ex:" + e.getMessage(), groupName, ctmName);
			throw e;
		}
	}

	/**
	 * Builds the CTM_Server key by name only, with no host. The target name given to
	 * createECSEMRequest is null here, unlike the security calls, because the server is named
	 * inside the request body.
	 */
	public GetCtmsDetailsResponseType getServerDetails(String server, HttpServletRequest req, Annotation annotation)
			throws Exception {
		GetCtmsDetailsRequestType serverPropertiesReq = new GetCtmsDetailsRequestType();
		ComponentKeyType ctmServer = new ComponentKeyType();
		ctmServer.setType("CTM_Server");
		ctmServer.setName(server);
		serverPropertiesReq.setComponentKey(ctmServer);
		GetCtmsDetailsResponseType ansResponse;
		try {
			IConfigClient iclient = clientFactory.getClientInstance(req);
			// The client is obtained before the envelope is built, so a failure to get a client
			// instance is also logged with the server name.
			ECSCM ecs = createECSEMRequest(req, null, null, null, null, null, serverPropertiesReq, annotation);
			String xmlReq = XmlUtils.serialize(ecs, systemSettingService);
			String xmlResp = iclient.sendSyncCmsRequest(req, xmlReq);
			ansResponse = (GetCtmsDetailsResponseType) createECSEMResponse(xmlResp).getBODY().getAny();
		} catch (Exception e) {
			logger.error("Failed to get server details from: " + server);
			throw e;
		}
		logger.trace("get server details was done successfully");
		return ansResponse;
	}

	/**
	 * Sets both the host and the name of the CTM_Server key to the same server value, then sends
	 * through the sendSyncCmsRequest helper instead of serializing inline.
	 */
	public GetDbDetailsResponseType getDbDetails(String server, HttpServletRequest req, Annotation annotation) throws Exception {
		logger.trace("started getDbDetails");
		GetDbDetailsRequestType getDbDetailsRequestType = new GetDbDetailsRequestType();
		GetDbDetailsResponseType ansResponse;
		try {
			ComponentKeyType ctmServer = new ComponentKeyType();
			ctmServer.setType("CTM_Server");
			ctmServer.setHost(server);
			ctmServer.setName(server);
			getDbDetailsRequestType.setComponentKey(ctmServer);
			String xmlResp = sendSyncCmsRequest(getDbDetailsRequestType, req, annotation);
			ansResponse = (GetDbDetailsResponseType) createECSEMResponse(xmlResp).getBODY().getAny();
			logger.trace("ctm xmlResp {} ", xmlResp);
		} catch (Exception e) {
			logger.error("failed to get db details {}. ex:" + e.getMessage(), server);
			throw e;
		}
		logger.trace("getDbDetails was done successfully");
		return ansResponse;
	}

	/**
	 * Matches components whose Database subcomponent name contains "host:port", compared
	 * case-insensitively. Because this is a substring test, "db:1" also matches a subcomponent
	 * named "db:15".
	 */
	public List<SharedAccess> getDbSharedAccess(String dbHost, String dbPort, HttpServletRequest request) throws Exception {
		logger.trace("started getDbSharedAccess");
		List<SharedAccess> sharedAccessList = new ArrayList<>();
		String currDb = String.format("%s:%s", dbHost, dbPort);
		// The component list is fetched outside the try, so a failure to fetch it is not logged
		// here. A null list would throw NullPointerException at stream().
		List<ComponentType> components = getComponentsList(request);
		try {
			components.stream()
					.filter(component -> component.getSubComponents() != null)
					.filter(component -> component.getSubComponents().getComponent().stream()
							.filter(subComponent -> "Database".equalsIgnoreCase(subComponent.getComponentKey().getType()))
							.anyMatch(subComponent -> subComponent.getComponentKey() != null &&
									subComponent.getComponentKey().getName() != null &&
									subComponent.getComponentKey().getName().toLowerCase().contains(currDb.toLowerCase())))
					.peek(comp -> {
						SharedAccess sharedAccess = new SharedAccess();
						sharedAccess.setHost(comp.getComponentKey().getHost());
						sharedAccess.setComponent(comp.getComponentKey().getType());
						sharedAccessList.add(sharedAccess);
					})
					.collect(Collectors.toList());
		} catch (Exception e) {
			logger.error("failed to get db shared access list for dbHost: {}. ex:" + e.getMessage(), dbHost);
			throw e;
		}
		logger.trace("getDbSharedAccess was done successfully");
		return sharedAccessList;
	}

	/**
	 * Returns null when the component list is null, and otherwise a possibly empty list. Callers
	 * must tell these two cases apart.
	 */
	public List<ComponentType> getRunningGsrs(HttpServletRequest request) throws Exception {

		List<ComponentType> components = getComponentsList(request);
		if (components == null) {
			logger.trace("failed to get components");
			return null;
		}
		List<ComponentType> runningGSRs = new LinkedList<>();
		for (ComponentType comp : components) {
			// Only GUI_Server subcomponents of EM components whose current state is "Up" (any
			// case) are collected. An EM component without subcomponents, or a subcomponent
			// without attributes, throws NullPointerException here.
			if ("EM".equalsIgnoreCase(comp.getComponentKey().getType())) {
				logger.trace("Processing components type {} ; name {}: ", comp.getComponentKey().getType(), comp.getComponentKey().getName());
				for (ComponentType subComp : comp.getSubComponents().getComponent()) {
					logger.trace("Processing subComponents type {} ; name {}: ", subComp.getComponentKey().getType(), subComp.getComponentKey().getName());
					if ("GUI_Server".equalsIgnoreCase(subComp.getComponentKey().getType()) &&
							"Up".equalsIgnoreCase(subComp.getAttributes().getCurrentState())) {
						logger.trace("Found GSR which is up with name {}.", subComp.getComponentKey().getName());
						runningGSRs.add(subComp);
					}
				}
			}
		}
		logger.trace("getRunningGsrs: found total running GSRs:" + runningGSRs.size());
		return runningGSRs;
	}

	/**
	 * Creates a gateway with default settings: desired state "Up", a check interval of 20 and no
	 * extra parameters, using the component list without IDL to resolve the host.
	 */
	private ECSCM createGateWay(HttpServletRequest request, String host, String ctm, Annotation annotation) throws Exception {
		return addCtmGateway(request, host, ctm, "Up", 20 , "", annotation, false);
	}

	public ECSCM addCtmGatewayWithOutIdl(HttpServletRequest request, AddGatewayParams addGatewayParams, Annotation annotation) throws Exception {
		return addCtmGateway(request, addGatewayParams.getHost(), addGatewayParams.getCtmName(), addGatewayParams.getDesiredState(), addGatewayParams.getCheckInterval(), addGatewayParams.getAdditionalParameters(), annotation, false);
	}

	/**
	 * A null host is replaced by the primary EM host, found either through the IDL lookup or
	 * through the component list without IDL, depending on useIdl.
	 */
	public ECSCM addCtmGateway(HttpServletRequest request, String host, String ctmName, String desiredState, Integer checkInterval, String additionalParameters, Annotation annotation, boolean useIdl) throws Exception {
		if (host == null) {
			host = useIdl ? getPrimaryEM(request) : getPrimaryEM(request, getComponentsListWithOutIDL(request));
			logger.info("Host has bein set to \""+ host +"\"");
		}

		// The state match is case-sensitive, so "up" is rejected while a null state falls back to
		// "Up".
		String[] states = new String[] {"Up", "Down", "Ignored"};
		if (desiredState == null) {
			desiredState = "Up";
		} else if (!Arrays.asList(states).contains(desiredState)) {
			logger.error("Invalid desired state, must be: \"Up\", \"Down\" or \"Ignored\"");
			throw new Exception("Invalid desired state, must be: \"Up\", \"Down\" or \"Ignored\"");
		}

		if (additionalParameters == null) {
			additionalParameters = "";
		}
		// A null interval defaults to 20. Any other value must be in the range 1 to 100 inclusive;
		// for example, 0 and 101 both throw.
		if (checkInterval == null) {
			checkInterval = 20;
		} else if (checkInterval < 1 || checkInterval > 100) {
			logger.error("CheckInterval must be between 1 and 100");
			throw new Exception("CheckInterval must be between 1 and 100");
		}
		EmComponentDefType gateWayComponenet = new EmComponentDefType();
		gateWayComponenet.setType("Gateway");
		gateWayComponenet.setHost(host);
		gateWayComponenet.setName(ctmName);
		// For example, with ctmName "ctm1" the invoke command becomes "[Gateway] -dc ctm1". The OS
		// type is always sent as "Unix", whatever the host.
		gateWayComponenet.setInvokeCommand("[Gateway] -dc "+ctmName);
		gateWayComponenet.setOSType("Unix");
		gateWayComponenet.setDesiredState(desiredState);
		gateWayComponenet.setCheckInterval(checkInterval.toString());
		gateWayComponenet.setAdditionalParameters(additionalParameters);

		CreateEmComponentRequestType createGateWayReq = new CreateEmComponentRequestType();
		createGateWayReq.setComponentDef(gateWayComponenet);

		// Returns the whole parsed response envelope rather than a cast body, so the caller has to
		// inspect the reply itself.
		return createECSEMResponse(sendSyncCmsRequest(createGateWayReq, request, annotation));
	}

}
