package com.zaldetra.controlm.services.server.comm.thrift;

import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.comm.CommonClient;
import com.zaldetra.controlm.services.server.comm.IClient;
import com.zaldetra.controlm.services.server.configuration.EmbeddedJetty;
import com.zaldetra.controlm.services.server.configuration.EmbeddedJettyBase;
import com.zaldetra.controlm.services.server.exceptions.ExceptionHelper;
import com.zaldetra.controlm.services.server.exceptions.FailureExceptions;
import com.zaldetra.ctmem.Folder;
import com.zaldetra.ctmem.Jobdata;
import com.zaldetra.ctmem.thrift.AuthEntityKey;
import com.zaldetra.ctmem.thrift.AuthInfo;
import com.zaldetra.ctmem.thrift.AuthToken;
import com.zaldetra.ctmem.thrift.CTMRepository;
import com.zaldetra.ctmem.thrift.CommAdmin;
import com.zaldetra.ctmem.thrift.DefinitionItem;
import com.zaldetra.ctmem.thrift.DefinitionItemStruct;
import com.zaldetra.ctmem.thrift.FAILURE;
import com.zaldetra.ctmem.thrift.FoldersAndJobsDefinition;
import com.zaldetra.ctmem.thrift.GetArchiveNetDetailsResponse;
import com.zaldetra.ctmem.thrift.GetCTMNamesResponse;
import com.zaldetra.ctmem.thrift.GetIternalUseRolesResponse;
import com.zaldetra.ctmem.thrift.GetJobIDsResponse;
import com.zaldetra.ctmem.thrift.GetJobsResponse;
import com.zaldetra.ctmem.thrift.GetTokenAuthorizationsDataResponse;
import com.zaldetra.ctmem.thrift.LoadAuthDefinitionResponse;
import com.zaldetra.ctmem.thrift.LoadAuthEntityKeysResponse;
import com.zaldetra.ctmem.thrift.PARAMETER_NOT_FOUND;
import com.zaldetra.ctmem.thrift.PBFolderAndJobIds;
import com.zaldetra.ctmem.thrift.SDMatching;
import com.zaldetra.ctmem.thrift.SelectionDef;
import com.zaldetra.ctmem.thrift.TRCResponse;
import com.zaldetra.ctmem.thrift.TokenAuthorizationsData;
import com.zaldetra.ctmem.thrift.TokenAuthorizationsDataResponseStruct;
import com.zaldetra.ctmem.thrift.USER_NOT_AUTHORIZED;
import com.zaldetra.ctmem.thrift.USER_NOT_FOUND;
import com.zaldetra.ctmem.thrift.UpdateFolderJobsResponse;
import com.zaldetra.ctmem.thrift.UserSession;
import com.zaldetra.ctmem.thrift.UsersManager;
import com.zaldetra.saas.RunEnvironment;
import com.zaldetra.saas.model.TokenType;

import io.swagger.api.ApiException;
import io.swagger.model.LoginCredentials;

import jakarta.servlet.http.HttpServletRequest;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.mutable.MutableInt;
import org.apache.thrift.TException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

/**
 * Spring service with prototype scope, so each injection point gets its own instance. The Thrift
 * client fields are per instance, but em_internal_roles is static and shared by all instances.
 */
@Service
@Scope("prototype")
public class ThriftClient extends CommonClient implements IClient {

	private final static Logger logger = LoggerFactory.getLogger(ThriftClient.class.getName());

	/**
	 * Process-wide cache of the internal-use roles. It is filled once by getInternalUseRoles and
	 * never cleared, so later calls return the first non-empty result without asking the server
	 * again.
	 */
	private static final List<String> em_internal_roles = new ArrayList<String>();

	private final DefinitionItem.Iface definitionItemClient;

	private final CTMRepository.Iface ctmRepositoryClient;

	private final UserSession.Iface userSessionClient;
	private final FoldersAndJobsDefinition.Iface foldersAndJobsDefinitionClient;

	private final CommAdmin.Iface commAdminClient;

	// auth
	private final UsersManager.Iface userManagerClient;
	private final AuthToken.Iface authTokenClient;

