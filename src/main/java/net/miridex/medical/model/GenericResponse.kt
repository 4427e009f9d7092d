/*
 * Paginated response whose JSON items array Gson maps into a typed list.
 */
package net.miridex.medical.model

import com.google.gson.annotations.SerializedName

class GenericResponse<T>(@SerializedName(value = "items") val items: List<T>) : PaginateResponse() {}
