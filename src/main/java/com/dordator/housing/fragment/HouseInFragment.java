/*
 * Draws a building block's floors as rows of coloured space cells and reacts to taps on them.
 * onActivityCreated reads a Blockinfo from the arguments. buildFloorGroups then sorts and merges
 * its spaces into one list per floor, from the top floor down, and addFloorViews turns each list
 * into a row, adding a cell for any floor area that no space covers. Taps reach onSpaceClick,
 * which either hands the floor and its free area back to a FloorDetailActivity when needReturn is
 * set, or collects the matching vacant or soon-vacant houses from the host activity and shows them
 * in an action sheet. floorGroups, layerArea and activity are only set in onActivityCreated and
 * are read by onSpaceClick, so clicks depend on that setup having run.
 */
package com.dordator.housing.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dordator.housing.R;
import com.dordator.housing.activity.FloorDetailActivity;
import com.dordator.housing.activity.FloorDetailActivityNew;
import com.dordator.housing.base.BaseFragment;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.http.response.FloorDetailResult.Blockinfo;
import com.dordator.housing.http.response.FloorDetailResult.Kjinfo;
import com.dordator.housing.http.response.HouseListResult.HouseListItem;
import com.dordator.housing.tools.DensityUtils;

import java.util.ArrayList;

public class HouseInFragment extends BaseFragment implements HouseInCallback {
	private View rootView;
	@InjectView(id = R.id.floor_numview)
	private TextView floorNumView;
	@InjectView(id = R.id.area_view)
	private TextView areaView;
	@InjectView(id = R.id.building_layout)
	private LinearLayout buildingLayout;
	@InjectView(id = R.id.area_zy)
	private TextView areaZy;
	@InjectView(id = R.id.area_kz)
	private TextView areaKz;
	@InjectView(id = R.id.area_wz)
	private TextView areaWz;
	@InjectView(id = R.id.area_willkz)
	private TextView areaWillKz;

	/**
	 * Host activity cached in onActivityCreated; onSpaceClick checks its type to choose between
	 * returning a selection and reading the house list.
	 */
	Activity activity;

	private Blockinfo blockInfo;
	/**
	 * Single-floor area truncated to int; addFloorViews and onSpaceClick subtract summed space
	 * areas from it to get the uncovered area.
	 */
	private int layerArea;
	/**
	 * The per-floor lists returned by buildFloorGroups, one per level from the top floor down,
	 * kept so onSpaceClick can total a floor's used area.
	 */
	private Object[] floorGroups;