	private List<Jobdata.JobData> getJobOrSubFolderDetails(HttpServletRequest request, String folder, String jobName, String ctmName, String library) throws Exception {
		logger.trace("getJobOrSubFolderDetails for folder {}, job {}, ctm {}, library {}", folder, jobName, ctmName, library);
		SelectionDef jobsFilter = new SelectionDef();
		List<SDMatching> jobsFilterList = new ArrayList<>();
		List<Jobdata.JobData> allJobs = new ArrayList<>();

		// The contains(":") test adds nothing, since any folder holding ":" is already non-empty.
		// folder and jobName must be non-null here, or isEmpty throws. When both are empty, no
		// name filters are added and the selection may match only on DSN or on nothing.
		if (folder.contains(":") || !folder.isEmpty() || !jobName.isEmpty()) {

			if (jobName != null && !jobName.isEmpty()) {
				logger.debug("get single job {} from folder {} and library {} for server {}", jobName, folder, library, ctmName);
				jobsFilterList.add(new SDMatching("DATA_CENTER", "=", ctmName));

				// A folder of "*" is sent with LIKE so it matches any parent table. Every other
				// folder is matched exactly.
				String operator = "*".equals(folder) ? "LIKE" : "=";
				// Folder paths arrive with ":" as the separator and the server expects "/", so
				// "A:B" is queried as "A/B".
				jobsFilterList.add(new SDMatching("PARENT_TABLE", operator, folder.replace(":", "/")));

				// When a library is given, the job name is matched against MEMNAME instead of
				// JOB_NAME.
				jobsFilterList.add(new SDMatching(library != null ? "MEMNAME" : "JOB_NAME", "=", jobName));
			} else {
				logger.debug("get single sub folder {} for server {} and library {}", folder, ctmName, library);
				jobsFilterList.add(new SDMatching("DATA_CENTER", "=", ctmName));
				jobsFilterList.add(new SDMatching("FULL_TABLE_NAME", "=", folder.replace(":", "/")));
			}
		}

		if (library != null) {
			jobsFilterList.add(new SDMatching("DSN", "LIKE", library));
		}

		// All matchings sit in one inner list, so every term must hold together for a job to be
		// selected.
		jobsFilter.setIncludingTerms(Collections.singletonList(jobsFilterList));
		jobsFilter.setExcludingTerms(new ArrayList<>());

		GetJobIDsResponse response = foldersAndJobsDefinitionClient.IDL_GetJobIDsBySelection(tryGetTokenFromRequest(request), jobsFilter, false);
		// An rc of 1 means success. Any other rc is logged and the method returns null rather than
		// throwing, so callers must handle null.
		if (response.rc == 1) {
			if (response.getFoldersAndJobIDs().isEmpty()) {
				// An empty result throws NOT_FOUND, naming the job when jobName is non-null and
				// the folder otherwise. An empty but non-null jobName therefore reports the job
				// name.
				if (jobName != null) {
					logger.debug("no job data received for folder {}, job {}, ctm {}, library {}", folder, jobName, ctmName, library);
					throw new ApiException(HttpStatus.NOT_FOUND, jobName + " Not found");
				}
				logger.debug("no folder data received for folder {}, ctm {}, library {}", folder, ctmName, library);
				throw new ApiException(HttpStatus.NOT_FOUND, folder + " Not found");
			}
			for (PBFolderAndJobIds folderAndJob : response.getFoldersAndJobIDs()) {
				// The folder is a serialized Folder.FolderData and is parsed only to read its
				// numeric id for the follow-up call.
				int folderId = Folder.FolderData.parseFrom(folderAndJob.getFolder()).getFolderId();
				List<Integer> jobIds = folderAndJob.getJobIds();
				logger.debug("found {} results, get jobs/subFolder in folder {} where folderId {} and jobId {}",
						response.getFoldersAndJobIDs().size(), folder, folderId, jobIds);

				GetJobsResponse getJobsResponse = foldersAndJobsDefinitionClient.IDL_GetJobsInFolderByID(
					tryGetTokenFromRequest(request),
					folderId,
					jobIds);

				// A failed fetch for one folder is only logged. The jobs gathered from the other
				// folders are still returned, so the result may be partial.
				if (getJobsResponse.rc == 1) {
					Jobdata.JobsList jobsList = Jobdata.JobsList.parseFrom(getJobsResponse.getJobs());
					List<Jobdata.JobData> jobDataList = jobsList.getJobList();
					allJobs.addAll(jobDataList);
				}
				else {
					logger.warn("Failed to get jobs for folderId {}: rc = {}", folderId, getJobsResponse.rc);
				}
			}

			// This always holds here, because the outer branch already required rc == 1.
			if (response.rc == 1) {
				logger.debug("getJobsResponse {}: ", allJobs);
				return allJobs;
			}
		} else {
			logger.error("failure retrieving jobs of folder from EM rc={}" , response.rc);
		}

		return null;
	}

