/*
 * Something whose state reset puts back to its start.
 */
package xyz.meltevo.dialog

interface Resettable {
    fun reset()
}
