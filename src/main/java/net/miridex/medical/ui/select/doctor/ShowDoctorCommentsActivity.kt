/*
 * Shows the comments for one doctor, who is passed in through the launching intent. It reads the
 * phone and token from the authentication data store and hands them to a view model that loads the
 * comments. Results from the view model's liveComment stream pick which one of four panes is
 * visible: the list, loading, empty or failure, and a failure also shows a banner. Pull-to-refresh
 * asks the view model to reload, and a Finish event from the toolbar view model closes the screen.
 * dataStore must be assigned in onCreate before viewModel, mobile or token are first read, because
 * those lazy values depend on it.
 */
package net.miridex.medical.ui.select.doctor

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import net.zenlevio.medical.databinding.ActivityShowDoctorCommentsBinding
import net.miridex.medical.R
import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.Failure
import net.miridex.medical.data.Success
import net.miridex.medical.data.Wait
import net.miridex.medical.data.datastore.AuthenticationDataStore
import net.miridex.medical.data.datastore.PreferenceKeys
import net.miridex.medical.model.Comment
import net.miridex.medical.model.Doctor
import net.miridex.medical.model.GenericResponse
import net.miridex.medical.model.MessageType
import net.miridex.medical.ui.dialogs.messages.Banner
import net.miridex.medical.ui.home.Event
import net.miridex.medical.ui.home.SideMenuFragment
import net.miridex.medical.ui.home.ToolbarViewModel
import net.miridex.medical.ui.select.date.GenericListAdapter

class ShowDoctorCommentsActivity : AppCompatActivity() {

    private val TAG = "ShowDoctorCommentsActivity"
    lateinit var dataStore: AuthenticationDataStore
    /**
     * Read once on first access, blocking the calling thread until the data store answers; reading
     * it before dataStore is assigned throws.
     */
    val mobile : String? by lazy { runBlocking { dataStore.get(PreferenceKeys.PHONE) } as String? }
    val token : String? by lazy { runBlocking { dataStore.get(PreferenceKeys.TOKEN) } as String? }
    /**
     * Expects a Serializable Doctor under the "data" extra; if the extra is missing or of another
     * type, the cast fails on first access.
     */
    private val doctor: Doctor by lazy { intent.getSerializableExtra("data") as Doctor }
    /**
     * The first access also sets the layout manager and attaches the adapter, so the RecyclerView
     * is only set up once there is a non-empty result to show.
     */
    private val adapter by lazy {
        GenericListAdapter<Comment>(R.layout.row_full_comment).also {
            binding.rclList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            binding.rclList.adapter = it
        }
    }

    /**
     * Both non-null assertions throw if the phone or token is missing from the store.
     */
    private val viewModel : ShowDoctorDetailViewModel by viewModels {
        ShowDoctorDetailViewModel.Factory(token!!, mobile!!, doctor,1000)
    }

    private val toolbarViewModel: ToolbarViewModel by viewModels {
        ToolbarViewModel.Factory(getString(R.string.comments))
    }

    val binding : ActivityShowDoctorCommentsBinding by lazy { ActivityShowDoctorCommentsBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        //hide keyboard when start activity
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        // Must come before the first viewModel access in the observe call below, since the factory
        // reads token and mobile through the data store.
        dataStore = AuthenticationDataStore(applicationContext)

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.teal_500)
        // The spinner is cleared by the next Success or Failure, because both branches set
        // isRefreshing to false.
        binding.swipeRefreshLayout.setOnRefreshListener {
            this.viewModel.refresh()
        }

        // Each tap replaces whatever is in the side-menu container and adds the change to the back
        // stack, so Back removes the menu again.
        binding.layoutToolbar.btnMenu.setOnClickListener {
            supportFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .replace(R.id.sideMenuContainer, SideMenuFragment.setFragmentItems(null))
                .addToBackStack(null)
                .commit()
        }

        viewModel.liveComment.observe(this){ result ->
            when (result) {
                is Wait -> {
                    handlingViews(1)
                }
                is Success -> {
                    val response = result.result.items
                    handlingViews(0)
                    binding.swipeRefreshLayout.isRefreshing = false

                    // An empty result returns before submitList, so the adapter keeps its previous
                    // rows, which stay hidden behind the empty pane.
                    if (response.firstOrNull() == null) {
                        handlingViews(2)
                        return@observe
                    }

                    adapter.submitList(response)

                }
                is Failure -> {
                    handlingViews(3)
                    binding.swipeRefreshLayout.isRefreshing = false

                    // When messageType is null no banner is shown, and only the failure pane tells
                    // the user that loading failed.
                    result.messageType?.let { messageType ->
                        when(messageType){
                            MessageType.SERVER_CONNECTION_FAILED ->{
                                Banner.show(
                                    binding.root,
                                    getString(R.string.banner_server_connection_failed),
                                    Banner.Type.Failure
                                )
                            }
                            else -> {
                                Banner.show(
                                    binding.root,
                                    "${result.reason}",
                                    Banner.Type.Failure
                                )
                            }
                        }
                    }


                }
            }
        }

        toolbarViewModel.liveClickEvent.observe(this){ event ->
            when (event) {
                // All other toolbar events are ignored here.
                Event.Finish -> { finish() }
                else -> {}
            }
        }

        binding.toolbarViewModel = toolbarViewModel

    }

    /**
     * Codes are 0 for the list, 1 for loading, 2 for empty and 3 for failure; each code shows its
     * one view and hides the other three, and any other value leaves visibility unchanged.
     */
    private fun handlingViews(toTurnOn: Int) {
        when (toTurnOn) {
            0 -> {
                binding.rclList.visibility = View.VISIBLE
                binding.layoutLoadingHealth.root.visibility = View.GONE
                binding.layoutNoResultHealth.root.visibility = View.GONE
                binding.layoutFailedToRetrieveHealth.root.visibility = View.GONE
            }
            1 -> {
                binding.rclList.visibility = View.GONE
                binding.layoutLoadingHealth.root.visibility = View.VISIBLE
                binding.layoutNoResultHealth.root.visibility = View.GONE
                binding.layoutFailedToRetrieveHealth.root.visibility = View.GONE
            }
            2 -> {
                binding.rclList.visibility = View.GONE
                binding.layoutNoResultHealth.root.visibility = View.VISIBLE
                binding.layoutLoadingHealth.root.visibility = View.GONE
                binding.layoutFailedToRetrieveHealth.root.visibility = View.GONE
            }
            3 -> {
                binding.rclList.visibility = View.GONE
                binding.layoutFailedToRetrieveHealth.root.visibility = View.VISIBLE
                binding.layoutLoadingHealth.root.visibility = View.GONE
                binding.layoutNoResultHealth.root.visibility = View.GONE
            }
        }
    }
}
