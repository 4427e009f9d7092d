/*
 * Shows medical centers loaded by SelectMedicalCenterViewModel, filters them by name on the
 * device, and opens SelectExpertiseActivity for the center the user taps. onCreate observes the
 * view model's responses and switches between four panels (list, loading, no result, failure)
 * through handlingViews. A successful response is stored in medicalCenterList, the full set that
 * every search filters, so searching never asks the view model again. Swipe-to-refresh requests
 * new data and clears the search box, while the toolbar opens a side menu or closes the screen.
 */
package net.miridex.medical.ui.select.medical.center

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.zenlevio.medical.databinding.ActivitySelectMedicalCenterBinding
import net.miridex.medical.R
import net.miridex.medical.data.Failure
import net.miridex.medical.data.Success
import net.miridex.medical.data.Wait
import net.miridex.medical.data.interfaces.OnClickListener
import net.miridex.medical.model.MedicalCenter
import net.miridex.medical.model.MedicalCenterFilter
import net.miridex.medical.model.MessageType
import net.miridex.medical.ui.BaseActivity
import net.miridex.medical.ui.dialogs.messages.Banner
import net.miridex.medical.ui.home.Event
import net.miridex.medical.ui.home.SideMenuFragment
import net.miridex.medical.ui.home.ToolbarViewModel
import net.miridex.medical.ui.select.expertise.SelectExpertiseActivity

class SelectMedicalCenterActivity : BaseActivity() {
    val binding by lazy { ActivitySelectMedicalCenterBinding.inflate(layoutInflater) }

    /**
     * Layout manager and adapter are attached to the RecyclerView on first access of this
     * property, which happens at the first non-empty Success or the first search, not in onCreate.
     */
    private val adapter by lazy {

        MedicalCenterAdapter(onClickListener = OnClickListener<MedicalCenter> {
            // The next screen gets a one-element filter list for the tapped center, and the center
            // id both inside the finder string and as a plain extra; for id 17 the string reads
            // "MedicalCenter;parent=,MedicalCenterID=17,Telemedicine=2".
            val filters = arrayListOf<MedicalCenterFilter>()
            filters.add(MedicalCenterFilter(it))


            val intent = Intent(this, SelectExpertiseActivity::class.java)

            intent.putExtra("filters", filters)

            intent.putExtra("medicalCenterFinder","MedicalCenter;parent=,MedicalCenterID=${it.medicalCenterID},Telemedicine=2")
            intent.putExtra("medicalCenterId",it.medicalCenterID)
            startActivity(intent)

        }).also {
            binding.rclMedicalCenter.layoutManager =
                LinearLayoutManager(
                    this.applicationContext, RecyclerView.VERTICAL, false
                )
            binding.rclMedicalCenter.adapter = it
        }
    }


    val viewModel: SelectMedicalCenterViewModel by viewModels {
        SelectMedicalCenterViewModel.Factory()
    }

    private val toolbarViewModel: ToolbarViewModel by viewModels {
        ToolbarViewModel.Factory(getString(R.string.select_medical_center))
    }

    /**
     * Last non-empty result from the view model; searches filter this list rather than the
     * adapter's current content, so two searches in a row do not narrow each other, and before the
     * first Success a search shows nothing.
     */
    private var medicalCenterList = listOf<MedicalCenter>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        //region -> observe view model
        viewModel.liveMedicalCenter.observe(this) { response ->
            when (response) {
                is Wait -> {
                    handlingViews(1)
                }

                is Success -> {
                    handlingViews(0)

                    binding.swipeRefreshLayout.isRefreshing = false
                    // On an empty result only the no-result panel is shown; medicalCenterList and
                    // the adapter keep what they held before.
                    val data = response.result.items.firstOrNull()
                    if (data == null) {
                        handlingViews(2)
                        return@observe
                    }

                    medicalCenterList = response.result.items
                    adapter.submitList(medicalCenterList)
                }

                is Failure -> {
                    handlingViews(3)

                    binding.swipeRefreshLayout.isRefreshing = false
                    // No banner is shown when messageType is null; a connection failure gets fixed
                    // text, and every other type shows the response's reason.
                    response.messageType?.let {
                        when (response.messageType) {
                            MessageType.SERVER_CONNECTION_FAILED -> Banner.show(
                                binding.root,
                                getString(R.string.banner_server_connection_failed),
                                Banner.Type.Failure
                            )

                            else -> Banner.show(
                                binding.root,
                                "${response.reason}",
                                Banner.Type.Failure
                            )
                        }
                    }
                }
            }
        }
        //endregion

