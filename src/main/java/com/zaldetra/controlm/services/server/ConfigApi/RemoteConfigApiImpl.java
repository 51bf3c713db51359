package com.zaldetra.controlm.services.server.ConfigApi;

import com.zaldetra.controlm.services.server.ArchiveApi.ArchiveClient;
import com.zaldetra.controlm.services.server.ConfigApi.AddOns.AddOnService;
import com.zaldetra.controlm.services.server.ConfigApi.ConfigurationAgentsLog.ConfigurationAgentsLogService;
import com.zaldetra.controlm.services.server.ConfigApi.CtmServers.CtmServerService;
import com.zaldetra.controlm.services.server.ConfigApi.RunAsUser.RunAsUserService;
import com.zaldetra.controlm.services.server.ConfigApi.pendo.PendoService;
import com.zaldetra.controlm.services.server.ConfigApi.trial.TrialService;
import com.zaldetra.controlm.services.server.EnvironmentHelper;
import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.cms.ThriftCmsApi;
import com.zaldetra.controlm.services.server.exceptions.ExceptionHelper;
import com.zaldetra.controlm.services.server.model.HttpStatusHolder;

import io.swagger.api.ApiException;
import io.swagger.api.ConfigApiController;
import io.swagger.model.*;

import jakarta.servlet.http.HttpServletRequest;

import java.util.List;

import org.apache.commons.lang3.ObjectUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

/*
 * The operations of the configuration API in remote mode (the default): each one hands its
 * arguments to the service that holds the operation.
 */
@Service
public class RemoteConfigApiImpl extends ConfigApiController.Impl {

  @Autowired private AddOnService addOnService;
  @Autowired private AgentService agentService;
  @Autowired private AgentlessHostService agentlessHostService;
  @Autowired private AiFeaturesSystemSettingService aiFeaturesSystemSettingService;
  @Autowired private ArchiveClient archiveClient;
  @Autowired private AuthorizationConfigService authorizationConfigService;
  @Autowired private CAService caService;
  @Autowired private ConfigurationAgentsLogService configurationAgentsLogService;
  @Autowired private CtmHighAvailabilityService ctmHighAvailabilityService;
  @Autowired private CtmServerService ctmServerService;
  @Autowired private DataAssuranceAgentResolver dataAssuranceAgentResolver;
  @Autowired private DataAssuranceService dataAssuranceService;
  @Autowired private DataExportService dataExportService;
  @Autowired private EmHighAvailabilityService emHighAvailabilityService;
  @Autowired private EmService emService;
  @Autowired private EnvironmentHelper environmentHelper;
  @Autowired private ExceptionAlertsService exceptionAlertsService;
  @Autowired private HostGroupService hostGroupService;
  @Autowired private HostRestrictionsService hostRestrictionsService;
  @Autowired private JettProvidersService jettProvidersService;
  @Autowired private LdapConfigurationService ldapConfigurationService;
  @Autowired private McpSystemSettingService mcpSystemSettingService;
  @Autowired private MftConfigService mftConfigService;
  @Autowired private PendoService pendoService;
  @Autowired private RunAsUserService runAsUserService;
  @Autowired private SaasConfigurationService saasConfigurationService;
  @Autowired private ShoutDestinationService shoutDestinationService;
  @Autowired private SshKeysService sshKeysService;
  @Autowired private SupportFeatureService supportFeatureService;
  @Autowired private SystemSettingService systemSettingService;
  @Autowired private TenantApiService tenantApiService;
  @Autowired private ThriftCmsApi thriftCmsApi;
  @Autowired private TrialService trialService;
  @Autowired private UsageAlertsService usageAlertsService;
  @Autowired private VaultDataService vaultDataService;
  @Autowired private WebClientLoggingService webClientLoggingService;
  @Autowired private WorkflowInsightsService workflowInsightsService;

  private interface Call<T> {
    T run() throws Exception;
  }

  private static <T> T call(Call<T> c) throws ApiException {
    try {
      return c.run();
    } catch (Exception e) {
      throw ExceptionHelper.getApiException(e, e.getMessage());
    }
  }

  @Override
  public SuccessData activateHub(ComponentMftKeyType componentMftKeyType, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.activateHub(componentMftKeyType, req, hsh, ann);
  }

  @Override
  public SuccessData activateAIFeatures(AIFeaturesActivation activation, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return aiFeaturesSystemSettingService.activateAIFeatures(activation, req, hsh, ann);
  }

  @Override
  public SuccessData activateDataExport(DataExportActivation status, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return dataExportService.activateDataExport(status);
  }

  @Override
  public SuccessData activateSelfHostedServer(String name, String serverType, String host, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return ctmServerService.activateSelfHostedServer(name, host, serverType, req, ann);
  }

  @Override
  public SuccessData deactivateHub(ComponentMftKeyType componentMftKeyType, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.deactivateHub(componentMftKeyType, req, hsh, ann);
  }

  @Override
  public SuccessData addHubToCluster(String agentname, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.addHubToCluster(agentname, req, hsh, ann);
  }

  @Override
  public SuccessData addHubToClusterForSite(String siteName, String agentname, MfteDbConfig mfteDbConfig, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.addHubToClusterForSite(siteName, agentname, mfteDbConfig, req, hsh, ann);
  }

  @Override
  public SuccessData addHubToClusterForSiteAsync(String siteName, String agentName, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.addHubToClusterForSiteAsync(siteName, agentName, req, hsh, ann);
  }

  @Override
  public SuccessData addSite(String siteName, ComponentMftKeyType componentMftKeyType, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.addSite(siteName, componentMftKeyType, req, hsh, ann);
  }

  @Override
  public SuccessData authorizeMftSshCluster(String server, String agent, String clusterName, ClusterAuthorizationData hostnamePortList, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.authorizeMftSshCluster(server, agent, clusterName, hostnamePortList, req, hsh, ann);
  }

  @Override
  public SuccessData authorizeMftSshHost(String server, String agent, String hostname, String port, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.authorizeMftSshHost(server, agent, hostname, port, req, hsh, ann);
  }

  @Override
  public SuccessData addJettLlmProvider(MultipartFile providerFile, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return jettProvidersService.addJettLlmProvider(providerFile, req, ann);
  }

  @Override
  public SuccessData addEMComponent(EmComponentDef body, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return emService.addEMComponent(body, req, hsh, ann);
  }

  @Override
  public SuccessData deleteEMComponent(String host, String type, String name, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return emService.deleteEMComponent(host, type, name, req, hsh, ann);
  }

  @Override
  public SuccessData addEMSystemParameter(MultipartFile systemParameter, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return call(() -> systemSettingService.addEmSystemParameter(systemParameter, req, ann));
  }

  @Override
  public SuccessData deleteEMSystemParameter(String name, String value, String category, String componentName, String componentType, String componentHost, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return call(() -> systemSettingService.deleteEmSystemParameter(name, value, category, componentType, componentName, componentHost, req, hsh, ann));
  }

  @Override
  public SuccessData addWDAGateway(String server, String agent, DataAssuranceGatewayData dataAssuranceGatewayData, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return call(() -> dataAssuranceService.addWdaGateway(server, agent, dataAssuranceGatewayData, req, hsh, ann));
  }

  @Override
  public SuccessData deleteHostGroup(String server, String hostgroup, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return hostGroupService.deleteHostGroup(server, hostgroup, req, hsh, ann);
  }

  @Override
  public SuccessData createGateway(AddGatewayParams addGatewayParams, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return ctmServerService.addGateway(addGatewayParams, req, ann);
  }

  @Override
  public SuccessData addGateway(GatewayData gatewayData, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.addGateway(gatewayData, req, hsh, ann);
  }

  @Override
  public SuccessData addGatewayForSite(String siteName, GatewayData gatewayData, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.addGatewayForSite(siteName, gatewayData, req, hsh, ann);
  }

  @Override
  public SuccessData addServerInternal(AddServerParams body, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return ctmServerService.addServerInternal(body, req, hsh, ann);
  }

  @Override
  public SuccessData addServer(AddServerParams body, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return ctmServerService.discoverServer(body, req, hsh, ann);
  }

  @Override
  public SuccessData defineServer(ServerDefinitionParams params, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return ctmServerService.defineServer(params, req, hsh, ann);
  }

  @Override
  public SuccessData createAuditOperation(AuditOperationData auditOperationData, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return emService.createAuditOperation(auditOperationData, req, hsh, ann);
  }

  @Override
  public SuccessData addRole(MultipartFile roleFile, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return authorizationConfigService.addRole(roleFile, req, hsh, ann);
  }

  @Override
  public SuccessData deleteAuthorizationRole(String role, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return authorizationConfigService.deleteAuthorizationRole(role, req, hsh, ann);
  }

  @Override
  public SuccessData addUser(MultipartFile userFile, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return authorizationConfigService.addUser(userFile, req, hsh, ann);
  }

  @Override
  public SuccessData changeUserPassword(String user, UserPassword password, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return authorizationConfigService.changeUserPassword(user, password, req, hsh, ann);
  }

  @Override
  public SuccessData deleteUser(String user, Boolean deleteUserTokens, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return authorizationConfigService.deleteUser(user, deleteUserTokens, req, hsh, ann);
  }

  @Override
  public SuccessData databaseToSyncMode(String server, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return ctmHighAvailabilityService.switchDbToSyncMode(server, req, ann);
  }

  @Override
  public SuccessData ctmPause(String server, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return ctmServerService.pauseCtmServer(server, req, hsh, ann);
  }

  @Override
  public SuccessData addCtmSecurityUser(String ctmName, CtmSecUserData ctmSecUserData, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return ctmServerService.addCTMSecurityUser(ctmName, ctmSecUserData, req, ann);
  }

  @Override
  public SuccessData addCtmSecurityGroup(String ctmName, CtmSecGroupData ctmSecGroupData, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return ctmServerService.addCTMSecurityGroup(ctmName, ctmSecGroupData, req, ann);
  }

  @Override
  public SuccessData deleteCtmSecurityUser(String ctmName, String userName, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return ctmServerService.deleteCTMSecurityUser(ctmName, userName, req, ann);
  }

