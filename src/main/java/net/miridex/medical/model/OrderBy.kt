/*
 * Defines three sort options, each pairing a request sort string of comma-separated
 * Field:direction terms with a display title; for example, BOOKING_COUNT sorts by booking count
 * descending, then by name ascending.
 */
package net.miridex.medical.model

enum class OrderBy(val value: String, val title: String) {
    ONLINE_STATUS(
        "OnlineStatus:desc,RatingOrder:desc,Lastname:asc,Firstname:asc",
        "زودترین نوبت موجود"
    ),

    RATING_ORDER(
        "RatingOrder:desc,Lastname:asc,Firstname:asc",
        "محبوب ترین"
    ),

    BOOKING_COUNT(
        "BookingCount:desc,Lastname:asc,Firstname:asc",
        "بیشترین تعداد مراجعه"
    );
}
