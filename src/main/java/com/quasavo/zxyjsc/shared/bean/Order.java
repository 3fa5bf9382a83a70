/*
 * Carries one order as the backend sends it: the buyer's nickname, the order header and its
 * product rows, which OrderItemAdapter can show. The month-orders request returns pages of these.
 */
package com.quasavo.zxyjsc.shared.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An order with its buyer and products; money is in cents.
 */
public class Order {
    @SerializedName("buyMemberNickName")
    public String buyMemberNickName;
    @SerializedName("orderMain")
    public OrderMain orderMain;
    @SerializedName("products")
    public List<SkuInfo> products;

    public static class OrderMain {
        @SerializedName("memberId")
        public String memberId;
        @SerializedName("orderStatusStr")
        public String orderStatusStr;
        @SerializedName("createDate")
        public String createDate;
        /**
         * Both the total and the freight are longs in cents.
         */
        @SerializedName("totalMoney")
        public long totalMoney;
        @SerializedName("freight")
        public long freight;
    }
}
