/*
 * Checks the coupon product list against the local server. The first page has 10 rows and the
 * second has 2, after which paging stops. It also checks the whole-yuan prices shown in each row
 * and the product detail a row opens. It then checks that both a business error code and a refused
 * connection show a toast and end the refresh.
 */
package com.quasavo.zxyjsc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quasavo.zxyjsc.module.coupon.CouponProductListActivity;
import com.quasavo.zxyjsc.module.product.NewProductDetailActivity;
import com.quasavo.zxyjsc.module.user.LowerCustomerActivity;
import com.quasavo.zxyjsc.shared.manager.ServiceManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.ServerSocket;

public class CouponProductTest extends BackendTest {

    @Test
    public void couponProductsLoadByPagesAndOpenTheirDetail() {
        CouponProductListActivity activity = start(CouponProductListActivity.class, new Intent().putExtra("platformCouponId", "c1"));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The server slices the matching rows by page and size, so the 12 products of coupon c1
        // arrive as 10 and then 2.
        waitFor(() -> rows(activity) == 10);
        assertEquals("券商品1", text(list, 0, R.id.itemTitleTv));
        // Prices drop a trailing .00, so whole amounts show as integers.
        assertEquals("¥11", text(list, 0, R.id.itemMoneyTv));
        assertEquals("¥21", text(list, 0, R.id.itemMoneyTv2));
        assertEquals("销量：3", text(list, 0, R.id.tvCount));
        assertEquals(View.INVISIBLE, row(list, 0).findViewById(R.id.itemTrashBtn).getVisibility());
        // the end of the list asks for page 2, whose 2 rows end the list
        row(list, 9);
        waitFor(() -> rows(activity) == 12);
        assertEquals("券商品12", text(list, 11, R.id.itemTitleTv));
        // After the short page no more requests should add rows, and settle waits long enough to
        // show that.
        settle();
        assertEquals(12, rows(activity));

        // Robolectric only records the started intent, so the detail screen is then started by
        // hand from that intent.
        row(list, 1).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        NewProductDetailActivity page = start(NewProductDetailActivity.class, detail);
        waitFor(() -> text(page, R.id.tvTitle).equals("券商品2"));
        assertEquals("¥12", text(page, R.id.tvRetailPrice));
        assertEquals("¥22", text(page, R.id.tvMarketPrice));
    }

    @Test
    public void errorsAreShownAndEndTheRequest() throws IOException {
        // skuId none matches no row, so the server answers code 1 with "not found", and the screen
        // must show that message as a toast.
        start(NewProductDetailActivity.class, new Intent().putExtra("skuId", "none"));
        waitFor(() -> "not found".equals(ShadowToast.getTextOfLatestToast()));

        int closedPort;
        // Opening port 0 and then closing the socket gives a port where nothing listens, so
        // connections to it are refused quickly.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty(ServiceManager.BASE_URL_SETTING, "http://127.0.0.1:" + closedPort + "/");
        // Only create is run, so the test can see the refresh spinner turned on before the failure
        // turns it off.
        LowerCustomerActivity activity = Robolectric.buildActivity(LowerCustomerActivity.class).create().get();
        SwipeRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        assertTrue(refresh.isRefreshing());
        waitFor(() -> !refresh.isRefreshing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("网络异常"));
        // A failed first load leaves the list empty and adds no rows.
        assertEquals(0, rows(activity));
    }
}
