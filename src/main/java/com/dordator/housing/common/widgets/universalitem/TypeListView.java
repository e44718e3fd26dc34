/*
 * Shows a titled grid of ConditionKeyValue options from an ItemModel's items and lets the user
 * toggle each one. setData sizes the grid, builds a fresh ReleaseSpaceTypeAdapter over the items
 * and then binds the click handler. Each tap flips the tapped option's selected flag, redraws the
 * grid and reports the option through onTypeSelected. A tap never clears the other options, so
 * several can be selected at once.
 */
package com.dordator.housing.common.widgets.universalitem;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dordator.core.base.BaseApplication;
import com.dordator.core.datamodel.ConditionKeyValue;
import com.dordator.core.utils.DensityUtils;
import com.dordator.core.utils.ViewUtils;
import com.dordator.core.widgets.recycler.BaseRecyclerAdapter;
import com.dordator.housing.R;
import com.dordator.housing.common.widgets.universalitem.adapter.ReleaseSpaceTypeAdapter;
import com.dordator.housing.common.widgets.universalitem.adapter.SpacingDecoration;

public class TypeListView extends LinearLayout {
    private TextView requireValueText;
    private TextView titleText;
    RecyclerView recyclerView;
    ReleaseSpaceTypeAdapter adapter;
    SpacingDecoration decoration;
    GridLayoutManager layoutManager;
    ImageView rightArrow;

    public TypeListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public TypeListView(Context context) {
        this(context, null, 0);
    }

    public TypeListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView(Context context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.c_universa_item_type_list, this, true);
        requireValueText = (TextView) ViewUtils.findView(inflate, R.id.tv_require_value);
        titleText = (TextView) ViewUtils.findView(inflate, R.id.tv_title);
        recyclerView = (RecyclerView) ViewUtils.findView(inflate, R.id.rv_Type);
        rightArrow=(ImageView) ViewUtils.findView(inflate,R.id.ivRightArrow);
    }

    /**
     * Caps the grid's columns; fewer items shrink it, so 2 items give 2 columns and 5 items give
     * 3.
     */
    int maxColumns=3 ;
    public void setData(final ItemModel model,final ItemCallback callback) {
        int columns=model.items.size()>=maxColumns? maxColumns:model.items.size();
        int space = DensityUtils.dp2px(BaseApplication.getInstance(), 8.0f);
        // The layout manager and spacing decoration are created only on the first call, so later
        // setData calls keep the first model's column count.
        if (layoutManager==null) {
            layoutManager = new GridLayoutManager(BaseApplication.getInstance(), columns);
            recyclerView.setLayoutManager(layoutManager);
        }
        if (decoration==null) {
            decoration = new SpacingDecoration(space, columns);
            recyclerView.addItemDecoration(decoration);
        }
        // Each call makes a new adapter without the old click listener, which is why bindListener
        // runs again below.
        adapter = new ReleaseSpaceTypeAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setData(model.items);
        bindListener(model,callback);
    }

    /**
     * Uses the adapter that setData creates, so it must run after that adapter exists, including
     * in subclasses that override it.
     */
    protected void bindListener(final ItemModel model,final ItemCallback callback){
        adapter.setOnPositionClickListener(new BaseRecyclerAdapter.OnPositionClickListener() {
            @Override
            public void onPositionClick(int position) {
                // The option held by the adapter is flipped and the grid redrawn before the
                // callback hears of it.
                ConditionKeyValue conditonKeyValue = (ConditionKeyValue) adapter.getData().get(position);
                conditonKeyValue.setSelected(!conditonKeyValue.isSelected());
                adapter.notifyDataChanged();
                if (callback!=null) {
                    callback.onTypeSelected(model,conditonKeyValue);
                }
            }
        });
    }

    /**
     * set title
     */
    public void setTitle(String title) {
        titleText.setText(title);
    }

    /**
     * required visibility
     */
    public void setRequireValueVisible(int visibility) {
        requireValueText.setVisibility(visibility);
    }

}
