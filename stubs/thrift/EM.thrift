// Stand-in for the EM's Thrift API: the services, structs, enums and exceptions the program
// uses, written from its calls. Each service is served over HTTP at <ServerURL>/<ServiceName>.
namespace java com.zaldetra.ctmem.thrift

exception FAILURE {
  1: i32 rc,
  2: string msg
}

exception PARAMETER_NOT_FOUND {
  1: i32 rc,
  2: string msg
}

exception USER_NOT_FOUND {
  1: string errorMessage,
  2: string reason
}

exception USER_NOT_AUTHORIZED {
  1: string errorMessage,
  2: string reason
}

exception CTM_NOT_FOUND {
  1: string msg
}

exception SERVICE_UNAVAILABLE {
  1: string msg
}

exception DB_CONNECTION_ERROR {
  1: string msg
}

enum ADD_ON_STATUS_ENUM {
  DISABLED = 0,
  ENABLED = 1,
  TRIAL_ON = 2,
  TRIAL_END = 3
}

enum AlertOperation {
  OP_UNDEF = 0,
  OP_NOTICE = 1,
  OP_UNNOTICE = 2,
  OP_HANDLE = 3
}

enum AlertSeverity {
  SEVERITY_UNDEF = 0,
  SEVERITY_NORMAL = 1,
  SEVERITY_URGENT = 2,
  SEVERITY_VERY_URGENT = 3
}

enum ArchiveStatus {
  DISCONNECTED = 0,
  CONNECTED = 1
}

enum AuthLevelEnum {
  ACCESS_NONE = 0,
  BROWSE_ACCESS = 1,
  UPDATE_ACCESS = 2,
  FULL_ACCESS = 3
}

enum PrivilegeTypeEnum {
  CMC_LOGIN_PRIV_TYPE = 0
}

enum ResTypeEnum {
  FIFO_QUEUE_TYPE = 0
}

enum AuthEntityTypeEnum {
  USER_TYPE = 0,
  GROUP_TYPE = 1
}

enum JobActions {
  ECS_HOLD = 0,
  ECS_FREE = 1,
  ECS_DELETE = 2,
  ECS_UNDELETE = 3,
  ECS_CONFIRM = 4,
  ECS_RERUN = 5,
  ECS_RESTART = 6,
  ECS_FORCE_OK = 7,
  ECS_KILL = 8,
  ECS_BYPASS = 9,
  ECS_WHY = 10,
  ECS_LOG = 11,
  ECS_STAT = 12,
  ECS_SYSOUT = 13,
  ECS_SYSOUT_LIST = 14
}

enum METRIC_TYPE {
  COUNT = 0,
  HISTOGRAM = 1
}

enum WorkloadDefState {
  WL_STATE_INACTIVE = 0,
  WL_STATE_ACTIVE = 1
}

enum ClientRole {
  Requester = 0,
  Scheduler = 1
}

enum CheckoutMode {
  CheckoutDefault = 0
}

struct Attr {
  1: string Name,
  2: string Value
}

struct SDMatching {
  1: string fieldName,
  2: string op,
  3: string value
}

struct SelectionDef {
  1: list<list<SDMatching>> includingTerms,
  2: list<list<SDMatching>> excludingTerms
}

struct TRCResponse {
  1: i32 rc
}

struct CallbackResponse {
  1: i32 rc,
  2: string scid
}

struct CTMRepoActionResponse {
  1: i32 rc,
  2: string scid,
  3: binary pbJob
}

struct RegisterResponse {
  1: i32 rc,
  2: string authMsg,
  3: string sessionToken
}

struct AquireChallengeResponse {
  1: string sessionId,
  2: string challenge
}

struct AcquireChallengeResponse {
  1: string sessionId,
  2: string challenge
}

struct CallbackMessage {
  1: string ctx,
  2: binary message
}

struct VerifyClientServerVersionResponse {
  1: i32 rc,
  2: string serverVersion,
  3: list<string> serverPatches,
  4: string serverCompatibilityVersion
}

