/*
 * Builds every data-binding page on top of BaseActivity: the binding, a DialogHelper and the
 * activity-stack entry are created before any subclass hook runs, and onDestroy undoes the stack
 * entry and dismisses the dialog. The toolbar helpers share the toolbar and onBackListener fields,
 * so initToolbar must run before setToolbarTitle can write into the toolbar's own TextView.
 */
package com.dordator.housing.common.base.mvp;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dordator.core.utils.ActivityStack;
import com.dordator.housing.common.base.BaseActivity;
import com.dordator.housing.common.utils.ClickPresenter;
import com.dordator.housing.common.utils.DialogHelper;
import com.dordator.housing.common.widgets.LoadStateHelper;

/**
 * 数据绑定页面的基类。onCreate 依次：initWindow、setContentView 得到 binding、ARouter 注入参数、
 * 入栈、initPresenter、initView、initListener、initData。
 */
public abstract class BaseDataBindingActivity<B extends ViewDataBinding> extends BaseActivity {

    protected B binding;

    /** 加载框与提示 */
    protected DialogHelper dialogHelper;

    /** 子类按需用 LoadStateHelper.create(..) 创建 */
    protected LoadStateHelper loadStateHelper;

    /** 交给布局的点击处理，转到 onViewClick */
    protected ClickPresenter clickHandler = new ClickPresenter() {
        @Override
        public void onClick(View view) {
            onViewClick(view);
        }
    };

    protected Toolbar toolbar;

    private OnBackListener onBackListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView because window features and flags generally must be set
        // before content is added.
        initWindow();
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // Injection follows setContentView and precedes the hooks, so initPresenter through
        // initData already see the routed extras.
        ARouter.getInstance().inject(this);
        ActivityStack.getInstance().addActivity(this);
        // Created before the hooks so initView or initData may show a loading dialog at once.
        dialogHelper = new DialogHelper(this);
        initPresenter();
        initView();
        initListener();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Dismisses a still-showing loading dialog before the window goes away.
        dialogHelper.hideDialog();
        ActivityStack.getInstance().removeActivity(this);
        super.onDestroy();
    }

    protected abstract int getLayoutId();

    /** setContentView 之前调用 */
    protected void initWindow() {
    }

    /** MVP 子类在这里创建并绑定 presenter */
    protected void initPresenter() {
    }

    protected void initView() {
    }

    protected void initListener() {
    }

    protected void initData() {
    }

    protected void onViewClick(View v) {
    }

    /**
     * 把 toolbar 设为 ActionBar，标题由 setToolbarTitle 设置；返回键交给 OnBackListener，没有时关闭页面
     */
    protected void initToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Hides the default title so only setToolbarTitle decides what is shown.
            actionBar.setDisplayShowTitleEnabled(false);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A registered listener replaces the default back behaviour entirely.
                if (onBackListener != null) {
                    onBackListener.onBack(view);
                } else {
                    onBackPressed();
                }
            }
        });
    }

    /** 同 initToolbar */
    protected void setupToolbar(Toolbar toolbar) {
        initToolbar(toolbar);
    }

    /**
     * 设置标题：toolbar 里有自己的标题 TextView 时写到它上面，否则用 ActionBar 标题
     *
     * @param showBack 是否显示返回箭头
     */
    protected void setToolbarTitle(String title, boolean showBack) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(showBack);
        }
        TextView titleView = findTitleView();
        if (titleView != null) {
            titleView.setText(title);
        } else if (actionBar != null) {
            // Turns back on the title display that initToolbar switched off.
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setTitle(title);
        } else {
            // Calls the one-argument Activity.setTitle, not the two-argument overload below, so
            // there is no recursion.
            setTitle(title);
        }
    }

    /** 同 setToolbarTitle */
    protected void setTitle(String title, boolean showBack) {
        setToolbarTitle(title, showBack);
    }

    /**
     * Scans only direct children, returning the first TextView in child order; null if initToolbar
     * was never called or the toolbar has no such child.
     */
    private TextView findTitleView() {
        if (toolbar == null) {
            return null;
        }
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof TextView) {
                return (TextView) child;
            }
        }
        return null;
    }

    /**
     * Passing null restores the default onBackPressed.
     */
    public void setOnBackListener(OnBackListener onBackListener) {
        this.onBackListener = onBackListener;
    }

    /**
     * toolbar 返回键的处理
     */
    public interface OnBackListener {
        void onBack(View view);
    }
}
