/*
 * Holds an observable item list and one ItemBinding that gives every row the same variable and
 * layout. Every variable setter, including the listener setters, ends in a single bindExtra call.
 * Listeners are therefore just values handed to each row, and the row layout must invoke them
 * itself. The setters return this for chaining.
 */
package com.dordator.housing.common.utils;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * RecyclerView 列表的数据与条目布局：布局里 app:items 绑 items，app:itemBinding 绑 itemBinding。
 * 每个条目用 variableId 绑定数据，其他变量（点击监听、页面等）用 setVariable 一起绑给每个条目。
 */
public class ItemListViewModel<T> {

    /**
     * Changing this list updates a bound RecyclerView directly; there is no separate setter for
     * the data.
     */
    public final ObservableList<T> items = new ObservableArrayList<>();

    public final ItemBinding<T> itemBinding;

    public ItemListViewModel(int variableId, int layoutRes) {
        // Fixed at construction, so every item uses this one variable and layout.
        itemBinding = ItemBinding.of(variableId, layoutRes);
    }

    /**
     * 给每个条目绑定一个额外变量
     */
    public ItemListViewModel<T> setVariable(int variableId, Object value) {
        itemBinding.bindExtra(variableId, value);
        return this;
    }

    /** 同 setVariable */
    public ItemListViewModel<T> bindExtra(int variableId, Object value) {
        return setVariable(variableId, value);
    }

    /** 同 setVariable */
    public ItemListViewModel<T> bindVariable(int variableId, Object value) {
        return setVariable(variableId, value);
    }

    public ItemListViewModel<T> setItemClickListener(int variableId, ItemClickListener<T> listener) {
        return setVariable(variableId, listener);
    }

    public ItemListViewModel<T> setItemLongClickListener(int variableId, ItemLongClickListener<T> listener) {
        return setVariable(variableId, listener);
    }

    /**
     * 条目点击
     */
    public interface ItemClickListener<T> {
        void onItemClick(T item);
    }

    /**
     * 条目长按，返回 true 表示已处理
     */
    public interface ItemLongClickListener<T> {
        boolean onItemLongClick(T item);
    }

    /**
     * 条目点击（筛选条件列表用）
     */
    public interface OnItemClickListener<T> {
        void onItemClick(T item);
    }
}
