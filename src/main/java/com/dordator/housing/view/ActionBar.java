/*
 * Builds a title bar from one inflated layout that has a back button, a centered title, an
 * optional divider line and two right-hand icons. The view lookups happen in initView, and then
 * the three-argument constructor reads the custom attributes and applies them. It can set the
 * title, add a drop-down arrow beside it, show the line, hide the back button and set the
 * right-icon drawables. Nothing can be changed after construction, because no setters exist.
 */
package com.dordator.housing.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dordator.housing.R;
import com.dordator.housing.ActionBarStyle;

public class ActionBar extends RelativeLayout {
	private ImageView backView;
	private ImageView rightView;
	private ImageView rightView1;
	private ImageView lineView;
	private TextView titleView;
	private boolean showLine=false;
	private boolean hideBack=false;
	private boolean showRightIcon=true;
	private boolean showRightIcon1=true;
	private String title;

	private Drawable rightIcon;
	private Drawable rightIcon1;
	private boolean showArrow=false;

	/**
	 * Used from code. It only inflates the layout and reads no attributes, so the title, arrow,
	 * line and icons keep whatever the layout file gives them.
	 */
	public ActionBar(Context context) {
		super(context);
		initView(context);
	}

	public ActionBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ActionBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// initView has to run first, because every branch below writes to the views it looks up.
		// Without it those fields would still be null.
		initView(context);
		TypedArray a = context.obtainStyledAttributes(attrs, ActionBarStyle.ActionBar);
		// The indices follow the order of the ActionBarStyle.ActionBar array: 0 title, 1 arrow, 2
		// line, 3 hide back, 4 and 5 right-icon flags, 6 and 7 right-icon drawables. Reordering
		// that array shifts every read here.
		title = a.getString(0);
		showLine = a.getBoolean(2, false);
		showArrow = a.getBoolean(1, false);
		hideBack = a.getBoolean(3, false);
		showRightIcon = a.getBoolean(4, true);
		rightIcon = a.getDrawable(6);
		showRightIcon1 = a.getBoolean(5, true);
		rightIcon1 = a.getDrawable(7);
		// Returns the TypedArray for reuse, so it must not be read after this point.
		a.recycle();



		titleView.setText(title);
		if (showArrow){
			Drawable drawable1= getResources().getDrawable(R.mipmap.arrow2);
			// setCompoundDrawables draws a drawable only inside its bounds, so the bounds are set
			// to its minimum size first.
			drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
			titleView.setCompoundDrawables(null,null,drawable1,null);
			titleView.setCompoundDrawablePadding(10);
		}
		if (showLine){
			lineView.setVisibility(View.VISIBLE);
		}
		if (!showRightIcon){
			rightView.setVisibility(View.VISIBLE);
			rightView.setImageDrawable(rightIcon);
		}
		if (!showRightIcon1){
			rightView1.setVisibility(View.VISIBLE);
			rightView1.setImageDrawable(rightIcon1);
		}

		if (hideBack){
			backView.setVisibility(View.GONE);
		}
	}

	private void initView(Context context){
		LayoutInflater.from(context).inflate(R.layout.header_common, this, true);
		backView=(ImageView)findViewById(R.id.common_back_btn_iv);
		titleView=(TextView)findViewById(R.id.common_text_tv);
		lineView=(ImageView)findViewById(R.id.common_line_iv);
		rightView=(ImageView)findViewById(R.id.common_right_iv);
		rightView1=(ImageView)findViewById(R.id.common_right_iv_1);
	}
}
