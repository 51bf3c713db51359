/*
 * Runs Control-M/EM high-availability operations (set as primary, failover, fallback, failover
 * mode and status) as requests through ThriftCmsApi and turns the component topology it returns
 * into REST results. Set as primary, failover and fallback first call
 * validateEmHighAvailabilityAction, which fetches the topology separately and rejects the action
 * if the current failover state forbids it. They then send the change request and pass the
 * returned component list to getEmHighAvailabilityActionStatus. The status text it builds is
 * compared with the state each action expects. Public methods map an ApiException whose message
 * contains "Permission Denied" to FORBIDDEN and one containing "doesn't exist" to BAD_REQUEST, and
 * wrap any other exception through ExceptionHelper.
 */
package com.zaldetra.controlm.services.server.ConfigApi;

import com.zaldetra.appdev.server.xsd.ComponentType;
import com.zaldetra.appdev.server.xsd.FailoverStatusType;
import com.zaldetra.appdev.server.xsd.GetComponentsRequestType;
import com.zaldetra.appdev.server.xsd.GetComponentsResponseType;
import com.zaldetra.appdev.server.xsd.HAActionType;
import com.zaldetra.appdev.server.xsd.MoveEmControlRequestType;
import com.zaldetra.appdev.server.xsd.ProgressStatusType;
import com.zaldetra.appdev.server.xsd.ProgressStepType;
import com.zaldetra.appdev.server.xsd.SetEmFailoverModeRequestType;
import com.zaldetra.appdev.server.xsd.SetEmPrimaryRequestType;
import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.cms.ThriftCmsApi;
import com.zaldetra.controlm.services.server.exceptions.ExceptionHelper;
import com.zaldetra.controlm.services.server.helpers.ResponseHelper;
import com.zaldetra.controlm.services.server.model.HttpStatusHolder;
import com.google.common.base.Strings;

import io.swagger.api.ApiException;
import io.swagger.model.HighAvailabilityProgressInformation;
import io.swagger.model.HighAvailabilityStatus;
import io.swagger.model.HighAvailabilityStepData;
import io.swagger.model.SuccessData;

import jakarta.servlet.http.HttpServletRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

/**
 * Spring singleton; both dependencies are field-injected, and the methods keep no per-request
 * state on the instance, so one bean can serve concurrent calls.
 */
@Service
public class EmHighAvailabilityService {

    private static final Logger log = LoggerFactory.getLogger(EmHighAvailabilityService.class.getName());

    /**
     * Every CMS call in this class, validation lookups included, goes through this client.
     */
    @Autowired
    ThriftCmsApi thriftCmsApi;

    /**
     * Used only to turn a component's raw status into the text placed in
     * HighAvailabilityStatus.status.
     */
    @Autowired
    ConfigCommonHelper configCommonHelper;


