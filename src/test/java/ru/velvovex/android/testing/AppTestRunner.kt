package ru.velvovex.android.testing

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import ru.uxfeedback.server.SurveyServer
import ru.vellanix.standin.StreamPeersStandIn
import ru.velvovex.backend.BackendStandIn

/**
 * Robolectric as the app's host, with the app's peers on this machine: the backend stand-in (its URL goes to
 * app.baseApiUrl before the app reads BuildConfig), the survey server and the live streams' peers. They start once per JVM, outside the
 * sandbox, and their classes are shared with it, so a test reads the same state the app talks to.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquirePackage("ru.velvovex.backend")
            .doNotAcquirePackage("ru.uxfeedback.server")
            .doNotAcquirePackage("ru.vellanix.standin")
            .doNotAcquireClass(StandIns::class.java)
            .build()

    /**
     * Touching the lazies here starts every peer once, when the runner is built. That happens
     * before the sandbox runs app code, so app.baseApiUrl is set before the app reads it.
     */
    init {
        StandIns.backend
        StandIns.survey
        StandIns.streams
    }

    companion object {
        /** The running backend stand-in (the same instance inside and outside the sandbox). */
        val backend: BackendStandIn get() = StandIns.backend
    }
}

/** The stand-ins of one JVM; loaded outside the sandbox, so the tests and the app share them. */
object StandIns {
    val backend: BackendStandIn by lazy {
        // The property is set inside the lazy, so it exists as soon as backend is first read, by
        // whichever reader comes first.
        BackendStandIn.start().also { System.setProperty("app.baseApiUrl", it.baseUrl) }
    }
    val survey: SurveyServer by lazy { SurveyServer.start("appOpen") }
    /** The stream feed, video, statistics, MQTT broker and chat (the backend's v1/stream points at them). */
    val streams: String by lazy { StreamPeersStandIn.start() }
}
