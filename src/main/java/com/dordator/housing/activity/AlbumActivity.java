package com.dordator.housing.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.dordator.housing.R;
import com.selectimgs.adapter.ImageGridAdapter;
import com.selectimgs.model.ImageBean;
import com.selectimgs.model.ImageFolder;
import com.selectimgs.popup.DirPopupWindow;
import com.selectimgs.popup.OnDirSelectedListener;
import com.selectimgs.utils.ImageLoader;
import com.selectimgs.utils.SelectedImageStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * Image picker screen. Selected paths are kept in the static SelectedImageStore.selectedList and
 * ImageGridAdapter.selectedImages, so they outlive this instance until onDestroy clears them.
 */
public class AlbumActivity extends Activity implements OnDirSelectedListener {

	GridView gridView;
	TextView chooseDirView, totalCountView,okView;
	HashSet<String> selectedPaths = new HashSet<String>();
	DirPopupWindow dirPopup;
	List<ImageFolder> dirItems = new ArrayList<ImageFolder>();
	int screenHeight,selectedCount = 0;
	
	Handler handler = new AlbumScanHandler(this);

	int selectedIndex,maxNum=8;
	File currentDir;
	List<String> fileNames;
	ImageGridAdapter imageAdapter;
	ProgressDialog loadingDialog;
	private TextView cancelView;
	private Handler refreshHandler;

	public static Handler instanceHandler;

	// Shows the images of the current directory in the grid
	static void showImages(AlbumActivity activity) {
		if (activity.currentDir == null) {
			Toast.makeText(activity.getApplicationContext(), "暂无图片", Toast.LENGTH_SHORT).show();
		} else {
			activity.fileNames = Arrays.asList(activity.currentDir.list(new AlbumImageNameFilter(activity)));
			activity.imageAdapter = new ImageGridAdapter(activity.getApplicationContext(), activity.fileNames,
					activity.currentDir.getAbsolutePath());
			activity.imageAdapter.setMaxNum(activity.maxNum);
			activity.gridView.setAdapter(activity.imageAdapter);
			activity.totalCountView.setText(activity.selectedCount + "张");
		}
	}

	// Marks the current directory as selected and builds the directory popup
	static void initDirPopup(AlbumActivity activity) {
		if (activity.dirItems != null && activity.dirItems.size() > 0) {
			for (int i = 0; i < activity.dirItems.size(); i++) {
				// Only the first folder whose path equals the current directory is marked, so at
				// most one entry starts selected.
				if (activity.dirItems.get(i).getDir().equals(activity.currentDir.getPath())) {
					activity.dirItems.get(i).setSelected(true);
					break;
				}
			}
		}
		// The popup is 70% of the screen height, e.g. 1920 px gives 1344 px.
		activity.dirPopup = new DirPopupWindow((int) (activity.screenHeight * 0.7), activity.dirItems,
				LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.list_dir, null));
		activity.dirPopup.setOnDismissListener(new AlbumPopupDismissListener(activity));
		activity.dirPopup.setOnDirSelectedListener(activity);
	}

	static HashSet<String> clearSelectedPaths(AlbumActivity activity) {
		activity.selectedPaths = null;
		return null;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.album);
		DisplayMetrics outMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
		screenHeight = outMetrics.heightPixels;
		
		Intent intent = getIntent();
		if(intent != null){
			// Both the field and the missing-extra case default to 8 selectable images.
			maxNum = intent.getIntExtra("maxNum", 8);
			SelectedImageStore.selectedList =  (ArrayList<ImageBean>)intent.getSerializableExtra("selecteImages");
			// The shared adapter set is emptied before being refilled from the passed list, so the
			// grid shows only this caller's earlier choices.
			ImageGridAdapter.selectedImages.clear();
			for (ImageBean imageBean : SelectedImageStore.selectedList) {
				ImageGridAdapter.selectedImages.add(imageBean.path);
			}
			new StringBuilder("MyAdapter.mSelectedImage.size=").append(ImageGridAdapter.selectedImages.size());
		}
		gridView = (GridView) findViewById(R.id.id_gridView);
		chooseDirView = (TextView) findViewById(R.id.id_choose_dir);
		totalCountView = (TextView) findViewById(R.id.id_total_count);
		cancelView = (Button) findViewById(R.id.btn_cancel);
		okView = (TextView)findViewById(R.id.btn_ok);
		
		cancelView.setOnClickListener(new AlbumCancelClickListener(this));
		
		// The button reads "完成(count/max)", e.g. 3 chosen of 8 gives "完成(3/8)".
		okView.setText("完成"+"(" + SelectedImageStore.selectedList.size() + "/"+maxNum+")");
		okView.setOnClickListener(new AlbumOkClickListener(this));
		
		// Only when external storage is mounted does the loading dialog open and the scan thread
		// start.
		if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			Toast.makeText(this, "暂无外部存储", Toast.LENGTH_SHORT).show();
		} else {
			loadingDialog = ProgressDialog.show(AlbumActivity.this, null, "正在加载...");

			new Thread(new AlbumScanRunnable(this)).start();
		}

		chooseDirView.setOnClickListener(new AlbumChooseDirClickListener(this));
		
		// This static handler points at the most recently created album screen until it is destroyed.
		refreshHandler = new AlbumRefreshHandler(this);
		instanceHandler = refreshHandler;
	}

	@Override
	public final void onDirSelected(ImageFolder folder) {
		currentDir = new File(folder.getDir());
		fileNames = Arrays.asList(currentDir.list(new AlbumDirImageFilter(this)));
		imageAdapter = new ImageGridAdapter(this.getApplicationContext(), fileNames, currentDir.getAbsolutePath());
		imageAdapter.setMaxNum(maxNum);
		gridView.setAdapter(imageAdapter);
		// The count shown here is the folder's image count, not the selection count shown by
		// showImages.
		totalCountView.setText(folder.getCount() + "张");

		chooseDirView.setText(folder.getName());
		dirPopup.dismiss();
	}

	/**
	 * 重写响应用户按的键 BACK 为return
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// 清除选择的所有图片
			SelectedImageStore.selectedList.clear();
			finish();
			return false;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The static stores and the loader singleton are reset so the next picker starts empty.
		SelectedImageStore.selectedList.clear();
		ImageGridAdapter.selectedImages.clear();
		ImageLoader.getInstance().release();
		refreshHandler.removeCallbacksAndMessages(null);
		if (instanceHandler == refreshHandler) {
			instanceHandler = null;
		}
	}

}
