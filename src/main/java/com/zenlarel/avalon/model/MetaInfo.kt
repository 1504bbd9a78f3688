package com.zenlarel.avalon.model

import java.io.Serializable

/**
 * The meta_info object of a recitation's content. No caller reads a member of it; it is kept so
 * PoemContent keeps the field, and Serializable because PoemContent is.
 */
class MetaInfo : Serializable
