/*
 * Shows the support screen. It picks a phone number by the app's current country and wires taps to
 * a phone call, a bottom sheet of store links, the online chat screen or an external link. A call
 * is placed only after a runtime CALL_PHONE request completes with a grant. A feedback campaign is
 * started on every resume and stopped on every pause.
 */
package ru.velvovex.android.presentation.screens.profile.support

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes

import com.vanniktech.rxpermission.RealRxPermission

import ru.velvovex.android.App
import ru.velvovex.android.R
import ru.velvovex.android.Screens
import ru.velvovex.android.databinding.FragmentSupportBinding
import ru.velvovex.android.domain.model.prizes.Country
import ru.velvovex.android.presentation.common.UXCampaigns
import ru.velvovex.android.presentation.common.base.BaseFragment
import ru.velvovex.android.presentation.common.extension.browse
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.screens.help.links_bottomsheet.LinkData
import ru.velvovex.android.presentation.screens.help.links_bottomsheet.LinkSelectBottomSheet
import ru.uxfeedback.pub.sdk.UxFeedback

class SupportCenterFragment : BaseFragment() {
    @get:LayoutRes
    override val layoutResId: Int = R.layout.fragment_support

    private val supportPhoneRussia = "8 800 555 01 01"
    private val supportPhoneKazahstan = "8 800 555 01 02"

    private var _binding: FragmentSupportBinding? = null
    /**
     * Non-null access to _binding; reading it before onCreateView has set the binding throws
     * IllegalStateException.
     */
    private val binding get() = checkNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment returns the root and the framework adds it
        // to the container itself.
        _binding = FragmentSupportBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appbar.setNavigationOnClickListener {
            router.exit()
        }
        // Only KAZAKHSTAN selects supportPhoneKazahstan; every other country value falls back to
        // supportPhoneRussia.
        val phone = if (App.instance.currentCountry() == Country.KAZAKHSTAN) {
            supportPhoneKazahstan
        } else {
            supportPhoneRussia
        }
        binding.supportPhone.text = phone
        // The number text and the icon start the same call with the number chosen above.
        binding.supportPhone.setOnDebouncedClickListener { makePhoneCall(phone) }
        binding.phoneIcon.setOnDebouncedClickListener { makePhoneCall(phone) }
        // Opens a chooser with two store links, each with its own title and icon.
        binding.vkSupport.setOnDebouncedClickListener {
            showSelectLinkDialog(listOf(
                LinkData(
                    title = getString(R.string.shoes),
                    url = "https://vk.com/exampleclub",
                    icon = R.drawable.ic_shoes_store
                ),
                LinkData(
                    title = getString(R.string.children_goods),
                    url = "https://vk.com/examplekids ",
                    icon = R.drawable.ic_kid_store
                )
            ))
        }
        binding.kariSupportService.setOnDebouncedClickListener {
            router.navigateTo(Screens.OnlineChattingScreen)
        }
        binding.telegramSupport.setOnDebouncedClickListener {
            context?.browse("https://t.me/example_club_bot")
        }
    }

    private fun makePhoneCall(phone: String) {
        // Holds the Permission emitted by requestEach and is read only in the completion callback
        // below; it stays null if nothing was emitted.
        var phonePermissionState: com.vanniktech.rxpermission.Permission? = null
        // The subscription is added to disposable. The error handler is empty, so an error ends
        // the stream without reaching the completion callback, and no call is placed.
        disposable.add(
            RealRxPermission.getInstance(requireContext())
                .requestEach(android.Manifest.permission.CALL_PHONE)
                .subscribe(
                    {
                        phonePermissionState = it
                    },
                    {},
                    {
                        // Call only once the request has finished and the last result is a grant
                        if (phonePermissionState?.state() == com.vanniktech.rxpermission.Permission.State.GRANTED) {
                            // ACTION_CALL dials directly without a confirmation screen and needs
                            // CALL_PHONE, which is why the grant check above comes first.
                            startActivity(
                                Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone"))
                            )
                        }
                    }
                )
        )
    }

    /**
     * Each LinkData becomes a row in the bottom sheet. The selection callback opens its url with
     * browse and does nothing if the fragment has no context by then.
     */
    private fun showSelectLinkDialog(links: List<LinkData>) {
        LinkSelectBottomSheet(links) { linkData ->
            context?.browse(linkData.url)
        }.show(childFragmentManager, LinkSelectBottomSheet.TAG)
    }

    override fun onResume() {
        super.onResume()
        // Starts the campaign under its alias each time the screen resumes; if getSdk returns
        // null, nothing is started.
        UxFeedback.getSdk()?.startCampaign(UXCampaigns.OPEN_PROFILE_INFORMATION_AND_HELP.alias)
    }

    override fun onPause() {
        super.onPause()
        // Stopped on every pause, so the campaign is active only between onResume and onPause of
        // this screen.
        UxFeedback.getSdk()?.stopCampaign()
    }
}
