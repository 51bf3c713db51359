package com.zaldetra.controlm.services.server.comm.thrift;

import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.comm.CommonClient;
import com.zaldetra.controlm.services.server.comm.IClient;
import com.zaldetra.controlm.services.server.exceptions.ExceptionHelper;
import com.zaldetra.controlm.services.server.helpers.WorkspaceStateDisplayNames;
import com.zaldetra.controlm.studio.infrastructure.jobModel.interfaces.SiteStandard;
import com.zaldetra.ctmem.Folder;
import com.zaldetra.ctmem.Options;
import com.zaldetra.ctmem.Validation;
import com.zaldetra.ctmem.Workspace;
import com.zaldetra.ctmem.thrift.Attr;
import com.zaldetra.ctmem.thrift.ClientRole;
import com.zaldetra.ctmem.thrift.DefinitionItem;
import com.zaldetra.ctmem.thrift.DefinitionItemStruct;
import com.zaldetra.ctmem.thrift.TRCResponse;
import com.zaldetra.ctmem.thrift.WorkspaceContentReadResponse;
import com.zaldetra.ctmem.thrift.WorkspaceGetResponse;
import com.zaldetra.ctmem.thrift.WorkspaceListExParameters;
import com.zaldetra.ctmem.thrift.WorkspaceListResponse;
import com.zaldetra.ctmem.thrift.WorkspaceSetRequestStateResponse;
import com.zaldetra.ctmem.thrift.WorkspacesDefinition;
import com.google.protobuf.InvalidProtocolBufferException;

import io.swagger.api.ApiException;
import io.swagger.api.NotFoundException;

import jakarta.servlet.http.HttpServletRequest;
import java.nio.ByteBuffer;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.thrift.TException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

@Service
@Scope(scopeName = "prototype")
public class ThriftClient extends CommonClient implements IClient {

    private static final Logger logger = LoggerFactory.getLogger(ThriftClient.class.getName());
    private static final DateTimeFormatter WCM_NOTE_TIME = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm");
    private final DefinitionItem.Iface definitionItemClient;
    private final WorkspacesDefinition.Iface workspacesDefinitionClient;

    @Override
    public int getSiteStandardID(HttpServletRequest request, String name) throws ApiException {
        // A missing site standard yields id 0 rather than an error.
        DefinitionItemStruct resp = getSiteStandardDetailsByName(request, name);

        if (resp == null) {
            return 0;
        }

        Folder.DefinitionItemDetails di;
        try {
            di = Folder.DefinitionItemDetails.parseFrom(resp.getInfo());
        } catch (InvalidProtocolBufferException e) {
            throw ExceptionHelper.getApiException(e, "error translating data from server");
        }
        int id = di.getId();
        logger.debug("Site Standard ID returned: {}", id);

        return id;
    }

    @Override
    public Map<String, Boolean> getBusinessFieldsBySiteStandardName(HttpServletRequest request, String siteStandardName) throws ApiException {

        logger.trace("Getting Business fields from site standard {} , if exit", siteStandardName);

        Map<String, Boolean> businessFields = new HashMap<>();
        Folder.DefinitionItemDetails info;
        Validation.SiteStandardData data;
        // Unlike getSiteStandardID, this has no null check on the response, so a missing site
        // standard fails while the data is being parsed.
        DefinitionItemStruct resp = getSiteStandardDetailsByName(request, siteStandardName);

        try {
            info = Folder.DefinitionItemDetails.parseFrom(resp.getInfo());
            data = Validation.SiteStandardData.parseFrom(resp.getData());
        } catch (InvalidProtocolBufferException e) {
            throw ExceptionHelper.getApiException(e, "error translating data from server");
        }

        logger.debug("site standard data was decoded: {}", data);
        // Extract site standard definition from retrieved site standard data
        SiteStandard siteStandard = new SiteStandard(info, data);
        //Extract list of site standard definition
        List<Validation.DataRuleData> dataList = siteStandard.getData().getCatalogFileData().getCatalog(0).getDataRuleList();
        return getBusinessFieldsFromSiteStandard(dataList, businessFields, siteStandardName);
    }