  @Override
  public SuccessData addSecret(SecretKeyValue nameValue, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return vaultDataService.addSecret(nameValue, req, hsh, ann);
  }

  @Override
  public SuccessData deleteCtmSecurityGroup(String ctmName, String groupName, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return ctmServerService.deleteCTMSecurityGroup(ctmName, groupName, req, ann);
  }

  @Override
  public SuccessData deleteSecret(String name, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return vaultDataService.deleteSecret(name, req, hsh, ann);
  }

  @Override
  public SuccessData deleteMFTRuleForSite(String siteName, String ruleName, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.deleteMFTRuleForSite(siteName, ruleName, req, hsh, ann);
  }

  @Override
  public SuccessData deleteMFTRule(String ruleName, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.deleteMFTRule(ruleName, req, hsh, ann);
  }

  @Override
  public SuccessData deleteMFTProcessingRuleForSite(String siteName, String ruleName, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.deleteMFTProcessingRuleForSite(siteName, ruleName, req, hsh, ann);
  }

  @Override
  public SuccessData addMFTProcessingRuleForSite(String siteName, MultipartFile rulePropertiesFile, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.addMFTProcessingRuleForSite(siteName, rulePropertiesFile, req, hsh, ann);
  }

  @Override
  public String addMFTRuleForSite(String siteName, MultipartFile rulePropertiesFile, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.addMFTRuleForSite(siteName, rulePropertiesFile, req, hsh, ann);
  }

  @Override
  public String addMFTRule(MultipartFile rulePropertiesFile, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.addMFTRule(rulePropertiesFile, req, hsh, ann);
  }

  @Override
  public SuccessData addMFTFolder(FolderPropertiesData folderPropertiesData, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.addMFTFolder(folderPropertiesData, req, hsh, ann);
  }

  @Override
  public SuccessData addMFTFolderForSite(String siteName, FolderPropertiesData folderPropertiesData, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.addMFTFolderForSite(siteName, folderPropertiesData, req, hsh, ann);
  }

  @Override
  public SuccessData deleteMFTFolder(String folderName, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.deleteMFTFolder(folderName, req, hsh, ann);
  }

  @Override
  public SuccessData deleteMFTFolderForSite(String siteName, String folderName, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.deleteMFTFolderForSite(siteName, folderName, req, hsh, ann);
  }

  @Override
  public SuccessData addExternalUserOrUserGroupToMFTFolder(String folderName, String userOrGroup, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.addExternalUserOrUserGroupToMFTFolder(folderName, userOrGroup, req, hsh, ann);
  }

  @Override
  public SuccessData addExternalUserOrUserGroupToMFTFolderForSite(String siteName, String folderName, String userOrGroup, String accessLevel, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.addExternalUserOrUserGroupToMFTFolderForSite(siteName, folderName, userOrGroup, accessLevel, req, hsh, ann);
  }

  @Override
  public SuccessData deleteExternalUserFromMFTUserGroupForSite(String siteName, String groupName, String userName, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.deleteExternalUserFromMFTUserGroupForSite(siteName, groupName, userName, req, hsh, ann);
  }

  @Override
  public SuccessData deleteExternalUserOrUserGroupFromMFTFolder(String folderName, String userOrGroup, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.deleteExternalUserOrUserGroupFromMFTFolder(folderName, userOrGroup, req, hsh, ann);
  }

  @Override
  public SuccessData deleteExternalUserOrUserGroupFromMFTFolderForSite(String siteName, String folderName, String userOrGroup, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.deleteExternalUserOrUserGroupFromMFTFolderForSite(siteName, folderName, userOrGroup, req, hsh, ann);
  }

  @Override
  public SuccessData addExternalUser(ExternalUserData externalUserData, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.addExternalUser(externalUserData, req, hsh, ann);
  }

  @Override
  public SuccessData addExternalUserForSite(String siteName, ExternalUserData externalUserData, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.addExternalUserForSite(siteName, externalUserData, req, hsh, ann);
  }

  @Override
  public SuccessData deleteExternalUser(String username, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.deleteExternalUser(username, req, hsh, ann);
  }

  @Override
  public SuccessData deleteExternalUserForSite(String siteName, String username, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.deleteExternalUserForSite(siteName, username, req, hsh, ann);
  }

  @Override
  public UserGroupPropertiesData addLdapUserToMFTUserGroupForSite(String siteName, String groupName, String ldapUserName, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.addLdapUserToMFTUserGroupForSite(siteName, groupName, ldapUserName, req, hsh, ann);
  }

  @Override
  public UserGroupPropertiesData addExternalUserToMFTUserGroupForSite(String siteName, String groupName, String userName, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.addExternalUserToMFTUserGroupForSite(siteName, groupName, userName, req, hsh, ann);
  }

  @Override
  public SuccessData deleteLdapUserFromMFTUserGroupForSite(String siteName, String groupName, String ldapUserName, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.deleteLdapUserFromMFTUserGroupForSite(siteName, groupName, ldapUserName, req, hsh, ann);
  }

  @Override
  public SuccessData deleteLdapGroupFromMFTUserGroupForSite(String siteName, String groupName, String ldapGroupName, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.deleteLdapGroupFromMFTUserGroupForSite(siteName, groupName, ldapGroupName, req, hsh, ann);
  }

  @Override
  public UserGroupPropertiesData addLdapGroupToMFTUserGroupForSite(String siteName, String groupName, String ldapGroupName, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.addLdapGroupToMFTUserGroupForSite(siteName, groupName, ldapGroupName, req, hsh, ann);
  }

  @Override
  public SuccessData addRoleToLdapGroup(String ldapgroup, String role, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return authorizationConfigService.addRoleToLdapGroup(ldapgroup, role, req, hsh, ann);
  }

  @Override
  public SuccessData deleteRoleFromLdapGroup(String ldapgroup, String role, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return authorizationConfigService.deleteRoleFromLdapGroup(ldapgroup, role, req, hsh, ann);
  }

  @Override
  public SuccessData deleteMftUserGroup(String name, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.deleteMftUserGroup(name, req, hsh, ann);
  }

  @Override
  public SuccessData deleteMftUserGroupForSite(String siteName, String name, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.deleteMftUserGroupForSite(siteName, name, req, hsh, ann);
  }

  @Override
  public SuccessData addRoleToUser(String user, String role, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return authorizationConfigService.addRoleToUser(user, role, req, hsh, ann);
  }

  @Override
  public SuccessData addMftUserGroup(UserGroupPropertiesData userGroupPropertiesData, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.addMftUserGroup(userGroupPropertiesData, req, hsh, ann);
  }

  @Override
  public SuccessData addMftUserGroupForSite(String siteName, UserGroupPropertiesData userGroupPropertiesData, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.addMftUserGroupForSite(siteName, userGroupPropertiesData, req, hsh, ann);
  }

  @Override
  public SuccessData deleteArchiveRule(String ruleName, String deleteRuleDataFlag, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return archiveClient.deleteArchiveRule(ruleName, deleteRuleDataFlag, req, hsh, ann);
  }

  @Override
  public SuccessData addArchiveRule(ArchiveRule archiveRule, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return archiveClient.addArchiveRule(archiveRule, req, hsh, ann);
  }

  @Override
  public SuccessData deleteHostRestrictions(String ctm, String nodePrefix, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return hostRestrictionsService.deleteHostRestrictions(ctm, nodePrefix, req, hsh, ann);
  }

  @Override
  public SuccessData addHostRestriction(String ctm, HostRestriction hostRestriction, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return hostRestrictionsService.addHostRestriction(ctm, hostRestriction, req, hsh, ann);
  }

  @Override
  public SuccessData authorizeSshKnownAgentlesshost(String server, String agentlesshost, AuthorizeSSHData authorizeSSHData, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return agentlessHostService.authorizeSshKnownAgentlesshost(server, agentlesshost, authorizeSSHData.getPhysicalHost(), authorizeSSHData.getAssociatedAgent(), req, hsh, ann);
  }

  @Override
  public SuccessData authorizeSshKnownRemotehost(String server, String remotehost, String associatedAgent, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return agentlessHostService.authorizeSshKnownRemotehost(server, remotehost, associatedAgent, req, hsh, ann);
  }

  @Override
  public SuccessData addSshKey(String ctm, SSHKeyData sshKeyData, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return sshKeysService.addSshKey(ctm, sshKeyData, req, hsh, ann);
  }

  @Override
  public SuccessData deleteSshKey(String ctm, String keyName, String passPhrase, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return sshKeysService.deleteSshKey(ctm, keyName, passPhrase, req, hsh, ann);
  }

  @Override
  public SuccessData deletePublicSshKey(String ctm, SSHKeySecretData sSHKeySecretData, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return sshKeysService.deletePublicSshKey(ctm, sSHKeySecretData, req, hsh, ann);
  }

  @Override
  public SuccessData addAgentSaaS(AgentThingProperties agentThingProperties, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return agentService.addAgentSaaS(agentThingProperties, req, hsh, ann);
  }

  @Override
  public SuccessData collectEmServerDiagnosticsDataAsync(String emServer, DiagnosticsDataCollectionInformation diagnosticsData, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return emService.collectEmServerDiagnosticsDataAsync(emServer, diagnosticsData, req, hsh, ann);
  }

  @Override
  public SuccessData collectCtmServerDiagnosticsDataAsync(String server, DiagnosticsDataCollectionInformation diagnosticsData, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return ctmServerService.collectCtmServerDiagnosticsDataAsync(server, diagnosticsData, req, hsh, ann);
  }

  @Override
  public SuccessData collectAgentDiagnosticsDataAsync(String server, String agent, DiagnosticsDataCollectionInformation diagnosticsData, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return agentService.performDiagnosticsDataCollectionPolling(server, agent, diagnosticsData, req, hsh, ann);
  }

  @Override
  public SuccessData ctmServerDisconnect(String ctmName, String hostName, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return ctmServerService.ctmServerDisconnect(ctmName, hostName, req, hsh, ann);
  }

  @Override
  public SuccessData addShoutDestination(String server, String listname, ShoutDestination destination, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return shoutDestinationService.addShoutDestination(listname, destination, server, getInternalAdvancedServers(req, hsh, ann), EnvironmentHelper.isSaaSMode(), getUserEffectiveRights(req, hsh, ann), req, ann);
  }

