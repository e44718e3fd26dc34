/*
 * Reads a video id and three credential strings, then opens NoSkinActivity with them in an Intent.
 * Field defaults and a non-empty override vid come from static values on DemoMainActivity. If any
 * value is empty, startPlayback asks VidstsLoader for credentials through a weakly held callback;
 * a successful reply runs startNoSkinPlayer with the vid stored earlier on the field, and failure
 * shows a toast. The requesting flag blocks a second request until the first ends in
 * startNoSkinPlayer or onVidstsError.
 */
package com.aliyun.video.player.activity.advance;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.aliyun.video.player.DemoMainActivity;
import com.aliyun.video.player.ResourceIds;
import com.aliyun.video.player.utils.BaseAppCompatActivity;
import com.aliyun.video.player.utils.VidstsLoader;

import java.lang.ref.WeakReference;

public class DemoVidstsActivity extends BaseAppCompatActivity {

    private EditText vidInput;
    private EditText akIdInput;
    private EditText akSecretInput;
    private EditText securityTokenInput;

    /**
     * Stored on the field so the credential reply, which carries no vid, can still be paired with
     * it.
     */
    private String vid;

    /**
     * Set when a request goes out and cleared only by startNoSkinPlayer or onVidstsError, so
     * repeated presses while waiting send nothing.
     */
    private boolean requesting = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.LayoutRes.activity_demo_vidsts);

        vidInput = (EditText) findViewById(ResourceIds.IdRes.vid);
        akIdInput = (EditText) findViewById(ResourceIds.IdRes.akId);
        akSecretInput = (EditText) findViewById(ResourceIds.IdRes.akSecret);
        securityTokenInput = (EditText) findViewById(ResourceIds.IdRes.scuToken);

        akIdInput.setText(DemoMainActivity.akId);
        akSecretInput.setText(DemoMainActivity.akSecret);
        securityTokenInput.setText(DemoMainActivity.scuToken);
        findViewById(ResourceIds.IdRes.no_skin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPlayback();
            }
        });
    }

    private void startPlayback() {
        vid = vidInput.getText().toString();
        // A non-empty DemoMainActivity.vid replaces the typed text even when the user entered
        // something.
        if (! TextUtils.isEmpty(DemoMainActivity.vid)) {
            vid = DemoMainActivity.vid;
        }
        String akId = akIdInput.getText().toString();
        String akSecret = akSecretInput.getText().toString();
        String scuToken = securityTokenInput.getText().toString();

        // Any single empty value, including only the vid, goes to the loader; with an empty vid
        // the reply then ends in onVidstsError inside startNoSkinPlayer.
        if (hasEmptyCredential(vid, akId, akSecret, scuToken)) {
            if (! requesting) {
                requesting = true;
                VidstsLoader.requestVidsts(new WeakCallback(this));
            }
        } else {
            Intent intent = new Intent();
            intent.setClass(this, NoSkinActivity.class);
            intent.putExtra("type", "vidsts");
            intent.putExtra("vid", vid);
            intent.putExtra("akId", akId);
            intent.putExtra("akSecret", akSecret);
            // The token travels under the key "securityToken" here, next to "vid", "akId",
            // "akSecret" and the "vidsts" type tag.
            intent.putExtra("securityToken", scuToken);
            startActivity(intent);
        }
    }


    private void onVidstsError() {
        Toast.makeText(getApplicationContext(),
                ResourceIds.StringRes.request_vidsts_fail, Toast.LENGTH_LONG).show();
        requesting = false;
    }

    /**
     * Called from the success reply; the returned credentials replace whatever the fields hold,
     * and requesting is cleared only after the player has been started.
     */
    private void startNoSkinPlayer(String akId, String akSecret, String scuToken) {
        if (TextUtils.isEmpty(vid)) {
            onVidstsError();
            return;
        }
        Intent intent = new Intent();
        // The target class is resolved against the application context rather than this activity,
        // though startActivity is still called on the activity.
        intent.setClass(getApplicationContext(), NoSkinActivity.class);
        intent.putExtra("type", "vidsts");
        intent.putExtra("vid", vid);
        intent.putExtra("akId", akId);
        intent.putExtra("akSecret", akSecret);
        intent.putExtra("securityToken", scuToken);
        startActivity(intent);
        requesting = false;
    }

    /**
     * True when any of the four strings is null or zero length, since TextUtils.isEmpty treats
     * both the same.
     */
    private boolean hasEmptyCredential(String vid, String akId, String akSecret, String scuToken) {
        return TextUtils.isEmpty(vid) || TextUtils.isEmpty(akId)
                || TextUtils.isEmpty(akSecret) || TextUtils.isEmpty(scuToken);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The weak reference lets the activity be collected while a request is pending; once it is
     * gone, both replies do nothing.
     */
    private static class WeakCallback implements VidstsLoader.Callback2 {

        private WeakReference<DemoVidstsActivity> activityRef;

        public WeakCallback(DemoVidstsActivity activity) {
            this.activityRef = new WeakReference<DemoVidstsActivity>(activity);
        }

        @Override
        public void onSuccess(String akId, String akSecret, String scuToken) {
            DemoVidstsActivity activity = activityRef.get();
            if (activity != null) {
                activity.startNoSkinPlayer(akId, akSecret, scuToken);
            }
        }

        @Override
        public void onFailure() {
            DemoVidstsActivity activity = activityRef.get();
            if (activity != null) {
                activity.onVidstsError();
            }
        }
    }
}
