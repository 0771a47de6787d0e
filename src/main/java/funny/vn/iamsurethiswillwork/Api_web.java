/*
 * Sends every GET through one shared AsyncHttpClient, passing URL, query parameters and handler
 * straight on; the reply reaches the handler later, after get has returned.
 */
package funny.vn.iamsurethiswillwork;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

public class Api_web {
    private static AsyncHttpClient client = new AsyncHttpClient();

    public static void get(String url, RequestParams params, AsyncHttpResponseHandler responseHandler) {
        client.get(url, params, responseHandler);
    }
}
