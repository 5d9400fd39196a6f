package com.qmuiteam.qmui.arch;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;

/**
 * Stand-in for QMUI's QMUIFragmentActivity (QMUI 1.x is not served; 2.x is androidx and does not
 * fit this code). Its content is one container, with the id that getContextViewId() gives, that
 * holds the fragments on the back stack.
 */
public abstract class QMUIFragmentActivity extends AppCompatActivity {

    protected abstract int getContextViewId();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A plain FrameLayout, where QMUI uses its own window-inset layout as the container with
        // this id.
        FrameLayout container = new FrameLayout(this);
        container.setId(getContextViewId());
        setContentView(container);
    }

    /**
     * Back with one fragment left closes the activity instead of leaving it blank.
     */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
