/*
 * Shows a bottom-anchored dialog that collects a phone number, plus a name for entrust type 4, and
 * submits it as a house appointment or as an entrust request. initData reads the
 * HandleInsertEntrustParam from the fragment arguments, loadData prefills the fields and caches
 * the city id, and the submit click validates the input and then routes by entrust type to
 * submitAppointment or submitEntrust. Both submit paths show a loading indicator, and on any
 * response or failure they hide it and dismiss the dialog. Only a successful response shows the
 * confirmation dialog.
 */
package com.dordator.housing.home.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dordator.core.datamodel.BaseData;
import com.dordator.core.log.AppLog;
import com.dordator.core.net.ApiCallback;
import com.dordator.core.utils.KeyboardUtils;
import com.dordator.core.utils.NumberUtils;
import com.dordator.housing.common.base.BaseDialogFragment;
import com.dordator.housing.common.utils.ToastUtils;
import com.dordator.housing.home.R;
import com.dordator.housing.home.databinding.AppointmentHouseBinding;
import com.dordator.housing.lib.utils.AddressUtils;
import com.dordator.modelc.cache.AccountCache;
import com.dordator.modelc.api.home.HomeApi;
import com.dordator.modelc.api.mine.HandleInsertEntrustParam;
import com.dordator.modelc.api.mine.MineApi;
import com.dordator.modelc.api.mine.pojo.HandleInsertEntrustInfo;
import com.dordator.modelc.prefs.ImageUrls;

public class AppointmentHouseDialogFragment extends BaseDialogFragment<AppointmentHouseBinding> {
    public static final String BLOCK_BEAN_KEY = "KjBlockBean";
    private String phone;
    /**
     * Read from the arguments under "param" in initData. Its entrust type chooses the submit path,
     * and a submit click does nothing while it is null.
     */
    private HandleInsertEntrustParam entrustParam;
    /**
     * Set only in loadData from the cached account city. Both submit paths send it.
     */
    private int cityId;
    private int state;
    private String userName;
    private String remark;
    private String extra;
    private int mode;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the no-title bottom style is in place before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.c_BottomFragmentDialog);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_dialog_appointment_house;
    }

    @Override
    protected void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_appoint_house_close) {
            dismiss();
        } else if (viewId == R.id.tv_submit_appoint) {
            if (entrustParam != null) {

                // The edit contents are stored in fields because submitAppointment reads phone and
                // userName from there rather than from the param.
                phone = binding.mobileEdit.getText().toString();
                userName = binding.nameEdit.getText().toString();
                entrustParam.setMobile(phone);
                // The param carries the cached account name, not the typed one. The typed name
                // reaches only the appointment request.
                entrustParam.setUserName(AccountCache.getInstance().getUserName());
                // Checks run in order: empty first, then format. For example, an empty field shows
                // the first toast and submits nothing.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show(getActivity(), "电话不能为空");
                } else if (!AddressUtils.isValidMobile(phone)) {
                    ToastUtils.show(getActivity(), "请输入正确手机号");
                } else {
                    // Type 4 needs a non-empty name and goes to HomeApi. Any other type sets
                    // status 0 and the city id on the param and goes to MineApi.
                    if (entrustParam.getEntrustType() == 4) {
                        if (TextUtils.isEmpty(userName)) {
                            ToastUtils.show(getActivity(), "姓名不能为空");
                            return;
                        }
                        submitAppointment(entrustParam);
                    } else {
                        entrustParam.setStatus(0);
                        entrustParam.setCityId(cityId);
                        submitEntrust(entrustParam);
                    }
                    // Runs only once a request has started, so a failed check, including the early
                    // return for a missing name, leaves the keyboard up.
                    KeyboardUtils.hideSoftInput(getActivity());

                }
            }
        }


    }

    @Override
    protected void initData() {
        binding.setClickHandler(presenter);
        // Callers must supply a HandleInsertEntrustParam under "param". Without one, the next line
        // throws a NullPointerException.
        entrustParam = (HandleInsertEntrustParam) getArguments().getSerializable("param");
        if (entrustParam.getEntrustType() == 4) {
            binding.nameEdit.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void loadData() {
        // Prefills both fields from stored values so the user usually only confirms.
        binding.mobileEdit.setText(ImageUrls.getMobile());
        binding.nameEdit.setText(AccountCache.getInstance().getUserName());
        cityId = NumberUtils.toInt(AccountCache.getInstance().getCityId());
        // Puts the cursor after the prefilled text so typing appends to it.
        binding.mobileEdit.setSelection(binding.mobileEdit.getText().length());
        binding.nameEdit.setSelection(binding.nameEdit.getText().length());


    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            // Pins the window to the screen bottom, as wide as the default display in pixels, with
            // a bottom slide animation.
            window.setWindowAnimations(R.style.c_bottomWindowAnim);
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = dialog.getWindow().getWindowManager().getDefaultDisplay().getWidth();
            dialog.getWindow().setAttributes(params);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void submitEntrust(HandleInsertEntrustParam handleInsertEntrustParam) {
        ToastUtils.showLoading(getActivity());
        // The fragment itself is passed as the request owner.
        MineApi.insertEntrust(this, handleInsertEntrustParam, new ApiCallback<BaseData<HandleInsertEntrustInfo>>() {
            @Override
            public void onSuccess(BaseData<HandleInsertEntrustInfo> resp) {
                super.onSuccess(resp);
                if (resp.isSuccess()) {
                    showSuccessDialog();
                } else {
                    // This path reads the error text from resp.getData() when present, otherwise
                    // resp.getMessage(), which the appointment path always uses.
                    ToastUtils.show(getActivity(), resp.getData() != null ? resp.getData().getMessage() : resp.getMessage());
                }
                // Runs after either outcome, so the loading indicator is hidden and the dialog
                // closed whether or not the server accepted the request.
                ToastUtils.hideLoading();
                dismiss();
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                // A transport failure is only logged, and the user sees no message before the
                // dialog closes.
                AppLog.logError(e);
                ToastUtils.hideLoading();
                dismiss();

            }
        });

    }

    private void showSuccessDialog() {
        ToastUtils.showMessageDialog(getActivity(), R.string.home_success_appoint_title, R.string.home_success_appoint_message,
                R.string.home_i_know,
                new DialogInterface.OnClickListener() {

                    // The listener is empty, so pressing the button triggers nothing further here.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
    }


    private void submitAppointment(HandleInsertEntrustParam handleInsertEntrustParam) {
        ToastUtils.showLoading(getActivity());

        // Sends the house id from the param, but the name, phone and city from this fragment's
        // fields.
        HomeApi.submitAppointment(this, handleInsertEntrustParam.getHouseId(), userName, phone, remark, extra, cityId, new ApiCallback<BaseData>() {
            @Override
            public void onSuccess(BaseData resp) {
                super.onSuccess(resp);
                if (resp.isSuccess()) {
                    showSuccessDialog();
                } else {
                    ToastUtils.show(getActivity(), resp.getMessage());
                }
                ToastUtils.hideLoading();
                dismiss();

            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                AppLog.logError(e);
                ToastUtils.hideLoading();
                dismiss();

            }


        });
    }
}
