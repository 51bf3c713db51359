/*
 * Guards and triggers high-availability actions (failover, fallback, starting database
 * replication, switching the database to sync mode) on a named server, and reports its
 * high-availability status. Each public method first passes a version gate, which in SaaS mode
 * requires an EM version of at least 9.0.22 and otherwise always passes. It then calls
 * hybridHelper.validateNotHelixCTM and, for actions, validateCtmHighAvailabilityAction, before
 * calling the matching thriftCmsApi operation. The validator and the status path both read the
 * component list returned by thriftCmsApi.invokeRequest for a GetComponentsRequestType and use the
 * first CTM_Server component whose name matches. The service keeps no mutable state; its fields
 * are injected collaborators and constants.
 */
package com.zaldetra.controlm.services.server.ConfigApi;

import com.zaldetra.appdev.server.xsd.AttributeType;
import com.zaldetra.appdev.server.xsd.ComponentType;
import com.zaldetra.appdev.server.xsd.ComponentsAttributesType;
import com.zaldetra.appdev.server.xsd.FailoverStatusType;
import com.zaldetra.appdev.server.xsd.GetComponentsRequestType;
import com.zaldetra.appdev.server.xsd.GetComponentsResponseType;
import com.zaldetra.appdev.server.xsd.ProgressStatusType;
import com.zaldetra.appdev.server.xsd.ProgressStepType;
import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.cms.ThriftCmsApi;
import com.zaldetra.controlm.services.server.exceptions.ExceptionHelper;
import com.zaldetra.controlm.services.server.helpers.ResponseHelper;
import com.zaldetra.controlm.services.server.helpers.VersionHelper;
import com.google.common.base.Strings;

import io.swagger.api.ApiException;
import io.swagger.model.HighAvailabilityProgressInformation;
import io.swagger.model.HighAvailabilityStatus;
import io.swagger.model.HighAvailabilityStepData;
import io.swagger.model.SuccessData;

import jakarta.servlet.http.HttpServletRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

/**
 * Responsible for implementing CTM High Availability related services
 */
@Service
public class CtmHighAvailabilityService {
    /**
     * Name of the additional attribute read from the server component; validation accepts only the
     * value "y" (any case), so a missing attribute rejects every action.
     */
    private static final String CTM_IS_MANAGED = "CMCManaged";

    /**
     * Supplies the component topology through invokeRequest and the EM version through
     * getEmWithCompatibilityVersion, and executes each high-availability operation once validation
     * has passed.
     */
    @Autowired
    ThriftCmsApi thriftCmsApi;

    /**
     * Its isSaaSMode result decides whether the EM version gate applies and whether failover is
     * forced to async; convertComponentStatus turns the raw server status into the text of the
     * status response.
     */
    @Autowired
    ConfigCommonHelper configCommonHelper;
    /**
     * validateNotHelixCTM is the first call inside every public method's try block, so it runs
     * before any topology read or operation.
     */
    @Autowired
    HybridHelper hybridHelper;

    /**
     * Selects which action-specific branch validateCtmHighAvailabilityAction applies.
     * SET_AS_PRIMARY has no case of its own, so it reaches the default branch and is held only to
     * the common checks.
     */
    public enum HAActionEnum {
        FAILOVER, FALLBACK, SET_AS_PRIMARY, START_DB_REPLICATION, SET_DB_SYNC_MODE
    }

    /**
     * Replication status values as the database component reports them. They are compared with
     * equalsIgnoreCase, so "ok" and "OK" are treated the same.
     */
    public static class ReplicationStatus {
        static final String OK = "OK";
        static final String NOT_OK = "Not OK";
        static final String NOT_INITIALIZED = "Not Initialized";
        static final String DURING_REPLICATION = "During Replication Start";
        /**
         * Substituted when the database reports no replication status. Because no action compares
         * against it, a null status passes every replication check, e.g. START_DB_REPLICATION is
         * allowed.
         */
        static final String UNKNOWN = "Unknown";
    }


    private static final Logger log = LoggerFactory.getLogger(CtmHighAvailabilityService.class.getName());

