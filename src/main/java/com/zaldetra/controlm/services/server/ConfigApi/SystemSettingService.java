/*
 * Reads and writes environment-wide settings for the REST configuration layer, combining EM
 * parameters, Control-M server parameters, SAML and LDAP settings into one SystemSetting model and
 * back. On read, getSystemSetting fetches each source through ThriftCmsApi and the helper
 * services, turns stored codes into JSON-facing values and copies them onto the model by bean
 * property name, collecting per-setting failures in an ErrorData list instead of stopping. On
 * write, setSystemSetting walks the uploaded model's bean properties, maps each non-null one to an
 * EmParams or CtmParams constant, converts and validates the value and sends it; the collected
 * failures then choose between success, 206 and 500. Single server parameters are read and updated
 * separately, with a branch for servers that ctmServerService.isZOS reports, and EM additional
 * parameters can be added or deleted one at a time. The SaaS flag from ConfigCommonHelper selects
 * the SAML service, skips LDAP and filters which parameters apply.
 */
package com.zaldetra.controlm.services.server.ConfigApi;

import com.zaldetra.appdev.server.xsd.ComponentType;
import com.zaldetra.appdev.server.xsd.CtmServerGetSysParmsRequestType;
import com.zaldetra.appdev.server.xsd.CtmServerGetSysParmsResponseType;
import com.zaldetra.appdev.server.xsd.CtmServerUpdateSysParmRequestType;
import com.zaldetra.appdev.server.xsd.CtmServerUpdateSysParmResponseType;
import com.zaldetra.appdev.server.xsd.ServerSystemParameterType;
import com.zaldetra.appdev.server.xsd.SystemParameterType;
import com.zaldetra.appdev.server.xsd.ValidationType2;
import com.zaldetra.appdev.server.xsd.ValidationsType2;
import com.zaldetra.appdev.server.xsd.ZosGetSysParmsEnhancedRequestType;
import com.zaldetra.appdev.server.xsd.ZosGetSysParmsEnhancedResponseType;
import com.zaldetra.appdev.server.xsd.ZosSystemParameterEnhancedType;
import com.zaldetra.appdev.server.xsd.ZosSystemParameterType;
import com.zaldetra.appdev.server.xsd.ZosUpdateSysParmRequestType;
import com.zaldetra.appdev.server.xsd.ZosUpdateSysParmResponseType;
import com.zaldetra.controlm.services.server.ConfigApi.CtmServers.CtmServerService;
import com.zaldetra.controlm.services.server.ConfigApi.SystemSettings.SAML.OnpremSamlConfigurationService;
import com.zaldetra.controlm.services.server.ConfigApi.SystemSettings.SAML.SaasSamlConfigurationService;
import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.cms.ThriftCmsApi;
import com.zaldetra.controlm.services.server.cms.validation.AdditionalSystemParameter;
import com.zaldetra.controlm.services.server.cms.validation.CMSRequestParametersValidator;
import com.zaldetra.controlm.services.server.cms.validation.SystemParameter;
import com.zaldetra.controlm.services.server.cms.validation.systemsettings.Annotations;
import com.zaldetra.controlm.services.server.cms.validation.systemsettings.Boolean;
import com.zaldetra.controlm.services.server.cms.validation.systemsettings.CtmParams;
import com.zaldetra.controlm.services.server.cms.validation.systemsettings.EmParams;
import com.zaldetra.controlm.services.server.cms.validation.systemsettings.EnvironmentColors;
import com.zaldetra.controlm.services.server.cms.validation.systemsettings.SiteInterfaceLanguage;
import com.zaldetra.controlm.services.server.cms.validation.systemsettings.StrictnessLevel;
import com.zaldetra.controlm.services.server.cms.validation.systemsettings.WeekDays;
import com.zaldetra.controlm.services.server.exceptions.ErrorListException;
import com.zaldetra.controlm.services.server.exceptions.ExceptionHelper;
import com.zaldetra.controlm.services.server.helpers.VersionHelper;
import com.zaldetra.controlm.services.server.interfaces.comm.IConfigClient;
import com.zaldetra.controlm.services.server.helpers.ResponseHelper;
import com.zaldetra.controlm.services.server.model.HttpStatusHolder;
import com.zaldetra.controlm.services.server.validation.ApiValidationService;
import com.zaldetra.controlm.services.server.validation.SystemParamsValidationService;
import com.google.common.base.Enums;
import com.google.common.base.Strings;

import io.swagger.api.ApiException;
import io.swagger.api.NotFoundException;
import io.swagger.model.ErrorData;
import io.swagger.model.ErrorList;
import io.swagger.model.KeyValue;
import io.swagger.model.KeyValueListResult;
import io.swagger.model.Saml2IdentityProvider;
import io.swagger.model.SuccessData;
import io.swagger.model.SystemSetting;
import io.swagger.model.SystemSettingAnnotationProperty;
import io.swagger.model.SystemSettingKeyValue;
import io.swagger.model.SystemSettingLdap;
import io.swagger.model.SystemSettingProperty;

import jakarta.annotation.Nullable;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.ws.rs.ForbiddenException;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.PropertyAccessor;
import org.springframework.beans.PropertyAccessorFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service
public class SystemSettingService {

    private static final Logger log = LoggerFactory.getLogger(SystemSettingService.class.getName());
    /******************************************************************************************************************
     * Class Fields
     ******************************************************************************************************************/
    public static final String STRING_MAXIMUM_LENGTH_EXCEPTION_MESSAGE = "String maximum length is 255";
    public static final String PRIVACY_NOTICE_URL_INVALID_MESSAGE = "Privacy Notice URL must be a valid http:// or https:// URL";
    /**
     * Prefix added by both input converters to every conversion or validation failure, so the
     * recorded error reads "Validation Error: " followed by the cause's message.
     */
    public static final String VALIDATION_ERROR_LABEL = "Validation Error: ";
    /**
     * Used as an exception message inside getCtmSystemSettings and compared there by equality, to
     * pick the "No CTM Server provided" error text instead of the generic "Failed to get" text.
     */
    private static final String NO_CTM_SERVER = "NO CTM SERVER";

	@Autowired
    OnpremSamlConfigurationService onpremSamlConfigurationService;

	@Autowired
	SaasSamlConfigurationService saasSamlConfigurationService;

	@Autowired
	ThriftCmsApi thriftCmsApi;

	@Autowired
	ConfigCommonHelper configCommonHelper;

	@Autowired
	IConfigClient client;

	@Autowired
	LdapConfigurationService ldapService;

	@Autowired
	SystemSettingHelper systemSettingHelper;

	@Autowired
	ApiValidationService apiValidationService;

	@Autowired
	private SystemParamsValidationService systemParamsValidationService;

	@Autowired
	private HybridHelper hybridHelper;

	@Autowired
	private CtmServerService ctmServerService;

	/**
	 * Fallback returned whenever the I18N parameter is missing or unreadable, and the value that
	 * switches on the Latin-1 checks in the EM setters.
	 */
	public final String I18NDefaultValueLatin1 = "latin1";
	private String i18NValue = null;

	/**
	 * Returns the I18N parameter from the "general" section, fetched once and then served from
	 * i18NValue. A null result or an ApiException yields "latin1" without caching, so the next
	 * call retries the lookup.
	 */
	public String getI18NSystemParameterValue(){
		log.debug("entered getI18NSystemParameterValue");
		try {
			if (i18NValue == null) {
				i18NValue = client.getSystemConfigurationParamValue("I18N", "general");
				if (i18NValue == null){
					log.debug("System Parameter: I18N was not found. Using default value: latin1");
					return I18NDefaultValueLatin1;
				}
			}
			log.debug("System Parameter: I18N value is: {}",i18NValue);
		} catch (ApiException e) {
			log.warn("Exception while reading system parameter I18N. Using default value: latin1", e);
			return I18NDefaultValueLatin1;
		}
		return i18NValue;
	}

	/**
	 * Builds the full settings view: SAML, LDAP, EM settings, EM additional parameters and the CTM
	 * server settings. Failures of single settings go into errorDataList; if every counted setting
	 * failed the call ends with 500, if some failed the errors are attached and statusHolder is
	 * set to 206. ForbiddenException becomes a 403 ApiException and any other exception is logged
	 * and rethrown unchanged.
	 */
	public SystemSetting getSystemSetting(@Nullable String server, boolean isExtended, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws Exception {
		log.info("getSystemSetting with server {}", server);
		String ctm = server;
		List<ErrorData> errorDataList = new ArrayList<>();
		KeyValueListResult emAdvancedSystemSettings = new KeyValueListResult();
		List<SystemSettingKeyValue> ctmSystemSettings = null;

		SystemSetting systemSetting = new SystemSetting();
		try {
			String emVer = thriftCmsApi.getEmWithCompatibilityVersion(request);
			String emVerInstalled = thriftCmsApi.getEmVersion(request);

			if (Strings.isNullOrEmpty(server)) {
				try {
					boolean getCtmError=false;
					if(emVer !=null && (VersionHelper.compareProductVersion(emVer,"9.0.21.300")>=0)) {
						getCtmError = true;
					}
					// A failure here is only logged, leaving ctm null or empty;
					// getCtmSystemSettings then records a "No CTM Server provided" error for every
					// CTM setting available in the current mode.
					ctm= getFirstCTMServerFromList(request,getCtmError);
				} catch (Exception e) {
					log.error("getSystemSetting", e);
				}
			}
			log.debug("enter getSystemSetting with ctm: {}" ,ctm);

			if(emVer !=null && (VersionHelper.compareProductVersion(emVer,"9.0.21.000")>=0)){
				 fillSamlInfo(systemSetting,request, errorDataList);
			}

			// The EM parameter list is fetched once and shared by the LDAP reader and the EM
			// conversion below.
			List<SystemParameterType> emParamList = systemSettingHelper.getEMParamList(errorDataList,request,annotation,emVer);

			if(emVer !=null && (VersionHelper.compareProductVersion(emVer,"9.0.21.000")>=0)){
				// setLdapSettings returns at once in SaaS mode, so LDAP settings appear only
				// on-prem and from 9.0.21.000.
				setLdapSettings(systemSetting,emParamList, errorDataList);
			}

			List<SystemSettingKeyValue> emSystemSettings = new ArrayList<>();
			// The installed EM version, not the compatibility version, goes to the conversion,
			// where it decides whether every leftover parameter is listed as an additional
			// parameter.
			convertEMParamsToSystemSettings(isExtended,emParamList,emSystemSettings,emAdvancedSystemSettings,emVerInstalled);

			// CTM system settings
			if(!"CTM_SERVER_NOT_NEEDED".equalsIgnoreCase(ctm)) {
				// The literal CTM_SERVER_NOT_NEEDED, in any case, skips the CTM fetch entirely;
				// ctmSystemSettings stays null and no CTM errors are added.
				ctmSystemSettings = getCtmSystemSettings(ctm, errorDataList,request,annotation);
			}

			// The accessor writes the SystemSetting bean property whose name equals a setting's
			// JSON name, so each JSON name must match a bean property or that setting fails with a
			// serialization error.
			PropertyAccessor systemSettingAccessor = PropertyAccessorFactory.forBeanPropertyAccess(systemSetting);
			if (ctmSystemSettings != null) {
				setCtmSystemSettingKeyValueListToSystemSetting(ctmSystemSettings, systemSettingAccessor, errorDataList);
				log.debug("count of CTM system settings: {} ",ctmSystemSettings.size());
			}

			// EM system settings
			setEmSystemSettingKeyValueListOnSystemSetting(emSystemSettings, systemSetting, systemSettingAccessor, errorDataList);
			// Additional parameters are set even when empty, so the response always carries the
			// list.
			systemSetting.setAdditionalParameters(emAdvancedSystemSettings);
			log.debug("count of EM system settings: {} ",emSystemSettings.size());

		}
		catch (ForbiddenException e){
			log.error("Permission denied to get system settings", e);
			throw new ApiException(HttpStatus.FORBIDDEN, "Permission denied to get system settings");
		}
		catch (Exception ex) {
			log.error("Failed to return SystemSettings ", ex);
			throw ex;
		}
		// ParameterCount is the largest number of errors a request can collect; reaching it means
		// nothing was returned, so the whole call fails with 500.
		if(errorDataList.size() == SystemSettingConstants.ParameterCount){
			throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "unable to return any System Setting");
		}

		// A partial failure still returns the model, with its errors and a 206 status passed back
		// through statusHolder.
		if(errorDataList.size() > 0 && errorDataList.size() < SystemSettingConstants.ParameterCount){
			log.info("setting system setting partial success errors, errors count: " + errorDataList.size());
			systemSetting.setErrors(errorDataList);
			statusHolder.setStatus(HttpStatus.PARTIAL_CONTENT);
		}
		else {
			log.info("no errors were found during system setting fetching");
		}
		return systemSetting;
	}


