package com.dordator.housing.activity;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.ImageView;

import com.dordator.housing.R;
import com.dordator.housing.base.BaseSwipeActivity;
import com.dordator.housing.data.PrefsUtils;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.tools.ViewClickListener;
import com.dordator.housing.view.MultiSlideSwitch;
import com.dordator.housing.view.OnCustomSeekBarChangeListener;

/**
 * Push setting screen. The stored "ON" value is 0 when push is on and 1 when it is off.
 */
public class PushActivity extends BaseSwipeActivity implements View.OnClickListener, OnCustomSeekBarChangeListener {

    @InjectView(R.id.common_back_btn_iv)
    private ImageView backButton;
    @InjectView(R.id.push_sw)
    private MultiSlideSwitch pushSwitch;

    private int savedState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push);
        backButton.setOnClickListener(new ViewClickListener(this));
        pushSwitch.setOnCustomSeekBarChangeListener(this);
        savedState = PrefsUtils.getInt(this, "ON", 0);
        // Any non-zero saved value, meaning push is off, starts the switch at item 1 with the
        // labels "关" and "开".
        if (savedState != 0) {
            pushSwitch.setDefaultChkNumber(1);
            pushSwitch.setup(2, 220, "关", "", "开");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.common_back_btn_iv:
                finish();
                break;
        }
    }

    @Override
    public final void onPositionChanged(int newPosition) {
        String pushContent = "";
        switch (newPosition) {
            // Position 1 turns push off and stores 1; position 2 turns it on and stores 0.
            case 1:
                //消息推送已关闭
                PrefsUtils.putInt(this, "ON", 1);
                pushContent = "消息推送已关闭";
                break;
            case 2:
                //消息推送已开启
                PrefsUtils.putInt(this, "ON", 0);
                pushContent = "消息推送已开启";
                break;
            // Other positions leave the stored value unchanged and show an empty message.
            default:
                break;
        }
        Snackbar sb = Snackbar.make(pushSwitch, pushContent, Snackbar.LENGTH_LONG);
        ((Snackbar.SnackbarLayout) sb.getView()).setAlpha(0.7f);
        sb.setActionTextColor(getResources().getColor(R.color.theme_color));
        sb.show();
        sb.setAction("知道了", new PushSnackbarActionListener(this, sb));
    }
}
