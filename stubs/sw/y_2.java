// Stand-in: Retrofit's Retrofit (retrofit2.Retrofit, a final class) under the name the code uses;
// it holds the real instance.
package sw;

import retrofit2.Retrofit;

public final class y_2 {
    public final Retrofit retrofit;

    public y_2(Retrofit retrofit) {
        this.retrofit = retrofit;
    }
}
