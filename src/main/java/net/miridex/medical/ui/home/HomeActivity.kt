/*
 * Home screen built around the signed-in user's token, person id and mobile, which are read from
 * storage once and passed to view models, use cases and signed web links. onCreate binds the
 * layout and observers, then starts the rating check, the blog load and the FCM token upload. It
 * also wires search, tiles, menu and a notification broadcast receiver, which onDestroy
 * unregisters. Each resume reloads the profile, and the side menu shows that profile through user.
 * Swipe-to-refresh reloads credit, next booking and blog. The spinner stops once credit loading
 * succeeds or fails.
 */
package net.miridex.medical.ui.home

import android.Manifest
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.inputmethod.EditorInfo

import androidx.appcompat.app.AppCompatDelegate
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.os.LocaleListCompat
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope

import com.google.firebase.messaging.FirebaseMessaging

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import net.zenlevio.medical.databinding.ActivityHomeBinding
import net.miridex.medical.R
import net.miridex.medical.core.Log
import net.miridex.medical.data.Constants
import net.miridex.medical.data.Failure
import net.miridex.medical.data.Success
import net.miridex.medical.data.datastore.AuthenticationDataStore
import net.miridex.medical.data.datastore.DataStore
import net.miridex.medical.data.usecase.GetEachBookingDetailsUseCase
import net.miridex.medical.data.usecase.GetProfileUseCase
import net.miridex.medical.model.BlogModel
import net.miridex.medical.model.Booking
import net.miridex.medical.model.Person
import net.miridex.medical.model.PersonGeneralRequest
import net.miridex.medical.model.getBlogDetails
import net.miridex.medical.model.getPopularBlogDetails
import net.miridex.medical.socket.DrmycoSocketApi
import net.miridex.medical.ui.booked.BookingHistoryViewModel
import net.miridex.medical.ui.dialogs.messages.RateAppDialog
import net.miridex.medical.ui.login.ipcheck.BlogRetrofitInstance
import net.miridex.medical.ui.select.booking.SelectDoctorActivity

import okio.ByteString.Companion.encodeUtf8

import org.matomo.sdk.Tracker
import org.matomo.sdk.extra.TrackHelper

