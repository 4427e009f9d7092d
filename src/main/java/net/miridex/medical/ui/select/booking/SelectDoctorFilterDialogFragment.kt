/*
 * Shows seven doctor-search filters as dropdowns in a bottom sheet. Each dropdown is filled in
 * from the activity-scoped view model's current filters. When the user accepts, the chosen texts
 * are turned back into Filter objects and handed to the view model. Order, gender, center type and
 * service type use fixed string arrays, and a label's position in its array stands for an enum
 * value. City, expertise group and medical center come from LiveData responses, each with an extra
 * "all" entry of id -1 put first. Their labels map back to ids through name maps built in the
 * user's language.
 */
package net.miridex.medical.ui.select.booking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import net.zenlevio.medical.databinding.DialogDoctorFilterSelectionBinding
import net.miridex.medical.R
import net.miridex.medical.data.Success
import net.miridex.medical.di.SharedPrefsProvider
import net.miridex.medical.model.City
import net.miridex.medical.model.CityFilter
import net.miridex.medical.model.ExpertiseFilter
import net.miridex.medical.model.ExpertiseGroup
import net.miridex.medical.model.Filter
import net.miridex.medical.model.FilterType
import net.miridex.medical.model.Gender
import net.miridex.medical.model.GenderFilter
import net.miridex.medical.model.MedicalCenter
import net.miridex.medical.model.MedicalCenterFilter
import net.miridex.medical.model.MedicalCenterType
import net.miridex.medical.model.MedicalCenterTypeFilter
import net.miridex.medical.model.OrderBy
import net.miridex.medical.model.OrderByFilter
import net.miridex.medical.model.ServiceType
import net.miridex.medical.model.ServiceTypeFilter

/**
 * All setup runs in onCreateView. The list, adapter and map fields are filled there or in its
 * observers, and the accept handler reads them back.
 */
class SelectDoctorFilterDialogFragment : BottomSheetDialogFragment() {

    /**
     * Scoped to the host activity, so filters written here reach the screen that opened this
     * sheet.
     */
    val viewModel by activityViewModels<SelectDoctorViewModel>()

    /**
     * Inflated on first access, which happens in onCreateView; its root is the view this fragment
     * returns.
     */
    val binding by lazy {
        DialogDoctorFilterSelectionBinding.inflate(layoutInflater)
    }

    // Order By
    private val orderByStrings by lazy { resources.getStringArray(R.array.order_by) }
    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val orderByArrayAdapter by lazy {
        ArrayAdapter(
            requireContext(),
            android.R.layout.simple_dropdown_item_1line,
            orderByStrings
        )
    }
    /**
     * Label to array index, built in onCreateView. With a duplicated label, indexOf gives every
     * copy the first index.
     */
    private var orderByMap = mutableMapOf<String, Int>()

    // City
    private var cityList = mutableListOf<City>()
    /**
     * Stays null until a successful city response builds an adapter over the localized city names.
     */
    private var cityArrayAdapter: ArrayAdapter<String>? = null
    /**
     * Localized city name to cityId, with -1 for the "all" entry. Cities sharing one localized
     * name collapse into a single key, and the id of the later one wins.
     */
    private var cityMap = mutableMapOf<String, Int>()

    // Gender
    private val genderStrings by lazy { resources.getStringArray(R.array.gender_type) }
    private val genderArrayAdapter by lazy {
        ArrayAdapter(
            requireContext(),
            android.R.layout.simple_dropdown_item_1line,
            genderStrings
        )
    }
    /**
     * Label to index of genderStrings, rebuilt in onCreateView.
     */
    private var genderMap = mutableMapOf<String, Int>()

    // ExpertiseGroup
    private var expertiseGroupList = mutableListOf<ExpertiseGroup>()
    /**
     * Built only after the expertise response succeeds.
     */
    private var expertiseArrayAdapter: ArrayAdapter<String>? = null
    /**
     * Localized group name to expertiseGroupId, with -1 for the "all" entry.
     */
    private var expertiseMap = mutableMapOf<String, Int>()

    // Medical Center
    private var medicalCenterList = mutableListOf<MedicalCenter>()
    /**
     * Built only after the medical center response succeeds.
     */
    private var medicalCenterArrayAdapter: ArrayAdapter<String>? = null
    /**
     * Localized center name to medicalCenterID, with -1 for the "all" entry.
     */
    private var medicalCenterMap = mutableMapOf<String, Int>()

    // Medical Center Type
    private val medicalCenterTypeStrings by lazy { resources.getStringArray(R.array.medical_center_type) }
    private val medicalCenterTypeArrayAdapter by lazy {
        ArrayAdapter(
            requireContext(),
            android.R.layout.simple_dropdown_item_1line,
            medicalCenterTypeStrings
        )
    }
    /**
     * Label to index of medicalCenterTypeStrings.
     */
    private var medicalCenterTypeMap = mutableMapOf<String, Int>()

