/*
 * Binds condition labels to check boxes and sizes each box so all items share one row.
 * allocateHeaderType stores the row width and rebinds; convert then splits that width evenly after
 * 16dp gaps and, once the box is laid out, pads it so its text area is two characters wide.
 */
package com.dordator.housing.common.widgets.filter;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;

import com.dordator.core.datamodel.ConditionKeyValue;
import com.dordator.core.utils.DensityUtils;
import com.dordator.core.widgets.recycler.BaseRecyclerAdapter;
import com.dordator.core.widgets.recycler.BaseViewHolder;
import com.dordator.housing.R;

import java.util.List;

//标签筛选
public class ConditionAdapter extends BaseRecyclerAdapter<ConditionKeyValue> {

    private int totalWidth;

    private Context context;

    private int itemWidth;

    private int paddingPx;

    /**
     * width is the row width in pixels and must be set before items bind for the computed sizes to
     * make sense.
     */
    public void allocateHeaderType(int width) {
        this.totalWidth = width;
        notifyDataChanged();
    }

    public ConditionAdapter(Context context, List<ConditionKeyValue> data) {
        super(data);
        this.context = context;

    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.c_item_dialog_set_state;
    }

    @Override
    public void convert(BaseViewHolder holder, final ConditionKeyValue item, int position) {
        final CheckBox checkBox = (CheckBox) holder.getView(R.id.cb_dialog_set_state);
        checkBox.setMovementMethod(ScrollingMovementMethod.getInstance());
        //计算徽标的宽度
        itemWidth = (totalWidth - DensityUtils.dpToPx(context, 16) * (data.size() - 1)) / data.size();

        //计算实际文本的宽度
        ViewTreeObserver vto2 = checkBox.getViewTreeObserver();
        // itemWidth is (totalWidth − 16dp × (n − 1)) / n: for a 1000px row with 32px per 16dp and
        // 4 items, that is (1000 − 96) / 4 = 226.
        vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first call, so padding is applied once per
                // bind.
                checkBox.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                float textWidth = checkBox.getPaint().measureText("单");
                // Horizontal padding leaves room for two characters: with a 28px character, (226 −
                // 56) / 2 = 85px on each side; vertical padding is fixed at 7dp.
                paddingPx = (int) ((itemWidth - 2 * textWidth) / 2);
                checkBox.setPadding(paddingPx, DensityUtils.dpToPx(context, 7.0F), paddingPx, DensityUtils.dpToPx(context, 7.0F));
            }
        });

        checkBox.setText(item.getText());

        // The checked state is set in both branches because recycled boxes may carry the previous
        // item's state.
        if (item.isSelected()) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }

        // A new listener is created on each bind so it carries the current position.
        checkBox.setOnClickListener(new ItemClickListener(position));
    }
}
