package com.zaldetra.controlm.services.server.comm;

import com.zaldetra.controlm.services.server.ArchiveApi.ArchiveComm;
import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.comm.thrift.EmServerType;
import com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionClient;
import com.zaldetra.controlm.services.server.configuration.SystemParameter;
import com.zaldetra.controlm.services.server.lang.domain.DomainObjects;
import com.zaldetra.controlm.services.server.metrics.MetricsStorage;
import com.zaldetra.controlm.services.server.model.CallbackResults;
import com.zaldetra.controlm.services.server.model.EventData;
import com.zaldetra.controlm.services.server.model.HttpStatusHolder;
import com.zaldetra.controlm.services.server.model.OrderData;
import com.zaldetra.controlm.services.server.model.QuenResource;
import com.zaldetra.controlm.studio.infrastructure.jobModel.interfaces.SiteStandard;
import com.zaldetra.ctmem.Folder;
import com.zaldetra.ctmem.Jobdata;
import com.zaldetra.ctmem.Validation;
import com.zaldetra.ctmem.thrift.ADD_ON_STATUS_ENUM;
import com.zaldetra.ctmem.thrift.AddOrUpdateJobsResponse;
import com.zaldetra.ctmem.thrift.AnyCalendarDetails;
import com.zaldetra.ctmem.thrift.ArchiveStatus;
import com.zaldetra.ctmem.thrift.Attr;
import com.zaldetra.ctmem.thrift.AuthEntityKey;
import com.zaldetra.ctmem.thrift.AuthInfo;
import com.zaldetra.ctmem.thrift.CalendarKey;
import com.zaldetra.ctmem.thrift.CheckoutRecord;
import com.zaldetra.ctmem.thrift.ClientRole;
import com.zaldetra.ctmem.thrift.ConflictToOverride;
import com.zaldetra.ctmem.thrift.DefinitionItemStruct;
import com.zaldetra.ctmem.thrift.GetArchiveNetDetailsResponse;
import com.zaldetra.ctmem.thrift.GetJobActiveServicesDependenciesResponse;
import com.zaldetra.ctmem.thrift.GetPBJobResponse;
import com.zaldetra.ctmem.thrift.GetTokenAuthorizationsDataResponse;
import com.zaldetra.ctmem.thrift.ItemInCategory;
import com.zaldetra.ctmem.thrift.LoadAuthDefinitionResponse;
import com.zaldetra.ctmem.thrift.LoadAuthEntityKeysResponse;
import com.zaldetra.ctmem.thrift.RegisterResponse;
import com.zaldetra.ctmem.thrift.SelectionDef;
import com.zaldetra.ctmem.thrift.TRCResponse;
import com.zaldetra.ctmem.thrift.TokenAuthorizationsData;
import com.zaldetra.ctmem.thrift.ViewpointRepository;
import com.zaldetra.ctmem.thrift.WorkloadDef;
import com.zaldetra.ctmem.thrift.WorkspaceConflict;
import com.zaldetra.ctmem.thrift.WorkspaceContentReadResponse;
import com.zaldetra.ctmem.thrift.WorkspaceFolder;
import com.zaldetra.ctmem.thrift.WorkspaceGetResponse;
import com.zaldetra.ctmem.thrift.WorkspaceListExParameters;
import com.zaldetra.ctmem.thrift.WorkspaceListResponse;
import com.zaldetra.ctmem.thrift.WorkspaceSetRequestStateResponse;
import com.zaldetra.ctmem.thrift.WorkspaceVerifyAuthResponse;
import com.zaldetra.saas.model.TokenType;

import io.swagger.api.ApiException;
import io.swagger.model.ActiveServices;
import io.swagger.model.AlertParam;
import io.swagger.model.AlertStatusParam;
import io.swagger.model.GetAlertInfo;
import io.swagger.model.JobRunStatus;
import io.swagger.model.LoginCredentials;
import io.swagger.model.LoginResult;
import io.swagger.model.OrderFolderParameters;
import io.swagger.model.ProvisionRepo;
import io.swagger.model.UsagePerCtmResult;
import io.swagger.model.Variables;
import io.swagger.model.WorkloadPolicyList;

import jakarta.servlet.http.HttpServletRequest;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.mutable.MutableInt;
import org.springframework.beans.factory.DisposableBean;

/**
 * @fileoverview Control-M Workload API - client API for interaction with the Configuration server
 **/
public interface IClient extends DisposableBean, ThriftSessionClient {

    /**
     * Execute a Thrift CMS Login request
     *
     */
    LoginResult ctmLogin(String saas_ctm, String password, String newPassword) throws ApiException;