struct AuthEntityKey {
  1: string name,
  2: AuthEntityTypeEnum type
}

struct AuthEntityHeader {
  1: AuthEntityKey key,
  2: string fullName,
  3: string description
}

struct AuthInfo {
  1: AuthEntityHeader header,
  2: map<PrivilegeTypeEnum, AuthLevelEnum> privilegesAccess,
  3: optional list<string> roles,
  4: optional string password,
  5: optional string ldapUserAndDomain,
  6: optional string roleDefinition
}

struct LoadAuthEntityKeysResponse {
  1: i32 rc,
  2: list<AuthEntityHeader> groups
}

struct LoadAuthDefinitionResponse {
  1: i32 rc,
  2: AuthInfo authInfo
}

struct LoadUserBasicEntitiesResponse {
  1: i32 rc,
  2: optional list<AuthInfo> users
}

struct GetIternalUseRolesResponse {
  1: i32 rc,
  2: list<string> roles
}

struct GetUserGroupsResponse {
  1: i32 rc,
  2: list<string> userGroups
}

struct GetGroupUsersResponse {
  1: i32 rc,
  2: list<string> userNames
}

struct GetLdapGroupsResponse {
  1: i32 rc,
  2: list<string> ldapGroups
}

struct LdapGroupsInfo {
  1: i32 rc,
  2: optional list<string> ldapGroups
}

struct DefinitionItemStruct {
  1: binary info,
  2: binary data
}

struct ExportItemsResponse {
  1: i32 rc,
  2: list<DefinitionItemStruct> defItems
}

struct ImportItemsResponse {
  1: i32 rc,
  2: list<string> existedItemNames
}

struct GetStandardsToApplyResponse {
  1: i32 rc,
  2: list<binary> sspItems
}

struct FolderKey {
  1: string ctmName,
  2: string folderName,
  3: string folderDSN
}

struct CreateFolderResponse {
  1: i32 rc,
  2: i32 folderId
}

struct UpdateFolderJobsResponse {
  1: i32 rc
}

struct AddOrUpdateJobsResponse {
  1: i32 rc
}

struct GetJobsResponse {
  1: i32 rc,
  2: binary jobs
}

struct GetFoldersBySelectionResponse {
  1: i32 rc,
  2: binary folders,
  3: list<string> hierarchyInformation
}

struct GetFoldersBySelectionExResponse {
  1: i32 rc,
  2: list<binary> folders,
  3: list<string> hierarchyInformation
}

struct PBFolderAndJobIds {
  1: binary folder,
  2: list<i32> jobIds
}

struct GetJobIDsResponse {
  1: i32 rc,
  2: list<PBFolderAndJobIds> foldersAndJobIDs
}

struct JobIdentifierParams {
  1: string jobOrMemName,
  2: string jobOffset
}

struct VariableNameValueStruct {
  1: string variableName,
  2: string variableValue
}

struct PoolVariablesNameStruct {
  1: string poolName,
  2: list<string> variablesName
}

struct PoolVariablesNameValueStruct {
  1: string poolName,
  2: list<VariableNameValueStruct> variablesNameValue
}

struct OrderForceParams {
  1: bool forceIt,
  2: bool allowDup,
  3: string groupId,
  4: string groupRba,
  5: string orderDate,
  6: bool waitODate,
  7: bool inDatabase,
  8: bool uniqueFlow,
  9: bool orderWithHold,
  10: list<Attr> autoEditParams,
  11: list<string> additionalParams
}

struct GetPBJobResponse {
  1: i32 rc,
  2: binary pbJob
}

struct JobActionEnhancedResponse {
  1: i32 rc,
  2: string scid
}

struct GetCTMNamesResponse {
  1: i32 rc,
  2: list<string> ctmNames
}

struct CTMCommStatusStruct {
  1: string name,
  2: string actNetName
}

