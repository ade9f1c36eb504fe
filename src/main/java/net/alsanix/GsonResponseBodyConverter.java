package net.alsanix;

import a4.k_2;
import a4.t_2;

import a9.e_2;

import j8.d0_2;

import java.io.IOException;

public final class GsonResponseBodyConverter<T> implements e_2<d0_2, T> {
    public final a4.e_2 gson;
    public final t_2<T> adapter;

    public GsonResponseBodyConverter(a4.e_2 gson, t_2<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T a(d0_2 value) throws IOException {
        g4.a jsonReader = gson.j(value.f());
        try {
            T result = adapter.b(jsonReader);
            if (jsonReader.t0() != g4.b.END_DOCUMENT) {
                throw new k_2("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            value.close();
        }
    }
}