	/**
	 * Floor of the last click that passed the status check; it is also handed to the action sheet
	 * as its floor number.
	 */
	int selectedLayer;
	/**
	 * Set from the "needReturn" argument; with a FloorDetailActivity host it turns any tap into a
	 * floor selection.
	 */
	boolean needReturn;
	boolean showDetail;
	private View.OnClickListener onClickListener = new HouseInClickListener(this);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_in_detail, container, false);
		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		activity = getActivity();
		Bundle arg = getArguments();
		if (arg != null) {
			if (arg.containsKey("data")) {
				// blockInfo must be set before buildFloorGroups and addFloorViews run, because
				// both copy its blockname into the spaces they create.
				blockInfo = (Blockinfo) arg.getSerializable("data");
				floorNumView.setText("总层数:" + blockInfo.layers);
				areaView.setText("单层面积:" + blockInfo.layerarea + "㎡");
				layerArea = (int) blockInfo.layerarea;
				// This reorders blockInfo.kjinfo in place and overwrites the area of the first
				// space in each merged run, so blockInfo itself carries the merged values
				// afterwards.
				Object[] data = buildFloorGroups(blockInfo.kjinfo, blockInfo.layers);
				floorGroups = data;
				// 按楼层展示空间
				addFloorViews(data);
				// 获取楼层信息set进对应的view中
				areaZy.setText(String.valueOf(blockInfo.area_zy));
				areaKz.setText(String.valueOf(blockInfo.area_kz));
				areaWz.setText(String.valueOf(blockInfo.area_wz));
				areaWillKz.setText(String.valueOf(blockInfo.area_willkz));
			}
			if (arg.containsKey("needReturn")) {
				needReturn = arg.getBoolean("needReturn");
			}
			if (arg.containsKey("showDetail")) {
				showDetail = arg.getBoolean("showDetail");
			}
		}
	}

	/**
	 * 把空间按层分组，合并同状态的相邻空间，并为没有空间的层补上空组
	 */
	private Object[] buildFloorGroups(ArrayList<Kjinfo> data, int blockLevel) {
		// 排序
		for (int i = 0; i < data.size(); i++)
			for (int j = data.size() - 1; j > i; j--) {
				// Bubble sort that moves higher layers toward the front, so the list runs from the
				// top floor down, e.g. layers 1,3,2 become 3,2,1.
				if (data.get(j).layer > data.get(j - 1).layer) {
					Kjinfo tempBed = data.get(j);
					data.set(j, data.get(j - 1));
					data.set(j - 1, tempBed);
				}
			}
		// 按层分组
		Object[] groups = new Object[data.size()];
		// There is at most one group per space, so data.size() slots are enough; because the list
		// is sorted, each layer change opens the next slot.
		int curGroupIndex = 0;
		for (int i = 0; i < data.size(); i++) {
			if (groups[curGroupIndex] == null) {
				ArrayList<Kjinfo> group = new ArrayList<Kjinfo>(3);
				group.add(data.get(i));
				groups[curGroupIndex] = group;
			} else {
				ArrayList<Kjinfo> group = (ArrayList<Kjinfo>) groups[curGroupIndex];
				if (group.get(0).layer == data.get(i).layer) {
					// 同一层，按sn插入
					int index = -1;
					for (int j = 0; j < group.size(); j++) {
						// sn is parsed as an integer and a space goes before the first one with a
						// larger sn, so a floor ends up in ascending sn order and equal sn values
						// keep arrival order.
						if (Integer.valueOf(data.get(i).sn) < Integer.valueOf(group.get(j).sn)) {
							index = j;
							break;
						}
					}
					group.add((index == -1 ? group.size() : index), data.get(i));
				} else {
					curGroupIndex++;
					if (groups[curGroupIndex] == null) {
						groups[curGroupIndex] = new ArrayList<Kjinfo>();
						((ArrayList<Kjinfo>) groups[curGroupIndex]).add(data.get(i));
					}
				}
			}
		}

		// 根据分组算面积
		for (Object group : groups) {
			if (group == null) {
				continue;
			}
			ArrayList<Kjinfo> list = (ArrayList<Kjinfo>) group;
			// The bound is re-read on each pass, so it shrinks as merged spaces are removed; the
			// last space never starts a run since nothing follows it.
			for (int i = 0; i < list.size() - 1; i++) {
				int bedIsKongzhiTemp = list.get(i).iskongzhi;
				int tillKongTemp = list.get(i).tillkong;
				// The space is compared with itself here, so isSame starts true and the run always
				// includes space i.
				boolean isSame = list.get(i).iskongzhi == bedIsKongzhiTemp && list.get(i).tillkong == tillKongTemp;
				boolean isWillKongzhi = false;

				// A starter with positive tillkong lets the run continue through spaces with
				// iskongzhi 0 and any positive tillkong, e.g. tillkong 5 followed by tillkong 2
				// still merge.
				if (tillKongTemp > 0) {
					isWillKongzhi = list.get(i).iskongzhi == 0 && list.get(i).tillkong > 0;
				}

				int dataTemp = 0;
				int index = i;
				while (index < list.size() && (isSame || isWillKongzhi)) {
					dataTemp += list.get(index).area;
					index++;
					if (index < list.size()) {
						isSame = list.get(index).iskongzhi == bedIsKongzhiTemp && list.get(index).tillkong == tillKongTemp;
						if (tillKongTemp > 0) {
							isWillKongzhi = list.get(index).iskongzhi == 0 && list.get(index).tillkong > 0;
						}
					}
				}
				// Example: areas 50 and 30 with status (0,0) followed by 20 with (1,0) leave 80
				// and 20 on that floor.
				if (index > i + 1) {
					list.get(i).area = dataTemp;
					list.subList(i + 1, index).clear();
				}
			}
		}

		// 处理未展示出来的层
		int[] levelsInModel = new int[blockLevel];
		for (int i = 0; i < blockLevel; i++) {
			// Levels run from blockLevel down to 1 to match the descending group order, e.g. 3
			// gives 3,2,1.
			levelsInModel[i] = blockLevel - i;
		}

		Object[] displayGroups = new Object[blockLevel];
		int curIndex = 0;
		for (int i = 0; i < blockLevel; i++) {
			// Levels and groups are walked together: a floor with no spaces gets a one-space
			// placeholder of area 0, otherwise the next group is used. Example: 3 levels with
			// groups for layers 3 and 1 give group 3, placeholder 2, group 1.
			if (curIndex < groups.length && groups[curIndex] != null) {
				ArrayList<Kjinfo> group = (ArrayList<Kjinfo>) groups[curIndex];
				if (levelsInModel[i] > group.get(0).layer) {
					ArrayList<Kjinfo> table = new ArrayList<Kjinfo>(1);
					Kjinfo bed = new Kjinfo();
					bed.layer = levelsInModel[i];
					bed.area = 0;
					bed.blockname = blockInfo.blockname;
					table.add(bed);
					displayGroups[i] = table;
				} else {
					displayGroups[i] = groups[curIndex];
					curIndex++;
				}
			} else {
				ArrayList<Kjinfo> table = new ArrayList<Kjinfo>(1);
				Kjinfo bed = new Kjinfo();
				bed.layer = levelsInModel[i];
				bed.area = 0;
				bed.blockname = blockInfo.blockname;
				table.add(bed);
				displayGroups[i] = table;
			}
		}
		return displayGroups;
	}

	/**
	 * 填充floorView列表
	 * 
	 * @param data
	 */
	private void addFloorViews(Object[] data) {
		for (Object obj : data) {
			if (obj == null) {
				break;
			}
			final ArrayList<Kjinfo> floor = (ArrayList<Kjinfo>) obj;
			if (floor.size() == 0)
				continue;
			// Rows are appended in array order, so the top floor is drawn first.
			View floorItem = LayoutInflater.from(getActivity()).inflate(R.layout.floor_list_item, null);
			buildingLayout.addView(floorItem);
			final LinearLayout floorLayout = (LinearLayout) floorItem.findViewById(R.id.body_layout);
			TextView floorNumView = (TextView) floorItem.findViewById(R.id.floor_num);
			floorNumView.setText(String.valueOf(floor.get(0).layer));

			for (int i = 0; i < floor.size(); i++) {
				final Kjinfo kjinfo = floor.get(i);
				// Spaces with zero area, including the placeholders for empty floors, get no cell.
				if (kjinfo.area > 0) {
					TextView spaceView = new TextView(getActivity());
					// Each cell has weight 1 and wrap-content width, so leftover row width is
					// shared equally rather than by area.
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
							DensityUtils.dip2px(getActivity(), 40), 1f);
					spaceView.setLayoutParams(params);
					spaceView.setGravity(Gravity.CENTER);

					// Colour follows the pair (iskongzhi, tillkong): (0,0) occupied, (1,0) vacant,
					// (0, positive) soon vacant, anything else gray.
					if (kjinfo.iskongzhi == 0 && kjinfo.tillkong == 0) {// 非空置非将空置
						spaceView.setBackgroundColor(getActivity().getResources().getColor(R.color.color_zhanyong));
						spaceView.setText(kjinfo.area + "㎡");
					} else if (kjinfo.iskongzhi == 1 && kjinfo.tillkong == 0) {
						spaceView.setBackgroundColor(getActivity().getResources().getColor(R.color.color_kongzhi));
						spaceView.setText(kjinfo.area + "㎡ ");
					} else if (kjinfo.iskongzhi == 0 && kjinfo.tillkong > 0) {
						spaceView.setBackgroundColor(getActivity().getResources().getColor(R.color.color_willkongzhi));
						spaceView.setText(kjinfo.area + "㎡ ");
					} else {
						spaceView.setBackgroundColor(getActivity().getResources().getColor(R.color.gray));
						spaceView.setText(kjinfo.area + "㎡");
					}
					spaceView.setTextColor(getResources().getColor(R.color.black_light));
					// The Kjinfo travels on the view's tag to the shared click listener.
					spaceView.setTag(kjinfo);
					spaceView.setOnClickListener(onClickListener);
					floorLayout.addView(spaceView);
				}

				// After the last space, the uncovered remainder is added once per row; an empty
				// floor's placeholder has area 0, so its row gets a single cell covering the whole
				// layerArea.
				if (i == (floor.size() - 1)) {
					// 层面积未被空间占满的部分显示为未知
					int textDatas = 0;
					for (int z = 0; z < floor.size(); z++) {
						textDatas += floor.get(z).area;
					}
					// Example: layerArea 200 with spaces of 80 and 20 adds a 100㎡ cell; if the
					// spaces cover layerArea or exceed it, no cell is added.
					if (layerArea - textDatas > 0) {
						Kjinfo bed = new Kjinfo();
						TextView spaceView = new TextView(getActivity());
						LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
								DensityUtils.dip2px(getActivity(), 40), 1f);
						spaceView.setLayoutParams(params);
						spaceView.setMinHeight(DensityUtils.getDefaultItemHeight(getActivity()));
						spaceView.setGravity(Gravity.CENTER);
						spaceView.setBackgroundColor(getActivity().getResources().getColor(R.color.color_weizhi));
						spaceView.setText((layerArea - textDatas) + "㎡ ");
						// 100 matches neither vacant nor soon-vacant, so outside the floor picker
						// clicking this cell only shows the toast.
						bed.iskongzhi = 100;
						bed.tillkong = 0;
						bed.layer = kjinfo.layer;
						bed.isKongzhiClick = true;
						bed.area = layerArea - textDatas;
						bed.blockname = blockInfo.blockname;

						spaceView.setTextColor(getResources().getColor(R.color.black_light));
						spaceView.setTag(bed);
						spaceView.setOnClickListener(onClickListener);
						floorLayout.addView(spaceView);
					}
				}
			}
		}
	}

	/**
	 * 点击空间后，展示该层当前空置或即将空置的空间列表
	 */
	static void onSpaceClick(HouseInFragment fragment, Kjinfo kjinfo) {
		// 选择楼层（发布空间时）：返回所点的层、楼座和该层未被空间占用的面积
		if (fragment.needReturn && fragment.activity instanceof FloorDetailActivity) {
			// Totals every space on the clicked floor across all groups, with placeholders
			// counting 0, and clamps the free area at 0; e.g. layerArea 200 with 150 used returns
			// 50.
			int used = 0;
			for (Object group : fragment.floorGroups) {
				for (Kjinfo space : (ArrayList<Kjinfo>) group) {
					used += space.layer == kjinfo.layer ? space.area : 0;
				}
			}
			((FloorDetailActivity) fragment.activity).returnSelection(kjinfo.layer, kjinfo.blockname, Math.max(fragment.layerArea - used, 0));
			return;
		}
		// Only vacant (1,0) and soon-vacant (0, positive) cells go further; occupied, gray and
		// unknown-area cells only show the toast.
		boolean isKongzhi = kjinfo.iskongzhi == 1 && kjinfo.tillkong == 0;
		boolean isWillKongzhi = kjinfo.iskongzhi == 0 && kjinfo.tillkong > 0;
		if (!isKongzhi && !isWillKongzhi) {
			Toast.makeText(fragment.getActivity(), "只有[当前空置]和[即将空置]有空间列表.", Toast.LENGTH_SHORT).show();
			return;
		}
		fragment.selectedLayer = kjinfo.layer;
		ArrayList<HouseListItem> houseList = null;
		if (fragment.activity instanceof FloorDetailActivity) {
			houseList = ((FloorDetailActivity) fragment.activity).getHouseList();
		} else if (fragment.activity instanceof FloorDetailActivityNew) {
			houseList = ((FloorDetailActivityNew) fragment.activity).getHouseList();
		}
		// A missing or empty house list from the host ends the click silently, without a toast.
		if (houseList == null || houseList.size() == 0) {
			return;
		}
		ArrayList<HouseListItem> matched = new ArrayList<HouseListItem>();
		for (HouseListItem item : houseList) {
			// A soon-vacant click matches any house on the floor with iskongzhi 0 and positive
			// tillkong, the same rule as the merge; a vacant click needs the exact same pair.
			if (item.layer != kjinfo.layer) {
				continue;
			}
			if (isWillKongzhi) {
				if (item.iskongzhi == 0 && item.tillkong > 0) {
					matched.add(item);
				}
			} else if (item.iskongzhi == kjinfo.iskongzhi && item.tillkong == kjinfo.tillkong) {
				matched.add(item);
			}
		}
		if (matched.size() > 0) {
			Bundle bundle = new Bundle();
			String buildingName = "";
			if (fragment.activity instanceof FloorDetailActivity) {
				buildingName = ((FloorDetailActivity) fragment.activity).getBuildingName();
			} else if (fragment.activity instanceof FloorDetailActivityNew) {
				buildingName = ((FloorDetailActivityNew) fragment.activity).getBuildingName();
			}
			FloorDetailSheetBuilder builder = FloorDetailActionSheet.create(fragment.getActivity(),
					fragment.getFragmentManager());
			// The bundle stays empty; building name, floor and house list reach the sheet through
			// static fields of FloorDetailActionSheet, which are assigned before show().
			builder.arguments = bundle;
			// This fragment receives the sheet's callbacks through HouseInCallback.
			FloorDetailSheetBuilder sheet = builder.init().setListener(fragment);
			FloorDetailActionSheet.buildingName = buildingName;
			FloorDetailActionSheet.floorNumber = fragment.selectedLayer;
			FloorDetailActionSheet.houseList = matched;
			sheet.show();
			return;
		}
		Toast.makeText(fragment.getActivity(), "没有空间列表.", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Arguments read in onActivityCreated are "data" (a serializable Blockinfo) and the booleans
	 * "needReturn" and "showDetail".
	 */
	public static Fragment newInstance(Bundle bundle) {
		HouseInFragment fragment = new HouseInFragment();
		fragment.setArguments(bundle);
		return fragment;
	}
}
