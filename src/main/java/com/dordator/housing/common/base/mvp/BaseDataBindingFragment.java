/*
 * Data-binding counterpart of BaseDataBindingActivity for fragments, layered on BaseFragment's
 * lifecycle hooks. The binding and a DialogHelper bound to the host activity are created in
 * onCreateView, so initPresenter and initView can use both, and the helper's dialog is dismissed
 * when the view is torn down.
 */
package com.dordator.housing.common.base.mvp;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordator.housing.common.base.BaseFragment;
import com.dordator.housing.common.utils.ClickPresenter;
import com.dordator.housing.common.utils.DialogHelper;
import com.dordator.housing.common.widgets.LoadStateHelper;

/**
 * 数据绑定 Fragment 的基类：onCreateView 里 inflate 得到 binding，再 initPresenter、initView(root)；
 * 视图建好后由 BaseFragment 调 initListener、initData，第一次可见时调 onLazyLoad。
 */
public abstract class BaseDataBindingFragment<B extends ViewDataBinding> extends BaseFragment {

    protected B binding;

    /** 加载框与提示 */
    protected DialogHelper fragmentDialogHelper;

    /** 子类按需用 LoadStateHelper.create(..) 创建 */
    protected LoadStateHelper loadStateHelper;

    /** 交给布局的点击处理，转到 onViewClick */
    protected ClickPresenter clickHandler = new ClickPresenter() {
        @Override
        public void onClick(View view) {
            onViewClick(view);
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        View root = binding.getRoot();
        // Built per view, so a rebuilt view gets a fresh helper; the host activity is available
        // because onCreateView runs while the fragment is attached.
        fragmentDialogHelper = new DialogHelper(getActivity());
        initPresenter();
        initView(root);
        return root;
    }

    @Override
    public void onDestroyView() {
        // Hidden before super so a dialog started by this view does not outlive it.
        fragmentDialogHelper.hideDialog();
        super.onDestroyView();
    }

    protected abstract int getLayoutId();

    /** MVP 子类在这里创建并绑定 presenter */
    protected void initPresenter() {
    }

    protected void initView(View view) {
    }

    protected void onViewClick(View v) {
    }
}