        //region -> set swipe refresh layout
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.teal_500)
        // The search text is cleared here, but the unfiltered list only reappears when the
        // refreshed Success is submitted.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refresh()
            binding.layoutSearch.edtSearch.setText("")
        }
        //endregion

        //region -> handling toolbar line
        binding.layoutToolbar.btnMenu.setOnClickListener {
            // Adding to the back stack lets the back key remove the side menu instead of leaving
            // the screen.
            supportFragmentManager.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .replace(R.id.sideMenuContainer, SideMenuFragment.setFragmentItems(null))
                .addToBackStack(null).commit()
        }

        // Only Event.Finish has an effect; every other toolbar event is ignored.
        toolbarViewModel.liveClickEvent.observe(this) {
            when (it) {
                Event.Finish -> {
                    finish()
                }
                else -> {}
            }
        }
        binding.toolbarViewModel = toolbarViewModel
        //endregion

        //region -> handle event search
        binding.searchHint = getString(R.string.search_2)

        binding.layoutSearch.btnSearch.setOnClickListener {

            val searchTerm = binding.layoutSearch.edtSearch.text.toString()

            adapter.submitList(medicalCenterList.filter { searchForMedicalCenterNameMatch(searchTerm, it) })
        }

        // The filter runs on the key-down of Enter, so one press filters once; returning false
        // lets the EditText still handle the key. An empty term matches every center, because
        // contains("") is true.
        binding.layoutSearch.edtSearch.setOnKeyListener { _,keyCode,event ->
            val searchTerm = binding.layoutSearch.edtSearch.text.toString()

            if (event.action == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    adapter.submitList(medicalCenterList.filter { searchForMedicalCenterNameMatch(searchTerm, it) })
                }
            }
            false
        }
        //endregion

    }

    /**
     * 0 shows the list, 1 loading, 2 no result and 3 failure; each branch makes exactly one panel
     * visible and hides the other three, and any other value changes nothing.
     */
    private fun handlingViews(toTurnOn: Int) {
        when (toTurnOn) {
            0 -> {
                binding.rclMedicalCenter.visibility = View.VISIBLE
                binding.layoutLoading.root.visibility = View.GONE
                binding.layoutNoResult.root.visibility = View.GONE
                binding.layoutFailedToRetrieve.root.visibility = View.GONE
            }

            1 -> {
                binding.rclMedicalCenter.visibility = View.GONE
                binding.layoutLoading.root.visibility = View.VISIBLE
                binding.layoutNoResult.root.visibility = View.GONE
                binding.layoutFailedToRetrieve.root.visibility = View.GONE
            }

            2 -> {
                binding.rclMedicalCenter.visibility = View.GONE
                binding.layoutNoResult.root.visibility = View.VISIBLE
                binding.layoutLoading.root.visibility = View.GONE
                binding.layoutFailedToRetrieve.root.visibility = View.GONE
            }

            3 -> {
                binding.rclMedicalCenter.visibility = View.GONE
                binding.layoutFailedToRetrieve.root.visibility = View.VISIBLE
                binding.layoutLoading.root.visibility = View.GONE
                binding.layoutNoResult.root.visibility = View.GONE
            }
        }
    }

    /**
     * A center matches when any of its three names contains the term, ignoring case; a null name
     * never matches. For example, "cli" matches a name of "City Clinic".
     */
    private fun searchForMedicalCenterNameMatch(searchTerm: String,medicalCenter: MedicalCenter): Boolean{
        return medicalCenter.medicalCenterName?.contains(searchTerm,true) == true ||
                medicalCenter.medicalCenterNameEn?.contains(searchTerm,true) == true ||
                medicalCenter.medicalCenterNameAr?.contains(searchTerm,true) == true
    }
}
