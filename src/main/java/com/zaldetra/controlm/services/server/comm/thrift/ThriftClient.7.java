package com.zaldetra.controlm.services.server.comm.thrift;

import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.comm.CommonClient;
import com.zaldetra.controlm.services.server.comm.IClient;
import com.zaldetra.controlm.services.server.exceptions.ExceptionHelper;
import com.zaldetra.controlm.services.server.helpers.JobLogParser;
import com.zaldetra.controlm.services.server.model.CallbackResults;
import com.zaldetra.controlm.services.server.model.OrderData;
import com.zaldetra.controlm.services.server.utils.Utils;
import com.zaldetra.ctmem.Jobdata;
import com.zaldetra.ctmem.callbackservice.GuiCallbackHandler;
import com.zaldetra.ctmem.thrift.AlertOperation;
import com.zaldetra.ctmem.thrift.AlertSeverity;
import com.zaldetra.ctmem.thrift.AlertsManager;
import com.zaldetra.ctmem.thrift.Attr;
import com.zaldetra.ctmem.thrift.CTMRepoActionResponse;
import com.zaldetra.ctmem.thrift.CTMRepository;
import com.zaldetra.ctmem.thrift.FAILURE;
import com.zaldetra.ctmem.thrift.GetJobActiveServicesDependenciesResponse;
import com.zaldetra.ctmem.thrift.GetPBJobResponse;
import com.zaldetra.ctmem.thrift.JobActionEnhancedResponse;
import com.zaldetra.ctmem.thrift.JobActions;
import com.zaldetra.ctmem.thrift.ServicesRepository;
import com.zaldetra.ctmem.thrift.USER_NOT_AUTHORIZED;
import com.zaldetra.ctmem.thrift.USER_NOT_FOUND;
import com.zaldetra.ctmem.thrift.UpdateAlertsResponse;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;

import io.swagger.api.ApiException;
import io.swagger.model.AlertParam;
import io.swagger.model.AlertStatusParam;

import jakarta.servlet.http.HttpServletRequest;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.apache.thrift.TException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

@Service
@Scope("prototype")
public class ThriftClient extends CommonClient implements IClient {
	private final static Logger logger = LoggerFactory
            .getLogger(ThriftClient.class.getName());
	
    private final CTMRepository.Iface ctmRepositoryClient;
    private final ServicesRepository.Iface servicesRepositoryClient;
    private final AlertsManager.Iface alertsManagerClient;
    		
