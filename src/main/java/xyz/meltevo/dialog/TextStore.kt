package xyz.meltevo.dialog

/**
 * Store for texts the SDK keeps between campaigns; nothing is kept in it yet.
 */
class TextStore
