package calladapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import org.reactivestreams.Publisher;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lets the API interfaces return Rx values: Single, Observable, Maybe, Flowable and Completable, and
 * the app's own subclasses of them. The request runs when the value is subscribed, on the
 * subscribing thread; a response that is not successful fails with {@link HttpException}. A
 * subclass is made through its public static {@code from} method taking the matching source type
 * (the short-named Rx stand-ins are abstract and have one), else through such a public constructor.
 */
public final class CallAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        Class<?> rawType = getRawType(returnType);
        Class<?> base = baseType(rawType);
        if (base == null) {
            return null;
        }
        Type responseType = Void.class;
        if (base != Completable.class) {
            if (!(returnType instanceof ParameterizedType)) {
                throw new IllegalStateException(rawType.getSimpleName()
                        + " return type must be parameterized as " + rawType.getSimpleName() + "<Foo>");
            }
            responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
        }
        return new RxCallAdapter(responseType, rawType, base);
    }

    static Class<?> baseType(Class<?> rawType) {
        Class<?>[] bases = {Single.class, Observable.class, Maybe.class, Flowable.class, Completable.class};
        for (Class<?> base : bases) {
            if (base.isAssignableFrom(rawType)) {
                return base;
            }
        }
        return null;
    }

    static final class RxCallAdapter implements CallAdapter<Object, Object> {
        final Type responseType;
        final Class<?> rawType;
        final Class<?> base;

        RxCallAdapter(Type responseType, Class<?> rawType, Class<?> base) {
            this.responseType = responseType;
            this.rawType = rawType;
            this.base = base;
        }

        @Override
        public Type responseType() {
            return responseType;
        }

        @Override
        public Object adapt(Call<Object> call) {
            // Each subscription runs its own copy of the call, so a value can be subscribed again.
            Object value;
            if (base == Completable.class) {
                value = Completable.fromCallable(() -> execute(call.clone()));
            } else {
                // A missing body fails the value, since there is nothing to emit.
                Single<Object> body = Single.fromCallable(() -> execute(call.clone()));
                value = base == Single.class ? body
                        : base == Observable.class ? body.toObservable()
                        : base == Maybe.class ? body.toMaybe()
                        : body.toFlowable();
            }
            return rawType == base ? value : wrap(value);
        }

        static Object execute(Call<Object> call) throws Exception {
            Response<Object> response = call.execute();
            if (!response.isSuccessful()) {
                throw new HttpException(response);
            }
            return response.body();
        }

        Object wrap(Object value) {
            Class<?> source = base == Single.class ? SingleSource.class
                    : base == Observable.class ? ObservableSource.class
                    : base == Maybe.class ? MaybeSource.class
                    : base == Flowable.class ? Publisher.class
                    : CompletableSource.class;
            try {
                for (Method method : rawType.getMethods()) {
                    if (method.getName().equals("from") && Modifier.isStatic(method.getModifiers())
                            && rawType.isAssignableFrom(method.getReturnType())
                            && Arrays.equals(method.getParameterTypes(), new Class<?>[] {source})) {
                        return method.invoke(null, value);
                    }
                }
                Constructor<?> constructor = rawType.getConstructor(source);
                return constructor.newInstance(value);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(rawType.getName() + " has no public from method or constructor"
                        + " taking a " + source.getSimpleName(), e);
            }
        }
    }
}
