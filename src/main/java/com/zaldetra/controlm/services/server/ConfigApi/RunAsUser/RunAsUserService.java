/*
 * Handles the REST operations on Run-as users of a Control-M Server: create, list, get, update,
 * delete and test, plus listing the servers that can hold such users. Most operations follow the
 * same path: validate the agent name length, get the allowed agents from runAsUserValidator.init
 * and check the target agent against them, then build a CMS request type and send it through
 * thriftCmsApi.invokeRequest. On the way in, getRunAsUserDetails resolves "<local>", encrypts the
 * password, passphrase or serialized vault locators, and maps agent "all" to "<All>". On the way
 * out, vault data is decrypted and decoded, and "<All>" is shown as "all". The single-letter
 * method codes P, K, V and W link the two directions.
 */
package com.zaldetra.controlm.services.server.ConfigApi.RunAsUser;

import com.zaldetra.appdev.server.xsd.AttributeType;
import com.zaldetra.appdev.server.xsd.ComponentType;
import com.zaldetra.appdev.server.xsd.ComponentsAttributesType;
import com.zaldetra.appdev.server.xsd.CtmnodeidDetailsType;
import com.zaldetra.appdev.server.xsd.CtmnodeidTestUserRequestType;
import com.zaldetra.appdev.server.xsd.CtmnodeidTestUserResponseType;
import com.zaldetra.appdev.server.xsd.CtmrjxAddOwnerRequestType;
import com.zaldetra.appdev.server.xsd.CtmrjxAddOwnerResponseType;
import com.zaldetra.appdev.server.xsd.CtmrjxDeleteOwnerRequestType;
import com.zaldetra.appdev.server.xsd.CtmrjxDeleteOwnerResponseType;
import com.zaldetra.appdev.server.xsd.CtmrjxGetOwnersRequestType;
import com.zaldetra.appdev.server.xsd.CtmrjxGetOwnersResponseType;
import com.zaldetra.appdev.server.xsd.CtmrjxOwnerDetailsType;
import com.zaldetra.appdev.server.xsd.CtmrjxUpdateOwnerRequestType;
import com.zaldetra.appdev.server.xsd.CtmrjxUpdateOwnerResponseType;
import com.zaldetra.controlm.services.server.ConfigApi.AgentService;
import com.zaldetra.controlm.services.server.ConfigApi.AuthorizationConfigService;
import com.zaldetra.controlm.services.server.ConfigApi.ConfigCommonHelper;
import com.zaldetra.controlm.services.server.ConfigApi.ConfigValidationHelper;
import com.zaldetra.controlm.services.server.ConfigApi.HybridHelper;
import com.zaldetra.controlm.services.server.ConfigApi.VaultDataService;
import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.cms.ThriftCmsApi;
import com.zaldetra.controlm.services.server.comm.thrift.ThriftClient;
import com.zaldetra.controlm.services.server.encrypt.EncryptionUtils;
import com.zaldetra.controlm.services.server.encrypt.RunAsUserEncryptionHelper;
import com.zaldetra.controlm.services.server.exceptions.ExceptionHelper;
import com.zaldetra.controlm.services.server.helpers.ResponseHelper;
import com.zaldetra.ctmem.thrift.AuthLevelEnum;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.swagger.api.ApiException;
import io.swagger.model.AgentData;
import io.swagger.model.RunAsAvailableServer;
import io.swagger.model.RunAsUserData;
import io.swagger.model.RunAsUserDetailsData;
import io.swagger.model.RunAsUserKeyData;
import io.swagger.model.RunAsUsersList;
import io.swagger.model.RunAsVaultData;
import io.swagger.model.RunAsVaultDataKey;
import io.swagger.model.SuccessData;

import jakarta.servlet.http.HttpServletRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.ImmutableTriple;
import org.apache.commons.lang3.tuple.Triple;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

@Service
public class RunAsUserService {

    private static final Logger log = LoggerFactory.getLogger(RunAsUserService.class.getName());
    /**
     * Agent placeholder that checkIfAgentIsLocal replaces with the server's default agent; the
     * match is exact and case-sensitive.
     */
    private static final String LOCAL_REMOTE_HOST = "<local>";
    /**
     * These codes are the values CMS stores as the authentication method; every branch that reads
     * or builds owner details compares against them.
     */
    private static final String AUTH_METHOD_PASSWORD = "P"; // Simple password

    private static final String AUTH_METHOD_KEY = "K"; // Key pair
    private static final String AUTH_METHOD_VAULT_PASSWORD = "V"; // Vault locator with password
    private static final String AUTH_METHOD_VAULT_KEY = "W"; // Vault with key pair

    /**
     * Carries every CMS request in this class, and also answers lookups for the default agent, the
     * EM version and the component lists.
     */
    @Autowired
    ThriftCmsApi thriftCmsApi;

    /**
     * Used only to fetch secret values when a password or passphrase starts with "Secret:".
     */
    @Autowired
    ThriftClient thriftClient;

    @Autowired
    AgentService agentService;

    /**
     * Decides the access-level checks, including the EM version gate that lets rows for "all"
     * agents skip the per-agent check.
     */
    @Autowired
    AuthorizationConfigService authorizationConfigService;

    @Autowired
    public ConfigValidationHelper validationHelper;

    /**
     * Encrypts outgoing credentials and supplies the encryption type that is set on every owner
     * request.
     */
    @Autowired
    RunAsUserEncryptionHelper encryptionHelper;

    @Autowired
    public ConfigCommonHelper commonHelper;

    /**
     * init returns the agents the caller may touch; checkAgentAllowed throws ApiException for an
     * agent outside that list, which getRunAsUsersList relies on to drop rows.
     */
    @Autowired
    public RunAsUserValidator runAsUserValidator;

    /**
     * Computes the ownedBy value of each available server from its additional attributes.
     */
    @Autowired
    public HybridHelper hybridHelper;
    /*
     *
     * RESTful services API
     *
     */

