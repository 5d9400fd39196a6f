/*
 * Shows the activity_yhtk layout with a single back arrow that returns to the previous screen;
 * LoginActivity and RegisterActivity both open it from their terms views.
 */
package com.example.wx100_10.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.wx100_10.R;

public class ActivityUserTk extends AppCompatActivity {

    @BindView(R.id.back)
    ImageView back;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yhtk);
        // Binding must come after setContentView, because the back view is looked up in the layout
        // that call has just set.
        ButterKnife.bind(this);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }
}
