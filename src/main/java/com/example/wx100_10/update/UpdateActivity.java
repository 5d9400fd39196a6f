/*
 * Shows an update offer whose title, description and download address all travel as intent extras
 * set by jump. onCreate puts the first two into the bound views; onClick reads the address only
 * when update is tapped. The extras are read from getIntent() each time, so the activity keeps no
 * state beyond its views. ButterKnife.bind must follow setContentView, because the views are
 * looked up in the layout it inflates.
 */
package com.example.wx100_10.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.wx100_10.R;

/**
 * Offers a newer version: its title and description, a button that opens the download address
 * and one that closes the screen.
 */
public class UpdateActivity extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.update)
    TextView update;
    @BindView(R.id.cancel)
    TextView cancel;

    /**
     * Called from the update check's background thread with a context that is no activity, so the
     * screen starts as a new task.
     */
    public static void jump(Context context, String title, String description, String downloadUrl) {
        Intent intent = new Intent(context, UpdateActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("description", description);
        intent.putExtra("downloadUrl", downloadUrl);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);
        ButterKnife.bind(this);
        // A missing extra arrives as null, and TextView shows null as empty text.
        title.setText(getIntent().getStringExtra("title"));
        description.setText(getIntent().getStringExtra("description"));
        update.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.update:
                // ACTION_VIEW lets the system pick the app that opens the address; startActivity
                // throws ActivityNotFoundException when no app can handle it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getIntent().getStringExtra("downloadUrl"))));
                break;
            case R.id.cancel:
                finish();
                break;
        }
    }
}