    /**
     * Deletes a specified Run-as user
     * <p>
     * DELETE /run-as-users/user/{user}/agent/{agent}
     *
     * @param ctm     the unique name of the Control-M Server
     * @param agent   the Control-M/Agent host name
     * @param user    the Run-as user name
     * @param request the request
     * @return success data
     * @throws Exception
     */
    public SuccessData deleteRunAsUser(String ctm, String agent, String user, HttpServletRequest request, Annotation annotation)
            throws Exception {
        log.debug("starting deleteRunAsUser for user: {}, agent: {}, ctm: {}", user, agent, ctm);

        // The length check and the permission check both see the agent name as the caller sent it,
        // so a literal "<local>" is checked before it is resolved.
        this.validationHelper.validateAgentNameLengthByCtmVersion(ctm, agent, request);
		List<AgentData> allowedAgents = runAsUserValidator.init(request, annotation);
		runAsUserValidator.checkAgentAllowed(agent,"delete", allowedAgents);
        // Get specified agent or get the default one when context/agent is local
        agent = checkIfAgentIsLocal(agent, request, ctm);
        String agentNameForCMC = agent;

        // Total username
        RunAsUserKey key = RunAsHelper.GetRunAsUserKey(user, agentNameForCMC);

        // Send delete request to CMS
        CtmrjxDeleteOwnerRequestType cmsRequest = new CtmrjxDeleteOwnerRequestType();
        cmsRequest.setHost(key.getAgent());
        cmsRequest.setOwner(key.getUserName());
        CtmrjxDeleteOwnerResponseType cmsResponse  = (CtmrjxDeleteOwnerResponseType)thriftCmsApi.invokeRequest(cmsRequest, request, ctm, annotation);
        // Spring's Assert throws IllegalArgumentException on a null response, so a missing reply
        // surfaces as an exception instead of a success message.
        Assert.notNull(cmsResponse, "CMS response should not be null");

        // No need to return data
        log.info("deleteRunAsUser ended successfully for user: {}, agent: {}, ctm: {}", user, agent, ctm);
        // The message uses the resolved agent, so deleting "<local>" reports the default agent's
        // name.
        return ResponseHelper.buildSuccessData("Run-as user '" + user + ":" + agent + "' was deleted");
    }

    /**
     * Tests a specified Run-as user.
     * <p>
     * POST /run-as-users/user/{user}/agent/{agent}/test
     *
     * @param ctm         the unique name of the Control-M Server
     * @param agent
     * @param user
     * @param runAsUserDetailsData
     * @param request
     * @return sucess/error data
     * @throws ApiException
     */
    public SuccessData testRunAsUser(String ctm, String agent, String user, RunAsUserDetailsData runAsUserDetailsData,
                                     HttpServletRequest request, Annotation annotation) throws ApiException {
        log.debug("starting testRunAsUser for user: {}, agnet: {}, ctm: {}",user, agent, ctm);
        // Only JsonProcessingException is caught here; ApiExceptions from validation or CMS
        // propagate unchanged.
        try {
            List<AgentData> allowedAgents = runAsUserValidator.init(request, annotation);
            runAsUserValidator.checkAgentAllowed(agent,"test", allowedAgents);
            // This is the only operation that calls checkIfAgentIsValid.
            runAsUserValidator.checkIfAgentIsValid(agent);
            log.debug("starting testRunAsUser for user: {}, agnet: {}, ctm: {}",user, agent, ctm);

            agent = checkIfAgentIsLocal(agent, request, ctm);
            // Because && binds tighter than ||, the stored user is tested when the body is null or
            // when key, password and vault are all null. For example, a body with only a password
            // goes to testNonExistedRunAsUser.
            if (runAsUserDetailsData == null || runAsUserDetailsData.getKey() == null && runAsUserDetailsData.getPassword() == null && runAsUserDetailsData.getVault() == null) {
                // No credentials given - test the stored Run-as user
                return testExistedRunAsUser(ctm, agent, user, request, annotation);
            }
            // The new credentials are tested without being stored.
            RunAsUserData data = completeRunAsUserData(user, agent, runAsUserDetailsData);
            return testNonExistedRunAsUser(ctm, data, request, annotation);
        } catch (JsonProcessingException e) {
            log.error(
                    "Failed to test Run-as user. Control-M Server: " + ctm + " Run-as user: " + user + ":" + agent);
            throw ExceptionHelper.getApiException(e,
                    "Failed to test Run-as user. Control-M Server: " + ctm + " Run-as user: " + user + ":" + agent);
        }
    }

