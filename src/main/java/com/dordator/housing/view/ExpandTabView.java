/*
 * Builds a horizontal bar of ToggleButtons with thin dividers between them. Each button is paired
 * with a RelativeLayout that wraps a caller-supplied view at 70% of the screen height. One shared
 * PopupWindow, created the first time togglePopup runs, shows the container at currentIndex below
 * the bar. togglePopup reads the shared toggle and currentIndex fields and then opens, closes or
 * swaps the popup. To swap, it registers this view as the dismiss listener so that onDismiss
 * reopens the popup with the current content. The dismiss methods close the popup and uncheck the
 * buttons.
 */
package com.dordator.housing.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.dordator.housing.R;

import java.util.ArrayList;

public class ExpandTabView extends LinearLayout implements PopupWindow.OnDismissListener {

	private Context context;

	private int screenHeight;
	private int screenWidth;

	private ArrayList<String> titles = new ArrayList<String>();

	PopupWindow popupWindow;
	ToggleButton toggle;
	final private int initialIndex = 0;
	int currentIndex;

	ButtonClickListener buttonClickListener;

	ArrayList<RelativeLayout> contentLayouts = new ArrayList<RelativeLayout>();
	ArrayList<ToggleButton> toggleButtons = new ArrayList<ToggleButton>();

	public ExpandTabView(Context context) {
		super(context);
		init(context);
	}

	public ExpandTabView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	/**
	 * Out-of-range positions past the end are ignored, but a negative position throws
	 * IndexOutOfBoundsException.
	 */
	public void setTitle(String showText, int position) {
		if (position < toggleButtons.size()) {
			toggleButtons.get(position).setText(showText);
		}
	}

	/**
	 * Returns an empty string when position is past the end or the button has no text.
	 */
	public final String getTitle(int position) {
		if (position < toggleButtons.size() && toggleButtons.get(position).getText() != null) {
			return toggleButtons.get(position).getText().toString();
		}

		return "";
	}

	//设置标题和内容view
	public void setValue(ArrayList<String> textArray, ArrayList<View> viewArray) {
		if (context == null) {
			return;
		}
		LayoutInflater mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		titles = textArray;
		for (int needNum = 0; needNum < viewArray.size(); needNum++){
			RelativeLayout r = new RelativeLayout(context);
			// The content height is 70% of the screen height. For example, 1920 px gives 1344 px.
			int ll = (int) (screenHeight * 0.7);
			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, ll);
			r.addView(viewArray.get(needNum), layoutParams);
			contentLayouts.add(r);
			r.setTag(0);
			ToggleButton tempButton = (ToggleButton) mInflater.inflate(R.layout.toggle_button, this, false);
			addView(tempButton);
			//添加分割线
			TextView lineView = new TextView(context);
			lineView.setBackgroundResource(R.mipmap.line2);
			// Dividers, 2 px wide, go only between buttons, so n views give n-1 dividers.
			if (needNum < viewArray.size() -1){
				LayoutParams layoutParams2 = new LayoutParams(2, LayoutParams.MATCH_PARENT);
				addView(lineView, layoutParams2);
			}
			toggleButtons.add(tempButton);
			// The button's tag is its index, which ties it to contentLayouts.get(index).
			tempButton.setTag(needNum);
			tempButton.setText(titles.get(needNum));
			r.setOnClickListener(new ExpandTabContentClickListener(this));
			r.setBackgroundColor(context.getResources().getColor(R.color.popup_main_background));
			tempButton.setOnClickListener(new ExpandTabToggleClickListener(this));
		}
	}

	//根据当前按钮状态显示或隐藏popupwindow
	static void togglePopup(ExpandTabView view) {
		if (view.popupWindow == null) {
			view.popupWindow = new PopupWindow(view.contentLayouts.get(view.currentIndex),
					LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
			// The transparent background drawable together with outside-touchable lets a touch
			// outside the popup close it.
			view.popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00ffffff")));
			view.popupWindow.setAnimationStyle(R.style.PopupWindowAnimation);
			view.popupWindow.setFocusable(false);
			view.popupWindow.setOutsideTouchable(true);
		}
		if (view.toggle.isChecked()) {
			if (!view.popupWindow.isShowing()) {
				view.showPopup(view.currentIndex);
			} else {
				// The popup is already open while a button is checked, so it is a tab switch.
				// Closing with this view as the listener makes onDismiss reopen it with the
				// current tab's content.
				view.popupWindow.setOnDismissListener(view);
				view.popupWindow.dismiss();
				view.onPopupHidden();
			}
		} else if (view.popupWindow.isShowing()) {
			view.popupWindow.dismiss();
			view.onPopupHidden();
		}
	}

	//显示popupwindow，根据i
	final void showPopup(int i) {
		RelativeLayout popupContainer = contentLayouts.get(currentIndex);
		View child = popupContainer.getChildAt(0);
		// The content is replaced only when it differs from what the popup already holds.
		if (popupWindow.getContentView() != contentLayouts.get(i)) {
			popupWindow.setContentView(contentLayouts.get(i));
		}

		//显示
		popupWindow.showAsDropDown(this, 0, 0);
	}

	//隐藏当前的popupwinow
	public final boolean dismissPopup() {
		// Besides closing the popup, this unchecks every button and the current toggle. It returns
		// true only when something was showing.
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
			onPopupHidden();
			setAllBtnBlack();
			if (this.toggle != null) {
				this.toggle.setChecked(false);
			}

			return true;
		}

		return false;
	}

	final void onPopupHidden() {
		RelativeLayout popupContainer = contentLayouts.get(currentIndex);
		popupContainer.getChildAt(0);
	}

	private void init(Context c) {
		this.context = c;
		// The context must be an Activity, or this cast throws ClassCastException.
		screenWidth = ((Activity) this.context).getWindowManager().getDefaultDisplay().getWidth();
		screenHeight = ((Activity) this.context).getWindowManager().getDefaultDisplay().getHeight();
		setOrientation(HORIZONTAL);
	}

	//弹出的popupwindow关闭
	@Override
	public void onDismiss() {
		// Reached only after togglePopup has registered this view. It reopens the popup with
		// currentIndex's content and then clears the listener, so later ordinary dismissals do not
		// reopen it.
		showPopup(currentIndex);
		popupWindow.setOnDismissListener(null);
	}

	public void setOnButtonClickListener(ButtonClickListener buttonClickListener) {
		this.buttonClickListener = buttonClickListener;
	}

	/**
	 * 判断popupwindow 是否显示
	 */
	public final boolean isPopupShowing() {
		return (popupWindow != null && popupWindow.isShowing());
	}

	/**
	 * If the popup is visible, dismiss it If the popup isn't visible, do
	 * nothing
	 */
	public final boolean dismissPopupAndResetButtons() {
		// Like dismissPopup, but it leaves the current toggle field alone, although setAllBtnBlack
		// still unchecks every button.
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
			setAllBtnBlack();
			return true;
		}
		return false;
	}

	//设置所有按钮为黑色
	public void setAllBtnBlack() {
		// Also unchecks each button, so the next tap on any of them starts out checked.
		for (ToggleButton i : toggleButtons) {
			i.setTextColor(Color.BLACK);
			i.setChecked(false);
		}
	}
}
