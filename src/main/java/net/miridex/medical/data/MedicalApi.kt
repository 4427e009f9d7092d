/*
 * Declares the app's HTTP endpoints for a Retrofit client. They cover sign-in and tokens, doctor
 * and medical-center lookup, bookings and payments, a person's health records, chat and file
 * upload. Each method only describes a request: Retrofit builds the implementation from the
 * annotations, and the returned Call does nothing until the caller executes or enqueues it. The
 * delete methods for health records are PATCH calls that send a small JSON flag instead of HTTP
 * DELETE. Several different operations share one POST path and differ only in their request body.
 * Kotlin default arguments fill in limits, sort orders and bodies on the caller's side before
 * Retrofit sees them, so a default derived from another argument is computed at call time.
 */
package net.miridex.medical.data

import net.miridex.medical.model.AddCreditRequest
import net.miridex.medical.model.AddCreditResponse
import net.miridex.medical.model.AuthenticationResponse
import net.miridex.medical.model.Banner
import net.miridex.medical.model.BlogResponse
import net.miridex.medical.model.Booking
import net.miridex.medical.model.CheckIP
import net.miridex.medical.model.CheckIpResponse
import net.miridex.medical.model.City
import net.miridex.medical.model.Comment
import net.miridex.medical.model.Countries
import net.miridex.medical.model.Disease
import net.miridex.medical.model.DiseaseFile
import net.miridex.medical.model.DiseaseFileView
import net.miridex.medical.model.Doctor
import net.miridex.medical.model.ExpertiseGroup
import net.miridex.medical.model.FCMTokenResponse
import net.miridex.medical.model.GeneralRequest
import net.miridex.medical.model.GenerateOtpResponse
import net.miridex.medical.model.GenericResponse
import net.miridex.medical.model.Glucose
import net.miridex.medical.model.Height
import net.miridex.medical.model.Insurance
import net.miridex.medical.model.MedicalCenter
import net.miridex.medical.model.Message
import net.miridex.medical.model.MessageRequest
import net.miridex.medical.model.NextBookingResponse
import net.miridex.medical.model.OuterRegisterResponse
import net.miridex.medical.model.Person
import net.miridex.medical.model.PersonGeneralRequest
import net.miridex.medical.model.PersonToBeUpdated
import net.miridex.medical.model.Phone
import net.miridex.medical.model.Prescription
import net.miridex.medical.model.PrescriptionDetailsResponse
import net.miridex.medical.model.Pressure
import net.miridex.medical.model.RatingRequest
import net.miridex.medical.model.RatingResponse
import net.miridex.medical.model.ReportGenerateRequest
import net.miridex.medical.model.ReportGenerateResponse
import net.miridex.medical.model.Response
import net.miridex.medical.model.Result
import net.miridex.medical.model.Screening
import net.miridex.medical.model.ScreeningBooking
import net.miridex.medical.model.Shift
import net.miridex.medical.model.SipModel
import net.miridex.medical.model.State
import net.miridex.medical.model.TestDetail
import net.miridex.medical.model.Transaction
import net.miridex.medical.model.UnreadMessageCountRequest
import net.miridex.medical.model.ValidateCouponRequest
import net.miridex.medical.model.ValidateOtpResponse
import net.miridex.medical.model.VersionResponse
import net.miridex.medical.model.Weight

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Tag
import retrofit2.http.Url

/**
 * Retrofit matches parameters by annotation, not by position, so argument order matters only to
 * Kotlin callers using positional arguments. Where a method has an Authorization header parameter,
 * the caller passes the full header value. Methods without one send no such header from here.
 */
interface MedicalApi {
    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's own path. The
     * slash-prefixed paths below start at the host root instead. The body is a prebuilt String and
     * the fixed header declares it form-encoded, so the caller writes the key=value text itself.
     */
    @POST("MedicalService/resources/auth/generate-otp")
    @Headers("content-type: application/x-www-form-urlencoded")
    fun generateOtp(@Body stringBody: String): Call<GenerateOtpResponse>

    /**
     * Unlike the neighbouring auth calls, no fixed content type is declared here. The String body
     * is sent with whatever media type its converter gives it.
     */
    @POST("MedicalService/resources/auth/validate-otp")
    fun validateOtp(@Body stringBody: String): Call<ValidateOtpResponse>

    /**
     * Sends the push-messaging token, using the same form-encoded string-body convention as
     * generate-otp.
     */
    @POST("MedicalService/resources/auth/update-token")
    @Headers("content-type: application/x-www-form-urlencoded")
    fun updateFCMToken(@Body stringBody: String): Call<FCMTokenResponse>