	   /**
	    * Strict form used by the setters and the single-parameter methods: it throws when CMS
	    * lists more than one CTM.
	    */
	   private String getFirstCTMServerFromList(HttpServletRequest request) throws Exception {
		   return getFirstCTMServerFromList(request,true);
	   }

	   /**
	    * Returns the component name of the first CTM in the CMS component list. With
	    * throwException true and two or more CTMs it throws, asking the caller to name the server;
	    * with false it quietly takes the first one. A null or empty list always ends in
	    * NotFoundException.
	    */
	   private String getFirstCTMServerFromList(HttpServletRequest request,boolean throwException) throws Exception {
		   List<ComponentType> componentsList = thriftCmsApi.getComponentsList(request);
		   List<ComponentType> ctmList = thriftCmsApi.getCtmsList(request, componentsList);
				if(ctmList != null && !ctmList.isEmpty()){
				   if (ctmList.size()>1 && throwException){
					   log.error("SaaS API got multiple listed Servers - expecting only one");
					   throw new Exception("The action failed because multiple servers were detected. You must specify the server where you want to perform the action.");
				   } else {
						 return ctmList.get(0).getComponentKey().getName();
				   }
				}
			throw new NotFoundException("empty server list returned from CMS");
	  }


	protected void fillSamlInfo(SystemSetting systemSetting, HttpServletRequest request, List<ErrorData> errorDataList) {
		log.debug("enter setLdapSettings");
		try {
			if(isSaaSMode()){
				saasSamlConfigurationService.fillSamlInfo(systemSetting, request);
			}
			else {
				onpremSamlConfigurationService.fillSamlInfo(systemSetting,request);
			}
		} catch (Exception ex) {
			// SAML read failures are recorded under the single key saml2IdentityProvider instead
			// of failing the whole read.
			SystemSettingHelper.setErrorExceptionData(SystemSettingConstants.Saml2IdentityProvider, errorDataList, ex);
		}
	}

	/**
	 * Puts the LDAP section on the model from the already fetched EM parameters; the LDAP service
	 * adds its own errors to errorDataList.
	 */
	private void setLdapSettings(SystemSetting systemSetting,List<SystemParameterType> emParamList, List<ErrorData> errorDataList) throws Exception {
		log.debug("enter setLdapSettings");
		// LDAP is not exposed in SaaS mode, so the model's LDAP section stays unset there.
		if(isSaaSMode()){
			return;
		}
		SystemSettingLdap ldapSettings = ldapService.getLdapSettings(emParamList,errorDataList);
		systemSetting.setLdapSettings(ldapSettings);
	}

	/**
	 * Applies an uploaded SystemSetting JSON file, and optionally a SAML metadata file, in a fixed
	 * order: SAML and LDAP, CTM settings, EM additional parameters, then EM settings. Per-setting
	 * failures are collected; any failure, or an LDAP refresh that could not connect, ends in an
	 * ErrorListException whose status depends on the installed EM version. Only a fully clean run
	 * returns the success message.
	 */
	public SuccessData setSystemSetting(@Nullable String server,
										HttpServletRequest request, MultipartFile systemSettingFile,
										MultipartFile saml2IdentityProviderMetadataFile, Annotation annotation) throws Exception {
		log.debug("starting setSystemSetting");
		log.debug("enter setSystemSetting with ctm: {}", server);

		if(systemSettingFile != null && saml2IdentityProviderMetadataFile != null){
			log.info("entered setSystemSetting with systemSettingFile Name {} saml2IdentityProviderMetadataFile Name {}",
					systemSettingFile.getName(), saml2IdentityProviderMetadataFile.getName());
		}
		assert systemSettingFile != null;


		// The file is parsed and validated against the setSystemSetting API schema before anything
		// is written, so a malformed body fails before any setting changes.
		SystemSetting systemSetting =
				this.apiValidationService.createModelAndValidate(request, systemSettingFile.getInputStream(), "ConfigApi.setSystemSetting", SystemSetting.class);
		String ctm = server;
		// No server given means the first CTM, and several CTMs fail here; that failure is only
		// logged, and each CTM setting in the body then fails in setCtmSystemSetting on the empty
		// server name.
		if (Strings.isNullOrEmpty(server)) {
			try {
				// CTM system setting - get first CTM
				ctm = getFirstCTMServerFromList(request);
			} catch (Exception e) {
				log.error("setSystemSetting", e);
			}
		}

		log.debug("setSystemSetting and server {}" ,ctm);

		int systemSettingsCountInRequest, ldapSettingsPropertiesCount=0;
		ErrorList errorList = new ErrorList();
		List<ErrorData> errorDataList = new ArrayList<>();
		SuccessData successData = new SuccessData();

		try {
			// One BeanInfo of SystemSetting drives every setter below and the final count, so they
			// all walk the same property list.
			BeanInfo beanInfo = Introspector.getBeanInfo(SystemSetting.class);
			String emVer = thriftCmsApi.getEmWithCompatibilityVersion(request);
			String emVerInstalled = thriftCmsApi.getEmVersion(request);

			List<SystemParameterType> emParamList = systemSettingHelper.getEMParamList(errorDataList,request,annotation,emVer);

			if(emVer !=null && (VersionHelper.compareProductVersion(emVer,"9.0.21.000")>=0)){
				// The LDAP setter returns how many LDAP properties it handled, and that number
				// replaces the single ldapSettings property in the request count.
				setSamlSettings(errorDataList, request, systemSetting, saml2IdentityProviderMetadataFile, annotation);
				ldapSettingsPropertiesCount = ldapService.setLdapSettings(emParamList,errorDataList,request, systemSetting, annotation);
			}
			setCtmSystemSettings(beanInfo,errorDataList,ctm, systemSetting, request,annotation);

			// set additional parameters
			if (emVerInstalled != null && (VersionHelper.compareProductVersion(emVerInstalled, "9.0.21.300") >=0)) {
				setEmAdvancedParametersSystemSettings(beanInfo, emParamList, errorDataList, systemSetting, request, annotation);
			} else {
				setBackwardEmAdvancedParametersSystemSettings(beanInfo, emParamList, errorDataList, systemSetting, request, annotation);
			}

			setEmSystemSettings(beanInfo, errorDataList, systemSetting, request,annotation);

			// Counted after all writes, from the non-null properties of the uploaded model, for
			// the pre-9.0.22 status choice below.
			systemSettingsCountInRequest = getSettingCountFromRequest(beanInfo, systemSetting, ldapSettingsPropertiesCount);


		}
		catch (ForbiddenException e){
			log.error("Permission denied to set system settings", e);
			throw new ApiException(HttpStatus.FORBIDDEN, "Permission denied to set system settings");
		}
		catch (Exception e) {
			log.error("Failed to set SystemSettings ", e);
			throw e;
		}



        // LDAP refresh failed to connect
		boolean failToRefreshLdap = errorDataList.stream()
				.anyMatch(data -> data.getMessage().contains("failed to connect"));

		// Any collected error turns the call into an exception, so the success message is returned
		// only when errorDataList is empty.
		if (errorDataList.size() > 0 || failToRefreshLdap) {
			log.info("setting system setting partial success, errors count: " + errorDataList.size());
			errorList.setErrors(errorDataList);
			HttpStatus status = null;
			String emInstalledVer = thriftCmsApi.getEmVersion(request);

			if(emInstalledVer !=null && (VersionHelper.compareProductVersion(emInstalledVer,"9.0.22.000")>=0)){
                log.info("from version 22 we return error for partial success");
				status = HttpStatus.INTERNAL_SERVER_ERROR;
			} else{
                log.info("before version 22 we return 206 for partial success to be backward compatible");
                // Example: three settings sent and three errors gives 500; three settings and one
                // error gives 206. Any "failed to connect" message gives 206 even when every
                // setting failed.
                status = (errorDataList.size() == systemSettingsCountInRequest && !failToRefreshLdap) ?
						HttpStatus.INTERNAL_SERVER_ERROR : HttpStatus.PARTIAL_CONTENT;
            }
            // The collected errors travel in the exception, so even a 206 is sent through
            // ErrorListException rather than as a return value.
            throw new ErrorListException(status, errorList);
		}
		else {
			log.info("no errors were found during posting system setting");
			successData.setMessage("System Setting were saved");
		}

		return successData;
	}


