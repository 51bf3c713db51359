package com.zaldetra.controlm.services.server.ConfigApi;

import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.model.HttpStatusHolder;

import io.swagger.api.ApiException;
import io.swagger.api.ConfigApiController;
import io.swagger.model.AgentCertificateExpirationData;
import io.swagger.model.AgentSysParamSetSuccessData;
import io.swagger.model.AgentsDataList;
import io.swagger.model.AgentsSysParamSetData;
import io.swagger.model.CtmagSetExtractServiceStatus;
import io.swagger.model.DiagnosticsDataCollectionInformation;
import io.swagger.model.EmSystemParam;
import io.swagger.model.ExternalUserData;
import io.swagger.model.FolderPropertiesData;
import io.swagger.model.GatewayData;
import io.swagger.model.KeyValueTypeListResult;
import io.swagger.model.MftConfigurationData;
import io.swagger.model.PgpTemplateData;
import io.swagger.model.SetAgentParamsList;
import io.swagger.model.SuccessData;
import io.swagger.model.UserGroupDetailsData;
import io.swagger.model.UserGroupPropertiesData;
import io.swagger.model.ZosTemplateData;

import jakarta.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service
public class LocalConfigApiImpl extends ConfigApiController.Impl {
    private static Logger log = LoggerFactory.getLogger(LocalConfigApiImpl.class.getName());

    @Override
    public SuccessData addMftUserGroupForSite(String fullSiteName, UserGroupPropertiesData userGroupPropertiesData, HttpServletRequest request,
                                              HttpStatusHolder statusHolderForCrudOperation, Annotation annotation)
            throws ApiException {
        log.debug("addMftUserGroupForSite is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to add user group for site. The system is not configured, please run 'ctm configure' and try again");

    }

    @Override
    public SuccessData addZosTemplate(String ctm, String agent, String templateName, ZosTemplateData zosTemplateData,
                                      HttpServletRequest request,
                                      HttpStatusHolder statusHolderForCrudOperation, Annotation annotation) throws ApiException {
        log.debug("addZosTemplate is not supported in local server");

        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to add z/OS template. The system is not configured, please run 'ctm configure' and try again");
    }

    @Override
    public SuccessData addPgpTemplate(String ctm, String agent, String templateName, PgpTemplateData pgpTemplateData,
                                      HttpServletRequest request,
                                      HttpStatusHolder statusHolderForCrudOperation, Annotation annotation) throws ApiException {
        log.debug("addPgpTemplate is not supported in local server");

        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to add pgp template. The system is not configured, please run 'ctm configure' and try again");
    }

    @Override
    public SuccessData updateMFTFolder(String folderName, FolderPropertiesData folderPropertiesData, HttpServletRequest request,
                                       HttpStatusHolder statusHolderForCrudOperation, Annotation annotation) throws ApiException {
        log.debug("updateMFTFolder is not supported in local server");

        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to update folder. The system is not configured, please run 'ctm configure' and try again");
    }

    @Override
    public SuccessData updateMFTFolderForSite(String fullSiteName, String folderName, FolderPropertiesData folderPropertiesData,
                                              HttpServletRequest request,
                                              HttpStatusHolder statusHolderForCrudOperation, Annotation annotation) throws ApiException {
        log.debug("updateMFTFolderForSite is not supported in local server");

        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to update folder for site. The system is not configured, please run 'ctm configure' and try again");
    }

    @Override
    public SuccessData updateMFTProcessingRuleForSite(String fullSiteName, String ruleName, MultipartFile rulePropertiesFile, HttpServletRequest request,
                                                      HttpStatusHolder statusHolderForCrudOperation, Annotation annotation) throws ApiException {
        log.debug("updateMFTProcessingRuleForSite is not supported in local server");

        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to update rule for site. The system is not configured, please run 'ctm configure' and try again");

    }

    @Override
    public String updateMFTRule(String ruleName, MultipartFile multipartFile, HttpServletRequest request,
                                HttpStatusHolder statusHolderForCrudOperation, Annotation annotation) throws ApiException {
        log.debug("updateMFTRule is not supported in local server");

        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to update rule. The system is not configured, please run 'ctm configure' and try again");

    }

    @Override
    public String updateMFTRuleForSite(String fullSiteName, String ruleName, MultipartFile multipartFile, HttpServletRequest request,
                                       HttpStatusHolder statusHolderForCrudOperation, Annotation annotation) throws ApiException {
        log.debug("updateMFTRuleForSite is not supported in local server");

        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to update rule for site. The system is not configured, please run 'ctm configure' and try again");
    }

