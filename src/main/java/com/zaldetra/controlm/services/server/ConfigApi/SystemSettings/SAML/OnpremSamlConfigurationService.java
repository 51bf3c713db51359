/*
 * Connects the configuration API's SAML2 identity-provider setting to a remote authorization
 * service's on-premises SAML endpoint, converting between the API's SystemSetting model and the
 * client's OnpremSAMLConfig. Each read or write first calls initApiClient. That call rebuilds the
 * shared configOnPremApi field with a base path ending in services-proxy/AuthorizationService. It
 * then initializes the client's SSL context with the JVM default trust managers and installs that
 * context as the process-wide HttpsURLConnection default. Reads go through getSamlConfig, and
 * fillSamlInfo and getSAML2MetadataFile reshape its result; writes go through setSamlConfig, which
 * maps remote errors to HTTP-style exceptions. In both directions the literal "metadata" marks
 * uploaded-file metadata, and any other value is treated as a metadata URL.
 */
package com.zaldetra.controlm.services.server.ConfigApi.SystemSettings.SAML;

import com.zaldetra.controlm.services.server.ConfigApi.ConfigUtils;
import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.comm.CommonClient;
import com.zaldetra.controlm.services.server.exceptions.ExceptionHelper;
import com.zaldetra.controlm.services.server.helpers.OsHelper;
import com.zaldetra.saas.RunEnvironment;

import io.swagger.api.ApiException;
import io.swagger.client.ApiClient;
import io.swagger.client.api.ConfigOnPremApi;
import io.swagger.client.model.OnpremSAMLConfig;
import io.swagger.client.model.OnpremSAMLConfigSSOBaseUrl;
import io.swagger.client.model.SamlMetaData;
import io.swagger.client.model.SuccessData;
import io.swagger.model.Saml2IdentityProvider;
import io.swagger.model.ServiceProviderInformation;
import io.swagger.model.SystemSetting;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.ws.rs.ForbiddenException;

import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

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
import org.springframework.web.multipart.MultipartFile;

@Service
public class OnpremSamlConfigurationService {
    final static Logger log = LoggerFactory.getLogger(OnpremSamlConfigurationService.class.getName());

    /**
     * HTTP status codes; only FORBIDDEN is compared, against the remote client's error code in
     * setSamlConfig.
     */
    public final int UNAUTHORIZED = 401;
    public final int BAD_REQUEST = 400;
    public final int NOT_FOUND = 404;
    public final int FORBIDDEN = 403;

    /**
     * Computed once when the class loads by defaultTrustManagers and shared by every call to
     * getTrustedSocketFactory.
     */
    static TrustManager[] trustAllCerts = defaultTrustManagers();

