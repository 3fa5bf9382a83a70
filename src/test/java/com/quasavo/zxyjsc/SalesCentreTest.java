/*
 * Drives the sales screens against the local server, starting with a member's monthly summary and
 * the screens it opens. It checks that picking a history month reloads the summary, and that
 * lower-customer lists are ranked by type and recover from a failed page. It also covers month
 * orders with nested product lists, the sales KPI and its history, and invite sharing that needs a
 * logged-in user. Most tests start a screen with a month extra such as 201812, wait for the
 * answers on the main looper, then read row text or the next started intent.
 * failLoadMoreThenAskAgain stops the server around one load-more so that the retry path is
 * exercised.
 */
package com.quasavo.zxyjsc;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quasavo.zxyjsc.module.user.AchivementYearIncomeActivity;
import com.quasavo.zxyjsc.module.user.HistoryMonthActivity;
import com.quasavo.zxyjsc.module.user.InviteUsersActivity;
import com.quasavo.zxyjsc.module.user.LowerCustomerActivity;
import com.quasavo.zxyjsc.module.user.MonthAchivementActivity;
import com.quasavo.zxyjsc.module.user.MyCustomerActivity;
import com.quasavo.zxyjsc.module.user.SaleKpiActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

public class SalesCentreTest extends BackendTest {

    /**
     * Every sales screen reads the month to show from this extra, in a form such as 201812.
     */
    private static Intent month(String month) {
        return new Intent().putExtra("month", month);
    }

    private static RecyclerView list(android.app.Activity activity) {
        return activity.findViewById(R.id.recyclerView);
    }

