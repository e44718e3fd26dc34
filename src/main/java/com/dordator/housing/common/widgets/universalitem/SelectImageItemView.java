/*
 * Shows a model's images in a four-column grid and lets the user remove them or open them through
 * a callback. bindData keeps the model's own Vector in images and gives the adapter a filtered
 * copy without entries flagged CANCEL. Removing an image only flags the shared entity CANCEL and
 * rebuilds the adapter list, so the model's Vector keeps the entry and callers see the flag.
 * bindData must run before any removal, because the adapter is created there.
 */
package com.dordator.housing.common.widgets.universalitem;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dordator.core.base.BaseApplication;
import com.dordator.core.datamodel.ImageEntity;
import com.dordator.core.datamodel.ImageFlag;
import com.dordator.core.utils.ViewUtils;
import com.dordator.core.widgets.recycler.BaseRecyclerAdapter;
import com.dordator.housing.R;
import com.dordator.housing.common.widgets.universalitem.adapter.PictureAdapter;

import java.util.Vector;

public class SelectImageItemView extends LinearLayout {

    /**
     * Passed to the callback instead of a grid position when the question-mark icon is tapped;
     * adapter positions are never negative, so it cannot be mistaken for an image.
     */
    public static final int QUESTION_MARK_POSITION = -100;

    private RecyclerView rvSelectImages;
    private ImageView ivQuestionMark;
    private PictureAdapter adapter;

    private TextView tvRequireValue;
    private TextView tvTitle;
    private LinearLayout llTitle;
    private View viewDivider;

    /**
     * After bindData this is the model's own Vector, not a copy, so flag and desc changes made
     * here reach the model.
     */
    private Vector<ImageEntity> images = new Vector<>();

    public SelectImageItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);

    }

    public SelectImageItemView(Context context) {
        this(context, null, 0);
    }

    public SelectImageItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.c_universa_item_select_image, this, true);
        ivQuestionMark = (ImageView) ViewUtils.findView(rootView, R.id.iv_question_mark);
        rvSelectImages = (RecyclerView) ViewUtils.findView(rootView, R.id.rv_select_images);

        tvRequireValue = (TextView) ViewUtils.findView(rootView, R.id.tv_require_value);
        tvTitle = (TextView) ViewUtils.findView(rootView, R.id.tv_title);
        llTitle = (LinearLayout) ViewUtils.findView(rootView, R.id.ll_title);
        viewDivider = ((View) ViewUtils.findView(rootView, R.id.view_divider));
    }

    public void bindData(final ItemModel<Vector<ImageEntity>> model, final ItemCallback callback) {
        images = model.getValue();
        // Four columns; the application context is used for the layout manager.
        rvSelectImages.setLayoutManager(new GridLayoutManager(BaseApplication.getInstance(), 4));
        adapter = new PictureAdapter(getImageListUnWithCancle());
        rvSelectImages.setAdapter(adapter);

        adapter.setOnPositionClickListener(new BaseRecyclerAdapter.OnPositionClickListener() {
            @Override
            public void onPositionClick(int position) {
                if (callback != null) {
                    callback.onImageClick(model, position);
                }
            }
        });

        ivQuestionMark.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onImageClick(model, QUESTION_MARK_POSITION);
                }
            }
        });

        adapter.setOnItemClickListener(new ImageRemoveListener());
        // Runs after the adapter exists because setTitleDesc notifies it.
        setTitleDesc( model.hint);

    }

    public void setDividerVisibility(boolean visible) {
        if (visible) {
            viewDivider.setVisibility(VISIBLE);
        } else {
            viewDivider.setVisibility(GONE);
        }
    }

    /**
     * Builds a new Vector of the entities not flagged CANCEL, in their original order; the
     * entities themselves are shared, not copied.
     */
    private Vector<ImageEntity> getImageListUnWithCancle() {
        Vector<ImageEntity> images = new Vector<>();
        for (ImageEntity imageEntity:this.images){
            if(!imageEntity.getFlag().equals(ImageFlag.CANCEL))
            {
                images.add(imageEntity);
            }
        }
        return  images;
    }

    public void setRequireValueVisible(int visibility) {
        tvRequireValue.setVisibility(visibility);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setTitleLayoutVisible(boolean visible) {
        if (visible) {
            llTitle.setVisibility(VISIBLE);
        } else {
            llTitle.setVisibility(GONE);
        }
    }

    /**
     * Puts the text on the first entity whose type is 1 and stops; with no such entity nothing
     * changes, and a null or empty list skips even the redraw.
     */
    private void setTitleDesc(String title) {
        if(images!=null&&images.size()>0)
        {
            for(ImageEntity image:images){
                if(image.getType()==1)
                {
                    image.setDesc(title);
                    break;
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    public class ImageRemoveListener implements BaseRecyclerAdapter.OnItemClickListener {

        @Override
        public void onItemClick(View view, int position) {
            // position indexes the filtered adapter list, not images, which is why the entity is
            // flagged instead of being removed by index; rebuilding the list then drops it from
            // the grid.
            adapter.getData().get(position).setFlag(ImageFlag.CANCEL);
            adapter.setData(getImageListUnWithCancle());
            adapter.notifyDataSetChanged();
        }
    }

}
