package com.zaldetra.controlm.services.server.interfaces.comm;

import com.zaldetra.controlm.services.server.ArchiveApi.ArchiveComm;
import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionClient;
import com.zaldetra.controlm.studio.infrastructure.jobModel.interfaces.SiteStandard;
import com.zaldetra.ctmem.Folder;
import com.zaldetra.ctmem.thrift.AcquireChallengeResponse;
import com.zaldetra.ctmem.thrift.Attr;
import com.zaldetra.ctmem.thrift.AuthEntityKey;
import com.zaldetra.ctmem.thrift.AuthInfo;
import com.zaldetra.ctmem.thrift.GetSystemParametersValuesResponse;
import com.zaldetra.ctmem.thrift.GetUserPrefResponse;
import com.zaldetra.ctmem.thrift.LdapGroupsInfo;
import com.zaldetra.ctmem.thrift.LoadAuthDefinitionResponse;
import com.zaldetra.ctmem.thrift.LoadAuthEntityKeysResponse;
import com.zaldetra.ctmem.thrift.LoadUserBasicEntitiesResponse;
import com.zaldetra.ctmem.thrift.RegisterResponse;
import com.zaldetra.ctmem.thrift.VerifyClientServerVersionResponse;

import io.swagger.api.ApiException;
import io.swagger.model.AddOns;
import io.swagger.model.LoginCredentials;
import io.swagger.model.LoginResult;

import jakarta.servlet.http.HttpServletRequest;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.mutable.MutableInt;
import org.springframework.beans.factory.DisposableBean;

/**
 * Handles  communication from server to CMS
 */
public interface IConfigClient extends DisposableBean, ThriftSessionClient {

    /**
     * Authenticates with CMP credentials and returns the authentication result.
     */
    LoginResult ctmLogin(String cmpUser, String password, String domain) throws ApiException;

    /**
     * Returns the topology of a server, the topology information includes the server name, type and
     * version.
     */
    String getTopology(HttpServletRequest request) throws ApiException;

    /**
     * Returns the Server version response.
     */
    VerifyClientServerVersionResponse getEmVersions(HttpServletRequest request) throws ApiException;

    /**
     * Sends the synchronize CMS request.
     */
    String sendSyncCmsRequest(HttpServletRequest request, String messageJson) throws Exception;

    /**
     * Sends the CMS request.
     */
    String sendCmsRequest(HttpServletRequest request, String jobs, boolean modifyTransaction) throws Exception;

    /**
     * Sends the CMS request.
     */
    String sendCmsRequest(HttpServletRequest request, String jobs, boolean modifyTransaction, int currentReqId)
            throws Exception;

    /**
     * Sends the threaded CMS request.
     */
    String sendThreadedCmsRequest(HttpServletRequest request, String jobs, boolean modifyTransaction, int currentReqId)
            throws Exception;

    /**
     * Uploads the job definition request
     */
    boolean upload(HttpServletRequest request, String folderName, String jobName, String definition, List<String> jobNames,
            Annotation annotation)
            throws ApiException;

    /**
     * Creates a folder in EM with specified data.
     */
    boolean createFolderInEM(HttpServletRequest request, Folder.FolderData folderData, MutableInt jobCount, Annotation annotation)
            throws ApiException;

    /**
     * Deletes a folder in EM.
     */
    boolean deleteFolderInEM(HttpServletRequest request, int orderId, Annotation annotation) throws Exception;

    /**
     * Updates the folder in EM.
     */
    boolean updateFolderInEM(HttpServletRequest request, Folder.FolderData folderData, int orderId, Annotation annotation)
            throws ApiException;

    /**
     * Sets the jobs in EM for specified folders.
     */
    boolean setJobsInEM(HttpServletRequest request, Folder.FolderData folderData, MutableInt jobCount, Annotation annotation)
            throws ApiException;

    /**
     * Begins the GSR transactional context
     */
    boolean beginGSRTran(HttpServletRequest request) throws ApiException;

    /**
     * Ends the GSR transactional context
     */
    boolean endGSRTran(HttpServletRequest request) throws ApiException;

    /**
     * Adds a secret to the Vault and log the event in the audit trail.
     */
    void addSecret(HttpServletRequest request, String name, String value, Annotation annotation) throws Exception;

    /**
     * Retrieves a secret from the Vault.
     */
    String getSecret(HttpServletRequest request, String secretName) throws Exception;

