/*
 * Forwards REST-layer requests to the EM over Apache Thrift as a Spring prototype bean. The
 * constructor gets or creates an EMThriftSession and wraps every service client in usageGuard, so
 * each remote call is timed into MetricsStorage. Most methods take the token from the
 * HttpServletRequest, make one IDL call, treat rc 1 as success and map other outcomes to
 * exceptions. Asynchronous calls return a callback id; it is registered with a handler and the
 * caller blocks until the handler finishes or times out. In SaaS mode, beginGSRTran stores a
 * transaction token in the TRANSACTION_KEY request attribute, folder writes read it and endGSRTran
 * removes it.
 */
package com.zaldetra.controlm.services.server.comm.thrift;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.zaldetra.controlm.services.server.ArchiveApi.ArchiveComm;
import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.comm.ArchiveCallbackImplThrift;
import com.zaldetra.controlm.services.server.comm.CommonClient;
import com.zaldetra.controlm.services.server.comm.GuiCallbackHandlerChunkAware;
import com.zaldetra.controlm.services.server.comm.IClient;
import com.zaldetra.controlm.services.server.comm.ViewPointable;
import com.zaldetra.controlm.services.server.comm.cms.CmsApi;
import com.zaldetra.controlm.services.server.comm.login.CodeToMessage;
import com.zaldetra.controlm.services.server.comm.login.ErrorMessage;
import com.zaldetra.controlm.services.server.configuration.AppContext;
import com.zaldetra.controlm.services.server.EmbeddedJetty;
import com.zaldetra.controlm.services.server.configuration.EmbeddedJettyBase;
import com.zaldetra.controlm.services.server.configuration.SystemParameter;
import com.zaldetra.controlm.services.server.encrypt.EncryptionUtils;
import com.zaldetra.controlm.services.server.encrypt.RunAsUserEncryptionHelper;
import com.zaldetra.controlm.services.server.exceptions.ExceptionHelper;
import com.zaldetra.controlm.services.server.exceptions.FailureExceptions;
import com.zaldetra.controlm.services.server.helpers.JobLogParser;
import com.zaldetra.controlm.services.server.helpers.TimeHelper;
import com.zaldetra.controlm.services.server.helpers.VariableHelper;
import com.zaldetra.controlm.services.server.helpers.WorkspaceStateDisplayNames;
import com.zaldetra.controlm.services.server.lang.RequestEntitiesProvider;
import com.zaldetra.controlm.services.server.lang.domain.DomainObjects;
import com.zaldetra.controlm.services.server.lang.reverse.BytecodeObjectDecoder;
import com.zaldetra.controlm.services.server.metrics.MetricsStorage;
import com.zaldetra.controlm.services.server.model.CallbackResults;
import com.zaldetra.controlm.services.server.model.EventData;
import com.zaldetra.controlm.services.server.model.HttpStatusHolder;
import com.zaldetra.controlm.services.server.model.OrderData;
import com.zaldetra.controlm.services.server.model.PolicyStateMessages;
import com.zaldetra.controlm.services.server.model.QuenResource;
import com.zaldetra.controlm.services.server.model.StateDigits;
import com.zaldetra.controlm.services.server.translator.ErrorTranslator;
import com.zaldetra.controlm.services.server.utils.Utils;
import com.zaldetra.controlm.studio.infrastructure.jobModel.interfaces.SiteStandard;
import com.zaldetra.ctmem.Folder;
import com.zaldetra.ctmem.Jobdata;
import com.zaldetra.ctmem.Options;
import com.zaldetra.ctmem.Validation;
import com.zaldetra.ctmem.Workspace;
import com.zaldetra.ctmem.callbackservice.GuiCallbackHandler;
import com.zaldetra.ctmem.callbackservice.IClientCallbackServiceRegister;
import com.zaldetra.ctmem.thrift.ADD_ON_STATUS_ENUM;
import com.zaldetra.ctmem.thrift.AddOnInfoResponse;
import com.zaldetra.ctmem.thrift.AddOrUpdateJobsResponse;
import com.zaldetra.ctmem.thrift.AlertOperation;
import com.zaldetra.ctmem.thrift.AlertSeverity;
import com.zaldetra.ctmem.thrift.AlertsManager;
import com.zaldetra.ctmem.thrift.AnyCalendarDetails;
import com.zaldetra.ctmem.thrift.ArchiveAPI;
import com.zaldetra.ctmem.thrift.ArchiveInvokeResponse;
import com.zaldetra.ctmem.thrift.ArchiveStatus;
import com.zaldetra.ctmem.thrift.Attr;
import com.zaldetra.ctmem.thrift.AuthEntityKey;
import com.zaldetra.ctmem.thrift.AuthInfo;
import com.zaldetra.ctmem.thrift.AuthLevelEnum;
import com.zaldetra.ctmem.thrift.AuthToken;
import com.zaldetra.ctmem.thrift.CTMCommStatusStruct;
import com.zaldetra.ctmem.thrift.CTMJobExecutedCounterStruct;
import com.zaldetra.ctmem.thrift.CTMRepoActionResponse;
import com.zaldetra.ctmem.thrift.CTMRepository;
import com.zaldetra.ctmem.thrift.CTM_NOT_FOUND;
import com.zaldetra.ctmem.thrift.CalendarKey;
import com.zaldetra.ctmem.thrift.CalendarsDefinition;
import com.zaldetra.ctmem.thrift.CallbackResponse;
import com.zaldetra.ctmem.thrift.CheckoutMode;
import com.zaldetra.ctmem.thrift.CheckoutRecord;
import com.zaldetra.ctmem.thrift.ClientRole;
import com.zaldetra.ctmem.thrift.CommAdmin;
import com.zaldetra.ctmem.thrift.CommAdminStructWithCTMParams;
import com.zaldetra.ctmem.thrift.ConflictToOverride;
import com.zaldetra.ctmem.thrift.CreateFolderResponse;
import com.zaldetra.ctmem.thrift.DB_CONNECTION_ERROR;
import com.zaldetra.ctmem.thrift.DefinitionItem;
import com.zaldetra.ctmem.thrift.DefinitionItemStruct;
import com.zaldetra.ctmem.thrift.EMSystemConfiguration;
import com.zaldetra.ctmem.thrift.ExportItemsResponse;
import com.zaldetra.ctmem.thrift.FAILURE;
import com.zaldetra.ctmem.thrift.FolderKey;
import com.zaldetra.ctmem.thrift.FoldersAndJobsDefinition;
import com.zaldetra.ctmem.thrift.GetActiveServicesResponse;
import com.zaldetra.ctmem.thrift.GetAlertResponse;
import com.zaldetra.ctmem.thrift.GetArchiveNetDetailsResponse;
import com.zaldetra.ctmem.thrift.GetCTMNamesResponse;
import com.zaldetra.ctmem.thrift.GetCalendarsResponse;
import com.zaldetra.ctmem.thrift.GetCommunicationStatusResponse;
import com.zaldetra.ctmem.thrift.GetDBValuesResponse;
import com.zaldetra.ctmem.thrift.GetFoldersBySelectionExResponse;
import com.zaldetra.ctmem.thrift.GetFoldersBySelectionResponse;
import com.zaldetra.ctmem.thrift.GetItemsListResponse;
import com.zaldetra.ctmem.thrift.GetIternalUseRolesResponse;
import com.zaldetra.ctmem.thrift.GetJobActiveServicesDependenciesResponse;
import com.zaldetra.ctmem.thrift.GetJobIDsResponse;
import com.zaldetra.ctmem.thrift.GetJobsExecutedCounterPerCTMResponse;
import com.zaldetra.ctmem.thrift.GetJobsResponse;
import com.zaldetra.ctmem.thrift.GetNetReportDataPerCTMResponse;
import com.zaldetra.ctmem.thrift.GetPBJobResponse;
import com.zaldetra.ctmem.thrift.GetPrereqCondListResponse;
import com.zaldetra.ctmem.thrift.GetQuantResourceResponse;
import com.zaldetra.ctmem.thrift.GetStandardsToApplyResponse;
import com.zaldetra.ctmem.thrift.GetTokenAuthorizationsDataResponse;
import com.zaldetra.ctmem.thrift.GetTopologyResponse;
import com.zaldetra.ctmem.thrift.ImportItemsResponse;
import com.zaldetra.ctmem.thrift.ItemInCategory;
import com.zaldetra.ctmem.thrift.JobActionEnhancedResponse;
import com.zaldetra.ctmem.thrift.JobActions;
import com.zaldetra.ctmem.thrift.JobIdentifierParams;
import com.zaldetra.ctmem.thrift.ListCTMDefsWithCTMParamsResponse;
import com.zaldetra.ctmem.thrift.LoadAuthDefinitionResponse;
import com.zaldetra.ctmem.thrift.LoadAuthEntityKeysResponse;
import com.zaldetra.ctmem.thrift.NetReportDataStruct;
import com.zaldetra.ctmem.thrift.OrderForceParams;
import com.zaldetra.ctmem.thrift.PARAMETER_NOT_FOUND;
import com.zaldetra.ctmem.thrift.PBFolderAndJobIds;
import com.zaldetra.ctmem.thrift.PoolVariablesNameStruct;
import com.zaldetra.ctmem.thrift.PoolVariablesNameValueStruct;
import com.zaldetra.ctmem.thrift.PrereqConditonStruct;
import com.zaldetra.ctmem.thrift.PrivilegeTypeEnum;
import com.zaldetra.ctmem.thrift.QuantResourceStruct;
import com.zaldetra.ctmem.thrift.RegisterResponse;
import com.zaldetra.ctmem.thrift.SDMatching;
import com.zaldetra.ctmem.thrift.SERVICE_UNAVAILABLE;
import com.zaldetra.ctmem.thrift.SelectionDef;
import com.zaldetra.ctmem.thrift.ServicesRepository;
import com.zaldetra.ctmem.thrift.SetWorkloadsDefsResponse;
import com.zaldetra.ctmem.thrift.SystemInfo;
import com.zaldetra.ctmem.thrift.TRCResponse;
import com.zaldetra.ctmem.thrift.TokenAuthorizationsData;
import com.zaldetra.ctmem.thrift.TokenAuthorizationsDataResponseStruct;
import com.zaldetra.ctmem.thrift.USER_NOT_AUTHORIZED;
import com.zaldetra.ctmem.thrift.USER_NOT_FOUND;
import com.zaldetra.ctmem.thrift.UpdateAlertsResponse;
import com.zaldetra.ctmem.thrift.UpdateFolderJobsResponse;
import com.zaldetra.ctmem.thrift.UserData;
import com.zaldetra.ctmem.thrift.UserSession;
import com.zaldetra.ctmem.thrift.UsersManager;
import com.zaldetra.ctmem.thrift.ViewpointRepository;
import com.zaldetra.ctmem.thrift.WebServerStatus;
import com.zaldetra.ctmem.thrift.Workload;
import com.zaldetra.ctmem.thrift.WorkloadDef;
import com.zaldetra.ctmem.thrift.WorkloadDefFlat;
import com.zaldetra.ctmem.thrift.WorkloadDefState;
import com.zaldetra.ctmem.thrift.WorkloadsDefs;
import com.zaldetra.ctmem.thrift.WorkspaceConflict;
import com.zaldetra.ctmem.thrift.WorkspaceContentAddResponse;
import com.zaldetra.ctmem.thrift.WorkspaceContentReadResponse;
import com.zaldetra.ctmem.thrift.WorkspaceContentUpdateResponse;
import com.zaldetra.ctmem.thrift.WorkspaceCreateResponse;
import com.zaldetra.ctmem.thrift.WorkspaceFolder;
import com.zaldetra.ctmem.thrift.WorkspaceGetResponse;
import com.zaldetra.ctmem.thrift.WorkspaceListExParameters;
import com.zaldetra.ctmem.thrift.WorkspaceListResponse;
import com.zaldetra.ctmem.thrift.WorkspaceSetRequestStateResponse;
import com.zaldetra.ctmem.thrift.WorkspaceVerifyAuthResponse;
import com.zaldetra.ctmem.thrift.WorkspacesDefinition;
import com.zaldetra.ctmem.thrift.XMLDistributor;
import com.zaldetra.ctmem.thriftclient.EMThriftSession;
import com.zaldetra.saas.RunEnvironment;
import com.google.protobuf.InvalidProtocolBufferException;
import com.zaldetra.saas.model.TokenType;

import io.swagger.api.ApiException;
import io.swagger.api.NotFoundException;
import io.swagger.model.ActiveServices;
import io.swagger.model.AlertParam;
import io.swagger.model.AlertStatusParam;
import io.swagger.model.CTMJobExecutedCounter;
import io.swagger.model.GetAlertInfo;
import io.swagger.model.JobRunStatus;
import io.swagger.model.LoginCredentials;
import io.swagger.model.LoginResult;
import io.swagger.model.OrderFolderParameters;
import io.swagger.model.ProvisionRepo;
import io.swagger.model.SLAService;
import io.swagger.model.UsagePerCtmResult;
import io.swagger.model.Variables;
import io.swagger.model.WorkloadPolicy;
import io.swagger.model.WorkloadPolicyList;

import jakarta.servlet.http.HttpServletRequest;
import java.io.StringReader;
import java.nio.ByteBuffer;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.mutable.MutableInt;
import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;
import org.apache.thrift.transport.TTransportException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.config.ConfigurableBeanFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import java.util.stream.Collectors;
import jakarta.validation.constraints.NotNull;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

/** Proxy to the EM using Thrift */
@Service
@Scope("prototype")
@SuppressWarnings("WeakerAccess")
public class ThriftClient extends CommonClient implements IClient {
	/**
	 * Turns callback error details and some order-folder failure texts into user-facing messages;
	 * checkinWorkspace and analyseOrderFolderResults call it.
	 */
	@Autowired ErrorTranslator errTrans;
	@Autowired RunAsUserEncryptionHelper encryptionHelper;
	/**
	 * Injected after construction. The usage guard reads it later through the getMetricsStorage
	 * method reference, so the field can still be null while the constructor runs and the guard is
	 * built.
	 */
	@Autowired MetricsStorage metrics;
	/**
	 * May be null; in that case getExistingCTMsByList returns an empty list, and the usage-report
	 * methods then fail in validateServerNameList.
	 */
	@Autowired private RequestEntitiesProvider requestEntitiesProvider;
	@Autowired private BytecodeObjectDecoder decoder;

	/**
	 * This is static and shared by all prototype instances, with no synchronization in the code
	 * shown.
	 */
    // Cache for CTM definitions with parameters
	private static final Map<String, CommAdminStructWithCTMParams> ctmsWithParamsMap = new HashMap<>();
	/**
	 * Epoch milliseconds of the last refresh of the static server-parameter cache, shared by all
	 * instances. Starting at -1 makes the elapsed time on the first call larger than any
	 * non-negative interval, so the first lookup always fetches from the server.
	 */
	private static long ctmsWithParamsMapLastUpdate = -1;

	/**
	 * Property key for the number of begin-transaction retries; beginGSRTran and
	 * createOrUpdateFolder spell the same key inline.
	 */
	private static final String RETRIES_TRANS = "beginTransaction.retries";
	/**
	 * Property key for the pause in milliseconds between those retries; the same two methods also
	 * use it inline.
	 */
	private static final String RETRIES_TRANS_INTERVAL = "beginTransaction.retries.interval";

	private static final Logger logger = LoggerFactory.getLogger(ThriftClient.class.getName());
	/**
	 * The EM session that holds the login token, the registration response, the keep-alive thread
	 * and the callback service. In SaaS mode it is the default local instance whatever session the
	 * constructor was given.
	 */
	private final EMThriftSession _session;
	/**
	 * Session helper built over _session once all clients are wrapped; token setup, validation,
	 * hashing and callback registration are delegated to it.
	 */
	private final ThriftSessionClient sessionClient;
	/**
	 * Validates pool variable names and values and converts them into Thrift structs for
	 * getVariables, setVariables and deleteVariables.
	 */
	VariableHelper variableHelper = new VariableHelper();

	/**
	 * Item type for secrets in the definition-item service; the secret methods pass the same
	 * literal inline.
	 */
	private static final String SecretValuesType = "AutomationSecret";
	/**
	 * Item type for provision repositories; getProvisionRepoName also strips it as a name prefix.
	 */
	private static final String ProvisionReposType = "AAPIProvisionRepo";
	/**
	 * Timestamp pattern for return notes: two-digit day and month, four-digit year, then 24-hour
	 * hour and minute, without seconds. It is applied to the local clock in
	 * mergeReturnReasonIntoClientData.
	 */
	private static final DateTimeFormatter WCM_NOTE_TIME = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm");

	/**
	 * Used to pause and resume the usage timing reported to the metrics storage for this instance
	 */
	private final ThriftClientUsageGuard usageGuard = new ThriftClientUsageGuard(this,this::getMetricsStorage);

	/**
	 * Passes a null session, so outside SaaS the main constructor builds a new EMThriftSession
	 * from the RunEnvironment settings.
	 */
	public ThriftClient() throws ApiException {
		this(null);
	}

	/**
	 * Supplier target for the usage guard; returns whatever Spring has injected by the time a
	 * timed call runs.
	 */
	@Override
	public MetricsStorage getMetricsStorage() {
		return this.metrics;
	}

	/**
	 * Builds the connection parameters from RunEnvironment. For example, with no comm scope, the
	 * URL left at its sentinel value and a hint name of gsr1, the list is ConfigScope=local and
	 * HintEMServerLogicalName=gsr1. ServerURL is added only when the URL property differs from the
	 * sentinel.
	 */
	public ThriftClient(EMThriftSession session) throws ApiException {

		logger.debug("thrift server url from RunEnvironment:"+RunEnvironment.thriftServerURL);
		List<String> serverParametersLst = new ArrayList<String>();

		String commScope = "ConfigScope="+(RunEnvironment.commScope != null ? RunEnvironment.commScope : "local");
		logger.debug("using scope {} to communicate to the gsr (see communication.xml)",commScope);

		serverParametersLst.add(commScope);

		if (!"THRIFT_SERVER_URL_IS_NOT_REDEFINED".equals(RunEnvironment.thriftServerURL)) {
			logger.debug("thrift server URL property set to:"+RunEnvironment.thriftServerURL);
			serverParametersLst.add("ServerURL="+RunEnvironment.thriftServerURL);
		}
		if ((RunEnvironment.guiServerName != null) && (!RunEnvironment.guiServerName.isEmpty())) {
			logger.info("thrift server gsr hint:"+RunEnvironment.guiServerName);
			serverParametersLst.add("HintEMServerLogicalName="+RunEnvironment.guiServerName);
		}

		// SaaS ignores both the session argument and the parameter list built above and shares the
		// process-wide default local instance.
		if (RunEnvironment.isSaas()){
			_session = EMThriftSession.getDefaultLocalInstance();
		} else {
			_session = (session == null) ? new EMThriftSession(serverParametersLst) : session;
		}

		logger.debug("thrift server token timeout:"+RunEnvironment.token_timeout_seconds);

		// Token timeout, client type and client version are written to whichever session was
		// chosen; the version is left untouched when RunEnvironment has none. The log lines read
		// the type and version back through static getters on the session class.
		_session.set_timeout(RunEnvironment.token_timeout_seconds);
		_session.set_clientTypeStr("automation-api");
		logger.debug("thrift client type:"+EMThriftSession.get_clientTypeStr());

		if (RunEnvironment.thriftClientVersion != null) {
			_session.set_clientVersion(RunEnvironment.thriftClientVersion);
		}
		logger.debug("thrift client version:"+EMThriftSession.get_clientVersion());

		// Each wrap returns a proxy of the given Iface that routes calls through usageGuard, so
		// login pauses and metrics timing cover every call made through these fields. A transport
		// failure while creating any client aborts construction with an ApiException, so the bean
		// is never half-built.
		try {
			//each client is wrapped by the usage guard
			ctmRepositoryClient = usageGuard.wrap(_session.getThriftClientFactory().getCTMRepositoryClient(), CTMRepository.Iface.class);
			definitionItemClient = usageGuard.wrap(_session.getThriftClientFactory().getDefinitionItemClient(), DefinitionItem.Iface.class);
			userSessionClient = usageGuard.wrap(_session.getThriftClientFactory().getUserSessionClient(), UserSession.Iface.class);
			xmlDistributorClient = usageGuard.wrap(_session.getThriftClientFactory().getXMLDistributorClient(), XMLDistributor.Iface.class);
			systemConfigClient = usageGuard.wrap(_session.getThriftClientFactory().getSystemConfigurationClient(), EMSystemConfiguration.Iface.class);
			foldersAndJobsDefinitionClient = usageGuard.wrap(_session.getThriftClientFactory().getFoldersAndJobsDefinitionClient(), FoldersAndJobsDefinition.Iface.class);
			commAdminClient = usageGuard.wrap(_session.getThriftClientFactory().getCommAdminClient(), CommAdmin.Iface.class);
			viewpointRepositoryClient = usageGuard.wrap(_session.getThriftClientFactory().getViewpointRepositoryClient(), ViewpointRepository.Iface.class);
			systemInfoClient = usageGuard.wrap(_session.getThriftClientFactory().getSystemInfoClient(), SystemInfo.Iface.class);
			userManagerClient = usageGuard.wrap(_session.getThriftClientFactory().getUsersManagerClient(), UsersManager.Iface.class);
			workloadClient = usageGuard.wrap(_session.getThriftClientFactory().getWorkloadClient(), Workload.Iface.class);
			archiveClient = usageGuard.wrap(_session.getThriftClientFactory().getArchiveAPIClient(), ArchiveAPI.Iface.class);
			userDataClient = usageGuard.wrap(_session.getThriftClientFactory().getUserDataClient(), UserData.Iface.class);
			servicesRepositoryClient = usageGuard.wrap(_session.getThriftClientFactory().getServicesRepositoryClient(), ServicesRepository.Iface.class);
			calendarsClient = usageGuard.wrap(_session.getThriftClientFactory().getCalendarsDefinitionClient(), CalendarsDefinition.Iface.class);
			alertsManagerClient = usageGuard.wrap(_session.getThriftClientFactory().getAlertsManagerClient(), AlertsManager.Iface.class);
			webServerStatusClient = usageGuard.wrap(_session.getThriftClientFactory().getWebServerStatusClient(), WebServerStatus.Iface.class);
			authTokenClient = usageGuard.wrap(_session.getThriftClientFactory().getAuthToken(), AuthToken.Iface.class);
			workspacesDefinitionClient = usageGuard.wrap(_session.getThriftClientFactory().getWorkspacesDefinitionClient(), WorkspacesDefinition.Iface.class);


		} catch (TTransportException e) {
			throw ExceptionHelper.getApiException(e,"error instantiate thrift client");
		}

		// Created last, after all client fields are assigned, and wrapping the same _session the
		// clients came from.
		sessionClient = new ThriftSessionClientImpl(_session);

			logger.debug("Automation API Server {} is ready for accepting requests", RunEnvironment.appVersion);
	};

	/**
	 * Returns the guarded proxy, so viewpoint calls made through ViewPointThrift are timed like
	 * the rest.
	 */
	@Override
	public ViewpointRepository.Iface getViewpointRepositoryClient() {
		return viewpointRepositoryClient;
	}

	@Override
	public EMThriftSession getSession() {
		return sessionClient.getSession();
	}

	/**
	 * Binds an existing token and host to the session through the delegate, for requests that
	 * arrive with a token instead of credentials.
	 */
	@Override
	public void setupThriftSession(String token, String emUserHostname) {
		sessionClient.setupThriftSession(token, emUserHostname);
	}

	/**
	 * Request-based variant; the delegate derives the token from the HTTP request and may throw
	 * ApiException when it cannot.
	 */
	@Override
	public void setupThriftSession(HttpServletRequest request) throws ApiException {
		sessionClient.setupThriftSession(request);
	}

	/**
	 * resetToLocal is passed through unchanged; destroy and close call it with true.
	 */
	@Override
	public void deactivateThriftSession(boolean resetToLocal) {
		sessionClient.deactivateThriftSession(resetToLocal);
	}

	/**
	 * Registers a handler for a server callback id on the default callback service; the waits in
	 * this class call this right after an IDL call returns an scid.
	 */
	@Override
	public void registerCallback(String token, IClientCallbackServiceRegister callbackServiceRegister) {
		sessionClient.registerCallback(token, callbackServiceRegister);
	}

	/**
	 * Same registration on a named callback service; syncWaitForCallback uses GuiCallback and
	 * checkinWorkspace uses WorkspaceCallback.
	 */
	@Override
	public void registerCallback(String token, IClientCallbackServiceRegister callbackServiceRegister, String callbackServiceName) {
		sessionClient.registerCallback(token, callbackServiceRegister, callbackServiceName);
	}

	@Override
	public String getHash(String string) throws Exception {
		return sessionClient.getHash(string);
	}

	@Override
	public boolean isTokenValid(String token) {
		return sessionClient.isTokenValid(token);
	}

	@Override
	public String getWebServerBaseUrl(HttpServletRequest request) throws ApiException {
		return sessionClient.getWebServerBaseUrl(request);
	}

	/**
	 * Logs in with user name and password and returns the new session token. Timing is paused
	 * around activate so a slow login does not count toward usage metrics, and the finally block
	 * restarts it even when activate throws. A false result makes isLoginOk throw; every
	 * exception, including that one, is passed through ExceptionHelper.getApiException with an
	 * empty message.
	 */
	@Override
	public LoginResult ctmLogin(String username, String password, String clientInfo) throws ApiException {
		String token;
		try {
			//pause timing while the login call runs
			usageGuard.pauseTiming();

			boolean ok = false;
			try {
				ok  = _session.activate(username, password , false, false);
			}finally{
				usageGuard.startTiming();
			}

			isLoginOk(username, clientInfo, ok);

			logger.info("user {} ({}) logged in successfully", username, clientInfo);
			token = _session.get_sessionToken();

		} catch (Exception e) {
			throw ExceptionHelper.getApiException(e,"");
		}

		LoginResult loginData = new LoginResult();
		loginData.setToken(token);
		loginData.setUsername(username);
		return loginData;
	}

	/**
	 * Does nothing when loginOk is true. On failure it warns only when clientInfo is given, then
	 * picks the message: the no-login-permission text becomes a 401 naming the user, any other
	 * non-null text becomes "Failed to login: " plus that text, and null becomes the
	 * unexpected-error message.
	 */
	private void isLoginOk(String username, String clientInfo, boolean loginOk) throws ApiException {
		if(!loginOk){
			if(clientInfo != null) {
				logger.warn("user {} ({}) failed to to login", username, clientInfo);
			}

			String errorMsg = getLoginErrorMessage();
			if(ErrorMessage.NO_LOGIN_PERMISSION.message.equals(errorMsg)){
				throw new ApiException(HttpStatus.UNAUTHORIZED, "user "+username+" has no privilege to use Control-M Automation Api");
			} else if(errorMsg != null){
				throw ExceptionHelper.getApiException("Failed to login: "+errorMsg);
			}else {
				throw ExceptionHelper.getApiException("Failed to login: Unexpected error");
			}
		}
	}

	// Thrift services
	private final DefinitionItem.Iface definitionItemClient;
	/**
	 * Like each service client field in this block, assigned once in the constructor to a
	 * usage-guard proxy, so every call through it is timed.
	 */
	private final CTMRepository.Iface ctmRepositoryClient;
	private final UserSession.Iface userSessionClient;
	/** Client API to send CMS request */
	private final XMLDistributor.Iface xmlDistributorClient;
	private final EMSystemConfiguration.Iface systemConfigClient;
	private final SystemInfo.Iface systemInfoClient;
	/** Client API to upload/download folder */
	private final FoldersAndJobsDefinition.Iface foldersAndJobsDefinitionClient;
	private final CalendarsDefinition.Iface calendarsClient;
	/**
	 * Used for the server-parameter cache behind the start-day and uppercase lookups, and for
	 * archive net details.
	 */
	private final CommAdmin.Iface commAdminClient;
	private final ViewpointRepository.Iface viewpointRepositoryClient;
	// auth
	private final UsersManager.Iface userManagerClient;
	private final Workload.Iface workloadClient;
    private final ArchiveAPI.Iface archiveClient;

	private final UserData.Iface userDataClient;
	private final ServicesRepository.Iface servicesRepositoryClient;
	private final AlertsManager.Iface alertsManagerClient;
	private final WebServerStatus.Iface webServerStatusClient;
	/**
	 * Answers token permission checks for API tokens, agent tokens and general operations.
	 */
	private final AuthToken.Iface authTokenClient;
	/**
	 * Backs all workspace operations: get, list, create, update, state changes, ownership, content
	 * and check-in.
	 */
	private final WorkspacesDefinition.Iface workspacesDefinitionClient;

	/**
	 * Pings the given server type and returns the round trip in milliseconds, or -1 when the ping
	 * answers false or any exception occurs; it never throws. For example, a call starting at 1000
	 * ms and ending at 1042 ms returns 42. A round trip under one millisecond returns 0.
	 */
	@Override
	public long emServerHeartBeat(EmServerType serverType) {
		long reqTime = -1; 
		
		try {
			long startTime = System.currentTimeMillis();
			boolean pingResp = webServerStatusClient.IDL_PingServer(serverType.toString(), "");
			if (pingResp) {
				reqTime = System.currentTimeMillis() - startTime;
				logger.debug("heart beat successfully returned from server {} within {}ms", serverType, reqTime);
			} else {
				logger.warn("No heart beat response from {}, returning -1", serverType);
			}
			
		} catch (Exception ex) {
			logger.error("failed to send heart beat to server:{} ({})", serverType.toString(), ex.getMessage());
		}
		
		logger.debug("heart beat ping return (-1 error, >0 round trip time):{}", reqTime);
		return reqTime;
	}
	
	/**
	 * Same expression that checkForError evaluates inline to find error elements in CMS responses.
	 */
	private static final String ERROR_XPATH="//ECSCM/BODY/Error";
	/**
	 * Seconds to wait for a polled CMS answer when no timeout.<ACTION> property exists;
	 * waitForAnswer makes one poll per second, so it is also the maximum poll count.
	 */
	static final int DEFAULT_CMS_REQ_TIMEOUT = 60;
    /**
     * Used by archiveInvoke when archive_request_timeout_ms is not set in the properties.
     */
    static final int DEFAULT_ARCHIVE_REQ_MS_TIMEOUT = 300000; // in ms (i.e. 5 min)
	static final String ARCHIVE_REQ_TIMEOUT_PARAM_NAME = "archive_request_timeout_ms";
	/**
	 * Captures the text between the first <ACTION> and the last </ACTION> on one line, because the
	 * group is greedy and the dot does not cross line breaks. For example,
	 * <ACTION>get_jobs</ACTION> yields get_jobs, which getTimeoutForRequest turns into the
	 * property name timeout.get_jobs.
	 */
	final static Pattern actionPattern = Pattern.compile("<ACTION>(.*)</ACTION>");

    /**
     * Repository data is stored as location;flag, so a location must not itself contain this
     * character or the stored value will not split into exactly two parts.
     */
    private static final String PROVISION_LOCAL_REPO_DATA_DELIMETER = ";";

    /**
     * Static cache shared by every instance. getInternalUseRoles fills it once, after the first
     * successful fetch, and serves it from then on.
     */
    private static final List<String> em_internal_roles = new ArrayList<String>();

    /**
     * Lists every provision repository. The list call returns only item headers, so
     * getProvisionRepoStruct reads each item's data in a separate call; one repo that fails to
     * parse or read fails the whole listing. The result keeps the server's order.
     */
    @Override
    public List<ProvisionRepo> listProvisionRepos(HttpServletRequest request) throws Exception {
        String token = tryGetTokenFromRequest(request);
        List<ByteBuffer> infoLists;
        try {
            infoLists = definitionItemClient.IDL_DefinitionItemList(token, ProvisionReposType);
        } catch (TException e) {
            throw ExceptionHelper.getApiException(e, e.getMessage());
        }
        List<ProvisionRepo> provisionRepoConfig = new LinkedList<>();
        List<String> repoNames = new ArrayList<>(infoLists.size());
        for (ByteBuffer b : infoLists) {
            ProvisionRepo provisionRepo = getProvisionRepoStruct(token, b);
            provisionRepoConfig.add(provisionRepo);
        }
        return provisionRepoConfig;
    }

    /**
     * Removes the item-type prefix when present. For example, AAPIProvisionRepoMain becomes Main,
     * and a name without the prefix is returned unchanged.
     */
    private String getProvisionRepoName(Folder.DefinitionItemDetails item) {
        String itemName = item.getName();
        // strip the item type prefix, if present
        if (itemName.startsWith(ProvisionReposType)) {
            itemName = itemName.substring(ProvisionReposType.length());
        }
        return itemName;
    }

    /**
     * Looks the repo up by trimmed name first; any lookup error becomes a 404. The header found is
     * then re-read by id in getProvisionRepoStruct to get the data.
     */
    @Override
    public ProvisionRepo getProvisionRepo(HttpServletRequest request, String repoName) throws Exception {
        logger.debug("Getting the local repo named '{}'", repoName);
        String token = tryGetTokenFromRequest(request);
        DefinitionItemStruct repoData = getProvisionRepoByName(token, repoName);
        return getProvisionRepoStruct(token, repoData.info);
    }

