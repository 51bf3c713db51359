package com.zaldetra.controlm.services.server.ConfigApi;

import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.model.HttpStatusHolder;

import io.swagger.api.ApiException;
import io.swagger.api.ConfigApiController;
import io.swagger.model.AgentLogEntry;
import io.swagger.model.AuditOperationData;
import io.swagger.model.CtlRequestParams;
import io.swagger.model.CtlResponse;
import io.swagger.model.CtmAddonActivation;
import io.swagger.model.CtmSecGroup;
import io.swagger.model.CtmSecGroupData;
import io.swagger.model.CtmSecSecurityAttributes;
import io.swagger.model.CtmSecSecurityEntities;
import io.swagger.model.CtmSecUser;
import io.swagger.model.CtmSecUserData;
import io.swagger.model.DataAssuranceConfigrationData;
import io.swagger.model.DataAssuranceGatewayData;
import io.swagger.model.DataExportActivation;
import io.swagger.model.DataExportResponse;
import io.swagger.model.EnvironmentsDetails;
import io.swagger.model.EnvironmentsTestResult;
import io.swagger.model.HeartBeatResponse;
import io.swagger.model.HighAvailabilityStatus;
import io.swagger.model.SecretDescriptors;
import io.swagger.model.StringList;
import io.swagger.model.SuccessData;
import io.swagger.model.TenantAllowlistInfo;
import io.swagger.model.TenantAllowlistItem;
import io.swagger.model.TenantAllowlistRequest;
import io.swagger.model.TenantAllowlistUpdateRequest;
import io.swagger.model.TenantAllowlistsResponse;
import io.swagger.model.TenantUrls;
import io.swagger.model.UsageAlertsDetails;
import io.swagger.model.UsageAlertsState;
import io.swagger.model.WDAAgentsDataList;
import io.swagger.model.WDADatasetInput;
import io.swagger.model.WDADatasetNames;
import io.swagger.model.WDADatasetSchemaResponse;
import io.swagger.model.WDADatasetsAndSchemas;
import io.swagger.model.WDAFileMetricsResponse;
import io.swagger.model.WDATestValidationRuleInput;
import io.swagger.model.WDATestValidationRuleResponse;

import jakarta.servlet.http.HttpServletRequest;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

/*
 * Operations that are not supported on a local server: each one rejects the request
 * with an internal server error.
 */
@Service
public class LocalConfigApiImpl extends ConfigApiController.Impl {
    private static Logger log = LoggerFactory.getLogger(LocalConfigApiImpl.class.getName());

    @Override
    public DataAssuranceConfigrationData getDataAssuranceConfiguration(String server, String agent,
            HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getDataAssuranceConfiguration is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get WDA conofgiration.");
    }

    @Override
    public SuccessData performEmFallback(HttpServletRequest request, HttpStatusHolder statusHolder,
            Annotation annotation) throws ApiException {
        log.debug("performEmFallback is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to perform Em Fallback");
    }

    @Override
    public HighAvailabilityStatus getEMHighAvailabilityStatus(HttpServletRequest request, HttpStatusHolder statusHolder,
            Annotation annotation) throws ApiException {
        log.debug("getEMHighAvailabilityStatus is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get EM High Availability Status");
    }

    @Override
    public HighAvailabilityStatus getCTMHighAvailabilityStatus(String server, HttpServletRequest request,
            HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getCTMHighAvailabilityStatus is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get CTM High Availability Status");
    }

    @Override
    public String getCaList(String server, String agent, HttpServletRequest request,
            HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getCaList is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get Ca List");
    }

    @Override
    public SuccessData addCa(String server, String agent, MultipartFile caFile, String aliases,
            HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("addCa is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to add CA");
    }

    @Override
    public List<String> getVaultProviders(HttpServletRequest request, HttpStatusHolder statusHolder,
            Annotation annotation) throws ApiException {
        log.debug("getVaultProviders is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get Vault Providers");
    }

    @Override
    public List<WDAAgentsDataList> getWDAAgentsDataList(HttpServletRequest request, HttpStatusHolder statusHolder,
            Annotation annotation) throws ApiException {
        log.debug("getWDAAgentsDataList is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get WDA Agents Lists.");
    }

    @Override
    public List<DataAssuranceGatewayData> getWDAGateways(String server, String agent, HttpServletRequest request,
            HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getWDAGateways is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get dataAssurance Gateways List.");
    }

    @Override
    public List<SecretDescriptors> getVaultDescriptors(StringList providers, HttpServletRequest request,
            HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getVaultProviders is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get Vault Providers");
    }