    // Service Type
    private val serviceTypeStrings by lazy { resources.getStringArray(R.array.service_type) }
    private val serviceTypeArrayAdapter by lazy {
        ArrayAdapter(
            requireContext(),
            android.R.layout.simple_dropdown_item_1line,
            serviceTypeStrings
        )
    }
    /**
     * Label to index of serviceTypeStrings.
     */
    private var serviceTypeMap = mutableMapOf<String, Int>()


    /**
     * Wires every dropdown and the accept button. Dynamic lists fill in later, whenever their
     * LiveData delivers a Success.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // "ar" and "en" pick those name fields. Any other stored value, including the "fa"
        // default, falls back to the base name field.
        val locale = SharedPrefsProvider.getDefaultSharedPreferences().getString(
            "language",
            "fa"
        ) ?: "fa"

        val allCitiesString = resources.getString(R.string.all_cities)

        val allExpertiseString = resources.getString(R.string.all_expertises)

        val allMedicalCentersString = resources.getString(R.string.all_medical_centers)

        // Each FilterType key read below must hold the matching Filter subclass, or the cast
        // throws.
        val currentFilters = viewModel.liveFilter.value ?: viewModel.defaultFilters

        // OrderBy
        binding.edtOrderBy.setAdapter(orderByArrayAdapter)

        // Example: for labels [A, B, C] this gives A→0, B→1, C→2.
        orderByMap = orderByStrings.associateWith { orderByStrings.indexOf(it) }.toMutableMap()

        val orderByFilter = currentFilters[FilterType.ORDER_BY] as OrderByFilter

        // Index 0 is online status, 1 is rating and 2 is booking count. The reverse mapping in the
        // accept handler relies on the same order.
        val orderByString = when (orderByFilter.orderBy) {
            OrderBy.ONLINE_STATUS -> orderByStrings[0]
            OrderBy.RATING_ORDER -> orderByStrings[1]
            OrderBy.BOOKING_COUNT -> orderByStrings[2]
        }
        // Passing false sets the text without filtering the list or opening the dropdown.
        binding.edtOrderBy.setText(orderByString, false)

        // Observed with the fragment as lifecycle owner. Each Success adds an "all" entry with id
        // -1 and then the loaded cities.
        viewModel.liveCity.observe(this) { response ->
            if (response is Success) {

                cityList.add(
                    City(
                        cityId = -1,
                        cityName = allCitiesString,
                        cityNameAr = allCitiesString,
                        cityNameEn = allCitiesString
                    )
                )

                cityList.addAll(response.result.items)

                // A null name becomes an empty-string key. A null cityId throws at the !!.
                cityMap.putAll(cityList.associate {
                    val cityName = when (locale) {
                        "ar" -> it.cityNameAr
                        "en" -> it.cityNameEn
                        else -> it.cityName
                    }
                    cityName.orEmpty() to it.cityId!!
                })

                // Keys keep insertion order, so "all" is the first item shown.
                cityArrayAdapter = ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_dropdown_item_1line,
                    cityMap.keys.toList()
                )

                binding.edtCity.setAdapter(cityArrayAdapter)

                // The current city is shown in the same language as the list. No city shows the
                // "all" label.
                val city = (currentFilters[FilterType.CITY] as CityFilter).city
                val cityString = if (city == null)
                    allCitiesString
                else {
                    val cityName = when (locale) {
                        "ar" -> city.cityNameAr
                        "en" -> city.cityNameEn
                        else -> city.cityName
                    }
                    cityName
                }
                binding.edtCity.setText(cityString, false)
            }
        }


        // Gender
        binding.edtGender.setAdapter(genderArrayAdapter)

        genderMap = genderStrings.associateWith { genderStrings.indexOf(it) }.toMutableMap()

        val gender = (currentFilters[FilterType.GENDER] as GenderFilter).gender

        // Index 0 is no gender, 1 is female and 2 is male, the same order the accept handler reads
        // back.
        val genderString = when (gender) {
            null -> genderStrings[0]
            Gender.FEMALE -> genderStrings[1]
            Gender.MALE -> genderStrings[2]
        }
        binding.edtGender.setText(genderString, false)


        //Expertise
        viewModel.liveExpertise.observe(this) { response ->
            if (response is Success) {

                // Same pattern as cities: an "all" entry with id -1 first, then the loaded groups.
                expertiseGroupList.add(
                    ExpertiseGroup(
                        expertiseGroupId = -1,
                        expertiseGroupNameFa = allExpertiseString,
                        expertiseGroupNameAr = allExpertiseString,
                        expertiseGroupNameEn = allExpertiseString
                    )
                )

                expertiseGroupList.addAll(response.result.items)

                // The name is picked per language. A null name becomes "" and a null
                // expertiseGroupId throws.
                expertiseMap.putAll(expertiseGroupList.associate {
                    val expertiseGroupName = when (locale) {
                        "ar" -> it.expertiseGroupNameAr
                        "en" -> it.expertiseGroupNameEn
                        else -> it.expertiseGroupNameFa
                    }
                    expertiseGroupName.orEmpty() to it.expertiseGroupId!!
                })

                expertiseArrayAdapter = ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_dropdown_item_1line,
                    expertiseMap.keys.toList()
                )

                binding.edtExpertise.setAdapter(expertiseArrayAdapter)

                // A null group shows the "all" label. Otherwise its name in the current language
                // is shown.
                val expertise = (currentFilters[FilterType.EXPERTISE] as ExpertiseFilter).group

                val expertiseString = if (expertise == null)
                    allExpertiseString
                else {
                    val expertiseGroupName = when (locale) {
                        "ar" -> expertise.expertiseGroupNameAr
                        "en" -> expertise.expertiseGroupNameEn
                        else -> expertise.expertiseGroupNameFa
                    }
                    expertiseGroupName
                }
                binding.edtExpertise.setText(expertiseString, false)
            }
        }


        //Medical Center
        viewModel.liveMedicalCenter.observe(this) { response ->
            if (response is Success) {

                // The "all" entry with id -1 comes before the loaded centers.
                medicalCenterList.add(
                    MedicalCenter(
                        medicalCenterID = -1,
                        medicalCenterName = allMedicalCentersString,
                        medicalCenterNameAr = allMedicalCentersString,
                        medicalCenterNameEn = allMedicalCentersString
                    )
                )

                medicalCenterList.addAll(response.result.items)

                // The same language choice as for cities. A null medicalCenterID throws at the !!.
                medicalCenterMap.putAll(medicalCenterList.associate {

                    val medicalCenterName = when (locale) {
                        "ar" -> it.medicalCenterNameAr
                        "en" -> it.medicalCenterNameEn
                        else -> it.medicalCenterName
                    }
                    medicalCenterName.orEmpty() to it.medicalCenterID!!
                })

                medicalCenterArrayAdapter = ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_dropdown_item_1line,
                    medicalCenterMap.keys.toList()
                )

                binding.edtMedicalCenter.setAdapter(medicalCenterArrayAdapter)

                // The selected center's name is shown in the same language as the list, or "all"
                // when none is set.
                val medicalCenter =
                    (currentFilters[FilterType.MEDICAL_CENTER] as MedicalCenterFilter).medicalCenter

                val medicalCenterString = if (medicalCenter == null)
                    allMedicalCentersString
                else {
                    val medicalCenterName = when (locale) {
                        "ar" -> medicalCenter.medicalCenterNameAr
                        "en" -> medicalCenter.medicalCenterNameEn
                        else -> medicalCenter.medicalCenterName
                    }
                    medicalCenterName
                }
                binding.edtMedicalCenter.setText(medicalCenterString, false)
            }
        }


        // Medical Center Type
        binding.edtMedicalCenterType.setAdapter(medicalCenterTypeArrayAdapter)

        medicalCenterTypeMap =
            medicalCenterTypeStrings.associateWith { medicalCenterTypeStrings.indexOf(it) }
                .toMutableMap()

        val medicalCenterTypeFilter =
            (currentFilters[FilterType.MEDICAL_CENTER_TYPE] as MedicalCenterTypeFilter).medicalCenterType

        // Index 0 stands for no type, then hospital, office and clinic at 1 to 3.
        val medicalCenterTypeFilterString = when (medicalCenterTypeFilter) {
            MedicalCenterType.HOSPITAL -> medicalCenterTypeStrings[1]
            MedicalCenterType.OFFICE -> medicalCenterTypeStrings[2]
            MedicalCenterType.CLINIC -> medicalCenterTypeStrings[3]
            null -> medicalCenterTypeStrings[0]
        }
        binding.edtMedicalCenterType.setText(medicalCenterTypeFilterString, false)


        // Service Type
        binding.edtServiceType.setAdapter(serviceTypeArrayAdapter)

        serviceTypeMap = serviceTypeStrings.associateWith { serviceTypeStrings.indexOf(it) }.toMutableMap()

        val serviceTypeFilter = (currentFilters[FilterType.SERVICE_TYPE] as ServiceTypeFilter).serviceType

        // Index 0 is All, then Visit, Video, Phone and Chat at 1 to 4.
        val serviceTypeFilerString = when (serviceTypeFilter) {
            ServiceType.Visit -> serviceTypeStrings[1]
            ServiceType.Video -> serviceTypeStrings[2]
            ServiceType.Phone -> serviceTypeStrings[3]
            ServiceType.Chat -> serviceTypeStrings[4]
            ServiceType.All -> serviceTypeStrings[0]
        }
        binding.edtServiceType.setText(serviceTypeFilerString, false)



        // Every dropdown must hold some text. Otherwise a toast is shown and the sheet stays open.
        binding.btnAccept.setOnClickListener {
            if (binding.edtOrderBy.text.toString().isNotEmpty()
                && binding.edtCity.text.toString().isNotEmpty()
                && binding.edtGender.text.toString().isNotEmpty()
                && binding.edtExpertise.text.toString().isNotEmpty()
                && binding.edtMedicalCenter.text.toString().isNotEmpty()
                && binding.edtMedicalCenterType.text.toString().isNotEmpty()
                && binding.edtServiceType.text.toString().isNotEmpty()
            ) {

                // Text matching no label falls back to rating order.
                val orderBy = when (binding.edtOrderBy.text.toString()) {
                    orderByStrings[0] -> OrderBy.ONLINE_STATUS
                    orderByStrings[1] -> OrderBy.RATING_ORDER
                    orderByStrings[2] -> OrderBy.BOOKING_COUNT
                    else -> OrderBy.RATING_ORDER
                }

                val orderByFilter = OrderByFilter(orderBy = orderBy)


                // The typed or selected text is looked up as a map key. Text matching no key gives
                // a null city, which means no city filter, the same result as the -1 "all" entry.
                // The loaded City is kept whole, so the chip shows its name.
                val city = cityMap[binding.edtCity.text.toString()]?.let {
                    // first always finds a match, because every id in cityMap was taken from
                    // cityList.
                    if (it == -1) null else
                        cityList.first { c -> c.cityId == it }
                }
                val cityFilter = CityFilter(city = city)

                // Both the "all" label and unknown text give null, meaning no gender filter.
                val gender = when (binding.edtGender.text.toString()) {
                    genderStrings[0] -> null
                    genderStrings[1] -> Gender.FEMALE
                    genderStrings[2] -> Gender.MALE
                    else -> null
                }
                val genderFilter = GenderFilter(gender = gender)

                // The loaded group is kept whole: the chip shows its name.
                val expertiseGroup = expertiseMap[binding.edtExpertise.text.toString()]?.let {
                    if (it == -1) null else
                        expertiseGroupList.first { g -> g.expertiseGroupId == it }
                }
                val expertiseFilter = ExpertiseFilter(group = expertiseGroup)

                // Works like the city lookup: -1 gives null, and any other id was taken from
                // medicalCenterList.
                val medicalCenter = medicalCenterMap[binding.edtMedicalCenter.text.toString()]?.let{
                    if (it == -1) null else
                    medicalCenterList.first { m -> m.medicalCenterID == it } }
                val medicalCenterFilter = MedicalCenterFilter(medicalCenter = medicalCenter)

                // Unknown text gives null, the same as the "all" label.
                val medicalCenterType = when (binding.edtMedicalCenterType.text.toString()) {
                    medicalCenterTypeStrings[0] -> null
                    medicalCenterTypeStrings[1] -> MedicalCenterType.HOSPITAL
                    medicalCenterTypeStrings[2] -> MedicalCenterType.OFFICE
                    medicalCenterTypeStrings[3] -> MedicalCenterType.CLINIC
                    else -> null
                }
                val medicalCenterTypeFilter =
                    MedicalCenterTypeFilter(medicalCenterType = medicalCenterType)

                // Unknown text falls back to ServiceType.All.
                val serviceType = when (binding.edtServiceType.text.toString()) {
                    serviceTypeStrings[0] -> ServiceType.All
                    serviceTypeStrings[1] -> ServiceType.Visit
                    serviceTypeStrings[2] -> ServiceType.Video
                    serviceTypeStrings[3] -> ServiceType.Phone
                    serviceTypeStrings[4] -> ServiceType.Chat
                    else -> ServiceType.All
                }
                val serviceTypeFilter = ServiceTypeFilter(serviceType = serviceType)


                // One filter of each kind, all rebuilt from the current dropdown texts.
                val filtersList = listOf<Filter>(
                    orderByFilter,
                    cityFilter,
                    genderFilter,
                    expertiseFilter,
                    medicalCenterFilter,
                    medicalCenterTypeFilter,
                    serviceTypeFilter,
                )
                // The list goes through the view model's filterListToMap before updateFilters, and
                // the sheet is closed only after that.
                viewModel.updateFilters(viewModel.filterListToMap(filtersList))

                dismiss()
            } else {
                // Shown when any dropdown is empty; no filter changes are applied.
                val toast = Toast.makeText(
                    requireContext(),
                    getString(R.string.toast_select_all_filters),
                    Toast.LENGTH_LONG
                )
                toast.show()
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After the view exists, the dialog window is stretched to full width and height. When
        // there is no dialog, the call does nothing.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        );
    }

}
