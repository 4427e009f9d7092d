/*
 * A form fragment that collects a person's details: nationality, national code, names, state and
 * city, insurance type, country code and phone. Three visibility flags, stored in the arguments,
 * are passed to the data binding, and the state flag also decides whether states are requested. It
 * shares the activity-scoped PersonViewModel and InsuranceViewModel, whose LiveData observers
 * rebuild each dropdown adapter and preselect the stored home state and city. Picking a state
 * requests that state's cities, and country codes come from a bundled JSON asset parsed with Gson.
 */
package net.miridex.medical.ui.select.person

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import net.zenlevio.medical.databinding.FragmentSelectOtherBinding
import net.miridex.medical.R
import net.miridex.medical.core.Log
import net.miridex.medical.ui.login.CountryCodesAndFlags

class SelectOtherFragment() : Fragment() {
    // The flags travel as arguments, so the fragment can be re-created without them.
    constructor(fatherNameFieldVisibility: Int, stateSelectionFieldVisibility: Int, citySelectionFieldVisibility: Int) : this() {
        arguments = Bundle().apply { putIntArray("flags", intArrayOf(fatherNameFieldVisibility, stateSelectionFieldVisibility, citySelectionFieldVisibility)) }
    }
    /**
     * Each getter reads the arguments again. requireArguments throws if the fragment has no
     * arguments, and the !! throws if "flags" is missing; indexes 0 to 2 follow the order written
     * by the secondary constructor.
     */
    private val fatherNameFieldVisibility get() = requireArguments().getIntArray("flags")!![0]
    private val stateSelectionFieldVisibility get() = requireArguments().getIntArray("flags")!![1]
    private val citySelectionFieldVisibility get() = requireArguments().getIntArray("flags")!![2]
    private val TAG = "SelectOtherFragment"

    private lateinit var binding: FragmentSelectOtherBinding
    private lateinit var viewModel: PersonViewModel
    private lateinit var insuranceViewModel: InsuranceViewModel
    private lateinit var modelList: List<CountryCodesAndFlags>