    @Override
    public SuccessData updateCtmSecurityUser(String ctmName, String userName, CtmSecUser ctmSecUserUpdated,
            HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("updateCtmSecurityUser is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to update ctm security user");
    }

    @Override
    public SuccessData deleteCtmSecurityUser(String ctmName, String userName, HttpServletRequest request,
            HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("deleteCtmSecurityUser is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to delete ctm security user");
    }

    @Override
    public SuccessData addCtmSecurityUser(String ctmName, CtmSecUserData ctmSecUserData, HttpServletRequest request,
            HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("addCtmSecurityUser is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to add ctm security user");
    }

    @Override
    public SuccessData addCtmSecurityGroup(String ctmName, CtmSecGroupData ctmSecGroupData, HttpServletRequest request,
            HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("addCtmSecurityGroup is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to add ctm security group");
    }

    @Override
    public SuccessData updateCtmSecurityGroup(String ctmName, String groupName, CtmSecGroup ctmSecGroupUpdated,
            HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("updateCtmSecurityGroup is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to update ctm security group");
    }

    @Override
    public SuccessData deleteCtmSecurityGroup(String ctmName, String groupName, HttpServletRequest request,
            HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("deleteCtmSecurityGroup is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to delete ctm security group");
    }

    @Override
    public SuccessData updateCtmSecurityAttributes(String ctmName, String entityName,
            CtmSecSecurityAttributes ctmSecSecurityAttributesUpdated, HttpServletRequest request,
            HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("updateCtmSecurityAttributes is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to update ctm security attributes");
    }

    @Override
    public CtmSecSecurityAttributes getCtmSecurityAttributes(String ctmName, String entityName,
            HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getCtmSecurityAttributes is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get ctm security attributes of an entity");
    }

    @Override
    public List<AgentLogEntry> getAgentsLog(HttpServletRequest request, HttpStatusHolder statusHolder,
            Annotation annotation) throws ApiException {
        log.debug("getAgentsLog is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get Vault getAgentsLog");
    }

    @Override
    public CtlResponse sendCtlCommand(String name, CtlRequestParams ctlRequestParams, HttpServletRequest request,
            HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to run control shell command");
    }

    @Override
    public HeartBeatResponse sendHeartBeat(HttpServletRequest request, HttpStatusHolder statusHolder,
            Annotation annotation) throws ApiException {
        log.debug("sendHeartBeat is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to send heartbeat");
    }

    @Override
    public WDADatasetsAndSchemas getWDADatasets(WDADatasetInput inputParams, HttpServletRequest request,
            HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getWDADatasets is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get WDA datasets.");
    }

    @Override
    public WDADatasetNames getWDADatasetNames(String server, String agent, String dataSourceName,
            HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getWDADatasetNames is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get WDA dataset names.");
    }

    @Override
    public WDADatasetSchemaResponse getWDADatasetSchema(String server, String agent, String dataSourceName,
            String dataset, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation)
            throws ApiException {
        log.debug("getWDADatasetSchema is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get WDA dataset schema.");
    }

    @Override
    public WDAFileMetricsResponse getWDAFileMetrics(String server, String agent, String fileType,
            HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getWDAFileMetrics is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get WDA file metrics.");
    }

    @Override
    public WDATestValidationRuleResponse testWDAValidationRule(String server, String agent,
            WDATestValidationRuleInput inputParams, HttpServletRequest request, HttpStatusHolder statusHolder,
            Annotation annotation) throws ApiException {
        log.debug("testWDAValidationRule is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to test WDA validation rule.");
    }

    @Override
    public CtmSecSecurityEntities getCtmSecurityEntities(String ctmName, HttpServletRequest request, HttpStatusHolder statusHolder,
            Annotation annotation) throws ApiException {
        log.debug("updateCtmSecurityAttributes is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to update ctm security attributes");
    }

    @Override
    public SuccessData pollAddHubToClusterForSiteAsyncByPollingID(String siteName, String agentname, String pollingId,
            HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("pollAddHubToClusterForSiteAsyncByPollingID is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to run pollAddHubToClusterForSiteAsyncByPollingID.");
    }

    @Override
    public SuccessData setActivateCtmAddon(CtmAddonActivation ctmAddonActivation, HttpServletRequest request,
            HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("setActivateCtmAddon is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to run setActivateCtmAddon.");
    }

    @Override
    public DataExportResponse getDataExport(String dataType, String name, HttpServletRequest request,
            HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getDataExport is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to run getDataExport.");
    }