    /**
     * Actions checked by validateEmHighAvailabilityAction; the CMS request itself carries the
     * separate HAActionType, so the two must be set consistently in each action method.
     */
    public enum HAActionEnum {SET_AS_PRIMARY, FAILOVER, FALLBACK}
    /*
        Set current Active EM Server as Primary server
     */
    public SuccessData setEmAsPrimary(HttpServletRequest request,
                               HttpStatusHolder statusHolder,
                               Annotation annotation) throws ApiException {
        log.info("starting setEmAsPrimary");

        try {

            // Validation makes its own topology call before anything changes; if it throws, no
            // change request is sent and its ApiException reaches the catch below.
            validateEmHighAvailabilityAction(HAActionEnum.SET_AS_PRIMARY, request);
            log.info("returning from validateEmHighAvailabilityAction. validation is ok");

            // The request carries no fields: it acts on whichever EM the CMS treats as current.
            SetEmPrimaryRequestType req = new SetEmPrimaryRequestType();

            // The cast assumes the CMS answers with the updated component list; any other response
            // type raises ClassCastException, which the generic catch wraps.
            GetComponentsResponseType resp = (GetComponentsResponseType) thriftCmsApi.invokeRequest(req, request,
                    null, null, null, null, null, annotation);

            log.info("returning from SetEmPrimaryRequestType. response: {}", resp);

            // "Running on Primary" is the text produced for FailoverStatusType.OK; if the EM still
            // reports MOVED_TO_SECONDARY the text is "Moved To Secondary" and the call fails.
            HighAvailabilityStatus highAvailabilityStatus = getEmHighAvailabilityActionStatus(resp.getComponents().getComponent());
            if (!highAvailabilityStatus.getHighAvailabilityStatus().equals("Running on Primary")) {
                log.info("Failed to set EM Server as Primary.");
                // This ApiException is caught by the handler below; its message matches neither
                // substring, so it is rethrown unchanged as BAD_REQUEST.
                throw new ApiException(HttpStatus.BAD_REQUEST,"Failed to set EM Server as Primary.");
            } else {
                log.info("Set As Primary process completed successfully. Primary host is: "
                        + highAvailabilityStatus.getPrimaryHost());
                return ResponseHelper.buildSuccessData("Set As Primary process completed successfully. " +
                        "Primary host is: "
                        + highAvailabilityStatus.getPrimaryHost());
            }
        } catch (ApiException e) {
            // Errors are classified by message text; the permission check runs first, so a message
            // containing both substrings becomes FORBIDDEN.
            if (e.getMessage().contains("Permission Denied")) {
                log.error("Permission denied to set EM Server as Primary. exception: " + e);
                throw new ApiException(HttpStatus.FORBIDDEN,"Permission denied to set EM Server as Primary.");
            }
            if (e.getMessage().contains("doesn't exist")) {
                log.error("Server doesn't exist.");
                throw new ApiException(HttpStatus.BAD_REQUEST,"Server doesn't exist.");
            }

            // Any other ApiException, such as a validation refusal, propagates with its original
            // status and message.
            log.error("An error occurred in set EM Server as Primary. '" + e);
            throw e;
        }
        catch (Exception e) {
            // Non-API failures, such as a failed cast or a missing component list, end here and
            // are wrapped.
            log.error("Unexpected error - Failed to set EM Server as Primary. " + e.getMessage());
            throw ExceptionHelper.getApiException(e, "Unexpected error - Failed to set EM Server as Primary.");
        }
    }


    /*
        Perform EM failover to Secondary
     */
    public SuccessData performEmFailover(HttpServletRequest request,
                                  HttpStatusHolder statusHolder,
                                  Annotation annotation) throws ApiException {
        log.info("starting performEmFailover");

        try {
            validateEmHighAvailabilityAction(HAActionEnum.FAILOVER, request);
            log.info("returning from validateEmHighAvailabilityAction. validation is ok.");

            MoveEmControlRequestType req = new MoveEmControlRequestType();
            // Failover moves control from the primary host to the secondary; validation has
            // already required the state to be OK.
            req.setAction(HAActionType.FAILOVER);

            GetComponentsResponseType resp = (GetComponentsResponseType) thriftCmsApi.invokeRequest(req, request,
                    null, null, null, null, null, annotation);

            log.info("returning from MoveEmControlRequestType. response: {}", resp);

            HighAvailabilityStatus highAvailabilityStatus = getEmHighAvailabilityActionStatus(resp.getComponents().getComponent());
            // Success means the EM reports DURING_FAILOVER, that is, the move has started, not
            // finished; a state still reading OK is treated as failure.
            if (!highAvailabilityStatus.getHighAvailabilityStatus().equals("During Failover")) {
                log.info("Failed to perform EM Failover to Secondary host.");
                throw new ApiException(HttpStatus.BAD_REQUEST,"Failed to perform EM Failover to Secondary host.");
            } else {
                log.info("During Failover to Secondary host. EM Server on Primary host is going to disconnect. " +
                        "Try to connect to the Secondary host: "
                        + highAvailabilityStatus.getSecondaryHost());
                // The secondary host is returned because the EM the client is connected to is
                // about to disconnect.
                return ResponseHelper.buildSuccessData("During Failover to Secondary host. EM Server on Primary host " +
                        "is going to disconnect. Try to connect to the Secondary host: "
                        + highAvailabilityStatus.getSecondaryHost());
            }
        } catch (ApiException e) {
            // Same message-based mapping as the other actions; only the wording of the error
            // differs.
            if (e.getMessage().contains("Permission Denied")) {
                log.error("Permission denied to perform EM failover. exception: " + e);
                throw new ApiException(HttpStatus.FORBIDDEN,"Permission denied to perform EM failover.");
            }
            if (e.getMessage().contains("doesn't exist")) {
                log.error("Server doesn't exist.");
                throw new ApiException(HttpStatus.BAD_REQUEST,"Server doesn't exist.");
            }

            log.error("An error occurred in perform EM failover. '" + e);
            throw e;
        }
        catch (Exception e) {
            log.error("Unexpected error - Failed to perform EM failover. " + e.getMessage());
            throw ExceptionHelper.getApiException(e, "Unexpected error - Failed to perform EM failover.");
        }
    }


