/*
 * Holds the filter state and doctor search results for a doctor selection screen. Filters live in
 * a map keyed by FilterType that starts as defaultFilters, overlaid with any filters passed to the
 * constructor; updateFilters and refresh replace this map. Cities, expertise groups and medical
 * centers are fetched once, when their LiveData is first read. getDoctors posts Wait, turns a
 * snapshot of the current filters into a DoctorFinder query, then posts either the Success or a
 * generic Failure to liveDoctor.
 */
package net.miridex.medical.ui.select.booking

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.Failure
import net.miridex.medical.data.Success
import net.miridex.medical.data.Wait
import net.miridex.medical.data.usecase.BloodDonationBooking
import net.miridex.medical.data.usecase.DoctorFinder
import net.miridex.medical.data.usecase.ExpertiseGroupUseCase
import net.miridex.medical.data.usecase.GetCitiesUseCase
import net.miridex.medical.data.usecase.GetDoctorDetailUseCase
import net.miridex.medical.data.usecase.MedicalCenterUseCase
import net.miridex.medical.model.City
import net.miridex.medical.model.CityFilter
import net.miridex.medical.model.Doctor
import net.miridex.medical.model.ExpertiseFilter
import net.miridex.medical.model.ExpertiseGroup
import net.miridex.medical.model.Filter
import net.miridex.medical.model.FilterType
import net.miridex.medical.model.GenderFilter
import net.miridex.medical.model.GenericResponse
import net.miridex.medical.model.MedicalCenter
import net.miridex.medical.model.MedicalCenterFilter
import net.miridex.medical.model.MedicalCenterTypeFilter
import net.miridex.medical.model.MessageType
import net.miridex.medical.model.OrderBy
import net.miridex.medical.model.OrderByFilter
import net.miridex.medical.model.ServiceType
import net.miridex.medical.model.ServiceTypeFilter