	/**
	 * Checks whether every character of the text is in the Latin-1 range
	 * @param text string to check
	 * @return true if Latin-1 string
	 */
	private boolean isLatin1String(String text) {
		log.debug("starting isLatin1String for string {}", text);
		// Example: "café" passes because é is U+00E9, while the euro sign U+20AC fails. An empty
		// string passes and text must not be null. A surrogate pair returns a code point above
		// 0xFF at its first unit, so it fails as well.
		boolean res = true;
		for (int i = 0; i < text.length(); i++) {
			int codePoint = text.codePointAt(i);
			// Check if code point is within Latin-1 range (0x0000 to 0x00FF)
			if (codePoint > 0x00FF) {
				res = false;
				break;
			}
		}
		return res;
	}


	/**
	 * Returns every parameter of one Control-M server as a KeyValue list. With no server the first
	 * CTM is used; if that lookup fails it is only logged and the request goes on with the empty
	 * name. A given name is checked by validateCtmName first. The server then picks the Zos path
	 * or the regular path.
	 */
	public KeyValueListResult getServerSystemSetting(String server, boolean extendedData, HttpServletRequest request, Annotation annotation) throws Exception {
		log.debug("starting getServerSystemSetting for Control-M Server: {}", server);

		if(Strings.isNullOrEmpty(server)){
			try {
				server = getFirstCTMServerFromList(request);
				log.error("First CTM Server from list: {}", server);
			} catch (Exception e) {
				log.error("getServerSystemSetting", e);
			}
		} else {
			CMSRequestParametersValidator.validateCtmName(server);
		}

		log.info("getSystemSetting with server {}", server);

		if(ctmServerService.isZOS(server, request, annotation)){
			return getServerParametersMF(server, extendedData, request, annotation);
		} else {
			return getServerParameters(server, extendedData, request, annotation);
		}
	}

	/**
	 * Lists the parameters of a server that isZOS reports, trimming every copied field. Only name,
	 * value and default value are filled unless extendedData asks for category, refresh type,
	 * refresh description, description and component.
	 */
	public KeyValueListResult getServerParametersMF(String server, boolean extendedData, HttpServletRequest request, Annotation annotation) throws Exception {
		log.debug("ZosGetSysParmsEnhancedRequestType - send request.");

		List<ZosSystemParameterEnhancedType> paramList = getZosSystemParameterEnhancedTypes(server, request,annotation);
		KeyValueListResult result = new KeyValueListResult();

		for (ZosSystemParameterEnhancedType currParam : paramList) {

			log.trace("{} ({})" + " =" + currParam.getValue(), currParam.getName(), currParam.getDescription());
			KeyValue keyVal = new KeyValue();
			keyVal.setName(currParam.getName().trim());
			keyVal.setValue(currParam.getValue().trim());
			keyVal.setDefaultValue(currParam.getDefaultValue().trim());
			if (extendedData) {
				keyVal.setCategory(currParam.getCategory().trim());
				keyVal.setRefresh(currParam.getRefreshType().trim());
				keyVal.setRefreshTypeDescription(currParam.getRefreshTypeDescription().trim());
				keyVal.setDescription(currParam.getDescription().trim());
				keyVal.setComponent(currParam.getComponent().trim());
			}
			result.add(keyVal);
		}

		log.info("getServerParameters ended with {} result.", result.size());

		return result;
	}

	/**
	 * Sends an empty enhanced get request to the server and unwraps the parameter list; both the
	 * lister and the Zos update path use it.
	 */
	private List<ZosSystemParameterEnhancedType> getZosSystemParameterEnhancedTypes(String server, HttpServletRequest request, Annotation annotation) throws Exception {
		log.debug("ZosGetSysParmsEnhancedRequestType - send request.");
		ZosGetSysParmsEnhancedRequestType zosGetSysParmsEnhancedRequestType = new ZosGetSysParmsEnhancedRequestType();


		ZosGetSysParmsEnhancedResponseType  response = (ZosGetSysParmsEnhancedResponseType) thriftCmsApi.invokeRequest(zosGetSysParmsEnhancedRequestType, request, server, annotation);
		log.debug("ZosGetSysParmsEnhancedResponseType - got response.");
		List<ZosSystemParameterEnhancedType> paramList = response.getZosSystemParametersEnhanced().getZosSystemParameterEnhanced();
		log.debug("found {} parameters", paramList.size());
		return paramList;
	}

	/**
	 * Lists the parameters of a regular server. Extended data adds description, category, type,
	 * table, refresh and the type, limits and error message of the first validation entry only, so
	 * extended mode expects each parameter to carry at least one validation.
	 */
	public KeyValueListResult getServerParameters(String server, boolean extendedData, HttpServletRequest request, Annotation annotation) throws Exception {
		log.debug("CtmServerGetSysParmsRequestType - send request.");

		CtmServerGetSysParmsRequestType req = new CtmServerGetSysParmsRequestType();
		// A server that the hybrid helper reports as Helix is asked for its parameters in the SAAS
		// product mode.
		if (hybridHelper.isHelixCtm(server, request, true)) {
			req.setProductMode("SAAS");
		}

		CtmServerGetSysParmsResponseType  response = (CtmServerGetSysParmsResponseType) thriftCmsApi.invokeRequest(req, request, server, annotation);
		log.debug("CtmServerGetSysParmsResponseType - got response.");
		List<ServerSystemParameterType> paramList = response.getServerSystemParameters().getServerSystemParameter();
		log.debug("found {} parameters", paramList.size());
		KeyValueListResult result = new KeyValueListResult();
		for (ServerSystemParameterType currParam : paramList) {

			log.trace("{} ({})" + " =" + currParam.getVal(), currParam.getDisplayName(), currParam.getName());
			KeyValue keyVal = new KeyValue();
			keyVal.setName(currParam.getName());
			keyVal.setValue(currParam.getVal());
			keyVal.setDefaultValue(currParam.getDefVal());
			if (extendedData) {
				keyVal.setDescription(currParam.getDisplayName());
				keyVal.setCategory(currParam.getCategory());
				keyVal.setType(currParam.getType());
				keyVal.setTable(currParam.getTable());
				keyVal.setValidation(currParam.getValidations().getValidation().get(0).getType());
				keyVal.setLimits(currParam.getValidations().getValidation().get(0).getLimits());
				keyVal.setErrMsg(currParam.getValidations().getValidation().get(0).getErrMsg());
				keyVal.setRefresh(currParam.getRefresh());

			}
			result.add(keyVal);
		}

		log.info("getServerParameters ended with " + result);
		return result;
	}


	/**
	 * Updates one server parameter and returns true, or throws. The name must exist in the
	 * server's current parameter list; the value is trimmed before sending, and a null update
	 * response counts as failure with 400.
	 */
	public boolean setServerSystemSetting(String name, String value, String server, HttpServletRequest request, Annotation annotation) throws Exception {
		log.debug("starting setServerSystemSetting for Control-M Server: {}", server);
		// The literal PARAMETER_EMPTY_VALUE is how a caller asks for an empty value; it is
		// replaced by "" before any check.
		if(value.equals("PARAMETER_EMPTY_VALUE")) {
			value = "";
		}
		// Unlike the read method, a failed server lookup here stops the update with an
		// ApiException built from the lookup's message.
		if(Strings.isNullOrEmpty(server)){
			try {
				server = getFirstCTMServerFromList(request);
				log.error("First CTM Server from list: {}", server);
			} catch (Exception e) {
				log.error("getServerSystemSetting", e);
				throw ExceptionHelper.getApiException(e.getMessage());
			}
		} else {
			CMSRequestParametersValidator.validateCtmName(server);
		}

		log.info("getSystemSetting with server {}", server);

		// The Zos branch has no local validation step; an invalid value is reported by the server
		// and recognised by its message text below.
		if(ctmServerService.isZOS(server, request, annotation)){
			// Get all MF SYSparams
			List<ZosSystemParameterEnhancedType> parameters = getZosSystemParameterEnhancedTypes(server, request, annotation);

			// Find requested one
			Optional<ZosSystemParameterEnhancedType> parameter = parameters.stream().filter(x -> x.getName().trim().equals(name)).findFirst();
			// Matching trims the server's names but compares the requested name exactly, so
			// "MAXWAIT " with a trailing space does not match.
			if (parameter.isEmpty()) {
				log.error("This System Parameter can't be updated: {} ", name);
				throw new ApiException(HttpStatus.BAD_REQUEST, "This System Parameter can't be updated: '" + name + "'");
			}
			log.debug("Find parameter in list. {}", parameter.get().getName());

			// Update
			ZosUpdateSysParmRequestType zosUpdateSysParmRequestType = new ZosUpdateSysParmRequestType();
			ZosSystemParameterType zosSystemParameter = new ZosSystemParameterType();

			// The update carries the stored name, category and component of the found parameter,
			// so only the value comes from the caller.
			zosSystemParameter.setName(parameter.get().getName().trim());
			zosSystemParameter.setCategory(parameter.get().getCategory().trim());
			zosSystemParameter.setComponent(parameter.get().getComponent().trim());
			zosSystemParameter.setValue(value.trim());

			zosUpdateSysParmRequestType.setZosSystemParameter(zosSystemParameter);
			ZosUpdateSysParmResponseType updateSystemParametersResponse;
			try {
				updateSystemParametersResponse = (ZosUpdateSysParmResponseType) thriftCmsApi.invokeRequest(zosUpdateSysParmRequestType, request, server, annotation);
			} catch (Exception e){
				// A server message containing "parameter value is not valid", in any case, becomes
				// a 400 with the caller's value; any other failure is rethrown as it is.
				if (e.getMessage().toLowerCase().contains("parameter value is not valid")) {
					log.error("The value: {} is not valid. {} : Description{}", value, e.getMessage().trim(), parameter.get().getDescription());
					throw new ApiException(HttpStatus.BAD_REQUEST, "The value: " + value + " is not valid. Not Valid Value.");
				} else {
					throw e;
				}
			}

			log.debug("ZosUpdateSysParmResponseType - got response.");

			if (updateSystemParametersResponse == null) {
				log.error("Failed to update Control-M system parameter");
				throw new ApiException(HttpStatus.BAD_REQUEST, "Failed to update Control-M system parameter.");
			}

			log.info("System Parameter was updated successfully: Parameter: {}, Value: {} ctm: {}", name, value, server);
			return true;
		} else {

			// Get all SYSparams
			log.debug("CtmServerGetSysParamsRequestType - send request.");
			// The regular path reads the full parameter list first, both to check the name and to
			// supply the table and category the update needs.
			CtmServerGetSysParmsRequestType getSystemParametersRequest = new CtmServerGetSysParmsRequestType();
			if (hybridHelper.isHelixCtm(server, request, true)) {
				getSystemParametersRequest.setProductMode("SAAS");
			}
			CtmServerGetSysParmsResponseType getSystemParametersResponse = (CtmServerGetSysParmsResponseType) thriftCmsApi.invokeRequest(getSystemParametersRequest, request, server, annotation);
			log.debug("CtmServerGetSysParamsResponseType - got response.");
			List<ServerSystemParameterType> paramList = getSystemParametersResponse.getServerSystemParameters().getServerSystemParameter();

			// Find requested one
			Optional<ServerSystemParameterType> parameter = paramList.stream().filter(x -> x.getName().equals(name)).findFirst();
			// Here names are compared exactly without trimming, unlike the Zos branch.
			if (parameter.isEmpty()) {
				log.error("This System Parameter can't be updated: {} ", name);
				throw new ApiException(HttpStatus.BAD_REQUEST, "This System Parameter can't be updated: '" + name + "'");
			}
			else {
				log.debug("Find parameter in list. {}", parameter.get().getName());
			}

			// Validate
			String validationErrorMessage = systemParamsValidationService.validate(parameter.get(), value);
			// The validator returns an empty string for a valid value and the reason otherwise,
			// and that reason is appended to the 400 message.
			if (!validationErrorMessage.isEmpty()) {
				log.error("The value: {} is not valid. {} ", value, validationErrorMessage);
				throw new ApiException(HttpStatus.BAD_REQUEST, "The value: " + value + " is not valid. " + validationErrorMessage);
			} else {
				log.debug("value is valid.");
			}

			// Update
			log.debug("CtmServerUpdateSysParmRequestType - send request.");
			CtmServerUpdateSysParmRequestType updateSystemParametersRequest = new CtmServerUpdateSysParmRequestType();
			ServerSystemParameterType systemParameter = new ServerSystemParameterType();

			// Category and table are copied from the stored parameter and trimmed.
			systemParameter.setName(parameter.get().getName().trim());
			systemParameter.setCategory(parameter.get().getCategory().trim());
			systemParameter.setTable(parameter.get().getTable().trim());
			systemParameter.setVal(value.trim());

			updateSystemParametersRequest.setServerSystemParameter(systemParameter);
			CtmServerUpdateSysParmResponseType  updateSystemParametersResponse = (CtmServerUpdateSysParmResponseType) thriftCmsApi.invokeRequest(updateSystemParametersRequest, request, server, annotation);

			log.debug("CtmServerUpdateSysParmResponseType - got response.");

			if (updateSystemParametersResponse == null) {
				log.error("Failed to update Control-M system parameter");
				throw new ApiException(HttpStatus.BAD_REQUEST, "Failed to update Control-M system parameter.");
			}

			log.info("System Parameter was updated successfully: Parameter: {}, Value: {} ctm: {}", name, value, server);
			return true;
		}
	}

