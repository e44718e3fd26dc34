/*
 * Base for every page: onCreate keeps the activity as context, and onDestroy cancels the page's
 * unfinished network requests by its tag before the framework teardown.
 */
package com.dordator.housing.common.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.dordator.core.net.RequestManager;

/**
 * 所有页面的基类：持有页面上下文，并给网络请求一个按页面区分的标签。
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
    }

    @Override
    protected void onDestroy() {
        RequestManager.getInstance().cancel(getRequestTag());
        super.onDestroy();
    }

    /**
     * 请求标签，离开页面时按它取消未完成的请求
     */
    public String getRequestTag() {
        // Class name plus identity hash in hex, e.g. HomeActivity@1b6d3586, so two open copies of
        // one page get different tags.
        return getClass().getName() + "@" + Integer.toHexString(hashCode());
    }
}
