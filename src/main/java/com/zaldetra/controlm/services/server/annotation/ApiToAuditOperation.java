/*
 * Returns, for the name of a REST API call, the list of audit operation names that the call is
 * recorded under. The Spring-managed class has one public entry point, getAuditOperationName. It
 * passes the name through ApiToAuditOperationUtil.removeDot, computes an EM version flag once, and
 * then switches on the cleaned name. Most names map to a fixed list. A few names get an audit name
 * that depends on the request, and those go to private helpers that read parsed request fields
 * from the ValidationApiObject by key. No state is kept between calls, and each helper falls back
 * to the shared read-only list or to a fixed base list when its field is missing.
 */
package com.zaldetra.controlm.services.server.annotation;

import com.zaldetra.controlm.services.server.annotation.utils.ApiToAuditOperationUtil;
import com.zaldetra.controlm.services.server.cms.validation.AllowedUpdateSystemParameter;
import com.zaldetra.controlm.services.server.cms.validation.HiddenSystemParametersAliases;
import com.zaldetra.controlm.services.server.helpers.VersionHelper;
import com.zaldetra.controlm.services.server.validation.ValidationApiObject;
import com.google.common.base.Enums;

import io.swagger.model.AIFeaturesActivation;
import io.swagger.model.CtlRequestParams;
import io.swagger.model.EmComponentDesiredState;
import io.swagger.model.EmSystemParam;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import org.springframework.stereotype.Component;

import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;

/**
 * Registered as a Spring component, so by default one shared instance serves all callers; it has
 * no fields, so concurrent calls share no state.
 */
@Component
public class ApiToAuditOperation implements IApiToAuditOperation{

