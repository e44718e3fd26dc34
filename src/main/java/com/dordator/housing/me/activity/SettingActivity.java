/*
 * Settings screen offering app-store rating, logout, a push toggle, an about page and cache
 * clearing. The push switch is shown from and written back to CityCache, and an account row is
 * visible only while logged in. Cache size is computed on a background task and shown in
 * cacheSizeText. Clearing runs on another background task that wipes the file cache, the history,
 * search and cache DAOs and the UserSession cache values, then reports the size that was shown
 * before clearing. Logout goes through LogoutPresenter, and onLogout closes the screen.
 */
package com.dordator.housing.me.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.CompoundButton;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dordator.core.base.BaseApplication;
import com.dordator.core.task.AsyncTaskExecutor;
import com.dordator.core.utils.CacheManager;
import com.dordator.housing.common.utils.ToastUtils;
import com.dordator.housing.me.contract.LogoutContract;
import com.dordator.housing.me.databinding.SettingBinding;
import com.dordator.housing.me.base.BaseMvpActivity;
import com.dordator.housing.me.presenter.LogoutPresenter;
import com.dordator.housing.me.R;
import com.dordator.housing.lib.router.ArouterNavigator;
import com.dordator.modelc.prefs.ImageUrls;
import com.dordator.modelc.prefs.UserSession;
import com.dordator.modelc.cache.CityCache;
import com.dordator.modelc.cache.AccountCache;
import com.dordator.modelc.dao.CacheDaoManager;
import com.dordator.modelc.dao.HistoryDaoManager;
import com.dordator.modelc.dao.SearchHistoryManager;
import com.umeng.analytics.MobclickAgent;

@Route(path = "/me/setting")
public class SettingActivity extends BaseMvpActivity<LogoutPresenter,SettingBinding> implements LogoutContract.LogoutView{
	private static final String TAG = "SettingActivity";

	@Override
	protected int getLayoutId() {
		return R.layout.me_activity_setting;
	}

	@Override
	protected void onViewClick(View v) {
		int id = v.getId();
		if(id ==R.id.setting_score_layout ){
			//评分
			try {
				// Opens the app's store page through a market: URI; starting it can throw when no
				// app handles that scheme, which the catch turns into a toast.
				Uri uri = Uri.parse("market://details?id=com.example.housing");
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
			} catch (Exception e) {
				ToastUtils.showToast(this, "您的手机没有安装Android应用市场");
				e.printStackTrace();
			}

		}else if(id == R.id.setting_exit_tv){
			//退出登陆
			MobclickAgent.onEvent(this, "038");
            ToastUtils.showConfirmDialog(context, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // -1 is DialogInterface.BUTTON_POSITIVE, so logout runs only when the confirm
                    // button is pressed; any other button just dismisses the dialog.
                    if (which == -1) {
                        // The user id is concatenated with an empty string to pass it to the
                        // presenter as a String.
                        presenter.logout(""+AccountCache.getInstance().getUserId());
                    }

                }
            }, "确定退出登录？", "", "");
		}else if(id == R.id.ll_clear_cache){
			//清除缓存
			clearCache();

		}else if(id ==R.id.setting_regard_layout){
			//关于
			MobclickAgent.onEvent(this,"037");
			ArouterNavigator.openRegard();
		}

	}

	@Override
	protected void initView() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.c_K202020));
		}
		initToolbar(binding.includedLayout.toolbar);
		setToolbarTitle("",true);
		binding.setHandler(clickHandler);
		// The switch starts from the value stored in CityCache, the same value the listener in
		// initListener writes.
		if(CityCache.getInstance(this).isPushEnabled()){
			binding.pushSwitch.setChecked(true);
		}else{
			binding.pushSwitch.setChecked(false);
		}

		//个人中心那里，只有用户登录了才有注销功能
		updateClearCacheVisibility();

	}

	@Override
	protected void initData() {

		loadCacheSize();

	}

	@Override
	protected void initListener() {
		binding.pushSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				MobclickAgent.onEvent(context,"033");
				if (isChecked) {
					// 开启推送
					CityCache.getInstance(context).setPushEnabled(true);
				} else {
					// 关闭推送
					CityCache.getInstance(context).setPushEnabled(false);
				}
			}
		});
	}


	/**
	 * Despite its name, this only shows or hides accountText depending on whether ImageUrls
	 * reports a login.
	 */
	private void updateClearCacheVisibility() {
		if (ImageUrls.isLogin()) {
			binding.accountText.setVisibility(View.VISIBLE);
		} else {
			binding.accountText.setVisibility(View.GONE);
		}
	}

	public void loadCacheSize() {

		// Measuring the cache runs in doTask and only the text update runs in updateUI, so the
		// screen is not blocked while sizes are read.
		AsyncTaskExecutor.executeAsyncTask(new AsyncTaskExecutor.BaseAsyncTask() {
			@Override
			public void onPreExcute() {
				super.onPreExcute();
			}

			@Override
			public Object doTask() {
				String cacheSize = CacheManager.getInstance().getCacheSize(BaseApplication.getInstance());
				return cacheSize;
			}

			@Override
			public void updateUI(Object result) {
				String cacheSize = result.toString();
				binding.cacheSizeText.setText(cacheSize);
			}
		});

	}

	public void clearCache() {
		AsyncTaskExecutor.executeAsyncTask(new AsyncTaskExecutor.BaseAsyncTask() {
			@Override
			public void onPreExcute() {
				super.onPreExcute();
				// The loading indicator shown here is hidden in updateUI once clearing has
				// finished.
				ToastUtils.showLoading(context, "正在清除缓存...");

			}

			@Override
			public Object doTask() {
				try {
					// Holds the task for half a second before clearing, so the loading indicator
					// stays up at least that long; an interrupt only prints the trace and clearing
					// still proceeds.
					Thread.sleep(500);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				CacheManager.getInstance().clearAllCache(BaseApplication.getInstance());
				HistoryDaoManager.getInstance().clear();
				SearchHistoryManager.getInstance().clear();
				CacheDaoManager.getInstance().clearAll();

				// Besides the file and DAO stores, the cached data string is emptied and its count
				// reset to "0".
				UserSession.setCachedData("");
				UserSession.setCachedCount("0");
				return null;
			}

			@Override
			public void updateUI(Object result) {
				ToastUtils.hideLoading();
				// The message is built from the size still on screen before it is cleared on the
				// next line, so "2.3MB" shown gives "您已成功清理2.3MB".
				String tips = "您已成功清理" + binding.cacheSizeText.getText() + "";
				binding.cacheSizeText.setText("");
				ToastUtils.showToast(context, tips);
			}
		});
	}

    @Override
    public void onLogout() {
        // Called when the presenter reports a finished logout.
        finish();
    }
}
