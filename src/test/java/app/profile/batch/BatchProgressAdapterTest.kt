/*
 * Robolectric test that binds one batch row in the adapter, clicks it, and checks the listener
 * callbacks the test class records.
 */
package app.profile.batch

import android.widget.*
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import org.junit.*
import org.junit.runner.*
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class BatchProgressAdapterTest : BatchProgressAdapter.BatchActionListener {

    // Each callback appends its arguments here, each argument after a leading space.
    var log = ""

    override fun onSelected(isSelection: Boolean, response: String) { log += " $isSelection $response" }

    override fun onUpdated(id: Int, type: String, completed: Int, total: String) { log += " $id $type $completed $total" }

    @Test
    fun clickTellsListener() = with(BatchProgressAdapter(true)) {
        setItems(arrayListOf(BatchProgressModel(7, "Maths", "live", 3, "10")))
        setListener(this@BatchProgressAdapterTest)
        val row = onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        onBindViewHolder(row, 0)
        row.itemView.performClick()
        // The expected string means onSelected(true, "Maths") came first, then onUpdated(7,
        // "live", 3, "10").
        Assert.assertEquals(" true Maths 7 live 3 10", log)
    }
}
