/*
 * Ticks on a main-looper Handler. start fixes a stop time on the elapsed-realtime clock and posts
 * the tick, and each tick recomputes the time left from it.
 */
package com.quasavo.zxyjsc.shared.common;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Counts down on the main thread: onTick at once and then every interval with the time left and
 * the percent of the time passed, onFinish when none is left.
 */
public abstract class AdvancedCountdownTimer {

    private final long mMillisInFuture;
    private final long mInterval;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private long mStopTime;
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            long left = mStopTime - SystemClock.elapsedRealtime();
            // A zero or negative duration finishes on the first run, before the percent division
            // is reached.
            if (left <= 0) {
                onFinish();
                return;
            }
            // With 10000 ms in all and 2500 left, 100 * 7500 / 10000 gives 75.
            onTick(left, (int) (100 * (mMillisInFuture - left) / mMillisInFuture));
            // The last wait is cut to the time left, so onFinish runs close to the stop time.
            mHandler.postDelayed(this, Math.min(mInterval, left));
        }
    };

    public AdvancedCountdownTimer(long millisInFuture, long interval) {
        mMillisInFuture = millisInFuture;
        mInterval = interval;
    }

    public void start() {
        mStopTime = SystemClock.elapsedRealtime() + mMillisInFuture;
        // Drops any pending tick, so restarting never runs two loops.
        mHandler.removeCallbacks(mTick);
        mHandler.post(mTick);
    }

    public void cancel() {
        mHandler.removeCallbacks(mTick);
    }

    public abstract void onTick(long millisUntilFinished, int percent);

    public abstract void onFinish();
}
