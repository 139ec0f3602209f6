// Stand-in of the stream host's live HLS media (served by StreamHostStandIn): what its encoder makes of an event.
// The playlist lists every segment since the event's start, growing by one each SEGMENT_SECONDS as a live event
// playlist does. A segment is an MPEG-TS with an H.264 video, a flat 64x64 picture in a colour taken from the event
// id (an IDR frame of PCM macroblocks, then a skipped frame each second), and an ID3 timed-metadata stream holding
// the segment's number. The player plays the ID3 stream with no decoder, so the stream plays where none is present.
package ru.vellanix.standin

import java.io.ByteArrayOutputStream

internal object LiveHlsStandIn {
    const val SEGMENT_SECONDS = 6
    private const val MBS = 4  // macroblocks across and down
    private const val VIDEO_PID = 0x100
    private const val ID3_PID = 0x101

    /** The media playlist of an event that started at [startMs], as read at [nowMs]; segment n is "n.ts" beside it. */
    fun playlist(startMs: Long, nowMs: Long): String {
        val count = ((nowMs - startMs) / 1000 / SEGMENT_SECONDS).coerceAtLeast(0)
        val segments = (0 until count).joinToString("") { "#EXTINF:$SEGMENT_SECONDS.0,\n$it.ts\n" }
        return "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-PLAYLIST-TYPE:EVENT\n#EXT-X-TARGETDURATION:$SEGMENT_SECONDS\n" +
            "#EXT-X-MEDIA-SEQUENCE:0\n$segments"
    }

    fun segment(eventId: Long, n: Long): ByteArray {
        val out = ByteArrayOutputStream()
        packets(out, 0, section(0x00, 1, bytes(0x00, 0x01, 0xF0, 0x00)))  // PAT: program 1 in PID 0x1000
        packets(out, 0x1000, section(0x02, 1, bytes(0xE1, 0x00, 0xF0, 0x00, 0x1B, 0xE1, 0x00, 0xF0, 0x00, 0x15, 0xE1, 0x01, 0xF0, 0x00)))
        val pts = 90000L * (10 + n * SEGMENT_SECONDS)
        packets(out, ID3_PID, pes(0xBD, pts, id3("segment", n.toString())))
        val (y, cb, cr) = listOf(60 + eventId * 53 % 140, 70 + eventId * 37 % 110, 70 + eventId * 71 % 110).map { it.toInt() }
        for (k in 0 until SEGMENT_SECONDS) {
            val frame = ByteArrayOutputStream().apply {
                write(nal(0x09, bytes(0xF0)))
                if (k == 0) {
                    write(nal(0x67, Bits().apply { u(8, 66); u(8, 0xC0); u(8, 10); ue(0); ue(0); ue(2); ue(1); u(1, 0)
                        ue(MBS - 1); ue(MBS - 1); u(1, 1); u(1, 1); u(1, 0); u(1, 0) }.trailing()))
                    write(nal(0x68, Bits().apply { ue(0); ue(0); u(1, 0); u(1, 0); ue(0); ue(0); ue(0); u(1, 0); u(2, 0)
                        ue(0); ue(0); ue(0); u(1, 0); u(1, 0); u(1, 0) }.trailing()))
                    write(nal(0x65, Bits().apply {
                        ue(0); ue(7); ue(0); u(4, 0); ue((n % 2).toInt()); u(1, 0); u(1, 0); ue(0)  // I slice, IDR
                        repeat(MBS * MBS) { ue(25); align(); repeat(256) { u(8, y) }; repeat(64) { u(8, cb) }; repeat(64) { u(8, cr) } }
                    }.trailing()))
                } else {
                    write(nal(0x41, Bits().apply { ue(0); ue(5); ue(0); u(4, k); u(1, 0); u(1, 0); u(1, 0); ue(0); ue(MBS * MBS) }.trailing()))
                }
            }
            packets(out, VIDEO_PID, pes(0xE0, pts + 90000L * k, frame.toByteArray()))
        }
        return out.toByteArray()
    }

