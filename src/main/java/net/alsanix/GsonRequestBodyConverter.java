package net.alsanix;

import a4.t_2;

import a9.e_2;

import j8.b0_2;
import j8.v_2;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

public final class GsonRequestBodyConverter<T> implements e_2<T, b0_2> {
    public static final v_2 mediaType = v_2.d("application/json; charset=UTF-8");
    public static final Charset utf8 = Charset.forName("UTF-8");

    public final t_2<T> adapter;
    public final a4.e_2 gson;

    public GsonRequestBodyConverter(a4.e_2 gson, t_2<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }
    @Override
    public b0_2 a(T value) throws IOException {
        u8.c_2 buffer = new u8.c_2();
        OutputStreamWriter writer = new OutputStreamWriter(buffer.l0(), utf8);
        g4.c_2 jsonWriter = gson.k(writer);
        adapter.d(jsonWriter, value);
        jsonWriter.close();
        return b0_2.g(mediaType, buffer.o0());
    }
}
