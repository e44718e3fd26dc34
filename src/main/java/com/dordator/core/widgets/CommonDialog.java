/*
 * A dialog with no window title whose title, text message or custom content view and up to two
 * buttons are filled in by setters that return the dialog for chaining. The constructor looks up
 * the views once from the layout; each setter then shows or hides its own part, and a custom view
 * hides the message. A button click calls the listener given for it, if any, and then dismisses
 * the dialog.
 */
package com.dordator.core.widgets;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dordator.housing.R;

/**
 * 通用对话框：标题、内容（文字或自定义视图）与最多两个按钮。
 * 未设置的部分不显示；点按钮先回调监听再关闭。
 */
public class CommonDialog extends Dialog {

    private final TextView titleView;
    private final TextView messageView;
    private final FrameLayout contentView;
    private final TextView negativeButton;
    private final TextView positiveButton;
    private final View buttonDivider;

    public CommonDialog(Context context) {
        super(context);
        // The feature has to be requested before setContentView, and the views below can only be
        // found after the layout is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.core_dialog_common);
        titleView = (TextView) findViewById(R.id.core_dialog_title);
        messageView = (TextView) findViewById(R.id.core_dialog_message);
        contentView = (FrameLayout) findViewById(R.id.core_dialog_content);
        negativeButton = (TextView) findViewById(R.id.core_dialog_negative);
        positiveButton = (TextView) findViewById(R.id.core_dialog_positive);
        buttonDivider = findViewById(R.id.core_dialog_button_divider);
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
        // A null or empty title hides the title view, so no blank row is left.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    public CommonDialog setMessage(CharSequence message) {
        messageView.setText(message);
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * 以自定义视图代替文字内容
     */
    public CommonDialog setContent(View view) {
        // Old views are removed first, so only one custom view is held; a later setMessage with
        // text shows the message again beside it.
        contentView.removeAllViews();
        contentView.addView(view);
        contentView.setVisibility(View.VISIBLE);
        messageView.setVisibility(View.GONE);
        return this;
    }

    public CommonDialog setPositiveButton(CharSequence text, View.OnClickListener listener) {
        bindButton(positiveButton, text, listener);
        return this;
    }

    public CommonDialog setNegativeButton(CharSequence text, View.OnClickListener listener) {
        bindButton(negativeButton, text, listener);
        return this;
    }

    private void bindButton(TextView button, CharSequence text, final View.OnClickListener listener) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                // Dismiss comes after the listener, so the listener runs while the dialog is still
                // showing; with a null listener the click only closes it.
                dismiss();
            }
        });
        // Each bind makes its own button visible, so the divider appears only once both setters
        // have been called and stays hidden with a single button.
        boolean both = positiveButton.getVisibility() == View.VISIBLE
                && negativeButton.getVisibility() == View.VISIBLE;
        buttonDivider.setVisibility(both ? View.VISIBLE : View.GONE);
    }
}
