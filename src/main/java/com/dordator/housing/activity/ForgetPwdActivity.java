/*
 * Resets a password in two steps. First, the code button validates the phone number and sends a
 * SECCODE request with act "find". A successful reply stores the server's scode and smobile and
 * starts a countdown on that button. Second, the ok button checks every field, and the reset is
 * allowed only for the number that received the code. It then sends FORGET_PWD with the number,
 * password, code and scode. On success the server's message is shown and the activity closes.
 */
package com.dordator.housing.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dordator.housing.R;
import com.dordator.housing.base.BaseSwipeActivity;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.http.NetworkTask;
import com.dordator.housing.http.RequestManager;
import com.dordator.housing.http.ServiceMap;
import com.dordator.housing.http.response.BaseResult;
import com.dordator.housing.http.response.GetCodeResult;
import com.dordator.housing.http.send.RegLoginParam;
import com.dordator.housing.http.send.SecCodeParam;
import com.dordator.housing.tools.CountDownTimer;
import com.dordator.housing.tools.ImageUrlUtils;
import com.dordator.housing.tools.ViewClickListener;

public class ForgetPwdActivity extends BaseSwipeActivity implements View.OnClickListener {

    @InjectView(R.id.back_btn) private ImageView backButton ;
    @InjectView(R.id.title) private TextView titleView ;
    @InjectView(R.id.register_btn) private Button registerButton ;
    @InjectView(R.id.ok) private Button okButton ;
    @InjectView(R.id.inputTel1) private EditText telInput ;
    @InjectView(R.id.inputSecCode) private EditText secCodeInput ;
    @InjectView(R.id.inputPaw) private EditText passwordInput ;
    @InjectView(R.id.inputPawSecond) private EditText passwordConfirmInput ;
    /**
     * From the successful SECCODE reply; it is sent back unchanged with the reset request.
     */
    private String scode = null ;
    /**
     * The number the server says the code went to. It stays null until a code request succeeds,
     * and until then every reset attempt is rejected.
     */
    private String secMobile = null ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);
        titleView.setText("忘记密码");
        backButton.setOnClickListener(this);
        registerButton.setOnClickListener(this);
        okButton.setOnClickListener(new ViewClickListener(this));
    }

    @Override
    public void onClick(View view) {
        if(view == backButton) {
            ImageUrlUtils.hideSoftInput(this);
            finish();
        } else if(view == registerButton){
            String mobile = telInput.getText().toString();
            // The number must be present and pass the isMobile check before a code is requested;
            // it is trimmed only when put into the request.
            if(mobile == null || mobile.equals("")){
                Toast.makeText(context, "请输入手机号",Toast.LENGTH_SHORT).show();
                return;
            }
            if(mobile != null && !mobile.equals("") && !ImageUrlUtils.isMobile(mobile)){
                Toast.makeText(context, "手机号格式不对",Toast.LENGTH_SHORT).show();
                return;
            }
            SecCodeParam params = new SecCodeParam();
            params.mobile = mobile.trim() ;
            // "find" marks this code request as a password recovery.
            params.act = "find";
            RequestManager.getInstance(context).request(params, ServiceMap.SECCODE, 10,  this) ;
        } else if(view == okButton) {
            String mobile = telInput.getText().toString();
            if(mobile == null || mobile.equals("")){
                Toast.makeText(context, "请输入手机号",Toast.LENGTH_SHORT).show();
                return;
            }
            if(mobile != null && !mobile.equals("") && !ImageUrlUtils.isMobile(mobile)){
                Toast.makeText(context, "手机号格式不对",Toast.LENGTH_SHORT).show();
                return;
            }
            // Checks run in order, and the first failure shows a toast and stops: number, code,
            // both passwords, password format, match, then code already sent.
            String secCode = secCodeInput.getText().toString();
            if(secCode == null || secCode.equals("")){
                Toast.makeText(context, "请输入验证码",Toast.LENGTH_SHORT).show();
                return;
            }
            String pwd = passwordInput.getText().toString();
            String pwdConfirm = passwordConfirmInput.getText().toString();
            if(pwd == null || pwd.equals("") || pwdConfirm == null || pwdConfirm.equals("")){
                Toast.makeText(context, "请输入密码！",Toast.LENGTH_SHORT).show();
                return;
            }
            // Passwords must be 6 to 16 digits or characters, as the toast states; this is checked
            // before the two entries are compared.
            if(!ImageUrlUtils.isValidPassword(pwd)){
                Toast.makeText(getApplicationContext(), "请输入数字或字符，长度在6~16之间", Toast.LENGTH_SHORT).show();
                return ;
            }
            if(!pwd.equals(pwdConfirm)){
                Toast.makeText(context, "两次输入的密码不一致！",Toast.LENGTH_SHORT).show();
                return;
            }
            // These checks come last because they depend on server state, not just the fields.
            if(secMobile == null){
                Toast.makeText(context,"验证码无效,请重新获取",Toast.LENGTH_SHORT).show();
                return;
            }
            // The trimmed number must equal smobile. For example, after getting a code on one
            // number and typing another, the reset is refused.
            if(!secMobile.equals(mobile.trim())){
                Toast.makeText(context,"请填写收取验证码的手机号，请勿更换号码",Toast.LENGTH_SHORT).show();
                return;
            }
            ImageUrlUtils.hideSoftInput(this);
            RegLoginParam params = new RegLoginParam();
            params.mobile = mobile.trim();
            params.pwd = pwd.trim() ;
            params.code = secCode.trim();
            params.scode = scode ;
            RequestManager.getInstance(context).request(params, ServiceMap.FORGET_PWD, 10,  this) ;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onTaskComplete(NetworkTask task) {
        super.onTaskComplete(task);
        if (task.serviceMap.getApiName().equals(ServiceMap.SECCODE.getApiName())) {
            if (task.isSuccess()) {
                GetCodeResult result = (GetCodeResult)task.result ;
                scode = result.scode ;
                secMobile = result.smobile ;
                // The countdown starts only after the server accepted the code request, so a
                // failed request leaves the button usable right away.
                CountDownTimer timer = new CountDownTimer(registerButton) ;
                timer.start();
                Toast.makeText(this, "成功发送验证码,请注意接收！", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, ((BaseResult)task.result).msg, Toast.LENGTH_SHORT).show();
            }
        } else if (task.serviceMap.getApiName().equals(ServiceMap.FORGET_PWD.getApiName())) {
            if (task.isSuccess()) {
                // On success the server's own message is shown before the activity closes; on
                // failure the activity stays open so the user can try again.
                Toast.makeText(this, ((BaseResult) task.result).msg, Toast.LENGTH_SHORT).show() ;
                finish();
            } else {
                Toast.makeText(this, ((BaseResult)task.result).msg, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
