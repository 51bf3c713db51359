/*
 * Builds a JSON dictionary of job and connection profile descriptors from a plugin's XML
 * definition. cratePluginDictionaryContent opens the plugin XML. parsePlugInFile unmarshals it
 * through a hardened SAX parser and stores its name fields and two parameter lists on the
 * instance. Three builders then turn those lists into the job descriptor, the AccountFields
 * subtype and the connection profile descriptor. Labels, aliases and key prefixes depend on the
 * factory flag, the run environment and the version string given to the constructor. The parameter
 * lists are only appended to, so one instance should build one plugin's dictionary.
 */
package com.zaldetra.controlm.services.server.lang.ai;

import com.zaldetra.appdev.server.xsd.ai.ApplicationDefinitions;
import com.zaldetra.appdev.server.xsd.ai.ApplicationDefinitions.ExecutionTypes;
import com.zaldetra.appdev.server.xsd.ai.ApplicationDefinitions.ExecutionTypes.ExecutionTypesElement.Params;
import com.zaldetra.controlm.services.server.helpers.VersionHelper;
import com.zaldetra.saas.RunEnvironment;

import jakarta.json.Json;
import jakarta.json.JsonArrayBuilder;
import jakarta.json.JsonObject;
import jakarta.json.JsonObjectBuilder;
import jakarta.json.JsonReader;
import jakarta.xml.bind.JAXBContext;
import jakarta.xml.bind.JAXBException;
import jakarta.xml.bind.Unmarshaller;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.NoSuchFileException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import javax.xml.XMLConstants;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.sax.SAXSource;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.util.Strings;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Instance fields are written during a build without any locking, so an instance should not be
 * shared between concurrent builds.
 */
public class AIDescriptorImpl {

	private static final Logger log = LoggerFactory.getLogger(AIDescriptorImpl.class.getName());
	/**
	 * Written as the CustomFieldIdentifier value of textFile fields by handleLoadTextFileParam.
	 */
	public static final String LOADTEXTFILEIDENTIFERCLASS = "com.zaldetra.controlm.services.server.lang.field.LoadTextFileFieldIdentifier";
	private static final String WSOAUTH_TYPE_BASIC = "basic";
	private static final String WSOAUTH_TYPE_OAUTH2 = "oauth2";
	private static final String WSOAUTH_TYPE_AWS = "aws";
	private static final String WSOAUTH_TYPE_GOOGLE = "google";
	private static final String WSAUTH_OAUTH2_GRANT_TYPE_CLIENT_CREDENTIALS = "ClientCredentials";

	/**
	 * Filled by getXmlFormat with a name, then a value, e.g. ("a_oauth2_use_basic", "false") gives
	 * <Field Name="a_oauth2_use_basic" Value="false"/>.
	 */
	final private static String XML_ENCODED_PATTERN_FORMAT = "<Field Name=\"%s\" Value=\"%s\"/>";
	private static final String OUTPUT_HANDLING_TAG = "OutputHandling";

	/**
	 * Keys of an ArrayDescriptor entry, written by handleWSOutputParam and handleKeyValueParam.
	 */
	private static final String ARRAY_DESC_COUNTER_SIZE_TAG =  "CounterSize";
	private static final String ARRAY_DESC_INDEX_AT_THE_END_OF_PROP_NAME_TAG = "UseIndexAtTheEndOfPropertyName";
	private static final String ARRAY_DESC_DOMAIN_NAME_PREFIX_TAG = "DomainNamePrefix";
	private static final String ARRAY_DESC_DOMAIN_NAME_POSTFIX_TAG = "DomainNamePostFix";
	private static final String ARRAY_DESC_DOMAIN_NAME_JSON_POSTFIX_TAG = "DomainNameJsonPostFix";
	
	/**
	 * Domain-name postfixes of the three output-handling columns, kept in the same order as the
	 * JSON postfixes below.
	 */
	private static final String OUTPUT_HANDLING_HTTPCODE_POSTFIX = "HTTPCODE_";
	private static final String OUTPUT_HANDLING_PARAM_POSTFIX = "PARAM_";
	private static final String OUTPUT_HANDLING_VARIABLE_POSTFIX = "VARIABLE_";

	private static final String OUTPUT_HANDLING_HTTPCODE_JSON_POSTFIX = "HttpCode";
	private static final String OUTPUT_HANDLING_PARAMETER_JSON_POSTFIX = "Parameter";
	private static final String OUTPUT_HANDLING_VARIABLE_JSON_POSTFIX = "Variable";
	

	/**
	 * Turns a domain name into the output-handling prefix, e.g. %%UCM-OUT becomes %%UCM-OUT_.
	 */
	private static final String OUTPUT_HANDLING_DOMAIN_NAME_PREFIX_FORMAT = "%s_";

	/**
	 * Set by parsePlugInFile; applicationName feeds the type defaults, and displayName feeds the
	 * alias keys and _appl_form.
	 */
	private String applicationName;
	private String displayName;
	/**
	 * Boxed so an absent XML flag can be kept; buildConnectionProfileDescriptor treats null as
	 * false.
	 */
	private Boolean isCPTestEnabled = false;
	/**
	 * True when the factory options carry aifType "factory". It drops the ApplicationIntegrator:
	 * key segment and, through isIFjobAndMinVer, can keep labels without the AI- prefix.
	 */
	private boolean isIntegrationFactoryJobtype;

	/**
	 * Compared in shouldAliasAIPrefix and isIFjobAndMinVer; a null value makes both version checks
	 * false.
	 */
	private final String emVer;

	/**
	 * Display name with a leading "AI " removed when shouldAliasAIPrefix holds, otherwise the
	 * display name itself; every dictionary key built here ends with it.
	 */
	private String aliasName = null;



	private String version;
	/**
	 * Params of group form (job) and con (connection profile) from the first execution type, in
	 * XML order; parsePlugInFile appends to both lists and nothing clears them.
	 */
	private final List<Params.ParamsElement> jobParams = new ArrayList<>();
	private final List<Params.ParamsElement> cpParams = new ArrayList<>();
	/**
	 * Prefix alignFieldLabel puts on labels or aliases, e.g. Host becomes AI-Host.
	 */
	private static final String aiReserveWordPrefix = "AI-";
	/**

	 * 		<Param name="<attr_name>" label="<attr_label>" isMonitoredVariable="<is_monitored_variable>"
	 * group="<attr_group>" varname="<attr_name>" jobFlags="<job_flags>" cpFlags="<cp_flags>" regex="<attr_regex>" required="<attr_required>" />
	 */
	public static final String ATTR_NAME_PLACEHOLDER = "<attr_name>";
	/**
	 * Param type that marks a web service authentication block; the param's name is joined with
	 * the postfixes below, e.g. param auth gives auth_basic_password.
	 */
	private static final String WSAUTHENTICATION = "wsAuthentication";
	private static final String WSAUTH_BASIC_PASSWORD_ELEM_POSTFIX = "basic_password";
	private static final String WSAUTH_OAUTH2_PASSWORD_ELEM_POSTFIX = "oauth2_password";
	private static final String WSAUTH_OAUTH2_GRANT_TYPE_PASSWORD_ELEM_POSTFIX = "oauth2_grant_type_password_password";
	private static final String WSAUTH_OAUTH2_CLIENT_SECRET_PASSWORD_ELEM_POSTFIX = "oauth2_client_secret";
	private static final String WSAUTH_AWS_CLIENT_SECRET_KEY_ELEM_POSTFIX = "aws_secret_key";
	private static final String WSAUTH_GOOGLE_SERVICE_ACCOUNT_KEY_ELEM_POSTFIX = "google_service_account_key";
	private static final String WSAUTH_O2_USE_BASIC_XML_ELEM_POSTFIX = "oauth2_use_basic";
	/**
	 * Discriminator element that is ignored and defaulted to none once any web service
	 * authentication param has been seen.
	 */
	private static final String WSAUTH_TYPE_XML_ELEM_NAME = "authenticationTypeName";

