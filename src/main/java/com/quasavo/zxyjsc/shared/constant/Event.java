/*
 * The kinds of EventMessage; selectMonth is the only constant.
 */
package com.quasavo.zxyjsc.shared.constant;

public enum Event {
    selectMonth
}