    /**
     * Gets a list of Run-as users with their authentication attributes. Includes the key logical name for key users
     * and the decrypted vault locators for vault users; passwords are not returned.
     * <p>
     * GET /run-as-users?user={user}&agent={agent}
     *
     * @param ctm               the unique name of the Control-M Server
     * @param user              name
     * @param agent             name
     * @param request           request
     * @return list of run-as users details
     */
    public RunAsUsersList getRunAsUsersList(String ctm, String user, String agent, HttpServletRequest request, Annotation annotation)
            throws Exception {
        log.debug("starting getRunAsUsersList for ctm: {}, user: {}, agent: {}", ctm, user, agent);
        // Missing filters are sent as empty strings
        if (user == null) {
            user = "";
        }

        if (agent == null) {
            agent = "";
        }

        //build request
        this.validationHelper.validateAgentNameLengthByCtmVersion(ctm, agent, request);
        CtmrjxGetOwnersRequestType req = new CtmrjxGetOwnersRequestType();
        req.setOwnerFilter(user);
        req.setHostFilter(agent);
        // The encryption type tells CMS how to return the credential fields in the response.
        req.setEncryptionType(encryptionHelper.getEncryptionType(request, ctm));

        log.debug("Get Run-as user list with search criteria- ctm: {}, user: {}, agent: {}",ctm, user,agent );
        // Invoke CMS
        final CtmrjxGetOwnersResponseType result = (CtmrjxGetOwnersResponseType) thriftCmsApi.invokeRequest(req, request, ctm, annotation);

        //Convert to REST output
        RunAsUsersList runAsUserList = new RunAsUsersList();
		// Rows for "all" or "<All>" bypass the per-agent check only when the caller has browse
		// access and isEmVersionGEV21_200 returns true for the EM version. Note that getRunAsUser
		// uses update access for the same gate.
		boolean isAllowedGetHostAll=  authorizationConfigService.checkConfigurationAccessLevel(request, AuthLevelEnum.BROWSE_ACCESS) 
				&& authorizationConfigService.isEmVersionGEV21_200(thriftCmsApi.getEmVersion(request));
        List<AgentData> allowedAgents = runAsUserValidator.init(request, annotation);
        // Each returned owner/host pair becomes one output entry unless the permission check drops
        // it.
        for (CtmrjxGetOwnersResponseType.OwnerHostPairDetails item : result.getOwnerHostPairDetails()) {
        	try {
        		String host = item.getHost();

                // If either gate is false, every row is checked, "all" rows included. An
                // ApiException from the check skips the row through continue, so the list holds
                // only the rows the caller may see, and no error is raised.
                if (!isAllowedGetHostAll || !(host.equalsIgnoreCase("all") || host.equalsIgnoreCase("<All>"))) {
    				runAsUserValidator.checkAgentAllowed(item.getHost(), "getList", allowedAgents);
                }
                
            } catch (ApiException e) {
                continue;
            }
        	
        		RunAsUserData runAsUserData = new RunAsUserData();
        		runAsUserData.setUser(item.getOwner());
        		// Only the exact "<All>" is renamed; a host that CMS returns as lowercase "all" is
        		// kept as it is.
        		runAsUserData.setAgent(item.getHost().equals("<All>") ? "all" : item.getHost());
        		log.debug("Run-as user user: {}, agent: {}", item.getOwner(), item.getHost());
        		// flatten username / password
        		String authenticationMethod = item.getDetails().getAuthenticationMethod();
        		log.debug("Run-as user authenticationMethod result: {}",authenticationMethod );

        		// Each branch fills only the credential part that the method code names; key users
        		// expose the key name but never the passphrase.
        		if (authenticationMethod.equals(AUTH_METHOD_KEY)) {
        			final RunAsUserKeyData keyData = new RunAsUserKeyData();
        			keyData.setKeyname(item.getDetails().getKeyLogicalName());
        			runAsUserData.setKey(keyData);
        		} else if (authenticationMethod.equals(AUTH_METHOD_PASSWORD)) {
        			// Do not copy password - it will be encrypted
        		} else if (authenticationMethod.equals(AUTH_METHOD_VAULT_PASSWORD)) {
        			RunAsVaultData vaultData = new RunAsVaultData();
        			String encryptedVaultPassword = item.getDetails().getVaultData();
        			// Vault data is decrypted with the fixed purpose name, then
        			// decodeSecretLocator turns the locator string into the map shown to the
        			// client.
        			String decryptedVaultPassword = EncryptionUtils.decryptNG(encryptedVaultPassword, "", "ENC_PUR_EM_RUNAS");
        			Map<String, Map> json = VaultDataService.decodeSecretLocator(decryptedVaultPassword);
        			vaultData.setPassword(json);
        			runAsUserData.setVault(vaultData);
        		} else if (authenticationMethod.equals(AUTH_METHOD_VAULT_KEY)) {
        			RunAsVaultData vaultData = new RunAsVaultData();
        			RunAsVaultDataKey keyData = new RunAsVaultDataKey();
        			String encryptedVaultKey = item.getDetails().getVaultData();
        			String decryptedVaultKey = EncryptionUtils.decryptNG(encryptedVaultKey, "", "ENC_PUR_EM_RUNAS");
        			// Vault key data holds two locators, each starting with this prefix. With
        			// limit 3, "!Vault21300!A!Vault21300!B" splits into "", "A" and "B", and the
        			// prefix is put back before each part is decoded. A third occurrence stays
        			// inside the passphrase part.
        			String vaultPrefix = "!Vault21300!";
        			String[] vaultParts = decryptedVaultKey.split(vaultPrefix, 3);
        			Map<String, Map> jsonKey = VaultDataService.decodeSecretLocator(vaultPrefix + vaultParts[1]);
        			Map<String, Map> jsonPassphrase = VaultDataService.decodeSecretLocator(vaultPrefix + vaultParts[2]);
        			keyData.setKeyValue(jsonKey);
        			keyData.setPassphrase(jsonPassphrase);
        			vaultData.setKey(keyData);
        			runAsUserData.setVault(vaultData);
        		}else {
            		log.debug("Invalid authenticationMethod: " + authenticationMethod);
            	}
        		runAsUserList.add(runAsUserData);
        }
	        //return object
		log.info("getRunAsUsersList ended successfully for ctm: {}, user: {}, agent: {}", ctm, user, agent);
		return runAsUserList;
    }


    /**
     * Gets authentication attributes of a Control-M user.
     * <p>
     * GET run-as-users/user/{user}/agent/{agent}
     *
     * @param ctm               the unique name of the Control-M Server
     * @param agent             the Control-M/Agent host name
     * @param user              the Control-M user
     * @param request
     * @return Run-as user data
     */
    public RunAsUserData getRunAsUser(String ctm, String agent, String user, HttpServletRequest request, Annotation annotation)
            throws Exception {
        log.debug("starting getRunAsUser for user: {}, agent: {}, ctm: {}", user, agent, ctm);

        this.validationHelper.validateAgentNameLengthByCtmVersion(ctm, agent, request);
		List<AgentData> allowedAgents = runAsUserValidator.init(request, annotation);
		// Uses update access, unlike the browse access used for the list, so a caller needs more
		// rights to read a single "all" row without the per-agent check.
		boolean isAllowedGetHostAll = authorizationConfigService.checkConfigurationAccessLevel(request, AuthLevelEnum.UPDATE_ACCESS)
				&& authorizationConfigService.isEmVersionGEV21_200(thriftCmsApi.getEmVersion(request));

        if(!isAllowedGetHostAll || 
        		!( "all".equalsIgnoreCase(agent) || "<All>".equalsIgnoreCase(agent))){    
        	runAsUserValidator.checkAgentAllowed(agent, "get", allowedAgents);
        }

        // Send get request to CMS to get UserData
        final RunAsUserData userData = getCompleteRunAsUserData(ctm, agent, user, request, false, annotation);
        log.info("getRunAsUsersList ended successfully with userData: {}", userData);
        return userData;
    }


