/*
 * Connects the automation API to the EM server over Thrift and turns each API operation into calls
 * on typed Thrift service clients. The constructor builds one EMThriftSession from RunEnvironment
 * settings and takes all service clients from that session's factory; the other methods read the
 * caller's token from the HTTP request with tryGetTokenFromRequest and pass it on. Server
 * operations that finish later (folder upload, folder delete, ordering, archive requests) return
 * an scid: the code registers a callback handler under it and blocks until the handler reports or
 * times out. XML requests go through the XML distributor and are re-polled until the reply is no
 * longer a poll response. The static credentialsMap and start-day cache are shared by every
 * instance: login fills credentialsMap under the token and logout removes that entry.
 */
package com.zaldetra.controlm.services.server.comm;

import com.zaldetra.appdev.server.xsd.ErrorType;
import com.zaldetra.controlm.services.server.ArchiveApi.ArchiveThriftComm;
import com.zaldetra.controlm.services.server.EmbeddedJetty;
import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.cms.ThriftCmsApi;
import com.zaldetra.controlm.services.server.comm.cms.CmsApi;
import com.zaldetra.controlm.services.server.comm.login.CodeToMessage;
import com.zaldetra.controlm.services.server.comm.login.ErrorMessage;
import com.zaldetra.controlm.services.server.comm.thrift.ThriftClient;
import com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionClient;
import com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionClientImpl;
import com.zaldetra.controlm.services.server.configuration.AppContext;
import com.zaldetra.controlm.services.server.configuration.EmbeddedJettyBase;
import com.zaldetra.controlm.services.server.encrypt.EncryptionUtils;
import com.zaldetra.controlm.services.server.exceptions.ExceptionHelper;
import com.zaldetra.controlm.services.server.exceptions.FailureExceptions;
import com.zaldetra.controlm.services.server.helpers.VersionHelper;
import com.zaldetra.controlm.services.server.interfaces.comm.IConfigClient;
import com.zaldetra.controlm.services.server.translator.ErrorTranslator;
import com.zaldetra.controlm.studio.infrastructure.jobModel.interfaces.SiteStandard;
import com.zaldetra.ctmem.Folder;
import com.zaldetra.ctmem.Jobdata;
import com.zaldetra.ctmem.Validation;
import com.zaldetra.ctmem.callbackservice.GuiCallbackHandler;
import com.zaldetra.ctmem.callbackservice.IClientCallbackServiceRegister;
import com.zaldetra.ctmem.thrift.ADD_ON_STATUS_ENUM;
import com.zaldetra.ctmem.thrift.AcquireChallengeResponse;
import com.zaldetra.ctmem.thrift.AddOnInfoResponse;
import com.zaldetra.ctmem.thrift.AquireChallengeResponse;
import com.zaldetra.ctmem.thrift.ArchiveAPI;
import com.zaldetra.ctmem.thrift.ArchiveInvokeResponse;
import com.zaldetra.ctmem.thrift.ArchiveStatus;
import com.zaldetra.ctmem.thrift.Attr;
import com.zaldetra.ctmem.thrift.AuthEntityKey;
import com.zaldetra.ctmem.thrift.AuthInfo;
import com.zaldetra.ctmem.thrift.AuthLevelEnum;
import com.zaldetra.ctmem.thrift.CTMCommStatusStruct;
import com.zaldetra.ctmem.thrift.CTMRepoActionResponse;
import com.zaldetra.ctmem.thrift.CTMRepository;
import com.zaldetra.ctmem.thrift.CallbackResponse;
import com.zaldetra.ctmem.thrift.CommAdmin;
import com.zaldetra.ctmem.thrift.CommAdminStructWithCTMParams;
import com.zaldetra.ctmem.thrift.CreateFolderResponse;
import com.zaldetra.ctmem.thrift.DB_CONNECTION_ERROR;
import com.zaldetra.ctmem.thrift.DefinitionItem;
import com.zaldetra.ctmem.thrift.DefinitionItemStruct;
import com.zaldetra.ctmem.thrift.EMSystemConfiguration;
import com.zaldetra.ctmem.thrift.FAILURE;
import com.zaldetra.ctmem.thrift.FolderKey;
import com.zaldetra.ctmem.thrift.FoldersAndJobsDefinition;
import com.zaldetra.ctmem.thrift.GetCTMNamesResponse;
import com.zaldetra.ctmem.thrift.GetCommunicationStatusResponse;
import com.zaldetra.ctmem.thrift.GetDBValuesResponse;
import com.zaldetra.ctmem.thrift.GetGroupUsersResponse;
import com.zaldetra.ctmem.thrift.GetIternalUseRolesResponse;
import com.zaldetra.ctmem.thrift.GetJobsResponse;
import com.zaldetra.ctmem.thrift.GetLdapGroupsResponse;
import com.zaldetra.ctmem.thrift.GetPBJobResponse;
import com.zaldetra.ctmem.thrift.GetSystemParametersValuesResponse;
import com.zaldetra.ctmem.thrift.GetTopologyResponse;
import com.zaldetra.ctmem.thrift.GetUserGroupsResponse;
import com.zaldetra.ctmem.thrift.GetUserPrefResponse;
import com.zaldetra.ctmem.thrift.JobActionEnhancedResponse;
import com.zaldetra.ctmem.thrift.JobActions;
import com.zaldetra.ctmem.thrift.JobIdentifierParams;
import com.zaldetra.ctmem.thrift.LdapGroupsInfo;
import com.zaldetra.ctmem.thrift.ListCTMDefsWithCTMParamsResponse;
import com.zaldetra.ctmem.thrift.LoadAuthDefinitionResponse;
import com.zaldetra.ctmem.thrift.LoadAuthEntityKeysResponse;
import com.zaldetra.ctmem.thrift.LoadUserBasicEntitiesResponse;
import com.zaldetra.ctmem.thrift.OrderForceParams;
import com.zaldetra.ctmem.thrift.PARAMETER_NOT_FOUND;
import com.zaldetra.ctmem.thrift.PrivilegeTypeEnum;
import com.zaldetra.ctmem.thrift.RegisterResponse;
import com.zaldetra.ctmem.thrift.SelectionDef;
import com.zaldetra.ctmem.thrift.SystemInfo;
import com.zaldetra.ctmem.thrift.TRCResponse;
import com.zaldetra.ctmem.thrift.USER_NOT_AUTHORIZED;
import com.zaldetra.ctmem.thrift.USER_NOT_FOUND;
import com.zaldetra.ctmem.thrift.UpdateFolderJobsResponse;
import com.zaldetra.ctmem.thrift.UserData;
import com.zaldetra.ctmem.thrift.UserSession;
import com.zaldetra.ctmem.thrift.UsersManager;
import com.zaldetra.ctmem.thrift.VerifyClientServerVersionResponse;
import com.zaldetra.ctmem.thrift.ViewpointRepository;
import com.zaldetra.ctmem.thrift.Workload;
import com.zaldetra.ctmem.thrift.XMLDistributor;
import com.zaldetra.ctmem.thriftclient.EMHelpers;
import com.zaldetra.ctmem.thriftclient.EMThriftSession;
import com.zaldetra.saas.RunEnvironment;
import com.google.protobuf.InvalidProtocolBufferException;

import io.swagger.api.ApiException;
import io.swagger.api.NotFoundException;
import io.swagger.model.AddOns;
import io.swagger.model.LoginCredentials;
import io.swagger.model.LoginResult;
import io.swagger.model.NameStatus;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.xml.bind.JAXBContext;
import jakarta.xml.bind.JAXBElement;
import jakarta.xml.bind.JAXBException;
import jakarta.xml.bind.Unmarshaller;

import java.io.IOException;
import java.io.StringReader;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.mutable.MutableInt;
import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;
import org.apache.thrift.transport.TTransportException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Primary;
import org.springframework.context.annotation.Scope;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

@Service
@Primary
@Scope("prototype")
public class ConfigThriftClient extends CommonClient implements IConfigClient {

    /**
     * Absolute XPath that checkForError runs on every XML reply; only the first matching Error
     * node is turned into an exception.
     */
    private static final String ERROR_XPATH = "//ECSCM/BODY/Error";
    /**
     * In seconds, and used three ways: as the fallback for getTimeoutForReqeust, as the number of
     * one-second polls in waitForAnswer, and as the value compared against to decide whether an
     * override was found.
     */
    static final int DEFAULT_CMS_REQ_TIMEOUT = 60;
    /**
     * In milliseconds (300000 ms is five minutes); archiveInvoke waits this long for the archive
     * callback unless the property named below overrides it.
     */
    static final int DEFAULT_ARCHIVE_REQ_MS_TIMEOUT = 300000;
    static final String ARCHIVE_REQ_TIMEOUT_PARAM_NAME = "archive_request_timeout_ms";
    /**
     * The group captures the text between the ACTION tags, and getTimeoutForReqeust uses only the
     * first match; for example "<ACTION>get_topology</ACTION>" yields the property key
     * "timeout.get_topology".
     */
    static final Pattern actionPattern = Pattern.compile("<ACTION>(.*)</ACTION>");
    /**
     * Static cache from server name to its first day of the week, shared by all instances;
     * getStartDayMap refills it. Entries are only added or overwritten, never removed.
     */
    private static Map<String, Integer> startDayMap = new HashMap<>();
    /**
     * The -1 start value forces a refresh on the first call, because any current time minus -1 is
     * far above the 60000 ms limit.
     */
    private static long startDayMapLastUpdate = -1;

    /**
     * Property keys read by beginGSRTran for the retry count and the pause between retries in
     * milliseconds; when they are missing, the defaults are 3 and 3000.
     */
    private static final String RETRIES_TRANS = "beginTransaction.retries";
    private static final String RETRIES_TRANS_INTERVAL = "beginTransaction.retries.interval";

    private static final Logger logger = LoggerFactory.getLogger(ConfigThriftClient.class.getName());
    /**
     * Static and concurrent because many prototype instances read and write it. The key is the
     * session token returned at login; the value holds the username and password given to
     * ctmLogin. getUserCredentials and archiveInvoke read it, and only ctmLogout removes entries.
     */
    private static final Map<String, LoginCredentials> credentialsMap = new ConcurrentHashMap<>();
    private static final String ntUser = System.getProperty("user.name");

    /**
     * The session every service client below is built from; sessionClient wraps this same object,
     * so token setup done through sessionClient affects calls made with these clients.
     */
    protected EMThriftSession _session;
    /**
     * Takes all session lifecycle work (token setup, deactivation, callback registration, hashing,
     * token checks); the override methods below forward to it unchanged.
     */
    private final ThriftSessionClient sessionClient;

    /**
     * Definition-item type under which secrets are stored; create, list, look up, read, update and
     * delete all pass it, so secrets stay apart from other definition items.
     */
    private static final String SecretValuesType = "AutomationSecret";

    /**
     * Field-injected, so it is still null inside the constructor; only analyseOrderFolderResults
     * uses it, to translate the rc 30 message.
     */
    @Autowired
    ErrorTranslator errTrans;

    /**
     * Field-injected, so it is still null inside the constructor; registerAndUpdatePassword uses
     * it for hashing and getSessionUserNameFromEm for the session user name, and the latter checks
     * it for null first.
     */
    @Autowired
    ThriftClient thriftClient;

    /**
     * The constructor creates every client once from the session's factory; a few methods
     * (getEmVersions, getTopology, getUserPreferences, setUserPreferences, performKeepAlive) ask
     * the factory again instead of using these fields.
     */
    private DefinitionItem.Client definitionItemClient;
    private CTMRepository.Client ctmRepositoryClient;
    private UserSession.Client userSessionClient;
    private XMLDistributor.Client xmlDistributorClient;
    private EMSystemConfiguration.Client systemConfigClient;
    private SystemInfo.Client systemInfoClient;
    private FoldersAndJobsDefinition.Client foldersAndJobsDefinitionClient;
    private CommAdmin.Client commAdminClient;
    private ViewpointRepository.Client viewpointRepositoryClient;
    private UsersManager.Client userManagerClient;
    private UserData.Client userDataClient;
    private Workload.Client workloadClient;
    private ArchiveAPI.Client archiveClient;

    private static final String BASE_FIX_PACK_LEVEL = "00";

    public XMLDistributor.Client getXmlDistributor() {
        return xmlDistributorClient;
    }

