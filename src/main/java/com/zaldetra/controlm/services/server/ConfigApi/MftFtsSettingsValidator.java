/*
 * Validates FTS settings in three independent groups: general, SFTP and FTP. A group that is null
 * is skipped. Each present field gets an inclusive range check, a name lookup against
 * AuthenticationMethod, or a whole-string regex match. Each failure appends an Error message at
 * the object's path to the shared result. The FTP passive-ports string gets two passes: a regex
 * first confirms its shape, and only if that succeeds are its ports and ranges parsed and
 * bounds-checked. No check stops the others, so all problems are reported together.
 */
package com.zaldetra.controlm.services.server.ConfigApi;

import com.zaldetra.controlm.studio.applicationServices.validation.IValidator;
import com.zaldetra.controlm.studio.applicationServices.validation.ValidationEngineContext;
import com.zaldetra.controlm.studio.applicationServices.validation.ValidationMessage;
import com.zaldetra.controlm.studio.applicationServices.validation.ValidationResult;
import com.zaldetra.controlm.studio.applicationServices.validation.ValidationReturn;
import com.zaldetra.controlm.studio.infrastructure.interfaces.IValidationMessage;
import com.zaldetra.controlm.studio.infrastructure.interfaces.ValidationSeverity;

import io.swagger.model.FtsFtpSettings;
import io.swagger.model.FtsGeneralSettings;
import io.swagger.model.FtsSettingsData;
import io.swagger.model.FtsSftpSettings;

import java.util.regex.Pattern;

import org.apache.commons.lang3.EnumUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

@Service
public class MftFtsSettingsValidator implements IValidator {

  @Override
  public ValidationReturn validate(ValidationEngineContext context, ValidationResult result) {
    String path = context.getPath();
    
    Object value = context.getDataContext().getValue();
    // A null value or any other type fails this assertion, so the cast that follows cannot throw
    // ClassCastException.
    Assert.isTrue(value instanceof FtsSettingsData, "value should be instance of FtsSettingsData");
    FtsSettingsData data = (FtsSettingsData) value;
    
    if(data != null) {
      validateGeneralSettings(data, path, result);
      validateSftpSettings(data, path, result);
      validateFtpSettings(data, path, result);
    }
    
    return new ValidationReturn(result.isValid(), 0);
  }
  
  private void validateGeneralSettings(FtsSettingsData data, String path, ValidationResult result) {
    FtsGeneralSettings generalSettings = data.getGeneralSettings();
  
  if(generalSettings != null) {
    if(generalSettings.getMaxOpenSessions() != null) {
      // These limits are inclusive and start at 1, so zero is rejected for the session count, the
      // failure count and the delay.
      intervalChecking(generalSettings.getMaxOpenSessions(), 1, 999_999, "Maximum open sessions", path, result);
    } 
    if(generalSettings.getMaxLoginFailures() != null) {
      intervalChecking(generalSettings.getMaxLoginFailures(), 1, 999_999, "Maximum login failures", path, result);
    }
    if(generalSettings.getDelayAfterLoginFailure() != null) {
      intervalChecking(generalSettings.getDelayAfterLoginFailure(), 1, 999_999, "Delay after login failure", path, result);
    }
  }
  
  }
  
  private void validateSftpSettings(FtsSettingsData data, String path, ValidationResult result) {
    FtsSftpSettings sftpSettings = data.getSftpSettings();
    
    if(sftpSettings != null) {
      if(sftpSettings.getPort() != null) {
        intervalChecking(sftpSettings.getPort(), 1, 65_535, "SFTP port", path, result);
      }
      if(sftpSettings.getAuthenticationMethod() != null) {
        // EnumUtils.getEnum returns null rather than throwing when no constant has that name.
        // Matching is case-sensitive, so "LDAP" is accepted but "ldap" is reported.
        AuthenticationMethod method = EnumUtils.getEnum(AuthenticationMethod.class, sftpSettings.getAuthenticationMethod());
        if(method == null) {
          // values() is passed as the varargs array, and its three constants fill the three %s
          // placeholders with LOCAL, PAM and LDAP.
          addValidationMessage(path, "SFTP authentication method should be one of the following values: %s, %s, %s".formatted(AuthenticationMethod.values()), result);
        }
      }
      if(sftpSettings.getKeystoreFilePassword() != null) {
      // The pattern must match the whole string, and \s covers any whitespace, so tabs and
      // newlines are rejected as well as spaces.
      String password = sftpSettings.getKeystoreFilePassword();
        //Empty string is acceptable but space is not
        regexChecking(password, "^[^\\s]*$" ,"SFTP keysore password should not contain spaces", path, result); 
      }
    }
    
  }
  
