/*
 * Checks FIFO queue names and name-value keys, throwing ApiException with BAD_REQUEST on failure.
 * Each value is tested in a fixed order: empty, too long, then forbidden characters, and only the
 * first failing test's message is reported. A queue name fails as soon as one check fails. A
 * name-value map is checked in full, and the messages for every bad key are joined with newlines
 * into one exception.
 */
package com.zaldetra.controlm.services.server.validation;

import io.swagger.api.ApiException;
import io.swagger.model.FifoQueueNameValue;
import io.swagger.model.FifoQueueNameValueMap;

import java.util.List;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.springframework.http.HttpStatus;

/**
 * Utility class that validates FIFO queue names and name-value keys.
 */
public final class FifoQueueValidationHelper {

  /**
   * Lengths count UTF-16 chars, so a 257-char name is rejected and a 256-char name passes.
   */
  private static final int QUEUE_NAME_MAX_LENGTH = 256;
  private static final int KEY_MAX_LENGTH = 36;

  // Pre-compiled once; matches when the value contains any forbidden character
  private static final Pattern FORBIDDEN_CHARS_PATTERN =
      Pattern.compile(".*[<>\\[\\]{}()=;`~|:?.+\\-*/&^#@!,\"'\\n\\r ].*", Pattern.DOTALL);

  private static final String QUEUE_EMPTY_MSG = "The required field 'Name' is missing";
  private static final String QUEUE_TOO_LONG_MSG = "The field 'Name' should not exceed 256 characters";
  private static final String QUEUE_BAD_CHARS_MSG =
      "Queue name cannot contain white space characters or the special characters <>[]{}()=;`~|:?.+-*/&^#@!,\"'";

  private static final String KEY_EMPTY_MSG = "The required field 'param_name' is missing";
  private static final String KEY_TOO_LONG_MSG = "The field 'param_name' should not exceed 36 characters";
  private static final String KEY_BAD_CHARS_MSG =
      "Key cannot contain white space characters or the special characters <>[]{}()=;`~|:?.+-*/&^#@!,\"'";

  private FifoQueueValidationHelper() {}

  public static void validateQueueName(String queueName) throws ApiException {
    final String error =
        validateValue(queueName, QUEUE_NAME_MAX_LENGTH, QUEUE_EMPTY_MSG, QUEUE_TOO_LONG_MSG, QUEUE_BAD_CHARS_MSG);
    if (error != null) {
      throw new ApiException(HttpStatus.BAD_REQUEST, error);
    }
  }

  public static void validateNameValueMap(FifoQueueNameValueMap map) throws ApiException {
    // A null map or a null list counts as valid.
    if (map == null) {
      return;
    }
    final List<FifoQueueNameValue> nameValues = map.getNameValue();
    if (nameValues == null) {
      return;
    }
    final StringBuilder aggregated = new StringBuilder();
    for (FifoQueueNameValue nameValue : nameValues) {
      // A null entry is treated as a missing name and produces the 'param_name' missing message.
      final String paramName = nameValue == null ? null : nameValue.getParamName();
      final String error =
          validateValue(paramName, KEY_MAX_LENGTH, KEY_EMPTY_MSG, KEY_TOO_LONG_MSG, KEY_BAD_CHARS_MSG);
      if (error != null) {
        if (aggregated.length() > 0) {
          aggregated.append('\n');
        }
        aggregated.append(error);
      }
    }
    if (aggregated.length() > 0) {
      throw new ApiException(HttpStatus.BAD_REQUEST, aggregated.toString());
    }
  }

  /**
   * Returns null when valid. For example, "" gives the empty message, and "a b" (length 3, within
   * 36) passes the length check but fails on the space.
   */
  private static String validateValue(String value, int maxLength, String emptyMsg, String tooLongMsg,
      String badCharsMsg) {
    if (StringUtils.isEmpty(value)) {
      return emptyMsg;
    }
    if (value.length() > maxLength) {
      return tooLongMsg;
    }
    if (FORBIDDEN_CHARS_PATTERN.matcher(value).matches()) {
      return badCharsMsg;
    }
    return null;
  }
}
