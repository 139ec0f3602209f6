package ru.velvovex.android.domain.model.basket

/**
 * Signals a DeliveryMethod.Type the code rejects, and puts that type in the message.
 */
class UnsupportedTypeException(deliveryType: DeliveryMethod.Type): IllegalArgumentException("Specified " +
        "type $deliveryType is not supported in implementation")
