/*
 * Shows and edits the user's own details in a form: name, family name, national code, nationality,
 * state, city and insurance type. It shares a PersonViewModel and an InsuranceViewModel with the
 * host activity and fills its dropdowns from their live lists as they arrive. Picking a state, or
 * a default state from liveMe, asks the view model for that state's cities. That city list then
 * refills the city dropdown. A Success on liveData fills the name fields from the first item, and
 * a Failure stops the activity's pull-to-refresh spinner and may show a banner.
 */
package net.miridex.medical.ui.select.person

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import net.zenlevio.medical.databinding.FragmentSelectMeBinding
import net.miridex.medical.R
import net.miridex.medical.core.Log
import net.miridex.medical.data.Failure
import net.miridex.medical.data.Success
import net.miridex.medical.data.Wait
import net.miridex.medical.model.MessageType
import net.miridex.medical.ui.dialogs.messages.Banner

/**
 * The host activity must be a SelectPersonActivity, because the liveData observer casts activity
 * to it to reach the swipe refresh layout and the banner's root view.
 */
class SelectMeFragment() : Fragment() {
    // The flags travel as arguments, so the fragment can be re-created without them.
    constructor(fatherNameFieldVisibility: Int, stateSelectionFieldVisibility: Int, citySelectionFieldVisibility: Int) : this() {
        // Index 0 holds the father-name flag, index 1 the state flag and index 2 the city flag,
        // and the three getters below read these same positions.
        arguments = Bundle().apply { putIntArray("flags", intArrayOf(fatherNameFieldVisibility, stateSelectionFieldVisibility, citySelectionFieldVisibility)) }
    }
    /**
     * Reading any of these throws if the fragment was built with the no-argument constructor and
     * given no "flags" array.
     */
    private val fatherNameFieldVisibility get() = requireArguments().getIntArray("flags")!![0]
    private val stateSelectionFieldVisibility get() = requireArguments().getIntArray("flags")!![1]
    private val citySelectionFieldVisibility get() = requireArguments().getIntArray("flags")!![2]


    /**
     * Read by callers after the view exists, since binding is lateinit and throws before
     * onCreateView. The map holds only the nationality, state, city, insurance and national code
     * texts, not the name fields.
     */
    fun getDataMap() : Map<String,String>{
        return mapOf(
            "edtNationalityMine" to binding.edtNationalityMine.text.toString(),
            "edtStateMine" to binding.edtStateMine.text.toString(),
            "edtCityMine" to binding.edtCityMine.text.toString(),
            "edtInsuranceTypeMine" to binding.edtInsuranceTypeMine.text.toString(),
            "edtNationalCodeMine" to binding.edtNationalCodeMine.text.toString(),
        )
    }
    private val TAG = "SelectMeFragment"
    private lateinit var binding: FragmentSelectMeBinding

    private lateinit var viewModel: PersonViewModel
    private lateinit var insuranceViewModel: InsuranceViewModel

    /**
     * Lazy because requireContext only works once the fragment is attached. The order of entries
     * matters, since the item click listener treats position 2 as the third entry.
     */
    private val nationalityArrayAdapter: ArrayAdapter<String> by lazy {
        ArrayAdapter(
            requireContext(),
            android.R.layout.simple_dropdown_item_1line,
            arrayOf(
                getString(R.string.iranian),
                getString(R.string.citizens),
                getString(R.string.foreigner)
            )
        )
    }
    /**
     * Each holds the adapter most recently built by its observer, and is replaced on every new
     * list.
     */
    private var insuranceArrayAdapter: ArrayAdapter<String>? = null
    private var stateArrayAdapter: ArrayAdapter<String>? = null
    private var cityArrayAdapter: ArrayAdapter<String>? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelectMeBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the activity, so these are the same instances the activity and any sibling
        // fragment get.
        viewModel = ViewModelProvider(requireActivity())[PersonViewModel::class.java]
        insuranceViewModel = ViewModelProvider(requireActivity())[InsuranceViewModel::class.java]

        binding.viewModel = viewModel

        binding.fatherNameFieldVisibility = fatherNameFieldVisibility

        binding.edtNationalityMine.setAdapter(nationalityArrayAdapter)
        // Passing false sets the text without filtering or opening the dropdown. The national code
        // input type stays as the layout sets it until an item is clicked.
        binding.edtNationalityMine.setText(getString(R.string.iranian), false)
        binding.edtNationalityMine.setOnItemClickListener { _, _, position, _ ->
            if (position == 2) {
                binding.edtNationalCodeMine.inputType = InputType.TYPE_CLASS_TEXT
            } else {
                binding.edtNationalCodeMine.inputType = InputType.TYPE_CLASS_NUMBER
            }
        }

