package com.zaldetra.controlm.services.server.comm.thrift;

import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.comm.CommonClient;
import com.zaldetra.controlm.services.server.comm.IClient;
import com.zaldetra.controlm.services.server.exceptions.ExceptionHelper;
import com.zaldetra.controlm.services.server.exceptions.FailureExceptions;
import com.zaldetra.controlm.services.server.lang.RequestEntitiesProvider;
import com.zaldetra.controlm.services.server.model.OrderData;
import com.zaldetra.controlm.services.server.model.QuenResource;
import com.zaldetra.controlm.services.server.model.StateDigits;
import com.zaldetra.ctmem.Jobdata;
import com.zaldetra.ctmem.callbackservice.GuiCallbackHandler;
import com.zaldetra.ctmem.thrift.AlertsManager;
import com.zaldetra.ctmem.thrift.CTMJobExecutedCounterStruct;
import com.zaldetra.ctmem.thrift.CTMRepoActionResponse;
import com.zaldetra.ctmem.thrift.CTMRepository;
import com.zaldetra.ctmem.thrift.FAILURE;
import com.zaldetra.ctmem.thrift.GetAlertResponse;
import com.zaldetra.ctmem.thrift.GetJobsExecutedCounterPerCTMResponse;
import com.zaldetra.ctmem.thrift.GetNetReportDataPerCTMResponse;
import com.zaldetra.ctmem.thrift.GetPBJobResponse;
import com.zaldetra.ctmem.thrift.GetQuantResourceResponse;
import com.zaldetra.ctmem.thrift.NetReportDataStruct;
import com.zaldetra.ctmem.thrift.QuantResourceStruct;
import com.zaldetra.ctmem.thrift.SDMatching;
import com.zaldetra.ctmem.thrift.SelectionDef;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;

import io.swagger.api.ApiException;
import io.swagger.api.NotFoundException;
import io.swagger.model.AlertStatusParam;
import io.swagger.model.CTMJobExecutedCounter;
import io.swagger.model.GetAlertInfo;
import io.swagger.model.JobRunStatus;
import io.swagger.model.UsagePerCtmResult;

import jakarta.servlet.http.HttpServletRequest;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.apache.thrift.TException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

@Service
@Scope("prototype")
public class ThriftClient extends CommonClient implements IClient {

	private static final Logger logger = LoggerFactory.getLogger(ThriftClient.class.getName());

	@Autowired
	private RequestEntitiesProvider requestEntitiesProvider;

	private final CTMRepository.Iface ctmRepositoryClient;
	private final AlertsManager.Iface alertsManagerClient;

	private void validateAlertStatusBody(AlertStatusParam alertStatusData) throws ApiException {
		// Null and empty id lists are both rejected with 400 before any server call.
		if (alertStatusData.getAlertIds() == null || alertStatusData.getAlertIds().isEmpty()) {
			throw new ApiException(HttpStatus.BAD_REQUEST, "alertIds cannot be empty");
		}
		if (alertStatusData.getStatus() == null) {
			throw new ApiException(HttpStatus.BAD_REQUEST, "alert status cannot be empty");
		}
	}

    @Override
    public GetAlertInfo getAlert(int alertId, HttpServletRequest request) throws ApiException {
        GetAlertInfo getAlertInfo = new GetAlertInfo();
        try {
            // The empty string is passed as the last argument of the IDL call. A null alert,
            // severity or status in the response would throw NullPointerException, which is not
            // caught here.
            GetAlertResponse getAlertResponse = alertsManagerClient.IDL_GetAlert(tryGetTokenFromRequest(request), alertId, "");
            getAlertInfo.setId(alertId);
            getAlertInfo.setNotes(getAlertResponse.getAlert().getNotes());
            getAlertInfo.setSeverity(getAlertResponse.getAlert().getSeverity().name());
            getAlertInfo.setStatus(getAlertResponse.getAlert().getStatus().name());

        } catch (TException e) {
			throw ExceptionHelper.getApiException(e,"Error getting alert");
        }
        return getAlertInfo;
    }



