/*
 * Validates and converts pool and global variable requests and server results for a variable
 * service. Pool variable names of the form %%\\Pool\Var are checked against regular expressions
 * and length limits, then split into pool and variable name structs, with values grouped by pool;
 * global variable names are checked against a separate pattern. Server replies arrive as one or
 * more concatenated JSON objects: the parse methods merge them, the validate…Response methods
 * check that the required parts exist, and the format…Exception methods turn failures into an
 * error list with an HTTP status. formatPoolVariableFormat rebuilds the same %%\\Pool\Var text for
 * responses, so names round-trip between request and response. Nothing is shared between calls
 * beyond constants and a logger.
 */
package com.zaldetra.controlm.services.server.helpers;

import com.zaldetra.controlm.services.server.exceptions.ErrorListException;
import com.zaldetra.ctmem.thrift.PoolVariablesNameStruct;
import com.zaldetra.ctmem.thrift.PoolVariablesNameValueStruct;
import com.zaldetra.ctmem.thrift.VariableNameValueStruct;
import com.zaldetra.saas.model.ErrorMessagesException;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonStreamParser;

import io.swagger.api.ApiException;
import io.swagger.model.CtmvarDelResultItem;
import io.swagger.model.CtmvarDelResults;
import io.swagger.model.CtmvarErrorInfo;
import io.swagger.model.CtmvarGetResultItem;
import io.swagger.model.CtmvarGetResults;
import io.swagger.model.CtmvarSetResultItem;
import io.swagger.model.CtmvarSetResults;
import io.swagger.model.ErrorData;
import io.swagger.model.ErrorList;
import io.swagger.model.GlobalVariablesDelGetData;
import io.swagger.model.GlobalVariablesSetData;
import io.swagger.model.PoolVariablesErrorInfo;
import io.swagger.model.PoolVariablesNameValue;
import io.swagger.model.VariableNameValue;
import io.swagger.model.Variables;
import io.swagger.model.VariablesNameValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;

public class VariableHelper {

  private static final Logger log = LoggerFactory.getLogger(VariableHelper.class.getName());

  /**
   * Contents of a regex character class, not a full pattern: letters, digits, underscore, hyphen,
   * slash and dollar. It is spliced inside [ ] in both pool patterns below.
   */
  private static final String VARIABLE_NAME_PATTERN = "a-zA-Z0-9_\\-/$";

  /**
   * After Java and regex unescaping, this matches the literal %%, then two backslashes, the pool
   * name (group 2), one backslash and the variable name (group 4). For example, %%\\P1\AUTO_VAR
   * gives pool P1 and variable AUTO_VAR. Groups 2 and 4 are read by
   * extractPoolVariablesNameStruct.
   */
  public static final Pattern POOL_NAME_PATTERN_REGEXP =
      Pattern.compile(
          "^(%%\\\\\\\\)([" + VARIABLE_NAME_PATTERN + "]+)(\\\\)([" + VARIABLE_NAME_PATTERN + "]+)$");

  /**
   * Same layout and groups as the strict pattern, but each part may also be name characters ending
   * in a single *, or a lone *. For example, %%\\P*\* matches, while %%\\P**\A and %%\\*P\A do
   * not.
   */
  public static final Pattern POOL_NAME_PATTERN_WITH_WILDCARD_REGEXP =
      Pattern.compile(
          "^(%%\\\\\\\\)([" + VARIABLE_NAME_PATTERN + "]+[*]?|[*])(\\\\)(["
                  + VARIABLE_NAME_PATTERN + "]+[*]?|[*])$");

  /**
   * Checked by validateLength; the regexes impose no length, so these constants are the only
   * bounds on names and values. The 40 and 4000 figures are repeated in the set error messages
   * below.
   */
  public static final int POOL_NAME_LENGTH = 40;
  public static final int VARIABLE_NAME_LENGTH = 40;
  public static final int VARIABLE_VALUE_LENGTH = 4000;

  private final String INVALID_FORMAT_MESSAGE =
      "Pool variables are supported only in the following format: %%\\\\PoolName\\AUTOVarInPool.";

