/*
 * A banner view with a fixed title, a fixed subtitle and an image loaded through Glide, which can
 * also host a Moxy MvpDelegate. The delegate is created lazily and chained to a parent delegate
 * under this view's id. Callers must call init with the parent before the view detaches, because
 * the delegate cannot be created without a parent. On detach, the delegate saves its state and
 * then detaches.
 */
package ru.velvovex.android.presentation.components.look

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import moxy.MvpDelegate
import ru.velvovex.android.R
import ru.velvovex.android.databinding.ComponentBigBannerBinding

@Deprecated("Legacy. Not used anywhere")
class LookComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Created on the first call to getMvpDelegate and reused after that.
     */
    private var mMvpDelegate: MvpDelegate<LookComponent>? = null
    private var mParentDelegate: MvpDelegate<*>? = null

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.component_big_banner, this, true)
        val binding = ComponentBigBannerBinding.bind(this)

        binding.tvTitle.text = "Образы"
        binding.tvSubTitle.text = "Образы специально подобранные для вас"

        // The bundled drawable is loaded into the banner image through Glide.
        Glide.with(context).load(R.drawable.photo).into(binding.ivBigBanner)
    }

    /**
     * The first call requires mParentDelegate to be set. If init has not run, the !! on it throws
     * a NullPointerException.
     */
    private fun getMvpDelegate(): MvpDelegate<LookComponent> {
        if (mMvpDelegate != null) return mMvpDelegate!!

        mMvpDelegate = MvpDelegate(this)
        // The view's id, turned into a string, is the key under the parent delegate.
        mMvpDelegate!!.setParentDelegate(mParentDelegate!!, id.toString())

        return mMvpDelegate!!
    }

    /**
     * The parent must be stored before the delegate is created, and onCreate must run before
     * onAttach.
     */
    fun init(parentDelegate: MvpDelegate<*>) {
        mParentDelegate = parentDelegate
        getMvpDelegate().onCreate()
        getMvpDelegate().onAttach()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // State is saved before detaching. If init was never called, this call throws.
        getMvpDelegate().onSaveInstanceState()
        getMvpDelegate().onDetach()
    }
}