    /*
     *
     * Helpers
     *
     */
    private SuccessData testExistedRunAsUser(String ctm, String agent, String user, HttpServletRequest request,
                                             Annotation annotation) throws ApiException, JsonProcessingException {
        log.debug("starting testExistedRunAsUser for user: {}, agnet: {}, ctm: {}",user, agent, ctm);
        CtmnodeidTestUserRequestType req = new CtmnodeidTestUserRequestType();
        CtmnodeidDetailsType details = new CtmnodeidDetailsType();
        final RunAsUserData userData;
        // Any failure of the lookup, including the not-found case, is rethrown through
        // ExceptionHelper with a "Failed to get" message.
        try {
            this.validationHelper.validateAgentNameLengthByCtmVersion(ctm, agent, request);
            // complete=true brings back the stored password or passphrase as CMS returned them, so
            // they can be sent back unchanged in the test request.
            userData = getCompleteRunAsUserData(ctm, agent, user, request, true, annotation);
        } catch (Exception e) {
            log.error("Failed to get Run-as user. Control-M Server: " + ctm + " Run-as user: " + user + ":" + agent);
            throw ExceptionHelper.getApiException(e,
                    "Failed to get Run-as user. Control-M Server: " + ctm + " Run-as user: " + user + ":" + agent);
        }
        // getCompleteRunAsUserData sets only one credential kind, so only one branch applies; a
        // vault user reaches the third branch.
        if (userData.getPassword() != null) {
            details.setAuthenticationMethod(AUTH_METHOD_PASSWORD);
            details.setPassword(userData.getPassword());
        } else if (userData.getKey() != null) {
            details.setAuthenticationMethod(AUTH_METHOD_KEY);
            details.setKeyLogicalName(userData.getKey().getKeyname());
            details.setPassphrase(userData.getKey().getPassphrase());
        } else if (userData.getVault() != null) {
            RunAsVaultData vaultData = userData.getVault();
            // The decoded vault locator maps are serialized and encrypted again in the same form
            // that getRunAsUserDetails builds when saving.
            ObjectMapper mapper = new ObjectMapper();
            //Set password
            if (vaultData.getPassword() != null) {
                details.setAuthenticationMethod(AUTH_METHOD_VAULT_PASSWORD);
                String json = VaultDataService.handleSecretLocator(mapper.writeValueAsString(userData.getVault().getPassword()));
                String encryptedVaultPassword = encryptionHelper.encryptRunAsUser(request, ctm, json);
                details.setVaultData(encryptedVaultPassword);
            }
            //Set Key
            else if (vaultData.getKey() != null) {
                details.setAuthenticationMethod(AUTH_METHOD_VAULT_KEY);
                RunAsVaultDataKey keyData = vaultData.getKey();
                String jsonKeyValue = VaultDataService.handleSecretLocator(mapper.writeValueAsString(keyData.getKeyValue()));
                String jsonPassphrase = VaultDataService.handleSecretLocator(mapper.writeValueAsString(keyData.getPassphrase()));
                // The key locator and the passphrase locator are joined back together, matching
                // the split done on read.
                String encryptedVaultKey = encryptionHelper.encryptRunAsUser(request, ctm, (jsonKeyValue + jsonPassphrase));
                details.setVaultData(encryptedVaultKey);
            }
        }

        // Set owner name and agent name
        req.setOwner(userData.getUser());
        // The agent comes from getCompleteRunAsUserData, so a user stored under "<All>" is sent
        // here as "all".
        req.setHost(userData.getAgent());
        req.setDetails(details);
        req.setEncryptionType(encryptionHelper.getEncryptionType(request, ctm));

        try {
            // Invoke CMS
            CtmnodeidTestUserResponseType cmsResponse = (CtmnodeidTestUserResponseType) thriftCmsApi.invokeRequest(req, request,
                    ctm, annotation);
            Assert.notNull(cmsResponse, "response cannot be null");
            log.info("test ended successfully for user: {}, agnet: {}, ctm: {}", user, agent, ctm);
            // CMS can reply with a message instead of an error; any message containing "Invalid"
            // counts as failed credentials and leads to a 400.
            if (cmsResponse != null && cmsResponse.getMessage() != null
                    && cmsResponse.getMessage().contains("Invalid")){
                log.error("Test Run-as user credentials failed");
            	throw new io.swagger.api.ApiException(HttpStatus.BAD_REQUEST, "Test Run-as user credentials failed");
            }

            // No need to return data
            return ResponseHelper.buildSuccessData("Run-as user '" + user + ":" + agent + "' credentials are valid");
        } catch (Exception e) {
            // The catch also receives the ApiException thrown just above. Messages containing
            // either CMS phrase become a plain 400; others are wrapped by ExceptionHelper, which
            // decides their status.
            if (!e.getMessage().contains("Invalid user or bad password") && !e.getMessage().contains("Cannot test user because Host")){
                log.error("Test Run-as user credentials failed");
            	throw ExceptionHelper.getApiException(e, "Test Run-as user credentials failed");
            }
            log.error("Test Run-as user credentials failed");
            throw new io.swagger.api.ApiException(HttpStatus.BAD_REQUEST, "Test Run-as user credentials failed");
        }
    }