struct GetCommunicationStatusResponse {
  1: i32 rc,
  2: list<CTMCommStatusStruct> ctmsStatus
}

struct CTMJobExecutedCounterStruct {
  1: string ctm,
  2: i64 jobExecutedCount
}

struct GetJobsExecutedCounterPerCTMResponse {
  1: i32 rc,
  2: list<CTMJobExecutedCounterStruct> ctmsJobsCounter
}

struct NetReportDataStruct {
  1: string ctm,
  2: i64 numberOfJobs
}

struct GetNetReportDataPerCTMResponse {
  1: i32 rc,
  2: list<NetReportDataStruct> netReportDataResponse
}

struct PrereqConditonStruct {
  1: string condition,
  2: string dataCenter,
  3: string odate
}

struct GetPrereqCondListResponse {
  1: i32 rc,
  2: list<PrereqConditonStruct> conditions
}

struct QuantResourceStruct {
  1: string resource,
  2: string dataCenter,
  3: i64 quantity,
  4: string type,
  5: i64 maxRes,
  6: string workloads
}

struct GetQuantResourceResponse {
  1: i32 rc,
  2: list<QuantResourceStruct> quantResourceVec
}

struct CommAdminStructWithCTMParams {
  1: string dataCenter,
  2: string controlMVer,
  3: string sCtmFPLevel,
  4: i32 nStartDayOfTheWeek,
  5: string sUppercase
}

struct ListCTMDefsWithCTMParamsResponse {
  1: i32 rc,
  2: list<CommAdminStructWithCTMParams> commAdminVec
}

struct GetArchiveNetDetailsResponse {
  1: i32 rc
}

struct AddOnInfoResponse {
  1: i32 rc,
  2: ADD_ON_STATUS_ENUM status
}

struct GetSystemParametersValuesResponse {
  1: i32 rc,
  2: list<string> values,
  3: list<bool> wasFounds
}

struct GetDBValuesResponse {
  1: i32 rc,
  2: list<string> values
}

struct GetTopologyResponse {
  1: i32 rc,
  2: string xmlResponse
}

struct ItemInCategory {
  1: string name,
  2: string data
}

struct GetItemsListResponse {
  1: i32 rc,
  2: list<ItemInCategory> items
}

struct GetUserPrefResponse {
  1: i32 rc,
  2: list<Attr> userPreferences
}

struct ArchiveInvokeResponse {
  1: i32 rc,
  2: string scid
}

struct GetActiveServicesResponse {
  1: i32 rc,
  2: string scid,
  3: list<list<Attr>> services,
  4: string bimLastUpdatedTime
}

struct GetJobActiveServicesDependenciesResponse {
  1: i32 rc,
  2: string scid
}

struct AlertData {
  1: string notes,
  2: AlertSeverity severity,
  3: AlertOperation status
}

struct GetAlertResponse {
  1: i32 rc,
  2: AlertData alert
}

struct UpdateAlertsResponse {
  1: i32 rc,
  2: list<i32> updatedAlertIds
}

struct TokenAuthorizationsData {
  1: string name
}

struct TokenAuthorizationsDataResponseStruct {
  1: bool isAuth
}

struct GetTokenAuthorizationsDataResponse {
  1: i32 rc,
  2: list<TokenAuthorizationsDataResponseStruct> tokenAuthDataResponse
}

struct CalendarKey {
  1: string calendarName,
  2: string ctmName
}

struct CalendarData {
  1: CalendarKey calKey
}

struct AnyCalendarDetails {
  1: CalendarData calData
}

struct GetCalendarsResponse {
  1: i32 rc,
  2: list<AnyCalendarDetails> calendars
}

struct WorkloadDefFlat {
  1: i64 nOrderNumber,
  2: WorkloadDefState state,
  3: string sDescription,
  4: string sLastUpdated,
  5: string sLastUpdatedBy,
  6: string sCreated,
  7: string sCreatedBy
}

struct WorkloadJobsFilter {
  1: string sCtmServerName
}

