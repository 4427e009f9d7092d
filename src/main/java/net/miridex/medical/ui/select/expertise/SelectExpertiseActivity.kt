/*
 * Shows expertise groups loaded by SelectExpertiseViewModel, filters them locally by text, and
 * opens SelectDoctorActivity with the incoming filters plus the picked group. onCreate sets the
 * binding first because both lazy adapters attach themselves to their RecyclerViews on first
 * access. The liveExpertise stream drives handlingViews, which swaps between content, loading,
 * empty and failure layouts. The last non-empty result is kept in expertiseGroupList so searches
 * run over it. A medicalCenterId extra enables a floating button that opens all doctors and
 * shrinks or extends as the page scrolls.
 */
package net.miridex.medical.ui.select.expertise

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import net.zenlevio.medical.databinding.ActivitySelectExpertiseBinding
import net.miridex.medical.R
import net.miridex.medical.data.Failure
import net.miridex.medical.data.Success
import net.miridex.medical.data.Wait
import net.miridex.medical.data.interfaces.OnClickListener
import net.miridex.medical.model.ExpertiseFilter
import net.miridex.medical.model.ExpertiseGroup
import net.miridex.medical.model.Filter
import net.miridex.medical.model.MessageType
import net.miridex.medical.ui.BaseActivity
import net.miridex.medical.ui.dialogs.messages.Banner
import net.miridex.medical.ui.home.Event
import net.miridex.medical.ui.home.ExpertiseGroupAdapter
import net.miridex.medical.ui.home.SideMenuFragment
import net.miridex.medical.ui.home.ToolbarViewModel
import net.miridex.medical.ui.select.booking.SelectDoctorActivity
import net.miridex.medical.ui.select.date.GenericListAdapter

class SelectExpertiseActivity : BaseActivity() {

    private lateinit var binding: ActivitySelectExpertiseBinding

    /**
     * Search always filters this full list, not what the adapter currently shows, so a new search
     * starts again from every loaded group; an empty Success leaves it unchanged.
     */
    private var expertiseGroupList: List<ExpertiseGroup> = emptyList()

    private val adapter: ExpertiseGroupAdapter by lazy {
        ExpertiseGroupAdapter(
            onClickListener = object : OnClickListener<ExpertiseGroup> {
                override fun onClick(data: ExpertiseGroup) {
                    // A new list is built so the chosen group is added after whatever filters
                    // reached this screen, e.g. two incoming filters lead to three in the extra.
                    val newFilters = ArrayList<Filter>()
                    filters?.forEach { newFilters.add(it) }
                    newFilters.add(ExpertiseFilter(data))
                    Intent(this@SelectExpertiseActivity, SelectDoctorActivity::class.java).apply {
                        putExtra("filters", newFilters)
                        startActivity(this)
                    }
                }
            }
        ).apply {
            // Runs on first access of adapter, which needs binding already inflated; that first
            // access is a non-empty Success or a search.
            binding.rclExpertise.run {
                layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
                adapter = this@apply
            }
        }
    }