    /**
     * This call and logoutUser both return AuthenticationResponse, so only the endpoint invoked
     * tells the two operations apart.
     */
    @POST("/MedicalService/resources/auth/validate-token")
    @Headers("content-type: application/x-www-form-urlencoded")
    fun checkAuthentication(@Body stringBody: String): Call<AuthenticationResponse>

    @POST("/MedicalService/resources/auth/logOut")
    @Headers("content-type: application/x-www-form-urlencoded")
    fun logoutUser(@Body stringBody: String): Call<AuthenticationResponse>

    /**
     * Kotlin callers get a deprecation warning pointing at searchDoctors. That method uses a
     * different path, a default page of 100 instead of 1000, and no Authorization header. finder
     * is marked encoded = true, so Retrofit inserts it unchanged and the caller must
     * percent-encode any reserved characters.
     */
    @Deprecated(message = "Replace usages with searchDoctors()")
    @GET("/MedicalService/rest/v1.01/Doctors")
    fun getDoctors(
        @Query("limit") limit: Int = 1000,
        @Query("offset") offset: Int = 0,
        @Query("finder", encoded = true) finder: String,
        @Query("orderBy") order: String,
        @Header("Authorization") accessToken: String,
    ): Call<GenericResponse<Doctor>>

    /**
     * Doctor search with no credentials; as in getDoctors, the caller supplies finder already
     * URL-encoded.
     */
    @GET("/MedicalService/search/Doctors")
    fun searchDoctors(
        @Query("limit") limit: Int = 100,
        @Query("offset") offset: Int = 0,
        @Query("finder", encoded = true) finder: String,
        @Query("orderBy") orderBy: String
    ): Call<GenericResponse<Doctor>>

    /**
     * When orderBy is left null, Retrofit omits that query parameter entirely rather than sending
     * an empty value.
     */
    @GET("/MedicalService/rest/v102/ExpertiseGroup")
    fun getExpertise(
        @Query("limit") limit: Int = 200,
        @Query("finder") finder: String,
        @Query("orderBy") orderBy: String? = null
    ): Call<GenericResponse<ExpertiseGroup>>

    /**
     * Banners for the slider, capped at 20 items by default and requested without credentials.
     */
    @GET("/MedicalService/rest/v102/ApplicationBanner")
    fun getSliderBanners(@Query("limit") limit: Int = 20): Call<GenericResponse<Banner>>

    /**
     * getNextBooking and getFirstBooking GET the same path. This one sends the caller's token and
     * parses the reply as NextBookingResponse. getFirstBooking sends no Authorization header and
     * parses the reply as the generic list wrapper.
     */
    @GET("/MedicalService/rest/v1.01/FirstBooking")
    fun getNextBooking(@Header("Authorization") accessToken: String): Call<NextBookingResponse<Booking>>

    @GET("/MedicalService/rest/v1.01/FirstBooking")
    fun getFirstBooking(): Call<GenericResponse<Booking>>

    @GET("/MedicalService/rest/v1.01/Persons/{personId}/child/BookingsView")
    fun getBookingHistory(
        @Path("personId") personId: Int?,
        @Query("limit") limit: Int = 100,
        @Query("orderBy", encoded = true) orderBy: String = "ShiftDate:desc,BookingClock:desc,RegistrerDateTime:desc",
        @Header("Authorization") accessToken: String,
    ): Call<GenericResponse<Booking>>

    /**
     * Same BookingsView path as getBookingHistory, but narrowed by a pre-encoded finder instead of
     * sorted, and with no limit sent.
     */
    @GET("/MedicalService/rest/v1.01/Persons/{personId}/child/BookingsView")
    fun getEachBookingItemHistory(
        @Path("personId") personId: Int?,
        @Query("finder", encoded = true) finder: String,
        @Header("Authorization") accessToken: String,
    ): Call<GenericResponse<Booking>>

    /**
     * Financial records of one person, up to 100 rows. getUserCreditAmount POSTs to this same path
     * with an action body.
     */
    @GET("/MedicalService/rest/v1.01/Persons/{personId}/child/FinancialView")
    fun getFinanceHistory(
        @Path("personId") personId: Int,
        @Query("limit") limit: Int = 100,
        @Header("Authorization") accessToken: String,
    ): Call<GenericResponse<Transaction>>

