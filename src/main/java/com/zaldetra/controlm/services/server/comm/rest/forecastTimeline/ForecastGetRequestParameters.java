package com.zaldetra.controlm.services.server.comm.rest.forecastTimeline;

public class ForecastGetRequestParameters {
}
