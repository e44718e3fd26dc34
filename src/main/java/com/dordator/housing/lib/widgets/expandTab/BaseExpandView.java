/*
 * Base class for the panels shown under each tab. It holds the tab index, the selection listener
 * and the activity that the subclasses read when they report a choice. Its selection and color
 * hooks return fixed defaults, so a subclass only overrides the ones its row layouts call. It also
 * registers a data-binding adapter for the "android:textChange" attribute.
 */
package com.dordator.housing.lib.widgets.expandTab;

import android.app.Activity;
import android.content.Context;
import android.databinding.BindingAdapter;
import android.support.annotation.Nullable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dordator.core.datamodel.ConditionKeyValue;
import com.dordator.core.datamodel.ExpandTabLevelInfo;

public class BaseExpandView extends LinearLayout {
    public static final int TYPE_FIRST_LEVEL = 1;
    public static final int TYPE_SECOND_LEVEL = 2;
    public static final int TYPE_THIRD_LEVEL = 3;

    /**
     * Set by each subclass's setData and passed back in every listener callback, so the receiver
     * can tell which tab the choice came from.
     */
    protected int tabIndex;
    protected ExpandTabSelectListener expandTabListener;
    protected Activity activity;

    public BaseExpandView(Context context) {
        super(context);
    }

    public BaseExpandView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseExpandView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnExpandTabListener(ExpandTabSelectListener expandTabListener) {
        this.expandTabListener = expandTabListener;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * Default for two-level rows: every value counts as selected until a subclass overrides it.
     */
    public boolean isSelected(ExpandTabLevelInfo value, int childLevel) {
        return true;
    }

    /**
     * Default color is 0, which is a fully transparent ARGB value.
     */
    public int getItemColor(ExpandTabLevelInfo value, int childLevel, RelativeLayout childView) {
        return 0;
    }

    /**
     * Default for flat lists: nothing counts as selected.
     */
    public boolean isSelected(ConditionKeyValue value) {
        return false;
    }

    /**
     * Lets a layout write android:textChange on an EditText. Each binding adds another watcher and
     * never removes the earlier ones.
     */
    @BindingAdapter("android:textChange")
    public static void bindTextChange(EditText view, TextWatcher textWatcher) {
        view.addTextChangedListener(textWatcher);
    }
}