    /**
     * Execute a Thrift CMS Logout request
     *
     */
    String ctmLogout(HttpServletRequest request) throws ApiException;

    /**
     * Gets a set of client info and checks whether the user holds the specified privilege
     *
     */
    void checkPrivilege(String requiredPrivilege, String clientName) throws ApiException;

    /**
     * Execute a Thrift CMS TopologyQuery
     *
     */
    String getTopology(HttpServletRequest request) throws ApiException;

    /**
     * send a CMS request.
     *
     */
    public String sendSyncCmsRequest(HttpServletRequest request, String cmsRequestXML) throws Exception;

    /**
     * send a CMS request.
     *
     */
    public String sendCmsRequest(HttpServletRequest request, String cmsRequestXML, boolean sendSyncRequest) throws Exception;

    /**
     * Send a CMS request that may be executed in multiple threads
     *
     * @param request             - the HTTP request of the current session
     * @param cmsRequestXML       - the CMS request expressed in XML
     * @param sendSyncRequest     - sets the type of request - Sync or Async
     * @param transactionId       - the transaction this request belongs to
     * @return                    - a CMS result as a string
     * @throws Exception          - on any error
     */
    public String sendThreadedCmsRequest(HttpServletRequest request, String cmsRequestXML, boolean sendSyncRequest, int transactionId) throws Exception;

    /**
     * Takes the folder as a detail string and its original id, unlike createFolderInEM which takes
     * a Folder.FolderData. The boolean result and any ApiException are the two ways a caller
     * learns the outcome.
     */
    boolean forceUploadFolderInEM(HttpServletRequest request, String ctm, String folderDetail, String originalFolderId, List<String> branch, Annotation annotation)
            throws ApiException;

    /**
     * completionStatus is a MutableInt, so the implementation can hand a status code back to the
     * caller alongside the boolean result.
     */
    boolean createFolderInEM(HttpServletRequest request, Folder.FolderData folderData, MutableInt completionStatus, Annotation annotation)
            throws ApiException;


    /**
     * Deletes a folder in the specified CTM server, in the context of the specified session.
     *
     * @param request         Http request of the current session
     * @param folderId        the id of the folder
     * @param annotation      - audit text
     * @param ctm             the target ControlM configuration server
     * @param folderName      the name of the folder to be deleted
     * @param objectName      the object to be deleted within this folder
     * @throws Exception      runtime execution errors
     */
    boolean deleteFolderInEM(HttpServletRequest request, int folderId, Annotation annotation, String ctm, String folderName, String objectName)
            throws Exception;

    /**
     * Identifies the target both by folderId and by the contents of folderData. Callers should
     * pass a matching pair.
     */
    boolean updateFolderInEM(HttpServletRequest request, Folder.FolderData folderData, int folderId, Annotation annotation)
            throws ApiException;

    /**
     * Reads without an HttpServletRequest, unlike most methods here. Both filters are SelectionDef
     * values, and the asset, subscription and deployment flags narrow what is returned.
     */
    Folder.FoldersList getFoldersDetailsBySelection(
            String name,
            SelectionDef jobFilter,
            SelectionDef folderFilter,
            boolean assets,
            boolean subscriptions,
            int deployment) throws Exception;

    /**
     * active and enabled are boxed Booleans, so callers can pass null as well as true or false.
     */
    List<Folder.FolderData> getMpmFoldersFullDetailsFromEM(
            HttpServletRequest request,
            String name,
            String folderName,
            String application,
            Boolean active,
            Boolean enabled,
            String group) throws Exception;


    /**
     * Narrows a folder lookup to one objectName inside folderName. It also takes a username, which
     * the other folder lookups do not.
     */
    List<Folder.FolderData> getMpmJobOrSubFolderFullDetailsFromEM(
            HttpServletRequest request,
            String name,
            String folderName,
            String objectName,
            String username) throws Exception;


    /**
     * Reads from a cache rather than asking the EM directly, so results may lag behind recent
     * writes. owner is a boxed Boolean and may be null.
     */
    List<Folder.FolderData> getFoldersDetailsFromCache(
            HttpServletRequest request,
            String name,
            String folderName,
            String folderType,
            Boolean owner,
            String calcNotes,
            String calcPeriodName,
            String calcPeriodValue,
            String filter) throws Exception;


    /**
     * Has the same MutableInt out-parameter pattern as createFolderInEM: the status comes back
     * through completionStatus as well as through the boolean result.
     */
    boolean setJobsInEM(HttpServletRequest request, Folder.FolderData folderData, MutableInt completionStatus, Annotation annotation)
            throws ApiException;