  @Override
  public SuccessData deleteShoutDestination(String server, String listname, String destinationname, String address, String destination, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return shoutDestinationService.deleteShoutDestination(destinationname, address, destination, listname, server, getInternalAdvancedServers(req, hsh, ann), getUserEffectiveRights(req, hsh, ann), req, ann);
  }

  @Override
  public SuccessData deleteShoutDestinationList(String server, String listname, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return shoutDestinationService.deleteShoutDestinationList(listname, server, getInternalAdvancedServers(req, hsh, ann), getUserEffectiveRights(req, hsh, ann), req, ann);
  }

  @Override
  public SuccessData deleteCa(String server, String agent, String aliases, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return caService.deleteCa(server, agent, aliases, req, hsh, ann);
  }

  @Override
  public String createAgentCertificateSigningRequest(String server, String agent, CertificateSigningRequestData csrData, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return agentService.createAgentCertificateSigningRequest(server, agent, csrData, req, hsh, ann);
  }

  @Override
  public SuccessData addCa(String server, String agent, MultipartFile caFile, String aliases, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return caService.addCa(server, agent, caFile, aliases, req, hsh, ann);
  }

  @Override
  public SuccessData deleteRemoteHost(String server, String remotehost, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return agentlessHostService.deleteRemoteHost(server, remotehost, req, hsh, ann);
  }

  @Override
  public SuccessData addRemoteHost(String server, AddRemoteHostParams data, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return agentlessHostService.addRemoteHost(server, data, req, hsh, ann);
  }

  @Override
  public SuccessData addAgent(String server, AddAgentParams body, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return agentService.addAgent(server, body, req, hsh, ann);
  }

  @Override
  public SuccessData deleteAgent(String server, String agent, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return agentService.deleteAgent(server, agent, req, hsh, ann);
  }

  @Override
  public SuccessData addAgentlessHost(String server, AddRemoteHostParams data, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return agentlessHostService.addAgentlessHost(server, data, req, hsh, ann);
  }

  @Override
  public SuccessData deleteAgentlessHost(String server, String agentlesshost, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return agentlessHostService.deleteAgentlessHost(server, agentlesshost, req, hsh, ann);
  }

  @Override
  public SuccessData createRunAsUser(String server, RunAsUserData runAsUserData, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return call(() -> runAsUserService.createRunAsUser(server, runAsUserData, req, ann));
  }

  @Override
  public SuccessData deleteRunAsUser(String server, String agent, String user, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return call(() -> runAsUserService.deleteRunAsUser(server, agent, user, req, ann));
  }

  @Override
  public SuccessData daOnPremRegister(DataAssuranceRegisterProperties reverseProxyUrl, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return addOnService.registerDataAssuranceOnPrem(reverseProxyUrl, req, ann);
  }

  @Override
  public SuccessData addPgpTemplate(String server, String agent, String templateName, PgpTemplateData pgpTemplateData, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.addPgpTemplate(server, agent, templateName, pgpTemplateData, req, hsh, ann);
  }

  @Override
  public SuccessData deletePgpTemplate(String server, String agent, String templateName, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.deletePgpTemplate(server, agent, templateName, req, hsh, ann);
  }

  @Override
  public SuccessData addZosTemplate(String server, String agent, String templateName, ZosTemplateData zosTemplateData, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.addZosTemplate(server, agent, templateName, zosTemplateData, req, hsh, ann);
  }

  @Override
  public SuccessData deleteZosTemplate(String server, String agent, String templateName, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.deleteZosTemplate(server, agent, templateName, req, hsh, ann);
  }

  @Override
  public AgentsInGroupSuccessData addHostToHostgroup(String server, String hostgroup, AgentInHostgroup agent, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return hostGroupService.addHostToHostgroup(server, hostgroup, agent, req, hsh, ann);
  }

  @Override
  public AgentsInGroupSuccessData deleteHostFromGroup(String server, String hostgroup, String host, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return hostGroupService.deleteHostFromGroup(server, hostgroup, host, req, hsh, ann);
  }

  @Override
  public SuccessData ctmServerRename(String ctmName, CtmServerRenameParams ctmServerRenameParams, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return ctmServerService.ctmServerRename(ctmName, ctmServerRenameParams.getNewName(), getUserEffectiveRights(req, hsh, ann), req, hsh, ann);
  }

  @Override
  public CtmServerRenameReport ctmServerRenamePreview(String ctmName, CtmServerRenameParams ctmServerRenameParams, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return ctmServerService.ctmServerRenamePreview(ctmName, ctmServerRenameParams.getNewName(), getUserEffectiveRights(req, hsh, ann), req, hsh, ann);
  }

  @Override
  public SuccessData createTenantAllowlist(TenantAllowlistRequest allowlistRequest, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return tenantApiService.createTenantAllowlist(allowlistRequest);
  }

  @Override
  public SuccessData deleteTenantAllowlist(String allowlistId, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return tenantApiService.deleteTenantAllowlist(allowlistId);
  }

  @Override
  public SuccessData acknowledgeTenantAllowlist(HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return tenantApiService.acknowledgeTenantAllowlist();
  }

  @Override
  public SuccessData deployAgentCertificate(String server, String agent, MultipartFile crtFile, MultipartFile caChainFile, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return agentService.deployAgentCertificate(server, agent, crtFile, caChainFile, req, hsh, ann);
  }

  @Override
  public SuccessData disableAgent(String server, String agent, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return agentService.disableAgent(server, agent, req, hsh, ann);
  }

  @Override
  public SuccessData disableAgentlessHost(String server, String agentlesshost, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return agentlessHostService.disableAgentlessHost(server, agentlesshost, req, hsh, ann);
  }

  @Override
  public SuccessData disableCtmServer(String server, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return ctmServerService.disableCtmServer(server, req, ann);
  }

  @Override
  public SuccessData disableMcpServer(HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mcpSystemSettingService.disableMcpServer(req, hsh, ann);
  }

  @Override
  public SuccessData disableMftProcessingRuleForSite(String siteName, String ruleName, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.disableMftProcessingRuleForSite(siteName, ruleName, req, hsh, ann);
  }

  @Override
  public SuccessData disableTenantAllowlist(TenantAllowlistInfo allowlistIds, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return tenantApiService.enableOrDisableTenantAllowlist("false", allowlistIds);
  }

  @Override
  public SuccessData disabledUsageAlerts(HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return call(() -> usageAlertsService.disableUsageAlerts(req, hsh, ann));
  }

  @Override
  public DevicesSpaceInfo emDbCheckSpace(SysAdminInfo body, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return emService.emDbCheckSpace(req, body, ann);
  }

  @Override
  public DatabaseDef emDbGetDetails(HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return emService.emDbGetDetails(req, ann);
  }

  @Override
  public SuccessData enableAgent(String server, String agent, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return agentService.enableAgent(server, agent, req, hsh, ann);
  }

  @Override
  public SuccessData enableAgentlessHost(String server, String agentlesshost, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return agentlessHostService.enableAgentlessHost(server, agentlesshost, req, hsh, ann);
  }

  @Override
  public SuccessData enableCtmServer(String server, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return ctmServerService.enableCtmServer(server, req, ann);
  }

  @Override
  public SuccessData enableMcpServer(HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mcpSystemSettingService.enableMcpServer(req, hsh, ann);
  }

  @Override
  public SuccessData enableMftProcessingRuleForSite(String siteName, String ruleName, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.enableMftProcessingRuleForSite(siteName, ruleName, req, hsh, ann);
  }

  @Override
  public SuccessData enableTenantAllowlist(TenantAllowlistInfo allowlistIds, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return tenantApiService.enableOrDisableTenantAllowlist("true", allowlistIds);
  }

  @Override
  public SuccessData enabledUsageAlerts(HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return call(() -> usageAlertsService.enableUsageAlerts(req, hsh, ann));
  }

  @Override
  public OrganizationGroupExportData exportAllOrganizationGroupInfoPerUser(String user, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return authorizationConfigService.exportAllOrganizationGroupInfoPerUser(user, req, hsh, ann);
  }

  @Override
  public SuccessData extendTrial(HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return trialService.extendTrial();
  }

  @Override
  public SuccessData failover(String server, Boolean async, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return ctmHighAvailabilityService.failover(server, Boolean.TRUE.equals(async), req, ann);
  }

  @Override
  public SuccessData fallback(String server, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return ctmHighAvailabilityService.fallback(server, req, ann);
  }

  @Override
  public SuccessData generateMftRsaSshKey(String server, String agent, SshKeyProperties sshKeyProperties, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.generateMftRsaSshKey(server, agent, sshKeyProperties, req, hsh, ann);
  }

  @Override
  public EMSystemParameter getAIFeaturesSystemSetting(HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return aiFeaturesSystemSettingService.getAIFeaturesSystemSetting(req, hsh, ann);
  }

  @Override
  public List<ActionsAuthRecord> getActionsAuth(HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return authorizationConfigService.getActionsAuth(req, hsh, ann);
  }

  @Override
  public List<ActionsAuthRecord> getActionsAuthorizations(HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return authorizationConfigService.getActionsAuthorizations(req, hsh, ann);
  }

  @Override
  public AddOns getAddOnStatus(String addons, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return addOnService.getAddOnStatus(addons, req, hsh, ann);
  }

  @Override
  public String getAddonProperties(String name, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return addOnService.getAddonProperties(name, req);
  }

  @Override
  public AgentCertificateExpirationData getAgentCertificateExpirationDate(String server, String agent, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return agentService.getAgentCertificateExpirationDate(server, agent, req, hsh, ann);
  }

  @Override
  public AgentDebugInformation getAgentDebugInformation(String server, String agent, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return agentService.getAgentDebugInformation(server, agent, req, hsh, ann);
  }

  @Override
  public KeyValueTypeListResult getAgentDetails(String server, String agent, String platform, String state, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return agentService.getAgentDetails(server, agent, platform, state, req, hsh, ann);
  }

  @Override
  public StringListResult getAgentLocaleList(String server, String agent, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return agentService.getAgentLocaleList(server, agent, req, hsh, ann);
  }