    protected Map<String, Boolean> getBusinessFieldsFromSiteStandard(List<Validation.DataRuleData> dataList, Map<String, Boolean> businessFields, String siteStandardName) {
        for (Validation.DataRuleData dataRuleData : dataList) {
            List<Validation.ValidationRuleData> ruleList = dataRuleData.getRuleList();
            for (Validation.ValidationRuleData rule : ruleList) {
                String name = rule.getName();
                // Only rule names of the form "BusinessField:<name>" are collected. The text after
                // the first colon becomes the key.
                int pos = name.indexOf(':');
                if (pos >= 0) {
                    // split drops trailing empty parts, so a name like "BusinessField:" gives a
                    // one-element array and ruleType[1] throws.
                    String[] ruleType = name.split(":");
                    if ("BusinessField".equals(ruleType[0])) {
                        String ruleName = ruleType[1];
                        logger.trace("Business field {} found for site standard {} ", ruleName, siteStandardName);
                        // A field counts as required when its rule has any require entries. A
                        // later duplicate name overwrites the earlier value.
                        businessFields.put(ruleName, (rule.getRequireCount() != 0));
                    }
                }
            }
        }
        return businessFields;
    }

    @Override
    public SiteStandard getSiteStandardById(HttpServletRequest request, String type, int id) throws ApiException {
        logger.debug("start getSiteStandardById");
        DefinitionItemStruct resp = null;
        try {
            // If handleExceptions returns without throwing, resp stays null and the parse below
            // fails.
            resp = definitionItemClient.IDL_DefinitionItemRead(tryGetTokenFromRequest(request), type, id);
        } catch (TException e1) {
            handleExceptions("getSiteStandardById", e1);
        }

        Folder.DefinitionItemDetails info;
        Validation.SiteStandardData data;
        logger.debug("site standard data was fetch from the server, decoding to data");

        try {
            info = Folder.DefinitionItemDetails.parseFrom(resp.getInfo());
            data = Validation.SiteStandardData.parseFrom(resp.getData());
        } catch (InvalidProtocolBufferException e) {
            throw ExceptionHelper.getApiException(e, "error translating data from server");
        }
        logger.debug("site standard data was decoded: {}", data);
        return new SiteStandard(info, data);
    }

    @Override
    public WorkspaceGetResponse getWorkspace(HttpServletRequest request, Integer workspaceId) throws ApiException {
        logger.debug("getWorkspace - start workspaceId with Id={}", workspaceId);

        String token = this.tryGetTokenFromRequest(request);
        WorkspaceGetResponse resp = null;
        try {
            resp = workspacesDefinitionClient.IDL_WorkspaceGet(token, workspaceId, ClientRole.Requester);
        } catch (TException e) {
            handleExceptions("getWorkspace", e);
        }
        // Only rc 1 counts as success. A missing response or a missing rc is passed on as a null
        // rc, which maps to a 500 error.
        if (resp == null || !resp.isSetRc() || resp.getRc() != 1) {
            Integer rc = resp != null && resp.isSetRc() ? resp.getRc() : null;
            logger.debug("Workspace get returned rc:{} for {}", rc, workspaceId);
            throw workspaceApiExceptionFromRc("getWorkspace", workspaceId, rc);
        }

        logger.debug("getWorkspace - end workspaceId={} rc={}", workspaceId, resp.getRc());
        return resp;
    }

    @Override
    public WorkspaceContentReadResponse getWorkspaceContentRead(HttpServletRequest request, Integer workspaceId) throws ApiException {
        logger.debug("getWorkspaceContentRead - start workspaceId with Id={}", workspaceId);

        String token = this.tryGetTokenFromRequest(request);
        WorkspaceContentReadResponse resp = null;
        try {
            // 0 is passed as the third argument to the content read.
            resp = workspacesDefinitionClient.IDL_WorkspaceContentRead(token, workspaceId, 0, ClientRole.Requester);
        } catch (TException e) {
            handleExceptions("getWorkspaceContentRead", e);
        }
        if (resp == null || !resp.isSetRc() || resp.getRc() != 1) {
            Integer rc = resp != null && resp.isSetRc() ? resp.getRc() : null;
            logger.debug("Workspace content read returned rc:{} for {}", rc, workspaceId);
            throw workspaceApiExceptionFromRc("getWorkspaceContentRead", workspaceId, rc);
        }

        logger.debug("getWorkspaceContentRead - end workspaceId={} rc={}", workspaceId, resp.getRc());
        return resp;
    }

