/*
 * Formats cent amounts as currency text through MoneyUtil, and converts dp to pixels using the
 * system display density.
 */
package com.quasavo.zxyjsc.shared.util;

import android.content.Context;
import android.content.res.Resources;

import com.quasavo.zxyjsc.shared.bean.SkuInfo;

public class ConvertUtil {

    public static String centToCurrency(Context context, SkuInfo skuInfo) {
        // Formats retailPrice only.
        return centToCurrency(context, skuInfo.retailPrice);
    }

    public static String centToCurrency(Context context, long cent) {
        return MoneyUtil.centToYuan¥StrNo00End(cent);
    }

    public static String centToCurrencyOrder(Context context, long cent) {
        return MoneyUtil.centToYuan¥StrOrder(cent);
    }

    public static int dip2px(float dip) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dip at density 2.75 is
        // 27.5, which gives 28.
        return (int) (dip * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
