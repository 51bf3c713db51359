package com.zaldetra.controlm.services.server.model;

/**
 * A job in the active environment: its Control-M/Server (data center) and order id. The coded
 * form, used as job id by the API, is "dataCenter:orderId".
 */
public class OrderData {

    private final String dataCenter;
    private final String orderId;

    public OrderData(String dataCenter, String orderId) {
        this.dataCenter = dataCenter;
        this.orderId = orderId;
    }

    public String getDataCenter() {
        return dataCenter;
    }

    public String getOrderId() {
        return orderId;
    }

    public String coded() {
        // For example, "DC1" and "00abc" give "DC1:00abc". A null part appears as "null".
        return dataCenter + ":" + orderId;
    }
}
