/*
 * Profile editor for name, company, industry and avatar. initData asks the presenter for the
 * profile, and showPersonInfo copies it into the observable PersonalData bound to the layout plus
 * sexId and industryId. Each tapped row opens an editor or picker with its own request code.
 * onActivityResult stores the returned value and calls saveInfo, which sends all four profile
 * fields back. Avatar changes go through the image editor and then presenter.loadPersonInfo with
 * the edited file, and showEditError shows the image at the path it is given.
 */
package com.dordator.housing.me.activity;

import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dordator.core.base.BaseApplication;
import com.dordator.core.datamodel.BaseData;
import com.dordator.core.utils.ImageLoader;
import com.dordator.core.utils.NumberUtils;
import com.dordator.housing.lib.router.ArouterNavigator;
import com.dordator.housing.lib.router.RouteConstants;
import com.dordator.housing.lib.widgets.ShowToUpPictureMenu;
import com.dordator.housing.me.BR;
import com.dordator.housing.me.R;
import com.dordator.housing.me.base.BaseMvpActivity;
import com.dordator.housing.me.contract.PersonEditContract;
import com.dordator.housing.me.databinding.PersonalDataBinding;
import com.dordator.housing.me.presenter.PersonInfoPresenter;
import com.dordator.housing.me.picture.CustomAlbumActivity;
import com.dordator.housing.me.picture.EditImageActivity;
import com.dordator.housing.me.picture.ImageEntity;
import com.dordator.modelc.prefs.ImageUrls;
import com.dordator.modelc.api.mine.pojo.SEditPersonMessageInfo;
import com.dordator.modelc.cache.AccountCache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 个人资料
 */
@Route(path = "/me/personaldata")
public class PersonalDataActivity extends BaseMvpActivity<PersonInfoPresenter, PersonalDataBinding> implements PersonEditContract.PersonEditView {

    private static final String TAG = "PersonalDataActivity";

    /**
     * Comes only from the loaded profile; this screen never changes it but resends it on every
     * save.
     */
    private int sexId;
    /**
     * Set from the profile or the trade picker; it is passed to the picker and sent on save.
     */
    private int industryId;

