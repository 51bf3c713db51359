package com.zaldetra.controlm.services.server.cms;

import com.zaldetra.appdev.server.xsd.ActivateServerRequestType;
import com.zaldetra.appdev.server.xsd.ActivateServerResponseType;
import com.zaldetra.appdev.server.xsd.AttributeType;
import com.zaldetra.appdev.server.xsd.ComponentKeyType;
import com.zaldetra.appdev.server.xsd.CtmDeleteNodeRestrictionsRequestType;
import com.zaldetra.appdev.server.xsd.CtmServerRefreshSysParmsRequestType;
import com.zaldetra.appdev.server.xsd.CtmUpdateNodeRestrictionRequestType;
import com.zaldetra.appdev.server.xsd.CtmsComponentDefType;
import com.zaldetra.appdev.server.xsd.ECSCM;
import com.zaldetra.appdev.server.xsd.GetCtmsDetailsResponseType;
import com.zaldetra.appdev.server.xsd.NewCtmsRequestType;
import com.zaldetra.appdev.server.xsd.RestrictionType;
import com.zaldetra.appdev.server.xsd.RestrictionsType;
import com.zaldetra.appdev.server.xsd.ReverseProxyType;
import com.zaldetra.appdev.server.xsd.SetPauseRequestType;
import com.zaldetra.appdev.server.xsd.UpdateAddOnParamsType;
import com.zaldetra.appdev.server.xsd.UpdateAddOnType;
import com.zaldetra.appdev.server.xsd.UpdateAddOnsRequestWithAuditType;
import com.zaldetra.appdev.server.xsd.UpdateAddOnsResponseType;
import com.zaldetra.appdev.server.xsd.UpdateCtmsRequestType;
import com.zaldetra.appdev.server.xsd.ZosRefreshSysParmsRequestType;
import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.saas.RunEnvironment;

import io.swagger.api.ApiException;
import io.swagger.model.HostRestriction;
import io.swagger.model.ServerDefinitionParams;
import io.swagger.model.ServerEditParams;

