/*
 * Shows one person's health summary: an avatar, a BMI line and tiles for weight, height, blood
 * pressure and blood glucose. onCreate observes the view model's liveData. On Success it reads the
 * person, weight, height, pressure and glucose live values into fields, computes the BMI, then
 * fills the four tiles. On Failure it shows a banner. The swipe gesture and every onResume call
 * viewModel.refresh. The companion's person and personPhotoUrl are shared by every instance of the
 * activity and are set by setActivityItems just before the avatar image loads.
 */
package net.miridex.medical.ui.health.summary

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout

import androidx.activity.viewModels
import androidx.fragment.app.FragmentTransaction

import coil.load

import kotlin.math.pow

import net.zenlevio.medical.databinding.ActivityHealthDocumentarySummaryBinding
import net.miridex.medical.R
import net.miridex.medical.core.Log
import net.miridex.medical.data.Failure
import net.miridex.medical.data.Success
import net.miridex.medical.data.Wait
import net.miridex.medical.model.MessageType
import net.miridex.medical.model.Person
import net.miridex.medical.ui.AuthenticationActivity
import net.miridex.medical.ui.dialogs.messages.Banner
import net.miridex.medical.ui.home.ActivityDispatcherView
import net.miridex.medical.ui.home.Event
import net.miridex.medical.ui.home.SideMenuFragment
import net.miridex.medical.ui.home.ToolbarViewModel

class HealthDocumentarySummaryActivity: AuthenticationActivity(), ActivityDispatcherView {

    /**
     * Companion state lives as long as the process, not the activity, so the last person shown
     * stays there after the activity finishes.
     */
    companion object{
        var person : Person? = null
        /**
         * Typed Any because it holds either a URL string or a drawable resource id, and coil's
         * load accepts both.
         */
        var personPhotoUrl : Any? = null
        fun setActivityItems(item:Person){
            // Only a userHasPicture of exactly true uses the remote image; false or null falls
            // through to the gender check.
            person = item
            // Without an uploaded picture a default avatar is picked by gender
            if (person!!.userHasPicture == true)
                // The remote image address is built from the person's personId.
                personPhotoUrl = "https://clinic-api.example/MedicalService/resources/images/Profile/" +(person as Person).personId +"/400/400"
            else if (person!!.genderId == 2 || person!!.genderId == 0)
                personPhotoUrl = R.drawable.avatar_maledoctor_profile
            else
                personPhotoUrl = R.drawable.avatar_femaledoctor_profile
        }
    }

