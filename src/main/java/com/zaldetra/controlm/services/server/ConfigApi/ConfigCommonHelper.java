package com.zaldetra.controlm.services.server.ConfigApi;

import com.zaldetra.appdev.server.xsd.AttributeType;
import com.zaldetra.appdev.server.xsd.CollectMeasurementsAndReportsRequestType;
import com.zaldetra.appdev.server.xsd.CollectMeasurementsAndReportsResponseType;
import com.zaldetra.appdev.server.xsd.ComponentType;
import com.zaldetra.appdev.server.xsd.CtmagConfigResponseType;
import com.zaldetra.appdev.server.xsd.CtmagConfigType;
import com.zaldetra.appdev.server.xsd.CtmagentCtmTestsType;
import com.zaldetra.appdev.server.xsd.CtmagentStatesChangedType;
import com.zaldetra.appdev.server.xsd.ParameterType;
import com.zaldetra.controlm.services.server.ConfigApi.model.DiagnosticDataCollectionTarget;
import com.zaldetra.controlm.services.server.ConfigApi.validators.DiagnosticsDataValidator;
import com.zaldetra.controlm.services.server.EnvironmentHelper;
import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.cms.ThriftCmsApi;
import com.zaldetra.controlm.services.server.encrypt.RunAsUserEncryptionHelper;
import com.zaldetra.controlm.services.server.exceptions.ExceptionHelper;
import com.zaldetra.controlm.services.server.helpers.VersionHelper;
import com.zaldetra.controlm.services.server.lang.CodeInterpretException;
import com.zaldetra.controlm.services.server.model.HttpStatusHolder;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Strings;

import io.swagger.api.ApiException;
import io.swagger.model.AgentData;
import io.swagger.model.AgentDetailsList;
import io.swagger.model.AgentUiProps;
import io.swagger.model.AgentsDataList;
import io.swagger.model.CtmagentBasicInfoType;
import io.swagger.model.CtmagentCtmTestType;
import io.swagger.model.CtmagentStateChangedType;
import io.swagger.model.DiagnosticsDataCollectionInformation;
import io.swagger.model.DiagnosticsDataCollectionResult;
import io.swagger.model.KeyValueType;
import io.swagger.model.KeyValueTypeListResult;
import io.swagger.model.PluginData;
import io.swagger.model.UiProps;

import jakarta.servlet.http.HttpServletRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

@Service
public class ConfigCommonHelper {
    @Autowired
    ThriftCmsApi thriftCmsApi;

    @Autowired
    ConfigValidationHelper validationHelper;

    @Autowired
    RunAsUserEncryptionHelper encryptionHelper;

    public static final int CTM_9_21_VERSION = 921;
    private static final Logger log = LoggerFactory.getLogger(ConfigCommonHelper.class.getName());
    
    /**
     * Convert status from number format to literal
     */
    public String convertComponentStatus(String statusCode) {
        // A null code gives null, and any code other than 0 to 3 gives an empty string.
        if (statusCode == null) {
            return null;
        }
        String status = "";
        if (statusCode.equals("0")) {
            status = "OK";
        } else if (statusCode.equals("1")) {
            status = "Information";
        } else if (statusCode.equals("2")) {
            status = "Warning";
        } else if (statusCode.equals("3")) {
            status = "Error";
        }

        return status;
    }

    /**
     * Check if the version is greater or equal to 9.0.27.000
     */
    public boolean isVersionGreaterOrEqualV27(String version) {
        return version != null &&
                VersionHelper.compareProductVersion(version, "9.0.27.000") >= 0;
    }

    /**
     * Whether this Control-M server supports the communication protocol, based on its version.
     * Returns false if the version cannot be resolved.
     */
    public boolean isConnectionProtocolSupportedForCtm(HttpServletRequest request, String ctm) {
        // Any failure, including an unknown server, is logged at info level and reported as
        // unsupported rather than thrown.
        try {
            String ctmVersion = thriftCmsApi.getCtmVersionInLongFormat(request, ctm);
            return isVersionGreaterOrEqualV27(ctmVersion);
        } catch (Exception e) {
            log.info("Could not resolve CTM version for connection protocol (server {}): {}", ctm, e.getMessage());
            return false;
        }
    }