  /**
   * Requires a leading %% followed by at most 38 characters outside the excluded set, so a name is
   * at most 40 characters; %% alone matches. String.matches already requires a whole-string match,
   * so ^ and $ add no restriction.
   */
  private static final String GLOBAL_VARIABLE_VALID_PATTERN = "^%%[^<>\\[\\]{}()=;‘~|:?\\.\\+\\-\\*/&^#@!,\"']{0,38}$";

  /**
   * Pool * with a single variable *. The list is a Collections.singletonList, so it cannot be
   * added to.
   */
  public static final PoolVariablesNameStruct WILDCARD_STRUCT = new PoolVariablesNameStruct("*",
          Collections.singletonList("*"));

  /**
   * Returns null when the name is valid, otherwise a message; it never throws. Null and empty
   * input get their own message before the regex is tried, and the wildcard flag picks which of
   * the two patterns applies.
   */
  public String validatePoolVariable(String variablePattern, boolean isWildcardSupported) {
    log.debug("Validate pool variable: {}, isWildcardSupported: {}", variablePattern, isWildcardSupported);

    String errorMessage = null;

    Pattern pattern = isWildcardSupported ? POOL_NAME_PATTERN_WITH_WILDCARD_REGEXP : POOL_NAME_PATTERN_REGEXP;

    if (variablePattern == null || variablePattern.isEmpty()) {
      errorMessage = "Variable cannot be null or empty";
    } else if (!pattern.matcher(variablePattern).matches()) {
      errorMessage = String.format("Wrong pattern: %s. %s", variablePattern, INVALID_FORMAT_MESSAGE);
    }

    if (errorMessage != null) {
      log.error("Validation failed with the following error: {}", errorMessage);
    }

    return errorMessage;
  }

  /**
   * Throws IllegalArgumentException at once for a missing CTM name. Bad variable names instead
   * each add one message, and all of them are thrown together as ErrorMessagesException, so a
   * caller sees every invalid name in one response.
   */
  public void validateGlobalVariables(GlobalVariablesSetData globalVariablesData) throws ErrorMessagesException {
    log.debug("Validating global variables data");
    if (globalVariablesData.getEmParameters() == null ||
            StringUtils.isEmpty(globalVariablesData.getEmParameters().getCtmName()))
      throw new IllegalArgumentException("CTM name cannot be null or empty");
    List<String> errors = new ArrayList<>();
    // getCtmParameters and its variable list are dereferenced without a null check, so both must
    // be present here.
    for(VariablesNameValue variable: globalVariablesData.getCtmParameters().getVariablesNameValue()){
      String variableName = variable.getVariableName();
      if(!validateGlobalVariable(variableName)) {
        errors.add("Invalid global variable name: " + variableName +
                ". Global variable names must start with '%%' and cannot contain special characters.");
      }
    }
    if (!errors.isEmpty()) throw new ErrorMessagesException(errors);
  }

  /**
   * Same checks as validateGlobalVariables, applied to a plain list of names rather than
   * name-value pairs.
   */
  public void validateDelGetGlobalVariables(GlobalVariablesDelGetData globalVariablesDelGetData)
          throws ErrorMessagesException {
    log.debug("Validating global variables del get data");
    if (globalVariablesDelGetData.getEmParameters() == null ||
            StringUtils.isEmpty(globalVariablesDelGetData.getEmParameters().getCtmName()))
      throw new IllegalArgumentException("CTM name cannot be null or empty");
    List<String> errors = new ArrayList<>();
    for(String variableName: globalVariablesDelGetData.getCtmParameters().getVariableName()){
      if(!validateGlobalVariable(variableName)) {
        errors.add("Invalid global variable name: " + variableName +
                ". Global variable names must start with '%%' and cannot contain special characters.");
      }
    }
    if (!errors.isEmpty()) throw new ErrorMessagesException(errors);
  }

  /**
   * Whole-string match against GLOBAL_VARIABLE_VALID_PATTERN. For example, %%MY_VAR passes, %%A.B
   * fails on the dot, and MYVAR fails for lacking the %% prefix.
   */
  private Boolean validateGlobalVariable(String variablePattern) {
    log.debug("Validate global variable: {}", variablePattern);
    return variablePattern.matches(GLOBAL_VARIABLE_VALID_PATTERN);
  }

