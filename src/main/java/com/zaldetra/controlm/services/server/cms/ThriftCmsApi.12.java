package com.zaldetra.controlm.services.server.cms;
import com.zaldetra.appdev.server.xsd.AgentLogEntryType;
import com.zaldetra.appdev.server.xsd.ComponentKeyType;
import com.zaldetra.appdev.server.xsd.ComponentType;
import com.zaldetra.appdev.server.xsd.CreateEmComponentRequestType;
import com.zaldetra.appdev.server.xsd.DbCheckSpaceRequestType;
import com.zaldetra.appdev.server.xsd.DbCheckSpaceResponseType;
import com.zaldetra.appdev.server.xsd.DbSysAdminInfoType;
import com.zaldetra.appdev.server.xsd.DeleteEmComponentRequestType;
import com.zaldetra.appdev.server.xsd.DeleteEmComponentResponseType;
import com.zaldetra.appdev.server.xsd.DevicesSpaceInfoType;
import com.zaldetra.appdev.server.xsd.ECSCM;
import com.zaldetra.appdev.server.xsd.EmComponentDefType;
import com.zaldetra.appdev.server.xsd.EnvironmentsType;
import com.zaldetra.appdev.server.xsd.GetCapacityExceedAlertParamsRequestType;
import com.zaldetra.appdev.server.xsd.GetCapacityExceedAlertParamsResponseType;
import com.zaldetra.appdev.server.xsd.GetDbDetailsRequestType;
import com.zaldetra.appdev.server.xsd.GetDbDetailsResponseType;
import com.zaldetra.appdev.server.xsd.GetEmComponentRequestType;
import com.zaldetra.appdev.server.xsd.GetEmComponentResponseType;
import com.zaldetra.appdev.server.xsd.GetEnableCapacityExceedAlertRequestType;
import com.zaldetra.appdev.server.xsd.GetEnableCapacityExceedAlertResponseType;
import com.zaldetra.appdev.server.xsd.GetXalertsRequestType;
import com.zaldetra.appdev.server.xsd.GetXalertsResponseType;
import com.zaldetra.appdev.server.xsd.IgnoreRequestType;
import com.zaldetra.appdev.server.xsd.PurgeXalertsRequestType;
import com.zaldetra.appdev.server.xsd.PurgeXalertsResponseType;
import com.zaldetra.appdev.server.xsd.RecycleRequestType;
import com.zaldetra.appdev.server.xsd.SetCapacityExceedAlertParamsRequestType;
import com.zaldetra.appdev.server.xsd.SetCapacityExceedAlertParamsResponseType;
import com.zaldetra.appdev.server.xsd.SetEnableCapacityExceedAlertRequestType;
import com.zaldetra.appdev.server.xsd.SetEnableCapacityExceedAlertResponseType;
import com.zaldetra.appdev.server.xsd.StartRequestType;
import com.zaldetra.appdev.server.xsd.StopRequestType;
import com.zaldetra.appdev.server.xsd.TestEnvsConnectivityRequestType;
import com.zaldetra.appdev.server.xsd.TestEnvsConnectivityResponseType;
import com.zaldetra.appdev.server.xsd.UpdateEmComponentRequestType;
import com.zaldetra.appdev.server.xsd.ViewAgentsLogRequestType;
import com.zaldetra.appdev.server.xsd.ViewAgentsLogResponseType;
import com.zaldetra.appdev.server.xsd.XalertHandleRequestType;
import com.zaldetra.appdev.server.xsd.XalertHandleResponseType;
import com.zaldetra.appdev.server.xsd.XalertUnhandleRequestType;
import com.zaldetra.appdev.server.xsd.XalertUnhandleResponseType;
import com.zaldetra.appdev.server.xsd.XalertUpdateNoteRequestType;
import com.zaldetra.appdev.server.xsd.XalertUpdateNoteResponseType;
import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.exceptions.ExceptionHelper;
import com.zaldetra.controlm.services.server.model.HttpStatusHolder;

import io.swagger.api.ApiException;
import io.swagger.model.EmComponentDesiredState;
import io.swagger.model.EnvironmentsTestResult;
import io.swagger.model.ExceptionAlertUserNote;

import jakarta.servlet.http.HttpServletRequest;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Component;

@Component
public class ThriftCmsApi {
	private static final Logger logger = LoggerFactory.getLogger(ThriftCmsApi.class.getName());

