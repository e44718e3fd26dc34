/*
 * Shows the device's images in a four-column grid and lets the user pick up to a requested number,
 * then returns them as a result. initData reads the limit from EXTRA_DEMAND (default 8) and any
 * earlier picks from EXTRA_MY_ENTITIES, loads the album map from AlbumLoader and fills the grid
 * with every image. The folder bar opens a popup; choosing a folder there refills currentImages
 * and refreshes the grid. Tapping grid items toggles them in selectedImages while remaining counts
 * down, the choice button sends that list back through setResult, and the examine button opens the
 * selection in the image browser.
 */
package com.dordator.housing.me.picture;

import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.aliyun.video.player.widget.MediaBean;
import com.dordator.housing.common.base.mvp.BaseDataBindingActivity;
import com.dordator.housing.common.operation.pojo.ImageBrowseBean;
import com.dordator.housing.common.router.CommonRouter;
import com.dordator.housing.lib.utils.AddressUtils;
import com.dordator.housing.me.R;
import com.dordator.housing.me.databinding.CustomAlbumBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CustomAlbumActivity extends BaseDataBindingActivity<CustomAlbumBinding> implements ImageAdapter.OnItemClickListener {

    public static final String EXTRA_MY_ENTITIES = "myEntities";
    public static final String EXTRA_DEMAND = "demand";
    private ArrayList<String> folderNames = new ArrayList<>();
    private FolderAdapter folderAdapter;
    private ImageAdapter imageAdapter;
    private ArrayList<ImageEntity> allImages = new ArrayList<>();
    private ArrayList<ImageEntity> currentImages = new ArrayList<>();
    /**
     * Only folderImageMap is created here; folderImages is assigned in initData from AlbumLoader.
     */
    private HashMap<String, List<ImageEntity>> folderImages, folderImageMap = new HashMap<>();
    private List<String> folderNameList = new ArrayList<>();
    private boolean singleChoice;
    private int selectedFolder = 0;
    /**
     * maxCount - remaining is the number picked so far, shown in the 完成(n/max) label.
     */
    private int remaining = 0; //剩余可选照片数
    private int maxCount = 0; //规定的总共可选照片数量


    @Override
    protected int getLayoutId() {
        return R.layout.me_activity_customalbum;
    }

    @Override
    protected void onViewClick(View v) {
        final int id = v.getId();
        if (id == R.id.custom_album_examine) {
            if (selectedImages.size() > 0) {
                // The media list is rebuilt on each tap so it matches the current selection, and
                // browsing starts at the first selected image.
                mediaBeans = new ArrayList<>();
                for (ImageEntity imageEntity : selectedImages)
                    mediaBeans.add(new MediaBean(imageEntity.getImagePath()));
                browseBean.setMediaList(mediaBeans);
                browseBean.setPosition(0);

                if (mediaBeans.size() != 0)
                    CommonRouter.openImageBrowser(this, browseBean);
            }
        } else if (id == R.id.custom_album_choice) {       //推出本activity，返回数据
            returnSelection();
        }
    }

    private void returnSelection() {
        Intent intent = new Intent();
        // The list is sent as a Serializable extra under EXTRA_MY_ENTITIES, the same key initData
        // reads, so a caller can pass it back to restore the selection.
        intent.putExtra(EXTRA_MY_ENTITIES, (Serializable) selectedImages);
        setResult(RESULT_OK, intent);

        finish();
    }


    @Override
    protected void initView() {
        binding.setViewModel(clickHandler);
        initToolbar(binding.toolbar.toolbar);
        setToolbarTitle("照片上传", true);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;

        binding.recyclerAlbum.setHasFixedSize(true);
        binding.recyclerAlbum.setLayoutManager(new GridLayoutManager(this, 4));
        // The cell size is derived from a fifth of the screen width. The adapter gets the same
        // currentImages and selectedImages lists that later code edits before calling
        // notifyDataSetChanged.
        imageAdapter = new ImageAdapter(currentImages, this, width / 5, selectedImages);
        imageAdapter.setOnItemClickListener(this);
        binding.recyclerAlbum.setAdapter(imageAdapter);
    }


    private ImageBrowseBean browseBean;
    private List<MediaBean> mediaBeans;

    @Override
    protected void initData() {

        browseBean = new ImageBrowseBean();

        Intent intent = getIntent();

        remaining = intent.getIntExtra(EXTRA_DEMAND, 8);

        // Single choice is decided from the demand alone, before earlier picks are subtracted.
        if (remaining == 1)
            singleChoice = true;
        if (intent.hasExtra(EXTRA_MY_ENTITIES))
            selectedImages.addAll((List<ImageEntity>) intent.getSerializableExtra(EXTRA_MY_ENTITIES));
        maxCount = remaining;
        // Example: a demand of 8 with 3 earlier picks gives maxCount 8 and remaining 5, so the
        // label reads 完成(3/8).
        remaining -= selectedImages.size();


        binding.tvFirstAction.setText("完成(" + (maxCount - remaining) + "/" + maxCount + ")");


        folderImages = AlbumLoader.loadAlbums(this);

//      将全部的照片信息整合在一个数组内
        allImages.addAll(folderImages.get("temp"));
        folderImages.remove("temp");
        for (String s : folderImages.keySet())
            folderNames.add(s);

        currentImages.addAll(allImages);

        binding.tvQuantity.setText(currentImages.size() + "张");


        imageAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initListener() {
        // the folder bar opens the list of the albums' folders
        binding.indexLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAlbumPopup(v);
            }
        });
    }

    private void showAlbumPopup(View anchor) {
        LayoutInflater inflater = LayoutInflater.from(this);
        final View popWindow = inflater
                .inflate(R.layout.me_item_album_popwindow, null);

        final PopupWindow popupWindow = new PopupWindow(popWindow,
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);

        popupWindow.setTouchable(true);

        popupWindow.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.lib_album_popupwindow, null));
        else
            popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.lib_album_popupwindow));// 响应触摸时的背景效果


        // A new popup and adapter are built each time the popup opens, and selectedFolder lets the
        // adapter know which folder is current.
        initFolders();
        RecyclerView recyclerView = (RecyclerView) popWindow.findViewById(R.id.album_popwindow_rec);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        folderAdapter = new FolderAdapter(this, folderImageMap, folderNameList, selectedFolder);

        folderAdapter.setOnFolderClickListener(new FolderAdapter.OnFolderClickListener() {
            @Override
            public void onFolderClick(View view, int position) {
                currentImages.clear();
                currentImages.addAll(folderImageMap.get(folderNameList.get(position)));
                selectedFolder = position;
                imageAdapter.notifyDataSetChanged();
                // Index 0 is the all-images entry added by initFolders, and its label is shown as
                // is; other names go through AddressUtils first.
                if (position == 0)
                    binding.tvIndex.setText(folderNameList.get(position));
                else
                    binding.tvIndex.setText(AddressUtils.removeLastPathSegments(folderNameList.get(position), 2));
                binding.tvQuantity.setText(currentImages.size() + "张");

                popupWindow.dismiss();
            }
        });
        recyclerView.setAdapter(folderAdapter);

        int[] viewLocation = new int[2];
        anchor.getLocationOnScreen(viewLocation);

        popupWindow.showAtLocation(anchor, 0, viewLocation[0], viewLocation[1] - popupWindow.getHeight());
    }

    public void initFolders() {
        // The non-empty map guard makes this run only once, so reopening the popup does not add
        // duplicate names.
        if (folderImageMap.size() > 0)
            return;
        folderImageMap.put("全部图片", allImages);
        folderNameList.add("全部图片");

        folderImageMap.putAll(folderImages);
        folderNameList.addAll(folderNames);


    }

    private final List<ImageEntity> selectedImages = new ArrayList<>();

    @Override
    public void onItemClick(View view, int position) {

        // Taps are ignored while the counter is outside 0 to 8.
        if (remaining > 8 || remaining < 0)
            return;


        final ImageView imageView = (ImageView) view.findViewById(R.id.item_custom_album_opt);


        // In single-choice mode, a tap replaces the selection with the image and sends the result.
        if (singleChoice) {
            selectedImages.clear();
            selectedImages.add(currentImages.get(position));
            returnSelection();
            return;
        }

        // Deselecting frees a slot: with maxCount 8 and remaining 4, remaining becomes 5 and the
        // label becomes 完成(3/8).
        if (selectedImages.contains(currentImages.get(position))) {
            imageView.setVisibility(View.GONE);
            selectedImages.remove(currentImages.get(position));
            binding.tvFirstAction.setText("完成(" + (maxCount - ++remaining) + "/" + maxCount + ")");


        } else {
            // With no slots left, new picks are refused, while deselecting still works.
            if (remaining == 0)
                return;
            imageView.setVisibility(View.VISIBLE);
            // The pre-decrement makes the label show the new count: remaining 5 becomes 4, giving
            // 完成(4/8).
            binding.tvFirstAction.setText("完成(" + (maxCount - --remaining) + "/" + maxCount + ")");

            selectedImages.add(currentImages.get(position));
        }
    }
}