	/**
	 * The REST form of setServerSystemSetting: its failures as API errors, its success as a message.
	 */
	public SuccessData setServerSystemSetting(String name, String value, String server, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
		// Delegates to the boolean form; its result is ignored because that form either returns
		// true or throws.
		try {
			setServerSystemSetting(name, value, server, request, annotation);
		} catch (Exception e) {
			// Every failure, including the 400 ApiExceptions of the update, is passed through
			// ExceptionHelper so the status it carries decides the REST response.
			throw ExceptionHelper.getApiException(e, e.getMessage());
		}
		return ResponseHelper.buildSuccessData("server system parameter " + name + " was updated");
	}

	/**
	 * Asks CMS to reload a server's parameters, passing whether the server is Zos.
	 * NotFoundException becomes 404 and other failures go through ExceptionHelper.
	 */
	public SuccessData refreshServerSystemSettings(String server,	HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
		log.debug("Starting system settings refresh for the server {}", server);
		try{
			thriftCmsApi.refreshServerSystemSettings(server, request, annotation,ctmServerService.isZOS(server, request, annotation));

		} catch (Exception e) {
			if (e instanceof NotFoundException) {
				log.error("Failed to refresh the server's system settings. The Control-M Server {} not found in the system", server);
				throw new ApiException(HttpStatus.NOT_FOUND, e.getMessage());
			}
			log.error("Failed to refresh system settings for server: {} with error: {}", server, e.getMessage());
			throw ExceptionHelper.getApiException(e, e.getMessage());
		}
		SuccessData successData = new SuccessData();
		successData.setMessage("Server was successfully refreshed");
		return successData;
	}

	/**
	 * Writes every EM setting present in the uploaded model. Each bean property that maps to an
	 * EmParams constant and is non-null is converted to the CMS format and sent on its own, so one
	 * bad value only adds an error under that property's name. A setting unavailable in the
	 * current mode adds an environment validation error instead of being sent.
	 */
	private void setEmSystemSettings(BeanInfo beanInfo, List<ErrorData> errorDataList, SystemSetting systemSetting, HttpServletRequest request, Annotation annotation) throws ForbiddenException {
		log.debug("enter setEmSystemSettings");
		for (PropertyDescriptor propertyDesc : beanInfo.getPropertyDescriptors()) {
			try {
				// Every bean property is read, including ones such as class and errors; those have
				// no EmParams mapping and are skipped by the null check below.
				Object property =propertyDesc.getReadMethod().invoke(systemSetting);
				String paramName = EmParams.getParamByJsonName(propertyDesc.getName());
				if (paramName != null && property != null) {
					EmParams param = EmParams.valueOf(paramName);
					if (!systemSettingHelper.isEmParamAvailableForCurrentMode(param)) {
						systemSettingHelper.setEnvValidationError(propertyDesc.getName(), errorDataList);
					} else {
						// set value
						String value = convertEmSystemSettingInputValueToCmsFormat(property, param, systemSetting);

						// When I18N is latin1, EnvironmentTitle and EnvironmentDescription must
						// hold only Latin-1 characters; the exception is caught below and recorded
						// under the property name.
						if (getI18NSystemParameterValue().equals(I18NDefaultValueLatin1) && ("EnvironmentTitle".equals(paramName) || "EnvironmentDescription".equals(paramName)) && !isLatin1String(value)) {
							throw new Exception("Invalid characters:" + " " + value);
						}
							systemSettingHelper.setEmSystemSetting(param, value, request, annotation);
					}
				}

			}catch (ForbiddenException e){
				throw new ForbiddenException(e);
			} catch (Exception e) {
				// Only the message is kept, so the recorded error loses the original exception
				// type and cause.
				SystemSettingHelper.setErrorExceptionData(propertyDesc.getName(), errorDataList, new Exception(e.getMessage()));
			}
		}
	}

	private void setEmAdvancedParametersSystemSettings(BeanInfo beanInfo,List<SystemParameterType> emParamList, List<ErrorData> errorDataList, SystemSetting systemSetting, HttpServletRequest request, Annotation annotation) throws ForbiddenException {
		log.info("enter setEmAdvancedParametersSystemSettings");
		for (PropertyDescriptor propertyDesc : beanInfo.getPropertyDescriptors()) {
			try {
				if ("additionalParameters".equalsIgnoreCase(propertyDesc.getName())) {
					Object property = propertyDesc.getReadMethod().invoke(systemSetting);

					if (property != null) {
						// Entries are processed in list order, so entries before a failing one
						// have already been written when the error is recorded.
						KeyValueListResult keyValueList = (KeyValueListResult) property;

						for (KeyValue keyValue : keyValueList) {

							// Validate Latin-1
							if (getI18NSystemParameterValue().equals(I18NDefaultValueLatin1)){
								if (!isLatin1String(keyValue.getValue())) {
									throw new Exception("Invalid characters:" + " " + keyValue.getValue());
								}
							}

							Optional<SystemParameterType> systemParameter;
							// No category: the first parameter whose name or display name equals
							// the entry name wins, whatever its category or component.
							if (StringUtils.isEmpty(keyValue.getCategory())) {
								systemParameter = emParamList.stream().filter(x -> x.getParameterName().equals(keyValue.getName()) ||
										(x.getDisplayName() != null && x.getDisplayName().equals(keyValue.getName()))).findFirst();
							} else if (StringUtils.isEmpty(keyValue.getComponent()) || StringUtils.isEmpty(keyValue.getComponentType()) || StringUtils.isEmpty(keyValue.getComponentHost())) {
								log.debug("Category provided but component fields are missing for parameter '{}'. Using name and category matching.", keyValue.getName());
								systemParameter = emParamList.stream().filter(x -> (x.getParameterName().equals(keyValue.getName()) ||
										(x.getDisplayName() != null && x.getDisplayName().equals(keyValue.getName()))) && x.getParameterType().equals(keyValue.getCategory()))
										.findFirst();
							} else {
								// With all fields given, name or display name, category, component
								// name, family and running host must all match, which singles out
								// one component's copy of the parameter.
								systemParameter = emParamList.stream().filter(x -> (x.getParameterName().equals(keyValue.getName()) ||
												(x.getDisplayName() != null && x.getDisplayName().equals(keyValue.getName()))) &&
										x.getParameterType().equals(keyValue.getCategory()) && x.getComponentName().equals(keyValue.getComponent()) && x.getFamily().equals(keyValue.getComponentType()) && x.getRunningOnHost().equals(keyValue.getComponentHost()))
										.findFirst();
							}

							// A missing parameter is reported with NOT_FOUND text, but like any
							// other exception here it ends up only as a collected error message.
							if (systemParameter.isEmpty()) {
								throw new ApiException(HttpStatus.NOT_FOUND, "Parameter '" + keyValue.getName() + "' does not exist.");
							} else {
								SystemParameterType systemParameterType = systemParameter.get();
								log.debug("Find parameter in list. {}", systemParameterType.getParameterName());
								// Objects.equals also treats two null values as equal, so
								// unchanged values never reach the server.
								if (Objects.equals(systemParameterType.getParameterValue(), keyValue.getValue())) {
									log.debug("Parameter value of '{}' matches the current system setting value. Skipping save to avoid unnecessary request. ", systemParameterType.getParameterName());
									continue;
								} else {
									// Validate
									String validationErrorMessage = systemParamsValidationService.validate(systemParameterType, keyValue.getValue());
									if (!validationErrorMessage.isEmpty()) {
										log.error("The value: {} is not valid. {} ", keyValue.getValue(), validationErrorMessage);
										throw new ApiException(HttpStatus.BAD_REQUEST, "The value: " + keyValue.getValue() + " is not valid. " + validationErrorMessage);
									} else {
										log.debug("value is valid.");
									}
									// Conversion runs after validation, so validation sees the
									// value as the caller wrote it and the server gets the
									// converted form.
									convertValueIfNeeded(keyValue, systemParameterType);
									systemSettingHelper.setEmExtSystemSetting(keyValue, systemParameterType, request, annotation);
								}
							}
						}
					}
				}
			} catch (ForbiddenException e) {
				throw new ForbiddenException(e);
			} catch (Exception e) {
				SystemSettingHelper.setErrorExceptionData(propertyDesc.getName(), errorDataList, new Exception(e.getMessage()));
			}
		}
	}

