/*
 * Turns away configuration API calls on an unconfigured installation. Most overrides of
 * ConfigApiController.Impl write one debug line that names the operation, then throw ApiException
 * carrying HttpStatus.INTERNAL_SERVER_ERROR and a message, and most of those messages tell the
 * user to run 'ctm configure'. No method reads its request data or writes to the HttpStatusHolder.
 * The class keeps no state apart from the shared static logger, so calls can come in any order and
 * a repeated call gives the same outcome each time.
 */
package com.zaldetra.controlm.services.server.ConfigApi;

import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.model.HttpStatusHolder;

import io.swagger.api.ApiException;
import io.swagger.api.ConfigApiController;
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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

// Overrides that answer requests on a local server, where each one logs and throws an error
// saying the system is not configured.
/*
 * Operations that are not supported on a local server: each one rejects the request
 * with an internal server error.
 */
@Service
public class LocalConfigApiImpl extends ConfigApiController.Impl {

  /**
   * Static and shared by every instance. Its category is the fully qualified class name, so
   * turning on debug for that name is what makes the "not supported" lines below appear. With
   * debug off, each rejection leaves no log trace from this class, and the thrown exception is
   * then the only signal.
   */
  private static Logger log = LoggerFactory.getLogger(LocalConfigApiImpl.class.getName());

  /**
   * Ignores toJson, async and the raw CMS XML body, so a null or malformed request gets the same
   * rejection as a valid one. The throw means SuccessData is never built. Because async is never
   * read, no background work starts that the caller would need to poll.
   */
  @Override
  public SuccessData sendCmsRequest(Boolean toJson, Boolean async, RawCmsXmlRequest cmsXmlRequestObject,
      HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    // Logged at debug before the throw because the throw ends the method; once the exception is
    // raised, any later statement would be unreachable.
    log.debug("sendCmsRequest is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to send CMS request. The system is not configured, please run 'ctm configure' and try again");
  }


  /**
   * Neither server nor listName is looked at, so an unknown server or an empty list name fails the
   * same way as a real one. No shout list state changes before the exception is thrown.
   */
  @Override
  public SuccessData setActiveShoutDestinationList(String server, String listName, HttpServletRequest request,
      HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    log.debug("setActiveShoutDestinationList is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to set shout list as active. The system is not configured, please run 'ctm configure' and try again");
  }

  /**
   * The delete never runs. The list named by listName is left as it was, and the thrown
   * ApiException carries INTERNAL_SERVER_ERROR with the delete-specific text.
   */
  @Override
  public SuccessData deleteShoutDestinationList(String server, String listName, HttpServletRequest request,
      HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    log.debug("deleteShoutDestinationList is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to delete Shout Destination list. The system is not configured, please run 'ctm configure' and try again");
  }

  /**
   * Takes only the request context, yet still throws instead of returning an empty CtmDetailsList.
   * A client cannot tell "no servers" from "not configured" except through this exception.
   */
  @Override
  public CtmDetailsList getServers(HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation)
      throws ApiException {
    log.debug("getServers is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to get Control-M Server hostnames. The system is not configured, please run 'ctm configure' and try again");
  }
  
  
  /**
   * Declared to return AllowedCtmServerVersions, but no instance is ever made; every call ends in
   * the INTERNAL_SERVER_ERROR ApiException after the debug line.
   */
  @Override
  public AllowedCtmServerVersions getAllowedCtmServerVersions(HttpServletRequest request,
  HttpStatusHolder httpStatusHolder, Annotation annotation)
  throws ApiException {
    log.debug("getAllowedCtmServerVersions is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to get allowed Control-M Server versions. The system is not configured, please run 'ctm configure' and try again");
  }
  
  
  /**
   * Read-only lookup with no inputs apart from the request context. It fails at once with the
   * servers-metadata message instead of returning a CtmServersMetadataList.
   */
  @Override
  public CtmServersMetadataList getServersMetadata(HttpServletRequest request, HttpStatusHolder httpStatusHolder,Annotation annotation)
      throws ApiException {
    log.debug("getServersMetadata is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to get servers metadata. The system is not configured, please run 'ctm configure' and try again");
  }

  /**
   * Global settings metadata is not served. The debug line and the exception message both name the
   * operation, so log entries and client errors can be matched by that name.
   */
  @Override
  public SettingsMetadataProperties getSettingsMetadataProperties(HttpServletRequest request,
      HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    log.debug("getSettingsMetadataProperties is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to get settings metadata. The system is not configured, please run 'ctm configure' and try again");
  }
  
  /**
   * The site-scoped variant of the previous method. siteName and languageCode are unused, so even
   * a null site or language code reaches the same throw, with a message that mentions the site.
   */
  @Override
  public SettingsMetadataProperties getSettingsMetadataPropertiesForSite(String siteName, String languageCode,
      HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    log.debug("getSettingsMetadataPropertiesForSite is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to get settings metadata for site. The system is not configured, please run 'ctm configure' and try again");
  }

  /**
   * The List<SettingProperties> return type is never filled in, so callers never get back null or
   * an empty list, only the ApiException.
   */
  @Override
  public List<SettingProperties> getSettingsProperties(HttpServletRequest request, HttpStatusHolder httpStatusHolder,
      Annotation annotation) throws ApiException {
    log.debug("getSettingsProperties is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to get settings properties. The system is not configured, please run 'ctm configure' and try again");
  }

  /**
   * Takes a siteName that is never checked. The outcome does not depend on which site is asked
   * for, and the message adds "for site" to tell it apart from the global call.
   */
  @Override
  public List<SettingProperties> getSettingsPropertiesForSite(String siteName, HttpServletRequest request,
      HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    log.debug("getSettingsPropertiesForSite is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to get settings properties for site. The system is not configured, please run 'ctm configure' and try again");
  }

  /**
   * The debug text uses the singular getShoutDestinationList, unlike the method name, so a search
   * of the logs for this call should use that spelling. The server argument is ignored.
   */
  @Override
  public ShoutDestinationsListResponse getShoutDestinationLists(String server, HttpServletRequest request,
      HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    log.debug("getShoutDestinationList is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to get Shout Destinations Lists. The system is not configured, please run 'ctm configure' and try again");
  }

  /**
   * Looks up nothing for the given server. The exception message calls the result an address list,
   * and a client will see that wording, not the method name.
   */
  @Override
  public SupportedShoutDestinationsResponse getSupportedShoutDestinations(String server, HttpServletRequest request,
      HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    log.debug("getSupportedShoutDestinations is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to get Shout Destinations Address List. The system is not configured, please run 'ctm configure' and try again");
  }

  /**
   * Takes five identifying strings (server, list, destination name, address, destination) and
   * reads none of them, so partial or null keys fail the same as complete ones. Nothing is
   * deleted.
   */
  @Override
  public SuccessData deleteShoutDestination(String server, String listname, String destinationname, String address,
      String destination, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation)
      throws ApiException {
    log.debug("deleteShoutDestination is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to delete Shout Destination. The system is not configured, please run 'ctm configure' and try again");
  }

  /**
   * The ShoutDestination body is never inspected or stored. A failed call leaves no partial
   * destination behind, because nothing is written before the throw.
   */
  @Override
  public SuccessData addShoutDestination(String server, String listName, ShoutDestination destination,
      HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    log.debug("addShoutDestination is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to add Shout Destination. The system is not configured, please run 'ctm configure' and try again");
  }

  /**
   * Both the key strings and the ShoutDestinationValue details are ignored. Since the update is
   * refused before any lookup, a destination that does not exist yields this error rather than a
   * not-found error.
   */
  @Override
  public SuccessData updateShoutDestination(String server, String listname, String destinationname, String address,
      String destination, ShoutDestinationValue destinationDetails, HttpServletRequest request,
      HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    log.debug("updateShoutDestination is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to update Shout Destination. The system is not configured, please run 'ctm configure' and try again");
  }

  /**
   * Returns no restriction list. The server name is unused and the INTERNAL_SERVER_ERROR exception
   * takes the place of a List<HostRestriction>.
   */
  @Override
  public List<HostRestriction> getHostRestrictionList(String server, HttpServletRequest request,
      HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    log.debug("getHostRestrictionList is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to get host restrictions. The system is not configured, please run 'ctm configure' and try again");
  }

  /**
   * The HostRestriction body is accepted and then dropped. Nothing is added, whatever fields it
   * holds.
   */
  @Override
  public SuccessData addHostRestriction(String server, HostRestriction hostRestriction, HttpServletRequest request,
      HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    log.debug("addHostRestriction is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to add Host Restriction. The system is not configured, please run 'ctm configure' and try again");
  }

  /**
   * This path throws a shorter message with no configure hint, so the client sees only "failed to
   * update Host Restriction". The body and server are unused.
   */
  @Override
  public SuccessData updateHostRestriction(String server, HostRestriction hostRestriction, HttpServletRequest request,
      HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    log.debug("updateHostRestriction is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to update Host Restriction");

  }

  /**
   * The debug text names deleteHostRestriction in the singular. nodePrefix is unused, so no
   * prefix, however broad, removes any entry. The message here also has no configure hint.
   */
  @Override
  public SuccessData deleteHostRestrictions(String server, String nodePrefix, HttpServletRequest request,
      HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    log.debug("deleteHostRestriction is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to delete Host Restrictions");
  }

  /**
   * Produces no key names. server is unused, and the throw stands in for the List<String> result.
   */
  @Override
  public List<String> getSshKeys(String server, HttpServletRequest request, HttpStatusHolder httpStatusHolder,
      Annotation annotation) throws ApiException {
    log.debug("getSshKeys is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to get ssh keys. The system is not configured, please run 'ctm configure' and try again");
  }

  /**
   * All five filter strings and siteName are unused, so no combination of filters changes the
   * outcome. The search never runs.
   */
  @Override
  public List<ExternalUserData> getExternalUsersForSite(String siteName, String name, String email, String description,
      String company, String phoneNumber, HttpServletRequest request,
      HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    log.debug("getExternalUsersForSite is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to get external users for site. The system is not configured, please run 'ctm configure' and try again");
  }

  /**
   * The username is never looked up. A name that exists and one that does not both receive this
   * same exception.
   */
  @Override
  public UserData getUser(String username, HttpServletRequest request, HttpStatusHolder httpStatusHolder,
      Annotation annotation) throws ApiException {
    log.debug("getUser is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to get user. The system is not configured, please run 'ctm configure' and try again");
  }

  /**
   * No folder permission data is gathered. The throw with the user-groups message replaces the
   * list the caller expects.
   */
  @Override
  public List<GroupsAllowedFoldersProperties> getUserGroupsAllowedFoldersProperties(HttpServletRequest request,
      HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    log.debug("getUserGroupsAllowedFoldersProperties is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to get usergroups allowed folders properties. The system is not configured, please run 'ctm configure' and try again");
  }

  /**
   * Site-scoped form of the previous method, with the same rejection. siteName is unused and "for
   * site" is added to the message.
   */
  @Override
  public List<GroupsAllowedFoldersProperties> getUserGroupsAllowedFoldersPropertiesForSite(String siteName,
      HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    log.debug("getUserGroupsAllowedFoldersPropertiesForSite is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to get usergroups allowed folders properties for site. The system is not configured, please run 'ctm configure' and try again");
  }

  /**
   * The filter string is ignored, so an empty or null filter reaches the same throw as a specific
   * one.
   */
  @Override
  public List<MFTUserGroupProjectionData> getMFTUserGroupsProjection(String filter, HttpServletRequest request,
      HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    log.debug("getMFTUserGroupsProjection is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to get MFT user groups projection. The system is not configured, please run 'ctm configure' and try again");
  }

  /**
   * Despite its name, this never contacts an agent. server, agent and the SetAgentParamsList are
   * not read, and the ApiException is raised right after the debug line.
   */
  @Override
  public SuccessData testAgent(String server, String agent, SetAgentParamsList data, HttpServletRequest request,
      HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    log.debug("testAgent is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to test agent for server. The system is not configured, please run 'ctm configure' and try again");
  }

  /**
   * Takes siteName and filter and reads neither. The message text ends with "for site" to keep it
   * apart from the global projection call.
   */
  @Override
  public List<MFTUserGroupProjectionData> getMFTUserGroupsProjectionForSite(String siteName, String filter,
      HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    log.debug("getMFTUserGroupsProjectionForSite is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to get MFT user groups projection for site. The system is not configured, please run 'ctm configure' and try again");

  }

  /**
   * The debug text names getUserAllowedFoldersProperties (singular "User"), which differs from the
   * method name. A maintainer searching logs should use that exact string.
   */
  @Override
  public List<UserAllowedFoldersProperties> getUsersAllowedFoldersProperties(HttpServletRequest request,
      HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    log.debug("getUserAllowedFoldersProperties is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to get user allowed folders properties. The system is not configured, please run 'ctm configure' and try again");
  }

  /**
   * siteName is not checked, so a blank site fails the same way as a real one. No
   * UserAllowedFoldersProperties list is built.
   */
  @Override
  public List<UserAllowedFoldersProperties> getUsersAllowedFoldersPropertiesForSite(String siteName,
      HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    log.debug("getUsersAllowedFoldersPropertiesForSite is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to get user allowed folders properties for site. The system is not configured, please run 'ctm configure' and try again");

  }

  /**
   * The thrown message reuses the user-groups allowed-folders wording, so a client error for this
   * call does not name the read-only state. The debug line does name getWebReadonlyState.
   */
  @Override
  public ReadOnlyStatus getWebReadonlyState(HttpServletRequest request, HttpStatusHolder httpStatusHolder,
      Annotation annotation) throws ApiException {
    log.debug("getWebReadonlyState is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to get usergroups allowed folders properties. The system is not configured, please run 'ctm configure' and try again");
  }

  /**
   * No export status is read. The INTERNAL_SERVER_ERROR exception replaces the
   * WorkflowInsightsDataExportStatus result.
   */
  @Override
  public WorkflowInsightsDataExportStatus getWorkflowInsightsDataExportStatus(HttpServletRequest request,
      HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    log.debug("getWorkflowInsightsDataExportStatus is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to get workflow insights data export status. The system is not configured, please run 'ctm configure' and try again");
  }

  /**
   * Returns no SystemParametersList. The message names the export system parameters so it can be
   * told apart from the status call just above.
   */
  @Override
  public SystemParametersList getWorkflowInsightsDataExportSystemParams(HttpServletRequest request,
      HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    log.debug("getWorkflowInsightsDataExportSystemParams is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to get workflow insights data export system parameters. The system is not configured, please run 'ctm configure' and try again");
  }

  /**
   * No network probe is made. The debug line uses the name isConnectToInternet, and the exception
   * says the connectivity check failed.
   */
  @Override
  public SuccessData getInternetConnectionStatus(HttpServletRequest request, HttpStatusHolder httpStatusHolder,
      Annotation annotation) throws ApiException {
    log.debug("isConnectToInternet is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to check for Internet connectivity. The system is not configured, please run 'ctm configure' and try again");
  }

  /**
   * The language argument is unused. The debug line names getJettLlmProvider, not
   * getJettProviderData, and no ProviderPropertiesObject is produced.
   */
  @Override
  public ProviderPropertiesObject getJettProviderData(String language, HttpServletRequest request,
      HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    log.debug("getJettLlmProvider is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to get jett llm provider. The system is not configured, please run 'ctm configure' and try again");
  }

  /**
   * server and agent are ignored and no known-hosts data is read, so every pair of arguments gives
   * the same failure.
   */
  @Override
  public KnownHosts getKnownHosts(String server, String agent, HttpServletRequest request,
      HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    log.debug("getKnownHosts is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to get known hosts. The system is not configured, please run 'ctm configure' and try again");
  }

  /**
   * No fixed list of types is returned either; even this argument-free lookup throws, so a client
   * cannot fill a type picker from it.
   */
  @Override
  public List<String> getLdapServerTypes(HttpServletRequest request,
      HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    log.debug("getLdapServerTypes is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to get ldap server types. The system is not configured, please run 'ctm configure' and try again");
  }

