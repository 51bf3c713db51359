/*
 * Runs Data Assurance operations against Control-M through thriftCmsApi.invokeRequest, always with
 * the application type "WDA". The gateway and configuration methods send one typed request to the
 * given server and agent and map the answer. The dataset, schema, file-metrics and validation-rule
 * methods go through invokeOnWdaAgent. That method gets an ordered agent list from
 * DataAssuranceAgentResolver, sends the input as JSON to each agent in turn until one answers, and
 * reports the agent that answered back to the resolver. Failures come back as ApiException from
 * ExceptionHelper, except for known gateway messages, which become 400 responses.
 */
package com.zaldetra.controlm.services.server.ConfigApi;

import com.zaldetra.appdev.server.xsd.CtmcmAddDaGatewayRequestType;
import com.zaldetra.appdev.server.xsd.CtmcmAddDaGatewayResponseType;
import com.zaldetra.appdev.server.xsd.CtmcmDaJsonType;
import com.zaldetra.appdev.server.xsd.CtmcmGetDaDatasetNamesRequestType;
import com.zaldetra.appdev.server.xsd.CtmcmGetDaDatasetSchemaRequestType;
import com.zaldetra.appdev.server.xsd.CtmcmGetDaDatasetsRequestType;
import com.zaldetra.appdev.server.xsd.CtmcmGetDaFileMetricsRequestType;
import com.zaldetra.appdev.server.xsd.CtmcmGetDaConfigRequestType;
import com.zaldetra.appdev.server.xsd.CtmcmGetDaConfigResponseType;
import com.zaldetra.appdev.server.xsd.CtmcmGetDaGatewaysRequestType;
import com.zaldetra.appdev.server.xsd.CtmcmGetDaGatewaysResponseType;
import com.zaldetra.appdev.server.xsd.CtmcmRemoveDaGatewayRequestType;
import com.zaldetra.appdev.server.xsd.CtmcmRemoveDaGatewayResponseType;
import com.zaldetra.appdev.server.xsd.CtmcmSetDaConfigRequestType;
import com.zaldetra.appdev.server.xsd.CtmcmSetDaConfigResponseType;
import com.zaldetra.appdev.server.xsd.CtmcmSetDaPlatformConfigRequestType;
import com.zaldetra.appdev.server.xsd.CtmcmSetDaPlatformConfigResponseType;
import com.zaldetra.appdev.server.xsd.CtmcmTestValidationRuleRequestType;
import com.zaldetra.appdev.server.xsd.WDAGatewayType;
import com.zaldetra.appdev.server.xsd.WDAPlatformConfigType;
import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.cms.ThriftCmsApi;
import com.zaldetra.controlm.services.server.comm.thrift.ThriftClient;
import com.zaldetra.controlm.services.server.exceptions.ExceptionHelper;
import com.zaldetra.controlm.services.server.helpers.ResponseHelper;
import com.zaldetra.controlm.services.server.model.HttpStatusHolder;
import com.zaldetra.ctmem.thrift.DefinitionItemStruct;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.swagger.api.ApiException;
import io.swagger.model.DataAssuranceConfigrationData;
import io.swagger.model.DataAssuranceGatewayData;
import io.swagger.model.SuccessData;
import io.swagger.model.WDADatasetInput;
import io.swagger.model.WDADatasetNames;
import io.swagger.model.WDADatasetSchemaResponse;
import io.swagger.model.WDADatasetsAndSchemas;
import io.swagger.model.WDAFileMetricsResponse;
import io.swagger.model.WDATestValidationRuleInput;
import io.swagger.model.WDATestValidationRuleResponse;

import jakarta.servlet.http.HttpServletRequest;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

