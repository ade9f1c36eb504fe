/*
 * Abstract base activity that builds a full-screen, title-less screen from the layout id a
 * subclass supplies. onCreate runs a fixed order: initViews, presenter creation if initViews left
 * it null, bindEvents, loadData, initListeners. Lifecycle callbacks are logged and forwarded to
 * the presenter and the analytics agent. It also implements BaseView with toasts and a lazily
 * built loading dialog, and offers an optional press-back-twice-to-exit mode.
 */
package com.zaltatix.android.core.mvp.act;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import com.zaltatix.android.core.R;
import com.zaltatix.android.core.widget.HeaderView;
import com.umeng.analytics.MobclickAgent;

import ui.toast.ToastUtils;

import rx.Subscription;

import com.zaltatix.android.core.widget.LoadingDialog;
import app.toast.ToastUtil;

import com.zaltatix.android.core.widget.ViewConfig;

import app.view.BaseView;
import mvp.WebPresenter;

import app.log.ActivityTracker;
import app.log.Logger;

/**
 * 核心基 Activity
 *
 */
public abstract class CoreActivity<T extends WebPresenter> extends AppCompatActivity implements BaseView {

    /**
     * Created on the first showLoading call and reused afterwards; hideLoading tolerates it being
     * null.
     */
    public LoadingDialog loadingDialog;

    public View rootView;

    public HeaderView headerView;

    public ViewConfig loader;

    /**
     * Either assigned by a subclass in initViews or filled from createPresenter during onCreate.
     * It may stay null, so each lifecycle forward checks it first.
     */
    public T presenter;

    public Subscription subscription;

    /**
     * When false, one back press finishes the activity. When true, two presses within three
     * seconds are needed.
     */
    public boolean backExitEnabled = false;

    public Activity activity;

    public boolean getBackExitEnabled() {
        return backExitEnabled;
    }

    public void outputLifecycle(String message) {
        Logger.INSTANCE.logDebug(message);
    }

    public void setBackExitEnabled(boolean backExitEnabled) {
        this.backExitEnabled = backExitEnabled;
    }

    public abstract int getLayoutId();

    public abstract T createPresenter();

    public abstract void loadData();

    public abstract void initListeners();

    @Override
    public boolean isViewFinishing() {
        return isFinishing();
    }

    public void initViews(Bundle savedInstanceState) {
    }

    public void bindEvents() {

    }

    /**
     * The layout must contain a view with id core_headerview, or the listener call fails on null.
     * Header id 1 closes the activity; every other id goes to onHeaderClick for subclasses.
     */
    public void initHeaderView(View rootView) {
        headerView = rootView.findViewById(R.id.core_headerview);
        headerView.setOnHeaderClickListener(new HeaderView.HeaderClickListener() {
            @Override
            public void onHeaderClick(int viewId) {
                if (viewId == 1) {
                    finish();
                } else {
                    CoreActivity.this.onHeaderClick(viewId);
                }
            }
        });
    }

    public void onHeaderClick(int viewId) {
    }

    @Override
    public void showMessage(String msg) {
        // Null or empty messages are dropped without a toast.
        if (TextUtils.isEmpty(msg)) return;
        ToastUtil.getInstance().show(msg);
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    @Override
    public void showNetworkError() {
        ToastUtil.getInstance().show("网络异常，请重试");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results count. Request code 200 reloads the data through loadData.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Request code 200 is treated as a return from login, so the screen reloads its data.
        if (requestCode == 200) {
            Logger.INSTANCE.logInfo("登录成功返回刷新！");
            loadData();
        }
    }

    /**
     * Armed by the first back press when backExitEnabled is set, and cleared by a delayed runnable
     * three seconds later.
     */
    public boolean backPressedOnce = false;

    @Override
    public void onBackPressed() {
        if (getBackExitEnabled()) {
            if (backPressedOnce) {
                // 如果已经按过一次，执行退出操作
                if (!this.isFinishing()) this.finish();
            } else {
                backPressedOnce = true;
                // 提示用户再按一次退出
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        backPressedOnce = false;
                    }
                }, 3000); // 3秒后重置标记

                // 显示提示信息
                ToastUtils.showToastText(this, 0,
                        "再次点击退出");
            }
        } else {
            if (!this.isFinishing()) this.finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 关闭标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        outputLifecycle("onCreate");
        // Inflated with a null parent, so the layout_ attributes on the layout's root element are
        // not applied by the inflater.
        rootView = LayoutInflater.from(this).inflate(getLayoutId(), null);
        setContentView(rootView);
        activity = this;
        ActivityTracker.add(activity);
        // Order matters. A subclass may set the presenter in initViews, and the presenter exists
        // before loadData runs.
        initViews(savedInstanceState);
        // createPresenter may itself return null, as CommonActivity's does.
        if (presenter == null) {
            presenter = createPresenter();
        }
        bindEvents();
        loadData();
        initListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        outputLifecycle("onDestroy");
        if (presenter != null) {
            presenter.destroy();
        }
        ActivityTracker.remove(activity);
        if (loader != null) {
            loader.release();
            // release() does not return normally
            throw null;
        }
        if (subscription != null && !subscription.isUnsubscribed()) subscription.unsubscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        outputLifecycle("onPause");
        if (presenter != null) {
            presenter.pause();
        }
        MobclickAgent.onPause(this);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        outputLifecycle("onRestart");
    }

    @Override
    public void onResume() {
        super.onResume();
        outputLifecycle("onResume");
        if (presenter != null) {
            presenter.resume();
        }
        MobclickAgent.onResume(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        outputLifecycle("onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        outputLifecycle("onStop");
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //获取InputMethodManager，隐藏软键盘
        InputMethodManager manager = ((InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE));
        // Only the start of a touch hides the keyboard. The event still goes to the superclass, so
        // the return value is unchanged. This method sees only touches that no view consumed.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null && manager != null && getCurrentFocus().getWindowToken() != null) {
                manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void showLoading(String msg) {
        /*不需要加载框的不要输入msg*/
        if (loadingDialog == null) {
            // The dialog is built even when msg is null, so a later call with text shows this same
            // instance.
            loadingDialog = new LoadingDialog(this, new LoadingDialog.Callback() {
                @Override
                public void call() {

                }
            }, true);
        }
        // A null msg prepares the dialog without showing it; an empty string still shows it.
        if (msg == null) {
            return;
        }
        // Showing a dialog on a finishing activity can fail with a window token error.
        if (!isViewFinishing()) {
            loadingDialog.show();
        }
    }
}
