/*
 * Builds the app's one HTTP client and turns every API call into a NetworkResponse. ApiInterface
 * declares the routes for Retrofit, and ApiService wraps each of them in call(), which sorts the
 * answer into success, server error, network failure or other failure. getClient creates the
 * service once per application, with a Gson that maps camelCase fields to snake_case JSON. The
 * token is read again for every request, so logging in or out takes effect on the next call
 * without rebuilding the client.
 */
package com.pelvaza.perfume.api

import android.content.Context
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.pelvaza.perfume.R
import com.pelvaza.perfume.model.ApiResponse
import com.pelvaza.perfume.model.MessageData
import com.pelvaza.perfume.model.ProductDetailData
import com.pelvaza.perfume.model.RecentProductData
import com.pelvaza.perfume.remote.NetworkResponse
import com.pelvaza.perfume.utils.SharePreference
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/** The shop API's routes, under the base URL of R.string.base_url. */
interface ApiInterface {
    @POST("product-detail")
    suspend fun productDetail(@Body map: HashMap<String, String>): Response<ApiResponse<ProductDetailData>>

    @POST("product-detail-guest")
    suspend fun productDetailGuest(@Body map: HashMap<String, String>): Response<ApiResponse<ProductDetailData>>

    /**
     * page travels in the query string, as in recent-product?page=2, while the map is sent as the
     * JSON body.
     */
    @POST("recent-product")
    suspend fun setRecentproduct(@Query("page") page: String, @Body map: HashMap<String, String>): Response<ApiResponse<RecentProductData>>

    @POST("recent-product-guest")
    suspend fun setRecentproductGuest(@Query("page") page: String, @Body map: HashMap<String, String>): Response<ApiResponse<RecentProductData>>

    @POST("wishlist")
    suspend fun setWishlist(@Body map: HashMap<String, String>): Response<ApiResponse<MessageData>>

    @POST("addtocart")
    suspend fun addtocart(@Body map: HashMap<String, String>): Response<ApiResponse<MessageData>>

    @POST("cart-qty")
    suspend fun cartQty(@Body map: HashMap<String, String>): Response<ApiResponse<MessageData>>

    @POST("notify-user")
    suspend fun notifyUser(@Body map: HashMap<String, String>): Response<ApiResponse<MessageData>>

    @POST("product-rating")
    suspend fun productRating(@Body map: HashMap<String, String>): Response<ApiResponse<MessageData>>
}

/** The calls the screens make, each answered as a NetworkResponse. */
class ApiService(private val api: ApiInterface, private val gson: Gson) {
    suspend fun productDetail(map: HashMap<String, String>) = call { api.productDetail(map) }
    suspend fun productDetailGuest(map: HashMap<String, String>) = call { api.productDetailGuest(map) }
    suspend fun setRecentproduct(page: String, map: HashMap<String, String>) = call { api.setRecentproduct(page, map) }
    suspend fun setRecentproductGuest(page: String, map: HashMap<String, String>) = call { api.setRecentproductGuest(page, map) }
    suspend fun setWishlist(map: HashMap<String, String>) = call { api.setWishlist(map) }
    suspend fun addtocart(map: HashMap<String, String>) = call { api.addtocart(map) }
    suspend fun cartQty(map: HashMap<String, String>) = call { api.cartQty(map) }
    suspend fun notifyUser(map: HashMap<String, String>) = call { api.notifyUser(map) }
    suspend fun productRating(map: HashMap<String, String>) = call { api.productRating(map) }

    private suspend fun <T : Any> call(request: suspend () -> Response<T>): NetworkResponse<T, ApiResponse<*>> =
        try {
            val response = request()
            val body = response.body()
            // Success needs both a 2xx code and a body. A 2xx answer with no body falls through to
            // the else branch and, having no error body either, ends as UnknownError(null).
            if (response.isSuccessful && body != null) {
                NetworkResponse.Success(body)
            } else {
                // The error body is parsed as the same envelope, so its status and message reach
                // the screen. Malformed JSON throws here and is caught below as UnknownError.
                val error = response.errorBody()?.string()?.let { gson.fromJson(it, ApiResponse::class.java) }
                if (error != null) NetworkResponse.ApiError(error, response.code()) else NetworkResponse.UnknownError(null)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            NetworkResponse.NetworkError(e)
        } catch (e: Exception) {
            NetworkResponse.UnknownError(e)
        }
}

object ApiClient {
    private var service: ApiService? = null
    private var owner: Context? = null

    /** One client per application; it sends the stored token, when there is one, as a bearer token. */
    fun getClient(context: Context): ApiService {
        val app = context.applicationContext
        // The cached service is reused only when it was built for this same application context,
        // and every activity's context leads to that one.
        service?.takeIf { owner === app }?.let { return it }
        // The same Gson also parses error bodies, so outOfStock in ApiResponse is read from
        // out_of_stock.
        val gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
        val http = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request().newBuilder()
            // Utils.setInvalidToekn stores an empty token, which this check treats as no token, so
            // no Authorization header is sent after logout.
            val token = SharePreference.getStringPref(app, SharePreference.token)
            if (!token.isNullOrEmpty()) {
                request.header("Authorization", "Bearer $token")
            }
            chain.proceed(request.build())
        }.build()
        // Retrofit rejects a base URL whose path does not end in a slash, so base_url must end
        // with one.
        val retrofit = Retrofit.Builder()
            .baseUrl(app.getString(R.string.base_url))
            .client(http)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
        owner = app
        return ApiService(retrofit.create(ApiInterface::class.java), gson).also { service = it }
    }
}
