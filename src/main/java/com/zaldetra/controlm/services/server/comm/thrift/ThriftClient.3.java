package com.zaldetra.controlm.services.server.comm.thrift;

import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.comm.CommonClient;
import com.zaldetra.controlm.services.server.comm.IClient;
import com.zaldetra.controlm.services.server.comm.cms.CmsApi;
import com.zaldetra.controlm.services.server.exceptions.ExceptionHelper;
import com.zaldetra.ctmem.Folder;
import com.zaldetra.ctmem.Jobdata;
import com.zaldetra.ctmem.thrift.CallbackResponse;
import com.zaldetra.ctmem.thrift.CreateFolderResponse;
import com.zaldetra.ctmem.thrift.FolderKey;
import com.zaldetra.ctmem.thrift.FoldersAndJobsDefinition;
import com.zaldetra.ctmem.thrift.GetFoldersBySelectionResponse;
import com.zaldetra.ctmem.thrift.GetJobsResponse;
import com.zaldetra.ctmem.thrift.SDMatching;
import com.zaldetra.ctmem.thrift.SelectionDef;
import com.zaldetra.ctmem.thrift.TRCResponse;
import com.zaldetra.ctmem.thrift.XMLDistributor;
import com.zaldetra.saas.RunEnvironment;
import com.google.protobuf.InvalidProtocolBufferException;

import io.swagger.api.ApiException;

import jakarta.servlet.http.HttpServletRequest;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import org.apache.commons.lang3.mutable.MutableInt;
import org.apache.thrift.TException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

@Service
@Scope("prototype")
/** Proxy to the EM using Thrift */
public class ThriftClient extends CommonClient implements IClient {

	private static final Logger logger = LoggerFactory.getLogger(ThriftClient.class.getName());

	/** Client API to send CMS request */
	private final XMLDistributor.Iface xmlDistributorClient;

	/** Client API to upload/download folder */
	private final FoldersAndJobsDefinition.Iface foldersAndJobsDefinitionClient;

	/////////// CMS Request handling

	/**
	 * Sends a CMS request. When sync is set and the response asks for polling, polls until an answer
	 * arrives or the timeout (in seconds) passes.
	 */
	@Override
	public String sendThreadedCmsRequest(HttpServletRequest request, String xmlReq, boolean sync, int timeout)
			throws Exception {

		logger.trace("sendThreadedCmsRequest called.");

		String token = tryGetTokenFromRequest(request);
		// The ${USER_ID} placeholder is replaced with the session token before sending. That is
		// why the token must be masked in the log line below.
		xmlReq = xmlReq.replace("${USER_ID}", token);
		// the token is masked so it does not reach the log
		logger.info("sendCmsRequest xml: " + (token.isEmpty() ? xmlReq : xmlReq.replace(token, "********")));
		String xmlResponse = xmlDistributorClient.IDL_Invoke(xmlReq);
		logger.info("sendCmsRequest resultXml: " + xmlResponse);

		// check the response to for error. if error - throw an exception
		checkForError(xmlResponse);
		logger.info("sendCmsRequest resultXml: " + xmlResponse);

		// Polling happens only when the caller asked for sync and the first response is a poll
		// response. Otherwise the first response is returned as is.
		boolean hasToWaitForAnswer = sync && CmsApi.isPollResponse(xmlResponse);

		if (hasToWaitForAnswer) {
			String pollReq = CmsApi.createPollingRequest(xmlResponse);
			// A new single-thread executor is created per call and always shut down in the finally
			// block, so no polling thread outlives the request. shutdownNow interrupts the poller,
			// which ends its sleep and its loop.
			ExecutorService executorService = Executors.newSingleThreadExecutor();
			Future<String> future = executorService.submit(new CallableCmsRequest(pollReq));
			try {
				// The timeout is in seconds and bounds only the polling phase, not the first
				// IDL_Invoke. For example, a timeout of 30 allows roughly 30 poll cycles of about
				// one second each.
				return future.get(timeout, TimeUnit.SECONDS);
			} catch (TimeoutException e) {
				// The TimeoutException is rethrown with a message that states the limit, so
				// callers see how long was waited.
				throw new TimeoutException(
						"timeout waiting for an answer (polling) for more than " + timeout + "sec");
			} finally {
				executorService.shutdownNow();
			}
		}
		return xmlResponse;
	}

