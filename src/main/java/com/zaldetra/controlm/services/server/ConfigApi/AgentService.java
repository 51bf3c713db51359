/*
 * Implements the agent-management operations behind a REST layer: listing and finding agents,
 * defining, enabling, disabling, pinging, testing and deleting them, reading and writing their
 * system, internal and platform parameters, collecting diagnostics, handling certificates and
 * updating load balancers. Most public methods follow one path: they validate the server and agent
 * names (usually with validationHelper.validateAgentNameLengthByCtmVersion), forward the call to
 * thriftCmsApi, map the reply into a swagger model, and turn any exception into an ApiException
 * through ExceptionHelper or an explicit HttpStatus. Each call passes its HttpServletRequest and
 * Annotation down to the calls it makes. The private helpers addInternalAgentParams and
 * setAgentConfigClassification turn name/value lists into server requests for testAgent,
 * updateLoadBalancer and setAgentPlatform. getAgentsDataList feeds findAgentForServer, which the
 * asynchronous diagnostics method uses to check that an agent exists.
 */
package com.zaldetra.controlm.services.server.ConfigApi;

import com.zaldetra.appdev.server.xsd.AgentSystemParameterType;
import com.zaldetra.appdev.server.xsd.AgentSystemParametersType;
import com.zaldetra.appdev.server.xsd.CollectMeasurementsAndReportsRequestType;
import com.zaldetra.appdev.server.xsd.CollectMeasurementsAndReportsResponseType;
import com.zaldetra.appdev.server.xsd.ComponentType;
import com.zaldetra.appdev.server.xsd.CtmagConfigResponseType;
import com.zaldetra.appdev.server.xsd.CtmagConfigType;
import com.zaldetra.appdev.server.xsd.CtmagGetExtractServicePropResponseType;
import com.zaldetra.appdev.server.xsd.CtmagGetLocaleListResponseType;
import com.zaldetra.appdev.server.xsd.CtmagSetExtractServiceStatusRequestType;
import com.zaldetra.appdev.server.xsd.CtmagUpdateExtractServicePropResponseType;
import com.zaldetra.appdev.server.xsd.CtmagentParametersType;
import com.zaldetra.appdev.server.xsd.CtmagentPingResponseType;
import com.zaldetra.appdev.server.xsd.CtmagentTroubleshootingRequestType;
import com.zaldetra.appdev.server.xsd.CtmagentTroubleshootingResponseType;
import com.zaldetra.appdev.server.xsd.CtmagCreateCsrRequestType;
import com.zaldetra.appdev.server.xsd.CtmagCreateCsrResponseType;
import com.zaldetra.appdev.server.xsd.CtmagDeployCertificateRequestType;
import com.zaldetra.appdev.server.xsd.CtmagDeployCertificateResponseType;
import com.zaldetra.appdev.server.xsd.CtmagGetCertificateExpirationRequestType;
import com.zaldetra.appdev.server.xsd.CtmagGetCertificateExpirationResponseType;
import com.zaldetra.appdev.server.xsd.CtmagentAddRequestType;
import com.zaldetra.appdev.server.xsd.ECSCM;
import com.zaldetra.appdev.server.xsd.ErrorType;
import com.zaldetra.appdev.server.xsd.GetAgentsRequestType;
import com.zaldetra.appdev.server.xsd.GetAgentsResponseType;
import com.zaldetra.controlm.services.logging.ConfigExpId;
import com.zaldetra.controlm.services.server.ConfigApi.CtmServers.CtmServerService;
import com.zaldetra.controlm.services.server.ConfigApi.model.DiagnosticDataCollectionTarget;
import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.cms.ThriftCmsApi;
import com.zaldetra.controlm.services.server.cms.validation.CMSRequestParametersValidator;
import com.zaldetra.controlm.services.server.encrypt.RunAsUserEncryptionHelper;
import com.zaldetra.controlm.services.server.exceptions.ExceptionHelper;
import com.zaldetra.controlm.services.server.helpers.ResponseHelper;
import com.zaldetra.controlm.services.server.helpers.VersionHelper;
import com.zaldetra.controlm.services.server.interfaces.comm.IConfigClientFactory;
import com.zaldetra.controlm.services.server.metrics.DogStatsDService;
import com.zaldetra.controlm.services.server.model.HttpStatusHolder;
import com.zaldetra.ctmem.thrift.METRIC_TYPE;
import com.zaldetra.saas.logging.ExceptionLog;
import com.zaldetra.saas.logging.ExpSev;
import com.google.common.base.Strings;

import io.swagger.api.ApiException;
import io.swagger.api.NotFoundException;
import io.swagger.model.AddAgentParams;
import io.swagger.model.AgentCertificateExpirationData;
import io.swagger.model.AgentData;
import io.swagger.model.AgentDebugInformation;
import io.swagger.model.AgentDetailsList;
import io.swagger.model.AgentSysParamSetData;
import io.swagger.model.AgentSysParamSetSuccessData;
import io.swagger.model.AgentTablesName;
import io.swagger.model.AgentThingProperties;
import io.swagger.model.AgentsDataList;
import io.swagger.model.AgentsSysParamSetData;
import io.swagger.model.CertificateSigningRequestData;
import io.swagger.model.CommunicationAnalysisResponseType;
import io.swagger.model.CtmagSetExtractServiceStatus;
import io.swagger.model.DiagnosticsDataCollectionInformation;
import io.swagger.model.DiagnosticsDataCollectionResult;
import io.swagger.model.ExtractServicePropParams;
import io.swagger.model.KeyValue;
import io.swagger.model.KeyValueListResult;
import io.swagger.model.KeyValueObject;
import io.swagger.model.KeyValueType;
import io.swagger.model.KeyValueTypeListResult;
import io.swagger.model.OptionalValue;
import io.swagger.model.PingAgentParams;
import io.swagger.model.SetAgentParams;
import io.swagger.model.SetAgentParamsList;
import io.swagger.model.StringListResult;
import io.swagger.model.SuccessData;

import jakarta.annotation.Nullable;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.constraints.NotNull;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

/**
 * Spring creates this class as a singleton service and fills its collaborators by field injection,
 * so one instance and its collaborators serve every concurrent request.
 */
@Service
public class AgentService {
    private static final Logger log = LoggerFactory.getLogger(AgentService.class.getName());

    /**
     * Used only in the finally block of performDiagnosticsDataCollectionPolling, which releases
     * the client tied to the current request on both the success path and the failure path.
     */
    @Autowired
    IConfigClientFactory clientFactory;

    /**
     * Every remote operation goes through this gateway. getAgentsDataList also reads its
     * disableAgentlessHostFeature flag to decide whether remote-host entries are listed.
     */
    @Autowired
    ThriftCmsApi thriftCmsApi;

    /**
     * Holds the name-length, OS-type, status and payload checks that most methods run before any
     * remote call, so bad input fails before the server is contacted.
     */
    @Autowired
    ConfigValidationHelper validationHelper;

    @Autowired
    CtmServerService ctmServerService;

    @Autowired
    ConfigCommonHelper configCommonHelper;

    @Autowired
    RunAsUserEncryptionHelper encryptionHelper;

    /**
     * Metrics sender. getAgentsDataList checks it for null and uses it only in SaaS mode, so the
     * service still works when no metrics bean is present.
     */
    @Autowired
    DogStatsDService dataDog;

    /**
     * Used only by the communication analysis method, which calls validateNotHelixCTM on the
     * target server before the version check.
     */
    @Autowired
    HybridHelper hybridHelper;

    /**
     * A public field. getAgents declares a local variable of the same name, so that method reads
     * and writes its local value and leaves this field unchanged.
     */
    public String emVer;

    /*
     * Returns the agents details of the Control-M server with the given Control-M name.
     * If filter (agent id) is specified then return the agent similar to that name
     */
    public AgentDetailsList getAgents(String ctm, String agent, HttpServletRequest request, HttpStatusHolder httpStatus, Annotation annotation) throws ApiException {
        log.debug("starting getAgents for agent: {}, ctm: {}", agent, ctm);
        try {
            // The compatibility version is fetched before the name check, inside the same try. A
            // lookup failure and an invalid name therefore end in the same catch and produce the
            // same "Failed to get agents list" message.
            String emVer = thriftCmsApi.getEmWithCompatibilityVersion(request);
            CMSRequestParametersValidator.validateCtmName(ctm);
            AgentDetailsList result = null;

            if (emVer != null && VersionHelper.compareProductVersion(emVer, "9.0.20.000") < 0) {
                result = thriftCmsApi.getAgentsDetailsForCtm(request, ctm, agent);
            } else {
                result = thriftCmsApi.getAuthorizedAgentsForCtm(request, ctm, agent);
            }
            // If the chosen call returned null, toString throws here, and the catch turns that
            // into the same ApiException as a remote failure.
            log.debug("getAgents ended with result: " + result.toString());
            return result;
        } catch (Exception e) {
            log.error("Failed to get agents list of Control-M Server " + ctm + (agent != null ? " with specified agent names " + agent : ""));
            throw ExceptionHelper.getApiException(e, "Failed to get agents list of Control-M Server " + ctm + (agent != null ? " with specified agent names " + agent : ""));
        }
    }

