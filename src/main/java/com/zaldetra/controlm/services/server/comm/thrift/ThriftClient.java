package com.zaldetra.controlm.services.server.comm.thrift;

import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.comm.CommonClient;
import com.zaldetra.controlm.services.server.comm.IClient;
import com.zaldetra.controlm.services.server.comm.login.ErrorMessage;
import com.zaldetra.controlm.services.server.encrypt.RunAsUserEncryptionHelper;
import com.zaldetra.controlm.services.server.exceptions.ExceptionHelper;
import com.zaldetra.controlm.services.server.exceptions.FailureExceptions;
import com.zaldetra.controlm.services.server.helpers.VariableHelper;
import com.zaldetra.controlm.services.server.lang.RequestEntitiesProvider;
import com.zaldetra.controlm.services.server.lang.reverse.BytecodeObjectDecoder;
import com.zaldetra.controlm.services.server.metrics.MetricsStorage;
import com.zaldetra.controlm.services.server.translator.ErrorTranslator;
import com.zaldetra.ctmem.Folder;
import com.zaldetra.ctmem.callbackservice.IClientCallbackServiceRegister;
import com.zaldetra.ctmem.thrift.AlertsManager;
import com.zaldetra.ctmem.thrift.ArchiveAPI;
import com.zaldetra.ctmem.thrift.AuthToken;
import com.zaldetra.ctmem.thrift.CTMRepository;
import com.zaldetra.ctmem.thrift.CalendarsDefinition;
import com.zaldetra.ctmem.thrift.CommAdmin;
import com.zaldetra.ctmem.thrift.CommAdminStructWithCTMParams;
import com.zaldetra.ctmem.thrift.DefinitionItem;
import com.zaldetra.ctmem.thrift.DefinitionItemStruct;
import com.zaldetra.ctmem.thrift.EMSystemConfiguration;
import com.zaldetra.ctmem.thrift.FAILURE;
import com.zaldetra.ctmem.thrift.FoldersAndJobsDefinition;
import com.zaldetra.ctmem.thrift.PARAMETER_NOT_FOUND;
import com.zaldetra.ctmem.thrift.ServicesRepository;
import com.zaldetra.ctmem.thrift.SystemInfo;
import com.zaldetra.ctmem.thrift.UserData;
import com.zaldetra.ctmem.thrift.UserSession;
import com.zaldetra.ctmem.thrift.UsersManager;
import com.zaldetra.ctmem.thrift.ViewpointRepository;
import com.zaldetra.ctmem.thrift.WebServerStatus;
import com.zaldetra.ctmem.thrift.Workload;
import com.zaldetra.ctmem.thrift.WorkspacesDefinition;
import com.zaldetra.ctmem.thrift.XMLDistributor;
import com.zaldetra.ctmem.thriftclient.EMThriftSession;
import com.zaldetra.saas.RunEnvironment;
import com.google.protobuf.InvalidProtocolBufferException;

import io.swagger.api.ApiException;
import io.swagger.api.NotFoundException;
import io.swagger.model.LoginResult;
import io.swagger.model.ProvisionRepo;

import jakarta.servlet.http.HttpServletRequest;
import java.nio.ByteBuffer;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import org.apache.thrift.TException;
import org.apache.thrift.transport.TTransportException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

@Service
@Scope("prototype")
public class ThriftClient extends CommonClient implements IClient {
	@Autowired ErrorTranslator errTrans;
	@Autowired RunAsUserEncryptionHelper encryptionHelper;
	@Autowired MetricsStorage metrics;
	@Autowired private RequestEntitiesProvider requestEntitiesProvider;
	@Autowired private BytecodeObjectDecoder decoder;

	/**
	 * This is static and shared by all prototype instances, with no synchronization in the code
	 * shown.
	 */
	private static final Map<String, CommAdminStructWithCTMParams> ctmsWithParamsMap = new HashMap<>();
	private static long ctmsWithParamsMapLastUpdate = -1;

	private static final String RETRIES_TRANS = "beginTransaction.retries";
	private static final String RETRIES_TRANS_INTERVAL = "beginTransaction.retries.interval";

