/*
 * Validates agentless-host add and update requests against the agents the server reports, and
 * throws ApiException with UNPROCESSABLE_ENTITY at the first rule broken. Both public methods
 * follow the same order: the tag and server version check, the WMI sysout check, then a map of
 * agents keyed by node ID, then checks on the associated agents, and last the SaaS rule that
 * associated agents are required. Adding a host also checks converting an existing agent into the
 * host. The associated-agent rules share isAnyAssociatedAgentMatchingPredicate, which looks each
 * named agent up in that map. The injected configCommonHelper supplies the SaaS mode and the
 * version comparisons.
 */
package com.zaldetra.controlm.services.server.ConfigApi;

import com.zaldetra.controlm.services.server.helpers.VersionHelper;

import io.swagger.api.ApiException;
import io.swagger.model.AddRemoteHostParams;
import io.swagger.model.AgentData;
import io.swagger.model.AgentlessHostDetails;

import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Component;

@Component
public class AgentlessHostValidator {

  private static final Logger log = LoggerFactory.getLogger(AgentlessHostValidator.class.getName());

  @Autowired
  ConfigCommonHelper configCommonHelper;

  public void validateAddAgentlessHostParams(AddRemoteHostParams data, List<AgentData> agentsDataList, String emVersion, String ctmFullVersion, boolean isHelixCtm) throws ApiException {
    validateIsTagWithServerAboveV21_200(data.getTag(), ctmFullVersion);
    validateIsWMINConnectionWithNonEmptySysoutDirectory(data.getConnectionType(), data.getWMISysoutDirectory());

    // Collectors.toMap throws IllegalStateException if two agents share a node ID. The map lets
    // associated names and the remote host be looked up directly.
    Map<String, AgentData> agentsDataMap = agentsDataList.stream().collect(Collectors.toMap(AgentData::getNodeID, Function.identity()));

    List<String> associatedAgents = data.getAgents();
    // A null agent list passes every associated-agent rule here, because the shared helper returns
    // false for null. Only the SaaS check further down can reject it.
    validateAssociatedAgents(associatedAgents, agentsDataMap, emVersion, isHelixCtm);

    // The flag is a Boolean, so it is tested for null before unboxing. A null flag means no
    // conversion.
    if (data.isConvertExistingAgent() != null && data.isConvertExistingAgent()) {
      if (isHelixCtm) {
        String errorMessage = "Failed to Convert Agent to Agentless Host. Convert Agent to Agentless Host in SaaS is not supported.";
        log.error(errorMessage);
        throw new ApiException(HttpStatus.UNPROCESSABLE_ENTITY, errorMessage);
      }

      // This counts every agent on the server, not the associated ones. Converting the only agent
      // would leave none, so at least two are required.
      if (agentsDataList.size() <= 1) {
        String errorMessage = "Failed to Convert Agent to Agentless Host. There is only one Agent.";
        log.error(errorMessage);
        throw new ApiException(HttpStatus.UNPROCESSABLE_ENTITY, errorMessage);
      }

      // The remote host name is looked up as a node ID, so the host being added must match an
      // existing agent's node ID exactly.
      AgentData agentToConvert = agentsDataMap.get(data.getRemotehost());

      if (agentToConvert == null) {
        String errorMessage = "Failed to Convert Agent to Agentless Host. The specified Agent to convert does not exist.";
        log.error(errorMessage + " Agent name: {}", data.getRemotehost());
        throw new ApiException(HttpStatus.UNPROCESSABLE_ENTITY, errorMessage);
      }

      // isBlank rejects an operating system made only of whitespace. The associated-agent rule
      // uses isEmpty, which lets whitespace through.
      if (StringUtils.isBlank(agentToConvert.getOperatingSystem())) {
        String errorMessage = "Failed to Convert Agent to Agentless Host. The specified Agent must have operating system value.";
        log.error(errorMessage + " Agent name: {}", data.getRemotehost());
        throw new ApiException(HttpStatus.UNPROCESSABLE_ENTITY, errorMessage);
      }

      // An agent whose node ID equals its Control-M host, ignoring case, is the server's local
      // agent.
      if (agentToConvert.getNodeID().equalsIgnoreCase(agentToConvert.getCtmHost())) {
        String errorMessage = "Failed to Convert Agent to Agentless Host. The local Agent can not be converted to Agentless Host.";
        log.error(errorMessage + " AgentToConvert: {}", agentToConvert);
        throw new ApiException(HttpStatus.UNPROCESSABLE_ENTITY, errorMessage);
      }

      validateAgentToConvertIsNotOS400(agentToConvert);
      validateAgentToConvertIsNotLoadBalancer(agentToConvert);
    }

    // This test comes after all other checks. It is driven by configCommonHelper's SaaS mode, not
    // by the isHelixCtm argument. Outside SaaS mode, a null or empty list is accepted.
    if (configCommonHelper.isSaaSMode() && (data.getAgents() == null || data.getAgents().isEmpty())) {
      String errorMessage = "Associated Agents list can't be empty.";
      log.error(errorMessage);
      throw new ApiException(HttpStatus.UNPROCESSABLE_ENTITY, errorMessage);
    }
  }

