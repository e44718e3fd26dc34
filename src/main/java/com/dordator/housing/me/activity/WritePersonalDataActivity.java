/*
 * Lets the user edit one text value (a name or a company name) and hands it back to the caller as
 * an activity result. The caller supplies the starting text and the type through the injected
 * typeValue and typeId fields. initData fills the edit box and picks the title, hint and length
 * limit from typeId. initListener keeps the clear controls and the limit tip in step with the
 * text. onViewClick either clears the box or returns the text with RESULT_OK and finishes.
 */
package com.dordator.housing.me.activity;

import android.content.Intent;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dordator.housing.common.base.mvp.BaseDataBindingActivity;
import com.dordator.housing.common.utils.ToastUtils;
import com.dordator.housing.me.R;
import com.dordator.housing.me.databinding.ActivityWritePersonalDataBinding;

/**
 * 填写信息Activity
 */
@Route(path = "/me/writepersonaldata")
public class WritePersonalDataActivity extends BaseDataBindingActivity<ActivityWritePersonalDataBinding> {

    private static final String TAG = "WritePersonalDataActivi";

    /**
     * 填写的信息内容
     */
    @Autowired(name = "typeValue")
    public String typeValue;

    /**
     * 填写信息类型
     *    1.姓名
     *    2.公司名称
     */
    @Autowired(name = "typeId")
    public int typeId;

    //输入字符的最大长度
    private int maxLength;

    @Override
    protected int getLayoutId() {
        return R.layout.me_activity_write_personal_data;
    }

    @Override
    protected void onViewClick(View view) {
        if (view.getId() == R.id.personal_data_sub_tv) {
            // Only the name type (typeId 1) must be non-empty; an empty company name is still
            // returned.
            if(TextUtils.isEmpty(binding.editText.getText().toString()) && 1 == typeId){
                ToastUtils.show(this, "姓名不能为空");
                return;
            }
            Intent intent = new Intent();
            // The result uses the same "typeValue" key as the incoming extra, so the caller reads
            // it back under one name.
            intent.putExtra("typeValue", binding.editText.getText().toString());
            setResult(RESULT_OK,intent);
            finish();
        } else if (view.getId() == R.id.personal_data_close_img) {
            // Clearing the text fires the TextWatcher, which then hides the clear button and the
            // tip.
            binding.editText.setText("");
        }
    }

    @Override
    protected void initView() {
        // setStatusBarColor exists only from API 21, so older devices keep the default status bar
        // colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.c_K202020));
        }
        setupToolbar(binding.toolbarBinding.toolbar);
        binding.setViewModel(this.clickHandler);
    }


    @Override
    protected void initData() {
        // Turns a null or empty extra into "" so setText always gets a non-null string.
        if (TextUtils.isEmpty(typeValue)){
            typeValue = "";
        }
        binding.editText.setText(typeValue);
        switch (typeId){
            //判断修改类型，设置标题
            case 1:
                setToolbarTitle("姓名",true);
                maxLength = 10;
                SpannableString spannableName = new SpannableString("请输入姓名");
                binding.editText.setHint(spannableName);
                break;
            case 2:
                setToolbarTitle("公司名称",true);
                maxLength = 20;
                SpannableString spannableCompanyName = new SpannableString("请输入公司名称");
                binding.editText.setHint(spannableCompanyName);
                break;
        }
        // For example, typeId 1 yields LengthFilter(10) and the tip "提示：最多可输入10字"; typeId 2 yields
        // 20.
        binding.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        binding.tipText.setText("提示：最多可输入"+maxLength+"字");
    }

    @Override
    protected void initListener() {

        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // INVISIBLE rather than GONE keeps the clear button's space, so the layout does
                // not shift while typing.
                if (s.length() > 0){
                    binding.clearButton.setVisibility(View.VISIBLE);
                }else{
                    binding.clearButton.setVisibility(View.INVISIBLE);
                }
                // The personal_data_close_word view copies the clear button's visibility, so both
                // appear and vanish together.
                findViewById(R.id.personal_data_close_word).setVisibility(binding.clearButton.getVisibility());
                // The filter stops the text from exceeding maxLength, so the tip shows only at the
                // limit, e.g. after the 10th character of a name.
                if (s.length() == maxLength){
                    binding.tipText.setVisibility(View.VISIBLE);
                }else{
                    binding.tipText.setVisibility(View.GONE);
                }
            }
        });
    }

}