  /**
   * keyName is unused, so filtering by key name has no effect. The list of SSHKey entries is never
   * made.
   */
  @Override
  public List<SSHKey> getSshKeysList(String server, String keyName, HttpServletRequest request,
      HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    log.debug("getSshKeysList is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to get ssh keys list. The system is not configured, please run 'ctm configure' and try again");
  }

  /**
   * The StringList of server names is never iterated, so an empty list and a long list produce the
   * same exception. The debug line calls the operation getServersSupportedFeatures.
   */
  @Override
  public List<ServerSupportedFeaturesResult> getSupportedFeaturesForServers(StringList servers,
      HttpServletRequest request,
      HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    log.debug("getServersSupportedFeatures is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to get servers supported features. The system is not configured, please run 'ctm configure' and try again");
  }

  /**
   * passPhrase is accepted but not read, so no secret is checked or logged here. No SShPublicKey
   * is returned.
   */
  @Override
  public SShPublicKey getSshKey(String server, String keyName, String passPhrase, HttpServletRequest request,
      HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    log.debug("getSshKey is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get public ssh key. The system is not configured, please run 'ctm configure' and try again");
  }

  /**
   * Nothing is deleted. keyName and passPhrase are ignored, and the error comes before any lookup,
   * so a missing key yields this error rather than a not-found one.
   */
  @Override
  public SuccessData deleteSshKey(String server, String keyName, String passPhrase, HttpServletRequest request,
      HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    log.debug("deleteSshKey is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to delete ssh key. The system is not configured, please run 'ctm configure' and try again");
  }

  /**
   * Six identifying strings (name, value, category and the component name, type and host) are all
   * ignored. The debug line names deleteSystemSetting, while the exception speaks of a system
   * parameter.
   */
  @Override
  public SuccessData deleteEMSystemParameter(String name, String value, String category, String componentName,
      String componentType, String componentHost, HttpServletRequest request, HttpStatusHolder httpStatusHolder,
      Annotation annotation) throws ApiException {
    log.debug("deleteSystemSetting is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to delete system parameter. The system is not configured, please run 'ctm configure' and try again");
  }
  
