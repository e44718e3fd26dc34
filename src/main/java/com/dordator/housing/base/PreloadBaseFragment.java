/*
 * Fragment base that calls loadData at most once per fragment creation, and only when the fragment
 * is visible to the user and its view exists. Either a visibility-hint change or onResume can
 * trigger the load. The needsLoad flag ensures whichever comes first wins.
 */
package com.dordator.housing.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class PreloadBaseFragment extends BaseFragment {

	//是否需要加载
	public boolean needsLoad = true;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Resetting in onCreate means a recreated fragment loads again.
		needsLoad = true;
		super.onCreate(savedInstanceState);
	}

	/**
	 * 是否可见状态
	 */
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// A visibility hint can arrive before the view exists. In that case nothing loads here,
		// and onResume performs the load later.
		if (isVisibleToUser && getView() != null) {
			loadOnce();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (getUserVisibleHint()){
			loadOnce();
		}
	}

	/**
	 * 只加载一次：加载前置needsLoad=false，切断下次的加载
	 */
	private void loadOnce() {
		if (needsLoad) {
			needsLoad = false;
			loadData();
		}
	}

	/**
	 * 需要加载的方法
	 */
	public abstract void loadData();

}
