/*
 * Gson-mapped model of a blog feed payload. Four optional lists (articles, news, most-popular
 * articles and events) all hold the same Article shape. In that shape, the title and excerpt are
 * nested objects that carry a rendered string. Each property name maps to the snake_case JSON key
 * in its annotation.
 */
package net.miridex.medical.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class BlogResponse(
    @SerializedName("articles")
    var articles: ArrayList<Article>? = null,
    @SerializedName("news")
    var news: ArrayList<Article>? = null,
    @SerializedName("articles_most_popular")
    var articlesMostPopular: ArrayList<Article>? = null,
    @SerializedName("events")
    var events: ArrayList<Article>? = null
) {
    /**
     * Every parameter has a default, so the class can be built with no arguments. A missing key
     * then leaves the categories lists empty and title and excerpt as an empty Rendered, but an
     * explicit JSON null overrides these defaults.
     */
    data class Article(
        @SerializedName("featured_media")
        var featuredMedia: Int? = null,
        @SerializedName("title")
        var title: Rendered? = Rendered(),
        @SerializedName("link")
        var link: String? = null,
        @SerializedName("source_url")
        var sourceUrl: String? = null,
        @SerializedName("media_type")
        var mediaType: String? = null,
        @SerializedName("mime_type")
        var mimeType: String? = null,
        @SerializedName("categories")
        var categories: ArrayList<Int> = ArrayList(),
        @SerializedName("categories_name")
        var categoriesName: ArrayList<String> = ArrayList(),
        @SerializedName("views_counter")
        var viewsCounter: String? = null,
        @SerializedName("excerpt")
        var excerpt: Rendered? = Rendered()
    ) {
        /**
         * Holds the text under the JSON key rendered. It stays null when the key is missing.
         */
        data class Rendered(
            @SerializedName("rendered")
            var rendered: String? = null
        )
    }
}
