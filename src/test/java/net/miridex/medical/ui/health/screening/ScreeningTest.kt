/*
 * Opens the screenings list, waits until a screening's title and date appear, then opens the first
 * row. The detail must show the risk level and a numbered suggestion.
 */
package net.miridex.medical.ui.health.screening

import androidx.recyclerview.widget.RecyclerView
import net.miridex.medical.stub.Host
import net.miridex.medical.stub.StubServer.idleUntil
import net.miridex.medical.ui.health.RecordsKit
import net.miridex.medical.ui.health.RecordsKit.row
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Screenings from the health summary's tile: the list, then one with its answers, result and suggestions. */
@RunWith(RobolectricTestRunner::class)
class ScreeningTest {
    @Test
    fun listAndOpenAScreening() {
        val list = RecordsKit.open("989126000004") { it.layoutScreening.root } as ScreeningActivity
        idleUntil { Host.texts(list).containsAll(listOf("Breast cancer screening", "1405/08/12")) }
        list.findViewById<RecyclerView>(net.miridex.medical.R.id.rclList).row(0).performClick()
        val detail = RecordsKit.next() as ScreeningDetailActivity
        // The detail's texts are read at once with no wait, so they must already be present when
        // the activity is created.
        assertTrue(Host.texts(detail).containsAll(listOf("Breast cancer screening", "Medium risk", "1- Book a mammography within a month")))
    }
}
