/*
 * Shows a dialog without a title bar that inflates intent_item_dialog_layout and attaches a
 * DetailClickListener, built with this dialog, to its detail_view text. onCreateView stores
 * detailView, which onActivityCreated then needs for its lookup.
 */
package com.dordator.housing.fragment;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.dordator.housing.R;

public class IntentItemDialog extends DialogFragment {

    private View detailView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The two-argument inflate attaches the view to the container when the container is not
        // null.
        detailView = inflater.inflate(R.layout.intent_item_dialog_layout, container);
        return detailView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((TextView) detailView.findViewById(R.id.detail_view)).setOnClickListener(new DetailClickListener(this));
    }
}
