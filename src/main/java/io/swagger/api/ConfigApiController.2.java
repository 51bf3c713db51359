package io.swagger.api;
import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.configuration.BaseRequestImpl;
import com.zaldetra.controlm.services.server.model.HttpStatusHolder;
import io.swagger.model.ActionsAuthRecord;
import io.swagger.model.AddOns;
import io.swagger.model.AddRemoteHostParams;
import io.swagger.model.AgentCertificateExpirationData;
import io.swagger.model.AgentDebugInformation;
import io.swagger.model.AgentDetailsList;
import io.swagger.model.AgentLogEntry;
import io.swagger.model.AgentTablesName;
import io.swagger.model.AgentsDataList;
import io.swagger.model.AgentsInGroupListResult;
import io.swagger.model.AllMFTDataSettings;
import io.swagger.model.AllowedCtmServerVersions;
import io.swagger.model.AnalyticsConfigResponse;
import io.swagger.model.ArchiveRulesList;
import io.swagger.model.CommunicationAnalysisResponseType;
import io.swagger.model.ComponentKeyWithStatusType;
import io.swagger.model.ComponentMftKeyType;
import io.swagger.model.CtmAdvancedDetailsList;
import io.swagger.model.CtmSecSecurityAttributes;
import io.swagger.model.CtmSecSecurityEntities;
import io.swagger.model.DataAssuranceConfigrationData;
import io.swagger.model.DataExportResponse;
import io.swagger.model.DatabaseDef;
import io.swagger.model.DatabaseStatusData;
import io.swagger.model.DevicesSpaceInfo;
import io.swagger.model.EMServersSummaryList;
import io.swagger.model.EMSystemParameter;
import io.swagger.model.EmComponentDef;
import io.swagger.model.EnvironmentConfiguration;
import io.swagger.model.ExceptionAlertsDataList;
import io.swagger.model.ExternalUserData;
import io.swagger.model.ExtractServicePropParams;
import io.swagger.model.FolderPropertiesData;
import io.swagger.model.FoldersUsersSettingsAndMetadataProperties;
import io.swagger.model.FtsSettingsData;
import io.swagger.model.GatewayList;
import io.swagger.model.HighAvailabilityStatus;
import io.swagger.model.HostGroupsDataList;
import io.swagger.model.HostRestriction;
import io.swagger.model.HubData;
import io.swagger.model.KeyValueListResult;
import io.swagger.model.KnownHosts;
import io.swagger.model.MFTEntitiesListNames;
import io.swagger.model.MFTExternalUserProjectionData;
import io.swagger.model.NameCodePairs;
import io.swagger.model.OrganizationGroupExportData;
import io.swagger.model.ProviderPropertiesObject;
import io.swagger.model.RoleHeaderList;
import io.swagger.model.RulesStatisticListSummary;
import io.swagger.model.RunAsAvailableServer;
import io.swagger.model.SitesExtendedData;
import io.swagger.model.SshKeyProperties;
import io.swagger.model.SuccessData;
import io.swagger.model.SysAdminInfo;
import io.swagger.model.SystemSetting;
import io.swagger.model.TenantAllowlistsResponse;
import io.swagger.model.UserAdditionalProperties;
import io.swagger.model.UserHeader;
import io.swagger.model.Value;

import jakarta.servlet.http.HttpServletRequest;

import java.util.List;
import org.springframework.web.bind.annotation.RestController;

/**
 * Spring registers this class as a REST controller bean. The work behind each call is declared in
 * the nested Impl type, so every operation has a matching abstract method there.
 */
@RestController public class ConfigApiController  implements ConfigApi {
	
