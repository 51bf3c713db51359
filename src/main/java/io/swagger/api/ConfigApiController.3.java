package io.swagger.api;
import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.configuration.BaseRequestImpl;
import com.zaldetra.controlm.services.server.model.HttpStatusHolder;
import io.swagger.model.AddOnRegisterRequest;
import io.swagger.model.AddRemoteHostParams;
import io.swagger.model.AddServerParams;
import io.swagger.model.AddSshKeyPollingResult;
import io.swagger.model.AssociateData;
import io.swagger.model.ComponentMftKeyType;
import io.swagger.model.CtmDetailsList;
import io.swagger.model.CtmServerDefinition;
import io.swagger.model.CtmServerDetails;
import io.swagger.model.CtmServersMetadataList;
import io.swagger.model.DataAssuranceGatewayData;
import io.swagger.model.DiagnosticsDataCollectionInformation;
import io.swagger.model.DiagnosticsDataCollectionResult;
import io.swagger.model.DiscoverResponse;
import io.swagger.model.GatewayData;
import io.swagger.model.GetManifestParamsResult;
import io.swagger.model.GroupsAllowedFoldersProperties;
import io.swagger.model.HostProperties;
import io.swagger.model.HubStatus;
import io.swagger.model.KeyValueListResult;
import io.swagger.model.MFTFolderProjectionData;
import io.swagger.model.MFTUserGroupProjectionData;
import io.swagger.model.McpSystemSettings;
import io.swagger.model.MftConfigurationData;
import io.swagger.model.OrganizationGroupUserAuthorizationSimulationData;
import io.swagger.model.PendoJwtResponse;
import io.swagger.model.PgpTemplateData;
import io.swagger.model.PingAgentParams;
import io.swagger.model.ProductSections;
import io.swagger.model.ReadOnlyStatus;
import io.swagger.model.RoleData;
import io.swagger.model.RuleProjectionData;
import io.swagger.model.RulePropertiesData;
import io.swagger.model.RunAsUserData;
import io.swagger.model.RunAsUsersList;
import io.swagger.model.SSHKey;
import io.swagger.model.SSHKeySecretData;
import io.swagger.model.SShPublicKey;
import io.swagger.model.SamlStatus;
import io.swagger.model.SecretDescriptors;
import io.swagger.model.ServerSupportedFeaturesResult;
import io.swagger.model.SettingProperties;
import io.swagger.model.SettingsMetadataProperties;
import io.swagger.model.ShoutDestinationsListResponse;
import io.swagger.model.StringList;
import io.swagger.model.StringListResult;
import io.swagger.model.SuccessData;
import io.swagger.model.SupportedShoutDestinationsResponse;
import io.swagger.model.SystemParametersList;
import io.swagger.model.SystemSetting;
import io.swagger.model.TenantAllowlistItem;
import io.swagger.model.TenantUrls;
import io.swagger.model.TrialInformation;
import io.swagger.model.UpgradeNotification;
import io.swagger.model.UsageAlertsDetails;
import io.swagger.model.UsageAlertsState;
import io.swagger.model.UserAllowedFoldersProperties;
import io.swagger.model.UserData;
import io.swagger.model.UserGroupPropertiesData;
import io.swagger.model.UserPreferences;
import io.swagger.model.WDAAgentsDataList;
import io.swagger.model.WDADatasetInput;
import io.swagger.model.WDADatasetNames;
import io.swagger.model.WDADatasetSchemaResponse;
import io.swagger.model.WDADatasetsAndSchemas;
import io.swagger.model.WDAFileMetricsResponse;
import io.swagger.model.WorkflowInsightsDataExportStatus;
import io.swagger.model.WorkflowInsightsStatus;
import io.swagger.model.ZosTemplateData;

import jakarta.servlet.http.HttpServletRequest;

import java.util.List;
import org.springframework.web.bind.annotation.RestController;

/**
 * Spring exposes this class as a REST controller for the ConfigApi contract. The request handling
 * lives in the nested Impl, which a concrete subclass has to supply.
 */
@RestController
public class ConfigApiController implements ConfigApi {