    private val TAG = "HealthDocumentarySummaryActivity"
    val binding: ActivityHealthDocumentarySummaryBinding by lazy { ActivityHealthDocumentarySummaryBinding.inflate(layoutInflater) }
    /**
     * The factory reads token, mobile and personId from AuthenticationActivity with !!, so a null
     * in any of them throws the first time viewModel is touched, at the getLayout call in
     * onCreate.
     */
    val viewModel: HealthDocumentarySummaryViewModel by viewModels { HealthDocumentarySummaryViewModel.Factory(token!!, mobile!!, personId!!) }
    private val toolbarViewModel: ToolbarViewModel by viewModels { ToolbarViewModel.Factory(getString(R.string.health_info)) }
    private lateinit var presenter: ActivityDispatcherUserActions
    /**
     * These fields hold the values from the latest Success, with 0 standing for no reading;
     * setDrawableValues reads them, so they must be set before it runs.
     */
    private var weight : Long = 0L
    private var height : Long = 0L
    private var pressureLow : Long = 0L
    private var pressureHigh : Long = 0L
    private var glucose : Long = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        viewModel.getLayout()
        viewModel.liveData.observe(this) {
            when(it){
                is Wait -> {}
                is Success -> {
                    // The refresh spinner is stopped on both Success and Failure, so a
                    // pull-to-refresh always ends.
                    binding.swipeRefreshLayout.setRefreshing(false)
                    Log.d(TAG, "person retrieved is : ${viewModel.livePerson.value}")
                    viewModel.livePerson.value?.let {
                        binding.person = it
                        // setActivityItems must run before load so that personPhotoUrl belongs to
                        // this person and not a previous one.
                        setActivityItems(it)
                        binding.layoutSummary.imgAvatar.load(personPhotoUrl)
                    }
                    // A missing weight or height becomes 0, which makes calculateBMI skip the BMI
                    // text.
                    weight = (viewModel.liveWeight.value?.weight ?:0)
                    height = (viewModel.liveHeight.value?.height ?:0)
                    calculateBMI(weight, height)
                    pressureLow = (viewModel.livePressure.value?.low ?:0)
                    pressureHigh = (viewModel.livePressure.value?.high ?:0)
                    glucose = (viewModel.liveGlucose.value?.rate ?:0)
                    setDrawableValues(arrayOf(binding.layoutWeight.root, binding.layoutHeight.root, binding.layoutBloodPresser.root, binding.layoutBloodGlucose.root))
                }
                is Failure -> {
                    binding.swipeRefreshLayout.setRefreshing(false)
                    when(it.messageType){
                        MessageType.SERVER_CONNECTION_FAILED -> {
                            Banner.show(binding.root, getString(R.string.banner_server_connection_failed), Banner.Type.Failure)
                        }
                        // A Failure with no messageType shows no banner.
                        null -> {}
                        else -> {
                            Banner.show(binding.root, it.reason.toString(), Banner.Type.Failure)
                        }
                    }

                }
            }

        }
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.teal_500)
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        binding.layoutToolbar.btnMenu.setOnClickListener {
            // The side menu replaces whatever is in sideMenuContainer and goes on the back stack,
            // so Back removes it again.
            supportFragmentManager.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .replace(R.id.sideMenuContainer, SideMenuFragment.setFragmentItems(null))
                .addToBackStack(null).commit()
        }
        presenter = HealthDocumentarySummaryActivityDispatcher(this)
        binding.presenter = presenter
        toolbarViewModel.liveClickEvent.observe(this){
            when(it){
                // Only Finish is acted on; every other toolbar event is ignored here.
                Event.Finish -> finish()
                else -> {

                }
            }
        }
        binding.toolbarViewModel = toolbarViewModel
    }

    override fun onResume() {
        super.onResume()
        // Refresh runs on every resume, so a first launch triggers both getLayout in onCreate and
        // this refresh.
        viewModel.refresh()
    }

    override fun <T> dispatchAction(activityClass: Class<T>, bundle: Bundle?) {
        val intent = Intent(this, activityClass)
        bundle?.let {
            intent.putExtras(bundle)
        }
        startActivity(intent)
    }

    /**
     * BMI is weight divided by height in metres squared. With weight 70 and height 175, 1.75
     * squared is 3.0625, and 70 / 3.0625 = 22.857142857142858. If either value is 0, txtBmi keeps
     * whatever text it had before.
     */
    private fun calculateBMI(weight: Long, height: Long) {
        if((weight != 0L) && (height != 0L)){
            val bmi = (weight / (height/100.0).pow(2)).toString()
            // take(4) truncates the string instead of rounding it, so 22.857… shows as 22.8 and
            // 5.333… as 5.33.
            val BMINum = bmi.take(4)
            binding.layoutSummary.txtBmi.setText(getString(R.string.bmi, BMINum))
            Log.d(TAG, "BMI is : $BMINum" )
        }
    }

    /**
     * Each view is matched by reference against the four tile roots, and a view that matches none
     * is skipped. setMargins takes pixels, and setTextSize with a float is in sp.
     */
    private fun setDrawableValues(drawableArray : Array<View>){
        drawableArray.forEach {
            if(it == binding.layoutWeight.root) {
                val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
                params.setMargins(0, 10, 0, 0)
                binding.layoutWeight.txtValue.layoutParams = params
                // The weight tile keeps its default text size and only has its value and unit
                // label positioned and filled.
                binding.layoutWeight.txtValue.setText(weight.toString())
                val exceptionParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT).apply {
                    this.setMargins(0, 0, 0, 20)
                }
                binding.layoutWeight.txtValueUnit.layoutParams = exceptionParams
                binding.layoutWeight.txtValueUnit.setText(getString(R.string.unit_weight))
            }
            else if(it == binding.layoutHeight.root) {
                val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
                // The height tile gets a left margin and no unit label, unlike the other three
                // tiles.
                params.setMargins(42, 0, 0, 0)
                binding.layoutHeight.txtValue.layoutParams = params
                binding.layoutHeight.txtValue.setTextSize(12F)
                binding.layoutHeight.txtValue.setText(height.toString())
            }
            else if(it == binding.layoutBloodPresser.root) {
                val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
                params.setMargins(0, 0, 0, 27)
                binding.layoutBloodPresser.txtValue.layoutParams = params
                binding.layoutBloodPresser.txtValue.setTextSize(11f)
                // The pressure string resource gets the high value first and the low value second.
                binding.layoutBloodPresser.txtValue.setText(getString(R.string.displayed_pressure, pressureHigh.toString(), pressureLow.toString()))
                val exceptionParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT).apply {
                    this.setMargins(0, 0, 0, 47)
                }
                binding.layoutBloodPresser.txtValueUnit.layoutParams = exceptionParams
                binding.layoutBloodPresser.txtValueUnit.setTextSize(7f)
                binding.layoutBloodPresser.txtValueUnit.setText(getString(R.string.unit_pressure))
            }
            else if(it == binding.layoutBloodGlucose.root) {
                val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
                // The glucose value uses zero margins, and only its unit label is shifted up with
                // a bottom margin.
                params.setMargins(0, 0, 0, 0)
                binding.layoutBloodGlucose.txtValue.layoutParams = params
                binding.layoutBloodGlucose.txtValue.setTextSize(12f)
                binding.layoutBloodGlucose.txtValue.setText(glucose.toString())
                val exceptionParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT).apply {
                    this.setMargins(0, 0, 0, 32)
                }
                binding.layoutBloodGlucose.txtValueUnit.layoutParams = exceptionParams
                binding.layoutBloodGlucose.txtValueUnit.setTextSize(8f)
                binding.layoutBloodGlucose.txtValueUnit.setText(getString(R.string.unit_glucose))
            }
        }
    }
}
