/*
 * Checks the flash-sale strip on the home screen and the flash-sale page against the local server.
 * It covers three session tabs with the running one highlighted, and a home list capped at three
 * of the session's four products. It also covers the buy-button text, chosen by each product's
 * sale window, and the struck-through market price. Further checks cover the taps that open a
 * product and the full session page, and switching between sessions. The last test covers the
 * countdown, which shows hours, minutes and seconds below 100 hours and days, hours and minutes
 * above.
 */
package com.quasavo.zxyjsc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasavo.zxyjsc.module.home.HomeActivity;
import com.quasavo.zxyjsc.module.instant.InstantActivity;
import com.quasavo.zxyjsc.module.product.NewProductDetailActivity;
import com.quasavo.zxyjsc.shared.page.element.InstantSwiperTabElement;

import org.junit.Test;
import org.robolectric.Robolectric;

public class FlashSaleTest extends BackendTest {

    private HomeActivity startHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The home screen is ready only when layoutElements holds exactly one element and the
        // strip's product list has rows.
        waitFor(() -> ((LinearLayout) home.findViewById(R.id.layoutElements)).getChildCount() == 1
                && ((RecyclerView) home.findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0);
        return home;
    }

    /** The strip's own status (the tabs hold views of the same id). */
    private static TextView status(HomeActivity home) {
        // Searching from layoutDownTime's parent keeps the lookup inside the strip header; a plain
        // lookup could return a tab's tvStatus instead.
        return ((View) home.findViewById(R.id.layoutDownTime).getParent()).findViewById(R.id.tvStatus);
    }

    @Test
    public void homeStripShowsTheRunningSessionAndLeadsOn() {
        HomeActivity home = startHome();
        RecyclerView tabs = home.findViewById(R.id.recyclerViewTitle);
        RecyclerView products = home.findViewById(R.id.recyclerView);
        // Three sessions, with index 1 running, so that tab starts out selected.
        assertEquals(3, tabs.getAdapter().getItemCount());
        assertEquals("正在抢购", text(tabs, 1, R.id.tvStatus));
        int white = home.getResources().getColor(R.color.white);
        // A selected tab is shown only by its white title, so the colour is what the test
        // compares.
        assertEquals(white, ((TextView) row(tabs, 1).findViewById(R.id.tvTitle)).getCurrentTextColor());
        assertNotEquals(white, ((TextView) row(tabs, 0).findViewById(R.id.tvTitle)).getCurrentTextColor());
        // amount 3 of the session's 4 products, the button by each one's sale window
        assertEquals(3, products.getAdapter().getItemCount());
        assertEquals("秒杀面霜", text(products, 0, R.id.tvTitle));
        assertEquals("59", text(products, 0, R.id.tvRetailPrice));
        assertEquals("¥128", text(products, 0, R.id.tvMarketPrice));
        TextView market = row(products, 0).findViewById(R.id.tvMarketPrice);
        // The flag is checked directly because Robolectric draws nothing that could be inspected.
        assertTrue((market.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals("已抢63", text(products, 0, R.id.tvQuantity));
        assertEquals("马上抢", text(products, 0, R.id.tvGo));
        assertEquals("即将开抢", text(products, 1, R.id.tvGo));
        assertEquals("已结束", text(products, 2, R.id.tvGo));
        assertTrue(row(products, 2).findViewById(R.id.tvGo).isSelected());
        // While a session is running, the strip hides its own status and shows the countdown
        // instead.
        assertEquals(View.GONE, status(home).getVisibility());
        assertEquals("天", text(home, R.id.tvDayStr));

        // tap is used instead of performClick because the product list reacts to touches through
        // an item touch listener.
        tap(products, 0);
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(NewProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen is keyed by the product's skuId, here the running product f-run.
        assertEquals("f-run", detail.getStringExtra("skuId"));
        home.findViewById(R.id.tvAll).performClick();
        Intent instant = shadowOf(home).getNextStartedActivity();
        // The all link passes the running session's id, s2, to the flash-sale page.
        assertEquals("s2", instant.getStringExtra("id"));

        // Selecting the ended session loads that session's products: one row, with the strip
        // status now showing ended.
        tap(tabs, 0);
        waitFor(() -> products.getAdapter().getItemCount() == 1);
        assertEquals(white, ((TextView) row(tabs, 0).findViewById(R.id.tvTitle)).getCurrentTextColor());
        assertEquals("往期洗面奶", text(products, 0, R.id.tvTitle));
        assertEquals("已结束", status(home).getText().toString());
        tap(tabs, 2);
        waitFor(() -> text(products, 0, R.id.tvTitle).equals("预告防晒"));
        assertEquals("未开始", status(home).getText().toString());
        // For a session that has not started, the countdown row is hidden entirely.
        assertEquals(View.GONE, home.findViewById(R.id.layoutDownTime).getVisibility());

        // the flash-sale page lists all of the session's products; 马上抢 opens the product
        InstantActivity page = Robolectric.buildActivity(InstantActivity.class, instant).setup().get();
        // The full page has no cap, so all four products of the session are listed.
        waitFor(() -> rows(page) == 4);
        row(page.findViewById(R.id.recyclerView), 0).findViewById(R.id.tvGo).performClick();
        assertEquals("f-run", shadowOf(page).getNextStartedActivity().getStringExtra("skuId"));
    }

    @Test
    public void countdownShowsHoursUpTo99AndDaysAbove() {
        HomeActivity home = startHome();
        InstantSwiperTabElement strip = (InstantSwiperTabElement) ((LinearLayout) home.findViewById(R.id.layoutElements)).getChildAt(0);
        // Below 100 hours, the three slots hold hours, minutes and seconds: 3725999 ms floors to
        // 3725 s, which is 01 h 02 min 05 s.
        strip.startDownTime(3725999L);
        // The unit labels change with the mode, so waiting on the last label shows which mode has
        // been drawn.
        waitFor(() -> text(home, R.id.tvMinutesStr).equals("秒"));
        assertEquals("01小时02分05秒", text(home, R.id.tvDay) + text(home, R.id.tvDayStr) + text(home, R.id.tvHours)
                + text(home, R.id.tvHoursStr) + text(home, R.id.tvMinutes) + text(home, R.id.tvMinutesStr));
        // (100*60+61) minutes is 6061 min, or 101 h 1 min, and adding 30 s gives 4 days 5 h 1 min
        // 30 s. Above 99 hours the slots hold days, hours and minutes, and the seconds are
        // dropped.
        strip.startDownTime((100 * 60 + 61) * 60 * 1000L + 30000L);
        waitFor(() -> text(home, R.id.tvMinutesStr).equals("分"));
        assertEquals("04天05小时01分", text(home, R.id.tvDay) + text(home, R.id.tvDayStr) + text(home, R.id.tvHours)
                + text(home, R.id.tvHoursStr) + text(home, R.id.tvMinutes) + text(home, R.id.tvMinutesStr));
    }
}
