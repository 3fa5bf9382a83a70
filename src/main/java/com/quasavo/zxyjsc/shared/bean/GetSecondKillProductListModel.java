/*
 * Gson fills datas from "datas"; InstantActivity treats fewer than 10 rows as the last page.
 */
package com.quasavo.zxyjsc.shared.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of a flash-sale session's products.
 */
public class GetSecondKillProductListModel {
    @SerializedName("datas")
    public List<SkuInfo> datas;
}
