/*
 * The dialog's state is its GalleryAdapter's two lists. The opener fills items; taps in the grid
 * toggle entries in selectedItems, and each toggle writes the new count into the title. The
 * R.id.dismiss button maps the selection through the ScreenshotLoader, drops images it cannot
 * load, passes the rest to the callback set with setResultCallback, and closes the dialog.
 */
package xyz.meltevo.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import ru.uxfeedback.sdk.R

/**
 * Picks images from the gallery for a screenshot field. The images are listed by whoever opens it;
 * the attach button loads the selected ones and hands them to the result callback.
 */
internal class AttachScreenshotDialog(
    private val activity: Activity,
    private val items: List<ImageData>,
    private val design: DesignTheme,
    private val loader: ScreenshotLoader
) : Dialog(activity, R.style.FeedbackMessageDialogStyle) {
    /**
     * Public so the opener can fill its items before the dialog is shown.
     */
    val galleryAdapter = GalleryAdapter(ContextHolder(activity))
    /**
     * Stays null until set; the dismiss button then still closes the dialog but returns nothing.
     */
    private var resultCallback: ((List<ImageData>) -> Unit)? = null

    fun setResultCallback(callback: (List<ImageData>) -> Unit) {
        resultCallback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent, so the root's layout_ attributes from the XML are not applied
        // here.
        val root = LayoutInflater.from(activity).inflate(R.layout.feedback_form_attach_screenshot_layout, null, false)
        val binding = SimpleTextLayoutBinding(
            root as ConstraintLayout,
            root.findViewById<FloatingActionButton>(R.id.dismiss),
            root.findViewById<ImageView>(R.id.expand),
            root.findViewById<TextView>(R.id.title),
            root.findViewById<RecyclerView>(R.id.list),
            root.findViewById<ConstraintLayout>(R.id.topbar)
        )
        binding.container.setBackgroundColor(design.backgroundColor.color.intValue)
        TextStyler.style(binding.title, design.textColor)
        val list = root.findViewById<RecyclerView>(R.id.list)
        // Three thumbnails per row.
        list.layoutManager = GridLayoutManager(activity, 3)
        list.adapter = galleryAdapter
        // The title shows the number of selected images, for example "2" after taps on two
        // different thumbnails; it is first set on the first tap.
        galleryAdapter.selectionListener = GalleryAdapter.SelectionListener { count -> binding.title.text = count.toString() }
        root.findViewById<View>(R.id.dismiss).setOnClickListener {
            // Images are loaded in selection order, and mapNotNull drops any uri the loader
            // returns null for, so the callback can receive fewer images than were selected.
            resultCallback?.invoke(galleryAdapter.selectedItems.mapNotNull { loader.load(it) })
            dismiss()
        }
        setContentView(binding.root)
    }
}

/**
 * The gallery's images as a grid of thumbnails; a tap selects or unselects one.
 */
class GalleryAdapter(val contextProvider: ContextHolder) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * A fun interface, so the dialog can pass a lambda.
     */
    fun interface SelectionListener {
        fun onSelectionCountChanged(count: Int)
    }

    /**
     * Filled from outside; getItemCount and binding read it.
     */
    val items = ArrayList<Uri>()
    /**
     * Kept in tap order; a thumbnail's badge number is its position here plus one.
     */
    val selectedItems = ArrayList<Uri>()
    var selectionListener: SelectionListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.feedback_form_attach_screenshot_item_layout, parent, false)
        val binding = ScreenshotItemBinding(
            view as ConstraintLayout,
            view.findViewById(R.id.image),
            view.findViewById(R.id.text),
            view.findViewById(R.id.thumbnail)
        )
        // The binding rides on the item view's tag, so onBindViewHolder reaches its views without
        // a holder subclass.
        return object : RecyclerView.ViewHolder(binding.root) {}.also { it.itemView.tag = binding }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = holder.itemView.tag as ScreenshotItemBinding
        val uri = items[position]
        // inSampleSize 8 decodes each side at one eighth, so a 4000x3000 image becomes 500x375,
        // about 1/64 of the pixels. The decode runs on every bind.
        val options = BitmapFactory.Options().apply { inSampleSize = 8 }
        // If openInputStream returns null, the thumbnail is set to a null bitmap and shows
        // nothing.
        binding.thumbnail.setImageBitmap(
            contextProvider.context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
        )
        // indexOf gives the selection rank, and -1 means not selected.
        val selection = selectedItems.indexOf(uri)
        binding.image.visibility = if (selection >= 0) View.VISIBLE else View.GONE
        // For example, the third uri tapped shows "3".
        binding.text.text = if (selection >= 0) (selection + 1).toString() else ""
        binding.container.setOnClickListener {
            // remove returns false when the uri was not selected, so one tap adds it and the next
            // tap removes it.
            if (!selectedItems.remove(uri)) selectedItems.add(uri)
            // The whole list is refreshed because removing one uri renumbers every badge after it.
            notifyDataSetChanged()
            selectionListener?.onSelectionCountChanged(selectedItems.size)
        }
    }

    override fun getItemCount() = items.size
}
