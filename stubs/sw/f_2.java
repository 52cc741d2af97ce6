// Stand-in: Retrofit's Converter (retrofit2.Converter) under the name the code uses; a(value) is
// convert(value). Its Factory is the nested a_2.
package sw;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import yv.d0_2;
import yv.f0_2;

public interface f_2<F, T> extends Converter<F, T> {

    /** Converter.convert. */
    T a(F value) throws IOException;

    @Override
    default T convert(F value) throws IOException {
        return a(value);
    }

    /**
     * Stand-in: Retrofit's Converter.Factory. a is requestBodyConverter and b responseBodyConverter;
     * Retrofit's calls are handed to them with the Retrofit under the name the code uses.
     */
    abstract class a_2 extends Converter.Factory {

        /** Converter.Factory.requestBodyConverter; null when this factory can't convert the type. */
        public f_2<?, d0_2> a(Type type, Annotation[] parameterAnnotations,
                Annotation[] methodAnnotations, y_2 retrofit) {
            return null;
        }

        /** Converter.Factory.responseBodyConverter; null when this factory can't convert the type. */
        public f_2<f0_2, ?> b(Type type, Annotation[] annotations, y_2 retrofit) {
            return null;
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public Converter<?, RequestBody> requestBodyConverter(Type type,
                Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
            return (Converter) a(type, parameterAnnotations, methodAnnotations, new y_2(retrofit));
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                Retrofit retrofit) {
            f_2<f0_2, ?> converter = b(type, annotations, new y_2(retrofit));
            if (converter == null) {
                return null;
            }
            return body -> converter.a(f0_2.of(body));
        }
    }
}
