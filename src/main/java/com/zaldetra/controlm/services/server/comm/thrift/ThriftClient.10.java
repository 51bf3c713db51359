package com.zaldetra.controlm.services.server.comm.thrift;

import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.comm.ArchiveComm;
import com.zaldetra.controlm.services.server.comm.CommonClient;
import com.zaldetra.controlm.services.server.comm.IClient;
import com.zaldetra.controlm.services.server.configuration.EmbeddedJettyBase;
import com.zaldetra.controlm.services.server.exceptions.ExceptionHelper;
import com.zaldetra.controlm.services.server.model.CallbackResults;
import com.zaldetra.ctmem.thrift.ArchiveAPI;
import com.zaldetra.ctmem.thrift.ArchiveInvokeResponse;
import com.zaldetra.ctmem.thrift.ArchiveStatus;
import com.zaldetra.ctmem.thrift.Attr;
import com.zaldetra.ctmem.thrift.GetActiveServicesResponse;
import com.zaldetra.ctmem.thrift.GetItemsListResponse;
import com.zaldetra.ctmem.thrift.ItemInCategory;
import com.zaldetra.ctmem.thrift.JobActions;
import com.zaldetra.ctmem.thrift.RegisterResponse;
import com.zaldetra.ctmem.thrift.ServicesRepository;
import com.zaldetra.ctmem.thrift.SetWorkloadsDefsResponse;
import com.zaldetra.ctmem.thrift.USER_NOT_AUTHORIZED;
import com.zaldetra.ctmem.thrift.USER_NOT_FOUND;
import com.zaldetra.ctmem.thrift.UserData;
import com.zaldetra.ctmem.thrift.Workload;
import com.zaldetra.ctmem.thrift.WorkloadDef;
import com.zaldetra.ctmem.thrift.WorkloadDefFlat;
import com.zaldetra.ctmem.thrift.WorkloadDefState;
import com.zaldetra.ctmem.thrift.WorkloadsDefs;
import com.zaldetra.ctmem.thriftclient.EMThriftSession;

import io.swagger.api.ApiException;
import io.swagger.api.NotFoundException;
import io.swagger.model.ActiveServices;
import io.swagger.model.LoginCredentials;
import io.swagger.model.LoginResult;
import io.swagger.model.SLAService;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.constraints.NotNull;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.apache.thrift.TException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

@Service
@Scope("prototype")
public class ThriftClient extends CommonClient implements IClient {
	private static final Logger logger = LoggerFactory.getLogger(ThriftClient.class.getName());

	private final EMThriftSession _session;
	private final Workload.Iface workloadClient;
	private final ArchiveAPI.Iface archiveClient;
	private final UserData.Iface userDataClient;
	private final ServicesRepository.Iface servicesRepositoryClient;

	/**
	 * Used to pause and resume the usage timing reported to the metrics storage for this instance
	 */
	private final ThriftClientUsageGuard usageGuard = new ThriftClientUsageGuard(this, this::getMetricsStorage);

	/**
	 * @param policy
	 * @param ctm
	 * @param request
	 * @return map of matching policy names to whether their state was changed
	 */
	@Override
	public Map<String, Boolean> activateWorkloadPolicy(String policy, String ctm, HttpServletRequest request, Annotation annotation) throws Exception {
		logger.debug("starting activateWorkloadPolicy for policy {} with ctm {}: ", policy, ctm);

		return updateWorkloadPolicyState(policy, ctm, WorkloadDefState.WL_STATE_ACTIVE, request, annotation);
	}

	/**
	 * @param policy
	 * @param ctm
	 * @param request
	 * @return map of matching policy names to whether their state was changed
	 */
	@Override
	public Map<String, Boolean> deactivateWorkloadPolicy(String policy, String ctm, HttpServletRequest request, Annotation annotation) throws Exception {
		logger.debug("starting deactivateWorkloadPolicy for policy {} with ctm {}: ", policy, ctm);

		return updateWorkloadPolicyState(policy, ctm, WorkloadDefState.WL_STATE_INACTIVE, request,annotation);
	}

