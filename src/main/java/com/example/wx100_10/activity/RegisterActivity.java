/*
 * Collects the form, validates it in a fixed order on submit and saves part of it to two
 * SharedPreferences files before moving on. The two sex images act as a radio pair whose state is
 * held in the sex field. The tick image works as in LoginActivity, through gouState. saveData is
 * called only after every check has passed.
 */
package com.example.wx100_10.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.wx100_10.R;

/**
 * Registration form. Every text field must be non-blank and the terms ticked; then name, sex and
 * age are saved and MainActivity opens.
 */
public class RegisterActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.sex_man)
    ImageView sex_man;
    @BindView(R.id.sex_woman)
    ImageView sex_woman;
    @BindView(R.id.btn)
    TextView btn;
    @BindView(R.id.nc)
    EditText nc;
    @BindView(R.id.age)
    EditText age;
    @BindView(R.id.tk)
    TextView tk;
    @BindView(R.id.gou)
    ImageView gou;
    @BindView(R.id.voice_tedian)
    EditText voice_tedian;
    @BindView(R.id.voice_tese)
    EditText voice_tese;
    @BindView(R.id.mm)
    EditText mm;

    /**
     * 1 while sex_man is selected and 2 for sex_woman. It starts at 1, so that value is saved if
     * the user never chooses.
     */
    private int sex=1;
    private int gouState=1;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        back.setOnClickListener(this);
        sex_man.setOnClickListener(this);
        sex_woman.setOnClickListener(this);
        btn.setOnClickListener(this);
        tk.setOnClickListener(this);
        gou.setOnClickListener(this);
    }

    /**
     * Writes to two files: user holds the profile and register holds an isRegister flag of 1.
     * apply updates memory at once and writes to disk in the background, so the values are
     * readable right away in this process.
     */
    private void saveData(String name, int sex, String age) {
        SharedPreferences mySharedPreferences = getSharedPreferences("user",
                Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        editor.putString("name", name);
        editor.putInt("sex", sex);
        editor.putString("age", age);
        editor.apply();

        SharedPreferences registerPreferences = getSharedPreferences("register",
                Activity.MODE_PRIVATE);
        SharedPreferences.Editor registerEditor = registerPreferences.edit();
        registerEditor.putInt("isRegister", 1);
        registerEditor.apply();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.sex_man:
                // Both icons are set on each tap, so exactly one shows as selected.
                sex_man.setImageResource(R.drawable.nan_s);
                sex_woman.setImageResource(R.drawable.nv_n);
                sex=1;
                break;
            case R.id.sex_woman:
                sex_man.setImageResource(R.drawable.nan_n);
                sex_woman.setImageResource(R.drawable.nv_s);
                sex=2;
                break;
            case R.id.btn:
                // Checks run top to bottom and the first blank field stops with its own toast.
                // Because of the trim, a field holding only spaces counts as blank.
                if("".equals(nc.getText().toString().trim())){
                    Toast.makeText(getBaseContext(),"请输入昵称",Toast.LENGTH_SHORT).show();
                    return;
                }
                if("".equals(age.getText().toString().trim())){
                    Toast.makeText(getBaseContext(),"请输入年龄",Toast.LENGTH_SHORT).show();
                    return;
                }
                if("".equals(voice_tedian.getText().toString().trim())){
                    Toast.makeText(getBaseContext(),"请输入声音特点",Toast.LENGTH_SHORT).show();
                    return;
                }
                if("".equals(voice_tese.getText().toString().trim())){
                    Toast.makeText(getBaseContext(),"请输入声音特色",Toast.LENGTH_SHORT).show();
                    return;
                }
                if("".equals(mm.getText().toString().trim())){
                    Toast.makeText(getBaseContext(),"请输入密码",Toast.LENGTH_SHORT).show();
                    return;
                }
                // The tick is checked only after all fields are filled, so a blank field is
                // reported first.
                if(gouState==0){
                    Toast.makeText(getBaseContext(),"请先阅读并同意《用户条款》",Toast.LENGTH_SHORT).show();
                    return;
                }
                // Values are trimmed, so "  20 " is stored as "20", and age stays text without
                // being parsed. voice_tedian, voice_tese and mm are required above but are not
                // passed on.
                saveData(nc.getText().toString().trim(),sex,age.getText().toString().trim());
                startActivity(new Intent(this,MainActivity.class));
                // Finishing means back from MainActivity skips this form. LoginActivity stays
                // below it, because it did not finish when it opened this screen.
                finish();
                break;
            case R.id.tk:
                startActivity(new Intent(this,ActivityUserTk.class));
                break;
            case R.id.gou:
                if(gouState==1){
                    gou.setImageResource(R.drawable.gou_n);
                    gouState=0;
                }else{
                    gou.setImageResource(R.drawable.gou_s);
                    gouState=1;
                }
                break;
        }
    }
}
