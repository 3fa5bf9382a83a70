/*
 * An empty class with no fields or methods.
 */
package com.quasavo.zxyjsc.shared.page.bean;

public class BasicData {
}
