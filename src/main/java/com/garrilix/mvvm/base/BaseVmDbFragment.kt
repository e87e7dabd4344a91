package com.garrilix.mvvm.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.lxj.xpopup.XPopup
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * A page with a view model and a data binding, both made from the type arguments. The binding is
 * inflated from [layoutId], or, when that is 0, through the binding class's own `inflate`.
 * After the view is made: [initView], then [createObserver], then [initData]; [lazyLoadData] on the
 * first resume.
 */
abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {

    lateinit var mViewModel: VM
    lateinit var mDatabind: DB
    lateinit var mActivity: AppCompatActivity

    private var firstResume = true

    open fun layoutId(): Int = 0

    abstract fun initView(savedInstanceState: Bundle?)

    open fun createObserver() {}

    open fun initData() {}

    open fun lazyLoadData() {}

    open fun showLoading(message: String = "请求网络中...") {}

    open fun dismissLoading() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mDatabind = if (layoutId() != 0) {
            DataBindingUtil.inflate(inflater, layoutId(), container, false)
        } else {
            @Suppress("UNCHECKED_CAST")
            typeArgument(1).getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, inflater, container, false) as DB
        }
        mDatabind.lifecycleOwner = this
        return mDatabind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        mViewModel = ViewModelProvider(this).get(typeArgument(0) as Class<VM>)
        initView(savedInstanceState)
        createObserver()
        initData()
    }

    override fun onResume() {
        super.onResume()
        if (firstResume) {
            firstResume = false
            lazyLoadData()
        }
    }

    /** Opens [fragment] as a page of its own. */
    fun startFragment(fragment: Fragment) {
        BaseReplaceFragmentActivity.startFragment(fragment, mActivity)
    }

    /** True once this page's view is gone or the page has left its activity. */
    fun isPageDestroyed(): Boolean = view == null || !isAdded

    /** A popup builder over this page's activity. */
    fun popupBuilder(): XPopup.Builder = XPopup.Builder(mActivity)

    private fun typeArgument(index: Int): Class<*> {
        var type: Class<*> = javaClass
        while (true) {
            val generic = type.genericSuperclass
            if (generic is ParameterizedType && generic.actualTypeArguments.size == 2) {
                return generic.actualTypeArguments[index] as Class<*>
            }
            type = type.superclass
        }
    }
}
