package app.util;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * Timer helper that runs the sequence off the main thread and delivers each value on the Android
 * main thread.
 */
public class RxTimer {

    /**
     * Emits a range of sequential Longs on a timer.
     *
     * @param start       the value of the first Long in the sequence
     * @param count       one less than the number of sequential Longs to generate
     * @param timeout     the number of {@code unit}s to wait before emitting the first Long
     * @param period      the period of time between each subsequent Long
     * @param unit        the time unit of both {@code timeout} and {@code period}
     * @param onNextValue receives each emitted Long
     * @return the subscription, which can be disposed to stop the timer
     */
    public static Disposable startInterval(long start, long count, long timeout, long period, TimeUnit unit, Consumer<Long> onNextValue) {

        // intervalRange takes a count of values, so count + 1 is passed: start 5 and count 3 emit
        // 5, 6, 7, 8.
        return io.reactivex.Observable.intervalRange(start, count + 1, timeout, period, unit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNextValue);
    }

}
