/*
 * Two-column district picker: the left list shows district names and the right list shows the
 * sub-areas of the district at primaryIndex. setData fills parallel name and id lists for the
 * districts. For each district position it also stores parallel SparseArray entries of sub-area
 * names and ids. init copies the names for primaryIndex into secondaryNames, the list behind the
 * right adapter. Names and ids at the same index, at either level, describe the same item.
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
import com.dordator.housing.entity.DisInfo;

import java.util.ArrayList;
import java.util.LinkedList;

public class ViewRegion extends LinearLayout {
  private ListView primaryListView;
  private ListView secondaryListView;
  private ChooseItemAdapter primaryAdapter;
  ChooseItemAdapter secondaryAdapter;
  private ArrayList<String> names = new ArrayList<String>();
  ArrayList<String> ids = new ArrayList<String>();

  LinkedList<String> secondaryNames = new LinkedList<String>();
  LinkedList<String> secondaryIds = new LinkedList<String>();

  int selectedIndex;
  /**
   * Keyed by district position 0..n-1, so element j of the names entry and element j of the ids
   * entry for key i describe one sub-area.
   */
  SparseArray<LinkedList<String>> secondaryNamesByIndex = new SparseArray<LinkedList<String>>();
  SparseArray<LinkedList<String>> secondaryIdsByIndex = new SparseArray<LinkedList<String>>();

  private int primaryIndex = 0; // left select position
  private int secondaryIndex = 0; // right select position
  RegionSelectListener listener;
  String showText = "不限";

  public String getShowText() {
    return showText;
  }

  public ViewRegion(Context context) {
    super(context);
    init(context);
  }

  public ViewRegion(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  private void init(Context context) {
    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(R.layout.view_region, this, true);
    primaryListView = (ListView) findViewById(R.id.listView);
    secondaryListView = (ListView)findViewById(R.id.listView2);
    primaryAdapter = new ChooseItemAdapter(context, names, R.mipmap.choose_item_selected, R.drawable.choose_eara_item_selector);
    primaryAdapter.initialize();
    primaryAdapter.setSelectedPosition(primaryIndex);
    primaryListView.setAdapter(primaryAdapter);
    primaryAdapter.setOnItemClickListener(new RegionPrimaryClickListener(this));

    // The lookup happens only when the key exists; without data the right list stays empty rather
    // than receiving null.
    if (primaryIndex < secondaryNamesByIndex.size()) {
      secondaryNames.addAll(secondaryNamesByIndex.get(primaryIndex));
    }
    secondaryAdapter = new ChooseItemAdapter(context, secondaryNames, R.mipmap.choose_item_right, R.drawable.choose_plate_item_selector);
    secondaryAdapter.initialize();
    secondaryAdapter.setSelectedPosition(secondaryIndex);
    secondaryListView.setAdapter(secondaryAdapter);
    secondaryAdapter.setOnItemClickListener(new RegionSecondaryClickListener(this));

    // The label starts as the selected sub-area name; with no sub-areas it keeps the default,
    // which the marker strip below then empties.
    if (secondaryIndex < secondaryNames.size()) {
      showText = secondaryNames.get(secondaryIndex);
    }
    if (showText.contains("不限")) {
      showText = showText.replace("不限", "");
    }

    setDefaultSelect();
  }

  public void setDefaultSelect() {
    primaryListView.setSelection(primaryIndex);
    secondaryListView.setSelection(secondaryIndex);
  }

  public void setOnSelectListener(RegionSelectListener listener) {
    this.listener = listener;
  }

  public void setData(ArrayList<DisInfo> info) {
    // All four collections are cleared together so the district indexes and sub-area indexes
    // cannot drift apart.
    names.clear();
    ids.clear();
    secondaryNamesByIndex.clear();
    secondaryIdsByIndex.clear();
    // For two districts with three and zero sub-areas, names gets two entries and the maps get
    // keys 0 and 1 holding lists of size 3 and 0.
    for (int i = 0; i < info.size(); i++) {
        names.add(info.get(i).getDisname());
        ids.add(info.get(i).getDisid());
        LinkedList<String> sqNameArray = new LinkedList<String>();
        LinkedList<String> sqIdArray = new LinkedList<String>();
        for (int j = 0; j < info.get(i).getDissq().size(); j++) {
          sqNameArray.add(info.get(i).getDissq().get(j).getSqname());
          sqIdArray.add(info.get(i).getDissq().get(j).getSqid());
        }
      secondaryNamesByIndex.put(i, sqNameArray);
      secondaryIdsByIndex.put(i, sqIdArray);
    }
    secondaryAdapter.notifyDataSetChanged();
    primaryAdapter.notifyDataSetChanged();
  }

  public void setBack() {
    // Resets only each adapter's checked row; primaryIndex, secondaryIndex and the list scroll
    // positions stay as they were.
    secondaryAdapter.resetToPosition(0);
    primaryAdapter.resetToPosition(0);

  }
}