@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity(), ActivityDispatcherView, BlogListItemListener {
    val TAG = "HomeActivity"
    /**
     * Request code sent with the rating screen and matched again in onActivityResult.
     */
    private val LAUNCH_RATING_ACTIVITY_R_C = 2

    @Inject
    lateinit var telemedicineMessagingSocketService: DrmycoSocketApi

    @Inject
    lateinit var dataStore: AuthenticationDataStore

    @Inject
    lateinit var scoreCacheDataStore: DataStore<Int>

    @Inject
    lateinit var analyticsTracker: Tracker

    /**
     * Lazy, so the layout is inflated on first use in onCreate, when layoutInflater is ready.
     */
    val binding by lazy { ActivityHomeBinding.inflate(layoutInflater) }
    val presenter = HomeActivityDispatcher(this)
    var nextBookingItem: Booking? = null
    /**
     * Stays null until loadProfile succeeds; the side menu receives whatever value it holds when
     * the menu opens.
     */
    var user: Person? = null

    // Read once, after sign-in stored them; a missing value throws.
    val token by lazy { runBlocking { HomeActivityTokenLoader(this@HomeActivity).load() } }
    /**
     * Like token, each loader blocks the thread of first access until the stored value is read;
     * later reads return the cached value.
     */
    val personId by lazy { runBlocking { PersonIdLoader(this@HomeActivity).load() } }
    val mobile by lazy { runBlocking { PhoneLoader(this@HomeActivity).load() } }
    /**
     * The credit request pairs the person id with the "getCredit" operation and is shared by both
     * view model factories below.
     */
    private val request by lazy { PersonGeneralRequest(personId, "getCredit") }

    /**
     * ViewModelLazy creates the view model on first access, using the given producers for the
     * store, the factory and the creation extras.
     */
    private val viewModel: HomeViewModel by ViewModelLazy(
        HomeViewModel::class, HomeActivityViewModelStoreProducer2(this),
        HomeActivityViewModelFactoryProducer4(this), HomeActivityCreationExtrasProducer3(null, this)
    )
    private val toolbarViewModel: ToolbarViewModel by ViewModelLazy(
        ToolbarViewModel::class, HomeActivityViewModelStoreProducer5(this),
        HomeActivityViewModelFactoryProducer7(this), HomeActivityCreationExtrasProducer6(null, this)
    )
    /**
     * The factory lambda reads token, mobile and personId, so the first access to this view model
     * also runs any of those loads not yet done.
     */
    private val userViewModel: UserViewModel by ViewModelLazy(
        UserViewModel::class, HomeActivityViewModelStoreProducer8(this),
        { UserViewModel.Factory(token, mobile, personId, request, scoreCacheDataStore) },
        HomeActivityCreationExtrasProducer9(null, this)
    )
    /**
     * Uses the same identity values, request and score cache as userViewModel, so both query the
     * same person.
     */
    val bookingHistoryViewModel: BookingHistoryViewModel by ViewModelLazy(
        BookingHistoryViewModel::class, HomeActivityViewModelStoreProducer14(this),
        { BookingHistoryViewModel.Factory(token, mobile, personId, request, scoreCacheDataStore) },
        HomeActivityCreationExtrasProducer15(null, this)
    )

    private val sliderBannerAdapter by lazy { SliderBannerAdapter(onClickListener = BannerClickListener(this)) }
    private val expertiseGroupAdapter by lazy { ExpertiseGroupAdapter(onClickListener = ExpertiseGroupClickListener(this)) }
    /**
     * Created once and cached, so the instance registered in onCreate is the one unregistered in
     * onDestroy.
     */
    private val notificationActionBroadcast by lazy { HomeNotificationActionBroadcast(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Settings restarts this screen with the language the user picked.
        if (intent.getBooleanExtra(Constants.CHANGE_LOCALE, false))
            AppCompatDelegate.setApplicationLocales(
                LocaleListCompat.forLanguageTags(intent.getStringExtra(Constants.TARGET_LOCALE))
            )
        setContentView(binding.root)
        // The lifecycle owner lets LiveData expressions in the layout refresh the views while the
        // activity is active.
        binding.lifecycleOwner = this
        binding.presenter = presenter
        binding.toolbarViewModel = toolbarViewModel
        binding.bookingViewModel = bookingHistoryViewModel
        // Records a screen view under "/home", with TAG as its title.
        TrackHelper.track().screen("/home").title(TAG).with(analyticsTracker)

        binding.rclSliderBanner.adapter = sliderBannerAdapter
        binding.rclExpertise.adapter = expertiseGroupAdapter
        // Loading and failure states are ignored here; only a Success replaces the banner list.
        viewModel.liveSliderBanner.observe(this) {
            if (it is Success) sliderBannerAdapter.submitList(it.result.items)
        }
        viewModel.liveExpertise.observe(this) {
            if (it is Success) expertiseGroupAdapter.submitList(it.result.items)
        }
        userViewModel.liveCredit.observe(this) {
            if (it is Success) binding.credit = it.result.result
            // Only a final state, success or failure, stops the refresh spinner; any other state
            // leaves it spinning.
            if (it is Success || it is Failure) binding.swipeRefreshLayout.isRefreshing = false
        }
        bookingHistoryViewModel.liveNextBooking.observe(this) { next ->
            // Each next booking's detail is read for it, so the card's links open the booking it shows.
            if (next != null) lifecycleScope.launch {
                val detail = GetEachBookingDetailsUseCase(next.bookingId, token, mobile, personId).invoke()
                // The identity check drops a detail that arrives after a newer next booking has
                // replaced this one, for example after a pull-to-refresh.
                if (next === bookingHistoryViewModel.liveNextBooking.value) BookingResponseHandler(this@HomeActivity)(detail)
            }
        }
        viewModel.liveRating.observe(this) {
            // A rating result without a booking id opens no rating screen.
            if (it is Success && it.result.bookingId != null)
                startActivityForResult(
                    Intent(this, RatingActivity::class.java)
                        .putExtra(Constants.RATING, it.result)
                        .putExtra(Constants.RATING_SOURCE, "home"),
                    LAUNCH_RATING_ACTIVITY_R_C
                )
        }
        // The answer comes back through the liveRating observer registered above.
        viewModel.hasRating(personId, token, mobile)
        loadBlog()

        // The messaging token is fetched once per onCreate and uploaded only on success; a failure
        // uploads nothing.
        FirebaseMessaging.getInstance().token.addOnSuccessListener {
            viewModel.updateFCMToken(mobile, token, it)
        }

        // A pull re-runs the credit, next-booking and blog loads; the credit result is what ends
        // the spinner.
        binding.swipeRefreshLayout.setOnRefreshListener {
            userViewModel.refresh()
            bookingHistoryViewModel.getNextBooking()
            loadBlog()
        }
        // A blank or whitespace-only term opens nothing; otherwise the term goes to the doctor
        // selection screen under SEARCH_TERM.
        val search = {
            val term = binding.layoutSearch.edtSearch.text.toString()
            if (term.isNotBlank()) dispatchAction(SelectDoctorActivity::class.java, Bundle().apply { putString(Constants.SEARCH_TERM, term) })
        }
        binding.layoutSearch.btnSearch.setOnClickListener { search() }
        // Returning true only for the search action consumes it; other editor actions keep their
        // default handling.
        binding.layoutSearch.edtSearch.setOnEditorActionListener { _, action, _ ->
            (action == EditorInfo.IME_ACTION_SEARCH).also { if (it) search() }
        }
        binding.fabSupport.setOnClickListener { open(Constants.SUPPORT) }
        binding.btnInstagramLink.setOnClickListener { open(Constants.INSTAGRAM) }
        // The tiles open signed pages through launchUrl, while the support and social buttons open
        // plain links through open.
        binding.screeningTile.root.setOnClickListener { launchUrl(Constants.SCREENING_URL) }
        binding.diseaseDiagnosisTile.root.setOnClickListener { launchUrl(Constants.DISEASE_DIAGNOSIS_URL) }

        binding.layoutToolbar.btnMenu.setOnClickListener { toolbarViewModel.onClick(Event.Menu) }
        toolbarViewModel.liveClickEvent.observe(this) {
            when (it) {
                // Each menu tap replaces the side menu fragment with one built from the current
                // user, which may still be null. Adding the transaction to the back stack lets
                // Back close the menu.
                Event.Menu -> supportFragmentManager.beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    .replace(R.id.sideMenuContainer, SideMenuFragment.setFragmentItems(user))
                    .addToBackStack(null)
                    .commit()
                Event.Finish -> finish()
            }
        }

        // RECEIVER_NOT_EXPORTED limits the receiver to broadcasts sent from this app.
        ContextCompat.registerReceiver(
            this, notificationActionBroadcast,
            IntentFilter(Constants.NOTIFICATION_ACTION_BROADCAST), ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    // The profile is read again on each return, so the side menu shows a saved name and picture.
    override fun onResume() {
        super.onResume()
        loadProfile()
    }

    override fun onDestroy() {
        // Pairs with the single registration in onCreate.
        unregisterReceiver(notificationActionBroadcast)
        super.onDestroy()
    }

    private fun loadProfile() {
        lifecycleScope.launch {
            val response = GetProfileUseCase(mobile, token).invoke()
            if (response is Success) {
                // An empty item list leaves user and the binding unchanged and skips saving
                // preferences.
                user = response.result.items.firstOrNull() ?: return@launch
                binding.person = user
                HomeUserPreferencesSaver(this@HomeActivity).save()
            }
        }
    }

    private fun loadBlog() {
        lifecycleScope.launch {
            try {
                // A null body leaves both lists as they were. Any thrown exception, such as a
                // network failure, is logged at debug level only.
                BlogRetrofitInstance.getBlog.getBlogContent().body()?.let {
                    // Each load installs new adapters rather than updating the existing ones.
                    binding.rclBlogNew.adapter = BlogAdapter(it.getBlogDetails(), this@HomeActivity)
                    binding.rclBlogPopular.adapter = BlogAdapter(it.getPopularBlogDetails(), this@HomeActivity)
                }
            } catch (e: Exception) {
                Log.d(TAG, "blog failed: $e")
            }
        }
    }

    override fun onEachBlogItemClicked(blogItem: BlogModel) {
        open(blogItem.articleUrl)
    }

    override fun <T> dispatchAction(activityClass: Class<T>, bundle: Bundle?) {
        startActivity(Intent(this, activityClass).apply { bundle?.let { putExtras(it) } })
    }

    private fun open(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Opens a clinic web page signed in: the auth parameter carries token and mobile, and the first
     * extra parameter is appended.
     */
    fun launchUrl(url: String?, extraParams: Map<String, String>? = null) {
        if (url.isNullOrEmpty()) return
        try {
            // The auth value is the standard Base64 of the UTF-8 bytes of token, a colon and
            // mobile. Because ? is always appended, url must not already carry a query string.
            var urlStr = url + "?auth=" + "$token:$mobile".encodeUtf8().base64() + "&referrer=androidApp"
            // Only the first entry is used: a map with id to 5 adds "&id=5". An empty map makes
            // first() throw NoSuchElementException, which the catch below logs.
            extraParams?.let { urlStr += "&${it.keys.first()}=${it.values.first()}" }
            // The custom tab has a white toolbar, no title and no share action, and its URL bar
            // hides while scrolling.
            CustomTabsIntent.Builder()
                .setDefaultColorSchemeParams(
                    CustomTabColorSchemeParams.Builder()
                        .setToolbarColor(ContextCompat.getColor(this, R.color.white)).build()
                )
                .setUrlBarHidingEnabled(true)
                .setShowTitle(false)
                .setShareState(CustomTabsIntent.SHARE_STATE_OFF)
                .build()
                .launchUrl(this, Uri.parse(urlStr))
        } catch (e: Exception) {
            // Any failure to build or launch the tab is only logged, and no page opens.
            Log.printStackTrace(e)
        }
    }

    /**
     * True if camera or microphone access is missing, or notification access on API 33+.
     */
    fun shouldShowVideoCallPermissionActivity(): Boolean =
        listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO).any {
            // Once either camera or microphone is missing, the result is true without checking
            // notifications.
            ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
        } || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) !=
            PackageManager.PERMISSION_GRANTED)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a rating of four stars or more, reported with RESULT_OK, leads to the store prompt;
        // a missing star count is treated as 0.
        if (requestCode == LAUNCH_RATING_ACTIVITY_R_C && resultCode == RESULT_OK &&
            (data?.extras?.getInt(Constants.STAR_COUNT) ?: 0) >= 4
        )
            // The prompt appears 2000 ms after the result, posted on the root view, with an empty
            // fragment tag.
            binding.root.postDelayed({ RateAppDialog.getInstance().show(supportFragmentManager, "") }, 2000)
    }
}