    /*
        Perform EM fallback to Primary
     */
    public SuccessData performEmFallback(HttpServletRequest request,
                                  HttpStatusHolder statusHolder,
                                  Annotation annotation) throws ApiException {
        log.info("starting performEmFallback");

        try {
            validateEmHighAvailabilityAction(HAActionEnum.FALLBACK, request);
            log.info("returning from validateEmHighAvailabilityAction. validation is ok.");

            MoveEmControlRequestType req = new MoveEmControlRequestType();
            // Fallback returns control to the primary host; validation has already required
            // MOVED_TO_SECONDARY.
            req.setAction(HAActionType.FALLBACK);

            GetComponentsResponseType resp = (GetComponentsResponseType) thriftCmsApi.invokeRequest(req, request,
                    null, null, null, null, null, annotation);

            log.info("returning from MoveEmControlRequestType. response: {}", resp);

            HighAvailabilityStatus highAvailabilityStatus = getEmHighAvailabilityActionStatus(resp.getComponents().getComponent());

            // Success means the EM reports DURING_FALLBACK; the move back is in progress when this
            // returns.
            if (!highAvailabilityStatus.getHighAvailabilityStatus().equals("During Fallback")) {
                log.info("Failed to perform EM Fallback to Primary host.");
                throw new ApiException(HttpStatus.BAD_REQUEST,"Failed to perform EM Fallback to Primary host.");
            } else {
                log.info("During Fallback to Primary host. EM Server on Secondary host is going to disconnect. " +
                        "Try to connect to the Primary host: "
                        + highAvailabilityStatus.getPrimaryHost());
                // The primary host is returned so the client knows where to reconnect after the
                // secondary EM disconnects.
                return ResponseHelper.buildSuccessData("During Fallback to Primary host. EM Server on Secondary host " +
                        "is going to disconnect. Try to connect to the Primary host: "
                        + highAvailabilityStatus.getPrimaryHost());
            }
        } catch (ApiException e) {
            if (e.getMessage().contains("Permission Denied")) {
                log.error("Permission denied to perform EM fallback. exception: " + e);
                throw new ApiException(HttpStatus.FORBIDDEN,"Permission denied to perform EM fallback.");
            }
            if (e.getMessage().contains("doesn't exist")) {
                log.error("Server doesn't exist.");
                throw new ApiException(HttpStatus.BAD_REQUEST,"Server doesn't exist.");
            }

            log.error("An error occurred in perform EM fallback. '" + e);
            throw e;
        }
        catch (Exception e) {
            log.error("Unexpected error - Failed to perform EM fallback. " + e.getMessage());
            throw ExceptionHelper.getApiException(e, "Unexpected error - Failed to perform EM fallback.");
        }
    }

