/*
 * A bottom sheet dialog that shows an item's size chart. The chart comes from fragment arguments:
 * an articul string and an optional TableSizes. The sizes are sorted and given titles before the
 * Moxy presenter is built. The TableSizesView overrides switch the grid, label, image,
 * description, empty notice and shimmer skeleton on or off. They all go through the view binding,
 * so they only work between onViewCreated and onDestroyView.
 */
package ru.velvovex.android.presentation.screens.tablesizes

import android.os.Bundle
import android.text.Spanned
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import moxy.ktx.moxyPresenter
import org.kodein.di.Kodein
import org.kodein.di.android.x.kodein
import org.kodein.di.direct
import org.kodein.di.generic.instance
import ru.velvovex.android.R
import ru.velvovex.android.databinding.FragmentTableSizesBinding
import ru.velvovex.android.domain.model.TableSizes
import ru.velvovex.android.domain.model.sortingTableSizes
import ru.velvovex.android.presentation.common.base.BaseBottomSheetDialogFragment
import ru.velvovex.android.presentation.common.castom.HorizontalDividerDecoration
import ru.velvovex.android.presentation.common.extension.argument
import ru.velvovex.android.presentation.common.extension.dip
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import timber.log.Timber

class TableSizesBottomSheetFragment : BaseBottomSheetDialogFragment(), TableSizesView {

    private var _binding: FragmentTableSizesBinding? = null

    /**
     * Throws if read before onViewCreated sets the binding or after onDestroyView clears it.
     */
    private val binding get() = _binding!!

    /**
     * Null when create was called without tableSizes, because nothing is put under this key then.
     */
    private val tableSizes by argument<TableSizes?>(ARG_TABLE_SIZES, null)

    private val articul by argument<String>(ARG_ARTICUL)

    override val kodein: Kodein by kodein()

    /**
     * The table is sorted and titled here, once, when the presenter is created. The !! on activity
     * throws if the fragment is not attached at that moment. A null table passes null on to the
     * presenter.
     */
    private val presenter: TableSizesPresenter by moxyPresenter {
        with(kodein.direct) {
            val tableSizesWithTitles = tableSizes
                ?.sortingTableSizes()
                ?.addTitlesToTable(activity?.applicationContext!!)

            TableSizesPresenter(
                articul,
                tableSizesWithTitles,
                instance(),
                instance(),
                instance()
            )
        }
    }

    /**
     * A single adapter instance is kept for the fragment's life and reused by each showTable call.
     */
    private val listAdapter by lazy { TableSizesAdapter() }

    override val layoutResId = R.layout.fragment_table_sizes

    companion object {
        const val TAG = "TableSizesBSF"
        private const val ARG_ARTICUL = "arg_articul"
        private const val ARG_TABLE_SIZES = "arg_table_sizes"

        fun create(
            articul: String,
            tableSizes: TableSizes? = null
        ): TableSizesBottomSheetFragment {
            val fragment = TableSizesBottomSheetFragment()
            fragment.arguments = Bundle().apply {
                putString(ARG_ARTICUL, articul)
                if (tableSizes != null) {
                    putParcelable(ARG_TABLE_SIZES, tableSizes)
                }
            }
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is bound to the child with id root, not to the fragment's whole view.
        _binding = FragmentTableSizesBinding.bind(view.findViewById(R.id.root))
        setHeight(view)
        binding.btnCloseTableSize.setOnDebouncedClickListener {
            dismiss()
        }
    }

    /**
     * The grid column count and the adapter's span count are set from the same value before
     * submitting. This keeps the adapter's title row the same width as the grid row. For example,
     * spanCount 4 makes the first 4 strings titles.
     */
    override fun showTable(tableValues: List<String>, spanCount: Int): Unit = with(binding) {
        rvSizes.isVisible = true
        listAdapter.let {
            initRecycler(spanCount)
            it.setSpanCount(spanCount)
            it.submitList(tableValues)
        }
    }

    override fun showTableLabel(tableLabel: String?): Unit = with(binding) {
        topLabel.apply {
            // A null or empty label hides the view instead of showing a blank line.
            isVisible = !tableLabel.isNullOrEmpty()
            text = tableLabel
        }
    }

    override fun hideTable() {
        binding.rvSizes.isVisible = false
    }

    override fun showLackingSizesDescription() {
        binding.emptyTableSizesGroup.isVisible = true
    }

    override fun showLoading(): Unit = with(binding) {
        emptyTableSizesGroup.isVisible = false
        // The skeleton view is nullable in the binding, so the shimmer only runs when it exists.
        skeletonTableSizes.tableSizesSkeleton?.let {
            it.isVisible = true
            it.showShimmer(true)
        }
    }

    override fun hideLoading(): Unit = with(binding) {
        skeletonTableSizes.tableSizesSkeleton?.let {
            it.hideShimmer()
            it.isVisible = false
        }
    }

    override fun showTableImage(tableHtmlImage: String?): Unit = with(binding) {
        val imageView = ivTableImage
        // A null or empty image URL hides the image view. Otherwise Glide loads the URL into it.
        if (!tableHtmlImage.isNullOrEmpty()) {
            Glide.with(imageView).load(tableHtmlImage).into(imageView)
        } else {
            imageView.isVisible = false
        }
    }

    override fun showTableDescription(tableDesc: Spanned?) {
        binding.tvTableSizesDescription.apply {
            text = tableDesc
            isVisible = !tableDesc.isNullOrEmpty()
        }
    }

    // Stretches the bottom sheet to 90% of its container's height
    private fun setHeight(view: View) {
        try {
            // post defers the sizing until after layout, when the container's height is measured.
            // The sheet container sits two parents up from this view.
            view.post {
                val parentView = (view.parent as View)
                val bottomSheet = (parentView.parent as View)

                // For example, a 2000 px container gives a sheet 1800 px tall.
                val sheetHeight = (bottomSheet.height * 0.9f).toInt()
                parentView.layoutParams.height = sheetHeight

                val sheetBehavior = BottomSheetBehavior.from(parentView)
                // Making the peek height equal the sheet height opens the sheet at its full 90%
                // height rather than partly collapsed.
                sheetBehavior.peekHeight = sheetHeight
                view.layoutParams?.height = sheetHeight
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun initRecycler(tableSizesColumns: Int) {
        binding.rvSizes.apply {
            layoutManager =
                GridLayoutManager(context, tableSizesColumns, RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
            // Adds a 1 dp divider colour line inset 16 dp on each side.
            addItemDecoration(
                HorizontalDividerDecoration.Builder()
                    .color(ContextCompat.getColor(requireContext(), R.color.divider))
                    .size(dip(1))
                    .leftMargin(dip(16))
                    .rightMargin(dip(16))
                    .build()
            )
            adapter = listAdapter
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive.
        _binding = null
    }
}
