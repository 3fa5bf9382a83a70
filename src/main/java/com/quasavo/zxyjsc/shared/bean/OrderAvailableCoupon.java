/*
 * Model filled through its constructor from an int isGroup flag and a list of SkuAmount, which
 * Gson names isGroup and products.
 */
package com.quasavo.zxyjsc.shared.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderAvailableCoupon {
    @SerializedName("isGroup")
    public int isGroup;
    @SerializedName("products")
    public List<SkuAmount> products;

    public OrderAvailableCoupon(int isGroup, List<SkuAmount> products) {
        this.isGroup = isGroup;
        this.products = products;
    }
}
