// Stand-in for the EM client library's client factory: each EM service is Thrift over HTTP
// (binary protocol) at <ServerURL>/<ServiceName>.
package com.zaldetra.ctmem.thriftclient;

import com.zaldetra.ctmem.thrift.*;

import org.apache.http.client.HttpClient;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.transport.THttpClient;
import org.apache.thrift.TConfiguration;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

public class ThriftClientFactory {
    private static final HttpClient httpClient;

    static {
        PoolingHttpClientConnectionManager cm = new PoolingHttpClientConnectionManager();
        cm.setMaxTotal(200);
        cm.setDefaultMaxPerRoute(100);
        httpClient = HttpClients.custom().setConnectionManager(cm)
                .setDefaultRequestConfig(RequestConfig.custom().setConnectTimeout(10000).setSocketTimeout(600000).build())
                .build();
    }

    private final String serverUrl;

    ThriftClientFactory(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    private TProtocol protocol(String serviceName) throws TTransportException {
        if (serverUrl == null || serverUrl.isEmpty()) {
            return new TBinaryProtocol(new NoServerTransport());
        }
        String base = serverUrl.endsWith("/") ? serverUrl.substring(0, serverUrl.length() - 1) : serverUrl;
        return new TBinaryProtocol(new THttpClient(base + "/" + serviceName, httpClient));
    }

    public ArchiveAPI.Client getArchiveAPIClient() throws TTransportException {
        return new ArchiveAPI.Client(protocol("ArchiveAPI"));
    }

    public AlertsManager.Client getAlertsManagerClient() throws TTransportException {
        return new AlertsManager.Client(protocol("AlertsManager"));
    }

    public AuthToken.Client getAuthToken() throws TTransportException {
        return new AuthToken.Client(protocol("AuthToken"));
    }

    public CalendarsDefinition.Client getCalendarsDefinitionClient() throws TTransportException {
        return new CalendarsDefinition.Client(protocol("CalendarsDefinition"));
    }

    public CommAdmin.Client getCommAdminClient() throws TTransportException {
        return new CommAdmin.Client(protocol("CommAdmin"));
    }

    public CTMRepository.Client getCTMRepositoryClient() throws TTransportException {
        return new CTMRepository.Client(protocol("CTMRepository"));
    }

    public DefinitionItem.Client getDefinitionItemClient() throws TTransportException {
        return new DefinitionItem.Client(protocol("DefinitionItem"));
    }

    public FoldersAndJobsDefinition.Client getFoldersAndJobsDefinitionClient() throws TTransportException {
        return new FoldersAndJobsDefinition.Client(protocol("FoldersAndJobsDefinition"));
    }

    public ServicesRepository.Client getServicesRepositoryClient() throws TTransportException {
        return new ServicesRepository.Client(protocol("ServicesRepository"));
    }

    public EMSystemConfiguration.Client getSystemConfigurationClient() throws TTransportException {
        return new EMSystemConfiguration.Client(protocol("EMSystemConfiguration"));
    }

    public SystemInfo.Client getSystemInfoClient() throws TTransportException {
        return new SystemInfo.Client(protocol("SystemInfo"));
    }

    public UserData.Client getUserDataClient() throws TTransportException {
        return new UserData.Client(protocol("UserData"));
    }

    public UserSession.Client getUserSessionClient() throws TTransportException {
        return new UserSession.Client(protocol("UserSession"));
    }

    public UsersManager.Client getUsersManagerClient() throws TTransportException {
        return new UsersManager.Client(protocol("UsersManager"));
    }

    public ViewpointRepository.Client getViewpointRepositoryClient() throws TTransportException {
        return new ViewpointRepository.Client(protocol("ViewpointRepository"));
    }

    public WebServerStatus.Client getWebServerStatusClient() throws TTransportException {
        return new WebServerStatus.Client(protocol("WebServerStatus"));
    }

    public Workload.Client getWorkloadClient() throws TTransportException {
        return new Workload.Client(protocol("Workload"));
    }

    public WorkspacesDefinition.Client getWorkspacesDefinitionClient() throws TTransportException {
        return new WorkspacesDefinition.Client(protocol("WorkspacesDefinition"));
    }

    public XMLDistributor.Client getXMLDistributorClient() throws TTransportException {
        return new XMLDistributor.Client(protocol("XMLDistributor"));
    }

    /** Without a ServerURL there is no EM to reach: each call fails when it is sent. */
    private static class NoServerTransport extends TTransport {
        private static TTransportException noServer() {
            return new TTransportException(TTransportException.NOT_OPEN, "no EM server URL (ServerURL) is set");
        }

        public boolean isOpen() { return false; }
        public void open() throws TTransportException { throw noServer(); }
        public void close() { }
        public int read(byte[] buf, int off, int len) throws TTransportException { throw noServer(); }
        public void write(byte[] buf, int off, int len) throws TTransportException { throw noServer(); }
        public void flush() throws TTransportException { throw noServer(); }
        public TConfiguration getConfiguration() { return new TConfiguration(); }
        public void updateKnownMessageSize(long size) { }
        public void checkReadBytesAvailable(long numBytes) { }
    }
}
