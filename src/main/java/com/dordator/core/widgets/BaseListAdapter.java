/*
 * Base for list adapters that keep their items in a list; subclasses build each view, while count,
 * item and id come from the list, and the id is the position.
 */
package com.dordator.core.widgets;

import android.app.Activity;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView / FlowTagLayout 用的列表适配器基类，子类实现 getView
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    protected Activity activity;
    protected List<T> data = new ArrayList<>();

    public BaseListAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * 替换全部数据并刷新；null 视为空列表
     */
    public void setData(List<T> data) {
        // Null becomes a new empty list so getCount never meets null; the given list itself is
        // kept, so later changes to it show only after another notifyDataSetChanged.
        this.data = data != null ? data : new ArrayList<T>();
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