    /**
     * Decodes the protobuf header from the buffer, reads the item data by the header's id, and
     * parses the location;flag string. Name and description then come from the header, not the
     * data. A PARAMETER_NOT_FOUND on the read becomes a 404 naming the repo; other Thrift and
     * parse errors become ApiException.
     */
    private ProvisionRepo getProvisionRepoStruct(String token, ByteBuffer infoByteBuffer) throws ApiException {
        ProvisionRepo provisionRepoConfig;
        Folder.DefinitionItemDetails itemInfo = null;
        try {
            itemInfo = Folder.DefinitionItemDetails.parseFrom(infoByteBuffer.array());
        } catch (InvalidProtocolBufferException e) {
            throw ExceptionHelper.getApiException(e, null);
        }
        DefinitionItemStruct repoData = null;
        try {
            repoData = definitionItemClient.IDL_DefinitionItemRead(token, ProvisionReposType, itemInfo.getId());
            String repoDataStr = new String(repoData.getData());
            provisionRepoConfig = dataStringToProvisionRepo(repoDataStr, null);
        } catch (PARAMETER_NOT_FOUND e1) {
            throw new NotFoundException("Cannot find a local repo named " + itemInfo.getName());
        } catch (TException e) {
            throw ExceptionHelper.getApiException(e, null);
        }
        provisionRepoConfig.setName(itemInfo.getName());
        provisionRepoConfig.setDescription(itemInfo.getDescription());
        return provisionRepoConfig;
    }

    /**
     * Defaults a missing description to an empty string and a missing helixRepo flag to false,
     * then creates an enabled item whose data is location;flag. A duplicate name, reported as
     * FAILURE with TRC_OBJECT_NOT_UNIQUE, becomes IllegalArgumentException; other failures become
     * ApiException. annotation must not be null because its attributes are read.
     */
    @Override
    public void addProvisionRepo(HttpServletRequest request, String repoName, String repoLocation, String description, Boolean helixRepo, Annotation annotation) throws Exception {
        try {
            if(description == null) {
                description = "";
            }
            if(helixRepo == null){
                helixRepo = false;
            }

            Folder.DefinitionItemDetails.Builder builder = Folder.DefinitionItemDetails.newBuilder();
            builder = builder
                    .setName(repoName)
                    .setDescription(description)
                    .setEnabled(true);
            Folder.DefinitionItemDetails details = builder.build();
            String data = provisionRepoDataToString(repoLocation, helixRepo);
            byte [] detailsBytes = details.toByteArray();
            byte [] dataBytes = data.getBytes();
            definitionItemClient.IDL_DefinitionItemCreate(tryGetTokenFromRequest(request),
                    ProvisionReposType, ByteBuffer.wrap(detailsBytes), ByteBuffer.wrap(dataBytes), annotation.getAttrs());
        } catch(FAILURE e){
            if(e.getRc() == FailureExceptions.TRC_OBJECT_NOT_UNIQUE.getValue()){
                throw new IllegalArgumentException(String.format("A repo identified by '%s' already exists", repoName));
            } else {
                throw ExceptionHelper.getApiException(e, null);
            }
        } catch (TException e) {
            throw ExceptionHelper.getApiException(e, null);
        }
    }

    /**
     * Serializes the repo data; for example, location /repo with the flag true gives /repo;true.
     */
    private String provisionRepoDataToString(String location, Boolean isHelix){
        return String.format("%s%s%s", location, PROVISION_LOCAL_REPO_DATA_DELIMETER, isHelix.toString());
    }

    /**
     * Parses location;flag into a ProvisionRepo, creating one when none is passed. Exactly two
     * parts are required: /repo;TRUE gives location /repo with helixRepo true, because
     * parseBoolean ignores case. /repo; fails, because split drops the trailing empty part and
     * leaves one element. A false flag leaves helixRepo at the model's default.
     */
    private ProvisionRepo dataStringToProvisionRepo(String dataStr, ProvisionRepo provisionRepoConfig) throws ApiException{
        if(provisionRepoConfig == null){
            provisionRepoConfig = new ProvisionRepo();
        }
        String[] dataArr = dataStr.split(PROVISION_LOCAL_REPO_DATA_DELIMETER);
        if(dataArr.length != 2) {
            logger.error("Local repo data ({}}) is invalid", dataStr);
            throw ExceptionHelper.getApiException("Local repo data is invalid");
        }

        provisionRepoConfig.setLocation(dataArr[0]);


        boolean isHelix = Boolean.parseBoolean(dataArr[1]);
        if(isHelix){
            logger.debug("'{}' represents a Helix local repository");
            provisionRepoConfig.setHelixRepo(isHelix);
        }
        return provisionRepoConfig;
    }

    /**
     * Finds the repo by name, decodes its header for the id and deletes by id. It returns true on
     * success; otherwise it throws, with 404 for a missing name.
     */
    @Override
    public boolean deleteProvisionRepo(HttpServletRequest request, String repoName, Annotation annotation) throws Exception {
        String token = tryGetTokenFromRequest(request);

        DefinitionItemStruct repoData = getProvisionRepoByName(token, repoName);
        try {
            Folder.DefinitionItemDetails itemInfo = Folder.DefinitionItemDetails.parseFrom(repoData.info.array());
            definitionItemClient.IDL_DefinitionItemDelete(token, ProvisionReposType, itemInfo.getId(), annotation.getAttrs());
        } catch (PARAMETER_NOT_FOUND e1) {
            throw new NotFoundException("Cannot find a local repository named " + repoName);
        } catch (TException | InvalidProtocolBufferException e){
            throw ExceptionHelper.getApiException(e, null);
        }
        return true;
    }


	/**
	 * Builds the login failure text. When the session holds a registration response, its rc and
	 * auth message are translated. Otherwise the web server is probed with a challenge request: if
	 * the probe succeeds the result stays null, an exception with a message adds a web-server hint
	 * plus that message, and a FAILURE without a message adds a configuration/GUI-server hint.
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
					// Strips the connection-exception class name so only its description reaches
					// the user.
					errorMsg += e.getMessage().replace("org.apache.http.conn.HttpHostConnectException: ", "");
				} else if (e instanceof FAILURE) {
					errorMsg += "seems like Control-M Configuration Server or GUI Server are not available. ";
				}
			}
		}
		return errorMsg;
	}

	/**
	 * Allows a user only when the in-memory authorizations give FULL_ACCESS for
	 * CMC_LOGIN_PRIV_TYPE; otherwise the session is logged out before the 401 is thrown. A
	 * transport error whose message is "No more data available." is replaced with a try-again
	 * hint. Any other exception, including the 401 thrown inside the try, goes through the generic
	 * catch to ExceptionHelper.
	 */
	@Override
	public void checkPrivilege(String user, String token) throws ApiException {
		try {
			logger.debug("getting user {} privileges", user);
			AuthInfo info = userManagerClient.IDL_GetMyAuthorizationsFromMemory(token);
			Map<PrivilegeTypeEnum, AuthLevelEnum> privMap = info.getPrivilegesAccess();

			// A user with no entry for this privilege gets null here, which the access check
			// below treats like any level other than FULL_ACCESS.
			AuthLevelEnum ccmLoginPriv = privMap.get(PrivilegeTypeEnum.CMC_LOGIN_PRIV_TYPE);
			logger.debug("user {} CCM login priv is {}", user, ccmLoginPriv);

			if (ccmLoginPriv != AuthLevelEnum.FULL_ACCESS) {
				logger.info("user {} has no Configuration Manager FULL_ACCESS privilege - user can NOT use automation-api", user);
				logout(token);
				throw new ApiException(HttpStatus.UNAUTHORIZED, "user " + user + " has no privilege to use Control-M Automation Api");
			}
		} catch (TTransportException e) {
			String msg = e.getMessage();
			logger.error(msg);
			if ("No more data available.".equals(e.getMessage())) {
				msg = "Communication error, try again";
			}
			throw ExceptionHelper.getApiException(msg);
		} catch (Exception e) {
			throw ExceptionHelper.getApiException(e, "error getting user " + user + " privileges");
		}
		logger.debug("user {} has FULL_ACCESS CCM privilege - he can also use automation-api", user);
	}

	/**
	 * Logs out the request's token and removes its cached credentials, but only after logout
	 * succeeds, so a failed logout keeps them. Returns the token that was logged out.
	 */
	@Override
	public String ctmLogout(HttpServletRequest request) throws ApiException {
		String token = tryGetTokenFromRequest(request);
		try {
			logout(request);
		} catch (Exception e) {
			logger.error("Logout user token {} failed. result: {}", token, e.getMessage());
			throw ExceptionHelper.getApiException(e, "Failed to logout");
		}
		credentialsMap.remove(token);
		return token;
	}

	private void logout(HttpServletRequest request) throws ApiException {
		logout(tryGetTokenFromRequest(request));
	}

	/**
	 * Order matters. First, if another path already cleared the session token, the given token is
	 * put back, so the emptiness check further down sees it and unregister is attempted. Then the
	 * keep-alive thread and the callback loop are stopped when running. Finally the token is
	 * unregistered; a TApplicationException is reported as session not found and any other Thrift
	 * error as a logout error.
	 */
	private void logout(String token ) throws ApiException {

		/* in case deactivate was called in another place and unset the session token */
		if ( token != null && "".equals( _session.get_sessionToken() ) ) {
			logger.debug("deactivate was called in another place and unset session token");
			_session.set_sessionToken(token);
		}

		if (_session.get_keepAliveThread() != null && _session.get_keepAliveThread().isKeepAlive()) {
			_session.get_keepAliveThread().setKeepAlive(true);
			_session.get_keepAliveThread().interrupt();

			logger.debug("keep alive thread was signaled to stop");
		}

		if (_session.getClientCallbackService().getstartLoop()) {
			_session.getClientCallbackService().stop();

			logger.debug("callback service was stopped successfully for this session");
		}

		try {
			if (!_session.get_sessionToken().isEmpty()) {
				userSessionClient.IDL_Unregister(token);
				logger.debug("unregister thrift token {}",token);
			}

		} catch (TApplicationException te1) {

			logger.warn("unregister exception (assume token not found):" + te1.getMessage());
			throw ExceptionHelper.getApiException("Session not found: " + token);

		} catch (org.apache.thrift.TException e) {
			logger.warn("general error when unregistering:" + e.getMessage());
			throw ExceptionHelper.getApiException("Error logging out: " + e.getMessage());
		}
	}

	/**
	 * Creates an AutomationSecret item whose header holds only the name and whose data is the
	 * value encrypted by EncryptionUtils for the EM version returned by getEmVersion. A duplicate
	 * name becomes IllegalArgumentException; other Thrift errors become ApiException.
	 */
	@Override
	public void addSecret(HttpServletRequest request, String secretName, String secretValue,
			Annotation annotation) throws Exception {

		Folder.DefinitionItemDetails details = Folder.DefinitionItemDetails.newBuilder().setName(secretName)
				.build();

		try {
			definitionItemClient.IDL_DefinitionItemCreate(tryGetTokenFromRequest(request),
					"AutomationSecret", ByteBuffer.wrap(details.toByteArray()),
					ByteBuffer.wrap(EncryptionUtils
							.encryptSecret(secretValue, getEmVersion(request))),
					annotation.getAttrs());
		} catch (FAILURE e) {
			if (e.getRc() == FailureExceptions.TRC_OBJECT_NOT_UNIQUE.getValue()) {
				throw new IllegalArgumentException("A secret named " + secretName + " already exists");
			}

			throw ExceptionHelper.getApiException(e, null);
		} catch ( TException e ) {
			throw ExceptionHelper.getApiException(e, null);
		}
	}

	/**
	 * Looks up the existing header first, where any lookup error is a 404, then replaces the data
	 * with the value re-encrypted for the current EM version, passing overwrite as true. Any later
	 * failure other than PARAMETER_NOT_FOUND is wrapped as ApiException.
	 */
	@Override
	public void updateSecret(HttpServletRequest request, String secretName, String secretValue,
			Annotation annotation) throws ApiException {

		String token = tryGetTokenFromRequest(request);

		DefinitionItemStruct secretData = getSecretByName(token, secretName);

		try {
			definitionItemClient.IDL_DefinitionItemUpdate(token, "AutomationSecret",
					secretData.info, ByteBuffer.wrap(EncryptionUtils
							.encryptSecret(secretValue, getEmVersion(request))),
					true, annotation.getAttrs());
		} catch (PARAMETER_NOT_FOUND e) {
			throw new NotFoundException("Cannot find a secret named " + secretName);
		} catch (Exception e) {

			throw ExceptionHelper.getApiException(e, null);
		}
	}

