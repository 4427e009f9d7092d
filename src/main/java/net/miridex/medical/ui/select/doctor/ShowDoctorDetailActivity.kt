/*
 * Shows one doctor, received as a Serializable under the "data" intent extra, and binds it to the
 * layout. It lists the doctor's comments in a horizontal row, places the doctor on a map, and
 * wires the share, reserve, side-menu and toolbar actions. Comments come from
 * ShowDoctorDetailViewModel, which is built inside a coroutine only after the token and phone
 * number are read from AuthenticationDataStore. Its Wait, Success and Failure states drive a
 * single info text and the two adapters. The doctor field is assigned early in onCreate because
 * the coroutine, the click handlers and onMapReady all read it.
 */
package net.miridex.medical.ui.select.doctor

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.app.ShareCompat
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import androidx.lifecycle.lifecycleScope
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.zenlevio.medical.databinding.ActivityDoctorDetailBinding
import net.miridex.medical.R
import net.miridex.medical.core.Log
import net.miridex.medical.data.Failure
import net.miridex.medical.data.Success
import net.miridex.medical.data.Wait
import net.miridex.medical.data.datastore.AuthenticationDataStore
import net.miridex.medical.data.datastore.PreferenceKeys
import net.miridex.medical.data.interfaces.OnClickListener
import net.miridex.medical.di.SharedPrefsProvider
import net.miridex.medical.model.Comment
import net.miridex.medical.model.Doctor
import net.miridex.medical.ui.BaseActivity
import net.miridex.medical.ui.home.Event
import net.miridex.medical.ui.home.SideMenuFragment
import net.miridex.medical.ui.home.ToolbarViewModel
import net.miridex.medical.ui.select.date.GenericListAdapter
import net.miridex.medical.ui.select.service.SelectServiceActivity

class ShowDoctorDetailActivity : BaseActivity(), OnMapReadyCallback {
    private val TAG = "ShowDoctorDetailActivity"
    private lateinit var mMap: GoogleMap
    /**
     * Read once when the activity is constructed, falling back to "fa" when the "language" key is
     * absent; it is used only for the map marker's title.
     */
    private val locale = SharedPrefsProvider.getDefaultSharedPreferences()
        .getString("language", "fa") ?: "fa"
    val binding: ActivityDoctorDetailBinding by lazy {
        ActivityDoctorDetailBinding.inflate(layoutInflater)
    }
    lateinit var doctor: Doctor
    private val toolbarViewModel: ToolbarViewModel by viewModels {
        ToolbarViewModel.Factory(getString(R.string.reserve_booking))
    }

    /**
     * Tapping any comment row opens the full comments screen, just as the show-all tile does.
     */
    private val commentsAdapter by lazy {
        GenericListAdapter(R.layout.row_comment,
            onClickListener = object : OnClickListener<Comment> {
                override fun onClick(data: Comment) {
                    navigateToCommentsActivity()
                }
            })
    }