struct WorkloadDef {
  1: string sWorkloadUniqueName,
  2: WorkloadDefFlat flat,
  3: WorkloadJobsFilter jobsFilter,
  4: list<string> runningJobs,
  5: list<string> nodesMappings,
  6: list<string> quantResources
}

struct WorkloadsDefs {
  1: list<WorkloadDef> workloadsDefs
}

struct SetWorkloadsDefsResponse {
  1: i32 rc,
  2: string scid,
  3: string serverContextId
}

struct WorkspaceFolder {
  1: i32 id,
  2: i32 realFolderId,
  3: bool checkedOut,
  4: binary changeRecord,
  5: binary origFolderProps,
  6: binary updatedFolderProps,
  7: list<binary> jobsData,
  8: list<binary> jobsChangeRecord,
  9: string folderLastUpdate,
  10: string syncChecksum,
  11: binary clientData
}

struct CheckoutRecord {
  1: i32 folderId
}

struct ConflictToOverride {
  1: i32 folderId
}

struct WorkspaceConflict {
  1: i32 folderId
}

struct WorkspaceCreateResponse {
  1: i32 rc,
  2: i32 wsId
}

struct WorkspaceGetResponse {
  1: i32 rc,
  2: binary wsData
}

struct WorkspaceListExParameters {
  1: string uid,
  2: i32 recordsLimit
}

struct WorkspaceListResponse {
  1: i32 rc,
  2: list<binary> workspaces
}

struct WorkspaceContentAddResponse {
  1: i32 rc,
  2: list<CheckoutRecord> checkoutRecords
}

struct WorkspaceContentReadResponse {
  1: i32 rc,
  2: list<WorkspaceFolder> folders
}

struct WorkspaceContentUpdateResponse {
  1: i32 rc
}

struct WorkspaceSetRequestStateResponse {
  1: i32 rc
}

struct WorkspaceVerifyAuthResponse {
  1: i32 rc
}

service UserSession {
  AquireChallengeResponse IDL_AquireChallenge() throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  RegisterResponse IDL_Register(1: string userName, 2: string password, 3: string clientHostName, 4: string clientType, 5: string clientVersion, 6: i64 timeout) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  RegisterResponse IDL_RegisterAndUpdatePassword(1: string userName, 2: string password, 3: string newPassword, 4: string clientHostName, 5: string clientInfo, 6: string clientType, 7: string clientVersion, 8: i64 timeout) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  void IDL_Unregister(1: string token) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  void IDL_ClientKeepAlive(1: string token) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  bool IDL_IsSessionValid(1: string token) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  VerifyClientServerVersionResponse IDL_VerifyClientServerVersion(1: string clientVersion, 2: list<string> clientPatches, 3: string clientInfo) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  list<CallbackMessage> IDL_GetCallbacks(1: string token, 2: list<string> ctxs, 3: i32 waitMillis) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe)
}

service XMLDistributor {
  string IDL_Invoke(1: string xmlRequest) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  AcquireChallengeResponse IDL_AcquireLocalChallenge() throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe)
}

