/*
 * Shows the thank-you screen after an installment request. Tapping the well button calls the
 * router's exit twice in a row.
 */
package ru.velvovex.android.presentation.screens.installment_plan.thanks_for_installment_plan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ru.velvovex.android.R
import ru.velvovex.android.databinding.FragmentInstallmentPlanThanksBinding
import ru.velvovex.android.presentation.common.base.BaseFragment

/**
 * Экран благодарности за оформление рассрочки.
 */
class InstallmentPlanThanksFragment : BaseFragment() {

    override val layoutResId = R.layout.fragment_installment_plan_thanks

    private var _binding: FragmentInstallmentPlanThanksBinding? = null
    /**
     * This getter only works after onCreateView has set the binding. Reading it before then
     * throws.
     */
    private val binding: FragmentInstallmentPlanThanksBinding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentInstallmentPlanThanksBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each tap runs exit twice, so whatever one exit does to the navigation stack happens two
        // times over.
        binding.well.setOnClickListener {
            router.exit()
            router.exit()
        }
    }
}
