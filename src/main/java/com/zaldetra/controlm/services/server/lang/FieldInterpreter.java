/*
 * Turns one JSON property value, read from a Jackson parser, into a domain property on a
 * DomainObjectBuilder, as directed by its FieldDescriptor. interpretWithFieldDescriptor reads the
 * next token and builds a text value from a string, a boolean, or a one-argument function object
 * such as a secret. It then applies the descriptor's mapping, then its transformer, and finally a
 * custom field identifier or a plain consume. Problems are reported through the shared
 * InterpretMessages, and the field is dropped whenever a step yields null. handleCalculatedFields
 * fills pattern-based fields from properties already on the builder, using defaults for any that
 * are absent.
 */
package com.zaldetra.controlm.services.server.lang;

import com.zaldetra.controlm.services.localInvoker.utils.LocalInvokerStringUtil;
import com.zaldetra.controlm.services.server.comm.EmDataProvider;
import com.zaldetra.controlm.services.server.helpers.VaultSecretLocatorHelper;
import com.zaldetra.controlm.services.server.lang.descriptor.CalculatedFieldDescriptor;
import com.zaldetra.controlm.services.server.lang.descriptor.Descriptor;
import com.zaldetra.controlm.services.server.lang.descriptor.DescriptorsCollection;
import com.zaldetra.controlm.services.server.lang.descriptor.FieldDescriptor;
import com.zaldetra.controlm.services.server.lang.descriptor.FieldDescriptorMapping;
import com.zaldetra.controlm.services.server.lang.descriptor.ObjectDescriptor;
import com.zaldetra.controlm.services.server.lang.descriptor.PaddingInfo;
import com.zaldetra.controlm.services.server.lang.descriptor.RegexInfo;
import com.zaldetra.controlm.services.server.lang.domain.ConsumptionContext;
import com.zaldetra.controlm.services.server.lang.domain.DomainObjectBuilder;
import com.zaldetra.controlm.services.server.lang.domain.DomainObjectFactory;
import com.zaldetra.controlm.services.server.lang.domain.DomainObjectImpl;
import com.zaldetra.controlm.services.server.lang.domain.DomainObjectMetaData;
import com.zaldetra.controlm.services.server.lang.field.CustomFieldIdentifier;
import com.zaldetra.controlm.services.server.lang.field.Transformer;
import com.zaldetra.saas.RunEnvironment;
import com.zaldetra.vault.descriptor.parameters.ProviderInterface;
import com.zaldetra.vault.secretlocator.SecretLocator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import io.swagger.api.ApiException;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Logic from translating json properties.
 * 
 *
 */
public class FieldInterpreter   {
	/**
	 * Collects errors for the whole interpretation; handleSecretLocator relies on its isEmpty,
	 * which counts every message collected so far.
	 */
	private final InterpretMessages msgs;
	/**
	 * Looks up a function by the single key of a function object, for example "Secret".
	 */
	private final FunctionsRepo functionsRepo;

	/**
	 * Supplies the request context passed to a function's eval.
	 */
	private final  DomainObjectFactory fact;


	/**
	 * Passed to transformers and to the check that decides whether secret locators are supported.
	 */
	private final  EmDataProvider emDataProvider;
	/**
	 * Parses the nested object of a secret locator argument.
	 */
	private final DomainObjectInterpreter interpreter;

	private static final Logger log = LoggerFactory.getLogger( FieldInterpreter.class.getName() );	
	
	public FieldInterpreter(InterpretMessages msgs, FunctionsRepo functionsRepo, DomainObjectFactory fact, EmDataProvider emdataProvider, DomainObjectInterpreter domainObjectInterpreter) {

		this.msgs=msgs;
		this.functionsRepo=functionsRepo;
		this.fact=fact;
		this.emDataProvider = emdataProvider;
		interpreter=domainObjectInterpreter;
	}


