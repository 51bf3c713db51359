package com.zaldetra.controlm.services.server.comm.thrift;

import org.apache.commons.lang3.StringUtils;

/**
 * Reads the results the EM reports through callbacks.
 */
final class ThriftClientHelper {

    /**
     * Matched exactly by startsWith, double space included.
     */
    private static final String REJECTED_BY_DATA_CENTER = "Request  rejected by Data Center";

    private ThriftClientHelper() {
    }

    /**
     * The error told by the callback data of an accepted request (rc 1), or null when the data
     * tells no error: a request the Control-M/Server rejected reports the rejection as its data.
     */
    static String analyseCbData(int rc, String cbData) {
        if (rc != 1 || cbData == null || !cbData.startsWith(REJECTED_BY_DATA_CENTER)) {
            return null;
        }
        // Spaces are collapsed: the prefix followed by "  no   access " gives "Request rejected by
        // Control-M/Server: no access".
        String reason = StringUtils.normalizeSpace(cbData.substring(REJECTED_BY_DATA_CENTER.length()));
        return "Request rejected by Control-M/Server" + (reason.isEmpty() ? "" : ": " + reason);
    }
}
