package net.miridex.medical.data.usecase

import net.miridex.medical.data.interfaces.FinderName

/**
 * finder is written verbatim ahead of any name=value pairs, so its separator must already be part
 * of it.
 */
class ShiftFinder(private val finder:String = "notInPerson;",
                  val mid: Int? = null,
                  @field:FinderName(name = "platform") val platform: Int = 2,
                  @field:FinderName(name = "free") val free: Boolean = true,
                  val did: Int? = null,
                  @field:FinderName(name = "sid") val serviceId: Int): Finder() {

    // Appends "name=value," for every non-null field marked with @FinderName, then drops the trailing separator
    override fun finderString(): String {
        val finderString = StringBuilder()
        finderString.apply {
            append(finder)
            // declaredFields lists only this class's own fields, not Finder's, in an order the JVM
            // does not specify. (Inside apply, a bare javaClass would be the StringBuilder's.)
            val properties = this@ShiftFinder.javaClass.declaredFields
            properties.forEach {
                it.getAnnotation(FinderName::class.java)?.let { annotation ->
                    it.get(this@ShiftFinder)?.let { member ->
                        finderString.append("${annotation.name}=$member,")
                    }
                }
            }
            // Removes exactly one last character, expected to be a trailing comma; with no pairs
            // appended it cuts finder's last character instead.
            finderString.deleteCharAt(finderString.length - 1)
        }
        return finderString.toString()
    }
}
