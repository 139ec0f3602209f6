/*
 * Exception type signalling a full basket; it carries no message.
 */
package ru.velvovex.android.data.errors

class FullBasketException : Exception()