    /**
     * Resolves the audit operation names for one API call. apiObject is read only by the cases
     * that delegate to a helper, and currentEmVersion only by the version-gated AFT cases. The
     * returned lists come from singletonList, asList or shared util constants, so callers should
     * not add to them. Only the AI-feature paths build a fresh ArrayList.
     */
    @Override
    public List<String> getAuditOperationName(String apiOperationName, ValidationApiObject apiObject, String currentEmVersion) {
        // The switch matches on this cleaned form, so every case label below is written without
        // dots. A name that still differs in spelling or letter case lands in the default branch.
        // If the cleaned name were null, the String switch would throw NullPointerException.
        String cleanedApiOperationName = ApiToAuditOperationUtil.removeDot(apiOperationName);
        boolean checkIfSameOrNewerThanEmVersion=VersionHelper.compareProductVersion(currentEmVersion, "9.0.21.100") >= 0;
        switch (cleanedApiOperationName) {
            // Every label from here down to ConfigApiCreateAuditOperation falls through to one
            // shared return, so all these calls are recorded with the read-only list whatever the
            // request holds. This includes several names that add, update or delete MFT, hub,
            // host-restriction and SSH-key items. To give one of them its own audit name, move its
            // label out of this group, since a duplicate case label elsewhere does not compile.
            case "ConfigApiSendHeartBeat":
            case "ConfigApiGetExceptionAlerts":
            case "ConfigApiGetUsageAlerts":
            case "ConfigApiSetUsageAlerts":
            case "ConfigApiDisabledUsageAlerts":
            case "ConfigApiEnabledUsageAlerts":
            case "ConfigApiGetUsageAlertsState":
            case "ConfigApiTestUsageAlertsEnvironmentConnectivity":
            case "ConfigApiAddRoleToLdapGroup":
            case "ConfigApiDeleteRoleFromLdapGroup":
            case "ConfigApiGetAllArchiveRules":
            case "ConfigApiGetArchiveStatistics":
            case "ConfigApiGetServerDefinition":
            case "ConfigApiGetServerDetails":
            case "ConfigApiGetAgentParameters":
            case "ConfigApiGetAgentDetails":
            case "ConfigApiGetServersMetadata":
            case "ConfigApiGetAgentLocaleList":
            case "ConfigApiGetAgents":
            case "ConfigApiGetAgentSysParams":
            case "ConfigApiGetAllAuthorizationRoles":
            case "ConfigApiGetAllRolesAssociatedWithLdap":
            case "ConfigApiGetAllUsers":
            case "ConfigApiGetHostgroups":
            case "ConfigApiGetHostsInGroup":
            case "ConfigApiGetHostgroupsAndAgents":
            case "ConfigApiGetHostgroupsAndAgentsWithTag":
            case "ConfigApiGetRemoteHostProperties":
            case "ConfigApiGetAgentlessHostProperties":
            case "ConfigApiGetLoadBalancerProperties":
            case "ConfigApiGetRemoteHosts":
            case "ConfigApiGetAgentlessHosts":
            case "ConfigApiGetRole":
            case "ConfigApiGetRoleAssociates":
            case "ConfigApiGetRunAsUser":
            case "ConfigApiGetRunAsUsersList":
            case "ConfigApiGetServerSystemSetting":
            case "ConfigApiSetServerSystemSetting":
            case "ConfigApiGetServers":
            case "ConfigApiGetAllowedCtmServerVersions":
            case "ConfigApiGetUser":
            case "ConfigApiListSecrets":
            case "ConfigApiPingAgent":
            case "ConfigApiPingAgentlessHost":
            case "ConfigApiTestAgentlessHost":
            case "ConfigApiTestRunAsUser":
            case "ConfigApiAddMFTFolder":
            case "ConfigApiAddMFTFolderForSite":
            case "ConfigApiGetMFTFolders":
            case "ConfigApiGetMFTFoldersForSite":
            case "ConfigApiDeleteMFTFolder":
            case "ConfigApiDeleteMFTFolderForSite":
            case "ConfigApiUpdateMFTFolder":
            case "ConfigApiUpdateMFTFolderForSite":
            case "ConfigApiDeleteExternalUserOrUserGroupFromMFTFolder":
            case "ConfigApiDeleteExternalUserOrUserGroupFromMFTFolderForSite":
            case "ConfigApiAddExternalUserOrUserGroupToMFTFolder":
            case "ConfigApiAddExternalUserOrUserGroupToMFTFolderForSite":
            case "ConfigApiGetAgentsDataList":
            case "ConfigApiGetProductDescription":
            case "ConfigApiGetProductDescriptionByEnvironment":
            case "ConfigApiSendCmsRequest":
            case "ConfigApiGetActionsAuth":
            case "ConfigApiGetActionsAuthorizations":
            case "ConfigApiGetSshKeys":
            case "ConfigApiAddMftUserGroup":
            case "ConfigApiAddMftUserGroupForSite":
            case "ConfigApiGetMftUserGroups":
            case "ConfigApiGetMftUserGroupsForSite":
            case "ConfigApiDeleteMftUserGroup":
            case "ConfigApiDeleteMftUserGroupForSite":
            case "ConfigApiUpdateMftUserGroup":
            case "ConfigApiUpdateMftUserGroupForSite":
            case "ConfigApiGetMFTHubStatus":
            case "ConfigApiGetMFTHubStatusForSite":
            case "ConfigApiRefreshTopology":
            case "ConfigApiGetHubStatusDetails":
            case "ConfigApiGetHubStatusDetailsForSite":
            case "ConfigApiGetMftGateways":
            case "ConfigApiGetMftGatewaysForSite":
            case "ConfigApiActivateHub":
            case "ConfigApiDeactivateHub":
            case "ConfigApiAddSite":
            case "ConfigApiRemoveSite":
            case "ConfigApiGetAllHubs":
            case "ConfigApiGetAllHubsForSite":
            case "ConfigApiGetAllMFTAgents":
            case "ConfigApiGetAllMFTAgentsForSite":
            case "ConfigApiGetAllB2bData":
            case "ConfigApiGetAllB2bDataForSite":
            case "ConfigApiGetEMSystemParamsValue":
            case "ConfigApiGetSettingsProperties":
            case "ConfigApiGetSettingsPropertiesForSite":
            case "ConfigApiGetAllMFTDataSettings":
            case "ConfigApiGetAllMFTDataSettingsForSite":
            case "ConfigApiGetMFTExternalUsersProjection":
            case "ConfigApiGetMFTExternalUsersProjectionForSite":
            case "ConfigApiGetMFTUserGroupsProjection":
            case "ConfigApiGetMFTUserGroupsProjectionForSite":
            case "ConfigApiGetMFTEntitiesListNames":
            case "ConfigApiGetMFTEntitiesListNamesForSite":
            case "ConfigApiGetMFTFoldersProjection":
            case "ConfigApiGetMFTFoldersProjectionForSite":
            case "ConfigApiUpdateSettingsProperties":
            case "ConfigApiUpdateSettingsPropertiesForSite":
            case "ConfigApiGetUsersAllowedFoldersProperties":
            case "ConfigApiGetUsersAllowedFoldersPropertiesForSite":
            case "ConfigApiGetUserGroupsAllowedFoldersProperties":
            case "ConfigApiGetUserGroupsAllowedFoldersPropertiesForSite":
            case "ConfigApiGetSettingsMetadataProperties":
            case "ConfigApiGetSettingsMetadataPropertiesForSite":
            case "ConfigApiGetHubsSitesNames":
            case "ConfigApiGetHubsSitesExtendedData":
            case "ConfigApiAddHubToCluster":
            case "ConfigApiAddHubToClusterForSite":
            case "ConfigApiAddHubToClusterForSiteAsync":
            case "ConfigApiGetAllHubsData":
            case "ConfigApiGetAllHubsDataForSite":
            case "ConfigApiRemoveHubFromCluster":
            case "ConfigApiRemoveHubFromClusterForSite":
            case "ConfigApiAddGateway":
            case "ConfigApiAddGatewayForSite":
            case "ConfigApiAddWDAGateway":
            case "ConfigApiGetDataAssuranceConfiguration":
            case "ConfigApiGetWDAGateways":
            case "ConfigApiRemoveWDAGateway":
            case "ConfigApiGetAllEligibleAgentsForCluster":
            case "ConfigApiGetAllEligibleAgentsForClusterForSite":
            case "ConfigApiRemoveGateway":
            case "ConfigApiRemoveGatewayForSite":
            case "ConfigApiSetAgentPlatform":
            case "ConfigApiUpdateAgentParameter":
            case "ConfigApiGetExtractorServiceMgm":
            case "ConfigApiGetAgentCertificateExpirationDate":
            case "ConfigApiAddMFTRule":
            case "ConfigApiAddMFTRuleForSite":
            case "ConfigApiUpdateMFTRule":
            case "ConfigApiUpdateMFTRuleForSite":
            case "ConfigApiDeleteMFTRule":
            case "ConfigApiDeleteMFTRuleForSite":
            case "ConfigApiDeleteMFTProcessingRuleForSite":
            case "ConfigApiGetMFTRules":
            case "ConfigApiGetMFTRulesForSite":
            case "ConfigApiGetMFTProcessingRulesForSite":
            case "ConfigApiAddMFTProcessingRuleForSite":
            case "ConfigApiUpdateMFTProcessingRuleForSite":
            case "ConfigApiAddExternalUser":
            case "ConfigApiAddExternalUserForSite":
            case "ConfigApiUpdateExternalUser":
            case "ConfigApiUpdateExternalUserForSite":
            case "ConfigApiDeleteExternalUser":
            case "ConfigApiDeleteExternalUserForSite":
            case "ConfigApiGetExternalUsers":
            case "ConfigApiGetExternalUsersForSite":
            case "ConfigApiGetExternalUserAuthorizedFolders":
            case "ConfigApiGetExternalUserAuthorizedFoldersForSite":
            case "ConfigApiGetMFTRulesSchema":
            case "ConfigApiGetMFTRulesSchemaForSite":
            case "ConfigApiGetMFTRulesProjection":
            case "ConfigApiGetMFTDatabaseStatusForSite":
            case "ConfigApiGetMFTRulesProjectionForSite":
            case "ConfigApiGetMFTProcessingRulesProjectionForSite":
            case "ConfigApiEnableMftProcessingRuleForSite":
            case "ConfigApiDisableMftProcessingRuleForSite":
            case "ConfigApiSetMftRuleStatus":
            case "ConfigApiSetMftRuleStatusForSite":
            case "ConfigApiLockExternalUser":
            case "ConfigApiLockExternalUserForSite":
            case "ConfigApiUnlockExternalUser":
            case "ConfigApiUnlockExternalUserForSite":
            case "ConfigApiUnlockExternalUsers":
            case "ConfigApiUnlockExternalUsersForSite":
            case "ConfigApiGetLockedExternalUsers":
            case "ConfigApiGetLockedExternalUsersForSite":
            case "ConfigApiGetPgpTemplates":
            case "ConfigApiGetZosTemplates":
            case "ConfigApiGetMftConfiguration":
            case "ConfigApiGetInternetConnectionStatus":
            case "ConfigApiGetProductsList":
            case "ConfigApiGetAllLdapGroups":
            case "ConfigApiGetFtsSettings":
            case "ConfigApiValidateSftpHomeDirPath":
            case "ConfigApiGetKnownHosts":
            case "ConfigApiGetCaList":
            case "ConfigApiGetMftHomeDirectory":
            case "ConfigApiGetWebReadonlyState":
            case "ConfigApiGetCommunicationAnalysisReportForAgent":
            case "ConfigApiPerformDiagnosticsDataCollection":
            case "ConfigApiCollectEmServerDiagnosticsDataAsync":
            case "ConfigApiCollectCtmServerDiagnosticsDataAsync":
            case "ConfigApiCollectAgentDiagnosticsDataAsync":
            case "ConfigApiPollDataCollectionByPollingID":
            case "ConfigApiPerformDiagnosticsDataCollectionPolling":
            case "ConfigApiPollDataCollectionRequestByPollingID":
            case "ConfigApiGetAgentDebugInformation":
            case "ConfigApiSetAgentDebugInformation":
            case "ConfigApiAddAgentSaaS":
            case "ConfigApiExportRole":
            case "ConfigApiImportRole":
            case "ConfigApiGetWorkflowInsightsStatus":
            case "ConfigApiWorkflowInsightsQuery":
            case "ConfigApiGetUserSimulation":
            case "ConfigApiGetAgentParametersByTables":
            case "ConfigApiGetAllOrganizationUsers":
            case "ConfigApiGetAllRolesAssociatedWithOrganizationUser":
            case "ConfigApiGetAllRolesAssociatedWithOrganizationGroup":
            case "ConfigApiGetAllOrganizationGroups":
            case "ConfigApiGetHostRestrictionList":
            case "ConfigApiAddHostRestriction":
            case "ConfigApiUpdateHostRestriction":
            case "ConfigApiDeleteHostRestrictions":
            case "ConfigApiAddSshKey":
            case "ConfigApiPollAddSshKeyRequestByPollingID":
            case "ConfigApiGetSshKeysList":
            case "ConfigApiGetSshKey":
            case "ConfigApiGetPublicSshKey":
            case "ConfigApiUpdateSshKey":
            case "ConfigApiDeleteSshKey":
            case "ConfigApiDeletePublicSshKey":
            case "ConfigApiGetSupportFeatures":
            case "ConfigApiGetSupportedFeaturesForServers":
            case "ConfigApiGetOrganizationGroupUserSimulation":
            case "ConfigApiExportAllOrganizationGroupInfoPerUser":
            case "ConfigApiSetUserPreferences":
            case "ConfigApiDeleteExternalUserFromMFTUserGroupForSite":
            case "ConfigApiAddExternalUserToMFTUserGroupForSite":
            case "ConfigApiAddLdapGroupToMFTUserGroupForSite":
            case "ConfigApiDeleteLdapGroupFromMFTUserGroupForSite":
            case "ConfigApiAddLdapUserToMFTUserGroupForSite":
            case "ConfigApiDeleteLdapUserFromMFTUserGroupForSite":
            case "ConfigApiGetAddOnStatus":
            case "ConfigApiGetEnvironment":
            case"ConfigApiGetLogLevel":
            case "ConfigApiWriteClientLogs":
            case"ConfigApiGetAwsRegions":
            case"ConfigApiTestAgent":
            case"ConfigApiGetOracleCloudRegions":
            case "ConfigApiGetWorkflowInsightsDataExportSystemParams":
            case "ConfigApiGetEMHighAvailabilityStatus":
            case "ConfigApiGetCTMHighAvailabilityStatus":
            case "ConfigApiGetSystemSetting":
            case "ConfigApiGetIdentityProviderMetadata":
            case "ConfigApiGetUserPreferences":
            case "ConfigApiGetUserEffectiveRights":
            case "ConfigApiGetExtemergencyURL":
            case "ConfigApiGetSamlStatus":
            case "ConfigApiGetAuthInfoFromMemory":
            case "ConfigApiGetUpgradeNotification":
            case"ConfigApiGetLdapServerTypes":
            case"ConfigApiGetInternalAdvancedServers":
            case"ConfigApiGetShoutDestinationLists":
            case "ConfigApiGetSupportedShoutDestinations":
            case "ConfigApiGetWorkflowInsightsDataExportStatus":
            case "ConfigApiGetVaultDescriptors":
            case "ConfigApiGetVaultProviders":
            case"ConfigApiGetCtmsCodes":
            case"ConfigApiGetCtmGateWays":
            case"ConfigApiPreviewDiscoverServerResult":
            case"ConfigApiActivateSelfHostedServer":
            case"ConfigApiGetAddonProperties":
            case"ConfigApiGetResponseByPollingId":
            case"ConfigApiGetAgentsLog":
            case"ConfigApiGetCtmSecurityAttributes":
            case"ConfigApiGetCtmSecurityEntities":
            case"ConfigApiGetExtendedSystemSettings":
            case"ConfigApiCtmServerRenamePreview":
            case "ConfigApiGetEmServersSummaryList":
            case "ConfigApiEmDbCheckSpace":
            case "ConfigApiEmDbGetDetails":
            case "ConfigApiGetEMComponent":
            case "ConfigApiGetAvailableCtmServersForRunAsUsers":
            case "ConfigApiGetWDAAgentsDataList":
            case "ConfigApiGetWDADatasets":
            case "ConfigApiGetWDADatasetSchema":
            case "ConfigApiGetWDAFileMetrics":
            case "ConfigApiGetWDADatasetNames":
            case "ConfigApiPollAddHubToClusterForSiteAsyncByPollingID":
            case "ConfigApiGetTrialInformation":
            case "ConfigApiExtendTrial":
            case "ConfigApiGetPendoJwt":
            case "ConfigApiGetAnalyticsConfig":
            case "ConfigApiSetActivateCtmAddon":
            case "ConfigApiGetAllTenantAllowlists":
            case "ConfigApiGetTenantAllowlist":
            case "ConfigApiGetTenantUrls":
            case "ConfigApiGetJettProviderData":
            case "ConfigApiTriggerJettForConfigurationUpdate":
            case "ConfigApiGetAIFeaturesSystemSetting":
            case "ConfigApiGetMcpSystemSettings":
            case "ConfigApiTestJettLlmProviderConnection":
            case "ConfigApiTestWDAValidationRule":
            case "ConfigApiCreateAuditOperation":
                // The same util list object is returned for every read-only match, including the
                // fallbacks in the helper methods below.
                return ApiToAuditOperationUtil.read_only_operation;
            // Certificate-authority and agent-certificate calls each map to a single agent-related
            // audit name.
            case "ConfigApiAddCa":
                return singletonList("AGENT ADD CA");
            case "ConfigApiDeleteCa":
                return singletonList("AGENT DELETE CA");
            case "ConfigApiDeployAgentCertificate":
                return singletonList("DEPLOY CERTIFICATE TO AGENT");
            case "ConfigApiCreateAgentCertificateSigningRequest":
                return singletonList("CREATE CSR BY AGENT");
            case "ConfigApiSetDataAssuranceConfiguration":
                return singletonList("WDA - SET DATA ASSURANCE CONFIGURATION");
            case "ConfigApiCtmServerDisconnect":
                return singletonList("DEACTIVATE CONTROL-M");
            case "ConfigApiCtmServerRename":
                return singletonList("RENAME CONTROL-M");
            case "ConfigApiRegisterAddOn":
            case "ConfigApiDaOnPremRegister":
                return singletonList("UPDATE ADD-ON");
            case "ConfigApiTurnOffCompatibilityMode":
                return singletonList("SET COMPATIBILITY VERSION");
            case"ConfigApiGenerateMftRsaSshKey":
                return checkIfSameOrNewerThanEmVersion?singletonList("AFT - GENERATE SSH KEYS"):ApiToAuditOperationUtil.read_only_operation;
            case "ConfigApiAddPgpTemplate":
                return checkIfSameOrNewerThanEmVersion?singletonList("AFT - ADD PGP TEMPLATE"):ApiToAuditOperationUtil.read_only_operation;
            case "ConfigApiUpdatePgpTemplate":
                return checkIfSameOrNewerThanEmVersion?singletonList("AFT - UPDATE PGP TEMPLATE"):ApiToAuditOperationUtil.read_only_operation;
            case "ConfigApiDeletePgpTemplate":
                return checkIfSameOrNewerThanEmVersion?singletonList("AFT - DELETE PGP TEMPLATE"):ApiToAuditOperationUtil.read_only_operation;
            case "ConfigApiAddZosTemplate":
                return checkIfSameOrNewerThanEmVersion?singletonList("AFT - ADD MVS FILE TEMPLATE"):ApiToAuditOperationUtil.read_only_operation;
            case "ConfigApiUpdateZosTemplate":
                return checkIfSameOrNewerThanEmVersion?singletonList("AFT - UPDATE MVS FILE TEMPLATE"):ApiToAuditOperationUtil.read_only_operation;
            case "ConfigApiDeleteZosTemplate":
                return checkIfSameOrNewerThanEmVersion?singletonList("AFT - DELETE MVS FILE TEMPLATE"):ApiToAuditOperationUtil.read_only_operation;
            case "ConfigApiUpdateMftConfiguration":
                return checkIfSameOrNewerThanEmVersion?singletonList("UPDATE CM CONFIGURATION"):ApiToAuditOperationUtil.read_only_operation;
            // Host and cluster SSH authorization share one gated audit name, so the audit entry
            // does not show which of the two was called.
            case "ConfigApiAuthorizeMftSshHost":
            case "ConfigApiAuthorizeMftSshCluster":
                return checkIfSameOrNewerThanEmVersion?singletonList("AFT - AUTHORIZE SSH HOST"):ApiToAuditOperationUtil.read_only_operation;
            case "ConfigApiUpdateFtsSettings":
                return checkIfSameOrNewerThanEmVersion?singletonList("AFT - UPDATE AFT SERVER CONFIGURATION"):ApiToAuditOperationUtil.read_only_operation;
            // Cleanup requests and every archive rule add, update or delete are grouped under one
            // archive configuration audit name.
            case "ConfigApiSendArchiveCleanupRequest":
            case "ConfigApiUpdateArchiveRule":
            case "ConfigApiDeleteArchiveRule":
            case "ConfigApiAddArchiveRule":
                return singletonList("ARCHIVE SERVER CONF");
            // Session calls, including password change, login and logout, also map to the
            // read-only list, the same result the large first group gives.
            case "SessionApiUpdateMyPassword":
            case "SessionApiDoLogin":
            case "SessionApiDoLogout":
                return ApiToAuditOperationUtil.read_only_operation;
            case "ConfigApiSetExtractorServiceMgm":
                return singletonList("AG UPDATE EXTRACTOR PROP");
            case "ConfigApiSetAgentServiceStatus":
                return singletonList("AG SET EXTRACTOR STATUS");
            case "ConfigApiAddEMSystemParameter":
                return singletonList("ADD EM SYSTEM PARAMETER");
            case "ConfigApiDeleteEMSystemParameter":
                return singletonList("DELETE EM SYSTEM PARAMETER");
            // Each of these parameter and setting writes maps to two audit names at once: the EM
            // system parameter update and the control shell command. asList gives a fixed-size
            // list, so a caller that adds to it gets UnsupportedOperationException.
            case "ConfigApiSetSystemParam":
            case "ConfigApiSetSystemSetting":
            case "ConfigApiEnableMcpServer":
            case "ConfigApiDisableMcpServer":
            case "ConfigApiSetMcpSystemSettings":
            case "ConfigApiAddJettLlmProvider":
            case "ConfigApiSetWorkflowInsightsDataExportSystemParams":
                return asList("UPDATE EM SYSTEM PARAMETER", "CCM CONTROL SHELL COMMAND");
            // Unlike the group above, the result depends on which parameter is written. The helper
            // adds an AI enable or disable name when the parameter resolves to EnableEmGenAI.
            case "ConfigApiSetEmSystemParameterValue":
                return getSetEmSystemParameterValueAuditOperation(apiObject);
            // The helper reads the activation object from the request fields and appends ENABLE or
            // DISABLE AI FEATURES to the same two base names used above.
            case "ConfigApiActivateAIFeatures":
                return getAiFeaturesActivationAuditOperation(apiObject);
            case "ConfigApiRefreshServerSystemSettings":
                // A settings refresh returns both the SYS PARAM and the ZOS SYS PARAM update
                // names, without looking at the request.
                return asList("UPDATE SYS PARAM", "UPDATE ZOS SYS PARAM");
            // Adding a server, through either the public or the internal name, yields the
            // Control-M add name plus the new EM component name. ConfigApiRemoveControlmServer
            // mirrors this with the two delete names.
            case "ConfigApiAddServer":
            case "ConfigApiAddServerInternal":
                return asList("ADD CONTROL-M", "NEW EM COMPONENT");
            case "ConfigApiRemoveControlmServer":
                return asList("DELETE CONTROL-M", "DELETE EM COMPONENT");
            // Pause and resume are not told apart: both record the same pause request name.
            case "ConfigApiCtmPause":
            case "ConfigApiResumeCtm":
                return singletonList("SET PAUSE REQUEST");
            case "ConfigApiDatabaseToSyncMode":
                return singletonList("REPLICATION MODE");
            case "ConfigApiReplicateDatabase":
                return singletonList("START REPLICATION");
            // Failover and fallback map to the same Control-M name, as do the EM pair further
            // down, so the direction of the move is not part of the audit name.
            case "ConfigApiFailover":
                return singletonList("MOVE CTM CONTROL");
            case "ConfigApiFallback":
                return singletonList("MOVE CTM CONTROL");
            case "ConfigApiSetasprimary":
                return singletonList("SET CTM PRIMARY");
            case "ConfigApiSetEmAsPrimary":
                return singletonList("SET EM PRIMARY");
            // Automatic and manual failover mode share one name; the chosen mode is not encoded in
            // it.
            case "ConfigApiSetEMFailoverModeAutomatic":
                return singletonList("SET EM FAILOVER MODE");
            case "ConfigApiSetEMFailoverModeManual":
                return singletonList("SET EM FAILOVER MODE");
            case "ConfigApiPerformEmFailover":
                return singletonList("MOVE EM CONTROL");
            case "ConfigApiPerformEmFallback":
                return singletonList("MOVE EM CONTROL");
            // Adding a host, with or without an agent, returns both the add and the authorize
            // names. Deletion, and authorization alone, map to one name each below.
            case "ConfigApiAddRemoteHost":
            case "ConfigApiAddAgentlessHost":
                return asList("ADD REMOTE HOST", "AUTHORIZE REMOTE HOST");
            case "ConfigApiDeleteRemoteHost":
            case "ConfigApiDeleteAgentlessHost":
                return singletonList("DELETE REMOTE HOST");
            case "ConfigApiAuthorizeSshKnownRemotehost":
            case "ConfigApiAuthorizeSshKnownAgentlesshost":
                return singletonList("AUTHORIZE REMOTE HOST");
            case "ConfigApiUpdateAgentlessHost":
                return singletonList("UPDATE REMOTE HOST");
            case "ConfigApiAddAgent":
                return singletonList("ADD CTM AGENT");
            case "ConfigApiDeleteAgent":
                return singletonList("DELETE CTM AGENT");
            case "ConfigApiEnableAgent":
            case "ConfigApiEnableAgentlessHost":
                return singletonList("ENABLE REMOTE HOST");
            case "ConfigApiDisableAgent":
            case "ConfigApiDisableAgentlessHost":
                return singletonList("DISABLE REMOTE HOST");
            case "ConfigApiRecycleItem":
                return singletonList("RECYCLE COMPONENT");
            // Agent system parameter writes and load balancer updates share one agent parameter
            // audit name.
            case "ConfigApiSetAgentsSysParameter":
            case "ConfigApiSetAgentParameter":
            case "ConfigApiUpdateLoadBalancer":
                return singletonList("UPDATE AGENT SYSTEM PARAMETER");
            case "ConfigApiAddHostToHostgroup":
                return singletonList("ADD CTM HOST GROUP");
            case "ConfigApiDeleteHostFromGroup":
            case "ConfigApiDeleteHostGroup":
                return singletonList("DELETE CTM HOST GROUP");
            case "ConfigApiUpdateHostsInHostgroup":
                return singletonList("UPDATE CTM HOST GROUP");
            case "ConfigApiAddSecret":
                return singletonList("CREATE DEFINITION ITEM");
            case "ConfigApiUpdateSecret":
                return singletonList("UPDATE DEFINITION ITEM");
            case "ConfigApiDeleteSecret":
                return singletonList("DELETE DEFINITION ITEM");
            case "ConfigApiCreateRunAsUser":
                return singletonList("ADD NEW RUN AS USER");
            case "ConfigApiUpdateRunAsUser":
                return singletonList("UPDATE RUN AS USER");
            case "ConfigApiDeleteRunAsUser":
                return singletonList("DELETE RUN AS USER");
            case "ConfigApiAddUser":
                return singletonList("CREATE USER");
            case "ConfigApiDeleteUser":
                return singletonList("DELETE USER");
            // Profile, password and role-membership changes for a user all map to MODIFY USER.
            // Roles themselves are recorded with the GROUP names that follow.
            case "ConfigApiUpdateUser":
            case "ConfigApiChangeUserPassword":
            case "ConfigApiAddRoleToUser":
            case "ConfigApiRemoveRoleFromUser":
                return singletonList("MODIFY USER");
            case "ConfigApiAddRole":
                return singletonList("CREATE GROUP");
            case "ConfigApiUpdateRole":
            case "ConfigApiRenameRole":
                return singletonList("MODIFY GROUP");
            case "ConfigApiDeleteAuthorizationRole":
                return singletonList("DELETE GROUP");
            // Shout destinations and shout destination lists get separate names; lists are
            // recorded as SHOUT TABLE.
            case "ConfigApiAddShoutDestination":
                return singletonList("CREATE SHOUT DESTINATION");
            case "ConfigApiUpdateShoutDestination":
                return singletonList("UPDATE SHOUT DESTINATION");
            case "ConfigApiSetActiveShoutDestinationList":
                return singletonList("SET ACTIVE SHOUT TABLE");
            case "ConfigApiDeleteShoutDestinationList":
                return singletonList("DELETE SHOUT TABLE");
            case "ConfigApiDeleteShoutDestination":
                return singletonList("DELETE SHOUT DESTINATION");
            // Enable, disable and unmanaged here, and managed and update further down, all record
            // the same Control-M properties name, so the kind of change is not visible in the
            // audit name.
            case "ConfigApiEnableCtmServer":
                return singletonList("UPDATE CONTROL-M PROPERTIES");
            case "ConfigApiDisableCtmServer":
                return singletonList("UPDATE CONTROL-M PROPERTIES");
            case "ConfigApiUnmanagedCtmServer":
                return singletonList("UPDATE CONTROL-M PROPERTIES");
            // CTM security users, groups and attributes each get their own add, update and delete
            // names, distinct from the EM user and group names above.
            case "ConfigApiAddCtmSecurityUser":
                return singletonList("ADD CTM USER");
            case "ConfigApiUpdateCtmSecurityUser":
                return singletonList("UPDATE CTM USER");
            case "ConfigApiDeleteCtmSecurityUser":
                return singletonList("DELETE CTM USER");
            case "ConfigApiAddCtmSecurityGroup":
                return singletonList("ADD CTM GROUP");
            case "ConfigApiUpdateCtmSecurityGroup":
                return singletonList("UPDATE CTM GROUP");
            case "ConfigApiDeleteCtmSecurityGroup":
                return singletonList("DELETE CTM GROUP");
            case "ConfigApiUpdateCtmSecurityAttributes":
                return singletonList("UPDATE CTM SEC");
            case "ConfigApiManagedCtmServer":
                return singletonList("UPDATE CONTROL-M PROPERTIES");
            case "ConfigApiUpdateServer":
                return singletonList("UPDATE CONTROL-M PROPERTIES");
            // Gateway create, remove and update use the generic EM component names shared with the
            // explicit EM component calls.
            case "ConfigApiCreateGateway":
            case "ConfigApiAddEMComponent":
                return singletonList("NEW EM COMPONENT");
            case "ConfigApiRemoveCtmGateway":
            case "ConfigApiDeleteEMComponent":
                return singletonList("DELETE EM COMPONENT");
            case "ConfigApiUpdateCtmGateway":
            case "ConfigApiUpdateEMComponent":
                return singletonList("UPDATE EM COMPONENT");
            case "ConfigApiDefineServer":
                return singletonList("ADD CONTROL-M");
            // The request is not inspected here, so all four component-state names are returned.
            // ConfigApiUpdateEmComponentDesiredState instead picks exactly one of them from the
            // body.
            case "ConfigApiSetCtmDesiredState":
                return      asList("STOP COMPONENT","START COMPONENT",
                        "RECYCLE COMPONENT","IGNORE COMPONENT");
            // The audit name is built from the request's command rather than taken from a fixed
            // label; the helper below sets the prefix rule.
            case"ConfigApiSendCtlCommand":
                return    getControlShellCommandAuditOperation(apiObject);
            case "ConfigApiUpdateEmComponentDesiredState":
                return getEmComponentDesiredStateAuditOperation(apiObject);
            // Alert and exception-alert maintenance map to distinct names, and exception alerts
            // use the XALERT forms.
            case "ConfigApiRemoveOldAlerts":
                return singletonList("ERASE OLD ALERTS");
            case "ConfigApiSetExceptionAlertStatusToHandled":
                return singletonList("HANDLE XALERT");
            case "ConfigApiSetExceptionAlertStatusToUnHandled":
                return singletonList("UNHANDLE XALERT");
            case "ConfigApiUpdateExceptionAlertNote":
                return singletonList("UPDATE XALERT NOTE");
            case "ConfigApiRemoveOldExceptionAlerts":
                return singletonList("ERASE OLD XALERTS");
            // Each tenant allowlist action gets its own name, while the allowlist read calls stay
            // in the read-only group.
            case "ConfigApiCreateTenantAllowlist":
                return singletonList("CREATE ALLOWLIST");
            case "ConfigApiUpdateTenantAllowlist":
                return singletonList("UPDATE ALLOWLIST");
            case "ConfigApiDeleteTenantAllowlist":
                return singletonList("DELETE ALLOWLIST");
            case "ConfigApiDisableTenantAllowlist":
                return singletonList("DISABLE ALLOWLIST");
            case "ConfigApiEnableTenantAllowlist":
                return singletonList("ENABLE ALLOWLIST");
            case "ConfigApiAcknowledgeTenantAllowlist":
                return singletonList("ACKNOWLEDGE ALLOWLIST");
            // Although its name starts with Get, data export retrieval gets its own audit name
            // instead of joining the read-only group.
            case "ConfigApiGetDataExport":
                return Collections.singletonList("GET DATA EXPORT");
            case "ConfigApiActivateDataExport":
                return Collections.singletonList("ACTIVATE DATA EXPORT");
            // Any name not listed above, including one that differs only in letter case, returns
            // the util's separate unmatched constant rather than read_only_operation.
            default:
                return ApiToAuditOperationUtil.unmatched;
        }

    }
    /**
     * Picks the one audit name that matches the requested EM component state. The request body
     * must be stored under the key body as an EmComponentDesiredState. If there is no fields map
     * or no such key, the call counts as read-only.
     */
    private List<String> getEmComponentDesiredStateAuditOperation(ValidationApiObject apiObject) {
        if (apiObject.getFields() == null || !apiObject.getFields().containsKey("body")) {
            return ApiToAuditOperationUtil.read_only_operation;
        }

        // The cast assumes the body entry is an EmComponentDesiredState, and any other type throws
        // ClassCastException. A null desired state would make the String switch throw
        // NullPointerException.
        String desiredState = ((EmComponentDesiredState) apiObject.getFields().get("body")).getDesiredState();
        // Matching is exact and case-sensitive. For example, Down gives STOP COMPONENT, while down
        // or an unlisted state breaks out of the switch.
        switch (desiredState) {
            case "Up":
                return singletonList("START COMPONENT");
            case "Down":
                return singletonList("STOP COMPONENT");
            case "Recycle":
                return singletonList("RECYCLE COMPONENT");
            case "Ignore":
                return singletonList("IGNORE COMPONENT");
            default:
                break;
        }

        // Reached for any state string not handled by the switch, and such a call is recorded as
        // read-only.
        return ApiToAuditOperationUtil.read_only_operation;
    }

