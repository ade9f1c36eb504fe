/*
 * Timber debug tree that discards the tag it is given and labels each log line with the calling
 * class's simple name. It reads the class name at stack index 7, strips anonymous-class suffixes
 * and the package, and shortens the result to 23 characters below Android 7.0.
 */
package app.log

import android.os.Build
import timber.log.Timber
import java.util.regex.Pattern

class CallerTagTree : Timber.DebugTree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        super.log(priority, createStackTag(), message, t)
    }

    /**
     * 取调用者的类名（去掉包名）作为日志 tag
     */
    private fun createStackTag(): String {
        // 获取当前的堆栈跟踪
        val stackTrace = Throwable().stackTrace
        // 堆栈元素不足时无法定位调用者，直接抛出异常
        if (stackTrace.size <= 7) {
            throw IllegalStateException(
                "Synthetic stacktrace didn't have enough elements: are you using proguard?"
            )
        }
        // 获取调用者的类名
        var tag = stackTrace[7].className
        // 去掉类名末尾形如 $1$2 的匿名类后缀
        val matcher = ANONYMOUS_CLASS_PATTERN.matcher(tag)
        if (matcher.find()) {
            // For com.example.Foo$1$2 the pattern matches $1$2, leaving com.example.Foo, which the
            // next step trims to Foo.
            tag = matcher.replaceAll("")
        }
        // 获取类名的最后部分作为tag，trim前面的包名
        val lastIndex = tag.lastIndexOf('.')
        // With no dot, lastIndexOf gives -1, so substring(0) keeps the whole name.
        tag = tag.substring(lastIndex + 1)
        // 在Android 7.0之前的版本中，tag的长度限制为23，进行切割处理
        if (tag.length > 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            tag = tag.substring(0, 23)
        }

        return tag
    }

    companion object {
        // 用于识别类名末尾形如 "$1$2$3" 的部分
        private val ANONYMOUS_CLASS_PATTERN = Pattern.compile("(\\$\\d+)+$")
    }
}
