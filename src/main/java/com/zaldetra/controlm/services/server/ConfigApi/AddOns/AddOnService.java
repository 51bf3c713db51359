package com.zaldetra.controlm.services.server.ConfigApi.AddOns;

import com.zaldetra.controlm.services.server.ConfigApi.AddOns.Registrations.DataOpsRegister;
import com.zaldetra.controlm.services.server.ConfigApi.AddOns.model.AddOnMetadata;
import com.zaldetra.controlm.services.server.ConfigApi.AddOns.model.AddOnRegister;
import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.cms.ThriftCmsApi;
import com.zaldetra.controlm.services.server.comm.ConfigThriftClient;
import com.zaldetra.controlm.services.server.comm.rest.RestClient;
import com.zaldetra.controlm.services.server.exceptions.ExceptionHelper;
import com.zaldetra.controlm.services.server.helpers.ResponseHelper;
import com.zaldetra.controlm.services.server.model.HttpStatusHolder;
import com.zaldetra.ctmem.thrift.DefinitionItemStruct;
import com.zaldetra.saas.EnvironmentVars;
import com.zaldetra.saas.RunEnvironment;
import com.zaldetra.saas.auth.TokenData;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.swagger.api.ApiException;
import io.swagger.model.AddOnRegisterRequest;
import io.swagger.model.AddOns;
import io.swagger.model.CtmAddonActivation;
import io.swagger.model.DataAssuranceRegisterProperties;
import io.swagger.model.SuccessData;

import jakarta.servlet.http.HttpServletRequest;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import net.minidev.json.JSONObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

/**
 * Spring-managed singleton, so tokenData and the injected clients are shared by all requests
 * handled by this service.
 */
@Service
public class AddOnService {

    private static final Logger log = LoggerFactory.getLogger(AddOnService.class.getName());
    private static final String PLATFORM_ADDON = "PlatformAddOn";
    public TokenData tokenData = new TokenData();

    @Autowired
    ThriftCmsApi cmsApi;
    @Autowired
    ConfigThriftClient configThriftClient;

    /**
     * Register the addon by calling the register endpoint resolved from the token
     * @param addOn contains name and token fields
     * @param request HttpServletRequest
     * @param annotation
     * @return successData
     * @throws ApiException
     * */ 
    public SuccessData registerAddOn(AddOnRegisterRequest addOn, HttpServletRequest request, 
        Annotation annotation) throws ApiException{
        // Steps run in order: resolve endpoint, call the add-on register API, build properties,
        // save the definition item, then notify consumers; a failure at any step stops the later
        // ones.
        log.debug("registerAddOn - Start");

        try {
            String addOnName = addOn.getName();
            String token = addOn.getToken();

            //Get link from tokenData class
            String endpointUrl = tokenData.getEndpointUrl(addOn.getToken());

            //Call addon register API
            Map<String,Object> registerResult = callRegisterApi(token, endpointUrl);

            /* Returns the registration handler for the addon*/
            AddOnRegister addOnRegister = getAddOnRegisterFor(addOnName);

            //Get CTM Version
            String emVersion = cmsApi.getEmVersion(request);

            // Addon registration specifics - properties file content
            String properties = addOnRegister.register(registerResult, emVersion);
            // The metadata name, not the name from the request, is used as the definition item
            // key, so both must match for getAddonProperties to find it.
            AddOnMetadata addOnMetadata = addOnRegister.getMetadata();
          
            /*
            Enable Addons by adding it to Definitions table

             "PlatformAddOn" - Type
             addon name - Name
             properties -> properties file content */
            saveDefItem(request, PLATFORM_ADDON, addOnMetadata.getName(), properties, annotation);

            // send a REST API message to a Non-Thrift CTM PlatformAddon consumer
            cmsApi.enableAddOn(addOnMetadata.getName(), (String) registerResult.get("tenant_endpoint"), request, annotation);

        } catch (Exception e) {
            // Every failure, including an unknown add-on name, is wrapped into one ApiException
            // with this message.
            throw ExceptionHelper.getApiException(e, "Failed to register add-on");
        }
        log.debug("registerAddOn - End");

        return ResponseHelper.buildSuccessData("Successfully registered addon: " + addOn.getName());
    
    }

