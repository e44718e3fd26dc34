/*
 * Shows a list of text rows plus a cancel button in a dialog pinned to the bottom of the screen.
 * The Builder gathers MenuItem entries and an optional listener, then creates and shows the dialog
 * in one step. The constructor builds one TextView per item straight away. Tapping a row reports
 * that item to the listener and then dismisses; tapping cancel or outside the dialog only closes
 * it.
 */
package com.dordator.core.widgets;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dordator.housing.R;

import java.util.ArrayList;

public class PopupMenuDialog extends Dialog {

    /**
     * Rows appear in the menu from top to bottom in the order addItem was called.
     */
    public static class Builder {

        private Context context;
        private ArrayList<MenuItem> items;
        private OnMenuItemClickListener listener;

        public Builder(Context context) {
            this.context = context;
            this.items = new ArrayList<>();
        }

        public Builder addItem(CharSequence title, Object tag) {
            items.add(new MenuItem(title, tag));
            return this;
        }

        public Builder addItem(CharSequence title, Object tag, int textColor) {
            items.add(new MenuItem(title, textColor, tag));
            return this;
        }

        public Builder setOnMenuItemClickListener(OnMenuItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The dialog receives this builder's own list, not a copy.
         */
        private PopupMenuDialog create() {
            return new PopupMenuDialog(context, items, listener);
        }

        public PopupMenuDialog show() {
            PopupMenuDialog menu = create();
            menu.show();
            return menu;
        }

    }

    private Context context;
    private LinearLayout menuContainer;
    private ArrayList<MenuItem> items;
    private OnMenuItemClickListener listener;

    public PopupMenuDialog(Context context, ArrayList<MenuItem> items, OnMenuItemClickListener listener) {
        super(context);
        // Window features must be requested before content is set, which buildMenu does at the end
        // of this constructor.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);
        this.context = context;
        this.items = items;
        this.listener = listener;
        buildMenu();
    }

    private void buildMenu() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.k_popup_menu, null);
        menuContainer = (LinearLayout) v.findViewById(R.id.menu_container);
        Resources res = context.getResources();
        int len = items.size();
        for (int i = 0; i < len; i++) {
            final MenuItem item = items.get(i);
            TextView tv = (TextView) inflater.inflate(R.layout.k_popup_menu_item, null);
            // Every row after the first gets a top margin of the divider dimension, leaving a gap
            // between rows; the first row keeps the params it was inflated with.
            if (i > 0) {
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.topMargin = (int) res.getDimension(R.dimen.k_popup_menu_item_divider);
                tv.setLayoutParams(lp);
            }
            tv.setText(item.title);
            tv.setEnabled(item.enabled);
            // textColor holds a color resource id; the default -1 fails this test, so the row
            // keeps the layout's color.
            if (item.textColor > 0) {
                tv.setTextColor(ContextCompat.getColor(getContext(), item.textColor));
            }
            tv.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The listener is optional; the menu closes after a tap either way.
                    if (listener != null) {
                        listener.onMenuItemClick(item);
                    }
                    dismiss();
                }
            });

            menuContainer.addView(tv);
        }

        v.findViewById(R.id.popup_menu_btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(v);
    }

    @Override
    public void dismiss() {
        // items is the same list the Builder filled, so dismissing also empties the Builder, and a
        // later Builder.show() would build an empty menu.
        items.clear();
        super.dismiss();
    }

    @Override
    public void show() {
        // Window settings are applied on every show, before super.show(). They dock the dialog
        // full width at the bottom, give it a transparent window background and set the bottom
        // animation style.
        Window window = getWindow();
        window.setWindowAnimations(R.style.k_bottomWindowAnim);
        window.setBackgroundDrawableResource(R.color.k_transparent);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wlp);
        super.show();
    }

    public interface OnMenuItemClickListener {
        public void onMenuItemClick(MenuItem item);
    }

    /**
     * The whole item is passed back to the listener on click; its tag lets the caller tell rows
     * apart, since no index is passed.
     */
    public static class MenuItem {
        private CharSequence title;
        private Object tag;
        /**
         * -1 means no color override; see buildMenu.
         */
        private int textColor = -1;

        /**
         * Only the constructor that takes a boolean changes this; buildMenu applies it with
         * setEnabled.
         */
        private boolean enabled = true;

        public MenuItem(CharSequence title, Object tag) {
            this.title = title;
            this.tag = tag;
        }

        public MenuItem(CharSequence title, int textColor, Object tag) {
            this(title, tag);
            this.textColor = textColor;
        }

        public MenuItem(CharSequence title, Object tag, boolean enabled) {
            this(title, tag);
            this.enabled = enabled;
        }

        public Object getTag() {
            return tag;
        }

        public CharSequence getTitle() {
            return title;
        }

    }
}
