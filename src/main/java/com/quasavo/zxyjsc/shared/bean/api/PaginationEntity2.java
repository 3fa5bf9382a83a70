package com.quasavo.zxyjsc.shared.bean.api;

/**
 * One page of rows, with no extra data.
 */
public class PaginationEntity2<T> extends PaginationEntity<T, Object> {
}
