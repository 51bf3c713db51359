/*
 * Checks a user's password against length and complexity limits read from the system
 * configuration, through an IConfigClient. There are two entry points: DoValiate throws on the
 * first broken rule, while DoValiateWithCollectErrors gathers every failure and throws them
 * together. Both run the length check first, then the complexity check. The shared helper
 * addOrThrow picks the mode: a null error list means throw, and a list means record. The
 * collecting path also skips a KEEP_EXISTING password and resolves a "Secret:" reference through
 * ThriftClient before it validates.
 */
package com.zaldetra.controlm.services.server.comm;

import com.zaldetra.controlm.services.server.comm.thrift.ThriftClient;
import com.zaldetra.controlm.services.server.exceptions.ErrorListException;
import com.zaldetra.controlm.services.server.interfaces.comm.IConfigClient;
import com.zaldetra.controlm.services.server.interfaces.comm.IConfigClientFactory;

import io.swagger.api.ApiException;
import io.swagger.model.ErrorData;
import io.swagger.model.ErrorList;
import io.swagger.model.UserData;

import jakarta.servlet.http.HttpServletRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

@Service
public class ConfigPasswordRules {
	
	/**
	 * When the incoming password equals this marker, the collecting path returns without any
	 * validation.
	 */
	public static final String KEEP_EXISTING = "KEEP_EXISTING";
	/**
	 * Marks a reference to a stored secret; the text after the prefix goes to
	 * thriftClient.getSecret.
	 */
	private static final String SECRET_PREFIX = "Secret:";

	@Autowired
	IConfigClientFactory clientFactory;

	@Autowired
	ThriftClient thriftClient;

	/**
	 * Each pattern is used with matches(), so the trailing .* must cover the whole password while
	 * the lookahead demands one character of the class; for example "abc1" passes the digit rule
	 * and "abcd" fails it.
	 */
	private static String regexDigit = "(?=.*[0-9]).*";
	private static String regexUpperCase = "(?=.*[A-Z]).*";
	private static String regexLowerCase = "(?=.*[a-z]).*";
	private static String regexSpecialChars = "(?=.*[\\\\!@#$%^&*()_/\\-+={}\\[\\];:<>,.?]).*";

	/**
	 * The error list is null here, so the first broken rule throws a 400 ApiException. The method
	 * returns true whenever nothing throws.
	 */
	public boolean DoValiate(String password, IConfigClient client) throws Exception {
		validatePasswordLength(password, client, null);
		return validatePasswordComplexity(password,client, null);
	}

	/**
	 * If there is no authentication or no Control-M part, the method returns without running any
	 * checks.
	 */
	public void DoValiateWithCollectErrors(UserData userData, IConfigClient client, HttpServletRequest request) throws Exception {
		if((userData.getAuthentication() != null) && (userData.getAuthentication().getControlM() != null)){
			String password = userData.getAuthentication().getControlM().getPassword();
			if(KEEP_EXISTING.equals(password)) {
				return;
			}
			// The secret is resolved first, so the rules judge the actual value rather than the
			// reference.
			password = getPasswordFromSecretIfExists(password, request);

			List<ErrorData> errors = new ArrayList<>();
			validatePasswordLength(password, client, errors);
			validatePasswordComplexity(password,client, errors);
			// Length and complexity failures are reported together in a single 400 response.
			if(!errors.isEmpty()){
				ErrorList errorList = new ErrorList();
				errorList.setErrors(errors);
				throw new ErrorListException(HttpStatus.BAD_REQUEST, errorList);
			}
		}
	}

	public String getPasswordFromSecretIfExists(String password , HttpServletRequest request) throws ApiException {
		if (password != null && password.startsWith(SECRET_PREFIX)) {
			password=thriftClient.getSecret(request, password.substring(SECRET_PREFIX.length()));
		}
		return password;
	}

