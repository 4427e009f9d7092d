/*
 * Shows the signed-in person's booking history in a list that can be filtered by status tab and by
 * doctor name. A view model is built from the token, phone and person id read from the
 * authentication store, and it publishes Wait, Success or Failure states. The activity keeps the
 * full result and one filtered list per tab, and pushes whichever list applies to a shared
 * adapter. It also swaps between four panels: list, loading, no result and failed.
 * Swipe-to-refresh reloads the data, then resets the tab to reserved and clears the search box.
 */
package net.miridex.medical.ui.booked

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.runBlocking
import net.zenlevio.medical.databinding.ActivityBookedBinding
import net.miridex.medical.R.color.teal_500
import net.miridex.medical.R.id.all
import net.miridex.medical.R.id.canceled
import net.miridex.medical.R.id.done
import net.miridex.medical.R.id.reserved
import net.miridex.medical.R.id.sideMenuContainer
import net.miridex.medical.R.layout.row_booking_item
import net.miridex.medical.R.string.banner_server_connection_failed
import net.miridex.medical.R.string.follow_up
import net.miridex.medical.R.string.search_2
import net.miridex.medical.core.Log
import net.miridex.medical.data.Failure
import net.miridex.medical.data.Success
import net.miridex.medical.data.Wait
import net.miridex.medical.data.datastore.AuthenticationDataStore
import net.miridex.medical.data.datastore.DataStore
import net.miridex.medical.data.datastore.PreferenceKeys
import net.miridex.medical.data.interfaces.OnClickListener
import net.miridex.medical.model.Booking
import net.miridex.medical.model.MessageType
import net.miridex.medical.model.PersonGeneralRequest
import net.miridex.medical.ui.booked.details.ShowBookingHistoryDetailActivity
import net.miridex.medical.ui.dialogs.messages.Banner
import net.miridex.medical.ui.home.Event
import net.miridex.medical.ui.home.SideMenuFragment
import net.miridex.medical.ui.home.ToolbarViewModel
import net.miridex.medical.ui.select.date.GenericListAdapter
import javax.inject.Inject

@AndroidEntryPoint
class BookingHistoryActivity : Hilt_BookingHistoryActivity() {
    /**
     * Not injected: it is assigned in onCreate before the view model is first touched, because the
     * lazy personId, mobile and token values read it when the view model factory runs.
     */
    lateinit var dataStore: AuthenticationDataStore

    @Inject
    lateinit var scoreCacheDataStore: DataStore<Int>

    private val TAG = "BookingHistoryActivity"
    /**
     * Full result of the last successful load; the three lists below are filtered views of it.
     */
    private var rawBookingList: List<Booking> = listOf()
    private var reservedBookingList: List<Booking> = listOf()
    private var doneBookingList: List<Booking> = listOf()
    private var canceledBookingList: List<Booking> = listOf()