    /**
     * Reused across image round trips and cleared before each refill, so only the latest selection
     * is kept.
     */
    private ArrayList<ImageEntity> selectedImages = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.me_activity_personal_data;
    }

    /**
     * Bound in initView; its setters notify the binding, so name and company labels refresh on
     * assignment.
     */
    private PersonalData personalData = new PersonalData();

    @Override
    protected void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.c_K202020));
        }
        initToolbar(binding.toolbar.toolbar);
        setToolbarTitle("个人资料", true);
        binding.setPersonalData(personalData);
        binding.setViewModel(clickHandler);
    }

    @Override
    protected void initData() {
        /**
         * 更新数据
         */
        presenter.clearPersonInfo();
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void onViewClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.personal_name_layout) {
            // Request code 1 (name) and 2 (company) are matched in onActivityResult, which stores
            // the returned "typeValue" extra.
            ArouterNavigator.openWritePersonalData(personalData.getName(), 1, this, 1);

        } else if (viewId == R.id.personal_change_password_layout) {
            ArouterNavigator.openEditPassword();

        } else if (viewId == R.id.personal_company_layout) {
            ArouterNavigator.openWritePersonalData(personalData.getCompany(), 2, this, 2);

        } else if (viewId == R.id.personal_vocation_layout) {
            // The returned "hangyeId" and "selectKey" extras are handled under
            // TradeRoute.requestCode.
            ArouterNavigator.openTrade(industryId, this, RouteConstants.TradeRoute.requestCode);

        } else if (viewId == R.id.personal_head_img_layout) {
            ShowToUpPictureMenu.with(this, getSupportFragmentManager())
                    .setMenuListener(pictureMenuListener)
                    .show();

        }
    }

    ShowToUpPictureMenu.PictureMenuListener pictureMenuListener = new ShowToUpPictureMenu.PictureMenuListener() {

        @Override
        public void onDismiss(ShowToUpPictureMenu menu, boolean cancelable) {

        }

        @Override
        public void onItemClick(ShowToUpPictureMenu menu, int id) {
            // Item 0 opens the image editor directly (code 20); item 1 opens the album with demand
            // 1 (code 9), whose result is forwarded to the editor.
            switch (id) {
                case 0:
                    Intent intent = new Intent(context, EditImageActivity.class);
                    startActivityForResult(intent, 20);
                    break;
                case 1:
                    Intent outIntent = new Intent(context, CustomAlbumActivity.class);
                    outIntent.putExtra("demand", 1);
                    startActivityForResult(outIntent, 9);
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled screens change nothing; every handled branch expects a non-null data Intent.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                personalData.setName(data.getStringExtra("typeValue"));
                saveInfo();
            } else if (requestCode == 2) {
                personalData.setCompany(data.getStringExtra("typeValue"));
                saveInfo();
            } else if (requestCode == 20) { // 从编辑界面回来
                selectedImages.clear();
                // Only the first edited image is uploaded; an empty list leaves the avatar as it
                // is.
                selectedImages.addAll((List) data.getSerializableExtra("edited_image_list"));
                if (selectedImages.size() != 0) {
                    presenter.loadPersonInfo(selectedImages.get(0).getEditedImageFile());
                }
            } else if (requestCode == 9) {
                selectedImages.clear();
                selectedImages.addAll((Collection) data.getSerializableExtra("myEntities"));
                // The album selection goes to the editor with index 0 selected, and its answer
                // comes back as code 18.
                Intent intent = new Intent(context, EditImageActivity.class);
                intent.putExtra("edited_image_list", selectedImages);
                intent.putExtra("edited_image_selected", 0);
                startActivityForResult(intent, 18);
            } else if (requestCode == 18) { // 从编辑界面回来 单选选中
                selectedImages.clear();
                selectedImages.addAll((List) data.getSerializableExtra("edited_image_list"));
                if (selectedImages.size() != 0) {
                    presenter.loadPersonInfo(selectedImages.get(0).getEditedImageFile());
                }
            } else if (requestCode == RouteConstants.TradeRoute.requestCode) {
                // The picker returns the id as a string, parsed here, while selectKey is only
                // shown as text.
                industryId = NumberUtils.parseInt(data.getStringExtra("hangyeId"));
                binding.vocationText.setText(data.getStringExtra("selectKey"));
                saveInfo();
            }
        }
    }

    private void saveInfo() {
        // All four fields go out on every save, so editing one resubmits the others as last
        // loaded.
        presenter.savePersonInfo(personalData.getName(), sexId, personalData.getCompany(), industryId);
    }

    @Override
    public void showPersonInfo(BaseData<SEditPersonMessageInfo> person) {
        personalData.setName(person.getData().getName());
        sexId = NumberUtils.parseInt(person.getData().getSex());
        personalData.setCompany(person.getData().getCompany());
        industryId = person.getData().getIndustryId();
        // The avatar URL is built by ImageUrls from the stored path, with the default head image
        // as placeholder.
        ImageLoader.getInstance().loadImage(BaseApplication.getInstance(), ImageUrls.getImageUrl(person.getData().getHeadImage()), binding.headImage, R.mipmap.me_default_head);

        binding.vocationText.setText(person.getData().getIndustryName());
        // The phone shown is the cached account phone, not a field of the loaded profile.
        binding.changePhoneText.setText(AccountCache.getInstance().getPhone());
    }

    @Override
    public void showEditError(String imgPath) {
        ImageLoader.getInstance().loadImage(BaseApplication.getInstance(), imgPath, binding.headImage, R.mipmap.me_default_head);
    }

    /**
     * Observable holder for the two text fields the layout binds to; each setter fires the
     * matching BR id.
     */
    public class PersonalData extends BaseObservable {
        private String name;
        private String company;

        @Bindable
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
            notifyPropertyChanged(BR.name);
        }

        @Bindable
        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
            notifyPropertyChanged(BR.company);
        }
    }
}
