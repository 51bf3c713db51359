/*
 * Connects the SAML2 single sign-on system setting to a remote configuration service through one
 * shared generated ConfigApi client, forwarding the token taken from each incoming request. Reads
 * start with three remote calls: integration data fills the service-provider section, the provider
 * list shows whether an entry named "IdP" exists, and a "type|content" metadata string is split by
 * SamlMetadataHelper. Together they fill a Saml2IdentityProvider on the SystemSetting. Writes
 * validate the model, submit either the uploaded file or the URL, and then set the enabled flag in
 * a separate call. Client failures come back as ApiExceptions with fixed messages, and a 401 on a
 * write becomes a ForbiddenException.
 */
package com.zaldetra.controlm.services.server.ConfigApi.SystemSettings.SAML;

import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.comm.CommonClient;
import com.zaldetra.controlm.services.server.exceptions.ExceptionHelper;
import com.zaldetra.controlm.services.server.helpers.ResponseHelper;
import com.zaldetra.saas.RunEnvironment;

import io.swagger.api.ApiException;
import io.swagger.client.api.ConfigApi;
import io.swagger.client.model.IdpData;
import io.swagger.client.model.IntegrationData;
import io.swagger.client.model.SamlMetaData;
import io.swagger.client.model.SuccessData;
import io.swagger.model.Saml2IdentityProvider;
import io.swagger.model.ServiceProviderInformation;
import io.swagger.model.SystemSetting;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.ws.rs.ForbiddenException;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service
public class SaasSamlConfigurationService {
	/**
	 * HTTP status codes as plain ints. UNAUTHORIZED is compared with the client exception's
	 * getCode() so that a 401 from the remote service reaches the caller as a ForbiddenException.
	 */
	public final int UNAUTHORIZED	= 401;
	public final int BAD_REQUEST	= 400;
	public final int NOT_FOUND		= 404;
	public final int FORBIDDEN		= 403;
	
    static final Logger log = LoggerFactory.getLogger(SaasSamlConfigurationService.class.getName());
	
	/**
	 * Parses metadata strings and reads uploaded files. Spring injects it after the constructor
	 * runs, so the constructor must not use it.
	 */
	@Autowired 
	public SamlMetadataHelper samlMetadataHelper;

	/**
	 * A single client serves every call of this singleton service, and its base path is fixed in
	 * the constructor.
	 */
	private ConfigApi configApi = null;
	
	public SaasSamlConfigurationService () {
		
		// Every generated ConfigApi call goes to the SaaS services server (saas_services_server),
		// as in SaasConfigurationService; auth-service when none is set.
		String basePath = RunEnvironment.saasEMSwaggerServerURL != null ? RunEnvironment.saasEMSwaggerServerURL : "http://auth-service";
		
		// The base path is read only once, so later changes to RunEnvironment have no effect on
		// this instance.
		configApi = new ConfigApi();
		configApi.getApiClient().setBasePath(basePath);
	}
	