    private SuccessData testNonExistedRunAsUser(String ctm, RunAsUserData runAsUserData, HttpServletRequest request,
                                                Annotation annotation) throws io.swagger.api.ApiException {

        try {
            // Only agent and user are logged; the credentials in runAsUserData are left out of the
            // log line.
            log.debug("starting testNonExistedRunAsUser for ctm: {}, runAsUserData: {}", ctm, "{agent: %s, user: %s}".formatted(runAsUserData.getAgent(), runAsUserData.getUser()));

            // Validation runs before anything is encrypted or any secret is fetched.
            this.runAsUserValidator.validateData(request, runAsUserData, ctm);
            this.validationHelper.validateAgentNameLengthByCtmVersion(ctm, runAsUserData.getAgent(), request);
            this.runAsUserValidator.validateCtmVersion(request, runAsUserData.getVault(), ctm);
            //Set details
            Triple<String, String, CtmrjxOwnerDetailsType> userDetails = getRunAsUserDetails(ctm, runAsUserData, request);
            CtmrjxOwnerDetailsType details= userDetails.getRight();
            String agentNameForCMC = userDetails.getLeft();

            CtmnodeidTestUserRequestType req = new CtmnodeidTestUserRequestType();
            CtmnodeidDetailsType testDetails = new CtmnodeidDetailsType();
            
            // Checked in the order password, passphrase, vault. A key without a passphrase, or a
            // vault key missing one of its two parts, leaves testDetails without a method, because
            // getRunAsUserDetails sets nothing in those cases.
            if (details.getPassword() != null){
                testDetails.setAuthenticationMethod(AUTH_METHOD_PASSWORD);
                testDetails.setPassword(details.getPassword());
            } else if (details.getPassphrase() != null){
                testDetails.setAuthenticationMethod(AUTH_METHOD_KEY);
                testDetails.setKeyLogicalName(details.getKeyLogicalName());
                testDetails.setPassphrase(details.getPassphrase());
            }else if (details.getVaultData() != null){
                // The vault code V or W is copied as getRunAsUserDetails chose it.
                testDetails.setAuthenticationMethod(details.getAuthenticationMethod());
                testDetails.setVaultData(details.getVaultData());
            }

            req.setOwner(runAsUserData.getUser());
            // The CMS form of the agent is used, so "all" is sent as "<All>".
            req.setHost(agentNameForCMC);
            req.setDetails(testDetails);
            req.setEncryptionType(encryptionHelper.getEncryptionType(request, ctm));
            
            this.validationHelper.validateAgentNameLengthByCtmVersion(ctm, runAsUserData.getAgent(), request);  
            // Invoke CMS
            CtmnodeidTestUserResponseType cmsResponse = (CtmnodeidTestUserResponseType) thriftCmsApi.invokeRequest(req, request, ctm, annotation);
            Assert.notNull(cmsResponse, "CMS response should not be null");
            if (cmsResponse != null && cmsResponse.getMessage() != null && cmsResponse.getMessage().contains("Invalid")) {
                log.error("Test Run-as user credentials failed");
                throw new io.swagger.api.ApiException(HttpStatus.BAD_REQUEST, "Test Run-as user credentials failed");
            }
            log.info("Test ended successfully for user: {}, ctm: {}", runAsUserData.getUser(), ctm);
            // No need to return data
            return ResponseHelper.buildSuccessData("Run-as user '" + runAsUserData.getUser() + ":" + runAsUserData.getAgent() + "' credentials are valid");

        } catch (Exception e) {
            // Only the bad-password phrase is turned into a plain 400 here; every other failure,
            // including the 400 thrown above, goes through ExceptionHelper.
            if (e.getMessage().contains("Invalid user or bad password")){
                log.error("Test Run-as user credentials failed");
                throw new io.swagger.api.ApiException(HttpStatus.BAD_REQUEST, "Test Run-as user credentials failed");
            }
            log.error("Test Run-as user credentials failed");
            throw ExceptionHelper.getApiException(e, "Test Run-as user credentials failed");
        }
    }

    /**
     * Updates properties of an existing Run-as user.
     * <p>
     * PUT /run-as-users/user/{user}/agent/{agent}
     *
     * @param ctm                  the unique name of the Control-M Server
     * @param agent                the Control-M/Agent host name
     * @param user                 the Run-as user name
     * @param runAsUserDetailsData the Run-as data
     * @param request              the request
     * @return success/error data
     */
    public SuccessData updateRunAsUser(String ctm, String agent, String user,
                                       RunAsUserDetailsData runAsUserDetailsData, HttpServletRequest request, Annotation annotation) throws Exception {
        log.debug("starting updateRunAsUser for user: {}, agent: {}, ctm: {}", user, agent, ctm);
        // This overload validates the details together with the agent from the path, before the
        // length and permission checks.
        this.runAsUserValidator.validateData(request, runAsUserDetailsData, ctm, agent);
        this.validationHelper.validateAgentNameLengthByCtmVersion(ctm, agent, request);
        List<AgentData> allowedAgents = runAsUserValidator.init(request, annotation);
		runAsUserValidator.checkAgentAllowed(agent,"update", allowedAgents);
        // The vault part is passed to the server version check before any credentials are built.
        this.runAsUserValidator.validateCtmVersion(request, runAsUserDetailsData.getVault(), ctm);
        // User and agent from the path are combined with the body into the same shape that create
        // uses.
        RunAsUserData runasUserData = completeRunAsUserData(user, agent, runAsUserDetailsData);
        //Set details
        Triple<String, String, CtmrjxOwnerDetailsType> userDetails = getRunAsUserDetails(ctm, runasUserData, request);
        // The display name in the middle of the triple is not used; the success message shows the
        // path agent.
        String agentNameForCMC = userDetails.getLeft();
        CtmrjxOwnerDetailsType details = userDetails.getRight();

        CtmrjxUpdateOwnerRequestType cmsRequest = new CtmrjxUpdateOwnerRequestType();
        cmsRequest.setHost(agentNameForCMC);
        cmsRequest.setOwner(runasUserData.getUser());
        cmsRequest.setEncryptionType(encryptionHelper.getEncryptionType(request, ctm));
        cmsRequest.setDetails(details);

        final CtmrjxUpdateOwnerResponseType cmsResponse = (CtmrjxUpdateOwnerResponseType) thriftCmsApi.invokeRequest(cmsRequest, request,
                ctm, annotation);
        Assert.notNull(cmsResponse, "CMS response should not be null");
        log.info("updateRunAsUser ended successfully for user: {}, agent: {}, ctm: {}", user, agent, ctm);
        // no need to return data
        return ResponseHelper.buildSuccessData("Run-as user '" + user + ":" + agent + "' was updated");
    }

