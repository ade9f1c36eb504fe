package e1

import android.app.Application
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Starts the router. Its route discovery scans the APK's dex files, which a JVM host such as
 * Robolectric lacks, so the route table that arouter-compiler generated for this module is also
 * registered by its class name.
 */
object AppSetup {
    private const val ROUTE_ROOT = "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$app"

    @JvmStatic
    fun setup(app: Application) {
        ARouter.init(app)
        val groups = HashMap<String, Class<out IRouteGroup>>()
        (Class.forName(ROUTE_ROOT).newInstance() as IRouteRoot).loadInto(groups)
        for (group in groups.values) {
            ARouter.getInstance().addRouteGroup(group.newInstance())
        }
    }
}
