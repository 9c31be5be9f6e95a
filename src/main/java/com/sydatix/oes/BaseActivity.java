/*
 * Base for the app's screens. It turns on edge-to-edge drawing, keeps the screen on while the
 * window is shown, and reapplies the immersive full-screen flags through gizleCubuklar at each
 * point where the bars can come back: creation, every setContentView, resume and regaining focus.
 */
package com.sydatix.oes;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This runs before super.onCreate, so it comes ahead of any layout a subclass sets
        // afterwards.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        gizleCubuklar();
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        // Subclasses call this from their onCreate after super.onCreate, so the flags are set
        // again once their own layout is attached.
        gizleCubuklar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        gizleCubuklar();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Only gaining focus matters here, because while another window holds focus the bars may
        // be shown; they are hidden again when focus returns.
        if (hasFocus) gizleCubuklar();
    }

    private void gizleCubuklar() {
        // IMMERSIVE_STICKY lets a swipe reveal the bars for a while, after which they hide again.
        // The LAYOUT_* flags lay content out as if the bars were absent, so it does not jump when
        // they appear.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        );
    }
}