    /**
     * Begin a transaction of GSR
     * @param request           - the HTTP request of the current session
     *
     */
    public boolean beginGSRTran(HttpServletRequest request) throws ApiException;


    /**
     * End a transaction of GSR
     * @param request           - the HTTP request of the current session
     *
     */
    public boolean endGSRTran(HttpServletRequest request) throws ApiException;


    /**
     * Add a name-value secret entry
     *
     */
    void addSecret(HttpServletRequest request, String name, String secret, Annotation annotation) throws Exception;

    /**
     * get the secret value for this key
     *
     */
    String getSecret(HttpServletRequest request, String name) throws Exception;

    /**
     * List all the names of stored secrets
     *
     */
    List<String> listSecrets(HttpServletRequest request) throws Exception;

    /**
     * delete the selected secret entry
     *
     */
    void deleteSecret(HttpServletRequest request, String name, Annotation annotation) throws Exception;

    /**
     * update a secret entry
     *
     */
    void updateSecret(HttpServletRequest request, String name, String password, Annotation annotation) throws Exception;

    /**
     * retrieves the credentials of the session's user
     *
     */
    LoginCredentials getUserCredentials(HttpServletRequest request) throws ApiException;

    /**
     * authorization data as retrieved from the EM
     *
     */
    AuthInfo getUserAuthorizations(HttpServletRequest request) throws ApiException;

    /**
     * Declares a checked Exception rather than ApiException, so callers must handle the wider
     * type.
     */
    LoadAuthEntityKeysResponse getAllAuthorizationEntities(HttpServletRequest request) throws Exception;

    /**
     * Loads one entry by the key type that getAllAuthorizationEntities' response refers to.
     */
    public LoadAuthDefinitionResponse getAuthorizationEntity(HttpServletRequest request, AuthEntityKey authEntityKey) throws Exception;


    /**
     * Gets the user roles for internal use
     *
     */
    List<String> getInternalUseRoles(HttpServletRequest request) throws Exception;

    /**
     * Get the login name for session id
     * @param request                          - the HTTP request of the current session
     * @return the login name
     * @throws ApiException - on any error
     */
    String getUserNameForSession(HttpServletRequest request) throws ApiException;

    /**
     * Get the list of CTM names available to the user
     *
     */
    public List<String> getCtmsNameList(HttpServletRequest request) throws ApiException;

    /* gets the value of user definition of EM */
    String getSystemConfigurationParamValue(SystemParameter userDefEM, HttpServletRequest request) throws ApiException;

    /* gets and validates the server name */
    String getAndValidateServerName(String name, HttpServletRequest request) throws ApiException;

    /**
     * retrieves the ARCHIVENET names and ID
     */
    public GetArchiveNetDetailsResponse getArchiveNetDetails(HttpServletRequest request) throws ApiException;

    /**
     * SiteStandardName is passed as given. Its capitalised parameter name is part of the declared
     * signature.
     */
    int getSiteStandardID(HttpServletRequest request, String SiteStandardName) throws ApiException;

    /**
     * The first parameter is named httpSessionId but is typed as the HttpServletRequest, like the
     * request argument elsewhere.
     */
    Map<String, Boolean> getBusinessFieldsBySiteStandardName(HttpServletRequest httpSessionId, String SSname) throws ApiException;


    /**
     * Returns an int for a single ctm. getAllCtmsStartDay returns a List<Integer> covering every
     * CTM.
     */
    int getCtmsStartDay(HttpServletRequest request, String ctm) throws ApiException;

    /**
     * Returns one Integer per CTM, with no CTM name attached to each entry.
     */
    List<Integer> getAllCtmsStartDay(HttpServletRequest request) throws ApiException;

    /* checks for each CTM whether its data center name is upper case */
    List<Boolean> getAllCtmsIsDataCenterUpperCase(HttpServletRequest request) throws ApiException;

    /**
     * The single-CTM form of getAllCtmsIsDataCenterUpperCase.
     */
    boolean getCtmsIsDataCenterUpperCase(HttpServletRequest request, String ctm) throws ApiException;

    /* gets the value of user definition of EM */
    String getSystemConfigurationParamValue(SystemParameter userDefEM) throws ApiException;

    /**
     * Takes only the session request, with no CTM argument.
     */
    boolean hasWCMActivated(HttpServletRequest request) throws ApiException;

    /**
     * Send a request to get a list of unique values.
     */
    public String[] getDBValues(HttpServletRequest request, String ctm, String tableName, String columnName) throws ApiException;

