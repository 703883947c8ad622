package com.briretia.core.network.exception

import com.briretia.core.network.data.ResponseMeta

/** A server answer whose code is not ok; meta holds its code, message and extra. */
class AtomeHttpException(val meta: ResponseMeta) : RuntimeException(meta.msg)
