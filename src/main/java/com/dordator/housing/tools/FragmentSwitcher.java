/*
 * Shows one fragment from a list in a container, chosen by the checked RadioGroup button's child
 * index. The previous fragment is hidden rather than replaced. Each fragment is added on its first
 * showing and afterwards only shown or hidden, so its state survives switches. currentPosition
 * stays -1 until the first show.
 */
package com.dordator.housing.tools;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import java.util.List;

/**
 * 按RadioGroup中选中的第几个按钮，在容器中显示对应的Fragment
 */
public class FragmentSwitcher implements RadioGroup.OnCheckedChangeListener {

	private final FragmentManager fragmentManager;
	private final List<? extends Fragment> fragments;
	private final int containerId;
	private int currentPosition = -1;

	public FragmentSwitcher(FragmentManager fragmentManager, List<? extends Fragment> fragments, int containerId, RadioGroup radioGroup) {
		this.fragmentManager = fragmentManager;
		this.fragments = fragments;
		this.containerId = containerId;
		radioGroup.setOnCheckedChangeListener(this);
		// With no button checked, the index comes out negative and the first fragment is shown.
		int checked = radioGroup.indexOfChild(radioGroup.findViewById(radioGroup.getCheckedRadioButtonId()));
		show(checked < 0 ? 0 : checked);
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		int position = group.indexOfChild(group.findViewById(checkedId));
		if (position >= 0) {
			show(position);
		}
	}

	private void show(int position) {
		// Reselecting the visible tab does nothing, and so does a button index beyond the list:
		// with three fragments, the button at index 3 leaves the current one shown.
		if (position == currentPosition || position >= fragments.size()) {
			return;
		}
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		if (currentPosition >= 0) {
			transaction.hide(fragments.get(currentPosition));
		}
		Fragment fragment = fragments.get(position);
		if (fragment.isAdded()) {
			transaction.show(fragment);
		} else {
			transaction.add(containerId, fragment);
		}
		// Lets the switch go through even after the activity has saved its state, at the risk of
		// this change being lost on restore.
		transaction.commitAllowingStateLoss();
		currentPosition = position;
	}

	public int getCurrentPosition() {
		return currentPosition;
	}
}
