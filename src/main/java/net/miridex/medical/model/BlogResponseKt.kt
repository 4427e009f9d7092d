/*
 * Flattens the article lists of a parsed BlogResponse into BlogModel entries.
 */
@file:JvmName("BlogResponseKt")

package net.miridex.medical.model

fun BlogResponse.getBlogDetails(): List<BlogModel> {
    return articles!!.map {
        // A null list, title, rendered text, sourceUrl or link throws NullPointerException.
        BlogModel(it.title!!.rendered!!, it.sourceUrl!!, it.link!!)
    }
}

fun BlogResponse.getPopularBlogDetails(): List<BlogModel> {
    return articlesMostPopular!!.map {
        BlogModel(it.title!!.rendered!!, it.sourceUrl!!, it.link!!)
    }
}
