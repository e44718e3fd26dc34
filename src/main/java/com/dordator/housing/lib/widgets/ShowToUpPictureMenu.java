/*
 * Bottom sheet dialog fragment built entirely in code. with stores the FragmentManager,
 * setMenuListener stores the callback, and show adds the fragment under TAG. onCreateDialog builds
 * one white row per ITEMS entry plus a separate cancel row, then pins the window to the bottom at
 * full width. A row click clears cancelled before dismissing, so the dismiss callback reports
 * false. Cancel, back or an outside touch leave it true.
 */
package com.dordator.housing.lib.widgets;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 从底部弹出的选图菜单：“拍照”（序号 0）、“从相册选择”（序号 1）和“取消”。
 * 点选一项后关闭菜单并回调 onItemClick；关闭时回调 onDismiss，cancelable 为 true 表示未选任何一项。
 */
public class ShowToUpPictureMenu extends DialogFragment {

    private static final String TAG = "ShowToUpPictureMenu";
    private static final String[] ITEMS = {"拍照", "从相册选择"};

    private FragmentManager fragmentManager;
    private PictureMenuListener menuListener;
    /**
     * Starts true, and only a row click sets it false.
     */
    private boolean cancelled = true;

    public interface PictureMenuListener {
        void onDismiss(ShowToUpPictureMenu menu, boolean cancelable);

        void onItemClick(ShowToUpPictureMenu menu, int id);
    }

    public static ShowToUpPictureMenu with(Context context, FragmentManager fragmentManager) {
        ShowToUpPictureMenu menu = new ShowToUpPictureMenu();
        // show relies on the manager stored here.
        menu.fragmentManager = fragmentManager;
        return menu;
    }

    public ShowToUpPictureMenu setMenuListener(PictureMenuListener listener) {
        this.menuListener = listener;
        return this;
    }

    public ShowToUpPictureMenu show() {
        show(fragmentManager, TAG);
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 重建后没有监听者，不再显示
        if (savedInstanceState != null) {
            // Can run while state is being restored, so a dismissal that permits state loss is
            // used. menuListener is null on a restored instance, so no callback fires.
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = getActivity();
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.parseColor("#F0F0F0"));
        for (int i = 0; i < ITEMS.length; i++) {
            // The index is captured for the click handler: 0 for the first ITEMS entry and 1 for
            // the second.
            final int index = i;
            TextView item = createItem(context, ITEMS[i]);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Set before dismiss because onDismiss reads this flag to report whether an
                    // item was chosen.
                    cancelled = false;
                    dismiss();
                    if (menuListener != null) {
                        menuListener.onItemClick(ShowToUpPictureMenu.this, index);
                    }
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 50));
            // A 1-pixel gap shows the gray layout background as a divider between rows.
            params.bottomMargin = 1;
            content.addView(item, params);
        }
        TextView cancel = createItem(context, "取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 50));
        // An 8dp gap sets the cancel row apart from the options.
        cancelParams.topMargin = dp(context, 8);
        content.addView(cancel, cancelParams);
        dialog.setContentView(content);

        Window window = dialog.getWindow();
        if (window != null) {
            // The transparent window background leaves only the rows' own colors visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        // An outside touch dismisses the menu with cancelled still true.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // No listener means dismissal is silent.
        if (menuListener != null) {
            menuListener.onDismiss(this, cancelled);
        }
    }

    private static TextView createItem(Context context, String text) {
        TextView item = new TextView(context);
        item.setText(text);
        item.setGravity(Gravity.CENTER);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        item.setTextColor(Color.parseColor("#333333"));
        item.setBackgroundColor(Color.WHITE);
        return item;
    }

    private static int dp(Context context, int value) {
        // Converts dp to pixels with the display density and truncates the result. Example: 50dp
        // at density 2.0 gives 100.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
