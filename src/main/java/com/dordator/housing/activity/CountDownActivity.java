/*
 * Shows a countdown screen with rippling waves, a frame animation and flipping digit views, then
 * opens ReceiveTenderActivity when the count reaches zero. onCreate picks a random duration,
 * builds one enter and one exit set per wave view, starts the wave sequence, and starts three
 * daemon timers: one every 5400 ms for the waves, one every second and one every 500 ms.
 * countDownTick moves the second and minute flippers and finally forwards the tender id. onDestroy
 * cancels all three timers.
 */
package com.dordator.housing.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.dordator.housing.R;
import com.dordator.housing.base.BaseActivity;
import com.dordator.housing.git.inject.InjectView;

import java.util.Random;
import java.util.Timer;

/**
 * 界面主要作用 ：倒计时页面。
 * 整个页面是靠帧动画加上计时器实现
 */
public class CountDownActivity extends BaseActivity {


    @InjectView(id = R.id.iv_releasing)
    private ImageView releasingImage;

    @InjectView(id = R.id.sec_vf)
    ViewFlipper secondFlipper;

    @InjectView(id = R.id.min_vf)
    ViewFlipper minuteFlipper;

    @InjectView(id = R.id.agent_vf)
    ViewFlipper agentFlipper;

    @InjectView(id = R.id.intent_btn)
    private Button intentButton;

    /**
     * Read from the "yxid" extra and passed on to the next screen as "tid".
     */
    private String tenderId = "";

    private Random random;

    Random agentRandom;

    private Timer blinkTimer;
    private Timer tickTimer;
    private Timer waveTimer;

    private AnimationSet waveEnterSet1;
    AnimationSet waveEnterSet2;
    AnimationSet waveEnterSet3;
    AnimationSet waveExitSet1;
    AnimationSet waveExitSet2;
    AnimationSet waveExitSet3;

    ImageView waveView1;
    ImageView waveView2;
    ImageView waveView3;


    /**
     * Seconds left before the switch to the tender screen; set to a value from 120 to 174 in
     * onCreate.
     */
    int remainingSeconds = 0;

    /**
     * Value shown on the seconds flipper, counting up from 0 and wrapping at 60.
     */
    int secondCounter = 0;

    /**
     * Minute flips so far; countDownTick stops advancing the minute flipper once this reaches 3.
     */
    int minuteCounter = 0;

    int stage = 1;

    int tickCount = 0;

