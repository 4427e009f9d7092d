/*
 * Wraps the HTTP API client inherited from BaseNetwork, with one method per server operation for
 * doctors, shifts, bookings, coupons, health records, ratings and banners. Each method builds a
 * Retrofit call on api, usually passing basicAuthorization(mobile, token), and enqueues it. So it
 * returns at once, and the result arrives later through the callback the caller supplied. Most
 * calls hand the raw response to SimpleCallback, while the delete methods and some add methods use
 * their own Callback that reports the caller's own object on a 2xx status and the HTTP reason
 * phrase otherwise. The class adds no state besides the TAG used for debug logging.
 */
package net.miridex.medical.data.network

import java.net.URLDecoder

import net.miridex.medical.core.Log
import net.miridex.medical.data.ServiceCallback
import net.miridex.medical.data.SimpleCallback
import net.miridex.medical.data.usecase.ContinuationCallback
import net.miridex.medical.data.usecase.Finder
import net.miridex.medical.model.Banner
import net.miridex.medical.model.Booking
import net.miridex.medical.model.CheckIP
import net.miridex.medical.model.CheckIpResponse
import net.miridex.medical.model.Comment
import net.miridex.medical.model.Disease
import net.miridex.medical.model.DiseaseFile
import net.miridex.medical.model.DiseaseFileView
import net.miridex.medical.model.Doctor
import net.miridex.medical.model.ExpertiseGroup
import net.miridex.medical.model.GeneralRequest
import net.miridex.medical.model.GenericResponse
import net.miridex.medical.model.Glucose
import net.miridex.medical.model.Height
import net.miridex.medical.model.Insurance
import net.miridex.medical.model.MedicalCenter
import net.miridex.medical.model.NextBookingResponse
import net.miridex.medical.model.OrderBy
import net.miridex.medical.model.OuterRegisterResponse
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
import net.miridex.medical.model.TestDetail
import net.miridex.medical.model.ValidateCouponRequest
import net.miridex.medical.model.Weight

import okio.ByteString.Companion.encodeUtf8

import retrofit2.Call
import retrofit2.Callback

/**
 * The constructor hands mobile and token straight to BaseNetwork, and the methods below read them
 * back from there whenever they build credentials for a request.
 */
class MedicalNetwork(mobile: String, token: String) : BaseNetwork(mobile, token) {
    /**
     * Log tag shared by the debug lines that several methods write right after enqueueing their
     * call.
     */
    private val TAG="MedicalNetwork"

    /**
     * The finder string is sent exactly as the caller passes it, with no URL decoding, unlike
     * getDoctors.
     */
    fun expertise(finder: String, callback: ServiceCallback<GenericResponse<ExpertiseGroup>>) {
        return api.getExpertise(finder = finder).enqueue(SimpleCallback(callback))
    }

    /**
     * The finder is a constant with an empty searchText, so every call asks for the same list and
     * takes no search input from the caller.
     */
    fun getMedicalCenters(callback: ServiceCallback<GenericResponse<MedicalCenter>>) {
        return api.getMedicalCenters(finder = "RowFinder;searchText=")
            .enqueue( SimpleCallback(callback))
    }

    /**
     * finder.finderString() is URL-decoded before sending, so "searchText%3Dheart" becomes
     * "searchText=heart" and a "+" becomes a space. A malformed percent escape makes URLDecoder
     * throw IllegalArgumentException here, before any request is made.
     */
    fun getDoctors(
        finder: Finder,
        orderBy: String,
        callback: ServiceCallback<GenericResponse<Doctor>>
    ) {
        return api.searchDoctors(finder = URLDecoder.decode(finder.finderString(), "UTF-8"), orderBy = orderBy)
            .enqueue( SimpleCallback(callback))
    }

    /**
     * Always asks for the first 100 doctors from offset 0, ordered by OrderBy.ONLINE_STATUS.value,
     * so rows past the hundredth are never fetched; the finder is sent undecoded.
     */
    fun searchDoctors(
        finder: String,
        callback: ServiceCallback<GenericResponse<Doctor>>
    ) {
        // The log in also runs on the calling thread right after enqueue, before any response
        // arrives, so it records what was sent and says nothing about the outcome.
        return api.searchDoctors(
            limit = 100,
            offset=0,
            finder = finder,
            orderBy = OrderBy.ONLINE_STATUS.value
        )
            .enqueue(SimpleCallback(callback))
            .also { Log.d(TAG,"sent finder for search doctors is : $finder") }
    }

