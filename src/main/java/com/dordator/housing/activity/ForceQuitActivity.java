/*
 * Shows a dialog-style activity with a title and description passed through start(). The window is
 * centred, and both touching outside and the back key are blocked, so the ok and cancel listeners
 * are the only exits. Each is built with this activity. Whenever the activity is destroyed, it
 * writes false to the shared "FORCE_QUIT_SHOWING" flag.
 */
package com.dordator.housing.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.TextView;

import com.dordator.housing.R;
import com.dordator.housing.base.BaseSwipeActivity;
import com.dordator.housing.data.SharedPrefs;
import com.dordator.housing.git.inject.InjectView;

public class ForceQuitActivity extends BaseSwipeActivity {
    @InjectView(R.id.cancel)
    private TextView cancelView;

    @InjectView(R.id.ok)
    private TextView okView;

    @InjectView(R.id.title)
    private TextView titleView;
    @InjectView(R.id.desc_view)
    private TextView descView;

    /**
     * Title and description travel as the "title" and "desc" extras that onCreate reads back.
     */
    public static void start(Context context, String title, String desc) {
        Intent i = new Intent(context, ForceQuitActivity.class);
        i.putExtra("title", title);
        i.putExtra("desc", desc);
        context.startActivity(i);
    }

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.force_quit_dialog_layout);

        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.gravity = Gravity.CENTER;
        getWindow().setAttributes(wl);
        // Needs API 11 or later, hence the NewApi suppression on onCreate; it keeps a tap outside
        // from closing the dialog.
        setFinishOnTouchOutside(false);

        Intent intent = getIntent();
        // If there is no intent, the title and description views keep their layout text.
        if (intent != null) {
            titleView.setText(intent.getStringExtra("title"));
            descView.setText(intent.getStringExtra("desc"));
        }

        cancelView.setOnClickListener(new ForceQuitCancelListener(this));
        okView.setOnClickListener(new ForceQuitOkListener(this));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Written on every destroy, however the activity was closed, so the flag is false once
        // this dialog is gone.
        SharedPrefs.putBoolean(this, "FORCE_QUIT_SHOWING", false);
    }

    /**
     * The back key is swallowed so the dialog cannot be dismissed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }

        // Keys other than back get the normal handling.
        return super.onKeyDown(keyCode, event);
    }

}