	/**
	 * The service-provider part is always filled. The metadata URL and enabled flag are set only
	 * when an "IdP" provider exists; otherwise they stay unset. getSAMLUrl runs first, so if it
	 * fails, the provider list is never fetched and the SystemSetting is left unchanged.
	 */
	public void fillSamlInfo(SystemSetting systemSetting, HttpServletRequest request) throws Exception	{
		log.debug("enter SaasSamlConfigurationService.fillSAML2ProviderInfo...");
		try {
			IntegrationData integrationData = getSAMLUrl(request);
			log.debug("saasConfigurationService.getSAMLUrl finished");
			
			ServiceProviderInformation serviceProviderInfo = new ServiceProviderInformation();
			serviceProviderInfo.setEntityID(integrationData.getAudienceURI());
			serviceProviderInfo.setSingleSignOnUrl(integrationData.getSsOUrl());
			serviceProviderInfo.setSigningCertificate(integrationData.getSigningCertificate());
			
			Saml2IdentityProvider saml2IdentityProvider = new Saml2IdentityProvider();
			saml2IdentityProvider.setServiceProviderInformation(serviceProviderInfo);
					
			List<IdpData> idpDataList = new ArrayList<>();
			// The list is filled here but not read. getSaml2ActivationStatus fetches the providers
			// again on its own, so one read makes two provider-list calls.
			if (isSaml2Defined(request, idpDataList) != -1) {
				log.info("IdP SAML2 is defined, continue to get MetadataURL and Status");
				String[] metadataFilePart = getMetadataTypeAndContent(request);
				// For example, a stored "MetadataURL|x" gives "x", and "MetadataFile|<xml>" gives
				// the sentinel "metadata". setSamlConfig later reads that sentinel as "use the
				// uploaded file".
				String metadataURL = samlMetadataHelper.getMetadataURLProperty(metadataFilePart);
				log.debug("saasConfigurationService.getMetadataURLProperty finished");
				Boolean isSaml2Enabled = getSaml2ActivationStatus(request);
				log.debug("saasConfigurationService.getSaml2ActivationStatus finished");
				
				saml2IdentityProvider.setMetadataUrl(metadataURL);
				saml2IdentityProvider.setEnabled(isSaml2Enabled);
			}
			
			systemSetting.setSaml2IdentityProvider(saml2IdentityProvider);
		}
		catch (Exception ex)	{
			throw ex;
		}
	}
	
	/**
	 * validateSAML2Model either returns true or throws, so the body runs whenever validation
	 * passes. The IdP is created or updated first and the enabled flag is set afterwards, so a
	 * failed creation leaves activation untouched. The SuccessData returned is the empty one built
	 * locally, not a remote response.
	 */
	public SuccessData setSamlConfig(SystemSetting systemSetting, MultipartFile saml2IdentityProviderMetadataFile, HttpServletRequest request,
	                             Annotation annotation) throws Exception	{
		log.debug("setSamlConfig starting");
        SuccessData successData = new SuccessData();
        String fileContent = "";
        
        try {
        	if (validateSAML2Model(systemSetting, saml2IdentityProviderMetadataFile)) {
                String metadataValue = systemSetting.getSaml2IdentityProvider().getMetadataUrl();
                // "metadata" is the sentinel value: the uploaded file's text is sent with key
                // MetadataFile. Any other value is sent as a URL with key MetadataURL.
                if (metadataValue.equals("metadata")) {
                	//submit metadata file
                	fileContent = samlMetadataHelper.getStringFromStream(saml2IdentityProviderMetadataFile);
                	createExternalIDP(request, "MetadataFile", fileContent, annotation);
                	log.debug("saasConfigurationService.createExternalIDP with metadata file finished");
                }
                else {
                	//submit URL
                	createExternalIDP(request, "MetadataURL", metadataValue, annotation);
                	log.debug("saasConfigurationService.createExternalIDP with metadata url finished");
                }
                // Now specifically handle Enabled flag, set IdP accordingly
                setSaml2ActivationStatus(request, systemSetting.getSaml2IdentityProvider().isEnabled(), annotation);
                log.debug("saasConfigurationService.setSaml2ActivationStatus finished");
            }
    	return successData;
        }
        catch (ForbiddenException exf) {
        	log.error("saasConfigurationService.setSamlConfig ForbiddenException: {}", exf.getMessage());
        	throw exf;
        }
        catch (Exception ex) {
        	throw ex;
        }
	}
	
    /**
     * Returns 404 when no "IdP" provider exists. Otherwise the helper returns the content only
     * when the stored type is MetadataFile, so a URL-configured IdP ends in a 500 "Bad SAML2
     * Metadata content".
     */
    public String getSAML2MetadataFile(HttpServletRequest request) throws Exception {    	
        log.debug("enter getSAML2MetadataFile...");

        
        try {
        	List<IdpData> idpDataList = new ArrayList<>(); 
            if (isSaml2Defined(request, idpDataList) == -1) {
            	throw new ApiException(HttpStatus.NOT_FOUND,
			                         "No SAML2 IdP defined. SAML2 Metadata file is unavailable.");
            }
            
            log.info("IdP SAML2 is defined, continue to get Metadata file content");
            String[] metadataFilePart = getMetadataTypeAndContent(request);
            return samlMetadataHelper.getSAMLMetadataFile(metadataFilePart);
            
            
        }
        catch (Exception ex) {
        	log.error("Failed to get SAML2 Metadata file.", ex);
            throw ex;
        }
    }
    
