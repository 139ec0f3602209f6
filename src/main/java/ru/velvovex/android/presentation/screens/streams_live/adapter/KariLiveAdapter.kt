/*
 * Shows live streams in a RecyclerView list, each row with a thumbnail, name, description and a
 * status label. The ListAdapter diffs submitted lists by stream id and equality, so only changed
 * rows rebind. Binding loads the image through Glide, maps the status string to localized text and
 * a color through two private helpers, and forwards row taps to the constructor callback.
 */
package ru.velvovex.android.presentation.screens.streams_live.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import ru.velvovex.android.App
import ru.velvovex.android.R
import ru.velvovex.android.data.retrofit.response.streams.LiveStream
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.toDateFormatString

/**
 * The click callback receives the whole LiveStream bound to the tapped row.
 */
class KariLiveAdapter(private val onClickListener: (LiveStream) -> Unit) :
    ListAdapter<LiveStream, BaseAdapter.ViewHolder>(object :
        DiffUtil.ItemCallback<LiveStream>() {
        /**
         * Matching by id lets DiffUtil treat an updated stream as the same row and animate a
         * change instead of a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: LiveStream, newItem: LiveStream): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * Relies on LiveStream's equals, so any field it compares that differs makes DiffUtil
         * rebind the row.
         */
        override fun areContentsTheSame(oldItem: LiveStream, newItem: LiveStream): Boolean {
            return oldItem == newItem

        }
    }) {

    companion object {
        /**
         * Compared with LiveStream.status by exact, case-sensitive string match.
         */
        private const val SCHEDULED = "scheduled"
        private const val ONLINE = "online"
        private const val COMPLETED = "completed"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
        return BaseAdapter.ViewHolder(
            parent.inflate(
                R.layout.adapter_live_stream_item,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
        val stream = getItem(position)
        holder.containerView.apply {

            // The placeholder shows while the image loads and also stays when the URL fails to
            // load.
            Glide.with(this)
                .load(stream.thumbnailUrl)
                .downsample(DownsampleStrategy.CENTER_OUTSIDE)
                .fitCenter()
                .placeholder(R.drawable.bg_placeholder)
                .error(R.drawable.bg_placeholder)
                .into(findViewById<ImageView>(R.id.streamBackground))

            findViewById<AppCompatTextView>(R.id.title).text = stream.name
            findViewById<AppCompatTextView>(R.id.description).text = stream.description
            findViewById<AppCompatTextView>(R.id.status).text = getTextStatus(stream)
            findViewById<AppCompatTextView>(R.id.status).setTextColor(getStatusColor(stream))
            // Set on every bind so a recycled row invokes the callback with its current stream,
            // not the one it held before.
            setOnClickListener {
                onClickListener(stream)
            }
        }
    }

    private fun getTextStatus(stream: LiveStream): String {
        // Any status other than the three constants yields an empty label.
        return when (stream.status) {
            SCHEDULED -> {
                App.instance.getString(
                    R.string.scheduled,
                    stream.startAt.toDateFormatString(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        "dd.MM HH:mm"
                    )
                )
            }
            ONLINE -> {
                App.instance.getString(R.string.online)
            }
            COMPLETED -> {
                App.instance.getString(R.string.completed)
            }
            else -> ""
        }
    }

    // Unknown statuses fall back to white, alongside the empty label that getTextStatus returns
    // for them.
    private fun getStatusColor(stream: LiveStream): Int {
        return when (stream.status) {
            SCHEDULED -> {
                ContextCompat.getColor(App.instance, R.color.colorScheduleStatus)
            }
            ONLINE -> {
                ContextCompat.getColor(App.instance, R.color.completedTextColor)
            }
            COMPLETED -> {
                ContextCompat.getColor(App.instance, R.color.color_return_info)
            }
            else -> ContextCompat.getColor(App.instance, R.color.white)
        }
    }
}