    /**
     * Builds the session in a fixed order: collect "key=value" connection parameters, create or
     * obtain the session, set timeout, client type and version, create all service clients, and
     * only then wrap the session in sessionClient.
     */
    public ConfigThriftClient() throws ApiException {
        logger.debug("thrift server url from RunEnvironment:" + RunEnvironment.thriftServerURL);
        List<String> serverParametersLst = new ArrayList<>();
        // SSL certificate and host verification are always requested; there is no setting that
        // leaves them out.
        serverParametersLst.add("SSLCertVerification=true");
        serverParametersLst.add("SSLHostVerification=true");
        // With no commScope set, the scope defaults to "local", giving "ConfigScope=local".
        String commScope = "ConfigScope=" + (RunEnvironment.commScope != null ? RunEnvironment.commScope : "local");
        logger.debug("using scope {} to communicate to the gsr (see communication.xml)", commScope);
        serverParametersLst.add(commScope);
        // A server URL is added only when RunEnvironment holds a real value and not this marker
        // string; otherwise the session finds the server through its configured scope.
        if (!"THRIFT_SERVER_URL_IS_NOT_REDEFINED".equals(RunEnvironment.thriftServerURL)) {
            logger.info("thrift server URL property set to:" + RunEnvironment.thriftServerURL);
            serverParametersLst.add("ServerURL=" + RunEnvironment.thriftServerURL);
        }

        // A hint is sent only for a non-null, non-empty server name.
        if ((RunEnvironment.guiServerName != null) && (!RunEnvironment.guiServerName.isEmpty())) {
            logger.info("thrift server gsr hint:" + RunEnvironment.guiServerName);
            serverParametersLst.add("HintEMServerLogicalName=" + RunEnvironment.guiServerName);
        }
        // In SaaS mode the parameter list built above is not used at all; the default local
        // instance is taken instead.
        if (RunEnvironment.isSaas()) {
            _session = EMThriftSession.getDefaultLocalInstance();
        } else {
            _session = new EMThriftSession(serverParametersLst);
        }
        logger.debug("thrift server token timeout:" + RunEnvironment.token_timeout_seconds);
        // Timeout, client type and version are set before any service client is created.
        _session.set_timeout(RunEnvironment.token_timeout_seconds);
        _session.set_clientTypeStr("automation-api");
        // The value is read back through the EMThriftSession class, not this instance, and the
        // version is read the same way below.
        logger.debug("thrift client type:" + EMThriftSession.get_clientTypeStr());

        // When no client version is configured, the session keeps the version it already had.
        if (RunEnvironment.thriftClientVersion != null) {
            _session.set_clientVersion(RunEnvironment.thriftClientVersion);
        }
        logger.debug("thrift client version:" + EMThriftSession.get_clientVersion());

        // A transport failure for any client aborts construction with an ApiException, so no
        // half-built instance is returned.
        try {
            ctmRepositoryClient = _session.getThriftClientFactory().getCTMRepositoryClient();
            definitionItemClient = _session.getThriftClientFactory().getDefinitionItemClient();
            userSessionClient = _session.getThriftClientFactory().getUserSessionClient();
            xmlDistributorClient = _session.getThriftClientFactory().getXMLDistributorClient();
            systemConfigClient = _session.getThriftClientFactory().getSystemConfigurationClient();
            foldersAndJobsDefinitionClient = _session.getThriftClientFactory().getFoldersAndJobsDefinitionClient();
            commAdminClient = _session.getThriftClientFactory().getCommAdminClient();
            viewpointRepositoryClient = _session.getThriftClientFactory().getViewpointRepositoryClient();
            systemInfoClient = _session.getThriftClientFactory().getSystemInfoClient();
            userManagerClient = _session.getThriftClientFactory().getUsersManagerClient();
            userDataClient = _session.getThriftClientFactory().getUserDataClient();
            workloadClient = _session.getThriftClientFactory().getWorkloadClient();
            archiveClient = _session.getThriftClientFactory().getArchiveAPIClient();
        } catch (TTransportException e) {
            throw ExceptionHelper.getApiException(e, "error instantiate thrift client");
        }
        // Created last so that it wraps a session whose settings and clients are already complete.
        sessionClient = new ThriftSessionClientImpl(_session);
        logger.debug("Configuration API Server {} is ready for accepting requests", RunEnvironment.appVersion);
    }

    @Override
    public EMThriftSession getSession() {
        return _session;
    }

    /**
     * These overrides forward straight to sessionClient; the token and client host given here
     * configure the session that later calls on this instance use.
     */
    @Override
    public void setupThriftSession(String token, String clientHost) {
        sessionClient.setupThriftSession(token, clientHost);
    }

    @Override
    public void setupThriftSession(HttpServletRequest request) throws ApiException {
        sessionClient.setupThriftSession(request);
    }

    @Override
    public void deactivateThriftSession(boolean withoutLogout) {
        sessionClient.deactivateThriftSession(withoutLogout);
    }

    @Override
    public void registerCallback(String ctx, IClientCallbackServiceRegister serviceRegister) {
        sessionClient.registerCallback(ctx, serviceRegister);
    }

    @Override
    public void registerCallback(String ctx, IClientCallbackServiceRegister serviceRegister, String ifaceName) {
        sessionClient.registerCallback(ctx, serviceRegister, ifaceName);
    }

    @Override
    public String getHash(String input) throws Exception {
        return sessionClient.getHash(input);
    }

    @Override
    public boolean isTokenValid(String emtoken) {
        return sessionClient.isTokenValid(emtoken);
    }

    @Override
    public String getWebServerBaseUrl(HttpServletRequest request) throws ApiException {
        return sessionClient.getWebServerBaseUrl(request);
    }

    /***
     *
     * @param emUser
     * @param emPass
     * @param clientHost  (for logs)
     * @return
     * @throws ApiException
     */
    @Override
    public LoginResult ctmLogin(String emUser, String emPass, String clientHost) throws ApiException {
        String token;
        try {
            // The two false flags are passed to activate as they are. On failure the error text
            // comes from getLoginErrorMessage; NO_LOGIN_PERMISSION becomes a 401, a null text
            // becomes "Unexpected error", and every exception thrown here passes through the catch
            // at the end of the method and is rewrapped by ExceptionHelper.
            boolean loginOk = _session.activate(emUser, emPass, false, false);
            if (!loginOk) {
                logger.warn("user {} ({}) failed to to login",emUser, clientHost);
                String errorMsg = getLoginErrorMessage();
                if (ErrorMessage.NO_LOGIN_PERMISSION.message.equals(errorMsg)) {
                    throw new ApiException(HttpStatus.UNAUTHORIZED, "user " + emUser + " has no privilege to use Control-M Automation Api");
                }
                if (errorMsg != null) {
                    throw ExceptionHelper.getApiException("Failed to login: " + errorMsg);
                } else {
                    throw ExceptionHelper.getApiException("Failed to login: Unexpected error");
                }
            }
            logger.info("user {} ({}) logged in successfully", emUser, clientHost);
            // The token exists only after a successful activate; it becomes the key in
            // credentialsMap and the value returned to the caller.
            token = _session.get_sessionToken();
            // clients older than 9.0.20 check the login privilege explicitly
            if (VersionHelper.compareProductVersion(EMThriftSession.get_clientVersion(), "9.0.20.000") < 0) {
                checkPrivilege(emUser, token);
            }
            // Cached under the new token so that getUserCredentials and archiveInvoke can find the
            // user later; ctmLogout removes the entry.
            LoginCredentials cred = new LoginCredentials();
            cred.setUsername(emUser);
            cred.setPassword(emPass);
            credentialsMap.put(token, cred);
        } catch (Exception e) {
            throw ExceptionHelper.getApiException(e, "");
        }
        // Built only after the try block completes, so callers never get a result without a token.
        LoginResult loginData = new LoginResult();
        loginData.setToken(token);
        loginData.setUsername(emUser);
        return loginData;
    }

    /**
     * When the session holds a register response, its rc and auth message are translated with
     * CodeToMessage. Without one, a challenge request probes whether the server answers. If the
     * probe succeeds the result stays null and ctmLogin reports an unexpected error. If the probe
     * throws with a message, that message is appended with its connection-exception prefix
     * removed. A FAILURE without a message names the configuration or GUI server. Any other
     * exception leaves only the "check EM components status: " prefix.
     */
    private String getLoginErrorMessage() {
        String errorMsg = null;
        RegisterResponse response = _session.get_registerResponse();
        if (response != null) {
            errorMsg = CodeToMessage.getMessage(response.rc, response.authMsg);
            logger.debug("Login error code: '{}', error message: '{}', translated error message: '{}'", response.rc, response.authMsg, errorMsg);
        } else {
            try {
                userSessionClient.IDL_AquireChallenge();
            } catch (Exception e) {
                errorMsg = "check EM components status: ";
                if (e.getMessage() != null) {
                    errorMsg += "seems like Web Server is not available. ";
                    errorMsg += e.getMessage().replace("org.apache.http.conn.HttpHostConnectException: ", "");
                } else if (e instanceof FAILURE) {
                    errorMsg += "seems like Control-M Configuration Server or GUI Server are not available. ";
                }
            }
        }
        return errorMsg;
    }

    /**
     * Reads the user's authorizations for this token from server memory and accepts only
     * FULL_ACCESS on CMC_LOGIN_PRIV_TYPE; a missing entry (null) also fails. The token is logged
     * out before the 401 is thrown, and the catch rewraps every exception, including that 401 and
     * a NullPointerException from a null AuthInfo, through ExceptionHelper.
     */
    void checkPrivilege(String user, String token) throws ApiException{
        try {
            logger.debug("getting user {} privileges", user);
            AuthInfo info =  userManagerClient.IDL_GetMyAuthorizationsFromMemory(token);
            Map<PrivilegeTypeEnum, AuthLevelEnum> privMap =  info.getPrivilegesAccess();
            AuthLevelEnum  ccmLoginPriv = privMap.get(PrivilegeTypeEnum.CMC_LOGIN_PRIV_TYPE);
            logger.debug("user {} CCM login priv is {}", user, ccmLoginPriv);
            if ( ccmLoginPriv != AuthLevelEnum.FULL_ACCESS) {
                // If user does not have ccmLoginPriv  he should not be able to use automation api.
                logger.info("user {} has no Configuration Manager FULL_ACCESS privilege - user can NOT use configuration-api", user);
                logout(token);
                throw new ApiException(HttpStatus.UNAUTHORIZED, "user " + user + " has no privilege to use Control-M Automation Api");
            }
        } catch (Exception e) {
            throw ExceptionHelper.getApiException(e, "error getting user " + user + " privileges");
        }
        logger.debug("user {} has FULL_ACCESS CCM privilege - he can also use automation-api", user);
    }

    @Override
    public AuthInfo getMyAuthorizationsInfo(HttpServletRequest request) throws ApiException {
        try {
            logger.debug("getting  getUserAuthInfo");
            String token = tryGetTokenFromRequest(request);
            AuthInfo authInfo = userManagerClient.IDL_GetMyAuthorizationsFromMemory(token);
            if (authInfo != null) {
                return authInfo;
            } else {
                logger.debug("Failed to received authorization info for user name {} (IDL_GetMyAuthorizationsFromMemory)");
                return null;
            }
        } catch (Exception e) {
            throw ExceptionHelper.getApiException(e, "error getting authorization from IDL_GetMyAuthorizationsFromMemory");
        }
    }

    @Override
    public List<String> getInternalUseRoles(HttpServletRequest request) throws ApiException {
        try {
            logger.debug("getting getInternalUseRoles");
            String token = tryGetTokenFromRequest(request);
            GetIternalUseRolesResponse response = userManagerClient.IDL_GetIternalUseRoles(token);
            if (response != null) {
                return response.roles;
            } else {
                logger.debug("Failed to received internal use roles (IDL_GetIternalUseRoles)");
                return null;
            }
        } catch (Exception e) {
            throw ExceptionHelper.getApiException(e, "error getting internal use roles from IDL_GetIternalUseRoles");
        }
    }

    @Override
    public String ctmLogout (HttpServletRequest request) throws ApiException {
        String token  = tryGetTokenFromRequest(request);

        try {
            logout(request);
        } catch (Exception e) {
            logger.error("Logout user token {} failed. result: {}", token, e.getMessage());
            throw ExceptionHelper.getApiException(e, "Failed to logout");
        }
        credentialsMap.remove(token);

        return token;
    }

    private void logout (HttpServletRequest request) throws ApiException {
        String token  = tryGetTokenFromRequest(request);
        logout(token);
    }

    /**
     * Stops the keep-alive thread and the callback service before unregistering, so no background
     * work continues on a token that is about to become invalid.
     */
    private void logout (String token) throws ApiException {
        // stop keep alive and callback service threads.
        if ((_session.get_keepAliveThread() != null) && _session.get_keepAliveThread().isKeepAlive()) {
            _session.get_keepAliveThread().setKeepAlive(true);
            _session.get_keepAliveThread().interrupt();
            logger.debug("keep alive thread was signaled to stop");
        }
        // The callback service is stopped only when its loop was started; a session that never
        // registered a callback skips this step.
        if( _session.getClientCallbackService().getstartLoop()) {
            _session.getClientCallbackService().stop();
            logger.debug("callback service was stopped successfully for this session");
        }

        try {
            // The check reads the session's own token, while the unregister call uses the token
            // argument.
            if (!_session.get_sessionToken().isEmpty()) {
                userSessionClient.IDL_Unregister(token);
                logger.debug("unregister thrift token {}",  token);
            }
        } catch (TApplicationException e1) {
            logger.warn("unregister exception (assume token not found):" + e1.getMessage());
            //notify caller
            throw ExceptionHelper.getApiException("Session not found: " + token);
        } catch (TException e2) {
            logger.warn("general error when unregistering:" + e2.getMessage());
            throw ExceptionHelper.getApiException("Error logging out: " + e2.getMessage());
        }
    }

    @Override
    public void addSecret(HttpServletRequest request, String secretName, String secretValue, Annotation annotation) throws Exception {
        try {
            Folder.DefinitionItemDetails details = Folder.DefinitionItemDetails.newBuilder().setName(secretName).build();
            definitionItemClient.IDL_DefinitionItemCreate(tryGetTokenFromRequest(request), SecretValuesType, ByteBuffer.wrap(details.toByteArray()), ByteBuffer.wrap(EncryptionUtils.encryptSecret(secretValue, getEmVersion(request))), getAnnotation(annotation));
        } catch (FAILURE e) {
            // if object already exists,
            if (e.getRc() == FailureExceptions.TRC_OBJECT_NOT_UNIQUE.getValue()) {
                throw new IllegalArgumentException("A secret named " + secretName + " already exists");
            }
            throw ExceptionHelper.getApiException(e, null);
        } catch (TException e) {
            throw ExceptionHelper.getApiException(e, null);
        }
    }

    /**
     * Any failure, including a missing item or a transport error, is logged and turned into null.
     * updateDefItem depends on this null to choose between create and update.
     */
    public DefinitionItemStruct getDefItem(HttpServletRequest request, String type, String name) throws Exception {
        try {
            String emToken = CommonClient.tryGetTokenFromRequest(request);
            return definitionItemClient.IDL_DefinitionItemByName(emToken, type, name);
        } catch (Exception e) {
            // Failing to find is not fatal so far
            logger.error("Failed to get def_item: " + type + " with name: " + name);
        }
        return null;
    }

