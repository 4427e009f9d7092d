/*
 * Shows the side drawer with the user's stored name, phone and picture, a version label, and
 * buttons that open screens, share or rate the app, or sign out. onViewCreated binds the views,
 * creates the AuthenticationDataStore, then reads the profile in a coroutine. In that coroutine,
 * setFragmentItems fills the companion's shared personPhotoUrl, which the Coil request loads right
 * after. The lazy token and mobile read the same store with runBlocking, so the view model, which
 * needs both, must not be touched before the store exists. Signing out goes from a confirmation
 * dialog to the view model, whose LiveData result clears the stored session and closes the app's
 * activities.
 */
package net.miridex.medical.ui.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.core.app.ActivityCompat
import androidx.core.app.ShareCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import coil.Coil
import coil.request.ImageRequest

import com.google.android.material.imageview.ShapeableImageView

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import net.miridex.medical.R
import net.miridex.medical.core.Log
import net.miridex.medical.data.Failure
import net.miridex.medical.data.Success
import net.miridex.medical.data.Wait
import net.miridex.medical.data.datastore.AuthenticationDataStore
import net.miridex.medical.data.datastore.PreferenceKeys
import net.miridex.medical.model.Person
import net.miridex.medical.ui.booked.BookingHistoryActivity
import net.miridex.medical.ui.dialogs.messages.RateAppDialog
import net.miridex.medical.ui.health.summary.HealthDocumentarySummaryActivity
import net.miridex.medical.ui.health.weight.OkCancelDialogFragment
import net.miridex.medical.ui.profile.ProfileActivity
import net.miridex.medical.ui.settings.SettingsActivity
import net.miridex.medical.ui.wallet.WalletActivity

class SideMenuFragment : Fragment(R.layout.fragment_drawer), View.OnClickListener {
    private val TAG = SideMenuFragment::class.java.simpleName


    /**
     * Set in onViewCreated. The lazy properties and the view model below read it, so touching them
     * earlier throws.
     */
    lateinit var dataStore:AuthenticationDataStore

    /**
     * Read once, on first access, by blocking the calling thread until the store answers. The
     * value is then cached, so later changes to the stored phone are not seen here.
     */
    val mobile: String? by lazy {
        runBlocking {
            dataStore.get<String>(PreferenceKeys.PHONE)
        }
    }

    /**
     * Same pattern as mobile: one blocking read, then cached for the fragment's life.
     */
    val token: String? by lazy {
        runBlocking {
            dataStore.get<String>(PreferenceKeys.TOKEN)
        }
    }


    /**
     * Built on first access, which is the observer setup in onViewCreated. The factory throws a
     * NullPointerException if the token or phone is absent from the store.
     */
    val viewModel: SideMenuViewModel by viewModels {
        SideMenuViewModel.Factory(token!!, mobile!!)
    }
    private lateinit var txtUserFullName: TextView
    private lateinit var txtUserPhoneNumber: TextView
    private lateinit var txtAppVersionName: TextView
    private lateinit var imgUserProfile: ShapeableImageView

    private lateinit var btnOne: AppCompatButton
    private lateinit var btnTwo: AppCompatButton
    private lateinit var btnThree: AppCompatButton
    private lateinit var btnFour: AppCompatButton
    private lateinit var btnFive: AppCompatButton
    private lateinit var btnSix: AppCompatButton
    private lateinit var btnSeven: AppCompatButton
    private lateinit var btnEight: AppCompatButton
    private lateinit var btnNine: AppCompatButton
    private lateinit var btnTen: AppCompatButton

    private lateinit var sideMenuBackground: View

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        txtUserFullName = view.findViewById(R.id.txtUserFullName)!!
        txtUserPhoneNumber = view.findViewById(R.id.txtUserPhoneNumber)!!
        imgUserProfile = view.findViewById(R.id.imgUserProfile)!!

        txtAppVersionName = view.findViewById(R.id.txtAppVersionName)!!