    /*
     * Set Extractor Service Management properties of the agent
     */
    public SuccessData setExtractorServiceMgm(String server, String agent, ExtractServicePropParams body, HttpServletRequest request, HttpStatusHolder httpStatus, Annotation annotation) throws ApiException {
        // checkIfNull is applied to the body before logging, so a missing body does not break the
        // log statement itself.
        log.info("Enter setExtractorServiceMgm for parameters: {}", configCommonHelper.checkIfNull(body));
        try {
            // The property values are validated before the set request is built, so invalid values
            // never reach the server.
            validationHelper.validateExtractServiceProps(body);
            CtmagUpdateExtractServicePropResponseType res;
            res = thriftCmsApi.setExtractorServiceMgmProp(request, server, agent, body, annotation);
            log.debug("Successfully set properties of Extractor Service Management, response: {}, agent:{}, server: {}", res, agent, server);
        } catch (Exception e) {
            log.error("Failed to set properties of Extractor Service Management. Error {}, agent {}, server {}", e.getMessage(), agent, server);
            // Only the message text is wrapped here, so the original exception object is not
            // handed to ExceptionHelper, unlike the other methods that pass e as well.
            throw ExceptionHelper.getApiException(e.getMessage());
        }
        // Reached only when the try block completes. The success message is fixed and does not
        // echo the server reply.
        return ResponseHelper.buildSuccessData("Successfully set properties of Extractor Service Management");
    }

    /*
     * Fetch Extractor Service Management properties of the agent
     */
    public ExtractServicePropParams getExtractorServiceMgm(String server, String agent, HttpServletRequest request, HttpStatusHolder httpStatus, Annotation annotation) throws ApiException {
        try {
            log.debug("Starting getExtractorServiceMgmgetting for server: {}, agent {},", server, agent );
            validationHelper.validateAgentNameLengthByCtmVersion(server, agent, request);
            log.debug("Getting agent Extractor Service Management");
            CtmagGetExtractServicePropResponseType res = thriftCmsApi.getExtractorServiceMgmProp(request, server, agent, annotation);
            // The server reply has uppercase accessors. Its seven fields are copied one by one
            // into the camel-case request model, so the GET result has the same shape the set
            // method accepts.
            ExtractServicePropParams result = new ExtractServicePropParams();
            result.setAidbglvl(res.getAIDBGLVL());
            result.setAistatus(res.getAISTATUS());
            result.setAitout(res.getAITOUT());
            result.setExitpgm(res.getEXITPGM());
            result.setFilter(res.getFILTER());
            result.setOption(res.getOPTION());
            result.setRuletable(res.getRULETABLE());
            log.info("getExtractorServiceMgmgetting ended with " + result.toString());
            return result;
        } catch (Exception e) {
            log.error("Failed to fetch Extractor Service Management for Server " + server);
            throw ExceptionHelper.getApiException(e, "Failed to fetch Extractor Service Management for Server " + server);
        }
    }

    /*
     * Set a specific agent parameter for the Control-M server with the given name.
     */
    public KeyValue setAgentParameter(String ctm, String agent, String name, OptionalValue body, HttpServletRequest request, HttpStatusHolder httpStatus, Annotation annotation) throws ApiException {
        log.debug("starting setAgentParameter for ctm:{}, agent: {}, agentParameter: {}, body: {}", ctm, agent, name, configCommonHelper.checkIfNull(body));
        try {
            validationHelper.validateAgentNameLengthByCtmVersion(ctm, agent, request);
            // get system parameters from SERVER
            AgentSystemParametersType agentParams = thriftCmsApi.getAgentParameters(request, ctm, agent, annotation);
            boolean found = false;
            AgentSystemParameterType parm = null;
            // A linear search with case-sensitive, exact key matching. After the loop parm holds
            // the last record examined, so only the found flag tells whether it is the requested
            // one.
            for (AgentSystemParameterType param : agentParams.getAgentSystemParameter()) {
                parm = param;
                log.trace("checking current param {} against request param {}", parm.getKey(), name);
                if (parm.getKey().equals(name)) {
                    found = true;
                    break;
                }
            }
            String value;
            // A NotFoundException thrown here is caught by the method's own catch. ExceptionHelper
            // then wraps it with the "Failed to set agent parameter" message.
            if (!found) {
                throw new NotFoundException("Failed to update agent parameter " + name + ", parameter not found");
            } else {
                log.debug("found requested param {}", parm.getKey());
                value = body.getValue();
                // When the new value equals the stored one, nothing is validated or sent, and the
                // method still returns the KeyValue. A null new value never equals a stored value,
                // so it goes through validation.
                if (!parm.getValue().equals(value)) {
                    String i18Data = null;
                    // For validation codes "5" and "6" the validator also receives the value of
                    // the entry whose type is "Config" and key is "I18N", taken from the same
                    // list. If no such entry exists, i18Data stays null.
                    if ((parm.getValidation().equals("5") || parm.getValidation().equals("6"))) {
                        for (AgentSystemParameterType param2 : agentParams.getAgentSystemParameter()) {
                            if (param2.getType().equals("Config") && param2.getKey().equals("I18N")) {
                                i18Data = param2.getValue();
                                break;
                            }
                        }
                    }
                    CMSRequestParametersValidator.validateSystemAgentProperty(name, value, parm.getValidation(), parm.getLimits(), parm.getErrMsg(), i18Data);
                    log.debug("changing old value {} to new value {}", parm.getKey(), value);
                    // The fetched record is changed in place and then sent whole. Its key,
                    // validation and limits reach the server exactly as they were read.
                    parm.setValue(value);
                    thriftCmsApi.setAgentSystemParameter(request, ctm, agent, parm, annotation);
                } else {
                    log.debug("values of current parameter is the same as the new one, no point in changing, val={}", value);
                }
            }
            // The result echoes the requested name and value, together with the default from the
            // server record, whether or not a change was sent.
            KeyValue result = new KeyValue();
            result.setName(name);
            result.setValue(value);
            result.setDefaultValue(parm.getDefault());
            log.info("setAgentParameter ended with " + result);
            return result;
        } catch (Exception e) {
            throw ExceptionHelper.getApiException(e, "Failed to set agent parameter " + name + " for Control-M Server " + ctm + ", agent " + agent);
        }
    }

    /*
     *  Sets agent platform configuration parameters for the Control-M server with the given name and platform.
     */
    public SuccessData setAgentPlatform(String ctm, String agent, String platform, String state, SetAgentParamsList agentParams, HttpServletRequest request, HttpStatusHolder httpStatus, Annotation annotation) throws ApiException {
        try {
            log.debug("starting function setAgentPlatform for ctm: {}, agent: {}, platform: {}, state: {}, agentParams {}", ctm, agent, platform, state, configCommonHelper.checkIfNull(agentParams));

			// Both checks run before any parameter is sent. Any exception, including one already
			// built by handleSetAgentError inside setAgentConfigClassification, goes through
			// ExceptionHelper.getApiException with this method's message.
			validationHelper.validateAgentNameLengthByCtmVersion(ctm,agent,request);
			validationHelper.validateConfigRequestOsType(platform);

			log.debug("setting agent parameters");
			setAgentConfigClassification(ctm, agent, platform, agentParams, request, httpStatus, annotation);

            return ResponseHelper.buildSuccessData("Successfully set the parameters for the agent");
        } catch (Exception e) {
            log.error("Failed to set agent parameters for Control-M Server " + ctm + ", agent " + agent);
            throw ExceptionHelper.getApiException(e, "Failed to set agent parameters for Control-M Server " + ctm + ", agent " + agent);
        }
    }

