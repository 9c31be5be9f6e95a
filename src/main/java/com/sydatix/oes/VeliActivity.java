/*
 * Five-button menu over activity_veli. Each click passes a fixed address and title to ac, which
 * starts WebViewActivity with them as the "url" and "baslik" extras.
 */
package com.sydatix.oes;

import android.content.Intent;
import android.os.Bundle;

public class VeliActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_veli);

        // Listeners are attached once per onCreate. When the activity is recreated, this runs
        // again and binds the new views.
        findViewById(R.id.btnEokul)   .setOnClickListener(v -> ac("https://eokul.meb.gov.tr", "E-OKUL"));
        findViewById(R.id.btnEba)     .setOnClickListener(v -> ac("https://www.eba.gov.tr", "EBA"));
        findViewById(R.id.btnEskiEba) .setOnClickListener(v -> ac("https://giris.eba.gov.tr/", "Eski EBA"));
        findViewById(R.id.btnMebi)    .setOnClickListener(v -> ac("https://mebi.eba.gov.tr/", "MEBİ"));
        findViewById(R.id.btnMeb)     .setOnClickListener(v -> ac("https://www.meb.gov.tr", "MEB"));
    }

    private void ac(String url, String baslik) {
        Intent i = new Intent(this, WebViewActivity.class);
        i.putExtra("url", url);
        i.putExtra("baslik", baslik);
        startActivity(i);
    }
}