	/**
	 * Polls a CMS request until the response is no longer a poll response. Runs in its own thread,
	 * which is stopped on timeout.
	 */
	private class CallableCmsRequest implements Callable<String> {
		private final String xmlRequest;

		public CallableCmsRequest(String xmlRequest) {
			this.xmlRequest = xmlRequest;
		}

		@Override
		public String call() throws Exception {

			String xmlResponse = null;
			do {
				xmlResponse = xmlDistributorClient.IDL_Invoke(xmlRequest);
				// check the response for error. if error - throw an exception
				checkForError(xmlResponse);
				// The sleep is interruptible, which is what lets shutdownNow stop this loop on
				// timeout. It runs after every invoke, including the one that returns the final
				// answer, so each result arrives at least one second after it was received.
				Thread.sleep(1000);
			} while (CmsApi.isPollResponse(xmlResponse));
			return xmlResponse;
		}
	}

	/////////// Folder handling

	/**
	 * Send the folder and its jobs to the EM
	 */
	@Override
	public boolean forceUploadFolderInEM(HttpServletRequest request, String ctmName, String library,
			String folderName, List<String> outMsgs, Annotation annotation)
			throws ApiException {

		logger.debug("starting forceUploadFolderInEM");

		FolderKey folderKey = new FolderKey();
		folderKey.ctmName = ctmName;
		folderKey.folderName = folderName;
		folderKey.folderDSN = library;

		CallbackResponse cb;
		// This stays -1, meaning failure, unless the callback path assigns it. 0 is the only
		// success value.
		int rc = -1;
		try {
			cb = foldersAndJobsDefinitionClient.IDL_UploadFolder(tryGetTokenFromRequest(request), folderKey,
					true, annotation.getAttrs());
		} catch (TException e) {
			logger.warn("exception when uploading folder {}, library {} to em. exp:{}", folderName, library,
					e.getMessage());
			throw ExceptionHelper.getApiException(e, "");
		}

		logger.debug("initiate forceUploadFolderInEM async call ended");
		// Only an rc that is set and differs from 1 fails immediately. An unset rc goes on to the
		// callback path, the same as 1.
		if (cb.isSetRc() && cb.getRc() != 1) {
			logger.error("IDL_UploadFolder failed. rc: {}", cb.getRc());
			logger.warn("failed to forceUploadFolderInEM folder {}, library {} to em", folderName, library);
			outMsgs.add("Error forceUploadFolderInEM folder (inc jobs)" + cb.getRc() + " to Control-M");
		} else {
			logger.debug("forceUploadFolderInEM folder was successful, waiting for an answer...");
			GuiCallbackHandlerChunkAware gcb = new GuiCallbackHandlerChunkAware();
			// The callback must be registered under this scid before waiting, so the asynchronous
			// answer is routed to this handler.
			registerCallback(cb.scid, gcb);

			boolean isDone = gcb.waitForAsyncActionToFinish();
			if (!isDone) {
				logger.warn(
						"error timeout when waiting for forceUploadFolderInEM folder operation to end, folder {} em",
						folderKey);
				outMsgs.add("Failed to load folder " + folderName + ", jobs in folder will not be executed");
				// On timeout, a user-facing message is added to outMsgs before throwing, so
				// callers that keep outMsgs still report the failure.
				throw ExceptionHelper
						.getApiCallBackTimeoutException("Error waiting for folder forceUploadFolderInEM to end.");
			}
			logger.debug("waiting for an answer ended");
			// From here on, success is decided by the callback's error code, not by the rc of the
			// initial call.
			rc = gcb.getError();

			// On error GTW6206, get the folder details to check whether it is indeed failed
			String errorMessage = gcb.getData();
			// GTW6206 alone is not treated as final. The folder's sync state is read, and
			// Synchronized or Synchronizing turns the result into success. If the lookup throws or
			// finds no folder, rc stays as the callback reported it.
			if (errorMessage != null && errorMessage.contains("GTW6206")) {
				try {
					Folder.FoldersList folderDetails = getSingleFolderDetails(request, folderName, ctmName,
							library);
					if (folderDetails != null && folderDetails.getFolderCount() != 0) {
						Folder.SyncState syncState = folderDetails.getFolder(0).getSyncState();
						logger.info("Folder {} in server {} with library {} in {} state", folderName, ctmName,
								library, syncState);
						if (Folder.SyncState.SyncStateSynchronized.equals(syncState)
								|| Folder.SyncState.SyncStateSynchronizing.equals(syncState)) {
							rc = 0;
						}
					}
				} catch (Exception e) {
					logger.warn("Cannot get folder '{}' details due to error: {}", folderName, e.getMessage());
				}
			}

			if (rc != 0) {
				outMsgs.add(errorMessage);
			}
		}
		boolean result = (rc == 0);
		return result;
	}

