/*
 * Shows a debug screen with the app version, OS, device model, region and two optional
 * identifiers, which come from SpecsProvider through a callback. The view binding is created in
 * onViewCreated, filled in when the callback fires and cleared in onDestroyView. Because of this,
 * the callback checks that the binding still exists before writing to it.
 */
package ru.velvovex.android.presentation.screens.help.debug_info

import android.os.Bundle
import android.view.View
import org.kodein.di.generic.instance
import ru.velvovex.android.R
import ru.velvovex.android.databinding.FragmentSpecsBinding
import ru.velvovex.android.presentation.common.base.BaseFragment
import ru.velvovex.android.presentation.common.extension.applyWindowInsetsAsMargin

class SpecsFragment : BaseFragment() {

    override val layoutResId = R.layout.fragment_specs

    /**
     * Kodein resolves this on first access, not when the fragment is constructed.
     */
    private val specsProvider: SpecsProvider by instance()

    /**
     * Holds the binding only between onViewCreated and onDestroyView; the binding getter throws if
     * read outside that window.
     */
    private var _binding: FragmentSpecsBinding? = null
    private val binding: FragmentSpecsBinding
        get() = _binding!!

    override val isBottomBarVisible = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the child with id root rather than to the fragment's own view.
        _binding = FragmentSpecsBinding.bind(view.findViewById(R.id.root))
        binding.specsAppbar.setNavigationOnClickListener { onBackPressed() }
        binding.specsScrollView.applyWindowInsetsAsMargin(false, true)
        // Runs after _binding is assigned, because the callback may fire at once and needs it.
        setupSpecs()
    }

    private fun setupSpecs() {
        // The callback may come after onDestroyView; it then finds no binding and does nothing.
        specsProvider.getSpecs { specs ->
            val binding = _binding ?: return@getSpecs
            binding.specsVersion.text = specs.appVersion
            binding.specsOs.text = specs.osVersion
            binding.specsModel.text = specs.phoneModel
            binding.specsLocation.text = specs.region
            val did = specs.did
            // When did is null, both the label and the value are GONE, and the null text leaves
            // the value empty.
            binding.specsDidLabel.visibility = if (did != null) View.VISIBLE else View.GONE
            binding.specsDid.visibility = if (did != null) View.VISIBLE else View.GONE
            binding.specsDid.text = did
            val sid = specs.sid
            binding.specsSidLabel.visibility = if (sid != null) View.VISIBLE else View.GONE
            binding.specsSid.visibility = if (sid != null) View.VISIBLE else View.GONE
            binding.specsSid.text = sid
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets a late specs callback see null and skip its updates.
        _binding = null
    }
}