  @Override
  public KeyValueListResult getAgentParameters(String server, String agent, Boolean extendedData, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return agentService.getAgentParameters(server, agent, extendedData, req, hsh, ann);
  }

  @Override
  public KeyValueTypeListResult getAgentParametersByTables(String server, String agent, AgentTablesName tables, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return agentService.getAgentParametersByTables(server, agent, tables, req, hsh, ann);
  }

  @Override
  public KeyValueTypeListResult getAgentSysParams(String server, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return agentService.getAgentSysParams(server, req, hsh, ann);
  }

  @Override
  public AddRemoteHostParams getAgentlessHostProperties(String server, String agentlesshost, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return agentlessHostService.getAgentlessHostProperties(server, agentlesshost, req, hsh, ann);
  }

  @Override
  public StringListResult getAgentlessHosts(String server, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return agentlessHostService.getAgentlessHosts(server, req, hsh, ann);
  }

  @Override
  public AgentDetailsList getAgents(String server, String agent, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return agentService.getAgents(server, agent, req, hsh, ann);
  }

  @Override
  public AgentsDataList getAgentsDataList(HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return agentService.getAgentsDataList(req, ann);
  }

  @Override
  public List<AgentLogEntry> getAgentsLog(HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return configurationAgentsLogService.getAgentsLog(req, ann);
  }

  @Override
  public ArchiveRulesList getAllArchiveRules(HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return archiveClient.getAllRules(req, hsh, ann);
  }

  @Override
  public RoleHeaderList getAllAuthorizationRoles(String role, String description, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return authorizationConfigService.getAllAuthorizationRoles(role, description, req, hsh, ann);
  }

  @Override
  public FoldersUsersSettingsAndMetadataProperties getAllB2bData(ComponentMftKeyType componentMftKeyType, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.getAllB2bData(componentMftKeyType, req, hsh, ann);
  }

  @Override
  public List<ComponentKeyWithStatusType> getAllEligibleAgentsForCluster(HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.getAllEligibleAgentsForCluster(req, hsh, ann);
  }

  @Override
  public List<ComponentKeyWithStatusType> getAllEligibleAgentsForClusterForSite(String siteName, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.getAllEligibleAgentsForClusterForSite(siteName, req, hsh, ann);
  }

  @Override
  public List<ComponentKeyWithStatusType> getAllHubs(HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.getAllHubs(req, hsh, ann);
  }

  @Override
  public List<HubData> getAllHubsData(HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.getAllHubsData(req, hsh, ann);
  }

  @Override
  public List<HubData> getAllHubsDataForSite(String siteName, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.getAllHubsDataForSite(siteName, req, hsh, ann);
  }

  @Override
  public List<ComponentKeyWithStatusType> getAllHubsForSite(String siteName, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.getAllHubsForSite(siteName, req, hsh, ann);
  }

  @Override
  public List<String> getAllLdapGroups(String ldap, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return authorizationConfigService.getAllLdapGroups(ldap, req, hsh, ann);
  }

  @Override
  public List<ComponentKeyWithStatusType> getAllMFTAgents(HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.getAllMFTAgents(req, hsh, ann);
  }

  @Override
  public AllMFTDataSettings getAllMFTDataSettings(HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.getAllMFTDataSettings(req, hsh, ann);
  }

  @Override
  public AllMFTDataSettings getAllMFTDataSettingsForSite(String siteName, String language, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.getAllMFTDataSettingsForSite(siteName, language, req, hsh, ann);
  }

  @Override
  public List<String> getAllOrganizationGroups(String organizationgroup, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return authorizationConfigService.getAllOrganizationGroups(organizationgroup, req, hsh, ann);
  }

  @Override
  public List<String> getAllOrganizationUsers(String organizationUser, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return authorizationConfigService.getAllOrganizationUsers(organizationUser, req, hsh, ann);
  }

  @Override
  public List<String> getAllRolesAssociatedWithLdap(String ldapgroup, String role, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return authorizationConfigService.getAllRolesAssociatedWithLdap(ldapgroup, role, req, hsh, ann);
  }

  @Override
  public List<String> getAllRolesAssociatedWithOrganizationGroup(String organizationgroup, String role, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return authorizationConfigService.getAllRolesAssociatedWithOrganizationGroup(organizationgroup, role, req, hsh, ann);
  }

  @Override
  public List<String> getAllRolesAssociatedWithOrganizationUser(String user, String role, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return authorizationConfigService.getAllRolesAssociatedWithOrganizationUser(user, role, req, hsh, ann);
  }

  @Override
  public TenantAllowlistsResponse getAllTenantAllowlists(HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return tenantApiService.getAllTenantAllowlists();
  }

  @Override
  public List<UserHeader> getAllUsers(String name, String fullName, String description, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return authorizationConfigService.getAllUsers(name, fullName, description, req, hsh, ann);
  }

  @Override
  public AllowedCtmServerVersions getAllowedCtmServerVersions(HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return ctmServerService.getAllowedCtmServerVersions(req, hsh, ann);
  }

  @Override
  public AnalyticsConfigResponse getAnalyticsConfig(HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return pendoService.getPendoConfig(req);
  }

  @Override
  public RulesStatisticListSummary getArchiveStatistics(HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return archiveClient.getArchiveStatistics(req, hsh, ann);
  }

  @Override
  public UserAdditionalProperties getAuthInfoFromMemory(HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return authorizationConfigService.getAuthInfoFromMemory(req, hsh, ann);
  }

  @Override
  public List<RunAsAvailableServer> getAvailableCtmServersForRunAsUsers(HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return runAsUserService.getAvailableCtmServersForRunAsUsers(req, ann);
  }

  @Override
  public List<String> getAwsRegions(HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.getAwsRegions(req, hsh, ann);
  }

  @Override
  public HighAvailabilityStatus getCTMHighAvailabilityStatus(String server, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return ctmHighAvailabilityService.getCTMHighAvailabilityStatus(server, req, ann);
  }

  @Override
  public String getCaList(String server, String agent, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return caService.getCaList(server, agent, req, hsh, ann);
  }

  @Override
  public CommunicationAnalysisResponseType getCommunicationAnalysisReportForAgent(String server, String agent, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return agentService.getCommunicationAnalysisReportForAgent(server, agent, req, hsh, ann);
  }

  @Override
  public GatewayList getCtmGateWays(String name, String host, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return ctmServerService.getGateways(name, host, req, ann);
  }

  @Override
  public CtmSecSecurityAttributes getCtmSecurityAttributes(String ctmName, String entityName, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return ctmServerService.getCtmSecurityAttributes(ctmName, entityName, req, ann);
  }

  @Override
  public CtmSecSecurityEntities getCtmSecurityEntities(String ctmName, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return ctmServerService.getCtmSecurityEntities(ctmName, req, ann);
  }

  @Override
  public NameCodePairs getCtmsCodes(HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return ctmServerService.getCTMSCodes(req, hsh, ann);
  }

  @Override
  public DataAssuranceConfigrationData getDataAssuranceConfiguration(String server, String agent, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return call(() -> dataAssuranceService.getDataAssuranceConfiguration(server, agent, req, hsh, ann));
  }

  @Override
  public DataExportResponse getDataExport(String dataType, String name, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return call(() -> dataExportService.getDataExport(dataType, name));
  }

  @Override
  public EmComponentDef getEMComponent(String host, String type, String name, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return emService.getEMComponent(host, type, name, req, hsh, ann);
  }

  @Override
  public HighAvailabilityStatus getEMHighAvailabilityStatus(HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return emHighAvailabilityService.getEMHighAvailabilityStatus(req, hsh, ann);
  }

  @Override
  public EMSystemParameter getEMSystemParamsValue(String type, String name, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.getEMSystemParamsValue(type, name, req, ann);
  }

  @Override
  public EMServersSummaryList getEmServersSummaryList(HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return emService.getEmServersSummaryList(req, hsh, ann);
  }

  @Override
  public EnvironmentConfiguration getEnvironment(HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return emService.getEnvironment();
  }

  @Override
  public ExceptionAlertsDataList getExceptionAlerts(Integer updateLevel, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return call(() -> exceptionAlertsService.getExceptionAlerts(updateLevel, req, hsh, ann));
  }

  @Override
  public Value getExtemergencyURL(HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return EnvironmentHelper.getExtEmergencyURL();
  }

  @Override
  public SystemSetting getExtendedSystemSettings(String server, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return call(() -> systemSettingService.getSystemSetting(server, true, req, hsh, ann));
  }

  @Override
  public List<String> getExternalUserAuthorizedFolders(String name, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.getExternalUserAuthorizedFolders(name, req, hsh, ann);
  }

  @Override
  public List<String> getExternalUserAuthorizedFoldersForSite(String siteName, String name, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.getExternalUserAuthorizedFoldersForSite(siteName, name, req, hsh, ann);
  }

  @Override
  public List<ExternalUserData> getExternalUsers(String name, String email, String description, String company, String phoneNumber, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.getExternalUsers(name, email, description, company, phoneNumber, req, hsh, ann);
  }

  @Override
  public List<ExternalUserData> getExternalUsersForSite(String siteName, String name, String email, String description, String company, String phoneNumber, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.getExternalUsersForSite(siteName, name, email, description, company, phoneNumber, req, hsh, ann);
  }

  @Override
  public ExtractServicePropParams getExtractorServiceMgm(String server, String agent, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return agentService.getExtractorServiceMgm(server, agent, req, hsh, ann);
  }

  @Override
  public FtsSettingsData getFtsSettings(String server, String agent, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.getFtsSettings(server, agent, req, hsh, ann);
  }

  @Override
  public List<HostRestriction> getHostRestrictionList(String ctm, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return hostRestrictionsService.getHostRestrictionList(ctm, req, hsh, ann);
  }

  @Override
  public StringListResult getHostgroups(String server, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return hostGroupService.getHostgroups(server, req, hsh, ann);
  }

  @Override
  public HostGroupsDataList getHostgroupsAndAgents(String server, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return hostGroupService.getHostgroupsAndAgents(server, req, hsh, ann);
  }

