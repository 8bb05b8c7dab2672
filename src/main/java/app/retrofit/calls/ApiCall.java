package app.retrofit.calls;

import okhttp3.Request;

/**
 * A call that reports its outcome through ApiCallback and supports cloning and cancellation.
 */
public interface ApiCall<T> extends Cloneable{
    void enqueue(ApiCallback<T> callback);
    /**
     * <p>
     *      * 克隆该Call
     *      * @return 1个Call
     * </p>
     */
    ApiCall<T> cloneCall();
    /**
     * <p>
     *      * @return 发起的请求
     * </p>
     */
    Request getRequest();

    /**
     * 执行
     */
    boolean isExecuted();

    /**
     * 取消
     */
    void cancel();
}
