/*
 * Walks the booking search from a signed-in start: home() starts StubServer, sets its min-version,
 * signs a number in and follows SplashActivity to Home. opened() takes the next intent the app
 * started, next() follows it into its activity, and tap() scrolls a list row into view before
 * clicking it. doctors() waits for SelectDoctorActivity's load and reads the ids in list order, so
 * the effects of filters, searches and refreshes are checked by comparing id lists. The map test
 * drives onMapReady with Proxy-made map interfaces that only record the calls the screen makes.
 */
package net.miridex.medical.ui.select

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.internal.maps.zzah
import java.lang.reflect.Proxy
import net.miridex.medical.R
import net.miridex.medical.data.Constants
import net.miridex.medical.data.Wait
import net.miridex.medical.data.usecase.DoctorFinder
import net.miridex.medical.model.Doctor
import net.miridex.medical.model.ExpertiseFilter
import net.miridex.medical.model.Filter
import net.miridex.medical.model.FilterType
import net.miridex.medical.model.Gender
import net.miridex.medical.model.GenderFilter
import net.miridex.medical.model.MedicalCenterType
import net.miridex.medical.model.MedicalCenterTypeFilter
import net.miridex.medical.model.OrderBy
import net.miridex.medical.model.OrderByFilter
import net.miridex.medical.model.ServiceType
import net.miridex.medical.model.ServiceTypeFilter
import net.miridex.medical.stub.Host
import net.miridex.medical.stub.StubServer
import net.miridex.medical.ui.home.HomeActivity
import net.miridex.medical.ui.select.booking.SelectDoctorActivity
import net.miridex.medical.ui.select.booking.SelectDoctorFilterDialogFragment
import net.miridex.medical.ui.select.doctor.ShowDoctorCommentsActivity
import net.miridex.medical.ui.select.doctor.ShowDoctorDetailActivity
import net.miridex.medical.ui.select.expertise.SelectExpertiseActivity
import net.miridex.medical.ui.select.medical.center.SelectMedicalCenterActivity
import net.miridex.medical.ui.select.service.SelectServiceActivity
import net.miridex.medical.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The booking search jobs, from the app's start as a signed-in user, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class BookingSearchTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun home(mobile: String): HomeActivity {
        StubServer.start()
        // Set before the start; the cast in the return fails unless the start path ends on
        // HomeActivity.
        StubServer.admin("min-version?value=71")
        StubServer.signIn(mobile)
        return Host.follow(Intent(app, SplashActivity::class.java)) as HomeActivity
    }

    /**
     * Takes the intent off the started queue. Since the return type is non-null, the function
     * throws when nothing was started.
     */
    private fun opened(): Intent = shadowOf(app).nextStartedActivity

    private fun next(): Activity = Host.follow(opened(), 1000)

    private fun list(a: Activity, id: Int) = a.findViewById<RecyclerView>(id)

    private fun tap(a: Activity, id: Int, position: Int) {
        // The row's view holder exists only after the list lays out around it, so the click waits
        // for it after scrolling.
        list(a, id).scrollToPosition(position)
        StubServer.idleUntil { list(a, id).findViewHolderForAdapterPosition(position) != null }
        list(a, id).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun search(a: Activity, text: String) {
        a.findViewById<EditText>(R.id.edtSearch).setText(text)
        a.findViewById<View>(R.id.btnSearch).performClick()
    }

    private fun refresh(layout: SwipeRefreshLayout) {
        // Reads SwipeRefreshLayout's private listener by reflection and calls onRefresh, the same
        // callback a pull gesture ends in.
        val field = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (field.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /** The doctor ids the list shows, once loaded. */
    private fun doctors(s: SelectDoctorActivity): List<Int> {
        StubServer.idleUntil { s.viewModel.liveDoctor.value !is Wait }
        // Either the list has its adapter, or it is hidden, as when the no-result or failure
        // layout shows.
        StubServer.idleUntil { s.binding.rclExpertise.adapter != null || !s.binding.rclExpertise.isShown }
        if (!s.binding.rclExpertise.isShown) return emptyList()
        // The ids come from the ListAdapter's current list in shown order, so the order-by cases
        // can be told apart.
        return (s.binding.rclExpertise.adapter as androidx.recyclerview.widget.ListAdapter<*, *>).currentList.map { (it as Doctor).doctorId }
    }

    private fun cardiologists(mobile: String): SelectDoctorActivity {
        // Takes the first expertise on Home; its doctor list is expected to be 2001 then 2003.
        tap(home(mobile), R.id.rclExpertise, 0)
        return next() as SelectDoctorActivity
    }

    private fun detail(mobile: String): ShowDoctorDetailActivity {
        val s = cardiologists(mobile)
        assertEquals(listOf(2001, 2003), doctors(s))
        tap(s, R.id.rclExpertise, 0)
        return next() as ShowDoctorDetailActivity
    }

    /** A map engine that can't draw here: records what the app asks of it. */
    private fun <T> fake(type: Class<T>, answer: (String, Array<Any?>?) -> Any?): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, a -> answer(m.name, a) })

    @Test
    fun homeSearchBoxOpensTheDoctorsSearchedByTheTerm() {
        val home = home("989122000009")
        home.binding.layoutSearch.edtSearch.setText("maryam")
        // Firing the keyboard's search action opens a search by the typed term, which finds only
        // 2002.
        home.binding.layoutSearch.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals(listOf(2002), doctors(next() as SelectDoctorActivity))
        home.binding.layoutSearch.btnSearch.performClick()
        // The search button starts the same search, carrying the term in Constants.SEARCH_TERM.
        assertEquals("maryam", opened().getStringExtra(Constants.SEARCH_TERM))
    }

    @Test
    fun visitTileListsExpertisesSearchesThemAndOpensTheirDoctors() {
        home("989122000001").binding.layoutBooking.root.performClick()
        val s = next() as SelectExpertiseActivity
        StubServer.idleUntil { list(s, R.id.rclExpertise).adapter?.itemCount == 3 }
        // The heading shows hardcoded_service filled with the second service_type entry, and the
        // all-doctors button stays hidden on this screen.
        assertTrue(Host.texts(s).contains(s.getString(R.string.hardcoded_service, s.resources.getStringArray(R.array.service_type)[1])))
        assertFalse(s.findViewById<View>(R.id.fabViewAllDoctors).isShown)
        // The search narrows the three expertises to one, whose doctor is 2002.
        search(s, "derm")
        StubServer.idleUntil { list(s, R.id.rclExpertise).adapter!!.itemCount == 1 }
        tap(s, R.id.rclExpertise, 0)
        assertEquals(listOf(2002), doctors(next() as SelectDoctorActivity))
    }

    @Test
    fun medicalCentreOpensItsExpertisesAndAllItsDoctors() {
        home("989122000002").findViewById<View>(R.id.importantServiceSecond).performClick()
        val c = next() as SelectMedicalCenterActivity
        StubServer.idleUntil { c.binding.rclMedicalCenter.adapter?.itemCount == 2 }
        search(c, "mehr")
        StubServer.idleUntil { c.binding.rclMedicalCenter.adapter!!.itemCount == 1 }
        search(c, "")
        StubServer.idleUntil { c.binding.rclMedicalCenter.adapter!!.itemCount == 2 }
        tap(c, R.id.rclMedicalCenter, 0)
        val e = next() as SelectExpertiseActivity
        StubServer.idleUntil { list(e, R.id.rclExpertise).adapter?.itemCount == 2 }
        // Opening a centre heads its expertise list with hardcoded_medical_center filled with the
        // centre's name.
        assertTrue(Host.texts(e).contains(e.getString(R.string.hardcoded_medical_center, "درمانگاه نور")))
        // The all-doctors button lists every doctor of the centre across its expertises: 2001 and
        // 2004.
        e.findViewById<View>(R.id.fabViewAllDoctors).performClick()
        assertEquals(listOf(2001, 2004), doctors(next() as SelectDoctorActivity))
    }

    @Test
    fun doctorsOfAnExpertiseAreSearchedKeepTheSearchAndOpenTheDetail() {
        val s = cardiologists("989122000003")
        assertEquals(listOf(2001, 2003), doctors(s))
        search(s, "Rahimi")
        StubServer.idleUntil { doctors(s) == listOf(2003) }
        // Kept to detect a new load by reference: the next value must be another object and not
        // Wait.
        val before = s.viewModel.liveDoctor.value
        s.viewModel.updateFilters(mapOf(FilterType.ORDER_BY to OrderByFilter(OrderBy.BOOKING_COUNT)))
        StubServer.idleUntil { s.viewModel.liveDoctor.value.let { it !== before && it !is Wait } }
        // Changing the order keeps the search term, so the one match stays.
        assertEquals(listOf(2003), doctors(s))
        // Refreshing drops the search and brings back both doctors of the expertise.
        refresh(s.binding.swipeRefreshLayout)
        StubServer.idleUntil { doctors(s) == listOf(2001, 2003) }
        tap(s, R.id.rclExpertise, 1)
        // The second row opens the detail with its Doctor as the data extra.
        assertEquals(2003, (opened().getSerializableExtra("data") as Doctor).doctorId)

        // A link with a numeric expertiseID opens that expertise's doctors, here 2004.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://clinic.example/doctors?expertiseID=13")).setClass(app, SelectDoctorActivity::class.java)
        assertEquals(listOf(2004), doctors(Host.follow(link, 1000) as SelectDoctorActivity))

        // A non-numeric expertiseID opens with no expertise and lists all four doctors. Refreshing
        // that list must still yield a new value.
        val plain = Intent(Intent.ACTION_VIEW, Uri.parse("https://clinic.example/doctors?expertiseID=heart")).setClass(app, SelectDoctorActivity::class.java)
        val all = Host.follow(plain, 1000) as SelectDoctorActivity
        assertEquals(listOf(2001, 2003, 2002, 2004), doctors(all))
        val shown = all.viewModel.liveDoctor.value
        refresh(all.binding.swipeRefreshLayout)
        StubServer.idleUntil { all.viewModel.liveDoctor.value.let { it !== shown && it !is Wait } }
    }

    @Test
    fun filterDialogReloadsWithItsChoicesAndResettingAChipReloadsAll() {
        val s = cardiologists("989122000004")
        // Waits for the newest filter dialog and for its city and medical centre adapters, which
        // must load before the fields can be set.
        fun dialog(): SelectDoctorFilterDialogFragment {
            StubServer.idleUntil { s.supportFragmentManager.fragments.any { it is SelectDoctorFilterDialogFragment } }
            val d = s.supportFragmentManager.fragments.filterIsInstance<SelectDoctorFilterDialogFragment>().last()
            StubServer.idleUntil { d.binding.edtCity.adapter != null && d.binding.edtMedicalCenter.adapter != null }
            return d
        }
        s.binding.fabDoctorsFilter.performClick()
        dialog().binding.apply {
            edtCity.setText("شیراز", false)
            // Passing false sets the text without filtering. With the city and the fourth
            // service_type entry, only 2003 remains.
            edtServiceType.setText(s.resources.getStringArray(R.array.service_type)[3], false)
            btnAccept.performClick()
        }
        StubServer.idleUntil { doctors(s) == listOf(2003) }
        // The chip at position 1 shows the chosen city through hardcoded_city.
        assertEquals(s.getString(R.string.hardcoded_city, "شیراز"), (list(s, R.id.rclFilters).findViewHolderForAdapterPosition(1)!!.itemView as TextView).text)
        // Tapping the first chip opens the dialog again, and the newest instance is used.
        tap(s, R.id.rclFilters, 0)
        dialog().binding.apply {
            edtCity.setText(s.getString(R.string.all_cities), false)
            edtServiceType.setText(s.resources.getStringArray(R.array.service_type)[0], false)
            btnAccept.performClick()
        }
        StubServer.idleUntil { doctors(s) == listOf(2001, 2003) }
    }

    @Test
    fun finderStringsFilterTheDoctorsByEachCombination() {
        val f = DoctorFinder("RowFinder;", expertiseGroupId = 11, cityId = 2, telemedicine = 1, genderId = 2).finderString()
        // The prefix is cut off and the rest split on commas, with order not checked. The empty
        // member comes from a trailing or doubled comma, as in
        // RowFinder;expertiseGroupIdVar=11,cityVar=2,Telemedicine=1,genderId1=2, with its final
        // comma.
        assertEquals(setOf("expertiseGroupIdVar=11", "cityVar=2", "Telemedicine=1", "genderId1=2", ""),
            f.removePrefix("RowFinder;").split(",").toSet())
        val s = cardiologists("989122000005")
        assertEquals(listOf(2001, 2003), doctors(s))
        val cases = listOf<Pair<List<Filter>, List<Int>>>(
            listOf(ExpertiseFilter(null), ServiceTypeFilter(ServiceType.Video), MedicalCenterTypeFilter(MedicalCenterType.HOSPITAL)) to listOf(2003, 2002),
            listOf(OrderByFilter(OrderBy.BOOKING_COUNT)) to listOf(2002, 2003),
            listOf(ServiceTypeFilter(ServiceType.Phone), GenderFilter(Gender.MALE), MedicalCenterTypeFilter(null)) to listOf(2003),
            listOf(ServiceTypeFilter(ServiceType.All), GenderFilter(Gender.FEMALE), OrderByFilter(OrderBy.ONLINE_STATUS)) to listOf(2004, 2002),
        )
        // Cases run in order on one screen, and each map replaces only the filter types it names.
        // The second case sets only the order, yet keeps the first case's two doctors and reverses
        // them.
        for ((filters, ids) in cases) {
            s.viewModel.updateFilters(s.viewModel.filterListToMap(filters))
            StubServer.idleUntil { doctors(s) == ids }
        }
    }

    @Test
    fun emptyResultShowsNoResultAndFailedLoadRecoversOnRefresh() {
        val s = cardiologists("989122000006")
        s.viewModel.updateFilters(mapOf(FilterType.GENDER to GenderFilter(Gender.FEMALE)))
        // Asking for female doctors under this expertise gives no match, so the no-result layout
        // shows.
        StubServer.idleUntil { s.binding.layoutNoResult.root.isShown }
        // Makes the stub fail the doctor search. The finally block turns the failure off even when
        // the wait throws.
        StubServer.admin("fail?path=/MedicalService/search/Doctors&on=1")
        try {
            refresh(s.binding.swipeRefreshLayout)
            StubServer.idleUntil { s.binding.layoutFailedToRetrieve.root.isShown }
        } finally {
            StubServer.admin("fail?path=/MedicalService/search/Doctors")
        }
        // Once the stub answers again, a refresh brings the list back, without the gender filter.
        refresh(s.binding.swipeRefreshLayout)
        StubServer.idleUntil { doctors(s) == listOf(2001, 2003) }
    }

    @Test
    fun detailShowsProfileCommentsMapShareAndReserve() {
        val d = detail("989122000007")
        // The detail must show five comments and a title of doctor_subject followed by the
        // doctor's name.
        StubServer.idleUntil { d.binding.rclComments.adapter!!.itemCount == 5 }
        assertTrue(Host.texts(d).contains(d.getString(R.string.doctor_subject) + " رضا کریمی"))

        val markers = mutableListOf<MarkerOptions>()
        var click: Any? = null
        // Installs a fake camera-update delegate through CameraUpdateFactory.zza, so camera
        // updates can be built without a real map engine.
        CameraUpdateFactory.zza(fake(ICameraUpdateFactoryDelegate::class.java) { _, _ -> ObjectWrapper.wrap(0) })
        // The map delegate records each addMarker options object and the object passed to
        // setOnMarkerClickListener, and returns null for every call.
        d.onMapReady(GoogleMap(fake(IGoogleMapDelegate::class.java) { name, a ->
            if (name == "addMarker") markers.add(a!![0] as MarkerOptions)
            if (name == "setOnMarkerClickListener") click = a!![0]
            null
        }))
        // There must be exactly one marker, at latitude 35.70 and titled with the doctor's name.
        assertEquals(35.70, markers.single().position.latitude, 1e-9)
        assertEquals("رضا کریمی", markers.single().title)
        // The listener arrives wrapped. Reflection finds the wrapper's field of type
        // OnMarkerClickListener and calls it with a Marker built over a fake delegate.
        val listener = click!!.javaClass.declaredFields.first { it.type == GoogleMap.OnMarkerClickListener::class.java }.apply { isAccessible = true }
        (listener.get(click) as GoogleMap.OnMarkerClickListener).onMarkerClick(Marker(fake(zzah::class.java) { _, _ -> null }))
        // The marker tap starts a geo URI with the doctor's latitude and longitude.
        assertEquals("geo:35.7,51.4", opened().data.toString())

        d.binding.btnShare.performClick()
        // Share starts a chooser whose EXTRA_INTENT carries text containing the doctor's link.
        val share = opened().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("https://clinic.example/reza.karimi"))
        d.binding.btnReserve.performClick()
        val reserve = opened()
        assertEquals(SelectServiceActivity::class.java.name, reserve.component!!.className)
        // Reserve opens SelectServiceActivity with the shown doctor, 2001, as the data extra.
        assertEquals(2001, (reserve.getSerializableExtra("data") as Doctor).doctorId)
    }

    @Test
    fun viewAllShowsEveryCommentOfTheDoctor() {
        val d = detail("989122000008")
        // The detail's comment row at position 4 opens ShowDoctorCommentsActivity, which must list
        // five comments.
        tap(d, R.id.rclComments, 4)
        val c = next() as ShowDoctorCommentsActivity
        StubServer.idleUntil { c.binding.rclList.adapter?.itemCount == 5 }
        StubServer.idleUntil { Host.texts(c).contains("Clear advice") }
    }
}