        binding.stateSelectionFieldVisibility = stateSelectionFieldVisibility
        // States are fetched only when the state field flag is 1. The observer below still reacts
        // if liveState already holds a list.
        if (stateSelectionFieldVisibility == 1) {
            viewModel.getLiveState()
        }

        viewModel.liveState.observe(viewLifecycleOwner) { states ->
            binding.edtStateMine.setText("")
            val stateArray = states.map { state ->
                state.stateName
            }
            binding.edtStateMine.setAdapter(ArrayAdapter<String>(
                requireContext(),
                android.R.layout.simple_dropdown_item_1line,
                stateArray
            ).also { stateArrayAdapter = it })

            // set default value ...
            val defaultStateId = viewModel.liveMe.value?.homeStateId
            // Needs liveMe to be loaded already; otherwise no default is set. For example,
            // homeStateId 5 is matched against stateId, and the matching name is shown and passed
            // by name to getLiveCity.
            if (defaultStateId != null && defaultStateId > 0) {
                val defaultStateNameIndex = states.indexOfFirst { it.stateId == defaultStateId }
                if (defaultStateNameIndex >= 0) {
                    binding.edtStateMine.setText(stateArray[defaultStateNameIndex], false)
                    viewModel.getLiveCity(stateArray[defaultStateNameIndex]) // update cities list base on default state
                }
            }
        }
        // After a click the field holds the chosen state name, so cities are requested by that
        // name.
        binding.edtStateMine.setOnItemClickListener { _, _, _, _ ->
            viewModel.getLiveCity(binding.edtStateMine.text.toString()) /// update cities list base on user current input state
        }

        binding.citySelectionFieldVisibility = citySelectionFieldVisibility
        viewModel.liveCity.observe(viewLifecycleOwner) { cities ->
            binding.edtCityMine.setText("")
            val cityArray = cities.map { city ->
                city.cityName
            }
            binding.edtCityMine.setAdapter(ArrayAdapter<String>(
                requireContext(),
                android.R.layout.simple_dropdown_item_1line,
                cityArray
            ).also { cityArrayAdapter = it })

            // set default value ...
            val defaultCityId = viewModel.liveMe.value?.homeCityId
            // If no city has the default id, the field is set to an empty string.
            if (defaultCityId != null && defaultCityId > 0) {
                binding.edtCityMine.setText(
                    cities.firstOrNull { city -> city.cityId == defaultCityId }?.cityName ?: "",
                    false
                )

            }
        }
        binding.edtCityMine.setOnItemClickListener { _, _, _, _ -> }


        insuranceViewModel.liveInsurance.observe(viewLifecycleOwner) { insurances ->
            val insurancesArray = insurances.map { insurance ->
                insurance.insurancesName
            }
            binding.edtInsuranceTypeMine.setAdapter(ArrayAdapter<String>(
                requireContext(),
                android.R.layout.simple_dropdown_item_1line,
                insurancesArray
            ).also { insuranceArrayAdapter = it })
            // The logged list is the names now offered in the insurance dropdown, and the first of
            // them becomes the shown default.
            Log.d(TAG, "updated insurances list : $insurancesArray")

            // set default value ...
            binding.edtInsuranceTypeMine.setText(insurancesArray.first().toString(), false)
        }
        binding.edtInsuranceTypeMine.setOnItemClickListener { _, _, _, _ -> }


        // Wait leaves the form as it is, and both Success and Failure turn off the activity's
        // refresh spinner.
        viewModel.liveData.observe(viewLifecycleOwner) { response ->

            when (response) {
                is Wait -> {

                }
                is Success -> {

                    (this.activity as SelectPersonActivity).binding.swipeRefreshLayout.isRefreshing =
                        false

                    // initialize views ...
                    response.result.items.first().run {
                        // Only the first item of the result fills the name, family and national
                        // code fields.
                        binding.edtNameMine.setText(firstname.toString())
                        binding.edtFamilyMine.setText(lastname.toString())
                        binding.edtNationalCodeMine.setText(nationalCode.toString())
                    }
                }
                is Failure -> {
                    (this.activity as SelectPersonActivity).binding.swipeRefreshLayout.isRefreshing =
                        false
                    // A server connection failure shows a fixed message, a null type shows
                    // nothing, and any other type shows the response's reason text.
                    when (response.messageType) {
                        MessageType.SERVER_CONNECTION_FAILED -> {
                            Banner.show(
                                view = (activity as SelectPersonActivity).binding.root,
                                message = getString(R.string.banner_server_connection_failed),
                                type = Banner.Type.Failure
                            )
                        }
                        null -> {
                        }
                        else ->{
                            Banner.show(
                                view = (activity as SelectPersonActivity).binding.root,
                                message = response.reason.toString(),
                                type = Banner.Type.Failure
                            )
                        }
                    }
                }
            }

        }
    }

}
