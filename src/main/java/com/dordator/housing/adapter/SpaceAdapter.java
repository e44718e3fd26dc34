/*
 * Lets the user pick spaces to bid with: each row has a check box and a text field, and their
 * states are kept in two maps keyed by item id so they outlast row redraws. init or setStates must
 * run before the first getView or isInputComplete, since both maps start null. Typed text is also
 * copied into the item's conditions field. The row's button hands itself, tagged with its
 * position, to the page's listener.
 */
package com.dordator.housing.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.dordator.housing.R;
import com.dordator.housing.http.response.MyPublishSpace;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择投标空间：每项可勾选、填写优惠条件，按“选择”（tag为该项位置）交给页面
 */
public class SpaceAdapter extends BaseAdapter {

	private static final String INPUT_KEY = "list_item_inputvalue";

	private final Context context;
	private final List<MyPublishSpace.mPublishSpace> items;
	private final OnMyClickListener listener;
	/**
	 * For each item id, a map holding the typed text under INPUT_KEY.
	 */
	private Map<String, HashMap<String, String>> inputValues;
	private Map<String, Boolean> checkedStates;

	public SpaceAdapter(Context context, List<MyPublishSpace.mPublishSpace> items, OnMyClickListener listener) {
		this.context = context;
		this.items = items;
		this.listener = listener;
	}

	public void init() {
		inputValues = new HashMap<String, HashMap<String, String>>();
		checkedStates = new HashMap<String, Boolean>();
	}

	public void setStates(Map<String, HashMap<String, String>> inputValues, Map<String, Boolean> checkedStates) {
		this.inputValues = inputValues;
		this.checkedStates = checkedStates;
	}

	/**
	 * 勾选的空间都已填写优惠条件
	 */
	public boolean isInputComplete() {
		// Only ticked entries are tested; e.g. {A: true, B: false} with text saved only for B
		// returns false because A has none, while an empty map returns true.
		for (Map.Entry<String, Boolean> entry : checkedStates.entrySet()) {
			HashMap<String, String> input = inputValues.get(entry.getKey());
			if (entry.getValue() && (input == null || TextUtils.isEmpty(input.get(INPUT_KEY)))) {
				return false;
			}
		}
		return true;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public MyPublishSpace.mPublishSpace getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Ignores convertView: addTextChangedListener adds a watcher rather than replacing one, so
		// a recycled row would keep writing into the earlier item's entry. A fresh row on each
		// call avoids these stale watchers.
		View view = LayoutInflater.from(context).inflate(R.layout.old_space_choice_item, parent, false);
		final MyPublishSpace.mPublishSpace item = items.get(position);
		((TextView) view.findViewById(R.id.old_item_title)).setText(item.title);
		((TextView) view.findViewById(R.id.old_item_info)).setText(item.pjtitle + "  " + item.area + "㎡  " + item.price);
		CheckBox check = (CheckBox) view.findViewById(R.id.old_item_check);
		check.setChecked(Boolean.TRUE.equals(checkedStates.get(item.id)));
		check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				checkedStates.put(item.id, isChecked);
			}
		});
		EditText input = (EditText) view.findViewById(R.id.old_item_input);
		HashMap<String, String> value = inputValues.get(item.id);
		// Filled before the watcher is attached, so restoring the saved text neither writes it
		// back nor touches item.conditions.
		input.setText(value == null ? "" : value.get(INPUT_KEY));
		input.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				HashMap<String, String> map = inputValues.get(item.id);
				if (map == null) {
					map = new HashMap<String, String>();
					inputValues.put(item.id, map);
				}
				map.put(INPUT_KEY, s.toString());
				item.conditions = s.toString();
			}
		});
		View button = view.findViewById(R.id.old_item_button);
		// The listener receives only the view, so the row's position travels in its tag.
		button.setTag(position);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.MyClick(v);
			}
		});
		return view;
	}
}
