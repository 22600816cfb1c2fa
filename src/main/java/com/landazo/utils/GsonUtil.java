/*
 * Converts between JSON and Java objects through the shared gson created when the class loads. The
 * methods differ on failure: gsonToBean returns null on a syntax error, and the list helpers
 * return an empty list. gsonToListMap, gsonToMap and gsonToLinkedMap let any exception reach the
 * caller. initGson can swap a type adapter factory inside that Gson by reflection.
 */
package com.landazo.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.ToNumberPolicy;
import com.google.gson.internal.bind.ObjectTypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * <p>
 * GSON转换类
 * <p>
 */
public class GsonUtil {

    /**
     * Public and mutable; each converter checks it for null and then returns null or an empty list
     * instead of converting.
     */
    public static Gson gson = null;

    private GsonUtil() {
    }

    static {
        if (gson == null) {
            gson = new Gson();
        }
    }

    @Deprecated
    public static String getJSONArrayByList(List<String> list) {
        // Uses org.json rather than Gson; strings are appended in list order, and a null list
        // throws NullPointerException.
        JSONArray JSONArray = new JSONArray();
        for (String str : list) {
            JSONArray.put(str);
        }
        return JSONArray.toString();
    }

    // 静态方法直接访问类名.方法名
    // 将json转成对象
    public static <T> T gsonToBean(final String JSONString, final Class<T> cls) {
        T t = null;
        try {
            if (gson != null) {
                // Only JsonSyntaxException is caught, and it yields null; other exceptions reach the caller.
                t = gson.fromJson(JSONString, cls); // 转成object
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return t;
    }

    /**
     * list{map{T}} 将json转成list
     */
    public static <T> List<Map<String, T>> gsonToListMap(final String JSONString) {
        List<Map<String, T>> list = null;
        if (gson != null) {
            // Parse exceptions reach the caller, and a null gson gives null rather than an empty
            // list.
            list = gson.fromJson(JSONString, new TypeToken<List<Map<String, T>>>() {
            }.getType());
        }
        return list;
    }

    /**
     * list{T} 将json转成list
     *
     */
    public static <T> List<T> gsonToListBean(final String JSONString, final Class<T> cls) {
        // Empty or null input, or a JsonSyntaxException failure, gives an empty mutable ArrayList.
        List<T> list = new ArrayList<>();
        try {
            if (gson != null && !TextUtils.isEmpty(JSONString))
                list = gson.fromJson(JSONString, TypeToken.getParameterized(List.class, cls).getType());
        } catch (JsonSyntaxException e) {
        }
        return list;
    }

    /**
     * map{T} 将json转成map
     *
     */
    public static <T> Map<String, T> gsonToMap(final String JSONString) {
        Map<String, T> list = null;
        if (gson != null) {
            list = gson.fromJson(JSONString, new TypeToken<Map<String, T>>() {
            }.getType());
        }
        return list;
    }

    /**
     * 通过Gson + LinkedTreeMap 转成map{T}
     */
    public static <T> Map<String, T> gsonToLinkedMap(final String JSONString, Class<T> tclass) {
        Map<String, T> list = null;
        if (gson != null) {
            // The value type is built at runtime from tclass, so values are deserialized as tclass
            // instances instead of generic maps.
            Type type = TypeToken.getParameterized(Map.class, String.class, tclass).getType();
            list = gson.fromJson(JSONString, type);
        }
        return list;
    }

    /**
     * 转成list
     * 解决泛型问题
     *
     */
    public static <T> ArrayList<T> jsonToArrayList(String json, Class<T[]> cls) {
        if (gson == null || TextUtils.isEmpty(json))
            return new ArrayList<>();
        try {
            // The JSON text "null" yields a null array, so Arrays.asList throws and the catch
            // turns that into an empty list, as it does for any other exception.
            T[] arr = gson.fromJson(json, cls);
            // Copying into a new ArrayList gives a resizable list, unlike jsonToSyncList.
            return new ArrayList<>(Arrays.asList(arr));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    public static <T> List<T> jsonToSyncList(String json, Class<T[]> cls) {
        if (gson == null || TextUtils.isEmpty(json))
            return new ArrayList<>();
        try {
            T[] arr = gson.fromJson(json, cls);
            // Arrays.asList returns a fixed-size list backed by the array: set works, but add and
            // remove throw UnsupportedOperationException, while the empty fallbacks are ordinary
            // ArrayLists.
            return Arrays.asList(arr);
        } catch (Exception e) {
        }
        return new ArrayList<>();
    }

    /**
     * 使用gson把java对象转成json数据
     *
     */

    public static String toGsonString(Object bean) {
        String json = null;
        if (gson != null)
            try {
                // Exceptions are swallowed and give null; a null bean serializes to the text
                // "null".
                json = gson.toJson(bean);
            } catch (Exception e) {
                e.toString();
            }
        return json;
    }

    /**
     * 通过反射把gson中的ObjectTypeAdapter工厂替换为MapTypeAdapter.FACTORY
     */

    private static void initGson() {
        try {
            // Swaps the entry equal to ObjectTypeAdapter's default factory inside the backing list of the
            // unmodifiable wrapper held in field "factories". If that field is not such a wrapper, or the
            // entry is absent and indexOf gives -1, the exception is caught and gson stays as it
            // was.
            Field factories = Gson.class.getDeclaredField("factories");
            factories.setAccessible(true);
            Object o = factories.get(gson);
            Class<?>[] declaredClasses = Collections.class.getDeclaredClasses();
            // UnmodifiableList is not public, so it is found by scanning the nested classes of
            // Collections for its name.
            for (Class c : declaredClasses) {
                if ("java.util.Collections$UnmodifiableList".equals(c.getName())) {
                    Field listField = c.getDeclaredField("list");
                    listField.setAccessible(true);
                    List<Object> list = (List<Object>) listField.get(o);
                    int i = list.indexOf(ObjectTypeAdapter.getFactory(ToNumberPolicy.DOUBLE));
                    // set writes straight into the backing list, which the unmodifiable wrapper
                    // would refuse.
                    list.set(i, MapTypeAdapter.FACTORY);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
