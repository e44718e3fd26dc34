/*
 * Shows a titled four-column grid of videos and reports add, tap and remove actions to an
 * ItemCallback. setData binds a model whose value is a Vector of VideoEntity: the view keeps that
 * vector as videoList and gives the adapter a copy. A tap on a grid cell reports its position, and
 * a tap on the question-mark icon reports ACTION_ADD. An item click removes that video from the
 * model's own vector and then reports ACTION_REMOVE. The model's hint becomes the description of
 * the first entity whose type is 1.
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
import com.dordator.core.datamodel.VideoEntity;
import com.dordator.core.utils.ViewUtils;
import com.dordator.core.widgets.recycler.BaseRecyclerAdapter;
import com.dordator.housing.R;
import com.dordator.housing.common.widgets.universalitem.adapter.VideoAdapter;

import java.util.Vector;

public class SelectVideoItemView extends LinearLayout {

    private TextView requireValueText;
    private TextView titleText;
    private RecyclerView recyclerView;
    private VideoAdapter adapter;
    private LinearLayout titleLayout;
    private ImageView questionMarkView;
    private View dividerView;
    /**
     * Starts empty so initView can build the adapter before any model is bound; after setData it
     * is the model's own vector, not a copy.
     */
    private Vector<VideoEntity> videoList = new Vector<>();
    /**
     * Kept as a field for VideoRemoveListener, which runs outside setData's scope.
     */
    ItemCallback listener;

    public SelectVideoItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public SelectVideoItemView(Context context) {
        this(context, null, 0);
    }

    public SelectVideoItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView(Context context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.c_universa_item_select_image, this, true);
        questionMarkView = (ImageView) ViewUtils.findView(inflate, R.id.iv_question_mark);
        recyclerView = (RecyclerView) ViewUtils.findView(inflate, R.id.rv_select_images);
        requireValueText = (TextView) ViewUtils.findView(inflate, R.id.tv_require_value);
        titleText = (TextView) ViewUtils.findView(inflate, R.id.tv_title);
        titleLayout = (LinearLayout) ViewUtils.findView(inflate, R.id.ll_title);
        dividerView = ViewUtils.findView(inflate, R.id.view_divider);
        recyclerView.setLayoutManager(new GridLayoutManager(BaseApplication.getInstance(), 4));
        adapter = new VideoAdapter(getVideoListUnWithCancle());
        recyclerView.setAdapter(adapter);
    }

    /**
     * Both codes are negative, so they never clash with a real grid position, which starts at 0.
     */
    public static final int ACTION_ADD = -100;
    public static final int ACTION_REMOVE = -99;

    /**
     * Can be called again for a new model: the listeners are replaced and the adapter gets a fresh
     * copy of the new model's videos.
     */
    public void setData(final ItemModel<Vector<VideoEntity>> model, final ItemCallback callback) {
        listener=callback;
        videoList = model.getValue();
        adapter.setData(getVideoListUnWithCancle());
        adapter.setOnPositionClickListener(new BaseRecyclerAdapter.OnPositionClickListener() {
            @Override
            public void onPositionClick(int position) {
                if (callback != null) {
                    callback.onVideoAction(model, position);
                }
            }
        });
        questionMarkView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onVideoAction(model, ACTION_ADD);
                }
            }
        });
        adapter.setOnItemClickListener(new VideoRemoveListener());
        // Runs after the adapter has its data, so the redraw in setTitleDesc shows the new
        // description.
        setTitleDesc(model.hint);
    }

    /**
     * Skips the redraw when the adapter holds no items.
     */
    public void refresh() {
        if (adapter != null && adapter.getData().size() > 0) {
            adapter.notifyDataChanged();
        }
    }

    public void setDividerVisibility(boolean visibility) {
        if (visibility)
            dividerView.setVisibility(VISIBLE);
        else
            dividerView.setVisibility(View.GONE);
    }

    /**
     * The new Vector holds the same entity objects. Adding to or removing from the adapter's list
     * leaves the model's vector alone, but a change to an entity shows in both.
     */
    private Vector<VideoEntity> getVideoListUnWithCancle() {
        Vector<VideoEntity> list = new Vector<>();
        for (VideoEntity entity : videoList) {
            list.add(entity);
        }
        return list;
    }

    /**
     * required visibility
     */
    public void setRequireValueVisible(int visibility) {
        requireValueText.setVisibility(visibility);
    }

    /**
     * set title
     */
    public void setTitle(String title) {
        titleText.setText(title);
    }

    /**
     * set title visibility
     */
    public void setTitleVisible(boolean visibility) {
        if (visibility) {
            titleLayout.setVisibility(View.VISIBLE);
        } else {
            titleLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Only the first entity with type 1 gets the hint. With no videos, nothing changes and no
     * redraw happens.
     */
    private void setTitleDesc(String hint) {
        if (videoList != null && videoList.size() > 0) {
            for (VideoEntity entity : videoList) {
                if (entity.getType() == 1) {
                    entity.setDesc(hint);
                    break;
                }
            }
            adapter.notifyDataChanged();
        }
    }

    /**
     * Reports through the listener field instead of a setData parameter, so it always reaches the
     * callback bound last.
     */
    public class VideoRemoveListener implements BaseRecyclerAdapter.OnItemClickListener {
        @Override
        public void onItemClick(View view, int position) {
            // The position indexes the adapter's copy. The same entity is then removed from
            // videoList through Vector.remove(Object).
            VideoEntity entity = (VideoEntity) adapter.getData().get(position);
            // videoList is the model's vector, so this removal changes the model's value directly.
            videoList.remove(entity);
            adapter.setData(getVideoListUnWithCancle());
            adapter.notifyDataChanged();
            if (listener!=null) {
                // The item is null here, unlike the add and tap paths, which pass the model.
                listener.onVideoAction(null,ACTION_REMOVE);
            }
        }
    }

}
