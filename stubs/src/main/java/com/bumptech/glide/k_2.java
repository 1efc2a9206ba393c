// Stands in for Glide's RequestBuilder under its shrunk name (com.bumptech.glide.k_2): it is a real
// RequestBuilder and its shrunk members hand on to the real ones. Options (as e8.a_2): B = transform,
// C = transform (required) or optionalTransform, D = downsample then transform, E =
// useAnimationPool(true), a and G_2 = apply, d = centerInside, e = circleCrop, f_5 = clone,
// h = decode, i = diskCacheStrategy, j = downsample, k = fitCenter, m = lock (u = locked),
// n = optionalCenterCrop, o = optionalCenterInside, p = optionalFitCenter, s = override,
// t = placeholder, u = priority, w = set, x = signature, y = skipMemoryCache(true). Builder:
// F = listener, M, N and O = load, Q = transition, K and L = into.
package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;

public class k_2<T> extends RequestBuilder<T> implements e8.a_2<k_2<T>> {
    public boolean u;

    public k_2(c_2 glide, l_2 requestManager, Class<T> transcodeClass, Context context) {
        super(glide.glide, requestManager, transcodeClass, context);
    }

    public e8.a_2 B(m7.l_2 transformation) {
        return C(transformation, true);
    }

    public e8.a_2 C(m7.l_2 transformation, boolean isRequired) {
        return (k_2<T>) (isRequired ? transform(transformation) : optionalTransform(transformation));
    }

    public e8.a_2 D(v7.l_2 strategy, m7.l_2 transformation) {
        return (k_2<T>) downsample(strategy.strategy).transform(transformation);
    }

    public e8.a_2 E() {
        return (k_2<T>) useAnimationPool(true);
    }

    public e8.a_2 a(e8.a_2 requestOptions) {
        return G_2(requestOptions);
    }

    public k_2<T> G_2(e8.a_2 requestOptions) {
        return (k_2<T>) apply(e8.a_2.real(requestOptions));
    }

    public k_2<T> d() {
        return (k_2<T>) centerInside();
    }

    public e8.a_2 e() {
        return (k_2<T>) circleCrop();
    }

    public e8.a_2 f_5() {
        return (k_2<T>) clone();
    }

    public e8.a_2 h(Class resourceClass) {
        return (k_2<T>) decode(resourceClass);
    }

    public k_2<T> i(o7.l_2 strategy) {
        return (k_2<T>) diskCacheStrategy(strategy.strategy);
    }

    public e8.a_2 j(v7.l_2 strategy) {
        return (k_2<T>) downsample(strategy.strategy);
    }

    public k_2<T> k() {
        return (k_2<T>) fitCenter();
    }

    public e8.a_2 m() {
        u = true;
        return (k_2<T>) lock();
    }

    public e8.a_2 n() {
        return (k_2<T>) optionalCenterCrop();
    }

    public e8.a_2 o() {
        return (k_2<T>) optionalCenterInside();
    }

    public e8.a_2 p() {
        return (k_2<T>) optionalFitCenter();
    }

    public k_2<T> s(int width, int height) {
        return (k_2<T>) override(width, height);
    }

    public k_2<T> t(int resourceId) {
        return (k_2<T>) placeholder(resourceId);
    }

    public e8.a_2 u(i_2 priority) {
        return (k_2<T>) priority(priority.priority);
    }

    public e8.a_2 w(m7.g option, Object value) {
        return (k_2<T>) set(option.option, value);
    }

    public e8.a_2 x(m7.f_2 key) {
        return (k_2<T>) signature(key);
    }

    public k_2<T> y() {
        return (k_2<T>) skipMemoryCache(true);
    }

    public k_2<T> F(e8.f_2<T> requestListener) {
        return (k_2<T>) listener(requestListener);
    }

    public k_2<T> M(Object model) {
        return O(model);
    }

    public k_2<T> N(String model) {
        return O(model);
    }

    public k_2<T> O(Object model) {
        return (k_2<T>) load(model);
    }

    public k_2<T> Q(TransitionOptions<?, ? super T> transitionOptions) {
        return (k_2<T>) transition(transitionOptions);
    }

    /** into(target), with the given options in place of this builder's (the code passes the builder). */
    public <Y extends Target<T>> Y K(Y target, e8.a_2 requestOptions) {
        RequestBuilder<T> builder = requestOptions == this ? this : clone().apply(e8.a_2.real(requestOptions));
        return builder.into(target);
    }

    public ViewTarget<ImageView, T> L(ImageView view) {
        return into(view);
    }
}
