/*
 * Holds the member profile that Gson reads from the backend, with each field under its same-named
 * JSON key.
 */
package com.quasavo.zxyjsc.shared.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The logged-in member.
 */
public class User {
    @SerializedName("id")
    public String id;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("avatar")
    public String avatar;
    /**
     * The type as a number; memberTypeStr carries the backend's display text.
     */
    @SerializedName("memberType")
    public int memberType;
    @SerializedName("memberTypeStr")
    public String memberTypeStr;
    @SerializedName("vipTypeStr")
    public String vipTypeStr;
}
