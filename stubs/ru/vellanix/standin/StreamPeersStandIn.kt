// Stand-in of the live stream's peers on this machine: the stream host (feed/video XML, HLS, statistics), the MQTT
// broker and the chat WebSocket server, all on 127.0.0.1. start() sets -Dstream.statsUrl (the SDK's statistics
// endpoint) and -Dstream.hostUrl (for the backend stand-in: a stream's feedUrl https://bl.webcaster.pro/<path> becomes
// <stream.hostUrl><path>) and returns the feed URL of stream-1.
package ru.vellanix.standin

import java.nio.file.Files

object StreamPeersStandIn {
    var chat: ChatStandIn? = null
        private set
    var mqtt: MqttBrokerStandIn? = null
        private set
    var host: StreamHostStandIn? = null
        private set
    private var dir: java.io.File? = null

    @Synchronized
    fun start(): String {
        val running = host ?: run {
            val tmp = Files.createTempDirectory("stream-standin").toFile().also { dir = it }
            val chat = ChatStandIn().also { chat = it }
            val mqtt = MqttBrokerStandIn(tmp).also { mqtt = it }
            StreamHostStandIn(mqtt, chat).also { host = it }
        }
        System.setProperty("stream.statsUrl", running.baseUrl)
        System.setProperty("stream.hostUrl", running.baseUrl)
        return running.feedUrl("stream-1")
    }

    @Synchronized
    fun stop() {
        host?.stop()
        mqtt?.stop()
        chat?.stop()
        dir?.deleteRecursively()
        host = null
        mqtt = null
        chat = null
        dir = null
        System.clearProperty("stream.statsUrl")
        System.clearProperty("stream.hostUrl")
    }
}
