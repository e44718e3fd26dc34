/*
 * Brand filter panel: shows brands in a three-column vertical grid and reports the tapped brand,
 * with its position and the tab index, to the shared listener. setData refills the list the
 * adapter was built over, so the grid updates without a new adapter.
 */
package com.dordator.housing.common.widgets.expandTab;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.dordator.core.datamodel.ConditionKeyValue;
import com.dordator.core.widgets.recycler.BaseRecyclerAdapter;
import com.dordator.housing.R;
import com.dordator.housing.common.widgets.expandTab.adapter.BrandAdapter;

import java.util.ArrayList;

public class ViewBrand extends BaseExpandView {

    private RecyclerView brandList;
    private BrandAdapter adapter;
    /**
     * Shared with BrandAdapter; cleared and refilled in setData rather than reassigned.
     */
    private ArrayList<ConditionKeyValue> brands = new ArrayList<>();

    public ViewBrand(Context context) {
        super(context);
        initViews(context);
    }

    public ViewBrand(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public ViewBrand(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.c_expand_tab_brand, this, true);
        brandList = (RecyclerView) findViewById(R.id.recycle_brand);
        brandList.setLayoutManager(new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false));
        adapter = new BrandAdapter(brands);
        brandList.setAdapter(adapter);
        adapter.setOnPositionClickListener(new BaseRecyclerAdapter.OnPositionClickListener() {
            @Override
            public void onPositionClick(int position) {
                // Without a listener a tap does nothing; position indexes brands directly, so it
                // must match the adapter's list.
                if (listener != null) {
                    listener.onItemSelected(tabIndex, position, brands.get(position));
                }
            }
        });
    }

    /**
     * The parameter shadows the brandList field; its items are copied into brands, so later
     * changes to the caller's list are not shown until setData runs again.
     */
    public void setData(int tabIndex, ArrayList<ConditionKeyValue> brandList) {
        this.tabIndex = tabIndex;
        brands.clear();
        brands.addAll(brandList);
        adapter.notifyDataSetChanged();
    }
}
