/*
 * Turns an XML document whose root is a redirect element into a Video holding an event, the track
 * found under the iphone tag, optional chat settings and product cards. parseXmlVideo opens a pull
 * parser over the reader and hands the root to parseRedirect. parseRedirect sends each child tag
 * to its own parse function, and those walk their own children with forEachElement. Values go into
 * nullable locals and are checked only after the element closes. Children may therefore come in
 * any order, a repeated tag overwrites the earlier value, and a missing required tag raises an
 * XmlPullParserException naming it.
 */
package ru.vellanix.streamshopping.stream.model.parser

import android.util.Xml
import ru.vellanix.streamshopping.stream.model.enity.Chat
import ru.vellanix.streamshopping.stream.model.enity.ProductCard
import ru.vellanix.streamshopping.stream.model.enity.Track
import ru.vellanix.streamshopping.stream.model.enity.Video
import ru.vellanix.streamshopping.stream.model.enity.VideoEvent
import ru.vellanix.streamshopping.stream.utils.readCdata
import ru.vellanix.streamshopping.stream.utils.skipElement
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException
import java.io.Reader
import java.math.BigDecimal

/**
 * Names are compared exactly and case-sensitively with the parser's tag names, so a tag spelled
 * differently falls into the skip branch.
 */
private const val TAG_CHAT = "chat"
private const val TAG_CHAT_WITH_LIKES = "chat_with_likes"
private const val TAG_CURRENCY = "currency"
private const val TAG_DESCRIPTION = "description"
private const val TAG_EVENT = "event"
private const val TAG_EVENT_NAME = "event_name"
private const val TAG_HISTORY_LENGTH = "history_length"
private const val TAG_HOST = "host"
private const val TAG_ID = "id"
private const val TAG_IMAGE_URL = "image_url"
private const val TAG_IPHONE = "iphone"
private const val TAG_NAME = "name"
private const val TAG_OLD_PRICE = "old_price"
private const val TAG_PRICE = "price"
private const val TAG_PRODUCT_CARD = "product_card"
private const val TAG_PRODUCT_CARDS = "product_cards"
private const val TAG_REDIRECT = "redirect"
private const val TAG_ROOM = "room"
private const val TAG_SHOP_URL = "shop_url"
private const val TAG_TRACK = "track"
private const val TAG_VENDOR_CODE = "vendor_code"
private const val ATTR_TYPE = "type"

@Throws(IOException::class, XmlPullParserException::class)
fun parseXmlVideo(reader: Reader): Video {
    val parser = parser(reader)
    // nextTag skips leading whitespace to the first start tag, and require fails before any child
    // is read if the root is not redirect.
    parser.nextTag()
    parser.require(XmlPullParser.START_TAG, null, TAG_REDIRECT)
    return parseRedirect(parser)
}

@Throws(XmlPullParserException::class)
private fun parser(reader: Reader): XmlPullParser =
    Xml.newPullParser().apply {
        // With namespace processing off, name returns the tag as written, prefix included, and
        // that is the form the TAG_ constants are matched against.
        setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
        setInput(reader)
    }

@Throws(IOException::class, XmlPullParserException::class)
private fun parseRedirect(parser: XmlPullParser): Video {
    // Each slot stays null until its tag is seen. Only track and event are required, and cards
    // stays an empty list when product_cards is absent.
    var eventName: String? = null
    var track: Track? = null
    var event: VideoEvent? = null
    var cards: List<ProductCard> = emptyList()
    var chat: Chat? = null
    parser.forEachElement {
        when (it) {
            TAG_EVENT_NAME -> eventName = parser.parseEventName()
            TAG_EVENT -> event = parser.parseEvent()
            TAG_CHAT -> chat = parser.parseChat()
            TAG_PRODUCT_CARDS -> cards = parser.parseProductCards()
            TAG_IPHONE -> track = parser.parseIphone()
            else -> parser.skipElement()
        }
    }
    return Video(
        eventName = eventName,
        iphoneTrack = track ?: throw XmlPullParserException("Tag $TAG_IPHONE is missed"),
        event = event?: throw XmlPullParserException("Tag $TAG_EVENT is missed"),
        chat = chat,
        productCards = cards
    )
}

@Throws(IOException::class, XmlPullParserException::class)
private fun XmlPullParser.parseEventName() = readCdata()

@Throws(IOException::class, XmlPullParserException::class)
private fun XmlPullParser.parseEvent() : VideoEvent {
    // The attribute is read before skipElement moves the parser, because attributes are only
    // reported while the parser is on the start tag. If type is absent, null is passed to
    // VideoEvent unchanged.
    val type = getAttributeValue(null, ATTR_TYPE)
    skipElement()
    return VideoEvent(type)
}

