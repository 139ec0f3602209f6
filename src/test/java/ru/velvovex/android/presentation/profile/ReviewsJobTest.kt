package ru.velvovex.android.presentation.profile

import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.google.android.material.button.MaterialButton
import com.willy.ratingbar.ScaleRatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.velvovex.android.App
import ru.velvovex.android.R
import ru.velvovex.android.Screens
import ru.velvovex.android.presentation.basket.shown
import ru.velvovex.android.presentation.components.reviews.MoreOptionsQuestionBSF
import ru.velvovex.android.presentation.components.reviews.MoreOptionsReviewBSF
import ru.velvovex.android.presentation.common.IntentMediator
import ru.velvovex.android.presentation.screens.AppActivity
import ru.velvovex.android.presentation.screens.attache_content.photos.AttachedPhotosFragment
import ru.velvovex.android.presentation.screens.reviews.edit.EditReviewFragment
import ru.velvovex.android.presentation.screens.reviews.reviewsQuestionsComponent.bottomsheets.NewQuestBottomSheet
import ru.velvovex.android.testing.AppLauncher
import ru.velvovex.android.testing.AppTestRunner

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ReviewsJobTest {

    private val backend get() = AppTestRunner.backend

    /** The product card's "reviews" link: the reviews screen of the sneakers (articul 1100103). */
    private fun productReviews(phone: String): AppActivity {
        val activity = signedInProfile(phone)
        activity.getCurrentFlowRouter()!!.navigateTo(Screens.ProductReviews(listOf("1100103")))
        tab(activity, R.id.reviews)
        AppLauncher.idle(8) { "Анна" in AppLauncher.texts(activity) }
        return activity
    }

    /** Taps the reviews or questions tab (the screen opens on the tab picked last). */
    private fun tab(activity: AppActivity, id: Int) {
        AppLauncher.idle(8) { activity.findViewById<View>(id)?.isShown == true }
        AppLauncher.tap(activity.findViewById<View>(id))
        AppLauncher.idle(3)
    }

    /** In "Мои отзывы" (optionally on the questions tab), checks one's own row (text [own]) shows once, taps its more-actions control and "Удалить" in its sheet. */
    private fun deleteOwn(activity: AppActivity, questions: Boolean, sheet: Class<out androidx.fragment.app.Fragment>, own: String) {
        activity.getCurrentFlowRouter()!!.navigateTo(Screens.UserReviews())
        tab(activity, if (questions) R.id.questions else R.id.reviews)
        AppLauncher.idle(8) { activity.findViewById<View>(R.id.btnMoreActions)?.isShown == true }
        assertEquals(1, AppLauncher.texts(activity).count { it == own })
        AppLauncher.tap(activity.findViewById<View>(R.id.btnMoreActions))
        AppLauncher.idle(3) { shown(activity.supportFragmentManager, sheet)?.view != null }
        AppLauncher.tap(shown(activity.supportFragmentManager, sheet)!!.requireView(), "Удалить")
    }

    /** Job 43: the product's published reviews show with their authors and texts; "Нравится" reaches the backend. */
    @Test
    fun productReviewsShowAndALikeReachesTheBackend() {
        val activity = productReviews("79035550143")
        val texts = AppLauncher.texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Анна", "Очень удобные, бегаю каждый день.", "Игорь", "Хорошие кроссовки, но маломерят.")))
        val before = backend.requests.size
        AppLauncher.tap(activity.window.decorView, "Нравится")
        AppLauncher.idle(5) { backend.requests.drop(before).any { it.startsWith("POST /mobile/v1/goods/review/like") } }
        assertTrue(backend.requests.drop(before).any { it.startsWith("POST /mobile/v1/goods/review/like") })
        // a like leaves the dislikes as they were, and a dislike leaves the likes: both now show 1
        AppLauncher.idle(5) { "Нравится 1" in AppLauncher.texts(activity) }
        AppLauncher.tap(activity.window.decorView, "Не нравится")
        AppLauncher.idle(5) { "Не нравится 1" in AppLauncher.texts(activity) }
        assertTrue(AppLauncher.texts(activity).toString(), AppLauncher.texts(activity).containsAll(listOf("Нравится 1", "Не нравится 1")))
    }

    /**
     * Job 44 and its rules: sending needs a star rating and a comment of two or more non-blank characters (an empty,
     * one-letter or blank comment, or no stars, keeps the button off and a tap sends nothing); a valid review is posted.
     */
    @Test
    fun reviewNeedsRatingAndTextThenIsPosted() {
        val activity = productReviews("79035550144")
        AppLauncher.tap(activity.window.decorView, "Написать отзыв")
        AppLauncher.idle(8) { shown(activity.supportFragmentManager, EditReviewFragment::class.java)?.view != null }
        val form = shown(activity.supportFragmentManager, EditReviewFragment::class.java)!!.requireView()
        val stars = form.findViewById<ScaleRatingBar>(R.id.rbReview)
        val text = form.findViewById<EditText>(R.id.edEditReviewComment)
        val send = form.findViewById<MaterialButton>(R.id.btnSendReview)
        AppLauncher.tap(form.findViewById<View>(R.id.attachedPhotosPickButtonForProduct))
        AppLauncher.idle(1)
        val source = ShadowDialog.getLatestDialog()
        assertTrue(source.isShowing && AppLauncher.texts(source.window!!.decorView).containsAll(listOf("Камера", "Галерея")))
        source.dismiss()
        val sent = { backend.requests.count { it.startsWith("POST /mobile/v1/goods/review ") } }
        val before = sent()
        for ((rating, comment) in listOf(5f to "", 5f to "Д", 5f to "   ", 0f to "Отличные кроссовки")) {
            stars.rating = rating
            text.setText(comment)
            assertFalse("$rating/'$comment'", send.isEnabled)
            AppLauncher.tap(send)
            AppLauncher.idle(1)
        }
        assertEquals(before, sent())
        stars.rating = 4f
        AppLauncher.idle(1)
        assertTrue(send.isEnabled)
        AppLauncher.tap(send)
        // the form closes once the backend answered; the next screen opens after that
        AppLauncher.idle(8) { sent() > before && shown(activity.supportFragmentManager, EditReviewFragment::class.java) == null }
        val post = backend.requests.last { it.startsWith("POST /mobile/v1/goods/review ") }
        assertTrue(post, "\"evaluation\":4" in post && "Отличные кроссовки" in post && "1100103" in post)
        // the closed form's photo list no longer answers the photo requests: nothing sends its photos
        val app = RuntimeEnvironment.getApplication()
        while (shadowOf(app).nextStartedActivity != null) Unit
        (app as App).kodein.direct.instance<IntentMediator>().handleRequest(AttachedPhotosFragment.AttachedPhotosRequest.requestCode, Bundle())
        assertNull(shadowOf(app).nextStartedActivity)
        deleteOwn(activity, questions = false, MoreOptionsReviewBSF::class.java, "Отличные кроссовки")
        AppLauncher.idle(5) { backend.requests.any { it.startsWith("DELETE /mobile/v1/goods/review") } }
        assertTrue(backend.requests.any { it.startsWith("DELETE /mobile/v1/goods/review") })
    }

    /** Job 44: a question asked with the anonymous tick is sent as anonymous; its own row's more-actions control deletes it. */
    @Test
    fun questionAskedAnonymouslyThenDeleted() {
        val activity = productReviews("79035550145")
        tab(activity, R.id.questions)
        AppLauncher.tap(activity.findViewById<View>(R.id.btnCreateQuestion))
        AppLauncher.idle(5) { shown(activity.supportFragmentManager, NewQuestBottomSheet::class.java)?.view != null }
        val sheet = shown(activity.supportFragmentManager, NewQuestBottomSheet::class.java)!!.requireView()
        AppLauncher.tap(sheet.findViewById<View>(R.id.anonymousCheckboxLayout))
        sheet.findViewById<EditText>(R.id.edEditQuestion).setText("Есть ли размер 44?")
        AppLauncher.idle(1)
        AppLauncher.tap(sheet.findViewById<View>(R.id.btnSendReview))
        AppLauncher.idle(8) { backend.requests.any { it.startsWith("POST /mobile/v1/goods/question") } }
        assertTrue(backend.requests.any { it.startsWith("POST /mobile/v1/goods/question") && "\"isAnonymous\":true" in it })
        deleteOwn(activity, questions = true, MoreOptionsQuestionBSF::class.java, "Есть ли размер 44?")
        AppLauncher.idle(5) { backend.requests.any { it.startsWith("DELETE /mobile/v1/client/question") } }
        assertTrue(backend.requests.any { it.startsWith("DELETE /mobile/v1/client/question") })
    }
}