	/**
	 * Expects the parser on the field name and reads the value token itself. Each branch returns
	 * early once an error has been reported, so nothing is consumed for that field.
	 */
	public void interpretWithFieldDescriptor( JsonParser jp, FieldDescriptor desc, DomainObjectBuilder domainObjectBuilder ) throws IOException{				
		String text;
		JsonToken currToken = jp.nextToken();
		text=null;
		// A null result means handleStringFieldDescriptor or handleFunction has already reported
		// the problem.
		if (desc.isString()) {
			text=handleStringFieldDescriptor(currToken, jp, desc, domainObjectBuilder);

			if (text==null) return;
		}else if (desc.isBoolean()) {
			if (isJsonRequestValueBoolean(jp, domainObjectBuilder, currToken) )
				return;

			text=extractJsonRequestValue(desc, currToken);
		}else if (desc.isBooleanStringType()) {
			// Looks at the token text: a value reading true or false takes the boolean path, and
			// anything else is treated as a string or a function.
			if (isArgTypeBoolean(jp)) {
				if (isJsonRequestValueBoolean(jp, domainObjectBuilder, currToken) )
					return;

				text=extractJsonRequestValue(desc, currToken);
			}else {
				text=handleStringFieldDescriptor(currToken, jp, desc, domainObjectBuilder );
				if (text==null) return;
			}
		}


		// Encrypted values are never written to the trace log.
		if (!desc.isEncrypted())
			log.trace("Interpret with field descriptor; domain name: ({}) value: ({}) ", desc.getDomainName(),text);
		else
			log.trace("Interpret with field descriptor; domain name: ({}) value: ({}) ", desc.getDomainName(),"Encrypted Value");


		FieldDescriptorMapping mapping = desc.getMapping();
		// A mapped value replaces the text. With no match, a strict mapping reports the allowed
		// values and drops the field, while a non-strict one keeps the original text.
		if(mapping != null){

			String mappedText=mapping.apply(text);
			if (mappedText!=null){
				log.trace("Mapping activated from {} to {}", text, mappedText);
				text=mappedText;
			}
			else {
				if (desc.isStrictMapping()) {
					String msg = "value " + text + " is illegal for property " + desc.getKeyword() + ". Only the following values are allowed: " + mapping.getFromValuesForDisplay();
					msgs.reportError(msg, jp, domainObjectBuilder);
					return;
				}
			}

		}


		try{
			// Apply transformer 
			Transformer transformer = desc.getTransformer();
			// On a CodeInterpretException, text becomes null, so the consume step below is skipped
			// after the error is reported. An ApiException is rethrown unchecked.
			if(transformer!=null) { 
				try {
					text = transformer.encode(text, emDataProvider);
				} catch (CodeInterpretException e) {
					text = null;
					String msg = e.getMessage();
					msgs.reportErrorAndSkip(msg, jp, domainObjectBuilder);
				} catch (ApiException e) {
					// Unexpected exception
					throw new RuntimeException(e);
				}
			}
			if (text != null) {
				CustomFieldIdentifier customFieldIdentifier = desc.getCustomFieldIdentifier();
				// A custom identifier takes full charge of consuming the value; otherwise the
				// value is stored under the domain name along with the parser location.
				if (customFieldIdentifier != null) {
					customFieldIdentifier.encode(text, domainObjectBuilder, jp, desc);				
				} else {
					domainObjectBuilder.consumePropertyWithContext(desc.getDomainName(), text, new ConsumptionContext(true, new DomainObjectMetaData(jp.getCurrentLocation()), desc) );
				}
			}
		} catch (CodeInterpretException e) {
			// Covers failures from the custom identifier or the consume call; the error is
			// reported without skipping tokens.
			msgs.reportError( e, domainObjectBuilder);
			return;
		}
	}