@Throws(IOException::class, XmlPullParserException::class)
private fun XmlPullParser.parseChat() : Chat {
    var host: String? = null
    var room: Long? = null
    var historyLength: Int? = null
    var chatWithLikes: Int? = null
    forEachElement {
        when (it) {
            // nextText leaves the parser on this element's end tag. The room text must be a
            // decimal integer: "42" gives 42L, while "4x" makes toLong throw
            // NumberFormatException, not XmlPullParserException.
            TAG_HOST -> host = nextText().also { skipElement() }
            TAG_ROOM -> room = nextText().also { skipElement() }?.toLong()
            TAG_HISTORY_LENGTH -> historyLength = nextText().also { skipElement() }?.toInt()
            TAG_CHAT_WITH_LIKES -> chatWithLikes = nextText().also { skipElement() }?.toInt()
            else -> skipElement()
        }
    }
    return Chat(
        host = host ?: throw XmlPullParserException("Tag $TAG_HOST is missed"),
        room = room ?: throw XmlPullParserException("Tag $TAG_ROOM is missed"),
        historyLength = historyLength ?: throw XmlPullParserException("Tag $TAG_HISTORY_LENGTH is missed"),
        chatWithLikes = chatWithLikes ?: throw XmlPullParserException("Tag $TAG_CHAT_WITH_LIKES is missed")
    )
}

@Throws(IOException::class, XmlPullParserException::class)
private fun XmlPullParser.parseProductCards() : List<ProductCard> {
    val productCards = mutableListOf<ProductCard>()
    forEachElement {
        when (it) {
            // Cards are appended in document order, and other child tags are skipped, so an empty
            // product_cards gives an empty list.
            TAG_PRODUCT_CARD -> parseProductCard().also { card -> productCards.add(card) }
            else -> skipElement()
        }
    }
    return productCards
}

@Throws(IOException::class, XmlPullParserException::class)
private fun XmlPullParser.parseProductCard() : ProductCard {
    var id: Long? = null
    var name: String? = null
    var description: String? = null
    var price: BigDecimal? = null
    var oldPrice: BigDecimal? = null
    var currency: String? = null
    var shopUrl: String? = null
    var imageUrl: String? = null
    var vendorCode: String? = null
    forEachElement {
        when (it) {
            // As with room, a non-numeric id throws NumberFormatException from toLong.
            TAG_ID -> id = nextText().also { skipElement() }?.toLong()
            TAG_NAME -> name = nextText().also { skipElement() }
            TAG_DESCRIPTION -> description = nextText().also { skipElement() }
            // BigDecimal keeps the decimal text exactly, so "199.90" stays 199.90 with scale 2
            // instead of a rounded double. Malformed text throws NumberFormatException.
            TAG_PRICE -> price = nextText().also { skipElement() }?.run { BigDecimal(this) }
            TAG_OLD_PRICE -> oldPrice = nextText().also { skipElement() }?.run { BigDecimal(this) }
            TAG_CURRENCY -> currency = nextText().also { skipElement() }
            TAG_SHOP_URL -> shopUrl = nextText().also { skipElement() }
            TAG_IMAGE_URL -> imageUrl = nextText().also { skipElement() }
            TAG_VENDOR_CODE -> vendorCode = nextText().also { skipElement() }
            else -> skipElement()
        }
    }
    // description and oldPrice are the only optional fields. Any other missing tag aborts the
    // whole parse, not just this card.
    return ProductCard(
        id = id ?: throw XmlPullParserException("Tag $TAG_ID is missed"),
        name = name ?: throw XmlPullParserException("Tag $TAG_NAME is missed"),
        description = description,
        price = price ?: throw XmlPullParserException("Tag $TAG_PRICE is missed"),
        oldPrice = oldPrice,
        currency = currency ?: throw XmlPullParserException("Tag $TAG_CURRENCY is missed"),
        shopUrl = shopUrl ?: throw XmlPullParserException("Tag $TAG_SHOP_URL is missed"),
        imageUrl = imageUrl ?: throw XmlPullParserException("Tag $TAG_IMAGE_URL is missed"),
        vendorCode = vendorCode ?: throw XmlPullParserException("Tag $TAG_VENDOR_CODE is missed")
    )
}

@Throws(IOException::class, XmlPullParserException::class)
private fun XmlPullParser.parseIphone() : Track {
    var track: Track? = null
    forEachElement {
        when (it) {
            // If several track tags appear, the last one parsed wins.
            TAG_TRACK -> track = parseTrack()
            else -> skipElement()
        }
    }
    return track ?: throw XmlPullParserException("Tag $TAG_TRACK is missed")
}

@Throws(IOException::class, XmlPullParserException::class)
private fun XmlPullParser.parseTrack() : Track {
    // nextText throws if the track element holds child elements, so the URL must be plain text
    // content.
    val url = nextText().also { skipElement() }
    url ?: throw XmlPullParserException("Track url must not be null")
    return Track(url)
}

// Calls action with the name of every start tag met before the next end tag.
@Throws(IOException::class, XmlPullParserException::class)
private inline fun XmlPullParser.forEachElement(action: (name: String) -> Unit) {
    // next() is called before the first check, so the loop starts right after the parent's start
    // tag. It stops at the first END_TAG it meets, which is the parent's closing tag only if every
    // action has consumed its child up to that child's end tag.
    while (next() != XmlPullParser.END_TAG) {
        // Text, whitespace and other non-tag events between children are passed over without
        // calling action.
        if (eventType != XmlPullParser.START_TAG) {
            continue
        }
        action(name)
    }
}