    @Override
    public SuccessData updateMftUserGroup(String name, UserGroupDetailsData userGroupDetailsData, HttpServletRequest request,
                                          HttpStatusHolder statusHolderForCrudOperation, Annotation annotation) throws ApiException {
        log.debug("updateMftUserGroup is not supported in local server");

        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to update user group. The system is not configured, please run 'ctm configure' and try again");
    }

    @Override
    public SuccessData updateMftUserGroupForSite(String fullSiteName, String name, UserGroupDetailsData userGroupDetailsData, HttpServletRequest request,
                                                 HttpStatusHolder statusHolderForCrudOperation, Annotation annotation)
            throws ApiException {
        log.debug("updateMftUserGroupForSite is not supported in local server");

        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to update user group for site. The system is not configured, please run 'ctm configure' and try again");

    }

    @Override
    public SuccessData updateZosTemplate(String ctm, String agent, String templateName, ZosTemplateData zosTemplateData,
                                         HttpServletRequest request,
                                         HttpStatusHolder statusHolderForCrudOperation, Annotation annotation) throws ApiException {
        log.debug("updateZosTemplate is not supported in local server");

        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to update z/OS template. The system is not configured, please run 'ctm configure' and try again");
    }

    @Override
    public SuccessData updatePgpTemplate(String ctm, String agent, String templateName, PgpTemplateData pgpTemplateData,
                                         HttpServletRequest request,
                                         HttpStatusHolder statusHolderForCrudOperation, Annotation annotation) throws ApiException {
        log.debug("updatePgpTemplate is not supported in local server");

        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to update pgp template. The system is not configured, please run 'ctm configure' and try again");
    }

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