	/**
	 * Maps JSON true to the descriptor's true value and any other token to its false value.
	 */
	private String extractJsonRequestValue(FieldDescriptor desc, JsonToken currToken) {
		String text = desc.getFalseValue();
		if(currToken == JsonToken.VALUE_TRUE) {
			text = desc.getTrueValue();
		}
		return text;
	}

	/**
	 * Returns true, after reporting and skipping, when the token is not a JSON boolean, which
	 * tells the caller to stop.
	 */
	private boolean isJsonRequestValueBoolean(JsonParser jp, DomainObjectBuilder domainObjectBuilder, JsonToken currToken) throws IOException {
		if(! (currToken == JsonToken.VALUE_TRUE || currToken == JsonToken.VALUE_FALSE)) {
			String msg = jp.getCurrentName() + " should have a boolean value but instead " + jp.getText() +  " was found.";
			msgs.reportErrorAndSkip(msg, jp, domainObjectBuilder);
			return true;
		}
		return false;
	}

	/**
	 * Compares the current token's text with "true" and "false".
	 */
	private boolean isArgTypeBoolean(JsonParser jp) throws IOException {
		return Boolean.toString(true).equals(jp.getText()) || Boolean.toString(false).equals(jp.getText());
	}

	/**
	 * A non-string token is handed to handleFunction. Errors in the charset check and the integer
	 * check still return the text, so the caller goes on to map and consume it.
	 */
	private String handleStringFieldDescriptor(JsonToken currToken, JsonParser jp, FieldDescriptor desc, DomainObjectBuilder domainObjectBuilder) throws IOException{
		String text = null;
		if (currToken!=JsonToken.VALUE_STRING){
			text=handleFunction(jp,currToken,domainObjectBuilder, desc);
			if (text==null) {
				log.warn("failure while interpreting field descriptor");
				return null;
			}
		}else{ 
			if (!msgs.verifyCurrentTokenIsStringValue(jp, currToken, domainObjectBuilder, desc.isAllowControlCharacter())) {
				return null;
			}

			text=jp.getText();
		}
 
		// Under an ISO-8859-1 default charset, text that charset cannot encode is reported.
		if(RunEnvironment.defaultCharset.equals(StandardCharsets.ISO_8859_1) && !StandardCharsets.ISO_8859_1.newEncoder().canEncode(text)) {
			msgs.reportError("The text:" + text + " in the " + desc.getKeyword() + " field is not supported in the current language configuration " , jp, domainObjectBuilder);
			return text;
		}



		// Only checks the value: the text stays a string and is not replaced by the parsed number.
		if (desc.isInteger()) {
			try {
				Integer.parseInt(text);
			} catch (NumberFormatException e) {
				msgs.reportError("The value of " + desc.getKeyword() + " should be an integer; found: " + text , jp, domainObjectBuilder);
				return text;

			}
		}

		// Empty strings skip the DSECT conversion; any other string is converted with a width of
		// 4.
		if (desc.getTransType()==FieldDescriptor.TranformationType.DSECT) {
			log.trace( "Transforming string value {} to dsect style ", text);

			if( ! text.isEmpty() ){
				text=StringTransformer.toDesectStyle(text,4);
			}

			log.trace( "Transformed string value: {} ", text);
		}
		PaddingInfo pInfo=desc.getPad();
		if (pInfo!=null){
			text=handlePadding(pInfo, text);
		}

		RegexInfo reg=desc.getReg();
		// A null from handleReg is reported, and that null is returned, so the caller drops the
		// field.
		if (reg!=null){
			
			String tmpText=text;
			text=handleReg(reg, text);
			if(text == null) {
				msgs.reportError(tmpText + " is wrong format; ", jp, domainObjectBuilder);
			}
		}
		//handle xml encoding 
		String xmlEncodePattern = desc.getXmlEncodePattern();
		// The returned value is the XML-escaped text; the formatted pattern is only logged.
		if(xmlEncodePattern != null) {
			if(text != null) {
				text = LocalInvokerStringUtil.escapeXml(text);
			}
			String tmpText= MessageFormat.format(xmlEncodePattern, text);
			if(tmpText == null) {
				msgs.reportError(tmpText + " is wrong format; ", jp, domainObjectBuilder);
				log.debug(tmpText + " is wrong format; ");
			} else {
				log.debug( "xmlEncodePattern string value {} ", tmpText);
			}
		}
		return text;
	}