  /**
   * Unlike validatePoolVariable, this throws IllegalArgumentException on a mismatch instead of
   * returning a message. matches() must succeed before group() is called, which is why the check
   * comes first.
   */
  public PoolVariablesNameStruct extractPoolVariablesNameStruct(String variablePattern, boolean isWildcardSupported) {
    log.debug("Extract pool variable: {}, isWildcardSupported: {}", variablePattern, isWildcardSupported);

    Pattern pattern = isWildcardSupported ? POOL_NAME_PATTERN_WITH_WILDCARD_REGEXP : POOL_NAME_PATTERN_REGEXP;
    Matcher matcherValidPattern = pattern.matcher(variablePattern);

    if (!matcherValidPattern.matches()) {
      log.error(INVALID_FORMAT_MESSAGE + ": " + variablePattern);
      throw new IllegalArgumentException(
              "Failed to parse: " + variablePattern + ". " + INVALID_FORMAT_MESSAGE);
    }

    String poolName = matcherValidPattern.group(2);
    String variableName = matcherValidPattern.group(4);

    log.debug("Extracted pool name: '{}', variable name: '{}' from '{}'",
            poolName, variableName, variablePattern);

    // The variable list is a singletonList, so it is fixed at one element.
    return new PoolVariablesNameStruct(poolName, Collections.singletonList(variableName));
  }

  /**
   * Turns a list of single-entry maps (key %%\\Pool\Var, value the variable value) into one struct
   * per pool. Only a null or empty list throws IllegalArgumentException at once; every other
   * problem is collected and thrown together as ErrorMessagesException after the loop.
   */
  public List<PoolVariablesNameValueStruct> validateAndExtractPoolVariablesNameValueStruct(
          List<Map<String, String>> listOfPoolVariableValuesMap) throws ErrorMessagesException {
    log.debug("validateAndExtractPoolVariablesNameValueStruct: '{}'", listOfPoolVariableValuesMap);
    if (listOfPoolVariableValuesMap == null || listOfPoolVariableValuesMap.isEmpty()) {
      throw new IllegalArgumentException("Pool variables cannot be null or empty");
    }

    Map<String, PoolVariablesNameValueStruct> poolMap = new HashMap<>();
    List<String> errors = new ArrayList<>();
    Set<String> poolVariableUniqueness = new HashSet<>();

    for (Map<String, String> poolVariableValue : listOfPoolVariableValuesMap) {
      if (poolVariableValue.isEmpty()) {
        errors.add("Failed to parse pool variable, found empty object");
        continue;
      }
      // Only the first entry of each map is read and any further entries are ignored; which entry
      // comes first depends on the map's iteration order.
      Map.Entry<String, String> entry = poolVariableValue.entrySet().iterator().next();
      String poolVariable = entry.getKey();
      String variableValue = entry.getValue();
      // Uniqueness is checked on the full key before validation, so each repetition of a key is
      // reported as a duplicate even if the key is also malformed.
      if (poolVariableUniqueness.contains(poolVariable)) {
        errors.add("Found duplicate pool name with specified variable: " + poolVariable);
        continue;
      }
      poolVariableUniqueness.add(poolVariable);
      String errorMessage = validatePoolVariable(poolVariable, false);
      if (errorMessage != null) {
        errors.add("Failed to parse variable name: " + poolVariable + ". " + errorMessage);
        continue;
      }
      PoolVariablesNameStruct poolVariablesNameStruct;
      try {
        // validatePoolVariable has already passed with the same strict pattern, so this parse is
        // expected to match; the catch keeps any failure as a collected error.
        poolVariablesNameStruct = extractPoolVariablesNameStruct(poolVariable, false);
      } catch (IllegalArgumentException ex) {
        errors.add("Failed to parse variable name: " + poolVariable + ". " + INVALID_FORMAT_MESSAGE);
        continue;
      }

      String poolName = poolVariablesNameStruct.getPoolName();
      String variableName = poolVariablesNameStruct.getVariablesName().get(0);
      // Length failures are recorded but do not skip the entry, so the struct is still built; the
      // collected errors then make the method throw at the end.
      validateLength(poolName, "Pool name", POOL_NAME_LENGTH, errors);
      validateLength(variableName, "Variable name", VARIABLE_NAME_LENGTH, errors);
      validateLength(variableValue, "Variable value", VARIABLE_VALUE_LENGTH, errors);

      VariableNameValueStruct variableNameValueStruct =
          new VariableNameValueStruct(variableName, variableValue);

      // Groups by pool: {%%\\P1\A: 1} and {%%\\P1\B: 2} yield one struct for P1 holding A=1 and
      // B=2. The list is a new ArrayList so later variables can be appended, unlike the
      // singletonList returned by extraction.
      if (poolMap.containsKey(poolName)) {
        PoolVariablesNameValueStruct variablesStruct = poolMap.get(poolName);
        variablesStruct.getVariablesNameValue().add(variableNameValueStruct);
      } else {
        List<VariableNameValueStruct> variablesNameValueList = new ArrayList<>();
        variablesNameValueList.add(variableNameValueStruct);
        poolMap.put(poolName,
            new PoolVariablesNameValueStruct(poolName, variablesNameValueList));
      }
    }
    // Pools come out in HashMap order, not input order.
    List<PoolVariablesNameValueStruct> poolVariablesNameStructs = new ArrayList<>(
        poolMap.values());
    if (!errors.isEmpty()) {
      throw new ErrorMessagesException(errors);
    }
    return poolVariablesNameStructs;
  }