	String getExecutionNumberAccordingToOutputList(HttpServletRequest request, String jobId, String jobKey, long rerunCounter, Annotation annotation) throws Exception {
		logger.debug("get getExecutionNumberAccordingToOutputList job {} rerun {}", jobKey, rerunCounter);
		CallbackResults results = jobAction(tryGetTokenFromRequest(request), jobKey, JobActions.ECS_SYSOUT_LIST, "", annotation);
		String outData = results.getMessage();
		logger.debug("MSG:"+outData);
		// An empty message is checked first so that a failed or missing-job result raises the
		// parser's error before the regex runs on an empty string.
		if (StringUtils.isEmpty(outData)) {
			JobLogParser.checkActionResults("get job output for", jobId, results);
		}
		
		String rerunStr = null;
		if(CallbackResults.Status.ok == results.getStatus()) {
			// A zero rerun counter accepts any index, so the loop below keeps the last listed run;
			// otherwise the regex matches the counter with any leading zeros, e.g. 2 matches
			// <Index>002</Index>.
			String index = rerunCounter==0?"\\d+":("0*"+rerunCounter); // 0 ->\d+;  2->0*2
			Pattern patType = Pattern.compile("<Index>("+index+")</Index>");
			logger.debug("searching for rerun index {}", patType);
			Matcher match  = patType.matcher(outData);		
			int i=0;
			// keeps the last matching index
			for (;match.find();rerunStr = match.group(match.groupCount()), logger.debug("{} - found <index>  {}", ++i, rerunStr)) {
			}
			// No matching index in an ok response means the requested run does not exist, and the
			// caller gets an error naming the job without its leading path segment.
			if (rerunStr==null) {
				logger.info("job count {} for job {} not found", rerunCounter, jobKey);
				throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "job " + jobKey.replaceFirst("^.+?/", "").replace("/", ":") + ", rerun " + (rerunCounter==0?"":rerunCounter+" ")+ "not found");
			} else {
				// The index is left-padded to five digits before being sent as the ECS_SYSOUT
				// parameter, e.g. "2" becomes "00002"; a longer value is left as it is.
				rerunStr = StringUtils.leftPad(rerunStr, 5, '0');
			}

			logger.debug("taken value entry {} run number = {} (most of the time it is the same)", i-1, rerunCounter);				
		} else {
			logger.warn("error getting output list for job {}. {}", rerunCounter, outData);
			throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, outData);
		}		
		return rerunStr;		
	}	
	
	CallbackResults jobAction(String gsrToken, String jobKey, JobActions jobAction, String actionParam, Annotation annotation) throws Exception  {
		logger.trace("requesting data {} for job={}", jobAction.toString(), jobKey);
        // The job key must contain at least two slash-separated segments; the second one is taken
        // as the server name, and a key without a slash throws an index exception here.
        String ctmName = jobKey.split("/")[1];
		GuiCallbackHandlerChunkAware gcb = null;
		JobActionEnhancedResponse actionResult = null;
		try {
			actionResult = doAction(gsrToken,ctmName,jobKey,jobAction,actionParam, annotation.getAttrs());
		}
		catch (FAILURE e) {
			logger.warn("Error call job action {}, msg:{}", jobAction, e.getMsg()!=null?e.getMsg():e.getMessage());
			// Only rc 30 becomes a service-unavailable error; any other FAILURE is logged and
			// swallowed, leaving actionResult null so the call returns a failed result instead of
			// throwing.
			if (e.getRc() == 30) {
				throw ExceptionHelper.getApiServiceUnavailableException(e.getMsg());
			}
		}
		logger.debug("IDL_JobActionEnhanced call ended, waiting for result");
		// An rc of 1 means the action was accepted and its result arrives later through the
		// callback registered under scid; any other rc skips waiting and yields a failed status.
		if (actionResult != null && actionResult.getRc() == 1) {
			gcb = new GuiCallbackHandlerChunkAware();
			registerCallback(actionResult.scid, gcb);
			boolean isDone = gcb.waitForAsyncActionToFinish();
			logger.debug("IDL_JobActionEnhanced finished wating for result from callback instance gsb, gcb.isOk()=" + gcb.isOk());
			logger.trace("IDL_JobActionEnhanced {}  big_msg:"+gcb.getData(), jobAction);	
			// A wait that does not finish is reported as a callback timeout, not as a failed
			// action.
			if (!isDone) {
				logger.debug("Thrift callback return an error: {}, data: {}", gcb.getError(), gcb.getData());
				throw ExceptionHelper.getApiCallBackTimeoutException("Error waiting for action "+jobAction+" to end.");
			}
		} else {
			logger.warn("error calling IDL_JobActionEnhanced:{}, returned rc {}", jobAction, actionResult==null?"actionResult==null":actionResult.getRc());
		}
		// With no callback (gcb still null) this produces a result with status failed and no
		// message.
		return getCallbackResultByCallback(gcb);
	}
	
	/**
	 * @param gsrToken gsr token
	 * @param ctmName ctm name
	 * @param jobKey job Key
	 * @param jobAction job action
	 * @param actionParam job action param
	 * @return job action response
	 */
	JobActionEnhancedResponse doAction(String gsrToken, String ctmName, String jobKey, JobActions jobAction, String actionParam, List<Attr> attrAnnotationDetails) throws FAILURE, USER_NOT_FOUND, USER_NOT_AUTHORIZED, TException {
		logger.debug("calling thrift method IDL_JobActionEnhanced");
		return ctmRepositoryClient.IDL_JobActionEnhanced(gsrToken, ctmName, jobKey, jobAction, actionParam, attrAnnotationDetails);
	}

	@Override
	public String getJobOutput(HttpServletRequest request, String ctmName, String orderId, long rerunCounter, Annotation annotation) throws Exception {
		logger.trace("ThriftClient: getJobOutput");
		// jobId is only used in error messages, as "server:orderId".
		String jobId = ctmName+":"+orderId;
		String jobKey = getJobKey(request, ctmName, orderId);
		String rerunCounterStr = getExecutionNumberAccordingToOutputList(request, jobId, jobKey, rerunCounter, annotation);
		logger.debug("getJobOutput using run number {}", rerunCounterStr);
		CallbackResults results = jobAction(tryGetTokenFromRequest(request), jobKey, JobActions.ECS_SYSOUT, rerunCounterStr, annotation);
		JobLogParser.checkActionResults("get job output for", jobId, results);
		return results.getMessage();
	}

	@Override
	public String getJobLog(HttpServletRequest request, String ctmName, String orderId, Annotation annotation) throws Exception {
		logger.trace("ThriftClient: getJobOutput");
		String jobKey = getJobKey(request, ctmName, orderId);
		// The job log is always requested with parameter "1".
		CallbackResults results = jobAction(tryGetTokenFromRequest(request), jobKey, JobActions.ECS_LOG, Long.toString(1), annotation);
		String jobId = ctmName + ":" + orderId;
		JobLogParser.checkActionResults("get job log for", jobId, results);
		return results.getMessage();
	}

	@Override
	public GetJobActiveServicesDependenciesResponse getJobActiveServicesDependencies(HttpServletRequest request, String ctmName, String orderId, Annotation annotation) throws Exception {
		logger.info("ThriftClient: getJobActiveServicesDependencies");
		String jobKey = getJobKey(request, ctmName, orderId);
		logger.debug("get job service dependencies for jobKey: {}", jobKey);
		GetJobActiveServicesDependenciesResponse response = null;
		try {
			response = servicesRepositoryClient.IDL_GetJobActiveServicesDependencies(tryGetTokenFromRequest(request), jobKey, "");
		} catch (Exception e) {
			// On failure handleExceptions decides whether to throw; if it returns, null is
			// returned as the response.
			handleExceptions("getJobActiveServicesDependencies", e);
		}
		return response;
	}

	@Override
     public CallbackResults killJob(HttpServletRequest request, String ctmName, String orderId, Annotation annotation) throws Exception {
		logger.trace("ThriftClient: killJob");
        String jobKey = getJobKey(request,ctmName,orderId);
		return jobAction(tryGetTokenFromRequest(request), jobKey, JobActions.ECS_KILL, "", annotation);
	}

	@Override
	public CallbackResults restartJob(HttpServletRequest request, String ctmName, String orderId, String restartParms, Annotation annotation) throws Exception {
		logger.trace("ThriftClient: restartJob");
		String jobKey = getJobKey(request,ctmName,orderId);
		return jobAction(tryGetTokenFromRequest(request), jobKey, JobActions.ECS_RESTART, restartParms, annotation);
	}

	@Override
	public CallbackResults bypassOptionRun(HttpServletRequest request, String ctmName, String orderId, String bypassAttributesStr, Annotation annotation) throws Exception {
		logger.trace("ThriftClient: bypassOptionRun");
		logger.debug("ThriftClient: bypassOptionRun bypassAttributesStr {}",bypassAttributesStr);
		String jobKey = getJobKey(request,ctmName,orderId);
		return jobAction(tryGetTokenFromRequest(request), jobKey, JobActions.ECS_BYPASS, bypassAttributesStr, annotation);
	}

	@Override
	public CallbackResults deleteJob(HttpServletRequest request, String ctmName, String orderId, Annotation annotation) throws Exception {
		logger.trace("ThriftClient: deleteJob");
		String jobKey = getJobKey(request,ctmName,orderId);
		return jobAction(tryGetTokenFromRequest(request), jobKey, JobActions.ECS_DELETE, "", annotation);
	}

	@Override
	public CallbackResults undeleteJob(HttpServletRequest request, String ctmName, String orderId, Annotation annotation) throws Exception {
		logger.trace("ThriftClient: undeleteJob");
		String jobKey = getJobKey(request,ctmName,orderId);
		return jobAction(tryGetTokenFromRequest(request), jobKey, JobActions.ECS_UNDELETE, "", annotation);
	}

	@Override
	public CallbackResults holdJob(HttpServletRequest request, String ctmName, String orderId, Annotation annotation) throws Exception {
		logger.trace("ThriftClient: holdJob");
		String jobKey = getJobKey(request,ctmName,orderId);
		return jobAction(tryGetTokenFromRequest(request), jobKey, JobActions.ECS_HOLD, "", annotation);
	}

	@Override
	public CallbackResults confirmJob(HttpServletRequest request, String ctmName, String orderId, Annotation annotation) throws Exception {
		logger.trace("ThriftClient: confirmJob");
		String jobKey = getJobKey(request,ctmName,orderId);
		return jobAction(tryGetTokenFromRequest(request), jobKey, JobActions.ECS_CONFIRM, "", annotation);
	}

	@Override
	public CallbackResults setJobStatusToOk(HttpServletRequest request, String ctmName, String orderId, Annotation annotation) throws Exception {
		logger.trace("ThriftClient: setJobStatusToOk");
		String jobKey = getJobKey(request,ctmName,orderId);
		return jobAction(tryGetTokenFromRequest(request), jobKey, JobActions.ECS_FORCE_OK, "", annotation);
	}

	@Override
	public CallbackResults freeJob(HttpServletRequest request, String ctmName, String orderId, Annotation annotation) throws Exception {
		logger.trace("ThriftClient: freeJob");
		String jobKey = getJobKey(request,ctmName,orderId);
		return jobAction(tryGetTokenFromRequest(request), jobKey, JobActions.ECS_FREE, "", annotation);
	}

	@Override
	public CallbackResults rerunJob(HttpServletRequest request, String ctmName, String orderId, Annotation annotation) throws Exception {
		logger.trace("ThriftClient: rerunJob");
		String jobKey = getJobKey(request,ctmName,orderId);
		return jobAction(tryGetTokenFromRequest(request), jobKey, JobActions.ECS_RERUN, "", annotation);
	}

	/**
	 * Maps callback data to a status: ok when the callback reports success, jobIdNotFound for
	 * error 5319, unexpectedError for any other error, and failed when there was no callback at
	 * all.
	 */
	private CallbackResults getCallbackResultByCallback (GuiCallbackHandlerChunkAware cbData) {
		CallbackResults result = new CallbackResults();
		CallbackResults.Status status = CallbackResults.Status.failed;
		
		if (cbData != null) {
			result.setMessage(cbData.getData());
			status = cbData.isOk()? CallbackResults.Status.ok : (!cbData.isOk() && cbData.getError()==5319)?CallbackResults.Status.jobIdNotFound:CallbackResults.Status.unexpectedError;
		}
		result.setStatus(status);
		return result;
	}
	
	@Override
	public void modifyJob(Jobdata.JobData jobProtobuf, OrderData od, HttpServletRequest request, Annotation annotation) throws ApiException {
		try {
			
			List<String> outMsgs = new ArrayList<>();
			GetPBJobResponse resp = getJobDetailsFromGsr(request, od.getDataCenter(), od.getOrderId(), outMsgs);
			// A null response means the job details could not be read; the messages collected in
			// outMsgs are turned into the error text.
			if(resp == null) {
				throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, translateError(outMsgs, od.getDataCenter(), od.getOrderId()));
			}
			Jobdata.JobData currJobData;
			try {
				currJobData = Jobdata.JobData.parseFrom(resp.getPbJob());
				logger.debug("getting active job: {}", currJobData.toString());
			} catch (InvalidProtocolBufferException e) {
				throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,"InvalidProtocolBufferException: message:" + e.getMessage());
			}
			// check difference
			Map<Descriptors.FieldDescriptor, Object> currMap = currJobData.getAllFields();
			Map<Descriptors.FieldDescriptor, Object> modifyMap = jobProtobuf.getAllFields();
			Set<Map.Entry<Descriptors.FieldDescriptor, Object>> curSet = currMap.entrySet();
			Set<Map.Entry<Descriptors.FieldDescriptor, Object>> modifySet = modifyMap.entrySet();
			Set<Map.Entry<Descriptors.FieldDescriptor, Object>> difference = new HashSet<>(curSet);
			difference.removeAll(modifySet);
			for (Map.Entry<Descriptors.FieldDescriptor, Object> entry : difference) {
				logger.debug(entry.getKey().getName() + " " + entry.getValue().toString());
			}   // end check difference

			// clear repeated fields, since merge appends to repeated fields instead of replacing them
			Jobdata.JobData currJobDataCleared = Jobdata.JobData.newBuilder(currJobData)
					.clearStep()
					.clearInCondition()
					.clearOutCondition()
					.clearSetVar()
					.clearControlResource()
					.clearQuantitativeResource()
					.clearCapture()
					.clearShout()
					.build();

			// Singular fields set in jobProtobuf override the current values, while unset ones
			// keep the values read from the server, so a partial update keeps the rest of the job.
			Jobdata.JobData jobDataToSet = Jobdata.JobData.newBuilder(currJobDataCleared)
					.mergeFrom(jobProtobuf)
					.build();

			ByteBuffer pbBuffer = ByteBuffer.wrap(jobDataToSet.toByteArray());
			CTMRepoActionResponse response = ctmRepositoryClient.IDL_SetPBJobDetails(tryGetTokenFromRequest(request), od.getDataCenter(), pbBuffer, annotation.getAttrs());
			
			// Blocks until the server reports the outcome of the set request; only status 1 counts
			// as success.
			GuiCallbackHandler myTcb = syncWaitForCallback(response.scid, "Error waiting for job " + jobProtobuf.getJobName() + " to be modified.");
			if (myTcb.get_status() != 1) {
				logger.warn("job {} was NOT modified. msg:\"{}\", bigMsg:\"{}\"", jobProtobuf.getJobName(), myTcb.get_msg(), myTcb.get_bigMsg());
				throw ExceptionHelper.getApiException(myTcb.get_msg());
			}
			logger.debug("job {} was successfully modified ", jobProtobuf.getJobName());
		} catch (FAILURE e) {
			logger.error("Error modifying job", e);
			throw ExceptionHelper.getApiException(e, "Error modifying job");
		} catch (USER_NOT_FOUND e) {
			logger.error("Error modifying job", e);
			throw ExceptionHelper.getApiException(e, "Error modifying job");
		} catch (USER_NOT_AUTHORIZED e) {
			logger.error("Error modifying job", e);
			throw ExceptionHelper.getApiException(e, "Error modifying job");
		} catch (TException e) {
			logger.error("Error modifying job", e);
			throw ExceptionHelper.getApiException(e, "Error modifying job");
		} catch (Exception e) {
			logger.error("Error modifying job", e);
			throw ExceptionHelper.getApiException(e, "Error modifying job");
		}
	}

	@Override
	public String modifyAlert(AlertParam alertData, HttpServletRequest request, Annotation annotation) throws ApiException {
		validateAlertBody(alertData);
		try {
			// A null comment leaves notes untouched; an empty comment is still sent with
			// shouldUpdateNotes true, so it replaces the notes.
			String comment = "";
			boolean shouldUpdateNotes = false;
			if(alertData.getComment() != null){
				shouldUpdateNotes = true;
				comment = alertData.getComment();
				logger.debug("modify comment alert {}", comment);
			}
			// SEVERITY_UNDEF is sent only together with shouldUpdateSeverity false.
			AlertSeverity severity = AlertSeverity.SEVERITY_UNDEF;
			boolean shouldUpdateSeverity = false;
			if(alertData.getUrgency() != null) {
				shouldUpdateSeverity = true;
				severity = setUrgency(alertData);
				logger.debug("modify severity alert {}", severity);
			}
			UpdateAlertsResponse updateAlertsResponse = alertsManagerClient.IDL_UpdateAlerts(tryGetTokenFromRequest(request), alertData.getAlertIds(), shouldUpdateSeverity, severity,
					shouldUpdateNotes, comment, annotation.getAttrs(), "");
			// Checks the response against the requested ids so that ids the server did not update
			// are reported.
			Utils.existenceOfAlertId(alertData.getAlertIds(), updateAlertsResponse);
			return "alert was successfully modified ";
		} catch (TException e) {
			throw ExceptionHelper.getApiException(e, "Error modifying alert");
		}
	}

	/**
	 * CRITICAL maps to SEVERITY_VERY_URGENT; any other urgency value is rejected as a bad request.
	 */
	private AlertSeverity setUrgency(AlertParam alertData) throws ApiException {
		switch (alertData.getUrgency()) {
			case URGENT:
				return AlertSeverity.SEVERITY_URGENT;
			case NORMAL:
				return AlertSeverity.SEVERITY_NORMAL;
			case CRITICAL:
				return AlertSeverity.SEVERITY_VERY_URGENT;
			default:
				throw new ApiException(HttpStatus.BAD_REQUEST, "urgency value not found, can be only one of the following values -  Normal, "
						+ " Urgent, "
						+ " Critical");
		}
	}

	/**
	 * Requires at least one alert id and at least one of urgency or comment; otherwise the request
	 * would change nothing.
	 */
	private void validateAlertBody(AlertParam alertData) throws ApiException {
		if(alertData.getAlertIds() == null || alertData.getAlertIds().isEmpty()){
			throw new ApiException(HttpStatus.BAD_REQUEST,"alertIds cannot be empty");
		}
		if(alertData.getUrgency() == null && alertData.getComment() == null) {
			throw new ApiException(HttpStatus.BAD_REQUEST,"urgency or comment must be set");
		}
	}

	@Override
	public String modifyAlertState(AlertStatusParam alertStatusData, HttpServletRequest request, Annotation annotation) throws ApiException	{
		validateAlertStatusBody(alertStatusData);
		AlertOperation setAlertOperation = setAlertOperation(alertStatusData);
		logger.debug("modify Status alertState {}", setAlertOperation);
		try {
			UpdateAlertsResponse updateAlertsStateResponse = alertsManagerClient.IDL_UpdateAlertsState(tryGetTokenFromRequest(request), setAlertOperation, alertStatusData.getAlertIds(), annotation.getAttrs(), "");
			Utils.existenceOfAlertId(alertStatusData.getAlertIds(), updateAlertsStateResponse);
			return "job was successfully modified ";
		} catch (TException e) {
			throw ExceptionHelper.getApiException(e, "Error modifying alert");
		}
	}

	/**
	 * Maps the requested status to an alert operation: NEW un-notices, REVIEWED notices, CLOSED
	 * handles; a null status fails in the switch itself with a NullPointerException rather than
	 * the bad-request error.
	 */
	private AlertOperation  setAlertOperation(AlertStatusParam alertStatusData) throws ApiException {
		switch (alertStatusData.getStatus()) {
			case NEW:
				return AlertOperation.OP_UNNOTICE;
			case REVIEWED:
				return AlertOperation.OP_NOTICE;
			case CLOSED:
				return AlertOperation.OP_HANDLE;
			case UNDEFINED:
				return AlertOperation.OP_UNDEF;
			default:
				throw new ApiException(HttpStatus.BAD_REQUEST, "Status value not found, can be only one of the following values -  Undefined, "
						+ " Reviewed, "
						+ " Closed, "
						+ " New");
		}
	}
}
