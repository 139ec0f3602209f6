/*
 * Declares the Retrofit calls for product questions: a paged list for one article, a paged list of
 * the client's own questions, and create, update and delete for a question. The three write calls
 * return only a wrapped String. A caller that wants to see a change has to fetch the list again.
 */
package ru.velvovex.android.data.retrofit.service

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

import ru.velvovex.android.data.retrofit.request.questions.GoodQuestionDeleteModel
import ru.velvovex.android.data.retrofit.request.questions.GoodQuestionModel
import ru.velvovex.android.data.retrofit.request.questions.GoodQuestionUpdateModel
import ru.velvovex.android.data.retrofit.response.ApiResponse
import ru.velvovex.android.data.retrofit.response.questions.QuestionsResponse

interface QuestionsApiService {

    /**
     * The article goes in as articul, alongside size and page. Note that the order of size and
     * page here is the reverse of getClientQuestions.
     */
    @GET("v1/goods/questions")
    suspend fun getGoodQuestions(
        @Query("articul") articul: String,
        @Query("size") size: Int,
        @Query("page") page: Int
    ): Response<ApiResponse<QuestionsResponse>>

    /**
     * Takes page before size, the reverse of getGoodQuestions. Positional callers must watch the
     * order, since both parameters are Int and a swap would still compile.
     */
    @GET("v1/client/questions")
    suspend fun getClientQuestions(
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Response<ApiResponse<QuestionsResponse>>

    @POST("v1/goods/question")
    suspend fun postNewGoodQuestion(@Body model: GoodQuestionModel): Response<ApiResponse<String>>

    @PUT("v1/client/question")
    suspend fun updateClientQuestion(@Body model: GoodQuestionUpdateModel): Response<ApiResponse<String>>

    @HTTP(method = "DELETE", path = "v1/client/question", hasBody = true)
    suspend fun deleteClientQuestion(@Body model: GoodQuestionDeleteModel): Response<ApiResponse<String>>
}
