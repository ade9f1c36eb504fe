package app.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.rx.bindLifecycle
import app.rx.setRefreshToken
import app.rx.toFlowable
import com.zaltatix.android.core.mvvm.CoreActivity
import com.zaltatix.android.core.mvvm.CoreViewModel
import com.zaltatix.android.core.widget.HeaderView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType
import android.content.Intent

/**
 * Fragment 基类：创建 ViewModel、绑定 DataBinding，并订阅 ViewModel 的通用事件
 */
abstract class BaseMvvmFragment<VM : CoreViewModel, VB : ViewDataBinding> : Fragment() {

    // 定义变量, 通过 lateinit 声明稍后会初始化的变量
    lateinit var viewModel: VM  // 用于获取 Fragment 对应的 ViewModel
    /**
     * onCreateView keeps this view, so onViewCreated, initView and observeData run again on the
     * same view after recreation.
     */
    lateinit var rootView: View  // Fragment 的根视图，在多次重新创建视图时避免重复初始化
    private var viewCreated: Boolean = false  // 标记视图是否已经创建
    /**
     * Never reset, so a recreated view does not trigger loadData again.
     */
    private var dataLoaded = false  // 标记数据是否已加载
    lateinit var binding: VB  // DataBinding 视图绑定，用于绑定 ViewModel 和 UI


    lateinit var hostActivity: CoreActivity<VM, VB>  // 持有宿主 Activity 的引用

    abstract val layoutId: Int  // 抽象成员属性，要求子类实现，返回 Fragment 的布局资源 ID


    // 视图缓存，在 onDestroyView() 中被清空
    private var viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * 生命周期方法：当 Fragment 的视图被创建后调用
     * 参数：
     *   - view：Fragment 的根视图
     *   - savedInstanceState：保存的状态
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // hostActivity is set in onAttach, which runs first, so createViewModel takes the Activity
        // branch.
        super.onViewCreated(view, savedInstanceState)  // 调用父类方法

        // 创建 ViewModel 并获取绑定视图
        viewModel = createViewModel(hostActivity)  // 通过 Fragment 的 hostActivity 获取 ViewModel 实例
        // The !! throws NullPointerException if no binding is returned for rootView.
        binding = DataBindingUtil.bind(rootView)!!  // 绑定当前视图

        // 初始化视图，子类实现具体的初始化逻辑
        initView()

        // 为 ViewModel 设置生命周期观察者
        lifecycle.addObserver(viewModel)  // 将 ViewModel 作为观察者添加到生命周期管理中
        binding.lifecycleOwner = this  // 将 Fragment 的生命周期绑定到 DataBinding

        // 标记视图已创建
        viewCreated = true

        // 在视图创建后进行额外的页面设置或初始化逻辑
        onViewInitialized()

        // 观察数据，子类实现具体的数据观察逻辑
        observeData()

        // 确保只加载一次数据
        loadDataOnce()

