package ru.velvovex.android.survey

import android.view.KeyEvent
import android.widget.SeekBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import ru.velvovex.android.presentation.basket.viewUnder
import ru.velvovex.android.testing.AppLauncher
import ru.velvovex.android.testing.AppTestRunner
import ru.velvovex.android.testing.StandIns

/** Job 56: the main screen's onResume starts the "appOpen" campaign, which the survey stand-in serves. */
@RunWith(AppTestRunner::class)
class SurveyJobTest {

    @Test
    fun mainScreenSurveyRefusesAnEmptyRequiredScoreThenSendsTheAnswer() {
        AppLauncher.start()
        AppLauncher.idle(10) { ShadowDialog.getLatestDialog()?.isShowing == true }
        val form = ShadowDialog.getLatestDialog().window!!.decorView
        val texts = AppLauncher.texts(form)
        assertTrue(texts.toString(), texts.containsAll(listOf("How are we doing?", "Would you recommend us?", "Send")))

        // the NPS field is required: Send with no score shows its warning and stays on the page
        AppLauncher.tap(form, "Send")
        AppLauncher.idle(1)
        assertTrue(AppLauncher.texts(form).containsAll(listOf("Pick a score", "Send")))

        // the seek bar's key steps are 5 of 100, so 14 presses pick 7
        val seekBar = viewUnder(form) { it is SeekBar } as SeekBar
        val right = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT)
        repeat(14) { seekBar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, right) }
        val sentBefore = StandIns.survey.answers.size
        AppLauncher.tap(form, "Send")
        AppLauncher.idle(1)
        assertEquals(listOf("Thank you!", "Close"), AppLauncher.texts(form))
        AppLauncher.tap(form, "Close")
        AppLauncher.idle(10) { StandIns.survey.answers.size > sentBefore }
        val answer = StandIns.survey.answers.drop(sentBefore).single()
        assertTrue(answer, "\"event\":\"appOpen\"" in answer && "{\"fieldId\":\"nps\",\"fieldType\":\"NPS\",\"value\":7" in answer)
    }
}
