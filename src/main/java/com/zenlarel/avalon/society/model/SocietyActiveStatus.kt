/*
 * The constants are lowercase, so valueOf("ongoing") and name match lowercase text exactly.
 */
package com.zenlarel.avalon.society.model

enum class SocietyActiveStatus {
    pending,
    ongoing,
    finished
}