    /**
     * Each returned buffer is parsed as DefinitionItemDetails; one unparsable entry fails the
     * whole list instead of being skipped.
     */
    public List<Folder.DefinitionItemDetails> getDefItems(HttpServletRequest request, String type) throws ApiException {
        String token = tryGetTokenFromRequest(request);
        List<ByteBuffer> infoLists;
        try {
            infoLists = definitionItemClient.IDL_DefinitionItemList(token, type);
        } catch (TException e) {
            throw ExceptionHelper.getApiException(e.getMessage());
        } catch (Exception e) {
            throw ExceptionHelper.getApiException(e, null);
        }
        List<Folder.DefinitionItemDetails> result = new ArrayList<>(infoLists.size());
        for (ByteBuffer b : infoLists) {
            try {
                Folder.DefinitionItemDetails item = Folder.DefinitionItemDetails.parseFrom(b.array());
                result.add(item);
            } catch (InvalidProtocolBufferException e) {
                throw ExceptionHelper.getApiException(e, "failed to list def items");
            }
        }
        return result;
    }

    /**
     * The update passes the info buffer the server returned, so the item keeps its identity, plus
     * the value's bytes in the platform default charset; the true flag is passed as it is. Because
     * getDefItem hides lookup errors, a failed lookup leads to a create, and a name clash there
     * surfaces as the IllegalArgumentException below.
     */
    public void updateDefItem(HttpServletRequest request, String type, String name, String value, Annotation annotation) throws Exception {
        try {
            DefinitionItemStruct defItem = getDefItem(request, type, name);
            // if the def item already exists it is updated, otherwise it is created.
            // To create a new item, a DefinitionItemDetails object is built
            // and converted with toByteArray to the info parameter
            if (defItem != null) {
                definitionItemClient.IDL_DefinitionItemUpdate(tryGetTokenFromRequest(request), type, defItem.info,
                        ByteBuffer.wrap(value.getBytes()), true, getAnnotation(annotation));
            } else {
                Folder.DefinitionItemDetails details = Folder.DefinitionItemDetails.newBuilder().setName(name).build();
                definitionItemClient.IDL_DefinitionItemCreate(tryGetTokenFromRequest(request), type,
                        ByteBuffer.wrap(details.toByteArray()), ByteBuffer.wrap(value.getBytes()), getAnnotation(annotation));
            }
        } catch (FAILURE e) {
            // if object already exists
            if (e.getRc() == FailureExceptions.TRC_OBJECT_NOT_UNIQUE.getValue()) {
                throw new IllegalArgumentException("A def_item named " + name + " already exists");
            }
            throw ExceptionHelper.getApiException(e, null);
        } catch (TException e) {
            throw ExceptionHelper.getApiException(e, null);
        }
    }

    /**
     *
     * @param request
     * @param secretName
     * @param secretValue
     * @param annotation
     * @throws ApiException
     */
    @Override
    public void updateSecret(HttpServletRequest request, String secretName, String secretValue, Annotation annotation) throws ApiException {
        // getSecretByName runs first, outside the try, so a missing secret ends the call with
        // NotFoundException before anything is written.
        String token = tryGetTokenFromRequest(request);
        DefinitionItemStruct secretData = getSecretByName(token, secretName);
        try {
            // Only the data changes: the existing info buffer is sent back and the new value is
            // encrypted again for the current EM version.
            definitionItemClient.IDL_DefinitionItemUpdate(token, SecretValuesType,
                    secretData.info, ByteBuffer.wrap(EncryptionUtils.encryptSecret(secretValue, getEmVersion(request))), true, getAnnotation(annotation));
        } catch (PARAMETER_NOT_FOUND e1) {
            throw new NotFoundException("Cannot find a secret named " + secretName);
        } catch (Exception e) {
            throw ExceptionHelper.getApiException(e, null);
        }
    }

    @Override
    public List<String> listSecrets(HttpServletRequest request) throws ApiException {
        // Parses each item's info and returns names only; values are never read here.
        String token = tryGetTokenFromRequest(request);
        List<ByteBuffer> infoLists;
        try {
            infoLists = definitionItemClient.IDL_DefinitionItemList(token, SecretValuesType);
        } catch (TException e) {
            throw ExceptionHelper.getApiException(e.getMessage());
        } catch (Exception e) {
            throw ExceptionHelper.getApiException(e, null);
        }
        List<String> result = new ArrayList<>(infoLists.size());
        for (ByteBuffer b : infoLists) {
            try {
                Folder.DefinitionItemDetails item = Folder.DefinitionItemDetails.parseFrom(b.array());
                result.add(item.getName());
            } catch (InvalidProtocolBufferException e) {
                throw ExceptionHelper.getApiException(e, "failed to list secrets");
            }
        }
        return result;
    }

    @Override
    public String getSecret(HttpServletRequest request, String secretName) throws ApiException {
        // Three steps: look up by name to get the info buffer, parse it to get the item id, then
        // read by id to get the encrypted data.
        String token = tryGetTokenFromRequest(request);
        DefinitionItemStruct secretData = getSecretByName(token, secretName);
        try {
            Folder.DefinitionItemDetails itemInfo = Folder.DefinitionItemDetails.parseFrom(secretData.info.array());
            secretData = definitionItemClient.IDL_DefinitionItemRead(token, SecretValuesType, itemInfo.getId());
            ByteBuffer encodedDataBuffer = secretData.bufferForData();
            // .array() returns the bytes backing the ByteBuffer
            byte[] encryptedSecret = encodedDataBuffer.array();
            String secretValue = EncryptionUtils.decryptSecret(encryptedSecret);
            // If the stored ciphertext uses an older scheme than this EM version needs, the plain
            // value is written back through updateSecret with an empty annotation, so a read can
            // also cause a write. updateSecret repeats the name lookup.
            if (EncryptionUtils.needToUpgradeSecretToLatestEnc(new String(encryptedSecret), getEmVersion(request))) {
                updateSecret(request, secretName, secretValue, Annotation.EMPTY);
            }
            return secretValue;
        } catch (PARAMETER_NOT_FOUND e1) {
            throw new NotFoundException("Cannot find a secret named " + secretName);
        } catch (Exception e) {
            throw ExceptionHelper.getApiException(e, null);
        }
    }

    @Override
    public void deleteSecret(HttpServletRequest request, String secretName, Annotation annotation) throws ApiException {
        // The item id comes from the info buffer of the name lookup; deletion is by id, together
        // with the caller's annotation.
        String token = tryGetTokenFromRequest(request);
        DefinitionItemStruct secretData = getSecretByName(token, secretName);
        try {
            Folder.DefinitionItemDetails itemInfo = Folder.DefinitionItemDetails.parseFrom(secretData.info.array());
            definitionItemClient.IDL_DefinitionItemDelete(token, SecretValuesType, itemInfo.getId(), getAnnotation(annotation));
        } catch (PARAMETER_NOT_FOUND e1) {
            throw new NotFoundException("Cannot find a secret named " + secretName);
        } catch (TException | InvalidProtocolBufferException e) {
            throw ExceptionHelper.getApiException(e, null);
        }
    }

    /**
     * Every failure, including transport and authorization errors, becomes NotFoundException with
     * the same message, so callers cannot tell a missing secret from a failed call.
     */
    private DefinitionItemStruct getSecretByName(String token, String secretName) throws ApiException {
        try {
            return definitionItemClient.IDL_DefinitionItemByName(token, SecretValuesType, secretName);
        } catch (Exception e) {
            throw new NotFoundException("Cannot find a secret named " + secretName);
        }
    }

    /**
     * Always returns exactly two attributes: the annotation's description under USER_CATEGORY and
     * its subject under USER_NOTE. Every write method that takes an Annotation sends its result.
     */
    private List<Attr> getAnnotation(Annotation annotation) {
        List<Attr> attrs = new ArrayList<>();
        attrs.add(new Attr("USER_CATEGORY", annotation.getDescription()));
        attrs.add(new Attr("USER_NOTE", annotation.getSubject()));
        return attrs;
    }

    /**
     * Check if an 'Annotation' is required according to the request
     * @param request
     * @return
     * @throws Exception
     */
    @Override
    public boolean isAnnotationRequired(String operationName,  HttpServletRequest request) throws Exception {
       // The server decides per operation name whether the caller must supply an annotation.
       return systemConfigClient.IDL_isAnnotationRequired(tryGetTokenFromRequest(request), operationName);
    }
    /**
     * Get all LDAP groups
     * @param request
     * @return
     * @throws Exception
     */
    @Override
    public List<String> getAllLdapGroups(HttpServletRequest request) throws Exception {
        // Exceptions from the server call reach the caller unchanged rather than as ApiException.
        logger.debug("starting getAllLdapGroups");
        GetLdapGroupsResponse response = userManagerClient.IDL_GetAllLdapGroups(tryGetTokenFromRequest(request));
        return response.getLdapGroups();
    }

    @Override
    public void destroy() throws ApiException {
        deactivateThriftSession(true);
    }

    @Override
    public VerifyClientServerVersionResponse getEmVersions(HttpServletRequest request) throws ApiException {
        logger.debug("get getEmVersions");
        VerifyClientServerVersionResponse result = null;
        try {
            try {
                String clientVer = EMThriftSession.get_clientVersion();
                logger.debug("get_clientVersion: " + clientVer);
                result = _session.getThriftClientFactory().getUserSessionClient().IDL_VerifyClientServerVersion(clientVer, new ArrayList<String>(), "");
            } catch (DB_CONNECTION_ERROR e) {
                throw ExceptionHelper.getApiException("error connecting to db");
            } catch (TException e) {
                throw ExceptionHelper.getApiException(e, null);
            }
            logger.trace("getEmVersions:{}", result.getServerVersion());
            logger.debug("get getEmVersions ended successfully");
        } catch (OutOfMemoryError ex) {
            logger.error("Out of memory. Please refer to https://support.example/kb/000188456", ex);
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Out of memory. Please refer to https://support.example/kb/000188456");
        } catch (Exception e) {
            throw ExceptionHelper.getApiException(e, "General error");
        }
        return result;
    }

    @Override
    public String getTopology(HttpServletRequest request) throws ApiException {
        logger.debug("get topology");
        String url = getTopology(request, 2);
        return url;
    }

    /**
     * On a transport error the method sleeps one second and calls itself with one less retry: with
     * 2 it tries at 2, 1 and 0 and then throws the 502. Only rc 1 counts as success, and
     * checkForError then rejects replies that contain an Error element. Exceptions thrown inside
     * the outer try, including the 502 and those from recursive calls, are passed to
     * ExceptionHelper again with "General error".
     */
    public String getTopology(HttpServletRequest request, int numberToRetry) throws ApiException {
        logger.debug("get topology with time to retry: " + numberToRetry);
        try {
            String token = tryGetTokenFromRequest(request);
            GetTopologyResponse topology = null;
            try {
                topology = _session.getThriftClientFactory().getSystemInfoClient().IDL_GetTopology(token);
            } catch (DB_CONNECTION_ERROR e) {
                throw ExceptionHelper.getApiException("error connecting to db");
            } catch (TTransportException e) {
                logger.debug("catch number to retry: " + numberToRetry);
                if (numberToRetry > 0) {
                    Thread.sleep(1000);
                    numberToRetry--;
                    return getTopology(request, numberToRetry);
                } else {
                    logger.error("TTransportException thrown in getTopology message: " + e.getMessage(), e);
                    throw new ApiException(HttpStatus.BAD_GATEWAY, "Communication with the Enterprise Server failed after one or more attempts to connect.");
                }
            } catch (TException e) {
                throw ExceptionHelper.getApiException(e, null);
            }
            if (topology.getRc() != 1) {
                throw ExceptionHelper.getApiException("error getting Control-M system topology");
            }
            logger.trace("topology:{}", topology.getXmlResponse());
            checkForError(topology.getXmlResponse());
            logger.debug("get topology ended successfully");
            return topology.getXmlResponse();
        } catch (OutOfMemoryError ex) {
            logger.error("Out of memory. Please refer to https://support.example/kb/000188456", ex);
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Out of memory. Please refer to https://support.example/kb/000188456");
        } catch (Exception e) {
            throw ExceptionHelper.getApiException(e, "General error");
        }
    }

    /**
     * A blank reply counts as an error. When no Error node exists the method returns quietly,
     * which means success. When one exists it always throws. Text containing "is not available",
     * "Can Not Find" or "is not defined" becomes NotFoundException (for example "Folder F1 is not
     * defined"). Text containing "Maximum number" becomes a 429. Otherwise the typed ErrorType is
     * used when JAXB could unmarshal it, and the plain text when it could not.
     */
    private void checkForError(String responseXml) throws ApiException {
        if (StringUtils.isBlank(responseXml)) {
            throw ExceptionHelper.getApiException("Server response is empty, please try again later");
        }
        InputSource source = new InputSource(new StringReader(responseXml));
        XPath xpath = XPathFactory.newInstance().newXPath();
        JAXBElement<ErrorType> errorTypeJAXBElement = null;
        ErrorType errorTypeFromResponse = null;
        NodeList errors;
        try {
            // parse without resolving external entities
            DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
            documentBuilderFactory.setNamespaceAware(true);
            documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            documentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            documentBuilderFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            documentBuilderFactory.setExpandEntityReferences(false);
            Document document = documentBuilderFactory.newDocumentBuilder().parse(source);
            errors = (NodeList) xpath.evaluate(ERROR_XPATH, document, XPathConstants.NODESET);
        } catch (XPathExpressionException | ParserConfigurationException | SAXException | IOException e) {
            throw ExceptionHelper.getApiException(e, "Problem checking for errors");
        }

        if ((errors != null) && (errors.getLength() > 0)) {
            Node error = errors.item(0);
            try {
                JAXBContext jaxbErrorDataContext = JAXBContext.newInstance(ErrorType.class);
                Unmarshaller jaxbUnmarshaller = jaxbErrorDataContext.createUnmarshaller();
                errorTypeJAXBElement =
                        jaxbUnmarshaller.unmarshal(error, ErrorType.class);
                errorTypeFromResponse = errorTypeJAXBElement.getValue();
                // An empty extended message is filled in so that ExceptionHelper always receives a
                // non-null value.
                if (errorTypeFromResponse.getExtendedMessage() == null) {
                    errorTypeFromResponse.setExtendedMessage("");
                }
            } catch (JAXBException e) {
                e.printStackTrace();
            }

            logger.warn("Error was found in XML: " + error);
            String message;
            String extendedMessage = null;
            try {
                // XPath string evaluation returns an empty string, not null, when nothing matches,
                // so a newline followed by the extended text (possibly empty) is normally
                // appended.
                message = xpath.evaluate("//Message", error);
                extendedMessage = xpath.evaluate("//ExtendedMessage", error);
            } catch (XPathExpressionException e) {
                throw ExceptionHelper.getApiException(e, "Problem getting message from error");
            }
            if (extendedMessage != null) {
                message += '\n' + extendedMessage;
            }
            if (message.contains("is not available") ||
                message.contains("Can Not Find") ||
                message.contains("is not defined")) {
                throw new NotFoundException(message);
            } else if (message.contains("Maximum number")) {
                throw new ApiException(HttpStatus.TOO_MANY_REQUESTS, message);
            } else if (errorTypeJAXBElement == null) {
                throw ExceptionHelper.getApiException(message);
            } else {
                throw ExceptionHelper.getApiException(errorTypeFromResponse);
            }

        }
    }

