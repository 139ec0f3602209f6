/*
 * Helpers for an XmlPullParser positioned on a start tag. Each reads the element's content and
 * then moves the parser past the element's end tag, so callers continue from the next sibling.
 */
package ru.vellanix.streamshopping.stream.utils

import java.io.IOException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

@Throws(IOException::class, XmlPullParserException::class)
fun XmlPullParser.readCdata(): String? {
    val cdata = if (nextToken() == XmlPullParser.CDSECT) {
        text
    } else {
        null
    }
    // Consumes the rest of the element, including any content after the CDATA section.
    skipElement()
    return cdata
}

@Throws(IOException::class, XmlPullParserException::class)
fun XmlPullParser.readText(): String {
    val value = nextText()
    // nextText leaves the parser on the end tag, so this call returns at once.
    skipElement()
    return value
}

@Throws(XmlPullParserException::class, IOException::class)
fun XmlPullParser.skipElement() {
    val eventType = this.eventType
    if (eventType == XmlPullParser.END_DOCUMENT || eventType == XmlPullParser.END_TAG) {
        return
    }
    // Counts nesting from the current start tag; reaching zero means its matching end tag was
    // consumed.
    var depth = 1
    do {
        when (next()) {
            XmlPullParser.END_TAG -> depth--
            XmlPullParser.START_TAG -> depth++
            XmlPullParser.END_DOCUMENT -> break
        }
    } while (depth != 0)
}
