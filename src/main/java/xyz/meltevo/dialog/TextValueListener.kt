/*
 * Declares a single-method callback through which a text value is set.
 */
package xyz.meltevo.dialog

interface TextValueListener {
    fun setValue(value: String)
}
