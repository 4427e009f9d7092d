/*
 * Reject is a CallAction fixed to CallType.callreject for the given room and sender.
 */
package net.miridex.medical.model

class Reject(roomId: String, sender: String)
    : CallAction(CallType.callreject, roomId, sender)
