/*
 * Generic host activity that inflates base_activity_layout and creates no presenter. It forwards
 * activity results and the extras of new intents to whichever fragment is stored in
 * currentFragment.
 */
package com.zaltatix.android.core.mvp.act;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.zaltatix.android.core.R;

import mvp.WebPresenter;

public class CommonActivity extends CoreActivity {

    /**
     * Callers set this to the fragment that should receive forwarded results and arguments; while
     * it is null, nothing is forwarded.
     */
    public Fragment currentFragment;

    @Override
    public int getLayoutId() {
        return R.layout.base_activity_layout;
    }

    @Override
    public WebPresenter createPresenter() {
        return null;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs after CoreActivity's handling, so its request-200 reload happens first.
        if (currentFragment != null) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onHeaderClick(int viewId) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The exit animation comes from the launching intent. The -1 default is never used,
        // because the extra's presence is checked first.
        if (getIntent().hasExtra("intent-exit-transition")) {
            int exitAnim = getIntent().getIntExtra("intent-exit-transition", -1);
            overridePendingTransition(R.anim.slide_in_bottom, exitAnim);
        }
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle bundle = intent.getExtras();
        if (currentFragment != null) {
            // Replaces the fragment's arguments with the new intent's extras, which may be null.
            currentFragment.setArguments(bundle);
        }
    }
}