    /**
     * finder defaults to the literal string booking. A call that leaves it out still sends that
     * finder and asks for up to 10000 rows.
     */
    @GET("/MedicalService/rest/v102/Cities")
    fun getCities(
        @Query("limit") limit: Int = 10000,
        @Query("finder") finder: String = "booking",
        @Header("Authorization") accessToken: String
    ): Call<GenericResponse<City>>

    @GET("/MedicalService/rest/v102/States")
    fun getState(
        @Query("limit") limit: Int = 1000,
        @Header("Authorization") accessToken: String
    ): Call<GenericResponse<State>>


    /**
     * Insurance list fetched without credentials. getDoctorInsurance uses a separate path narrowed
     * by a required finder.
     */
    @GET("/MedicalService/rest/v102/Insurances")
    fun getInsuranceList(
        @Query("limit") limit: Int = 100,
    ): Call<GenericResponse<Insurance>>

    @GET("/MedicalService/rest/v102/DoctorInsurances")
    fun getDoctorInsurance(
        @Query("limit") limit: Int = 100,
        @Query("finder") finder: String
    ): Call<GenericResponse<Insurance>>

    /**
     * Reaches centers through a nested path of state, then city, then grouping type. All three ids
     * are required Ints, and each fills one path segment.
     */
    @GET("/MedicalService/rest/v102/States/{state}/child/CitiesView/{city}/child/MedicalCenterGroupedView/{type}/child/MedicalCentersView")
    fun getMedicalCenter(
        @Path("state") stateId: Int,
        @Path("city") cityId: Int,
        @Path("type") type: Int,
        @Query("limit") limit: Int = 500,
        @Tag order: String,
        @Query("orderBy") orderBy: String = order.split(',').filter { it.isNotBlank() }.fold("HasBooking:desc", { acc, s -> "$acc,$s" }),
        @Header("Authorization") accessToken: String
    ): Call<GenericResponse<MedicalCenter>>

    /**
     * Flat center search by finder, up to 200 rows. A null orderBy is left out of the query.
     */
    @GET("/MedicalService/rest/v102/MedicalCenters")
    fun getMedicalCenters(
        @Query("limit") limit: Int = 200,
        @Query("finder") finder: String,
        @Query("orderBy") orderBy: String? = null
    ): Call<GenericResponse<MedicalCenter>>

    /**
     * width and height are path segments of the image resource. The Unit result means no model is
     * built from the response body.
     */
    @GET("/MedicalService/resources/images/MedicalCenter/{id}/{width}/{height}")
    fun getMedicalCenterImagePath(
        @Path("id") id: Int,
        @Path("width") width: Int,
        @Path("height") height: Int
    ): Call<Unit>

    /**
     * limit has no default here, unlike most list calls, so every caller must choose a page size.
     * Comments are sorted by newest ShiftPersianDate unless another orderBy is given.
     */
    @GET("/MedicalService/rest/v1.01/DoctorRate")
    fun getDoctorComments(
        @Query("limit") limit: Int,
        @Query("orderBy") orderBy: String = "ShiftPersianDate:desc",
        @Query("finder") finder: String,
        @Header("Authorization") accessToken: String
    ): Call<GenericResponse<Comment>>

    /**
     * No personId is sent, only the token, yet the reply still comes in the list wrapper.
     */
    @GET("/MedicalService/rest/v1.01/Persons")
    fun getProfile(@Header("Authorization") accessToken: String): Call<GenericResponse<Person>>

    /**
     * The absolute URL in the annotation overrides the client's base URL for this call alone. A
     * null personId makes Retrofit throw when it builds the request.
     */
    @GET("https://medical-portal.example/MedicalService/resources/images/Profile/{personId}/400/400")
    @Headers("content-type: application/vnd.oracle.adf.resourceitem+json")
    fun getProfilePicture(
        @Path("personId") personId: Int?,
        @Header("Authorization") accessToken: String
    ): Call<Response<String>>

    /**
     * Also an absolute URL, on a different host from most calls. personId defaults to the id
     * inside the body, so the path and the payload agree unless the caller passes another value.
     * If that id is null, Retrofit throws when building the request.
     */
    @PATCH("https://upload.medical-portal.example/MedicalService/rest/v1.01/Persons/{personId}")
    @Headers("content-type: application/vnd.oracle.adf.resourceitem+json")
    fun saveProfile(
        @Body personToBeUpdated: PersonToBeUpdated,
        @Path("personId") personId: Int? = personToBeUpdated.personId,
        @Header("Authorization") accessToken: String
    ): Call<Person>

