/*
 * Shows the detail items of one prescription taken from the launching intent, and lets the user
 * download a PDF report for an item. The binding, adapter, view models and stored credentials are
 * all created lazily. In onCreate, dataStore must be assigned before anything touches the view
 * model, because its factory reads the token and phone from that store. One LiveData carries the
 * list-loading state and drives which of four panels handlingViews shows. A second LiveData
 * carries a report link, which goes to the downloader with a Basic auth header built from the
 * token and phone.
 */
package net.miridex.medical.ui.health.prescription

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import net.zenlevio.medical.databinding.ActivityPrescriptionDetailBinding
import net.miridex.medical.R
import net.miridex.medical.core.DownloaderImpl
import net.miridex.medical.core.Log
import net.miridex.medical.data.Failure
import net.miridex.medical.data.Success
import net.miridex.medical.data.Wait
import net.miridex.medical.data.datastore.AuthenticationDataStore
import net.miridex.medical.data.datastore.PreferenceKeys
import net.miridex.medical.data.interfaces.OnClickListener
import net.miridex.medical.model.MessageType
import net.miridex.medical.model.Prescription
import net.miridex.medical.model.PrescriptionDetailItem
import net.miridex.medical.ui.dialogs.messages.Banner
import net.miridex.medical.ui.home.Event
import net.miridex.medical.ui.home.SideMenuFragment
import net.miridex.medical.ui.home.ToolbarViewModel
import net.miridex.medical.ui.permission.PermissionActivity
import okio.ByteString.Companion.encodeUtf8

class PrescriptionDetailActivity : AppCompatActivity() {

    private val TAG = "PrescriptionDetailActivity"

    /**
     * Assigned in onCreate; reading any of the three lazy credentials below before that assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var dataStore: AuthenticationDataStore
    private lateinit var reportDownloader: DownloaderImpl

    /**
     * Each value is read once with runBlocking on whatever thread first touches it, usually the
     * main thread, and then cached, so later changes in the store are not seen here.
     */
    val personId: Int? by lazy { runBlocking { dataStore.get(PreferenceKeys.PERSON_ID) } }
    val mobile: String? by lazy { runBlocking { dataStore.get(PreferenceKeys.PHONE) } }
    val token: String? by lazy { runBlocking { dataStore.get(PreferenceKeys.TOKEN) } }

    /**
     * The cast throws if the "prescription" extra is missing.
     */
    private val prescription by lazy { intent.getSerializableExtra("prescription") as Prescription }

    //view model
    val viewModel: PrescriptionDetailViewModel by viewModels {
        // Runs only when the view model is first created; the !! operators throw if the
        // prescription id, token or phone is null.
        PrescriptionDetailViewModel.Factory(prescription.id!!, token!!, mobile!!)
    }

    /**
     * The apply block attaches a layout manager and this adapter to rclList on first access, which
     * happens in the Success branch below. The list therefore has no adapter until the first
     * non-empty result. Of the three click listeners, only the last one does anything.
     */
    val adapter by lazy {
        PrescriptionDetailListAdapter<PrescriptionDetailItem>(
            prescription,
            R.layout.row_prescription_detail,
            null,
            object : OnClickListener<PrescriptionDetailItem> {
                override fun onClick(data: PrescriptionDetailItem) {

                }
            },
            object : OnClickListener<PrescriptionDetailItem> {
                override fun onClick(data: PrescriptionDetailItem) {

                }
            },
            object : OnClickListener<PrescriptionDetailItem> {
                override fun onClick(data: PrescriptionDetailItem) {
                    // When permission is still needed, this tap only opens PermissionActivity and
                    // requests no link; the user must tap again afterwards.
                    if (mustGrantFilePermission()) {
                        val intent = Intent(this@PrescriptionDetailActivity, PermissionActivity::class.java)
                        intent.putExtra("destinationPath", "storage+finish")
                        startActivity(intent)
                    } else {
                        Toast.makeText(this@PrescriptionDetailActivity, getString(R.string.downloading), Toast.LENGTH_SHORT).show()
                        // The outcome arrives asynchronously through liveReportGenerateResult,
                        // observed in onCreate.
                        viewModel.getPrescriptionReportLink(data)
                    }
                }
            }
        ).apply {
            binding.rclList.layoutManager = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
            binding.rclList.adapter = this
        }
    }
    //adapter