    // EM return codes treated as a missing workspace
    private static boolean isWorkspaceNotFoundRc(int rc) {
        // Not-found codes, which map to 404.
        return rc == 20
                || rc == 19
                || rc == -20
                || rc == 73;
    }

    // EM return codes treated as a lack of permission
    private static boolean isWorkspaceForbiddenRc(int rc) {
        // Permission codes, which map to 403.
        return rc == 43
                || rc == -26
                || rc == 62;
    }

    /**
     * Maps an EM return code to an HTTP error: not-found codes give 404, permission codes give
     * 403, and any other code, including null, gives 500 with the rc in the message.
     */
    private ApiException workspaceApiExceptionFromRc(String operationName, Integer workspaceId, Integer rc) {
        if (rc != null && isWorkspaceNotFoundRc(rc)) {
            return new NotFoundException("Workspace '" + workspaceId + "' not found");
        }
        if (rc != null && isWorkspaceForbiddenRc(rc)) {
            return new ApiException(HttpStatus.FORBIDDEN, "User is not authorized to perform this operation");
        }
        String rcText = rc == null ? "null" : rc.toString();
        logger.warn("{} failed for workspaceId={} with rc={}", operationName, workspaceId, rcText);
        return new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "Could not complete " + operationName + " for workspace '" + workspaceId + "' (rc=" + rcText + ")");
    }

    @Override
    public boolean updateWorkspace(HttpServletRequest request, Integer workspaceId, ByteBuffer wsDataProto, ClientRole clientRole) throws ApiException {
        workspaceUpdateInternal(request, workspaceId, wsDataProto, clientRole, "updateWorkspace", true);
        return true;
    }

    /**
     * When legacyNotFoundOnFailure is true, every non-success rc is reported as 404 whatever its
     * cause. Internal callers pass false to get a 400 that mentions the workspace state.
     */
    private void workspaceUpdateInternal(HttpServletRequest request, Integer workspaceId, ByteBuffer wsDataProto, ClientRole clientRole, String operationName, boolean legacyNotFoundOnFailure) throws ApiException {
        logger.debug("{} - start workspaceId={}, role={}", operationName, workspaceId, clientRole);
        String token = tryGetTokenFromRequest(request);
        TRCResponse response = null;
        try {
            response = workspacesDefinitionClient.IDL_WorkspaceUpdate(token, workspaceId, wsDataProto, clientRole);
        } catch (TException e) {
            handleExceptions(operationName, e);
        }

        if (response == null || !response.isSetRc() || response.getRc() != 1) {
            // -1 stands in for a missing response or rc and is used only in the log message.
            int rc = response != null && response.isSetRc() ? response.getRc() : -1;
            logger.warn("{} failed for workspaceId={}: EM returned rc={} (expected success rc={})",
                    operationName, workspaceId, rc, 1);
            if (legacyNotFoundOnFailure) {
                throw new NotFoundException("Workspace '" + workspaceId + "' not found");
            }
            throw new ApiException(HttpStatus.BAD_REQUEST,
                    "Could not update workspace " + workspaceId + ". The workspace may be in the wrong state for this change.");
        }

        logger.debug("{} - end workspaceId={} rc={}", operationName, workspaceId, response.getRc());
    }

    /**
     * Reads the workspace with the Scheduler role, unlike getWorkspace, which uses Requester.
     * Errors are reported under the returnWorkspace operation name.
     */
    private Workspace.WorkspaceData loadWorkspaceDataForScheduler(HttpServletRequest request, Integer workspaceId) throws ApiException, InvalidProtocolBufferException {
        String token = tryGetTokenFromRequest(request);
        WorkspaceGetResponse workspaceResponse = null;
        try {
            workspaceResponse = workspacesDefinitionClient.IDL_WorkspaceGet(token, workspaceId, ClientRole.Scheduler);
        } catch (TException e) {
            handleExceptions("returnWorkspace", e);
        }

        if (workspaceResponse == null || !workspaceResponse.isSetRc() || workspaceResponse.getRc() != 1) {
            Integer rc = workspaceResponse != null && workspaceResponse.isSetRc() ? workspaceResponse.getRc() : null;
            logger.debug("Workspace get (scheduler role) returned rc:{} for {}", rc, workspaceId);
            throw workspaceApiExceptionFromRc("returnWorkspace.loadWorkspaceDataForScheduler", workspaceId, rc);
        }

        return Workspace.WorkspaceData.parseFrom(workspaceResponse.getWsData());
    }

    /**
     * Returns null for a null or blank reason. Callers must treat null as "nothing to persist" and
     * skip the update.
     */
    static Workspace.WorkspaceData mergeReturnReasonIntoClientData(Workspace.WorkspaceData workspaceData,
            String returnReason, int workspaceId) {
        if (returnReason == null || returnReason.isBlank()) {
            return null;
        }

        String trimmed = returnReason.trim();
        // Keeps existing client data and notes. The new note is appended to the notes history
        // rather than replacing it. A workspace with no notes yet starts a new notes block with
        // Open status.
        Workspace.ClientData.Builder clientDataBuilder = workspaceData.hasClientData()
                ? workspaceData.getClientData().toBuilder()
                : Workspace.ClientData.newBuilder();

        Options.WCMNotesData.Builder notesBuilder = clientDataBuilder.hasNotesData()
                ? clientDataBuilder.getNotesData().toBuilder()
                : Options.WCMNotesData.newBuilder().setNotesStatus(Options.WCMNotesStatus.Open);

        // The note's user name is the workspace owner, which is the scheduler after ownership was
        // taken. An empty string is used when no owner is set.
        String approverName = workspaceData.hasOwner() ? workspaceData.getOwner() : "";
        Options.WCMNote returnNote = Options.WCMNote.newBuilder()
                .setMessage(trimmed)
                .setTimeStamp(WCM_NOTE_TIME.format(LocalDateTime.now()))
                .setNoteCreator(Options.WCMNoteOrigin.Scheduler)
                .setUserName(approverName != null ? approverName : "")
                .build();
        notesBuilder.addNotesHistory(returnNote);
        clientDataBuilder.setNotesData(notesBuilder.build());

        // The workspace id is stamped onto the merged data so the update targets the same
        // workspace that was loaded.
        return workspaceData.toBuilder().setWsId(workspaceId).setClientData(clientDataBuilder.build()).build();
    }

    @Override
    public boolean returnWorkspace(HttpServletRequest request, Integer workspaceId, String returnReason, Annotation annotation) throws ApiException {
        logger.debug("returnWorkspace - start for workspaceId={}, hasReturnReason={}", workspaceId, StringUtils.isNotBlank(returnReason));

        try {
            Workspace.WorkspaceData workspaceData = loadWorkspaceDataForScheduler(request, workspaceId);
            Workspace.WSState currentState = workspaceData.getWsState();
            // Only the submitted and scheduler-works states may be returned. Any other state is
            // rejected with 400 before any call is made that changes the workspace.
            if (currentState != Workspace.WSState.WSStateSubmitted && currentState != Workspace.WSState.WSStateSchedulerWorks) {
                String displayState = WorkspaceStateDisplayNames.toDisplayLabel(currentState);
                logger.warn("Cannot return workspace {} - current state is {} ({}), expected Approver Work",
                        workspaceId, currentState, displayState);
                throw new ApiException(HttpStatus.BAD_REQUEST, "Workspace is not in Approver Work state. Current state: " + displayState);
            }

            // These are numeric request states passed to setRequestStateWorkspace: 3 moves to
            // scheduler-works and 4 marks the workspace returned.
            final int stateSchedulerWorks = 3;
            final int stateReturned = 4;
            // A null annotation becomes an empty attribute list, so the ownership calls never
            // receive null.
            List<Attr> annotationAttrs = annotation == null ? Collections.emptyList() : annotation.getAttrs();

            Workspace.WSState initialState = currentState;
            // A submitted workspace first has to be claimed and moved to scheduler-works (3)
            // before it can be returned. The order matters: ownership comes first, then the state
            // change.
            if (initialState == Workspace.WSState.WSStateSubmitted) {
                workspaceTakeOwnership(request, workspaceId, annotationAttrs, ClientRole.Scheduler);
                setRequestStateWorkspace(request, workspaceId, stateSchedulerWorks, ClientRole.Scheduler);
                // Reloads the workspace after the transition so the note is merged into current
                // data and not the stale copy read before the state change. The reload is skipped
                // when there is no reason to write.
                if (StringUtils.isNotBlank(returnReason)) {
                    workspaceData = loadWorkspaceDataForScheduler(request, workspaceId);
                }
            }

            // The return reason is optional. With a blank reason no note is written and no update
            // call is made, and the workspace goes straight to the returned state.
            if (StringUtils.isNotBlank(returnReason)) {
                // When the workspace was already in scheduler-works state, ownership may already
                // be held, so a failed take is tolerated here. When the workspace was submitted,
                // ownership was already taken above, so this step is skipped.
                if (initialState == Workspace.WSState.WSStateSchedulerWorks) {
                    try {
                        workspaceTakeOwnership(request, workspaceId, annotationAttrs, ClientRole.Scheduler);
                    } catch (ApiException e) {
                        logger.debug("Take ownership before persisting return note (often already held after UI Start Review): {}", e.getMessage());
                    }
                }
                Workspace.WorkspaceData merged = mergeReturnReasonIntoClientData(workspaceData, returnReason, workspaceId);
                if (merged != null) {
                    // A failure to persist the note must not block the return. The error is logged
                    // and the flow continues to the state change, so the reason can be lost while
                    // the return still succeeds.
                    try {
                        workspaceUpdateInternal(request, workspaceId, ByteBuffer.wrap(merged.toByteArray()),
                                ClientRole.Scheduler, "returnWorkspace.updateClientData", false);
                    } catch (ApiException e) {
                        logger.warn("Could not persist return reason on workspace {} (return will still complete): {}", workspaceId, e.getMessage());
                    }
                }
            }

            // Moves the workspace to the returned state (4). This call is not wrapped in a try
            // block, so a failure here aborts the return. In that case the caller gets the error,
            // even if a note was already persisted above.
            setRequestStateWorkspace(request, workspaceId, stateReturned, ClientRole.Scheduler);
            // Takes ownership again after the state change. This call runs after the state is
            // already committed, so a failure is only logged and the method still reports success.
            try {
                workspaceTakeOwnership(request, workspaceId, annotationAttrs, ClientRole.Scheduler);
            } catch (ApiException e) {
                logger.warn("Workspace release ownership failed for {} (state was already updated): {}", workspaceId, e.getMessage());
            }
            return true;
        } catch (InvalidProtocolBufferException e) {
            logger.error("Error parsing workspace data for workspaceId={}", workspaceId, e);
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Error processing workspace data: " + e.getMessage());
        }
    }

    @Override
    public WorkspaceListResponse getWorkspaces(HttpServletRequest request, WorkspaceListExParameters params) throws ApiException {
        logger.debug("getWorkspaces -  start ");
        // Overwrites any caller-supplied uid in params with the request token. The params object
        // is changed in place.
        params.uid = tryGetTokenFromRequest(request);

        WorkspaceListResponse resp = null;
        try {
            resp = workspacesDefinitionClient.IDL_WorkspaceListEx(params);
        } catch (TException e) {
            handleExceptions("getWorkspaces", e);
        }

        if (resp == null || !resp.isSetRc()) {
            logger.warn("getWorkspaces returned null response or no rc");
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Failed to retrieve workspaces");
        }
        int rc = resp.getRc();
        // rc 44 is accepted as a partial success. The response is returned as it stands, and the
        // caller cannot tell it apart from a full page except by the log.
        if (rc != 1 && rc != 44) {
            if (isWorkspaceForbiddenRc(rc)) {
                logger.warn("getWorkspaces forbidden rc={}", rc);
                throw new ApiException(HttpStatus.FORBIDDEN, "User is not authorized to perform this operation");
            }
            logger.warn("getWorkspaces returned non-success rc={}", rc);
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                    "Failed to retrieve workspaces (rc=" + rc + ")");
        }

        // Partial page: rc 44 means more rows exist beyond the requested limit.
        if (rc == 44) {
            logger.info("getWorkspaces returned partial results; more rows exist beyond requested limit={}",
                    params.getRecordsLimit());
        }

        logger.debug("getWorkspaces - end  rc={}", rc);
        return resp;
    }

    @Override
    public boolean deleteWorkspace(HttpServletRequest request, Integer workspaceId) throws ApiException {
        logger.debug("deleteWorkspace - start for workspaceId={}", workspaceId);
        String token = tryGetTokenFromRequest(request);
        boolean isSucceeded = false;
        try {
            isSucceeded = workspacesDefinitionClient.IDL_WorkspaceDelete(token, workspaceId, ClientRole.Requester);
        } catch (TException e) {
            logger.error("Failed to delete workspace with Id={}", workspaceId, e);
            handleExceptions("deleteWorkspace", e);
        }
        // A false result and a handled exception that does not throw both end up here, and both
        // are reported as 404.
        if (!isSucceeded) {
            logger.warn("Workspace delete failed for workspaceId={}", workspaceId);
            throw new NotFoundException("Workspace with Id '" + workspaceId + "' not found or could not be deleted");
        }
        logger.debug("deleteWorkspace - successfully deleted workspaceId={}", workspaceId);
        return true;
    }
    @Override
    public WorkspaceSetRequestStateResponse setRequestStateWorkspace(HttpServletRequest request, Integer workspaceId, Integer state, ClientRole clientRole) throws ApiException {
        logger.debug("setRequestStateWorkspace - start for workspaceId={}, state={}", workspaceId, state);
        WorkspaceSetRequestStateResponse resp = null;
        String token = tryGetTokenFromRequest(request);
        try {
            resp = workspacesDefinitionClient.IDL_WorkspaceSetRequestState(token, workspaceId, state, clientRole);
        } catch (TException e) {
            logger.error("Failed to update state {} workspace with Id={}", state, workspaceId, e);
            handleExceptions("setRequestStateWorkspace", e);
        }
        if (resp == null || !resp.isSetRc() || resp.getRc() != 1) {
            // Only a null response is guarded here. A response without an rc still logs and
            // reports getRc()'s default value.
            logger.debug("setRequestStateWorkspace returned rc:{} for workspaceId={}",
                    resp == null ? null : resp.getRc(), workspaceId);
            throw new ApiException(HttpStatus.BAD_REQUEST,
                    "Workspace '" + workspaceId + "' set request state failed, rc=" + (resp == null ? null : resp.getRc()));
        }
        logger.debug("setRequestStateWorkspace - end workspaceId={}, state={}, rc={}", workspaceId, state, resp.getRc());
        return resp;
    }

    @Override
    public TRCResponse workspaceTakeOwnership(HttpServletRequest request, Integer workspaceId, List<Attr> annotationAttrs, ClientRole clientRole) throws ApiException {
        logger.debug("workspaceTakeOwnership - start for workspaceId={}, clientRole={}", workspaceId, clientRole);
        TRCResponse resp = null;
        String token = tryGetTokenFromRequest(request);
        try {
            resp = workspacesDefinitionClient.IDL_WorkspaceTakeOwnership(token, workspaceId, annotationAttrs, clientRole, false);
        } catch (TException e) {
            logger.error("Failed to take ownership of workspace with Id={}", workspaceId, e);
            handleExceptions("workspaceTakeOwnership", e);
        }
        if (resp == null || !resp.isSetRc() || resp.getRc() != 1) {
            logger.debug("workspaceTakeOwnership returned rc:{} for workspaceId={}",
                    resp == null ? null : resp.getRc(), workspaceId);
            throw new ApiException(HttpStatus.BAD_REQUEST,
                    "Workspace '" + workspaceId + "' take ownership failed, rc=" + (resp == null ? null : resp.getRc()));
        }
        logger.debug("workspaceTakeOwnership - end workspaceId={}, rc={}", workspaceId, resp.getRc());
        return resp;
    }



}