	/**
	 * Sends the REFRESH_LDAP control command to the component named by the key and returns the
	 * parsed reply. componentKey must not be null because it is read for the log line.
	 */
	public ECSCM refreshServerLDAP(ComponentKeyType componentKey, HttpServletRequest request, Annotation annotation) throws Exception {
		// send the CTL command to EM Component and create ECS EM and return the response from server
		try {
			logger.debug("Sending request for refreshing the LDAP for server: {}", componentKey.getType() + ":" + componentKey.getHost());
			final String responseStr = sendCTLCommand(componentKey, "REFRESH_LDAP", request, annotation);
			final ECSCM response = createECSEMResponse(responseStr);

			return response;

		} catch (Exception e) {
			logger.error("sendCtlCommandToEmComponents: Failed to send CTL command", e);
			throw e;
		}
	}

	public List<AgentLogEntryType> getAgentsLog(HttpServletRequest request, Annotation annotation) throws Exception {
		final ViewAgentsLogRequestType reqAgentsLog = new ViewAgentsLogRequestType();

		final String xmlResponse = sendSyncCmsRequest(reqAgentsLog, request, annotation);

		final ECSCM response = createECSEMResponse(xmlResponse);
		// The body is cast to the expected response type, so a server reply of a different type
		// fails with ClassCastException.
		final ViewAgentsLogResponseType viewAgentsLogResponse = (ViewAgentsLogResponseType) response.getBODY().getAny();

		return viewAgentsLogResponse.getAgentLogEntries().getAgentLogEntry();
	}

	/**
	 * Checks free space on the EM database with the given sysadmin credentials. A null result is
	 * returned only when the server sent no devices block and no readable message; any message
	 * text becomes a 400 error.
	 */
	public DevicesSpaceInfoType emDbCheckSpace(HttpServletRequest request, final DbSysAdminInfoType dbSysAdminInfoType, Annotation annotation) throws Exception {
		try {
			final DbCheckSpaceRequestType req = new DbCheckSpaceRequestType();

			req.setDBSysAdminInfo(dbSysAdminInfoType);
			final String xmlResponse = sendSyncCmsRequest(req, request, annotation);

			final ECSCM response = createECSEMResponse(xmlResponse);
			final DbCheckSpaceResponseType dbCheckSpaceResponse = (DbCheckSpaceResponseType) response.getBODY().getAny();

			final DevicesSpaceInfoType devicesSpace = dbCheckSpaceResponse.getDevicesSpace();
			// The server reports a failed check as text inside the response element instead of a
			// devices block, so a missing block means the message is the only explanation
			// available.
			if (devicesSpace == null) {
				final String message = extractDbCheckSpaceMessage(xmlResponse);
				if (StringUtils.isNotBlank(message)) {
					throw new ApiException(HttpStatus.BAD_REQUEST, message);
				}
			}
			return devicesSpace;

		} catch (Exception e) {
			logger.error("Failed to Check DB Space");
			throw e;
		}
	}

	/**
	 * Returns the text between the opening and closing response tags with runs of whitespace
	 * collapsed to single spaces. Gives null when either tag is absent, which
	 * StringUtils.isNotBlank treats as no message.
	 */
	private static String extractDbCheckSpaceMessage(final String xmlResponse) {
		return StringUtils.normalizeSpace(StringUtils.substringBetween(xmlResponse, "<Db_check_space_response>", "</Db_check_space_response>"));
	}

	public GetDbDetailsResponseType emDbGetDetails(HttpServletRequest request, Annotation annotation) throws Exception {
		try {
			final GetDbDetailsRequestType req = new GetDbDetailsRequestType();

			// Take the first Database sub-component of the primary EM
			final List<ComponentType> components = getComponentsListCMS(request, annotation);
			final ComponentType em = getPrimaryEmData(request, components);

			// Only the first sub-component typed "Database" is used. A primary EM without one
			// gives a 404 instead of an empty result.
			Optional<ComponentType> dbItemOpt = em.getSubComponents().getComponent()
					.stream().filter(component -> "Database".equals(component.getComponentKey().getType())).findFirst();

			ComponentType dbItem = dbItemOpt.orElseThrow(() -> new ApiException(HttpStatus.NOT_FOUND, "EM DB component not found"));

			// A fresh key is built with only type, name and host, so any extension on the
			// sub-component key is not sent.
			final ComponentKeyType componentKey = new ComponentKeyType();
			componentKey.setType("Database");
			componentKey.setName(dbItem.getComponentKey().getName());
			componentKey.setHost(dbItem.getComponentKey().getHost());
			req.setComponentKey(componentKey);

			final String xmlResponse = sendSyncCmsRequest(req, request, annotation);

			// The xml answer is parsed at the response abstractor layer
			final ECSCM response = createECSEMResponse(xmlResponse);
			final GetDbDetailsResponseType getDbDetailsResponse = (GetDbDetailsResponseType) response.getBODY().getAny();

			return getDbDetailsResponse;


		} catch (Exception e) {
			logger.error("Failed to Get DB Details");
			throw e;
		}
	}

