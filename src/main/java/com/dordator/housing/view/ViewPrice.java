/*
 * Two-column price picker. The left list shows one entry per result, and the right list shows the
 * price ranges belonging to the left entry at primaryIndex. setData rebuilds the left labels and a
 * SparseArray that maps each left position to its price list. init copies the entry for
 * primaryIndex into secondaryItems, the list behind the right adapter.
 */
package com.dordator.housing.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.dordator.housing.R;
import com.dordator.housing.adapter.ChooseItemAdapter;
import com.dordator.housing.http.response.SelectAreaResult;

import java.util.ArrayList;
import java.util.LinkedList;

public class ViewPrice extends LinearLayout {
  private ListView primaryListView;
  private ListView secondaryListView;
  private ChooseItemAdapter primaryAdapter;
  ChooseItemAdapter secondaryAdapter;
  private ArrayList<String> primaryItems = new ArrayList<>();
  LinkedList<String> secondaryItems = new LinkedList<>();

  /**
   * Keys run from 0 to n-1 in the order of setData's results, so any index below size() is a
   * present key.
   */
  SparseArray<LinkedList<String>> itemsByIndex = new SparseArray<>();
  private int primaryIndex = 0;
  private int  secondaryIndex = 0;
  PriceSelectListener listener;
  int selectedIndex;
  String showText = "不限";

  public String getShowText() {
    return showText;
  }

  public ViewPrice(Context context) {
    super(context);
    init(context);
  }

  public ViewPrice(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  private void init(Context context) {
    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(R.layout.view_region, this, true);
    primaryListView = (ListView) findViewById(R.id.listView);
    secondaryListView = (ListView) findViewById(R.id.listView2);
    primaryAdapter = new ChooseItemAdapter(context, primaryItems,
        R.mipmap.choose_item_selected, R.drawable.choose_eara_item_selector);
    primaryAdapter.initialize();
    primaryAdapter.setSelectedPosition(primaryIndex);
    primaryListView.setAdapter(primaryAdapter);
    primaryAdapter.setOnItemClickListener(new PricePrimaryClickListener(this));

    // Guarding the lookup means an empty map leaves the right list empty instead of passing null
    // to addAll, which would throw.
    if (primaryIndex < itemsByIndex.size()) {
      secondaryItems.addAll(itemsByIndex.get(primaryIndex));
    }
    secondaryAdapter = new ChooseItemAdapter(context, secondaryItems,
        R.mipmap.choose_item_right, R.drawable.choose_plate_item_selector);
    secondaryAdapter.initialize();
    secondaryAdapter.setSelectedPosition(secondaryIndex);
    secondaryListView.setAdapter(secondaryAdapter);
    secondaryAdapter.setOnItemClickListener(new PriceSecondaryClickListener(this));

    if (secondaryIndex < secondaryItems.size()) {
      showText = secondaryItems.get(secondaryIndex);
    }
    // Strips the no-limit marker, so a row that reads only "不限", and likewise the default label
    // when there are no rows, becomes an empty label.
    if (showText.contains("不限"))
      showText = showText.replace("不限", "");

    setDefaultSelect();

  }

  public void setDefaultSelect() {
    // Only scrolls each list so its stored index is visible; the adapters' checked rows are set
    // separately.
    primaryListView.setSelection(primaryIndex);
    secondaryListView.setSelection(secondaryIndex);
  }

  public void setOnSelectListener(PriceSelectListener listener) {
    this.listener = listener;
  }

  public void setData(ArrayList<SelectAreaResult.TypeResult> results) {
    primaryItems.clear();
    itemsByIndex.clear();
    // Result i gives left label yixiang and map entry i holding its prices; for example, two
    // results give keys 0 and 1.
    for (int i = 0; i < results.size(); i++) {
      primaryItems.add(results.get(i).yixiang);
      LinkedList<String> array = new LinkedList<>();
      for (int j = 0; j < results.get(i).price.size(); j++) {
        array.add(results.get(i).price.get(j));
      }
      itemsByIndex.put(i, array);
    }
    secondaryAdapter.notifyDataSetChanged();
    primaryAdapter.notifyDataSetChanged();
  }

  public void setBack() {
    secondaryAdapter.resetToPosition(0);
    primaryAdapter.resetToPosition(0);
  }

  /**
   * Returns the same list object the left adapter was built with, not a copy.
   */
  public final ArrayList<String> getPrimaryItems() {
    return primaryItems;
  }
}
