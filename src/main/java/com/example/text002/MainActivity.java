/*
 * Shows an agreement page in a WebView. The "type" extra from the starting Intent chooses the
 * title and URL: "yhxy" for the user agreement and "ysxy" for the privacy policy. The back view
 * finishes the activity.
 */
package com.example.text002;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {



    private WebView service;

    private RelativeLayout my_service_back;

    private String type;

    private TextView xy_title;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yhactivity);
        find();
    }

    private void find(){
        // This is null when the starting Intent has no "type" extra, and a switch on a null String
        // throws NullPointerException. Every caller must therefore supply the extra.
        type=getIntent().getStringExtra("type");

        my_service_back=findViewById(R.id.rl_back);
        my_service_back.setOnClickListener(this);
        service=findViewById(R.id.service);

        xy_title=findViewById(R.id.xy_title);

        //设置支持JavaScript
        service.getSettings().setJavaScriptEnabled(true);
        service.getSettings().setDomStorageEnabled(true);
        service.getSettings().setDatabaseEnabled(true);
        service.getSettings().setBuiltInZoomControls(true);
        service.getSettings().setSupportZoom(true);
        service.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        //设置允许跳转连接
        service.setWebViewClient(new WebViewClient());
        // The WebViewClient is set before loading, so links in the page open inside this WebView.
        // A type other than these two cases keeps the layout's title and loads no page.
        switch (type){
            case "yhxy":
                xy_title.setText("用户协议");
                service.loadUrl("http://agreement.example/");
                break;
            case "ysxy":
                xy_title.setText("隐私政策");
                service.loadUrl("http://privacy.example/");
                break;
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_back:
                finish();
                break;
        }
    }

}
