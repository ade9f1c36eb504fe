/*
 * Checks that this package's GsonConverterFactory turns a Retrofit request body into JSON and
 * parses the reply into a BaseResponse. An OkHttp interceptor stands in for the server, so no
 * network is used. The interceptor records the request's content type and body in the field sent,
 * then answers with a fixed JSON text. The second test sends back two JSON documents in one reply
 * and expects the call to fail, whether the Gson is strict or lenient.
 */
package net.alsanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonIOException;

import org.junit.Test;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

import app.net.BaseResponse;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class GsonConverterTest {
    interface Api {
        @POST("echo")
        Call<BaseResponse<Map<String, String>>> echo(@Body Map<String, String> body);
    }

    /**
     * Holds the content type, a space and the UTF-8 body of the last request the interceptor saw;
     * execute() runs synchronously, so it is set before the call returns.
     */
    private String sent;

    /** An API whose server answers every request with the given document. */
    private Api api(GsonConverterFactory factory, String reply) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Buffer buffer = new Buffer();
            // Copying the body into a buffer yields the exact bytes the converter produced; the
            // body is then used again only to read its content type.
            chain.request().body().writeTo(buffer);
            sent = chain.request().body().contentType() + " " + buffer.readUtf8();
            // The chain is never proceeded, so the request never leaves the process and every call
            // gets status 200 with the given reply text.
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                    .code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"), reply)).build();
        }).build();
        // The base URL only needs to be well formed; the echo path is joined to it but never
        // reached.
        return new Retrofit.Builder().baseUrl("http://127.0.0.1/").client(client)
                .addConverterFactory(factory).build().create(Api.class);
    }

    @Test
    public void retrofitCallSendsAndReadsJson() throws IOException {
        BaseResponse<Map<String, String>> answer = api(GsonConverterFactory.create(),
                "{\"msg\":\"ok\",\"state\":200,\"data\":{\"name\":\"李\"}}")
                .echo(Collections.singletonMap("mobile", "张 138")).execute().body();
        // The request must go out as application/json in UTF-8, with the non-ASCII characters
        // written as they are rather than escaped.
        assertEquals("application/json; charset=UTF-8 {\"mobile\":\"张 138\"}", sent);
        // A reply whose state is 200 is expected to pass checkResponse.
        assertTrue(answer.checkResponse());
        assertEquals("李", answer.getData().get("name"));
    }

    @Test
    public void documentNotFullyConsumedFails() {
        // The first document parses on its own; the trailing second one is what the converter has
        // to reject.
        String reply = "{\"state\":200} {\"state\":500}";
        try {
            api(GsonConverterFactory.create(), reply).echo(Collections.emptyMap()).execute();
            fail();
        } catch (IOException expected) {
            // the strict reader refuses the second document
        }
        // A lenient Gson still has to fail with the message asserted below; JsonIOException is
        // caught as well because it is unchecked and is not an IOException.
        try {
            api(GsonConverterFactory.create(new GsonBuilder().setLenient().create()), reply)
                    .echo(Collections.emptyMap()).execute();
            fail();
        } catch (JsonIOException | IOException e) {
            assertEquals("JSON document was not fully consumed.", e.getMessage());
        }
    }
}
