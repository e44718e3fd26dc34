/*
 * Builds a row of tab toggle buttons, one per BaseExpandView panel, and shows the tapped tab's
 * panel in a single shared PopupWindow dropped below the row. setValue wraps each panel in a gray
 * RelativeLayout kept in contentViews at the same index as its button in toggleButtons, and the
 * button's tag holds that index. A click records selectedIndex and calls showPopup, which swaps
 * the shared popup's content; dismissal hides maskView and unchecks every button. Panels report a
 * choice back through updateTitle, which closes the popup and rewrites the matching tab's text and
 * color.
 */
package com.dordator.housing.common.widgets.expandTab;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.dordator.housing.R;

import java.util.ArrayList;

/**
 * 功能：展开列表
 */
public class ExpandTabView extends LinearLayout implements PopupWindow.OnDismissListener {

	private Context context;

	private ArrayList<ToggleButton> toggleButtons = new ArrayList<ToggleButton>();
	private ArrayList<String> titles = new ArrayList<String>();
	private ArrayList<RelativeLayout> contentViews = new ArrayList<RelativeLayout>();
	private ToggleButton selectedButton;
	private PopupWindow popupWindow;
	/**
	 * Index of the tab whose panel the popup shows; it is set on each button click.
	 */
	private int selectedIndex;

	private Activity activity;

	private View maskView;

	public ExpandTabView(Context context) {
		super(context);
		initView(context);
	}

	public ExpandTabView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	public void setMaskView(View maskView) {
		this.maskView = maskView;
	}

	/**
	 * Positions at or past the button count are ignored. hasFilter picks the k_K02c0de text color
	 * with the blue arrow; otherwise the button gets k_K666666 text with the gray arrow.
	 */
	public void setTitle(String item, int position, boolean hasFilter) {
		if (position < toggleButtons.size()) {
			toggleButtons.get(position).setText(item);
			if (hasFilter) {
				toggleButtons.get(position).setTextColor(ContextCompat.getColor(context, R.color.k_K02c0de));
				toggleButtons.get(position).setCompoundDrawables(null, null, createArrowDrawable(true), null);
			} else {
				toggleButtons.get(position).setTextColor(ContextCompat.getColor(context, R.color.k_K666666));
				toggleButtons.get(position).setCompoundDrawables(null, null, createArrowDrawable(false), null);

			}
		}
	}

	public String getTitle(int position) {
		// Positions at or past the button count return an empty string instead of throwing;
		// negative positions are not checked.
		if (position < toggleButtons.size() && toggleButtons.get(position).getText() != null) {
			return toggleButtons.get(position).getText().toString();
		}

		return "";
	}

