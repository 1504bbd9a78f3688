/*
 * Runtime-retained function annotation carrying a descriptor and a name, readable through
 * reflection.
 */
package d.j.a.api

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class MethodSignature(val desc: String, val name: String)
