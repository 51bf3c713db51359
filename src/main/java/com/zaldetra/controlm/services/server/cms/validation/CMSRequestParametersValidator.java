/*
 * Static checks for API request arguments: each public validate method combines private helpers
 * for length bounds, regular-expression matches, blank text and integer ranges. Every failure goes
 * through handleValidationError. That method throws an ApiException with HTTP 400, unless the
 * system property CMSRequestParmValidationDisabled is set; then it only logs and returns, and
 * execution carries on past the failed check. System parameters are checked in two steps: the name
 * against the SystemParameter enum, then the value through a per-parameter switch. Agent
 * properties are dispatched on a validation code string, and the class holds no mutable state.
 */
package com.zaldetra.controlm.services.server.cms.validation;

import com.zaldetra.controlm.services.server.helpers.VersionHelper;
import com.google.common.base.Enums;
import com.google.common.base.Optional;

import io.swagger.api.ApiException;
import io.swagger.model.HostRestriction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;

/**
 * Responsible for validation of arguments of requests to the API
 * according to validation rules 
 *
 */
public class CMSRequestParametersValidator  {
	
	/**
	 * Inclusive length and value bounds used by the validate methods; when min and max are equal,
	 * as for the CTM ID, the length must be exact.
	 */
	public static final int MAX_HOSTGROUP_NAME_LENGTH 			= 50;
	public static final int MIN_HOSTGROUP_NAME_LENGTH 			= 1;
	
	public static final int MAX_CTM_NAME_LENGTH 			= 20;
	public static final int MIN_CTM_NAME_LENGTH 			= 1;
	
	public static final int MAX_REMOTE_HOST_NAME_LENGTH 			= 85;
	public static final int MIN_REMOTE_HOST_NAME_LENGTH 			= 1;
	
	public static final int MAX_FOLDER_NAME_LENGTH 			= 64;
    public static final int MIN_FOLDER_NAME_LENGTH 			= 1;

    public static final int MAX_CONNECTION_PROFILE_NAME_LENGTH	= 15;
    public static final int MIN_CONNECTION_PROFILE_NAME_LENGTH	= 1;
    
    public static final int MAX_CTM_ID_LENGTH 		= 3;
    public static final int MIN_CTM_ID_LENGTH 		= 3;
   
    public static final int MAX_Q_RES_NAME_LENGTH 	= 63;
    public static final int MIN_Q_RES_NAME_LENGTH 	= 1;	

    
    public static final int Q_RES_MAX_MAX_VAL 	= 9999;
    public static final int Q_RES_MAX_MIN_VAL 	= 0;
   
    /**
     * validateCtmPort enforces only the MVS range; the distributed range lies inside it and
     * appears only in that method's error message.
     */
    public static final int CTM_DISTRIBUTED_PORT_MAX_VAL = 32767;
	public static final int CTM_DISTRIBUTED_PORT_MIN_VAL = 1025;
    
    public static final int CTM_MVS_PORT_MAX_VAL = 65534;
	public static final int CTM_MVS_PORT_MIN_VAL = 1024;
	
	public static final int REMOTE_HOST_PORT_MAX_VAL = 65535;
	public static final int REMOTE_HOST_PORT_MIN_VAL = 1;



  private static final Logger log = LoggerFactory.getLogger(CMSRequestParametersValidator.class
      .getName());

  private static final String MSG_NO_VALID_NUMBER = " value is not a valid number ";
  private static final String MSG_NUM_BETWEEN = " value must be between %d and %d";
  private static final String MSG_LENGTH_BETWEEN = " value length is %d characters. It must be between %d and %d";
  
  /**
   * Matches any string with no whitespace character, the empty string included.
   */
  public static final String NO_WHITESPACE_PAT = "^[^\\s]*$";
  
  /**
   * Allows letters, digits and the four characters - _ : . only; the * quantifier lets an empty
   * string match, so emptiness is left to the length check.
   */
  private static final String ALPHA_NUM_WITH_SPECIALS_PAT   = "^[A-Za-z0-9\\-\\_\\:\\.]*$";
 

