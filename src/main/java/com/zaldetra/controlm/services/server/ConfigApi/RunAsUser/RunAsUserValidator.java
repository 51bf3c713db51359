/*
 * Validates Run As user requests against the caller's rights and the Control-M topology. init
 * returns the agents the caller may use, or null when no restriction applies, and
 * checkAgentAllowed uses that list. validateData first requires exactly one of password, key or
 * vault. For a vault, it then checks that the vault has exactly one credential and that any
 * structured secret's Application value is alphanumeric. Last, it loads the server's agents and
 * requires version 22.1.00 or later on the target agent, on every "Agent" node for "all", or on
 * the associated agents of an agentless host. Every failure is thrown as an ApiException carrying
 * an HTTP status.
 */
package com.zaldetra.controlm.services.server.ConfigApi.RunAsUser;

import com.zaldetra.controlm.services.server.ConfigApi.AgentService;
import com.zaldetra.controlm.services.server.ConfigApi.AuthorizationConfigService;
import com.zaldetra.controlm.services.server.ConfigApi.ConfigCommonHelper;
import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.cms.ThriftCmsApi;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.swagger.api.ApiException;
import io.swagger.model.AgentData;
import io.swagger.model.AgentDetails;
import io.swagger.model.RunAsUserData;
import io.swagger.model.RunAsUserDetailsData;
import io.swagger.model.RunAsVaultData;
import io.swagger.model.RunAsVaultDataKey;

import jakarta.servlet.http.HttpServletRequest;

import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

/**
 * Apart from the injected collaborators, the instance holds no state. The Pattern and ObjectMapper
 * are static and shared by all calls.
 */
@Service
public class RunAsUserValidator {

    private final AuthorizationConfigService authorizationConfigService;
    private final ConfigCommonHelper commonHelper;
    private final ThriftCmsApi thriftCmsApi;
    private final AgentService agentService;
    private static final Logger log = LoggerFactory.getLogger(RunAsUserValidator.class.getName());
    
    // Application names must be alphanumeric
    private static final Pattern APPLICATION_PATTERN = Pattern.compile("^[a-zA-Z0-9]+$");
    
    // Converts secret objects to maps
    private static final ObjectMapper objectMapper = new ObjectMapper();

    @Autowired
    public RunAsUserValidator(ConfigCommonHelper commonHelper, ThriftCmsApi thriftCmsApi, AgentService agentService,
                              AuthorizationConfigService authorizationConfigService) {
        this.commonHelper = commonHelper;
        this.thriftCmsApi = thriftCmsApi;
        this.authorizationConfigService = authorizationConfigService;
        this.agentService = agentService;
    }

    /**
     * A null result means "no agent restriction": the EM version check failed, or the caller is an
     * admin. Otherwise the list from agentService limits which agents checkAgentAllowed accepts.
     */
    public List<AgentData> init(HttpServletRequest request, Annotation annotation) throws ApiException {
        log.info("RunAsUserValidator initialized");
        String currentVersion = thriftCmsApi.getEmVersion(request);
        boolean isAdminUser = authorizationConfigService.isAdminUser(request);
        boolean isEmVersionGEV20 = commonHelper.isEmVersionGEV20(currentVersion);
        if (!isEmVersionGEV20 || isAdminUser) {
            return null;
        }
        return agentService.getAgentsDataList(request, annotation);
    }

    /**
     * The check is skipped when allowedAgents is null (unrestricted) or agent is null. Otherwise
     * the agent must exactly equal some NodeID. For example, "h1" against NodeIDs ["h2"] gives
     * 401.
     */
    public void checkAgentAllowed(String agent, String action, List<AgentData> allowedAgents) throws ApiException {
        if (allowedAgents != null && agent != null &&
                allowedAgents.stream().noneMatch(o -> agent.equals(o.getNodeID()))) {
            throw new ApiException(HttpStatus.UNAUTHORIZED,
                    "User is not authorized to " + action + " Run As user on agent " + agent);
        }
    }

    /**
     * Only "all" in any case is rejected, with 400. A null value or any other agent name passes.
     */
    public void checkIfAgentIsValid(String agent) throws ApiException {

        if( agent==null || (!agent.equalsIgnoreCase("all")) ){
            return; // nothing to validate
        }
        log.debug("test is not allowed on all agent, need to select a specific agent");
        throw new ApiException(HttpStatus.BAD_REQUEST, "Test can be performed only on a specific agent, please specify the agent");
    }