    /**
     * Gets Control-M user details, including the authentication method.
     * For a key user the key logical name is returned, and the passphrase only when complete is set.
     * For a simple password user the password is returned only when complete is set.
     * For a vault user the decrypted vault locators are returned; for vault with key pair the key
     * and the passphrase locators are returned separately.
     *
     * @param ctm                       the unique name of the Control-M Server
     * @param agent                     name
     * @param user                      name
     * @param request                   request
     * @param complete                  whether to include the password or passphrase
     * @param annotation                annotation
     * @return attributes of Control-M user details
     */
    public RunAsUserData getCompleteRunAsUserData(String ctm, String agent, String user, HttpServletRequest request,
                                                  boolean complete, Annotation annotation) throws Exception {
        // The key's user and agent, not the raw parameters, form the exact filters sent to CMS.
        RunAsUserKey key = RunAsHelper.GetRunAsUserKey(user, agent);

        // Build request
        CtmrjxGetOwnersRequestType req = new CtmrjxGetOwnersRequestType();
        req.setOwnerFilter(key.getUserName());
        req.setHostFilter(key.getAgent());
        req.setEncryptionType(encryptionHelper.getEncryptionType(request, ctm));

        log.debug("Get Run-as user. user: {}, agent: {}", key.getUserName(), key.getAgent());
        // Invoke CMS
        final CtmrjxGetOwnersResponseType result = (CtmrjxGetOwnersResponseType) thriftCmsApi.invokeRequest(req, request, ctm, annotation);

        // No match becomes NotFoundException, worded with the names as the caller gave them.
        if (result.getOwnerHostPairDetails().isEmpty()) {
            log.error("Run-as user was not found. user: {}, agent: {}",key.getUserName(), key.getAgent());
            throw new io.swagger.api.NotFoundException(
                    "Run-as user '%s:%s' was not found on Control-M Server '%s'.".formatted(user, agent, ctm));
        }

        final RunAsUserData runAsUserData = new RunAsUserData();
        runAsUserData.setUser(key.getUserName());
        // The stored "<All>" is shown as "all", the same way getRunAsUsersList shows it.
        runAsUserData.setAgent(key.getAgent().equals("<All>") ? "all" : key.getAgent());

        // flatten username / password
        String authenticationMethod = result.getOwnerHostPairDetails().get(0).getDetails().getAuthenticationMethod();
        log.debug("Run-as user authenticationMethod result: {}",authenticationMethod );

        if (authenticationMethod.equals(AUTH_METHOD_KEY)) {
            final RunAsUserKeyData keyData = new RunAsUserKeyData();
            keyData.setKeyname(result.getOwnerHostPairDetails().get(0).getDetails().getKeyLogicalName());
            // The passphrase and password are included only when complete is true;
            // testExistedRunAsUser needs them, getRunAsUser does not.
            if (complete) {
                keyData.setPassphrase(result.getOwnerHostPairDetails().get(0).getDetails().getPassphrase());
            }
            runAsUserData.setKey(keyData);
        } else if (authenticationMethod.equals(AUTH_METHOD_PASSWORD)) {
            if (complete) {
                runAsUserData.setPassword(result.getOwnerHostPairDetails().get(0).getDetails().getPassword());
            }
        } else if (authenticationMethod.equals(AUTH_METHOD_VAULT_KEY)) {
            RunAsVaultData vaultData = new RunAsVaultData();
            RunAsVaultDataKey keyData = new RunAsVaultDataKey();
            String encryptedVaultKey = result.getOwnerHostPairDetails().get(0).getDetails().getVaultData();
            String decryptedVaultKey = EncryptionUtils.decryptNG(encryptedVaultKey, "", "ENC_PUR_EM_RUNAS");
            String vaultPrefix = "!Vault21300!";
            // Same two-locator split as in getRunAsUsersList, e.g. "!Vault21300!A!Vault21300!B"
            // gives "A" for the key and "B" for the passphrase.
            String[] vaultParts = decryptedVaultKey.split(vaultPrefix, 3);

            Map<String, Map> jsonKey = VaultDataService.decodeSecretLocator(vaultPrefix + vaultParts[1]);
            Map<String, Map> jsonPassphrase = VaultDataService.decodeSecretLocator(vaultPrefix + vaultParts[2]);
            keyData.setKeyValue(jsonKey);
            keyData.setPassphrase(jsonPassphrase);
            vaultData.setKey(keyData);
            runAsUserData.setVault(vaultData);
        } else if (authenticationMethod.equals(AUTH_METHOD_VAULT_PASSWORD)) {
            RunAsVaultData vaultData = new RunAsVaultData();
            String encryptedVaultPassword = result.getOwnerHostPairDetails().get(0).getDetails().getVaultData();
            String decryptedVaultPassword = EncryptionUtils.decryptNG(encryptedVaultPassword, "", "ENC_PUR_EM_RUNAS");
            Map<String, Map> json = VaultDataService.decodeSecretLocator(decryptedVaultPassword);
            vaultData.setPassword(json);
            runAsUserData.setVault(vaultData);

        } else {
            // Unlike the list, an unknown method code aborts the call.
            throw new RuntimeException("Invalid authenticationMethod: " + authenticationMethod);
        }
        log.info("getCompleteRunAsUserData ended successfully for user: {}, agent: {}, ctm: {}", user, agent, ctm);

        return runAsUserData;
    }