    /**
     * Case-insensitive; the number may not start with 0, so 0 and 007 fail, 999999 passes and
     * 1000000 fails.
     */
    private static final String HOST_RESTRICTION_MAX_JOBS_ALLOWED     = "^(?i)(\\bunlimited\\b|[1-9][0-9]{0,5})$";  // unlimited or 1 to 999999
    /**
     * Accepts UNLIMITED in any case, 1 to 99 through the two-digit branch, or exactly 100; 0 and
     * 101 fail.
     */
    private static final String HOST_RESTRICTION_MAX_CPU_UTILIZATION = "^(?i)(\\bunlimited\\b|[1-9][0-9]?$|^100)$";  // unlimited or 1 to 100

    private static final int MAX_SSH_KEY_NAME_LENGTH = 256;
    private static final String ALPHA_NUM_WITH_UNDERSCORE   = "^[A-Za-z0-9\\_]*$" ;

    /**
     * Every character must lie in the 0x00 to 0xFF range and at least one character is required,
     * so letters outside Latin-1 fail.
     */
    private static final String ASCII_RANGE_REGEX =  "^[\\x00-\\xFF]+$";
	

    // throw argument related exception if any of the arguments is not valid
    /**
     * Validates the CTM name length and characters
     * 
	 * @param ctmName - CTM name
    * @throws ApiException 
	 */
	public static void validateCtmName(String ctmName) throws ApiException {
    	// Length 1 to 20 is checked first, then the ban on whitespace, slash and backslash; a null
    	// name throws NullPointerException from length().
    	checkStringBoundries(ctmName, MIN_CTM_NAME_LENGTH, MAX_CTM_NAME_LENGTH, "CTM name");
    	String pattern = "^[^\\s\\\\\\/]*$";
        String message = "CTM name cannot contain slash, backslash or white space characters.";
    	checkStringChars(ctmName, pattern, message);
    }
   
    public static void validateCtmName(String ctmName, boolean validateLatin) throws ApiException{
        validateCtmName(ctmName);
        // The Latin-1 range check runs only after the base checks have passed.
        if (validateLatin) checkStringChars(ctmName, ASCII_RANGE_REGEX , "CTM name cannot contain non-Latin letters.");
    }
    
    
    public static void validateCtmHostName(String hostName) throws ApiException { 
    	final String message = "CTM hostname cannot contain white spaces.";
   		// A max of -1 turns off the upper bound, so only an empty host name fails the length
   		// check.
   		checkStringBoundries(hostName, 1, -1, "CTM Host name");
		checkStringChars(hostName, NO_WHITESPACE_PAT, message);	
    }
    
    public static void validateCtmHostName(String hostName,boolean validateLatin) throws ApiException{
        validateCtmHostName(hostName);
        if (validateLatin) checkStringChars(hostName, ASCII_RANGE_REGEX , "CTM hostname cannot contain non-Latin letters.");
    }

	public static void validateCtmPort(Integer ctmPort) throws ApiException {
		// Accepts 1024 to 65534 inclusive, so 80 or 65535 fails. The Integer is unboxed here, so a
		// null port throws NullPointerException, which is why validateCtmNameHostIDAndPort tests
		// for null first.
		if (ctmPort < CTM_MVS_PORT_MIN_VAL || ctmPort > CTM_MVS_PORT_MAX_VAL) {
			String errorMessage =
				"Port value must be between %d and %d for a Distributed Control-M/Server or between %d and %d for an MVS Control-M/Server.".formatted(
					CTM_DISTRIBUTED_PORT_MIN_VAL,
					CTM_DISTRIBUTED_PORT_MAX_VAL,
					CTM_MVS_PORT_MIN_VAL,
					CTM_MVS_PORT_MAX_VAL);
			log.error(errorMessage);
			handleValidationError(errorMessage);
		}
	}
    
