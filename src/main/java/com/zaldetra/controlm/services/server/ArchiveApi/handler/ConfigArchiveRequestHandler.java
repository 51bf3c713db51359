package com.zaldetra.controlm.services.server.ArchiveApi.handler;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.zaldetra.appdev.server.xsd.archive.SearchCriteriaGroup;
import com.zaldetra.appdev.server.xsd.archive.SearchCriteriaType;
import com.zaldetra.appdev.server.xsd.archive.SearchCriteriaTypeEnum;
import com.zaldetra.controlm.services.server.ArchiveApi.ArchiveComm;
import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.exceptions.ExceptionHelper;
import com.zaldetra.controlm.services.server.interfaces.comm.IConfigClientFactory;
import com.zaldetra.controlm.services.server.model.HttpStatusHolder;
import com.zaldetra.controlm.services.server.utils.XmlUtils;

import io.swagger.api.ApiException;

import jakarta.servlet.http.HttpServletRequest;

import java.util.AbstractMap.SimpleImmutableEntry;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Base of the archive handlers: serializes a request, sends it to the archive server through the
 * session's ArchiveComm (directly or wrapped in a CMS request) and turns failures into
 * ApiExceptions.
 */
public abstract class ConfigArchiveRequestHandler {

    private static final int RESPONSE_LOG_LENGTH = 1000;

    /**
     * Unknown properties are skipped, so a schema field with no JSON counterpart does not fail
     * convert2JSON. A single value is accepted where the model has a list.
     */
    private static final ObjectMapper jsonMapper = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .configure(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true);

    /**
     * Job types accepted in a rule's jobType criteria, with the application form each stands for.
     * Several job types may share a form, so reverse lookups take the first in this order.
     */
    private static final Map<String, String> jobTypeAppForm = new LinkedHashMap<>();
    static {
        // Order matters here. The first three job types share the All form, so a reverse lookup of
        // "All" finds "All" before the prefixed ones.
        jobTypeAppForm.put("All", "All");
        jobTypeAppForm.put("Distributed:All", "All");
        jobTypeAppForm.put("ZOS:All", "All");
        jobTypeAppForm.put("OS", "OS");
    }

    /**
     * For each application form the archive server knows: the jobType criteria value (key) and the
     * appType criteria value (value) it stores.
     */
    protected final Map<String, Map.Entry<String, String>> appFormAppType = Map.of(
            "All", new SimpleImmutableEntry<>("All", "All"),
            "OS", new SimpleImmutableEntry<>("OS", "OS"));

    @Autowired
    private IConfigClientFactory clientFactory;

    protected Map<String, String> getJobTypeAppFormMap() {
        return Collections.unmodifiableMap(jobTypeAppForm);
    }

    protected String serialize2XML(Object request) {
        return XmlUtils.serialize(request);
    }

    protected String invoke(String requestXml, HttpServletRequest request, String action) throws ApiException {
        return getArchiveComm(request).invoke(requestXml, request, action);
    }

    protected String invokeCMS(String requestXml, HttpServletRequest request, Class<?> archiveRequestClass, boolean isGetRequest) throws ApiException {
        return invokeCMS(requestXml, request, archiveRequestClass, isGetRequest, Annotation.EMPTY);
    }

    protected String invokeCMS(String requestXml, HttpServletRequest request, Class<?> archiveRequestClass, boolean isGetRequest,
                               Annotation annotation) throws ApiException {
        return getArchiveComm(request).invokeCMS(requestXml, request, archiveRequestClass, isGetRequest, annotation);
    }

    private ArchiveComm getArchiveComm(HttpServletRequest request) throws ApiException {
        return clientFactory.getClientInstance(request).getArchiveCommInstance(request);
    }

    /**
     * Renames the start and end tags of every element with the old name.
     */
    protected String replaceXmlElementName(String xml, String oldName, String newName) {
        // Only whole element names match, because the lookahead needs whitespace, '>' or '/' next.
        // Renaming "Job" leaves "<JobName>" untouched. Pattern.quote and quoteReplacement keep
        // regex characters and '$' in the names literal.
        return xml.replaceAll("<(/?)" + Pattern.quote(oldName) + "(?=[\\s>/])", "<$1" + Matcher.quoteReplacement(newName));
    }

    /**
     * The start of a response, short enough for a log line.
     */
    protected String getResponseSubstring(String responseXml) {
        // A null response is returned as null, and a response of up to 1000 characters is returned
        // whole.
        if (responseXml == null || responseXml.length() <= RESPONSE_LOG_LENGTH) {
            return responseXml;
        }
        // A 1500-character response gives its first 1000 characters plus "...".
        return responseXml.substring(0, RESPONSE_LOG_LENGTH) + "...";
    }

    /**
     * Adds a criterion with the given type name to the group; a null value adds nothing.
     */
    protected void createSearchCriteria(String name, String value, Boolean isPositive, SearchCriteriaGroup searchCriteriaGroup) {
        if (value == null) {
            return;
        }
        SearchCriteriaType searchCriteria = new SearchCriteriaType();
        searchCriteria.setName(SearchCriteriaTypeEnum.fromValue(name));
        searchCriteria.setValue(value);
        searchCriteria.setIsPositive(isPositive);
        searchCriteriaGroup.getSearchCriteria().add(searchCriteria);
    }

    /**
     * True if the value is made of '*' wildcards alone.
     */
    protected boolean containsOnlyWildcards(String value) {
        // A null or empty value is false. "**" is true and "a*" is false.
        return value != null && value.matches("\\*+");
    }

    /**
     * Copies an archive schema object into the JSON model class by matching property names.
     */
    protected <T, S> S convert2JSON(T t, Class<S> sClass) throws ApiException {
        try {
            // convertValue reports mapping failures as IllegalArgumentException, and that becomes
            // the ApiException.
            return jsonMapper.convertValue(t, sClass);
        } catch (IllegalArgumentException e) {
            throw ExceptionHelper.getApiException(e, "Failed to convert archive response");
        }
    }

    /**
     * Always throws: an ApiException as it is, anything else as an ApiException with the given
     * message. The status holder gets the status of the thrown exception.
     */
    protected void throwApiExceptionForHandler(HttpStatusHolder statusHolder, Exception e, String message) throws ApiException {
        ApiException apiException = e instanceof ApiException ? (ApiException) e : ExceptionHelper.getApiException(e, message, false);
        // The holder is optional. Without one, only the thrown exception carries the status.
        if (statusHolder != null) {
            statusHolder.setStatus(apiException.getStatus());
        }
        throw apiException;
    }
}
