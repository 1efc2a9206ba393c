// Stand-in for the Criteo ad SDK's Gson adapter of its model class b0.m_2, which AutoValue's Gson
// extension generated under the shrunk name g.a_2 (the SDK is not rebuilt). The stand-in's ads carry
// no such model: it writes null and reads nothing.
package g;

import com.criteo.publisher.model.b0.m_2;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class a_2 extends TypeAdapter<m_2> {
    public final Gson gson;

    public a_2(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, m_2 value) throws IOException {
        out.nullValue();
    }

    @Override
    public m_2 read(JsonReader in) throws IOException {
        in.skipValue();
        return null;
    }
}
