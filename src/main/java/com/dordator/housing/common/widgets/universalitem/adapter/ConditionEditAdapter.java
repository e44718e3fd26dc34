/*
 * Binds a list of ConditionKeyValue items to rows that each hold an EditText and a delete icon,
 * and writes every edit back into that row's item. On each bind it removes the TextWatcher left on
 * a recycled EditText, fills in the item's value, then attaches a fresh InputWatcher kept in the
 * view's tag, so typing always updates the item currently shown. After each write the optional
 * ChangeListener is told, and allocateHeaderType changes the hint for all rows by refreshing the
 * whole list.
 */
package com.dordator.housing.common.widgets.universalitem.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.dordator.core.datamodel.ConditionKeyValue;
import com.dordator.core.widgets.recycler.BaseRecyclerAdapter;
import com.dordator.core.widgets.recycler.BaseViewHolder;
import com.dordator.housing.R;

public class ConditionEditAdapter extends BaseRecyclerAdapter<ConditionKeyValue> {


    private ChangeListener changeListener;
    private int hintResId;

    /**
     * Sets the hint string resource of the input fields and refreshes the list.
     */
    public void allocateHeaderType(int stringId) {
        this.hintResId = stringId;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, ConditionKeyValue model, int position) {
        EditText editText = (EditText) baseViewHolder.getView(R.id.et_edit_list);
        // A hint id of 0, which the field holds until allocateHeaderType is called, falls back to
        // the literal default hint text.
        if (hintResId > 0) {
            editText.setHint(hintResId);
        } else {
            editText.setHint("请输入");
        }
        ImageView deleteImageView = (ImageView) baseViewHolder.getView(R.id.iv_edit_list);
        // Recycled views still carry the watcher of the previous item
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        // The first row's delete icon is hidden with INVISIBLE rather than GONE, so it keeps its
        // space in the layout but cannot be tapped.
        if (position == 0) {
            deleteImageView.setVisibility(View.INVISIBLE);
        } else {
            deleteImageView.setVisibility(View.VISIBLE);
        }
        editText.setText(model.getValue());
        // The new watcher is attached only after setText, so filling in the field on bind neither
        // writes back to the item nor fires the ChangeListener.
        InputWatcher inputWatcher = new InputWatcher(editText, model);
        editText.addTextChangedListener(inputWatcher);
        editText.setTag(inputWatcher);
        deleteImageView.setOnClickListener(new ItemClickListener(position));
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.c_item_edit_list;
    }

    public ChangeListener getChangeListener() {
        return changeListener;
    }

    public void setChangeListener(ChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    /**
     * Callback fired after any row's text change has been written into its item, including a
     * change that clears the field.
     */
    public interface ChangeListener {
        void onChanged();
    }


    private class InputWatcher implements TextWatcher {

        EditText editText;
        ConditionKeyValue item;
        String lastText;

        public InputWatcher(EditText editText, ConditionKeyValue opinionKeyValueEntity) {
            this.editText = editText;
            item = opinionKeyValueEntity;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            lastText = s.toString();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (TextUtils.isEmpty(s.toString())) {

            }
        }


        @Override
        public void afterTextChanged(Editable s) {
            // Values are stored trimmed, so "  a " is saved as "a" and whitespace-only input as an
            // empty string, while the field keeps showing exactly what was typed.
            String str = s.toString().trim();
            if (!TextUtils.isEmpty(str)) {
                item.setValue(str);

            } else {
                item.setValue("");

            }
            if (changeListener != null) {
                changeListener.onChanged();
            }


        }
    }

}