	private Folder.FoldersList getSingleFolderDetails(HttpServletRequest request, String folder, String ctmName, String library) throws Exception { 
		logger.debug("get single folder {} without jobs from server: {} for library: {}", folder, ctmName, library);
		SelectionDef jobsFilter = new SelectionDef();
		SelectionDef folderFilter = new SelectionDef();
		List<SDMatching> jobsFilterList = new ArrayList<>();

		// Only the part of the folder before the first ":" is used, so "A:B" selects parent table
		// "A". The same matching list backs both the folder filter and the job filter.
		jobsFilterList.add(new SDMatching("PARENT_TABLE", "=", StringUtils.substringBefore(folder, ":")));
		jobsFilterList.add(new SDMatching("DATA_CENTER", "=", ctmName));

		if (library != null) {
			jobsFilterList.add(new SDMatching("DSN", "LIKE", library));
		}

		folderFilter.setIncludingTerms(Collections.singletonList(jobsFilterList));
		folderFilter.setExcludingTerms(new ArrayList<>());
		jobsFilter.setIncludingTerms(Collections.singletonList(jobsFilterList));
		jobsFilter.setExcludingTerms(new ArrayList<>());

		// The last argument, 1, is passed through to getFoldersDetailsBySelection unchanged.
		return getFoldersDetailsBySelection(tryGetTokenFromRequest(request), folderFilter, jobsFilter, false, false, 1);
	} 

	@Override
	public boolean setJobsInEM(HttpServletRequest request, Folder.FolderData fd, MutableInt folderId, Annotation annotation) throws ApiException {
		logger.debug("starting setJobsInEM");
		// A folder of type 2 carries its own smart job, which must be sent ahead of the folder's
		// regular jobs.
		int FOLDER_TYPE_ACTIVE = 2;
		//our collection of jobs, we first initialize it as empty
		Jobdata.JobsList.Builder newJobs = Jobdata.JobsList.newBuilder();

		if (fd.getType() == FOLDER_TYPE_ACTIVE) {
			logger.debug("folder {} is of active_type, treat folder as smart folder", fd.getName());
			newJobs.addJob(fd.getSmartJob());
		} else {
			logger.debug("folder {} is of not of active_type", fd.getName());
		}

		for (Jobdata.JobData j : fd.getJobList()) {
			newJobs.addJob(j);
		}

		// This call only adds jobs. The delete list and the modified-jobs buffer stay empty, so
		// existing jobs are left as they are.
		List<Integer> deleteJobs = new ArrayList<>();

		//empty list of modified jobs
		ByteBuffer modifiedJobs = Jobdata.JobsList.newBuilder().build().toByteString().asReadOnlyByteBuffer();

		UpdateFolderJobsResponse rc;

        try {
			logger.debug("updating folder {} in server ", fd.getName());
			String token;
			// In SaaS the update must use the transaction token that beginGSRTran stored in
			// TRANSACTION_KEY. If that attribute is missing, toString throws a
			// NullPointerException.
			if (RunEnvironment.isSaas()) {
				token = request.getAttribute("TRANSACTION_KEY").toString();
			} else {
				token = tryGetTokenFromRequest(request);
			}

			rc = foldersAndJobsDefinitionClient.IDL_UpdateFolderJobs(token, folderId.intValue(),
					deleteJobs, newJobs.build().toByteString().asReadOnlyByteBuffer(), modifiedJobs, false, annotation.getAttrs());
        } catch (TException e) {
        	throw ExceptionHelper.getApiException(e,"");
        }

		logger.debug("updating folder {} in server ended", fd.getName());

        boolean res = false;
		// Success needs rc to be both set and equal to 1. An unset rc counts as failure.
		if (rc.isSetRc() && rc.getRc() == 1) {
			logger.debug("{} jobs were added to folder {}", Integer.valueOf(newJobs.getJobList().size()), Integer.valueOf(folderId.intValue()));
			res = true;
		} else {
			logger.error("{} jobs were NOT added to folder {}, rc:" + rc, Integer.valueOf(newJobs.getJobList().size()), Integer.valueOf(folderId.intValue()));
		}

		return res;
	}

