/*
 * Builds a call acknowledgement by passing CallType.callack, the room id, null and the optional
 * uuid to CallAction.
 */
package net.miridex.medical.model

public class Ack(roomId: String, uuid: String?) : CallAction(CallType.callack, roomId, null, uuid)
