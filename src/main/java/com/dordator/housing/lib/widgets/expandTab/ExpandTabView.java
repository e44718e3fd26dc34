/*
 * Builds a horizontal strip of toggle buttons, one per panel, with a divider between neighbours.
 * Each panel is wrapped in its own RelativeLayout, and all of them share one PopupWindow that
 * drops down below the strip. Clicking a button unchecks the previous one, records its index and
 * swaps that panel into the popup. Every dismissal hides the mask view and unchecks all buttons.
 * Call setActivity before setValue, because setValue hands the activity to each panel. updateTitle
 * finds a panel's tab by its identity and rewrites that button's label.
 */
package com.dordator.housing.lib.widgets.expandTab;

import android.app.Activity;
import android.content.Context;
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

import com.dordator.housing.lib.R;

import java.util.ArrayList;

public class ExpandTabView extends LinearLayout implements PopupWindow.OnDismissListener {
    private PopupWindow popupWindow;
    private View maskView;
    /**
     * The button clicked last. It is unchecked when another button is clicked or the popup is
     * closed through dismissPopup.
     */
    private ToggleButton selectedButton;
    private ArrayList<String> titles = new ArrayList<String>();

    /**
     * The panel wrappers, kept in step with buttons by position: entry i holds the panel for
     * button i.
     */
    private ArrayList<RelativeLayout> contentLayouts = new ArrayList<RelativeLayout>();
    private ArrayList<ToggleButton> buttons = new ArrayList<>();
    private Context context;
    private Activity activity;
    /**
     * Index of the tab whose panel is shown. It is read from the clicked button's tag.
     */
    private int selectedIndex;

    public ExpandTabView(Context context) {
        super(context);
        init(context);
    }

    public ExpandTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setMaskView(View maskView) {
        this.maskView = maskView;
    }

    /**
     * A position past the last button is ignored. iSBig picks the c_Kd0021b text color with the
     * red arrow, and otherwise the c_black_light color with the gray arrow.
     */
    public void setTitle(String text, int position, boolean iSBig) {
        if (position < buttons.size()) {
            buttons.get(position).setText(text);
            if (iSBig) {
                buttons.get(position).setTextColor(ContextCompat.getColor(context, R.color.c_Kd0021b));
                buttons.get(position).setCompoundDrawables(null, null, getArrowDrawable(true), null);
            } else {
                buttons.get(position).setTextColor(ContextCompat.getColor(context, R.color.c_black_light));
                buttons.get(position).setCompoundDrawables(null, null, getArrowDrawable(false), null);
            }
        }
    }

    public String getTitle(int position) {
        // Returns "" when the position is past the last button or the text is null.
        return position < buttons.size() && buttons.get(position).getText() != null ? buttons.get(position).getText().toString() : "";
    }

    public void setValue(ArrayList<String> textList, ArrayList<BaseExpandView> viewList, ExpandTabSelectListener listener) {
        // context is set by init in both constructors, so this guard only stops a call made before
        // construction has finished.
        if (context == null) {
            return;
        }

        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The caller's list is kept as it is. It needs at least as many entries as viewList,
        // because each button reads titles.get(i).
        this.titles = textList;

        // One LayoutParams object is shared by every panel wrapper: full width, height wrapped to
        // the panel.
        RelativeLayout.LayoutParams mRLayoutParams = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        // Each call appends. Calling it again without clear() adds a second set of buttons and
        // panels.
        for (int i = 0; i < viewList.size(); i++) {
            RelativeLayout mRelativeLayout = new RelativeLayout(context);
            BaseExpandView view = viewList.get(i);
            view.setActivity(activity);
            view.setOnExpandTabListener(listener);
            mRelativeLayout.addView(view, mRLayoutParams);
            mRelativeLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.c_transparent_gray));
            contentLayouts.add(mRelativeLayout);

            // Inflated without attaching, because addView below inserts it after the previous
            // tab's divider.
            final ToggleButton tButton = (ToggleButton) mInflater.inflate(R.layout.lib_expand_tab_toggle_button, this, false);
            // The tag holds the tab index. The click handler reads it back to choose the panel.
            tButton.setTag(i);
            tButton.setText(this.titles.get(i));
            tButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToggleButton currentButton = (ToggleButton) v;
                    // Gives radio-style behavior: only the clicked button stays checked.
                    if (selectedButton != null && selectedButton != currentButton) {
                        selectedButton.setChecked(false);
                    }
                    selectedButton = currentButton;
                    selectedIndex = (int) selectedButton.getTag();