    /**
     * Attribute carrying the connection protocol (CONN_TYPE is preferred, ConnectionType is the fallback).
     */
    private Optional<AttributeType> findCommunicationProtocolAttribute(ComponentType componentType) {
        // Either level may be absent on a component, so missing attributes yield empty rather than
        // an error. Only the first match per name is used, and CONN_TYPE wins even when
        // ConnectionType also appears.
        if (componentType.getAttributes() == null || componentType.getAttributes().getAdditionalAttributes() == null) {
            return Optional.empty();
        }
        List<AttributeType> attrs = componentType.getAttributes().getAdditionalAttributes().getAttribute();
        // CONN_TYPE is searched across the whole list before ConnectionType is tried, so list
        // order between the two names does not matter.
        Optional<AttributeType> connType = attrs.stream().filter(x -> "CONN_TYPE".equals(x.getName())).findFirst();
        if (connType.isPresent()) {
            return connType;
        }
        return attrs.stream().filter(x -> "ConnectionType".equals(x.getName())).findFirst();
    }

    /**
     * Logical CTM name used for per-server version lookup.
     * <p>
     * Uses the server's {@code componentKey.name}, then its {@code componentKey.extension}; if neither is set,
     * falls back to the same fields of the agent or host component.
     */
    private String resolveCtmLogicalNameForVersionLookup(ComponentType ctmServer, ComponentType agentOrHost) {
        // Blank values count as unset because trimToNull turns them into null. Server name, server
        // extension, child name and child extension are tried in that order.
        if (ctmServer != null && ctmServer.getComponentKey() != null) {
            String fromName = StringUtils.trimToNull(ctmServer.getComponentKey().getName());
            if (fromName != null) {
                return fromName;
            }
            String fromExt = StringUtils.trimToNull(ctmServer.getComponentKey().getExtension());
            if (fromExt != null) {
                return fromExt;
            }
        }
        if (agentOrHost != null && agentOrHost.getComponentKey() != null) {
            String childName = StringUtils.trimToNull(agentOrHost.getComponentKey().getName());
            if (childName != null) {
                return childName;
            }
            // A child with no usable name returns its extension, or null when that is blank too.
            return StringUtils.trimToNull(agentOrHost.getComponentKey().getExtension());
        }
        return null;
    }

    /**
     * Check if SSL protocol is supported by the CTM server based on its version.
     * Consistent with {@link #isConnectionProtocolSupportedForCtm(HttpServletRequest, String)}.
     */
    public boolean isSSLProtocolSupportedForCtm(HttpServletRequest request, String ctm) {
        try {
            String ctmVersion = thriftCmsApi.getCtmVersionInLongFormat(request, ctm);
            return isVersionGreaterOrEqualV27(ctmVersion);
        } catch (Exception e) {
            log.info("Could not resolve CTM version for SSL protocol (server {}): {}", ctm, e.getMessage());
            return false;
        }
    }

    /**
     * Check if SSL protocol is supported by the agent based on its version.
     *
     * @param request HTTP servlet request
     * @param ctm CTM name
     * @param agent Agent name
     * @return true if SSL protocol is supported by the agent version
     */
    public boolean isSSLProtocolSupportedForAgent(HttpServletRequest request, String ctm, String agent) {
        try {
            // A null or empty agent list, or any exception, gives false.
            AgentDetailsList agents = thriftCmsApi.getAgentsDetailsForCtm(request, ctm, agent);
            if (agents.getAgents() == null || agents.getAgents().isEmpty()) {
                return false;
            }
            // Only the first returned agent's version is checked.
            String agentVersion = agents.getAgents().get(0).getVersion();
            return isVersionGreaterOrEqualV27(agentVersion);
        } catch (Exception e) {
            log.info("Could not resolve agent version for SSL protocol (server {}, agent {}): {}", ctm, agent, e.getMessage());
            return false;
        }
    }
    
    /**
     * Check if the version is greater or equal to 9.0.22.000
     */
    public  boolean isVersionGreaterOrEqualV22(String version) {
        return version != null && VersionHelper.compareProductVersion(version, "9.0.22.000") >= 0;
    }

    /**
     * Check if the version is greater or equal to 9.0.21.300
     */
    public  boolean isVersionGreaterOrEqualV21300(String version) {
        return version != null && VersionHelper.compareProductVersion(version, "9.0.21.300") >= 0;
    }

    /**
     * Check if the version is greater or equal to 9.0.22.100
     */
    public  boolean isVersionGreaterOrEqualV22100(String version) {
        return version != null && VersionHelper.compareProductVersion(version, "9.0.22.100") >= 0;
    }

    /**
     * Check if the version is greater or equal to 9.0.21.200
     */
    public  boolean isVersionGreaterOrEqualV21200(String version) {
        return version != null && VersionHelper.compareProductVersion(version, "9.0.21.200") >= 0;
    }

