/*
 * A shared no-argument callback whose invoke does nothing.
 */
package xyz.meltevo.dialog

object NoOpCallback : () -> Unit {
    override fun invoke() { }
}
