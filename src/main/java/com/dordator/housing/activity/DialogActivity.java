/*
 * Shows an explanatory image in a dialog-style window pinned to the top centre of the screen,
 * closing when the user touches outside it; clicks on the image go to DialogClickListener.
 */
package com.dordator.housing.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;

import com.dordator.housing.R;
import com.dordator.housing.base.BaseSwipeActivity;
import com.dordator.housing.git.inject.InjectView;

public class DialogActivity extends BaseSwipeActivity {

    @InjectView(id = R.id.iv_explain_layer)
    private ImageView explainLayer;

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog);
        explainLayer.setOnClickListener(new DialogClickListener(this));
        setFinishOnTouchOutside(true);
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        // Only the gravity changes; the other window attributes are written back as they were
        // read.
        lp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        this.getWindow().setAttributes(lp);
    }

}
