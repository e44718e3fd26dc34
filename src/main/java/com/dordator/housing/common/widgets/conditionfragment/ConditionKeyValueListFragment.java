/*
 * Shows a list of ConditionKeyValue choices in a dialog anchored to the bottom of the screen, as a
 * grid when spanCount is positive and as a linear list otherwise. show() packs the title, layout
 * settings and list into a Bundle and reuses a fragment already registered under the tag; initData
 * reads that Bundle back into fields and builds the adapter. onStart sizes the window and
 * highlights the item whose selected flag is set. A tap highlights the row, moves the selected
 * flag onto that item in the list, calls the listener and dismisses the dialog.
 */
package com.dordator.housing.common.widgets.conditionfragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dordator.core.datamodel.ConditionKeyValue;
import com.dordator.core.utils.DensityUtils;
import com.dordator.core.widgets.recycler.BaseRecyclerAdapter;
import com.dordator.housing.R;
import com.dordator.housing.common.databinding.CommonSetStateFragmentBinding;
import com.dordator.housing.common.base.BaseDialogFragment;
import com.dordator.housing.common.widgets.universalitem.adapter.SpacingDecoration;

import java.io.Serializable;
import java.util.List;

/**
 * 筛选条件列表对话框，从底部弹出，选中一项后回调并关闭
 */
public class ConditionKeyValueListFragment extends BaseDialogFragment<CommonSetStateFragmentBinding> {

    public static final String TAG = "ConditionKeyValueListFragment";
    public static final String KEY_TITLE = "title";
    public static final String KEY_ORIENTATION = "orientation";
    public static final String KEY_SPAN_COUNT = "spanCount";
    public static final String KEY_CONDITION_KEY_VALUE = "conditionKeyValue";
    public static final String KEY_PERCENT_HEIGHT = "percentHeight";

    String title;
    int orientation;
    int spanCount;
    /**
     * Fraction of the display height given to the window in onStart, for example 0.5; zero or less
     * leaves the height to the dialog style.
     */
    float percentHeight;
    List<ConditionKeyValue> conditionKeyValues;
    ConditionKeyValueAdapter adapter;
    OnConditionSelectedListener listener;

    /**
     * Shortcut for the overload below with percentHeight 0, which keeps the style's default window
     * height.
     */
    public static ConditionKeyValueListFragment show(FragmentManager fragmentManager,
                                                     @NonNull String tag,
                                                     String title,
                                                     int orientation,
                                                     int spanCount,
                                                     List<ConditionKeyValue> conditionKeyValues,
                                                     OnConditionSelectedListener listener) {
        return show(fragmentManager, tag, title, orientation, spanCount, 0, conditionKeyValues, listener);
    }

    public static ConditionKeyValueListFragment show(FragmentManager fragmentManager,
                                                     @NonNull String tag,
                                                     String title,
                                                     int orientation,
                                                     int spanCount,
                                                     float percentHeight,
                                                     List<ConditionKeyValue> conditionKeyValues,
                                                     OnConditionSelectedListener listener) {
        // A fragment already added under this tag is reused instead of creating a second dialog.
        ConditionKeyValueListFragment f = (ConditionKeyValueListFragment) fragmentManager.findFragmentByTag(tag);

        Bundle arg = new Bundle();
        arg.putSerializable(KEY_TITLE, title);
        // The list is cast to Serializable, so it must be a serializable List implementation such
        // as ArrayList, or this line throws ClassCastException.
        arg.putSerializable(KEY_CONDITION_KEY_VALUE, (Serializable) conditionKeyValues);
        arg.putSerializable(KEY_ORIENTATION, orientation);
        arg.putSerializable(KEY_SPAN_COUNT, spanCount);
        arg.putSerializable(KEY_PERCENT_HEIGHT, percentHeight);
        if (f == null) {
            f = new ConditionKeyValueListFragment();
            f.setArguments(arg);
            f.show(fragmentManager, tag);
        } else {
            // The existing fragment gets its fields refreshed straight from the new Bundle; its
            // stored arguments are left as they were.
            f.restoreArguments(arg);
            f.show(fragmentManager, tag);
        }
        f.setListener(listener);
        return f;
    }

    public void setListener(OnConditionSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the list after the view exists. A new adapter needs the click listener attached
     * again, so setListeners runs after it, and the highlight is recomputed from the items'
     * selected flags.
     */
    public void setConditionKeyValues(List<ConditionKeyValue> conditionKeyValues) {
        this.conditionKeyValues = conditionKeyValues;
        adapter = new ConditionKeyValueAdapter(conditionKeyValues);
        binding.recyclerView.setAdapter(adapter);
        setListeners();
        adapter.allocateHeaderType(findSelectedIndex());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.c_BlockSpaceDialog);
    }