    /**
     * query the EM for existing folder details
     */
    boolean getFolderDetailsFromEM(HttpServletRequest request, String ctm, String folderName, String folderGuid, MutableInt isSupportDeploy)
            throws Exception;

    /**
     * Result is a raw String, so its format is defined by the implementation.
     */
    String getActiveNetsDetailsForCtm(HttpServletRequest request, String ctm) throws Exception;

    /**
     * ordId is a String here, as in the other job calls.
     */
    public String getJobKey(HttpServletRequest request, String ctm, String ordId) throws Exception;

    /**
     * The only accessor in this part that needs neither a request nor any other argument.
     */
    public String getGsrContextName();

    /**
     * Takes a jobKey, which getJobKey can produce from an ordId, plus a numeric job value. The
     * annotation goes with the read request.
     */
    public String getJobOutput(HttpServletRequest request, String ctm, String jobKey, long job, Annotation annotation) throws Exception;

    /**
     * Unlike getJobOutput, identifies the job by ordId instead of jobKey.
     */
    public String getJobLog(HttpServletRequest request, String ctm, String ordId, Annotation annotation) throws Exception;

    /**
     * Annotated, like the other per-job read calls in this group.
     */
    public GetJobActiveServicesDependenciesResponse getJobActiveServicesDependencies(HttpServletRequest request, String ctm, String ordId, Annotation annotation)
            throws Exception;

    /**
     * Returns a String, unlike the typed response of getJobActiveServicesDependencies.
     */
    public String getJobStatistics(HttpServletRequest request, String ctm, String ordId, Annotation annotation) throws Exception;

    /**
     * re is passed through as a filter value to the per-CTM lookup.
     */
    List<QuenResource> getQuenResourcesByCTM(HttpServletRequest request, String ctm, String re) throws ApiException;

    /**
     * add and update share the same (ctm, quota, resourceName) shape. Only the operation differs.
     */
    public void addQuenResource(HttpServletRequest request, String ctm, int quota, String resourceName, Annotation annotation) throws ApiException;

    /**
     * Identifies the resource by name alone, so no quota is needed to delete it.
     */
    public void delQuenResource(HttpServletRequest request, String ctm, String resourceName, Annotation annotation) throws ApiException;

    /**
     * Same arguments as addQuenResource, applied to an existing resource.
     */
    public void updateQuenResource(HttpServletRequest request, String ctm, int quota, String resourceName, Annotation annotation) throws ApiException;

    /**
     * Besides the re filter, selected_event further narrows the listing.
     */
    List<EventData> getEventsByCTM(HttpServletRequest request, String ctm, String re, String selected_event) throws ApiException;

    /**
     * addEvent and delEvent take the same (ctm, srv, event) triple.
     */
    public void addEvent(HttpServletRequest request, String ctm, String srv, String event, Annotation annotation) throws ApiException;

    /**
     * Must be given the same srv and event values the event was added with.
     */
    public void delEvent(HttpServletRequest request, String ctm, String srv, String event, Annotation annotation) throws ApiException;

    /**
     * Reads the client type of the token behind the current request.
     */
    public String getTokenClientType(HttpServletRequest request) throws ApiException;

    /**
     * Each job action below returns CallbackResults and takes an annotation. kill, delete, hold
     * and the others differ only in the operation they ask for.
     */
    CallbackResults killJob(HttpServletRequest request, String ctm, String ordId, Annotation annotation) throws Exception;

    /**
     * bypassOption is an extra argument, passed as a String.
     */
    public CallbackResults bypassOptionRun(HttpServletRequest request, String ctm, String ordId, String bypassOption, Annotation annotation) throws Exception;

    /**
     * Returns the job state as a String of digits, not a typed status.
     */
    public String getJobStateDigits(HttpServletRequest request, String ctm, String ordId) throws ApiException;

    /**
     * detailLevel selects which parts of the run status are filled in.
     */
    public JobRunStatus getJobDetails(HttpServletRequest request, String ctm, String ordId, List<String> detailLevel) throws ApiException;

    /**
     * Unlike getJobDetails, declares no checked exception, so a failure can only reach the caller
     * as an unchecked exception or through the returned response.
     */
    public GetPBJobResponse getJobDetailsFromGsr(HttpServletRequest request, String ctm, String ordId, List<String> detailLevel);

    /**
     * The overload with an HttpStatusHolder, declared further down, works on job definitions by
     * folder path instead of an ordId.
     */
    public CallbackResults deleteJob(HttpServletRequest request, String ctm, String ordId, Annotation annotation) throws Exception;

    /**
     * Takes the same arguments as deleteJob(request, ctm, ordId, annotation).
     */
    public CallbackResults undeleteJob(HttpServletRequest request, String ctm, String ordId, Annotation annotation) throws Exception;

