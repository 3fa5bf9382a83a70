/*
 * Turns a cent amount into yuan text by dividing by 100 and printing two decimals with Locale.US,
 * so the separator is always a dot. The ¥ forms add the sign in front, and the No00End forms drop
 * a trailing .00 and nothing else.
 */
package com.quasavo.zxyjsc.shared.util;

import java.util.Locale;

/**
 * Cents as yuan text: two decimals, or without a ".00" ending in the No00End forms.
 */
public class MoneyUtil {

    private static String centToYuanStr(long cent) {
        return String.format(Locale.US, "%.2f", cent / 100d);
    }

    public static String centToYuanStrNo00End(long cent) {
        String yuan = centToYuanStr(cent);
        // For example, 12300 cents gives "123.00" and then "123", while 12350 gives "123.50" and
        // keeps its zero.
        return yuan.endsWith(".00") ? yuan.substring(0, yuan.length() - 3) : yuan;
    }

    public static String centToYuan¥Str(long cent) {
        return "¥" + centToYuanStr(cent);
    }

    public static String centToYuan¥StrNo00End(long cent) {
        return "¥" + centToYuanStrNo00End(cent);
    }

    public static String centToYuan¥StrOrder(long cent) {
        return centToYuan¥Str(cent);
    }
}