  /**
   * Update runs the same checks as add, minus everything about converting an agent.
   */
  public void validateUpdateAgentlessHostDetails(AgentlessHostDetails data, List<AgentData> agentsDataList, String emVer, String ctmFullVersion, boolean isHelixCtm) throws ApiException {
    validateIsTagWithServerAboveV21_200(data.getTag(), ctmFullVersion);
    validateIsWMINConnectionWithNonEmptySysoutDirectory(data.getConnectionType(), data.getWMISysoutDirectory());

    Map<String, AgentData> agentsDataMap = agentsDataList.stream().collect(Collectors.toMap(AgentData::getNodeID, Function.identity()));

    List<String> associatedAgents = data.getAgents();
    validateAssociatedAgents(associatedAgents, agentsDataMap, emVer, isHelixCtm);

    if (configCommonHelper.isSaaSMode() && (data.getAgents() == null || data.getAgents().isEmpty())) {
      String errorMessage = "Associated Agents list can't be empty.";
      log.error(errorMessage);
      throw new ApiException(HttpStatus.UNPROCESSABLE_ENTITY, errorMessage);
    }
  }

  /**
   * The operating system, OS/400 and load-balancer rules apply in every mode. The version rules
   * apply only when isHelixCtm is true.
   */
  private void validateAssociatedAgents(List<String> associatedAgents, Map<String, AgentData> agentsDataMap, String emVer, boolean isHelixCtm) throws ApiException {
    validateAssociatedAgentHasNonEmptyOperatingSystem(associatedAgents, agentsDataMap);
    validateAssociatedAgentIsNotOS400(associatedAgents, agentsDataMap);
    validateAssociatedAgentIsNotLoadBalancer(associatedAgents, agentsDataMap);

    if (isHelixCtm) {
      validateAssociatedAgentVersionAboveV21_200(associatedAgents, agentsDataMap);
      validateWindowsAssociatedAgentVersionAboveV22_100(associatedAgents, agentsDataMap);
      if (VersionHelper.compareProductVersion(emVer, "9.0.21.300") >= 0) {
        validateAIXAssociatedAgentVersionAboveV21_300(associatedAgents, agentsDataMap);
      } else {
        validateAssociatedAgentOperatingSystemNotAIX(associatedAgents, agentsDataMap);
      }
    }
  }

  private void validateIsTagWithServerAboveV21_200(String tag, String ctmFullVersion) throws ApiException {
    // A null tag skips the version check entirely.
    if (tag != null && !configCommonHelper.isVersionGreaterOrEqualV21200(ctmFullVersion)) {
      throw new ApiException(HttpStatus.UNPROCESSABLE_ENTITY, "Using tag with server in a version lower than 21.200 is not supported.");
    }
  }

  private void validateIsWMINConnectionWithNonEmptySysoutDirectory(String connectionType, String WMISysoutDirectory) throws ApiException {
    // "WMI" is matched exactly and case-sensitively, so a null or differently cased connection
    // type skips this requirement.
    if ("WMI".equals(connectionType) && StringUtils.isBlank(WMISysoutDirectory)) {
      String errorMessage = "WMISysoutDirectory is required when WMI connectionType is selected.";
      log.error(errorMessage);
      throw new ApiException(HttpStatus.UNPROCESSABLE_ENTITY, errorMessage);
    }
  }

  private void validateAssociatedAgentHasNonEmptyOperatingSystem(List<String> associatedAgents, Map<String, AgentData> agentsDataMap) throws ApiException {
    if (isAnyAssociatedAgentMatchingPredicate(associatedAgents, agentsDataMap, agentData -> StringUtils.isEmpty(agentData.getOperatingSystem()))) {
      String errorMessage = "One or more associated Agents have an empty value for the operating system.";
      log.error(errorMessage);
      throw new ApiException(HttpStatus.UNPROCESSABLE_ENTITY, errorMessage);
    }
  }

  private void validateAssociatedAgentIsNotOS400(List<String> associatedAgents, Map<String, AgentData> agentsDataMap) throws ApiException {
    if (isAnyAssociatedAgentMatchingPredicate(associatedAgents, agentsDataMap,
        agentData -> agentData.getPlatform() != null && agentData.getPlatform().toLowerCase().contains("as/400"))) {
      String errorMessage = "One or more associated Agents are running on an OS/400 platform.";
      log.error(errorMessage);
      throw new ApiException(HttpStatus.UNPROCESSABLE_ENTITY, errorMessage);
    }
  }