    public static void validateCtmID(String CtmID) throws ApiException {
    	// Exactly three characters, then only upper case letters and digits: 'AB' fails the length
    	// check and 'A1b' fails the pattern.
    	checkStringBoundries(CtmID, MIN_CTM_ID_LENGTH, MAX_CTM_ID_LENGTH, "ID");
    	checkStringChars(CtmID, "^[A-Z0-9]{3}$", "ID value should contain only upper case letters or numbers.");
    }

    public static void validateSecretName(String secretName) throws ApiException {
        // Fails only when the name is empty after trimming, so a name made of spaces is rejected.
        checkEmptyString(secretName, "Secret name cannot be empty.");
    }

    public static void validateSSHKeyName(String sSHKeyName) throws ApiException {
        // A minimum of 0 and a * pattern let an empty key name pass; only names over 256
        // characters, or with characters other than letters, digits and underscore, fail.
        checkStringBoundries(sSHKeyName,0, MAX_SSH_KEY_NAME_LENGTH, "SSH key name");
        checkStringChars(sSHKeyName,ALPHA_NUM_WITH_UNDERSCORE,"SSH key name can contain only alphanumeric and underscore.");

    }

    public static void validateCtmNameAndSSHKey(String ctmName, String sSHKeyName) throws ApiException {
        validateCtmName(ctmName);
        validateSSHKeyName(sSHKeyName);
    }


    public static void validateCtmNameAndHostRestrictionData(String ctmName, HostRestriction hostRestriction) throws ApiException {
        validateCtmName(ctmName);
        validateHostRestrictionData(hostRestriction);
    }

    private static void validateHostRestrictionData(HostRestriction hostRestriction) throws ApiException {
        // The node prefix may not be blank; both limits are then matched as text, so a number
        // arrives as a string such as '500'.
        checkEmptyString(hostRestriction.getNodePrefix(), "Host Name cannot be empty.");

        checkStringChars(hostRestriction.getMaxJobsAllowed(),HOST_RESTRICTION_MAX_JOBS_ALLOWED ,
                "max jobs allowed value should be 'UNLIMITED' or '1-999999'");

        checkStringChars(hostRestriction.getMaxCPUPct(),HOST_RESTRICTION_MAX_CPU_UTILIZATION ,
                "max CPU utilization value should be 'UNLIMITED' or '1-100'");
    }

    public static void validateSecretValue(String secretValue) throws ApiException {
        checkEmptyString(secretValue, "Secret value cannot be empty.");
    }
    
    
    public static void validateHostGroupName(String hostGroupName) throws ApiException {
    	checkStringBoundries(hostGroupName, MIN_HOSTGROUP_NAME_LENGTH , MAX_HOSTGROUP_NAME_LENGTH , "Hostgroup name"); 
    	checkStringChars(hostGroupName, ALPHA_NUM_WITH_SPECIALS_PAT, "Host group can only contain characters A-Z, a-z, 0-9 and special characters -_:. .");	 
    }
    
    public static void validateRemoteHostName(String remoteHostName) throws ApiException {
    	checkStringBoundries(remoteHostName, MIN_REMOTE_HOST_NAME_LENGTH, MAX_REMOTE_HOST_NAME_LENGTH, "Remote Host name");
    	checkStringChars(remoteHostName, NO_WHITESPACE_PAT, "Remote host name cannot contain white spaces.");	
       	
    }

