/*
 * Shows a list of the user's published spaces as a bottom panel, 45% of the screen tall, inside a
 * full-window overlay added to the activity's decor view. show adds the fragment to the back
 * stack, and onCreateView then hides the keyboard, builds the mask and panel, and inflates the
 * list. The list rows come from the static publishSpaces, so that list must be filled before the
 * view is created. Selection is kept in selectedMap, which is handed statically to
 * BidSpaceAdapter. Row clicks select an id there, and button clicks inside rows reach the
 * BidActionListener with the button's integer tag. Destroying the view tells the listener first
 * and then slides the panel out.
 */
package com.dordator.housing.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dordator.housing.R;
import com.dordator.housing.adapter.BidSpaceAdapter;
import com.dordator.housing.adapter.OnMyClickListener;
import com.dordator.housing.adapter.ItemClickListener;
import com.dordator.housing.tools.ListItemClickListener;
import com.dordator.housing.tools.ViewClickListener;
import com.dordator.housing.http.response.MyPublishSpace;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BidActionSheet extends Fragment implements AdapterView.OnItemClickListener,OnMyClickListener,ItemClickListener {
    FrameLayout rootLayout;
    ViewGroup decorView;
    private LinearLayout panel;
    private ListView listView;
    private View mask;
    private BidSpaceAdapter adapter;
    private boolean isShowing = true;
    private BidActionListener listener;
    private Context context;
    private boolean enabled = true;
    /**
     * Maps each space id to its selected state, all set to false on load, and is handed to
     * BidSpaceAdapter statically. Ids are the keys, so duplicate ids share one entry, and ids from
     * earlier lists are never removed.
     */
    private HashMap<String, Boolean> selectedMap = new HashMap<String, Boolean>();
    /**
     * Static, so it is shared by every instance. It must be non-null before onCreateView, because
     * createContentView iterates it.
     */
    static List<MyPublishSpace.mPublishSpace> publishSpaces;

    /**
     * Adds the fragment without a container and puts it on the back stack, so the Back key pops it
     * and onDestroyView runs.
     */
    public final void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * isAdded keeps a call made while the sheet is not attached from popping some other back-stack
     * entry.
     */
    public final void dismiss() {
        if (isAdded()) {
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
        rootLayout = new FrameLayout(getActivity());
        ViewGroup.LayoutParams layout = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        rootLayout.setLayoutParams(layout);

        mask = new View(getActivity());
        mask.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mask.setBackgroundColor(Color.argb(136, 0, 0, 0));
        mask.setId(10);

        mask.setOnTouchListener(new BidActionSheetTouchListener(this));
        rootLayout.addView(mask);


        panel = new LinearLayout(getActivity());
        // The panel height is 45% of the display height. For example, 1920 px gives
        // (int)(1920*0.45) = 864 px.
        int widthPixels = getActivity().getResources().getDisplayMetrics().heightPixels;
        FrameLayout.LayoutParams panelLayout = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (int)(widthPixels*0.45));
        panelLayout.gravity = Gravity.BOTTOM;
        panel.setId(11);
        panel.setLayoutParams(panelLayout);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(getResources().getColor(R.color.white));
        rootLayout.addView(panel);

        decorView = (ViewGroup) getActivity().getWindow().getDecorView();

        View contentView = createContentView();
        if (contentView == null)
            throw new IllegalArgumentException("自定义的view不能为null");
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        panel.addView(contentView, layoutParams);
        // The overlay covers the whole window. The panel then slides up from one panel height
        // below its final place.
        decorView.addView(rootLayout);

        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF
                , 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        translateAnimation.setDuration(200);
        panel.startAnimation(translateAnimation);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // context stays null until the activity has been created.
        context = getActivity();
    }

    //设置需要显示的数据
    public final void setData(ArrayList<MyPublishSpace.mPublishSpace> list) {
        publishSpaces = list;
        adapter.setList(list);

        for (int i = 0; i < list.size(); i++) {
            selectedMap.put(list.get(i).id, false);
        }

        // The map is handed to the adapter class statically, so it is shared by every
        // BidSpaceAdapter.
        BidSpaceAdapter.setSelectedMap(selectedMap);
        adapter.notifyDataSetChanged();
    }

    private View createContentView() {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_bidactionsheet, null);
        listView = (ListView) contentView.findViewById(R.id.acionsheet_lv);

        TextView cancel_btn = (TextView) contentView.findViewById(R.id.close_btn);
        cancel_btn.setOnClickListener(new ViewClickListener(new BidActionSheetCloseListener(this)));

        // The adapter starts from the static list. Every id in it is then marked unselected before
        // the map is handed over.
        adapter = new BidSpaceAdapter(getActivity(), publishSpaces, this);
        for (int i = 0; i < publishSpaces.size(); i++) {
            selectedMap.put(publishSpaces.get(i).id, false);
        }

        BidSpaceAdapter.setSelectedMap(selectedMap);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        listView.setOnItemClickListener(new ListItemClickListener(this));

        return contentView;
    }

    @Override
    public void onDestroyView() {
        if(listener != null){
            // The listener hears onDismissed before the exit animation starts.
            listener.onDismissed();
        }
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
        translateAnimation.setDuration(200);
        translateAnimation.setFillAfter(true);
        panel.startAnimation(translateAnimation);

        // The 300 ms delay outlasts the 200 ms slide, so the runnable runs after the panel has
        // gone.
        rootLayout.postDelayed(new BidActionSheetDestroyRunnable(this), 300);
        super.onDestroyView();
    }

    public final void setListener(BidActionListener listener) {
        this.listener = listener;
    }

    /**
     * Returns a new BidActionDialog built from the context and manager. No sheet fragment is made
     * here.
     */
    public static BidActionDialog create(Context context, FragmentManager fragmentManager) {
        BidActionDialog dialog = new BidActionDialog(context, fragmentManager);
        return dialog;
    }

    /**
     * The same as isAdded.
     */
    public final boolean isShown() {
        return isAdded();
    }

    @Override
    /**
     * 列表中某一项被选
     */
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // position indexes the static publishSpaces, so that list must be in the same order as the
        // adapter's rows. The selection itself is stored through the adapter's static map.
        BidSpaceAdapter.selectItem(publishSpaces.get(position).id);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void MyClick(View v) {
        // The clicked view's tag must hold an integer, or parseInt throws NumberFormatException.
        // setListener must have been called first, because listener is not checked for null here.
        listener.onButtonClick(this,Integer.parseInt(v.getTag() + ""));
    }

    /**
     * Redraws the rows, for example after the shared selection map has changed.
     */
    public final void refresh() {
        adapter.notifyDataSetChanged();
    }
}