	private void setBackwardEmAdvancedParametersSystemSettings(BeanInfo beanInfo,List<SystemParameterType> emParamList, List<ErrorData> errorDataList, SystemSetting systemSetting, HttpServletRequest request, Annotation annotation) throws ForbiddenException {
		log.info("enter setBackwardEmAdvancedParametersSystemSettings");
		for (PropertyDescriptor propertyDesc : beanInfo.getPropertyDescriptors()) {
			try {
				if ("additionalParameters".equalsIgnoreCase(propertyDesc.getName())) {
					Object property = propertyDesc.getReadMethod().invoke(systemSetting);

					if (property != null) {
						KeyValueListResult keyValueList = (KeyValueListResult) property;

						for (KeyValue keyValue : keyValueList) {

							Optional<SystemParameterType> systemParameter = emParamList.stream().filter(x -> x.getParameterName().equals(keyValue.getName())).findFirst();
							if (systemParameter.isEmpty()) {
								throw new ApiException(HttpStatus.NOT_FOUND,"Parameter '" + keyValue.getName() + "' does not exist.");
							}
							else {
								SystemParameterType systemParameterType = systemParameter.get();
								if (Objects.equals(systemParameterType.getParameterValue(), keyValue.getValue())) {
									log.debug("Parameter value of '{}' matches the current system setting value. Skipping save to avoid unnecessary request. ", systemParameterType.getParameterName());
									continue;
								} else {
									// set value
									String mVer = thriftCmsApi.getEmWithCompatibilityVersion(request);
									CMSRequestParametersValidator.validateSystemParameterAndValue(systemParameterType.getParameterName(), keyValue.getValue(), mVer, null);
									// Only UserAuditAnnotationOn asks CMS for a refresh after
									// being set.
									boolean refreshRequired = SystemParameter.UserAuditAnnotationOn.name().equals(systemParameterType.getParameterName());
									// The stored name must also be a SystemParameter constant;
									// otherwise valueOf throws and the entry becomes the recorded
									// error.
									thriftCmsApi.setSystemParam(request, SystemParameter.valueOf(systemParameterType.getParameterName()), keyValue.getValue(), refreshRequired, annotation);
									log.info(systemParameterType.getParameterName() + " successfully set to " + keyValue.getValue());
								}
							}
						}
					}
				}
			} catch (ForbiddenException e) {
				throw new ForbiddenException(e);
			} catch (Exception e) {
				SystemSettingHelper.setErrorExceptionData(propertyDesc.getName(), errorDataList, new Exception(e.getMessage()));
			}
		}
	}



	/**
	 * Rewrites the entry value for each validation of type "320" on the parameter by using its
	 * limits as a mapping table; any other type leaves the value untouched.
	 */
	private void convertValueIfNeeded(KeyValue keyValue, SystemParameterType systemParameterType) {
		log.debug("starting convertValueIfNeeded: " + systemParameterType.getParameterName());
		ValidationsType2 validations = systemParameterType.getValidations();

		if (validations != null) {
			for (ValidationType2 validationType : validations.getValidation()) {
				switch (validationType.getType()) {
					case "320":
						convertValueFromLimits(validationType.getLimits(), keyValue);
						break;
				}
			}
		}
	}

	/**
	 * Limits are pairs "key:value" separated by ";". Example: limits "Yes:1;No:0" and value "No"
	 * give "0". A value that matches no key stays as it is, and an entry without ":" throws
	 * ArrayIndexOutOfBoundsException only if its key matches.
	 */
	private void convertValueFromLimits(String limits,KeyValue keyValue) {
		String delimiterChar = ";";
		if (limits != null) {
			String[] listKeyValues = limits.split(delimiterChar);
			for (String keyValueFromLimit : listKeyValues) {
				String[] listKeyValue = keyValueFromLimit.split(":");
				if (listKeyValue[0].equals(keyValue.getValue())) {
					log.info("convertValue: " + keyValue.getValue() + " to: " + listKeyValue[1]);
					keyValue.setValue(listKeyValue[1]);
				}
			}
		}
	}

	/**
	 * Sends one CTM setting to the given server. Every failure is rethrown as a generic "Request
	 * Error" naming the setting's JSON name, except a message containing "Permission Denied",
	 * which becomes a ForbiddenException.
	 */
	private void setCtmSystemSetting(CtmParams setting,
									 String settingValue,
									 String ctm,
									 HttpServletRequest request, Annotation annotation) throws Exception {
		log.debug("enter setCtmSystemSetting   params: setting {}, settingValue {}, ctm {}", setting, settingValue, ctm);
		try {
			// An empty server name is turned into an exception with no message, which the catch
			// maps to the generic request error.
			if (Strings.isNullOrEmpty(ctm)) throw new Exception();
			thriftCmsApi.setCtmSystemParam(request, setting, settingValue, ctm, annotation);
		} catch (Exception e) {
			if (e.getMessage() != null && e.getMessage().contains("Permission Denied")){
				throw new ForbiddenException(e);
			}
			throw new Exception("Request Error: Failed to set system setting '" + setting.getJsonName() + "'");
		}
	}

	/**
	 * Writes every CTM setting present in the uploaded model to one server, by the same
	 * per-property pattern as the EM setter: a failure of one setting is recorded under its
	 * property name and the loop goes on, while ForbiddenException stops it.
	 */
	private void setCtmSystemSettings(BeanInfo beanInfo, List<ErrorData> errorDataList,
									  String ctm, SystemSetting systemSetting,
									  HttpServletRequest request, Annotation annotation) throws ForbiddenException {
		log.info("enter setCtmSystemSettings   params: ctm {}", ctm);
		for (PropertyDescriptor propertyDesc : beanInfo.getPropertyDescriptors()) {
			try {
				Object property =propertyDesc.getReadMethod().invoke(systemSetting);
				String paramName = CtmParams.getParamNameByJsonName(propertyDesc.getName());
				if (paramName != null && property != null) {
					CtmParams param = CtmParams.valueOf(paramName);
					// A CTM setting not available in the current mode gets an environment
					// validation error rather than being sent.
					if (!isCtmParamAvailableForCurrentMode(param)) {
						systemSettingHelper.setEnvValidationError(propertyDesc.getName(), errorDataList);
					} else {
						// set value
						String value = convertCtmSystemSettingInputValueToCmsFormat(property, param, systemSetting);
						setCtmSystemSetting(param, value, ctm, request, annotation);
					}
				}
			}catch (ForbiddenException e){
				throw new ForbiddenException(e);
			} catch (Exception e) {
				SystemSettingHelper.setErrorExceptionData(propertyDesc.getName(), errorDataList, new Exception(e.getMessage()));
			}
		}
	}

	/**
	 * Reads the CTM parameters of one server and keeps those that map to a CtmParams JSON name,
	 * match that constant's category and are available in the current mode. On any failure it
	 * returns an empty list and adds one error for every CTM setting available in the mode, since
	 * none could be read.
	 */
	private List<SystemSettingKeyValue> getCtmSystemSettings(String ctm, List<ErrorData> errorDataList, HttpServletRequest request, Annotation annotation) throws ForbiddenException {
		log.debug("enter getCtmSystemParams   params: ctm {}", ctm);
		List<SystemSettingKeyValue> result = new ArrayList<>();
		try {
			// NO_CTM_SERVER is the marker the catch block compares against to word the errors.
			if (Strings.isNullOrEmpty(ctm)) throw new Exception(NO_CTM_SERVER);
			List<ServerSystemParameterType> ctmParamList = thriftCmsApi.getCtmSystemVariables(request, ctm, annotation);
			// An empty or null list is treated as a failure with no message, giving the "Failed to
			// get" text for every setting.
			if (ctmParamList == null || ctmParamList.isEmpty()) throw new Exception();
			for (ServerSystemParameterType param : ctmParamList) {
				SystemSettingKeyValue settingKeyValue = new SystemSettingKeyValue();
				String settingType = CtmParams.getCategoryByParamName(param.getName());
				String settingJsonName = CtmParams.getJsonNameByParamName(param.getName());
				// The category check drops parameters that share a name with a CtmParams constant
				// but belong to another category.
				if (settingJsonName != null && settingType.equals(param.getCategory())) {
					CtmParams ctmParam = CtmParams.valueOf(param.getName());
					// Parameters not offered in the current mode are dropped silently here, not
					// reported as errors.
					if (!isCtmParamAvailableForCurrentMode(ctmParam)) {
						continue;
					}
					settingKeyValue.setName(settingJsonName);
					settingKeyValue.setValue(param.getVal());
					result.add(settingKeyValue);
				}
			}
			log.debug("Ctm System Setting list size: {}",result.size());
		} catch (Exception e) {

			// Permission failures escape as ForbiddenException so getSystemSetting can answer 403.
			if (e.getMessage() != null && e.getMessage().contains("Permission Denied")){
				throw new ForbiddenException(e);
			}
			// Every available CtmParams constant gets an error, so a failed read adds
			// CtmSettingsCount errors at most, which is part of ParameterCount.
			for (CtmParams param : CtmParams.values()) {
				if (isCtmParamAvailableForCurrentMode(param)) {
					if(e.getMessage() != null && e.getMessage().equals(NO_CTM_SERVER)) {
						SystemSettingHelper.setErrorExceptionData(param.getJsonName(), errorDataList, new Exception("Request Error: No CTM Server provided for system setting '" + param.getJsonName() + "'"));
					}
					else {
						SystemSettingHelper.setErrorExceptionData(param.getJsonName(), errorDataList, new Exception("Request Error: Failed to get system setting '" + param.getJsonName() + "'"));
					}
				}
			}
			log.debug("Failed to get system setting - System Setting list is empty");

		}
		return result;
	}

	  /**
	   * A parameter is usable when it is offered in the mode the process runs in, SaaS or on-prem.
	   */
	  private boolean isCtmParamAvailableForCurrentMode(CtmParams param) {
			return (isSaaSMode() && param.isAvailableInSaas()) || (!isSaaSMode() && param.isAvailableInOnPrem());
	  }