	/**
	 * Create folder in EM
	 */
	@Override
	public boolean createFolderInEM(HttpServletRequest request, Folder.FolderData fd, MutableInt folderId,
			Annotation annotation)
			throws ApiException {

		logger.debug("starting createFolderInEM");

		CreateFolderResponse resp;
		boolean rc = false;

		// In SaaS the token comes from the TRANSACTION_KEY request attribute. If that attribute is
		// absent, toString throws a NullPointerException.
		String token = RunEnvironment.isSaas() ? request.getAttribute("TRANSACTION_KEY").toString()
				: tryGetTokenFromRequest(request);
		try {
			resp = foldersAndJobsDefinitionClient.IDL_CreateFolder(token, fd.toByteString().asReadOnlyByteBuffer(),
					annotation.getAttrs());
		} catch (Exception e) {
			logger.warn("error creating fold {}.exp:{}", fd.getName(), e.getMessage());
			throw ExceptionHelper.getApiException(e, "");
		}

		// Only rc == 1 counts as created. folderId is written only on success and is left
		// untouched otherwise.
		if (resp.isSetRc() && resp.getRc() == 1) {
			logger.debug("folder {} was created, id: {}", fd.getName(), resp.getFolderId());
			folderId.setValue(resp.getFolderId());
			rc = true;
		} else {
			logger.warn("folder was NOT created, rc: {}", resp.getRc());
		}
		return rc;
	}

	/**
	 * Delete folder in EM
	 */
	@Override
	public boolean deleteFolderInEM(HttpServletRequest request, int folderID, Annotation annotation, String server, String library, String folderName)
			throws Exception {
		logger.trace("deleteFolderInEM");

		CallbackResponse cbResp = foldersAndJobsDefinitionClient.IDL_DeleteFolder(
				tryGetTokenFromRequest(request), folderID, true, true, true, annotation.getAttrs());

		// Only rc == 1 starts the wait for the asynchronous result. Any other rc returns false
		// without waiting.
		if (cbResp.rc == 1) {
			logger.debug("folder with id {} was deleted", folderID);

			GuiCallbackHandlerChunkAware gcb = new GuiCallbackHandlerChunkAware();
			registerCallback(cbResp.scid, gcb);

			boolean isDone = gcb.waitForAsyncActionToFinish();
			if (!isDone) {
				logger.warn("error timeout when waiting for delete folder operation to end, folderID {}",
						folderID);
				throw ExceptionHelper
						.getApiCallBackTimeoutException("Error waiting for folder to be deleted.");
			}
			logger.debug("delete folder callback returned,  error:{}, data:{}", gcb.getError(), gcb.getData());
			// The final result is the callback's own status, not the rc of the delete request.
			return gcb.isOk();

		} else {
			logger.error("folder was NOT deleted, rc: {}", cbResp.rc);
		}
		return false;
	}

	/**
	 * Update folder in EM
	 */
	@Override
	public boolean updateFolderInEM(HttpServletRequest request, Folder.FolderData fd, int folderID, Annotation annotation)
			throws ApiException {

		logger.debug("starting updateFolderInEM");
		ByteBuffer bb = ByteBuffer.wrap(fd.toByteArray());
		TRCResponse resp;
		try {
			// The token is chosen the same way as in createFolderInEM: the SaaS transaction key,
			// or the request token.
			String token = RunEnvironment.isSaas() ? request.getAttribute("TRANSACTION_KEY").toString()
					: tryGetTokenFromRequest(request);
			resp = foldersAndJobsDefinitionClient.IDL_UpdateFolderData(token, folderID, bb,
					annotation.getAttrs());
		} catch (TException e) {
			throw ExceptionHelper.getApiException(e, "failed to upload folder to server");
		}

		if (resp.isSetRc() && resp.getRc() == 1) {
			logger.debug("folder {} was updated", fd.getName());
			return true;
		}
		logger.error("folder was NOT added, rc: {}", resp.getRc());
		return false;
	}

