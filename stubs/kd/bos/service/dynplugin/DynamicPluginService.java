// Stand-in for the host platform's DynamicPluginService: plug-in and bind records kept in memory.
package kd.bos.service.dynplugin;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import kd.bos.mservice.result.ApiResult;

public class DynamicPluginService {

    private static final Gson GSON = new Gson();

    private final AtomicLong ids = new AtomicLong();
    private final Map<Long, JsonObject> plugins = new ConcurrentHashMap<>();
    private final Map<Long, JsonObject> binds = new ConcurrentHashMap<>();

    public ApiResult saveDynPlugin(DynPlugin plugin) {
        return save(plugins, GSON.toJsonTree(plugin).getAsJsonObject());
    }

    public ApiResult updateDynPlugin(DynPlugin plugin) {
        return update(plugins, plugin.getFid(), GSON.toJsonTree(plugin).getAsJsonObject());
    }

    public ApiResult deleteDynPlugin(long id) {
        return delete(plugins, id);
    }

    public List<Object> loadDynPluginID(DynPlugin query) {
        return load(plugins, GSON.toJsonTree(query).getAsJsonObject());
    }

    public ApiResult saveDynPluginBind(DynPluginBind bind) {
        return save(binds, GSON.toJsonTree(bind).getAsJsonObject());
    }

    public ApiResult updateDynPluginBind(DynPluginBind bind) {
        return update(binds, bind.getFid(), GSON.toJsonTree(bind).getAsJsonObject());
    }

    public ApiResult deleteDynPluginBind(long id) {
        return delete(binds, id);
    }

    public List<Object> loadDynPluginBindID(DynPluginBind query) {
        return load(binds, GSON.toJsonTree(query).getAsJsonObject());
    }

    private ApiResult save(Map<Long, JsonObject> records, JsonObject record) {
        long id = ids.incrementAndGet();
        record.addProperty("fid", id);
        records.put(id, record);
        return ApiResult.success(id);
    }

    private static ApiResult update(Map<Long, JsonObject> records, long id, JsonObject record) {
        if (records.replace(id, record) == null) {
            return ApiResult.fail("No record " + id);
        }
        return ApiResult.success(id);
    }

    private static ApiResult delete(Map<Long, JsonObject> records, long id) {
        return records.remove(id) == null ? ApiResult.fail("No record " + id) : ApiResult.success(id);
    }

    /** Ids, as text, of the records equal to every non-empty field of the query; an id of 0 is empty. */
    private static List<Object> load(Map<Long, JsonObject> records, JsonObject query) {
        if (query.get("fid").getAsLong() == 0) {
            query.remove("fid");
        }
        query.entrySet().removeIf(field -> field.getValue().getAsString().isEmpty());
        return records.entrySet().stream().sorted(Map.Entry.comparingByKey())
                .filter(record -> query.entrySet().stream()
                        .allMatch(field -> field.getValue().equals(record.getValue().get(field.getKey()))))
                .map(record -> (Object) String.valueOf(record.getKey()))
                .collect(Collectors.toList());
    }
}
