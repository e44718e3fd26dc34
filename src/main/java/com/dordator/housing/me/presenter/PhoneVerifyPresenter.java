/*
 * Drives a phone-change flow against MineApi for a SettingsView. loadSettings verifies a phone
 * with its code. saveSettings checks the old phone and code with sendVerifyCode and branches on a
 * type code in the reply. updateSettings binds the phone with bindPhone and stores the returned
 * user data through ImageUrls.save. Because saveSettings can go straight on into updateSettings,
 * one user action may run two requests in sequence.
 */
package com.dordator.housing.me.presenter;

import android.text.TextUtils;

import com.dordator.core.datamodel.BaseData;
import com.dordator.core.net.ApiCallback;
import com.dordator.housing.me.R;
import com.dordator.housing.me.contract.SettingsContract.SettingsPresenter;
import com.dordator.housing.me.contract.SettingsContract.SettingsView;
import com.dordator.modelc.api.mine.MineApi;
import com.dordator.modelc.api.mine.pojo.CheckSmsInfo;
import com.dordator.modelc.api.mine.pojo.UserInfo;
import com.dordator.modelc.prefs.ImageUrls;

public class PhoneVerifyPresenter extends SettingsPresenter {
    @Override
    public void loadSettings(String phone, String code) {
        MineApi.verifyPhone(this.getRequestTag(), phone, code, new ApiCallback<BaseData<UserInfo>>() {
            @Override
            public void onSuccess(BaseData<UserInfo> data) {
                super.onSuccess(data);

                if(data.isSuccess()) {
                    // When data is present the view gets the response. A success with no data, a
                    // CODE_ERROR and a network error all call getSettingsCount instead.
                    if(data.getData() != null) {
                        ((SettingsView)PhoneVerifyPresenter.this.view).showSettings(data);
                    } else {
                        ((SettingsView)PhoneVerifyPresenter.this.view).getSettingsCount();
                    }

                } else if(data.getCode() == BaseData.CODE_ERROR) {
                    ((SettingsView)PhoneVerifyPresenter.this.view).showMessage(data.getMessage());
                    ((SettingsView)PhoneVerifyPresenter.this.view).getSettingsCount();
                }


            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ((SettingsView)PhoneVerifyPresenter.this.view).showError(R.string.lib_net_error);
                ((SettingsView)PhoneVerifyPresenter.this.view).getSettingsCount();
            }
        });
    }


    @Override
    public void updateSettings(String phone, String oldPhone,String code,String password) {
        // Progress is shown here and hidden in both callbacks before any other view call.
        view.showProgress();
        MineApi.bindPhone(this.getRequestTag(), "0", phone, oldPhone, code, "1" , password, new ApiCallback<BaseData<UserInfo>>() {
            @Override
            public void onSuccess(BaseData<UserInfo> data) {
                super.onSuccess(data);
                ((SettingsView)PhoneVerifyPresenter.this.view).hideProgress();

                if(data.isSuccess()) {
                    // User data is saved and getSettingsCount is called only when the success
                    // reply carries data. A successful reply without data only hides progress.
                    if(data.getData() != null) {
                        ImageUrls.save(data);
                        ((SettingsView)PhoneVerifyPresenter.this.view).getSettingsCount();
                    }

                } else if(data.getCode() == BaseData.CODE_ERROR) {
                    ((SettingsView)PhoneVerifyPresenter.this.view).showMessage(data.getMessage());
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ((SettingsView)PhoneVerifyPresenter.this.view).hideProgress();
                ((SettingsView)PhoneVerifyPresenter.this.view).showError(R.string.lib_net_error);
            }
        });
    }


    @Override
    public void saveSettings(String phone, String oldPhone,String code,String password) {
        view.showProgress();

        // Only oldPhone and code are sent here. phone and password are kept for the follow-up
        // bind.
        MineApi.sendVerifyCode(this.getRequestTag(), oldPhone , code , new ApiCallback<BaseData<CheckSmsInfo>>() {
            @Override
            public void onSuccess(BaseData<CheckSmsInfo> data) {
                super.onSuccess(data);
                ((SettingsView)PhoneVerifyPresenter.this.view).hideProgress();

                // Reply types 1025 and 1027 set a message, 1026 reports the settings saved, and
                // 1028 goes on to updateSettings. Any other type does nothing beyond hiding
                // progress.
                if(data.isSuccess()) {
                    if(data.getData() != null) {
                        String msg = "";
                        switch (data.getData().getType()) {
                            case 1025:
                                msg = "电话已注册官方经纪人";
                                break;
                            case 1026:
                                ((SettingsView)PhoneVerifyPresenter.this.view).onSettingsSaved();
                                break;
                            case 1027:
                                msg = "电话已注册外部经纪人";
                                break;
                            case 1028:
                                // updateSettings shows progress again, since it was hidden at the
                                // top of this callback, and passes "1" as the code.
                                updateSettings(oldPhone, phone, "1", password);
                                break;
                        }
                        // Only the 1025 and 1027 cases reach showSettingsError. 1026 and 1028
                        // leave msg empty.
                        if(!TextUtils.isEmpty(msg)) {
                            ((SettingsView)PhoneVerifyPresenter.this.view).showSettingsError(msg);
                        }

                    }

                } else if(data.getCode() == BaseData.CODE_ERROR) {
                    ((SettingsView)PhoneVerifyPresenter.this.view).showMessage(data.getMessage());
                }


            }

            // A network error hides progress and shows the generic network error. Unlike
            // loadSettings, it does not call getSettingsCount.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ((SettingsView)PhoneVerifyPresenter.this.view).hideProgress();
                ((SettingsView)PhoneVerifyPresenter.this.view).showError(R.string.lib_net_error);
            }
        });
    }

}
