/*
 * Application subclass that installs global UI defaults in a static block and, on creation,
 * publishes itself as a static singleton before running app-level initializers. The static block
 * runs when the class loads. From then on, SmartRefreshLayout builds its default header through
 * this creator, which yields a LemonRefreshHeader on a color_f6f6f6 background.
 */
package com.zaltatix.android.core.core;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.zaltatix.android.core.R;
import com.zaltatix.android.core.widget.LemonRefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import androidx.appcompat.app.AppCompatDelegate;


import app.log.AppInitializer;

public class CoreApplication extends Application {
    public static CoreApplication instance;

    public CoreApplication() {
        Handler mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {

            }
        };
    }

    static {
        //设置*全局*默认样式
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.color_f6f6f6);
                return new LemonRefreshHeader(context);
            }
        });
    }

    /**
     * Returns null until onCreate has run, so static callers must not use it earlier.
     */
    public static CoreApplication getInstance() {
        return instance;
    }

    /** 获取应用上下文 */
    public static Context getAppContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the initializers run so that code they reach can already use getInstance
        // or getAppContext.
        instance = this;
        AppInitializer.getInstance().initialize();
        AppSetup.setup(this);
    }

}
