/*
 * Bottom dialog that previews one vacant space block passed in the arguments as a serialized
 * KjBlockBean. initData reads the block, and loadData fills the name, the area with a ㎡ suffix and
 * the price with its unit, then loads the cover image asynchronously. Tapping the root view opens
 * the space detail page for the block's id and type and closes the dialog.
 */
package com.dordator.housing.home.fragment;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.dordator.core.base.BaseApplication;
import com.dordator.core.utils.ImageLoader;
import com.dordator.core.widgets.RoundRectImageView;
import com.dordator.housing.common.base.BaseDialogFragment;
import com.dordator.housing.home.R;
import com.dordator.housing.home.databinding.HomeSpaceInfoVacancyFragmentBinding;
import com.dordator.housing.lib.router.ArouterNavigator;
import com.dordator.modelc.api.home.pojo.BlockSpaceInfo;
import com.dordator.modelc.prefs.ImageUrls;

public class SpaceInfoVacancyFragment extends BaseDialogFragment<HomeSpaceInfoVacancyFragmentBinding> {

    /**
     * Argument key under which the caller must put a Serializable KjBlockBean.
     */
    public static final String KJ_BLOCK_BEAN_KEY = "KjBlockBean";

    BlockSpaceInfo.XkDataBean.KjBlockBean kjBlock;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.c_BottomFragmentDialog);
    }

    @Override
    protected void onClick(View v) {
        if(v.getId()==R.id.ll_root_vacancy){
            // Navigates with the block's space id and space type, then dismisses so the preview
            // does not stay over the detail page.
            ArouterNavigator.openSpaceDetail(kjBlock.getSpaceId(), kjBlock.getSpaceType());
            dismiss();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_fragment_space_info_vacancy;
    }

    @Override
    protected void initData() {
        binding.setPresenter(presenter);
        kjBlock  = (BlockSpaceInfo.XkDataBean.KjBlockBean) getArguments().getSerializable(KJ_BLOCK_BEAN_KEY);
    }

    @Override
    protected void loadData() {
        // Depends on kjBlock having been read in initData.
        binding.nameText.setText(kjBlock.getName());
        binding.areaText.setText(kjBlock.getArea()+"㎡");
        // Price and unit are joined with no separator, so a price of 50 shows as "50" followed
        // directly by the unit text.
        binding.priceText.setText(kjBlock.getPrice()+kjBlock.getPriceUnit());

        // Only the top corners are rounded, using the radius from dimen x8.
        binding.coverImage.setRadius((int) getResources().getDimension(R.dimen.x8));
        binding.coverImage.setHalfType(RoundRectImageView.HalfType.TOP);
        String imageUrl = ImageUrls.getFullUrl(kjBlock.getImageUrl());
        // Uses the application context, so the load is not tied to this fragment. The placeholder
        // shows until the bitmap arrives, and the callback sets the image only when both the view
        // and the bitmap are non-null.
        ImageLoader.getInstance().loadImage(BaseApplication.getInstance(),imageUrl,R.mipmap.k_image_default_bg_big,new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                if(binding.coverImage!=null && resource!=null){
                    binding.coverImage.setImageBitmap(resource);
                }
            }
        });
    }

    @Override
    protected void setListeners() {
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.c_bottomWindowAnim);
            WindowManager.LayoutParams params = window.getAttributes();
            // Lifts the bottom-aligned dialog by the y10 dimension above the screen edge.
            params.y = (int) getResources().getDimension(R.dimen.y10);
            params.gravity = Gravity.BOTTOM;
            // Width is 95% of the display width, truncated to whole pixels.
            params.width= (int) (dialog.getWindow().getWindowManager().getDefaultDisplay().getWidth()*0.95);
            dialog.getWindow().setAttributes(params);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