	/**
	 * setActivity must be called first, since each panel receives the activity held at this
	 * moment. titles needs at least views.size() entries, or the get(i) below throws.
	 */
	public void setValue(ArrayList<String> titles, ArrayList<BaseExpandView> views, OnExpandTabListener listener) {
		if (context == null) {
			return;
		}

		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.titles = titles;
		RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

		for (int i = 0; i < views.size(); i++) {

			RelativeLayout r = new RelativeLayout(context);
			BaseExpandView baseExpandView = views.get(i);
			baseExpandView.setActivity(activity);
			baseExpandView.setOnExpandTabListener(listener);
			r.addView(baseExpandView, rl);
			r.setBackgroundColor(ContextCompat.getColor(context, R.color.c_transparent_gray));
			contentViews.add(r);

			ToggleButton toggleButton = (ToggleButton) inflater.inflate(R.layout.c_expand_tab_toggle_button, this,
					false);

			toggleButton.setTag(i);
			toggleButton.setText(this.titles.get(i));
			toggleButton.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					ToggleButton tButton = (ToggleButton) v;
					// Unchecking the previous button keeps only one tab checked; the clicked
					// button's own state is left as its click toggled it.
					if (selectedButton != null && selectedButton != tButton) {
						selectedButton.setChecked(false);
					}
					selectedButton = tButton;
					selectedIndex = (Integer) selectedButton.getTag();
					for (ToggleButton button : toggleButtons) {
						if ((Integer) button.getTag() == selectedIndex) {
							ViewGroup v1 = (ViewGroup) contentViews.get(selectedIndex);
							View v2 = v1.getChildAt(0);
							if (v2 instanceof ViewPriceArea) {
								ViewPriceArea priceArea = (ViewPriceArea) v2;
							}

						}

					}

					showPopup();
				}
			});
			toggleButtons.add(toggleButton);
			addView(toggleButton);

			// ----------分隔符---------
			TextView lineTxt = new TextView(context);
			lineTxt.setBackgroundResource(R.drawable.c_list_line);
			// Dividers go only between buttons, so n panels give n-1 dividers; for example, three
			// tabs get two.
			if (i < views.size() - 1) {
				LayoutParams liLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				liLayoutParams.gravity = Gravity.CENTER_VERTICAL;
				addView(lineTxt, liLayoutParams);
			}
		}
	}

	private Drawable createArrowDrawable(boolean checked) {
		Drawable drawable;
		if (checked) {
			drawable = ContextCompat.getDrawable(context, R.drawable.c_list_arrow_blue);
		} else {
			drawable = ContextCompat.getDrawable(context, R.drawable.c_list_arrow_gray);
		}
		// setCompoundDrawables draws using the drawable's bounds, so they are set here to its
		// minimum size; without them the arrow would have no size.
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		return drawable;
	}

	private void showPopup() {
		if (popupWindow == null) {
			// Created once, on the first click, with width -1 (MATCH_PARENT) and height -2
			// (WRAP_CONTENT). It is focusable and has a background, so touches outside close it
			// and trigger onDismiss.
			popupWindow = new PopupWindow(contentViews.get(selectedIndex), -1, -2);
			popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			popupWindow.setAnimationStyle(R.style.k_PopupWindowAnimation);
			popupWindow.setFocusable(true);
			popupWindow.setOnDismissListener(this);
		}
		showPopupAt(selectedIndex);
	}

	/**
	 * 展示PopupWindow
	 *
	 * @param position
	 */
	private void showPopupAt(int position) {
		if (maskView != null) {
			maskView.setVisibility(VISIBLE);
		}
		// Content is swapped only when a different tab was picked; the popup then drops below this
		// whole row, not below the single button.
		if (popupWindow.getContentView() != contentViews.get(position)) {
			popupWindow.setContentView(contentViews.get(position));
		}
		popupWindow.showAsDropDown(this, 0, 0);
	}

	/**
	 * Returns true only when a showing popup was closed, so callers can tell whether anything was
	 * dismissed. It also unchecks the buttons directly, besides what onDismiss does.
	 */
	public boolean dismissPopup() {
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
			setAllBtnBlack();
			if (selectedButton != null) {
				selectedButton.setChecked(false);
			}
			return true;
		} else {
			return false;
		}
	}

	private void initView(Context context) {
		this.context = context;
		this.setOrientation(LinearLayout.HORIZONTAL);
	}

	/**
	 * Runs on every dismissal, including outside touches, so neither the mask nor a checked tab
	 * button stays after the popup closes.
	 */
	@Override
	public void onDismiss() {
		if (maskView != null) {
			maskView.setVisibility(INVISIBLE);
		}
		setAllBtnBlack();
	}

	/**
	 * 判断当前弹窗是否显示
	 *
	 * @return true 显示，false 不显示
	 */
	public boolean isPopupShowing() {
		return popupWindow != null && popupWindow.isShowing();
	}

	/**
	 * 设置所有按钮的状态为非选中
	 */
	public void setAllBtnBlack() {
		for (ToggleButton toggleButton : toggleButtons) {
			toggleButton.setChecked(false);
		}
	}

	/**
	 * 通知当前Tab 筛选条件发生变化，关闭当前弹窗，同时修改当前按钮的选中状态及文字.
	 *
	 * @param content
	 * @param content1
	 * @param hasFilter
	 */
	public void updateTitle(View content, String content1, boolean hasFilter) {
		dismissPopup();
		// content is matched by reference against the first child of each wrapper, so it must be
		// the panel object passed to setValue. Unknown views change nothing beyond closing the
		// popup.
		int index = indexOfContent(content);
		if (index >= 0) {
			if (content instanceof ViewMenu) {
				ViewMenu viewMenu = (ViewMenu) content;
				viewMenu.setSelectPosition(content1);
			}
			setTitle(content1, index, hasFilter);
		}
	}

	private int indexOfContent(View content) {
		int index = -1;
		for (int i = 0; i < contentViews.size(); i++) {
			RelativeLayout relativeLayout = contentViews.get(i);
			if (relativeLayout.getChildAt(0) == content) {
				index = i;
				break;
			}
		}
		return index;
	}

	/**
	 * Empties each wrapper and drops all buttons, dividers and wrappers, so setValue can build a
	 * fresh set. The PopupWindow itself is kept and gets new content on its next show.
	 */
	public void clearAll() {
		for (RelativeLayout contentView : contentViews) {
			contentView.removeAllViews();
		}
		contentViews.clear();
		titles = new ArrayList<String>();
		toggleButtons.clear();
		removeAllViews();
	}
}
