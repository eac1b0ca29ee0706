package app.network;

import c.e.c.q;

import h.D;
import h.I;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import k.B;
import k.G;

public class RetrofitClient {
    public static G retrofit = null;
    public static String apiKey = "YOUR_API_KEY";

    /**
     * Built on the first call and cached in retrofit; every later call returns that same instance
     * without rebuilding it.
     */
    public static G getRetrofit() {
        if (retrofit == null) {
            I baseClient = new I(new I.a_2());
            I.a_2 clientBuilder = new I.a_2(baseClient);
            // The builder is copied from a default client, then given three timeouts of 60 seconds
            // each.
            clientBuilder.y = h.a.e_2.a("timeout", 60L, TimeUnit.SECONDS);
            clientBuilder.z_2 = h.a.e_2.a("timeout", 60L, TimeUnit.SECONDS);
            clientBuilder.A = h.a.e_2.a("timeout", 60L, TimeUnit.SECONDS);
            I okHttpClient = new I(clientBuilder);
            B platform = B.a;
            List converterFactories = new ArrayList<>();
            ArrayList callAdapterFactories = new ArrayList<>();
            // The base URL string is checked for null before parsing, and the parsed value is
            // checked again after.
            k.I.a("https://api.example/st/self-api/", "baseUrl == null");
            D baseUrl = D.b("https://api.example/st/self-api/");
            k.I.a(baseUrl, "baseUrl == null");
            List<String> pathSegments = baseUrl.g;
            // The base URL has to end with a slash, i.e. an empty last path segment
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                String message = "baseUrl must end in /: " + baseUrl;
                throw new IllegalArgumentException(message);
            }
            k.I.a(okHttpClient, "client == null");
            k.I.a(okHttpClient, "factory == null");
            q gson = new q();
            k.a.a.a_2 gsonConverterFactory = new k.a.a.a_2(gson);
            k.I.a(gsonConverterFactory, "factory == null");
            converterFactories.add(gsonConverterFactory);
            Executor callbackExecutor = platform.a();
            List adapterFactories = new ArrayList<>(callAdapterFactories);
            adapterFactories.addAll(platform.a(callbackExecutor));
            // Capacity counts one slot for the k.a_2 entry, the converters added here and
            // platform.c(). With the single gson factory, converterCount is 2.
            int converterCount = converterFactories.size() + 1;
            int capacity = platform.c() + converterCount;
            List allConverterFactories = new ArrayList<>(capacity);
            // The list order is kept as built: the k.a_2 entry first, then the gson factory, then
            // the platform's own factories.
            allConverterFactories.add(new k.a_2());
            allConverterFactories.addAll(converterFactories);
            allConverterFactories.addAll(platform.b());
            // Both factory lists are wrapped unmodifiable before being handed over, so nothing can
            // add to them afterwards.
            List unmodifiableConverters = Collections.unmodifiableList(allConverterFactories);
            List unmodifiableAdapters = Collections.unmodifiableList(adapterFactories);
            retrofit = new G(okHttpClient, baseUrl, unmodifiableConverters, unmodifiableAdapters, callbackExecutor, false);
        }

        return retrofit;
    }
}