    private static void handleValidationError(String patternErrorMessage) throws ApiException {
        // When the property is set to any value, errors are logged and ignored, and the caller
        // goes on to its next step as if the check had passed.
        if (System.getProperty("CMSRequestParmValidationDisabled") != null) {
            log.error(patternErrorMessage);
            log.debug("CMSRequestParmValidationDisabled flag is set, ignoring validation errors.");
            return;
        }
        log.debug(patternErrorMessage);
        throw new ApiException(HttpStatus.BAD_REQUEST, patternErrorMessage);
    }
    private static SystemParameter validateSystemParameterName(String systemParameterName,String emVer) throws ApiException {

        // The lookup matches enum constant names case-sensitively, so a name written in another
        // case is not found.
        Optional<SystemParameter> systemParameterOptional = Enums.getIfPresent(SystemParameter.class, systemParameterName);

        // A name is rejected when it is not an enum constant. It is also rejected when it is one
        // of the listed Workflow Insights parameters and the supplied EM version compares lower
        // than the version in the check; a null version skips the version test.
        if (!systemParameterOptional.isPresent() ||
                ((SystemParameter.WorkflowInsightsDataRetention.name().equals(systemParameterName)
                || SystemParameter.WorkflowInsightsSnapshotLocation.name().equals(systemParameterName)
                || SystemParameter.WIExportEnabled.name().equals(systemParameterName)
                || SystemParameter.WIExportMaxFileSize.name().equals(systemParameterName)
                || SystemParameter.WIExportMaxPeriodPerFile.name().equals(systemParameterName)
                || SystemParameter.WIExportInterval.name().equals(systemParameterName)
                || SystemParameter.WIExportMaxRetries.name().equals(systemParameterName)
                || SystemParameter.WIExportIndex.name().equals(systemParameterName)
                || SystemParameter.WIExportRetryInterval.name().equals(systemParameterName))
                && emVer != null && VersionHelper.compareProductVersion(emVer, "9.0.20.200") < 0 )){
            handleValidationError("Invalid parameter name.");
        }
        return systemParameterOptional.get();
    }

    @SuppressWarnings("deprecation")
    private static void validateSystemParameterValue(SystemParameter systemParameterName , String systemParameterValue, String externalValue) throws ApiException {

        // Each case accepts only its own fixed values or inclusive numeric range; any parameter
        // without a case falls to default and is rejected, so a new enum constant needs a case
        // here before it can be set.
        switch(systemParameterName) {
            case DefaultNewFolderStrictness:
                // These are exact, case-sensitive matches, so 'p' fails where 'P' passes.
                if(!"P".equals(systemParameterValue) && !"R".equals(systemParameterValue))
                    handleValidationError("Invalid parameter value.");
                break;

            case EnableBeta:
            case EnableEmGenAI:
                if(!"Y".equals(systemParameterValue) && !"N".equals(systemParameterValue))
                    handleValidationError("Invalid parameter value.");
                break;

            case MaxUserTimeoutSec:
                // -1 is the lowest accepted value and the upper limit is Integer.MAX_VALUE.
                checkNumericValue(systemParameterValue,-1,Integer.MAX_VALUE,systemParameterName.name());
                break;

            case UserAuditAnnotationOn:
                if(!"1".equals(systemParameterValue) && !"0".equals(systemParameterValue))
                    handleValidationError("Invalid parameter value.");
                break;

            case CmsCommMode:
                // Only this case lowercases its input, so 'SSL' and 'Auto' are accepted.
                String givenValue = systemParameterValue.toLowerCase();
                if (!("auto".equals(givenValue) || "ssl".equals(givenValue) || "tcp".equals(givenValue)))
                    handleValidationError("Invalid parameter value.");
            	break;

            case WCMEnforceSiteStandard:
            case EnableLoadBalancerRouter:
                if (!"true".equals(systemParameterValue) && !"false".equals(systemParameterValue))
                    handleValidationError("Invalid parameter value.");
                break;
                
        	case WIExportEnabled:
	        	if (!"true".equals(systemParameterValue) && !"false".equals(systemParameterValue)) {
	    			handleValidationError(systemParameterName +": Invalid parameter value");
	    		}
	        	break;
	        case WorkflowInsightsDataRetention:
	        	// Both bounds are inclusive, so 2 and 85 fail while 3 and 84 pass.
	        	checkNumericValue(systemParameterValue, 3, 84, systemParameterName.name());
	        	break;
	        case WIExportMaxFileSize:
	        	checkNumericValue(systemParameterValue, 1, 128, systemParameterName.name());
	        	break;
            case WIExportMaxPeriodPerFile:
                checkNumericValue(systemParameterValue, 1,24, systemParameterName.name());
                break;
    		case WIExportInterval:
    			checkNumericValue(systemParameterValue, 0, Integer.MAX_VALUE, systemParameterName.name());
    			break;
    		case WIExportMaxRetries:
    			checkNumericValue(systemParameterValue, 0, 10, systemParameterName.name());
    			break;	
    		case WIExportRetryInterval:
    			checkNumericValue(systemParameterValue, 5, 60, systemParameterName.name());
    			break;
        	case WIIndexList:
        		// This case is rejected on every call, so the parameter can never be changed this
        		// way.
        		handleValidationError("WIIndexList: is a read-only parameter");
        		break;
    		case WIExportIndex:
    			// The external list is the reference that the requested index names are checked
    			// against.
    			validateWIExportIndexParameter(systemParameterValue,externalValue);
    			break;
            // These parameters take any value without a check.
            case WorkflowInsightsSnapshotLocation:
            case TrialWorkspaceIds:
        	case WIExportTargetPath:
                break;

			default:
				handleValidationError("Invalid parameter value.");
		}
    }

