/*
 * Renders a form in which each ItemModel's type code picks one of twelve layouts and a matching
 * custom item view, and convert copies the model's fields into that view. Text inputs are two-way:
 * bindEditText fills an EditText from the model and attaches an ItemTextWatcher that writes every
 * edit back into the model's items list or its condition. Clicks go through ItemClickListener to
 * the ItemCallback given to setListener. Several views are handed the listener at bind time, so
 * setListener needs to run before rows are bound for those views to get it.
 */
package com.dordator.housing.common.widgets.universalitem.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.dordator.core.datamodel.ConditionKeyValue;
import com.dordator.core.widgets.recycler.BaseRecyclerAdapter;
import com.dordator.core.widgets.recycler.BaseViewHolder;
import com.dordator.housing.R;
import com.dordator.housing.common.widgets.universalitem.EditAddListView;
import com.dordator.housing.common.widgets.universalitem.EditItemView;
import com.dordator.housing.common.widgets.universalitem.EditMinMaxAreaItemView;
import com.dordator.housing.common.widgets.universalitem.EditSelectItemView;
import com.dordator.housing.common.widgets.universalitem.EditVerticalItemView;
import com.dordator.housing.common.widgets.universalitem.ItemCallback;
import com.dordator.housing.common.widgets.universalitem.ItemModel;
import com.dordator.housing.common.widgets.universalitem.SelectImageItemView;
import com.dordator.housing.common.widgets.universalitem.SelectRegionItemView;
import com.dordator.housing.common.widgets.universalitem.SelectTextItemView;
import com.dordator.housing.common.widgets.universalitem.SelectVideoItemView;
import com.dordator.housing.common.widgets.universalitem.SwitchItemView;
import com.dordator.housing.common.widgets.universalitem.TitleItemView;
import com.dordator.housing.common.widgets.universalitem.TypeListView;

import java.util.List;

public class UniversalItemAdapter extends BaseRecyclerAdapter<ItemModel> {
    /**
     * Marks an input that reads and writes t.condition instead of an entry in t.items. FIRST_INDEX
     * and SECOND_INDEX pick items[0] and items[1].
     */
    private static final int NO_POSITION = -1;
    private static final int FIRST_INDEX = 0;
    private static final int SECOND_INDEX = 1;

    /**
     * May be null. ItemClickListener checks it at click time, but views that receive it inside
     * convert keep whatever value it had when they were bound.
     */
    private ItemCallback listener;

