/*
 * Screen listing six sites over activity_ogrenci. Each button passes a fixed address and display
 * title to ac, which opens WebViewActivity with them.
 */
package com.sydatix.oes;

import android.content.Intent;
import android.os.Bundle;

public class OgrenciActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ogrenci);

        // The lambdas capture only literals, so each click builds a fresh Intent. If an id is
        // absent from activity_ogrenci, findViewById returns null and onCreate fails.
        findViewById(R.id.btnEba)      .setOnClickListener(v -> ac("https://www.eba.gov.tr", "EBA"));
        findViewById(R.id.btnEskiEba) .setOnClickListener(v -> ac("https://giris.eba.gov.tr/", "Eski EBA"));
        findViewById(R.id.btnMebi)     .setOnClickListener(v -> ac("https://mebi.eba.gov.tr/", "MEBİ"));
        findViewById(R.id.btnEokul)    .setOnClickListener(v -> ac("https://eokul.meb.gov.tr", "E-OKUL"));
        findViewById(R.id.btnOgm)      .setOnClickListener(v -> ac("https://ogmmateryal.eba.gov.tr", "OGM Materyal"));
        findViewById(R.id.btnCbs)      .setOnClickListener(v -> ac("https://ogmmateryal.eba.gov.tr/cbs/", "OGM CBS"));
    }

    /**
     * Puts the address under the "url" extra and the title under "baslik", so whatever reads them
     * must use the same keys.
     */
    private void ac(String url, String baslik) {
        Intent i = new Intent(this, WebViewActivity.class);
        i.putExtra("url",    url);
        i.putExtra("baslik", baslik);
        startActivity(i);
    }
}
