/*
 * Holds an immutable title, image URL and article URL for one blog entry.
 */
package net.miridex.medical.model

data class BlogModel(
    val title: String,
    val imageUrl: String,
    val articleUrl: String
)
