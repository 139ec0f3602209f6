/*
 * Forwards group changes to the owner's listener, passing the owner form item along.
 */
package xyz.meltevo.dialog

internal class PrivacyTransformListener(
    private val owner: PrivacyFormItem
) : GroupChangeListener {
    override fun onGroupChanged() {
        owner.onTransformChangeListener.onToast(owner)
    }
}