    /*
        Set Failover mode
        Changes the Failover mode of the EM (Automatic / Manual).
     */
    public SuccessData setEMFailoverMode(HttpServletRequest request,
                                   String value, Annotation annotation) throws ApiException {

        // No HA-state validation or topology check runs for this action; only the value is
        // checked.
        log.info("starting setEMFailoverMode");

        try {
            SetEmFailoverModeRequestType req = new SetEmFailoverModeRequestType();

            // The match is exact and case-sensitive, so "automatic" is rejected; a null value
            // fails at equals and is wrapped by the generic catch.
            if (value.equals("Automatic") || value.equals("Manual")) {
                req.setValue(value);
            }
            else {
                log.error("Invalid value for EM Failover Mode. Value should be 'Automatic' or 'Manual'.");
                throw new ApiException(HttpStatus.BAD_REQUEST,
                        "Invalid value for EM Failover Mode. Value should be 'Automatic' or 'Manual'.");
            }

            // The response is ignored, so success here means only that the CMS call did not throw.
            thriftCmsApi.invokeRequest(req, request,
                    null, null, null, null, null, annotation);
            log.info("returning from SetEmFailoverModeRequestType.");

            // The echoed value is the one the caller sent, already restricted to the two accepted
            // spellings.
            return ResponseHelper.buildSuccessData("EM Server Failover mode set to " + value);
        } catch (ApiException e) {
            // The BAD_REQUEST for an invalid value also arrives here and is rethrown unchanged,
            // because its text matches neither substring.
            if (e.getMessage().contains("Permission Denied")) {
                log.error("Permission denied to set EM Server to Failover mode. exception: " + e);
                throw new ApiException(HttpStatus.FORBIDDEN,"Permission denied to set the failover mode of the EM Server.");
            }
            if (e.getMessage().contains("doesn't exist")) {
                log.error("EM server doesn't exist.");
                throw new ApiException(HttpStatus.BAD_REQUEST,"EM server doesn't exist.");
            }

            log.error("An error occurred in setting the failover mode of the EM Server. '" + e);
            throw e;
        }
        catch (Exception e) {
            log.error("Unexpected error - Failed to set the Failover mode of the EM Server. " + e.getMessage());
            throw ExceptionHelper.getApiException(e, "Unexpected error - Failed to set the Failover mode of the EM Server.");
        }
    }


    /*
        Get the High Availability Status of Control-M/EM
     */
    public HighAvailabilityStatus getEMHighAvailabilityStatus(HttpServletRequest request,
                                                  HttpStatusHolder statusHolder,
                                                  Annotation annotation) throws ApiException {

        log.info("starting getEMHighAvailabilityStatus");

        try {
            // A read-only topology query; unlike the actions it skips validation and uses the
            // caller's annotation directly.
            GetComponentsRequestType req = new GetComponentsRequestType();

            GetComponentsResponseType resp = (GetComponentsResponseType) thriftCmsApi.invokeRequest(req, request,
                    null, null, null, null, null, annotation);

            log.info("returning from GetComponentsRequestType. response: {}", resp);

            // Errors raised inside the helper, such as no EM or no HA setup, reach the catch below
            // as ApiExceptions.
            return getEmHighAvailabilityActionStatus(resp.getComponents().getComponent());
        } catch (ApiException e) {
            if (e.getMessage().contains("Permission Denied")) {
                log.error("Permission denied to get EM High Availability status. exception: " + e);
                throw new ApiException(HttpStatus.FORBIDDEN,"Permission denied to get EM High Availability status.");
            }
            if (e.getMessage().contains("doesn't exist")) {
                log.error("Server doesn't exist.");
                throw new ApiException(HttpStatus.BAD_REQUEST,"Server doesn't exist.");
            }

            log.error("An error occurred in get EM High Availability status. '" + e);
            throw e;
        }
        catch (Exception e) {
            log.error("Unexpected error - Failed to get EM High Availability status. " + e.getMessage());
            throw ExceptionHelper.getApiException(e, "Unexpected error - Failed to get EM High Availability status.");
        }
    }


