/*
 * Gson fills each field from its same-named JSON key. The list rows, order rows and detail page
 * read skuId, name, thumb and the prices.
 */
package com.quasavo.zxyjsc.shared.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A product as lists and the detail page show it; prices are in cents.
 */
public class SkuInfo {
    @SerializedName("skuId")
    public String skuId;
    @SerializedName("name")
    public String name;
    @SerializedName("thumb")
    public String thumb;
    /**
     * The price formatted by ConvertUtil's SkuInfo overload; marketPrice is shown struck through
     * beside it.
     */
    @SerializedName("retailPrice")
    public long retailPrice;
    @SerializedName("marketPrice")
    public long marketPrice;
    @SerializedName("sales")
    public int sales;
    @SerializedName("sellBegin")
    public String sellBegin;
    @SerializedName("sellEnd")
    public String sellEnd;
    @SerializedName("quantity")
    public int quantity;
    @SerializedName("stock")
    public int stock;
}