	/**
	 * @param lstUpdatedDefs list of policies to update
	 * @param request HttpServletRequest
	 * @return boolean - output
	 */
	@Override
	public boolean updateWorkloadPolicies(List<WorkloadDef> lstUpdatedDefs, HttpServletRequest request, Annotation annotation) throws Exception {
		logger.debug("starting updateWorkloadPolicies");
		WorkloadsDefs defs = (workloadClient.IDL_GetWorkloadsDefs(tryGetTokenFromRequest(request)));
		List<WorkloadDef> workloadsDefs = defs.workloadsDefs;
		Map<String, WorkloadDef> mapWorkloadDefs = new HashMap<>();
		// Stays 0 when the server has no policies, so the first new policy gets order 1.
		Long order = 0L;

		for (WorkloadDef def : workloadsDefs) {
			mapWorkloadDefs.put(def.sWorkloadUniqueName, def);
			if (def.flat.nOrderNumber > order)
				order = def.flat.nOrderNumber;
		}

		for (WorkloadDef updatedDef : lstUpdatedDefs) {
			// Null lists are replaced with empty ones before the definition is sent to the server.
			if (updatedDef.runningJobs == null) {
				updatedDef.runningJobs = new ArrayList<>();
			}
			if (updatedDef.nodesMappings == null) {
				updatedDef.nodesMappings = new ArrayList<>();
			}
			if (updatedDef.quantResources == null) {
				updatedDef.quantResources = new ArrayList<>();
			}

			WorkloadDefFlat newFlat;
			if (mapWorkloadDefs.containsKey(updatedDef.sWorkloadUniqueName)) {
				// An existing policy keeps a copy of its stored flat fields, including state and
				// order, and only the description is taken from the update, so an update cannot
				// change activation or ordering.
				newFlat = new WorkloadDefFlat(mapWorkloadDefs.get(updatedDef.sWorkloadUniqueName).flat);
				newFlat.sDescription = updatedDef.flat.sDescription;
				updatedDef.setFlat(newFlat);
			} else {
				// A policy not yet on the server gets the next order number after the current
				// highest and always starts inactive; e.g. existing orders 1..4 give the new
				// policy 5, and a second new one 6.
				newFlat = new WorkloadDefFlat(++order, WorkloadDefState.WL_STATE_INACTIVE, updatedDef.flat.sDescription, "", "", "", "");
				updatedDef.setFlat(newFlat);
			}
			mapWorkloadDefs.put(updatedDef.sWorkloadUniqueName, updatedDef);
		}

		List<WorkloadDef> lstFinalDes = new ArrayList<>();
		// The final list comes from a HashMap, so its order is not the server's original order;
		// ordering is carried by nOrderNumber.
		lstFinalDes.addAll(mapWorkloadDefs.values());

		defs.workloadsDefs = lstFinalDes;

		setWorkloadPolicies(request, annotation, defs);
		logger.debug("end  updateWorkloadPolicies");
		return true;
	}

	/**
	 * @param workloadpolicyName
	 * @param request
	 */
	@Override
	public void deleteWorkloadPolicy(String workloadpolicyName, HttpServletRequest request, Annotation annotation) throws Exception {
		logger.debug("starting deleteWorkloadPolicy");

		WorkloadsDefs defs = (workloadClient.IDL_GetWorkloadsDefs(tryGetTokenFromRequest(request)));

		List<WorkloadDef> fullWorkloadPolicies = getFullWorkloadPolicies("", request);

		for (WorkloadDef def : fullWorkloadPolicies) {
			if (def.getSWorkloadUniqueName().equalsIgnoreCase(workloadpolicyName)) {
				logger.debug("deleting {} from WorkloadPolicies", def.getSWorkloadUniqueName());
				// remove(def) only drops an entry if an element of defs.workloadsDefs is equal to
				// one from getFullWorkloadPolicies; if none is equal, nothing is removed and the
				// size check below reports the policy as not found.
				defs.workloadsDefs.remove(def);
			}

		}
		// An unchanged size means no name matched case-insensitively, so the request fails with
		// NotFoundException before anything is written back.
		if (defs.workloadsDefs.size() == fullWorkloadPolicies.size()) {
			String errorMsg = "Workload policy '" + workloadpolicyName+ "' not found";
			throw new NotFoundException(errorMsg);
		} else {
			// After a removal the remaining policies are renumbered 1..n in list order, so a gap
			// left by the deleted entry disappears; e.g. orders 1,2,3 with 2 deleted become 1,2.
			for (int i = 1; i <= defs.workloadsDefs.size(); i++) {
				defs.workloadsDefs.get(i - 1).flat.nOrderNumber = i;
			}
			setWorkloadPolicies(request,annotation, defs);
		}

		logger.debug("ending deleteWorkloadPolicy");
	}

