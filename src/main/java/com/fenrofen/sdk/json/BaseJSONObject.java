package com.fenrofen.sdk.json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSONObject whose nested objects come back as BaseJSONObject and whose put methods throw no
 * checked exception, so objects can be built outside a try block.
 */
public class BaseJSONObject extends JSONObject {

    public BaseJSONObject() {
    }

    public BaseJSONObject(String json) throws JSONException {
        super(json);
    }

    /**
     * The object under name as a BaseJSONObject, or null when there is none.
     */
    public BaseJSONObject optBaseJSONObject(String name) {
        JSONObject object = optJSONObject(name);
        if (object == null) {
            return null;
        }
        try {
            // Serialising and re-parsing yields a BaseJSONObject that is a separate copy. Changes
            // to it do not reach this object.
            return new BaseJSONObject(object.toString());
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Arrays come back as plain JSONArray; objects inside them are not converted.
     */
    public JSONArray optBaseJSONArray(String name) {
        return optJSONArray(name);
    }

    @Override
    public BaseJSONObject put(String name, int value) {
        // Boxing routes the int and long puts through put(String, Object). They too throw only
        // unchecked and return this for chaining.
        return put(name, (Object) value);
    }

    @Override
    public BaseJSONObject put(String name, long value) {
        return put(name, (Object) value);
    }

    /**
     * A null name, the only thing that makes JSONObject refuse a value, is a programming error and
     * is thrown unchecked.
     */
    @Override
    public BaseJSONObject put(String name, Object value) {
        try {
            super.put(name, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }
}
