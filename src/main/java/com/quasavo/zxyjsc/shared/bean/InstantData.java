/*
 * Holds the flash-sale session model that the session list returns, with each field filled by Gson
 * from its same-named JSON key.
 */
package com.quasavo.zxyjsc.shared.bean;

import com.google.gson.annotations.SerializedName;

public class InstantData {

    /**
     * A flash-sale session; status 1 is running. Dates are yyyy-MM-dd HH:mm:ss.
     */
    public static class SecondKill {
        @SerializedName("id")
        public String id;
        @SerializedName("title")
        public String title;
        @SerializedName("status")
        public int status;
        /**
         * The backend's text for the numeric status, kept beside it.
         */
        @SerializedName("statusStr")
        public String statusStr;
        @SerializedName("startDate")
        public String startDate;
        @SerializedName("endDate")
        public String endDate;
    }
}