	private boolean validatePasswordLength(String password, IConfigClient client, List<ErrorData> errors) throws Exception {


		// Both limits come from the "general" section. If either is empty or null, the method
		// throws a 500 whatever the password is. A non-numeric value makes Integer.parseInt throw.
		String maxPasswordLength = client.getSystemConfigurationParamValue("MaxPasswordLength","general");
		String minPasswordLength = client.getSystemConfigurationParamValue("MinPasswordLength","general");
		if (!StringUtils.isEmpty(maxPasswordLength) && !StringUtils.isEmpty(minPasswordLength)) {
			if (password.length() > Integer.parseInt(maxPasswordLength)) {
				addOrThrow("Maximum password length is " + maxPasswordLength, "MaxPasswordLength", errors);
			}
			// The two bounds are checked separately; for example, with min 6 and max 12, "abc" (3
			// characters) fails only the minimum.
			if (password.length() < Integer.parseInt(minPasswordLength)) {
				addOrThrow("Minimum password length is " + minPasswordLength, "MinPasswordLength", errors);
			}
			return true;
		}
		throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,  "Missing or bad parameters in CCM (Min or Max Password length)");
	}


	private boolean validatePasswordComplexity(String password, IConfigClient client, List<ErrorData> errors) throws ApiException {

		String passwordComplexityOnOff = client.getSystemConfigurationParamValue("PasswordComplexityOnOff","general");
		String serverRules = client.getSystemConfigurationParamValue("PasswordComplexityRules","general");

		// Complexity is enforced when the flag is null, "Y", "y" or "1"; any other value skips
		// every rule.
		if (null != passwordComplexityOnOff && !passwordComplexityOnOff.equals("Y")
				&& !passwordComplexityOnOff.equals("y") && !passwordComplexityOnOff.equals("1")) {
			return true;
		}

		// Rules are split on single spaces, so "PWD_DIGIT PWD_UPPER" gives two rules. Unknown
		// tokens, including the empty ones left by doubled spaces, match no branch and are
		// ignored.
		String[] rules = serverRules.split(" ");

		for(String rule: rules){
			validatePasswordComplexityForRule(password, rule, errors);
		}
		return true;
	}

	private boolean validatePasswordComplexityForRule(String password, String rule, List<ErrorData> errors) throws ApiException {
		if (rule.equals("PWD_DIGIT")) {

			checkRuleValidation(password, regexDigit, "PWD_DIGIT", "Password must contain digits.", errors);

		} else if (rule.equals("PWD_UPPER")) {
			checkRuleValidation(password, regexUpperCase, "PWD_UPPER", "Password must contain letters in upper case.", errors);
		} else if (rule.equals("PWD_LOW")) {
			checkRuleValidation(password, regexLowerCase, "PWD_LOW", "Password must contain letters in lower case.", errors);

		} else if (rule.equals("PWD_NON_LETDIG")) {
			checkRuleValidation(password, regexSpecialChars, "PWD_NON_LETDIG", "Password must contain special characters.", errors);
		}
		return true;
	}

	private void checkRuleValidation(String password, String regex, String id, String errorMessage, List<ErrorData> errors) throws ApiException {
		// The pattern is compiled anew on every call.
		Pattern p = Pattern.compile(regex);
		Matcher m = p.matcher(password);
		if (!m.matches()) {
			addOrThrow(errorMessage,id, errors);
		}
	}

	/**
	 * With a null list this throws a 400 with the message. Otherwise it records the id and message
	 * under item "password" and validation continues.
	 */
	private void addOrThrow(String errorMessage,String id, List<ErrorData> errors) throws ApiException {
		if(errors != null){
			ErrorData errorData = new ErrorData();
			errorData.setMessage(errorMessage);
			errorData.setId(id);
			errorData.setItem("password");
			errors.add(errorData);
		} else {
			throw new ApiException(HttpStatus.BAD_REQUEST, errorMessage);
		}
	}

}
