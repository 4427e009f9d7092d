/*
 * Shows a searchable, filterable list of doctors and opens a doctor's detail screen when a row is
 * tapped. The saved phone number and token, plus any filters passed in the launching intent, go to
 * the SelectDoctorViewModel factory. The activity observes the view model's filter map and doctor
 * results. Every filter emission reloads the doctors with the current search term, and each result
 * state switches one of four views through handlingViews. The search button, the Enter key,
 * swipe-to-refresh and expertise deep links all feed requests back into the view model.
 */
package net.miridex.medical.ui.select.booking

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import java.io.Serializable
import kotlinx.coroutines.runBlocking
import net.zenlevio.medical.databinding.ActivitySelectExpertiseBinding
import net.miridex.medical.R
import net.miridex.medical.core.Log
import net.miridex.medical.data.Failure
import net.miridex.medical.data.Success
import net.miridex.medical.data.Wait
import net.miridex.medical.data.datastore.AuthenticationDataStore
import net.miridex.medical.data.datastore.PreferenceKeys
import net.miridex.medical.data.interfaces.OnClickListener
import net.miridex.medical.model.Doctor
import net.miridex.medical.model.ExpertiseFilter
import net.miridex.medical.model.ExpertiseGroup
import net.miridex.medical.model.Filter
import net.miridex.medical.model.GenericResponse
import net.miridex.medical.model.MessageType
import net.miridex.medical.ui.BaseActivity
import net.miridex.medical.ui.dialogs.messages.Banner
import net.miridex.medical.ui.home.Event
import net.miridex.medical.ui.home.SideMenuFragment
import net.miridex.medical.ui.home.ToolbarViewModel
import net.miridex.medical.ui.select.date.GenericListAdapter
import net.miridex.medical.ui.select.doctor.ShowDoctorDetailActivity

class SelectDoctorActivity : BaseActivity() {

    /**
     * holds the saved phone number and token
     */
    lateinit var dataStore: AuthenticationDataStore
    private val TAG: String = "SelectDoctorActivity"

    /**
     * read once from the data store on first use
     */
    val mobile: String? by lazy {
         // runBlocking blocks the calling thread until the stored value is read, so the first
         // access to mobile or token waits for the data store.
         runBlocking { dataStore.get(PreferenceKeys.PHONE) }
    }
    val token: String? by lazy {
         runBlocking { dataStore.get(PreferenceKeys.TOKEN) }
    }
    private var searchFor: String? = null

    /**
     * Returns null when the intent has no "filters" extra; the list becomes the view model's
     * starting filters.
     */
    private fun getFilters(): ArrayList<Filter>? {
        return intent.getSerializableExtra("filters") as ArrayList<Filter>?
    }

