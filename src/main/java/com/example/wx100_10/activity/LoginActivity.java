/*
 * Starts a background check against the update server as soon as the screen is created, then
 * routes taps on its five views through one click handler. The check reads the app's version and
 * two metadata values and posts them as a form. It parses the reply with Gson and hands the update
 * details to UpdateActivity.jump only when the reply matches a fixed code and status. The gou case
 * keeps the tick image and gouState in step, and the login cases read gouState before leaving.
 */
package com.example.wx100_10.activity;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.wx100_10.R;
import com.example.wx100_10.update.UpdateActivity;
import com.example.wx100_10.update.UpdateBean;
import com.google.gson.Gson;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Entry screen. With the terms ticked, both login and login_yk open MainActivity and close this
 * screen; register and yhtk open their own screens.
 */
public class LoginActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.login)
    TextView login;
    @BindView(R.id.login_yk)
    TextView login_yk;
    @BindView(R.id.register)
    TextView register;
    @BindView(R.id.yhtk)
    TextView yhtk;
    @BindView(R.id.gou)
    ImageView gou;

    /**
     * 1 while gou shows gou_s, 0 while it shows gou_n. Login needs it at 1.
     */
    private int gouState=1;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // The check runs on its own thread, so onCreate does not wait for it, and its outcome does
        // not depend on anything the user taps.
        clientApi();
        initView();

    }

    private void initView(){
        login.setOnClickListener(this);
        login_yk.setOnClickListener(this);
        register.setOnClickListener(this);
        gou.setOnClickListener(this);
        yhtk.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.login:
            case R.id.login_yk:
                // Both login paths share this gate: while the tick is off they stop with a toast
                // and the screen stays.
                if(gouState==0){
                    Toast.makeText(getBaseContext(),"请先阅读并同意《用户条款》",Toast.LENGTH_SHORT).show();
                    return;
                }
                startActivity(new Intent(this,MainActivity.class));
                // finish removes this screen, so back from MainActivity does not return here.
                finish();
                break;
            case R.id.register:
                startActivity(new Intent(this,RegisterActivity.class));
                break;
            case R.id.gou:
                // Each tap flips the state and the icon together: starting at 1, one tap gives 0
                // and gou_n, a second gives 1 and gou_s.
                if(gouState==1){
                    gou.setImageResource(R.drawable.gou_n);
                    gouState=0;
                }else{
                    gou.setImageResource(R.drawable.gou_s);
                    gouState=1;
                }
                break;
            case R.id.yhtk:
                startActivity(new Intent(this,ActivityUserTk.class));
                break;
        }
    }


    /**
     * Runs on a new thread because OkHttp's execute blocks until the call completes.
     */
    private void clientApi() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    PackageInfo packageInfo = getApplicationContext().getPackageManager()
                            .getPackageInfo(getApplicationContext().getPackageName(), 0);
                    String version = String.valueOf(packageInfo.versionName);

                    ApplicationInfo appInfo = getPackageManager()
                            .getApplicationInfo(getPackageName(),
                                    PackageManager.GET_META_DATA);
                    // metaData is filled only because GET_META_DATA is passed; TD_CHANNEL_ID here
                    // and UPDATE_URL below are both read from it.
                    String channel = appInfo.metaData.getString("TD_CHANNEL_ID");

                    OkHttpClient client = new OkHttpClient();

                    RequestBody reqbody = new FormBody.Builder()
                            .add("app_name", getApplicationContext().getPackageName())
                            .add("app_version", version)
                            .add("app_channel", channel)
                            .build();

                    Request request = new Request.Builder()
                            .url(appInfo.metaData.getString("UPDATE_URL"))
                            .post(reqbody)
                            .build();

                    Response response = client.newCall(request).execute();
                    String responseData;
                    if (response.body() != null) {
                        responseData = response.body().string();
                    } else
                        responseData = null;

                    Gson gson = new Gson();
                    // A null responseData makes Gson return null, so the next line throws and the
                    // check ends in the catch block.
                    UpdateBean updateBean = gson.fromJson(responseData,
                            UpdateBean.class);

                    int code = updateBean.getCode();
                    String title = updateBean.getData().getTitle();
                    String description = updateBean.getData().getDescription();
                    String download_url = updateBean.getData().getApp_download_url();
                    // Both conditions must hold: code equal to 1000 and a channel status of the
                    // string "2". Any other reply is ignored silently.
                    if (code == 1000 && updateBean.getData().getApp_channel_status().equals("2")) {
                        UpdateActivity.jump(getBaseContext(), title, description, download_url);
                    }

                } catch (Exception e) {
                    // Any failure, from a missing package or metadata key to a malformed reply, is
                    // only printed, so login never waits on or is blocked by the check.
                    e.printStackTrace();
                }
            }
        }).start();
    }

}