	private static final String WSAUTH_OAUTH2_GRANT_TYPE_ELEM_POSTFIX = "oauth2_grant_type";


	private static final String WSAUTH_AUTHENTICATION_TYPE_NAME = "authenticationTypeName";

	private static final String WSAUTH_AUTHENTICATION_TYPE_NONE = "none";
	private static final String WSAUTH_OUTPUT_HANDLING_ELMENT_TYPE = "WsOutputHandling";
	private static final String SOAP_REQUEST_TYPE = "soapRequest";
	private static final String SOAP_REQUEST = "SoapRequest";
	private static final String WS_REST_BODY = "WsRestBody";
	private static final String KEY_VALUE_TABLE = "keyValueTable";
	/**
	 * Postfixes for the key and value columns of a keyValueTable param.
	 */
	private static final String KEY = "_KEY_";
	private static final String VALUE = "_VALUE_";
	/**
	 * Appended to a password field name to form its confirmation field, e.g. pwd becomes
	 * pwdConfirmPassword.
	 */
	private static final String CONFIRM_PASSWORD = "ConfirmPassword";

	/**
	 * Set only as a side effect of isWSAuthType and never reset; read after the connection profile
	 * loop.
	 */
	private boolean isEncounterWSAuthType = false;

	public AIDescriptorImpl(String emVersion) {
		this.emVer = emVersion;
	}

	/**
	 * create plugin dictionary content.
	 * @throws NoSuchFileException
	 */
	public String cratePluginDictionaryContent(String pluginType, Integer plugInVer)
			throws JAXBException, IOException, ParserConfigurationException,
			SAXException {

		JsonObjectBuilder aiDictionaryObj = Json.createObjectBuilder();
		log.debug("Loading dictionary from: {}", pluginType);
		// Looks up <pluginType>.xml for the given type and version; try-with-resources closes the
		// stream even when parsing throws.
		try (InputStream plugInStream = AIFileRepo.getResourceFileFromAIRepo(pluginType, plugInVer, pluginType + ".xml")) {

			// A null stream becomes NoSuchFileException, so the caller gets the plugin type in the
			// message instead of a parser failure.
			if (plugInStream == null) {
				throw new NoSuchFileException(
						"Failed to create AI dictionary -  pluginType "
								+ pluginType + " file not found");
			}
			addPluginToDictionary(aiDictionaryObj, plugInStream, plugInVer);
		}
		// The entries keep the order they were added in: the optional Aliases first, then the job,
		// AccountFields and connection profile entries.
		String aiDictionaryContent = aiDictionaryObj.build().toString();
		log.debug("AI Plugin {} --> dictionaryContent: {}", pluginType, aiDictionaryContent);
		return aiDictionaryContent;
	}

	/**
	 * Parses the same XML as cratePluginDictionaryContent but reads only the display name, leaving
	 * instance state untouched.
	 */
	public String getPlugInFormName(String pluginType, Integer pluginVersion)
					throws JAXBException, IOException, ParserConfigurationException, SAXException {
		ApplicationDefinitions applicationDefinitions;
		try (InputStream plugInStream = AIFileRepo.getResourceFileFromAIRepo(pluginType, pluginVersion, pluginType + ".xml")) {
			applicationDefinitions = getApplicationDefinitions(plugInStream);
		}
		String displayName = applicationDefinitions.getDisplayName();
		// Strips a leading "AI " in any case, e.g. "AI Sample" gives "Sample" and "ai sample"
		// gives "sample". Other names come back unchanged, and null or empty values pass through.
		return StringUtils.isNotEmpty(displayName) && displayName.toUpperCase().startsWith("AI ") ? displayName.substring(3) : displayName;
	}
	private void addPluginToDictionary(JsonObjectBuilder dictionaryBuilder, InputStream plugInStream, Integer plugInVer)
			throws JAXBException, ParserConfigurationException, SAXException, IOException {
		// Must run first, because it fills the lists and fields that every builder below reads.
		parsePlugInFile(plugInStream);
		String aiRegex = "ApplicationIntegrator:";
		// Factory plugins drop the ApplicationIntegrator: segment, so alias Sample yields
		// Job:Sample instead of Job:ApplicationIntegrator:Sample.
		if (isIntegrationFactoryJobtype)
			aiRegex = "";
		String jobPrefix = "Job:" + aiRegex;
		String cpPrefix = "ConnectionProfile:" + aiRegex;

		// Aliases are added only when the display name was actually shortened. For example, "AI
		// Sample" maps Job:ApplicationIntegrator:AI Sample to Job:ApplicationIntegrator:Sample.
		if (!isIntegrationFactoryJobtype && shouldAliasAIPrefix() && !aliasName.equals(displayName)) {
			log.debug("AI (but not IF) adding alias {}", aliasName);
			dictionaryBuilder.add("Aliases", buildAliases(cpPrefix, jobPrefix));
		} else {
			log.debug("alias will not be added");
		}
		// The three keys share the alias; the connection profile's ConsumedBySubType arrays name
		// the AccountFields<alias> key added on the next line.
		dictionaryBuilder.add(jobPrefix + aliasName, buildJobDescriptor());
		dictionaryBuilder.add("AccountFields" + aliasName, buildConnectionProfileSubType());
		dictionaryBuilder.add(cpPrefix + aliasName, buildConnectionProfileDescriptor(plugInVer));
	}