    /**
     * First touched when a non-empty result arrives, so the recycler's layout manager and adapter
     * are attached only then. Tapping a row sends the Doctor as the Serializable extra "data" to
     * the detail activity.
     */
    private val adapter by lazy {
        val adapter = DoctorListAdapter(object : OnClickListener<Doctor> {
            override fun onClick(data: Doctor) {
                val intent = Intent(this@SelectDoctorActivity , ShowDoctorDetailActivity::class.java)
                intent.putExtra("data",data as Serializable)
                startActivity(intent)
            }
        })
        binding.rclExpertise.layoutManager = LinearLayoutManager(
            applicationContext,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.rclExpertise.adapter = adapter
        adapter
    }
    /**
     * Filter chips scroll horizontally. Tapping any chip opens the same filter dialog as the
     * floating button, whichever chip was tapped.
     */
    private val filtersAdapter by lazy {
        val filterAdapter = GenericListAdapter(
            R.layout.row_filter,
            onClickListener = object : OnClickListener<Filter> {
                override fun onClick(data: Filter) {
                    // open the filter dialog
                    SelectDoctorFilterDialogFragment().show(supportFragmentManager , "")
                }
            }
        )

        val layoutManager = LinearLayoutManager(
            applicationContext,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.rclFilters.layoutManager = layoutManager
        binding.rclFilters.adapter = filterAdapter
        filterAdapter
    }

    /**
     * Inflated on first use, which is the setContentView call in onCreate.
     */
    val binding : ActivitySelectExpertiseBinding by lazy { ActivitySelectExpertiseBinding.inflate(layoutInflater) }
    val viewModel: SelectDoctorViewModel by viewModels {
        // The factory unwraps token and mobile with !!, so a missing phone number or token throws
        // NullPointerException when the view model is first created.
        SelectDoctorViewModel.Factory(token!!, mobile!!, getFilters())
    }
    private val toolbarViewModel: ToolbarViewModel by viewModels {
        ToolbarViewModel.Factory(getString(R.string.select_doctor))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        // Must be assigned before anything touches viewModel, such as handleDeepLink just below,
        // because the lazy token and mobile read through this field; earlier access would throw
        // UninitializedPropertyAccessException.
        dataStore = AuthenticationDataStore(applicationContext)

        if (intent.action == Intent.ACTION_VIEW) {
            handleDeepLink(intent)
        }

        // calling intent to check if we have a term being sent
        searchFor = intent.getSerializableExtra("searchTerm") as String?
        if (searchFor != null) { binding.layoutSearch.edtSearch.setText(searchFor) }

        // Resubmits the chips in the map's value order and scrolls back to the first chip. It then
        // reloads doctors with searchFor, so a changed filter keeps the active search term.
        viewModel.liveFilter.observe(this@SelectDoctorActivity) { filters ->
            filtersAdapter.submitList(filters.values.toList())
            // show the first filter chip
            binding.rclFilters.layoutManager?.scrollToPosition(0)
            viewModel.getDoctors(searchFor)

        }

        // Wait shows the loading view; Success shows the list, or the no-result view when it is
        // empty; Failure shows the failed-to-retrieve view and may add a banner.
        viewModel.liveDoctor.observe(this@SelectDoctorActivity) {
            when (it) {
                is Wait -> handlingViews(1)
                is Success -> {
                    handlingViews(0)
                    binding.swipeRefreshLayout.isRefreshing = false
                    // The unchecked cast assumes the view model emits GenericResponse<Doctor>.
                    val doctors = (it as Success<GenericResponse<Doctor>>).result.items
                    if (doctors.firstOrNull() != null) {
                        adapter.submitList(doctors)
                    } else handlingViews(2)
                }
                is Failure -> {
                    // Besides the failed view and stopping the refresh spinner, a banner appears
                    // only when messageType is non-null.
                    handlingViews(3)
                    binding.swipeRefreshLayout.isRefreshing = false
                    (it as Failure<GenericResponse<Doctor>>).messageType?.let { message ->
                        when (message) {
                            // Server connection failures show the localized text; any other
                            // message type shows the failure's reason as text.
                            MessageType.SERVER_CONNECTION_FAILED -> Banner.show(
                                binding.root,
                                getString(R.string.banner_server_connection_failed),
                                Banner.Type.Failure
                            )
                            else -> Banner.show(
                                binding.root,
                                it.reason.toString(),
                                Banner.Type.Failure
                            )
                        }
                    }
                }
            }
        }

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.teal_500)
        binding.swipeRefreshLayout.setOnRefreshListener {
            // Refresh drops the search term and clears the box. A deep link with an integer
            // expertiseID has its filter reapplied, which reloads through the liveFilter observer;
            // otherwise the view model refreshes.
            searchFor = null
            binding.layoutSearch.edtSearch.setText("")
            if (intent.action == Intent.ACTION_VIEW &&
                intent.data?.getQueryParameter("expertiseID")?.toIntOrNull() != null) {
                handleDeepLink(intent)
            } else viewModel.refresh()
        }


        // open the side menu
        binding.layoutToolbar.btnMenu.setOnClickListener {
            // The side menu replaces whatever is in sideMenuContainer. Adding it to the back stack
            // lets Back remove it.
            supportFragmentManager.beginTransaction().setTransition(
                FragmentTransaction.TRANSIT_FRAGMENT_FADE
            )
                .replace(R.id.sideMenuContainer, SideMenuFragment.setFragmentItems(null))
                .addToBackStack(null).commit()
        }

        binding.searchHint = this@SelectDoctorActivity.getString(R.string.search_doctor)
        // binding some view listeners
        binding.layoutSearch.btnSearch.setOnClickListener {
            val searchTerm = binding.layoutSearch.edtSearch.text.toString()
            // Blank terms are ignored. A valid term is also stored in searchFor so later filter
            // changes reuse it.
            if (searchTerm.isNotBlank()) {
                searchFor = searchTerm
                viewModel.search(searchTerm)
            }
        }

        binding.layoutSearch.edtSearch.setOnKeyListener { v, key, event ->
            val searchTerm = binding.layoutSearch.edtSearch.text.toString()
            when (key) {
                KeyEvent.KEYCODE_ENTER -> {
                    // Enter delivers both a down and an up event; acting only on ACTION_DOWN runs
                    // one search per key press.
                    if (event.action == KeyEvent.ACTION_DOWN) {
                        if (searchTerm.isNotBlank()) {
                            searchFor = searchTerm
                            viewModel.search(searchTerm)
                        }
                    }
                }
            }
            // Returning false leaves the key event unconsumed, so the EditText still handles it
            // normally.
            return@setOnKeyListener false
        }

        binding.fabDoctorsFilter.visibility = View.VISIBLE
        binding.fabDoctorsFilter.setOnClickListener {
            // filtering is done from the bottom sheet dialog
            SelectDoctorFilterDialogFragment().show(supportFragmentManager, "")

        }
        // shrink the filter button while scrolling down, extend it while scrolling up or at the top
        binding.nestedScrollView.setOnScrollChangeListener(View.OnScrollChangeListener {
                // The 12-pixel margin ignores small jitters. With oldScrollY 100, scrollY 113
                // shrinks an extended button, 105 changes nothing, and 87 extends a shrunk one.
                // Reaching scrollY 0 always extends it.
                _, _, scrollY, _, oldScrollY ->
                if ((scrollY > (oldScrollY + 12)) && binding.fabDoctorsFilter.isExtended)
                    binding.fabDoctorsFilter.shrink()
                if ((scrollY < (oldScrollY - 12)) && !binding.fabDoctorsFilter.isExtended)
                    binding.fabDoctorsFilter.extend()
                if (scrollY == 0) binding.fabDoctorsFilter.extend()
        })

        // finish this activity on the toolbar's finish event
        toolbarViewModel.liveClickEvent.observe(this@SelectDoctorActivity) { event ->
            if (event == Event.Finish) finish()
        }
        binding.toolbarViewModel = toolbarViewModel

    }


    private fun handleDeepLink(intent: Intent?) {
        // Logs the raw deep link data string, which may be null.
        Log.d(TAG , "intent data is ${intent?.dataString}")
        if (intent != null && intent.action == Intent.ACTION_VIEW) {
            // For a link ending in ?expertiseID=7, filterId is 7. For expertiseID=abc, or when the
            // parameter is missing, toIntOrNull yields null and nothing happens.
            val filterId = intent.data?.getQueryParameter("expertiseID")?.toIntOrNull()
            // The single expertise filter is converted by the view model into its map form before
            // updateFilters, and the resulting filter emission triggers the doctor reload.
            if (filterId != null) {
                // expertiseID must be an integer; any other text is ignored and no filter is
                // applied.
                val expertiseFilter = ExpertiseFilter(ExpertiseGroup(filterId))
                // updating the filters
                viewModel.updateFilters(viewModel.filterListToMap(listOf(expertiseFilter)))
            }
        }
    }

    /**
     * Codes are 0 for the list, 1 for loading, 2 for no result and 3 for failed to retrieve. Each
     * shows exactly one of the four views and hides the other three; any other value leaves
     * visibility unchanged.
     */
    private fun handlingViews(toTurnOn: Int) {
        when (toTurnOn) {
            0 -> {
                binding.rclExpertise.visibility = View.VISIBLE
                binding.layoutLoading.root.visibility = View.GONE
                binding.layoutNoResult.root.visibility = View.GONE
                binding.layoutFailedToRetrieve.root.visibility = View.GONE
            }
            1 -> {
                binding.rclExpertise.visibility = View.GONE
                binding.layoutLoading.root.visibility = View.VISIBLE
                binding.layoutNoResult.root.visibility = View.GONE
                binding.layoutFailedToRetrieve.root.visibility = View.GONE
            }
            2 -> {
                binding.rclExpertise.visibility = View.GONE
                binding.layoutNoResult.root.visibility = View.VISIBLE
                binding.layoutLoading.root.visibility = View.GONE
                binding.layoutFailedToRetrieve.root.visibility = View.GONE
            }
            3 -> {
                binding.rclExpertise.visibility = View.GONE
                binding.layoutFailedToRetrieve.root.visibility = View.VISIBLE
                binding.layoutLoading.root.visibility = View.GONE
                binding.layoutNoResult.root.visibility = View.GONE
            }
        }
    }

}