	/**
	 * Splits the EM parameter list. A parameter that maps to an EmParams JSON name, matches its
	 * type and is available in the current mode becomes a named setting; every other parameter is
	 * passed to addEmAdvancedSystemParameterToList, which decides whether it is listed.
	 */
	private void convertEMParamsToSystemSettings(boolean isExtended,List<SystemParameterType> emParamList,
												 List<SystemSettingKeyValue> emSysParams,
												 KeyValueListResult emAdvancedSysParams,
												 String emVer) throws ForbiddenException {
		log.debug("enter convertEMParamsToSystemSettings");
		for (SystemParameterType param : emParamList) {
			SystemSettingKeyValue settingKeyValue = new SystemSettingKeyValue();
			String settingType = EmParams.getTypeByParamName(param.getParameterName());
			String settingJsonName = EmParams.getJsonNameByParamName(param.getParameterName());
			// The type check keeps a parameter with a known name but a different type out of the
			// named settings, so it can still appear as an additional parameter.
			if (!Strings.isNullOrEmpty(settingJsonName) && settingType.equals(param.getParameterType())) {
				EmParams emParam = EmParams.valueOf(param.getParameterName());
				if (systemSettingHelper.isEmParamAvailableForCurrentMode(emParam)) {
					settingKeyValue.setName(settingJsonName);
					settingKeyValue.setValue(param.getParameterValue());
					emSysParams.add(settingKeyValue);

					// In extended mode cmsCommMode is also listed among the additional parameters
					if (isExtended && settingJsonName.equals("cmsCommMode")) {
						// In extended mode cmsCommMode is therefore returned twice: as a named
						// setting and in the additional list.
						addEmAdvancedSystemParameterToList(isExtended, param, emAdvancedSysParams, emVer);
					}
				} else {
					// A known setting that is not offered in the current mode is still offered to
					// the additional list.
					addEmAdvancedSystemParameterToList(isExtended, param, emAdvancedSysParams, emVer);
				}
			} else {
				addEmAdvancedSystemParameterToList(isExtended, param, emAdvancedSysParams, emVer);
			}
		}
		log.debug("EM System Setting list size: {}", emSysParams.size());
		log.debug("EM Advanced System Setting list size: {}", emAdvancedSysParams.size());
	}

	private void addEmAdvancedSystemParameterToList(boolean isExtended, SystemParameterType param, KeyValueListResult emAdvancedSysParams,String emVer) {
		String name = Strings.isNullOrEmpty(param.getDisplayName()) ? param.getParameterName() : param.getDisplayName();
		// Guava's Enums.getIfPresent returns absent instead of throwing for an unknown name, so
		// the check never fails on unexpected names.
		com.google.common.base.Optional<AdditionalSystemParameter> systemParameterOptional = Enums.getIfPresent(AdditionalSystemParameter.class, name);

		if ((emVer !=null && VersionHelper.compareProductVersion(emVer,"9.0.21.300")>=0) || (systemParameterOptional.isPresent() && !isSaaSMode())) {
			KeyValue keyValue = new KeyValue();
			keyValue.setName(name);
			keyValue.setValue(param.getParameterValue());
			keyValue.setCategory(param.getParameterType());
			if (isExtended) {
				keyValue.setDefaultValue(param.getDefaultValue());
				keyValue.setLastUpdated(param.getUpdateDate());
				keyValue.setRefresh(param.getRefreshType());
				if (!Strings.isNullOrEmpty(param.getDisplayName())) {
					// When a display name is shown, the stored parameter name is appended to the
					// description in parentheses so both names stay visible.
					keyValue.setDescription(param.getDescription().concat(" ( CCM Name: " + param.getParameterName() + " )"));
				} else {
					keyValue.setDescription(param.getDescription());
				}
				keyValue.setComponent(param.getComponentName());
				keyValue.setComponentType(param.getFamily());
				keyValue.setComponentHost(param.getRunningOnHost());
				ValidationsType2 validations = param.getValidations();
				if(validations != null){
					if (validations.getValidation() != null && !validations.getValidation().isEmpty()) {
						// Only the first validation entry is exposed, and only when the list is
						// non-empty.
						keyValue.setValidation(param.getValidations().getValidation().get(0).getType());
						keyValue.setLimits(param.getValidations().getValidation().get(0).getLimits());
						keyValue.setErrMsg(param.getValidations().getValidation().get(0).getErrorMsg());
					}
				}
			}
			emAdvancedSysParams.add(keyValue);
		}
	}

	/**
	 * Copies EM settings onto the model, converting stored codes to their JSON form per setting.
	 * Annotations go to the model's annotations list instead of through the accessor, and
	 * directory settings are skipped because the LDAP section covers them. A conversion or
	 * property failure adds a serialization error for that setting only.
	 */
	private void setEmSystemSettingKeyValueListOnSystemSetting(List<SystemSettingKeyValue> systemSettings,
			SystemSetting systemSetting,
			PropertyAccessor systemSettingAccessor,
			List<ErrorData> errorDataList) {
		log.debug("enter setEmSystemSettingKeyValueListOnSystemSetting");
		for (SystemSettingKeyValue setting : systemSettings) {
			try {
				String enumName = EmParams.getParamByJsonName(setting.getName());
				// A JSON name with no EmParams constant gives a null enum name, valueOf then
				// throws and the catch records a serialization error for that setting.
				switch (EmParams.valueOf(enumName)) {
                    case AllowDuplicateJobNames:
                        convertBooleanFieldsToJsonValue(setting);
                        setSystemSettingKeyValueToSystemSetting(setting, systemSettingAccessor);
                        break;
                    case ApplyAnnotationForAuditContext:
						// The annotations case returns after filling the annotations list and does
						// not write through the accessor.
						convertAnnotationsToJsonValue(setting,systemSetting);
						break;
					case EnvironmentColorName:
						convertEnvironmentColorToJsonValue(setting);
						setSystemSettingKeyValueToSystemSetting(setting, systemSettingAccessor);
						break;
					case SiteInterfaceLanguage:
						convertSiteInterfaceLanguageToJsonValue(setting);
						setSystemSettingKeyValueToSystemSetting(setting, systemSettingAccessor);
						break;
					case WCMEnforceSiteStandard:
					case EnableExternalAlerts:
						convertBooleanFieldsToJsonValue(setting);
						setSystemSettingKeyValueToSystemSetting(setting, systemSettingAccessor);
						break;
					case UserAuditAnnotationOn:
						convertZeroOneFieldsToJsonValue(setting);
						setSystemSettingKeyValueToSystemSetting(setting, systemSettingAccessor);
						break;
					case DefaultNewFolderStrictness:
						convertStrictnessLevelToJsonValue(setting);
						setSystemSettingKeyValueToSystemSetting(setting, systemSettingAccessor);
						break;
					case EnabledVaultProviders:
						// An empty vault provider list is left unset on the model rather than
						// written as an empty value.
						if (isEmptyValue(setting)) continue;
						setSystemSettingKeyValueToSystemSetting(setting, systemSettingAccessor);
						break;
					// The directory cases fall through to continue, so none of them is written as
					// a plain property.
					case DirectoryServiceAuth:
						// Directory fields belong to the separate LDAP section and are not saved as SystemSettingKeyValue
					case DirectoryDefaultDomain:
					case DirectorySearchUserDN:
					case DirectorySearchUserPwd:
					case DirectoryServerProtocol:
					case DirectoryServiceType:
					case DirectoryServerHostPort:
					case DirectoryUsersSearchRoot:
						continue;
                    default:
						// Other settings are copied as stored, without conversion.
						setSystemSettingKeyValueToSystemSetting(setting, systemSettingAccessor);
				}
			} catch (Exception e) {
				// The recorded message is fixed text naming the setting; the underlying
				// exception's message is not kept.
				SystemSettingHelper.setErrorExceptionData(setting.getName(), errorDataList, new Exception("Serialization Error: There was a problem serializing '" + setting.getName() + "'"));
			}
		}
	}

	/**
	 * Expects a non-null value; callers reach it only for EnabledVaultProviders.
	 */
	private boolean isEmptyValue(SystemSettingKeyValue setting) {
		log.debug("enter isEmptyValue params: setting {}", setting);
		return setting.getValue().isEmpty();
	}

	/**
	 * Copies CTM settings onto the model; only SWEEK is converted, from a day number to a day
	 * name, and every other setting is copied as it is stored.
	 */
	private void setCtmSystemSettingKeyValueListToSystemSetting(List<SystemSettingKeyValue> systemSettings, PropertyAccessor systemSettingAccessor, List<ErrorData> errorDataList) {
		log.debug("enter setCtmSystemSettingKeyValueListToSystemSetting");
		for (SystemSettingKeyValue setting : systemSettings) {
			try {
				String enumName = CtmParams.getParamNameByJsonName(setting.getName());
				// As with EM settings, an unmapped JSON name fails valueOf and is recorded as a
				// serialization error.
				switch (CtmParams.valueOf(enumName)) {
					case SWEEK:
						convertFirstDayOfTheWeekToJsonValue(setting);
						setSystemSettingKeyValueToSystemSetting(setting, systemSettingAccessor);
						break;
					default:
						setSystemSettingKeyValueToSystemSetting(setting, systemSettingAccessor);
				}
			} catch (Exception e) {
				SystemSettingHelper.setErrorExceptionData(setting.getName(), errorDataList, new Exception("Serialization Error: There was a problem serializing '" + setting.getName() + "'"));
			}
		}
	}


	/**
	 * Turns the space-separated annotation codes stored in EM into their descriptions for the
	 * current mode and puts them on the model. An empty value leaves annotations unset, and codes
	 * without a description are dropped without an error.
	 */
	private void convertAnnotationsToJsonValue(SystemSettingKeyValue setting, SystemSetting systemSetting) {
		log.debug("enter convertAnnotationsToJsonValue   params: setting {}", setting);
		if(setting.getValue().isEmpty()){
			return;
		}
		SystemSettingAnnotationProperty result = new SystemSettingAnnotationProperty();
		String[] annotationList = setting.getValue().split(" ");
		for (String annotation : annotationList) {
			// The description lookup depends on SaaS mode, so the same code can map differently in
			// each mode.
			if(Annotations.getDescriptionByAnnotation(annotation, systemSettingHelper.isSaaSMode()) != null){
				result.add(Annotations.getDescriptionByAnnotation(annotation, systemSettingHelper.isSaaSMode()));
			}
		}

		systemSetting.setAnnotations(result);
	}

