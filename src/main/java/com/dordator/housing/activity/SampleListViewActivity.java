/*
 * Shows a fixed list of twenty text rows inside a swipe-refresh container, a minimal example of
 * wiring DSwipeRefreshLayout around a ListView. The rows come from buildItems, and the long-click,
 * click and refresh listeners are each constructed with this activity.
 */
package com.dordator.housing.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dordator.housing.R;
import com.dordator.housing.view.DSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Simple swipe-refresh example which uses a {@link ListView} to
 * display a list of text items.
 */
@SuppressLint("NewApi")
public class SampleListViewActivity extends Activity {
    private ListView listView;
    DSwipeRefreshLayout swipeRefresh;

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_listview);

        listView = (ListView) findViewById(R.id.list_view);
        // The adapter gets its rows once, at creation, from buildItems; nothing here replaces or
        // refreshes that list later.
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_expandable_list_item_1,
                buildItems()));
		listView.setOnItemLongClickListener(new LongClickListener(this));
		listView.setOnItemClickListener(new ItemClickListener(this));
		
		swipeRefresh = (DSwipeRefreshLayout) findViewById(R.id.swipe_refresh);

		// The refresh listener is given this activity, so refresh handling happens outside this
		// class.
		swipeRefresh.setOnRefreshListener(new RefreshListener(
				this));
    }

    private static List<String> buildItems() {
        final List<String> items = new ArrayList<String>();

        // Twenty rows, labelled "item -- 0" through "item -- 19".
        for (int i = 0; i < 20; i++) {
            items.add("item -- " + i);
        }

        return items;
    }
}
