/*
 * Builds the contacts screen by binding the inflated layout in onViewCreated and then attaching
 * click handlers. The handlers open web pages through browse, pass deep links to the host
 * activity, or show bottom sheets on childFragmentManager. The country saved in LocationRepo
 * decides which toll-free number is shown and whether the job-search row appears. The binding
 * exists only from onViewCreated until onDestroyView.
 */
package ru.velvovex.android.presentation.screens.help.contacts

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View

import org.kodein.di.generic.instance

import ru.velvovex.android.R
import ru.velvovex.android.Screens
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.databinding.FragmentContactsBinding
import ru.velvovex.android.domain.model.prizes.Country
import ru.velvovex.android.presentation.common.DeepLinkHandler
import ru.velvovex.android.presentation.common.base.BaseFragment
import ru.velvovex.android.presentation.common.extension.browse
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.screens.AppActivity
import ru.velvovex.android.presentation.screens.help.links_bottomsheet.LinkData
import ru.velvovex.android.presentation.screens.help.links_bottomsheet.LinkSelectBottomSheet
import ru.velvovex.android.presentation.screens.help.support.SupportBottomSheet

class ProfileContactsFragment : BaseFragment() {

    override val layoutResId = R.layout.fragment_contacts
    private var _binding: FragmentContactsBinding? = null
    /**
     * Throws if read before onViewCreated assigns _binding or after onDestroyView clears it.
     */
    private val binding get() = _binding!!

    private val locationRepo: LocationRepo by instance()

    /**
     * Starts as false, so isBottomBarVisible reports a hidden bar unless setBottomBarVisible is
     * called.
     */
    private var bottomBarVisible: Boolean = false

    override val isBottomBarVisible get() = bottomBarVisible
    fun setBottomBarVisible(isBottomBarVisible: Boolean) {
        bottomBarVisible = isBottomBarVisible
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds to the contactsLayout child found inside the fragment's root view, not to the root
        // itself.
        _binding = FragmentContactsBinding.bind(view.findViewById(R.id.contactsLayout))

        // The hard cast throws a ClassCastException if the host activity is not an AppActivity;
        // the store row below only needs a DeepLinkExecutor.
        binding.contactsAppbar.setNavigationOnClickListener {
            (activity as AppActivity).launchDeepLink(URL_KARI_PROFILE)
        }
        binding.storeAddressesLayout.setOnDebouncedClickListener {
            (requireActivity() as DeepLinkHandler.DeepLinkExecutor).launchDeepLink(URL_STORE_MAP)
        }

        // Must run after _binding is set, because it writes text and listeners through binding.
        checkCountryContent()
        // Соцсети
        binding.vkContacts.setOnDebouncedClickListener {
            // The two entries are offered in a bottom sheet, and the chosen entry's url is opened
            // in showSelectLinkDialog.
            val links = listOf(
                LinkData(
                    getString(R.string.shoes),
                    "https://vk.com/kariclub",
                    R.drawable.ic_shoes_store
                ),
                LinkData(
                    getString(R.string.children_goods),
                    "https://vk.com/karikids ",
                    R.drawable.ic_kid_store
                )
            )
            showSelectLinkDialog(links)
        }

        binding.okContacts.setOnDebouncedClickListener {
            // When the fragment is detached, context is null and the tap does nothing.
            context?.browse("https://ok.ru/kari.shop")
        }

        binding.telegramContacts.setOnDebouncedClickListener {
            context?.browse("https://t.me/kariofficial")
        }

        binding.youtubeContacts.setOnDebouncedClickListener {
            context?.browse("https://www.youtube.com/user/shopkari")
        }

        binding.tiktokContacts.setOnDebouncedClickListener {
            context?.browse("https://www.tiktok.com/@kari_club ")
        }

        // Написать сообщение
        binding.contactSupportLayout.setOnDebouncedClickListener {
            showHelpProperties()
        }
    }

    private fun showHelpProperties() {
        // The title the user picks in the sheet becomes the argument of the EmailSupport screen
        // pushed on the router.
        SupportBottomSheet { title ->
            router.navigateTo(Screens.EmailSupport(title))
        }.show(childFragmentManager, "SupportBottomSheet")
    }

    private fun showSelectLinkDialog(links: List<LinkData>) {
        LinkSelectBottomSheet(links = links) {
            context?.browse(it.url)
        }.show(childFragmentManager, LinkSelectBottomSheet.TAG)
    }

    private fun checkCountryContent() {
        // Any stored value other than the Kazakhstan alias, including an unset one, takes the else
        // branch.
        if (locationRepo.country == Country.KAZAKHSTAN.alias) {
            binding.jobSearchLayout.hide()
            // Only this branch replaces the company text; otherwise the layout's own text stays.
            binding.companyKari.setText(R.string.limited_liability_company_kari_KZ)
            binding.tollFreeNumber.setText(R.string.toll_free_number_KZ)
            binding.contactCenterLayout.setOnDebouncedClickListener {
                // The number's text becomes link-clickable only after the contact center row has
                // been tapped once.
                binding.tollFreeNumber.movementMethod = LinkMovementMethod.getInstance()
            }
        } else {
            binding.jobSearchLayout.setOnDebouncedClickListener {
                (activity as AppActivity).launchDeepLink(URL_JOB_SEARCH)
            }
            binding.tollFreeNumber.setText(R.string.toll_free_number_RU)
            binding.contactCenterLayout.setOnDebouncedClickListener {
                binding.tollFreeNumber.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped here so the fragment holds no views after they are destroyed.
        _binding = null
    }

    companion object {
        /**
         * Both custom-scheme routes and the https job page go through the activity's
         * launchDeepLink, not through browse.
         */
        private const val URL_STORE_MAP = "kari://nav/storesMap"
        private const val URL_JOB_SEARCH = "https://job.kari.com/"
        private const val URL_KARI_PROFILE = "kari://catalog/showClient"
    }
}