    /**
     * A null systemSetting passes. Only the "metadata" sentinel needs a file that is present and
     * non-empty; a URL value is not checked here. The file is read here to test for emptiness and
     * read again in setSamlConfig.
     */
    private Boolean validateSAML2Model(SystemSetting systemSetting, MultipartFile saml2IdentityProviderMetadataFile) 
    		throws Exception
    {
    	try {
    		log.debug("enter validateSAML2Model...");
    		if (systemSetting != null) {
    			//check metadata value
    	    	if(systemSetting.getSaml2IdentityProvider().getMetadataUrl().equals("metadata")) {
    	    		//need to have a metadata file uploaded
    	    		log.info("MetadataURL configured to: metadata");
    	    		if (saml2IdentityProviderMetadataFile == null)
    	    			throw ExceptionHelper.getApiException("The SAML2 Metadata file is missing.");
    	    		
    	    		String fileContent = samlMetadataHelper.getStringFromStream(saml2IdentityProviderMetadataFile);
    	    		if (fileContent.equals(""))
    	    			throw ExceptionHelper.getApiException("The SAML2 Metadata file is empty.");
    	    	}
    		}
    	}
    	catch(Exception ex) {
    		log.error("Failed to validateSAML2Model SAML model ", ex);
    		throw ex;
    	}   	
    	return true;
    }
	
