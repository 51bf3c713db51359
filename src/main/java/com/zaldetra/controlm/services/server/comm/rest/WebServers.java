package com.zaldetra.controlm.services.server.comm.rest;

public class WebServers {
}