    /**
     * Perform Extract Service status change (start/stop) for the given agent
     */
    public SuccessData setAgentServiceStatus(String server, String agent, @NotNull CtmagSetExtractServiceStatus ctmagSetExtractServiceStatus, HttpServletRequest request,
                                             HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        // The status is read before the try, so every catch block can put the raw input value into
        // its error message.
        String status = ctmagSetExtractServiceStatus.getAistatus();
        log.info("entering function setAgentServiceStatus with following arguments server: {}, agent: {}, status: {}", server, agent, status);
        try {
            validationHelper.validateAgentNameLengthByCtmVersion(server, agent, request);
            // create ctmag-set-extract-service-status request object
            CtmagSetExtractServiceStatusRequestType requestData = new CtmagSetExtractServiceStatusRequestType();

            // A value that parseExtractServiceStatus rejects with IllegalArgumentException reaches
            // the catch below. That catch answers 400 and states that the value must be 0 or 1.
            int parsedStatus = validationHelper.parseExtractServiceStatus(status);
            requestData.setAISTATUS(parsedStatus);

            thriftCmsApi.setCtmagAgentServiceStatus(request, server, agent, requestData, annotation);
        } catch (NotFoundException e) {
            String errorMsg = new StringBuilder()
                    .append("Agent ")
                    .append(agent)
                    .append(" not available")
                    .toString();
            log.error(errorMsg, e);
            throw new ApiException(HttpStatus.NOT_FOUND, errorMsg);
        } catch (IllegalArgumentException e) {
            String errMsg = "Service status value must be 0 or 1 but get: " + status;
            throw new ApiException(HttpStatus.BAD_REQUEST, errMsg);
        } catch (ApiException e) {
            log.error("failed to set agent service status", e);
            // The permission check runs before the error-code checks, so a permission error is
            // handled by that helper before any code-specific mapping.
            configCommonHelper.handlePermissionDeniedException(e, "set agent service status");
            ErrorType errorType = e.getErrorType();
            if (errorType != null) {
                boolean isOS400_9999ErrorCode = StringUtils.equals("OS400_9999", errorType.getCode());
                boolean isOS400_0026ErrorCode = StringUtils.equals("OS400_0026", errorType.getCode());
                boolean isOS400_0025ErrorCode = StringUtils.equals("OS400_0025", errorType.getCode());

                // The server error code and message text select a 422 reply. Code OS400_0026, or
                // OS400_9999 with "Process AI already running" in its message, means "Service
                // already active". Code OS400_0025, or OS400_9999 with "Process not found or
                // Inactive. Can not stop", means "Service already stopped".
                if (isOS400_0026ErrorCode || (isOS400_9999ErrorCode && StringUtils.contains(errorType.getMessage(), "Process AI already running")) ) {
                    throw new ApiException(HttpStatus.UNPROCESSABLE_ENTITY, "Service already active");
                } else if (isOS400_0025ErrorCode || (isOS400_9999ErrorCode && StringUtils.contains(errorType.getMessage(), "Process not found or Inactive. Can not stop")) ) {
                    throw new ApiException(HttpStatus.UNPROCESSABLE_ENTITY, "Service already stopped");
                }
            }
            String errorMsg = new StringBuilder()
                    .append("Failed to set service status for agent ")
                    .append(agent)
                    .append(" on server ")
                    .append(server)
                    .toString();
            // Any other ApiException keeps its original HTTP status but gets a message that names
            // the agent and the server.
            throw new ApiException(e.getStatus(), errorMsg);
        } catch (Exception e) {
            log.error("Failed to set service status for agent {} on server {} with exception: {}", agent, server, e.getMessage());
            String errorMsg = new StringBuilder()
                    .append("Failed to set service status for agent ")
                    .append(agent)
                    .append(" on server ")
                    .append(server)
                    .toString();
            // Every exception type not caught above becomes 500 with the same agent and server
            // message. The detail goes only to the log.
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, errorMsg);
        }
        return ResponseHelper.buildSuccessData("Successfully updated the agent service status");
    }

    /*
     *  Fetch agent Locale List of the Control-M server with the given name.
     */
    public StringListResult getAgentLocaleList(String ctm, String agent, HttpServletRequest request, HttpStatusHolder httpStatus, Annotation annotation) throws ApiException {
        try {
            log.debug("starting getAgentLocaleList getting locale list for ctm: {}, agent {}", ctm, agent);
            validationHelper.validateAgentNameLengthByCtmVersion(ctm, agent, request);
            validationHelper.validateAgentNameLengthByCtmVersion(ctm, agent, request);
            StringListResult result = new StringListResult();
            log.debug("getting agent locale list for ctm: {}, agent {}", ctm, agent);
            // The locale strings from the reply are copied unchanged into the result list, in the
            // order the server returned them.
            CtmagGetLocaleListResponseType response = thriftCmsApi.getAgentLocaleList(request, ctm, agent, annotation);
            result.addAll(response.getLocale());
            log.info("return {} items ", result.size());
            return result;
        } catch (Exception e) {
            log.error("Failed to fetch locale list for Server " + ctm + ", agent " + agent);
            throw ExceptionHelper.getApiException(e, "Failed to fetch locale list for Server " + ctm + ", agent " + agent);
        }
    }

    /*
     *  Fetch specific agent parameters of the Control-M server with the given name.
     */
    public KeyValueTypeListResult getAgentParametersByTables(String server, String agent, AgentTablesName tables, HttpServletRequest request, HttpStatusHolder httpStatus, Annotation annotation) throws ApiException {
        try {
            log.info("getting Agent parameters for ctm: {}, agent {}, ", server, agent);
            KeyValueTypeListResult result = new KeyValueTypeListResult();
            List<String> selectedTables = tables.getTables();
            validationHelper.validateAgentNameLengthByCtmVersion(server, agent, request);
            // Each requested table costs one getAgentConfig call, and its rows are merged into the
            // result by mergeLists in request order. An empty table list returns an empty result
            // after only the name check. A null list fails inside the try and is wrapped.
            for (String table : selectedTables) {
                log.debug("Fetching Agent parameters from table: " + table);
                KeyValueTypeListResult currentTableData = configCommonHelper.getAgentConfig(server, agent, table, request, httpStatus, annotation);
                configCommonHelper.mergeLists(result, currentTableData);
            }
            return result;
        } catch (Exception e) {
            log.error("Failed to fetch agent parameters from table for Server " + server + ", agent " + agent);
            throw ExceptionHelper.getApiException(e, "Failed to fetch agent parameters from table for Server " + server + ", agent " + agent);
        }
    }

    /*
        Delete agent from Control-M server.
     */
    public SuccessData deleteAgent(String ctm, String agent, HttpServletRequest request, HttpStatusHolder httpStatus, Annotation annotation) throws ApiException {
        log.debug("starting deleteAgent for ctm:{}, agent: {}", ctm, agent);
        try {
            validationHelper.validateAgentNameLengthByCtmVersion(ctm, agent, request);
            // send delete agent request

            thriftCmsApi.deleteAgent(request, ctm, agent, annotation);
            log.info("Successfully deleted agent " + agent + " from Control-M Server " + ctm);
            return ResponseHelper.buildSuccessData("Successfully deleted agent " + agent + " from " + ctm);
        } catch (Exception e) {
            log.error(e + "Failed to delete agent " + agent + " from Control-M Server " + ctm);
            throw ExceptionHelper.getApiException(e, "Failed to delete agent " + agent + " from Control-M Server " + ctm);
        }
    }

    /*
       Enable agent to communicate with Control-M server.
     */
    public SuccessData enableAgent(String ctm, String agent, HttpServletRequest request, HttpStatusHolder httpStatus, Annotation annotation) throws ApiException {
        log.debug("starting enableAgent for ctm: {}, agent: {}", ctm, agent);
        try {
            validationHelper.validateAgentNameLengthByCtmVersion(ctm, agent, request);
            // The enable call gets no extra handling, and any failure is wrapped with the "Failed
            // to enable agent" message.
            thriftCmsApi.enableAgent(request, ctm, agent, annotation);
            log.info("Successfully enabled agent " + agent + " in " + ctm);
            return ResponseHelper.buildSuccessData("Successfully enabled agent " + agent + " in " + ctm);
        } catch (Exception e) {
            throw ExceptionHelper.getApiException(e, "Failed to enable agent " + agent + " in Control-M Server " + ctm);
        }
    }

    /*
        Disable agent from communicating with Control-M server.
     */
    public SuccessData disableAgent(String ctm, String agent, HttpServletRequest request, HttpStatusHolder httpStatus, Annotation annotation) throws ApiException {
        log.debug("starting disableAgent for ctm: {}, agent: {}", ctm, agent);
        try {
            validationHelper.validateAgentNameLengthByCtmVersion(ctm, agent, request);
            // Mirrors enableAgent, with a log line added before the failure is wrapped.
            thriftCmsApi.disableAgent(request, ctm, agent, annotation);
            log.info("Successfully disabled agent " + agent + " in " + ctm);
            return ResponseHelper.buildSuccessData("Successfully disabled agent " + agent + " in " + ctm);
        } catch (Exception e) {
            log.error("Failed to disable agent " + agent + " in Control-M Server " + ctm);
            throw ExceptionHelper.getApiException(e, "Failed to disable agent " + agent + " in Control-M Server " + ctm);
        }
    }

    /*
        Check agent status.
     */
    public SuccessData pingAgent(String ctm, String agent, PingAgentParams body, HttpServletRequest request, HttpStatusHolder httpStatus, Annotation annotation) throws ApiException {
        log.debug("starting pingAgent for ctm:{}, agent: {}, Ping Agent Params: {}", ctm, agent, configCommonHelper.checkIfNull(body));
        // The label defaults to "Agent" when the body has no agent type. It is computed before the
        // try, so the failure messages in the catch also use it.
        String agentType = Optional.ofNullable(body.getAgentType()).orElse("Agent");

        try {
            // A missing discover flag is treated as false and is not rejected.
            boolean isDiscover = body.isDiscover() == null ? false : body.isDiscover();
            int timeout = body.getTimeout();
            log.debug("isDiscover {} ", isDiscover);
            log.debug("timeout {} ", timeout);
            validationHelper.validateAgentNameLengthByCtmVersion(ctm, agent, request);
            ECSCM pingRes = thriftCmsApi.pingToAgent(request, ctm, agent, isDiscover, timeout, agentType, annotation);
            // The reply body is cast to the ping response type, and its state is lowercased into
            // the message. For example, type "Agent", agent "a1" and state "Available" give "Agent
            // a1 is available".
            String agentState = ((CtmagentPingResponseType) pingRes.getBODY().getAny()).getState().toLowerCase();
            log.info("pingAgent ended with agentState" + agentState);
            return ResponseHelper.buildSuccessData(agentType + " " + agent + " is " + agentState);
        } catch (Exception e) {
            // When the message starts with the permission-denied line repeated twice, that pair is
            // collapsed into a single line. The original exception is kept as the cause of the new
            // one before wrapping.
            if (e.getMessage() != null && e.getMessage().startsWith("Request Permission Denied\nRequest Permission Denied")) {
                throw ExceptionHelper.getApiException(new Exception(e.getMessage().replace("Request Permission Denied\nRequest Permission Denied", "Request Permission Denied"), e),
                        "Failed to ping %s %s in Control-M Server %s".formatted(agentType, agent, ctm));
            }
            throw ExceptionHelper.getApiException(e, "Failed to ping %s %s in Control-M Server %s".formatted(agentType, agent, ctm));
        }
    }

    /*
           Test agent parameters.
         */
    public SuccessData testAgent(String server, String agent, SetAgentParamsList data, HttpServletRequest request, HttpStatusHolder httpStatus, Annotation annotation) throws ApiException {
        log.info("testing Agent/LoadBalancer");
        // The parameters are parsed outside the try. A parse failure therefore reaches the caller
        // as the ApiException built by handleSetAgentError, not with the "Failed to test" message.
        // The type label comes from the parsed AgentType parameter and defaults to "Agent".
        CtmagentParametersType agentParameters = addInternalAgentParams(data.getParameters(), request, server);        String agentType = Optional.ofNullable(agentParameters.getAgentType()).orElse("Agent");
        // MessageFormat reuses placeholder {0}, so the type label appears twice, for example
        // "testing LoadBalancer for ctm: s1, LoadBalancer lb1".
        log.debug(MessageFormat.format("testing {0} for ctm: {1}, {0} {2}", agentType, server, agent));
        try {
            // A load balancer name is checked with its own length rule, and every other type uses
            // the agent rule.
            if ("LoadBalancer".equals(agentType)) {
                validationHelper.validateLoadBalancerNameLengthByCtmVersion(server, agent, request);
            } else {
                validationHelper.validateAgentNameLengthByCtmVersion(server, agent, request);
            }
            log.debug("testing {} parameters", agentType);
            ECSCM pingRes = thriftCmsApi.testAgentReq(request, server, agent, agentParameters, annotation);
            String agentState = ((CtmagentPingResponseType) pingRes.getBODY().getAny()).getState().toLowerCase();
            log.info("testing {} ended with agentState: " + agentState , agentType);
            return ResponseHelper.buildSuccessData(agentType + " " + agent + " is " + agentState);
        } catch (Exception e) {
            // For example, type "Agent", server "s1" and agent "a1" give "Failed to test Agent for
            // Server s1, Agent a1".
            String errorMessage = MessageFormat.format("Failed to test {0} for Server {1}, {0} {2}", agentType, server, agent);
            log.error(errorMessage);
            throw ExceptionHelper.getApiException(e, errorMessage);
        }
    }

    /*
            Get Communication Analysis Report for Agent
    */
    public CommunicationAnalysisResponseType getCommunicationAnalysisReportForAgent(String server, String agent, HttpServletRequest request, HttpStatusHolder httpStatus, Annotation annotation) throws ApiException {
        // Null or empty names are replaced by "" for the version, existence and message steps, so
        // those messages never contain "null".
        String emptyStringOrAgent = Strings.isNullOrEmpty(agent) ? "" : agent;
        String emptyStringOrServer = Strings.isNullOrEmpty(server) ? "" : server;
        // The first of three stages, each in its own try, so the wrapped message shows which stage
        // failed. The ApiExceptions thrown inside this try are caught by its own catch and wrapped
        // again with the stage message.
        try {
            String ctmVersion = thriftCmsApi.getCtmVersion(request, emptyStringOrServer);
            // An empty or null version is taken to mean that the server is not registered.
            if (Strings.isNullOrEmpty(ctmVersion)) {
                throw ExceptionHelper.getApiException("Control-M Server " + emptyStringOrServer + " not found in the system");
            }
            hybridHelper.validateNotHelixCTM(emptyStringOrServer, request, true);
            if (VersionHelper.compareProductVersion(ctmVersion, "9.0.19.000") < 0) {
                throw ExceptionHelper.getApiException("Control-M server " + emptyStringOrServer + " version is " + ctmVersion + ". Supported Control-M Server V19 and above.");
            }
        } catch (Exception e) {
            throw ExceptionHelper.getApiException(e, "failed asserting Control-M Server version supports communication analysis request saying");
        }

        try {
            // The agent list is filtered by the normalized name. The match below then compares
            // each node id with the original agent argument, so a null agent never matches and
            // ends as not found.
            AgentDetailsList agents = getAgents(emptyStringOrServer, emptyStringOrAgent, request, httpStatus, Annotation.EMPTY);
            boolean foundAgent = agents.getAgents() != null &&
                    agents.getAgents().stream().anyMatch(agentDetails -> agentDetails.getNodeid().equals(agent));
            if (!foundAgent) {
                throw new NotFoundException("Control-M Agent " + emptyStringOrAgent + " was not found in the system under Control-M Server " + emptyStringOrServer);
            }
        } catch (Exception e) {
            throw ExceptionHelper.getApiException(e, "failed to verify communication analysis target Agent named " + emptyStringOrAgent
                    + " exists in the system with error message - " + e.getMessage());
        }

        CtmagentTroubleshootingRequestType ctmagentTroubleshootingRequest = new CtmagentTroubleshootingRequestType();
        // The troubleshooting request carries only the node id. It is sent with the original
        // server argument and Annotation.EMPTY, not the caller's annotation.
        ctmagentTroubleshootingRequest.setNodeID(agent);

        try {
            CtmagentTroubleshootingResponseType response
                    = (CtmagentTroubleshootingResponseType) thriftCmsApi.invokeRequest(ctmagentTroubleshootingRequest, request,server, Annotation.EMPTY);
            return convertTroubleshootResponseToCommAnalysisResponse(response);
        } catch (Exception e) {
            throw ExceptionHelper.getApiException(e, "failed communication analysis report getting");
        }
    }


    public AgentDebugInformation getAgentDebugInformation(String server, String agent, HttpServletRequest request, HttpStatusHolder httpStatus, Annotation annotation) throws ApiException {
        try {
            log.debug("starting getAgentDebugInformation, server: {}, agent: {}", server, agent);
            validationHelper.validateAgentNameLengthByCtmVersion(server, agent, request);
            // The reply object is returned as it is, with no mapping in this class.
            return thriftCmsApi.getAgentDebugInformation(request, server, agent, annotation);
        } catch (NotFoundException e) {
            log.error("Control-M Agent " + agent + " was not found.", e);
            throw new NotFoundException("Control-M Agent " + agent + " was not found.");
        } catch (ApiException e) {
            log.error("failed to get agent debug information", e);
            // Permission errors are handled by the helper first. Any other ApiException is
            // rethrown unchanged, so its status is kept.
            configCommonHelper.handlePermissionDeniedException(e, "get agent debug information");
            throw e;
        } catch (Exception e) {
            log.error("Unexpected error", e);
            throw ExceptionHelper.getApiException("Unexpected error: Failed to get agent debug information");
        }
    }

    public SuccessData setAgentDebugInformation(String server, String agent, AgentDebugInformation agentDebugInformation, HttpServletRequest request, HttpStatusHolder httpStatus, Annotation annotation) throws ApiException {
        try {
            log.debug("starting setAgentDebugInformation, server: {}, agent: {}", server, agent);
            // The diagnostic level is required. A missing body or level fails with 400 before the
            // name check or any remote call.
            if (agentDebugInformation == null || agentDebugInformation.getDiagnosticLevel() == null) {
                throw new ApiException(HttpStatus.BAD_REQUEST, "The diagnostic level of agent " + agent + " must be supplied");
            }
            validationHelper.validateAgentNameLengthByCtmVersion(server, agent, request);
            thriftCmsApi.setAgentDebugInformation(agentDebugInformation, server, agent, request, annotation);
            return ResponseHelper.buildSuccessData("Debug information of agent " + agent + " was set");
        } catch (NotFoundException e) {
            log.error("Control-M Agent " + agent + " was not found.", e);
            throw new NotFoundException("Control-M Agent " + agent + " was not found.");
        } catch (ApiException e) {
            log.error("failed to set agent debug information", e);
            configCommonHelper.handlePermissionDeniedException(e, "set agent debug information");
            throw e;
        } catch (Exception e) {
            log.error("Unexpected error", e);
            throw ExceptionHelper.getApiException("Unexpected error: Failed to set agent debug information");
        }
    }

    public DiagnosticsDataCollectionResult performDiagnosticsDataCollection(String server, String agent, DiagnosticsDataCollectionInformation diagnosticsData, HttpServletRequest request, HttpStatusHolder httpStatus, Annotation annotation) throws ApiException {
        log.debug("starting performDiagnosticsDataCollection for server: {}, agent: {}", server, agent);
        try {
            validationHelper.validateAgentNameLengthByCtmVersion(server, agent, request);
            // The helper validates the collection settings and builds the request for the Agent
            // target. Its failures land in the catches below.
            CollectMeasurementsAndReportsRequestType req = configCommonHelper.getValidatedMeasurementsAndReportsRequest(diagnosticsData, DiagnosticDataCollectionTarget.Agent);
            CollectMeasurementsAndReportsResponseType
                    result = (CollectMeasurementsAndReportsResponseType) thriftCmsApi.invokeRequest(req, request, server, agent, null, null, null, annotation);
            log.debug("performDiagnosticsDataCollection - got response.");
            DiagnosticsDataCollectionResult diagnosticsDataCollectionResult =
                    configCommonHelper.convertCollectMeasurementsAndReportsResponseTypeToDiagnosticsDataCollectionResult(result);
            log.info("performDiagnosticsDataCollection ended for server: {}, agent: {}", server, agent);
            return diagnosticsDataCollectionResult;
        } catch (NotFoundException e) {
            log.error("Control-M Agent '" + agent + "' was not found");
            throw new ApiException(HttpStatus.NOT_FOUND,"Control-M Agent '" + agent + "' was not found.");
        } catch (ApiException e) {
             // ApiExceptions are sorted by message text. "Permission Denied" becomes 403, and
             // "doesn't exist" becomes 400 naming the server. Any other ApiException is rethrown
             // unchanged.
             if (e.getMessage().contains("Permission Denied")) {
                 log.error("Permission denied to perform diagnostics data collection on Agent: " + agent + " exception: " + e);
                 throw new ApiException(HttpStatus.FORBIDDEN,"Permission denied to perform diagnostics data collection on Agent: " + agent + ".");
             } else if (e.getMessage().contains("doesn't exist")) {
                 log.error("server {} doesn't exist.", server);
                 throw new ApiException(HttpStatus.BAD_REQUEST,"server '" + server + "' doesn't exist.");
             }
            log.error("an error occurred while perform diagnostics data collection '" + e);
            throw e;
        } catch (Exception e) {
            log.error("Unexpected error - Failed to perform diagnostics data collection. " + e.getMessage());
            throw ExceptionHelper.getApiException(e,"Unexpected error - Failed to perform diagnostics data collection.");
        }
    }

    public SuccessData performDiagnosticsDataCollectionPolling(String server, String agent, DiagnosticsDataCollectionInformation diagnosticsData, HttpServletRequest request, HttpStatusHolder httpStatus, Annotation annotation) throws ApiException {
        log.debug("starting performDiagnosticsDataCollectionPolling for server: {}, agent: {}", server, agent);
        try {
            validationHelper.validateAgentNameLengthByCtmVersion(server, agent, request);
            // Existence is checked against the full agent list. The 404 thrown here reaches the
            // ApiException catch below, and since its message has neither matched phrase, it is
            // rethrown unchanged.
            Optional<AgentData> agentDataOpt = findAgentForServer(request, server, agent, annotation);
            if (agentDataOpt.isEmpty()) {
                log.error("Control-M Agent '{}' was not found", agent);
                throw new ApiException(HttpStatus.NOT_FOUND,"Control-M Agent '" + agent + "' was not found.");
            }

            CollectMeasurementsAndReportsRequestType req = configCommonHelper.getValidatedMeasurementsAndReportsRequest(diagnosticsData, DiagnosticDataCollectionTarget.Agent);
            // The asynchronous call returns a polling id right away. The id is sent back as the
            // message of the SuccessData.
            String result = (String) thriftCmsApi
                    .invokeAsyncRequest(req, request, server, agent, null, null, null, annotation);
            log.info("returning from performDiagnosticsDataCollectionPolling with polling ID: {}", result);
            return ResponseHelper.buildSuccessData(result);
        } catch (ApiException e) {
            if (e.getMessage().contains("Permission Denied")) {
                log.error("Permission denied to perform diagnostics data collection on Agent: " + agent + " exception: " + e);
                throw new ApiException(HttpStatus.FORBIDDEN,"Permission denied to perform diagnostics data collection on Agent: " + agent + ".");
            } else if (e.getMessage().contains("doesn't exist")) {
                log.error("server {} doesn't exist.", server);
                throw new ApiException(HttpStatus.BAD_REQUEST,"server '" + server + "' doesn't exist.");
            }
            log.error("an error occurred in perform diagnostics data collection '" + e);
            throw e;
        } catch (Exception e) {
            log.error("Unexpected error - Failed to perform diagnostics data collection. {}", e.getMessage());
            throw ExceptionHelper.getApiException(e,"Unexpected error - Failed to perform diagnostics data collection.");
        } finally {
            // The client for this request is released whether the call succeeded or failed.
            clientFactory.releaseClient(request);
        }
    }

    public AgentsDataList getAgentsDataList (HttpServletRequest request, Annotation annotation) throws ApiException {
        log.debug("starting getAgentsDataList");
        try {
            log.debug("getAgentsDataList - send request.");

            // An empty request with a null server asks for the agents of every server in one call.
            GetAgentsRequestType req = new GetAgentsRequestType();
            long time = System.currentTimeMillis();
            GetAgentsResponseType result = (GetAgentsResponseType) thriftCmsApi
                    .invokeRequest(req, request, null, annotation);

            long requestTime = System.currentTimeMillis() - time;
            // Calls slower than 10 seconds are logged at warn level. For example, 12000 ms gives a
            // warning and 800 ms gives a debug line.
            if(requestTime>10*1000) {
                log.warn("getAgentsDataList - got response in {} ms.", requestTime);
            } else {
                log.debug("getAgentsDataList - got response in {} ms.", requestTime);
            }

            log.debug("getAgentsDataList - got response.");
            log.debug("List contains {} CTM servers", result.getComponents().getComponent().size());

           AgentsDataList agentsDataList = new AgentsDataList();
            // Each component in the reply is one server. Its "CTM_Agent" entries are always added.
            // Its "CTM_RJX_REMOTE_HOST" entries are added only when the feature flag is not
            // disabled and isEmVersionGEV21200 holds.
            for (ComponentType ctmItem : result.getComponents().getComponent()) {
                long timeComponentType = System.currentTimeMillis();

                AgentsDataList agentData = configCommonHelper.getAgentsDataListByType(ctmItem, "CTM_Agent", request);
                agentsDataList.addAll(agentData);

                if (!thriftCmsApi.disableAgentlessHostFeature && configCommonHelper.isEmVersionGEV21200(request)) {
                    AgentsDataList agentLessHostData = configCommonHelper.getAgentsDataListByType(ctmItem, "CTM_RJX_REMOTE_HOST", request);
                    agentsDataList.addAll(agentLessHostData);
                }

                log.debug("one component - got response in " + (System.currentTimeMillis() - timeComponentType) + " ms.");
            }
            log.debug("getAgentsDataList ended successfully with " + agentsDataList);
            // In SaaS mode the total count is sent as a histogram with two fixed tags.
            if (dataDog != null && configCommonHelper.isSaaSMode()) {
                String[] tags = new String[] { "aapi_class: ConfigApi", "aapi_operation: getAgentsDataList" };

                dataDog.sendLongMetric(METRIC_TYPE.HISTOGRAM, "aapi.numberOfAgents", agentsDataList.size(), tags);
            }
            return agentsDataList;
        } catch (OutOfMemoryError ex) {
            ExceptionLog.log(ExpSev.Sev1, ConfigExpId.SERVER_OUT_OF_MEMORY, "Get agent list failed, reason: Server is out of memory");
            log.error("Out of memory. Please refer to https://support.example/casemgmt/sc_KnowledgeArticle?sfdcid=000188456", ex);
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Out of memory. Please refer to https://support.example/casemgmt/sc_KnowledgeArticle?sfdcid=000188456");
        } catch (Exception e) {
            log.error("Failed to get Agents data list. " + e.getMessage());
            throw ExceptionHelper.getApiException(e,"Failed to get Agents data list.");
        }
    }

    /*
            Get Agent Parameters
     */
    public KeyValueListResult getAgentParameters(String ctm, String agent, @Nullable Boolean extendedData, HttpServletRequest request, HttpStatusHolder httpStatus, Annotation annotation) throws ApiException {
        log.debug("starting getAgentParameters for ctm:{}, agent: {}", ctm, agent);
        try {
            validationHelper.validateAgentNameLengthByCtmVersion(ctm, agent, request);
            KeyValueListResult result = new KeyValueListResult();
            log.debug("getting agent parameter for ctm: {}, agent {}", ctm, agent);
            AgentSystemParametersType response = thriftCmsApi.getAgentParameters(request, ctm, agent, annotation);
            log.debug("number of parameters fetched: {}", response.getAgentSystemParameter().size());
            for (AgentSystemParameterType currPram : response.getAgentSystemParameter()) {
                log.trace("{} ({}) =" + currPram.getValue(), currPram.getName(), currPram.getKey());
                KeyValue tmp = new KeyValue();
                tmp.setName(currPram.getKey());
                tmp.setValue(currPram.getValue());
                tmp.setDefaultValue(currPram.getDefault());
                // Any non-null flag adds the extended fields, so false has the same effect as
                // true, and only a missing value gives the short form. The description comes from
                // the record's name, while the name comes from its key.
                if (extendedData != null) { // add extended data only if requested
                    tmp.setValidation(currPram.getValidation());
                    tmp.setType(currPram.getType());
                    tmp.setCategory(currPram.getCategory());
                    tmp.setDescription(currPram.getName());
                    tmp.setErrMsg(currPram.getErrMsg());
                    tmp.setVerification(currPram.getVerification());
                    tmp.setLimits(currPram.getLimits());
                    tmp.setTable(currPram.getTable());
                    log.info("getAgentParameters was called with extended data");
                }
                result.add(tmp);
            }
            log.info("getAgentParameters ended with " + result.toString());
            return result;
        } catch (Exception e) {
            throw ExceptionHelper.getApiException(e, "Failed to fetch agent parameter for Server " + ctm + ", agent " + agent);
        }
    }

    /***
     * Update Agent's selected parameter
     *
     */
    public SuccessData updateAgentParameter(String server, String agent, KeyValueObject agentParameter, CtmagentParametersType agentParametersObject,
                                            HttpServletRequest request, HttpStatusHolder httpStatus, Annotation annotation) throws Exception {
        log.info("Updating Agent parameters");
        try {
            // The parameter name must match, exactly, a field declared on the runtime class of the
            // object passed in. Inherited fields are not found, and the NoSuchFieldException catch
            // below reports them as unsupported.
            Field field = agentParametersObject.getClass().getDeclaredField(agentParameter.getName());
            field.setAccessible(true);
            // A field whose type name contains "Integer" is parsed as a number; for example, "30"
            // is stored as 30. A value such as "abc" throws NumberFormatException, which the
            // generic catch reports as a failed update. Every other field gets the raw string.
            if (field.getGenericType().getTypeName().contains("Integer")) {
                field.set(agentParametersObject, Integer.parseInt(agentParameter.getValue()));
            } else {
                field.set(agentParametersObject, agentParameter.getValue());
            }
            // The whole object is sent, so every other field goes to the server with the values
            // the caller put in it.
            thriftCmsApi.setInternalAgentParams(request, server, agent, agentParametersObject, annotation);
        } catch (NoSuchFieldException e) {
            log.error("The field you are trying to update is not supported: " + e);
            throw ExceptionHelper.getApiException(e , "The field you are trying to update is not supported");
        } catch (Exception e) {
            log.error("Failed to update Agent's parameter with exception message: " + e.getMessage());
            throw ExceptionHelper.getApiException(e , "Failed to update Agent's parameter");
        }
        return ResponseHelper.buildSuccessData("Successfully set the parameter for the agent");
    }

    /*
        Returns agent internal parameters
     */
    public KeyValueTypeListResult getInternalAgentParams(String ctm, String agent, HttpServletRequest request, HttpStatusHolder httpStatus, Annotation annotation) throws ApiException {
        log.debug("starting getInternalAgentParams");
        try {
            validationHelper.validateAgentNameLengthByCtmVersion(ctm, agent, request);
            KeyValueTypeListResult result = new KeyValueTypeListResult();
            log.debug("getting internal agent parameter for ctm: {}, agent {}", ctm, agent);

            CtmagentParametersType response = thriftCmsApi.getInternalAgentParams(request, ctm, agent, annotation);
            String type = "PARAM";
            // The numeric fields are turned into text with toString. A null value there throws,
            // and the catch wraps it, failing the whole read.
            configCommonHelper.addParameter(result, "CommunicationTimeout", response.getCommunicationTimeout().toString(), type);
            configCommonHelper.addParameter(result, "MaximumRetries", response.getMaximumRetries().toString(), type);
            configCommonHelper.addParameter(result, "PersistentConnection", response.getPersistentConnection(), type);
            configCommonHelper.addParameter(result, "SessionIdleTimeout", response.getSessionIdleTimeout().toString(), type);
            configCommonHelper.addParameter(result, "MaximumDisconnectTime", response.getMaximumDisconnectTime().toString(), type);
            configCommonHelper.addParameter(result, "ServerToAgentPortNumber", response.getServerToAgentPortNumber().toString(), type);
            configCommonHelper.addParameter(result, "UnavailabilityShoutUrgency", response.getUnavailabilityShoutUrgency(), type);
            configCommonHelper.addParameter(result, "AllowAgentDisconnection", response.getAllowAgentDisconnection(), type);
            configCommonHelper.addParameter(result, "CommunicationProtocolVersion", response.getCommunicationProtocolVersion(), type);
            configCommonHelper.addParameter(result, "AvalibleAgentCheckInterval", response.getAvalibleAgentCheckInterval().toString(), type);
            configCommonHelper.addParameter(result, "UnavalibleAgentRetryInterval", response.getUnavalibleAgentRetryInterval().toString(), type);
            // A missing SSL state is reported as "Default" rather than left out.
            configCommonHelper.addParameter(result, "SSLState", response.getSSLState() == null ? "Default" : response.getSSLState(), type);
            // SSLProtocol and CommunicationProtocol are listed only when the server reply includes
            // them. The HTTPS port is listed only when a connection type is present.
            if (response.getSSLProtocol() != null) {
                configCommonHelper.addParameter(result, "SSLProtocol", response.getSSLProtocol() == null ? "" : response.getSSLProtocol(), type);
            }
            // Most of these keys match the case labels in addInternalAgentParams, so a read result
            // can be sent back as a set request. HTTPSServerToAgentPortNumber has no case there
            // and is ignored if sent back.
            configCommonHelper.addParameter(result, "AgentType", response.getAgentType(), type);
            configCommonHelper.addParameter(result, "Tag", response.getTag(), type);
            if (response.getConnectionType() != null) {
                configCommonHelper.addParameter(result, "CommunicationProtocol", response.getConnectionType(), type);
                if (response.getHTTPSServerToAgentPortNumber() != null) {
                    configCommonHelper.addParameter(result, "HTTPSServerToAgentPortNumber",response.getHTTPSServerToAgentPortNumber().toString(),type);
                }
            }
            log.trace("result is " + result.toString());
            return result;
        } catch (Exception e) {
            throw ExceptionHelper.getApiException(e, "Failed to fetch agent parameter for Server " + ctm + ", agent " + agent);
        }
    }

    private CtmagentParametersType addInternalAgentParams(List<SetAgentParams> setAgentParamsList, HttpServletRequest request, String ctm) throws ApiException {
        log.debug("starting addInternalAgentParams for parameters: {}", configCommonHelper.checkIfNull(setAgentParamsList));
        try {
            CtmagentParametersType params = new CtmagentParametersType();
            // Each name/value pair sets one field of a new object. A repeated name overwrites the
            // earlier value, unknown names fall to default and are skipped, and fields not named
            // stay unset.
            for (SetAgentParams param : setAgentParamsList) {
                switch (param.getName()) {
                    case "CommunicationTimeout":
                        // Integer.parseInt throws on non-numeric text such as "10s". The catch
                        // below passes that to handleSetAgentError with code 200.
                        params.setCommunicationTimeout(Integer.parseInt(param.getValue()));
                        break;
                    case "MaximumRetries":
                        params.setMaximumRetries(Integer.parseInt(param.getValue()));
                        break;
                    case "PersistentConnection":
                        params.setPersistentConnection(param.getValue());
                        break;
                    case "SessionIdleTimeout":
                        params.setSessionIdleTimeout(Integer.parseInt(param.getValue()));
                        break;
                    case "MaximumDisconnectTime":
                        params.setMaximumDisconnectTime(Integer.parseInt(param.getValue()));
                        break;
                    case "ServerToAgentPortNumber":
                        params.setServerToAgentPortNumber(Integer.parseInt(param.getValue()));
                        break;
                    case "UnavailabilityShoutUrgency":
                        params.setUnavailabilityShoutUrgency(param.getValue());
                        break;
                    case "AllowAgentDisconnection":
                        params.setAllowAgentDisconnection(param.getValue());
                        break;
                    case "CommunicationProtocolVersion":
                        params.setCommunicationProtocolVersion(param.getValue());
                        break;
                    case "AvalibleAgentCheckInterval":
                        params.setAvalibleAgentCheckInterval(Integer.parseInt(param.getValue()));
                        break;
                    case "UnavalibleAgentRetryInterval":
                        params.setUnavalibleAgentRetryInterval(Integer.parseInt(param.getValue()));
                        break;
                    case "SSLState":
                        params.setSSLState(param.getValue());
                        break;
                    case "SSLProtocol": {
                        // The protocol is set only when the server supports it, and an empty value
                        // is sent as null. On unsupported servers the value is dropped with only a
                        // debug log, so no error is returned.
                        if (configCommonHelper.isSSLProtocolSupportedForCtm(request, ctm)) {
                            params.setSSLProtocol(StringUtils.isEmpty(param.getValue()) ? null : param.getValue());
                        } else {
                            log.debug("Ignoring SSLProtocol; Control-M Server {} is below 9.0.27 or version unavailable", ctm);
                        }
                        break;
                    }
                    case "AgentType":
                        params.setAgentType(param.getValue());
                        break;
                    case "Tag":
                        params.setTag(param.getValue());
                        break;
                    case "CommunicationProtocol": {
                        // Like SSLProtocol, this is applied only when the server supports it, and
                        // it is stored as the connection type.
                        if (configCommonHelper.isConnectionProtocolSupportedForCtm(request, ctm)) {
                            params.setConnectionType(param.getValue());
                        } else {
                            log.debug("Ignoring CommunicationProtocol; Control-M Server {} is below 9.0.27 or version unavailable", ctm);
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
            return params;
        } catch (Exception e) {
            log.warn("Edit agent/loadBalancer failed. The request failed to reach the agent/loadBalancer");
            throw configCommonHelper.handleSetAgentError(e, "Edit agent/loadBalancer failed. The request failed to reach the agent/loadBalancer", 200);
        }
    }

    public KeyValueTypeListResult getAgentDetails(String ctm, String agent, String platform, String state, HttpServletRequest request,
                                                  HttpStatusHolder httpStatus, Annotation annotation) throws ApiException {
        try {
            log.info("getting agent details for ctm: {}, agent {}, state {}, platform {}", ctm, agent, state, platform);
            validationHelper.validateAgentNameLengthByCtmVersion(ctm, agent, request);
            validationHelper.validateConfigRequestOsType(platform);
            log.debug("getting agent parameters");
            // The internal parameters are always returned. The two config tables are added only
            // when the state is "Available" (any case) and the platform is not "UNKNOWN", because
            // reading them requires contacting the agent itself.
            KeyValueTypeListResult result = getInternalAgentParams(ctm, agent, request, httpStatus, annotation);
            if ((state != null && state.equalsIgnoreCase("Available")) && !platform.equalsIgnoreCase("UNKNOWN")) {
                log.debug("Calling agent: " + agent + "configuration details");
                KeyValueTypeListResult configResult = configCommonHelper.getAgentConfig(ctm, agent, "CONFIG", request, httpStatus, annotation);
                KeyValueTypeListResult osResult = configCommonHelper.getAgentConfig(ctm, agent, platform, request, httpStatus, annotation);
                configCommonHelper.mergeLists(result, configResult);
                configCommonHelper.mergeLists(result, osResult);
            }
            return result;
        } catch (Exception e) {
            log.error("Failed to fetch agent details for Server " + ctm + ", agent " + agent);
            throw ExceptionHelper.getApiException(e, "Failed to fetch agent details for Server " + ctm + ", agent " + agent);
        }
    }

    private void setAgentConfigClassification(String ctm, String agent, String platform, SetAgentParamsList agentParams, HttpServletRequest request, HttpStatusHolder httpStatus,
                                              Annotation annotation) throws ApiException {

        try {
            log.debug("starting setAgentConfigClassification for ctm: {}, agent {}, platform: {}, agentParams: {}", ctm, agent, platform, configCommonHelper.checkIfNull(agentParams));
            log.debug("setAgentConfigClassification setting agent parameters for ctm: {}, agent {}", ctm, agent);
            // The incoming parameters are split by type. "PARAM" goes to the internal list,
            // "CONFIG" to the config request, and a type equal to the platform to the platform
            // request. Any other type is dropped.
            List<SetAgentParams> params = new ArrayList<SetAgentParams>();
            CtmagConfigResponseType configParams = new CtmagConfigResponseType();
            CtmagConfigResponseType platformParams = new CtmagConfigResponseType();
            // This inner try covers the two requests that contact the agent. Its failures get the
            // "failed to reach the agent" message and code 200.
            try {
                for (SetAgentParams param : agentParams.getParameters()) {
                    log.trace("{} ({}) {} =" + param.getValue(), param.getName(), param.getType());
                    if (param.getType().equals("PARAM")) {
                        params.add(param);
                    } else {
                        CtmagConfigType configParam = new CtmagConfigType();
                        configParam.setPARAMETER(param.getName());
                        configParam.setVALUE(param.getValue());
                        if (param.getType().equals("CONFIG")) {
                            configParams.getCONFIGPARAM().add(configParam);
                        } else if (param.getType().equals(platform)) {
                            platformParams.getCONFIGPARAM().add(configParam);
                        }
                    }
                }
                log.debug("setting agent Config for ctm: {}, agent {}, configParams {}", ctm, agent, configParams);
                // Empty groups are skipped, so only the groups that have parameters cause remote
                // calls, with CONFIG sent before the platform group.
                if (configParams.getCONFIGPARAM().size() > 0) {
                    thriftCmsApi.setAgentPlatformConfigRequest(request, ctm, agent, "CONFIG", configParams, annotation);
                }

               log.debug("setting agent Platform for ctm: {}, agent {}, platformParams {}", ctm, agent, platformParams);
               if (platformParams.getCONFIGPARAM().size() > 0) {
                   thriftCmsApi.setAgentPlatformConfigRequest(request, ctm, agent, platform, platformParams, annotation);
               }
            } catch (Exception e) {
                log.warn("Edit agent failed. The request failed to reach the agent");
                // This throw is still inside the outer try. The exception therefore also reaches
                // the outer catch and passes through handleSetAgentError a second time, with code
                // 100.
                throw configCommonHelper.handleSetAgentError(e, "Edit agent failed. The request failed to reach the agent", 200);
            }
            // The internal parameters are sent last, after both config requests have succeeded.
            if (params.size() > 0) {
                log.debug("setting internal agent parameter for ctm: {}, agent {}, configParams {}", ctm, agent, params);
                CtmagentParametersType agentParameters = addInternalAgentParams(params, request, ctm);
                thriftCmsApi.setInternalAgentParams(request, ctm, agent, agentParameters, annotation);
            }
        } catch (Exception e) {
            // A failure here, or any failure that reaches this catch, is reported with the
            // partial-update message and code 100.
            String message = "Agent update partially failed. Parameter changes were applied on the CONTROL-M/Server but could not be applied on the Agent. " +
                    "You must apply the parameter changes manually to the Agent. Before you restart the Agent, ensure that the correct port is set in the Agent details.";
            log.warn(message);
            throw configCommonHelper.handleSetAgentError(e, message, 100);
        }
    }

    /**
     * Package-private. It maps the basic-info, tests and state-change sections of the
     * troubleshooting reply through configCommonHelper into the REST result.
     */
    CommunicationAnalysisResponseType convertTroubleshootResponseToCommAnalysisResponse(CtmagentTroubleshootingResponseType response) {
        CommunicationAnalysisResponseType result = new CommunicationAnalysisResponseType();
        result.setBasicInfo(configCommonHelper.convertBasicInfo(response.getCtmagentBasicInfo()));
        result.setCtmagentCtmTestsType(configCommonHelper.convertTests(response.getCtmagentCtmTests()));
        result.setCtmagentStatesChangedType(configCommonHelper.convertStatesChange(response.getCtmagentStatesChanged()));
        return result;
    }

    /*
        Defines an agent on the server; nothing is installed on the agent host.
     */
    public SuccessData addAgent(String ctm, AddAgentParams body, HttpServletRequest request, HttpStatusHolder httpStatus, Annotation annotation) throws ApiException {
        String agent = body.getAgent();
        log.debug("starting addAgent for ctm: {}, agent: {}", ctm, agent);
        // The tag and SSL state are checked before the try, so their exceptions reach the caller
        // without the "Failed to add agent" wrapping.
        validationHelper.validateAgentTagName(body.getTag());
        validationHelper.validateAgentSslState(body.getSslState());
        try {
            CMSRequestParametersValidator.validateCtmName(ctm);
            // An empty agent name or a missing port fails with 400. The catch below wraps that
            // error with the add-agent message.
            if (StringUtils.isEmpty(agent) || body.getPort() == null) {
                throw new ApiException(HttpStatus.BAD_REQUEST, "The agent and its port are required");
            }
            validationHelper.validateAgentNameLengthByCtmVersion(ctm, agent, request);
            // The port is passed on its own and also inside the body, so the gateway receives
            // both.
            thriftCmsApi.addNewAgent(request, ctm, agent, body.getPort(), body, annotation);
            log.info("Successfully added agent " + agent + " to Server " + ctm);
            return ResponseHelper.buildSuccessData("Successfully added agent " + agent + " to " + ctm);
        } catch (Exception e) {
            log.error("Failed to add agent " + agent + " to Server " + ctm);
            throw ExceptionHelper.getApiException(e, "Failed to add agent " + agent + " to Server " + ctm);
        }
    }

    /*
        Defines an agent of a SaaS agent installation; the server comes from the body.
     */
    public SuccessData addAgentSaaS(AgentThingProperties body, HttpServletRequest request, HttpStatusHolder httpStatus, Annotation annotation) throws ApiException {
        log.debug("starting addAgentSaaS for ctm: {}, agent: {}", body.getServer(), body.getAgent());
        validationHelper.validateAgentTagName(body.getTag());
        try {
            CMSRequestParametersValidator.validateCtmName(body.getServer());
            validationHelper.validateAgentNameLengthByCtmVersion(body.getServer(), body.getAgent(), request);
            // The add request carries the node id and a parameter object holding only the port and
            // the tag. All other agent parameters stay unset.
            CtmagentAddRequestType addRequest = new CtmagentAddRequestType();
            addRequest.setNodeID(body.getAgent());
            CtmagentParametersType params = new CtmagentParametersType();
            params.setServerToAgentPortNumber(body.getPort());
            params.setTag(body.getTag());
            addRequest.setParameters(params);
            thriftCmsApi.addNewSaaSAgentThing(request, addRequest, annotation, body.getServer());
            return ResponseHelper.buildSuccessData("Successfully added agent " + body.getAgent() + " to " + body.getServer());
        } catch (Exception e) {
            log.error("Failed to add agent " + body.getAgent() + " to Server " + body.getServer());
            throw ExceptionHelper.getApiException(e, "Failed to add agent " + body.getAgent() + " to Server " + body.getServer());
        }
    }

    /*
        The agent system parameters as the server defines them for its agents.
     */
    public KeyValueTypeListResult getAgentSysParams(String ctm, HttpServletRequest request, HttpStatusHolder httpStatus, Annotation annotation) throws ApiException {
        log.debug("starting getAgentSysParams for ctm: {}", ctm);
        try {
            CMSRequestParametersValidator.validateCtmName(ctm);
            KeyValueTypeListResult result = new KeyValueTypeListResult();
            // A null agent asks the server for its own agent parameter definitions. Each record is
            // reduced to name, type, value and default.
            for (AgentSystemParameterType param : thriftCmsApi.getAgentParameters(request, ctm, null, annotation).getAgentSystemParameter()) {
                KeyValueType keyValue = new KeyValueType();
                keyValue.setName(param.getKey());
                keyValue.setType(param.getType());
                keyValue.setValue(param.getValue());
                keyValue.setDefaultValue(param.getDefault());
                result.add(keyValue);
            }
            return result;
        } catch (Exception e) {
            log.error("Failed to get agent system parameters for Server " + ctm);
            throw ExceptionHelper.getApiException(e, "Failed to get agent system parameters for Server " + ctm);
        }
    }

    /*
        Sets agent system parameters on several agents; each agent that fails is reported, not thrown.
     */
    public AgentSysParamSetSuccessData setAgentsSysParameter(AgentsSysParamSetData body, HttpServletRequest request, HttpStatusHolder httpStatus, Annotation annotation) throws ApiException {
        log.debug("starting setAgentsSysParameter for {} agents", body.getParamsData().size());
        AgentSysParamSetSuccessData result = new AgentSysParamSetSuccessData();
        // Each entry is handled on its own and labelled "server:agent". A failure is added to the
        // failed list with its message, and the loop goes on to the next entry.
        for (AgentSysParamSetData data : body.getParamsData()) {
            String agent = data.getServer() + ":" + data.getAgent();
            try {
                validationHelper.validateAgentNameLengthByCtmVersion(data.getServer(), data.getAgent(), request);
                AgentSystemParameterType param = thriftCmsApi.getAgentParameter(request, data.getServer(), data.getAgent(), data.getName(), annotation);
                // A parameter the server does not know is recorded as a failure for that agent
                // only, and the other agents are still processed.
                if (param == null) {
                    throw new NotFoundException("parameter " + data.getName() + " not found");
                }
                param.setValue(data.getValue());
                thriftCmsApi.setAgentSystemParameter(request, data.getServer(), data.getAgent(), param, annotation);
                result.getUpdatedAgents().add(agent);
            } catch (Exception e) {
                log.warn("Failed to set parameter {} of agent {}: {}", data.getName(), agent, e.getMessage());
                result.getFailedAgents().add(agent + ": " + e.getMessage());
            }
        }
        // The method throws only when every entry failed. For example, 3 entries with 1 failure
        // return "set for some agents". An empty input list has no failures and returns "set for
        // all agents".
        if (result.getUpdatedAgents().isEmpty() && !result.getFailedAgents().isEmpty()) {
            throw ExceptionHelper.getApiException("Failed to set the agent system parameter: " + String.join(", ", result.getFailedAgents()));
        }
        result.setMessage(result.getFailedAgents().isEmpty() ? "The parameter was set for all agents" : "The parameter was set for some agents");
        return result;
    }

    public String createAgentCertificateSigningRequest(String server, String agent, CertificateSigningRequestData csrData, HttpServletRequest request, HttpStatusHolder httpStatus, Annotation annotation) throws ApiException {
        log.debug("starting createAgentCertificateSigningRequest for ctm: {}, agent: {}", server, agent);
        // The CSR settings are checked before the try, so a validation error is not wrapped with
        // the signing-request message.
        validationHelper.validateCertificateSigningRequestData(csrData);
        try {
            validationHelper.validateAgentNameLengthByCtmVersion(server, agent, request);
            CtmagCreateCsrRequestType req = new CtmagCreateCsrRequestType();
            req.setKEYALGORITHM(csrData.getKeyAlgorithm());
            req.setKEYSTRENGTH(csrData.getKeyAlgorithmStrength());
            req.setSIGNATUREALGORITHM(csrData.getSignatureAlgorithm());
            // The key algorithm, key strength and signature algorithm are sent, and the CSR text
            // from the reply is returned as it is.
            CtmagCreateCsrResponseType result = (CtmagCreateCsrResponseType) thriftCmsApi.invokeRequest(req, request, server, agent, null, null, null, annotation);
            return result.getCSR();
        } catch (Exception e) {
            log.error("Failed to create a certificate signing request for Server " + server + ", agent " + agent);
            throw ExceptionHelper.getApiException(e, "Failed to create a certificate signing request for Server " + server + ", agent " + agent);
        }
    }

    public SuccessData deployAgentCertificate(String server, String agent, MultipartFile crtFile, MultipartFile caChainFile, HttpServletRequest request, HttpStatusHolder httpStatus, Annotation annotation) throws ApiException {
        log.debug("starting deployAgentCertificate for ctm: {}, agent: {}", server, agent);
        try {
            validationHelper.validateAgentNameLengthByCtmVersion(server, agent, request);
            CtmagDeployCertificateRequestType req = new CtmagDeployCertificateRequestType();
            // Both uploads are decoded as UTF-8 text. If either one is blank after decoding, the
            // request fails with 400 before anything is sent.
            req.setCRT(new String(crtFile.getBytes(), StandardCharsets.UTF_8));
            req.setCACHAIN(new String(caChainFile.getBytes(), StandardCharsets.UTF_8));
            if (StringUtils.isBlank(req.getCRT()) || StringUtils.isBlank(req.getCACHAIN())) {
                throw new ApiException(HttpStatus.BAD_REQUEST, "The certificate and the CA chain files must not be empty");
            }
            CtmagDeployCertificateResponseType result = (CtmagDeployCertificateResponseType) thriftCmsApi.invokeRequest(req, request, server, agent, null, null, null, annotation);
            // The server's reply message becomes the success text.
            return ResponseHelper.buildSuccessData(result.getMESSAGE());
        } catch (Exception e) {
            log.error("Failed to deploy the certificate for Server " + server + ", agent " + agent);
            throw ExceptionHelper.getApiException(e, "Failed to deploy the certificate for Server " + server + ", agent " + agent);
        }
    }

    public AgentCertificateExpirationData getAgentCertificateExpirationDate(String server, String agent, HttpServletRequest request, HttpStatusHolder httpStatus, Annotation annotation) throws ApiException {
        log.debug("starting getAgentCertificateExpirationDate for ctm: {}, agent: {}", server, agent);
        try {
            validationHelper.validateAgentNameLengthByCtmVersion(server, agent, request);
            // An empty request object is enough to ask for the expiration date, which is passed
            // into the result unchanged.
            CtmagGetCertificateExpirationResponseType result = (CtmagGetCertificateExpirationResponseType) thriftCmsApi.invokeRequest(new CtmagGetCertificateExpirationRequestType(), request, server, agent, null, null, null, annotation);
            return new AgentCertificateExpirationData().expirationDate(result.getEXPIRATIONDATE());
        } catch (Exception e) {
            log.error("Failed to get the certificate expiration date for Server " + server + ", agent " + agent);
            throw ExceptionHelper.getApiException(e, "Failed to get the certificate expiration date for Server " + server + ", agent " + agent);
        }
    }

    /*
        Sets the parameters of a load balancer, which the Server keeps as it keeps an agent's.
     */
    public SuccessData updateLoadBalancer(String server, String loadBalancer, SetAgentParamsList body, HttpServletRequest request, HttpStatusHolder httpStatus, Annotation annotation) throws ApiException {
        log.debug("starting updateLoadBalancer for ctm: {}, load balancer: {}", server, loadBalancer);
        try {
            validationHelper.validateLoadBalancerNameLengthByCtmVersion(server, loadBalancer, request);
            // The load balancer name is checked with its own length rule. Its parameters go
            // through the same name/value mapping as agents, so unknown names are ignored.
            thriftCmsApi.setInternalAgentParams(request, server, loadBalancer, addInternalAgentParams(body.getParameters(), request, server), annotation);
            return ResponseHelper.buildSuccessData("Successfully updated load balancer " + loadBalancer + " in " + server);
        } catch (Exception e) {
            log.error("Failed to update load balancer " + loadBalancer + " in Server " + server);
            throw ExceptionHelper.getApiException(e, "Failed to update load balancer " + loadBalancer + " in Server " + server);
        }
    }

    public Optional<AgentData> findAgentForServer(HttpServletRequest request, String server, String agent, Annotation annotation) throws ApiException {
        log.debug("starting findAgentForServer for server: {}, agent: {}", server, agent);
        // An empty server or agent returns an empty Optional without fetching the agent list.
        if (StringUtils.isEmpty(server) || StringUtils.isEmpty(agent)) {
            log.debug("Server {} or Agent {} are empty", server, agent);
            return Optional.empty();
        }
        List<AgentData> agentsDataList =  getAgentsDataList(request, annotation);
        // Server and node id are compared ignoring case, but the type must be exactly "Agent".
        // Entries of any other type are skipped, and the first match wins.
        Optional<AgentData> agentDataOptional = agentsDataList.stream()
                .filter(agentData -> server.equalsIgnoreCase(agentData.getCtm()) && "Agent".equals(agentData.getType()))
                .filter(agentData -> (agent.equalsIgnoreCase(agentData.getNodeID()))).findFirst();
        log.debug("Agent {} was {} found.", agent, agentDataOptional.isEmpty() ? "not" : "");
        return agentDataOptional;
    }
}
