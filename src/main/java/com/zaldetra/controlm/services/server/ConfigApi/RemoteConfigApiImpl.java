/*
 * Serves the configuration API by forwarding each operation, together with the HTTP request, the
 * status holder and the annotation where the target accepts them, to one of the injected services,
 * and returning that service's result unchanged. Ten user and role operations first check
 * RunEnvironment.isSaaSOrMock() and then use either an identity-provider path in
 * saasConfigurationService or authorizationConfigService. Some operations run inside the private
 * call helper, which turns every exception into an ApiException through ExceptionHelper; the
 * others let the service's exceptions propagate as thrown. The shout destination operations and
 * the server rename operations first fetch the server list or the caller's effective rights
 * through this class's own getters. The only fields are the injected collaborators, so no
 * per-request state is kept between calls.
 */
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
import com.zaldetra.controlm.services.server.helpers.ResponseHelper;
import com.zaldetra.controlm.services.server.model.HttpStatusHolder;
import com.zaldetra.controlm.services.server.validation.ApiValidationService;
import com.zaldetra.saas.RunEnvironment;

import io.swagger.api.ApiException;
import io.swagger.api.ConfigApiController;
import io.swagger.api.NotFoundException;
import io.swagger.model.AIFeaturesActivation;
import io.swagger.model.ActionsAuthRecord;
import io.swagger.model.AddAgentParams;
import io.swagger.model.AddGatewayParams;
import io.swagger.model.AddOnRegisterRequest;
import io.swagger.model.AddOns;
import io.swagger.model.AddRemoteHostParams;
import io.swagger.model.AddServerParams;
import io.swagger.model.AddSshKeyPollingResult;
import io.swagger.model.AgentCertificateExpirationData;
import io.swagger.model.AgentDebugInformation;
import io.swagger.model.AgentDetailsList;
import io.swagger.model.AgentInHostgroup;
import io.swagger.model.AgentLogEntry;
import io.swagger.model.AgentSysParamSetSuccessData;
import io.swagger.model.AgentTablesName;
import io.swagger.model.AgentThingProperties;
import io.swagger.model.AgentlessHostDetails;
import io.swagger.model.AgentsDataList;
import io.swagger.model.AgentsInGroupListResult;
import io.swagger.model.AgentsInGroupSuccessData;
import io.swagger.model.AgentsSysParamSetData;
import io.swagger.model.AllMFTDataSettings;
import io.swagger.model.AllowedCtmServerVersions;
import io.swagger.model.AnalyticsConfigResponse;
import io.swagger.model.ArchiveRule;
import io.swagger.model.ArchiveRulesList;
import io.swagger.model.AssociateData;
import io.swagger.model.AuditOperationData;
import io.swagger.model.AuthorizeSSHData;
import io.swagger.model.CertificateSigningRequestData;
import io.swagger.model.ClusterAuthorizationData;
import io.swagger.model.CommunicationAnalysisResponseType;
import io.swagger.model.ComponentKeyWithStatusType;
import io.swagger.model.ComponentMftKeyType;
import io.swagger.model.CtlRequestParams;
import io.swagger.model.CtlResponse;
import io.swagger.model.CtmAddonActivation;
import io.swagger.model.CtmAdvancedDetailsList;
import io.swagger.model.CtmDetailsList;
import io.swagger.model.CtmSecGroup;
import io.swagger.model.CtmSecGroupData;
import io.swagger.model.CtmSecSecurityAttributes;
import io.swagger.model.CtmSecSecurityEntities;
import io.swagger.model.CtmSecUser;
import io.swagger.model.CtmSecUserData;
import io.swagger.model.CtmServerDefinition;
import io.swagger.model.CtmServerDetails;
import io.swagger.model.CtmServerRenameParams;
import io.swagger.model.CtmServerRenameReport;
import io.swagger.model.CtmServersMetadataList;
import io.swagger.model.CtmagSetExtractServiceStatus;
import io.swagger.model.DataAssuranceConfigrationData;
import io.swagger.model.DataAssuranceGatewayData;
import io.swagger.model.DataAssuranceRegisterProperties;
import io.swagger.model.DataExportActivation;
import io.swagger.model.DataExportResponse;
import io.swagger.model.DatabaseDef;
import io.swagger.model.DatabaseStatusData;
import io.swagger.model.DevicesSpaceInfo;
import io.swagger.model.DiagnosticsDataCollectionInformation;
import io.swagger.model.DiagnosticsDataCollectionResult;
import io.swagger.model.DiscoverResponse;
import io.swagger.model.EMServersSummaryList;
import io.swagger.model.EMSystemParameter;
import io.swagger.model.EmComponentDef;
import io.swagger.model.EmComponentDesiredState;
import io.swagger.model.EmSystemParam;
import io.swagger.model.EnvironmentConfiguration;
import io.swagger.model.EnvironmentsDetails;
import io.swagger.model.EnvironmentsTestResult;
import io.swagger.model.ExceptionAlertUserNote;
import io.swagger.model.ExceptionAlertsDataList;
import io.swagger.model.ExternalUserData;
import io.swagger.model.ExtractServicePropParams;
import io.swagger.model.FolderPropertiesData;
import io.swagger.model.FoldersUsersSettingsAndMetadataProperties;
import io.swagger.model.FtsSettingsData;
import io.swagger.model.GatewayData;
import io.swagger.model.GatewayList;
import io.swagger.model.GetManifestParamsResult;
import io.swagger.model.GroupsAllowedFoldersProperties;
import io.swagger.model.HeartBeatResponse;
import io.swagger.model.HighAvailabilityStatus;
import io.swagger.model.HostGroupsDataList;
import io.swagger.model.HostProperties;
import io.swagger.model.HostRestriction;
import io.swagger.model.HostgroupProperties;
import io.swagger.model.HubData;
import io.swagger.model.HubStatus;
import io.swagger.model.KeyValue;
import io.swagger.model.KeyValueListResult;
import io.swagger.model.KeyValueObject;
import io.swagger.model.KeyValueTypeListResult;
import io.swagger.model.KnownHosts;
import io.swagger.model.MFTEntitiesListNames;
import io.swagger.model.MFTExternalUserProjectionData;
import io.swagger.model.MFTFolderProjectionData;
import io.swagger.model.MFTUserGroupProjectionData;
import io.swagger.model.McpSystemSettings;
import io.swagger.model.MftConfigurationData;
import io.swagger.model.MfteDbConfig;
import io.swagger.model.NameCodePairs;
import io.swagger.model.OptionalValue;
import io.swagger.model.OrganizationGroupExportData;
import io.swagger.model.OrganizationGroupUserAuthorizationSimulationData;
import io.swagger.model.PendoJwtResponse;
import io.swagger.model.PgpTemplateData;
import io.swagger.model.PingAgentParams;
import io.swagger.model.ProductSections;
import io.swagger.model.ProviderPropertiesObject;
import io.swagger.model.Query;
import io.swagger.model.RawCmsXmlRequest;
import io.swagger.model.ReadOnlyStatus;
import io.swagger.model.RoleData;
import io.swagger.model.RoleHeaderList;
import io.swagger.model.RoleProperties;
import io.swagger.model.RuleProjectionData;
import io.swagger.model.RulePropertiesData;
import io.swagger.model.RulesStatisticListSummary;
import io.swagger.model.RunAsAvailableServer;
import io.swagger.model.RunAsUserData;
import io.swagger.model.RunAsUserDetailsData;
import io.swagger.model.RunAsUsersList;
import io.swagger.model.SSHKey;
import io.swagger.model.SSHKeyData;
import io.swagger.model.SSHKeySecretData;
import io.swagger.model.SShPublicKey;
import io.swagger.model.SamlStatus;
import io.swagger.model.SecretDescriptors;
import io.swagger.model.SecretKeyValue;
import io.swagger.model.SecretValue;
import io.swagger.model.ServerDefinitionParams;
import io.swagger.model.ServerEditParams;
import io.swagger.model.ServerSupportedFeaturesResult;
import io.swagger.model.SetAgentParamsList;
import io.swagger.model.SettingProperties;
import io.swagger.model.SettingsMetadataProperties;
import io.swagger.model.SettingsUpdateObject;
import io.swagger.model.ShoutDestination;
import io.swagger.model.ShoutDestinationValue;
import io.swagger.model.ShoutDestinationsListResponse;
import io.swagger.model.SitesExtendedData;
import io.swagger.model.SshKeyProperties;
import io.swagger.model.StringList;
import io.swagger.model.StringListResult;
import io.swagger.model.SuccessData;
import io.swagger.model.SupportedShoutDestinationsResponse;
import io.swagger.model.SysAdminInfo;
import io.swagger.model.SystemParametersList;
import io.swagger.model.SystemSetting;
import io.swagger.model.TenantAllowlistInfo;
import io.swagger.model.TenantAllowlistItem;
import io.swagger.model.TenantAllowlistRequest;
import io.swagger.model.TenantAllowlistUpdateRequest;
import io.swagger.model.TenantAllowlistsResponse;
import io.swagger.model.TenantUrls;
import io.swagger.model.TrialInformation;
import io.swagger.model.UpdateGatewayParams;
import io.swagger.model.UpgradeNotification;
import io.swagger.model.UsageAlertsDetails;
import io.swagger.model.UsageAlertsState;
import io.swagger.model.UserAdditionalProperties;
import io.swagger.model.UserAllowedFoldersProperties;
import io.swagger.model.UserData;
import io.swagger.model.UserGroupDetailsData;
import io.swagger.model.UserGroupPropertiesData;
import io.swagger.model.UserHeader;
import io.swagger.model.UserPassword;
import io.swagger.model.UserPreferences;
import io.swagger.model.Value;
import io.swagger.model.WDAAgentsDataList;
import io.swagger.model.WDADatasetInput;
import io.swagger.model.WDADatasetNames;
import io.swagger.model.WDADatasetSchemaResponse;
import io.swagger.model.WDADatasetsAndSchemas;
import io.swagger.model.WDAFileMetricsResponse;
import io.swagger.model.WDATestValidationRuleInput;
import io.swagger.model.WDATestValidationRuleResponse;
import io.swagger.model.WorkflowInsightsDataExportStatus;
import io.swagger.model.WorkflowInsightsStatus;
import io.swagger.model.ZosTemplateData;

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

  /**
   * Spring field injection: the container sets each of these after construction, so the operations
   * work only on the managed bean; on an instance created with new, every field would be null and
   * the first delegation would throw NullPointerException. After injection the fields are only
   * read, so the bean holds no per-request data.
   */
  @Autowired private AddOnService addOnService;
  @Autowired private AgentService agentService;
  @Autowired private AgentlessHostService agentlessHostService;
  @Autowired private AiFeaturesSystemSettingService aiFeaturesSystemSettingService;
  /**
   * Read only in the SaaS branches of addRole, addUser and updateUser. There it turns an uploaded
   * file stream into a validated RoleData or UserData, keyed by an operation name such as
   * "ConfigApi.addRole", before the identity-provider service receives it.
   */
  @Autowired private ApiValidationService apiValidationService;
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
  /**
   * The instance is used only by getUpgradeNotification. getExtemergencyURL and the shout
   * destination operations call static methods of EnvironmentHelper instead, so they do not depend
   * on this injection.
   */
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
  /**
   * Serves the SaaS side of the user and role operations. getSamlStatus is the one operation that
   * calls it without first checking the run environment.
   */
  @Autowired private SaasConfigurationService saasConfigurationService;
  @Autowired private ShoutDestinationService shoutDestinationService;
  @Autowired private SshKeysService sshKeysService;
  @Autowired private SupportFeatureService supportFeatureService;
  @Autowired private SystemSettingService systemSettingService;
  @Autowired private TenantApiService tenantApiService;
  /**
   * Used only by updateAgentParameter, which reads the agent's current internal parameters through
   * it before the update is made.
   */
  @Autowired private ThriftCmsApi thriftCmsApi;
  @Autowired private TrialService trialService;
  @Autowired private UsageAlertsService usageAlertsService;
  @Autowired private VaultDataService vaultDataService;
  @Autowired private WebClientLoggingService webClientLoggingService;
  @Autowired private WorkflowInsightsService workflowInsightsService;

  /**
   * Plays the role of Supplier, but run may throw checked exceptions. That lets lambdas that call
   * MultipartFile.getInputStream (which declares IOException), or that throw NotFoundException, be
   * passed to call without their own try blocks.
   */
  private interface Call<T> {
    T run() throws Exception;
  }

  /**
   * Runs the lambda and converts any Exception, checked or unchecked and including an ApiException
   * thrown inside, into the ApiException that ExceptionHelper builds from the exception and its
   * message. A null message is passed on as null. Errors are not caught. Operations that skip this
   * helper let service exceptions reach the controller unchanged, so whether a failure is
   * converted depends on which style an operation uses.
   */
  private static <T> T call(Call<T> c) throws ApiException {
    try {
      return c.run();
    } catch (Exception e) {
      throw ExceptionHelper.getApiException(e, e.getMessage());
    }
  }

  /**
   * Activates the hub identified by the MFT key. Every argument goes to mftConfigService, whose
   * exceptions pass through unconverted because no call wrapper is used.
   */
  @Override
  public SuccessData activateHub(ComponentMftKeyType componentMftKeyType, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.activateHub(componentMftKeyType, request, httpStatusHolder, annotation);
  }

  /**
   * The activation body and the full request context go to the AI features setting service.
   * getAIFeaturesSystemSetting reads the resulting parameter back from the same service.
   */
  @Override
  public SuccessData activateAIFeatures(AIFeaturesActivation activation, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return aiFeaturesSystemSettingService.activateAIFeatures(activation, request, httpStatusHolder, annotation);
  }

  /**
   * The service receives only the activation body; no request, status holder or annotation is
   * passed on. Exceptions from dataExportService reach the caller as thrown.
   */
  @Override
  public SuccessData activateDataExport(DataExportActivation status, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return dataExportService.activateDataExport(status);
  }

  /**
   * The service takes host before serverType, the reverse of this method's parameter order. All
   * three are Strings, so putting them back in parameter order would still compile while mixing up
   * the host and the server type.
   */
  @Override
  public SuccessData activateSelfHostedServer(String name, String serverType, String host, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return ctmServerService.activateSelfHostedServer(name, host, serverType, request, annotation);
  }

  /**
   * Counterpart of activateHub. It takes the same MFT key and goes to the same service, with the
   * full request context.
   */
  @Override
  public SuccessData deactivateHub(ComponentMftKeyType componentMftKeyType, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.deactivateHub(componentMftKeyType, request, httpStatusHolder, annotation);
  }

  /**
   * Adds the named agent as a hub without naming a site. addHubToClusterForSite is the site-scoped
   * form, and removeHubFromCluster takes the same single agent name.
   */
  @Override
  public SuccessData addHubToCluster(String agentname, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.addHubToCluster(agentname, request, httpStatusHolder, annotation);
  }

  /**
   * Site-scoped form of addHubToCluster. It also hands the MfteDbConfig body to the service
   * unchanged; null checks on it, if any, are left to mftConfigService.
   */
  @Override
  public SuccessData addHubToClusterForSite(String siteName, String agentname, MfteDbConfig mfteDbConfig, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.addHubToClusterForSite(siteName, agentname, mfteDbConfig, request, httpStatusHolder, annotation);
  }

  /**
   * Asynchronous site form that carries no database body.
   * pollAddHubToClusterForSiteAsyncByPollingID takes the same site and agent names plus a polling
   * id, and goes to the same service.
   */
  @Override
  public SuccessData addHubToClusterForSiteAsync(String siteName, String agentName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.addHubToClusterForSiteAsync(siteName, agentName, request, httpStatusHolder, annotation);
  }

  /**
   * Creates a site under the hub named by the MFT key. removeSite takes the same two arguments in
   * the same order.
   */
  @Override
  public SuccessData addSite(String siteName, ComponentMftKeyType componentMftKeyType, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.addSite(siteName, componentMftKeyType, request, httpStatusHolder, annotation);
  }

  /**
   * The ClusterAuthorizationData body, held in hostnamePortList, goes to the service whole,
   * together with the server, agent and cluster names. Nothing is split or checked at this layer.
   */
  @Override
  public SuccessData authorizeMftSshCluster(String server, String agent, String clusterName, ClusterAuthorizationData hostnamePortList, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.authorizeMftSshCluster(server, agent, clusterName, hostnamePortList, request, httpStatusHolder, annotation);
  }

  /**
   * Single-host form of the cluster authorization above. port travels as a String and is not
   * parsed here, so its format is checked, if at all, inside mftConfigService.
   */
  @Override
  public SuccessData authorizeMftSshHost(String server, String agent, String hostname, String port, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.authorizeMftSshHost(server, agent, hostname, port, request, httpStatusHolder, annotation);
  }

  /**
   * The uploaded provider file goes to jettProvidersService unread, with the request and
   * annotation but without the status holder. testJettLlmProviderConnection accepts the same kind
   * of upload through call.
   */
  @Override
  public SuccessData addJettLlmProvider(MultipartFile providerFile, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return jettProvidersService.addJettLlmProvider(providerFile, request, annotation);
  }

  /**
   * Registers an EM component from the EmComponentDef body. updateEMComponent takes the same body
   * type, and deleteEMComponent identifies a component by host, type and name instead.
   */
  @Override
  public SuccessData addEMComponent(EmComponentDef body, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return emService.addEMComponent(body, request, httpStatusHolder, annotation);
  }

  /**
   * The component is addressed by three Strings in host, type, name order, the same order
   * getEMComponent uses.
   */
  @Override
  public SuccessData deleteEMComponent(String host, String type, String name, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return emService.deleteEMComponent(host, type, name, request, httpStatusHolder, annotation);
  }

  /**
   * Runs inside call, so any failure of systemSettingService, unchecked ones included, reaches the
   * client as the ApiException that ExceptionHelper builds. The uploaded parameter file is passed
   * on unread.
   */
  @Override
  public SuccessData addEMSystemParameter(MultipartFile systemParameter, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return call(() -> systemSettingService.addEmSystemParameter(systemParameter, request, annotation));
  }

  @Override
  public SuccessData deleteEMSystemParameter(String name, String value, String category, String componentName, String componentType, String componentHost, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    // The argument order changes here: the service receives componentType before componentName,
    // while this method lists componentName first. All are Strings, so reordering them by mistake
    // would compile silently.
    return call(() -> systemSettingService.deleteEmSystemParameter(name, value, category, componentType, componentName, componentHost, request, httpStatusHolder, annotation));
  }

  /**
   * Goes through call, so every exception from dataAssuranceService, including unchecked ones,
   * becomes an ApiException. removeWDAGateway and getWDAGateways are wrapped the same way.
   */
  @Override
  public SuccessData addWDAGateway(String server, String agent, DataAssuranceGatewayData dataAssuranceGatewayData, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return call(() -> dataAssuranceService.addWdaGateway(server, agent, dataAssuranceGatewayData, request, httpStatusHolder, annotation));
  }

  /**
   * Removes the named host group from the server. Membership changes use addHostToHostgroup,
   * deleteHostFromGroup and updateHostsInHostgroup on the same service.
   */
  @Override
  public SuccessData deleteHostGroup(String server, String hostgroup, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return hostGroupService.deleteHostGroup(server, hostgroup, request, httpStatusHolder, annotation);
  }

  /**
   * A server-level gateway built from AddGatewayParams and handled by ctmServerService.addGateway.
   * It is not the MFT gateway that addGateway below sends to mftConfigService with a GatewayData
   * body.
   */
  @Override
  public SuccessData createGateway(AddGatewayParams addGatewayParams, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return ctmServerService.addGateway(addGatewayParams, request, annotation);
  }

  /**
   * MFT gateway without a site. addGatewayForSite is the site form, and removeGateway deletes a
   * gateway by name on the same service.
   */
  @Override
  public SuccessData addGateway(GatewayData gatewayData, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.addGateway(gatewayData, request, httpStatusHolder, annotation);
  }

  /**
   * Site-scoped twin of addGateway. The site name comes first, then the same GatewayData body.
   */
  @Override
  public SuccessData addGatewayForSite(String siteName, GatewayData gatewayData, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.addGatewayForSite(siteName, gatewayData, request, httpStatusHolder, annotation);
  }

  /**
   * The body goes to addServerInternal. addServer accepts the same AddServerParams type but routes
   * it to discovery instead.
   */
  @Override
  public SuccessData addServerInternal(AddServerParams body, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return ctmServerService.addServerInternal(body, request, httpStatusHolder, annotation);
  }

  /**
   * The public add operation is served by ctmServerService.discoverServer.
   * previewDiscoverServerResult takes the same body type and returns a DiscoverResponse from a
   * separate service method.
   */
  @Override
  public SuccessData addServer(AddServerParams body, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return ctmServerService.discoverServer(body, request, httpStatusHolder, annotation);
  }

  /**
   * A server defined from ServerDefinitionParams. getServerDefinition reads a CtmServerDefinition
   * back from the same service.
   */
  @Override
  public SuccessData defineServer(ServerDefinitionParams params, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return ctmServerService.defineServer(params, request, httpStatusHolder, annotation);
  }

  /**
   * The audit operation body and full request context go to emService unchanged.
   */
  @Override
  public SuccessData createAuditOperation(AuditOperationData auditOperationData, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return emService.createAuditOperation(auditOperationData, request, httpStatusHolder, annotation);
  }

  /**
   * In SaaS or mock runs, the role file is turned into a RoleData validated under the key
   * "ConfigApi.addRole" and passed to createRoleAndGroup. In all other runs the raw upload goes to
   * authorizationConfigService.
   */
  @Override
  public SuccessData addRole(MultipartFile roleFile, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    if (RunEnvironment.isSaaSOrMock()) {
      // getInputStream declares IOException, one reason this branch runs inside call. Failures in
      // reading, validation or creation all become an ApiException here, while the non-SaaS branch
      // lets service exceptions pass as thrown.
      return call(() -> saasConfigurationService.createRoleAndGroup(apiValidationService.createModelAndValidate(request, roleFile.getInputStream(), "ConfigApi.addRole", RoleData.class), request, annotation));
    }
    return authorizationConfigService.addRole(roleFile, request, httpStatusHolder, annotation);
  }

  /**
   * SaaS or mock runs delete the role through saasConfigurationService.deleteRole inside call.
   * Other runs use authorizationConfigService, which also receives the status holder.
   */
  @Override
  public SuccessData deleteAuthorizationRole(String role, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    if (RunEnvironment.isSaaSOrMock()) {
      return call(() -> saasConfigurationService.deleteRole(role, request, annotation));
    }
    return authorizationConfigService.deleteAuthorizationRole(role, request, httpStatusHolder, annotation);
  }

  /**
   * Same split as addRole. In SaaS or mock runs the upload becomes a UserData validated under
   * "ConfigApi.addUser" and is added as an identity-provider user. Otherwise the raw file goes to
   * authorizationConfigService.
   */
  @Override
  public SuccessData addUser(MultipartFile userFile, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    if (RunEnvironment.isSaaSOrMock()) {
      return call(() -> saasConfigurationService.addIDPUser(apiValidationService.createModelAndValidate(request, userFile.getInputStream(), "ConfigApi.addUser", UserData.class), request, annotation));
    }
    return authorizationConfigService.addUser(userFile, request, httpStatusHolder, annotation);
  }

  /**
   * This operation has no SaaS branch: the password change goes to authorizationConfigService
   * whatever the run environment.
   */
  @Override
  public SuccessData changeUserPassword(String user, UserPassword password, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return authorizationConfigService.changeUserPassword(user, password, request, httpStatusHolder, annotation);
  }

  /**
   * SaaS or mock runs delete the identity-provider user and may also remove the user's tokens.
   * Other runs pass the flag to authorizationConfigService.
   */
  @Override
  public SuccessData deleteUser(String user, Boolean deleteUserTokens, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    if (RunEnvironment.isSaaSOrMock()) {
      return call(() -> {
        // The user is deleted before the tokens. If deleteUserTokens then throws, the user is
        // already gone, yet the caller still receives an ApiException from call.
        SuccessData deleted = saasConfigurationService.deleteIDPUser(user, request, annotation);
        // Boolean.TRUE.equals treats a null flag as false, so tokens are removed only when
        // deleteUserTokens is explicitly true.
        if (Boolean.TRUE.equals(deleteUserTokens)) {
          saasConfigurationService.deleteUserTokens(user);
        }
        // The response is the deletion result; removing the tokens adds nothing to it.
        return deleted;
      });
    }
    // The non-SaaS path passes the flag as received, null included, so the interpretation of null
    // is left to authorizationConfigService.
    return authorizationConfigService.deleteUser(user, deleteUserTokens, request, httpStatusHolder, annotation);
  }

  /**
   * Switches the database of the named server through the high-availability service, which
   * receives only the server, request and annotation.
   */
  @Override
  public SuccessData databaseToSyncMode(String server, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return ctmHighAvailabilityService.switchDbToSyncMode(server, request, annotation);
  }

  /**
   * Pauses the named server. resumeCtm reverses the state through resumeCtmServer on the same
   * service.
   */
  @Override
  public SuccessData ctmPause(String server, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return ctmServerService.pauseCtmServer(server, request, httpStatusHolder, annotation);
  }

  /**
   * Security users and groups on a named server are all handled by ctmServerService, which
   * receives only the request and annotation as context.
   */
  @Override
  public SuccessData addCtmSecurityUser(String ctmName, CtmSecUserData ctmSecUserData, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return ctmServerService.addCTMSecurityUser(ctmName, ctmSecUserData, request, annotation);
  }

  /**
   * Group counterpart of addCtmSecurityUser. The body type CtmSecGroupData differs from the
   * CtmSecGroup that updateCtmSecurityGroup accepts.
   */
  @Override
  public SuccessData addCtmSecurityGroup(String ctmName, CtmSecGroupData ctmSecGroupData, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return ctmServerService.addCTMSecurityGroup(ctmName, ctmSecGroupData, request, annotation);
  }

  /**
   * Deletes one security user by name on the given server through the same service that creates
   * it.
   */
  @Override
  public SuccessData deleteCtmSecurityUser(String ctmName, String userName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return ctmServerService.deleteCTMSecurityUser(ctmName, userName, request, annotation);
  }

  /**
   * Vault entries are handled by vaultDataService for add, update, delete and list. The key and
   * value travel together in the SecretKeyValue body.
   */
  @Override
  public SuccessData addSecret(SecretKeyValue nameValue, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return vaultDataService.addSecret(nameValue, request, httpStatusHolder, annotation);
  }

  /**
   * Deletes one security group by name on the given server.
   */
  @Override
  public SuccessData deleteCtmSecurityGroup(String ctmName, String groupName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return ctmServerService.deleteCTMSecurityGroup(ctmName, groupName, request, annotation);
  }

  /**
   * Removes a secret by name only; updateSecret takes the same name plus a SecretValue body.
   */
  @Override
  public SuccessData deleteSecret(String name, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return vaultDataService.deleteSecret(name, request, httpStatusHolder, annotation);
  }

  /**
   * Site-scoped rule deletion. deleteMFTRule is the form without a site.
   */
  @Override
  public SuccessData deleteMFTRuleForSite(String siteName, String ruleName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.deleteMFTRuleForSite(siteName, ruleName, request, httpStatusHolder, annotation);
  }

  /**
   * Deletes an MFT rule by name without a site.
   */
  @Override
  public SuccessData deleteMFTRule(String ruleName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.deleteMFTRule(ruleName, request, httpStatusHolder, annotation);
  }

  /**
   * Processing rules are handled here only in site form: add, delete, update, enable, disable and
   * both getters each take a siteName.
   */
  @Override
  public SuccessData deleteMFTProcessingRuleForSite(String siteName, String ruleName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.deleteMFTProcessingRuleForSite(siteName, ruleName, request, httpStatusHolder, annotation);
  }

  /**
   * Returns SuccessData, while addMFTRuleForSite returns the service's String unchanged.
   */
  @Override
  public SuccessData addMFTProcessingRuleForSite(String siteName, MultipartFile rulePropertiesFile, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.addMFTProcessingRuleForSite(siteName, rulePropertiesFile, request, httpStatusHolder, annotation);
  }

  /**
   * The String result of the service is returned as the response body without being parsed here.
   */
  @Override
  public String addMFTRuleForSite(String siteName, MultipartFile rulePropertiesFile, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.addMFTRuleForSite(siteName, rulePropertiesFile, request, httpStatusHolder, annotation);
  }

  /**
   * Form without a site of addMFTRuleForSite. The rule properties file is passed on unread.
   */
  @Override
  public String addMFTRule(MultipartFile rulePropertiesFile, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.addMFTRule(rulePropertiesFile, request, httpStatusHolder, annotation);
  }

  /**
   * Creates an MFT folder from FolderPropertiesData. updateMFTFolder takes the same body plus the
   * folder name.
   */
  @Override
  public SuccessData addMFTFolder(FolderPropertiesData folderPropertiesData, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.addMFTFolder(folderPropertiesData, request, httpStatusHolder, annotation);
  }

  /**
   * Site form of addMFTFolder; the site name leads the arguments.
   */
  @Override
  public SuccessData addMFTFolderForSite(String siteName, FolderPropertiesData folderPropertiesData, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.addMFTFolderForSite(siteName, folderPropertiesData, request, httpStatusHolder, annotation);
  }

  /**
   * Deletes a folder by name without a site.
   */
  @Override
  public SuccessData deleteMFTFolder(String folderName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.deleteMFTFolder(folderName, request, httpStatusHolder, annotation);
  }

  /**
   * Site form of deleteMFTFolder.
   */
  @Override
  public SuccessData deleteMFTFolderForSite(String siteName, String folderName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.deleteMFTFolderForSite(siteName, folderName, request, httpStatusHolder, annotation);
  }

  /**
   * Grants a user or group access to a folder. Unlike the site form, this form takes no access
   * level.
   */
  @Override
  public SuccessData addExternalUserOrUserGroupToMFTFolder(String folderName, String userOrGroup, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.addExternalUserOrUserGroupToMFTFolder(folderName, userOrGroup, request, httpStatusHolder, annotation);
  }

  /**
   * Site form that also carries accessLevel as a String, passed on unparsed.
   */
  @Override
  public SuccessData addExternalUserOrUserGroupToMFTFolderForSite(String siteName, String folderName, String userOrGroup, String accessLevel, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.addExternalUserOrUserGroupToMFTFolderForSite(siteName, folderName, userOrGroup, accessLevel, request, httpStatusHolder, annotation);
  }

  /**
   * Counterpart of addExternalUserToMFTUserGroupForSite. The removal returns SuccessData, while
   * the addition returns UserGroupPropertiesData.
   */
  @Override
  public SuccessData deleteExternalUserFromMFTUserGroupForSite(String siteName, String groupName, String userName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.deleteExternalUserFromMFTUserGroupForSite(siteName, groupName, userName, request, httpStatusHolder, annotation);
  }

  /**
   * Removes a user or group from a folder without a site.
   */
  @Override
  public SuccessData deleteExternalUserOrUserGroupFromMFTFolder(String folderName, String userOrGroup, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.deleteExternalUserOrUserGroupFromMFTFolder(folderName, userOrGroup, request, httpStatusHolder, annotation);
  }

  /**
   * Site form of the folder access removal above.
   */
  @Override
  public SuccessData deleteExternalUserOrUserGroupFromMFTFolderForSite(String siteName, String folderName, String userOrGroup, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.deleteExternalUserOrUserGroupFromMFTFolderForSite(siteName, folderName, userOrGroup, request, httpStatusHolder, annotation);
  }

  /**
   * Creates an MFT external user from the ExternalUserData body. updateExternalUser takes the same
   * body type with the user name.
   */
  @Override
  public SuccessData addExternalUser(ExternalUserData externalUserData, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.addExternalUser(externalUserData, request, httpStatusHolder, annotation);
  }

  /**
   * Site form of addExternalUser.
   */
  @Override
  public SuccessData addExternalUserForSite(String siteName, ExternalUserData externalUserData, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.addExternalUserForSite(siteName, externalUserData, request, httpStatusHolder, annotation);
  }

  /**
   * Deletes an external user by user name.
   */
  @Override
  public SuccessData deleteExternalUser(String username, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.deleteExternalUser(username, request, httpStatusHolder, annotation);
  }

  /**
   * Site form of deleteExternalUser.
   */
  @Override
  public SuccessData deleteExternalUserForSite(String siteName, String username, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.deleteExternalUserForSite(siteName, username, request, httpStatusHolder, annotation);
  }

  /**
   * Membership additions return the UserGroupPropertiesData produced by the service, while the
   * matching deletions return SuccessData.
   */
  @Override
  public UserGroupPropertiesData addLdapUserToMFTUserGroupForSite(String siteName, String groupName, String ldapUserName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.addLdapUserToMFTUserGroupForSite(siteName, groupName, ldapUserName, request, httpStatusHolder, annotation);
  }

  /**
   * Adds an external user to a site user group; the return type matches the LDAP user addition
   * above.
   */
  @Override
  public UserGroupPropertiesData addExternalUserToMFTUserGroupForSite(String siteName, String groupName, String userName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.addExternalUserToMFTUserGroupForSite(siteName, groupName, userName, request, httpStatusHolder, annotation);
  }

  /**
   * Removes an LDAP user from a site user group. It is the inverse of
   * addLdapUserToMFTUserGroupForSite.
   */
  @Override
  public SuccessData deleteLdapUserFromMFTUserGroupForSite(String siteName, String groupName, String ldapUserName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.deleteLdapUserFromMFTUserGroupForSite(siteName, groupName, ldapUserName, request, httpStatusHolder, annotation);
  }

  /**
   * Removes an LDAP group from a site user group. It is the inverse of
   * addLdapGroupToMFTUserGroupForSite.
   */
  @Override
  public SuccessData deleteLdapGroupFromMFTUserGroupForSite(String siteName, String groupName, String ldapGroupName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.deleteLdapGroupFromMFTUserGroupForSite(siteName, groupName, ldapGroupName, request, httpStatusHolder, annotation);
  }

  /**
   * Adds an LDAP group to a site user group and returns the service's group data.
   */
  @Override
  public UserGroupPropertiesData addLdapGroupToMFTUserGroupForSite(String siteName, String groupName, String ldapGroupName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.addLdapGroupToMFTUserGroupForSite(siteName, groupName, ldapGroupName, request, httpStatusHolder, annotation);
  }

  /**
   * Links between LDAP groups and roles always go to authorizationConfigService; unlike the
   * changes to a user's roles, there is no SaaS branch.
   */
  @Override
  public SuccessData addRoleToLdapGroup(String ldapgroup, String role, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return authorizationConfigService.addRoleToLdapGroup(ldapgroup, role, request, httpStatusHolder, annotation);
  }

  /**
   * Unlinks a role from an LDAP group through the same service as the link.
   */
  @Override
  public SuccessData deleteRoleFromLdapGroup(String ldapgroup, String role, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return authorizationConfigService.deleteRoleFromLdapGroup(ldapgroup, role, request, httpStatusHolder, annotation);
  }

  /**
   * Deletes an MFT user group without a site.
   */
  @Override
  public SuccessData deleteMftUserGroup(String name, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.deleteMftUserGroup(name, request, httpStatusHolder, annotation);
  }

  /**
   * Site form of deleteMftUserGroup.
   */
  @Override
  public SuccessData deleteMftUserGroupForSite(String siteName, String name, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.deleteMftUserGroupForSite(siteName, name, request, httpStatusHolder, annotation);
  }

  /**
   * SaaS or mock runs read the identity-provider user, add the role if it is missing and write the
   * user back. Other runs delegate to authorizationConfigService.
   */
  @Override
  public SuccessData addRoleToUser(String user, String role, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    if (RunEnvironment.isSaaSOrMock()) {
      return call(() -> {
        // The same UserData object is changed and then written back whole with updateIDPUser, so
        // any other fields it carries are sent back as read.
        UserData userData = saasConfigurationService.getIDPUser(user, request);
        // The match ignores case. With roles ["Admin"] and role "admin", noneMatch is false and no
        // update is made. A null roles list counts as no match, so the role is added.
        if (userData.getRoles() == null || userData.getRoles().stream().noneMatch(role::equalsIgnoreCase)) {
          saasConfigurationService.updateIDPUser(userData.addRolesItem(role), user, request, annotation);
        }
        // Success is reported whether or not an update was needed, so a repeated call gets the
        // same message.
        return ResponseHelper.buildSuccessData("Role " + role + " was added to user " + user);
      });
    }
    return authorizationConfigService.addRoleToUser(user, role, request, httpStatusHolder, annotation);
  }

  /**
   * Creates an MFT user group without a site. updateMftUserGroup takes a UserGroupDetailsData body
   * instead.
   */
  @Override
  public SuccessData addMftUserGroup(UserGroupPropertiesData userGroupPropertiesData, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.addMftUserGroup(userGroupPropertiesData, request, httpStatusHolder, annotation);
  }

  /**
   * Site form of addMftUserGroup.
   */
  @Override
  public SuccessData addMftUserGroupForSite(String siteName, UserGroupPropertiesData userGroupPropertiesData, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.addMftUserGroupForSite(siteName, userGroupPropertiesData, request, httpStatusHolder, annotation);
  }

  /**
   * deleteRuleDataFlag is forwarded as a String, not parsed, so the values it accepts are set by
   * archiveClient.
   */
  @Override
  public SuccessData deleteArchiveRule(String ruleName, String deleteRuleDataFlag, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return archiveClient.deleteArchiveRule(ruleName, deleteRuleDataFlag, request, httpStatusHolder, annotation);
  }

  /**
   * The ArchiveRule body goes whole to archiveClient. updateArchiveRule takes the same body plus
   * the rule name.
   */
  @Override
  public SuccessData addArchiveRule(ArchiveRule archiveRule, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return archiveClient.addArchiveRule(archiveRule, request, httpStatusHolder, annotation);
  }

  /**
   * Takes a server name (ctm) and a node prefix. addHostRestriction and updateHostRestriction take
   * a HostRestriction body for the same server.
   */
  @Override
  public SuccessData deleteHostRestrictions(String ctm, String nodePrefix, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return hostRestrictionsService.deleteHostRestrictions(ctm, nodePrefix, request, httpStatusHolder, annotation);
  }

  /**
   * Adds one restriction from its body. getHostRestrictionList lists the restrictions for the same
   * server.
   */
  @Override
  public SuccessData addHostRestriction(String ctm, HostRestriction hostRestriction, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return hostRestrictionsService.addHostRestriction(ctm, hostRestriction, request, httpStatusHolder, annotation);
  }

  /**
   * The body is unpacked into its physical host and associated agent. A null body throws
   * NullPointerException before the service runs, and since call is not used, that exception is
   * not converted to an ApiException.
   */
  @Override
  public SuccessData authorizeSshKnownAgentlesshost(String server, String agentlesshost, AuthorizeSSHData authorizeSSHData, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return agentlessHostService.authorizeSshKnownAgentlesshost(server, agentlesshost, authorizeSSHData.getPhysicalHost(), authorizeSSHData.getAssociatedAgent(), request, httpStatusHolder, annotation);
  }

  /**
   * Remote-host form of the authorization above. associatedAgent arrives as a plain parameter
   * rather than inside a body.
   */
  @Override
  public SuccessData authorizeSshKnownRemotehost(String server, String remotehost, String associatedAgent, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return agentlessHostService.authorizeSshKnownRemotehost(server, remotehost, associatedAgent, request, httpStatusHolder, annotation);
  }

  /**
   * Adds a key on the named server. pollAddSshKeyRequestByPollingID reads an
   * AddSshKeyPollingResult from the same service.
   */
  @Override
  public SuccessData addSshKey(String ctm, SSHKeyData sshKeyData, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return sshKeysService.addSshKey(ctm, sshKeyData, request, httpStatusHolder, annotation);
  }

  /**
   * The passphrase travels as a plain String parameter together with the key name.
   */
  @Override
  public SuccessData deleteSshKey(String ctm, String keyName, String passPhrase, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return sshKeysService.deleteSshKey(ctm, keyName, passPhrase, request, httpStatusHolder, annotation);
  }

  /**
   * The key and its secret come in an SSHKeySecretData body. getPublicSshKey uses the same body
   * type to read the public key.
   */
  @Override
  public SuccessData deletePublicSshKey(String ctm, SSHKeySecretData sSHKeySecretData, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return sshKeysService.deletePublicSshKey(ctm, sSHKeySecretData, request, httpStatusHolder, annotation);
  }

  /**
   * No environment check here; the client picks this SaaS agent operation instead of addAgent,
   * which takes a server and AddAgentParams.
   */
  @Override
  public SuccessData addAgentSaaS(AgentThingProperties agentThingProperties, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return agentService.addAgentSaaS(agentThingProperties, request, httpStatusHolder, annotation);
  }

  /**
   * EM-server diagnostics, collected asynchronously by emService. The polling operations below go
   * to emService.pollDataCollection.
   */
  @Override
  public SuccessData collectEmServerDiagnosticsDataAsync(String emServer, DiagnosticsDataCollectionInformation diagnosticsData, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return emService.collectEmServerDiagnosticsDataAsync(emServer, diagnosticsData, request, httpStatusHolder, annotation);
  }

  /**
   * Diagnostics for a named server, handled by ctmServerService with the full request context.
   */
  @Override
  public SuccessData collectCtmServerDiagnosticsDataAsync(String server, DiagnosticsDataCollectionInformation diagnosticsData, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return ctmServerService.collectCtmServerDiagnosticsDataAsync(server, diagnosticsData, request, httpStatusHolder, annotation);
  }

  /**
   * Uses the same service method as performDiagnosticsDataCollectionPolling, so the two operations
   * behave identically for the same arguments.
   */
  @Override
  public SuccessData collectAgentDiagnosticsDataAsync(String server, String agent, DiagnosticsDataCollectionInformation diagnosticsData, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return agentService.performDiagnosticsDataCollectionPolling(server, agent, diagnosticsData, request, httpStatusHolder, annotation);
  }

  /**
   * Disconnects the named server from the given host through ctmServerService.
   */
  @Override
  public SuccessData ctmServerDisconnect(String ctmName, String hostName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return ctmServerService.ctmServerDisconnect(ctmName, hostName, request, httpStatusHolder, annotation);
  }

  /**
   * Adds a destination to a named list on a server, with context fetched first.
   */
  @Override
  public SuccessData addShoutDestination(String server, String listname, ShoutDestination destination, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    // Before delegating, the server list and the caller's effective rights are fetched through
    // this class's own getters. Java evaluates arguments left to right, so a failure in either
    // getter stops the operation before shoutDestinationService runs. The mode flag comes from
    // EnvironmentHelper.isSaaSMode, not RunEnvironment.isSaaSOrMock.
    return shoutDestinationService.addShoutDestination(listname, destination, server, getInternalAdvancedServers(request, httpStatusHolder, annotation), EnvironmentHelper.isSaaSMode(), getUserEffectiveRights(request, httpStatusHolder, annotation), request, annotation);
  }

  /**
   * Receives the same fetched context as the add operation, but no SaaS flag. The service takes
   * destinationname, address, destination, listname and server in that order.
   */
  @Override
  public SuccessData deleteShoutDestination(String server, String listname, String destinationname, String address, String destination, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return shoutDestinationService.deleteShoutDestination(destinationname, address, destination, listname, server, getInternalAdvancedServers(request, httpStatusHolder, annotation), getUserEffectiveRights(request, httpStatusHolder, annotation), request, annotation);
  }

  /**
   * Deletes a whole list. The server list and rights are again fetched through this class's
   * getters, servers first.
   */
  @Override
  public SuccessData deleteShoutDestinationList(String server, String listname, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return shoutDestinationService.deleteShoutDestinationList(listname, server, getInternalAdvancedServers(request, httpStatusHolder, annotation), getUserEffectiveRights(request, httpStatusHolder, annotation), request, annotation);
  }

  /**
   * The aliases String is passed on unparsed; addCa takes the same aliases together with the
   * certificate file.
   */
  @Override
  public SuccessData deleteCa(String server, String agent, String aliases, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return caService.deleteCa(server, agent, aliases, request, httpStatusHolder, annotation);
  }

  /**
   * Returns the String produced by the service, together with the status holder context, without
   * reading or changing it.
   */
  @Override
  public String createAgentCertificateSigningRequest(String server, String agent, CertificateSigningRequestData csrData, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return agentService.createAgentCertificateSigningRequest(server, agent, csrData, request, httpStatusHolder, annotation);
  }

  /**
   * Uploads a CA file for the agent under the given aliases, forwarded to caService unread.
   */
  @Override
  public SuccessData addCa(String server, String agent, MultipartFile caFile, String aliases, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return caService.addCa(server, agent, caFile, aliases, request, httpStatusHolder, annotation);
  }

  /**
   * Deletes a remote host on the server; addRemoteHost creates one from AddRemoteHostParams.
   */
  @Override
  public SuccessData deleteRemoteHost(String server, String remotehost, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return agentlessHostService.deleteRemoteHost(server, remotehost, request, httpStatusHolder, annotation);
  }

  /**
   * Remote hosts and agentless hosts share the AddRemoteHostParams body type and the
   * agentlessHostService.
   */
  @Override
  public SuccessData addRemoteHost(String server, AddRemoteHostParams data, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return agentlessHostService.addRemoteHost(server, data, request, httpStatusHolder, annotation);
  }

  /**
   * Adds an agent to the server from AddAgentParams; deleteAgent removes one by name.
   */
  @Override
  public SuccessData addAgent(String server, AddAgentParams body, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return agentService.addAgent(server, body, request, httpStatusHolder, annotation);
  }

  /**
   * Removes the named agent from the server.
   */
  @Override
  public SuccessData deleteAgent(String server, String agent, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return agentService.deleteAgent(server, agent, request, httpStatusHolder, annotation);
  }

  /**
   * Adds an agentless host using the same body type as addRemoteHost but a separate service
   * method.
   */
  @Override
  public SuccessData addAgentlessHost(String server, AddRemoteHostParams data, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return agentlessHostService.addAgentlessHost(server, data, request, httpStatusHolder, annotation);
  }

  /**
   * Deletes the named agentless host.
   */
  @Override
  public SuccessData deleteAgentlessHost(String server, String agentlesshost, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return agentlessHostService.deleteAgentlessHost(server, agentlesshost, request, httpStatusHolder, annotation);
  }

  /**
   * The run-as-user operations for create, read, list, update and delete all go through call;
   * testRunAsUser and getAvailableCtmServersForRunAsUsers do not.
   */
  @Override
  public SuccessData createRunAsUser(String server, RunAsUserData runAsUserData, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return call(() -> runAsUserService.createRunAsUser(server, runAsUserData, request, annotation));
  }

  /**
   * The user is identified by server, agent and user name, the same triple that getRunAsUser and
   * updateRunAsUser use.
   */
  @Override
  public SuccessData deleteRunAsUser(String server, String agent, String user, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return call(() -> runAsUserService.deleteRunAsUser(server, agent, user, request, annotation));
  }

  /**
   * The parameter named reverseProxyUrl is a DataAssuranceRegisterProperties body, passed whole to
   * registerDataAssuranceOnPrem.
   */
  @Override
  public SuccessData daOnPremRegister(DataAssuranceRegisterProperties reverseProxyUrl, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return addOnService.registerDataAssuranceOnPrem(reverseProxyUrl, request, annotation);
  }

  /**
   * PGP templates are addressed by server, agent and template name; add and update take the
   * PgpTemplateData body.
   */
  @Override
  public SuccessData addPgpTemplate(String server, String agent, String templateName, PgpTemplateData pgpTemplateData, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.addPgpTemplate(server, agent, templateName, pgpTemplateData, request, httpStatusHolder, annotation);
  }

  /**
   * Deletes a PGP template addressed by the same three names.
   */
  @Override
  public SuccessData deletePgpTemplate(String server, String agent, String templateName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.deletePgpTemplate(server, agent, templateName, request, httpStatusHolder, annotation);
  }

  /**
   * z/OS templates follow the same pattern as the PGP templates, with a ZosTemplateData body.
   */
  @Override
  public SuccessData addZosTemplate(String server, String agent, String templateName, ZosTemplateData zosTemplateData, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.addZosTemplate(server, agent, templateName, zosTemplateData, request, httpStatusHolder, annotation);
  }

  /**
   * Deletes a z/OS template by server, agent and template name.
   */
  @Override
  public SuccessData deleteZosTemplate(String server, String agent, String templateName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.deleteZosTemplate(server, agent, templateName, request, httpStatusHolder, annotation);
  }

  /**
   * Adds a host to a group and returns AgentsInGroupSuccessData rather than plain SuccessData.
   */
  @Override
  public AgentsInGroupSuccessData addHostToHostgroup(String server, String hostgroup, AgentInHostgroup agent, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return hostGroupService.addHostToHostgroup(server, hostgroup, agent, request, httpStatusHolder, annotation);
  }

  /**
   * Removes one host from the group, with the same return type as the addition.
   */
  @Override
  public AgentsInGroupSuccessData deleteHostFromGroup(String server, String hostgroup, String host, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return hostGroupService.deleteHostFromGroup(server, hostgroup, host, request, httpStatusHolder, annotation);
  }

  /**
   * Renames the named server to the new name from the request body.
   */
  @Override
  public SuccessData ctmServerRename(String ctmName, CtmServerRenameParams ctmServerRenameParams, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    // Only getNewName is read from the body; a null body throws NullPointerException here. The
    // caller's effective rights are fetched first and passed to the service.
    return ctmServerService.ctmServerRename(ctmName, ctmServerRenameParams.getNewName(), getUserEffectiveRights(request, httpStatusHolder, annotation), request, httpStatusHolder, annotation);
  }

  /**
   * Takes the same arguments as ctmServerRename but calls the preview method, which returns a
   * CtmServerRenameReport.
   */
  @Override
  public CtmServerRenameReport ctmServerRenamePreview(String ctmName, CtmServerRenameParams ctmServerRenameParams, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return ctmServerService.ctmServerRenamePreview(ctmName, ctmServerRenameParams.getNewName(), getUserEffectiveRights(request, httpStatusHolder, annotation), request, httpStatusHolder, annotation);
  }

  /**
   * The tenant allowlist operations pass only their body or id; the service receives no request or
   * annotation.
   */
  @Override
  public SuccessData createTenantAllowlist(TenantAllowlistRequest allowlistRequest, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return tenantApiService.createTenantAllowlist(allowlistRequest);
  }

  /**
   * Deletes an allowlist by id.
   */
  @Override
  public SuccessData deleteTenantAllowlist(String allowlistId, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return tenantApiService.deleteTenantAllowlist(allowlistId);
  }

  /**
   * Acknowledges the allowlist with no arguments at all.
   */
  @Override
  public SuccessData acknowledgeTenantAllowlist(HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return tenantApiService.acknowledgeTenantAllowlist();
  }

  /**
   * Two uploads, the certificate and the CA chain, go to agentService unread.
   */
  @Override
  public SuccessData deployAgentCertificate(String server, String agent, MultipartFile crtFile, MultipartFile caChainFile, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return agentService.deployAgentCertificate(server, agent, crtFile, caChainFile, request, httpStatusHolder, annotation);
  }

  /**
   * Disables the named agent; enableAgent is the inverse.
   */
  @Override
  public SuccessData disableAgent(String server, String agent, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return agentService.disableAgent(server, agent, request, httpStatusHolder, annotation);
  }

  /**
   * Disables the named agentless host; enableAgentlessHost is the inverse.
   */
  @Override
  public SuccessData disableAgentlessHost(String server, String agentlesshost, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return agentlessHostService.disableAgentlessHost(server, agentlesshost, request, httpStatusHolder, annotation);
  }

  /**
   * Disables the named server through ctmServerService, with the request and annotation only.
   */
  @Override
  public SuccessData disableCtmServer(String server, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return ctmServerService.disableCtmServer(server, request, annotation);
  }

  /**
   * No arguments besides the request context; enableMcpServer is the inverse.
   */
  @Override
  public SuccessData disableMcpServer(HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mcpSystemSettingService.disableMcpServer(request, httpStatusHolder, annotation);
  }

  /**
   * Site-scoped processing rule toggle; enableMftProcessingRuleForSite is the inverse.
   */
  @Override
  public SuccessData disableMftProcessingRuleForSite(String siteName, String ruleName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.disableMftProcessingRuleForSite(siteName, ruleName, request, httpStatusHolder, annotation);
  }

  /**
   * The state travels as the String "false"; enableTenantAllowlist sends "true" to the same
   * service method.
   */
  @Override
  public SuccessData disableTenantAllowlist(TenantAllowlistInfo allowlistIds, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return tenantApiService.enableOrDisableTenantAllowlist("false", allowlistIds);
  }

  /**
   * Wrapped in call, as are all the usageAlertsService operations.
   */
  @Override
  public SuccessData disabledUsageAlerts(HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return call(() -> usageAlertsService.disableUsageAlerts(request, httpStatusHolder, annotation));
  }

  /**
   * The service expects the request before the SysAdminInfo body, the reverse of this method's
   * order.
   */
  @Override
  public DevicesSpaceInfo emDbCheckSpace(SysAdminInfo body, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return emService.emDbCheckSpace(request, body, annotation);
  }

  /**
   * Reads the EM database details through emService with the request and annotation.
   */
  @Override
  public DatabaseDef emDbGetDetails(HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return emService.emDbGetDetails(request, annotation);
  }

  /**
   * Enables the named agent on the server.
   */
  @Override
  public SuccessData enableAgent(String server, String agent, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return agentService.enableAgent(server, agent, request, httpStatusHolder, annotation);
  }

  /**
   * Enables the named agentless host.
   */
  @Override
  public SuccessData enableAgentlessHost(String server, String agentlesshost, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return agentlessHostService.enableAgentlessHost(server, agentlesshost, request, httpStatusHolder, annotation);
  }

  /**
   * Enables the named server.
   */
  @Override
  public SuccessData enableCtmServer(String server, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return ctmServerService.enableCtmServer(server, request, annotation);
  }

  /**
   * Enables the server with no body; getMcpSystemSettings and setMcpSystemSettings handle its
   * settings.
   */
  @Override
  public SuccessData enableMcpServer(HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mcpSystemSettingService.enableMcpServer(request, httpStatusHolder, annotation);
  }

  /**
   * Site-scoped processing rule enable.
   */
  @Override
  public SuccessData enableMftProcessingRuleForSite(String siteName, String ruleName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.enableMftProcessingRuleForSite(siteName, ruleName, request, httpStatusHolder, annotation);
  }

  /**
   * Sends "true" as the state string to the shared enable/disable method.
   */
  @Override
  public SuccessData enableTenantAllowlist(TenantAllowlistInfo allowlistIds, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return tenantApiService.enableOrDisableTenantAllowlist("true", allowlistIds);
  }

  /**
   * Runs inside call, so every failure becomes an ApiException.
   */
  @Override
  public SuccessData enabledUsageAlerts(HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return call(() -> usageAlertsService.enableUsageAlerts(request, httpStatusHolder, annotation));
  }

  /**
   * Exports the organization group information for one user through authorizationConfigService.
   */
  @Override
  public OrganizationGroupExportData exportAllOrganizationGroupInfoPerUser(String user, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return authorizationConfigService.exportAllOrganizationGroupInfoPerUser(user, request, httpStatusHolder, annotation);
  }

  /**
   * No request data reaches trialService; getTrialInformation is likewise argument-free.
   */
  @Override
  public SuccessData extendTrial(HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return trialService.extendTrial();
  }

  /**
   * Boolean.TRUE.equals turns a null async into false, so only an explicit true is passed to the
   * service as true.
   */
  @Override
  public SuccessData failover(String server, Boolean async, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return ctmHighAvailabilityService.failover(server, Boolean.TRUE.equals(async), request, annotation);
  }

  /**
   * Fallback counterpart of failover, without an async flag.
   */
  @Override
  public SuccessData fallback(String server, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return ctmHighAvailabilityService.fallback(server, request, annotation);
  }

  /**
   * The SshKeyProperties body is forwarded with the server and agent names.
   */
  @Override
  public SuccessData generateMftRsaSshKey(String server, String agent, SshKeyProperties sshKeyProperties, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.generateMftRsaSshKey(server, agent, sshKeyProperties, request, httpStatusHolder, annotation);
  }

  /**
   * Reads back the parameter that activateAIFeatures sets.
   */
  @Override
  public EMSystemParameter getAIFeaturesSystemSetting(HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return aiFeaturesSystemSettingService.getAIFeaturesSystemSetting(request, httpStatusHolder, annotation);
  }

  /**
   * getActionsAuth and getActionsAuthorizations are two operations backed by two distinct service
   * methods with the same result type.
   */
  @Override
  public List<ActionsAuthRecord> getActionsAuth(HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return authorizationConfigService.getActionsAuth(request, httpStatusHolder, annotation);
  }

  /**
   * Served by a different service method than getActionsAuth, though it returns the same type.
   */
  @Override
  public List<ActionsAuthRecord> getActionsAuthorizations(HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return authorizationConfigService.getActionsAuthorizations(request, httpStatusHolder, annotation);
  }

  /**
   * The addons String is passed unparsed, so any list format is decided by addOnService.
   */
  @Override
  public AddOns getAddOnStatus(String addons, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return addOnService.getAddOnStatus(addons, request, httpStatusHolder, annotation);
  }

  /**
   * Only the name and the request reach the service; the String result is returned unchanged.
   */
  @Override
  public String getAddonProperties(String name, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return addOnService.getAddonProperties(name, request);
  }

  /**
   * Reads the certificate expiration data for one agent.
   */
  @Override
  public AgentCertificateExpirationData getAgentCertificateExpirationDate(String server, String agent, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return agentService.getAgentCertificateExpirationDate(server, agent, request, httpStatusHolder, annotation);
  }

  /**
   * setAgentDebugInformation writes the same AgentDebugInformation type back.
   */
  @Override
  public AgentDebugInformation getAgentDebugInformation(String server, String agent, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return agentService.getAgentDebugInformation(server, agent, request, httpStatusHolder, annotation);
  }

  /**
   * platform and state act as extra String arguments; setAgentPlatform takes the same pair plus a
   * parameter list.
   */
  @Override
  public KeyValueTypeListResult getAgentDetails(String server, String agent, String platform, String state, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return agentService.getAgentDetails(server, agent, platform, state, request, httpStatusHolder, annotation);
  }

  /**
   * Returns the agent's locale list as a StringListResult.
   */
  @Override
  public StringListResult getAgentLocaleList(String server, String agent, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return agentService.getAgentLocaleList(server, agent, request, httpStatusHolder, annotation);
  }

  /**
   * extendedData is forwarded as a Boolean, null included, unlike getServerSystemSetting, which
   * converts null to false first.
   */
  @Override
  public KeyValueListResult getAgentParameters(String server, String agent, Boolean extendedData, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return agentService.getAgentParameters(server, agent, extendedData, request, httpStatusHolder, annotation);
  }

  /**
   * The AgentTablesName body selects which tables are read.
   */
  @Override
  public KeyValueTypeListResult getAgentParametersByTables(String server, String agent, AgentTablesName tables, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return agentService.getAgentParametersByTables(server, agent, tables, request, httpStatusHolder, annotation);
  }

  /**
   * Server-wide agent parameters; setAgentsSysParameter writes them in bulk.
   */
  @Override
  public KeyValueTypeListResult getAgentSysParams(String server, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return agentService.getAgentSysParams(server, request, httpStatusHolder, annotation);
  }

  /**
   * Returns the properties in the same AddRemoteHostParams type used to add a host.
   */
  @Override
  public AddRemoteHostParams getAgentlessHostProperties(String server, String agentlesshost, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return agentlessHostService.getAgentlessHostProperties(server, agentlesshost, request, httpStatusHolder, annotation);
  }

  /**
   * Lists the names of agentless hosts on the server.
   */
  @Override
  public StringListResult getAgentlessHosts(String server, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return agentlessHostService.getAgentlessHosts(server, request, httpStatusHolder, annotation);
  }

  /**
   * Takes an agent argument next to the server; the filtering on it is done by agentService.
   */
  @Override
  public AgentDetailsList getAgents(String server, String agent, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return agentService.getAgents(server, agent, request, httpStatusHolder, annotation);
  }

  /**
   * Takes no server argument; the service receives only the request and annotation.
   */
  @Override
  public AgentsDataList getAgentsDataList(HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return agentService.getAgentsDataList(request, annotation);
  }

  /**
   * The agent log entries come from their own service with the request and annotation.
   */
  @Override
  public List<AgentLogEntry> getAgentsLog(HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return configurationAgentsLogService.getAgentsLog(request, annotation);
  }

  /**
   * Served by archiveClient.getAllRules.
   */
  @Override
  public ArchiveRulesList getAllArchiveRules(HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return archiveClient.getAllRules(request, httpStatusHolder, annotation);
  }

  /**
   * Has no SaaS branch, unlike getRoleAssociates; role and description filters go to
   * authorizationConfigService.
   */
  @Override
  public RoleHeaderList getAllAuthorizationRoles(String role, String description, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return authorizationConfigService.getAllAuthorizationRoles(role, description, request, httpStatusHolder, annotation);
  }

  /**
   * All business-to-business data for the hub named by the MFT key.
   */
  @Override
  public FoldersUsersSettingsAndMetadataProperties getAllB2bData(ComponentMftKeyType componentMftKeyType, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.getAllB2bData(componentMftKeyType, request, httpStatusHolder, annotation);
  }

  /**
   * Agents eligible to join the cluster, without a site.
   */
  @Override
  public List<ComponentKeyWithStatusType> getAllEligibleAgentsForCluster(HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.getAllEligibleAgentsForCluster(request, httpStatusHolder, annotation);
  }

  /**
   * Site form of the eligibility list.
   */
  @Override
  public List<ComponentKeyWithStatusType> getAllEligibleAgentsForClusterForSite(String siteName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.getAllEligibleAgentsForClusterForSite(siteName, request, httpStatusHolder, annotation);
  }

  /**
   * Returns hubs as ComponentKeyWithStatusType; getAllHubsData returns HubData instead.
   */
  @Override
  public List<ComponentKeyWithStatusType> getAllHubs(HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.getAllHubs(request, httpStatusHolder, annotation);
  }

  /**
   * The detailed hub list, without a site.
   */
  @Override
  public List<HubData> getAllHubsData(HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.getAllHubsData(request, httpStatusHolder, annotation);
  }

  /**
   * Site form of getAllHubsData.
   */
  @Override
  public List<HubData> getAllHubsDataForSite(String siteName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.getAllHubsDataForSite(siteName, request, httpStatusHolder, annotation);
  }

  /**
   * Site form of getAllHubs.
   */
  @Override
  public List<ComponentKeyWithStatusType> getAllHubsForSite(String siteName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.getAllHubsForSite(siteName, request, httpStatusHolder, annotation);
  }

  /**
   * LDAP group names, filtered by the ldap argument in authorizationConfigService.
   */
  @Override
  public List<String> getAllLdapGroups(String ldap, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return authorizationConfigService.getAllLdapGroups(ldap, request, httpStatusHolder, annotation);
  }

  /**
   * All MFT agents with their status.
   */
  @Override
  public List<ComponentKeyWithStatusType> getAllMFTAgents(HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.getAllMFTAgents(request, httpStatusHolder, annotation);
  }

  /**
   * Data settings without a site; the site form also takes a language.
   */
  @Override
  public AllMFTDataSettings getAllMFTDataSettings(HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.getAllMFTDataSettings(request, httpStatusHolder, annotation);
  }

  /**
   * The language String is forwarded unchanged next to the site name.
   */
  @Override
  public AllMFTDataSettings getAllMFTDataSettingsForSite(String siteName, String language, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.getAllMFTDataSettingsForSite(siteName, language, request, httpStatusHolder, annotation);
  }

  /**
   * The organization group operations all go to authorizationConfigService.
   */
  @Override
  public List<String> getAllOrganizationGroups(String organizationgroup, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return authorizationConfigService.getAllOrganizationGroups(organizationgroup, request, httpStatusHolder, annotation);
  }

  /**
   * Organization users, filtered by one String.
   */
  @Override
  public List<String> getAllOrganizationUsers(String organizationUser, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return authorizationConfigService.getAllOrganizationUsers(organizationUser, request, httpStatusHolder, annotation);
  }

  /**
   * Roles linked to an LDAP group, optionally filtered by role.
   */
  @Override
  public List<String> getAllRolesAssociatedWithLdap(String ldapgroup, String role, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return authorizationConfigService.getAllRolesAssociatedWithLdap(ldapgroup, role, request, httpStatusHolder, annotation);
  }

  /**
   * Roles linked to an organization group.
   */
  @Override
  public List<String> getAllRolesAssociatedWithOrganizationGroup(String organizationgroup, String role, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return authorizationConfigService.getAllRolesAssociatedWithOrganizationGroup(organizationgroup, role, request, httpStatusHolder, annotation);
  }

  /**
   * Roles linked to an organization user.
   */
  @Override
  public List<String> getAllRolesAssociatedWithOrganizationUser(String user, String role, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return authorizationConfigService.getAllRolesAssociatedWithOrganizationUser(user, role, request, httpStatusHolder, annotation);
  }

  /**
   * Lists every allowlist; the service receives no arguments.
   */
  @Override
  public TenantAllowlistsResponse getAllTenantAllowlists(HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return tenantApiService.getAllTenantAllowlists();
  }

  /**
   * SaaS or mock runs read users from the identity provider inside call; other runs filter in
   * authorizationConfigService.
   */
  @Override
  public List<UserHeader> getAllUsers(String name, String fullName, String description, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    if (RunEnvironment.isSaaSOrMock()) {
      // On this path only name is passed to the identity-provider lookup; fullName and description
      // do not take part.
      return call(() -> saasConfigurationService.getAllIDPUsers(name, request));
    }
    return authorizationConfigService.getAllUsers(name, fullName, description, request, httpStatusHolder, annotation);
  }

  /**
   * The server versions allowed, served by ctmServerService.
   */
  @Override
  public AllowedCtmServerVersions getAllowedCtmServerVersions(HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return ctmServerService.getAllowedCtmServerVersions(request, httpStatusHolder, annotation);
  }

  @Override
  public AnalyticsConfigResponse getAnalyticsConfig(HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return pendoService.getPendoConfig(request);
  }

  /**
   * Archive statistics summary from archiveClient.
   */
  @Override
  public RulesStatisticListSummary getArchiveStatistics(HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return archiveClient.getArchiveStatistics(request, httpStatusHolder, annotation);
  }

  /**
   * Served by authorizationConfigService.getAuthInfoFromMemory with the full request context.
   */
  @Override
  public UserAdditionalProperties getAuthInfoFromMemory(HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return authorizationConfigService.getAuthInfoFromMemory(request, httpStatusHolder, annotation);
  }

  /**
   * The one run-as-user read that is not wrapped in call, so its exceptions pass through as
   * thrown.
   */
  @Override
  public List<RunAsAvailableServer> getAvailableCtmServersForRunAsUsers(HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return runAsUserService.getAvailableCtmServersForRunAsUsers(request, annotation);
  }

  /**
   * Region names come from mftConfigService; getOracleCloudRegions is the other region list.
   */
  @Override
  public List<String> getAwsRegions(HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.getAwsRegions(request, httpStatusHolder, annotation);
  }

  /**
   * The high-availability status of a named server; getEMHighAvailabilityStatus is the EM form.
   */
  @Override
  public HighAvailabilityStatus getCTMHighAvailabilityStatus(String server, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return ctmHighAvailabilityService.getCTMHighAvailabilityStatus(server, request, annotation);
  }

  /**
   * Returns the CA list as a String, unchanged.
   */
  @Override
  public String getCaList(String server, String agent, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return caService.getCaList(server, agent, request, httpStatusHolder, annotation);
  }

  /**
   * Communication analysis for one agent on the server.
   */
  @Override
  public CommunicationAnalysisResponseType getCommunicationAnalysisReportForAgent(String server, String agent, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return agentService.getCommunicationAnalysisReportForAgent(server, agent, request, httpStatusHolder, annotation);
  }

  /**
   * Served by ctmServerService.getGateways with name and host filters; the status holder is not
   * part of the call.
   */
  @Override
  public GatewayList getCtmGateWays(String name, String host, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return ctmServerService.getGateways(name, host, request, annotation);
  }

  /**
   * Security attributes of one entity; updateCtmSecurityAttributes writes the same type back.
   */
  @Override
  public CtmSecSecurityAttributes getCtmSecurityAttributes(String ctmName, String entityName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return ctmServerService.getCtmSecurityAttributes(ctmName, entityName, request, annotation);
  }

  /**
   * Lists the security entities on the named server.
   */
  @Override
  public CtmSecSecurityEntities getCtmSecurityEntities(String ctmName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return ctmServerService.getCtmSecurityEntities(ctmName, request, annotation);
  }

  /**
   * Served by ctmServerService.getCTMSCodes; the result is a list of name and code pairs.
   */
  @Override
  public NameCodePairs getCtmsCodes(HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return ctmServerService.getCTMSCodes(request, httpStatusHolder, annotation);
  }

  /**
   * Wrapped in call; setDataAssuranceConfiguration writes the same data type back and is wrapped
   * as well.
   */
  @Override
  public DataAssuranceConfigrationData getDataAssuranceConfiguration(String server, String agent, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return call(() -> dataAssuranceService.getDataAssuranceConfiguration(server, agent, request, httpStatusHolder, annotation));
  }

  /**
   * Only dataType and name reach the service; both run inside call.
   */
  @Override
  public DataExportResponse getDataExport(String dataType, String name, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return call(() -> dataExportService.getDataExport(dataType, name));
  }

  /**
   * Looks up one component by host, type and name.
   */
  @Override
  public EmComponentDef getEMComponent(String host, String type, String name, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return emService.getEMComponent(host, type, name, request, httpStatusHolder, annotation);
  }

  /**
   * EM high-availability status, with no server argument.
   */
  @Override
  public HighAvailabilityStatus getEMHighAvailabilityStatus(HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return emHighAvailabilityService.getEMHighAvailabilityStatus(request, httpStatusHolder, annotation);
  }

  /**
   * Served by mftConfigService, not emService, though the values are EM system parameters.
   */
  @Override
  public EMSystemParameter getEMSystemParamsValue(String type, String name, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.getEMSystemParamsValue(type, name, request, annotation);
  }

  /**
   * Summary list of the EM servers.
   */
  @Override
  public EMServersSummaryList getEmServersSummaryList(HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return emService.getEmServersSummaryList(request, httpStatusHolder, annotation);
  }

  /**
   * emService.getEnvironment takes no arguments, so the result does not depend on the request.
   */
  @Override
  public EnvironmentConfiguration getEnvironment(HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return emService.getEnvironment();
  }

  /**
   * updateLevel may be null and is forwarded as is; the call wrapper converts any failure.
   */
  @Override
  public ExceptionAlertsDataList getExceptionAlerts(Integer updateLevel, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return call(() -> exceptionAlertsService.getExceptionAlerts(updateLevel, request, httpStatusHolder, annotation));
  }

  /**
   * Served by a static EnvironmentHelper method; no service or request data is involved.
   */
  @Override
  public Value getExtemergencyURL(HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return EnvironmentHelper.getExtEmergencyURL();
  }

  /**
   * Passes true to getSystemSetting; the plain getSystemSetting operation passes false to the same
   * service method.
   */
  @Override
  public SystemSetting getExtendedSystemSettings(String server, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return call(() -> systemSettingService.getSystemSetting(server, true, request, httpStatusHolder, annotation));
  }

  /**
   * Folder names the external user may access.
   */
  @Override
  public List<String> getExternalUserAuthorizedFolders(String name, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.getExternalUserAuthorizedFolders(name, request, httpStatusHolder, annotation);
  }

  /**
   * Site form of the authorized folders lookup.
   */
  @Override
  public List<String> getExternalUserAuthorizedFoldersForSite(String siteName, String name, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.getExternalUserAuthorizedFoldersForSite(siteName, name, request, httpStatusHolder, annotation);
  }

  /**
   * Five String filters are forwarded in order; empty or null filters are interpreted by the
   * service.
   */
  @Override
  public List<ExternalUserData> getExternalUsers(String name, String email, String description, String company, String phoneNumber, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.getExternalUsers(name, email, description, company, phoneNumber, request, httpStatusHolder, annotation);
  }

  /**
   * Site form with the same five filters after the site name.
   */
  @Override
  public List<ExternalUserData> getExternalUsersForSite(String siteName, String name, String email, String description, String company, String phoneNumber, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.getExternalUsersForSite(siteName, name, email, description, company, phoneNumber, request, httpStatusHolder, annotation);
  }

  /**
   * setExtractorServiceMgm writes the same ExtractServicePropParams type back.
   */
  @Override
  public ExtractServicePropParams getExtractorServiceMgm(String server, String agent, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return agentService.getExtractorServiceMgm(server, agent, request, httpStatusHolder, annotation);
  }

  /**
   * updateFtsSettings writes the same FtsSettingsData back.
   */
  @Override
  public FtsSettingsData getFtsSettings(String server, String agent, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.getFtsSettings(server, agent, request, httpStatusHolder, annotation);
  }

  /**
   * Restrictions for one server; mutations go through the add, update and delete operations on the
   * same service.
   */
  @Override
  public List<HostRestriction> getHostRestrictionList(String ctm, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return hostRestrictionsService.getHostRestrictionList(ctm, request, httpStatusHolder, annotation);
  }

  /**
   * Group names only; the two operations below also return the agents, one with tags.
   */
  @Override
  public StringListResult getHostgroups(String server, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return hostGroupService.getHostgroups(server, request, httpStatusHolder, annotation);
  }

  /**
   * Groups together with their agents.
   */
  @Override
  public HostGroupsDataList getHostgroupsAndAgents(String server, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return hostGroupService.getHostgroupsAndAgents(server, request, httpStatusHolder, annotation);
  }

  /**
   * Same result type as getHostgroupsAndAgents but from a separate service method.
   */
  @Override
  public HostGroupsDataList getHostgroupsAndAgentsWithTag(String server, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return hostGroupService.getHostgroupsAndAgentsWithTag(server, request, httpStatusHolder, annotation);
  }

  /**
   * Hosts of one group, as AgentsInGroupListResult.
   */
  @Override
  public AgentsInGroupListResult getHostsInGroup(String server, String hostgroup, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return hostGroupService.getHostsInGroup(server, hostgroup, request, httpStatusHolder, annotation);
  }

  /**
   * Hub status details as a String, keyed by node id.
   */
  @Override
  public String getHubStatusDetails(String nodeId, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.getHubStatusDetails(nodeId, request, httpStatusHolder, annotation);
  }

  /**
   * Site form of getHubStatusDetails.
   */
  @Override
  public String getHubStatusDetailsForSite(String siteName, String nodeId, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.getHubStatusDetailsForSite(siteName, nodeId, request, httpStatusHolder, annotation);
  }

  /**
   * Extended data of the hub sites; getHubsSitesNames returns only the names.
   */
  @Override
  public List<SitesExtendedData> getHubsSitesExtendedData(HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.getHubsSitesExtendedData(request, httpStatusHolder, annotation);
  }

  /**
   * Site names only.
   */
  @Override
  public List<String> getHubsSitesNames(HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.getHubsSitesNames(request, httpStatusHolder, annotation);
  }

  /**
   * Runs inside call; systemSettingService receives only the request. setSystemSetting accepts a
   * SAML2 metadata upload.
   */
  @Override
  public String getIdentityProviderMetadata(HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return call(() -> systemSettingService.getSAML2MetadataFile(request));
  }

  /**
   * The shout destination operations call this same method, so any change to it also changes what
   * they pass to shoutDestinationService.
   */
  @Override
  public CtmAdvancedDetailsList getInternalAdvancedServers(HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return ctmServerService.getInternalAdvancedServers(request, httpStatusHolder, annotation);
  }

  /**
   * Reports the internet connection status as SuccessData from mftConfigService.
   */
  @Override
  public SuccessData getInternetConnectionStatus(HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.getInternetConnectionStatus(request, httpStatusHolder, annotation);
  }

  /**
   * The language String and the request are all that reach the service.
   */
  @Override
  public ProviderPropertiesObject getJettProviderData(String language, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return jettProvidersService.getJettLlmProviderWithMaskedPasswords(language, request);
  }

  /**
   * Known hosts for the agent's MFT setup.
   */
  @Override
  public KnownHosts getKnownHosts(String server, String agent, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.getKnownHosts(server, agent, request, httpStatusHolder, annotation);
  }

  /**
   * Runs inside call with the request and annotation only.
   */
  @Override
  public List<String> getLdapServerTypes(HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return call(() -> ldapConfigurationService.getLdapServerTypes(request, annotation));
  }

  /**
   * The load balancer name fills the agent slot of getInternalAgentParams, so it is looked up the
   * way an agent's internal parameters are. updateLoadBalancer is the write side.
   */
  @Override
  public KeyValueTypeListResult getLoadBalancerProperties(String server, String loadBalancer, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return agentService.getInternalAgentParams(server, loadBalancer, request, httpStatusHolder, annotation);
  }

  /**
   * Locked external users without a site; unlockExternalUsers releases them all.
   */
  @Override
  public List<ExternalUserData> getLockedExternalUsers(HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.getLockedExternalUsers(request, httpStatusHolder, annotation);
  }

  /**
   * Site form of the locked user list.
   */
  @Override
  public List<ExternalUserData> getLockedExternalUsersForSite(String siteName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.getLockedExternalUsersForSite(siteName, request, httpStatusHolder, annotation);
  }

  /**
   * No request context reaches webClientLoggingService; writeClientLogs is its other operation
   * here.
   */
  @Override
  public KeyValueListResult getLogLevel(HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return webClientLoggingService.getLogLevel();
  }

  /**
   * Database status exists only in site form among these operations.
   */
  @Override
  public DatabaseStatusData getMFTDatabaseStatusForSite(String siteName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.getMFTDatabaseStatusForSite(siteName, request, httpStatusHolder, annotation);
  }

  /**
   * entityNames is a String passed unparsed.
   */
  @Override
  public MFTEntitiesListNames getMFTEntitiesListNames(String entityNames, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.getMFTEntitiesListNames(entityNames, request, httpStatusHolder, annotation);
  }

  /**
   * Site form of the entity names lookup.
   */
  @Override
  public MFTEntitiesListNames getMFTEntitiesListNamesForSite(String siteName, String entityNames, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.getMFTEntitiesListNamesForSite(siteName, entityNames, request, httpStatusHolder, annotation);
  }

  /**
   * Projections filtered by one String.
   */
  @Override
  public List<MFTExternalUserProjectionData> getMFTExternalUsersProjection(String filter, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.getMFTExternalUsersProjection(filter, request, httpStatusHolder, annotation);
  }

  /**
   * Site form of the external user projections.
   */
  @Override
  public List<MFTExternalUserProjectionData> getMFTExternalUsersProjectionForSite(String siteName, String filter, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.getMFTExternalUsersProjectionForSite(siteName, filter, request, httpStatusHolder, annotation);
  }

  /**
   * Folders, optionally by name.
   */
  @Override
  public List<FolderPropertiesData> getMFTFolders(String name, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.getMFTFolders(name, request, httpStatusHolder, annotation);
  }

  /**
   * Site form of getMFTFolders.
   */
  @Override
  public List<FolderPropertiesData> getMFTFoldersForSite(String siteName, String name, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.getMFTFoldersForSite(siteName, name, request, httpStatusHolder, annotation);
  }

  /**
   * Folder projections by filter.
   */
  @Override
  public List<MFTFolderProjectionData> getMFTFoldersProjection(String filter, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.getMFTFoldersProjection(filter, request, httpStatusHolder, annotation);
  }

  /**
   * Site form of the folder projections.
   */
  @Override
  public List<MFTFolderProjectionData> getMFTFoldersProjectionForSite(String siteName, String filter, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.getMFTFoldersProjectionForSite(siteName, filter, request, httpStatusHolder, annotation);
  }

  /**
   * Hub status for the hub named by the MFT key.
   */
  @Override
  public HubStatus getMFTHubStatus(ComponentMftKeyType componentMftKeyType, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.getMFTHubStatus(componentMftKeyType, request, httpStatusHolder, annotation);
  }

  /**
   * Site form of getMFTHubStatus.
   */
  @Override
  public HubStatus getMFTHubStatusForSite(String siteName, ComponentMftKeyType componentMftKeyType, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.getMFTHubStatusForSite(siteName, componentMftKeyType, request, httpStatusHolder, annotation);
  }

  /**
   * Four String filters after the site name, forwarded unchanged.
   */
  @Override
  public List<RulePropertiesData> getMFTProcessingRulesForSite(String siteName, String name, String description, String priority, String status, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.getMFTProcessingRulesForSite(siteName, name, description, priority, status, request, httpStatusHolder, annotation);
  }

  /**
   * Six String criteria describe an operation on a file; all are forwarded in order for the
   * service to match.
   */
  @Override
  public List<RuleProjectionData> getMFTProcessingRulesProjectionForSite(String siteName, String operation, String userName, String fileName, String folderName, String subFolderPath, String fileSize, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.getMFTProcessingRulesProjectionForSite(siteName, operation, userName, fileName, folderName, subFolderPath, fileSize, request, httpStatusHolder, annotation);
  }

  /**
   * Returns the rules as the service's String, not as a typed list.
   */
  @Override
  public String getMFTRules(String name, String description, String priority, String status, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.getMFTRules(name, description, priority, status, request, httpStatusHolder, annotation);
  }

  /**
   * Site form of getMFTRules.
   */
  @Override
  public String getMFTRulesForSite(String siteName, String name, String description, String priority, String status, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.getMFTRulesForSite(siteName, name, description, priority, status, request, httpStatusHolder, annotation);
  }

  /**
   * Rule projections as a String.
   */
  @Override
  public String getMFTRulesProjection(String filter, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.getMFTRulesProjection(filter, request, httpStatusHolder, annotation);
  }

  /**
   * Site form of the rule projections.
   */
  @Override
  public String getMFTRulesProjectionForSite(String siteName, String filter, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.getMFTRulesProjectionForSite(siteName, filter, request, httpStatusHolder, annotation);
  }

  /**
   * The rules schema as a String.
   */
  @Override
  public String getMFTRulesSchema(HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.getMFTRulesSchema(request, httpStatusHolder, annotation);
  }

  /**
   * Site form of the rules schema.
   */
  @Override
  public String getMFTRulesSchemaForSite(String siteName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.getMFTRulesSchemaForSite(siteName, request, httpStatusHolder, annotation);
  }

  /**
   * User group projections by filter.
   */
  @Override
  public List<MFTUserGroupProjectionData> getMFTUserGroupsProjection(String filter, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.getMFTUserGroupsProjection(filter, request, httpStatusHolder, annotation);
  }

  /**
   * Site form of the user group projections.
   */
  @Override
  public List<MFTUserGroupProjectionData> getMFTUserGroupsProjectionForSite(String siteName, String filter, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.getMFTUserGroupsProjectionForSite(siteName, filter, request, httpStatusHolder, annotation);
  }

  /**
   * setMcpSystemSettings writes the same McpSystemSettings type back.
   */
  @Override
  public McpSystemSettings getMcpSystemSettings(HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mcpSystemSettingService.getMcpSystemSettings(request, httpStatusHolder, annotation);
  }

  /**
   * updateMftConfiguration writes the same MftConfigurationData back.
   */
  @Override
  public MftConfigurationData getMftConfiguration(String server, String agent, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.getMftConfiguration(server, agent, request, httpStatusHolder, annotation);
  }

  /**
   * Gateways without a site.
   */
  @Override
  public List<GatewayData> getMftGateways(HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.getMftGateways(request, httpStatusHolder, annotation);
  }

  /**
   * The site parameter is named mftSite here but plays the same role as siteName in the other site
   * forms.
   */
  @Override
  public List<GatewayData> getMftGatewaysForSite(String mftSite, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.getMftGatewaysForSite(mftSite, request, httpStatusHolder, annotation);
  }

  /**
   * centralized, cpName, hostNum and the HostProperties body are forwarded unchanged; null values
   * are not defaulted here.
   */
  @Override
  public SuccessData getMftHomeDirectory(String server, String agent, Boolean centralized, String cpName, Integer hostNum, HostProperties hostProperties, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.getMftHomeDirectory(server, agent, centralized, cpName, hostNum, hostProperties, request, httpStatusHolder, annotation);
  }

  /**
   * Four String filters for user groups.
   */
  @Override
  public List<UserGroupPropertiesData> getMftUserGroups(String name, String externalUsers, String ldapGroups, String ldapUsers, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.getMftUserGroups(name, externalUsers, ldapGroups, ldapUsers, request, httpStatusHolder, annotation);
  }

  /**
   * Site form of getMftUserGroups, with the same filters after mftSite.
   */
  @Override
  public List<UserGroupPropertiesData> getMftUserGroupsForSite(String mftSite, String name, String externalUsers, String ldapGroups, String ldapUsers, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.getMftUserGroupsForSite(mftSite, name, externalUsers, ldapGroups, ldapUsers, request, httpStatusHolder, annotation);
  }

  /**
   * The second region list, next to getAwsRegions.
   */
  @Override
  public List<String> getOracleCloudRegions(HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.getOracleCloudRegions(request, httpStatusHolder, annotation);
  }

  /**
   * An authorization simulation for one user.
   */
  @Override
  public OrganizationGroupUserAuthorizationSimulationData getOrganizationGroupUserSimulation(String user, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return authorizationConfigService.getOrganizationGroupUserSimulation(user, request, httpStatusHolder, annotation);
  }

  @Override
  public PendoJwtResponse getPendoJwt(HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return pendoService.getPendoJwt(request);
  }

  /**
   * Templates by server and agent, optionally by name.
   */
  @Override
  public List<PgpTemplateData> getPgpTemplates(String server, String agent, String name, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.getPgpTemplates(server, agent, name, request, httpStatusHolder, annotation);
  }

  /**
   * Uses the same service method as getProductDescriptionByEnvironment, with null in the
   * environment position.
   */
  @Override
  public ProductSections getProductDescription(String product, String version, String lang, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return emService.getProductDescription(product, version, lang, null, request, httpStatusHolder, annotation);
  }

  /**
   * Passes the environment String where getProductDescription passes null.
   */
  @Override
  public ProductSections getProductDescriptionByEnvironment(String product, String version, String lang, String environment, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return emService.getProductDescription(product, version, lang, environment, request, httpStatusHolder, annotation);
  }

  /**
   * The product list comes from emService.
   */
  @Override
  public GetManifestParamsResult getProductsList(HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return emService.getProductsList(request, httpStatusHolder, annotation);
  }

  /**
   * Reads a public key using the same SSHKeySecretData body that deletePublicSshKey uses.
   */
  @Override
  public SShPublicKey getPublicSshKey(String ctm, SSHKeySecretData sSHKeySecretData, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return sshKeysService.getPublicSshKey(ctm, sSHKeySecretData, request, httpStatusHolder, annotation);
  }

  /**
   * Returns the host properties in the AddRemoteHostParams type.
   */
  @Override
  public AddRemoteHostParams getRemoteHostProperties(String server, String remotehost, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return agentlessHostService.getRemoteHostProperties(server, remotehost, request, httpStatusHolder, annotation);
  }

  /**
   * Remote host names on the server.
   */
  @Override
  public StringListResult getRemoteHosts(String server, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return agentlessHostService.getRemoteHosts(server, request, httpStatusHolder, annotation);
  }

  /**
   * Looks up a stored response by polling id through emService.
   */
  @Override
  public SuccessData getResponseByPollingId(String pollingId, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return emService.getResponseByPollingId(pollingId, request, httpStatusHolder, annotation);
  }

  /**
   * Has no SaaS branch, unlike getRoleAssociates below; role data always comes from
   * authorizationConfigService.
   */
  @Override
  public RoleData getRole(String role, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return authorizationConfigService.getRole(role, request, httpStatusHolder, annotation);
  }

  /**
   * SaaS or mock runs ask the identity-provider service inside call; other runs use
   * authorizationConfigService.
   */
  @Override
  public List<AssociateData> getRoleAssociates(String role, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    if (RunEnvironment.isSaaSOrMock()) {
      return call(() -> saasConfigurationService.getRoleAssociates(role, request));
    }
    return authorizationConfigService.getRoleAssociates(role, request, httpStatusHolder, annotation);
  }

  /**
   * Runs inside call; the user is identified by server, agent and user.
   */
  @Override
  public RunAsUserData getRunAsUser(String server, String agent, String user, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return call(() -> runAsUserService.getRunAsUser(server, agent, user, request, annotation));
  }

  /**
   * The filter order server, user, agent matches the service's order.
   */
  @Override
  public RunAsUsersList getRunAsUsersList(String server, String user, String agent, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return call(() -> runAsUserService.getRunAsUsersList(server, user, agent, request, annotation));
  }

  /**
   * Calls saasConfigurationService with no environment check, inside call.
   */
  @Override
  public SamlStatus getSamlStatus(HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return call(() -> saasConfigurationService.getSamlStatus(request));
  }

  /**
   * Reads the definition that defineServer creates.
   */
  @Override
  public CtmServerDefinition getServerDefinition(String server, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return ctmServerService.getServerDefinition(server, request, annotation);
  }

  /**
   * Server details for one server.
   */
  @Override
  public CtmServerDetails getServerDetails(String server, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return ctmServerService.getServerDetails(server, request, annotation);
  }

  /**
   * Boolean.TRUE.equals turns a null extendedData into false before the call.
   */
  @Override
  public KeyValueListResult getServerSystemSetting(String server, Boolean extendedData, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return call(() -> systemSettingService.getServerSystemSetting(server, Boolean.TRUE.equals(extendedData), request, annotation));
  }

  /**
   * All servers as CtmDetailsList.
   */
  @Override
  public CtmDetailsList getServers(HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return ctmServerService.getServers(request, httpStatusHolder, annotation);
  }

  /**
   * Server metadata list.
   */
  @Override
  public CtmServersMetadataList getServersMetadata(HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return ctmServerService.getServersMetadata(request, httpStatusHolder, annotation);
  }

  /**
   * Settings metadata without a site; the site form also takes a language.
   */
  @Override
  public SettingsMetadataProperties getSettingsMetadataProperties(HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.getSettingsMetadataProperties(request, httpStatusHolder, annotation);
  }

  /**
   * Site form of the settings metadata, with a language.
   */
  @Override
  public SettingsMetadataProperties getSettingsMetadataPropertiesForSite(String siteName, String language, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.getSettingsMetadataPropertiesForSite(siteName, language, request, httpStatusHolder, annotation);
  }

  /**
   * Settings properties; updateSettingsProperties writes them.
   */
  @Override
  public List<SettingProperties> getSettingsProperties(HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.getSettingsProperties(request, httpStatusHolder, annotation);
  }

  /**
   * Site form of getSettingsProperties.
   */
  @Override
  public List<SettingProperties> getSettingsPropertiesForSite(String siteName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.getSettingsPropertiesForSite(siteName, request, httpStatusHolder, annotation);
  }

  /**
   * Served by getShoutDestinationsLists, with the server list and rights fetched first; unlike add
   * and update, no SaaS flag is passed.
   */
  @Override
  public ShoutDestinationsListResponse getShoutDestinationLists(String server, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return shoutDestinationService.getShoutDestinationsLists(server, getInternalAdvancedServers(request, httpStatusHolder, annotation), getUserEffectiveRights(request, httpStatusHolder, annotation), request, annotation);
  }

  /**
   * The key is read with its passphrase given as a String parameter.
   */
  @Override
  public SShPublicKey getSshKey(String ctm, String keyName, String passPhrase, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return sshKeysService.getSshKey(ctm, keyName, passPhrase, request, httpStatusHolder, annotation);
  }

  /**
   * Key names on the server.
   */
  @Override
  public List<String> getSshKeys(String server, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return sshKeysService.getSshKeys(server, request, httpStatusHolder, annotation);
  }

  /**
   * Key objects, optionally filtered by key name.
   */
  @Override
  public List<SSHKey> getSshKeysList(String ctm, String keyName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return sshKeysService.getSshKeysList(ctm, keyName, request, httpStatusHolder, annotation);
  }

  /**
   * The StringList body names the servers to check.
   */
  @Override
  public List<ServerSupportedFeaturesResult> getSupportedFeaturesForServers(StringList servers, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return supportFeatureService.getSupportedFeaturesForServers(servers, request, httpStatusHolder, annotation);
  }

  /**
   * Fetches the server list and rights first and passes the SaaS flag from
   * EnvironmentHelper.isSaaSMode.
   */
  @Override
  public SupportedShoutDestinationsResponse getSupportedShoutDestinations(String server, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return shoutDestinationService.getSupportedShoutDestinations(server, getInternalAdvancedServers(request, httpStatusHolder, annotation), EnvironmentHelper.isSaaSMode(), getUserEffectiveRights(request, httpStatusHolder, annotation), request, annotation);
  }

  /**
   * Passes false to the shared service method; getExtendedSystemSettings passes true.
   */
  @Override
  public SystemSetting getSystemSetting(String server, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return call(() -> systemSettingService.getSystemSetting(server, false, request, httpStatusHolder, annotation));
  }

  /**
   * Reads one allowlist by id, without request context.
   */
  @Override
  public TenantAllowlistItem getTenantAllowlist(String allowlistId, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return tenantApiService.getTenantAllowlist(allowlistId);
  }

  /**
   * Runs inside call; the service receives no arguments.
   */
  @Override
  public TenantUrls getTenantUrls(HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return call(() -> tenantApiService.getTenantUrls());
  }

  /**
   * Trial information, served without arguments.
   */
  @Override
  public TrialInformation getTrialInformation(HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return trialService.getTrialInformation();
  }

  /**
   * The only read of the injected environmentHelper instance.
   */
  @Override
  public UpgradeNotification getUpgradeNotification(HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return environmentHelper.getUpgradeNotification();
  }

  /**
   * Runs inside call; setUsageAlerts writes the same UsageAlertsDetails type back.
   */
  @Override
  public UsageAlertsDetails getUsageAlerts(HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return call(() -> usageAlertsService.getUsageAlerts(request, annotation));
  }

  /**
   * Runs inside call with the full request context.
   */
  @Override
  public UsageAlertsState getUsageAlertsState(HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return call(() -> usageAlertsService.getUsageAlertsState(request, httpStatusHolder, annotation));
  }

  /**
   * SaaS or mock runs read the identity-provider user inside call; other runs use
   * authorizationConfigService.
   */
  @Override
  public UserData getUser(String user, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    if (RunEnvironment.isSaaSOrMock()) {
      return call(() -> saasConfigurationService.getIDPUser(user, request));
    }
    return authorizationConfigService.getUser(user, request, httpStatusHolder, annotation);
  }

  /**
   * Also called internally by the shout destination operations and by ctmServerRename and
   * ctmServerRenamePreview.
   */
  @Override
  public RoleData getUserEffectiveRights(HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return authorizationConfigService.getUserEffectiveRights(request, httpStatusHolder, annotation);
  }

  /**
   * Allowed folders per user group.
   */
  @Override
  public List<GroupsAllowedFoldersProperties> getUserGroupsAllowedFoldersProperties(HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.getUserGroupsAllowedFoldersProperties(request, httpStatusHolder, annotation);
  }

  /**
   * Site form of the group folder permissions.
   */
  @Override
  public List<GroupsAllowedFoldersProperties> getUserGroupsAllowedFoldersPropertiesForSite(String siteName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.getUserGroupsAllowedFoldersPropertiesForSite(siteName, request, httpStatusHolder, annotation);
  }

  /**
   * setUserPreferences writes the same UserPreferences type back.
   */
  @Override
  public UserPreferences getUserPreferences(String userName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return authorizationConfigService.getUserPreferences(userName, request, httpStatusHolder, annotation);
  }

  /**
   * Returns simulated user data for the named user.
   */
  @Override
  public UserData getUserSimulation(String user, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return authorizationConfigService.getUserSimulation(user, request, httpStatusHolder, annotation);
  }

  /**
   * Allowed folders per user.
   */
  @Override
  public List<UserAllowedFoldersProperties> getUsersAllowedFoldersProperties(HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.getUsersAllowedFoldersProperties(request, httpStatusHolder, annotation);
  }

  /**
   * Site form of the user folder permissions.
   */
  @Override
  public List<UserAllowedFoldersProperties> getUsersAllowedFoldersPropertiesForSite(String siteName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.getUsersAllowedFoldersPropertiesForSite(siteName, request, httpStatusHolder, annotation);
  }

  /**
   * The StringList body names the providers whose descriptors are read.
   */
  @Override
  public List<SecretDescriptors> getVaultDescriptors(StringList providers, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return vaultDataService.getVaultDescriptors(providers, request, httpStatusHolder, annotation);
  }

  /**
   * Vault provider names.
   */
  @Override
  public List<String> getVaultProviders(HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return vaultDataService.getVaultProviders(request, httpStatusHolder, annotation);
  }

  /**
   * Served by dataAssuranceAgentResolver, not by dataAssuranceService.
   */
  @Override
  public List<WDAAgentsDataList> getWDAAgentsDataList(HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return dataAssuranceAgentResolver.getWdaAgentsDataList(request, annotation);
  }

  /**
   * Unlike getWDAGateways, the dataset reads do not use call, so their exceptions pass as thrown.
   */
  @Override
  public WDADatasetNames getWDADatasetNames(String server, String agent, String dataSourceName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return dataAssuranceService.getWdaDatasetNames(server, agent, dataSourceName, request, annotation);
  }

  /**
   * Schema of one dataset of a data source.
   */
  @Override
  public WDADatasetSchemaResponse getWDADatasetSchema(String server, String agent, String dataSourceName, String dataset, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return dataAssuranceService.getWdaDatasetSchema(server, agent, dataSourceName, dataset, request, annotation);
  }

  /**
   * Datasets and schemas for the WDADatasetInput body.
   */
  @Override
  public WDADatasetsAndSchemas getWDADatasets(WDADatasetInput inputParams, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return dataAssuranceService.getWdaDatasets(inputParams, request, annotation);
  }

  /**
   * File metrics for the given fileType.
   */
  @Override
  public WDAFileMetricsResponse getWDAFileMetrics(String server, String agent, String fileType, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return dataAssuranceService.getWdaFileMetrics(server, agent, fileType, request, annotation);
  }

  /**
   * Runs inside call, like the other gateway operations of dataAssuranceService.
   */
  @Override
  public List<DataAssuranceGatewayData> getWDAGateways(String server, String agent, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return call(() -> dataAssuranceService.getWdaGateways(server, agent, request, httpStatusHolder, annotation));
  }

  /**
   * Read-only state of the web interface.
   */
  @Override
  public ReadOnlyStatus getWebReadonlyState(HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return authorizationConfigService.getWebReadonlyState(request, httpStatusHolder, annotation);
  }

  /**
   * Only the request reaches the service.
   */
  @Override
  public WorkflowInsightsDataExportStatus getWorkflowInsightsDataExportStatus(HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return workflowInsightsService.getWorkflowInsightsDataExportStatus(request);
  }

  /**
   * setWorkflowInsightsDataExportSystemParams writes the same SystemParametersList back.
   */
  @Override
  public SystemParametersList getWorkflowInsightsDataExportSystemParams(HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return workflowInsightsService.getWorkflowInsightsDataExportSystemParams(request, annotation);
  }

  /**
   * Status with the full request context.
   */
  @Override
  public WorkflowInsightsStatus getWorkflowInsightsStatus(HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return workflowInsightsService.getWorkflowInsightsStatus(request, httpStatusHolder, annotation);
  }

  /**
   * z/OS templates by server and agent, optionally by name.
   */
  @Override
  public List<ZosTemplateData> getZosTemplates(String server, String agent, String name, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.getZosTemplates(server, agent, name, request, httpStatusHolder, annotation);
  }

  /**
   * Secret names from vaultDataService.
   */
  @Override
  public StringListResult listSecrets(HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return vaultDataService.listSecrets(request, httpStatusHolder, annotation);
  }

  /**
   * Locks an external user without a site; unlockExternalUser is the inverse.
   */
  @Override
  public SuccessData lockExternalUser(String userName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.lockExternalUser(userName, request, httpStatusHolder, annotation);
  }

  /**
   * Site form of lockExternalUser.
   */
  @Override
  public SuccessData lockExternalUserForSite(String siteName, String userName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.lockExternalUserForSite(siteName, userName, request, httpStatusHolder, annotation);
  }

  /**
   * port travels as a String; unmanagedCtmServer takes only server and host.
   */
  @Override
  public SuccessData managedCtmServer(String server, String host, String port, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return ctmServerService.managedCtmServer(server, host, port, request, annotation);
  }

  /**
   * Returns the collection result directly, while the polling variant below returns SuccessData.
   */
  @Override
  public DiagnosticsDataCollectionResult performDiagnosticsDataCollection(String server, String agent, DiagnosticsDataCollectionInformation diagnosticsData, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return agentService.performDiagnosticsDataCollection(server, agent, diagnosticsData, request, httpStatusHolder, annotation);
  }

  /**
   * The same service method as collectAgentDiagnosticsDataAsync.
   */
  @Override
  public SuccessData performDiagnosticsDataCollectionPolling(String server, String agent, DiagnosticsDataCollectionInformation diagnosticsData, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return agentService.performDiagnosticsDataCollectionPolling(server, agent, diagnosticsData, request, httpStatusHolder, annotation);
  }

  /**
   * EM failover with no server argument.
   */
  @Override
  public SuccessData performEmFailover(HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return emHighAvailabilityService.performEmFailover(request, httpStatusHolder, annotation);
  }

  /**
   * EM fallback, the counterpart of performEmFailover.
   */
  @Override
  public SuccessData performEmFallback(HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return emHighAvailabilityService.performEmFallback(request, httpStatusHolder, annotation);
  }

  /**
   * The PingAgentParams body is forwarded with the server and agent names.
   */
  @Override
  public SuccessData pingAgent(String server, String agent, PingAgentParams body, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return agentService.pingAgent(server, agent, body, request, httpStatusHolder, annotation);
  }

  /**
   * Pings one agentless host.
   */
  @Override
  public SuccessData pingAgentlessHost(String server, String agentlesshost, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return agentlessHostService.pingAgentlessHost(server, agentlesshost, request, httpStatusHolder, annotation);
  }

  /**
   * Polls the asynchronous hub addition by the same site and agent plus a polling id.
   */
  @Override
  public SuccessData pollAddHubToClusterForSiteAsyncByPollingID(String siteName, String agentname, String pollingId, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.pollAddHubToClusterForSiteAsyncByPollingID(siteName, agentname, pollingId, request, httpStatusHolder, annotation);
  }

  /**
   * Polls an SSH key addition by id.
   */
  @Override
  public AddSshKeyPollingResult pollAddSshKeyRequestByPollingID(String pollingId, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return sshKeysService.pollAddSshKeyRequestByPollingID(pollingId, request, httpStatusHolder, annotation);
  }

  /**
   * This operation and pollDataCollectionRequestByPollingID call the same emService method with
   * the same arguments.
   */
  @Override
  public DiagnosticsDataCollectionResult pollDataCollectionByPollingID(String pollingId, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return emService.pollDataCollection(pollingId, request, httpStatusHolder, annotation);
  }

  /**
   * Identical in effect to pollDataCollectionByPollingID.
   */
  @Override
  public DiagnosticsDataCollectionResult pollDataCollectionRequestByPollingID(String pollingId, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return emService.pollDataCollection(pollingId, request, httpStatusHolder, annotation);
  }

  /**
   * Returns a DiscoverResponse for the same body type that addServer uses.
   */
  @Override
  public DiscoverResponse previewDiscoverServerResult(AddServerParams body, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return ctmServerService.previewDiscoverServerResult(body, request, httpStatusHolder, annotation);
  }

  /**
   * force is forwarded as a Boolean, null included.
   */
  @Override
  public SuccessData recycleItem(String id, Boolean force, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return emService.recycleItem(id, force, request, httpStatusHolder, annotation);
  }

  /**
   * The one systemSettingService operation here not wrapped in call, so its exceptions pass as
   * thrown.
   */
  @Override
  public SuccessData refreshServerSystemSettings(String server, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return systemSettingService.refreshServerSystemSettings(server, request, httpStatusHolder, annotation);
  }

  /**
   * Refreshes the topology of the hub named by the MFT key.
   */
  @Override
  public SuccessData refreshTopology(ComponentMftKeyType componentMftKeyType, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.refreshTopology(componentMftKeyType, request, httpStatusHolder, annotation);
  }

  /**
   * Registers an add-on from its request body through addOnService.
   */
  @Override
  public SuccessData registerAddOn(AddOnRegisterRequest addOn, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return addOnService.registerAddOn(addOn, request, annotation);
  }

  /**
   * Removes the named server.
   */
  @Override
  public SuccessData removeControlmServer(String server, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return ctmServerService.removeControlmServer(server, request, httpStatusHolder, annotation);
  }

  /**
   * Removes a server gateway by host name; MFT gateways use removeGateway.
   */
  @Override
  public SuccessData removeCtmGateway(String server, String gtwHostName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return ctmServerService.removeCtmGateway(server, gtwHostName, request, annotation);
  }

  /**
   * Removes an MFT gateway without a site.
   */
  @Override
  public SuccessData removeGateway(String gatewayName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.removeGateway(gatewayName, request, httpStatusHolder, annotation);
  }

  /**
   * Site form of removeGateway.
   */
  @Override
  public SuccessData removeGatewayForSite(String siteName, String gatewayName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.removeGatewayForSite(siteName, gatewayName, request, httpStatusHolder, annotation);
  }

  /**
   * Inverse of addHubToCluster.
   */
  @Override
  public SuccessData removeHubFromCluster(String agentname, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.removeHubFromCluster(agentname, request, httpStatusHolder, annotation);
  }

  /**
   * Site form of removeHubFromCluster.
   */
  @Override
  public SuccessData removeHubFromClusterForSite(String siteName, String agentname, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.removeHubFromClusterForSite(siteName, agentname, request, httpStatusHolder, annotation);
  }

  /**
   * date is a String passed unparsed to emService.
   */
  @Override
  public SuccessData removeOldAlerts(String date, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return emService.removeOldAlerts(date, request, httpStatusHolder, annotation);
  }

  /**
   * daysToKeep is an Integer forwarded inside call, null included.
   */
  @Override
  public SuccessData removeOldExceptionAlerts(Integer daysToKeep, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return call(() -> exceptionAlertsService.removeOldExceptionAlerts(daysToKeep, request, httpStatusHolder, annotation));
  }

  /**
   * SaaS or mock runs edit the identity-provider user's roles inside call; other runs use
   * authorizationConfigService.
   */
  @Override
  public SuccessData removeRoleFromUser(String user, String role, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    if (RunEnvironment.isSaaSOrMock()) {
      return call(() -> {
        UserData userData = saasConfigurationService.getIDPUser(user, request);
        // removeIf drops every case-insensitive match and reports whether any was removed. For
        // roles ["Viewer","ADMIN"] and role "admin" it removes "ADMIN". A null list or no match
        // throws NotFoundException, which call hands to ExceptionHelper.
        if (userData.getRoles() == null || !userData.getRoles().removeIf(role::equalsIgnoreCase)) {
          throw new NotFoundException("Role " + role + " is not associated with user " + user);
        }
        // The user is written back only after a successful removal, carrying the shortened roles
        // list.
        saasConfigurationService.updateIDPUser(userData, user, request, annotation);
        return ResponseHelper.buildSuccessData("Role " + role + " was removed from user " + user);
      });
    }
    return authorizationConfigService.removeRoleFromUser(user, role, request, httpStatusHolder, annotation);
  }

  /**
   * Inverse of addSite, with the same arguments.
   */
  @Override
  public SuccessData removeSite(String siteName, ComponentMftKeyType componentMftKeyType, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.removeSite(siteName, componentMftKeyType, request, httpStatusHolder, annotation);
  }

  /**
   * Runs inside call; the gateway is named within server and agent.
   */
  @Override
  public SuccessData removeWDAGateway(String server, String agent, String gatewayName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return call(() -> dataAssuranceService.removeWdaGateway(server, agent, gatewayName, request, httpStatusHolder, annotation));
  }

  /**
   * Has no SaaS branch; the rename always goes to authorizationConfigService.
   */
  @Override
  public SuccessData renameRole(String role, RoleProperties roleProperties, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return authorizationConfigService.renameRole(role, roleProperties, request, httpStatusHolder, annotation);
  }

  /**
   * Served by ctmHighAvailabilityService.startDbReplication.
   */
  @Override
  public SuccessData replicateDatabase(String server, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return ctmHighAvailabilityService.startDbReplication(server, request, annotation);
  }

  /**
   * Inverse of ctmPause.
   */
  @Override
  public SuccessData resumeCtm(String server, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return ctmServerService.resumeCtmServer(server, request, httpStatusHolder, annotation);
  }

  /**
   * Sends an archive cleanup request built from many String filters, most of them forwarded in
   * order.
   */
  @Override
  public SuccessData sendArchiveCleanupRequest(String application, String applicationExceptions, String subApplication, String subApplicationExceptions, String ctm, String server, String ctmExceptions, String serverExceptions, String folder, String folderExceptions, String jobname, String jobnameExceptions, String library, String libraryExceptions, String ruleName, String jobStatus, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    // ctm and server name the same filter: firstNonNull prefers ctm, so ctm "a" with server "b"
    // sends "a", ctm null with server "b" sends "b", and both null send null. The two exception
    // lists are merged the same way.
    return archiveClient.sendArchiveCleanupRequest(application, applicationExceptions, subApplication, subApplicationExceptions, ObjectUtils.firstNonNull(ctm, server), ObjectUtils.firstNonNull(ctmExceptions, serverExceptions), folder, folderExceptions, jobname, jobnameExceptions, library, libraryExceptions, ruleName, jobStatus, request, httpStatusHolder, annotation);
  }

  /**
   * toJson and async are Booleans forwarded as is, null included.
   */
  @Override
  public SuccessData sendCmsRequest(Boolean toJson, Boolean async, RawCmsXmlRequest cmsXmlRequestObject, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return emService.sendCmsRequest(toJson, async, cmsXmlRequestObject, request, httpStatusHolder, annotation);
  }

  /**
   * Sends a control command to the named server with its CtlRequestParams.
   */
  @Override
  public CtlResponse sendCtlCommand(String name, CtlRequestParams ctlRequestParams, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return ctmServerService.sendCtlCommand(name, ctlRequestParams, request, annotation);
  }

  /**
   * Only the request reaches emService.
   */
  @Override
  public HeartBeatResponse sendHeartBeat(HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return emService.sendHeartBeat(request);
  }

  /**
   * The service expects the request before the status body, the reverse of this method's order.
   */
  @Override
  public SuccessData setActivateCtmAddon(CtmAddonActivation status, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return addOnService.invokeAddonLambda(request, status);
  }

  /**
   * Fetches the server list and rights first, as the other shout destination operations do.
   */
  @Override
  public SuccessData setActiveShoutDestinationList(String server, String listname, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return shoutDestinationService.setActiveList(server, listname, getInternalAdvancedServers(request, httpStatusHolder, annotation), getUserEffectiveRights(request, httpStatusHolder, annotation), request, annotation);
  }

  /**
   * Writes back the AgentDebugInformation type that getAgentDebugInformation reads.
   */
  @Override
  public SuccessData setAgentDebugInformation(String server, String agent, AgentDebugInformation agentDebugInformation, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return agentService.setAgentDebugInformation(server, agent, agentDebugInformation, request, httpStatusHolder, annotation);
  }

  /**
   * Returns the KeyValue from the service for the named parameter.
   */
  @Override
  public KeyValue setAgentParameter(String server, String agent, String name, OptionalValue body, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return agentService.setAgentParameter(server, agent, name, body, request, httpStatusHolder, annotation);
  }

  /**
   * platform and state are Strings forwarded with the parameter list.
   */
  @Override
  public SuccessData setAgentPlatform(String server, String agent, String platform, String state, SetAgentParamsList agentParameters, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return agentService.setAgentPlatform(server, agent, platform, state, agentParameters, request, httpStatusHolder, annotation);
  }

  /**
   * The status body goes to agentService unchanged.
   */
  @Override
  public SuccessData setAgentServiceStatus(String server, String agent, CtmagSetExtractServiceStatus status, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return agentService.setAgentServiceStatus(server, agent, status, request, httpStatusHolder, annotation);
  }

  /**
   * Bulk parameter update that returns AgentSysParamSetSuccessData.
   */
  @Override
  public AgentSysParamSetSuccessData setAgentsSysParameter(AgentsSysParamSetData body, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return agentService.setAgentsSysParameter(body, request, httpStatusHolder, annotation);
  }

  /**
   * state is a String passed unparsed.
   */
  @Override
  public SuccessData setCtmDesiredState(String server, String state, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return ctmServerService.setCtmDesiredState(server, state, request, annotation);
  }

  /**
   * Runs inside call.
   */
  @Override
  public SuccessData setDataAssuranceConfiguration(String server, String agent, DataAssuranceConfigrationData dataAssuranceConfigrationData, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return call(() -> dataAssuranceService.setDataAssuranceConfiguration(server, agent, dataAssuranceConfigrationData, request, httpStatusHolder, annotation));
  }

  /**
   * The mode travels as the literal "Automatic"; setEMFailoverModeManual passes "Manual" to the
   * same method.
   */
  @Override
  public SuccessData setEMFailoverModeAutomatic(HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return emHighAvailabilityService.setEMFailoverMode(request, "Automatic", annotation);
  }

  /**
   * Passes "Manual" to the shared setEMFailoverMode.
   */
  @Override
  public SuccessData setEMFailoverModeManual(HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return emHighAvailabilityService.setEMFailoverMode(request, "Manual", annotation);
  }

  /**
   * Sets the EM as primary; setasprimary is the server-level operation.
   */
  @Override
  public SuccessData setEmAsPrimary(HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return emHighAvailabilityService.setEmAsPrimary(request, httpStatusHolder, annotation);
  }

  /**
   * Only name and value are read from the body, and null goes in the third position. A null body
   * throws NullPointerException before emService runs.
   */
  @Override
  public SuccessData setEmSystemParameterValue(EmSystemParam params, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return emService.setSystemParameterGenericResponse(params.getName(), params.getValue(), null, request, httpStatusHolder, annotation);
  }

  /**
   * Runs inside call; setExceptionAlertStatusToUnHandled is the inverse.
   */
  @Override
  public SuccessData setExceptionAlertStatusToHandled(String exceptionAlertID, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return call(() -> exceptionAlertsService.setExceptionAlertStatusToHandled(exceptionAlertID, request, httpStatusHolder, annotation));
  }

  /**
   * Inverse of the handled status, also inside call.
   */
  @Override
  public SuccessData setExceptionAlertStatusToUnHandled(String exceptionAlertID, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return call(() -> exceptionAlertsService.setExceptionAlertStatusToUnHandled(exceptionAlertID, request, httpStatusHolder, annotation));
  }

  /**
   * Writes the extractor service properties for one agent.
   */
  @Override
  public SuccessData setExtractorServiceMgm(String server, String agent, ExtractServicePropParams body, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return agentService.setExtractorServiceMgm(server, agent, body, request, httpStatusHolder, annotation);
  }

  /**
   * Writes the settings that getMcpSystemSettings reads.
   */
  @Override
  public SuccessData setMcpSystemSettings(McpSystemSettings mcpSystemSettings, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mcpSystemSettingService.setMcpSystemSettings(mcpSystemSettings, request, httpStatusHolder, annotation);
  }

  /**
   * status is a String forwarded unparsed.
   */
  @Override
  public SuccessData setMftRuleStatus(String name, String status, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.setMftRuleStatus(name, status, request, httpStatusHolder, annotation);
  }

  /**
   * Site form of setMftRuleStatus.
   */
  @Override
  public SuccessData setMftRuleStatusForSite(String siteName, String name, String status, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.setMftRuleStatusForSite(siteName, name, status, request, httpStatusHolder, annotation);
  }

  /**
   * Runs inside call; the service takes name, value, server in the same order as this method.
   */
  @Override
  public SuccessData setServerSystemSetting(String name, String value, String server, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return call(() -> systemSettingService.setServerSystemSetting(name, value, server, request, httpStatusHolder, annotation));
  }

  /**
   * Passes null in the third position, as setEmSystemParameterValue does for a different service
   * method.
   */
  @Override
  public SuccessData setSystemParam(String name, Value newValue, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return emService.setSystemParam(name, newValue, null, request, httpStatusHolder, annotation);
  }

  /**
   * Runs inside call; the service expects the request before the two uploads, either of which may
   * be absent.
   */
  @Override
  public SuccessData setSystemSetting(String server, MultipartFile systemsetting, MultipartFile saml2metadatafile, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return call(() -> systemSettingService.setSystemSetting(server, request, systemsetting, saml2metadatafile, annotation));
  }

  /**
   * Runs inside call without the status holder.
   */
  @Override
  public SuccessData setUsageAlerts(UsageAlertsDetails usageAlertsDetails, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return call(() -> usageAlertsService.setUsageAlerts(usageAlertsDetails, request, annotation));
  }

  /**
   * Writes the preferences read by getUserPreferences.
   */
  @Override
  public SuccessData setUserPreferences(String userName, UserPreferences userPreferences, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return authorizationConfigService.setUserPreferences(userName, userPreferences, request, httpStatusHolder, annotation);
  }

  /**
   * Writes the parameters read by getWorkflowInsightsDataExportSystemParams.
   */
  @Override
  public SuccessData setWorkflowInsightsDataExportSystemParams(SystemParametersList systemParams, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return workflowInsightsService.setWorkflowInsightsDataExportSystemParams(systemParams, request, httpStatusHolder, annotation);
  }

  /**
   * Server-level primary switch; setEmAsPrimary is the EM form.
   */
  @Override
  public SuccessData setasprimary(String server, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return ctmServerService.setasprimary(server, request, httpStatusHolder, annotation);
  }

  /**
   * Tests an agent with a proposed parameter list.
   */
  @Override
  public SuccessData testAgent(String server, String agent, SetAgentParamsList data, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return agentService.testAgent(server, agent, data, request, httpStatusHolder, annotation);
  }

  /**
   * Tests an agentless host with an AgentlessHostDetails body.
   */
  @Override
  public SuccessData testAgentlessHost(String server, String agentlesshost, AgentlessHostDetails body, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return agentlessHostService.testAgentlessHost(server, agentlesshost, body, request, httpStatusHolder, annotation);
  }

  /**
   * Runs inside call; only the file and request reach the service.
   */
  @Override
  public SuccessData testJettLlmProviderConnection(MultipartFile providerFile, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return call(() -> jettProvidersService.testJettLlmProviderConnection(providerFile, request));
  }

  /**
   * Not wrapped in call, unlike the other run-as-user operations that change or read users.
   */
  @Override
  public SuccessData testRunAsUser(String server, String agent, String user, RunAsUserDetailsData runAsUserDetailsData, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return runAsUserService.testRunAsUser(server, agent, user, runAsUserDetailsData, request, annotation);
  }

  /**
   * Runs inside call; the service method is testUsageAlertEnvironments.
   */
  @Override
  public EnvironmentsTestResult testUsageAlertsEnvironmentConnectivity(EnvironmentsDetails environmentsDetails, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return call(() -> usageAlertsService.testUsageAlertEnvironments(environmentsDetails, request, httpStatusHolder, annotation));
  }

  /**
   * Not wrapped in call, unlike the WDA gateway operations.
   */
  @Override
  public WDATestValidationRuleResponse testWDAValidationRule(String server, String agent, WDATestValidationRuleInput inputParams, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return dataAssuranceService.testWdaValidationRule(server, agent, inputParams, request, annotation);
  }

  /**
   * Runs inside call with only the request.
   */
  @Override
  public SuccessData triggerJettForConfigurationUpdate(HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return call(() -> jettProvidersService.triggerJettForConfigurationUpdate(request));
  }

  /**
   * Served by emService with the full request context.
   */
  @Override
  public SuccessData turnOffCompatibilityMode(HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return emService.turnOffCompatibilityMode(request, httpStatusHolder, annotation);
  }

  /**
   * Unlocks one external user without a site.
   */
  @Override
  public SuccessData unlockExternalUser(String userName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.unlockExternalUser(userName, request, httpStatusHolder, annotation);
  }

  /**
   * Site form of unlockExternalUser.
   */
  @Override
  public SuccessData unlockExternalUserForSite(String siteName, String userName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.unlockExternalUserForSite(siteName, userName, request, httpStatusHolder, annotation);
  }

  /**
   * Unlocks every locked external user without a site.
   */
  @Override
  public SuccessData unlockExternalUsers(HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.unlockExternalUsers(request, httpStatusHolder, annotation);
  }

  /**
   * Site form of unlockExternalUsers.
   */
  @Override
  public SuccessData unlockExternalUsersForSite(String siteName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.unlockExternalUsersForSite(siteName, request, httpStatusHolder, annotation);
  }

  /**
   * Counterpart of managedCtmServer without a port.
   */
  @Override
  public SuccessData unmanagedCtmServer(String server, String host, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return ctmServerService.unmanagedCtmServer(server, host, request, annotation);
  }

  /**
   * Updates one agent parameter, using the agent's current internal parameters.
   */
  @Override
  public SuccessData updateAgentParameter(String server, String agent, KeyValueObject agentParameter, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    // The current internal parameters are fetched first through thriftCmsApi, which takes the
    // request before server and agent, and are passed to the service with the new KeyValueObject.
    // Both calls run inside call.
    return call(() -> agentService.updateAgentParameter(server, agent, agentParameter, thriftCmsApi.getInternalAgentParams(request, server, agent, annotation), request, httpStatusHolder, annotation));
  }

  /**
   * Updates the named agentless host from an AgentlessHostDetails body.
   */
  @Override
  public SuccessData updateAgentlessHost(String server, String agentlesshost, AgentlessHostDetails data, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return agentlessHostService.updateAgentlessHost(server, agentlesshost, data, request, httpStatusHolder, annotation);
  }

  /**
   * Replaces the named rule with the ArchiveRule body.
   */
  @Override
  public SuccessData updateArchiveRule(String ruleName, ArchiveRule archiveRule, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return archiveClient.updateArchiveRule(ruleName, archiveRule, request, httpStatusHolder, annotation);
  }

  /**
   * Served by ctmServerService.updateGateway.
   */
  @Override
  public SuccessData updateCtmGateway(UpdateGatewayParams gatewayUpdateParams, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return ctmServerService.updateGateway(gatewayUpdateParams, request, annotation);
  }

  /**
   * Writes back the attributes read by getCtmSecurityAttributes.
   */
  @Override
  public SuccessData updateCtmSecurityAttributes(String ctmName, String entityName, CtmSecSecurityAttributes ctmSecSecurityAttributesUpdated, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return ctmServerService.updateCtmSecurityAttributes(ctmName, entityName, ctmSecSecurityAttributesUpdated, request, annotation);
  }

  /**
   * Updates a security group with a CtmSecGroup body.
   */
  @Override
  public SuccessData updateCtmSecurityGroup(String ctmName, String groupName, CtmSecGroup ctmSecGroupUpdated, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return ctmServerService.updateCTMSecurityGroup(ctmName, groupName, ctmSecGroupUpdated, request, annotation);
  }

  /**
   * Updates a security user with a CtmSecUser body.
   */
  @Override
  public SuccessData updateCtmSecurityUser(String ctmName, String userName, CtmSecUser ctmSecUserDataUpdated, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return ctmServerService.updateCTMSecurityUser(ctmName, userName, ctmSecUserDataUpdated, request, annotation);
  }

  /**
   * Updates a component from the same EmComponentDef type addEMComponent uses.
   */
  @Override
  public SuccessData updateEMComponent(EmComponentDef body, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return emService.updateEMComponent(body, request, httpStatusHolder, annotation);
  }

  /**
   * The desired-state body goes to emService unchanged.
   */
  @Override
  public SuccessData updateEmComponentDesiredState(EmComponentDesiredState body, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return emService.updateEmComponentDesiredState(body, request, httpStatusHolder, annotation);
  }

  /**
   * Runs inside call.
   */
  @Override
  public SuccessData updateExceptionAlertNote(String exceptionAlertID, ExceptionAlertUserNote userNote, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return call(() -> exceptionAlertsService.updateExceptionAlertNote(exceptionAlertID, userNote, request, httpStatusHolder, annotation));
  }

  /**
   * Updates an external user identified by the username path value.
   */
  @Override
  public SuccessData updateExternalUser(String username, ExternalUserData externalUserData, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.updateExternalUser(username, externalUserData, request, httpStatusHolder, annotation);
  }

  /**
   * Site form of updateExternalUser.
   */
  @Override
  public SuccessData updateExternalUserForSite(String siteName, String username, ExternalUserData externalUserData, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.updateExternalUserForSite(siteName, username, externalUserData, request, httpStatusHolder, annotation);
  }

  /**
   * Writes the settings read by getFtsSettings.
   */
  @Override
  public SuccessData updateFtsSettings(String server, String agent, FtsSettingsData ftsSettingsData, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.updateFtsSettings(server, agent, ftsSettingsData, request, httpStatusHolder, annotation);
  }

  /**
   * Updates a restriction from its body on the named server.
   */
  @Override
  public SuccessData updateHostRestriction(String ctm, HostRestriction hostRestriction, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return hostRestrictionsService.updateHostRestriction(ctm, hostRestriction, request, httpStatusHolder, annotation);
  }

  /**
   * The HostgroupProperties body carries the group members.
   */
  @Override
  public SuccessData updateHostsInHostgroup(String server, String hostgroup, HostgroupProperties hostGroupMemberParamsList, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return hostGroupService.updateHostsInHostgroup(server, hostgroup, hostGroupMemberParamsList, request, httpStatusHolder, annotation);
  }

  /**
   * Write side of getLoadBalancerProperties.
   */
  @Override
  public SuccessData updateLoadBalancer(String server, String loadBalancer, SetAgentParamsList loadBalancerParameters, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return agentService.updateLoadBalancer(server, loadBalancer, loadBalancerParameters, request, httpStatusHolder, annotation);
  }

  /**
   * Updates a folder without a site.
   */
  @Override
  public SuccessData updateMFTFolder(String folderName, FolderPropertiesData folderPropertiesData, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.updateMFTFolder(folderName, folderPropertiesData, request, httpStatusHolder, annotation);
  }

  /**
   * Site form of updateMFTFolder.
   */
  @Override
  public SuccessData updateMFTFolderForSite(String siteName, String folderName, FolderPropertiesData folderPropertiesData, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.updateMFTFolderForSite(siteName, folderName, folderPropertiesData, request, httpStatusHolder, annotation);
  }

  /**
   * Site-scoped processing rule update from an uploaded file.
   */
  @Override
  public SuccessData updateMFTProcessingRuleForSite(String siteName, String ruleName, MultipartFile rulePropertiesFile, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.updateMFTProcessingRuleForSite(siteName, ruleName, rulePropertiesFile, request, httpStatusHolder, annotation);
  }

  /**
   * Returns the service's String, like addMFTRule.
   */
  @Override
  public String updateMFTRule(String ruleName, MultipartFile rulePropertiesFile, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.updateMFTRule(ruleName, rulePropertiesFile, request, httpStatusHolder, annotation);
  }

  /**
   * Site form of updateMFTRule.
   */
  @Override
  public String updateMFTRuleForSite(String siteName, String ruleName, MultipartFile rulePropertiesFile, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.updateMFTRuleForSite(siteName, ruleName, rulePropertiesFile, request, httpStatusHolder, annotation);
  }

  /**
   * Writes the configuration read by getMftConfiguration.
   */
  @Override
  public SuccessData updateMftConfiguration(String server, String agent, MftConfigurationData mftConfigurationData, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.updateMftConfiguration(server, agent, mftConfigurationData, request, httpStatusHolder, annotation);
  }

  /**
   * Takes a UserGroupDetailsData body, not the UserGroupPropertiesData used when creating.
   */
  @Override
  public SuccessData updateMftUserGroup(String name, UserGroupDetailsData userGroupDetailsData, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.updateMftUserGroup(name, userGroupDetailsData, request, httpStatusHolder, annotation);
  }

  /**
   * Site form of updateMftUserGroup.
   */
  @Override
  public SuccessData updateMftUserGroupForSite(String siteName, String name, UserGroupDetailsData userGroupDetailsData, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.updateMftUserGroupForSite(siteName, name, userGroupDetailsData, request, httpStatusHolder, annotation);
  }

  /**
   * Updates a PGP template addressed by server, agent and template name.
   */
  @Override
  public SuccessData updatePgpTemplate(String server, String agent, String templateName, PgpTemplateData pgpTemplateData, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.updatePgpTemplate(server, agent, templateName, pgpTemplateData, request, httpStatusHolder, annotation);
  }

  /**
   * Has no SaaS branch, unlike addRole; the upload always goes to authorizationConfigService.
   */
  @Override
  public SuccessData updateRole(String role, MultipartFile roleFile, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return authorizationConfigService.updateRole(role, roleFile, request, httpStatusHolder, annotation);
  }

  /**
   * Runs inside call.
   */
  @Override
  public SuccessData updateRunAsUser(String server, String agent, String user, RunAsUserDetailsData runAsUserDetailsData, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return call(() -> runAsUserService.updateRunAsUser(server, agent, user, runAsUserDetailsData, request, annotation));
  }

  /**
   * Updates the named secret with a SecretValue body.
   */
  @Override
  public SuccessData updateSecret(String name, SecretValue value, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return vaultDataService.updateSecret(name, value, request, httpStatusHolder, annotation);
  }

  /**
   * Edits the named server with ServerEditParams.
   */
  @Override
  public SuccessData updateServer(String server, ServerEditParams params, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return ctmServerService.updateServer(server, params, request, httpStatusHolder, annotation);
  }

  /**
   * Updates the settings without a site.
   */
  @Override
  public SuccessData updateSettingsProperties(SettingsUpdateObject settingsUpdateObject, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.updateSettingsProperties(settingsUpdateObject, request, httpStatusHolder, annotation);
  }

  /**
   * Site form of updateSettingsProperties.
   */
  @Override
  public SuccessData updateSettingsPropertiesForSite(String siteName, SettingsUpdateObject settingsUpdateObject, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.updateSettingsPropertiesForSite(siteName, settingsUpdateObject, request, httpStatusHolder, annotation);
  }

  /**
   * Fetches the server list and rights first and passes the SaaS flag. The service takes the list
   * name, destination fields and new value before the server.
   */
  @Override
  public SuccessData updateShoutDestination(String server, String listname, String destinationname, String address, String destination, ShoutDestinationValue destinationValue, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return shoutDestinationService.updateShoutDestination(listname, destinationname, address, destination, destinationValue, server, getInternalAdvancedServers(request, httpStatusHolder, annotation), EnvironmentHelper.isSaaSMode(), getUserEffectiveRights(request, httpStatusHolder, annotation), request, annotation);
  }

  /**
   * Updates a key using the same SSHKeyData body as addSshKey.
   */
  @Override
  public SuccessData updateSshKey(String ctm, SSHKeyData sshKeyData, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return sshKeysService.updateSshKey(ctm, sshKeyData, request, httpStatusHolder, annotation);
  }

  /**
   * Updates an allowlist by id, with no request context.
   */
  @Override
  public SuccessData updateTenantAllowlist(String allowlistId, TenantAllowlistUpdateRequest allowlistUpdateRequest, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return tenantApiService.updateTenantAllowlist(allowlistId, allowlistUpdateRequest);
  }

  /**
   * SaaS or mock runs replace the identity-provider user from the upload; other runs hand the raw
   * file to authorizationConfigService.
   */
  @Override
  public SuccessData updateUser(String user, MultipartFile userFile, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    if (RunEnvironment.isSaaSOrMock()) {
      // The upload is validated under "ConfigApi.updateUser", and the path user name travels
      // separately from the parsed body.
      return call(() -> saasConfigurationService.updateIDPUser(apiValidationService.createModelAndValidate(request, userFile.getInputStream(), "ConfigApi.updateUser", UserData.class), user, request, annotation));
    }
    return authorizationConfigService.updateUser(user, userFile, request, httpStatusHolder, annotation);
  }

  /**
   * Updates a z/OS template addressed by server, agent and template name.
   */
  @Override
  public SuccessData updateZosTemplate(String server, String agent, String templateName, ZosTemplateData zosTemplateData, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.updateZosTemplate(server, agent, templateName, zosTemplateData, request, httpStatusHolder, annotation);
  }

  /**
   * Validates a home directory path for the given user on the agent.
   */
  @Override
  public SuccessData validateSftpHomeDirPath(String server, String agent, String userName, String directoryPath, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return mftConfigService.validateSftpHomeDirPath(server, agent, userName, directoryPath, request, httpStatusHolder, annotation);
  }

  /**
   * Returns the service's String for the Query body.
   */
  @Override
  public String workflowInsightsQuery(Query query, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return workflowInsightsService.workflowInsightsQuery(query, request, httpStatusHolder, annotation);
  }

  /**
   * Only the uploaded log file reaches webClientLoggingService.
   */
  @Override
  public SuccessData writeClientLogs(MultipartFile logMessages, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    return webClientLoggingService.writeClientLogs(logMessages);
  }

}