    /**
     * getTestDetail addresses one entry under this grouped view through its testTypeId path
     * segment.
     */
    @GET("/MedicalService/rest/v1.01/Persons/{personId}/child/TestsGroupedView")
    fun getTestGroup(
        @Path("personId") personId: Int,
        @Query("limit") limit: Int = 100,
        @Header("Authorization") accessToken: String
    ): Call<GenericResponse<TestDetail>>

    @GET("/MedicalService/rest/v1.01/Persons/{personId}/child/TestsGroupedView/{testTypeId}/child/TestsView")
    fun getTestDetail(
        @Path("personId") personId: Int,
        @Path("testTypeId") testTypeId: Int,
        @Query("limit") limit: Int = 100,
        @Query("orderBy") orderBy: String = "PersianDate:desc",
        @Header("Authorization") accessToken: String
    ): Call<GenericResponse<TestDetail>>

    @GET
    fun getTestLink(
        @Url url: String,
        @Query("limit") limit: Int = 100,
        @Query("orderBy") orderBy: String = "PersianDate:desc",
        @Header("Authorization") accessToken: String
    ): Call<GenericResponse<TestDetail>>

    /**
     * Defaults to up to 200 records, newest PersianCatchDate first.
     */
    @GET("/MedicalService/rest/v1.01/Persons/{personId}/child/DiseaseRecordsView")
    fun getDisease(
        @Path("personId") personId: Int,
        @Query("limit") limit: Int = 200,
        @Query("orderBy") orderBy: String = "PersianCatchDate:desc",
        @Header("Authorization") accessToken: String
    ): Call<GenericResponse<Disease>>

    /**
     * Deletion is a PATCH that marks the record rather than an HTTP DELETE. The default body is
     * built by string template from id, so id 42 sends {"Id":42, "Deleted":1}. A body passed by
     * the caller replaces this text entirely.
     */
    @Headers("content-type: application/vnd.oracle.adf.resourceitem+json")
    @PATCH("/MedicalService/rest/v1.01/Persons/{personId}/child/DiseaseRecordsView/{id}")
    fun deleteDisease(
        @Path("personId") personId: Int,
        @Path("id") id: Int,
        @Body body: String = """{"Id":$id, "Deleted":1}""",
        @Header("Authorization") accessToken: String
    ): Call<Unit>

    /**
     * personId defaults to disease.personId with !!. A Disease whose personId is null therefore
     * throws NullPointerException on the caller's side before any request exists, unless personId
     * is passed explicitly.
     */
    @Headers("content-type: application/vnd.oracle.adf.resourceitem+json")
    @POST("/MedicalService/rest/v1.01/Persons/{personId}/child/DiseaseRecordsView")
    fun addDisease(
        @Body disease: Disease,
        @Path("personId") personId: Int = disease.personId!!,
        @Header("Authorization") accessToken: String
    ): Call<Disease>

    /**
     * Files attached to one disease record, addressed by both the person id and the record id.
     */
    @GET("/MedicalService/rest/v1.01/Persons/{personId}/child/DiseaseRecordsView/{diseaseId}/child/FilesView")
    fun getDiseaseFileView(
        @Path("personId") personId: Int,
        @Path("diseaseId") diseaseId: Int,
        @Query("limit") limit: Int = 100,
        @Header("Authorization") accessToken: String
    ): Call<GenericResponse<DiseaseFileView>>

    /**
     * Unlike addDisease, both ids must be passed explicitly instead of being read from the body.
     */
    @Headers("content-type: application/vnd.oracle.adf.resourceitem+json")
    @POST("/MedicalService/rest/v1.01/Persons/{personId}/child/DiseaseRecordsView/{diseaseId}/child/FilesView")
    fun addDiseaseFile(
        @Path("personId") personId: Int,
        @Path("diseaseId") diseaseId: Int,
        @Body diseaseFile: DiseaseFile,
        @Header("Authorization") accessToken: String
    ): Call<DiseaseFile>

    /**
     * Up to 100 prescriptions by default, with no orderBy sent.
     */
    @GET("/MedicalService/rest/v1.01/Persons/{personId}/child/PrescriptionsView")
    fun getPrescription(
        @Path("personId") personId: Int,
        @Header("Authorization") accessToken: String,
        @Query("limit") limit: Int = 100
    ): Call<GenericResponse<Prescription>>