  /**
   * Same duplicate, pattern and parse checks as the value variant, but without length checks or
   * grouping. Each valid name becomes its own struct in input order, so two variables of one pool
   * give two structs. A null element is reported through validatePoolVariable's null-or-empty
   * message.
   */
  public List<PoolVariablesNameStruct> validateAndExtractPoolVariablesNameStruct(
          List<String> variableNames) throws ErrorMessagesException {
    log.debug("validateAndExtractPoolVariablesNameStruct: '{}'", variableNames);
    if (variableNames == null || variableNames.isEmpty()) {
      throw new IllegalArgumentException("Variables cannot be null or empty");
    }
    List<PoolVariablesNameStruct> poolVariablesNameStructs = new ArrayList<>();
    Set<String> poolVariableUniqueness = new HashSet<>();
    List<String> errors = new ArrayList<>();
    for (String variableName : variableNames) {
      if (poolVariableUniqueness.contains(variableName)) {
        errors.add("Found duplicate pool name with specified variable: " + variableName);
        continue;
      }
      poolVariableUniqueness.add(variableName);
      String errorMessage = validatePoolVariable(variableName, false);
      if (errorMessage != null) {
        errors.add("Failed to parse variable name: " + variableName + ". " + errorMessage);
        continue;
      }
      try {
        PoolVariablesNameStruct struct = extractPoolVariablesNameStruct(variableName, false);
        poolVariablesNameStructs.add(struct);
      } catch (IllegalArgumentException ex) {
        errors.add("Failed to parse variable name: " + variableName + ". " + INVALID_FORMAT_MESSAGE);
      }
    }

    if (!errors.isEmpty()) {
      throw new ErrorMessagesException(errors);
    }
    return poolVariablesNameStructs;
   }

  /**
   * Returns normally only for return code 0; any other code throws, with one ErrorData per
   * variable error across all result items. Code 2 maps to 500 and every other non-zero code to
   * 400. validateSetResponse must have passed first, since completed status and results are
   * dereferenced without null checks.
   */
  public void formatSetResultsException(CtmvarSetResults setResults) throws ErrorListException {
    if (setResults.getCompletedStatus().getReturnCode() == 0) {
      return;
    }

    HttpStatus httpStatus = HttpStatus.BAD_REQUEST;
    ErrorList errorList = new ErrorList();
    List<ErrorData> errorDataList = new ArrayList<>();
    for (CtmvarSetResultItem resultItem : setResults.getResults()) {
      PoolVariablesErrorInfo poolErrorInfo = resultItem.getSetPoolVariablesErrorInfo();
      String poolName = poolErrorInfo.getPoolName();
      for (CtmvarErrorInfo varErrorInfo : poolErrorInfo.getCtmvarErrorInfo()) {
        ErrorData errorData = new ErrorData();
        String variableName = varErrorInfo.getVariableName();
        // The item text uses the same %%\\Pool\Var form as the request, so clients can match each
        // error to what they sent.
        errorData.setItem(formatPoolVariableFormat(poolName, variableName));
        errorData.setMessage(formatSetErrorCode(varErrorInfo.getCtmvarSetErrorCode()));
        errorDataList.add(errorData);
      }
    }
    errorList.setErrors(errorDataList);
    if (setResults.getCompletedStatus().getReturnCode() == 2) {
      httpStatus = HttpStatus.INTERNAL_SERVER_ERROR;
    }
    throw new ErrorListException(httpStatus, errorList);
  }

