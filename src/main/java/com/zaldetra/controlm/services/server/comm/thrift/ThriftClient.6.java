package com.zaldetra.controlm.services.server.comm.thrift;
import com.zaldetra.controlm.services.server.comm.CommonClient;
import com.zaldetra.controlm.services.server.comm.IClient;
import com.zaldetra.controlm.services.server.configuration.SystemParameter;
import com.zaldetra.controlm.services.server.exceptions.ExceptionHelper;
import com.zaldetra.controlm.services.server.translator.ErrorTranslator;
import com.zaldetra.ctmem.Workspace;
import com.zaldetra.ctmem.thrift.ADD_ON_STATUS_ENUM;
import com.zaldetra.ctmem.thrift.AddOnInfoResponse;
import com.zaldetra.ctmem.thrift.Attr;
import com.zaldetra.ctmem.thrift.CTMCommStatusStruct;
import com.zaldetra.ctmem.thrift.CTMRepository;
import com.zaldetra.ctmem.thrift.CallbackResponse;
import com.zaldetra.ctmem.thrift.CheckoutMode;
import com.zaldetra.ctmem.thrift.CheckoutRecord;
import com.zaldetra.ctmem.thrift.ClientRole;
import com.zaldetra.ctmem.thrift.CommAdmin;
import com.zaldetra.ctmem.thrift.CommAdminStructWithCTMParams;
import com.zaldetra.ctmem.thrift.ConflictToOverride;
import com.zaldetra.ctmem.thrift.EMSystemConfiguration;
import com.zaldetra.ctmem.thrift.GetCommunicationStatusResponse;
import com.zaldetra.ctmem.thrift.GetDBValuesResponse;
import com.zaldetra.ctmem.thrift.ListCTMDefsWithCTMParamsResponse;
import com.zaldetra.ctmem.thrift.PARAMETER_NOT_FOUND;
import com.zaldetra.ctmem.thrift.SystemInfo;
import com.zaldetra.ctmem.thrift.USER_NOT_FOUND;
import com.zaldetra.ctmem.thrift.WorkspaceConflict;
import com.zaldetra.ctmem.thrift.WorkspaceContentAddResponse;
import com.zaldetra.ctmem.thrift.WorkspaceContentUpdateResponse;
import com.zaldetra.ctmem.thrift.WorkspaceCreateResponse;
import com.zaldetra.ctmem.thrift.WorkspaceFolder;
import com.zaldetra.ctmem.thrift.WorkspaceVerifyAuthResponse;
import com.zaldetra.ctmem.thrift.WorkspacesDefinition;
import com.zaldetra.saas.RunEnvironment;

import io.swagger.api.ApiException;
import io.swagger.api.NotFoundException;