        btnOne = view.findViewById(R.id.btnOne)!!
        btnTwo = view.findViewById(R.id.btnTwo)!!
        btnThree = view.findViewById(R.id.btnThree)!!
        btnFour = view.findViewById(R.id.btnFour)!!
        btnFive = view.findViewById(R.id.btnFive)!!
        btnSix = view.findViewById(R.id.btnSix)!!
        btnSeven = view.findViewById(R.id.btnSeven)!!
        btnEight = view.findViewById(R.id.btnEight)!!
        btnNine = view.findViewById(R.id.btnNine)!!
        btnTen = view.findViewById(R.id.btnTen)!!

        sideMenuBackground = view.findViewById(R.id.side_menu_background)!!

        // Must run before the coroutine below and before viewModel is first read, since both use
        // the store.
        dataStore= AuthenticationDataStore(requireContext())

        // Runs on the main thread in the fragment's scope. The reads suspend without blocking, and
        // the work is cancelled if the fragment is destroyed.
        lifecycleScope.launch {

            txtUserFullName.text= dataStore.get<String>(PreferenceKeys.USER_NAME)

            txtUserPhoneNumber.text = dataStore.get<String>(PreferenceKeys.PHONE)

            // Builds the Person from three stored values so the picture choice below can be made
            // from them.
            val person = Person(
                personId = dataStore.get<Int>(PreferenceKeys.PERSON_ID),
                userHasPicture = dataStore.get<Boolean>(PreferenceKeys.USER_HAS_PICTURE),
                genderId = dataStore.get<Int>(PreferenceKeys.GENDER_ID)
            )

            // The returned fragment is discarded. The call only sets the shared personPhotoUrl
            // read next.
            setFragmentItems(person)

            // personPhotoUrl holds either a URL string or a drawable resource id, and Coil accepts
            // both as request data.
            val coilImageLoader = Coil.imageLoader(imgUserProfile.context)
            val coilImageRequest = ImageRequest.Builder(imgUserProfile.context)
                .data(personPhotoUrl)
                .target(imgUserProfile)
                .build()
            coilImageLoader.enqueue(coilImageRequest)
        }


        // The hard-coded label is formatted into the version string resource.
        txtAppVersionName.text = getString(R.string.txt_app_version, "6.5.1-GP")

        btnOne.setOnClickListener(this)
        btnTwo.setOnClickListener(this)
        btnThree.setOnClickListener(this)
        btnFour.setOnClickListener(this)
        btnFive.setOnClickListener(this)
        btnSix.setOnClickListener(this)
        btnSeven.setOnClickListener(this)
        btnEight.setOnClickListener(this)
        btnNine.setOnClickListener(this)
        btnTen.setOnClickListener(this)
        imgUserProfile.setOnClickListener(this)
        sideMenuBackground.setOnClickListener(this)

