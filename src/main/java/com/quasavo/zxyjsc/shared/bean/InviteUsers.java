/*
 * Gson model for one invited member, mapped field by field from JSON keys of the same names.
 * InviteUsersAdapter reads headImage, nickName, monthBuyMoney and isStandard. Both money amounts
 * are longs, and inviteCode is held as an int.
 */
package com.quasavo.zxyjsc.shared.bean;

import com.google.gson.annotations.SerializedName;

public class InviteUsers {
    @SerializedName("memberId")
    public String memberId;
    @SerializedName("userName")
    public String userName;
    @SerializedName("nickName")
    public String nickName;
    @SerializedName("authStatus")
    public int authStatus;
    @SerializedName("authStatusStr")
    public String authStatusStr;
    @SerializedName("memberType")
    public int memberType;
    @SerializedName("memberTypeStr")
    public String memberTypeStr;
    @SerializedName("headImage")
    public String headImage;
    @SerializedName("monthBuyMoney")
    public long monthBuyMoney;
    @SerializedName("monthSalesMoney")
    public long monthSalesMoney;
    @SerializedName("inviteCode")
    public int inviteCode;
    @SerializedName("inviteMemberType")
    public int inviteMemberType;
    @SerializedName("inviteMemberTypeStr")
    public String inviteMemberTypeStr;
    @SerializedName("qq")
    public String qq;
    @SerializedName("wechat")
    public String wechat;
    @SerializedName("phone")
    public String phone;

    /**
     * InviteUsersAdapter shows the invite button only when this equals 1.
     */
    @SerializedName("isStandard")
    public int isStandard;
}
