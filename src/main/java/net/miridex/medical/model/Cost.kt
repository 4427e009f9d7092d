/*
 * Groups the price parts of a charge, all kept as strings.
 */
package net.miridex.medical.model

class Cost(
    val cost: String,
    val insuranceShare: String,
    val discount: String,
    val total: String,
    val payable: String,
) {
    
}
