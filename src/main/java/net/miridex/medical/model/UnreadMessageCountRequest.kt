/*
 * Request for the unread message count of one booking.
 */
package net.miridex.medical.model

class UnreadMessageCountRequest( val operation: String = "unReadCount",
                                 val bookingID: Int)
