package com.zaldetra.controlm.services.server.configuration;

/**
 * Common base of the implementations behind the REST controllers (ConfigApiController.Impl,
 * SessionApiController.Impl).
 */
public abstract class BaseRequestImpl {
}