                    for (ToggleButton button : buttons) {
                        if ((int) button.getTag() == selectedIndex) {
                            ViewGroup viewGroup = (ViewGroup) contentLayouts.get(selectedIndex);
                            View childAt = viewGroup.getChildAt(0);
                            if (childAt instanceof ViewPriceArea) {
                            }
                        }
                    }

                    showPopup();
                }
            });
            buttons.add(tButton);
            addView(tButton);
            TextView mTextView = new TextView(context);
            mTextView.setBackgroundResource(R.drawable.lib_list_line);
            // Dividers go only between buttons, so three panels produce two dividers.
            if (i < viewList.size() - 1) {
                LayoutParams l1 = new LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                l1.gravity = Gravity.CENTER_VERTICAL;
                addView(mTextView, l1);
            }
        }
    }

    /**
     * setCompoundDrawables uses the drawable's bounds as they are, so the bounds are set here to
     * the drawable's minimum size.
     */
    private Drawable getArrowDrawable(boolean isRedTint) {
        Drawable drawable;
        if (isRedTint) {
            drawable = ContextCompat.getDrawable(context, R.drawable.lib_list_arrow_red);
        } else {
            drawable = ContextCompat.getDrawable(context, R.drawable.lib_list_arrow_gray);
        }
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        return drawable;
    }

    private void showPopup() {
        // The popup is created once, with whichever panel is clicked first. Later clicks only swap
        // its content view.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(contentLayouts.get(selectedIndex), LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            // A ColorDrawable of color 0 is fully transparent, so only the panel wrapper's own
            // gray background shows.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.setAnimationStyle(R.style.c_PopupWindowAnimation);
            // A focusable popup takes key events, so the back key closes it.
            popupWindow.setFocusable(true);
            popupWindow.setOnDismissListener(this);
        }
        showPopupWindow(selectedIndex);
    }

    //控制popupwindow的显示State
    private void showPopupWindow(int id) {
        if (maskView != null) {
            maskView.setVisibility(View.VISIBLE);
        }
        // Content is replaced only when a different tab is clicked. Reopening the same tab keeps
        // the existing view.
        if (popupWindow.getContentView() != contentLayouts.get(id)) {
            popupWindow.setContentView(contentLayouts.get(id));
        }
        // Anchored to the whole strip at zero offset, so the panel opens directly below it at full
        // width.
        popupWindow.showAsDropDown(this, 0, 0);
    }

    /**
     * Returns true only when a popup was showing and has now been closed. The dismiss also fires
     * onDismiss, which hides the mask.
     */
    public boolean dismissPopup() {
        boolean isDismissed = false;
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            setAllBtnBlack();
            if (selectedButton != null) {
                selectedButton.setChecked(false);
            }
            isDismissed = true;
        }
        return isDismissed;
    }

    private void init(Context context) {
        this.context = context;
        setOrientation(HORIZONTAL);
    }

    /**
     * Runs on every dismissal, including a touch outside the popup. It hides the mask and
     * unchecks every tab button.
     */
    @Override
    public void onDismiss() {
        if (maskView != null) {
            maskView.setVisibility(View.INVISIBLE);
        }
        setAllBtnBlack();
    }

    public boolean isPopupShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    /**
     * Changes only the checked state. Text color and arrow are set by setTitle.
     */
    public void setAllBtnBlack() {
        for (ToggleButton tb : buttons) {
            tb.setChecked(false);
        }
    }

    /**
     * Closes the popup first, then finds the tab whose panel is selectedContent. A view that is
     * not one of the panels changes no title.
     */
    public void updateTitle(View selectedContent, String title, boolean hasSelection) {
        dismissPopup();
        int index = indexOfContent(selectedContent);
        if (index >= 0) {
            setTitle(title, index, hasSelection);
        }
    }

    private int indexOfContent(View selectedContent) {
        for (int i = 0; i < contentLayouts.size(); i++) {
            // The first child of each wrapper is the BaseExpandView added in setValue. Views are
            // compared by reference.
            if (contentLayouts.get(i).getChildAt(0) == selectedContent) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Removes buttons, dividers and panel wrappers. The PopupWindow object is kept and picks up
     * new content on its next show.
     */
    public void clear() {
        contentLayouts.clear();
        titles.clear();
        buttons.clear();
        removeAllViews();
    }

}