	/**
	 * Parse the application file parameters.
	 * @param plugInStream
	 */
	private void parsePlugInFile(InputStream plugInStream)
			throws JAXBException, ParserConfigurationException, SAXException {
		// Only the first execution type is read; an empty execution type list throws
		// IndexOutOfBoundsException.
		ApplicationDefinitions applicationDefinitions = getApplicationDefinitions(plugInStream);
		List<ExecutionTypes.ExecutionTypesElement> executionTypesElement = applicationDefinitions.getExecutionTypes().getExecutionTypesElement();
		List<Params.ParamsElement> params = executionTypesElement.get(0).getParams().getParamsElement();
		applicationName = applicationDefinitions.getName();
		version = applicationDefinitions.getVersion();
		displayName = applicationDefinitions.getDisplayName();
		isCPTestEnabled = applicationDefinitions.isIsCpTestEnabled();
		// Null factory options mean a regular, non-factory plugin.
		isIntegrationFactoryJobtype = applicationDefinitions.getFactoryOptions() != null && "factory".equals(applicationDefinitions.getFactoryOptions().getAifType());
		log.debug("is plugin integration factory:{}", isIntegrationFactoryJobtype);
		// Needs a non-null display name when aliasing is on, e.g. "AI Sample" gives alias Sample,
		// while "Sample" stays Sample.
		aliasName = shouldAliasAIPrefix() && (displayName.toUpperCase().startsWith("AI ")) ?  displayName.substring(3) : displayName;
		log.debug("setting alias name to {}", aliasName);

		// Params in groups other than con and form are dropped. The XML order is kept and becomes
		// the order of the descriptor entries.
		params.forEach(paramsElement -> {
			if ("con".equals(paramsElement.getGroup())) {
				cpParams.add(paramsElement);
			} else if ("form".equals(paramsElement.getGroup())) {
				jobParams.add(paramsElement);
			}
		});
	}

	private ApplicationDefinitions getApplicationDefinitions(InputStream plugInStream)
			throws JAXBException, SAXException, ParserConfigurationException {
		// External entities and external DTD loading are switched off and secure processing on, so
		// parsing the plugin XML does not fetch outside resources. The unmarshaller reads through
		// this reader rather than opening the stream itself.
		SAXParserFactory spf = SAXParserFactory.newInstance();
		spf.setNamespaceAware(true);
		spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		spf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		spf.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);

		//Get a SAXSource from the SAXParser
		SAXSource applicationSource = new SAXSource(spf.newSAXParser().getXMLReader(), new InputSource(plugInStream));

		// A new JAXBContext is created on every call. The stream is left open for the caller to
		// close.
		JAXBContext appjc = JAXBContext.newInstance(ApplicationDefinitions.class);

		//Create JAXB Unmarshaller
		Unmarshaller appu = appjc.createUnmarshaller();

