package com.zaldetra.controlm.services.server.ConfigApi;

import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.model.HttpStatusHolder;

import io.swagger.api.ApiException;
import io.swagger.api.ConfigApiController;
import io.swagger.model.AllowedCtmServerVersions;
import io.swagger.model.CtmDetailsList;
import io.swagger.model.CtmServerDefinition;
import io.swagger.model.CtmServerDetails;
import io.swagger.model.CtmServersMetadataList;
import io.swagger.model.ExternalUserData;
import io.swagger.model.GroupsAllowedFoldersProperties;
import io.swagger.model.HostRestriction;
import io.swagger.model.KnownHosts;
import io.swagger.model.MFTUserGroupProjectionData;
import io.swagger.model.ProviderPropertiesObject;
import io.swagger.model.RawCmsXmlRequest;
import io.swagger.model.ReadOnlyStatus;
import io.swagger.model.SSHKey;
import io.swagger.model.SShPublicKey;
import io.swagger.model.ServerSupportedFeaturesResult;
import io.swagger.model.SetAgentParamsList;
import io.swagger.model.SettingProperties;
import io.swagger.model.SettingsMetadataProperties;
import io.swagger.model.ShoutDestination;
import io.swagger.model.ShoutDestinationValue;
import io.swagger.model.ShoutDestinationsListResponse;
import io.swagger.model.StringList;
import io.swagger.model.SuccessData;
import io.swagger.model.SupportedShoutDestinationsResponse;
import io.swagger.model.SystemParametersList;
import io.swagger.model.UserAllowedFoldersProperties;
import io.swagger.model.UserData;
import io.swagger.model.WorkflowInsightsDataExportStatus;

import jakarta.servlet.http.HttpServletRequest;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

// Overrides that answer requests on a local server, where each one logs and throws an error
// saying the system is not configured.
@Service
public class LocalConfigApiImpl extends ConfigApiController.Impl {

  private static Logger log = LoggerFactory.getLogger(LocalConfigApiImpl.class.getName());

  @Override
  public SuccessData sendCmsRequest(Boolean toJson, Boolean async, RawCmsXmlRequest cmsXmlRequestObject,
      HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    log.debug("sendCmsRequest is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to send CMS request. The system is not configured, please run 'ctm configure' and try again");
  }


  @Override
  public SuccessData setActiveShoutDestinationList(String server, String listName, HttpServletRequest request,
      HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    log.debug("setActiveShoutDestinationList is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to set shout list as active. The system is not configured, please run 'ctm configure' and try again");
  }

  @Override
  public SuccessData deleteShoutDestinationList(String server, String listName, HttpServletRequest request,
      HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    log.debug("deleteShoutDestinationList is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to delete Shout Destination list. The system is not configured, please run 'ctm configure' and try again");
  }

  @Override
  public CtmDetailsList getServers(HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation)
      throws ApiException {
    log.debug("getServers is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to get Control-M Server hostnames. The system is not configured, please run 'ctm configure' and try again");
  }
  
  
  @Override
  public AllowedCtmServerVersions getAllowedCtmServerVersions(HttpServletRequest request,
  HttpStatusHolder httpStatusHolder, Annotation annotation)
  throws ApiException {
    log.debug("getAllowedCtmServerVersions is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to get allowed Control-M Server versions. The system is not configured, please run 'ctm configure' and try again");
  }
  
  
  @Override
  public CtmServersMetadataList getServersMetadata(HttpServletRequest request, HttpStatusHolder httpStatusHolder,Annotation annotation)
      throws ApiException {
    log.debug("getServersMetadata is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to get servers metadata. The system is not configured, please run 'ctm configure' and try again");
  }

  @Override
  public SettingsMetadataProperties getSettingsMetadataProperties(HttpServletRequest request,
      HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    log.debug("getSettingsMetadataProperties is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to get settings metadata. The system is not configured, please run 'ctm configure' and try again");
  }
  
  @Override
  public SettingsMetadataProperties getSettingsMetadataPropertiesForSite(String siteName, String languageCode,
      HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    log.debug("getSettingsMetadataPropertiesForSite is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to get settings metadata for site. The system is not configured, please run 'ctm configure' and try again");
  }

  @Override
  public List<SettingProperties> getSettingsProperties(HttpServletRequest request, HttpStatusHolder httpStatusHolder,
      Annotation annotation) throws ApiException {
    log.debug("getSettingsProperties is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to get settings properties. The system is not configured, please run 'ctm configure' and try again");
  }

  @Override
  public List<SettingProperties> getSettingsPropertiesForSite(String siteName, HttpServletRequest request,
      HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    log.debug("getSettingsPropertiesForSite is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to get settings properties for site. The system is not configured, please run 'ctm configure' and try again");
  }

