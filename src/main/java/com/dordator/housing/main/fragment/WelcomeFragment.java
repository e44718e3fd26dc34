/*
 * Shows one page of a three-page welcome sequence, picked by the int "page" argument (default 1),
 * by setting a center, left and right image. Only page 1 starts a floating animation: 200 ms after
 * setup the center image scales up while the two side images fade in and slide vertically in
 * opposite directions. Only page 3 wires the enter button, which opens the main screen and
 * finishes the hosting activity. Delayed animation work is posted on animationHandler and dropped
 * in onDestroyView, so a late Runnable cannot reach the binding after the view is gone.
 */
package com.dordator.housing.main.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import com.dordator.core.utils.DensityUtils;
import com.dordator.housing.common.aspect.annotation.SingleClick;
import com.dordator.housing.common.base.mvp.BaseDataBindingFragment;
import com.dordator.housing.lib.router.ArouterNavigator;
import com.dordator.housing.main.R;
import com.dordator.housing.main.databinding.MainWelcomeFragmentBinding;

public class WelcomeFragment extends BaseDataBindingFragment<MainWelcomeFragmentBinding> {

    /**
     * Delay in ms before the left image's fade-and-slide set begins; the right image has no delay,
     * so its set starts first.
     */
    private static final int START_OFFSET = 500;
    /**
     * Length in ms shared by the scale, fade and slide animations.
     */
    private static final int ANIMATION_DURATION = 1500;
    /**
     * Vertical slide distance in pixels, read from the y25 dimension in initData before any
     * animation is built.
     */
    private int slideOffset;
    /**
     * Created on first use in startWelcomeAnimation; with no Looper argument it posts to the
     * thread that created it.
     */
    private Handler animationHandler;

    /**
     * Callers pass a Bundle that may hold an int "page"; initData calls getArguments() without a
     * null check, so the bundle must not be null.
     */
    public static WelcomeFragment newInstance(Bundle bundle) {
        WelcomeFragment fragment = new WelcomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.main_fragment_welcome;
    }


    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {
        slideOffset = getResources().getDimensionPixelOffset(R.dimen.y25);
        // Pages other than 1, 2 and 3 match no case and leave the images as the layout defines
        // them, with no animation or button listener.
        int page = getArguments().getInt("page", 1);
        switch (page) {
            case 1:
                binding.centerImage.setImageResource(R.drawable.main_welcome1);
                binding.leftImage.setImageResource(R.drawable.main_welcome1_left);
                binding.rightImage.setImageResource(R.drawable.main_welcome1_right);
                startWelcomeAnimation();
                break;
            case 2:
                binding.centerImage.setImageResource(R.drawable.main_welcome2);
                binding.leftImage.setImageResource(R.drawable.main_welcome2_left);
                binding.rightImage.setImageResource(R.drawable.main_welcome2_right);
                break;
            case 3:

                binding.centerImage.setImageResource(R.drawable.main_welcome3);
                binding.leftImage.setImageResource(R.drawable.main_welcome3_left);
                binding.rightImage.setImageResource(R.drawable.main_welcome3_right);
                binding.enterButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SingleClick
                    public void onClick(View v) {
                        ArouterNavigator.openMain("");
                        // Finishing the activity after opening main takes the welcome pages off
                        // the back stack, so back does not return to them.
                        WelcomeFragment.this.getActivity().finish();

                    }
                });
                break;
        }

    }

    /**
     * Cancels running or pending animations on the three images; because the animations use
     * fill-after, this also returns the images to their unanimated state.
     */
    public void clearAnimations() {
        this.binding.leftImage.clearAnimation();
        this.binding.rightImage.clearAnimation();
        this.binding.centerImage.clearAnimation();
    }

    /**
     * 开始欢迎界面浮动动画
     */
    public void startWelcomeAnimation() {
        // Reusing the one Handler keeps every posted Runnable within reach of the
        // removeCallbacksAndMessages call in onDestroyView.
        if (animationHandler == null) {
            animationHandler = new Handler();
        }
        animationHandler.postDelayed(new Runnable() {
            public void run() {
                // 屏幕比例缩放
                DisplayMetrics dm = DensityUtils.getDisplayMetrics(getActivity());
                // The pivot is half the screen width and height in pixels, taken as an absolute
                // point in the image; e.g. on a 1080x1920 screen the image grows from 1.0 to 1.2
                // around (540, 960).
                ScaleAnimation animation = new ScaleAnimation(1f, 1.2f, 1f,
                        1.2f, dm.widthPixels / 2, dm.heightPixels / 2);
                animation.setDuration(ANIMATION_DURATION);
                // Fill-after holds the 1.2 scale once the animation ends instead of snapping back.
                animation.setFillAfter(true);
                binding.centerImage.startAnimation(animation);

                // 上下浮动动画组合
                AnimationSet animationSet = buildAnimationSet(0, slideOffset);
                // The left image moves down from its place by slideOffset px while fading in,
                // starting 500 ms after the right image.
                animationSet.setStartOffset(START_OFFSET);
                binding.leftImage.startAnimation(animationSet);

                // The right image starts slideOffset px below its place and rises into it; e.g.
                // with slideOffset 40 the left ends 40 px down while the right ends at 0.
                animationSet = buildAnimationSet(slideOffset, 0);
                binding.rightImage.startAnimation(animationSet);
            }
        }, 200);
    }

    /**
     * Builds a fade from alpha 0 to 1 together with a vertical move from delta f to delta t
     * pixels, both ANIMATION_DURATION long; the X delta stays 0.
     */
    private AnimationSet buildAnimationSet(int f, int t) {
        AnimationSet animationSet;
        // 透明度动画
        AlphaAnimation alpha = new AlphaAnimation(0f, 1f);
        alpha.setDuration(ANIMATION_DURATION);
        alpha.setFillAfter(true);
        // 位移动画
        TranslateAnimation translateAnimation = new TranslateAnimation(0,
                0, f, t);
        translateAnimation.setDuration(ANIMATION_DURATION);
        translateAnimation.setFillAfter(true);

        // true makes both child animations share the set's interpolator; fill-after is also set on
        // the set so the end state persists.
        animationSet = new AnimationSet(true);
        animationSet.addAnimation(alpha);
        animationSet.addAnimation(translateAnimation);
        animationSet.setFillAfter(true);
        return animationSet;
    }


    @Override
    protected void initListener() {

    }

    @Override
    protected void onLazyLoad() {

    }

    @Override
    public void onDestroyView() {
        // Drops the delayed animation Runnable if it has not run yet, since it uses binding and
        // getActivity().
        if (animationHandler != null) {
            animationHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroyView();
    }

}
