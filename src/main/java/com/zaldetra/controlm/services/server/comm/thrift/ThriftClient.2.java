package com.zaldetra.controlm.services.server.comm.thrift;

import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.comm.CommonClient;
import com.zaldetra.controlm.services.server.comm.IClient;
import com.zaldetra.controlm.services.server.comm.cms.CmsApi;
import com.zaldetra.controlm.services.server.comm.login.CodeToMessage;
import com.zaldetra.controlm.services.server.configuration.EmbeddedJettyBase;
import com.zaldetra.controlm.services.server.encrypt.EncryptionUtils;
import com.zaldetra.controlm.services.server.exceptions.ExceptionHelper;
import com.zaldetra.controlm.services.server.exceptions.FailureExceptions;
import com.zaldetra.ctmem.Folder;
import com.zaldetra.ctmem.thrift.Attr;
import com.zaldetra.ctmem.thrift.AuthInfo;
import com.zaldetra.ctmem.thrift.AuthLevelEnum;
import com.zaldetra.ctmem.thrift.DB_CONNECTION_ERROR;
import com.zaldetra.ctmem.thrift.DefinitionItem;
import com.zaldetra.ctmem.thrift.DefinitionItemStruct;
import com.zaldetra.ctmem.thrift.EMSystemConfiguration;
import com.zaldetra.ctmem.thrift.FAILURE;
import com.zaldetra.ctmem.thrift.GetTopologyResponse;
import com.zaldetra.ctmem.thrift.PARAMETER_NOT_FOUND;
import com.zaldetra.ctmem.thrift.PrivilegeTypeEnum;
import com.zaldetra.ctmem.thrift.RegisterResponse;
import com.zaldetra.ctmem.thrift.SystemInfo;
import com.zaldetra.ctmem.thrift.UserSession;
import com.zaldetra.ctmem.thrift.UsersManager;
import com.zaldetra.ctmem.thrift.XMLDistributor;
import com.zaldetra.ctmem.thriftclient.EMThriftSession;
import com.google.protobuf.InvalidProtocolBufferException;

import io.swagger.api.ApiException;
import io.swagger.api.NotFoundException;

import jakarta.servlet.http.HttpServletRequest;

import java.io.StringReader;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeoutException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.apache.commons.lang3.StringUtils;
import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;
import org.apache.thrift.transport.TTransportException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

@Service
@Scope("prototype")
public class ThriftClient extends CommonClient implements IClient {

	/**
	 * Takes the first ACTION element of a request; its text selects the per-action timeout
	 * property.
	 */
	static final Pattern actionPattern = Pattern.compile("<ACTION>(.*)</ACTION>");

	private static final Logger logger = LoggerFactory.getLogger(ThriftClient.class.getName());

	private final EMThriftSession _session;
	private final ThriftSessionClient sessionClient;
	private final DefinitionItem.Iface definitionItemClient;
	private final UserSession.Iface userSessionClient;
	private final XMLDistributor.Iface xmlDistributorClient;
	private final EMSystemConfiguration.Iface systemConfigClient;
	private final SystemInfo.Iface systemInfoClient;
	private final UsersManager.Iface userManagerClient;