    /**
     * Same soft-delete PATCH as deleteDisease, with the default body built from id.
     */
    @Headers("content-type: application/vnd.oracle.adf.resourceitem+json")
    @PATCH("/MedicalService/rest/v1.01/Persons/{personId}/child/PrescriptionsView/{id}")
    fun deletePrescription(
        @Path("personId") personId: Int,
        @Path("id") id: Int,
        @Body body: String = """{"Id":$id, "Deleted":1}""",
        @Header("Authorization") accessToken: String
    ): Call<Unit>

    /**
     * Goes to the absolute upload host rather than the base URL. personId defaults to
     * prescription.personId!!, which throws NullPointerException when that id is null and no
     * personId is passed.
     */
    @Headers("content-type: application/vnd.oracle.adf.resourceitem+json")
    @POST("https://upload.medical-portal.example/MedicalService/rest/v1.01/Persons/{personId}/child/PrescriptionsView")
    fun addPrescription(
        @Body prescription: Prescription,
        @Path("personId") personId: Int = prescription.personId!!,
        @Header("Authorization") accessToken: String
    ): Call<Prescription>

    /**
     * The pressure, glucose, height and weight lists all default to 50 rows and send no orderBy.
     */
    @GET("/MedicalService/rest/v1.01/Persons/{personId}/child/BloodPressureView")
    fun getPressures(
        @Path("personId") personId: Int,
        @Query("limit") limit: Int = 50,
        @Header("Authorization") accessToken: String
    ): Call<GenericResponse<Pressure>>

    /**
     * Same soft-delete PATCH as deleteDisease, under BloodPressureView.
     */
    @Headers("content-type: application/vnd.oracle.adf.resourceitem+json")
    @PATCH("/MedicalService/rest/v1.01/Persons/{personId}/child/BloodPressureView/{id}")
    fun deletePressure(
        @Path("personId") personId: Int,
        @Path("id") id: Int,
        @Body body: String = """{"Id":$id, "Deleted":1}""",
        @Header("Authorization") accessToken: String
    ): Call<Unit>

    /**
     * Unlike addDisease, the person id is a required separate argument and is not read from the
     * Pressure body.
     */
    @Headers("content-type: application/vnd.oracle.adf.resourceitem+json")
    @POST("/MedicalService/rest/v1.01/Persons/{personId}/child/BloodPressureView")
    fun addPressure(
        @Path("personId") personId: Int,
        @Body pressure: Pressure,
        @Header("Authorization") accessToken: String
    ): Call<Pressure>


    /**
     * Sends neither limit nor orderBy, only the person id and token.
     */
    @GET("/MedicalService/rest/v1.01/Persons/{personId}/child/ScreeningTests")
    fun getScreening(
        @Path("personId") personId: Int,
        @Header("Authorization") accessToken: String
    ): Call<GenericResponse<Screening>>

    /**
     * The whole target comes from url, so the caller supplies the shift link. The reply is parsed
     * as a single Shift, not a list wrapper.
     */
    @GET
    fun getShift(
        @Url url: String,
        @Header("Authorization") accessToken: String
    ): Call<Shift>

    /**
     * Dynamic url with limit 30 and a finder appended as query parameters. finder is not marked
     * encoded here, so Retrofit percent-encodes it.
     */
    @GET
    fun getShiftTimeSheetGroupView(
        @Url url: String,
        @Query("limit") limit: Int = 30,
        @Query("finder") finder: String,
        @Header("Authorization") accessToken: String
    ): Call<GenericResponse<Shift>>

    @GET("/MedicalService/rest/v1.01/Persons/{personId}/child/BloodGlucoseView")
    fun getGlucose(
        @Path("personId") personId: Int,
        @Query("limit") limit: Int = 50,
        @Header("Authorization") accessToken: String
    ): Call<GenericResponse<Glucose>>

    /**
     * Same soft-delete PATCH as deleteDisease, under BloodGlucoseView.
     */
    @Headers("content-type: application/vnd.oracle.adf.resourceitem+json")
    @PATCH("/MedicalService/rest/v1.01/Persons/{personId}/child/BloodGlucoseView/{id}")
    fun deleteGlucose(
        @Path("personId") personId: Int,
        @Path("id") id: Int,
        @Body body: String = """{"Id":$id, "Deleted":1}""",
        @Header("Authorization") accessToken: String
    ): Call<Unit>

    /**
     * Person id is passed separately from the Glucose body, as in addPressure.
     */
    @Headers("content-type: application/vnd.oracle.adf.resourceitem+json")
    @POST("/MedicalService/rest/v1.01/Persons/{personId}/child/BloodGlucoseView")
    fun addGlucose(
        @Path("personId") personId: Int,
        @Body glucose: Glucose,
        @Header("Authorization") accessToken: String
    ): Call<Glucose>

