package com.zaldetra.controlm.services.server.lang.field;

import com.zaldetra.controlm.services.server.comm.EmDataProvider;
import com.zaldetra.controlm.services.server.lang.CodeInterpretException;
import com.zaldetra.controlm.services.server.lang.domain.ConsumptionContext;
import com.zaldetra.controlm.services.server.lang.domain.DomainObjectBuilder;
import com.fasterxml.jackson.core.JsonProcessingException;

import io.swagger.api.ApiException;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Converts a field value between its JSON form (encode) and its code form (decode); a value may
 * also be made of several values or of a list of objects.
 */
public interface Transformer {

	String encode(String originalValue, EmDataProvider dataProvider) throws CodeInterpretException, ApiException, JsonProcessingException;

	String decode(String originalValue, EmDataProvider dataProvider) throws CodeInterpretException;

	/**
	 * For a field made of several values; the context tells where they were given.
	 */
	String encode(List<String> originalValues, DomainObjectBuilder domainObjectBuilder, ConsumptionContext ctxt) throws CodeInterpretException;

	/**
	 * For a field holding a list of objects, each given as a map of property to value.
	 */
	String encode(DomainObjectBuilder domainObjectBuilder, ConsumptionContext ctxt, List<Map<String, String>> propertiesObjectList) throws CodeInterpretException;

	/**
	 * The single values of a field made of several.
	 */
	Set<String> decode(String originalValue);

	/**
	 * The objects of a list field, each as a map of property to value.
	 */
	List<Map<String, String>> mapDecode(String originalValue);
}
