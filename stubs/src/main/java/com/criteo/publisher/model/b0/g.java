// Stand-in for an internal class of the Criteo SDK (not rebuilt), under the shrunk name the code
// calls: the generated Gson adapter of a log record's value type. No Criteo record is sent here,
// so it writes nothing and reads nothing.
package com.criteo.publisher.model.b0;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class g {

    @SuppressWarnings("rawtypes")
    public static class a_2 extends TypeAdapter {
        public a_2(Gson gson) {
        }

        @Override
        public void write(JsonWriter out, Object value) throws IOException {
            out.nullValue();
        }

        @Override
        public Object read(JsonReader in) throws IOException {
            in.skipValue();
            return null;
        }
    }
}