  /**
   * Same flow and status mapping as formatSetResultsException, reading each item's delete error
   * info and delete error codes.
   */
  public void formatDeleteResultsException(CtmvarDelResults delResults) throws ErrorListException {
    if (delResults.getCompletedStatus().getReturnCode() == 0) {
      return;
    }

    HttpStatus httpStatus = HttpStatus.BAD_REQUEST;
    ErrorList errorList = new ErrorList();
    List<ErrorData> errorDataList = new ArrayList<>();
    for (CtmvarDelResultItem resultItem : delResults.getResults()) {
      PoolVariablesErrorInfo poolErrorInfo = resultItem.getDelPoolVariablesErrorInfo();
      String poolName = poolErrorInfo.getPoolName();
      for (CtmvarErrorInfo varErrorInfo : poolErrorInfo.getCtmvarErrorInfo()) {
        ErrorData errorData = new ErrorData();
        String variableName = varErrorInfo.getVariableName();
        errorData.setItem(formatPoolVariableFormat(poolName, variableName));
        errorData.setMessage(formatDelErrorCode(varErrorInfo.getCtmvarDelErrorCode()));
        errorDataList.add(errorData);
      }
    }
    errorList.setErrors(errorDataList);
    if (delResults.getCompletedStatus().getReturnCode() == 2) {
      httpStatus = HttpStatus.INTERNAL_SERVER_ERROR;
    }
    throw new ErrorListException(httpStatus, errorList);
  }

  /**
   * Same flow and status mapping as formatSetResultsException, reading each item's get error info
   * and get error codes.
   */
  public void formatGetResultsException(CtmvarGetResults getResults) throws ErrorListException {
    if (getResults.getCompletedStatus().getReturnCode() == 0) {
      return;
    }

    HttpStatus httpStatus = HttpStatus.BAD_REQUEST;
    ErrorList errorList = new ErrorList();
    List<ErrorData> errorDataList = new ArrayList<>();
    for (CtmvarGetResultItem resultItem : getResults.getResults()) {
      PoolVariablesErrorInfo poolErrorInfo = resultItem.getGetPoolVariablesErrorInfo();
      String poolName = poolErrorInfo.getPoolName();
      for (CtmvarErrorInfo varErrorInfo : poolErrorInfo.getCtmvarErrorInfo()) {
        ErrorData errorData = new ErrorData();
        String variableName = varErrorInfo.getVariableName();
        errorData.setItem(formatPoolVariableFormat(poolName, variableName));
        errorData.setMessage(formatGetErrorCode(varErrorInfo.getCtmvarGetErrorCode()));
        errorDataList.add(errorData);
      }
    }
    errorList.setErrors(errorDataList);
    if (getResults.getCompletedStatus().getReturnCode() == 2) {
      httpStatus = HttpStatus.INTERNAL_SERVER_ERROR;
    }
    throw new ErrorListException(httpStatus, errorList);
  }

  /**
   * Flattens results into the request shape: one single-entry map per variable, keyed
   * %%\\Pool\Var. For example, pool P1 with A=1 and B=2 gives [{%%\\P1\A: 1}, {%%\\P1\B: 2}]. Each
   * item's name-value part is read without a null check, so this is meant for successful results.
   */
  public Variables fillGetResponse(CtmvarGetResults getResults) {
    Variables variables = new Variables();
    List<Map<String, String>> poolVariablesValues = new ArrayList<>();
    variables.setVariables(poolVariablesValues);

    for (CtmvarGetResultItem resultItem : getResults.getResults()) {
      PoolVariablesNameValue poolVariablesNameValue = resultItem.getPoolVariablesNameValue();
      String poolName = poolVariablesNameValue.getPoolName();
      for (VariableNameValue variableNameValue : poolVariablesNameValue.getVariableNameValue()) {
        Map<String, String> poolMap = new HashMap<>();
        String poolVariable = formatPoolVariableFormat(poolName, variableNameValue.getVariableName());
        poolMap.put(poolVariable, variableNameValue.getVariableValue());
        poolVariablesValues.add(poolMap);
      }
    }
    return variables;
  }