  @Override
  public HostGroupsDataList getHostgroupsAndAgentsWithTag(String server, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return hostGroupService.getHostgroupsAndAgentsWithTag(server, req, hsh, ann);
  }

  @Override
  public AgentsInGroupListResult getHostsInGroup(String server, String hostgroup, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return hostGroupService.getHostsInGroup(server, hostgroup, req, hsh, ann);
  }

  @Override
  public String getHubStatusDetails(String nodeId, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.getHubStatusDetails(nodeId, req, hsh, ann);
  }

  @Override
  public String getHubStatusDetailsForSite(String siteName, String nodeId, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.getHubStatusDetailsForSite(siteName, nodeId, req, hsh, ann);
  }

  @Override
  public List<SitesExtendedData> getHubsSitesExtendedData(HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.getHubsSitesExtendedData(req, hsh, ann);
  }

  @Override
  public List<String> getHubsSitesNames(HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.getHubsSitesNames(req, hsh, ann);
  }

  @Override
  public String getIdentityProviderMetadata(HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return call(() -> systemSettingService.getSAML2MetadataFile(req));
  }

  @Override
  public CtmAdvancedDetailsList getInternalAdvancedServers(HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return ctmServerService.getInternalAdvancedServers(req, hsh, ann);
  }

  @Override
  public SuccessData getInternetConnectionStatus(HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.getInternetConnectionStatus(req, hsh, ann);
  }

  @Override
  public ProviderPropertiesObject getJettProviderData(String language, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return jettProvidersService.getJettLlmProviderWithMaskedPasswords(language, req);
  }

  @Override
  public KnownHosts getKnownHosts(String server, String agent, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.getKnownHosts(server, agent, req, hsh, ann);
  }

  @Override
  public List<String> getLdapServerTypes(HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return call(() -> ldapConfigurationService.getLdapServerTypes(req, ann));
  }

  @Override
  public KeyValueTypeListResult getLoadBalancerProperties(String server, String loadBalancer, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return agentService.getInternalAgentParams(server, loadBalancer, req, hsh, ann);
  }

  @Override
  public List<ExternalUserData> getLockedExternalUsers(HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.getLockedExternalUsers(req, hsh, ann);
  }

  @Override
  public List<ExternalUserData> getLockedExternalUsersForSite(String siteName, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.getLockedExternalUsersForSite(siteName, req, hsh, ann);
  }

  @Override
  public KeyValueListResult getLogLevel(HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return webClientLoggingService.getLogLevel();
  }

  @Override
  public DatabaseStatusData getMFTDatabaseStatusForSite(String siteName, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.getMFTDatabaseStatusForSite(siteName, req, hsh, ann);
  }

  @Override
  public MFTEntitiesListNames getMFTEntitiesListNames(String entityNames, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.getMFTEntitiesListNames(entityNames, req, hsh, ann);
  }

  @Override
  public MFTEntitiesListNames getMFTEntitiesListNamesForSite(String siteName, String entityNames, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.getMFTEntitiesListNamesForSite(siteName, entityNames, req, hsh, ann);
  }

  @Override
  public List<MFTExternalUserProjectionData> getMFTExternalUsersProjection(String filter, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.getMFTExternalUsersProjection(filter, req, hsh, ann);
  }

  @Override
  public List<MFTExternalUserProjectionData> getMFTExternalUsersProjectionForSite(String siteName, String filter, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.getMFTExternalUsersProjectionForSite(siteName, filter, req, hsh, ann);
  }

  @Override
  public List<FolderPropertiesData> getMFTFolders(String name, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.getMFTFolders(name, req, hsh, ann);
  }

  @Override
  public List<FolderPropertiesData> getMFTFoldersForSite(String siteName, String name, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.getMFTFoldersForSite(siteName, name, req, hsh, ann);
  }

  @Override
  public List<MFTFolderProjectionData> getMFTFoldersProjection(String filter, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.getMFTFoldersProjection(filter, req, hsh, ann);
  }

  @Override
  public List<MFTFolderProjectionData> getMFTFoldersProjectionForSite(String siteName, String filter, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.getMFTFoldersProjectionForSite(siteName, filter, req, hsh, ann);
  }

  @Override
  public HubStatus getMFTHubStatus(ComponentMftKeyType componentMftKeyType, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.getMFTHubStatus(componentMftKeyType, req, hsh, ann);
  }

  @Override
  public HubStatus getMFTHubStatusForSite(String siteName, ComponentMftKeyType componentMftKeyType, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.getMFTHubStatusForSite(siteName, componentMftKeyType, req, hsh, ann);
  }

  @Override
  public List<RulePropertiesData> getMFTProcessingRulesForSite(String siteName, String name, String description, String priority, String status, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.getMFTProcessingRulesForSite(siteName, name, description, priority, status, req, hsh, ann);
  }

  @Override
  public List<RuleProjectionData> getMFTProcessingRulesProjectionForSite(String siteName, String operation, String userName, String fileName, String folderName, String subFolderPath, String fileSize, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.getMFTProcessingRulesProjectionForSite(siteName, operation, userName, fileName, folderName, subFolderPath, fileSize, req, hsh, ann);
  }

  @Override
  public String getMFTRules(String name, String description, String priority, String status, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.getMFTRules(name, description, priority, status, req, hsh, ann);
  }

  @Override
  public String getMFTRulesForSite(String siteName, String name, String description, String priority, String status, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.getMFTRulesForSite(siteName, name, description, priority, status, req, hsh, ann);
  }

  @Override
  public String getMFTRulesProjection(String filter, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.getMFTRulesProjection(filter, req, hsh, ann);
  }

  @Override
  public String getMFTRulesProjectionForSite(String siteName, String filter, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.getMFTRulesProjectionForSite(siteName, filter, req, hsh, ann);
  }

  @Override
  public String getMFTRulesSchema(HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.getMFTRulesSchema(req, hsh, ann);
  }

  @Override
  public String getMFTRulesSchemaForSite(String siteName, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.getMFTRulesSchemaForSite(siteName, req, hsh, ann);
  }

  @Override
  public List<MFTUserGroupProjectionData> getMFTUserGroupsProjection(String filter, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.getMFTUserGroupsProjection(filter, req, hsh, ann);
  }

  @Override
  public List<MFTUserGroupProjectionData> getMFTUserGroupsProjectionForSite(String siteName, String filter, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.getMFTUserGroupsProjectionForSite(siteName, filter, req, hsh, ann);
  }

  @Override
  public McpSystemSettings getMcpSystemSettings(HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mcpSystemSettingService.getMcpSystemSettings(req, hsh, ann);
  }

  @Override
  public MftConfigurationData getMftConfiguration(String server, String agent, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.getMftConfiguration(server, agent, req, hsh, ann);
  }

  @Override
  public List<GatewayData> getMftGateways(HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.getMftGateways(req, hsh, ann);
  }

  @Override
  public List<GatewayData> getMftGatewaysForSite(String mftSite, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.getMftGatewaysForSite(mftSite, req, hsh, ann);
  }

  @Override
  public SuccessData getMftHomeDirectory(String server, String agent, Boolean centralized, String cpName, Integer hostNum, HostProperties hostProperties, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.getMftHomeDirectory(server, agent, centralized, cpName, hostNum, hostProperties, req, hsh, ann);
  }

  @Override
  public List<UserGroupPropertiesData> getMftUserGroups(String name, String externalUsers, String ldapGroups, String ldapUsers, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.getMftUserGroups(name, externalUsers, ldapGroups, ldapUsers, req, hsh, ann);
  }

  @Override
  public List<UserGroupPropertiesData> getMftUserGroupsForSite(String mftSite, String name, String externalUsers, String ldapGroups, String ldapUsers, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.getMftUserGroupsForSite(mftSite, name, externalUsers, ldapGroups, ldapUsers, req, hsh, ann);
  }

  @Override
  public List<String> getOracleCloudRegions(HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.getOracleCloudRegions(req, hsh, ann);
  }

  @Override
  public OrganizationGroupUserAuthorizationSimulationData getOrganizationGroupUserSimulation(String user, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return authorizationConfigService.getOrganizationGroupUserSimulation(user, req, hsh, ann);
  }

  @Override
  public PendoJwtResponse getPendoJwt(HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return pendoService.getPendoJwt(req);
  }

  @Override
  public List<PgpTemplateData> getPgpTemplates(String server, String agent, String name, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.getPgpTemplates(server, agent, name, req, hsh, ann);
  }

  @Override
  public ProductSections getProductDescription(String product, String version, String lang, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return emService.getProductDescription(product, version, lang, null, req, hsh, ann);
  }

  @Override
  public ProductSections getProductDescriptionByEnvironment(String product, String version, String lang, String environment, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return emService.getProductDescription(product, version, lang, environment, req, hsh, ann);
  }

  @Override
  public GetManifestParamsResult getProductsList(HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return emService.getProductsList(req, hsh, ann);
  }

  @Override
  public SShPublicKey getPublicSshKey(String ctm, SSHKeySecretData sSHKeySecretData, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return sshKeysService.getPublicSshKey(ctm, sSHKeySecretData, req, hsh, ann);
  }

  @Override
  public AddRemoteHostParams getRemoteHostProperties(String server, String remotehost, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return agentlessHostService.getRemoteHostProperties(server, remotehost, req, hsh, ann);
  }

  @Override
  public StringListResult getRemoteHosts(String server, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return agentlessHostService.getRemoteHosts(server, req, hsh, ann);
  }

  @Override
  public SuccessData getResponseByPollingId(String pollingId, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return emService.getResponseByPollingId(pollingId, req, hsh, ann);
  }

  @Override
  public RoleData getRole(String role, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return authorizationConfigService.getRole(role, req, hsh, ann);
  }

  @Override
  public List<AssociateData> getRoleAssociates(String role, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return authorizationConfigService.getRoleAssociates(role, req, hsh, ann);
  }

  @Override
  public RunAsUserData getRunAsUser(String server, String agent, String user, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return call(() -> runAsUserService.getRunAsUser(server, agent, user, req, ann));
  }

  @Override
  public RunAsUsersList getRunAsUsersList(String server, String user, String agent, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return call(() -> runAsUserService.getRunAsUsersList(server, user, agent, req, ann));
  }