    /**
     * Holds a single String item, which is the tile appended after the comments.
     */
    private val showAllAdapter by lazy {
        GenericListAdapter(R.layout.view_show_all_comments,
            onClickListener = object : OnClickListener<String> {
                override fun onClick(data: String) {
                    navigateToCommentsActivity()
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        // The comments come first and the show-all tile last, so the tile ends the horizontal row.
        val concatAdapter = ConcatAdapter(commentsAdapter, showAllAdapter)
        binding.rclComments.apply {
            layoutManager = LinearLayoutManager(
                this@ShowDoctorDetailActivity, LinearLayoutManager.HORIZONTAL, false
            )
            adapter = concatAdapter
        }

        // The cast throws if the extra is missing or is not a Doctor, and the activity depends on
        // this value from here on.
        doctor = intent.getSerializableExtra("data") as Doctor
        binding.data = doctor
        // Selecting the text views lets them run a marquee if the layout gives them one.
        binding.txtName.isSelected = true
        binding.txtDescription.isSelected = true

        Log.d(
            TAG,
            "doctor id is : ${doctor.doctorId}, medical center id is : ${doctor.medicalCenterId}"
        )

        val authenticationDataStore = AuthenticationDataStore(applicationContext)
        // The view model is created only after both credentials are read, so loading the comments
        // starts from inside this coroutine; a null token or phone throws at the factory call.
        lifecycleScope.launch(Dispatchers.Main) {
            val token = authenticationDataStore.get(PreferenceKeys.TOKEN)
            val mobile = authenticationDataStore.get(PreferenceKeys.PHONE)
            val viewModel: ShowDoctorDetailViewModel by viewModels {
                ShowDoctorDetailViewModel.Factory(token!!, mobile!!, doctor, 4)
            }
            // The states are handled as follows: Wait shows the loading text, Success fills the
            // row or reports no comments, Failure shows the error text, and any other state leaves
            // the screen unchanged.
            viewModel.liveComment.observe(this@ShowDoctorDetailActivity) { response ->
                    when (response) {
                        is Wait -> {
                            binding.txtCommentsInfo.text =
                                getString(R.string.txt_loading_2)
                            binding.txtCommentsInfo.visibility = View.VISIBLE
                        }
                        is Success ->
                            response.result.items.let {
                                binding.txtCommentsInfo.visibility = View.GONE
                                // On an empty page the no-comments message stays visible and the
                                // observer returns early, so neither adapter is filled and the
                                // show-all tile never appears.
                                if (it.firstOrNull() == null) {
                                    binding.txtCommentsInfo.text =
                                        getString(R.string.txt_no_comments)
                                    binding.txtCommentsInfo.visibility = View.VISIBLE
                                    return@observe
                                }
                                Log.d(
                                    TAG, "comments retrieved : ${it.firstOrNull() ?: "empty list !"}"
                                )
                                // This is the only place the show-all tile is submitted, so it
                                // shows up only together with at least one comment.
                                submitListsToAdapters(it)
                            }
                        is Failure -> {
                            binding.txtCommentsInfo.text =
                                getString(R.string.txt_failed_to_retrieve)
                            binding.txtCommentsInfo.visibility = View.VISIBLE
                        }
                        else -> {
                        }
                    }
                }
        }

        binding.layoutToolbar.btnMenu.setOnClickListener {
            // The side menu replaces whatever is in sideMenuContainer and goes on the back stack,
            // so pressing back removes it.
            supportFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .replace(
                    R.id.sideMenuContainer,
                    SideMenuFragment.setFragmentItems(null)
                )
                .addToBackStack(null).apply { commit() }
        }

        // The lookup and cast throw if layoutMap is missing or is not a SupportMapFragment; the
        // error is logged, and onMapReady then never runs.
        try {
            val mapFragment =
                supportFragmentManager.findFragmentById(R.id.layoutMap) as SupportMapFragment
            mapFragment.getMapAsync(this)
        } catch (e: Exception) {
            Log.printStackTrace(e)
        }

        // Keeps the scroll view from stealing touch gestures meant for the map
        binding.imageTrans.setOnTouchListener { _, event ->
            when (event.action) {
                // Returning false for DOWN and MOVE leaves these events unconsumed while the
                // scroll view is told not to intercept them.
                MotionEvent.ACTION_DOWN -> {
                    binding.scrollView.requestDisallowInterceptTouchEvent(true)
                    false
                }
                // UP clears that request so the scroll view can scroll again, and the event is
                // consumed.
                MotionEvent.ACTION_UP -> {
                    binding.scrollView.requestDisallowInterceptTouchEvent(false)
                    true
                }
                MotionEvent.ACTION_MOVE -> {
                    binding.scrollView.requestDisallowInterceptTouchEvent(true)
                    false
                }
                else -> true
            }
        }

        binding.btnShare.setOnClickListener {
            // The share text fills the doctor_share string with the subject, full name,
            // description and username, in that order.
            ShareCompat.IntentBuilder(this)
                .setType("text/plain")
                .setText(
                    getString(
                        R.string.doctor_share, doctor.subject, doctor.fullName,
                        doctor.description, doctor.username
                    )
                )
                .startChooser()
        }

        binding.btnReserve.setOnClickListener {
            // The same doctor object is passed on under the same "data" key that this screen
            // reads.
            Intent(this, SelectServiceActivity::class.java)
                .putExtra("data", doctor as Serializable).also { startActivity(it) }
        }

        // Only Event.Finish is acted on; any other toolbar event is ignored.
        toolbarViewModel.liveClickEvent.observe(this) {
            when (it) {
                Event.Finish -> finish()
                else -> {
                }
            }
        }

        binding.toolbarViewModel = toolbarViewModel
    }

    private fun submitListsToAdapters(result: List<Comment>) {
        commentsAdapter.submitList(result)
        // The show-all list always holds this one literal, whatever the number of comments.
        showAllAdapter.submitList(mutableListOf("View all ->"))
    }

    private fun navigateToCommentsActivity() {
        Intent(this@ShowDoctorDetailActivity, ShowDoctorCommentsActivity::class.java)
            .putExtra("data", doctor as Serializable)
            .also { startActivity(it) }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // The overlay image is cleared only once the map has loaded.
        binding.imageTrans.setImageResource(android.R.color.transparent)
        mMap = googleMap
        // Both coordinates must be non-null, otherwise this line throws and no marker is added.
        val doctorLocation = LatLng(doctor.latitudeLocation!!, doctor.longitudeLocation!!)

        mMap.mapType = GoogleMap.MAP_TYPE_NORMAL
        // The marker title is the doctor's name in the language read into locale.
        mMap.addMarker(MarkerOptions().position(doctorLocation).title(doctor.getFullName(locale)))
        // The camera jumps straight to the doctor at zoom level 17, without animation.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(doctorLocation, 17f))
        mMap.setOnMarkerClickListener {
            // A doctor at 35.7, 51.4, for example, gives "geo:35.7,51.4", which is opened with
            // ACTION_VIEW.
            val gmmIntentUri =
                Uri.parse("geo:${doctor.latitudeLocation},${doctor.longitudeLocation}")
            Intent(Intent.ACTION_VIEW, gmmIntentUri).apply { startActivity(this) }
            // Returning true consumes the click, so the map's default marker behaviour is skipped.
            return@setOnMarkerClickListener true
        }
        Log.d("Maps", "google maps object : $googleMap")
    }
}
