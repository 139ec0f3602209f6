/*
 * Forwards each group change to the owner's fields-buttons listener, passing the owner.
 */
package xyz.meltevo.dialog

class ButtonsChangeNotifier(private val owner: ButtonItem) : GroupChangeListener {
    override fun onGroupChanged() {
        owner.onFieldsButtonsChangeListener.onFragment(owner)
    }
}
