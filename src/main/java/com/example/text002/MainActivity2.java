/*
 * Main menu: four buttons open the bill list, budget, yearly chart and settings screens. Until the
 * user agrees, a consent dialog appears on every creation. The dialog's links open MainActivity
 * with the matching type, and its decline option finishes this activity. Agreement is stored as
 * "agree" = "1" in the private preferences file "name". One onClick handles both the menu buttons
 * and the dialog views, by view id.
 */
package com.example.text002;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

public class MainActivity2 extends AppCompatActivity implements View.OnClickListener {

    private SharedPreferences sp;
    /**
     * Taken once in find and reused by saveDataToPrefs, so find must run before any save.
     */
    private SharedPreferences.Editor editor;
    private Button m2_finds = null;
    private Button m2_set = null;
    private Button m2_year = null;
    private Button m2_setting = null;
    AlertDialog alertDialog;
    AlertDialog.Builder builder;


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        find();


    }

    private void find() {

        m2_finds = findViewById(R.id.m2_finds);
        m2_set = findViewById(R.id.m2_set);
        m2_year = findViewById(R.id.m2_year);
        m2_setting = findViewById(R.id.m2_setting);
        m2_finds.setOnClickListener(this);
        m2_set.setOnClickListener(this);
        m2_year.setOnClickListener(this);
        m2_setting.setOnClickListener(this);

        sp = getSharedPreferences("name", MODE_PRIVATE);
        editor = sp.edit();

        // A missing key reads as "0", so the dialog appears each time the activity is created
        // until "1" has been stored.
        String isAgree = sp.getString("agree","0");
        if("0".equals(isAgree)){
            agree();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.m2_finds:
                Toast.makeText(this, "欢迎查看账单~", Toast.LENGTH_SHORT).show();
                Intent intent1 = new Intent(MainActivity2.this, FunctionActivity.class);
                startActivity(intent1);
                break;
            case R.id.m2_set:
                Toast.makeText(this, "欢迎设置预算~", Toast.LENGTH_SHORT).show();
                Intent intent2 = new Intent(MainActivity2.this, BudgetActivity.class);
                startActivity(intent2);
                break;
            case R.id.m2_year:
                Toast.makeText(this, "欢迎查看年账~", Toast.LENGTH_SHORT).show();
                Intent intent3 = new Intent(MainActivity2.this, FunctionActivity2.class);
                startActivity(intent3);
                break;
            case R.id.m2_setting:
                Intent intent4 = new Intent(MainActivity2.this, LoginActivity.class);
                startActivity(intent4);
                break;
            // The dialog ids share this switch with the menu buttons. This works because agree
            // sets this activity as the listener for each dialog view.
            case R.id.agree_dialog_not:
                finish();
                break;
            case R.id.privacy_agree:
                Intent intent = new Intent(MainActivity2.this, MainActivity.class);
                intent.putExtra("type","ysxy");
                startActivity(intent);
                break;
            case R.id.privacy_serive:
                Intent intent5 = new Intent(MainActivity2.this, MainActivity.class);
                intent5.putExtra("type","yhxy");
                startActivity(intent5);
                break;
            case R.id.agree_dialog_with://同意
                // alertDialog is assigned only in agree, so this case relies on the dialog having
                // been created in this instance.
                alertDialog.dismiss();
                saveDataToPrefs("agree","1");
                break;
        }
    }

    private void agree(){
        builder = new AlertDialog.Builder(this);
        // Created with no title or buttons; its only content is the privacy_item layout set below.
        alertDialog = builder.create();
        Window window = alertDialog.getWindow();
        // A transparent window background lets the custom layout draw its own shape without the
        // default dialog frame.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        View customLayout = LayoutInflater.from( this ).inflate( R.layout.privacy_item, null);

        TextView agree_dialog_not = customLayout.findViewById(R.id.agree_dialog_not);
        TextView agree_dialog_with = customLayout.findViewById(R.id.agree_dialog_with);
        TextView privacy_serive = customLayout.findViewById(R.id.privacy_serive);
        TextView privacy_agree = customLayout.findViewById(R.id.privacy_agree);
        ImageView yszc_read = customLayout.findViewById(R.id.yszc_read);
        agree_dialog_not.setOnClickListener(this);
        agree_dialog_with.setOnClickListener(this);
        privacy_serive.setOnClickListener(this);
        privacy_agree.setOnClickListener(this);
        alertDialog.setView(customLayout);
        // The dialog stays cancelable. Closing it with back or an outside tap stores nothing, so
        // it appears again the next time the activity is created.
        alertDialog.show();

    }

    public boolean saveDataToPrefs(String dataKey,String dataValue){
        try {
            // 尝试存储数据
            editor.putString(dataKey,dataValue);
            // commit writes synchronously. The method returns false only when an exception is
            // thrown, not from commit's own result.
            editor.commit();

            // 返回结果为true，表示存储成功
            return true;
        }
        catch (Exception e){
            // 执行的过程中发生了异常，捕获之
            e.printStackTrace();

            // 返回结果为false，表示存储失败
            return false;
        }
    }

}