    /**
     * Picks the first EM component with a complete HA setup and copies its hosts, status, mapped
     * failover state and any progress details into a new HighAvailabilityStatus. The ApiException
     * thrown for an empty list is caught by this method's own catch and rewrapped with its message
     * appended. Reaching the end of the loop means EM components exist but none qualified.
     */
    private HighAvailabilityStatus getEmHighAvailabilityActionStatus(List<ComponentType> componentsList) throws ApiException {
        log.info("starting getEmHighAvailabilityActionStatus");

        HighAvailabilityStatus highAvailabilityStatus = new HighAvailabilityStatus();

        try {
            // The type comparison is case-sensitive, and putting the literal first means a null
            // type is skipped rather than throwing.
            List<ComponentType> emComponents = componentsList.stream().filter(x -> "EM".equals(x.getComponentKey().getType())).collect(Collectors.toList());

            if (emComponents.size() == 0) {
                log.info("No EM Server exist. EM component not found in topology.");
                throw new ApiException(HttpStatus.BAD_REQUEST,"No EM Server exist.");
            }

            log.info("Found {} EM component in the topology ", emComponents.size());

            for (ComponentType emComponent : emComponents) {

                String name = emComponent.getComponentKey().getName();
                String host = emComponent.getComponentKey().getHost();
                final String status = configCommonHelper.convertComponentStatus(emComponent.getAttributes().getStatus());
                final String statusMessage = emComponent.getAttributes().getStatusMessage();


                log.info("EM found in topology. name: {}, host: {}, status: {}, statusMessage: {}", name, host, status, statusMessage);

                // HA counts only when the flag is "y" or "Y" and both hosts and the failover
                // status are present.
                String hasHighAvailability = emComponent.getAttributes().getHasHighAvailability();
                String primaryHost = emComponent.getAttributes().getPrimaryHost();
                String secondaryHost = emComponent.getAttributes().getSecondaryHost();
                FailoverStatusType failoverStatus = emComponent.getAttributes().getFailoverStatus();

                // skip EM components without a complete High Availability setup
                if (Strings.isNullOrEmpty(hasHighAvailability) || !hasHighAvailability.equalsIgnoreCase("y")
                        || Strings.isNullOrEmpty(primaryHost)
                        || Strings.isNullOrEmpty(secondaryHost)
                        || failoverStatus == null) {
                    continue;
                }

                log.info("hasHighAvailability: {}, primaryHost: {}, secondaryHost: {}, failoverStatus: {}",
                        hasHighAvailability, primaryHost, secondaryHost, failoverStatus);

                // Failover states outside the four handled ones leave this empty, so the action
                // methods' equality checks fail and report BAD_REQUEST.
                String haStatus = "";
                if (failoverStatus == FailoverStatusType.OK) {
                    haStatus = "Running on Primary";
                }
                else if (failoverStatus == FailoverStatusType.MOVED_TO_SECONDARY) {
                    haStatus = "Moved To Secondary";
                }
                else if (failoverStatus == FailoverStatusType.DURING_FALLBACK) {
                    haStatus = "During Fallback";
                }
                else if (failoverStatus == FailoverStatusType.DURING_FAILOVER) {
                    haStatus = "During Failover";
                }

                // Progress details are optional; without them the model's progress field stays
                // unset.
                if (emComponent.getAttributes().getProgressInformation() != null) {
                    log.info("Getting High Availability Progress Information");
                    HighAvailabilityProgressInformation progressInformation = new HighAvailabilityProgressInformation();
                    progressInformation.setProcessName(emComponent.getAttributes().getProgressInformation().getProcessName());
                    progressInformation.setProcessTitle(emComponent.getAttributes().getProgressInformation().getProcessTitle());
                    progressInformation.setProcessStatus(convertProgressStatus(emComponent.getAttributes().getProgressInformation().getProcessStatus()));
                    progressInformation.setProcessStartTime(emComponent.getAttributes().getProgressInformation().getProcessStartTime());
                    progressInformation.setProcessEndTime(emComponent.getAttributes().getProgressInformation().getProcessEndTime());
                    progressInformation.setProcessMessage(emComponent.getAttributes().getProgressInformation().getProcessMessage());

                    log.info("Getting High Availability Progress Steps");
                    List<HighAvailabilityStepData> stepDataList = new ArrayList<>();
                    // Once progress information is present, its step container is read without a
                    // null check.
                    for (ProgressStepType step: emComponent.getAttributes().getProgressInformation().getProcessSteps().getStepData()) {
                        log.info("Getting Step {}", step.getStepName());
                        HighAvailabilityStepData stepData = new HighAvailabilityStepData();
                        stepData.setStepName(step.getStepName());
                        stepData.setStepTitle(step.getStepTitle());
                        // Step statuses go through the same mapping as the overall process status.
                        stepData.setStepStatus(convertProgressStatus(step.getStepStatus()));
                        stepData.setStepStartTime(step.getStepStartTime());
                        stepData.setStepEndTime(step.getStepEndTime());
                        stepData.setStepMessage(step.getStepMessage());
                        stepDataList.add(stepData);
                    }

                    progressInformation.setProcessSteps(stepDataList);
                    highAvailabilityStatus.setProgressInformation(progressInformation);
                }

                // The active host comes from the component key, not from the HA attributes, so it
                // can be compared with the primary and secondary hosts to see where the EM runs.
                highAvailabilityStatus.setActiveHost(host);
                highAvailabilityStatus.setStatus(status);
                highAvailabilityStatus.setStatusMessage(statusMessage);
                highAvailabilityStatus.setHighAvailabilityStatus(haStatus);
                highAvailabilityStatus.setPrimaryHost(primaryHost);
                highAvailabilityStatus.setSecondaryHost(secondaryHost);

                // Returning inside the loop means any later EM components are never examined.
                return highAvailabilityStatus;
            }
        }
        catch (Exception e) {
            // The original message appears twice in the result: once from the wrapped exception
            // and once appended to the new text.
            log.error("Failed to get EM High Availability status." + e.getMessage());
            throw ExceptionHelper.getApiException(e, "Failed to get EM High Availability status." + e.getMessage());
        }


        // Thrown outside the try, so this error is not rewrapped; it is reached only when every EM
        // component failed the HA checks.
        log.info("High Availability is not installed on EM Server.");
        throw new ApiException(HttpStatus.BAD_REQUEST,"High Availability is not installed on EM Server.");

    }


