package com.quasavo.zxyjsc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.quasavo.zxyjsc.module.user.LowerCustomerActivity;
import com.quasavo.zxyjsc.module.user.MonthAchivementActivity;
import com.quasavo.zxyjsc.module.user.MyCustomerActivity;
import com.quasavo.zxyjsc.module.user.HistoryMonthActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class SalesCentreTest extends BackendTest {

    @Test
    public void myCustomerShowsTheMonthAndLeadsToItsLists() {
        login();
        ActivityController<MyCustomerActivity> controller = Robolectric.buildActivity(MyCustomerActivity.class,
                new Intent().putExtra("month", "201812")).setup();
        MyCustomerActivity activity = controller.get();
        waitFor(() -> text(activity, R.id.tvMonthAchivement).equals("1234"));
        assertEquals("王小二", text(activity, R.id.tvName));
        assertEquals("店主", text(activity, R.id.levelTv));
        assertEquals("12", text(activity, R.id.tvSaleNum));
        assertEquals("2", text(activity, R.id.tvUnderNum));
        assertEquals("1", text(activity, R.id.tvFormNum));

        activity.findViewById(R.id.layoutUnderNum).performClick();
        Intent lower = shadowOf(activity).getNextStartedActivity();
        assertEquals(LowerCustomerActivity.class.getName(), lower.getComponent().getClassName());
        assertEquals(1, lower.getIntExtra("type", -1));
        assertEquals("201812", lower.getStringExtra("month"));
        controller.destroy();
    }
}
