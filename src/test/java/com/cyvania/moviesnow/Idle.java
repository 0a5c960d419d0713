package com.cyvania.moviesnow;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.Supplier;

/** Runs the main looper (Volley, Rx and play-services tasks answer on it) while real time passes. */
public final class Idle {
    private Idle() {
    }

    /** Idles the main looper until answer gives something other than null or false; fails after 20 s. */
    public static <T> T until(Supplier<T> answer) {
        long deadline = System.currentTimeMillis() + 20_000;
        while (true) {
            // Each pass runs 10 ms of looper time and then sleeps 10 ms of real time, so network
            // threads can post their answers.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            T value = answer.get();
            // Null and Boolean.FALSE both mean "not yet". Any other value, Boolean.TRUE included,
            // ends the wait and is returned.
            if (value != null && !Boolean.FALSE.equals(value)) return value;
            // The deadline is checked after the answer, so an answer arriving on the last pass
            // still counts.
            if (System.currentTimeMillis() > deadline) throw new AssertionError("no answer within 20 s");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
