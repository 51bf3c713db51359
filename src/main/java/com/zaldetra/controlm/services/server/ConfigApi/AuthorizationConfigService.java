package com.zaldetra.controlm.services.server.ConfigApi;

public class AuthorizationConfigService {
}