    /**
     * Lists all secret names from the Vault.
     */
    List<String> listSecrets(HttpServletRequest request) throws Exception;

    /**
     * Deletes a secret in the Vault and log the event in the audit trail.
     */
    void deleteSecret(HttpServletRequest request, String secretName, Annotation annotation) throws Exception;

    /**
     * Updates a secret in the Vault and log the event in the audit trail.
     */
    void updateSecret(HttpServletRequest request, String secretName, String secretValue, Annotation annotation) throws Exception;

    /**
     * Returns the Control-M user credential information.
     */
    LoginCredentials getUserCredentials(HttpServletRequest request) throws ApiException;

    /**
     * Drops the archive invoke manager held by this client, so the next getArchiveCommInstance
     * call cannot reuse one built for an earlier request.
     */
    void clearArchiveInvokeManager();

    /**
     * Returns the Control-M name list.
     */
    List<String> getCtmsNameList(HttpServletRequest request) throws ApiException;

    /**
     * Returns the Control-M site standard id.
     */
    int getSiteStandardID(HttpServletRequest request, String siteStandard) throws ApiException;

    /**
     * Returns the list of business fields with a Boolean value 'isVisible'.
     */
    Map<String, Boolean> getBusinessFieldsBySiteStandardName(HttpServletRequest request, String siteStandardName) throws ApiException;

    /**
     * Returns the start day of Control-M.
     */
    int getCtmsStartDay(HttpServletRequest request, String ctmsName) throws ApiException;

    /**
     * Returns the Control-M version.
     */
    String getCtmVersion(HttpServletRequest request, String ctmName) throws ApiException;

    /**
     * Returns the Control-M combined version.
     */
    String getCtmVersionInLongFormat(HttpServletRequest request, String ctmName) throws Exception;

    /**
     * Returns the Control-M base version.
     */
    String getCtmBaseVersion(HttpServletRequest request, String ctmName) throws Exception;

    /**
     * Returns the Control-M system configuration parameter value in the specified parameter group.
     */
    String getSystemConfigurationParamValue(String param, String parameterGroup, HttpServletRequest request)
            throws ApiException;

    /**
     * Same lookup as the overload above, but with no servlet request, so it does not depend on the
     * session of a caller; usable outside request handling.
     */
    String getSystemConfigurationParamValue(String param, String parameterGroup) throws ApiException;

    /**
     * Returns Control-M system configuration parameters values.
     */
    GetSystemParametersValuesResponse getSystemConfigurationParametersValues(List<String> parameterNames,
                                                                             List<String> parameterGroups,
                                                                             HttpServletRequest request)
            throws ApiException;

    /**
     * Returns if the WCM is activated.
     */
    boolean hasWCMActivated(HttpServletRequest request) throws ApiException;

    /**
     * Returns if Workflow Insights is activated.
     */
    boolean isWorkflowInsightsActivated(HttpServletRequest request) throws ApiException;

    /**
     * Logs out from Control-M.
     */
    String ctmLogout(HttpServletRequest request) throws ApiException;

    /**
     * Returns the result of the CMS command parameters.
     */
    String[] getDBValues(HttpServletRequest request, String table, String commandParameters, String command)
            throws ApiException;

    /**
     * Returns job key by ID.
     */
    String getJobKey(HttpServletRequest request, String jobId, String folderName) throws Exception;

    /**
     * Returns the GSR context name.
     */
    String getGsrContextName();

    /**
     * Returns job state.
     */
    String getJobStateDigits(HttpServletRequest request, String jobId, String folderName) throws ApiException;

    /**
     * Returns the site standard by its ID.
     */
    SiteStandard getSiteStandardById(HttpServletRequest request, String siteStandardName, int jsonVersion)
            throws ApiException;

    /**
     * Deletes a user or role from EM.
     */
    void deleteAuthorizationEntity(HttpServletRequest request, AuthEntityKey authEntityKey, Annotation annotation) throws Exception;

    /**
     * Verifies that a user or role exists in EM.
     */
    boolean isAuthorizationEntityExist(HttpServletRequest request, AuthEntityKey authEntityKey) throws Exception;

    /**
     * @param procName -Modification request(update, add , delete, and so on)
     * @param inXml    -the Request ID request
     * @return the CM request String
     * @throws Exception
     */
    String cmRequest(HttpServletRequest request, String inXml, String procName) throws Exception;