    @Override
    public String sendCmsRequest(HttpServletRequest request, String xmlReq, boolean sync) throws Exception {
        int timeToRetry = 0;
        if (ThriftCmsApi.isRequestRetryAllowed(xmlReq)) {
            timeToRetry = 2;//CMS Request can be retried up to 2 times
        }
        return sendCmsRequest(request, xmlReq, sync, timeToRetry);
    }

    @Override
    public String sendCmsRequest(HttpServletRequest request, String xmlReq, boolean sync, int numberToRetry) throws Exception {
        try {
            logger.trace("sendCmsRequest called.");
            int waitForAnswerInSec = getTimeoutForReqeust(xmlReq);
            xmlReq =  xmlReq.replace   ("${USER_ID}",tryGetTokenFromRequest(request));
            logger.debug("sendCmsRequest requestXml: " + xmlReq);
            String xmlResponse = xmlDistributorClient.IDL_Invoke(xmlReq);
            logger.debug("sendCmsRequest resultXml: " + xmlResponse);
            checkForError(xmlResponse);
            // if receive a poll response and wait for answer mode is turned on
            if (sync && ThriftCmsApi.isPollResponse(xmlResponse)) {
                logger.debug("waiting for {} sec get get an answer (using polling)", waitForAnswerInSec);
                xmlResponse = waitForAnswer(request, xmlResponse, waitForAnswerInSec, 2);
            }
            logger.debug("sendCmsRequest ended with response " + xmlResponse);
            return xmlResponse;
        } catch (TTransportException e) {
            logger.debug("catch number to retry: " + numberToRetry);
            boolean isPolling;
            isPolling = ThriftCmsApi.isPollResponse(xmlReq);
            logger.debug("is polling: " + isPolling);
            Boolean isRetryAllowed = ThriftCmsApi.isRequestRetryAllowed(xmlReq);
            logger.debug("is system settings: " + isRetryAllowed);
            if (numberToRetry > 0 && (isPolling || isRetryAllowed)) {
                String xmlResponse="";
                if (isPolling) {
                    int waitForAnswerInSec = getTimeoutForReqeust(xmlReq);
                    logger.debug("waiting for {} sec get get an answer (using polling)", waitForAnswerInSec);
                    numberToRetry--;
                    xmlResponse = waitForAnswer(request, xmlReq, waitForAnswerInSec, numberToRetry);
                } else if (isRetryAllowed) {
                    logger.debug("retrying {} without delay", request.isSecure());
                    numberToRetry--;
                    xmlResponse = sendCmsRequest(request, xmlReq, sync, numberToRetry);
                }
                logger.debug("sendCmsRequest resultXml in catch: " + xmlResponse);
                return xmlResponse;
            } else {
                logger.error("Exception thrown in sendCmsRequest message: " + e.getMessage(), e);
                throw new ApiException(HttpStatus.BAD_GATEWAY, "Communication error. The status of the operation could not be determined. Please verify before trying again.");
            }
        } catch (Exception e) {
            logger.error("Exception thrown in sendCmsRequest message: " + e.getMessage(), e);
            throw e;
        }
    }

    /**
     * The first ACTION value picks the property key "timeout.<action>"; a request without ACTION
     * uses 60 seconds. An override that happens to equal 60 is logged as not found but behaves the
     * same.
     */
    private int getTimeoutForReqeust(String reqXml) {
        int timeout = DEFAULT_CMS_REQ_TIMEOUT;
        Matcher match = actionPattern.matcher(reqXml);
        if (match.find()) {
            String requestName = "timeout." + match.group(1);
            logger.trace("search for timeout for request {}", requestName);
            // gets the timeout override defined in configuration-api.properties file
            EmbeddedJetty.getInstance();
            timeout = EmbeddedJettyBase.getIntProperty(requestName, DEFAULT_CMS_REQ_TIMEOUT);
            if (timeout == DEFAULT_CMS_REQ_TIMEOUT) {
                logger.trace("timeout for request {} was not found in configuration-api.properties file", requestName);
            } else {
                logger.debug("found specific timeout for request {} = {}", requestName, timeout);
            }
        } else {
            logger.debug("cound not find action in request, can't find dedicated timeout, general timeout {}sec is used", DEFAULT_CMS_REQ_TIMEOUT);
        }
        return timeout;
    }

    /**
     * A reply that is not a poll response is returned as it is. Otherwise a poll request is built
     * from it and sent once a second, with sync set to false so that the nested call does not
     * start waiting itself. The first non-poll reply ends the loop. After timeOutInSec polls
     * (about 60 seconds at the default) a TimeoutException is thrown, and a timeout of 0 throws at
     * once.
     */
    private String waitForAnswer(HttpServletRequest request, String xmlPollResponse, int timeOutInSec, int timeToRetry) throws Exception {
        if (!ThriftCmsApi.isPollResponse(xmlPollResponse)) {
            logger.debug("no need to wait, not a poll response, returning. response:{}", xmlPollResponse);
            return xmlPollResponse;
        }
        String pollReq = ThriftCmsApi.createPollingRequest(xmlPollResponse);
        for (int i = 0; i < timeOutInSec; i++) {
            logger.debug("polling for a response:{}/{}", i, timeOutInSec - 1);
            Thread.sleep(1000);
            xmlPollResponse = sendCmsRequest(request, pollReq, false, timeToRetry);
            if (!ThriftCmsApi.isPollResponse(xmlPollResponse)) {//no need to get stuck for all timeOutInSec
                return xmlPollResponse;
            }
        }
        throw new TimeoutException("timeout waiting for an answer (polling) for more than " + timeOutInSec + "sec");
    }

    private String waitForAnswer(HttpServletRequest request, String xmlPollResponse, int timeOutInSec) throws Exception {
        return waitForAnswer(request, xmlPollResponse, timeOutInSec, 0);
    }

    @Override
    public void close() throws Exception {
        deactivateThriftSession(true);
    }

    /**
     * Polls until the reply is no longer a poll response, with no limit of its own;
     * sendThreadedCmsRequest limits it with Future.get and ends it with shutdownNow, whose
     * interrupt stops the loop at its next sleep. checkForError ends the task on an error reply,
     * and the sleep also runs after the final reply.
     */
    private class CallableCmsRequest implements Callable<String> {
        private String xmlRequest;

        public CallableCmsRequest(String xmlRequest) {
            this.xmlRequest = xmlRequest;
        }

        @Override
        public String call() throws Exception {
            String xmlResponse = null;
            do {
                xmlResponse = xmlDistributorClient.IDL_Invoke(this.xmlRequest);
                checkForError(xmlResponse);
                Thread.sleep(1000);
            } while (ThriftCmsApi.isPollResponse(xmlResponse));
            return xmlResponse;
        }
    }

    @Override
    public String sendThreadedCmsRequest(HttpServletRequest request, String xmlReq, boolean sync, final int timeout) throws Exception {
        logger.trace("sendThreadedCmsRequest called.");
        xmlReq=xmlReq.replace("${USER_ID}",tryGetTokenFromRequest(request));
        logger.debug("sendCmsRequest xml: " + xmlReq);
        String xmlResponse = xmlDistributorClient.IDL_Invoke(xmlReq);
        logger.debug("sendCmsRequest resultXml: " + xmlResponse);
        checkForError(xmlResponse);
        logger.debug("sendCmsRequest resultXml: " + xmlResponse);
        boolean hasToWaitForAnswer = sync && ThriftCmsApi.isPollResponse(xmlResponse);
        if (hasToWaitForAnswer) {//initiate polling mechanism
            String pollReq = ThriftCmsApi.createPollingRequest(xmlResponse);
            ExecutorService executorService = Executors.newSingleThreadExecutor();
            Future<String> future = executorService.submit(new CallableCmsRequest(pollReq));
            try {
                // The TimeoutException catch must come before the general one so that a timeout
                // keeps its own type and message.
                return future.get(timeout, TimeUnit.SECONDS);
            } catch (TimeoutException e) {
                throw new TimeoutException("timeout waiting for an answer (polling) for more than " + timeout + "sec");
            } catch (Exception e) {
                throw new Exception(e.getMessage().replace("io.swagger.api.ApiException: ", ""));
            } finally {
                // stop the polling thread
                executorService.shutdownNow();
            }
        }
        return xmlResponse;
    }

    /**
     * The folder key combines server name, folder name and library. A set rc other than 1 fails at
     * once and leaves rc at -1. Otherwise the method waits on the scid callback, takes the
     * handler's error code as the result and appends its data to outMsgs; the upload succeeds only
     * when that code is 0. A reply with no rc set follows the success path.
     */
    @Override
    public boolean upload(HttpServletRequest request, String ctmName, String library,
                          String folderName, List<String> outMsgs, Annotation annotation) throws ApiException {
        logger.debug("starting upload");
        String token = tryGetTokenFromRequest(request);
        FolderKey folderKey = new FolderKey();
        folderKey.ctmName = ctmName;
        folderKey.folderName = folderName;
        folderKey.folderDSN = library;

        CallbackResponse cb;
        int rc = -1;
        try {
            cb = foldersAndJobsDefinitionClient.IDL_UploadFolder(token, folderKey, true, getAnnotation(annotation));
        } catch (TException e) {
            logger.warn("exception when uploading folder {} to em. exp:{}", folderName, e.getMessage());
            throw ExceptionHelper.getApiException(e, "");
        }
        logger.debug("upload ended");
        if (cb.isSetRc() && (cb.getRc() != 1)) {
            logger.error("IDL_UploadFolder failed. rc: {}", cb.getRc());
            logger.warn("failed to upload folder {} to em", folderName);
            outMsgs.add("Error upload folder (inc jobs)" + Integer.toString(cb.getRc()) + " to Control-M");
        } else {
            logger.debug("upload folder was successful, waiting for an answer...");
            GuiCallbackHandlerChunkAware gcb = new GuiCallbackHandlerChunkAware();
            registerCallback(cb.scid, gcb);
            boolean isDone = gcb.waitForAsyncActionToFinish();
            if (!isDone) {
                logger.warn("error timeout when waiting for upload folder operation to end, folder {}em", folderKey);
                outMsgs.add("Failed to load fold " + folderName + ", jobs in folder will not be executed");
            }
            logger.debug("waiting for an answer ended");
            rc = gcb.getError();
            outMsgs.add(gcb.getData());
        }
        return (rc == 0);
    }


    @Override
    public boolean createFolderInEM(HttpServletRequest request, Folder.FolderData fd, MutableInt folderId, Annotation annotation) throws ApiException {
        logger.debug("starting createFolderInEM");
        boolean rc = false;
        CreateFolderResponse resp =null;
        try {
            resp = foldersAndJobsDefinitionClient.IDL_CreateFolder(tryGetTokenFromRequest(request), fd.toByteString().asReadOnlyByteBuffer(), getAnnotation(annotation));
        } catch (TException e) {
            throw ExceptionHelper.getApiException(e, "");
        }
        if (resp.isSetRc() && (resp.getRc() == 1)) {
            logger.debug("folder {} was added, id: {}", fd.getName(), resp.getFolderId());
            folderId.setValue(resp.getFolderId());
            rc = true;
        } else {
            logger.warn("folder was NOT added, rc: {}", resp.getRc());
        }
        return rc;
    }

    @Override
    public boolean deleteFolderInEM(HttpServletRequest request, int folderID, Annotation annotation) throws Exception {
        logger.trace("deleteFolderInEM");
        CallbackResponse cbResp = foldersAndJobsDefinitionClient.IDL_DeleteFolder(
                tryGetTokenFromRequest(request), folderID, true, true, true, getAnnotation(annotation));
        if (cbResp.rc == 1) {
            logger.debug("folder with id {} was deleted", folderID);
            GuiCallbackHandlerChunkAware gcb = new GuiCallbackHandlerChunkAware();
            registerCallback(cbResp.scid, gcb);
            boolean isDone = gcb.waitForAsyncActionToFinish();
            if (!isDone) {
                logger.warn("error timeout when waiting for delete folder operation to end, folderID {}", folderID);
            }
            logger.debug("delete folder callback returned,  error:{}, data:{}", gcb.getError(), gcb.getData());
            return gcb.isOk();
        } else {
            logger.error("folder was NOT deleted, rc: {}", cbResp.rc);
            return false;
        }

    }

