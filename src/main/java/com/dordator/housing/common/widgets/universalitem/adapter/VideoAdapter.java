/*
 * Binds VideoEntity items as video cells plus a footer, with type 1 items using the footer layout
 * and all others the video layout. A video cell takes its cover from a cover URL, else from a
 * local cover file, else from a thumbnail built in the background from the video path, and
 * overlays the upload state and progress. Thumbnail loading is tied to the image view's tag:
 * convert clears the tag on each bind, loadThumbnail sets it to the path, and the background
 * result is applied only if the tag still holds that path, so a recycled cell never shows another
 * video's frame.
 */
package com.dordator.housing.common.widgets.universalitem.adapter;

import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordator.core.base.BaseApplication;
import com.dordator.core.datamodel.VideoEntity;
import com.dordator.core.task.TaskExecutor;
import com.dordator.core.utils.BitmapUtils;
import com.dordator.core.utils.ImageLoader;
import com.dordator.core.widgets.recycler.BaseRecyclerAdapter;
import com.dordator.core.widgets.recycler.BaseViewHolder;
import com.dordator.housing.R;
import com.dordator.housing.common.widgets.SimpleImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 视频选择适配器
 *
 */
public class VideoAdapter extends BaseRecyclerAdapter<VideoEntity> {
    /**
     * Pixel size from the x75 dimension, used as both width and height of generated thumbnails.
     */
    int thumbWidth = (int) BaseApplication.getInstance().getResources().getDimension(R.dimen.x75);
    int thumbHeight = (int) BaseApplication.getInstance().getResources().getDimension(R.dimen.x75);
    /**
     * Full height of the upload progress bar in pixels, scaled by the progress percentage.
     */
    int progressHeight = (int) BaseApplication.getInstance().getResources().getDimension(R.dimen.x70);

