/*
 * Shows a price filter panel: a list of preset price ranges under a header row that holds minimum
 * and maximum inputs and a confirm button. Picking a preset empties both inputs and reports the
 * chosen item through listener.onItemSelected. Confirming typed values checks them first and then
 * reports them through listener.onPriceRangeSelected. The adapter's single highlight is kept in
 * step with the inputs: typing into either field drops the preset highlight, and picking a preset
 * empties the fields. setData fills the list and sets the tabIndex that both callbacks pass on.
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
import com.dordator.core.utils.NumberUtils;
import com.dordator.housing.R;
import com.dordator.housing.common.utils.ToastUtils;
import com.dordator.housing.common.widgets.expandTab.adapter.ExpandItemAdapter;

import java.util.ArrayList;

public class ViewPriceArea extends BaseExpandView {

  private ListView priceListView;
  private EditText minPriceInput;
  private EditText maxPriceInput;
  private Button okButton;

  private ExpandItemAdapter adapter;
  /**
   * Backing list shared by reference with the adapter, which was built over this same object.
   */
  private ArrayList<ConditionKeyValue> items = new ArrayList<ConditionKeyValue>();

  public ViewPriceArea(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initViews(context);
  }

  public ViewPriceArea(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews(context);
  }

  public ViewPriceArea(Context context) {
    super(context);
    initViews(context);
  }

  private void initViews(Context context) {
    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(R.layout.c_expand_tab_price_area, this, true);

    // Header
    View headerView = LayoutInflater.from(context).inflate(R.layout.c_expand_tab_price_area_header, null);
    minPriceInput = (EditText) headerView.findViewById(R.id.et_min_price);
    maxPriceInput = (EditText) headerView.findViewById(R.id.et_max_price);
    okButton = (Button) headerView.findViewById(R.id.btn_price_ok);

    // List View
    priceListView = (ListView) findViewById(R.id.listView);
    adapter = new ExpandItemAdapter(context, R.layout.c_expand_tab_choose_item, items);
    adapter.setTextSize(14);

    // The header is added before setAdapter, the order older ListView versions require. Clicks go
    // through the adapter's own row listener, so the row index passed on is an adapter position
    // that is not offset by the header.
    priceListView.addHeaderView(headerView);
    priceListView.setAdapter(adapter);

    // 选择价格区间项
    adapter.setOnItemClickListener(new ExpandItemAdapter.OnItemClickListener() {

      @Override
      public void onItemClick(View v, int row) {
        if (listener != null) {
          KeyboardUtils.hideKeyboard(getActivity(), minPriceInput);
          // Clearing a field runs textWatcher, which resets the highlight while the other field
          // still has text. The selection is therefore set again on the next step, after both
          // fields are empty.
          minPriceInput.setText("");
          maxPriceInput.setText("");
          adapter.setSelectedPosition(row);
          listener.onItemSelected(tabIndex, row, items.get(row));
        }

      }
    });

    okButton.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        String minStr   = minPriceInput.getText().toString();
        String maxStr   = maxPriceInput.getText().toString();
        int    minPrice = NumberUtils.parseInt(minStr);
        int    maxPrice = NumberUtils.parseInt(maxStr);
        // Both fields filled: 500 and 300 is rejected because min is above max, 0 and 0 is
        // rejected, and 100 and 500 is sent as a range.
        if (!TextUtils.isEmpty(minStr) && !TextUtils.isEmpty(maxStr)) {// 最小值不为空 最大值不为空
          if (minPrice > maxPrice) {
            ToastUtils.showToast(getContext(), "最大价格输入错误");
          } else {
            if (minPrice == 0 && maxPrice == 0) {
              ToastUtils.showToast(getContext(), "请输入正确价格");
            } else {
              if (listener != null) {
                KeyboardUtils.hideKeyboard(getActivity(), minPriceInput);
                // A typed range replaces any preset highlight.
                adapter.setSelectedPosition(ExpandItemAdapter.NO_SELECTION);
                // The last argument joins the raw texts with a dash, e.g. "100" and "500" give "100-500".
                listener.onPriceRangeSelected(tabIndex, minPrice, maxPrice, (minStr + "-" + maxStr));
              }
            }
          }

        } else {// 可以为空
          // If both fields are empty nothing happens. If only one is filled, the value is sent
          // only if at least one parsed value is above zero, and the label is just the entered
          // text, e.g. a minimum of 300 alone gives "300".
          if (TextUtils.isEmpty(minStr) && TextUtils.isEmpty(maxStr)) {
            // to do nothing
          } else {
            if (minPrice <= 0 && maxPrice <= 0) {
              ToastUtils.showToast(getContext(), "请输入正确价格");
            } else {
              if (listener != null) {
                KeyboardUtils.hideKeyboard(getActivity(), minPriceInput);
                adapter.setSelectedPosition(ExpandItemAdapter.NO_SELECTION);
                listener.onPriceRangeSelected(tabIndex, minPrice, maxPrice, (minStr + maxStr));
              }
            }
          }
        }
      }
    });

    minPriceInput.addTextChangedListener(textWatcher);
    maxPriceInput.addTextChangedListener(textWatcher);
  }

  private TextWatcher textWatcher = new TextWatcher() {

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
      // Runs after each edit to either field, and once any text is present the preset highlight is
      // dropped. A field holding only "0" is emptied, so a lone zero cannot stay. setText
      // re-enters this watcher, which then checks the fields again.
      if (!TextUtils.isEmpty(minPriceInput.getText().toString()) || !TextUtils.isEmpty(maxPriceInput.getText().toString())) {
        adapter.setSelectedPosition(ExpandItemAdapter.NO_SELECTION);
        if ("0".equals(minPriceInput.getText().toString())) {
          minPriceInput.setText("");
        } else if ("0".equals(maxPriceInput.getText().toString())) {
          maxPriceInput.setText("");
        }
      }
    }
  };

  public void clearSelection() {
    adapter.clearSelection();
  }

  /**
   * @param position 父菜单的位置
   * @param data 子菜单List
   */
  public void setData(int position, ArrayList<ConditionKeyValue> data) {
    // Replaces the rows for the menu at position, drops any highlight and records position as
    // tabIndex for later callbacks. The list is refilled in place because the adapter holds this
    // same list.
    adapter.setSelectedPosition(ExpandItemAdapter.NO_SELECTION);
    tabIndex = position;
    items.clear();
    items.addAll(data);
    adapter.notifyDataSetChanged();
  }

}