    /**
     * Maps progress enums to display text; null and unmatched values yield an empty string, not an
     * error.
     */
    private String convertProgressStatus(ProgressStatusType status) {
        String processStatus = "";
        if (status == ProgressStatusType.EXECUTING) {
            processStatus = "Executing";
        }
        else if (status == ProgressStatusType.OK) {
            processStatus = "OK";
        }
        else if (status == ProgressStatusType.ERROR) {
            processStatus = "Error";
        }
        else if (status == ProgressStatusType.WARNING) {
            processStatus = "Warning";
        }
        else if (status == ProgressStatusType.UNKNOWN) {
            processStatus = "Unknown";
        }
        else if (status == ProgressStatusType.NOT_STARTED) {
            processStatus = "Not Started";
        }

        return processStatus;
    }

    /**
     * Decides from the first EM with a complete HA setup whether the action is allowed.
     * DURING_FAILOVER and DURING_FALLBACK block every action, OK allows only FAILOVER, and
     * MOVED_TO_SECONDARY allows FALLBACK and SET_AS_PRIMARY. For example, FALLBACK while the state
     * is OK throws BAD_REQUEST. It uses Annotation.EMPTY rather than the caller's annotation for
     * this lookup.
     */
    private void validateEmHighAvailabilityAction(HAActionEnum action, HttpServletRequest request) throws Exception {
        log.info("starting validateEmHighAvailabilityAction");

        GetComponentsRequestType req = new GetComponentsRequestType();

        GetComponentsResponseType resp = (GetComponentsResponseType) thriftCmsApi.invokeRequest(req, request,
                null, null, null, null, null, Annotation.EMPTY);

        log.info("returning from GetComponentsRequestType. response: {}", resp);

        // Unlike the status helper, nothing here is wrapped: exceptions go straight to the calling
        // action's catch blocks.
        List<ComponentType> emComponents = resp.getComponents().getComponent().stream().filter(x -> "EM".equals(x.getComponentKey().getType())).collect(Collectors.toList());

        if (emComponents.size() == 0) {
            log.info("No EM Server exist. EM component not found in topology.");
            throw new ApiException(HttpStatus.BAD_REQUEST,"No EM Server exist.");
        }

        log.info("Found {} EM component in the topology ", emComponents.size());

        for (ComponentType emComponent : emComponents) {
            String name = emComponent.getComponentKey().getName();
            String host = emComponent.getComponentKey().getHost();

            log.info("EM found in topology. name: {}, host: {}", name, host);

            String hasHighAvailability = emComponent.getAttributes().getHasHighAvailability();
            String primaryHost = emComponent.getAttributes().getPrimaryHost();
            String secondaryHost = emComponent.getAttributes().getSecondaryHost();
            FailoverStatusType failoverStatus = emComponent.getAttributes().getFailoverStatus();

            // skip EM components without a complete High Availability setup
            if (Strings.isNullOrEmpty(hasHighAvailability) || !hasHighAvailability.equalsIgnoreCase("y")
                    || Strings.isNullOrEmpty(primaryHost)
                    || Strings.isNullOrEmpty(secondaryHost)
                    || failoverStatus == null) {
                continue;
            }

            log.info("primaryHost: {}, secondaryHost: {}, failoverStatus: {}",
                    primaryHost, secondaryHost, failoverStatus);

            if (failoverStatus == FailoverStatusType.DURING_FAILOVER) {
                // during failover
                // can't perform any action
                log.debug("Cannot perform any action right now since the EM Server is currently during Failover.");
                throw new ApiException(HttpStatus.BAD_REQUEST,"Cannot perform any action right now since the EM Server is currently during Failover.");
            }
            else if (failoverStatus == FailoverStatusType.DURING_FALLBACK) {
                // during fallback
                // can't perform any action
                log.debug("Cannot perform any action right now since the EM Server is currently during Fallback.");
                throw new ApiException(HttpStatus.BAD_REQUEST,"Cannot perform any action right now since the EM Server is currently during Fallback.");
            }
            else if (failoverStatus == FailoverStatusType.OK) {
                // currently running on primary
                // can perform: failover
                // cannot perform: fallback and set as primary
                if (action == HAActionEnum.FALLBACK) {
                    log.debug("Cannot perform Fallback right now since the EM server is currently running on the Primary host.");
                    throw new ApiException(HttpStatus.BAD_REQUEST,"Cannot perform Fallback right now since the EM server is currently running on the Primary host.");
                }
                if (action == HAActionEnum.SET_AS_PRIMARY) {
                    log.debug("Cannot perform Set As Primary right now since the EM Server is currently running on the Primary host.");
                    throw new ApiException(HttpStatus.BAD_REQUEST,"Cannot perform Set As Primary right now since the EM Server is currently running on the Primary host.");
                }
            }
            else if (failoverStatus == FailoverStatusType.MOVED_TO_SECONDARY){
                // currently running on secondary
                // can perform: fallback and set as primary
                // cannot perform: failover
                if (action == HAActionEnum.FAILOVER) {
                    log.debug("Cannot perform Failover right now since the EM Server is currently running on the Secondary host.");
                    throw new ApiException(HttpStatus.BAD_REQUEST,"Cannot perform Failover right now since the EM Server is currently running on the Secondary host.");
                }
            }
            else {
                log.debug("Wrong failoverStatus. failoverStatus {}" + failoverStatus);
                // Covers any failover state added beyond the four handled above.
                throw new ApiException(HttpStatus.BAD_REQUEST,"Wrong failoverStatus. failoverStatus {}" + failoverStatus);
            }

            log.info("Validation in OK");

            // Only the first qualifying EM component is validated; later ones are not checked.
            return;
        }


        log.error("High Availability is not installed on EM Server.");
        // Reached when EM components exist but none has a complete HA setup, so the calling action
        // stops before any change request is sent.
        throw new ApiException(HttpStatus.BAD_REQUEST,"High Availability is not installed on EM Server.");
    }
}