  private void validateFtpSettings(FtsSettingsData data, String path, ValidationResult result) {
    FtsFtpSettings ftpSettings = data.getFtpSettings();
    if(ftpSettings != null) {
    if(ftpSettings.getPort() != null) {
      intervalChecking(ftpSettings.getPort(), 1, 65_535, "FTP port", path, result);
    }
    if(ftpSettings.getAuthenticationMethod() != null) {
      AuthenticationMethod method = EnumUtils.getEnum(AuthenticationMethod.class, ftpSettings.getAuthenticationMethod());
      if(method == null) {
        addValidationMessage(path, "FTP authentication method should be one of the following values: %s, %s, %s".formatted(AuthenticationMethod.values()), result);
      }
    }
    if(ftpSettings.getKeystoreFilePassword() != null) {
      String password = ftpSettings.getKeystoreFilePassword();
      //Empty string is acceptable but space is not
      regexChecking(password, "^[^\\s]*$" ,"FTP password should not contain spaces", path, result); 
    }
    // An empty string is skipped here because the regex below needs at least one digit and would
    // report it.
    if(ftpSettings.getPassivePorts() != null && !ftpSettings.getPassivePorts().isEmpty()) {
      // For example, "1000-2000,3000" matches. A trailing comma as in "3000,", a space as in
      // "1000, 3000", or an open range like "3000-" each fails and adds the format message.
      String passivePorts = ftpSettings.getPassivePorts();
      //Pattern ensures that the String contains either comma-sepated ports and port ranges or a single port or a port range.
      boolean succeeded = regexChecking(passivePorts, "^(((\\d+|(\\d+\\-\\d+)),)*(\\d+|(\\d+\\-\\d+)))$", "FTP passive ports should be either comma-sepated ports and port ranges or a single port or a port range", path, result);
      // After the regex passes, the string holds only digits, commas and hyphens, so each split
      // below yields one or two numeric parts. A number too large for an int still fails to parse;
      // toInt turns it into -1, and the range check then reports it.
      if(succeeded) {
        String[] portOrRangeBounds = null;
        int portOrLowerBound = 0; int higherBound = 0;
        // Trace for "1000-2000,3000": the comma split gives "1000-2000" and "3000". The first
        // splits into 1000 and 2000, which are range-checked and order-checked. The second yields
        // only 3000, which is range-checked.
        String[] portOrRangeArr = passivePorts.split(",");
        for(String s: portOrRangeArr) {
          portOrRangeBounds = s.split("-");
          //Lowerbound 
          portOrLowerBound = NumberUtils.toInt(portOrRangeBounds[0], -1);
          // The title uses the raw text, so "070000" is reported as "FTP passive port 070000
          // should be between 1 and 65535" even though it parses to 70000.
          intervalChecking(portOrLowerBound, 1, 65_535, "FTP passive port %s".formatted(portOrRangeBounds[0]), path, result); //Correct Integer in a valid range
          //Upperbound
          if(portOrRangeBounds.length > 1) { //It is a range
            higherBound =  NumberUtils.toInt(portOrRangeBounds[1], -1);
            intervalChecking(higherBound, 1, 65_535, "FTP passive port %s".formatted(portOrRangeBounds[1]), path, result); //Correct Integer in a valid range
            // The -1 guards stop an unparsed upper bound from looking smaller than any real lower
            // bound. "5000-4000" adds the order message, while "4000-4000" passes.
            if((portOrLowerBound != -1 && higherBound != -1) && portOrLowerBound > higherBound) { //Both are parseable ints and the lower bound is greater than the upper bound
              addValidationMessage(path, "Higher bound of the passive port range %d-%d should be greater or equal than lower bound".formatted(portOrLowerBound , higherBound), result);
            }
          }
        }
      }
    }
  }
  }
  
  private void intervalChecking(int num, int minValue, int maxValue, String title, String path, ValidationResult result) {
    if(num < minValue || num > maxValue ) {
      addValidationMessage(path, "%s should be between %d and %d".formatted(title, minValue, maxValue), result);
    }
  }
  
  /**
   * Compiles the pattern on each call and requires a whole-string match. It returns whether the
   * value matched, so the caller can skip parsing a value that is already malformed.
   */
  private boolean regexChecking(String value, String pattern, String msg, String path, ValidationResult result) {
    if (!Pattern.compile(pattern).matcher(value).matches()) {
      addValidationMessage(path, msg, result);
      return false;
    }
    return true;
  }
  
  private void addValidationMessage(String path, String msg, ValidationResult result) {
    IValidationMessage message = new ValidationMessage();
    message.setContextPath(path);
    message.setMessage(msg);
    message.setSeverity(ValidationSeverity.Error.getValue());
    result.addMessage(message);
  }
  
  /**
   * The constant names are the only accepted authentication-method strings, and both the SFTP and
   * FTP checks use them.
   */
  enum AuthenticationMethod {
    LOCAL, PAM, LDAP;
  }
  
}
