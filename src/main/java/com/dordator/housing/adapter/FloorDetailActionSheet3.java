/*
 * A bottom-sheet fragment that builds its UI by hand and attaches it straight to the activity
 * window's decor view rather than to a fragment container. The sheet takes 45% of the screen
 * height, slides up, and lists under-intents from the static underIntents list, with a title and
 * count read from other static fields. The hosting activity must implement ActionSheetListener;
 * onStart registers the sheet with it, and handleBackPressed unregisters it and dismisses only
 * once. The title or count opens the space's detail, and a row opens that intent's detail.
 * onDestroyView plays a slide-down and posts a DelayedRemoveRunnable 300 ms later.
 */
package com.dordator.housing.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dordator.housing.R;
import com.dordator.housing.activity.HouseDetailActivity;
import com.dordator.housing.activity.IntentDetailsActivity;
import com.dordator.housing.http.response.MapIntentResult.IntentInfo;
import com.dordator.housing.http.response.MapIntentResult.UnderIntentInfo;
import com.dordator.housing.tools.ImageUrlUtils;
import com.dordator.housing.tools.ItemClickListener;
import com.dordator.housing.tools.ViewClickListener;
import com.dordator.housing.view.DTouchLinearlayout;
import com.dordator.housing.view.SwipeDownListener;

import java.util.ArrayList;
import java.util.List;