    /**
     * Copies the three authentication fields into a RunAsUserData and sets the agent. The agent is
     * needed later, because validateAgentVersions decides which agents to check from it.
     */
    public void validateData(HttpServletRequest request, RunAsUserDetailsData runAsUserDetailsData,
                             String ctm, String agent)
            throws ApiException {
        RunAsUserData runAsUserData = new RunAsUserData();
        runAsUserData.setPassword(runAsUserDetailsData.getPassword());
        runAsUserData.setKey(runAsUserDetailsData.getKey());
        runAsUserData.setVault(runAsUserDetailsData.getVault());
        runAsUserData.setAgent(agent);
        validateData(request, runAsUserData, ctm);
    }

    /**
     * The single-method check runs first, so vault checks run only when the vault is the one
     * method given.
     */
    public void validateData(HttpServletRequest request, RunAsUserData runAsUserData,
                             String ctm)
            throws ApiException {

        // Validate authentication (password/key/vault)
        validateSingleAuthMethod(runAsUserData);

        validateVault(request, runAsUserData, ctm);
    }

    /**
     * validateData does not call this method, so the server version check is a separate step. A
     * null vault skips it.
     */
    public void validateCtmVersion(HttpServletRequest request,
                                   RunAsVaultData vault,
                                   String ctm) throws ApiException {

        if (vault == null) {
            return;   // nothing to validate
        }

        // Vault is present → enforce Control‑M version ≥ 22.1.00
        String ctmVersion = thriftCmsApi.getCtmVersion(request, ctm);

        // An empty or null version means the server is unknown, which gives 404. A version below
        // 22.1.00 gives 400.
        if (ctmVersion == null || ctmVersion.isEmpty()) {
            log.error("Control‑M Server '{}' not found or version is empty.", ctm);
            throw new ApiException(HttpStatus.NOT_FOUND,
                    "Control‑M Server '" + ctm + "' not found.");
        }

        if (!commonHelper.isVersionGreaterOrEqualV22100(ctmVersion)) {
            throw new ApiException(HttpStatus.BAD_REQUEST,
                    "Vault authentication unsupported on Control‑M Server '" + ctm + "'.");
        }
    }

    /**
     * Validates that only one authentication method is defined
     */
    private void validateSingleAuthMethod(RunAsUserData runAsUserData) throws ApiException {
        // A blank password counts as absent, so a key with password "  " totals 1 and passes. A
        // key together with a vault totals 2 and fails.
        int isKeyDefined = (runAsUserData.getKey() == null) ? 0 : 1;
        int isVaultDefined = (runAsUserData.getVault() == null) ? 0 : 1;
        int isPasswordDefined = (runAsUserData.getPassword() == null || runAsUserData.getPassword().isBlank()) ? 0 : 1;
        
        int totalDefined = isKeyDefined + isVaultDefined + isPasswordDefined;
        log.debug("totalDefined = {}", totalDefined);
        if (totalDefined == 0) {
            throw new ApiException(HttpStatus.BAD_REQUEST, "At least one authentication method must be defined");
        }

        if (totalDefined > 1) {
            throw new ApiException(HttpStatus.BAD_REQUEST, "Only one authentication method can be defined");
        }
    }

    /**
     * Validates Vault configuration and ensures all required agents support Vault authentication
     */
    private void validateVault(HttpServletRequest request, RunAsUserData runAsUserData,
                               String ctm) throws ApiException {
        // Without a vault there is nothing more to check, and the server is never queried.
        RunAsVaultData vault = runAsUserData.getVault();
        if (vault == null) {
            return; // No vault to validate
        }

        // Validate Vault authentication (password or key)
        validateVaultAuthentication(vault);
        
        // Validate Application field in HashiCorp secrets
        validateHashiCorpApplicationField(vault);

        // Get authorized agents with details
        Map<String, AgentDetails> agentsDataMap = 
            retrieveAgentDetails(request,ctm, runAsUserData);

        log.debug("Retrieved agent details for validation: {}", agentsDataMap);
        
        // Validate agent versions for Vault support
        validateAgentVersions(agentsDataMap, runAsUserData);
    }

    /**
     * Validates Vault authentication configuration
     */
    private void validateVaultAuthentication(RunAsVaultData vault) throws ApiException {
        // The vault password is tested only for null. A blank vault password still counts as set,
        // unlike the top-level password.
        boolean hasPassword = vault.getPassword() != null;
        boolean hasKey = vault.getKey() != null;

        if (!hasPassword && !hasKey) {
            throw new ApiException(HttpStatus.BAD_REQUEST,
                "Vault authentication method must have either password or key defined");
        }

        if (hasPassword && hasKey) {
            throw new ApiException(HttpStatus.BAD_REQUEST,
                "Vault authentication method cannot have both password and key defined");
        }

        // A vault key is valid only when both keyValue and passphrase are present.
        if (hasKey) {
            RunAsVaultDataKey key = vault.getKey();
            if (key.getKeyValue() == null || key.getPassphrase() == null) {
                throw new ApiException(HttpStatus.BAD_REQUEST,
                    "Vault key must have both keyValue and passphrase defined");
            }
        }
    }

