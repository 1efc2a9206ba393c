// Stands in for Glide's RequestOptions under its shrunk name (e8.g): holds a real RequestOptions (r)
// and hands each shrunk member on to it: B = transform, C = transform (required) or
// optionalTransform, E = useAnimationPool(true), a = apply, b = autoClone, f_5 = clone,
// h = decode, i = diskCacheStrategy, j = downsample, m = lock (u = locked), n =
// optionalCenterCrop, o = optionalCenterInside, p = optionalFitCenter, s = override,
// t = placeholder, u = priority, w = set, x = signature, y = skipMemoryCache(true).
package e8;

import com.bumptech.glide.request.RequestOptions;

public class g implements a_2<g>, Cloneable {
    public RequestOptions r;
    public boolean u;

    public g() {
        this(new RequestOptions());
    }

    public g(RequestOptions options) {
        this.r = options;
    }

    /** This, or (where Glide answered with a copy, as auto-cloned options do) a copy holding it. */
    private a_2 next(RequestOptions result) {
        if (result == r) {
            return this;
        }
        g copy = (g) f_5();
        copy.r = result;
        return copy;
    }

    public a_2 B(m7.l_2 transformation) {
        return C(transformation, true);
    }

    public a_2 C(m7.l_2 transformation, boolean isRequired) {
        return next(isRequired ? r.transform(transformation) : r.optionalTransform(transformation));
    }

    public a_2 E() {
        return next(r.useAnimationPool(true));
    }

    public a_2 a(a_2 options) {
        return next(r.apply(a_2.real(options)));
    }

    public a_2 b() {
        return next(r.autoClone());
    }

    public a_2 f_5() {
        try {
            g copy = (g) super.clone();
            copy.r = r.clone();
            copy.u = false;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    public a_2 h(Class resourceClass) {
        return next(r.decode(resourceClass));
    }

    public a_2 i(o7.l_2 strategy) {
        return next(r.diskCacheStrategy(strategy.strategy));
    }

    public a_2 j(v7.l_2 strategy) {
        return next(r.downsample(strategy.strategy));
    }

    public a_2 m() {
        u = true;
        return next(r.lock());
    }

    public a_2 n() {
        return next(r.optionalCenterCrop());
    }

    public a_2 o() {
        return next(r.optionalCenterInside());
    }

    public a_2 p() {
        return next(r.optionalFitCenter());
    }

    public a_2 s(int width, int height) {
        return next(r.override(width, height));
    }

    public a_2 t(int resourceId) {
        return next(r.placeholder(resourceId));
    }

    public a_2 u(com.bumptech.glide.i_2 priority) {
        return next(r.priority(priority.priority));
    }

    public a_2 w(m7.g option, Object value) {
        return next(r.set(option.option, value));
    }

    public a_2 x(m7.f_2 key) {
        return next(r.signature(key));
    }

    public a_2 y() {
        return next(r.skipMemoryCache(true));
    }
}
