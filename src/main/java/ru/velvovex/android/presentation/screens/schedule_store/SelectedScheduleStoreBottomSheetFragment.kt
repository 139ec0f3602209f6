/*
 * Shows one store in a bottom sheet, with the store and a mode flag read from the fragment
 * arguments that create() writes. If the flag is true, the sheet shows only a select button, which
 * hands the store to the parent fragment's OnStoreSelectCallback. If it is false, the sheet offers
 * a route chooser and, when the store allows it, a catalog button that calls the parent's
 * OnShowCatalogOfStore. The view binding exists only between onViewCreated and onDestroyView, so
 * every method that reaches it, updateStoreInfo included, must run while the view exists.
 */
package ru.velvovex.android.presentation.screens.schedule_store

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.LabeledIntent
import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.core.view.isVisible

import ru.velvovex.android.R
import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.databinding.FragmentSelectedScheduleStoreBottomsheetBinding
import ru.velvovex.android.domain.model.store.KariStore
import ru.velvovex.android.presentation.common.base.BaseBottomSheetFragment
import ru.velvovex.android.presentation.common.castom.SaveToClipboardActivity
import ru.velvovex.android.presentation.common.extension.BundleExtractorDelegate
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.show

import timber.log.Timber

class SelectedScheduleStoreBottomSheetFragment : BaseBottomSheetFragment() {

    interface OnStoreSelectCallback {

        fun onStoreSelected(store: KariStore)

    }

    interface OnShowCatalogOfStore {
        fun onShowCatalogOfStore(store: KariStore)
    }

    var selectedStore: KariStore by BundleExtractorDelegate(SelectedStoreArgument())

    private val isNeedToChooseStore: Boolean by BundleExtractorDelegate(NeedToChooseStoreArgument())

    private var _binding: FragmentSelectedScheduleStoreBottomsheetBinding? = null

    /**
     * Forwarded from the store view's like action; while it is null, likes are dropped.
     */
    var onLikeStore: ((Boolean, storeId: String) -> Unit)? = null

    override val layoutResId: Int = R.layout.fragment_selected_schedule_store_bottomsheet

    /**
     * Throws if it is read before onViewCreated or after onDestroyView.
     */
    private val binding: FragmentSelectedScheduleStoreBottomsheetBinding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = FragmentSelectedScheduleStoreBottomsheetBinding.bind(view.findViewById(R.id.root))

        // The store view is filled before the mode branch, so both modes show the same store
        // details.
        setupStore()