    /**
     * Check if the version is greater or equal to 9.0.21.000
     */
    public  boolean isVersionGreaterOrEqualV21(String version) {
        return version != null && VersionHelper.compareProductVersion(version, "9.0.21.000") >= 0;
    }

    /**
     * Check if the version is greater or equal to 9.0.20.000
     */
    public  boolean isVersionGreaterOrEqualV20(String version) {
        return version != null && VersionHelper.compareProductVersion(version, "9.0.20.000") >= 0;
    }

    /**
     * Check if the EM version is greater or equal to 9.0.21.200
     * @param request HttpServletRequest
     * @return true if the current EM version is 9.0.21.200 or higher
     * @throws ApiException if version retrieval fails
     */
    public boolean isEmVersionGEV21200(HttpServletRequest request) throws ApiException {
        // Unlike the other version checks, a failure to fetch the version is not caught and
        // reaches the caller.
        String currentVersion = thriftCmsApi.getEmVersion(request);
        return currentVersion != null &&
                VersionHelper.compareProductVersion(currentVersion, "9.0.21.200") >= 0;
    }


    /**
     * Returns null instead of the text "null" when the object is null.
     */
    public String checkIfNull(Object o){
         if (o != null){
             return o.toString();
         }
         return null;
    }

    /**
     * Get the running environment mode, true if SaaS mode
     * @return true if SaaS mode, otherwise false
     */
    public boolean isSaaSMode(){
        // The flag comes from EnvironmentHelper; ENV_MODE is used here only for the log message.
        boolean isSaaSMode = EnvironmentHelper.isSaaSMode();
        log.debug("starting isSaaSMode, reading {} system parameter, value = {}", ENV_MODE, isSaaSMode);
        return isSaaSMode;
    }

    public static final String ENV_MODE = "CONTROLM_SAAS_MODE";

    /**
     * merge two lists into single list
     * @param target target list
     * @param source source list
     */
    public void mergeLists(KeyValueTypeListResult target, KeyValueTypeListResult source) {
        log.debug("starting mergeLists merge lists for target: {}, source: {}", target, source);
        if (target == null) {
            target = new KeyValueTypeListResult();
        }
        // A null or empty source leaves the target unchanged.
        if (source == null || source.isEmpty()){
            return;
        }

        // A source entry is added only when no target entry has the same name, so existing target
        // values are never overwritten. Each added entry is a fresh KeyValueType with the four
        // fields copied. Names are compared with equals, so the match is case-sensitive.
        for(KeyValueType param: source){
            if(target.stream().filter(item -> item.getName().equals(param.getName())).findFirst().orElse(null) == null)
            {
                KeyValueType tmp = new KeyValueType();
                tmp.setName(param.getName());
                tmp.setValue(param.getValue());
                tmp.setDefaultValue(param.getDefaultValue());
                tmp.setType(param.getType());
                target.add(tmp);
            }
        }
    }

    public void handlePermissionDeniedException(Exception e, String deniedTo) throws ApiException {
        String errorMessage = e.getMessage();
        // Only messages containing "permission denied", in any case, become a 403. For any other
        // message this returns normally, and the caller must still handle the original exception.
        if(!Strings.isNullOrEmpty(errorMessage) && StringUtils.containsIgnoreCase(errorMessage, "permission denied"))
        {
            throw new ApiException(HttpStatus.FORBIDDEN, "Permission denied to " + deniedTo + ".");
        }
    }


    /**
     * Check if the version is greater or equal to 9.0.20.000
     */
    public boolean isEmVersionGEV20(String version)
    {
        return (version != null) && VersionHelper.compareProductVersion(version, "9.0.20.000") >= 0;
    }


    /**
     * Check if the version is greater or equal to 9.0.21.000
     */
    public boolean isEmVersionGEV21(String version)
    {
        return (version != null) && VersionHelper.compareProductVersion(version, "9.0.21.000") >= 0;
    }

