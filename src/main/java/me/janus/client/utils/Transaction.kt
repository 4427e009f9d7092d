/*
 * Builds 12-character transaction ids, each character drawn from the 62 letters and digits in
 * chars.
 */
package me.janus.client.utils

private val chars = ('a'..'z') + ('A'..'Z') + ('0'..'9')

fun randomTransactionId(): String = (1..12).map { chars.random() }.joinToString("")