    /**
     * Register DataAssurance OnPrem
    * @param dataAssuranceRegisterProperties  data Properties of Data Assurance
    * @param request HttpServletRequest
    * @param annotation
    * @return successData
    * @throws ApiException
    */
    public SuccessData registerDataAssuranceOnPrem(DataAssuranceRegisterProperties dataAssuranceRegisterProperties, HttpServletRequest request, Annotation annotation) throws ApiException {
        log.debug("registerAddOn DataAssurance - Start");

        try {
            ObjectMapper mapper = new ObjectMapper();
            // convertValue turns the request bean into a plain map so the same register handler
            // used for token-based registration can read it.
            Map<String, Object> mapProperties =  mapper.convertValue(dataAssuranceRegisterProperties, HashMap.class);

            /* Returns the registration handler for the addon*/
            AddOnRegister addOnRegister = getAddOnRegisterFor(DataOpsRegister.AddOnName);

            //Get CTM Version
            String emVersion = cmsApi.getEmVersion(request);

            // The check runs after the EM version lookup, so a null map still costs that call
            // before failing.
            if (mapProperties == null) {
                throw ExceptionHelper.getApiException("Failed to register DataAssurance add-on, dataAssurance Register Properties map is null");
            }

            String properties = addOnRegister.register(mapProperties, emVersion);

            AddOnMetadata addOnMetadata = addOnRegister.getMetadata();

            // Same definition type and key as registerAddOn, so an on-prem registration overwrites
            // a token-based one for this add-on and vice versa.
            saveDefItem(request, PLATFORM_ADDON, addOnMetadata.getName(), properties, annotation);

            // send a REST API message to a Non-Thrift CTM PlatformAddon consumer
            cmsApi.enableAddOn(addOnMetadata.getName(), dataAssuranceRegisterProperties.getReverseProxyUrl(), request, annotation);

        } catch (Exception e) {
            throw ExceptionHelper.getApiException(e, "Failed to register DataAssurance add-on");
        }
        log.debug("registerAddOn DataAssurance - End");

        return ResponseHelper.buildSuccessData("Successfully registered addon: " +  DataOpsRegister.AddOnName);

    }

    /**
     * Return the addon properties
     * @param addOnName addon name
     * @param request HttpServletRequest
     * @return String - dump of properties as they were saved in deditem
     * @throws ApiException
     */
    public String getAddonProperties(String addOnName, HttpServletRequest request) throws ApiException{
        log.debug("getAddonProperties - start");
        try {
            DefinitionItemStruct defItem = configThriftClient.getDefItem(
                    request, PLATFORM_ADDON,addOnName);
    
            // A missing item is reported as NOT_FOUND, but the catch below rewraps it with a
            // generic message.
            if (defItem == null) {
              throw new ApiException(HttpStatus.NOT_FOUND,
                  "AddOn: '" + addOnName + "' was not found");
            }

            // The stored bytes are decoded as UTF-8, the properties text written by saveDefItem.
            String str = new String(defItem.getData(), StandardCharsets.UTF_8);

            log.debug("getAddonProperties - End");

            return str;
        } catch (Exception e) {
            throw ExceptionHelper.getApiException(e, "Failed to get Addon properties for addon: " + addOnName);
        }
    }
    
    /**
     * The status the EM gives each named add-on (names separated by commas, e.g. "INS,WCM").
     */
    public AddOns getAddOnStatus(String addOns, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        try {
            return configThriftClient.getAddOnInfoList(request, addOns.split(","));
        } catch (Exception e) {
            throw ExceptionHelper.getApiException(e, "Failed to get the status of add-ons: " + addOns);
        }
    }

     /**
     * Returns the registration handler matching the addon name
     * @param addon addon name
     * @return AddOnRegister for the addon
     * @throws Exception if the addon name is unknown
     */
    private AddOnRegister getAddOnRegisterFor(String addon) throws Exception {
        // Only DataOpsRegister.AddOnName is accepted; the match is exact and case-sensitive, and a
        // null name throws from the switch itself.
        switch (addon) {
            case DataOpsRegister.AddOnName:
                return new DataOpsRegister();
            default:
                throw new Exception("Incorrect addon type: " + addon);
        }
    }