    public void setListener(ItemCallback listener) {
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder holder, ItemModel t, int position) {
        // The type code comes from the model itself (see getDataItemType) and selects both the
        // layout and the branch below.
        int type = getDataItemType(position);
        // This refers to the same list as t.items, so reads in the min/max and edit-select cases
        // see values written back by the text watchers.
        List<ConditionKeyValue> values = t.items;
        switch (type) {
            // The model's fields are reused for view settings here: minValue drives the required
            // marker, maxValue the length limit, step the input type, gravity the hint resource,
            // sortOrder the unit resource, textSize the height and visible the editable state.
            case 0: // editable
                final EditItemView editItemView = holder.getView(R.id.view_edit);
                editItemView.setRequireValueVisible(t.minValue);
                editItemView.setTitle(t.title);
                editItemView.setMaxLength(t.maxValue);
                editItemView.setInputType(t.step);
                editItemView.setEditEnable(t.enabled);
                editItemView.setHintResId(t.gravity);
                editItemView.setUnitResId(t.sortOrder);
                editItemView.setOnClickListener(new ItemClickListener(t));
                // With NO_POSITION the field shows t.condition's value and edits are stored back
                // into t.condition.
                bindEditText(editItemView.getEtValue(), t, NO_POSITION);
                editItemView.setHeight(t.textSize);
                editItemView.setEditable(t.visible);
                break;

            case 1: // select text

                SelectTextItemView selectTextItemView = holder.getView(R.id.view_select_text_item);
                selectTextItemView.setRequireValueVisible(t.minValue);
                selectTextItemView.setTitle(t.title);
                selectTextItemView.setIvRightArrow(R.drawable.c_press_arrow);
                if (t.condition != null) {
                    String conditionValue = t.condition.getKey();
                    selectTextItemView.setValue(conditionValue);
                }
                // A textSize of zero or less leaves the view's height untouched.
                if (t.textSize>0){
                    selectTextItemView.setHeight(t.textSize);
                }
                selectTextItemView.setOnClickListener(new ItemClickListener(t));
                break;

            case 2: // switch
                SwitchItemView switchItemView = holder.getView(R.id.view_switch_item);
                switchItemView.setRequireValueVisible(t.minValue);
                switchItemView.setTitle(t.title);
                switchItemView.setSwitchEnable(t.enabled);
                // The switch view gets the model and the callback directly, not an
                // ItemClickListener.
                switchItemView.bindListener(t,listener);
                if (t.textSize>0)switchItemView.setHeight(t.textSize);
                break;

            case 3: // select image
                SelectImageItemView selectImageItemView = holder.getView(R.id.view_select_image_item);
                selectImageItemView.setRequireValueVisible(t.minValue);
                selectImageItemView.setTitle(t.title);
                selectImageItemView.bindData(t, listener);
                selectImageItemView.setTitleLayoutVisible(t.clickable);
                selectImageItemView.setDividerVisibility(t.required);
                break;

            case 11: // select video
                SelectVideoItemView selectVideoItemView = holder.getView(R.id.view_select_video_item);
                selectVideoItemView.setRequireValueVisible(t.minValue);
                selectVideoItemView.setTitle(t.title);
                selectVideoItemView.setData(t,listener);
                selectVideoItemView.setTitleVisible(t.clickable);
                selectVideoItemView.setDividerVisibility(t.required);
                selectVideoItemView.refresh();
                break;

            case 4: // type list
                TypeListView typeListView = holder.getView(R.id.view_type_item);
                typeListView.setTitle(t.title);
                typeListView.setData(t,listener);
                typeListView.setOnClickListener(new ItemClickListener(t));

                break;

            case 5: // title
                TitleItemView titleItemView = holder.getView(R.id.view_title_item);
                titleItemView.setTitle(t.title);
                break;

            case 6: // vertical edit
                EditVerticalItemView verticalItemView = holder.getView(R.id.view_edit_vertical);
                verticalItemView.setRequireValueVisible(t.minValue);
                verticalItemView.setTitle(t.title);
                verticalItemView.setHintResId(t.gravity);
                bindEditText(verticalItemView.getEtValue(), t, NO_POSITION);
                verticalItemView.setOnClickListener(new ItemClickListener(t));
                break;

            case 7: // min/max edit
                EditMinMaxAreaItemView maxAreaItemView = holder.getView(R.id.view_min_max_edit);
                maxAreaItemView.setRequireValueVisible(t.minValue);
                maxAreaItemView.setTitle(t.title);
                // The minimum and maximum come from items[0] and items[1], and the two watchers
                // below write back to those same two entries.
                if (t.items.size() > 0) {
                    maxAreaItemView.setMinValue(values.get(FIRST_INDEX).getValue());
                    maxAreaItemView.setMaxValue(values.get(SECOND_INDEX).getValue());
                }
                maxAreaItemView.setInputType(t.step);
                bindEditText(maxAreaItemView.getEtMin(), t, FIRST_INDEX);
                bindEditText(maxAreaItemView.getEtMax(), t, SECOND_INDEX);
                if (t.textSize>0)maxAreaItemView.setHeight(t.textSize);
                break;

            case 8: // edit with select
                EditSelectItemView selectItemView = holder.getView(R.id.view_edit_select);
                selectItemView.setRequireValueVisible(t.minValue);
                selectItemView.setTitle(t.title);
                selectItemView.setIvRightArrow(R.drawable.c_press_arrow);
                selectItemView.setInputType(t.step);
                // The edit box is bound to items[0]'s value, while the text beside it shows
                // items[1]'s key.
                bindEditText(selectItemView.getEtValue(), t, FIRST_INDEX);
                // When the item is not editable the listener is cleared explicitly, because a
                // recycled view could otherwise still carry the listener of an earlier item.
                if(t.editable){
                    selectItemView.setOnClickListener(new ItemClickListener(t));
                }else{
                    selectItemView.setOnClickListener(null);
                }
                if (t.items.size() > 0) {
                    selectItemView.setEditValue(values.get(FIRST_INDEX).getValue());
                    selectItemView.setTextValue(values.get(SECOND_INDEX).getKey());
                }
                if (t.textSize>0)selectItemView.setHeight(t.textSize);
                break;

            case 9: // select region
                SelectRegionItemView selectRegionItemView = holder.getView(R.id.view_select_region);
                selectRegionItemView.setTitle(t.title);
                selectRegionItemView.setIvRightArrow(R.drawable.c_press_arrow);
                // This is a raw cast, so t.getValue() has to be a List for the bind to succeed.
                selectRegionItemView.setData((List) t.getValue());
                selectRegionItemView.setOnClickListener(new ItemClickListener(t));
                break;
            case 10: // editable list
                List<ConditionKeyValue> value = null;
                // Only a non-List value fails this cast. In that case value stays null, and the
                // list view keeps its current entries instead of being reset.
                try {
                    value = (List<ConditionKeyValue>) t.getValue();
                } catch (Exception e) {

                }

                final EditAddListView addListView = holder.getView(R.id.view_edit_list);
                addListView.setRequireValueVisible(t.minValue);
                addListView.setTitle(t.title);
                addListView.setHintResId(t.gravity);

                if (value != null) addListView.setValue(value);
                // After any model value has been pushed into the view, the model is synced back
                // from the view. Its value becomes the view's condition list and its condition
                // holds the view's combined value.
                t.setValue(addListView.getConditionList());
                t.condition.setValue(addListView.getValue());
                addListView.getTvAddMoreReson().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The add action passes a new empty key/value pair to the list view, then
                        // syncs t's value with the view's list again so the model matches what is
                        // shown.
                        addListView.setValue(new ConditionKeyValue("", ""));
                        t.setValue(addListView.getConditionList());
                    }
                });
                addListView.setUniversalValue(t);
                break;

            default:
                break;
        }
    }

    @Override
    protected int getDataItemType(int position) {
        return data.get(position).type;
    }

    /**
     * The watcher of the previous binding is kept in the view's tag. It is removed before setText
     * so the new text is not written into the model of the item this recycled view showed before.
     * The new watcher is added only after setText, so filling the field does not echo back into
     * the model.
     */
    private void bindEditText(EditText editText, ItemModel t, int position) {
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        editText.setText(getDisplayText(t, position));
        final ItemTextWatcher itemTextWatcher = new ItemTextWatcher(editText, t, position);
        editText.addTextChangedListener(itemTextWatcher);
        editText.setTag(itemTextWatcher);
    }

    /**
     * Example: position FIRST_INDEX reads items[0].value and NO_POSITION reads condition.value. A
     * stored "0" is shown as an empty field, so "0" displays as "" while "12.5" stays "12.5".
     */
    private String getDisplayText(ItemModel t, int position) {
        String displayText;
        List<ConditionKeyValue> values = t.items;
        switch (position) {
            case FIRST_INDEX:
                displayText = values.get(FIRST_INDEX).getValue();
                break;
            case SECOND_INDEX:
                displayText = values.get(SECOND_INDEX).getValue();
                break;
            default:
                displayText = t.condition.getValue();
                break;
        }
        return "0".equals(displayText) ? "" : displayText;
    }

    @Override
    public int getLayoutId(int position) {
        int layoutId;
        // The parameter is compared against the same type codes used in convert, not against row
        // indexes.
        switch (position) {
            case 9:
                layoutId = R.layout.c_layout_universa_item_select_region;
                break;

            case 0:
                layoutId = R.layout.c_layout_universa_item_edit;
                break;

            case 7:
                layoutId = R.layout.c_layout_universa_item_edit_min_max;
                break;

            case 2:
                layoutId = R.layout.c_layout_universa_item_switch;
                break;

            case 3:
                layoutId = R.layout.c_layout_universa_item_select_image;
                break;

            case 11:
                layoutId = R.layout.c_layout_universa_item_select_video;
                break;

            case 1:
                layoutId = R.layout.c_layout_universa_item_select_text;
                break;

            case 4:
                layoutId = R.layout.c_layout_universa_item_type_list;

                break;
            case 5:
                layoutId = R.layout.c_layout_universa_item_title;
                break;

            case 6:
                layoutId = R.layout.c_layout_universa_item_edit_vertical;
                break;

            case 8:
                layoutId = R.layout.c_layout_universa_item_edit_select;
                break;

            case 10:
                layoutId = R.layout.c_layout_universa_item_edit_list;
                break;

            // Unknown codes fall back to the select-text layout, while convert's default branch
            // binds nothing into it.
            default:
                layoutId = R.layout.c_layout_universa_item_select_text;
                break;

        }
        return layoutId;
    }

    private class ItemTextWatcher implements TextWatcher {
        EditText editText;
        ItemModel item;
        int position;
        /**
         * Holds the text from just before the current edit so that an over-long decimal entry can
         * be rolled back.
         */
        String previousText;

        public ItemTextWatcher(EditText editText, ItemModel model, int position) {
            this.editText = editText;
            this.item = model;
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            previousText = s.toString();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            final String editable = s.toString();
            // 8194: decimal number input; limit the digits after the point
            if (!TextUtils.isEmpty(editable) && item.step == 8194) {
                // Worked example: with defaultValue 2 and input "3.141", the part after the point
                // is "141". Its length 3 exceeds 2, so the field reverts to previousText, the
                // cursor goes to the edit's start offset and a short toast names the limit. A
                // defaultValue of zero or less disables the check.
                if (item.defaultValue > 0 && editable.indexOf(".") != -1) {
                    String substring = editable.substring(editable.indexOf(".") + 1);
                    if (substring.length() > item.defaultValue) {
                        // setText fires this watcher again, so afterTextChanged also runs for the
                        // restored text and stores it in the model.
                        editText.setText(previousText);
                        // start is an offset in the text before the change, so it is a valid
                        // cursor position in the restored previousText.
                        editText.setSelection(start);
                        Toast.makeText(editText.getContext(), "最多输入" + item.defaultValue + "位小数", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The text is read from the EditText rather than from s, and it is trimmed, so leading
            // and trailing spaces are never stored.
            String value = editText.getText().toString().trim();
            List<ConditionKeyValue> values = item.items;
            if (!TextUtils.isEmpty(value)) {
                switch (position) {
                    case FIRST_INDEX:
                        values.get(FIRST_INDEX).setValue(value);
                        break;
                    case SECOND_INDEX:
                        values.get(SECOND_INDEX).setValue(value);
                        break;
                    default:
                        item.condition.setValue(value);
                        break;
                }

            } else {
                switch (position) {
                    case FIRST_INDEX:

                        values.get(FIRST_INDEX).setValue("");
                        break;
                    case SECOND_INDEX:
                        values.get(SECOND_INDEX).setValue("");
                        break;
                    default:
                        item.condition.setValue("");
                        break;
                }
            }
        }
    }

    /**
     * Wraps one model so that a click reports the item the view was bound to, not whichever item
     * the row shows later.
     */
    private class ItemClickListener implements View.OnClickListener {
        ItemModel item;

        public ItemClickListener(ItemModel model) {
            this.item = model;
        }

        @Override
        public void onClick(View view) {
            // The callback is read when the click happens, so a listener set after binding is
            // still used, and a null listener makes the click do nothing.
            if (listener != null) listener.onItemClick(item);
        }
    }

}