	public  static void validateWIExportIndexParameter(String systemParameterValue, String externalValue) throws ApiException {

    	List<String> index = new ArrayList<>();

		// 'all' in any case skips the list check.
		if (systemParameterValue.equalsIgnoreCase("all"))
			return;

    	// An empty value is reported here; with validation disabled, the method goes on to the
    	// list comparison.
    	if (systemParameterValue.equalsIgnoreCase(""))
    		handleValidationError("WIExportIndex: value can't be empty");

		// Whitespace is removed from both lists before splitting, so 'a, b' and 'a,b' compare the
		// same.
		externalValue =externalValue.replaceAll("\\s+","");
		systemParameterValue = systemParameterValue.replaceAll("\\s+","");

		String[] list1 = externalValue.split(",");
		String[] list2 = systemParameterValue.split(",");


		// Each requested name must appear exactly and case-sensitively in the external list:
		// external 'x,y' with value 'y,z' collects 'z' and fails.
		for(String i : list2){
			if(!Arrays.asList(list1).contains(i)){
				index.add(i);
			}
		}

		if (index.size() > 0){
				handleValidationError("WIExportIndex: You must type the index name or 'all' for all indexes");
		}
	}
    
    public static void validateFolderName(String folderName) throws ApiException {
    	checkStringBoundries(folderName, MIN_FOLDER_NAME_LENGTH, MAX_FOLDER_NAME_LENGTH, "Folder Name");
    	// The + quantifier requires at least one character; whitespace, $, ', *, / and ? are
    	// excluded.
    	String pattern = "^[^\\s\\$'\\*\\/\\?]+$";       	
    	checkStringChars(folderName, pattern, "Folder Name value should not contain white spaces or /, $, *, ', ? characters.");	
    	
    }

	public static void validateQuantitiveResourceName(String qResName) throws ApiException {
		checkStringBoundries(qResName, MIN_Q_RES_NAME_LENGTH, MAX_Q_RES_NAME_LENGTH, "Resource Name");
    	checkStringChars(qResName ,NO_WHITESPACE_PAT, "Resource Name value should not contain spaces.");
	}

	public static void validateQuantitiveResourceMax(String qResMax) throws ApiException  {		
		// The text is parsed as an int and must fall between 0 and 9999 inclusive.
		checkNumericValue(qResMax, Q_RES_MAX_MIN_VAL, Q_RES_MAX_MAX_VAL, "Resource Max");				
	}

    //checks the value against the regular expression pattern
    public static void checkStringChars(String strVal, String pattern, String patternErrorMessage) throws ApiException {
    	
    	// The pattern is compiled on each call, and matches() must cover the whole string.
    	Pattern p = Pattern.compile(pattern);
    	if (!p.matcher(strVal).matches()) {
    		log.debug(patternErrorMessage);
            handleValidationError(patternErrorMessage);
		}
    }
    
