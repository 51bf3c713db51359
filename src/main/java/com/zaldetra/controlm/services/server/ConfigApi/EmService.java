/*
 * Connects the REST API models to the EM configuration back end. Most public methods check their
 * input, build an XSD request type, and send it through ThriftCmsApi, a config client or a
 * workload client. They then map the answer back to a swagger model or to a SuccessData message.
 * Failures become ApiException through ExceptionHelper, and a few methods map known message texts
 * to specific HTTP statuses. Asynchronous work returns a polling ID, and poll later fetches the
 * answer. Poll also sets the status on the shared HttpStatusHolder: 201 while the request is
 * pending, 200 when it is done.
 */
package com.zaldetra.controlm.services.server.ConfigApi;

import com.zaldetra.appdev.server.xsd.AttributeType;
import com.zaldetra.appdev.server.xsd.CollectMeasurementsAndReportsRequestType;
import com.zaldetra.appdev.server.xsd.CollectMeasurementsAndReportsResponseType;
import com.zaldetra.appdev.server.xsd.ComponentType;
import com.zaldetra.appdev.server.xsd.DbSysAdminInfoType;
import com.zaldetra.appdev.server.xsd.DeviceSpaceInfoType;
import com.zaldetra.appdev.server.xsd.DevicesSpaceInfoType;
import com.zaldetra.appdev.server.xsd.ECSCM;
import com.zaldetra.appdev.server.xsd.EmComponentDefType;
import com.zaldetra.appdev.server.xsd.GetCompatibilityDetailsResponseType;
import com.zaldetra.appdev.server.xsd.GetDbDetailsResponseType;
import com.zaldetra.appdev.server.xsd.GetEmComponentResponseType;
import com.zaldetra.appdev.server.xsd.GetManifestsRequestType;
import com.zaldetra.appdev.server.xsd.GetManifestsResponseType;
import com.zaldetra.appdev.server.xsd.GetProductDescriptionRequestType;
import com.zaldetra.appdev.server.xsd.GetProductDescriptionResponseType;
import com.zaldetra.appdev.server.xsd.PGAttributesType;
import com.zaldetra.appdev.server.xsd.PostgressDefinitionType;
import com.zaldetra.appdev.server.xsd.ProductSectionType;
import com.zaldetra.appdev.server.xsd.PurgeAlertsRequestType;
import com.zaldetra.appdev.server.xsd.PurgeAlertsResponseType;
import com.zaldetra.appdev.server.xsd.SetCompatibilityVersionRequestType;
import com.zaldetra.controlm.services.server.ConfigApi.model.DiagnosticDataCollectionTarget;
import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.cms.ThriftCmsApi;
import com.zaldetra.controlm.services.server.cms.validation.CMSRequestParametersValidator;
import com.zaldetra.controlm.services.server.cms.validation.SendCmsRequestFilter;
import com.zaldetra.controlm.services.server.cms.validation.SystemParameter;
import com.zaldetra.controlm.services.server.comm.CommonClient;
import com.zaldetra.controlm.services.server.comm.ConfigThriftClient;
import com.zaldetra.controlm.services.server.comm.IClientFactory;
import com.zaldetra.controlm.services.server.exceptions.ExceptionHelper;
import com.zaldetra.controlm.services.server.helpers.ResponseHelper;
import com.zaldetra.controlm.services.server.interfaces.comm.IConfigClient;
import com.zaldetra.controlm.services.server.interfaces.comm.IConfigClientFactory;
import com.zaldetra.controlm.services.server.model.HttpStatusHolder;
import com.zaldetra.ctmem.infra.EmGlobs;
import com.zaldetra.ctmem.security.EMPasswordMgr;
import com.zaldetra.ctmem.security.EMPasswordReq;
import com.zaldetra.ctmem.thrift.AcquireChallengeResponse;
import com.zaldetra.ctmem.thrift.USER_NOT_AUTHORIZED;
import com.zaldetra.controlm.utils.XmlUtils;
import com.zaldetra.saas.RunEnvironment;
import com.google.common.base.Strings;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.dataformat.xml.XmlMapper;

import io.swagger.api.ApiException;
import io.swagger.api.NotFoundException;
import io.swagger.model.AdditionalAttribute;
import io.swagger.model.AuditOperationData;
import io.swagger.model.DatabaseDef;
import io.swagger.model.DeviceSpace;
import io.swagger.model.DevicesSpaceInfo;
import io.swagger.model.DiagnosticsDataCollectionInformation;
import io.swagger.model.DiagnosticsDataCollectionResult;
import io.swagger.model.EMServerSummary;
import io.swagger.model.EMServersSummaryList;
import io.swagger.model.EmComponentDef;
import io.swagger.model.EmComponentDesiredState;
import io.swagger.model.EnvironmentConfiguration;
import io.swagger.model.GetManifestParamsResult;
import io.swagger.model.HeartBeatResponse;
import io.swagger.model.PgAttributes;
import io.swagger.model.PostgresDef;
import io.swagger.model.ProductDescription;
import io.swagger.model.ProductSections;
import io.swagger.model.RawCmsXmlRequest;
import io.swagger.model.SuccessData;
import io.swagger.model.SysAdminInfo;
import io.swagger.model.Value;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.xml.bind.JAXBElement;

