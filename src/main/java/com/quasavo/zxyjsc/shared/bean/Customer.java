/*
 * Gson model for one month's record: the month string, a long total, and a list of entries that
 * each hold an int type and an int num.
 */
package com.quasavo.zxyjsc.shared.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Customer {
    @SerializedName("month")
    public String month;
    @SerializedName("monthAchivement")
    public long monthAchivement;
    @SerializedName("lowerList")
    public List<LowerListEntity> lowerList;

    public static class LowerListEntity {
        @SerializedName("type")
        public int type;
        @SerializedName("num")
        public int num;
    }
}
