/*
 * Gson model that pairs an int height with a list of BasicData entries, read from "height" and
 * "list".
 */
package com.quasavo.zxyjsc.shared.bean;

import com.google.gson.annotations.SerializedName;
import com.quasavo.zxyjsc.shared.page.bean.BasicData;

import java.util.List;

public class Advertising {
    @SerializedName("height")
    public int height;
    @SerializedName("list")
    public List<BasicData> list;
}