    /**
     * Copies fields without checking them, so several credential kinds can be set at once;
     * getRunAsUserDetails then applies the order password, key, vault.
     */
    private RunAsUserData completeRunAsUserData(String user, String agent, RunAsUserDetailsData detailsData) {

        RunAsUserData runasUseData = new RunAsUserData();
        runasUseData.setUser(user);
        runasUseData.setAgent(agent);
        runasUseData.setPassword(detailsData.getPassword());
        runasUseData.setKey(detailsData.getKey());
        runasUseData.setVault(detailsData.getVault());

        return runasUseData;
    }

    /**
     * Returns the agent name for CMS, the agent name for display, and the owner details with
     * encrypted credentials, in that order. It also changes runAsUserData's agent in place.
     */
    private Triple<String, String, CtmrjxOwnerDetailsType> getRunAsUserDetails(String ctm, RunAsUserData runAsUserData, HttpServletRequest request) throws io.swagger.api.ApiException, JsonProcessingException {

        //Encrypt password for simple and password for keystore
        String encryptedPassword = "";
        Boolean passwordIsSecret = false;
        Boolean keyPassphraseIsSecret = false;
        String passwordSecret = "";
        String keyPasspharseSecret = "";
        CtmrjxOwnerDetailsType details = new CtmrjxOwnerDetailsType();
        // Resolve <local> unless the agent is an escaped "all"
        if(!runAsUserData.getAgent().equalsIgnoreCase("\\all")) { 
        	runAsUserData.setAgent(checkIfAgentIsLocal(runAsUserData.getAgent(), request, ctm));
        }
        // The text after the 7-character "Secret:" prefix is the secret's name, e.g.
        // "Secret:dbpass" looks up "dbpass" through thriftClient.getSecret, and the fetched value
        // is then encrypted.
        if (runAsUserData.getPassword() != null && !StringUtils.isEmpty(runAsUserData.getPassword()) && runAsUserData.getPassword().startsWith("Secret:")) {
            passwordIsSecret = true;
        	passwordSecret = runAsUserData.getPassword().substring(7);
        }
        if (runAsUserData.getKey() != null && runAsUserData.getKey().getPassphrase() != null && !StringUtils.isEmpty(runAsUserData.getKey().getPassphrase()) && runAsUserData.getKey().getPassphrase().startsWith("Secret:")) {
            keyPassphraseIsSecret = true;
            keyPasspharseSecret = runAsUserData.getKey().getPassphrase().substring(7);
        }

        // Priority is password, then a key with a passphrase, then vault. A key without a
        // passphrase matches no branch and leaves details empty.
        if (runAsUserData.getPassword() != null) {
            if (passwordIsSecret){
                String secret = thriftClient.getSecret(request, passwordSecret);
                encryptedPassword = encryptionHelper.encryptRunAsUser(request, ctm, secret);
            }
            else{
                encryptedPassword = encryptionHelper.encryptRunAsUser(request, ctm, runAsUserData.getPassword());
            }
            details.setAuthenticationMethod(AUTH_METHOD_PASSWORD);
            details.setPassword(encryptedPassword);
        } else if (runAsUserData.getKey() != null && runAsUserData.getKey().getPassphrase() != null) {
            if (keyPassphraseIsSecret){
                String secret = thriftClient.getSecret(request, keyPasspharseSecret);
                encryptedPassword = encryptionHelper.encryptRunAsUser(request, ctm, secret);
            }
            else{
                encryptedPassword = encryptionHelper.encryptRunAsUser(request, ctm, runAsUserData.getKey().getPassphrase());
            }
            details.setAuthenticationMethod(AUTH_METHOD_KEY);
            details.setKeyLogicalName(runAsUserData.getKey().getKeyname());
            details.setPassphrase(encryptedPassword);
        } else if (runAsUserData.getVault() != null) {
            // Vault locator maps are turned into JSON, run through handleSecretLocator, then
            // encrypted; a vault password wins over a vault key.
            final ObjectMapper mapper = new ObjectMapper();

            //set password vault
            if (runAsUserData.getVault().getPassword() != null) {
                details.setAuthenticationMethod(AUTH_METHOD_VAULT_PASSWORD);
                String json = VaultDataService.handleSecretLocator(mapper.writeValueAsString(runAsUserData.getVault().getPassword()));
                String encryptedVaultPassword = encryptionHelper.encryptRunAsUser(request, ctm, json);
                details.setVaultData(encryptedVaultPassword);
            }
            //set key vault
            else if (runAsUserData.getVault().getKey() != null) {
                RunAsVaultDataKey keyData = runAsUserData.getVault().getKey();
                // Both the key locator and the passphrase locator are required; if either is
                // missing, no method or vault data is set.
                if (keyData.getKeyValue() != null && keyData.getPassphrase() != null) {
                    details.setAuthenticationMethod(AUTH_METHOD_VAULT_KEY);
                    String jsonKeyValue = VaultDataService.handleSecretLocator(mapper.writeValueAsString(keyData.getKeyValue()));
                    String jsonPassphrase = VaultDataService.handleSecretLocator(mapper.writeValueAsString(keyData.getPassphrase()));

                    // The two locator strings are joined before encryption, and read paths later
                    // split them on the vault prefix.
                    String encryptedVaultKey = encryptionHelper.encryptRunAsUser(request, ctm, (jsonKeyValue + jsonPassphrase));
                    details.setVaultData(encryptedVaultKey);
                }
            }
        }
        String agentNameForCMC;
        String displayAgentName;
        // Any casing of "all" maps to "<All>" for CMS while the display keeps the caller's text,
        // e.g. "ALL" stays "ALL". Every other name, "\\all" included, goes through
        // RunAsHelper.handleAgentNameWithEscapeCharacterBeforeAll, and that result serves as both
        // names.
        if (runAsUserData.getAgent().equalsIgnoreCase("all")) {
            agentNameForCMC = "<All>";
            displayAgentName = runAsUserData.getAgent();
        }else{
            agentNameForCMC = RunAsHelper.handleAgentNameWithEscapeCharacterBeforeAll(runAsUserData.getAgent());
            displayAgentName = agentNameForCMC;
        }
        return new ImmutableTriple<>(agentNameForCMC, displayAgentName, details);
    }

