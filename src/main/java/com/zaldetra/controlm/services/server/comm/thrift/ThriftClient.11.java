package com.zaldetra.controlm.services.server.comm.thrift;

import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.comm.CommonClient;
import com.zaldetra.controlm.services.server.comm.IClient;
import com.zaldetra.controlm.services.server.exceptions.ExceptionHelper;
import com.zaldetra.controlm.services.server.helpers.VariableHelper;
import com.zaldetra.ctmem.Folder;
import com.zaldetra.ctmem.callbackservice.GuiCallbackHandler;
import com.zaldetra.ctmem.thrift.AnyCalendarDetails;
import com.zaldetra.ctmem.thrift.CTMRepoActionResponse;
import com.zaldetra.ctmem.thrift.CTMRepository;
import com.zaldetra.ctmem.thrift.CTM_NOT_FOUND;
import com.zaldetra.ctmem.thrift.CalendarKey;
import com.zaldetra.ctmem.thrift.CalendarsDefinition;
import com.zaldetra.ctmem.thrift.CallbackResponse;
import com.zaldetra.ctmem.thrift.DefinitionItem;
import com.zaldetra.ctmem.thrift.DefinitionItemStruct;
import com.zaldetra.ctmem.thrift.ExportItemsResponse;
import com.zaldetra.ctmem.thrift.FAILURE;
import com.zaldetra.ctmem.thrift.GetCalendarsResponse;
import com.zaldetra.ctmem.thrift.ImportItemsResponse;
import com.zaldetra.ctmem.thrift.PARAMETER_NOT_FOUND;
import com.zaldetra.ctmem.thrift.PoolVariablesNameStruct;
import com.zaldetra.ctmem.thrift.PoolVariablesNameValueStruct;
import com.zaldetra.ctmem.thrift.SDMatching;
import com.zaldetra.ctmem.thrift.SERVICE_UNAVAILABLE;
import com.zaldetra.ctmem.thrift.SelectionDef;
import com.zaldetra.ctmem.thrift.TRCResponse;
import com.zaldetra.ctmem.thrift.USER_NOT_AUTHORIZED;
import com.zaldetra.ctmem.thrift.USER_NOT_FOUND;
import com.zaldetra.saas.RunEnvironment;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import io.swagger.api.ApiException;
import io.swagger.api.NotFoundException;
import io.swagger.model.Variables;

import jakarta.servlet.http.HttpServletRequest;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.thrift.TException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

/**
 * Prototype scope gives each injection point its own client instance.
 */
@Service
@Scope("prototype")
public class ThriftClient extends CommonClient implements IClient {
	private static final Logger logger = LoggerFactory.getLogger(ThriftClient.class.getName());

	VariableHelper variableHelper = new VariableHelper();

	// Thrift services
	private final DefinitionItem.Iface definitionItemClient;
	private final CTMRepository.Iface ctmRepositoryClient;
	private final CalendarsDefinition.Iface calendarsClient;

