/*
 * Collects a video id and three credential strings, then opens a skinned player screen with them,
 * choosing one of two player activities by which button was pressed. Credential fields start from
 * static values on DemoMainActivity, and a non-empty static vid there replaces whatever the user
 * typed. When any of the four values is empty, credentials are requested through VidstsLoader, and
 * the WeakCallback reply launches the player via startSkinPlayer, reusing the vid and skin choice
 * stored on the fields. The requesting flag lets at most one request be pending until success or
 * failure clears it.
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

public class DemoUiPlayerActivity extends BaseAppCompatActivity {

    private EditText vidInput;
    private EditText akIdInput;
    private EditText akSecretInput;
    private EditText scuTokenInput;

    /**
     * True from the moment a request is sent until startSkinPlayer launches a player or
     * onVidstsError runs; while it is true, further presses that lack a value send no new request.
     */
    private boolean requesting = false;
    /**
     * Remembers which button was pressed, so the success path in startSkinPlayer opens the same
     * player class that a direct launch would.
     */
    private boolean fixedSkin = false;

    /**
     * Kept on the field rather than locally because the loader's success reply carries only the
     * three credentials, not a vid.
     */
    private String vid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.LayoutRes.activity_demo_ui_player);

        vidInput = (EditText) findViewById(ResourceIds.IdRes.vid);
        akIdInput = (EditText) findViewById(ResourceIds.IdRes.akId);
        akSecretInput = (EditText) findViewById(ResourceIds.IdRes.akSecret);
        scuTokenInput = (EditText) findViewById(ResourceIds.IdRes.scuToken);

        akIdInput.setText(DemoMainActivity.akId);
        akSecretInput.setText(DemoMainActivity.akSecret);
        scuTokenInput.setText(DemoMainActivity.scuToken);

        // Button with_skin leads to SkinActivity, fix_skin to FixedSkinActivity.
        findViewById(ResourceIds.IdRes.with_skin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPlayback(false);
            }
        });
        findViewById(ResourceIds.IdRes.fix_skin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPlayback(true);
            }
        });
    }

    private void startPlayback(boolean useFixedSkin) {
        fixedSkin = useFixedSkin;

        vid = vidInput.getText().toString();
        String akId = akIdInput.getText().toString();
        String akSecret = akSecretInput.getText().toString();
        String scuToken = scuTokenInput.getText().toString();

        // The static vid wins over the typed one; for example a typed "abc" is ignored when
        // DemoMainActivity.vid holds "xyz".
        if (!TextUtils.isEmpty(DemoMainActivity.vid)) {
            vid = DemoMainActivity.vid;
        }
        // An empty vid alone also triggers a request, yet the reply cannot supply one, so
        // startSkinPlayer then ends in onVidstsError.
        if (TextUtils.isEmpty(vid) || TextUtils.isEmpty(akId)
                || TextUtils.isEmpty(akSecret) || TextUtils.isEmpty(scuToken)) {
            // If a request is already pending the press is dropped, and the pending reply decides
            // what happens next.
            if (! requesting) {
                requesting = true;
                VidstsLoader.requestVidsts(new WeakCallback(this));
            }
            return;
        }

        Intent intent = new Intent();
        if (!useFixedSkin) {
            intent.setClass(this, SkinActivity.class);
        } else {
            intent.setClass(this, FixedSkinActivity.class);
        }
        // The player activity gets the "vidsts" type tag plus the extras vid, akId, akSecret and
        // scuToken.
        intent.putExtra("type", "vidsts");
        intent.putExtra("vid", vid);
        intent.putExtra("akId", akId);
        intent.putExtra("akSecret", akSecret);
        intent.putExtra("scuToken", scuToken);
        startActivity(intent);
    }

    private void onVidstsError() {
        Toast.makeText(getApplicationContext(),
                ResourceIds.StringRes.request_vidsts_fail, Toast.LENGTH_LONG).show();
        requesting = false;
    }

    /**
     * Runs on a successful reply, pairing the stored vid and fixedSkin with the returned
     * credentials; anything typed in the credential fields is not used on this path.
     */
    private void startSkinPlayer(String akId, String akSecret, String scuToken) {
        if (TextUtils.isEmpty(vid)) {
            onVidstsError();
            return;
        }
        Intent intent = new Intent();
        if (!fixedSkin) {
            intent.setClass(this, SkinActivity.class);
        } else {
            intent.setClass(this, FixedSkinActivity.class);
        }
        intent.putExtra("type", "vidsts");
        intent.putExtra("vid", vid);
        intent.putExtra("akId", akId);
        intent.putExtra("akSecret", akSecret);
        intent.putExtra("scuToken", scuToken);
        startActivity(intent);
        requesting = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Holds the activity only weakly, so a pending request does not keep a destroyed activity
     * reachable; once it has been collected, both replies do nothing.
     */
    private static class WeakCallback implements VidstsLoader.Callback2 {

        private WeakReference<DemoUiPlayerActivity> activityRef;

        public WeakCallback(DemoUiPlayerActivity activity) {
            this.activityRef = new WeakReference<DemoUiPlayerActivity>(activity);
        }

        @Override
        public void onSuccess(String akId, String akSecret, String scuToken) {
            DemoUiPlayerActivity activity = activityRef.get();
            if (activity != null) {
                activity.startSkinPlayer(akId, akSecret, scuToken);
            }
        }

        @Override
        public void onFailure() {
            DemoUiPlayerActivity activity = activityRef.get();
            if (activity != null) {
                activity.onVidstsError();
            }
        }
    }

}
