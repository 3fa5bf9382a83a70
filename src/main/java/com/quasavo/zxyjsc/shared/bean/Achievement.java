/*
 * Gson model for one member's achievement record, with each field read from the JSON key of the
 * same name. SaleKpiAdapter reads headImage, memberTypeStr, nickName, money and profitMoney for
 * its rows, and the other fields are kept as delivered. Amounts are held as longs, and dates stay
 * plain strings that are not parsed here.
 */
package com.quasavo.zxyjsc.shared.bean;

import com.google.gson.annotations.SerializedName;

public class Achievement {
    @SerializedName("memberId")
    public String memberId;
    @SerializedName("money")
    public long money;
    @SerializedName("profitMoney")
    public long profitMoney;
    @SerializedName("standardProfit")
    public long standardProfit;
    @SerializedName("standardRatio")
    public int standardRatio;
    @SerializedName("teamMoney")
    public long teamMoney;
    @SerializedName("month")
    public String month;
    @SerializedName("giveDate")
    public String giveDate;
    @SerializedName("status")
    public int status;
    @SerializedName("deleteFlag")
    public int deleteFlag;
    @SerializedName("createDate")
    public String createDate;
    @SerializedName("updateDate")
    public String updateDate;
    @SerializedName("memberType")
    public int memberType;
    @SerializedName("memberTypeStr")
    public String memberTypeStr;
    @SerializedName("headImage")
    public String headImage;
    @SerializedName("nickName")
    public String nickName;
}
