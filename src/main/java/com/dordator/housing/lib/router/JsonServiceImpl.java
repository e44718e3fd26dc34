package com.dordator.housing.lib.router;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.dordator.core.utils.JsonUtils;

import java.lang.reflect.Type;

/**
 * Registered at /service/json so ARouter uses it for withObject extras. The sender's object is
 * turned into JSON, and the receiver parses it back into its field type. Both directions rely only
 * on JsonUtils.
 */
@Route(path = "/service/json")
public class JsonServiceImpl implements SerializationService {
    /**
     * Init your service in application onCreate.
     *
     * @param context
     */
    @Override
    public void init(Context context) {

    }

    /**
     * Convert object to json string.
     *
     * @param instance obj
     * @return json string
     */
    @Override
    public String object2Json(Object instance) {

        // The JSON written here must parse back through json2Object or parseObject on the
        // receiving side.
        return JsonUtils.toJson(instance);
    }

    /**
     * Convert json string to object.
     *
     * @param input   Json string.
     * @param clazz   Object type.
     * @param <T>
     * @return Instance of type.
     */
    @Override
    public <T> T json2Object(String input, Class<T> clazz) {
        return JsonUtils.fromJson(input, clazz);
    }

    /**
     * Convert json string to an object of the given type.
      * @param input     Json string.
     * @param typeOfT   Target type.
     * @param <T>       T.
     * @return  Instance of type.
     */
    @Override
    public <T> T parseObject(String input, Type typeOfT) {
        // Covers generic targets such as List<T>, where a Class object alone would lose the
        // element type.
        return JsonUtils.fromJson(input, typeOfT);
    }
}
