/*
 * Empty open class that ViewHolderFactory uses as the upper bound for its holder type.
 */
package app.pager

open class PageViewHolder