	/**
	 * Gets a fresh EM token from the request's API key and stores it in TRANSACTION_KEY so the
	 * update and end calls of the same transaction use it. Returns null, without throwing, when no
	 * token is obtained or any exception occurs.
	 */
	public String getNewTokenForTransactionAndSetInRequestAttribute(HttpServletRequest request) {
		logger.debug("exchanging new token for transaction");
		String key = getApiKeyFromRequest(request);
		try {
			String token = getNewEmToken(key, request);
			if (token != null) {
				logger.trace("new token received");
				request.setAttribute("TRANSACTION_KEY", token);
				return token;
			}
			logger.debug("failed to get new token");
		} catch (Exception e) {
			logger.error("Error getting new token for transaction ", e);
		}
		return null;
	}

	@Override
	public boolean beginGSRTran(HttpServletRequest request) throws ApiException {
		logger.trace("staring beginGSRTran");
		String token;
		// In SaaS each transaction gets its own token. Elsewhere the session token from the
		// request is used.
		if (RunEnvironment.isSaas()) {
			token = getNewTokenForTransactionAndSetInRequestAttribute(request);
		} else {
			token = tryGetTokenFromRequest(request);
		}

		try {
			TRCResponse resp = null;
			int numberOfTries = 0;
			// The defaults are 3 retries, 3000 ms apart. They are overridden from properties only
			// when the embedded Jetty instance exists.
			int interval = 3000, retries = 3;

			if (EmbeddedJetty.getInstance() != null) {
				retries = EmbeddedJettyBase.getIntProperty("beginTransaction.retries", retries);
				interval = EmbeddedJettyBase.getIntProperty("beginTransaction.retries.interval", interval);
			}
			logger.debug("using value, reties={}, interval={}", Integer.valueOf(retries), Integer.valueOf(interval));
			// A null resp forces the first call. With retries = 3 there are at most 4 calls and 3
			// sleeps of interval ms, about 9 s in total with the defaults.
			while (numberOfTries <= retries && shouldRetryTransactionRC(resp)) {
				if (numberOfTries != 0) {
					Integer rc = resp != null && resp.isSetRc() ? Integer.valueOf(resp.getRc()) : null;
					logger.debug("begin transaction failed - retry {}, previous rc: {}", Integer.valueOf(numberOfTries),
							rc);
					Thread.sleep(interval);
				}
				resp = foldersAndJobsDefinitionClient.IDL_BeginTransaction(token);
				numberOfTries++;
			}

			// Still being in a retryable rc after the loop means the retries ran out. This is
			// reported as too many concurrent transactions rather than as a plain false.
			if (shouldRetryTransactionRC(resp)) {
				logger.error("IDL_BeginTransaction fail due to exceeding number of open transactions in GuiServer. Retried "
						+ retries + " times (beginTransaction.retries), every  " + interval
						+ " milliseconds (beginTransaction.retries.interval).");
				throw new RuntimeException(
						"Action failed due to exceeding limit of concurrent actions. Please try again.");
			}
			// resp is non-null here, because the loop runs at least once when retries >= 0. If rc
			// is unset, getRc returns the Thrift default and the result is false.
			logger.debug("begin transaction {}",  resp.getRc()==1?"SUCCEEDED":"FAILED");
			return resp.getRc()==1;
		} catch (Exception e) {
			// Every failure, including the RuntimeException above and an interrupted sleep, is
			// turned into an ApiException.
			throw ExceptionHelper.getApiException(e, "error beginning transaction");
		}
	}

	private boolean shouldRetryTransactionRC(TRCResponse resp) {
		// null means no attempt has been made yet, so trying is required. An unset rc is treated
		// as final and not retried.
		if (resp == null) {
			return true;
		}
		if (!resp.isSetRc()) {
			return false;
		}
		// return codes after which beginning the transaction is tried again
		switch (resp.getRc()) {
		case 23:
		case 26:
		case 72:
			return true;
		default:
			return false;
		}
	}

