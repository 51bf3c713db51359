package com.zaldetra.controlm.services.localInvoker;

/**
 * Marks the local invoker package, whose beans serve the config API in local mode; the server's
 * Spring context registers this package by this class.
 */
public class CMBridge {
}
