package net.alsanix;

import a4.t_2;

import a9.e_2;
import a9.n_2;

import j8.b0_2;
import j8.d0_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Objects;

public final class GsonConverterFactory extends e_2.a {
    public final a4.e_2 gson;

    public GsonConverterFactory(a4.e_2 gson) {
        this.gson = gson;
    }

    public static GsonConverterFactory create() {
        return create(new a4.e_2());
    }

    public static GsonConverterFactory create(a4.e_2 gson) {
        if (gson == null) throw new NullPointerException("gson == null");
        return new GsonConverterFactory(gson);
    }

    @Override
    public e_2<?, b0_2> a(Type type, Annotation[] parameterAnnotations,
                          Annotation[] methodAnnotations, n_2 retrofit) {
        t_2<?> adapter = gson.f(f4.a.b(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public e_2<d0_2, ?> b(Type type, Annotation[] annotations,
                          n_2 retrofit) {
        t_2<?> adapter = gson.f(f4.a.b(type));
        return new GsonResponseBodyConverter<>(gson, adapter);
    }
}