	/**
	 * Replaces a stored color code with its color name. An unknown code becomes the NONE color
	 * name in SaaS mode, while on-prem the raw stored value is returned unchanged.
	 */
	private void convertEnvironmentColorToJsonValue(SystemSettingKeyValue setting) {
		log.debug("enter convertEnvironmentColorToJsonValue   params: setting {}", setting);
		String colorName = EnvironmentColors.getColorNameByCode(setting.getValue());
		if(colorName == null && systemSettingHelper.isSaaSMode()){
			colorName = EnvironmentColors.NONE.getColorName();
		}else if(colorName == null && !systemSettingHelper.isSaaSMode())
		{
			// keep the raw value returned by the server
			colorName = setting.getValue();
		}
		setting.setValue(colorName);
	}

	/**
	 * An unknown language key throws with no message, which the caller records as a serialization
	 * error.
	 */
	private void convertSiteInterfaceLanguageToJsonValue(SystemSettingKeyValue setting) throws Exception {
		log.debug("enter convertSiteInterfaceLanguageToJsonValue   params: setting {}", setting);
		String language = SiteInterfaceLanguage.getLanguageByKey(setting.getValue());
		if (language == null) throw new Exception();
		setting.setValue(language);
	}

	/**
	 * Accepts a stored value that is either a level or a level name: it first looks the value up
	 * as a level, then converts it from name to level and back to a name. A value that is neither
	 * throws.
	 */
	private void convertStrictnessLevelToJsonValue(SystemSettingKeyValue setting) throws Exception {
		log.debug("enter convertStrictnessLevelToJsonValue   params: setting {}", setting);
		String name = StrictnessLevel.getNameByLevel(setting.getValue());
		if (name == null) {
			String level = StrictnessLevel.getLevelByName(setting.getValue());
			name = StrictnessLevel.getNameByLevel(level);
		}
		if (name == null) throw new Exception();
		setting.setValue(name);
	}

	/**
	 * Goes from status to number and back, so a stored value is accepted only when the project's
	 * Boolean table knows it, and the output is the table's own spelling of that status.
	 */
	private void convertBooleanFieldsToJsonValue(SystemSettingKeyValue setting) throws Exception {
		log.debug("enter convertBooleanFieldsToJsonValue   params: setting {}", setting);
		String statusNumber = Boolean.getNumberByStatus(setting.getValue());
		if (statusNumber == null) throw new Exception();
		setting.setValue(Boolean.getStatusByNumber(statusNumber));
	}

	/**
	 * Treats the stored value as the number and maps it to its status; only a null value is
	 * rejected here.
	 */
	private void convertZeroOneFieldsToJsonValue(SystemSettingKeyValue setting) throws Exception {
		log.debug("enter convertZeroOneFieldsToJsonValue   params: setting {}", setting);
		String statusNumber = setting.getValue();
		if (statusNumber == null) throw new Exception();
		setting.setValue(Boolean.getStatusByNumber(statusNumber));
	}

	/**
	 * Converts the stored week day number to its name; an unknown number throws and becomes a
	 * serialization error.
	 */
	private void convertFirstDayOfTheWeekToJsonValue(SystemSettingKeyValue setting) throws Exception {
		log.debug("enter convertFirstDayOfTheWeekToJsonValue   params: setting {}", setting);
		String dayName = WeekDays.getNameByNumber(setting.getValue());
		if (dayName == null) throw new Exception();
		setting.setValue(dayName);
	}

	/**
	 * Wraps the value in a new SystemSettingProperty and writes it to the model property named by
	 * the setting's JSON name.
	 */
	private void setSystemSettingKeyValueToSystemSetting(SystemSettingKeyValue setting, PropertyAccessor systemSettingAccessor) {
		log.debug("enter setSystemSettingKeyValueToSystemSetting   params: setting {}", setting);
		SystemSettingProperty systemSettingProperty = new SystemSettingProperty();
		systemSettingProperty.setValue(setting.getValue());
		// A name that is not a writable SystemSetting property makes Spring's accessor throw,
		// which the caller's catch records.
		systemSettingAccessor.setPropertyValue(setting.getName(), systemSettingProperty);
	}


	/**
	 * Produces the value sent to EM for one setting. Most cases read the model's getter for that
	 * setting rather than the passed property, convert from the JSON form to the stored code and
	 * validate. Any failure, including a null getter result, is rethrown with the "Validation
	 * Error: " prefix.
	 */
	String convertEmSystemSettingInputValueToCmsFormat(Object property, EmParams setting, SystemSetting systemSetting) throws Exception {
		try {
			String result;
			switch (setting) {
				case ApplyAnnotationForAuditContext:
					result = convertInputToAnnotations(systemSetting.getAnnotations());
					break;
				case EnvironmentColorName:
					result = convertInputToEnvironmentColor(systemSetting.getEnvironmentBannerColor().getValue());
					break;
				case SiteInterfaceLanguage:
					result = convertInputToSiteInterfaceLanguage(systemSetting.getSiteInterfaceLanguage().getValue());
					break;
				case WCMEnforceSiteStandard:
					result = convertInputToBooleanField(systemSetting.getEnforceSiteStandards().getValue());
					break;
				case EnableExternalAlerts:
					result = convertInputToBooleanField(systemSetting.getEnableExternalAlerts().getValue());
					break;
				case AllowDuplicateJobNames:
					result = convertInputToBooleanField(systemSetting.getAllowDuplicateJobNames().getValue());
					break;
				case UserAuditAnnotationOn:
					result = convertInputToZeroOneField(systemSetting.getUserAuditAnnotation().getValue());
					break;
				case DefaultNewFolderStrictness:
					result = convertInputToStrictnessLevel(systemSetting.getStrictnesslevel().getValue());
					break;
				case EnabledVaultProviders:
					result = systemSetting.getEnabledVaultProviders().getValue();
					break;
				// MaxOldDay is sent as given but must be a whole number from 1 to 14.
				case MaxOldDay:
					result = systemSetting.getHistoryRetentionDays().getValue();
					validateHistoryRetentionDays(result);
					break;
                // The privacy notice URL must be at most 255 characters and, when not blank, an
                // http or https URL with a host.
                case PrivacyNoticeURL:
					result = systemSetting.getPrivacyNoticeURL().getValue();
                    validateStringLength(result);
					validatePrivacyNoticeURL(result);
					break;
				default:
					// Other settings are plain SystemSettingProperty values limited to 255
					// characters.
					result = ((SystemSettingProperty) property).getValue();
					validateStringLength(result);
			}
			return result;
		} catch (Exception e) {
			// Only the message survives, prefixed; a null message becomes the text "null" after
			// the prefix.
			throw new Exception(VALIDATION_ERROR_LABEL + e.getMessage());
		}

	}

	/**
	 * Produces the value sent to a CTM for one setting: the first day of the week is converted
	 * from name to number, the new day time is checked, and any other setting is checked only for
	 * length. Failures are rethrown with the "Validation Error: " prefix.
	 */
	String convertCtmSystemSettingInputValueToCmsFormat(Object property, CtmParams setting, SystemSetting systemSetting) throws Exception {
		try {
			String result;
			switch (setting) {
				case SWEEK:
					result = convertInputToFirstDayOfTheWeek(systemSetting.getFirstDayOfTheWeek().getValue());
					break;
				// DAYTIME is sent unchanged after validateNewDay accepts it.
				case DAYTIME:
					result = systemSetting.getNewDayTime().getValue();
					validateNewDay(result);
					break;
				default:
					result = ((SystemSettingProperty) property).getValue();
					validateStringLength(result);
			}

			return result;
		} catch (Exception e) {
			throw new Exception(VALIDATION_ERROR_LABEL + e.getMessage());
		}


	}

	/**
	 * Maps each description back to its annotation code for the current mode and joins the codes
	 * with single spaces, the format convertAnnotationsToJsonValue splits. One unknown description
	 * rejects the whole list, and an empty list gives "".
	 */
	private String convertInputToAnnotations(List<String> annotationDescriptions) throws Exception {
		log.debug("enter convertInputToAnnotations   params: annotationDescriptions {}", annotationDescriptions);
		List<String> annotations = new ArrayList <>();
		for (String description : annotationDescriptions) {
			String annotation = Annotations.getAnnotationByDescription(description, systemSettingHelper.isSaaSMode());
			if (annotation == null) throw new Exception("'" + description + "' annotation is not valid");
			annotations.add(annotation);
		}
		return String.join(" ", annotations);
	}

	/**
	 * Maps a color name to its stored code; an unknown name fails with the list of valid names.
	 */
	private String convertInputToEnvironmentColor(String colorName) throws Exception {
		log.debug("enter convertInputToEnvironmentColor   params: colorName {}", colorName);
		String colorCode = EnvironmentColors.getColorCodeByName(colorName);
		if (colorCode == null) throw new Exception("Environment color has to be from values " + EnvironmentColors.getValidValues());
		return colorCode;
	}

	/**
	 * Maps a day name to its stored number; an unknown name fails with the list of valid names.
	 */
	private String convertInputToFirstDayOfTheWeek(String dayName) throws Exception {
		log.debug("enter convertInputToFirstDayOfTheWeek   params: dayName {}", dayName);
		String dayNumber = WeekDays.getNumberByName(dayName);
		if (dayNumber == null) throw new Exception("First day of the week has to be from values " + WeekDays.getValidValues());
		return dayNumber;
	}

	/**
	 * Maps a level name to the stored level; an unknown name fails with the list of valid names.
	 */
	private String convertInputToStrictnessLevel(String levelName) throws Exception {
		log.debug("enter convertInputToStrictnessLevel   params: levelName {}", levelName);
		String colorCode = StrictnessLevel.getLevelByName(levelName);
		if (colorCode == null) throw new Exception("Strictness level has to be from values " + StrictnessLevel.getValidValues());
		return colorCode;
	}

	/**
	 * Checks the status against the project's Boolean table and returns the table's status form,
	 * not its number.
	 */
	private String convertInputToBooleanField(String status) throws Exception {
		log.debug("enter convertInputToBooleanField   params: status {}", status);
		String statusNumber = Boolean.getNumberByStatus(status);
		if (statusNumber == null) throw new Exception("Field has to be from values " + Boolean.getValidValues());
		return Boolean.getStatusByNumber(statusNumber);
	}

	/**
	 * Same check as the Boolean field, but returns the number, the form UserAuditAnnotationOn is
	 * stored in.
	 */
	private String convertInputToZeroOneField(String status) throws Exception {
		log.debug("enter convertInputToZeroOneField   params: status {}", status);
		String statusNumber = Boolean.getNumberByStatus(status);
		if (statusNumber == null) throw new Exception("Field has to be from values " + Boolean.getValidValues());
		return statusNumber;
	}