  private void validateAssociatedAgentIsNotLoadBalancer(List<String> associatedAgents, Map<String, AgentData> agentsDataMap) throws ApiException {
    if (isAnyAssociatedAgentMatchingPredicate(associatedAgents, agentsDataMap,
        agent -> "Loadbalancer".equalsIgnoreCase(agent.getType()))) {
      String errorMessage = "One or more associated Agents are Load-Balancer.";
      log.error(errorMessage);
      throw new ApiException(HttpStatus.UNPROCESSABLE_ENTITY, errorMessage);
    }
  }

  private void validateAssociatedAgentVersionAboveV21_200(List<String> associatedAgents, Map<String, AgentData> agentsDataMap) throws ApiException {
    if (isAnyAssociatedAgentMatchingPredicate(associatedAgents, agentsDataMap,
        agentData -> !configCommonHelper.isVersionGreaterOrEqualV21200(agentData.getVersion()))) {
      String errorMessage = "One or more associated Agents have a version lower than 9.0.21.200.";
      throw new ApiException(HttpStatus.UNPROCESSABLE_ENTITY, errorMessage);
    }
  }

  private void validateWindowsAssociatedAgentVersionAboveV22_100(List<String> associatedAgents, Map<String, AgentData> agentsDataMap) throws ApiException {
    if (isAnyAssociatedAgentMatchingPredicate(associatedAgents, agentsDataMap, agentData -> {
      String platform = agentData.getPlatform();
      String version = agentData.getVersion();
      return platform != null && platform.toLowerCase().contains("windows") && !configCommonHelper.isVersionGreaterOrEqualV22100(version);
    })) {
      String errorMessage = "One or more Windows associated Agents have a version lower than 9.0.22.100.";
      throw new ApiException(HttpStatus.UNPROCESSABLE_ENTITY, errorMessage);
    }
  }

  private void validateAssociatedAgentOperatingSystemNotAIX(List<String> associatedAgents, Map<String, AgentData> agentsDataMap) throws ApiException {
    if (isAnyAssociatedAgentMatchingPredicate(associatedAgents, agentsDataMap, agentData -> {
      String os = agentData.getOperatingSystem();
      // AIX is detected from the operating system field, not from the platform field that the
      // OS/400 and Windows rules read.
      return os != null && os.toLowerCase().contains("aix");
    })) {
      String errorMessage = "One or more associated Agents are running on an AIX platform.";
      throw new ApiException(HttpStatus.UNPROCESSABLE_ENTITY, errorMessage);
    }
  }

  private void validateAIXAssociatedAgentVersionAboveV21_300(List<String> associatedAgents, Map<String, AgentData> agentsDataMap) throws ApiException {
    if (isAnyAssociatedAgentMatchingPredicate(associatedAgents, agentsDataMap, agentData -> {
      String os = agentData.getOperatingSystem();
      return os != null && os.toLowerCase().contains("aix") && !configCommonHelper.isVersionGreaterOrEqualV21300(agentData.getVersion());
    })) {
      String errorMessage = "One or more AIX associated Agents have a version lower than 9.0.21.300.";
      throw new ApiException(HttpStatus.UNPROCESSABLE_ENTITY, errorMessage);
    }
  }

  /**
   * The same OS/400 and load-balancer tests as for associated agents, applied to the single agent
   * being converted.
   */
  private void validateAgentToConvertIsNotOS400(AgentData agentToConvert) throws ApiException {
    if (agentToConvert.getPlatform() != null && agentToConvert.getPlatform().toLowerCase().contains("as/400")) {
      String errorMessage = "Converting an OS400 Agent is not supported.";
      log.error(errorMessage + " AgentToConvert: {}", agentToConvert);
      throw new ApiException(HttpStatus.UNPROCESSABLE_ENTITY, errorMessage);
    }
  }

  private void validateAgentToConvertIsNotLoadBalancer(AgentData agentToConvert) throws ApiException {
    if ("Loadbalancer".equalsIgnoreCase(agentToConvert.getType())) {
      String errorMessage = "Converting a Load-Balancer Agent is not supported.";
      log.error(errorMessage + " AgentToConvert: {}", agentToConvert);
      throw new ApiException(HttpStatus.UNPROCESSABLE_ENTITY, errorMessage);
    }
  }

  /**
   * Names not found in the map are skipped rather than rejected, so an unknown agent name passes
   * every rule built on this helper. anyMatch stops at the first agent that matches the predicate.
   */
  private boolean isAnyAssociatedAgentMatchingPredicate(List<String> associatedAgents,
                                                        Map<String, AgentData> agentsDataMap,
                                                        Predicate<AgentData> predicate) {
    // no associated agents given, nothing to match
    if (associatedAgents == null) {
      return false;
    }
    return associatedAgents.stream()
        .anyMatch(associatedAgent -> {
          AgentData associatedAgentData = agentsDataMap.get(associatedAgent);
          return associatedAgentData != null && predicate.test(associatedAgentData);
        });
  }

}
