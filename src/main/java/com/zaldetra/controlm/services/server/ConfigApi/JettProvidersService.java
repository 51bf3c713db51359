package com.zaldetra.controlm.services.server.ConfigApi;

import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.comm.CommonClient;
import com.zaldetra.controlm.services.server.comm.cms.CmsApi;
import com.zaldetra.controlm.services.server.configuration.AppContext;
import com.zaldetra.controlm.services.server.encrypt.EncryptionUtils;
import com.zaldetra.controlm.services.server.helpers.ResponseHelper;
import com.zaldetra.controlm.services.server.interfaces.comm.IConfigClient;
import com.zaldetra.controlm.services.server.interfaces.comm.IConfigClientFactory;
import com.zaldetra.controlm.services.server.validation.ApiValidationService;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.swagger.api.ApiException;
import io.swagger.api.NotFoundException;
import io.swagger.em_gen_ai.client.api.JettApi;
import io.swagger.em_gen_ai.client.model.ProviderConfDataToCheck;
import io.swagger.em_gen_ai.client.model.ProviderMetadataObject;
import io.swagger.model.ProviderField;
import io.swagger.model.ProviderProperties;
import io.swagger.model.ProviderPropertiesObject;
import io.swagger.model.ProviderSection;
import io.swagger.model.SuccessData;

import jakarta.servlet.http.HttpServletRequest;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Objects;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;
import org.springframework.web.accept.MediaTypeFileExtensionResolver;
import org.springframework.web.multipart.MultipartFile;

/**
 * Service for managing Jett LLM Provider configuration.
 * Handles configuration storage and metadata retrieval.
 * Responsible for integrating with Jett API for connectivity checking and reloading.
 */
@Service
public class JettProvidersService {

    /**
     * Logger is named after this class, so its output can be filtered by the service name.
     */
    private final Logger log = LoggerFactory.getLogger(JettProvidersService.class.getName());

    /** Secret key name for storing Jett provider configuration in secret store */
    private static final String SECRET_NAME = "JettProvider";


    /** Client factory for accessing external configuration systems (Secret Store, etc.) */
    @Autowired
    IConfigClientFactory clientFactory;

    /**
     * Supplies the web server base URL that every Jett call is routed through.
     */
    @Autowired
    ConfigUtils configUtils;

    /** Jett API client instance */
    private final JettApi jettApi = new JettApi();

    @Autowired
    private MediaTypeFileExtensionResolver mediaTypeFileExtensionResolver;

    @Autowired
    ApiValidationService apiValidationService;



    /**
     * Retrieves Jett LLM provider configuration with masked password fields.
     * Loads metadata from Jett API and enriches it with stored configuration values.
     * Automatically masks password fields.
     * 
     * @param language      Selected language for UI schema form
     * @param request       HTTP request for authentication and configuration retrieval
     * @return Provider properties object with metadata and masked configuration
     * @throws ApiException if retrieval fails
     */
    public ProviderPropertiesObject getJettLlmProviderWithMaskedPasswords(String language, HttpServletRequest request) throws ApiException {
        // The returned config never holds real password values. Fields typed "password" come back
        // as "KEEP_EXISTING", which saveJettLlmProvider and testJettProviderConfiguration turn
        // back into the stored value.
        log.info("Retrieving Jett LLM Provider with masked passwords");
        ProviderPropertiesObject providerPropertiesObject = new ProviderPropertiesObject();
        
        try {
            // Load metadata from Jett API
            ProviderMetadataObject providerMetadataFromUiSchema = loadMetadata(language, request);
            // Metadata is fetched on every read, so the Jett API must be reachable even when only
            // the stored config is wanted. Any failure here goes to the outer catch and becomes a
            // 500.
            ProviderPropertiesObject convertedMetadata = convertMetadata(providerMetadataFromUiSchema);
            providerPropertiesObject.setMetadata(convertedMetadata.getMetadata());
            
            // Load configuration from Secret Store
            try {
                // Masking runs only after config is set, because it matches metadata field ids
                // against config entry names.
                ProviderPropertiesObject providerData = getProviderFromSecretStore(request);
                providerPropertiesObject.setConfig(providerData.getConfig());
                
                // Mask password fields according to metadata
                maskPasswordFieldsInProvider(providerPropertiesObject);
            } catch (NotFoundException e) {
                // A missing or blank secret is not an error for reads: the caller gets the
                // metadata with an empty config list.
                log.warn("Failed to get provider data. Message: {}", e.getMessage());
                providerPropertiesObject.setConfig(new ArrayList<>());
            }
            
            return providerPropertiesObject;
            
        } catch (ApiException e) {
            // ApiExceptions keep their own status; only other exceptions are wrapped as 500.
            throw e;
        } catch (Exception e) {
            log.error("Failed to get provider data. Message: {}", e.getMessage());
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Failed to get Jett provider data" + e.getMessage());
        }
    }