	/**
	 * Get folder details from the EM
	 */
	@Override
	public Folder.FoldersList getFoldersDetailsBySelection(String token, SelectionDef foldersFilter, SelectionDef jobsFilter, boolean withHierarchyInfo, boolean showAll, int maxNumOfFolders) {

		logger.debug("Invoking IDL_GetFoldersBySelection: withHierarchyInfo = " + withHierarchyInfo + ", showAll = " + showAll + ", maxNumOfFolders = " + maxNumOfFolders);
		List <String> hierarchyFields = new ArrayList<>();
		// Hierarchy fields are requested only when asked for. An empty list requests none.
		if(withHierarchyInfo) {
			hierarchyFields.add("APPLICATION");
			hierarchyFields.add("GROUP_NAME");
		}
		try {

			GetFoldersBySelectionResponse response = foldersAndJobsDefinitionClient
					.IDL_GetFoldersBySelection(token, foldersFilter, jobsFilter, hierarchyFields, showAll, maxNumOfFolders);
			// Any rc other than 1 yields null, which callers read as "lookup failed" rather than
			// "nothing found".
			if (response.rc != 1) {
				return null;
			}
			// The folders arrive as serialized protobuf bytes. A malformed payload ends in the
			// catch below.
			Folder.FoldersList lstFolders = Folder.FoldersList
					.parseFrom(response.getFolders());
			logger.info("IDL_GetFoldersBySelection returned rc: {}, folders: {}", response.rc,
					lstFolders.getFolderCount());

			if(withHierarchyInfo) {
				logger.info("Got the following hierarchy information from IDL_GetFoldersBySelection:" + response.hierarchyInformation.toString());
			}

			return lstFolders;

		} catch (TException | InvalidProtocolBufferException e) {
			logger.error("failed to get folder using folder selection def: {}, {}, {} with error: {}",
					foldersFilter, jobsFilter, hierarchyFields, e.getMessage());
			ExceptionHelper.getApiException(e, "");
		}
		return null;
	}

	/**
	 * Get folder details from EM
	 */
	@Override
	public boolean getFolderDetailsFromEM(HttpServletRequest request, String folderName, String ctmName,
			String library, MutableInt folderId)
			throws ApiException {

		logger.debug("starting getFolderDetailsFromEM");
		SelectionDef jobsFilter = new SelectionDef();
		// Empty including and excluding term lists mean the jobs are not filtered.
		jobsFilter.setIncludingTerms(new ArrayList<>());
		jobsFilter.setExcludingTerms(new ArrayList<>());

		List<SDMatching> folderFilterList = new ArrayList<>();
		folderFilterList.add(new SDMatching("DATA_CENTER", "LIKE", ctmName));
		// The folder name is matched with "=", while the data center and the library use LIKE.
		folderFilterList.add(new SDMatching("FULL_TABLE_NAME", "=", folderName));
		// With a null library, no DSN term is added, so folders in any library match.
		if (library != null) {
			folderFilterList.add(new SDMatching("DSN", "LIKE", library));
			logger.debug("library {} is used in deploy selection def ", library);
		}
		logger.debug("final deploy INCLUDE selection def is:{}", folderFilterList);

		SelectionDef folderFilter = new SelectionDef();
		folderFilter.addToIncludingTerms(folderFilterList);
		folderFilter.setExcludingTerms(new ArrayList<>());

		// A null result and an empty result are handled differently below.
		Folder.FoldersList foldersList = getFoldersDetailsBySelection(tryGetTokenFromRequest(request),
				folderFilter, jobsFilter, false, true, 0);

		// Null means the selection call failed, so this returns false.
		if (foldersList == null) {
			logger.error("no folder found for search data_center={}. full_table_name={}, library={}", ctmName,
					folderName, library);
			return false;
		}

		// An empty list still returns true, but folderId keeps its previous value. Callers must
		// not rely on it being set.
		if (foldersList.getFolderCount() != 0) {
			folderId.setValue(foldersList.getFolderList().get(0).getFolderId());
			logger.debug("found folder found for search data_center={}. full_table_name={}, library={}, folder id={}",
					ctmName, folderName, library, folderId.intValue());
		} else {
			logger.debug("folder request was successful but no folders were found - unlikely");
		}

		return true;
	}

