/*
 * Handles the next-booking response for the home screen. Waiting does nothing and a failure is
 * only logged. A success stores the first returned booking on the activity and then wires click
 * listeners. Those listeners open the booking detail screen or the screening web page, using
 * values taken from the booking history view model.
 */
package net.miridex.medical.ui.home

import android.content.Intent

import java.io.Serializable

import net.miridex.medical.core.Log
import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.Failure
import net.miridex.medical.data.Success
import net.miridex.medical.data.Wait
import net.miridex.medical.model.Booking
import net.miridex.medical.model.GenericResponse
import net.miridex.medical.ui.booked.details.ShowBookingHistoryDetailActivity

class BookingResponseHandler(private val activity: HomeActivity) :
    (ApiResponse<GenericResponse<Booking>>) -> Unit {
    override fun invoke(value: ApiResponse<GenericResponse<Booking>>) {
        when (value) {
            is Wait -> {
            }
            is Success -> {
                activity.apply {
                    // Only the first item is used; with no items the card is left as it is.
                    nextBookingItem = (value.result.items).firstOrNull() ?: return
                    Log.d(TAG, nextBookingItem.toString())

                    // Both the next-booking and next-screening buttons open the same detail
                    // screen, passing the same first booking as the "data" extra.
                    binding.viewNextBooking.btnNextBooking.setOnClickListener {
                        val intent =
                            Intent(
                                this,
                                ShowBookingHistoryDetailActivity::class.java
                            )
                        intent.putExtra("data", nextBookingItem as Serializable?)
                        startActivity(intent)
                    }

                    binding.viewNextScreening.btnNextScreening.setOnClickListener {
                        val intent =
                            Intent(
                                this,
                                ShowBookingHistoryDetailActivity::class.java
                            )
                        intent.putExtra("data", nextBookingItem as Serializable?)
                        startActivity(intent)
                    }

                    // The booking id and page link are read once, when the response arrives. Later
                    // changes to the view model do not reach listeners that are already set.
                    val bookingId = bookingHistoryViewModel.liveNextBooking
                        .value?.bookingId.toString()

                    val pageLink = bookingHistoryViewModel.liveNextScreeningBooking
                        .value?.pageLink

                    // The icon and the text open the same screening page, with the booking id
                    // passed as a parameter.
                    binding.viewNextScreening.imgRedirectIcon.setOnClickListener {
                        launchUrl(
                            pageLink,
                            mapOf("bookingId" to bookingId)
                        )
                    }

                    binding.viewNextScreening.txtScreeningWebpage.setOnClickListener {
                        launchUrl(
                            pageLink,
                            mapOf("bookingId" to bookingId)
                        )
                    }
                }
            }
            is Failure -> {
                // The card is left unchanged on failure.
                Log.d(activity.TAG, value.reason.toString())
            }
        }
    }
}