        log.debug("addExternalUser is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to add external mft user. The system is not configured, please run 'ctm configure' and try again");

    }

    @Override
    public SuccessData addExternalUserForSite(String fullSiteName, ExternalUserData externalUserData,
                                              HttpServletRequest request, HttpStatusHolder statusHolderForCrudOperation, Annotation annotation)
            throws ApiException {

        log.debug("addExternalUserForSite is not supported in local server");

        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to add external mft user for site. The system is not configured, please run 'ctm configure' and try again");

    }

    @Override
    public SuccessData addExternalUserOrUserGroupToMFTFolder(String folderName, String userOrGroup, HttpServletRequest request, HttpStatusHolder statusHolderForCrudOperation, Annotation annotation) throws ApiException {

        log.debug("addExternalUserToMFTFolder is not supported in local server");

        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to add external mft user to folder. The system is not configured, please run 'ctm configure' and try again");

    }

    @Override
    public SuccessData addExternalUserOrUserGroupToMFTFolderForSite(String fullSiteName, String folderName, String userOrGroup, String accessLevel, HttpServletRequest request, HttpStatusHolder statusHolderForCrudOperation, Annotation annotation) throws ApiException {
        log.debug("addExternalUserOrUserGroupToMFTFolderForSite is not supported in local server");

        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to add external mft user to folder for site. The system is not configured, please run 'ctm configure' and try again");

    }

    @Override
    public UserGroupPropertiesData addExternalUserToMFTUserGroupForSite(String fullSiteName, String groupName, String userToAdd, HttpServletRequest request, HttpStatusHolder statusHolderForCrudOperation, Annotation annotation) throws ApiException {

        log.debug("addExternalUserToMFTUserGroupForSite is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to add external mft user to group for site. The system is not configured, please run 'ctm configure' and try again");
    }

    @Override
    public SuccessData addGateway(GatewayData gatewayData,
                                  HttpServletRequest request, HttpStatusHolder statusHolderForCrudOperation, Annotation annotation)
            throws ApiException {

        log.debug("addGateway is not supported in local server");


        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to add gateway. The system is not configured, please run 'ctm configure' and try again");

    }

    @Override
    public SuccessData addGatewayForSite(String fullSiteName, GatewayData gatewayData,
                                         HttpServletRequest request, HttpStatusHolder statusHolderForCrudOperation, Annotation annotation)
            throws ApiException {

        log.debug("addGatewayForSite is not supported in local server");

        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to add gateway for site. The system is not configured, please run 'ctm configure' and try again");
    }

    @Override
    public SuccessData deleteExternalUserOrUserGroupFromMFTFolder(String folderName, String userOrGroup, HttpServletRequest request, HttpStatusHolder statusHolderForCrudOperation, Annotation annotation) throws ApiException {

        log.debug("deleteExternalUserFromMFTFolder is not supported in local server");

        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to delete external mft user from folder. The system is not configured, please run 'ctm configure' and try again");

    }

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
        log.debug("starting removeCtmGateway for server: {}, gateway: {}", emServer, gtwHostName);
        return null;
    }

    @Override
    public SuccessData deleteExternalUser(String userName, HttpServletRequest request,
                                          HttpStatusHolder statusHolderForCrudOperation, Annotation annotation)
            throws ApiException {
        log.debug("deleteExternalUser is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to delete external user. The system is not configured, please run 'ctm configure' and try again");

    }

    @Override
    public SuccessData deleteExternalUserForSite(String fullSiteName, String exUserName, HttpServletRequest request,
                                                 HttpStatusHolder statusHolderForCrudOperation, Annotation annotation)
            throws ApiException {
        log.debug("deleteExternalUserForSite is not supported in local server");

        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to delete external user for site. The system is not configured, please run 'ctm configure' and try again");
    }

    @Override
    public SuccessData deleteExternalUserFromMFTUserGroupForSite(String fullSiteName, String groupName, String userToDelete, HttpServletRequest request, HttpStatusHolder statusHolderForCrudOperation, Annotation annotation) throws ApiException {
        log.debug("deleteExternalUserFromMFTUserGroupForSite is not supported in local server");

        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to delete external mft user from group for site. The system is not configured, please run 'ctm configure' and try again");
    }


    @Override
    public SuccessData updateExternalUser(String username, ExternalUserData externalUserData,
                                          HttpServletRequest request,
                                          HttpStatusHolder statusHolderForCrudOperation, Annotation annotation) throws ApiException {
        log.debug("updateExternalUser is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to update external user. The system is not configured, please run 'ctm configure' and try again");
    }

    @Override
    public SuccessData updateExternalUserForSite(String fullSiteName, String username, ExternalUserData externalUserData,
                                                 HttpServletRequest request,
                                                 HttpStatusHolder statusHolderForCrudOperation, Annotation annotation)
            throws ApiException {
        log.debug("updateExternalUserForSite is not supported in local server");

        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to update external user for site. The system is not configured, please run 'ctm configure' and try again");
    }

    @Override
    public SuccessData setAgentPlatform(String ctm, String agent, String state, String platform, SetAgentParamsList setAgentParamsList,
                                        HttpServletRequest request, HttpStatusHolder statusHolderForCrudOperation, Annotation annotation)
            throws ApiException {
        log.debug("setAgentPlatform is not supported in local server");

        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to set agent parameters. The system is not configured, please run 'ctm configure' and try again");
    }

    @Override
    public SuccessData setAgentServiceStatus(String server, String agent, CtmagSetExtractServiceStatus ctmagSetExtractServiceStatus,
                                             HttpServletRequest request, HttpStatusHolder statusHolderForCrudOperation, Annotation annotation)
            throws ApiException {
        log.debug("setAgentServiceStatus is not supported in local server");

        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to set agent parameters. The system is not configured, please run 'ctm configure' and try again");
    }

    @Override
    public AgentSysParamSetSuccessData setAgentsSysParameter(AgentsSysParamSetData body, HttpServletRequest request, HttpStatusHolder statusHolderForCrudOperation, Annotation annotation)
            throws ApiException {
        log.debug("setAgentsSysParameter is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to set agents parameter. The system is not configured, please run 'ctm configure' and try again");

    }

    @Override
    public SuccessData setCtmDesiredState(String ctm, String desiredState,
                                          HttpServletRequest request, HttpStatusHolder statusHolderForCrudOperation, Annotation annotation)
            throws ApiException {
        log.debug("setCtmDesiredState is not supported in local server");

        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to set ctm server desired state. The system is not configured, please run 'ctm configure' and try again");
    }

    @Override
    public SuccessData setEMFailoverModeAutomatic(HttpServletRequest request,
                                                  HttpStatusHolder statusHolderForCrudOperation, Annotation annotation) throws ApiException {
        log.debug("setEMFailoverModeAutomatic is not supported in local server");

        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to set EM failover mode to automatic. The system is not configured, please run 'ctm configure' and try again");
    }

    @Override
    public SuccessData setEMFailoverModeManual(HttpServletRequest request,
                                               HttpStatusHolder statusHolderForCrudOperation, Annotation annotation) throws ApiException {
        log.debug("setEMFailoverModeManual is not supported in local server");

        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to set EM failover mode to manual. The system is not configured, please run 'ctm configure' and try again");
    }

    @Override
    public SuccessData setEmSystemParameterValue(EmSystemParam emSystemParam,
                                                 HttpServletRequest request, HttpStatusHolder statusHolderForCrudOperation, Annotation annotation)
            throws ApiException {
        log.debug("setEmSystemParameterValue is not supported in local server");

        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to set EM system parameter. The system is not configured, please run 'ctm configure' and try again");
    }

    @Override
    public SuccessData setExceptionAlertStatusToHandled(String alertId,
                                                        HttpServletRequest request, HttpStatusHolder statusHolderForCrudOperation, Annotation annotation) throws ApiException {
        log.debug("setExceptionAlertStatusToHandled is not supported in local server");

        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to set exception alert status to handled");
    }

    @Override
    public SuccessData setExceptionAlertStatusToUnHandled(String alertId,
                                                          HttpServletRequest request, HttpStatusHolder statusHolderForCrudOperation, Annotation annotation)
            throws ApiException {
        log.debug("setExceptionAlertStatusToUnHandled is not supported in local server");

        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to set exception alert status to unhandled");
    }

    @Override
    public SuccessData setMftRuleStatus(String name, String status, HttpServletRequest request, HttpStatusHolder statusHolderForCrudOperation,
                                        Annotation annotation) throws ApiException {
        log.debug("setMftRuleStatus is not supported in local server");

        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to set mft rule status. The system is not configured, please run 'ctm configure' and try again");
    }

    @Override
    public SuccessData setMftRuleStatusForSite(String fullSiteName, String name, String status, HttpServletRequest request, HttpStatusHolder statusHolderForCrudOperation, Annotation annotation) throws ApiException {
        log.debug("setMftRuleStatusForSite is not supported in local server");

        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to set mft rule status for site. The system is not configured, please run 'ctm configure' and try again");

    }

    @Override
    public AgentsDataList getAgentsDataList(HttpServletRequest request, HttpStatusHolder statusHolderForCrudOperation,
                                            Annotation annotation) throws ApiException {
        log.debug("getAgentsDataList is not supported in local server");

        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get all agents data. The system is not configured, please run 'ctm configure' and try again");
    }

    @Override
    public KeyValueTypeListResult getAgentSysParams(String ctm, HttpServletRequest request, HttpStatusHolder statusHolderForCrudOperation,
                                                    Annotation annotation) throws ApiException {
        log.debug("getAgentSysParams is not supported in local server");

        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get all agents data. The system is not configured, please run 'ctm configure' and try again");

    }

    @Override
    public AgentCertificateExpirationData getAgentCertificateExpirationDate(String server, String agent, HttpServletRequest request, HttpStatusHolder statusHolderForCrudOperation, Annotation annotation) throws ApiException {
        log.debug("getAgentCertificateExpirationDate is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to get the agent certificate expiration date. The system is not configured, please run 'ctm configure' and try again");

    }

    @Override
    public SuccessData lockExternalUser(String externalUsername, HttpServletRequest request, HttpStatusHolder statusHolderForCrudOperation, Annotation annotation) throws ApiException {
        log.debug("Lock external user is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to lock external user. The system is not configured, please run 'ctm configure' and try again");
    }

    @Override
    public SuccessData lockExternalUserForSite(String fullSiteName, String externalUsername, HttpServletRequest request, HttpStatusHolder statusHolderForCrudOperation, Annotation annotation) throws ApiException {
        log.debug("Lock external user for site is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to lock external user for site. The system is not configured, please run 'ctm configure' and try again");
    }

    @Override
    public SuccessData collectEmServerDiagnosticsDataAsync(String emServer,
                                                           DiagnosticsDataCollectionInformation diagnosticsDataCollectionInformation,
                                                           HttpServletRequest request,
                                                           HttpStatusHolder statusHolderForCrudOperation, Annotation annotation) throws ApiException {
        log.debug("collectEmServerDiagnosticsDataAsync is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to perform diagnostics data collection request. The system is not configured, please run 'ctm configure' and try again");
    }

}