service UsersManager {
  AuthInfo IDL_GetMyAuthorizationsFromMemory(1: string token) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  GetIternalUseRolesResponse IDL_GetIternalUseRoles(1: string token) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  string IDL_DuplicateUserSession(1: string token) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  LoadAuthDefinitionResponse IDL_LoadAuthDefinition(1: string token, 2: AuthEntityKey key) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  LoadAuthDefinitionResponse IDL_LoadAuthDefinition_Ext(1: string token, 2: AuthEntityKey key, 3: bool extended) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  LoadAuthEntityKeysResponse IDL_LoadAuthEntityKeys(1: string token) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  LoadUserBasicEntitiesResponse IDL_LoadUserBasicEntities(1: string token) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  void IDL_InsertAuthEntity(1: string token, 2: AuthInfo authInfo, 3: list<Attr> annotation) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  void IDL_UpdateAuthEntity(1: string token, 2: AuthInfo authInfo, 3: list<Attr> annotation) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  void IDL_DeleteAuthEntity(1: string token, 2: AuthEntityKey key, 3: list<Attr> annotation) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  void IDL_RenameAuthEntity(1: string token, 2: AuthEntityKey key, 3: string newName, 4: list<Attr> annotation) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  GetLdapGroupsResponse IDL_GetAllLdapGroups(1: string token) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  LdapGroupsInfo IDL_GetLdapEMGroups(1: string token, 2: AuthEntityKey key) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  string IDL_GetMappedAllLdapEMGroups(1: string token, 2: AuthEntityKey key) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  GetUserGroupsResponse IDL_GetUserGroupsOfLdapGroup(1: string token, 2: string ldapGroup) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  GetGroupUsersResponse IDL_GetGroupUsers(1: string token, 2: string role) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  void IDL_UpdateLdapGroupReferences(1: string token, 2: string ldapGroup, 3: list<string> roles) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe)
}

service DefinitionItem {
  DefinitionItemStruct IDL_DefinitionItemByName(1: string token, 2: string type, 3: string name) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  list<binary> IDL_DefinitionItemList(1: string token, 2: string type) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  DefinitionItemStruct IDL_DefinitionItemRead(1: string token, 2: string type, 3: i32 id) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  void IDL_DefinitionItemCreate(1: string token, 2: string type, 3: binary info, 4: binary data, 5: list<Attr> annotation) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  binary IDL_DefinitionItemUpdate(1: string token, 2: string type, 3: binary info, 4: binary data, 5: bool overwrite, 6: list<Attr> annotation) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  void IDL_DefinitionItemDelete(1: string token, 2: string type, 3: i32 id, 4: list<Attr> annotation) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  ExportItemsResponse IDL_ExportItems(1: string token, 2: string type, 3: SelectionDef filter) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  ImportItemsResponse IDL_ImportItems(1: string token, 2: string type, 3: list<DefinitionItemStruct> items, 4: bool overwrite, 5: list<Attr> annotation) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  binary IDL_GetDefinitionItems(1: string token, 2: string type) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  GetStandardsToApplyResponse IDL_GetStandardsToApply(1: string token, 2: string ctmName, 3: string folderName) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe)
}

service FoldersAndJobsDefinition {
  TRCResponse IDL_BeginTransaction(1: string token) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  TRCResponse IDL_EndTransaction(1: string token) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  CreateFolderResponse IDL_CreateFolder(1: string token, 2: binary folder, 3: list<Attr> annotation) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  CreateFolderResponse IDL_CreateOrUpdateFolder(1: string token, 2: binary folder, 3: list<Attr> annotation) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  TRCResponse IDL_UpdateFolderData(1: string token, 2: i32 folderId, 3: binary folder, 4: list<Attr> annotation) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  UpdateFolderJobsResponse IDL_UpdateFolderJobs(1: string token, 2: i32 folderId, 3: list<i32> deletedJobs, 4: binary newJobs, 5: binary modifiedJobs, 6: bool flag, 7: list<Attr> annotation) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  AddOrUpdateJobsResponse IDL_AddOrUpdateJobsInFolderByName(1: string token, 2: FolderKey folderKey, 3: binary jobs, 4: list<Attr> annotation) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  CallbackResponse IDL_DeleteFolder(1: string token, 2: i32 folderId, 3: bool flag1, 4: bool flag2, 5: bool flag3, 6: list<Attr> annotation) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  TRCResponse IDL_DeleteJob(1: string token, 2: FolderKey folderKey, 3: string jobName, 4: bool isZos, 5: i32 jobOffset, 6: bool subFolder, 7: list<Attr> annotation) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  CallbackResponse IDL_UploadFolder(1: string token, 2: FolderKey folderKey, 3: bool force, 4: list<Attr> annotation) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  CallbackResponse IDL_OrderForce(1: string token, 2: FolderKey folderKey, 3: JobIdentifierParams job, 4: OrderForceParams params, 5: list<Attr> annotation) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  GetJobsResponse IDL_GetFolderJobsBySelection(1: string token, 2: i32 folderId, 3: SelectionDef jobsFilter, 4: list<string> fields, 5: bool flag1, 6: bool flag2) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  GetFoldersBySelectionResponse IDL_GetFoldersBySelection(1: string token, 2: SelectionDef foldersFilter, 3: SelectionDef jobsFilter, 4: list<string> hierarchyFields, 5: bool showAll, 6: i32 maxNumOfFolders) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  GetFoldersBySelectionExResponse IDL_GetFoldersWithSmartJobBySelectionEx(1: string token, 2: SelectionDef foldersFilter, 3: SelectionDef jobsFilter, 4: list<string> hierarchyFields, 5: bool showAll, 6: list<string> additionalFields, 7: i32 maxNumOfFolders) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  GetJobIDsResponse IDL_GetJobIDsBySelection(1: string token, 2: SelectionDef jobsFilter, 3: bool flag) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  GetJobsResponse IDL_GetJobsInFolderByID(1: string token, 2: i32 folderId, 3: list<i32> jobIds) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe)
}