	/**
	 * Sends the whole definition as a replacement; the server reply is discarded and only a thrown
	 * exception signals failure.
	 */
	public void updateEMComponent(EmComponentDefType componentDef, HttpServletRequest request, Annotation annotation) throws Exception {
		// There will be no response and exception will be thrown if fails
		UpdateEmComponentRequestType req = new UpdateEmComponentRequestType();

		req.setComponentDef(componentDef);
		try {
			sendSyncCmsRequest(req, request, annotation);
		} catch (Exception e) {
			logger.error("Failed to update EM component");
			throw e;
		}
	}

	/**
	 * Creates a new component from the definition; success is signalled only by the absence of an
	 * exception.
	 */
	public void addEMComponent(EmComponentDefType componentDef, HttpServletRequest request, Annotation annotation) throws Exception {
		// There will be no response and exception will be thrown if fails
		CreateEmComponentRequestType req = new CreateEmComponentRequestType();

		req.setComponentDef(componentDef);
		try {
			sendSyncCmsRequest(req, request, annotation);
		} catch (Exception e) {
			logger.error("Failed to add EM component");
			throw e;
		}
	}

	public GetEmComponentResponseType getEMComponent(String host, String type, String name, String extension, HttpServletRequest request, Annotation annotation) throws Exception {
		GetEmComponentRequestType req = new GetEmComponentRequestType();
		ComponentKeyType componentKey = new ComponentKeyType();
		componentKey.setType(type);
		componentKey.setName(name);
		componentKey.setHost(host);

		// The extension belongs in the key only for "service" components and is ignored for every
		// other type. Objects.equals keeps a null type from throwing.
		if (Objects.equals(type, "service")) {
			componentKey.setExtension(extension);
		}

		req.setComponentKey(componentKey);

		try {
			final String xmlResponse = sendSyncCmsRequest(req, request, annotation);

			// The xml answer is parsed at the response abstractor layer
			final ECSCM response = createECSEMResponse(xmlResponse);
			final GetEmComponentResponseType res = (GetEmComponentResponseType) response.getBODY().getAny();

			return res;
		} catch (Exception e) {
			logger.error("Failed to get EM component");
			throw e;
		}
	}

	public void updateEmComponentDesiredState(EmComponentDesiredState data, HttpServletRequest request, Annotation annotation) throws Exception {
		String desiredState = data.getDesiredState();
		ComponentKeyType componentKey = new ComponentKeyType();
		componentKey.setType(data.getType());
		componentKey.setHost(data.getHost());
		componentKey.setName(data.getName());
		// Unlike getEMComponent, this comparison throws NullPointerException when the type is
		// null. Only "service" components carry the extension in their key.
		if (data.getType().equals("service")) {
			componentKey.setExtension(data.getExtension());
		}

		Object req;
		// Any value other than "Up", "Down" or "Ignored", including differently cased forms, sends
		// a recycle request. A null desired state throws NullPointerException here before anything
		// is sent.
		switch (desiredState) {
			case "Up":
				req = new StartRequestType();
				((StartRequestType) req).setComponentKey(componentKey);
				break;
			case "Down":
				req = new StopRequestType();
				((StopRequestType) req).setComponentKey(componentKey);
				break;
			case "Ignored":
				req = new IgnoreRequestType();
				((IgnoreRequestType) req).setComponentKey(componentKey);
				break;
			default:
				req = new RecycleRequestType();
				((RecycleRequestType) req).setComponentKey(componentKey);
		}

		try {
			sendSyncCmsRequest(req, request, annotation);
		} catch (Exception e) {
			logger.error("Failed to get EM component");
			// Failures here are wrapped into an API exception carrying the original message, while
			// the other methods rethrow the original exception unchanged.
			throw ExceptionHelper.getApiException(e, e.getMessage());
		}
	}