  @Override
  public ShoutDestinationsListResponse getShoutDestinationLists(String server, HttpServletRequest request,
      HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    log.debug("getShoutDestinationList is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to get Shout Destinations Lists. The system is not configured, please run 'ctm configure' and try again");
  }

  @Override
  public SupportedShoutDestinationsResponse getSupportedShoutDestinations(String server, HttpServletRequest request,
      HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    log.debug("getSupportedShoutDestinations is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to get Shout Destinations Address List. The system is not configured, please run 'ctm configure' and try again");
  }

  @Override
  public SuccessData deleteShoutDestination(String server, String listname, String destinationname, String address,
      String destination, HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation)
      throws ApiException {
    log.debug("deleteShoutDestination is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to delete Shout Destination. The system is not configured, please run 'ctm configure' and try again");
  }

  @Override
  public SuccessData addShoutDestination(String server, String listName, ShoutDestination destination,
      HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    log.debug("addShoutDestination is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to add Shout Destination. The system is not configured, please run 'ctm configure' and try again");
  }

  @Override
  public SuccessData updateShoutDestination(String server, String listname, String destinationname, String address,
      String destination, ShoutDestinationValue destinationDetails, HttpServletRequest request,
      HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    log.debug("updateShoutDestination is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to update Shout Destination. The system is not configured, please run 'ctm configure' and try again");
  }

  @Override
  public List<HostRestriction> getHostRestrictionList(String server, HttpServletRequest request,
      HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    log.debug("getHostRestrictionList is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to get host restrictions. The system is not configured, please run 'ctm configure' and try again");
  }

  @Override
  public SuccessData addHostRestriction(String server, HostRestriction hostRestriction, HttpServletRequest request,
      HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    log.debug("addHostRestriction is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to add Host Restriction. The system is not configured, please run 'ctm configure' and try again");
  }

  @Override
  public SuccessData updateHostRestriction(String server, HostRestriction hostRestriction, HttpServletRequest request,
      HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    log.debug("updateHostRestriction is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to update Host Restriction");

  }

  @Override
  public SuccessData deleteHostRestrictions(String server, String nodePrefix, HttpServletRequest request,
      HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    log.debug("deleteHostRestriction is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to delete Host Restrictions");
  }

  @Override
  public List<String> getSshKeys(String server, HttpServletRequest request, HttpStatusHolder httpStatusHolder,
      Annotation annotation) throws ApiException {
    log.debug("getSshKeys is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to get ssh keys. The system is not configured, please run 'ctm configure' and try again");
  }

  @Override
  public List<ExternalUserData> getExternalUsersForSite(String siteName, String name, String email, String description,
      String company, String phoneNumber, HttpServletRequest request,
      HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    log.debug("getExternalUsersForSite is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to get external users for site. The system is not configured, please run 'ctm configure' and try again");
  }

  @Override
  public UserData getUser(String username, HttpServletRequest request, HttpStatusHolder httpStatusHolder,
      Annotation annotation) throws ApiException {
    log.debug("getUser is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to get user. The system is not configured, please run 'ctm configure' and try again");
  }

  @Override
  public List<GroupsAllowedFoldersProperties> getUserGroupsAllowedFoldersProperties(HttpServletRequest request,
      HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    log.debug("getUserGroupsAllowedFoldersProperties is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to get usergroups allowed folders properties. The system is not configured, please run 'ctm configure' and try again");
  }

  @Override
  public List<GroupsAllowedFoldersProperties> getUserGroupsAllowedFoldersPropertiesForSite(String siteName,
      HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    log.debug("getUserGroupsAllowedFoldersPropertiesForSite is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to get usergroups allowed folders properties for site. The system is not configured, please run 'ctm configure' and try again");
  }

  @Override
  public List<MFTUserGroupProjectionData> getMFTUserGroupsProjection(String filter, HttpServletRequest request,
      HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    log.debug("getMFTUserGroupsProjection is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to get MFT user groups projection. The system is not configured, please run 'ctm configure' and try again");
  }

  @Override
  public SuccessData testAgent(String server, String agent, SetAgentParamsList data, HttpServletRequest request,
      HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    log.debug("testAgent is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to test agent for server. The system is not configured, please run 'ctm configure' and try again");
  }

  @Override
  public List<MFTUserGroupProjectionData> getMFTUserGroupsProjectionForSite(String siteName, String filter,
      HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    log.debug("getMFTUserGroupsProjectionForSite is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to get MFT user groups projection for site. The system is not configured, please run 'ctm configure' and try again");

  }

  @Override
  public List<UserAllowedFoldersProperties> getUsersAllowedFoldersProperties(HttpServletRequest request,
      HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    log.debug("getUserAllowedFoldersProperties is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to get user allowed folders properties. The system is not configured, please run 'ctm configure' and try again");
  }

