/*
 * Shows a fixed about-us text on screen and closes the screen when the back icon is tapped.
 */
package com.dordator.housing.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordator.housing.R;
import com.dordator.housing.base.BaseSwipeActivity;
import com.dordator.housing.git.inject.InjectView;

/**
 * 关于我们
 */
public class AboutKjjAcitvity extends BaseSwipeActivity implements View.OnClickListener {
    @InjectView(R.id.common_back_btn_iv)
    private ImageView backButton;
    @InjectView(R.id.about_kjj_tv)
    private TextView aboutText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_kjj);
        this.backButton.setOnClickListener(this);
        // The leading spaces indent each paragraph and each double newline leaves a blank line
        // between paragraphs.
        this.aboutText.setText("        企业找家，就上企租宝。\n\n"
                + "        企租宝，中国最大的企业空间租售O2O服务平台，总部设在北京，现已覆盖上海、深圳、武汉、成都等十余座城市，并逐步完成全国布局。\n\n"
                + "        企租宝为企业提供真实、专业、高效、精准、可信赖的空间售服务，以及信息咨询、经纪服务等。公司依托移动端（APP、微信）、PC端（网站）、呼叫中心、线下门店以及直接上门等渠道，全程连接供需双方，为开发商、物业、经纪人、土地提供真实企业需求信息，为企业提供从工位、办公室、仓库、厂房等各阶段所需空间产品及服务。\n\n"
                + "        企租宝拥有中国最具产业基因和企业服务经验的团队，创始人员均来自知名产业地产、商业地产开发及经纪团队，具备15年产业地产和商业地产服务经验。公司拥有2000余位自营经纪人，20000位认证金牌经纪人，100000余条企业空间信息，300000家企业用户数据库，致力于为客户提供最好的企业空间租售体验。\n");
    }

    @Override
    public void onClick(View v) {
        // backButton is the only view given this listener, so any click closes the screen.
        finish();
    }
}
