/*
 * Validates an MFT configuration object by range-checking its numeric settings and length-checking
 * its string settings. Each failed check adds one error message to the caller's result. validate
 * takes the value from the context and passes it to validateMftConfiguration. That method sends
 * each present field to intervalChecking or maxLengthChecking, and both of those end in
 * addValidationMessage. Null fields are skipped, and no check stops the others, so several errors
 * can be reported at once.
 */
package com.zaldetra.controlm.services.server.ConfigApi;

import com.zaldetra.controlm.studio.applicationServices.validation.IValidator;
import com.zaldetra.controlm.studio.applicationServices.validation.ValidationEngineContext;
import com.zaldetra.controlm.studio.applicationServices.validation.ValidationMessage;
import com.zaldetra.controlm.studio.applicationServices.validation.ValidationResult;
import com.zaldetra.controlm.studio.applicationServices.validation.ValidationReturn;
import com.zaldetra.controlm.studio.infrastructure.interfaces.IValidationMessage;
import com.zaldetra.controlm.studio.infrastructure.interfaces.ValidationSeverity;

import io.swagger.model.MftConfigurationData;

import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

@Service
public class MftConfigurationValidator implements IValidator {

  @Override
  public ValidationReturn validate(ValidationEngineContext context, ValidationResult result) {
    String path = context.getPath();
    
    Object value = context.getDataContext().getValue();
    // The assertion fails for any other type, null included, before the cast is reached. A
    // mismatched data context therefore raises Spring's IllegalArgumentException with this text,
    // not a ClassCastException.
    Assert.isTrue(value instanceof MftConfigurationData, "value should be instance of MftConfigurationData");
    MftConfigurationData data = (MftConfigurationData) value;
    
    if(data != null) {
      validateMftConfiguration(data, path, result);
    }

    // Validity is read from the result after all the checks above have added their messages.
    return new ValidationReturn(result.isValid(), 0);
  }
  
  private void validateMftConfiguration(MftConfigurationData data, String path, ValidationResult result) {
    // Each getter is null-checked first because intervalChecking takes an int, and unboxing a null
    // value would throw NullPointerException.
    if(data.getConnectionTimeoutInSeconds() != null) {
      intervalChecking(data.getConnectionTimeoutInSeconds(), 0, 9999, "Connection timeout", path, result);
    }
    if(data.getConnectionRetries() != null) {
      intervalChecking(data.getConnectionRetries(), 0, 99, "Connection retry", path, result);
    }
    if(data.getConnectionTimeBetweenRetriesInSeconds() != null) {
      intervalChecking(data.getConnectionTimeBetweenRetriesInSeconds(), 0, 9999, "Time between connection retry", path, result);
    }
    
    if(data.getDebugLevel() != null) {
      // Bounds are inclusive: a debug level of 5 passes, while 6 adds "MFT debug level should be
      // between 0 and 5".
      intervalChecking(data.getDebugLevel(), 0, 5, "MFT debug level", path, result);
    }
    if(data.getPgpTempDir() != null) {
      // Only the length is checked, and the limit is inclusive: a 256-character path passes, while
      // 257 characters adds an error.
      maxLengthChecking(data.getPgpTempDir().length(), 256, "PGP temp directory path", path, result);
    }
    if(data.getFileWatcherSearchInterval() != null) {
      intervalChecking(data.getFileWatcherSearchInterval(), 0, 9999, "File watcher search interval", path, result);
    }
    if(data.getFileWatcherStaticIterations() != null) {
      intervalChecking(data.getFileWatcherStaticIterations(), 0, 999, "Number of file watcher iterations", path, result);
    }
    if(data.getFileActionsRetriesIntervalInSeconds() != null) {
      intervalChecking(data.getFileActionsRetriesIntervalInSeconds(), 0, 9999, "File actions retry interval", path, result);
    }
    
    if(data.getFileActionsRetriesNum() != null) {
      intervalChecking(data.getFileActionsRetriesNum(), 0, 999, "Number of file actions retries", path, result);
    }
    
    if(data.getProxyHost() != null) {
      maxLengthChecking(data.getProxyHost().length(), 256, "Proxy host", path, result);
    }
    if(data.getProxyPort() != null) {
      // This range starts at 1, unlike the others, so port 0 is reported while 65535 passes.
      intervalChecking(data.getProxyPort(), 1, 65535, "Proxy port", path, result);
    }
  }
  
  private void intervalChecking(int num, int minValue, int maxValue, String title, String path, ValidationResult result) {
    if(num < minValue || num > maxValue ) {
      addValidationMessage(path, "%s should be between %d and %d".formatted(title, minValue, maxValue), result);
    }
  }
  
  private void maxLengthChecking(int length, int maxLength,  String title, String path, ValidationResult result) {
    if(length > maxLength ) {
      addValidationMessage(path, "%s should be maximum %d characters".formatted(title, maxLength), result);
    }
  }
  
  /**
   * Every message gets Error severity and the same context path, which is the whole object's path,
   * so messages differ only in their text.
   */
  private void addValidationMessage(String path, String msg, ValidationResult result) {
    IValidationMessage message = new ValidationMessage();
    message.setContextPath(path);
    message.setMessage(msg);
    message.setSeverity(ValidationSeverity.Error.getValue());
    result.addMessage(message);
  }
  
}