  /**
   * The server definition is never loaded. The method throws instead of returning a
   * CtmServerDefinition.
   */
  @Override
  public CtmServerDefinition getServerDefinition(String server, HttpServletRequest request,
  HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException{
    log.debug("getServerDefinition is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to get server definition. The system is not configured, please run 'ctm configure' and try again");
  }


  /**
   * ctmToQuery is the only input and it is not read, so the same exception comes back for any
   * server name.
   */
  @Override
  public CtmServerDetails getServerDetails(String ctmToQuery, HttpServletRequest request,
      HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    log.debug("getServerDetails is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to get server details. The system is not configured, please run 'ctm configure' and try again");
  }
  
  /**
   * This method is indented with tabs while the rest of the class uses spaces; its behaviour is
   * the same as the others. No enable action reaches the ctm server.
   */
  @Override
	public SuccessData enableCtmServer(String ctm, HttpServletRequest request, HttpStatusHolder httpStatusHolder,
			Annotation annotation) throws ApiException {
	  log.debug("enableCtmServer is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to enable Control-M Server. The system is not configured, please run 'ctm configure' and try again");
	}
  
  /**
   * Mirrors enableCtmServer. The ctm name is unused and no disable action is sent.
   */
  @Override
  public SuccessData disableCtmServer(String ctm, HttpServletRequest request, HttpStatusHolder httpStatusHolder,
      Annotation annotation) throws ApiException {
    log.debug("disableCtmServer is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to disable Control-M Server. The system is not configured, please run 'ctm configure' and try again");
  }

    /**
     * The uploaded MultipartFile is neither read nor stored, so the client's log messages are
     * dropped. This message says only "failed to write logs in local." and has no configure hint.
     */
    @Override
    public SuccessData writeClientLogs(
            final MultipartFile logMessages,
            HttpServletRequest httpServletRequest,
            HttpStatusHolder httpStatusHolder,
            final Annotation annotation) throws ApiException {
        log.debug("writeClientLogs is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to write logs in local.");
    }

    /**
     * The debug line names setSystemParam, not deleteSecret, so a log search for this call should
     * look for that text. The secret name is unused and no secret is removed.
     */
    @Override
    public SuccessData deleteSecret(
            final String name,
            HttpServletRequest httpServletRequest,
            HttpStatusHolder httpStatusHolder,
            final Annotation annotation) throws ApiException {
        log.debug("setSystemParam is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to delete secret. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The SSHKeyData body is never decoded or saved, so no key is added and no polling id is
     * produced for the polling method below.
     */
    @Override
    public SuccessData addSshKey(
            final String ctm,
            final SSHKeyData decodedData,
            HttpServletRequest httpServletRequest,
            HttpStatusHolder httpStatusHolder,
            final Annotation annotation) throws ApiException {
        log.debug("addSshKey is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to add new ssh key. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The uploaded systemSetting file is ignored. The debug line calls the operation
     * addSystemSetting, and the exception speaks of a system parameter.
     */
    @Override
    public SuccessData addEMSystemParameter(
            final MultipartFile systemSetting,
            HttpServletRequest httpServletRequest,
            HttpStatusHolder httpStatusHolder,
            final Annotation annotation
    ) throws ApiException {
        log.debug("addSystemSetting is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to add new system parameter. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The pollingId is unused. Since addSshKey never starts a request, there is nothing to poll,
     * and this call throws without any lookup.
     */
    @Override
    public AddSshKeyPollingResult pollAddSshKeyRequestByPollingID(
            final String pollingId,
            HttpServletRequest httpServletRequest,
            HttpStatusHolder httpStatusHolder,
            final Annotation annotation) throws ApiException {
        log.debug("pollAddSshKeyRequestByPollingID is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to poll add new ssh key by polling id. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * No poll is made. The message refers to Agent diagnostic data, and pollingId is not read.
     */
    @Override
    public DiagnosticsDataCollectionResult pollDataCollectionByPollingID(
            final String pollingId,
            HttpServletRequest httpServletRequest,
            HttpStatusHolder httpStatusHolder,
            final Annotation annotation) throws ApiException {
        log.debug("pollDataCollectionByPollingID is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to poll Agent diagnostic data. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Neither user nor deleteUserTokens is read, so asking for token deletion changes nothing. The
     * debug text has the mixed-case name deleteUSer.
     */
    @Override
    public SuccessData deleteUser(
            final String user,
            final Boolean deleteUserTokens,
            HttpServletRequest httpServletRequest,
            HttpStatusHolder httpStatusHolder,
            final Annotation annotation
    ) throws ApiException {
        log.debug("deleteUSer is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to delete user. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The debug line names setSystemParam, not listSecrets. The StringListResult of secret names
     * is never built.
     */
    @Override
    public StringListResult listSecrets(
            HttpServletRequest httpServletRequest,
            HttpStatusHolder httpStatusHolder,
            final Annotation annotation
    ) throws ApiException {
        log.debug("setSystemParam is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get secrets list. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The AddServerParams body is ignored, so no discovery runs. The message names "add controlm
     * server by discover".
     */
    @Override
    public SuccessData addServer(
            final AddServerParams body,
            HttpServletRequest httpServletRequest,
            HttpStatusHolder httpStatusHolder,
            final Annotation annotation) throws ApiException {
        log.debug("addServer by discover is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to add controlm server by discover. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Defines no server. The ServerDefinitionParams body is unused, and this message leaves out
     * "by discover" to tell it apart from addServer.
     */
    @Override
    public SuccessData defineServer(ServerDefinitionParams body, HttpServletRequest httpServletRequest, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
        log.debug("add server definition is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to add controlm server. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Internal counterpart of addServer with the same exception message; only the debug text,
     * which names addServerInternal, tells the two apart in logs.
     */
    @Override
    public SuccessData addServerInternal(
            final AddServerParams body,
            HttpServletRequest httpServletRequest,
            HttpStatusHolder httpStatusHolder,
            final Annotation annotation) throws ApiException {
        log.debug("addServerInternal by discover is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to add controlm server by discover. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * siteName and the ComponentMftKeyType data are not read, so no site is created and no key is
     * checked.
     */
    @Override
    public SuccessData addSite(
            final String siteName,
            final ComponentMftKeyType data,
            HttpServletRequest httpServletRequest,
            HttpStatusHolder httpStatusHolder,
            final Annotation annotation
    ) throws ApiException {
        log.debug("addSite is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to add site. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Same inputs as addSite. No site is removed, and a site that does not exist gets this error,
     * not a not-found error.
     */
    @Override
    public SuccessData removeSite(
            final String siteName,
            final ComponentMftKeyType data,
            HttpServletRequest httpServletRequest,
            HttpStatusHolder httpStatusHolder,
            final Annotation annotation
    ) throws ApiException {
        log.debug("removeSite is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to remove site. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * server, agent and gatewayName are all unused. The message spells the feature as
     * "dataAssurance Gateway".
     */
    @Override
    public SuccessData removeWDAGateway(
            final String server, final String agent,
            final String gatewayName,
            HttpServletRequest httpServletRequest,
            HttpStatusHolder httpStatusHolder,
            Annotation annotation
    ) throws ApiException {
        log.debug("removeWDAGateway is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to remove dataAssurance Gateway. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The uploaded user file is never parsed, so a malformed file and a valid one give the same
     * rejection.
     */
    @Override
    public SuccessData addUser(
            final MultipartFile user,
            HttpServletRequest httpServletRequest,
            HttpStatusHolder httpStatusHolder,
            final Annotation annotation
    ) throws ApiException {
        log.debug("addUser is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to add user. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The DataAssuranceGatewayData body is ignored. The method throws with the "add dataAssurance
     * Gateway" text, and nothing is registered.
     */
    @Override
    public SuccessData addWDAGateway(
            final String server,
            final String agent,
            final DataAssuranceGatewayData gatewayData,
            HttpServletRequest httpServletRequest,
            HttpStatusHolder httpStatusHolder,
            final Annotation annotation) throws ApiException {

        log.debug("addWDAGateway is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to add dataAssurance Gateway. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * ctm, agent, hostname and the ClusterAuthorizationData are unused, so no cluster user is
     * authorized.
     */
    @Override
    public SuccessData authorizeMftSshCluster(
            final String ctm,
            final String agent,
            final String hostname,
            final ClusterAuthorizationData data,
            HttpServletRequest httpServletRequest,
            HttpStatusHolder httpStatusHolder,
            final Annotation annotation
    ) throws ApiException {
        log.debug("authorizeMftSshCluster is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to authorize cluster user. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The port is passed as a String and never parsed, so a non-numeric port causes no parse
     * error; it reaches the same ApiException.
     */
    @Override
    public SuccessData authorizeMftSshHost(
            final String ctm,
            final String agent,
            final String hostname,
            final String port,
            HttpServletRequest httpServletRequest,
            HttpStatusHolder httpStatusHolder,
            final Annotation annotation
    ) throws ApiException {
        log.debug("authorizeMftSshHost is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to authorize host. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The debug line names removeServer. The ctm argument is ignored and no server entry is
     * removed.
     */
    @Override
    public SuccessData removeControlmServer(
            final String ctm,
            HttpServletRequest httpServletRequest,
            HttpStatusHolder httpStatusHolder,
            final Annotation annotation) throws ApiException {
        log.debug("removeServer is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to remove controlm server. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * gatewayName is unused. The gateway is not removed and no lookup is made.
     */
    @Override
    public SuccessData removeGateway(
            final String gatewayName,
            HttpServletRequest httpServletRequest,
            HttpStatusHolder httpStatusHolder,
            final Annotation annotation) throws ApiException {
        log.debug("removeGateway is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to remove gateway. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Site-scoped gateway removal. siteName and gatewayName are both ignored, and the message adds
     * "for site".
     */
    @Override
    public SuccessData removeGatewayForSite(
            final String siteName,
            final String gatewayName,
            HttpServletRequest httpServletRequest,
            HttpStatusHolder httpStatusHolder,
            final Annotation annotation
    ) throws ApiException {
        log.debug("removeGatewayForSite is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to remove gateway for site. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * agentname is not read. No hub is removed from any cluster.
     */
    @Override
    public SuccessData removeHubFromCluster(
            final String agentname,
            HttpServletRequest httpServletRequest,
            HttpStatusHolder httpStatusHolder,
            final Annotation annotation) throws ApiException {
        log.debug("removeHubFromCluster is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to remove Hub from cluster. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Same as removeHubFromCluster with a site. Both strings are unused, and the message adds "for
     * site".
     */
    @Override
    public SuccessData removeHubFromClusterForSite(
            final String siteName, final String agentname,
            HttpServletRequest httpServletRequest,
            HttpStatusHolder httpStatusHolder,
            final Annotation annotation
    ) throws ApiException {
        log.debug("removeHubFromClusterForSite is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to remove Hub from cluster for site. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The date string is never parsed, so a badly formatted date gives no format error and gets
     * this same rejection.
     */
    @Override
    public SuccessData removeOldAlerts(
            final String date,
            HttpServletRequest httpServletRequest,
            HttpStatusHolder httpStatusHolder,
            final Annotation annotation) throws ApiException {
        log.debug("removeOldAlerts is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to remove old alerts. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * daysToKeep is not unboxed, so a null Integer does not raise a NullPointerException here; the
     * call still ends in the ApiException.
     */
    @Override
    public SuccessData removeOldExceptionAlerts(
            final Integer daysToKeep,
            HttpServletRequest httpServletRequest,
            HttpStatusHolder httpStatusHolder,
            final Annotation annotation) throws ApiException {
        log.debug("removeOldExceptionAlerts is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to remove old exception alerts. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * user and role are ignored. No role binding is changed.
     */
    @Override
    public SuccessData removeRoleFromUser(
            final String user,
            final String role,
            HttpServletRequest httpServletRequest,
            HttpStatusHolder httpStatusHolder,
            final Annotation annotation
    ) throws ApiException {
        log.debug("removeRoleFromUser is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to remove role from user. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The new name arrives in a RoleProperties body that is never read. The existing role stays as
     * it is.
     */
    @Override
    public SuccessData renameRole(
            final String role,
            final RoleProperties newName,
            HttpServletRequest httpServletRequest,
            HttpStatusHolder httpStatusHolder,
            final Annotation annotation
    ) throws ApiException {
        log.debug("renameRole is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to rename a role. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The server argument is unused. The debug text is "replicate database", with a space, not the
     * camelCase method name.
     */
    @Override
    public SuccessData replicateDatabase(
            final String server,
            HttpServletRequest httpServletRequest,
            HttpStatusHolder httpStatusHolder,
            final Annotation annotation) throws ApiException {
        log.debug("replicate database is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to replicate database. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Takes sixteen filter strings (application, sub-application, ctm, server, folder, jobname and
     * library, each with an exceptions partner, plus ruleName and jobStatus). None is read, so no
     * combination changes the outcome, and no cleanup request is sent.
     */
    @Override
    public SuccessData sendArchiveCleanupRequest(
            final String application,
            final String applicationExceptions,
            final String subApplication,
            final String subApplicationExceptions,
            final String ctm,
            final String server,
            final String ctmExceptions,
            final String serverExceptions,
            final String folder,
            final String folderExceptions,
            final String jobname,
            final String jobnameExceptions,
            final String library,
            final String libraryExceptions,
            final String ruleName,
            final String jobStatus,
            HttpServletRequest httpServletRequest,
            HttpStatusHolder httpStatusHolder,
            final Annotation annotation
    ) throws ApiException {
        log.debug("sendArchiveCleanupRequest is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to send archive cleanup request. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The hub's ComponentMftKeyType is not checked. The hub stays inactive and the activate
     * message is thrown.
     */
    @Override
    public SuccessData activateHub(
            final ComponentMftKeyType hubData,
            HttpServletRequest httpServletRequest,
            HttpStatusHolder httpStatusHolder,
            final Annotation annotation) throws ApiException {
        log.debug("activateHub is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to activate hub. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * name, serverType and host are all unused, so no server is activated whatever type is given.
     */
    @Override
    public SuccessData activateSelfHostedServer(
            final String name,
            final String serverType,
            final String host,
            HttpServletRequest httpServletRequest,
            HttpStatusHolder httpStatusHolder,
            final Annotation annotation) throws ApiException {
        log.debug("activateSelfHostedServer is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to activate server. The system is not configured, please run 'ctm configure' and try again");
    }


    /**
     * The AddAgentParams body and ctm name are ignored, and the message mentions adding an agent
     * "to the system".
     */
    @Override
    public SuccessData addAgent(
            final String ctm,
            final AddAgentParams body,
            HttpServletRequest httpServletRequest,
            HttpStatusHolder httpStatusHolder,
            final Annotation annotation) throws ApiException {
        log.debug("addAgent is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to add agent to the system. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The debug text is "addAgent", the same as in addAgent, so the two are told apart only by the
     * exception message, which says "SaaS system". The AgentThingProperties body is unused.
     */
    @Override
    public SuccessData addAgentSaaS(
            final AgentThingProperties body,
            HttpServletRequest httpServletRequest,
            HttpStatusHolder httpStatusHolder,
            final Annotation annotation) throws ApiException {
        log.debug("addAgent is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to add agent to the SaaS system. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The ArchiveRule body is not validated or stored, so an invalid rule is not reported as
     * invalid; it gets this generic failure.
     */
    @Override
    public SuccessData addArchiveRule(
            final ArchiveRule rule,
            HttpServletRequest httpServletRequest,
            HttpStatusHolder httpStatusHolder,
            final Annotation annotation) throws ApiException {
        log.debug("addArchiveRule is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to add archive rule. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * ctm and agent are ignored. The message speaks of agents "of specific ctm", but no ctm is
     * queried.
     */
    @Override
    public AgentDetailsList getAgents(
            final String ctm,
            final String agent,
            HttpServletRequest httpServletRequest,
            HttpStatusHolder httpStatusHolder,
            final Annotation annotation) throws ApiException {
        log.debug("getAgents is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get all agents of specific ctm. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Has only context arguments and still throws, so an empty ArchiveRulesList is never returned.
     */
    @Override
    public ArchiveRulesList getAllArchiveRules(
            HttpServletRequest httpServletRequest,
            HttpStatusHolder httpStatusHolder,
            final Annotation annotation) throws ApiException {
        log.debug("getAllArchiveRules is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get all archive rules. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * fields and search are unused, so neither narrowing nor projection has any effect on the
     * outcome.
     */
    @Override
    public RoleHeaderList getAllAuthorizationRoles(
            final String fields,
            final String search,
            HttpServletRequest httpServletRequest,
            HttpStatusHolder httpStatusHolder,
            final Annotation annotation) throws ApiException {
        log.debug("getAllAuthorizationRoles is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get all authorization roles. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * No hub keys with status are returned. The throw stands in for the
     * List<ComponentKeyWithStatusType>.
     */
    @Override
    public List<ComponentKeyWithStatusType> getAllHubs(
            HttpServletRequest httpServletRequest,
            HttpStatusHolder httpStatusHolder,
            final Annotation annotation) throws ApiException {
        log.debug("getAllHubs is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get all hubs. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Like getAllHubs but typed to HubData; it is rejected the same way, with its own message
     * naming "all Hubs Data".
     */
    @Override
    public List<HubData> getAllHubsData(
            HttpServletRequest httpServletRequest,
            HttpStatusHolder httpStatusHolder,
            final Annotation annotation) throws ApiException {
        log.debug("getAllHubsData is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get all Hubs Data. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Site-scoped HubData lookup. siteName is not read, and the message adds "for site".
     */
    @Override
    public List<HubData> getAllHubsDataForSite(
            final String siteName,
            HttpServletRequest httpServletRequest,
            HttpStatusHolder httpStatusHolder,
            final Annotation annotation
    ) throws ApiException {
        log.debug("getAllHubsDataForSite is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get all Hubs Data for site. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Site-scoped key-and-status lookup. It ignores siteName and throws the "all hubs for site"
     * text.
     */
    @Override
    public List<ComponentKeyWithStatusType> getAllHubsForSite(
            final String siteName,
            HttpServletRequest httpServletRequest,
            HttpStatusHolder httpStatusHolder,
            final Annotation annotation
    ) throws ApiException {
        log.debug("getAllHubsForSite is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get all hubs for site. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The ldap argument is never used to reach a directory, so no LDAP traffic happens before the
     * throw.
     */
    @Override
    public List<String> getAllLdapGroups(
            final String ldap,
            HttpServletRequest httpServletRequest,
            HttpStatusHolder httpStatusHolder,
            final Annotation annotation) throws ApiException {
        log.debug("getAllLdapGroups is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get all Ldap Groups. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * No MFT agents are listed. Only context arguments are taken and the method throws at once.
     */
    @Override
    public List<ComponentKeyWithStatusType> getAllMFTAgents(
            HttpServletRequest httpServletRequest,
            HttpStatusHolder httpStatusHolder,
            final Annotation annotation) throws ApiException {
        log.debug("getAllMFTAgents is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get all MFT agents. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * ctm and remoteHost are unused. No host is removed, and a host that is missing gets this same
     * message.
     */
    @Override
    public SuccessData deleteRemoteHost(
            final String ctm,
            final String remoteHost,
            HttpServletRequest httpServletRequest,
            HttpStatusHolder httpStatusHolder,
            final Annotation annotation) throws ApiException {
        log.debug("deleteRemoteHost is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to delete the remote host. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Agentless-host counterpart of deleteRemoteHost. server and agentlesshost are ignored.
     */
    @Override
    public SuccessData deleteAgentlessHost(
            final String server,
            final String agentlesshost,
            HttpServletRequest httpServletRequest,
            HttpStatusHolder httpStatusHolder,
            final Annotation annotation) throws ApiException {
        log.debug("deleteAgentlessHost is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to delete the agentless host. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The AddRemoteHostParams body is not read, so nothing is added or checked for the ctm named.
     */
    @Override
    public SuccessData addRemoteHost(
            final String ctm,
            final AddRemoteHostParams addremotehostdata,
            HttpServletRequest httpServletRequest,
            HttpStatusHolder httpStatusHolder,
            final Annotation annotation) throws ApiException {
        log.debug("addRemoteHost is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to add the remote host. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Uses the same AddRemoteHostParams type as addRemoteHost but is keyed by server; both
     * arguments are ignored and the message names an agentless host.
     */
    @Override
    public SuccessData addAgentlessHost(
            final String server,
            final AddRemoteHostParams addagentlesshostdata,
            HttpServletRequest httpServletRequest,
            HttpStatusHolder httpStatusHolder,
            final Annotation annotation) throws ApiException {
        log.debug("addAgentlessHost is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to add the agentless host. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The five filters (name, email, description, company, phoneNumber) are ignored. The message
     * has a double space in "External  Users", which clients will see as it is.
     */
    @Override
    public List<ExternalUserData> getExternalUsers(
            String name,
            String email,
            String description,
            String company,
            String phoneNumber,
            HttpServletRequest request,
            HttpStatusHolder statusHolder,
            Annotation annotation) throws ApiException {
        log.debug("getExternalUsers is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get External  Users. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The filter is unused, and no List<MFTExternalUserProjectionData> is built.
     */
    @Override
    public List<MFTExternalUserProjectionData> getMFTExternalUsersProjection(String filter, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getMFTExternalUsersProjection is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get MFT External  Users Projection. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Site variant of the projection. siteName and filter are ignored, and "for site" is added to
     * the message.
     */
    @Override
    public List<MFTExternalUserProjectionData> getMFTExternalUsersProjectionForSite(String siteName, String filter, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getMFTExternalUsersProjectionForSite is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get MFT External  Users Projection for site. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Folder projection is not served. The filter is ignored and the method throws.
     */
    @Override
    public List<MFTFolderProjectionData> getMFTFoldersProjection(String filter, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getMFTFoldersProjection is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get mft folders Projection. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Site-scoped folder projection. Neither siteName nor filter is read.
     */
    @Override
    public List<MFTFolderProjectionData> getMFTFoldersProjectionForSite(String siteName, String filter, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getMFTFoldersProjectionForSite is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get mft folders Projection for site. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The debug line and the exception both use the name getFoldersUsersSettingsAndMetadataUsing,
     * not getAllB2bData. The ComponentMftKeyType is not checked.
     */
    @Override
    public FoldersUsersSettingsAndMetadataProperties getAllB2bData(ComponentMftKeyType componentMftKeyType, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getFoldersUsersSettingsAndMetadataUsing is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get FoldersUsersSettingsAndMetadataUsing. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Returns no AllMFTDataSettings. Only request context arguments are taken.
     */
    @Override
    public AllMFTDataSettings getAllMFTDataSettings(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getAllMFTDataSettings is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get all mft data settings. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * siteName and language are unused, so asking for a different language does not change the
     * failure.
     */
    @Override
    public AllMFTDataSettings getAllMFTDataSettingsForSite(String siteName, String language, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getAllMFTDataSettingsForSite is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get all mft data settings for site. The system is not configured, please run 'ctm configure' and try again");
    }

     /**
      * This method's lines use five spaces of indentation, not four; its behaviour is the same.
      * The organizationgroup filter is ignored.
      */
     @Override
    public List<String> getAllOrganizationGroups(String organizationgroup, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
         log.debug("getAllOrganizationGroups is not supported in local server");
         throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get all organization groups. The system is not configured, please run 'ctm configure' and try again");
     }

    /**
     * The organizationUser filter is unused. No user names are returned.
     */
    @Override
    public List<String> getAllOrganizationUsers(String organizationUser, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getAllOrganizationUsers is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get all organization users. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The message repeats the method name getAllEligibleAgentsForCluster as its own text, so a
     * client sees that name in the error.
     */
    @Override
    public List<ComponentKeyWithStatusType> getAllEligibleAgentsForCluster(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getAllEligibleAgentsForCluster is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get getAllEligibleAgentsForCluster. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Site form of the previous method. siteName is ignored and the message names the ForSite
     * variant.
     */
    @Override
    public List<ComponentKeyWithStatusType> getAllEligibleAgentsForClusterForSite(String siteName, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getAllEligibleAgentsForClusterForSite is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get getAllEligibleAgentsForClusterForSite. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The debug line says deleteRoleLdap. Neither ldapgroup nor role is read, and no association
     * is removed.
     */
    @Override
    public SuccessData deleteRoleFromLdapGroup(String ldapgroup, String role, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("deleteRoleLdap is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to delete role-lda[ association. The system is not configured, please run 'ctm configure' and try again");
    }

    @Override
    public SuccessData failover(String ctm, Boolean async, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        return null;
    }

    @Override
    public SuccessData fallback(String ctm, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        return null;
    }

    /**
     * The SshKeyProperties body is not read, so no key pair is generated and no key material comes
     * into being.
     */
    @Override
    public SuccessData generateMftRsaSshKey(String ctm, String agent, SshKeyProperties sshKeyProperties, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("generateMftRsaSshKey is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to generate Rsa Ssh key pair [ association. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The debug line names sendCmsRequest, not getActionsAuth, so this call shows in the logs
     * under that text. The message speaks of the CCM actions auth DB table.
     */
    @Override
    public List<ActionsAuthRecord> getActionsAuth(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("sendCmsRequest is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get CCM actions auth DB table. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Throws the same message as getActionsAuth. Only the debug text, which here names
     * getActionsAuthorizations, tells the two apart in logs.
     */
    @Override
    public List<ActionsAuthRecord> getActionsAuthorizations(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getActionsAuthorizations is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get CCM actions auth DB table. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The debug text names getAddOnInfoList and leaves out "in local server"; the message has no
     * configure hint. The addons argument is unused.
     */
    @Override
    public AddOns getAddOnStatus(String addons, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getAddOnInfoList is not supported");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to getAddOnInfoList");
    }

    /**
     * The add-on name is unused. The debug text has no "in local server" suffix, but the message
     * does carry the configure hint.
     */
    @Override
    public String getAddonProperties(String name, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getAddonProperties is not supported");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to getAddonProperties. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * server and agent are not read. No ExtractServicePropParams is returned.
     */
    @Override
    public ExtractServicePropParams getExtractorServiceMgm(String server, String agent, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getExtractorServiceMgm is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get extractor service properties. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * No debug line is written before the throw, so this call leaves no entry from this class even
     * with debug on. The ExtractServicePropParams body is ignored.
     */
    @Override
    public SuccessData setExtractorServiceMgm(  String server,
                                            String agent,
                                            ExtractServicePropParams body,
                                            HttpServletRequest request,
                                            HttpStatusHolder statusHolder,
                                            Annotation annotation) throws ApiException
    {
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to set extractor service properties. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The four filters (ctm, agent, platform, state) are unused, so no filter value changes the
     * outcome.
     */
    @Override
        public KeyValueTypeListResult getAgentDetails(String ctm, String agent, String platform, String state,
                                                      HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
            log.debug("getAgentDetails is not supported in local server");
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get agent details. The system is not configured, please run 'ctm configure' and try again");
        }

    /**
     * ctm and agent are ignored. No locale list is produced.
     */
    @Override
        public StringListResult getAgentLocaleList(String ctm, String agent, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
            log.debug("getAgentLocaleList is not supported in local server");
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get locale list. The system is not configured, please run 'ctm configure' and try again");
        }

    @Override
    public SuccessData setasprimary(String ctm, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        return null;
    }

    /**
     * The folder name is not read. No folder is deleted, and a missing folder gets this error
     * rather than a not-found one.
     */
    @Override
    public SuccessData deleteMFTFolder(String name, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("deleteMFTFolder is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to delete folder. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Site-scoped folder delete. siteName and folderName are both ignored.
     */
    @Override
    public SuccessData deleteMFTFolderForSite(String siteName, String folderName, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("deleteMFTFolderForSite is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to delete folder for site. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * A rule by name for a site is not removed. The message says "processing rule", without "for
     * site".
     */
    @Override
    public SuccessData deleteMFTProcessingRuleForSite(String siteName, String ruleName, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("deleteMFTProcessingRuleForSite is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to delete processing rule. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * ruleName is unused. Nothing is deleted.
     */
    @Override
    public SuccessData deleteMFTRule(String ruleName, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("deleteMFTRule is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to delete rule. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Site form of deleteMFTRule; it adds "for site" to the message and ignores both strings.
     */
    @Override
    public SuccessData deleteMFTRuleForSite(String siteName, String ruleName, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("deleteMFTRuleForSite is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to delete rule for site. The system is not configured, please run 'ctm configure' and try again");
    }
    /**
     * The name is unused, so no user group is removed.
     */
    @Override
    public SuccessData deleteMftUserGroup(String name, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("deleteMftUserGroup is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to delete user group. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * siteName and name are ignored. The message adds "for site".
     */
    @Override
    public SuccessData deleteMftUserGroupForSite(String siteName, String name, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("deleteMftUserGroupForSite is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to delete user group for site. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * ctm, agent and templateName are all unused. The message spells the platform as "z/OS".
     */
    @Override
    public SuccessData deleteZosTemplate(String ctm, String agent, String templateName, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("deleteZosTemplate is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to delete z/OS template. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Same shape as deleteZosTemplate for PGP templates. No template is removed.
     */
    @Override
    public SuccessData deletePgpTemplate(String ctm, String agent, String templateName, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("deletePgpTemplate is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to delete pgp template. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The SSHKeySecretData body is not read, so no secret is checked here. This throws the same
     * message as deleteSshKey, so only the debug text names deletePublicSshKey.
     */
    @Override
    public SuccessData deletePublicSshKey(String ctm, SSHKeySecretData sshKeySecretData, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("deletePublicSshKey is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to delete ssh key. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The FolderPropertiesData body is dropped. No folder is created, whatever fields it holds.
     */
    @Override
    public SuccessData addMFTFolder(FolderPropertiesData folderPropertiesData, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("addMFTFolder is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to add folder. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Site-scoped folder creation. siteName and the body are ignored.
     */
    @Override
    public SuccessData addMFTFolderForSite(String siteName, FolderPropertiesData folderPropertiesData, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("addMFTFolderForSite is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to add folder for site. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The uploaded rule properties file is never opened, so an empty or damaged upload fails the
     * same way as a valid one.
     */
    @Override
    public SuccessData addMFTProcessingRuleForSite(String siteName, MultipartFile rulePropertiesFile, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("addMFTProcessingRuleForSite is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to add MFT processing rules for site. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Declared to return a String, which is never produced. The ruleProperties upload is not read.
     */
    @Override
    public String addMFTRule(MultipartFile ruleProperties, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("addMFTRule is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to add rule. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Site variant of addMFTRule. It also never returns its String result.
     */
    @Override
    public String addMFTRuleForSite(String siteName, MultipartFile rulePropertiesFile, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("addMFTRuleForSite is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to add rule for site. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The debug line names addMftToCluster and the message speaks of "Mft To Cluster"; agentName
     * is unused.
     */
    @Override
    public SuccessData addHubToCluster(String agentName,
                                       HttpServletRequest request,
                                       HttpStatusHolder statusHolder,
                                       Annotation annotation) throws ApiException
    {
        log.debug("addMftToCluster is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to add Mft To Cluster. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The MfteDbConfig body is ignored, so no database settings are checked or applied. The debug
     * line names addMftToClusterForSite.
     */
    @Override
    public SuccessData addHubToClusterForSite(String  siteName,
                            String agentname,
                            MfteDbConfig mfteDbConfig,
                            HttpServletRequest request,
                            HttpStatusHolder statusHolder,
                            Annotation annotation)
                            throws ApiException
    {
        log.debug("addMftToClusterForSite is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to add Mft To Cluster for site. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Async form of the site cluster add. It throws the same message as the sync form, so only the
     * debug text tells them apart, and no polling id is created for
     * pollAddHubToClusterForSiteAsyncByPollingID.
     */
    @Override
    public SuccessData addHubToClusterForSiteAsync(String siteName, String agentName, HttpServletRequest request,
                                                   HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("addHubToClusterForSiteAsync is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to add Mft To Cluster for site. The system is not configured, please run 'ctm configure' and try again");
    }


    /**
     * The uploaded connectionFile is never read, so no provider connection details are parsed or
     * kept.
     */
    @Override
    public SuccessData addJettLlmProvider(MultipartFile connectionFile,
                               HttpServletRequest request,
                               HttpStatusHolder statusHolder,
                               Annotation annotation)
                               throws ApiException
    {
        log.debug("addJettLlmProvider is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to add Jett Llm Provider. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * siteName, groupName and ldapGroupName are unused. No UserGroupPropertiesData is returned.
     */
    @Override
    public UserGroupPropertiesData addLdapGroupToMFTUserGroupForSite(String siteName,
                                                                     String groupName,
                                                                     String ldapGroupName,
                                                                     HttpServletRequest request,
                                                                     HttpStatusHolder statusHolder,
                                                                     Annotation annotation) throws ApiException
    {
        log.debug("addLdapGroupToMFTUserGroupForSite is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to add LDAP group to group for site. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The LDAP-user counterpart of the previous method. All three names are ignored.
     */
    @Override
    public UserGroupPropertiesData addLdapUserToMFTUserGroupForSite(String siteName,
                                                                    String groupName,
                                                                    String ldapUserName,
                                                                    HttpServletRequest request,
                                                                    HttpStatusHolder statusHolder,
                                                                    Annotation annotation) throws ApiException {

        log.debug("addLdapUserToMFTUserGroupForSite is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to add LDAP user to group for site. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The UserGroupPropertiesData body is not read, so nothing is created.
     */
    @Override
    public SuccessData addMftUserGroup(UserGroupPropertiesData userGroupPropertiesData,
                                       HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation)
                                       throws ApiException
    {
        log.debug("addMftUserGroup is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to add user group. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Its status-holder parameter is named statusHolderForCrudOperation, but like every other
     * holder here it is never written. fullSiteName and the body are unused.
     */
    @Override
    public SuccessData addMftUserGroupForSite(String fullSiteName, UserGroupPropertiesData userGroupPropertiesData, HttpServletRequest request,
                                              HttpStatusHolder statusHolderForCrudOperation, Annotation annotation)
            throws ApiException {
        log.debug("addMftUserGroupForSite is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to add user group for site. The system is not configured, please run 'ctm configure' and try again");

    }

    /**
     * The ZosTemplateData body and templateName are ignored. There is a blank line between the log
     * and the throw; nothing runs between them.
     */
    @Override
    public SuccessData addZosTemplate(String ctm, String agent, String templateName, ZosTemplateData zosTemplateData,
                                      HttpServletRequest request,
                                      HttpStatusHolder statusHolderForCrudOperation, Annotation annotation) throws ApiException {
        log.debug("addZosTemplate is not supported in local server");

        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to add z/OS template. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * PGP counterpart of addZosTemplate. The PgpTemplateData body is never stored.
     */
    @Override
    public SuccessData addPgpTemplate(String ctm, String agent, String templateName, PgpTemplateData pgpTemplateData,
                                      HttpServletRequest request,
                                      HttpStatusHolder statusHolderForCrudOperation, Annotation annotation) throws ApiException {
        log.debug("addPgpTemplate is not supported in local server");

        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to add pgp template. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * folderName and the FolderPropertiesData are unused. Because no lookup happens, a folder that
     * does not exist gets this message rather than a not-found error.
     */
    @Override
    public SuccessData updateMFTFolder(String folderName, FolderPropertiesData folderPropertiesData, HttpServletRequest request,
                                       HttpStatusHolder statusHolderForCrudOperation, Annotation annotation) throws ApiException {
        log.debug("updateMFTFolder is not supported in local server");

        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to update folder. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Site-scoped folder update. All three inputs are ignored.
     */
    @Override
    public SuccessData updateMFTFolderForSite(String fullSiteName, String folderName, FolderPropertiesData folderPropertiesData,
                                              HttpServletRequest request,
                                              HttpStatusHolder statusHolderForCrudOperation, Annotation annotation) throws ApiException {
        log.debug("updateMFTFolderForSite is not supported in local server");

        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to update folder for site. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The uploaded file is unused. The message speaks of a "rule for site", not a processing rule.
     */
    @Override
    public SuccessData updateMFTProcessingRuleForSite(String fullSiteName, String ruleName, MultipartFile rulePropertiesFile, HttpServletRequest request,
                                                      HttpStatusHolder statusHolderForCrudOperation, Annotation annotation) throws ApiException {
        log.debug("updateMFTProcessingRuleForSite is not supported in local server");

        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to update rule for site. The system is not configured, please run 'ctm configure' and try again");

    }

    /**
     * Declared to return a String, never produced. ruleName and the upload are ignored.
     */
    @Override
    public String updateMFTRule(String ruleName, MultipartFile multipartFile, HttpServletRequest request,
                                HttpStatusHolder statusHolderForCrudOperation, Annotation annotation) throws ApiException {
        log.debug("updateMFTRule is not supported in local server");

        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to update rule. The system is not configured, please run 'ctm configure' and try again");

    }

    /**
     * Site form of updateMFTRule. The String result is never returned.
     */
    @Override
    public String updateMFTRuleForSite(String fullSiteName, String ruleName, MultipartFile multipartFile, HttpServletRequest request,
                                       HttpStatusHolder statusHolderForCrudOperation, Annotation annotation) throws ApiException {
        log.debug("updateMFTRuleForSite is not supported in local server");

        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to update rule for site. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The UserGroupDetailsData body is not read, so no member list changes.
     */
    @Override
    public SuccessData updateMftUserGroup(String name, UserGroupDetailsData userGroupDetailsData, HttpServletRequest request,
                                          HttpStatusHolder statusHolderForCrudOperation, Annotation annotation) throws ApiException {
        log.debug("updateMftUserGroup is not supported in local server");

        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to update user group. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Site-scoped group update. fullSiteName, name and the body are unused.
     */
    @Override
    public SuccessData updateMftUserGroupForSite(String fullSiteName, String name, UserGroupDetailsData userGroupDetailsData, HttpServletRequest request,
                                                 HttpStatusHolder statusHolderForCrudOperation, Annotation annotation)
            throws ApiException {
        log.debug("updateMftUserGroupForSite is not supported in local server");

        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to update user group for site. The system is not configured, please run 'ctm configure' and try again");

    }

    /**
     * z/OS template update. No template is found or changed before the throw.
     */
    @Override
    public SuccessData updateZosTemplate(String ctm, String agent, String templateName, ZosTemplateData zosTemplateData,
                                         HttpServletRequest request,
                                         HttpStatusHolder statusHolderForCrudOperation, Annotation annotation) throws ApiException {
        log.debug("updateZosTemplate is not supported in local server");

        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to update z/OS template. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * PGP template update. Same inputs as the z/OS form, all unused.
     */
    @Override
    public SuccessData updatePgpTemplate(String ctm, String agent, String templateName, PgpTemplateData pgpTemplateData,
                                         HttpServletRequest request,
                                         HttpStatusHolder statusHolderForCrudOperation, Annotation annotation) throws ApiException {
        log.debug("updatePgpTemplate is not supported in local server");

        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to update pgp template. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The MftConfigurationData body is ignored. The ctm and agent that would pick the target are
     * not read either.
     */
    @Override
    public SuccessData updateMftConfiguration(String ctm, String agent, MftConfigurationData mftConfigurationData,
                                              HttpServletRequest request,
                                              HttpStatusHolder statusHolderForCrudOperation, Annotation annotation) throws ApiException {
        log.debug("updateMftConfiguration is not supported in local server");

        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to update MFT configuration. The system is not configured, please run 'ctm configure' and try again");
    }

    //*********************EXTERNAL_USERS**********************

    @Override
    public SuccessData addExternalUser(ExternalUserData externalUserData,
                                       HttpServletRequest request, HttpStatusHolder statusHolderForCrudOperation, Annotation annotation)
            throws ApiException {

        // addExternalUser has no numbered declaration line, so its note sits on this debug call.
        // The ExternalUserData body is dropped and no user is created.
        log.debug("addExternalUser is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to add external mft user. The system is not configured, please run 'ctm configure' and try again");

    }

    /**
     * Site-scoped external user creation. fullSiteName and the body are ignored.
     */
    @Override
    public SuccessData addExternalUserForSite(String fullSiteName, ExternalUserData externalUserData,
                                              HttpServletRequest request, HttpStatusHolder statusHolderForCrudOperation, Annotation annotation)
            throws ApiException {

        log.debug("addExternalUserForSite is not supported in local server");

        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to add external mft user for site. The system is not configured, please run 'ctm configure' and try again");

    }

    /**
     * The debug text names addExternalUserToMFTFolder. folderName and userOrGroup are unused, so
     * no access is granted.
     */
    @Override
    public SuccessData addExternalUserOrUserGroupToMFTFolder(String folderName, String userOrGroup, HttpServletRequest request, HttpStatusHolder statusHolderForCrudOperation, Annotation annotation) throws ApiException {

        log.debug("addExternalUserToMFTFolder is not supported in local server");

        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to add external mft user to folder. The system is not configured, please run 'ctm configure' and try again");

    }

    /**
     * The accessLevel string is never read, so no level is checked, and any value gives the same
     * failure.
     */
    @Override
    public SuccessData addExternalUserOrUserGroupToMFTFolderForSite(String fullSiteName, String folderName, String userOrGroup, String accessLevel, HttpServletRequest request, HttpStatusHolder statusHolderForCrudOperation, Annotation annotation) throws ApiException {
        log.debug("addExternalUserOrUserGroupToMFTFolderForSite is not supported in local server");

        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to add external mft user to folder for site. The system is not configured, please run 'ctm configure' and try again");

    }

    /**
     * fullSiteName, groupName and userToAdd are ignored. No UserGroupPropertiesData is returned.
     */
    @Override
    public UserGroupPropertiesData addExternalUserToMFTUserGroupForSite(String fullSiteName, String groupName, String userToAdd, HttpServletRequest request, HttpStatusHolder statusHolderForCrudOperation, Annotation annotation) throws ApiException {

        log.debug("addExternalUserToMFTUserGroupForSite is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to add external mft user to group for site. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The GatewayData body is unused. Two blank lines sit before the throw; nothing runs between
     * the log and the exception.
     */
    @Override
    public SuccessData addGateway(GatewayData gatewayData,
                                  HttpServletRequest request, HttpStatusHolder statusHolderForCrudOperation, Annotation annotation)
            throws ApiException {

        log.debug("addGateway is not supported in local server");


        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to add gateway. The system is not configured, please run 'ctm configure' and try again");

    }

    /**
     * Site-scoped gateway creation. Both inputs are ignored.
     */
    @Override
    public SuccessData addGatewayForSite(String fullSiteName, GatewayData gatewayData,
                                         HttpServletRequest request, HttpStatusHolder statusHolderForCrudOperation, Annotation annotation)
            throws ApiException {

        log.debug("addGatewayForSite is not supported in local server");

        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to add gateway for site. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The debug line names deleteExternalUserFromMFTFolder. No folder permission is removed.
     */
    @Override
    public SuccessData deleteExternalUserOrUserGroupFromMFTFolder(String folderName, String userOrGroup, HttpServletRequest request, HttpStatusHolder statusHolderForCrudOperation, Annotation annotation) throws ApiException {

        log.debug("deleteExternalUserFromMFTFolder is not supported in local server");

        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to delete external mft user from folder. The system is not configured, please run 'ctm configure' and try again");

    }

    /**
     * Site form of the folder removal. fullSiteName, folderName and userOrGroup are all ignored.
     */
    @Override
    public SuccessData deleteExternalUserOrUserGroupFromMFTFolderForSite(String fullSiteName, String folderName,
                                                                         String userOrGroup,
                                                                         HttpServletRequest request, HttpStatusHolder statusHolderForCrudOperation, Annotation annotation)
            throws ApiException {
        log.debug("deleteExternalUserOrUserGroupFromMFTFolderForSite is not supported in local server");

        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to delete external mft user from folder for site. The system is not configured, please run 'ctm configure' and try again");
    }

    @Override
    public SuccessData removeCtmGateway(String emServer, String gtwHostName,
                                        HttpServletRequest request, HttpStatusHolder statusHolderForCrudOperation, Annotation annotation)
            throws ApiException {
        // SLF4J fills the two {} placeholders with emServer and gtwHostName only when debug is on,
        // so no string is built when the level is off. This is the only log line in the class that
        // echoes call arguments.
        log.debug("starting removeCtmGateway for server: {}, gateway: {}", emServer, gtwHostName);
        return null;
    }

    /**
     * userName is not read. No external user is removed.
     */
    @Override
    public SuccessData deleteExternalUser(String userName, HttpServletRequest request,
                                          HttpStatusHolder statusHolderForCrudOperation, Annotation annotation)
            throws ApiException {
        log.debug("deleteExternalUser is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to delete external user. The system is not configured, please run 'ctm configure' and try again");

    }

    /**
     * Site-scoped external user delete. fullSiteName and exUserName are ignored.
     */
    @Override
    public SuccessData deleteExternalUserForSite(String fullSiteName, String exUserName, HttpServletRequest request,
                                                 HttpStatusHolder statusHolderForCrudOperation, Annotation annotation)
            throws ApiException {
        log.debug("deleteExternalUserForSite is not supported in local server");

        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to delete external user for site. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * fullSiteName, groupName and userToDelete are all unused, so group membership is not changed.
     */
    @Override
    public SuccessData deleteExternalUserFromMFTUserGroupForSite(String fullSiteName, String groupName, String userToDelete, HttpServletRequest request, HttpStatusHolder statusHolderForCrudOperation, Annotation annotation) throws ApiException {
        log.debug("deleteExternalUserFromMFTUserGroupForSite is not supported in local server");

        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to delete external mft user from group for site. The system is not configured, please run 'ctm configure' and try again");
    }


    /**
     * The ExternalUserData body and username are ignored. Since no lookup happens, an unknown user
     * gets this same error.
     */
    @Override
    public SuccessData updateExternalUser(String username, ExternalUserData externalUserData,
                                          HttpServletRequest request,
                                          HttpStatusHolder statusHolderForCrudOperation, Annotation annotation) throws ApiException {
        log.debug("updateExternalUser is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to update external user. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Site-scoped external user update. None of the three inputs is read.
     */
    @Override
    public SuccessData updateExternalUserForSite(String fullSiteName, String username, ExternalUserData externalUserData,
                                                 HttpServletRequest request,
                                                 HttpStatusHolder statusHolderForCrudOperation, Annotation annotation)
            throws ApiException {
        log.debug("updateExternalUserForSite is not supported in local server");

        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to update external user for site. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * ctm, agent, state, platform and the SetAgentParamsList are all unused. The message says "set
     * agent parameters".
     */
    @Override
    public SuccessData setAgentPlatform(String ctm, String agent, String state, String platform, SetAgentParamsList setAgentParamsList,
                                        HttpServletRequest request, HttpStatusHolder statusHolderForCrudOperation, Annotation annotation)
            throws ApiException {
        log.debug("setAgentPlatform is not supported in local server");

        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to set agent parameters. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The CtmagSetExtractServiceStatus body is ignored. This throws the same message as
     * setAgentPlatform, so the two differ only in their debug lines.
     */
    @Override
    public SuccessData setAgentServiceStatus(String server, String agent, CtmagSetExtractServiceStatus ctmagSetExtractServiceStatus,
                                             HttpServletRequest request, HttpStatusHolder statusHolderForCrudOperation, Annotation annotation)
            throws ApiException {
        log.debug("setAgentServiceStatus is not supported in local server");

        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to set agent parameters. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The AgentsSysParamSetData body is unused, so no per-agent results come back; the
     * AgentSysParamSetSuccessData result is never built.
     */
    @Override
    public AgentSysParamSetSuccessData setAgentsSysParameter(AgentsSysParamSetData body, HttpServletRequest request, HttpStatusHolder statusHolderForCrudOperation, Annotation annotation)
            throws ApiException {
        log.debug("setAgentsSysParameter is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to set agents parameter. The system is not configured, please run 'ctm configure' and try again");

    }

    /**
     * desiredState is never compared with any allowed value, so an unknown state gets this generic
     * rejection, not a validation error.
     */
    @Override
    public SuccessData setCtmDesiredState(String ctm, String desiredState,
                                          HttpServletRequest request, HttpStatusHolder statusHolderForCrudOperation, Annotation annotation)
            throws ApiException {
        log.debug("setCtmDesiredState is not supported in local server");

        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to set ctm server desired state. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Takes only context arguments. The failover mode is not changed.
     */
    @Override
    public SuccessData setEMFailoverModeAutomatic(HttpServletRequest request,
                                                  HttpStatusHolder statusHolderForCrudOperation, Annotation annotation) throws ApiException {
        log.debug("setEMFailoverModeAutomatic is not supported in local server");

        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to set EM failover mode to automatic. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Manual-mode counterpart of the previous method, with the same rejection and its own message.
     */
    @Override
    public SuccessData setEMFailoverModeManual(HttpServletRequest request,
                                               HttpStatusHolder statusHolderForCrudOperation, Annotation annotation) throws ApiException {
        log.debug("setEMFailoverModeManual is not supported in local server");

        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to set EM failover mode to manual. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The EmSystemParam body is ignored. No parameter value is written.
     */
    @Override
    public SuccessData setEmSystemParameterValue(EmSystemParam emSystemParam,
                                                 HttpServletRequest request, HttpStatusHolder statusHolderForCrudOperation, Annotation annotation)
            throws ApiException {
        log.debug("setEmSystemParameterValue is not supported in local server");

        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to set EM system parameter. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The message here has no configure hint; it says only that the status could not be set to
     * handled. alertId is unused.
     */
    @Override
    public SuccessData setExceptionAlertStatusToHandled(String alertId,
                                                        HttpServletRequest request, HttpStatusHolder statusHolderForCrudOperation, Annotation annotation) throws ApiException {
        log.debug("setExceptionAlertStatusToHandled is not supported in local server");

        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to set exception alert status to handled");
    }

    /**
     * Unhandled counterpart of the previous method. It also gives no configure hint, and alertId
     * is ignored.
     */
    @Override
    public SuccessData setExceptionAlertStatusToUnHandled(String alertId,
                                                          HttpServletRequest request, HttpStatusHolder statusHolderForCrudOperation, Annotation annotation)
            throws ApiException {
        log.debug("setExceptionAlertStatusToUnHandled is not supported in local server");

        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to set exception alert status to unhandled");
    }

    /**
     * name and status are not read, so an unknown status value gives no validation error.
     */
    @Override
    public SuccessData setMftRuleStatus(String name, String status, HttpServletRequest request, HttpStatusHolder statusHolderForCrudOperation,
                                        Annotation annotation) throws ApiException {
        log.debug("setMftRuleStatus is not supported in local server");

        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to set mft rule status. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Site form of setMftRuleStatus. fullSiteName, name and status are ignored.
     */
    @Override
    public SuccessData setMftRuleStatusForSite(String fullSiteName, String name, String status, HttpServletRequest request, HttpStatusHolder statusHolderForCrudOperation, Annotation annotation) throws ApiException {
        log.debug("setMftRuleStatusForSite is not supported in local server");

        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to set mft rule status for site. The system is not configured, please run 'ctm configure' and try again");

    }

    /**
     * No agents are listed. The call throws with the "all agents data" message.
     */
    @Override
    public AgentsDataList getAgentsDataList(HttpServletRequest request, HttpStatusHolder statusHolderForCrudOperation,
                                            Annotation annotation) throws ApiException {
        log.debug("getAgentsDataList is not supported in local server");

        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get all agents data. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Throws the same "all agents data" message as getAgentsDataList, so only the debug text tells
     * them apart. ctm is unused.
     */
    @Override
    public KeyValueTypeListResult getAgentSysParams(String ctm, HttpServletRequest request, HttpStatusHolder statusHolderForCrudOperation,
                                                    Annotation annotation) throws ApiException {
        log.debug("getAgentSysParams is not supported in local server");

        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get all agents data. The system is not configured, please run 'ctm configure' and try again");

    }

    /**
     * server and agent are ignored, and no certificate is read. No AgentCertificateExpirationData
     * is produced.
     */
    @Override
    public AgentCertificateExpirationData getAgentCertificateExpirationDate(String server, String agent, HttpServletRequest request, HttpStatusHolder statusHolderForCrudOperation, Annotation annotation) throws ApiException {
        log.debug("getAgentCertificateExpirationDate is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get the agent certificate expiration date. The system is not configured, please run 'ctm configure' and try again");

    }

    /**
     * The debug text starts with "Lock external user", not a method name. externalUsername is
     * unused.
     */
    @Override
    public SuccessData lockExternalUser(String externalUsername, HttpServletRequest request, HttpStatusHolder statusHolderForCrudOperation, Annotation annotation) throws ApiException {
        log.debug("Lock external user is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to lock external user. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Site form of the lock, also logged in plain words, not by method name. Both names are
     * ignored.
     */
    @Override
    public SuccessData lockExternalUserForSite(String fullSiteName, String externalUsername, HttpServletRequest request, HttpStatusHolder statusHolderForCrudOperation, Annotation annotation) throws ApiException {
        log.debug("Lock external user for site is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to lock external user for site. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * emServer and the DiagnosticsDataCollectionInformation are unused, so no async collection
     * starts and no polling id is issued.
     */
    @Override
    public SuccessData collectEmServerDiagnosticsDataAsync(String emServer,
                                                           DiagnosticsDataCollectionInformation diagnosticsDataCollectionInformation,
                                                           HttpServletRequest request,
                                                           HttpStatusHolder statusHolderForCrudOperation, Annotation annotation) throws ApiException {
        log.debug("collectEmServerDiagnosticsDataAsync is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to perform diagnostics data collection request. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The message reads "failed to get WDA conofgiration." and has no configure hint; clients see
     * that text as it is. server and agent are ignored.
     */
    @Override
    public DataAssuranceConfigrationData getDataAssuranceConfiguration(String server, String agent,
            HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getDataAssuranceConfiguration is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get WDA conofgiration.");
    }

    /**
     * The message carries no configure hint. No fallback is performed.
     */
    @Override
    public SuccessData performEmFallback(HttpServletRequest request, HttpStatusHolder statusHolder,
            Annotation annotation) throws ApiException {
        log.debug("performEmFallback is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to perform Em Fallback");
    }

    /**
     * Returns no HighAvailabilityStatus for the EM. The message carries no configure hint.
     */
    @Override
    public HighAvailabilityStatus getEMHighAvailabilityStatus(HttpServletRequest request, HttpStatusHolder statusHolder,
            Annotation annotation) throws ApiException {
        log.debug("getEMHighAvailabilityStatus is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get EM High Availability Status");
    }

    /**
     * CTM-side counterpart of the previous method. server is ignored and the message has no
     * configure hint.
     */
    @Override
    public HighAvailabilityStatus getCTMHighAvailabilityStatus(String server, HttpServletRequest request,
            HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getCTMHighAvailabilityStatus is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get CTM High Availability Status");
    }

    /**
     * Declared to return a String, never produced. server and agent are unused, and the message is
     * just "failed to get Ca List".
     */
    @Override
    public String getCaList(String server, String agent, HttpServletRequest request,
            HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getCaList is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get Ca List");
    }

    /**
     * The uploaded caFile and the aliases are never read, so no certificate authority is added and
     * no file content is parsed.
     */
    @Override
    public SuccessData addCa(String server, String agent, MultipartFile caFile, String aliases,
            HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("addCa is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to add CA");
    }

    /**
     * Returns no provider names. The message is "failed to get Vault Providers" and has no
     * configure hint.
     */
    @Override
    public List<String> getVaultProviders(HttpServletRequest request, HttpStatusHolder statusHolder,
            Annotation annotation) throws ApiException {
        log.debug("getVaultProviders is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get Vault Providers");
    }

    /**
     * No WDA agent lists are built. The message ends with a period and has no configure hint.
     */
    @Override
    public List<WDAAgentsDataList> getWDAAgentsDataList(HttpServletRequest request, HttpStatusHolder statusHolder,
            Annotation annotation) throws ApiException {
        log.debug("getWDAAgentsDataList is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get WDA Agents Lists.");
    }

    /**
     * server and agent are ignored. The message calls the result the "dataAssurance Gateways
     * List".
     */
    @Override
    public List<DataAssuranceGatewayData> getWDAGateways(String server, String agent, HttpServletRequest request,
            HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getWDAGateways is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get dataAssurance Gateways List.");
    }

    /**
     * The debug line and the message both name getVaultProviders and Vault Providers, although
     * this method returns SecretDescriptors. The StringList of providers is unused.
     */
    @Override
    public List<SecretDescriptors> getVaultDescriptors(StringList providers, HttpServletRequest request,
            HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getVaultProviders is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get Vault Providers");
    }

    /**
     * ctmName, userName and the CtmSecUser body are unused, so no security user changes. The
     * message carries no configure hint.
     */
    @Override
    public SuccessData updateCtmSecurityUser(String ctmName, String userName, CtmSecUser ctmSecUserUpdated,
            HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("updateCtmSecurityUser is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to update ctm security user");
    }

    /**
     * The user is not removed. Both names are ignored, and the message is the short form.
     */
    @Override
    public SuccessData deleteCtmSecurityUser(String ctmName, String userName, HttpServletRequest request,
            HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("deleteCtmSecurityUser is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to delete ctm security user");
    }

    /**
     * The CtmSecUserData body is dropped, so no security user is created.
     */
    @Override
    public SuccessData addCtmSecurityUser(String ctmName, CtmSecUserData ctmSecUserData, HttpServletRequest request,
            HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("addCtmSecurityUser is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to add ctm security user");
    }

    /**
     * The CtmSecGroupData body is ignored and no group is created.
     */
    @Override
    public SuccessData addCtmSecurityGroup(String ctmName, CtmSecGroupData ctmSecGroupData, HttpServletRequest request,
            HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("addCtmSecurityGroup is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to add ctm security group");
    }

    /**
     * groupName and the CtmSecGroup body are unused. The group stays as it is.
     */
    @Override
    public SuccessData updateCtmSecurityGroup(String ctmName, String groupName, CtmSecGroup ctmSecGroupUpdated,
            HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("updateCtmSecurityGroup is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to update ctm security group");
    }

    /**
     * No group is deleted. ctmName and groupName are ignored.
     */
    @Override
    public SuccessData deleteCtmSecurityGroup(String ctmName, String groupName, HttpServletRequest request,
            HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("deleteCtmSecurityGroup is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to delete ctm security group");
    }

    /**
     * entityName and the CtmSecSecurityAttributes body are unused, so no attributes change.
     */
    @Override
    public SuccessData updateCtmSecurityAttributes(String ctmName, String entityName,
            CtmSecSecurityAttributes ctmSecSecurityAttributesUpdated, HttpServletRequest request,
            HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("updateCtmSecurityAttributes is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to update ctm security attributes");
    }

    /**
     * No attributes are read for the entity. The method throws instead of returning
     * CtmSecSecurityAttributes.
     */
    @Override
    public CtmSecSecurityAttributes getCtmSecurityAttributes(String ctmName, String entityName,
            HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getCtmSecurityAttributes is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get ctm security attributes of an entity");
    }

    /**
     * The message reads "failed to get Vault getAgentsLog", and clients see that text. No
     * AgentLogEntry list is built.
     */
    @Override
    public List<AgentLogEntry> getAgentsLog(HttpServletRequest request, HttpStatusHolder statusHolder,
            Annotation annotation) throws ApiException {
        log.debug("getAgentsLog is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get Vault getAgentsLog");
    }

    /**
     * Like setExtractorServiceMgm, this throws with no debug line first. name and the
     * CtlRequestParams are unused, so no control shell command runs.
     */
    @Override
    public CtlResponse sendCtlCommand(String name, CtlRequestParams ctlRequestParams, HttpServletRequest request,
            HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to run control shell command");
    }

    /**
     * No heartbeat data is gathered. The HeartBeatResponse is never built and the message carries
     * no configure hint.
     */
    @Override
    public HeartBeatResponse sendHeartBeat(HttpServletRequest request, HttpStatusHolder statusHolder,
            Annotation annotation) throws ApiException {
        log.debug("sendHeartBeat is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to send heartbeat");
    }

    /**
     * The WDADatasetInput body is not read. No datasets or schemas are returned.
     */
    @Override
    public WDADatasetsAndSchemas getWDADatasets(WDADatasetInput inputParams, HttpServletRequest request,
            HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getWDADatasets is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get WDA datasets.");
    }

    /**
     * server, agent and dataSourceName are ignored, so no dataset names are listed.
     */
    @Override
    public WDADatasetNames getWDADatasetNames(String server, String agent, String dataSourceName,
            HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getWDADatasetNames is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get WDA dataset names.");
    }

    /**
     * Adds a dataset name to the inputs of the previous method; all four strings are unused.
     */
    @Override
    public WDADatasetSchemaResponse getWDADatasetSchema(String server, String agent, String dataSourceName,
            String dataset, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation)
            throws ApiException {
        log.debug("getWDADatasetSchema is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get WDA dataset schema.");
    }

    /**
     * fileType is never checked against any known type, so any value gets the same failure.
     */
    @Override
    public WDAFileMetricsResponse getWDAFileMetrics(String server, String agent, String fileType,
            HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getWDAFileMetrics is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get WDA file metrics.");
    }

    /**
     * The WDATestValidationRuleInput is not evaluated, so no rule test runs and no
     * WDATestValidationRuleResponse is built.
     */
    @Override
    public WDATestValidationRuleResponse testWDAValidationRule(String server, String agent,
            WDATestValidationRuleInput inputParams, HttpServletRequest request, HttpStatusHolder statusHolder,
            Annotation annotation) throws ApiException {
        log.debug("testWDAValidationRule is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to test WDA validation rule.");
    }

    /**
     * The debug line and the message both speak of updating security attributes, although this
     * method reads security entities. ctmName is unused.
     */
    @Override
    public CtmSecSecurityEntities getCtmSecurityEntities(String ctmName, HttpServletRequest request, HttpStatusHolder statusHolder,
            Annotation annotation) throws ApiException {
        log.debug("updateCtmSecurityAttributes is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to update ctm security attributes");
    }

    /**
     * siteName, agentname and pollingId are ignored. The message repeats the method name as its
     * text.
     */
    @Override
    public SuccessData pollAddHubToClusterForSiteAsyncByPollingID(String siteName, String agentname, String pollingId,
            HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("pollAddHubToClusterForSiteAsyncByPollingID is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to run pollAddHubToClusterForSiteAsyncByPollingID.");
    }

    /**
     * The CtmAddonActivation body is not read. The message names setActivateCtmAddon.
     */
    @Override
    public SuccessData setActivateCtmAddon(CtmAddonActivation ctmAddonActivation, HttpServletRequest request,
            HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("setActivateCtmAddon is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to run setActivateCtmAddon.");
    }

    /**
     * dataType and name are unused. No DataExportResponse is made.
     */
    @Override
    public DataExportResponse getDataExport(String dataType, String name, HttpServletRequest request,
            HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getDataExport is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to run getDataExport.");
    }

    /**
     * The DataExportActivation body is ignored and no export is turned on.
     */
    @Override
    public SuccessData activateDataExport(DataExportActivation activation, HttpServletRequest request,
            HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("activateDataExport is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to run activateDataExport.");
    }

    /**
     * The TenantAllowlistRequest body is dropped. No allowlist is created and no id comes back.
     */
    @Override
    public SuccessData createTenantAllowlist(TenantAllowlistRequest allowlistRequest, HttpServletRequest request,
            HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("createTenantAllowlist is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to create tenant allowlist. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * allowlistId is unused, so both known and unknown ids get this same error.
     */
    @Override
    public TenantAllowlistItem getTenantAllowlist(String allowlistId, HttpServletRequest request,
            HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getTenantAllowlist is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get tenant allowlist. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Neither the id nor the TenantAllowlistUpdateRequest is read. The allowlist is not changed.
     */
    @Override
    public SuccessData updateTenantAllowlist(String allowlistId, TenantAllowlistUpdateRequest allowlistUpdateRequest,
            HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("updateTenantAllowlist is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to update tenant allowlist. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The id is not read. Nothing is deleted.
     */
    @Override
    public SuccessData deleteTenantAllowlist(String allowlistId, HttpServletRequest request, HttpStatusHolder statusHolder,
            Annotation annotation) throws ApiException {
        log.debug("deleteTenantAllowlist is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to delete tenant allowlist. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The message reads "failed to getAllTenantAllowlists tenant ." with a stray space before the
     * period; clients see that text.
     */
    @Override
    public TenantAllowlistsResponse getAllTenantAllowlists(HttpServletRequest request, HttpStatusHolder statusHolder,
            Annotation annotation) throws ApiException {
        log.debug("getAllTenantAllowlists is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to getAllTenantAllowlists tenant . The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Logs at info, not debug, so this line can appear where the other debug lines are filtered
     * out. The message says the operation "is not implemented yet" and carries no configure hint.
     */
    @Override
    public SuccessData disableTenantAllowlist(TenantAllowlistInfo allowlist_ids, HttpServletRequest request,
            HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.info("disableTenantAllowlist called");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "disableTenantAllowlist is not implemented yet");

    }

    /**
     * Enable counterpart of the previous method. It also logs at info, and allowlist_ids is
     * unused.
     */
    @Override
    public SuccessData enableTenantAllowlist(TenantAllowlistInfo allowlist_ids, HttpServletRequest request,
            HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.info("enableTenantAllowlist called");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "enableTenantAllowlist is not implemented yet");
    }

    /**
     * Takes only context arguments. The message carries no configure hint.
     */
    @Override
    public SuccessData acknowledgeTenantAllowlist(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation)
            throws ApiException {
        log.debug("acknowledgeTenantAllowlist is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to acknowledge tenant allowlist.");
    }

    /**
     * No tenant URLs are built. The throw replaces the TenantUrls result.
     */
    @Override
    public TenantUrls getTenantUrls(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation)
            throws ApiException {
        log.debug("getTenantUrls is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get tenant URLs. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The debug text begins with a leading space, and the message has a double space before the
     * method name. The UsageAlertsDetails body is ignored.
     */
    @Override
    public SuccessData setUsageAlerts(UsageAlertsDetails usageAlertsDetails,
            HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug(" setUsageAlerts is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to run  setUsageAlerts.");
    }

    /**
     * Returns no UsageAlertsDetails. It uses the same leading-space logging as setUsageAlerts.
     */
    @Override
    public UsageAlertsDetails getUsageAlerts(HttpServletRequest request, HttpStatusHolder statusHolder,
            Annotation annotation) throws ApiException {
        log.debug(" getUsageAlerts is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to run  getUsageAlerts.");
    }

    /**
     * No alert state is read. The message again has a double space before the method name.
     */
    @Override
    public UsageAlertsState getUsageAlertsState(HttpServletRequest request, HttpStatusHolder statusHolder,
            Annotation annotation) throws ApiException {
        log.debug(" getUsageAlertsState is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to run  getUsageAlertsState.");
    }

    /**
     * Takes only context arguments. Usage alerts stay as they are.
     */
    @Override
    public SuccessData enabledUsageAlerts(HttpServletRequest request, HttpStatusHolder statusHolder,
            Annotation annotation) throws ApiException {
        log.debug(" enabledUsageAlerts is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to run  enabledUsageAlerts.");
    }

    /**
     * The debug and message texts name disableUsageAlerts, while the method is
     * disabledUsageAlerts, so logs will show the shorter name.
     */
    @Override
    public SuccessData disabledUsageAlerts(HttpServletRequest request, HttpStatusHolder statusHolder,
            Annotation annotation) throws ApiException {
        log.debug(" disableUsageAlerts is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to run  disableUsageAlerts.");
    }

    /**
     * The EnvironmentsDetails body is ignored, so no connectivity test runs and no
     * EnvironmentsTestResult comes back.
     */
    @Override
    public EnvironmentsTestResult testUsageAlertsEnvironmentConnectivity(
            EnvironmentsDetails environmentsDetails, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation)
            throws ApiException {
        log.debug(" testUsageAlertsEnvironmentConnectivity is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to run  testUsageAlertsEnvironmentConnectivity.");
    }

    /**
     * No trigger is sent. The message carries the configure hint, unlike the usage-alert methods
     * above it.
     */
    @Override
    public SuccessData triggerJettForConfigurationUpdate(HttpServletRequest request,
            HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug(" triggerJettForConfigurationUpdate is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to run  trigger Jett For Configuration Update. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The AuditOperationData body is dropped, so no audit record is written by this path.
     */
    @Override
    public SuccessData createAuditOperation(AuditOperationData auditOperationData,
            HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {

        log.debug(" createAuditOperation is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to run create audit operation. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The Annotation parameter is named context here, but like in the other methods it is not
     * read. The AIFeaturesActivation body is ignored.
     */
    @Override
    public SuccessData activateAIFeatures(AIFeaturesActivation activateAIFeatures, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        log.debug("activateAIFeatures is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to activate AI features. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The ComponentMftKeyType passed as deactivate is not checked. The hub's state does not
     * change.
     */
    @Override
    public SuccessData deactivateHub(ComponentMftKeyType deactivate,HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        log.debug("deactivateHub is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to deactivate hub. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The EmComponentDef body is ignored, so no component is added.
     */
    @Override
    public SuccessData addEMComponent(EmComponentDef emComponentDef, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        log.debug("addEMComponent is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to add EM component. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * environmentManagerName, componentType and providerName are all unused. Nothing is deleted.
     */
    @Override
    public SuccessData deleteEMComponent(String environmentManagerName, String componentType, String providerName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        log.debug("deleteEMComponent is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to delete EM component. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * agent and hostGroup are ignored, and no host group is removed.
     */
    @Override
    public SuccessData deleteHostGroup(String agent, String hostGroup, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        log.debug("deleteHostGroup is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to delete host group. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The AddGatewayParams body is not read. No gateway is created.
     */
    @Override
    public SuccessData createGateway(AddGatewayParams addGatewayParams, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        log.debug("createGateway is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to create gateway. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The MultipartFile named roleName is never opened, so no role definition is parsed.
     */
    @Override
    public SuccessData addRole(MultipartFile roleName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        log.debug("addRole is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to add role. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * roleName is unused. No role is deleted.
     */
    @Override
    public SuccessData deleteAuthorizationRole(String roleName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        log.debug("deleteAuthorizationRole is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to delete authorization role. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The UserPassword body is never read, so no password reaches a store or a log line here.
     */
    @Override
    public SuccessData changeUserPassword(String userName, UserPassword password, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        log.debug("changeUserPassword is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to change user password. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The ver argument is unused. The message reads "failed to database to sync mode".
     */
    @Override
    public SuccessData databaseToSyncMode(String ver, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        log.debug("databaseToSyncMode is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to database to sync mode. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * githash is ignored. No pause is applied.
     */
    @Override
    public SuccessData ctmPause(String githash, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        log.debug("ctmPause is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to ctm pause. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The SecretKeyValue body is not read, so the secret value is neither stored nor logged.
     */
    @Override
    public SuccessData addSecret(SecretKeyValue keyValue, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        log.debug("addSecret is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to add secret. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The parameter named userName is not read, like siteName and ldapUserName. The user group
     * keeps its LDAP members.
     */
    @Override
    public SuccessData deleteLdapUserFromMFTUserGroupForSite( String siteName, String userName, String ldapUserName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        log.debug("deleteLdapUserFromMFTUserGroupForSite is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to delete ldap user from MFT user group for site. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * LDAP-group counterpart of the previous method. All three strings are ignored.
     */
    @Override
    public SuccessData deleteLdapGroupFromMFTUserGroupForSite( String siteName, String userName, String ldapGroupName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        log.debug("deleteLdapGroupFromMFTUserGroupForSite is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to delete ldap group from MFT user group for site. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * ldapGroupName and roleName are unused. No role binding is created.
     */
    @Override
    public SuccessData addRoleToLdapGroup(String ldapGroupName, String roleName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        log.debug("addRoleToLdapGroup is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to add role to ldap group. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * userName and roleName are unused, so the user's roles do not change.
     */
    @Override
    public SuccessData addRoleToUser(String userName, String roleName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        log.debug("addRoleToUser is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to add role to user. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * agentId and ruleName are ignored. No archive rule is removed.
     */
    @Override
    public SuccessData deleteArchiveRule(String agentId, String ruleName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        log.debug("deleteArchiveRule is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to delete archive rule. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The AuthorizeSSHData body is not read. No host is authorized.
     */
    @Override
    public SuccessData authorizeSshKnownAgentlesshost(String agentId, String remoteHostId, AuthorizeSSHData authorizeSSHData, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        log.debug("authorizeSshKnownAgentlesshost is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to authorize ssh known agentlesshost. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * agentId, userName and remoteHostId are all unused. No known-host entry is added.
     */
    @Override
    public SuccessData authorizeSshKnownRemotehost(String agentId, String userName, String remoteHostId, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        log.debug("authorizeSshKnownRemotehost is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to authorize ssh known remotehost. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * serverName and the DiagnosticsDataCollectionInformation are ignored, so no collection
     * starts.
     */
    @Override
    public SuccessData collectCtmServerDiagnosticsDataAsync(String serverName, DiagnosticsDataCollectionInformation diagnosticsDataCollectionInformation, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        log.debug("collectCtmServerDiagnosticsDataAsync is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to collect ctm server diagnostics data async. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Agent-level form of the previous method. agentName is also unused.
     */
    @Override
    public SuccessData collectAgentDiagnosticsDataAsync(String serverName, String agentName, DiagnosticsDataCollectionInformation diagnosticsDataCollectionInformation, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        log.debug("collectAgentDiagnosticsDataAsync is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to collect agent diagnostics data async. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * serverName and agentName are ignored, and no connection is dropped.
     */
    @Override
    public SuccessData ctmServerDisconnect(String serverName, String agentName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        log.debug("ctmServerDisconnect is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to ctm server disconnect. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * serverName, agentId and caId are unused. No CA is removed.
     */
    @Override
    public SuccessData deleteCa(String serverName, String agentId, String caId, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        log.debug("deleteCa is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to delete ca. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The CertificateSigningRequestData body is not read, so no CSR is generated and the String
     * result is never returned.
     */
    @Override
    public String createAgentCertificateSigningRequest(String agentName, String serverName, CertificateSigningRequestData csrData, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        log.debug("createAgentCertificateSigningRequest is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to create agent certificate signing request. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * agentId and server are ignored. The agent is not removed.
     */
    @Override
    public SuccessData deleteAgent(String agentId, String server, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        log.debug("deleteAgent is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to delete agent. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The RunAsUserData body is dropped, so no run-as user is created.
     */
    @Override
    public SuccessData createRunAsUser(String agentId, RunAsUserData runAsUserData, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        log.debug("createRunAsUser is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to create run as user. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * agentId, runAsUserType and runAsUserName are all unused. Nothing is deleted.
     */
    @Override
    public SuccessData deleteRunAsUser(String agentId, String runAsUserType, String runAsUserName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        log.debug("deleteRunAsUser is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to delete run as user. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The DataAssuranceRegisterProperties body is ignored, and no registration is made.
     */
    @Override
    public SuccessData daOnPremRegister(DataAssuranceRegisterProperties daProduct, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        log.debug("daOnPremRegister is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to da on prem register. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * siteName, hostGroup and the AgentInHostgroup body are unused. No AgentsInGroupSuccessData is
     * returned.
     */
    @Override
    public AgentsInGroupSuccessData addHostToHostgroup(String siteName, String hostGroup, AgentInHostgroup hostargentData, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        log.debug("addHostToHostgroup is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to add host to hostgroup. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Removes nothing from the group. All three name strings are ignored.
     */
    @Override
    public AgentsInGroupSuccessData deleteHostFromGroup(String siteName, String hostGroup, String agentName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        log.debug("deleteHostFromGroup is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to delete host from group. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The CtmServerRenameParams body and srcServerName are not read, so the server keeps its name.
     */
    @Override
    public SuccessData ctmServerRename(String srcServerName, CtmServerRenameParams ctmServerRenameParams, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        log.debug("ctmServerRename is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to ctm server rename. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The preview takes the same inputs as ctmServerRename and reads none of them. No
     * CtmServerRenameReport is built.
     */
    @Override
    public CtmServerRenameReport ctmServerRenamePreview(String srcServerName, CtmServerRenameParams ctmServerRenameParams, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException {
        log.debug("ctmServerRenamePreview is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to ctm server rename preview. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The certificate and key files are typed with the fully qualified MultipartFile name, which
     * is the same type as the imported one. Neither file is opened.
     */
    @Override
    public SuccessData deployAgentCertificate(String serverName, String hostname, org.springframework.web.multipart.MultipartFile CertificateFile, org.springframework.web.multipart.MultipartFile keyFile, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("deployAgentCertificate is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to deploy agent certificate. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * serverName and hostname are ignored. The agent is not disabled.
     */
    @Override
    public SuccessData disableAgent(String serverName, String hostname, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("disableAgent is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to disable agent. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Agentless-host form of disableAgent, with the same unused inputs.
     */
    @Override
    public SuccessData disableAgentlessHost(String serverName, String hostname, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("disableAgentlessHost is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to disable agentless host. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Takes only context arguments. The message refers to the mcp server.
     */
    @Override
    public SuccessData disableMcpServer( HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("disableMcpServer is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to disable mcp server. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * siteName and ruleName are unused. The rule keeps its current state.
     */
    @Override
    public SuccessData disableMftProcessingRuleForSite(String siteName, String ruleName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("disableMftProcessingRuleForSite is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to disable mft processing rule for site. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The parameter named request here is a SysAdminInfo body and is unused. The servlet request
     * is named httpserrequest.
     */
    @Override
    public DevicesSpaceInfo emDbCheckSpace(SysAdminInfo request, HttpServletRequest httpserrequest, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("emDbCheckSpace is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to em db check space. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * No database details are read. The throw replaces the DatabaseDef result.
     */
    @Override
    public DatabaseDef emDbGetDetails( HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("emDbGetDetails is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to em db get details. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Enable counterpart of disableAgent. Both names are ignored.
     */
    @Override
    public SuccessData enableAgent(String serverName, String hostname, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("enableAgent is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to enable agent. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Enable counterpart of disableAgentlessHost. No host state changes.
     */
    @Override
    public SuccessData enableAgentlessHost(String serverName, String hostname, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("enableAgentlessHost is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to enable agentless host. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Enable counterpart of disableMcpServer, with the same context-only arguments.
     */
    @Override
    public SuccessData enableMcpServer( HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("enableMcpServer is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to enable mcp server. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Enable counterpart of disableMftProcessingRuleForSite. siteName and ruleName are unused.
     */
    @Override
    public SuccessData enableMftProcessingRuleForSite(String siteName, String ruleName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("enableMftProcessingRuleForSite is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to enable mft processing rule for site. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * ldapUserName is ignored, so no group info is gathered and no OrganizationGroupExportData is
     * made.
     */
    @Override
    public OrganizationGroupExportData exportAllOrganizationGroupInfoPerUser(String ldapUserName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("exportAllOrganizationGroupInfoPerUser is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to export all organization group info per user. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Takes only context arguments. The trial is not extended.
     */
    @Override
    public SuccessData extendTrial( HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("extendTrial is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to extend trial. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Returns no EMSystemParameter. No AI settings are read.
     */
    @Override
    public EMSystemParameter getAIFeaturesSystemSetting( HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("getAIFeaturesSystemSetting is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get AI features system setting. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * serverName and agentName are unused. No AgentDebugInformation is gathered.
     */
    @Override
    public AgentDebugInformation getAgentDebugInformation(String serverName, String agentName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("getAgentDebugInformation is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get agent debug information. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The return type uses the fully qualified io.swagger.model.KeyValueListResult, which is the
     * same as the imported class. The locked flag is never read, so it does not change the
     * outcome.
     */
    @Override
    public io.swagger.model.KeyValueListResult getAgentParameters(String serverName, String agentName, Boolean locked, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("getAgentParameters is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get agent parameters. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The AgentTablesName body is named request here, and the servlet request is httpserrequest.
     * Neither is read.
     */
    @Override
    public io.swagger.model.KeyValueTypeListResult getAgentParametersByTables(String serverName, String agentName, AgentTablesName request, HttpServletRequest httpserrequest, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("getAgentParametersByTables is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get agent parameters by tables. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Returns no AddRemoteHostParams. serverName and hostName are ignored.
     */
    @Override
    public AddRemoteHostParams getAgentlessHostProperties(String serverName, String hostName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("getAgentlessHostProperties is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get agentless host properties. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The result type is written fully qualified. serverName is unused, and no host names are
     * listed.
     */
    @Override
    public io.swagger.model.StringListResult getAgentlessHosts(String serverName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("getAgentlessHosts is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get agentless hosts. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * orderBy and filterBy are ignored, so no sort or filter value changes the outcome.
     */
    @Override
    public List<String> getAllRolesAssociatedWithLdap(String orderBy, String filterBy, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("getAllRolesAssociatedWithLdap is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get all roles associated with ldap. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Organization-group form of the previous method. It ignores the same two strings.
     */
    @Override
    public List<String> getAllRolesAssociatedWithOrganizationGroup(String orderBy, String filterBy, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("getAllRolesAssociatedWithOrganizationGroup is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get all roles associated with organization group. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Organization-user form of the same lookup. It is rejected the same way with its own message.
     */
    @Override
    public List<String> getAllRolesAssociatedWithOrganizationUser(String orderBy, String filterBy, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("getAllRolesAssociatedWithOrganizationUser is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get all roles associated with organization user. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * fullName, exactMatch and orderBy are unused. exactMatch is a String, but it is never parsed
     * as a boolean.
     */
    @Override
    public List<UserHeader> getAllUsers(String fullName, String exactMatch, String orderBy, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("getAllUsers is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get all users. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * No analytics settings are read. The throw replaces the AnalyticsConfigResponse.
     */
    @Override
    public AnalyticsConfigResponse getAnalyticsConfig( HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("getAnalyticsConfig is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get analytics config. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Returns no RulesStatisticListSummary. Only context arguments are taken.
     */
    @Override
    public RulesStatisticListSummary getArchiveStatistics( HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("getArchiveStatistics is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get archive statistics. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * No auth info is read from memory or from anywhere else. The UserAdditionalProperties result
     * is never built.
     */
    @Override
    public UserAdditionalProperties getAuthInfoFromMemory( HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("getAuthInfoFromMemory is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get auth info from memory. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Lists no servers. The throw replaces the List<RunAsAvailableServer>.
     */
    @Override
    public List<RunAsAvailableServer> getAvailableCtmServersForRunAsUsers( HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("getAvailableCtmServersForRunAsUsers is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get available ctm servers for run as users. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Even this list lookup throws, so a client gets no region names.
     */
    @Override
    public List<String> getAwsRegions( HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("getAwsRegions is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get aws regions. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * serverName and agentName are ignored, so no analysis report is made.
     */
    @Override
    public CommunicationAnalysisResponseType getCommunicationAnalysisReportForAgent(String serverName, String agentName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("getCommunicationAnalysisReportForAgent is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get communication analysis report for agent. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * connectMode is unused, so no mode value changes the outcome. The message spells "gate ways"
     * as two words.
     */
    @Override
    public GatewayList getCtmGateWays(String serverName, String connectMode, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("getCtmGateWays is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get ctm gate ways. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * No name-code pairs are returned. Only context arguments are taken.
     */
    @Override
    public NameCodePairs getCtmsCodes( HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("getCtmsCodes is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get ctms codes. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * componentName, emServer and deploymentType are all ignored. No EmComponentDef is returned.
     */
    @Override
    public EmComponentDef getEMComponent(String componentName, String emServer, String deploymentType, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("getEMComponent is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get EM component. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * serverName and paramName are unused. The parameter value is never read.
     */
    @Override
    public EMSystemParameter getEMSystemParamsValue(String serverName, String paramName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("getEMSystemParamsValue is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get EM system params value. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * No summary list is built for any EM server.
     */
    @Override
    public EMServersSummaryList getEmServersSummaryList( HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("getEmServersSummaryList is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get em servers summary list. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Returns no EnvironmentConfiguration. Only context arguments are taken.
     */
    @Override
    public EnvironmentConfiguration getEnvironment( HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("getEnvironment is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get environment. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * numberOfAlerts is not unboxed, so a null count causes no NullPointerException here and ends
     * in this ApiException.
     */
    @Override
    public ExceptionAlertsDataList getExceptionAlerts(Integer numberOfAlerts, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("getExceptionAlerts is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get exception alerts. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The message keeps the method's own casing, "extemergency URL". No Value is returned.
     */
    @Override
    public Value getExtemergencyURL( HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("getExtemergencyURL is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get extemergency URL. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * serverName is ignored, and no SystemSetting is returned.
     */
    @Override
    public SystemSetting getExtendedSystemSettings(String serverName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("getExtendedSystemSettings is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get extended system settings. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * externalUserName is unused. No folder names are listed.
     */
    @Override
    public List<String> getExternalUserAuthorizedFolders(String externalUserName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("getExternalUserAuthorizedFolders is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get external user authorized folders. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The parameters are named componentName and siteName, and neither is read. The message adds
     * "for site".
     */
    @Override
    public List<String> getExternalUserAuthorizedFoldersForSite(String componentName, String siteName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("getExternalUserAuthorizedFoldersForSite is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get external user authorized folders for site. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * componentName and siteName are ignored. No FtsSettingsData is returned.
     */
    @Override
    public FtsSettingsData getFtsSettings(String componentName, String siteName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("getFtsSettings is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get fts settings. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The result type is written fully qualified. serverName is unused.
     */
    @Override
    public io.swagger.model.StringListResult getHostgroups(String serverName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("getHostgroups is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get hostgroups. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * No host groups or agents are gathered for the server.
     */
    @Override
    public HostGroupsDataList getHostgroupsAndAgents(String serverName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("getHostgroupsAndAgents is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get hostgroups and agents. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Tagged form of the previous method. serverName is ignored the same way.
     */
    @Override
    public HostGroupsDataList getHostgroupsAndAgentsWithTag(String serverName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("getHostgroupsAndAgentsWithTag is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get hostgroups and agents with tag. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * serverName and hostGroupName are unused, so no hosts are listed.
     */
    @Override
    public AgentsInGroupListResult getHostsInGroup(String serverName, String hostGroupName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("getHostsInGroup is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get hosts in group. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Declared to return a String, never produced. componentName is ignored.
     */
    @Override
    public String getHubStatusDetails(String componentName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("getHubStatusDetails is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get hub status details. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Site form of getHubStatusDetails. Both strings are unused.
     */
    @Override
    public String getHubStatusDetailsForSite(String componentName, String siteName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("getHubStatusDetailsForSite is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get hub status details for site. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Returns no site data. Only context arguments are taken.
     */
    @Override
    public List<SitesExtendedData> getHubsSitesExtendedData( HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("getHubsSitesExtendedData is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get hubs sites extended data. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Lists no site names. The throw replaces the List<String>.
     */
    @Override
    public List<String> getHubsSitesNames( HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("getHubsSitesNames is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get hubs sites names. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * No metadata String is produced. Only context arguments are taken.
     */
    @Override
    public String getIdentityProviderMetadata( HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("getIdentityProviderMetadata is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get identity provider metadata. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * No CtmAdvancedDetailsList is built. Only context arguments are taken.
     */
    @Override
    public CtmAdvancedDetailsList getInternalAdvancedServers( HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("getInternalAdvancedServers is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get internal advanced servers. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The result type is written fully qualified. componentName and siteName are unused.
     */
    @Override
    public io.swagger.model.KeyValueTypeListResult getLoadBalancerProperties(String componentName, String siteName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("getLoadBalancerProperties is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get load balancer properties. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * No locked users are listed. Only context arguments are taken.
     */
    @Override
    public List<ExternalUserData> getLockedExternalUsers( HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("getLockedExternalUsers is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get locked external users. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Site form of the previous method. siteName is ignored.
     */
    @Override
    public List<ExternalUserData> getLockedExternalUsersForSite(String siteName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("getLockedExternalUsersForSite is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get locked external users for site. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Returns no log levels. This class's own logger level is not reported by this call either.
     */
    @Override
    public KeyValueListResult getLogLevel( HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("getLogLevel is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get log level. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * siteName is unused. No DatabaseStatusData is returned.
     */
    @Override
    public DatabaseStatusData getMFTDatabaseStatusForSite(String siteName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("getMFTDatabaseStatusForSite is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get MFT database status for site. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * componentName is ignored, and no MFTEntitiesListNames is built.
     */
    @Override
    public MFTEntitiesListNames getMFTEntitiesListNames(String componentName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("getMFTEntitiesListNames is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get MFT entities list names. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Site form of the previous method. Both names are unused.
     */
    @Override
    public MFTEntitiesListNames getMFTEntitiesListNamesForSite(String componentName, String siteName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("getMFTEntitiesListNamesForSite is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get MFT entities list names for site. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * folderName is not used as a filter. No folders are listed.
     */
    @Override
    public List<FolderPropertiesData> getMFTFolders(String folderName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("getMFTFolders is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get MFT folders. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * componentName and siteName are both ignored.
     */
    @Override
    public List<FolderPropertiesData> getMFTFoldersForSite(String componentName, String siteName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("getMFTFoldersForSite is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get MFT folders for site. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The ComponentMftKeyType named componentAuth is never checked, so no hub is contacted.
     */
    @Override
    public HubStatus getMFTHubStatus(ComponentMftKeyType componentAuth, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getMFTHubStatus is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get MFT hub status. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The site argument is named site here and is unused, like componentAuth.
     */
    @Override
    public HubStatus getMFTHubStatusForSite(String site, ComponentMftKeyType componentAuth, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getMFTHubStatusForSite is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get MFT hub status for site. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The five filters (qForServer, site, qForOwner, qForRuleName, qForRuleType) are all ignored.
     */
    @Override
    public List<RulePropertiesData> getMFTProcessingRulesForSite(String qForServer, String site, String qForOwner, String qForRuleName, String qForRuleType, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getMFTProcessingRulesForSite is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get MFT processing rules for site. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Adds fields and fields2 to the filters of the previous method; all seven strings are unused.
     */
    @Override
    public List<RuleProjectionData> getMFTProcessingRulesProjectionForSite(String qForServer, String site, String qForOwner, String qForRuleName, String qForRuleType, String fields, String fields2, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getMFTProcessingRulesProjectionForSite is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get MFT processing rules projection for site. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Declared to return a String, never produced. Four filter strings are ignored.
     */
    @Override
    public String getMFTRules(String qForServer, String qForOwner, String qForRuleName, String qForRuleType, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getMFTRules is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get MFT rules. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Site form of getMFTRules. The site filter is also unused.
     */
    @Override
    public String getMFTRulesForSite(String qForServer, String site, String qForOwner, String qForRuleName, String qForRuleType, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getMFTRulesForSite is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get MFT rules for site. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * qForServer is ignored. No projection String is returned.
     */
    @Override
    public String getMFTRulesProjection(String qForServer, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getMFTRulesProjection is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get MFT rules projection. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Site form of the projection. Both strings are unused.
     */
    @Override
    public String getMFTRulesProjectionForSite(String qForServer, String site, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getMFTRulesProjectionForSite is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get MFT rules projection for site. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * No schema String is returned. Only context arguments are taken.
     */
    @Override
    public String getMFTRulesSchema(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getMFTRulesSchema is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get MFT rules schema. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Site form of the schema lookup. The site argument is ignored.
     */
    @Override
    public String getMFTRulesSchemaForSite(String site, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getMFTRulesSchemaForSite is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get MFT rules schema for site. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Returns no McpSystemSettings. Only context arguments are taken.
     */
    @Override
    public McpSystemSettings getMcpSystemSettings(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getMcpSystemSettings is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get mcp system settings. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * qForServer and fields are unused, and no MftConfigurationData is built.
     */
    @Override
    public MftConfigurationData getMftConfiguration(String qForServer, String fields, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getMftConfiguration is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get mft configuration. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * No gateways are listed. The throw replaces the List<GatewayData>.
     */
    @Override
    public List<GatewayData> getMftGateways(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getMftGateways is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get mft gateways. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Site form of the previous method. site is ignored.
     */
    @Override
    public List<GatewayData> getMftGatewaysForSite(String site, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getMftGatewaysForSite is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get mft gateways for site. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * qForPerformHealthCheck and qForTimeoutSec are never unboxed, so nulls cause no error here
     * and no health check or timeout runs. The HostProperties body is also unused.
     */
    @Override
    public SuccessData getMftHomeDirectory(String qForServer, String qForHomepath, Boolean qForPerformHealthCheck, String qForOs, Integer qForTimeoutSec, HostProperties body, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getMftHomeDirectory is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get mft home directory. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The four filters (server, folder, user, group) are ignored. No user groups are listed.
     */
    @Override
    public List<UserGroupPropertiesData> getMftUserGroups(String qForServer, String qForFolder, String qForUser, String qForGroup, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getMftUserGroups is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get mft user groups. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Site form of the previous method. The last filter is named fields2, and it is unused like
     * the rest.
     */
    @Override
    public List<UserGroupPropertiesData> getMftUserGroupsForSite(String site, String qForServer, String qForFolder, String qForUser, String fields2, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getMftUserGroupsForSite is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get mft user groups for site. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Returns no region names. Only context arguments are taken.
     */
    @Override
    public List<String> getOracleCloudRegions(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getOracleCloudRegions is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get oracle cloud regions. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The mail argument is ignored, so no simulation runs for any address.
     */
    @Override
    public OrganizationGroupUserAuthorizationSimulationData getOrganizationGroupUserSimulation(String mail, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getOrganizationGroupUserSimulation is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get organization group user simulation. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * No token is generated. The throw replaces the PendoJwtResponse.
     */
    @Override
    public PendoJwtResponse getPendoJwt(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getPendoJwt is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get pendo jwt. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * server, templateName and filter are unused. No PgpTemplateData is listed.
     */
    @Override
    public List<PgpTemplateData> getPgpTemplates(String server, String templateName, String filter, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getPgpTemplates is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get pgp templates. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The parameters Version and Language start with capitals, unlike most Java parameter names;
     * none of the three strings is read.
     */
    @Override
    public ProductSections getProductDescription(String product, String Version, String Language, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getProductDescription is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get product description. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Environment form of the previous method. All four strings are ignored.
     */
    @Override
    public ProductSections getProductDescriptionByEnvironment(String product, String version, String environment, String language, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getProductDescriptionByEnvironment is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get product description by environment. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Returns no GetManifestParamsResult. Only context arguments are taken.
     */
    @Override
    public GetManifestParamsResult getProductsList(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getProductsList is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get products list. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * keyName and the SSHKeySecretData body are unused. The message is the same as getSshKey's, so
     * only the debug text tells them apart.
     */
    @Override
    public SShPublicKey getPublicSshKey(String keyName, SSHKeySecretData sshkeys, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getPublicSshKey is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get public ssh key. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * server and host are ignored. No AddRemoteHostParams is returned.
     */
    @Override
    public AddRemoteHostParams getRemoteHostProperties(String server, String host, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getRemoteHostProperties is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get remote host properties. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * server is unused. No remote host names are listed.
     */
    @Override
    public StringListResult getRemoteHosts(String server, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getRemoteHosts is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get remote hosts. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * pollingId is ignored. Since none of the async methods above issues an id, there is no
     * response to look up.
     */
    @Override
    public SuccessData getResponseByPollingId(String pollingId, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getResponseByPollingId is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get response by polling id. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * roleName is unused. No RoleData is loaded.
     */
    @Override
    public RoleData getRole(String roleName, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getRole is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get role. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * roleId is ignored. No associates are listed.
     */
    @Override
    public List<AssociateData> getRoleAssociates(String roleId, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getRoleAssociates is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get role associates. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The three q-prefixed filters are unused. No RunAsUserData is returned.
     */
    @Override
    public RunAsUserData getRunAsUser(String qForServer, String qForFolder, String qForUser, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getRunAsUser is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get run as user. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * qForSearchString is ignored like the other filters, so no search runs.
     */
    @Override
    public RunAsUsersList getRunAsUsersList(String qForServer, String qForFolder, String qForSearchString, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getRunAsUsersList is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get run as users list. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Returns no SamlStatus. Only context arguments are taken.
     */
    @Override
    public SamlStatus getSamlStatus(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getSamlStatus is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get saml status. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * qForExtended is never unboxed, so a null Boolean causes no error here. server is unused.
     */
    @Override
    public KeyValueListResult getServerSystemSetting(String server, Boolean qForExtended, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getServerSystemSetting is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get server system setting. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The parameter name is ignored. No SystemSetting is returned.
     */
    @Override
    public SystemSetting getSystemSetting(String parameter, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getSystemSetting is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get system setting. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * No trial details are read. Only context arguments are taken.
     */
    @Override
    public TrialInformation getTrialInformation(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getTrialInformation is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get trial information. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Returns no UpgradeNotification. Only context arguments are taken.
     */
    @Override
    public UpgradeNotification getUpgradeNotification(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getUpgradeNotification is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get upgrade notification. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * No rights are worked out for the calling user. The RoleData result is never built.
     */
    @Override
    public RoleData getUserEffectiveRights(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getUserEffectiveRights is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get user effective rights. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * user is ignored, and no UserPreferences is read.
     */
    @Override
    public UserPreferences getUserPreferences(String user, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getUserPreferences is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get user preferences. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The user is not simulated. No UserData is returned.
     */
    @Override
    public UserData getUserSimulation(String user, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getUserSimulation is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get user simulation. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Returns no WorkflowInsightsStatus. Only context arguments are taken.
     */
    @Override
    public WorkflowInsightsStatus getWorkflowInsightsStatus(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getWorkflowInsightsStatus is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get workflow insights status. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * z/OS counterpart of getPgpTemplates. server, templateName and filter are unused.
     */
    @Override
    public List<ZosTemplateData> getZosTemplates(String server, String templateName, String filter, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getZosTemplates is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get zos templates. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * qForSite and qForSsl are never read, so no site or SSL setting is applied. The message reads
     * "failed to managed ctm server".
     */
    @Override
    public SuccessData managedCtmServer(String server, String qForSite, String qForSsl, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("managedCtmServer is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to managed ctm server. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * server, qForSite and the DiagnosticsDataCollectionInformation body are ignored. No
     * DiagnosticsDataCollectionResult is made.
     */
    @Override
    public DiagnosticsDataCollectionResult performDiagnosticsDataCollection(String server, String qForSite, DiagnosticsDataCollectionInformation body, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("performDiagnosticsDataCollection is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to perform diagnostics data collection. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Polling form of the previous method, with the same unused inputs. It is declared to return
     * SuccessData instead.
     */
    @Override
    public SuccessData performDiagnosticsDataCollectionPolling(String server, String qForSite, DiagnosticsDataCollectionInformation body, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("performDiagnosticsDataCollectionPolling is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to perform diagnostics data collection polling. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * EM failover counterpart of performEmFallback. Unlike that method, this message carries the
     * configure hint.
     */
    @Override
    public SuccessData performEmFailover(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("performEmFailover is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to perform em failover. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The PingAgentParams body and qForHost are unused, so no ping is sent.
     */
    @Override
    public SuccessData pingAgent(String server, String qForHost, PingAgentParams body, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("pingAgent is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to ping agent. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Agentless form of pingAgent. server and qForHost are ignored.
     */
    @Override
    public SuccessData pingAgentlessHost(String server, String qForHost, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("pingAgentlessHost is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to ping agentless host. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * pollingId is not read. No DiagnosticsDataCollectionResult is returned.
     */
    @Override
    public DiagnosticsDataCollectionResult pollDataCollectionRequestByPollingID(String pollingId, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("pollDataCollectionRequestByPollingID is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to poll data collection request by polling ID. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The AddServerParams body is ignored, so no discovery preview runs.
     */
    @Override
    public DiscoverResponse previewDiscoverServerResult(AddServerParams body, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("previewDiscoverServerResult is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to preview discover server result. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * qForForce is never unboxed, so a null Boolean causes no error here. id is unused and nothing
     * is recycled.
     */
    @Override
    public SuccessData recycleItem(String id, Boolean qForForce, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("recycleItem is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to recycle item. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * server is ignored. No settings are reloaded.
     */
    @Override
    public SuccessData refreshServerSystemSettings(String server, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("refreshServerSystemSettings is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to refresh server system settings. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * componentAuth is not checked, and no topology refresh happens.
     */
    @Override
    public SuccessData refreshTopology(ComponentMftKeyType componentAuth, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("refreshTopology is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to refresh topology. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The AddOnRegisterRequest body is dropped. No add-on is registered.
     */
    @Override
    public SuccessData registerAddOn(AddOnRegisterRequest body, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("registerAddOn is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to register add on. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The api_version argument uses an underscore and is unused. The servlet request is named req
     * here and in the methods below.
     */
    @Override
    public SuccessData resumeCtm(String api_version, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("resumeCtm is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to resume ctm. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The AgentDebugInformation body is ignored, so no debug level changes on the agent.
     */
    @Override
    public SuccessData setAgentDebugInformation(String agent, String server, AgentDebugInformation body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("setAgentDebugInformation is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to set agent debug information. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * parameter and the OptionalValue body are unused. No KeyValue is returned.
     */
    @Override
    public KeyValue setAgentParameter(String agent, String server, String parameter, OptionalValue body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("setAgentParameter is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to set agent parameter. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * type, subType and the DataAssuranceConfigrationData body are all ignored.
     */
    @Override
    public SuccessData setDataAssuranceConfiguration(String type, String subType, DataAssuranceConfigrationData body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("setDataAssuranceConfiguration is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to set data assurance configuration. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Takes only context arguments. The EM role stays as it is.
     */
    @Override
    public SuccessData setEmAsPrimary(HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("setEmAsPrimary is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to set em as primary. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The McpSystemSettings body is not read, and no settings are stored.
     */
    @Override
    public SuccessData setMcpSystemSettings(McpSystemSettings body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("setMcpSystemSettings is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to set mcp system settings. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * ctmServer, packageName and param are all unused.
     */
    @Override
    public SuccessData setServerSystemSetting(String ctmServer, String packageName, String param, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("setServerSystemSetting is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to set server system setting. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * parameterName and the Value body are ignored. No parameter is written.
     */
    @Override
    public SuccessData setSystemParam(String parameterName, Value body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("setSystemParam is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to set system param. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Neither uploaded file, body or signatureV2, is opened, so no signature is checked before the
     * throw.
     */
    @Override
    public SuccessData setSystemSetting(String packageName, MultipartFile body, MultipartFile signatureV2, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("setSystemSetting is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to set system setting. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * user and the UserPreferences body are unused. No preferences are saved.
     */
    @Override
    public SuccessData setUserPreferences(String user, UserPreferences body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("setUserPreferences is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to set user preferences. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The SystemParametersList body is ignored. It pairs with
     * getWorkflowInsightsDataExportSystemParams, which is rejected too.
     */
    @Override
    public SuccessData setWorkflowInsightsDataExportSystemParams(SystemParametersList body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("setWorkflowInsightsDataExportSystemParams is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to set workflow insights data export system params. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * uuid, code and the AgentlessHostDetails body are all unused, so no test runs.
     */
    @Override
    public SuccessData testAgentlessHost(String uuid, String code, AgentlessHostDetails body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("testAgentlessHost is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to test agentless host. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The uploaded file is not opened. No connection attempt is made.
     */
    @Override
    public SuccessData testJettLlmProviderConnection(MultipartFile body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("testJettLlmProviderConnection is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to test jett llm provider connection. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * sshKeyCode, agent, user and the RunAsUserDetailsData body are all ignored.
     */
    @Override
    public SuccessData testRunAsUser(String sshKeyCode, String agent, String user, RunAsUserDetailsData body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("testRunAsUser is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to test run as user. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Takes only context arguments. The compatibility mode does not change.
     */
    @Override
    public SuccessData turnOffCompatibilityMode(HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("turnOffCompatibilityMode is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to turn off compatibility mode. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * user is ignored. No external user is unlocked.
     */
    @Override
    public SuccessData unlockExternalUser(String user, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("unlockExternalUser is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to unlock external user. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Site form of the previous method. site and user are unused.
     */
    @Override
    public SuccessData unlockExternalUserForSite(String site, String user, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("unlockExternalUserForSite is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to unlock external user for site. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Bulk form of unlockExternalUser with only context arguments. No user is unlocked.
     */
    @Override
    public SuccessData unlockExternalUsers(HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("unlockExternalUsers is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to unlock external users. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Site-scoped bulk unlock. The site argument is ignored.
     */
    @Override
    public SuccessData unlockExternalUsersForSite(String site, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("unlockExternalUsersForSite is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to unlock external users for site. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * ctmServer and schedulerInfo are unused. The message reads "failed to unmanaged ctm server".
     */
    @Override
    public SuccessData unmanagedCtmServer(String ctmServer, String schedulerInfo, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("unmanagedCtmServer is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to unmanaged ctm server. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * agent, parameter and the KeyValueObject body are ignored. No value is written.
     */
    @Override
    public SuccessData updateAgentParameter(String agent, String parameter, KeyValueObject body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("updateAgentParameter is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to update agent parameter. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Update counterpart of testAgentlessHost, with the same three unused inputs.
     */
    @Override
    public SuccessData updateAgentlessHost(String uuid, String code, AgentlessHostDetails body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("updateAgentlessHost is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to update agentless host. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * policyCode and the ArchiveRule body are ignored, so no rule is changed.
     */
    @Override
    public SuccessData updateArchiveRule(String policyCode, ArchiveRule body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("updateArchiveRule is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to update archive rule. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The UpdateGatewayParams body is not read, and the gateway stays as it is.
     */
    @Override
    public SuccessData updateCtmGateway(UpdateGatewayParams body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("updateCtmGateway is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to update ctm gateway. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Update counterpart of addEMComponent. The EmComponentDef body is unused.
     */
    @Override
    public SuccessData updateEMComponent(EmComponentDef body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("updateEMComponent is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to update EM component. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The EmComponentDesiredState body is ignored. No component state changes.
     */
    @Override
    public SuccessData updateEmComponentDesiredState(EmComponentDesiredState body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("updateEmComponentDesiredState is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to update em component desired state. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * exceptionId and the ExceptionAlertUserNote body are unused. No note is saved.
     */
    @Override
    public SuccessData updateExceptionAlertNote(String exceptionId, ExceptionAlertUserNote body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("updateExceptionAlertNote is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to update exception alert note. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * fts, policy and the FtsSettingsData body are all ignored.
     */
    @Override
    public SuccessData updateFtsSettings(String fts, String policy, FtsSettingsData body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("updateFtsSettings is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to update fts settings. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * hostGroup, options and the HostgroupProperties body are unused, so group membership is not
     * changed.
     */
    @Override
    public SuccessData updateHostsInHostgroup(String hostGroup, String options, HostgroupProperties body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("updateHostsInHostgroup is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to update hosts in hostgroup. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * lb, name and the SetAgentParamsList body are ignored.
     */
    @Override
    public SuccessData updateLoadBalancer(String lb, String name, SetAgentParamsList body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("updateLoadBalancer is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to update load balancer. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * code and the uploaded role file are unused, so no role definition is parsed.
     */
    @Override
    public SuccessData updateRole(String code, MultipartFile body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("updateRole is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to update role. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Update counterpart of testRunAsUser, with the same four unused inputs.
     */
    @Override
    public SuccessData updateRunAsUser(String sshKeyCode, String agent, String user, RunAsUserDetailsData body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("updateRunAsUser is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to update run as user. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * secretName and the SecretValue body are ignored, so the secret value is neither stored nor
     * logged.
     */
    @Override
    public SuccessData updateSecret(String secretName, SecretValue body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("updateSecret is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to update secret. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * serverName and the ServerEditParams body are unused. No server entry changes.
     */
    @Override
    public SuccessData updateServer(String serverName, ServerEditParams body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("updateServer is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to update server. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The SettingsUpdateObject body is dropped. No setting is written.
     */
    @Override
    public SuccessData updateSettingsProperties(SettingsUpdateObject body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("updateSettingsProperties is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to update settings properties. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Site form of the previous method. site and the body are both ignored.
     */
    @Override
    public SuccessData updateSettingsPropertiesForSite(String site, SettingsUpdateObject body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("updateSettingsPropertiesForSite is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to update settings properties for site. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * runAsUserCode and the SSHKeyData body are unused. No key is replaced.
     */
    @Override
    public SuccessData updateSshKey(String runAsUserCode, SSHKeyData body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("updateSshKey is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to update ssh key. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The first parameter is named serverName, and like the uploaded body it is not read. No user
     * is changed.
     */
    @Override
    public SuccessData updateUser(String serverName, MultipartFile body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("updateUser is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to update user. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * path, owner, securityType and agent are all ignored, so no path is validated and no home
     * directory is checked.
     */
    @Override
    public SuccessData validateSftpHomeDirPath(String path, String owner, String securityType, String agent, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("validateSftpHomeDirPath is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to validate sftp home dir path. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * The Query body is never run, and the declared String result is never returned. The message
     * reads "failed to workflow insights query".
     */
    @Override
    public String workflowInsightsQuery(Query body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException {
        log.debug("workflowInsightsQuery is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to workflow insights query. The system is not configured, please run 'ctm configure' and try again");
    }
}
