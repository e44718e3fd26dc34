/*
 * Collects a feedback text, an optional phone number and a short list of pictures, then passes
 * submission to the presenter. The picture list ends with a placeholder entity that has no image
 * path and acts as the add button. Tapping it opens a picture menu, which either edits a new image
 * (request 20) or opens the album with the current pictures (request 9); onActivityResult folds
 * each result back into the list. The placeholder is re-added only while fewer than four entries
 * exist, so the list holds at most four. The view-contract methods give the presenter the picture
 * count and paths and route its callbacks back into presenter calls.
 */
package com.dordator.housing.me.activity;

import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dordator.core.utils.KeyboardUtils;
import com.dordator.housing.common.aspect.annotation.PermissionRequest;
import com.dordator.housing.common.utils.ItemListViewModel;
import com.dordator.housing.common.utils.ToastUtils;
import com.dordator.housing.lib.utils.AddressUtils;
import com.dordator.housing.lib.widgets.ShowToUpPictureMenu;
import com.dordator.housing.me.BR;
import com.dordator.housing.me.R;
import com.dordator.housing.me.base.BaseMvpActivity;
import com.dordator.housing.me.contract.OpinionContract;
import com.dordator.housing.me.databinding.OpinionBinding;
import com.dordator.housing.me.picture.CustomAlbumActivity;
import com.dordator.housing.me.picture.EditImageActivity;
import com.dordator.housing.me.picture.ImageEntity;
import com.dordator.housing.me.presenter.OpinionPresenter;
import com.dordator.modelc.api.mine.pojo.OpinionPictureInfo;
import com.dordator.modelc.cache.AccountCache;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@Route(path = "/me/opinion")
public class OpinionActivity extends BaseMvpActivity<OpinionPresenter, OpinionBinding>
        implements OpinionContract.OpinionView {
    private static final String TAG = "OpinionActivity";
    /**
     * Bound to the layout as the view model; the phone starts from the cached account phone, so a
     * signed-in user's number is checked on submit unless they edit it.
     */
    private OpinionState state = new OpinionState();
    private int imageCount;
    private String opinionText;
    /**
     * Recycler items bound through BR.picture; when the list has room, its last entry is the
     * placeholder that the click handlers and onActivityResult look for by its empty image path.
     */
    private ItemListViewModel<ImageEntity> pictureList = new ItemListViewModel<>(BR.picture, R.layout.me_item_opinion_picture);
    private List<OpinionPictureInfo> pictureInfos = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.me_activity_opinion;
    }

    /**
     * Only the submit view is handled. An empty phone is allowed; a non-empty one must pass
     * AddressUtils.isValidMobile, or a toast is shown and nothing is submitted.
     */
    @Override
    protected void onViewClick(View v) {
        if (v.getId() == R.id.opinion_sub_tv) {
            if (TextUtils.isEmpty(state.phone) || AddressUtils.isValidMobile(state.phone)) {
                // canSubmit is true only while the text box has at least one character, so taps on
                // an empty form are ignored without feedback.
                if (state.canSubmit) presenter.clearOpinion();
            } else {
                ToastUtils.showToast(this, "请输入正确手机号");
            }
        }
    }

    @Override
    protected void initView() {
        // Window.setStatusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.c_K202020));
        }
        initToolbar(binding.toolbar.toolbar);
        setToolbarTitle("意见反馈", true);
        binding.setViewModel(state);
        binding.setPresenter(clickHandler);
        binding.setListBindings(pictureList);
    }

    @Override
    protected void initData() {
        // an entity without an image path serves as the "add picture" placeholder
        pictureList.items.add(new ImageEntity());
    }

    @Override
    protected void initListener() {
        binding.contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The hint tracks whether the box is empty, so deleting all text brings it back.
                if (s.length() > 0) state.setEmptyHint(false);
                else state.setEmptyHint(true);
                // Every edit recomputes the counter text and the submit button's enabled look from
                // the new length.
                updateSubmitState(s.length());
            }
        });
        pictureList.setItemClickListener(BR.itemClick, new ItemListViewModel.ItemClickListener<ImageEntity>() {
            @Override
            public void onItemClick(ImageEntity model) {
                // Only the placeholder has no image path, so only it opens the menu; tapping a
                // real picture does nothing.
                if (TextUtils.isEmpty(model.getImagePath())) showPictureMenu();
            }
        });
        pictureList.setItemClickListener(BR.deleteClick, new ItemListViewModel.ItemClickListener<ImageEntity>() {
            @Override
            public void onItemClick(ImageEntity model) {
                pictureList.items.remove(model);
                // A filled last entry means the list was full at four with no placeholder; after a
                // removal there is room again, so the add slot is appended.
                if (!TextUtils.isEmpty(pictureList.items.get(pictureList.items.size() - 1).getImagePath())) {
                    pictureList.items.add(new ImageEntity());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Camera/edit result: the first edited image's path is written into the last entry,
            // which is the placeholder while the list has room.
            if (requestCode == 20) {
                List<ImageEntity> editLs = (List<ImageEntity>) data.getSerializableExtra("edited_image_list");
                pictureList.items.get(pictureList.items.size() - 1).setImagePath(editLs.get(0).getImagePath());
                // Example: [A, slot] becomes [A, B], size 2 is below 4, so a new slot is appended
                // to give [A, B, slot].
                if (pictureList.items.size() < 4) pictureList.items.add(new ImageEntity());
                // Setting the path changes an existing item rather than the list, so the adapter
                // is told to rebind explicitly.
                binding.recyclerView.getAdapter().notifyDataSetChanged();
            } else if (requestCode == 9) {
                // The album returns the whole selection, so the list is replaced rather than
                // appended to; the slot was removed before launch and is restored here when there
                // is room.
                pictureList.items.clear();
                pictureList.items.addAll((Collection<ImageEntity>) data.getSerializableExtra("myEntities"));
                if (pictureList.items.size() < 4) pictureList.items.add(new ImageEntity());
            }
        }
        // Runs for every result, including a cancelled one. If the album was cancelled after the
        // slot was removed, this restores the slot when there is room, so the list is never left
        // empty.
        if (pictureList.items.size() == 0 || (pictureList.items.size() < 4 && !TextUtils.isEmpty(pictureList.items.get(pictureList.items.size() - 1).getImagePath()))) pictureList.items.add(new ImageEntity());
    }

    /**
     * The content property receives the character count as text, for example length 12 gives "12",
     * and the submit button switches between the dark enabled style and the grey disabled style.
     */
    private void updateSubmitState(int length) {
        state.setContent(String.valueOf(length));
        if (length > 0) {
            state.canSubmit = true;
            binding.submitText.setBackgroundResource(R.drawable.lib_shape_fill_464646_angle_100);
            binding.submitText.setTextColor(ContextCompat.getColor(this, R.color.c_Kdabc79));
        } else {
            state.canSubmit = false;
            binding.submitText.setBackgroundResource(R.drawable.lib_shape_fill_e6e6e6_angle_100);
            binding.submitText.setTextColor(ContextCompat.getColor(this, R.color.c_Kffffff));
        }
    }


    /**
     * Menu index 0 launches EditImageActivity with no_clip_image set, for request 20; index 1
     * launches CustomAlbumActivity for request 9. Other indices are ignored.
     */
    ShowToUpPictureMenu.PictureMenuListener pictureMenuListener = new ShowToUpPictureMenu.PictureMenuListener() {

        @Override
        public void onDismiss(ShowToUpPictureMenu menu, boolean cancelable) {
        }

        @Override
        public void onItemClick(ShowToUpPictureMenu menu, int index) {
            switch (index) {
                case 0:
                    Intent intent = new Intent(context, EditImageActivity.class);
                    intent.putExtra("no_clip_image", true);
                    startActivityForResult(intent, 20);
                    break;
                case 1:
                    Intent i = new Intent(context, CustomAlbumActivity.class);
                    // demand 4 is sent to the album alongside the pictures already chosen.
                    i.putExtra("demand", 4);
                    // The placeholder is stripped so the album receives only real images; the size
                    // check avoids reading from an empty list.
                    if (pictureList.items.size() > 0 && TextUtils.isEmpty(pictureList.items.get(pictureList.items.size() - 1).getImagePath())) {
                        pictureList.items.remove(pictureList.items.size() - 1);
                    }
                    ArrayList<ImageEntity> imagelist = new ArrayList<>();
                    imagelist.addAll(pictureList.items);
                    i.putExtra("myEntities", imagelist);
                    startActivityForResult(i, 9);
                    break;
            }
        }
    };

    /**
     * Declares the camera and storage permissions this menu needs, with the rationale and denial
     * messages to show.
     */
    @PermissionRequest(permissions = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"},
            rationale = "请求拍照、存储权限",
            deniedMessage = "请自行开启拍照、存储权限")
    public void showPictureMenu() {
        ShowToUpPictureMenu.with(context, getSupportFragmentManager())
                .setMenuListener(pictureMenuListener)
                .show();
    }

    /**
     * Counts every entry, including the trailing placeholder when present.
     */
    @Override
    public int getSelectedOption() {
        return pictureList.items.size();
    }

    /**
     * For the placeholder this returns its unset image path.
     */
    @Override
    public String getOptionText(int index) {
        return pictureList.items.get(index).getImagePath();
    }

    /**
     * Hands the bound state (text, phone, counter) to the presenter's submitOpinion.
     */
    @Override
    public void showLoading4() {
        presenter.submitOpinion(state);
    }

    @Override
    public void selectOption(int index) {
        // Asks the presenter to process the picture at index, using an upload_files folder under
        // the external cache directory as the working path.
        presenter.submitContact(getOptionText(index), getExternalCacheDir().getPath() + File.separator + "upload_files");
    }


    @Override
    public void onSubmitSuccess() {
        // Closing the screen is the only reaction to a successful submission.
        finish();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy so the input-method reference to this activity is cleared
        // last.
        KeyboardUtils.fixInputMethodLeak(this);
    }


    /**
     * Observable state for data binding; each setter calls notifyPropertyChanged so bound views
     * refresh. canSubmit and title are plain fields that send no notification.
     */
    public class OpinionState extends BaseObservable {
        public boolean emptyHint = true;
        public boolean canSubmit;
        public String title;
        public String content;
        public String phone = AccountCache.getInstance().getPhone();

        @Bindable
        public boolean isEmptyHint() {
            return emptyHint;
        }

        public void setEmptyHint(boolean pEmptyHint) {
            this.emptyHint = pEmptyHint;
            notifyPropertyChanged(BR.emptyHint);
        }

        @Bindable
        public String getContent() {
            return content;
        }

        public void setContent(String pContent) {
            this.content = pContent;
            notifyPropertyChanged(BR.content);
        }

        @Bindable
        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
            notifyPropertyChanged(BR.phoneNumber);
        }
    }
}