	/**
	 * The token is extracted outside the try, so a failure there is passed on unwrapped. The
	 * BAD_REQUEST thrown for a null response is inside the try and is caught by the generic catch,
	 * so callers see 500 for both a null response and a client error.
	 */
	public IntegrationData getSAMLUrl(HttpServletRequest request) throws Exception {
		log.debug("getSAMLUrl starting...");
		
    	final String errorMsgFormat = "Unexpected error. Cannot obtain SAML2 integration information.";
    	String errorMsg = errorMsgFormat.formatted();
        IntegrationData integrationData = null;

        final String emToken = CommonClient.tryGetTokenFromRequest(request);
        try {
            integrationData = configApi.getUrlForSaml(emToken);
            if(integrationData != null) {
                 
            }
            else {
                throw new ApiException(HttpStatus.BAD_REQUEST, "Failed to obtain SAML2 integration information");
            }
        }
        catch (io.swagger.client.ApiException exc) {
        	log.error(errorMsg);
        	log.error(exc.getMessage());
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, errorMsg);
        }
        catch (Exception e) {
        	log.error(errorMsg);
        	log.error(e.getMessage());
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, errorMsg);
        }
        
        // Reached only on success; the three values, including the signing certificate, are
        // written to the info log.
        log.info("SSOURL = " + integrationData.getSsOUrl());
        log.info("AudienceURI = " + integrationData.getAudienceURI());
        log.info("SigningCertificate = " + integrationData.getSigningCertificate());
        
        return integrationData;
	}

    /**
     * metadataType is passed to MetaDataKeyEnum.fromValue. setSamlConfig passes either
     * "MetadataFile" or "MetadataURL". A null annotation becomes empty note and category strings.
     */
    public io.swagger.model.SuccessData createExternalIDP(HttpServletRequest request,String metadataType,String IDPData,
                                            Annotation annotation) throws Exception
    {
        log.debug("createExternalIDP starting...");
        
    	final String successMsgFormat = "Trying to create SAML2 IDP created successfully, MetadataType: %s , MetaData Value: %s";
    	String successMsgDebug = successMsgFormat.formatted(metadataType,IDPData);
    	final String errorMsgFormat = "Unexpected error occurred while createIDP in Cognito, MetadataType: %s , MetaData Value: %s";
    	String errorMsg = errorMsgFormat.formatted(metadataType,IDPData);

    	String cfError =  "SAML2 IdP not added due to a problem on the server.";
    	
        try {
        	
        	final String emToken = CommonClient.tryGetTokenFromRequest(request);
        	
        	// Build SamlMetaData model
        	SamlMetaData.MetaDataKeyEnum key = SamlMetaData.MetaDataKeyEnum.fromValue(metadataType);
        	SamlMetaData samlMetaData = new SamlMetaData();
        	samlMetaData.setMetaDataKey(key);
        	samlMetaData.setMetaDataValue(IDPData);

            log.debug(successMsgDebug);
            String annotationCategory = annotation == null ? "" : annotation.getSubject();
            String annotationNote = annotation == null ? "" : annotation.getDescription();
            
            // The generated method takes the note before the category, which is the reverse of the
            // order in which they are derived above.
            SuccessData clientSC  = configApi.createOrUpdateSamlIDP(samlMetaData, emToken, annotationNote, annotationCategory);
        	
            if(clientSC != null) {
                log.info(clientSC.getMessage());
        		// The remote message is only logged; the caller always receives the fixed text
        		// "SAML2 IDP was created".
        		return ResponseHelper.buildSuccessData("SAML2 IDP was created");
            }
            else {
                throw new ApiException(HttpStatus.BAD_REQUEST, "Failed to add the SAML2 IdP.");
            }
        }
        catch (io.swagger.client.ApiException exc) {
        	log.error(exc.getMessage());
        	log.error(errorMsg);
        	// Client errors are mapped in this order: a 401 becomes Forbidden, then two message
        	// substrings pick specific texts, and anything else gets the generic server-problem
        	// text. For example, an error message containing "503 returned from remote metadata"
        	// yields the "could not be found or is unavailable" message.
        	if (exc.getCode() == UNAUTHORIZED) {
                throw new ForbiddenException("You are not authorized to update the 'IdP SAML2' system setting.");
        	}
        	if (exc.getMessage().contains("must be valid URLs"))	{
	    		throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
	                    "Bad formatted IDP metadata URL.");
	    	}
	    	if (exc.getMessage().contains("503 returned from remote metadata"))	{
	    		throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
	                    "The URL or filename that you entered in the XML Metadata for SAML Service Provider field could not be found or is unavailable.");
	    	}
        	throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, cfError);
            
        }
        catch (Exception e) {
        	log.error(e.getMessage());
        	log.error(errorMsg);
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, cfError);
        }
    }
    
    //Saml2ActivationStatus
    public boolean getSaml2ActivationStatus(HttpServletRequest request) throws Exception {
    	// Returns false when no "IdP" provider exists; otherwise it returns that entry's enabled
    	// flag. Errors from isSaml2Defined are already wrapped as 500 and are rethrown as they
    	// are.
    	log.debug("getSAMLMetadataFile starting...");
    	
    	final String errorMsgFormat = "Unexpected error occurred while calling getSaml2ActivationStatus";
    	String errorMsg = errorMsgFormat.formatted();
    	
    	try {
    		List<IdpData> idpDataList = new ArrayList<>(); 
            Integer idpIndex = isSaml2Defined(request, idpDataList);
            if (idpIndex == -1)
            	return false;
            
            return idpDataList.get(idpIndex).isEnabled();
                     	
    	}
    	catch (Exception e) {
        	log.error(errorMsg);
        	log.error(e.getMessage());
            throw e;
        }
    }
    
    /**
     * Appends the remote providers to the caller's list without clearing it, so the returned index
     * matches list positions only when the list starts empty, as it does for every caller in this
     * class. The result is the index of the first provider named exactly "IdP", or -1.
     */
    public Integer isSaml2Defined(HttpServletRequest request, List<IdpData> idpsData)
    		throws Exception    	
    {
    	//idpsData represents a list of all SAML2 IdPs
    	log.debug("isSaml2Defined starting...");
        
    	final String errorMsgFormat = "Unexpected error. Cannot obtain SAML2 IdP configuration.";
    	String errorMsg = errorMsgFormat.formatted();
    	
    	//EXTRACT the EM TOKEN
        final String emToken = CommonClient.tryGetTokenFromRequest(request);
        
        try {
            idpsData.addAll(configApi.getAllProviders(emToken));
            
            int providerIndex = getSaml2IDPIndex(idpsData, "IdP");
            if (providerIndex == -1) {
            	log.info("IdP SAML2 is not defined");
            }
            else {
            	log.info("IdP SAML2 is defined");
            }
            return providerIndex;
        }
        catch (io.swagger.client.ApiException exc)	{
        	log.error(errorMsg);
	    	log.error(exc.getMessage());
	    	throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, errorMsg);
	    }
        catch (Exception e) {
        	log.error(errorMsg);
	    	log.error(e.getMessage());
	    	throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, errorMsg);
	    }
    }
    
    /**
     * Sends a one-element list that names "IdP" and carries the wanted flag. A null annotation
     * becomes empty strings. A null response fails at getMessage and ends in the generic 500
     * through the catch-all.
     */
    public io.swagger.model.SuccessData setSaml2ActivationStatus(HttpServletRequest request, boolean status,
                                                                   Annotation annotation) throws Exception {
        log.debug("setSaml2ActivationStatus starting...");

    	final String errorMsgFormat = "Unexpected error occurred while calling setSaml2ActivationStatus";
    	String errorMsg = errorMsgFormat.formatted();
    	final String successMsgFormat = "Set Activation Status finished successfully for SAML2 , Enabled: %s";
    	String successMsg = successMsgFormat.formatted(status);
    	String cfError =  "SAML2 IdP Enabled status could not be set due to a problem on the server.";    

        List<IdpData> ipdDataList = new ArrayList<>(1);
    	IdpData idpData = new IdpData();
    	idpData.setIdpName("IdP");
    	idpData.setEnabled(status);
    	ipdDataList.add(idpData);


        final String emToken = CommonClient.tryGetTokenFromRequest(request);

        try {
            String annotationCategory = annotation == null ? "" : annotation.getSubject();
            String annotationNote = annotation == null ? "" : annotation.getDescription();
            
            SuccessData clientSC = configApi.enableOrDisableIDP(ipdDataList, emToken, annotationNote, annotationCategory);

            log.info(clientSC.getMessage());
            return ResponseHelper.buildSuccessData(successMsg);
            
        }
        catch (io.swagger.client.ApiException exc)	{
        	log.error(errorMsg);
	    	log.error(exc.getMessage());
            // Only a 401 becomes Forbidden; every other client code gets the generic text with
            // 500.
            if (exc.getCode() == UNAUTHORIZED) {
                throw new ForbiddenException("You are not authorized to update the 'IdP activation' system setting.");
            }
	    	throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, cfError);
	    }
        catch (Exception e) {
        	log.error(errorMsg);
	    	log.error(e.getMessage());
	    	throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, cfError);
	    }
    }
    
    /**
     * Linear, case-sensitive scan. For ["Other", "IdP", "IdP"] it returns 1, since the first match
     * wins; an empty list gives -1.
     */
    private int getSaml2IDPIndex(List<IdpData> idpsData, String idpName) {
    	for (int i=0;i<idpsData.size();i++)
    		if (idpsData.get(i).getIdpName().equals(idpName))
    			return i;
    	return -1;
    }
    
    /**
     * Fetches the raw metadata string and hands it to the helper for splitting. Every failure,
     * including the helper's own ApiException, is rewrapped as 500 with the same message, so any
     * status set by the helper is replaced with 500 before it reaches callers.
     */
    protected String[] getMetadataTypeAndContent(HttpServletRequest request) throws Exception {
    	log.debug("getMetadataTypeAndContent starting...");
    	final String errorMsgFormat = "Unexpected error occurred while resolving the MetadataUrl property.";
        String errorMsg = errorMsgFormat.formatted();
        String[] metadataFilePart = null;

        try {
        	final String emToken = CommonClient.tryGetTokenFromRequest(request);
            String metadataForSaml2 = configApi.getMetadataForSaml(emToken);
            metadataFilePart = samlMetadataHelper.getMetadataTypeAndContent(metadataForSaml2);
       }
       
        catch (io.swagger.client.ApiException exc) {
            log.error(errorMsg);
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, errorMsg);
        }
        catch (Exception e) {
            log.error(errorMsg);
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, errorMsg);
        }
        
        return metadataFilePart;
    }

}
