/*
 * Parses an XML feed read from a Reader into a Feed with its Event, Mqtt and optional promocode
 * settings. parseXmlFeed builds a pull parser and checks that the root tag is feed. Each parse
 * function then walks its own element's children through forEachElement, picks the tag by name,
 * stores the text in local nullable variables and builds the entity at the end. Unknown tags are
 * handed to skipElement. A missing required value raises an XmlPullParserException naming the tag,
 * while numeric text that toLong or toInt rejects raises a NumberFormatException instead.
 */
package ru.vellanix.streamshopping.stream.model.parser

import android.util.Xml
import java.io.IOException
import java.io.Reader
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import ru.vellanix.streamshopping.stream.model.enity.Event
import ru.vellanix.streamshopping.stream.model.enity.Feed
import ru.vellanix.streamshopping.stream.model.enity.Mqtt
import ru.vellanix.streamshopping.stream.model.enity.PromocodeSettings
import ru.vellanix.streamshopping.stream.utils.skipElement

@Throws(IOException::class, XmlPullParserException::class)
fun parseXmlFeed(reader: Reader): Feed {
    val parser = parser(reader)
    // nextTag moves past leading whitespace to the first tag. require then fails unless that tag
    // is a start tag named feed, so parseFeed always begins on the root element.
    parser.nextTag()
    parser.require(XmlPullParser.START_TAG, null, TAG_FEED)
    return parseFeed(parser)
}

private fun parser(reader: Reader): XmlPullParser {
    val parser = Xml.newPullParser()
    // With namespace processing off, parser.name returns the tag name exactly as written, so a
    // prefixed tag such as x:video matches none of the TAG_ constants and is skipped.
    parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
    parser.setInput(reader)
    return parser
}

private fun parseFeed(parser: XmlPullParser): Feed {
    var video: String? = null
    var time: Long? = null
    var event: Event? = null
    var mqtt: Mqtt? = null
    // Children may come in any order. If a tag repeats, the later value overwrites the earlier
    // one.
    forEachElement(parser) {
        when (it) {
            TAG_VIDEO -> video = parseVideo(parser)
            TAG_EVENT -> event = parseEvent(parser)
            TAG_MQTT -> mqtt = parseMqtt(parser)
            TAG_TIME -> {
                // nextText reads the element's text and leaves the parser on that element's end
                // tag. For example, <time>1700</time> yields 1700L.
                time = parser.nextText()?.toLong()
                parser.skipElement()
            }
            else -> parser.skipElement()
        }
    }
    // The checks run in this order, so when several tags are missing, only the first of video,
    // event, time and mqtt is named in the exception.
    val feedVideo = video ?: throw XmlPullParserException("Tag $TAG_VIDEO is missed")
    val feedEvent = event ?: throw XmlPullParserException("Tag $TAG_EVENT is missed")
    val feedTime = time ?: throw XmlPullParserException("Tag $TAG_TIME is missed")
    val feedMqtt = mqtt ?: throw XmlPullParserException("Tag $TAG_MQTT is missed")
    return Feed(
        feedEvent,
        feedVideo,
        feedTime,
        feedMqtt
    )
}

private const val TAG_EVENT = "event"
private const val TAG_VIDEO = "video"
private const val TAG_MQTT = "mqtt"
private const val TAG_FEED = "feed"

private fun parseVideo(parser: XmlPullParser): String {
    val video = parser.nextText()
    parser.skipElement()
    return video ?: throw XmlPullParserException("video is null")
}

/**
 * Only id and time are required here. name, description, image, sharingTxt and the promocode
 * settings pass through as null when their tags are absent.
 */
