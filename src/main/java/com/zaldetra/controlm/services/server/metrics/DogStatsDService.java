/*
 * Formats each metric as one DogStatsD text line and sends it as a single UDP datagram to the
 * agent host and port read from the environment when the service is created. Both public senders
 * funnel into send, which rechecks areMetricsDisabled on every call before building anything. Send
 * failures are only logged at debug level and swallowed, so an unreachable agent never makes the
 * caller fail.
 */
package com.zaldetra.controlm.services.server.metrics;

import com.zaldetra.ctmem.thrift.METRIC_TYPE;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Sends metrics to a DogStatsD agent over UDP (datagram "name:value|type|#tags"). The agent is
 * given by DD_AGENT_HOST and DD_DOGSTATSD_PORT; without an agent host the metrics are disabled.
 */
@Service
public class DogStatsDService {

    private static final Logger logger = LoggerFactory.getLogger(DogStatsDService.class);

    private final String host = System.getenv("DD_AGENT_HOST");
    private final int port = parsePort(System.getenv("DD_DOGSTATSD_PORT"));

    /**
     * Falls back to the default 8125 when the variable is unset or not an integer, e.g. "abc"
     * gives 8125, while " 9000 " gives 9000 after trimming.
     */
    private static int parsePort(String port) {
        try {
            return port == null ? 8125 : Integer.parseInt(port.trim());
        } catch (NumberFormatException e) {
            return 8125;
        }
    }

    public boolean areMetricsDisabled() {
        return host == null || host.isBlank() || "true".equalsIgnoreCase(System.getenv("DD_METRICS_DISABLED"));
    }

    public void sendTimeMetic(String name, long millis, String[] tags) {
        send(name, millis, "ms", tags);
    }

    public void sendLongMetric(METRIC_TYPE type, String name, long value, String[] tags) {
        // HISTOGRAM maps to "h", COUNT to "c", and any other type, null included, to the gauge
        // marker "g".
        send(name, value, type == METRIC_TYPE.HISTOGRAM ? "h" : type == METRIC_TYPE.COUNT ? "c" : "g", tags);
    }

    private void send(String name, long value, String statsdType, String[] tags) {
        if (areMetricsDisabled()) {
            return;
        }
        // For example, name "aapi.request.time", value 42, type "ms" and tags ["env:x","api:y"]
        // give "aapi.request.time:42|ms|#env:x,api:y".
        StringBuilder datagram = new StringBuilder(name).append(':').append(value).append('|').append(statsdType);
        if (tags != null && tags.length > 0) {
            datagram.append("|#").append(String.join(",", tags));
        }
        byte[] data = datagram.toString().getBytes(StandardCharsets.UTF_8);
        // A new socket is opened and closed for each metric, and the host name is resolved again
        // on every send.
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.send(new DatagramPacket(data, data.length, InetAddress.getByName(host), port));
        } catch (IOException e) {
            logger.debug("failed to send metric {}", name, e);
        }
    }
}