    public static Jobdata.JobData getJobBySmartMerging(Jobdata.JobData currJobData, Jobdata.JobData jobData3) {

        //Get all the field entries of the current and the modified job data
        Map<Descriptors.FieldDescriptor, Object> currMap = currJobData.getAllFields();
        Map<Descriptors.FieldDescriptor, Object> modifyMap = jobData3.getAllFields();

        Set<Map.Entry<Descriptors.FieldDescriptor, Object>> curSet = currMap.entrySet();
        Set<Map.Entry<Descriptors.FieldDescriptor, Object>> modifySet = modifyMap.entrySet();


        //Entries of the current job data which are not the same in the modified job data
        Set<Map.Entry<Descriptors.FieldDescriptor, Object>> difference = new HashSet<>(curSet);
        // Keeps only entries whose field or value differs from the modified job, so the loop below
        // logs just the fields the merge will change. Fields present only in the modified job are
        // not listed.
        difference.removeAll(modifySet);

        for (Map.Entry<Descriptors.FieldDescriptor, Object> entry : difference) {
            logger.debug(entry.getKey().getName() + " " + entry.getValue().toString());
        }


        //Clearing the repeated collections, so the merge replaces them instead of appending
        Jobdata.JobData currJobDataCleared = Jobdata.JobData.newBuilder(currJobData)
                .clearStep()
                .clearInCondition()
                .clearOutCondition()
                .clearSetVar()
                .build();


        //Now merge the modified job data into the cleared current job data
        Jobdata.JobData jobDataToSet = Jobdata.JobData.newBuilder(currJobDataCleared)
                .mergeFrom(jobData3)
                .build();


        return jobDataToSet;
    }

    @Override
    public GetPBJobResponse getJobDetailsFromGsr(HttpServletRequest request, String dataCenter, String orderId, List<String> outMsgs) {
        String msgPrefix = "Error getting job details for order id " + orderId + " server " + dataCenter;
        try {
            logger.debug("getting active net...");
            String activeNet = getActiveNetsDetailsForCtm(request, dataCenter);
            // A null active net means the data center has no active network, so there is no key to
            // build and no server call is made.
            if (activeNet != null) {
                String jobKey = String.format("%s/%s/%s", activeNet, dataCenter, orderId);
                logger.debug("getting job details using job key {}", jobKey);
                return ctmRepositoryClient.IDL_GetPBJobDetails(tryGetTokenFromRequest(request), dataCenter, jobKey);
            } else {
                String msg = msgPrefix + ".  active net's datacenter was not found.";
                logger.warn(msg);
                outMsgs.add(msg);
                return null;
            }
        } catch (TException e) {
            logger.error(msgPrefix, e);
            outMsgs.add(msgPrefix + ": " + e);
            return null;
        } catch (Exception e) {
            logger.error(msgPrefix, e);
            outMsgs.add(msgPrefix + ": " + e.getMessage());
            return null;
        }

    }