    @Override
    public SuccessData activateDataExport(DataExportActivation activation, HttpServletRequest request,
            HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("activateDataExport is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to run activateDataExport.");
    }

    @Override
    public SuccessData createTenantAllowlist(TenantAllowlistRequest allowlistRequest, HttpServletRequest request,
            HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("createTenantAllowlist is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to create tenant allowlist. The system is not configured, please run 'ctm configure' and try again");
    }

    @Override
    public TenantAllowlistItem getTenantAllowlist(String allowlistId, HttpServletRequest request,
            HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getTenantAllowlist is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get tenant allowlist. The system is not configured, please run 'ctm configure' and try again");
    }

    @Override
    public SuccessData updateTenantAllowlist(String allowlistId, TenantAllowlistUpdateRequest allowlistUpdateRequest,
            HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("updateTenantAllowlist is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to update tenant allowlist. The system is not configured, please run 'ctm configure' and try again");
    }

    @Override
    public SuccessData deleteTenantAllowlist(String allowlistId, HttpServletRequest request, HttpStatusHolder statusHolder,
            Annotation annotation) throws ApiException {
        log.debug("deleteTenantAllowlist is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to delete tenant allowlist. The system is not configured, please run 'ctm configure' and try again");
    }

    @Override
    public TenantAllowlistsResponse getAllTenantAllowlists(HttpServletRequest request, HttpStatusHolder statusHolder,
            Annotation annotation) throws ApiException {
        log.debug("getAllTenantAllowlists is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to getAllTenantAllowlists tenant . The system is not configured, please run 'ctm configure' and try again");
    }

    @Override
    public SuccessData disableTenantAllowlist(TenantAllowlistInfo allowlist_ids, HttpServletRequest request,
            HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.info("disableTenantAllowlist called");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "disableTenantAllowlist is not implemented yet");

    }

    @Override
    public SuccessData enableTenantAllowlist(TenantAllowlistInfo allowlist_ids, HttpServletRequest request,
            HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.info("enableTenantAllowlist called");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "enableTenantAllowlist is not implemented yet");
    }

    @Override
    public SuccessData acknowledgeTenantAllowlist(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation)
            throws ApiException {
        log.debug("acknowledgeTenantAllowlist is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to acknowledge tenant allowlist.");
    }

    @Override
    public TenantUrls getTenantUrls(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation)
            throws ApiException {
        log.debug("getTenantUrls is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get tenant URLs. The system is not configured, please run 'ctm configure' and try again");
    }

    @Override
    public SuccessData setUsageAlerts(UsageAlertsDetails usageAlertsDetails,
            HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug(" setUsageAlerts is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to run  setUsageAlerts.");
    }

    @Override
    public UsageAlertsDetails getUsageAlerts(HttpServletRequest request, HttpStatusHolder statusHolder,
            Annotation annotation) throws ApiException {
        log.debug(" getUsageAlerts is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to run  getUsageAlerts.");
    }

    @Override
    public UsageAlertsState getUsageAlertsState(HttpServletRequest request, HttpStatusHolder statusHolder,
            Annotation annotation) throws ApiException {
        log.debug(" getUsageAlertsState is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to run  getUsageAlertsState.");
    }

    @Override
    public SuccessData enabledUsageAlerts(HttpServletRequest request, HttpStatusHolder statusHolder,
            Annotation annotation) throws ApiException {
        log.debug(" enabledUsageAlerts is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to run  enabledUsageAlerts.");
    }

    @Override
    public SuccessData disabledUsageAlerts(HttpServletRequest request, HttpStatusHolder statusHolder,
            Annotation annotation) throws ApiException {
        log.debug(" disableUsageAlerts is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to run  disableUsageAlerts.");
    }

    @Override
    public EnvironmentsTestResult testUsageAlertsEnvironmentConnectivity(
            EnvironmentsDetails environmentsDetails, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation)
            throws ApiException {
        log.debug(" testUsageAlertsEnvironmentConnectivity is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to run  testUsageAlertsEnvironmentConnectivity.");
    }

    @Override
    public SuccessData triggerJettForConfigurationUpdate(HttpServletRequest request,
            HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug(" triggerJettForConfigurationUpdate is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to run  trigger Jett For Configuration Update. The system is not configured, please run 'ctm configure' and try again");
    }

    @Override
    public SuccessData createAuditOperation(AuditOperationData auditOperationData,
            HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {

        log.debug(" createAuditOperation is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to run create audit operation. The system is not configured, please run 'ctm configure' and try again");
    }

}
