/*
 * Busy signal for a room, fixed to CallType.busy, with sender and uuid left null.
 */
package net.miridex.medical.model

class Busy(roomId: String) : CallAction(CallType.busy, roomId)