	/**
	 * A name containing '*' is treated as a pattern: each '*' becomes ".*" and the whole unique
	 * name must match, so "abc*" matches "abc" and "abcdef" but not "xabc". Other regex characters
	 * in the name keep their regex meaning. A null ctm matches policies on any server.
	 */
	private Map<String, Boolean> updateWorkloadPolicyState(String policyName,String ctm, @NotNull WorkloadDefState newState,
			@NotNull HttpServletRequest request, Annotation annotation) throws Exception {
		WorkloadsDefs defs = (workloadClient.IDL_GetWorkloadsDefs(tryGetTokenFromRequest(request)));
		boolean isNeedToUpdate=false;
		String queryString = null;
		if(policyName.contains("*")) {
			queryString = policyName.replaceAll("\\*", ".*");
		}

		Map<String, Boolean> foundPolicies = new HashMap<>();
		if(defs!=null && defs.workloadsDefs!=null) {
			for (WorkloadDef def : defs.workloadsDefs) {
				if(ctm==null || ctm.equals(def.getJobsFilter().getSCtmServerName())) {
					String uniqueName = def.sWorkloadUniqueName;
					if(uniqueName.equals(policyName) || (queryString!=null && uniqueName.matches(queryString))) {
						// The map value is true only for policies whose state actually changed;
						// policies already in the target state are reported as false.
						boolean changeState = !newState.equals(def.flat.getState());
						def.flat.setState(newState);
						foundPolicies.put(uniqueName, changeState);
						if(changeState)
							isNeedToUpdate=true;
					}

				}
			}
		}

		if (!foundPolicies.isEmpty()) {
			// The server is written to only when at least one policy changed, so re-activating an
			// active policy sends nothing.
			if(isNeedToUpdate) {
				setWorkloadPolicies(request, annotation, defs);
				return foundPolicies;
			} else {
				return foundPolicies;
			}
		} else {
			// Nothing matched the name and ctm filter, so NotFoundException is thrown whether or
			// not a pattern was used.
			String errorMsg;
			if(queryString != null) {
				errorMsg = "Workload policies matching pattern '" + policyName + "' with ctm filter '" + ctm + "' not found";
			} else {
				errorMsg = "Workload policy '" + policyName + "' with ctm filter '" + ctm + "' not found";
			}
			throw new NotFoundException(errorMsg);
		}
	}

	/**
	 * The set call only starts the work; the result arrives through a callback keyed by the server
	 * context id. A missing or empty id, a wait that ends without the callback finishing, or a
	 * callback reporting an error each raise an exception, so callers can treat a normal return as
	 * success.
	 */
	private void setWorkloadPolicies(@NotNull HttpServletRequest request, Annotation annotation, WorkloadsDefs defs) throws Exception {
		SetWorkloadsDefsResponse response = (workloadClient.IDL_SetWorkloadsDefs(tryGetTokenFromRequest(request),
				true, defs, annotation.getAttrs()));
		// wait for result from callback
		if (response.isSetServerContextId() && !response.getServerContextId().isEmpty()) {
			WorkloadDefClientCallbackThrift callback = new WorkloadDefClientCallbackThrift();
			// The callback is registered after the set call returns, so it relies on
			// registerCallback being able to handle a result that may already have arrived.
			this.registerCallback(response.getServerContextId(), callback);
			boolean isDone = callback.waitForAsyncActionToFinish();
			logger.debug("IDL_SetWorkloadsDefs finished and waiting for result from callback instance gsb, callback.isOk()="+ callback.isOk());
			logger.trace("IDL_SetWorkloadsDefs {} , big_msg: {}" , callback.getData(), response);

			//validate result of callback instance
			if(!isDone)
				throw ExceptionHelper.getApiCallBackTimeoutException("Error waiting for update workload policies.");
			if (!callback.isOk()) {
				String cbErrorMsg = String.format("Thrift callback returned an error: %s, data: %s", callback.getError(), callback.getData());
				logger.warn(cbErrorMsg);
				throw new Exception(cbErrorMsg);
			}
		} else {
			String errorMsg = "Thrift callback returned empty server context id, cannot validate returned results";
			logger.warn(errorMsg);
			throw new Exception(errorMsg);
		}
	}
	
