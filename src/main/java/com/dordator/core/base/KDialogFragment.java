/*
 * Adds the dialog fragment to a manager at most once per tag.
 */
package com.dordator.core.base;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * 对话框 Fragment 基类：showDialog 以 tag 加入 manager（已显示时不重复添加）
 */
public class KDialogFragment extends DialogFragment {

    public void showDialog(FragmentManager manager, String tag) {
        if (isAdded() || manager.findFragmentByTag(tag) != null) {
            return;
        }
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        // Unlike commit, this does not throw when the host's state has already been saved.
        transaction.commitAllowingStateLoss();
    }
}
