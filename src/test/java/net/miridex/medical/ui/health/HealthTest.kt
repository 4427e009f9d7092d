/*
 * Robolectric tests that drive the health-record screens the way a user reaches them: Splash leads
 * to Home, Home's health tile opens the summary, and the summary's tiles open each record screen,
 * all served by StubServer after it is seeded with admin queries. The private helpers build on one
 * another: signIn feeds summary, summary feeds screen, and addDialog, pickDate, submit and
 * toastUntil are combined in addAndRemove to add a row and then delete it. Two pieces of state are
 * shared across calls: the shadow application's queue of started activities, which opened() drains
 * one intent per call, and ShadowToast's latest toast, which submit resets before pressing accept.
 */
package net.miridex.medical.ui.health

import android.app.AlertDialog
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.runBlocking
import net.miridex.medical.R
import net.miridex.medical.data.datastore.AuthenticationDataStore
import net.miridex.medical.data.datastore.PreferenceKeys
import net.miridex.medical.stub.Host
import net.miridex.medical.stub.StubServer
import net.miridex.medical.ui.health.blood.glucose.GlucoseActivity
import net.miridex.medical.ui.health.blood.pressure.PressureActivity
import net.miridex.medical.ui.health.disease.DiseaseHistoryActivity
import net.miridex.medical.ui.health.experiments.ExperimentsActivity
import net.miridex.medical.ui.health.height.HeightActivity
import net.miridex.medical.ui.health.prescription.PrescriptionActivity
import net.miridex.medical.ui.health.screening.ScreeningActivity
import net.miridex.medical.ui.health.summary.HealthDocumentarySummaryActivity
import net.miridex.medical.ui.health.weight.OkCancelDialogFragment
import net.miridex.medical.ui.health.weight.WeightActivity
import net.miridex.medical.ui.home.HomeActivity
import net.miridex.medical.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The health jobs from the app's start (Home's health tile), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class HealthTest {
    /**
     * Robolectric's application context; it is both the source of started-activity intents and the
     * context for building intents and reading strings.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * A Datetime query fragment appended to seeded rows so that those rows all share one reading
     * time.
     */
    private val day = "Datetime=2026-12-01T10:00:00.000Z"

    /** Signs [mobile] in and stores [rows] (admin health queries) for it. */
    private fun signIn(mobile: String, vararg rows: String) {
        // The server must be started before any admin call; each test begins here, so every
        // sign-in gets a freshly started server.
        StubServer.start()
        StubServer.admin("min-version?value=71")
        StubServer.signIn(mobile)
        // Each row is sent as its own admin health query, joined to the mobile with "&", so a row
        // string must be a valid query fragment such as "view=HeightView&Height1=175".
        rows.forEach { StubServer.admin("health?mobile=$mobile&$it") }
    }

    /**
     * Pops the next intent the app started; each call consumes one, so it has to follow the click
     * that started the activity, in the same order.
     */
    private fun opened(): Intent = shadowOf(app).nextStartedActivity

    /**
     * Runs every task queued on the main looper, which lets fragment transactions commit and
     * dialogs appear.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Signs in, follows Splash to Home, taps the health tile, then follows the summary intent that
     * tap queued, passing 1000 to Host.follow.
     */
    private fun summary(mobile: String, vararg rows: String): HealthDocumentarySummaryActivity {
        signIn(mobile, *rows)
        (Host.follow(Intent(app, SplashActivity::class.java)) as HomeActivity).binding.layoutHealthInfo.root.performClick()
        return Host.follow(opened(), 1000) as HealthDocumentarySummaryActivity
    }

    /**
     * The caller's lambda chooses which summary tile to tap; the result is cast to
     * FragmentActivity so its fragment manager can reach the add dialog.
     */
    private fun screen(mobile: String, vararg rows: String, tile: (HealthDocumentarySummaryActivity) -> View): FragmentActivity {
        tile(summary(mobile, *rows)).performClick()
        return Host.follow(opened(), 1000) as FragmentActivity
    }

    private fun addDialog(screen: FragmentActivity): DialogFragment {
        screen.findViewById<View>(R.id.fabAdd).performClick()
        // Without idling, the sheet's fragment transaction has not committed and the lookup below
        // finds nothing.
        idle()
        // The last BottomSheetDialogFragment is taken; last throws NoSuchElementException if the
        // tap opened none.
        return screen.supportFragmentManager.fragments.last { it is BottomSheetDialogFragment } as DialogFragment
    }

    /**
     * Depth-first walk that collects NumberPickers in child order; pickDate relies on that order
     * to assign values by index.
     */
    private fun pickers(v: View): List<NumberPicker> =
        if (v is NumberPicker) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { pickers(v.getChildAt(it)) } else listOf()

    /** Picks 1405/9/26 at 10:30 in the Jalali date picker, then the time picker it opens. */
    private fun pickDate(dialog: DialogFragment) {
        dialog.requireView().findViewById<View>(R.id.edtDate).performClick()
        // Two rounds: the date picker's three wheels (year, month, day), then the time picker it
        // opens next (hour, minute).
        for (values in listOf(listOf(1405, 9, 26), listOf(10, 30))) {
            idle()
            // The picker is the dialog's newest child fragment, so each round has to idle first
            // for the next picker to exist.
            val picker = (dialog.childFragmentManager.fragments.last() as DialogFragment).dialog as AlertDialog
            // values[i] throws if a picker shows more wheels than values are given.
            pickers(picker.window!!.decorView).forEachIndexed { i, p -> p.value = values[i] }
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        idle()
    }

    /** Fills [fields] and presses accept; returns the toast shown, if any. */
    private fun submit(dialog: DialogFragment, vararg fields: Pair<Int, String>): String? {
        // Fields are set by view id; fields not listed keep whatever text they already had in the
        // same dialog.
        fields.forEach { (id, text) -> dialog.requireView().findViewById<TextView>(id).text = text }
        // Clearing the toast first means the return value is null unless this press showed one.
        ShadowToast.reset()
        dialog.requireView().findViewById<View>(R.id.btnAccept).performClick()
        idle()
        return ShadowToast.getTextOfLatestToast()
    }

    /**
     * Waits through StubServer until the latest toast matches the string resource; a toast left
     * over from an earlier step with the same text would satisfy it at once.
     */
    private fun toastUntil(screen: FragmentActivity, text: Int) =
        StubServer.idleUntil { ShadowToast.getTextOfLatestToast() == screen.getString(text) }

    /** Adds a row through the dialog (shown as [shown] on 1405/09/26, at the top), then removes it. */
    private fun addAndRemove(screen: FragmentActivity, shown: String, vararg fields: Pair<Int, String>) {
        val list = screen.findViewById<RecyclerView>(R.id.rclList)
        // A list with no adapter counts as zero rows.
        val before = list.adapter?.itemCount ?: 0
        val dialog = addDialog(screen)
        pickDate(dialog)
        submit(dialog, *fields)
        toastUntil(screen, R.string.toast_new_item_added)
        // The toast can appear before the list redraws, so the test waits separately for a view
        // holder at position 0.
        StubServer.idleUntil { list.findViewHolderForAdapterPosition(0) != null }
        val top = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(shown, top.findViewById<TextView>(R.id.txtValue).text.toString())
        assertTrue(Host.texts(screen).contains("1405/09/26"))
        // The count must grow by exactly one; a duplicate insert would fail here.
        assertEquals(before + 1, list.adapter!!.itemCount)
        top.findViewById<View>(R.id.imgDelete).performClick()
        idle()
        (screen.supportFragmentManager.fragments.last { it is OkCancelDialogFragment } as DialogFragment)
            .requireView().findViewById<View>(R.id.btnAccept).performClick()
        // Deletion is confirmed by the toast and the restored count, not by the row vanishing from
        // position 0.
        toastUntil(screen, R.string.toast_item_deleted)
        assertEquals(before, list.adapter!!.itemCount)
        // Only a list that started empty must show the empty-state layout again.
        if (before == 0) assertTrue(screen.findViewById<View>(R.id.layoutNoResultHealth).isShown)
    }

    @Test
    fun summaryShowsThePersonTheLatestReadingsAndBmiAndItsTilesOpenTheRecordScreens() {
        // Two weights are seeded with different Datetimes, 80 earlier and 70 later; the assertions
        // expect 70, so the summary shows the latest reading.
        val s = summary("989125000001", "view=Persons&PersianBirthdate=1370/01/01&BloodGroupId=1",
            "view=WeightView&Weight1=80&Datetime=2026-11-01T10:00:00.000Z", "view=WeightView&Weight1=70&$day",
            "view=HeightView&Height1=175&$day", "view=BloodPressureView&High=12&Low=8&$day",
            "view=BloodGlucoseView&Rate=95&MeasurementType=1&$day")
        // 70 kg at 175 cm gives 70 / 1.75² ≈ 22.86, yet "22.8" is expected: the value is cut, not
        // rounded, to one decimal.
        StubServer.idleUntil { Host.texts(s).contains(s.getString(R.string.bmi, "22.8")) }
        // The full text list is passed as the failure message so that a mismatch shows what was on
        // screen.
        assertTrue(Host.texts(s).toString(), Host.texts(s).containsAll(listOf(s.getString(R.string.birthdate_formatted, "1370/01/01"), "70", "175", "12/8", "95")))
        val b = s.binding
        val tiles = listOf(
            b.layoutWeight to WeightActivity::class.java, b.layoutHeight to HeightActivity::class.java,
            b.layoutBloodPresser to PressureActivity::class.java, b.layoutBloodGlucose to GlucoseActivity::class.java,
            b.layoutExperiments to ExperimentsActivity::class.java, b.layoutPrescription to PrescriptionActivity::class.java,
            b.layoutDiseaseHistory to DiseaseHistoryActivity::class.java, b.layoutScreening to ScreeningActivity::class.java
        )
        // Every tile is tapped on the same summary, and its queued intent is checked without being
        // followed, so the summary stays in front.
        for ((tile, screen) in tiles) {
            tile.root.performClick()
            assertEquals(screen.name, opened().component!!.className)
        }
    }

    @Test
    fun bmiShowsShortValuesAndIsSkippedWithoutAHeight() {
        // 9 kg at 300 cm gives 9 / 3.0² = 1.0, which checks that a short value still keeps its one
        // decimal.
        val short = summary("989125000002", "view=WeightView&Weight1=9&$day", "view=HeightView&Height1=300&$day")
        StubServer.idleUntil { Host.texts(short).contains(short.getString(R.string.bmi, "1.0")) }
        val none = summary("989125000003", "view=WeightView&Weight1=70&$day")
        // Waiting for the weight first makes sure data has loaded before "0" is checked; otherwise
        // the check could pass on the screen's state before loading.
        StubServer.idleUntil { Host.texts(none).contains("70") }
        assertTrue(Host.texts(none).contains(none.getString(R.string.bmi, "0")))
    }

    @Test
    fun weightsListAddOnTopAndRemove() {
        val screen = screen("989125000004", "view=WeightView&Weight1=65&$day") { it.binding.layoutWeight.root }
        // No waiting is done here, so the seeded row must already be listed when Host.follow
        // returns.
        assertEquals(1, screen.findViewById<RecyclerView>(R.id.rclList).adapter!!.itemCount)
        addAndRemove(screen, screen.getString(R.string.kg, 72), R.id.edtWeight to "72")
    }

    @Test
    fun heightsAddToAnEmptyListAndRemove() {
        val screen = screen("989125000005") { it.binding.layoutHeight.root }
        // A user with no rows must start on the empty-state layout.
        assertTrue(screen.findViewById<View>(R.id.layoutNoResultHealth).isShown)
        addAndRemove(screen, screen.getString(R.string.cm, 176), R.id.edtHeight to "176")
    }

    @Test
    fun aHeightAddedBeforeTheScreenTurnsIsNotAddedAgain() {
        signIn("989125000011")
        // Built directly with Robolectric rather than through the summary, so the controller can
        // recreate the activity.
        val controller = Robolectric.buildActivity(HeightActivity::class.java, Intent(app, HeightActivity::class.java)).setup()
        val dialog = addDialog(controller.get())
        pickDate(dialog)
        submit(dialog, R.id.edtHeight to "176")
        toastUntil(controller.get(), R.string.toast_new_item_added)
        val added = controller.get().viewModel.liveResult.value
        // Recreating imitates a configuration change while the view model is kept.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Identity (===) shows that liveResult was not replaced after recreation, so the earlier
        // add was not delivered or run again.
        assertTrue(added === controller.get().viewModel.liveResult.value)
    }

    @Test
    fun bloodPressureAddAndRemove() {
        val screen = screen("989125000006", "view=BloodPressureView&High=11&Low=7&$day") { it.binding.layoutBloodPresser.root }
        addAndRemove(screen, screen.getString(R.string.mmHG, 12, 8), R.id.edtUpperLine to "12", R.id.edtLowerLine to "8")
    }

    @Test
    fun bloodGlucoseAddWithItsTestTypeAndRemove() {
        val screen = screen("989125000007") { it.binding.layoutBloodGlucose.root }
        // The second entry of the test-type array is used, and it must appear verbatim in the
        // row's formatted text.
        val type = screen.resources.getStringArray(R.array.glucose_test_type)[1]
        addAndRemove(screen, screen.getString(R.string.mmdL, "110", type), R.id.edtGlucoseTestType to type, R.id.edtGlucoseTestValue to "110")
    }

    @Test
    fun dialogsRefuseAMissingDateEmptyOrNonDigitValuesAndAMissingTestType() {
        signIn("989125000008")
        // Each screen is opened by intent directly, skipping Home and the summary.
        fun open(type: Class<out FragmentActivity>) = addDialog(Host.follow(Intent(app, type), 500) as FragmentActivity)
        val weight = open(WeightActivity::class.java)
        fun check(dialog: DialogFragment, toast: Int, vararg fields: Pair<Int, String>) {
            assertEquals(app.getString(toast), submit(dialog, *fields))
            // After a refused input the dialog must stay added, not dismissed.
            assertTrue(dialog.isAdded)
        }
        // The date is checked before the value, so a valid weight is refused until pickDate runs.
        check(weight, R.string.toast_choose_date, R.id.edtWeight to "70")
        pickDate(weight)
        check(weight, R.string.toast_choose_weight, R.id.edtWeight to "")
        // A decimal weight counts as a wrong amount rather than being accepted.
        check(weight, R.string.toast_enter_correct_amount, R.id.edtWeight to "72.5")
        val height = open(HeightActivity::class.java).also { pickDate(it) }
        check(height, R.string.toast_choose_height, R.id.edtHeight to "")
        check(height, R.string.toast_enter_correct_amount, R.id.edtHeight to "1m")
        val pressure = open(PressureActivity::class.java).also { pickDate(it) }
        check(pressure, R.string.toast_choose_upper, R.id.edtUpperLine to "", R.id.edtLowerLine to "8")
        check(pressure, R.string.toast_choose_lower, R.id.edtUpperLine to "12", R.id.edtLowerLine to "")
        check(pressure, R.string.toast_enter_correct_amount, R.id.edtUpperLine to "12", R.id.edtLowerLine to "8a")
        val glucose = open(GlucoseActivity::class.java).also { pickDate(it) }
        check(glucose, R.string.toast_choose_glucose, R.id.edtGlucoseTestValue to "")
        check(glucose, R.string.toast_enter_correct_amount, R.id.edtGlucoseTestValue to "-5")
        check(glucose, R.string.toast_choose_test_type, R.id.edtGlucoseTestValue to "95", R.id.edtGlucoseTestType to "")
        // Only the type is set here, so the value "95" from the previous check stays in the field.
        check(glucose, R.string.toast_choose_test_type, R.id.edtGlucoseTestType to "Sometimes")
    }

    @Test
    fun aWeightAddedAfterARefreshFoundNoneIsShown() {
        val mobile = "989125000010"
        signIn(mobile, "view=WeightView&Weight1=65&$day")
        val screen = Host.follow(Intent(app, WeightActivity::class.java), 1000) as FragmentActivity
        val list = screen.findViewById<RecyclerView>(R.id.rclList)
        StubServer.idleUntil { list.adapter?.itemCount == 1 }
        // The row is removed on a second screen, as from another device.
        val other = Host.follow(Intent(app, WeightActivity::class.java), 1000) as FragmentActivity
        StubServer.idleUntil { other.findViewById<RecyclerView>(R.id.rclList).findViewHolderForAdapterPosition(0) != null }
        other.findViewById<RecyclerView>(R.id.rclList).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.imgDelete).performClick()
        idle()
        (other.supportFragmentManager.fragments.last { it is OkCancelDialogFragment } as DialogFragment)
            .requireView().findViewById<View>(R.id.btnAccept).performClick()
        toastUntil(other, R.string.toast_item_deleted)
        // SwipeRefreshLayout keeps its listener in a private field; reading it lets the test call
        // onRefresh without a swipe gesture, and getDeclaredField throws if the field is not named
        // "mListener".
        val refresh = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (refresh.get(screen.findViewById(R.id.swipeRefreshLayout)) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // After the other screen's delete, the refresh must find no rows and show the empty-state
        // layout.
        StubServer.idleUntil { screen.findViewById<View>(R.id.layoutNoResultHealth).isShown }
        val dialog = addDialog(screen)
        pickDate(dialog)
        submit(dialog, R.id.edtWeight to "72")
        toastUntil(screen, R.string.toast_new_item_added)
        // A first row added after an empty refresh must make the list visible again and be its
        // only row.
        assertTrue(list.isShown)
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun failedListShowsTheBannerAndPullToRefreshLoadsAndRedrawsTheRows() {
        val mobile = "989125000009"
        signIn(mobile, "view=WeightView&Weight1=65&$day")
        // The failing path contains the signed-in person's id, which is read from the DataStore;
        // runBlocking is needed because the read suspends.
        val path = "/MedicalService/rest/v1.01/Persons/${runBlocking { AuthenticationDataStore(app).get(PreferenceKeys.PERSON_ID) }}/child/WeightView"
        StubServer.admin("fail?path=$path&on=1")
        val screen = try {
            (Host.follow(Intent(app, WeightActivity::class.java), 1000) as FragmentActivity).also { screen ->
                StubServer.idleUntil({ Host.texts(screen) }) {
                    screen.findViewById<View>(R.id.layoutFailedToRetrieveHealth).isShown && Host.texts(screen).contains(screen.getString(R.string.banner_server_connection_failed))
                }
            }
        } finally {
            // Inside finally, so the failure is cleared even when the wait above throws.
            StubServer.admin("fail?path=$path")
        }
        val list = screen.findViewById<RecyclerView>(R.id.rclList)
        val refresh = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        // Round 1 reloads the one seeded row (65); round 2 seeds 66 and refreshes again, waiting
        // for a holder at position rows - 1.
        for (rows in 1..2) {
            if (rows == 2) StubServer.admin("health?mobile=$mobile&view=WeightView&Weight1=66&$day")
            (refresh.get(screen.findViewById(R.id.swipeRefreshLayout)) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
            idle()
            StubServer.idleUntil { list.isShown && list.findViewHolderForAdapterPosition(rows - 1) != null }
        }
        // The 66 row is expected at position 0 after the second refresh.
        assertEquals(screen.getString(R.string.kg, 66), list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.txtValue).text.toString())
    }
}
