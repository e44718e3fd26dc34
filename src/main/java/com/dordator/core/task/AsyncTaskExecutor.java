/*
 * Adapts a BaseAsyncTask to TaskExecutor.Task, so its three hooks run through TaskExecutor's
 * thread pool and main-thread handler. The adapter only forwards each call and keeps no state.
 */
package com.dordator.core.task;

/**
 * 异步任务：onPreExcute 在调用线程，doTask 在后台线程，updateUI 在主线程
 */
public class AsyncTaskExecutor {

    private AsyncTaskExecutor() {
    }

    /**
     * Wraps task in an anonymous Task and hands it straight to TaskExecutor.execute, so
     * onPreExcute has already run when this method returns.
     */
    public static void executeAsyncTask(final BaseAsyncTask task) {
        TaskExecutor.execute(new TaskExecutor.Task() {
            @Override
            public void onPreExecute() {
                task.onPreExcute();
            }

            @Override
            public Object doInBackground() {
                return task.doTask();
            }

            @Override
            public void onPostExecute(Object result) {
                task.updateUI(result);
            }
        });
    }

    public abstract static class BaseAsyncTask {

        public void onPreExcute() {
        }

        public abstract Object doTask();

        public void updateUI(Object result) {
        }
    }
}
