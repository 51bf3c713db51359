package com.zaldetra.controlm.services.server.ConfigApi;

import com.zaldetra.appdev.server.xsd.CtmcmAddDaGatewayRequestType;
import com.zaldetra.appdev.server.xsd.CtmcmAddDaGatewayResponseType;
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
     * Type and name pattern are used to look up the platform-config definition item in
     * thriftClient.exportDefinitionItems.
     */
    public static final String wdaPlatformConfigEmDbtype = "PlatformAddOn";
    public static final String wdaPlatformConfigEmDbNamePattern = "Control-M Workflow Data Assurance";
    /**
     * The wda.* keys are read from the key=value text of that definition item; see
     * extractKeyValuePairs.
     */
    public static final String wdaPlatformUrl = "wda.platform.url";
    public static final String wdaTenantId = "wda.tenant.id";
    public static final String wdaAccessKey = "wda.access.key";
    public static final String wdaSecretKey = "wda.secret.key";
    public static final String appType = "WDA";

    private static final Logger log = LoggerFactory.getLogger(DataAssuranceService.class.getName());
    public String emVer;
    @Autowired
    ThriftCmsApi thriftCmsApi;

    @Autowired
    ThriftClient thriftClient;


    /**
     * Parses "key=value" lines; lines with no '=' are skipped, a later duplicate key overwrites an
     * earlier one, and keys and values are trimmed. For example, "a = x=y\nb" yields {a: "x=y"}.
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

    public SuccessData addWdaGateway(String server, String agent, DataAssuranceGatewayData dataAssuranceGatewayData, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws Exception {

        try {
            CtmcmSetDaPlatformConfigRequestType ctmcmSetDaPlatformConfigRequestType = new CtmcmSetDaPlatformConfigRequestType();
            WDAPlatformConfigType wdaPlatformConfigType = new WDAPlatformConfigType();
            // Only the first exported item is used; an empty export list makes get(0) throw, and
            // that exception is wrapped by the catch below.
            List<DefinitionItemStruct> definitionItemStructs = thriftClient.exportDefinitionItems(request, wdaPlatformConfigEmDbtype, wdaPlatformConfigEmDbNamePattern);
            String platformConfigParameters = new String(definitionItemStructs.get(0).getData(), StandardCharsets.UTF_8);
            Map<String, String> platformConfigParametersMap = extractKeyValuePairs(platformConfigParameters);
            // Keys missing from the definition come back as null and are passed on unchanged.
            wdaPlatformConfigType.setWDAPLATFORMURL(platformConfigParametersMap.get(wdaPlatformUrl));
            wdaPlatformConfigType.setWDATENANTID(platformConfigParametersMap.get(wdaTenantId));
            wdaPlatformConfigType.setWDAACCESSKEY(platformConfigParametersMap.get(wdaAccessKey));
            wdaPlatformConfigType.setWDASECRETKEY(platformConfigParametersMap.get(wdaSecretKey));
            wdaPlatformConfigType.setWDAEMAAPIURL(dataAssuranceGatewayData.getAapiUrl());
            ctmcmSetDaPlatformConfigRequestType.setWDAPLATFORMCONFIG(wdaPlatformConfigType);

            // Platform config is pushed to the agent before the gateway is added; if that push is
            // not confirmed, the gateway is never added.
            CtmcmSetDaPlatformConfigResponseType SetDaPlatformConfigRespond = (CtmcmSetDaPlatformConfigResponseType) thriftCmsApi.invokeRequest(ctmcmSetDaPlatformConfigRequestType, request, server, agent, appType, null, null, annotation);
            // Success is recognised only by an exact message match; any other wording, even a
            // successful one, is treated as a failure.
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
            // Message substrings map known conflicts to 400; every other exception, including the
            // platform-config failure above, is rewrapped by ExceptionHelper. A null exception
            // message makes contains() throw here.
            if (e.getMessage().contains("The gateway already exists")) {
                log.debug("Failed to complete POST request /addWDAGateway gateway: {} already exists.", dataAssuranceGatewayData.getHost());
                throw new ApiException(HttpStatus.BAD_REQUEST, "DataAssurance Gateway " + dataAssuranceGatewayData.getHost() + " already exists.");
            }
            log.error("Failed to complete POST request /addWDAGateway {}", e.getMessage(), e);
            throw ExceptionHelper.getApiException(e, "Failed to add DataAssurance gateway" + e.getMessage());
        }
    }

    public SuccessData removeWdaGateway(String server, String agent, String gatewayName, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws Exception {
        try {
            CtmcmRemoveDaGatewayRequestType ctmcmRemoveDaGatewayRequestType = new CtmcmRemoveDaGatewayRequestType();
            ctmcmRemoveDaGatewayRequestType.setWDAGATEWAYNAME(gatewayName);
            CtmcmRemoveDaGatewayResponseType ctmcmRemoveDaGatewayResponseType = (CtmcmRemoveDaGatewayResponseType) thriftCmsApi.invokeRequest(ctmcmRemoveDaGatewayRequestType, request, server, agent, appType, null, null, annotation);
            log.debug("result of remove dataAssurance gateway: {} ", ctmcmRemoveDaGatewayResponseType.getMessage());
            return ResponseHelper.buildSuccessData(ctmcmRemoveDaGatewayResponseType.getMessage());
        } catch (Exception e) {
            // Same substring check, so any backend error that mentions "not exist" becomes a 400.
            if (e.getMessage().contains("not exist")) {
                log.debug("Failed to complete DELETE request /removeWDAGateway gateway: {} not exist.", gatewayName);
                throw new ApiException(HttpStatus.BAD_REQUEST, "DataAssurance Gateway " + gatewayName + " not exist.");
            }
            log.error("Failed to complete DELETE request /removeWDAGateway {}", e.getMessage(), e);
            throw ExceptionHelper.getApiException(e, "Failed to remove DataAssurance gateway" + e.getMessage());
        }
    }

    public List<DataAssuranceGatewayData> getWdaGateways(String server, String agent, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws Exception {
        try {
            CtmcmGetDaGatewaysRequestType ctmcmGetDaGatewaysRequestType = new CtmcmGetDaGatewaysRequestType();
            CtmcmGetDaGatewaysResponseType result = (CtmcmGetDaGatewaysResponseType) thriftCmsApi.invokeRequest(ctmcmGetDaGatewaysRequestType, request, server, agent, appType, null, null, annotation);
            log.debug("Get dataAssurance gateways");
            List<DataAssuranceGatewayData> gateways = new ArrayList<>();
            // The backend gateway fields are copied one-for-one; status and message are passed
            // through unchanged.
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
     * Unknown JSON properties are ignored instead of failing deserialization, so extra fields in a
     * payload do not break parsing.
     */
    private ObjectMapper getObjectMapper() {

        ObjectMapper mapper = new ObjectMapper();
        // Handle unknown properties
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        return mapper;
    }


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

    public SuccessData setDataAssuranceConfiguration(String server, String agent, DataAssuranceConfigrationData dataAssuranceConfigrationData, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws Exception {
        try {
            CtmcmSetDaConfigRequestType ctmcmSetDaConfigRequestType = new CtmcmSetDaConfigRequestType();
            ctmcmSetDaConfigRequestType.setWDASERVERHOST(dataAssuranceConfigrationData.getDataAssuranceServerHost());
            ctmcmSetDaConfigRequestType.setWDASERVERPORT(dataAssuranceConfigrationData.getDataAssuranceServerPort());
            ctmcmSetDaConfigRequestType.setWDAREQUESTRETRIESNUMBER(dataAssuranceConfigrationData.getRequestRetriesNumber());
            ctmcmSetDaConfigRequestType.setWDAREQUESTRETRIESINTERVALMILLIS(dataAssuranceConfigrationData.getRequestRetriesIntervalMillis());
            ctmcmSetDaConfigRequestType.setWDASERVERPINGINTERVAL(dataAssuranceConfigrationData.getDataAssuranceServerPingInterval());
            CtmcmSetDaConfigResponseType ctmcmSetDaConfigResponseType = (CtmcmSetDaConfigResponseType) thriftCmsApi.invokeRequest(ctmcmSetDaConfigRequestType, request, server, agent, appType, null, null, annotation);

            // Exact-text success check, as in addWdaGateway; the same string is then returned to
            // the caller.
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

}
