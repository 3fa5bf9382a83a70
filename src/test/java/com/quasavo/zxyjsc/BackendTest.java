/*
 * Base class for the Robolectric screen tests. Before each test it makes sure a local ShopBackend
 * server reading stubs/data.json is running and points ServiceManager at it through a system
 * property. It then offers helpers to log in, start screens, run the main looper until answers
 * land, and read, scroll to and tap RecyclerView rows. The server is shared by every test in the
 * JVM and is stopped only inside whileBackendDown. Answers are delivered on the main looper, so
 * any assertion on loaded data must go through waitFor or settle.
 */
package com.quasavo.zxyjsc;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.quasavo.zxyjsc.shared.manager.ServiceManager;
import com.quasavo.zxyjsc.shared.util.SessionUtil;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.ShopBackend;

/**
 * Points the app at the backend stand-in, started once on a free port with stubs/data.json.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTest {

    /**
     * Shared by all test classes in the JVM: the first test starts it, and later tests reuse it
     * and read the same data file.
     */
    private static HttpServer sServer;

    @Before
    public void pointAtBackend() throws IOException {
        if (sServer == null) {
            // Port 0 lets the system pick a free port, and the real port is read back from the
            // server address.
            sServer = ShopBackend.start(0, "stubs/data.json");
        }
        // Set again before every test because a test may overwrite it; the error test, for
        // example, points it at a closed port.
        System.setProperty(ServiceManager.BASE_URL_SETTING, "http://127.0.0.1:" + sServer.getAddress().getPort() + "/");
    }

    /** Stops the stand-in for the step, so its requests fail, then starts it again on the same port. */
    protected static void whileBackendDown(Runnable step) throws IOException {
        int port = sServer.getAddress().getPort();
        // stop(0) closes the server at once without waiting for open exchanges. Restarting on the
        // saved port keeps the base URL set in pointAtBackend valid.
        sServer.stop(0);
        step.run();
        sServer = ShopBackend.start(port, "stubs/data.json");
    }

    /** Saves the logged-in user m100 where the login flow keeps it. */
    protected static void login() {
        // commit writes synchronously, so SessionUtil sees the user on its next call. The JSON
        // carries the id m100, which the screens later pass on as memberId.
        RuntimeEnvironment.getApplication().getSharedPreferences(SessionUtil.PREFERENCES, Context.MODE_PRIVATE).edit()
                .putString(SessionUtil.LOGIN_USER, "{\"id\":\"m100\",\"nickname\":\"王小二\",\"avatar\":\"https://img.shop.example/me.jpg\","
                        + "\"memberType\":2,\"memberTypeStr\":\"店主\",\"vipTypeStr\":\"VIP会员\"}").commit();
    }

    protected static <T extends Activity> T start(Class<T> activity, Intent intent) {
        // setup runs create, start, postCreate, resume and visible, so the views exist and any
        // requests made in onCreate are already sent.
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /** Runs the main looper until the condition holds (answers arrive on it), failing after 5 s. */
    protected static void waitFor(BooleanSupplier condition) {
        // 250 rounds of a 20 ms sleep give about 5 s of real waiting before the final check fails.
        settle(condition, 250);
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    /** Runs the main looper for a while, long enough for a request to the stand-in to end. */
    protected static void settle() {
        // The condition never holds, so all 15 rounds run (about 300 ms); tests use this to show
        // that no further rows arrive.
        settle(() -> false, 15);
    }

    private static void settle(BooleanSupplier condition, int rounds) {
        for (int i = 0; i < rounds && !condition.getAsBoolean(); i++) {
            try {
                // The real sleep gives the HTTP thread time to answer, and idleFor then runs the
                // callbacks it posted to the paused main looper.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static int rows(Activity activity) {
        return ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    protected static View row(RecyclerView list, int position) {
        // Scrolling first makes the list bind the row, and idling lets layout run. Without it,
        // findViewHolderForAdapterPosition gives null for a row that is not laid out. Scrolling to
        // the last row is also what sets off load-more in the tests.
        list.scrollToPosition(position);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** A finger down and up on the row, as an OnItemTouchListener sees a tap. */
    protected static void tap(RecyclerView list, int position) {
        View row = row(list, position);
        // The touch point is the row's centre in the list's coordinates, because getLeft and
        // getTop are relative to the list.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event uses the same point 10 ms later, so the list sees a short tap rather than a
        // scroll or a long press.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(getMainLooper()).idle();
    }
}
