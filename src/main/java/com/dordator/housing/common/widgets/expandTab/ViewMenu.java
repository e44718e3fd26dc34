/*
 * Single-list filter panel: shows name/value items and reports the tapped item, with its position
 * and the tab index, to the shared listener. setSelectPosition highlights an item by name and
 * clearSelection removes the highlight. setMenus replaces the items in the list the adapter was
 * built over.
 */
package com.dordator.housing.common.widgets.expandTab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.dordator.core.datamodel.ConditionKeyValue;
import com.dordator.housing.R;
import com.dordator.housing.common.widgets.expandTab.adapter.ExpandItemAdapter;

import java.util.ArrayList;

public class ViewMenu extends BaseExpandView {

    private ListView menuList;
    private ExpandItemAdapter adapter;
    /**
     * Shared with the adapter; setMenus refills it rather than replacing it.
     */
    private ArrayList<ConditionKeyValue> menuItems = new ArrayList<>();

    public ViewMenu(Context context) {
        super(context);
        initViews(context);
    }

    public ViewMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public ViewMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.c_expand_tab_distance, this, true);
        menuList = (ListView) findViewById(R.id.listView);

        adapter = new ExpandItemAdapter(context, R.layout.c_expand_tab_choose_item, menuItems);
        adapter.setTextSize(14.0F);
        menuList.setAdapter(adapter);
        adapter.setOnItemClickListener(new ExpandItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Without a listener a tap does nothing; the adapter's selection is not changed
                // here.
                if (listener != null) {
                    listener.onItemSelected(tabIndex, position, menuItems.get(position));
                }
            }
        });
    }

    public void setSelectPosition(String itemName) {

        // -1 means no match and goes to the adapter as is: a name absent from the list gives
        // setSelectedPosition(-1).
        int position = -1;
        for (int i = 0; i < menuItems.size(); i++) {
            // The first exact, case-sensitive match wins: items named [A, B, B] searched with "B"
            // give 1.
            if (menuItems.get(i).getName().equals(itemName)) {
                position = i;
                break;
            }
        }

        adapter.setSelectedPosition(position);

    }

    public void clearSelection() {
        adapter.clearSelection();
    }

    /**
     * Replaces the items in place and refreshes the list; the adapter's selected position is not
     * reset here, so setSelectPosition can be called afterwards to match by name again.
     */
    public void setMenus(int tabIndex, ArrayList<ConditionKeyValue> list) {
        this.tabIndex = tabIndex;
        menuItems.clear();
        menuItems.addAll(list);
        adapter.notifyDataSetChanged();
    }
}
