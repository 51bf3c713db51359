package io.swagger.api;

import com.zaldetra.controlm.services.server.ConfigApi.LocalConfigApiImpl;
import com.zaldetra.controlm.services.server.ConfigApi.RemoteConfigApiImpl;
import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.annotation.AnnotationValidationService;
import com.zaldetra.controlm.services.server.cms.ThriftCmsApi;
import com.zaldetra.controlm.services.server.configuration.BaseRequestImpl;
import com.zaldetra.controlm.services.server.configuration.SystemParametersService;
import com.zaldetra.controlm.services.server.metrics.MetricsStorage;
import com.zaldetra.controlm.services.server.model.HttpStatusHolder;
import com.zaldetra.controlm.services.server.validation.ApiValidationService;
import io.swagger.model.AIFeaturesActivation;
import io.swagger.model.AddAgentParams;
import io.swagger.model.AddGatewayParams;
import io.swagger.model.AddRemoteHostParams;
import io.swagger.model.AddServerParams;
import io.swagger.model.AgentInHostgroup;
import io.swagger.model.AgentThingProperties;
import io.swagger.model.AgentsInGroupSuccessData;
import io.swagger.model.ArchiveRule;
import io.swagger.model.AuditOperationData;
import io.swagger.model.AuthorizeSSHData;
import io.swagger.model.CertificateSigningRequestData;
import io.swagger.model.ClusterAuthorizationData;
import io.swagger.model.ComponentMftKeyType;
import io.swagger.model.CtmSecGroupData;
import io.swagger.model.CtmSecUserData;
import io.swagger.model.CtmServerRenameParams;
import io.swagger.model.CtmServerRenameReport;
import io.swagger.model.DataAssuranceGatewayData;
import io.swagger.model.DataAssuranceRegisterProperties;
import io.swagger.model.DataExportActivation;
import io.swagger.model.DiagnosticsDataCollectionInformation;
import io.swagger.model.EmComponentDef;
import io.swagger.model.ExternalUserData;
import io.swagger.model.FolderPropertiesData;
import io.swagger.model.GatewayData;
import io.swagger.model.HostRestriction;
import io.swagger.model.MfteDbConfig;
import io.swagger.model.PgpTemplateData;
import io.swagger.model.RunAsUserData;
import io.swagger.model.SSHKeyData;
import io.swagger.model.SSHKeySecretData;
import io.swagger.model.SecretKeyValue;
import io.swagger.model.ServerDefinitionParams;
import io.swagger.model.ShoutDestination;
import io.swagger.model.SuccessData;
import io.swagger.model.TenantAllowlistRequest;
import io.swagger.model.UserGroupPropertiesData;
import io.swagger.model.UserPassword;
import io.swagger.model.ZosTemplateData;

import jakarta.servlet.http.HttpServletRequest;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * Spring REST entry point for the config API; the request-handling bodies are not here, and the
 * controller holds two implementations of the same contract, a local one and a remote one.
 */
@RestController
public class ConfigApiController implements ConfigApi {

	/**
	 * Local implementation of the config operations; it is injected by field, so it stays null
	 * when the class is built outside a Spring context.
	 */
	@Autowired
	private LocalConfigApiImpl localImpl;

	/**
	 * Remote implementation of the same operations; code that picks between it and localImpl must
	 * give both the same arguments, since both are reached through the one signature set in Impl.
	 */
	@Autowired
	private RemoteConfigApiImpl remoteImpl;
	
	/**
	 * Field injection has no null check, so a missing bean fails at context start-up rather than
	 * on the first request.
	 */
	@Autowired
    private ApiValidationService validationService;
	
	@Autowired
    private AnnotationValidationService annotationValidationService;

	/**
	 * Thrift client for CMS calls; it is shared by every request this singleton controller serves.
	 */
	@Autowired
	private ThriftCmsApi cmsApi;

	@Autowired
	private SystemParametersService systemParametersService;
	
	/**
	 * Package-private, unlike the other fields, so classes in io.swagger.api can read the metrics
	 * storage directly.
	 */
	@Autowired
	MetricsStorage ms;



	/**
	 * Contract that each backing implementation fills in, one method per config operation. Every
	 * method takes the raw servlet request, a HttpStatusHolder through which the implementation
	 * sets the HTTP status to return, and the Annotation context, and it reports failure by
	 * throwing ApiException. Adding an operation here forces both LocalConfigApiImpl and
	 * RemoteConfigApiImpl to implement it, if they extend Impl, or they stop compiling. Impl
	 * extends BaseRequestImpl, so behaviour shared across requests comes from there.
	 */
	public static abstract class Impl extends BaseRequestImpl {

