package com.dordator.core.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.dordator.core.utils.ActivityStack;

/**
 * 所有页面的根基类：创建时压入 {@link ActivityStack}，销毁时移出
 */
public class CoreActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        ActivityStack.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