    /**
     * Every backend operation for the configuration endpoints is declared here as abstract, so a
     * concrete subclass has to implement all of them before it can be instantiated. Each method
     * takes the incoming servlet request, a HttpStatusHolder for the response status, and the
     * Annotation of the operation, and reports failure by throwing ApiException. Adding or
     * renaming a method here forces every subclass to change with it.
     */
    public static abstract class Impl extends BaseRequestImpl {

        /**
         * Each "ForSite" variant takes the site as an extra leading or trailing argument. The
         * order differs from method to method, so check the exact signature before swapping
         * argument positions.
         */
        public abstract List<MFTFolderProjectionData> getMFTFoldersProjection(String qForServer, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract List<MFTFolderProjectionData> getMFTFoldersProjectionForSite(String site, String qForServer, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract HubStatus getMFTHubStatus(ComponentMftKeyType componentAuth, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract HubStatus getMFTHubStatusForSite(String site, ComponentMftKeyType componentAuth, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        /**
         * The site is the second parameter here, after qForServer, while most other ForSite
         * methods put it first. Because every argument is a String, a swapped call still compiles
         * and only misroutes at runtime.
         */
        public abstract List<RulePropertiesData> getMFTProcessingRulesForSite(String qForServer, String site, String qForOwner, String qForRuleName, String qForRuleType, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        /**
         * This takes two separate projection strings, fields and fields2, both typed String. The
         * compiler cannot catch a mix-up between them, so callers have to keep them in the
         * declared order.
         */
        public abstract List<RuleProjectionData> getMFTProcessingRulesProjectionForSite(String qForServer, String site, String qForOwner, String qForRuleName, String qForRuleType, String fields, String fields2, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        /**
         * The rule queries return a raw String rather than a model type. Any parsing or
         * content-type handling falls to the code that consumes the result.
         */
        public abstract String getMFTRules(String qForServer, String qForOwner, String qForRuleName, String qForRuleType, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract String getMFTRulesForSite(String qForServer, String site, String qForOwner, String qForRuleName, String qForRuleType, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract String getMFTRulesProjection(String qForServer, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract String getMFTRulesProjectionForSite(String qForServer, String site, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract String getMFTRulesSchema(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract String getMFTRulesSchemaForSite(String site, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract List<MFTUserGroupProjectionData> getMFTUserGroupsProjection(String qForServer, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract List<MFTUserGroupProjectionData> getMFTUserGroupsProjectionForSite(String site, String qForServer, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract McpSystemSettings getMcpSystemSettings(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract MftConfigurationData getMftConfiguration(String qForServer, String fields, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract List<GatewayData> getMftGateways(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract List<GatewayData> getMftGatewaysForSite(String site, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        /**
         * qForPerformHealthCheck and qForTimeoutSec are boxed types, so an implementation must
         * allow for null when the query value is absent. An unchecked unboxing would throw
         * NullPointerException.
         */
        public abstract SuccessData getMftHomeDirectory(String qForServer, String qForHomepath, Boolean qForPerformHealthCheck, String qForOs, Integer qForTimeoutSec, HostProperties body, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract List<UserGroupPropertiesData> getMftUserGroups(String qForServer, String qForFolder, String qForUser, String qForGroup, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        /**
         * Unlike getMftUserGroups, this takes fields2 in place of qForGroup. The two overloads are
         * not parameter-for-parameter equivalent.
         */
        public abstract List<UserGroupPropertiesData> getMftUserGroupsForSite(String site, String qForServer, String qForFolder, String qForUser, String fields2, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract List<String> getOracleCloudRegions(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract OrganizationGroupUserAuthorizationSimulationData getOrganizationGroupUserSimulation(String mail, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract PendoJwtResponse getPendoJwt(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract List<PgpTemplateData> getPgpTemplates(String server, String templateName, String filter, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        /**
         * The Version and Language parameters are capitalised here, unlike the lowercase names in
         * getProductDescriptionByEnvironment. Only the Java names differ; callers bind by
         * position.
         */
        public abstract ProductSections getProductDescription(String product, String Version, String Language, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract ProductSections getProductDescriptionByEnvironment(String product, String version, String environment, String language, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract GetManifestParamsResult getProductsList(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        /**
         * The SSH key material arrives as an SSHKeySecretData argument, separate from keyName, and
         * the public part comes back as SShPublicKey.
         */
        public abstract SShPublicKey getPublicSshKey(String keyName, SSHKeySecretData sshkeys, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract AddRemoteHostParams getRemoteHostProperties(String server, String host, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract StringListResult getRemoteHosts(String server, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        /**
         * This is one of several polling lookups that are keyed by an id string returned from an
         * earlier asynchronous call. Implementations resolve the stored result for that id.
         */
        public abstract SuccessData getResponseByPollingId(String pollingId, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract RoleData getRole(String roleName, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract List<AssociateData> getRoleAssociates(String roleId, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract RunAsUserData getRunAsUser(String qForServer, String qForFolder, String qForUser, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract RunAsUsersList getRunAsUsersList(String qForServer, String qForFolder, String qForSearchString, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        /**
         * The wide whitespace in this declaration has no effect on the signature.
         */
        public abstract SamlStatus getSamlStatus(HttpServletRequest request, HttpStatusHolder statusHolder,                 Annotation annotation) throws ApiException;

        public abstract CtmServerDefinition getServerDefinition(String server, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        /**
         * The parameter is named server1 rather than server. Only the Java name differs; callers
         * bind by position.
         */
        public abstract CtmServerDetails getServerDetails(String server1, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        /**
         * qForExtended is a boxed Boolean, so a null value has to be tolerated or rejected
         * explicitly.
         */
        public abstract KeyValueListResult getServerSystemSetting(String server, Boolean qForExtended, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract CtmDetailsList getServers(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract CtmServersMetadataList getServersMetadata(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract SettingsMetadataProperties getSettingsMetadataProperties(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract SettingsMetadataProperties getSettingsMetadataPropertiesForSite(String site, String qForDatabaseName, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract List<SettingProperties> getSettingsProperties(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract List<SettingProperties> getSettingsPropertiesForSite(String site, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract ShoutDestinationsListResponse getShoutDestinationLists(String qForServer, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract SShPublicKey getSshKey(String qForServer, String qForUser, String qForTarget, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract List<String> getSshKeys(String qForServer, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract List<SSHKey> getSshKeysList(String qForServer, String qForUser, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        /**
         * The server filter is passed as a StringList model rather than a plain String. Each entry
         * in the returned list corresponds to a server's supported-feature result.
         */
        public abstract List<ServerSupportedFeaturesResult> getSupportedFeaturesForServers(StringList qForServers, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract SupportedShoutDestinationsResponse getSupportedShoutDestinations(String qForServer, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract SystemSetting getSystemSetting(String parameter, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract TenantAllowlistItem getTenantAllowlist(String tenantName, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract TenantUrls getTenantUrls(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract TrialInformation getTrialInformation(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract UpgradeNotification getUpgradeNotification(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract UsageAlertsDetails getUsageAlerts(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract UsageAlertsState getUsageAlertsState(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract UserData getUser(String userName, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract RoleData getUserEffectiveRights(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract List<GroupsAllowedFoldersProperties> getUserGroupsAllowedFoldersProperties(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract List<GroupsAllowedFoldersProperties> getUserGroupsAllowedFoldersPropertiesForSite(String site, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract UserPreferences getUserPreferences(String user, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract UserData getUserSimulation(String user, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract List<UserAllowedFoldersProperties> getUsersAllowedFoldersProperties(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract List<UserAllowedFoldersProperties> getUsersAllowedFoldersPropertiesForSite(String site, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        /**
         * The vault filter arrives as a StringList, so a single request can name several vaults.
         */
        public abstract List<SecretDescriptors> getVaultDescriptors(StringList vaultName, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract List<String> getVaultProviders(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract List<WDAAgentsDataList> getWDAAgentsDataList(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract WDADatasetNames getWDADatasetNames(String server, String qForDb, String type, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract WDADatasetSchemaResponse getWDADatasetSchema(String server, String qForDb, String datasetType, String datasetName, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract WDADatasetsAndSchemas getWDADatasets(WDADatasetInput body, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract WDAFileMetricsResponse getWDAFileMetrics(String server, String qForDb, String qForAgents, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract List<DataAssuranceGatewayData> getWDAGateways(String server, String qForDb, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract ReadOnlyStatus getWebReadonlyState(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract WorkflowInsightsDataExportStatus getWorkflowInsightsDataExportStatus(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract SystemParametersList getWorkflowInsightsDataExportSystemParams(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract WorkflowInsightsStatus getWorkflowInsightsStatus(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract List<ZosTemplateData> getZosTemplates(String server, String templateName, String filter, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract StringListResult listSecrets(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract SuccessData lockExternalUser(String userName, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract SuccessData lockExternalUserForSite(String site, String userName, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        /**
         * qForSite and qForSsl are plain Strings, so any boolean or enumerated meaning has to be
         * parsed by the implementation.
         */
        public abstract SuccessData managedCtmServer(String server, String qForSite, String qForSsl, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        /**
         * This is the synchronous and polling pair for diagnostics. The first returns a
         * DiagnosticsDataCollectionResult, and the second returns SuccessData that presumably
         * carries an id for pollDataCollectionByPollingID or pollDataCollectionRequestByPollingID.
         */
        public abstract DiagnosticsDataCollectionResult performDiagnosticsDataCollection(String server, String qForSite, DiagnosticsDataCollectionInformation body, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract SuccessData performDiagnosticsDataCollectionPolling(String server, String qForSite, DiagnosticsDataCollectionInformation body, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        /**
         * Failover and fallback take no arguments beyond the request context. Any target selection
         * has to come from server-side state or from the request itself.
         */
        public abstract SuccessData performEmFailover(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract SuccessData performEmFallback(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract SuccessData pingAgent(String server, String qForHost, PingAgentParams body, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract SuccessData pingAgentlessHost(String server, String qForHost, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        /**
         * The site comes before the pollingId, and qForWait is a String rather than a Boolean or a
         * number.
         */
        public abstract SuccessData pollAddHubToClusterForSiteAsyncByPollingID(String site, String pollingId, String qForWait, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract AddSshKeyPollingResult pollAddSshKeyRequestByPollingID(String pollingId, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract DiagnosticsDataCollectionResult pollDataCollectionByPollingID(String pollingId, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract DiagnosticsDataCollectionResult pollDataCollectionRequestByPollingID(String pollingId, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract DiscoverResponse previewDiscoverServerResult(AddServerParams body, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        /**
         * qForForce is a boxed Boolean, so null means the caller did not supply it, which an
         * implementation must handle separately from false.
         */
        public abstract SuccessData recycleItem(String id, Boolean qForForce, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract SuccessData refreshServerSystemSettings(String server, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract SuccessData refreshTopology(ComponentMftKeyType componentAuth, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract SuccessData registerAddOn(AddOnRegisterRequest body, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract SuccessData removeControlmServer(String server, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        /**
         * qForGateway is the gateway identifier and hostname is the host; both are Strings and
         * positional.
         */
        public abstract SuccessData removeCtmGateway(String hostname, String qForGateway, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract SuccessData removeGateway(String gatewayID, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract SuccessData removeGatewayForSite(String site, String gatewayID, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract SuccessData removeHubFromCluster(String host, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        /**
         * The host comes first and the site second, the reverse of removeGatewayForSite. A swapped
         * call compiles silently.
         */
        public abstract SuccessData removeHubFromClusterForSite(String host, String site, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract SuccessData removeOldAlerts(String server, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        /**
         * qForRetentionDays is a boxed Integer. Null, zero and negative values are not screened
         * here, so the implementation decides what each of them means.
         */
        public abstract SuccessData removeOldExceptionAlerts(Integer qForRetentionDays, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract SuccessData removeRoleFromUser(String roleId, String userName, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        /**
         * Site removal, like refreshTopology and the hub status calls, takes a ComponentMftKeyType
         * credential in addition to the request context.
         */
        public abstract SuccessData removeSite(String site, ComponentMftKeyType componentAuth, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

        public abstract SuccessData removeWDAGateway(String server, String qForDb, String qForGateway, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException;

    }
}
