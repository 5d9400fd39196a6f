/*
 * Hosts MainFragment in the qmuidemo container after making the status bar translucent with
 * light-mode icons, and runs the same background update check as LoginActivity. The fragment is
 * added only on first creation, while the update check starts on every creation. getContextViewId
 * supplies the container id that the transaction uses.
 */
package com.example.wx100_10.activity;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.example.wx100_10.R;
import com.example.wx100_10.base.BaseActivity;
import com.example.wx100_10.fragment.MainFragment;
import com.example.wx100_10.update.UpdateActivity;
import com.example.wx100_10.update.UpdateBean;
import com.google.gson.Gson;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class MainActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // A non-null savedInstanceState means the fragment manager restores the fragment itself,
        // so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            MainFragment mMainFragment = new MainFragment();
            // The tag and the back-stack name are both the simple class name, MainFragment, so any
            // lookup by tag must use that name.
            getSupportFragmentManager().beginTransaction()
                    .add(getContextViewId(), mMainFragment, mMainFragment.getClass().getSimpleName())
                    .addToBackStack(mMainFragment.getClass().getSimpleName())
                    .commit();
        }
        // Unlike the fragment step, this runs again after every recreation, such as a rotation.
        // One session can therefore post the check several times, including once from
        // LoginActivity.
        clientApi();
    }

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
                    // metaData is filled only because GET_META_DATA is passed, and both the
                    // channel and the URL are read from it.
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
                    UpdateBean updateBean = gson.fromJson(responseData,
                            UpdateBean.class);

                    int code = updateBean.getCode();
                    String title = updateBean.getData().getTitle();
                    String description = updateBean.getData().getDescription();
                    String download_url = updateBean.getData().getApp_download_url();
                    // An update is offered only for code 1000 with channel status "2". A null
                    // channel status makes the equals call throw into the catch.
                    if (code == 1000&&updateBean.getData().getApp_channel_status().equals("2")) {
                        UpdateActivity.jump( getBaseContext(), title, description, download_url);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Must return the id of a container in this activity's layout, because onCreate adds
     * MainFragment into it.
     */
    @Override
    protected int getContextViewId() {
        return R.id.qmuidemo;
    }
}
