package com.zaldetra.controlm.services.server.comm.rest.forecastTimeline.emSchedulingParameters;

public class EmFolderParam {
}