    /**
     * Linear scan that returns the value of the first attribute with an exactly equal name, so
     * later duplicates are ignored. When no attribute matches, it returns "", which callers treat
     * as "not set"; for example, a missing CMCManaged gives "" and fails the "y" check.
     */
    private String getAnAdditionalAttributeValue(List<AttributeType> serverAdditionalAttributes, String attributeName) {
        for (AttributeType attribute : serverAdditionalAttributes) {
            if (attribute.getName().equals(attributeName)) {
                return attribute.getValue();
            }
        }

        return "";
    }


    /**
     * Throws ApiException with BAD_REQUEST when the action may not run now and returns normally
     * otherwise. The common checks run in order (server found, database found, HA installed,
     * server managed, non-active CA "ok"), and only then are the action-specific rules applied.
     */
    public void validateCtmHighAvailabilityAction(HAActionEnum action, String serverName,
                                                  HttpServletRequest request) throws Exception {
        log.info("starting validateCtmHighAvailabilityAction");
        GetComponentsRequestType req = new GetComponentsRequestType();
        // Topology is fetched with Annotation.EMPTY instead of a caller-supplied annotation,
        // because this method receives none.
        GetComponentsResponseType resp = (GetComponentsResponseType) thriftCmsApi.invokeRequest(req, request, null, null, null, null,null,Annotation.EMPTY);
        log.info("returning from GetComponentsRequestType. response: {}", resp);

        // Matches the server by type "CTM_Server" and by exact, case-sensitive name. The status
        // path matches names case-insensitively, so a name differing only in case can be found by
        // status and still rejected here.
        List<ComponentType> serverComponents = resp.getComponents().getComponent()
                .stream()
                .filter(x -> "CTM_Server".equals(x.getComponentKey().getType()) &&
                        serverName.equals(x.getComponentKey().getName()))
                .collect(Collectors.toList());

        if (serverComponents.isEmpty()) {
            log.info("No CTM Servers exists. CTM_Server component not found in topology.");
            throw new ApiException(HttpStatus.BAD_REQUEST, "No CTM Server exists.");
        }

        log.info("Found {} CTM Server components in the topology ", serverComponents.size());
        // When several components match, only the first is validated.
        ComponentType server = serverComponents.get(0);
        String name = server.getComponentKey().getName();
        String host = server.getComponentKey().getHost();
        ComponentsAttributesType serverAttributes = server.getAttributes();
        log.info("CTM server found in topology. name: {}, host: {}", name, host);

        String dbHost = serverAttributes.getDBHost();
        // The database is searched among the server's own subcomponents and is matched by host,
        // compared case-insensitively with the server's DBHost attribute, not by name.
        List<ComponentType> dbComponents = server.getSubComponents().getComponent()
                .stream()
                .filter(x -> "Database".equals(x.getComponentKey().getType()) &&
                        dbHost.equalsIgnoreCase(x.getComponentKey().getHost()))
                .collect(Collectors.toList());

        if (dbComponents.isEmpty()) {
            log.info("No DB exists. Database component not found in topology.");
            throw new ApiException(HttpStatus.BAD_REQUEST, "No DB component exists.");
        }
        ComponentType db = dbComponents.get(0);
        String dbName = db.getComponentKey().getName();
        ComponentsAttributesType dbAttributes = db.getAttributes();
        log.info("DB found in topology. name: {}", dbName);
        // All attributes are read before any check, so each rule below works from one consistent
        // snapshot of the topology.
        String hasHighAvailability = serverAttributes.getHasHighAvailability();
        String primaryHost = serverAttributes.getPrimaryHost();
        String secondaryHost = serverAttributes.getSecondaryHost();
        FailoverStatusType failoverStatus = serverAttributes.getFailoverStatus();
        String activeCAStatus = serverAttributes.getAdminAgentStatus();
        String nonActiveCAStatus = serverAttributes.getNonActiveCAStatus();
        String isManaged = getAnAdditionalAttributeValue(server.getAttributes().getAdditionalAttributes().getAttribute(), CTM_IS_MANAGED);
        String replicationStatus =  dbAttributes.getReplicationStatus();
        if(replicationStatus == null){
            replicationStatus = ReplicationStatus.UNKNOWN; // set as UNKNOWN to prevent NPEs
        }
        String replicationMode =  dbAttributes.getReplicationMode();
        String isDBManaged = dbAttributes.getIsDBManager();


        // High availability counts as installed only when the flag is "y" (any case), both hosts
        // are non-empty, and a failover status is present. Any one missing value rejects every
        // action.
        if (Strings.isNullOrEmpty(hasHighAvailability) || !hasHighAvailability.equalsIgnoreCase("y") ||
                Strings.isNullOrEmpty(primaryHost) || Strings.isNullOrEmpty(secondaryHost) || failoverStatus == null) {
            log.error("High Availability is not installed on CTM Server.");
            throw new ApiException(HttpStatus.BAD_REQUEST, "High Availability is not installed on CTM Server.");
        }

        // Applies to every action, including SET_AS_PRIMARY.
        if(!"y".equalsIgnoreCase(isManaged)){
            log.info("Cannot perform high availability actions if server is not managed.");
            throw new ApiException(HttpStatus.BAD_REQUEST, "High Availability cannot run on unmanaged CTM Server.");
        }

        // The non-active host's CA must report "ok", while the failover and fallback branches
        // below require the active CA to report "active"; the two expected words differ.
        if(!"ok".equalsIgnoreCase(nonActiveCAStatus)) {
            log.info("Non active CA is {}", nonActiveCAStatus);
            throw new ApiException(HttpStatus.BAD_REQUEST, "CA on non active host is not responding.");
        }

        log.info("primaryHost: {}, secondaryHost: {}, failoverStatus: {}",primaryHost, secondaryHost, failoverStatus);

        // Each case only throws or breaks; none performs the action itself.
        switch (action){
            case FAILOVER:
                // Failover is rejected while the server runs on the secondary host or while a
                // failover or fallback is in progress, and it passes for any other status such as
                // OK.
                if(failoverStatus == FailoverStatusType.MOVED_TO_SECONDARY){
                    log.debug("Cannot perform failover right now since the CTM Server currently running on the secondary host.");
                    throw new ApiException(HttpStatus.BAD_REQUEST, "Failover is not possible because the Control-M/Server is already running on the secondary host.");
                }

                if(failoverStatus == FailoverStatusType.DURING_FAILOVER){
                    log.debug("Cannot perform failover right now since the CTM Server is currently in a failover process.");
                    throw new ApiException(HttpStatus.BAD_REQUEST, "Failover is not possible because a failover is already in progress.");
                }

                if(failoverStatus == FailoverStatusType.DURING_FALLBACK){
                    log.debug("Cannot perform failover right now since the CTM Server is currently in a fallback process.");
                    throw new ApiException(HttpStatus.BAD_REQUEST, "Failover is not possible because a fallback is already in progress.");
                }

                // Only "Not Initialized" and "During Replication Start" block failover; "Not OK"
                // and the UNKNOWN substitute both pass.
                if(replicationStatus.equalsIgnoreCase(ReplicationStatus.NOT_INITIALIZED) ||
                        replicationStatus.equalsIgnoreCase(ReplicationStatus.DURING_REPLICATION)){  //replication is during starting
                    log.debug("Cannot perform failover if DB is not replicated.");
                    throw new ApiException(HttpStatus.BAD_REQUEST, "Failover is not possible because the database is not fully replicated.");
                }

                if(!"active".equalsIgnoreCase(activeCAStatus)) {
                    log.debug("Cannot perform failover if CA is not active.");
                    throw new ApiException(HttpStatus.BAD_REQUEST, "Failover failed because the configuration agent is not responding.");
                }
                break;
            case FALLBACK:
                // Fallback needs the server to be on the secondary host, so OK, DURING_FAILOVER
                // and DURING_FALLBACK are all rejected with the same "already running on the
                // primary host" message.
                if(failoverStatus != FailoverStatusType.MOVED_TO_SECONDARY){
                    log.debug("Cannot perform fallback right now since the CTM Server is not currently running on the secondary host.");
                    throw new ApiException(HttpStatus.BAD_REQUEST, "Fallback is not possible because the Control-M/Server is already running on the primary host.");
                }

                // Unlike failover, a "Not Initialized" replication does not block fallback; only
                // an ongoing replication start does.
                if(replicationStatus.equalsIgnoreCase(ReplicationStatus.DURING_REPLICATION)){
                    log.debug("Cannot perform fallback if DB is during replication.");
                    throw new ApiException(HttpStatus.BAD_REQUEST, "Fallback is not possible because the database is running a replication.");
                }

                if(!"active".equalsIgnoreCase(activeCAStatus)) {
                    log.debug("Cannot perform fallback if CA is not active.");
                    throw new ApiException(HttpStatus.BAD_REQUEST, "Fallback failed because the configuration agent is not responding.");
                }
                break;
            case START_DB_REPLICATION:
                // Replication can start only on a managed database whose status is not already
                // "OK" or "During Replication Start"; for example, "Not OK", "Not Initialized" or
                // a null status pass.
                if(!"y".equalsIgnoreCase(isDBManaged)){
                    log.info("Cannot perform DB replication, because the DB is not managed.");
                    throw new ApiException(HttpStatus.BAD_REQUEST, "Database replication is not possible because the database is unmanaged.");
                }
                if(replicationStatus.equalsIgnoreCase(ReplicationStatus.DURING_REPLICATION)){
                    String errorMessage ="Database replication is not possible because database is already running a replication.";
                    log.debug(errorMessage);
                    throw new ApiException(HttpStatus.BAD_REQUEST, errorMessage);
                }
                if(replicationStatus.equalsIgnoreCase(ReplicationStatus.OK)){
                    String errorMessage ="Database replication is not possible because database is already replicated.";
                    log.debug(errorMessage);
                    throw new ApiException(HttpStatus.BAD_REQUEST, errorMessage);
                }
                break;
            case SET_DB_SYNC_MODE:
                // The managed check comes first, so an unmanaged database that is already in sync
                // mode gets the "unmanaged" message.
                if(!"y".equalsIgnoreCase(isDBManaged)){
                    log.info("Cannot switch DB to sync mode, because the DB is not managed.");
                    throw new ApiException(HttpStatus.BAD_REQUEST, "Database cannot be set to sync mode because the database is unmanaged.");
                }
                // Only a mode equal to "sync" (any case) is rejected; a null or different mode
                // passes.
                if("sync".equalsIgnoreCase(replicationMode)){
                    log.debug("Cannot switch DB to sync mode, because the DB is already in sync mode.");
                    throw new ApiException(HttpStatus.BAD_REQUEST, "The database is already in sync mode.");
                }
                break;
            // Reached only by SET_AS_PRIMARY, which therefore passes after the common checks
            // alone.
            default:
                break;
        }
        log.info("High Availability validation is OK");
    }