    private class Bits {
        private val out = ByteArrayOutputStream()
        private var cur = 0
        private var n = 0
        fun u(bits: Int, v: Int) {
            for (i in bits - 1 downTo 0) {
                cur = cur shl 1 or (v shr i and 1)
                if (++n == 8) { out.write(cur); cur = 0; n = 0 }
            }
        }
        fun ue(v: Int) {
            val len = 32 - Integer.numberOfLeadingZeros(v + 1)
            u(len - 1, 0); u(len, v + 1)
        }
        fun align() { while (n != 0) u(1, 0) }
        fun trailing(): ByteArray { u(1, 1); align(); return out.toByteArray() }
    }

    private fun bytes(vararg b: Int) = ByteArray(b.size) { b[it].toByte() }

    /** A NAL unit with its start code, emulation prevention bytes put into its payload. */
    private fun nal(header: Int, rbsp: ByteArray) = ByteArrayOutputStream().apply {
        write(bytes(0, 0, 0, 1, header))
        var zeros = 0
        for (b in rbsp) {
            if (zeros >= 2 && (b.toInt() and 0xFF) <= 3) { write(3); zeros = 0 }
            write(b.toInt())
            zeros = if (b.toInt() == 0) zeros + 1 else 0
        }
    }.toByteArray()

    /** An ID3v2.4 tag with one TXXX frame. */
    private fun id3(description: String, value: String): ByteArray {
        val body = byteArrayOf(3) + description.toByteArray() + byteArrayOf(0) + value.toByteArray()
        val frame = "TXXX".toByteArray() + syncsafe(body.size) + byteArrayOf(0, 0) + body
        return "ID3".toByteArray() + bytes(4, 0, 0) + syncsafe(frame.size) + frame
    }

    private fun syncsafe(v: Int) = bytes(v shr 21 and 0x7F, v shr 14 and 0x7F, v shr 7 and 0x7F, v and 0x7F)

    private fun pes(streamId: Int, pts: Long, data: ByteArray): ByteArray {
        val length = 8 + data.size
        return bytes(0, 0, 1, streamId, length shr 8 and 0xFF, length and 0xFF, 0x80, 0x80, 5,
            0x21 or (pts shr 29 and 0x0E).toInt(), (pts shr 22 and 0xFF).toInt(), (pts shr 14 and 0xFE).toInt() or 1,
            (pts shr 7 and 0xFF).toInt(), (pts shl 1 and 0xFE).toInt() or 1) + data
    }

    /** A PSI section (PAT or PMT) after its pointer field, with the MPEG-2 CRC. */
    private fun section(tableId: Int, idExtension: Int, body: ByteArray): ByteArray {
        val length = 5 + body.size + 4
        val s = bytes(tableId, 0xB0 or (length shr 8), length and 0xFF, idExtension shr 8, idExtension and 0xFF, 0xC1, 0, 0) + body
        var crc = -1
        for (b in s) {
            crc = crc xor (b.toInt() and 0xFF shl 24)
            repeat(8) { crc = if (crc < 0) crc shl 1 xor 0x04C11DB7 else crc shl 1 }
        }
        return byteArrayOf(0) + s + bytes(crc ushr 24, crc shr 16 and 0xFF, crc shr 8 and 0xFF, crc and 0xFF)
    }

    /** Splits [payload] into 188-byte TS packets of [pid], the last one filled by adaptation-field stuffing. */
    private fun packets(out: ByteArrayOutputStream, pid: Int, payload: ByteArray) {
        var offset = 0
        var counter = 0
        while (offset < payload.size) {
            val size = minOf(184, payload.size - offset)
            out.write(bytes(0x47, (if (offset == 0) 0x40 else 0) or (pid shr 8), pid and 0xFF, (if (size < 184) 0x30 else 0x10) or counter))
            if (size < 184) {
                out.write(183 - size)
                if (size < 183) out.write(bytes(0x00, *IntArray(182 - size) { 0xFF }))
            }
            out.write(payload, offset, size)
            offset += size
            counter = (counter + 1) % 16
        }
    }
}