    fun getComments(
        limit: Int,
        finder: String,
        callback: ServiceCallback<GenericResponse<Comment>>
    ) {
        // The header is built inline rather than through basicAuthorization: "Basic " plus the
        // Base64 of the UTF-8 bytes of "$token:$mobile", with token first. For token "t" and
        // mobile "m" that is Base64 of "t:m", giving "Basic dDpt".
        return api.getDoctorComments(
            limit = limit,
            finder = finder,
            accessToken = "Basic ${
                "$token:$mobile".encodeUtf8().base64()
            }"
        )
            .enqueue( SimpleCallback(callback))
    }

    /**
     * The request goes to the url the caller supplies, and finderString() is sent without
     * decoding, unlike getDoctors; finderString() is evaluated twice, once for the request and
     * once for the log line.
     */
    fun getShifts(
        url: String,
        serviceId: Int,
        finder: Finder,
        callback: ServiceCallback<GenericResponse<Shift>>
    ) {
        return api.getShiftTimeSheetGroupView(url, finder = finder.finderString(), accessToken = basicAuthorization(mobile,token))
            .enqueue(SimpleCallback(callback))
            .also { Log.d(TAG,"sent finder is : ${finder.finderString()}") }
    }

    /**
     * Fetches a single Shift from a caller-supplied url, and SimpleCallback delivers the parsed
     * object.
     */
    fun getShift(
        url: String,
        callback: ServiceCallback<Shift>
    ) {
        return api.getShift(url, basicAuthorization(mobile,token))
            .enqueue(SimpleCallback(callback))
    }

    /**
     * The server's answer arrives as a Response<Boolean> through SimpleCallback; this method does
     * not look at the flag itself.
     */
    fun reserveBooking(
        request: GeneralRequest,
        callback: ServiceCallback<Response<Boolean>>
    ) {
        return api.reserveBooking(request, basicAuthorization(mobile,token))
            .enqueue(SimpleCallback(callback))
    }

    /**
     * personId and bookingId are passed to the call apart from the request body, and the call also
     * sets an explicit action content type alongside the request.
     */
    fun cancelBooking(
        personId: Int,
        bookingId: Int,
        request: GeneralRequest,
        callback: ServiceCallback<Response<String>>
    ) {
        return api.cancelBooking(
            personId, bookingId, request = request, token = basicAuthorization(mobile,token),
            contentType = "application/vnd.oracle.adf.action+json"
        )
            .enqueue(
                SimpleCallback(callback)
            )
    }

    /**
     * The coupon result comes back as a Response<String> through SimpleCallback, with no checking
     * in this method.
     */
    fun validateCoupon(request: ValidateCouponRequest, callback: ServiceCallback<Response<String>>) {
        return api.validateCoupon(request, basicAuthorization(mobile,token))
            .enqueue(SimpleCallback(callback))
    }

    /**
     * The log joins request.parameters with the default ", " separator and is written right after
     * enqueue, whether or not the call later succeeds.
     */
    fun register(request: GeneralRequest, callback: ServiceCallback<OuterRegisterResponse>) {
        return api.registerBooking(request, basicAuthorization(mobile,token))
            .enqueue(
                SimpleCallback(callback)
            )
            .also { Log.d(TAG,"request for register booking is : ${request.parameters.joinToString()}") }
    }

    fun getDoctorInsurance(
        finder: String,
        callback: ServiceCallback<GenericResponse<Insurance>>
    ) {
        // Fixed page size of 100 insurance rows per request; the finder is sent unchanged.
        val limit=100
        return api.getDoctorInsurance(limit,finder).enqueue(SimpleCallback(callback))
            .also { Log.d(TAG,"doctor insurance request is : $finder") }
    }

    /**
     * Requests at most 20 weight rows per call. A ContinuationCallback is accepted here where most
     * getters take a ServiceCallback, and SimpleCallback is built from either kind.
     */
    fun getWeight(
        personId: Int,
        callback: ContinuationCallback<GenericResponse<Weight>>
    ) {
        return api.getWeight(personId = personId, limit = 20, accessToken = basicAuthorization(mobile,token)).enqueue(SimpleCallback(callback))
    }

    /**
     * The path person id is taken from weight.personId, and the same weight goes in the body;
     * unlike the delete methods, the result is whatever SimpleCallback builds from the response,
     * not the local object.
     */
    fun addWeight(weight: Weight, callback: ContinuationCallback<Weight>) {
        return api.addWeight(personId = weight.personId, weight = weight, accessToken = basicAuthorization(mobile,token)).enqueue(SimpleCallback(callback))
    }

    fun deleteWeight(
        weight: Weight,
        callback: ContinuationCallback<Weight>
    ) {
        // A null weight id is sent as 0, so the request still goes out. On success the callback
        // returns the weight that was passed in.
        return api.deleteWeight(weight.personId, weight.id ?: 0, accessToken = basicAuthorization(mobile,token)).enqueue(object :
            Callback<Unit> {
            // t.message can be null, so fail may receive null when the exception carries no
            // message.
            override fun onFailure(call: Call<Unit>, t: Throwable) {
                callback.fail(t.message)
            }

            override fun onResponse(
                call: Call<Unit>,
                response: retrofit2.Response<Unit>
            ) {
                // An error status is a failure.
                if (response.isSuccessful) callback.success(weight) else callback.fail(response.message())
            }
        })
    }

    fun getPrescription(
        personId: Int,
        callback: ServiceCallback<GenericResponse<Prescription>>
    ) {
        // Returns the prescriptions of one person through SimpleCallback, with no paging limit
        // passed.
        return api.getPrescription(personId,basicAuthorization(mobile,token)).enqueue(SimpleCallback(callback))
    }

    fun getPrescriptionDetail(
        pId: Long,
        callback: ServiceCallback<PrescriptionDetailsResponse>
    ) {
        // The prescription id is a Long here, while deletePrescription converts its id to Int.
        return api.getPrescriptionDetail(pId, basicAuthorization(mobile, token)).enqueue(
            SimpleCallback(
                callback
            )
        )
    }

    fun getPrescriptionReportLink(request: ReportGenerateRequest, callback: ContinuationCallback<ReportGenerateResponse>) {
        // Sends the report request and delivers the ReportGenerateResponse through a
        // ContinuationCallback wrapped by SimpleCallback.
        return api.getPrescriptionReportLink(request, basicAuthorization(mobile, token)).enqueue(
            SimpleCallback(
                callback
            )
        )
    }

    fun addPrescription(
        prescription: Prescription, callback: ContinuationCallback<Prescription>
    ) {
        // On a successful response, success returns the prescription that was sent, not the response body.
        // Fields the server fills in, such as a new id, never reach the caller.
        return api.addPrescription(prescription, accessToken = basicAuthorization(mobile, token)).enqueue(object : Callback<Prescription> {
            // An expression body, which behaves the same as the block form used in the other
            // failure handlers.
            override fun onFailure(call: Call<Prescription>, t: Throwable) =
                callback.fail(t.message)

            override fun onResponse(
                call: Call<Prescription>,
                response: retrofit2.Response<Prescription>
            ) {
                if (response.isSuccessful) callback.success(prescription) else callback.fail(response.message())
            }
        })
    }

    fun deletePrescription(
        prescription: Prescription,
        callback: ContinuationCallback<Prescription>
    ) {
        // Both personId and id use !!, so a Prescription missing either throws
        // NullPointerException on the calling thread; then no request is sent and no callback
        // runs. The id is converted with toInt() before it goes into the call.
        return api.deletePrescription(
            prescription.personId!!, prescription.id!!.toInt(),
            accessToken = basicAuthorization(mobile, token)
        ).enqueue(object :
            Callback<Unit> {
            override fun onFailure(call: Call<Unit>, t: Throwable) {
                callback.fail(t.message)
            }

            override fun onResponse(
                call: Call<Unit>,
                response: retrofit2.Response<Unit>
            ) {
                if (response.isSuccessful) callback.success(prescription) else callback.fail(response.message())
            }
        })
    }

    fun getHeight(
        personId: Int,
        callback: ServiceCallback<GenericResponse<Height>>
    ) {
        // Same 20-row limit as getWeight, for height records.
        return api.getHeight(personId = personId, limit = 20, accessToken = basicAuthorization(mobile,token)).enqueue(SimpleCallback(callback))
    }

    fun addHeight(height: Height, callback: ContinuationCallback<Height>) {
        // As with addWeight, the result comes from the response through SimpleCallback, not from
        // the Height passed in.
        return api.addHeight(personId = height.personId, height = height, accessToken = basicAuthorization(mobile,token)).enqueue(
            SimpleCallback(callback))
    }

    fun deleteHeight(height: Height, callback: ContinuationCallback<Height>) {
        // Follows deleteWeight: a missing id becomes 0, and success hands back the Height the
        // caller gave.
        return api.deleteHeight(height.personId, height.id ?: 0, accessToken = basicAuthorization(mobile,token)).enqueue(object :
            Callback<Unit> {
            override fun onFailure(call: Call<Unit>, t: Throwable) {
                callback.fail(t.message)
            }

            override fun onResponse(
                call: Call<Unit>,
                response: retrofit2.Response<Unit>
            ) {
                // isSuccessful covers status codes 200 to 299; any other status goes to fail with
                // response.message(), the HTTP reason phrase, which can be empty.
                if (response.isSuccessful) callback.success(height) else callback.fail(response.message())
            }
        })
    }

    fun getPressures(personId: Int, callback: ServiceCallback<GenericResponse<Pressure>>) {
        // Same 20-row limit as the weight and height getters, for pressure records.
        return api.getPressures(personId = personId, limit = 20, accessToken = basicAuthorization(mobile,token)).enqueue(SimpleCallback(callback))
    }

    fun addPressure(pressure: Pressure, callback: ContinuationCallback<Pressure>) {
        // The person id for the path comes from pressure.personId; the parsed response is
        // delivered by SimpleCallback.
        return api.addPressure(personId = pressure.personId, pressure = pressure, accessToken = basicAuthorization(mobile,token)).enqueue(
            SimpleCallback(callback))
    }

    fun deletePressure(pressure: Pressure, callback: ContinuationCallback<Pressure>) {
        // A null pressure id is sent as 0, and success reports the local Pressure rather than any
        // response body.
        return api.deletePressure(pressure.personId, pressure.id ?: 0, accessToken = basicAuthorization(mobile,token)).enqueue(object :
            Callback<Unit> {
            override fun onFailure(call: Call<Unit>, t: Throwable) {
                callback.fail(t.message)
            }

            override fun onResponse(
                call: Call<Unit>,
                response: retrofit2.Response<Unit>
            ) {
                if (response.isSuccessful) callback.success(pressure) else callback.fail(response.message())
            }
        })
    }

    fun getGlucose(personId: Int, callback: ServiceCallback<GenericResponse<Glucose>>) {
        // Same 20-row limit as the other measurement getters, for glucose records.
        return api.getGlucose(personId = personId, limit = 20, accessToken = basicAuthorization(mobile,token)).enqueue(SimpleCallback(callback))
    }

    fun addGlucose(glucose: Glucose, callback: ContinuationCallback<Glucose>) {
        // The log prints the whole glucose object through its toString right after enqueue, before
        // the outcome is known.
        return api.addGlucose(personId = glucose.personId, glucose = glucose, accessToken = basicAuthorization(mobile,token)).enqueue(
            SimpleCallback(callback)).also { Log.d(TAG,"sent glucose is : $glucose") }
    }

    fun deleteGlucose(glucose: Glucose, callback: ContinuationCallback<Glucose>) {
        // A null glucose id is sent as 0, like the other measurement deletes, and success returns
        // the Glucose passed in.
        return api.deleteGlucose(glucose.personId, glucose.id ?: 0, accessToken = basicAuthorization(mobile,token)).enqueue(object :
            Callback<Unit> {
            override fun onFailure(call: Call<Unit>, t: Throwable) {
                callback.fail(t.message)
            }

            override fun onResponse(
                call: Call<Unit>,
                response: retrofit2.Response<Unit>
            ) {
                if (response.isSuccessful) callback.success(glucose) else callback.fail(response.message())
            }
        })
    }

    fun getTestGroup(
        personId: Int,
        callback: ServiceCallback<GenericResponse<TestDetail>>
    ) {
        // Lists the test groups of one person, and SimpleCallback delivers them.
        return api.getTestGroup(personId, accessToken = basicAuthorization(mobile, token)).enqueue(SimpleCallback(callback))
    }

    fun getTestLink(
        url: String,
        callback: ServiceCallback<GenericResponse<TestDetail>>
    ) {
        // Follows a caller-supplied url and expects the same GenericResponse<TestDetail> shape as
        // the other test queries.
        return api.getTestLink(url, accessToken = basicAuthorization(mobile, token)).enqueue(SimpleCallback(callback))
    }

    fun getTestDetail(
        testDetail: TestDetail,
        callback: ServiceCallback<GenericResponse<TestDetail>>
    ) {
        // Only personId and testTypeId are read from the TestDetail argument; its other fields are
        // not sent.
        return api.getTestDetail(testDetail.personId, testDetail.testTypeId, accessToken = basicAuthorization(mobile,token)).enqueue(SimpleCallback(callback))
    }

    fun addTest(testDetail: TestDetail, callback: ContinuationCallback<TestDetail>) {
        // Like addPrescription, success returns the local testDetail on a successful response,
        // and the response body is ignored.
        return api.addTest(testDetail, accessToken = basicAuthorization(mobile,token)).enqueue(object : Callback<TestDetail> {
            override fun onFailure(call: Call<TestDetail>, t: Throwable) {
                callback.fail(t.message)
            }

            override fun onResponse(
                call: Call<TestDetail>,
                response: retrofit2.Response<TestDetail>
            ) {
                if (response.isSuccessful) callback.success(testDetail) else callback.fail(response.message())
            }
        })
    }

    fun deleteTest(testDetail: TestDetail, callback: ContinuationCallback<TestDetail>) {
        // testDetail.id uses !!, so a null id throws before any request, unlike the measurement
        // deletes, which fall back to 0.
        return api.deleteTest(testDetail.personId,
            testDetail.id!!, accessToken = basicAuthorization(mobile,token)).enqueue(object : Callback<Unit> {
            override fun onFailure(call: Call<Unit>, t: Throwable) {
                callback.fail(t.message)
            }

            override fun onResponse(
                call: Call<Unit>,
                response: retrofit2.Response<Unit>
            ) {
                if (response.isSuccessful) callback.success(testDetail) else callback.fail(response.message())
            }
        })
    }

    fun getDisease(personId: Int, callback: ServiceCallback<GenericResponse<Disease>>) {
        // Lists the diseases of one person through SimpleCallback.
        return api.getDisease(personId, accessToken = basicAuthorization(mobile, token)).enqueue(SimpleCallback(callback))
    }

    fun getDiseaseFileView(
        personId: Int,
        diseaseId: Int,
        callback: ServiceCallback<GenericResponse<DiseaseFileView>>
    ) {
        // Both the person id and the disease id go into the call, and the file views come back
        // through SimpleCallback.
        return api.getDiseaseFileView(personId, diseaseId, accessToken = basicAuthorization(mobile, token)).enqueue(
            SimpleCallback(callback))
    }

    fun addDisease(disease: Disease, callback: ContinuationCallback<Disease>) {
        // Unlike addDiseaseFile, the added Disease reaches the caller as parsed from the response
        // by SimpleCallback.
        return api.addDisease(disease, accessToken = basicAuthorization(mobile,token)).enqueue(SimpleCallback(callback))
    }

    fun addDiseaseFile(
        personId: Int,
        diseaseId: Int,
        diseaseFile: DiseaseFile, callback: ContinuationCallback<DiseaseFile>
    ) {
        // Success returns the diseaseFile that was sent, and it fires only for a successful HTTP status.
        return api.addDiseaseFile(personId, diseaseId, diseaseFile, basicAuthorization(mobile, token)).enqueue(object : Callback<DiseaseFile> {
            override fun onFailure(call: Call<DiseaseFile>, t: Throwable) {
                callback.fail(t.message)
            }

            override fun onResponse(
                call: Call<DiseaseFile>,
                response: retrofit2.Response<DiseaseFile>
            ) {
                if (response.isSuccessful) callback.success(diseaseFile) else callback.fail(response.message())
            }
        })
    }

    fun deleteDisease(disease: Disease, callback: ContinuationCallback<Disease>) {
        // personId and id both use !!, so a Disease missing either throws NullPointerException on
        // the calling thread, and the callback is never called.
        return api.deleteDisease(disease.personId!!,
            disease.id!!, accessToken = basicAuthorization(mobile,token)).enqueue(object : Callback<Unit> {
            override fun onFailure(call: Call<Unit>, t: Throwable) {
                callback.fail(t.message)
            }

            override fun onResponse(
                call: Call<Unit>,
                response: retrofit2.Response<Unit>
            ) {
                if (response.isSuccessful) callback.success(disease) else callback.fail(response.message())
            }
        })
    }

    fun getScreening(
        personId: Int,
        callback: ServiceCallback<GenericResponse<Screening>>
    ) {
        // Fetches the screenings of one person; the parsed list arrives through SimpleCallback.
        return api.getScreening(personId, basicAuthorization(mobile, token)).enqueue(
            SimpleCallback(callback))
    }

    fun getBookingHistory(
        personId: Int?,
        callback: ContinuationCallback<GenericResponse<Booking>>
    ) {
        // personId is nullable and is passed through to the API call unchanged, without any check
        // here.
        return api.getBookingHistory(personId, accessToken = basicAuthorization(mobile, token)).enqueue(SimpleCallback(callback))
    }

    fun getNextBooking(
        callback: ContinuationCallback<NextBookingResponse<Booking>>
    ) {
        // Only the credentials are sent; no person id or finder is given.
        return api.getNextBooking(basicAuthorization(mobile, token)).enqueue(SimpleCallback(callback))
    }

    fun getNextScreeningBooking(
        serviceId: Int,
        callback: ContinuationCallback<GenericResponse<ScreeningBooking>>
    ) {
        // The finder embeds the service id, so serviceId 12 yields "RowFinder;searchText=,sid=12".
        return api.getNextScreeningBooking(
            finder = "RowFinder;searchText=,sid=$serviceId",
            token = basicAuthorization(mobile, token)
        ).enqueue(SimpleCallback(callback))
    }

    fun getEachBookingItemHistory(
        finder: Finder,
        personId: Int?,
        callback: ContinuationCallback<GenericResponse<Booking>>
    ) {
        // The finder is URL-decoded as in getDoctors, with the same IllegalArgumentException on a
        // bad escape, and personId may be null.
        return api.getEachBookingItemHistory(personId, URLDecoder.decode(finder.finderString(),"UTF-8"),basicAuthorization(mobile, token))
            .enqueue(SimpleCallback(callback))
    }

    fun hasRating(
        personId: Int,
        body: String,
        callback: ServiceCallback<RatingResponse>
    ) {
        // The body is sent as a raw String next to the person id, and the rating state comes back
        // as a RatingResponse.
        return api.hasRating(
            personId, body, basicAuthorization(mobile,token)
        ).enqueue( SimpleCallback(callback))
    }

    fun postRating(
        personId: String,
        bookingId: String,
        request: RatingRequest,
        callback: ServiceCallback<Result>
    ) {
        // Both ids are Strings here, unlike the Int ids used by cancelBooking, and the result
        // arrives as a Result through SimpleCallback.
        return api.postRating(
            personId, bookingId, request,
            basicAuthorization(mobile,token)
        ).enqueue(
            SimpleCallback(callback)
        )
    }

    fun checkIp(callback: ContinuationCallback<CheckIpResponse<CheckIP>>
    ) {
        // No authorization value is passed to this call, unlike most other methods.
        return api.checkIp().enqueue(SimpleCallback(callback))
    }

    fun getSliderBanners(callback: ServiceCallback<GenericResponse<Banner>>
    ) {
        // Like checkIp, this call takes no arguments and no credentials, and the banner list comes
        // back through SimpleCallback.
        return api.getSliderBanners().enqueue(SimpleCallback(callback))
    }
}