		/**
		 * ComponentMftKeyType is also the argument type of deactivateHub and addSite, so changing
		 * that model touches all three operations.
		 */
		public abstract SuccessData activateHub(ComponentMftKeyType activate,HttpServletRequest request,  HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract SuccessData activateAIFeatures(AIFeaturesActivation activateAIFeatures, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract SuccessData activateDataExport(DataExportActivation messageData, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		/**
		 * Takes only plain strings and no body; the site, leader hub and tenant identify the
		 * server to activate.
		 */
		public abstract SuccessData activateSelfHostedServer(String siteName, String leaderHubId, String tenantId, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract SuccessData deactivateHub(ComponentMftKeyType deactivate,HttpServletRequest request,  HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract SuccessData addHubToCluster(String clusterName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		/**
		 * Unlike addHubToCluster, this one also takes the MFT database settings for the hub being
		 * added.
		 */
		public abstract SuccessData addHubToClusterForSite(String siteName, String clusterName, MfteDbConfig mfteDbConfig, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		/**
		 * Has the Async suffix and, unlike the synchronous site variant, takes no MfteDbConfig.
		 */
		public abstract SuccessData addHubToClusterForSiteAsync(String siteName, String clusterName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract SuccessData addSite(String siteName, ComponentMftKeyType resource, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		/**
		 * accessTokenHub is passed as a plain string next to the cluster data; callers should keep
		 * it out of logs.
		 */
		public abstract SuccessData authorizeMftSshCluster(String siteName, String clusterToAuthorize, String accessTokenHub, ClusterAuthorizationData clusterAuthorizationData, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract SuccessData authorizeMftSshHost(String siteName, String clusterToAuthorize, String hostToAuthorize, String userNameAtCluster, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		/**
		 * The LLM provider profile comes in as an uploaded file, not as a typed model, so the
		 * implementation must parse it and handle an empty upload.
		 */
		public abstract SuccessData addJettLlmProvider(MultipartFile jettLlmProviderProfileString, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
	    public abstract SuccessData addEMComponent(EmComponentDef emComponentDef, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
	    public abstract SuccessData deleteEMComponent(String environmentManagerName, String componentType, String providerName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
	    /**
	     * The system parameter comes in as a file upload; deleteEMSystemParameter instead names
	     * each part separately, from the manager name through the connection profile.
	     */
	    public abstract SuccessData addEMSystemParameter(MultipartFile emSystemParameterFile, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract SuccessData deleteEMSystemParameter(String environmentManagerName, String providerId, String parameterGroup, String variable, String region, String connectionProfile, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract SuccessData addWDAGateway(String serverName, String gatewayType, DataAssuranceGatewayData gatewayObject, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract SuccessData deleteHostGroup(String agent, String hostGroup, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract SuccessData createGateway(AddGatewayParams addGatewayParams, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract SuccessData addGateway(GatewayData body, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract SuccessData addGatewayForSite(String siteName, GatewayData body, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		/**
		 * Has the same parameter list as addServer; the two differ only in the implementation
		 * behind them.
		 */
		public abstract SuccessData addServerInternal(AddServerParams addServerParams, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract SuccessData addServer(AddServerParams addServerParams, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract SuccessData defineServer(ServerDefinitionParams serverDefinitionParams, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract SuccessData createAuditOperation(AuditOperationData body, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		/**
		 * Despite its name, roleName is the uploaded role definition file, not a plain name
		 * string.
		 */
		public abstract SuccessData addRole(MultipartFile roleName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract SuccessData deleteAuthorizationRole(String roleName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		/**
		 * The user definition comes in as a multipart file, while changeUserPassword and
		 * deleteUser identify the user by name.
		 */
		public abstract SuccessData addUser(MultipartFile body, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract SuccessData changeUserPassword(String userName, UserPassword password, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		/**
		 * force is a boxed Boolean, so it can be null when the caller leaves it out;
		 * implementations must not unbox it without a check.
		 */
		public abstract SuccessData deleteUser(String userName, Boolean force, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		/**
		 * ver is passed through as a string; no format is enforced at this level.
		 */
		public abstract SuccessData databaseToSyncMode(String ver, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract SuccessData ctmPause(String githash, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract SuccessData addCtmSecurityUser(String serverName, CtmSecUserData ctmSecUserData, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract SuccessData addCtmSecurityGroup(String serverName, CtmSecGroupData ctmSecGroupData, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract SuccessData deleteCtmSecurityUser(String serverName, String userName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract SuccessData addSecret(SecretKeyValue keyValue, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract SuccessData deleteCtmSecurityGroup(String serverName, String groupName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract SuccessData deleteSecret(String id, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract SuccessData deleteMFTRuleForSite(String siteName, String ruleName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
	    public abstract SuccessData deleteMFTRule(String ruleName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
	    public abstract SuccessData deleteMFTProcessingRuleForSite(String siteName, String jettRuleId, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
	    public abstract SuccessData addMFTProcessingRuleForSite(String siteName, MultipartFile jettRuleImportEntity, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
	    /**
	     * Returns a String, unlike most operations, which return SuccessData; the same holds for
	     * addMFTRule and createAgentCertificateSigningRequest.
	     */
	    public abstract String addMFTRuleForSite(String siteName, MultipartFile ruleDefinition, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract String addMFTRule(MultipartFile ruleDefinition, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract SuccessData addMFTFolder(FolderPropertiesData folderProperties, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract SuccessData addMFTFolderForSite(String siteName, FolderPropertiesData folderProperties, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract SuccessData deleteMFTFolder(String folderId, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract SuccessData deleteMFTFolderForSite(String siteName, String folderId, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract SuccessData addExternalUserOrUserGroupToMFTFolder(String folderName, String principalId, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		/**
		 * Takes a user id and a user group name separately, while the non-site variant takes one
		 * principalId; one of the two may be left empty by the caller.
		 */
		public abstract SuccessData addExternalUserOrUserGroupToMFTFolderForSite(String siteName, String folderName, String neededUserId, String userGroupName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract SuccessData deleteExternalUserFromMFTUserGroupForSite(String siteName, String userGroupName, String userId, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract SuccessData deleteExternalUserOrUserGroupFromMFTFolder(String folderName, String userGroup, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract SuccessData deleteExternalUserOrUserGroupFromMFTFolderForSite(String siteName, String folderId, String principalId, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract SuccessData addExternalUser(ExternalUserData body, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract SuccessData addExternalUserForSite(String siteName, ExternalUserData body, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract SuccessData deleteExternalUser(String userName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract SuccessData deleteExternalUserForSite(String siteName, String userName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		/**
		 * The add operations for LDAP and external users on a group return the updated
		 * UserGroupPropertiesData, while the matching delete operations return only SuccessData.
		 */
		public abstract UserGroupPropertiesData addLdapUserToMFTUserGroupForSite(String siteName, String userName, String ldapUserName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract UserGroupPropertiesData addExternalUserToMFTUserGroupForSite(String siteName, String userName, String externalUserName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract SuccessData deleteLdapUserFromMFTUserGroupForSite( String siteName, String userName, String ldapUserName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract SuccessData deleteLdapGroupFromMFTUserGroupForSite( String siteName, String userName, String ldapGroupName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract UserGroupPropertiesData addLdapGroupToMFTUserGroupForSite(String siteName, String userName, String ldapGroupName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract SuccessData addRoleToLdapGroup(String ldapGroupName, String roleName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract SuccessData deleteRoleFromLdapGroup(String ldapGroupName, String roleName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract SuccessData deleteMftUserGroup(String groupName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract SuccessData deleteMftUserGroupForSite(String siteName, String groupName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract SuccessData addRoleToUser(String userName, String roleName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract SuccessData addMftUserGroup(UserGroupPropertiesData userGroupProperties, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract SuccessData addMftUserGroupForSite(String siteName, UserGroupPropertiesData userGroupProperties, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract SuccessData deleteArchiveRule(String agentId, String ruleName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract SuccessData addArchiveRule(ArchiveRule ruleJson, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract SuccessData deleteHostRestrictions(String agentId, String host, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract SuccessData addHostRestriction(String agentId, HostRestriction hostRestriction, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		/**
		 * The agentless and remote host variants differ: the first takes an AuthorizeSSHData body,
		 * the second a user name instead.
		 */
		public abstract SuccessData authorizeSshKnownAgentlesshost(String agentId, String remoteHostId, AuthorizeSSHData authorizeSSHData, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract SuccessData authorizeSshKnownRemotehost(String agentId, String userName, String remoteHostId, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract SuccessData addSshKey(String agentId, SSHKeyData sshKeyData, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract SuccessData deleteSshKey(String agentId, String remoteHostId, String keyName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		/**
		 * Removes a key described by its secret data, while deleteSshKey picks the key by remote
		 * host and key name.
		 */
		public abstract SuccessData deletePublicSshKey(String agentId, SSHKeySecretData sshKeyData, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract SuccessData addAgentSaaS(AgentThingProperties body, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		/**
		 * The three diagnostics collectors are asynchronous, so SuccessData only acknowledges the
		 * request; it does not report that collection has finished.
		 */
		public abstract SuccessData collectEmServerDiagnosticsDataAsync(String serverName, DiagnosticsDataCollectionInformation diagnosticsDataCollectionInformation, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract SuccessData collectCtmServerDiagnosticsDataAsync(String serverName, DiagnosticsDataCollectionInformation diagnosticsDataCollectionInformation, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract SuccessData collectAgentDiagnosticsDataAsync(String serverName, String agentName, DiagnosticsDataCollectionInformation diagnosticsDataCollectionInformation, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
	    public abstract SuccessData ctmServerDisconnect(String serverName, String agentName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;		
		public abstract SuccessData addShoutDestination(String serverName, String destinationListName, ShoutDestination shoutDestination, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract SuccessData deleteShoutDestination(String serverName, String destinationListName, String destinationName, String destinationType, String destination, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract SuccessData deleteShoutDestinationList(String serverName, String destinationListName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract SuccessData deleteCa(String serverName, String agentId, String caId, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract String createAgentCertificateSigningRequest(String agentName, String serverName, CertificateSigningRequestData csrData, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		/**
		 * The certificate arrives as an uploaded file, and agentStoreType names the agent store
		 * that receives it.
		 */
		public abstract SuccessData addCa(String serverName, String agentId, MultipartFile certData, String agentStoreType, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract SuccessData deleteRemoteHost(String agentName, String remoteHostId, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract SuccessData addRemoteHost(String agentId, AddRemoteHostParams remoteHost, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract SuccessData addAgent(String agentId, AddAgentParams agentObject, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract SuccessData deleteAgent(String agentId, String server, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		/**
		 * Takes the same AddRemoteHostParams model as addRemoteHost, so a change to that model
		 * affects both operations.
		 */
		public abstract SuccessData addAgentlessHost(String agentId, AddRemoteHostParams agentObject, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract SuccessData deleteAgentlessHost(String agentId, String remoteHost, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract SuccessData createRunAsUser(String agentId, RunAsUserData runAsUserData, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract SuccessData deleteRunAsUser(String agentId, String runAsUserType, String runAsUserName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract SuccessData daOnPremRegister(DataAssuranceRegisterProperties daProduct, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract SuccessData addPgpTemplate(String siteName, String templateName, String userId, PgpTemplateData body, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract SuccessData deletePgpTemplate(String siteName, String templateName, String userId, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract SuccessData addZosTemplate(String siteName, String templateName, String userId, ZosTemplateData body, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract SuccessData deleteZosTemplate(String siteName, String templateName, String userId, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		/**
		 * Adding or removing a host returns the agents in the group, not only a success flag.
		 */
		public abstract AgentsInGroupSuccessData addHostToHostgroup(String siteName, String hostGroup, AgentInHostgroup hostargentData, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract AgentsInGroupSuccessData deleteHostFromGroup(String siteName, String hostGroup, String agentName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract SuccessData ctmServerRename(String srcServerName, CtmServerRenameParams ctmServerRenameParams, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		/**
		 * Preview takes the same arguments as ctmServerRename but returns a report instead of
		 * SuccessData; callers can compare the two outputs before renaming.
		 */
		public abstract CtmServerRenameReport ctmServerRenamePreview(String srcServerName, CtmServerRenameParams ctmServerRenameParams, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract SuccessData createTenantAllowlist(TenantAllowlistRequest body, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		public abstract SuccessData deleteTenantAllowlist(String tenantName, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
		/**
		 * Takes no body or identifier; everything it uses comes from the request and context.
		 */
		public abstract SuccessData acknowledgeTenantAllowlist(HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation context) throws ApiException;
	}
}