public class FloorDetailActionSheet3 extends Fragment implements View.OnClickListener,
		AdapterView.OnItemClickListener {
	/**
	 * Set in both onAttach and onCreate; onCreate throws if the host does not implement
	 * ActionSheetListener.
	 */
	protected ActionSheetListener backHandler;
	private UnderIntentAdapter sheetAdapter;
	ViewGroup decorView;
	FrameLayout rootLayout;
	private DTouchLinearlayout touchLayout;
	private boolean hasTouch = true;

	private LinearLayout sheetLayout;
	private ListView listView;
	TextView titleText;
	TextView countText;
	/**
	 * These statics are shared by every instance and are read in onCreateView, so they must hold
	 * values before the sheet is shown; a new sheet sees whatever was set last.
	 */
	public static String spaceId;
	static String title;
	static String intentCount;
	static String hint;
	static String label;
	static List<UnderIntentInfo> underIntents;
	static int typeId;

	public FloorDetailActionSheet3() {

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getActivity() instanceof ActionSheetListener) {
			backHandler = (ActionSheetListener) getActivity();
		} else {
			throw new ClassCastException("Hosting activity must implement BackHandlerInterface");
		}
	}

	@Override
	public void onStart() {
		super.onStart();

		// Mark us as the current BackHandlerFragment in the Activity

		backHandler.setActionSheet(this);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// A host of the wrong type makes the cast fail, and that failure is rethrown as a
			// ClassCastException with this message.
			backHandler = (ActionSheetListener) getActivity();
		} catch (Exception e) {
			throw new ClassCastException("Hosting activity must implement BackHandlerInterface");
		}
	}

	/**
	 * Makes handleBackPressed act only once per instance.
	 */
	private boolean dismissed = false;

	/**
	 * Returns true on the first call after unregistering and dismissing, and false afterwards, so
	 * a caller can tell whether the sheet consumed the back press.
	 */
	public final boolean handleBackPressed() {
		if (!dismissed) {
			dismissed = true;

			if (backHandler != null)
				backHandler.setActionSheet(null);
			dismiss();
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Added with no container view and pushed on the back stack; the visible sheet comes from the
	 * decor view overlay built in onCreateView.
	 */
	public final void show(FragmentManager manager, String tag) {
		FragmentTransaction ft = manager.beginTransaction();
		ft.add(this, tag);
		ft.addToBackStack(null);
		ft.commit();
	}

	public final void dismiss() {

		// Pops the back-stack entry pushed by show, then removes this fragment; nothing happens
		// once it is detached.
		if (isAdded()) {
			getFragmentManager().popBackStack();
			final FragmentTransaction transaction = getFragmentManager().beginTransaction();
			transaction.remove(this);
			transaction.commit();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ImageUrlUtils.hideSoftInput(getActivity());
		rootLayout = new FrameLayout(getActivity());
		ViewGroup.LayoutParams params0 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
		rootLayout.setLayoutParams(params0);
		sheetLayout = new LinearLayout(getActivity());
		int sh = getActivity().getResources().getDisplayMetrics().heightPixels;
		// Example: on a 1920 px tall screen the sheet is (int)(1920 * 0.45) = 864 px high, pinned
		// to the bottom.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, (int) (sh * 0.45));
		params.gravity = Gravity.BOTTOM;
		sheetLayout.setId(11);
		sheetLayout.setLayoutParams(params);
		sheetLayout.setOrientation(LinearLayout.VERTICAL);
		sheetLayout.setBackgroundColor(getResources().getColor(R.color.white));

		// A clickable sheet consumes taps on its empty area so they do not reach views beneath;
		// onClick ignores this view's id.
		sheetLayout.setOnClickListener(this);

		rootLayout.addView(sheetLayout);

		decorView = (ViewGroup) getActivity().getWindow().getDecorView();

		/**
		 * 引用进自定义的布局
		 */

		View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_floor_detail3, null);
		listView = (ListView) view.findViewById(R.id.listview22);
		touchLayout = (DTouchLinearlayout) view.findViewById(R.id.header_layout3);
		touchLayout.setOnTouchLis(touchListener);
		TextView closeButton = (TextView) view.findViewById(R.id.close_btn);
		closeButton.setOnClickListener(new ViewClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				handleBackPressed();
			}
		}));

		LinearLayout labelLayout = (LinearLayout) view.findViewById(R.id.header_label2);
		labelLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				handleBackPressed();
			}
		});
		titleText = (TextView) view.findViewById(R.id.intent_title11);
		countText = (TextView) view.findViewById(R.id.intent_title22);
		titleText.setText(title);
		// The count label reads "共有N个意向" using the static intentCount.
		countText.setText("共有"+intentCount+"个意向");
		titleText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {// 进入小区详情
				handleBackPressed();
				Intent intent = new Intent(getActivity(), HouseDetailActivity.class);
				intent.putExtra("wyid", spaceId);
				intent.putExtra("typeid", typeId);
				startActivity(intent);
			}
		});
		// Routed to onClick, which opens the space detail for the intent_title22 id.
		countText.setOnClickListener(new ViewClickListener(this));
		sheetAdapter = new UnderIntentAdapter(getActivity(), underIntents);
		listView.setAdapter(sheetAdapter);
		sheetAdapter.notifyDataSetChanged();
		listView.setOnItemClickListener(new ItemClickListener(this));

		if (view == null) {
			throw new IllegalArgumentException("自定义的view不能为null");
		}
		LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		sheetLayout.addView(view, params2);

		// add in animation
		TranslateAnimation trans = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
		trans.setDuration(200L);
		sheetLayout.startAnimation(trans);

		// The overlay lives in the window's decor view, outside any fragment container.
		decorView.addView(rootLayout);

		// Fragment's default returns null, so the fragment has no view of its own and the sheet
		// exists only as the decor view overlay.
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	/**
	 * Needs onCreateView to have run, since it writes into the text views; it also replaces the
	 * static spaceId.
	 */
	public final void setIntentInfo(IntentInfo intentInfo) {
		this.titleText.setText(intentInfo.spacename);
		spaceId = intentInfo.spaceid;
		this.countText.setText("共有"+intentInfo.yxnum+"个意向");
	}

	/**
	 * Replaces the static list as well, so row clicks index the same data the adapter shows.
	 */
	public final void setUnderIntents(ArrayList<UnderIntentInfo> list) {
		this.underIntents = list;
		sheetAdapter.setData(list);
		sheetAdapter.notifyDataSetChanged();
	}

	/**
	 * Given to the header layout in onCreateView to react to downward swipes.
	 */
	private SwipeDownListener touchListener = new TouchDismissListener(this);

	@Override
	public void onDestroyView() {
		// The dismiss listener is told before the exit animation starts.
		if (this.listener != null)
			listener.onDismiss();

		// Remove transition animation

		TranslateAnimation trans = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
		trans.setDuration(200L);
		// Keeps the sheet at its off-screen end position until the delayed removal runs.
		trans.setFillAfter(true);
		sheetLayout.startAnimation(trans);

		// 300 ms leaves time for the 200 ms slide-down to finish first.
		rootLayout.postDelayed(new DelayedRemoveRunnable(this), 300L);

		super.onDestroyView();
	}

	private BackHandlerListener listener;

	public final void setListener(BackHandlerListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		// Only a view with id intent_title22 opens the space detail. Other clicks routed here do nothing.
		if (v.getId() == R.id.intent_title22) {
			Intent intent = new Intent(getActivity(), HouseDetailActivity.class);
			intent.putExtra("wyid", spaceId);
			intent.putExtra("typeid", typeId);
			startActivity(intent);
		}
	}

	public static SheetBuilder newInstance(Context context, FragmentManager fm) {
		return new SheetBuilder(context, fm);
	}

	/***
	 * 是否附加到activity中
	 */
	public final boolean isAttached() {
		return isAdded();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(getActivity(), IntentDetailsActivity.class);
		// Row position indexes the static underIntents list; typeid is passed as a string.
		intent.putExtra("tid", underIntents.get(position).tid);
		intent.putExtra("typeid", underIntents.get(position).typeid + "");
		getActivity().startActivity(intent);
	}
}
