/*
 * Screen opened instead of the purchase flow once the premium flag is set; it only inflates its
 * layout and closes itself when the finish_activity image is tapped.
 */
package com.melviza.hamadvpn;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import helpers.FinishClickListener;

public class NowPremiumActivity extends AppCompatActivity {
    public static final int resultCode = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_now_premium);
        ((ImageView) findViewById(R.id.finish_activity)).setOnClickListener(new FinishClickListener(this));
    }
}