	/**
	 * Returns only the secret names decoded from the item headers, in server order; one
	 * undecodable header fails the whole list.
	 */
	@Override
	public List<String> listSecrets(HttpServletRequest request) throws ApiException {
		String token = tryGetTokenFromRequest(request);

		List<ByteBuffer> infoLists;
		try {
			infoLists = definitionItemClient.IDL_DefinitionItemList(token,
					"AutomationSecret");
		} catch (TException e1) {
			throw ExceptionHelper.getApiException(e1, e1.getMessage());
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

	/**
	 * Resolves the name to an id, reads the encrypted bytes and decrypts them. When
	 * EncryptionUtils says the stored form is older than the EM version needs, the secret is
	 * rewritten through updateSecret with an empty annotation before returning. A read can
	 * therefore write, and an error from that rewrite propagates to the caller.
	 */
	@Override
	public String getSecret(HttpServletRequest request, String secretName) throws ApiException {

		String token = tryGetTokenFromRequest(request);

		DefinitionItemStruct secretData = getSecretByName(token, secretName);

		try {
			Folder.DefinitionItemDetails itemInfo = Folder.DefinitionItemDetails
					.parseFrom(secretData.info.array());

			secretData = definitionItemClient.IDL_DefinitionItemRead(token,
					"AutomationSecret", itemInfo.getId());

			ByteBuffer encodedDataBuffer = secretData.bufferForData();

			byte[] encryptedSecret = encodedDataBuffer.array();

			String secretValue = EncryptionUtils.decryptSecret(encryptedSecret);

			// re-store the secret with the latest encryption when it uses an older one
			if (EncryptionUtils.needToUpgradeSecretToLatestEnc(new String(encryptedSecret),
					getEmVersion(request))) {

				updateSecret(request, secretName, secretValue, Annotation.EMPTY);
			}

			return secretValue;

		} catch (PARAMETER_NOT_FOUND e) {
			throw new NotFoundException("Cannot find a secret named " + secretName);
		} catch (TException | InvalidProtocolBufferException e) {

			throw ExceptionHelper.getApiException(e, null);
		}
	}

	/**
	 * Resolves the header by name, decodes the id and deletes by id with the caller's annotation;
	 * a missing item at either step becomes a 404.
	 */
	@Override
	public void deleteSecret(HttpServletRequest request, String secretName,
			Annotation annotation) throws ApiException {
		String token = tryGetTokenFromRequest(request);

		DefinitionItemStruct secretData = getSecretByName(token, secretName);
		try {

			Folder.DefinitionItemDetails itemInfo = Folder.DefinitionItemDetails
					.parseFrom(secretData.info.array());

			definitionItemClient.IDL_DefinitionItemDelete(token, "AutomationSecret",
					itemInfo.getId(), annotation.getAttrs());

		} catch (PARAMETER_NOT_FOUND e) {
			throw new NotFoundException("Cannot find a secret named " + secretName);
		} catch (TException | InvalidProtocolBufferException e) {

			throw ExceptionHelper.getApiException(e, null);
		}
	}

	/**
	 * Null becomes an empty name and others are trimmed. Every exception from the lookup,
	 * including transport errors, is reported as a missing secret.
	 */
	private DefinitionItemStruct getSecretByName(String token, String secretName)
				throws NotFoundException {
		secretName = secretName == null ? "" : secretName.trim();
		try {
			return definitionItemClient.IDL_DefinitionItemByName(token, "AutomationSecret",
					secretName);
		} catch (Exception e) {
			throw new NotFoundException("Cannot find a secret named " + secretName);
		}
	}

	/**
	 * Same normalization and error mapping as the secret lookup, for provision repositories.
	 */
	private DefinitionItemStruct getProvisionRepoByName(String token, String repoName)
			throws NotFoundException {
		repoName = repoName == null ? "" : repoName.trim();
		try {
			return definitionItemClient.IDL_DefinitionItemByName(token,
					"AAPIProvisionRepo", repoName);
		} catch (Exception e) {
			throw new NotFoundException("Cannot find a provision repository named " + repoName);
		}
	}

	/**
	 * Rejects a blank operation name before any remote call. Any failure of the remote check
	 * becomes an ApiException naming the operation, and the underlying exception is only logged at
	 * debug level.
	 */
	@Override
	public boolean isAnnotationRequired(String operationName, HttpServletRequest request)
			throws ApiException {

		logger.debug("is annotation required for operation name: {}", operationName);

		boolean isAnnotationRequired;

		if (StringUtils.isBlank(operationName)) {
			String errorMessage = "Operation name cannot be nullable";
			logger.error(errorMessage);
			throw new IllegalArgumentException(errorMessage);
		}

		try {
			isAnnotationRequired = systemConfigClient
					.IDL_isAnnotationRequired(tryGetTokenFromRequest(request), operationName);
		} catch (Exception e) {
			logger.debug("Cannot validate if annotation required for operation ", e);
			throw ExceptionHelper
					.getApiException("Cannot validate if annotation required for operation "
							+ operationName);
		}

		logger.debug("Annotation is {} required for operation name: {}",
				isAnnotationRequired ? ""
				: "not",
				operationName);

		return isAnnotationRequired;
	}

	/**
	 * A null annotation is accepted only when the server says the operation does not require one,
	 * which costs an extra remote call. The audit record is then created with an empty name list
	 * and the annotation's attributes, or an empty list when there is none.
	 */
	@Override
	public void createAuditOperation(String auditOperation, Annotation annotation,
			HttpServletRequest request) throws ApiException {
		logger.info("create audit annotation {} with details {}", auditOperation, annotation);
		if (StringUtils.isBlank(auditOperation)) {
			String errorMessage = "Operation name cannot be nullable";
			logger.error(errorMessage);
			throw new IllegalArgumentException(errorMessage);
		}

		if (annotation == null) {
			if (isAnnotationRequired(auditOperation, request)) {
				String errorMessage = "User annotation details should be supplied";
				logger.error(errorMessage);
				throw new IllegalArgumentException(errorMessage);
			}
		}
		try {
			List<Attr> annotationDetails = annotation == null ? Collections.EMPTY_LIST
					: annotation.getAttrs();
			systemConfigClient.IDL_CreateAuditOperation(tryGetTokenFromRequest(request),
					auditOperation, new ArrayList<String>(), annotationDetails);
		} catch (TException e) {
			String errorMessage = String.format("Failed to create audit annotation '%s' with details '%s'",
					auditOperation, annotation);
			logger.error(errorMessage);
			throw ExceptionHelper.getApiException(errorMessage);
		}

		logger.info("User Annotation {} with details {} successfully created", auditOperation, annotation);

	}

	/**
	 * Deactivates the session with reset to local, like close.
	 */
	@Override
	public void destroy() throws ApiException {

		sessionClient.deactivateThriftSession(true);
	}

	@Override
	public void close() throws Exception {

		sessionClient.deactivateThriftSession(true);
	}

	/**
	 * Fetches the topology XML. rc must be 1, and the XML is then checked by checkForError, so an
	 * error element inside a successful reply still fails. A database connection error gets its
	 * own message.
	 */
	@Override
	public String getTopology(HttpServletRequest request) throws ApiException {

		logger.debug("get topology");

		String token = tryGetTokenFromRequest (request);

		GetTopologyResponse topology;
		try {
			topology = systemInfoClient.IDL_GetTopology(token);
		} catch (DB_CONNECTION_ERROR e) {
			throw ExceptionHelper.getApiException("error connecting to db");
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
	}

	/**
	 * Fails on a blank response, then parses with DTD loading and external entities turned off and
	 * looks for error elements. Only the first one is used. Paths that start with // search the
	 * whole document even when evaluated against a node, so these return the first Message and
	 * ExtendedMessage anywhere in the response. evaluate returns an empty string when nothing
	 * matches, so a newline is appended even without extended text.
	 */
	private void checkForError(String responseXml) throws ApiException {
		if (StringUtils.isBlank(responseXml)) {
			throw ExceptionHelper.getApiException("Server response is empty, please try again later");
		}

		InputSource source = new InputSource(new StringReader(responseXml));
		XPath xpath = XPathFactory.newInstance().newXPath();
		NodeList errors;
		try {
			// parse without resolving external entities or DTDs
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			factory.setExpandEntityReferences(false);
			Document document = factory.newDocumentBuilder().parse(source);
			errors = (NodeList) xpath.evaluate("//ECSCM/BODY/Error", document, XPathConstants.NODESET);
		} catch (Exception e) {
			throw ExceptionHelper.getApiException(e, "Problem checking for errors");
		}

		if (errors != null && errors.getLength() > 0) {
			Node error = errors.item(0);
			logger.warn("Error was found in XML: " + error);

			String message = null;
			String extendedMessage = null;
			try {
				message = xpath.evaluate("//Message", error);
				extendedMessage = xpath.evaluate("//ExtendedMessage", error);
			} catch (XPathExpressionException e) {
				throw ExceptionHelper.getApiException(e, "Problem getting message from error");
			}

			if (extendedMessage != null) {
				message = message + "\n" + extendedMessage;
			}

			// These phrases in the message map to 404; for example, a message containing is not
			// defined raises NotFoundException, while any other text raises a general
			// ApiException.
			if (message.contains("is not available") || 
					message.contains("Can Not Find") ||
					message.contains("is not defined")) {
				throw new NotFoundException(message);
			}

			throw ExceptionHelper.getApiException(message);
		}
	}


	/**
	 * Looks up the timeout from the request's ACTION before substituting the token, then invokes
	 * the request and checks the reply for errors. When sync is set and the reply is a poll
	 * response, waitForAnswer polls until a final answer arrives or the timeout passes.
	 */
	@Override
	public String sendCmsRequest(HttpServletRequest request, String xmlReq, boolean sync) throws Exception {
		logger.trace("sendCmsRequest called.");
		
		int waitForAnswerInSec = getTimeoutForRequest (xmlReq);
		
		logger.trace("waitForAnswerInSec: " + waitForAnswerInSec);
		xmlReq = xmlReq.replace ("${USER_ID}", tryGetTokenFromRequest(request));

		logger.debug("sendCmsRequest xml: " + xmlReq);

		String xmlResponse;
		xmlResponse = xmlDistributorClient.IDL_Invoke (xmlReq);

		logger.debug("sendCmsRequest resultXml: " + xmlResponse);

		checkForError(xmlResponse);

		if (sync && CmsApi.isPollResponse(xmlResponse)) {
			logger.debug("waiting for {} sec get get an answer (using polling)",waitForAnswerInSec);
			xmlResponse = waitForAnswer(request, xmlResponse, waitForAnswerInSec);
		}

		return xmlResponse;
	}

	/**
	 * Example: an <ACTION>order</ACTION> request looks up timeout.order and falls back to 60
	 * seconds. A configured value that happens to equal the default is logged as not found but is
	 * still 60.
	 */
	private int getTimeoutForRequest(String reqXml) {
		int timeout = DEFAULT_CMS_REQ_TIMEOUT;

		Matcher match = actionPattern.matcher(reqXml);
		if (match.find()) {
			String requestName = "timeout." + match.group(1);
			logger.trace("search for timeout for request {}",requestName);
			timeout = EmbeddedJettyBase.getIntProperty(requestName, DEFAULT_CMS_REQ_TIMEOUT);

			if (timeout == DEFAULT_CMS_REQ_TIMEOUT) {
				logger.trace("timeout for request {} was not found in automation-api.properties file",requestName);
			} else {
				logger.debug("found specific timeout for request {} = {}",requestName, timeout);
			}

		} else {
			logger.debug("could not find action in request, can't find dedicated timeout, general timeout " +
					"{}sec is used",DEFAULT_CMS_REQ_TIMEOUT);
		}

		return timeout;
	}

	/**
	 * Builds the poll request once from the poll response, then repeats sleep one second and poll
	 * at most timeOutInSec times. Each poll goes through sendCmsRequest with sync false, so it is
	 * error-checked but never waits again itself. With the default of 60 this gives up to 60
	 * polls, then a TimeoutException.
	 */
	private String waitForAnswer(HttpServletRequest request, String xmlPollResponse, int timeOutInSec) throws Exception {
		if (!CmsApi.isPollResponse(xmlPollResponse))
		{
			logger.debug("no need to wait, not a poll response, returning. response:{}", xmlPollResponse );
			return xmlPollResponse;
		}

		String pollReq = CmsApi.createPollingRequest(xmlPollResponse);
		for (int i = 0 ; i < timeOutInSec ; i++)
		{
			logger.debug("polling for a response:{}/{}", i, timeOutInSec - 1);
			Thread.sleep(1000);
			xmlPollResponse = sendCmsRequest(request, pollReq, false);
			if (!CmsApi.isPollResponse(xmlPollResponse))
			{
				return xmlPollResponse;
			}
		}

		throw new TimeoutException ("timeout waiting for an answer (polling) for more than " + timeOutInSec + "sec");
	}

	/**
	 * Polls a CMS request until the response is no longer a poll response. Runs in its own thread,
	 * which is stopped on timeout.
	 */
	private class CallableCmsRequest implements Callable<String> {

		/**
		 * The polling request built from the first poll response; it is sent unchanged on every
		 * iteration.
		 */
		private final String xmlRequest;

		/**
		 * Stores the polling request that call will repeat.
		 */
		public CallableCmsRequest(String xmlRequest) {
			this.xmlRequest = xmlRequest;
		}

		/**
		 * Repeats invoke, error check and a one-second sleep until the reply is no longer a poll
		 * response, so even the final answer is followed by one sleep. An error reply throws out
		 * of the loop and reaches the caller wrapped in the future's ExecutionException.
		 * shutdownNow on timeout interrupts the sleep.
		 */
		@Override
		public String call() throws Exception {

			String xmlResponse = null;

			do {
				xmlResponse = xmlDistributorClient.IDL_Invoke (this.xmlRequest);
				// check the response for error. if error - throw an exception
				checkForError(xmlResponse);
				Thread.sleep(1000);
			}while(CmsApi.isPollResponse(xmlResponse));
			return xmlResponse;
		}
	}

	/////////// CMS Request handling

	/**
	 * Sends a CMS request. When sync is set and the response asks for polling, polls until an answer
	 * arrives or the timeout (in seconds) passes.
	 */
	@Override
	public String sendThreadedCmsRequest(HttpServletRequest request, String xmlReq, boolean sync, int timeout)
			throws Exception {

		logger.trace("sendThreadedCmsRequest called.");

		// The token replaces the placeholder and is masked in the logged request; an empty token
		// is logged as is, because replacing an empty string would insert the mask everywhere.
		String token = tryGetTokenFromRequest(request);
		xmlReq = xmlReq.replace("${USER_ID}", token);
		// the token is masked so it does not reach the log
		logger.info("sendCmsRequest xml: " + (token.isEmpty() ? xmlReq : xmlReq.replace(token, "********")));
		String xmlResponse = xmlDistributorClient.IDL_Invoke(xmlReq);
		logger.info("sendCmsRequest resultXml: " + xmlResponse);

		// check the response to for error. if error - throw an exception
		checkForError(xmlResponse);
		logger.info("sendCmsRequest resultXml: " + xmlResponse);

		// Unlike sendCmsRequest, the whole polling phase here is bounded by one timeout in seconds
		// instead of a poll count.
		boolean hasToWaitForAnswer = sync && CmsApi.isPollResponse(xmlResponse);

		if (hasToWaitForAnswer) {
			String pollReq = CmsApi.createPollingRequest(xmlResponse);
			// A new single-thread executor per call keeps polling off the request thread.
			// future.get enforces the timeout, and shutdownNow in the finally block stops the
			// poller after success, timeout or error.
			ExecutorService executorService = Executors.newSingleThreadExecutor();
			Future<String> future = executorService.submit(new CallableCmsRequest(pollReq));
			try {
				return future.get(timeout, TimeUnit.SECONDS);
			} catch (TimeoutException e) {
				throw new TimeoutException(
						"timeout waiting for an answer (polling) for more than " + timeout + "sec");
			} finally {
				executorService.shutdownNow();
			}
		}
		return xmlResponse;
	}

	/////////// Folder handling

	/**
	 * Send the folder and its jobs to the EM
	 */
	@Override
	public boolean forceUploadFolderInEM(HttpServletRequest request, String ctmName, String library,
			String folderName, List<String> outMsgs, Annotation annotation)
			throws ApiException {

		// Starts an upload and, if it is accepted, waits for the callback. A returned rc other
		// than 1 records a message and returns false. A callback timeout records a message and
		// throws. Otherwise the callback error code decides, and a non-zero result appends the
		// callback data to outMsgs. An upload whose response has no rc is treated as accepted.
		logger.debug("starting forceUploadFolderInEM");

		FolderKey folderKey = new FolderKey();
		folderKey.ctmName = ctmName;
		folderKey.folderName = folderName;
		folderKey.folderDSN = library;

		CallbackResponse cb;
		int rc = -1;
		try {
			cb = foldersAndJobsDefinitionClient.IDL_UploadFolder(tryGetTokenFromRequest(request), folderKey,
					true, annotation.getAttrs());
		} catch (TException e) {
			logger.warn("exception when uploading folder {}, library {} to em. exp:{}", folderName, library,
					e.getMessage());
			throw ExceptionHelper.getApiException(e, "");
		}

		logger.debug("initiate forceUploadFolderInEM async call ended");
		if (cb.isSetRc() && cb.getRc() != 1) {
			logger.error("IDL_UploadFolder failed. rc: {}", cb.getRc());
			logger.warn("failed to forceUploadFolderInEM folder {}, library {} to em", folderName, library);
			outMsgs.add("Error forceUploadFolderInEM folder (inc jobs)" + cb.getRc() + " to Control-M");
		} else {
			logger.debug("forceUploadFolderInEM folder was successful, waiting for an answer...");
			GuiCallbackHandlerChunkAware gcb = new GuiCallbackHandlerChunkAware();
			registerCallback(cb.scid, gcb);

			boolean isDone = gcb.waitForAsyncActionToFinish();
			if (!isDone) {
				logger.warn(
						"error timeout when waiting for forceUploadFolderInEM folder operation to end, folder {} em",
						folderKey);
				outMsgs.add("Failed to load folder " + folderName + ", jobs in folder will not be executed");
				throw ExceptionHelper
						.getApiCallBackTimeoutException("Error waiting for folder forceUploadFolderInEM to end.");
			}
			logger.debug("waiting for an answer ended");
			rc = gcb.getError();

			// On error GTW6206, get the folder details to check whether it is indeed failed
			String errorMessage = gcb.getData();
			if (errorMessage != null && errorMessage.contains("GTW6206")) {
				try {
					Folder.FoldersList folderDetails = getSingleFolderDetails(request, folderName, ctmName,
							library);
					if (folderDetails != null && folderDetails.getFolderCount() != 0) {
						Folder.SyncState syncState = folderDetails.getFolder(0).getSyncState();
						logger.info("Folder {} in server {} with library {} in {} state", folderName, ctmName,
								library, syncState);
						if (Folder.SyncState.SyncStateSynchronized.equals(syncState)
								|| Folder.SyncState.SyncStateSynchronizing.equals(syncState)) {
							rc = 0;
						}
					}
				} catch (Exception e) {
					logger.warn("Cannot get folder '{}' details due to error: {}", folderName, e.getMessage());
				}
			}

			if (rc != 0) {
				outMsgs.add(errorMessage);
			}
		}
		boolean result = (rc == 0);
		return result;
	}

	/**
	 * Create folder in EM
	 */
	@Override
	public boolean createFolderInEM(HttpServletRequest request, Folder.FolderData fd, MutableInt folderId,
			Annotation annotation)
			throws ApiException {

		// In SaaS mode the token comes from TRANSACTION_KEY, so beginGSRTran must have set it;
		// elsewhere the session token is used. rc 1 writes the new folder id into folderId and
		// returns true. Any other rc returns false with folderId unchanged, and exceptions become
		// ApiException.
		logger.debug("starting createFolderInEM");

		CreateFolderResponse resp;
		boolean rc = false;

		String token = RunEnvironment.isSaas() ? request.getAttribute("TRANSACTION_KEY").toString()
				: tryGetTokenFromRequest(request);
		try {
			resp = foldersAndJobsDefinitionClient.IDL_CreateFolder(token, fd.toByteString().asReadOnlyByteBuffer(),
					annotation.getAttrs());
		} catch (Exception e) {
			logger.warn("error creating fold {}.exp:{}", fd.getName(), e.getMessage());
			throw ExceptionHelper.getApiException(e, "");
		}

		if (resp.isSetRc() && resp.getRc() == 1) {
			logger.debug("folder {} was created, id: {}", fd.getName(), resp.getFolderId());
			folderId.setValue(resp.getFolderId());
			rc = true;
		} else {
			logger.warn("folder was NOT created, rc: {}", resp.getRc());
		}
		return rc;
	}

	/**
	 * Delete folder in EM
	 */
	@Override
	public boolean deleteFolderInEM(HttpServletRequest request, int folderID, Annotation annotation, String server, String library, String folderName)
			throws Exception {
		// A deletion accepted with rc 1 registers a callback and waits. A timeout throws, and
		// otherwise the callback's ok flag is returned. Any other rc returns false without
		// waiting. Thrift exceptions propagate unwrapped because the method declares Exception.
		logger.trace("deleteFolderInEM");

		CallbackResponse cbResp = foldersAndJobsDefinitionClient.IDL_DeleteFolder(
				tryGetTokenFromRequest(request), folderID, true, true, true, annotation.getAttrs());

		if (cbResp.rc == 1) {
			logger.debug("folder with id {} was deleted", folderID);

			GuiCallbackHandlerChunkAware gcb = new GuiCallbackHandlerChunkAware();
			registerCallback(cbResp.scid, gcb);

			boolean isDone = gcb.waitForAsyncActionToFinish();
			if (!isDone) {
				logger.warn("error timeout when waiting for delete folder operation to end, folderID {}",
						folderID);
				throw ExceptionHelper
						.getApiCallBackTimeoutException("Error waiting for folder to be deleted.");
			}
			logger.debug("delete folder callback returned,  error:{}, data:{}", gcb.getError(), gcb.getData());
			return gcb.isOk();

		} else {
			logger.error("folder was NOT deleted, rc: {}", cbResp.rc);
		}
		return false;
	}

	/**
	 * Update folder in EM
	 */
	@Override
	public boolean updateFolderInEM(HttpServletRequest request, Folder.FolderData fd, int folderID, Annotation annotation)
			throws ApiException {

		// Sends the serialized folder to replace the data of folderID, using the transaction token
		// in SaaS mode. Returns true only for rc 1; Thrift errors become ApiException.
		logger.debug("starting updateFolderInEM");
		ByteBuffer bb = ByteBuffer.wrap(fd.toByteArray());
		TRCResponse resp;
		try {
			String token = RunEnvironment.isSaas() ? request.getAttribute("TRANSACTION_KEY").toString()
					: tryGetTokenFromRequest(request);
			resp = foldersAndJobsDefinitionClient.IDL_UpdateFolderData(token, folderID, bb,
					annotation.getAttrs());
		} catch (TException e) {
			throw ExceptionHelper.getApiException(e, "failed to upload folder to server");
		}

		if (resp.isSetRc() && resp.getRc() == 1) {
			logger.debug("folder {} was updated", fd.getName());
			return true;
		}
		logger.error("folder was NOT added, rc: {}", resp.getRc());
		return false;
	}

	/**
	 * Get folder details from the EM
	 */
	@Override
	public Folder.FoldersList getFoldersDetailsBySelection(String token, SelectionDef foldersFilter, SelectionDef jobsFilter, boolean withHierarchyInfo, boolean showAll, int maxNumOfFolders) {

		// Requests APPLICATION and GROUP_NAME hierarchy fields only when asked. rc other than 1
		// returns null. On a Thrift or parse error it logs and returns null, so callers see any
		// failure only as null. maxNumOfFolders and showAll are passed to the server unchanged.
		logger.debug("Invoking IDL_GetFoldersBySelection: withHierarchyInfo = " + withHierarchyInfo + ", showAll = " + showAll + ", maxNumOfFolders = " + maxNumOfFolders);
		List <String> hierarchyFields = new ArrayList<>();
		if(withHierarchyInfo) {
			hierarchyFields.add("APPLICATION");
			hierarchyFields.add("GROUP_NAME");
		}
		try {

			GetFoldersBySelectionResponse response = foldersAndJobsDefinitionClient
					.IDL_GetFoldersBySelection(token, foldersFilter, jobsFilter, hierarchyFields, showAll, maxNumOfFolders);
			if (response.rc != 1) {
				return null;
			}
			Folder.FoldersList lstFolders = Folder.FoldersList
					.parseFrom(response.getFolders());
			logger.info("IDL_GetFoldersBySelection returned rc: {}, folders: {}", response.rc,
					lstFolders.getFolderCount());

			if(withHierarchyInfo) {
				logger.info("Got the following hierarchy information from IDL_GetFoldersBySelection:" + response.hierarchyInformation.toString());
			}

			return lstFolders;

		} catch (TException | InvalidProtocolBufferException e) {
			logger.error("failed to get folder using folder selection def: {}, {}, {} with error: {}",
					foldersFilter, jobsFilter, hierarchyFields, e.getMessage());
			ExceptionHelper.getApiException(e, "");
		}
		return null;
	}

	/**
	 * Get folder details from EM
	 */
	@Override
	public boolean getFolderDetailsFromEM(HttpServletRequest request, String folderName, String ctmName,
			String library, MutableInt folderId)
			throws ApiException {

		// Builds one AND group with a server LIKE term, an exact folder-name term and, when a
		// library is given, a library LIKE term; the job filter is empty. A null result returns
		// false. A successful search with no folders returns true but leaves folderId unchanged,
		// so callers must not rely on it being set.
		logger.debug("starting getFolderDetailsFromEM");
		SelectionDef jobsFilter = new SelectionDef();
		jobsFilter.setIncludingTerms(new ArrayList<>());
		jobsFilter.setExcludingTerms(new ArrayList<>());

		List<SDMatching> folderFilterList = new ArrayList<>();
		folderFilterList.add(new SDMatching("DATA_CENTER", "LIKE", ctmName));
		folderFilterList.add(new SDMatching("FULL_TABLE_NAME", "=", folderName));
		if (library != null) {
			folderFilterList.add(new SDMatching("DSN", "LIKE", library));
			logger.debug("library {} is used in deploy selection def ", library);
		}
		logger.debug("final deploy INCLUDE selection def is:{}", folderFilterList);

		SelectionDef folderFilter = new SelectionDef();
		folderFilter.addToIncludingTerms(folderFilterList);
		folderFilter.setExcludingTerms(new ArrayList<>());

		Folder.FoldersList foldersList = getFoldersDetailsBySelection(tryGetTokenFromRequest(request),
				folderFilter, jobsFilter, false, true, 0);

		if (foldersList == null) {
			logger.error("no folder found for search data_center={}. full_table_name={}, library={}", ctmName,
					folderName, library);
			return false;
		}

		if (foldersList.getFolderCount() != 0) {
			folderId.setValue(foldersList.getFolderList().get(0).getFolderId());
			logger.debug("found folder found for search data_center={}. full_table_name={}, library={}, folder id={}",
					ctmName, folderName, library, folderId.intValue());
		} else {
			logger.debug("folder request was successful but no folders were found - unlikely");
		}

		return true;
	}

	/**
	 * Get all details - folder + jobs information from the EM
	 */
	@Override
	public List<Folder.FolderData> getMpmFoldersFullDetailsFromEM(HttpServletRequest request, String ctmName,
			String folderName, String library, Boolean isFolderOnly, Boolean flowData, String jobsPattern)
			throws Exception {
		// Fetches matching folders, then one job query per folder, and rebuilds each folder with
		// its jobs appended. No folders gives an empty list. If the jobs of any folder cannot be
		// read, the whole call returns null, even when earlier folders succeeded.
		Folder.FoldersList folders = getFoldersDetails(request, folderName, ctmName, library, jobsPattern);

		if (folders == null || folders.getFolderCount() == 0) {
			logger.debug("No folders found. Returning an empty list");
			return new LinkedList<>();
		}

		ArrayList<Folder.FolderData> fdList = new ArrayList<>(folders.getFolderCount());
		for (Folder.FolderData fd : folders.getFolderList()) {
			Folder.FolderData.Builder fdBuilder = Folder.FolderData.newBuilder();
			fdBuilder.mergeFrom(fd);

			// get jobs
			int folderID = fd.getFolderId();
			List<Jobdata.JobData> jobsList = getFolderJobsByFolderID(request, folderID, isFolderOnly, flowData, jobsPattern);
			if (jobsList == null) {// not expected to be null
				// if failed to get jobs for the folder then we fail the entire operation
				return null;
			}
			for (Jobdata.JobData jobData : jobsList) {
				fdBuilder.addJob(jobData);
			}
			fdList.add(fdBuilder.build());
		}

		return fdList;
	}

	/**
	 * Get all details - job + parent folder information from the EM
	 */
	@Override
	public List<Folder.FolderData> getMpmJobOrSubFolderFullDetailsFromEM(HttpServletRequest request, String ctmName,
			String folder, String jobName, String library)
			throws Exception {

		// With a job name, each matching job becomes its own FolderData built from its parent
		// folder, and a missing parent makes the whole result empty. Without a job name, all
		// results go into one FolderData built from the named folder. An empty or null lookup
		// result returns an empty list.
		logger.debug("get job or sub folder from em for ctm: {}, folder: {}, job: {}, library: {}", ctmName, folder, jobName, library);
		List<Jobdata.JobData> jobOrSubFolderFromEM = getJobOrSubFolderDetails(request, folder, jobName, ctmName, library);
		if(jobOrSubFolderFromEM == null || jobOrSubFolderFromEM.isEmpty()){
			logger.debug("No job found. Returning an empty list");
			return new LinkedList<>();
		}

		List<Folder.FolderData> folderDataList = new ArrayList<>();

		if(jobName != null) {
			for (Jobdata.JobData job : jobOrSubFolderFromEM) {

				Folder.FoldersList folderDetails = getSingleFolderDetails(request, job.getParentTable(), ctmName, library);
				if (folderDetails == null || folderDetails.getFolderCount() == 0) {
					logger.debug("No folder found. Returning an empty list");
					return new LinkedList<>();
				}

				folderDataList.add(buildFolderData(folderDetails, Collections.singletonList(job)));
			}
		} else {
			Folder.FoldersList folderDetails = getSingleFolderDetails(request, folder, ctmName, library);
			if(folderDetails == null || folderDetails.getFolderCount() == 0) {
				logger.debug("No folder found. Returning an empty list");
				return new LinkedList<>();
			}
			folderDataList.add(buildFolderData(folderDetails, jobOrSubFolderFromEM));
		}
		return folderDataList;
	}

	/**
	 * Copies only platform and server from the first folder found, fixes the type at 2 and
	 * attaches the given jobs; name and other folder fields are not set.
	 */
	private static Folder.FolderData buildFolderData(Folder.FoldersList folderDetails, List<Jobdata.JobData> jobs) {
		Folder.FolderData.Builder fdb = Folder.FolderData.newBuilder();
		fdb.setPlatform(folderDetails.getFolder(0).getPlatform());
		fdb.setControlm(folderDetails.getFolder(0).getControlm());
		fdb.setType(2);
		for (Jobdata.JobData job : jobs) {
			fdb.addJob(job);
		}
		return fdb.build();
	}

	// get folder's jobs from em
	private List<Jobdata.JobData> getFolderJobsByFolderID(HttpServletRequest request, int folderID, Boolean isOnlyFolder, Boolean flowData, String jobsPattern)
			throws Exception {

		logger.trace("Retrieving Jobs of folder with ID {}", folderID);
		SelectionDef jobsFilter = new SelectionDef();
		if (null != jobsPattern && !jobsPattern.isEmpty()){
			List<SDMatching> jobsFilterList = new ArrayList<>();
			jobsFilterList.add(new SDMatching("JOB_NAME", "LIKE", jobsPattern));
			jobsFilter.addToIncludingTerms(jobsFilterList);
		} else {
			jobsFilter.setIncludingTerms(new ArrayList<>());
		}
		jobsFilter.setExcludingTerms(new ArrayList<>());

		List<String> filedList = new ArrayList<>();
		if (isOnlyFolder != null && isOnlyFolder) {
			filedList.add("PARENT_FOLDER");
		}
		if(flowData != null && flowData) {
			filedList.add("ANY_CONDITION");
		}

		GetJobsResponse response = foldersAndJobsDefinitionClient.IDL_GetFolderJobsBySelection(
				tryGetTokenFromRequest(request), folderID, jobsFilter, filedList, false, false);

		if (response.rc == 1) {

			Jobdata.JobsList jobsList = Jobdata.JobsList.parseFrom(response.getJobs());
			if (jobsList.getJobList().isEmpty()) {
				logger.debug("No jobs found in folder {}", folderID);
			}
			return jobsList.getJobList();

		} else {
			logger.error("failure retrieving jobs of folder from EM rc={}", response.rc);
		}
		return null;
	}

	// Get folder's details from em
	private Folder.FoldersList getFoldersDetails(HttpServletRequest request, String folderName,
			String ctmName, String library, String jobsPattern) throws Exception {

		logger.trace("getFoldersDetails");
		SelectionDef jobsFilter = new SelectionDef();
		if (null != jobsPattern && !jobsPattern.isEmpty()){
			List<SDMatching> jobsFilterList = new ArrayList<>();
			jobsFilterList.add(new SDMatching("JOB_NAME", "LIKE", jobsPattern));
			jobsFilter.addToIncludingTerms(jobsFilterList);
		} else {
			jobsFilter.setIncludingTerms(new ArrayList<>());
		}
		jobsFilter.setExcludingTerms(new ArrayList<>());

		List<SDMatching> folderFilterList = new ArrayList<>();
		folderFilterList.add(new SDMatching("DATA_CENTER", "LIKE", ctmName));
		folderFilterList.add(new SDMatching("FULL_TABLE_NAME", "LIKE", folderName));
		folderFilterList.add(new SDMatching("DATA_CENTER", "LIKE", ctmName));
		folderFilterList.add(new SDMatching("FULL_TABLE_NAME", "LIKE", folderName));
		if (library != null) {
			folderFilterList.add(new SDMatching("DSN", "LIKE", library));
		}

		SelectionDef foldersFilter = new SelectionDef();
		foldersFilter.setIncludingTerms(Collections.singletonList(folderFilterList));

		foldersFilter.setExcludingTerms(new ArrayList<>());

		Folder.FoldersList folderList = getFoldersDetailsBySelection(tryGetTokenFromRequest(request), foldersFilter, jobsFilter, false, true, 0);
		if (folderList == null || folderList.getFolderList().isEmpty()) {
			logger.error("no folder found for search data_center={}. full_table_name={}, library={}", ctmName, folderName, library);
		}
		return folderList;
	}

	/**
	 * For a job, the terms are an exact server, the parent folder with colons turned into slashes,
	 * matched with LIKE when the folder is *, and the name as MEMNAME when a library is given,
	 * otherwise JOB_NAME. For example, folder A:B and job j1 without a library give PARENT_TABLE =
	 * A/B and JOB_NAME = j1. Without a job name, the folder is matched by its full name.
	 */
	private List<Jobdata.JobData> getJobOrSubFolderDetails(HttpServletRequest request, String folder, String jobName, String ctmName, String library) throws Exception {
		logger.trace("getJobOrSubFolderDetails for folder {}, job {}, ctm {}, library {}", folder, jobName, ctmName, library);
		SelectionDef jobsFilter = new SelectionDef();
		List<SDMatching> jobsFilterList = new ArrayList<>();
		List<Jobdata.JobData> allJobs = new ArrayList<>();

		if (folder.contains(":") || !folder.isEmpty() || !jobName.isEmpty()) {

			if (jobName != null && !jobName.isEmpty()) {
				logger.debug("get single job {} from folder {} and library {} for server {}", jobName, folder, library, ctmName);
				jobsFilterList.add(new SDMatching("DATA_CENTER", "=", ctmName));

				String operator = "*".equals(folder) ? "LIKE" : "=";
				jobsFilterList.add(new SDMatching("PARENT_TABLE", operator, folder.replace(":", "/")));

				jobsFilterList.add(new SDMatching(library != null ? "MEMNAME" : "JOB_NAME", "=", jobName));
			} else {
				logger.debug("get single sub folder {} for server {} and library {}", folder, ctmName, library);
				jobsFilterList.add(new SDMatching("DATA_CENTER", "=", ctmName));
				jobsFilterList.add(new SDMatching("FULL_TABLE_NAME", "=", folder.replace(":", "/")));
			}
		}

		if (library != null) {
			jobsFilterList.add(new SDMatching("DSN", "LIKE", library));
		}

		jobsFilter.setIncludingTerms(Collections.singletonList(jobsFilterList));
		jobsFilter.setExcludingTerms(new ArrayList<>());

		GetJobIDsResponse response = foldersAndJobsDefinitionClient.IDL_GetJobIDsBySelection(tryGetTokenFromRequest(request), jobsFilter, false);
		// An empty id list throws 404 naming the job, or the folder when no job name was given.
		// Otherwise each folder's jobs are fetched by id; a folder whose fetch fails is logged and
		// skipped, so the result may hold jobs from only some folders.
		if (response.rc == 1) {
			if (response.getFoldersAndJobIDs().isEmpty()) {
				if (jobName != null) {
					logger.debug("no job data received for folder {}, job {}, ctm {}, library {}", folder, jobName, ctmName, library);
					throw new ApiException(HttpStatus.NOT_FOUND, jobName + " Not found");
				}
				logger.debug("no folder data received for folder {}, ctm {}, library {}", folder, ctmName, library);
				throw new ApiException(HttpStatus.NOT_FOUND, folder + " Not found");
			}
			for (PBFolderAndJobIds folderAndJob : response.getFoldersAndJobIDs()) {
				int folderId = Folder.FolderData.parseFrom(folderAndJob.getFolder()).getFolderId();
				List<Integer> jobIds = folderAndJob.getJobIds();
				logger.debug("found {} results, get jobs/subFolder in folder {} where folderId {} and jobId {}",
						response.getFoldersAndJobIDs().size(), folder, folderId, jobIds);

				GetJobsResponse getJobsResponse = foldersAndJobsDefinitionClient.IDL_GetJobsInFolderByID(
					tryGetTokenFromRequest(request),
					folderId,
					jobIds);

				if (getJobsResponse.rc == 1) {
					Jobdata.JobsList jobsList = Jobdata.JobsList.parseFrom(getJobsResponse.getJobs());
					List<Jobdata.JobData> jobDataList = jobsList.getJobList();
					allJobs.addAll(jobDataList);
				}
				else {
					logger.warn("Failed to get jobs for folderId {}: rc = {}", folderId, getJobsResponse.rc);
				}
			}

			if (response.rc == 1) {
				logger.debug("getJobsResponse {}: ", allJobs);
				return allJobs;
			}
		} else {
			logger.error("failure retrieving jobs of folder from EM rc={}" , response.rc);
		}

		return null;
	}

	/**
	 * Uses only the part before the first colon, so A:B:C looks up A, with an exact server and an
	 * optional library LIKE. The same term list serves as both folder and job filter, and at most
	 * one folder is requested.
	 */
	private Folder.FoldersList getSingleFolderDetails(HttpServletRequest request, String folder, String ctmName, String library) throws Exception { 
		logger.debug("get single folder {} without jobs from server: {} for library: {}", folder, ctmName, library);
		SelectionDef jobsFilter = new SelectionDef();
		SelectionDef folderFilter = new SelectionDef();
		List<SDMatching> jobsFilterList = new ArrayList<>();

		jobsFilterList.add(new SDMatching("PARENT_TABLE", "=", StringUtils.substringBefore(folder, ":")));
		jobsFilterList.add(new SDMatching("DATA_CENTER", "=", ctmName));

		if (library != null) {
			jobsFilterList.add(new SDMatching("DSN", "LIKE", library));
		}

		folderFilter.setIncludingTerms(Collections.singletonList(jobsFilterList));
		folderFilter.setExcludingTerms(new ArrayList<>());
		jobsFilter.setIncludingTerms(Collections.singletonList(jobsFilterList));
		jobsFilter.setExcludingTerms(new ArrayList<>());

		return getFoldersDetailsBySelection(tryGetTokenFromRequest(request), folderFilter, jobsFilter, false, false, 1);
	} 

	/**
	 * For a type-2 folder the smart job goes first in the new-job list, followed by the folder's
	 * jobs. No jobs are deleted and the modified-jobs list is sent empty, so every job is sent as
	 * new. The token comes from TRANSACTION_KEY in SaaS mode. Returns true only for rc 1.
	 */
	@Override
	public boolean setJobsInEM(HttpServletRequest request, Folder.FolderData fd, MutableInt folderId, Annotation annotation) throws ApiException {
		logger.debug("starting setJobsInEM");
		int FOLDER_TYPE_ACTIVE = 2;
		//our collection of jobs, we first initialize it as empty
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

		//empty list of modified jobs
		ByteBuffer modifiedJobs = Jobdata.JobsList.newBuilder().build().toByteString().asReadOnlyByteBuffer();

		UpdateFolderJobsResponse rc;

        try {
			logger.debug("updating folder {} in server ", fd.getName());
			String token;
			if (RunEnvironment.isSaas()) {
				token = request.getAttribute("TRANSACTION_KEY").toString();
			} else {
				token = tryGetTokenFromRequest(request);
			}

			rc = foldersAndJobsDefinitionClient.IDL_UpdateFolderJobs(token, folderId.intValue(),
					deleteJobs, newJobs.build().toByteString().asReadOnlyByteBuffer(), modifiedJobs, false, annotation.getAttrs());
        } catch (TException e) {
        	throw ExceptionHelper.getApiException(e,"");
        }

		logger.debug("updating folder {} in server ended", fd.getName());

        boolean res = false;
		if (rc.isSetRc() && rc.getRc() == 1) {
			logger.debug("{} jobs were added to folder {}", Integer.valueOf(newJobs.getJobList().size()), Integer.valueOf(folderId.intValue()));
			res = true;
		} else {
			logger.error("{} jobs were NOT added to folder {}, rc:" + rc, Integer.valueOf(newJobs.getJobList().size()), Integer.valueOf(folderId.intValue()));
		}

		return res;
	}

	/**
	 * Exchanges the request's API key for a fresh EM token through getNewEmToken and stores it as
	 * TRANSACTION_KEY, which the SaaS folder writes and endGSRTran read. Returns null when no
	 * token comes back or any exception occurs; the failure is only logged.
	 */
	public String getNewTokenForTransactionAndSetInRequestAttribute(HttpServletRequest request) {
		logger.debug("exchanging new token for transaction");
		String key = getApiKeyFromRequest(request);
		try {
			String token = getNewEmToken(key, request);
			if (token != null) {
				logger.trace("new token received");
				request.setAttribute("TRANSACTION_KEY", token);
				return token;
			}
			logger.debug("failed to get new token");
		} catch (Exception e) {
			logger.error("Error getting new token for transaction ", e);
		}
		return null;
	}

	/**
	 * Starts a transaction, retrying while shouldRetryTransactionRC says so. The first pass runs
	 * because resp is still null, so up to retries + 1 calls are made. With the defaults of 3
	 * retries and 3000 ms, a server that keeps returning a retry code gets 4 calls and 3 pauses of
	 * 3 s, and then a RuntimeException that the catch wraps as ApiException. Properties override
	 * the defaults only when the embedded server instance exists.
	 */
	@Override
	public boolean beginGSRTran(HttpServletRequest request) throws ApiException {
		logger.trace("staring beginGSRTran");
		String token;
		if (RunEnvironment.isSaas()) {
			token = getNewTokenForTransactionAndSetInRequestAttribute(request);
		} else {
			token = tryGetTokenFromRequest(request);
		}

		try {
			TRCResponse resp = null;
			int numberOfTries = 0;
			int interval = 3000, retries = 3;

			if (EmbeddedJetty.getInstance() != null) {
				retries = EmbeddedJettyBase.getIntProperty("beginTransaction.retries", retries);
				interval = EmbeddedJettyBase.getIntProperty("beginTransaction.retries.interval", interval);
			}
			logger.debug("using value, reties={}, interval={}", Integer.valueOf(retries), Integer.valueOf(interval));
			while (numberOfTries <= retries && shouldRetryTransactionRC(resp)) {
				if (numberOfTries != 0) {
					Integer rc = resp != null && resp.isSetRc() ? Integer.valueOf(resp.getRc()) : null;
					logger.debug("begin transaction failed - retry {}, previous rc: {}", Integer.valueOf(numberOfTries),
							rc);
					Thread.sleep(interval);
				}
				resp = foldersAndJobsDefinitionClient.IDL_BeginTransaction(token);
				numberOfTries++;
			}

			if (shouldRetryTransactionRC(resp)) {
				logger.error("IDL_BeginTransaction fail due to exceeding number of open transactions in GuiServer. Retried "
						+ retries + " times (beginTransaction.retries), every  " + interval
						+ " milliseconds (beginTransaction.retries.interval).");
				throw new RuntimeException(
						"Action failed due to exceeding limit of concurrent actions. Please try again.");
			}
			logger.debug("begin transaction {}",  resp.getRc()==1?"SUCCEEDED":"FAILED");
			return resp.getRc()==1;
		} catch (Exception e) {
			throw ExceptionHelper.getApiException(e, "error beginning transaction");
		}
	}

	/**
	 * Null means no call has been made yet, so the loop must run. A missing rc stops retrying.
	 * Only the three codes listed lead to another attempt; every other code ends the loop, and
	 * beginGSRTran then reports success only for rc 1.
	 */
	private boolean shouldRetryTransactionRC(TRCResponse resp) {
		if (resp == null) {
			return true;
		}
		if (!resp.isSetRc()) {
			return false;
		}
		// return codes after which beginning the transaction is tried again
		switch (resp.getRc()) {
		case 23:
		case 26:
		case 72:
			return true;
		default:
			return false;
		}
	}

	/**
	 * Ends the transaction on the request's token, or on TRANSACTION_KEY in SaaS mode. In SaaS
	 * mode the finally block clears the attribute and unregisters that per-transaction token
	 * whether or not ending succeeded, and logs unregister errors without raising them. Returns
	 * true only for rc 1.
	 */
	@Override
	public boolean endGSRTran(HttpServletRequest request) throws ApiException {
		logger.debug("starting endGSRTran");
        TRCResponse resp;
		String token;
		if (RunEnvironment.isSaas()) {
			token = request.getAttribute("TRANSACTION_KEY").toString();
		} else {
			token = tryGetTokenFromRequest(request);
		}

        try {
            resp = foldersAndJobsDefinitionClient.IDL_EndTransaction(token);
        } catch (TException e) {
            throw ExceptionHelper.getApiException(e, "error ending transaction");
        } finally {
			if (RunEnvironment.isSaas()) {
				logger.debug("Removing token for transaction");
				request.setAttribute("TRANSACTION_KEY", null);
				try {
					userSessionClient.IDL_Unregister(token);
				} catch (TException e) {
					logger.debug("",e);
				}
			}
		}
		logger.debug("end transaction {}. rc: {}",resp.getRc()==1?"SUCCEEDED":"FAILED" , resp.getRc());
        return resp.getRc() == 1;
    } 

	/**
	 * Reads the credentials cached for the request's token; a missing entry means the session is
	 * unknown or expired and gives 401.
	 */
	@Override
	public LoginCredentials getUserCredentials(HttpServletRequest request) throws ApiException {
		logger.info("Get user credentials from cache");
		LoginCredentials userCredentials = credentialsMap.get(tryGetTokenFromRequest(request));
		if (userCredentials == null) {
			logger.error("User not found. Session token is invalid or expired. User credentials not found for token");
			throw new ApiException(HttpStatus.UNAUTHORIZED, "User not found. Session token is invalid or expired.");
		}
		return userCredentials;
	}

	/**
	 * Reads the session user's authorizations from the server's memory. Both user-not-found and
	 * other Thrift errors become ApiException, the latter with a fixed message.
	 */
	@Override
	public AuthInfo getUserAuthorizations(HttpServletRequest request) throws ApiException {
		logger.info("Get user authorizations from GSR");
		AuthInfo authInfo;
		try {
			authInfo = userManagerClient.IDL_GetMyAuthorizationsFromMemory(tryGetTokenFromRequest(request));
		} catch (USER_NOT_FOUND e) {
        	throw ExceptionHelper.getApiException(e, "");
		} catch (TException e) {
			throw ExceptionHelper.getApiException(e, "error ending transaction");
		}
		logger.debug("User authorizations: {}", authInfo);
		return authInfo;
	}

	/**
	 * Returns the raw server response; Thrift exceptions propagate unchanged.
	 */
	@Override
	public LoadAuthEntityKeysResponse getAllAuthorizationEntities(HttpServletRequest request) throws Exception {
		logger.debug("starting gettingAuthorizationEntities");

		LoadAuthEntityKeysResponse response = userManagerClient.IDL_LoadAuthEntityKeys(tryGetTokenFromRequest(request));
		return response;
	}

	/**
	 * rc other than 1 is read as the user or role not existing and returns null instead of
	 * throwing.
	 */
	@Override
	public LoadAuthDefinitionResponse getAuthorizationEntity(final HttpServletRequest request, final AuthEntityKey authEntityKey) throws Exception {
		logger.debug("starting getAuthorizationEntity (token param)");

		LoadAuthDefinitionResponse response = userManagerClient.IDL_LoadAuthDefinition(tryGetTokenFromRequest(request), authEntityKey);
		if (response.rc != 1) {
			logger.debug("User/Role doesn't exist. name: {}", authEntityKey.name);
			return null;
		}

		logger.debug("User/Role exist. name: {} (token param)", authEntityKey.name);
		return response;
	}

	/**
	 * For ctm tokens the server's yes/no answer is wrapped into a one-entry response so both token
	 * types return the same shape; agent tokens get the server's response as is. Any other token
	 * type is rejected.
	 */
	@Override
	public GetTokenAuthorizationsDataResponse getTokenAuthorizationData(HttpServletRequest request, String authTokenConstant, TokenType tokenType, List<TokenAuthorizationsData> tokenAuthorizationsData) throws ApiException {
		logger.info("Get token authorizations data response");
		GetTokenAuthorizationsDataResponse getTokenAuthorizationsDataResponse;
		try {
			switch (tokenType) {
				case ctm:
					boolean result = authTokenClient.IDL_IsAllowedCTMTokenOperation(tryGetTokenFromRequest(request), authTokenConstant);
					getTokenAuthorizationsDataResponse = new GetTokenAuthorizationsDataResponse();
					TokenAuthorizationsDataResponseStruct x = new TokenAuthorizationsDataResponseStruct();
					x.setIsAuth(result);
					getTokenAuthorizationsDataResponse.addToTokenAuthDataResponse(x);
					break;
				case agent:
					getTokenAuthorizationsDataResponse = authTokenClient.IDL_IsAllowedAgentTokenOperation(tryGetTokenFromRequest(request), authTokenConstant, tokenAuthorizationsData);
					break;
				default:
					throw ExceptionHelper.getApiException("trying to get authorization to an unsupported token type "
							+ tokenType);
			}
		} catch (USER_NOT_FOUND e) {
			throw ExceptionHelper.getApiException(e, "");
		} catch (TException e) {
			throw ExceptionHelper.getApiException(e, "error ending transaction");
		}
		logger.debug("User authorizations data response: {}", getTokenAuthorizationsDataResponse);
		return getTokenAuthorizationsDataResponse;
	}

	/**
	 * Serves the static cache when it holds roles. A failed fetch returns an empty list without
	 * caching, so the next call tries again. If the server returns no roles, the cache stays empty
	 * and every call fetches again.
	 */
	@Override
	public List<String> getInternalUseRoles(HttpServletRequest request) throws Exception {
		logger.debug("starting getInternalUseRoles");

		if (!em_internal_roles.isEmpty()) {
			return em_internal_roles;
		}

		GetIternalUseRolesResponse response = userManagerClient.IDL_GetIternalUseRoles(tryGetTokenFromRequest(request));

		if (response.rc != 1) {
			logger.error("Cannot get internal use roles: {}", response.rc);
			return Collections.emptyList();
		}

		if (em_internal_roles.isEmpty())
			em_internal_roles.addAll(response.roles);

		logger.debug("getInternalUseRoles results: {}", response.roles);
		return response.roles;
	}

	/**
	 * Takes the name from the header key of the session's authorizations; failures in that lookup
	 * propagate as ApiException.
	 */
	@Override
	public String getUserNameForSession(HttpServletRequest request) throws ApiException {
		AuthInfo userAuthorizations = getUserAuthorizations(request);

		if (userAuthorizations != null) {
			return userAuthorizations.getHeader().getKey().getName();
		}

		return null;
	}

	/**
	 * Returns the server names visible to the session; other methods use it to validate a server
	 * name before acting. Each exception family becomes its own ApiException message.
	 */
	@Override
	public List<String> getCtmsNameList(HttpServletRequest request) throws ApiException {
        logger.debug("starting getCtmsNameList");

        GetCTMNamesResponse result;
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
        logger.info("GetCTMNamesVector result: "+  result.ctmNames);
				
        return result.ctmNames;
    }

	/**
	 * handleExceptions always throws, so a Thrift error never reaches the return with a null
	 * response.
	 */
	@Override
	public GetArchiveNetDetailsResponse getArchiveNetDetails(HttpServletRequest request) throws ApiException {
		logger.debug("start getArchiveNetDetails");
		
		GetArchiveNetDetailsResponse resp = null;
		try {
			resp = commAdminClient.IDL_GetArchiveNetDetails(tryGetTokenFromRequest(request));
		} catch (TException e1) {
			handleExceptions("getArchiveNetDetails", e1);
		}
		logger.debug("ArchiveNetDetails retrieved: {}", resp);
		return resp;
	}

	/**
	 * A FAILURE is answered with null and only logged, whether its rc says the object was not
	 * found or something else. User-not-found and parameter-not-found become ApiException, and
	 * other Thrift errors a general error.
	 */
	private DefinitionItemStruct getSiteStandardDetailsByName(HttpServletRequest request, String name) throws ApiException {
		logger.trace("Getting Site Standard ID for: {}", name);
		try {
			DefinitionItemStruct resp = definitionItemClient.IDL_DefinitionItemByName(tryGetTokenFromRequest(request), "SiteStandard", name);
			return resp;
		} catch (USER_NOT_FOUND | PARAMETER_NOT_FOUND e) {
        	throw ExceptionHelper.getApiException(e, "");
		} catch (FAILURE e1) {
			if (e1.getRc() == FailureExceptions.TRC_OBJECT_NOT_FOUND.getValue()) {
				logger.debug("site standard {} not found", name);
			} else {
				logger.debug("unknown error {} returning site standard {} not found, exception msg=" + e1.getMessage() + ". FAILURE exception msg=" +e1.getMsg(), Integer.valueOf(e1.getRc()), name);
			}
	        return null;
		} catch (TException e2) {
			throw ExceptionHelper.getApiException(e2, "general error getting site standard");
		}
	}

    /**
     * Returns the decoded header id, or 0 when the site standard is not found.
     */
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
     * Decodes the header and data, builds a SiteStandard and reads the data rules of the first
     * catalog only, then extracts the business fields from them.
     */
    @Override
    public Map<String, Boolean> getBusinessFieldsBySiteStandardName(HttpServletRequest request, String siteStandardName) throws ApiException {

        logger.trace("Getting Business fields from site standard {} , if exit", siteStandardName);

        Map<String, Boolean> businessFields = new HashMap<>();
        Folder.DefinitionItemDetails info;
        Validation.SiteStandardData data;
        DefinitionItemStruct resp = getSiteStandardDetailsByName(request, siteStandardName);

        try {
            info = Folder.DefinitionItemDetails.parseFrom(resp.getInfo());
            data = Validation.SiteStandardData.parseFrom(resp.getData());
        } catch (InvalidProtocolBufferException e) {
            throw ExceptionHelper.getApiException(e, "error translating data from server");
        }

        logger.debug("site standard data was decoded: {}", data);
        // Extract site standard definition from retrieved site standard data
        SiteStandard siteStandard = new SiteStandard(info, data);
        //Extract list of site standard definition
        List<Validation.DataRuleData> dataList = siteStandard.getData().getCatalogFileData().getCatalog(0).getDataRuleList();
        return getBusinessFieldsFromSiteStandard(dataList, businessFields, siteStandardName);
    }

    /**
     * Only rules named BusinessField:<name> count, and the value is true when the rule has at
     * least one require entry. For example, BusinessField:Owner with two requires gives
     * Owner=true; Other:X and names without a colon are skipped; BusinessField:A:B gives A. A
     * later rule with the same name overwrites an earlier one. Results are added to the map passed
     * in.
     */
    protected Map<String, Boolean> getBusinessFieldsFromSiteStandard(List<Validation.DataRuleData> dataList, Map<String, Boolean> businessFields, String siteStandardName) {
        for (Validation.DataRuleData dataRuleData : dataList) {
            List<Validation.ValidationRuleData> ruleList = dataRuleData.getRuleList();
            for (Validation.ValidationRuleData rule : ruleList) {
                String name = rule.getName();
                int pos = name.indexOf(':');
                if (pos >= 0) {
                    String[] ruleType = name.split(":");
                    if ("BusinessField".equals(ruleType[0])) {
                        String ruleName = ruleType[1];
                        logger.trace("Business field {} found for site standard {} ", ruleName, siteStandardName);
                        businessFields.put(ruleName, (rule.getRequireCount() != 0));
                    }
                }
            }
        }
        return businessFields;
    }

    /**
     * A Thrift error is turned into an exception by handleExceptions, so decoding runs only with a
     * response.
     */
    @Override
    public SiteStandard getSiteStandardById(HttpServletRequest request, String type, int id) throws ApiException {
        logger.debug("start getSiteStandardById");
        DefinitionItemStruct resp = null;
        try {
            resp = definitionItemClient.IDL_DefinitionItemRead(tryGetTokenFromRequest(request), type, id);
        } catch (TException e1) {
            handleExceptions("getSiteStandardById", e1);
        }

        Folder.DefinitionItemDetails info;
        Validation.SiteStandardData data;
        logger.debug("site standard data was fetch from the server, decoding to data");

        try {
            info = Folder.DefinitionItemDetails.parseFrom(resp.getInfo());
            data = Validation.SiteStandardData.parseFrom(resp.getData());
        } catch (InvalidProtocolBufferException e) {
            throw ExceptionHelper.getApiException(e, "error translating data from server");
        }
        logger.debug("site standard data was decoded: {}", data);
        return new SiteStandard(info, data);
    }

    /**
     * Reads the workspace as Requester. A missing response, a missing rc or rc other than 1 goes
     * through workspaceApiExceptionFromRc, which chooses 404, 403 or 500.
     */
    @Override
    public WorkspaceGetResponse getWorkspace(HttpServletRequest request, Integer workspaceId) throws ApiException {
        logger.debug("getWorkspace - start workspaceId with Id={}", workspaceId);

        String token = this.tryGetTokenFromRequest(request);
        WorkspaceGetResponse resp = null;
        try {
            resp = workspacesDefinitionClient.IDL_WorkspaceGet(token, workspaceId, ClientRole.Requester);
        } catch (TException e) {
            handleExceptions("getWorkspace", e);
        }
        if (resp == null || !resp.isSetRc() || resp.getRc() != 1) {
            Integer rc = resp != null && resp.isSetRc() ? resp.getRc() : null;
            logger.debug("Workspace get returned rc:{} for {}", rc, workspaceId);
            throw workspaceApiExceptionFromRc("getWorkspace", workspaceId, rc);
        }

        logger.debug("getWorkspace - end workspaceId={} rc={}", workspaceId, resp.getRc());
        return resp;
    }

    /**
     * Reads the content as Requester, with the same response checks and error mapping as
     * getWorkspace.
     */
    @Override
    public WorkspaceContentReadResponse getWorkspaceContentRead(HttpServletRequest request, Integer workspaceId) throws ApiException {
        logger.debug("getWorkspaceContentRead - start workspaceId with Id={}", workspaceId);

        String token = this.tryGetTokenFromRequest(request);
        WorkspaceContentReadResponse resp = null;
        try {
            resp = workspacesDefinitionClient.IDL_WorkspaceContentRead(token, workspaceId, 0, ClientRole.Requester);
        } catch (TException e) {
            handleExceptions("getWorkspaceContentRead", e);
        }
        if (resp == null || !resp.isSetRc() || resp.getRc() != 1) {
            Integer rc = resp != null && resp.isSetRc() ? resp.getRc() : null;
            logger.debug("Workspace content read returned rc:{} for {}", rc, workspaceId);
            throw workspaceApiExceptionFromRc("getWorkspaceContentRead", workspaceId, rc);
        }

        logger.debug("getWorkspaceContentRead - end workspaceId={} rc={}", workspaceId, resp.getRc());
        return resp;
    }

    // EM return codes treated as a missing workspace
    private static boolean isWorkspaceNotFoundRc(int rc) {
        // Negative codes count too. An rc outside this set and the forbidden set becomes a 500 in
        // workspaceApiExceptionFromRc.
        return rc == 20
                || rc == 19
                || rc == -20
                || rc == 73;
    }

    // EM return codes treated as a lack of permission
    private static boolean isWorkspaceForbiddenRc(int rc) {
        // Also consulted by getWorkspaces to turn list failures into 403.
        return rc == 43
                || rc == -26
                || rc == 62;
    }

    /**
     * Examples: rc 20 gives a 404 for the workspace, rc 43 a 403, and a null rc a 500 whose text
     * ends with rc=null.
     */
    private ApiException workspaceApiExceptionFromRc(String operationName, Integer workspaceId, Integer rc) {
        if (rc != null && isWorkspaceNotFoundRc(rc)) {
            return new NotFoundException("Workspace '" + workspaceId + "' not found");
        }
        if (rc != null && isWorkspaceForbiddenRc(rc)) {
            return new ApiException(HttpStatus.FORBIDDEN, "User is not authorized to perform this operation");
        }
        String rcText = rc == null ? "null" : rc.toString();
        logger.warn("{} failed for workspaceId={} with rc={}", operationName, workspaceId, rcText);
        return new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "Could not complete " + operationName + " for workspace '" + workspaceId + "' (rc=" + rcText + ")");
    }

    /**
     * Uses the legacy mapping, so any failed update is reported as 404 for the workspace.
     */
    @Override
    public boolean updateWorkspace(HttpServletRequest request, Integer workspaceId, ByteBuffer wsDataProto, ClientRole clientRole) throws ApiException {
        workspaceUpdateInternal(request, workspaceId, wsDataProto, clientRole, "updateWorkspace", true);
        return true;
    }

    /**
     * A missing response or rc is logged as -1. With legacyNotFoundOnFailure every failure becomes
     * 404; without it, a 400 says the workspace may be in the wrong state.
     */
    private void workspaceUpdateInternal(HttpServletRequest request, Integer workspaceId, ByteBuffer wsDataProto, ClientRole clientRole, String operationName, boolean legacyNotFoundOnFailure) throws ApiException {
        logger.debug("{} - start workspaceId={}, role={}", operationName, workspaceId, clientRole);
        String token = tryGetTokenFromRequest(request);
        TRCResponse response = null;
        try {
            response = workspacesDefinitionClient.IDL_WorkspaceUpdate(token, workspaceId, wsDataProto, clientRole);
        } catch (TException e) {
            handleExceptions(operationName, e);
        }

        if (response == null || !response.isSetRc() || response.getRc() != 1) {
            int rc = response != null && response.isSetRc() ? response.getRc() : -1;
            logger.warn("{} failed for workspaceId={}: EM returned rc={} (expected success rc={})",
                    operationName, workspaceId, rc, 1);
            if (legacyNotFoundOnFailure) {
                throw new NotFoundException("Workspace '" + workspaceId + "' not found");
            }
            throw new ApiException(HttpStatus.BAD_REQUEST,
                    "Could not update workspace " + workspaceId + ". The workspace may be in the wrong state for this change.");
        }

        logger.debug("{} - end workspaceId={} rc={}", operationName, workspaceId, response.getRc());
    }

    /**
     * Reads the workspace as Scheduler and decodes its data; the role matters because
     * returnWorkspace acts as Scheduler throughout.
     */
    private Workspace.WorkspaceData loadWorkspaceDataForScheduler(HttpServletRequest request, Integer workspaceId) throws ApiException, InvalidProtocolBufferException {
        String token = tryGetTokenFromRequest(request);
        WorkspaceGetResponse workspaceResponse = null;
        try {
            workspaceResponse = workspacesDefinitionClient.IDL_WorkspaceGet(token, workspaceId, ClientRole.Scheduler);
        } catch (TException e) {
            handleExceptions("returnWorkspace", e);
        }

        if (workspaceResponse == null || !workspaceResponse.isSetRc() || workspaceResponse.getRc() != 1) {
            Integer rc = workspaceResponse != null && workspaceResponse.isSetRc() ? workspaceResponse.getRc() : null;
            logger.debug("Workspace get (scheduler role) returned rc:{} for {}", rc, workspaceId);
            throw workspaceApiExceptionFromRc("returnWorkspace.loadWorkspaceDataForScheduler", workspaceId, rc);
        }

        return Workspace.WorkspaceData.parseFrom(workspaceResponse.getWsData());
    }

    /**
     * Returns null for a blank reason so the caller skips the update. Otherwise the reason is
     * trimmed, existing client data and notes are kept, a new notes block starts as Open, and a
     * Scheduler note carrying the owner's name and the current time is appended. The workspace id
     * is set on the result.
     */
    static Workspace.WorkspaceData mergeReturnReasonIntoClientData(Workspace.WorkspaceData workspaceData,
            String returnReason, int workspaceId) {
        if (returnReason == null || returnReason.isBlank()) {
            return null;
        }

        String trimmed = returnReason.trim();
        Workspace.ClientData.Builder clientDataBuilder = workspaceData.hasClientData()
                ? workspaceData.getClientData().toBuilder()
                : Workspace.ClientData.newBuilder();

        Options.WCMNotesData.Builder notesBuilder = clientDataBuilder.hasNotesData()
                ? clientDataBuilder.getNotesData().toBuilder()
                : Options.WCMNotesData.newBuilder().setNotesStatus(Options.WCMNotesStatus.Open);

        String approverName = workspaceData.hasOwner() ? workspaceData.getOwner() : "";
        Options.WCMNote returnNote = Options.WCMNote.newBuilder()
                .setMessage(trimmed)
                .setTimeStamp(WCM_NOTE_TIME.format(LocalDateTime.now()))
                .setNoteCreator(Options.WCMNoteOrigin.Scheduler)
                .setUserName(approverName != null ? approverName : "")
                .build();
        notesBuilder.addNotesHistory(returnNote);
        clientDataBuilder.setNotesData(notesBuilder.build());

        return workspaceData.toBuilder().setWsId(workspaceId).setClientData(clientDataBuilder.build()).build();
    }

    /**
     * Accepts only the Submitted and SchedulerWorks states. From Submitted it takes ownership,
     * moves to state 3 and reloads the data so the note merges into the new version. A reason is
     * then persisted, with failures only logged. Next the state is set to 4, and a final ownership
     * call, logged as a release, may fail without undoing that.
     */
    @Override
    public boolean returnWorkspace(HttpServletRequest request, Integer workspaceId, String returnReason, Annotation annotation) throws ApiException {
        logger.debug("returnWorkspace - start for workspaceId={}, hasReturnReason={}", workspaceId, StringUtils.isNotBlank(returnReason));

        try {
            Workspace.WorkspaceData workspaceData = loadWorkspaceDataForScheduler(request, workspaceId);
            Workspace.WSState currentState = workspaceData.getWsState();
            if (currentState != Workspace.WSState.WSStateSubmitted && currentState != Workspace.WSState.WSStateSchedulerWorks) {
                String displayState = WorkspaceStateDisplayNames.toDisplayLabel(currentState);
                logger.warn("Cannot return workspace {} - current state is {} ({}), expected Approver Work",
                        workspaceId, currentState, displayState);
                throw new ApiException(HttpStatus.BAD_REQUEST, "Workspace is not in Approver Work state. Current state: " + displayState);
            }

            final int stateSchedulerWorks = 3;
            final int stateReturned = 4;
            List<Attr> annotationAttrs = annotation == null ? Collections.emptyList() : annotation.getAttrs();

            Workspace.WSState initialState = currentState;
            if (initialState == Workspace.WSState.WSStateSubmitted) {
                workspaceTakeOwnership(request, workspaceId, annotationAttrs, ClientRole.Scheduler);
                setRequestStateWorkspace(request, workspaceId, stateSchedulerWorks, ClientRole.Scheduler);
                if (StringUtils.isNotBlank(returnReason)) {
                    workspaceData = loadWorkspaceDataForScheduler(request, workspaceId);
                }
            }

            if (StringUtils.isNotBlank(returnReason)) {
                if (initialState == Workspace.WSState.WSStateSchedulerWorks) {
                    try {
                        workspaceTakeOwnership(request, workspaceId, annotationAttrs, ClientRole.Scheduler);
                    } catch (ApiException e) {
                        logger.debug("Take ownership before persisting return note (often already held after UI Start Review): {}", e.getMessage());
                    }
                }
                Workspace.WorkspaceData merged = mergeReturnReasonIntoClientData(workspaceData, returnReason, workspaceId);
                if (merged != null) {
                    try {
                        workspaceUpdateInternal(request, workspaceId, ByteBuffer.wrap(merged.toByteArray()),
                                ClientRole.Scheduler, "returnWorkspace.updateClientData", false);
                    } catch (ApiException e) {
                        logger.warn("Could not persist return reason on workspace {} (return will still complete): {}", workspaceId, e.getMessage());
                    }
                }
            }

            setRequestStateWorkspace(request, workspaceId, stateReturned, ClientRole.Scheduler);
            try {
                workspaceTakeOwnership(request, workspaceId, annotationAttrs, ClientRole.Scheduler);
            } catch (ApiException e) {
                logger.warn("Workspace release ownership failed for {} (state was already updated): {}", workspaceId, e.getMessage());
            }
            return true;
        } catch (InvalidProtocolBufferException e) {
            logger.error("Error parsing workspace data for workspaceId={}", workspaceId, e);
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Error processing workspace data: " + e.getMessage());
        }
    }

    /**
     * Writes the token into params.uid, changing the caller's object. rc 1 and rc 44 both count as
     * success; forbidden codes give 403 and others 500.
     */
    @Override
    public WorkspaceListResponse getWorkspaces(HttpServletRequest request, WorkspaceListExParameters params) throws ApiException {
        logger.debug("getWorkspaces -  start ");
        params.uid = tryGetTokenFromRequest(request);

        WorkspaceListResponse resp = null;
        try {
            resp = workspacesDefinitionClient.IDL_WorkspaceListEx(params);
        } catch (TException e) {
            handleExceptions("getWorkspaces", e);
        }

        if (resp == null || !resp.isSetRc()) {
            logger.warn("getWorkspaces returned null response or no rc");
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Failed to retrieve workspaces");
        }
        int rc = resp.getRc();
        if (rc != 1 && rc != 44) {
            if (isWorkspaceForbiddenRc(rc)) {
                logger.warn("getWorkspaces forbidden rc={}", rc);
                throw new ApiException(HttpStatus.FORBIDDEN, "User is not authorized to perform this operation");
            }
            logger.warn("getWorkspaces returned non-success rc={}", rc);
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                    "Failed to retrieve workspaces (rc=" + rc + ")");
        }

        // Partial page: rc 44 means more rows exist beyond the requested limit.
        if (rc == 44) {
            logger.info("getWorkspaces returned partial results; more rows exist beyond requested limit={}",
                    params.getRecordsLimit());
        }

        logger.debug("getWorkspaces - end  rc={}", rc);
        return resp;
    }

    /**
     * A false result, or a Thrift error turned into an exception by handleExceptions, never
     * reaches the success return; false gives 404.
     */
    @Override
    public boolean deleteWorkspace(HttpServletRequest request, Integer workspaceId) throws ApiException {
        logger.debug("deleteWorkspace - start for workspaceId={}", workspaceId);
        String token = tryGetTokenFromRequest(request);
        boolean isSucceeded = false;
        try {
            isSucceeded = workspacesDefinitionClient.IDL_WorkspaceDelete(token, workspaceId, ClientRole.Requester);
        } catch (TException e) {
            logger.error("Failed to delete workspace with Id={}", workspaceId, e);
            handleExceptions("deleteWorkspace", e);
        }
        if (!isSucceeded) {
            logger.warn("Workspace delete failed for workspaceId={}", workspaceId);
            throw new NotFoundException("Workspace with Id '" + workspaceId + "' not found or could not be deleted");
        }
        logger.debug("deleteWorkspace - successfully deleted workspaceId={}", workspaceId);
        return true;
    }
    /**
     * Any missing response or rc other than 1 gives 400, with the rc in the message.
     */
    @Override
    public WorkspaceSetRequestStateResponse setRequestStateWorkspace(HttpServletRequest request, Integer workspaceId, Integer state, ClientRole clientRole) throws ApiException {
        logger.debug("setRequestStateWorkspace - start for workspaceId={}, state={}", workspaceId, state);
        WorkspaceSetRequestStateResponse resp = null;
        String token = tryGetTokenFromRequest(request);
        try {
            resp = workspacesDefinitionClient.IDL_WorkspaceSetRequestState(token, workspaceId, state, clientRole);
        } catch (TException e) {
            logger.error("Failed to update state {} workspace with Id={}", state, workspaceId, e);
            handleExceptions("setRequestStateWorkspace", e);
        }
        if (resp == null || !resp.isSetRc() || resp.getRc() != 1) {
            logger.debug("setRequestStateWorkspace returned rc:{} for workspaceId={}",
                    resp == null ? null : resp.getRc(), workspaceId);
            throw new ApiException(HttpStatus.BAD_REQUEST,
                    "Workspace '" + workspaceId + "' set request state failed, rc=" + (resp == null ? null : resp.getRc()));
        }
        logger.debug("setRequestStateWorkspace - end workspaceId={}, state={}, rc={}", workspaceId, state, resp.getRc());
        return resp;
    }

    /**
     * Acts for the given role with the annotation attributes and false as the last flag; failure
     * gives 400.
     */
    @Override
    public TRCResponse workspaceTakeOwnership(HttpServletRequest request, Integer workspaceId, List<Attr> annotationAttrs, ClientRole clientRole) throws ApiException {
        logger.debug("workspaceTakeOwnership - start for workspaceId={}, clientRole={}", workspaceId, clientRole);
        TRCResponse resp = null;
        String token = tryGetTokenFromRequest(request);
        try {
            resp = workspacesDefinitionClient.IDL_WorkspaceTakeOwnership(token, workspaceId, annotationAttrs, clientRole, false);
        } catch (TException e) {
            logger.error("Failed to take ownership of workspace with Id={}", workspaceId, e);
            handleExceptions("workspaceTakeOwnership", e);
        }
        if (resp == null || !resp.isSetRc() || resp.getRc() != 1) {
            logger.debug("workspaceTakeOwnership returned rc:{} for workspaceId={}",
                    resp == null ? null : resp.getRc(), workspaceId);
            throw new ApiException(HttpStatus.BAD_REQUEST,
                    "Workspace '" + workspaceId + "' take ownership failed, rc=" + (resp == null ? null : resp.getRc()));
        }
        logger.debug("workspaceTakeOwnership - end workspaceId={}, rc={}", workspaceId, resp.getRc());
        return resp;
    }

    /**
     * Returns the response only for rc 1; anything else gives 400 with the rc.
     */
    @Override
    public WorkspaceVerifyAuthResponse workspaceVerifyAuth(HttpServletRequest request, Integer workspaceId, Integer state) throws ApiException {
        logger.debug("workspaceVerifyAuth - start for workspaceId={}, state={}", workspaceId, state);
        String token = tryGetTokenFromRequest(request);
        WorkspaceVerifyAuthResponse resp = null;
        try {
            resp = workspacesDefinitionClient.IDL_WorkspaceVerifyAuth(token, workspaceId, state);
        }
        catch (TException e) {
            logger.error("Failed to verify auth for workspace with Id={}", workspaceId, e);
            handleExceptions("workspaceVerifyAuth", e);
        }

        if (resp != null && resp.isSetRc() && resp.getRc() == 1) {
            logger.debug("workspaceVerifyAuth - end workspaceId={}, rc={}", workspaceId, resp.getRc());
            return resp;
        }
        logger.debug("workspaceVerifyAuth returned rc:{} for workspaceId={}", resp == null ? null : resp.getRc(), workspaceId);
        throw new ApiException(HttpStatus.BAD_REQUEST, "Workspace '" + workspaceId + "' verify auth failed, rc=" + (resp == null ? null : resp.getRc()));
    }

    /**
     * After acceptance it waits on a handler registered on the WorkspaceCallback service. A
     * timeout throws. A failure carrying conflicts returns them so the caller can choose
     * overrides, a failure without conflicts gives 400 with the translated error, and success
     * returns null. conflictToOverrides must not be null because its size is logged first.
     */
    @Override
    public List<WorkspaceConflict> checkinWorkspace(HttpServletRequest request, Integer workspaceId, List<ConflictToOverride> conflictToOverrides, List<Attr> attrAnnotationDetails, ClientRole clientRole) throws ApiException {
        logger.debug("checkinWorkspace - start workspaceId={}, conflictsToOverride={}, clientRole={}", workspaceId, conflictToOverrides.size(), clientRole);

        String token = tryGetTokenFromRequest(request);
        CallbackResponse resp = null;
        try {
            resp = workspacesDefinitionClient.IDL_WorkspaceCheckIn(token, workspaceId,
                    false,
                    conflictToOverrides,
                    "",
                    attrAnnotationDetails, clientRole);
        }
        catch (TException e) {
            handleExceptions("checkinWorkspace", e);
        }

        if (resp != null && resp.isSetRc() && resp.getRc() == 1) {
            String serverCallbackId = resp.getScid();
            logger.debug("checkinWorkspace - registering callback for workspaceId={}, scid={}", workspaceId, serverCallbackId);
            WorkspaceCheckInCallbackHandler callbackHandler = new WorkspaceCheckInCallbackHandler();
            registerCallback(serverCallbackId, callbackHandler, "WorkspaceCallback");
            boolean isDone = callbackHandler.waitForCallback();
            if (!isDone) {
                logger.warn("checkinWorkspace - timeout waiting for callback, workspaceId={}", workspaceId);
                throw ExceptionHelper.getApiCallBackTimeoutException("Timeout waiting for workspace checkin to complete");
            }

            if (!callbackHandler.isSuccess() && callbackHandler.getConflicts() != null && !callbackHandler.getConflicts().isEmpty()) {
                logger.info("checkinWorkspace - {} conflicts detected for workspaceId={}", callbackHandler.getConflicts().size(), workspaceId);
                return callbackHandler.getConflicts();
            }

            if (!callbackHandler.isSuccess()) {
                String errorMsg = errTrans.translate(callbackHandler.getErrorDetails());
                logger.debug("checkinWorkspace - error for workspaceId={}, error: {}", workspaceId, errorMsg);
                throw new ApiException(HttpStatus.BAD_REQUEST, errorMsg);
            }

            logger.debug("checkinWorkspace - end workspaceId={} success", workspaceId);
            return null;
        }

        logger.debug("Workspace checkin IDL call returned rc:{} for {}", resp == null ? null : resp.getRc(), workspaceId);
        throw new ApiException(HttpStatus.BAD_REQUEST, "Workspace '" + workspaceId + "' checkin failed, rc=" + (resp == null ? null : resp.getRc()));
    }

    /**
     * Creates a request-type workspace in the EndUserWorks state with id 0, leaving the real id to
     * the server. The associated end user is the session's user name, or empty. Returns the new id
     * for rc 1, otherwise 400.
     */
    @Override
    public int addWorkspace(HttpServletRequest request, String workspaceName) throws ApiException {
        logger.debug("addWorkspace - start, workspaceName={}", workspaceName);
        String token = tryGetTokenFromRequest(request);
        String associatedEndUser = getUserNameForSession(request);
        if (associatedEndUser == null) {
            associatedEndUser = "";
        }
        com.zaldetra.ctmem.Workspace.WorkspaceData wsDataProto =
                com.zaldetra.ctmem.Workspace.WorkspaceData.newBuilder()
                        .setWsId(0)
                        .setWsType(Workspace.WSType.WSTypeRequest)
                        .setWsState(Workspace.WSState.WSStateEndUserWorks)
                        .setOwner("")
                        .setAssociatedEndUser(associatedEndUser)
                        .setCreatedTime("")
                        .setUpdatedTime("")
                        .setTransferSideTimestamp("")
                        .setName(workspaceName)
                        .build();
        ByteBuffer wsDataBuffer = ByteBuffer.wrap(wsDataProto.toByteArray());
        WorkspaceCreateResponse resp = null;
        try {
            resp = workspacesDefinitionClient.IDL_WorkspaceCreate(token, wsDataBuffer);
        }
        catch (TException e) {
            handleExceptions("addWorkspace", e);
        }
        if (resp != null && resp.isSetRc() && resp.getRc() == 1) {
            int newWorkspaceId = resp.getWsId();
            logger.debug("addWorkspace - end, new workspaceId={}", newWorkspaceId);
            return newWorkspaceId;
        }
        logger.debug("Workspace create returned rc:{}", resp == null ? null : resp.getRc());
        throw new ApiException(HttpStatus.BAD_REQUEST, "Failed to create workspace, rc=" + (resp == null ? null : resp.getRc()));
    }

    /**
     * Replaces the workspace content as Requester; failure gives 400 with the rc.
     */
    @Override
    public void workspaceContentUpdate(HttpServletRequest request, int workspaceId, List<WorkspaceFolder> folders) throws ApiException {
        logger.debug("workspaceContentUpdate - start workspaceId={}, folders={}", workspaceId, folders.size());
        String token = tryGetTokenFromRequest(request);

        WorkspaceContentUpdateResponse resp = null;
        try {
            resp = workspacesDefinitionClient.IDL_WorkspaceContentUpdate(token, workspaceId, folders, ClientRole.Requester);
        }
        catch (TException e) {
            handleExceptions("workspaceContentUpdate", e);
        }

        if (resp == null || !resp.isSetRc() || resp.getRc() != 1) {
            logger.debug("Workspace content update returned rc:{} for workspaceId={}", resp == null ? null : resp.getRc(), workspaceId);
            throw new ApiException(HttpStatus.BAD_REQUEST, "Failed to update workspace content for workspaceId=" + workspaceId + ", rc=" + (resp == null ? null : resp.getRc()));
        }
        logger.debug("workspaceContentUpdate - end workspaceId={}", workspaceId);
    }

    /**
     * Logs each folder's details, then sends one CheckoutDefault mode per folder; the two lists
     * line up by index. Returns the checkout records for rc 1, otherwise logs the records and
     * folder ids and throws 400.
     */
    @Override
    public List<CheckoutRecord> workspaceContentAdd(HttpServletRequest request, int workspaceId, List<WorkspaceFolder> folders) throws ApiException {
        logger.debug("workspaceContentAdd - start workspaceId={}, folders={}", workspaceId, folders.size());
        for (int i = 0; i < folders.size(); i++) {
            WorkspaceFolder f = folders.get(i);
            logger.info("workspaceContentAdd folder[{}]: id={}, realFolderId={}, checkedOut={}, changeRecord={}, origFolderProps={} bytes, updatedFolderProps={} bytes, jobsData={}, jobsChangeRecord={}, folderLastUpdate='{}', syncChecksum='{}', clientData='{}'",
                    i,
                    f.getId(),
                    f.getRealFolderId(),
                    f.isCheckedOut(),
                    f.getChangeRecord(),
                    f.getOrigFolderProps() != null ? f.getOrigFolderProps().length : "null",
                    f.getUpdatedFolderProps() != null ? f.getUpdatedFolderProps().length : "null",
                    f.getJobsDataSize(),
                    f.getJobsChangeRecordSize(),
                    f.getFolderLastUpdate(),
                    f.getSyncChecksum(),
                    f.getClientData());
        }
        String token = tryGetTokenFromRequest(request);

        WorkspaceContentAddResponse resp = null;
        try {
            List<CheckoutMode> checkoutModes = new ArrayList<>();
            for (int i = 0; i < folders.size(); i++) {
                checkoutModes.add(CheckoutMode.CheckoutDefault);
            }
            resp = workspacesDefinitionClient.IDL_WorkspaceContentAdd(token, workspaceId, folders, checkoutModes, ClientRole.Requester);
        }
        catch (TException e) {
            handleExceptions("workspaceContentAdd", e);
        }

        if (resp == null || !resp.isSetRc() || resp.getRc() != 1) {
            logger.error("Workspace content add failed: rc={}, checkoutRecords={} for workspaceId={}, folders={}",
                    resp == null ? null : resp.getRc(),
                    resp == null ? null : resp.getCheckoutRecords(),
                    workspaceId,
                    folders.stream().map(f -> "realFolderId=" + f.getRealFolderId() + ",id=" + f.getId()).collect(Collectors.toList())
            );
            throw new ApiException(HttpStatus.BAD_REQUEST, "Failed to add workspace content for workspaceId=" + workspaceId + ", rc=" + (resp == null ? null : resp.getRc()));
        }
        logger.debug("workspaceContentAdd - end workspaceId={}", workspaceId);
        return resp.getCheckoutRecords();
    }

    // Update CTM defs cache into ctmsWithParamsMap map
    private synchronized Map<String, CommAdminStructWithCTMParams> getCtmsMapWithParams(HttpServletRequest request) throws ApiException
    {
        // Refresh the cache once the update interval has passed
        logger.trace("getting CTMs definitions from GSR");
        // Refreshes only when more than ctmParamsUpdateInterval milliseconds have passed. For
        // example, with a 60000 ms interval, a last update at 1000 and now at 50000, the elapsed
        // 49000 keeps the cache. Entries are only added or replaced, never removed. A failed fetch
        // leaves the timestamp unchanged, so the next call tries again.
        try {
            long currTime = System.currentTimeMillis();
            if ((currTime - ctmsWithParamsMapLastUpdate) > RunEnvironment.ctmParamsUpdateInterval) {
                logger.debug("more than {} milliseconds pass from the last update - updating CTMs definitions from GSR", RunEnvironment.ctmParamsUpdateInterval);
                ListCTMDefsWithCTMParamsResponse resp = commAdminClient.IDL_ListCTMDefsWithCTMParams(tryGetTokenFromRequest(request));
                for (CommAdminStructWithCTMParams ctm : resp.getCommAdminVec()) {
                    logger.trace("new ctm {}", ctm.dataCenter);
                    ctmsWithParamsMap.put(ctm.dataCenter, ctm);
                }
                ctmsWithParamsMapLastUpdate = System.currentTimeMillis();
            }
        }
        catch (Exception e) {
            logger.error("error updating ctmsWithParamsMap cache. exc:{}", e.getMessage());
            throw ExceptionHelper.getApiException(e, "");
        }

        return ctmsWithParamsMap;
    }

    /**
     * Reads the start day from the cached parameters; a server missing from the cache gives 404.
     */
    @Override
    public int getCtmsStartDay(HttpServletRequest request, String ctmName) throws ApiException
    {
        CommAdminStructWithCTMParams ctm = getCtmsMapWithParams(request).get(ctmName);
        Integer ans = ctm == null ? null : (int) ctm.getNStartDayOfTheWeek();
        if (ans == null) {
            String msg = "Failed getting server start day as server " + ctmName + " was not found";
            logger.error(msg);
            throw new NotFoundException(msg);
        }
        return ans;
    }

    /**
     * One value per cached server, in the map's iteration order, without server names.
     */
    @Override
    public List<Integer> getAllCtmsStartDay(HttpServletRequest request) throws ApiException
    {
        Map<String, CommAdminStructWithCTMParams> allCtms = getCtmsMapWithParams(request);
        if (allCtms == null) {
            String msg = "Failed getting servers parameters";
            logger.error("Failed getting servers parameters");
            throw new NotFoundException("Failed getting servers parameters");
        }
        return allCtms.values().stream().map(ctm -> (int) ctm.getNStartDayOfTheWeek()).collect(Collectors.toList());
    }

    /**
     * True only when the server's uppercase parameter is exactly 1.
     */
    @Override
    public boolean getCtmsIsDataCenterUpperCase(HttpServletRequest request, String ctmName) throws ApiException
    {
        return "1".equals(getCtmsMapWithParams(request).get(ctmName).getSUppercase());
    }

    @Override
    public List<Boolean> getAllCtmsIsDataCenterUpperCase(HttpServletRequest request) throws ApiException
    {
        // One flag per cached server, in the same order as getAllCtmsStartDay.
        Map<String, CommAdminStructWithCTMParams> allCtms = getCtmsMapWithParams(request);
        if (allCtms == null) {
            String msg = "Failed getting servers parameters";
            logger.error("Failed getting servers parameters");
            throw new NotFoundException("Failed getting servers parameters");
        }
        return allCtms.values().stream().map(ctm -> "1".equals(ctm.getSUppercase())).collect(Collectors.toList());
    }

    /**
     * Tokenless parameters are sent with an empty token; others use the request's token when it
     * has one. A non-tokenless parameter without a token returns null without a call.
     * PARAMETER_NOT_FOUND gives 404 and USER_NOT_FOUND an ApiException; any other exception is
     * logged and returns null.
     */
    @Override
    public String getSystemConfigurationParamValue(SystemParameter systemParameter, HttpServletRequest request) throws ApiException
    {
        try {
            logger.debug("getting param value for {} type {}", systemParameter.name(), systemParameter.type());
            String token = (!systemParameter.isTokenless() && isRequestHasToken(request)) ? tryGetTokenFromRequest(request) : "";
            String val = null;
            if ((systemParameter.isTokenless()) || StringUtils.isNotEmpty(token)) {
                val = systemConfigClient.IDL_GetSystemParameterValue(token, systemParameter.type(), systemParameter.name());
                logger.debug("value for param {} is {}", systemParameter.name(), val);
            }
            else {
                // in 1st call token might not be available since bootstrap process is on going
                logger.info("no token found, can't get value for param " + systemParameter.name() + ", valid on the 1st call, during system initialization");
            }
            return val;
        }
        catch (USER_NOT_FOUND e) {
            throw ExceptionHelper.getApiException(e, "", false);
        }
        catch (PARAMETER_NOT_FOUND notFoundEx) {
            // We should return not found (code 404) to client in this case
            String errorMsg = String.format("EM System Parameter of type '%s' is not found: '%s'", systemParameter.type(), systemParameter.name());
            logger.error(errorMsg);
            throw new ApiException(HttpStatus.NOT_FOUND, errorMsg);
        }
        catch (Exception e) {
            logger.warn("error getting value for param " + systemParameter.name() + ", valid on the 1st call, during system initialization", e);
            return null;
        }
    }

    @Override
    public String getSystemConfigurationParamValue(SystemParameter systemParameter) throws ApiException
    {
        // Calls the request variant with a null request, so only parameters that need no token get
        // a value.
        logger.debug("getSystemConfigurationParamValue without token. name={}, type={}", systemParameter.name(), systemParameter.type());
        return getSystemConfigurationParamValue(systemParameter, null);
    }

    /**
     * WCM counts as active when its add-on status is ENABLED or TRIAL_ON.
     */
    @Override
    public boolean hasWCMActivated(HttpServletRequest request) throws ApiException
    {
        logger.debug("starting hasWCMActivated");
        ADD_ON_STATUS_ENUM status = getAddOnStatus("WCM", tryGetTokenFromRequest(request));
        return status == ADD_ON_STATUS_ENUM.ENABLED || status == ADD_ON_STATUS_ENUM.TRIAL_ON;
    }

    /**
     * Returns the raw add-on status; Thrift errors become ApiException.
     */
    @Override
    public ADD_ON_STATUS_ENUM getAddOnStatus(String addOnCodeName, String uid) throws ApiException
    {
        logger.debug("EMSystemConfiguration.Client IDL_AddOnInfo is invoked for add on {}", addOnCodeName);
        AddOnInfoResponse resp;
        try {
            resp = systemConfigClient.IDL_AddOnInfo(uid, addOnCodeName);
        }
        catch (TException e) {
            throw ExceptionHelper.getApiException(e, "");
        }
        return resp.status;
    }

    /**
     * Asks for all distinct values of a field with no practical limit. rc 1 returns them as an
     * array; any other result becomes an error naming the server, table and field.
     */
    @Override
    public String[] getDBValues(HttpServletRequest request, String ctmName, String tableName, String fieldName) throws ApiException
    {

        try {
            logger.debug("getDBValues called.");

            logger.debug("send GetDBValuesForField request");
            GetDBValuesResponse resp = systemInfoClient.IDL_GetDBValuesForField(tryGetTokenFromRequest(request), ctmName, tableName, fieldName, Integer.MAX_VALUE);
            logger.debug("GetDBValuesForField request was sent");

            if (resp.isSetRc() && resp.getRc() == 1) {
                logger.debug("GetDBValuesForField result: " + resp);
                return resp.values.toArray(new String[]{});
            }
            else {
                throw new Exception("Error getting values from database for CTM: " + ctmName + ", table: " + tableName + ", field: " + fieldName + ". Error: " + resp);
            }
        }
        catch (Exception e) {
            throw ExceptionHelper.getApiException(e, "");
        }
    }

    /**
     * Returns the active net name of the first status entry whose server name matches, ignoring
     * case, or null when none matches.
     */
    @Override
    public String getActiveNetsDetailsForCtm(HttpServletRequest request, String ctm) throws Exception
    {
        logger.debug("getting active net");
        // ask GSR for the name of active net (per ctm)
        GetCommunicationStatusResponse commaStatArr = ctmRepositoryClient.IDL_GetCommunicationStatus(tryGetTokenFromRequest(request));
        if (commaStatArr.getCtmsStatusSize() > 0) {
            for (CTMCommStatusStruct commDetails : commaStatArr.getCtmsStatus()) {
                if (ctm.equalsIgnoreCase(commDetails.getName())) {
                    logger.debug("active net found (belong to ctm: {}):{}", commDetails.getName(), commDetails.getActNetName());
                    return commDetails.getActNetName();
                }
                else {
                    logger.trace("current active net in check (belong to ctm: {}):{}", commDetails.getName(), commDetails.getActNetName());
                }
            }
        }
        else {
            logger.warn("no active net was found");
        }
        return null;
    }

    /**
     * Joins active net, server and order id with slashes, for example NET1/srv/0001a; jobAction
     * later reads the server back as the second segment. An unknown server throws.
     */
    @Override
    public String getJobKey(HttpServletRequest request, String ctmName, String orderId) throws Exception
    {
        String activeNet = getActiveNetsDetailsForCtm(request, ctmName);
        if (activeNet == null) {
            logger.warn("activeNet is null for ctm:{}", ctmName);
            throw new Exception("Control-M Server " + ctmName + " not found");
        }
        String jobKey = String.format("%s/%s/%s", activeNet, ctmName, orderId);
        logger.debug("job key is {}", jobKey);
        return jobKey;
    }

    /**
     * Not supported by this client; callers get UnsupportedOperationException.
     */
    @Override
    public String getGsrContextName()
    {
        throw new UnsupportedOperationException("getGsrContextName not implemented in Thrift");
    }

    /**
     * Sends with sync set, so poll responses are followed until a final answer or the action's
     * timeout.
     */
    @Override
    public String sendSyncCmsRequest(HttpServletRequest request, String xmlReq) throws Exception
    {
        return sendCmsRequest(request, xmlReq, true);
    }
    		
	/**
	 * Picks the run number for the job output. Counter 0 matches any index; counter n matches n
	 * with optional leading zeros, so 2 matches 00002 but not 12. The last match wins and is
	 * padded to five digits, so 7 becomes 00007. No match gives 500 naming the job as
	 * server:order, taken from the key after its first segment.
	 */
	String getExecutionNumberAccordingToOutputList(HttpServletRequest request, String jobId, String jobKey, long rerunCounter, Annotation annotation) throws Exception {
		logger.debug("get getExecutionNumberAccordingToOutputList job {} rerun {}", jobKey, rerunCounter);
		CallbackResults results = jobAction(tryGetTokenFromRequest(request), jobKey, JobActions.ECS_SYSOUT_LIST, "", annotation);
		String outData = results.getMessage();
		logger.debug("MSG:"+outData);
		if (StringUtils.isEmpty(outData)) {
			JobLogParser.checkActionResults("get job output for", jobId, results);
		}
		
		String rerunStr = null;
		if(CallbackResults.Status.ok == results.getStatus()) {
			String index = rerunCounter==0?"\\d+":("0*"+rerunCounter); // 0 ->\d+;  2->0*2
			Pattern patType = Pattern.compile("<Index>("+index+")</Index>");
			logger.debug("searching for rerun index {}", patType);
			Matcher match  = patType.matcher(outData);		
			int i=0;
			// keeps the last matching index
			for (;match.find();rerunStr = match.group(match.groupCount()), logger.debug("{} - found <index>  {}", ++i, rerunStr)) {
			}
			if (rerunStr==null) {
				logger.info("job count {} for job {} not found", rerunCounter, jobKey);
				throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "job " + jobKey.replaceFirst("^.+?/", "").replace("/", ":") + ", rerun " + (rerunCounter==0?"":rerunCounter+" ")+ "not found");
			} else {
				rerunStr = StringUtils.leftPad(rerunStr, 5, '0');
			}

			logger.debug("taken value entry {} run number = {} (most of the time it is the same)", i-1, rerunCounter);				
		} else {
			logger.warn("error getting output list for job {}. {}", rerunCounter, outData);
			throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, outData);
		}		
		return rerunStr;		
	}	
	
	/**
	 * A FAILURE with rc 30 becomes a service-unavailable exception. Other FAILUREs are only
	 * logged, so the result comes back as failed without a callback. Accepted actions register a
	 * handler and wait, and a timeout throws. Other Thrift exceptions propagate.
	 */
	CallbackResults jobAction(String gsrToken, String jobKey, JobActions jobAction, String actionParam, Annotation annotation) throws Exception  {
		logger.trace("requesting data {} for job={}", jobAction.toString(), jobKey);
        String ctmName = jobKey.split("/")[1];
		GuiCallbackHandlerChunkAware gcb = null;
		JobActionEnhancedResponse actionResult = null;
		try {
			actionResult = doAction(gsrToken,ctmName,jobKey,jobAction,actionParam, annotation.getAttrs());
		}
		catch (FAILURE e) {
			logger.warn("Error call job action {}, msg:{}", jobAction, e.getMsg()!=null?e.getMsg():e.getMessage());
			if (e.getRc() == 30) {
				throw ExceptionHelper.getApiServiceUnavailableException(e.getMsg());
			}
		}
		logger.debug("IDL_JobActionEnhanced call ended, waiting for result");
		if (actionResult != null && actionResult.getRc() == 1) {
			gcb = new GuiCallbackHandlerChunkAware();
			registerCallback(actionResult.scid, gcb);
			boolean isDone = gcb.waitForAsyncActionToFinish();
			logger.debug("IDL_JobActionEnhanced finished wating for result from callback instance gsb, gcb.isOk()=" + gcb.isOk());
			logger.trace("IDL_JobActionEnhanced {}  big_msg:"+gcb.getData(), jobAction);	
			if (!isDone) {
				logger.debug("Thrift callback return an error: {}, data: {}", gcb.getError(), gcb.getData());
				throw ExceptionHelper.getApiCallBackTimeoutException("Error waiting for action "+jobAction+" to end.");
			}
		} else {
			logger.warn("error calling IDL_JobActionEnhanced:{}, returned rc {}", jobAction, actionResult==null?"actionResult==null":actionResult.getRc());
		}
		return getCallbackResultByCallback(gcb);
	}
	
	/**
	 * @param gsrToken gsr token
	 * @param ctmName ctm name
	 * @param jobKey job Key
	 * @param jobAction job action
	 * @param actionParam job action param
	 * @return job action response
	 */
	JobActionEnhancedResponse doAction(String gsrToken, String ctmName, String jobKey, JobActions jobAction, String actionParam, List<Attr> attrAnnotationDetails) throws FAILURE, USER_NOT_FOUND, USER_NOT_AUTHORIZED, TException {
		logger.debug("calling thrift method IDL_JobActionEnhanced");
		// Kept separate from jobAction so the raw IDL call can be replaced on its own; it adds
		// nothing but logging.
		return ctmRepositoryClient.IDL_JobActionEnhanced(gsrToken, ctmName, jobKey, jobAction, actionParam, attrAnnotationDetails);
	}

	/**
	 * Needs three remote steps: the job key, the output list to resolve the five-digit run number,
	 * and the output itself for that run. The results are checked by JobLogParser before the
	 * message is returned.
	 */
	@Override
	public String getJobOutput(HttpServletRequest request, String ctmName, String orderId, long rerunCounter, Annotation annotation) throws Exception {
		logger.trace("ThriftClient: getJobOutput");
		String jobId = ctmName+":"+orderId;
		String jobKey = getJobKey(request, ctmName, orderId);
		String rerunCounterStr = getExecutionNumberAccordingToOutputList(request, jobId, jobKey, rerunCounter, annotation);
		logger.debug("getJobOutput using run number {}", rerunCounterStr);
		CallbackResults results = jobAction(tryGetTokenFromRequest(request), jobKey, JobActions.ECS_SYSOUT, rerunCounterStr, annotation);
		JobLogParser.checkActionResults("get job output for", jobId, results);
		return results.getMessage();
	}

	/**
	 * Asks for the log with parameter 1 and checks the results like getJobOutput.
	 */
	@Override
	public String getJobLog(HttpServletRequest request, String ctmName, String orderId, Annotation annotation) throws Exception {
		logger.trace("ThriftClient: getJobOutput");
		String jobKey = getJobKey(request, ctmName, orderId);
		CallbackResults results = jobAction(tryGetTokenFromRequest(request), jobKey, JobActions.ECS_LOG, Long.toString(1), annotation);
		String jobId = ctmName + ":" + orderId;
		JobLogParser.checkActionResults("get job log for", jobId, results);
		return results.getMessage();
	}

	/**
	 * Returns the server response; failures are turned into exceptions by handleExceptions, so
	 * null is returned only if the server itself returns null.
	 */
	@Override
	public GetJobActiveServicesDependenciesResponse getJobActiveServicesDependencies(HttpServletRequest request, String ctmName, String orderId, Annotation annotation) throws Exception {
		logger.info("ThriftClient: getJobActiveServicesDependencies");
		String jobKey = getJobKey(request, ctmName, orderId);
		logger.debug("get job service dependencies for jobKey: {}", jobKey);
		GetJobActiveServicesDependenciesResponse response = null;
		try {
			response = servicesRepositoryClient.IDL_GetJobActiveServicesDependencies(tryGetTokenFromRequest(request), jobKey, "");
		} catch (Exception e) {
			handleExceptions("getJobActiveServicesDependencies", e);
		}
		return response;
	}

	/**
	 * The job action wrappers below share one pattern: resolve the key from server and order id,
	 * then run jobAction with the matching action and return its CallbackResults unchecked.
	 */
	@Override
     public CallbackResults killJob(HttpServletRequest request, String ctmName, String orderId, Annotation annotation) throws Exception {
		logger.trace("ThriftClient: killJob");
        String jobKey = getJobKey(request,ctmName,orderId);
		return jobAction(tryGetTokenFromRequest(request), jobKey, JobActions.ECS_KILL, "", annotation);
	}

	@Override
	public CallbackResults restartJob(HttpServletRequest request, String ctmName, String orderId, String restartParms, Annotation annotation) throws Exception {
		logger.trace("ThriftClient: restartJob");
		String jobKey = getJobKey(request,ctmName,orderId);
		return jobAction(tryGetTokenFromRequest(request), jobKey, JobActions.ECS_RESTART, restartParms, annotation);
	}

	@Override
	public CallbackResults bypassOptionRun(HttpServletRequest request, String ctmName, String orderId, String bypassAttributesStr, Annotation annotation) throws Exception {
		// The bypass attributes string goes to the server as the action parameter unchanged.
		logger.trace("ThriftClient: bypassOptionRun");
		logger.debug("ThriftClient: bypassOptionRun bypassAttributesStr {}",bypassAttributesStr);
		String jobKey = getJobKey(request,ctmName,orderId);
		return jobAction(tryGetTokenFromRequest(request), jobKey, JobActions.ECS_BYPASS, bypassAttributesStr, annotation);
	}

	@Override
	public CallbackResults deleteJob(HttpServletRequest request, String ctmName, String orderId, Annotation annotation) throws Exception {
		logger.trace("ThriftClient: deleteJob");
		String jobKey = getJobKey(request,ctmName,orderId);
		return jobAction(tryGetTokenFromRequest(request), jobKey, JobActions.ECS_DELETE, "", annotation);
	}

	@Override
	public CallbackResults undeleteJob(HttpServletRequest request, String ctmName, String orderId, Annotation annotation) throws Exception {
		logger.trace("ThriftClient: undeleteJob");
		String jobKey = getJobKey(request,ctmName,orderId);
		return jobAction(tryGetTokenFromRequest(request), jobKey, JobActions.ECS_UNDELETE, "", annotation);
	}

	@Override
	public CallbackResults holdJob(HttpServletRequest request, String ctmName, String orderId, Annotation annotation) throws Exception {
		logger.trace("ThriftClient: holdJob");
		String jobKey = getJobKey(request,ctmName,orderId);
		return jobAction(tryGetTokenFromRequest(request), jobKey, JobActions.ECS_HOLD, "", annotation);
	}

	@Override
	public CallbackResults confirmJob(HttpServletRequest request, String ctmName, String orderId, Annotation annotation) throws Exception {
		logger.trace("ThriftClient: confirmJob");
		String jobKey = getJobKey(request,ctmName,orderId);
		return jobAction(tryGetTokenFromRequest(request), jobKey, JobActions.ECS_CONFIRM, "", annotation);
	}

	@Override
	public CallbackResults setJobStatusToOk(HttpServletRequest request, String ctmName, String orderId, Annotation annotation) throws Exception {
		logger.trace("ThriftClient: setJobStatusToOk");
		String jobKey = getJobKey(request,ctmName,orderId);
		return jobAction(tryGetTokenFromRequest(request), jobKey, JobActions.ECS_FORCE_OK, "", annotation);
	}

	@Override
	public CallbackResults freeJob(HttpServletRequest request, String ctmName, String orderId, Annotation annotation) throws Exception {
		logger.trace("ThriftClient: freeJob");
		String jobKey = getJobKey(request,ctmName,orderId);
		return jobAction(tryGetTokenFromRequest(request), jobKey, JobActions.ECS_FREE, "", annotation);
	}

	@Override
	public CallbackResults rerunJob(HttpServletRequest request, String ctmName, String orderId, Annotation annotation) throws Exception {
		logger.trace("ThriftClient: rerunJob");
		String jobKey = getJobKey(request,ctmName,orderId);
		return jobAction(tryGetTokenFromRequest(request), jobKey, JobActions.ECS_RERUN, "", annotation);
	}

	/**
	 * A null handler, meaning the action never started, gives failed. Otherwise ok maps to ok,
	 * error 5319 maps to jobIdNotFound and anything else to unexpectedError; the message is the
	 * handler's data.
	 */
	private CallbackResults getCallbackResultByCallback (GuiCallbackHandlerChunkAware cbData) {
		CallbackResults result = new CallbackResults();
		CallbackResults.Status status = CallbackResults.Status.failed;
		
		if (cbData != null) {
			result.setMessage(cbData.getData());
			status = cbData.isOk()? CallbackResults.Status.ok : (!cbData.isOk() && cbData.getError()==5319)?CallbackResults.Status.jobIdNotFound:CallbackResults.Status.unexpectedError;
		}
		result.setStatus(status);
		return result;
	}
	
	/**
	 * Reads the current active job and logs fields that differ from the request. The listed
	 * repeated fields are cleared before merging because a protobuf merge appends to repeated
	 * fields; with steps a,b stored and c sent, the result is c rather than a,b,c. A listed field
	 * that the request omits ends up empty. The merged job is sent and the callback status must be
	 * 1.
	 */
	@Override
	public void modifyJob(Jobdata.JobData jobProtobuf, OrderData od, HttpServletRequest request, Annotation annotation) throws ApiException {
		try {
			
			List<String> outMsgs = new ArrayList<>();
			GetPBJobResponse resp = getJobDetailsFromGsr(request, od.getDataCenter(), od.getOrderId(), outMsgs);
			if(resp == null) {
				throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, translateError(outMsgs, od.getDataCenter(), od.getOrderId()));
			}
			Jobdata.JobData currJobData;
			try {
				currJobData = Jobdata.JobData.parseFrom(resp.getPbJob());
				logger.debug("getting active job: {}", currJobData.toString());
			} catch (InvalidProtocolBufferException e) {
				throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,"InvalidProtocolBufferException: message:" + e.getMessage());
			}
			// check difference
			Map<Descriptors.FieldDescriptor, Object> currMap = currJobData.getAllFields();
			Map<Descriptors.FieldDescriptor, Object> modifyMap = jobProtobuf.getAllFields();
			Set<Map.Entry<Descriptors.FieldDescriptor, Object>> curSet = currMap.entrySet();
			Set<Map.Entry<Descriptors.FieldDescriptor, Object>> modifySet = modifyMap.entrySet();
			Set<Map.Entry<Descriptors.FieldDescriptor, Object>> difference = new HashSet<>(curSet);
			difference.removeAll(modifySet);
			for (Map.Entry<Descriptors.FieldDescriptor, Object> entry : difference) {
				logger.debug(entry.getKey().getName() + " " + entry.getValue().toString());
			}   // end check difference

			// clear repeated fields, since merge appends to repeated fields instead of replacing them
			Jobdata.JobData currJobDataCleared = Jobdata.JobData.newBuilder(currJobData)
					.clearStep()
					.clearInCondition()
					.clearOutCondition()
					.clearSetVar()
					.clearControlResource()
					.clearQuantitativeResource()
					.clearCapture()
					.clearShout()
					.build();

			Jobdata.JobData jobDataToSet = Jobdata.JobData.newBuilder(currJobDataCleared)
					.mergeFrom(jobProtobuf)
					.build();

			ByteBuffer pbBuffer = ByteBuffer.wrap(jobDataToSet.toByteArray());
			CTMRepoActionResponse response = ctmRepositoryClient.IDL_SetPBJobDetails(tryGetTokenFromRequest(request), od.getDataCenter(), pbBuffer, annotation.getAttrs());
			
			GuiCallbackHandler myTcb = syncWaitForCallback(response.scid, "Error waiting for job " + jobProtobuf.getJobName() + " to be modified.");
			if (myTcb.get_status() != 1) {
				logger.warn("job {} was NOT modified. msg:\"{}\", bigMsg:\"{}\"", jobProtobuf.getJobName(), myTcb.get_msg(), myTcb.get_bigMsg());
				throw ExceptionHelper.getApiException(myTcb.get_msg());
			}
			logger.debug("job {} was successfully modified ", jobProtobuf.getJobName());
		} catch (FAILURE e) {
			logger.error("Error modifying job", e);
			throw ExceptionHelper.getApiException(e, "Error modifying job");
		} catch (USER_NOT_FOUND e) {
			logger.error("Error modifying job", e);
			throw ExceptionHelper.getApiException(e, "Error modifying job");
		} catch (USER_NOT_AUTHORIZED e) {
			logger.error("Error modifying job", e);
			throw ExceptionHelper.getApiException(e, "Error modifying job");
		} catch (TException e) {
			logger.error("Error modifying job", e);
			throw ExceptionHelper.getApiException(e, "Error modifying job");
		} catch (Exception e) {
			logger.error("Error modifying job", e);
			throw ExceptionHelper.getApiException(e, "Error modifying job");
		}
	}

	/**
	 * The comment is updated only when one is given, and the severity only when an urgency is
	 * given. Utils.existenceOfAlertId then checks the response against the requested ids.
	 */
	@Override
	public String modifyAlert(AlertParam alertData, HttpServletRequest request, Annotation annotation) throws ApiException {
		validateAlertBody(alertData);
		try {
			String comment = "";
			boolean shouldUpdateNotes = false;
			if(alertData.getComment() != null){
				shouldUpdateNotes = true;
				comment = alertData.getComment();
				logger.debug("modify comment alert {}", comment);
			}
			AlertSeverity severity = AlertSeverity.SEVERITY_UNDEF;
			boolean shouldUpdateSeverity = false;
			if(alertData.getUrgency() != null) {
				shouldUpdateSeverity = true;
				severity = setUrgency(alertData);
				logger.debug("modify severity alert {}", severity);
			}
			UpdateAlertsResponse updateAlertsResponse = alertsManagerClient.IDL_UpdateAlerts(tryGetTokenFromRequest(request), alertData.getAlertIds(), shouldUpdateSeverity, severity,
					shouldUpdateNotes, comment, annotation.getAttrs(), "");
			Utils.existenceOfAlertId(alertData.getAlertIds(), updateAlertsResponse);
			return "alert was successfully modified ";
		} catch (TException e) {
			throw ExceptionHelper.getApiException(e, "Error modifying alert");
		}
	}

	/**
	 * CRITICAL maps to SEVERITY_VERY_URGENT; URGENT and NORMAL map to their namesakes.
	 */
	private AlertSeverity setUrgency(AlertParam alertData) throws ApiException {
		switch (alertData.getUrgency()) {
			case URGENT:
				return AlertSeverity.SEVERITY_URGENT;
			case NORMAL:
				return AlertSeverity.SEVERITY_NORMAL;
			case CRITICAL:
				return AlertSeverity.SEVERITY_VERY_URGENT;
			default:
				throw new ApiException(HttpStatus.BAD_REQUEST, "urgency value not found, can be only one of the following values -  Normal, "
						+ " Urgent, "
						+ " Critical");
		}
	}

	/**
	 * Requires at least one alert id and at least one of urgency or comment.
	 */
	private void validateAlertBody(AlertParam alertData) throws ApiException {
		if(alertData.getAlertIds() == null || alertData.getAlertIds().isEmpty()){
			throw new ApiException(HttpStatus.BAD_REQUEST,"alertIds cannot be empty");
		}
		if(alertData.getUrgency() == null && alertData.getComment() == null) {
			throw new ApiException(HttpStatus.BAD_REQUEST,"urgency or comment must be set");
		}
	}

	@Override
	public String modifyAlertState(AlertStatusParam alertStatusData, HttpServletRequest request, Annotation annotation) throws ApiException	{
		// Validates and maps the status before any remote call, then checks the returned ids like
		// modifyAlert.
		validateAlertStatusBody(alertStatusData);
		AlertOperation setAlertOperation = setAlertOperation(alertStatusData);
		logger.debug("modify Status alertState {}", setAlertOperation);
		try {
			UpdateAlertsResponse updateAlertsStateResponse = alertsManagerClient.IDL_UpdateAlertsState(tryGetTokenFromRequest(request), setAlertOperation, alertStatusData.getAlertIds(), annotation.getAttrs(), "");
			Utils.existenceOfAlertId(alertStatusData.getAlertIds(), updateAlertsStateResponse);
			return "job was successfully modified ";
		} catch (TException e) {
			throw ExceptionHelper.getApiException(e, "Error modifying alert");
		}
	}

	/**
	 * NEW maps to OP_UNNOTICE, REVIEWED to OP_NOTICE, CLOSED to OP_HANDLE and UNDEFINED to
	 * OP_UNDEF.
	 */
	private AlertOperation  setAlertOperation(AlertStatusParam alertStatusData) throws ApiException {
		switch (alertStatusData.getStatus()) {
			case NEW:
				return AlertOperation.OP_UNNOTICE;
			case REVIEWED:
				return AlertOperation.OP_NOTICE;
			case CLOSED:
				return AlertOperation.OP_HANDLE;
			case UNDEFINED:
				return AlertOperation.OP_UNDEF;
			default:
				throw new ApiException(HttpStatus.BAD_REQUEST, "Status value not found, can be only one of the following values -  Undefined, "
						+ " Reviewed, "
						+ " Closed, "
						+ " New");
		}
	}

	/**
	 * Requires at least one alert id and a status.
	 */
	private void validateAlertStatusBody(AlertStatusParam alertStatusData) throws ApiException {
		if (alertStatusData.getAlertIds() == null || alertStatusData.getAlertIds().isEmpty()) {
			throw new ApiException(HttpStatus.BAD_REQUEST, "alertIds cannot be empty");
		}
		if (alertStatusData.getStatus() == null) {
			throw new ApiException(HttpStatus.BAD_REQUEST, "alert status cannot be empty");
		}
	}

    /**
     * Copies notes and the enum names of severity and status into the REST model; the id is the
     * one requested.
     */
    @Override
    public GetAlertInfo getAlert(int alertId, HttpServletRequest request) throws ApiException {
        GetAlertInfo getAlertInfo = new GetAlertInfo();
        try {
            GetAlertResponse getAlertResponse = alertsManagerClient.IDL_GetAlert(tryGetTokenFromRequest(request), alertId, "");
            getAlertInfo.setId(alertId);
            getAlertInfo.setNotes(getAlertResponse.getAlert().getNotes());
            getAlertInfo.setSeverity(getAlertResponse.getAlert().getSeverity().name());
            getAlertInfo.setStatus(getAlertResponse.getAlert().getStatus().name());

        } catch (TException e) {
			throw ExceptionHelper.getApiException(e,"Error getting alert");
        }
        return getAlertInfo;
    }



    /**
     * Same merge as modifyJob, but only steps, in and out conditions and set-vars are cleared, so
     * resources, captures and shouts in the result hold current entries followed by the incoming
     * ones.
     */
    public static Jobdata.JobData getJobBySmartMerging(Jobdata.JobData currJobData, Jobdata.JobData jobData3) {

        //Get all the field entries of the current and the modified job data
        Map<Descriptors.FieldDescriptor, Object> currMap = currJobData.getAllFields();
        Map<Descriptors.FieldDescriptor, Object> modifyMap = jobData3.getAllFields();

        Set<Map.Entry<Descriptors.FieldDescriptor, Object>> curSet = currMap.entrySet();
        Set<Map.Entry<Descriptors.FieldDescriptor, Object>> modifySet = modifyMap.entrySet();


        //Entries of the current job data which are not the same in the modified job data
        Set<Map.Entry<Descriptors.FieldDescriptor, Object>> difference = new HashSet<>(curSet);
        difference.removeAll(modifySet);

        for (Map.Entry<Descriptors.FieldDescriptor, Object> entry : difference) {
            logger.debug(entry.getKey().getName() + " " + entry.getValue().toString());
        }


        //Clearing the repeated collections, so the merge replaces them instead of appending
        Jobdata.JobData currJobDataCleared = Jobdata.JobData.newBuilder(currJobData)
                .clearStep()
                .clearInCondition()
                .clearOutCondition()
                .clearSetVar()
                .build();


        //Now merge the modified job data into the cleared current job data
        Jobdata.JobData jobDataToSet = Jobdata.JobData.newBuilder(currJobDataCleared)
                .mergeFrom(jobData3)
                .build();


        return jobDataToSet;
    }

    /**
     * Never throws. Failures return null and append an explanation to outMsgs, which
     * translateError inspects. The job key is built like getJobKey.
     */
    @Override
    public GetPBJobResponse getJobDetailsFromGsr(HttpServletRequest request, String dataCenter, String orderId, List<String> outMsgs) {
        String msgPrefix = "Error getting job details for order id " + orderId + " server " + dataCenter;
        try {
            logger.debug("getting active net...");
            String activeNet = getActiveNetsDetailsForCtm(request, dataCenter);
            if (activeNet != null) {
                String jobKey = String.format("%s/%s/%s", activeNet, dataCenter, orderId);
                logger.debug("getting job details using job key {}", jobKey);
                return ctmRepositoryClient.IDL_GetPBJobDetails(tryGetTokenFromRequest(request), dataCenter, jobKey);
            } else {
                String msg = msgPrefix + ".  active net's datacenter was not found.";
                logger.warn(msg);
                outMsgs.add(msg);
                return null;
            }
        } catch (TException e) {
            logger.error(msgPrefix, e);
            outMsgs.add(msgPrefix + ": " + e);
            return null;
        } catch (Exception e) {
            logger.error(msgPrefix, e);
            outMsgs.add(msgPrefix + ": " + e.getMessage());
            return null;
        }

    }

    /**
     * Returns the raw state digits string of the active job; a failed lookup gives 500 with the
     * translated error.
     */
    @Override
    public String getJobStateDigits(HttpServletRequest request, String dataCenter, String orderId) throws ApiException {
        ArrayList<String> outMsgs = new ArrayList<>();
        GetPBJobResponse resp = getJobDetailsFromGsr(request, dataCenter, orderId, outMsgs);
        if(resp == null) {
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                    translateError(outMsgs, dataCenter, orderId));
        }
        try {
            Jobdata.JobData jodData = Jobdata.JobData.parseFrom(resp.getPbJob());
            return jodData.getStateDigits();
        } catch (InvalidProtocolBufferException e) {
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                    "InvalidProtocolBufferException: message:" + e.getMessage());
        }
    }

    /**
     * When any collected message contains rc:20, the text becomes a plain not-found message for
     * server:order.
     */
    private String translateError(List<String> outMsgs, String dataCenter, String orderId) {
        String msg =  "error getting job details, job: " + dataCenter + ":" + orderId + ". msg:" + outMsgs.toString();
        if( outMsgs.toString().contains("rc:20")) {
            msg =  "job " + dataCenter + ":" + orderId + " not found";
        }
        return msg;
    }



	/**
	 * Takes the server names from the request's entity provider instead of calling the EM
	 * directly.
	 */
	private List<String> getExistingCTMsByList(HttpServletRequest request) throws Exception {
		if (requestEntitiesProvider == null) {
			return Collections.emptyList();
		}
		return requestEntitiesProvider.getEntities(request).getEmDataprovider().getCtmsNameList();
	}

	/**
	 * Null entries are skipped and negative counts count as 0. For example, counts 5, -1 and 7 are
	 * reported as 5, 0 and 7 with a total of 12. handleTException always throws, so the response
	 * is set when the loop runs.
	 */
	@Override
    public UsagePerCtmResult getJobsExecutedCounterPerCTMUsage(HttpServletRequest request) throws Exception {
		List<String> ctmsNameList = getExistingCTMsByList(request);

        validateServerNameList(ctmsNameList);

        GetJobsExecutedCounterPerCTMResponse response = null;
			try {
				String tokenUid = tryGetTokenFromRequest(request);
				response = ctmRepositoryClient.IDL_GetJobsExecutedCounterPerCTM(tokenUid, ctmsNameList);
			} catch (TException error) {
				handleTException(error);
			}

        List<CTMJobExecutedCounterStruct> jobsCtmsList = response.getCtmsJobsCounter();

        List<CTMJobExecutedCounter> jobsExecutedList = new ArrayList<>();

        UsagePerCtmResult usagePerCtmResult = new UsagePerCtmResult();
        usagePerCtmResult.setTotalJobExecution(0L);


        for (CTMJobExecutedCounterStruct jobExecutedCounterStruct : jobsCtmsList) {
            if (jobExecutedCounterStruct == null) {
                logger.warn("We got empty value from Control-M/Server");
                continue;
            }
            CTMJobExecutedCounter jobsExecutedByCtms = new CTMJobExecutedCounter();
            long execJobsCount = jobExecutedCounterStruct.getJobExecutedCount() < 0 ? 0 : jobExecutedCounterStruct.getJobExecutedCount();
            jobsExecutedByCtms.setJobExecution(execJobsCount);
            jobsExecutedByCtms.setServer(jobExecutedCounterStruct.getCtm());
            logger.debug("Total executed jobs: {} in Control-M/Server: {}", jobExecutedCounterStruct.getJobExecutedCount(), jobExecutedCounterStruct.getCtm());
            jobsExecutedList.add(jobsExecutedByCtms);
            usagePerCtmResult.setTotalJobExecution(usagePerCtmResult.getTotalJobExecution() + execJobsCount);
        }

        usagePerCtmResult.setUsage(jobsExecutedList);
        logger.info("Total executed jobs in Control-M/Serves: {}", usagePerCtmResult.getTotalJobExecution());

        return usagePerCtmResult;
    }

	@Override
	public UsagePerCtmResult getNetReportDataPerCTMUsage(HttpServletRequest request) throws Exception {
		// Same aggregation as the executed-job counter, using the job count from the net report
		// data.
		List<String> ctmsNameList = getExistingCTMsByList(request);

		validateServerNameList(ctmsNameList);

		GetNetReportDataPerCTMResponse response = null;
		try {
			String tokenUid = tryGetTokenFromRequest(request);
			response = ctmRepositoryClient.IDL_GetNetReportDataPerCTM(tokenUid, ctmsNameList);
		} catch (TException error) {
			handleTException(error);


		}
		List<NetReportDataStruct> netReportDataStructs = response.getNetReportDataResponse();
		List<CTMJobExecutedCounter> ctmJobExecutedCounters = new ArrayList<>();


		UsagePerCtmResult usagePerCtmResult = new UsagePerCtmResult();
		usagePerCtmResult.setTotalJobExecution(0L);

		for (NetReportDataStruct netReportDataStruct : netReportDataStructs) {
			if(netReportDataStruct == null){
				logger.warn("We got empty value from Control-M/Server");
				continue;
			}
			CTMJobExecutedCounter jobsExecutedByCtms = new CTMJobExecutedCounter();
			long execJobsCount = netReportDataStruct.getNumberOfJobs() < 0 ? 0 : netReportDataStruct.getNumberOfJobs();
			jobsExecutedByCtms.setJobExecution(execJobsCount);
			jobsExecutedByCtms.setServer(netReportDataStruct.getCtm());
			logger.debug("Total executed jobs: {} in Control-M/Server: {}", netReportDataStruct.getNumberOfJobs(), netReportDataStruct.getCtm());
			ctmJobExecutedCounters.add(jobsExecutedByCtms);
			usagePerCtmResult.setTotalJobExecution(usagePerCtmResult.getTotalJobExecution() + execJobsCount);
		}

		usagePerCtmResult.setUsage(ctmJobExecutedCounters);
		logger.info("Total executed jobs in Control-M/Serves: {}", usagePerCtmResult.getTotalJobExecution());
		return usagePerCtmResult;
	}

    /**
     * Always throws a 500 that includes the exception text; the caller's code after it does not
     * run.
     */
    private static void handleTException(TException error) throws ApiException {
        logger.error("Internal server error occurred in usage executed jobs: ", error);
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Internal server error occurred in usage executed jobs : " + error);
    }

    /**
     * An empty server list is treated as an error and stops the usage report.
     */
    private static void validateServerNameList(List<String> ctmsNameList) {
        if (ctmsNameList.isEmpty()) {
            logger.error("No Control-M/Server found");
            throw new RuntimeException("No Control-M/Server found");
        }
        logger.debug("Number of Control-M/Servers found: {}", ctmsNameList.size());
    }


    /**
     * Waits for the creation callback and returns its message whatever its status, so the caller
     * must read success from the text.
     */
    @Override
    public String createActiveJob(HttpServletRequest request, String ctmServer,ByteBuffer pbJob,Annotation annotation) throws ApiException {
        String tokenUid = tryGetTokenFromRequest(request);

        CTMRepoActionResponse actionResponse = new CTMRepoActionResponse();
        try {
            actionResponse = ctmRepositoryClient.IDL_CreateActivePBJob(tokenUid,ctmServer,pbJob,annotation.getAttrs());
            GuiCallbackHandler myTcb = syncWaitForCallback(actionResponse.scid, "Error waiting for job creation");
            return myTcb.get_msg();
        } catch (TException e) {
            handleExceptions("createActiveJob", e);
            return "";
        }
    }

    /**
     * Builds the REST status from the active job. Held and deleted come from StateDigits checks on
     * the state digits. A SMART Table task is reported as BaseFolder:Smart and gets no folder. A
     * folder id is set only when the group value is longer than five characters; its first
     * character is dropped, so 0abc12 encodes abc12 with the server.
     */
    @Override
    public JobRunStatus getJobDetails(HttpServletRequest request, String dataCenter, String orderId, List<String> outMsgs) throws ApiException {
        logger.debug("getting job status for {}:{}", dataCenter, orderId);
        JobRunStatus jobStatus = new JobRunStatus();

        Jobdata.JobData jodData = null;
        GetPBJobResponse resp = getJobDetailsFromGsr(request, dataCenter, orderId, outMsgs);
        if(resp == null) {
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                    translateError(outMsgs, dataCenter, orderId));
        }
        try {
            jodData = Jobdata.JobData.parseFrom(resp.getPbJob());
        } catch (InvalidProtocolBufferException e) {
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                    "InvalidProtocolBufferException: message:" + e.getMessage());
        }

        jodData.getJobNo();

        String orderString = new OrderData(dataCenter, orderId).coded();

        jobStatus.setJobId(orderString);

        jobStatus.setNumberOfRuns((long) jodData.getRerunCounter());

        //Get the state digits job data attribute
        String stateDigits = jodData.getStateDigits();

        boolean isHeld = StateDigits.stateIsSet(stateDigits, 1, 2);
        boolean isDeleted = StateDigits.stateIsSet(stateDigits, 1, 8);
        jobStatus.setHeld(isHeld);
        jobStatus.setDeleted(isDeleted);
        jobStatus.setStatus(jodData.getStatus());

        String taskType = jodData.getTaskType();
        taskType = "SMART Table".equals(taskType) ? "BaseFolder:Smart" : taskType;
        jobStatus.setType(taskType);
        jobStatus.setName(jodData.getJobName());

        if (!"BaseFolder:Smart".equals(taskType)) {
            jobStatus.setFolder(jodData.getOrderTable());
        }

        String grp = jodData.getGrpRba();
        if(grp.length() > 5) {
            if( ! grp.startsWith("0") ) {
                logger.warn("unexpected folder id encountered {}, using it as is but it may cause problems", grp);
            }
            String folderEncodedId = new OrderData(dataCenter, grp.substring(1)).coded();
            jobStatus.setFolderId(folderEncodedId);
        }


        jobStatus.setStartTime(jodData.getStartTime());
        jobStatus.setEndTime(jodData.getEndTime());
        return jobStatus;
    }

    /**
     * Always matches TYPE D and adds resource-name and server LIKE terms when given, all in one
     * AND group, with 0 as the list limit. rc 1 with a resource vector returns the list; otherwise
     * 500. Every exception, including that 500, passes through ExceptionHelper.
     */
    @Override
    public List<QuenResource> getQuenResourcesByCTM(HttpServletRequest request, String ctmName, String resourcePattern) throws ApiException {

        logger.debug("starting getQuenResourcesByCTM");
        List<QuenResource> resources = null;
        try {
            List<SDMatching> QuantResList = new ArrayList<>();

            //information is added to the list -> "selection definition"
            //Lists operators and comparison values
            QuantResList.add(new SDMatching("TYPE", "LIKE", "D"));
            if(resourcePattern != null) {
                logger.debug("resourcePattern exist:{}",resourcePattern);
                QuantResList.add(new SDMatching("RESOURCE_", "LIKE", resourcePattern));
            }
            if(ctmName != null) {
                logger.debug("ctm name exist:{}",ctmName);
                QuantResList.add(new SDMatching("CONTROL-M Name","LIKE",ctmName));
            }
            SelectionDef quantResourceSeq = new SelectionDef();
            quantResourceSeq.setIncludingTerms(Collections.singletonList(QuantResList));
            quantResourceSeq.setExcludingTerms(new ArrayList<>());


            logger.debug("selection def:" + quantResourceSeq);

            //Thrift call
            String token = tryGetTokenFromRequest(request);
            GetQuantResourceResponse q = ctmRepositoryClient.IDL_GetQuantResourceList(token, quantResourceSeq, 0);
            if(q.isSetRc() && q.getRc() == 1 && q.isSetQuantResourceVec() ) {
                logger.debug("call to gsr was successful, building return object");
                resources = createResourceList(q);
            } else {
                logger.warn("error getQuenResourcesByCTM, rc={}", q.getRc());
                throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "error getting quentative resources");
            }
        } catch(Exception e) {
            throw ExceptionHelper.getApiException(e, "");
        }
        return resources;
    }

    /**
     * Quantity and maximum are narrowed from long to int for the REST model.
     */
    private List<QuenResource> createResourceList(GetQuantResourceResponse q) {
        List<QuenResource> resources = new ArrayList<>();
        for(QuantResourceStruct data : q.getQuantResourceVec() ) {
            logger.trace("building record {}", data);
            String resName = data.getResource();
            String dataCenter = data.getDataCenter();
            int quantity = (int) data.getQuantity();
            String type = data.getType();
            int maxRes = (int) data.getMaxRes();
            String workloadPolicies = data.getWorkloads();
            QuenResource resource = new QuenResource(resName, dataCenter, maxRes, quantity, type, workloadPolicies);
            resources.add(resource);
        }
        logger.debug("built {} records", resources.size());
        return resources;
    }

    /**
     * Waits for the callback. A status other than 1 fails, with an already-exists message when the
     * callback says ALREADY EXISTS. A FAILURE naming an unknown server gets its own message. Other
     * exceptions, including the ApiException thrown inside the try, are wrapped again by
     * ExceptionHelper.
     */
    @Override
    public void addQuenResource(HttpServletRequest request, String name, int max, String ctmName, Annotation annotation) throws ApiException {

        logger.debug("start addQuenResource");
        try {
            String token = tryGetTokenFromRequest(request);
            CTMRepoActionResponse resp = ctmRepositoryClient.IDL_AddQuantResource(token, name , max, ctmName, annotation.getAttrs());
            GuiCallbackHandler myTcb = syncWaitForCallback(resp.scid, "Error waiting for resource "+name + " to be added.");
            if(myTcb.get_status() != 1) {
                logger.warn("resource {} was NOT added. {}", name, myTcb.get_msg());
                String msg = "failed to create resource " + name;
                if( myTcb.get_msg().contains("ALREADY EXISTS") ) {
                    msg = "Resource named " + name + " already exists";
                }
                logger.warn("resource {} already exist", name);
                throw ExceptionHelper.getApiException(msg);
            }
            logger.debug("resource {} was successfully added with value {}", name, max);
        } catch(FAILURE e) {
            String msg;
            if( e.getRc() == FailureExceptions.TRC_UNKNOWN_CTM.getValue() ) {
                logger.warn("error addQuenResource, unknown ctm {}", ctmName);
                msg = "failed to add resource, Control-M Server " + ctmName + " does not exist";
                logger.warn("error in addQuenResource, {}", msg);
            } else {
                msg = "failed to create resource "+name;
                logger.warn("FAILURE exception in addQuenResource, {}", e.getMessage());
            }
            throw ExceptionHelper.getApiException(msg);
        }
        catch (Exception e) {
            logger.warn("general excption error addQuenResource, {}", e.getMessage());
            throw ExceptionHelper.getApiException(e, "failed to create resource "+name);
        }
    }

    /**
     * Deletes with quantity 0. A FAILURE is mapped through FailureExceptions to one of three
     * messages; any other exception becomes a RuntimeException with its message. After the
     * callback, DOES NOT EXIST gives 404.
     */
    @Override
    public void delQuenResource(HttpServletRequest request, String name, String ctm, Annotation annotation)  throws ApiException {

        logger.debug("start delQuenResource");
        CTMRepoActionResponse resp;
        try {
            String token = tryGetTokenFromRequest(request);
            resp =  ctmRepositoryClient.IDL_DelQuantResource(token, name, 0L , ctm, annotation.getAttrs());
        } catch (FAILURE e1) {
            logger.warn("known FAIL exception when delQuenResource {}, {}", e1.getRc(), e1.getMessage());
            String msg;
            switch(FailureExceptions.toEnum( e1.getRc()) ) {
                case TRC_UNKNOWN_CTM:
                    msg = "Failed to delete resource, Control-M Server " + ctm + " does not exist";
                    break;
                case TRC_NO_CTM_CONNECTION:
                    msg = "Failed to delete resource, resource " + name + " does not exist";
                    break;
                default:
                    msg = "Failed to delete resource "+name;
                    break;
            }
            throw new RuntimeException(msg);
        } catch( Exception e ) {
            logger.warn("error delQuenResource, {}", e.getMessage());
            throw new RuntimeException(e.getMessage());
        }
        GuiCallbackHandler myTcb = syncWaitForCallback(resp.scid, "Error waiting for resource "+name + " to be deleted.");
        if(myTcb.get_status() != 1) {
            if( myTcb.get_msg().contains("DOES NOT EXIST") ) {
                throw new NotFoundException ("Failed to delete resource, resource " + name + " does not exist");
            } else {
                throw new RuntimeException("Failed to delete resource "+name);
            }

        }
    }
	 
	/**
	 * Checks the server against the visible list, then looks up the resource by name; that lookup
	 * uses LIKE, and the first match supplies the current maximum. An equal new value makes no
	 * call. Otherwise the old maximum and the difference are sent: 10 to 15 sends 10 and 5, and 10
	 * to 4 sends 10 and -6.
	 */
	@Override
	public void updateQuenResource(HttpServletRequest request, String name, int max, String ctmName, Annotation annotation) throws ApiException {
		logger.debug("start updateQuenResource");
		CTMRepoActionResponse resp;
		
		List<String> ctmList = getCtmsNameList(request);
		if (!ctmList.contains(ctmName))
			throw ExceptionHelper.getApiException("Failed to update resource, Control-M Server "+ctmName+" does not exist");
		int oldMaxValue;
		try {
			String token = tryGetTokenFromRequest(request) ;
			//first we need to get the max value- as its required for IDL_UpdateQuantResource
			List<QuenResource> singleResource = getQuenResourcesByCTM(request, ctmName, name);
			logger.debug("resource requested");
			//if resource not found throw exception
			if(singleResource.size() == 0)
			{
				logger.debug("requested resource {} was not found",name);
				throw new NotFoundException("Failed to update resource, resource "+name+" does not exist");
			}
			//now we have the current max resource value
			oldMaxValue = singleResource.get(0).getMax();
			logger.debug("requested resource {} was found - {}",name,oldMaxValue);
			if(oldMaxValue == max)
			{
				logger.debug("requested resource {} new value is equal to its old value - nothing to do",name);
				return;
			}
			//we have to send the difference
			logger.debug(String.format("updating resource %s:%s, %d to %d", ctmName, name, oldMaxValue, max));
			resp = ctmRepositoryClient.IDL_UpdateQuantResource(token, name, oldMaxValue, max -oldMaxValue, ctmName ,annotation.getAttrs());  
		} catch (FAILURE e1) {
			logger.warn("known FAIL exception when updateQuenResource {}, {}", e1.getRc(), e1.getMessage());
			throw new RuntimeException("Failed to update resource " + name);
		} catch (ApiException e)
		{
			throw e;
		}catch (TException e) {
			throw ExceptionHelper.getApiException(e, "");
		 } 
		GuiCallbackHandler myTcb = syncWaitForCallback(resp.scid, "Error waiting for resource "+name +" to be deleted.");
		if (myTcb.get_status() != 1)
		{
			if(myTcb.get_msg().contains("DOES NOT EXIST"))
			{
				throw new NotFoundException("Failed to delete resource, resource "+name+" does not exist");
			}
			throw new RuntimeException("Failed to delete resource " + name);
		}
		logger.debug(String.format("resource %s:%s, was updated from %d to %d", ctmName, name, oldMaxValue, max));
	}

	/**
	 * A null server becomes *, and condition name and date are added as LIKE terms when given. rc
	 * 44 means too many results and gives 400; other failures give 500. Every exception is wrapped
	 * again by ExceptionHelper.
	 */
	@Override
	 public List<EventData> getEventsByCTM(HttpServletRequest request, String ctmName, String name, String date) throws ApiException{
		List<SDMatching> EventsIncList = new ArrayList<>();
		List<List<SDMatching>> EventsIncListWrapper ;
		List<EventData> events;
		try {
			if(ctmName == null)
			{
				ctmName="*";
			}
			EventsIncList.add(new SDMatching("CONTROL-M Name","LIKE",ctmName));
			logger.debug("ctm for event search is :{}",name);
			//if we have an Event name we should search for it
			if( name != null )
			{
				logger.debug("Event name exist:{}",name);
				EventsIncList.add(new SDMatching("CONDITION","LIKE",name));
			}
			//if we have a date query the date too
			if(date != null )
			{
				logger.debug("ODate exist:{}",date);
				EventsIncList.add(new SDMatching("ODATE","LIKE",date));
			}
			SelectionDef EventSeq = new SelectionDef(); 
			EventsIncListWrapper = Collections.singletonList(EventsIncList);
			EventSeq.setIncludingTerms(EventsIncListWrapper);
			EventSeq.setExcludingTerms(new ArrayList<>());
			logger.debug("Fetching event from EM accoroding to:{}",EventsIncList);
			GetPrereqCondListResponse resp = ctmRepositoryClient.IDL_GetPrereqCondList(tryGetTokenFromRequest(request),EventSeq,0);
			if(!resp.isSetRc() || resp.getRc() != 1 || !resp.isSetConditions()){
				if(resp.getRc() == 44)
				{
					logger.warn("error getEventsByCTM, rc={}",resp.getRc());
					throw new ApiException(HttpStatus.BAD_REQUEST,"Request entity Too Large, Please adjust the filtering options to be more specific");
				}
				logger.warn("error getEventsByCTM, rc={}",resp.getRc());
				throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,"error getting quantitative resources");

			}
			logger.debug("call to gsr was successful, building return event object");
			events = createEventList(resp);
			return events;
		} catch (Exception e) {
			throw ExceptionHelper.getApiException(e, "");
		}
	}
	//////////////////////////////////////////////
	//private - create event list
	//if no events return empty list
	/////////////////////////////////////////
	private List<EventData> createEventList(GetPrereqCondListResponse events)
	{
		// One EventData per returned condition, with name, server and order date; an empty
		// response gives an empty list.
		List<EventData> apiEvents = new ArrayList<>();
		for(PrereqConditonStruct event: events.getConditions())
		{
			String conName =  event.getCondition();
			String dataCenter = event.getDataCenter();
			String date = event.getOdate();
			EventData apiEvent = new EventData(conName, dataCenter, date);
			apiEvents.add(apiEvent);
		}
		logger.debug("built {} event records",apiEvents.size());
		return apiEvents;
	}
	
	/**
	 * Rejects servers outside the visible list, then adds the condition and waits. ALREADY EXISTS
	 * or already in desired state in the callback message means a duplicate; other failures append
	 * the callback message to the error.
	 */
	@Override
	 public void addEvent(HttpServletRequest request , String name, String date, String ctmName, Annotation annotation) throws ApiException{
		logger.debug("start addEvent");
		List<String> ctmList = getCtmsNameList(request);
		if (!ctmList.contains(ctmName))
			throw ExceptionHelper.getApiException("Failed to add event, Control-M Server "+ctmName+" does not exist");
		String errorMsg = "Failed to create event "+name;
		CTMRepoActionResponse resp;
		try {
			String token = tryGetTokenFromRequest(request) ;
			//create the event and wait for its result
			resp = ctmRepositoryClient.IDL_AddCondition(token, name, date, ctmName,annotation.getAttrs());
			GuiCallbackHandler myTcb = syncWaitForCallback(resp.scid, "Error waiting for event " + name + " to be created. ","Error waiting for event " + name + " to be added.");
			if (myTcb.get_status() != 1)
			{
				logger.warn("event {} was NOT created. {}",name, myTcb.get_msg());
				if(myTcb.get_msg().contains("ALREADY EXISTS") || myTcb.get_msg().contains("already in desired state"))
				{
					errorMsg = "Event named " + name + " already exists";
					logger.warn(errorMsg);
				}
				else
				{
					errorMsg += ": " + myTcb.get_msg();
				}
				throw ExceptionHelper.getApiException(errorMsg);
			}
			logger.debug("event {} was successfully created", name);
		}
		catch (FAILURE e1)
		{
			logger.warn("FAILURE exception in addEvent, {}",e1.getMessage());
			throw ExceptionHelper.getApiException(errorMsg);
		} catch (Exception e) {
			logger.warn("general exception error addEvent, {}",e.getMessage());
			throw ExceptionHelper.getApiException(e, errorMsg);
		}
	}
	
	/**
	 * Same server check, then deletes and waits. DOES NOT EXIST gives 404 by name, and already in
	 * desired state gives 404 by name and date. FAILURE codes map to messages as in
	 * delQuenResource.
	 */
	@Override
	public void delEvent(HttpServletRequest request, String name, String ctmName, String date, Annotation annotation)
			throws ApiException {
		logger.debug("start delEvent");
		List<String> ctmList = getCtmsNameList(request);
	
		if (!ctmList.contains(ctmName))
			throw ExceptionHelper.getApiException("Failed to delete event, Control-M Server "+ctmName+" does not exist");
		CTMRepoActionResponse resp;
		try {
			String token = tryGetTokenFromRequest(request) ;
			resp = ctmRepositoryClient.IDL_DelCondition(token, name,date, ctmName,annotation.getAttrs());
		}
		catch (FAILURE e1)
		{
			logger.warn("known FAIL exception when delEvent {}, {}", e1.getRc(), e1.getMessage());
			String msg;

			switch (FailureExceptions.toEnum(e1.getRc()))
			{
			case TRC_UNKNOWN_CTM: msg = "Failed to delete event, Control-M Server "+ctmName+" does not exist";
			break;
			case TRC_NO_CTM_CONNECTION: msg = "Failed to delete event, resource "+name+" does not exist";
			break;
			default: msg = "Failed to delete event " + name;
			break;
			}
			throw new RuntimeException(msg);
		}catch (Exception e) {
			logger.warn("error delEvent, {}",e.getMessage());
			throw new RuntimeException(e.getMessage());
		} 
		GuiCallbackHandler myTcb = syncWaitForCallback(resp.scid, "Error waiting for event "+name +" to be deleted.");
		if (myTcb.get_status() != 1)
		{
			if(myTcb.get_msg().contains("DOES NOT EXIST"))
			{
				throw new NotFoundException("Failed to delete event, event "+name+" does not exist");
			}
			if(myTcb.get_msg().contains("already in desired state"))
			{
				throw new NotFoundException("Failed to delete event, event "+name+" with date "+date+" does not exist");
			}
			throw new RuntimeException("Failed to delete event " + name);
		}
	}
	
	/**
	 * Returns the request's token itself.
	 */
	@Override
	public String getTokenClientType(HttpServletRequest request) throws ApiException  {
		return tryGetTokenFromRequest(request);
	}
	//----------------------------------------------------------------------------------------------------------------------------------------
	// private - resolving optional user parameters from REST service
	//----------------------------------------------------------------------------------------------------------------------------------------
	private boolean setFromParam(boolean theDefault, Boolean param)
	{
		//if no value was sent - use the default
		if(param == null)
			return theDefault;
		return param;
	}
	
	 /**
	   * Orders a folder into the Active Jobs file
	   *
	   * @param request the HTTP request issued from the browser
       * @param fd folder to order. The FolderData object is composed from ctm,folder & library
	   * @param bForce if true force ordering the folder (e.g. ignore the calendar)
	   * @param outMsgs resulting messages after ordering occurs. Message indicating success or error
	   * @param annotation annotation attributes sent with the order
	   * @return true if ordering was successful, false otherwise
	   * @throws Exception if ordering fails
	   */
	@Override
	public  boolean orderFolder(HttpServletRequest request, Folder.FolderData fd, boolean bForce, List<String> outMsgs, Annotation annotation) throws Exception
	{
		//delegates to the parameter based overload
		OrderFolderParameters orderFolderParameters = new OrderFolderParameters();
		orderFolderParameters.setCtm(fd.getControlm());
		orderFolderParameters.setFolder(fd.getName());
		orderFolderParameters.setLibrary(fd.getLibrary());
		orderFolderParameters.setJobs("*");
		orderFolderParameters.setIgnoreCriteria(bForce);
		// Independent flow is on unless the folder name contains //; for example, A gets it and
		// A//B does not. Duplicates are allowed, hold and wait-for-date are off, and all jobs are
		// ordered with no variables.
		orderFolderParameters.setIndependentFlow(!fd.getName().contains("//"));
		orderFolderParameters.setCreateDuplicate(true); 
		orderFolderParameters.setOrderIntoFolder("");
		orderFolderParameters.setHold(false);
		orderFolderParameters.setWaitForOrderDate(false);
		orderFolderParameters.setVariables(Collections.emptyList());
		return orderFolder(request, orderFolderParameters, outMsgs,annotation);
	}

	//---------------------------------------------------------------------------------------------------------------------------------
	// orderFolder
	//---------------------------------------------------------------------------------------------------------------------------------
	@SuppressWarnings("squid:S131")
	@Override
	public  boolean orderFolder(HttpServletRequest request, OrderFolderParameters params, List<String> outMsgs, Annotation annotation) throws Exception
	{
		// A library marks z/OS; for it, the all-jobs filter * is sent as a single space and the
		// library becomes the DSN, otherwise DSN is empty. Missing flags default to force and
		// allow duplicates on, hold and wait off. uniqueFlow defaults to true only when all jobs
		// are ordered and the folder name has no slash.
		logger.trace("orderFolder");
		boolean isZos = params.getLibrary()!= null;
		FolderKey folderKey = new FolderKey();
		folderKey.ctmName = params.getCtm();
		folderKey.folderName = params.getFolder();
		folderKey.folderDSN = isZos ? params.getLibrary() : "";
		//----------------------------------------------------------------------------------------------------------------------------------------
		// jobs definition (IDL_OrderForce)
		//----------------------------------------------------------------------------------------------------------------------------------------
		JobIdentifierParams jip = new JobIdentifierParams(); 
		String jobsFilter = params.getJobs();
		jip.jobOrMemName = jobsFilter != null ? jobsFilter : "*"; 
		if ("*".equals(jip.jobOrMemName) && isZos) {
			jip.jobOrMemName = " ";
		}
		jip.jobOffset = "";
		//----------------------------------------------------------------------------------------------------------------------------------------
		// OrderForceParams (IDL_OrderForce)
		//----------------------------------------------------------------------------------------------------------------------------------------
		OrderForceParams oParams = new OrderForceParams();
		oParams.forceIt  = setFromParam(true,params.isIgnoreCriteria());
		oParams.allowDup = setFromParam(true,params.isCreateDuplicate());
		oParams.groupId  = "";
		String intoFolderParam = params.getOrderIntoFolder();
		// recent, new and alone, in any case, map to the server keywords; any other value is
		// passed as a folder name.
		if(intoFolderParam != null)
	  	{
	  		switch(intoFolderParam.toLowerCase())
	  		{
	  		case "recent":
	  			oParams.groupId = "LAST";
	  			break;
	 
	  		case "new":
	  			oParams.groupId = "NEWG";
	  			break;
	 
	  		case "alone":
	  			oParams.groupId = "ALONE";
	  			break;
	 
	  		default:
	  			oParams.groupId = intoFolderParam;
	  		}
	  	}
		oParams.groupRba = "";
		// ODAT stands for the current order date; Current in any case keeps it, and any other
		// value must be yyyyMMdd or the order is rejected before the call.
		oParams.orderDate = "ODAT"; //order date
		String odateParam = params.getOrderDate();
		if(odateParam !=null && ! "Current".equalsIgnoreCase(odateParam))
		{
			if(!TimeHelper.isValidFormat("yyyyMMdd",odateParam))
				throw new Exception("OrderDate "+odateParam+" is not valid. It should be in a YYYYMMDD format");
			oParams.orderDate = odateParam;
			
		}
		oParams.waitODate = setFromParam(false,params.isWaitForOrderDate());
		oParams.inDatabase = true;
		oParams.uniqueFlow = setFromParam("*".equals(jip.jobOrMemName) && ! folderKey.getFolderName().contains("/"),params.isIndependentFlow());
		oParams.orderWithHold = setFromParam(false,params.isHold());
		oParams.autoEditParams = buildVariablesHolderForOrder(params);
		oParams.additionalParams = new ArrayList<>();
  
		CallbackResponse response;
		response = foldersAndJobsDefinitionClient.IDL_OrderForce(tryGetTokenFromRequest(request), folderKey, jip, oParams,annotation.getAttrs());
		logger.info("rc from IDL_OrderForce: " + response.rc);
		GuiCallbackHandlerChunkAware cb = new GuiCallbackHandlerChunkAware();
		// The handler is registered only when the order was accepted; analyseOrderFolderResults
		// waits on it only for rc 1.
		if (response.rc == 1) {
			    registerCallback(response.scid, cb);
		} 
	 return analyseOrderFolderResults(response.rc, params.getCtm(), params.getFolder(),params.getJobs(), params.getLibrary(), cb, outMsgs);   
	} // orderFolder

