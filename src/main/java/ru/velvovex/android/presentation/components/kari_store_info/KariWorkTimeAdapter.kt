/*
 * Shows grouped store opening hours as a list, one row per Timetable.ItemGroup with its group name
 * and working time. Items come from the BaseAdapter list, which KariStoreInfoComponent fills
 * through submitList.
 */
package ru.velvovex.android.presentation.components.kari_store_info

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import ru.velvovex.android.R
import ru.velvovex.android.domain.model.Timetable
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.extension.inflate

class KariWorkTimeAdapter : BaseAdapter<Timetable.ItemGroup, BaseAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.adapter_worktime, false))
    }

    /**
     * Each bind looks up both text views by id in the inflated adapter_worktime row.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(items[position]) {
            with(holder.containerView) {
                findViewById<AppCompatTextView>(R.id.timeName).text = groupName
                findViewById<AppCompatTextView>(R.id.timeData).text = workTime
            }
        }
    }
}
