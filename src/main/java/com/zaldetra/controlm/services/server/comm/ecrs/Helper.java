package com.zaldetra.controlm.services.server.comm.ecrs;

public class Helper {
}
