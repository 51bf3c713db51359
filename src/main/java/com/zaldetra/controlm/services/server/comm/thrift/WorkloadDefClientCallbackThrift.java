package com.zaldetra.controlm.services.server.comm.thrift;

import com.zaldetra.controlm.services.server.comm.GuiCallbackHandlerChunkAware;

/**
 * Receives the result of setting the workload policy definitions, which the EM reports through
 * the GUI callback like other asynchronous actions.
 */
public class WorkloadDefClientCallbackThrift extends GuiCallbackHandlerChunkAware {
}
