// Stand-in for the REES46 SDK (com.rees46.sdk.REES46), which no registry here serves. The remote service is
// replaced by answers worked out in process (com/evvivio/Api.java) from the catalog file
// stubs/data/rees_catalog.json; tracking, profile, subscription, push-token and notification calls are kept in
// the public in-memory lists below (tests may read them). Ids: did and sid are UUIDs kept in SharedPreferences
// "rees46" from the first initialize on. Callbacks run at once on the calling thread; getSid waits for initialize.
//
// Answers (onSuccess JSON; onError(code, msg): 500 when the catalog cannot be read, 404 for an unknown item,
// 400 for a subscription with neither email nor phone):
//  search(query, params, cb): {search_query, products:[P], products_total, categories:[{name, alias}],
//      brands:[{name, count}], filters:{<param key>:{count, values:{<value>:<count>}}}, price_range:{min, max}}
//      params: PAGE (1-based), LIMIT (24), SORT_BY "price"|"discount"|"popular", ORDER "asc"|"desc",
//      FILTERS ({<param key>: value or [values]}, as JSONObject, Map or JSON text), PRICE_MIN, PRICE_MAX,
//      NO_CLARIFICATION (accepted; queries are never rewritten here). The query goes to the search history.
//  instantSearch(query, cb): {search_query, products:[P] (first 6), products_total, categories, queries:[{name}]}
//  searchBlank(cb): {last_queries:[{name}] (newest first), suggests:[{name}] (catalog categories)}
//  recommend(code, params, cb): {title?, recommends:[P]}; params: ITEM (articul), LIMIT (10); see Api.recommend.
//  subscribe.../unsubscribe..., setPushTokenNotification, notificationClicked: {"status":"success"}
//  P is a catalog product as stored: {id, name, image_url, price_full, old_price, brand, model, categories,
//      params:[{key, values}]}.
package com.rees46.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import com.evvivio.Api;
import com.evvivio.OnMessageListener;
import com.evvivio.Params;
import com.evvivio.SDK;
import com.google.firebase.messaging.RemoteMessage;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class REES46 {
    public interface OnSidListener {
        void onSid(String sid);
    }

    private interface Answer {
        JSONObject get() throws Exception;
    }

    public static final List<JSONObject> trackedEvents = new ArrayList<>();
    public static final Map<String, String> profile = new LinkedHashMap<>();
    public static final List<JSONObject> subscriptions = new ArrayList<>();
    public static final List<JSONObject> notificationClicks = new ArrayList<>();
    public static final LinkedList<String> searchHistory = new LinkedList<>();
    public static String pushToken;

    private static String shopId;
    private static String did;
    private static String sid;
    private static final List<OnSidListener> waitingForSid = new ArrayList<>();

    public static void initialize(Context context, String shopId) {
        REES46.shopId = shopId;
        SharedPreferences prefs = context.getSharedPreferences("rees46", Context.MODE_PRIVATE);
        did = stableId(prefs, "did");
        sid = stableId(prefs, "sid");
        for (OnSidListener listener : new ArrayList<>(waitingForSid)) listener.onSid(sid);
        waitingForSid.clear();
    }

    private static String stableId(SharedPreferences prefs, String key) {
        String id = prefs.getString(key, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(key, id).apply();
        }
        return id;
    }

    public static void getSid(OnSidListener listener) {
        if (sid != null) listener.onSid(sid);
        else waitingForSid.add(listener);
    }

    public static String getDid() {
        return did;
    }

    public static void setOnMessageListener(OnMessageListener listener) {
        SDK.setOnMessageListener(listener);
    }

    public static void onMessage(RemoteMessage message) {
        SDK.onMessage(message);
    }

    public static void track(Params.TrackEvent event, Params params) {
        JSONObject json = params.toJson();
        record(event, json);
        if (event == Params.TrackEvent.SEARCH) remember(json.optString("search_query"));
    }

    public static void track(Params.TrackEvent event, String itemId) {
        track(event, new Params().put(new Params.Item(itemId)));
    }

    public static void profile(Map<String, String> data) {
        profile.putAll(data);
    }

    public static void search(String query, Params params, Api.OnApiCallbackListener listener) {
        remember(query);
        answer(listener, () -> Api.fullSearch(query, params));
    }

    public static void instantSearch(String query, Api.OnApiCallbackListener listener) {
        answer(listener, () -> Api.instantSearch(query));
    }

    public static void searchBlank(Api.OnApiCallbackListener listener) {
        answer(listener, () -> Api.blankSearch(searchHistory));
    }

    public static void recommend(String code, Params params, Api.OnApiCallbackListener listener) {
        answer(listener, () -> Api.recommend(code, params, viewed()));
    }

    public static void subscribeForBackInStock(String itemId, String size, String email, String phone, Api.OnApiCallbackListener listener) {
        subscription("back_in_stock", "subscribe", itemId, size, null, email, phone, listener);
    }

    public static void unsubscribeForBackInStock(String itemId, String size, String email, String phone, Api.OnApiCallbackListener listener) {
        subscription("back_in_stock", "unsubscribe", itemId, size, null, email, phone, listener);
    }

    public static void subscribeForPriceDrop(String itemId, double currentPrice, String email, String phone, Api.OnApiCallbackListener listener) {
        subscription("price_drop", "subscribe", itemId, null, currentPrice, email, phone, listener);
    }

    public static void unsubscribeForPriceDrop(String itemId, double currentPrice, String email, String phone, Api.OnApiCallbackListener listener) {
        subscription("price_drop", "unsubscribe", itemId, null, currentPrice, email, phone, listener);
    }

    public static void setPushTokenNotification(String token, Api.OnApiCallbackListener listener) {
        pushToken = token;
        answer(listener, REES46::success);
    }

    public static void notificationClicked(String type, String code, Api.OnApiCallbackListener listener) {
        answer(listener, () -> {
            notificationClicks.add(new JSONObject().put("type", type).put("code", code));
            return success();
        });
    }

    private static void record(Params.TrackEvent event, JSONObject params) {
        try {
            trackedEvents.add(new JSONObject().put("event", event.name()).put("params", params));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static void remember(String query) {
        if (query == null || query.trim().isEmpty()) return;
        searchHistory.remove(query.trim());
        searchHistory.addFirst(query.trim());
        while (searchHistory.size() > 10) searchHistory.removeLast();
    }

    /** Item ids of VIEW events, newest first, each once. */
    private static List<String> viewed() {
        List<String> ids = new ArrayList<>();
        for (int i = trackedEvents.size() - 1; i >= 0; i--) {
            JSONObject e = trackedEvents.get(i);
            if (!e.optString("event").equals(Params.TrackEvent.VIEW.name())) continue;
            JSONArray items = e.optJSONObject("params").optJSONArray("items");
            for (int j = 0; items != null && j < items.length(); j++) {
                String id = items.optJSONObject(j).optString("id");
                if (!ids.contains(id)) ids.add(id);
            }
        }
        return ids;
    }

    private static void subscription(String type, String action, String itemId, String size, Double price,
                                     String email, String phone, Api.OnApiCallbackListener listener) {
        answer(listener, () -> {
            if (isBlank(email) && isBlank(phone)) throw new ApiError(400, "email or phone is required");
            if (Api.product(itemId) == null) throw new ApiError(404, "unknown item " + itemId);
            subscriptions.add(new JSONObject().put("type", type).put("action", action).put("item_id", itemId)
                .put("size", size).put("price", price).put("email", email).put("phone", phone));
            return success();
        });
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static JSONObject success() throws JSONException {
        return new JSONObject().put("status", "success");
    }

    private static class ApiError extends Exception {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static void answer(Api.OnApiCallbackListener listener, Answer answer) {
        JSONObject response;
        try {
            response = answer.get();
        } catch (ApiError e) {
            if (listener != null) listener.onError(e.code, e.getMessage());
            return;
        } catch (Exception e) {
            if (listener != null) listener.onError(500, e.toString());
            return;
        }
        if (listener != null) listener.onSuccess(response);
    }
}