        if (isNeedToChooseStore) {

            binding.selectStore.setOnDebouncedClickListener {
                // The parent fragment must implement OnStoreSelectCallback; otherwise this cast
                // throws when the button is clicked.
                val callback = parentFragment as SelectedScheduleStoreBottomSheetFragment.OnStoreSelectCallback
                callback.onStoreSelected(selectedStore)
            }

            binding.selectStore.show()

            binding.scheduleStoreBuildRoute.hide()
            binding.toShowCatalogForMarket.hide()

        } else {

            binding.scheduleStoreBuildRoute.setOnDebouncedClickListener {
                val context = this.requireContext()
                sendMapIntent(context)
            }

            binding.toShowCatalogForMarket.setOnDebouncedClickListener {
                // The parent fragment must implement OnShowCatalogOfStore in this mode, or the
                // click throws.
                val callback = parentFragment as OnShowCatalogOfStore
                callback.onShowCatalogOfStore(selectedStore)
            }

            // The catalog button is shown only when the store's shouldLoadRemains is true.
            binding.toShowCatalogForMarket.isVisible = selectedStore.shouldLoadRemains


            binding.selectStore.hide()

            binding.scheduleStoreBuildRoute.show()

        }

    }

    /**
     * Needs a live view, because setupStore writes through binding.
     */
    fun updateStoreInfo(store: KariStore) {
        selectedStore = store
        setupStore()
    }

    private fun setupStore() {
        binding.store.setupView(
            store = selectedStore,
            toLikeStore = { isLiked, storeId ->
                onLikeStore?.invoke(isLiked, storeId)
            },
            productInBasket = null,
            openBasket = null,
            onAddProduct = null,
        )
        binding.store.showShowToFind()
    }


    /**
     * Every URI is built from the same store location, but the 2GIS URI uses lng,lat order while
     * the others use lat,lng; for lat 55.75 and lng 37.62 that gives geo:55.75,37.62 and
     * .../to/37.62,55.75.
     */
    private fun sendMapIntent(context: Context) {
        // инициализации констант
        val coordinateUri = "geo:${selectedStore.location.lat},${selectedStore.location.lng}".toUri()
        val doubleGis =
            "dgis://2gis.ru/routeSearch/rsType/car/to/${selectedStore.location.lng},${selectedStore.location.lat}".toUri()
        val yandex =
            "yandexnavi://build_route_on_map?lat_to=${selectedStore.location.lat}&lon_to=${selectedStore.location.lng}".toUri()
        val google =
            "google.navigation:q=${selectedStore.location.lat},${selectedStore.location.lng}".toUri()

        // исключаем приложения из списка
        val excludePackages = listOf(
            "ru.dublgis.dgismobile",
            "us.zoom.videomeetings",
            "ru.yandex.yandexnavi",
            "com.google.android.apps.maps",
        )

        //filtering apps
        val baseIntent = Intent(Intent.ACTION_VIEW, coordinateUri)
        // Lists the apps that handle a plain geo view intent and drops the packages in
        // excludePackages. Each remaining app gets its own geo intent pinned to it with
        // setPackage, so it appears as its own chooser entry.
        val resolveInfoList =
            context.packageManager.queryIntentActivities(baseIntent, 0).filterNot {
                excludePackages.contains(it.activityInfo.packageName)
            }.map {
                Intent(Intent.ACTION_VIEW, coordinateUri).apply {
                    setPackage(it.activityInfo.packageName)
                }
            }

        // диалоги с приложениями картами
        val doubleGisIntent = Intent(Intent.ACTION_VIEW, doubleGis)
        val yandexIntent = Intent(Intent.ACTION_VIEW, yandex)
        val googleIntent = Intent(Intent.ACTION_VIEW, google)

        val copyIntent = Intent(context, SaveToClipboardActivity::class.java).apply {
            putExtra(Intent.EXTRA_TEXT, selectedStore.address)
        }
        // Adds a copy-address entry under this app's package with no icon (0). It sends the store
        // address as EXTRA_TEXT to SaveToClipboardActivity.
        val copyLabeledIntent = LabeledIntent(
            copyIntent,
            context.packageName,
            "Скопировать адрес",
            0,
        )

        // отслеживание события
        val intent = Intent(context, BuildRouteReceiver::class.java)
        // The chooser fires this broadcast to BuildRouteReceiver with the picked component in
        // EXTRA_CHOSEN_COMPONENT. Request code 0 and the same intent make every call get the same
        // PendingIntent.
        val pint =
            PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)

        // создаем intent диалога
        val chooserIntent = Intent.createChooser(
            Intent(), "Выберите навигатор", pint.intentSender
        )
        // Entry order: 2GIS, Yandex, Google, then the filtered geo apps, with the copy entry last.
        chooserIntent.putExtra(
            Intent.EXTRA_INITIAL_INTENTS,
            arrayOf(
                doubleGisIntent,
                yandexIntent,
                googleIntent,
                *resolveInfoList.toTypedArray(),
                copyLabeledIntent,
            )
        )
        // Starts through the fragment, so it must be attached when the route button is clicked.
        startActivity(chooserIntent)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the sheet keeps no views after they are destroyed.
        _binding = null
    }


    companion object {

        /**
         * Writes both values under the DEFAULT_KEY constants that SelectedStoreArgument and
         * NeedToChooseStoreArgument read. bundleOf throws IllegalArgumentException for a value
         * type a Bundle cannot hold.
         */
        fun create(selectedStore: KariStore, isNeedToChooseStore: Boolean = false): SelectedScheduleStoreBottomSheetFragment {

            return SelectedScheduleStoreBottomSheetFragment().apply {
                arguments = bundleOf(
                    SelectedStoreArgument.DEFAULT_KEY to selectedStore,
                    NeedToChooseStoreArgument.DEFAULT_KEY to isNeedToChooseStore
                )
            }

        }

    }

    class BuildRouteReceiver : BroadcastReceiver() {

        override fun onReceive(p0: Context, intent: Intent) {
            // Holds the component the user picked in the chooser; it is null if the extra is
            // missing.
            val clickedComponent = intent.extras?.get(Intent.EXTRA_CHOSEN_COMPONENT)
            Timber.i("selected app = $clickedComponent")
        }

        companion object {
            var analyticService: AnalyticService? = null
        }

    }

}