	@Override
	public boolean endGSRTran(HttpServletRequest request) throws ApiException {
		logger.debug("starting endGSRTran");
        TRCResponse resp;
		String token;
		if (RunEnvironment.isSaas()) {
			// As in setJobsInEM, the SaaS path needs the TRANSACTION_KEY attribute to be set, or
			// this line throws.
			token = request.getAttribute("TRANSACTION_KEY").toString();
		} else {
			token = tryGetTokenFromRequest(request);
		}

        try {
            resp = foldersAndJobsDefinitionClient.IDL_EndTransaction(token);
        } catch (TException e) {
            throw ExceptionHelper.getApiException(e, "error ending transaction");
        } finally {
			// In SaaS the per-transaction token is always cleared and unregistered, even when
			// ending the transaction fails, so it is not left open. An unregister failure is only
			// logged, so it never hides the original error.
			if (RunEnvironment.isSaas()) {
				logger.debug("Removing token for transaction");
				request.setAttribute("TRANSACTION_KEY", null);
				try {
					userSessionClient.IDL_Unregister(token);
				} catch (TException e) {
					logger.debug("",e);
				}
			}
		}
		logger.debug("end transaction {}. rc: {}",resp.getRc()==1?"SUCCEEDED":"FAILED" , resp.getRc());
        return resp.getRc() == 1;
    } 

	@Override
	public LoginCredentials getUserCredentials(HttpServletRequest request) throws ApiException {
		logger.info("Get user credentials from cache");
		// Credentials come only from the in-memory map keyed by session token. A missing entry is
		// reported as 401.
		LoginCredentials userCredentials = credentialsMap.get(tryGetTokenFromRequest(request));
		if (userCredentials == null) {
			logger.error("User not found. Session token is invalid or expired. User credentials not found for token");
			throw new ApiException(HttpStatus.UNAUTHORIZED, "User not found. Session token is invalid or expired.");
		}
		return userCredentials;
	}

	@Override
	public AuthInfo getUserAuthorizations(HttpServletRequest request) throws ApiException {
		logger.info("Get user authorizations from GSR");
		AuthInfo authInfo;
		try {
			authInfo = userManagerClient.IDL_GetMyAuthorizationsFromMemory(tryGetTokenFromRequest(request));
		} catch (USER_NOT_FOUND e) {
        	throw ExceptionHelper.getApiException(e, "");
		} catch (TException e) {
			throw ExceptionHelper.getApiException(e, "error ending transaction");
		}
		logger.debug("User authorizations: {}", authInfo);
		return authInfo;
	}

	@Override
	public LoadAuthEntityKeysResponse getAllAuthorizationEntities(HttpServletRequest request) throws Exception {
		logger.debug("starting gettingAuthorizationEntities");

		LoadAuthEntityKeysResponse response = userManagerClient.IDL_LoadAuthEntityKeys(tryGetTokenFromRequest(request));
		return response;
	}

	@Override
	public LoadAuthDefinitionResponse getAuthorizationEntity(final HttpServletRequest request, final AuthEntityKey authEntityKey) throws Exception {
		logger.debug("starting getAuthorizationEntity (token param)");

		LoadAuthDefinitionResponse response = userManagerClient.IDL_LoadAuthDefinition(tryGetTokenFromRequest(request), authEntityKey);
		// Any rc other than 1 is treated as an unknown user or role and yields null, not an
		// exception.
		if (response.rc != 1) {
			logger.debug("User/Role doesn't exist. name: {}", authEntityKey.name);
			return null;
		}

		logger.debug("User/Role exist. name: {} (token param)", authEntityKey.name);
		return response;
	}

	@Override
	public GetTokenAuthorizationsDataResponse getTokenAuthorizationData(HttpServletRequest request, String authTokenConstant, TokenType tokenType, List<TokenAuthorizationsData> tokenAuthorizationsData) throws ApiException {
		logger.info("Get token authorizations data response");
		GetTokenAuthorizationsDataResponse getTokenAuthorizationsDataResponse;
		try {
			switch (tokenType) {
				// For ctm tokens the server returns one boolean, which is wrapped in a
				// single-entry response so both token types return the same shape. The
				// tokenAuthorizationsData argument is used only for agent tokens.
				case ctm:
					boolean result = authTokenClient.IDL_IsAllowedCTMTokenOperation(tryGetTokenFromRequest(request), authTokenConstant);
					getTokenAuthorizationsDataResponse = new GetTokenAuthorizationsDataResponse();
					TokenAuthorizationsDataResponseStruct x = new TokenAuthorizationsDataResponseStruct();
					x.setIsAuth(result);
					getTokenAuthorizationsDataResponse.addToTokenAuthDataResponse(x);
					break;
				case agent:
					getTokenAuthorizationsDataResponse = authTokenClient.IDL_IsAllowedAgentTokenOperation(tryGetTokenFromRequest(request), authTokenConstant, tokenAuthorizationsData);
					break;
				default:
					throw ExceptionHelper.getApiException("trying to get authorization to an unsupported token type "
							+ tokenType);
			}
		} catch (USER_NOT_FOUND e) {
			throw ExceptionHelper.getApiException(e, "");
		} catch (TException e) {
			throw ExceptionHelper.getApiException(e, "error ending transaction");
		}
		logger.debug("User authorizations data response: {}", getTokenAuthorizationsDataResponse);
		return getTokenAuthorizationsDataResponse;
	}

