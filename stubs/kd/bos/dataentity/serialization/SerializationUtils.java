// Stand-in for the host platform's SerializationUtils: JSON through Gson.
package kd.bos.dataentity.serialization;

import com.google.gson.Gson;

public class SerializationUtils {

    public static String toJsonString(Object value) {
        return new Gson().toJson(value);
    }
}