        // Observed with the view lifecycle, so no callbacks arrive after the view is destroyed.
        // Only a Success whose inner status equals "success" signs out; any other status is just
        // logged.
        viewModel.liveLogoutResponse.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Success -> {
                    Log.i(TAG, "logout result is: ${result.result.result?.status}")
                    if (result.result.result?.status == "success") {
                        // The screens close only once the session is cleared: closing them ends
                        // this fragment's scope, which would cancel the saves.
                        lifecycleScope.launch {
                            // Blank strings and zeros mark each session value as cleared. The
                            // saves run one after another in this coroutine.
                            dataStore.save(PreferenceKeys.PHONE, "")
                            dataStore.save(PreferenceKeys.TOKEN,"")
                            dataStore.save(PreferenceKeys.PERSON_ID, 0)
                            dataStore.save(PreferenceKeys.SIP_TOKEN, "")
                            dataStore.save(PreferenceKeys.SIP_DOMAIN,"")
                            dataStore.save(PreferenceKeys.SIP_PORT, 0)
                            dataStore.save(PreferenceKeys.SIP_PROTOCOL, "")
                            ActivityCompat.finishAffinity(requireActivity())
                        }
                    }
                }
                is Failure -> {
                    // A failed request leaves the session intact and only tells the user.
                    Log.i(TAG, "logout request failed: ${result.reason}")
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.toast_operation_failed),
                        Toast.LENGTH_LONG
                    ).show()
                }
                is Wait -> {

                }
                //ignore other situations
                else -> {}
            }
        }
    }

    /**
     * Matches the clicked view by identity against each stored view. The first five entries open a
     * screen and then close the menu, and the background only closes it. The other entries leave
     * the menu open.
     */
    override fun onClick(view: View) {
        if (view == btnOne) {
            startActivity(Intent(requireContext(), HomeActivity::class.java))
            closeMenu()
        } else if (view == btnTwo) {
            startActivity(Intent(requireContext(), BookingHistoryActivity::class.java))
            closeMenu()
        } else if (view == btnThree) {
            startActivity(Intent(requireContext(), WalletActivity::class.java))
            closeMenu()
        } else if (view == btnFour) {
            startActivity(
                Intent(
                    requireContext(),
                    HealthDocumentarySummaryActivity::class.java
                )
            )
            closeMenu()
        } else if (view == btnFive) {
            startActivity(Intent(requireContext(), SettingsActivity::class.java))
            closeMenu()
        } else if (view == btnSix) {
            // Hands the address to whatever app handles ACTION_VIEW.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://profile-links.example/clinic")))
        } else if (view == btnSeven) {
            // Whichever store marker the version label contains picks the share motto. If it
            // contains none, the initial choice stays.
            var mottoResId = R.string.share_motto_bazaar
            when {
                "6.5.1-GP".contains("Bazaar") -> {
                    mottoResId = R.string.share_motto_bazaar
                }
                "6.5.1-GP".contains("Myket") -> {
                    mottoResId = R.string.share_motto_myket
                }
                "6.5.1-GP".contains("Charkhoneh") -> {
                    mottoResId = R.string.share_motto_charkhoneh
                }
            }
            // Lets the user pick the app that receives the plain-text motto.
            ShareCompat.IntentBuilder(requireContext())
                .setType("text/plain")
                .setText(getString(mottoResId))
                .startChooser()
        } else if (view == btnEight) { RateAppDialog.getInstance().show(requireActivity().supportFragmentManager, "");
        } else if (view == btnNine) {
            startActivity(Intent(requireContext(), AboutUsActivity::class.java))
        } else if (view == btnTen) {
            // Logout starts only on confirmation. Its result comes back through the
            // liveLogoutResponse observer set up in onViewCreated.
            OkCancelDialogFragment.getInstance(
                getString(R.string.hardcoded_exit),
                getString(R.string.hardcoded_sure_sign_out)
            ) {
                viewModel.logoutUser()
            }.show(requireActivity().supportFragmentManager, "")
        } else if (view == imgUserProfile) {
            startActivity(Intent(requireContext(), ProfileActivity::class.java))
        } else if (view == sideMenuBackground) {
            closeMenu()
        }
    }

    /**
     * Pops the top entry of the activity's back stack, which closes the menu when the menu is that
     * entry.
     */
    private fun closeMenu() {
        requireActivity().supportFragmentManager.popBackStack()
    }

    /**
     * Companion state is shared by every instance and outlives each one, so a later
     * setFragmentItems call changes the picture the next menu loads.
     */
    companion object {
        var person: Person? = null
        var personPhotoUrl: Any? = null

        /**
         * Sets personPhotoUrl from the given Person and stores the Person, then returns a new,
         * separate fragment.
         */
        fun setFragmentItems(item: Person?): SideMenuFragment {
            personPhotoUrl = when {
                // A null item picks the male avatar and leaves the stored person unchanged.
                item == null -> R.drawable.avatar_maledoctor_profile
                else -> {
                    person = item
                    when {
                        // A stored picture wins over gender. For example, personId 42 puts 42 into
                        // the image path before the 200/200 size segments.
                        item.userHasPicture == true -> "https://clinic-service.example/MedicalService/resources/images/Profile/${item.personId}/200/200"
                        // genderId 2 or 0 picks the male avatar. Any other value falls through to
                        // the female avatar.
                        item.genderId == 2 || item.genderId == 0 -> R.drawable.avatar_maledoctor_profile
                        else -> R.drawable.avatar_femaledoctor_profile
                    }
                }
            }
            return SideMenuFragment()
        }
    }
}