    /**
     * collect the diagnostics data and validate the parameters against injection
     * @param diagnosticsData collect diagnostics request parameters
     * @param collectDiagnosticDataFor the target of the diagnostics data collection
     * @return validated parameters
     */
    public CollectMeasurementsAndReportsRequestType getValidatedMeasurementsAndReportsRequest(DiagnosticsDataCollectionInformation diagnosticsData, DiagnosticDataCollectionTarget collectDiagnosticDataFor) throws ApiException {
        log.info("Enter getValidatedMeasurementsAndReportsRequest for: {}", collectDiagnosticDataFor);
        log.debug("Diagnostics data {}", diagnosticsData);

        // Builds a command-line style argument list. For example, days 3 with both flags set and
        // saveTo /tmp/d gives: -cms -days=3 -F=MSR -F=LOG_CFG -out="/tmp/d".
        CollectMeasurementsAndReportsRequestType req = new CollectMeasurementsAndReportsRequestType();

        ParameterType parameterType = new ParameterType();
        parameterType.getParm().add("-cms");
        parameterType.getParm().add("-days=" + diagnosticsData.getDays());
        // The Boolean flags are null-checked first because unboxing a null would throw.
        if(diagnosticsData.isUsageMeasurements() != null && diagnosticsData.isUsageMeasurements()){
            parameterType.getParm().add("-F=MSR");
        }
        if(diagnosticsData.isLogsAndConfiguration() != null && diagnosticsData.isLogsAndConfiguration()){
            parameterType.getParm().add("-F=LOG_CFG");
        }
        if (!StringUtils.isEmpty(diagnosticsData.getSaveTo())){
            // The path is wrapped in double quotes so that a path containing spaces stays one
            // argument.
            parameterType.getParm().add("-out=\"" + diagnosticsData.getSaveTo() + "\"");
        }


        // For the EM target, the free-form command parameters go in the request's additional
        // attributes. For other targets they are appended to the parameter list.
        if(collectDiagnosticDataFor == DiagnosticDataCollectionTarget.EM) {
                // The EM branch always sets a non-null value, using an empty string when no
                // parameters were given.
                req.setAdditionalAttributes(StringUtils.isNotEmpty(diagnosticsData.getCmdParams()) ? diagnosticsData.getCmdParams() : "");
        } else {
                if(StringUtils.isNotEmpty(diagnosticsData.getCmdParams())){
                    parameterType.getParm().add(diagnosticsData.getCmdParams());
                }
        }
        // Both parts are joined and validated as one string, so the free-form parameters are
        // checked whichever field carries them. When there are no additional parameters the
        // combined string ends in a single space.
        String params = String.join(" ", parameterType.getParm());
        String additionalParams = StringUtils.isNotEmpty(req.getAdditionalAttributes()) ? req.getAdditionalAttributes() : "";
        String combinedParams = params + " " + additionalParams;

        // Validation runs before the parameters are attached to the request, so a rejected input
        // never produces a filled request.
        DiagnosticsDataValidator.validateParameters(combinedParams);

        // The parameter list is attached only after validation succeeds.
        req.setParameters(parameterType);
        log.debug("CollectMeasurementsAndReportsRequestType req: {}", req);
        return req;
    }

    /**
     * Converts a CollectMeasurementsAndReportsResponseType object to a DiagnosticsDataCollectionResult object.
     *
     * @param in The input CollectMeasurementsAndReportsResponseType object to be converted.
     * @return A DiagnosticsDataCollectionResult object containing the converted data.
     * @throws NullPointerException if the input object is null.
     */
    public DiagnosticsDataCollectionResult convertCollectMeasurementsAndReportsResponseTypeToDiagnosticsDataCollectionResult(CollectMeasurementsAndReportsResponseType in) {
        DiagnosticsDataCollectionResult diagnosticsDataCollectionResult = new DiagnosticsDataCollectionResult();
        // Only stdout and the return code are carried over.
        diagnosticsDataCollectionResult.setMessage(in.getStdout());
        diagnosticsDataCollectionResult.setReturnCode(in.getRetcode());
        return diagnosticsDataCollectionResult;
    }

    /**
     * convertBasicInfo transform Thrift CtmagentBasicInfo to OAS CtmagentBasicInfoType
     * @param ctmagentBasicInfo the Thrift basic info
     * @return the converted basic info
     */
    public CtmagentBasicInfoType convertBasicInfo(com.zaldetra.appdev.server.xsd.CtmagentBasicInfoType ctmagentBasicInfo) {
        CtmagentBasicInfoType result = new CtmagentBasicInfoType();
        result.setAgentStatus(ctmagentBasicInfo.getAgentStatus());
        result.setAgentToServerPortNumber(ctmagentBasicInfo.getAgentToServerPortNumber());
        result.setServerToAgentPortNumber(ctmagentBasicInfo.getServerToAgentPortNumber());
        result.setPersistentConnection(ctmagentBasicInfo.getPersistentConnection());
        result.setProtocolVersion(ctmagentBasicInfo.getProtocolVersion());
        result.setTcpsslServerMode(ctmagentBasicInfo.getTCPSSLServerMode());
        result.setIpAddressesList(ctmagentBasicInfo.getIPAddresses());
        result.setCommunicationProtocol(ctmagentBasicInfo.getConnectionType());
        return result;
    }