    // update folder info, not jobs
    @Override
    public boolean updateFolderInEM(HttpServletRequest request, Folder.FolderData fd, int folderID, Annotation annotation) throws ApiException {
        logger.debug("starting updateFolderInEM");
        ByteBuffer bb = ByteBuffer.wrap(fd.toByteArray());
        TRCResponse resp;
        try {
            resp = foldersAndJobsDefinitionClient.IDL_UpdateFolderData(tryGetTokenFromRequest(request), folderID, bb, getAnnotation(annotation));
        } catch (TException e) {
            throw ExceptionHelper.getApiException(e, "failed to upload folder to server");
        }
        if (resp.isSetRc() && (resp.getRc() == 1)) {
            logger.debug("folder {} was updated", fd.getName());
            return true;
        }
        logger.error("folder was NOT added, rc: {}", resp.getRc());

        return false;
    }

    private List<Jobdata.JobData> getFolderJobsByFolderID(HttpServletRequest request, int folderID) throws Exception {
        logger.trace("Retrieving Jobs of folder with ID {}", folderID);
        SelectionDef jobsFilter = new SelectionDef();
        jobsFilter.setIncludingTerms(new ArrayList<>());
        jobsFilter.setExcludingTerms(new ArrayList<>());
        List<String> filedList = new ArrayList<>();
        GetJobsResponse response = foldersAndJobsDefinitionClient.IDL_GetFolderJobsBySelection(
                tryGetTokenFromRequest(request),
                folderID, jobsFilter, filedList, false, false);
        if (response.rc == 1) {
            Jobdata.JobsList jobsList = Jobdata.JobsList.parseFrom(response.getJobs());
            if (jobsList.getJobList().isEmpty()) {
                logger.debug("No jobs found in folder {}", folderID);
            }
            return jobsList.getJobList();
        } else {
            logger.error("failure retreiving jobs of folder from EM rc={}", response.rc);
            return null;
        }
    }

    @Override
    public boolean setJobsInEM(HttpServletRequest request, Folder.FolderData fd, MutableInt folderId, Annotation annotation) throws ApiException {
        logger.debug("starting setJobsInEM");
        int FOLDER_TYPE_ACTIVE = 2;
        Jobdata.JobsList.Builder newJobs = Jobdata.JobsList.newBuilder();
        if (fd.getType() == FOLDER_TYPE_ACTIVE) {
            logger.debug("folder {} is of active_type, treat folder as smart folder", fd.getName());
            newJobs.addJob(fd.getSmartJob());
        } else {
            logger.debug("folder {} is of not of active_type", fd.getName());
        }
        for (Jobdata.JobData j : fd.getJobList()) {
            newJobs.addJob(j);
        }
        List<Integer> deleteJobs = new ArrayList<>();
        ByteBuffer modifiedJobs = Jobdata.JobsList.newBuilder().build().
                toByteString().asReadOnlyByteBuffer();
        UpdateFolderJobsResponse rc;
        try {
            logger.debug("updating folder {} in server ", fd.getName());
            rc = foldersAndJobsDefinitionClient.IDL_UpdateFolderJobs(tryGetTokenFromRequest(request), folderId.intValue(),
                    deleteJobs, newJobs.build().toByteString().asReadOnlyByteBuffer(), modifiedJobs, false, getAnnotation(annotation));
        } catch (TException e) {
            throw ExceptionHelper.getApiException(e, "");
        }
        logger.debug("updating folder {} in server ended", fd.getName());
        boolean res = false;
        if (rc.isSetRc() && (rc.getRc() == 1)) {
            logger.debug("{} jobs were added to folder {}", newJobs.getJobList().size(), folderId.intValue());
            res = true;
        } else {
            logger.error("{} jobs were NOT added to folder {}, rc:"+rc, newJobs.getJobList().size(), folderId.intValue());
        }
        return res;
    }

    @Override
    public boolean beginGSRTran(HttpServletRequest request) throws ApiException {
        logger.trace("staring beginGSRTran");
        try {
            int retries, interval;
            // Property defaults apply only when the server instance exists; otherwise the same
            // values are fixed here.
            if (EmbeddedJetty.getInstance() != null) {
                retries = EmbeddedJettyBase.getIntProperty(RETRIES_TRANS, 3);
                interval = EmbeddedJettyBase.getIntProperty(RETRIES_TRANS_INTERVAL, 3000);
            } else {
                retries = 3;
                interval = 3000;
            }
            logger.debug("using value, reties={}, interval={}", retries, interval);
            TRCResponse resp = foldersAndJobsDefinitionClient.IDL_BeginTransaction(tryGetTokenFromRequest(request));
            if (resp.isSetRc() && (resp.getRc() == 26)) {
                logger.debug("begin tranction failed - retrying");
                int numberOfTries = 0;
                while ((resp.getRc() == 26) && (numberOfTries < retries)) {
                    Thread.sleep(interval);
                    resp = foldersAndJobsDefinitionClient.IDL_BeginTransaction(tryGetTokenFromRequest(request));
                    numberOfTries++;
                }
            }
            if (resp.getRc() == 26) {
                logger.error("IDL_BeginTransaction fail due to exceeding number of open transactions in GuiServer. Retried " +
                        retries + " times (" + RETRIES_TRANS + "), every  " + interval + " milliseconds (" + RETRIES_TRANS_INTERVAL + ").");
                throw new RuntimeException("Action failed due to exceeding limit of concurrent actions. Please try again.");
            }
            logger.debug("begin transaction {}", resp.getRc() == 1 ? "SUCCEEDED" : "FAILED");
            return resp.getRc()== 1;
        } catch (Exception e) {
            throw ExceptionHelper.getApiException(e, "error beginning transaction");
        }
    }

    @Override
    public boolean endGSRTran(HttpServletRequest request) throws ApiException {
        logger.debug("starting endGSRTran");
        TRCResponse resp;
        try {
            resp = foldersAndJobsDefinitionClient.IDL_EndTransaction(tryGetTokenFromRequest(request));
        } catch (TException e) {
            throw ExceptionHelper.getApiException(e, "error ending transaction");
        }
        logger.debug("end transaction {}. rc: {}", resp.getRc() == 1 ? "SUCCEEDED" : "FAILED", resp.getRc());
        return resp.getRc() == 1;
    }

    @Override
    public LoginCredentials getUserCredentials(HttpServletRequest request) throws ApiException {
        return credentialsMap.get(tryGetTokenFromRequest(request));
    }

    @Override
    public void clearArchiveInvokeManager() {
        throw new UnsupportedOperationException("clearArchiveInvokeManager not impelemted in Thrift");
    }

    /**
     * @return list of ctms (strings)
     * @throws ApiException
     */
    @Override
    public List<String> getCtmsNameList(HttpServletRequest request) throws ApiException {
        logger.debug("starting getCtmsNameList");
        GetCTMNamesResponse result = null;
        try {
            result = ctmRepositoryClient.IDL_GetCTMNamesVector(tryGetTokenFromRequest(request));
        } catch (FAILURE e) {
            logger.warn("FAILURE getting ctm list", e);
            throw ExceptionHelper.getApiException(e, "failure getting Control-M/Server list");

        } catch (USER_NOT_FOUND | USER_NOT_AUTHORIZED e) {
            throw ExceptionHelper.getApiException(e, "");

        } catch (TException e) {
            logger.warn("TException getting ctm list", e);
            throw ExceptionHelper.getApiException(e, "error getting Control-M/Server list");
        }
        logger.info("GetCTMNamesVector result: " + result.ctmNames);
        return result.ctmNames;
    }

    /**
     * @param name Site Standard Name
     * @return the site standard definition, or null when it is not found
     * @throws ApiException
     */
    private DefinitionItemStruct getSiteStandardDetailsByName(HttpServletRequest request, String name) throws ApiException {
        logger.trace("Getting Site Standard ID for: {}", name);
        try {
            DefinitionItemStruct resp = definitionItemClient.IDL_DefinitionItemByName(tryGetTokenFromRequest(request), "SiteStandard", name);
            return resp;
        } catch (USER_NOT_FOUND | PARAMETER_NOT_FOUND e) {
            throw ExceptionHelper.getApiException(e, "");
        } catch (FAILURE e) {
            if (e.getRc() == FailureExceptions.TRC_OBJECT_NOT_FOUND.getValue()) {
                logger.debug("site standard {} not found", name);
            } else {
                logger.debug("unknown error {} returning site standard {} not found, exception msg="+e.getMessage()+". FAILURE exception msg="+e.getMsg(), e.getRc(), name);
            }
            return null;
        } catch (TException e) {
            throw ExceptionHelper.getApiException(e, "general error getting site getting site standard");
        }
    }

    @Override
    public int getSiteStandardID(HttpServletRequest request, String name) throws ApiException {
        DefinitionItemStruct resp = getSiteStandardDetailsByName(request, name);
        if (resp == null) {
            return 0;
        }
        Folder.DefinitionItemDetails di;
        try {
            di = Folder.DefinitionItemDetails.parseFrom(resp.getInfo());
        } catch (InvalidProtocolBufferException e) {
            throw ExceptionHelper.getApiException(e, "error translating data from server");
        }
        int id = di.getId();
        logger.debug("Site Standard ID returned: {}", id);
        return id;
    }
    /**
     * return a map where key = business field name, value: true when the field is mandatory, false otherwise
     *
     * @param siteStandardName Site Standard Name
     * @return all of the business fields found, each value = is field mandatory
     * @throws ApiException
     */
    @Override
    public Map<String, Boolean> getBusinessFieldsBySiteStandardName(HttpServletRequest request, String siteStandardName) throws ApiException {
        logger.trace("Getting Business fields from site standard {} , if exit", siteStandardName);
        Map<String, Boolean> businessFields = new HashMap<>();
        DefinitionItemStruct resp = getSiteStandardDetailsByName(request, siteStandardName);
        if (resp == null) {
            return businessFields;
        }
        Folder.DefinitionItemDetails info;
        Validation.SiteStandardData data;
        try {
            info = Folder.DefinitionItemDetails.parseFrom(resp.getInfo());
            data = Validation.SiteStandardData.parseFrom(resp.getData());
        } catch (InvalidProtocolBufferException e) {
            throw ExceptionHelper.getApiException(e, "error translating data from server");
        }
        logger.debug("site standard data was decoded: {}", data);
        SiteStandard siteStandard = new SiteStandard(info, data);
        List<Validation.DataRuleData> dataList = siteStandard.getData().getCatalogFileData().getCatalog(0).getDataRuleList();
        return getBusinessFieldsFromSiteStandard(dataList, businessFields,siteStandardName);
    }
    /**
     * fills a map where key = business field name, value: true when the field is mandatory, false otherwise
     *
     * @param dataList data rules of the site standard
     * @param businessFields map to fill
     * @param siteStandardName Site Standard Name
     * @return the filled map
     */
    protected Map<String, Boolean> getBusinessFieldsFromSiteStandard(List<Validation.DataRuleData> dataList, Map<String, Boolean> businessFields, String siteStandardName) {
        // Only rule names of the form "Type:Name" whose type is exactly "BusinessField" count, and
        // the part after the first colon becomes the key. A field is mandatory when its require
        // count is not zero: "BusinessField:Department" with one require maps Department to true.
        // When a name repeats, the later rule wins.
        for (Iterator<Validation.DataRuleData> dataRuleIterator = dataList.iterator(); dataRuleIterator.hasNext(); ) {
            Validation.DataRuleData dataRuleData = dataRuleIterator.next();
            List<Validation.ValidationRuleData> ruleList = dataRuleData.getRuleList();
            for (Iterator<Validation.ValidationRuleData> ruleIterator = ruleList.iterator(); ruleIterator.hasNext(); ) {
                Validation.ValidationRuleData rule = ruleIterator.next();
                String name = rule.getName();
                int pos = name.indexOf(':');
                if (pos >= 0) {
                    String[] ruleType = name.split(":");
                    if ("BusinessField".equals(ruleType[0])) {
                        String ruleName=ruleType[1];
                        logger.trace("Business field {} found for site standard {} ", ruleName, siteStandardName);
                        businessFields.put(ruleName, (rule.getRequireCount() == 0 ? false : true));
                    }
                }
            }
        }
        return businessFields;
    }

    @Override
    public SiteStandard getSiteStandardById(HttpServletRequest request, String type, int id) throws ApiException {
        logger.debug("start getSiteStandardById");
        DefinitionItemStruct resp;
        try {
            resp = definitionItemClient.IDL_DefinitionItemRead(tryGetTokenFromRequest(request), type, id);
        } catch (TException e1) {
            throw ExceptionHelper.getApiException(e1, "");
        }
        logger.debug("site standard data was fetch from the server, decoding to data");
        Folder.DefinitionItemDetails info;
        Validation.SiteStandardData data;
        try {
            info = Folder.DefinitionItemDetails.parseFrom(resp.getInfo());
            data = Validation.SiteStandardData.parseFrom(resp.getData());
        } catch (InvalidProtocolBufferException e) {
            throw ExceptionHelper.getApiException(e, "error translating data from server");
        }
        logger.debug("site standard data was decoded: {}", data);
        return new SiteStandard(info, data);
    }

    /* build a map, where key is ctm name, value is the first day in week according EM settings (for the ctm)
        the answer is cached for 60 sec
     */

    private synchronized Map<String, Integer> getStartDayMap(HttpServletRequest request) throws ApiException {
        logger.trace("getting CTMs definitions from GSR");
        try {
            long currTime = System.currentTimeMillis();
            if ((currTime - startDayMapLastUpdate) > 60000) {//more than 1 min since last update
                logger.debug("more than 60sec pass from the last update - updateing CTMs definitions from GSR");
                ListCTMDefsWithCTMParamsResponse resp = commAdminClient.IDL_ListCTMDefsWithCTMParams(tryGetTokenFromRequest(request));
                for (CommAdminStructWithCTMParams ctm : resp.getCommAdminVec()) {
                    logger.trace("new ctm {}, last day {}", ctm.dataCenter, ctm.getNStartDayOfTheWeek());
                    startDayMap.put(ctm.dataCenter, (int) ctm.getNStartDayOfTheWeek());
                }
                startDayMapLastUpdate = System.currentTimeMillis();
            }
        } catch (Exception e) {
            logger.error("error updating ctm-lastDayOfWeek cache. exc:{}", e.getMessage());
            throw ExceptionHelper.getApiException(e, "");
        }
        return startDayMap;
    }

