/*
 * Gives data-binding dialogs a fixed set of overridable hooks, each empty by default, so a
 * subclass supplies only getLayoutId and the steps it needs. binding is set in onCreateView, so it
 * is null before then, and every hook after it can rely on it. showDialog wraps show with a
 * duplicate check.
 */
package com.dordator.housing.common.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordator.core.base.KDialogFragment;
import com.dordator.housing.common.utils.ClickPresenter;

/**
 * 数据绑定弹窗的基类：onCreateView 里 inflate 得到 binding 并 initView(root)，
 * 视图建好后依次 initData、loadData、setListeners；布局的点击交给 presenter，转到 onClick。
 */
public abstract class BaseDialogFragment<B extends ViewDataBinding> extends KDialogFragment {

    protected B binding;

    protected ClickPresenter presenter = new ClickPresenter() {
        @Override
        public void onClick(View view) {
            // Qualified call: a bare onClick here would call this presenter's own method and
            // recurse.
            BaseDialogFragment.this.onClick(view);
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        View root = binding.getRoot();
        initView(root);
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        loadData();
        setListeners();
    }

    /**
     * 同一 tag 的弹窗已在显示时不再重复弹出
     */
    public void showDialog(FragmentManager manager, String tag) {
        // findFragmentByTag catches another dialog already under this tag, and isAdded catches
        // this instance shown under any tag; e.g. a second tap while the dialog is open does
        // nothing.
        if (manager.findFragmentByTag(tag) == null && !isAdded()) {
            show(manager, tag);
        }
    }

    protected abstract int getLayoutId();

    protected void initView(View view) {
    }

    protected void initData() {
    }

    protected void loadData() {
    }

    protected void setListeners() {
    }

    protected void onClick(View view) {
    }
}
