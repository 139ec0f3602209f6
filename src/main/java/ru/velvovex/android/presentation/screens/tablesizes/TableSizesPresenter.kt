/*
 * Drives a size-chart screen from either a preloaded TableSizes or one fetched by articul through
 * the use-case executor. Both paths end in displayTable. It calls parseHtmlDescription to pull
 * table rows, an image source and leftover text out of the HTML description, then sends either the
 * structured table or the reordered HTML rows to the view. The loader is shown only on the fetch
 * path and is hidden on success or failure.
 */
package ru.velvovex.android.presentation.screens.tablesizes

import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import kotlinx.coroutines.Deferred
import moxy.InjectViewState
import org.jsoup.Jsoup
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.model.TableSizes
import ru.velvovex.android.domain.model.TableSizes.MultiValueTableRow
import ru.velvovex.android.domain.usecases.GetTableSizesUseCase
import ru.velvovex.android.presentation.common.base.BasePresenter
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.extension.logError

@InjectViewState
class TableSizesPresenter(
    private val articul: String,
    private val tableSizes: TableSizes?,
    getTableSizesUseCase: GetTableSizesUseCase,
    errorHandler: ErrorHandler,
    factoryProvider: UseCaseExecutorsFactoryProvider
) : BasePresenter<TableSizesView>(factoryProvider, errorHandler) {

    /**
     * The first lambda handles failure and, like an empty result, ends in the lacking-sizes
     * message, so the loader never stays up.
     */
    private val getTableSizesExecutor = executorsFactory.create(getTableSizesUseCase, {
        viewState.hideLoading()
        viewState.showLackingSizesDescription()
    }, onSuccess = { _, goodsDeferred: Deferred<TableSizes> ->
        val tableSizes = goodsDeferred.await()
        viewState.hideLoading()

        if (tableSizes.table.isNullOrEmpty()) {
            viewState.showLackingSizesDescription()
        } else {
            displayTable(tableSizes)
        }
    })

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // A preloaded table skips the request; otherwise the executor's callbacks hide the loader.
        tableSizes?.let {
            viewState.hideLoading()
            displayTable(it)
        } ?: run {
            viewState.showLoading()
            getTableSizesExecutor.execute(GetTableSizesUseCase.Params(articul))
        }
    }

    private fun parseHtmlDescription(tableSizes: TableSizes): Triple<List<TableSizes.MultiValueTableRow>, Spanned?, String?> {
        var description: Spanned? = null
        var tableFromHtml: List<MultiValueTableRow> = emptyList()
        var mediaImage: String? = null
        tableSizes.description?.let { innerDescription ->
            Jsoup.parse(innerDescription)?.apply {
                // Rows with no td cells, such as rows made only of th, get empty value lists and
                // are dropped next.
                val tableSizesRows = select("tr").map { row -> MultiValueTableRow(row.getElementsByTag("td").eachText()) }
                tableFromHtml = tableSizesRows.filter { it.values.isNotEmpty() }
                // Takes the src of the first img that has one; an empty result falls back to the
                // model's image.
                val img = select("img").attr("src").takeIf { it.isNotEmpty() }
                mediaImage = img ?: tableSizes.image
                description = children().let {
                    it.select("tr").remove()
                    it.select("img").remove()
                    it.select(":empty").remove()

                    Html.fromHtml(it.outerHtml(), Html.FROM_HTML_MODE_LEGACY).takeIf { innerHtml -> innerHtml.isNotEmpty() }
                }

                if (description == null) {
                    // The raw HTML is kept as plain text only when the model also has a structured
                    // table.
                    description = SpannableString(innerDescription).takeIf { tableSizes.table.isNotEmpty() }
                }
            }
        }

        return Triple(tableFromHtml, description, mediaImage)
    }

    private fun displayTableImage(htmlTableImage: String?) {
        // Reads the constructor's tableSizes, which is null on the fetch path, so there the passed
        // HTML image decides; an empty string is sent as null.
        if (tableSizes?.image.isNullOrEmpty()) {
            if (htmlTableImage.isNullOrEmpty()) {
                viewState.showTableImage(null)
            } else {
                viewState.showTableImage(htmlTableImage)
            }
        } else {
            viewState.showTableImage(tableSizes?.image)
        }
    }

    private fun displayTable(tableSizes: TableSizes) {
        try {
            val (tableFromHtml, tableDescription, htmlTableImage) = parseHtmlDescription(tableSizes)

            viewState.showTableLabel(tableSizes.name)

            val rows = tableSizes.table.takeIf { it.isNotEmpty() } ?: tableFromHtml ?: emptyList()
            val values = rows.flatMap { it.values }

            // Structured tables always use two columns. HTML tables use their row count as the
            // column count, with values transposed so each source row fills one grid column.
            if (tableSizes.table.isNotEmpty()) {
                viewState.showTable(values, 2)
            } else {
                if (tableFromHtml.isNotEmpty()) {
                    val columns = tableFromHtml.size
                    viewState.showTable(convertHtmlTableSizesPositions(values, columns), columns)
                } else {
                    viewState.hideTable()
                }
            }

            viewState.showTableDescription(tableDescription)
            displayTableImage(tableSizes.image ?: htmlTableImage)
        } catch (e: Exception) {
            // Exceptions are logged and swallowed, so the view keeps whatever was already sent.
            e.logError()
        }
    }

    // Transposes the row-major HTML table values for a grid with [rows] columns
    private fun convertHtmlTableSizesPositions(values: List<String>, rows: Int): List<String> {
        val results = ArrayList<String>()

        for (i in values.indices) {
            // Example: rows [S, M, L] and [44, 46, 48] give 6 values with rows 2, so j runs 0, 3,
            // 1, 4, 2, 5 and the result is [S, 44, M, 46, L, 48]; rows must be of equal length for
            // this to line up.
            val j = i.div(rows) + i.rem(rows) * values.size.div(rows)
            results.add(values[j])
        }

        return results
    }
}