	/**
	 * Splits with the encode pattern and rejoins with the join string for the encoded types; null
	 * signals a format mismatch.
	 */
	private String handleReg(RegexInfo reg, String text) {
		return StringTransformer.splitAndJoin(text, reg.getEncodePat() , reg.getEncodeJoin(), reg.getEncodedTypes());
	}

	/**
	 * A length of zero or less leaves the text unchanged; a length of 5, for example, is passed to
	 * padwithZero as is.
	 */
	private String handlePadding( PaddingInfo pInfo,  String text) {		
		int len = pInfo.getLength();		
		if(len>0){					
			return StringTransformer.padwithZero(text,len);
		}
		return text;

	}

	/**
	 * Expects a function object such as {"Name":"arg"}. After START_OBJECT the next token is the
	 * field name, which is used as the function key, and the argument is read after that. On
	 * success the parser is moved past the argument before the value is returned.
	 */
	private String  handleFunction(JsonParser jp, JsonToken currToken, DomainObjectBuilder domainObjectBuilder, FieldDescriptor desc) throws IOException {
		Function funcData;

		if (currToken!=JsonToken.START_OBJECT){   // FUNCTION
			msgs.reportErrorAndSkip("Value of " + desc.getKeyword() + " can be either a string or a function; found " + jp.getText(), jp, domainObjectBuilder);
			jp.nextToken();			
			return null;
		}else{			
			jp.nextToken();			
			String funcKey=jp.getText();

			// A Secret function is rejected unless the target field is encrypted.
			if ("Secret".equals(funcKey)) {
				if (!desc.isEncrypted()) {
					msgs.reportErrorAndSkip("Secrets cannot be used in a non encrypted field.", jp, domainObjectBuilder);
					return null;
				}
			}
			
			funcData=functionsRepo.getFunctionData(funcKey);
			if (funcData==null){
				msgs.reportErrorAndSkip("Could not find a Function named " + funcKey, jp, domainObjectBuilder);
				return null;
			}

			// Only functions with exactly one argument are evaluated; zero or several are
			// reported.
			int numArgs = funcData.getNumArgs(); 
			if (numArgs==0){
				String msg =  "Function with 0 arguments is not supported yet: " + funcKey;				
				msgs.reportErrorAndSkip(msg , jp, domainObjectBuilder);
				return null;
			}else if (numArgs==1){					
				JsonToken tok = jp.nextToken();

				// An object argument is read as a secret locator, but only where the builder and
				// EM data report that this is supported.
				if (tok == JsonToken.START_OBJECT && VaultSecretLocatorHelper.isSecretLocatorSupported(domainObjectBuilder, emDataProvider)) {
					return handleSecretLocator(jp, domainObjectBuilder);
				}

				if (tok!=JsonToken.VALUE_STRING){
					msgs.reportErrorAndSkip("Function Argument should be a String; found: " + jp.getText(), jp, domainObjectBuilder);
					return null;
				}
				String arg = jp.getText();

				String[] args =  {arg};
				String val=funcData.eval(fact.getRequestCtxt(), args);       
				// A null result uses the function's own message for a missing value, then skips.
				if (val==null)	{
					String msg = funcData.getFunctionMessageForNoValue(args);

					msgs.reportErrorAndSkip(msg, jp, domainObjectBuilder);
					return null;
				}
				
				jp.nextToken();				
				return val;
			}else{

				msgs.reportErrorAndSkip("Function with >1 arguments is not supported yet: " + funcKey, jp, domainObjectBuilder);
				return null;
			}
		}
	}