  @Override
  public SamlStatus getSamlStatus(HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return call(() -> saasConfigurationService.getSamlStatus(req));
  }

  @Override
  public CtmServerDefinition getServerDefinition(String server, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return ctmServerService.getServerDefinition(server, req, ann);
  }

  @Override
  public CtmServerDetails getServerDetails(String server, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return ctmServerService.getServerDetails(server, req, ann);
  }

  @Override
  public KeyValueListResult getServerSystemSetting(String server, Boolean extendedData, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return call(() -> systemSettingService.getServerSystemSetting(server, Boolean.TRUE.equals(extendedData), req, ann));
  }

  @Override
  public CtmDetailsList getServers(HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return ctmServerService.getServers(req, hsh, ann);
  }

  @Override
  public CtmServersMetadataList getServersMetadata(HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return ctmServerService.getServersMetadata(req, hsh, ann);
  }

  @Override
  public SettingsMetadataProperties getSettingsMetadataProperties(HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.getSettingsMetadataProperties(req, hsh, ann);
  }

  @Override
  public SettingsMetadataProperties getSettingsMetadataPropertiesForSite(String siteName, String language, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.getSettingsMetadataPropertiesForSite(siteName, language, req, hsh, ann);
  }

  @Override
  public List<SettingProperties> getSettingsProperties(HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.getSettingsProperties(req, hsh, ann);
  }

  @Override
  public List<SettingProperties> getSettingsPropertiesForSite(String siteName, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.getSettingsPropertiesForSite(siteName, req, hsh, ann);
  }

  @Override
  public ShoutDestinationsListResponse getShoutDestinationLists(String server, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return shoutDestinationService.getShoutDestinationsLists(server, getInternalAdvancedServers(req, hsh, ann), getUserEffectiveRights(req, hsh, ann), req, ann);
  }

  @Override
  public SShPublicKey getSshKey(String ctm, String keyName, String passPhrase, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return sshKeysService.getSshKey(ctm, keyName, passPhrase, req, hsh, ann);
  }

  @Override
  public List<String> getSshKeys(String server, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return sshKeysService.getSshKeys(server, req, hsh, ann);
  }

  @Override
  public List<SSHKey> getSshKeysList(String ctm, String keyName, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return sshKeysService.getSshKeysList(ctm, keyName, req, hsh, ann);
  }

  @Override
  public List<ServerSupportedFeaturesResult> getSupportedFeaturesForServers(StringList servers, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return supportFeatureService.getSupportedFeaturesForServers(servers, req, hsh, ann);
  }

  @Override
  public SupportedShoutDestinationsResponse getSupportedShoutDestinations(String server, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return shoutDestinationService.getSupportedShoutDestinations(server, getInternalAdvancedServers(req, hsh, ann), EnvironmentHelper.isSaaSMode(), getUserEffectiveRights(req, hsh, ann), req, ann);
  }

  @Override
  public SystemSetting getSystemSetting(String server, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return call(() -> systemSettingService.getSystemSetting(server, false, req, hsh, ann));
  }

  @Override
  public TenantAllowlistItem getTenantAllowlist(String allowlistId, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return tenantApiService.getTenantAllowlist(allowlistId);
  }

  @Override
  public TenantUrls getTenantUrls(HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return call(() -> tenantApiService.getTenantUrls());
  }

  @Override
  public TrialInformation getTrialInformation(HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return trialService.getTrialInformation();
  }

  @Override
  public UpgradeNotification getUpgradeNotification(HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return environmentHelper.getUpgradeNotification();
  }

  @Override
  public UsageAlertsDetails getUsageAlerts(HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return call(() -> usageAlertsService.getUsageAlerts(req, ann));
  }

  @Override
  public UsageAlertsState getUsageAlertsState(HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return call(() -> usageAlertsService.getUsageAlertsState(req, hsh, ann));
  }

  @Override
  public UserData getUser(String user, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return authorizationConfigService.getUser(user, req, hsh, ann);
  }

  @Override
  public RoleData getUserEffectiveRights(HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return authorizationConfigService.getUserEffectiveRights(req, hsh, ann);
  }

  @Override
  public List<GroupsAllowedFoldersProperties> getUserGroupsAllowedFoldersProperties(HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.getUserGroupsAllowedFoldersProperties(req, hsh, ann);
  }

  @Override
  public List<GroupsAllowedFoldersProperties> getUserGroupsAllowedFoldersPropertiesForSite(String siteName, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.getUserGroupsAllowedFoldersPropertiesForSite(siteName, req, hsh, ann);
  }

  @Override
  public UserPreferences getUserPreferences(String userName, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return authorizationConfigService.getUserPreferences(userName, req, hsh, ann);
  }

  @Override
  public UserData getUserSimulation(String user, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return authorizationConfigService.getUserSimulation(user, req, hsh, ann);
  }

  @Override
  public List<UserAllowedFoldersProperties> getUsersAllowedFoldersProperties(HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.getUsersAllowedFoldersProperties(req, hsh, ann);
  }

  @Override
  public List<UserAllowedFoldersProperties> getUsersAllowedFoldersPropertiesForSite(String siteName, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.getUsersAllowedFoldersPropertiesForSite(siteName, req, hsh, ann);
  }

  @Override
  public List<SecretDescriptors> getVaultDescriptors(StringList providers, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return vaultDataService.getVaultDescriptors(providers, req, hsh, ann);
  }

  @Override
  public List<String> getVaultProviders(HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return vaultDataService.getVaultProviders(req, hsh, ann);
  }

  @Override
  public List<WDAAgentsDataList> getWDAAgentsDataList(HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return dataAssuranceAgentResolver.getWdaAgentsDataList(req, ann);
  }

  @Override
  public WDADatasetNames getWDADatasetNames(String server, String agent, String dataSourceName, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return dataAssuranceService.getWdaDatasetNames(server, agent, dataSourceName, req, ann);
  }

  @Override
  public WDADatasetSchemaResponse getWDADatasetSchema(String server, String agent, String dataSourceName, String dataset, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return dataAssuranceService.getWdaDatasetSchema(server, agent, dataSourceName, dataset, req, ann);
  }

  @Override
  public WDADatasetsAndSchemas getWDADatasets(WDADatasetInput inputParams, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return dataAssuranceService.getWdaDatasets(inputParams, req, ann);
  }

  @Override
  public WDAFileMetricsResponse getWDAFileMetrics(String server, String agent, String fileType, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return dataAssuranceService.getWdaFileMetrics(server, agent, fileType, req, ann);
  }

  @Override
  public List<DataAssuranceGatewayData> getWDAGateways(String server, String agent, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return call(() -> dataAssuranceService.getWdaGateways(server, agent, req, hsh, ann));
  }

  @Override
  public ReadOnlyStatus getWebReadonlyState(HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return authorizationConfigService.getWebReadonlyState(req, hsh, ann);
  }

  @Override
  public WorkflowInsightsDataExportStatus getWorkflowInsightsDataExportStatus(HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return workflowInsightsService.getWorkflowInsightsDataExportStatus(req);
  }

  @Override
  public SystemParametersList getWorkflowInsightsDataExportSystemParams(HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return workflowInsightsService.getWorkflowInsightsDataExportSystemParams(req, ann);
  }

  @Override
  public WorkflowInsightsStatus getWorkflowInsightsStatus(HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return workflowInsightsService.getWorkflowInsightsStatus(req, hsh, ann);
  }

  @Override
  public List<ZosTemplateData> getZosTemplates(String server, String agent, String name, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.getZosTemplates(server, agent, name, req, hsh, ann);
  }

  @Override
  public StringListResult listSecrets(HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return vaultDataService.listSecrets(req, hsh, ann);
  }

  @Override
  public SuccessData lockExternalUser(String userName, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.lockExternalUser(userName, req, hsh, ann);
  }

  @Override
  public SuccessData lockExternalUserForSite(String siteName, String userName, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.lockExternalUserForSite(siteName, userName, req, hsh, ann);
  }

  @Override
  public SuccessData managedCtmServer(String server, String host, String port, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return ctmServerService.managedCtmServer(server, host, port, req, ann);
  }

  @Override
  public DiagnosticsDataCollectionResult performDiagnosticsDataCollection(String server, String agent, DiagnosticsDataCollectionInformation diagnosticsData, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return agentService.performDiagnosticsDataCollection(server, agent, diagnosticsData, req, hsh, ann);
  }

  @Override
  public SuccessData performDiagnosticsDataCollectionPolling(String server, String agent, DiagnosticsDataCollectionInformation diagnosticsData, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return agentService.performDiagnosticsDataCollectionPolling(server, agent, diagnosticsData, req, hsh, ann);
  }

  @Override
  public SuccessData performEmFailover(HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return emHighAvailabilityService.performEmFailover(req, hsh, ann);
  }

  @Override
  public SuccessData performEmFallback(HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return emHighAvailabilityService.performEmFallback(req, hsh, ann);
  }

  @Override
  public SuccessData pingAgent(String server, String agent, PingAgentParams body, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return agentService.pingAgent(server, agent, body, req, hsh, ann);
  }

  @Override
  public SuccessData pingAgentlessHost(String server, String agentlesshost, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return agentlessHostService.pingAgentlessHost(server, agentlesshost, req, hsh, ann);
  }

  @Override
  public SuccessData pollAddHubToClusterForSiteAsyncByPollingID(String siteName, String agentname, String pollingId, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.pollAddHubToClusterForSiteAsyncByPollingID(siteName, agentname, pollingId, req, hsh, ann);
  }

  @Override
  public AddSshKeyPollingResult pollAddSshKeyRequestByPollingID(String pollingId, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return sshKeysService.pollAddSshKeyRequestByPollingID(pollingId, req, hsh, ann);
  }

  @Override
  public DiagnosticsDataCollectionResult pollDataCollectionByPollingID(String pollingId, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return emService.pollDataCollection(pollingId, req, hsh, ann);
  }

  @Override
  public DiagnosticsDataCollectionResult pollDataCollectionRequestByPollingID(String pollingId, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return emService.pollDataCollection(pollingId, req, hsh, ann);
  }

