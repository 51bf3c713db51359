/*
 * Runs Jakarta bean validation, with one Validator built at construction, in three ways: over
 * every argument collected in a ValidationApiObject, over one model into a ValidationResult, and
 * over JSON read from a stream with Jackson. The first and third throw ApiException with
 * BAD_REQUEST, while validateModel only reports. createModelAndValidate reads the JSON, then calls
 * validateModel, and surfaces only the first message.
 */
package com.zaldetra.controlm.services.server.validation;

import com.zaldetra.controlm.studio.applicationServices.validation.ValidationResult;
import com.zaldetra.controlm.studio.infrastructure.interfaces.IValidationResult;
import com.zaldetra.controlm.studio.infrastructure.interfaces.ValidationSeverity;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.swagger.api.ApiException;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.ConstraintViolation;
import jakarta.validation.Validation;
import jakarta.validation.Validator;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

/**
 * Checks API arguments and models against their bean validation constraints.
 */
@Service
public class ApiValidationService {

    private static final Logger log = LoggerFactory.getLogger(ApiValidationService.class);

    private final Validator validator = Validation.buildDefaultValidatorFactory().getValidator();
    /**
     * Unknown JSON properties make the read fail, so a misspelled field gives BAD_REQUEST instead
     * of being silently dropped.
     */
    private final ObjectMapper mapper = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, true);

    /**
     * Validates every model argument of the call; throws BAD_REQUEST naming each violation.
     */
    public void validateAndThrow(ValidationApiObject apiObject) throws ApiException {
        List<String> errors = new ArrayList<>();
        for (Map.Entry<String, Object> field : apiObject.getFields().entrySet()) {
            Object value = field.getValue();
            // Nulls, strings, numbers, booleans and uploaded files are skipped. Only other objects
            // reach the validator, which checks the constraints declared on their classes.
            if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean
                    || value instanceof MultipartFile) {
                continue;
            }
            for (ConstraintViolation<Object> v : validator.validate(value)) {
                // For example, argument "body" with a violation on property path "name" gives
                // "body.name: " followed by the violation message. All entries are joined with ";
                // " into one exception text.
                errors.add(field.getKey() + "." + v.getPropertyPath() + ": " + v.getMessage());
            }
        }
        if (!errors.isEmpty()) {
            log.debug("validation of {} failed: {}", apiObject.getOperationName(), errors);
            throw new ApiException(HttpStatus.BAD_REQUEST, String.join("; ", errors));
        }
    }

    /**
     * Each violation is added with Error severity, and its property path serves as both key and
     * source. A null model yields a result with no messages.
     */
    public IValidationResult validateModel(HttpServletRequest request, Object model, String operationName) {
        ValidationResult result = new ValidationResult();
        if (model != null) {
            Set<ConstraintViolation<Object>> violations = validator.validate(model);
            for (ConstraintViolation<Object> v : violations) {
                String path = v.getPropertyPath().toString();
                result.addMessage(path, ValidationSeverity.Error, path + ": " + v.getMessage(), path);
            }
        }
        log.debug("validation of model for {}: {}", operationName, result);
        return result;
    }

    /**
     * Reads a JSON model (e.g. an uploaded file) and validates it; a malformed or invalid model
     * gives BAD_REQUEST.
     */
    public <T> T createModelAndValidate(HttpServletRequest request, InputStream input, String operationName, Class<T> modelClass) throws ApiException {
        T model;
        try {
            model = mapper.readValue(input, modelClass);
        } catch (IOException e) {
            log.debug("failed to read {} for {}", modelClass.getSimpleName(), operationName, e);
            throw new ApiException(HttpStatus.BAD_REQUEST, "Invalid " + modelClass.getSimpleName() + " input: " + e.getMessage());
        }
        // A JSON null literal reads as a null model, which is rejected here rather than passed on
        // to validation.
        if (model == null) {
            throw new ApiException(HttpStatus.BAD_REQUEST, "Empty " + modelClass.getSimpleName() + " input");
        }
        IValidationResult result = validateModel(request, model, operationName);
        if (!result.isValid()) {
            // Only the first message is reported. Because the validator returns violations as a
            // set, which one comes first is not fixed when there are several.
            throw new ApiException(HttpStatus.BAD_REQUEST, result.getMessages().get(0).getMessage());
        }
        return model;
    }
}