	/**
	 * Get all details - folder + jobs information from the EM
	 */
	@Override
	public List<Folder.FolderData> getMpmFoldersFullDetailsFromEM(HttpServletRequest request, String ctmName,
			String folderName, String library, Boolean isFolderOnly, Boolean flowData, String jobsPattern)
			throws Exception {
		Folder.FoldersList folders = getFoldersDetails(request, folderName, ctmName, library, jobsPattern);

		if (folders == null || folders.getFolderCount() == 0) {
			logger.debug("No folders found. Returning an empty list");
			return new LinkedList<>();
		}

		// Capacity is preset to the folder count because exactly one FolderData is added per
		// folder.
		ArrayList<Folder.FolderData> fdList = new ArrayList<>(folders.getFolderCount());
		for (Folder.FolderData fd : folders.getFolderList()) {
			Folder.FolderData.Builder fdBuilder = Folder.FolderData.newBuilder();
			fdBuilder.mergeFrom(fd);

			// get jobs
			int folderID = fd.getFolderId();
			List<Jobdata.JobData> jobsList = getFolderJobsByFolderID(request, folderID, isFolderOnly, flowData, jobsPattern);
			// A failed job lookup for any one folder discards the folders already collected and
			// returns null for the whole call.
			if (jobsList == null) {// not expected to be null
				// if failed to get jobs for the folder then we fail the entire operation
				return null;
			}
			for (Jobdata.JobData jobData : jobsList) {
				fdBuilder.addJob(jobData);
			}
			fdList.add(fdBuilder.build());
		}

		return fdList;
	}

	/**
	 * Get all details - job + parent folder information from the EM
	 */
	@Override
	public List<Folder.FolderData> getMpmJobOrSubFolderFullDetailsFromEM(HttpServletRequest request, String ctmName,
			String folder, String jobName, String library)
			throws Exception {

		logger.debug("get job or sub folder from em for ctm: {}, folder: {}, job: {}, library: {}", ctmName, folder, jobName, library);
		List<Jobdata.JobData> jobOrSubFolderFromEM = getJobOrSubFolderDetails(request, folder, jobName, ctmName, library);
		// No matches and a null result both give an empty list, not null.
		if(jobOrSubFolderFromEM == null || jobOrSubFolderFromEM.isEmpty()){
			logger.debug("No job found. Returning an empty list");
			return new LinkedList<>();
		}

		List<Folder.FolderData> folderDataList = new ArrayList<>();

		// When a job name is given, each job is wrapped in its own FolderData built from its
		// parent folder. If any parent folder is missing, the whole result becomes empty.
		if(jobName != null) {
			for (Jobdata.JobData job : jobOrSubFolderFromEM) {

				Folder.FoldersList folderDetails = getSingleFolderDetails(request, job.getParentTable(), ctmName, library);
				if (folderDetails == null || folderDetails.getFolderCount() == 0) {
					logger.debug("No folder found. Returning an empty list");
					return new LinkedList<>();
				}

				folderDataList.add(buildFolderData(folderDetails, Collections.singletonList(job)));
			}
		} else {
			// Without a job name, every returned entry is placed under the single named folder.
			Folder.FoldersList folderDetails = getSingleFolderDetails(request, folder, ctmName, library);
			if(folderDetails == null || folderDetails.getFolderCount() == 0) {
				logger.debug("No folder found. Returning an empty list");
				return new LinkedList<>();
			}
			folderDataList.add(buildFolderData(folderDetails, jobOrSubFolderFromEM));
		}
		return folderDataList;
	}

	private static Folder.FolderData buildFolderData(Folder.FoldersList folderDetails, List<Jobdata.JobData> jobs) {
		Folder.FolderData.Builder fdb = Folder.FolderData.newBuilder();
		// Platform and Control-M name are taken from the first folder only. Callers pass lists
		// they have checked to be non-empty.
		fdb.setPlatform(folderDetails.getFolder(0).getPlatform());
		fdb.setControlm(folderDetails.getFolder(0).getControlm());
		fdb.setType(2);
		for (Jobdata.JobData job : jobs) {
			fdb.addJob(job);
		}
		return fdb.build();
	}