	/**
	 * @param userName
	 * @param currentPassword
	 * @param newPassword
	 * @param request
	 * @return RegisterResponse response
	 * @throws Exception 
	 */	
	@Override
	public RegisterResponse registerAndUpdatePassword(String userName, String currentPassword, String newPassword,
			HttpServletRequest request) throws Exception {
		logger.debug("starting registerAndUpdatePassword...");
		// The forwarded header is preferred, so behind a proxy the logged client host is the
		// header value rather than the proxy address.
		String clientHost = request.getHeader("X-Forwarded-For");
		if (clientHost == null) {
			clientHost = request.getRemoteAddr();
		}
		String token = null;
		boolean loginOk;
		try {
			// Temporarily disable instance call contribution to possibly long running reported metrics.
			usageGuard.pauseTiming();
			try {
				loginOk = _session.logonAndUpdatePassword(userName, currentPassword, newPassword);
			} finally {
				usageGuard.startTiming();
			}
			// Checked before the token is read, so a failed logon never yields a token.
			isLoginOk(userName, clientHost, loginOk);
			logger.info("user {} ({}) logged in successfully", userName, clientHost);
			token = _session.get_sessionToken();
		} catch(Exception e) {
			throw ExceptionHelper.getApiException(e, "");
		}
		// loginData is filled but not returned; the caller gets the session's register response.
		LoginResult loginData = new LoginResult();
		loginData.setToken(token);
		loginData.setUsername(userName);
		return _session.get_registerResponse();
	}

	
	//*******************************************************************
	//
	//	Archive functions implementation
	//
	//******************************************************************* 

	@Override
	public ArchiveComm getArchiveCommInstance(HttpServletRequest request) throws ApiException {
		logger.trace("Create new ArchiveThriftComm instance for request");
		return new ArchiveThriftComm(this, tryGetTokenFromRequest(request));
	}
	
	@Override
	public String archiveInvoke(HttpServletRequest request,
			String userName,
			String xmlRequest) 
					throws Exception {
		logger.trace("Starting ThriftClient.archiveInvoke request");
		String emtoken = tryGetTokenFromRequest(request);
		// Get user name according to sign-in session
		if(userName == null || userName.isEmpty()) {
			logger.debug("Find userName by request user id");
			LoginCredentials loginCredentials = this.credentialsMap.get(emtoken);
			if(loginCredentials != null) {
				userName = loginCredentials.getUsername();
				logger.debug("User name {} found for request user id {}", userName, emtoken);
			} else {
				userName = getUserNameForSession(request);
			}
		}
		if(userName == null) {
			throw new RuntimeException("Cannot resolve username");
		}
	
		logger.debug("Get automation-api property {} from properties file for timeout request or set default value={} if not exist",
	                     "archive_request_timeout_ms", 300000);
	
		// The wait for the archive server defaults to 300000 ms (5 minutes) unless the property
		// sets another value.
		int timeout = EmbeddedJettyBase.getIntProperty("archive_request_timeout_ms", 300000);
		
		// Sending the archive request
		logger.debug("Call archiveClient.IDL_Invoke with user id : {}, user name : {}, XML request:\n{}", emtoken, userName, xmlRequest);
		ArchiveInvokeResponse archiveInvokeResponse = archiveClient.IDL_Invoke(emtoken, userName, xmlRequest);
		
		// Waiting for call back from archive server with the response
		ArchiveCallbackImplThrift archiveCallback = new ArchiveCallbackImplThrift();
		this.registerCallback(archiveInvokeResponse.scid, archiveCallback);
		logger.debug("Wait to callback response, timeout={}", timeout);
		boolean isDone = archiveCallback.waitForCallback(timeout);
		
		// A timeout is not an error here: it is logged and null is returned, so callers must
		// handle a null response.
		if(!isDone) {
			logger.warn("No response from archive server. Archive request with user id : {}, user name : {}, "
							+ "reached timeout: {} ms, for XML request:\n{}",
					emtoken, userName, timeout, xmlRequest);
			return null;
		}
		// Response from archive server
		logger.debug("XML response received from archive server");

		String xmlResponse = archiveCallback.getXmlResponse();
		return xmlResponse;
	}

