/*
 * Shows a read-only help dialog, centered on screen, with a title over a vertical list of
 * ConditionKeyValue names and a close view that dismisses it. show() packs the title and list into
 * a Bundle and reuses a fragment found under the tag, as ConditionKeyValueListFragment does.
 * initData reads them back into the adapter.
 */
package com.dordator.housing.common.widgets.conditionfragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.dordator.core.datamodel.ConditionKeyValue;
import com.dordator.housing.R;
import com.dordator.housing.common.databinding.CommonReleaseHelpFragmentBinding;
import com.dordator.housing.common.base.BaseDialogFragment;

import java.io.Serializable;
import java.util.List;

/**
 * 功能：帮助对话框
 */
public class HelpFragment extends BaseDialogFragment<CommonReleaseHelpFragmentBinding> {

    public static final String TAG = "ConditionKeyValueListFragment";
    public static final String KEY_TITLE = "title";
    public static final String KEY_CONDITION_KEY_VALUE = "conditionKeyValue";

    String title;
    List<ConditionKeyValue> conditionKeyValues;
    HelpKeyValueAdapter adapter;

    public static HelpFragment show(FragmentManager fragmentManager,
                                    @NonNull String tag,
                                    String title,
                                    List<ConditionKeyValue> conditionKeyValues) {
        // A fragment already added under this tag is refreshed and shown again rather than
        // duplicated.
        HelpFragment f = (HelpFragment) fragmentManager.findFragmentByTag(tag);

        Bundle arg = new Bundle();
        arg.putSerializable(KEY_TITLE, title);
        // The list must be a Serializable implementation, or this cast throws ClassCastException.
        arg.putSerializable(KEY_CONDITION_KEY_VALUE, (Serializable) conditionKeyValues);
        if (f == null) {
            f = new HelpFragment();
            f.setArguments(arg);
            f.show(fragmentManager, tag);
        } else {
            // Updates the fields directly from the new Bundle; the fragment's stored arguments
            // stay as they were.
            f.restoreArguments(arg);
            f.show(fragmentManager, tag);
        }
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.c_BlockSpaceDialog);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.c_fragment_release_help;
    }

    @Override
    protected void initView(View view) {

    }

    /**
     * Both values are read from the keys show() wrote; the list cast assumes the stored value is a
     * List of ConditionKeyValue.
     */
    public void restoreArguments(Bundle arguments) {
        title = arguments.getString(KEY_TITLE);
        conditionKeyValues = (List<ConditionKeyValue>) arguments.getSerializable(KEY_CONDITION_KEY_VALUE);
    }

    @Override
    protected void initData() {
        restoreArguments(getArguments());
        binding.titleTxt.setText(title);
        // The list is always vertical, with no selection or row click handling; rows only show
        // names.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new HelpKeyValueAdapter(conditionKeyValues);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setListeners() {
        // closeView dismisses the dialog; rows themselves get no click listener here.
        binding.closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void releaseResources() {

    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            WindowManager.LayoutParams wlp = dialog.getWindow().getAttributes();
            wlp.gravity = Gravity.CENTER;
            // The dialog width is 80% of the display width, so 1080px gives 864px; the height is
            // left to the layout.
            wlp.width = (int) (dialog.getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.8);
            dialog.getWindow().setAttributes(wlp);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