//---------------------------------------------------------------------------------------------------------------------------------
// buildVariablesHolderForOrder 
//---------------------------------------------------------------------------------------------------------------------------------
private List<Attr> buildVariablesHolderForOrder(OrderFolderParameters params)
{
	// Each map contributes only its first entry, with %% added before the name: A=1 becomes %%A=1.
	// Null variables give an empty list.
	List<Attr> listOfAttr  = new ArrayList<>() ;
	if(params.getVariables() != null)
	{
	for (Map<String,String> map :params.getVariables())
	{
		Attr att = new  Attr();
		att.Name = "%%"+map.keySet().iterator().next();
		att.Value = map.values().iterator().next();
		listOfAttr.add(att);
	}
	}
	return listOfAttr;
}

//--------------------------------------------------------------------------------------------------------------------------
// private - analyseOrderFolderResults
//--------------------------------------------------------------------------------------------------------------------------
@SuppressWarnings("squid:S131")
private boolean analyseOrderFolderResults(int rc, String ctm, String folder, String jobsInFolder, String lib, GuiCallbackHandlerChunkAware cb, List<String> outMsgs) throws ApiException {
	//rc=1 even if this is a bad folder, the callback data is checked for that
	boolean res = false;
	// rc 1 waits for the callback, and a timeout throws. An exact folder-does-not-exist reply
	// becomes a not-found message. Otherwise ThriftClientHelper reads the data: no error adds the
	// data and returns the callback's ok flag, and an error adds the error. rc 20, 30 and 31 map
	// to the messages below and any other rc to a generic one, all returning false.
	switch (rc) {
	case 1:
		boolean isDone;
		isDone = cb.waitForAsyncActionToFinish();
		logger.debug("IDL_OrderForce finished waiting for result from callback instance gsb, gcb.isOk()="+ cb.isOk());
		logger.trace("IDL_OrderForce   big_msg:" + cb.getData());
		if (!isDone) {
			  logger.debug("Thrift callback return an error: {}, data: {}", cb.getError(), cb.getData() );
			  throw ExceptionHelper.getApiCallBackTimeoutException("Error waiting for order folder to end.");
		}
		if (String.format("Request  rejected by Data Center\n CTM5703 FOLDER %s DOES NOT EXIST\n", folder).equals(cb.getData())) {
				outMsgs.add(String.format("folder '%s', job name '%s' not found", folder, jobsInFolder));
				break;
		}
		//the order result arrives through the callback
		String errorMessage= ThriftClientHelper.analyseCbData(rc,cb.getData());
		if(org.apache.commons.lang3.StringUtils.isEmpty(errorMessage))
		{
			outMsgs.add(cb.getData());
			res = cb.isOk();
		}
		else
		{
			outMsgs.add(errorMessage);
		}
		break;
	case 20:
		outMsgs.add(String.format("Folder%s %s not found", lib != null && ! lib.isEmpty() ? " or Library" : "", folder));
		break;
	case 30:
		outMsgs.add(errTrans.translate("Error upload folder (inc jobs)" + rc));
		break;
	case 31:
		outMsgs.add(String.format("Control-M/Server %s not found", ctm));
		break;
	default:
		outMsgs.add(String.format("Error ordering jobs from folder %s (%d)", folder, rc));
		break;
	}// switch rc
	return res;
}