    /**
     * add a parameter into a list, if list is not null
     * @param list target list
     * @param key parameter name
     * @param value parameter value
     * @param type parameter type
     */
    public void addParameter(KeyValueTypeListResult list, String key, String value, String type){
        log.debug("starting addParameter");
        // A null list is silently skipped, and nothing is created for it.
        if (list == null) return;
        KeyValueType tmp = new KeyValueType();
        tmp.setName(key);
        tmp.setValue(value);
        tmp.setType(type);
        list.add(tmp);
    }

    /**
     * get agent configuration information
     *
     * @param ctm
     * @param agent
     * @param request
     * @param statusHolder
     * @return KeyValueTypeListResult contains a list of KeyValueTypes for agent configuration
     */
    public KeyValueTypeListResult getAgentConfig(String ctm, String agent, String table, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation)
            throws ApiException {
        try {
            log.debug("starting KeyValueTypeListResult getting agent Config for ctm: {}, agent {}", ctm, agent);

            KeyValueTypeListResult result = new KeyValueTypeListResult();
            CtmagConfigResponseType response = thriftCmsApi.getAgentConfigRequest(request, ctm, agent, table, annotation);
            // The response is used without a null check; any failure, including a null response,
            // is wrapped by ExceptionHelper with the server and agent names in the message.
            log.debug("number of parameters fetched: {}", response.getCONFIGPARAM().size());
            for (CtmagConfigType currPram : response.getCONFIGPARAM()) {
                log.trace("{} ({}) =" + currPram.getPARAMETER(), currPram.getVALUE());
                KeyValueType tmp = new KeyValueType();
                tmp.setName(currPram.getPARAMETER());
                tmp.setValue(currPram.getVALUE());
                // Every entry is tagged with the table name it was read from.
                tmp.setType(table);
                result.add(tmp);
            }
            return result;
        } catch (Exception e) {
            log.error("Failed to fetch agent details for Server " + ctm + ", agent " + agent);
            throw ExceptionHelper.getApiException(e, "Failed to fetch agent details for Server " + ctm + ", agent " + agent);
        }
    }

