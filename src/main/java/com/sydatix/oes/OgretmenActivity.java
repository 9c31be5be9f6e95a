/*
 * Same pattern as OgrenciActivity, with eight buttons over activity_ogretmen. Several ids and
 * addresses are shared with the other menus. Each click passes a fixed address and title to ac,
 * which starts WebViewActivity.
 */
package com.sydatix.oes;

import android.content.Intent;
import android.os.Bundle;

public class OgretmenActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ogretmen);

        // Ids are resolved within activity_ogretmen only. btnMebbis, btnPersonel and btnMeb must
        // exist in that layout even though they are absent from activity_ogrenci.
        findViewById(R.id.btnMebbis)  .setOnClickListener(v -> ac("https://mebbis.meb.gov.tr", "MEBBİS"));
        findViewById(R.id.btnEokul)   .setOnClickListener(v -> ac("https://eokul.meb.gov.tr", "E-OKUL"));
        findViewById(R.id.btnEba)     .setOnClickListener(v -> ac("https://www.eba.gov.tr", "EBA"));
        findViewById(R.id.btnEskiEba).setOnClickListener(v -> ac("https://giris.eba.gov.tr/", "Eski EBA"));
        findViewById(R.id.btnMebi)    .setOnClickListener(v -> ac("https://mebi.eba.gov.tr/", "MEBİ"));
        findViewById(R.id.btnCbs)     .setOnClickListener(v -> ac("https://ogmmateryal.eba.gov.tr/cbs/", "OGM CBS"));
        findViewById(R.id.btnPersonel).setOnClickListener(v -> ac("https://personel.meb.gov.tr", "MEB Personel"));
        findViewById(R.id.btnMeb)     .setOnClickListener(v -> ac("https://www.meb.gov.tr", "MEB"));
    }

    /**
     * Each menu activity has its own copy of ac, and the "url" and "baslik" keys must stay
     * identical across all copies for the receiver to read them.
     */
    private void ac(String url, String baslik) {
        Intent i = new Intent(this, WebViewActivity.class);
        i.putExtra("url", url);
        i.putExtra("baslik", baslik);
        startActivity(i);
    }
}