    /**
     * No caching: every call asks the server for the full list with parameters.
     */
    private synchronized List<CommAdminStructWithCTMParams> ctmsList(HttpServletRequest request) throws ApiException {

        logger.trace("getting getCtmsList");
        try {
            ListCTMDefsWithCTMParamsResponse resp = commAdminClient.IDL_ListCTMDefsWithCTMParams(tryGetTokenFromRequest(request));
            return resp.getCommAdminVec();
        } catch (Exception e) {
            logger.error("error get CtmsList. exc:{}", e.getMessage());
            throw ExceptionHelper.getApiException(e, "");
        }
    }

    @Override
    public int getCtmsStartDay(HttpServletRequest request, String ctmName) throws ApiException {
        Integer ans = getStartDayMap(request).get(ctmName);
        if (ans == null) {
            String msg = "Failed getting controlm server start day as controlmServer " + ctmName + " was not found";
            logger.error(msg);
            throw new NotFoundException(msg);
        }
        return ans.intValue();
    }

    @Override
    public String getCtmVersionInLongFormat(HttpServletRequest request, String ctmName) throws Exception {
        return buildCtmVersionInLongFormat(request, ctmName, null);
    }

    @Override
    public String getCtmBaseVersion(HttpServletRequest request, String ctmName) throws Exception {
        return buildCtmVersionInLongFormat(request, ctmName, BASE_FIX_PACK_LEVEL);
    }

    private String buildCtmVersionInLongFormat(HttpServletRequest request, String ctmName, String fixPackLevelOverride) throws Exception {
        List<CommAdminStructWithCTMParams> ctmParams = getCtmParams(request, ctmName);
        String longVersion;
        logger.debug("ctmList length: {}", ctmParams.size());
        for (CommAdminStructWithCTMParams ctmParam : ctmParams) {
            logger.debug("ctm name: {} ctmName: {}", ctmParam.dataCenter, ctmName);
            if (ctmParam.dataCenter.equalsIgnoreCase(ctmName)) {
                String controlMVer = ctmParam.controlMVer;
                String fixPackLevel;
                if (StringUtils.isBlank(fixPackLevelOverride)) {
                    fixPackLevel = ctmParam.sCtmFPLevel;
                } else {
                    fixPackLevel = fixPackLevelOverride;
                }
                List<String> ctmShortVersionParts = splitShortCtmVersion(controlMVer);
                switch (fixPackLevel.length()) {
                    case 1:
                        longVersion = ctmShortVersionParts.get(0) + ".0." + ctmShortVersionParts.get(1) + "." + fixPackLevel +"00";
                        break;
                    case 2:
                        longVersion = ctmShortVersionParts.get(0) + ".0." + ctmShortVersionParts.get(1) + "." +fixPackLevel + "0";
                        break;
                    case 3:
                        longVersion = ctmShortVersionParts.get(0) + ".0." + ctmShortVersionParts.get(1) + "." +fixPackLevel;
                        break;
                    default:
                        logger.error("Ctm fix-pack {} level length cannot be more than 3", fixPackLevel );
                        throw new IllegalArgumentException("Ctm fix-pack '" + fixPackLevel +"' level length cannot be more than 3");
                }
                return longVersion;
            }
        }
        logger.error("Ctm {} not found", ctmName);
        throw new NotFoundException("Ctm " + ctmName + " not found");
    }

    /**
     * Lists every server; ctmName is not used for filtering. A null list becomes
     * NotFoundException.
     */
    private List<CommAdminStructWithCTMParams> getCtmParams(HttpServletRequest request, String ctmName) throws ApiException {
        List<CommAdminStructWithCTMParams> ans = ctmsList(request);
        if (ans == null) {
            String msg = "Failed getting controlm servers.";
            logger.error("Failed getting controlm servers.");
            throw new NotFoundException("Failed getting controlm servers.");
        }
        return ans;
    }

    /**
     * @param ctmVersion
     * @return first character is the major version, the remaining characters are the release version;
     *         empty when the version is not 3 characters long
     */
    private List<String> splitShortCtmVersion(String ctmVersion) {
        List<String> result = new ArrayList<>();
        if (ctmVersion == null || ctmVersion.length() != 3)
            return result;

        result.add(ctmVersion.substring(0, 1));
        result.add(ctmVersion.substring(1));
        return result;
    }

    @Override
    public String getCtmVersion(HttpServletRequest request, String ctmName) throws ApiException {
        List<CommAdminStructWithCTMParams> ctmParams = getCtmParams(request, ctmName);
        logger.debug("ctmList length: {}", ctmParams.size());
        for (CommAdminStructWithCTMParams ctm : ctmParams) {
            logger.debug("ctm name: {} ctmName: {}", ctm.dataCenter, ctmName);
            if (ctm.dataCenter.equalsIgnoreCase(ctmName)) {
                String ctmFPLevel = ctm.sCtmFPLevel;
                return ctm.controlMVer;
            }
        }
        return null;
    }

    /*
     * get the value of a system configuration parameter
     */
    @Override
    public String getSystemConfigurationParamValue(String paramName, String type, HttpServletRequest request) throws ApiException {
        try {
            logger.debug("getting param value for {} type {}", paramName, type);
            String token = request == null ? "" : tryGetTokenFromRequest(request); // allow calling without a request
            String val = systemConfigClient.IDL_GetSystemParameterValue(token, type, paramName);
            logger.debug("value for param {} is {}", paramName, val);
            return val;
        } catch (USER_NOT_FOUND e ) {
            throw ExceptionHelper.getApiException(e, "");
        } catch (Exception e) {
            logger.warn("failed getting value for param {}, valid on the 1st call, during system initialization or the requested parameter is HIDDEN", paramName);
            e.printStackTrace();
            return null;
        }
    }

    /**
     * get the values of some system configuration parameters
     *
     * @param paramNames names of the parameters
     * @param types      their types
     * @param request
     * @return
     * @throws ApiException
     */
    @Override
    public GetSystemParametersValuesResponse getSystemConfigurationParametersValues(List<String> paramNames, List<String> types, HttpServletRequest request) throws ApiException {
        // Same token and failure handling as the single-parameter lookup: a missing user throws
        // and any other failure returns null.
        try {
            logger.debug("getting params value for {} ", paramNames.size());
            String token = request == null ? "" : tryGetTokenFromRequest(request); // allow calling without a request
            GetSystemParametersValuesResponse val = systemConfigClient.IDL_GetSystemParametersValues(
                    token, types, paramNames);
            logger.debug("found params length {}", val.getWasFoundsSize());
            return val;
        } catch (USER_NOT_FOUND e ) {
            throw ExceptionHelper.getApiException(e, "");
        } catch (Exception e) {
            logger.warn("error getting values for system params, valid on the 1st call, during system initialization");
            return null;
        }
    }
    @Override
    public String getSystemConfigurationParamValue(String name, String type) throws ApiException {
        logger.debug("getSystemConfigurationParamValue without token. name={}, type={}", name, type);
        return getSystemConfigurationParamValue(name, type, null);
    }

    @Override
    public boolean hasWCMActivated(HttpServletRequest request) throws ApiException {
        logger.debug("starting hasWCMActivated");
        ADD_ON_STATUS_ENUM status = getAddOnStatus("WCM", tryGetTokenFromRequest(request));
        return (status == ADD_ON_STATUS_ENUM.ENABLED) || (status == ADD_ON_STATUS_ENUM.TRIAL_ON);
    }

    @Override
    public boolean isWorkflowInsightsActivated(HttpServletRequest request) throws ApiException {
        logger.debug("starting isWorkflowInsightsActivated");
        ADD_ON_STATUS_ENUM status = getAddOnStatus("INS", tryGetTokenFromRequest(request));
        return (status == ADD_ON_STATUS_ENUM.ENABLED) || (status == ADD_ON_STATUS_ENUM.TRIAL_ON);
    }

    /**
     * get the status of a specific add on (using its code name)
     *
     * @param addOnCodeName
     * @param uid
     * @return
     * @throws ApiException
     */
    public ADD_ON_STATUS_ENUM getAddOnStatus(String addOnCodeName, String uid) throws ApiException {
        logger.debug("EMSystemConfiguration.Client IDL_AddOnInfo is invoked for add on {} with user id {}", addOnCodeName, uid);
        AddOnInfoResponse resp = null;
        try {
            resp = systemConfigClient.IDL_AddOnInfo(uid, addOnCodeName);
        } catch (USER_NOT_FOUND e) {
            throw ExceptionHelper.getApiException(e, "");
        } catch (FAILURE e) {
            throw ExceptionHelper.getApiException(e, "");
        } catch (TException e) {
            throw ExceptionHelper.getApiException(e, "");
        }
        return resp.status;
    }

    /**
     * get the values of a database field of a Control-M/Server
     *
     * @param request
     * @param ctmName
     * @param tableName
     * @param fieldName
     * @return
     * @throws ApiException
     */
    @Override
    public String[] getDBValues(HttpServletRequest request, String ctmName, String tableName, String fieldName) throws ApiException {

        try {
            logger.debug("getDBValues called.");
            logger.debug("send GetDBValuesForField request");
            GetDBValuesResponse resp = systemInfoClient.IDL_GetDBValuesForField(
                    tryGetTokenFromRequest(request), ctmName, tableName, fieldName, Integer.MAX_VALUE);
            logger.debug("GetDBValuesForField request was sent");
            if (!resp.isSetRc() || resp.getRc() != 1) {
                throw new Exception("Error getting values from database for CTM: " + ctmName + ", table: " + tableName + ", field: " + fieldName + ". Error: " + resp);
            } else {
                logger.debug("GetDBValuesForField result: " + resp);
                return resp.values.stream().toArray(String[]::new);
            }

        } catch (Exception e) {
            throw ExceptionHelper.getApiException(e, "");
        }
    }
    /**
     * get the active net of local em that has the supplied ctm
     *
     * @param ctm
     * @return
     * @throws Exception
     */
    //using thrift method to get the active net of local em and check that it contains the supplied ctm
    private String getActiveNetsDetailsForCtm(HttpServletRequest request, String ctm) throws Exception {
        logger.debug("getting active net");
        GetCommunicationStatusResponse commaStatArr = ctmRepositoryClient.
                IDL_GetCommunicationStatus(tryGetTokenFromRequest(request));
        if (commaStatArr.getCtmsStatusSize() > 0) {
            for (CTMCommStatusStruct commDetails : commaStatArr.getCtmsStatus()) {
                if (ctm.toLowerCase().equals(commDetails.getName().toLowerCase())) {
                    logger.debug("active net found (belong to ctm: {}):{}", commDetails.getName(), commDetails.getActNetName());
                    return commDetails.getActNetName();
                } else {
                    logger.trace("current active net in check (belong to ctm: {}):{}", commDetails.getName(), commDetails.getActNetName());
                }
            }
        } else {
            logger.warn("no active net was found");
        }
        return null;
    }

    @Override
    public String getJobKey(HttpServletRequest request, String ctmName, String orderId) throws Exception {
        String activeNet = getActiveNetsDetailsForCtm(request, ctmName);
        if (activeNet == null) {
            logger.warn("activeNet is null for ctm:{}", ctmName);
            throw new Exception("Control-M Server " + ctmName + " not found");
        }
        String jobKey = String.format("%s/%s/%s", activeNet, ctmName, orderId);
        logger.debug("job key is {}", jobKey);
        return jobKey;
    }

    @Override
    public String getGsrContextName() {
        throw new UnsupportedOperationException("getGsrContextName not implemented in Thrift");
    }

    @Override
    public String sendSyncCmsRequest(HttpServletRequest request, String xmlReq) throws Exception {
        return sendCmsRequest(request, xmlReq, true);
    }

    /**
     * Async CMS request: the first reply is returned as it is, even when it is a poll response.
     */
    public String sendAsyncCmsRequest(HttpServletRequest request, String xmlReq) throws Exception {
        return sendCmsRequest(request, xmlReq, false);
    }