    /**
     * Retrieves agent details from Control-M Server
     */
    private Map<String, AgentDetails> retrieveAgentDetails(HttpServletRequest request, String ctm, 
                                                          RunAsUserData runAsUserData) throws ApiException {
        try {
            // The map is keyed by node ID. If two agents share an ID, Collectors.toMap throws, and
            // that error, like any other failure in the lookup, becomes a 500 response.
            return thriftCmsApi.getAuthorizedAgentsForCtm(request, ctm, null)
                    .getAgents()
                    .stream()
                    .collect(Collectors.toMap(
                        AgentDetails::getNodeid,
                        Function.identity()
                    ));
        } catch (Exception e) {
            log.error("Failed to retrieve agents details for control-m server '{}': {}", ctm, e.getMessage(), e);
            // The client message names the requested agent, while the log names the server.
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "Failed to retrieve agent details for agent: " + runAsUserData.getAgent());
        }
    }

    /**
     * Validates that all required agents support Vault authentication (version >= 22.1.00)
     */
    private void validateAgentVersions(Map<String, AgentDetails> agentsDataMap, RunAsUserData runAsUserData)
        throws ApiException {

        // "all" is matched in any case here. Any other value is looked up as an exact node ID.
        String agentId = runAsUserData.getAgent();

        // Case 1: agent == "all" → validate ALL agents
        if (agentId.equalsIgnoreCase("all")) {

                log.debug("Agent is set to 'all', validating all agents for Vault authentication support.");

                // Only entries whose type is exactly "Agent" are checked here. Agentless hosts and
                // other types are skipped. The first failure stops the loop and is reported again
                // as a general 400 naming that agent.
                for (Map.Entry<String, AgentDetails> entry : agentsDataMap.entrySet()) {
                        try {
                                String type = entry.getValue().getType();
                                if (type == null || !type.equals("Agent")) {
                                        continue; // Skip non-agent types
                                }
                                validateAgentVersion(agentsDataMap, entry.getKey());
                        }
                        catch (ApiException e) {
                                log.error("Validation failed for agent '{}': {}", entry.getKey(), e.getMessage());
                                throw new ApiException(HttpStatus.BAD_REQUEST,
                                        String.format("Vault authentication is not supported for agent '%s'. " +
                                        "Please ensure all agents are compatible with Vault authentication.",
                                        entry.getKey()));
                        }
                }
        } 
        else {
                // Case 2: specific agent → validate only that agent
                log.debug("Validating specific agent: {}", agentId);
                // For a specific agent, the rules in validateAgentVersion apply directly,
                // including its agentless-host branch.
                validateAgentVersion(agentsDataMap, agentId);
        }
    }

    /**
     * Validates that the agent supports Vault authentication (version >= 22.1.00)
     */
    private void validateAgentVersion(Map<String, AgentDetails> agentsDataMap, String agentId)
        throws ApiException {

        AgentDetails agent = agentsDataMap.get(agentId);

        // An ID missing from the server's map gives 404.
        if (agent == null) {
                throw new ApiException(HttpStatus.NOT_FOUND,
                        String.format("Agent '%s' not found in Control-M Server. " +
                                "Please verify the agent name and ensure it is properly connected.", agentId));
        }

        // type is Agent and no version - error
        if (agent.getType().equals("Agent") && agent.getVersion() == null) {
                // A versionless agent is reported separately from an old one, so the message can
                // point to a connection problem.
                throw new ApiException(HttpStatus.BAD_REQUEST,
                        String.format(
                                "The version information for agent '%s' is unavailable. " +
                                "Verify that the agent is connected and try again.", agentId));
        }

        // Agent version must be >= 22.1.00
        if (agent.getType().equals("Agent") &&
                !commonHelper.isVersionGreaterOrEqualV22100(agent.getVersion())) {
                // Only nodes of type "Agent" have their own version checked. Other types pass this
                // step without a check.
                throw new ApiException(HttpStatus.BAD_REQUEST,
                        String.format("Vault authentication is not supported on agent '%s'", agentId));
        }


        // Handle Agentless Host nodes with associated agents
        if (agent.getAssociatedAgents() != null && !agent.getAssociatedAgents().isEmpty()
                && agent.getType().equals("Agentless Host")) {

                // For an "Agentless Host", each associated ID is looked up in the same map. It
                // counts as unsupported if it is missing, has no version, or is below 22.1.00. For
                // example, if "a2" is not in the map, the list is ["a2"] and the request fails.
                // The type of an associated agent is not checked.
                List<String> unsupportedAgents = agent.getAssociatedAgents().stream().filter(associatedAgentId -> {
                        AgentDetails associatedAgent = agentsDataMap.get(associatedAgentId);
                        return associatedAgent == null
                                || associatedAgent.getVersion() == null
                                || !commonHelper.isVersionGreaterOrEqualV22100(associatedAgent.getVersion());
                }).toList();

                // All unsupported IDs are logged together, but the response only says that one or
                // more failed.
                if (!unsupportedAgents.isEmpty()) {
                        log.error("Vault authentication is not supported for associated agents: {}", unsupportedAgents);
                        throw new ApiException(HttpStatus.BAD_REQUEST,
                                "Vault authentication is not supported for one or more associated agents.");
                }
        }
    }

    /**
     * Validates the Application field in HashiCorp secrets within vault password, keyValue, and passphrase fields
     */
    private void validateHashiCorpApplicationField(RunAsVaultData vault) throws ApiException {
        // Validate password field
        if (vault.getPassword() != null) {
            // Each of the three secret fields is checked on its own. A null Application means
            // there is nothing to validate, so that field passes.
            String application = extractApplicationFromSecret(vault.getPassword());
            if (application != null) {
                validateApplicationFormat(application, "password");
            }
        }

        // Validate key fields
        if (vault.getKey() != null) {
            RunAsVaultDataKey key = vault.getKey();
            
            if (key.getKeyValue() != null) {
                String application = extractApplicationFromSecret(key.getKeyValue());
                if (application != null) {
                    validateApplicationFormat(application, "keyValue");
                }
            }
            
            if (key.getPassphrase() != null) {
                String application = extractApplicationFromSecret(key.getPassphrase());
                if (application != null) {
                    validateApplicationFormat(application, "passphrase");
                }
            }
        }
    }

    /**
     * Extracts the Application field from a HashiCorp secret structure
     */
    @SuppressWarnings("unchecked")
    private String extractApplicationFromSecret(Object secret) throws ApiException {
        // The result is null for a null value, a plain string, an object that cannot be converted,
        // a map without "Secret", or a "Secret" without "Application". For example, {"Secret":
        // {"Application": "app1"}} yields "app1".
        try {
            // Handle null
            if (secret == null) {
                return null;
            }
            
            // Plain string secrets are not structured secrets
            if (secret instanceof String) {
                return null; // Simple string secrets don't have Application field
            }
            
            Map<String, Object> secretMap;
            
            // If secret is already a Map, use it directly
            if (secret instanceof Map) {
                secretMap = (Map<String, Object>) secret;
            } else {
                // Convert object to Map using ObjectMapper for complex objects
                try {
                    // Jackson turns a bean-like object into a map. If that fails, the secret is
                    // treated as unstructured and no Application check applies.
                    secretMap = objectMapper.convertValue(secret, 
                        new TypeReference<Map<String, Object>>() {});
                } catch (Exception conversionException) {
                    // If conversion fails, assume it's not a HashiCorp secret structure
                    log.debug("Secret is not a Map structure, skipping Application validation: {}", 
                        conversionException.getMessage());
                    return null;
                }
            }
            
            // Check if it's a HashiCorp secret structure with Application field
            if (!secretMap.containsKey("Secret")) {
                return null;
            }
            
            // If "Secret" is not a map, the cast throws. The outer catch then turns this into a
            // 400 "Failed to parse secret configuration".
            Map<String, Object> secretDetails = (Map<String, Object>) secretMap.get("Secret");
            if (secretDetails == null || !secretDetails.containsKey("Application")) {
                return null;
            }
            
            // A non-string Application value fails this cast in the same way and also ends in a
            // 400.
            return (String) secretDetails.get("Application");
            
        } catch (Exception e) {
            log.error("Failed to extract Application field from secret: {}", e.getMessage(), e);
            throw new ApiException(HttpStatus.BAD_REQUEST, 
                "Failed to parse secret configuration");
        }
    }

    /**
     * Validates that the Application field contains only alphanumeric characters
     */
    private void validateApplicationFormat(String application, String fieldName) throws ApiException {
        // Blank values such as "  " are accepted without a pattern check.
        if (application == null || application.trim().isEmpty()) {
            return; // Allow empty/null Application fields
        }
        
        // The whole string must match. "App1" passes, but "app_1" (underscore), "app 1" (space)
        // and letters outside ASCII all fail with 400.
        Matcher matcher = APPLICATION_PATTERN.matcher(application);
        if (!matcher.matches()) {
            throw new ApiException(HttpStatus.BAD_REQUEST, 
                String.format("Invalid Application field in vault %s: '%s'. " +
                           "Application must contain only alphanumeric characters.", 
                           fieldName, application));
        }
    }

}