    private static TrustManager[] defaultTrustManagers() {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the JVM's default trust store; any failure
            // becomes an IllegalStateException, which would fail class initialization.
            tmf.init((KeyStore) null);
            return tmf.getTrustManagers();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    @Autowired
    SamlMetadataHelper samlMetadataHelper;
    @Autowired
    ConfigUtils configUtils;
    
    /**
     * Replaced on every initApiClient call and then read by getSSLContext and the request methods,
     * so it must be set before they use it.
     */
    protected ConfigOnPremApi configOnPremApi;
    
    /**
     * Reads the context from the client's underlying HTTP client, so it works only after
     * initApiClient has attached an ApiClient.
     */
    private SSLContext getSSLContext() {
        return configOnPremApi.getApiClient().getHttpClient().getSslContext();
    }

    protected void initApiClient(boolean isDev) throws Exception {
        String basePath = String.format("%s/%s", (isDev ? RunEnvironment.thriftServerURL : configUtils.getWebServerBaseUrl()), "services-proxy/AuthorizationService");
        configOnPremApi = new ConfigOnPremApi();
        ApiClient apiClient = new ApiClient();
        apiClient.setBasePath(basePath);
        configOnPremApi.setApiClient(apiClient);
        // Must follow setApiClient, since getSSLContext reads through the newly attached client.
        SSLContext sslContext = getSSLContext();
        ignoreCertificateValidation(sslContext);
    }

    public static void ignoreCertificateValidation(SSLContext sslContext)
            throws KeyManagementException, NoSuchAlgorithmException {
        // Changes the JVM-wide default factory, so every later HttpsURLConnection in the process
        // uses this context, not only this client.
        HttpsURLConnection.setDefaultSSLSocketFactory(getTrustedSocketFactory(sslContext));
    }

    public static SSLSocketFactory getTrustedSocketFactory(SSLContext sslContext)throws NoSuchAlgorithmException,KeyManagementException {
        // Re-initializes the given context in place with no key managers (so no client
        // certificate), the class-wide trust managers and a fresh SecureRandom.
        sslContext.init(null, trustAllCerts, new SecureRandom());
        return sslContext.getSocketFactory();
    }

    /**
     * Returns a new object holding copies of seven fields from the remote config rather than the
     * client's own object.
     */
    protected OnpremSAMLConfig getSamlConfig(HttpServletRequest request)throws Exception {
        log.debug("getSamlConfig starting");
        // Runs outside the try, so client setup failures escape without being logged or converted
        // by ExceptionHelper.
        initApiClient(OsHelper.isDev());
        OnpremSAMLConfig samlConfig = new OnpremSAMLConfig();
        try {
            // The token taken from the incoming request authenticates the remote call.
            String emToken = CommonClient.tryGetTokenFromRequest(request);
            OnpremSAMLConfig _config = configOnPremApi.getSamlConfig(emToken);
            samlConfig.setEnabled(_config.isEnabled());
            samlConfig.setForceAuthentication(_config.isForceAuthentication());
            samlConfig.setAppilicationId(_config.getAppilicationId());
            samlConfig.setSsOUrlPath(_config.getSsOUrlPath());
            samlConfig.setSsOBaseUrl(_config.getSsOBaseUrl());
            samlConfig.setIdPMetadata(_config.getIdPMetadata());
            samlConfig.setSsOBaseUrlTemplate(_config.getSsOBaseUrlTemplate());
            log.debug("getSamlConfig ended");
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            // Any failure of the remote read is logged with its stack trace and rethrown through
            // ExceptionHelper.getApiException.
            throw ExceptionHelper.getApiException(e, e.getMessage());
        }
        return samlConfig;
    }

    public SuccessData setSamlConfig(SystemSetting systemSetting, MultipartFile saml2IdentityProviderMetadataFile, HttpServletRequest request, Annotation annotation) throws Exception {
        log.debug("setSamlConfig starting");
        initApiClient(OsHelper.isDev());
        SuccessData successData = new SuccessData();
        try {
            String emToken = CommonClient.tryGetTokenFromRequest(request);
            OnpremSAMLConfig samlConfig = new OnpremSAMLConfig();
            Saml2IdentityProvider saml2IdentityProvider = systemSetting.getSaml2IdentityProvider();
            samlConfig.setEnabled(saml2IdentityProvider.isEnabled());
            samlConfig.setForceAuthentication(saml2IdentityProvider.isForceAuthentication());
            ServiceProviderInformation serviceProviderInfo = saml2IdentityProvider.getServiceProviderInformation();
            // Checked before use because the entity ID comes from it; this ApiException is the
            // io.swagger.api one, not the client's, so it lands in the generic catch below.
            if (serviceProviderInfo == null) {
                throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Missing ServiceProviderInformation");
            }
            samlConfig.setAppilicationId(serviceProviderInfo.getEntityID());
            String metadataValue = saml2IdentityProvider.getMetadataUrl();
            SamlMetaData finalMetaData = new SamlMetaData();
            //metadata file or metadata url ?
            if (metadataValue.equals("metadata")) {
                // The sentinel "metadata" means the IdP metadata comes from the uploaded file,
                // stored as its text content under METADATAFILE.
                log.debug("OnpremSamlConfigurationService.setSamlConfig with metadata file");
                String fileContent = samlMetadataHelper.getStringFromStream(saml2IdentityProviderMetadataFile);
                finalMetaData.setMetaDataValue(fileContent);
                finalMetaData.setMetaDataKey(SamlMetaData.MetaDataKeyEnum.METADATAFILE);
            } else {
                log.debug("OnpremSamlConfigurationService.setSamlConfig with metadata url");
                // Any other value is sent as a URL; a null value fails at equals above and is
                // handled by the generic catch.
                finalMetaData.setMetaDataValue(metadataValue);
                finalMetaData.setMetaDataKey(SamlMetaData.MetaDataKeyEnum.METADATAURL);
            }

            samlConfig.setIdPMetadata(finalMetaData);
            // A missing annotation sends an empty subject and an empty description.
            String annotationCategory = (annotation == null ? "" : annotation.getSubject());
            String annotationNote = (annotation == null ? "" : annotation.getDescription());
            SuccessData response = configOnPremApi.setSamlConfig(samlConfig, emToken, annotationNote, annotationCategory);
            successData.setMessage(response.getMessage());
            log.debug("setSamlConfig ended");
        } catch (io.swagger.client.ApiException exc) {
            log.error(exc.getMessage());
            // A 403 from the remote service becomes a ForbiddenException; other client errors
            // become 500 ApiExceptions, with a specific text when the remote message mentions
            // badly formatted IdP metadata.
            if (exc.getCode() == FORBIDDEN) {
                throw new ForbiddenException("You are not authorized to update the 'IdP SAML2' system setting.");
            }
            if (exc.getMessage().contains("bad formatted IDP")) {
                throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Bad formatted IDP metadata URL.");
            }
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "SAML2 IdP not added due to a problem on the server.");
        } catch (Exception e) {
            // Covers non-client failures, including the missing ServiceProviderInformation error
            // above.
            throw ExceptionHelper.getApiException(e, e.getMessage());
        }
        return successData;
    }

