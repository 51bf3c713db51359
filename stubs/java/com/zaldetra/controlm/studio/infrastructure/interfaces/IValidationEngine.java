// Stand-in for the studio validation engine: runs a named rule catalog on data.
package com.zaldetra.controlm.studio.infrastructure.interfaces;

import java.util.Map;

public interface IValidationEngine {

    IValidationResult validate(Object data, IDataProvider dataProvider, String ruleCatalogName, Map<String, Object> externalContext) throws Exception;

    IValidationResult validateFieldValueInDataContext(Object declaringInstance, String fieldName, IDataProvider dataProvider,
            String ruleCatalogName, Map<String, Object> externalContext) throws Exception;

    IValidationResult validateFieldValue(String declaringDataType, String fieldName, Object fieldValue,
            String ruleCatalogName, Map<String, Object> externalContext) throws Exception;

    IValidationConstraints getConstraints(String declaringDataType, String fieldName, String ruleCatalogName);
}