  /**
   * Maps set error codes to client messages; any code not listed falls through to a generic
   * message.
   */
  private String formatSetErrorCode(CtmvarErrorInfo.CtmvarSetErrorCodeEnum codeEnum) {
    switch (codeEnum) {
      case VARNAMETOOLONG:
        return "Variable name cannot exceed 40 characters";
      case VAREXPRESSIONTOOLONG:
        return "Variable value cannot exceed 4000 characters";
      case FAILEDWRITINGTODB:
        return "Failed to write to database while handling variable";
      case VARNAMEINVALID:
        return "Variable name should not contain special characters";
      case VARNAMEISRESERVED:
        return "Variable name is a reserved variable and its value cannot be modified";
      case VAREXPRESSIONINVALIDSET:
        return "Variable expression is invalid";
      default:
        return "Unknown error occurred for variable name";
    }
  }

  /**
   * Maps get error codes to client messages, with a generic message for any other code.
   */
  private String formatGetErrorCode(CtmvarErrorInfo.CtmvarGetErrorCodeEnum codeEnum) {
    switch (codeEnum) {
      case FAILEDREADINGFROMDB:
        return "Failed to get from database";
      case VAREXPRESSIONINVALIDGET:
        return "Variable expression is invalid";
      case POOLNAMEEXPRESSIONINVALID:
        return "Pool name does not exist";
      default:
        return "Unknown error occurred for variable name";
    }
  }

  /**
   * Maps delete error codes to client messages, with a generic message for any other code.
   */
  private String formatDelErrorCode(CtmvarErrorInfo.CtmvarDelErrorCodeEnum codeEnum) {
    switch (codeEnum) {
      case FAILEDDELETINGFROMDB:
        return "Failed to delete from database";
      case POOLNAMEINVALID:
        return "Pool name should not contain special characters";
      default:
        return "Unknown error occurred for variable name";
    }
  }

  /**
   * Appends a message rather than throwing, so several fields can be checked in one pass. The
   * limit is inclusive: a 40-character pool name passes and a 41-character one fails. Length is
   * counted in UTF-16 chars via String.length.
   */
  public void validateLength(String value, String fieldDesc, int maxLength, List<String> errors) {
    if (value.length() > maxLength) {
      errors.add(String.format("%s cannot exceed %s characters: %s",
          fieldDesc, maxLength, value));
    }
  }

  /**
   * Guards the parts that formatSetResultsException dereferences. Any missing part is treated as a
   * broken server reply and becomes a 500 ApiException.
   */
  public void validateSetResponse(CtmvarSetResults setResults) throws ApiException{
    if (setResults == null || setResults.getCompletedStatus() == null
            || setResults.getCompletedStatus().getReturnCode() == null
            || setResults.getResults() == null){
      log.error("Failed to parse results. Server response is broken. SetResults: {}", setResults);
      throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Failed to parse results, server response is broken");
    }
  }

  /**
   * Same guard as validateSetResponse, for delete results.
   */
  public void validateDeleteResponse(CtmvarDelResults deleteResults) throws ApiException{
    if (deleteResults == null || deleteResults.getCompletedStatus() == null
            || deleteResults.getCompletedStatus().getReturnCode() == null
            || deleteResults.getResults() == null){
      log.error("Failed to parse results. Server response is broken. DeleteResults: {}", deleteResults);
      throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Failed to parse results, server response is broken");
    }
  }

  /**
   * Same guard as validateSetResponse, for get results.
   */
  public void validateGetResponse(CtmvarGetResults getResults) throws ApiException{
    if (getResults == null || getResults.getCompletedStatus() == null
            || getResults.getCompletedStatus().getReturnCode() == null
            || getResults.getResults() == null){
      log.error("Failed to parse results. Server response is broken. GetResults: {}", getResults);
      throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Failed to parse results, server response is broken");
    }
  }