	/**
	 * Sends the archive request synchronously to be handled by the CMS server instance
	 * 
	 * @param request
	 * @param xmlRequest
	 * @return XML response from archive server
	 * @throws Exception
	 */
	@Override
	public String archiveInvokeCMS(HttpServletRequest request,
			String xmlRequest) 
					throws Exception {
		logger.trace("Call sendCmsRequest for archive request");
		return sendCmsRequest(request, xmlRequest, true);
	}

	@Override
	public ArchiveStatus getArchiveStatus(String uid) throws ApiException {
		logger.debug("ArchiveAPI.Client IDL_GetStatus is invoked with user id {}", uid);
		try {
			ArchiveStatus resp = archiveClient.IDL_GetStatus(uid);
			return resp;
		} catch (TException e) {
			throw ExceptionHelper.getApiException(e, "");
		}
	}

	/**
	 * Get reason job is waiting by ctm name and order id
	 * @param ctmName
	 * @param orderId
	 * @return callback results
	 */
	@Override
	public CallbackResults getWaitingInfo(HttpServletRequest request, String ctmName, String orderId, Annotation annotation) throws Exception {
		logger.trace("ThriftClient: getWaitingInfo");
		String jobKey = getJobKey(request, ctmName, orderId);
		// The ECS_WHY action takes no argument, so an empty string is passed.
		return jobAction(tryGetTokenFromRequest(request), jobKey, JobActions.ECS_WHY, "", annotation);
	}

