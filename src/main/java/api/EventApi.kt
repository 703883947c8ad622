package api

import proto.EventOuterClass
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The event-tracking host: takes one package of stored events per call.
 */
interface EventApi {
    @POST("events")
    suspend fun upload(@Body eventPackage: EventOuterClass.EventPackage): Response<Unit>
}