    public VideoAdapter(List<VideoEntity> data) {
        super(data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, VideoEntity model, int position) {

        switch (model.getItemType()) {
            case 0:
                FrameLayout flUploadState = (FrameLayout) baseViewHolder.getView(R.id.fl_upload_state);
                FrameLayout flUploadP = (FrameLayout) baseViewHolder.getView(R.id.fl_upload_progress);
                View uploadPView = baseViewHolder.getView(R.id.view_upload_progress);
                ImageView playImageView = (ImageView) baseViewHolder.getView(R.id.iv_play_view);
                final SimpleImageView imageView = (SimpleImageView) baseViewHolder.getView(R.id.item_opinion_img);
                ImageView closeImageView = (ImageView) baseViewHolder.getView(R.id.item_opinion_close_img);
                TextView tvUploadProgress = (TextView) baseViewHolder.getView(R.id.tv_upload_state_progress);
                TextView tvUploadStateText = (TextView) baseViewHolder.getView(R.id.tv_upload_state);
                closeImageView.setOnClickListener(new ItemClickListener(position));
                // Clearing the tag makes any thumbnail task still running for this view's old path
                // discard its result.
                Object shownUrl = imageView.getImageTag();
                imageView.setImageTag(null);
                if(TextUtils.isEmpty(model.getCoverUrl())){
                    if (!TextUtils.isEmpty(model.getPath())) {
                        // A local cover file is used before falling back to generating a
                        // thumbnail.
                        if(model.getCoverPath()!=null){
                            ImageLoader.getInstance().loadRoundedFile(BaseApplication.getInstance(), new File(model.getCoverPath()),
                                    R.mipmap.k_image_default_bg_small, imageView, 10, RoundedCornersTransformation.CornerType.ALL);
                        }else if (model.getPath().equals(shownUrl)) {
                            imageView.setImageTag(shownUrl);
                        }else{
                            loadThumbnail(model.getPath(), imageView);
                        }
                        closeImageView.setVisibility(View.VISIBLE);
                        closeImageView.setOnClickListener(new ItemClickListener(position));
                    } else {
                        closeImageView.setVisibility(View.GONE);
                        imageView.setImageResource(R.mipmap.c_opinion_example);
                    }
                }else{
                    // A cover URL takes precedence over both local sources; the close listener was
                    // already set above.
                    closeImageView.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadRoundedImage(BaseApplication.getInstance(),model.getCoverUrl(), imageView,
                            ImageLoader.DEFAULT_IMAGE, 10, RoundedCornersTransformation.CornerType.ALL);
                }

                // The progress frame is hidden by default and shown only for upload state 1.
                flUploadP.setVisibility(View.GONE);
                // States 0 and 2 show the play icon with no overlay, 1 shows the state overlay
                // with a percentage and progress bar, and 3 shows the overlay with its label and
                // no percentage; any other value leaves these views as the recycled cell had them.
                switch (model.getUploadState()) {

                    case 0:
                    case 2:
                        flUploadState.setVisibility(View.GONE);
                        playImageView.setVisibility(View.VISIBLE);
                        uploadPView.setVisibility(View.GONE);
                        break;
                    case 1:
                        flUploadState.setVisibility(View.VISIBLE);
                        playImageView.setVisibility(View.GONE);
                        uploadPView.setVisibility(View.VISIBLE);
                        flUploadP.setVisibility(View.VISIBLE);
                        tvUploadStateText.setText("视频上传中");
                        tvUploadProgress.setText(model.getUploadProgress() + "%");
                        // Multiplying before dividing keeps integer precision: with progressHeight
                        // 140 and progress 45, 140 * 45 / 100 gives 63 pixels, which becomes the
                        // bar's height since its width is MATCH_PARENT.
                        int progressWidth = progressHeight * model.getUploadProgress() / 100;
                        uploadPView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                progressWidth));
                        break;
                    case 3:
                        flUploadState.setVisibility(View.VISIBLE);
                        playImageView.setVisibility(View.GONE);
                        uploadPView.setVisibility(View.GONE);
                        tvUploadProgress.setText("");
                        tvUploadStateText.setText("上传失败");
                        break;

                }
                break;
            case 1: // Footer
                TextView textView=(TextView) baseViewHolder.getView(R.id.tv_title_desc);
                if(!TextUtils.isEmpty(model.getDescription())){
                    textView.setText(model.getDescription());
                }
                break;

        }

    }

    private void loadThumbnail(final String url, final SimpleImageView imageView) {
        // The tag is set before the task starts so onPostExecute can tell whether the view was
        // rebound in the meantime.
        imageView.setImageTag(url);
        TaskExecutor.execute(new TaskExecutor.Task() {

            @Override
            public void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            public Object doInBackground() {
                // Asks BitmapUtils for a MICRO_KIND frame at thumbWidth by thumbHeight.
                Bitmap bitmap = BitmapUtils.createVideoThumbnail(url, thumbWidth, thumbHeight,
                        MediaStore.Video.Thumbnails.MICRO_KIND);
                ArrayList<Object> resultList = new ArrayList<>();
                byte[] byteArray = null;
                // A null bitmap leaves the byte array null, but the list still has two entries, so
                // onPostExecute receives a non-null result.
                if (bitmap != null) {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // Compressing to PNG yields lossless bytes; Android ignores the quality value
                    // for this format.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                    byteArray = baos.toByteArray();
                }
                resultList.add(bitmap);
                resultList.add(byteArray);
                return resultList;
            }

            @Override
            public void onPostExecute(Object bitmap) {
                if (bitmap != null) {
                    // The result is the two-entry list from doInBackground; only the PNG bytes at
                    // index 1 are used.
                    byte[] byteArray = (byte[]) ((ArrayList<Object>) bitmap).get(1);
                    Object tempUrl = imageView.getImageTag();
                    // Load only when the view still wants this video
                    if (url.equals(tempUrl)) {
                        imageView.setImageTag(url);
                        ImageLoader.getInstance().loadRoundedBytes(BaseApplication.getInstance(), byteArray,
                                R.mipmap.k_image_default_bg_small, imageView,
                                10,
                                RoundedCornersTransformation.CornerType.ALL);
                    }
                }
            }
        });
    }

    @Override
    protected int getDataItemType(int position) {
        // Any type other than 1 maps to view type 0, the video layout.
        return data.get(position).getItemType() == 1 ? 1 : 0;

    }

    @Override
    public int getLayoutId(int viewType) {
        int layoutId = R.layout.c_item_video_picture;
        if (viewType == 1) {
            layoutId = R.layout.c_universa_item_select_fotter_video;
        }
        return layoutId;
    }
}