    /**
     * Create new user or role on EM.
     */
    void addAuthorizationEntity(HttpServletRequest request, AuthInfo authInfo, Annotation annotation) throws Exception;

    /**
     * Renames a user or role in EM (Control-M Security Manager).
     */
    void renameAuthorizationEntity(String oldName, HttpServletRequest request, AuthEntityKey authEntityKey, Annotation annotation)
            throws Exception;

    /**
     * Returns the role information of an active user in GUI.
     */
    AuthInfo getMyAuthorizationsInfo(HttpServletRequest request) throws ApiException;

    /**
     * Returns the hidden user/role names ( internal use)
     */
    List<String> getInternalUseRoles(HttpServletRequest request) throws ApiException;

    /**
     * Returns the attributes and values of a user.
     */
    GetUserPrefResponse getUserPreferences(HttpServletRequest request, String userName) throws Exception;

    /**
     * Returns the information of the installed plugins.
     */
    AddOns getAddOnInfoList(HttpServletRequest request, String[] infoTypes) throws Exception;

    /**
     * Updates the attributes and values of a user.
     */
    void setUserPreferences(HttpServletRequest request, String userName, List<Attr> attributes) throws Exception;

    /**
     * Returns the complete information of a user or role on EM (Control-M Security Manager).
     */
    LoadAuthDefinitionResponse getAuthorizationEntity(HttpServletRequest request, AuthEntityKey authEntityKey)
            throws Exception;

    /**
     * Returns the complete information of a user or role on EM in simulation mode.
     */
    LoadAuthDefinitionResponse getAuthorizationEntitySimulation(HttpServletRequest request, AuthEntityKey authEntityKey)
            throws Exception;

    /**
     * Returns the LDAP group information.
     */
    LdapGroupsInfo getOrganizationGroupInfo(HttpServletRequest request, AuthEntityKey authEntityKey) throws Exception;

    /**
     * Returns the roleName of given LDAP display name
     */
    String getMappedAllLOrganizationGroupEMRoles(HttpServletRequest request, AuthEntityKey authEntityKey) throws Exception;

    /**
     * Returns the structure of all users defined in the repository.
     */
    LoadUserBasicEntitiesResponse getAllUserAuthorizationEntities(HttpServletRequest request) throws Exception;

    /**
     * Returns the names and types of all users, roles and LDAP display names defined in the repository.
     */
    LoadAuthEntityKeysResponse getAllAuthorizationEntities(HttpServletRequest request) throws Exception;

    /**
     * Updates user definitions in EM.
     */
    void updateAuthorizationEntity(HttpServletRequest request, AuthInfo authInfo, Annotation annotation) throws Exception;

    /**
     * Retrieves the associated roles to a particular LDAP user/group in EM.
     */
    List<String> getRolesAssociatedWithLdapGroup(HttpServletRequest request, String environment)
            throws Exception;

    /**
     * Returns the list of users associated with a specified role.
     */
    List<String> getAllUsersAssociatedWithRole(HttpServletRequest request, String role) throws Exception;

    /**
     * This call updates the association between a user in an LDAP group to a list of roles
     */
    void updateLdapRoleAssociation(HttpServletRequest request, String ldapUserName, List<String> mappedRoles)
            throws Exception;

    /**
     * This call asks EM if an annotation is required for a given operation
     */
    boolean isAnnotationRequired(String operation, HttpServletRequest request) throws Exception;

    /**
     * Returns a List containing all LDAP groups
     */
    List<String> getAllLdapGroups(HttpServletRequest request) throws Exception;

    /**
     * This function is used for First Time Registration of a User through a request originating from AAAS
     */
    public RegisterResponse registerAndUpdatePassword(String username, String existingPassword,
                                                      String newPassword) throws Exception;

    /**
     * Returns the archive communication object used for archive calls made on behalf of this
     * request.
     */
    ArchiveComm getArchiveCommInstance(HttpServletRequest httpRequest) throws ApiException;

    // get EM parameters
    String getEmSystemParam(HttpServletRequest request, String key, String group) throws ApiException;

    // get username in session
    String getSessionUserNameFromEm(HttpServletRequest httpRequest) throws ApiException;

    /*
     *  execute time zone discoverer
     *  return the list of time zone strings
     */
    List<String> getTimeZones(HttpServletRequest request) throws Exception;

    /**
     * Requests a challenge from the local side without any servlet request, so it can run before a
     * user session exists.
     */
    AcquireChallengeResponse  acquireLocalChallenge() throws Exception;
}
