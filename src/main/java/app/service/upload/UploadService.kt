package app.service.upload

import com.zenlarel.avalon.service_providers.model.UploadObjectType

/**
 * Reached through "/upload/service" (com.zenlarel.avalon.service_impl.UploadServiceImpl).
 */
interface UploadService {

    /**
     * Uploads the file at resPath and returns its resource URL, or "" on failure. Blocks on the
     * network, so callers run it off the main thread.
     *
     * @param progress percent uploaded, 0..100
     */
    suspend fun uploadObject(objectType: UploadObjectType, resPath: String, progress: ((Int) -> Unit)? = null): String
}