	/**
	 * Maps a language to its stored key; an unknown language fails with the list of valid values.
	 */
	private String convertInputToSiteInterfaceLanguage(String language) throws Exception {
		log.debug("enter convertInputToSiteInterfaceLanguage   params: status {}", language);
		String languageKey = SiteInterfaceLanguage.getKeyByLanguage(language);
		if (languageKey == null) throw new Exception("Site Interface Language has to be from values " + SiteInterfaceLanguage.getValidValues());
		return languageKey;
	}

	private void validateHistoryRetentionDays(String days)  throws  Exception{
		log.debug("enter validateHistoryRetentionDays   params: days {}", days);
		String min = "[1-9]";
		String max = "1[0-4]";
        // Accepts "1" to "9" and "10" to "14" only. Example: "7" and "14" pass, while "07", "0"
        // and "15" fail.
        boolean isValid = days.matches("^" + min + "$|^" + max + "$");
		if (!isValid) {
			throw new Exception("Valid values are in between 1-14");
		}
	}

	private void validateNewDay(String newDay)  throws  Exception{
		log.debug("enter validateNewDay   params: newDay {}", newDay);
		String hour = "(0[0-9]|1[0-9]|2[0-3])";
		String minute = "(00)";
		String offset = "[+-]";
        // Requires a sign, a two-digit hour from 00 to 23 and minutes "00". Example: "+0500" and
        // "-2300" pass, while "0500", "+2430" and "+0530" fail.
        boolean isValid = newDay.matches("^" + offset + hour  + minute + "$");
		if (!isValid) {
			throw new Exception("Valid values are in format of +HH00 or -HH00");
		}
	}

	/**
	 * Allows up to 255 characters: 255 passes and 256 fails. The value must not be null.
	 */
	private void validateStringLength(String value)  throws  Exception{
		log.debug("enter validateStringLength   params: value {}", value);
		int stringLength = value.length();
		if (stringLength > 255) {
			throw new Exception(STRING_MAXIMUM_LENGTH_EXCEPTION_MESSAGE);
		}
	}

	/**
	 * Null or blank is accepted, which leaves the URL empty.
	 */
	private void validatePrivacyNoticeURL(String value) throws Exception {
		log.debug("enter validatePrivacyNoticeURL   params: value {}", value);
        if (value == null || value.isBlank()) {
            return;
        }

        // Check for control characters
        if (value.chars().anyMatch(c -> c < 0x20 || c == 0x7F)) {
            throw new Exception(PRIVACY_NOTICE_URL_INVALID_MESSAGE);
        }

        try {
            // Surrounding whitespace is stripped only for parsing; the value sent keeps it.
            URI uri = new URI(value.strip());
            String scheme = uri.getScheme();

            // A value with scheme https and a host passes, a mailto value has no host and fails,
            // and a value without a scheme fails.
            boolean isValid = scheme != null
                    && (scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https"))
                    && uri.getHost() != null;

            if (!isValid) {
                throw new Exception(PRIVACY_NOTICE_URL_INVALID_MESSAGE);
            }
        } catch (URISyntaxException e) {
            throw new Exception(PRIVACY_NOTICE_URL_INVALID_MESSAGE);
        }
	}

	/**
	 * Applies SAML from the model body, the metadata file or both, through the SaaS or on-prem
	 * SAML service. When neither is given nothing happens. A body without a metadata URL, or any
	 * other failure apart from permission, adds one error under saml2IdentityProvider.
	 */
	protected void setSamlSettings(List<ErrorData> errorDataList, HttpServletRequest request, SystemSetting systemSetting, MultipartFile saml2IdentityProviderMetadataFile, Annotation annotation) {
		log.debug("enter setSamlSettings");
		Saml2IdentityProvider saml2IdentityProvider = systemSetting.getSaml2IdentityProvider();

		if (saml2IdentityProvider == null && saml2IdentityProviderMetadataFile == null) {
			return;
		}
		try {
			// A metadata file alone is allowed, but a provider object in the body must carry its
			// metadata URL.
			if (saml2IdentityProvider != null && Strings.isNullOrEmpty(saml2IdentityProvider.getMetadataUrl())) {
				throw new Exception("Validation Error: missing required field 'metaDataUrl'");
			}
			if (isSaaSMode()) {
				saasSamlConfigurationService.setSamlConfig(systemSetting, saml2IdentityProviderMetadataFile, request, annotation);
			}
			else {
				onpremSamlConfigurationService.setSamlConfig(systemSetting, saml2IdentityProviderMetadataFile, request, annotation);
			}
		}
		catch (ForbiddenException exf){
			// Permission failures pass through unchanged so setSystemSetting can answer 403.
			throw exf;
		}
		catch (Exception ex) {
			SystemSettingHelper.setErrorExceptionData(SystemSettingConstants.Saml2IdentityProvider, errorDataList, ex);
		}
		log.debug("end setSamlSettings");
	}


	/**
	 * Counts the settings the caller sent: every non-null bean property except errors and class
	 * counts as one, while ldapSettings counts as the number of LDAP properties that were set.
	 * Example: body with historyRetentionDays, newDayTime and ldapSettings where three LDAP
	 * properties were set gives 1 + 1 + 3 = 5.
	 */
	private int getSettingCountFromRequest(BeanInfo beanInfo, SystemSetting systemSetting, int LdapPropertyCountForPartialError) throws Exception {
		log.debug("enter getSettingCountFromRequest");
		int count=0;
		for (PropertyDescriptor propertyDesc : beanInfo.getPropertyDescriptors()) {
			try{
				Object property = propertyDesc.getReadMethod().invoke(systemSetting);
				String propertyName = propertyDesc.getName();
				if (property != null) {
					// The class property comes from getClass and is never null, so it is excluded
					// by name.
					if (!"errors".equals(propertyName) && !"class".equals(propertyName)) {
						if (propertyName.equals("ldapSettings")){
							count += LdapPropertyCountForPartialError;
						}
						else{
							count++;
						}
					}
				}
			}
			catch(Exception e){
				log.error ("beanInfo: system setting property access error" ,e);
				throw e;
			}
		}
		return count;
	}


	public String getSAML2MetadataFile(HttpServletRequest request)throws Exception {
		log.debug("enter getSAML2MetadataFile...");
		try {
			if (isSaaSMode()) {
				return saasSamlConfigurationService.getSAML2MetadataFile(request);
			} else {
				return onpremSamlConfigurationService.getSAML2MetadataFile(request);
			}
		}
		catch (Exception ex) {
			log.error("Failed to get SAML2 Metadata file.", ex);
			throw ex;
		}
	}

	/**
	 * Constants shared with the SAML and helper code, including the key under which SAML errors
	 * are recorded.
	 */
	public static class SystemSettingConstants {

		public static final String metadata ="metadata";
		public static final String MetadataURL ="MetadataURL";
		public static final String MetadataFile ="MetadataFile";
		public static final String SAML2 ="IdP";
		public static final Integer EmSettingsCount = EmParams.values().length;
		public static final Integer CtmSettingsCount = CtmParams.values().length;
		/**
		 * Largest error count getSystemSetting can reach: one per EmParams and CtmParams constant
		 * plus one more. Example: 20 EM and 10 CTM constants give 31, and exactly 31 errors means
		 * the read failed completely.
		 */
		public static final Integer ParameterCount = 1 + EmSettingsCount + CtmSettingsCount;

		public static final String Saml2IdentityProvider = "saml2IdentityProvider";
	}

	  /**
	   * Delegates to ConfigCommonHelper; every SaaS branch in this service reads it here or
	   * through the helper.
	   */
	  public boolean isSaaSMode() {
	        return configCommonHelper.isSaaSMode();
	  }

	  /**
	   * Sends a KeyValue to CMS as a new EM system parameter without further checks; the
	   * file-based overload checks name and category first.
	   */
	  public void addEmSystemParameter(KeyValue systemParameter,
			  HttpServletRequest request, Annotation annotation) throws Exception {
		  thriftCmsApi.addEmSystemParam(systemParameter, request, annotation);
	  }

	  /**
	   * Removes an EM system parameter identified by name, value, type and component fields.
	   */
	  public void deleteEmSystemParameter(String name,
			 		 String value,
					 String type,
			 		 String componentType,
			 		 String componentName,
			 		 String componentHost,
					 HttpServletRequest request,
			 		 Annotation annotation) throws Exception {
		  // The parameter whose component type, name and host are all "*" cannot be deleted; one
		  // or two wildcards are accepted.
		  if(componentName.equals("*") && componentType.equals("*") && componentHost.equals("*")) {
			  throw new ApiException(HttpStatus.BAD_REQUEST, "Default system parameter cannot be deleted");
		  }

		  thriftCmsApi.deleteEmSystemParam(name, value, type, componentType, componentName, componentHost, request, annotation);
	  }

	  /**
	   * Adds the EM system parameter that the uploaded JSON file describes (a KeyValue).
	   */
	  public SuccessData addEmSystemParameter(MultipartFile systemParameterFile, HttpServletRequest request, Annotation annotation) throws ApiException {
		  KeyValue systemParameter;
		  // ApiExceptions from schema validation keep their own status, while any other read or
		  // parse failure becomes 400.
		  try {
			  systemParameter = apiValidationService.createModelAndValidate(request, systemParameterFile.getInputStream(), "ConfigApi.addEMSystemParameter", KeyValue.class);
		  } catch (ApiException e) {
			  throw e;
		  } catch (Exception e) {
			  throw new ApiException(HttpStatus.BAD_REQUEST, "Cannot read the system parameter file: " + e.getMessage());
		  }
		  // Name and category must be non-empty before anything is sent to CMS.
		  if (Strings.isNullOrEmpty(systemParameter.getName()) || Strings.isNullOrEmpty(systemParameter.getCategory())) {
			  throw new ApiException(HttpStatus.BAD_REQUEST, "The system parameter must have a name and a category");
		  }
		  try {
			  addEmSystemParameter(systemParameter, request, annotation);
		  } catch (Exception e) {
			  throw ExceptionHelper.getApiException(e, "Failed to add EM system parameter " + systemParameter.getName());
		  }
		  return ResponseHelper.buildSuccessData("EM system parameter " + systemParameter.getName() + " was added");
	  }

	  /**
	   * REST form of the delete: failures, including the 400 for the default parameter, go through
	   * ExceptionHelper with a message naming the parameter.
	   */
	  public SuccessData deleteEmSystemParameter(String name, String value, String type, String componentType, String componentName, String componentHost,
			  HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
		  try {
			  deleteEmSystemParameter(name, value, type, componentType, componentName, componentHost, request, annotation);
		  } catch (Exception e) {
			  throw ExceptionHelper.getApiException(e, "Failed to delete EM system parameter " + name);
		  }
		  return ResponseHelper.buildSuccessData("EM system parameter " + name + " was deleted");
	  }

}