	@Override
	public List<String> getInternalUseRoles(HttpServletRequest request) throws Exception {
		logger.debug("starting getInternalUseRoles");

		// The cached list itself is returned, not a copy, so callers must not modify it.
		if (!em_internal_roles.isEmpty()) {
			return em_internal_roles;
		}

		GetIternalUseRolesResponse response = userManagerClient.IDL_GetIternalUseRoles(tryGetTokenFromRequest(request));

		if (response.rc != 1) {
			logger.error("Cannot get internal use roles: {}", response.rc);
			return Collections.emptyList();
		}

		// Checked again before filling, so that a concurrent fill is not appended twice. This is
		// not synchronized, though, so the check does not fully prevent it.
		if (em_internal_roles.isEmpty())
			em_internal_roles.addAll(response.roles);

		logger.debug("getInternalUseRoles results: {}", response.roles);
		// The first call returns the server's list, and later calls return the cached one.
		return response.roles;
	}

	@Override
	public String getUserNameForSession(HttpServletRequest request) throws ApiException {
		AuthInfo userAuthorizations = getUserAuthorizations(request);

		if (userAuthorizations != null) {
			// The session user name is the name in the authorization header key.
			return userAuthorizations.getHeader().getKey().getName();
		}

		return null;
	}

	@Override
	public List<String> getCtmsNameList(HttpServletRequest request) throws ApiException {
        logger.debug("starting getCtmsNameList");

        GetCTMNamesResponse result;
        try {
        	result = ctmRepositoryClient.IDL_GetCTMNamesVector(tryGetTokenFromRequest(request));
        } catch (FAILURE e) {
        	logger.warn("FAILURE getting ctm list", e);
			throw ExceptionHelper.getApiException(e, "failure getting Control-M/Server list");
        } catch (USER_NOT_FOUND | USER_NOT_AUTHORIZED e) {
        	throw ExceptionHelper.getApiException(e, "");
        } catch (TException e) {
        	logger.warn("TException getting ctm list", e);
        	throw ExceptionHelper.getApiException(e, "error getting Control-M/Server list");
        }
        logger.info("GetCTMNamesVector result: "+  result.ctmNames);
				
        return result.ctmNames;
    }

	@Override
	public GetArchiveNetDetailsResponse getArchiveNetDetails(HttpServletRequest request) throws ApiException {
		logger.debug("start getArchiveNetDetails");
		
		GetArchiveNetDetailsResponse resp = null;
		try {
			resp = commAdminClient.IDL_GetArchiveNetDetails(tryGetTokenFromRequest(request));
		} catch (TException e1) {
			// If handleExceptions returns instead of throwing, resp stays null and null is
			// returned.
			handleExceptions("getArchiveNetDetails", e1);
		}
		logger.debug("ArchiveNetDetails retrieved: {}", resp);
		return resp;
	}

	private DefinitionItemStruct getSiteStandardDetailsByName(HttpServletRequest request, String name) throws ApiException {
		logger.trace("Getting Site Standard ID for: {}", name);
		try {
			DefinitionItemStruct resp = definitionItemClient.IDL_DefinitionItemByName(tryGetTokenFromRequest(request), "SiteStandard", name);
			return resp;
		} catch (USER_NOT_FOUND | PARAMETER_NOT_FOUND e) {
        	throw ExceptionHelper.getApiException(e, "");
		} catch (FAILURE e1) {
			// A FAILURE exception for an unknown site standard is turned into a null return, not
			// an error. Every other FAILURE rc is also returned as null after being logged.
			if (e1.getRc() == FailureExceptions.TRC_OBJECT_NOT_FOUND.getValue()) {
				logger.debug("site standard {} not found", name);
			} else {
				logger.debug("unknown error {} returning site standard {} not found, exception msg=" + e1.getMessage() + ". FAILURE exception msg=" +e1.getMsg(), Integer.valueOf(e1.getRc()), name);
			}
	        return null;
		} catch (TException e2) {
			throw ExceptionHelper.getApiException(e2, "general error getting site standard");
		}
	}
}
