/*
 * Models the year/month history that the balance and member services return as a list of years,
 * each holding its months.
 */
package com.quasavo.zxyjsc.shared.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class YearIncomeModel {

    /**
     * One year of the history with its months.
     */
    public static class YearProfitEntity {
        @SerializedName("year")
        public String year;
        /**
         * Read from "monthList"; Gson leaves it null when the key is absent.
         */
        @SerializedName("monthList")
        public List<MonthProfitEntity> monthList;

        /**
         * month is the text shown; currentMonth is the value the screens send, such as 201812.
         */
        public static class MonthProfitEntity {
            @SerializedName("month")
            public String month;
            @SerializedName("currentMonth")
            public String currentMonth;
        }
    }
}
