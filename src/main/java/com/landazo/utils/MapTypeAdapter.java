/*
 * FACTORY supplies this adapter only when the requested raw type is Object, so typed fields keep
 * their own adapters. read walks the token stream recursively, building ArrayList and
 * LinkedTreeMap containers and converting numbers as it goes. write looks up an adapter for the
 * runtime class of each value, using the Gson instance the factory was given.
 */
package com.landazo.utils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Reads untyped JSON (Object, Map and List values) like Gson's ObjectTypeAdapter, except that whole
 * numbers stay Long instead of becoming Double (1 reads as 1L, 1.5 as 1.5). GsonUtil puts FACTORY in
 * place of ObjectTypeAdapter's factory.
 */
public class MapTypeAdapter extends TypeAdapter<Object> {

    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @SuppressWarnings("unchecked")
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // Returning null tells Gson that this factory declines the type, so later factories
            // are tried.
            if (type.getRawType() == Object.class) {
                return (TypeAdapter<T>) new MapTypeAdapter(gson);
            }
            return null;
        }
    };

    private final Gson gson;

    private MapTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        switch (token) {
            case BEGIN_ARRAY:
                List<Object> list = new ArrayList<>();
                in.beginArray();
                while (in.hasNext()) {
                    // Nested arrays and objects are read by recursion, one call per level.
                    list.add(read(in));
                }
                in.endArray();
                return list;
            case BEGIN_OBJECT:
                Map<String, Object> map = new LinkedTreeMap<>();
                in.beginObject();
                while (in.hasNext()) {
                    // put means a repeated key keeps its last value, and the LinkedTreeMap keeps
                    // the keys in the order they were read.
                    map.put(in.nextName(), read(in));
                }
                in.endObject();
                return map;
            case STRING:
                return in.nextString();
            case NUMBER:
                // The literal text is taken rather than nextDouble, so long values above 2^53 are
                // parsed exactly.
                String numStr = in.nextString();
                try {
                    return Long.parseLong(numStr);
                } catch (NumberFormatException e) {
                    // not a plain whole number in long range; handled as double below
                }
                // "1e3" fails parseLong, parses to 1000.0 and comes back as 1000L; "2.5" stays
                // 2.5.
                double dbNum = Double.parseDouble(numStr);
                // Values outside long's range, such as 1e20, stay Double and are not cast.
                if (dbNum > Long.MAX_VALUE || dbNum < Long.MIN_VALUE) {
                    return dbNum;
                }
                long lngNum = (long) dbNum;
                if (dbNum == lngNum) {
                    return lngNum;
                }
                return dbNum;
            case BOOLEAN:
                return in.nextBoolean();
            case NULL:
                in.nextNull();
                return null;
            default:
                // Only END_ARRAY, END_OBJECT, NAME or END_DOCUMENT get here, when the reader is
                // out of step with a value.
                throw new IllegalStateException();
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        // A null value writes JSON null.
        if (value == null) {
            out.nullValue();
            return;
        }
        // The adapter is found from the runtime class, so a HashMap value is written by Gson's map
        // adapter.
        TypeAdapter<Object> typeAdapter = (TypeAdapter<Object>) gson.getAdapter(value.getClass());
        // A plain Object instance maps back to this adapter, so it is written as {} instead of
        // recursing forever.
        if (typeAdapter instanceof MapTypeAdapter) {
            out.beginObject();
            out.endObject();
            return;
        }
        typeAdapter.write(out, value);
    }
}
