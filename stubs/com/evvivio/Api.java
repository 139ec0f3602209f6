// Stand-in for the REES46 SDK core (com.evvivio), which no registry here serves: the callback type of the SDK's
// requests, and in place of the remote service, the search and recommendation answers worked out in process
// from the catalog file stubs/data/rees_catalog.json (another file can be named with -Drees46.catalog=PATH;
// a "rees_catalog.json" classpath resource is the last resort); REES46 calls the public static methods.
// See REES46.java for the calls and JSON shapes.
package com.evvivio;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api {
    static final int INSTANT_LIMIT = 6;
    static final int SEARCH_LIMIT = 24;
    static final int RECOMMEND_LIMIT = 10;
    static final int QUERIES_LIMIT = 5;

    public abstract static class OnApiCallbackListener {
        public void onSuccess(JSONObject response) {
        }

        public void onError(int code, String msg) {
            SDK.debug("API error " + code + ": " + msg);
        }
    }

    private static JSONObject catalog;

    /**
     * The catalog is read and parsed on the first call and then kept for the life of the process,
     * so later edits to the file, or a new rees46.catalog property, are not seen. The real SDK
     * instead asks the REES46 servers on each request.
     */
    static synchronized JSONObject catalog() throws IOException, JSONException {
        if (catalog == null) {
            String path = System.getProperty("rees46.catalog", "stubs/data/rees_catalog.json");
            InputStream in = new File(path).isFile() ? new FileInputStream(path) : Api.class.getResourceAsStream("/rees_catalog.json");
            if (in == null) throw new FileNotFoundException(path);
            try (InputStream stream = in) {
                catalog = new JSONObject(new String(stream.readAllBytes(), StandardCharsets.UTF_8));
            }
        }
        return catalog;
    }

    static List<JSONObject> products() throws IOException, JSONException {
        JSONArray array = catalog().getJSONArray("products");
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) list.add(array.getJSONObject(i));
        return list;
    }

    public static JSONObject product(String id) throws IOException, JSONException {
        for (JSONObject p : products()) if (p.getString("id").equals(id)) return p;
        return null;
    }

    /** The catalog categories (objects with id, name, alias) that the product belongs to. */
    static List<JSONObject> categoriesOf(JSONObject product) throws IOException, JSONException {
        Set<String> ids = new LinkedHashSet<>(strings(product.optJSONArray("categories")));
        List<JSONObject> result = new ArrayList<>();
        JSONArray all = catalog().optJSONArray("categories");
        for (int i = 0; all != null && i < all.length(); i++) {
            if (ids.contains(all.getJSONObject(i).getString("id"))) result.add(all.getJSONObject(i));
        }
        return result;
    }

    static List<String> params(JSONObject product, String key) throws JSONException {
        JSONArray params = product.optJSONArray("params");
        for (int i = 0; params != null && i < params.length(); i++) {
            if (params.getJSONObject(i).getString("key").equals(key)) return strings(params.getJSONObject(i).optJSONArray("values"));
        }
        return new ArrayList<>();
    }

    static List<String> strings(JSONArray array) throws JSONException {
        List<String> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) list.add(array.getString(i));
        return list;
    }

    static String lower(String s) {
        return s == null ? "" : s.toLowerCase(Locale.ROOT);
    }

    /** Every word of the query occurs in the product's name, brand, model, id or category names. */
    static List<JSONObject> match(String query) throws IOException, JSONException {
        String[] words = lower(query).trim().split("\\s+");
        List<JSONObject> result = new ArrayList<>();
        for (JSONObject p : products()) {
            StringBuilder text = new StringBuilder();
            text.append(p.optString("name")).append(' ').append(p.optString("brand")).append(' ')
                .append(p.optString("model")).append(' ').append(p.getString("id"));
            for (JSONObject c : categoriesOf(p)) text.append(' ').append(c.getString("name"));
            String haystack = lower(text.toString());
            boolean all = true;
            for (String w : words) all &= haystack.contains(w);
            if (all) result.add(p);
        }
        return result;
    }

    static JSONArray array(Collection<?> values) {
        JSONArray array = new JSONArray();
        for (Object v : values) array.put(v);
        return array;
    }

    static JSONArray named(Collection<String> names) throws JSONException {
        JSONArray array = new JSONArray();
        for (String n : names) array.put(new JSONObject().put("name", n));
        return array;
    }

    /** Distinct categories of the products, as {name, alias}. */
    static JSONArray categories(List<JSONObject> products) throws IOException, JSONException {
        Map<String, JSONObject> result = new LinkedHashMap<>();
        for (JSONObject p : products) {
            for (JSONObject c : categoriesOf(p)) {
                result.put(c.getString("id"), new JSONObject().put("name", c.getString("name")).put("alias", c.optString("alias")));
            }
        }
        return array(result.values());
    }

    public static JSONObject instantSearch(String query) throws IOException, JSONException {
        List<JSONObject> found = match(query);
        Set<String> queries = new LinkedHashSet<>();
        String q = lower(query).trim();
        for (JSONObject p : found) {
            for (String s : new String[]{p.optString("brand"), p.optString("name")}) {
                if (!s.isEmpty() && lower(s).contains(q) && queries.size() < QUERIES_LIMIT) queries.add(lower(s));
            }
        }
        return new JSONObject()
            .put("search_query", query)
            .put("products", array(found.subList(0, Math.min(INSTANT_LIMIT, found.size()))))
            .put("products_total", found.size())
            .put("categories", categories(found))
            .put("queries", named(queries));
    }

    /**
     * The facets (filters, brands, price range) describe every product that matches the query; the product list
     * is narrowed by the chosen filters and prices, then sorted and cut to the page.
     */
    public static JSONObject fullSearch(String query, Params params) throws IOException, JSONException {
        List<JSONObject> found = match(query);

        Map<String, Map<String, Integer>> facets = new LinkedHashMap<>();
        Map<String, Integer> brands = new LinkedHashMap<>();
        double min = Double.MAX_VALUE, max = 0;
        for (JSONObject p : found) {
            JSONArray ps = p.optJSONArray("params");
            for (int i = 0; ps != null && i < ps.length(); i++) {
                Map<String, Integer> counts = facets.computeIfAbsent(ps.getJSONObject(i).getString("key"), k -> new LinkedHashMap<>());
                for (String v : strings(ps.getJSONObject(i).optJSONArray("values"))) counts.merge(v, 1, Integer::sum);
            }
            if (!p.optString("brand").isEmpty()) brands.merge(p.getString("brand"), 1, Integer::sum);
            min = Math.min(min, p.getDouble("price_full"));
            max = Math.max(max, p.getDouble("price_full"));
        }

        List<JSONObject> chosen = new ArrayList<>();
        JSONObject filters = filters(params.get(Params.Parameter.FILTERS));
        double from = number(params.get(Params.Parameter.PRICE_MIN), 0);
        double to = number(params.get(Params.Parameter.PRICE_MAX), Double.MAX_VALUE);
        for (JSONObject p : found) {
            boolean ok = p.getDouble("price_full") >= from && p.getDouble("price_full") <= to;
            for (String key : iterable(filters)) {
                Object wanted = filters.get(key);
                List<String> accepted = wanted instanceof JSONArray ? strings((JSONArray) wanted) : List.of(String.valueOf(wanted));
                List<String> has = params(p, key);
                has.retainAll(accepted);
                ok &= !has.isEmpty();
            }
            if (ok) chosen.add(p);
        }
        sort(chosen, params);

        int limit = (int) number(params.get(Params.Parameter.LIMIT), SEARCH_LIMIT);
        int page = Math.max(1, (int) number(params.get(Params.Parameter.PAGE), 1));
        int start = Math.min(chosen.size(), (page - 1) * limit);

        JSONObject facetJson = new JSONObject();
        for (Map.Entry<String, Map<String, Integer>> e : facets.entrySet()) {
            facetJson.put(e.getKey(), new JSONObject().put("count", e.getValue().size()).put("values", new JSONObject(e.getValue())));
        }
        JSONArray brandJson = new JSONArray();
        for (Map.Entry<String, Integer> e : brands.entrySet()) brandJson.put(new JSONObject().put("name", e.getKey()).put("count", e.getValue()));
        JSONObject response = new JSONObject()
            .put("search_query", query)
            .put("products", array(chosen.subList(start, Math.min(chosen.size(), start + limit))))
            .put("products_total", chosen.size())
            .put("categories", categories(found))
            .put("brands", brandJson)
            .put("filters", facetJson);
        if (!found.isEmpty()) response.put("price_range", new JSONObject().put("min", min).put("max", max));
        return response;
    }

    /** SORT_BY "price" (ORDER "asc" or "desc"), "discount" (largest first) or "popular" (catalog order, the default). */
    static void sort(List<JSONObject> products, Params params) {
        String by = String.valueOf(params.get(Params.Parameter.SORT_BY));
        boolean desc = "desc".equals(params.get(Params.Parameter.ORDER));
        Comparator<JSONObject> order = null;
        if (by.equals("price")) order = Comparator.comparingDouble(p -> p.optDouble("price_full"));
        if (by.equals("discount")) order = Comparator.comparingDouble(p -> {
            double old = p.optDouble("old_price", 0);
            return old > 0 ? -(1 - p.optDouble("price_full") / old) : 0;
        });
        if (order != null) products.sort(desc ? order.reversed() : order);
    }

    /** FILTERS may be a JSONObject, a Map or a JSON string: param key to one value or a list of values. */
    static JSONObject filters(Object value) throws JSONException {
        if (value == null) return new JSONObject();
        if (value instanceof JSONObject) return (JSONObject) value;
        if (value instanceof Map) return (JSONObject) JSONObject.wrap(value);
        return new JSONObject(value.toString());
    }

    static Iterable<String> iterable(JSONObject json) {
        return json::keys;
    }

    static double number(Object value, double fallback) {
        if (value instanceof Number) return ((Number) value).doubleValue();
        return value == null ? fallback : Double.parseDouble(value.toString());
    }

    /** Suggestions before anything is typed: the user's own recent queries and the catalog's categories. */
    public static JSONObject blankSearch(List<String> history) throws IOException, JSONException {
        List<String> suggests = new ArrayList<>();
        JSONArray all = catalog().optJSONArray("categories");
        for (int i = 0; all != null && i < all.length() && suggests.size() < QUERIES_LIMIT; i++) {
            suggests.add(all.getJSONObject(i).getString("name"));
        }
        return new JSONObject().put("last_queries", named(history)).put("suggests", named(suggests));
    }

    /**
     * A block's source comes from the catalog's "blocks" entry for its code ("viewed", "similar" or "popular",
     * with an optional "title"); without one, a block with an item is "similar" and one without is "popular".
     * similar: products sharing a category with the item, then ones of its brand; viewed: the user's viewed
     * products, newest first; popular: the catalog in its order.
     */
    public static JSONObject recommend(String code, Params params, List<String> viewed) throws IOException, JSONException {
        Object itemId = params.get(Params.Parameter.ITEM);
        JSONObject block = catalog().optJSONObject("blocks") == null ? null : catalog().getJSONObject("blocks").optJSONObject(code);
        String source = block != null ? block.optString("source") : itemId != null ? "similar" : "popular";
        List<JSONObject> result = new ArrayList<>();
        if (source.equals("viewed")) {
            for (String id : viewed) {
                JSONObject p = product(id);
                if (p != null && !id.equals(itemId)) result.add(p);
            }
        } else if (source.equals("similar") && itemId != null) {
            JSONObject item = product(itemId.toString());
            if (item != null) {
                Set<String> categories = new LinkedHashSet<>(strings(item.optJSONArray("categories")));
                List<JSONObject> sameBrand = new ArrayList<>();
                for (JSONObject p : products()) {
                    if (p.getString("id").equals(itemId)) continue;
                    Set<String> shared = new LinkedHashSet<>(strings(p.optJSONArray("categories")));
                    shared.retainAll(categories);
                    if (!shared.isEmpty()) result.add(p);
                    else if (!item.optString("brand").isEmpty() && item.optString("brand").equals(p.optString("brand"))) sameBrand.add(p);
                }
                result.addAll(sameBrand);
            }
        } else {
            for (JSONObject p : products()) if (!p.getString("id").equals(itemId)) result.add(p);
        }
        int limit = (int) number(params.get(Params.Parameter.LIMIT), RECOMMEND_LIMIT);
        JSONObject response = new JSONObject().put("recommends", array(result.subList(0, Math.min(limit, result.size()))));
        if (block != null && block.has("title")) response.put("title", block.getString("title"));
        return response;
    }
}
