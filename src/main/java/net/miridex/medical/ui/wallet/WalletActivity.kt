/*
 * Shows the user's credit and a list of transactions, both loaded through a view model built from
 * values read from the authentication data store. Two LiveData observers switch between the
 * loading, list, empty and failure views, stop the pull-to-refresh spinner, and show a banner on
 * failure. A swipe asks the view model to refresh. A button or an intent extra opens a
 * credit-increase dialog, tapping a row opens a detail dialog, and the menu button puts a side
 * menu on the back stack. The stored values must be present before the view model is first
 * touched, because its factory force-unwraps them.
 */
package net.miridex.medical.ui.wallet

import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.runBlocking
import net.zenlevio.medical.databinding.ActivityWalletBinding
import net.miridex.medical.R
import net.miridex.medical.data.Failure
import net.miridex.medical.data.Success
import net.miridex.medical.data.Wait
import net.miridex.medical.data.datastore.AuthenticationDataStore
import net.miridex.medical.data.datastore.DataStore
import net.miridex.medical.data.datastore.PreferenceKeys
import net.miridex.medical.data.interfaces.OnClickListener
import net.miridex.medical.model.MessageType
import net.miridex.medical.model.PersonGeneralRequest
import net.miridex.medical.model.Transaction
import net.miridex.medical.ui.dialogs.messages.Banner
import net.miridex.medical.ui.home.Event
import net.miridex.medical.ui.home.SideMenuFragment
import net.miridex.medical.ui.home.ToolbarViewModel
import net.miridex.medical.ui.select.date.GenericListAdapter
import javax.inject.Inject

@AndroidEntryPoint
class WalletActivity : Hilt_WalletActivity() {

    private val TAG = "WalletActivity"

    @Inject
    lateinit var scoreCacheDataStore: DataStore<Int>

    @Inject
    lateinit var dataStore: AuthenticationDataStore

    /**
     * Each of these three values is read once, on first access, by blocking the calling thread on
     * the data store read. Later accesses reuse the cached result.
     */
    val mobile: String? by lazy {
        runBlocking { dataStore.get(PreferenceKeys.PHONE) }
    }

    val token: String? by lazy {
        runBlocking { dataStore.get(PreferenceKeys.TOKEN) }
    }

    /**
     * This must be non-null by the time request or viewModel is first used, because both apply !!
     * to it and would throw a NullPointerException.
     */
    val personId: Int? by lazy {
        runBlocking { dataStore.get(PreferenceKeys.PERSON_ID) }
    }

    val binding: ActivityWalletBinding by lazy {
        ActivityWalletBinding.inflate(layoutInflater)
    }

    /**
     * Creating the adapter also attaches it to the list along with a vertical layout manager. The
     * RecyclerView is therefore set up only when the adapter is first touched, which here is the
     * first non-empty Success of the transactions stream.
     */
    val adapter by lazy {
        GenericListAdapter<Transaction>(
            layoutId = R.layout.row_transaction_item,
            onClickListener = object : OnClickListener<Transaction> {
                override fun onClick(data: Transaction) {
                    // Opens a detail dialog built from the tapped row's transaction, with an empty
                    // fragment tag.
                    ShowTransactionDialog.getInstance(data).show(supportFragmentManager, "")
                }
            }).also { adapter ->
            binding.rclList.layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
            binding.rclList.adapter = adapter
        }
    }

    /**
     * Pairs the person id with the "getCredit" operation string and is handed to the view model
     * factory.
     */
    val request: PersonGeneralRequest by lazy {
        PersonGeneralRequest(personId!!, "getCredit")
    }

    /**
     * The factory runs only when the view model is first created, which is the observe call in
     * onCreate. token, mobile and personId are all unwrapped there, so any missing stored value
     * throws at that point.
     */
    val viewModel: WalletViewModel by viewModels {
        WalletViewModel.Factory(
            token!!, mobile!!, personId!!, request,
            scoreCacheDataStore
        )
    }

    private val toolbarViewModel: ToolbarViewModel by viewModels {
        ToolbarViewModel.Factory(getString(R.string.payment_managment))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Keeps the soft keyboard hidden when the screen opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)