import java.time.LocalDate;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

@Service
public class EmService {
	private static final Logger log = LoggerFactory.getLogger(EmService.class.getName());

	@Autowired
	ThriftCmsApi thriftCmsApi;
	
	@Autowired
	IConfigClientFactory clientFactory;

	@Autowired
	ConfigCommonHelper configCommonHelper;

	@Autowired
	ConfigValidationHelper configValidationHelper;

	@Autowired
	IClientFactory workloadClientFactory;

	/**
	 * Checks the name and value against the EM version before sending anything. Only then is the
	 * name turned into a SystemParameter constant. A failure whose message starts with "Request
	 * Permission Denied" becomes a USER_NOT_AUTHORIZED ApiException. Any other failure goes
	 * through ExceptionHelper with the parameter and value in its text.
	 */
	public SuccessData setSystemParam(String paramName, Value paramValue, String externalValue, HttpServletRequest request,
									  HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {

		log.debug("starting setSystemParam for paramName: {}, paramValue: {}", paramName, paramValue);

		try {
			//validation - check if paramName given by user is legal
			//if valid -> check if the paramValue fits the conditions 
			String mVer = thriftCmsApi.getEmWithCompatibilityVersion(request);

			CMSRequestParametersValidator.validateSystemParameterAndValue(paramName, paramValue.getValue(), mVer, externalValue);
			// Only UserAuditAnnotationOn asks for a refresh. For example, the name
			// "UserAuditAnnotationOn" gives true and any other name gives false.
			boolean refreshRequired = SystemParameter.UserAuditAnnotationOn.name().equals(paramName);
			// valueOf runs after validation. A name that matches no constant would throw
			// IllegalArgumentException, which the catch below wraps.
			thriftCmsApi.setSystemParam(request, SystemParameter.valueOf(paramName), paramValue.getValue(), refreshRequired, annotation);

			SuccessData returned = new SuccessData();
			returned.setMessage(paramName + " successfully set to " + paramValue.getValue());
			log.info(paramName + " successfully set to " + paramValue.getValue());
			return returned;
		} catch (Exception e) {
			// Permission denials are told apart by their message prefix so they are reported as an
			// authorization error and not as the generic failure.
			if (e.getMessage().startsWith("Request Permission Denied")) {
				log.error("Request Permission Denied Failed to set system parameter  " + paramName + " to " + paramValue.getValue());
				throw ExceptionHelper.getApiException(new USER_NOT_AUTHORIZED("The em user used in your environment has no administration permission to set an em parameter", "The em user used has no administration permission to set an em parameter"), "Failed to set system parameter  " + paramName + " to " + paramValue.getValue());
			}
			log.error("Failed to set system parameter  " + paramName + " to " + paramValue.getValue());
			throw ExceptionHelper.getApiException(e, "Failed to set system parameter  " + paramName + " to " + paramValue.getValue());
		}
	}

	/**
	 * Uses the same validation and send path as setSystemParam, but takes the value as a plain
	 * string and returns a fixed success message. Every failure, a permission denial included,
	 * goes through ExceptionHelper with one generic text.
	 */
	public SuccessData setSystemParameterGenericResponse(String paramName, String paramValue, String externalValue, HttpServletRequest request,
														 HttpStatusHolder statusHolder, Annotation annotation) throws ApiException{
		log.debug("starting setSystemParameterGenericResponse");

		try {
			String mVer = thriftCmsApi.getEmWithCompatibilityVersion(request);
			CMSRequestParametersValidator.validateSystemParameterAndValue(paramName, paramValue, mVer, externalValue);
			boolean refreshRequired = SystemParameter.UserAuditAnnotationOn.name().equals(paramName);
			thriftCmsApi.setSystemParam(request, SystemParameter.valueOf(paramName), paramValue, refreshRequired, annotation);
			log.debug("EM System Parameter successfully set");
			SuccessData completed = new SuccessData();
			completed.setMessage("EM System Parameter successfully set");
			return completed;
		} catch (Exception e) {
			log.error("Failed to Set EM System Parameter");
			throw ExceptionHelper.getApiException(e, "Failed to Set EM System Parameter");
		}

	}

	/**
	 * Turns compatibility mode off by sending the installed version as the new compatibility
	 * version. An empty or null current compatibility means the server is not in the mode, which
	 * gives 400. ApiException messages containing "Permission Denied" map to 403, and those
	 * containing "doesn't exist" map to 404. Any other ApiException, the 400 above included, is
	 * rethrown as it is, and any other exception is wrapped.
	 */
	public SuccessData turnOffCompatibilityMode(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException
	{
		try{		
			GetCompatibilityDetailsResponseType emVersions = thriftCmsApi.getCompatibilityDetails(request);		
			if(Strings.isNullOrEmpty(emVersions.getCurrentCompatibility()))
			{
				throw new ApiException(HttpStatus.BAD_REQUEST, "The EM server is not in compatibility mode");	
			}
	    	SetCompatibilityVersionRequestType setCompatibilityVersionRequestType = new SetCompatibilityVersionRequestType();
	    	// The installed version comes from the same details response that was checked above,
	    	// so only one read is needed before the set request.
	    	setCompatibilityVersionRequestType.setCompatibilityVersion(emVersions.getInstalledVersion());
	    	thriftCmsApi.sendRequestForSetCompatibilityOff(setCompatibilityVersionRequestType, request, annotation);
	    	SuccessData successData = new SuccessData();
	    	successData.setMessage("The EM Server compatibility mode was turned off");
            return successData;
		}catch(ApiException e){
			if(e.getMessage().contains("Permission Denied")) {				// error of permission denied
				log.error("Permission denied when try to set off compatibility mode. exception: " + e);
				throw new ApiException(HttpStatus.FORBIDDEN, "Permission denied: dont have permission to set off compatibility mode.");
			}else if(e.getMessage().contains("doesn't exist")) {
				log.error("Server doesn't exist.");
				throw new ApiException(HttpStatus.NOT_FOUND, "Server doesn't exist."); 
			}else {
				log.error("An error occurred - Failed to set off compatibility mode." + e);
			  throw e;
			}
	      }catch(Exception e){
				log.error("Unexpected error - Failed to set off compatibility mode. " + e.getMessage());
		     	 throw ExceptionHelper.getApiException(e,"Unexpected error - Failed to set off compatibility mode");
		    }
	}
		

	/**
	 * Keeps only components whose key type equals "EM", ignoring case. From each it copies the
	 * name and host from the key, and the status message, status, version and OS type from the
	 * attributes. A component list with no EM entries gives an empty summary list. Any failure
	 * becomes an ApiException carrying the original message.
	 */
	public EMServersSummaryList getEmServersSummaryList(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {

		EMServersSummaryList emServersSummaryList = new EMServersSummaryList();
		try {
			List<ComponentType> emServerslist = thriftCmsApi.getComponentsListCMS(request,annotation);

			for (ComponentType emServer: emServerslist) {
				if ("EM".equalsIgnoreCase(emServer.getComponentKey().getType())) {
					EMServerSummary emServerSummary = new EMServerSummary();
					emServerSummary.setName(emServer.getComponentKey().getName());
					emServerSummary.setHost(emServer.getComponentKey().getHost());
					emServerSummary.setMessage(emServer.getAttributes().getStatusMessage());
					emServerSummary.setStatus(emServer.getAttributes().getStatus());
					emServerSummary.setVersion(emServer.getAttributes().getVersion());
					emServerSummary.setOs(emServer.getAttributes().getOSType());

					emServersSummaryList.add(emServerSummary);
				}
			}
			return emServersSummaryList;
		} catch (Exception e) {
			throw ExceptionHelper.getApiException(e,e.getMessage());
		}
	}

	/**
	 * Sends the SA user name, the encoded SA password and the encryption type to the EM. Each
	 * returned device is mapped to a DeviceSpace, keeping the order of the list. A null user name
	 * or encryption type is sent as an empty string.
	 */
	public DevicesSpaceInfo emDbCheckSpace(HttpServletRequest request, SysAdminInfo body, Annotation annotation) throws ApiException {

		try {
			DbSysAdminInfoType dbSysAdminInfoType = new DbSysAdminInfoType();
			dbSysAdminInfoType.setSAUserName(body.getSaUserName() != null ? body.getSaUserName() : "");

			String saPassword = "";
			// The password is encoded only when one is supplied. If encoding fails, the error is
			// logged and an empty password is sent, so the space check still runs.
			if (body.getSaPassword() != null) {
				try {
					String passToEncode = body.getSaPassword();
					// encode sa password with ctm em thrift server
					EMPasswordReq req = new EMPasswordReq();

					req.setPassword(passToEncode);
					req.setHashProperty("");
					req.setFipsMode(0);
					req.setHomePath(EmGlobs.getEMRootDir());
					req.setLoginType(EMPasswordReq.LoginUpdateType.LOGIN_TYPE);
					String emVersion = thriftCmsApi.getEmVersion(request);
					req.setServerVersion(emVersion);
					req.setPasswordEncode(0);

					// The client comes from the config client factory for this request; it is
					// needed only to acquire the challenge.
					IConfigClient client = clientFactory.getClientInstance(request);

					//acquire challenge
					AcquireChallengeResponse challengeResponse = client.acquireLocalChallenge();
					// The challenge and its session ID must both be on the request before
					// BuildPasswordString is called with it.
					req.setChallenge(challengeResponse.getChallenge());
					req.setSessionId(challengeResponse.getSessionId());
					//build encoded password from request
					saPassword = EMPasswordMgr.getInstance().BuildPasswordString(req);
				} catch (Exception e) {
					log.error("Failed to encrypt SA password:" + e.getMessage());
					saPassword ="";
				}
			}
			dbSysAdminInfoType.setSAPassword(saPassword);

			dbSysAdminInfoType.setEncryptionType(body.getEncryptionType() != null ? body.getEncryptionType(): "");

			DevicesSpaceInfoType devicesSpaceInfoType = thriftCmsApi.emDbCheckSpace(request,dbSysAdminInfoType,annotation);

			DevicesSpaceInfo result = new DevicesSpaceInfo();

			// A null response and a null device list are both treated as no devices, and give an
			// empty DevicesSpaceInfo.
			List<DeviceSpaceInfoType> deviceSpaceInfoList = (devicesSpaceInfoType==null) ? null : devicesSpaceInfoType.getDeviceSpaceInfo();

			if(deviceSpaceInfoList==null) {
				return result;
			}

			for (DeviceSpaceInfoType item : deviceSpaceInfoList) {

				DeviceSpace deviceSpace = new DeviceSpace();

				deviceSpace.setUsed(item.getUsed());
				deviceSpace.setFree(item.getFree());
				deviceSpace.setSize(item.getSize());
				deviceSpace.setLocation(item.getLocation());
				deviceSpace.setType(item.getType());
				deviceSpace.setName(item.getName());
				deviceSpace.setUsedPercentage(item.getUsedPercentage());

				result.add(deviceSpace);
			}

			return result;
		} catch (Exception e) {
			throw ExceptionHelper.getApiException(e, e.getMessage());
		}
	}

	/**
	 * Fetches the database details and maps them through populateDatabaseDef; any failure becomes
	 * an ApiException with its message.
	 */
	public DatabaseDef emDbGetDetails(HttpServletRequest request, Annotation annotation) throws ApiException {
		try {
			GetDbDetailsResponseType response = thriftCmsApi.emDbGetDetails(request, annotation);
			return populateDatabaseDef(response);
		} catch (Exception e) {
			throw ExceptionHelper.getApiException(e, e.getMessage());
		}
	}

	/**
	 * Copies the host, name, version, type, schema name and port directly. Additional attributes
	 * and PG attributes are added only when the response has them, so their fields stay unset
	 * otherwise.
	 */
	private DatabaseDef populateDatabaseDef(GetDbDetailsResponseType dbDetails){
		DatabaseDef res = new DatabaseDef();

		res.setHost(dbDetails.getHost());
		res.setName(dbDetails.getName());
		res.setVersion(dbDetails.getVersion());
		res.setType(dbDetails.getType());
		res.setSchemaName(dbDetails.getSchemaName());
		res.setPort(dbDetails.getPort());

		// Each AttributeType becomes a name/value AdditionalAttribute, keeping the order of the
		// list.
		Optional.ofNullable(dbDetails.getAdditionalAttributes()).ifPresent(attributesType ->
				res.setAdditionalAttributes(attributesType.getAttribute().stream().map(this::convertToAdditionalAttribute).collect(Collectors.toList())));
		Optional.ofNullable(dbDetails.getPGAttributes()).ifPresent(pgAttributesType ->
				res.setPgattributes(populatePgAttributes(pgAttributesType)));

		return res;
	}

	private AdditionalAttribute convertToAdditionalAttribute(AttributeType attributeType){
		AdditionalAttribute attr = new AdditionalAttribute();
		attr.setName(attributeType.getName());
		attr.setValue(attributeType.getValue());
		return attr;
	}

	/**
	 * Null numeric values become 0, and a null or empty replication status becomes "OFF". For
	 * example, disk space 500, no archiving status and replication status "" give diskSpace 500,
	 * archivingStatus 0 and replicationStatus "OFF". The Postgres definition is added only when
	 * present.
	 */
	private PgAttributes populatePgAttributes(PGAttributesType pgAttributesType){
		PgAttributes pgAttributes = new PgAttributes();
		pgAttributes.setArchivingDiskSpace(pgAttributesType.getArchivingDiskSpace() != null ? pgAttributesType.getArchivingDiskSpace().longValue() : 0L);
		pgAttributes.setArchivingStatus(pgAttributesType.getArchivingStatus() != null ? pgAttributesType.getArchivingStatus().longValue() : 0L);
		pgAttributes.setDiskSpace(pgAttributesType.getDiskSpace() != null ? pgAttributesType.getDiskSpace().longValue() : 0L);
		String replicationStatus = pgAttributesType.getReplicationStatus();
		pgAttributes.setReplicationStatus(replicationStatus != null && ! replicationStatus.isEmpty() ? replicationStatus : "OFF");

		Optional.ofNullable(pgAttributesType.getPostgresDef()).ifPresent(postgressDefinitionType ->
			pgAttributes.setPostgresDef(populatePostgresDef(postgressDefinitionType)));

		return pgAttributes;
	}

	/**
	 * Copies the archiving path, both DB log paths and the secondary DB host, with no defaults for
	 * null values.
	 */
	private PostgresDef populatePostgresDef(PostgressDefinitionType postgressDefinitionType){
		PostgresDef postgresDef = new PostgresDef();
		postgresDef.setArchivingPath(postgressDefinitionType.getArchivingPath());
		postgresDef.setPrimaryDBLogPath(postgressDefinitionType.getPrimaryDBLogPath());
		postgresDef.setSecondaryDBLogPath(postgressDefinitionType.getSecondaryDBLogPath());
		postgresDef.setSecondaryDBHost(postgressDefinitionType.getSecondaryDBHost());
		return postgresDef;
	}

	/**
	 * Validates the diagnostics request for the EM target and sends it asynchronously to the
	 * Config_Agent of the named EM server. It returns the polling ID as the message, and
	 * pollDataCollection fetches the result later. A 401 is rethrown as 401 with a shorter text,
	 * and a message about not reaching the host config agent becomes 400. Other ApiExceptions pass
	 * through unchanged, and any other exception is wrapped.
	 */
	public SuccessData collectEmServerDiagnosticsDataAsync(String emServer, DiagnosticsDataCollectionInformation diagnosticsData, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {

		log.debug("starting collectEmServerDiagnosticsDataAsync for Control-M/EM Server: {}", emServer);

		try {
			CollectMeasurementsAndReportsRequestType collectMeasurementsAndReportsRequestType = configCommonHelper.getValidatedMeasurementsAndReportsRequest(diagnosticsData, DiagnosticDataCollectionTarget.EM);

			// The asynchronous call answers with the polling ID, which is cast to String and
			// returned to the caller.
			String result = (String) thriftCmsApi.invokeAsyncRequestToEM(collectMeasurementsAndReportsRequestType, request, emServer, "Config_Agent", emServer, annotation);

			log.info("returning from collectEmServerDiagnosticsDataAsync with polling ID: {}", result);

			return ResponseHelper.buildSuccessData(result);
		} catch(ApiException e){
			if (e.getStatus() == HttpStatus.UNAUTHORIZED) {
				log.error("Unauthorized to perform diagnostics data collection on Control-M/EM Server: {}, with exception: {}", emServer, e);
				throw new ApiException(HttpStatus.UNAUTHORIZED, "Unauthorized to perform diagnostics data collection on Control-M/Em Server: " + emServer + ".");
			} else if (e.getMessage().contains("could not communicate with host config agent")) { //Failed to send request to Config Agent with host name
				log.error("Diagnostics data collection for Control-M/EM: {} failed. Could not communicate with host config agent.", emServer);
				throw new ApiException(HttpStatus.BAD_REQUEST, "Diagnostics data collection for Control-M/EM '" + emServer + "' failed. Could not communicate with host config agent.");
			} else {
				log.error("An error occurred while performing diagnostics data collection for Control-M/EM Server '{}' with exception: {}", emServer, e);
				throw e;
			}
		}catch(Exception e){
			log.error("Unexpected error - Failed to perform diagnostics data collection. {}", e.getMessage());
			throw ExceptionHelper.getApiException(e,"Unexpected error - Failed to perform diagnostics data collection");
		}
	}

	/**
	 * Removes the alerts up to the given date (yyyy-MM-dd).
	 */
	public SuccessData removeOldAlerts(String date, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
		log.debug("starting removeOldAlerts until {}", date);
		try {
			// LocalDate.parse accepts only the ISO year-month-day form and resolves strictly. A
			// one-digit month or an impossible day therefore fails, giving 400 before any request
			// is sent.
			LocalDate.parse(date);
		} catch (Exception e) {
			throw new ApiException(HttpStatus.BAD_REQUEST, "Invalid date " + date + ", the format is yyyy-MM-dd");
		}
		try {
			PurgeAlertsRequestType req = new PurgeAlertsRequestType();
			// The date string is sent as given, since the parse above is used only to check it.
			req.setToDate(date);
			PurgeAlertsResponseType resp = (PurgeAlertsResponseType) thriftCmsApi.invokeRequest(req, request, annotation);
			// The removed count from the response goes into the message. For example, a count of
			// 12 gives "12 alerts until <date> were removed".
			return ResponseHelper.buildSuccessData(resp.getCount() + " alerts until " + date + " were removed");
		} catch (Exception e) {
			throw ExceptionHelper.getApiException(e, "Failed to remove the alerts until " + date);
		}
	}

	/**
	 * The EM's answer (XML) to an earlier asynchronous request, or null with status 201 while it still runs.
	 */
	private String poll(String pollingId, HttpServletRequest request, HttpStatusHolder statusHolder) throws ApiException {
		try {
			// Builds a polling request from the session token in the request and sends it with the
			// wait flag false. A still-pending answer sets 201 and returns null; a final answer
			// sets 200 and returns the XML as it came.
			IConfigClient client = clientFactory.getClientInstance(request);
			String response = client.sendCmsRequest(request, ThriftCmsApi.createPollingRequest(CommonClient.tryGetTokenFromRequest(request), pollingId), false);
			if (ThriftCmsApi.isPollResponse(response)) {
				statusHolder.setStatus(HttpStatus.CREATED);
				return null;
			}
			statusHolder.setStatus(HttpStatus.OK);
			return response;
		} catch (Exception e) {
			// A message containing "not found" in any case, or the SshKeysService ID_NOT_EXIST
			// text, becomes a 404 NotFoundException. Other failures are wrapped with the polling
			// ID in the text.
			if (StringUtils.containsIgnoreCase(e.getMessage(), "not found") || StringUtils.contains(e.getMessage(), SshKeysService.ID_NOT_EXIST)) {
				throw new NotFoundException("Polling ID " + pollingId + " not found");
			}
			throw ExceptionHelper.getApiException(e, "Failed to poll the request of polling ID " + pollingId);
		} finally {
			// The client is released whether the poll returns or throws.
			clientFactory.releaseClient(request);
		}
	}

	/** The polled request's answer is the message, as the EM gives it (as sendCmsRequest gives a synchronous one). */
	public SuccessData getResponseByPollingId(String pollingId, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
		log.debug("starting getResponseByPollingId for {}", pollingId);
		String answer = poll(pollingId, request, statusHolder);
		// A null answer means the request is still running, so the body is null and the 201 set in
		// poll tells the caller it is pending.
		return answer == null ? null : ResponseHelper.buildSuccessData(answer);
	}

	public DiagnosticsDataCollectionResult pollDataCollection(String pollingId, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
		log.debug("starting pollDataCollection for {}", pollingId);
		String response = poll(pollingId, request, statusHolder);
		// The XML is unmarshalled into an ECSCM envelope, and the content of its body is taken.
		// That content may be a JAXBElement, which the next line unwraps to its value.
		Object answer = response == null ? null : XmlUtils.unSerialize(response, ECSCM.class).getBODY().getAny();
		answer = answer instanceof JAXBElement<?> element ? element.getValue() : answer;
		// A finished answer of any other type means the polling ID belongs to another kind of
		// request, which is reported as 400.
		if (answer != null && !(answer instanceof CollectMeasurementsAndReportsResponseType)) {
			throw new ApiException(HttpStatus.BAD_REQUEST, "Polling ID " + pollingId + " is not of a diagnostics data collection");
		}
		return answer == null ? null : configCommonHelper.convertCollectMeasurementsAndReportsResponseTypeToDiagnosticsDataCollectionResult((CollectMeasurementsAndReportsResponseType) answer);
	}

	/**
	 * Reports the RunEnvironment delivery mode by its enum name, with no back-end call.
	 */
	public EnvironmentConfiguration getEnvironment() {
		return new EnvironmentConfiguration().deliveryMode(RunEnvironment.deliveryMode.name());
	}

	public HeartBeatResponse sendHeartBeat(HttpServletRequest request) throws ApiException {
		try {
			// The factory's client is cast to ConfigThriftClient. The keep-alive result, sent with
			// the session token from the request, becomes the alive flag.
			ConfigThriftClient client = (ConfigThriftClient) clientFactory.getClientInstance(request);
			return new HeartBeatResponse().alive(client.performKeepAlive(CommonClient.tryGetTokenFromRequest(request)));
		} catch (Exception e) {
			throw ExceptionHelper.getApiException(e, "Failed to send the heartbeat");
		}
	}

	public GetManifestParamsResult getProductsList(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
		try {
			GetManifestsResponseType resp = (GetManifestsResponseType) thriftCmsApi.invokeRequest(new GetManifestsRequestType(), request, annotation);
			GetManifestParamsResult result = new GetManifestParamsResult();
			// The manifests are copied as the EM returns them, in the same order.
			result.getManifests().addAll(resp.getManifest());
			return result;
		} catch (Exception e) {
			throw ExceptionHelper.getApiException(e, "Failed to get the products list");
		}
	}

	/**
	 * The deploy description of a product; a null environment asks for the description of every
	 * environment.
	 */
	public ProductSections getProductDescription(String product, String version, String language, String environment,
			HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
		try {
			GetProductDescriptionRequestType req = new GetProductDescriptionRequestType();
			req.setProduct(product);
			req.setVersion(version);
			req.setLanguage(language);
			req.setEnvironment(environment);
			GetProductDescriptionResponseType resp = (GetProductDescriptionResponseType) thriftCmsApi.invokeRequest(req, request, annotation);
			ProductSections result = new ProductSections();
			// Each section maps field by field. A null removeInTrial becomes false through
			// Boolean.TRUE.equals, while the other flags are copied as they are.
			for (ProductSectionType section : resp.getSection()) {
				result.getSections().add(new ProductDescription().productName(section.getName()).productDescription(section.getDescription())
						.isSectionOpen(section.isSectionOpen()).staticText(section.isStaticText()).tokenComponent(section.isTokenComponent())
						.removeInTrial(Boolean.TRUE.equals(section.isRemoveInTrial())));
			}
			return result;
		} catch (Exception e) {
			throw ExceptionHelper.getApiException(e, "Failed to get the description of product " + product + " " + version);
		}
	}

	/**
	 * toComponentDefType checks the body before anything is sent, so a missing type, name or host
	 * gives 400 without a back-end call.
	 */
	public SuccessData addEMComponent(EmComponentDef body, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
		log.debug("starting addEMComponent {}", body);
		try {
			thriftCmsApi.addEMComponent(toComponentDefType(body), request, annotation);
			return ResponseHelper.buildSuccessData("EM component " + body.getName() + " of type " + body.getType() + " on host " + body.getHost() + " was added");
		} catch (Exception e) {
			throw ExceptionHelper.getApiException(e, e.getMessage());
		}
	}

	/**
	 * The body replaces the whole definition of the component that its type, name and host name.
	 */
	public SuccessData updateEMComponent(EmComponentDef body, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
		log.debug("starting updateEMComponent {}", body);
		try {
			// The same conversion as in addEMComponent, so the same fields are required and every
			// optional field is sent, even when null.
			thriftCmsApi.updateEMComponent(toComponentDefType(body), request, annotation);
			return ResponseHelper.buildSuccessData("EM component " + body.getName() + " of type " + body.getType() + " on host " + body.getHost() + " was updated");
		} catch (Exception e) {
			throw ExceptionHelper.getApiException(e, e.getMessage());
		}
	}

	/**
	 * Up starts the component, Down stops it, Ignored ignores it and any other state recycles it.
	 */
	public SuccessData updateEmComponentDesiredState(EmComponentDesiredState body, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
		log.debug("starting updateEmComponentDesiredState {}", body);
		// Type, name and desired state must be non-blank; the host is not checked here and the
		// body goes to the back end unconverted.
		if (body == null || StringUtils.isAnyBlank(body.getType(), body.getName(), body.getDesiredState())) {
			throw new ApiException(HttpStatus.BAD_REQUEST, "The type, name and desired state of the EM component must be supplied");
		}
		try {
			thriftCmsApi.updateEmComponentDesiredState(body, request, annotation);
			return ResponseHelper.buildSuccessData("The desired state of EM component " + body.getName() + " was set to " + body.getDesiredState());
		} catch (Exception e) {
			throw ExceptionHelper.getApiException(e, e.getMessage());
		}
	}

	/**
	 * Host, type and name are passed unchecked to the back end; any failure becomes an
	 * ApiException with its message.
	 */
	public SuccessData deleteEMComponent(String host, String type, String name, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
		log.debug("starting deleteEMComponent {} {} on {}", type, name, host);
		try {
			thriftCmsApi.deleteEMComponent(host, type, name, request, annotation);
			return ResponseHelper.buildSuccessData("EM component " + name + " of type " + type + " on host " + host + " was deleted");
		} catch (Exception e) {
			throw ExceptionHelper.getApiException(e, e.getMessage());
		}
	}

	public EmComponentDef getEMComponent(String host, String type, String name, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
		log.debug("starting getEMComponent {} {} on {}", type, name, host);
		EmComponentDefType def;
		try {
			// A null response and a response without a definition both leave def null, which
			// counts as not found.
			GetEmComponentResponseType response = thriftCmsApi.getEMComponent(host, type, name, null, request, annotation);
			def = response == null ? null : response.getComponentDef();
		} catch (Exception e) {
			throw ExceptionHelper.getApiException(e, e.getMessage());
		}
		// The check sits outside the try block, so the NotFoundException reaches the caller as a
		// 404 instead of being rewrapped by ExceptionHelper.
		if (def == null) {
			throw new NotFoundException("EM component " + name + " of type " + type + " on host " + host + " was not found");
		}
		return new EmComponentDef().type(def.getType()).name(def.getName()).host(def.getHost()).desiredState(def.getDesiredState())
				.invokeCommand(def.getInvokeCommand()).osType(def.getOSType()).checkInterval(def.getCheckInterval()).additionalParameters(def.getAdditionalParameters());
	}

	/**
	 * Shared by add and update. It rejects a null body, or a blank type, name or host, with 400.
	 * It then copies every field, leaving the optional ones null when absent.
	 */
	private static EmComponentDefType toComponentDefType(EmComponentDef body) throws ApiException {
		if (body == null || StringUtils.isAnyBlank(body.getType(), body.getName(), body.getHost())) {
			throw new ApiException(HttpStatus.BAD_REQUEST, "The type, name and host of the EM component must be supplied");
		}
		EmComponentDefType def = new EmComponentDefType();
		def.setType(body.getType());
		def.setName(body.getName());
		def.setHost(body.getHost());
		def.setDesiredState(body.getDesiredState());
		def.setInvokeCommand(body.getInvokeCommand());
		def.setOSType(body.getOsType());
		def.setCheckInterval(body.getCheckInterval());
		def.setAdditionalParameters(body.getAdditionalParameters());
		return def;
	}

	/**
	 * The id names the item: CTMS:Agent:&lt;server&gt;:&lt;agent&gt; or
	 * CTMS:Service:&lt;server&gt;:&lt;service&gt;[:&lt;extension&gt;]. Without force, an agent that runs jobs
	 * is not recycled (409).
	 */
	public SuccessData recycleItem(String id, Boolean force, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
		log.debug("starting recycleItem {} force {}", id, force);
		// A limit of 5 keeps any further colons inside the extension. For example,
		// "CTMS:Service:srv1:svc:ext:a" gives CTMS, Service, srv1, svc and "ext:a". A null id
		// becomes "", which splits into one part and fails the length check.
		String[] parts = StringUtils.defaultString(id).split(":", 5);
		// The first two parts joined by a colon must be a type the validation helper accepts, and
		// the server and item parts must be non-blank.
		if (parts.length < 4 || !configValidationHelper.validateItemIdType(parts[0] + ":" + parts[1]) || StringUtils.isAnyBlank(parts[2], parts[3])) {
			throw new ApiException(HttpStatus.BAD_REQUEST, "Item id " + id + " is neither CTMS:Agent:<server>:<agent> nor CTMS:Service:<server>:<service>[:<extension>]");
		}
		try {
			// A null force counts as false, and the extension is null when the id has only four
			// parts.
			thriftCmsApi.recycleItem(request, parts[0] + ":" + parts[1], parts[2], parts[3], parts.length > 4 ? parts[4] : null, Boolean.TRUE.equals(force), annotation);
			return ResponseHelper.buildSuccessData("Item " + id + " was recycled");
		} catch (Exception e) {
			throw ExceptionHelper.getApiException(e, e.getMessage());
		}
	}

	/**
	 * Records the audit operation with the annotation of the body, else with the request's; with
	 * neither, the EM decides whether the operation may go without one.
	 */
	public SuccessData createAuditOperation(AuditOperationData body, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
		if (body == null || body.getAuditOperationName() == null) {
			throw new ApiException(HttpStatus.BAD_REQUEST, "The audit operation name must be supplied");
		}
		String operation = body.getAuditOperationName().toString();
		log.debug("starting createAuditOperation {}", operation);
		// The body's annotation is used if either its subject or its description is non-blank;
		// otherwise the request's annotation is used.
		Annotation audit = StringUtils.isAllBlank(body.getAnnotationSubject(), body.getAnnotationDescription()) ? annotation
				: new Annotation(body.getAnnotationSubject(), body.getAnnotationDescription());
		try {
			// A null or empty annotation is sent as null, leaving the decision to the EM.
			workloadClientFactory.getClientInstance(request).createAuditOperation(operation, audit == null || audit.isEmpty() ? null : audit, request);
			return ResponseHelper.buildSuccessData("Audit operation " + operation + " was created");
		} catch (Exception e) {
			throw ExceptionHelper.getApiException(e, e.getMessage());
		}
	}

	/**
	 * Sends a raw ECSCM request whose action SendCmsRequestFilter allows; "${USER_ID}" in it stands
	 * for the session token. The EM's answer is the message, as XML or as JSON (toJson). With
	 * async the answer is the EM's first one, a polling answer for a long request.
	 */
	public SuccessData sendCmsRequest(Boolean toJson, Boolean async, RawCmsXmlRequest body, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
		// The body must be non-blank and pass SendCmsRequestFilter before a client is taken.
		if (body == null || StringUtils.isBlank(body.getRawXmlRequest())) {
			throw new ApiException(HttpStatus.BAD_REQUEST, "The raw XML request must be supplied");
		}
		SendCmsRequestFilter.IsApiAllowed(body);
		try {
			// The call waits for the final answer unless async is TRUE, so a null async counts as
			// synchronous.
			String response = clientFactory.getClientInstance(request).sendCmsRequest(request, body.getRawXmlRequest(), !Boolean.TRUE.equals(async));
			if (Boolean.TRUE.equals(toJson)) {
				// Jackson reads the XML into a tree and writes it as JSON, dropping the root
				// element. For example, <a><b>1</b></a> becomes {"b":"1"}.
				response = new ObjectMapper().writeValueAsString(new XmlMapper().readTree(response));
			}
			return ResponseHelper.buildSuccessData(response);
		} catch (Exception e) {
			throw ExceptionHelper.getApiException(e, e.getMessage());
		}
	}
}
