/*
 * Plain holder for a paged reply: code, msg and status, paging fields offset, limit, count and
 * hasMore, plus a list of country Items.
 */
package net.miridex.medical.ui.login.ipcheck

data class IpChekerData(
    val code: Int,
    val count: Int,
    val hasMore: Boolean,
    val items: List<Item>,
    val limit: Int,
    val msg: String,
    val offset: Int,
    val otherParams: Any,
    val status: String
) {
    data class Item(
        val CountryName: String,
        val CountryTell: Int,
        val Iso: String,
        val Language: String
    )
}