    //Checking local or default agent
    private String checkIfAgentIsLocal(String agentString, HttpServletRequest request, String ctm) throws ApiException {

        // Any value other than the exact "<local>" is returned unchanged.
        if (agentString.equals(LOCAL_REMOTE_HOST)){
            agentString = this.thriftCmsApi.getDefaultAgent(request, ctm);
            log.debug("<local> replaced with default agent: " + agentString);
        }
        return agentString;
    }
    
    public List<RunAsAvailableServer> getAvailableCtmServersForRunAsUsers(HttpServletRequest request, Annotation annotation) throws ApiException {
        List<ComponentType> componentsList;
        List<RunAsAvailableServer> availableServers = new ArrayList<>();
        //Call cms to get all servers list
        try {
	        // When the ACCESS_NONE check passes, the general component list is used; otherwise the
	        // list comes from CMS using the annotation.
	        if(this.authorizationConfigService.checkConfigurationAccessLevel(request, AuthLevelEnum.ACCESS_NONE)) {
	        	componentsList = thriftCmsApi.getComponentsList(request);
	        }else {
	        	componentsList = thriftCmsApi.getComponentsListCMS(request, annotation);
	        }
	        // getCtmsList narrows the components to Control-M Servers, and isServerAvailable keeps
	        // only the usable ones.
	        thriftCmsApi.getCtmsList(request, componentsList).stream()
	                    .filter(this::isServerAvailable).forEach(ctm -> {
	                        RunAsAvailableServer availableServer = new RunAsAvailableServer();
	                        availableServer.setName(ctm.getComponentKey().getName());
	                        availableServer.setOwnedBy(hybridHelper.getOwnedByValue(ctm.getAttributes().getAdditionalAttributes()));
	                        // Vault support is reported only when a version is present and
	                        // isVersionGreaterOrEqualV22100 accepts it.
	                        availableServer.setSupportsVault(ctm.getAttributes() != null
	                                                            && ctm.getAttributes().getVersion() != null
	                                                            && commonHelper.isVersionGreaterOrEqualV22100(ctm.getAttributes().getVersion()));
	                        availableServers.add(availableServer);
	                    });
        } catch (Exception e) {
            log.error("Failed to get available ctm servers for run as users: " + e);
            throw ExceptionHelper.getApiException(e, e.getMessage());
        }
        return availableServers;
    }
    
    public SuccessData createRunAsUser(String ctm, RunAsUserData runAsUserData, HttpServletRequest request, Annotation annotation)
            throws Exception {
        log.debug("starting createRunAsUser for ctm: {}, runAsUserData: {}", ctm, "{agent: %s, user: %s}".formatted(runAsUserData.getAgent(), runAsUserData.getUser()));
		// Order: allowed agents, data validation, permission check, then length check, all before
		// credentials are encrypted or secrets fetched.
		List<AgentData> allowedAgents = runAsUserValidator.init(request, annotation);
		this.runAsUserValidator.validateData(request, runAsUserData, ctm);
		runAsUserValidator.checkAgentAllowed(runAsUserData.getAgent(),"add", allowedAgents);
		this.validationHelper.validateAgentNameLengthByCtmVersion(ctm, runAsUserData.getAgent(), request);
        CtmrjxAddOwnerRequestType req = new CtmrjxAddOwnerRequestType();
        //get user details
        Triple<String, String, CtmrjxOwnerDetailsType> userDetails = getRunAsUserDetails(ctm, runAsUserData, request);
        String agentNameForCMC = userDetails.getLeft();
        String displayAgentName = userDetails.getMiddle();
        CtmrjxOwnerDetailsType details= userDetails.getRight();

        req.setHost(agentNameForCMC);
        req.setOwner(runAsUserData.getUser());
        req.setEncryptionType(encryptionHelper.getEncryptionType(request, ctm));
        req.setDetails(details);

        CtmrjxAddOwnerResponseType response =
                (CtmrjxAddOwnerResponseType) thriftCmsApi.invokeRequest(req, request, ctm, annotation);

        // A null response throws IllegalArgumentException, so no success message is built.
        Assert.notNull(response, "CMS response cannot be null");

        SuccessData successData = new SuccessData();
        // The display name is shown instead of the CMS name, e.g. "user u1:all created
        // successfully" rather than "<All>".
        successData.setMessage("user " + runAsUserData.getUser() + ":" + displayAgentName + " created successfully");
        log.info("createRunAsUser ended successfully for ctm: {}", ctm);
        return successData;
    }
    
    private boolean isServerAvailable(ComponentType ctm) {
        ComponentsAttributesType attributes = ctm.getAttributes();
        // A server qualifies only when its state is UP and its admin agent status is ACTIVE, both
        // compared ignoring case.
        if (attributes.getCurrentState().equalsIgnoreCase("UP") && attributes.getAdminAgentStatus().equalsIgnoreCase("ACTIVE")) {
            // A CTMType attribute other than DISTRIBUTED, or a CMCManaged attribute other than Y,
            // excludes the server; a server lacking either attribute still counts as available.
            for (AttributeType at : attributes.getAdditionalAttributes().getAttribute()){
                if (at.getName().equals("CTMType")){
                    if (!at.getValue().equalsIgnoreCase("DISTRIBUTED")){
                        return false;
                    }
                }
                if (at.getName().equals("CMCManaged")){
                    if (!at.getValue().equalsIgnoreCase("Y")){
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }
    
}