    public static void checkStringBoundries(String strVal, int min, int max, String property) throws ApiException {	
    	// max == -1 means no upper limit; otherwise both bounds are inclusive, so length 20 passes
    	// with max 20 and 21 fails. In the unbounded case the error message prints -1 as the
    	// maximum.
    	boolean cmpt = (max == -1)? false :  strVal.length() > max;
 		if (strVal.length() < min || cmpt) {
 			String message = (property +"  value length is %d characters. It must be between %d and %d").formatted(strVal.length(), min, max);
 			log.debug(message);
 			handleValidationError(message);
 		}
    }
    
    private static void checkEmptyString(String strVal, String errorMessage) throws ApiException {
 		// trim() makes a whitespace-only string count as empty.
 		if (strVal.trim().length() == 0) {
          handleValidationError(errorMessage);
 		}
 	}
    
    public static void checkNumericValue(String value, int min, int max, String property) throws ApiException {    	
   		try {
			// parseInt accepts an optional sign but no spaces or decimals, so ' 5' and '5.0' are
			// reported as not a valid number.
			int val = Integer.parseInt(value);
			checkNumericValue(val, min, max, property);
   		} catch (NumberFormatException e) {
   			String message = (property + ":  value is not a valid number ");
   			log.debug(message);
            handleValidationError(message);
   		}	
    }
    
    private static void checkNumericValue(Integer value, int min, int max, String property) throws ApiException {    	
	  		// Both bounds are inclusive.
	  		if (value < min || value > max) {
				String errorMessage = (property + ":  value must be between %d and %d").formatted(min,max);   			
				log.debug(errorMessage);
	            handleValidationError(errorMessage);
			}   		
    }

    private static void checkBooleanValue(String value, String errorMessage) throws ApiException {
		// Only upper case Y or N is accepted.
		if (!("Y".equals(value) || "N".equals(value))) {
			handleValidationError(errorMessage);
		}
		
	}

	public static void validateCtmNameAndRemoteHost(String ctmName, String remoteHostName) throws ApiException {
		validateCtmName(ctmName);
		validateRemoteHostName(remoteHostName);
	}
	
	public static void validateCtmNameAndHostGroup(String ctmName, String hostGroupName) throws ApiException {
		validateCtmName(ctmName);
		validateHostGroupName(hostGroupName);
		
	}
	
	public static void validateSecretNameAndValue(String secretName, String secretValue) throws ApiException {
		validateSecretName(secretName);
		validateSecretValue(secretValue);
	}

	/**
	 * The name must resolve to an enum constant before its value can be checked; the version
	 * matters only for the Workflow Insights names.
	 */
	public static void validateSystemParameterAndValue(String sysParmName, String sysParmValue,String mVer, String externalValue) throws ApiException {
		SystemParameter systemParameter =  validateSystemParameterName(sysParmName,mVer);
		validateSystemParameterValue(systemParameter ,sysParmValue, externalValue);
	}

	public static void validateCtmNameHostIDAndPort(String ctmName, String host, String id, Integer ctmPort) throws ApiException {
		// Name and host also get the Latin-1 check here, and the port is optional: it is checked
		// only when supplied.
		validateCtmName(ctmName,true);
		validateCtmHostName(host,true);
		validateCtmID(id);
		if (ctmPort != null) {
			validateCtmPort(ctmPort);
		}
	}

	public static void validateCtmNameSpecialChar(String ctmName) throws ApiException {
		// The bracketed class lists the banned characters with '|' between them, so the pipe
		// itself is banned too; an empty name passes this pattern.
		String pattern = "^[^%|&|\\(|\\)|\\$|;|<|>|/|`|\\*]*$";
		String message = "Control-M/Server name cannot contain characters: %|&|(|)|$|;|<|>|/|`|*";
		checkStringChars(ctmName, pattern, message);
		// The name 'all' is rejected in any case.
		if (ctmName.equalsIgnoreCase("all"))
			handleValidationError("Can't define 'ALL' as the name of Control-M/Server");
	}

