package ru.velvovex.android.presentation.basket

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RuntimeEnvironment
import ru.velvovex.android.App
import ru.velvovex.android.data.storage.pref.repos.TokensRepo
import ru.velvovex.android.testing.AppLauncher
import ru.velvovex.android.testing.AppTestRunner
import ru.velvovex.backend.Account
import ru.velvovex.backend.Item
import ru.velvovex.backend.checkout
import ru.velvovex.backend.newAccount

/** Signs [phone] in as the sign-in screen leaves it: the stand-in knows the token, the app keeps it in TokensRepo. */
fun signIn(phone: String, vararg lines: Pair<String, String>): Account = AppTestRunner.backend.let { b ->
    synchronized(b) {
        val acc = b.account(phone) ?: b.newAccount(phone)
        b.tokens["at-$phone"] = acc.id
        b.refreshTokens["rt-$phone"] = acc.id
        b.owner(acc.id).cart.items += lines.map { (articul, size) -> Item(b.nextId("bi"), articul, size, 1) }
        (RuntimeEnvironment.getApplication() as App).kodein.direct.instance<TokensRepo>().saveToken("at-$phone", "rt-$phone")
        acc
    }
}

/** The shown fragment of type [T], searched through child fragment managers. */
inline fun <reified T : Fragment> shown(fm: FragmentManager): T? = shown(fm, T::class.java)

fun <T : Fragment> shown(fm: FragmentManager, type: Class<T>): T? =
    fm.fragments.firstNotNullOfOrNull { f -> f.takeIf { type.isInstance(it) && it.isVisible }?.let(type::cast) ?: shown(f.childFragmentManager, type) }

/** Waits until [text] shows under the view of the fragment [find] gives; returns that view. */
fun waitFor(seconds: Long, text: String, find: () -> Fragment?): View? {
    AppLauncher.idle(seconds) { find()?.view?.let { text in AppLauncher.texts(it) } == true }
    return find()?.view
}

/** The list row (a RecyclerView's child) under [root] that shows [text]; each list is scrolled through, as its rows below its height are not laid out. */
fun row(root: View, text: String): View? {
    if (root is androidx.recyclerview.widget.RecyclerView) for (pos in 0 until (root.adapter?.itemCount ?: 0)) {
        root.scrollToPosition(pos)
        AppLauncher.idle(1)
        for (i in 0 until root.childCount) root.getChildAt(i).takeIf { text in AppLauncher.texts(it) }?.let { return it }
    }
    if (root is android.view.ViewGroup) for (i in 0 until root.childCount) row(root.getChildAt(i), text)?.let { return it }
    return null
}

/** The view with [id] in any added fragment (bottom sheets and dialogs included). */
fun viewIn(fm: FragmentManager, id: Int): View? =
    fm.fragments.firstNotNullOfOrNull { f -> f.view?.findViewById<View>(id)?.takeIf { it.isShown } ?: viewIn(f.childFragmentManager, id) }

/** The first view under [root] (itself included) that [match] takes, searched depth first. */
fun viewUnder(root: View, match: (View) -> Boolean): View? =
    if (match(root)) root else (root as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { viewUnder(g.getChildAt(it), match) } }

/** Hands [intent] to the running singleTask activity, as Android does (onNewIntent). */
fun newIntent(activity: android.app.Activity, intent: android.content.Intent) = org.robolectric.util.ReflectionHelpers.callInstanceMethod<Unit>(
    activity, "onNewIntent", org.robolectric.util.ReflectionHelpers.ClassParameter.from(android.content.Intent::class.java, intent))

/**
 * The stand-in's orders of [phone], newest first, read through JSON text (its Gson classes are not the sandbox's),
 * under the lock its routes hold, so a request being handled on its thread is seen whole or not at all.
 */
@Suppress("UNCHECKED_CAST")
fun orders(phone: String): List<com.google.gson.JsonObject> = synchronized(AppTestRunner.backend) {
    (AppTestRunner.backend.orders(phone) as List<Any>).map { com.google.gson.JsonParser.parseString(it.toString()).asJsonObject }
}

/** The stand-in places the order of [acc]'s basket (pickup in store 101), as its order route does; returns the order id. */
fun placeOrder(acc: Account): String = AppTestRunner.backend.let { b ->
    synchronized(b) {
        val cart = b.owner(acc.id).cart.apply { method = "s"; store = "101" }
        // called by reflection: its JsonObject answer belongs to the stand-in's class loader
        Class.forName("ru.velvovex.backend.ShopRoutesKt").methods.first { it.name == "placeOrder" }
            .invoke(null, b, acc, cart, b.checkout(cart, acc), "7700000000000").toString().let { com.google.gson.JsonParser.parseString(it).asJsonObject["ordersIds"].asJsonArray[0].asString }
    }
}