    @GET("/MedicalService/rest/v1.01/Persons/{personId}/child/HeightView")
    fun getHeight(
        @Path("personId") personId: Int,
        @Query("limit") limit: Int = 50,
        @Header("Authorization") accessToken: String
    ): Call<GenericResponse<Height>>

    /**
     * Same soft-delete PATCH as deleteDisease, under HeightView.
     */
    @Headers("content-type: application/vnd.oracle.adf.resourceitem+json")
    @PATCH("/MedicalService/rest/v1.01/Persons/{personId}/child/HeightView/{id}")
    fun deleteHeight(
        @Path("personId") personId: Int,
        @Path("id") id: Int,
        @Body body: String = """{"Id":$id, "Deleted":1}""",
        @Header("Authorization") accessToken: String
    ): Call<Unit>

    /**
     * Person id is passed separately from the Height body.
     */
    @Headers("content-type: application/vnd.oracle.adf.resourceitem+json")
    @POST("/MedicalService/rest/v1.01/Persons/{personId}/child/HeightView")
    fun addHeight(
        @Path("personId") personId: Int,
        @Body height: Height,
        @Header("Authorization") accessToken: String
    ): Call<Height>

    @GET("/MedicalService/rest/v1.01/Persons/{personId}/child/WeightView")
    fun getWeight(
        @Path("personId") personId: Int,
        @Query("limit") limit: Int = 50,
        @Header("Authorization") accessToken: String
    ): Call<GenericResponse<Weight>>

    /**
     * Same soft-delete PATCH as deleteDisease, under WeightView.
     */
    @Headers("content-type: application/vnd.oracle.adf.resourceitem+json")
    @PATCH("/MedicalService/rest/v1.01/Persons/{personId}/child/WeightView/{id}")
    fun deleteWeight(
        @Path("personId") personId: Int,
        @Path("id") id: Int,
        @Body body: String = """{"Id":$id, "Deleted":1}""",
        @Header("Authorization") accessToken: String
    ): Call<Unit>

    /**
     * Person id is passed separately from the Weight body.
     */
    @Headers("content-type: application/vnd.oracle.adf.resourceitem+json")
    @POST("/MedicalService/rest/v1.01/Persons/{personId}/child/WeightView")
    fun addWeight(
        @Path("personId") personId: Int,
        @Body weight: Weight,
        @Header("Authorization") accessToken: String
    ): Call<Weight>

    /**
     * Same soft-delete PATCH, on the TestsView collection rather than the grouped view.
     */
    @Headers("content-type: application/vnd.oracle.adf.resourceitem+json")
    @PATCH("/MedicalService/rest/v1.01/Persons/{personId}/child/TestsView/{id}")
    fun deleteTest(
        @Path("personId") personId: Int,
        @Path("id") id: Int,
        @Body body: String = """{"Id":$id, "Deleted":1}""",
        @Header("Authorization") accessToken: String
    ): Call<Unit>

    /**
     * personId defaults to testDetail.personId, which is read as a non-null Int, so this default
     * needs no !!.
     */
    @Headers("content-type: application/vnd.oracle.adf.resourceitem+json")
    @POST("/MedicalService/rest/v1.01/Persons/{personId}/child/TestsView")
    fun addTest(
        @Body testDetail: TestDetail,
        @Path("personId") personId: Int = testDetail.personId,
        @Header("Authorization") accessToken: String
    ): Call<TestDetail>

    /**
     * A five-level path. The state, city, group and center ids must all be known, the same ids
     * that locate the center in getMedicalCenter.
     */
    @GET("/MedicalService/rest/v102/States/{stateId}/child/CitiesView/{cityId}/child/MedicalCenterGroupedView/{groupId}/child/MedicalCentersView/{medicalCenterId}/child/MedicalCenterPhonesView")
    fun getMedicalCenterPhoneNumbers(
        @Path("stateId") stateId: Int,
        @Path("cityId") cityId: Int,
        @Path("groupId") groupId: Int,
        @Path("medicalCenterId") medicalCenterId: Int,
        @Query("limit") limit: Int = 100,
        @Header("Authorization") accessToken: String
    ): Call<GenericResponse<Phone>>

