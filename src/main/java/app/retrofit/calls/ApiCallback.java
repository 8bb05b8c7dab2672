/*
 * Result callback for an ApiCall, with separate paths for a received response and a thrown
 * failure.
 */
package app.retrofit.calls;

import retrofit2.Response;

public interface ApiCallback<T> {
    /**
     * 成功
     */
    void onResponse(ApiCall<T> call, Response<T> response);
    /**
     * 失败
     */
    void onFailure(ApiCall<T> call, Throwable t);
}