	@Override
	public String getVariables(HttpServletRequest request, String serverName, String variablePattern, final Annotation annotation) throws Exception {
		String methodName = "get variables";
		logger.info("{} for server name '{}', variable pattern: {}", methodName, serverName, variablePattern);

		String currentServer = getAndValidateServerName(serverName, request);

		//Transform the array into list of variables to be GET and validate their structure
		List<PoolVariablesNameStruct> variableNames = new ArrayList<>();

		// A lone "*" is sent as the shared wildcard struct and skips pattern validation. Any other
		// pattern must pass validatePoolVariable first.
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
			// handleExceptions always throws, so getCallbackResult is reached only when the Thrift
			// call returned.
			handleExceptions(methodName, ex);
		}
		return getCallbackResult(actionResult, methodName);
	}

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
		// Validation and conversion happen before the Thrift call. Its exceptions therefore
		// propagate directly and do not go through handleExceptions.
		List<PoolVariablesNameValueStruct> poolVariablesNameValueStructs =  variableHelper.validateAndExtractPoolVariablesNameValueStruct(listOfPoolVariableValuesMap.getVariables());
		CTMRepoActionResponse actionResult = null;
		try {
			actionResult = ctmRepositoryClient.IDL_SetVariable(tryGetTokenFromRequest(request), currentServer, poolVariablesNameValueStructs, annotation.getAttrs());
		} catch (Exception ex) {
			handleExceptions(methodName, ex);
		}

		return getCallbackResult(actionResult, methodName);
	}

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
	 * Always throws and never returns normally. User-not-found and user-not-authorized become
	 * ApiExceptions. Every other exception, including unrecognized types, is logged and rethrown
	 * as RuntimeException, with details taken from the Thrift exception fields where the type is
	 * known.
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
	 * Turns an asynchronous repository action into a synchronous string result. A null response, a
	 * timeout and a non-OK callback each throw, so a returned value always comes from a successful
	 * callback.
	 */
	private String getCallbackResult(CTMRepoActionResponse actionResult, String methodName) throws ApiException {
		if (actionResult == null) {
			throw new RuntimeException("Got empty response from GUI Server");
		}

		logger.trace("getCallbackResult for: {}", actionResult);
		GuiCallbackHandlerChunkAware guiCallbackHandler = new GuiCallbackHandlerChunkAware();

		//register callback and make sure the object is registered
		registerCallback(actionResult.scid, guiCallbackHandler);

		// The timeout is held in milliseconds, so it is divided by 1000 only for the log message.
		// The wait itself runs inside GuiCallbackHandlerChunkAware.
		long thriftGuiCallbackTimeout = RunEnvironment.thriftGuiCallbackTimeout;
		logger.debug("waiting for an answer {} sec", thriftGuiCallbackTimeout / 1000);
		boolean isDone = guiCallbackHandler.waitForAsyncActionToFinish();
		logger.debug("{} finished waiting for result from callback gcb.isOk()={}", actionResult, guiCallbackHandler.isOk());
		logger.trace("{} callback retrieved data: {}", actionResult, guiCallbackHandler.getData());
		int errorCode = guiCallbackHandler.getError();
		// A timeout is checked before isOk(), so a late or missing answer is reported as a
		// callback timeout rather than as a generic error.
		if (!isDone) {
			logger.debug("Thrift callback return an error: {}, data: {}", errorCode, guiCallbackHandler.getData());
			throw ExceptionHelper.getApiCallBackTimeoutException("Timeout waiting for response from GUI Server for " + methodName);
		}

		// On a completed but failed callback, the handler's data is used as the error text and is
		// followed by its numeric error code.
		if (!guiCallbackHandler.isOk()) {
			logger.error("error code: {}, data: {}", errorCode, guiCallbackHandler.getData());
			String errorMsg = String.format("%s. Error code: %s", guiCallbackHandler.getData(), errorCode);
			throw new RuntimeException(errorMsg);
		}

		logger.debug("getCallbackResult finished successfully: {}", guiCallbackHandler.getData());
		return guiCallbackHandler.getData();
	}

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
		return syncWaitForCallback(callbackCtx, toMsg, toMsg);
	}

	private GuiCallbackHandler syncWaitForCallback(String callbackCtx, String toLogMsg, String toExceptionMsg) throws ApiException {
		// Uses the environment-wide callback timeout when the caller gives none.
		return syncWaitForCallback(callbackCtx, toLogMsg, toExceptionMsg, RunEnvironment.thriftGuiCallbackTimeout);
	}

	/**
	 * Registers a plain GuiCallbackHandler under the "GuiCallback" context and blocks for up to
	 * customTO milliseconds. On timeout, it logs the handler's message and throws a
	 * callback-timeout ApiException.
	 */
	private GuiCallbackHandler syncWaitForCallback(String callbackCtx, String toLogMsg, String toExceptionMsg, long customTO) throws ApiException {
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

		// Only rc 1 counts as deleted. Any other rc returns false instead of throwing.
		if (resp.rc == 1) {
			logger.debug("Calendar {} was deleted", calKey.getCalendarName());
			return true;
		} else {
			logger.error("Calendar  was NOT deleted, rc: {}", resp.rc);
                        return false;
                }
	}

	@Override
	public boolean updateCalendar(HttpServletRequest request, AnyCalendarDetails calendar, Annotation annotation) throws ApiException {
		logger.debug("updateCalendar - Start");
		try {
			TRCResponse resp = calendarsClient.IDL_ModifyCalendar(
					tryGetTokenFromRequest(request),
					calendar,
					annotation.getAttrs()
			);

			// Success requires rc to be present and equal to 1. A missing rc is treated as
			// failure.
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

	@Override
	public boolean uploadCalendar(HttpServletRequest request, AnyCalendarDetails calendar, Annotation annotation) throws ApiException {
		logger.debug("uploadCalendar - Start");

		try {
			CallbackResponse cb = calendarsClient.IDL_UploadCalendar(tryGetTokenFromRequest(request), calendar.getCalData().getCalKey(), true, annotation.getAttrs());

			// Here only an rc that is present and not 1 counts as failure. A missing rc falls
			// through to the callback wait, just like rc 1.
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

				// A true result comes only after the asynchronous upload reports completion, and a
				// timeout throws instead of returning false.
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

	@Override
	public List<DefinitionItemStruct> exportDefinitionItems(HttpServletRequest request, String type, String namePattern) throws ApiException {
		logger.debug("exportDefinitionItems - Start");
		// Both term lists start empty but non-null. With no name pattern, the filter places no
		// restriction on the type.
		SelectionDef filter = new SelectionDef();
		filter.setIncludingTerms(new ArrayList<SDMatching>());
		filter.setExcludingTerms(new ArrayList<SDMatching>());

		if (null != namePattern && !namePattern.isEmpty()) {
			List<SDMatching> filterList = new ArrayList<SDMatching>();

			// The name pattern is sent as a single NAME LIKE term in the including list.
			SDMatching temp = new SDMatching("NAME", "LIKE", namePattern);
			filterList.add(temp);
			filter.addToIncludingTerms(filterList);
		}

		List<DefinitionItemStruct> items;
		try {
			ExportItemsResponse response = definitionItemClient.IDL_ExportItems(tryGetTokenFromRequest(request), type, filter);
			items = response.getDefItems();
			// An empty or null result is only logged as a warning. The caller receives whatever
			// list the server returned, which may be null.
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

	@Override
	public List<String> importDefinitionItems(HttpServletRequest request, String type, List<DefinitionItemStruct> items, Annotation annotation) throws ApiException {
		logger.debug("importDefinitionItems - Start");

		List<String> names = null;
		try {
			ImportItemsResponse response = definitionItemClient.IDL_ImportItems(tryGetTokenFromRequest(request), type, items, true, annotation.getAttrs());

			// As with upload, a missing rc is treated as success. On a failing rc, this method
			// logs the error and returns null instead of throwing.
			if (response.isSetRc() && response.getRc() != 1) {
				logger.error("IDL_ImportItems failed. rc: {}", response.getRc());
				logger.warn("Failed to import DefinitionItems of type {}", type);
			} else {
				logger.debug("Import DefinitionItems of type {} ended successfully", type);
				// Only the names reported in the response's existed-item list are returned, not
				// every imported item.
				names = response.getExistedItemNames();
			}
		} catch (TException | ApiException e) {
			throw ExceptionHelper.getApiException(e, null);
		}

		logger.debug("importDefinitionItems - End");

		return names;
	}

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
			// The server replies with serialized Folder.DefinitionItemDetails bytes, which are
			// copied out of the ByteBuffer and parsed here. A malformed payload surfaces as an
			// ApiException.
			info = Folder.DefinitionItemDetails.parseFrom(ByteString.copyFrom(response));

		} catch (TException | ApiException | InvalidProtocolBufferException e) {
			throw ExceptionHelper.getApiException(e, null);
		}

		logger.debug("updateDefinitionItem - End");

		return info;
	}

	@Override
	public void deleteDefinitionItem(HttpServletRequest request, String type, String name, final Annotation annotation) throws ApiException {
		logger.debug("deleteDefinitionItem - Start");

		try {
			String token = tryGetTokenFromRequest(request);
			// Deletion is done by id, so the item is first fetched by name to read its id from the
			// serialized info.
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

}
