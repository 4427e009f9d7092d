/*
 * Wraps profile calls for the profile, its picture, saving edits and a SIP token, plus lookup
 * lists of states, cities, countries and insurers. Every call except the insurance list attaches
 * Basic credentials, rebuilt per call from mobile and token. That gives the same string as the
 * inherited field, since both are vals. All calls enqueue asynchronously and answer through
 * SimpleCallback.
 */
package net.miridex.medical.data.network

import net.miridex.medical.data.ServiceCallback
import net.miridex.medical.data.SimpleCallback
import net.miridex.medical.data.usecase.ContinuationCallback
import net.miridex.medical.model.City
import net.miridex.medical.model.Countries
import net.miridex.medical.model.GenericResponse
import net.miridex.medical.model.Insurance
import net.miridex.medical.model.Person
import net.miridex.medical.model.PersonToBeUpdated
import net.miridex.medical.model.Response
import net.miridex.medical.model.SipModel
import net.miridex.medical.model.State

class ProfileNetwork(mobile: String, token: String) : BaseNetwork(
    mobile = mobile,
    token = token,
) {

    fun getProfile(callback: ServiceCallback<GenericResponse<Person>>) {
        api.getProfile(basicAuthorization(mobile, token))
            .enqueue(SimpleCallback(callback))
    }

    fun getSipToken(callback: ServiceCallback<SipModel>) {
        api.getSipToken(basicAuthorization(mobile, token))
            .enqueue(SimpleCallback(callback))
    }

    /**
     * personId is passed through as given, null included.
     */
    fun getProfilePicture(personId: Int?, callback: ServiceCallback<Response<String>>) {
        api.getProfilePicture(personId = personId, accessToken = basicAuthorization(mobile, token))
            .enqueue(SimpleCallback(callback))
    }

    /**
     * Reports through a ContinuationCallback, unlike the other calls here.
     */
    fun saveProfile(personToBeUpdated: PersonToBeUpdated, callback: ContinuationCallback<Person>) {
        api.saveProfile(
            personToBeUpdated = personToBeUpdated,
            accessToken = basicAuthorization(mobile, token)
        ).enqueue(SimpleCallback(callback))
    }

    fun getState(callback: ServiceCallback<GenericResponse<State>>) {
        api.getState(accessToken = basicAuthorization(mobile, token))
            .enqueue(SimpleCallback(callback))
    }

    /**
     * A null stateId asks for all cities, while any other value uses the per-state endpoint, e.g.
     * stateId 7 calls getCitiesByState(7).
     */
    fun getCities(stateId: Int?, callback: ServiceCallback<GenericResponse<City>>) {
        if (stateId == null) {
            api.getCities(accessToken = basicAuthorization(mobile, token))
                .enqueue(SimpleCallback(callback))
        } else {
            api.getCitiesByState(stateId, accessToken = basicAuthorization(mobile, token))
                .enqueue(SimpleCallback(callback))
        }
    }

    fun getCountries(callback: ServiceCallback<GenericResponse<Countries>>) {
        api.getCountries(
            token = basicAuthorization(mobile, token)
        ).enqueue(SimpleCallback(callback))
    }

    /**
     * Sent with no authorization argument at all.
     */
    fun getInsurance(callback: ServiceCallback<GenericResponse<Insurance>>) {
        api.getInsuranceList().enqueue(SimpleCallback(callback))
    }
}