  @Override
  public DiscoverResponse previewDiscoverServerResult(AddServerParams body, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return ctmServerService.previewDiscoverServerResult(body, req, hsh, ann);
  }

  @Override
  public SuccessData recycleItem(String id, Boolean force, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return emService.recycleItem(id, force, req, hsh, ann);
  }

  @Override
  public SuccessData refreshServerSystemSettings(String server, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return systemSettingService.refreshServerSystemSettings(server, req, hsh, ann);
  }

  @Override
  public SuccessData refreshTopology(ComponentMftKeyType componentMftKeyType, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.refreshTopology(componentMftKeyType, req, hsh, ann);
  }

  @Override
  public SuccessData registerAddOn(AddOnRegisterRequest addOn, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return addOnService.registerAddOn(addOn, req, ann);
  }

  @Override
  public SuccessData removeControlmServer(String server, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return ctmServerService.removeControlmServer(server, req, hsh, ann);
  }

  @Override
  public SuccessData removeCtmGateway(String server, String gtwHostName, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return ctmServerService.removeCtmGateway(server, gtwHostName, req, ann);
  }

  @Override
  public SuccessData removeGateway(String gatewayName, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.removeGateway(gatewayName, req, hsh, ann);
  }

  @Override
  public SuccessData removeGatewayForSite(String siteName, String gatewayName, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.removeGatewayForSite(siteName, gatewayName, req, hsh, ann);
  }

  @Override
  public SuccessData removeHubFromCluster(String agentname, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.removeHubFromCluster(agentname, req, hsh, ann);
  }

  @Override
  public SuccessData removeHubFromClusterForSite(String siteName, String agentname, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.removeHubFromClusterForSite(siteName, agentname, req, hsh, ann);
  }

  @Override
  public SuccessData removeOldAlerts(String date, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return emService.removeOldAlerts(date, req, hsh, ann);
  }

  @Override
  public SuccessData removeOldExceptionAlerts(Integer daysToKeep, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return call(() -> exceptionAlertsService.removeOldExceptionAlerts(daysToKeep, req, hsh, ann));
  }

  @Override
  public SuccessData removeRoleFromUser(String user, String role, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return authorizationConfigService.removeRoleFromUser(user, role, req, hsh, ann);
  }

  @Override
  public SuccessData removeSite(String siteName, ComponentMftKeyType componentMftKeyType, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.removeSite(siteName, componentMftKeyType, req, hsh, ann);
  }

  @Override
  public SuccessData removeWDAGateway(String server, String agent, String gatewayName, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return call(() -> dataAssuranceService.removeWdaGateway(server, agent, gatewayName, req, hsh, ann));
  }

  @Override
  public SuccessData renameRole(String role, RoleProperties roleProperties, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return authorizationConfigService.renameRole(role, roleProperties, req, hsh, ann);
  }

  @Override
  public SuccessData replicateDatabase(String server, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return ctmHighAvailabilityService.startDbReplication(server, req, ann);
  }

  @Override
  public SuccessData resumeCtm(String server, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return ctmServerService.resumeCtmServer(server, req, hsh, ann);
  }

  @Override
  public SuccessData sendArchiveCleanupRequest(String application, String applicationExceptions, String subApplication, String subApplicationExceptions, String ctm, String server, String ctmExceptions, String serverExceptions, String folder, String folderExceptions, String jobname, String jobnameExceptions, String library, String libraryExceptions, String ruleName, String jobStatus, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return archiveClient.sendArchiveCleanupRequest(application, applicationExceptions, subApplication, subApplicationExceptions, ObjectUtils.firstNonNull(ctm, server), ObjectUtils.firstNonNull(ctmExceptions, serverExceptions), folder, folderExceptions, jobname, jobnameExceptions, library, libraryExceptions, ruleName, jobStatus, req, hsh, ann);
  }

  @Override
  public SuccessData sendCmsRequest(Boolean toJson, Boolean async, RawCmsXmlRequest cmsXmlRequestObject, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return emService.sendCmsRequest(toJson, async, cmsXmlRequestObject, req, hsh, ann);
  }

  @Override
  public CtlResponse sendCtlCommand(String name, CtlRequestParams ctlRequestParams, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return ctmServerService.sendCtlCommand(name, ctlRequestParams, req, ann);
  }

  @Override
  public HeartBeatResponse sendHeartBeat(HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return emService.sendHeartBeat(req);
  }

  @Override
  public SuccessData setActivateCtmAddon(CtmAddonActivation status, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return addOnService.invokeAddonLambda(req, status);
  }

  @Override
  public SuccessData setActiveShoutDestinationList(String server, String listname, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return shoutDestinationService.setActiveList(server, listname, getInternalAdvancedServers(req, hsh, ann), getUserEffectiveRights(req, hsh, ann), req, ann);
  }

  @Override
  public SuccessData setAgentDebugInformation(String server, String agent, AgentDebugInformation agentDebugInformation, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return agentService.setAgentDebugInformation(server, agent, agentDebugInformation, req, hsh, ann);
  }

  @Override
  public KeyValue setAgentParameter(String server, String agent, String name, OptionalValue body, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return agentService.setAgentParameter(server, agent, name, body, req, hsh, ann);
  }

  @Override
  public SuccessData setAgentPlatform(String server, String agent, String platform, String state, SetAgentParamsList agentParameters, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return agentService.setAgentPlatform(server, agent, platform, state, agentParameters, req, hsh, ann);
  }

  @Override
  public SuccessData setAgentServiceStatus(String server, String agent, CtmagSetExtractServiceStatus status, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return agentService.setAgentServiceStatus(server, agent, status, req, hsh, ann);
  }

  @Override
  public AgentSysParamSetSuccessData setAgentsSysParameter(AgentsSysParamSetData body, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return agentService.setAgentsSysParameter(body, req, hsh, ann);
  }

  @Override
  public SuccessData setCtmDesiredState(String server, String state, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return ctmServerService.setCtmDesiredState(server, state, req, ann);
  }

  @Override
  public SuccessData setDataAssuranceConfiguration(String server, String agent, DataAssuranceConfigrationData dataAssuranceConfigrationData, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return call(() -> dataAssuranceService.setDataAssuranceConfiguration(server, agent, dataAssuranceConfigrationData, req, hsh, ann));
  }

  @Override
  public SuccessData setEMFailoverModeAutomatic(HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return emHighAvailabilityService.setEMFailoverMode(req, "Automatic", ann);
  }

  @Override
  public SuccessData setEMFailoverModeManual(HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return emHighAvailabilityService.setEMFailoverMode(req, "Manual", ann);
  }

  @Override
  public SuccessData setEmAsPrimary(HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return emHighAvailabilityService.setEmAsPrimary(req, hsh, ann);
  }

  @Override
  public SuccessData setEmSystemParameterValue(EmSystemParam params, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return emService.setSystemParameterGenericResponse(params.getName(), params.getValue(), null, req, hsh, ann);
  }

  @Override
  public SuccessData setExceptionAlertStatusToHandled(String exceptionAlertID, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return call(() -> exceptionAlertsService.setExceptionAlertStatusToHandled(exceptionAlertID, req, hsh, ann));
  }

  @Override
  public SuccessData setExceptionAlertStatusToUnHandled(String exceptionAlertID, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return call(() -> exceptionAlertsService.setExceptionAlertStatusToUnHandled(exceptionAlertID, req, hsh, ann));
  }

  @Override
  public SuccessData setExtractorServiceMgm(String server, String agent, ExtractServicePropParams body, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return agentService.setExtractorServiceMgm(server, agent, body, req, hsh, ann);
  }

  @Override
  public SuccessData setMcpSystemSettings(McpSystemSettings mcpSystemSettings, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mcpSystemSettingService.setMcpSystemSettings(mcpSystemSettings, req, hsh, ann);
  }

  @Override
  public SuccessData setMftRuleStatus(String name, String status, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.setMftRuleStatus(name, status, req, hsh, ann);
  }

  @Override
  public SuccessData setMftRuleStatusForSite(String siteName, String name, String status, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.setMftRuleStatusForSite(siteName, name, status, req, hsh, ann);
  }

  @Override
  public SuccessData setServerSystemSetting(String name, String value, String server, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return call(() -> systemSettingService.setServerSystemSetting(name, value, server, req, hsh, ann));
  }

  @Override
  public SuccessData setSystemParam(String name, Value newValue, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return emService.setSystemParam(name, newValue, null, req, hsh, ann);
  }

  @Override
  public SuccessData setSystemSetting(String server, MultipartFile systemsetting, MultipartFile saml2metadatafile, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return call(() -> systemSettingService.setSystemSetting(server, req, systemsetting, saml2metadatafile, ann));
  }

  @Override
  public SuccessData setUsageAlerts(UsageAlertsDetails usageAlertsDetails, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return call(() -> usageAlertsService.setUsageAlerts(usageAlertsDetails, req, ann));
  }

  @Override
  public SuccessData setUserPreferences(String userName, UserPreferences userPreferences, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return authorizationConfigService.setUserPreferences(userName, userPreferences, req, hsh, ann);
  }

  @Override
  public SuccessData setWorkflowInsightsDataExportSystemParams(SystemParametersList systemParams, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return workflowInsightsService.setWorkflowInsightsDataExportSystemParams(systemParams, req, hsh, ann);
  }

  @Override
  public SuccessData setasprimary(String server, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return ctmServerService.setasprimary(server, req, hsh, ann);
  }

  @Override
  public SuccessData testAgent(String server, String agent, SetAgentParamsList data, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return agentService.testAgent(server, agent, data, req, hsh, ann);
  }

  @Override
  public SuccessData testAgentlessHost(String server, String agentlesshost, AgentlessHostDetails body, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return agentlessHostService.testAgentlessHost(server, agentlesshost, body, req, hsh, ann);
  }

  @Override
  public SuccessData testJettLlmProviderConnection(MultipartFile providerFile, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return call(() -> jettProvidersService.testJettLlmProviderConnection(providerFile, req));
  }

  @Override
  public SuccessData testRunAsUser(String server, String agent, String user, RunAsUserDetailsData runAsUserDetailsData, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return runAsUserService.testRunAsUser(server, agent, user, runAsUserDetailsData, req, ann);
  }