    /**
     * given the job key and rerun counter, find the run number in the job's output list
     *
     * @param request
     * @param jobKey
     * @param rerunCounter
     * @return the run number
     * @throws Exception
     */
    private long getExecutionNumberAccordingToOutputList(HttpServletRequest request, String jobKey, long rerunCounter, Annotation annotation) throws Exception {
        logger.debug("get getExecutionNumberAccordingToOutputList job {} rerun {}", jobKey, rerunCounter);
        GuiCallbackHandlerChunkAware sysoutList = jobAction(tryGetTokenFromRequest(request), jobKey, JobActions.ECS_SYSOUT_LIST, "", annotation);
        String outData = sysoutList.getData();
        logger.debug("MSG:" + outData);
        String rerunStr = null;
        if (sysoutList.isOk() && (outData != null)) {
            String index = (rerunCounter == 0 ? "\\d+" : "0*" + rerunCounter);
            Pattern patType = Pattern.compile("<Index>(" + index + ")</Index>");
            logger.debug("searching for rerun index {}", patType.toString());
            Matcher match = patType.matcher(outData);
            int i = 0;
            while (match.find()) {
                rerunStr = match.group(match.groupCount());
                logger.debug("{} - found <index>  {}", ++i, rerunStr);
            }

            if (rerunStr == null) {
                logger.info("job count {} for job {} not found", rerunCounter, jobKey);
                throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "job " + jobKey.replaceFirst("^.+?/", "").replace("/", ":") + ", rerun " +
                        (rerunCounter == 0 ? "" : Long.toString(rerunCounter) + " ") + "not found");
            }
            rerunCounter = Long.parseLong(rerunStr);
            logger.debug("taken value entry {} run number = {} (most of the time it is the same)", (i - 1), rerunCounter);

            return Long.parseLong(rerunStr);
        } else {
            logger.info("error getting output list for job {}. {}", rerunCounter, outData);
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, outData);
        }
    }

    //make thrift call to get the relevant data (e.g. sysout content, jobe log ...)
    // awaits gsr
    private GuiCallbackHandlerChunkAware jobAction(String gsrToken, String jobKey, JobActions jobAction, String actionParam, Annotation annotation) throws Exception {
        logger.trace("requesting data {} for job={}", jobAction.toString(), jobKey);
        String ctmName = jobKey.split("/")[1];
        JobActionEnhancedResponse actionResult = null;
        GuiCallbackHandlerChunkAware gcb = null;
        try {
            logger.debug("calling thrift method IDL_JobActionEnhanced");
            actionResult = _session.getThriftClientFactory().getCTMRepositoryClient().
                    IDL_JobActionEnhanced(gsrToken, ctmName, jobKey, jobAction, actionParam, getAnnotation(annotation));
        } catch (FAILURE e) {
            logger.warn("Error call job action {}, rc:{}", jobAction.toString(), e.getMessage());
        }
        logger.debug("IDL_JobActionEnhanced call ended, waiting for result");
        if ((actionResult != null) && (actionResult.getRc() == 1)) {
            gcb = new GuiCallbackHandlerChunkAware();
            registerCallback(actionResult.scid, gcb);
            //hanging until gcb is called (by the observer thread)
            boolean isDone = gcb.waitForAsyncActionToFinish();
            logger.debug("IDL_JobActionEnhanced finished wating for result from callback instance gsb, gcb.isOk()=" + gcb.isOk());
            logger.trace("IDL_JobActionEnhanced {}  big_msg:" + gcb.getData(), jobAction.toString());
            if (!isDone) {
                logger.debug("Thrift callback return an error: {}, data: {}", gcb.getError(), gcb.getData());
            }
        } else {
            logger.warn("error calling IDL_JobActionEnhanced:{}, returned rc {}", jobAction.toString(), actionResult == null ? "actionResult==null" : actionResult.getRc());
        }
        return gcb;
    }


    /**
     * Never throws: each failure adds a message to outMsgs and returns null, so the caller decides
     * how to report it. The job key uses the same "activeNet/server/orderId" format as getJobKey.
     */
    private GetPBJobResponse getJobDetailsFromGsr(HttpServletRequest request, String dataCenter, String orderId, List<String> outMsgs) {
        String msgPrefix = "Error getting job details for order id " + orderId + " server " + dataCenter;
        try {
            logger.debug("getting active net...");
            //using thrift method to get the active net of local em and check that it contains the supplied ctm
            String activeNet = getActiveNetsDetailsForCtm(request, dataCenter);
            if (activeNet != null) {
                String jobKey = String.format("%s/%s/%s", activeNet, dataCenter, orderId);
                logger.debug("getting job details using job key {}", jobKey);
                GetPBJobResponse jobDetailsResponse =
                        ctmRepositoryClient.IDL_GetPBJobDetails(
                                tryGetTokenFromRequest(request),
                                dataCenter,
                                jobKey);
                return jobDetailsResponse;
            } else {
                String msg = msgPrefix + ".  active net's datacenter was not found.";
                logger.warn(msg);
                outMsgs.add(msg);
                return null;
            }
        } catch (TException e) {
            logger.error(msgPrefix, e);
            outMsgs.add(msgPrefix + ": " + e.toString());
            return null;
        } catch (Exception e) {
            logger.error(msgPrefix, e);
            outMsgs.add(msgPrefix + ": " + e.getMessage());
            return null;
        }
    }

    @Override
    public String getJobStateDigits(HttpServletRequest request, String dataCenter, String orderId) throws ApiException {
        ArrayList<String> outMsgs = new ArrayList<>();
        GetPBJobResponse resp = getJobDetailsFromGsr(request, dataCenter, orderId, outMsgs);
        if (resp == null) {
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, translateError(outMsgs, dataCenter, orderId));
        }
        Jobdata.JobData jodData = null;
        try {
            jodData = Jobdata.JobData.parseFrom(resp.getPbJob());
            String statusDigits = jodData.getStateDigits();
            return statusDigits;
        } catch (InvalidProtocolBufferException e) {
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "InvalidProtocolBufferException: message:" + e.getMessage());
        }
    }

    /**
     * Any collected message containing "rc:20" gives a short not-found text, for example "job
     * srv1:0001A not found"; otherwise every message is listed.
     */
    private String translateError(List<String> outMsgs, String dataCenter, String orderId) {
        String msg = "error getting job details, job: " + dataCenter + ":" + orderId + ". msg:" + outMsgs.toString();
        if (outMsgs.toString().contains("rc:20")) {
            msg = "job " + dataCenter + ":" + orderId + " not found";
        }
        return msg;
    }

    /**
     * A null job filter becomes "*", meaning the whole folder, and uniqueFlow is true only in that
     * case. Duplicates are allowed, the order-date value "ODAT" is passed as it is, and the order
     * is placed in the database without hold. The callback is registered only for rc 1; for other
     * codes the handler is never registered and analyseOrderFolderResults decides from rc alone.
     */
    public boolean orderFolder(HttpServletRequest request, String ctm, String folder, String lib, String jobsInFolder, boolean bForce, List<String> outMsgs, Annotation annotation) throws Exception {
        logger.trace("orderFolder");
        // Set folder for order
        FolderKey folderKey = new FolderKey();
        folderKey.ctmName = ctm;
        folderKey.folderName = folder;
        folderKey.folderDSN = lib;
        // Set specific jobs
        JobIdentifierParams jip = new JobIdentifierParams();
        jip.jobOrMemName = jobsInFolder != null ? jobsInFolder : "*";
        jip.jobOffset = "";
        // Set parameters
        OrderForceParams orderForceParams = new OrderForceParams();
        orderForceParams.forceIt = bForce;
        orderForceParams.allowDup = true;
        orderForceParams.groupId = "";
        orderForceParams.groupRba = "";
        orderForceParams.orderDate = "ODAT";
        orderForceParams.waitODate = false;
        orderForceParams.inDatabase = true;
        orderForceParams.uniqueFlow = jip.jobOrMemName.equals("*");
        orderForceParams.orderWithHold = false;
        orderForceParams.autoEditParams = new ArrayList<>();
        orderForceParams.additionalParams = new ArrayList<String>();
        CallbackResponse response = foldersAndJobsDefinitionClient.IDL_OrderForce(
                tryGetTokenFromRequest(request), folderKey, jip, orderForceParams, getAnnotation(annotation));
        logger.info("rc from IDL_OrderForce: " + Integer.toString(response.rc));
        GuiCallbackHandlerChunkAware cb = new GuiCallbackHandlerChunkAware();
        if (response.rc == 1) {
            registerCallback(response.scid, cb);
        }
        boolean res = analyseOrderFolderResults(response.rc, ctm, folder, jobsInFolder, cb, outMsgs);
        return res;
    }

    private boolean setFromParam(boolean theDefault, Boolean param) {
        if (param == null) {
            return theDefault;
        }
        return param.booleanValue();
    }

    /**
     * rc 31 means the server was not found and rc 20 the folder. rc 30 goes through errTrans, and
     * other codes are reported with their number. Only rc 1 waits for the callback, and only then
     * can the method return true, when the handler reports isOk. For that case a callback text
     * exactly equal to the "FOLDER ... DOES NOT EXIST" rejection is reported as the job missing
     * from the folder, and the handler's isOk is not used.
     */
    private boolean analyseOrderFolderResults(int rc, String ctm, String folder, String jobsInFolder, GuiCallbackHandlerChunkAware cb, List<String> outMsgs) {
        boolean res = false;
        switch (rc) {
            case 31: {
                outMsgs.add("Control-M/Server %s not found".formatted(ctm));
                break;
            }
            case 20: {
                outMsgs.add("Folder %s not found".formatted(folder));
                break;
            }

            case 1: {
                boolean isDone = cb.waitForAsyncActionToFinish();
                logger.debug("IDL_OrderForce finished wating for result from callback instance gsb, gcb.isOk()=" + cb.isOk());
                logger.trace("IDL_OrderForce   big_msg:" + cb.getData());
                if (!isDone) {
                    logger.debug("Thrift callback return an error: {}, data: {}", cb.getError(), cb.getData());
                }
                if (("Request  rejected by Data Center\n" +
                        " CTM5703 FOLDER %s DOES NOT EXIST\n").formatted(folder).equals(cb.getData())) {
                    outMsgs.add("Job %s not found in folder %s".formatted(jobsInFolder, folder));
                } else {
                    outMsgs.add(cb.getData());
                    res = cb.isOk();
                }
                break;
            }
            case 30: {
                outMsgs.add(errTrans.translate("Error upload folder (inc jobs)30"));
                break;
            }
            default: {
                outMsgs.add("Error ordering jobs from folder %s (%d)".formatted(folder, rc));
            }
        }
        return res;
    }

    @Override
    public String cmRequest(HttpServletRequest request, String ctm, String xmlRequest) throws Exception {
        // This request is 'fire and forget' and the answer is sent async. So same code as IDL_JobActionEnhanced
        logger.debug("Thrift CM request {} ", xmlRequest);
        xmlRequest=xmlRequest.replace("${USER_ID}",tryGetTokenFromRequest(request));
        CTMRepoActionResponse resp = ctmRepositoryClient.IDL_SendXDsectRequest(tryGetTokenFromRequest(request),
                ctm, xmlRequest);
        GuiCallbackHandler myTcb = new GuiCallbackHandler();
        registerCallback(resp.scid, myTcb, "GuiCallback");
        logger.debug("waiting for an answer 10sec");
        myTcb.waitForDone(10000L);
        String response;
        if (myTcb.get_status() != 1) {
            logger.warn("error {}", myTcb.get_msg());
            response = myTcb.get_msg();
        } else {
            logger.debug("call to cm finished successfully");
            response = myTcb.get_bigMsg();
        }
        return response;
    }

    /**
     * Unlike addAuthorizationEntity, this call sends null instead of annotation attributes.
     */
    public void addRole(HttpServletRequest request, AuthInfo authoInfo) throws Exception {
        userManagerClient.IDL_InsertAuthEntity(tryGetTokenFromRequest(request), authoInfo, null);
    }
    @Override
    public void deleteAuthorizationEntity(HttpServletRequest request, AuthEntityKey authEntityKey, Annotation annotation) throws Exception {
        logger.debug("starting deleteAuthorizationEntity");
        userManagerClient.IDL_DeleteAuthEntity(tryGetTokenFromRequest(request), authEntityKey, getAnnotation(annotation));
    }

    /**
     *
     * @param request
     * @param authEntityKey
     * @return
     * @throws Exception
     * returns true if authorization entity is exist
     */
    @Override
    public boolean isAuthorizationEntityExist(HttpServletRequest request, AuthEntityKey authEntityKey ) throws Exception {
        // Existence is decided by rc alone: 1 means the user or role exists.
        logger.debug("starting isAuthorizationEntityExist");
        LoadAuthDefinitionResponse response =
        userManagerClient.IDL_LoadAuthDefinition(tryGetTokenFromRequest(request), authEntityKey);
      if (response.rc != 1 ){
          logger.debug("User/Role doesn't exist. name: {}", authEntityKey.name);
          return false;
      } else {
          logger.debug("User/Role exist. name: {}", authEntityKey.name);
          return true;
      }
    }
    @Override
    public void addAuthorizationEntity(HttpServletRequest request, AuthInfo authInfo, Annotation annotation) throws Exception {
        logger.debug("starting addingAuthorizationEntity");
        userManagerClient.IDL_InsertAuthEntity(tryGetTokenFromRequest(request), authInfo, getAnnotation(annotation));
    }
    @Override
    public void renameAuthorizationEntity(String newRoleName, HttpServletRequest request, AuthEntityKey key, Annotation annotation) throws Exception {
        logger.debug("starting renameAuthorizationEntity");
        userManagerClient.IDL_RenameAuthEntity(tryGetTokenFromRequest(request), key, newRoleName, getAnnotation(annotation));
    }
    @Override
    public GetUserPrefResponse getUserPreferences(HttpServletRequest request, String userName) throws Exception {
        logger.debug("get user preferences");
        GetUserPrefResponse userPreference = null;
        try {
           userPreference =  _session.getThriftClientFactory().getUserDataClient().IDL_GetUserPref(tryGetTokenFromRequest(request), userName);

        } catch (DB_CONNECTION_ERROR e) {
            throw ExceptionHelper.getApiException("error connecting to db");
        } catch (TException e) {
            throw ExceptionHelper.getApiException(e, null);
        }
        logger.debug("get preference ended successfully");
        return userPreference;
    }

    @Override
    public AddOns getAddOnInfoList(HttpServletRequest request, String[]  addOnInfoListNames) throws Exception, DB_CONNECTION_ERROR {
        logger.debug("get getAddOnInfoList" + addOnInfoListNames);
        AddOns resultAddOnInfoListData = new  AddOns();
        List<NameStatus> resultAddOnInfoList = new ArrayList<>();
        for(int i=0; addOnInfoListNames.length > i; i++){
            ADD_ON_STATUS_ENUM status = getAddOnStatus(addOnInfoListNames[i],tryGetTokenFromRequest(request));
            NameStatus item = new NameStatus();
            item.setName(addOnInfoListNames[i]);
            String addOnStatus;
            if( status.getValue() ==  ADD_ON_STATUS_ENUM.ENABLED.getValue() ) {
                addOnStatus =  "1";//"ENABLED";
            } else  if(  status.getValue()  ==  ADD_ON_STATUS_ENUM.TRIAL_ON.getValue())  {
                addOnStatus = "3";//"TRIAL_ON";
            } else  if(  status.getValue()  == ADD_ON_STATUS_ENUM.TRIAL_END.getValue()) {
                addOnStatus = "2";//"TRIAL_END";
            } else  if(  status.getValue()  ==  ADD_ON_STATUS_ENUM.DISABLED.getValue() ) {
                addOnStatus = "0";//"DISABLED";
            } else {
                addOnStatus =  "1";//"ENABLED";
            }
            item.setStatus(addOnStatus);
            resultAddOnInfoList.add(item);
        }
        resultAddOnInfoListData.setAddons(resultAddOnInfoList);
        logger.debug("getAddOnInfoList ended successfully");
        return resultAddOnInfoListData;
    }

    @Override
    public void setUserPreferences(HttpServletRequest request, String userName, List<Attr> userPreferences) throws Exception {
        logger.debug("set user preferences");
        try {
            _session.getThriftClientFactory().getUserDataClient().IDL_CreateOrUpdateUserPref(tryGetTokenFromRequest(request), userName, userPreferences);
        } catch (DB_CONNECTION_ERROR e) {
            throw ExceptionHelper.getApiException("error connecting to db");
        } catch (TException e) {
            throw ExceptionHelper.getApiException(e, null);
        }
        logger.debug("get preference ended successfully");
    }

    @Override
    public LoadAuthDefinitionResponse getAuthorizationEntity(HttpServletRequest request, AuthEntityKey authEntityKey ) throws Exception {
        logger.debug("starting getAuthorizationEntity (token param)");
        LoadAuthDefinitionResponse response =
                userManagerClient.IDL_LoadAuthDefinition(tryGetTokenFromRequest(request), authEntityKey);
        if (response.rc != 1 ){
            logger.debug("User/Role doesn't exist. name: {}", authEntityKey.name);
            return null;
        } else {
            logger.debug("User/Role exist. name: {} (token param)", authEntityKey.name);
            return response;
        }
    }
    @Override
    public LoadAuthDefinitionResponse getAuthorizationEntitySimulation(HttpServletRequest request, AuthEntityKey authEntityKey ) throws Exception {
        logger.debug("starting getAuthorizationEntitySimulation (token param)");

        LoadAuthDefinitionResponse response;
        try {
            response =
                    userManagerClient.IDL_LoadAuthDefinition_Ext(tryGetTokenFromRequest(request), authEntityKey, true);
            logger.debug("User/Role exist. name: {} (token param)", authEntityKey.name);
        } catch (USER_NOT_AUTHORIZED e) {
            //returns 401 if user is not authorized to get user
            throw new ApiException(HttpStatus.UNAUTHORIZED, "User is unauthorized to perform this request");
        } catch (Exception e) {
            response = null;
            //any other failure returns null
        }
        return response;
    }


    @Override
    public LdapGroupsInfo getOrganizationGroupInfo(HttpServletRequest request, AuthEntityKey authEntityKey ) throws Exception {
        logger.debug("starting getOrganizationGroupInfo (token param)");
        LdapGroupsInfo response;
        try {
            userManagerClient.IDL_GetMappedAllLdapEMGroups(tryGetTokenFromRequest(request),authEntityKey);
            response =
                    userManagerClient.IDL_GetLdapEMGroups(tryGetTokenFromRequest(request), authEntityKey);
            logger.debug("User exist. name: {} (token param)", authEntityKey.name);
        } catch (USER_NOT_AUTHORIZED e) {
            //returns 401 if user is not authorized to get user
            throw new ApiException(HttpStatus.UNAUTHORIZED, "User is unauthorized to perform this request");
        } catch (Exception e) {
            //any other failure returns null
            response = null;
        }
        return response;
    }
    /**
     *
     * @param request,   authEntityKey
     * @return
     */
    @Override
    public String  getMappedAllLOrganizationGroupEMRoles(HttpServletRequest request, AuthEntityKey authEntityKey ) {
        // Returns the server's mapping string, or null after any failure.
        logger.debug("starting getMappedAllLOrganizationGroupEMRoles (token param)");
        String response;
        try {
            response = userManagerClient.IDL_GetMappedAllLdapEMGroups(tryGetTokenFromRequest(request), authEntityKey);
            logger.debug("User exist. name: {} (token param)", authEntityKey.name);
        } catch (Exception e) {
            response = null;
        }
        return response;
    }

    @Override
    public LoadUserBasicEntitiesResponse  getAllUserAuthorizationEntities(HttpServletRequest request) throws Exception {
        logger.debug("starting getUserAuthorizationEntity (token param)");
        return  userManagerClient.IDL_LoadUserBasicEntities(tryGetTokenFromRequest(request));
    }
    @Override
    public LoadAuthEntityKeysResponse getAllAuthorizationEntities(HttpServletRequest request) throws Exception {
        logger.debug("starting gettingAuthorizationEntities");
        return  userManagerClient.IDL_LoadAuthEntityKeys(tryGetTokenFromRequest(request));
    }
    @Override
    public void updateAuthorizationEntity(HttpServletRequest request, AuthInfo authInfo, Annotation annotation) throws Exception {
        logger.debug("starting updateAuthorizationEntity");
        userManagerClient.IDL_UpdateAuthEntity(tryGetTokenFromRequest(request), authInfo, getAnnotation(annotation));
    }
    @Override
    public List<String>  getRolesAssociatedWithLdapGroup(HttpServletRequest request, String ldapGroup ) throws Exception {
        logger.debug("starting getLdapGroupAssosiatedWithRole");
        GetUserGroupsResponse  response =  userManagerClient.IDL_GetUserGroupsOfLdapGroup(tryGetTokenFromRequest(request), ldapGroup);
        return response.getUserGroups();
    }
    @Override
    public List<String>  getAllUsersAssociatedWithRole(HttpServletRequest request, String role ) throws Exception {
        logger.debug("starting getAllUsersAssociatedWithRole");
        GetGroupUsersResponse  response =  userManagerClient.IDL_GetGroupUsers(tryGetTokenFromRequest(request), role);
        return response.getUserNames();
    }

    @Override
    public void updateLdapRoleAssociation(HttpServletRequest request, String ldapGroup, List<String> roles) throws Exception {
        logger.debug("starting getLdapGroupAssosiatedWithRole");
        userManagerClient.IDL_UpdateLdapGroupReferences(tryGetTokenFromRequest(request), ldapGroup, roles);
    }

    @Override
    public RegisterResponse registerAndUpdatePassword(String userName, String currentPassword, String newPassword) throws Exception {
        logger.debug("starting registerAndUpdatePassword...");
        AquireChallengeResponse aquireChallengeResponse =  userSessionClient.IDL_AquireChallenge();
        String tmpEncryptedCurrentPassword =  thriftClient.getHash(currentPassword) + aquireChallengeResponse.challenge;
        String encryptedNewPassword =  thriftClient.getHash(newPassword);
        String encryptedCurrentPassword = aquireChallengeResponse.sessionId+":"+  thriftClient.getHash(tmpEncryptedCurrentPassword);
        RegisterResponse response =  userSessionClient.IDL_RegisterAndUpdatePassword(userName, encryptedCurrentPassword, encryptedNewPassword, EMHelpers.getClientHostName(), "", "CLI", EMHelpers.getClientVersion(), 600L);
        return response;
    }

    @Override
    public com.zaldetra.controlm.services.server.ArchiveApi.ArchiveComm getArchiveCommInstance(HttpServletRequest request) throws ApiException {
        logger.trace("Create new ArchiveThriftComm instance for request");
        return new ArchiveThriftComm(this, tryGetTokenFromRequest(request));
    }

    /**
     * The uid is used as the credentialsMap key, so a missing userName is filled in from the login
     * cached under that token. The wait limit comes from the archive timeout property in
     * milliseconds. The callback is registered on the scid returned by the invoke, and null is
     * returned when no answer arrives in time.
     */
    public String archiveInvoke(String uid, String userName, String xmlRequest) throws Exception {
        logger.trace("Starting ConfigThriftClient.archiveInvoke request");
        if (userName == null || userName.isEmpty()) {
            logger.debug("Find userName by request user id");
            LoginCredentials loginCredentials = credentialsMap.get(uid);
            if (loginCredentials != null) {
                userName = loginCredentials.getUsername();
                logger.debug("User name {} found for request user id {}", userName, uid);
            }
        }
        logger.debug("Get configuration-api property {} from properties file for timeout request or set default value={} if not exist",
                ARCHIVE_REQ_TIMEOUT_PARAM_NAME, DEFAULT_ARCHIVE_REQ_MS_TIMEOUT);
        EmbeddedJetty.getInstance();
        int timeout = EmbeddedJettyBase.getIntProperty(ARCHIVE_REQ_TIMEOUT_PARAM_NAME, DEFAULT_ARCHIVE_REQ_MS_TIMEOUT);
        logger.debug("Call archiveClient.IDL_Invoke with user id : {}, user name : {}, XML request:\n{}", uid, userName, xmlRequest);
        ArchiveInvokeResponse archiveInvokeResponse = archiveClient.IDL_Invoke(uid, userName, xmlRequest);
        ArchiveCallbackImplThrift archiveCallback = new ArchiveCallbackImplThrift();
        this.registerCallback(archiveInvokeResponse.scid, archiveCallback);
        logger.debug("Wait to callback response, timeout={}", timeout);
        boolean isDone = archiveCallback.waitForCallback(timeout);
        if (!isDone) {
            logger.warn("No response from archive server. Archive request with user id : {}, user name : {}, reached timeout: {} ms, for XML request:\n{}",
                    uid, userName, timeout, xmlRequest);
            return null;
        }
        logger.debug("XML response received from archive server");
        return archiveCallback.getXmlResponse();
    }

    /**
     * Archive requests sent this way use the sync CMS path, with its polling and retry rules.
     */
    public String archiveInvokeCMS(HttpServletRequest request, String xmlRequest) throws Exception {
        logger.trace("Call sendCmsRequest for archive request");
        return sendCmsRequest(request, xmlRequest, true);
    }

    /**
     * The three catches turn every Thrift failure into an ApiException.
     */
    public ArchiveStatus getArchiveStatus(String uid) throws ApiException {
        logger.debug("ArchiveAPI.Client IDL_GetStatus is invoked with user id {}", uid);
        ArchiveStatus resp = null;
        try {
            resp = archiveClient.IDL_GetStatus(uid);
        } catch (USER_NOT_FOUND e) {
            throw ExceptionHelper.getApiException(e, "");
        } catch (FAILURE e) {
            throw ExceptionHelper.getApiException(e, "");
        } catch (TException e) {
            throw ExceptionHelper.getApiException(e, "");
        }
        return resp;
    }

    @Override
    public String getEmSystemParam(HttpServletRequest request, String type, String name) throws ApiException {
        String value = null;
        try {
            value = systemConfigClient.IDL_GetSystemParameterValue(tryGetTokenFromRequest(request), type, name);
            logger.trace("Found EM System Parameter of type '{}': '{}'='{}'", type, name, value);
        } catch (PARAMETER_NOT_FOUND notFoundEx) {
            String errorMsg = "EM System Parameter of type '" + type + "' is not found: '" + name + "'";
            logger.error(errorMsg);
            throw new ApiException(HttpStatus.NOT_FOUND, errorMsg);
        } catch (Exception e) {
            String errorMsg = "Failed to get EM System Parameter '%s' of type '%s'. Error message: %s".formatted(name, type, e.getMessage());
            if (e instanceof ApiException exception && HttpStatus.UNAUTHORIZED.equals(exception.getStatus())) {
                logger.debug(errorMsg);
            } else {
                logger.error(errorMsg);
            }
        }
        return value;
    }

    /**
     * The token counts as valid when the keep-alive call returns. A transport error whose message
     * contains "code: 503" also counts as valid; every other failure returns false.
     */
    public boolean performKeepAlive(String emToken) {
        try {
            UserSession.Client  usclient = _session.getThriftClientFactory().getUserSessionClient();
            usclient.IDL_ClientKeepAlive(emToken);
            //if it did not throw exception then the token is valid
            return true;
        } catch (TTransportException e) {
            String errorMessage = e.getMessage();
            if (errorMessage != null && errorMessage.contains("code: 503")) {
                logger.warn("Received 503 error during keep-alive");//should be treated as a valid token
                return true;
            }
            logger.error("Transport exception occurred while performing keep-alive: {}", e.getMessage());
        } catch (FAILURE e) {
            logger.warn("Operation failed while performing keep-alive: {}", e.getMessage());
        } catch (TException e) {
            logger.error("Unexpected Thrift exception occurred during keep-alive: {}", e.getMessage());
        }
        return false;
    }

    /**
     * The CmsApi bean is fetched from the application context on every call; any failure becomes a
     * 500. The secret methods use the result to choose the encryption scheme.
     */
    private String getEmVersion(HttpServletRequest request) throws ApiException {
        try {
            CmsApi cmsApi = AppContext.getBean(CmsApi.class);
            return cmsApi.getEmVersion(request);
        } catch (Exception e) {
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Failed to get Control-M/Enterprise Manager version. " + e.getMessage());
        }
    }

    @Override
    public String getSessionUserNameFromEm(HttpServletRequest request) {
        if (thriftClient == null) {
            logger.debug("Error getting session user name. Client is null.");
            return null;
        }
        try {
            String userName = thriftClient.getUserNameForSession(request);
            if (null != userName) {
                return userName;
            } else {
                logger.debug("Error getting session user name. token is invalid.");
                return null;
            }
        } catch (ApiException e) {
           logger.error(e.getMessage());
           return null;
        }
    }

    @Override
    public List<String> getTimeZones(HttpServletRequest request) throws Exception {
        logger.debug("starting getTimeZones");
        return  systemConfigClient.IDL_GetTimezonesFile(tryGetTokenFromRequest(request));
    }

    @Override
    public AcquireChallengeResponse acquireLocalChallenge() throws Exception {
        logger.debug("starting acquireLocalChallenge");
        return  xmlDistributorClient.IDL_AcquireLocalChallenge();
    }
}
