/*
 * Extends Throwable directly and passes its nullable message to the constructor.
 */
package ru.velvovex.android.presentation.common.base

class AddressNormalizationFailedException(override val message: String?) : Throwable(message)
