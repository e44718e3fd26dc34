/*
 * Builds a RecyclerView item source from an optional header, an observable data list and an
 * optional footer, merged in that order. The data list sits inside the merged list as a live
 * sublist, so setItems, addAll and clear change what is shown without a rebuild. Setting a header
 * or footer rebuilds the merge. itemBinding picks each row's variable and layout by comparing the
 * item with the current header and footer by reference, then binds every stored extra to that row.
 */
package com.dordator.housing.common.utils;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.util.SparseArray;

import java.util.Collection;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

/**
 * 带可选表头、表尾的 RecyclerView 列表：items 依次是表头、数据、表尾，
 * itemBinding 按条目选布局（表头、表尾各用自己的变量和布局），额外变量绑给每个条目。
 */
public class ChoiceAdapter<T> {

    public final MergeObservableList<Object> items = new MergeObservableList<>();

    private final ObservableList<T> list = new ObservableArrayList<>();
    private final SparseArray<Object> extras = new SparseArray<>();
    private final int variableId;
    private final int layoutRes;

    private Object header;
    private int headerVariableId;
    private int headerLayoutRes;
    private Object footer;
    private int footerVariableId;
    private int footerLayoutRes;

    public final OnItemBind<Object> itemBinding = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {
            // This is a reference comparison, so a data item that is the very same object as the
            // header also gets the header layout.
            if (header != null && item == header) {
                itemBinding.set(headerVariableId, headerLayoutRes);
            } else if (footer != null && item == footer) {
                itemBinding.set(footerVariableId, footerLayoutRes);
            } else {
                itemBinding.set(variableId, layoutRes);
            }
            // Extras go to every row, header and footer included; binding the same id twice keeps
            // the last value, because SparseArray.put replaces it.
            for (int i = 0; i < extras.size(); i++) {
                itemBinding.bindExtra(extras.keyAt(i), extras.valueAt(i));
            }
        }
    };

    public ChoiceAdapter(int variableId, int layoutRes) {
        this.variableId = variableId;
        this.layoutRes = layoutRes;
        // Without a header or footer, the merged list holds only the data sublist.
        items.insertList(list);
    }

    /**
     * 给每个条目（含表头、表尾）绑定一个额外变量
     */
    public ChoiceAdapter<T> bindExtra(int variableId, Object value) {
        extras.put(variableId, value);
        return this;
    }

    /** 同 bindExtra */
    public ChoiceAdapter<T> bindVariable(int variableId, Object value) {
        return bindExtra(variableId, value);
    }

    /**
     * 设置表头，已有表头时替换
     */
    public void setHeader(Object header, int variableId, int layoutRes) {
        this.header = header;
        this.headerVariableId = variableId;
        this.headerLayoutRes = layoutRes;
        rebuild();
    }

    /**
     * 设置表尾，已有表尾时替换
     */
    public void setFooter(Object footer, int variableId, int layoutRes) {
        this.footer = footer;
        this.footerVariableId = variableId;
        this.footerLayoutRes = layoutRes;
        rebuild();
    }

    private void rebuild() {
        // Clears and re-adds in order so the header stays first and the footer last; passing null
        // as the header or footer removes it.
        items.removeAll();
        if (header != null) {
            items.insertItem(header);
        }
        items.insertList(list);
        if (footer != null) {
            items.insertItem(footer);
        }
    }

    public void setItems(Collection<? extends T> data) {
        list.clear();
        list.addAll(data);
    }

    public void addAll(Collection<? extends T> data) {
        list.addAll(data);
    }

    public void clear() {
        list.clear();
    }

    /**
     * 数据在列表里的下标（不算表头），没有时 -1
     */
    public int indexOf(T item) {
        // Counts within the data only, so with a header the row position is this index plus one.
        return list.indexOf(item);
    }
}