    val binding by lazy { ActivityPrescriptionDetailBinding.inflate(layoutInflater) }
    //view binding

    private val toolbarViewModel: ToolbarViewModel by viewModels {
        ToolbarViewModel.Factory(
            getString(R.string.prescription_history)
        )
    }

    /**
     * setContentView runs first so the lazy binding is inflated and attached before any of its
     * views are configured.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        dataStore = AuthenticationDataStore(applicationContext)
        reportDownloader = DownloaderImpl(applicationContext)

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.teal_500)
        // The spinner is turned off again in both the Success and Failure branches of the list
        // observer.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }

        //register listeners
        binding.layoutToolbar.btnMenu.setOnClickListener {
            // Adding to the back stack lets Back close the side menu instead of the activity.
            supportFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .replace(R.id.sideMenuContainer, SideMenuFragment.setFragmentItems(null))
                .addToBackStack(null)
                .commit()
        }

        //attach observers
        viewModel.livePrescriptionDetailApi.observe(this) {
            // Wait shows the loading panel, Success shows the list or the empty panel, and Failure
            // shows the failed panel.
            when (it) {
                is Wait -> {
                    handlingViews(1)
                }
                is Success -> {
                    // Showing the list first and then switching to mode 2 means an empty result
                    // ends on the no-result panel. The adapter keeps whatever list it had before.
                    handlingViews(0)
                    binding.swipeRefreshLayout.isRefreshing = false
                    if (it.result.items.firstOrNull() == null) {
                        handlingViews(2)
                    } else {
                        Log.d(TAG, "prescription detail is : ${it.result.items.first()}")
                        adapter.submitList(it.result.items)
                    }
                }
                is Failure -> {
                    handlingViews(3)
                    Log.d(TAG, "retrieving prescription detail failed, reason : ${it.reason}")
                    binding.swipeRefreshLayout.isRefreshing = false
                    // A null messageType shows only the failed panel; the server-connection case
                    // uses a localized string, and any other type shows the raw reason.
                    when (it.messageType) {
                        MessageType.SERVER_CONNECTION_FAILED -> {
                            Banner.show(
                                binding.root,
                                getString(R.string.banner_server_connection_failed),
                                Banner.Type.Failure
                            )
                        }
                        null -> {}
                        else -> {
                            Banner.show(
                                binding.root,
                                "${it.reason}",
                                Banner.Type.Failure
                            )
                        }
                    }
                }
            }
        }
        viewModel.liveReportGenerateResult.observe(this) {
            when (it) {
                is Wait -> {}
                is Success -> {
                    Log.i(TAG, "received response is: ${it.result}")

                    // The header is "Basic " plus base64 of the UTF-8 bytes of "token:mobile". For
                    // example, token "abc" and mobile "123" give "abc:123", which becomes "Basic
                    // YWJjOjEyMw==". String templates turn a null link, id, token or phone into
                    // the text "null".
                    reportDownloader.downloadFile("${it.result.link}", "${it.result.pId}.pdf", "Basic ${"$token:$mobile".encodeUtf8().base64()}")
                }
                is Failure -> {
                    // A report failure only shows a toast; the list panels are left unchanged.
                    Toast.makeText(this, getString(R.string.toast_operation_failed), Toast.LENGTH_LONG).show()
                }
            }
        }
        // Finish is the only toolbar event this activity acts on.
        toolbarViewModel.liveClickEvent.observe(this) { event ->
            when (event) {
                Event.Finish -> {
                    finish()
                }
                else -> {}
            }
        }

        // Hands the toolbar view model to the layout's data-binding variable so the toolbar views
        // can bind to it.
        binding.toolbarViewModel = toolbarViewModel
    }

    // 0: list, 1: loading, 2: no result, 3: failed
    private fun handlingViews(viewMode: Int) {
        // Each mode makes exactly one of the four views visible; any other value leaves the
        // visibility as it was.
        when (viewMode) {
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

    /**
     * True only on API 28 or lower while WRITE_EXTERNAL_STORAGE is not granted; on API 29 and
     * above it is always false, so the download starts directly.
     */
    internal fun mustGrantFilePermission() =
        Build.VERSION.SDK_INT <= Build.VERSION_CODES.P && //mustGrantFilePermissionForApiBelow29
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
}
