/*
 * Dialog fragment that shows reset_dialog_layout without a title bar and wires its cancel and ok
 * text views to ResetCancelListener and ResetOkListener, each given this dialog.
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

public class ResetDialog extends DialogFragment {
	
	private View dialogView;


	@Override
	public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState) {
		// The title feature must be requested before content is added, so this runs before
		// inflating.
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialogView = inflater.inflate(R.layout.reset_dialog_layout, container);
		return dialogView;
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		((TextView)dialogView.findViewById(R.id.cancel)).setOnClickListener(new ResetCancelListener(this));
		((TextView)dialogView.findViewById(R.id.ok)).setOnClickListener(new ResetOkListener(this));
	}
}
