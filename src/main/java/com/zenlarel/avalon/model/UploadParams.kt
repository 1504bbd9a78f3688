/*
 * Groups an upload's resource URL, service type, notify id and nested Params.
 */
package com.zenlarel.avalon.model

data class UploadParams(
    val notify_id: String,
    val params: Params,
    val resource_url: String,
    val upload_service_type: String
)