        // Fragment 完成数据加载后的操作
        onDataReady()
    }

    /**
     * 创建 ViewModel 的实例
     * @param activity 当前 Fragment 所依附的宿主 Activity
     * @return VM 类型的 ViewModel
     */
    fun createViewModel(activity: AppCompatActivity?): VM {
        // 获取当前类的父类，即泛型信息
        val superClass: java.lang.reflect.Type? = javaClass.genericSuperclass

        // 检查父类是否为 ParameterizedType，确保泛型定义正确
        if (superClass !is ParameterizedType) {
            // genericSuperclass is parameterized only for a direct subclass with concrete type
            // arguments; subclassing LoginCodeFragment again would throw here.
            throw IllegalArgumentException("没有填写继承于BaseViewModel的泛型参数")
        }

        // 获取父类的泛型参数类型
        val typeArgument = superClass.actualTypeArguments[0]

        // 将泛型类型转换为 Class<VM> 类型
        val clazz = typeArgument as Class<VM>

        // 如果 activity 为空，从 Fragment 获取 ViewModel；否则从 Activity 获取
        return if (activity == null) {
            createViewModelFromFragment(this, clazz)
        } else {
            createViewModelFromActivity(activity, clazz)
        }
    }

    // 确保页面只加载一次数据
    fun loadDataOnce() {
        // loadData runs at most once per fragment instance, even when onViewCreated repeats on the
        // retained view. viewCreated is only set just before this call in onViewCreated, so
        // earlier calls do nothing.
        if (userVisibleHint && viewCreated && !dataLoaded) {
            loadData()  // 调用 loadData 方法
            dataLoaded = true
        }
    }


    /**
     * 订阅 ViewModel 的通用事件
     */
    fun bindObservers() {
        viewModel.toastEvent().toFlowable().bindLifecycle(this).subscribe { hostActivity.showToast(it) }  // 观察消息
        viewModel.loadingEvent().toFlowable().bindLifecycle(this).subscribe { hostActivity.updateLoading(it.first, it.second) }  // 观察菊花加载
        viewModel.refreshTokenEvent().toFlowable().bindLifecycle(this).subscribe { context?.setRefreshToken(it) }  // 观察刷新 Token，上下文存在时处理
        // Only an explicit true closes the host; false and null are ignored.
        viewModel.finishEvent().toFlowable().bindLifecycle(this).subscribe { if (it == true) hostActivity.finish() }  // 观察页面关闭
        viewModel.intentEvent().toFlowable().bindLifecycle(this).subscribe { dispatchIntentClass(it) }  // 观察页面跳转
    }

    /**
     * 设置头部点击回调（当前为空实现）
     * @param action HeaderView 的点击回调
     */
    fun setHeaderAction(action: HeaderView.HeaderClickListener){

    }

    /**
     * 设置 Fragment 的上下文环境（当前为空实现）
     * @param context Fragment 所在的上下文
     */
    fun setContext(context: Context){

    }

    /**
     * 生命周期方法：Fragment 绑定到宿主 Activity
     * @param context Fragment 所在的上下文
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host is not a CoreActivity; the generic arguments are
        // not checked at runtime.
        hostActivity = context as CoreActivity<VM, VB>
        setContext(context)
    }

    /**
     * 生命周期方法：创建 Fragment 的视图
     * @param inflater 用于将 XML 布局转换为视图
     * @param container 视图的容器
     * @param savedInstanceState 保存的状态
     * @return 返回创建的视图
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (!this::rootView.isInitialized) { // 如果视图尚未初始化
            // Inflated only on the first call; later calls return the same view instance.
            rootView = inflater.inflate(layoutId, container, false)  // 使用布局资源创建视图
        }
        return rootView
    }

    /**
     * 生命周期回调：移除 ViewModel 的生命周期观察者
     */
    override fun onDestroy() {
        super.onDestroy()
        // viewModel is lateinit, so this throws if onDestroy runs before onViewCreated has set it.
        lifecycle.removeObserver(viewModel)  // 移除 ViewModel 的生命周期观察者
    }


    /**
     * 生命周期回调：订阅 ViewModel 的通用事件
     */
    override fun onResume() {
        super.onResume()
        bindObservers()
    }

    /**
     * 生命周期回调：清除视图缓存
     */
    override fun onDestroyView() {
        super.onDestroyView()

        clearViewCache()
    }

    /**
     * 初始化视图，子类可重写
     */
    open fun initView() {
    }

    /**
     * 观察数据，子类可重写来观察 ViewModel 的数据变化。
     */
    open fun observeData() {
    }

    /**
     * 加载数据（当前为空实现），由 loadDataOnce 调用
     */
    fun loadData() {
    }


    /**
     * 方法：视图创建并完成初始化后调用
     * 子类可以重写该方法进行后续操作
     */
    open fun onViewInitialized() {}


    /**
     * 方法：当数据加载完成后需要执行的操作
     * 子类可以重写该方法进行后续操作
     */
    open fun onDataReady() {}


    /**
     * 创建一个 ViewModel 实例，从宿主 Activity 中获取
     * @param activity 当前 Fragment 所依附的宿主 Activity
     * @param cls ViewModel 的类
     * @return 对应的 ViewModel 实例
     */
    fun <T : ViewModel> createViewModelFromActivity(
        activity: AppCompatActivity, cls: Class<T>
    ): T {
        return ViewModelProvider(activity).get(cls)
    }

    /**
     * 创建一个 ViewModel 实例，从当前 Fragment 中获取
     * @param fragment 当前 Fragment
     * @param cls ViewModel 的类
     * @return 对应的 ViewModel 实例
     */
    fun <T : ViewModel> createViewModelFromFragment(
        fragment: Fragment, cls: Class<T>
    ): T {
        return ViewModelProvider(fragment).get(cls)
    }

    /**
     * 页面跳转：打开路由携带的目标页面
     * @param intentClass 跳转目标
     */
    open fun dispatchIntentClass(intentClass: ActivityRoute) {
        startActivity(Intent(activity, intentClass.targetClass))
    }

    /**
     * 清除视图缓存
     */
    open fun clearViewCache() {
        viewCache.clear()
    }
}
