/*
 * Receives RequestManager's start notice and, later, the finished task.
 */
package com.dordator.housing.http;

/**
 * 网络请求回调：请求发出时 onTaskStart，应答（或失败）到达后在主线程 onTaskComplete
 */
public interface NetworkCallback {

    void onTaskStart(NetworkTask task);

    void onTaskComplete(NetworkTask task);
}
