/*
 * Shows a bottom sheet by adding its own full-window FrameLayout straight into the activity's
 * decor view, instead of giving the fragment a view. onCreateView hides the soft keyboard and
 * builds a dimming mask with a panel at the bottom. It fills the panel from the fragment arguments
 * and then fades the mask in and slides the panel up. A tap on the mask calls dismiss, which pops
 * the back stack and removes the fragment. onDestroyView then plays the reverse animations and
 * posts a runnable for when they end. The dismissed flag is shared by these steps, so only one
 * dismissal happens per showing.
 */
package com.dordator.housing.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dordator.housing.R;
import com.dordator.housing.tools.ActionSheetListener;

public class ActionSheet extends Fragment implements View.OnClickListener {
    ActionSheetListener listener;
    View contentView;
    ViewGroup decorView;

    private LinearLayout panel;
    private View mask;
    /**
     * Starts true and turns false once onCreateView has attached the sheet. dismiss checks it, so
     * a second call does nothing.
     */
    private boolean dismissed = true;
    private boolean cancelable = true;

    private AdapterView.OnItemClickListener itemClickListener = new ActionSheetItemClickListener(this);

    /**
     * Pops the back-stack entry and then removes this fragment in a separate transaction. Only the
     * first call after the sheet is shown does anything.
     */
    public final void dismiss() {
        if(!dismissed) {
            dismissed =  true;
            getFragmentManager().popBackStack();

            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.remove(this);
            ft.commit();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // close keyboard
        InputMethodManager imm = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            View focusView = getActivity().getCurrentFocus();
            if (focusView != null) {
                imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
            }
        }
        FrameLayout contentView = new FrameLayout(getActivity());
        ViewGroup.LayoutParams layout = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        contentView.setLayoutParams(layout);

        mask = new View(getActivity());
        mask.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // An alpha of 136 out of 255 gives black at about 53% opacity, which dims the screen
        // behind the sheet.
        mask.setBackgroundColor(Color.argb(136, 0, 0, 0));
        // Id 10 is what onClick uses to recognise a tap on the mask.
        mask.setId(10);
        mask.setOnClickListener(this);

        panel = new LinearLayout(getActivity());
        FrameLayout.LayoutParams panelLayout = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        panelLayout.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        panel.setLayoutParams(panelLayout);
        panel.setOrientation(LinearLayout.VERTICAL);
        contentView.addView(mask);
        contentView.addView(panel);
        this.contentView = contentView;

        decorView = (ViewGroup) getActivity().getWindow().getDecorView();

        // The arguments must have been set before the fragment is shown, or the reads below throw
        // NullPointerException.
        Bundle bundle = this.getArguments();
        String cancelButton = bundle
                .getString("cancel_button_title");
        String[] otherButtons = bundle
                .getStringArray("other_button_titles");

        // The sheet is built only when a cancel title is given. That title fills the title text
        // and the other titles fill the list rows. Without it the panel stays empty and only the
        // dimmed mask shows.
        if (cancelButton != null) {
            LinearLayout sheetLayout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.actionsheet_layout, null);
            TextView title = (TextView) sheetLayout.findViewById(R.id.title);
            title.setText(cancelButton);
            ListView listview = (ListView) sheetLayout.findViewById(R.id.listview);
            ActionSheetAdapter adapter = new ActionSheetAdapter(this);
            adapter.setTitles(otherButtons);
            listview.setAdapter(adapter);
            listview.setOnItemClickListener(itemClickListener);
            panel.addView(sheetLayout);
        }
        // The sheet goes into the window's decor view, above all activity content, rather than
        // into the fragment's own container.
        decorView.addView(contentView);
        dismissed = false;

        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(300);
        mask.startAnimation(alphaAnimation);

        // Y runs from 1 to 0, so the panel slides up from one panel height below.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        translateAnimation.setDuration(200);
        panel.startAnimation(translateAnimation);
        // Fragment's default returns null, so the fragment has no view of its own. Everything
        // visible lives in the decor view.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // The reverse of the entry slide: Y runs from 0 to 1 panel height. Fill-after keeps the
        // panel off screen instead of letting it snap back before removal.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
        translateAnimation.setDuration(200);
        translateAnimation.setFillAfter(true);
        panel.startAnimation(translateAnimation);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(300);
        alphaAnimation.setFillAfter(true);
        mask.startAnimation(alphaAnimation);

        // The 300 ms delay matches the longer mask fade, so the runnable runs after both exit
        // animations have ended.
        contentView.postDelayed(new ActionSheetDestroyRunnable(this), 300);
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        // Only taps on the mask close the sheet here. Taps on list rows go through
        // itemClickListener.
        if (v.getId() == 10) {
            if (listener != null) {
                ActionSheetListener currentListener = listener;
                boolean isCancelable = cancelable;
            }
            this.dismiss();
        }
    }
}