    public void fillSamlInfo(SystemSetting systemSetting, HttpServletRequest request) throws Exception {
        log.debug("enter OnpremSamlConfigurationService.fillSamlInfo");
        OnpremSAMLConfig samlConfig;
        try {
            // Each call rebuilds the API client and fetches a fresh remote copy; nothing is cached
            // between requests.
            samlConfig = getSamlConfig(request);
            ServiceProviderInformation serviceProviderInfo = new ServiceProviderInformation();
            Saml2IdentityProvider saml2IdentityProvider = new Saml2IdentityProvider();
            serviceProviderInfo.setEntityID(samlConfig.getAppilicationId());
            List<String> ssoUrls = new ArrayList<>();
            for (OnpremSAMLConfigSSOBaseUrl url : samlConfig.getSsOBaseUrl()) {
                ssoUrls.add(url.getExtarnalBaseUrl() + samlConfig.getSsOUrlPath());
            }
            serviceProviderInfo.setSsoUrls(ssoUrls);
            saml2IdentityProvider.setEnabled(samlConfig.isEnabled());
            saml2IdentityProvider.setForceAuthentication(samlConfig.isForceAuthentication());
            SamlMetaData metaData = samlConfig.getIdPMetadata();
            // Mirrors setSamlConfig: a URL key gives back the URL, and any other key gives the
            // "metadata" sentinel so a client can send it back to keep file mode.
            String metaDataValue = (metaData.getMetaDataKey() == SamlMetaData.MetaDataKeyEnum.METADATAURL ? metaData.getMetaDataValue() : "metadata");
            saml2IdentityProvider.setMetadataUrl(metaDataValue);
            saml2IdentityProvider.setServiceProviderInformation(serviceProviderInfo);
            systemSetting.setSaml2IdentityProvider(saml2IdentityProvider);
        } catch (Exception ex) {
            // Rethrown unchanged; failures inside getSamlConfig's try are already converted there.
            throw ex;
        }
    }

    public String getSAML2MetadataFile(HttpServletRequest request) throws Exception {
        log.debug("enter getSAML2MetadataFile...");
        OnpremSAMLConfig samlConfig;
        try {
            samlConfig = getSamlConfig(request);
            SamlMetaData metaData = samlConfig.getIdPMetadata();
            // Returns the stored value whatever its key, so when metadata was configured by URL
            // this is the URL string rather than file content.
            return metaData.getMetaDataValue();
        } catch (Exception ex) {
            log.error("Failed to get SAML2 Metadata file.", ex);
            throw ex;
        }

    }
}
