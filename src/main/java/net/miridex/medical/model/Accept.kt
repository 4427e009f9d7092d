/*
 * Builds a call-accept action by passing CallType.callaccept and the room id to CallAction.
 */
package net.miridex.medical.model

public class Accept(roomId: String) : CallAction(CallType.callaccept, roomId)