		//Unmarshal the XML document through the hardened parser
		return (ApplicationDefinitions) appu.unmarshal(applicationSource);
	}

	/**
	 * Build the alias object.
	 * @param baseCPName
	 * @param baseJobName
	 * @return aliasObj
	 */
	private JsonObjectBuilder buildAliases(String baseCPName, String baseJobName) {
		// Maps each display-name key to its aliased key, e.g. Job:ApplicationIntegrator:AI Sample
		// to Job:ApplicationIntegrator:Sample. The first argument is the CP prefix, the second the
		// job prefix.
		JsonObjectBuilder aliasObj = Json.createObjectBuilder();
		aliasObj.add(baseJobName + displayName, baseJobName + aliasName);
		aliasObj.add(baseCPName + displayName, baseCPName + aliasName);
		return aliasObj;
	}


	/**
	 * Build the job JSON object.
	 * @return
	 * @throws IOException
	 */
	private JsonObjectBuilder buildJobDescriptor() throws IOException {
		JsonObjectBuilder jobObj = Json.createObjectBuilder();
		// Collects %%UCM- defaults from the params, plus the fixed type keys added after the loop.
		JsonObjectBuilder defaultsObj = Json.createObjectBuilder();
		log.debug("building AI Job Descriptor for {}",  applicationName);
		defaultsObj.add("%%UCM-APP_NAME", applicationName);
		// One builder is reused for the ConnectionProfile entry and for every field descriptor;
		// each jobObj.add builds the object from it at that moment.
		final JsonObjectBuilder obj = Json.createObjectBuilder();
		JsonArrayBuilder ignoredPropertiesObj = Json.createArrayBuilder();
		jobObj.add("Type", "TypeDescriptor");
		// this json is used to search the job based on the created dictionary
		jobObj.add("BytecodeTypeIdentifier",
				Json.createArrayBuilder()
						.add("appl_type").add("appl_form"));   // partial plugin's defaults
		//ignore non existing params
		ignoredPropertiesObj.add("appl_ver").add("cm_ver");
		jobObj.add("IgnoredBytecodeProperties", ignoredPropertiesObj);
		obj.add("Type","FieldDescriptor")
				.add("DomainName","%%UCM-ACCOUNT");
		jobObj.add("ConnectionProfile", obj);
		//for each job param in plugin file, add the corresponding field descriptor
		for (final ExecutionTypes.ExecutionTypesElement.Params.ParamsElement jobParam : jobParams) {
			// Params of type label are skipped and get neither a descriptor nor a default.
			if ((jobParam.getType() != null) && ("label".equals(jobParam.getType()))) {
				continue;
			}
			// e.g. name url gives %%UCM-URL; the same key carries the param's default below.
			String domainName = "%%UCM-" + jobParam.getName().toUpperCase();
			String label = jobParam.getLabel();
			log.debug("processing jobParm name={}, type={}, label={}",jobParam.getName(), jobParam.getType(), jobParam.getLabel());
			// SOAP and REST body params add a template descriptor and their own false default,
			// then skip the rest of the loop body.
			if (isSoapRequestParam(jobParam)) {
				handleSoapRequestParam(jobParam, jobObj, obj, defaultsObj);
				continue;
			}
			if (isRestBodyParam(jobParam)) {
				handleWSRestParam(jobParam, jobObj, obj, defaultsObj);
				continue;
			}
			// Key-value tables and output handling become ArrayDescriptors. Any other param
			// becomes a plain FieldDescriptor whose label passes through alignFieldLabel.
			if (isKeyValueType(jobParam)) {
				label = handleKeyValueParam(jobParam, obj, domainName, label);
			} else if (isWSOutputHandling(jobParam)) {
				label = handleWSOutputParam(jobParam, obj, domainName);
			} else {
				log.debug("Handling '{}' normal, none CP param");
				obj.add("Type", "FieldDescriptor");
				// handle possible textFile var
				handleLoadTextFileParam(obj, jobParam);
				label = alignFieldLabel(obj, label);
				obj.add("DomainName", domainName);
			}
			//add the params to the JSON job object
			jobObj.add(label, obj);

			// Without a default value the domain name is left out of Defaults.
			if (jobParam.getDefaultValue() != null) {
				defaultsObj.add(domainName, jobParam.getDefaultValue());
			}
		}
		// Added last, so these fixed keys replace any param default of the same name; appl_type
		// and appl_form are the two BytecodeTypeIdentifier keys and both get the application name.
		defaultsObj.add("appl_type", applicationName);
		defaultsObj.add("appl_form", applicationName);
		defaultsObj.add("cm_ver", "N/A");
		jobObj.add("Defaults", defaultsObj);
		return jobObj;
	}

	/**
	 * Produces a three-column array. For domain %%UCM-OUT the prefix is %%UCM-OUT_ and the columns
	 * are HTTPCODE_, PARAM_ and VARIABLE_, named HttpCode, Parameter and Variable in JSON. The
	 * label always comes from OutputHandling rather than the param, e.g. AI-OutputHandling outside
	 * IF mode.
	 */
	private String handleWSOutputParam(ExecutionTypes.ExecutionTypesElement.Params.ParamsElement jobParam, JsonObjectBuilder obj, String domainName) {
		log.debug("Handling '{}' CP param, which is WS auth type {}", jobParam.getName(), WSAUTH_OUTPUT_HANDLING_ELMENT_TYPE);
		obj.add("Type", "ArrayDescriptor");
		obj.add(ARRAY_DESC_COUNTER_SIZE_TAG, 3);
		obj.add(ARRAY_DESC_INDEX_AT_THE_END_OF_PROP_NAME_TAG, true);
		obj.add(ARRAY_DESC_DOMAIN_NAME_PREFIX_TAG, String.format(OUTPUT_HANDLING_DOMAIN_NAME_PREFIX_FORMAT, domainName));
		JsonArrayBuilder postfixArrayBuilder = Json.createArrayBuilder();
		postfixArrayBuilder.add(OUTPUT_HANDLING_HTTPCODE_POSTFIX).add(OUTPUT_HANDLING_PARAM_POSTFIX).add(OUTPUT_HANDLING_VARIABLE_POSTFIX);
		obj.add(ARRAY_DESC_DOMAIN_NAME_POSTFIX_TAG, postfixArrayBuilder);
		JsonArrayBuilder postfixJsonArrayBuilder = Json.createArrayBuilder();
		postfixJsonArrayBuilder.add(OUTPUT_HANDLING_HTTPCODE_JSON_POSTFIX).add(OUTPUT_HANDLING_PARAMETER_JSON_POSTFIX).add(OUTPUT_HANDLING_VARIABLE_JSON_POSTFIX);
		obj.add(ARRAY_DESC_DOMAIN_NAME_JSON_POSTFIX_TAG, postfixJsonArrayBuilder);
		String label = alignFieldLabel(obj, OUTPUT_HANDLING_TAG);
		return label;
	}

	/**
	 * Unlike output handling, this sets no CounterSize and no trailing underscore. The prefix is
	 * the bare domain name, e.g. %%UCM-HEADERS, the postfixes are _KEY_ and _VALUE_, and the label
	 * comes from the param.
	 */
	private String handleKeyValueParam(ExecutionTypes.ExecutionTypesElement.Params.ParamsElement jobParam,
			JsonObjectBuilder obj, String domainName, String label) {
		log.debug("Handling '{}' CP param, which is key value type {}", jobParam.getName(), KEY_VALUE_TABLE);
		obj.add("Type", "ArrayDescriptor");
		obj.add(ARRAY_DESC_INDEX_AT_THE_END_OF_PROP_NAME_TAG, true);
		obj.add(ARRAY_DESC_DOMAIN_NAME_PREFIX_TAG, domainName);
		JsonArrayBuilder postfixArrayBuilder = Json.createArrayBuilder();
		postfixArrayBuilder.add(KEY).add(VALUE);
		obj.add(ARRAY_DESC_DOMAIN_NAME_POSTFIX_TAG, postfixArrayBuilder);
		label = alignFieldLabel(obj, label);
		return label;
	}

	private boolean isKeyValueType(ExecutionTypes.ExecutionTypesElement.Params.ParamsElement jobParam) {
		return KEY_VALUE_TABLE.equals(jobParam.getType());
	}

	/**
	 * alignFieldLabel is applied here only to get the label WsRestBody (AI-WsRestBody outside IF
	 * mode); the descriptor itself comes from the template file.
	 */
	private void handleWSRestParam(ExecutionTypes.ExecutionTypesElement.Params.ParamsElement jobParam,
			JsonObjectBuilder jobObj,
			JsonObjectBuilder obj, JsonObjectBuilder defaultsObj) throws IOException {
		log.debug("Handling '{}' CP param, which is REST Body type {}", jobParam.getName(), WS_REST_BODY);
		// Note that calculating alias determines how this param name will be built in code. All job params start with AI-. parameters ended with colon are aliased with AI-prefix
		handleUniqueJobParam(jobParam, jobObj, alignFieldLabel(obj, WS_REST_BODY), "ai-auth-descriptors/descriptorDictionaryWsRestBody.json");
		// e.g. param body gets the default %%UCM-BODY = "false".
		defaultsObj.add(Strings.concat("%%UCM-", jobParam.getName().toUpperCase()), "false");
	}

	/**
	 * Same pattern as the REST body: the label comes from SoapRequest and the descriptor from the
	 * SOAP template.
	 */
	private void handleSoapRequestParam(ExecutionTypes.ExecutionTypesElement.Params.ParamsElement jobParam,
			JsonObjectBuilder jobObj,
			JsonObjectBuilder obj, JsonObjectBuilder defaultsObj) throws IOException {
		log.debug("Handling '{}' CP param, which is Soap Request type {}", jobParam.getName(), SOAP_REQUEST_TYPE);
		// Note that calculating alias determines how this param name will be built in code. All job params start with AI-. parameters ended with colon are aliased with AI-prefix
		handleUniqueJobParam(jobParam, jobObj, alignFieldLabel(obj, SOAP_REQUEST), "ai-auth-descriptors/descriptorDictionarySoapRequest.json");
		defaultsObj.add(Strings.concat("%%UCM-", jobParam.getName().toUpperCase()), "false");
	}

	private boolean isRestBodyParam(ExecutionTypes.ExecutionTypesElement.Params.ParamsElement jobParam) {
		return WS_REST_BODY.equals(jobParam.getType());
	}

	/**
	 * The job-side templates receive the upper-cased param name, while the connection profile
	 * templates receive the name as it is.
	 */
	private void handleUniqueJobParam(ExecutionTypes.ExecutionTypesElement.Params.ParamsElement jobParam, JsonObjectBuilder jobObj,
			String label, String FileName) throws IOException {
		JsonObject jsonObject = getJsonObjectAndSetAttributeName(FileName, jobParam.getName().toUpperCase());
		jobObj.add(label, jsonObject);
	}

	private boolean isSoapRequestParam(ExecutionTypes.ExecutionTypesElement.Params.ParamsElement jobParam) {
		return SOAP_REQUEST_TYPE.equals(jobParam.getType());
	}

	private boolean isWSOutputHandling(ExecutionTypes.ExecutionTypesElement.Params.ParamsElement jobParam) {
		return WSAUTH_OUTPUT_HANDLING_ELMENT_TYPE.equals(jobParam.getType());
	}

	/**
	 * Used for both job and connection profile params; textFile fields get the custom identifier
	 * and may hold control characters.
	 */
	private void handleLoadTextFileParam(final JsonObjectBuilder obj,  final ExecutionTypes.ExecutionTypesElement.Params.ParamsElement jobParam) {
		if (jobParam != null && "textFile".equals(jobParam.getType())) {
			log.debug("Found job with LoadTextFile Var");
			obj.add("CustomFieldIdentifier", LOADTEXTFILEIDENTIFERCLASS);
			obj.add("AllowControlCharacter", true);
		}
	}

	/**
	 * Textareas may hold control characters; when isConnectionProfile is true they also get the
	 * XML newline transformer.
	 */
	private void handleTextArea(final JsonObjectBuilder obj,  final ExecutionTypes.ExecutionTypesElement.Params.ParamsElement cpParam,  boolean isConnectionProfile) {
		if (cpParam != null && "textarea".equals(cpParam.getType())) {
			log.debug("Found a textarea param");
			obj.add("AllowControlCharacter", true);
			if (isConnectionProfile)
				obj.add("Transformer", "com.zaldetra.controlm.services.server.lang.field.EscapeXmlNewLineTransformer");
		}
	}

	/**
	 * Build the connection profile JSON object.
	 * @return
	 * @throws IOException
	 */
	private JsonObjectBuilder buildConnectionProfileDescriptor(Integer plugInVer)
			throws IOException {
		JsonObjectBuilder connectionProfileObj = Json.createObjectBuilder();
		JsonArrayBuilder ignoredPropertiesObj = Json.createArrayBuilder();
		JsonObjectBuilder obj = Json.createObjectBuilder();

		// Holds the single AccountFields<alias> key; every field and template descriptor lists it
		// as ConsumedBySubType.
		List<String> consumedByList = new ArrayList<>();
		consumedByList.add("AccountFields" + aliasName);

		connectionProfileObj.add("Type", "TypeDescriptor");
		connectionProfileObj.add("BytecodeType",
				"com.zaldetra.appdev.server.xsd.ai.AccountDefinitionType");
		connectionProfileObj.add("BytecodeTypeIdentifier",
				Json.createArrayBuilder()
						.add("_appltype").add("_appl_form"));  // type,form are used for searching dictionary descriptor
		boolean isTestEnabled = false;
		//check if there are plugins with no value and set to false
		if (isCPTestEnabled != null) {
			isTestEnabled = isCPTestEnabled.booleanValue();
		}
		connectionProfileObj.add("TestEnabled", isTestEnabled);

		// SubTypes describes the AccountFields element as not repeated and created automatically.
		obj.add("DomainName", "AccountFields");
		obj.add("Repeated", false);
		obj.add("AutoCreated", true);
		obj.add("AccountFields" + aliasName, obj);
		connectionProfileObj.add("SubTypes", obj);
		//for each CP param in plugin file, add the corresponding field descriptor
		for (final ExecutionTypes.ExecutionTypesElement.Params.ParamsElement cpParam : cpParams) {
			if ("label".equals(cpParam.getType())) {
				log.debug("Skipping {} CP param, which is a lable", cpParam.getName());
				continue;
			}
			// isWSAuthType also sets isEncounterWSAuthType, which the code after the loop reads.
			if (isWSAuthType(cpParam)) {
				log.debug("Handling {} CP param, which is {}", cpParam.getName(), WSAUTHENTICATION);
				// Templates go in under fixed keys, so a second param with the same auth type
				// replaces the first one's entry.
				connectionProfileObj = handleWSAuthentication(cpParam, obj, connectionProfileObj, consumedByList,  ignoredPropertiesObj);
			}
			else {
				obj.add("Type", "FieldDescriptor");
				// e.g. label Host: becomes AI-Host with alias AI-Host: outside IF mode.
				String label = alignFieldLabel(obj, cpParam.getLabel());
				obj.add("DomainName", cpParam.getName());
				obj.add("ConsumedBySubType", getArrayBuilderFromList(consumedByList));

				// handle a possible password param
				if ("password".equals(cpParam.getType())) {
					// e.g. pwd gives a pattern that writes {0} to both pwd and pwdConfirmPassword;
					// the confirmation name is then added to IgnoredBytecodeProperties.
					String confirmPassword = cpParam.getName() + CONFIRM_PASSWORD;
					obj.add("Transformer", "com.zaldetra.controlm.services.server.lang.field.PasswordTransformer");
					obj.add("Encrypted", true);
					obj.add("XmlEncodePattern",
							"<Field Name=\"" + cpParam.getName() + "\" Value=\"{0}\"/><Field Name=\"" + confirmPassword + "\" Value=\"{0}\"/>");
					connectionProfileObj.add(label, obj);
					ignoredPropertiesObj.add(confirmPassword);
				}
				else {
					// handle possible textFile var
					handleLoadTextFileParam(obj, cpParam);
					// check if multiline textarea should have transformer as well
					handleTextArea(obj, cpParam, true);
					obj.add("XmlEncodePattern", "<Field Name=\"" + cpParam.getName() + "\" Value=\"{0}\"/>");
					connectionProfileObj.add(label, obj);
					// add cpparam RUNAS with RUNAS PWD
					if ("AI_RUNAS".equals(cpParam.getName())) {
						JsonObjectBuilder obj2 = Json.createObjectBuilder();
						obj2.add("Type", "FieldDescriptor");
						obj2.add("ConsumedBySubType", getArrayBuilderFromList(consumedByList));
						obj2.add("Transformer", "com.zaldetra.controlm.services.server.lang.field.PasswordTransformer");
						obj2.add("Encrypted", true);
						obj2.add("DomainName", "AI_RUNAS_PASS");
						obj2.add("XmlEncodePattern",
								"<Field Name=\"AI_RUNAS_PASS\" Value=\"{0}\"/>");
						label = alignFieldLabel(obj2, "RunAs-Pass");
						connectionProfileObj.add(label, obj2);
					}
				}
			}
		}
		// BC_Counter and ApplicationType are ignored as properties, yet still get values in
		// Defaults below.
		ignoredPropertiesObj.add("BC_Counter").add("ApplicationType");

		// ignore wsauth discriminator if there are IF webservice authentication params
		if (isEncounterWSAuthType) {
			log.debug("There was some IF WSAuth parameter - ignoring {}", WSAUTH_TYPE_XML_ELEM_NAME);
			ignoredPropertiesObj.add(WSAUTH_TYPE_XML_ELEM_NAME);
		}
		connectionProfileObj.add("IgnoredBytecodeProperties", ignoredPropertiesObj);
		JsonObjectBuilder defaultsObj = Json.createObjectBuilder();
		defaultsObj.add("_appltype", applicationName);
		// The connection profile's _appl_form carries the display name, while the job side puts
		// the application name in appl_form.
		defaultsObj.add("_appl_form", displayName);
		defaultsObj.add("_supportVersionLevel", version);
		defaultsObj.add("ApplicationType", applicationName);
		defaultsObj.add("BC_Counter", "1");
		defaultsObj.add("_CmVer", "9.0.00");
		// A null plugin version becomes the string "null".
		defaultsObj.add("_aiApplVer", String.valueOf(plugInVer));

		// set wsauth discriminator to none if there are IF webservice authentication params
		if (isEncounterWSAuthType) {
			log.debug("There was some IF WSAuth parameter - setting default for {}", WSAUTH_TYPE_XML_ELEM_NAME);
			defaultsObj.add(WSAUTH_TYPE_XML_ELEM_NAME, WSAUTH_AUTHENTICATION_TYPE_NONE);
		}
		connectionProfileObj.add("Defaults", defaultsObj);
		return connectionProfileObj;
	}

	/**
	 * Outside IF mode a label of Host: returns AI-Host with FieldAliases [AI-Host:], and Port
	 * returns AI-Port with no aliases. In IF mode Host: returns Host with [AI-Host:, Host:,
	 * AI-Host]. The label must not be null.
	 */
	private String alignFieldLabel(JsonObjectBuilder obj, String label) {
		JsonArrayBuilder aliasesBuilder = null;
		boolean isIFjobAndMinVer = isIFjobAndMinVer();
		log.debug("isIFjobAndMinVer={}", isIFjobAndMinVer);
		// A trailing colon is kept only in the alias forms and stripped from the label itself.
		if (label.endsWith(":")) {
			log.debug("Adding cp parameters that end with colons as aliases, label={}",label);
			aliasesBuilder = Json.createArrayBuilder();
			aliasesBuilder.add(aiReserveWordPrefix + label);
			if (isIFjobAndMinVer)
				aliasesBuilder.add(label);
			log.debug("Eliminate label colon sign, label={}",label);
			label = label.substring(0,label.length()-1);
		}
		// Outside IF mode the label itself carries AI-; in IF mode the bare label stays and the
		// AI- form becomes an alias.
		if (!isIFjobAndMinVer)
			label = aiReserveWordPrefix + label;
		else {
			log.debug("support having AI prefix for fields in IF jobs");
			if (aliasesBuilder == null)
				aliasesBuilder = Json.createArrayBuilder();

			aliasesBuilder.add(aiReserveWordPrefix + label);
		}
		if (aliasesBuilder != null)
			obj.add("FieldAliases", aliasesBuilder);
		return label;
	}

	/**
	 * Builds a fresh array on every call, so each descriptor gets its own ConsumedBySubType array.
	 */
	private JsonArrayBuilder getArrayBuilderFromList(final List<String> values) {
		JsonArrayBuilder jsonArrayBuilder = Json.createArrayBuilder();
		values.forEach(jsonArrayBuilder::add);
		return jsonArrayBuilder;
	}

	/**
	 * Builds the dictionary json object for the cp sub-type.
	 * @return type descriptor
	 */
	private JsonObjectBuilder buildConnectionProfileSubType() {
		JsonObjectBuilder cpSubTypeObj = Json.createObjectBuilder();
		JsonArrayBuilder ignoredPropertiesObj = Json.createArrayBuilder();
		JsonObjectBuilder defaultsObj = Json.createObjectBuilder();
		cpSubTypeObj.add("Type", "TypeDescriptor");
		cpSubTypeObj.add("Internal", true);
		cpSubTypeObj.add("XmlTag", "AccountFields");
		cpSubTypeObj.add("Protocol", "XML");
		cpSubTypeObj.add("Comment", "internal type that exist under the account in the xml structure");
		// Walks cpParams in the same order as buildConnectionProfileDescriptor, collecting the
		// ignored confirmation fields and the defaults as XML snippets.
		for (final ExecutionTypes.ExecutionTypesElement.Params.ParamsElement cpParam : cpParams) {
			if ("label".equals(cpParam.getType())) {
				continue;
			}
			// consturct the password and confirm password attributes
			if ((cpParam.getType() != null) && isWSAuthType(cpParam)) {
				log.debug("Handling '{}' CP param, which is a {}", cpParam.getName(), WSAUTHENTICATION);
				if (cpParam.getAuthTypes() == null) {
					log.debug("'{}' CP param, which is a '{}' has NO valid authentication types defined", cpParam.getName(),
							WSAUTHENTICATION);
				} else {
					log.debug("'{}' CP param, which is a '{}' has SOME valid authentication types defined", cpParam.getName(),
							WSAUTHENTICATION);
					// Each auth type present adds its own names; e.g. param auth with basic adds
					// auth_basic_passwordConfirmPassword.
					if (isBasicAuthentication(cpParam.getAuthTypes().getAuthTypesElement())) {
						log.debug("Ignoring '{}' CP param, which is a {} {} ", cpParam.getName(), WSOAUTH_TYPE_BASIC, WSAUTHENTICATION);
						ignoredPropertiesObj.add(getConfirmPassword(String.format("%s_%s", cpParam.getName(), WSAUTH_BASIC_PASSWORD_ELEM_POSTFIX)));
					}
					if (isOauth2Authentication(cpParam.getAuthTypes().getAuthTypesElement())) {
						log.debug("Ignoring and setting defaults for '{}' CP param, which is a {} {} ", cpParam.getName(),
								WSOAUTH_TYPE_OAUTH2, WSAUTHENTICATION);
						ignoredPropertiesObj.add(getConfirmPassword(String.format("%s_%s", cpParam.getName(), WSAUTH_OAUTH2_PASSWORD_ELEM_POSTFIX)));
						ignoredPropertiesObj.add(getConfirmPassword(String.format("%s_%s", cpParam.getName(), WSAUTH_OAUTH2_GRANT_TYPE_PASSWORD_ELEM_POSTFIX)));
						ignoredPropertiesObj.add(getConfirmPassword(String.format("%s_%s", cpParam.getName(), WSAUTH_OAUTH2_CLIENT_SECRET_PASSWORD_ELEM_POSTFIX)));
						// Grant type and use-basic are ignored as properties but still defaulted.
						// For example, auth_oauth2_use_basic gets <Field
						// Name="auth_oauth2_use_basic" Value="false"/>, and auth_oauth2_grant_type
						// gets ClientCredentials.
						String o2GrantTypeXmlElemName = String.format("%s_%s", cpParam.getName(), WSAUTH_OAUTH2_GRANT_TYPE_ELEM_POSTFIX);;
						ignoredPropertiesObj.add(o2GrantTypeXmlElemName);
						String useBasicXmlElemName = String.format("%s_%s", cpParam.getName(), WSAUTH_O2_USE_BASIC_XML_ELEM_POSTFIX);
						ignoredPropertiesObj.add(useBasicXmlElemName);
						defaultsObj.add(useBasicXmlElemName, getXmlFormat(useBasicXmlElemName, "false"));
						defaultsObj.add(o2GrantTypeXmlElemName, getXmlFormat(o2GrantTypeXmlElemName, WSAUTH_OAUTH2_GRANT_TYPE_CLIENT_CREDENTIALS));
					}
					if (isAWSAuthentication(cpParam.getAuthTypes().getAuthTypesElement())) {
						log.debug("Ignoring '{}' CP param, which is a {} {} ", cpParam.getName(), WSOAUTH_TYPE_AWS, WSAUTHENTICATION);
						ignoredPropertiesObj.add(getConfirmPassword(String.format("%s_%s", cpParam.getName(), WSAUTH_AWS_CLIENT_SECRET_KEY_ELEM_POSTFIX)));
						ignoredPropertiesObj.add(String.format("%s_%s", cpParam.getName(), "aws_authentication_mode"));
					}
					if (isGoogleAuthentication(cpParam.getAuthTypes().getAuthTypesElement())) {
						log.debug("Ignoring '{}' CP param, which is a {} {} ", cpParam.getName(), WSOAUTH_TYPE_GOOGLE, WSAUTHENTICATION);
						ignoredPropertiesObj.add(getConfirmPassword(String.format("%s_%s", cpParam.getName(), WSAUTH_GOOGLE_SERVICE_ACCOUNT_KEY_ELEM_POSTFIX)));
					}
				}
				// Web service authentication params never get a plain default.
				continue;
			}
			else if ("password".equals(cpParam.getType())) {
				ignoredPropertiesObj.add(cpParam.getName() + CONFIRM_PASSWORD);
			}
			// Defaults here are whole XML field snippets, e.g. port with default 22 gives <Field
			// Name="port" Value="22"/>.
			if (cpParam.getDefaultValue() != null) {
				defaultsObj.add(cpParam.getName(), "<Field Name=\"" + cpParam.getName() + "\" Value=\"" + cpParam.getDefaultValue() + "\"/>");
			}
		}
		cpSubTypeObj.add("IgnoredBytecodeProperties", ignoredPropertiesObj);
		cpSubTypeObj.add("Defaults", defaultsObj);
		return cpSubTypeObj;
	}

	private String getXmlFormat(String useBasicXmlElemName, String useBasicXmlElemValue) {
		return String.format(XML_ENCODED_PATTERN_FORMAT, useBasicXmlElemName, useBasicXmlElemValue);
	}

	/**
	 * Every listed auth type adds its own template, so one param can add several entries; with no
	 * auth types nothing is added.
	 */
	private JsonObjectBuilder handleWSAuthentication(ExecutionTypes.ExecutionTypesElement.Params.ParamsElement cpParam, JsonObjectBuilder obj, JsonObjectBuilder connectionProfileObj, List<String> consumedByList, JsonArrayBuilder ignoredPropertiesObj) throws IOException {
		if (cpParam.getAuthTypes() == null) {
			log.debug("'{}' CP param, which is a '{}' has NO valid authentication types defined", cpParam.getName(), WSAUTHENTICATION);
		} else {
			log.debug("'{}' CP param, which is a '{}' has SOME valid authentication types defined", cpParam.getName(), WSAUTHENTICATION);
			if (isBasicAuthentication(cpParam.getAuthTypes().getAuthTypesElement())) {
				connectionProfileObj = handleBasicWSAuthentication(obj, connectionProfileObj, consumedByList, ignoredPropertiesObj, cpParam);
			}
			if (isOauth2Authentication(cpParam.getAuthTypes().getAuthTypesElement())) {
				connectionProfileObj = handleOauth2WSAuthentication(obj, connectionProfileObj, consumedByList, ignoredPropertiesObj, cpParam);
			}
			if (isAWSAuthentication(cpParam.getAuthTypes().getAuthTypesElement())) {
				connectionProfileObj = handleAWSWSAuthentication(obj, connectionProfileObj, consumedByList, ignoredPropertiesObj, cpParam);
			}
			if (isGoogleAuthentication(cpParam.getAuthTypes().getAuthTypesElement())) {
				connectionProfileObj = handleGoogleWSAuthentication(obj, connectionProfileObj, consumedByList, ignoredPropertiesObj, cpParam);
			}
		}
		return connectionProfileObj;
	}

	/**
	 * Exact, case-sensitive match of basic in the list; a null list counts as not present. The
	 * three checks below follow the same rule for oauth2, aws and google.
	 */
	private boolean isBasicAuthentication(final List<String> validValues) {
		boolean isBasicAuth = false;
		if (validValues != null) {
			isBasicAuth = validValues.contains(WSOAUTH_TYPE_BASIC);
			if (!isBasicAuth) {
				log.trace("Valid values are '{}'", validValues);
			}
		} else {
			log.trace("Valid values are null");
		}
		return isBasicAuth;
	}

	private boolean isOauth2Authentication(final List<String> validValues) {
		boolean isOauth2Auth = false;
		if (validValues != null) {
			isOauth2Auth = validValues.contains(WSOAUTH_TYPE_OAUTH2);
			if (!isOauth2Auth) {
				log.trace("Valid values are '{}'", validValues);
			}
		} else {
			log.trace("Valid values are null");
		}
		return isOauth2Auth;
	}
	private boolean isAWSAuthentication(final List<String> validValues) {
		boolean isAWSAuth = false;
		if (validValues != null) {
			isAWSAuth = validValues.contains(WSOAUTH_TYPE_AWS);
			if (!isAWSAuth) {
				log.trace("Valid values are '{}'", validValues);
			}
		} else {
			log.trace("Valid values are null");
		}
		return isAWSAuth;
	}
	private boolean isGoogleAuthentication(final List<String> validValues) {
		boolean isGoogleAuth = false;
		if (validValues != null) {
			isGoogleAuth = validValues.contains(WSOAUTH_TYPE_GOOGLE);
			if (!isGoogleAuth) {
				log.trace("Valid values are '{}'", validValues);
			}
		} else {
			log.trace("Valid values are null");
		}
		return isGoogleAuth;
	}

	private void setEncounteredWSAuthType() {
		isEncounterWSAuthType = true;
	}

	/**
	 * Not a pure check: a match also sets isEncounterWSAuthType, so either builder turns on the
	 * discriminator handling.
	 */
	private boolean isWSAuthType( ExecutionTypes.ExecutionTypesElement.Params.ParamsElement cpParam) {
		boolean isWSAuthType = false;
		if (WSAUTHENTICATION.equals(cpParam.getType())) {
			isWSAuthType = true;
			setEncounteredWSAuthType();
		}
		return isWSAuthType;
	}

	private JsonObjectBuilder handleBasicWSAuthentication(JsonObjectBuilder obj, JsonObjectBuilder connectionProfileObj, List<String> consumedByList, JsonArrayBuilder ignoredPropertiesObj, ExecutionTypes.ExecutionTypesElement.Params.ParamsElement wsAuthParam) throws IOException {
		// The descriptor key WebServiceAuthenticationBasic is fixed; the param name only fills the
		// placeholder inside the template.
		JsonObject cpBasicAuthObj = getJsonObjectAndSetAttributeName("ai-auth-descriptors/WebServiceAuthenticationBasic.json", wsAuthParam.getName());
		cpBasicAuthObj = addConsumedBySubtype(cpBasicAuthObj, consumedByList);
		connectionProfileObj.add("WebServiceAuthenticationBasic", cpBasicAuthObj);
		return connectionProfileObj;
	}

	/**
	 * Loads the template through the system class loader; a missing file makes requireNonNull
	 * throw NullPointerException.
	 */
	private JsonObject getJsonObjectAndSetAttributeName(String fileName, String paramName) throws IOException {
		JsonObject object;
		// Create a reader from an input stream
		try (InputStream inStream = ClassLoader.getSystemResourceAsStream(fileName)) {
			String str = IOUtils.toString(Objects.requireNonNull(inStream), StandardCharsets.UTF_8);
			// Every <attr_name> is replaced before parsing, e.g. auth turns
			// <attr_name>_basic_password into auth_basic_password; the result must then be one
			// JSON object.
			str  = str.replaceAll(ATTR_NAME_PLACEHOLDER, paramName);
			try (JsonReader jsonReader = Json.createReader(new ByteArrayInputStream(str.getBytes()))) {
				object = jsonReader.readObject();
			}
		}
		return object;
	}

	private JsonObjectBuilder handleOauth2WSAuthentication(JsonObjectBuilder obj, JsonObjectBuilder connectionProfileObj, List<String> consumedByList, JsonArrayBuilder ignoredPropertiesObj, ExecutionTypes.ExecutionTypesElement.Params.ParamsElement wsAuthParam) throws IOException {
		// Same steps as the basic handler, using the OAuth2 template under
		// WebServiceAuthenticationOauth2.
		JsonObject cpOauth2AuthObj = getJsonObjectAndSetAttributeName("ai-auth-descriptors/WebServiceAuthenticationOauth2.json", wsAuthParam.getName());
		cpOauth2AuthObj = addConsumedBySubtype(cpOauth2AuthObj, consumedByList);
		connectionProfileObj.add("WebServiceAuthenticationOauth2", cpOauth2AuthObj);
		return connectionProfileObj;
	}
	private JsonObjectBuilder handleAWSWSAuthentication(JsonObjectBuilder obj, JsonObjectBuilder connectionProfileObj, List<String> consumedByList, JsonArrayBuilder ignoredPropertiesObj, ExecutionTypes.ExecutionTypesElement.Params.ParamsElement wsAuthParam) throws IOException {
		// Same steps again, with the AWS template stored under WebServiceAuthenticationAws.
		JsonObject cpAWSAuthObj = getJsonObjectAndSetAttributeName("ai-auth-descriptors/WebServiceAuthenticationAWS.json", wsAuthParam.getName());
		cpAWSAuthObj = addConsumedBySubtype(cpAWSAuthObj, consumedByList);
		connectionProfileObj.add("WebServiceAuthenticationAws", cpAWSAuthObj);
		return connectionProfileObj;
	}

	private JsonObjectBuilder handleGoogleWSAuthentication(JsonObjectBuilder obj, JsonObjectBuilder connectionProfileObj, List<String> consumedByList, JsonArrayBuilder ignoredPropertiesObj, ExecutionTypes.ExecutionTypesElement.Params.ParamsElement wsAuthParam) throws IOException {
		// Same steps again, with the Google template stored under WebServiceAuthenticationGoogle.
		JsonObject cpGoogleAuthObj = getJsonObjectAndSetAttributeName("ai-auth-descriptors/WebServiceAuthenticationGoogle.json", wsAuthParam.getName());
		cpGoogleAuthObj = addConsumedBySubtype(cpGoogleAuthObj, consumedByList);
		connectionProfileObj.add("WebServiceAuthenticationGoogle", cpGoogleAuthObj);
		return connectionProfileObj;
	}

	private JsonObject addConsumedBySubtype(JsonObject jsonObj, List<String> consumedByList) {
		// The loop iterates the original key set; jsonObj is rebuilt on each replacement, but
		// jsonEntries still refers to the first object's keys.
		Set<String> jsonEntries = jsonObj.keySet();
		for (String entry : jsonEntries) {

			log.trace("Entry: {}", entry);
			// These keys hold scalars. Every other key must hold an object with a string Type,
			// otherwise getJsonObject or getString fails.
			if (entry.equals("Type")
					|| entry.equals("CustomIdentifier")
					|| entry.equals("Identifier")
					|| entry.equals("XmlEncodePattern"))
				continue;

			log.trace("Entry: {}", entry);
			JsonObject innerJsonObj = jsonObj.getJsonObject(entry);

			// nested object descriptors are handled recursively
			if (innerJsonObj.getString("Type").equals("ObjectDescriptor")) {
				log.trace("Handling an object descriptor: '{}'", entry);
				innerJsonObj = addConsumedBySubtype(innerJsonObj, consumedByList);
				jsonObj = replaceObject(jsonObj, innerJsonObj, entry);
		    }
			else {
				log.trace("Handling a non object descriptor: '{}'", entry);
				JsonObject modifiedJsonObj  = insertObject(innerJsonObj, getArrayBuilderFromList(consumedByList), "ConsumedBySubType");
				jsonObj = replaceObject(jsonObj, modifiedJsonObj, entry);
			}
		}
		return jsonObj;
	}

	/**
	 * JsonObject is immutable, so parent is copied into a new builder; a childName that already
	 * exists gets the new array.
	 */
	private JsonObject insertObject(JsonObject parent, JsonArrayBuilder childBuilder, String childName) {
		JsonObjectBuilder parentBuilder = Json.createObjectBuilder();
		parent.forEach(parentBuilder::add);
		parentBuilder.add(childName, childBuilder);
		return parentBuilder.build();
	}

	/**
	 * Rebuilds parent without childName, then appends child, so the replaced entry moves to the
	 * end of the key order.
	 */
	private JsonObject replaceObject(JsonObject parent, JsonObject child, String childName) {
		JsonObjectBuilder parentBuilder = Json.createObjectBuilder();
		for (String key : parent.keySet()) {
			if (!key.equals(childName)) {
				parentBuilder.add(key, parent.get(key));
			}
		}

		parentBuilder.add(childName, child);
		return parentBuilder.build();
	}

	private String getConfirmPassword(String pwdFieldName) {
		return pwdFieldName + CONFIRM_PASSWORD;
	}
	private boolean shouldAliasAIPrefix() {
		boolean shouldAliasAIPrefix = RunEnvironment.isSaas() || (emVer != null && VersionHelper.compareProductVersion(emVer, "9.0.20.000") >= 0);
		log.debug("shouldAliasAIPrefix={}", shouldAliasAIPrefix);
		return shouldAliasAIPrefix;
	}

	private boolean isIFjobAndMinVer() {
		if (RunEnvironment.isSaas()) {
			log.debug("isIFjobAndMinVer - SaaS, is IF returning {}",isIntegrationFactoryJobtype);
			return isIntegrationFactoryJobtype;
		}
		else {
			log.debug("isIFjobAndMinVer - SaaS false");
		}
		boolean isIf = isIntegrationFactoryJobtype &&  (emVer != null && VersionHelper.compareProductVersion(emVer, "9.0.20.200") >= 0);
		log.debug("isIFjobAndMinVer - OnPrem, is IF returning {}", isIf);
		return isIf;
	}

}