service CTMRepository {
  GetCTMNamesResponse IDL_GetCTMNamesVector(1: string token) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  GetCommunicationStatusResponse IDL_GetCommunicationStatus(1: string token) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  GetJobsExecutedCounterPerCTMResponse IDL_GetJobsExecutedCounterPerCTM(1: string token, 2: list<string> ctmNames) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  GetNetReportDataPerCTMResponse IDL_GetNetReportDataPerCTM(1: string token, 2: list<string> ctmNames) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  GetPBJobResponse IDL_GetPBJobDetails(1: string token, 2: string ctmName, 3: string jobKey) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  CTMRepoActionResponse IDL_SetPBJobDetails(1: string token, 2: string ctmName, 3: binary pbJob, 4: list<Attr> annotation) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  CTMRepoActionResponse IDL_CreateActivePBJob(1: string token, 2: string ctmName, 3: binary pbJob, 4: list<Attr> annotation) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  JobActionEnhancedResponse IDL_JobActionEnhanced(1: string token, 2: string ctmName, 3: string jobKey, 4: JobActions action, 5: string actionParam, 6: list<Attr> annotation) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  CTMRepoActionResponse IDL_SendXDsectRequest(1: string token, 2: string ctmName, 3: string xmlRequest) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  GetPrereqCondListResponse IDL_GetPrereqCondList(1: string token, 2: SelectionDef filter, 3: i32 maxRows) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  CTMRepoActionResponse IDL_AddCondition(1: string token, 2: string name, 3: string odate, 4: string ctmName, 5: list<Attr> annotation) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  CTMRepoActionResponse IDL_DelCondition(1: string token, 2: string name, 3: string odate, 4: string ctmName, 5: list<Attr> annotation) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  GetQuantResourceResponse IDL_GetQuantResourceList(1: string token, 2: SelectionDef filter, 3: i32 maxRows) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  CTMRepoActionResponse IDL_AddQuantResource(1: string token, 2: string name, 3: i64 max, 4: string ctmName, 5: list<Attr> annotation) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  CTMRepoActionResponse IDL_UpdateQuantResource(1: string token, 2: string name, 3: i64 oldMax, 4: i64 delta, 5: string ctmName, 6: list<Attr> annotation) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  CTMRepoActionResponse IDL_DelQuantResource(1: string token, 2: string name, 3: i64 max, 4: string ctmName, 5: list<Attr> annotation) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  CTMRepoActionResponse IDL_GetVariable(1: string token, 2: string ctmName, 3: list<PoolVariablesNameStruct> variables, 4: bool flag, 5: i32 maxRows) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  CTMRepoActionResponse IDL_SetVariable(1: string token, 2: string ctmName, 3: list<PoolVariablesNameValueStruct> variables, 4: list<Attr> annotation) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  CTMRepoActionResponse IDL_DelVariable(1: string token, 2: string ctmName, 3: list<PoolVariablesNameStruct> variables, 4: list<Attr> annotation) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe)
}

