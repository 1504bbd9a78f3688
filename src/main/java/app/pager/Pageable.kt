/*
 * Empty marker interface; implementing it adds no members or behaviour.
 */
package app.pager

interface Pageable {
}
