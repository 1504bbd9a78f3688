/*
 * Holds an audio track's id, name, URL, Float duration and integer status, and can be written with
 * Java serialization.
 */
package com.zenlarel.avalon.model

import java.io.Serializable

data class Bgm(
    val audio_duration: Float,
    val audio_url: String,
    val id: String,
    val name: String,
    val status: Int,
) : Serializable
