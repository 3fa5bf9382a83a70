/*
 * APIManager passes data on only when code equals SUCCESS; otherwise message becomes the error
 * toast.
 */
package com.quasavo.zxyjsc.shared.bean.api;

import com.google.gson.annotations.SerializedName;

/**
 * The envelope of every backend answer; code 0 is success.
 */
public class RequestResult<T> {
    public static final int SUCCESS = 0;

    @SerializedName("code")
    public int code;
    @SerializedName("message")
    public String message;
    @SerializedName("data")
    public T data;
}
