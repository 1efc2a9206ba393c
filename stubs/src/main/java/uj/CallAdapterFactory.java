// Lets Retrofit return uj.h_2 (RxJava's Observable under its shrunk name): hands the call on to
// retrofit2's RxJava3CallAdapterFactory (synchronous, so the subscribeOn scheduler runs it) and
// wraps the Observable it makes. Register with Retrofit.Builder.addCallAdapterFactory(create()).
package uj;

import io.reactivex.rxjava3.core.Observable;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * Only return types whose raw type is h_2 get an adapter here; Observable, Single, Flowable and
 * the other RxJava types get null, whereas RxJava3CallAdapterFactory adapts those itself.
 */
public final class CallAdapterFactory extends CallAdapter.Factory {
    public final RxJava3CallAdapterFactory rx = RxJava3CallAdapterFactory.createSynchronous();

    public static CallAdapterFactory create() {
        return new CallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != h_2.class) {
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException("h_2 return type must be parameterized as h_2<Foo>");
        }
        Type item = getParameterUpperBound(0, (ParameterizedType) returnType);
        ParameterizedType observableType = new ParameterizedType() {
            @Override
            public Type[] getActualTypeArguments() {
                return new Type[]{item};
            }

            @Override
            public Type getRawType() {
                return Observable.class;
            }

            @Override
            public Type getOwnerType() {
                return null;
            }
        };
        @SuppressWarnings("unchecked")
        CallAdapter<Object, Object> delegate = (CallAdapter<Object, Object>) rx.get(observableType, annotations, retrofit);
        return new CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                return delegate.responseType();
            }

            @Override
            public Object adapt(Call<Object> call) {
                return h_2.wrap((Observable<?>) delegate.adapt(call));
            }
        };
    }
}
