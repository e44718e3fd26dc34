/*
 * Shows a list of region options as a three-column grid of toggleable cells under a title. setData
 * stores the list, creates the grid layout manager and spacing decoration on the first call only,
 * and installs a new RegionAdapter with a fresh click listener on every call. Tapping a cell flips
 * the selected flag on the info object the adapter returns for that position, so selection is kept
 * on the data objects rather than in this view.
 */
package com.dordator.housing.common.widgets.universalitem;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dordator.core.base.BaseApplication;
import com.dordator.core.datamodel.ExpandTabLevelInfo;
import com.dordator.core.utils.DensityUtils;
import com.dordator.core.utils.ViewUtils;
import com.dordator.core.widgets.recycler.BaseRecyclerAdapter;
import com.dordator.housing.R;
import com.dordator.housing.common.widgets.universalitem.adapter.RegionAdapter;
import com.dordator.housing.common.widgets.universalitem.adapter.SpacingDecoration;

import java.util.List;

public class SelectRegionItemView extends LinearLayout {
    private TextView tvTitle;
    RecyclerView recyclerView;
    RegionAdapter adapter;
    ImageView ivRightArrow;
    SpacingDecoration spacingDecoration;
    GridLayoutManager layoutManager;
    List<ExpandTabLevelInfo> regionList;
    int spanCount = 3;

    public SelectRegionItemView(Context context) {
        super(context);
        initView(context);
    }

    public SelectRegionItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SelectRegionItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.c_universa_item_select_region, this, true);
        tvTitle = (TextView) ViewUtils.findView(rootView, R.id.tv_title);
        recyclerView = (RecyclerView) ViewUtils.findView(rootView, R.id.rv_Type);
        ivRightArrow = (ImageView) ViewUtils.findView(rootView, R.id.ivRightArrow);

    }

    /**
     * data must not be null, because its size is read.
     */
    public void setData(List<ExpandTabLevelInfo> data) {
        this.regionList = data;
        int spanCount;
        if (data.size() >= this.spanCount) {
            spanCount = this.spanCount;
        } else {
            spanCount = data.size();
        }
        // Spacing of 8 dp between cells, converted to pixels.
        int itemSpec = DensityUtils.dp2px(BaseApplication.getInstance(), 8);

        // Created once and reused, so repeated setData calls keep the same layout manager.
        if (layoutManager == null) {
            layoutManager = new GridLayoutManager(BaseApplication.getInstance(), 3);
            recyclerView.setLayoutManager(layoutManager);
        }

        // Guarded because addItemDecoration adds another decoration on every call, which would
        // stack the spacing.
        if (spacingDecoration == null) {
            spacingDecoration = new SpacingDecoration(itemSpec, 3);
            recyclerView.addItemDecoration(spacingDecoration);
        }
        // A new adapter is created on each call, so initListeners must run afterwards to attach
        // the click listener to it.
        adapter = new RegionAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setData(data);
        initListeners();

    }

    protected void initListeners() {
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //修改数据
                ExpandTabLevelInfo info = adapter.getData().get(position);
                // Toggles rather than sets, so a second tap deselects, and other cells are left as
                // they are, letting several stay selected at once.
                info.setSelected(!info.isSelected());
                adapter.notifyDataSetChanged();
            }
        });
    }


    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setIvRightArrow() {
        ivRightArrow.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the arrow and uses resId as its background drawable.
     */
    public void setIvRightArrow(int resId) {
        ivRightArrow.setVisibility(View.VISIBLE);
        ivRightArrow.setBackgroundResource(resId);
    }

    /**
     * mSize is applied as pixels, and the cast requires the arrow's parent in the layout to be a
     * RelativeLayout.
     */
    public void setIvRightArrowSize(int mSize) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivRightArrow.getLayoutParams();
        layoutParams.height = mSize;
        layoutParams.width = mSize;
        ivRightArrow.setLayoutParams(layoutParams);
    }
}
