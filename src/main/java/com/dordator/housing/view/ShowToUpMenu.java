/*
 * A bottom menu built through the nested Builder, which collects the title and items in a Bundle
 * and the listener in a field. Builder.show() creates the fragment, sets that Bundle as its
 * arguments and shows it by tag. onCreateDialog reads the arguments back to build a title above a
 * ListView, in a full-width window pinned to the bottom. A tap closes the dialog and passes the
 * row position, wrapped in a one-element array, to the listener. The three static factories build
 * the same Builder, and the four listener setters set the same field.
 */
package com.dordator.housing.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 从底部弹出的菜单：标题加一列选项，点中一项后关闭并回调ShowToUpMenuListener
 */
public class ShowToUpMenu extends DialogFragment implements AdapterView.OnItemClickListener {

	/**
	 * Set only by Builder.show() and not kept in the arguments, so a fragment the system
	 * re-creates has no listener and a tap then only closes it.
	 */
	private ShowToUpMenuListener listener;

	public static Builder create(Context context, FragmentManager fragmentManager) {
		return new Builder(fragmentManager);
	}

	public static Builder createBuilder(Context context, FragmentManager fragmentManager) {
		return new Builder(fragmentManager);
	}

	public static Builder newInstance(Context context, FragmentManager fragmentManager) {
		return new Builder(fragmentManager);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = new Dialog(getActivity());
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LinearLayout content = new LinearLayout(getActivity());
		content.setOrientation(LinearLayout.VERTICAL);
		content.setBackgroundColor(0xFFFFFFFF);
		TextView title = new TextView(getActivity());
		// setItems must run before show(). Without it, getStringArray returns null, and the
		// ArrayAdapter array constructor cannot take null.
		title.setText(getArguments().getString("title"));
		title.setGravity(Gravity.CENTER);
		title.setPadding(0, 24, 0, 24);
		title.setTextColor(0xFF999999);
		content.addView(title);
		ListView list = new ListView(getActivity());
		list.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1,
				getArguments().getStringArray("items")));
		list.setOnItemClickListener(this);
		content.addView(list);
		dialog.setContentView(content);
		Window window = dialog.getWindow();
		window.setGravity(Gravity.BOTTOM);
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		return dialog;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The second row, for example, sends {1}.
		dismiss();
		if (listener != null) {
			listener.getCheckedTexts(new int[]{position});
		}
	}

	/**
	 * 设置标题、选项与回调后show()
	 */
	public static class Builder {

		private final FragmentManager fragmentManager;
		/**
		 * Calling setTitle or setItems again overwrites the earlier value under the same key.
		 */
		private final Bundle args = new Bundle();
		private ShowToUpMenuListener listener;

		Builder(FragmentManager fragmentManager) {
			this.fragmentManager = fragmentManager;
		}

		public Builder setTitle(String title) {
			args.putString("title", title);
			return this;
		}

		public Builder setItems(String[] items) {
			args.putStringArray("items", items);
			return this;
		}

		public Builder setListener(ShowToUpMenuListener listener) {
			this.listener = listener;
			return this;
		}

		public Builder setOnItemClickListener(ShowToUpMenuListener listener) {
			return setListener(listener);
		}

		public Builder setOnMenuItemClickListener(ShowToUpMenuListener listener) {
			return setListener(listener);
		}

		public Builder setCallback(ShowToUpMenuListener listener) {
			return setListener(listener);
		}

		/** 选项的序号由回调方按需换成类型id；菜单本身不变 */
		public Builder setAddTypeId(boolean addTypeId) {
			return this;
		}

		public ShowToUpMenu show() {
			ShowToUpMenu menu = new ShowToUpMenu();
			menu.setArguments(args);
			menu.listener = listener;
			// DialogFragment.show commits a fragment transaction, so the dialog appears once the
			// manager runs it, not during this call.
			menu.show(fragmentManager, "ShowToUpMenu");
			return menu;
		}
	}
}