    /**
     * Cities of one state, without the booking finder that getCities sends by default.
     */
    @GET("/MedicalService/rest/v102/States/{stateId}/child/CitiesView")
    fun getCitiesByState(
        @Path("stateId") stateId: Int,
        @Query("limit") limit: Int = 1000,
        @Header("Authorization") accessToken: String,
    ): Call<GenericResponse<City>>


    @GET("/MedicalService/rest/v102/Countries")
    fun getCountries(
        @Query("limit") limit: Int = 1000,
        @Header("Authorization") token: String
    ): Call<GenericResponse<Countries>>

    /**
     * Screening entries narrowed by finder, at most 5 by default.
     */
    @GET("/MedicalService/rest/v102/ScreeningTest")
    fun getNextScreeningBooking(
        @Query("limit") limit: Int = 5,
        @Query("finder") finder: String,
        @Header("Authorization") token: String
    ): Call<GenericResponse<ScreeningBooking>>

    /**
     * No parameters and no credentials.
     */
    @GET("/MedicalService/rest/v102/IpChecker")
    fun checkIp(): Call<CheckIpResponse<CheckIP>>

    /**
     * No leading slash, so this path is appended to the base URL's path like the first auth calls.
     */
    @GET("MedicalService/rest/v102/Versions/android")
    fun checkVersion(): Call<VersionResponse>

    /**
     * The path lies outside MedicalService but is still on the base host.
     */
    @GET("/blogapi")
    fun getBlogContent(): Call<BlogResponse>

    /**
     * reserveBooking, validateCoupon, registerBooking and cancelReservedBooking all POST to the
     * same Shifts path. The body carries the operation, and each declaration parses the reply into
     * its own type, so a body must stay paired with the return type declared for it.
     */
    @POST("/MedicalService/rest/v1.01/Shifts")
    fun reserveBooking(@Body request: GeneralRequest, @Header("Authorization") token: String): Call<Response<Boolean>>

    /**
     * Shares the Shifts path; the reply wraps a String payload.
     */
    @POST("/MedicalService/rest/v1.01/Shifts")
    fun validateCoupon(
        @Body request: ValidateCouponRequest,
        @Header("Authorization") token: String
    ): Call<Response<String>>

    /**
     * Returns OuterRegisterResponse instead of the Response wrapper used by the other Shifts
     * posts.
     */
    @POST("/MedicalService/rest/v1.01/Shifts")
    fun registerBooking(
        @Body request: GeneralRequest,
        @Header("Authorization") token: String
    ): Call<OuterRegisterResponse>

    /**
     * Reads the balance by POSTing an action body. The default is PersonGeneralRequest(personId,
     * "getCredit"), so the same personId appears in both path and body. Content-Type comes from
     * the caller's argument rather than a fixed annotation.
     */
    @POST("/MedicalService/rest/v1.01/Persons/{personId}/child/FinancialView")
    fun getUserCreditAmount(
        @Path("personId") personId: Int,
        @Body request: GeneralRequest = PersonGeneralRequest(personId, "getCredit"),
        @Header("Authorization") token: String,
        @Header("Content-Type") contentType: String
    ): Call<Response<Int>>

    /**
     * Sends no Authorization header. amount goes in the query and, by default, also in an
     * AddCreditRequest body built from the same value. Retrofit turns the Number into its toString
     * form for the query.
     */
    @POST("/MedicalService/Payment/addCredit")
    fun addCredit(
        @Query("amount") amount: Number,
        @Query("mobileNumber") mobileNumber: String,
        @Body request: AddCreditRequest = AddCreditRequest(amount)
    ): Call<AddCreditResponse>

    @POST("/MedicalService/rest/v1.01/Shifts")
    fun cancelReservedBooking(
        personId: Int,
        @Body request: GeneralRequest = PersonGeneralRequest(personId, ""),
        @Header("Authorization") token: String
    ): Call<Response<Boolean>>

    /**
     * The default body carries the action CreditPayment for the same personId as the path.
     * bookingId appears only in the path.
     */
    @POST("/MedicalService/rest/v1.01/Persons/{personId}/child/BookingsView/{bookingId}")
    fun payWithCredit(
        @Path("personId") personId: Int,
        @Path("bookingId") bookingId: Int,
        @Body request: GeneralRequest = PersonGeneralRequest(personId, "CreditPayment"),
        @Header("Authorization") token: String,
        @Header("Content-Type") contentType: String
    ): Call<Response<String>>