    /**
     * Saves Jett LLM Provider configuration to Secret Store.
     * If a field has the "KEEP_EXISTING" value, retrieves the existing value from the stored provider and uses it.
     * Stores the provider object as JSON in Secret Store using SECRET_NAME as the key.
     * 
     * @param provider   Provider properties object to save
     * @param request    HTTP request for authentication and configuration management
     * @param annotation Annotation for the change
     * @throws ApiException if save operation fails
     */
    public void saveJettLlmProvider(ProviderPropertiesObject provider, HttpServletRequest request, Annotation annotation) throws ApiException {
        // Values sent as "KEEP_EXISTING" are swapped for the stored value, so a client can
        // round-trip the masked read result without resending secrets.
        log.info("Saving Jett LLM Provider to secret store");
        
        try {
            ProviderPropertiesObject finalProviderObject = new ProviderPropertiesObject();

          // Starts empty so that, when nothing is stored, any "KEEP_EXISTING" field fails in
          // resolveStoredValueForKeep with 400 rather than with a null dereference.
          ProviderPropertiesObject storedProviderData= new ProviderPropertiesObject();

            try {
                //Try to get existing data so that we can rehydrate the config properties.
                 storedProviderData = getProviderFromSecretStore(request);

            } catch (NotFoundException e) {
                log.warn("Provider data not found in db, using default configuration. Message: {}", e.getMessage());
                // Provisional config for the nothing-stored case. The merge below replaces it
                // whenever the request has a non-empty config.
                if (provider != null) {
                    finalProviderObject.setConfig(provider.getConfig());
                }
            }

            // With a null or empty request config nothing is merged. The object written then
            // carries only what the not-found branch set, if anything; with a stored secret
            // present it has no config at all.
            if (provider != null && provider.getConfig() != null && !provider.getConfig().isEmpty()) {
                List<ProviderProperties> mergedConfig = new ArrayList<>();

                // Entries are copied one by one, so only name and value reach the secret. Order
                // and duplicates follow the request as given.
                for (ProviderProperties userConfig : provider.getConfig()) {
                    ProviderProperties merged = new ProviderProperties();
                    merged.setName(userConfig.getName());

                    String userValue = userConfig.getValue();

                    if ("KEEP_EXISTING".equals(userValue)) {
                        log.debug("Resolving stored value for field: {}", userConfig.getName());
                        // A 400 thrown here passes through the ApiException catch unchanged, and
                        // nothing is written.
                        merged.setValue(resolveStoredValueForKeep(storedProviderData, userConfig.getName(), (int) mergedConfig.stream().filter(m -> Objects.equals(m.getName(), userConfig.getName())).count()));
                    } else {
                        merged.setValue(userValue);
                    }

                    mergedConfig.add(merged);
                }

                finalProviderObject.setConfig(mergedConfig);
            }

            // Convert Java object to JSON string
            ObjectMapper objectMapper = new ObjectMapper();
            // The whole object, metadata included if it were set, is serialized; here only config
            // is ever set.
            String json = objectMapper.writeValueAsString(finalProviderObject);

            // Update is tried first because the store signals a missing entry with
            // NotFoundException. The first save therefore goes through the add path.
            IConfigClient client = clientFactory.getClientInstance(request);
            //Try to update secret first, if not exist, add secret.
            try {
                log.debug("Trying to update");
                client.updateSecret(request, SECRET_NAME, json, annotation);
                log.info("Successfully updated Jett LLM Provider: {}", SECRET_NAME);
            } catch (NotFoundException e) {
                log.warn(e.getMessage());
                log.debug("Jett provider entry not exists, creating new entry");
                client.addSecret(request, SECRET_NAME, json, annotation);
                log.info("Successfully saved Jett LLM Provider: {}", SECRET_NAME);
            }

        } catch (ApiException e) {
            // ApiExceptions from the merge or the store keep their status; any other failure
            // becomes a generic 500 with no detail in the message.
            throw e;
        } catch (Exception e) {
            log.error("Failed to save provider to secret store. Message: {}", e.getMessage());
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Failed to save provider connection");
        }
    }

