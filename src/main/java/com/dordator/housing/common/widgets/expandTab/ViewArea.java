/*
 * Area filter panel: a list of preset area items under a header that holds min and max inputs and
 * a confirm button. Picking a preset clears both inputs and reports the item. Typing in either
 * input clears the preset selection. The confirm button hands off to AreaSearchListener, which
 * reads the package-visible inputs, adapter and listener directly. setData refills the list the
 * adapter was built over, so no new adapter is needed.
 */
package com.dordator.housing.common.widgets.expandTab;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.dordator.core.datamodel.ConditionKeyValue;
import com.dordator.core.utils.KeyboardUtils;
import com.dordator.housing.R;
import com.dordator.housing.common.widgets.expandTab.adapter.ExpandItemAdapter;

import java.util.ArrayList;

public class ViewArea extends BaseExpandView {

    /**
     * Package-visible so AreaSearchListener can read both inputs on confirm.
     */
    EditText minAreaInput;
    EditText maxAreaInput;
    private ListView areaList;
    private Button okButton;
    ExpandItemAdapter adapter;
    /**
     * The adapter holds this same list, so it is only cleared and refilled, never reassigned.
     */
    private ArrayList<ConditionKeyValue> areaItems = new ArrayList<>();

    public ViewArea(Context context) {
        super(context);
        initViews(context);
    }

    public ViewArea(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public ViewArea(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.c_expand_tab_area, this, true);

        // Inflated without a parent so it can be handed to the list as a header row and scroll
        // with the items.
        View headerView = LayoutInflater.from(context).inflate(R.layout.c_expand_tab_area_header, null);
        areaList = (ListView) findViewById(R.id.listView);
        minAreaInput = (EditText) headerView.findViewById(R.id.et_min_area);
        maxAreaInput = (EditText) headerView.findViewById(R.id.et_max_area);
        okButton = (Button) headerView.findViewById(R.id.btn_area_ok);

        adapter = new ExpandItemAdapter(context, R.layout.c_expand_tab_choose_item, areaItems);
        adapter.setTextSize(14.0F);

        // Added before setAdapter, which older platform versions require for list headers.
        areaList.addHeaderView(headerView);
        areaList.setAdapter(adapter);
        adapter.setOnItemClickListener(new ExpandItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The keyboard is hidden even with no listener; with one, the inputs are cleared
                // before setSelectedPosition, because each setText fires areaWatcher, and with
                // both fields empty the watcher leaves the selection alone, so the row mark then
                // sticks.
                KeyboardUtils.hideKeyboard(getActivity(), minAreaInput);
                if (listener != null) {
                    minAreaInput.setText("");
                    maxAreaInput.setText("");
                    adapter.setSelectedPosition(position);
                    listener.onItemSelected(tabIndex, position, areaItems.get(position));
                }
            }
        });
        okButton.setOnClickListener(new AreaSearchListener(this));
        minAreaInput.addTextChangedListener(areaWatcher);
        maxAreaInput.addTextChangedListener(areaWatcher);
    }

    public void clearSelection() {
        adapter.clearSelection();

    }

    /**
     * Replaces the items in place and refreshes the list; the adapter's selected position is not
     * reset here.
     */
    public void setData(int tabIndex, ArrayList<ConditionKeyValue> areaList) {
        this.tabIndex = tabIndex;
        areaItems.clear();
        areaItems.addAll(areaList);
        adapter.notifyDataSetChanged();
    }

    private TextWatcher areaWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Text in either field clears the preset selection, so a typed range and a highlighted
            // preset are not shown as chosen together.
            if (!TextUtils.isEmpty(minAreaInput.getText().toString()) || !TextUtils.isEmpty(maxAreaInput.getText().toString())) {
                adapter.setSelectedPosition(ExpandItemAdapter.NO_SELECTION);
            }
            // A lone "0" is erased, and setText re-enters this watcher, which then sees the new
            // text. Each pass checks min first: with "0" in both, the first pass clears min and
            // the re-entered pass clears max.
            if ("0".equals(minAreaInput.getText().toString())) {
                minAreaInput.setText("");
            } else if ("0".equals(maxAreaInput.getText().toString())) {
                maxAreaInput.setText("");
            }

        }
    };
}