	private String getLoginErrorMessage() {
		String errorMsg = null;
		RegisterResponse response = _session.get_registerResponse();
		if (response != null) {
			errorMsg = CodeToMessage.getMessage(response.rc, response.authMsg);
			logger.debug("Login error code: '{}', error message: '{}', translated error message: '{}'", response.rc, response.authMsg, errorMsg);
		} else {
			// There is no register response, so this challenge call is used only as a probe of
			// whether the servers can be reached; its result is ignored and errorMsg stays null if
			// it succeeds.
			try {
				userSessionClient.IDL_AquireChallenge();
			} catch (Exception e) {
				errorMsg = "check EM components status: ";
				// An exception message points to the Web Server; a FAILURE without a message
				// points to the Configuration Server or GUI Server.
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

	@Override
	public void checkPrivilege(String user, String token) throws ApiException {
		try {
			logger.debug("getting user {} privileges", user);
			AuthInfo info = userManagerClient.IDL_GetMyAuthorizationsFromMemory(token);
			Map<PrivilegeTypeEnum, AuthLevelEnum> privMap = info.getPrivilegesAccess();

			// A user with no entry for this privilege gets null here, and the toString call below
			// then fails before the access check, so the result is a generic privilege error
			// instead of UNAUTHORIZED.
			AuthLevelEnum ccmLoginPriv = privMap.get(PrivilegeTypeEnum.CMC_LOGIN_PRIV_TYPE);
			logger.debug("user {} CCM login priv is {}", user, ccmLoginPriv.toString());

			// Anything other than FULL_ACCESS ends the session before it is rejected, so a user
			// without the privilege keeps no live token.
			if (ccmLoginPriv != AuthLevelEnum.FULL_ACCESS) {
				logger.info("user {} has no Configuration Manager FULL_ACCESS privilege - user can NOT use automation-api", user);
				logout(token);
				throw new ApiException(HttpStatus.UNAUTHORIZED, "user " + user + " has no privilege to use Control-M Automation Api");
			}
		} catch (TTransportException e) {
			String msg = e.getMessage();
			logger.error(msg);
			// This specific transport message is turned into a retry hint; all other transport
			// errors are passed on with their own message.
			if ("No more data available.".equals(e.getMessage())) {
				msg = "Communication error, try again";
			}
			throw ExceptionHelper.getApiException(msg);
		} catch (Exception e) {
			throw ExceptionHelper.getApiException(e, "error getting user " + user + " privileges");
		}
		logger.debug("user {} has FULL_ACCESS CCM privilege - he can also use automation-api", user);
	}

	@Override
	public String ctmLogout(HttpServletRequest request) throws ApiException {
		String token = tryGetTokenFromRequest(request);
		try {
			logout(request);
		} catch (Exception e) {
			logger.error("Logout user token {} failed. result: {}", token, e.getMessage());
			throw ExceptionHelper.getApiException(e, "Failed to logout");
		}
		// The cached credentials are removed only after logout succeeds; on failure they stay in
		// the map.
		credentialsMap.remove(token);
		return token;
	}

	private void logout(HttpServletRequest request) throws ApiException {
		logout(tryGetTokenFromRequest(request));
	}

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
			// Unregister is sent only when the session holds a token; with an empty token this
			// method only stops the keep-alive thread and the callback service.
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
			// A duplicate name is reported as IllegalArgumentException; every other FAILURE
			// becomes an ApiException.
			if (e.getRc() == FailureExceptions.TRC_OBJECT_NOT_UNIQUE.getValue()) {
				throw new IllegalArgumentException("A secret named " + secretName + " already exists");
			}

			throw ExceptionHelper.getApiException(e, null);
		} catch ( TException e ) {
			throw ExceptionHelper.getApiException(e, null);
		}
	}

	@Override
	public void updateSecret(HttpServletRequest request, String secretName, String secretValue,
			Annotation annotation) throws ApiException {

		String token = tryGetTokenFromRequest(request);

		// The lookup happens before the update, so an unknown name fails with NotFoundException
		// before anything is encrypted or sent.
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

				// array() returns the whole backing array and ignores position and offset, so this
				// relies on each buffer wrapping exactly one serialized item.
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

	private DefinitionItemStruct getSecretByName(String token, String secretName)
				throws NotFoundException {
		// Null and surrounding spaces are normalised, so " a " and "a" find the same secret; any
		// lookup error is reported as not found.
		secretName = secretName == null ? "" : secretName.trim();
		try {
			return definitionItemClient.IDL_DefinitionItemByName(token, "AutomationSecret",
					secretName);
		} catch (Exception e) {
			throw new NotFoundException("Cannot find a secret named " + secretName);
		}
	}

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
			// An annotation may be left out only when the server says the operation does not
			// require one.
			if (isAnnotationRequired(auditOperation, request)) {
				String errorMessage = "User annotation details should be supplied";
				logger.error(errorMessage);
				throw new IllegalArgumentException(errorMessage);
			}
		}
		try {
			// A missing annotation is sent as an empty attribute list instead of null.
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

	@Override
	public void destroy() throws ApiException {

		sessionClient.deactivateThriftSession(true);
	}

	@Override
	public void close() throws Exception {

		sessionClient.deactivateThriftSession(true);
	}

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

		// Any return code other than 1 counts as failure, even if an XML response is present.
		if (topology.getRc() != 1) {
			throw ExceptionHelper.getApiException("error getting Control-M system topology");
		}

		logger.trace("topology:{}", topology.getXmlResponse());

		checkForError(topology.getXmlResponse());
		logger.debug("get topology ended successfully");
		return topology.getXmlResponse();
	}

	private void checkForError(String responseXml) throws ApiException {
		// A blank response is treated as a server error, so callers never go on with empty XML.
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

		// Only the first Error element is reported.
		if (errors != null && errors.getLength() > 0) {
			Node error = errors.item(0);
			logger.warn("Error was found in XML: " + error);

			String message = null;
			String extendedMessage = null;
			try {
				// These paths start with "//", so they search the whole document, not only the
				// chosen error node.
				message = xpath.evaluate("//Message", error);
				extendedMessage = xpath.evaluate("//ExtendedMessage", error);
			} catch (XPathExpressionException e) {
				throw ExceptionHelper.getApiException(e, "Problem getting message from error");
			}

			// XPath evaluate returns "" rather than null when nothing matches, so a newline is
			// always appended.
			if (extendedMessage != null) {
				message = message + "\n" + extendedMessage;
			}

			// These message texts are mapped to NotFoundException; any other server error becomes
			// a general ApiException.
			if (message.contains("is not available") || 
					message.contains("Can Not Find") ||
					message.contains("is not defined")) {
				throw new NotFoundException(message);
			}

			throw ExceptionHelper.getApiException(message);
		}
	}


	@Override
	public String sendCmsRequest(HttpServletRequest request, String xmlReq, boolean sync) throws Exception {
		logger.trace("sendCmsRequest called.");
		
		int waitForAnswerInSec = getTimeoutForRequest (xmlReq);
		
		logger.trace("waitForAnswerInSec: " + waitForAnswerInSec);
		// Every "${USER_ID}" placeholder in the request is replaced with the caller's session
		// token before the request is sent.
		xmlReq = xmlReq.replace ("${USER_ID}", tryGetTokenFromRequest(request));

		logger.debug("sendCmsRequest xml: " + xmlReq);

		String xmlResponse;
		xmlResponse = xmlDistributorClient.IDL_Invoke (xmlReq);

		logger.debug("sendCmsRequest resultXml: " + xmlResponse);

		checkForError(xmlResponse);

		// Waiting happens only for sync calls; an async call returns the poll response itself to
		// the caller.
		if (sync && CmsApi.isPollResponse(xmlResponse)) {
			logger.debug("waiting for {} sec get get an answer (using polling)",waitForAnswerInSec);
			xmlResponse = waitForAnswer(request, xmlResponse, waitForAnswerInSec);
		}

		return xmlResponse;
	}

	private int getTimeoutForRequest(String reqXml) {
		int timeout = 60;

		Matcher match = actionPattern.matcher(reqXml);
		if (match.find()) {
			// Builds a property key from the first ACTION element, e.g. <ACTION>get_jobs</ACTION>
			// gives "timeout.get_jobs"; the greedy group runs to the last </ACTION> on the same
			// line.
			String requestName = "timeout." + match.group(1);
			logger.trace("search for timeout for request {}",requestName);
			timeout = EmbeddedJettyBase.getIntProperty(requestName, 60);

			// A configured value of exactly 60 is logged as "not found", since it cannot be told
			// apart from the default.
			if (timeout == 60) {
				logger.trace("timeout for request {} was not found in automation-api.properties file",requestName);
			} else {
				logger.debug("found specific timeout for request {} = {}",requestName, timeout);
			}

		} else {
			logger.debug("could not find action in request, can't find dedicated timeout, general timeout " +
					"{}sec is used",60);
		}

		return timeout;
	}

	private String waitForAnswer(HttpServletRequest request, String xmlPollResponse, int timeOutInSec) throws Exception {
		if (!CmsApi.isPollResponse(xmlPollResponse))
		{
			logger.debug("no need to wait, not a poll response, returning. response:{}", xmlPollResponse );
			return xmlPollResponse;
		}

		String pollReq = CmsApi.createPollingRequest(xmlPollResponse);
		// Runs at most timeOutInSec rounds of a 1 s sleep plus one poll each, so the real wait
		// exceeds timeOutInSec by the time the poll requests take; a timeout of 0 or less throws
		// TimeoutException without polling.
		for (int i = 0 ; i < timeOutInSec ; i++)
		{
			logger.debug("polling for a response:{}/{}", i, timeOutInSec - 1);
			Thread.sleep(1000);
			// Polls with sync=false so the nested call does not start its own wait loop; every
			// poll response still goes through checkForError and the ${USER_ID} replacement.
			xmlPollResponse = sendCmsRequest(request, pollReq, false);
			if (!CmsApi.isPollResponse(xmlPollResponse))
			{
				return xmlPollResponse;
			}
		}

		throw new TimeoutException ("timeout waiting for an answer (polling) for more than " + timeOutInSec + "sec");
	}

	/**
	 * Sends one request and repeats it until the answer is no longer a poll response, with the
	 * same error checks as sendCmsRequest.
	 */
	private class CallableCmsRequest implements Callable<String> {

		private final String xmlRequest;

		public CallableCmsRequest(String xmlRequest) {
			this.xmlRequest = xmlRequest;
		}

		@Override
		public String call() throws Exception {

			String xmlResponse = null;

			// Invokes, checks and sleeps 1 s on every pass, including the last, and loops until
			// the response is no longer a poll response; there is no attempt limit, so a server
			// that keeps answering with poll responses keeps this call running.
			do {
				xmlResponse = xmlDistributorClient.IDL_Invoke (this.xmlRequest);
				checkForError(xmlResponse);
				Thread.sleep(1000);
			}while(CmsApi.isPollResponse(xmlResponse));
			return xmlResponse;
		}
	}
}
