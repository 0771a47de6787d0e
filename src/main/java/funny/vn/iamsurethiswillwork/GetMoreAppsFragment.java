/*
 * Shows a vertical list of other apps fetched as JSON. onCreateView creates an empty item list,
 * starts the request and wires an adapter over that same list. When a JSON array arrives,
 * handleJSON appends one entry per valid element and hands the list to the adapter. Tapping a row
 * opens that entry's URL with ACTION_VIEW.
 */
package funny.vn.iamsurethiswillwork;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetMoreAppsFragment extends Fragment {
    private static final String TAG = "GetMoreAppsFragment";
    private RecyclerView recycler;
    private RecyclerAdapter adapter;
    private ArrayList<SingleApp> items;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_gma, container,false);
        items = new ArrayList<>();
        // items must exist before the request starts, because the response handler appends to it.
        startDownloadingJSONData();
        recycler = v.findViewById(R.id.gma_recycler);
        adapter = new RecyclerAdapter(items,R.layout.single_gma_item);
        adapter.setmClickListener(new clickListener() {
            @Override
            public void clickEvent(View v) {
                // The row's layout position doubles as its index in items, so the list and the
                // adapter contents must stay in the same order.
                int pos = recycler.getChildLayoutPosition(v);
                String url = items.get(pos).getUrl();
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            }
        });
        recycler.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(layoutManager);
        return  v;
    }

    private void startDownloadingJSONData() {
        // The endpoint can be overridden through the gma.url system property; either way an
        // action=returnListOfApps query parameter is appended.
        Uri uri = Uri.parse(System.getProperty("gma.url", "http://203.0.113.10/FCMServer/gma_controller.php")).buildUpon().appendQueryParameter("action", "returnListOfApps").build();
        RequestParams params = new RequestParams();
        Api_web.get(uri.toString(), params, new JsonHttpResponseHandler() {
            // A JSON object response is accepted but ignored; only an array response fills the
            // list.
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                super.onSuccess(statusCode, headers, response);
                handleJSON(response);
            }
        });
    }

    /**
     * Each element needs appURL, appName and appPhotoURL string keys; an element missing any of
     * them is logged and skipped, and the rest are still added. A second response appends
     * duplicates, because the list is never cleared.
     */
    void handleJSON(JSONArray arr) {
        try {
            Log.d(TAG, "handleJSON: " + arr.toString(4));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (arr != null) {
            for (int i = 0; i < arr.length(); i++) {
                try {
                    JSONObject obj = arr.getJSONObject(i);
                    String URL = obj.getString("appURL");
                    String Name = obj.getString("appName");
                    String PhotoURL = obj.getString("appPhotoURL");
                    items.add(new SingleApp(Name,PhotoURL,URL));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
        Log.d(TAG, "handleJSON: " + items.size());
        // Hands the adapter the same list it was built with, after the new entries have been
        // added.
        adapter.setItems(items);


    }
}
