package com.zaldetra.controlm.services.server.metrics;

/**
 * Times one request on one thread. The time spent while paused (e.g. waiting for the EM) is left
 * out of the execution time but kept in the total time.
 */
public class ExecutionTime {

    /**
     * Total time counts from construction, with paused periods included.
     */
    private final long createdAt = System.currentTimeMillis();
    /**
     * -1 means paused. Start and pause each do nothing when already in their state.
     */
    private long runningSince = -1;
    private long executionTime;

    public void start() {
        // Starting while already running keeps the earlier start time, so no time is counted
        // twice.
        if (runningSince < 0) {
            runningSince = System.currentTimeMillis();
        }
    }

    public void pause() {
        if (runningSince >= 0) {
            // For example, running from 1000 to 1250 adds 250 ms.
            executionTime += System.currentTimeMillis() - runningSince;
            runningSince = -1;
        }
    }

    /**
     * Execution time so far, without the paused periods; a running period counts up to now.
     */
    public long getExecutionTimeIncPause() {
        return executionTime + (runningSince >= 0 ? System.currentTimeMillis() - runningSince : 0);
    }

    public long getTotalExecutionTimeTillNow() {
        return System.currentTimeMillis() - createdAt;
    }

    @Override
    public String toString() {
        return "ExecutionTime{execution=" + getExecutionTimeIncPause() + ", total=" + getTotalExecutionTimeTillNow() + "}";
    }
}
