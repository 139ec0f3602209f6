// Stand-in for the REES46 SDK core (com.evvivio, the SDK's renamed core package), which no registry here serves:
// the request parameters of tracking, search and recommendation calls. See SDK.java for the whole stand-in.
package com.evvivio;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Params {
    final Map<String, Object> values = new LinkedHashMap<>();
    final List<Item> items = new ArrayList<>();
    RecommendedBy recommendedBy;

    public Params put(Parameter parameter, Object value) {
        values.put(parameter.value, value);
        return this;
    }

    public Params put(Item item) {
        items.add(item);
        return this;
    }

    public Params put(RecommendedBy recommendedBy) {
        this.recommendedBy = recommendedBy;
        return this;
    }

    Object get(Parameter parameter) {
        return values.get(parameter.value);
    }

    public JSONObject toJson() {
        try {
            JSONObject json = new JSONObject();
            for (Map.Entry<String, Object> e : values.entrySet()) json.put(e.getKey(), JSONObject.wrap(e.getValue()));
            if (!items.isEmpty()) {
                JSONArray array = new JSONArray();
                for (Item item : items) array.put(new JSONObject(item.values));
                json.put("items", array);
            }
            if (recommendedBy != null) {
                json.put("recommended_by", recommendedBy.type.getValue());
                json.put("recommended_code", recommendedBy.code);
            }
            return json;
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Keys of the request; the search and recommendation ones are read by the stand-in service (Api). */
    public enum Parameter {
        ORDER_ID("order_id"), ORDER_PRICE("order_price"), DISCOUNT("discount"), CATEGORY_ID("category_id"),
        SEARCH_QUERY("search_query"), FULL_CART("full_cart"),
        ITEM("item_id"), PAGE("page"), LIMIT("limit"), SORT_BY("sort_by"), ORDER("order"), FILTERS("filters"),
        PRICE_MIN("price_min"), PRICE_MAX("price_max"), NO_CLARIFICATION("no_clarification");

        final String value;

        Parameter(String value) {
            this.value = value;
        }
    }

    public enum TrackEvent {
        VIEW("view"), CATEGORY("category"), CART("cart"), REMOVE_FROM_CART("remove_from_cart"),
        PURCHASE("purchase"), WISH("wish"), REMOVE_FROM_WISH("remove_wish"), SEARCH("search");

        final String value;

        TrackEvent(String value) {
            this.value = value;
        }
    }

    public static class Item {
        final Map<String, Object> values = new LinkedHashMap<>();

        public Item(String id) {
            values.put("id", id);
        }

        public Item set(COLUMN column, Object value) {
            values.put(column.value, value);
            return this;
        }

        public enum COLUMN {
            AMOUNT("amount"), FASHION_SIZE("fashion_size");

            final String value;

            COLUMN(String value) {
                this.value = value;
            }
        }
    }

    public static class RecommendedBy {
        final TYPE type;
        final String code;

        public RecommendedBy(TYPE type, String code) {
            this.type = type;
            this.code = code;
        }

        public enum TYPE {
            RECOMMENDATION("recommendation"), INSTANT_SEARCH("instant_search"), FULL_SEARCH("full_search");

            private final String value;

            TYPE(String value) {
                this.value = value;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