	public DeleteEmComponentResponseType deleteEMComponent(String host, String type, String name, HttpServletRequest request, Annotation annotation) throws Exception {
		DeleteEmComponentRequestType req = new DeleteEmComponentRequestType();
		ComponentKeyType componentKey = new ComponentKeyType();
		componentKey.setType(type);
		componentKey.setName(name);
		componentKey.setHost(host);
		req.setComponentKey(componentKey);

		try {
			final String xmlResponse = sendSyncCmsRequest(req, request, annotation);

			// The xml answer is parsed at the response abstractor layer
			final ECSCM response = createECSEMResponse(xmlResponse);
			final DeleteEmComponentResponseType res = (DeleteEmComponentResponseType) response.getBODY().getAny();

			return res;
		} catch (Exception e) {
			logger.error("Failed to delete EM component");
			throw e;
		}
	}

	public XalertHandleResponseType setExceptionAlertStatusToHandled(String exceptionAlertID, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws Exception {
		XalertHandleRequestType xalertHandleReq = new XalertHandleRequestType();

		try {
			// Long.parseLong throws NumberFormatException for a non-numeric or empty ID, so it is
			// caught, logged and rethrown like a failed server call.
			xalertHandleReq.setSerial(Long.parseLong(exceptionAlertID));
			final String xmlResponse = sendSyncCmsRequest(xalertHandleReq, request, annotation);

			// The xml answer is parsed at the response abstractor layer
			final ECSCM response = createECSEMResponse(xmlResponse);
			final XalertHandleResponseType res = (XalertHandleResponseType) response.getBODY().getAny();

			return res;
		} catch (Exception e) {
			logger.error("Failed to set exception alert status to handled");
			throw e;
		}
	}

	/**
	 * A null daysToKeep is passed through unchanged, and the server decides how to treat it.
	 */
	public PurgeXalertsResponseType removeOldExceptionAlerts(Integer daysToKeep, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws Exception {
		PurgeXalertsRequestType removeOldExceptionAlertReq = new PurgeXalertsRequestType();

		try {
			removeOldExceptionAlertReq.setDaysToKeep(daysToKeep);
			final String xmlResponse = sendSyncCmsRequest(removeOldExceptionAlertReq, request, annotation);

			// The xml answer is parsed at the response abstractor layer
			final ECSCM response = createECSEMResponse(xmlResponse);
			final PurgeXalertsResponseType res = (PurgeXalertsResponseType) response.getBODY().getAny();

			return res;
		} catch (Exception e) {
			logger.error("Failed to remove old exception alerts");
			throw e;
		}
	}

	public GetXalertsResponseType getExceptionAlerts(Integer updateLevel, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws Exception {
		GetXalertsRequestType getXalertsReq = new GetXalertsRequestType();

		try {
			getXalertsReq.setUpdateLevel(updateLevel);
			final String xmlResponse = sendSyncCmsRequest(getXalertsReq, request, annotation);

			// The xml answer is parsed at the response abstractor layer
			final ECSCM response = createECSEMResponse(xmlResponse);
			final GetXalertsResponseType res = (GetXalertsResponseType) response.getBODY().getAny();

			return res;
		} catch (Exception e) {
			logger.error("Failed to get Exception Alerts");
			throw e;
		}
	}

	public XalertUnhandleResponseType setExceptionAlertStatusToUnHandled(String exceptionAlertID, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws Exception {
		XalertUnhandleRequestType xalertUnHandleReq = new XalertUnhandleRequestType();

		try {
			// The alert ID is parsed the same way as in the handled case, so invalid IDs fail
			// before any request is sent.
			xalertUnHandleReq.setSerial(Long.parseLong(exceptionAlertID));
			final String xmlResponse = sendSyncCmsRequest(xalertUnHandleReq, request, annotation);

			// The xml answer is parsed at the response abstractor layer
			final ECSCM response = createECSEMResponse(xmlResponse);
			final XalertUnhandleResponseType res = (XalertUnhandleResponseType) response.getBODY().getAny();

			return res;
		} catch (Exception e) {
			logger.error("Failed to set exception alert status to Not Handled");
			throw e;
		}
	}

	public XalertUpdateNoteResponseType updateExceptionAlertNote(String exceptionAlertID, ExceptionAlertUserNote userNote, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws Exception {
		XalertUpdateNoteRequestType xalertUpdateNoteReq = new XalertUpdateNoteRequestType();

		try {
			// The serial is parsed before the note is read, so an invalid ID fails first; a null
			// userNote throws NullPointerException inside the try block.
			xalertUpdateNoteReq.setSerial(Long.parseLong(exceptionAlertID));
			xalertUpdateNoteReq.setNote(userNote.getNote());
			final String xmlResponse = sendSyncCmsRequest(xalertUpdateNoteReq, request, annotation);

			// The xml answer is parsed at the response abstractor layer
			final ECSCM response = createECSEMResponse(xmlResponse);
			final XalertUpdateNoteResponseType res = (XalertUpdateNoteResponseType) response.getBODY().getAny();

			return res;
		} catch (Exception e) {
			logger.error("Failed to update Exception Alert user note.");
			throw e;
		}
	}

	public GetCapacityExceedAlertParamsResponseType getUsageAlerts(HttpServletRequest request, Annotation annotation) throws Exception {
		GetCapacityExceedAlertParamsRequestType capacityExceedAlertParamsRequestType = new GetCapacityExceedAlertParamsRequestType();

		try {
			final String xmlResponse = sendSyncCmsRequest(capacityExceedAlertParamsRequestType, request, annotation);

			// The body is cast straight to the expected type, so an unexpected reply type surfaces
			// as ClassCastException after being logged.
			return (GetCapacityExceedAlertParamsResponseType) createECSEMResponse(xmlResponse).getBODY().getAny();
		} catch (Exception e) {
			logger.error("Failed to get usage alerts", e);
			throw e;
		}
	}

	/**
	 * The caller's request object is sent as is, with no validation of the alert parameters on
	 * this side.
	 */
	public SetCapacityExceedAlertParamsResponseType setUsageAlerts(SetCapacityExceedAlertParamsRequestType alerts, HttpServletRequest request, Annotation annotation) throws Exception {
		try {
			final String xmlResponse = sendSyncCmsRequest(alerts, request, annotation);

			return (SetCapacityExceedAlertParamsResponseType) createECSEMResponse(xmlResponse).getBODY().getAny();
		} catch (Exception e) {
			logger.error("Failed to set Usage Alerts", e);
			throw e;
		}
	}

	/**
	 * The enable or disable flag comes entirely from the caller's request object.
	 */
	public SetEnableCapacityExceedAlertResponseType toggleUsageAlertAvailability(SetEnableCapacityExceedAlertRequestType enableRequest, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws Exception {
		try {
			final String xmlResponse = sendSyncCmsRequest(enableRequest, request, annotation);

			return (SetEnableCapacityExceedAlertResponseType) createECSEMResponse(xmlResponse).getBODY().getAny();
		} catch (Exception e) {
			logger.error("Failed to toggle Usage Alert availability", e);
			throw e;
		}
	}

	public GetEnableCapacityExceedAlertResponseType getUsageAlertAvailability(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws Exception {
		try {
			GetEnableCapacityExceedAlertRequestType getEnableCapacityExceedAlertRequestType = new GetEnableCapacityExceedAlertRequestType();
			final String xmlResponse = sendSyncCmsRequest(getEnableCapacityExceedAlertRequestType, request, annotation);

			return (GetEnableCapacityExceedAlertResponseType) createECSEMResponse(xmlResponse).getBODY().getAny();
		} catch (Exception e) {
			logger.error("Failed to get Usage Alerts state", e);
			throw e;
		}
	}

	public EnvironmentsTestResult testUsageAlertEnvironments(EnvironmentsType environmentsDetails, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws Exception {
		try {
			TestEnvsConnectivityRequestType req = new TestEnvsConnectivityRequestType();
			EnvironmentsTestResult res = new EnvironmentsTestResult();
			req.setEnvironments(environmentsDetails);
			final String xmlResponse = sendSyncCmsRequest(req, request, annotation);

			// The xml answer is parsed at the response abstractor layer
			final ECSCM response = createECSEMResponse(xmlResponse);
			final TestEnvsConnectivityResponseType testResult = (TestEnvsConnectivityResponseType) response.getBODY().getAny();

			res.setMessage(testResult.getMessage());
			// Success means the server return code is exactly the string "0". Any other code, or a
			// missing one, is reported as a failure along with the server message.
			res.setIsSuccess("0".equals(testResult.getReturnCode()));

			return res;
		} catch (Exception e) {
			logger.error("Failed to test usage alert environments", e);
			throw e;
		}
	}
}