  /**
   * Inverse of the pool patterns' split: pool P1 and variable A give %%\\P1\A, which
   * POOL_NAME_PATTERN_REGEXP parses back into the same two parts.
   */
  public String formatPoolVariableFormat(String poolName, String variableName) {
    return "%%\\\\" + String.format("%s\\%s", poolName, variableName);
  }

  // The response may hold several concatenated JSON objects; they are merged into one result.
  public CtmvarSetResults parseCtmvarSetResults(String jsonResponse) {
    // For fields without an explicitly declared JSON name, the naming policy reads a camelCase
    // Java field such as completedStatus from a key such as completed_status.
    Gson gson = createGson();
    JsonStreamParser p = new JsonStreamParser(jsonResponse);
    // The results list is created up front, so the merged object never has a null list, even when
    // no object in the stream carries results.
    CtmvarSetResults finalResult = new CtmvarSetResults();
    List<CtmvarSetResultItem> results = new ArrayList<>();
    finalResult.setResults(results);
    while (p.hasNext()) {
      JsonElement e = p.next();
      // Non-object values in the stream are skipped. Error and completed status keep the last
      // non-null value seen, while result lists from every object are concatenated in stream
      // order. For example, an object with results [a] followed by one with results [b] and a
      // status gives results [a, b] with that status.
      if (e.isJsonObject()) {
        CtmvarSetResults setResults = gson.fromJson(e, CtmvarSetResults.class);
        if (setResults.getError() != null) {
          finalResult.setError(setResults.getError());
        }
        if (setResults.getCompletedStatus() != null) {
          finalResult.setCompletedStatus(setResults.getCompletedStatus());
        }
        if (setResults.getResults() != null) {
          finalResult.getResults().addAll(setResults.getResults());
        }
      }
    }
    return finalResult;
  }

  /**
   * Same merge as parseCtmvarSetResults, applied to get results.
   */
  public CtmvarGetResults parseCtmvarGetResults(String jsonResponse) {
    Gson gson = createGson();
    JsonStreamParser p = new JsonStreamParser(jsonResponse);
    CtmvarGetResults finalResult = new CtmvarGetResults();
    List<CtmvarGetResultItem> results = new ArrayList<>();
    finalResult.setResults(results);
    while (p.hasNext()) {
      JsonElement e = p.next();
      if (e.isJsonObject()) {
        CtmvarGetResults getResults = gson.fromJson(e, CtmvarGetResults.class);
        if (getResults.getError() != null) {
          finalResult.setError(getResults.getError());
        }
        if (getResults.getCompletedStatus() != null) {
          finalResult.setCompletedStatus(getResults.getCompletedStatus());
        }
        if (getResults.getResults() != null) {
          finalResult.getResults().addAll(getResults.getResults());
        }
      }
    }
    return finalResult;
  }

  /**
   * Same merge as parseCtmvarSetResults, applied to delete results.
   */
  public CtmvarDelResults parseCtmvarDelResults(String jsonResponse) {
    Gson gson = createGson();
    JsonStreamParser p = new JsonStreamParser(jsonResponse);
    CtmvarDelResults finalResult = new CtmvarDelResults();
    List<CtmvarDelResultItem> results = new ArrayList<>();
    finalResult.setResults(results);
    while (p.hasNext()) {
      JsonElement e = p.next();
      if (e.isJsonObject()) {
        CtmvarDelResults delResults = gson.fromJson(e, CtmvarDelResults.class);
        if (delResults.getError() != null) {
          finalResult.setError(delResults.getError());
        }
        if (delResults.getCompletedStatus() != null) {
          finalResult.setCompletedStatus(delResults.getCompletedStatus());
        }
        if (delResults.getResults() != null) {
          finalResult.getResults().addAll(delResults.getResults());
        }
      }
    }
    return finalResult;
  }

  /**
   * Builds a new Gson on each parse call, with the same naming policy for all three result types.
   */
  private Gson createGson() {
    return new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
  }
}
