/*
 * Turns a callback-style job into the blocking Worker call: a one-count latch holds the calling
 * thread until the job reports, and the returned container carries either the data or the error.
 */
package com.dordador.river.module.workers;

import androidx.annotation.NonNull;

import com.dordador.river.module.Worker;

import java.util.concurrent.CountDownLatch;

/**
 * A Worker whose job reports through a callback. doJob() starts the job and blocks until the job
 * calls onSuccess or onError once; the first report wins.
 */
public abstract class AsyncWorker<R> implements Worker<R> {

    public abstract void doJob(CallBack<R> callBack);

    @NonNull
    @Override
    public DataContainer<R> doJob() {
        final DataContainer<R> result = new DataContainer<>();
        final CountDownLatch latch = new CountDownLatch(1);
        try {
            doJob(new CallBack<R>() {
                @Override
                public void onSuccess(R data) {
                    // After the first report the count is 0, so later reports change nothing.
                    if (latch.getCount() > 0) {
                        result.setData(data);
                        latch.countDown();
                    }
                }

                @Override
                public void onError(Exception e) {
                    if (latch.getCount() > 0) {
                        result.setError(e);
                        latch.countDown();
                    }
                }
            });
            // Waits with no timeout, so a job that never calls back keeps the thread blocked; an
            // interrupt, or an exception thrown by doJob itself, becomes the result's error.
            latch.await();
        } catch (Exception e) {
            result.setError(e);
        }
        return result;
    }

    public interface CallBack<R> {
        void onSuccess(R data);

        void onError(Exception e);
    }
}
