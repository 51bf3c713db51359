package com.zaldetra.controlm.services.server.comm.rest.forecastTimeline;

/**
 * Parameters of a forecast timeline poll: whether it polls an RBC plan or a folder plan.
 */
public class ForecastGetRequestParameters {

    /**
     * False by default, which means a folder plan.
     */
    private boolean rbc;

    public boolean isRbc() {
        return rbc;
    }

    public void setRbc(boolean rbc) {
        this.rbc = rbc;
    }
}
