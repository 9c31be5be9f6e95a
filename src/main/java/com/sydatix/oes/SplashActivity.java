package com.sydatix.oes;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

public class SplashActivity extends BaseActivity {

    // Toplam animasyon süresi (ms) — tüm elemanlar bu süreyi geçmeyecek
    private static final int TOPLAM_SURE = 3200;

    /**
     * Tied to the main looper, so the posted hand-over runs on the UI thread and can be removed in
     * one call from onDestroy.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        int[] ids = {R.id.h1, R.id.h2, R.id.h3,
                R.id.h4, R.id.h5, R.id.h6};

        // Harfler: sırayla, yukarıdan düşerek belirir
        for (int i = 0; i < ids.length; i++) {
            TextView tv = findViewById(ids[i]);
            // Only offset and scale are preset here; the animation drives them back to rest.
            tv.setTranslationY(-60f);
            tv.setScaleX(0.3f);
            tv.setScaleY(0.3f);
            tv.animate()
                    .alpha(1f).translationY(0f)
                    .scaleX(1f).scaleY(1f)
                    .setStartDelay(200 + i * 120L)
                    .setDuration(250)
                    .setInterpolator(new OvershootInterpolator(1.4f))
                    .start();
        }

        // Çizgi: harflerden hemen sonra
        View line = findViewById(R.id.lineRed);
        line.setScaleX(0f);
        // The line runs from 1070 to 1570 ms, and txtOes starts at 1470, so the two overlap by 100
        // ms.
        line.animate().scaleX(1f)
                .setStartDelay(1070).setDuration(500)
                .start();

        // OES: büyüyerek belirir
        TextView oes = findViewById(R.id.txtOes);
        oes.setScaleX(0.5f);
        oes.setScaleY(0.5f);
        oes.animate().alpha(1f).scaleX(1f).scaleY(1f)
                .setStartDelay(1470).setDuration(500)
                .setInterpolator(new OvershootInterpolator(1.6f))
                .start();

        // Alt yazı
        TextView alt = findViewById(R.id.txtAlt);
        alt.setLetterSpacing(0.6f);
        alt.animate().alpha(1f).setStartDelay(1820).setDuration(600)
                .start();

        // letterSpacing animasyonu sınırlı aralıkta
        ValueAnimator las = ValueAnimator.ofFloat(0.6f, 0.35f);
        // Uses the same delay and duration as the alpha fade, so the spacing tightens from 0.6 to
        // 0.35 while txtAlt fades in; both end at 2420 ms.
        las.setStartDelay(1820);
        las.setDuration(600);
        las.addUpdateListener(a -> alt.setLetterSpacing((float) a.getAnimatedValue()));
        las.start();

        // Progress bar (hemen sonra)
        View pb = findViewById(R.id.splashProgress);
        pb.setScaleX(0.5f);
        pb.setScaleY(0.5f);
        pb.animate().alpha(1f).scaleX(1f).scaleY(1f)
                .setStartDelay(2220).setDuration(500)
                .start();

        // Copyright (en son)
        View copy = findViewById(R.id.txtCopyright);
        copy.animate().alpha(1f).setStartDelay(2520).setDuration(500)
                .start();

        // MainActivity'ye geç
        handler.postDelayed(() -> {
            startActivity(new Intent(this, MainActivity.class));
            // finish drops the splash from the back stack, so Back from MainActivity does not
            // return to it.
            finish();
        }, TOPLAM_SURE);
    }

    @Override
    protected void onDestroy() {
        // Closed or rotated during the splash: the pending hand-over must not open the menu.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
