package com.zaltatix.android.core.core

import android.app.Application
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Starts the router. Its route discovery scans the APK's dex files, which a JVM host such as
 * Robolectric lacks, so the route tables that arouter-compiler generated for this module and for
 * arouter-api itself are also registered by their class names. They are registered before init,
 * which then looks up its interceptor service ("/arouter/service/interceptor"), without which no
 * activity route can be navigated.
 */
object AppSetup {
    private val ROUTE_ROOTS = listOf(
        "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$app",
        "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$arouterapi"
    )

    @JvmStatic
    fun setup(app: Application) {
        val groups = HashMap<String, Class<out IRouteGroup>>()
        for (root in ROUTE_ROOTS) {
            (Class.forName(root).newInstance() as IRouteRoot).loadInto(groups)
        }
        for ((name, group) in groups) {
            LogisticsCenter.addRouteGroupDynamic(name, group.newInstance())
        }
        ARouter.init(app)
    }
}
