/*
 * Receives the BlogModel of a tapped blog row, as BlogAdapter reports it.
 */
package net.miridex.medical.ui.home

import net.miridex.medical.model.BlogModel

interface BlogListItemListener {
    fun onEachBlogItemClicked(blogItem: BlogModel)
}