    /**
     * Handle errors in set agent config and generate apiException
     * @param e - an exception
     * @param msgPrefix an error message
     * @param rc return code to attach to the exception
     * @return ApiException
     */
    public ApiException handleSetAgentError(Throwable e, String msgPrefix, int rc) {
        // The returned exception always uses msgPrefix as its message, never the message of the
        // cause; an API exception cause gives its status and error code.
        ApiException exp = new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, msgPrefix);
        ApiException cause = (e instanceof ApiException) ? (ApiException) e : exp;
        log.error("handle set agent error", e, exp.getStatus());
        // The first branch keeps the exception without rc when it already has an error code or the
        // cause is a CodeInterpretException. Otherwise the status 500 case rebuilds it carrying
        // rc.
        if (cause.getErrorCode() != null || e instanceof CodeInterpretException) {
            return cause == exp ? exp : new ApiException(cause.getStatus(), exp.getMessage(), cause.getErrorCode());
        } else if ((e instanceof ApiException) &&
                !cause.getStatus().equals(HttpStatus.INTERNAL_SERVER_ERROR)) {
            return new ApiException(cause.getStatus(), exp.getMessage(), rc);
        } else if (cause.getStatus().equals(HttpStatus.INTERNAL_SERVER_ERROR) && cause.getErrorCode() == null) {
            return new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, exp.getMessage(), rc);
        }
        return exp;
    }

    /**
     * Converts each state change field by field, keeping the source order and ordinal.
     */
    List<CtmagentStateChangedType> convertStatesChange(CtmagentStatesChangedType ctmagentStatesChanged) {
        return ctmagentStatesChanged.getCtmagentStateChanged().stream()
                .map(stateChange -> {
                    CtmagentStateChangedType mappedStateChange = new CtmagentStateChangedType();
                    mappedStateChange.setMessage(stateChange.getMessage());
                    mappedStateChange.setStatus(stateChange.getStatus());
                    mappedStateChange.setTimestamp(stateChange.getTimestamp());
                    mappedStateChange.setOrdinal(stateChange.getOrdinal());
                    return mappedStateChange;
                })
                .collect(Collectors.toList());
    }

    /**
     * Converts each test field by field, keeping the source order and ordinal.
     */
    public List<CtmagentCtmTestType> convertTests(CtmagentCtmTestsType ctmagentCtmTests) {
        return ctmagentCtmTests.getCtmagentCtmTest().stream()
                .map(test -> {
                    CtmagentCtmTestType mappedTest = new CtmagentCtmTestType();
                    mappedTest.setAdvanced(test.getAdvanced());
                    mappedTest.setCommand(test.getCommand());
                    mappedTest.setCommandOutput(test.getCommandOutput());
                    mappedTest.setMessage(test.getMessage());
                    mappedTest.setResult(test.getResult());
                    mappedTest.setTitle(test.getTitle());
                    mappedTest.setUserAction(test.getUserAction());
                    mappedTest.setOrdinal(test.getOrdinal());
                    return mappedTest;
                })
                .collect(Collectors.toList());
    }

    public AgentsDataList getAgentsDataListByType(ComponentType ctmItem, String componentTypeString, HttpServletRequest request) throws ApiException {
        long currentTimeMillis = System.currentTimeMillis();
        // With no child, the name comes from the server key only and is used just for logging.
        final String ctmName = resolveCtmLogicalNameForVersionLookup(ctmItem, null);

        // The type is matched case-insensitively. Each sub-component is expected to have a key and
        // a type.
        List<ComponentType> componentTypeList = ctmItem.getSubComponents().getComponent().stream()
                .filter(x -> x.getComponentKey().getType().equalsIgnoreCase(componentTypeString))
                .collect(Collectors.toList());
        String type = thriftCmsApi.getHostType(componentTypeString);
        log.debug("List contains " + componentTypeList.size() + " " + type + " for CTM " + ctmName);
        log.debug(type + " List - got response in " + (System.currentTimeMillis() - currentTimeMillis) + " ms.");
        // No matching components gives an empty list rather than null.
        if (componentTypeList.size() == 0) {
            return new AgentsDataList();
        }
        AgentsDataList agentDataList = new AgentsDataList();
        for (ComponentType componentType : componentTypeList) {
            long timeAgent = System.currentTimeMillis();
            AgentData agentData = new AgentData();
            // This is resolved for each component, so it falls back to that component's own key
            // when the server key has neither a name nor an extension.
            final String ctm = resolveCtmLogicalNameForVersionLookup(ctmItem, componentType);
            agentData.setCtm(ctm);
            agentData.setType(thriftCmsApi.getAgentType(componentType));
            agentData.setCtmHost(ctmItem.getComponentKey().getHost());
            agentData.setCtmCurrentState(ctmItem.getAttributes().getCurrentState());
            // OwnedBy is the only server attribute guarded against a missing additional-attributes
            // block. The per-component lookups below assume the block is present.
            if (ctmItem.getAttributes().getAdditionalAttributes() != null) {
                Optional<AttributeType> ownedBy = ctmItem.getAttributes().getAdditionalAttributes().getAttribute().stream().filter(x -> x.getName().equals("OwnedBy")).findFirst();
                if (ownedBy.isPresent()) {
                    String val = ownedBy.get().getValue();
                    agentData.setCtmOwnedBy(val);
                }
            }
            agentData.setName(componentType.getComponentKey().getName());
            agentData.setHost(componentType.getComponentKey().getHost());
            agentData.setNodeID(componentType.getComponentKey().getNodeID());
            agentData.setCurrentState(componentType.getAttributes().getCurrentState());
            agentData.setStatus(convertComponentStatus(componentType.getAttributes().getStatus()));
            agentData.setStatusMessage(componentType.getAttributes().getStatusMessage());
            agentData.setOperatingSystem(componentType.getAttributes().getOSType());
            agentData.setVersion(componentType.getAttributes().getVersion());
            agentData.setLastUpdate(componentType.getAttributes().getLastUpdate());
                Optional<AttributeType> agentTag = componentType.getAttributes().getAdditionalAttributes().getAttribute().stream().filter(x -> x.getName().equals("Tag")).findFirst();
                if (agentTag.isPresent()) {
                    String val = agentTag.get().getValue();
                    agentData.setTag(val);
                }
            Optional<AttributeType> uiProps = componentType.getAttributes().getAdditionalAttributes().getAttribute().stream().filter(x -> x.getName().equals("UI_PROPS")).findFirst();
            // UI_PROPS is parsed only when it is not blank. A parse failure leaves uiProps unset
            // instead of failing the whole list.
            if (uiProps.isPresent() && StringUtils.isNotBlank(uiProps.get().getValue())) {
                UiProps uiPropsValue = parseUiProps(uiProps.get().getValue());
                agentData.setUiProps(uiPropsValue);
            }
            Optional<AttributeType> platform = componentType.getAttributes().getAdditionalAttributes().getAttribute().stream().filter(x -> x.getName().equals("Platform")).findFirst();
            if (platform.isPresent()) {
                String val = platform.get().getValue();
                agentData.setPlatform(val);
            }
            // Uses the CONN_TYPE-then-ConnectionType lookup, unlike the single-name lookups around
            // it.
            Optional<AttributeType> communicationProtocol = findCommunicationProtocolAttribute(componentType);
            if (communicationProtocol.isPresent()) {
                String val = communicationProtocol.get().getValue();
                agentData.setCommunicationProtocol(val);
            }
            Optional<AttributeType> hostGroups = componentType.getAttributes().getAdditionalAttributes().getAttribute().stream().filter(x -> x.getName().equals("HostGroups")).findFirst();
            if (hostGroups.isPresent()) {
                String val = hostGroups.get().getValue();
                agentData.setHostGroups(val);
            }
            //Only agents return following attributes
            if ("CTM_Agent".equals(componentTypeString)) {
                Optional<AttributeType> commVersion = componentType.getAttributes().getAdditionalAttributes().getAttribute().stream().filter(x -> x.getName().equals("COMVERSION")).findFirst();
                if (commVersion.isPresent()) {
                    String val = commVersion.get().getValue();
                    agentData.setCommunicationVersion(val);
                }
                Optional<AttributeType> sslState = componentType.getAttributes().getAdditionalAttributes().getAttribute().stream().filter(x -> x.getName().equals("SSLEnbl")).findFirst();
                if (sslState.isPresent()) {
                    String val = sslState.get().getValue();
                    agentData.setSslState(val);
                }
                Optional<AttributeType> uniqueID = componentType.getAttributes().getAdditionalAttributes().getAttribute().stream().filter(x -> x.getName().equals("UniqueID")).findFirst();
                if (uniqueID.isPresent()) {
                    String val = uniqueID.get().getValue();
                    agentData.setUniqueID(val);
                }
                Optional<AttributeType> multiServerEnabled = componentType.getAttributes().getAdditionalAttributes().getAttribute().stream().filter(x -> x.getName().equals("MultiServerEnabled")).findFirst();
                if (multiServerEnabled.isPresent()) {
                    String val = multiServerEnabled.get().getValue();
                    // Only Y, in any case, means enabled; any other value is false. A missing
                    // attribute leaves the field unset.
                    if (val.equalsIgnoreCase("Y")){
                        agentData.setMultipleServerEnabled(true);
                    } else {
                        agentData.setMultipleServerEnabled(false);
                    }
                    }
                Optional<AttributeType> multiServerNumConnections = componentType.getAttributes().getAdditionalAttributes().getAttribute().stream().filter(x -> x.getName().equals("MultiServerNumConnections")).findFirst();
                if (multiServerNumConnections.isPresent()) {
                    String val = multiServerNumConnections.get().getValue();
                    agentData.setMultipleServerConnectionsNumber(val);
                }
                List<PluginData> plugins = new ArrayList<>();
                // Plugins are the agent's sub-components of type CTM_CM, matched
                // case-insensitively.
                List<ComponentType> pluginsList = componentType.getSubComponents().getComponent().stream()
                        .filter(x -> x.getComponentKey().getType().equalsIgnoreCase("CTM_CM"))
                        .collect(Collectors.toList());

                for (ComponentType pluginItem : pluginsList) {
                    long timePlugin = System.currentTimeMillis();
                    PluginData pluginData = new PluginData();
                    pluginData.setApplicationType(pluginItem.getComponentKey().getApplType());
                    pluginData.setApplicationVersion(pluginItem.getComponentKey().getApplVer());
                    pluginData.setPluginVersion(pluginItem.getComponentKey().getCMVer());
                    pluginData.setVersion(pluginItem.getAttributes().getVersion());
                    pluginData.setCurrentState(pluginItem.getAttributes().getCurrentState());
                    pluginData.setStatus(convertComponentStatus(pluginItem.getAttributes().getStatus()));
                    pluginData.setStatusMessage(pluginItem.getAttributes().getStatusMessage());
                    pluginData.setLastUpdate(pluginItem.getAttributes().getLastUpdate());
                    // B2BActivated is read only when the plugin has additional attributes.
                    if (pluginItem.getAttributes().getAdditionalAttributes() != null) {
                        Optional<AttributeType> b2bActivated = pluginItem.getAttributes().getAdditionalAttributes().getAttribute().stream().filter(x -> x.getName().equals("B2BActivated")).findFirst();
                        if (b2bActivated.isPresent()) {
                            String val = b2bActivated.get().getValue();
                            pluginData.setB2bActivated(val);
                        }
                    }
                    plugins.add(pluginData);
                    log.debug("plugin - got response in " + (System.currentTimeMillis() - timePlugin) + " ms.");
                }
                agentData.setPlugins(plugins);
            }

            if ("CTM_RJX_REMOTE_HOST".equals(componentTypeString)) {
                // A remote host may carry several RJX_AGENT attributes. All of them are joined
                // with commas, for example "a1,a2", and none gives an empty string.
                String associatedAgents = componentType.getAttributes().getAdditionalAttributes().getAttribute().stream()
                        .filter(x -> x.getName().equals("RJX_AGENT"))
                        .map(attributeType -> attributeType.getValue())

                        .collect(Collectors.joining(","));
                agentData.setAssociatedAgents(associatedAgents);
            }

            agentDataList.add(agentData);
            log.debug("agent - got response in " + (System.currentTimeMillis() - timeAgent) + " ms.");
        }
        return agentDataList;
    }

    public UiProps parseUiProps(String uiPropsString) {
        // A blank input gives null without trying to parse.
        if (StringUtils.isBlank(uiPropsString)) {
            return null;
        }

        ObjectMapper objectMapper = new ObjectMapper();

        try {
            // Any parse error is logged together with the raw input and gives null. Only
            // DEFAULTSERVER is copied into the result.
            AgentUiProps agentUiProps = objectMapper.readValue(uiPropsString, AgentUiProps.class);

            UiProps uiProps = new UiProps();
            uiProps.setDefaultServer(agentUiProps.getDEFAULTSERVER());

            return uiProps;
        } catch (Exception e) {
            log.error("Failed to parse uiProps JSON. uiPropsString:" + uiPropsString + ".error: " + e.getMessage());
            return null;
        }
    }

    /**
     * extractTextBetweenMarkers Extracts a substring between two specified markers in the given input string.
     * The markers can be either prefix or suffix, and the method handles various cases where either marker might be present or absent.
     *
     * @param input        The input string from which the substring is to be extracted.
     * @param prefixMarker The marker string that indicates the beginning of the substring to be extracted.
     *                     (can be null or empty to indicate no prefix marker).
     * @param suffixMarker The marker string that indicates the end of the substring to be extracted.
     *                     (can be null or empty to indicate no suffix marker).
     * @return The extracted substring between the specified markers.
     * If neither marker is present, the entire input string is returned.
     * If both markers are present, the trimmed substring from the first occurrence of the prefix marker up to and including the first occurrence of the suffix marker is returned.
     * If only the prefix marker is present, the trimmed substring after the prefix marker to the end is returned.
     * If only the suffix marker is present, the trimmed substring from the beginning to the suffix marker is returned.
     */
    public String extractTextBetweenMarkers(String input, String prefixMarker, String suffixMarker) {
        // A null or empty marker is treated as absent and is never searched for.
        boolean hasPrefixMarker = prefixMarker != null && !prefixMarker.isEmpty();
        boolean hasSuffixMarker = suffixMarker != null && !suffixMarker.isEmpty();

        int prefixIndex = hasPrefixMarker ? input.indexOf(prefixMarker) : -1;
        int suffixIndex = hasSuffixMarker ? input.indexOf(suffixMarker) : -1;

        // When both markers are found, the result keeps both markers. For example, "a [x] b" with
        // "[" and "]" gives "[x]". The prefix-only case drops the marker, so "a [x" with "[" gives
        // "x". Only the first occurrence of each marker is used. The untouched input is returned
        // untrimmed when neither marker is found.
        if (prefixIndex != -1 && suffixIndex != -1) {
            // Both markers are present in the input
            return input.substring(prefixIndex, suffixIndex + suffixMarker.length()).trim();
        } else if (prefixIndex != -1) {
            // prefixMarker is present but not suffixMarker
            return input.substring(prefixIndex + prefixMarker.length()).trim();
        } else if (suffixIndex != -1) {
            // prefixMarker is not present but suffixMarker is
            return input.substring(0, suffixIndex).trim();
        } else {
            // Neither marker is present
            return input;
        }
    }

}
