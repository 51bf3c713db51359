package com.zaldetra.controlm.services.server.ConfigApi;

import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.model.HttpStatusHolder;

import io.swagger.api.ApiException;
import io.swagger.api.ConfigApiController;
import io.swagger.model.ActionsAuthRecord;
import io.swagger.model.AddOns;
import io.swagger.model.AllMFTDataSettings;
import io.swagger.model.ComponentKeyWithStatusType;
import io.swagger.model.ComponentMftKeyType;
import io.swagger.model.ExternalUserData;
import io.swagger.model.ExtractServicePropParams;
import io.swagger.model.FolderPropertiesData;
import io.swagger.model.FoldersUsersSettingsAndMetadataProperties;
import io.swagger.model.KeyValueTypeListResult;
import io.swagger.model.MFTExternalUserProjectionData;
import io.swagger.model.MFTFolderProjectionData;
import io.swagger.model.MfteDbConfig;
import io.swagger.model.SSHKeySecretData;
import io.swagger.model.SshKeyProperties;
import io.swagger.model.StringListResult;
import io.swagger.model.SuccessData;
import io.swagger.model.UserGroupPropertiesData;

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

    @Override
    public List<MFTExternalUserProjectionData> getMFTExternalUsersProjection(String filter, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getMFTExternalUsersProjection is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get MFT External  Users Projection. The system is not configured, please run 'ctm configure' and try again");
    }

    @Override
    public List<MFTExternalUserProjectionData> getMFTExternalUsersProjectionForSite(String siteName, String filter, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getMFTExternalUsersProjectionForSite is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get MFT External  Users Projection for site. The system is not configured, please run 'ctm configure' and try again");
    }

    @Override
    public List<MFTFolderProjectionData> getMFTFoldersProjection(String filter, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getMFTFoldersProjection is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get mft folders Projection. The system is not configured, please run 'ctm configure' and try again");
    }

    @Override
    public List<MFTFolderProjectionData> getMFTFoldersProjectionForSite(String siteName, String filter, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getMFTFoldersProjectionForSite is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get mft folders Projection for site. The system is not configured, please run 'ctm configure' and try again");
    }

    @Override
    public FoldersUsersSettingsAndMetadataProperties getAllB2bData(ComponentMftKeyType componentMftKeyType, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getFoldersUsersSettingsAndMetadataUsing is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get FoldersUsersSettingsAndMetadataUsing. The system is not configured, please run 'ctm configure' and try again");
    }

    @Override
    public AllMFTDataSettings getAllMFTDataSettings(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getAllMFTDataSettings is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get all mft data settings. The system is not configured, please run 'ctm configure' and try again");
    }

    @Override
    public AllMFTDataSettings getAllMFTDataSettingsForSite(String siteName, String language, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getAllMFTDataSettingsForSite is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get all mft data settings for site. The system is not configured, please run 'ctm configure' and try again");
    }

     @Override
    public List<String> getAllOrganizationGroups(String organizationgroup, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
         log.debug("getAllOrganizationGroups is not supported in local server");
         throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get all organization groups. The system is not configured, please run 'ctm configure' and try again");
     }

    @Override
    public List<String> getAllOrganizationUsers(String organizationUser, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getAllOrganizationUsers is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get all organization users. The system is not configured, please run 'ctm configure' and try again");
    }

    @Override
    public List<ComponentKeyWithStatusType> getAllEligibleAgentsForCluster(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getAllEligibleAgentsForCluster is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get getAllEligibleAgentsForCluster. The system is not configured, please run 'ctm configure' and try again");
    }

    @Override
    public List<ComponentKeyWithStatusType> getAllEligibleAgentsForClusterForSite(String siteName, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getAllEligibleAgentsForClusterForSite is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get getAllEligibleAgentsForClusterForSite. The system is not configured, please run 'ctm configure' and try again");
    }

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

    @Override
    public SuccessData generateMftRsaSshKey(String ctm, String agent, SshKeyProperties sshKeyProperties, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("generateMftRsaSshKey is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to generate Rsa Ssh key pair [ association. The system is not configured, please run 'ctm configure' and try again");
    }

    @Override
    public List<ActionsAuthRecord> getActionsAuth(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("sendCmsRequest is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get CCM actions auth DB table. The system is not configured, please run 'ctm configure' and try again");
    }

    @Override
    public List<ActionsAuthRecord> getActionsAuthorizations(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getActionsAuthorizations is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get CCM actions auth DB table. The system is not configured, please run 'ctm configure' and try again");
    }

    @Override
    public AddOns getAddOnStatus(String addons, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getAddOnInfoList is not supported");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to getAddOnInfoList");
    }

    @Override
    public String getAddonProperties(String name, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getAddonProperties is not supported");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to getAddonProperties. The system is not configured, please run 'ctm configure' and try again");
    }

    @Override
    public ExtractServicePropParams getExtractorServiceMgm(String server, String agent, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getExtractorServiceMgm is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get extractor service properties. The system is not configured, please run 'ctm configure' and try again");
    }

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

    @Override
        public KeyValueTypeListResult getAgentDetails(String ctm, String agent, String platform, String state,
                                                      HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
            log.debug("getAgentDetails is not supported in local server");
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get agent details. The system is not configured, please run 'ctm configure' and try again");
        }

    @Override
        public StringListResult getAgentLocaleList(String ctm, String agent, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
            log.debug("getAgentLocaleList is not supported in local server");
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get locale list. The system is not configured, please run 'ctm configure' and try again");
        }

    @Override
    public SuccessData setasprimary(String ctm, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        return null;
    }

    @Override
    public SuccessData deleteMFTFolder(String name, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("deleteMFTFolder is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to delete folder. The system is not configured, please run 'ctm configure' and try again");
    }

    @Override
    public SuccessData deleteMFTFolderForSite(String siteName, String folderName, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("deleteMFTFolderForSite is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to delete folder for site. The system is not configured, please run 'ctm configure' and try again");
    }

    @Override
    public SuccessData deleteMFTProcessingRuleForSite(String siteName, String ruleName, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("deleteMFTProcessingRuleForSite is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to delete processing rule. The system is not configured, please run 'ctm configure' and try again");
    }

    @Override
    public SuccessData deleteMFTRule(String ruleName, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("deleteMFTRule is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to delete rule. The system is not configured, please run 'ctm configure' and try again");
    }

    @Override
    public SuccessData deleteMFTRuleForSite(String siteName, String ruleName, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("deleteMFTRuleForSite is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to delete rule for site. The system is not configured, please run 'ctm configure' and try again");
    }
    @Override
    public SuccessData deleteMftUserGroup(String name, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("deleteMftUserGroup is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to delete user group. The system is not configured, please run 'ctm configure' and try again");
    }

    @Override
    public SuccessData deleteMftUserGroupForSite(String siteName, String name, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("deleteMftUserGroupForSite is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to delete user group for site. The system is not configured, please run 'ctm configure' and try again");
    }

    @Override
    public SuccessData deleteZosTemplate(String ctm, String agent, String templateName, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("deleteZosTemplate is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to delete z/OS template. The system is not configured, please run 'ctm configure' and try again");
    }

    @Override
    public SuccessData deletePgpTemplate(String ctm, String agent, String templateName, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("deletePgpTemplate is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to delete pgp template. The system is not configured, please run 'ctm configure' and try again");
    }

    @Override
    public SuccessData deletePublicSshKey(String ctm, SSHKeySecretData sshKeySecretData, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("deletePublicSshKey is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to delete ssh key. The system is not configured, please run 'ctm configure' and try again");
    }

    @Override
    public SuccessData addMFTFolder(FolderPropertiesData folderPropertiesData, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("addMFTFolder is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to add folder. The system is not configured, please run 'ctm configure' and try again");
    }

    @Override
    public SuccessData addMFTFolderForSite(String siteName, FolderPropertiesData folderPropertiesData, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("addMFTFolderForSite is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to add folder for site. The system is not configured, please run 'ctm configure' and try again");
    }

    @Override
    public SuccessData addMFTProcessingRuleForSite(String siteName, MultipartFile rulePropertiesFile, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("addMFTProcessingRuleForSite is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to add MFT processing rules for site. The system is not configured, please run 'ctm configure' and try again");
    }

    @Override
    public String addMFTRule(MultipartFile ruleProperties, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("addMFTRule is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to add rule. The system is not configured, please run 'ctm configure' and try again");
    }

    @Override
    public String addMFTRuleForSite(String siteName, MultipartFile rulePropertiesFile, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("addMFTRuleForSite is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to add rule for site. The system is not configured, please run 'ctm configure' and try again");
    }

    @Override
    public SuccessData addHubToCluster(String agentName,
                                       HttpServletRequest request,
                                       HttpStatusHolder statusHolder,
                                       Annotation annotation) throws ApiException
    {
        log.debug("addMftToCluster is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to add Mft To Cluster. The system is not configured, please run 'ctm configure' and try again");
    }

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

    @Override
    public SuccessData addHubToClusterForSiteAsync(String siteName, String agentName, HttpServletRequest request,
                                                   HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("addHubToClusterForSiteAsync is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to add Mft To Cluster for site. The system is not configured, please run 'ctm configure' and try again");
    }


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

    @Override
    public SuccessData addMftUserGroup(UserGroupPropertiesData userGroupPropertiesData,
                                       HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation)
                                       throws ApiException
    {
        log.debug("addMftUserGroup is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to add user group. The system is not configured, please run 'ctm configure' and try again");
    }
}