    /**
     * Built lazily from personId with the fixed action name "getCredit"; the !! throws if no
     * person id is stored.
     */
    val request by lazy {
        PersonGeneralRequest(
            personId!!, "getCredit"
        )
    }
    /**
     * The lazy values below block the calling thread once, on first read, to pull each value from
     * the data store, then cache it.
     */
    val personId by lazy {
        runBlocking { dataStore.get(PreferenceKeys.PERSON_ID) }
    }
    val mobile by lazy {
        runBlocking { dataStore.get(PreferenceKeys.PHONE) }
    }
    val token by lazy {
        runBlocking { dataStore.get(PreferenceKeys.TOKEN) }
    }
    val binding by lazy {
        ActivityBookedBinding.inflate(layoutInflater)
    }
    /**
     * The factory runs on first access of viewModel, which is the observe call in onCreate; it
     * throws if the token, phone or person id is missing from the store.
     */
    val viewModel: BookingHistoryViewModel by viewModels {
        BookingHistoryViewModel.Factory(
            token!!, mobile!!, personId!!, this.request, scoreCacheDataStore
        )
    }
    private val toolbarViewModel: ToolbarViewModel by viewModels {
        ToolbarViewModel.Factory(getString(follow_up))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        // Must run before viewModel is accessed below, or the lazy lookups would read an
        // uninitialized lateinit field.
        dataStore = AuthenticationDataStore(applicationContext)
        handleDeepLink(intent)

        viewModel.liveHistory.observe(this) {
            when (it) {
                is Wait -> {
                    // LOADING
                    handlingViews(1)
                }

                is Success -> {
                    // The list panel is shown first and then replaced by the no-result panel if
                    // the reserved filter comes up empty, so the adapter still receives the empty
                    // list.
                    handlingViews(0)
                    binding.swipeRefreshLayout.isRefreshing = false
                    val data = it.result
                    val firstData = data.items.firstOrNull()

                    // On an empty result, the cached lists are cleared and the empty list is
                    // submitted.
                    if (firstData == null) {
                        // NO DATA
                        rawBookingList = listOf()
                        // Done and canceled are cleared too, so a search on those tabs cannot show
                        // bookings from an earlier load.
                        reservedBookingList = listOf()
                        doneBookingList = listOf()
                        canceledBookingList = listOf()
                        adapter.submitList(listOf())
                        handlingViews(2)
                        return@observe
                    }

                    // Only the reserved list is rebuilt here; the done and canceled lists are
                    // filled in the toggle listener. Example: items in states 1, 6 and 3 give a
                    // one-item reserved list.
                    rawBookingList = data.items
                    // States 1 and 2 count as reserved, and the order is reversed relative to the
                    // server list.
                    reservedBookingList =
                        rawBookingList.filter { (it.bookingState == 1) || (it.bookingState == 2) }
                            .reversed()

                    if (reservedBookingList.isEmpty()) {
                        //NO DATA
                        handlingViews(2)
                    }
                    // ACTIVE VISITS
                    adapter.submitList(reservedBookingList)
                }

                is Failure -> {
                    handlingViews(3)
                    binding.swipeRefreshLayout.isRefreshing = false
                    // With no message type, no banner is shown and only the failed panel remains
                    // visible.
                    val message = it.messageType ?: return@observe
                    when (message) {
                        MessageType.SERVER_CONNECTION_FAILED -> {
                            Banner.show(
                                binding.root,
                                getString(banner_server_connection_failed),
                                Banner.Type.Failure
                            )
                        }

                        else -> {
                            Banner.show(
                                binding.root, "${it.reason}", Banner.Type.Failure
                            )
                        }
                    }
                }
            }
        }
        binding.swipeRefreshLayout.setColorSchemeResources(teal_500)
        // Refresh reloads the data, selects the reserved tab and empties the search field, so the
        // next Success result matches the visible tab and the search box.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refresh()
            binding.toggleButton.check(reserved)
            binding.layoutSearch.edtSearch.setText("")
        }
        binding.layoutToolbar.btnMenu.setOnClickListener {
            // Replaces the side menu container with a fresh menu fragment and adds it to the back
            // stack, so Back removes the menu before it leaves the activity.
            supportFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).replace(
                    sideMenuContainer, SideMenuFragment.setFragmentItems(null) as Fragment
                ).addToBackStack(null).commit()
        }
        binding.setSearchHint(getString(search_2))
        binding.layoutSearch.btnSearch.setOnClickListener { searchList() }
        // Only the key-down of Enter triggers a search, so one press searches once. Returning
        // false lets the key event continue to other handlers.
        binding.layoutSearch.edtSearch.setOnKeyListener { _, keyCode, event ->
            if ((event.action == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                searchList()
            }
            false
        }

        // Unchecked events and presses made before any data has loaded are ignored. Each tab
        // rebuilds its list from the raw data, so each filtered list reflects the raw list as it
        // was when its button was last checked.
        binding.toggleButton.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (isChecked && rawBookingList.isNotEmpty()) {
                when (checkedId) {
                    reserved -> {
                        reservedBookingList =
                            rawBookingList.filter { (it.bookingState == 1) || (it.bookingState == 2) }
                                .reversed()
                        handlingViews(0)
                        if (reservedBookingList.isEmpty()) {
                            handlingViews(2)
                        }
                        adapter.submitList(reservedBookingList)
                    }

                    done -> {
                        // State 6 goes to done; unlike the reserved list, this one keeps the
                        // server order.
                        doneBookingList = rawBookingList.filter { (it.bookingState == 6) }
                        handlingViews(0)
                        if (doneBookingList.isEmpty()) {
                            handlingViews(2)
                        }
                        adapter.submitList(doneBookingList)
                    }

                    canceled -> {
                        // States 3 and 4 go to canceled, in server order.
                        canceledBookingList =
                            rawBookingList.filter { (it.bookingState == 3) || (it.bookingState == 4) }
                        handlingViews(0)
                        if (canceledBookingList.isEmpty()) {
                            handlingViews(2)
                        }
                        adapter.submitList(canceledBookingList)
                    }

                    all -> {
                        handlingViews(0)
                        // The all tab never shows the no-result panel, because rawBookingList is
                        // non-empty whenever this branch runs.
                        adapter.submitList(rawBookingList)
                    }
                }
            }
        }
        toolbarViewModel.liveClickEvent.observe(this) {
            if (it == Event.Finish) {
                finish()
            }
        }
        binding.setToolbarViewModel(toolbarViewModel)
    }

    /**
     * Created on first use, which also gives the RecyclerView its vertical layout manager and this
     * adapter; until then the list has no adapter attached.
     */
    val adapter by lazy {
        GenericListAdapter<Booking>(
            layoutId = row_booking_item,
            onClickListener = object : OnClickListener<Booking> {
                override fun onClick(data: Booking) {
                    val intent = Intent(
                        this@BookingHistoryActivity, ShowBookingHistoryDetailActivity::class.java
                    ).also {
                        // The whole Booking is handed to the detail screen under the "data" key.
                        it.putExtra("data", data)
                    }
                    startActivity(intent)
                }
            },
            navigationListener = object : OnClickListener<Booking> {
                override fun onClick(data: Booking) {
                    // Opens the booking's geo URI with a generic view intent, so the system picks
                    // the app that handles it.
                    val gmmIntentUri = Uri.parse(data.geoURI())
                    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                    startActivity(mapIntent)
                }
            }).also { item ->
            binding.rclList.apply {
                layoutManager = LinearLayoutManager(
                    applicationContext, LinearLayoutManager.VERTICAL, false
                )
                adapter = item
            }
        }
    }

    private fun handleDeepLink(intent: Intent?) {
        // Logs the incoming intent's data string.
        Log.d(TAG, "intent data is ${intent?.dataString}")
        if (intent != null) {
            intent.action == Intent.ACTION_VIEW
        }
    }

    /**
     * Filters whichever list belongs to the checked tab, matching doctorsFullname
     * case-insensitively. Bookings with a null name never match. An empty query matches every
     * non-null name, and an unknown tab id yields an empty list.
     */
    private fun searchList() {
        val query = binding.layoutSearch.edtSearch.text.toString()
        val list = when (binding.toggleButton.checkedButtonId) {
            all -> rawBookingList
            canceled -> canceledBookingList
            done -> doneBookingList
            reserved -> reservedBookingList
            else -> emptyList()
        }.filter {
            it.doctorsFullname?.contains(query, ignoreCase = true) == true
        }
        if (list.isEmpty()) {
            handlingViews(2)
        } else {
            handlingViews(0)
        }
        adapter.submitList(list)
    }

    /**
     * Each code from 0 to 3 makes exactly one of the list, loading, no-result or failed panels
     * visible and hides the other three; any other value leaves visibility unchanged.
     */
    private fun handlingViews(
        toTurnOn: Int
    ) {
        when (toTurnOn) {
            // show recycler view
            0 -> {
                binding.rclList.visibility = View.VISIBLE
                binding.layoutLoading.root.visibility = View.GONE
                binding.layoutNoResult.root.visibility = View.GONE
                binding.layoutFailedToRetrieve.root.visibility = View.GONE
            }
            // show loading view
            1 -> {
                binding.rclList.visibility = View.GONE
                binding.layoutLoading.root.visibility = View.VISIBLE
                binding.layoutNoResult.root.visibility = View.GONE
                binding.layoutFailedToRetrieve.root.visibility = View.GONE
            }
            // show no result view
            2 -> {
                binding.rclList.visibility = View.GONE
                binding.layoutLoading.root.visibility = View.GONE
                binding.layoutNoResult.root.visibility = View.VISIBLE
                binding.layoutFailedToRetrieve.root.visibility = View.GONE
            }
            // show failed to retrieve
            3 -> {
                binding.rclList.visibility = View.GONE
                binding.layoutLoading.root.visibility = View.GONE
                binding.layoutNoResult.root.visibility = View.GONE
                binding.layoutFailedToRetrieve.root.visibility = View.VISIBLE
            }
        }
    }
}