    /**
     * Although it reads information, it is annotated and returns CallbackResults like the
     * state-changing job actions.
     */
    public CallbackResults getWaitingInfo(HttpServletRequest request, String ctm, String ordId, Annotation annotation) throws Exception;

    /**
     * holdJob and freeJob take the same arguments.
     */
    public CallbackResults holdJob(HttpServletRequest request, String ctm, String ordId, Annotation annotation) throws Exception;

    /**
     * Shares the job-action signature used throughout this group.
     */
    public CallbackResults confirmJob(HttpServletRequest request, String ctm, String ordId, Annotation annotation) throws Exception;

    /**
     * Shares the job-action signature used throughout this group.
     */
    public CallbackResults setJobStatusToOk(HttpServletRequest request, String ctm, String ordId, Annotation annotation) throws Exception;

    /**
     * Takes the same arguments as holdJob.
     */
    public CallbackResults freeJob(HttpServletRequest request, String ctm, String ordId, Annotation annotation) throws Exception;

    /**
     * send a set-job order request for updating a job in the Active environment
     * @param jobToUpdate
     * @param updateAttributes
     * @param request
     * @param annotation
     * @throws ApiException
     */
    public void modifyJob(Jobdata.JobData jobToUpdate, OrderData updateAttributes, HttpServletRequest request, Annotation annotation) throws ApiException;

    /**
     * Differs from restartJob, which also takes a ctm_name and a jobDescription.
     */
    CallbackResults rerunJob(HttpServletRequest request, String ctm, String ordId, Annotation annotation) throws Exception;

    /**
     * Execute a Thrift EM order request
     *
     */
    boolean orderFolder(HttpServletRequest request, Folder.FolderData folder, boolean jobsOnly, List<String> jobFilter, Annotation annotation)
            throws Exception;

    /**
     * Execute a Thrift EM order request
     *
     */
    boolean orderFolder(HttpServletRequest request, OrderFolderParameters orderFolderRequest, List<String> jobFilter, Annotation annotation) throws Exception;

    /**
     * ss_id is a String while site_id is an int.
     */
    public SiteStandard getSiteStandardById(HttpServletRequest request, String ss_id, int site_id) throws ApiException;

    /**
     * Returns a ViewPointable for the given ViewPointID.
     */
    public ViewPointable getViewPointInstance(HttpServletRequest request, int ViewPointID) throws ApiException;

    /**
     * Passes action and fileName through as plain strings.
     */
    public String cmRequest(HttpServletRequest request, String action, String fileName) throws Exception;

    /**
     * get a list of PoliciesList from the EM
     *
     */
    public WorkloadPolicyList getWorkloadPolicies(String orc, HttpServletRequest request) throws Exception;

    /**
     * sends a policy list of names to activate on a specified ctm- the obj returned holds the curr status of each one.
     *
     */
    public Map<String, Boolean> activateWorkloadPolicy(String orc, String names, HttpServletRequest request, Annotation annotation) throws Exception;

    /**
     * Mirrors activateWorkloadPolicy: names is a single String, and the returned map reports a
     * Boolean per policy.
     */
    public Map<String, Boolean> deactivateWorkloadPolicy(String orc, String names, HttpServletRequest request, Annotation annotation) throws Exception;

    /**
     * ask EM to remove the requested policies
     *
     */
    public void deleteWorkloadPolicy(String orc, HttpServletRequest request, Annotation annotation) throws Exception;

    /**
     * Callers can check this before calls that take an Annotation.
     */
    public boolean isAnnotationRequired(String serverName, HttpServletRequest request) throws ApiException;

    /**
     * Records comment together with the annotation as an audit operation.
     */
    public void createAuditOperation(String comment, Annotation annotation, HttpServletRequest request) throws Exception;

    /**
     * Takes the current password and the new one in the same call.
     */
    public RegisterResponse registerAndUpdatePassword(String name, String password, String newPassword, HttpServletRequest request) throws Exception;

    /**
     * Returns an ArchiveComm bound to the given request.
     */
    public ArchiveComm getArchiveCommInstance(HttpServletRequest request) throws ApiException;

    /**
     * secured and display_order are stored along with the item's value pair.
     */
    public void saveUserData(String user, String item, String value, String item_value, boolean secured, int display_order, HttpServletRequest request) throws ApiException;

    /**
     * Lookup is by the (user, item) pair.
     */
    public List<ItemInCategory> getUserData(String user, String item, HttpServletRequest request) throws ApiException;

