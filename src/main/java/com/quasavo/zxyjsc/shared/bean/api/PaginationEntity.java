/*
 * T is the row type; Gson reads the rows from the answer's "list" key.
 */
package com.quasavo.zxyjsc.shared.bean.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of rows.
 */
public class PaginationEntity<T, E> {
    @SerializedName("list")
    public List<T> list;
}
