/*
 * Serializes a value to JSON with a Gson TypeAdapter into an in-memory okio Buffer, then returns
 * an e0_2 made from the JSON media type and buffer.i0().
 */
package app.gson;

import ff.e0_2;

import okhttp3.MediaType;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import app.lambdas.InterstitialContentCallback;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import okio.Buffer;

import retrofit2.Converter;

import yf.c_2;

public final class GsonRequestBodyConverter implements Converter {
  public static final MediaType MEDIA_TYPE = c_2.p("application/json; charset=UTF-8");
  public static final Charset UTF_8 = Charset.forName("UTF-8");

  public final Gson gson;
  public final TypeAdapter adapter;

  public GsonRequestBodyConverter(Gson gson, TypeAdapter adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override
  public final Object convert(Object value) throws IOException {
    Buffer buffer = new Buffer();
    // The buffer is wrapped as an output stream, and UTF-8 encoding matches the charset named in
    // MEDIA_TYPE.
    Writer writer = new OutputStreamWriter(new InterstitialContentCallback(buffer), UTF_8);
    JsonWriter jsonWriter = gson.newJsonWriter(writer);
    adapter.write(jsonWriter, value);
    // Closing flushes the writer chain, so every encoded byte is in the buffer before it is read.
    jsonWriter.close();
    return new e0_2(MEDIA_TYPE, buffer.i0());
  }
}