	@Override
	public void saveUserData(String category, String subCategory, String name, String data, boolean pinned, int maxInList,
							 HttpServletRequest request) throws ApiException {
		logger.debug("Category: {}, Sub Category: {}, Name: {}, Data: {}, Pinned: {}, Max in list: {}",
				category, subCategory, name, data, pinned, maxInList);
		// Only general Thrift failures are retried, up to 5 attempts in total with no delay
		// between them; user-not-found and not-authorized fail at once because retrying cannot
		// change them.
		int maxRetries = 5;
		int retryNumber = 1;

		try {
			while (retryNumber <= maxRetries) {
				logger.debug("Attempt-{}: of invokes userDataClient.IDL_SetItemInCategory", retryNumber);
				try {
					userDataClient.IDL_SetItemInCategory(tryGetTokenFromRequest(request), category, subCategory, name, data,
							pinned, maxInList);
					// break on success
					break;
				} catch (USER_NOT_FOUND | USER_NOT_AUTHORIZED e) {
					throw ExceptionHelper.getApiException(e, "Failed to save user data");
				} catch (TException e) {
					if (retryNumber == maxRetries) {
						String errorMsg = "Failed to save user data in category: " + category + ", sub category: " + subCategory;
						logger.error(errorMsg, e);
						throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, errorMsg);
					} else {
						retryNumber = retryNumber + 1;
					}
				}
			}
		} catch (ApiException apiException) {
			throw apiException;
		}
		logger.trace("IDL_SetItemInCategory call succeeded");
	}

	@Override
	public List<ItemInCategory> getUserData(String category, String subCategory, HttpServletRequest request) throws ApiException {
		logger.debug("Category: {}, Sub Category: {}", category, subCategory);

		try {
			GetItemsListResponse itemsListResponse = userDataClient.IDL_GetItemsList(tryGetTokenFromRequest(request), category,
					subCategory);
			logger.trace("IDL_GetItemsList call succeeded");
			return itemsListResponse.getItems();
		} catch (USER_NOT_FOUND | USER_NOT_AUTHORIZED e) {
			throw ExceptionHelper.getApiException(e, "Failed to get user data");
		} catch (TException e) {
			throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
					"Failed to get user data in category: " + category + ", sub category: " + subCategory);
		}
	}

	@Override
	public void deleteUserData(String category, String subCategory, String name, HttpServletRequest request) throws ApiException {
		logger.debug("Category: {}, Sub Category: {}, Name: {}",category, subCategory, name);

		try {
			userDataClient.IDL_DeleteItemInCategory(tryGetTokenFromRequest(request), category, subCategory, name);
			logger.trace("IDL_DeleteItemInCategory call succeeded");
		} catch (USER_NOT_FOUND | USER_NOT_AUTHORIZED e) {
			throw ExceptionHelper.getApiException(e, "Failed to delete user data");
		} catch (TException e) {
			throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
					"Failed to delete user data in category: " + category + ", sub category: " + subCategory);
		}
	}
	
	@Override
	public ActiveServices getActiveServices(HttpServletRequest request, boolean mapServiceKey) throws ApiException {
	    ActiveServices activeServices = new ActiveServices();
		try {
			// Services are read from the response directly unless the server signals a partial
			// result (rc 1) with a callback id and an empty list, in which case the full list is
			// delivered through the callback.
			GetActiveServicesResponse response = servicesRepositoryClient.IDL_GetActiveServices(tryGetTokenFromRequest(request), 0);
			logger.debug("IDL_GetActiveServices return rc {}", response.getRc());
			
			// populate activeServices with BIM last-updated-timestamp
			activeServices.setServiceLastUpdatedTime(ActiveServicesHelper.convertDate(response.getBimLastUpdatedTime()));
			
			List<List<Attr>> serviceList;
			
			// The services list is fetched through a callback when:
			// 1. The server's ServicesCorbaChunkSize configuration value is less
			//    than the number of active services.
			// 2. The action outcome is indicated as partial result (rc=1)
			if(response.rc == 1 && response.isSetScid() && !response.getScid().isEmpty() && 
					response.getServices().size() == 0) {
				logger.debug("more than the max services defined in GSR (sys parm:ServicesCorbaChunkSize, default 1000), no data was fetched. fetching result using a callback");
	
				SlaServicesCallbackHandler cb = new SlaServicesCallbackHandler(); 
				registerCallback(response.scid, cb);
				// Wait for the callback notification
				cb.waitForCallback(120000);
				serviceList = cb.getServices();
			} else {
				logger.debug("less than the max services defined in GSR (sys parm:ServicesCorbaChunkSize, default 1000), data was fetched");
				serviceList = response.getServices();
			}
			
			logger.debug("found {} active services", serviceList.size());
			for(List<Attr> service : serviceList) {
				// convert from List<Attr> to HashMap<String,String> for convenience 
				HashMap<String,String> attrMap = ActiveServicesHelper.convertToMap(service);
				
				logger.debug("processing service name: {}", attrMap.get("Service Name"));
				// fill SLAService fields for SLA service only, unless service keys are mapped
				boolean isSLAService = ActiveServicesHelper.isSLAService(attrMap);
				// Non-SLA services are returned only when service keys are mapped;
				// transformSLAService is applied only to SLA services.
				if (isSLAService || mapServiceKey ) {
					
					logger.debug("service {} is an SLA service service, converting to an SLAService object", attrMap.get("Service Name"));
					SLAService slaService = ActiveServicesHelper.getSLAServiceFromAttributesMap(attrMap);
					if(mapServiceKey) { 
						logger.debug("parsing service key for service {}", slaService.getServiceName());
						ActiveServicesHelper.mapSLAServiceServiceKeyFromAttributesMap(slaService, attrMap);
					} else {
						logger.debug("not parsing service key for service {}", slaService.getServiceName());
					}
					if(isSLAService) { // replace SLA Service internal state with more meaningful data
						logger.debug("Transforming SLA service to return more user friendly data");
						ActiveServicesHelper.transformSLAService(slaService);
					}
					activeServices.addActiveServicesItem(slaService);
				}
			}
		} catch(Exception e) {
			throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, e.getMessage());
		}
		logger.debug("returning {} SLA services", activeServices.getActiveServices() != null ? activeServices.getActiveServices().size() : 0);
		return activeServices;
	}


	/**
	 * Gets job statistics
	 * @param ctmName
	 * @param orderId
	 * @return message
	 */
	@Override
	public String getJobStatistics(HttpServletRequest request, String ctmName, String orderId, Annotation annotation) throws Exception {
		logger.trace("ThriftClient: getJobStatistics");
		String jobKey = getJobKey(request, ctmName, orderId);
		// The ECS_STAT action is sent with "1" as its argument and only the message of the
		// callback results is returned.
		CallbackResults results = jobAction(tryGetTokenFromRequest(request), jobKey, JobActions.ECS_STAT, Long.toString(1), annotation);
		return results.getMessage();
	}
}
