// Stand-in for the app's QR scanner module (com.zbar.lib, not published): there is no camera here,
// so the screen takes the code as typed text and returns it as the scan would, in the "qrcode"
// extra with RESULT_OK.
package com.zbar.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        final EditText codeEdit = new EditText(this);
        codeEdit.setHint("二维码内容");
        Button okButton = new Button(this);
        okButton.setText("确定");
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK, new Intent().putExtra("qrcode", codeEdit.getText().toString()));
                finish();
            }
        });
        layout.addView(codeEdit);
        layout.addView(okButton);
        setContentView(layout);
    }
}
