/*
 * Shows a titled, editable list of condition rows in a vertical RecyclerView, backed by
 * conditionList, which is handed to a ConditionEditAdapter. Construction inflates the layout,
 * binds the adapter, then installs listeners and seeds one blank row. The add control appends a
 * blank row and a row click removes that row. Every adapter change pushes the joined text of all
 * rows into the model given to setUniversalValue, so that model must be set before the user edits.
 */
package com.dordator.housing.common.widgets.universalitem;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dordator.core.datamodel.ConditionKeyValue;
import com.dordator.core.utils.ViewUtils;
import com.dordator.core.widgets.recycler.BaseRecyclerAdapter;
import com.dordator.housing.R;
import com.dordator.housing.common.widgets.universalitem.adapter.ConditionEditAdapter;

import java.util.ArrayList;
import java.util.List;

public class EditAddListView extends LinearLayout {

    private TextView tvTitle;
    private TextView tvRequireValue;
    private RecyclerView recyclerView;
    private TextView tvAddMoreReason;
    private ConditionEditAdapter adapter;

    ItemModel universalListener;

    /**
     * The field initializer runs before the constructor bodies, so initView can hand this list to
     * the adapter; afterwards it is only cleared and refilled, never replaced.
     */
    private List<ConditionKeyValue> conditionList = new ArrayList<>();

    public EditAddListView(Context context) {
        super(context);
        initView(context);
        initListeners();
    }

    public EditAddListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        initListeners();
    }

    public EditAddListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        initListeners();
    }

    void initView(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.c_universa_item_edit_add_list, this, true);
        recyclerView = (RecyclerView) ViewUtils.findView(rootView, R.id.recycler_edit);
        tvRequireValue = (TextView) ViewUtils.findView(rootView, R.id.tv_require_value);
        tvTitle = (TextView) ViewUtils.findView(rootView, R.id.tv_title);
        tvAddMoreReason = (TextView) ViewUtils.findView(rootView, R.id.tv_add_more_reson);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ConditionEditAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setData(conditionList);
    }

    public TextView getTvAddMoreReson() {
        return tvAddMoreReason;
    }

    public void setRequireValueVisible(int visibility) {
        tvRequireValue.setVisibility(visibility);
    }

    void initListeners() {
        // Seeds one empty row so the list does not start empty; a later setValue(List) clears it.
        setValue(new ConditionKeyValue("", ""));
        tvAddMoreReason.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Appends a blank row to the list the adapter was given, then redraws.
                conditionList.add(new ConditionKeyValue("", ""));
                adapter.notifyDataSetChanged();
            }
        });
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position is the adapter position of the clicked row, which is removed from the
                // list handed to the adapter before the redraw.
                conditionList.remove(position);
                adapter.notifyDataSetChanged();
            }
        });
        adapter.setChangeListener(new ConditionEditAdapter.ChangeListener() {
            @Override
            public void onChanged() {
                // universalListener is dereferenced without a check, so a change reported before
                // setUniversalValue has been called throws NullPointerException.
                universalListener.condition.setValue(getValue());
            }
        });
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * Replaces all rows with the elements of list while keeping the same list object the adapter
     * was given; list must not be null because the loop iterates it.
     */
    public void setValue(List<ConditionKeyValue> list) {
        conditionList.clear();
        for (ConditionKeyValue condition : list) {
            conditionList.add(condition);
        }
        adapter.notifyDataSetChanged();
    }

    public void setUniversalValue(ItemModel condition) {
        this.universalListener = condition;
    }

    /**
     * Appends one row rather than replacing the existing ones.
     */
    public void setValue(ConditionKeyValue value) {
        conditionList.add(value);
        adapter.notifyDataSetChanged();

    }

    /**
     * Returns a new list holding the adapter's row objects, so adding to or removing from the
     * result leaves the view's rows alone, though the row objects themselves are shared.
     */
    public List<ConditionKeyValue> getConditionList() {
        List<ConditionKeyValue> conditionKeyValues = new ArrayList<>();
        for (ConditionKeyValue condition : adapter.getData()) {
            conditionKeyValues.add(condition);
        }
        return conditionKeyValues;
    }

    /**
     * Joins every row's value with "##": rows "a" and "b" build "a##b##", and cutting the last two
     * characters gives "a##b". With no rows the result is empty, and a single blank row builds
     * "##", which is trimmed to an empty string.
     */
    public String getValue() {
        StringBuilder value = new StringBuilder();
        for (ConditionKeyValue condition : adapter.getData()) {

            value.append(condition.getValue());
            value.append("##");
        }
        // drop the trailing separator
        if (value.length() > 0) {
            value.delete(value.length() - 2, value.length());
        }
        return value.toString();
    }


    /**
     * Passes the resource id straight to the adapter's allocateHeaderType.
     */
    public void setHintResId(int mResId) {
        adapter.allocateHeaderType(mResId);
    }

}
