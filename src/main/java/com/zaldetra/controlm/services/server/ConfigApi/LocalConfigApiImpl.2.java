package com.zaldetra.controlm.services.server.ConfigApi;

import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.model.HttpStatusHolder;

import io.swagger.api.ApiException;
import io.swagger.api.ConfigApiController;
import io.swagger.model.AddAgentParams;
import io.swagger.model.AddRemoteHostParams;
import io.swagger.model.AddServerParams;
import io.swagger.model.AddSshKeyPollingResult;
import io.swagger.model.AgentDetailsList;
import io.swagger.model.AgentThingProperties;
import io.swagger.model.ArchiveRule;
import io.swagger.model.ArchiveRulesList;
import io.swagger.model.ClusterAuthorizationData;
import io.swagger.model.ComponentKeyWithStatusType;
import io.swagger.model.ComponentMftKeyType;
import io.swagger.model.DataAssuranceGatewayData;
import io.swagger.model.DiagnosticsDataCollectionResult;
import io.swagger.model.HubData;
import io.swagger.model.RoleHeaderList;
import io.swagger.model.RoleProperties;
import io.swagger.model.SSHKeyData;
import io.swagger.model.ServerDefinitionParams;
import io.swagger.model.StringListResult;
import io.swagger.model.SuccessData;

import jakarta.servlet.http.HttpServletRequest;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service
public class LocalConfigApiImpl extends ConfigApiController.Impl {
    private static Logger log = LoggerFactory.getLogger(LocalConfigApiImpl.class.getName());

    @Override
    public SuccessData writeClientLogs(
            final MultipartFile logMessages,
            HttpServletRequest httpServletRequest,
            HttpStatusHolder httpStatusHolder,
            final Annotation annotation) throws ApiException {
        log.debug("writeClientLogs is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to write logs in local.");
    }

    @Override
    public SuccessData deleteSecret(
            final String name,
            HttpServletRequest httpServletRequest,
            HttpStatusHolder httpStatusHolder,
            final Annotation annotation) throws ApiException {
        log.debug("setSystemParam is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to delete secret. The system is not configured, please run 'ctm configure' and try again");
    }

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

    @Override
    public AddSshKeyPollingResult pollAddSshKeyRequestByPollingID(
            final String pollingId,
            HttpServletRequest httpServletRequest,
            HttpStatusHolder httpStatusHolder,
            final Annotation annotation) throws ApiException {
        log.debug("pollAddSshKeyRequestByPollingID is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to poll add new ssh key by polling id. The system is not configured, please run 'ctm configure' and try again");
    }

    @Override
    public DiagnosticsDataCollectionResult pollDataCollectionByPollingID(
            final String pollingId,
            HttpServletRequest httpServletRequest,
            HttpStatusHolder httpStatusHolder,
            final Annotation annotation) throws ApiException {
        log.debug("pollDataCollectionByPollingID is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to poll Agent diagnostic data. The system is not configured, please run 'ctm configure' and try again");
    }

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

    @Override
    public StringListResult listSecrets(
            HttpServletRequest httpServletRequest,
            HttpStatusHolder httpStatusHolder,
            final Annotation annotation
    ) throws ApiException {
        log.debug("setSystemParam is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get secrets list. The system is not configured, please run 'ctm configure' and try again");
    }

    @Override
    public SuccessData addServer(
            final AddServerParams body,
            HttpServletRequest httpServletRequest,
            HttpStatusHolder httpStatusHolder,
            final Annotation annotation) throws ApiException {
        log.debug("addServer by discover is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to add controlm server by discover. The system is not configured, please run 'ctm configure' and try again");
    }

    @Override
    public SuccessData defineServer(ServerDefinitionParams body, HttpServletRequest httpServletRequest, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
        log.debug("add server definition is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to add controlm server. The system is not configured, please run 'ctm configure' and try again");
    }

    @Override
    public SuccessData addServerInternal(
            final AddServerParams body,
            HttpServletRequest httpServletRequest,
            HttpStatusHolder httpStatusHolder,
            final Annotation annotation) throws ApiException {
        log.debug("addServerInternal by discover is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to add controlm server by discover. The system is not configured, please run 'ctm configure' and try again");
    }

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

    @Override
    public SuccessData removeControlmServer(
            final String ctm,
            HttpServletRequest httpServletRequest,
            HttpStatusHolder httpStatusHolder,
            final Annotation annotation) throws ApiException {
        log.debug("removeServer is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to remove controlm server. The system is not configured, please run 'ctm configure' and try again");
    }

