/*
 * Runs a Task in three phases. onPreExecute runs synchronously on the caller, doInBackground runs
 * on a cached thread pool, and onPostExecute is posted to a handler on the main looper with the
 * background result. The executor and the handler are both static, so every call in the process
 * shares them.
 */
package com.dordator.core.task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台任务：onPreExecute 在调用线程，doInBackground 在后台线程，onPostExecute 在主线程
 */
public class TaskExecutor {

    /**
     * A cached pool creates threads on demand and reuses idle ones, so concurrent tasks don't
     * queue behind each other.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private TaskExecutor() {
    }

    public static void execute(final Task task) {
        // Runs before submission, so it always finishes before doInBackground can start.
        task.onPreExecute();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // The result is captured as final so the posted Runnable can pass it to
                // onPostExecute on the main thread.
                final Object result = task.doInBackground();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        task.onPostExecute(result);
                    }
                });
            }
        });
    }

    public abstract static class Task {

        public void onPreExecute() {
        }

        public abstract Object doInBackground();

        public void onPostExecute(Object result) {
        }
    }
}