	public static void validateCtmNameAndQResName(String ctm, String name) throws ApiException {
		validateCtmName(ctm);
		validateQuantitiveResourceName(name);
	}
	
	public static void validateCtmNameResNameAndMax(String ctm, String name, String max) throws ApiException {
		validateCtmName(ctm);
		validateQuantitiveResourceName(name);
		validateQuantitiveResourceMax(max);		
	}

	public static void validateCtmNameAndFolderName(String ctm, String folderName) throws ApiException {
		validateCtmName(ctm);
		validateFolderName(folderName);
	}

	public static void validateSystemAgentProperty(String propName, String propValue, String propValidation, String propLimits,String propertyErrorMessage, String i18NData) throws ApiException {
		try {
			// propValidation is a code string that selects the rule; any code not listed below is
			// rejected.
			if (propValidation.equals("4")) {
				checkBooleanValue(propValue, propertyErrorMessage);
			} else if (propValidation.equals("1") || propValidation.equals("11")) {
				// propLimits holds min and max separated by a space or tab, such as '1 100'; a
				// missing or non-numeric part throws and is caught at the end.
				String[] limitArr = propLimits.split("[ \\t]");
				Integer min = Integer.parseInt(limitArr[0], 10);
				Integer max = Integer.parseInt(limitArr[1], 10);
				checkNumericValue(propValue, min, max, propName);
			} else if (propValidation.equals("13")) {
				int min = 0;
				int max = 999999;
				// The range is fixed at 0 to 999999, whatever propLimits holds.
				checkNumericValue(propValue, 0, 999999, propName);
			} else if (propValidation.equals("0")) {
				log.debug("No validation required for " + propName);
			} else if (propValidation.equals("2")) {
				String[] valuesArr = propLimits.split("[ \\t]");
				// Builds an alternation of the allowed values, so '1 2 5' becomes ^(1|2|5)$ and
				// the value must equal one of them; the values are inserted as regular-expression
				// text.
				StringBuffer pattern = new StringBuffer("^(");
				for (String val : valuesArr) {
					pattern.append(val + "|");
				}
				// Replaces the trailing '|' with the closing group and the end anchor.
				pattern.replace(pattern.length() - 1,pattern.length(), ")$");
				checkStringChars(propValue, pattern.toString(),
						propertyErrorMessage);
			} else if (propValidation.equals("31")) {
				if (propValue.trim().length() == 0) {
					handleValidationError(propertyErrorMessage);
				}
			} else if (propValidation.equals("32")) {
				checkStringChars(propValue, "^[^\\s]*$", propertyErrorMessage);
			} 
			else if (propValidation.equals("33")) {
				//no validation required
			}
			else if (propValidation.equals("34")) {
				// propLimits gives the maximum length; the minimum is 0.
				int max = Integer.parseInt(propLimits);
				checkStringBoundries(propValue, 0, max, propName);
			} 
			else if (propValidation.equals("5")) {
				// The no-whitespace rule applies only to CJK data; for any other value of i18NData
				// every input passes.
				if (i18NData != null && i18NData.equals("CJK")) {
					checkStringChars(propValue, "^[^\\s]*$", propertyErrorMessage);
				}
			} else if (propValidation.equals("6")) {
				// The rule applies when i18NData is set to anything other than LATIN-1 or the
				// empty string.
				if (i18NData != null && !i18NData.equals("LATIN-1")
						&& !i18NData.equals("")) {
					checkStringChars(propValue, "^[^\\s]*$", propertyErrorMessage);
				}
			} else {
				log.debug("Unknown property validation " + propValidation);
				handleValidationError(propertyErrorMessage);
			}
		} catch (Exception ex) {
			// Any exception ends here, including an ApiException from the checks above, so callers
			// see propertyErrorMessage instead of the inner message; with validation disabled the
			// error is only logged.
			handleValidationError(propertyErrorMessage);
		}

	}

}
