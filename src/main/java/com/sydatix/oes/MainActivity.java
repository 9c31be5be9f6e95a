/*
 * Opening menu with three buttons. Each one starts OgrenciActivity, OgretmenActivity or
 * VeliActivity with no extras, on top of this screen.
 */
package com.sydatix.oes;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.material.button.MaterialButton;

public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This has to come before the findViewById calls. Without it they return null and
        // setOnClickListener throws.
        setContentView(R.layout.activity_main);

        MaterialButton btnOgrenci = findViewById(R.id.btnOgrenci);
        MaterialButton btnOgretmen = findViewById(R.id.btnOgretmen);
        MaterialButton btnVeli = findViewById(R.id.btnVeli);

        btnOgrenci.setOnClickListener(v -> startActivity(new Intent(this, OgrenciActivity.class)));
        btnOgretmen.setOnClickListener(v -> startActivity(new Intent(this, OgretmenActivity.class)));
        btnVeli.setOnClickListener(v -> startActivity(new Intent(this, VeliActivity.class)));
    }
}