    /**
     * Saves the provider profile of the uploaded file (a ProviderPropertiesObject in JSON); Jett
     * takes it on its next reload (triggerJettForConfigurationUpdate).
     */
    public SuccessData addJettLlmProvider(MultipartFile providerFile, HttpServletRequest request, Annotation annotation) throws ApiException {
        saveJettLlmProvider(readProviderFile(providerFile, "ConfigApi.addJettLlmProvider", request), request, annotation);
        return ResponseHelper.buildSuccessData("Jett LLM provider was saved successfully");
    }

    /**
     * Tests the connection of the provider profile of the uploaded file, with the stored values for
     * its KEEP_EXISTING fields; nothing is saved.
     */
    public SuccessData testJettLlmProviderConnection(MultipartFile providerFile, HttpServletRequest request) throws Exception {
        return testJettProviderConfiguration(request, readProviderFile(providerFile, "ConfigApi.testJettLlmProviderConnection", request));
    }

    private ProviderPropertiesObject readProviderFile(MultipartFile providerFile, String operationName, HttpServletRequest request) throws ApiException {
        try (InputStream in = providerFile.getInputStream()) {
            return apiValidationService.createModelAndValidate(request, in, operationName, ProviderPropertiesObject.class);
        } catch (IOException e) {
            log.error("Failed to read the provider file. Message: {}", e.getMessage());
            throw new ApiException(HttpStatus.BAD_REQUEST, "Failed to read the provider file: " + e.getMessage());
        }
    }

    /**
     * Helper method to fetch provider properties from Secret Store.
     * Centralizes the repetitive code for retrieving and parsing provider data.
     * 
     * @param request HTTP request for authentication
     * @return ProviderPropertiesObject with stored configuration
     * @throws Exception if retrieval or parsing fails
     */
    private ProviderPropertiesObject getProviderFromSecretStore(HttpServletRequest request) throws Exception {
        // Throws NotFoundException for a null or blank secret, which callers treat as "nothing
        // stored". Parse errors pass through as other exceptions.
        IConfigClient client = clientFactory.getClientInstance(request);
        String response = client.getSecret(request, SECRET_NAME);
        
        if (response == null || response.trim().isEmpty()) {
            throw new NotFoundException("Provider data not found or empty for secret: " + SECRET_NAME);
        }
        
        ObjectMapper objectMapper = new ObjectMapper();
        return objectMapper.readValue(response, new TypeReference<ProviderPropertiesObject>() {});
    }
    
    /**
     * Resolves the stored value for a field when user wants to keep the existing value.
     * 
     * @param stored The stored provider properties
     * @param name The field name to resolve
     * @param occurrence How many earlier request entries have the same name
     * @return The resolved stored value
     * @throws ApiException if the stored value cannot be found
     */
    private String resolveStoredValueForKeep(ProviderPropertiesObject stored, String name, int occurrence) throws ApiException {
        // Matches the stored entry with the same name at the same occurrence, so duplicate names
        // keep their own values. A stored null value is returned as is and does not count as missing.
        if (stored != null && stored.getConfig() != null && name != null) {
            for (ProviderProperties c : stored.getConfig()) {
                if (name.equals(c.getName()) && occurrence-- == 0) {
                    return c.getValue();
                }
            }
        }
        // Reached when nothing is stored, the stored config is null, the name is null, or no entry
        // matches. All of these become a 400.
        throw new ApiException(HttpStatus.BAD_REQUEST,
                "Cannot preserve existing value for field '" + name + "': no stored value was found");
    }
    