import jakarta.servlet.http.HttpServletRequest;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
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
    // Cache for CTM definitions with parameters
    private static final Map<String, CommAdminStructWithCTMParams> ctmsWithParamsMap = new HashMap<>();
    private static long ctmsWithParamsMapLastUpdate = -1;
    private static final Logger logger = LoggerFactory.getLogger(ThriftClient.class.getName());
    @Autowired
    ErrorTranslator errTrans;

    private final CTMRepository.Iface ctmRepositoryClient;
    private final EMSystemConfiguration.Iface systemConfigClient;
    private final SystemInfo.Iface systemInfoClient;
    private final CommAdmin.Iface commAdminClient;
    private final WorkspacesDefinition.Iface workspacesDefinitionClient;

    @Override
    public WorkspaceVerifyAuthResponse workspaceVerifyAuth(HttpServletRequest request, Integer workspaceId, Integer state) throws ApiException {
        logger.debug("workspaceVerifyAuth - start for workspaceId={}, state={}", workspaceId, state);
        String token = tryGetTokenFromRequest(request);
        WorkspaceVerifyAuthResponse resp = null;
        try {
            resp = workspacesDefinitionClient.IDL_WorkspaceVerifyAuth(token, workspaceId, state);
        }
        catch (TException e) {
            logger.error("Failed to verify auth for workspace with Id={}", workspaceId, e);
            handleExceptions("workspaceVerifyAuth", e);
        }

        // Only rc == 1 counts as success. A null response (when handleExceptions returns instead
        // of throwing), an unset rc, or any other rc all end in BAD_REQUEST below.
        if (resp != null && resp.isSetRc() && resp.getRc() == 1) {
            logger.debug("workspaceVerifyAuth - end workspaceId={}, rc={}", workspaceId, resp.getRc());
            return resp;
        }
        logger.debug("workspaceVerifyAuth returned rc:{} for workspaceId={}", resp == null ? null : resp.getRc(), workspaceId);
        throw new ApiException(HttpStatus.BAD_REQUEST, "Workspace '" + workspaceId + "' verify auth failed, rc=" + (resp == null ? null : resp.getRc()));
    }

    @Override
    public List<WorkspaceConflict> checkinWorkspace(HttpServletRequest request, Integer workspaceId, List<ConflictToOverride> conflictToOverrides, List<Attr> attrAnnotationDetails, ClientRole clientRole) throws ApiException {
        // conflictToOverrides must not be null, because its size is read for logging before the
        // call.
        logger.debug("checkinWorkspace - start workspaceId={}, conflictsToOverride={}, clientRole={}", workspaceId, conflictToOverrides.size(), clientRole);

        String token = tryGetTokenFromRequest(request);
        CallbackResponse resp = null;
        try {
            resp = workspacesDefinitionClient.IDL_WorkspaceCheckIn(token, workspaceId,
                    false,
                    conflictToOverrides,
                    "",
                    attrAnnotationDetails, clientRole);
        }
        catch (TException e) {
            handleExceptions("checkinWorkspace", e);
        }

        if (resp != null && resp.isSetRc() && resp.getRc() == 1) {
            String serverCallbackId = resp.getScid();
            logger.debug("checkinWorkspace - registering callback for workspaceId={}, scid={}", workspaceId, serverCallbackId);
            WorkspaceCheckInCallbackHandler callbackHandler = new WorkspaceCheckInCallbackHandler();
            registerCallback(serverCallbackId, callbackHandler, "WorkspaceCallback");
            // Check-in completes asynchronously. The IDL call only returns a server callback id,
            // and the real outcome arrives through the registered handler. The handler is
            // registered before waiting, because waiting first would leave nothing to wait on.
            boolean isDone = callbackHandler.waitForCallback();
            if (!isDone) {
                logger.warn("checkinWorkspace - timeout waiting for callback, workspaceId={}", workspaceId);
                throw ExceptionHelper.getApiCallBackTimeoutException("Timeout waiting for workspace checkin to complete");
            }

            // A failure that carries conflicts is returned to the caller as data rather than
            // thrown, so the client can choose which ones to override. A failure without conflicts
            // is translated into an error below.
            if (!callbackHandler.isSuccess() && callbackHandler.getConflicts() != null && !callbackHandler.getConflicts().isEmpty()) {
                logger.info("checkinWorkspace - {} conflicts detected for workspaceId={}", callbackHandler.getConflicts().size(), workspaceId);
                return callbackHandler.getConflicts();
            }

            if (!callbackHandler.isSuccess()) {
                String errorMsg = errTrans.translate(callbackHandler.getErrorDetails());
                logger.debug("checkinWorkspace - error for workspaceId={}, error: {}", workspaceId, errorMsg);
                throw new ApiException(HttpStatus.BAD_REQUEST, errorMsg);
            }

            logger.debug("checkinWorkspace - end workspaceId={} success", workspaceId);
            // A null return means success with no conflicts. Callers must treat null and a
            // conflict list differently.
            return null;
        }

        logger.debug("Workspace checkin IDL call returned rc:{} for {}", resp == null ? null : resp.getRc(), workspaceId);
        throw new ApiException(HttpStatus.BAD_REQUEST, "Workspace '" + workspaceId + "' checkin failed, rc=" + (resp == null ? null : resp.getRc()));
    }

    @Override
    public int addWorkspace(HttpServletRequest request, String workspaceName) throws ApiException {
        logger.debug("addWorkspace - start, workspaceName={}", workspaceName);
        String token = tryGetTokenFromRequest(request);
        String associatedEndUser = getUserNameForSession(request);
        // An empty string stands in for a session without a user name, so the protobuf builder
        // always gets a value.
        if (associatedEndUser == null) {
            associatedEndUser = "";
        }
        com.zaldetra.ctmem.Workspace.WorkspaceData wsDataProto =
                com.zaldetra.ctmem.Workspace.WorkspaceData.newBuilder()
                        .setWsId(0)
                        .setWsType(Workspace.WSType.WSTypeRequest)
                        .setWsState(Workspace.WSState.WSStateEndUserWorks)
                        .setOwner("")
                        .setAssociatedEndUser(associatedEndUser)
                        .setCreatedTime("")
                        .setUpdatedTime("")
                        .setTransferSideTimestamp("")
                        .setName(workspaceName)
                        .build();
        ByteBuffer wsDataBuffer = ByteBuffer.wrap(wsDataProto.toByteArray());
        WorkspaceCreateResponse resp = null;
        try {
            resp = workspacesDefinitionClient.IDL_WorkspaceCreate(token, wsDataBuffer);
        }
        catch (TException e) {
            handleExceptions("addWorkspace", e);
        }
        if (resp != null && resp.isSetRc() && resp.getRc() == 1) {
            int newWorkspaceId = resp.getWsId();
            logger.debug("addWorkspace - end, new workspaceId={}", newWorkspaceId);
            return newWorkspaceId;
        }
        logger.debug("Workspace create returned rc:{}", resp == null ? null : resp.getRc());
        throw new ApiException(HttpStatus.BAD_REQUEST, "Failed to create workspace, rc=" + (resp == null ? null : resp.getRc()));
    }

    @Override
    public void workspaceContentUpdate(HttpServletRequest request, int workspaceId, List<WorkspaceFolder> folders) throws ApiException {
        logger.debug("workspaceContentUpdate - start workspaceId={}, folders={}", workspaceId, folders.size());
        String token = tryGetTokenFromRequest(request);

        WorkspaceContentUpdateResponse resp = null;
        try {
            resp = workspacesDefinitionClient.IDL_WorkspaceContentUpdate(token, workspaceId, folders, ClientRole.Requester);
        }
        catch (TException e) {
            handleExceptions("workspaceContentUpdate", e);
        }

        if (resp == null || !resp.isSetRc() || resp.getRc() != 1) {
            logger.debug("Workspace content update returned rc:{} for workspaceId={}", resp == null ? null : resp.getRc(), workspaceId);
            throw new ApiException(HttpStatus.BAD_REQUEST, "Failed to update workspace content for workspaceId=" + workspaceId + ", rc=" + (resp == null ? null : resp.getRc()));
        }
        logger.debug("workspaceContentUpdate - end workspaceId={}", workspaceId);
    }

    @Override
    public List<CheckoutRecord> workspaceContentAdd(HttpServletRequest request, int workspaceId, List<WorkspaceFolder> folders) throws ApiException {
        logger.debug("workspaceContentAdd - start workspaceId={}, folders={}", workspaceId, folders.size());
        // Every folder is logged at info level with its sizes, before the token is fetched. A
        // token failure still leaves a record of what was submitted.
        for (int i = 0; i < folders.size(); i++) {
            WorkspaceFolder f = folders.get(i);
            logger.info("workspaceContentAdd folder[{}]: id={}, realFolderId={}, checkedOut={}, changeRecord={}, origFolderProps={} bytes, updatedFolderProps={} bytes, jobsData={}, jobsChangeRecord={}, folderLastUpdate='{}', syncChecksum='{}', clientData='{}'",
                    i,
                    f.getId(),
                    f.getRealFolderId(),
                    f.isCheckedOut(),
                    f.getChangeRecord(),
                    f.getOrigFolderProps() != null ? f.getOrigFolderProps().length : "null",
                    f.getUpdatedFolderProps() != null ? f.getUpdatedFolderProps().length : "null",
                    f.getJobsDataSize(),
                    f.getJobsChangeRecordSize(),
                    f.getFolderLastUpdate(),
                    f.getSyncChecksum(),
                    f.getClientData());
        }
        String token = tryGetTokenFromRequest(request);

        WorkspaceContentAddResponse resp = null;
        try {
            // One CheckoutDefault mode is sent per folder, so the two lists stay the same length.
            // For example, 3 folders give 3 modes.
            List<CheckoutMode> checkoutModes = new ArrayList<>();
            for (int i = 0; i < folders.size(); i++) {
                checkoutModes.add(CheckoutMode.CheckoutDefault);
            }
            resp = workspacesDefinitionClient.IDL_WorkspaceContentAdd(token, workspaceId, folders, checkoutModes, ClientRole.Requester);
        }
        catch (TException e) {
            handleExceptions("workspaceContentAdd", e);
        }

        if (resp == null || !resp.isSetRc() || resp.getRc() != 1) {
            logger.error("Workspace content add failed: rc={}, checkoutRecords={} for workspaceId={}, folders={}",
                    resp == null ? null : resp.getRc(),
                    resp == null ? null : resp.getCheckoutRecords(),
                    workspaceId,
                    folders.stream().map(f -> "realFolderId=" + f.getRealFolderId() + ",id=" + f.getId()).collect(Collectors.toList())
            );
            throw new ApiException(HttpStatus.BAD_REQUEST, "Failed to add workspace content for workspaceId=" + workspaceId + ", rc=" + (resp == null ? null : resp.getRc()));
        }
        logger.debug("workspaceContentAdd - end workspaceId={}", workspaceId);
        // Checkout records are returned only when rc == 1. On failure they appear only in the
        // error log.
        return resp.getCheckoutRecords();
    }

    // Update CTM defs cache into ctmsWithParamsMap map
    private synchronized Map<String, CommAdminStructWithCTMParams> getCtmsMapWithParams(HttpServletRequest request) throws ApiException
    {
        // Refresh the cache once the update interval has passed
        logger.trace("getting CTMs definitions from GSR");
        try {
            long currTime = System.currentTimeMillis();
            // The cache refreshes only after more than RunEnvironment.ctmParamsUpdateInterval ms
            // since the last success. The start value of -1 makes the first call always refresh.
            // If the interval is 60000 and the last update was at t=100000, a call at t=160001
            // refreshes and one at t=160000 does not.
            if ((currTime - ctmsWithParamsMapLastUpdate) > RunEnvironment.ctmParamsUpdateInterval) {
                logger.debug("more than {} milliseconds pass from the last update - updating CTMs definitions from GSR", RunEnvironment.ctmParamsUpdateInterval);
                ListCTMDefsWithCTMParamsResponse resp = commAdminClient.IDL_ListCTMDefsWithCTMParams(tryGetTokenFromRequest(request));
                // Entries are only put, never removed, so a data center missing from a newer
                // response keeps its old definition. An entry with a duplicate dataCenter replaces
                // the earlier one.
                for (CommAdminStructWithCTMParams ctm : resp.getCommAdminVec()) {
                    logger.trace("new ctm {}", ctm.dataCenter);
                    ctmsWithParamsMap.put(ctm.dataCenter, ctm);
                }
                // The timestamp is set only after the whole list is stored. A failed call leaves
                // it unchanged, so the next call tries again.
                ctmsWithParamsMapLastUpdate = System.currentTimeMillis();
            }
        }
        catch (Exception e) {
            // Any failure, including a failed token lookup, becomes an ApiException. The map then
            // still holds whatever the last successful refresh stored.
            logger.error("error updating ctmsWithParamsMap cache. exc:{}", e.getMessage());
            throw ExceptionHelper.getApiException(e, "");
        }

        // This returns the shared static map itself, so callers see later refreshes and must not
        // modify it.
        return ctmsWithParamsMap;
    }

    @Override
    public int getCtmsStartDay(HttpServletRequest request, String ctmName) throws ApiException
    {
        CommAdminStructWithCTMParams ctm = getCtmsMapWithParams(request).get(ctmName);
        // The start day is narrowed to int. Null here means the server is not in the cache.
        Integer ans = ctm == null ? null : (int) ctm.getNStartDayOfTheWeek();
        if (ans == null) {
            String msg = "Failed getting server start day as server " + ctmName + " was not found";
            logger.error(msg);
            throw new NotFoundException(msg);
        }
        return ans;
    }

    @Override
    public List<Integer> getAllCtmsStartDay(HttpServletRequest request) throws ApiException
    {
        Map<String, CommAdminStructWithCTMParams> allCtms = getCtmsMapWithParams(request);
        if (allCtms == null) {
            String msg = "Failed getting servers parameters";
            logger.error("Failed getting servers parameters");
            throw new NotFoundException("Failed getting servers parameters");
        }
        // The order follows the HashMap values, so it has no link to any server ordering. It
        // matches getAllCtmsIsDataCenterUpperCase only while the map is unchanged between the two
        // calls.
        return allCtms.values().stream().map(ctm -> (int) ctm.getNStartDayOfTheWeek()).collect(Collectors.toList());
    }

    @Override
    public boolean getCtmsIsDataCenterUpperCase(HttpServletRequest request, String ctmName) throws ApiException
    {
        // The lookup result is dereferenced directly, unlike getCtmsStartDay, so an unknown
        // ctmName does not yield a NotFoundException here. A value of "1" means upper case; any
        // other value, including null, means false.
        return "1".equals(getCtmsMapWithParams(request).get(ctmName).getSUppercase());
    }

    @Override
    public List<Boolean> getAllCtmsIsDataCenterUpperCase(HttpServletRequest request) throws ApiException
    {
        Map<String, CommAdminStructWithCTMParams> allCtms = getCtmsMapWithParams(request);
        if (allCtms == null) {
            String msg = "Failed getting servers parameters";
            logger.error("Failed getting servers parameters");
            throw new NotFoundException("Failed getting servers parameters");
        }
        return allCtms.values().stream().map(ctm -> "1".equals(ctm.getSUppercase())).collect(Collectors.toList());
    }

    @Override
    public String getSystemConfigurationParamValue(SystemParameter systemParameter, HttpServletRequest request) throws ApiException
    {
        try {
            logger.debug("getting param value for {} type {}", systemParameter.name(), systemParameter.type());
            // Tokenless parameters always send "". Other parameters send the request token only
            // when one is present, which allows a null request, as passed by the overload below.
            String token = (!systemParameter.isTokenless() && isRequestHasToken(request)) ? tryGetTokenFromRequest(request) : "";
            String val = null;
            // With no token, the call is skipped and null is returned rather than an error. This
            // is what lets lookups during bootstrap proceed.
            if ((systemParameter.isTokenless()) || StringUtils.isNotEmpty(token)) {
                val = systemConfigClient.IDL_GetSystemParameterValue(token, systemParameter.type(), systemParameter.name());
                logger.debug("value for param {} is {}", systemParameter.name(), val);
            }
            else {
                // in 1st call token might not be available since bootstrap process is on going
                logger.info("no token found, can't get value for param " + systemParameter.name() + ", valid on the 1st call, during system initialization");
            }
            return val;
        }
        catch (USER_NOT_FOUND e) {
            throw ExceptionHelper.getApiException(e, "", false);
        }
        catch (PARAMETER_NOT_FOUND notFoundEx) {
            // We should return not found (code 404) to client in this case
            String errorMsg = String.format("EM System Parameter of type '%s' is not found: '%s'", systemParameter.type(), systemParameter.name());
            logger.error(errorMsg);
            throw new ApiException(HttpStatus.NOT_FOUND, errorMsg);
        }
        catch (Exception e) {
            logger.warn("error getting value for param " + systemParameter.name() + ", valid on the 1st call, during system initialization", e);
            return null;
        }
    }

    @Override
    public String getSystemConfigurationParamValue(SystemParameter systemParameter) throws ApiException
    {
        logger.debug("getSystemConfigurationParamValue without token. name={}, type={}", systemParameter.name(), systemParameter.type());
        return getSystemConfigurationParamValue(systemParameter, null);
    }

    @Override
    public boolean hasWCMActivated(HttpServletRequest request) throws ApiException
    {
        logger.debug("starting hasWCMActivated");
        ADD_ON_STATUS_ENUM status = getAddOnStatus("WCM", tryGetTokenFromRequest(request));
        // Both a full license and a trial count as activated.
        return status == ADD_ON_STATUS_ENUM.ENABLED || status == ADD_ON_STATUS_ENUM.TRIAL_ON;
    }

    @Override
    public ADD_ON_STATUS_ENUM getAddOnStatus(String addOnCodeName, String uid) throws ApiException
    {
        logger.debug("EMSystemConfiguration.Client IDL_AddOnInfo is invoked for add on {}", addOnCodeName);
        AddOnInfoResponse resp;
        try {
            resp = systemConfigClient.IDL_AddOnInfo(uid, addOnCodeName);
        }
        catch (TException e) {
            throw ExceptionHelper.getApiException(e, "");
        }
        // There is no null check on resp. A TException is converted to ApiException above, so this
        // line is reached only when the IDL call returned.
        return resp.status;
    }

    @Override
    public String[] getDBValues(HttpServletRequest request, String ctmName, String tableName, String fieldName) throws ApiException
    {

        try {
            logger.debug("getDBValues called.");

            logger.debug("send GetDBValuesForField request");
            // Integer.MAX_VALUE is passed as the limit, so the number of returned values is not
            // capped on this side.
            GetDBValuesResponse resp = systemInfoClient.IDL_GetDBValuesForField(tryGetTokenFromRequest(request), ctmName, tableName, fieldName, Integer.MAX_VALUE);
            logger.debug("GetDBValuesForField request was sent");

            if (resp.isSetRc() && resp.getRc() == 1) {
                logger.debug("GetDBValuesForField result: " + resp);
                return resp.values.toArray(new String[]{});
            }
            else {
                // This exception is thrown inside the try, so it is wrapped by the catch below
                // into an ApiException like any other failure.
                throw new Exception("Error getting values from database for CTM: " + ctmName + ", table: " + tableName + ", field: " + fieldName + ". Error: " + resp);
            }
        }
        catch (Exception e) {
            throw ExceptionHelper.getApiException(e, "");
        }
    }

    @Override
    public String getActiveNetsDetailsForCtm(HttpServletRequest request, String ctm) throws Exception
    {
        logger.debug("getting active net");
        // ask GSR for the name of active net (per ctm)
        GetCommunicationStatusResponse commaStatArr = ctmRepositoryClient.IDL_GetCommunicationStatus(tryGetTokenFromRequest(request));
        if (commaStatArr.getCtmsStatusSize() > 0) {
            for (CTMCommStatusStruct commDetails : commaStatArr.getCtmsStatus()) {
                // The server name is matched case-insensitively, and the first match wins.
                if (ctm.equalsIgnoreCase(commDetails.getName())) {
                    logger.debug("active net found (belong to ctm: {}):{}", commDetails.getName(), commDetails.getActNetName());
                    return commDetails.getActNetName();
                }
                else {
                    logger.trace("current active net in check (belong to ctm: {}):{}", commDetails.getName(), commDetails.getActNetName());
                }
            }
        }
        else {
            logger.warn("no active net was found");
        }
        // Null means either no status entries at all or no entry for this ctm.
        return null;
    }

    @Override
    public String getJobKey(HttpServletRequest request, String ctmName, String orderId) throws Exception
    {
        String activeNet = getActiveNetsDetailsForCtm(request, ctmName);
        if (activeNet == null) {
            logger.warn("activeNet is null for ctm:{}", ctmName);
            throw new Exception("Control-M Server " + ctmName + " not found");
        }
        // The key has the form activeNet/ctmName/orderId. For example, net "N1", ctm "srv" and
        // order "00a1x" give "N1/srv/00a1x".
        String jobKey = String.format("%s/%s/%s", activeNet, ctmName, orderId);
        logger.debug("job key is {}", jobKey);
        return jobKey;
    }

    @Override
    public String getGsrContextName()
    {
        throw new UnsupportedOperationException("getGsrContextName not implemented in Thrift");
    }

    @Override
    public String sendSyncCmsRequest(HttpServletRequest request, String xmlReq) throws Exception
    {
        // The true flag makes this the synchronous variant of the shared CMS send.
        return sendCmsRequest(request, xmlReq, true);
    }
}
