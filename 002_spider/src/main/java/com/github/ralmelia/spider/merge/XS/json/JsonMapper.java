package com.github.ralmelia.spider.merge.XS.json;

import com.github.ralmelia.spider.merge.XS.annotation.JsonName;
import com.github.ralmelia.spider.merge.XS.reflect.TypeHolder;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

/**
 * Binds JSON to beans through Gson. A field marked with JsonName is read under that name, as
 * Gson's SerializedName would be; any other field under its own name.
 */
public class JsonMapper {
    private final Gson gson = new GsonBuilder().setFieldNamingStrategy(field -> {
        JsonName jsonName = field.getAnnotation(JsonName.class);
        return jsonName == null ? field.getName() : jsonName.value();
    }).create();

    @SuppressWarnings("unchecked")
    public <T> T parse(String json, TypeHolder<T> holder) {
        return (T) gson.fromJson(json, TypeToken.get(holder.type));
    }
}