    Handler animationHandler = new CountDownHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_count_down);
        tenderId = getIntent().getStringExtra("yxid");
        intentButton.setOnClickListener(new CountDownClickListener(this));
        random = new Random();
        // nextInt(55) gives 0 to 54, so the countdown runs for 120 to 174 seconds; for example 37
        // gives 157.
        remainingSeconds = random.nextInt(55) + 120;
        waveEnterSet1 = createWaveEnterSet();
        waveEnterSet2 = createWaveEnterSet();
        waveEnterSet3 = createWaveEnterSet();
        waveExitSet1 = createWaveExitSet();
        waveExitSet2 = createWaveExitSet();
        waveExitSet3 = createWaveExitSet();
        waveView1 = (ImageView) findViewById(R.id.wave1);
        waveView2 = (ImageView) findViewById(R.id.wave2);
        waveView3 = (ImageView) findViewById(R.id.wave3);
        startWaveAnimation();
        waveTimer = new Timer(true);
        // The 5400 ms period is the last delayed message in startWaveAnimation (4200 ms) plus one
        // 1800 ms set, so each cycle starts 1800 ms after the previous cycle's last message.
        waveTimer.schedule(new WaveTimerTask(this), 5400L, 5400L);
        AnimationDrawable ad = (AnimationDrawable) releasingImage.getBackground();
        // Posting defers start() until the view is attached, since an AnimationDrawable started
        // during onCreate may not run.
        releasingImage.post(new BackgroundStartTask(this, ad));
        tickTimer = new Timer(true);
        // Daemon timers do not keep the process alive; both the tick and the 500 ms task fire
        // immediately, then repeat.
        tickTimer.schedule(new CountDownTickTask(this), 0L, 1000L);
        blinkTimer = new Timer(true);
        blinkTimer.schedule(new CountDownRefreshTask(this), 0L, 500L);
    }

    /**
     * 清除波纹动画并重新开始
     */
    static void restartWaveAnimation(CountDownActivity activity) {
        // Clearing first drops any set still running on a view, so the restart plays each wave
        // from its first frame.
        activity.waveView1.clearAnimation();
        activity.waveView2.clearAnimation();
        activity.waveView3.clearAnimation();
        activity.startWaveAnimation();
    }

    /**
     * 波纹放大逐渐显现的动画
     */
    private static AnimationSet createWaveEnterSet() {
        AnimationSet set = new AnimationSet(true);
        // Each wave scales about its own centre.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.5F, 1.0F, 0.5F, 1.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.1F, 1.0F);
        set.setDuration(1800L);
        set.addAnimation(scaleAnimation);
        set.addAnimation(alphaAnimation);
        return set;
    }

    /**
     * 波纹缩小逐渐消失的动画
     */
    private static AnimationSet createWaveExitSet() {
        AnimationSet set = new AnimationSet(true);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0F, 0.5F, 1.0F, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0F, 0.1F);
        set.setDuration(1800L);
        set.addAnimation(scaleAnimation);
        set.addAnimation(alphaAnimation);
        return set;
    }

    /**
     * 开启波动画
     */
    final void startWaveAnimation() {
        waveView1.startAnimation(waveEnterSet1);
        // Only wave 1 starts directly; the five delayed messages, at 600 and 1200 ms and then
        // 3000, 3600 and 4200 ms, are left to animationHandler.
        animationHandler.sendEmptyMessageDelayed(2, 600L);
        animationHandler.sendEmptyMessageDelayed(3, 1200L);
        animationHandler.sendEmptyMessageDelayed(4, 3000L);
        animationHandler.sendEmptyMessageDelayed(5, 3600L);
        animationHandler.sendEmptyMessageDelayed(6, 4200L);
    }

    /**
     * 每秒走一次：更新秒、分的显示，倒计时结束后跳转
     */
    static void countDownTick(CountDownActivity activity) {
        activity.remainingSeconds--;
        // Zero is checked after decrementing, so a start value of 157 opens the tender screen on
        // the 157th call.
        if (activity.remainingSeconds == 0) {
            activity.openReceiveTender();
        } else {
            activity.secondFlipper.showNext();
            TextView currentView = (TextView) activity.secondFlipper.getCurrentView();
            activity.secondCounter++;
            // Values from 10 to 59 are written as they are, while values below 10 are zero-padded,
            // so 7 becomes "07".
            if (activity.secondCounter >= 10) {
                if (activity.secondCounter != 60) {
                    currentView.setText("" + activity.secondCounter);
                }
                // At 60 the minute flipper advances and the seconds restart at "00", unless three
                // minutes have already been flipped.
                if (activity.secondCounter == 60 && activity.minuteCounter != 3) {
                    activity.minuteFlipper.showNext();
                    activity.minuteCounter++;
                    activity.secondCounter = 0;
                    currentView.setText("0" + activity.secondCounter);
                }
            } else {
                currentView.setText("0" + activity.secondCounter);
            }
        }
    }

    /**
     * 打开接收标的界面
     */
    final void openReceiveTender() {
        Intent intent = new Intent(this, ReceiveTenderActivity.class);
        intent.putExtra("tid", tenderId);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelling all three timers stops further ticks from running against this finished
        // activity.
        waveTimer.cancel();
        tickTimer.cancel();
        blinkTimer.cancel();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        // The back key is not passed to the base class, so its default handling does not run
        // during the countdown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            result = false;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }
}