private fun parseEvent(parser: XmlPullParser): Event {
    var id: Long? = null
    var name: String? = null
    var description: String? = null
    var time: Long? = null
    var image: String? = null
    var sharingTxt: String? = null
    var promocodeSettings: PromocodeSettings? = null
    forEachElement(parser) {
        when (it) {
            TAG_ID -> {
                id = parser.nextText()?.toLong()
                parser.skipElement()
            }
            TAG_NAME -> {
                name = parser.nextText()
                parser.skipElement()
            }
            TAG_DESCRIPTION -> {
                description = parser.nextText()
                parser.skipElement()
            }
            TAG_IMAGE -> {
                image = parser.nextText()
                parser.skipElement()
            }
            TAG_TIME -> {
                time = parser.nextText()?.toLong()
                parser.skipElement()
            }
            TAG_SHARING_TXT -> {
                sharingTxt = parser.nextText()
                parser.skipElement()
            }
            // The nested element runs its own forEachElement loop over its own children. Because
            // of that, the description and time tags inside it never reach this when, and the
            // shared tag names do not clash.
            TAG_PROMOCODE_SETTINGS -> promocodeSettings = parsePromocodeSettings(parser)
            else -> parser.skipElement()
        }
    }
    return Event(
        id ?: throw XmlPullParserException("Tag $TAG_ID is missed"),
        name,
        description,
        time ?: throw XmlPullParserException("Tag $TAG_TIME is missed"),
        image,
        sharingTxt,
        promocodeSettings
    )
}

private const val TAG_ID = "id"
private const val TAG_NAME = "name"
private const val TAG_DESCRIPTION = "description"
private const val TAG_IMAGE = "image"
private const val TAG_SHARING_TXT = "sharing_txt"

private const val TAG_TIME = "time"

/**
 * All five values are required. port and tls are parsed with toInt, so "8883" becomes 8883, while
 * text that is not an integer throws NumberFormatException.
 */
private fun parseMqtt(parser: XmlPullParser): Mqtt {
    var host: String? = null
    var port: Int? = null
    var tls: Int? = null
    var user: String? = null
    var key: String? = null
    forEachElement(parser) {
        when (it) {
            TAG_HOST -> {
                host = parser.nextText()
                parser.skipElement()
            }
            TAG_PORT -> {
                port = parser.nextText()?.toInt()
                parser.skipElement()
            }
            TAG_TLS -> {
                tls = parser.nextText()?.toInt()
                parser.skipElement()
            }
            TAG_USER -> {
                user = parser.nextText()
                parser.skipElement()
            }
            TAG_KEY -> {
                key = parser.nextText()
                parser.skipElement()
            }
            else -> parser.skipElement()
        }
    }
    return Mqtt(
        host ?: throw XmlPullParserException("Tag $TAG_HOST is missed"),
        port ?: throw XmlPullParserException("Tag $TAG_PORT is missed"),
        tls ?: throw XmlPullParserException("Tag $TAG_TLS is missed"),
        user ?: throw XmlPullParserException("Tag $TAG_USER is missed"),
        key ?: throw XmlPullParserException("Tag $TAG_KEY is missed")
    )
}

private const val TAG_HOST = "host"
private const val TAG_PORT = "port"
private const val TAG_TLS = "tls"
private const val TAG_USER = "user"
private const val TAG_KEY = "key"

/**
 * Every value is required, including description. This differs from the event, whose description
 * is optional.
 */
private fun parsePromocodeSettings(parser: XmlPullParser): PromocodeSettings {
    var code: String? = null
    var duration: Long? = null
    var description: String? = null
    forEachElement(parser) {
        when (it) {
            TAG_CODE -> {
                code = parser.nextText()
                parser.skipElement()
            }
            TAG_DURATION -> {
                duration = parser.nextText()?.toLong()
                parser.skipElement()
            }
            TAG_DESCRIPTION -> {
                description = parser.nextText()
                parser.skipElement()
            }
            else -> parser.skipElement()
        }
    }
    return PromocodeSettings(
        code ?: throw XmlPullParserException("Tag $TAG_CODE is missed"),
        duration ?: throw XmlPullParserException("Tag $TAG_DURATION is missed"),
        description ?: throw XmlPullParserException("Tag $TAG_DESCRIPTION is missed")
    )
}

private const val TAG_CODE = "code"
private const val TAG_DURATION = "duration"

private const val TAG_PROMOCODE_SETTINGS = "streamshopping_promocode_settings"

// Calls action with the name of every start tag until the enclosing element ends
private inline fun forEachElement(parser: XmlPullParser, action: (name: String?) -> Unit) {
    // The loop stops at the first END_TAG that next() returns. Each action therefore has to
    // consume its child through that child's own end tag; otherwise the child's end tag would end
    // the parent's loop early. Text and other non-tag events are passed over.
    while (parser.next() != XmlPullParser.END_TAG) {
        if (parser.eventType != XmlPullParser.START_TAG) {
            continue
        }
        action(parser.name)
    }
}