    /**
     * Converts ProviderMetadataObject from Jett API response to internal ProviderPropertiesObject format.
     * Simplified conversion using Jackson's automatic mapping with camelCase property names.
     * 
     * @param sourceMetadata Metadata object from Jett API response
     * @return Converted ProviderPropertiesObject in internal format
     * @throws ApiException if conversion fails
     */
    public ProviderPropertiesObject convertMetadata(ProviderMetadataObject sourceMetadata) throws ApiException {
        // Reaching this means the Jett call succeeded but returned no body.
        if (sourceMetadata == null) {
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Metadata from Jett API is null");
        }
        
        try {
            // Converts by JSON round trip, so only properties whose names match in both models are
            // carried over. Unknown properties follow the mapper's defaults, which fail on them.
            ObjectMapper objectMapper = new ObjectMapper();
            // Configure to exclude null values from JSON output
            objectMapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
            
            // With NON_NULL, absent source fields are left out instead of written as explicit
            // nulls into the target.
            String json = objectMapper.writeValueAsString(sourceMetadata);
            // Deserialize directly to final type
            ProviderPropertiesObject metadata = objectMapper.readValue(json, 
                new TypeReference<ProviderPropertiesObject>() {});
            
            log.debug("Successfully converted provider metadata from Jett API format to internal format");
            return metadata;
            
        } catch (Exception e) {
            log.error("Failed to convert metadata: {}", e.getMessage());
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, 
                "Failed to convert provider metadata: " + e.getMessage());
        }
    }

    /**
     * Loads provider metadata (UI schema) from Jett API.
     * Calls getUiSchema endpoint with EM token for authentication.
     * 
     * @param language Selected language for UI schema form
     * @param request HTTP request for authentication and token retrieval
     * @return Provider metadata object from Jett API response
     * @throws Exception if API call fails
     */
    public ProviderMetadataObject loadMetadata(String language, HttpServletRequest request) throws Exception {

        // getBasePath returns null if the configuration lookup throws, and that null is passed to
        // the client unchanged.
        String basePath = getBasePath();
        log.debug("Setting Jett API base path to: {}", basePath);
        jettApi.getApiClient().setBasePath(basePath);

        // Configure TLS for the Jett API client
        SSLContext sslContext = jettApi.getApiClient().getHttpClient().getSslContext();
        // Re-initialises the client's SSLContext and replaces the JVM-wide default HTTPS socket
        // factory on every call.
        ignoreCertificateValidation(sslContext);

        // Retrieve EM token from request for authentication
        String emToken = CommonClient.tryGetTokenFromRequest(request);
        log.debug("Retrieved EM token from request");

        log.debug("Requesting provider metadata from Jett API");
        // The EM token goes with the request, so Jett authorises it as the calling user.
        ProviderMetadataObject response = jettApi.getUiSchema(emToken, language);
        log.info("Successfully loaded provider metadata from Jett API");
        
        return response;
    }
    
    /**
     * Masks password fields in provider configuration based on metadata.
     * Identifies password fields using metadata's ProviderSection structure and field type.
     * Replaces password values with "KEEP_EXISTING" in the config array.
     * 
     * @param provider Provider properties object containing metadata and config
     */
    private void maskPasswordFieldsInProvider(ProviderPropertiesObject provider) throws ApiException {
        // Without metadata no field can be recognised as a password, so config is returned
        // unmasked.
        if (provider.getMetadata() == null) {
            log.warn("Metadata is null, skipping password masking");
            return;
        }
        
        int maskedCount = 0;
        List<ProviderSection> metadata = provider.getMetadata();

        // Identify all password field names from metadata
        if (metadata != null && provider.getConfig() != null) {
            for (ProviderSection section : metadata) {
                if (section.getFields() != null) {
                    for (ProviderField field : section.getFields()) {
                        // Check if field type is "password"
                        if (field.getType() != null &&
                                "password".equalsIgnoreCase(field.getType().toString())) {
                            // Each password field masks every config entry whose name equals
                            // its id, later entries with the same name included.
                            String fieldId = field.getId();
                            // Mask password fields in config
                            for (ProviderProperties config : provider.getConfig()) {
                                // The type check is case-insensitive on the type's string form, so
                                // "PASSWORD" and "password" both count.
                                if (fieldId != null && fieldId.equals(config.getName())) {
                                    config.setValue("KEEP_EXISTING");
                                    maskedCount++;
                                }
                            }
                        }
                    }
                }
            }
        }
        
        if (maskedCount > 0) {
            log.debug("Masked {} password fields", maskedCount);
        }
    }

    /**
     * Triggers Jett for configuration update by calling reloadData API.
     * Retrieves the EM token from the request and sends a reload request to Jett API.
     * 
     * @param request HTTP request for authentication and token retrieval
     * @return SuccessData containing response message from Jett API
     * @throws Exception if API call fails or returns error
     */
    public SuccessData triggerJettForConfigurationUpdate(HttpServletRequest request) throws Exception {
        // Only asks Jett to reload; the new config must already be saved to the secret store for
        // it to be picked up.
        log.info("Triggering Jett for configuration update");
        
        String basePath = getBasePath();
        log.debug("Setting Jett API base path to: {}", basePath);
        jettApi.getApiClient().setBasePath(basePath);

        // Configure TLS for the Jett API client
        SSLContext sslContext = jettApi.getApiClient().getHttpClient().getSslContext();
        ignoreCertificateValidation(sslContext);

        // Retrieve EM token from request for authentication
        String emToken = CommonClient.tryGetTokenFromRequest(request);
        log.debug("Retrieved EM token from request");

        log.debug("Sending reload data request to Jett API");
        // Only the message is copied from the Jett-side SuccessData into the API model.
        io.swagger.em_gen_ai.client.model.SuccessData response = jettApi.reloadData(emToken);
        
        SuccessData successData = new SuccessData();
        successData.setMessage(response.getMessage());
        
        log.info("Successfully triggered Jett for configuration update. Message: {}", response.getMessage());
        return successData;
    }

    /**
     * Tests Jett provider configuration by checking connectivity with specified provider settings.
     *
     * Field values equal to "KEEP_EXISTING" are replaced with the stored value from Secret Store;
     * other values are taken from the user input. If no stored value exists for such a field,
     * the test fails with a bad request error.
     *
     * The merged configuration is serialized to JSON, encrypted with the EM version and sent
     * Base64-encoded to Jett API for connectivity verification. Nothing is persisted to Secret Store.
     *
     * @param request HTTP request for authentication and token retrieval
     * @param data Provider properties object containing provider configuration
     * @return SuccessData containing response message from Jett API
     * @throws Exception if connectivity test fails or required data is missing
     */
    public SuccessData testJettProviderConfiguration(HttpServletRequest request, ProviderPropertiesObject data) throws Exception {
        // Uses the same merge rules as saveJettLlmProvider, but the result is only sent to Jett
        // and never stored.
        log.info("Testing Jett provider configuration");

        ProviderPropertiesObject finalProviderObject = new ProviderPropertiesObject();

        try{

            // Starts empty so a "KEEP_EXISTING" field with nothing stored fails with 400.
            ProviderPropertiesObject storedProviderData= new ProviderPropertiesObject();

            try {
                //Try to get existing data so that we can rehydrate the config properties.
                 storedProviderData = getProviderFromSecretStore(request);

            } catch (NotFoundException e) {
                log.warn("Provider data not found in db, using default configuration. Message: {}", e.getMessage());
                if (data != null) {
                    finalProviderObject.setConfig(data.getConfig());
                }
            }

            if (data != null && data.getConfig() != null && !data.getConfig().isEmpty()) {
                List<ProviderProperties> mergedConfig = new ArrayList<>();

                for (ProviderProperties userConfig : data.getConfig()) {
                    ProviderProperties merged = new ProviderProperties();
                    merged.setName(userConfig.getName());

                    String userValue = userConfig.getValue();

                    if ("KEEP_EXISTING".equals(userValue)) {
                        log.debug("Resolving stored value for field: {}", userConfig.getName());
                        merged.setValue(resolveStoredValueForKeep(storedProviderData, userConfig.getName(), (int) mergedConfig.stream().filter(m -> Objects.equals(m.getName(), userConfig.getName())).count()));
                    } else {
                        merged.setValue(userValue);
                    }

                    mergedConfig.add(merged);
                }

                finalProviderObject.setConfig(mergedConfig);
            }


        } catch (ApiException e) {
            // Errors from the preparation step keep their status. Failures after this block, such
            // as Jett, encryption or version lookup, leave the method unwrapped.
            throw e;
        } catch (Exception e) {
            log.error("Failed to prepare provider configuration for testing. Message: {}", e.getMessage());
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Failed to prepare provider configuration for testing" + e.getMessage());
        }

        String basePath = getBasePath();
        log.debug("Setting Jett API base path to: {}", basePath);
        jettApi.getApiClient().setBasePath(basePath);

        // Configure TLS for the Jett API client
        SSLContext sslContext = jettApi.getApiClient().getHttpClient().getSslContext();
        ignoreCertificateValidation(sslContext);

        // Retrieve EM token from request for authentication
        String emToken = CommonClient.tryGetTokenFromRequest(request);
        log.debug("Retrieved EM token from request");

        // Create ProviderConfDataToCheck holding the encrypted config
        ProviderConfDataToCheck providerPropertiesObject = new ProviderConfDataToCheck();

        // Convert finalProviderObject to JSON string
        ObjectMapper objectMapper = new ObjectMapper();

        // Serialized before encryption, so Jett receives the same JSON shape that
        // saveJettLlmProvider stores.
        String json = objectMapper.writeValueAsString(finalProviderObject);
        log.debug("Serialized provider configuration to JSON");

        // Retrieve EM version for encryption
        String emVersion = getEmVersion(request);
        // The EM version is the input passed to the encryption, so Jett must use the same version
        // to decrypt.
        log.debug("Retrieved EM version: {}", emVersion);

        // Encrypt the provider configuration data and encode as Base64
        String encryptedData = Base64.getEncoder().encodeToString(EncryptionUtils.encryptSecret(json, emVersion));
        log.debug("Encrypted provider configuration data");

        // Sent as Base64 text because the encrypted result is a byte array and the request field
        // is a string.
        providerPropertiesObject.setConfig(encryptedData);

        log.debug("Sending test connectivity request to Jett API");
        io.swagger.em_gen_ai.client.model.SuccessData response = jettApi.testConnectivity(providerPropertiesObject, emToken);
        SuccessData successData = new SuccessData();
        successData.setMessage(response.getMessage());

        log.info("Successfully tested Jett provider configuration. Message: {}", response.getMessage());
        return successData;
    }


    /**
     * Despite the name, this initialises the context with the default JDK trust managers and
     * installs its factory as the default for every HttpsURLConnection in the JVM, not just for
     * Jett calls.
     */
    public static void ignoreCertificateValidation(SSLContext sslContext) throws KeyManagementException, NoSuchAlgorithmException {
        // Install a socket factory that validates certificate chains against the default trust store
        HttpsURLConnection.setDefaultSSLSocketFactory(getTrustedSocketFactory(sslContext));
    }

    /**
     * init is called on each use, so the shared client context is re-initialised per request with
     * a fresh SecureRandom.
     */
    public static SSLSocketFactory getTrustedSocketFactory(SSLContext sslContext) throws NoSuchAlgorithmException, KeyManagementException {
        sslContext.init(null, trustAllCerts, new SecureRandom());
        return sslContext.getSocketFactory();
    }

    /**
     * Built once at class load from the platform default trust store; a failure there stops the
     * class from loading.
     */
    static TrustManager[] trustAllCerts = defaultTrustManagers();

    private static TrustManager[] defaultTrustManagers() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Passing a null KeyStore makes the factory use the JVM default trust store.
            factory.init((KeyStore) null);
            return factory.getTrustManagers();
        } catch (GeneralSecurityException e) {
            // Turns checked failures into an unchecked one, so they surface while the static field
            // is initialised.
            throw new IllegalStateException(e);
        }
    }

    private String getBasePath() {
        String basePath = null;
        try {
            log.info("Retrieving base path for Jett API from configuration");
            basePath = configUtils.getWebServerBaseUrl() + "/services-proxy";
            log.debug("Constructed base path for Jett API: {}", basePath);
        } catch (Exception e) {
            log.error("Failed to retrieve base path for Jett API. Message: {}", e.getMessage());
            // Failures are only logged; the method returns null instead of throwing.
            e.printStackTrace();
        }
        return basePath;
    }

    /**
     * Retrieves the Control-M/Enterprise Manager version.
     * Uses CmsApi.getEmVersion() for extracting version from request.
     * @param request HTTP request for EM authentication
     * @return Control-M/Enterprise Manager version string.
     * @throws ApiException in case of failure
     */
    public String getEmVersion(HttpServletRequest request) throws ApiException {
        try {
            // Looked up from the context on every call instead of injected.
            return AppContext.getBean(CmsApi.class).getEmVersion(request);
        } catch (Exception e) {
            // Every failure, including a missing bean, becomes a 500 whose message carries the
            // cause.
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Failed to get Control-M/Enterprise Manager version. " + e.getMessage());
        }
    }
}