@Service
public class DataAssuranceService {
    /**
     * The type and name pattern used to export the platform add-on definition item whose text
     * holds the platform settings read by addWdaGateway.
     */
    public static final String wdaPlatformConfigEmDbtype = "PlatformAddOn";
    public static final String wdaPlatformConfigEmDbNamePattern = "Control-M Workflow Data Assurance";
    /**
     * Keys looked up in the key=value text of that definition item; a missing key leaves the
     * matching platform field null.
     */
    public static final String wdaPlatformUrl = "wda.platform.url";
    public static final String wdaTenantId = "wda.tenant.id";
    public static final String wdaAccessKey = "wda.access.key";
    public static final String wdaSecretKey = "wda.secret.key";
    /**
     * Passed as the application type on every invokeRequest call in this class.
     */
    public static final String appType = "WDA";

    private static final Logger log = LoggerFactory.getLogger(DataAssuranceService.class.getName());
    public String emVer;
    @Autowired
    ThriftCmsApi thriftCmsApi;

    @Autowired
    ThriftClient thriftClient;

    @Autowired
    DataAssuranceAgentResolver agentResolver;


    /**
     * Parses "key=value" lines into a map. Lines without '=' are skipped, and keys and values are
     * trimmed. With duplicate keys, the last one wins. Example: "a = b=c\nx" yields {a: "b=c"},
     * and "x" is dropped. Empty input gives an empty map. A null input throws NullPointerException
     * at the split.
     */
    public static Map<String, String> extractKeyValuePairs(String input) {
        Map<String, String> keyValueMap = new HashMap<>();

        // Split the input string by lines
        String[] lines = input.split("\n");

        for (String line : lines) {
            // Split each line by '=' to separate key and value
            String[] parts = line.split("=", 2); // Use limit 2 to avoid issues with '=' in the value

            if (parts.length == 2) {
                String key = parts[0].trim();  // Trim to remove any leading/trailing whitespace
                String value = parts[1].trim();
                keyValueMap.put(key, value);   // Store in the map
            }
        }

        return keyValueMap;
    }