    @Override
    public SuccessData removeGateway(
            final String gatewayName,
            HttpServletRequest httpServletRequest,
            HttpStatusHolder httpStatusHolder,
            final Annotation annotation) throws ApiException {
        log.debug("removeGateway is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to remove gateway. The system is not configured, please run 'ctm configure' and try again");
    }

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

    @Override
    public SuccessData removeHubFromCluster(
            final String agentname,
            HttpServletRequest httpServletRequest,
            HttpStatusHolder httpStatusHolder,
            final Annotation annotation) throws ApiException {
        log.debug("removeHubFromCluster is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to remove Hub from cluster. The system is not configured, please run 'ctm configure' and try again");
    }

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

    @Override
    public SuccessData removeOldAlerts(
            final String date,
            HttpServletRequest httpServletRequest,
            HttpStatusHolder httpStatusHolder,
            final Annotation annotation) throws ApiException {
        log.debug("removeOldAlerts is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to remove old alerts. The system is not configured, please run 'ctm configure' and try again");
    }

    @Override
    public SuccessData removeOldExceptionAlerts(
            final Integer daysToKeep,
            HttpServletRequest httpServletRequest,
            HttpStatusHolder httpStatusHolder,
            final Annotation annotation) throws ApiException {
        log.debug("removeOldExceptionAlerts is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to remove old exception alerts. The system is not configured, please run 'ctm configure' and try again");
    }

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

    @Override
    public SuccessData replicateDatabase(
            final String server,
            HttpServletRequest httpServletRequest,
            HttpStatusHolder httpStatusHolder,
            final Annotation annotation) throws ApiException {
        log.debug("replicate database is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to replicate database. The system is not configured, please run 'ctm configure' and try again");
    }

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

    @Override
    public SuccessData activateHub(
            final ComponentMftKeyType hubData,
            HttpServletRequest httpServletRequest,
            HttpStatusHolder httpStatusHolder,
            final Annotation annotation) throws ApiException {
        log.debug("activateHub is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to activate hub. The system is not configured, please run 'ctm configure' and try again");
    }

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

    @Override
    public SuccessData addAgentSaaS(
            final AgentThingProperties body,
            HttpServletRequest httpServletRequest,
            HttpStatusHolder httpStatusHolder,
            final Annotation annotation) throws ApiException {
        log.debug("addAgent is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to add agent to the SaaS system. The system is not configured, please run 'ctm configure' and try again");
    }

    @Override
    public SuccessData addArchiveRule(
            final ArchiveRule rule,
            HttpServletRequest httpServletRequest,
            HttpStatusHolder httpStatusHolder,
            final Annotation annotation) throws ApiException {
        log.debug("addArchiveRule is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to add archive rule. The system is not configured, please run 'ctm configure' and try again");
    }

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

    @Override
    public ArchiveRulesList getAllArchiveRules(
            HttpServletRequest httpServletRequest,
            HttpStatusHolder httpStatusHolder,
            final Annotation annotation) throws ApiException {
        log.debug("getAllArchiveRules is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get all archive rules. The system is not configured, please run 'ctm configure' and try again");
    }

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

    @Override
    public List<ComponentKeyWithStatusType> getAllHubs(
            HttpServletRequest httpServletRequest,
            HttpStatusHolder httpStatusHolder,
            final Annotation annotation) throws ApiException {
        log.debug("getAllHubs is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get all hubs. The system is not configured, please run 'ctm configure' and try again");
    }

    @Override
    public List<HubData> getAllHubsData(
            HttpServletRequest httpServletRequest,
            HttpStatusHolder httpStatusHolder,
            final Annotation annotation) throws ApiException {
        log.debug("getAllHubsData is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get all Hubs Data. The system is not configured, please run 'ctm configure' and try again");
    }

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

    @Override
    public List<String> getAllLdapGroups(
            final String ldap,
            HttpServletRequest httpServletRequest,
            HttpStatusHolder httpStatusHolder,
            final Annotation annotation) throws ApiException {
        log.debug("getAllLdapGroups is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get all Ldap Groups. The system is not configured, please run 'ctm configure' and try again");
    }

    @Override
    public List<ComponentKeyWithStatusType> getAllMFTAgents(
            HttpServletRequest httpServletRequest,
            HttpStatusHolder httpStatusHolder,
            final Annotation annotation) throws ApiException {
        log.debug("getAllMFTAgents is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get all MFT agents. The system is not configured, please run 'ctm configure' and try again");
    }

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
}
