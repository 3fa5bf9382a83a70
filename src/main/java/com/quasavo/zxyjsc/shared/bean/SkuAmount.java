/*
 * An empty class with no fields or methods.
 */
package com.quasavo.zxyjsc.shared.bean;

public class SkuAmount {
}
