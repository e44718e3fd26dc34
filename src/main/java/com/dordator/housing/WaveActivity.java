/*
 * Shows a ViewFlipper set to a one-second flip interval; its button's clicks go to a
 * WaveClickListener that is given this activity.
 */
package com.dordator.housing;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ViewFlipper;

public class WaveActivity extends Activity {
    /**
     * Package-private, unlike button, so classes in this package can reach it.
     */
    ViewFlipper flipper;
    private Button button;
    int pageCount;

    public WaveActivity() {
        super();
        this.pageCount = 58;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wave);
        this.flipper = (ViewFlipper) this.findViewById(R.id.details);
        this.flipper.setFlipInterval(1000);
        this.button = (Button) this.findViewById(R.id.btn);
        this.button.setOnClickListener(new WaveClickListener(this));
    }

}