/**
 * Each call creates a new viewpoint object bound to this client, the request and the row limit.
 */
@Override
public ViewPointable getViewPointInstance(HttpServletRequest request, int limit) throws ApiException {
	return new ViewPointThrift(this, request, limit);
}

//---------------------------------------------------------------------------------------------------------------------------------
// cmRequest
//---------------------------------------------------------------------------------------------------------------------------------
@Override
public  String cmRequest(HttpServletRequest request, String ctm, String xmlRequest) throws Exception
{
	// Substitutes the token into the XML, sends it to the given server and waits for the callback.
	// A status other than 1 throws with the callback message; success returns the callback's big
	// message.
	logger.debug("Thrift CM request {} ", xmlRequest);
	xmlRequest = xmlRequest.replace("${USER_ID}", tryGetTokenFromRequest(request));
	CTMRepoActionResponse resp;
	resp = ctmRepositoryClient.IDL_SendXDsectRequest(tryGetTokenFromRequest(request), ctm, xmlRequest);
	GuiCallbackHandler myTcb = syncWaitForCallback(resp.scid, "Error waiting for cm request to run.","");
	if(myTcb.get_status() != 1){
		logger.warn("error {}",myTcb.get_msg());
		throw new RuntimeException(myTcb.get_msg());
	}
	else{
		logger.debug("call to cm finished successfully");
		String response = myTcb.get_bigMsg();
		return response;
	}
}
//---------------------------------------------------------------------------------------------------------------------------------
// getFullWorkloadPolicies
//---------------------------------------------------------------------------------------------------------------------------------
@Override
public List<WorkloadDef> getFullWorkloadPolicies(String worloadPolicyName,HttpServletRequest request) throws Exception {
	// A name returns that one policy when found; an empty or null name returns every policy.
	logger.debug("starting getFullWorkloadPolicies");
	List<WorkloadDef> lstWorkLoadDefs = new ArrayList<>();
	WorkloadDef workloadDef ;
	if (StringUtils.isNotEmpty(worloadPolicyName)) {
		workloadDef = workloadClient.IDL_GetWorkloadDef(tryGetTokenFromRequest(request), worloadPolicyName);
		if(workloadDef !=null) {
			lstWorkLoadDefs.add(workloadDef);
		}
	}else {
		  WorkloadsDefs defs = workloadClient.IDL_GetWorkloadsDefs(tryGetTokenFromRequest(request));
		  if(defs !=null && defs.workloadsDefs != null)
			  lstWorkLoadDefs.addAll(defs.workloadsDefs);
	}
	return lstWorkLoadDefs;
}
//---------------------------------------------------------------------------------------------------------------------------------
// getWorkloadPolicies
//---------------------------------------------------------------------------------------------------------------------------------
@Override
public WorkloadPolicyList getWorkloadPolicies(String stateFilter,HttpServletRequest request) throws Exception {
	// The state filter is compared, ignoring case, with the state text from PolicyStateMessages; a
	// null filter keeps all policies.
	logger.debug("starting getWorkloadPolicies");
	List<WorkloadPolicy> workloadPolicies = new ArrayList<>();
	WorkloadPolicy wp ;
	String policyState ;
	WorkloadsDefs defs = workloadClient.IDL_GetWorkloadsDefs(tryGetTokenFromRequest(request));
	if(defs !=null && defs.workloadsDefs != null) {
		for(WorkloadDef def : defs.workloadsDefs) {
			policyState = PolicyStateMessages.parseStateTypeThrift(def.flat.state);
			if (stateFilter != null && ! policyState.equalsIgnoreCase(stateFilter))
				continue;
			wp = new WorkloadPolicy();
			wp.setName(def.sWorkloadUniqueName);
			wp.setDescription(def.flat.sDescription);
			wp.setLastUpdate(def.flat.sLastUpdated);
			wp.setUpdatedBy(def.flat.sLastUpdatedBy);
			wp.setOrderNo(String.valueOf(def.flat.nOrderNumber));
			wp.setState(policyState);
			workloadPolicies.add(wp);
			}
	}
	WorkloadPolicyList workloadPolicyList = new WorkloadPolicyList();
	workloadPolicyList.setWorkloadPolicies(workloadPolicies);
	logger.debug("end getWorkloadPolicies");
	return workloadPolicyList;
}

	/**
	 * @param policy
	 * @param ctm
	 * @param request
	 * @return map of matching policy names to whether their state was changed
	 */
	@Override
	public Map<String, Boolean> activateWorkloadPolicy(String policy, String ctm, HttpServletRequest request, Annotation annotation) throws Exception {
		// Delegates with the active state; the map tells which matching policies actually changed.
		logger.debug("starting activateWorkloadPolicy for policy {} with ctm {}: ", policy, ctm);

		return updateWorkloadPolicyState(policy, ctm, WorkloadDefState.WL_STATE_ACTIVE, request, annotation);
	}

	/**
	 * @param policy
	 * @param ctm
	 * @param request
	 * @return map of matching policy names to whether their state was changed
	 */
	@Override
	public Map<String, Boolean> deactivateWorkloadPolicy(String policy, String ctm, HttpServletRequest request, Annotation annotation) throws Exception {
		// Delegates with the inactive state, with the same return map.
		logger.debug("starting deactivateWorkloadPolicy for policy {} with ctm {}: ", policy, ctm);

		return updateWorkloadPolicyState(policy, ctm, WorkloadDefState.WL_STATE_INACTIVE, request,annotation);
	}

	/**
	 * @param lstUpdatedDefs list of policies to update
	 * @param request HttpServletRequest
	 * @return boolean - output
	 */
	@Override
	public boolean updateWorkloadPolicies(List<WorkloadDef> lstUpdatedDefs, HttpServletRequest request, Annotation annotation) throws Exception {
		// Reads all policies and the highest order number. An existing policy keeps its server
		// flat data, with only the description taken from the update. A new one gets the next
		// order number and starts inactive, so with orders 1 to 3, two new policies get 4 and 5.
		// Null lists become empty, the whole set is written back and the method returns true.
		logger.debug("starting updateWorkloadPolicies");
		WorkloadsDefs defs = (workloadClient.IDL_GetWorkloadsDefs(tryGetTokenFromRequest(request)));
		List<WorkloadDef> workloadsDefs = defs.workloadsDefs;
		Map<String, WorkloadDef> mapWorkloadDefs = new HashMap<>();
		Long order = 0L;

		for (WorkloadDef def : workloadsDefs) {
			mapWorkloadDefs.put(def.sWorkloadUniqueName, def);
			if (def.flat.nOrderNumber > order)
				order = def.flat.nOrderNumber;
		}

		for (WorkloadDef updatedDef : lstUpdatedDefs) {
			if (updatedDef.runningJobs == null) {
				updatedDef.runningJobs = new ArrayList<>();
			}
			if (updatedDef.nodesMappings == null) {
				updatedDef.nodesMappings = new ArrayList<>();
			}
			if (updatedDef.quantResources == null) {
				updatedDef.quantResources = new ArrayList<>();
			}

			WorkloadDefFlat newFlat;
			if (mapWorkloadDefs.containsKey(updatedDef.sWorkloadUniqueName)) {
				newFlat = new WorkloadDefFlat(mapWorkloadDefs.get(updatedDef.sWorkloadUniqueName).flat);
				newFlat.sDescription = updatedDef.flat.sDescription;
				updatedDef.setFlat(newFlat);
			} else {
				newFlat = new WorkloadDefFlat(++order, WorkloadDefState.WL_STATE_INACTIVE, updatedDef.flat.sDescription, "", "", "", "");
				updatedDef.setFlat(newFlat);
			}
			mapWorkloadDefs.put(updatedDef.sWorkloadUniqueName, updatedDef);
		}

		List<WorkloadDef> lstFinalDes = new ArrayList<>();
		lstFinalDes.addAll(mapWorkloadDefs.values());

		defs.workloadsDefs = lstFinalDes;

		setWorkloadPolicies(request, annotation, defs);
		logger.debug("end  updateWorkloadPolicies");
		return true;
	}

	/**
	 * @param workloadpolicyName
	 * @param request
	 */
	@Override
	public void deleteWorkloadPolicy(String workloadpolicyName, HttpServletRequest request, Annotation annotation) throws Exception {
		// Removes policies whose name matches ignoring case. Unchanged size means none matched and
		// gives 404. Otherwise the remaining policies are renumbered 1 to n in list order and the
		// whole set is written back.
		logger.debug("starting deleteWorkloadPolicy");

		WorkloadsDefs defs = (workloadClient.IDL_GetWorkloadsDefs(tryGetTokenFromRequest(request)));

		List<WorkloadDef> fullWorkloadPolicies = getFullWorkloadPolicies("", request);

		for (WorkloadDef def : fullWorkloadPolicies) {
			if (def.getSWorkloadUniqueName().equalsIgnoreCase(workloadpolicyName)) {
				logger.debug("deleting {} from WorkloadPolicies", def.getSWorkloadUniqueName());
				defs.workloadsDefs.remove(def);
			}

		}
		if (defs.workloadsDefs.size() == fullWorkloadPolicies.size()) {
			String errorMsg = "Workload policy '" + workloadpolicyName+ "' not found";
			throw new NotFoundException(errorMsg);
		} else {
			for (int i = 1; i <= defs.workloadsDefs.size(); i++) {
				defs.workloadsDefs.get(i - 1).flat.nOrderNumber = i;
			}
			setWorkloadPolicies(request,annotation, defs);
		}

		logger.debug("ending deleteWorkloadPolicy");
	}

	/**
	 * A * in the name becomes .* for a regex match, so wp* matches wp1; a name without * must
	 * match exactly. A non-null server filter must equal the policy's server. Each match is set to
	 * the new state and recorded with whether it changed. The set is written back only when
	 * something changed, and no match gives 404.
	 */
	private Map<String, Boolean> updateWorkloadPolicyState(String policyName,String ctm, @NotNull WorkloadDefState newState,
			@NotNull HttpServletRequest request, Annotation annotation) throws Exception {
		WorkloadsDefs defs = (workloadClient.IDL_GetWorkloadsDefs(tryGetTokenFromRequest(request)));
		boolean isNeedToUpdate=false;
		String queryString = null;
		if(policyName.contains("*")) {
			queryString = policyName.replaceAll("\\*", ".*");
		}

		Map<String, Boolean> foundPolicies = new HashMap<>();
		if(defs!=null && defs.workloadsDefs!=null) {
			for (WorkloadDef def : defs.workloadsDefs) {
				if(ctm==null || ctm.equals(def.getJobsFilter().getSCtmServerName())) {
					String uniqueName = def.sWorkloadUniqueName;
					if(uniqueName.equals(policyName) || (queryString!=null && uniqueName.matches(queryString))) {
						boolean changeState = !newState.equals(def.flat.getState());
						def.flat.setState(newState);
						foundPolicies.put(uniqueName, changeState);
						if(changeState)
							isNeedToUpdate=true;
					}

				}
			}
		}

		if (!foundPolicies.isEmpty()) {
			if(isNeedToUpdate) {
				setWorkloadPolicies(request, annotation, defs);
				return foundPolicies;
			} else {
				return foundPolicies;
			}
		} else {
			String errorMsg;
			if(queryString != null) {
				errorMsg = "Workload policies matching pattern '" + policyName + "' with ctm filter '" + ctm + "' not found";
			} else {
				errorMsg = "Workload policy '" + policyName + "' with ctm filter '" + ctm + "' not found";
			}
			throw new NotFoundException(errorMsg);
		}
	}

	/**
	 * Writes the whole set and requires a non-empty server context id to wait on. A callback
	 * timeout or a callback that is not ok throws, so success means the server confirmed the
	 * write.
	 */
	private void setWorkloadPolicies(@NotNull HttpServletRequest request, Annotation annotation, WorkloadsDefs defs) throws Exception {
		SetWorkloadsDefsResponse response = (workloadClient.IDL_SetWorkloadsDefs(tryGetTokenFromRequest(request),
				true, defs, annotation.getAttrs()));
		// wait for result from callback
		if (response.isSetServerContextId() && !response.getServerContextId().isEmpty()) {
			WorkloadDefClientCallbackThrift callback = new WorkloadDefClientCallbackThrift();
			this.registerCallback(response.getServerContextId(), callback);
			boolean isDone = callback.waitForAsyncActionToFinish();
			logger.debug("IDL_SetWorkloadsDefs finished and waiting for result from callback instance gsb, callback.isOk()="+ callback.isOk());
			logger.trace("IDL_SetWorkloadsDefs {} , big_msg: {}" , callback.getData(), response);

			//validate result of callback instance
			if(!isDone)
				throw ExceptionHelper.getApiCallBackTimeoutException("Error waiting for update workload policies.");
			if (!callback.isOk()) {
				String cbErrorMsg = String.format("Thrift callback returned an error: %s, data: %s", callback.getError(), callback.getData());
				logger.warn(cbErrorMsg);
				throw new Exception(cbErrorMsg);
			}
		} else {
			String errorMsg = "Thrift callback returned empty server context id, cannot validate returned results";
			logger.warn(errorMsg);
			throw new Exception(errorMsg);
		}
	}
	
	/**
	 * @param userName
	 * @param currentPassword
	 * @param newPassword
	 * @param request
	 * @return RegisterResponse response
	 * @throws Exception 
	 */	
	@Override
	public RegisterResponse registerAndUpdatePassword(String userName, String currentPassword, String newPassword,
			HttpServletRequest request) throws Exception {
		// Takes the client host from X-Forwarded-For or else the remote address, for logging only.
		// It logs in while changing the password, with timing paused like ctmLogin, and returns
		// the session's registration response rather than a token.
		logger.debug("starting registerAndUpdatePassword...");
		String clientHost = request.getHeader("X-Forwarded-For");
		if (clientHost == null) {
			clientHost = request.getRemoteAddr();
		}
		String token = null;
		boolean loginOk;
		try {
			// Temporarily disable instance call contribution to possibly long running reported metrics.
			usageGuard.pauseTiming();
			try {
				loginOk = _session.logonAndUpdatePassword(userName, currentPassword, newPassword);
			} finally {
				usageGuard.startTiming();
			}
			isLoginOk(userName, clientHost, loginOk);
			logger.info("user {} ({}) logged in successfully", userName, clientHost);
			token = _session.get_sessionToken();
		} catch(Exception e) {
			throw ExceptionHelper.getApiException(e, "");
		}
		LoginResult loginData = new LoginResult();
		loginData.setToken(token);
		loginData.setUsername(userName);
		return _session.get_registerResponse();
	}

	
	//*******************************************************************
	//
	//	Archive functions implementation
	//
	//******************************************************************* 

	@Override
	public ArchiveComm getArchiveCommInstance(HttpServletRequest request) throws ApiException {
		// Each call creates a new archive object bound to this client and the request's token.
		logger.trace("Create new ArchiveThriftComm instance for request");
		return new ArchiveThriftComm(this, tryGetTokenFromRequest(request));
	}
	
	/**
	 * The user name comes from the argument, else the credentials cached for the token, else the
	 * session lookup; none of these gives a RuntimeException. The request is sent and its callback
	 * awaited for the configured milliseconds, 300000 by default. A timeout returns null;
	 * otherwise the callback's XML is returned.
	 */
	@Override
	public String archiveInvoke(HttpServletRequest request,
			String userName,
			String xmlRequest) 
					throws Exception {
		logger.trace("Starting ThriftClient.archiveInvoke request");
		String emtoken = tryGetTokenFromRequest(request);
		// Get user name according to sign-in session
		if(userName == null || userName.isEmpty()) {
			logger.debug("Find userName by request user id");
			LoginCredentials loginCredentials = this.credentialsMap.get(emtoken);
			if(loginCredentials != null) {
				userName = loginCredentials.getUsername();
				logger.debug("User name {} found for request user id {}", userName, emtoken);
			} else {
				userName = getUserNameForSession(request);
			}
		}
		if(userName == null) {
			throw new RuntimeException("Cannot resolve username");
		}
	
		logger.debug("Get automation-api property {} from properties file for timeout request or set default value={} if not exist",
	                     "archive_request_timeout_ms", DEFAULT_ARCHIVE_REQ_MS_TIMEOUT);
	
		int timeout = EmbeddedJettyBase.getIntProperty("archive_request_timeout_ms", DEFAULT_ARCHIVE_REQ_MS_TIMEOUT);
		
		// Sending the archive request
		logger.debug("Call archiveClient.IDL_Invoke with user id : {}, user name : {}, XML request:\n{}", emtoken, userName, xmlRequest);
		ArchiveInvokeResponse archiveInvokeResponse = archiveClient.IDL_Invoke(emtoken, userName, xmlRequest);
		
		// Waiting for call back from archive server with the response
		ArchiveCallbackImplThrift archiveCallback = new ArchiveCallbackImplThrift();
		this.registerCallback(archiveInvokeResponse.scid, archiveCallback);
		logger.debug("Wait to callback response, timeout={}", timeout);
		boolean isDone = archiveCallback.waitForCallback(timeout);
		
		if(!isDone) {
			logger.warn("No response from archive server. Archive request with user id : {}, user name : {}, "
							+ "reached timeout: {} ms, for XML request:\n{}",
					emtoken, userName, timeout, xmlRequest);
			return null;
		}
		// Response from archive server
		logger.debug("XML response received from archive server");

		String xmlResponse = archiveCallback.getXmlResponse();
		return xmlResponse;
	}

	/**
	 * Sends the archive request synchronously to be handled by the CMS server instance
	 * 
	 * @param request
	 * @param xmlRequest
	 * @return XML response from archive server
	 * @throws Exception
	 */
	@Override
	public String archiveInvokeCMS(HttpServletRequest request,
			String xmlRequest) 
					throws Exception {
		logger.trace("Call sendCmsRequest for archive request");
		return sendCmsRequest(request, xmlRequest, true);
	}

	@Override
	public ArchiveStatus getArchiveStatus(String uid) throws ApiException {
		logger.debug("ArchiveAPI.Client IDL_GetStatus is invoked with user id {}", uid);
		try {
			// Returns the archive status for the given user id directly; no request token is
			// involved.
			ArchiveStatus resp = archiveClient.IDL_GetStatus(uid);
			return resp;
		} catch (TException e) {
			throw ExceptionHelper.getApiException(e, "");
		}
	}

	/**
	 * Get reason job is waiting by ctm name and order id
	 * @param ctmName
	 * @param orderId
	 * @return callback results
	 */
	@Override
	public CallbackResults getWaitingInfo(HttpServletRequest request, String ctmName, String orderId, Annotation annotation) throws Exception {
		logger.trace("ThriftClient: getWaitingInfo");
		// Runs the ECS_WHY action for the job and returns the callback results unchecked.
		String jobKey = getJobKey(request, ctmName, orderId);
		return jobAction(tryGetTokenFromRequest(request), jobKey, JobActions.ECS_WHY, "", annotation);
	}

	/**
	 * Tries up to five times with no pause between attempts. User-not-found and not-authorized
	 * stop at once; other Thrift errors retry, and failure on the fifth attempt gives 500. Success
	 * ends the loop at the break.
	 */
	@Override
	public void saveUserData(String category, String subCategory, String name, String data, boolean pinned, int maxInList,
							 HttpServletRequest request) throws ApiException {
		logger.debug("Category: {}, Sub Category: {}, Name: {}, Data: {}, Pinned: {}, Max in list: {}",
				category, subCategory, name, data, pinned, maxInList);
		int maxRetries = 5;
		int retryNumber = 1;

		try {
			while (retryNumber <= maxRetries) {
				logger.debug("Attempt-{}: of invokes userDataClient.IDL_SetItemInCategory", retryNumber);
				try {
					userDataClient.IDL_SetItemInCategory(tryGetTokenFromRequest(request), category, subCategory, name, data,
							pinned, maxInList);
					// break on success
					break;
				} catch (USER_NOT_FOUND | USER_NOT_AUTHORIZED e) {
					throw ExceptionHelper.getApiException(e, "Failed to save user data");
				} catch (TException e) {
					if (retryNumber == maxRetries) {
						String errorMsg = "Failed to save user data in category: " + category + ", sub category: " + subCategory;
						logger.error(errorMsg, e);
						throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, errorMsg);
					} else {
						retryNumber = retryNumber + 1;
					}
				}
			}
		} catch (ApiException apiException) {
			throw apiException;
		}
		logger.trace("IDL_SetItemInCategory call succeeded");
	}

	/**
	 * Returns the stored items for the category and sub-category; user errors map through
	 * ExceptionHelper, other Thrift errors give 500.
	 */
	@Override
	public List<ItemInCategory> getUserData(String category, String subCategory, HttpServletRequest request) throws ApiException {
		logger.debug("Category: {}, Sub Category: {}", category, subCategory);

		try {
			GetItemsListResponse itemsListResponse = userDataClient.IDL_GetItemsList(tryGetTokenFromRequest(request), category,
					subCategory);
			logger.trace("IDL_GetItemsList call succeeded");
			return itemsListResponse.getItems();
		} catch (USER_NOT_FOUND | USER_NOT_AUTHORIZED e) {
			throw ExceptionHelper.getApiException(e, "Failed to get user data");
		} catch (TException e) {
			throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
					"Failed to get user data in category: " + category + ", sub category: " + subCategory);
		}
	}

	/**
	 * Deletes one named item; errors map like getUserData.
	 */
	@Override
	public void deleteUserData(String category, String subCategory, String name, HttpServletRequest request) throws ApiException {
		logger.debug("Category: {}, Sub Category: {}, Name: {}",category, subCategory, name);

		try {
			userDataClient.IDL_DeleteItemInCategory(tryGetTokenFromRequest(request), category, subCategory, name);
			logger.trace("IDL_DeleteItemInCategory call succeeded");
		} catch (USER_NOT_FOUND | USER_NOT_AUTHORIZED e) {
			throw ExceptionHelper.getApiException(e, "Failed to delete user data");
		} catch (TException e) {
			throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
					"Failed to delete user data in category: " + category + ", sub category: " + subCategory);
		}
	}
	
	/**
	 * When the server answers rc 1 with a callback id and an empty list, the services come through
	 * a callback awaited for 120000 ms. Otherwise they come from the response. Only SLA services
	 * are returned, unless mapServiceKey is set, in which case all are. Keys are mapped only with
	 * that flag, and SLA services are transformed. Any exception gives 500.
	 */
	@Override
	public ActiveServices getActiveServices(HttpServletRequest request, boolean mapServiceKey) throws ApiException {
	    ActiveServices activeServices = new ActiveServices();
		try {
			GetActiveServicesResponse response = servicesRepositoryClient.IDL_GetActiveServices(tryGetTokenFromRequest(request), 0);
			logger.debug("IDL_GetActiveServices return rc {}", response.getRc());
			
			// populate activeServices with BIM last-updated-timestamp
			activeServices.setServiceLastUpdatedTime(ActiveServicesHelper.convertDate(response.getBimLastUpdatedTime()));
			
			List<List<Attr>> serviceList;
			
			// The services list is fetched through a callback when:
			// 1. The server's ServicesCorbaChunkSize configuration value is less
			//    than the number of active services.
			// 2. The action outcome is indicated as partial result (rc=1)
			if(response.rc == 1 && response.isSetScid() && !response.getScid().isEmpty() && 
					response.getServices().size() == 0) {
				logger.debug("more than the max services defined in GSR (sys parm:ServicesCorbaChunkSize, default 1000), no data was fetched. fetching result using a callback");
	
				SlaServicesCallbackHandler cb = new SlaServicesCallbackHandler(); 
				registerCallback(response.scid, cb);
				// Wait for the callback notification
				cb.waitForCallback(120000);
				serviceList = cb.getServices();
			} else {
				logger.debug("less than the max services defined in GSR (sys parm:ServicesCorbaChunkSize, default 1000), data was fetched");
				serviceList = response.getServices();
			}
			
			logger.debug("found {} active services", serviceList.size());
			for(List<Attr> service : serviceList) {
				// convert from List<Attr> to HashMap<String,String> for convenience 
				HashMap<String,String> attrMap = ActiveServicesHelper.convertToMap(service);
				
				logger.debug("processing service name: {}", attrMap.get("Service Name"));
				// fill SLAService fields for SLA service only, unless service keys are mapped
				boolean isSLAService = ActiveServicesHelper.isSLAService(attrMap);
				if (isSLAService || mapServiceKey ) {
					
					logger.debug("service {} is an SLA service service, converting to an SLAService object", attrMap.get("Service Name"));
					SLAService slaService = ActiveServicesHelper.getSLAServiceFromAttributesMap(attrMap);
					if(mapServiceKey) { 
						logger.debug("parsing service key for service {}", slaService.getServiceName());
						ActiveServicesHelper.mapSLAServiceServiceKeyFromAttributesMap(slaService, attrMap);
					} else {
						logger.debug("not parsing service key for service {}", slaService.getServiceName());
					}
					if(isSLAService) { // replace SLA Service internal state with more meaningful data
						logger.debug("Transforming SLA service to return more user friendly data");
						ActiveServicesHelper.transformSLAService(slaService);
					}
					activeServices.addActiveServicesItem(slaService);
				}
			}
		} catch(Exception e) {
			throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, e.getMessage());
		}
		logger.debug("returning {} SLA services", activeServices.getActiveServices() != null ? activeServices.getActiveServices().size() : 0);
		return activeServices;
	}


	/**
	 * Gets job statistics
	 * @param ctmName
	 * @param orderId
	 * @return message
	 */
	@Override
	public String getJobStatistics(HttpServletRequest request, String ctmName, String orderId, Annotation annotation) throws Exception {
		logger.trace("ThriftClient: getJobStatistics");
		// Runs ECS_STAT with parameter 1 and returns the message without checking the action
		// status.
		String jobKey = getJobKey(request, ctmName, orderId);
		CallbackResults results = jobAction(tryGetTokenFromRequest(request), jobKey, JobActions.ECS_STAT, Long.toString(1), annotation);
		return results.getMessage();
	}

	/**
	 * Resolves the server first. * becomes the wildcard struct; any other pattern must pass
	 * validation or gives IllegalArgumentException. The result is the callback data.
	 */
	@Override
	public String getVariables(HttpServletRequest request, String serverName, String variablePattern, final Annotation annotation) throws Exception {
		String methodName = "get variables";
		logger.info("{} for server name '{}', variable pattern: {}", methodName, serverName, variablePattern);

		String currentServer = getAndValidateServerName(serverName, request);

		//Transform the array into list of variables to be GET and validate their structure
		List<PoolVariablesNameStruct> variableNames = new ArrayList<>();

		if ("*".equals(variablePattern)) {
			variableNames.add(VariableHelper.WILDCARD_STRUCT);
		} else {
			String errorMessage  = variableHelper.validatePoolVariable(variablePattern, true);
			if (errorMessage != null) {
				throw new IllegalArgumentException(errorMessage);
			}

			PoolVariablesNameStruct struct = variableHelper.extractPoolVariablesNameStruct(variablePattern, true);
			variableNames.add(struct);
		}

		logger.debug("calling thrift method IDL_GetVariable");
		CTMRepoActionResponse actionResult = null;
		try {
			actionResult = ctmRepositoryClient.IDL_GetVariable(tryGetTokenFromRequest(request), currentServer ,variableNames, false, 0);
		}
		catch (Exception ex) {
			handleExceptions(methodName, ex);
		}
		return getCallbackResult(actionResult, methodName);
	}

	/**
	 * Resolves the server, rejects null or empty variables, validates and converts them, then
	 * returns the callback data.
	 */
	@Override
	public String setVariables(HttpServletRequest request, String serverName, Variables listOfPoolVariableValuesMap, final Annotation annotation)
			throws Exception {
		String methodName = "set variables";
		logger.info("{} for server name '{}', listOfPoolVariableValuesMap: {}", methodName, serverName, listOfPoolVariableValuesMap);

		String currentServer = getAndValidateServerName(serverName, request);

		// validate it's not empty
		if (listOfPoolVariableValuesMap == null || listOfPoolVariableValuesMap.getVariables() == null || listOfPoolVariableValuesMap.getVariables().isEmpty()) {
			throw new IllegalArgumentException("Variables cannot be nullable or empty");
		}

		logger.debug("calling thrift method IDL_SetVariable");
		List<PoolVariablesNameValueStruct> poolVariablesNameValueStructs =  variableHelper.validateAndExtractPoolVariablesNameValueStruct(listOfPoolVariableValuesMap.getVariables());
		CTMRepoActionResponse actionResult = null;
		try {
			actionResult = ctmRepositoryClient.IDL_SetVariable(tryGetTokenFromRequest(request), currentServer, poolVariablesNameValueStructs, annotation.getAttrs());
		} catch (Exception ex) {
			handleExceptions(methodName, ex);
		}

		return getCallbackResult(actionResult, methodName);
	}

	/**
	 * Resolves the server and validates the names before sending; the result is the callback data.
	 */
	@Override
	public String deleteVariables(HttpServletRequest request, String serverName, List<String> variableNames, final Annotation annotation) throws Exception {
		String methodName = "delete variables";
		logger.info("{} for ctm name '{}', variable names: {}", methodName, serverName, variableNames);

		String currentServer = getAndValidateServerName(serverName, request);

		List<PoolVariablesNameStruct> poolVariablesNameStructs = variableHelper.validateAndExtractPoolVariablesNameStruct(variableNames);

		logger.debug("calling thrift method IDL_DelVariable");
		CTMRepoActionResponse actionResult = null;
		try {
			actionResult = ctmRepositoryClient.IDL_DelVariable(tryGetTokenFromRequest(request), currentServer, poolVariablesNameStructs, annotation.getAttrs());
		} catch (Exception ex) {
			handleExceptions(methodName, ex);
		}

		return getCallbackResult(actionResult, methodName);
	}

	/**
	 * Always throws. User-not-found and not-authorized go through ExceptionHelper; everything else
	 * becomes a RuntimeException with a formatted text. For example, a FAILURE with message x and
	 * rc 5 during get variables gives Failed to get variables. Error message: 'x', rc: '5'.
	 */
	private void handleExceptions(String methodName, Exception ex) throws ApiException {
		String errorPrefix = "Failed to " + methodName;
		String errorMessage = String.format("%s. Error message: '%s'", errorPrefix, ex.getMessage());
		if (ex instanceof FAILURE) {
			FAILURE failure = (FAILURE) ex;
			errorMessage = String.format("%s. Error message: '%s', rc: '%s'", errorPrefix, failure.getMsg(), failure.getRc());
		}
		else if (ex instanceof SERVICE_UNAVAILABLE) {
			SERVICE_UNAVAILABLE castEx = (SERVICE_UNAVAILABLE) ex;
			errorMessage = String.format("%s. Service unavailable: '%s'", errorPrefix, castEx.getMsg());
		}
		else if (ex instanceof CTM_NOT_FOUND) {
			CTM_NOT_FOUND castEx = (CTM_NOT_FOUND) ex;
			errorMessage = String.format("%s. Control-M/Server not found: '%s'", errorPrefix, castEx.getMsg());
		}
		else if (ex instanceof USER_NOT_FOUND) {
			USER_NOT_FOUND castEx = (USER_NOT_FOUND) ex;
			String errorDetails = String.format("%s. User not found: %s. %s", errorPrefix, castEx.getErrorMessage(), castEx.getReason());
			throw ExceptionHelper.getApiException(ex, errorDetails);
		}
		else if (ex instanceof USER_NOT_AUTHORIZED) {
			USER_NOT_AUTHORIZED castEx = (USER_NOT_AUTHORIZED) ex;
			String errorDetails = String.format("%s. User not authorized: %s. %s", errorPrefix, castEx.getErrorMessage(), castEx.getReason());
			throw ExceptionHelper.getApiException(ex, errorDetails);
		}

		logger.error(errorMessage);
		throw new RuntimeException(errorMessage);
	}

	/**
	 * A null response throws at once. Otherwise a handler is registered and waited on. The logged
	 * timeout comes from RunEnvironment; the wait itself is waitForAsyncActionToFinish. A timeout
	 * throws, a not-ok handler gives a RuntimeException with data and error code, and success
	 * returns the data.
	 */
	private String getCallbackResult(CTMRepoActionResponse actionResult, String methodName) throws ApiException {
		if (actionResult == null) {
			throw new RuntimeException("Got empty response from GUI Server");
		}

		logger.trace("getCallbackResult for: {}", actionResult);
		GuiCallbackHandlerChunkAware guiCallbackHandler = new GuiCallbackHandlerChunkAware();

		//register callback and make sure the object is registered
		registerCallback(actionResult.scid, guiCallbackHandler);

		long thriftGuiCallbackTimeout = RunEnvironment.thriftGuiCallbackTimeout;
		logger.debug("waiting for an answer {} sec", thriftGuiCallbackTimeout / 1000);
		boolean isDone = guiCallbackHandler.waitForAsyncActionToFinish();
		logger.debug("{} finished waiting for result from callback gcb.isOk()={}", actionResult, guiCallbackHandler.isOk());
		logger.trace("{} callback retrieved data: {}", actionResult, guiCallbackHandler.getData());
		int errorCode = guiCallbackHandler.getError();
		if (!isDone) {
			logger.debug("Thrift callback return an error: {}, data: {}", errorCode, guiCallbackHandler.getData());
			throw ExceptionHelper.getApiCallBackTimeoutException("Timeout waiting for response from GUI Server for " + methodName);
		}

		if (!guiCallbackHandler.isOk()) {
			logger.error("error code: {}, data: {}", errorCode, guiCallbackHandler.getData());
			String errorMsg = String.format("%s. Error code: %s", guiCallbackHandler.getData(), errorCode);
			throw new RuntimeException(errorMsg);
		}

		logger.debug("getCallbackResult finished successfully: {}", guiCallbackHandler.getData());
		return guiCallbackHandler.getData();
	}

	/**
	 * An empty or * name is accepted only when exactly one server is visible: one server s1
	 * returns s1, two give IllegalArgumentException and none give RuntimeException. A given name
	 * must appear in the list exactly, with case respected.
	 */
	@Override
	public String getAndValidateServerName(String serverName, HttpServletRequest request) throws ApiException {
		logger.debug("Get and validate server name '{}'", serverName);

		List<String> serverList = getCtmsNameList(request);

		// if server is empty or a wildcard
		if (StringUtils.isEmpty(serverName) || "*".equals(serverName)) {
			if (serverList.size() > 1) {
				logger.debug("Several servers found: {}", serverList);
				throw new IllegalArgumentException("Multiple servers detected. Server name must be specified.");
			}

			if (serverList.size() == 1) {
				String currentServer = serverList.get(0);
				logger.debug("Server is not specified, using default server: {}", currentServer);
				return currentServer;
			}

			throw new RuntimeException("No available server found.");
		}

		// server is specified, check if it's one of available servers
		if (!serverList.contains(serverName)) {
			throw ExceptionHelper.getApiException("Server " + serverName + " not found");
		}

		logger.debug("Using server name '{}'", serverName);
		return serverName;
	}

	// Wait, Synchronously for a callback
	private GuiCallbackHandler syncWaitForCallback(String callbackCtx, String toMsg) throws ApiException {
		// Uses the same text for the log and the timeout exception.
		return syncWaitForCallback(callbackCtx, toMsg, toMsg);
	}

	private GuiCallbackHandler syncWaitForCallback(String callbackCtx, String toLogMsg, String toExceptionMsg) throws ApiException {
		// Applies the default callback timeout in milliseconds from RunEnvironment.
		return syncWaitForCallback(callbackCtx, toLogMsg, toExceptionMsg, RunEnvironment.thriftGuiCallbackTimeout);
	}

	private GuiCallbackHandler syncWaitForCallback(String callbackCtx, String toLogMsg, String toExceptionMsg, long customTO) throws ApiException {
		// Registers on the GuiCallback service and waits up to customTO milliseconds. A timeout
		// throws; otherwise the handler is returned whatever its status, so each caller checks
		// get_status itself.
		logger.trace("syncWaitForCallback");
		GuiCallbackHandler cbh = new GuiCallbackHandler();

		//register callback and make sure the object is registered
		logger.debug("register callback, ctx={}", callbackCtx);
		registerCallback(callbackCtx, cbh,  "GuiCallback");
		logger.debug("waiting for an answer " + customTO / 1000 + " sec");
		boolean isDone = cbh.waitForDone(customTO);
		if (!isDone) {
			logger.error(toLogMsg + " {}", cbh.get_msg());
			throw ExceptionHelper.getApiCallBackTimeoutException(toExceptionMsg);
		}
		return cbh;
	}

	/**
	 * The three true flags are passed unchanged to the server. Returns true for rc 1 and false for
	 * any other rc; Thrift errors become ApiException.
	 */
	@Override
	public boolean deleteCalendar(HttpServletRequest request, CalendarKey calKey, Annotation annotation)
			throws ApiException {

		logger.trace("deleteCalendar");

		CallbackResponse resp;
		try {
			resp = calendarsClient.IDL_DeleteCalendar(
					tryGetTokenFromRequest(request),
					calKey,
					true,
					true,
					true,
					annotation.getAttrs()
			);
		} catch (TException e) {
			throw ExceptionHelper.getApiException(e, "Calendars: ");
		}

		if (resp.rc == 1) {
			logger.debug("Calendar {} was deleted", calKey.getCalendarName());
			return true;
		} else {
			logger.error("Calendar  was NOT deleted, rc: {}", resp.rc);
                        return false;
                }
	}

	/**
	 * Returns true only for rc 1. Thrift and API errors both become 500 with the original message.
	 */
	@Override
	public boolean updateCalendar(HttpServletRequest request, AnyCalendarDetails calendar, Annotation annotation) throws ApiException {
		logger.debug("updateCalendar - Start");
		try {
			TRCResponse resp = calendarsClient.IDL_ModifyCalendar(
					tryGetTokenFromRequest(request),
					calendar,
					annotation.getAttrs()
			);

			if (resp.isSetRc() && resp.getRc() == 1) {
				logger.debug("Calendar {} was updated", calendar.getCalData().getCalKey().getCalendarName());
				return true;
			} else {
				logger.error("Calendar was NOT added, rc: {}", resp.getRc());
                                return false;
                        }
		} catch (TException | ApiException e) {
			throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, e.getMessage());
		}
	}

	/**
	 * Same rc rule as updateCalendar; errors are wrapped by ExceptionHelper instead.
	 */
	@Override
	public boolean createNewCalendar(HttpServletRequest request, AnyCalendarDetails calendar, Annotation annotation) throws ApiException {
		logger.debug("updateCalendar - Start");

		try {
			TRCResponse resp = calendarsClient.IDL_CreateCalendar(
					tryGetTokenFromRequest(request),
					calendar,
					annotation.getAttrs()
			);

			if (resp.isSetRc() && resp.getRc() == 1) {
				logger.debug("Calendar {} was created", calendar.getCalData().getCalKey().getCalendarName());
				return true;
			} else {
				logger.error("Calendar was NOT created, rc: {}", resp.getRc());
                                return false;
                        }
		} catch (TException | ApiException e) {
			throw ExceptionHelper.getApiException(e, null);
		}
	}

	/**
	 * An rc that is set and not 1 returns false. Otherwise it waits for the callback and returns
	 * true when it arrives. The timeout exception is an ApiException, so the catch turns it into a
	 * 500 with its message.
	 */
	@Override
	public boolean uploadCalendar(HttpServletRequest request, AnyCalendarDetails calendar, Annotation annotation) throws ApiException {
		logger.debug("uploadCalendar - Start");

		try {
			CallbackResponse cb = calendarsClient.IDL_UploadCalendar(tryGetTokenFromRequest(request), calendar.getCalData().getCalKey(), true, annotation.getAttrs());

			if (cb.isSetRc() && cb.getRc() != 1) {
				logger.error("IDL_UploadCalendar failed. rc: {}", cb.getRc());
				logger.warn("failed to forceUploadFolderInEM calendar {}, server {} ", calendar.getCalData().getCalKey().getCalendarName(),
						calendar.getCalData().getCalKey().getCtmName() );
				return false;
			} else {
				logger.debug("forceUploadFolderInEM calendar was successful, waiting for an answer...");
				GuiCallbackHandlerChunkAware gcb = new GuiCallbackHandlerChunkAware();

				//register callback and make sure the object is registered
				registerCallback(cb.scid, gcb);

				boolean isDone = gcb.waitForAsyncActionToFinish();

				if (!isDone) {
					logger.warn("error timeout when waiting for forceUploadFolderInEM calendar operation to end");
					throw ExceptionHelper.getApiCallBackTimeoutException("Error waiting for calendar forceUploadFolderInEM to end.");
				} else {
					return true;
				}
			}
		} catch (TException | ApiException e) {
			throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, e.getMessage());
		}
	}

	/**
	 * Returns the server's calendar list as is; Thrift and API errors become 500.
	 */
	@Override
	public List<AnyCalendarDetails> getCalendarBySelection(HttpServletRequest request, SelectionDef filter, boolean headersOnly, int maxNumOfCalendars) throws ApiException {
		logger.debug("getCalendarBySelection - Start");
		GetCalendarsResponse resp;
		try {
			resp = calendarsClient.IDL_GetCalendarsBySelection(tryGetTokenFromRequest(request), filter, headersOnly, maxNumOfCalendars);
		} catch (TException | ApiException e) {
			throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, e.getMessage());
		}

		logger.debug("getCalendarBySelection - End");

		return resp.calendars;
	}

	/**
	 * A non-empty pattern becomes a NAME LIKE term, otherwise no include terms are sent. The
	 * server's item list is returned even when empty or null, which is only logged.
	 */
	@Override
	public List<DefinitionItemStruct> exportDefinitionItems(HttpServletRequest request, String type, String namePattern) throws ApiException {
		logger.debug("exportDefinitionItems - Start");
		SelectionDef filter = new SelectionDef();
		filter.setIncludingTerms(new ArrayList<>());
		filter.setExcludingTerms(new ArrayList<>());

		if (null != namePattern && !namePattern.isEmpty()) {
			List<SDMatching> filterList = new ArrayList<SDMatching>();

			SDMatching temp = new SDMatching("NAME", "LIKE", namePattern);
			filterList.add(temp);
			filter.addToIncludingTerms(filterList);
		}

		List<DefinitionItemStruct> items;
		try {
			ExportItemsResponse response = definitionItemClient.IDL_ExportItems(tryGetTokenFromRequest(request), type, filter);
			items = response.getDefItems();
			if (items != null && items.size() > 0) {
				logger.debug("Import DefinitionItems of type {} ended successfully", type);
			} else {
				logger.warn("Failed to export DefinitionItems of type {} with name {}", type, namePattern);
			}
		} catch (TException | ApiException e) {
			throw ExceptionHelper.getApiException(e, null);
		}

		logger.debug("exportDefinitionItems - End");

		return items;
	}

	/**
	 * Imports with overwrite on. Returns the names the server reports as already existing when the
	 * import succeeds, or null when rc is set and not 1.
	 */
	@Override
	public List<String> importDefinitionItems(HttpServletRequest request, String type, List<DefinitionItemStruct> items, Annotation annotation) throws ApiException {
		logger.debug("importDefinitionItems - Start");

		List<String> names = null;
		try {
			ImportItemsResponse response = definitionItemClient.IDL_ImportItems(tryGetTokenFromRequest(request), type, items, true, annotation.getAttrs());

			if (response.isSetRc() && response.getRc() != 1) {
				logger.error("IDL_ImportItems failed. rc: {}", response.getRc());
				logger.warn("Failed to import DefinitionItems of type {}", type);
			} else {
				logger.debug("Import DefinitionItems of type {} ended successfully", type);
				names = response.getExistedItemNames();
			}
		} catch (TException | ApiException e) {
			throw ExceptionHelper.getApiException(e, null);
		}

		logger.debug("importDefinitionItems - End");

		return names;
	}

	/**
	 * Sends the header and data with the overwrite flag and decodes the returned bytes as the
	 * item's updated header.
	 */
	@Override
	public Folder.DefinitionItemDetails updateDefinitionItem(HttpServletRequest request, String type, DefinitionItemStruct item, boolean overwrite, final Annotation annotation)
		throws ApiException {

		logger.debug("updateDefinitionItem - Start");

		Folder.DefinitionItemDetails info = null;
		try {
			ByteBuffer response = definitionItemClient.IDL_DefinitionItemUpdate(
					tryGetTokenFromRequest(request),
					type,
					ByteBuffer.wrap(item.getInfo()),
					ByteBuffer.wrap(item.getData()),
					overwrite,
					annotation.getAttrs()
			);
			logger.debug("Update DefinitionItem of type {} ended successfully", type);
			info = Folder.DefinitionItemDetails.parseFrom(ByteString.copyFrom(response));

		} catch (TException | ApiException | InvalidProtocolBufferException e) {
			throw ExceptionHelper.getApiException(e, null);
		}

		logger.debug("updateDefinitionItem - End");

		return info;
	}

	/**
	 * Resolves the item by name for its id, then deletes by id. Not-found, user-not-found and
	 * FAILURE all give 404.
	 */
	@Override
	public void deleteDefinitionItem(HttpServletRequest request, String type, String name, final Annotation annotation) throws ApiException {
		logger.debug("deleteDefinitionItem - Start");

		try {
			String token = tryGetTokenFromRequest(request);
			DefinitionItemStruct response = definitionItemClient.IDL_DefinitionItemByName(token, type, name);
			Folder.DefinitionItemDetails itemInfo = Folder.DefinitionItemDetails.parseFrom(response.info.array());

			definitionItemClient.IDL_DefinitionItemDelete(token, type, itemInfo.getId(), annotation.getAttrs());
		} catch (PARAMETER_NOT_FOUND | USER_NOT_FOUND | FAILURE e1) {
			throw new NotFoundException("Cannot find a DefinitionItem named " + name);
		} catch (TException | InvalidProtocolBufferException e) {
			throw ExceptionHelper.getApiException(e, null);
		}

		logger.debug("deleteDefinitionItem - End");
	}


    /**
     * Trims both names. If the new name already exists, the result is 400. The old item is then
     * read, and its header is rebuilt with the new name and saved with overwrite through
     * updateDefinitionItem. Lookup failures for the old name give 404.
     */
    @Override
    public void renameDefinitionItem(final HttpServletRequest request, final String type, final String oldName, final String newName, final Annotation annotation) throws ApiException {
        logger.debug("renameDefinitionItem - Start");
        String oldNameTrimmed = oldName;
        if (oldName != null){
            oldNameTrimmed=oldName.trim();
        }
        String newNameTrimmed = newName;
        if (newName != null){
            newNameTrimmed=newName.trim();
        }
        try {
            final String token = tryGetTokenFromRequest(request);

            logger.debug("checking if definition item with new name exists type = {}, name = {}.", type, oldNameTrimmed);
            if(isPolicyAlreadyExist(token, type, newNameTrimmed))
            {
                throw new ApiException(HttpStatus.BAD_REQUEST,newNameTrimmed + " already exist.");
            }

            final DefinitionItemStruct definitionItem = definitionItemClient.IDL_DefinitionItemByName(token, type, oldNameTrimmed);

            final Folder.DefinitionItemDetails itemInfo = Folder.DefinitionItemDetails.parseFrom(definitionItem.info.array());

            logger.debug("renaming definition item type = {}, name = {}.", type, oldNameTrimmed);
            final Folder.DefinitionItemDetails info = Folder.DefinitionItemDetails.newBuilder(itemInfo).setName(newNameTrimmed).build();
            definitionItem.setInfo(info.toByteArray());

            updateDefinitionItem(request, type, definitionItem, true, annotation);

        } catch (PARAMETER_NOT_FOUND | USER_NOT_FOUND | FAILURE e1) {
            final String msg = "Cannot find a DefinitionItem named " + oldNameTrimmed;
            throw new NotFoundException(msg);
        } catch (TException | InvalidProtocolBufferException e) {
            throw ExceptionHelper.getApiException(e, null);
        }
        logger.debug("renameDefinitionItem - End");
    }

    /**
     * Any exception from the lookup, not just a missing item, counts as not existing.
     */
    private boolean isPolicyAlreadyExist(String token, String type, String policyName) {
        try{
            definitionItemClient.IDL_DefinitionItemByName(token,type,policyName);
            return true;
        }
        catch(Exception e) {
            return false;
        }
    }

    /**
     * Decodes the item list returned for the type; PARAMETER_NOT_FOUND gives 404 for the type.
     */
    @Override
    public List<Folder.DefinitionItemDetails> getDefinitionItemsList(final HttpServletRequest request, final String type) throws ApiException {
        logger.debug("getDefinitionItemsList - Start");
        final String token = tryGetTokenFromRequest(request);
        List<Folder.DefinitionItemDetails> definitionItemsList = null;

        try {
            final ByteBuffer definitionItemsByteArray = definitionItemClient.IDL_GetDefinitionItems(token, type);
            final Folder.DefinitionItems definitionItems = Folder.DefinitionItems.parseFrom(definitionItemsByteArray.array());
            definitionItemsList = definitionItems.getDefinitionItemList();
        } catch (PARAMETER_NOT_FOUND e1) {
            final String msg = "Cannot find a DefinitionItem of type " + type;
            throw new NotFoundException(msg);
        } catch (TException | InvalidProtocolBufferException e) {
            throw ExceptionHelper.getApiException(e, null);
        }
        logger.debug("getDefinitionItemsList - End");
        return definitionItemsList;
    }

    /**
     * @param requiredPermissions
     *        The required permissions
     * @return true if token holds the required permissions, else false
     * @throws ApiException if the permission check fails
     */
    @SuppressWarnings({"SimplifiableIfStatement"})
    @Override
    public boolean isAllowedTokenOperation(final HttpServletRequest request, final String requiredPermissions)
            throws ApiException {
        // Asks the server whether the request's token holds the given permissions; Thrift errors
        // give 500.
        logger.debug("isAllowedTokenOperation for {}", requiredPermissions);

        boolean isAllowed;
        try {
            isAllowed = authTokenClient.IDL_IsAllowedTokenOperation(tryGetTokenFromRequest(request), requiredPermissions);
        } catch (TException e) {
            logger.error("isAllowedTokenOperation failed with error {}", e.getMessage());
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Failed to valid user permissions due to error: " + e.getMessage());
        }
        logger.debug("isAllowedTokenOperation for {} returned: {}", requiredPermissions, isAllowed);

        return isAllowed;
    }

    /**
     * Drops the job name after the last colon and turns colons not preceded by a backslash into
     * slashes, then turns two backslashes followed by a colon into a colon. For example,
     * Root:Sub:job1 gives Root/Sub.
     */
    public static String getFolderName(String jobPath) {
        String folderName = StringUtils.substringBeforeLast(jobPath, ":").replaceAll("(?<!\\\\):", "/");
        folderName = folderName.replace("\\\\:", ":");
        return folderName;
    }

    /**
     * The fourth argument is true when no library is given. After the delete call, the folder is
     * force-uploaded whatever the rc, and the upload messages are dropped. Returns true only when
     * the delete rc is 1.
     */
    @Override
    public boolean deleteJob(HttpServletRequest request, HttpStatusHolder statusHolder, String jobPath, String server, String library, Annotation annotation) throws ApiException {
        logger.debug("start deleteJob for jobPath: {}, server: {}, library: {}", jobPath, server, library);
        String token = tryGetTokenFromRequest(request);
        FolderKey folderKey = new FolderKey();
        folderKey.setCtmName(server);
        folderKey.setFolderName(getFolderName(jobPath));
        folderKey.setFolderDSN(library);
        boolean isZos = (folderKey.getFolderDSN() == null || folderKey.getFolderDSN().isEmpty());
        String jobName = StringUtils.substringAfterLast(jobPath,":");

        try {
            TRCResponse response = foldersAndJobsDefinitionClient.IDL_DeleteJob(token, folderKey,jobName,isZos, 0, false, annotation.getAttrs());
            java.util.ArrayList<String> outMsgs = new java.util.ArrayList<>();
            forceUploadFolderInEM(request, server, library, folderKey.folderName, outMsgs, annotation);
            if(response.isSetRc() && response.getRc() == 1){
                logger.debug("Job {} was deleted", jobPath);
            } else {
                logger.error("Job path was NOT created, rc: {}", response.getRc());
                return false;
            }
        } catch (TException e) {
            logger.warn("error calling IDL_DeleteJob.", e);
            throw ExceptionHelper.getApiException(e, "");
        }
        return true;
    }

    /**
     * Same flow as deleteJob, with true as the sub-folder flag. The folder name turns every colon
     * before the last into a slash, without escape handling.
     */
    @Override
    public boolean deleteSubFolder(HttpServletRequest request, HttpStatusHolder statusHolder, String subFolderPath, String server, String library, Annotation annotation) throws ApiException {
        logger.debug("start deleteSubFolder");
        String token = tryGetTokenFromRequest(request);
        FolderKey folderKey = new FolderKey();
        folderKey.setCtmName(server);
        folderKey.setFolderName(StringUtils.substringBeforeLast(subFolderPath,":").replace(":", "/"));
        folderKey.setFolderDSN(library);
        boolean isZos = (folderKey.getFolderDSN() == null || folderKey.getFolderDSN().isEmpty());
        String jobName = StringUtils.substringAfterLast(subFolderPath,":");

        try {
            TRCResponse response = foldersAndJobsDefinitionClient.IDL_DeleteJob(token, folderKey,jobName,isZos, 0, true, annotation.getAttrs());
            java.util.ArrayList<String> outMsgs = new java.util.ArrayList<>();
            forceUploadFolderInEM(request, server, library, folderKey.folderName, outMsgs, annotation);
            if(response.isSetRc() && response.getRc() == 1){
                logger.debug("Sub folder {} was deleted", subFolderPath);
            } else {
                logger.error("Sub folder path was NOT created, rc: {}", response.getRc());
                return false;
            }
        } catch (TException e) {
            logger.warn("error calling IDL_DeleteJob.", e);
            throw ExceptionHelper.getApiException(e, "");
        }
        return true;
    }


    /**
     * An rc other than 1 returns an empty list. Otherwise each buffer is decoded into a policy
     * item, and one bad item fails the whole call.
     */
    @Override
    public List<Validation.SiteStandardPolicyItem> getSiteStandardsToApply(HttpServletRequest request, String ctmName, String folderName) throws Exception {
        logger.debug("start getSiteStandardsToApply");
        GetStandardsToApplyResponse res;

        try {
            res = definitionItemClient.IDL_GetStandardsToApply(tryGetTokenFromRequest(request),ctmName, folderName);
        } catch (TException e1) {
            throw ExceptionHelper.getApiException(e1,"");
        }

        logger.debug("site standard policies data was fetch from the server, decoding to data");
        if (res.rc != 1){
            logger.error("IDL_GetStandardsToApply returned " + res.rc);
            return Collections.emptyList(); // nothing to do here in case of error
        }

        logger.debug("IDL_GetStandardsToApply returned "  + res.sspItems.size() + " policies");
        List<Validation.SiteStandardPolicyItem> lstToReturn = new ArrayList(res.sspItems.size());
        try
        {
            for (ByteBuffer item : res.sspItems){
                Validation.SiteStandardPolicyItem onePolicyItem = Validation.SiteStandardPolicyItem.parseFrom(item.array());
                lstToReturn.add(onePolicyItem);
                logger.debug("Policy name: " + onePolicyItem.getPolicyName() + ", Standard name: " + onePolicyItem.getSiteStandardName());
                logger.trace("Policy data: " + onePolicyItem.getPolicyData());
                logger.trace("Standard data: " + onePolicyItem.getSiteStandardData());
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            throw ExceptionHelper.getApiException(e, "failed to extract policy item");
        }

        return lstToReturn;
    }


    /**
     * The server argument can carry a library after the separator #:#&#: srv#:#&#LIB1 gives server
     * srv and library LIB1, and srv alone gives an empty library. The folder is the path before
     * the first colon. The folder is force-uploaded after the add, and the add response is
     * returned.
     */
    @Override
    public AddOrUpdateJobsResponse addJobOrSubfolderAsRoot(final HttpServletRequest request, final Jobdata.JobsList inJobs, final String jobPath, final String server, final  Annotation annotation, DomainObjects domainObjects) throws ApiException {
        logger.debug("start addJob or sub folder");
        String token = tryGetTokenFromRequest(request);
        String[] split = server.split("#:#&#");
        String serverName = split[0];
        String library;
        if(split.length == 1){
            library = "";
        }else{
            library = split[1];
        }
        FolderKey folderKey = new FolderKey();
        folderKey.setCtmName(serverName);
        folderKey.setFolderName(StringUtils.substringBefore(jobPath, ":"));
        folderKey.setFolderDSN(library);

        try {
            AddOrUpdateJobsResponse addOrUpdateJobsResponse = foldersAndJobsDefinitionClient.IDL_AddOrUpdateJobsInFolderByName(token, folderKey, inJobs.toByteString().asReadOnlyByteBuffer(), annotation.getAttrs());
            java.util.ArrayList<String> outMsgs = new java.util.ArrayList<>();
            forceUploadFolderInEM(request, serverName, library, folderKey.folderName, outMsgs, annotation);
            return addOrUpdateJobsResponse;
        } catch (TException e) {
            logger.warn("error calling IDL_AddOrUpdateJobsInFolderByName.", e);
            throw ExceptionHelper.getApiException(e, "");
        }
    }

    /**
     * Looks up CmsApi from the application context on each call; any failure gives 500.
     */
    private String getEmVersion(HttpServletRequest request) throws ApiException {
        try {
            CmsApi cmsApi = AppContext.getBean(CmsApi.class);
            return cmsApi.getEmVersion(request);
        } catch (Exception e) {
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Failed to get Control-M/Enterprise Manager version. " + e.getMessage());
        }
    }

    /**
     * Creates a second session for the same user and returns its token; Thrift errors become
     * ApiException.
     */
    @Override
    public String duplicateToken(final HttpServletRequest request, final Annotation annotation) throws ApiException {
        logger.debug("duplicate token");
        final String token = tryGetTokenFromRequest(request);
        String newToken;
        try {
            newToken = userManagerClient.IDL_DuplicateUserSession(token);
            logger.debug("new duplicate token created");
        } catch (TException e) {
            logger.warn("error duplicate token.", e);
            throw ExceptionHelper.getApiException(e, "");
        }
        return newToken;

    }

    /**
     * Tries up to the configured number of times, 3 by default, sleeping the interval, 2000 ms by
     * default, after each rc 72. rc 1 succeeds and any other rc stops with false. With 3 tries all
     * answering 72, three calls and three pauses are made and false is returned. It uses the
     * request's token, not TRANSACTION_KEY.
     */
    @Override
    public boolean createOrUpdateFolder(HttpServletRequest request, HttpStatusHolder statusHolder, Folder.FolderData fd, Annotation annotation) throws ApiException {
        logger.debug("start createOrUpdateFolder");
        String token = tryGetTokenFromRequest(request);
        boolean rc = false;
        boolean needRetry = true;
        int retries = EmbeddedJettyBase.getIntProperty("beginTransaction.retries", 3);
        int interval = EmbeddedJettyBase.getIntProperty("beginTransaction.retries.interval", 2000);
        CreateFolderResponse response;
        ByteBuffer bb2 = fd.toByteString().asReadOnlyByteBuffer();
        for (int i = retries; i > 0 && needRetry; i--) {
            logger.debug("create or update folder {} {}/{}", fd.getName(), retries - i + 1, retries);
            try {
                response = foldersAndJobsDefinitionClient.IDL_CreateOrUpdateFolder(token, bb2, annotation.getAttrs());
            } catch (TException e) {
                logger.warn("error calling IDL_CreateOrUpdateFolder.", e);
                throw ExceptionHelper.getApiException(e, "");
            }

            switch (response.rc) {
                case 1:
                    needRetry = false;
                    rc = true;
                    break;
                case 72:
                    // too many concurrent transactions, need to retry this operation
                    needRetry = true;
                    rc = false;
                    try {
                        Thread.sleep(interval);
                    } catch(InterruptedException ie) {
                        logger.info("TRC_EXCEEDED_MAX_TRANSACTIONS sleep failed, not important");
                    }
                    break;
                default:
                    logger.warn("error in createOrUpdateFolder IDL, return:{}", response);
                    needRetry = false;
                    rc = false;
            }
        }

        logger.debug("finish createOrUpdateFolder: {}", rc);

        return rc;
    }

    /**
     * Turns a null result into an empty list.
     */
    @Override
    public List<Folder.FolderData> getFoldersDetailsFromCache(HttpServletRequest request, String ctmName, String folderName, String library, Boolean isFolderOnly, String folderType, String siteStandard, String application, String subApplication) throws Exception {
        List<Folder.FolderData> folders = getFoldersDetailsFromCache(request, folderName, ctmName, library, folderType, siteStandard,application,subApplication);
        if(folders == null){
            logger.debug("No folders found. Returning an empty list");
            return new LinkedList<>();
        } else {
            return folders;
        }
    }

    /**
     * Folder terms hold server and folder LIKE, the SCHED_TABLE term, an optional library, a site
     * standard and a table type: Folder maps to 2 and SimpleFolder to 1. Application and
     * sub-application go into the job filter. Each filter is a single AND group.
     */
    private List<Folder.FolderData> getFoldersDetailsFromCache(HttpServletRequest request,String folderName, String ctmName, String library, String folderType, String siteStandard, String application, String subApplication) throws Exception {
        logger.trace("getFoldersDetails");
        List<SDMatching> folderFilterList = new ArrayList<>();
        folderFilterList.add(new SDMatching("DATA_CENTER", "LIKE", ctmName));
        folderFilterList.add(new SDMatching("FULL_TABLE_NAME", "LIKE", folderName));
        List<SDMatching> jobFilterList = new ArrayList<>();
        folderFilterList.add(new SDMatching("DATA_CENTER", "LIKE", ctmName));
        folderFilterList.add(new SDMatching("SCHED_TABLE", "LIKE", folderName));

        if(folderType != null && folderType.equals("Folder")){
            folderFilterList.add(new SDMatching("TABLE_TYPE","=", "2"));
        }
        if(folderType != null && folderType.equals("SimpleFolder")){
            folderFilterList.add(new SDMatching("TABLE_TYPE","=", "1"));
        }
        if(siteStandard != null){
            folderFilterList.add(new SDMatching("SITE_STD_NAME","LIKE", siteStandard));
        }
        if(application != null){
            jobFilterList.add(new SDMatching("APPLICATION","LIKE", application));
        }
        if(subApplication != null){
            jobFilterList.add(new SDMatching("GROUP_NAME","LIKE", subApplication));
        }
        if(library != null){
            folderFilterList.add(new SDMatching("DSN", "LIKE", library));
        }

        SelectionDef foldersFilter = new SelectionDef();
        foldersFilter.setIncludingTerms(Collections.singletonList(folderFilterList));
        foldersFilter.setExcludingTerms(new ArrayList<>());

        SelectionDef jobsFilter = new SelectionDef();
        jobsFilter.setIncludingTerms(Collections.singletonList(jobFilterList));
        jobsFilter.setExcludingTerms(new ArrayList<>());

        // get folder details from cache
        List<Folder.FolderData> folderList = getFoldersDetailsFromCacheBySelection(tryGetTokenFromRequest(request),
                foldersFilter,
                jobsFilter,
                false,
                false,
                0);
        if(folderList == null){
            logger.error("no folder found for search data_center={}. full_table_name={}, library={}",ctmName,folderName,library);
        }
        return folderList;
    }

    /**
     * Asks for IN_CONDITION as an extra field and sends no hierarchy fields, so withHierarchyInfo
     * only affects logging. rc 1 returns the decoded folders. Any other rc, or any caught
     * exception, returns null after printing and logging.
     */
    public List<Folder.FolderData> getFoldersDetailsFromCacheBySelection(String token, SelectionDef foldersFilter,
                                                                         SelectionDef jobsFilter, boolean withHierarchyInfo, boolean showAll, int maxNumOfFolders) {

        logger.debug("Invoking IDL_GetFoldersBySelection: withHierarchyInfo = " + withHierarchyInfo +
                ", showAll = " + showAll + ", maxNumOfFolders = " + maxNumOfFolders );
        List<String> hierarchyFields = new ArrayList<>();
        List<String> additionalFields = new ArrayList<>();
        additionalFields.add("IN_CONDITION");

        try {
            GetFoldersBySelectionExResponse response = foldersAndJobsDefinitionClient.IDL_GetFoldersWithSmartJobBySelectionEx(
                    token, foldersFilter, jobsFilter, hierarchyFields, showAll, additionalFields, maxNumOfFolders);
            if (response.rc == 1) {
                List<ByteBuffer> lstSerializedFolders = response.getFolders();
                List<Folder.FolderData> lstFolders = new ArrayList<>(lstSerializedFolders.size());

                for (ByteBuffer bb : lstSerializedFolders) {
                    Folder.FolderData fd = Folder.FolderData.parseFrom(bb.array());
                    lstFolders.add(fd);
                }

                if(withHierarchyInfo) {
                    logger.info("Got the following hierarchy information from IDL_GetFoldersWithSmartJobBySelectionEx:"
                            + response.getHierarchyInformation().toString() );
                }
                logger.info("Got " + lstFolders.size() + " folders from IDL_GetFoldersWithSmartJobBySelectionEx");
                return lstFolders;
            } else {
                logger.info("IDL_GetFoldersWithSmartJobBySelectionEx returned " + response.rc);
                return null;
            }
        }
        catch (USER_NOT_FOUND e) {
            e.printStackTrace();
            logger.error("USER_NOT_FOUND exception thrown");
        } catch (USER_NOT_AUTHORIZED e) {
            e.printStackTrace();
            logger.error("USER_NOT_AUTHORIZED exception thrown");
        } catch (TTransportException e) {
            e.printStackTrace();
            logger.error("TTransportException thrown");
        } catch (TException e) {
            e.printStackTrace();
            logger.error("TException thrown");
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            logger.error("InvalidProtocolBufferException thrown");
        }

        return null;
    }

    /**
     * load time zone data from server
     * @param request http servlet request
     * @return String timeZoneJson - time zones as JSON
     * @throws ApiException e
     */
    @Override
    public String loadTimeZoneData(HttpServletRequest request) throws ApiException {

        // Returns the server's time-zone JSON text as is; Thrift errors become ApiException.
        logger.debug("loading time zone data");

        try {
            String timezones = systemConfigClient.IDL_GetTimezonesJsonFile(tryGetTokenFromRequest(request));
            logger.debug("IDL_GetTimezonesJsonFile timezones: {}", timezones );
            return timezones;
        } catch (TException e) {
            logger.debug("fail to get IDL_GetTimezonesJsonFile returning empty response: {}" , e.getMessage());
            throw ExceptionHelper.getApiException(e,e.getMessage());
        }
    }
}
//class
