/*
 * Stateless helper that turns the remote "type|content" metadata string into a two-element array
 * and reads uploaded files into strings. Index 0 holds the type ("MetadataURL" or "MetadataFile")
 * and index 1 the content. The two getters branch on index 0, and getSAMLMetadataFile returns
 * index 1 only for the file type.
 */
package com.zaldetra.controlm.services.server.ConfigApi.SystemSettings.SAML;

import io.swagger.api.ApiException;

import java.io.ByteArrayOutputStream;

import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service
public class SamlMetadataHelper {
		
	public final int BAD_REQUEST		= 400;
	
    static final Logger log = LoggerFactory.getLogger(SamlMetadataHelper.class.getName());
	
	public SamlMetadataHelper()	{
   		
	}
	
	/**
	 * Returns the content only for type MetadataFile. A null array, an empty type or a URL type
	 * gets a 500 "Bad SAML2 Metadata content", and the error is logged before being rethrown.
	 */
	public String getSAMLMetadataFile(String[] metadataForSaml2Parts) throws Exception {
		log.debug("getSAMLMetadataFile starting...");
		
    	final String errorMsgFormat = "Unexpected error occurred while calling getSAMLMetadataFile";
    	String errorMsg = errorMsgFormat.formatted();

        try {
           	if((metadataForSaml2Parts != null)&&(!metadataForSaml2Parts[0].equals("")))	{
           		if(metadataForSaml2Parts[0].equals("MetadataFile")) {
           			log.debug("Metadata File Content = " + metadataForSaml2Parts[1]);
               		return metadataForSaml2Parts[1];
               	}
           	}
           	throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Bad SAML2 Metadata content");
       	}
		catch (Exception e) {
        	log.error(errorMsg);
        	log.error(e.getMessage());
            throw e;
        }
	}
	
	/**
	 * Maps the stored type to the form value: a URL type returns the URL itself, and a file type
	 * returns the sentinel "metadata". Any other type is rejected with a 500.
	 */
	public String getMetadataURLProperty(String[] metadataForSaml2Parts) throws Exception {
		log.debug("getMetadataURLProperty starting...");

        try {
    		if(metadataForSaml2Parts[0].equals("MetadataURL")) {
    			log.info("MetadataURL = " + metadataForSaml2Parts[1]);
    			return metadataForSaml2Parts[1];
    		}
       		else if(metadataForSaml2Parts[0].equals("MetadataFile")) {
       			log.info("MetadataURL = metadata");
       			return "metadata";
       		}
       		else {
       			throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                        "Cannot validate the SAML2 Metadata content.");
       		}
			
		}
		catch (Exception e) {
            throw e;
        }	
	}

	/**
	 * Splits at the first '|', so "MetadataURL|a|b" gives ["MetadataURL", "a|b"]. With no '|',
	 * indexOf returns -1 and substring throws. The BAD_REQUEST for null or empty input is caught
	 * too, so every failure becomes a 500.
	 */
	public String[] getMetadataTypeAndContent(String metadataForSaml2) throws Exception {
		log.debug("getMetadataTypeAndContent starting...");
		
    	final String errorMsgFormat = "Unexpected error occurred while resolving the MetadataUrl property.";
        String errorMsg = errorMsgFormat.formatted();
        
        String[] metadataFilePart = new String[2];
        
        try {
        	log.debug("Metadata response string = " + metadataForSaml2);
        	
    		if ((metadataForSaml2 != null) && (!metadataForSaml2.equals(""))) {
                // format is "<type>|<content>"
                int indexOfDelimiter = metadataForSaml2.indexOf("|");
                metadataFilePart[0] = metadataForSaml2.substring(0, indexOfDelimiter);
                metadataFilePart[1] = metadataForSaml2.substring(indexOfDelimiter + 1, metadataForSaml2.length());
                
                return metadataFilePart;
            }
    		else {
    			throw new ApiException(HttpStatus.BAD_REQUEST, "Failed to validate the SAML2 Metadata content.");
    		}
        }
        catch (Exception e) {
            log.error(errorMsg);
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, errorMsg);
        }	
	}
	
	/**
	 * Reads the whole upload into memory. ByteArrayOutputStream.toString() decodes with the
	 * platform default charset.
	 */
	public String getStringFromStream(MultipartFile saml2IdentityProviderMetadataFile) throws Exception	{
		log.debug("enter getStringFromStream...");
		
	        ByteArrayOutputStream baos = new ByteArrayOutputStream();
	        IOUtils.copy(saml2IdentityProviderMetadataFile.getInputStream(), baos);
	     
			return baos.toString();
	}
}
