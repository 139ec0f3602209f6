/*
 * Holds the parameter key for a product vendor code and one shared chat configuration.
 */
package ru.vellanix.streamshopping.stream.config

import ru.vellanix.streamshopping.stream.config.chat.ChatConfiguration

object StreamShopping {

    const val PRODUCT_VENDOR_CODE_PARAMETER = "StreamShopping.product_vendor_code"

    val chatConfiguration = ChatConfiguration()
}