    /**
     * Accessed first in onCreate after setContentView, which fills the horizontal chip row.
     */
    private val filtersAdapter: GenericListAdapter<Filter> by lazy {
        GenericListAdapter(
            layoutId = R.layout.row_filter,
            onClickListener = object : OnClickListener<Filter> {
                override fun onClick(data: Filter) {
                    // Filter chips only display the active filters
                }
            }
        ).apply {
            binding.rclFilters.run {
                layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.HORIZONTAL, false)
                adapter = this@apply
            }
        }
    }

    private val toolbarViewModel: ToolbarViewModel by viewModels {
        ToolbarViewModel.Factory(
            title = getString(R.string.select_expertise)
        )
    }

    /**
     * Falls back to "leaf" when no finder extra is given, the same value refresh uses, so the
     * first load and later refreshes ask with the same finder.
     */
    val viewModel: SelectExpertiseViewModel by viewModels {
        SelectExpertiseViewModel.Factory(
            finder = medicalCenterFinder ?: "leaf"
        )
    }

    /**
     * Lazy, so the extra is read once and cached for the activity's lifetime.
     */
    private val medicalCenterFinder: String? by lazy { intent.getSerializableExtra("medicalCenterFinder") as String? }

    private val medicalCenterId: Int? by lazy { intent.getSerializableExtra("medicalCenterId") as Int? }

    /**
     * Unlike the lazy extras, this getter reads the intent on every access and yields null when no
     * "filters" extra exists, in which case the chip list gets null.
     */
    private val filters: ArrayList<Filter>?
        get() = intent.getSerializableExtra("filters") as ArrayList<Filter>?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectExpertiseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Keeps the keyboard hidden on entry even though the screen has a search field.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        filtersAdapter.submitList(filters)

        viewModel.liveExpertise.observe(this) { response ->
            when (response) {
                is Wait -> handlingViews(toTurnOn = 1)
                is Success -> {
                    handlingViews(toTurnOn = 0)
                    binding.swipeRefreshLayout.isRefreshing = false
                    // With no items the empty layout replaces content and the method returns
                    // before storing the list, so expertiseGroupList and the adapter keep the
                    // previous result.
                    if (response.result.items.firstOrNull() == null) {
                        handlingViews(toTurnOn = 2)
                        return@observe
                    }
                    expertiseGroupList = response.result.items
                    adapter.submitList(expertiseGroupList)
                }
                is Failure -> {
                    handlingViews(toTurnOn = 3)
                    binding.swipeRefreshLayout.isRefreshing = false
                    // A banner appears only when the failure carries a messageType; the failure
                    // layout shows either way.
                    response.messageType?.let { messageType ->
                        when (messageType) {
                            // Connection failures get a fixed localized text; any other type shows
                            // the failure's reason.
                            MessageType.SERVER_CONNECTION_FAILED -> Banner.show(
                                binding.root,
                                getString(R.string.banner_server_connection_failed),
                                Banner.Type.Failure
                            )
                            else -> Banner.show(binding.root, "${response.reason}", Banner.Type.Failure)
                        }
                    }
                }
            }
        }

        binding.swipeRefreshLayout.apply {
            setColorSchemeResources(R.color.teal_500)
            setOnRefreshListener {
                // The new result arrives through liveExpertise, which resets the spinner and the
                // list.
                viewModel.refresh(medicalCenterFinder ?: "leaf")
                // Clearing the field keeps the search box in step with the freshly loaded,
                // unfiltered list.
                binding.layoutSearch.edtSearch.setText("")
            }
        }

        binding.layoutToolbar.btnMenu.setOnClickListener {
            // Added to the back stack so Back closes the side menu before leaving the activity.
            supportFragmentManager
                .beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .replace(R.id.sideMenuContainer, SideMenuFragment.setFragmentItems(null))
                .addToBackStack(null)
                .commit()
        }

        binding.layoutSearch.apply {
            binding.searchHint = getString(R.string.search_2)

            // An empty query matches every group with at least one non-null name, since
            // contains("") is true.
            btnSearch.setOnClickListener {
                val searchText = binding.layoutSearch.edtSearch.text.toString()
                val searchResult = expertiseGroupList.filter { expertiseGroup ->
                    searchForExpertiseNameMatch(searchText, expertiseGroup)
                }
                adapter.submitList(searchResult)
            }

            // Returns false so every key, Enter included, still reaches the EditText; only the
            // Enter key-down starts a search.
            edtSearch.setOnKeyListener { _, i, keyEvent ->
                val searchText = binding.layoutSearch.edtSearch.text.toString()
                if (keyEvent.action == KeyEvent.ACTION_DOWN && i == KeyEvent.KEYCODE_ENTER) {
                    val searchResult = expertiseGroupList.filter { expertiseGroup ->
                        searchForExpertiseNameMatch(searchText, expertiseGroup)
                    }
                    adapter.submitList(searchResult)
                }
                false
            }
        }

        // Without a medical center id the button keeps its layout visibility and scrolling does
        // not resize it.
        medicalCenterId?.let {
            binding.fabViewAllDoctors.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    Intent(this@SelectExpertiseActivity, SelectDoctorActivity::class.java).apply {
                        // Passes the incoming filters unchanged, with no expertise filter, so
                        // doctors of every expertise can be listed.
                        putExtra("filters", this@SelectExpertiseActivity.filters)
                        startActivity(this)
                    }
                }
            }

            // A 12-pixel dead zone avoids flicker: scrolling from 100 to 120 shrinks the button,
            // from 120 to 100 extends it, while 100 to 110 leaves it alone.
            binding.nestedScrollView.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                if (scrollY > oldScrollY + 12) {
                    if (binding.fabViewAllDoctors.isExtended) {
                        binding.fabViewAllDoctors.shrink()
                    }
                }

                if (scrollY < oldScrollY - 12) {
                    if (!binding.fabViewAllDoctors.isExtended) {
                        binding.fabViewAllDoctors.extend()
                    }
                }

                // Reaching the top always extends the button, whatever the last step size.
                if (scrollY == 0) {
                    binding.fabViewAllDoctors.extend()
                }
            }
        }

        // Only Finish is handled; other toolbar events are ignored here.
        toolbarViewModel.liveClickEvent.observe(this) { event ->
            when (event) {
                Event.Finish -> finish()
                else -> {}
            }
        }
        // Handed to the data-bound layout so toolbar views read the title and send clicks to this
        // view model.
        binding.toolbarViewModel = toolbarViewModel
    }

    // 0 = content, 1 = loading, 2 = no result, 3 = failed to retrieve
    private fun handlingViews(toTurnOn: Int) {
        // Each known state shows exactly one of the four views; a value outside 0 to 3 changes
        // nothing.
        when (toTurnOn) {
            0 -> {
                binding.rclExpertise.visibility = View.VISIBLE
                binding.layoutLoading.root.visibility = View.GONE
                binding.layoutNoResult.root.visibility = View.GONE
                binding.layoutFailedToRetrieve.root.visibility = View.GONE
            }
            3 -> {
                binding.rclExpertise.visibility = View.GONE
                binding.layoutFailedToRetrieve.root.visibility = View.VISIBLE
                binding.layoutLoading.root.visibility = View.GONE
                binding.layoutNoResult.root.visibility = View.GONE
            }
            1 -> {
                binding.rclExpertise.visibility = View.GONE
                binding.layoutLoading.root.visibility = View.VISIBLE
                binding.layoutNoResult.root.visibility = View.GONE
                binding.layoutFailedToRetrieve.root.visibility = View.GONE
            }
            2 -> {
                binding.rclExpertise.visibility = View.GONE
                binding.layoutLoading.root.visibility = View.GONE
                binding.layoutNoResult.root.visibility = View.VISIBLE
                binding.layoutFailedToRetrieve.root.visibility = View.GONE
            }
        }
    }

    /**
     * Case-insensitive substring match against the three names; a null name never matches, e.g.
     * "card" matches an English name "Cardiology".
     */
    private fun searchForExpertiseNameMatch(searchTerm: String, expertiseGroup: ExpertiseGroup): Boolean {
        return expertiseGroup.expertiseGroupNameFa?.contains(searchTerm, true) == true
                || expertiseGroup.expertiseGroupNameEn?.contains(searchTerm, true) == true
                || expertiseGroup.expertiseGroupNameAr?.contains(searchTerm, true) == true
    }

}