    /**
     * Same path and shape as payWithCredit, differing only in the action string of the default
     * body.
     */
    @POST("/MedicalService/rest/v1.01/Persons/{personId}/child/BookingsView/{bookingId}")
    fun cancelBooking(
        @Path("personId") personId: Int,
        @Path("bookingId") bookingId: Int,
        @Body request: GeneralRequest = PersonGeneralRequest(personId, "CancelBookin"),
        @Header("Authorization") token: String,
        @Header("Content-Type") contentType: String
    ): Call<Response<String>>

    /**
     * No id appears in the path, so whatever identifies the report travels inside
     * ReportGenerateRequest.
     */
    @POST("/MedicalService/report/Generate")
    @Headers("content-type: application/vnd.oracle.adf.resourceitem+json")
    fun getPrescriptionReportLink(
        @Body request: ReportGenerateRequest,
        @Header("Authorization") token: String
    ): Call<ReportGenerateResponse>

    /**
     * Lives under /Gov/v1 rather than MedicalService, and takes a Long id where the other paths
     * take Int.
     */
    @GET("/Gov/v1/PrescriptionView/{pId}/child/OrderView")
    fun getPrescriptionDetail(
        @Path("pId") pId: Long,
        @Header("Authorization") token: String
    ): Call<PrescriptionDetailsResponse>

    /**
     * The two values are joined after a literal 02 with no separator, bookingId first. For
     * example, bookingId "15" and personId "7" give SiteRate/02157. Both are Strings, so the
     * caller controls their exact text.
     */
    @PATCH("/MedicalService/rest/v1.01/SiteRate/02{bookingId}{personId}")
    fun postRating(
        @Path("personId") personId: String,
        @Path("bookingId") bookingId: String,
        @Body request: RatingRequest,
        @Header("Authorization") token: String
    ): Call<Result>

    /**
     * Uses the action+json content type, unlike the resourceitem+json record calls. The caller
     * writes the whole action body as a String.
     */
    @POST("/MedicalService/rest/v1.01/Persons/{personId}")
    @Headers("content-type: application/vnd.oracle.adf.action+json")
    fun hasRating(
        @Path("personId") personId: Int,
        @Body body: String,
        @Header("Authorization") token: String
    ): Call<RatingResponse>


    /**
     * Posts to the shared /im/post endpoint without credentials and parses the reply as a bare
     * Int.
     */
    @POST("/im/post")
    fun getUnreadMessageCount(@Body request: UnreadMessageCountRequest): Call<Int>

    /**
     * Every chat call POSTs to /im/post, and the MessageRequest contents select the operation.
     * Each declaration fixes how the reply is parsed: a list for fetches, one Message for post and
     * delete, and a Result for seen.
     */
    @Headers("content-type: application/vnd.oracle.adf.resourceitem+json")
    @POST("/im/post")
    fun getChatMessages(@Body messageRequest: MessageRequest, @Header("Authorization") token: String): Call<List<Message>>

    @Headers("content-type: application/vnd.oracle.adf.resourceitem+json")
    @POST("/im/post")
    fun postChatMessage(@Body messageRequest: MessageRequest, @Header("Authorization") token: String): Call<Message>

    @Headers("content-type: application/vnd.oracle.adf.resourceitem+json")
    @POST("/im/post")
    fun postChatMessageSeen(@Body messageRequest: MessageRequest, @Header("Authorization") token: String): Call<Result>

    @Headers("content-type: application/vnd.oracle.adf.resourceitem+json")
    @POST("/im/post")
    fun getChatWelcomeMessage(@Body messageRequest: MessageRequest, @Header("Authorization") token: String): Call<List<Message>>

    @Headers("content-type: application/vnd.oracle.adf.resourceitem+json")
    @POST("/im/post")
    fun deleteChatMessage(@Body messageRequest: MessageRequest, @Header("Authorization") token: String): Call<Message>

    /**
     * Fetches the SIP credentials using the user's token.
     */
    @GET("/MedicalService/resources/auth/SipToken")
    fun getSipToken(@Header("Authorization") token: String): Call<SipModel>

    @Multipart
    @POST
    fun postChatFile(
        @Url url: String = "https://upload.medical-portal.example/MedicalService/upload/im/file/",
        @Query("bookingID") bookingID: String,
        @Part("post") messageRequestPart: String,
        @Part filePart: MultipartBody.Part,
        @Header("Authorization") token: String
    ): Call<Message>

    @POST("/MedicalService/sec/rest/v1.01/Persons/{personId}")
    fun submitNationalCode(
        @Path("personId") personId: Int,
        @Header("Authorization") token: String
    ): Call<Unit>
}
