package io.swagger.workflow_insights.client;

public class Configuration {
    /**
     * Built once when the class loads. Every no-argument API constructor shares this one client.
     */
    private static final ApiClient defaultApiClient = new ApiClient();

    /**
     * The client shared by every API object built without one of its own.
     */
    public static ApiClient getDefaultApiClient() {
        return defaultApiClient;
    }
}