    @Override
    protected void initView(View view) {

    }

    /**
     * Reads back every value show() stored under the KEY_ constants; used both by initData and by
     * show() for a reused fragment.
     */
    public void restoreArguments(Bundle arguments) {
        title = arguments.getString(KEY_TITLE);
        orientation = arguments.getInt(KEY_ORIENTATION);
        spanCount = arguments.getInt(KEY_SPAN_COUNT);
        percentHeight = arguments.getFloat(KEY_PERCENT_HEIGHT);
        conditionKeyValues = (List<ConditionKeyValue>) arguments.getSerializable(KEY_CONDITION_KEY_VALUE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.c_fragment_set_state;
    }

    @Override
    protected void initData() {
        restoreArguments(getArguments());
        binding.titleTxt.setText(title);
        // orientation is passed straight to the layout manager, so it takes RecyclerView's
        // HORIZONTAL (0) or VERTICAL (1). A spanCount of 0 gives a linear list, and 3 gives a grid
        // three cells across the other axis.
        if (spanCount > 0) {
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), spanCount, orientation, false);
            binding.recyclerView.setLayoutManager(layoutManager);
        } else {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), orientation, false);
            binding.recyclerView.setLayoutManager(layoutManager);
        }
        adapter = new ConditionKeyValueAdapter(conditionKeyValues);
        int space = DensityUtils.dp2px(getActivity(), 10.0F);
        binding.recyclerView.addItemDecoration(new SpacingDecoration(space, spanCount));
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Returns the index of the last item whose selected flag is set, because the loop does not
     * stop at the first match. For flags [false, true, true] it returns 2; a null or empty list,
     * or one with no flagged item, gives NO_SELECTION.
     */
    private int findSelectedIndex() {
        int index = ConditionKeyValueAdapter.NO_SELECTION;
        if (conditionKeyValues != null && conditionKeyValues.size() > 0) {
            for (int i = 0; i < conditionKeyValues.size(); i++) {
                if (conditionKeyValues.get(i).isSelected()) {
                    index = i;
                }
            }
        }
        return index;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setListeners() {
        // adapter must already exist or this dereference throws, and the click listener belongs to
        // this adapter instance only.
        adapter.setOnPositionClickListener(new BaseRecyclerAdapter.OnPositionClickListener() {
            @Override
            public void onPositionClick(int position) {
                // Negative positions are ignored, so nothing changes and the dialog stays open.
                if (position >= 0) {
                    adapter.allocateHeaderType(position);

                    // The steps run in this order: highlight, flags, listener, dismiss. The
                    // listener therefore receives an item that is already flagged as selected.
                    ConditionKeyValue newItem = adapter.getData().get(position);
                    markSelected(newItem);

                    if (listener != null) {
                        listener.onConditionSelected(newItem);
                    }
                    dismiss();
                }
            }
        });
    }

    /**
     * Compares by reference, so only the exact object taken from the adapter gets selected=true;
     * every other item, including an equal copy, is cleared.
     */
    private void markSelected(ConditionKeyValue newItem) {
        if (conditionKeyValues != null && conditionKeyValues.size() > 0) {
            for (ConditionKeyValue item : conditionKeyValues) {
                if (item == newItem) {
                    item.setSelected(true);
                } else {
                    item.setSelected(false);
                }
            }
        }
    }

    private void releaseResources() {

    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.c_bottomWindowAnim);
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.gravity = Gravity.BOTTOM;
            // The window is 95% of the display width, so 1080px gives 1026px. Its height becomes
            // percentHeight of the display height, so 0.6 of 1920px gives 1152px, but only when
            // percentHeight is positive.
            Display d = dialog.getWindow().getWindowManager().getDefaultDisplay();
            wlp.width = (int) (d.getWidth() * 0.95);
            if (percentHeight > 0) {
                wlp.height = (int) (d.getHeight() * percentHeight);
            }
            // With BOTTOM gravity, y lifts the window 80 pixels above the bottom edge.
            wlp.y = 80;
            dialog.getWindow().setAttributes(wlp);
            // Reapplies the highlight each time the dialog starts, so a reopened dialog reflects
            // the selected flags set by the last tap.
            if (adapter != null) {
                adapter.allocateHeaderType(findSelectedIndex());
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