	private static final Logger logger = LoggerFactory.getLogger(ThriftClient.class.getName());
	private final EMThriftSession _session;
	private final ThriftSessionClient sessionClient;
	VariableHelper variableHelper = new VariableHelper();

	private static final String SecretValuesType = "AutomationSecret";
	private static final String ProvisionReposType = "AAPIProvisionRepo";
	private static final DateTimeFormatter WCM_NOTE_TIME = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm");

	/**
	 * The guard receives a supplier rather than the field because metrics is autowired after
	 * construction and is still null while the constructor runs.
	 */
	private final ThriftClientUsageGuard usageGuard = new ThriftClientUsageGuard(this,this::getMetricsStorage);

	/**
	 * Passing null makes the constructor build its own session from RunEnvironment, unless running
	 * in SaaS.
	 */
	public ThriftClient() throws ApiException {
		this(null);
	}

	@Override
	public MetricsStorage getMetricsStorage() {
		return this.metrics;
	}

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

		// In SaaS the shared local session is always used, and both the session argument and the
		// server parameters built above are ignored.
		if (RunEnvironment.isSaas()){
			_session = EMThriftSession.getDefaultLocalInstance();
		} else {
			// A null session makes a new one from the scope, URL and hint parameters; a non-null
			// session is used as given, and the parameters go unused.
			_session = (session == null) ? new EMThriftSession(serverParametersLst) : session;
		}

		logger.debug("thrift server token timeout:"+RunEnvironment.token_timeout_seconds);

		// Timeout, client type and version are set on whichever session was chosen, including an
		// injected or shared one, so callers see these values changed.
		_session.set_timeout(RunEnvironment.token_timeout_seconds);
		_session.set_clientTypeStr("automation-api");
		logger.debug("thrift client type:"+EMThriftSession.get_clientTypeStr());

		if (RunEnvironment.thriftClientVersion != null) {
			_session.set_clientVersion(RunEnvironment.thriftClientVersion);
		}
		logger.debug("thrift client version:"+EMThriftSession.get_clientVersion());

		// Every service client comes from the same session factory, so they all share that
		// session's connection settings. A transport failure on any one of them aborts
		// construction as an ApiException.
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

		// This is created after the clients are wrapped, so a constructor that fails on transport
		// never leaves a half-built session client.
		sessionClient = new ThriftSessionClientImpl(_session);