    /**
     * Save the addon definition item
     * @param request HttpServletRequest
     * @param annotation
     * @throws ApiException
     * */
    private void saveDefItem(HttpServletRequest request, String type, String name, String value, Annotation annotation) throws ApiException {
        log.debug("saveDefItem - Start");
        try {

            // updateDefItem is used for both first registration and re-registration, so saving
            // again replaces the previous properties.
            configThriftClient.updateDefItem(request, type, name, value, annotation);
           
        } catch (Exception e) {
            throw ExceptionHelper.getApiException(e, "Failed to saveDefItem");
        } 
        log.debug("saveDefItem - End");
    }

    /**
     * Class to collect addon results from given a URL
     */
    static class RegisterResult extends HashMap<String, Object> {
        /**
         * A named concrete map type lets the REST client deserialize the JSON response into a map
         * without generic type information.
         */
        public RegisterResult() {}
    }

    /**
     * Invokes addon register API with the given token
     * 
     * @return registration result
     * @throws IOException
     */
    private RegisterResult callRegisterApi(String token, String endpointUrl)
            throws IOException {

        log.debug("entered callRegisterApi with endpoint: " +endpointUrl);

        //Get the data from the REST
       try {

            RestClient restClient = new RestClient();    
            HttpHeaders headers = new HttpHeaders();
            Map<String, String> queryParams = new HashMap<>(); 
            // The add-on token is sent as the x-api-key header; no query parameters are added.
            headers.set("x-api-key", token);

            RegisterResult result =  restClient.postRequest(endpointUrl, queryParams, headers, RegisterResult.class);         
            log.debug("callRegisterApi - end; Result = {}", result);
            return result;
          
        } catch (IOException e) {
            log.error("Cannot get {}: {}", endpointUrl, e.getMessage());
            // IOException is rethrown as is to match the signature; any other exception is wrapped
            // unchecked.
            throw e;
        } catch (Exception e) {
            log.error("Cannot get {}: {}", endpointUrl, e.getMessage());
            throw new RuntimeException(e);
        }
    }

    /**
     * Invokes API gateway private endpoint with the addon data and activation status.
     * The endpoint base URL is read from the EXT_API_GATEWAY_PRIVATE_INVOKE_URL variable.
     *
     * @param request HttpServletRequest
     * @param ctmAddonActivation addon name and activation status
     * @return successData
     * @throws ApiException
     * */
    public SuccessData invokeAddonLambda(HttpServletRequest request, CtmAddonActivation ctmAddonActivation) throws ApiException {
       
        try {
            // isEnabled is a Boolean; a null value fails when unboxed below and ends up in the
            // catch as an ApiException.
            Boolean isEnabled = ctmAddonActivation.isEnabled();

            Map<String, Object> jsonPayload = new HashMap<>();
            jsonPayload.put("action", "activate-ctm-addon");
            jsonPayload.put("tenant_name", RunEnvironment.saasEnvVars.tenantName);
            jsonPayload.put("addon_name", ctmAddonActivation.getAddonName());
            jsonPayload.put("action_type", isEnabled ? "enable" : "disable");

            String apiGatewayPrivateInvokeUrl = EnvironmentVars.getSystemVariable("EXT_API_GATEWAY_PRIVATE_INVOKE_URL");

            if (apiGatewayPrivateInvokeUrl == null){
                throw new Exception("API Gateway Private Invoke URL is null");
            }
    
            String endpointUrl = apiGatewayPrivateInvokeUrl +  "/notify";
            
            log.debug("invokeAddonLambda(): invoking the lambda with the following payload: {}", jsonPayload );
            RestClient restClient = new RestClient();    
            HttpHeaders headers = new HttpHeaders();
            JSONObject jsonResponse =  restClient.postData(endpointUrl, jsonPayload, headers, JSONObject.class);
            // The response body is only logged; a null response throws here and is reported as a
            // failure.
            log.debug("Response = {}", jsonResponse.toJSONString());
            SuccessData res = new SuccessData();
            res.setMessage("Successfully set activation status to " + isEnabled);
            return res;

        } catch (Exception e) {
            log.error("invokeAddonLambda(): error - " + e.getMessage());
            throw ExceptionHelper.getApiException(e, "Failed to invokeAddonLambda");
        }
    }


}
