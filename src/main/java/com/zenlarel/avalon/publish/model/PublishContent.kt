/*
 * Builds JSON bodies for publishing a work. One data class, with every field nullable except
 * bgm_volume, serves poem, gallery and video posts. Each companion factory fills only the fields
 * its kind uses and serializes them with a new Gson instance. Gson skips null fields by default,
 * so each string holds only those fields plus bgm_volume.
 */
package com.zenlarel.avalon.publish.model

import com.google.gson.Gson

data class PublishContent(
    val title: String? = null,
    val description: String? = null,
    val cover_id: String? = null,
    val poem_id: String? = null,
    val bgm_id: String? = null,
    val theme_id: String? = null,
    val theme: String? = null,
    val photos: List<UploadWorkModel>? = null,
    val recorded_audio_url: String? = null,
    val recorded_audio_duration: Float? = null,

    val video_url: String? = null,
    val cover_url: String? = null,
    val bgm_volume: Int = 40
){
    companion object{
        /**
         * Title and description are set to empty strings, not null, so both keys still appear in
         * the JSON.
         */
        fun createPoemContent(
            cover_id: String,
            poem_id: String,
            bgm_id: String,
            recorded_audio_url: String,
            recorded_audio_duration: Float,
            bgm_volume: Int = 40
        ): String{
            return Gson().toJson(
                PublishContent(
                    title = "",
                    description = "",
                    cover_id = cover_id,
                    poem_id = poem_id,
                    bgm_id = bgm_id,
                    recorded_audio_url = recorded_audio_url,
                    recorded_audio_duration = recorded_audio_duration,
                    bgm_volume = bgm_volume
                )
            )
        }

        /**
         * When bgm_id is null its key is dropped from the output, while bgm_volume still defaults
         * to 40.
         */
        fun createGalleryContent(
            theme_id: String,
            theme: String,
            bgm_id: String?,
            description: String,
            photos: List<UploadWorkModel>,
        ): String{
            return Gson().toJson(
                PublishContent(
                    description = description,
                    theme_id = theme_id,
                    theme = theme,
                    bgm_id = bgm_id,
                    photos = photos
                )
            )
        }

        /**
         * Sets only the description and the two URLs; the result also carries a bgm_volume of 40.
         */
        fun createVideoContent(
            description: String,

            video_url: String,
            cover_url: String
        ): String{
            return Gson().toJson(
                PublishContent(
                    description = description,
                    video_url = video_url,
                    cover_url = cover_url
                )
            )
        }
    }
}