service CommAdmin {
  ListCTMDefsWithCTMParamsResponse IDL_ListCTMDefsWithCTMParams(1: string token) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  GetArchiveNetDetailsResponse IDL_GetArchiveNetDetails(1: string token) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe)
}

service EMSystemConfiguration {
  AddOnInfoResponse IDL_AddOnInfo(1: string token, 2: string addOnCodeName) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  void IDL_CreateAuditOperation(1: string token, 2: string operation, 3: list<string> params, 4: list<Attr> annotation) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  string IDL_GetSystemParameterValue(1: string token, 2: string type, 3: string name) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  GetSystemParametersValuesResponse IDL_GetSystemParametersValues(1: string token, 2: list<string> types, 3: list<string> names) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  list<string> IDL_GetTimezonesFile(1: string token) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  string IDL_GetTimezonesJsonFile(1: string token) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  bool IDL_isAnnotationRequired(1: string token, 2: string operation) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe)
}

service SystemInfo {
  GetTopologyResponse IDL_GetTopology(1: string token) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  GetDBValuesResponse IDL_GetDBValuesForField(1: string token, 2: string ctmName, 3: string tableName, 4: string fieldName, 5: i32 maxValues) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe)
}

service UserData {
  GetItemsListResponse IDL_GetItemsList(1: string token, 2: string category, 3: string subCategory) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  void IDL_SetItemInCategory(1: string token, 2: string category, 3: string subCategory, 4: string name, 5: string data, 6: bool pinned, 7: i32 maxInList) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  void IDL_DeleteItemInCategory(1: string token, 2: string category, 3: string subCategory, 4: string name) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  GetUserPrefResponse IDL_GetUserPref(1: string token, 2: string userName) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  void IDL_CreateOrUpdateUserPref(1: string token, 2: string userName, 3: list<Attr> userPreferences) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe)
}

service Workload {
  WorkloadDef IDL_GetWorkloadDef(1: string token, 2: string name) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  WorkloadsDefs IDL_GetWorkloadsDefs(1: string token) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  SetWorkloadsDefsResponse IDL_SetWorkloadsDefs(1: string token, 2: bool flag, 3: WorkloadsDefs defs, 4: list<Attr> annotation) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe)
}

service ArchiveAPI {
  ArchiveInvokeResponse IDL_Invoke(1: string token, 2: string userName, 3: string xmlRequest) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  ArchiveStatus IDL_GetStatus(1: string token) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe)
}

service ServicesRepository {
  GetActiveServicesResponse IDL_GetActiveServices(1: string token, 2: i32 maxRows) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  GetJobActiveServicesDependenciesResponse IDL_GetJobActiveServicesDependencies(1: string token, 2: string jobKey, 3: string filter) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe)
}

service CalendarsDefinition {
  GetCalendarsResponse IDL_GetCalendarsBySelection(1: string token, 2: SelectionDef filter, 3: bool headersOnly, 4: i32 maxNumOfCalendars) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  TRCResponse IDL_CreateCalendar(1: string token, 2: AnyCalendarDetails calendar, 3: list<Attr> annotation) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  TRCResponse IDL_ModifyCalendar(1: string token, 2: AnyCalendarDetails calendar, 3: list<Attr> annotation) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  CallbackResponse IDL_DeleteCalendar(1: string token, 2: CalendarKey calKey, 3: bool flag1, 4: bool flag2, 5: bool flag3, 6: list<Attr> annotation) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  CallbackResponse IDL_UploadCalendar(1: string token, 2: CalendarKey calKey, 3: bool force, 4: list<Attr> annotation) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe)
}