class SelectDoctorViewModel(
    private val token: String,
    private val mobile: String,
    private val filters: List<Filter>?
) : ViewModel() {

    /**
     * Every FilterType key is present so lookups in getDoctors find an entry. ORDER_BY and
     * SERVICE_TYPE carry values because getDoctors casts them to non-nullable types, while the
     * other defaults mean no restriction.
     */
    val defaultFilters: Map<FilterType, Filter?> = mapOf(
        FilterType.ORDER_BY to OrderByFilter(OrderBy.RATING_ORDER),
        FilterType.CITY to CityFilter(null),
        FilterType.GENDER to GenderFilter(null),
        FilterType.EXPERTISE to ExpertiseFilter(null),
        FilterType.MEDICAL_CENTER to MedicalCenterFilter(null),
        FilterType.MEDICAL_CENTER_TYPE to MedicalCenterTypeFilter(null),
        FilterType.SERVICE_TYPE to ServiceTypeFilter(ServiceType.All),
    )
    

    /**
     * Lazy, so the first read starts the merge. viewModelScope runs on the main thread, so a first
     * read there sets the value at once.
     */
    val liveFilter: MutableLiveData<Map<FilterType, Filter?>> by lazy {
        MutableLiveData<Map<FilterType, Filter?>>().apply {
            viewModelScope.launch {
                // Constructor filters replace defaults of the same type. For example, a passed
                // CityFilter replaces CityFilter(null), and the other six defaults stay.
                value = mergeFilters(defaultFilters, filterListToMap(filters))
            }
        }
    }

    /**
     * Not lazy and not loaded at creation; it stays empty until getDoctors is first called.
     */
    val liveDoctor: MutableLiveData<ApiResponse<GenericResponse<Doctor>>> =
        MutableLiveData<ApiResponse<GenericResponse<Doctor>>>()

    val liveCity: MutableLiveData<ApiResponse<GenericResponse<City>>> by lazy {
        MutableLiveData<ApiResponse<GenericResponse<City>>>().apply {
            viewModelScope.launch {
                // Runs once per ViewModel, on the first read of liveCity; later reads reuse the
                // stored response.
                value = GetCitiesUseCase(mobile, token, null).invoke()
            }
        }
    }

    val liveExpertise: MutableLiveData<ApiResponse<GenericResponse<ExpertiseGroup>>> by lazy {
        MutableLiveData<ApiResponse<GenericResponse<ExpertiseGroup>>>().apply {
            viewModelScope.launch {
                value = ExpertiseGroupUseCase(200)()
            }
        }
    }

    val liveMedicalCenter: MutableLiveData<ApiResponse<GenericResponse<MedicalCenter>>> by lazy {
        MutableLiveData<ApiResponse<GenericResponse<MedicalCenter>>>().apply {
            viewModelScope.launch {
                value = MedicalCenterUseCase(200)()
            }
        }
    }

    fun updateFilters(selectedFilters: Map<FilterType, Filter?>?) {
        // Reading liveFilter here may trigger its lazy initialisation; defaultFilters is the
        // fallback while the value is still null.
        val currentFilters = this.liveFilter.value ?: defaultFilters
        // Selections accumulate: each call overlays onto the current map, so types missing from
        // selectedFilters keep their earlier choice.
        this.liveFilter.value = mergeFilters(currentFilters, selectedFilters)
    }

    private fun mergeFilters(
        currentFilters: Map<FilterType, Filter?>,
        selectedFilters: Map<FilterType, Filter?>?
    ): Map<FilterType, Filter?> {
        // Map plus keeps every key, and the right side wins on duplicates. A null selectedFilters
        // returns currentFilters unchanged.
        return selectedFilters?.let {
            currentFilters + it
        } ?: currentFilters
    }

    fun filterListToMap(filterList: List<Filter>?): Map<FilterType, Filter?>? {
        // If two filters share a type, the later one in the list wins. A null list gives null,
        // which mergeFilters treats as no change.
        return filterList?.associateBy { it.type }
    }


    fun getDoctors(searchTerm: String? = null) {
        // Wait is posted before the coroutine starts, so observers can show loading at once.
        liveDoctor.postValue(Wait())
        viewModelScope.launch {
            val response = getDoctors(liveFilter.value ?: defaultFilters, searchTerm)
            // Any other ApiResponse, such as Wait, is not posted. A Failure's own message is
            // replaced by a fixed server-connection message.
            if (response is Success) {
                liveDoctor.postValue(response)
            } else if (response is Failure) {
                liveDoctor.postValue(Failure("server connection failed", MessageType.SERVER_CONNECTION_FAILED))
            }
        }
    }

    fun search(searchTerm: String) {
        getDoctors(searchTerm)
    }

    fun refresh() {
        // Drops every selection made through updateFilters and restores the starting map. It does
        // not fetch doctors; callers must call getDoctors again.
        liveFilter.value = mergeFilters(defaultFilters, filterListToMap(filters))
    }

    private suspend fun getDoctors(
        filters: Map<FilterType, Filter?>,
        searchTerm: String? = null
    ): ApiResponse<GenericResponse<Doctor>> {
        // Precondition: ORDER_BY must hold a String value and SERVICE_TYPE an Int value, otherwise
        // these casts throw.
        val orderBy = filters[FilterType.ORDER_BY]?.value as String
        val city = filters[FilterType.CITY]?.value as Int?
        val gender = filters[FilterType.GENDER]?.value as Int?
        val expertise = filters[FilterType.EXPERTISE]?.value as Int?
        val medicalCenter = filters[FilterType.MEDICAL_CENTER]?.value as Int?
        val medicalCenterType = filters[FilterType.MEDICAL_CENTER_TYPE]?.value as Int?
        val serviceTypeFilter = filters[FilterType.SERVICE_TYPE]?.value as Int
        // Translate the selected service type into the code expected by the doctor search
        val serviceType: Int = when (serviceTypeFilter) {
            // Worked example: a filter value of 3 becomes 1, and 4, 7 or any unlisted value falls
            // through to 2.
            1, 2 -> 0
            3 -> 1
            5 -> 3
            6 -> 4
            else -> 2
        }
        // The translated serviceType is sent as the telemedicine argument. Null ids are passed
        // through unchanged.
        val f = DoctorFinder(
            finder = BloodDonationBooking(false).toString(),
            expertiseGroupId = expertise,
            cityId = city,
            medicalCenterId = medicalCenter,
            medicalCenterTypeId = medicalCenterType,
            telemedicine = serviceType,
            searchTerm = searchTerm,
            genderId = gender
        )
        val doctorDetailUseCase = GetDoctorDetailUseCase(token, mobile, f, orderBy)
        return doctorDetailUseCase()
    }

    class Factory(
        private val token: String,
        private val mobile: String,
        private val filter: List<Filter>?
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Returns a SelectDoctorViewModel whatever modelClass is requested, so the unchecked
            // cast only holds when this factory is used for this class.
            return SelectDoctorViewModel(token, mobile, filter) as T
        }
    }
}