    /**
     * Decides whether an AI activation request is recorded as enabling or disabling AI features.
     * The activation object is looked up under the key activation, and a missing fields map, key
     * or value makes the call read-only.
     */
    private List<String> getAiFeaturesActivationAuditOperation(ValidationApiObject apiObject) {
        if (apiObject.getFields() == null || !apiObject.getFields().containsKey("activation")) {
            return ApiToAuditOperationUtil.read_only_operation;
        }

        AIFeaturesActivation activation = (AIFeaturesActivation) apiObject.getFields().get("activation");
        if (activation == null) {
            return ApiToAuditOperationUtil.read_only_operation;
        }

        // Every AI activation result starts from the same two names used for system parameter
        // writes. asList is fixed-size, which is why appendOperation copies it before adding.
        List<String> baseOperations = asList("UPDATE EM SYSTEM PARAMETER", "CCM CONTROL SHELL COMMAND");
        // The flag is compared through Boolean.TRUE.equals, so if isActive returns null it counts
        // as false. For example, a null flag yields UPDATE EM SYSTEM PARAMETER, CCM CONTROL SHELL
        // COMMAND and DISABLE AI FEATURES.
        switch (String.valueOf(Boolean.TRUE.equals(activation.isActive()))) {
            case "true":
                return appendOperation(baseOperations, "ENABLE AI FEATURES");
            case "false":
                return appendOperation(baseOperations, "DISABLE AI FEATURES");
            default:
                break;
        }

        return ApiToAuditOperationUtil.read_only_operation;
    }