  @Override
  public EnvironmentsTestResult testUsageAlertsEnvironmentConnectivity(EnvironmentsDetails environmentsDetails, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return call(() -> usageAlertsService.testUsageAlertEnvironments(environmentsDetails, req, hsh, ann));
  }

  @Override
  public WDATestValidationRuleResponse testWDAValidationRule(String server, String agent, WDATestValidationRuleInput inputParams, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return dataAssuranceService.testWdaValidationRule(server, agent, inputParams, req, ann);
  }

  @Override
  public SuccessData triggerJettForConfigurationUpdate(HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return call(() -> jettProvidersService.triggerJettForConfigurationUpdate(req));
  }

  @Override
  public SuccessData turnOffCompatibilityMode(HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return emService.turnOffCompatibilityMode(req, hsh, ann);
  }

  @Override
  public SuccessData unlockExternalUser(String userName, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.unlockExternalUser(userName, req, hsh, ann);
  }

  @Override
  public SuccessData unlockExternalUserForSite(String siteName, String userName, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.unlockExternalUserForSite(siteName, userName, req, hsh, ann);
  }

  @Override
  public SuccessData unlockExternalUsers(HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.unlockExternalUsers(req, hsh, ann);
  }

  @Override
  public SuccessData unlockExternalUsersForSite(String siteName, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.unlockExternalUsersForSite(siteName, req, hsh, ann);
  }

  @Override
  public SuccessData unmanagedCtmServer(String server, String host, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return ctmServerService.unmanagedCtmServer(server, host, req, ann);
  }

  @Override
  public SuccessData updateAgentParameter(String server, String agent, KeyValueObject agentParameter, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return call(() -> agentService.updateAgentParameter(server, agent, agentParameter, thriftCmsApi.getInternalAgentParams(req, server, agent, ann), req, hsh, ann));
  }

  @Override
  public SuccessData updateAgentlessHost(String server, String agentlesshost, AgentlessHostDetails data, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return agentlessHostService.updateAgentlessHost(server, agentlesshost, data, req, hsh, ann);
  }

  @Override
  public SuccessData updateArchiveRule(String ruleName, ArchiveRule archiveRule, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return archiveClient.updateArchiveRule(ruleName, archiveRule, req, hsh, ann);
  }

  @Override
  public SuccessData updateCtmGateway(UpdateGatewayParams gatewayUpdateParams, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return ctmServerService.updateGateway(gatewayUpdateParams, req, ann);
  }

  @Override
  public SuccessData updateCtmSecurityAttributes(String ctmName, String entityName, CtmSecSecurityAttributes ctmSecSecurityAttributesUpdated, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return ctmServerService.updateCtmSecurityAttributes(ctmName, entityName, ctmSecSecurityAttributesUpdated, req, ann);
  }

  @Override
  public SuccessData updateCtmSecurityGroup(String ctmName, String groupName, CtmSecGroup ctmSecGroupUpdated, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return ctmServerService.updateCTMSecurityGroup(ctmName, groupName, ctmSecGroupUpdated, req, ann);
  }

  @Override
  public SuccessData updateCtmSecurityUser(String ctmName, String userName, CtmSecUser ctmSecUserDataUpdated, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return ctmServerService.updateCTMSecurityUser(ctmName, userName, ctmSecUserDataUpdated, req, ann);
  }

  @Override
  public SuccessData updateEMComponent(EmComponentDef body, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return emService.updateEMComponent(body, req, hsh, ann);
  }

  @Override
  public SuccessData updateEmComponentDesiredState(EmComponentDesiredState body, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return emService.updateEmComponentDesiredState(body, req, hsh, ann);
  }

  @Override
  public SuccessData updateExceptionAlertNote(String exceptionAlertID, ExceptionAlertUserNote userNote, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return call(() -> exceptionAlertsService.updateExceptionAlertNote(exceptionAlertID, userNote, req, hsh, ann));
  }

  @Override
  public SuccessData updateExternalUser(String username, ExternalUserData externalUserData, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.updateExternalUser(username, externalUserData, req, hsh, ann);
  }

  @Override
  public SuccessData updateExternalUserForSite(String siteName, String username, ExternalUserData externalUserData, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.updateExternalUserForSite(siteName, username, externalUserData, req, hsh, ann);
  }

  @Override
  public SuccessData updateFtsSettings(String server, String agent, FtsSettingsData ftsSettingsData, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.updateFtsSettings(server, agent, ftsSettingsData, req, hsh, ann);
  }

  @Override
  public SuccessData updateHostRestriction(String ctm, HostRestriction hostRestriction, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return hostRestrictionsService.updateHostRestriction(ctm, hostRestriction, req, hsh, ann);
  }

  @Override
  public SuccessData updateHostsInHostgroup(String server, String hostgroup, HostgroupProperties hostGroupMemberParamsList, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return hostGroupService.updateHostsInHostgroup(server, hostgroup, hostGroupMemberParamsList, req, hsh, ann);
  }

  @Override
  public SuccessData updateLoadBalancer(String server, String loadBalancer, SetAgentParamsList loadBalancerParameters, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return agentService.updateLoadBalancer(server, loadBalancer, loadBalancerParameters, req, hsh, ann);
  }

  @Override
  public SuccessData updateMFTFolder(String folderName, FolderPropertiesData folderPropertiesData, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.updateMFTFolder(folderName, folderPropertiesData, req, hsh, ann);
  }

  @Override
  public SuccessData updateMFTFolderForSite(String siteName, String folderName, FolderPropertiesData folderPropertiesData, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.updateMFTFolderForSite(siteName, folderName, folderPropertiesData, req, hsh, ann);
  }

  @Override
  public SuccessData updateMFTProcessingRuleForSite(String siteName, String ruleName, MultipartFile rulePropertiesFile, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.updateMFTProcessingRuleForSite(siteName, ruleName, rulePropertiesFile, req, hsh, ann);
  }

  @Override
  public String updateMFTRule(String ruleName, MultipartFile rulePropertiesFile, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.updateMFTRule(ruleName, rulePropertiesFile, req, hsh, ann);
  }

  @Override
  public String updateMFTRuleForSite(String siteName, String ruleName, MultipartFile rulePropertiesFile, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.updateMFTRuleForSite(siteName, ruleName, rulePropertiesFile, req, hsh, ann);
  }

  @Override
  public SuccessData updateMftConfiguration(String server, String agent, MftConfigurationData mftConfigurationData, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.updateMftConfiguration(server, agent, mftConfigurationData, req, hsh, ann);
  }

  @Override
  public SuccessData updateMftUserGroup(String name, UserGroupDetailsData userGroupDetailsData, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.updateMftUserGroup(name, userGroupDetailsData, req, hsh, ann);
  }

  @Override
  public SuccessData updateMftUserGroupForSite(String siteName, String name, UserGroupDetailsData userGroupDetailsData, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.updateMftUserGroupForSite(siteName, name, userGroupDetailsData, req, hsh, ann);
  }

  @Override
  public SuccessData updatePgpTemplate(String server, String agent, String templateName, PgpTemplateData pgpTemplateData, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.updatePgpTemplate(server, agent, templateName, pgpTemplateData, req, hsh, ann);
  }

  @Override
  public SuccessData updateRole(String role, MultipartFile roleFile, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return authorizationConfigService.updateRole(role, roleFile, req, hsh, ann);
  }

  @Override
  public SuccessData updateRunAsUser(String server, String agent, String user, RunAsUserDetailsData runAsUserDetailsData, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return call(() -> runAsUserService.updateRunAsUser(server, agent, user, runAsUserDetailsData, req, ann));
  }

  @Override
  public SuccessData updateSecret(String name, SecretValue value, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return vaultDataService.updateSecret(name, value, req, hsh, ann);
  }

  @Override
  public SuccessData updateServer(String server, ServerEditParams params, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return ctmServerService.updateServer(server, params, req, hsh, ann);
  }

  @Override
  public SuccessData updateSettingsProperties(SettingsUpdateObject settingsUpdateObject, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.updateSettingsProperties(settingsUpdateObject, req, hsh, ann);
  }

  @Override
  public SuccessData updateSettingsPropertiesForSite(String siteName, SettingsUpdateObject settingsUpdateObject, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.updateSettingsPropertiesForSite(siteName, settingsUpdateObject, req, hsh, ann);
  }

  @Override
  public SuccessData updateShoutDestination(String server, String listname, String destinationname, String address, String destination, ShoutDestinationValue destinationValue, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return shoutDestinationService.updateShoutDestination(listname, destinationname, address, destination, destinationValue, server, getInternalAdvancedServers(req, hsh, ann), EnvironmentHelper.isSaaSMode(), getUserEffectiveRights(req, hsh, ann), req, ann);
  }

  @Override
  public SuccessData updateSshKey(String ctm, SSHKeyData sshKeyData, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return sshKeysService.updateSshKey(ctm, sshKeyData, req, hsh, ann);
  }

  @Override
  public SuccessData updateTenantAllowlist(String allowlistId, TenantAllowlistUpdateRequest allowlistUpdateRequest, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return tenantApiService.updateTenantAllowlist(allowlistId, allowlistUpdateRequest);
  }

  @Override
  public SuccessData updateUser(String user, MultipartFile userFile, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return authorizationConfigService.updateUser(user, userFile, req, hsh, ann);
  }

  @Override
  public SuccessData updateZosTemplate(String server, String agent, String templateName, ZosTemplateData zosTemplateData, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.updateZosTemplate(server, agent, templateName, zosTemplateData, req, hsh, ann);
  }

  @Override
  public SuccessData validateSftpHomeDirPath(String server, String agent, String userName, String directoryPath, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return mftConfigService.validateSftpHomeDirPath(server, agent, userName, directoryPath, req, hsh, ann);
  }

  @Override
  public String workflowInsightsQuery(Query query, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return workflowInsightsService.workflowInsightsQuery(query, req, hsh, ann);
  }

  @Override
  public SuccessData writeClientLogs(MultipartFile logMessages, HttpServletRequest req, HttpStatusHolder hsh, Annotation ann) throws ApiException {
    return webClientLoggingService.writeClientLogs(logMessages);
  }

}