			logger.debug("Automation API Server {} is ready for accepting requests", RunEnvironment.appVersion);
	};

	@Override
	public ViewpointRepository.Iface getViewpointRepositoryClient() {
		return viewpointRepositoryClient;
	}

	@Override
	public EMThriftSession getSession() {
		return sessionClient.getSession();
	}

	@Override
	public void setupThriftSession(String token, String emUserHostname) {
		sessionClient.setupThriftSession(token, emUserHostname);
	}

	@Override
	public void setupThriftSession(HttpServletRequest request) throws ApiException {
		sessionClient.setupThriftSession(request);
	}

	@Override
	public void deactivateThriftSession(boolean resetToLocal) {
		sessionClient.deactivateThriftSession(resetToLocal);
	}

	@Override
	public void registerCallback(String token, IClientCallbackServiceRegister callbackServiceRegister) {
		sessionClient.registerCallback(token, callbackServiceRegister);
	}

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

	@Override
	public LoginResult ctmLogin(String username, String password, String clientInfo) throws ApiException {
		String token;
		try {
			//pause timing while the login call runs
			usageGuard.pauseTiming();

			boolean ok = false;
			try {
				// Timing is paused before activate and restarted in a finally block, so the usage
				// guard never counts login time, and timing resumes even when activate throws.
				ok  = _session.activate(username, password , false, false);
			}finally{
				usageGuard.startTiming();
			}

			// Any failure thrown here, including the ApiException from isLoginOk, is caught below
			// and rewrapped by ExceptionHelper with an empty message.
			isLoginOk(username, clientInfo, ok);

			logger.info("user {} ({}) logged in successfully", username, clientInfo);
			// The token is read only after a successful activate; on failure the method has
			// already thrown, so LoginResult is never built with a token from a failed login.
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
	 * Returns normally only when loginOk is true; otherwise it always throws. A missing-permission
	 * message maps to 401, any other non-null message is passed through, and a null message gives
	 * a generic error.
	 */
	private void isLoginOk(String username, String clientInfo, boolean loginOk) throws ApiException {
		if(!loginOk){
			// The warning is logged only when clientInfo is given; the exception is thrown either
			// way.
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

	private final DefinitionItem.Iface definitionItemClient;
	private final CTMRepository.Iface ctmRepositoryClient;
	private final UserSession.Iface userSessionClient;
	private final XMLDistributor.Iface xmlDistributorClient;
	private final EMSystemConfiguration.Iface systemConfigClient;
	private final SystemInfo.Iface systemInfoClient;
	private final FoldersAndJobsDefinition.Iface foldersAndJobsDefinitionClient;
	private final CalendarsDefinition.Iface calendarsClient;
	private final CommAdmin.Iface commAdminClient;
	private final ViewpointRepository.Iface viewpointRepositoryClient;
	private final UsersManager.Iface userManagerClient;
	private final Workload.Iface workloadClient;
    private final ArchiveAPI.Iface archiveClient;

	private final UserData.Iface userDataClient;
	private final ServicesRepository.Iface servicesRepositoryClient;
	private final AlertsManager.Iface alertsManagerClient;
	private final WebServerStatus.Iface webServerStatusClient;
	private final AuthToken.Iface authTokenClient;
	private final WorkspacesDefinition.Iface workspacesDefinitionClient;

	/**
	 * Returns the round trip in milliseconds on a successful ping and -1 on a negative reply or
	 * any exception, so it never throws.
	 */
	@Override
	public long emServerHeartBeat(EmServerType serverType) {
		long reqTime = -1; 
		
		try {
			long startTime = System.currentTimeMillis();
			boolean pingResp = webServerStatusClient.IDL_PingServer(serverType.toString(), "");
			if (pingResp) {
				// This measures only successful pings; for example, a start at 1000 ms and a reply
				// at 1042 ms gives 42.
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
	
	private static final String ERROR_XPATH="//ECSCM/BODY/Error";
	static final int DEFAULT_CMS_REQ_TIMEOUT = 60;
    static final int DEFAULT_ARCHIVE_REQ_MS_TIMEOUT = 300000; // in ms (i.e. 5 min)
	static final String ARCHIVE_REQ_TIMEOUT_PARAM_NAME = "archive_request_timeout_ms";
	final static Pattern actionPattern = Pattern.compile("<ACTION>(.*)</ACTION>");

    private static final String PROVISION_LOCAL_REPO_DATA_DELIMETER = ";";

    private static final List<String> em_internal_roles = new ArrayList<String>();

    /**
     * Each listed item costs one extra read call to fetch its data, so N repos make N+1 server
     * calls.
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
        // This list is filled nowhere below; only provisionRepoConfig is returned.
        List<String> repoNames = new ArrayList<>(infoLists.size());
        for (ByteBuffer b : infoLists) {
            ProvisionRepo provisionRepo = getProvisionRepoStruct(token, b);
            provisionRepoConfig.add(provisionRepo);
        }
        return provisionRepoConfig;
    }

    private String getProvisionRepoName(Folder.DefinitionItemDetails item) {
        String itemName = item.getName();
        // strip the item type prefix, if present
        if (itemName.startsWith(ProvisionReposType)) {
            itemName = itemName.substring(ProvisionReposType.length());
        }
        return itemName;
    }

    @Override
    public ProvisionRepo getProvisionRepo(HttpServletRequest request, String repoName) throws Exception {
        logger.debug("Getting the local repo named '{}'", repoName);
        String token = tryGetTokenFromRequest(request);
        DefinitionItemStruct repoData = getProvisionRepoByName(token, repoName);
        return getProvisionRepoStruct(token, repoData.info);
    }

    private ProvisionRepo getProvisionRepoStruct(String token, ByteBuffer infoByteBuffer) throws ApiException {
        ProvisionRepo provisionRepoConfig;
        Folder.DefinitionItemDetails itemInfo = null;
        try {
            // array() returns the whole backing array, so this assumes the buffer wraps exactly
            // the message bytes with zero offset.
            itemInfo = Folder.DefinitionItemDetails.parseFrom(infoByteBuffer.array());
        } catch (InvalidProtocolBufferException e) {
            throw ExceptionHelper.getApiException(e, null);
        }
        DefinitionItemStruct repoData = null;
        try {
            repoData = definitionItemClient.IDL_DefinitionItemRead(token, ProvisionReposType, itemInfo.getId());
            // Stored data is "location;isHelix", as written by provisionRepoDataToString, and is
            // decoded here with the platform default charset, the same one used when writing.
            String repoDataStr = new String(repoData.getData());
            provisionRepoConfig = dataStringToProvisionRepo(repoDataStr, null);
        } catch (PARAMETER_NOT_FOUND e1) {
            throw new NotFoundException("Cannot find a local repo named " + itemInfo.getName());
        } catch (TException e) {
            throw ExceptionHelper.getApiException(e, null);
        }
        // Name and description come from the item details rather than the data string, which
        // carries only location and the Helix flag.
        provisionRepoConfig.setName(itemInfo.getName());
        provisionRepoConfig.setDescription(itemInfo.getDescription());
        return provisionRepoConfig;
    }

    @Override
    public void addProvisionRepo(HttpServletRequest request, String repoName, String repoLocation, String description, Boolean helixRepo, Annotation annotation) throws Exception {
        try {
            // Null description and Helix flag default to "" and false, so the stored data always
            // has exactly two fields.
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
            // A duplicate name becomes IllegalArgumentException; every other FAILURE code is
            // wrapped as an ApiException.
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
     * Example: location "/repo/a" with isHelix true gives "/repo/a;true". A location that contains
     * ';' cannot be read back, because parsing needs exactly two fields.
     */
    private String provisionRepoDataToString(String location, Boolean isHelix){
        return String.format("%s%s%s", location, PROVISION_LOCAL_REPO_DATA_DELIMETER, isHelix.toString());
    }

    private ProvisionRepo dataStringToProvisionRepo(String dataStr, ProvisionRepo provisionRepoConfig) throws ApiException{
        if(provisionRepoConfig == null){
            provisionRepoConfig = new ProvisionRepo();
        }
        // split drops trailing empty strings, so "loc;" yields one element and is rejected as
        // invalid.
        String[] dataArr = dataStr.split(PROVISION_LOCAL_REPO_DATA_DELIMETER);
        if(dataArr.length != 2) {
            logger.error("Local repo data ({}}) is invalid", dataStr);
            throw ExceptionHelper.getApiException("Local repo data is invalid");
        }

        provisionRepoConfig.setLocation(dataArr[0]);


        // Any value other than a case-insensitive "true" parses as false, and in that case the
        // Helix flag is left as it was on the object.
        boolean isHelix = Boolean.parseBoolean(dataArr[1]);
        if(isHelix){
            logger.debug("'{}' represents a Helix local repository");
            provisionRepoConfig.setHelixRepo(isHelix);
        }
        return provisionRepoConfig;
    }

    @Override
    public boolean deleteProvisionRepo(HttpServletRequest request, String repoName, Annotation annotation) throws Exception {
        String token = tryGetTokenFromRequest(request);

        // The repo is looked up by name first, then deleted by the id taken from its details; a
        // missing id at delete time maps to not found.
        DefinitionItemStruct repoData = getProvisionRepoByName(token, repoName);
        try {
            Folder.DefinitionItemDetails itemInfo = Folder.DefinitionItemDetails.parseFrom(repoData.info.array());
            definitionItemClient.IDL_DefinitionItemDelete(token, ProvisionReposType, itemInfo.getId(), annotation.getAttrs());
        } catch (PARAMETER_NOT_FOUND e1) {
            throw new NotFoundException("Cannot find a local repository named " + repoName);
        } catch (TException | InvalidProtocolBufferException e){
            throw ExceptionHelper.getApiException(e, null);
        }
        // This returns true on every path that does not throw.
        return true;
    }
}
