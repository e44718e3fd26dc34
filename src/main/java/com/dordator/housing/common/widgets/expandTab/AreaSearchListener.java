/*
 * Handles the area tab's confirm button. Each click first goes through a single-click guard keyed
 * on the clicked view, then the two ViewArea inputs are read and checked, and the chosen range
 * goes to the ViewArea listener. onClick builds a join point from the static part prepared once in
 * the static initializer and hands it to singleClickAround. That method stamps the view with the
 * click time and only then calls searchByArea. Shared state is ViewArea's package-visible
 * minAreaInput, maxAreaInput, adapter, listener and tabIndex, read directly on each click.
 */
package com.dordator.housing.common.widgets.expandTab;

import android.text.TextUtils;
import android.view.View;

import com.dordator.core.utils.KeyboardUtils;
import com.dordator.core.utils.NumberUtils;
import com.dordator.housing.common.aspect.SingleClickAspect;
import com.dordator.housing.common.aspect.annotation.SingleClick;
import com.dordator.housing.common.utils.ToastUtils;
import com.dordator.housing.common.widgets.expandTab.adapter.ExpandItemAdapter;

import java.util.Calendar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AreaSearchListener implements View.OnClickListener {
    /**
     * Set once by the constructor; ViewArea creates this listener in initViews after its inputs
     * and adapter exist, and searchByArea relies on them.
     */
    final ViewArea viewArea;

    AreaSearchListener(ViewArea viewArea) {
        this.viewArea = viewArea;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // The join point's arguments are the clicked view, so the guard below finds that view
        // through getArgs().
        JoinPoint clickJoinPoint = Factory.makeJP(joinPoint, this, this, v);
        singleClickAround(this, v, clickJoinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) clickJoinPoint);
    }

    /**
     * Built in the static initializer before any click can arrive; every onClick passes it to
     * Factory.makeJP.
     */
    private static JoinPoint.StaticPart joinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ViewArea.java", AreaSearchListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "com.dordator.housing.common.widgets.expandTab.ViewArea$2",
                "android.view.View", "v", "", "void"), 87);
    }

    // Ignores repeated clicks on the same view within 600 ms
    private static final void singleClickAround(AreaSearchListener listener, View view, JoinPoint clickJoinPoint,
            SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        View clickedView = null;
        // The last View argument wins; with only v passed, clickedView is v, and with no View
        // argument the search is skipped entirely.
        for (Object arg : proceedingJoinPoint.getArgs()) {
            clickedView = arg instanceof View ? (View) arg : clickedView;
        }
        if (clickedView != null) {
            Object tag = clickedView.getTag(SingleClickAspect.getTagKey());
            // The tag holds the time of the last accepted click on this view; with no tag yet the
            // last time is 0, so the first click passes.
            long lastClickTime = tag != null ? (Long) tag : 0L;
            long timeInMillis = Calendar.getInstance().getTimeInMillis();
            // With the 600 ms interval: a click at t and another at t+400 differ by 400, which is
            // not above the limit, so the second click is dropped and the tag keeps t; a click at
            // t+700 passes and the tag becomes t+700.
            if (timeInMillis - lastClickTime > SingleClickAspect.MIN_CLICK_INTERVAL) {
                // Stamped before searching, so the time is recorded even when the search then
                // shows a toast or finds no listener.
                clickedView.setTag(SingleClickAspect.getTagKey(), timeInMillis);
                searchByArea(listener, view, proceedingJoinPoint);
            }
        }
    }

    private static final void searchByArea(AreaSearchListener listener, View view, JoinPoint clickJoinPoint) {
        ViewArea viewArea = listener.viewArea;

        String minAreaStr = viewArea.minAreaInput.getText().toString();
        String maxAreaStr = viewArea.maxAreaInput.getText().toString();
        int minArea = NumberUtils.toInt(minAreaStr);
        int maxArea = NumberUtils.toInt(maxAreaStr);

        // Both fields filled: "100" and "50" give min greater than max, so the max-area error
        // toast shows; only a range passing both checks is reported, labelled by the dash join.
        if (!TextUtils.isEmpty(minAreaStr) && !TextUtils.isEmpty(maxAreaStr)) {
            if (minArea > maxArea) {
                ToastUtils.show(viewArea.getContext(), "最大面积输入错误");
            } else if (minArea == 0 && maxArea == 0) {
                ToastUtils.show(viewArea.getContext(), "请输入正确面积");
            } else if (viewArea.listener != null) {
                // Clearing the list selection marks the typed range as replacing any preset row;
                // the keyboard is hidden before the callback runs.
                viewArea.adapter.setSelectedPosition(ExpandItemAdapter.NO_SELECTION);
                KeyboardUtils.hideKeyboard(viewArea.getActivity(), viewArea.minAreaInput);
                // The label is the raw strings joined with a dash: "50" and "100" give
                // "50-100".
                viewArea.listener.onAreaSelected(viewArea.tabIndex, minArea, maxArea, minAreaStr + "-" + maxAreaStr);
            }
        } else if (TextUtils.isEmpty(minAreaStr) && TextUtils.isEmpty(maxAreaStr)) {
            // Both fields empty: nothing is reported and no toast is shown.
            return;
        } else {
            // Exactly one field is filled; the range is rejected only when neither parsed value is
            // positive.
            if (minArea <= 0 && maxArea <= 0) {
                ToastUtils.show(viewArea.getContext(), "请输入正确面积");
            } else if (viewArea.listener != null) {
                viewArea.adapter.setSelectedPosition(ExpandItemAdapter.NO_SELECTION);
                KeyboardUtils.hideKeyboard(viewArea.getActivity(), viewArea.minAreaInput);
                // One input is empty, so the label is just the filled text: min "80" with an empty
                // max gives "80".
                viewArea.listener.onAreaSelected(viewArea.tabIndex, minArea, maxArea, minAreaStr + maxAreaStr);
            }
        }
    }
}
