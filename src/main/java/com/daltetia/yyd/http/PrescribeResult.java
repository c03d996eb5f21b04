/*
 * Plain data holder for a prescription reply, with an id and an order detail URL and their getters
 * and setters.
 */
package com.daltetia.yyd.http;

public class PrescribeResult {
    String id;
    String order_detail_url;

    public PrescribeResult() {
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrder_detail_url() {
        return order_detail_url;
    }

    public void setOrder_detail_url(String order_detail_url) {
        this.order_detail_url = order_detail_url;
    }
}
