/*
 * Extends the options class e8.g so that every chainable call returns GlideRequestOptions instead
 * of the base type. Each override delegates to the superclass and casts the result back, and that
 * cast throws ClassCastException if the superclass returns some other type. GlideRequests.o relies
 * on apply to turn options of another type into this one.
 */
package app.main;

/**
 * Request options that return their own type from every builder call.
 */
public final class GlideRequestOptions extends e8.g {
    @Override
    public final e8.a_2 B(m7.l_2 transformation) {
        // This calls C with true rather than super.B, matching the builder class.
        return (GlideRequestOptions) C(transformation, true);
    }

    @Override
    public final e8.a_2 E() {
        return (GlideRequestOptions) super.E();
    }

    public final GlideRequestOptions apply(e8.a_2<?> options) {
        // apply and a both end in super.a; apply exists to give callers a return type already
        // narrowed to GlideRequestOptions.
        return (GlideRequestOptions) super.a(options);
    }

    @Override
    public final e8.a_2 a(e8.a_2 options) {
        return (GlideRequestOptions) super.a(options);
    }

    @Override
    public final e8.a_2 b() {
        return (GlideRequestOptions) super.b();
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // clone goes through super.f_5 rather than super.clone, so clone and f_5 copy the same
        // way.
        return (GlideRequestOptions) super.f_5();
    }

    @Override
    public final e8.a_2 f_5() {
        return (GlideRequestOptions) super.f_5();
    }

    @Override
    public final e8.a_2 h(Class resourceClass) {
        return (GlideRequestOptions) super.h(resourceClass);
    }

    @Override
    public final e8.a_2 i(o7.l_2 strategy) {
        return (GlideRequestOptions) super.i(strategy);
    }

    @Override
    public final e8.a_2 j(v7.l_2 strategy) {
        return (GlideRequestOptions) super.j(strategy);
    }

    @Override
    public final e8.a_2 m() {
        // Sets the inherited flag u in place and returns this without calling super.m.
        u = true;
        return this;
    }

    @Override
    public final e8.a_2 n() {
        return (GlideRequestOptions) super.n();
    }

    @Override
    public final e8.a_2 o() {
        return (GlideRequestOptions) super.o();
    }

    @Override
    public final e8.a_2 p() {
        return (GlideRequestOptions) super.p();
    }

    @Override
    public final e8.a_2 s(int width, int height) {
        return (GlideRequestOptions) super.s(width, height);
    }

    @Override
    public final e8.a_2 t(int value) {
        return (GlideRequestOptions) super.t(value);
    }

    @Override
    public final e8.a_2 u(com.bumptech.glide.i_2 priority) {
        return (GlideRequestOptions) super.u(priority);
    }

    @Override
    public final e8.a_2 w(m7.g option, Object value) {
        return (GlideRequestOptions) super.w(option, value);
    }

    @Override
    public final e8.a_2 x(m7.f_2 key) {
        return (GlideRequestOptions) super.x(key);
    }

    @Override
    public final e8.a_2 y() {
        return (GlideRequestOptions) super.y();
    }
}