    /**
     * Returns a new ArrayList holding the base names followed by the extra one. The copy is needed
     * because the asList base is fixed-size and a direct add would throw
     * UnsupportedOperationException. The base list is left unchanged, and each caller gets its own
     * mutable list.
     */
    private static List<String> appendOperation(List<String> baseOperations, String operation) {
        List<String> operations = new ArrayList<>(baseOperations);
        operations.add(operation);
        return operations;
    }

    /**
     * Maps an EM system parameter write to its audit names. Unlike the other helpers, missing data
     * never yields read-only: without a fields map, a params key or a params object, the two base
     * names are returned. Only a write to EnableEmGenAI adds a third, AI-related name.
     */
    private List<String> getSetEmSystemParameterValueAuditOperation(ValidationApiObject apiObject) {
        List<String> baseOperations = asList("UPDATE EM SYSTEM PARAMETER", "CCM CONTROL SHELL COMMAND");
        if (apiObject.getFields() == null || !apiObject.getFields().containsKey("params")) {
            return baseOperations;
        }

        EmSystemParam params = (EmSystemParam) apiObject.getFields().get("params");
        if (params == null) {
            return baseOperations;
        }

        // Guava's Enums.getIfPresent looks for a HiddenSystemParametersAliases constant whose name
        // equals the submitted parameter name exactly, and toJavaUtil turns the Guava Optional
        // into a java.util Optional.
        Optional<HiddenSystemParametersAliases> aliases = Enums.getIfPresent(
                HiddenSystemParametersAliases.class,
                params.getName()
        ).toJavaUtil();
        // An alias is replaced by the real parameter name it maps to, so a write through an alias
        // and a write through the real name are audited the same way. Names that are not aliases
        // are used as given.
        String paramName = aliases.isPresent() ? aliases.get().getRealParamName() : params.getName();
        // The resolved name is compared case-sensitively with the name of the EnableEmGenAI
        // constant.
        if (AllowedUpdateSystemParameter.EnableEmGenAI.name().equals(paramName)) {
            // Only Y or y enables; any other value, including null because equalsIgnoreCase(null)
            // is false, records DISABLE AI FEATURES. For example, value y gives the two base names
            // plus ENABLE AI FEATURES.
            boolean active = "Y".equalsIgnoreCase(params.getValue());
            return appendOperation(baseOperations, active ? "ENABLE AI FEATURES" : "DISABLE AI FEATURES");
        }

        return baseOperations;
    }

    /**
     * Builds a single audit name from a control shell request. The request parameters must be
     * stored under the key ctlRequestParams; otherwise the call is recorded as read-only.
     */
    private List<String> getControlShellCommandAuditOperation(ValidationApiObject apiObject){

        if(apiObject.getFields()!=null &&
                apiObject.getFields().containsKey("ctlRequestParams"))
        {
            CtlRequestParams ctlRequestParams = (CtlRequestParams) apiObject.getFields().get("ctlRequestParams");
            // The prefix defaults to ZOS_CSHELL_ and switches to EM_CSHELL_ only when isEm reports
            // true.
            String prefix="ZOS_CSHELL_";
            if(ctlRequestParams.isEm())
                prefix="EM_CSHELL_";
            // The command is upper-cased with the default locale and appended to the prefix. For
            // example, command stop with isEm true becomes EM_CSHELL_STOP, and with isEm false it
            // becomes ZOS_CSHELL_STOP. A null command would throw NullPointerException.
            String operation=prefix+ctlRequestParams.getCommand().toUpperCase();
            return Collections.singletonList(operation);
        }
        return ApiToAuditOperationUtil.read_only_operation;
    }

}
