/*
 * Bundles a FinancialNetwork with a DataStore of T and defines no behaviour itself.
 */
package net.miridex.medical.data.repository

import net.miridex.medical.data.datastore.DataStore
import net.miridex.medical.data.network.FinancialNetwork

class UserRepository<T>(val network: FinancialNetwork, val dataStore: DataStore<T>)