service AlertsManager {
  GetAlertResponse IDL_GetAlert(1: string token, 2: i32 alertId, 3: string filter) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  UpdateAlertsResponse IDL_UpdateAlerts(1: string token, 2: list<i32> alertIds, 3: bool updateSeverity, 4: AlertSeverity severity, 5: bool updateNotes, 6: string notes, 7: list<Attr> annotation, 8: string filter) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  UpdateAlertsResponse IDL_UpdateAlertsState(1: string token, 2: AlertOperation operation, 3: list<i32> alertIds, 4: list<Attr> annotation, 5: string filter) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe)
}

service WebServerStatus {
  bool IDL_PingServer(1: string serverType, 2: string serverName) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe)
}

service AuthToken {
  bool IDL_IsAllowedTokenOperation(1: string token, 2: string requiredPermissions) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  bool IDL_IsAllowedCTMTokenOperation(1: string token, 2: string authTokenConstant) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  GetTokenAuthorizationsDataResponse IDL_IsAllowedAgentTokenOperation(1: string token, 2: string authTokenConstant, 3: list<TokenAuthorizationsData> data) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe)
}

service WorkspacesDefinition {
  WorkspaceCreateResponse IDL_WorkspaceCreate(1: string token, 2: binary wsData) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  WorkspaceGetResponse IDL_WorkspaceGet(1: string token, 2: i32 wsId, 3: ClientRole role) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  TRCResponse IDL_WorkspaceUpdate(1: string token, 2: i32 wsId, 3: binary wsData, 4: ClientRole role) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  bool IDL_WorkspaceDelete(1: string token, 2: i32 wsId, 3: ClientRole role) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  WorkspaceListResponse IDL_WorkspaceListEx(1: WorkspaceListExParameters params) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  WorkspaceContentReadResponse IDL_WorkspaceContentRead(1: string token, 2: i32 wsId, 3: i32 folderId, 4: ClientRole role) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  WorkspaceContentAddResponse IDL_WorkspaceContentAdd(1: string token, 2: i32 wsId, 3: list<WorkspaceFolder> folders, 4: list<CheckoutMode> modes, 5: ClientRole role) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  WorkspaceContentUpdateResponse IDL_WorkspaceContentUpdate(1: string token, 2: i32 wsId, 3: list<WorkspaceFolder> folders, 4: ClientRole role) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  WorkspaceSetRequestStateResponse IDL_WorkspaceSetRequestState(1: string token, 2: i32 wsId, 3: i32 state, 4: ClientRole role) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  TRCResponse IDL_WorkspaceTakeOwnership(1: string token, 2: i32 wsId, 3: list<Attr> annotation, 4: ClientRole role, 5: bool flag) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  WorkspaceVerifyAuthResponse IDL_WorkspaceVerifyAuth(1: string token, 2: i32 wsId, 3: i32 state) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe),
  CallbackResponse IDL_WorkspaceCheckIn(1: string token, 2: i32 wsId, 3: bool flag, 4: list<ConflictToOverride> overrides, 5: string comment, 6: list<Attr> annotation, 7: ClientRole role) throws (1: FAILURE f, 2: PARAMETER_NOT_FOUND pnf, 3: USER_NOT_FOUND unf, 4: USER_NOT_AUTHORIZED una, 5: CTM_NOT_FOUND cnf, 6: SERVICE_UNAVAILABLE su, 7: DB_CONNECTION_ERROR dbe)
}

service ViewpointRepository {
}

service GuiCallback {
  oneway void IDL_DisplayResults(1: i32 status, 2: string msg, 3: string bigMsg)
}

service ServicesCallback {
  oneway void IDL_ActiveServices(1: list<list<Attr>> services)
}

service WorkspaceCallback {
  oneway void IDL_CheckInResult(1: bool success, 2: list<WorkspaceConflict> conflicts, 3: string errorDetails)
}

service ArchiveCallback {
  oneway void IDL_Response(1: string result)
}