    /**
     * Two remote calls in a fixed order: first the platform settings are pushed to the agent, and
     * only if that succeeds is the gateway added. If the first step fails, the second call is
     * never made.
     */
    public SuccessData addWdaGateway(String server, String agent, DataAssuranceGatewayData dataAssuranceGatewayData, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws Exception {

        try {
            CtmcmSetDaPlatformConfigRequestType ctmcmSetDaPlatformConfigRequestType = new CtmcmSetDaPlatformConfigRequestType();
            WDAPlatformConfigType wdaPlatformConfigType = new WDAPlatformConfigType();
            // Only the first exported item is read. An empty result throws
            // IndexOutOfBoundsException, which the catch below wraps as a generic add failure.
            List<DefinitionItemStruct> definitionItemStructs = thriftClient.exportDefinitionItems(request, wdaPlatformConfigEmDbtype, wdaPlatformConfigEmDbNamePattern);
            String platformConfigParameters = new String(definitionItemStructs.get(0).getData(), StandardCharsets.UTF_8);
            Map<String, String> platformConfigParametersMap = extractKeyValuePairs(platformConfigParameters);
            wdaPlatformConfigType.setWDAPLATFORMURL(platformConfigParametersMap.get(wdaPlatformUrl));
            wdaPlatformConfigType.setWDATENANTID(platformConfigParametersMap.get(wdaTenantId));
            wdaPlatformConfigType.setWDAACCESSKEY(platformConfigParametersMap.get(wdaAccessKey));
            wdaPlatformConfigType.setWDASECRETKEY(platformConfigParametersMap.get(wdaSecretKey));
            // The AAPI URL is the only platform field taken from the request body; the rest come
            // from the stored definition item.
            wdaPlatformConfigType.setWDAEMAAPIURL(dataAssuranceGatewayData.getAapiUrl());
            ctmcmSetDaPlatformConfigRequestType.setWDAPLATFORMCONFIG(wdaPlatformConfigType);

            CtmcmSetDaPlatformConfigResponseType SetDaPlatformConfigRespond = (CtmcmSetDaPlatformConfigResponseType) thriftCmsApi.invokeRequest(ctmcmSetDaPlatformConfigRequestType, request, server, agent, appType, null, null, annotation);
            // Success is judged by an exact match on the returned message, so any other wording
            // counts as failure. The ApiException thrown here is itself caught by the catch below
            // and wrapped again.
            if (!SetDaPlatformConfigRespond.getMessage().equals("WDA Platform configuration Properties saved successfully")) {
                log.debug("Failed to complete set DataAssurance platform Config parameters during POST request addWDAGateway see Data Assurance CM log");
                throw ExceptionHelper.getApiException("Failed to set DataAssurance platform Config parameters during adding gateway: " + dataAssuranceGatewayData.getHost());
            }
            CtmcmAddDaGatewayRequestType ctmcmAddDaGatewayRequestType = new CtmcmAddDaGatewayRequestType();
            WDAGatewayType wdaGatewayType = new WDAGatewayType();
            wdaGatewayType.setWDAGATEWAYHOSTNAME(dataAssuranceGatewayData.getHost());
            wdaGatewayType.setWDAGATEWAYPORT(dataAssuranceGatewayData.getPort());
            ctmcmAddDaGatewayRequestType.setWDAGATEWAY(wdaGatewayType);
            CtmcmAddDaGatewayResponseType result = (CtmcmAddDaGatewayResponseType) thriftCmsApi.invokeRequest(ctmcmAddDaGatewayRequestType, request, server, agent, appType, null, null, annotation);
            log.debug("result of adding dataAssurance gateway: {} ", result.getMessage());
            return ResponseHelper.buildSuccessData(result.getMessage());

        } catch (Exception e) {
            // A failure whose message contains "The gateway already exists" becomes a 400 naming
            // the host. Any other failure is wrapped with the original message appended.
            if (e.getMessage().contains("The gateway already exists")) {
                log.debug("Failed to complete POST request /addWDAGateway gateway: {} already exists.", dataAssuranceGatewayData.getHost());
                throw new ApiException(HttpStatus.BAD_REQUEST, "DataAssurance Gateway " + dataAssuranceGatewayData.getHost() + " already exists.");
            }
            log.error("Failed to complete POST request /addWDAGateway {}", e.getMessage(), e);
            throw ExceptionHelper.getApiException(e, "Failed to add DataAssurance gateway" + e.getMessage());
        }
    }

    /**
     * Sends a single remove request by gateway name and passes the agent's message back as the
     * success text.
     */
    public SuccessData removeWdaGateway(String server, String agent, String gatewayName, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws Exception {
        try {
            CtmcmRemoveDaGatewayRequestType ctmcmRemoveDaGatewayRequestType = new CtmcmRemoveDaGatewayRequestType();
            ctmcmRemoveDaGatewayRequestType.setWDAGATEWAYNAME(gatewayName);
            CtmcmRemoveDaGatewayResponseType ctmcmRemoveDaGatewayResponseType = (CtmcmRemoveDaGatewayResponseType) thriftCmsApi.invokeRequest(ctmcmRemoveDaGatewayRequestType, request, server, agent, appType, null, null, annotation);
            log.debug("result of remove dataAssurance gateway: {} ", ctmcmRemoveDaGatewayResponseType.getMessage());
            return ResponseHelper.buildSuccessData(ctmcmRemoveDaGatewayResponseType.getMessage());
        } catch (Exception e) {
            // A failure message containing "not exist" becomes a 400 naming the gateway. Other
            // failures are wrapped.
            if (e.getMessage().contains("not exist")) {
                log.debug("Failed to complete DELETE request /removeWDAGateway gateway: {} not exist.", gatewayName);
                throw new ApiException(HttpStatus.BAD_REQUEST, "DataAssurance Gateway " + gatewayName + " not exist.");
            }
            log.error("Failed to complete DELETE request /removeWDAGateway {}", e.getMessage(), e);
            throw ExceptionHelper.getApiException(e, "Failed to remove DataAssurance gateway" + e.getMessage());
        }
    }

    /**
     * Converts each gateway returned by the agent into a DataAssuranceGatewayData, in the order
     * the agent lists them. Host, port, status, message and last successful connection time are
     * copied directly.
     */
    public List<DataAssuranceGatewayData> getWdaGateways(String server, String agent, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws Exception {
        try {
            CtmcmGetDaGatewaysRequestType ctmcmGetDaGatewaysRequestType = new CtmcmGetDaGatewaysRequestType();
            CtmcmGetDaGatewaysResponseType result = (CtmcmGetDaGatewaysResponseType) thriftCmsApi.invokeRequest(ctmcmGetDaGatewaysRequestType, request, server, agent, appType, null, null, annotation);
            log.debug("Get dataAssurance gateways");
            List<DataAssuranceGatewayData> gateways = new ArrayList<>();
            result.getWDAGATEWAYS().forEach(wdaGatewayType -> {
                DataAssuranceGatewayData gatewayData = new DataAssuranceGatewayData();
                gatewayData.setHost(wdaGatewayType.getWDAGATEWAYHOSTNAME());
                log.debug("DataAssurance gateway: {}", wdaGatewayType.getWDAGATEWAYHOSTNAME());
                gatewayData.setPort(wdaGatewayType.getWDAGATEWAYPORT());
                gatewayData.setStatus(wdaGatewayType.getWDAGATEWAYSTATUS());
                gatewayData.setMessage(wdaGatewayType.getWDAGATEWAYMESSAGE());
                gatewayData.setLastSuccessConnectionTime(wdaGatewayType.getWDALASTSUCCESSCONNECTIONTIME());
                gateways.add(gatewayData);
            });
            return gateways;
        } catch (Exception e) {
            log.error("Failed to complete GET request /getWdaGateways {}", e.getMessage(), e);
            throw ExceptionHelper.getApiException(e, "Failed to get DataAssurance gateways" + e.getMessage());
        }

    }


    /**
     * A new mapper is built on each call. Unknown properties are ignored, so extra fields in an
     * agent's JSON answer do not make reading it fail.
     */
    private ObjectMapper getObjectMapper() {

        ObjectMapper mapper = new ObjectMapper();
        // Handle unknown properties
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        return mapper;
    }


    /**
     * Copies the five settings from the agent's answer (host, port, retry count, retry interval,
     * ping interval) into the API model without changing them.
     */
    public DataAssuranceConfigrationData getDataAssuranceConfiguration(String server, String agent, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws Exception {
        try {
            CtmcmGetDaConfigRequestType ctmcmGetDaConfigRequestType = new CtmcmGetDaConfigRequestType();
            CtmcmGetDaConfigResponseType ctmcmGetDaConfigResponseType = (CtmcmGetDaConfigResponseType) thriftCmsApi.invokeRequest(ctmcmGetDaConfigRequestType, request, server, agent, appType, null, null, annotation);
            log.debug("Get dataAssurance configuration");
            DataAssuranceConfigrationData dataAssuranceConfigrationData = new DataAssuranceConfigrationData();
            dataAssuranceConfigrationData.setDataAssuranceServerHost(ctmcmGetDaConfigResponseType.getWDASERVERHOST());
            dataAssuranceConfigrationData.setDataAssuranceServerPort(ctmcmGetDaConfigResponseType.getWDASERVERPORT());
            dataAssuranceConfigrationData.setRequestRetriesNumber(ctmcmGetDaConfigResponseType.getWDAREQUESTRETRIESNUMBER());
            dataAssuranceConfigrationData.setRequestRetriesIntervalMillis(ctmcmGetDaConfigResponseType.getWDAREQUESTRETRIESINTERVALMILLIS());
            dataAssuranceConfigrationData.setDataAssuranceServerPingInterval(ctmcmGetDaConfigResponseType.getWDASERVERPINGINTERVAL());
            return dataAssuranceConfigrationData;
        } catch (Exception e) {
            log.error("Failed to complete GET request /getDataAssuranceConfiguration {}", e.getMessage(), e);
            throw ExceptionHelper.getApiException(e, "Failed to get DataAssurance configuration" + e.getMessage());
        }
    }

    /**
     * Sends the five settings from the request body. Success depends on an exact match with the
     * agent's confirmation text, and the same fixed text is then returned to the caller.
     */
    public SuccessData setDataAssuranceConfiguration(String server, String agent, DataAssuranceConfigrationData dataAssuranceConfigrationData, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws Exception {
        try {
            CtmcmSetDaConfigRequestType ctmcmSetDaConfigRequestType = new CtmcmSetDaConfigRequestType();
            ctmcmSetDaConfigRequestType.setWDASERVERHOST(dataAssuranceConfigrationData.getDataAssuranceServerHost());
            ctmcmSetDaConfigRequestType.setWDASERVERPORT(dataAssuranceConfigrationData.getDataAssuranceServerPort());
            ctmcmSetDaConfigRequestType.setWDAREQUESTRETRIESNUMBER(dataAssuranceConfigrationData.getRequestRetriesNumber());
            ctmcmSetDaConfigRequestType.setWDAREQUESTRETRIESINTERVALMILLIS(dataAssuranceConfigrationData.getRequestRetriesIntervalMillis());
            ctmcmSetDaConfigRequestType.setWDASERVERPINGINTERVAL(dataAssuranceConfigrationData.getDataAssuranceServerPingInterval());
            CtmcmSetDaConfigResponseType ctmcmSetDaConfigResponseType = (CtmcmSetDaConfigResponseType) thriftCmsApi.invokeRequest(ctmcmSetDaConfigRequestType, request, server, agent, appType, null, null, annotation);

            if (!ctmcmSetDaConfigResponseType.getMessage().equals("Data Assurance configuration was updated successfully")) {
                log.debug("Failed to complete set DataAssurance config parameters during POST request setDataAssuranceConfiguration see Data Assurance CM log");
                throw ExceptionHelper.getApiException("Failed to set DataAssurance config parameters");
            }
            String message = "Data Assurance configuration was updated successfully";
            return ResponseHelper.buildSuccessData(message);
        } catch (Exception e) {
            log.error("Failed to complete POST request /setDataAssuranceConfiguration {}", e.getMessage(), e);
            throw ExceptionHelper.getApiException(e, "Failed to set DataAssurance configuration" + e.getMessage());
        }

    }


    /**
     * The map is serialized as a JSON object with the single field DataSourceName. The agent
     * argument may be a host group name, which invokeOnWdaAgent resolves.
     */
    public WDADatasetNames getWdaDatasetNames(String server, String agent, String dataSourceName, HttpServletRequest request, Annotation annotation) throws ApiException {
        Map<String, String> input = new HashMap<>();
        input.put("DataSourceName", dataSourceName);
        return invokeOnWdaAgent(new CtmcmGetDaDatasetNamesRequestType(), input, server, agent, WDADatasetNames.class, "get DataAssurance dataset names", request, annotation);
    }

    /**
     * Same pattern as getWdaDatasetNames, with DatasetName added to name the dataset whose schema
     * is wanted.
     */
    public WDADatasetSchemaResponse getWdaDatasetSchema(String server, String agent, String dataSourceName, String dataset, HttpServletRequest request, Annotation annotation) throws ApiException {
        Map<String, String> input = new HashMap<>();
        input.put("DataSourceName", dataSourceName);
        input.put("DatasetName", dataset);
        return invokeOnWdaAgent(new CtmcmGetDaDatasetSchemaRequestType(), input, server, agent, WDADatasetSchemaResponse.class, "get DataAssurance dataset schema", request, annotation);
    }

    /**
     * Sends only FileType. The agent's JSON answer is read into WDAFileMetricsResponse.
     */
    public WDAFileMetricsResponse getWdaFileMetrics(String server, String agent, String fileType, HttpServletRequest request, Annotation annotation) throws ApiException {
        Map<String, String> input = new HashMap<>();
        input.put("FileType", fileType);
        return invokeOnWdaAgent(new CtmcmGetDaFileMetricsRequestType(), input, server, agent, WDAFileMetricsResponse.class, "get DataAssurance file metrics", request, annotation);
    }

    /**
     * The agent answers the datasets of the data source with their schemas as JSON text, which is
     * passed on as is.
     */
    public WDADatasetsAndSchemas getWdaDatasets(WDADatasetInput datasetInput, HttpServletRequest request, Annotation annotation) throws ApiException {
        WDADatasetsAndSchemas datasets = new WDADatasetsAndSchemas();
        // Passing String.class makes invokeOnWdaAgent return the agent's raw JSON without parsing
        // it. Server and agent come from the input body, and the whole body is serialized as the
        // request JSON.
        datasets.setDatasetsAndSchemas(invokeOnWdaAgent(new CtmcmGetDaDatasetsRequestType(), datasetInput, datasetInput.getServer(), datasetInput.getAgent(), String.class, "get DataAssurance datasets", request, annotation));
        return datasets;
    }

    /**
     * The rule input object is serialized as-is and sent as the request JSON. The answer is parsed
     * into WDATestValidationRuleResponse.
     */
    public WDATestValidationRuleResponse testWdaValidationRule(String server, String agent, WDATestValidationRuleInput ruleInput, HttpServletRequest request, Annotation annotation) throws ApiException {
        return invokeOnWdaAgent(new CtmcmTestValidationRuleRequestType(), ruleInput, server, agent, WDATestValidationRuleResponse.class, "test DataAssurance validation rule", request, annotation);
    }

    /**
     * Sends the input as JSON to the first Data Assurance capable agent that the name resolves to
     * (the agent itself, or the members of a host group) and reads its JSON answer. When an agent
     * fails, the next one is tried; the one that answers is tried first next time.
     */
    private <T> T invokeOnWdaAgent(CtmcmDaJsonType daRequest, Object input, String server, String agent, Class<T> answerType, String action, HttpServletRequest request, Annotation annotation) throws ApiException {
        List<String> agents;
        try {
            // The agent argument is used as the host group name, so it also keys the resolver's
            // cache entry. Any resolution error is wrapped with the action text, and no agent is
            // contacted.
            agents = agentResolver.resolveWdaAgentsInHostgroup(server, agent, request, annotation);
        } catch (Exception e) {
            log.error("Failed to resolve DataAssurance agents of {} on {}: {}", agent, server, e.getMessage());
            throw ExceptionHelper.getApiException(e, "Failed to " + action + ". " + e.getMessage());
        }
        // An empty list means the name matched neither a host group with capable members nor a
        // capable agent on that server, so the call fails with 404 before any request is sent.
        if (agents.isEmpty()) {
            throw new ApiException(HttpStatus.NOT_FOUND, "'" + agent + "' is neither a host group nor a DataAssurance capable agent on server " + server);
        }
        // Holds the most recent per-agent failure. The final exception reports only the last
        // agent's error.
        Exception failure = null;
        // Agents are tried in the resolver's order. Example: with [A, B, C], if A throws and B
        // answers, B is promoted, so a cached list becomes [B, A, C] and the next call tries B
        // first.
        for (String agentId : agents) {
            try {
                // The same request object is reused for every agent. Its JSON is rewritten on each
                // attempt before sending.
                daRequest.setJson(getObjectMapper().writeValueAsString(input));
                CtmcmDaJsonType answer = thriftCmsApi.invokeRequest(daRequest, request, server, agentId, appType, null, null, annotation);
                // Promotion happens before the answer is parsed. If the parse then fails, that
                // agent stays promoted and the loop goes on to the next agent.
                agentResolver.promoteSuccessfulAgent(server, agent, request, agentId);
                log.debug("{} answered by agent {}", action, agentId);
                // String answers are returned without going through Jackson. Any other type is
                // read from the answer's JSON with the lenient mapper.
                return answerType == String.class ? answerType.cast(answer.getJson()) : getObjectMapper().readValue(answer.getJson(), answerType);
            } catch (Exception e) {
                // Any exception, from sending or from parsing, is logged as a warning. The loop
                // then moves on instead of failing the whole call.
                log.warn("Failed to {} on agent {}: {}", action, agentId, e.getMessage());
                failure = e;
            }
        }
        // Reached only after every agent has failed. Because the list is not empty, failure is
        // always set here.
        throw ExceptionHelper.getApiException(failure, "Failed to " + action + ". " + failure.getMessage());
    }

}
