/*
 * A settings screen with three tappable views. Two of them open MainActivity with a "type" extra
 * of "yhxy" or "ysxy", which selects the page it shows. The back view closes this screen.
 */
package com.example.text002;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener {

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        find();
    }

    private void find(){
        findViewById(R.id.rl_back).setOnClickListener(this);
        findViewById(R.id.a).setOnClickListener(this);
        findViewById(R.id.b).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.a:
                // The extra key "type" must match the key MainActivity reads in find.
                startActivity(new Intent(this, MainActivity.class).putExtra("type","yhxy"));
                    break;
            case R.id.b:
                startActivity(new Intent(this, MainActivity.class).putExtra("type","ysxy"));
                    break;
            case R.id.rl_back:
                finish();
                    break;
        }
    }
}