        binding.swipeRefreshLayout.setColorSchemeResources(R.color.teal_500)
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }

        // Each press replaces whatever is in the side menu container and adds the transaction to
        // the back stack, so Back removes the menu again.
        binding.layoutToolbar.btnMenu.setOnClickListener {
            supportFragmentManager.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .replace(
                    R.id.sideMenuContainer,
                    SideMenuFragment.setFragmentItems(null)
                )
                .addToBackStack(null)
                .commit()
        }

        // The extra defaults to false, so the dialog opens at start only when the launching intent
        // explicitly sets it to true.
        if (intent.getBooleanExtra("From Home", false))
            showDialogCreditInput()

        binding.btnIncreaseCredit.setOnClickListener {
            showDialogCreditInput()
        }

        viewModel.liveCredit.observe(this) { credit ->
            when (credit) {
                is Wait -> {
                }
                is Success -> {
                    // Wait is ignored for credit. On Success the nested result value goes to the
                    // binding, and the spinner stops.
                    binding.setCredit(credit.result.result)
                    binding.swipeRefreshLayout.isRefreshing = false

                }
                is Failure -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                    // SERVER_CONNECTION_FAILED shows a fixed string and a null type shows nothing.
                    // Any other type shows the reason through a string template, which prints
                    // "null" when the reason is null.
                    when (credit.messageType) {
                        MessageType.SERVER_CONNECTION_FAILED -> {
                            Banner.show(
                                binding.root,
                                getString(R.string.banner_server_connection_failed),
                                Banner.Type.Failure
                            )
                        }
                        null -> {
                        }
                        else -> {
                            Banner.show(binding.root, "${credit.reason}", Banner.Type.Failure)
                        }
                    }
                }
            }
        }

        viewModel.liveTransactions.observe(this) { transactions ->
            if (transactions is Wait) {
                // Codes for handlingViews are 1 for loading, 0 for list, 2 for empty and 3 for
                // failed.
                handlingViews(1)
            } else if (transactions is Success) {
                handlingViews(0)
                binding.swipeRefreshLayout.isRefreshing = false
                // firstOrNull() is null for an empty list or a null first element. In that case
                // the no-result view replaces the list view just shown, and nothing is submitted,
                // so the adapter keeps any older items while hidden.
                if (transactions.result.items.firstOrNull() == null) {
                    handlingViews(2)
                } else
                    adapter.submitList(transactions.result.items)
            } else if (transactions is Failure) {
                handlingViews(3)
                binding.swipeRefreshLayout.isRefreshing = false
                when (transactions.messageType) {
                    MessageType.SERVER_CONNECTION_FAILED -> {
                        Banner.show(
                            binding.root,
                            getString(R.string.banner_server_connection_failed),
                            Banner.Type.Failure
                        )
                    }
                    null -> {
                    }
                    else -> {
                        Banner.show(binding.root, "${transactions.reason}", Banner.Type.Failure)
                    }
                }
            }
        }

        toolbarViewModel.liveClickEvent.observe(this) {
            when (it) {
                // Only Event.Finish closes the activity; every other event is ignored.
                Event.Finish -> finish()
                else -> {}
            }
        }
        // Hands the toolbar view model to the layout's data binding variable.
        binding.toolbarViewModel = toolbarViewModel
    }

    /**
     * Each call shows a new dialog instance with an empty tag, so repeated presses can stack
     * several dialogs.
     */
    private fun showDialogCreditInput() {
        IncreaseCreditDialogFragment().also { creditFragment ->
            creditFragment.show(supportFragmentManager, "")
        }
    }

    /**
     * Each handled code leaves exactly one of the list, loading, no-result and failure views
     * visible. Any code outside 0 to 3 changes nothing.
     */
    private fun handlingViews(toTurnOn: Int) {
        when (toTurnOn) {
            // On list retrieved
            0 -> {
                binding.rclList.visibility = VISIBLE
                binding.layoutLoading.root.visibility = GONE
                binding.layoutNoResult.root.visibility = GONE
                binding.layoutFailedToRetrieve.root.visibility = GONE
            }
            // On list loading
            1 -> {
                binding.rclList.visibility = GONE
                binding.layoutLoading.root.visibility = VISIBLE
                binding.layoutNoResult.root.visibility = GONE
                binding.layoutFailedToRetrieve.root.visibility = GONE
            }
            // On List has no result
            2 -> {
                binding.rclList.visibility = GONE
                binding.layoutNoResult.root.visibility = VISIBLE
                binding.layoutLoading.root.visibility = GONE
                binding.layoutFailedToRetrieve.root.visibility = GONE
            }
            // On List Loading failed
            3 -> {
                binding.rclList.visibility = GONE
                binding.layoutFailedToRetrieve.root.visibility = VISIBLE
                binding.layoutLoading.root.visibility = GONE
                binding.layoutNoResult.root.visibility = GONE
            }
        }
    }

}
