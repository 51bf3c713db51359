package com.zaldetra.controlm.services.server.comm;

/**
 * Archive transport as the workload client (IClient) hands it out; the same contract as the
 * ArchiveApi one.
 */
public interface ArchiveComm extends com.zaldetra.controlm.services.server.ArchiveApi.ArchiveComm {
}
