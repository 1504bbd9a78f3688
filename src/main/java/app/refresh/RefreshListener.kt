/*
 * Declares one no-argument callback, onRefresh, for implementers to supply.
 */
package app.refresh

interface RefreshListener {

    fun onRefresh()
}