    /**
     * value picks out which entry under (user, item) is removed.
     */
    public void deleteUserData(String user, String item, String value, HttpServletRequest request) throws ApiException;

    /**
     * With refresh set, the services are fetched again rather than reused.
     */
    public ActiveServices getActiveServices(HttpServletRequest request, boolean refresh) throws ApiException;

    /**
     * Unlike the other job actions, needs both ctm_name and jobDescription as well as ordId.
     */
    public abstract CallbackResults restartJob(HttpServletRequest request, String ctm_name, String jobDescription, String ordId, Annotation comment) throws Exception;

    /**
     * getVariables, setVariables and deleteVariables all return a String result.
     */
    String getVariables(HttpServletRequest request, String name, String type, Annotation annotation) throws Exception;

    /**
     * The Variables model carries the values to set.
     */
    String setVariables(HttpServletRequest request, String name, Variables variables, Annotation annotation) throws Exception;

    /**
     * jobNames limits which jobs' variables are deleted.
     */
    String deleteVariables(HttpServletRequest request, String name, List<String> jobNames, Annotation annotation) throws Exception;

    /**
     * access names the operation checked against the token.
     */
    public boolean isAllowedTokenOperation(HttpServletRequest request, String access) throws ApiException;

    /**
     * Send a delete calendar request to EM
     * @param calendarKey - key of the calendar to be deleted
     * @param annotation note that will appear in audit log of EM
     */
    public boolean deleteCalendar(HttpServletRequest request, CalendarKey calendarKey, Annotation annotation) throws ApiException;

    /**
     * lastDeployEpoch is an int. includeSubscribers widens the result set.
     */
    public List<AnyCalendarDetails> getCalendarBySelection(HttpServletRequest request, SelectionDef calendarKeys, boolean includeSubscribers, int lastDeployEpoch) throws ApiException;

    /**
     * @param request          - current request from user
     * @param calendarDetails  - details of the calendar to be updated
     * @param annotation       - note that will appear in audit log of EM
     * @throws ApiException
     */
    boolean updateCalendar(HttpServletRequest request, AnyCalendarDetails calendarDetails, Annotation annotation) throws ApiException;

    /**
     * Send a create new calendar request to EM
     * @param request          - current request from user
     * @param calendarDetails  - details of the calendar to be created
     * @param annotation       - note that will appear in audit log of EM
     * @throws ApiException
     */
    boolean createNewCalendar(HttpServletRequest request, AnyCalendarDetails calendarDetails, Annotation annotation) throws ApiException;

    /**
     * Send a upload calendar request to EM
     * @param request          - current request from user
     * @param calendarDetails  - details of the calendar to be uploaded
     * @param annotation       - note that will appear in audit log of EM
     * @throws ApiException
     */
    boolean uploadCalendar(HttpServletRequest request, AnyCalendarDetails calendarDetails, Annotation annotation) throws ApiException;

    /**
     * Send a request to the EM to export the definition items
     * @param request   - current session from user
     * @param serverName     - the name of the requested Control-M
     * @param uid
     * @throws ApiException
     */
    List<DefinitionItemStruct> exportDefinitionItems(HttpServletRequest request, String serverName, String uid) throws ApiException;

    /**
     * Send a request to the EM to import a list of definition items
     * @param request  - current request from user
     * @param serverName    - the name of the requested Control-M
     * @param jobList  - a list of items to be imported
     * @param annotation -  a message to be recorded in the EM's audit
     * @throws ApiException
     */
    public List<String> importDefinitionItems(HttpServletRequest request, String serverName, List<DefinitionItemStruct> jobList, Annotation annotation)
            throws ApiException;


    /**
     * Send a request to the EM to update the definition items
     * @param request   - current session from user
     * @param serverName     - the name of the requested Control-M
     * @param item      - one item to be updated
     * @param itemContent
     * @param comment - a message to be recorded in the EM's audit
     * @throws ApiException
     */
    public Folder.DefinitionItemDetails updateDefinitionItem(HttpServletRequest request, String serverName, DefinitionItemStruct item, boolean itemContent, Annotation comment)
            throws ApiException;

    /**
     * Send a request to the EM to delete a item
     * @param request       - current session from user
     * @param serverName         - the name of the requested Control-M
     * @param itemName      - the name of the item that to be deleted
     * @param annotation     - a message to be recorded in the EM's audit
     * @throws ApiException
     */
    public void deleteDefinitionItem(HttpServletRequest request, String serverName, String itemName, Annotation annotation) throws ApiException;

    /**
     * Renames by old and new name. No item id is involved.
     */
    public void renameDefinitionItem(HttpServletRequest request, String serverName, String item_old_name, String item_new_name, Annotation annotation)
            throws ApiException;

