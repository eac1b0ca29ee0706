package app.network;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    public static Retrofit retrofit = null;
    public static String apiKey = "YOUR_API_KEY";
    /**
     * The API's base URL; the "api.base_url" system property points runs and tests at another
     * server. It has to end with a slash.
     */
    public static String baseUrl = System.getProperty("api.base_url", "https://api.example/st/self-api/");

    /**
     * Built on the first call and cached in retrofit; every later call returns that same instance
     * without rebuilding it.
     */
    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            // The client is given three timeouts of 60 seconds each.
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(60L, TimeUnit.SECONDS)
                    .readTimeout(60L, TimeUnit.SECONDS)
                    .writeTimeout(60L, TimeUnit.SECONDS)
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create(new Gson()))
                    .build();
        }

        return retrofit;
    }
}
