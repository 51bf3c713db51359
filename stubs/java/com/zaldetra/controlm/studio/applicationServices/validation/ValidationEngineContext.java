// Stand-in for the studio validation engine's context of a custom validator call: the path of the
// data being validated, the data, and the run's context.
package com.zaldetra.controlm.studio.applicationServices.validation;

import java.util.Map;

public class ValidationEngineContext {
    private final String path;
    private final DataContext dataContext;
    private final Map<String, Object> externalContext;

    public ValidationEngineContext(String path, Object value, Map<String, Object> externalContext) {
        this.path = path;
        this.dataContext = new DataContext(value);
        this.externalContext = externalContext;
    }

    public String getPath() {
        return path;
    }

    public DataContext getDataContext() {
        return dataContext;
    }

    public Map<String, Object> getExternalContext() {
        return externalContext;
    }

    public static class DataContext {
        private final Object value;

        DataContext(Object value) {
            this.value = value;
        }

        public Object getValue() {
            return value;
        }
    }
}