	// get folder's jobs from em
	private List<Jobdata.JobData> getFolderJobsByFolderID(HttpServletRequest request, int folderID, Boolean isOnlyFolder, Boolean flowData, String jobsPattern)
			throws Exception {

		logger.trace("Retrieving Jobs of folder with ID {}", folderID);
		SelectionDef jobsFilter = new SelectionDef();
		// A null or empty pattern adds no JOB_NAME term, so every job in the folder is returned.
		if (null != jobsPattern && !jobsPattern.isEmpty()){
			List<SDMatching> jobsFilterList = new ArrayList<>();
			jobsFilterList.add(new SDMatching("JOB_NAME", "LIKE", jobsPattern));
			jobsFilter.addToIncludingTerms(jobsFilterList);
		} else {
			jobsFilter.setIncludingTerms(new ArrayList<>());
		}
		jobsFilter.setExcludingTerms(new ArrayList<>());

		List<String> filedList = new ArrayList<>();
		// A null Boolean is treated as false for both optional field flags.
		if (isOnlyFolder != null && isOnlyFolder) {
			filedList.add("PARENT_FOLDER");
		}
		if(flowData != null && flowData) {
			filedList.add("ANY_CONDITION");
		}

		GetJobsResponse response = foldersAndJobsDefinitionClient.IDL_GetFolderJobsBySelection(
				tryGetTokenFromRequest(request), folderID, jobsFilter, filedList, false, false);

		// Only rc == 1 is parsed. Any other rc returns null, which callers treat as a failure.
		if (response.rc == 1) {

			Jobdata.JobsList jobsList = Jobdata.JobsList.parseFrom(response.getJobs());
			if (jobsList.getJobList().isEmpty()) {
				logger.debug("No jobs found in folder {}", folderID);
			}
			return jobsList.getJobList();

		} else {
			logger.error("failure retrieving jobs of folder from EM rc={}", response.rc);
		}
		return null;
	}

	// Get folder's details from em
	private Folder.FoldersList getFoldersDetails(HttpServletRequest request, String folderName,
			String ctmName, String library, String jobsPattern) throws Exception {

		logger.trace("getFoldersDetails");
		SelectionDef jobsFilter = new SelectionDef();
		if (null != jobsPattern && !jobsPattern.isEmpty()){
			List<SDMatching> jobsFilterList = new ArrayList<>();
			jobsFilterList.add(new SDMatching("JOB_NAME", "LIKE", jobsPattern));
			jobsFilter.addToIncludingTerms(jobsFilterList);
		} else {
			jobsFilter.setIncludingTerms(new ArrayList<>());
		}
		jobsFilter.setExcludingTerms(new ArrayList<>());

		List<SDMatching> folderFilterList = new ArrayList<>();
		folderFilterList.add(new SDMatching("DATA_CENTER", "LIKE", ctmName));
		folderFilterList.add(new SDMatching("FULL_TABLE_NAME", "LIKE", folderName));
		folderFilterList.add(new SDMatching("DATA_CENTER", "LIKE", ctmName));
		folderFilterList.add(new SDMatching("FULL_TABLE_NAME", "LIKE", folderName));
		if (library != null) {
			folderFilterList.add(new SDMatching("DSN", "LIKE", library));
		}

		SelectionDef foldersFilter = new SelectionDef();
		// All folder terms go into one including-term list.
		foldersFilter.setIncludingTerms(Collections.singletonList(folderFilterList));

		foldersFilter.setExcludingTerms(new ArrayList<>());

		Folder.FoldersList folderList = getFoldersDetailsBySelection(tryGetTokenFromRequest(request), foldersFilter, jobsFilter, false, true, 0);
		// This only logs. A null or empty result is still returned for the caller to handle.
		if (folderList == null || folderList.getFolderList().isEmpty()) {
			logger.error("no folder found for search data_center={}. full_table_name={}, library={}", ctmName, folderName, library);
		}
		return folderList;
	}

}