    /**
     *  CTM server failover to the secondary host
     * @param ctm - String
     * @param async - Boolean
     * @param request - HttpServletRequest
     * @param annotation
     * @return SuccessData - Success or Error massage with indication.
     * @throws ApiException
     */
    public SuccessData failover(String ctm, boolean async, HttpServletRequest request, Annotation annotation) throws ApiException {
        log.info("starting " + ( async ? "async" : "sync") + " failover for ctm: {}", ctm);
        // The EM version is fetched before the gate even in non-SaaS mode, where the result is not
        // used.
        String emVer = thriftCmsApi.getEmWithCompatibilityVersion(request);
        final String minVersionSupportFailoverAPI = "9.0.22";
        // Example: in SaaS mode with emVer null, or with a version that compareProductVersion
        // ranks below 9.0.22, the else branch throws. In non-SaaS mode the condition is true
        // whatever emVer is.
        if ((configCommonHelper.isSaaSMode() && emVer != null
                && VersionHelper.compareProductVersion(emVer, minVersionSupportFailoverAPI) >= 0) || !configCommonHelper.isSaaSMode()) {
            try {
                //fail if Helix CTM
                hybridHelper.validateNotHelixCTM(ctm, request, false);
                if(configCommonHelper.isSaaSMode()){
                    // Forcing async here also makes the validation below run, so SaaS failovers
                    // are always validated.
                    async = true; //SaaS always runs async
                }
                //validation runs here only in async mode
                if(async)
                    validateCtmHighAvailabilityAction(HAActionEnum.FAILOVER, ctm, request);
                // Default message for the async path, where the call returns once the failover has
                // been triggered.
                String successMessage = "Failover triggered on " + ctm + ". You may keep track of the process using the High-Availability Status API.";
                thriftCmsApi.failover(request, ctm, annotation);
                // In sync mode, checkFailoverStatus is called after failover, and the message
                // reports completion instead of triggering. This path skips
                // validateCtmHighAvailabilityAction because async is false.
                if(!async){
                    successMessage = "Failover on " + ctm + " was successfully completed";
                    //execute checkFailoverStatus
                    thriftCmsApi.checkFailoverStatus(request, ctm, annotation);
                }
                log.info("Failover on " + ctm + " was triggered successfully");
                return ResponseHelper.buildSuccessData(successMessage);
            } catch(ApiException apie) {
                log.error("failover failed with error " + apie.getMessage());
                throw apie;
            } catch (Exception e) {
                log.error("failover failed with error " + e.getMessage());
                throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,e.getMessage());
            }
        }else {
            log.error("failover failed,  EM version below V9.0.22");
            // The gate failure is built by ExceptionHelper.getApiException from a message alone;
            // the status it carries is decided there.
            throw ExceptionHelper.getApiException("Failover failed with error, EM version below V9.0.22");
        }
    }

    /**
     *  CTM server trigger fallback to the original host
     * @param ctm - String
     * @param request - HttpServletRequest
     * @param annotation
     * @return SuccessData - Success or Error massage with indication.
     * @throws ApiException
     */
    public SuccessData fallback(String ctm, HttpServletRequest request, Annotation annotation) throws ApiException {
        // Unlike failover, fallback has no sync mode: it always validates and only triggers the
        // operation, returning before it completes.
        log.info("starting fallback for ctm: {}", ctm);
        String emVer = thriftCmsApi.getEmWithCompatibilityVersion(request);
        final String minVersionSupportFallbackAPI = "9.0.22";
        if ((configCommonHelper.isSaaSMode() && emVer != null
                && VersionHelper.compareProductVersion(emVer, minVersionSupportFallbackAPI) >= 0) || !configCommonHelper.isSaaSMode()) {
            try {
                //fail if Helix CTM
                hybridHelper.validateNotHelixCTM(ctm, request, false);
                validateCtmHighAvailabilityAction(HAActionEnum.FALLBACK, ctm, request);
                String successMessage = "Fallback triggered on " + ctm + ". You may keep track of the process using the High-Availability Status API.";
                thriftCmsApi.fallback(request, ctm, annotation);
                log.info("Fallback on " + ctm + " was triggered successfully");
                return ResponseHelper.buildSuccessData(successMessage);
            } catch(ApiException apie) {
                log.error("fallback failed with error " + apie.getMessage());
                throw apie;
            } catch (Exception e) {
                log.error("fallback failed with error " + e.getMessage());
                throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, e.getMessage());
            }
        }else {
            log.error("failover failed,  EM version below V9.0.22");
            throw ExceptionHelper.getApiException("Fallback failed with error, EM version below V9.0.22");
        }
    }

    /**
     *  Start DB replication.
     * @param ctm - String
     * @param request - HttpServletRequest
     * @param annotation
     * @throws ApiException
     */
    public SuccessData startDbReplication(String ctm, HttpServletRequest request, Annotation annotation) throws ApiException {
        // Follows the same gate, Helix check, validation and trigger order as fallback, but error
        // handling differs from it.
        final String minVersionSupportAPI = "9.0.22";
        String emVer = thriftCmsApi.getEmWithCompatibilityVersion(request);
        if ((configCommonHelper.isSaaSMode() && emVer != null
                && VersionHelper.compareProductVersion(emVer, minVersionSupportAPI) >= 0) || !configCommonHelper.isSaaSMode()) {
            try {
                //fail if Helix CTM
                hybridHelper.validateNotHelixCTM(ctm, request, false);
                validateCtmHighAvailabilityAction(HAActionEnum.START_DB_REPLICATION, ctm, request);
                thriftCmsApi.startDbReplication(request, ctm, annotation);
            } catch(Exception e) {
                log.error("DB replication failed with error, " + e.getMessage());
                throw ExceptionHelper.getApiException(e, "Database replication failed with error, " +  e.getMessage());
            }

            // Built only after the try completes without throwing, so reaching here means
            // startDbReplication was called.
            String message = "DB replication on " + ctm + " was triggered successfully";
            log.info(message);
            return ResponseHelper.buildSuccessData(message);
        }else {
            log.error("failover failed,  EM version below V9.0.22");
            throw ExceptionHelper.getApiException("DB replication failed with error, EM version below V9.0.22");
        }
    }

    /**
     * switch the DB replication mode to 'synchronous'.
     * @param ctm - String
     * @param request - HttpServletRequest
     * @param annotation
     * @throws ApiException
     */
    public SuccessData switchDbToSyncMode(String ctm, HttpServletRequest request, Annotation annotation) throws ApiException {
        // Same flow as startDbReplication, but validates SET_DB_SYNC_MODE and calls
        // switchDbToSyncModeCtm.
        final String minVersionSupportAPI = "9.0.22";
        String emVer = thriftCmsApi.getEmWithCompatibilityVersion(request);
        if ((configCommonHelper.isSaaSMode() && emVer != null
                && VersionHelper.compareProductVersion(emVer, minVersionSupportAPI) >= 0) || !configCommonHelper.isSaaSMode()) {
            try {
                //fail if Helix CTM
                hybridHelper.validateNotHelixCTM(ctm, request, false);
                validateCtmHighAvailabilityAction(HAActionEnum.SET_DB_SYNC_MODE, ctm, request);
                thriftCmsApi.switchDbToSyncModeCtm(request, ctm, annotation);
            } catch(Exception e) {
                log.error("Switch DB to sync mode failed with error: " + e.getMessage());
                throw ExceptionHelper.getApiException(e, "Switch DB to sync mode failed with error: " + e.getMessage());
            }

            // The message says "completed", although this method only reports that
            // switchDbToSyncModeCtm returned without throwing.
            String message = "Switch DB to sync mode on " + ctm + " completed successfully";
            log.info(message);
            return ResponseHelper.buildSuccessData(message);
        }else {
            log.error("failover failed,  EM version below V9.0.22");
            throw ExceptionHelper.getApiException("Switch Database to sync mode failed with error, EM version below V9.0.22");
        }
    }

    /**
     * Retrieve the currently active Server host, status, and failover status.
     * @param server - String
     * @param request - HttpServletRequest
     * @param annotation
     * @throws ApiException
     * @returns HighAvailabilityStatus - Object of JSON
     */
    public HighAvailabilityStatus getCTMHighAvailabilityStatus(String server, HttpServletRequest request, Annotation annotation) throws ApiException {
        // Read-only path: it fetches the topology with the caller's annotation and delegates to
        // getCtmHighAvailabilityActionStatus with getSteps true, so progress steps are included
        // when present.
        log.info("starting getCTMHighAvailabilityStatus for Control-M/Server: {}", server);
        final String minVersionSupportAPI = "9.0.22";
        String emVer = thriftCmsApi.getEmWithCompatibilityVersion(request);
        if ((configCommonHelper.isSaaSMode() && emVer != null
                && VersionHelper.compareProductVersion(emVer, minVersionSupportAPI) >= 0) || !configCommonHelper.isSaaSMode()) {
            try {
                //fail if Helix CTM
                hybridHelper.validateNotHelixCTM(server, request, false);
                // execute GetComponentsRequestType request
                GetComponentsRequestType req = new GetComponentsRequestType();
                GetComponentsResponseType resp = (GetComponentsResponseType) thriftCmsApi.invokeRequest(req, request, null, null, null, null, null, annotation);
                log.info("returning from GetComponentsRequestType. response: {}", resp);
                return getCtmHighAvailabilityActionStatus(server, true, resp.getComponents().getComponent());
            } catch(ApiException e) {
                // Errors are classified by message text. A message containing "Permission Denied"
                // becomes FORBIDDEN, and one containing "doesn't exist" becomes BAD_REQUEST; any
                // other ApiException is rethrown with its own status.
                if(e.getMessage().contains("Permission Denied")) {
                    log.error("Permission denied to get Control-M/Server High Availability status. exception: " + e);
                    throw new ApiException(HttpStatus.FORBIDDEN, "Permission denied to get Control-M/Server High Availability status.");
                }else if(e.getMessage().contains("doesn't exist")) {
                    log.error("Server doesn't exist.");
                    throw new ApiException(HttpStatus.BAD_REQUEST, "Server doesn't exist.");
                }
                log.error("An error occurred in get Control-M/Server High Availability status. '" + e);
                throw e;
            } catch(Exception e) {
                log.error("Unexpected error - Failed to get Control-M/Server High Availability status. " + e.getMessage());
                throw ExceptionHelper.getApiException(e, "Unexpected error - Failed to get Control-M/Server High Availability status.");
            }
        }else {
            log.error("failover failed,  EM version below V9.0.22");
            throw ExceptionHelper.getApiException("Get High Availability status failed with error, EM version below V9.0.22");
        }
    }


    /**
     * Builds the status for the first CTM_Server whose name matches case-insensitively. It returns
     * only when high availability is installed and otherwise throws BAD_REQUEST. Any exception
     * inside the try, including the "not found" ApiException, is re-wrapped by ExceptionHelper
     * with the message appended.
     */
    private HighAvailabilityStatus getCtmHighAvailabilityActionStatus(String server, boolean getSteps, List<ComponentType> componentsList) throws ApiException {
        log.info("starting getCtmHighAvailabilityActionStatus");
        HighAvailabilityStatus highAvailabilityStatus = new HighAvailabilityStatus();

        try {
            Optional<ComponentType> ctmComponents = componentsList.stream()
                    .filter(x -> x.getComponentKey().getType().equals("CTM_Server") && x.getComponentKey().getName().equalsIgnoreCase(server))
                    .findFirst();

            if (ctmComponents.isEmpty()) {
                log.info("No Control-M/Server exist. Control-M/Server component not found in topology.");
                throw new ApiException(HttpStatus.BAD_REQUEST, "No Control-M/Server exist.");
            }

            String name = ctmComponents.get().getComponentKey().getName();
            String host = ctmComponents.get().getComponentKey().getHost();
            String status = configCommonHelper.convertComponentStatus(ctmComponents.get().getAttributes().getStatus());
            String statusMessage = ctmComponents.get().getAttributes().getStatusMessage();
            log.info("Control-M/Server found in topology. name: {}, host: {}, status: {}, statusMessage: {}", name, host, status, statusMessage);
            String hasHighAvailability = ctmComponents.get().getAttributes().getHasHighAvailability();
            String primaryHost = ctmComponents.get().getAttributes().getPrimaryHost();
            String secondaryHost = ctmComponents.get().getAttributes().getSecondaryHost();
            FailoverStatusType failoverStatus = ctmComponents.get().getAttributes().getFailoverStatus();

            // Same "installed" test as validation, inverted. When it fails, control leaves the try
            // without returning and reaches the final throw below.
            if (!Strings.isNullOrEmpty(hasHighAvailability) && hasHighAvailability.equalsIgnoreCase("y") &&
                    !Strings.isNullOrEmpty(primaryHost) && !Strings.isNullOrEmpty(secondaryHost) && failoverStatus != null) {
                log.info("hasHighAvailability: {}, primaryHost: {}, secondaryHost: {}, failoverStatus: {}",hasHighAvailability, primaryHost, secondaryHost, failoverStatus);
                // Stays "" for any failover status not listed here, so the response then carries
                // an empty highAvailabilityStatus.
                String  haStatus = "";
                if(failoverStatus == FailoverStatusType.OK){
                    haStatus = "Running on Primary";
                }else if(failoverStatus == FailoverStatusType.MOVED_TO_SECONDARY){
                    haStatus = "Moved To Secondary";
                }else if(failoverStatus == FailoverStatusType.DURING_FALLBACK){
                    haStatus = "During Fallback";
                }else if(failoverStatus == FailoverStatusType.DURING_FAILOVER){
                    haStatus = "During Failover";
                }


                // The active host is the host in the component key, the host the server component
                // is reported on, which may be either the primary or the secondary host.
                highAvailabilityStatus.setActiveHost(host);
                highAvailabilityStatus.setStatus(status);
                highAvailabilityStatus.setStatusMessage(statusMessage);
                highAvailabilityStatus.setHighAvailabilityStatus(haStatus);
                highAvailabilityStatus.setPrimaryHost(primaryHost);
                highAvailabilityStatus.setSecondaryHost(secondaryHost);

                //get progress
                if(getSteps) {
                    // Progress data is optional; without it the response omits
                    // progressInformation. When it is present, the step loop below reads
                    // getProcessSteps().getStepData() directly.
                    if (ctmComponents.get().getAttributes().getProgressInformation() != null) {
                        log.info("Getting High Availability Progress Information");
                        HighAvailabilityProgressInformation progressInformation = new HighAvailabilityProgressInformation();
                        progressInformation.setProcessName(ctmComponents.get().getAttributes().getProgressInformation().getProcessName());
                        progressInformation.setProcessTitle(ctmComponents.get().getAttributes().getProgressInformation().getProcessTitle());
                        progressInformation.setProcessStatus(convertProgressStatus(ctmComponents.get().getAttributes().getProgressInformation().getProcessStatus()));
                        progressInformation.setProcessStartTime(ctmComponents.get().getAttributes().getProgressInformation().getProcessStartTime());
                        progressInformation.setProcessEndTime(ctmComponents.get().getAttributes().getProgressInformation().getProcessEndTime());
                        progressInformation.setProcessMessage(ctmComponents.get().getAttributes().getProgressInformation().getProcessMessage());

                        // Loading progress steps
                        log.info("Getting High Availability Progress Steps");
                        // Steps keep the order in which the topology lists them; each status is
                        // converted with convertProgressStatus.
                        List<HighAvailabilityStepData> stepDataList = new ArrayList<>();
                        for (ProgressStepType step : ctmComponents.get().getAttributes().getProgressInformation().getProcessSteps().getStepData()) {
                            log.info("Getting Step {}", step.getStepName());
                            HighAvailabilityStepData stepData = new HighAvailabilityStepData();
                            stepData.setStepName(step.getStepName());
                            stepData.setStepTitle(step.getStepTitle());
                            stepData.setStepStatus(convertProgressStatus(step.getStepStatus()));
                            stepData.setStepStartTime(step.getStepStartTime());
                            stepData.setStepEndTime(step.getStepEndTime());
                            stepData.setStepMessage(step.getStepMessage());
                            stepDataList.add(stepData);
                        }
                        progressInformation.setProcessSteps(stepDataList);
                        highAvailabilityStatus.setProgressInformation(progressInformation);
                    }
                }
                return highAvailabilityStatus;
            }
        }catch(Exception e) {
            log.error("Failed to get Control-M/Server High Availability status. " + e.getMessage());
            throw ExceptionHelper.getApiException(e, "Failed to get Control-M/Server High Availability status. " + e.getMessage());
        }

        // Reached only when the server was found but the "installed" test above failed.
        log.error("High Availability is not installed on Control-M/Server.");
        throw new ApiException(HttpStatus.BAD_REQUEST, "High Availability is not installed on Control-M/Server.");
    }


    /**
     * Maps a progress enum value to display text, e.g. NOT_STARTED to "Not Started". A null or
     * unlisted value yields "", so the response field is empty, not missing.
     */
    private String convertProgressStatus(com.zaldetra.appdev.server.xsd.ProgressStatusType status){
        String processStatus = "";
        if(status == com.zaldetra.appdev.server.xsd.ProgressStatusType.EXECUTING){ processStatus = "Executing";
        }else if(status == com.zaldetra.appdev.server.xsd.ProgressStatusType.OK){ processStatus = "OK";
        }else if(status == com.zaldetra.appdev.server.xsd.ProgressStatusType.ERROR){ processStatus = "Error";
        }else if(status == com.zaldetra.appdev.server.xsd.ProgressStatusType.WARNING){ processStatus = "Warning";
        }else if(status == com.zaldetra.appdev.server.xsd.ProgressStatusType.UNKNOWN){ processStatus = "Unknown";
        }else if(status == com.zaldetra.appdev.server.xsd.ProgressStatusType.NOT_STARTED){ processStatus = "Not Started";
        }

        return processStatus;
    }
}
