/*
 * Serves the vault REST operations: listing vault providers and their parameter descriptors from
 * VaultProviderData, adding, updating, deleting and listing EM vault secrets through a client that
 * IConfigClientFactory picks for each request, and converting secret locators between JSON and
 * SecretLocator's XML. The provider list is filtered by each descriptor's minimum EM and AAPI
 * versions unless FutureApiEnabler is on. Each secret operation turns a client failure into an
 * ApiException through ExceptionHelper. The two static locator methods work in opposite
 * directions: handleSecretLocator goes from JSON to XML and returns its input unchanged whenever
 * it cannot convert it, while decodeSecretLocator goes from XML to a nested map and returns null
 * when the structure is invalid.
 */
package com.zaldetra.controlm.services.server.ConfigApi;

import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.comm.cms.CmsApi;
import com.zaldetra.controlm.services.server.configuration.FutureApiEnabler;
import com.zaldetra.controlm.services.server.exceptions.ExceptionHelper;
import com.zaldetra.controlm.services.server.helpers.ResponseHelper;
import com.zaldetra.controlm.services.server.helpers.VersionHelper;
import com.zaldetra.controlm.services.server.interfaces.comm.IConfigClientFactory;
import com.zaldetra.controlm.services.server.lang.descriptor.RequiredVersionPolicy;
import com.zaldetra.controlm.services.server.model.HttpStatusHolder;
import com.zaldetra.saas.RunEnvironment;
import com.zaldetra.vault.descriptor.VaultProviderData;
import com.zaldetra.vault.descriptor.VaultProviderDataImpl;
import com.zaldetra.vault.descriptor.parameters.ProviderInterface;
import com.zaldetra.vault.descriptor.parameters.SecretParam;
import com.zaldetra.vault.descriptor.parameters.VaultDescriptor;
import com.zaldetra.vault.secretlocator.SecretHolder;
import com.zaldetra.vault.secretlocator.SecretLocator;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.swagger.api.ApiException;
import io.swagger.model.SecretDescriptors;
import io.swagger.model.SecretKeyValue;
import io.swagger.model.SecretValue;
import io.swagger.model.StringList;
import io.swagger.model.StringListResult;
import io.swagger.model.SuccessData;
import io.swagger.model.VaultParam;

import jakarta.servlet.http.HttpServletRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

@Service
public class VaultDataService {
	private static final Logger log = LoggerFactory.getLogger(VaultDataService.class.getName());
	/**
	 * Starts as the shared VaultProviderDataImpl instance; setVaultProviderData replaces it for
	 * every later call on this service.
	 */
	private VaultProviderData vaultProviderData = VaultProviderDataImpl.getInstance();
	/**
	 * Static and shared by all calls of handleSecretLocator; it is only used to read values.
	 */
	private static final ObjectMapper mapper = new ObjectMapper();
	@Autowired
	CmsApi cmsApi;

	@Autowired
	IConfigClientFactory clientFactory;
	
	public void setVaultProviderData( VaultProviderData vaultProvider) {this.vaultProviderData = vaultProvider;}
	
