/*
 * Builds a finder string by reflection: the finder prefix, then ";name=value" for each declared
 * field carrying FinderName whose value is not null.
 */
package net.miridex.medical.data.usecase

import net.miridex.medical.data.interfaces.FinderName

class BookingFinder(
    private val finder: String = "BookingId",
    @FinderName("bookingId")
    val bookingId: Int? = null,
) : Finder() {
    override fun finderString(): String {
        val sb = StringBuilder().append(finder)
        javaClass.declaredFields.forEach { field ->
            field.getAnnotation(FinderName::class.java)?.let { annotation ->
                if (field.get(this) != null) {
                    // For example, a bookingId of 42 gives "BookingId;bookingId=42", and a null
                    // bookingId gives just "BookingId".
                    sb.append(";" + annotation.name + "=" + field.get(this))
                }
            }
        }
        return sb.toString()
    }
}
