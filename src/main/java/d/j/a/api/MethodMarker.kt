/*
 * Runtime-retained marker annotation for functions that carries no parameters.
 */
package d.j.a.api

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class MethodMarker