	/**
	 * Returns the web labels of the WEB-interface providers whose descriptors pass both version
	 * checks, in descriptor order. When FutureApiEnabler is on, no check runs and every descriptor
	 * is listed.
	 */
	public List<String> getVaultProviders(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException
	{
		log.debug("starting VaultDataService => getVaultProviders");
		List<String> allProviders = vaultProviderData.getProviders(ProviderInterface.WEB);
		List<VaultDescriptor> descriptors = vaultProviderData.getDescriptors(ProviderInterface.WEB, allProviders);
		List<String> filteredProviders = new ArrayList<>();
		for (VaultDescriptor descriptor : descriptors) {
			if (!FutureApiEnabler.isEnabled()) {
				// In SaaS or mock runs a non-blank SaaS minimum takes the place of the general
				// one. In other runs, or when the SaaS value is blank, the general minimum is
				// used.
				String descriptorVersionEm = RunEnvironment.isSaaSOrMock() && StringUtils.isNotBlank(descriptor.getMinEmVersionSaas()) ? descriptor.getMinEmVersionSaas() : descriptor.getMinEmVersion();
				// A blank minimum means no EM requirement. Otherwise the EM version found through
				// cmsApi must be the same as or newer than the minimum, or the provider is
				// skipped.
				if (StringUtils.isNotBlank(descriptorVersionEm) && !VersionHelper.isSameOrNewerThanEmVersion(request, descriptorVersionEm, cmsApi)) {
					log.debug("Vault provider '{}' requires minimum EM version: {}", descriptor.getProviderWebLabel(),descriptorVersionEm);
					continue;
				}

				String descriptorVersionAapi = RunEnvironment.isSaaSOrMock() && StringUtils.isNotBlank(descriptor.getMinAapiVersionSaas()) ? descriptor.getMinAapiVersionSaas() : descriptor.getMinAapiVersion();
				// The minimum chosen above only decides whether this check runs. The check itself
				// passes both the general and the SaaS minimum to
				// RequiredVersionPolicy.permitsAapiVersion.
				if (StringUtils.isNotBlank(descriptorVersionAapi) && !RequiredVersionPolicy.permitsAapiVersion(descriptor.getMinAapiVersion(), descriptor.getMinAapiVersionSaas())) {
					log.debug("Vault provider '{}' requires minimum AAPI version: {}", descriptor.getProviderWebLabel(), RunEnvironment.isSaaSOrMock() ? descriptor.getMinAapiVersionSaas() : descriptor.getMinAapiVersion());
					continue;
				}
			}

			filteredProviders.add(descriptor.getProviderWebLabel());
		}
		return filteredProviders;
	}
	/**
	 * Maps each requested provider's descriptor to a SecretDescriptors. A null providers argument
	 * gives 400, and a request whose descriptor count does not match the number of names gives
	 * 404.
	 */
	public List<SecretDescriptors> getVaultDescriptors(StringList providers, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException
	{
		log.debug("starting VaultDataService => getVaultDescriptors");

		if (providers == null)
		{
			throw new ApiException(HttpStatus.BAD_REQUEST, "Expected parameter 'providers'  must be supplied");
		}

		List<SecretDescriptors> descriptorsList = new ArrayList<>();
		List<VaultDescriptor> descriptors = vaultProviderData.getDescriptors(ProviderInterface.WEB, providers.getList());
		// An empty name list skips the count check. Otherwise every requested name must yield a
		// descriptor: for example, three names that yield two descriptors fall through to the 404.
		if (providers.getList().size() == 0 || descriptors.size() == providers.getList().size())
		{
			for (VaultDescriptor descriptor: descriptors)
			{
				SecretDescriptors secretDescriptors = new SecretDescriptors();
				List<VaultParam> vaultParams = new ArrayList<>();
				secretDescriptors.setProvider(descriptor.getProvider());
				secretDescriptors.setProviderApiLabel(descriptor.getProviderApiLabel());
				secretDescriptors.setProviderWebLabel(descriptor.getProviderWebLabel());
				secretDescriptors.setVaultParams(vaultParams);
				// Each SecretParam is converted by getVaultParam and keeps the descriptor's
				// parameter order.
				descriptor.getParameters().stream().map(VaultDataService::getVaultParam).forEach(vaultParams::add);
				descriptorsList.add(secretDescriptors);
			}
		}
		else
		{
			List<String> descriptorProviders = descriptors.stream().map(VaultDescriptor::getProvider).collect(Collectors.toList());
			// Names are compared with the descriptors' provider values, and those without a match
			// are listed in both the warning and the 404 message.
			List<String> unknownProviders = providers.getList().stream().filter(name -> !descriptorProviders.contains(name)).collect(Collectors.toList());
			if (!unknownProviders.isEmpty())
				log.warn("Requested providers are not existing: {}", unknownProviders);
			throw new ApiException(HttpStatus.NOT_FOUND, "Requested providers are not existing: " + unknownProviders);
		}

		return descriptorsList;
	}
	
	/**
	 * Adds a secret to the EM vault; a name already taken gives 400.
	 */
	public SuccessData addSecret(SecretKeyValue nameValue, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
		log.debug("starting VaultDataService => addSecret");
		// A blank name or a null value gives 400. An empty string value passes this check and is
		// sent to the client.
		if (nameValue == null || StringUtils.isBlank(nameValue.getName()) || nameValue.getValue() == null) {
			throw new ApiException(HttpStatus.BAD_REQUEST, "The secret name and value must be supplied");
		}
		try {
			// Every exception from the client goes through ExceptionHelper.getApiException, which
			// decides the HTTP status, so a name that is already taken is reported from there.
			clientFactory.getClientInstance(request).addSecret(request, nameValue.getName(), nameValue.getValue(), annotation);
		} catch (Exception e) {
			throw ExceptionHelper.getApiException(e, e.getMessage());
		}
		return ResponseHelper.buildSuccessData("Secret " + nameValue.getName() + " was added");
	}

	/**
	 * Replaces the value of an existing secret; an unknown name gives 404.
	 */
	public SuccessData updateSecret(String name, SecretValue value, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
		log.debug("starting VaultDataService => updateSecret {}", name);
		// Only the value is checked here. The name goes to the client as given, and the client's
		// failure for an unknown name is converted as in addSecret.
		if (value == null || value.getValue() == null) {
			throw new ApiException(HttpStatus.BAD_REQUEST, "The new value of secret " + name + " must be supplied");
		}
		try {
			clientFactory.getClientInstance(request).updateSecret(request, name, value.getValue(), annotation);
		} catch (Exception e) {
			throw ExceptionHelper.getApiException(e, e.getMessage());
		}
		return ResponseHelper.buildSuccessData("Secret " + name + " was updated");
	}

	/**
	 * Does not check its input. What an unknown or blank name gives depends on the client, and any
	 * exception is converted as in the other secret operations.
	 */
	public SuccessData deleteSecret(String name, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
		log.debug("starting VaultDataService => deleteSecret {}", name);
		try {
			clientFactory.getClientInstance(request).deleteSecret(request, name, annotation);
		} catch (Exception e) {
			throw ExceptionHelper.getApiException(e, e.getMessage());
		}
		return ResponseHelper.buildSuccessData("Secret " + name + " was deleted");
	}

	/**
	 * The names of the secrets; their values are never listed.
	 */
	public StringListResult listSecrets(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
		log.debug("starting VaultDataService => listSecrets");
		try {
			StringListResult result = new StringListResult();
			// Returns the names in the order the client gives them.
			result.addAll(clientFactory.getClientInstance(request).listSecrets(request));
			return result;
		} catch (Exception e) {
			throw ExceptionHelper.getApiException(e, e.getMessage());
		}
	}

	/**
	 * Copies a SecretParam into the REST VaultParam. Enum fields are sent as their constant names
	 * in lower case, and validValues and defaultVisibility are left unset when they are null.
	 */
	private static VaultParam getVaultParam (SecretParam vaultParam)
	{
		VaultParam param = new VaultParam();
		param.setName(vaultParam.getName());
		param.setLabel(vaultParam.getLabel());
		param.setLabelApi(vaultParam.getLabelApi());
		// The type is not null-checked, so a parameter without a type throws NullPointerException
		// here.
		param.setType(vaultParam.getType().name().toLowerCase());
		if (vaultParam.getValidValues() != null)
			param.setValidValues(vaultParam.getValidValues().name().toLowerCase());
		param.setIsMandatory(vaultParam.getIsMandatory());
		param.setMinLength(vaultParam.getMinLength());
		param.setMaxLength(vaultParam.getMaxLength());
		param.setDefaultValue(vaultParam.getDefaultValue());
		if (vaultParam.getDefaultVisibility() != null)
			param.setDefaultVisibility(vaultParam.getDefaultVisibility().name().toLowerCase());
		param.setIsInExcludedChars(vaultParam.getIsInExcludedChars());
		param.setExcludedChars(vaultParam.getExcludedChars());
	
		return param;
	}
	/**
	 * Converts a locator of the form {"Secret": {"Type": ..., ...}} to SecretLocator XML. The
	 * input comes back unchanged if it is null or blank, is not JSON of that two-level string
	 * shape, lacks "Secret" or "Type", fails structure validation, or makes the conversion throw.
	 */
	public static String handleSecretLocator(String jsonSecretLocator)
	{
		log.debug("starting handleSecretLocator");
		if (jsonSecretLocator == null || jsonSecretLocator.trim().isEmpty())
		{
			log.warn("jsonSecretLocator is null or empty");
			return jsonSecretLocator;
		}

		Map<String, String> secretLocatorKeyValues;
		
		try
		{
			// The target type accepts only string values under "Secret", so a nested object there
			// fails the mapping and lands in the catch below.
			Map<String, Map<String,String>> jsonMap = mapper.readValue(jsonSecretLocator, new TypeReference<Map<String, Map<String,String>>>() {});
			if (!jsonMap.containsKey("Secret"))
			{
				log.warn("jsonSecretLocator does not contain Secret");
				return jsonSecretLocator;
			}
			secretLocatorKeyValues = jsonMap.get("Secret");
		}
		catch (Exception e)
		{
			log.warn("jsonSecretLocator is not well-formed JSON");
			return jsonSecretLocator;
		}

		try
		{
			if (!secretLocatorKeyValues.containsKey("Type"))
			{
				log.warn("jsonSecretLocator does not contain Type");
				return jsonSecretLocator;
			}
			
			secretLocatorKeyValues.put("Type", secretLocatorKeyValues.get("Type"));

			SecretLocator secretLocator = new SecretLocator(ProviderInterface.API, secretLocatorKeyValues);
			// The locator is built for the API interface. validateStructure returns null when the
			// locator is valid, and otherwise returns the error text that is logged.
			String errors = secretLocator.validateStructure();
			if (errors != null)
			{
				log.warn("jsonSecretLocator is not valid, errors: {}", errors);
				return jsonSecretLocator;
			}
			return secretLocator.toXmlString();
		}
		catch (Exception ex)
		{
			log.error("Failed to parse secret locator: {}", ex.getMessage(), ex);
		}
		log.debug("successfully handled secret locator");
		return jsonSecretLocator;
	}

	/**
	 * Converts locator XML back to {"Secret": {...}}. The result is null when parsing fails or the
	 * structure is invalid, and SecretHolder's error text is then logged at trace.
	 */
	public static Map<String, Map> decodeSecretLocator(String value)
	{
		SecretHolder secretHolder = new SecretHolder();
		SecretLocator secretLocator = SecretLocator.fromXml(value, secretHolder, ProviderInterface.API);
		if (secretLocator != null && secretLocator.isValidStructure())
		{
			Map<String, Map> vaultSecret = new HashMap<>();
			// A LinkedHashMap keeps "Type" first and the remaining keys in the order
			// getLocatorKeyValues iterates them. For example, {A=1, Type=T} becomes {Type=T, A=1}.
			Map<String, String> secretLocatorKeyValues = new LinkedHashMap<>();
			secretLocatorKeyValues.put("Type", secretLocator.getLocatorKeyValues().get("Type"));			
			for (Map.Entry<String, String> entry : secretLocator.getLocatorKeyValues().entrySet())
				if ("Type".equals(entry.getKey()))
					continue;
				else
					secretLocatorKeyValues.put(entry.getKey(), entry.getValue());
			
			vaultSecret.put("Secret", secretLocatorKeyValues);
			return vaultSecret;
		}
		log.trace("Vault Secret Locator has invalid structure: {}", secretHolder.getErrorMessage());
		return null;
	}
}
