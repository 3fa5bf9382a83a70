/*
 * Gson model holding three strings, memberId, shareCode and inviteMemberId, each read from the key
 * of the same name.
 */
package com.quasavo.zxyjsc.shared.bean;

import com.google.gson.annotations.SerializedName;

public class ShareCode {
    @SerializedName("memberId")
    public String memberId;
    @SerializedName("shareCode")
    public String shareCode;
    @SerializedName("inviteMemberId")
    public String inviteMemberId;
}