	/**
	 * Called with the parser on the argument's START_OBJECT. It reads the Type property,
	 * interprets the object as a domain object, and then moves past the closing token.
	 */
	private String handleSecretLocator(JsonParser jp, DomainObjectBuilder domainObjectBuilder) throws IOException {
		jp.nextToken();
		String type = JsonHelper.readTypeProperty("", null, jp, msgs);

		if (!msgs.isEmpty()) {
			return null;
		}

		DomainObjectImpl domainObject = interpreter.interpretDomainObjectValueForType("", type, jp, ObjectSpan.REGULAR, null);
		jp.nextToken();
		if (domainObject == null || domainObject.getProperties() ==null) {
			return null;
		}
		// Copies the properties so that adding "Type" leaves the domain object untouched.
		Map<String, String> secretLocatorKeyValues = new HashMap<>(domainObject.getProperties());

		secretLocatorKeyValues.put("Type", domainObject.getType());

		SecretLocator secretLocator = new SecretLocator(ProviderInterface.API, secretLocatorKeyValues);

		// A non-null result lists structural errors, which are reported; otherwise the locator is
		// returned as XML text.
		String errors = secretLocator.validateStructure();
		if (errors != null) {
			msgs.reportErrorAndSkip("Error found: " + errors, jp, domainObjectBuilder);
			return null;
		}

		return secretLocator.toXmlString();
	}

	/**
	 * Each calculated descriptor is handled on its own, so one failure is reported and the loop
	 * moves on to the rest.
	 */
	public void handleCalculatedFields(ObjectDescriptor objDesc, DomainObjectBuilder domainObjectBuilder) {		
		DescriptorsCollection calculatedDescs=objDesc.getCalculatedDescriptorsShallow();
		for (Descriptor desc: calculatedDescs.values()){
			try{
				handleCalculatedField((CalculatedFieldDescriptor)desc, domainObjectBuilder);
			} catch (CodeInterpretException e) {
				msgs.reportError( e, domainObjectBuilder);
			}
		}		
	}

	/**
	 * Builds the value by replacing each %s in the pattern with a property value or its default.
	 * For example, pattern "%s-%s" with A="x" and B unset but defaulting to "0" gives "x-0".
	 */
	private void handleCalculatedField(CalculatedFieldDescriptor desc, DomainObjectBuilder domainObjectBuilder)  throws CodeInterpretException{
		List<String> args=desc.getArguments();
		String curr=desc.getPattern();

		log.trace( "calculating field descriptor {} with pattern {}", desc.getKeyword(), curr );

		List<String> newValues=new ArrayList<String>(args.size());

		for (int i=0; i<args.size(); i++) {                       
			String val = domainObjectBuilder.getProperty( args.get(i) );			
			if (val==null)					
				val= (String) desc.getDefaultValues().get(i);					
			newValues.add(val);
		}
		String calculatedStr=StringTransformer.replaceInPattern(curr, "%s", newValues);                                             

		String matchRegex = desc.getMatchRegex();
		if ( matchRegex != null ) {
			Pattern pat = Pattern.compile( matchRegex );				 
			Matcher matcher = pat.matcher( calculatedStr );
			// A value that does not match the regex is dropped silently, and no error is reported.
			if ( !matcher.matches() ){
				return;
			}
		}				

		FieldDescriptorMapping mapping = desc.getMapping();
		if(mapping != null){
			String mappedStr=mapping.apply(calculatedStr);
			// A null or empty mapping result keeps the calculated string.
			if (!StringUtils.isEmpty(mappedStr)) {
				calculatedStr = mappedStr;
			}
		}
		log.trace("calculated value for domain property {} is {}", desc.getDomainName(),  calculatedStr);
		domainObjectBuilder.consumePropertyWithContext(desc.getDomainName(), calculatedStr, new ConsumptionContext(true, domainObjectBuilder.getMetaData(), desc ) );
	}				
}