    @Test
    public void myCustomerShowsTheMonthAndLeadsToItsLists() {
        // The summary shows the logged-in user's name and level, so the session must be saved
        // before the screen starts.
        login();
        // The controller is kept so that destroy can end the screen's lifecycle at the end of the
        // test.
        ActivityController<MyCustomerActivity> controller = Robolectric.buildActivity(MyCustomerActivity.class, month("201812")).setup();
        MyCustomerActivity activity = controller.get();
        // Waiting on the month total covers the summary answer. The name and level checked next
        // match the nickname and memberTypeStr in the login JSON.
        waitFor(() -> text(activity, R.id.tvMonthAchivement).equals("1234"));
        assertEquals("王小二", text(activity, R.id.tvName));
        assertEquals("店主", text(activity, R.id.levelTv));
        assertEquals("12", text(activity, R.id.tvSaleNum));
        assertEquals("2", text(activity, R.id.tvUnderNum));
        assertEquals("1", text(activity, R.id.tvFormNum));

        activity.findViewById(R.id.layoutUnderNum).performClick();
        Intent lower = shadowOf(activity).getNextStartedActivity();
        assertEquals(LowerCustomerActivity.class.getName(), lower.getComponent().getClassName());
        // The under-members tile opens the list with type 1, which the type test shows is titled
        // 直属, and passes the screen's month on.
        assertEquals(1, lower.getIntExtra("type", -1));
        assertEquals("201812", lower.getStringExtra("month"));
        // The looper is idled between clicks so that work posted by the previous click has run
        // before the next click.
        shadowOf(getMainLooper()).idle();
        activity.findViewById(R.id.layoutMonthAchivement).performClick();
        Intent sales = shadowOf(activity).getNextStartedActivity();
        assertEquals(MonthAchivementActivity.class.getName(), sales.getComponent().getClassName());
        // m100 is the id in the login JSON, so these month sales are the user's own.
        assertEquals("m100", sales.getStringExtra("memberId"));
        shadowOf(getMainLooper()).idle();
        activity.getHeaderLayout().getHeaderRightTv().performClick();
        assertEquals(HistoryMonthActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        controller.destroy();
    }

    @Test
    public void pickingAHistoryMonthReloadsMyCustomer() {
        login();
        ActivityController<MyCustomerActivity> controller = Robolectric.buildActivity(MyCustomerActivity.class, month("201812")).setup();
        waitFor(() -> text(controller.get(), R.id.tvMonthAchivement).equals("1234"));
        // History is started on its own, not from the summary, so the reload checked below cannot
        // come from an activity result.
        HistoryMonthActivity history = start(HistoryMonthActivity.class, new Intent());
        // The five rows mix year headers and months: row 0 is a year and row 1 a month.
        waitFor(() -> rows(history) == 5);
        assertEquals("2018年", text(list(history), 0, R.id.tvTitle));
        assertEquals("11月", text(list(history), 1, R.id.tvTitle));
        assertEquals(View.VISIBLE, row(list(history), 1).findViewById(R.id.viewLine).getVisibility());
        assertEquals(View.INVISIBLE, row(list(history), 2).findViewById(R.id.viewLine).getVisibility());
        // A year header is not a month, so clicking it leaves the history open.
        row(list(history), 0).performClick();
        assertFalse(history.isFinishing());

        // Picking a month finishes the history and makes the summary, still alive, load that
        // month; the total changes from 1234 to 567.50.
        row(list(history), 1).performClick();
        assertTrue(history.isFinishing());
        waitFor(() -> text(controller.get(), R.id.tvMonthAchivement).equals("567.50"));
        assertEquals("5", text(controller.get(), R.id.tvSaleNum));
        controller.destroy();
    }

    @Test
    public void lowerCustomersAreRankedPagedAndLeadToTheirSales() throws IOException {
        // Type 0 is titled 零售, and the type test shows an unknown type falls back to the same
        // title.
        LowerCustomerActivity activity = start(LowerCustomerActivity.class, month("201812").putExtra("type", 0));
        assertEquals("零售", text(activity, R.id.headerTitleTv));
        waitFor(() -> rows(activity) == 10);
        RecyclerView list = list(activity);
        // Ranks are 1-based and end with a dot.
        assertEquals("1.", text(list, 0, R.id.tvIndex));
        assertEquals("小红", text(list, 0, R.id.tvName));
        assertEquals("13800000001", text(list, 0, R.id.tvPhone));
        // Amounts in this list keep two decimals, unlike the summary figures.
        assertEquals("¥950.00", text(list, 0, R.id.tvMoney));
        // The first three ranks each have their own colour and every later rank shares the grey;
        // the loop checks ranks 1 to 4.
        int[] colours = {Color.parseColor("#f50e0e"), Color.parseColor("#ff7214"), Color.parseColor("#ffa914"), Color.parseColor("#999999")};
        for (int i = 0; i < colours.length; i++) {
            assertEquals(colours[i], ((TextView) row(list, i).findViewById(R.id.tvIndex)).getCurrentTextColor());
        }
        // Page two is first made to fail and is then asked for again. Reaching exactly 12 rows
        // shows the retry brought the 2 missing rows without duplicates.
        failLoadMoreThenAskAgain(list);
        waitFor(() -> rows(activity) == 12);
        assertEquals("12.", text(list, 11, R.id.tvIndex));
        // settle leaves time for any stray extra request, so still having 12 rows shows that
        // paging stopped.
        settle();
        assertEquals(12, rows(activity));

        // The clicked row's member id, m202, and the list's month are both passed on to the month
        // sales screen.
        row(list, 1).performClick();
        Intent sales = shadowOf(activity).getNextStartedActivity();
        assertEquals(MonthAchivementActivity.class.getName(), sales.getComponent().getClassName());
        assertEquals("m202", sales.getStringExtra("memberId"));
        assertEquals("201812", sales.getStringExtra("month"));
    }

    @Test
    public void lowerCustomerTitleAndRowsFollowTheType() {
        // Type 1 lists direct members, of which this month's data has two.
        LowerCustomerActivity direct = start(LowerCustomerActivity.class, month("201812").putExtra("type", 1));
        assertEquals("直属", text(direct, R.id.headerTitleTv));
        waitFor(() -> rows(direct) == 2);
        assertEquals("直属甲", text(list(direct), 0, R.id.tvName));
        // Only the titles are checked for types 2 and 7, so their rows are not waited for.
        assertEquals("报单费", text(start(LowerCustomerActivity.class, month("201812").putExtra("type", 2)), R.id.headerTitleTv));
        assertEquals("零售", text(start(LowerCustomerActivity.class, month("201812").putExtra("type", 7)), R.id.headerTitleTv));
    }

    @Test
    public void monthSalesShowEachOrderWithItsProducts() {
        // m100 has two orders in 201812.
        MonthAchivementActivity activity = start(MonthAchivementActivity.class, month("201812").putExtra("memberId", "m100"));
        waitFor(() -> rows(activity) == 2);
        RecyclerView list = list(activity);
        assertEquals("下单人：小红", text(list, 0, R.id.itemStoreNameTv));
        assertEquals("已完成", text(list, 0, R.id.itemStatusTv));
        assertEquals("2018-12-05 10:20:00", text(list, 0, R.id.tvDate));
        // Pay and freight keep two decimals, while the product price in the nested list drops .00.
        assertEquals("支付：¥258.00", text(list, 0, R.id.itemPayMoney));
        assertEquals("（含运费¥10.00）", text(list, 0, R.id.tvPriceTag2));
        // Each order row holds its own product list, with one row per product.
        RecyclerView products = row(list, 0).findViewById(R.id.itemRecyclerView);
        assertEquals(2, products.getAdapter().getItemCount());
        assertEquals("面霜", text(products, 0, R.id.tvTitle));
        assertEquals("¥128", text(products, 0, R.id.tvRetailPrice));
    }

    @Test
    public void monthSalesAskAgainForAFailedPageAndKeepOneDividerPerOrder() throws IOException {
        // m202 has 11 orders, so page one is full and page two holds one.
        MonthAchivementActivity activity = start(MonthAchivementActivity.class, month("201812").putExtra("memberId", "m202"));
        waitFor(() -> rows(activity) == 10);
        RecyclerView list = list(activity);
        failLoadMoreThenAskAgain(list);
        waitFor(() -> rows(activity) == 11);
        // Walking back up makes the list rebind recycled rows. Each nested list must still have
        // exactly one decoration, so a reused holder must not get another one each time it is
        // bound.
        for (int i = 10; i >= 0; i--) {
            assertEquals(1, ((RecyclerView) row(list, i).findViewById(R.id.itemRecyclerView)).getItemDecorationCount());
        }
    }

    /** Load-more fails while the stand-in is down; the list is scrolled to its top and down again. */
    private static void failLoadMoreThenAskAgain(RecyclerView list) throws IOException {
        // With the server stopped, the load-more request fails and shows a toast. Waiting for that
        // toast shows the failure was handled before the server starts again.
        whileBackendDown(() -> {
            row(list, 9);
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        });
        // Scrolling to the top and back to the end sets off load-more again, and it must ask for
        // the failed page rather than skip it.
        row(list, 0);
        row(list, 9);
    }

    @Test
    public void saleKpiShowsTheScreensMonthAndLeadsToHistory() {
        // The KPI screen uses the month from its intent, here 201811.
        SaleKpiActivity activity = start(SaleKpiActivity.class, month("201811"));
        // The test waits on both the header ratio and the row count, so neither part is read
        // before its data arrives.
        waitFor(() -> text(activity, R.id.tvStandardRatio).equals("24%") && rows(activity) == 1);
        assertEquals("120.50", text(activity, R.id.tvProfitMoney));
        assertEquals("最高可拿到的奖金额：500", text(activity, R.id.tvStandardProfit));
        assertEquals("5675", text(activity, R.id.tvMoney));
        assertEquals("8900", text(activity, R.id.tvTeamMoney));
        // List amounts carry ¥ and drop .00, while the header amounts show no sign.
        assertEquals("营业额：¥2000", text(list(activity), 0, R.id.tvMoney));
        assertEquals("业绩奖：¥60", text(list(activity), 0, R.id.tvProfitMoney));
        assertEquals("小芳", text(list(activity), 0, R.id.tvNickName));

        // The header's right side opens the yearly history, and its left side finishes the screen.
        activity.findViewById(R.id.headerRight).performClick();
        assertEquals(AchivementYearIncomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(getMainLooper()).idle();
        activity.findViewById(R.id.headerLeft).performClick();
        assertTrue(activity.isFinishing());
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void achievementHistoryOpensTheMonthsSaleKpi() {
        AchivementYearIncomeActivity activity = start(AchivementYearIncomeActivity.class, new Intent());
        // Five rows mix years and months; the row at index 3 is a year header.
        waitFor(() -> rows(activity) == 5);
        assertEquals("2019年", text(list(activity), 3, R.id.tvTitle));
        // Row 2 is a month, and clicking it passes 201812 to SaleKpi as the month extra.
        row(list(activity), 2).performClick();
        Intent kpi = shadowOf(activity).getNextStartedActivity();
        assertEquals(SaleKpiActivity.class.getName(), kpi.getComponent().getClassName());
        assertEquals("201812", kpi.getStringExtra("month"));
    }

    @Test
    public void inviteSharesTheMembersLinkOnlyForALoggedInUser() {
        // The share title and link are built from the logged-in user.
        login();
        InviteUsersActivity activity = start(InviteUsersActivity.class, new Intent());
        waitFor(() -> rows(activity) == 2);
        RecyclerView list = list(activity);
        assertEquals("达标买手", text(list, 0, R.id.tvUserName));
        assertEquals("本月消费额：¥1580.00", text(list, 0, R.id.tvMoney));
        // Only some members get an invite button; the second row's is hidden.
        assertEquals(View.INVISIBLE, row(list, 1).findViewById(R.id.tvInvite).getVisibility());
        // Clicking the row itself starts nothing, because only the invite button shares.
        row(list, 0).performClick();
        settle();
        assertNull(shadowOf(activity).getNextStartedActivity());

        row(list, 0).findViewById(R.id.tvInvite).performClick();
        // The chooser may start only after a request returns, so the test waits for it instead of
        // reading at once.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The chooser title is the sheet title ShareUtils passes, built from the user's nickname.
        assertEquals("王小二邀请您成为好物买手", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The text is the share text, a space, then the link, as ShareUtils joins them; the link
        // carries m100, the logged-in id.
        assertEquals("颜究好物 分享好生活 https://m.shop.example/ui/m301/m100/K7Q2", share.getStringExtra(Intent.EXTRA_TEXT));

        // Clearing the session preferences logs the user out, and since SessionUtil reads them on
        // every call, the same screen now sees no user.
        RuntimeEnvironment.getApplication().getSharedPreferences("session", 0).edit().clear().commit();
        shadowOf(getMainLooper()).idle();
        row(list, 0).findViewById(R.id.tvInvite).performClick();
        settle();
        // Without a user nothing is shared, so no chooser starts.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
