/*
 * Copies each text change into the comment field's result, null when empty, then clears any
 * pending warning and notifies the change listener.
 */
package xyz.meltevo.dialog

class FieldTextWatcher(private val commentField: CommentFormField) : TextValueListener {
    override fun setValue(value: String) {
        if (value.length == 0) {
            commentField.getResult().setFieldValue(null)
        } else {
            commentField.getResult().setFieldValue(value)
        }

        commentField.clearWarning()

        commentField.onTransformChangeListener.onDialog(commentField)
    }
}
