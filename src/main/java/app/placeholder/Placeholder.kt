/*
 * Declares an empty class with no state or behaviour.
 */
package app.placeholder

class Placeholder
