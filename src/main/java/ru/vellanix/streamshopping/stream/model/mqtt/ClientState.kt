/*
 * Limits annotated String values to the four connection states listed below.
 */
package ru.vellanix.streamshopping.stream.model.mqtt

import androidx.annotation.StringDef

@Retention(AnnotationRetention.RUNTIME)
@StringDef(
    CONNECTING,
    CONNECTED,
    DISCONNECTED,
    DISCONNECTING
)
private annotation class ClientState