    /**
     * Send a request to EM to get the list of definition items
     * @param request    - current session from user
     * @param serverName      - the name of the requested Control-M
     * @throws ApiException
     */
    public List<Folder.DefinitionItemDetails> getDefinitionItemsList(HttpServletRequest request, String serverName) throws ApiException;

    /**
     * Returns full WorkloadDef objects, unlike the WorkloadPolicyList from getWorkloadPolicies. A
     * list from here can be edited and passed to updateWorkloadPolicies.
     */
    public List<WorkloadDef> getFullWorkloadPolicies(String orc, HttpServletRequest request) throws Exception;

    /**
     * ask EM to update these policies
     *
     */
    public boolean updateWorkloadPolicies(List<WorkloadDef> updated_list, HttpServletRequest request, Annotation annotation) throws Exception;

    /**
     * sec_auditMessage is the audit annotation for the duplication.
     */
    String duplicateToken(HttpServletRequest request, Annotation sec_auditMessage) throws ApiException;

    /**
     * The HttpStatusHolder lets the implementation report an HTTP status as well as the boolean
     * result.
     */
    public boolean createOrUpdateFolder(HttpServletRequest request, HttpStatusHolder status, Folder.FolderData ctm_job, Annotation auditMessage) throws ApiException;

    /**
     * Overloads deleteJob by folder path: os_folder plus path, with the status reported through
     * HttpStatusHolder.
     */
    public boolean deleteJob(HttpServletRequest request, HttpStatusHolder status, String ctm, String os_folder, String path, Annotation auditMessage) throws ApiException;

    /**
     * Send a request to the EM to import a list of jobs that will be placed outside of any folder
     * @param request     - current session from user
     * @param list   - the jobs to be added
     * @param serverName - name of CTM to execute
     * @param employee_name  - the name of user that make this action
     * @param auditMessage - a message to be recorded in the EM's audit
     * @param domainObject
     * @throws ApiException
     */
    public AddOrUpdateJobsResponse addJobOrSubfolderAsRoot(
            HttpServletRequest request,
            Jobdata.JobsList list, String serverName,
            String employee_name,
            Annotation auditMessage,
            DomainObjects domainObject) throws ApiException;

    /**
     * parentAGFolder and os_folder together locate the subfolder to delete.
     */
    public boolean deleteSubFolder(HttpServletRequest request, HttpStatusHolder status, String ctm, String parentAGFolder, String os_folder, Annotation auditMessage)
            throws ApiException;

    /*
     * \brief returns the site standard policies to apply on the requested folder
     */
    public List<Validation.SiteStandardPolicyItem> getSiteStandardsToApply(HttpServletRequest request, String ss_name, String folder_id) throws Exception;

    /**
     * Usage is summarised per CTM in one result.
     */
    UsagePerCtmResult getJobsExecutedCounterPerCTMUsage(HttpServletRequest request) throws Exception;

    /**
     * listTokensAuthorizationData is supplied by the caller and goes with the server name and
     * token type.
     */
    public GetTokenAuthorizationsDataResponse getTokenAuthorizationData(HttpServletRequest request, String sEmServerName, TokenType type, List<TokenAuthorizationsData> listTokensAuthorizationData)
            throws ApiException;

    /**
     * job_marshal is an already-marshalled job held in a ByteBuffer.
     */
    String createActiveJob(HttpServletRequest request, String ctm_name, ByteBuffer job_marshal, Annotation auditMessage) throws ApiException;

    /**
     * Get the Net-Report data related to all the ctms per usage
     * @throws Exception
     */
    public UsagePerCtmResult getNetReportDataPerCTMUsage(HttpServletRequest request) throws Exception;

    /**
     * Takes no request, so it is not bound to a single session.
     */
    MetricsStorage getMetricsStorage();

    /**
     * The archive counterpart of sendSyncCmsRequest.
     */
    public String archiveInvokeCMS(HttpServletRequest request, String cmsRequestXML) throws Exception;

    /**
     * command and arguments are passed as plain strings.
     */
    public String archiveInvoke(HttpServletRequest request, String command, String arguments) throws Exception;

    /**
     * Takes no request, unlike most calls in this interface.
     */
    public ADD_ON_STATUS_ENUM getAddOnStatus(String ctmName, String addOnName) throws ApiException;

    /**
     * Like getAddOnStatus, keyed only by the ctm name.
     */
    public ArchiveStatus getArchiveStatus(String ctmName) throws ApiException;

    /**
     * Exposes the raw Thrift Iface client directly.
     */
    public ViewpointRepository.Iface getViewpointRepositoryClient();

