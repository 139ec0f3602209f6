// Stand-in of the stream's MQTT broker (viewer counts and the current product card): a Moquette broker on 127.0.0.1
// with MQTT over TLS only, because the SDK's PahoMqttMessageProvider always hands Paho an SSL socket factory, which
// Paho refuses for tcp:// URLs. The certificate (for IP 127.0.0.1) is made with the JDK's keytool in dir and added to a
// copy of the JVM's trust store that javax.net.ssl.trustStore points to while the broker runs.
// Messages are retained JSON on event/<event id>/online_views and event/<event id>/current_product_card.
package ru.vellanix.standin

import io.moquette.broker.Server
import io.moquette.broker.config.MemoryConfig
import io.moquette.broker.security.IAuthenticator
import io.moquette.broker.security.PermitAllAuthorizatorPolicy
import io.netty.buffer.Unpooled
import io.netty.handler.codec.mqtt.MqttMessageBuilders
import io.netty.handler.codec.mqtt.MqttQoS
import io.netty.handler.ssl.SslContextBuilder
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.security.KeyStore
import java.util.Properties
import javax.net.ssl.KeyManagerFactory

class MqttBrokerStandIn(dir: File) {
    val user = "standin"
    val password = "standin-key"

    private val trustProperties = listOf("javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword", "javax.net.ssl.trustStoreType")
    private val savedTrust = trustProperties.associateWith { System.getProperty(it) }
    private val server = Server()

    // A free port, taken before the start: Moquette learns a port-0 bind's number only later, on its event loop
    val port = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }

    init {
        val keyFile = File(dir, "broker.p12")
        val keytool = File(System.getProperty("java.home"), "bin/keytool").path
        val process = ProcessBuilder(keytool, "-genkeypair", "-alias", "broker", "-keyalg", "EC", "-groupname", "secp256r1",
            "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1", "-validity", "30", "-storetype", "PKCS12",
            "-keystore", keyFile.path, "-storepass", password).redirectErrorStream(true).start()
        val output = process.inputStream.readBytes()
        check(process.waitFor() == 0) { "keytool: ${String(output)}" }
        val keyStore = KeyStore.getInstance(keyFile, password.toCharArray())

        // The SDK's trust managers read the JVM trust store: the current one plus this certificate
        val trustFile = savedTrust["javax.net.ssl.trustStore"]?.let(::File)
            ?: File(System.getProperty("java.home"), "lib/security/cacerts")
        val trustPassword = savedTrust["javax.net.ssl.trustStorePassword"] ?: "changeit"
        val trust = KeyStore.getInstance(trustFile, trustPassword.toCharArray())
        trust.setCertificateEntry("stream-standin-broker", keyStore.getCertificate("broker"))
        val copy = File(dir, "truststore")
        copy.outputStream().use { trust.store(it, trustPassword.toCharArray()) }
        System.setProperty("javax.net.ssl.trustStore", copy.path)
        System.setProperty("javax.net.ssl.trustStorePassword", trustPassword)
        System.setProperty("javax.net.ssl.trustStoreType", trust.type)

        val keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
            .apply { init(keyStore, password.toCharArray()) }
        val config = MemoryConfig(Properties().apply {
            put("host", "127.0.0.1")
            put("port", "disabled")
            put("websocket_port", "disabled")
            put("ssl_port", port.toString())
            put("persistence_enabled", "false")
            put("telemetry_enabled", "false")
            put("allow_anonymous", "false")
        })
        server.startServer(config, emptyList(), { SslContextBuilder.forServer(keyManagers).build() },
            IAuthenticator { _, name, key -> name == user && key != null && String(key) == password }, PermitAllAuthorizatorPolicy())
    }

    /** Sends json to every subscriber of topic and keeps it for later subscribers. */
    fun publish(topic: String, json: String) {
        server.internalPublish(
            MqttMessageBuilders.publish().topicName(topic).retained(true).qos(MqttQoS.AT_LEAST_ONCE)
                .payload(Unpooled.copiedBuffer(json.toByteArray())).build(),
            "stream-standin"
        )
    }

    fun publishViewers(eventId: Long, count: Long) = publish("event/$eventId/online_views", """{"online_views":$count}""")

    /** Marks the card with this id (a product_card id of the video XML) as the one being shown. */
    fun publishCurrentProductCard(eventId: Long, cardId: Long) =
        publish("event/$eventId/current_product_card", """{"product_card_id":$cardId}""")

    fun stop() {
        server.stopServer()
        savedTrust.forEach { (name, value) -> if (value == null) System.clearProperty(name) else System.setProperty(name, value) }
    }
}