    /**
     * Impl is static, so a subclass can be created without an instance of the enclosing
     * controller. It is abstract, so only a concrete subclass that supplies every method below can
     * be instantiated. Adding a method here forces every existing subclass to implement it before
     * it compiles again.
     */
    public static abstract class Impl extends BaseRequestImpl
    {
		/**
		 * Every method in Impl ends with the same three parameters in the same order: the servlet
		 * request, a status holder and an annotation. Keep that order when adding methods, so that
		 * callers can pass them the same way for every operation. The two uploads are Spring
		 * multipart parts, one for the certificate and one for the key.
		 */
		public abstract SuccessData deployAgentCertificate(String serverName, String hostname, org.springframework.web.multipart.MultipartFile CertificateFile, org.springframework.web.multipart.MultipartFile keyFile, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		/**
		 * Enable and disable come in pairs for agents, agentless hosts, Control-M servers, the MCP
		 * server, processing rules, tenant allowlists and usage alerts. A change to one side's
		 * parameters usually needs the same change on the other.
		 */
		public abstract SuccessData disableAgent(String serverName, String hostname, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract SuccessData disableAgentlessHost(String serverName, String hostname, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract SuccessData disableCtmServer(String serverName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		/**
		 * Some operations take no arguments of their own. They still receive the request, status
		 * holder and annotation, which is why the parameter lists open with a stray space.
		 */
		public abstract SuccessData disableMcpServer( HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract SuccessData disableMftProcessingRuleForSite(String siteName, String ruleName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		/**
		 * This parameter is written with its fully qualified name because TenantAllowlistInfo is
		 * not among the imports.
		 */
		public abstract SuccessData disableTenantAllowlist(io.swagger.model.TenantAllowlistInfo tenantAllowlistInfo, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract SuccessData disabledUsageAlerts( HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		/**
		 * The body parameter is named request here, so the servlet request takes the name
		 * httpserrequest. Swapping the two names would make request mean a different type than it
		 * does in the other methods. The same pattern appears in generateMftRsaSshKey and
		 * getAgentParametersByTables.
		 */
		public abstract DevicesSpaceInfo emDbCheckSpace(SysAdminInfo request, HttpServletRequest httpserrequest, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract DatabaseDef emDbGetDetails( HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract SuccessData enableAgent(String serverName, String hostname, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract SuccessData enableAgentlessHost(String serverName, String hostname, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract SuccessData enableCtmServer(String serverName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract SuccessData enableMcpServer( HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract SuccessData enableMftProcessingRuleForSite(String siteName, String ruleName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract SuccessData enableTenantAllowlist(io.swagger.model.TenantAllowlistInfo tenantAllowlistInfo, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract SuccessData enabledUsageAlerts( HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract OrganizationGroupExportData exportAllOrganizationGroupInfoPerUser(String ldapUserName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract SuccessData extendTrial( HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		/**
		 * waitForJobs is a boxed Boolean, so it may arrive as null. An implementation that unboxes
		 * it directly would throw a NullPointerException in that case.
		 */
		public abstract SuccessData failover(String serverName, Boolean waitForJobs, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract SuccessData fallback(String serverName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		/**
		 * eTag is passed alongside the body and the site name, so an implementation can compare it
		 * against the current state before generating a key.
		 */
		public abstract SuccessData generateMftRsaSshKey(String siteName, String eTag, SshKeyProperties request, HttpServletRequest httpserrequest, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract EMSystemParameter getAIFeaturesSystemSetting( HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		/**
		 * getActionsAuth and getActionsAuthorizations have identical signatures and return types.
		 * Only the name tells them apart.
		 */
		public abstract List<ActionsAuthRecord> getActionsAuth( HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract List<ActionsAuthRecord> getActionsAuthorizations( HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract AddOns getAddOnStatus(String serverName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		/**
		 * This method and getCaList, getHubStatusDetails and getIdentityProviderMetadata return a
		 * raw String rather than a model object. The caller gets whatever text the implementation
		 * builds.
		 */
		public abstract String getAddonProperties(String serverName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract AgentCertificateExpirationData getAgentCertificateExpirationDate(String serverName, String hostname, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract AgentDebugInformation getAgentDebugInformation(String serverName, String agentName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		/**
		 * KeyValueTypeListResult, StringListResult and the second SuccessData type are written
		 * fully qualified because they are not imported. KeyValueListResult is imported, yet
		 * getAgentParameters still spells out its full name, while getLogLevel uses the short one.
		 * Both refer to the same type.
		 */
		public abstract io.swagger.model.KeyValueTypeListResult getAgentDetails(String serverName, String siteName, String agentName, String locale, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract io.swagger.model.StringListResult getAgentLocaleList(String serverName, String agentName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		/**
		 * locked is a boxed Boolean and may be null, so it has three states rather than two.
		 */
		public abstract io.swagger.model.KeyValueListResult getAgentParameters(String serverName, String agentName, Boolean locked, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract io.swagger.model.KeyValueTypeListResult getAgentParametersByTables(String serverName, String agentName, AgentTablesName request, HttpServletRequest httpserrequest, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract io.swagger.model.KeyValueTypeListResult getAgentSysParams(String serverName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract AddRemoteHostParams getAgentlessHostProperties(String serverName, String hostName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract io.swagger.model.StringListResult getAgentlessHosts(String serverName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract AgentDetailsList getAgents(String serverName, String hostName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract AgentsDataList getAgentsDataList( HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract List<AgentLogEntry> getAgentsLog( HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract ArchiveRulesList getAllArchiveRules( HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		/**
		 * The orderBy and filterBy strings, here and in the other role and group queries, are
		 * passed through as text. How they are parsed is left to the implementation.
		 */
		public abstract RoleHeaderList getAllAuthorizationRoles(String orderBy, String filterBy, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract FoldersUsersSettingsAndMetadataProperties getAllB2bData(ComponentMftKeyType entity, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		/**
		 * Many MFT and hub queries come in pairs, one plain and one ending in ForSite that takes
		 * an extra siteName. Keep each pair's return types matched.
		 */
		public abstract List<ComponentKeyWithStatusType> getAllEligibleAgentsForCluster( HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract List<ComponentKeyWithStatusType> getAllEligibleAgentsForClusterForSite(String siteName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract List<ComponentKeyWithStatusType> getAllHubs( HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract List<HubData> getAllHubsData( HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract List<HubData> getAllHubsDataForSite(String siteName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract List<ComponentKeyWithStatusType> getAllHubsForSite(String siteName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract List<String> getAllLdapGroups(String orderBy, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract List<ComponentKeyWithStatusType> getAllMFTAgents( HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract AllMFTDataSettings getAllMFTDataSettings( HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		/**
		 * Here the componentName comes before the siteName. That order differs from the ForSite
		 * variant of getExternalUsers, where siteName is last.
		 */
		public abstract AllMFTDataSettings getAllMFTDataSettingsForSite(String componentName, String siteName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract List<String> getAllOrganizationGroups(String orderBy, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract List<String> getAllOrganizationUsers(String orderBy, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract List<String> getAllRolesAssociatedWithLdap(String orderBy, String filterBy, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract List<String> getAllRolesAssociatedWithOrganizationGroup(String orderBy, String filterBy, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract List<String> getAllRolesAssociatedWithOrganizationUser(String orderBy, String filterBy, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract TenantAllowlistsResponse getAllTenantAllowlists( HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		/**
		 * exactMatch is a String, not a Boolean, so its accepted values depend on the
		 * implementation.
		 */
		public abstract List<UserHeader> getAllUsers(String fullName, String exactMatch, String orderBy, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract AllowedCtmServerVersions getAllowedCtmServerVersions( HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract AnalyticsConfigResponse getAnalyticsConfig( HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract RulesStatisticListSummary getArchiveStatistics( HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract UserAdditionalProperties getAuthInfoFromMemory( HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract List<RunAsAvailableServer> getAvailableCtmServersForRunAsUsers( HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract List<String> getAwsRegions( HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract HighAvailabilityStatus getCTMHighAvailabilityStatus(String serverName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract String getCaList(String serverName, String symbolicName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract CommunicationAnalysisResponseType getCommunicationAnalysisReportForAgent(String serverName, String agentName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract GatewayList getCtmGateWays(String serverName, String connectMode, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract CtmSecSecurityAttributes getCtmSecurityAttributes(String serverName, String category, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract CtmSecSecurityEntities getCtmSecurityEntities(String serverName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract NameCodePairs getCtmsCodes( HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract DataAssuranceConfigrationData getDataAssuranceConfiguration(String siteName, String agentName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		/**
		 * The two parameters are named activeRepositoryServer and activeRepositoryServer1 and are
		 * both Strings. Callers must pass them in position, because the types cannot catch a swap.
		 */
		public abstract DataExportResponse getDataExport(String activeRepositoryServer, String activeRepositoryServer1, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract EmComponentDef getEMComponent(String componentName, String emServer, String deploymentType, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract HighAvailabilityStatus getEMHighAvailabilityStatus( HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract EMSystemParameter getEMSystemParamsValue(String serverName, String paramName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract EMServersSummaryList getEmServersSummaryList( HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract EnvironmentConfiguration getEnvironment( HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		/**
		 * numberOfAlerts is a boxed Integer. It may be null, and nothing in the signature
		 * restricts it to positive values.
		 */
		public abstract ExceptionAlertsDataList getExceptionAlerts(Integer numberOfAlerts, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract Value getExtemergencyURL( HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract SystemSetting getExtendedSystemSettings(String serverName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract List<String> getExternalUserAuthorizedFolders(String externalUserName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract List<String> getExternalUserAuthorizedFoldersForSite(String componentName, String siteName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		/**
		 * Active is a String whose name starts with a capital letter, and both external-user
		 * queries take it in the same position. The ForSite variant only appends siteName at the
		 * end.
		 */
		public abstract List<ExternalUserData> getExternalUsers(String externalUserName, String protocolType, String Active, String agentName, String orderBy, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract List<ExternalUserData> getExternalUsersForSite(String externalUserName, String protocolType, String Active, String agentName, String orderBy, String siteName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract ExtractServicePropParams getExtractorServiceMgm(String componentName, String siteName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract FtsSettingsData getFtsSettings(String componentName, String siteName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract List<HostRestriction> getHostRestrictionList(String orderBy, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract io.swagger.model.StringListResult getHostgroups(String serverName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract HostGroupsDataList getHostgroupsAndAgents(String serverName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract HostGroupsDataList getHostgroupsAndAgentsWithTag(String serverName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract AgentsInGroupListResult getHostsInGroup(String serverName, String hostGroupName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract String getHubStatusDetails(String componentName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract String getHubStatusDetailsForSite(String componentName, String siteName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract List<SitesExtendedData> getHubsSitesExtendedData( HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract List<String> getHubsSitesNames( HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract String getIdentityProviderMetadata( HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract CtmAdvancedDetailsList getInternalAdvancedServers( HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		/**
		 * This method declares io.swagger.model.SuccessData by its full name. That is the same
		 * type as the imported SuccessData used elsewhere.
		 */
		public abstract io.swagger.model.SuccessData getInternetConnectionStatus( HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract ProviderPropertiesObject getJettProviderData(String name, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract KnownHosts getKnownHosts(String componentName, String siteName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract List<String> getLdapServerTypes( HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract io.swagger.model.KeyValueTypeListResult getLoadBalancerProperties(String componentName, String siteName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract List<ExternalUserData> getLockedExternalUsers( HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract List<ExternalUserData> getLockedExternalUsersForSite(String siteName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract KeyValueListResult getLogLevel( HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract DatabaseStatusData getMFTDatabaseStatusForSite(String siteName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract MFTEntitiesListNames getMFTEntitiesListNames(String componentName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract MFTEntitiesListNames getMFTEntitiesListNamesForSite(String componentName, String siteName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract List<MFTExternalUserProjectionData> getMFTExternalUsersProjection(String externalUserName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract List<MFTExternalUserProjectionData> getMFTExternalUsersProjectionForSite(String componentName, String siteName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		/**
		 * folderName filters the non-site query. The site variant takes componentName and siteName
		 * instead of a folder name.
		 */
		public abstract List<FolderPropertiesData> getMFTFolders(String folderName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;

		public abstract List<FolderPropertiesData> getMFTFoldersForSite(String componentName, String siteName, HttpServletRequest request, HttpStatusHolder status, Annotation annotation) throws ApiException;
    }
}
