/*
 * Shows batch progress models as checkboxes in a RecyclerView, labelled with the name and, when
 * showCount is set, a completed/total count. The adapter keeps its own list and hands its current
 * listener to each row at bind time, so a listener set later only reaches rows bound after that.
 * Toggling a box reports the selection first and then the model's progress.
 */
package app.profile.batch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.recyclerview.widget.RecyclerView

import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import co.rogers.kfrgx.R

class BatchProgressAdapter(@JvmField val showCount: Boolean) : RecyclerView.Adapter<BatchProgressViewHolder>() {

    @JvmField
    var listener: BatchActionListener? = null

    @JvmField
    var items: ArrayList<BatchProgressModel> = ArrayList(0)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatchProgressViewHolder =
        BatchProgressViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.layout_user_profile_batch_item,
                parent,
                false
            ), showCount
        )

    /**
     * The adapter copies the list, so later changes to the caller's list don't show up here.
     */
    fun setItems(items: ArrayList<BatchProgressModel>) {
        this.items.clear()
        this.items.addAll(items)
        // This rebinds every row.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BatchProgressViewHolder, position: Int) {
        holder.bind(items[position], listener)
    }

    interface BatchActionListener {
        fun onSelected(isSelection: Boolean, response: String)

        fun onUpdated(id: Int, type: String, completed: Int, total: String)
    }

    fun setListener(listener: BatchActionListener) {
        this.listener = listener
    }
}

class BatchProgressViewHolder(itemView: View, val showCount: Boolean) : RecyclerView.ViewHolder(itemView) {

    fun bind(model: BatchProgressModel, listener: BatchProgressAdapter.BatchActionListener?) = with(model) {
        // The row layout's root must be a CheckBox, or this cast throws.
        val box = itemView as CheckBox
        // For example, name "Math", completed 3 and total "10" give "Math 3/10".
        box.text = if (showCount) "$name $completed/$total" else name
        // This replaces the listener left by a recycled row, and fires on both check and uncheck.
        box.setOnCheckedChangeListener { _, checked ->
            listener?.onSelected(checked, name)
            listener?.onUpdated(id, type, completed, total)
        }
    }
}