    /**
     * Returns a String result for the change.
     */
    public String modifyAlert(AlertParam alertParam, HttpServletRequest request, Annotation annotation) throws ApiException;


    /**
     * Changes only the alert's status, through AlertStatusParam.
     */
    public String modifyAlertState(AlertStatusParam alert_status_param, HttpServletRequest request, Annotation annotation) throws ApiException;

    /**
     * Declares ApiException as its only checked exception.
     */
    public GetAlertInfo getAlert(int alertId, HttpServletRequest request) throws ApiException;

    /**
     * notify EM of an online state
     *
     */
    long emServerHeartBeat(EmServerType type);


    /**
     * Control-M Provision Client API
     *
     */

    /**
     * list of repos
     *
     */
    List<ProvisionRepo> listProvisionRepos(HttpServletRequest request) throws Exception;

    /**
     * single repo details
     *
     */
    ProvisionRepo getProvisionRepo(HttpServletRequest request, String id) throws Exception;

    /**
     * add a new repo
     *
     */
    void addProvisionRepo(HttpServletRequest request, String name, String path, String description, Boolean deployment, Annotation reason) throws Exception;

    /**
     * delete a single repo
     *
     */
    boolean deleteProvisionRepo(HttpServletRequest request, String id, Annotation reason) throws Exception;


    /**
     * @return a string with TimeZone data
     */
    public String loadTimeZoneData(HttpServletRequest client_session) throws ApiException;

    /**
     * getWorkspace and getWorkspaceContentRead take the same id but return different response
     * types.
     */
    public WorkspaceGetResponse getWorkspace(HttpServletRequest request, Integer id) throws ApiException;

    /**
     * Reads workspace content, while getWorkspace returns the workspace response.
     */
    public WorkspaceContentReadResponse getWorkspaceContentRead(HttpServletRequest request, Integer id) throws ApiException;

    /**
     * content is a raw ByteBuffer. role is the caller's role in the workspace.
     */
    public boolean updateWorkspace(HttpServletRequest request, Integer id, ByteBuffer content, ClientRole role) throws ApiException;

    /**
     * row_id and uuid together identify what is returned.
     */
    public boolean returnWorkspace(HttpServletRequest request, Integer row_id, String uuid, Annotation comment) throws ApiException;

    /**
     * Filtering is driven by WorkspaceListExParameters.
     */
    public WorkspaceListResponse getWorkspaces(HttpServletRequest request, WorkspaceListExParameters params) throws ApiException;

    /**
     * Identifies the workspace by its id only, with no annotation.
     */
    public boolean deleteWorkspace(HttpServletRequest request, Integer workspaceId) throws ApiException;

    /**
     * new_state is a boxed Integer, so a null value is possible.
     */
    public WorkspaceSetRequestStateResponse setRequestStateWorkspace(HttpServletRequest request, Integer id, Integer new_state, ClientRole role) throws ApiException;

    /**
     * new_attributes are applied as the caller, in user_role, takes ownership.
     */
    public TRCResponse workspaceTakeOwnership(HttpServletRequest request, Integer row_id, List<Attr> new_attributes, ClientRole user_role) throws ApiException;

    /**
     * request_state is checked against the given workspace id.
     */
    public WorkspaceVerifyAuthResponse workspaceVerifyAuth(HttpServletRequest request, Integer id, Integer request_state) throws ApiException;

    /**
     * Checks-in workspace (new content) into server
     * @param request - Current user request
     * @param workspace_id - Workspace identifier
     * @param override - Conflicts to override
     * @param new_attributes - New workspace attributes
     * @param user_role - User role record in workspace
     * @return the workspace conflicts
     */
    public List<WorkspaceConflict> checkinWorkspace(HttpServletRequest request, Integer workspace_id, List<ConflictToOverride> override, List<Attr> new_attributes, ClientRole user_role)
            throws ApiException;

    /*
     * \brief adds a workspace
     * \return int value of the deployID
     */
    public int addWorkspace(HttpServletRequest request, String workspace_id) throws ApiException;

    /*
     * \brief updates the content of the workspace
     *
     */
    public void workspaceContentUpdate(HttpServletRequest request, int deploy_id, List<WorkspaceFolder> ws_folder_list) throws ApiException;

    /*
     * \brief adds content to the workspace
     * \par deploy_id the deploy_id of the user per ctm
     * @param ws_folder_list the java representation of the folder list within the ws
     *
     */
    public List<CheckoutRecord> workspaceContentAdd(HttpServletRequest request, int deploy_id, List<WorkspaceFolder> ws_folder_list) throws ApiException;

}