  @Override
  public List<UserAllowedFoldersProperties> getUsersAllowedFoldersPropertiesForSite(String siteName,
      HttpServletRequest request, HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    log.debug("getUsersAllowedFoldersPropertiesForSite is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to get user allowed folders properties for site. The system is not configured, please run 'ctm configure' and try again");

  }

  @Override
  public ReadOnlyStatus getWebReadonlyState(HttpServletRequest request, HttpStatusHolder httpStatusHolder,
      Annotation annotation) throws ApiException {
    log.debug("getWebReadonlyState is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to get usergroups allowed folders properties. The system is not configured, please run 'ctm configure' and try again");
  }

  @Override
  public WorkflowInsightsDataExportStatus getWorkflowInsightsDataExportStatus(HttpServletRequest request,
      HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    log.debug("getWorkflowInsightsDataExportStatus is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to get workflow insights data export status. The system is not configured, please run 'ctm configure' and try again");
  }

  @Override
  public SystemParametersList getWorkflowInsightsDataExportSystemParams(HttpServletRequest request,
      HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    log.debug("getWorkflowInsightsDataExportSystemParams is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to get workflow insights data export system parameters. The system is not configured, please run 'ctm configure' and try again");
  }

  @Override
  public SuccessData getInternetConnectionStatus(HttpServletRequest request, HttpStatusHolder httpStatusHolder,
      Annotation annotation) throws ApiException {
    log.debug("isConnectToInternet is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to check for Internet connectivity. The system is not configured, please run 'ctm configure' and try again");
  }

  @Override
  public ProviderPropertiesObject getJettProviderData(String language, HttpServletRequest request,
      HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    log.debug("getJettLlmProvider is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to get jett llm provider. The system is not configured, please run 'ctm configure' and try again");
  }

  @Override
  public KnownHosts getKnownHosts(String server, String agent, HttpServletRequest request,
      HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    log.debug("getKnownHosts is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to get known hosts. The system is not configured, please run 'ctm configure' and try again");
  }

  @Override
  public List<String> getLdapServerTypes(HttpServletRequest request,
      HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    log.debug("getLdapServerTypes is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to get ldap server types. The system is not configured, please run 'ctm configure' and try again");
  }

  @Override
  public List<SSHKey> getSshKeysList(String server, String keyName, HttpServletRequest request,
      HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    log.debug("getSshKeysList is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to get ssh keys list. The system is not configured, please run 'ctm configure' and try again");
  }

  @Override
  public List<ServerSupportedFeaturesResult> getSupportedFeaturesForServers(StringList servers,
      HttpServletRequest request,
      HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    log.debug("getServersSupportedFeatures is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to get servers supported features. The system is not configured, please run 'ctm configure' and try again");
  }

  @Override
  public SShPublicKey getSshKey(String server, String keyName, String passPhrase, HttpServletRequest request,
      HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    log.debug("getSshKey is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get public ssh key. The system is not configured, please run 'ctm configure' and try again");
  }

  @Override
  public SuccessData deleteSshKey(String server, String keyName, String passPhrase, HttpServletRequest request,
      HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    log.debug("deleteSshKey is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to delete ssh key. The system is not configured, please run 'ctm configure' and try again");
  }

  @Override
  public SuccessData deleteEMSystemParameter(String name, String value, String category, String componentName,
      String componentType, String componentHost, HttpServletRequest request, HttpStatusHolder httpStatusHolder,
      Annotation annotation) throws ApiException {
    log.debug("deleteSystemSetting is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to delete system parameter. The system is not configured, please run 'ctm configure' and try again");
  }
  
  @Override
  public CtmServerDefinition getServerDefinition(String server, HttpServletRequest request,
  HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException{
    log.debug("getServerDefinition is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to get server definition. The system is not configured, please run 'ctm configure' and try again");
  }


  @Override
  public CtmServerDetails getServerDetails(String ctmToQuery, HttpServletRequest request,
      HttpStatusHolder httpStatusHolder, Annotation annotation) throws ApiException {
    log.debug("getServerDetails is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to get server details. The system is not configured, please run 'ctm configure' and try again");
  }
  
  @Override
	public SuccessData enableCtmServer(String ctm, HttpServletRequest request, HttpStatusHolder httpStatusHolder,
			Annotation annotation) throws ApiException {
	  log.debug("enableCtmServer is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to enable Control-M Server. The system is not configured, please run 'ctm configure' and try again");
	}
  
  @Override
  public SuccessData disableCtmServer(String ctm, HttpServletRequest request, HttpStatusHolder httpStatusHolder,
      Annotation annotation) throws ApiException {
    log.debug("disableCtmServer is not supported in local server");
    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
        "failed to disable Control-M Server. The system is not configured, please run 'ctm configure' and try again");
  }

}
