/*
 * Immutable snapshot of a quantitative resource: its name, data center, maximum and quantity, type
 * and workload policies text. All six are fixed by the constructor and exposed through getters
 * only.
 */
package com.zaldetra.controlm.services.server.model;

/**
 * A quantitative resource of a Control-M/Server.
 */
public class QuenResource {

    private final String name;
    private final String dataCenter;
    /**
     * The maximum and quantity are stored as given; nothing here checks their ranges or how they
     * relate to each other.
     */
    private final int max;
    private final int quantity;
    private final String type;
    private final String workloadPolicies;

    public QuenResource(String name, String dataCenter, int max, int quantity, String type, String workloadPolicies) {
        this.name = name;
        this.dataCenter = dataCenter;
        this.max = max;
        this.quantity = quantity;
        this.type = type;
        this.workloadPolicies = workloadPolicies;
    }

    public String getName() {
        return name;
    }

    public String getDataCenter() {
        return dataCenter;
    }

    public int getMax() {
        return max;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getType() {
        return type;
    }

    public String getWorkloadPolicies() {
        return workloadPolicies;
    }
}
