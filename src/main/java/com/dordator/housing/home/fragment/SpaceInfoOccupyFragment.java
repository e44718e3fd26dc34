/*
 * Bottom dialog that shows the enterprise occupying a space. initData reads the space id from the
 * arguments, loadData requests the enterprise info for it, and showEnterpriseInfo fills the name,
 * industry, contact and address and keeps the result. Tapping the root view passes that stored
 * object to EnterpriseInfoActivity and closes the dialog.
 */
package com.dordator.housing.home.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dordator.core.datamodel.BaseData;
import com.dordator.core.net.ApiCallback;
import com.dordator.housing.common.base.BaseDialogFragment;
import com.dordator.housing.common.utils.ToastUtils;
import com.dordator.housing.home.R;
import com.dordator.housing.home.activity.EnterpriseInfoActivity;
import com.dordator.housing.home.databinding.HomeSpaceInfoFragmentBinding;
import com.dordator.modelc.api.home.HomeApi;
import com.dordator.modelc.api.home.pojo.EnterpriseInfo;

public class SpaceInfoOccupyFragment extends BaseDialogFragment<HomeSpaceInfoFragmentBinding>  {


    /**
     * Stays null until a successful response arrives, so a tap before then passes a null extra.
     */
    EnterpriseInfo  enterpriseInfo;
    /**
     * Argument key for the space id; a missing value falls back to 0.
     */
    public static final String SPACE_ID_KEY = "space_id";

    private int spaceId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.home_BlockSpaceDialog);
    }

    @Override
    protected void onClick(View v) {
        if(v.getId()==R.id.ll_root){
            Intent intent = new Intent();
            intent.setClass(getActivity(), EnterpriseInfoActivity.class);
            intent.putExtra("enteprise_info", enterpriseInfo);
            startActivity(intent);
            dismiss();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_fragment_space_info;
    }

    @Override
    protected void initData() {
        binding.setPresenter(presenter);
        spaceId = getArguments().getInt(SPACE_ID_KEY, 0);
    }

    @Override
    protected void loadData(){
        requestEnterpriseInfo();
    }

    @Override
    protected void setListeners() {

    }

    private void requestEnterpriseInfo() {
        // The result is delivered to the callback; a response whose isSuccess is false is ignored
        // silently, and only a thrown error shows the failure toast.
        HomeApi.getEnterpriseInfo(this, spaceId, "",new ApiCallback<BaseData<EnterpriseInfo>>(){

            @Override
            public void onSuccess(BaseData<EnterpriseInfo> data) {
                if(data.isSuccess()){
                    showEnterpriseInfo(data.getData());
                }
            }

            @Override
            public void onError(Throwable t) {
                ToastUtils.showToast(getActivity(),"数据加载失败");
            }
        });
    }

    private void showEnterpriseInfo(EnterpriseInfo data) {
        enterpriseInfo = data;

        binding.enterpriseNameText.setText(data.getEnterpriseName());
        binding.industryText.setText(data.getIndustry());

        // The "联系人:" prefix is added only when a contact exists; otherwise the text view keeps its
        // layout default.
        if(!TextUtils.isEmpty(data.getContact())){
            binding.contactText.setText("联系人:"+data.getContact());
        }

        binding.addressText.setText(data.getAddress());

    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.c_bottomWindowAnim);
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            // The dialog is 95% of the display width; for example, a 1080-pixel-wide display gives
            // 1026 pixels, with the cast truncating any fraction.
            params.width= (int) (dialog.getWindow().getWindowManager().getDefaultDisplay().getWidth()*0.95);
            dialog.getWindow().setAttributes(params);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