import jakarta.servlet.http.HttpServletRequest;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class ThriftCmsApi {

	private static final Logger logger = LoggerFactory.getLogger(ThriftCmsApi.class.getName());

	private CtmUpdateNodeRestrictionRequestType createUpdateHostRestrictionRequest(HostRestriction hostRestriction) throws ApiException {
		RestrictionsType restrictionsType = new RestrictionsType();
		RestrictionType restrictionType = mapToRestrictionType(hostRestriction);
		restrictionsType.getRestriction().add(restrictionType);
		CtmUpdateNodeRestrictionRequestType updateNodeRestrictionRequestType = new CtmUpdateNodeRestrictionRequestType();
		updateNodeRestrictionRequestType.setRestrictions(restrictionsType);
		return updateNodeRestrictionRequestType;
	}

	private CtmDeleteNodeRestrictionsRequestType createDeleteHostRestrictionsRequest(List<HostRestriction> hostRestrictions) throws ApiException {
		CtmDeleteNodeRestrictionsRequestType deleteRequest = new CtmDeleteNodeRestrictionsRequestType();
		RestrictionsType restrictionsType = new RestrictionsType();
		List<RestrictionType> restrictionType = hostRestrictions.stream().map(this::mapToRestrictionType).collect(Collectors.toList());
		restrictionsType.getRestriction().addAll(restrictionType);
		deleteRequest.setRestrictions(restrictionsType);
		return deleteRequest;
	}

	private RestrictionType mapToRestrictionType(HostRestriction hostRestriction){
		RestrictionType restrictionType = new RestrictionType();
		restrictionType.setNodePrefix(hostRestriction.getNodePrefix());
		restrictionType.setMaxJobsAllowed(hostRestriction.getMaxJobsAllowed());
		restrictionType.setMaxCPUPct(hostRestriction.getMaxCPUPct());
		return restrictionType;
	}


	/**
	 * Maps a lower-case English day name to "1" (sunday) through "7" (saturday); any other text,
	 * including a capitalised name, yields an empty string rather than an error. A null day throws
	 * NullPointerException from the switch.
	 */
	private String getWeekDayNumber(String day) {
		String dayNumber = "";
		switch (day) {
			case "sunday":
				dayNumber = "1";
				break;
			case "monday":
				dayNumber = "2";
				break;
			case "tuesday":
				dayNumber = "3";
				break;
			case "wednesday":
				dayNumber = "4";
				break;
			case "thursday":
				dayNumber = "5";
				break;
			case "friday":
				dayNumber = "6";
				break;
			case "saturday":
				dayNumber = "7";
				break;
		}
		return dayNumber;
	}

	private String transformNewDayTime(String time) {
		String[] newDayTime = time.split(":");
		return newDayTime[0] + newDayTime[1];
	}

	/**
	 * Reorders a "MM/DD/YYYY" date into "YYYYMMDD", e.g. "03/10/2024" becomes "20240310"; fewer
	 * than three slash-separated parts throws ArrayIndexOutOfBoundsException.
	 */
	private String removeSlashFromDstDate(String date) {
		String[] dateArray = date.split("/");
		return dateArray[2] + dateArray[0] + dateArray[1];
	}

	/**
	 * Returns up to three "9"-prefixed version strings, newest first, no newer than the running
	 * EM. Example: EM version "x.y.22" gives 22, 21, 20, so "922", "921", "920". A minor number
	 * outside the history, e.g. 25, gives 25, 24, 23, so "925", "924", "923". The third
	 * dot-separated part must be numeric or parseInt throws.
	 */
	public List<String> getAllowedCTMVersions(HttpServletRequest request) {
		List<Integer> versionHistory =  List.of(Integer.valueOf(28), 27, 22, 21, 20, 19);
		String version = getEmWithCompatibilityVersion(request);
		// Wire format "HHMM": the colon is dropped, so "+07:00" becomes "+0700"; input without a
		// colon throws ArrayIndexOutOfBoundsException.
		String[] array = version.split("\\.");
		// Only the third component of the EM version is used; a version with fewer than three
		// parts throws ArrayIndexOutOfBoundsException.
		int currentVersion = Integer.parseInt(array[2]);
		List<Integer> versions;
		if (versionHistory.contains(currentVersion)) {
			// Limit 3 applies after filtering, so a version near the end of the history yields
			// fewer entries, e.g. 20 gives only 20 and 19.
			versions = versionHistory.stream()
					.filter(ver -> ver <= currentVersion)
					.limit(3)
					.collect(Collectors.toList());
		} else {
			//If current version of EM is not aligned with existing history
			versions = Arrays.asList(currentVersion, currentVersion-1, currentVersion-2);
		}
		return versions.stream()
				.map(version2 -> "9" + version2)
				.collect(Collectors.toList());
	}


	/**
	 * Builds a new server definition, filling every field the body omits with a default, sends it
	 * synchronously, then outside SaaS attaches a gateway on an EM. Any failure is logged with the
	 * host and rethrown unchanged.
	 */
	public void defineCtmServer(HttpServletRequest request, ServerDefinitionParams body,
			Annotation annotation) throws Exception {
		try {
			int port = body.getCtmToEMPort() != null ? body.getCtmToEMPort() : 2370;
			String type = body.getType() != null ? body.getType() : "Distributed";
			String synMode = body.getSyncMode() != null ? body.getSyncMode() : "TwoWay";
			String protocol = body.getProtocol() != null ? body.getProtocol() : "TCP";
			// The day name is lower-cased before lookup because getWeekDayNumber matches only
			// lower-case names; the default Monday gives "2".
			String weekStartDay = body.getWeekStartDay() != null ? getWeekDayNumber(body.getWeekStartDay().toLowerCase()) : getWeekDayNumber("Monday".toLowerCase());
			String timeZone = body.getTimeZone() != null ? body.getTimeZone() : "HNL (GMT-10:00)";
			// The default new-day time "+07:00" goes through the same transform and is stored as
			// "+0700".
			String newDayTime = body.getNewDayTime() != null ? transformNewDayTime(body.getNewDayTime()) : transformNewDayTime("+07:00");
			// The statistics default depends on the type after its own default is applied, so a
			// missing type gives "JOBNAME".
			String defaultStatisticAlg = type.equals("Distributed") ? "JOBNAME" : "MEMNAME";
			String statisticAlg = body.getStatisticsAlg() != null ? body.getStatisticsAlg() : defaultStatisticAlg;
			// DST dates are set, and SummerTime becomes "US", only when both dates are non-empty;
			// with one date alone neither date is stored and SummerTime is "CM".
			boolean isDstDefined = StringUtils.isNotEmpty(body.getDayLightSavingStartDate()) && StringUtils.isNotEmpty(body.getDayLightSavingEndDate()) ;
			// With no version given, the first entry of getAllowedCTMVersions is used, which is
			// the newest allowed one.
			String version = body.getVersion() != null ? body.getVersion() : getAllowedCTMVersions(request).get(0);
			String isUpperCaseOnly = "N";
			if (body.isIsUppercaseOnly() != null){
				isUpperCaseOnly = body.isIsUppercaseOnly() ? "Y" : "N";
			}

			//create new request with servers data-header
			CtmsComponentDefType ctmDefinitions = new CtmsComponentDefType();
			NewCtmsRequestType addCtmReq = new NewCtmsRequestType();
			SetPauseRequestType setPauseRequestType = new SetPauseRequestType();
			setPauseRequestType.setValue("");
			ctmDefinitions.setCode(body.getId());
			ctmDefinitions.setName(body.getName());
			ctmDefinitions.setHost(body.getHost());
			ctmDefinitions.setCTM2EMPort(port);
			ctmDefinitions.setCTMType(type);
			ctmDefinitions.setProtocol(protocol);
			ctmDefinitions.setWeekStartDay(weekStartDay);
			ctmDefinitions.setTimeZone(timeZone);
			ctmDefinitions.setNewDayTime(newDayTime);
			ctmDefinitions.setUppercaseOnly(isUpperCaseOnly);
			ctmDefinitions.setContact(body.getContact());
			ctmDefinitions.setDescription(body.getDescription());
			ctmDefinitions.setVersion(version);
			// DST dates
			if (isDstDefined) {
				ctmDefinitions.setDSTStartDate(removeSlashFromDstDate(body.getDayLightSavingStartDate()));
				ctmDefinitions.setDSTEndDate(removeSlashFromDstDate(body.getDayLightSavingEndDate()));
			}
			// The SaaS mock marks the server CMC-managed with admin port 2369; elsewhere it is
			// unmanaged with admin port 0. This flag decides later which fields updateCtmServer
			// lets callers edit.
			if (RunEnvironment.isSaasMock()) {
				ctmDefinitions.setCMCManaged("Y");
				ctmDefinitions.setCTMAdminPort(2369);
			} else {
				ctmDefinitions.setCMCManaged("N");
				ctmDefinitions.setCTMAdminPort(0);
			}
			ctmDefinitions.setDesiredState("Ignored");
			ctmDefinitions.setEnabled("Y");
			//mark Control-R, Control-B and Control-T as not installed
			ctmDefinitions.setControlRInstalled("N");
			ctmDefinitions.setControlBInstalled("N");
			ctmDefinitions.setControlTInstalled("N");

			// synMode
			AttributeType syncMode = new AttributeType();
			syncMode.setName("SyncMode");
			syncMode.setValue(synMode);
			ctmDefinitions.getAttribute().add(syncMode);
			//emStatistics
			AttributeType emStatistics = new AttributeType();
			emStatistics.setName("StatisticsAlg");
			emStatistics.setValue(statisticAlg);
			ctmDefinitions.getAttribute().add(emStatistics);
			AttributeType summerTime = new AttributeType();
			summerTime.setName("SummerTime");
			summerTime.setValue(isDstDefined ? "US" : "CM");
			ctmDefinitions.getAttribute().add(summerTime);

			// SaaS and SaaS mock each tag the owner; other environments add no OwnedBy attribute.
			if (RunEnvironment.isSaas()) {
				AttributeType ownBy = new AttributeType();
				ownBy.setName("OwnedBy");
				ownBy.setValue("OnBoarding");
				ctmDefinitions.getAttribute().add(ownBy);
			} else if (RunEnvironment.isSaasMock()) {
				AttributeType ownBy = new AttributeType();
				ownBy.setName("OwnedBy");
				ownBy.setValue("SelfHosted");
				ctmDefinitions.getAttribute().add(ownBy);
			}

			addCtmReq.setCTMServerDef(ctmDefinitions);

			ECSCM addCtmResponse = createECSEMResponse(sendSyncCmsRequest(addCtmReq, request, annotation));
			logger.debug("add ctm response:{}", addCtmResponse.getBODY().getAny().toString());

			// In SaaS no gateway is created. Otherwise the named gateway EM is tried first, then
			// the primary EM, and the call fails if neither is found. The server is already
			// defined at that point, so a failure here leaves the definition in place.
			if (!RunEnvironment.isSaas()) {
				String emDestination = null;

				if (body.getGatewayHost() != null) {
					emDestination = getEmByName(request, body.getGatewayHost());
				}
				if (emDestination == null) {
					emDestination = getPrimaryEM(request, getComponentsListWithOutIDL(request));
				}
				if (emDestination == null) {
					logger.error("failed to add ctm {}, primary EM not found ", body.getName());
					throw new Exception("failed to add ctm " + body.getName() + ", primary EM not found");
				}

				createGateWayForCtmDefinition(request, emDestination, body.getName(), body.getGatewayDesiredState(), body.getGatewayCheckInterval(), body.getGatewayStartupFlags(), annotation);
			}

		} catch (Exception e) {
			logger.error("failed to add ctm {} details", body.getHost(), e);
			throw e;
		}
	}

	/**
	 * Applies the fields allowed on every server. Only non-null parameters are copied, so null
	 * means "leave unchanged".
	 */
	private void updateEditableParamsInMangedState(CtmsComponentDefType definition, ServerEditParams params) throws Exception {

		if (params.getHost() != null) {
			definition.setHost(params.getHost());
		}
		if (params.getDescription() != null) {
			definition.setDescription(params.getDescription());
		}
		if (params.getContact() != null) {
			definition.setContact(params.getContact());
		}
		if (params.getCtmToEMPort() != null) {
			definition.setCTM2EMPort(params.getCtmToEMPort());
		}
		if (params.isIsUppercaseOnly() != null){
			definition.setUppercaseOnly(params.isIsUppercaseOnly() ? "Y" :"N");
		}

		// The admin port and failover mode change only for CMC-managed servers. Failover changes
		// only if the current mode is already one of the three listed, so a server without high
		// availability keeps its mode.
		if ("Y".equals(definition.getCMCManaged())) {
			if (params.getConfigurationAgentPort() != null ){
				definition.setCTMAdminPort(params.getConfigurationAgentPort());
			}
			List<String> validModes = Arrays.asList("Automatic", "Manual", "Disabled");
			boolean hasHighAvailability = validModes.contains(definition.getFailOverMode());
			if (params.getFailoverMode() != null && hasHighAvailability) {
				definition.setFailOverMode(params.getFailoverMode());
			}
		}

		//syncMode
		if (params.getSyncMode() != null) {

			// The attribute is updated in place if present, otherwise appended, so at most one
			// SyncMode entry is written by this code.
			Optional<AttributeType> optionalSyncMode = definition.getAttribute().stream()
					.filter(p -> p.getName().equals("SyncMode"))
					.findFirst();

			if (optionalSyncMode.isPresent()) {
				AttributeType attribute = optionalSyncMode.get();
				attribute.setValue(params.getSyncMode());
			} else {
				AttributeType syncMode = new AttributeType();
				syncMode.setName("SyncMode");
				syncMode.setValue(params.getSyncMode());
				definition.getAttribute().add(syncMode);
			}
		}

		if (params.getStatisticsAlg() != null) {

			Optional<AttributeType> optionalStatisticsAlg = definition.getAttribute().stream()
					.filter(p -> p.getName().equals("StatisticsAlg"))
					.findFirst();

			if (optionalStatisticsAlg.isPresent()) {
				AttributeType attribute = optionalStatisticsAlg.get();
				attribute.setValue(params.getStatisticsAlg());
			} else {
				AttributeType statisticsAlg = new AttributeType();
				statisticsAlg.setName("StatisticsAlg");
				statisticsAlg.setValue(params.getStatisticsAlg());
				definition.getAttribute().add(statisticsAlg);
			}
		}
	}
	/**
	 * Applies the fields allowed only for unmanaged or disabled servers. An empty DST date is
	 * stored as-is to clear it, while a non-empty one is reformatted.
	 */
	private void updateAdditionalEditableParamsInUnMangedAndDisableState(CtmsComponentDefType definition, ServerEditParams params){


		if (params.getVersion() != null){
			definition.setVersion(params.getVersion());
		}
		if (params.getProtocol() != null){
			definition.setProtocol(params.getProtocol());
		}
		if (params.getWeekStartDay() != null){
			definition.setWeekStartDay(getWeekDayNumber(params.getWeekStartDay().toLowerCase()));
		}
		if (params.getDayLightSavingStartDate() != null){
			if (params.getDayLightSavingStartDate().isEmpty()) {
				definition.setDSTStartDate(params.getDayLightSavingStartDate());
			} else {
				definition.setDSTStartDate(removeSlashFromDstDate(params.getDayLightSavingStartDate()));
			}
		}

		if (params.getDayLightSavingEndDate() != null){
			if (params.getDayLightSavingEndDate().isEmpty()) {
				definition.setDSTEndDate(params.getDayLightSavingEndDate());
			} else {
				definition.setDSTEndDate(removeSlashFromDstDate(params.getDayLightSavingEndDate()));
			}
		}
		if (params.getTimeZone() != null) {
			definition.setTimeZone(params.getTimeZone());
		}
		if (params.getNewDayTime() != null) {
			definition.setNewDayTime(transformNewDayTime(params.getNewDayTime()));
		}
		// SummerTime is recomputed only when both DST dates are supplied; supplying one date alone
		// leaves SummerTime unchanged.
		if (params.getDayLightSavingEndDate() != null && params.getDayLightSavingStartDate()!= null) {
			//DST
			boolean isDstDefined = StringUtils.isNotEmpty(params.getDayLightSavingEndDate()) && StringUtils.isNotEmpty(params.getDayLightSavingStartDate());
			Optional<AttributeType> optionalSummerTime = definition.getAttribute().stream()
					.filter(p -> p.getName().equals("SummerTime"))
					.findFirst();
			if (optionalSummerTime.isPresent()){
				AttributeType attribute = optionalSummerTime.get();
				attribute.setValue(isDstDefined ? "US" :"CM");
			}else{
				//SummerTime attribute not present.
				AttributeType summerTime = new AttributeType();
				summerTime.setName("SummerTime");
				summerTime.setValue(isDstDefined ? "US" :"CM");
				definition.getAttribute().add(summerTime);
			}
		}
	}

	/**
	 * Rejects the whole request if any non-null field of params is outside the list for the
	 * server's state. Fields are checked by reflection on their declared names, so these lists
	 * must match the ServerEditParams field names exactly.
	 */
	private void validateEditableFields(ServerEditParams params, CtmsComponentDefType definition) throws Exception {
		logger.debug("starting validation - what field are allowed to edit ");

		List<String> managedEditableFields = new ArrayList<>(Arrays.asList("host", "description", "contact", "ctmToEMPort", "isUppercaseOnly", "configurationAgentPort", "syncMode", "statisticsAlg", "failoverMode"));
		logger.debug("Manged state allowed fields:"+managedEditableFields);

		List<String> unManagedEditableFields = new ArrayList<>(Arrays.asList(
				"host", "description", "contact", "ctmToEMPort",
				"isUppercaseOnly", "syncMode", "statisticsAlg",
				"version", "protocol", "timeZone", "newDayTime", "weekStartDay",
				"dayLightSavingStartDate", "dayLightSavingEndDate"
		));

		logger.debug("Un-manged state allowed fields:"+unManagedEditableFields);

		List<String> disabledEditableFields = new ArrayList<>(unManagedEditableFields);
		disabledEditableFields.add("configurationAgentPort");

		logger.debug("Disabled state allowed fields:"+disabledEditableFields);

		for (Field field : params.getClass().getDeclaredFields()) {
			field.setAccessible(true);
			Object value = field.get(params);
			if (value != null) {
				// The disabled check must come before the plain managed check, because a disabled
				// server is also CMC-managed and would otherwise get the narrower managed list.
				if ("Y".equals(definition.getCMCManaged()) && "N".equals(definition.getEnabled())) {
					if (!disabledEditableFields.contains(field.getName())) {
						logger.error("Field {} is not editable in managed state", field.getName());
						throw new Exception("Field "+field.getName()+" is not editable in disabled state");
					}
				} else if ("Y".equals(definition.getCMCManaged())) {
					if (!managedEditableFields.contains(field.getName())) {
						logger.error("Field {} is not edible in managed state", field.getName());
						throw new Exception("Field "+field.getName()+" is not editable in managed state");
					}
				} else if (!unManagedEditableFields.contains(field.getName())) {
					logger.error("Field {} is not edible in managed state", field.getName());
					throw new Exception("Field "+field.getName()+" is not editable in un-managed state");
				}
			}
		}
	}

	/**
	 * Reads the current definition, validates and merges the edits into it, saves it with the
	 * original saving mode, then refreshes the server. Validation runs before any field changes,
	 * so a rejected field leaves nothing half-applied.
	 */
	public void updateCtmServer(HttpServletRequest request, String server, ServerEditParams params, Annotation annotation)
			throws Exception {
		try {
			// get server details
			GetCtmsDetailsResponseType ctmDetails = getServerDetails(server, request, annotation);
			CtmsComponentDefType definition = ctmDetails.getCTMServerDef();

			validateEditableFields(params, definition);

			if ("Y".equals(definition.getCMCManaged())) {

				// managed state
				logger.info("server is in manage state");
				updateEditableParamsInMangedState(definition, params);
				// A disabled managed server gets both the common fields and the extended set.
				if ("N" .equals(definition.getEnabled())){
					//disabled state
					logger.info("server is in disable state");
					updateAdditionalEditableParamsInUnMangedAndDisableState(definition,params);
				}
			} else {

				// unmanaged state
				logger.info("server is in un-manage state");
				updateEditableParamsInMangedState(definition, params);
				updateAdditionalEditableParamsInUnMangedAndDisableState(definition,params);
			}
			//update server definition
			UpdateCtmsRequestType updateCtmReq = new UpdateCtmsRequestType();
			updateCtmReq.setCTMServerDef(definition);
			updateCtmReq.setSavingMode(ctmDetails.getSavingMode());
			ECSCM updateCtmResponse = createECSEMResponse(sendSyncCmsRequest(updateCtmReq, request, annotation));
			logger.debug("update ctm response:{}", updateCtmResponse.getBODY().getAny().toString());
			refreshCTMS(server, request, annotation);

		}catch (Exception e) {
			logger.error("failed to update ctm {} details", server, e);
			throw e;
		}
	}

	public void activateServer(HttpServletRequest request, String server, String serverType, String host,
			Annotation annotation) throws Exception {
		try {
			ActivateServerRequestType req = new ActivateServerRequestType();
			ComponentKeyType componentKeyType = new ComponentKeyType();
			componentKeyType.setName(server);
			componentKeyType.setHost(host);
			req.setComponentKey(componentKeyType);
			req.setCTMType(serverType);
			String xmlResponse = sendSyncCmsRequest(req, request, annotation);
			// The cast checks that the reply body is an activation response; any failure is
			// rethrown as a plain Exception that carries the cause only as text.
			ActivateServerResponseType any = (ActivateServerResponseType) createECSEMResponse(xmlResponse).getBODY().getAny();
		} catch(Exception e) {
			logger.error("Failed to activate ctm: {} host: {}", server, host, e);
			throw new Exception("Failed to activate Control-M Server: " + server + "with error: " + e);
		}
	}

	public UpdateAddOnsResponseType enableAddOn(String addOnName, String url, HttpServletRequest request,
			Annotation annotation) throws Exception {
		try {
			UpdateAddOnsRequestWithAuditType req = new UpdateAddOnsRequestWithAuditType();
			UpdateAddOnParamsType updateAddOnParamsType = getUpdateAddOnParamsType(addOnName, url);

			UpdateAddOnType updateAddOnType = new UpdateAddOnType();
			updateAddOnType.getAddOn().add(updateAddOnParamsType);
			req.setAddOns(updateAddOnType);

			String xmlResponse = sendSyncCmsRequest(req, request, annotation);
			return (UpdateAddOnsResponseType) (createECSEMResponse(xmlResponse).getBODY().getAny());
		} catch (Exception e) {
			logger.error("Failed to enable addon: " + addOnName);
			throw e;
		}
	}

	/**
	 * Builds an add-on entry with status "E"; a reverse proxy is attached only when a URL is
	 * given.
	 */
	private static UpdateAddOnParamsType getUpdateAddOnParamsType(String addOnName, String url) {
		UpdateAddOnParamsType updateAddOnParamsType = new UpdateAddOnParamsType();
		updateAddOnParamsType.setStatus("E");
		updateAddOnParamsType.setName(addOnName);

		if (url != null) {
			ReverseProxyType reverseProxyType = new ReverseProxyType();
			reverseProxyType.setURL(url);
			updateAddOnParamsType.setReverseProxy(reverseProxyType);
		}
		return updateAddOnParamsType;
	}

	/**
	 * zOS servers take a different refresh request type; both are sent to the named server and the
	 * raw response is only logged.
	 */
	public void refreshServerSystemSettings(String server, HttpServletRequest request, Annotation annotation, boolean isZOS) throws Exception {
		logger.info("Sending request for refreshing the system settings for server: {}", server);

		try {
			String refreshCTMSResponse;
			// send request
			if (isZOS) {
				logger.debug("ZosRefreshSysParmsRequestType - send request.");

				ZosRefreshSysParmsRequestType refreshReq = new ZosRefreshSysParmsRequestType();
				refreshCTMSResponse = sendSyncCmsRequest(refreshReq, server, request, annotation);
			}
			else {
				logger.debug("CtmServerRefreshSysParmsRequestType - send request.");

				CtmServerRefreshSysParmsRequestType refreshReq = new CtmServerRefreshSysParmsRequestType();
				refreshCTMSResponse = sendSyncCmsRequest(refreshReq, server, request, annotation);
			}

			logger.debug("refresh server's system settings response: {}.", refreshCTMSResponse);

		} catch (Exception e) {

			logger.error("Request failed with error: {}", e.getMessage());
			throw e;
		}

	}

}