    @Override
    public String getJobStateDigits(HttpServletRequest request, String dataCenter, String orderId) throws ApiException {
        ArrayList<String> outMsgs = new ArrayList<>();
        GetPBJobResponse resp = getJobDetailsFromGsr(request, dataCenter, orderId, outMsgs);
        if(resp == null) {
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                    translateError(outMsgs, dataCenter, orderId));
        }
        try {
            Jobdata.JobData jodData = Jobdata.JobData.parseFrom(resp.getPbJob());
            return jodData.getStateDigits();
        } catch (InvalidProtocolBufferException e) {
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                    "InvalidProtocolBufferException: message:" + e.getMessage());
        }
    }

    private String translateError(List<String> outMsgs, String dataCenter, String orderId) {
        String msg =  "error getting job details, job: " + dataCenter + ":" + orderId + ". msg:" + outMsgs.toString();
        // Detection relies on the text "rc:20" appearing in the collected messages, which
        // getJobDetailsFromGsr fills from exception text. Changing that message format would turn
        // not-found into a generic error.
        if( outMsgs.toString().contains("rc:20")) {
            msg =  "job " + dataCenter + ":" + orderId + " not found";
        }
        return msg;
    }



	/**
	 * With no provider injected, an empty list is returned, which then makes
	 * validateServerNameList throw "No Control-M/Server found".
	 */
	private List<String> getExistingCTMsByList(HttpServletRequest request) throws Exception {
		if (requestEntitiesProvider == null) {
			return Collections.emptyList();
		}
		return requestEntitiesProvider.getEntities(request).getEmDataprovider().getCtmsNameList();
	}

	@Override
    public UsagePerCtmResult getJobsExecutedCounterPerCTMUsage(HttpServletRequest request) throws Exception {
		List<String> ctmsNameList = getExistingCTMsByList(request);

        validateServerNameList(ctmsNameList);

        GetJobsExecutedCounterPerCTMResponse response = null;
			try {
				String tokenUid = tryGetTokenFromRequest(request);
				response = ctmRepositoryClient.IDL_GetJobsExecutedCounterPerCTM(tokenUid, ctmsNameList);
			} catch (TException error) {
				// handleTException always throws, so response is non-null whenever the code
				// reaches the lines below.
				handleTException(error);
			}

        List<CTMJobExecutedCounterStruct> jobsCtmsList = response.getCtmsJobsCounter();

        List<CTMJobExecutedCounter> jobsExecutedList = new ArrayList<>();

        UsagePerCtmResult usagePerCtmResult = new UsagePerCtmResult();
        usagePerCtmResult.setTotalJobExecution(0L);


        for (CTMJobExecutedCounterStruct jobExecutedCounterStruct : jobsCtmsList) {
            // Null entries are skipped and leave out that server rather than failing the whole
            // usage report.
            if (jobExecutedCounterStruct == null) {
                logger.warn("We got empty value from Control-M/Server");
                continue;
            }
            CTMJobExecutedCounter jobsExecutedByCtms = new CTMJobExecutedCounter();
            // Negative counts from the server are clamped to 0 so they cannot reduce the total.
            // The raw value is still logged.
            long execJobsCount = jobExecutedCounterStruct.getJobExecutedCount() < 0 ? 0 : jobExecutedCounterStruct.getJobExecutedCount();
            jobsExecutedByCtms.setJobExecution(execJobsCount);
            jobsExecutedByCtms.setServer(jobExecutedCounterStruct.getCtm());
            logger.debug("Total executed jobs: {} in Control-M/Server: {}", jobExecutedCounterStruct.getJobExecutedCount(), jobExecutedCounterStruct.getCtm());
            jobsExecutedList.add(jobsExecutedByCtms);
            usagePerCtmResult.setTotalJobExecution(usagePerCtmResult.getTotalJobExecution() + execJobsCount);
        }

        usagePerCtmResult.setUsage(jobsExecutedList);
        logger.info("Total executed jobs in Control-M/Serves: {}", usagePerCtmResult.getTotalJobExecution());

        return usagePerCtmResult;
    }

	@Override
	public UsagePerCtmResult getNetReportDataPerCTMUsage(HttpServletRequest request) throws Exception {
		List<String> ctmsNameList = getExistingCTMsByList(request);

		validateServerNameList(ctmsNameList);

		GetNetReportDataPerCTMResponse response = null;
		try {
			String tokenUid = tryGetTokenFromRequest(request);
			response = ctmRepositoryClient.IDL_GetNetReportDataPerCTM(tokenUid, ctmsNameList);
		} catch (TException error) {
			// As in the executed-counter method, this always throws, so the null initial value of
			// response is never read below.
			handleTException(error);


		}
		List<NetReportDataStruct> netReportDataStructs = response.getNetReportDataResponse();
		List<CTMJobExecutedCounter> ctmJobExecutedCounters = new ArrayList<>();


		UsagePerCtmResult usagePerCtmResult = new UsagePerCtmResult();
		usagePerCtmResult.setTotalJobExecution(0L);

		for (NetReportDataStruct netReportDataStruct : netReportDataStructs) {
			if(netReportDataStruct == null){
				logger.warn("We got empty value from Control-M/Server");
				continue;
			}
			CTMJobExecutedCounter jobsExecutedByCtms = new CTMJobExecutedCounter();
			long execJobsCount = netReportDataStruct.getNumberOfJobs() < 0 ? 0 : netReportDataStruct.getNumberOfJobs();
			jobsExecutedByCtms.setJobExecution(execJobsCount);
			jobsExecutedByCtms.setServer(netReportDataStruct.getCtm());
			logger.debug("Total executed jobs: {} in Control-M/Server: {}", netReportDataStruct.getNumberOfJobs(), netReportDataStruct.getCtm());
			ctmJobExecutedCounters.add(jobsExecutedByCtms);
			usagePerCtmResult.setTotalJobExecution(usagePerCtmResult.getTotalJobExecution() + execJobsCount);
		}

		usagePerCtmResult.setUsage(ctmJobExecutedCounters);
		logger.info("Total executed jobs in Control-M/Serves: {}", usagePerCtmResult.getTotalJobExecution());
		return usagePerCtmResult;
	}

    private static void handleTException(TException error) throws ApiException {
        logger.error("Internal server error occurred in usage executed jobs: ", error);
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Internal server error occurred in usage executed jobs : " + error);
    }

    private static void validateServerNameList(List<String> ctmsNameList) {
        // A null list is not handled here and would throw NullPointerException instead of this
        // message.
        if (ctmsNameList.isEmpty()) {
            logger.error("No Control-M/Server found");
            throw new RuntimeException("No Control-M/Server found");
        }
        logger.debug("Number of Control-M/Servers found: {}", ctmsNameList.size());
    }


    @Override
    public String createActiveJob(HttpServletRequest request, String ctmServer,ByteBuffer pbJob,Annotation annotation) throws ApiException {
        String tokenUid = tryGetTokenFromRequest(request);

        CTMRepoActionResponse actionResponse = new CTMRepoActionResponse();
        try {
            actionResponse = ctmRepositoryClient.IDL_CreateActivePBJob(tokenUid,ctmServer,pbJob,annotation.getAttrs());
            // The create call returns at once with a callback id. The outcome arrives by callback,
            // and its message is returned as the result.
            GuiCallbackHandler myTcb = syncWaitForCallback(actionResponse.scid, "Error waiting for job creation");
            return myTcb.get_msg();
        } catch (TException e) {
            // If handleExceptions returns without throwing, the method returns an empty string
            // rather than a job reference.
            handleExceptions("createActiveJob", e);
            return "";
        }
    }

    @Override
    public JobRunStatus getJobDetails(HttpServletRequest request, String dataCenter, String orderId, List<String> outMsgs) throws ApiException {
        logger.debug("getting job status for {}:{}", dataCenter, orderId);
        JobRunStatus jobStatus = new JobRunStatus();

        Jobdata.JobData jodData = null;
        GetPBJobResponse resp = getJobDetailsFromGsr(request, dataCenter, orderId, outMsgs);
        if(resp == null) {
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                    translateError(outMsgs, dataCenter, orderId));
        }
        try {
            jodData = Jobdata.JobData.parseFrom(resp.getPbJob());
        } catch (InvalidProtocolBufferException e) {
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                    "InvalidProtocolBufferException: message:" + e.getMessage());
        }

        // The result of this call is discarded.
        jodData.getJobNo();

        String orderString = new OrderData(dataCenter, orderId).coded();

        jobStatus.setJobId(orderString);

        jobStatus.setNumberOfRuns((long) jodData.getRerunCounter());

        //Get the state digits job data attribute
        String stateDigits = jodData.getStateDigits();

        // Both flags read state digit position 1, with bit 2 for held and bit 8 for deleted. The
        // masks must stay in step with the StateDigits encoding.
        boolean isHeld = StateDigits.stateIsSet(stateDigits, 1, 2);
        boolean isDeleted = StateDigits.stateIsSet(stateDigits, 1, 8);
        jobStatus.setHeld(isHeld);
        jobStatus.setDeleted(isDeleted);
        jobStatus.setStatus(jodData.getStatus());

        String taskType = jodData.getTaskType();
        // The server reports smart folders as "SMART Table". They are renamed so API callers see
        // "BaseFolder:Smart", and the check below then skips setting a folder name for them.
        taskType = "SMART Table".equals(taskType) ? "BaseFolder:Smart" : taskType;
        jobStatus.setType(taskType);
        jobStatus.setName(jodData.getJobName());

        if (!"BaseFolder:Smart".equals(taskType)) {
            jobStatus.setFolder(jodData.getOrderTable());
        }

        String grp = jodData.getGrpRba();
        // The group RBA is treated as a folder id only when it is longer than 5 characters. Its
        // first character is dropped before encoding, so "0123456" becomes order id "123456" under
        // this data center.
        if(grp.length() > 5) {
            // A leading character other than "0" is still dropped and only logged, so the
            // resulting folder id may not match the real folder.
            if( ! grp.startsWith("0") ) {
                logger.warn("unexpected folder id encountered {}, using it as is but it may cause problems", grp);
            }
            String folderEncodedId = new OrderData(dataCenter, grp.substring(1)).coded();
            jobStatus.setFolderId(folderEncodedId);
        }


        jobStatus.setStartTime(jodData.getStartTime());
        jobStatus.setEndTime(jodData.getEndTime());
        return jobStatus;
    }

    @Override
    public List<QuenResource> getQuenResourcesByCTM(HttpServletRequest request, String ctmName, String resourcePattern) throws ApiException {

        logger.debug("starting getQuenResourcesByCTM");
        List<QuenResource> resources = null;
        try {
            List<SDMatching> QuantResList = new ArrayList<>();

            //information is added to the list -> "selection definition"
            //Lists operators and comparison values
            QuantResList.add(new SDMatching("TYPE", "LIKE", "D"));
            if(resourcePattern != null) {
                logger.debug("resourcePattern exist:{}",resourcePattern);
                QuantResList.add(new SDMatching("RESOURCE_", "LIKE", resourcePattern));
            }
            if(ctmName != null) {
                logger.debug("ctm name exist:{}",ctmName);
                QuantResList.add(new SDMatching("CONTROL-M Name","LIKE",ctmName));
            }
            SelectionDef quantResourceSeq = new SelectionDef();
            // A single including term holds all the matches, so they are all applied together. No
            // excluding terms are set.
            quantResourceSeq.setIncludingTerms(Collections.singletonList(QuantResList));
            quantResourceSeq.setExcludingTerms(new ArrayList<>());


            logger.debug("selection def:" + quantResourceSeq);

            //Thrift call
            String token = tryGetTokenFromRequest(request);
            GetQuantResourceResponse q = ctmRepositoryClient.IDL_GetQuantResourceList(token, quantResourceSeq, 0);
            // Success requires rc set and equal to 1 together with a result vector. Any other rc
            // is reported as a 500 error.
            if(q.isSetRc() && q.getRc() == 1 && q.isSetQuantResourceVec() ) {
                logger.debug("call to gsr was successful, building return object");
                resources = createResourceList(q);
            } else {
                logger.warn("error getQuenResourcesByCTM, rc={}", q.getRc());
                throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "error getting quentative resources");
            }
        } catch(Exception e) {
            // All errors are converted here, including the ApiException thrown just above.
            throw ExceptionHelper.getApiException(e, "");
        }
        return resources;
    }

    private List<QuenResource> createResourceList(GetQuantResourceResponse q) {
        List<QuenResource> resources = new ArrayList<>();
        for(QuantResourceStruct data : q.getQuantResourceVec() ) {
            logger.trace("building record {}", data);
            String resName = data.getResource();
            String dataCenter = data.getDataCenter();
            // Quantity and max are narrowed to int, so server values above Integer.MAX_VALUE would
            // wrap around.
            int quantity = (int) data.getQuantity();
            String type = data.getType();
            int maxRes = (int) data.getMaxRes();
            String workloadPolicies = data.getWorkloads();
            QuenResource resource = new QuenResource(resName, dataCenter, maxRes, quantity, type, workloadPolicies);
            resources.add(resource);
        }
        logger.debug("built {} records", resources.size());
        return resources;
    }

    @Override
    public void addQuenResource(HttpServletRequest request, String name, int max, String ctmName, Annotation annotation) throws ApiException {

        logger.debug("start addQuenResource");
        try {
            String token = tryGetTokenFromRequest(request);
            CTMRepoActionResponse resp = ctmRepositoryClient.IDL_AddQuantResource(token, name , max, ctmName, annotation.getAttrs());
            GuiCallbackHandler myTcb = syncWaitForCallback(resp.scid, "Error waiting for resource "+name + " to be added.");
            // A callback status other than 1 means the add failed. The server's "ALREADY EXISTS"
            // text is mapped to a clearer message. The log line below runs for every failure, not
            // only duplicates.
            if(myTcb.get_status() != 1) {
                logger.warn("resource {} was NOT added. {}", name, myTcb.get_msg());
                String msg = "failed to create resource " + name;
                if( myTcb.get_msg().contains("ALREADY EXISTS") ) {
                    msg = "Resource named " + name + " already exists";
                }
                logger.warn("resource {} already exist", name);
                throw ExceptionHelper.getApiException(msg);
            }
            logger.debug("resource {} was successfully added with value {}", name, max);
        } catch(FAILURE e) {
            String msg;
            if( e.getRc() == FailureExceptions.TRC_UNKNOWN_CTM.getValue() ) {
                logger.warn("error addQuenResource, unknown ctm {}", ctmName);
                msg = "failed to add resource, Control-M Server " + ctmName + " does not exist";
                logger.warn("error in addQuenResource, {}", msg);
            } else {
                msg = "failed to create resource "+name;
                logger.warn("FAILURE exception in addQuenResource, {}", e.getMessage());
            }
            throw ExceptionHelper.getApiException(msg);
        }
        catch (Exception e) {
            logger.warn("general excption error addQuenResource, {}", e.getMessage());
            throw ExceptionHelper.getApiException(e, "failed to create resource "+name);
        }
    }

    @Override
    public void delQuenResource(HttpServletRequest request, String name, String ctm, Annotation annotation)  throws ApiException {

        logger.debug("start delQuenResource");
        CTMRepoActionResponse resp;
        try {
            String token = tryGetTokenFromRequest(request);
            // The quantity argument is always 0L for a delete.
            resp =  ctmRepositoryClient.IDL_DelQuantResource(token, name, 0L , ctm, annotation.getAttrs());
        } catch (FAILURE e1) {
            logger.warn("known FAIL exception when delQuenResource {}, {}", e1.getRc(), e1.getMessage());
            String msg;
            switch(FailureExceptions.toEnum( e1.getRc()) ) {
                case TRC_UNKNOWN_CTM:
                    msg = "Failed to delete resource, Control-M Server " + ctm + " does not exist";
                    break;
                // A missing server connection is reported to the caller as a missing resource, so
                // this message text depends on how the server reports that case.
                case TRC_NO_CTM_CONNECTION:
                    msg = "Failed to delete resource, resource " + name + " does not exist";
                    break;
                default:
                    msg = "Failed to delete resource "+name;
                    break;
            }
            throw new RuntimeException(msg);
        } catch( Exception e ) {
            logger.warn("error delQuenResource, {}", e.getMessage());
            throw new RuntimeException(e.getMessage());
        }
        // The callback wait runs outside the try block, so its failures are not converted to
        // RuntimeException here.
        GuiCallbackHandler myTcb = syncWaitForCallback(resp.scid, "Error waiting for resource "+name + " to be deleted.");
        if(myTcb.get_status() != 1) {
            // Only the server text "DOES NOT EXIST" becomes a NotFoundException. Any other non-1
            // status becomes a generic RuntimeException.
            if( myTcb.get_msg().contains("DOES NOT EXIST") ) {
                throw new NotFoundException ("Failed to delete resource, resource " + name + " does not exist");
            } else {
                throw new RuntimeException("Failed to delete resource "+name);
            }

        }
    }


}