    /**
     * Lazy because requireContext only works once the fragment is attached. The entry order
     * matters, since the click listener treats position 2, the third entry, specially.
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
    private var stateArrayAdapter: ArrayAdapter<String>? = null
    private var cityArrayAdapter: ArrayAdapter<String>? = null
    private var insuranceArrayAdapter: ArrayAdapter<String>? = null
    private var countriesArrayAdapter: ArrayAdapter<String>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSelectOtherBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both view models are taken from the activity's store, so they outlive this fragment's
        // view and are the same instances other fragments of that activity get.
        viewModel = ViewModelProvider(requireActivity()).get(PersonViewModel::class.java)
        insuranceViewModel =
            ViewModelProvider(requireActivity()).get(InsuranceViewModel::class.java)

        binding.viewModel = viewModel
        binding.fatherNameFieldVisibility = fatherNameFieldVisibility

        //nationalities

        binding.edtNationalityOther.setAdapter(nationalityArrayAdapter)
        // Passing false sets the preset text without filtering the dropdown down to it.
        binding.edtNationalityOther.setText(getString(R.string.iranian), false)
        binding.edtNationalityOther.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->

                if (position == 2) {
                    binding.edtNationalCodeOther.inputType = InputType.TYPE_CLASS_TEXT
                }
                else {
                    // Setting the input type does not clear text that is already entered.
                    binding.edtNationalCodeOther.inputType = InputType.TYPE_CLASS_NUMBER
                }

            }


        //states and cities (dropdowns)


        binding.stateSelectionFieldVisibility = stateSelectionFieldVisibility

        // Only a flag value of 1 requests states here. The observer below still reacts to any list
        // the shared view model already holds.
        if (stateSelectionFieldVisibility == 1) {
            viewModel.getLiveState()
        }


        viewModel.liveState.observe(viewLifecycleOwner) {


            // The old state name is cleared first so it does not stay next to a freshly loaded
            // list that may not contain it.
            binding.edtStateOther.setText("")

            val items = it.map { it.stateName }
            ArrayAdapter(
                requireContext(),
                android.R.layout.simple_dropdown_item_1line,
                items
            ).also { adapter ->
                binding.edtStateOther.setAdapter(adapter)
                stateArrayAdapter = adapter
                val homeStateId = viewModel.other.value?.homeStateId

                // preselect the stored home state and load its cities

                if (homeStateId != null && homeStateId > 0) {

                    // Example: with stateIds [3, 7, 9] and homeStateId 7, index is 1, so items[1]
                    // is shown and its cities are requested. An id that is not in the list gives
                    // -1, and the field stays blank.
                    val index = it.map { it.stateId }.indexOf(homeStateId)

                    if (index >= 0) {
                        binding.edtStateOther.setText(items[index], false)
                        viewModel.getLiveCity(items[index])
                    }
                }
            }
        }


        // Cities are requested by the state's display name, not its id.
        binding.edtStateOther.setOnItemClickListener { _, _, _, _ ->

            viewModel.getLiveCity(binding.edtStateOther.text.toString())

        }

        binding.citySelectionFieldVisibility = citySelectionFieldVisibility


        viewModel.liveCity.observe(viewLifecycleOwner) {


            // Every new city list clears the current city before the stored one is looked up
            // again.
            binding.edtCityOther.setText("")
            val items = it.map { it.cityName }

            ArrayAdapter(
                requireContext(),
                android.R.layout.simple_dropdown_item_1line,
                items
            ).also { adapter ->

                binding.edtCityOther.setAdapter(adapter)
                cityArrayAdapter = adapter

                val homeCityId = viewModel.other.value?.homeCityId

                if (homeCityId != null && homeCityId > 0) // none zero & none negative
                {


                    // If homeCityId is not in the list, an empty string is written, so the field
                    // stays blank.
                    val selectedValue =
                        it.find { cityInfo ->
                            cityInfo.cityId == homeCityId
                        }?.cityName ?: ""

                    binding.edtCityOther.setText(selectedValue, false)
                }

            }
        }

        binding.edtCityOther.setOnItemClickListener { _, _, _, _ ->

        }

        //insurances data

        insuranceViewModel.liveInsurance.observe(viewLifecycleOwner) {

            val items = it.map { it.insurancesName }
            ArrayAdapter(
                requireContext(),
                android.R.layout.simple_dropdown_item_1line,
                items
            ).also { adapter ->
                binding.edtInsuranceTypeOther.setAdapter(adapter)
                insuranceArrayAdapter = adapter
                Log.d(TAG, "updated insurances list : $items")
                // first() assumes a non-empty list and throws NoSuchElementException when the list
                // is empty.
                binding.edtInsuranceTypeOther.setText(items.first(), false)
            }

        }

        binding.edtInsuranceTypeOther.setOnItemClickListener { _, _, _, _ ->

        }


        //read asset (phone number & iso flags)

        (Gson().fromJson(readFromAsset(), Array<CountryCodesAndFlags>::class.java).toList()).let {
            // modelList must be set before the country adapter below reads it.
            modelList = it
        }

        binding.edtPhoneOther.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                s?.let {
                    if (s.startsWith("0")) {
                        // setText fires this watcher again, so leading zeros are stripped one per
                        // pass: "0091" becomes "091" and then "91".
                        binding.edtPhoneOther.setText(s.removePrefix("0"))
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        ArrayAdapter(
            requireContext(),
            android.R.layout.simple_dropdown_item_1line,
            (modelList.map { it.code })
        ).also {
            binding.edtCountriesOther.setAdapter(it)
            countriesArrayAdapter = it

            Log.d(TAG, "country code list : ${modelList.map { it.code }}")
            // The first code is the default, so countries.json must contain at least one entry or
            // first() throws.
            binding.edtCountriesOther.setText(modelList.map { it.code }.first(), false)
        }

        binding.edtCountriesOther.setOnItemClickListener { adapterView, view, i, l ->

        }

    }


    private fun readFromAsset(): String {
        // use closes the reader after the whole file is read into one string. A missing asset
        // makes open throw an IOException.
        return requireActivity().application.assets.open("countries.json").bufferedReader()
            .use { it.readText() }
    }

    /**
     * Keys are the view ids and values are the raw text of each field, with no validation or
     * trimming. binding is lateinit, so this only works after onCreateView has run.
     */
    fun getDataMap(): Map<String, String> {
        return mapOf(
            Pair("edtInsuranceTypeOther", binding.edtInsuranceTypeOther.text.toString()),
            Pair("edtNationalCodeOther", binding.edtNationalCodeOther.text.toString()),
            Pair("edtNameOther", binding.edtNameOther.text.toString()),
            Pair("edtFamilyOther", binding.edtFamilyOther.text.toString()),
            Pair("edtFatherNameOther", binding.edtFatherNameOther.text.toString()),
            Pair("edtNationalityOther", binding.edtNationalityOther.text.toString()),
            Pair("edtStateOther", binding.edtStateOther.text.toString()),
            Pair("edtCityOther", binding.edtCityOther.text.toString()),
            Pair("edtCountriesOther", binding.edtCountriesOther.text.toString()),
            Pair("edtPhoneOther", binding.edtPhoneOther.text.toString()),
        )
    }


}
