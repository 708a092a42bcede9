/*
 * Polls value after each 100 ms step of the main looper's clock, plus 50 ms of real sleep for
 * background threads; any result that is non-null and not FALSE ends the wait.
 */
package com.almevel.WallpaperCollection;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.Supplier;

/**
 * Runs the main looper, its clock and the app's background work until a value is there.
 */
final class Await {
    private Await() {
    }

    static <T> T until(Supplier<T> value) throws InterruptedException {
        // 200 rounds allow 20 s of looper time and at least 10 s of real time before the timeout.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            T result = value.get();
            if (result != null && !Boolean.FALSE.equals(result)) {
                return result;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }
}
