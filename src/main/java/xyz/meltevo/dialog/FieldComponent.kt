/*
 * Base for one form field's view logic, built around a Field whose binding, change listener,
 * preference store and design are injected after construction. The visibility helpers check
 * whether the binding is injected, so before injection they do nothing or return false. saveData
 * writes under field.id only while the root is shown and the data is not empty. The transform
 * helpers edit the transforms array on whatever getResult returns, and the warning flag makes
 * clearWarning act once each time it is set.
 */
package xyz.meltevo.dialog

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import feedback.shared.sdk.api.network.entities.BaseResult
import feedback.shared.sdk.api.network.entities.CampaignType
import feedback.shared.sdk.api.network.entities.Field
import javax.inject.Inject

abstract class FieldComponent constructor(@JvmField val field: Field) {
    @Inject
    lateinit var binding: ViewBinding

    @Inject
    lateinit var onTransformChangeListener: EventHandler

    @Inject
    lateinit var sharedPrefApi: SharedPrefApi

    @Inject
    lateinit var design: DesignTheme

    /**
     * Set by subclasses when a warning is shown; clearWarning resets it before calling
     * showWarning, so repeat calls do nothing until it is set again.
     */
    @JvmField
    var pendingWarningClear: Boolean = false

    open fun setRootVisible(visible: Boolean) {
        if (::binding.isInitialized) {
            binding.root.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    fun isRootVisible(): Boolean =
        ::binding.isInitialized && binding.root.visibility == View.VISIBLE

    open fun getDefaultIds(): Array<Int> = arrayOf()

    open fun saveData(data: String) {
        if (isRootVisible() && data.isNotEmpty()) {
            sharedPrefApi.saveValue(field.id, data)
        }
    }

    open fun applyData(data: String) = Unit

    open fun getRequiredTransforms(): Array<String> = arrayOf()

    abstract fun getResult(): BaseResult

    fun clearWarning() {
        if (this.pendingWarningClear) {
            this.pendingWarningClear = false
            showWarning("")
        }
    }

    open fun showWarning(warning: String) = Unit

    /**
     * Adds without duplicates: transforms [a] plus a stays [a], while [a] plus b becomes [a, b].
     */
    fun addTransform(transform: String) {
        val result: BaseResult = getResult()
        val transformsList: MutableList<String> = ArrayList(listOf(*result.transforms))
        if (!transformsList.contains(transform)) {
            transformsList.add(transform)
        }
        result.transforms = transformsList.toTypedArray<String>()
    }

    /**
     * A value that is not present leaves the array as it was.
     */
    fun removeTransform(transform: String) {
        val result: BaseResult = getResult()
        val transformsList: MutableList<String> = ArrayList(listOf(*result.transforms))
        if (transformsList.contains(transform)) {
            transformsList.remove(transform)
        }
        result.transforms = transformsList.toTypedArray<String>()
    }

    /**
     * The default throws NotImplementedError, so any subclass that gets inflated must override
     * this.
     */
    open fun onInflate(campaignType: CampaignType, layoutInflater: LayoutInflater): View {
        throw NotImplementedError("onInflate is temporary")
    }
}
